/*
 * A marker interface with no methods; the graph, request submitter and request monitor each take
 * one.
 */
package coroutines;

public interface JobScope {
}
