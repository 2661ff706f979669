/*
 * Abstract data-binding base for the destination-type selection sheet. It holds the next button,
 * root layout, recycler list and title text, plus the sheet and view-model variables. A concrete
 * subclass assigns those variables through the two abstract setters, and the getters read them
 * back.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.remit.ui.DestinationTypeSheet;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitDestinationTypeSelectViewModel;

public abstract class RemitDestinationTypeSelectBinding extends ViewDataBinding {
    public final Button mNextButton;
    public final ConstraintLayout mRootLayout;
    public final RecyclerView mRecyclerView;
    public final TextView mTitleText;
    public DestinationTypeSheet mFragment;

    public DestinationTypeSheet getFragment() {
        return mFragment;
    }
    public RemitDestinationTypeSelectViewModel mViewModel;

    public RemitDestinationTypeSelectViewModel getViewModel() {
        return mViewModel;
    }

    public RemitDestinationTypeSelectBinding(View view, Button button, TextView titleText, ConstraintLayout rootLayout, RecyclerView recyclerView, Object obj) {
        // The 1 tells ViewDataBinding to reserve one observable slot for change tracking.
        super(obj, view, 1);
        this.mTitleText = titleText;
        this.mRecyclerView = recyclerView;
        this.mRootLayout = rootLayout;
        this.mNextButton = button;
    }

    /**
     * Implementations must store the value in mFragment, since getFragment only returns that
     * field.
     */
    public abstract void setFragment(DestinationTypeSheet Fragment);

    public abstract void setViewModel(RemitDestinationTypeSelectViewModel ViewModel);
}
