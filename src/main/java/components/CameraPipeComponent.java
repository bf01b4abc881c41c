/*
 * Holds one object of each pipe-wide kind behind a CachedProvider. Most come from no-argument
 * constructors or factory methods in field initializers; the three that need the Android context
 * or another field are assigned in the constructor. The backends provider reaches back into this
 * object: it wraps this in a ComponentHolder and reads cameraManager, so cameraManager has to be
 * assigned first.
 */
package components;

import android.content.Context;
import android.hardware.camera2.CameraManager;
import compat.ComponentHolder;
import core.CameraThreadPool;
import core.Threads;
import coroutines.CoroutineScopes;
import frames.CameraBackends;
import graph.CameraBackend;
import graph.CameraGraphConfig;
import graph.CameraSurfaceProvider;
import graph.ExtensionConfig;
import graph.GraphInterop;
import graph.MetadataCache;
import graph.PipeQuirks;
import inject.CachedProvider;
import inject.Provider;
import java.util.concurrent.Executors;
import pipe.StrictModeSettings;
import pipe.SurfaceManager;

/**
 * The pipe-wide component: one object of each kind, shared by every graph built on it.
 */
public class CameraPipeComponent {
    public final Provider threads;
    public final Provider strictMode = CachedProvider.of(StrictModeSettings::new);
    public final Provider cameraGraphConfig = CachedProvider.of(CameraGraphConfig::new);
    public final Provider surfaceManager = CachedProvider.of(SurfaceManager::new);
    public final Provider quirks = CachedProvider.of(PipeQuirks::new);
    public final Provider threadPool = CachedProvider.of(CameraThreadPool::new);
    public final Provider surfaceProvider = CachedProvider.of(CameraSurfaceProvider::new);
    /**
     * CoroutineScopes.newJob makes a fresh PipeJob on each call; keeping it behind this provider
     * is what lets graphs share a single job.
     */
    public final Provider pipeJob = CachedProvider.of(CoroutineScopes::newJob);
    public final Provider cameraManager;
    public final Provider extensionConfig = CachedProvider.of(ExtensionConfig::new);
    public final Provider interop = CachedProvider.of(GraphInterop::new);
    public final Provider backends;
    public final Provider cameraContext = CachedProvider.of(CameraContext::new);

    public CameraPipeComponent(Context context) {
        // Every Threads built here gets a new single-thread executor, so work sent through its
        // dispatcher runs one task at a time in submission order.
        this.threads = CachedProvider.of(() -> new Threads(Executors.newSingleThreadExecutor()));
        // getSystemService returns null when the service is unavailable; that null would then pass
        // through the cast below into MetadataCache.
        this.cameraManager = CachedProvider.of(() -> context.getSystemService(CameraManager.class));
        // Assigned after cameraManager, which the lambda reads; swapping the two assignments would
        // let the lambda see a null field if it ran before the constructor ended.
        this.backends = CachedProvider.of(() -> new CameraBackends(new CameraBackend(new ComponentHolder(this),
                new MetadataCache((CameraManager) this.cameraManager.get()))));
    }
}
