/*
 * Sorts FocusCandidate objects by their FocusScorer distance to a fixed origin, largest distance
 * first.
 */
package geometry.focus;

import geometry.FocusCandidate;

import java.util.Comparator;

public final class DistanceComparator implements Comparator<FocusCandidate> {
    public final FocusScorer scorer;
    public final FocusCandidate origin;

    public DistanceComparator(FocusScorer focusScorer, FocusCandidate focusCandidate) {
        scorer = focusScorer;
        origin = focusCandidate;
    }

    @Override // java.util.Comparator
    public final int compare(FocusCandidate focusCandidate, FocusCandidate focusCandidate2) {
        FocusScorer focusScorer = scorer;
        FocusCandidate focusCandidate3 = origin;
        // For distances 3 and 7, Float.compare(7, 3) returns 1, so the candidate at 7 comes first.
        // Float.compare also ranks NaN above every number, so candidates with a NaN distance lead.
        float first = focusScorer.distance(focusCandidate, focusCandidate3);
        // Arguments swapped so that higher values sort first
        return Float.compare(focusScorer.distance(focusCandidate2, focusCandidate3), first);
    }
}
