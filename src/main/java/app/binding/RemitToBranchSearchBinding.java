/*
 * Holds a search button, an AppCompatTextView and a PopupEditText, plus the fragment and view
 * model their layout binds to. Subclasses implement both setters and the binding work.
 */
package app.binding;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitToBranchSearchFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitToBranchSearchViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.resource.custom.PopupEditText;

public abstract class RemitToBranchSearchBinding extends ViewDataBinding {

        public final Button searchButton;
        public final AppCompatTextView emptyText;
        public final PopupEditText searchEditText;

        protected RemitToBranchSearchFragment fragment;

        /**
         * getFragment and getViewModel return null until the protected fields are assigned.
         */
        public RemitToBranchSearchFragment getFragment() {
                return fragment;
        }
        protected RemitToBranchSearchViewModel viewModel;

        public RemitToBranchSearchViewModel getViewModel() {
                return viewModel;
        }

        public abstract void setFragment(RemitToBranchSearchFragment fragment);
        public abstract void setViewModel(RemitToBranchSearchViewModel viewModel);

        /**
         * The arguments are stored in the order given, one field per view.
         */
        public RemitToBranchSearchBinding(Object _bindingComponent, View _root, Button searchButton, AppCompatTextView emptyText, PopupEditText searchEditText) {
            // Four observable-field slots are reserved for values the subclass observes.
            super(_bindingComponent, _root, 4);
            this.searchButton = searchButton;
            this.emptyText = emptyText;
            this.searchEditText = searchEditText;
        }
}
