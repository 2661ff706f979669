/*
 * Binds the end-of-transaction screen's views to its fragment and view model. It keeps click
 * listeners that forward to the fragment and shows the view model's message text. Setters and
 * LiveData changes only set bits in dirtyFlags and request a rebind; executeBindings later takes
 * those bits, clears them under the lock and updates only the parts they name. The close button's
 * listener uses a 500 ms debounce through ClickDebouncer, then logs analytics and shows a yes/no
 * dialog.
 */
package app.cylazo.binding;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;

import app.analytics.AnalyticsTracker;
import debounce.ClickDebouncer;
import app.atm.listener.DialogAgreeListener;
import kotlin.jvm.internal.Intrinsics;
import ui.UtilDialogFragment;

import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.cylazo.ui.ATMBioTransactionEndFragment;
import jp.pellazo.jp_bank.dc.bankingapp.cylazo.viewmodel.ATMBioTransactionEndViewModel;

public final class ATMBioTransactionEndBinding extends AtmBioTransactionEndBinding {
    /**
     * Each listener object is created on the first bind that has a fragment and is reused after
     * that; a rebind only replaces the fragment it forwards to.
     */
    public BackClickListener backClickListener;
    public EndClickListener endClickListener;
    public FragmentClickListener fragmentClickListener;
    /**
     * Bit mask of pending work, guarded by synchronized(this): 1 is the message LiveData, 2 the
     * fragment, 4 the view model and 8 a full invalidation.
     */
    public long dirtyFlags;
    public final ImageView backImage;
    /**
     * Maps the remaining layout IDs to binding slots 5 to 10; mapBindings finds slots 0 to 4
     * through the layout's own tags.
     */
    public static final SparseIntArray VIEW_INDEXES;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_INDEXES = sparseIntArray;
        sparseIntArray.put(R.id.header, 5);
        sparseIntArray.put(R.id.textView, 6);
        sparseIntArray.put(R.id.lbl_title_text, 7);
        sparseIntArray.put(R.id.cell_transaction_end, 8);
        sparseIntArray.put(R.id.lbl_account_id_text, 9);
        sparseIntArray.put(R.id.lbl_des_text, 10);
    }

    public ATMBioTransactionEndBinding(View view, DataBindingComponent dataBindingComponent) {
        // Asks for 11 slots, indices 0 to 10, so the highest index in VIEW_INDEXES fits.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 11, null, VIEW_INDEXES));
    }

    private ATMBioTransactionEndBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (ImageView) bindings[2], (Button) bindings[4], (TextView) bindings[3]);
        // The constructor first sets every bit, then invalidateAll at its end replaces them with
        // 8. Since 8 & 10 and 8 & 13 are both nonzero, the first pass sets both the listeners and
        // the text.
        this.dirtyFlags = -1L;
        // Clears the tags that mapBindings used to find these views, so later tag lookups do not
        // pick up layout markers.
        this.iconImage.setTag(null);
        this.closeButton.setTag(null);
        this.messageText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ImageView imageView = (ImageView) bindings[1];
        this.backImage = imageView;
        imageView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // app.cylazo.binding.AtmBioTransactionEndBinding
    public final void setFragment(ATMBioTransactionEndFragment fragment) {
        // Marks bit 2 and requests a rebind; the views change only when executeBindings runs and
        // reattaches the listeners.
        this.mFragment = fragment;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override // app.cylazo.binding.AtmBioTransactionEndBinding
    public final void setViewModel(ATMBioTransactionEndViewModel viewModel) {
        // Bit 4 makes the next pass register and read the message LiveData of this view model
        // instead of the old one.
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        String message;
        EndClickListener endListener;
        BackClickListener backListener;
        FragmentClickListener iconListener;
        long flags;
        synchronized (this) {
            // The mask is copied and cleared under the lock, so a change that arrives during this
            // pass sets new bits and schedules another pass instead of being lost.
            long currentFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
            flags = currentFlags;
        }
        ATMBioTransactionEndFragment fragment = this.mFragment;
        ATMBioTransactionEndViewModel viewModel = this.mViewModel;
        String messageValue = null;
        // Mask 10 means the fragment changed or everything is invalidated. If that bit is set but
        // the fragment is null, the listeners stay null and are installed as null below, which
        // removes click handling. If it is not set, the installed listeners are left alone.
        if ((flags & 10) == 0 || fragment == null) {
            message = null;
            endListener = null;
            backListener = null;
            iconListener = null;
        } else {
            EndClickListener cachedEndListener = this.endClickListener;
            if (cachedEndListener == null) {
                cachedEndListener = new EndClickListener();
                this.endClickListener = cachedEndListener;
            }
            cachedEndListener.fragment = fragment;
            BackClickListener cachedBackListener = this.backClickListener;
            if (cachedBackListener == null) {
                cachedBackListener = new BackClickListener();
                this.backClickListener = cachedBackListener;
            }
            cachedBackListener.fragment = fragment;
            FragmentClickListener cachedIconListener = this.fragmentClickListener;
            if (cachedIconListener == null) {
                cachedIconListener = new FragmentClickListener();
                this.fragmentClickListener = cachedIconListener;
            }
            cachedIconListener.fragment = fragment;
            iconListener = cachedIconListener;
            endListener = cachedEndListener;
            backListener = cachedBackListener;
            message = null;
        }
        // Mask 13 means the message changed, the view model changed or everything is invalidated.
        // For example, setViewModel alone gives flags 4: 4 & 10 is 0, so the listeners are
        // untouched, and 4 & 13 is 4, so the LiveData is registered again and its current value is
        // shown. A null view model clears the registration and sets the text to null.
        if ((flags & 13) != 0) {
            MutableLiveData<String> liveData = viewModel != null ? viewModel.message : null;
            // Slot 0 is the only registered slot, so any change to this LiveData reaches
            // onFieldChange with localFieldId 0.
            updateLiveDataRegistration(0, liveData);
            if (liveData != null) {
                messageValue = liveData.getValue();
            }
            message = messageValue;
        }
        if ((flags & 10) != 0) {
            this.iconImage.setOnClickListener(iconListener);
            this.closeButton.setOnClickListener(endListener);
            this.backImage.setOnClickListener(backListener);
        }
        if ((flags & 13) != 0) {
            BindingAdapters.setText(this.messageText, message);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns the mask rather than ORing into it; bit 8 alone is enough because both masks
            // in executeBindings include it.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Only slot 0 is registered, and only fieldId 0 (the value itself) marks bit 1. Returning
        // true tells the base class that a rebind is needed.
        if (localFieldId != 0) {
            return false;
        }
        MutableLiveData liveData = (MutableLiveData) obj;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object obj) {
        // Variable ID 2 is the fragment and 4 is the view model; any other ID returns false to
        // report that this layout has no such variable.
        if (2 == variableId) {
            setFragment((ATMBioTransactionEndFragment) obj);
        } else {
            if (4 != variableId) {
                return false;
            }
            setViewModel((ATMBioTransactionEndViewModel) obj);
        }
        return true;
    }

    /**
     * Sends back-image clicks to fragment.onClickBack. executeBindings must set the fragment
     * before the first click arrives.
     */
    public static final class BackClickListener implements View.OnClickListener {
        protected ATMBioTransactionEndFragment fragment;

        public ATMBioTransactionEndFragment getFragment() {
                return fragment;
        }

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            this.fragment.onClickBack(view);
        }
    }

    public static final class EndClickListener implements View.OnClickListener {
        protected ATMBioTransactionEndFragment fragment;

        public ATMBioTransactionEndFragment getFragment() {
                return fragment;
        }

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            ATMBioTransactionEndFragment fragment = this.fragment;
            // Dereferencing the fragment makes a null fragment fail here with a
            // NullPointerException before any other work.
            fragment.getClass();
            Intrinsics.checkNotNullParameter(view, "view");
            // Ignore clicks that follow the previous one within 500 ms
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime < 500L) {
                // Example: with the last accepted click at 1000 ms, a click at 1300 gives 300 and
                // returns here, while one at 1600 gives 600 and goes on. The static
                // ClickDebouncer.lastClickTime is shared with the finish screen's buttons, so an
                // accepted click there also blocks this one.
                return;
            }
            ClickDebouncer.lastClickTime = System.currentTimeMillis();
            AnalyticsTracker analyticsTracker = fragment.firebaseAnalyticsHelper;
            // If the analytics helper is unset, this throws UninitializedPropertyAccessException
            // after the timestamp is already stored, so that click still counts for the debounce
            // and no dialog appears.
            if (analyticsTracker == null) {
                Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalyticsHelper");
                throw null;
            }
            analyticsTracker.logItemSelection("ATMBioTransactionEndFragment", "btn_transaction_end_click");
            // The dialog's title, message and yes/no labels come from string resources. The dialog
            // is given a DialogAgreeListener that holds this fragment.
            String title = fragment.getString(R.string.dialog_title_transaction_end);
            Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
            String message = fragment.getString(R.string.msg_abs_05_01_info_001);
            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            String positiveText = fragment.getString(R.string.button_text_yes);
            Intrinsics.checkNotNullExpressionValue(positiveText, "getString(...)");
            String negativeText = fragment.getString(R.string.button_text_no);
            Intrinsics.checkNotNullExpressionValue(negativeText, "getString(...)");
            DialogAgreeListener agreeListener = new DialogAgreeListener(fragment);
            UtilDialogFragment dialog = new UtilDialogFragment(title, message, positiveText, negativeText, false, null, 0L, agreeListener, 112);
            FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
            androidx.activity.b_2.e(parentFragmentManager, "getParentFragmentManager(...)", UtilDialogFragment.class, dialog, parentFragmentManager);
        }
    }

    /**
     * Sends icon clicks straight to fragment.onClickIcon; this listener has no debounce.
     */
    public static final class FragmentClickListener implements View.OnClickListener {
        protected ATMBioTransactionEndFragment fragment;

        public ATMBioTransactionEndFragment getFragment() {
                return fragment;
        }

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            this.fragment.onClickIcon(view);
        }
    }
}
