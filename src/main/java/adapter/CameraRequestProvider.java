/*
 * Holds the camera properties, one QuirkFlag and the threads holder in final fields set once by
 * the constructor; several other holders in this package share one of these.
 */
package adapter;

import compat.QuirkFlag;

public class CameraRequestProvider {
    public final CameraProperties properties;
    public final QuirkFlag flashFlag;
    public final ThreadsHolder threads;

    public CameraRequestProvider(CameraProperties properties, QuirkFlag flashFlag, ThreadsHolder threads) {
        this.properties = properties;
        this.flashFlag = flashFlag;
        this.threads = threads;
    }
}
