/*
 * Immutable graph settings: a camera id, an int session mode and a raw list of default listeners,
 * whose reference is stored without copying.
 */
package pipe;

import java.util.List;

public class GraphConfig {
    public final String cameraId;
    public final int sessionMode;
    public final List defaultListeners;

    public GraphConfig(String cameraId, int sessionMode, List defaultListeners) {
        this.cameraId = cameraId;
        this.sessionMode = sessionMode;
        this.defaultListeners = defaultListeners;
    }
}
