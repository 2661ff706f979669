/*
 * Binds the use-agreement screen's layout to its fragment and view model. It wires four click
 * listeners to the fragment and enables the agree text only while the view model's
 * agreement-checked LiveData holds true. Setters and LiveData callbacks only set bits in
 * dirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock and updates just the views tied to them. Bit 1 marks an agreement-checked change, 2
 * the fragment, 4 the view model and 8 a full refresh; the three debounced listeners share
 * ClickDebouncer.lastClickTime, so a tap on one can suppress a tap on another.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;

import app.analytics.AnalyticsTracker;
import app.ctr.callbacks.AgreementCallback;
import app.dialog2.BaseDialogFragment;
import app.dialog2.NavigationHelper;
import app.text.format.FormatUtils;
import debounce.ClickDebouncer;
import jp.quavalor.popinfo.sdk.Popinfo;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.CTRStartUseAgreementParameter;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRStartUseAgreementFragment;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel.CTRStartUseAgreementViewModel;
import kotlin.jvm.internal.Intrinsics;
import ui.UtilDialogFragment;

public final class CtrStartUseAgreementFragmentBinding extends CTRStartUseAgreementBinding {
    /**
     * Maps layout view ids to slots 5 to 7 of the array mapBindings returns; the tagged views fill
     * slots 0 to 4.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public final ImageView headerImage;
    /**
     * Each listener instance is created once and kept, so later binding passes only retarget its
     * fragment field.
     */
    public CloseClickListener closeListener;
    public AgreeClickListener agreeListener;
    public RefreshClickListener refreshListener;
    public BackClickListener backListener;
    /**
     * All bits start set; the constructor's invalidateAll then replaces this with the full-refresh
     * bit 8 alone.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.header, 5);
        viewIdMap.put(com.google.android.material.R.id.scrollView, 6);
        viewIdMap.put(R.id.webView, 7);
    }

    public CtrStartUseAgreementFragmentBinding(View view, DataBindingComponent bindingComponent) {
        // Eight slots: the tagged views land in 0 to 4 and the ids in viewIdMap in 5 to 7.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, viewIdMap));
    }

    private CtrStartUseAgreementFragmentBinding(View view, DataBindingComponent bindingComponent, final Object[] objects) {

        // Slot 2 becomes imageView (back), 3 appCompatImageView (refresh) and 4 textView (agree);
        // 6 and 7 are the scroll view and the web view.
        super(bindingComponent, view, (ImageView) objects[2], (AppCompatImageView) objects[3], (ScrollView) objects[6], (TextView) objects[4], (WebView) objects[7]);

        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        imageView.setTag(null);
        appCompatImageView.setTag(null);
        ((LinearLayout) objects[0]).setTag(null);
        headerImage = (ImageView) objects[1];
        headerImage.setTag(null);
        textView.setTag(null);
        // Lets this binding be looked up again from its root view.
        view.setTag(R.id.dataBinding, this);
        // Schedules the first executeBindings with every binding marked for update.
        invalidateAll();
    }

    /**
     * Only field id 0, a change of the whole LiveData value, marks bit 1; any other id returns
     * false, so no rebind is requested.
     */
    private boolean onChangeViewModelAgreementChecked(MutableLiveData<Boolean> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public final void setFragment(CTRStartUseAgreementFragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        // Ids 2 and 4 are the same variable ids that setVariable dispatches on.
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final void setViewModel(CTRStartUseAgreementViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        Boolean isAgreed;

        // Reading and clearing the bits in one locked step means a change arriving during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }

        CTRStartUseAgreementFragment fragment = this.fragment;
        CTRStartUseAgreementViewModel viewModel = this.viewModel;
        CloseClickListener closeListener = null;
        AgreeClickListener agreeListener = null;
        RefreshClickListener refreshListener = null;
        BackClickListener backListener = null;

        // 10 is bits 2 and 8, so the listeners are refreshed only when the fragment changed or
        // everything was invalidated. With a null fragment they stay null, and the later
        // setOnClickListener calls clear the click handlers.
        if (((10L & flags) != 0L) && fragment != null) {
            closeListener = this.closeListener;
            if (closeListener == null) {
                closeListener = new CloseClickListener();
                this.closeListener = closeListener;
            }
            closeListener.fragment = fragment;

            agreeListener = this.agreeListener;
            if (agreeListener == null) {
                agreeListener = new AgreeClickListener();
                this.agreeListener = agreeListener;
            }
            agreeListener.fragment = fragment;

            refreshListener = this.refreshListener;
            if (refreshListener == null) {
                refreshListener = new RefreshClickListener();
                this.refreshListener = refreshListener;
            }
            refreshListener.fragment = fragment;

            backListener = this.backListener;
            if (backListener == null) {
                backListener = new BackClickListener();
                this.backListener = backListener;
            }
            backListener.fragment = fragment;
        }
        boolean agreed = false;
        // 13 is bits 1, 4 and 8. For example, after only setViewModel the flags are 4: 4 & 10 is
        // 0, so the listeners are left alone, while 4 & 13 is 4, so the agree state is read again.
        if ((13L & flags) != 0L) {
            MutableLiveData<Boolean> agreementChecked = null;
            if (viewModel != null) {
                agreementChecked = viewModel.getAgreementChecked();
            }
            // Registers local field 0 on the current LiveData, replacing any earlier one, so its
            // changes reach onFieldChange; a null view model clears the registration.
            updateLiveDataRegistration(0, agreementChecked);
            isAgreed = agreementChecked != null ? agreementChecked.getValue() : null;
            // A null LiveData or an unset value unboxes to false, which leaves the agree text
            // disabled.
            agreed = ViewDataBinding.safeUnbox(isAgreed);
        }
        if ((10L & flags) != 0L) {
            imageView.setOnClickListener(backListener);
            appCompatImageView.setOnClickListener(refreshListener);
            headerImage.setOnClickListener(closeListener);
            textView.setOnClickListener(agreeListener);
        }
        if ((13L & flags) != 0L) {
            textView.setEnabled(agreed);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the full-refresh bit 8, means executeBindings still has work
            // to do.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough because bit 8 alone selects every update in
            // executeBindings.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Only local field 0, the agreement-checked LiveData, is observed.
        switch (i) {
            case 0:
                MutableLiveData<Boolean> liveData = (MutableLiveData<Boolean>) obj;
                return onChangeViewModelAgreementChecked(liveData, i2);
        }
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object fragment) {
        // Unknown ids return false; a value of the wrong type for id 2 or 4 fails the cast.
        if (2 == i) {
            setFragment((CTRStartUseAgreementFragment) fragment);
            return true;
        }
        if (4 != i) {
            return false;
        }
        setViewModel((CTRStartUseAgreementViewModel) fragment);
        return true;
    }

    /**
     * After logging the tap, opens the start-use confirmation dialog on the fragment's parent
     * fragment manager.
     */
    public static final class AgreeClickListener implements View.OnClickListener {
        protected CTRStartUseAgreementFragment fragment;

        public CTRStartUseAgreementFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            CTRStartUseAgreementFragment fragment = this.fragment;
            boolean isDoubleClick;
            // Shared 500 ms debounce: with a last accepted click at 1000, a tap at 1300 is dropped
            // (300 < 500) and one at 1500 passes. Dropped taps leave lastClickTime unchanged.
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                isDoubleClick = false;
            } else {
                isDoubleClick = true;
            }
            if (!isDoubleClick) {
                AnalyticsTracker analyticsTracker = fragment.mFireBaseAnalyticsHelper;
                if (analyticsTracker == null) {
                    // Throws for an uninitialized lateinit property, so the next line runs only
                    // with a non-null tracker.
                    Intrinsics.throwUninitializedPropertyAccessException("mFireBaseAnalyticsHelper");
                }
                analyticsTracker.logEvent("CTRStartUseAgreementFragment", "btn_agree_click");
                String title = fragment.getString(R.string.msg_crm_04_01_info_001);
                CTRStartUseAgreementParameter parameter = fragment.mParameter;
                if (parameter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mParameter");
                }
                // The dialog message is the parameter's mail address after FormatUtils.format.
                String message = FormatUtils.format(parameter.getMailAddress());
                String startText = fragment.getString(R.string.button_text_start);
                String cancelText = fragment.getString(R.string.button_text_cancel);
                // The callback gets the fragment, so the dialog's answers are handled against this
                // screen.
                AgreementCallback callback = new AgreementCallback(fragment);
                BaseDialogFragment dialog = new UtilDialogFragment(title, message, startText, cancelText, false, null, 0L, callback, 112);
                // The display event is recorded before the dialog is shown.
                Popinfo.trackEvent(fragment.getContext(), "cotraStartUsingConfirmDialog.display", null);
                FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
                dialog.show(parentFragmentManager, UtilDialogFragment.class.getSimpleName());
            }
        }
    }

    public static final class BackClickListener implements View.OnClickListener {
        protected CTRStartUseAgreementFragment fragment;

        public CTRStartUseAgreementFragment getFragment() {
                return fragment;
        }

        /**
         * No debounce here: every tap goes straight to the fragment's onBackClick.
         */
        @Override
        public final void onClick(View view) {
            fragment.onBackClick(view);
        }
    }

    public static final class CloseClickListener implements View.OnClickListener {
        protected CTRStartUseAgreementFragment fragment;

        public CTRStartUseAgreementFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            CTRStartUseAgreementFragment fragment = this.fragment;
            boolean isDoubleClick;
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                isDoubleClick = false;
            } else {
                isDoubleClick = true;
            }
            if (!isDoubleClick) {
                AnalyticsTracker analyticsTracker = fragment.mFireBaseAnalyticsHelper;
                if (analyticsTracker == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mFireBaseAnalyticsHelper");
                }
                analyticsTracker.logEvent("CTRStartUseAgreementFragment", "btn_close_click");
                // Hands the close off to NavigationHelper with code 0 and no result data.
                NavigationHelper.Companion.from(fragment).finish(0, null);
            }
        }
    }

    public static final class RefreshClickListener implements View.OnClickListener {
        protected CTRStartUseAgreementFragment fragment;

        public CTRStartUseAgreementFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            CTRStartUseAgreementFragment fragment = this.fragment;
            // Here the tap is logged before the debounce check, so dropped taps are still
            // recorded; only onRefresh is debounced.
            AnalyticsTracker analyticsTracker = fragment.mFireBaseAnalyticsHelper;
            if (analyticsTracker == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mFireBaseAnalyticsHelper");
            }
            analyticsTracker.logEvent("CTRStartUseAgreementFragment", "btn_refresh_click");
            boolean isDoubleClick;
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                isDoubleClick = false;
            } else {
                isDoubleClick = true;
            }
            if (!isDoubleClick) {
                fragment.onRefresh();
            }
        }
    }
}
