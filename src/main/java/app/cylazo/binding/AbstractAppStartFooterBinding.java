/*
 * Declares the abstract binding for the app-start footer: a confirm button inside a constraint
 * layout, a fragment variable that a subclass binds through setFragment(), and a resetState() hook
 * the subclass must provide.
 */
package app.cylazo.binding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.atm.listener.AppStartFooterFragment;

public abstract class AbstractAppStartFooterBinding extends ViewDataBinding {
    public final Button confirmButton;
    public final ConstraintLayout rootLayout;

    protected AppStartFooterFragment fragment;

    public AppStartFooterFragment getFragment() {
        return fragment;
    }

    public abstract void setFragment(AppStartFooterFragment Fragment);

    public abstract void resetState();

    public AbstractAppStartFooterBinding(Object _bindingComponent, View _root, Button confirmButton, ConstraintLayout rootLayout) {
        // No local observable fields are tracked for this layout.
        super(_bindingComponent, _root, 0);
        this.confirmButton = confirmButton;
        this.rootLayout = rootLayout;
    }
}
