/*
 * Declares a type with no members; FrameDistributor keeps a reference to one.
 */
package frames;

public class FrameCaptureQueue {
}
