/*
 * Holds what metering draws on: the camera properties, one QuirkFlag, the request provider, the
 * threads holder and the sensor geometry. All five are final and set once; the class adds no
 * behaviour.
 */
package adapter;

import compat.QuirkFlag;
import config.SensorGeometry;

public class MeteringController {
    public final CameraProperties properties;
    public final QuirkFlag regionFlag;
    public final CameraRequestProvider requestProvider;
    public final ThreadsHolder threads;
    public final SensorGeometry geometry;

    public MeteringController(CameraProperties properties, QuirkFlag regionFlag, CameraRequestProvider requestProvider, ThreadsHolder threads, SensorGeometry geometry) {
        this.properties = properties;
        this.regionFlag = regionFlag;
        this.requestProvider = requestProvider;
        this.threads = threads;
        this.geometry = geometry;
    }
}
