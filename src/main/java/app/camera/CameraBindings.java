/*
 * Holds one camera's instance and passes it to NullChecks.checkNotNull when prepare() is called.
 */
package app.camera;

import util.NullChecks;

public class CameraBindings {
    public final CameraInstance instance;

    public CameraBindings(CameraInstance instance) {
        this.instance = instance;
    }

    public void prepare() {
        NullChecks.checkNotNull(this.instance);
    }
}
