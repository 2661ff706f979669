/*
 * Binds a history list screen so that four tappable views call into a
 * TPPPaperlessTransferHistoryListFragment. setFragment marks bit 0x1 and asks for a rebind.
 * executeBindings then takes the flags, reuses or creates one listener object per view, points
 * each at the current fragment and attaches them. The cancel and next listeners ignore taps within
 * 500 ms of the last accepted tap, using a static time that other screens' listeners share; they
 * then log an analytics event and navigate, and the next listener also packs the selected history
 * row for the following screen. The back and primary listeners hand the tap straight to fragment
 * methods.
 */
package app.binding;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.dialog2.NavigationHelper;
import app.remit.ui.TransferItem;
import debounce.ClickDebouncer;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.remit.data.TPPPaperlessTransferToParameter;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPPPaperlessTransferHistoryListFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.TPPPaperlessTransferHistoryListViewModel;

public final class PaperlessTransferHistoryListBinding extends TppPaperlessTransferHistoryListBinding {

    /**
     * Slots 5 to 12 hold views found by id; slots 0 to 4 are found from tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 5);
        sViewsWithIds.put(R.id.lbl_cmn_navi_title, 6);
        sViewsWithIds.put(R.id.list_body, 7);
        sViewsWithIds.put(R.id.lbl_history_des_text, 8);
        sViewsWithIds.put(R.id.divide_line, 9);
        sViewsWithIds.put(R.id.list_payment_history_area, 10);
        sViewsWithIds.put(R.id.blank_body, 11);
        sViewsWithIds.put(R.id.lbl_deposit_empty_text, 12);
    }
    // listeners
    public BackClickListener mFragmentOnClickBackAndroidViewViewOnClickListener;
    /**
     * Each listener is created on the first bind that has a fragment and is kept afterwards, so a
     * later rebind only swaps its value.
     */
    public CancelClickListener mFragmentOnClickCancelAndroidViewViewOnClickListener;
    public PrimaryClickListener mFragmentOnClickPrimaryAndroidViewViewOnClickListener;
    public NextClickListener mFragmentOnClickRepositoryAndroidViewViewOnClickListener;
    // bit 0 (0x1L): fragment, bit 2 (0x4L): full rebind
    public long mDirtyFlags = -1L;

    // Layout names of the superclass views, in the order of the super call.
    private final Button btnCancel = backButton;
    /**
     * These initializers run right after the super constructor returns and before the constructor
     * body, so the aliases already hold the superclass views when setTag is called on them.
     */
    private final ImageView imgPosLogo = iconImage;
    private final ImageView imgNaviBack = sortIcon;
    private final Button instance = filterButton;

