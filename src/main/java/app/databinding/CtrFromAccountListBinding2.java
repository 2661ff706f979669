/*
 * Binds a source-account selection screen. The fragment's handlers are wired to three views
 * through cached listener objects, and the confirm button's enabled state follows the view model's
 * loading LiveData. setFragment, setViewModel and changes to loading each set a bit in mDirtyFlags
 * and request a rebind. executeBindings takes and clears the bits under the lock and redoes only
 * the listener wiring or the enabled state, as the bits require. The next-button listener drops
 * rapid repeat taps, then passes the selected account's number to the destination-account list in
 * a Bundle.
 */
package app.databinding;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.ctr.setting.FromAccountItem;
import app.dialog2.NavigationHelper;
import debounce.ClickDebouncer;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.setting.data.CTRToAccountListParameter;
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.CTRFromAccountListFragment;
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.CloseClickListener;
import jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel.CTRFromAccountListViewModel;

@SuppressWarnings("unchecked")
public final class CtrFromAccountListBinding2 extends CtrFromAccountListBinding {
    /**
     * Gives the six id-only views slots 4 to 9 of the ten-slot array from mapBindings. Slot 9 is
     * also handed to the superclass as the RecyclerView.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * These listener objects are created on the first bind that has a fragment and are reused
     * afterwards. Each later bind only re-points their fragment field.
     */
    public NextClickListener mFragmentOnClickNextViewAndFragmentBtnNextClickAndroidViewViewOnClickListener;
    public BackClickListener mFragmentOnClickBackViewAndroidViewViewOnClickListener;
    public FragmentClickListener mFragmentOnClickQuestionMarkViewAndroidViewViewOnClickListener;
    /**
     * Bits: 1 loading LiveData changed, 2 fragment set, 4 view model set, 8 full invalidation.
     */
    public long mDirtyFlags = -1L;

    static {
        viewIds.put(R.id.header, 4);
        viewIds.put(R.id.lbl_cmn_navi_title, 5);
        viewIds.put(R.id.body, 6);
        viewIds.put(R.id.lbl_ctr_from_account_list_des_text, 7);
        viewIds.put(R.id.lbl_target_account_text, 8);
        viewIds.put(R.id.lbl_ctr_from_account_list_area, 9);
    }

    public CtrFromAccountListBinding2(View view, DataBindingComponent componentRef) {
        this(view, componentRef, ViewDataBinding.mapBindings(componentRef, view, 10, null, viewIds));
    }

    private CtrFromAccountListBinding2(View view, DataBindingComponent componentRef, Object[] p) {
        super(view, (Button) p[3], (ImageView) p[2], (ImageView) p[1], (RecyclerView) p[9], componentRef);
        LinearLayout body = (LinearLayout) p[6];
        ConstraintLayout header = (ConstraintLayout) p[4];
        TextView titleView = (TextView) p[5];
        TextView descriptionView = (TextView) p[7];
        TextView targetAccountView = (TextView) p[8];
        imageView.setTag(null);
        arrowIcon.setTag(null);
        confirmButton.setTag(null);
        ((LinearLayout) p[0]).setTag(null);
        // Tagging the root with this binding lets the binding be fetched from the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CTRFromAccountListFragment cTRFromAccountListFragment = mFragment;
        CTRFromAccountListViewModel cTRFromAccountListViewModel = mViewModel;
        // 0xa is bits 2 and 8, so the listeners are rewired only when the fragment changes or
        // everything is invalidated. A loading change alone (bit 1) skips this step.
        long fragmentDirty = 0xaL & dirtyFlags;
        NextClickListener nextClickListener;
        BackClickListener backClickListener;
        FragmentClickListener fragmentClickListener;
        // With a null fragment all three listeners stay null, and the setOnClickListener calls
        // below remove any earlier click handlers.
        if (fragmentDirty != 0L && cTRFromAccountListFragment != null) {
            nextClickListener = this.mFragmentOnClickNextViewAndFragmentBtnNextClickAndroidViewViewOnClickListener;
            if (nextClickListener == null) {
                nextClickListener = new NextClickListener();
                this.mFragmentOnClickNextViewAndFragmentBtnNextClickAndroidViewViewOnClickListener = nextClickListener;
            }
            nextClickListener.fragment = cTRFromAccountListFragment;

            backClickListener = this.mFragmentOnClickBackViewAndroidViewViewOnClickListener;
            if (backClickListener == null) {
                backClickListener = new BackClickListener();
                this.mFragmentOnClickBackViewAndroidViewViewOnClickListener = backClickListener;
            }
            backClickListener.fragment = cTRFromAccountListFragment;

            fragmentClickListener = this.mFragmentOnClickQuestionMarkViewAndroidViewViewOnClickListener;
            if (fragmentClickListener == null) {
                fragmentClickListener = new FragmentClickListener();
                this.mFragmentOnClickQuestionMarkViewAndroidViewViewOnClickListener = fragmentClickListener;
            }
            fragmentClickListener.fragment = cTRFromAccountListFragment;
        } else {
            nextClickListener = null;
            backClickListener = null;
            fragmentClickListener = null;
        }
        // 0xd is bits 1, 4 and 8: loading changed, the view model was replaced, or everything was
        // invalidated.
        long viewModelDirty = dirtyFlags & 0xdL;
        boolean nextEnabled = false;
        if (viewModelDirty != 0L) {
            androidx.lifecycle.MutableLiveData<Boolean> loading = cTRFromAccountListViewModel != null ? cTRFromAccountListViewModel.getLoading() : null;
            // Slot 0 links this LiveData to onFieldChange. Passing null when there is no view
            // model removes the previous observer.
            updateLiveDataRegistration(0, loading);
            // safeUnbox turns a missing view model, LiveData or value into false, so confirmButton
            // is enabled only while loading holds true.
            nextEnabled = ViewDataBinding.safeUnbox(loading != null ? loading.getValue() : null);
        }
        if (fragmentDirty != 0L) {
            // imageView calls CloseClickListener.onBack, arrowIcon calls the fragment's
            // onClickBack, and confirmButton runs the next-step flow.
            this.imageView.setOnClickListener(fragmentClickListener);
            this.arrowIcon.setOnClickListener(backClickListener);
            this.confirmButton.setOnClickListener(nextClickListener);
        }
        if (viewModelDirty != 0L) {
            this.confirmButton.setEnabled(nextEnabled);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 is in both masks, so a full invalidation rewires the listeners and recomputes
            // the enabled state.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the loading LiveData, is ever registered. Any other slot returns false.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
    }

    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object value) {
        // Variable id 2 is the fragment and id 4 is the view model. Any other id returns false so
        // the caller knows it was not handled.
        if (2 == variableId) {
            setFragment((CTRFromAccountListFragment) value);
        } else {
            if (4 != variableId) {
                return false;
            }
            setViewModel((CTRFromAccountListViewModel) value);
        }
        return true;
    }

