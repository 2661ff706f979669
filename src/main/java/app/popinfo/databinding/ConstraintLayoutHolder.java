package app.popinfo.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds one ConstraintLayout reference, set once and never reassigned.
 */
public final class ConstraintLayoutHolder {
    public final ConstraintLayout rootLayout;

    // Only the second layout is kept; the root view is not stored.
    public ConstraintLayoutHolder(ConstraintLayout rootView, ConstraintLayout constraintLayout) {
        this.rootLayout = constraintLayout;
    }
}
