/*
 * Binds the fixed-term section of the new-deposit screen. A fragment and a view model arrive
 * through setVariable or the setters, which set dirty bits and request a rebind. executeBindings
 * takes and clears those bits, attaches four cached click listeners that act on the fragment, and
 * shows or hides the title and content layout from the view model's observable range flag, whose
 * changes come back through onFieldChange. Each listener ignores a tap that comes within 500 ms of
 * the last accepted tap stored in the static ClickDebouncer stamp. The listeners open an external
 * web page, navigate to period selection with the parameter list, show an amount-selection dialog,
 * or flip a detail toggle held in the view model.
 */
package app.mortgage.databinding;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableField;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.AnalyticsTracker;
import app.bank.info.AccountInfoCache;
import app.bank.info.RunningInfo;
import app.dialog2.NavigationHelper;

import handler.ViewHandler;
import handler.ViewHandlerHolder;

import java.util.ArrayList;

import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.data.MortgageDepositListParameter;
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.data.MortgageNewDepositFixedParameter;
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui.MortgageBasisMoneySelectDialogFragment;
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui.MortgageNewDepositFixedTermFragment;
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui.MortgageTermSelectListener;
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.viewmodel.MortgageNewDepositFixedViewModel;

import kotlin.jvm.internal.Intrinsics;

import debounce.ClickDebouncer;

@SuppressWarnings("unchecked")
public final class MortgageNewDepositFixedTermBinding2 extends MortgageNewDepositFixedTermBinding {
    /**
     * Maps view IDs that have no binding tag to slots 6 to 33 of the 34-slot array that
     * mapBindings fills. Slots 0 to 5 are the root and the tagged views.
     */
    public static final SparseIntArray VIEW_INDICES;
    /**
     * Each listener is cached per binding and reused; executeBindings only swaps its fragment
     * reference.
     */
    public DetailLinkClickListener mDetailLinkListener;
    public NewDepositClickListener mNewDepositListener;
    public ShowListDialogListener mShowListDialogListener;
    public ToggleDetailListener mToggleDetailListener;

    // bit 0: visibility observable, bit 1: fragment, bit 2: view model, bit 3: rebind all
    public long mDirtyFlags = -1L;

    static {
        VIEW_INDICES = new SparseIntArray();
        VIEW_INDICES.put(R.id.title_icon, 6);
        VIEW_INDICES.put(R.id.lbl_fixed_term_label_text, 7);
        VIEW_INDICES.put(R.id.lbl_fixed_term_explain_text, 8);
        VIEW_INDICES.put(R.id.layout_detail_frame, 9);
        VIEW_INDICES.put(R.id.img_fixed_term_minus, 10);
        VIEW_INDICES.put(R.id.layout_detail_content, 11);
        VIEW_INDICES.put(R.id.divide_view1, 12);
        VIEW_INDICES.put(R.id.lbl_fixed_term_advantage_text, 13);
        VIEW_INDICES.put(R.id.lbl_fixed_term_advantage, 14);
        VIEW_INDICES.put(R.id.divide_view2, 15);
        VIEW_INDICES.put(R.id.lbl_fixed_term_deposit_period_text, 16);
        VIEW_INDICES.put(R.id.lbl_fixed_term_deposit_period, 17);
        VIEW_INDICES.put(R.id.divide_view3, 18);
        VIEW_INDICES.put(R.id.lbl_fixed_term_deposit_amout_text, 19);
        VIEW_INDICES.put(R.id.lbl_fixed_term_deposit_amout, 20);
        VIEW_INDICES.put(R.id.divide_view4, 21);
        VIEW_INDICES.put(R.id.lbl_fixed_term_interest_rate_text, 22);
        VIEW_INDICES.put(R.id.lbl_fixed_term_interest_rate, 23);
        VIEW_INDICES.put(R.id.layout_new_content, 24);
        VIEW_INDICES.put(R.id.title_icon1, 25);
        VIEW_INDICES.put(R.id.lbl_fixed_term_text, 26);
        VIEW_INDICES.put(R.id.lbl_fixed_term_deposit_amout_list_text, 27);
        VIEW_INDICES.put(R.id.img_fixed_term_deposit_amout_list_icon, 28);
        VIEW_INDICES.put(R.id.view_fixed_term_contents, 29);
        VIEW_INDICES.put(R.id.lbl_fixed_term_today_deposit_period_text, 30);
        VIEW_INDICES.put(R.id.lbl_fixed_term_today_interest_rate_text_layout, 31);
        VIEW_INDICES.put(R.id.lbl_fixed_term_today_interest_rate_text_, 32);
        VIEW_INDICES.put(R.id.cell_fixed_term_interest_rate, 33);
    }

