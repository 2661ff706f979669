/*
 * Holds typed references to two Buttons, an ImageView and three TextViews, together with a
 * bindable fragment and view model. The constructor stores each view once and reserves three
 * observable slots in the superclass. Concrete subclasses implement the two setters, while the
 * getters simply return the protected fields, which are null until set.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRUseBeginFragment;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel.CTRUseBeginViewModel;

public abstract class CtrUseBeginBinding extends ViewDataBinding {
    //ボタン以外のView
    @NonNull
    public final ImageView imgDetail;
    @NonNull
    public final TextView lblBtnDetail;
    @NonNull
    public final TextView lblButtonStart;
    @NonNull
    public final TextView lblMessage;
    //入力エリア
    @NonNull
    public final Button rectangleBtnBankTransfer;
    @NonNull
    public final Button rectangleBtnRemitHistory;
    /**
     * Bindable so layout expressions can read the fragment, for example to route clicks to it.
     */
    @Bindable
    protected CTRUseBeginFragment fragment;

    public CTRUseBeginFragment getFragment() {
        return fragment;
    }
    /**
     * Bindable view model; starts as null and changes only through a subclass's setViewModel.
     */
    @Bindable
    protected CTRUseBeginViewModel viewModel;

    public CTRUseBeginViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Constructor
     *
     * @param _bindingComponent
     * @param _root
     * @param rectangleBtnBankTransfer
     * @param rectangleBtnRemitHistory
     * @param imgDetail
     * @param lblBtnDetail
     * @param lblButtonStart
     * @param lblMessage
     */
    public CtrUseBeginBinding(Object _bindingComponent, View _root, @NonNull Button rectangleBtnBankTransfer, @NonNull Button rectangleBtnRemitHistory, @NonNull ImageView imgDetail, @NonNull TextView lblBtnDetail, @NonNull TextView lblButtonStart, @NonNull TextView lblMessage) {
        // Three observable slots are reserved. The two Buttons share a type, as do the three
        // TextViews, so a caller that swaps arguments of the same type gets the views silently
        // crossed; the order must match the parameter list exactly.
        super(_bindingComponent, _root, 3);
        this.rectangleBtnBankTransfer = rectangleBtnBankTransfer;
        this.rectangleBtnRemitHistory = rectangleBtnRemitHistory;
        this.imgDetail = imgDetail;
        this.lblBtnDetail = lblBtnDetail;
        this.lblButtonStart = lblButtonStart;
        this.lblMessage = lblMessage;
    }

    /**
     * セッター
     *
     * @param fragment
     */
    public abstract void setFragment(@Nullable CTRUseBeginFragment fragment);

    /**
     * セッター
     *
     * @param viewModel
     */
    public abstract void setViewModel(@Nullable CTRUseBeginViewModel viewModel);
}
