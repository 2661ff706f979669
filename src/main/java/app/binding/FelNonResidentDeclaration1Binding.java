/*
 * Binds a non-resident declaration screen's views to its fragment and view model. The fragment
 * supplies the submit button's click handler. The view model's isConfirmed field drives the root
 * layout's visibility, and its selectedIndex LiveData drives the button's enabled state. Setters
 * and change callbacks OR bits into dirtyFlags and request a rebind; executeBindings then takes
 * and clears those bits under the lock and touches only views whose inputs changed. On an accepted
 * click, the listener logs an event, copies three view-model answers into the shared session and
 * navigates to one of two next screens.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.AnalyticsTracker;
import app.bank.info.AccountInfoCache;
import app.dialog2.NavigationHelper;
import app.remit.model.PurposeType;
import debounce.ClickDebouncer;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.FELNonResidentDeclaration1Fragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.FELNonResidentDeclaration1ViewModel;
import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings("all")
public final class FelNonResidentDeclaration1Binding extends FelNonResidentDeclarationBinding {

    /**
     * Maps layout view ids to slots in the bindings array; slots 0 and 1 are not listed here, and
     * the constructor reads them as the root layout and the submit button.
     */
    public static final SparseIntArray viewIdToKey;

    public final LinearLayout rootLayout;

    /**
     * Created on the first bind with a fragment and then reused; only its fragment field is
     * refreshed on later binds.
     */
    public FragmentClickListener clickListener;

    /**
     * Bit 0x1 is an isConfirmed change, 0x2 a selectedIndex change, 0x4 a new fragment, 0x8 a new
     * view model and 0x10 a full invalidate.
     */
    public long dirtyFlags = -1L;

    public FelNonResidentDeclaration1Binding(View root, DataBindingComponent bindingComponent) {
        // Twelve slots cover indices 0 through 11, the highest index used by the table and
        // constructor.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 12, null, viewIdToKey));
    }

    // The views are mapped once and handed over here.
    private FelNonResidentDeclaration1Binding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (Button) bindings[1], (WebView) bindings[6], (TextView) bindings[9], (TextView) bindings[8], (RecyclerView) bindings[10]);
        submitButton.setTag(null);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        // Tagging the root view lets this binding be looked up from the view later.
        root.setTag(R.id.dataBinding, this);
        // Setting 0x10 makes the first executeBindings pass update every bound view.
        invalidateAll();
    }

    @Override
    public final void setFragment(FELNonResidentDeclaration1Fragment fragment) {
        this.mFragment = fragment;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        // Property id 2 is the same id setVariable routes to setFragment.
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final void setViewModel(FELNonResidentDeclaration1ViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        // Property id 4 is the same id setVariable routes to setViewModel.
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshotting and clearing under the lock means a change arriving mid-bind sets fresh
            // bits and causes another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        FELNonResidentDeclaration1Fragment fragment = this.mFragment;
        FELNonResidentDeclaration1ViewModel viewModel = this.mViewModel;
        FragmentClickListener listener = null;
        int layoutVisibility = View.VISIBLE;
        boolean buttonEnabled = false;
        // Mask 0x14 means a new fragment or a full invalidate; with a null fragment the listener
        // stays null and the button's click listener is cleared.
        if ((dirtyFlags & 0x14L) != 0L) {
            if (fragment != null) {
                FragmentClickListener cachedListener = clickListener;
                if (cachedListener == null) {
                    cachedListener = new FragmentClickListener();
                    clickListener = cachedListener;
                }
                listener = cachedListener;
                cachedListener.fragment = fragment;
            }
        }
        if ((dirtyFlags & 0x1bL) != 0L) {
            if ((dirtyFlags & 0x19L) != 0L) {
                ObservableField<Boolean> isConfirmed = viewModel != null ? viewModel.isConfirmed() : null;
                // Registering in slot 0 makes later isConfirmed changes arrive in onFieldChange as
                // localFieldId 0; a null field leaves the layout GONE.
                updateRegistration(0, isConfirmed);
                boolean confirmed = safeUnbox(isConfirmed != null ? isConfirmed.get() : null);
                if ((dirtyFlags & 0x19L) != 0L) {
                    dirtyFlags |= confirmed ? 0x40L : 0x20L;
                }
                // The layout shows only once isConfirmed
                // is true.
                layoutVisibility = confirmed ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1aL) != 0L) {
                LiveData<Integer> selectedIndex = viewModel != null ? viewModel.getSelectedIndex() : null;
                // Slot 1 links this LiveData to onFieldChange case 1.
                updateLiveDataRegistration(1, selectedIndex);
                // The button is enabled for any index of 0 or more; for example a value of 2
                // enables it and -1 disables it.
                buttonEnabled = safeUnbox(safeUnbox(selectedIndex != null ? selectedIndex.getValue() : null)) > -1;
                if ((dirtyFlags & 0x1aL) != 0L) {
                    dirtyFlags |= buttonEnabled ? 0x100L : 0x80L;
                }
            }
        }
        // Each view update is gated by the same mask that computed its value, so unrelated changes
        // leave it untouched.
        if ((dirtyFlags & 0x1aL) != 0L) {
            submitButton.setEnabled(buttonEnabled);
        }
        if ((dirtyFlags & 0x14L) != 0L) {
            submitButton.setOnClickListener(listener);
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            rootLayout.setVisibility(layoutVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit, including one set by a callback after the last snapshot, means a
            // rebind is still owed.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration in
        // executeBindings.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelIsConfirmed((ObservableField<Boolean>) object, fieldId);
            }
            case 1: {
                return onChangeViewModelSelectedIndex((LiveData<Integer>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModelIsConfirmed(ObservableField<Boolean> viewModelIsConfirmed,
            int fieldId) {
        // Only fieldId 0 marks the field dirty; other ids return false and trigger no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedIndex(LiveData<Integer> viewModelSelectedIndex,
            int fieldId) {
        // As with isConfirmed, only fieldId 0 sets the selectedIndex bit.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell the variable does not belong to this
        // layout.
        if (2 == variableId) {
            setFragment((FELNonResidentDeclaration1Fragment) variable);
        } else if (4 == variableId) {
            setViewModel((FELNonResidentDeclaration1ViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    static {
        // Built once per class load and shared by every instance's constructor.
        viewIdToKey = new SparseIntArray();
        viewIdToKey.put(R.id.scroll_view, 2);
        viewIdToKey.put(R.id.cell_constract_detail_item, 3);
        viewIdToKey.put(R.id.lbl_declaration_des_title, 4);
        viewIdToKey.put(R.id.lbl_declaration_des_english_title, 5);
        viewIdToKey.put(R.id.lbl_declaration_des1_text, 6);
        viewIdToKey.put(R.id.maturity_handling_select_divider, 7);
        viewIdToKey.put(R.id.lbl_declaration_des2_text, 8);
        viewIdToKey.put(R.id.lbl_declaration_des2_english_text, 9);
        viewIdToKey.put(R.id.list_remit_purpose_select, 10);
        viewIdToKey.put(R.id.lbl_next, 11);
    }
    /**
     * Static so it holds only the fragment it is given, which executeBindings replaces on each
     * rebind with a fragment.
     */
    public static final class FragmentClickListener implements View.OnClickListener {

        protected FELNonResidentDeclaration1Fragment fragment;

        public FELNonResidentDeclaration1Fragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            FELNonResidentDeclaration1Fragment fragment = this.fragment;
            // Throws NullPointerException here if no fragment has been bound yet.
            fragment.getClass();
            Intrinsics.checkNotNullParameter(view, "view");
            // Clicks within 500 ms of the previous accepted one are ignored.
            boolean ignored;
            // The timestamp is shared by every user of ClickDebouncer: with a last accepted click
            // at 1000 ms, a click at 1300 ms is ignored and one at 1600 ms is accepted and becomes
            // the new reference.
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                ignored = false;
            } else {
                ignored = true;
            }
            if (!ignored) {
                AnalyticsTracker tracker = fragment.analyticsTracker;
                if (tracker == null) {
                    // An unset tracker stops the click with an exception before any session data
                    // is written.
                    Intrinsics.throwUninitializedPropertyAccessException("mFireBaseAnalyticsHelper");
                    throw null;
                }
                tracker.logEvent("FELNonResidentDeclaration1Fragment", "btn_next_click");
                // Each answer must be non-null or checkNotNull throws, leaving the session partly
                // updated with the earlier answers.
                Object purposeSelect = fragment.getViewModel().getAnswerFour().getValue();
                Intrinsics.checkNotNull(purposeSelect);
                AccountInfoCache.instance.session.setMRemitteePurposeSelect((String) purposeSelect);
                Object purposeText = fragment.getViewModel().getAnswerTwo().getValue();
                Intrinsics.checkNotNull(purposeText);
                AccountInfoCache.instance.session.setMRemitPurposeText2((String) purposeText);
                Object purposeEnglishText = fragment.getViewModel().getAnswerThree().getValue();
                Intrinsics.checkNotNull(purposeEnglishText);
                AccountInfoCache.instance.session.setRemitPurposeEnglishText2((String) purposeEnglishText);
                // Choosing the OTHERS purpose goes to the third declaration screen; every other
                // purpose goes to the second.
                if (Intrinsics.areEqual(fragment.getViewModel().getAnswerFour().getValue(), PurposeType.OTHERS.getValue())) {
                    NavigationHelper.pendingNavigator.getClass();
                    NavigationHelper.PendingNavigator.forFragment(fragment).navigate(R.id.action_residentDeclaration1Fragment_to_residentDeclaration3Fragment);
                } else {
                    NavigationHelper.pendingNavigator.getClass();
                    NavigationHelper.PendingNavigator.forFragment(fragment).navigate(R.id.action_residentDeclaration1Fragment_to_residentDeclaration2Fragment);
                }
            }
        }
    }
}
