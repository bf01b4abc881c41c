/*
 * Holds one mutable CameraFactory reference, null until something assigns it.
 */
package compat;

import app.camera.CameraFactory;

public class ProviderHolder {
    public CameraFactory owner;
}
