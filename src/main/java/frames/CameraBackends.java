/*
 * Holds the default backend; CameraPipeComponent builds it from a backend wrapping the pipe
 * component itself.
 */
package frames;

import graph.CameraBackend;

public class CameraBackends {
    public final CameraBackend defaultBackend;

    public CameraBackends(CameraBackend defaultBackend) {
        this.defaultBackend = defaultBackend;
    }
}
