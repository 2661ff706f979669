/*
 * Binds the remit-to-bank layout to a fragment and a view model. It sets the search button's
 * enabled state and click listener, an image's visibility, a label's visibility and the input
 * field's background. Setters and LiveData callbacks only OR bits into dirtyFlags and request a
 * rebind, and executeBindings takes and clears those bits and updates just the views they select.
 * Bit 8 is the fragment, 16 the view model, 32 a full refresh, and 1, 2 and 4 the three LiveData.
 * The nested listener validates, logs and navigates on click.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.AnalyticsTracker;
import debounce.ClickDebouncer;
import kotlin.jvm.internal.Intrinsics;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.remit.data.RemitToBankSelectParameter;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitToBankFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitToBankViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.resource.custom.PopupEditText;
import app.dialog2.NavigationHelper;
import compat.ColorResources.DrawableLoader;

public final class RemitToBankBindingImpl extends RemitToBankBinding {
    /**
     * Gives the ids of views without expressions slots 5 to 9 of the array mapBindings fills, so
     * the constructor can fetch them by index.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final TextView labelOtherBankName;

    /**
     * Created on the first bind that has a fragment, then reused with only its fragment swapped.
     */
    public SearchClickListener searchClickListener;

    /**
     * Read and written only inside synchronized(this). Every bit starts set, until the
     * constructor's invalidateAll leaves just 32.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.lbl_choose_other_bank_type_des_text, 5);
        sViewsWithIds.put(R.id.remit_to_bank_divider, 6);
        sViewsWithIds.put(R.id.list_choose_other_bank_type_area, 7);
        sViewsWithIds.put(R.id.remit_to_bank_footer, 8);
        sViewsWithIds.put(R.id.lbl_other_bank_name_des_text, 9);
    }

    public RemitToBankBindingImpl(View view, DataBindingComponent dataBindingComponent) {
        // Asks mapBindings for a 10-slot array covering the root, the tagged views and the ids in
        // sViewsWithIds.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 10, null, sViewsWithIds));
    }

    /**
     * Bit 8 lies only in mask 40, so the next pass reassigns the click listener and touches no
     * other view.
     */
    @Override
    public final void setFragment(RemitToBankFragment remitToBankFragment) {
        this.fragment = remitToBankFragment;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    /**
     * Bit 16 lies in masks 49, 50 and 52, so the next pass re-reads and re-registers all three
     * LiveData of the new view model.
     */
    @Override
    public final void setViewModel(RemitToBankViewModel remitToBankViewModel) {
        this.viewModel = remitToBankViewModel;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    /**
     * Snapshots and clears dirtyFlags under the lock, computes only what the snapshot's masks
     * select, then applies it; a change arriving mid-pass sets new bits for another pass. For
     * example, after setViewModel j is 16, and 16 & 40 is 0 so the listener stays, while 49, 50
     * and 52 each match.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        boolean z2;
        int i;
        int i2;
        Drawable drawable;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        RemitToBankFragment remitToBankFragment = this.fragment;
        RemitToBankViewModel remitToBankViewModel = this.viewModel;
        // Stays null when the fragment is null, so a pass hitting mask 40 then removes the
        // button's click listener.
        SearchClickListener searchClickListener = null;
        if ((j & 40) != 0 && remitToBankFragment != null) {
            SearchClickListener searchClickListener2 = this.searchClickListener;
            if (searchClickListener2 == null) {
                searchClickListener2 = new SearchClickListener();
                this.searchClickListener = searchClickListener2;
            }
            searchClickListener2.fragment = remitToBankFragment;
            searchClickListener = searchClickListener2;
        }
        if ((j & 55) != 0) {
            if ((j & 49) != 0) {
                MutableLiveData<Boolean> liveData = remitToBankViewModel != null ? remitToBankViewModel.getButtonEnabled() : null;
                // Slot 0 replaces any earlier registration, so later changes reach onFieldChange
                // as field 0 and set bit 1. safeUnbox turns a null value or a missing view model
                // into false, which disables the button.
                updateLiveDataRegistration(0, liveData);
                z2 = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
            } else {
                z2 = false;
            }
            long j6 = j & 50;
            if (j6 != 0) {
                MutableLiveData<Boolean> liveData2 = remitToBankViewModel != null ? remitToBankViewModel.getInputValid() : null;
                updateLiveDataRegistration(1, liveData2);
                boolean z = ViewDataBinding.safeUnbox(liveData2 != null ? liveData2.getValue() : null);
                if (j6 != 0) {
                    if (z) {
                        j |= 512;
                    } else {
                        j |= 256;
                    }
                }
                // A hidden back image uses INVISIBLE, not GONE, so the layout keeps its space.
                if (!z) {
                    i = View.INVISIBLE;
                } else {
                    i = View.VISIBLE;
                }
            } else {
                // Defaults here and below are never applied, since each view is set only when its
                // own mask matches, and then the real value has been computed.
                i = View.VISIBLE;
            }
            long j7 = j & 52;
            if (j7 != 0) {
                MutableLiveData<Boolean> liveData3 = remitToBankViewModel != null ? remitToBankViewModel.getInputError() : null;
                updateLiveDataRegistration(2, liveData3);
                boolean z3 = ViewDataBinding.safeUnbox(liveData3 != null ? liveData3.getValue() : null);
                if (j7 != 0) {
                    j = z3 ? j | 128 | 2048 : j | 64 | 1024;
                }
                // On error the label is VISIBLE and the amount field gets the red stroke
                // background. Otherwise the label is GONE and the field gets the default
                // background.
                i2 = z3 ? View.VISIBLE : View.GONE;
                if (z3) {
                    drawable = DrawableLoader.load(this.popupEditText.getContext(), R.drawable.bg_layout_stroke_red);
                } else {
                    drawable = DrawableLoader.load(this.popupEditText.getContext(), R.drawable.bg_edit_text_default);
                }
            } else {
                i2 = View.VISIBLE;
                drawable = null;
            }
        } else {
            i = View.VISIBLE;
            i2 = View.VISIBLE;
            drawable = null;
            z2 = false;
        }
        // For example, a change to the input-valid LiveData gives j = 2, which matches only mask
        // 50, so only the image's visibility is reset.
        if ((49 & j) != 0) {
            this.button.setEnabled(z2);
        }
        if ((40 & j) != 0) {
            this.button.setOnClickListener(searchClickListener);
        }
        if ((j & 50) != 0) {
            this.imageView.setVisibility(i);
        }
        if ((j & 52) != 0) {
            this.labelOtherBankName.setVisibility(i2);
            this.popupEditText.setBackground(drawable);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // 32 is in every mask, so the next pass refreshes all views, and overwriting other
            // pending bits loses nothing.
            this.dirtyFlags = 32L;
        }
        requestRebind();
    }

    /**
     * i is the local field slot registered in executeBindings and i2 the changed field id. Only id
     * 0 counts, mapping slots 0, 1 and 2 to bits 1, 2 and 4, and returning true makes the library
     * request a rebind.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    return false;
                }
                MutableLiveData liveData2 = (MutableLiveData) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                    }
                    return true;
                }
                return false;
            }
            MutableLiveData liveData22 = (MutableLiveData) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            }
            return false;
        }
        MutableLiveData liveData23 = (MutableLiveData) obj;
        if (i2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Ids 2 and 4 match the ones the setters notify, and any other id returns false. A value of
     * the wrong type throws ClassCastException.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        if (2 == i) {
            setFragment((RemitToBankFragment) obj);
            return true;
        } else if (4 != i) {
            return false;
        } else {
            setViewModel((RemitToBankViewModel) obj);
            return true;
        }
    }

    private RemitToBankBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slots from mapBindings are 4 the button, 2 the image, 7 the RecyclerView, 1 the input
        // field, 3 the label and 0 the root scroll view.
        super(dataBindingComponent, view, (Button) bindings[4], (ImageView) bindings[2], (RecyclerView) bindings[7], (PopupEditText) bindings[1]);
        TextView textView = (TextView) bindings[5];
        TextView textView2 = (TextView) bindings[9];
        View view2 = (View) bindings[6];
        LinearLayout linearLayout = (LinearLayout) bindings[8];
        this.button.setTag(null);
        this.imageView.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        TextView textView3 = (TextView) bindings[3];
        this.labelOtherBankName = textView3;
        textView3.setTag(null);
        this.popupEditText.setTag(null);
        // Tagging the root lets the library find this binding from the view, and invalidateAll
        // then schedules the first full bind.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * executeBindings installs this listener only after setting its fragment; onClick throws
     * NullPointerException if fragment is null.
     */
    public static final class SearchClickListener implements View.OnClickListener {

        protected RemitToBankFragment fragment;

        public RemitToBankFragment getFragment() {
                return fragment;
        }

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            RemitToBankFragment remitToBankFragment = this.fragment;
            remitToBankFragment.getClass();
            Intrinsics.checkNotNullParameter(view, "view");
            // Ignore clicks that come within 500 ms of the previous one
            if (!(System.currentTimeMillis() - ClickDebouncer.lastClickTime < 500)) {
                // lastClickTime is static, so the window is shared with any other code using
                // ClickDebouncer, and it restarts even when validation then fails. For example,
                // with the last click at 1000, a click at 1300 is dropped, and one at 1600 passes
                // and stores 1600.
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                if (remitToBankFragment.validateInput()) {
                    AnalyticsTracker analyticsTracker = remitToBankFragment.mFireBaseAnalyticsHelper;
                    // Reading this lateinit property before it is initialized throws here, as
                    // reading mBinding does below.
                    if (analyticsTracker == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mFireBaseAnalyticsHelper");
                        throw null;
                    }
                    analyticsTracker.logItemSelection("RemitToBankFragment", "btn_search_click");
                    RemitToBankSelectParameter remitToBankSelectParameter = new RemitToBankSelectParameter();
                    // The bank code is the title of the bankItems entry at the view model's
                    // current index, which must be a valid index.
                    String str = remitToBankFragment.bankItems.get(remitToBankFragment.requireViewModel().currentIndex()).getTitle();
                    Intrinsics.checkNotNullParameter(str, "<set-?>");
                    remitToBankSelectParameter.setSelectedBankCode(str);
                    RemitToBankBinding remitToBankBinding = remitToBankFragment.mBinding;
                    if (remitToBankBinding != null) {
                        String obj = remitToBankBinding.popupEditText.getText().toString();
                        Intrinsics.checkNotNullParameter(obj, "<set-?>");
                        remitToBankSelectParameter.setSelectedBranchCode(obj);
                        // The parameter travels as a Parcelable under the key NaviParameter, along
                        // the action to the select fragment.
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("NaviParameter", remitToBankSelectParameter);
                        NavigationHelper.pendingNavigator.getClass();
                        NavigationHelper.PendingNavigator.forFragment(remitToBankFragment).navigateWithArgs(R.id.action_remitToBankFragment_to_remitToBankSelectFragment, bundle);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
            }
        }
    }
}
