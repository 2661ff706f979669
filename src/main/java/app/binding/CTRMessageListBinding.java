/*
 * Holds the buttons, texts and recycler view of the CTR message list screen and the fragment it
 * binds to. The view model setter takes a CTRHistoryListViewModel, but this class keeps no field
 * for it, so only a subclass can store one. getFragment returns null until a subclass assigns the
 * field.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRMessageListFragment;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel.CTRHistoryListViewModel;

public abstract class CTRMessageListBinding extends ViewDataBinding {

    public final Button nextButton;

    public final TextView titleText;

    public final TextView emptyText;

    public final RecyclerView messageList;

    protected CTRMessageListFragment fragment;

    public CTRMessageListFragment getFragment() {
        return fragment;
    }

    public CTRMessageListBinding(Object _bindingComponent, View _root, Button nextButton, TextView titleText, TextView emptyText, RecyclerView messageList) {
        // A count of zero means no observable field slots, so nothing in this binding registers
        // for change-driven rebinding.
        super(_bindingComponent, _root, 0);
        this.nextButton = nextButton;
        this.titleText = titleText;
        this.emptyText = emptyText;
        this.messageList = messageList;
    }

    /**
     * Fragmentクラスを設定する。.<br></br>
     *
     * @param fragment Fragmentクラス
     */
    /** The message list under the name the screen uses. */
    public RecyclerView getListMessageListArea() {
        // Returns the same RecyclerView object as messageList, so anything set through either
        // reference affects one view.
        return messageList;
    }

    public abstract void setFragment(CTRMessageListFragment fragment);


    /**
     * ViewModelクラスを設定する。.<br></br>
     *
     * @param viewModel ViewModelクラス
     */
    public abstract void setViewModel(CTRHistoryListViewModel viewModel);

}
