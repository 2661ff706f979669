/*
 * Binds a non-resident declaration screen's layout to its fragment and view model. Setters and
 * observed-value callbacks each set a bit in dirtyFlags and request a rebind, and executeBindings
 * later reads and clears those bits so it updates only the affected views. Bit 1 tracks the view
 * model's isChecked field, 2 its selectedIndex LiveData, 4 the fragment, 8 the view model and 16 a
 * full refresh. The fragment feeds two reusable back and next click listeners, the checked flag
 * drives the root layout's visibility, and the selected index enables the next button. Both
 * listeners share one static debounce timestamp, so an accepted click on either blocks the other
 * for 500 ms.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

import app.bank.info.AccountInfoCache;
import app.bank.info.RunningInfo;
import app.remit.model.YesNo;
import app.dialog2.NavigationHelper;
import debounce.ClickDebouncer;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.FELNonResidentDeclaration2Fragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.FELNonResidentDeclaration2ViewModel;

public final class FelNonResidentDeclaration2Binding2 extends FelNonResidentDeclaration2Binding {
    /**
     * Root view taken from slot 0 of the mapped views; its visibility follows the view model's
     * isChecked value.
     */
    public final ConstraintLayout rootLayout;
    /**
     * Pending-change bitmask, read and written only inside synchronized(this) blocks; zero means
     * nothing is waiting to be bound.
     */
    public long dirtyFlags;
    /**
     * Created lazily on the first binding pass that has a fragment and then reused, with only its
     * fragment reference replaced.
     */
    public BackClickListener backListener;
    public NextClickListener nextListener;

    public FelNonResidentDeclaration2Binding2(View root, DataBindingComponent bindingComponent) {
        // mapBindings walks the root view and returns an array of 11 views: tagged views fill
        // slots 0 to 2, and the ids listed in viewIdIndexes fill slots 3 to 10.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIdIndexes));
    }

    private FelNonResidentDeclaration2Binding2(View root, DataBindingComponent bindingComponent, Object[] objects) {
        // Slots 1 and 2 become the two buttons, slots 7 and 6 the two text views and slot 8 the
        // recycler view held by the superclass.
        super(bindingComponent, root, (Button) objects[1], (Button) objects[2], (TextView) objects[7],
                (TextView) objects[6], (RecyclerView) objects[8]);
        this.dirtyFlags = -1L;

        firstButton.setTag(null);
        secondButton.setTag(null);

        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);

        // Registers this binding on the root view so it can be found from that view later.
        root.setTag(R.id.dataBinding, this);
        // Replaces the -1 with bit 16, so the first executeBindings pass refreshes every view.
        invalidateAll();
    }

    @Override
    public final void setFragment(FELNonResidentDeclaration2Fragment f) {
        super.mFragment = f;
        synchronized (this) {
            // Bit 4 is inside mask 20, so the next pass reattaches both click listeners with this
            // fragment.
            this.dirtyFlags |= 4L;
        }
        // Property id 2 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final void setViewModel(FELNonResidentDeclaration2ViewModel vm) {
        super.mViewModel = vm;
        synchronized (this) {
            // Bit 8 is inside masks 25 and 26, so both the root visibility and the next-button
            // state are recomputed and the observers re-registered on the new view model.
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    /**
     * Back-button handler; executeBindings assigns its fragment before attaching it, so onClick
     * relies on that field being set.
     */
    public static final class BackClickListener implements View.OnClickListener {
        protected FELNonResidentDeclaration2Fragment fragment;

        public FELNonResidentDeclaration2Fragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            // Ignore clicks that follow the previous accepted click within 500 ms
            boolean isDoubleClick;
            // The timestamp is static and also used by NextClickListener, so it throttles both
            // buttons together; with the last accepted click at 1000 and a new one at 1400 the gap
            // is 400, below 500, and the click is dropped.
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                isDoubleClick = false;
            } else {
                isDoubleClick = true;
            }
            if (!isDoubleClick) {
                fragment.mFireBaseAnalyticsHelper.logEvent("FELNonResidentDeclaration2Fragment", "btn_back_click");
                Fragment parentFragment = fragment.getParentFragment();
                // Throws NullPointerException if the fragment has no parent fragment, after the
                // event was logged but before any navigation.
                Objects.requireNonNull(parentFragment);
                // Navigation goes through the parent fragment's controller, not this fragment's
                // own.
                NavigationHelper.Companion.findNavController(parentFragment).popBackStack(-1, false);
            }
        }
    }

    public static final class NextClickListener implements View.OnClickListener {
        protected FELNonResidentDeclaration2Fragment fragment;

        public FELNonResidentDeclaration2Fragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            // Ignore clicks that follow the previous accepted click within 500 ms
            boolean isDoubleClick;
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                isDoubleClick = false;
            } else {
                isDoubleClick = true;
            }
            if (!isDoubleClick) {
                fragment.mFireBaseAnalyticsHelper.logEvent("FELNonResidentDeclaration2Fragment", "btn_next_click");
                // A YES code in the first answer sends the user to the error screen; any other
                // value, including null, continues to the next declaration step.
                if (Objects.equals(fragment.getViewModel().getAnswerOne().getValue(), YesNo.YES.getCode())) {
                    NavigationHelper.Companion.findNavController(fragment)
                            .navigate(R.id.action_residentDeclaration2Fragment_to_residentDeclarationErrorFragment);
                } else {
                    // Stores the second and third answers in the shared running info before
                    // navigating, so later screens can read them from the cache.
                    AccountInfoCache accountInfoCache = AccountInfoCache.instance;
                    RunningInfo runningInfo = accountInfoCache.getRunningInfo();
                    Object selectionValue = fragment.getViewModel().getAnswerTwo().getValue();
                    // A null answer throws NullPointerException and navigation is skipped; if only
                    // the third answer is null, the second has already been stored.
                    Objects.requireNonNull(selectionValue);
                    runningInfo.setMLawDesignAreaText((String) selectionValue);
                    RunningInfo runningInfo2 = accountInfoCache.getRunningInfo();
                    Object selectionLabel = fragment.getViewModel().getAnswerThree().getValue();
                    Objects.requireNonNull(selectionLabel);
                    runningInfo2.setLawDesignAreaEnglishText((String) selectionLabel);
                    NavigationHelper.Companion.findNavController(fragment)
                            .navigate(R.id.action_residentDeclaration2Fragment_to_residentDeclaration3Fragment);
                }
            }
        }
    }

    @Override
    public final void executeBindings() {
        boolean z2;
        int visibility;
        long j;
        // Snapshot and clear the flags under the lock, so changes arriving while views are updated
        // set fresh bits and lead to another pass.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BackClickListener backClickListener;
        NextClickListener nextClickListener;
        FELNonResidentDeclaration2Fragment fragment = super.mFragment;
        FELNonResidentDeclaration2ViewModel viewModel = super.mViewModel;
        // Mask 20 is bit 4 or bit 16; without a fragment both listeners stay null, which clears
        // the buttons' click listeners below.
        if ((20 & j) == 0 || fragment == null) {
            backClickListener = null;
            nextClickListener = null;
        } else {
            BackClickListener backClickListener2 = this.backListener;
            if (backClickListener2 == null) {
                backClickListener2 = new BackClickListener();
                this.backListener = backClickListener2;
            }
            // Reused listeners only receive the current fragment, so the same objects stay
            // attached across rebinds.
            backClickListener2.fragment = fragment;
            NextClickListener nextClickListener2 = this.nextListener;
            if (nextClickListener2 == null) {
                nextClickListener2 = new NextClickListener();
                this.nextListener = nextClickListener2;
            }
            nextClickListener2.fragment = fragment;
            nextClickListener = nextClickListener2;
            backClickListener = backClickListener2;
        }
        // Mask 27 covers bits 1, 2, 8 and 16, the changes that affect either computed value.
        if ((27 & j) != 0) {
            if ((j & 25) != 0) {
                ObservableField<Boolean> observableField2 = viewModel != null ? viewModel.isChecked() : null;
                // Registers the field under slot 0, which onFieldChange maps to bit 1.
                updateRegistration(0, observableField2);
                // safeUnbox turns a missing field or null value into false, so with no view model
                // the root layout is hidden.
                boolean isAnswerThreeNo = ViewDataBinding.safeUnbox(observableField2 != null ? observableField2.get() : null);
                if ((j & 25) != 0) {
                    j |= (isAnswerThreeNo) ? 64L : 32L;
                }

                // true gives VISIBLE and false gives GONE.
                visibility = !isAnswerThreeNo ? View.GONE : View.VISIBLE;
            } else {
                visibility = View.VISIBLE;
            }
            if ((j & 26) != 0) {
                LiveData<Integer> liveData = viewModel != null ? viewModel.getSelectedIndex() : null;
                // Registers the LiveData under slot 1, which onFieldChange maps to bit 2.
                updateLiveDataRegistration(1, liveData);
                int index = ViewDataBinding.safeUnbox(ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null));
                // A null value unboxes to 0, which passes this test; next is enabled for 0 or
                // above and disabled only for -1 or lower.
                z2 = index > -1;
                if ((j & 26) != 0) {
                    j |= (z2) ? 256L : 128L;
                }
            } else {
                z2 = false;
            }
        } else {
            // Defaults used only when no relevant bit is set, in which case the matching view
            // updates below are skipped.
            visibility = View.VISIBLE;
            z2 = false;
        }
        // Listeners are reattached on a fragment change or full refresh; a null listener removes
        // the previous one.
        if ((j & 20) != 0) {
            firstButton.setOnClickListener(backClickListener);
            secondButton.setOnClickListener(nextClickListener);
        }
        if ((26 & j) != 0) {
            secondButton.setEnabled(z2);
        }
        // Visibility is applied only when bit 1, 8 or 16 was set.
        if ((j & 25) != 0) {
            this.rootLayout.setVisibility(visibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int index, Object varObject, int sourceVariated) {
        // Index 0 is the isChecked field and index 1 the selectedIndex LiveData, as registered in
        // executeBindings; only field id 0, a whole-value change, marks a bit and returns true so
        // a rebind is requested.
        if (index == 0) {
            ObservableField observableField = (ObservableField) varObject;
            if (sourceVariated == 0) {
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                return true;
            }
            return false;
        } else if (index != 1) {
            return false;
        } else {
            LiveData liveData = (LiveData) varObject;
            if (sourceVariated == 0) {
                synchronized (this) {
                    dirtyFlags |= 2L;
                }
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 16 alone is in every mask used by executeBindings, so
            // all views are refreshed.
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        // Ids 2 and 4 match the property ids notified by the setters; any other id returns false
        // so the caller knows this layout has no such variable.
        if (2 == variableId) {
            setFragment((FELNonResidentDeclaration2Fragment) obj);
            return true;
        } else if (4 != variableId) {
            return false;
        } else {
            setViewModel((FELNonResidentDeclaration2ViewModel) obj);
            return true;
        }
    }

    /**
     * Maps untagged view ids to slots 3 to 10 of the array mapBindings returns; built once at
     * class initialization, before any constructor runs.
     */
    public static final SparseIntArray viewIdIndexes;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndexes = sparseIntArray;
        sparseIntArray.put(R.id.scroll_view, 3);
        SparseIntArray sparseIntArray2 = viewIdIndexes;
        sparseIntArray2.put(R.id.lbl_declaration_des_title, 4);
        SparseIntArray sparseIntArray3 = viewIdIndexes;
        sparseIntArray3.put(R.id.lbl_declaration_des_english_title, 5);
        SparseIntArray sparseIntArray4 = viewIdIndexes;
        sparseIntArray4.put(R.id.lbl_declaration_des_text, 6);
        SparseIntArray sparseIntArray5 = viewIdIndexes;
        sparseIntArray5.put(R.id.lbl_declaration_des_english_text, 7);
        SparseIntArray sparseIntArray6 = viewIdIndexes;
        sparseIntArray6.put(R.id.list_select_this_area, 8);
        SparseIntArray sparseIntArray7 = viewIdIndexes;
        sparseIntArray7.put(R.id.lbl_back, 9);
        SparseIntArray sparseIntArray8 = viewIdIndexes;
        sparseIntArray8.put(R.id.lbl_next, 10);
    }
}
