/*
 * Declares a type with no members; CoroutineScopes.newJob makes a new one per call.
 */
package coroutines;

public class PipeJob {
}
