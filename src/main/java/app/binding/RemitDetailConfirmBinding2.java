/*
 * Binds a remittance confirmation screen so that its modify button calls back into a
 * RemitDetailConfirmFragment. setFragment marks bit 0x1 and asks for a rebind, and executeBindings
 * reuses one ModifyClickListener, points it at the fragment and attaches it, or removes it while
 * the fragment is null. On a tap that passes the shared 500 ms debounce, the listener records a
 * Popinfo event and an analytics event. If the saved execution status equals the not-executed
 * value, it pops the back stack to one of three input screens chosen by the stored transfer method
 * code; otherwise it shows guidance through the fragment's guidance view model.
 */
package app.binding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.Objects;

import app.analytics.AnalyticsTracker;
import app.bank.info.AccountInfoCache;
import app.dialog2.NavigationHelper;
import app.prefs.AppPreferences;
import constants.ExecutionStatus;
import app.remit.model.BranchNameKey;
import debounce.ClickDebouncer;
import jp.quavalor.popinfo.sdk.Popinfo;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.component.AccountComponentViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.component.HandlingResultConfirmationGuidanceProcessComponentViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitDetailConfirmFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitDetailConfirmViewModel;

public final class RemitDetailConfirmBinding2 extends RemitDetailConfirmBinding {

    /**
     * Slots 2 to 25 hold views found by id; the scroll view in slot 0 and the button in slot 1 are
     * found from tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lbl_remittee_des_text, 2);
        sViewsWithIds.put(R.id.lbl_remittee_text, 3);
        sViewsWithIds.put(R.id.lbl_content_confirm_text, 4);
        sViewsWithIds.put(R.id.remit_preview, 5);
        sViewsWithIds.put(R.id.lbl_remittee_account_text, 6);
        sViewsWithIds.put(R.id.lbl_remittee_account_id, 7);
        sViewsWithIds.put(R.id.lbl_remittee_account_name_kana, 8);
        sViewsWithIds.put(R.id.lbl_remittee_account_name_kanji, 9);
        sViewsWithIds.put(R.id.lbl_total_amount_text, 10);
        sViewsWithIds.put(R.id.lbl_total_amount, 11);
        sViewsWithIds.put(R.id.lbl_amount_text, 12);
        sViewsWithIds.put(R.id.lbl_remittee_amount_text, 13);
        sViewsWithIds.put(R.id.lbl_original_text_area, 14);
        sViewsWithIds.put(R.id.lbl_original_text, 15);
        sViewsWithIds.put(R.id.original_preview, 16);
        sViewsWithIds.put(R.id.lbl_original_account_text, 17);
        sViewsWithIds.put(R.id.lbl_original_account_id, 18);
        sViewsWithIds.put(R.id.lbl_original_account_name_kana, 19);
        sViewsWithIds.put(R.id.lbl_original_account_name_kanji, 20);
        sViewsWithIds.put(R.id.lbl_client_not_necessary_text, 21);
        sViewsWithIds.put(R.id.lbl_client_not_necessary, 22);
        sViewsWithIds.put(R.id.divider_top, 23);
        sViewsWithIds.put(R.id.layout_app_qr, 24);
        sViewsWithIds.put(R.id.divider_bottom, 25);
    }
    // listeners
    public ModifyClickListener mFragmentModifyClickListenerAndroidViewViewOnClickListener;
    // bit 0 (0x1L): fragment, bit 2 (0x4L): full rebind
    public long mDirtyFlags = -1L;

    // Layout names of the superclass views: the modify button and the root scroll view.
    private final Button modifyBtn = confirmButton;
    /**
     * These initializers run after the super constructor and before the constructor body, so both
     * aliases are set when setTag is called on them.
     */
    private final ScrollView rootScrollview = scrollView;

    public RemitDetailConfirmBinding2(View root, DataBindingComponent bindingComponent) {
        // 26 slots: 0 is the root scroll view, 1 is the modify button, and 2 to 25 are the id-only
        // views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
    }

