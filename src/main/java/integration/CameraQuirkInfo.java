/*
 * Pairs a camera id with the QuirkSet that belongs to it, both final and set at construction.
 */
package integration;

import support.QuirkSet;

public class CameraQuirkInfo {
    public final String cameraId;
    public final QuirkSet quirkSet;

    public CameraQuirkInfo(String cameraId, QuirkSet quirkSet) {
        this.cameraId = cameraId;
        this.quirkSet = quirkSet;
    }
}
