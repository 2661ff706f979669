/*
 * Declares the views of a form with a next button, an icon, a container, ten labels and five
 * PopupEditText inputs (amount, message, note, name and reference). Every view is a public final
 * field assigned once in the constructor. A fragment and a view model are exposed as bindable
 * variables through plain getters, while their setters are left abstract for a subclass.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitToDesignationAmountFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitToDesignationAmountViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.resource.custom.PopupEditText;

public abstract class AbstractRemitToDesignationAmountBinding extends ViewDataBinding {

    // views
    @NonNull
    public final Button mNextButton;
    @NonNull
    public final ImageView mIcon;
    @NonNull
    public final PopupEditText mAmountInput;
    @NonNull
    public final LinearLayout mContainer;
    @NonNull
    public final PopupEditText mMessageInput;
    @NonNull
    public final PopupEditText mNoteInput;
    @NonNull
    public final TextView mLabel1;
    @NonNull
    public final TextView mLabel10;
    @NonNull
    public final TextView mLabel2;
    @NonNull
    public final PopupEditText mNameInput;
    @NonNull
    public final AppCompatTextView mLabel3;
    @NonNull
    public final TextView mLabel4;
    @NonNull
    public final AppCompatTextView mLabel5;
    @NonNull
    public final TextView mLabel6;
    @NonNull
    public final PopupEditText mReferenceInput;
    @NonNull
    public final TextView mLabel7;
    @NonNull
    public final TextView mLabel8;
    @NonNull
    public final TextView mLabel9;
    // variables
    public RemitToDesignationAmountFragment mFragment;

    public RemitToDesignationAmountFragment getFragment() {
        return mFragment;
    }
    public RemitToDesignationAmountViewModel mViewModel;

    public RemitToDesignationAmountViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Arguments come in a different order from the field declarations and are matched to fields by
     * name, so a caller must pass labels 1 to 10 and then the five inputs in exactly this
     * sequence.
     */
    public AbstractRemitToDesignationAmountBinding(Object _bindingComponent, View _root, Button next_button, ImageView icon, LinearLayout container, TextView label1, TextView label2, AppCompatTextView label3, TextView label4, AppCompatTextView label5, TextView label6, TextView label7, TextView label8, TextView label9, TextView label10, PopupEditText amount_input, PopupEditText message_input, PopupEditText note_input, PopupEditText name_input, PopupEditText reference_input) {
        // 24 is handed to ViewDataBinding as the count of observable local fields a subclass may
        // register, and local field ids must stay below it.
        super(_bindingComponent, _root, 24);
        this.mNextButton = next_button;
        this.mIcon = icon;
        this.mContainer = container;
        this.mLabel1 = label1;
        this.mLabel2 = label2;
        this.mLabel3 = label3;
        this.mLabel4 = label4;
        this.mLabel5 = label5;
        this.mLabel6 = label6;
        this.mLabel7 = label7;
        this.mLabel8 = label8;
        this.mLabel9 = label9;
        this.mLabel10 = label10;
        this.mAmountInput = amount_input;
        this.mMessageInput = message_input;
        this.mNoteInput = note_input;
        this.mNameInput = name_input;
        this.mReferenceInput = reference_input;
    }
    /**
     * Both setters are abstract, so storing the value in mFragment or mViewModel and requesting a
     * rebind is left to the subclass. The annotation permits null for either.
     */
    public abstract void setFragment(@Nullable RemitToDesignationAmountFragment Fragment);
    public abstract void setViewModel(@Nullable RemitToDesignationAmountViewModel ViewModel);

}
