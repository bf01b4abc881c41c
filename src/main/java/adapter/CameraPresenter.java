/*
 * Declares a type with no members; instances differ only by identity.
 */
package adapter;

public class CameraPresenter {
}
