/*
 * Checks the objects CameraFactory provides for the camera adapter. Each test registers shadow
 * cameras and builds bindings and components around a graph session. It then asks binding for one
 * index after another and asserts the type and wiring of what comes back. The first test follows
 * how the adapter, its controller factory, and its info and control objects share one session,
 * executor and property set. The second compares the quirk flags of a legacy front camera with
 * those of a full back camera. The third shows that unreadable metadata yields null instead of an
 * exception.
 */
package app.camera;

import static android.hardware.camera2.CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES;
import static android.hardware.camera2.CameraCharacteristics.CONTROL_AE_MODE_ON;
import static android.hardware.camera2.CameraCharacteristics.CONTROL_AE_MODE_ON_AUTO_FLASH;
import static android.hardware.camera2.CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL;
import static android.hardware.camera2.CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_FULL;
import static android.hardware.camera2.CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY;
import static android.hardware.camera2.CameraCharacteristics.LENS_FACING;
import static android.hardware.camera2.CameraCharacteristics.LENS_FACING_BACK;
import static android.hardware.camera2.CameraCharacteristics.LENS_FACING_FRONT;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import adapter.CameraControllerFactory;
import adapter.CameraGraphFactory;
import adapter.CameraRequestProvider;
import adapter.MeteringController;
import android.content.pm.PackageManager;
import androidx.camera.camera2.compat.quirk.AfRegionFlipHorizontallyQuirk;
import compat.QuirkFlag;
import integration.CameraAdapter;
import integration.CameraControlAdapter;
import integration.CameraInfoAdapter;
import integration.CameraQuirkInfo;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import options.CameraOptions;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import pipe.CameraAccessException;
import streams.CameraGraphSession;

@RunWith(RobolectricTestRunner.class)
public class CameraAdapterTest {
    /**
     * Every call makes a new factory, so any object shared between calls must come from bindings
     * or components; the second argument is 0 here and in Example, while Cameras.session passes 2
     * for graph sessions.
     */
    private static Object binding(int index, CameraBindings bindings, CameraComponents components) {
        return new CameraFactory(index, 0, bindings, components).get();
    }

    @Test
    public void adapterComponentBuildsAdapterOverSession() {
        // The camera must be registered before the session is built, because building a session
        // for an unknown id throws.
        Cameras.addCamera("0");
        // Declares a camera feature on the shadow package manager, and the hasCamera assertion
        // below depends on it.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        CameraGraphSession session = Cameras.session("0", 0, Collections.emptyList());
        // A direct executor runs every task on the calling thread; the test only checks that this
        // same instance reaches the thread configuration.
        Executor executor = Runnable::run;
        CameraBindings bindings = Cameras.bindings(session, executor);
        CameraComponents components = new CameraComponents(bindings, new CameraConfig("0"), new CameraOptions());

        CameraAdapter adapter = (CameraAdapter) binding(0, bindings, components);
        CameraControllerFactory controllerFactory = adapter.controllerFactory;
        assertSame(components.cameraConfig, adapter.config);
        // The provider in components always hands out one instance, the one the adapter got, so
        // repeated get calls return a cached object.
        assertSame(components.controllerFactory.get(), controllerFactory);
        assertSame(session, controllerFactory.processor);
        // Nine controls are expected, so adding or dropping a control changes this count.
        assertEquals(9, controllerFactory.controls.size());
        assertSame(bindings.instance.backend, controllerFactory.quirks);
        assertSame(RuntimeEnvironment.getApplication(), controllerFactory.context);
        assertTrue(controllerFactory.support.hasCamera);

        CameraInfoAdapter info = (CameraInfoAdapter) binding(24, bindings, components);
        CameraControlAdapter control = (CameraControlAdapter) binding(31, bindings, components);
        assertSame(controllerFactory.properties, info.properties);
        assertSame(controllerFactory.properties, control.properties);
        assertSame(adapter.threads, control.threads);
        // Index 1 builds a new controller factory on each call, each with its own session binding,
        // unlike the cached one above.
        assertNotSame(((CameraControllerFactory) binding(1, bindings, components)).sessionBinding,
                ((CameraControllerFactory) binding(1, bindings, components)).sessionBinding);
        assertSame(executor, adapter.threads.executor);
        assertSame(executor, adapter.threads.dispatcher.executor);
        // The thread name carries the camera id, so camera "0" gives a name ending in -0.
        assertEquals("CXCP-UseCase-0", Cameras.threadName(adapter.threads.scope));
        // Index 28 gives the camera id itself as a string.
        assertEquals("0", binding(28, bindings, components));
    }

