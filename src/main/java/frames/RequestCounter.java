/*
 * Declares a type with no members; RequestSubmitter and RequestMonitor each hold one.
 */
package frames;

public class RequestCounter {
}
