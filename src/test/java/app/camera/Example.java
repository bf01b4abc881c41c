/*
 * Runs either as a program or as a test. main drives the Robolectric test through JUnitCore. The
 * test builds camera "0"'s session, bindings, components and adapter the same way the tests do,
 * then writes three warnings through a tagged logger.
 */
package app.camera;

import static android.hardware.camera2.CameraCharacteristics.LENS_FACING;
import static android.hardware.camera2.CameraCharacteristics.LENS_FACING_BACK;

import adapter.CameraGraphFactory;
import adapter.CameraRequestProvider;
import adapter.MeteringController;
import graph.CameraCharacteristicsWrapper;
import integration.CameraAdapter;
import java.util.Collections;
import options.CameraOptions;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import streams.CameraGraphSession;

/** Plays the app's part: builds the graph session and the adapter of camera "0" and logs what it got. */
@RunWith(RobolectricTestRunner.class)
public class Example {
    public static void main(String[] args) {
        // JUnitCore honours the RunWith annotation, so the test runs inside Robolectric's Android
        // environment.
        Result result = JUnitCore.runClasses(Example.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        // The exit code is 0 only when the test passed, so a calling script can check it.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() {
        // Sends Android log output to standard output so that the warnings show on the console.
        ShadowLog.stream = System.out;
        Cameras.addCamera("0").set(LENS_FACING, LENS_FACING_BACK);
        CameraGraphSession session = Cameras.session("0", 0, Collections.emptyList());
        CameraBindings bindings = Cameras.bindings(session, Runnable::run);
        CameraComponents components = new CameraComponents(bindings, new CameraConfig("0"), new CameraOptions());
        CameraAdapter adapter = (CameraAdapter) new CameraFactory(0, 0, bindings, components).get();

        // The tag is "Example" and the only prefix is "camera"; formatMessage would turn the
        // second warning into "[camera] adapter of camera 0".
        CameraFactory log = new CameraFactory("Example", new String[] {"camera"});
        log.logWarning("session of camera %s, lens facing %d", session.config.cameraId,
                ((CameraCharacteristicsWrapper) session.metadata).get(LENS_FACING));
        log.logWarning("adapter of camera %s", adapter.config.cameraId);
        log.logWarning("quirk flags: %s %s %s", ((CameraRequestProvider) components.requestProvider.get()).flashFlag,
                ((CameraGraphFactory) components.graphFactory.get()).torchFlag,
                ((MeteringController) components.meteringController.get()).regionFlag);
    }
}
