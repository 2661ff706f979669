/*
 * Holds the close button and WebView of a non-resident declaration error screen, plus the fragment
 * and view model its layout binds to. Both setters are left to a subclass, and this class only
 * stores the references and returns them through getters.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.FELNonResidentDeclarationErrorFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.FELNonResidentDeclarationErrorViewModel;

public abstract class FelNonResidentDeclarationErrorBinding extends ViewDataBinding {

        public final Button closeButton;
        public final WebView webView;

        protected FELNonResidentDeclarationErrorFragment fragment;

        /**
         * getFragment and getViewModel return null until the protected fields are assigned.
         */
        public FELNonResidentDeclarationErrorFragment getFragment() {
                return fragment;
        }
        protected FELNonResidentDeclarationErrorViewModel viewModel;

        public FELNonResidentDeclarationErrorViewModel getViewModel() {
                return viewModel;
        }

        public abstract void setFragment(FELNonResidentDeclarationErrorFragment fragment);
        public abstract void setViewModel(FELNonResidentDeclarationErrorViewModel viewModel);

        public FelNonResidentDeclarationErrorBinding(Object _bindingComponent, View _root, Button closeButton, WebView webView) {
            // One observable-field slot is reserved, so the subclass can track a single observable
            // value.
            super(_bindingComponent, _root, 1);
            this.closeButton = closeButton;
            this.webView = webView;
        }
}
