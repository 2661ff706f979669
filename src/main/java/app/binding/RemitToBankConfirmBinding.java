/*
 * Abstract data binding base for a confirmation screen: it keeps the three views its constructor
 * receives and the fragment and view model that subclasses store through the two abstract setters
 * and that the getters return.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitToBankConfirmFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitToBankConfirmViewModel;

public abstract class RemitToBankConfirmBinding extends ViewDataBinding {
    protected RemitToBankConfirmFragment fragment;

    public RemitToBankConfirmFragment getFragment() {
        return fragment;
    }
    public final Button modifyButton;
    public final LinearLayout conditionalLayout;
    public final ScrollView scrollView;
    protected RemitToBankConfirmViewModel viewModel;

    public RemitToBankConfirmViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setFragment(RemitToBankConfirmFragment fragment);
    public abstract void setViewModel(RemitToBankConfirmViewModel viewModel);

    public RemitToBankConfirmBinding(Object obj, View view, Button confirmButton, LinearLayout actionArea, ScrollView contentScroll) {
        // The 14 is the local field count, the number of observable registration slots the base
        // class reserves for a subclass; confirmButton is stored as modifyButton.
        super(obj, view, 14);
        this.modifyButton = confirmButton;
        this.conditionalLayout = actionArea;
        this.scrollView = contentScroll;
    }
}
