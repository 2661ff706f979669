/*
 * Binds the payment-scan confirmation layout to its fragment and view model with the same bitmask
 * scheme: bit 1 is the view model's isComplete LiveData, 2 its scanResult LiveData, 4 the
 * fragment, 8 the view model and 16 a full refresh. Setters and LiveData callbacks set bits and
 * request a rebind; executeBindings clears them and updates only the views tied to the changed
 * bits. A fragment change attaches five reusable click listeners, isComplete chooses the
 * explanation text and scanResult enables the first button. The rereading, next and expansion
 * listeners share ClickDebouncer's static timestamp, while the back and explanation listeners call
 * the fragment directly.
 */
package app.binding;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

import app.analytics.AnalyticsTracker;
import app.bank.info.AccountInfoCache;
import app.dialog2.BaseDialogFragment;
import app.dialog2.NavigationHelper;
import app.remit.model.FormType;
import debounce.ClickDebouncer;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.CIGPaymentScanResultFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPIPaymentScanConfirmFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.TPIPaymentScanConfirmViewModel;

public final class TpiPaymentScanConfirmBindingImpl extends TPIPaymentScanConfirmBinding {
    /**
     * Maps untagged view ids to slots 7 to 13 of the mapped array; filled in the static block at
     * the end of the class.
     */
    public static final SparseIntArray viewIdIndexes;
    /**
     * Starts at -1, every bit set, until the constructor's invalidateAll replaces it with 16;
     * guarded by synchronized(this).
     */
    public long dirtyFlags = -1;
    public BackClickListener backListener;
    public ExplanationClickListener explanationListener;
    public NextClickListener nextListener;
    public ExpansionIconClickListener expansionListener;
    public RereadingClickListener rereadingListener;

    public TpiPaymentScanConfirmBindingImpl(View view, DataBindingComponent bindingComponent) {
        // mapBindings returns 14 views: tagged ones in slots 0 to 6 and the ids in viewIdIndexes
        // in slots 7 to 13.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 14, null, viewIdIndexes));
    }

