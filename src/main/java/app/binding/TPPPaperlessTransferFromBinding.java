/*
 * Declares the paperless transfer payer screen's views and its fragment and view-model variables
 * for a subclass to bind. Beyond the views the constructor takes, three extra fields alias
 * existing inputs under other names, so code using either name reaches the same view. The getters
 * return the protected variable fields, which the abstract setters fill.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPPPaperlessTransferFromFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.TPPPaperlessTransferFromViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.resource.custom.PopupEditText;

/**
 * Views of the paperless transfer payer screen (fragment_paperless_transfer_from): the back and
 * secondary icons, the next button, a check icon per input, the postal code message and the five
 * inputs (postal code, address, name, telephone number, communication).
 */
public abstract class TPPPaperlessTransferFromBinding extends ViewDataBinding {
    public final ImageView backButton;
    public final ImageView secondaryButton;
    public final Button nextButton;
    public final ImageView addressIcon;
    public final ImageView communicationIcon;
    public final ImageView nameIcon;
    public final ImageView postalCodeIcon;
    public final ImageView telNumberIcon;
    public final TextView postalCodeMessage;
    public final PopupEditText addressEditText;
    public final PopupEditText communicationEditText;
    public final PopupEditText postalCodeEditText;
    public final PopupEditText nameEditText;
    public final PopupEditText telNumberEditText;
    /** The focus listeners' names for the address, telephone and communication inputs. */
    public final PopupEditText editText1;
    /**
     * editText2 aliases telNumberEditText and editText5 aliases communicationEditText. Neither is
     * a separate view, so a listener set through one name acts on the other.
     */
    public final PopupEditText editText2;
    public final PopupEditText editText5;
    protected TPPPaperlessTransferFromFragment mFragment;
    protected TPPPaperlessTransferFromViewModel mViewModel;

    public TPPPaperlessTransferFromFragment getFragment() {
        return mFragment;
    }

    public TPPPaperlessTransferFromViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * A subclass stores the value in mFragment or mViewModel. Until then the getters return null,
     * the fields' default.
     */
    public abstract void setFragment(TPPPaperlessTransferFromFragment fragment);

    public abstract void setViewModel(TPPPaperlessTransferFromViewModel viewModel);

    /** 13 observable slots: the view model's LiveData the subclass registers. */
    public TPPPaperlessTransferFromBinding(Object obj, View view, ImageView backButton, ImageView secondaryButton, Button nextButton, ImageView addressIcon, ImageView communicationIcon, ImageView nameIcon, ImageView postalCodeIcon, ImageView telNumberIcon, TextView postalCodeMessage, PopupEditText addressEditText, PopupEditText communicationEditText, PopupEditText postalCodeEditText, PopupEditText nameEditText, PopupEditText telNumberEditText) {
        // The base sizes its observer array to 13, so the subclass's localFieldId values must lie
        // in 0 to 12. A higher id would index past that array.
        super(obj, view, 13);
        this.backButton = backButton;
        this.secondaryButton = secondaryButton;
        this.nextButton = nextButton;
        this.addressIcon = addressIcon;
        this.communicationIcon = communicationIcon;
        this.nameIcon = nameIcon;
        this.postalCodeIcon = postalCodeIcon;
        this.telNumberIcon = telNumberIcon;
        this.postalCodeMessage = postalCodeMessage;
        this.addressEditText = addressEditText;
        this.communicationEditText = communicationEditText;
        this.postalCodeEditText = postalCodeEditText;
        this.nameEditText = nameEditText;
        this.telNumberEditText = telNumberEditText;
        // The aliases are assigned from the same parameters as the fields they copy, so each alias
        // and its input always refer to one object, including when that argument is null.
        this.editText1 = addressEditText;
        this.editText2 = telNumberEditText;
        this.editText5 = communicationEditText;
    }
}
