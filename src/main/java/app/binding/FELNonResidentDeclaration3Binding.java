/*
 * Binds a declaration screen's layout to its fragment and view model. The view model's boolean
 * observable field decides whether the root layout is shown, its selected-index LiveData enables a
 * button once the index is above -1, and the fragment is wired into two click listeners. Setters
 * and change callbacks only raise bits in dirtyFlags under the object lock and request a rebind,
 * while executeBindings() later takes and clears those bits and refreshes only the views whose
 * bits are set. Both listeners pass a shared static debounce check and log an analytics event
 * before navigating: back goes up through the parent fragment's navigation controller, and next
 * either opens an error screen or stores two answers in the shared running info before opening a
 * confirmation screen.
 */
package app.binding;
import androidx.lifecycle.MutableLiveData;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.bank.info.AccountInfoCache;
import app.bank.info.RunningInfo;
import debounce.ClickDebouncer;
import app.dialog2.NavigationHelper;
import app.remit.model.YesNo;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.FELNonResidentDeclaration3Fragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.FELNonResidentDeclaration3ViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class FELNonResidentDeclaration3Binding extends RemitNonResidentDeclaration3Binding {
    /**
     * Maps layout view ids to their slots in the bindings array filled by mapBindings(). Slots 0
     * to 2 hold the root and the two buttons whose tags the constructor clears, so these ids use 3
     * to 10, and 11 slots are requested.
     */
    public static final SparseIntArray viewIdMap;

    
    /**
     * Kept here because the superclass constructor is not given the root layout. Its visibility is
     * set in executeBindings().
     */
    public final ConstraintLayout rootLayout;

    static {
        SparseIntArray sparseIntArray2 = new SparseIntArray();
        viewIdMap = sparseIntArray2;
        sparseIntArray2.put(R.id.scroll_view, 3);
        sparseIntArray2.put(R.id.lbl_declaration_des_title, 4);
        sparseIntArray2.put(R.id.lbl_declaration_des_english_title, 5);
        sparseIntArray2.put(R.id.lbl_declaration_des_text, 6);
        sparseIntArray2.put(R.id.lbl_declaration_des_english_text, 7);
        sparseIntArray2.put(R.id.list_select_this_area, 8);
        sparseIntArray2.put(R.id.lbl_back, 9);
        sparseIntArray2.put(R.id.lbl_next, 10);
    }

    // Bits: 1 = content visibility, 2 = selected answer, 4 = fragment, 8 = view model, 16 = rebind all
    public long dirtyFlags = -1L;
    /**
     * Created lazily in executeBindings() and reused; later passes only replace the fragment it
     * holds.
     */
    public FELNonResidentDeclaration3Binding.FelBackClickListener backClickListener;
    public FELNonResidentDeclaration3Binding.FelNextClickListener nextClickListener;

    public FELNonResidentDeclaration3Binding(View view, DataBindingComponent dataBindingComponent) {
        // Asks for 11 slots, one past the highest index in viewIdMap, and hands the filled array
        // to the private constructor.
        this(view, dataBindingComponent, mapBindings(dataBindingComponent, view, 11, null, viewIdMap));
    }

    private FELNonResidentDeclaration3Binding(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        // The superclass gets slots 1 and 2 as the two buttons and slots 7, 6 and 8 as the two
        // English labels and the list, matching the indices put into viewIdMap.
        super(dataBindingComponent, view, (Button) bindings[1], (Button) bindings[2], (TextView) bindings[7], (TextView) bindings[6], (RecyclerView) bindings[8]);
        nextButton.setTag(null);
        cancelButton.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        // Stores this binding on the root view under the data binding id so it can be looked up
        // from the view. invalidateAll() then replaces the initial -1 with only the rebind-all
        // bit.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setFragment(FELNonResidentDeclaration3Fragment fELNonResidentDeclaration3Fragment) {
        // The field is written before bit 4 is raised so the next pass reads the new fragment;
        // property id 2 is the id setVariable() maps to the fragment.
        this.fragment = fELNonResidentDeclaration3Fragment;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final void setViewModel(FELNonResidentDeclaration3ViewModel fELNonResidentDeclaration3ViewModel) {
        // Bit 8 is part of both masks 25 and 26, so a new view model refreshes the visibility and
        // the selected-index bindings; property id 4 matches setVariable().
        this.viewModel = fELNonResidentDeclaration3ViewModel;
        synchronized (this) {
            dirtyFlags |= 8;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j2;
        // Copying and zeroing the flags in one locked step keeps any bit raised while this pass
        // runs for the following pass.
        synchronized (this) {
            j2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FELNonResidentDeclaration3Fragment fELNonResidentDeclaration3Fragment = this.fragment;
        FELNonResidentDeclaration3ViewModel fELNonResidentDeclaration3ViewModel = this.viewModel;
        int iV = View.VISIBLE;
        boolean zT = false;
        ObservableField<Boolean> contentVisible = null;
        FelBackClickListener felBackClickListener = null;
        FELNonResidentDeclaration3Binding.FelNextClickListener felNextClickListener = null;
        // Mask 20 is bit 4 (fragment) or bit 16 (rebind all). With no fragment both listener
        // locals stay null, and null listeners are set on the buttons below.
        if ((j2 & 20) != 0 && fELNonResidentDeclaration3Fragment != null) {
            felBackClickListener = this.backClickListener;
            if (felBackClickListener == null) {
                felBackClickListener = new FelBackClickListener();
                this.backClickListener = felBackClickListener;
            }
            felBackClickListener.fragment = fELNonResidentDeclaration3Fragment;

            felNextClickListener = this.nextClickListener;
            if (felNextClickListener == null) {
                felNextClickListener = new FelNextClickListener();
                this.nextClickListener = felNextClickListener;
            }
            felNextClickListener.fragment = fELNonResidentDeclaration3Fragment;
        }
        // Mask 27 covers bits 1, 2, 8 and 16; masks 25 and 26 split it into the visibility part
        // (bits 1, 8, 16) and the selected-index part (bits 2, 8, 16).
        if ((27 & j2) != 0) {
            if ((j2 & 25) != 0) {
                contentVisible = fELNonResidentDeclaration3ViewModel != null ? fELNonResidentDeclaration3ViewModel.isChecked() : null;
                updateRegistration(0, contentVisible);

                Boolean contentVisibleGetValue = contentVisible != null ? (Boolean) contentVisible.get() : null;
                // safeUnbox turns a null Boolean into false, so a missing view model or an unset
                // field value also hides the root.
                boolean zU = ViewDataBinding.safeUnbox(contentVisibleGetValue);
                if ((j2 & 25) != 0) {
                    j2 |= zU ? 64L : 32L;
                }
                // A false converted flag hides the whole
                // root.
                iV = (!zU) ? View.GONE : View.VISIBLE;
            }
            if ((j2 & 26) != 0) {
                MutableLiveData<Integer> answerThree = fELNonResidentDeclaration3ViewModel != null ? fELNonResidentDeclaration3ViewModel.getSelectedIndex() : null;
                updateLiveDataRegistration(1, answerThree);

                Integer answerThreeGetValue = answerThree != null ? answerThree.getValue() : null;
                // A null index unboxes to 0. Example: -1 gives false and disables the button,
                // while 0 or 2 give true, and a null value also gives true because it becomes 0.
                int iT = ViewDataBinding.safeUnbox(ViewDataBinding.safeUnbox(answerThreeGetValue));
                zT = iT > -1;
                if ((j2 & 26) != 0) {
                    j2 |= zT ? 256L : 128L;
                }
            }
        }
        // Listeners are set whenever bit 4 or 16 is raised, even when they are null because no
        // fragment is bound.
        if ((j2 & 20) != 0) {
            nextButton.setOnClickListener(felBackClickListener);
            cancelButton.setOnClickListener(felNextClickListener);
        }
        if ((j2 & 26) != 0) {
            cancelButton.setEnabled(zT);
        }
        if ((j2 & 25) != 0) {
            rootLayout.setVisibility(iV);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i2, Object obj, int i3) {
        boolean zVarModelChanged;
        // Local id 0 is the boolean field registered for visibility and id 1 the selected-index
        // LiveData; any other id is not watched and returns false.
        if (i2 != 0) {
            if (i2 != 1) {
                return false;
            }
            zVarModelChanged = varModelAnswerThreeV((MutableLiveData) obj, i3);
        } else {
            zVarModelChanged = varModelContentVisibleV((ObservableField) obj, i3);
        }
        return zVarModelChanged;
    }

    /**
     * Only change id 0 raises bit 1 and returns true, which tells the framework to schedule a
     * rebind; other change ids are ignored.
     */
    private boolean varModelContentVisibleV(ObservableField<Boolean> contentVisibleField, int i2) {
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    /**
     * Same rule as the handler above, raising bit 2 for the selected-index LiveData.
     */
    private boolean varModelAnswerThreeV(MutableLiveData<Integer> liveData, int i2) {
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int i2, Object obj) {
        // Ids 2 and 4 match the ids the setters pass to notifyPropertyChanged(); an unknown id
        // returns false and changes nothing, and an object of the wrong type fails the cast.
        if (2 == i2) {
            setFragment((FELNonResidentDeclaration3Fragment) obj);
        } else {
            if (4 != i2) {
                return false;
            }
            setViewModel((FELNonResidentDeclaration3ViewModel) obj);
        }
        return true;
    }

    public static final class FelBackClickListener implements View.OnClickListener {
        /**
         * Set by executeBindings() before the listener is attached; onClick() reads it without a
         * null check.
         */
        protected FELNonResidentDeclaration3Fragment fragment;

        public FELNonResidentDeclaration3Fragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View v) {
            FELNonResidentDeclaration3Fragment declarationFragment = this.fragment;
            // Ignore clicks that follow the last accepted one within 500 ms
            boolean accepted = System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L;
            // Example: with the last accepted click at 1,000 ms, a click at 1,400 ms is dropped
            // and leaves the time at 1,000, while one at 1,500 ms is accepted and stores 1,500.
            // The timestamp is static and shared with every listener that uses ClickDebouncer.
            if (accepted) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
            }
            if (accepted) {
                declarationFragment.mFireBaseAnalyticsHelper.logEvent("FELNonResidentDeclaration3Fragment", "btn_back_click");
                Fragment parentFragment = declarationFragment.getParentFragment();
                // Navigation goes through the parent fragment's controller; without a parent
                // fragment checkNotNull throws a NullPointerException before any navigation.
                Intrinsics.checkNotNull(parentFragment);
                NavigationHelper.Companion.findNavController(parentFragment).navigateUp();
            }
        }
    }

    public static final class FelNextClickListener implements View.OnClickListener {
        protected FELNonResidentDeclaration3Fragment fragment;

        public FELNonResidentDeclaration3Fragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View v) {
            FELNonResidentDeclaration3Fragment declarationFragment = this.fragment;
            // Ignore clicks that follow the last accepted one within 500 ms
            boolean accepted = System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L;
            if (accepted) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
            }
            if (accepted) {
                declarationFragment.mFireBaseAnalyticsHelper.logEvent("FELNonResidentDeclaration3Fragment", "btn_next_click");
                // A first answer equal to the YES code leads to the error screen and stores
                // nothing; any other value takes the confirmation path.
                if (Intrinsics.areEqual(declarationFragment.getViewModel().getAnswerOne().getValue(), YesNo.YES.getCode())) {
                    NavigationHelper.Companion.findNavController(declarationFragment).navigate(R.id.action_residentDeclaration3Fragment_to_residentDeclarationErrorFragment);
                } else {
                    AccountInfoCache accountInfoCache = AccountInfoCache.INSTANCE;
                    RunningInfo runningInfo = accountInfoCache.getRunningInfo();
                    // Both answers must be non-null Strings: a null value makes checkNotNull throw
                    // before navigation, and a value of another type fails the cast.
                    Object answer = declarationFragment.getViewModel().getAnswerTwo().getValue();
                    Intrinsics.checkNotNull(answer);
                    runningInfo.setMLawFundsRuleText((String) answer);
                    RunningInfo runningInfo2 = accountInfoCache.getRunningInfo();
                    Object answerText = declarationFragment.getViewModel().getAnswerThree().getValue();
                    Intrinsics.checkNotNull(answerText);
                    runningInfo2.setLawFundsRuleEnglishText((String) answerText);
                    NavigationHelper.Companion.findNavController(declarationFragment).navigate(R.id.action_residentDeclaration3Fragment_to_residentDeclarationConfirmFragment);
                }
            }
        }
    }
}
