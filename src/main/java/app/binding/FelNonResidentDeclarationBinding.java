/*
 * Holds a declaration screen's submit button, web view, title and description texts and a list. It
 * also carries view model and fragment variables whose binding a concrete subclass supplies
 * through the abstract setters.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.FELNonResidentDeclaration1Fragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.FELNonResidentDeclaration1ViewModel;

public abstract class FelNonResidentDeclarationBinding extends ViewDataBinding {
    public final Button submitButton;
    public final WebView webView;
    public final TextView titleText;
    public final TextView descriptionText;
    public final RecyclerView itemList;
    /**
     * Both variable fields are public and non-final so the subclass's setters can assign them;
     * each getter returns its field as is, or null if never set.
     */
    public FELNonResidentDeclaration1ViewModel mViewModel;

    public FELNonResidentDeclaration1ViewModel getViewModel() {
        return mViewModel;
    }
    public FELNonResidentDeclaration1Fragment mFragment;

    public FELNonResidentDeclaration1Fragment getFragment() {
        return mFragment;
    }

    public FelNonResidentDeclarationBinding(Object _bindingComponent, View _root
        , Button submitButton, WebView webView, TextView titleText, TextView descriptionText, RecyclerView itemList
        ) {
        // Two local field slots are reserved, so the subclass can observe at most two observable
        // members.
        super(_bindingComponent, _root, 2);
        this.submitButton = submitButton;
        this.webView = webView;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.itemList = itemList;
    }

    public abstract void setViewModel(FELNonResidentDeclaration1ViewModel viewModel);

    public abstract void setFragment(FELNonResidentDeclaration1Fragment fragment);

}