    private TpiPaymentScanConfirmBindingImpl(View view, DataBindingComponent bindingComponent, Object[] objects) {
        // Hands the views to the superclass by slot; slots 9, 11 and 12 come from the id table and
        // the others from tagged views.
        super(bindingComponent, view, (LinearLayout) objects[9], (ImageView) objects[1], (ImageView) objects[2],
                (Button) objects[6], (Button) objects[5], (LinearLayout) objects[0], (ImageView) objects[3],
                (ImageView) objects[11], (TextView) objects[4], (RecyclerView) objects[12]);

        super.imageLeft.setTag(null);

        super.imageRight.setTag(null);

        super.buttonFirst.setTag(null);

        super.buttonSecond.setTag(null);

        super.layout.setTag(null);

        super.imageFirst.setTag(null);

        super.textView.setTag(null);

        // Lets the binding be found from its root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setFragment(TPIPaymentScanConfirmFragment fragment) {
        super.fragment = fragment;
        synchronized(this) {
            // Bit 4 lies only in mask 20, so a new fragment rewires the listeners without
            // recomputing the text or button state.
            this.dirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(2);
        this.requestRebind();
    }

    @Override
    public final void setViewModel(TPIPaymentScanConfirmViewModel initialViewModel) {
        super.viewModel = initialViewModel;
        synchronized(this) {
            // Bit 8 lies in masks 25 and 26, so a new view model re-reads and re-registers both
            // LiveData values.
            this.dirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(4);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        BackClickListener backClickListener;
        ExplanationClickListener explanationListener;
        NextClickListener nextClickListener;
        ExpansionIconClickListener expansionClickListener;
        RereadingClickListener rereadingClickListener;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        TPIPaymentScanConfirmFragment fragment = super.fragment;
        TPIPaymentScanConfirmViewModel viewModel = super.viewModel;
        // True only when a fragment change or full refresh is pending and a fragment exists;
        // otherwise all five listeners stay null and the old ones are removed below.
        boolean fragmentNotNull = (dirtyFlags & 20L) != 0 && fragment != null;
        // With no view model these defaults select the MT text and disable the first button.
        boolean isCompleteTag = false;
        boolean scanResult = false;
        String tagString = null;

        if (fragmentNotNull) {
            rereadingClickListener = this.rereadingListener;
            if (rereadingClickListener == null) {
                rereadingClickListener = new RereadingClickListener();
                this.rereadingListener = rereadingClickListener;
            }
            // Each listener is created once and kept; only its fragment reference is refreshed.
            rereadingClickListener.fragment = fragment;

            expansionClickListener = this.expansionListener;
            if (expansionClickListener == null) {
                expansionClickListener = new ExpansionIconClickListener();
                this.expansionListener = expansionClickListener;
            }
            expansionClickListener.fragment = fragment;

            backClickListener = this.backListener;
            if (backClickListener == null) {
                backClickListener = new BackClickListener();
                this.backListener = backClickListener;
            }
            backClickListener.fragment = fragment;

            explanationListener = this.explanationListener;
            if (explanationListener == null) {
                explanationListener = new ExplanationClickListener();
                this.explanationListener = explanationListener;
            }
            explanationListener.fragment = fragment;

            nextClickListener = this.nextListener;
            if (nextClickListener == null) {
                nextClickListener = new NextClickListener();
                this.nextListener = nextClickListener;
            }
            nextClickListener.fragment = fragment;

        } else {
            rereadingClickListener = null;
            expansionClickListener = null;
            backClickListener = null;
            explanationListener = null;
            nextClickListener = null;
        }

        // Mask 27 covers bits 1, 2, 8 and 16.
        if ((27L & dirtyFlags) != 0L) {
            if ((25L & dirtyFlags) != 0L) {
                LiveData<Boolean> isCompleteLiveData = viewModel != null ? viewModel.isComplete() : null;
                // Slot 0 ties this LiveData to onFieldChange index 0, which sets bit 1.
                updateLiveDataRegistration(0, isCompleteLiveData);
                // A null LiveData or null value unboxes to false.
                isCompleteTag = ViewDataBinding.safeUnbox(isCompleteLiveData != null ? isCompleteLiveData.getValue() : null);
                if ((dirtyFlags & 25L) != 0L) {
                    dirtyFlags |= isCompleteTag ? 64L : 32L;
                }
                // true selects the plain explanation string and false the MT variant, resolved
                // from the text view's resources.
                tagString = super.textView.getResources()
                        .getString(isCompleteTag ? R.string.tpi_payment_scan_confirm_explanation_text
                        : R.string.tpi_payment_scan_confirm_explanation_text_MT);
            }

            if ((dirtyFlags & 26L) != 0L) {
                LiveData<Boolean> scanResultLiveData = viewModel != null ? viewModel.getScanResult() : null;
                // Slot 1 ties this LiveData to onFieldChange index 1, which sets bit 2.
                updateLiveDataRegistration(1, scanResultLiveData);
                // With no LiveData scanResult stays false, which disables the first button.
                if (scanResultLiveData != null) {
                    scanResult = ViewDataBinding.safeUnbox(scanResultLiveData.getValue());
                }
            }
        }

        // Runs on a fragment change or full refresh; null listeners clear the earlier ones.
        if ((20L & dirtyFlags) != 0) {
            super.imageLeft.setOnClickListener(backClickListener);

            super.imageRight.setOnClickListener(explanationListener);

            super.buttonFirst.setOnClickListener(nextClickListener);

            super.buttonSecond.setOnClickListener(rereadingClickListener);

            super.imageFirst.setOnClickListener(expansionClickListener);
        }

        if ((26L & dirtyFlags) != 0) {
            // Applied when bit 2, 8 or 16 was set.
            super.buttonFirst.setEnabled(scanResult);
        }

        if ((25L & dirtyFlags) != 0) {
            // Applied when bit 1, 8 or 16 was set, through the app's binding adapter.
            BindingAdapters.setText(super.textView, tagString);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Replaces all bits with 16, which every mask in executeBindings includes.
            this.dirtyFlags = 16L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int id, Object view, int fieldRef) {
        boolean result = false;
        // Index 0 is the isComplete LiveData and index 1 scanResult, as registered in
        // executeBindings; only field id 0 marks the matching bit and returns true to request a
        // rebind, and any other id or index returns false.
        switch (id) {
            case 0:
                LiveData formLiveData = (LiveData)view;
                if (fieldRef == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 1L;
                    }
                    result = true;
                } else {
                    return result;
                }
                return result;
            case 1:
                LiveData scanResultLiveData = (LiveData)view;
                if (fieldRef == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 2L;
                    }
                    result = true;
                }
                return result;
            default:
                return result;
        }
    }

    @Override
    public final boolean setVariable(int id, Object value) {
        // Ids 2 and 4 are the property ids the setters notify; unknown ids return false.
        switch (id) {
            case 2:
                this.setFragment((TPIPaymentScanConfirmFragment)value);
                return true;
            case 4:
                this.setViewModel((TPIPaymentScanConfirmViewModel)value);
                return true;
            default:
                break;
        }

        return false;
    }

    /**
     * Passes clicks straight to the fragment's throttled handler with no debounce check in this
     * listener.
     */
    public static final class ExplanationClickListener implements View.OnClickListener {
        protected TPIPaymentScanConfirmFragment fragment;

        public TPIPaymentScanConfirmFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            TPIPaymentScanConfirmFragment scanConfirmFragment = this.fragment;
            scanConfirmFragment.onThrottledClick(view);
        }
    }

    public static final class RereadingClickListener implements View.OnClickListener {
        protected TPIPaymentScanConfirmFragment fragment;

        public TPIPaymentScanConfirmFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            TPIPaymentScanConfirmFragment scanConfirmFragment = this.fragment;
            // Ignore clicks that follow the previous accepted click within 500 ms
            boolean isDoubleClick;
            // lastClickTime is static and shared with the next and expansion listeners here and
            // with FelNonResidentDeclaration2Binding2's listeners, so an accepted click on any of
            // them blocks the rest for 500 ms.
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                isDoubleClick = false;
            } else {
                isDoubleClick = true;
            }
            if (!isDoubleClick) {
                scanConfirmFragment.getAnalyticsHelper().logEvent("TPIPaymentScanConfirmFragment", "btn_rereading_click");
                // The event is logged first, then the fragment restarts the scan.
                scanConfirmFragment.startRereading();
            }
        }
    }

    /**
     * Back clicks go to the fragment's onClickBack with no debounce in this listener.
     */
    public static final class BackClickListener implements View.OnClickListener {
        protected TPIPaymentScanConfirmFragment fragment;

        public TPIPaymentScanConfirmFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            TPIPaymentScanConfirmFragment scanConfirmFragment = this.fragment;
            scanConfirmFragment.onClickBack(view);
        }
    }

    public static final class NextClickListener implements View.OnClickListener {
        protected TPIPaymentScanConfirmFragment fragment;

        public TPIPaymentScanConfirmFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            TPIPaymentScanConfirmFragment scanConfirmFragment = this.fragment;
            // Ignore clicks that follow the previous accepted click within 500 ms
            boolean isDoubleClick;
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                isDoubleClick = false;
            } else {
                isDoubleClick = true;
            }
            if (!isDoubleClick) {
                scanConfirmFragment.getAnalyticsHelper().logEvent("TPIPaymentScanConfirmFragment", "btn_next_click");
                AccountInfoCache accountInfoCache = AccountInfoCache.instance;
                // Routes by the form type in the shared session's read info: an MT form goes to
                // the amount screen; a DT form with second id 00 or 40 goes to the DT0040 screen;
                // for example a DT form with second id 10, or any form that is neither MT nor DT,
                // takes the general DT route.
                if (Objects.equals(accountInfoCache.session.getReadInfo().getFormType(), FormType.MT_FORM.getCode())) {
                    NavigationHelper.Companion.findNavController(scanConfirmFragment)
                            .navigate(R.id.action_tpiPaymentScanConfirmFragment_to_tpiPaymentAmountConfirmMTFragment);
                } else if (Objects.equals(accountInfoCache.session.getReadInfo().getFormType(), FormType.DT_FORM.getCode())
                        && (Objects.equals(accountInfoCache.session.getReadInfo().getSecondId(), "00")
                        || Objects.equals(accountInfoCache.session.getReadInfo().getSecondId(), "40"))) {
                    NavigationHelper.Companion.findNavController(scanConfirmFragment)
                            .navigate(R.id.action_tpiPaymentScanConfirmFragment_to_tpiPaymentAccountNoConfirmDT0040Fragment);
                } else {
                    NavigationHelper.Companion.findNavController(scanConfirmFragment)
                            .navigate(R.id.action_tpiPaymentScanConfirmFragment_to_tpiPaymentAccountNoConfirmGeneralDTFragment);
                }
            }
        }
    }

    public static final class ExpansionIconClickListener implements View.OnClickListener {
        protected TPIPaymentScanConfirmFragment fragment;

        public TPIPaymentScanConfirmFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            TPIPaymentScanConfirmFragment scanConfirmFragment = this.fragment;
            // Ignore clicks that follow the previous accepted click within 500 ms
            boolean isDoubleClick;
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                isDoubleClick = false;
            } else {
                isDoubleClick = true;
            }
            if (!isDoubleClick) {
                scanConfirmFragment.getAnalyticsHelper().logEvent("TPIPaymentScanConfirmFragment", "img_expansion_icon_click");
                AnalyticsTracker firebaseAnalyticsHelper = scanConfirmFragment.mFireBaseAnalyticsHelper;
                // A new dialog is created on each accepted click, given the fragment's analytics
                // helper, and shown in the parent fragment manager under the dialog class's simple
                // name as tag.
                BaseDialogFragment dialog = new CIGPaymentScanResultFragment(firebaseAnalyticsHelper);
                FragmentManager parentFragmentManager = scanConfirmFragment.getParentFragmentManager();
                dialog.show(parentFragmentManager, CIGPaymentScanResultFragment.class.getSimpleName());
            }
        }
    }

    static {
        // Runs at class initialization, so the table exists before the constructor passes it to
        // mapBindings.
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.header, 7);
        viewIdIndexes.put(R.id.header_title, 8);
        viewIdIndexes.put(R.id.body, 9);
        viewIdIndexes.put(R.id.payment, 10);
        viewIdIndexes.put(R.id.img_read_icon, 11);
        viewIdIndexes.put(R.id.list_check_area, 12);
        viewIdIndexes.put(R.id.lbl_explanation_text_2, 13);
    }
}