    private RemitDetailConfirmBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This parent constructor takes the root first and the binding component last, with the
        // button, the scroll view and eleven text views in between, in the order given.
        super(root,
            (Button) bindings[1],
            (ScrollView) bindings[0],
            (TextView) bindings[12], // 12:lbl_amount_text
            (TextView) bindings[22], // 22:lbl_client_not_necessary
            (TextView) bindings[18], // 18:lbl_original_account_id
            (TextView) bindings[19], // 19:lbl_original_account_name_kana
            (TextView) bindings[20], // 20:lbl_original_account_name_kanji
            (TextView) bindings[7], // 7:lbl_remittee_account_id
            (TextView) bindings[8], // 8:lbl_remittee_account_name_kana
            (TextView) bindings[9], // 9:lbl_remittee_account_name_kanji
            (TextView) bindings[13], // 13:lbl_remittee_amount_text
            (TextView) bindings[11], // 11:lbl_total_amount
            bindingComponent
        );
        // views with ids but without fields are only type-checked
        View dividerBottom = (View) bindings[25];
        View dividerTop = (View) bindings[23];
        FrameLayout layoutAppQr = (FrameLayout) bindings[24];
        TextView lblClientNotNecessaryText = (TextView) bindings[21];
        TextView lblContentConfirmText = (TextView) bindings[4];
        TextView lblOriginalAccountText = (TextView) bindings[17];
        TextView lblOriginalText = (TextView) bindings[15];
        LinearLayout lblOriginalTextArea = (LinearLayout) bindings[14];
        TextView lblRemitteeAccountText = (TextView) bindings[6];
        TextView lblRemitteeDesText = (TextView) bindings[2];
        LinearLayout lblRemitteeText = (LinearLayout) bindings[3];
        TextView lblTotalAmountText = (TextView) bindings[10];
        LinearLayout originalPreview = (LinearLayout) bindings[16];
        LinearLayout remitPreview = (LinearLayout) bindings[5];
        this.modifyBtn.setTag(null);
        this.rootScrollview.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The first bind runs before any fragment is set, so the modify button starts with no
        // listener.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 lies within mask 0x5, so a full rebind re-attaches the modify listener.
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
            setFragment((RemitDetailConfirmFragment) variable);
        }
        else if (4 == variableId) {
            RemitDetailConfirmViewModel viewModel = (RemitDetailConfirmViewModel) variable;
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
    public final void setFragment(RemitDetailConfirmFragment Fragment) {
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
        // No observable fields are registered here, so field changes never ask for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RemitDetailConfirmFragment fragment = mFragment;
        ModifyClickListener fragmentModifyClickListenerAndroidViewViewOnClickListener = null;

        // With a null fragment the local stays null, and the setter below clears the button's
        // listener.
        if ((dirtyFlags & 0x5L) != 0 && fragment != null) {
            fragmentModifyClickListenerAndroidViewViewOnClickListener = (mFragmentModifyClickListenerAndroidViewViewOnClickListener == null) ? (mFragmentModifyClickListenerAndroidViewViewOnClickListener = new ModifyClickListener()) : mFragmentModifyClickListenerAndroidViewViewOnClickListener;
            fragmentModifyClickListenerAndroidViewViewOnClickListener.value = fragment;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.modifyBtn.setOnClickListener(fragmentModifyClickListenerAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static final class ModifyClickListener implements View.OnClickListener {
        public RemitDetailConfirmFragment value;

        @Override
        public final void onClick(View arg0) {
            RemitDetailConfirmFragment fragment = this.value;
            // ignore taps that follow the previous one within 500 ms
            boolean tooSoon;
            // Shares its static time with the other debounced listeners: if another debounced
            // button was accepted 200 ms earlier, this tap is dropped and the time is left
            // unchanged.
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                tooSoon = false;
            } else {
                tooSoon = true;
            }
            if (!tooSoon) {
                Popinfo.trackEvent(fragment.getContext(), "remitConfirm.modify.click", null);
                AnalyticsTracker analyticsHelper = fragment.mFireBaseAnalyticsHelper;
                analyticsHelper.logEvent("RemitDetailConfirmFragment", "btn_fix_click");
                AppPreferences prefManager = fragment.mPrefManager;
                // The status from preferences is compared with the int value of
                // ExecutionStatus.Not_Executed; any other value leads to the guidance branch.
                if (prefManager.getExecutionStatus() == ExecutionStatus.Not_Executed.getValue()) {
                    // go back to the input screen of the item that was entered last
                    String selfInputItem = AccountInfoCache.instance.session.getRemitteeAccountInfo().getTransferMethodKbn();
                    if (Objects.equals(selfInputItem, BranchNameKey.SELF_ACCOUNT_NO.code())) {
                        // Navigation is driven from the parent fragment; requireParentFragment
                        // throws IllegalStateException if this fragment has none.
                        Fragment parentFragment = fragment.requireParentFragment();
                        NavigationHelper.Companion.of(parentFragment).popBackStackTo(R.id.remitInputAccountIdFragment, false);
                    } else if (Objects.equals(selfInputItem, BranchNameKey.SELF_BRANCH_NAME.code())) {
                        Fragment parentFragment = fragment.requireParentFragment();
                        NavigationHelper.Companion.of(parentFragment).popBackStackTo(R.id.remitInputBranchCodeFragment, false);
                    } else {
                        Fragment parentFragment = fragment.requireParentFragment();
                        // Any code other than the two compared above, null included, returns to
                        // remitDetailInputFragment.
                        NavigationHelper.Companion.of(parentFragment).popBackStackTo(R.id.remitDetailInputFragment, false);
                    }
                } else {
                    HandlingResultConfirmationGuidanceProcessComponentViewModel guidanceViewModel = fragment.mHandlingResultConfirmationGuidanceProcessComponentViewModel;
                    // requireContext throws IllegalStateException if the fragment is not attached;
                    // the guidance is shown with the fragment's child fragment manager and its
                    // account view model.
                    Context context = fragment.requireContext();
                    FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                    AccountComponentViewModel accountViewModel = fragment.mAccountComponentViewModel;
                    guidanceViewModel.showGuidance(context, childFragmentManager, accountViewModel);
                }
            }
        }
    }
}