    public MortgageNewDepositFixedTermBinding2(View itemView, DataBindingComponent component) {
        // mapBindings gathers 34 views: the highest slot, 33, plus one.
        this(itemView, component, mapBindings(component, itemView, 34, null, VIEW_INDICES));
    }

    private MortgageNewDepositFixedTermBinding2(View itemView, DataBindingComponent component, Object[] bindings) {
        // Each slot is cast to the type the superclass constructor takes, so a mismatched view in
        // the layout throws ClassCastException.
        super(component, itemView, (Button) bindings[5], (RecyclerView) bindings[33], (ImageView) bindings[10],
                (ConstraintLayout) bindings[11], (TextView) bindings[2], (TextView) bindings[27],
                (TextView) bindings[1], (TextView) bindings[4], (ConstraintLayout) bindings[3]);
        // Clears the tags that mapBindings used to find the tagged views.
        this.mActionButton.setTag(null);
        this.mTitleText.setTag(null);
        this.mDescriptionText.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        this.mNoteText.setTag(null);
        this.mLayoutContent.setTag(null);
        // Registers this binding on the root view so it can be looked up from the view.
        itemView.setTag(R.id.dataBinding, this);
        // Replaces the -1 starting value with bit 3 alone and schedules the first full pass.
        this.invalidateAll();
    }

