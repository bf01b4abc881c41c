/*
 * Declares a class with no members; graph listener and processor classes keep one as a field.
 */
package graph;

public class PipeQuirks {
}
