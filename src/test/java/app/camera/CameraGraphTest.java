/*
 * Checks how CameraFactory builds a graph session from a pipe component and a graph component. The
 * tests cover the metadata, listeners, backend and threads it wires up, how a camera's timestamp
 * source decides whether its frames count as realtime, and which session factory it picks for a
 * session mode on a given SDK. Cameras "0" and "1" are registered before every test, so any other
 * id fails.
 */
package app.camera;

import static android.hardware.camera2.CameraCharacteristics.LENS_FACING;
import static android.hardware.camera2.CameraCharacteristics.LENS_FACING_BACK;
import static android.hardware.camera2.CameraCharacteristics.SENSOR_INFO_TIMESTAMP_SOURCE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Build;
import components.CameraPipeComponent;
import components.GraphComponent;
import frames.CameraBackends;
import graph.CameraCharacteristicsWrapper;
import graph.CameraStreamConfigurator;
import graph.HighSpeedSessionFactory;
import graph.SessionFactoryCompat;
import graph.ZslStreamFactory;
import java.util.Collections;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.util.ReflectionHelpers;
import pipe.CameraGraphId;
import pipe.GraphConfig;
import streams.CameraGraphSession;

@RunWith(RobolectricTestRunner.class)
public class CameraGraphTest {
    @Before
    public void addCameras() {
        ShadowCameraCharacteristics camera = Cameras.addCamera("0");
        camera.set(LENS_FACING, LENS_FACING_BACK);
        // Only camera "0" gets timestamp source 1 and camera "1" has none, so the tests expect
        // realtimeSource to be true for "0" and false for "1".
        camera.set(SENSOR_INFO_TIMESTAMP_SOURCE, 1);
        Cameras.addCamera("1");
    }

    @Test
    public void graphComponentBuildsSessionOfCamera() {
        // Any object may serve as a listener; it is placed after the session's own listeners.
        Object listener = new Object();
        CameraPipeComponent pipe = new CameraPipeComponent(RuntimeEnvironment.getApplication());
        GraphComponent graph = new GraphComponent(pipe, new GraphConfig("0", 2, List.of(listener)), new CameraGraphId());
        // Index 0 with second argument 2 gives the session, and Cameras.session builds it the same
        // way.
        CameraGraphSession session = (CameraGraphSession) new CameraFactory(0, 2, pipe, graph).get();

        assertEquals((Integer) LENS_FACING_BACK, ((CameraCharacteristicsWrapper) session.metadata).get(LENS_FACING));
        // The graph processor and the request processor are one object.
        assertSame(session.processor, session.requestProcessor);
        // The listener order is fixed: the 3A listener, then the distributor, then the configured
        // listeners in their given order.
        assertEquals(List.of(graph.listener3A.get(), session.distributor, listener), session.processor.listeners);
        assertTrue(session.distributor.realtimeSource);
        // Building the session registers its camera graph as the default backend's only active
        // graph.
        assertEquals(List.of(session.cameraGraph), ((CameraBackends) pipe.backends.get()).defaultBackend.activeGraphs);
        assertSame(session.cameraGraph, graph.cameraController.get());
        assertTrue(session.cameraGraph.sessionFactory instanceof CameraStreamConfigurator);
        // The camera graph and the session each run on a scope with its own thread name.
        assertEquals("CXCP-Camera2Controller", Cameras.threadName(session.cameraGraph.scope));
        assertEquals("CXCP-Graph", Cameras.threadName(session.scope));
    }

    @Test
    public void metadataOfCameraDecidesRealtimeAndUnknownCameraFails() {
        assertFalse(Cameras.session("1", 0, Collections.emptyList()).distributor.realtimeSource);
        // A camera id that was never registered fails while the session is being built.
        assertThrows(IllegalArgumentException.class, () -> Cameras.session("9", 0, Collections.emptyList()));
    }

    @Test
    public void sessionFactoryFollowsModeAndSdk() {
        assertTrue(Cameras.session("0", 2, Collections.emptyList()).cameraGraph.sessionFactory instanceof CameraStreamConfigurator);
        assertTrue(Cameras.session("0", 0, Collections.emptyList()).cameraGraph.sessionFactory instanceof ZslStreamFactory);
        // SDK_INT is patched by reflection and restored in finally, so later tests in the same run
        // see the real value even when an assertion fails.
        int sdk = Build.VERSION.SDK_INT;
        try {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 30);
            // On SDK 30, mode 2 is refused with an IllegalStateException, although it works on the
            // test's own SDK.
            assertThrows(IllegalStateException.class, () -> Cameras.session("0", 2, Collections.emptyList()));
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 27);
            // On SDK 27, mode 1 gives the high-speed factory, and mode 0 gives the compat factory
            // instead of the ZSL one.
            assertTrue(Cameras.session("0", 1, Collections.emptyList()).cameraGraph.sessionFactory instanceof HighSpeedSessionFactory);
            assertTrue(Cameras.session("0", 0, Collections.emptyList()).cameraGraph.sessionFactory instanceof SessionFactoryCompat);
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }
}
