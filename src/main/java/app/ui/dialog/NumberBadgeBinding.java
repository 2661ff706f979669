/*
 * Holds the views of a number badge layout: a ConstraintLayout root that is also used as the
 * content layout, a number ImageView and an oval ImageView. bindGreen() and bindGray() look up the
 * green or gray pair of ids under a given root. They throw a NullPointerException naming the first
 * id that is not found.
 */
package app.ui.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.constraintlayout.solver.SolverVariable;

import jp.pellazo.jp_bank.bankbookapp.R;

import store.ValueStore;
import androidx.viewbinding.ViewBindings;

public final class NumberBadgeBinding {
    public final Object rootLayout;
    public final Object contentLayout;
    public final Object numberView;
    public Object ovalView;

    public NumberBadgeBinding(ConstraintLayout rootLayout, ImageView numberView, ImageView ovalView, ConstraintLayout contentLayout) {
        this.rootLayout = rootLayout;
        this.numberView = numberView;
        this.ovalView = ovalView;
        this.contentLayout = contentLayout;
    }

    public static NumberBadgeBinding bindGreen(View rootView) {
        // id always holds the view being looked for, so the exception names number_green if that
        // view is absent and oval_green otherwise. rootView must be a ConstraintLayout, and that
        // one object becomes both rootLayout and contentLayout.
        int id = R.id.number_green;
        ImageView numberView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.number_green);
        if (numberView != null) {
            id = R.id.oval_green;
            ImageView ovalView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.oval_green);
            if (ovalView != null) {
                return new NumberBadgeBinding((ConstraintLayout) rootView, numberView, ovalView, (ConstraintLayout) rootView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static NumberBadgeBinding bindGray(View rootView) {
        // Same lookup and failure rule as bindGreen(), with the gray ids.
        int id = R.id.number_gray;
        ImageView numberView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.number_gray);
        if (numberView != null) {
            id = R.id.oval_gray;
            ImageView ovalView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.oval_gray);
            if (ovalView != null) {
                return new NumberBadgeBinding((ConstraintLayout) rootView, numberView, ovalView, (ConstraintLayout) rootView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public NumberBadgeBinding() {
        this.rootLayout = new ValueStore();
        this.contentLayout = new ValueStore();
        this.numberView = new ValueStore();
        this.ovalView = new SolverVariable[32];
    }
}
