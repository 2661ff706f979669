/*
 * Binds the payment amount confirmation screen to a fragment, which supplies the click handlers,
 * and to a view model, whose six LiveData flags drive visibility, text, background and enabled
 * state. Each input has its own dirty bit: 0x1 to 0x20 for the six LiveData changes reported
 * through onFieldChange, 0x40 for setFragment, 0x80 for setViewModel and 0x100 for invalidateAll.
 * executeBindings snapshots and clears the bits, then rebuilds the click listeners when the
 * fragment changed. It re-reads each LiveData only when that flag's own bit, the view model bit or
 * the full-refresh bit is set. The next button's listener debounces, validates and then launches a
 * coroutine.
 */
package app.binding;

import adapters.BindingAdapters;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.coroutine.CoroutineScopes;
import debounce.AppDispatchers;
import debounce.ClickDebouncer;
import app.remit.handlers.ConfirmGeneralNextCoroutineKt;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPIPaymentAmountConfirmGeneralFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.TPIPaymentAmountConfirmGeneralViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.resource.custom.PopupEditText;
import compat.ColorResources.DrawableLoader;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class TpiPaymentAmountConfirmGeneralBinding extends TpiPaymentAmountConfirmGeneralBaseBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public BackClickListener backClickListener;

    public SubmitClickListener submitClickListener;

    public NextClickListener nextClickListener;

    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.header, 9);
        sViewsWithIds.put(R.id.header_title, 10);
        sViewsWithIds.put(R.id.lbl_ocr_error_text, 11);
        sViewsWithIds.put(R.id.img_amount_icon_area, 12);
        sViewsWithIds.put(R.id.img_amount_icon, 13);
        sViewsWithIds.put(R.id.lbl_account_id_text, 14);
        // The id table fills indices 9 to 15, and indices 0 to 8 are the tagged bound views, so
        // mapBindings is sized 16 to cover both.
        sViewsWithIds.put(R.id.ll_amount_area, 15);
    }

    public static final class BackClickListener implements View.OnClickListener {

        protected TPIPaymentAmountConfirmGeneralFragment fragment;

        public TPIPaymentAmountConfirmGeneralFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            // No debounce here. executeBindings attaches this listener only while a non-null
            // fragment is bound.
            fragment.onClickBack(view);
        }
    }

    public static final class SubmitClickListener implements View.OnClickListener {

        protected TPIPaymentAmountConfirmGeneralFragment fragment;

        public TPIPaymentAmountConfirmGeneralFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            // This listener adds no debounce of its own; it hands the view to onThrottledClick.
            fragment.onThrottledClick(view);
        }
    }

    public static final class NextClickListener implements View.OnClickListener {

        protected TPIPaymentAmountConfirmGeneralFragment fragment;

        public TPIPaymentAmountConfirmGeneralFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            TPIPaymentAmountConfirmGeneralFragment target = fragment;
            // Clicks within 500 ms of the previous accepted click are ignored.
            boolean throttled;
            // Shares the static lastClickTime with the help dialog's close listener in this
            // package, so an accepted click on either blocks the other for 500 ms.
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                throttled = false;
            } else {
                throttled = true;
            }
            if (!throttled) {
                // The click is logged before validation, so the event is recorded even when the
                // amount is rejected.
                target.getFirebaseAnalyticsHelper().log("TPIPaymentAmountConfirmGeneralFragment", "btn_next_click");
                if (target.validateAmount()) {
                    // A new scope on the dispatcher from AppDispatchers is created for each
                    // accepted click with a valid amount. CoroutineStart.DEFAULT schedules
                    // confirmGeneralNext right away with the fragment as its target.
                    BuildersKt.launch(CoroutineScopes.create(AppDispatchers.getDispatcher()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            (scope, cont) -> ConfirmGeneralNextCoroutineKt.confirmGeneralNext(target, cont));
                }
            }
        }
    }

    public TpiPaymentAmountConfirmGeneralBinding(View view, DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent,
                ViewDataBinding.mapBindings(dataBindingComponent, view, 16, null, sViewsWithIds));
    }

    private TpiPaymentAmountConfirmGeneralBinding(View view, DataBindingComponent dataBindingComponent,
            Object[] views) {
        // The ten bound views come from fixed indices. The base class exposes them as backIcon,
        // submitIcon, nextButton and the other fields whose tags are cleared below.
        super(dataBindingComponent, view, (ImageView) views[1], (ImageView) views[2], (Button) views[8],
                (LinearLayout) views[0], (ImageView) views[6], (ImageView) views[13], (TextView) views[7],
                (TextView) views[4], (PopupEditText) views[5], (LinearLayout) views[3]);
        // Views that are only looked up by id.
        ConstraintLayout header = (ConstraintLayout) views[9];
        TextView headerTitle = (TextView) views[10];
        LinearLayout amountIconArea = (LinearLayout) views[12];
        TextView accountIdText = (TextView) views[14];
        TextView ocrErrorText = (TextView) views[11];
        LinearLayout amountArea = (LinearLayout) views[15];
        this.backIcon.setTag(null);
        this.submitIcon.setTag(null);
        this.nextButton.setTag(null);
        this.rootLayout.setTag(null);
        this.accountArea.setTag(null);
        this.noticeView.setTag(null);
        this.messageText.setTag(null);
        this.amountEditText.setTag(null);
        this.confirmArea.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        // Snapshot and clear under the lock, so a bit set while the views are being updated is
        // kept for the next pass and not lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        TPIPaymentAmountConfirmGeneralFragment fragment = this.fragment;
        TPIPaymentAmountConfirmGeneralViewModel viewModel = this.viewModel;
        BackClickListener backListener;
        SubmitClickListener submitListener;
        NextClickListener nextListener;
        // 0x140 is bit 0x40 (fragment set) or 0x100 (full refresh). Listener objects are created
        // once and reused, with only their fragment updated. With no fragment, all three stay null
        // and are attached as null, which removes earlier handlers.
        if ((dirty & 0x140L) != 0L && fragment != null) {
            backListener = this.backClickListener;
            if (backListener == null) {
                backListener = new BackClickListener();
                this.backClickListener = backListener;
            }
            backListener.fragment = fragment;
            submitListener = this.submitClickListener;
            if (submitListener == null) {
                submitListener = new SubmitClickListener();
                this.submitClickListener = submitListener;
            }
            submitListener.fragment = fragment;
            nextListener = this.nextClickListener;
            if (nextListener == null) {
                nextListener = new NextClickListener();
                this.nextClickListener = nextListener;
            }
            nextListener.fragment = fragment;
        } else {
            backListener = null;
            submitListener = null;
            nextListener = null;
        }
        int accountVisibility;
        String message;
        int confirmVisibility;
        Drawable amountBackground;
        boolean nextEnabled;
        int noticeVisibility;
        // 0x1bf covers every bit except 0x40, so a change of fragment alone skips all view model
        // reads. Example: after setViewModel, dirty is 0x80, which every mask below contains, so
        // all six LiveData are re-read. If only amountValid changed, dirty is 0x20 and only the
        // 0x1a0 block runs, so just the next button is updated.
        if ((0x1bfL & dirty) != 0L) {
            // 0x181 means accountValid changed, the view model was replaced, or a full refresh is
            // due. Each later mask pairs its own low bit with 0x180 in the same way.
            long accountDirty = dirty & 0x181L;
            // When its block runs, the notice defaults to View.GONE. It becomes
            // View.VISIBLE only when isNoticeVisible is true.
            noticeVisibility = View.GONE;
            if (accountDirty != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> accountValid = viewModel != null ? viewModel.isAccountValid() : null;
                // Registering under local id 0 routes later changes of this LiveData to
                // onChangeAccountValid through onFieldChange case 0. The other registrations
                // follow ids 1 to 5.
                updateLiveDataRegistration(0, accountValid);
                // safeUnbox maps a missing view model or a null value to false, so the account
                // area stays hidden until the flag is true.
                boolean valid = ViewDataBinding.safeUnbox(accountValid != null ? accountValid.getValue() : null);
                if (accountDirty != 0L) {
                    dirty |= valid ? 16384L : 8192L;
                }
                accountVisibility = valid ? View.VISIBLE : View.GONE;
            } else {
                // A fallback value set in a skipped branch never reaches a view, because each view
                // update below is guarded by the same mask that decided whether its value was
                // computed.
                accountVisibility = View.VISIBLE;
            }
            long confirmDirty = dirty & 0x182L;
            if (confirmDirty != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> confirmEnabled = viewModel != null ? viewModel.isConfirmEnabled() : null;
                updateLiveDataRegistration(1, confirmEnabled);
                boolean enabled = ViewDataBinding.safeUnbox(confirmEnabled != null ? confirmEnabled.getValue() : null);
                if (confirmDirty != 0L) {
                    dirty |= enabled ? 262144L : 131072L;
                }
                confirmVisibility = enabled ? View.VISIBLE : View.GONE;
            } else {
                confirmVisibility = View.VISIBLE;
            }
            long messageDirty = dirty & 0x184L;
            if (messageDirty != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> navigating = viewModel != null ? viewModel.isNavigating() : null;
                updateLiveDataRegistration(2, navigating);
                boolean noError = ViewDataBinding.safeUnbox(navigating != null ? navigating.getValue() : null);
                if (messageDirty != 0L) {
                    dirty |= noError ? 4096L : 2048L;
                }
                // When isNavigating holds true, the normal confirmation text is used; false, null
                // or no view model gives the error text.
                message = this.messageText.getResources()
                        .getString(noError ? R.string.tpi_payment_amount_confirm_general_text
                        : R.string.tpi_payment_amount_confirm_general_text_error);
            } else {
                message = null;
            }
            long backgroundDirty = dirty & 0x188L;
            if (backgroundDirty != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> transferLoading = viewModel != null ? viewModel.isTransferLoading() : null;
                updateLiveDataRegistration(3, transferLoading);
                boolean highlighted = ViewDataBinding.safeUnbox(transferLoading != null ? transferLoading.getValue() : null);
                if (backgroundDirty != 0L) {
                    dirty |= highlighted ? 1024L : 512L;
                }
                // isTransferLoading true selects the red stroke background, and anything else
                // selects the default edit text background. Either is loaded through
                // DrawableLoader with the edit text's context.
                amountBackground = DrawableLoader.getDrawable(this.amountEditText.getContext(),
                        highlighted ? R.drawable.bg_layout_stroke_red : R.drawable.bg_edit_text_default);
            } else {
                amountBackground = null;
            }
            long noticeDirty = dirty & 0x190L;
            if (noticeDirty != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> noticeShown = viewModel != null ? viewModel.isPayeeValid() : null;
                updateLiveDataRegistration(4, noticeShown);
                boolean visible = ViewDataBinding.safeUnbox(noticeShown != null ? noticeShown.getValue() : null);
                if (noticeDirty != 0L) {
                    dirty |= visible ? 65536L : 32768L;
                }
                if (visible) {
                    noticeVisibility = View.VISIBLE;
                }
            } else {
                noticeVisibility = View.VISIBLE;
            }
            if ((dirty & 0x1a0L) != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> amountValid = viewModel != null ? viewModel.isAmountValid() : null;
                updateLiveDataRegistration(5, amountValid);
                // The next button is enabled only when isAmountValid holds true; a null view model
                // or a null value disables it.
                nextEnabled = ViewDataBinding.safeUnbox(amountValid != null ? amountValid.getValue() : null);
            } else {
                nextEnabled = false;
            }
        } else {
            // With no bit from 0x1bf set, none of the updates below that use these values run, so
            // these defaults only meet Java's definite-assignment rule.
            accountVisibility = View.VISIBLE;
            noticeVisibility = View.VISIBLE;
            amountBackground = null;
            message = null;
            nextEnabled = false;
            confirmVisibility = View.VISIBLE;
        }
        // Listeners are reattached only when the fragment changed or on a full refresh; the
        // LiveData bits never touch them.
        if ((0x140L & dirty) != 0L) {
            this.backIcon.setOnClickListener(backListener);
            this.submitIcon.setOnClickListener(submitListener);
            this.nextButton.setOnClickListener(nextListener);
        }
        if ((dirty & 0x1a0L) != 0L) {
            this.nextButton.setEnabled(nextEnabled);
        }
        if ((dirty & 0x181L) != 0L) {
            this.accountArea.setVisibility(accountVisibility);
        }
        if ((0x190L & dirty) != 0L) {
            this.noticeView.setVisibility(noticeVisibility);
        }
        if ((dirty & 0x184L) != 0L) {
            BindingAdapters.setText(this.messageText, message);
        }
        if ((0x188L & dirty) != 0L) {
            this.amountEditText.setBackground(amountBackground);
        }
        if ((dirty & 0x182L) != 0L) {
            this.confirmArea.setVisibility(confirmVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x100 is contained in every mask used in executeBindings, so this one bit rebuilds
            // the listeners and re-reads all six LiveData.
            this.dirtyFlags = 256L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateLiveDataRegistration slots: 0 accountValid, 1 confirmEnabled,
        // 2 navigating, 3 transferLoading, 4 payee notice, 5 amountValid. Each handler sets the
        // matching bit 1, 2, 4, 8, 0x10 or 0x20.
        switch (localFieldId) {
            case 0:
                return onChangeAccountValid((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1:
                return onChangeConfirmEnabled((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2:
                return onChangeNavigating((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3:
                return onChangeTransferLoading((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 4:
                return onChangeNoticeVisible((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 5:
                return onChangeAmountValid((androidx.lifecycle.MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Id 2 is the fragment and id 4 the view model. Both setters also raise
        // notifyPropertyChanged with the same id.
        if (2 == variableId) {
            setFragment((TPIPaymentAmountConfirmGeneralFragment) value);
        } else {
            if (4 != variableId) {
                return false;
            }
            setViewModel((TPIPaymentAmountConfirmGeneralViewModel) value);
        }
        return true;
    }

    @Override
    public final void setViewModel(TPIPaymentAmountConfirmGeneralViewModel viewModel) {
        // Replacing the view model sets 0x80, which makes the next pass read and register all six
        // LiveData from the new instance.
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void setFragment(TPIPaymentAmountConfirmGeneralFragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            this.dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    private boolean onChangeAmountValid(androidx.lifecycle.MutableLiveData liveData, int fieldId) {
        // Only fieldId 0 marks the bit; any other id returns false, so no rebind is requested. The
        // other five handlers below follow the same pattern.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x20L;
        }
        return true;
    }

    private boolean onChangeNavigating(androidx.lifecycle.MutableLiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        return true;
    }

    private boolean onChangeConfirmEnabled(androidx.lifecycle.MutableLiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        return true;
    }

    private boolean onChangeAccountValid(androidx.lifecycle.MutableLiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeTransferLoading(androidx.lifecycle.MutableLiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        return true;
    }

    private boolean onChangeNoticeVisible(androidx.lifecycle.MutableLiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        return true;
    }
}
