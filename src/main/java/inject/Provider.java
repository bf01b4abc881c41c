/*
 * Narrows the Dagger provider interface to Object results under a local name.
 */
package inject;

public interface Provider extends dagger.internal.Provider<Object> {
}
