/*
 * Declares how two FocusCandidate objects are scored against each other, as a float from
 * distance() and a Rect from bounds(), both implemented by subclasses.
 */
package geometry.focus;

import android.graphics.Rect;

import geometry.FocusCandidate;

public abstract class FocusScorer {
    public abstract Rect bounds(FocusCandidate focusCandidate, FocusCandidate focusCandidate2);

    public abstract float distance(FocusCandidate focusCandidate, FocusCandidate focusCandidate2);
}
