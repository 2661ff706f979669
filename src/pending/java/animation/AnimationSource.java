/*
 * Supplies an AnimationComposition on request; opening may fail with IOException.
 */
package animation;

import java.io.IOException;

import composition.AnimationComposition;

public interface AnimationSource {
    AnimationComposition openAnimation() throws IOException;
}