    public PaperlessTransferHistoryListBinding(View root, DataBindingComponent bindingComponent) {
        // 13 slots: 0 is the root RelativeLayout, 1 to 4 are the clickable views, and 5 to 12 are
        // the id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private PaperlessTransferHistoryListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives blank_body, then the four clickable views in slot order 4, 2, 1, 3,
        // then list_body and the recycler view; this order must match the parent constructor.
        super(bindingComponent, root,
            (ConstraintLayout) bindings[11], // 11:blank_body
            (Button) bindings[4],
            (ImageView) bindings[2],
            (ImageView) bindings[1],
            (Button) bindings[3],
            (LinearLayout) bindings[7], // 7:list_body
            (RecyclerView) bindings[10] // 10:list_payment_history_area
        );
        // views with ids but without fields are only type-checked
        View divideLine = (View) bindings[9];
        ConstraintLayout header = (ConstraintLayout) bindings[5];
        TextView lblCmnNaviTitle = (TextView) bindings[6];
        TextView lblDepositEmptyText = (TextView) bindings[12];
        TextView lblHistoryDesText = (TextView) bindings[8];
        this.btnCancel.setTag(null);
        this.imgPosLogo.setTag(null);
        this.imgNaviBack.setTag(null);
        this.instance.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The first bind runs before any fragment is set, so all four views start out with null
        // listeners.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 lies within mask 0x5, so a full rebind re-attaches all four listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 2 is the fragment. Id 4 is cast to the view model and reported as set, but nothing is
        // stored. Any other id returns false.
        if (2 == variableId) {
            setFragment((TPPPaperlessTransferHistoryListFragment) variable);
        }
        else if (4 == variableId) {
            TPPPaperlessTransferHistoryListViewModel viewModel = (TPPPaperlessTransferHistoryListViewModel) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel() {
    }

    @Override
    public final void setFragment(TPPPaperlessTransferHistoryListFragment Fragment) {
        // The field is written before the bit is set, so the rebind that follows sees the new
        // fragment.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so there are no field changes to act on.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TPPPaperlessTransferHistoryListFragment fragment = mFragment;
        BackClickListener fragmentOnClickBackAndroidViewViewOnClickListener = null;
        CancelClickListener fragmentOnClickCancelAndroidViewViewOnClickListener = null;
        PrimaryClickListener fragmentOnClickPrimaryAndroidViewViewOnClickListener = null;
        NextClickListener fragmentOnClickRepositoryAndroidViewViewOnClickListener = null;

        // When the fragment is null this block is skipped and the four locals stay null, so the
        // setters below remove any listeners already on the views.
        if ((dirtyFlags & 0x5L) != 0 && fragment != null) {
            // read fragment::onClickBack(android.view.View)
            fragmentOnClickBackAndroidViewViewOnClickListener = (mFragmentOnClickBackAndroidViewViewOnClickListener == null) ? (mFragmentOnClickBackAndroidViewViewOnClickListener = new BackClickListener()) : mFragmentOnClickBackAndroidViewViewOnClickListener;
            fragmentOnClickBackAndroidViewViewOnClickListener.value = fragment;
            fragmentOnClickCancelAndroidViewViewOnClickListener = (mFragmentOnClickCancelAndroidViewViewOnClickListener == null) ? (mFragmentOnClickCancelAndroidViewViewOnClickListener = new CancelClickListener()) : mFragmentOnClickCancelAndroidViewViewOnClickListener;
            fragmentOnClickCancelAndroidViewViewOnClickListener.value = fragment;
            // read fragment::onClickPrimary(android.view.View)
            fragmentOnClickPrimaryAndroidViewViewOnClickListener = (mFragmentOnClickPrimaryAndroidViewViewOnClickListener == null) ? (mFragmentOnClickPrimaryAndroidViewViewOnClickListener = new PrimaryClickListener()) : mFragmentOnClickPrimaryAndroidViewViewOnClickListener;
            fragmentOnClickPrimaryAndroidViewViewOnClickListener.value = fragment;
            fragmentOnClickRepositoryAndroidViewViewOnClickListener = (mFragmentOnClickRepositoryAndroidViewViewOnClickListener == null) ? (mFragmentOnClickRepositoryAndroidViewViewOnClickListener = new NextClickListener()) : mFragmentOnClickRepositoryAndroidViewViewOnClickListener;
            fragmentOnClickRepositoryAndroidViewViewOnClickListener.value = fragment;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // btnCancel gets the cancel listener, imgPosLogo the primary, imgNaviBack the back,
            // and instance the next listener.
            this.btnCancel.setOnClickListener(fragmentOnClickCancelAndroidViewViewOnClickListener);
            this.imgPosLogo.setOnClickListener(fragmentOnClickPrimaryAndroidViewViewOnClickListener);
            this.imgNaviBack.setOnClickListener(fragmentOnClickBackAndroidViewViewOnClickListener);
            this.instance.setOnClickListener(fragmentOnClickRepositoryAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static final class BackClickListener implements View.OnClickListener {
        /**
         * Set in executeBindings before the listener is attached, so it is non-null whenever the
         * listener is on a view.
         */
        public TPPPaperlessTransferHistoryListFragment value;

        @Override
        public final void onClick(View arg0) {
            // No debounce here; the tap and its view go straight to the fragment's onClickBack.
            this.value.onClickBack(arg0);
        }
    }
    public static final class CancelClickListener implements View.OnClickListener {
        public TPPPaperlessTransferHistoryListFragment value;

        @Override
        public final void onClick(View arg0) {
            TPPPaperlessTransferHistoryListFragment fragment = this.value;
            // ignore taps that follow the previous one within 500 ms
            boolean tooSoon;
            // Example: the last accepted tap was at 1000 ms. A tap at 1300 gives 300 < 500, so it
            // is ignored and the stored time stays at 1000. A tap at 1500 gives exactly 500, so it
            // is accepted and stores 1500.
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                tooSoon = false;
            } else {
                tooSoon = true;
            }
            if (!tooSoon) {
                fragment.getMFireBaseAnalyticsHelper().logEvent("TPPPaperlessTransferHistoryListFragment", "btn_cancel_click");
                // The analytics event is logged first; then the helper built from the fragment is
                // given 1 and no bundle.
                NavigationHelper.Companion.of(fragment).navigateWithBundle(1, null);
            }
        }
    }
    public static final class NextClickListener implements View.OnClickListener {
        public TPPPaperlessTransferHistoryListFragment value;

        @Override
        public final void onClick(View arg0) {
            TPPPaperlessTransferHistoryListFragment fragment = this.value;
            // ignore taps that follow the previous one within 500 ms
            boolean tooSoon;
            // This uses the same static time as the cancel listener, so a tap on either button
            // blocks both for 500 ms.
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                tooSoon = false;
            } else {
                tooSoon = true;
            }
            if (!tooSoon) {
                fragment.getMFireBaseAnalyticsHelper().logEvent("TPPPaperlessTransferHistoryListFragment", "btn_next_click");
                Bundle bundle = new Bundle();
                TPPPaperlessTransferToParameter parameter = new TPPPaperlessTransferToParameter();
                // The selected index must be a non-null Number within the list's range: a null
                // value fails at intValue, and an out-of-range one throws from get.
                ArrayList historyList = fragment.getViewModel().getPaymentResults();
                Object selected = fragment.getViewModel().getSelectedIndex().getValue();
                TransferItem item = (TransferItem) historyList.get(((Number) selected).intValue());
                // The row keeps the payee's symbol, second code and number as accountName,
                // recipient and reference, and the subscriber (the payee account's holder) in amount.
                parameter.accountSymbol = item.getAccountName();
                parameter.accountCode = item.getRecipient();
                parameter.accountNumber = item.getReference();
                // The amount field is a LiveData, and its current value, which may be null, is
                // read once here.
                String displayName = item.getAmount().getValue();
                // A missing subscriber name is sent as an empty string; the other fields are copied
                // as they are, null included.
                parameter.displayName = displayName == null ? "" : displayName;
                // accountName copies the already-defaulted display name, so neither of the two is
                // null.
                parameter.accountName = parameter.displayName;
                // The parameter goes under the key NaviParameter and is passed to the helper with
                // 0, whereas cancel passes 1.
                bundle.putParcelable("NaviParameter", parameter);
                NavigationHelper.Companion.of(fragment).navigateWithBundle(0, bundle);
            }
        }
    }
    public static final class PrimaryClickListener implements View.OnClickListener {
        public TPPPaperlessTransferHistoryListFragment value;

        @Override
        public final void onClick(View arg0) {
            // No debounce here; the tap goes to the fragment's onThrottledClick.
            this.value.onThrottledClick(arg0);
        }
    }
}
