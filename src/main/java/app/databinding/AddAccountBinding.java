/*
 * Abstract data-binding holder for an add-account screen. It exposes the inflated views as final
 * fields and keeps the fragment and view model variables, which a subclass fills in through the
 * two abstract setters. The constructor only stores the views; binding expressions and rebinding
 * belong to the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.dc.bankingapp.resource.custom.PopupEditText;
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.AddAccountFragment;
import jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel.AddAccountViewModel;

public abstract class AddAccountBinding extends ViewDataBinding {

    public AddAccountFragment mFragment;

    public AddAccountFragment getFragment() {
        return mFragment;
    }

    public AddAccountViewModel mViewModel;

    public AddAccountViewModel getViewModel() {
        return mViewModel;
    }

    public final LinearLayout container;

    public final ImageView icon;

    public final TextView label;

    public final EditText memoEdit;

    public final PopupEditText nameEdit;

    public final PopupEditText numberEdit;

    public final Button submitButton;

    /**
     * Parameter order differs from field order: the first PopupEditText becomes nameEdit and the
     * second becomes numberEdit, so callers must pass them in that order.
     */
    public AddAccountBinding(Object obj, View view, PopupEditText psEditText, ImageView imageView, Button button, TextView textView, LinearLayout linearLayout, PopupEditText psEditText2, EditText editText) {
        // The third argument tells ViewDataBinding how many observable slots to reserve. Five here
        // lets a subclass register up to five LiveData or observable fields for change tracking.
        super(obj, view, 5);
        this.nameEdit = psEditText;
        this.icon = imageView;
        this.submitButton = button;
        this.label = textView;
        this.container = linearLayout;
        this.numberEdit = psEditText2;
        this.memoEdit = editText;
    }

    public abstract void setFragment(AddAccountFragment addAccountFragment);

    public abstract void setViewModel(AddAccountViewModel addAccountViewModel);
}
