/*
 * Holds a remittance detail confirmation layout's confirm button, ten text views and scroll view,
 * plus a fragment variable that a concrete subclass binds. Its abstract setViewModel takes no
 * argument, so the subclass defines what it does without a model field here.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitDetailConfirmFragment;

public abstract class RemitDetailConfirmBinding extends ViewDataBinding {
    public final Button confirmButton;
    public final TextView nameText;
    public final TextView addressText;
    public final TextView phoneText;
    public final TextView mailText;
    public final TextView amountText;
    public final TextView feeText;
    public final TextView noteText;
    public final TextView dateText;
    public final TextView referenceText;
    public final TextView totalText;
    public final ScrollView scrollView;
    public RemitDetailConfirmFragment mFragment;

    public RemitDetailConfirmFragment getFragment() {
        return mFragment;
    }

    /**
     * Unlike the other bindings here, the root view comes first and the binding component last;
     * the constructor still hands them to ViewDataBinding in its usual order.
     */
    public RemitDetailConfirmBinding(View _root
        , Button confirmButton, ScrollView scrollView, TextView nameText, TextView addressText, TextView phoneText
        , TextView mailText, TextView amountText, TextView feeText, TextView noteText, TextView dateText
        , TextView referenceText, TextView totalText, Object _bindingComponent
        ) {
        // Zero local field slots are reserved, so nothing observable is registered for this
        // layout.
        super(_bindingComponent, _root, 0);
        this.confirmButton = confirmButton;
        this.nameText = nameText;
        this.addressText = addressText;
        this.phoneText = phoneText;
        this.mailText = mailText;
        this.amountText = amountText;
        this.feeText = feeText;
        this.noteText = noteText;
        this.dateText = dateText;
        this.referenceText = referenceText;
        this.totalText = totalText;
        this.scrollView = scrollView;
    }

    public abstract void setFragment(RemitDetailConfirmFragment fragment);

    public abstract void setViewModel();

}
