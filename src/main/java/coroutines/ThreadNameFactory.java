/*
 * Keeps one name string fixed at construction; null is not rejected.
 */
package coroutines;

public class ThreadNameFactory {
    public final String name;

    public ThreadNameFactory(String name) {
        this.name = name;
    }
}