    @Test
    public void quirksOfCameraSetFlags() {
        // Camera "0" is front-facing, legacy and has no auto-flash exposure mode, while camera "1"
        // is back-facing, full and offers auto-flash; the loop expects every quirk flag set for
        // "0" and none for "1".
        ShadowCameraCharacteristics quirky = Cameras.addCamera("0");
        quirky.set(LENS_FACING, LENS_FACING_FRONT);
        quirky.set(INFO_SUPPORTED_HARDWARE_LEVEL, INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY);
        quirky.set(CONTROL_AE_AVAILABLE_MODES, new int[] {CONTROL_AE_MODE_ON});
        ShadowCameraCharacteristics plain = Cameras.addCamera("1");
        plain.set(LENS_FACING, LENS_FACING_BACK);
        plain.set(INFO_SUPPORTED_HARDWARE_LEVEL, INFO_SUPPORTED_HARDWARE_LEVEL_FULL);
        plain.set(CONTROL_AE_AVAILABLE_MODES, new int[] {CONTROL_AE_MODE_ON, CONTROL_AE_MODE_ON_AUTO_FLASH});
        for (String cameraId : new String[] {"0", "1"}) {
            // Each camera gets its own session and bindings, so the flags of one cannot leak into
            // the other.
            CameraBindings bindings = Cameras.bindings(Cameras.session(cameraId, 0, Collections.emptyList()), Runnable::run);
            CameraComponents components = new CameraComponents(bindings, new CameraConfig(cameraId), new CameraOptions());
            boolean on = cameraId.equals("0");
            List<QuirkFlag> expected = on ? List.of(QuirkFlag.AUTO_FLASH_DISABLED, QuirkFlag.TORCH_FOR_3A, QuirkFlag.FLIP_AF_REGION)
                    : List.of(QuirkFlag.AUTO_FLASH_ALLOWED, QuirkFlag.NO_TORCH_FOR_3A, QuirkFlag.KEEP_AF_REGION);
            // Indices 6, 15 and 17 give the request provider, the graph factory and the metering
            // controller, and their flags are compared in that order.
            assertEquals(expected, List.of(((CameraRequestProvider) binding(6, bindings, components)).flashFlag,
                    ((CameraGraphFactory) binding(15, bindings, components)).torchFlag,
                    ((MeteringController) binding(17, bindings, components)).regionFlag));
            CameraQuirkInfo quirkInfo = (CameraQuirkInfo) binding(27, bindings, components);
            assertEquals(cameraId, quirkInfo.cameraId);
            // The AF-region flip quirk is present only for camera "0", which matches its
            // FLIP_AF_REGION flag.
            assertEquals(on, quirkInfo.quirkSet.contains(AfRegionFlipHorizontallyQuirk.class));
        }
    }

    @Test
    public void unreadableMetadataGivesNull() {
        // This processor throws on every call, so no camera metadata can be read.
        CameraBindings bindings = Cameras.bindings(() -> {
            throw new CameraAccessException("camera 0 is disabled");
        }, Runnable::run);
        CameraComponents components = new CameraComponents(bindings, new CameraConfig("0"), new CameraOptions());
        // Indices 4 and 9 must give null instead of passing the CameraAccessException on.
        assertNull(binding(4, bindings, components));
        assertNull(binding(9, bindings, components));
    }
}
