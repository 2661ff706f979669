/*
 * Abstract data-binding holder for a screen with two icon-and-layout pairs plus next and cancel
 * buttons; the constructor stores the views and setFragment is left to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.ATMWithdrawalLimitChangeAuthAppFragment;

public abstract class AtmWithdrawalLimitChangeAuthAppBinding extends ViewDataBinding {

    protected ATMWithdrawalLimitChangeAuthAppFragment fragment;

    public ATMWithdrawalLimitChangeAuthAppFragment getFragment() {
        return fragment;
    }

    public final Button cancelButton;

    public final ImageView iconA;

    public final LinearLayout layoutA;

    public final ImageView iconB;

    public final LinearLayout layoutB;

    public final Button nextButton;

    /**
     * Argument order is not field order: the first Button becomes nextButton and the second
     * cancelButton.
     */
    public AtmWithdrawalLimitChangeAuthAppBinding(Object obj, View view, Button button, ImageView imageView, ImageView imageView2, Button button2, LinearLayout linearLayout, LinearLayout linearLayout2) {
        // Zero observable slots, so this binding can register no LiveData or observable fields for
        // change tracking.
        super(obj, view, 0);
        this.nextButton = button;
        this.iconA = imageView;
        this.iconB = imageView2;
        this.cancelButton = button2;
        this.layoutA = linearLayout;
        this.layoutB = linearLayout2;
    }

    public abstract void setFragment(ATMWithdrawalLimitChangeAuthAppFragment aTMWithdrawalLimitChangeAuthAppFragment);

    /**
     * Takes no argument, so no view model reaches this binding through it.
     */
    public abstract void setViewModel();
}
