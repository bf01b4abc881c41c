/*
 * Holds camera properties, the request provider and the threads holder, each final and set once at
 * construction.
 */
package adapter;

public class TorchStateProvider {
    public final CameraProperties properties;
    public final CameraRequestProvider requestProvider;
    public final ThreadsHolder threads;

    public TorchStateProvider(CameraProperties properties, CameraRequestProvider requestProvider, ThreadsHolder threads) {
        this.properties = properties;
        this.requestProvider = requestProvider;
        this.threads = threads;
    }
}
