/*
 * Keeps a screen's views in step with a fragment and a view model. Setting either variable, or a
 * change in one of the view model's five MutableLiveData fields, ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings takes and clears those bits under the lock, then updates only
 * the views whose masks they hit. The fragment feeds three cached click listeners. The view model
 * supplies four texts and a status icon chosen by whether its status code is zero.
 */
package app.binding;

import adapters.BindingAdapters;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.AnalyticsTracker;
import app.dialog2.NavigationHelper;
import debounce.ClickDebouncer;
import compat.ColorResources.DrawableLoader;
import adapters.BindingAdapters;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.PublicMoneyQRPaymentConfirmFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.PublicMoneyQRPaymentConfirmViewModel;

public final class PublicMoneyQRPaymentConfirmBinding extends app.binding.PublicMoneyQrConfirmBinding  {

    /**
     * Maps layout ids to slots 9 to 15 of the bindings array, after slots 0 to 8 that hold the
     * root and the views touched by executeBindings, so mapBindings can place views found only by
     * id.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.body_area_public_money_qr_payment_confirm, 9);
        sViewsWithIds.put(R.id.header, 10);
        sViewsWithIds.put(R.id.header_title, 11);
        sViewsWithIds.put(R.id.list_payment_item, 12);
        sViewsWithIds.put(R.id.view_payment_details_area, 13);
        sViewsWithIds.put(R.id.layout_app_qr, 14);
        sViewsWithIds.put(R.id.qr_frame, 15);
    }
    // views
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.ImageView mboundView5;
    @NonNull
    public final android.widget.TextView mboundView6;
    @NonNull
    public final android.widget.TextView mboundView7;
    // listeners
    @Nullable
    public PaymentClickListener mPaymentClickListener;
    /**
     * These listeners are created on the first bind that has a fragment and are reused afterwards.
     * Later binds only replace their fragment field.
     */
    @Nullable
    public BackClickListener mBackClickListener;
    @Nullable
    public CancelClickListener mCancelClickListener;

