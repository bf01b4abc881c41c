/*
 * Builds test fixtures in dependency order. addCamera registers a camera with the shadow
 * CameraManager. session then builds that camera's graph session through CameraFactory. bindings
 * wraps a processor, such as that session, and an executor into adapter bindings. threadName reads
 * back the thread name a scope was created with.
 */
package app.camera;

import static org.robolectric.Shadows.shadowOf;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import components.CameraPipeComponent;
import components.GraphComponent;
import coroutines.JobScope;
import coroutines.ThreadNameFactory;
import holders.ValueHolder;
import integration.CameraGraphHolder;
import java.util.List;
import java.util.concurrent.Executor;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import pipe.CameraGraphId;
import pipe.GraphConfig;
import pipe.GraphProcessor;
import quirks.CameraQuirks;
import scope.PipeScope;
import streams.CameraGraphSession;
import support.CameraExecutor;

/** What the camera tests and the example share: a camera, its graph session and its adapter bindings. */
final class Cameras {
    static ShadowCameraCharacteristics addCamera(String cameraId) {
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(CameraManager.class)).addCamera(cameraId, characteristics);
        // The shadow wraps the characteristics that were just registered, so keys set on it
        // afterwards are seen by sessions built later.
        return shadowOf(characteristics);
    }

    static CameraGraphSession session(String cameraId, int sessionMode, List listeners) {
        CameraPipeComponent pipe = new CameraPipeComponent(RuntimeEnvironment.getApplication());
        GraphComponent graph = new GraphComponent(pipe, new GraphConfig(cameraId, sessionMode, listeners), new CameraGraphId());
        // The session mode goes into GraphConfig, while the factory arguments stay 0 and 2
        // whatever the mode.
        return (CameraGraphSession) new CameraFactory(0, 2, pipe, graph).get();
    }

    static CameraBindings bindings(GraphProcessor processor, Executor executor) {
        CameraInstance instance = new CameraInstance();
        instance.context = RuntimeEnvironment.getApplication();
        // The executor is wrapped in CameraExecutor, and CameraAdapterTest expects the same
        // instance back in the adapter's threads.
        instance.config = new CameraExecutor(executor);
        instance.processor = processor;
        instance.graph = new ValueHolder(0, null, null);
        instance.tracker = new CameraGraphHolder();
        instance.backend = new CameraQuirks();
        return new CameraBindings(instance);
    }

    /**
     * This works only on a PipeScope, since other scopes fail the cast; it returns null when no
     * element of the scope's context is a ThreadNameFactory.
     */
    static String threadName(JobScope scope) {
        for (Object element : ((PipeScope) scope).context.elements) {
            if (element instanceof ThreadNameFactory) {
                return ((ThreadNameFactory) element).name;
            }
        }
        return null;
    }
}
