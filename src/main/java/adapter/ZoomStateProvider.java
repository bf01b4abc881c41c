/*
 * Keeps one final SensorGeometry reference supplied at construction.
 */
package adapter;

import config.SensorGeometry;

public class ZoomStateProvider {
    public final SensorGeometry geometry;

    public ZoomStateProvider(SensorGeometry geometry) {
        this.geometry = geometry;
    }
}