    @Override // app.databinding.CtrFromAccountListBinding
    public final void setFragment(CTRFromAccountListFragment fragment) {
        this.mFragment = fragment;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override // app.databinding.CtrFromAccountListBinding
    public final void setViewModel(CTRFromAccountListViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    /**
     * Forwards taps to the fragment's onClickBack. executeBindings sets fragment before it
     * attaches this listener.
     */
    public static final class BackClickListener implements View.OnClickListener {
        protected CTRFromAccountListFragment fragment;

        public CTRFromAccountListFragment getFragment() {
                return fragment;
        }

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            fragment.onClickBack(view);
        }
    }

    /**
     * Each tap builds a new CloseClickListener around the fragment and calls its onBack.
     */
    public static final class FragmentClickListener implements View.OnClickListener {
        protected CTRFromAccountListFragment fragment;

        public CTRFromAccountListFragment getFragment() {
                return fragment;
        }

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            new CloseClickListener(fragment).onBack();
        }
    }

    public static final class NextClickListener implements View.OnClickListener {
        protected CTRFromAccountListFragment fragment;

        public CTRFromAccountListFragment getFragment() {
                return fragment;
        }

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            CTRFromAccountListFragment fragment = this.fragment;
            // Taps within 500 ms of the last accepted one are ignored
            boolean accepted;
            // lastClickTime is a static field, so the window is shared by all code that uses
            // ClickDebouncer. With the last accepted tap at 1000 ms, a tap at 1400 ms is dropped,
            // while a tap at 1500 ms is accepted and becomes the new reference. A dropped tap
            // leaves the timestamp unchanged.
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                accepted = true;
            } else {
                accepted = false;
            }
            if (accepted) {
                fragment.mFirebaseAnalyticsHelper.logEvent("CTRFromAccountListFragment", "btn_next_click");
                NavigationHelper navigationHelper = NavigationHelper.Companion.from(fragment);
                CTRToAccountListParameter parameter = new CTRToAccountListParameter();
                List<FromAccountItem> accounts = fragment.mViewModel.getAccounts().getValue();
                FromAccountItem selectedItem;
                LiveData accountNumberData;
                String accountNumber;
                // The account id comes from the item at the view model's selected index. A null
                // list, item, number LiveData or value all end as an empty string.
                if (accounts != null
                        && (selectedItem = accounts.get(fragment.mViewModel.getSelectedIndex())) != null
                        && (accountNumberData = selectedItem.getNumber()) != null) {
                    accountNumber = (String) accountNumberData.getValue();
                } else {
                    accountNumber = null;
                }
                parameter.setAccountId(accountNumber != null ? accountNumber : "");
                // The next screen always receives selected true and index 0, whatever
                // getSelectedIndex returned here.
                parameter.setSelected(true);
                parameter.setSelectedIndex(0);
                Bundle bundle = new Bundle();
                // The destination fragment must read the parameter under the key "NaviParameter".
                bundle.putParcelable("NaviParameter", parameter);
                navigationHelper.navigate(R.id.action_ctrFromAccountListFragment_to_ctrToAccountListFragment, bundle);
            }
        }
    }
}
