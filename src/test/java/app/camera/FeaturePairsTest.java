/*
 * Checks that CameraFactory's put stores keys and values side by side in one growing Object array
 * and counts the pairs in index.
 */
package app.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import common.ApiFeature;
import org.junit.Test;

public class FeaturePairsTest {
    @Test
    public void putGrowsArrayAndKeepsPairsInOrder() {
        CameraFactory pairs = new CameraFactory(7);
        ApiFeature[] features = new ApiFeature[5];
        for (int i = 0; i < 5; i++) {
            features[i] = new ApiFeature();
            pairs.put("feature" + i, features[i]);
        }
        Object[] slots = (Object[]) pairs.holder;
        assertEquals(5, pairs.index);
        // Five pairs fill ten slots, and the array has grown to 12.
        assertEquals(12, slots.length);
        for (int i = 0; i < 5; i++) {
            // Pair i sits at slots 2i and 2i+1, so pair 3 is at slots 6 and 7.
            assertEquals("feature" + i, slots[2 * i]);
            assertSame(features[i], slots[2 * i + 1]);
        }
    }
}