    @Override
    public final void setFragment(MortgageNewDepositFixedTermFragment fragment) {
        // Bit 1 (value 2) matches only mask 10, so a new fragment rewires the four listeners but
        // does not read the visibility flag again.
        this.mFragment = fragment;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        this.notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final void setViewModel(MortgageNewDepositFixedViewModel viewModel) {
        // Bit 2 (value 4) matches only mask 13: the range observable is read and registered again,
        // and the listeners are left untouched.
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        this.notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long l = 0;
        int visibility = View.VISIBLE;
        // The flags are copied and reset under the lock, so bits set during binding are handled in
        // the next pass.
        synchronized (this) {
            l = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ShowListDialogListener showListDialogListener;
        ToggleDetailListener toggleDetailListener;
        NewDepositClickListener newDepositListener;
        DetailLinkClickListener detailLinkListener;
        MortgageNewDepositFixedTermFragment fragment = this.mFragment;
        MortgageNewDepositFixedViewModel viewModel = this.mViewModel;
        // There are three cases. If neither the fragment bit nor the rebind bit is set, the
        // listeners stay null and are not applied. If the fragment bit is set but there is no
        // fragment, null listeners are applied and the click handlers are cleared. Otherwise each
        // cached listener is created if needed and pointed at the fragment.
        if ((l & 10) == 0) {
            showListDialogListener = null;
            toggleDetailListener = null;
            newDepositListener = null;
            detailLinkListener = null;
        } else if (fragment == null) {
            showListDialogListener = null;
            toggleDetailListener = null;
            newDepositListener = null;
            detailLinkListener = null;
        } else {
            // Each listener is created once and kept in its field; only the fragment reference
            // changes between passes.
            showListDialogListener = this.mShowListDialogListener;
            if (showListDialogListener == null) {
                showListDialogListener = new ShowListDialogListener();
                this.mShowListDialogListener = showListDialogListener;
            }
            showListDialogListener.fragment = fragment;
            toggleDetailListener = this.mToggleDetailListener;
            if (toggleDetailListener == null) {
                toggleDetailListener = new ToggleDetailListener();
                this.mToggleDetailListener = toggleDetailListener;
            }
            toggleDetailListener.fragment = fragment;
            newDepositListener = this.mNewDepositListener;
            if (newDepositListener == null) {
                newDepositListener = new NewDepositClickListener();
                this.mNewDepositListener = newDepositListener;
            }
            newDepositListener.fragment = fragment;
            detailLinkListener = this.mDetailLinkListener;
            if (detailLinkListener == null) {
                detailLinkListener = new DetailLinkClickListener();
                this.mDetailLinkListener = detailLinkListener;
            }
            detailLinkListener.fragment = fragment;
        }

        // Mask 13 covers bit 0 (observable changed), bit 2 (view model) and bit 3 (rebind all).
        // Example: flags 1 from onFieldChange give 1 & 13 = 1, so the visibility is recomputed,
        // while 1 & 10 = 0 leaves the listeners as they are.
        if ((l & 13) != 0) {
            ObservableField isContentVisible = null;
            if (viewModel != null) {
                isContentVisible = viewModel.isRangeDisplay();
            }
            // Subscribes to the range observable as local field 0, replacing any earlier one. With
            // a null view model the registration is cleared.
            updateRegistration(0, isContentVisible);
            // A null field or a null value unboxes to false, so the title and the content stay
            // hidden until the view model holds true.
            boolean contentVisible = ViewDataBinding.safeUnbox(
                    isContentVisible != null ? (Boolean) isContentVisible.get() : null);
            if ((l & 13) != 0) {
                l |= ((long) (contentVisible ? 32 : 16));
            }
            // For example, contentVisible false collapses
            // the title and the content so they take no space.
            visibility = contentVisible ? View.VISIBLE : View.GONE;
        }

        // Applied only under mask 10. The action button gets the new-deposit listener, the
        // description text the detail toggle, the note text the web-page link, and the content
        // layout the amount dialog.
        if ((l & 10) != 0) {
            this.mActionButton.setOnClickListener(newDepositListener);
            (this
                    .mDescriptionText)
                    .setOnClickListener(toggleDetailListener);
            (this
                    .mNoteText)
                    .setOnClickListener(detailLinkListener);
            (this
                    .mLayoutContent)
                    .setOnClickListener(showListDialogListener);
        }

        // Runs only under mask 13, so the visibility applied here is always the value computed
        // above, never the VISIBLE default.
        if ((l & 13) != 0) {
            (this.mTitleText).setVisibility(visibility);
            (this
                    .mLayoutContent).setVisibility(visibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any dirty bit is set, including bit 3 from the constructor until the
            // first pass.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets exactly bit 3, which matches both mask 10 and mask 13, so both the listener
            // block and the visibility block run.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object value, int fieldId) {
        // Only local field 0, the range observable registered by executeBindings, is tracked.
        switch (localFieldId) {
            case 0: {
                ObservableField isContentVisible = (ObservableField) value;
                // Only whole-field changes (id 0) mark the binding dirty; other ids return false.
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    // Bit 0 causes the visibility block to run on the next pass; returning true
                    // asks the superclass for a rebind.
                    this.mDirtyFlags |= 1;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Ids 2 and 4 go to the typed setters, and a value of the wrong type throws
        // ClassCastException. Any other id returns false.
        switch (variableId) {
            case 2: {
                this.setFragment((MortgageNewDepositFixedTermFragment) value);
                break;
            }
            case 4: {
                this.setViewModel((MortgageNewDepositFixedViewModel) value);
                break;
            }
            default: {
                return false;
            }
        }
        return true;
    }

    /**
     * Logs the tap, then opens a fixed web page in an external app.
     */
    public static final class DetailLinkClickListener implements View.OnClickListener {
        protected MortgageNewDepositFixedTermFragment fragment;

        public MortgageNewDepositFixedTermFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            MortgageNewDepositFixedTermFragment fragment = this.fragment;
            // Throws NullPointerException here when the listener has no fragment.
            fragment.getClass();
            Intrinsics.checkNotNullParameter(view, "view");
            // Taps within 500 ms of the previous one are ignored
            boolean isDoubleClick;
            // The stamp is static and shared. Example: after a tap accepted at 1700 ms, a tap at
            // 2000 ms gives 300 and is ignored, and the stamp stays at 1700.
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                isDoubleClick = false;
            } else {
                isDoubleClick = true;
            }
            if (!isDoubleClick) {
                AnalyticsTracker analyticsHelper = fragment.firebaseAnalyticsHelper;
                // Both the analytics helper and the parent fragment reference must be initialized
                // before logging, or UninitializedPropertyAccessException is thrown. The parent
                // reference is only checked here, not used.
                if (analyticsHelper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mFireBaseAnalyticsHelper");
                    throw null;
                }
                if (fragment.newDepositFragment == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mParentFragment");
                    throw null;
                }
                analyticsHelper.logEvent("MortgageNewDepositFragment", "view_fixed_term_detail_click");
                // Any exception from parsing the address or starting the view intent, such as
                // having no app that can handle it, is caught, and the tap ends with nothing
                // shown.
                try {
                    Uri uri = Uri.parse("https://www.bank.example/kinri/kinri.html");
                    Intrinsics.checkNotNullExpressionValue(uri, "parse(...)");
                    fragment.startActivity(new Intent("android.intent.action.VIEW", uri));
                } catch (Exception e) {
                    e.getMessage();
                }
            }
        }
    }

    /**
     * Navigates to the deposit-period selection screen and passes the view model's fixed-term
     * parameters.
     */
    public static final class NewDepositClickListener implements View.OnClickListener {
        protected MortgageNewDepositFixedTermFragment fragment;

        public MortgageNewDepositFixedTermFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            MortgageNewDepositFixedTermFragment fragment = this.fragment;
            fragment.getClass();
            Intrinsics.checkNotNullParameter(view, "view");
            // Taps within 500 ms of the previous one are ignored
            boolean isDoubleClick;
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                isDoubleClick = false;
            } else {
                isDoubleClick = true;
            }
            if (!isDoubleClick) {
                AnalyticsTracker analyticsHelper = fragment.firebaseAnalyticsHelper;
                if (analyticsHelper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mFireBaseAnalyticsHelper");
                    throw null;
                }
                if (fragment.newDepositFragment == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mParentFragment");
                    throw null;
                }
                analyticsHelper.logEvent("MortgageNewDepositFragment", "btn_fixed_term_new_deposit_click");
                // The session held in AccountInfoCache must be non-null, because the getClass call
                // below throws otherwise.
                RunningInfo session = AccountInfoCache.INSTANCE.session;
                session.getClass();
                // Stores the value 3 as the mortgage transition flag on the shared session before
                // navigating.
                session.setMortgageTransitionOriginalFlag("3");
                MortgageDepositListParameter listParameter = new MortgageDepositListParameter();
                MortgageNewDepositFixedViewModel viewModel = fragment.mViewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                    throw null;
                }
                ArrayList<MortgageNewDepositFixedParameter> fixedParameters = viewModel.getParameterList();
                // A null list throws here instead of being stored in the parameter.
                Intrinsics.checkNotNullParameter(fixedParameters, "<set-?>");
                listParameter.parameter = fixedParameters;
                Bundle bundle = new Bundle();
                // The parameter travels in the navigation arguments under the key NaviParameter.
                bundle.putParcelable("NaviParameter", listParameter);
                NavigationHelper.Companion.getClass();
                // Builds a navigator for this fragment and follows the action from the new-deposit
                // screen to period selection.
                NavigationHelper.PendingNavigator.forFragment(fragment)
                        .navigateWithArgs(R.id.action_mortgageNewDepositFragment_to_mortgageDepositPeriodSelectFragment, bundle);
            }
        }
    }

    /**
     * Swaps whatever dialog the shared view handler shows for the amount-selection dialog.
     */
    public static final class ShowListDialogListener implements View.OnClickListener {
        protected MortgageNewDepositFixedTermFragment fragment;

        public MortgageNewDepositFixedTermFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            MortgageNewDepositFixedTermFragment fragment = this.fragment;
            fragment.getClass();
            Intrinsics.checkNotNullParameter(view, "view");
            // Taps within 500 ms of the previous one are ignored
            boolean isDoubleClick;
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                isDoubleClick = false;
            } else {
                isDoubleClick = true;
            }
            if (!isDoubleClick) {
                ViewHandler viewHandler = ViewHandlerHolder.viewHandler;
                if (viewHandler == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewHandler");
                    throw null;
                }
                // The shared handler is asked to dismiss its dialog before the new one is created.
                // An unset holder throws first.
                viewHandler.dismissDialog();
                Object companion = MortgageBasisMoneySelectDialogFragment.Companion;
                MortgageNewDepositFixedViewModel viewModel = fragment.mViewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                    throw null;
                }
                // The dialog receives the view model's selected term index, its stage names, and a
                // listener that wraps the fragment.
                int selectedIndex = viewModel.getSelectedTermIndex();
                ArrayList<String> amountList = viewModel.getStageNames();
                MortgageTermSelectListener listener = new MortgageTermSelectListener(fragment);
                MortgageBasisMoneySelectDialogFragment dialog = new MortgageBasisMoneySelectDialogFragment(selectedIndex,
                        amountList, listener);
                FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
                Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "getParentFragmentManager(...)");
                // Shown on the parent fragment manager, with the dialog class's simple name as its
                // tag.
                dialog.show(parentFragmentManager, MortgageBasisMoneySelectDialogFragment.class.getSimpleName());
            }
        }
    }

    /**
     * Flips the view model's input-enabled LiveData and logs whether the plus or the minus control
     * was tapped.
     */
    public static final class ToggleDetailListener implements View.OnClickListener {
        protected MortgageNewDepositFixedTermFragment fragment;

        public MortgageNewDepositFixedTermFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            MortgageNewDepositFixedTermFragment fragment = this.fragment;
            fragment.getClass();
            Intrinsics.checkNotNullParameter(view, "view");
            // Taps within 500 ms of the previous one are ignored
            boolean isDoubleClick;
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                isDoubleClick = false;
            } else {
                isDoubleClick = true;
            }
            if (!isDoubleClick) {
                MortgageNewDepositFixedViewModel viewModel = fragment.mViewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                    throw null;
                }
                // TRUE logs the plus event; false or null logs the minus event. Example: a value
                // of true logs plus and is then set to false below.
                if (Intrinsics.areEqual(viewModel.isInputEnabled().getValue(), Boolean.TRUE)) {
                    AnalyticsTracker analyticsHelper = fragment.firebaseAnalyticsHelper;
                    if (analyticsHelper == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mFireBaseAnalyticsHelper");
                        throw null;
                    }
                    if (fragment.newDepositFragment == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mParentFragment");
                        throw null;
                    }
                    analyticsHelper.logEvent("MortgageNewDepositFragment", "img_fixed_term_plus_click");
                } else {
                    AnalyticsTracker analyticsHelper = fragment.firebaseAnalyticsHelper;
                    if (analyticsHelper == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mFireBaseAnalyticsHelper");
                        throw null;
                    }
                    if (fragment.newDepositFragment == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mParentFragment");
                        throw null;
                    }
                    analyticsHelper.logEvent("MortgageNewDepositFragment", "img_fixed_term_minus_click");
                }
                // Reads the view model field again, and throws if it is unset.
                MortgageNewDepositFixedViewModel currentViewModel = fragment.mViewModel;
                if (currentViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                    throw null;
                }
                androidx.lifecycle.MutableLiveData<Boolean> detailToggleState = currentViewModel.isInputEnabled();
                Object value = detailToggleState.getValue();
                // A null value takes the minus logging branch above but throws here, so the toggle
                // needs a Boolean to be set.
                Intrinsics.checkNotNull(value);
                // LiveData.setValue must be called on the main thread, which is the thread click
                // handlers run on.
                detailToggleState.setValue(!(Boolean) value);
            }
        }
    }
}