    /**
     * mapBindings walks root and returns a 16-slot array, enough for the highest slot 15 in
     * sViewsWithIds, and the private constructor casts each slot to its view type.
     */
    public PublicMoneyQRPaymentConfirmBinding(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    /**
     * Slot numbers must agree with the layout: slot 0 is the root FrameLayout, 1 to 8 are the
     * views bound here or in the superclass, and 9 and 12 are views located only by id.
     */
    private PublicMoneyQRPaymentConfirmBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            );
        // Each bound view's tag from the layout is cleared once it has been located, leaving
        // setTag free for other use.
        this.imgBack.setTag(null);
        this.btnCancel.setTag(null);
        this.imgPayment.setTag(null);
        this.txtAmount.setTag(null);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        // mboundView3, 5, 6 and 7 belong only to this class and receive the payer name, status
        // icon, memo and reference in executeBindings.
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Storing this binding under R.id.dataBinding lets the root view be traced back to its
        // binding.
        root.setTag(R.id.dataBinding, this);
        // This call comes last so the scheduled rebind sees every view field already assigned. It
        // also replaces the all-ones starting value of mDirtyFlags with the single bit 0x80.
        invalidateAll();
    }

    /**
     * Bit 0x80 alone refreshes everything, because every mask tested in executeBindings (0xa0,
     * 0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xdf) contains it.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit means a rebind is still pending. The read takes the same lock the writers
     * use.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 2 goes to the fragment setter and id 4 to the view model setter. Any other id
     * returns false. An object of the wrong type fails its cast with ClassCastException.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setFragment((jp.pellazo.jp_bank.dc.bankingapp.remit.ui.PublicMoneyQRPaymentConfirmFragment) variable);
        }
        else if (4 == variableId) {
            setViewModel((jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.PublicMoneyQRPaymentConfirmViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setFragment(@Nullable jp.pellazo.jp_bank.dc.bankingapp.remit.ui.PublicMoneyQRPaymentConfirmFragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            // Bit 0x20 appears only in the listener mask 0xa0 and is left out of 0xdf, so a new
            // fragment rewires the three click handlers without rereading any view model data.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }
    @Override
    public final void setViewModel(@Nullable jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.PublicMoneyQRPaymentConfirmViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every view model mask (0xc1, 0xc2, 0xc4, 0xc8, 0xd0) but not in 0xa0,
            // so a new view model, or null, re-registers all five LiveData fields and rewrites
            // their views while the listeners stay as they were.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    /**
     * localFieldId is the slot used with updateLiveDataRegistration: 0 reference, 1 amountText, 2
     * memo, 3 statusCode, 4 payerName. Returning false for an unknown slot means no rebind is
     * requested.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelReference((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelAmountText((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelMemo((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelStatusCode((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 4 :
                return onChangeViewModelPayerName((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler marks its own bit and returns true, which requests a rebind, only when fieldId
     * is 0, the whole LiveData value. Any other fieldId is ignored.
     */
    private boolean onChangeViewModelReference(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelReference, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAmountText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAmountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMemo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMemo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatusCode(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelStatusCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPayerName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPayerName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the flags in one locked step means a change that arrives mid-bind
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Both variables are read once into locals, so the whole pass works on one consistent pair
        // even if a setter runs meanwhile.
        jp.pellazo.jp_bank.dc.bankingapp.remit.ui.PublicMoneyQRPaymentConfirmFragment fragment = this.fragment;
        jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.PublicMoneyQRPaymentConfirmViewModel viewModel = this.viewModel;
        BackClickListener backClickListener;
        PaymentClickListener paymentClickListener;
        CancelClickListener cancelClickListener;
        // Listeners are prepared only when the fragment or invalidate-all bit is set and a
        // fragment exists. With a null fragment all three stay null, so the setOnClickListener
        // calls below detach any earlier handlers.
        if ((dirtyFlags & 0xa0L) != 0L && fragment != null) {
            backClickListener = mBackClickListener;
            if (backClickListener == null) {
                backClickListener = new BackClickListener();
                mBackClickListener = backClickListener;
            }
            backClickListener.fragment = fragment;
            paymentClickListener = mPaymentClickListener;
            if (paymentClickListener == null) {
                paymentClickListener = new PaymentClickListener();
                mPaymentClickListener = paymentClickListener;
            }
            paymentClickListener.fragment = fragment;
            cancelClickListener = mCancelClickListener;
            if (cancelClickListener == null) {
                cancelClickListener = new CancelClickListener();
                mCancelClickListener = cancelClickListener;
            }
            cancelClickListener.fragment = fragment;
        } else {
            backClickListener = null;
            paymentClickListener = null;
            cancelClickListener = null;
        }
        java.lang.String viewModelMemoGetValue;
        java.lang.String viewModelPayerNameGetValue;
        java.lang.String viewModelReferenceGetValue;
        android.graphics.drawable.Drawable statusDrawable;
        java.lang.String viewModelAmountTextGetValue;

        // 0xdf is every tracked bit except the fragment's 0x20. For example, a memo-only change
        // gives dirtyFlags 0x4, which passes 0xdf and 0xc4 but fails 0xc1, 0xc2, 0xc8 and 0xd0, so
        // only mboundView6 is rewritten.
        if ((dirtyFlags & 0xdfL) != 0L) {
            if ((dirtyFlags & 0xc1L) != 0L) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelReference;
                if (viewModel != null) {
                    viewModelReference = viewModel.reference;
                } else {
                    viewModelReference = null;
                }
                // updateLiveDataRegistration moves observation in slot 0 to the current LiveData,
                // or drops it when that is null, so the old view model's field no longer triggers
                // rebinds.
                updateLiveDataRegistration(0, viewModelReference);
                if (viewModelReference != null) {
                    viewModelReferenceGetValue = viewModelReference.getValue();
                } else {
                    viewModelReferenceGetValue = null;
                }
            } else {
                viewModelReferenceGetValue = null;
            }
            if ((dirtyFlags & 0xc2L) != 0L) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAmountText;
                if (viewModel != null) {
                    viewModelAmountText = viewModel.amountText;
                } else {
                    viewModelAmountText = null;
                }
                updateLiveDataRegistration(1, viewModelAmountText);
                if (viewModelAmountText != null) {
                    viewModelAmountTextGetValue = viewModelAmountText.getValue();
                } else {
                    viewModelAmountTextGetValue = null;
                }
            } else {
                viewModelAmountTextGetValue = null;
            }
            if ((dirtyFlags & 0xc4L) != 0L) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMemo;
                if (viewModel != null) {
                    viewModelMemo = viewModel.memo;
                } else {
                    viewModelMemo = null;
                }
                updateLiveDataRegistration(2, viewModelMemo);
                if (viewModelMemo != null) {
                    viewModelMemoGetValue = viewModelMemo.getValue();
                } else {
                    viewModelMemoGetValue = null;
                }
            } else {
                viewModelMemoGetValue = null;
            }
            long statusCodeDirty = dirtyFlags & 0xc8L;
            if (statusCodeDirty != 0L) {
                androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelStatusCode;
                if (viewModel != null) {
                    viewModelStatusCode = viewModel.statusCode;
                } else {
                    viewModelStatusCode = null;
                }
                updateLiveDataRegistration(3, viewModelStatusCode);
                // safeUnbox turns a null Integer into 0, so a missing view model or an unset
                // status code counts as zero.
                boolean statusCodeIsZero = ViewDataBinding.safeUnbox(viewModelStatusCode != null ? viewModelStatusCode.getValue() : null) == 0;
                if (statusCodeDirty != 0L) {
                    dirtyFlags |= statusCodeIsZero ? 0x200L : 0x100L;
                }
                // The icon is loaded with mboundView5's context from one of two drawable
                // resources. For example, a status of 0 or null takes the first id, and a status
                // of 5 takes the second.
                statusDrawable = DrawableLoader.load(this.mboundView5.getContext(), statusCodeIsZero ? 2131231343 : 2131231456);
            } else {
                statusDrawable = null;
            }
            if ((dirtyFlags & 0xd0L) != 0L) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPayerName;
                if (viewModel != null) {
                    viewModelPayerName = viewModel.payerName;
                } else {
                    viewModelPayerName = null;
                }
                updateLiveDataRegistration(4, viewModelPayerName);
                if (viewModelPayerName != null) {
                    viewModelPayerNameGetValue = viewModelPayerName.getValue();
                } else {
                    viewModelPayerNameGetValue = null;
                }
            } else {
                viewModelPayerNameGetValue = null;
            }
        } else {
            // These nulls are never written to a view: every text and icon mask below lies inside
            // 0xdf, so all of them are skipped whenever this branch runs.
            statusDrawable = null;
            viewModelPayerNameGetValue = null;
            viewModelReferenceGetValue = null;
            viewModelMemoGetValue = null;
            viewModelAmountTextGetValue = null;
        }
        // This uses the same 0xa0 test as the listener setup, so handlers are replaced, including
        // being cleared to null, exactly when they were recomputed.
        if ((dirtyFlags & 0xa0L) != 0) {
            this.imgBack.setOnClickListener(backClickListener);
            this.btnCancel.setOnClickListener(cancelClickListener);
            this.imgPayment.setOnClickListener(paymentClickListener);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            BindingAdapters.setText(this.txtAmount, viewModelAmountTextGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            BindingAdapters.setText(this.mboundView3, viewModelPayerNameGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            this.mboundView5.setImageDrawable(statusDrawable);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            BindingAdapters.setText(this.mboundView6, viewModelMemoGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            BindingAdapters.setText(this.mboundView7, viewModelReferenceGetValue);
        }
    }

    /**
     * Forwards the tap to the fragment stored by the latest bind that had one.
     */
    public static final class BackClickListener implements android.view.View.OnClickListener{
        protected PublicMoneyQRPaymentConfirmFragment fragment;

        public PublicMoneyQRPaymentConfirmFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            fragment.onClickBack(view);
        }
    }
    public static final class PaymentClickListener implements android.view.View.OnClickListener{
        protected PublicMoneyQRPaymentConfirmFragment fragment;

        public PublicMoneyQRPaymentConfirmFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            fragment.onPaymentClick(view);
        }
    }
    /**
     * Unlike the other two listeners, it handles the tap inline. It throttles repeat taps, logs an
     * analytics event and navigates, instead of calling a single fragment method.
     */
    public static final class CancelClickListener implements android.view.View.OnClickListener{
        protected PublicMoneyQRPaymentConfirmFragment fragment;

        public PublicMoneyQRPaymentConfirmFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            PublicMoneyQRPaymentConfirmFragment fragment = this.fragment;
            // ignore taps that follow the previous one within 500 ms
            boolean tooSoon;
            // lastClickTime is a static field on ClickDebouncer, so the window runs from the last
            // tap accepted by any code that updates it. For example, an accepted tap at 1000 ms
            // blocks a tap at 1300 ms, while a tap at 1500 ms passes and becomes the new mark.
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                tooSoon = false;
            } else {
                tooSoon = true;
            }
            // A blocked tap does nothing at all: no event is logged and no navigation happens.
            if (!tooSoon) {
                AnalyticsTracker analyticsHelper = fragment.mFireBaseAnalyticsHelper;
                analyticsHelper.logEvent("PublicMoneyQRPaymentConfirmFragment", "btn_cancel_click");
                // The helper is obtained from the fragment and is given the remitTopMainFragment
                // destination with 0 and null exactly as written.
                NavigationHelper.Companion.from(fragment).navigateWithAction(R.id.remitTopMainFragment, 0, null);
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.reference
        flag 1 (0x2L): viewModel.amountText
        flag 2 (0x4L): viewModel.memo
        flag 3 (0x8L): viewModel.statusCode
        flag 4 (0x10L): viewModel.payerName
        flag 5 (0x20L): fragment
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidate all
        flag 8 (0x100L): statusCode != 0 drawable
        flag 9 (0x200L): statusCode == 0 drawable
    flag mapping end*/
}
