/*
 * Groups what a camera graph is made from: the camera properties, the request provider, the
 * threads holder, the torch state provider and one QuirkFlag. Every field is final and set once by
 * the constructor.
 */
package adapter;

import compat.QuirkFlag;

public class CameraGraphFactory {
    public final CameraProperties properties;
    public final CameraRequestProvider requestProvider;
    public final ThreadsHolder threads;
    public final TorchStateProvider torchStateProvider;
    /**
     * Any of the enum's six constants can be passed; nothing here restricts which one.
     */
    public final QuirkFlag torchFlag;

    public CameraGraphFactory(CameraProperties properties, CameraRequestProvider requestProvider, ThreadsHolder threads, TorchStateProvider torchStateProvider, QuirkFlag torchFlag) {
        this.properties = properties;
        this.requestProvider = requestProvider;
        this.threads = threads;
        this.torchStateProvider = torchStateProvider;
        this.torchFlag = torchFlag;
    }
}
