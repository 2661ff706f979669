/*
 * Wires click handling for two image views. Once a MainSettingFragment is set, taps on iconView go
 * to its onDebouncedClick and taps on valueView go to its onClickBack, through two cached listener
 * objects. setFragment marks bit 1 and requests a rebind. executeBindings clears the bits under
 * the lock and rewires both listeners when bit 1 or invalidation bit 4 is set. No observables are
 * registered, and the view-model setter stores nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.MainSettingFragment;
import jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel.MainSettingFragmentViewModel;

@SuppressWarnings("unchecked")
public final class MainSettingBinding2 extends MainSettingBinding {
    /**
     * Gives the header, divider and RecyclerView slots 3 to 5 of the six-slot array from
     * mapBindings.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public BackClickListener mFragmentOnClickOnBackClickViewAndroidViewViewOnClickListener;
    /**
     * Bits: 1 fragment set, 4 full invalidation.
     */
    public long mDirtyFlags = -1L;
    public SettingClickListener mFragmentOnClickOnSettingClickViewAndroidViewViewOnClickListener;
    /**
     * The image view in slot 1, held by this class rather than the superclass. It receives the
     * back listener.
     */
    public final ImageView valueView;

    static {
        viewIds.put(R.id.setting_header, 3);
        viewIds.put(R.id.divide_view, 4);
        viewIds.put(R.id.main_setting_recycleview, 5);
    }

    public MainSettingBinding2(View view, DataBindingComponent componentRef) {
        this(view, componentRef, ViewDataBinding.mapBindings(componentRef, view, 6, null, viewIds));
    }

    private MainSettingBinding2(View view, DataBindingComponent componentRef, Object[] p) {
        super(componentRef, view, (ImageView) p[2]);
        View divider = (View) p[4];
        RecyclerView recyclerView = (RecyclerView) p[5];
        ConstraintLayout header = (ConstraintLayout) p[3];
        iconView.setTag(null);
        ((ConstraintLayout) p[0]).setTag(null);
        valueView = (ImageView) p[1];
        valueView.setTag(null);
        // Tagging the root with this binding lets the binding be fetched from the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // app.databinding.MainSettingBinding
    public final void setFragment(MainSettingFragment fragment) {
        this.mFragment = fragment;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Notifies property id 2, the variable id that setVariable routes here, although the dirty
        // bit is 1.
        notifyPropertyChanged(2);
        requestRebind();
    }

    /**
     * The body is empty: no view-model state is kept and no rebind is requested.
     */
    @Override // app.databinding.MainSettingBinding
    public final void setViewModel() {
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        MainSettingFragment mainSettingFragment = mFragment;
        // Mask 5 covers bits 1 and 4. For example, a setFragment call leaves dirtyFlags at 1,
        // which passes the test.
        long fragmentDirty = dirtyFlags & 5L;
        BackClickListener backClickListener;
        SettingClickListener settingClickListener;
        // With a null fragment both listeners stay null, and the calls below clear the click
        // handlers on both views.
        if (fragmentDirty != 0L && mainSettingFragment != null) {
            backClickListener = this.mFragmentOnClickOnBackClickViewAndroidViewViewOnClickListener;
            if (backClickListener == null) {
                backClickListener = new BackClickListener();
                this.mFragmentOnClickOnBackClickViewAndroidViewViewOnClickListener = backClickListener;
            }
            backClickListener.fragment = mainSettingFragment;

            settingClickListener = this.mFragmentOnClickOnSettingClickViewAndroidViewViewOnClickListener;
            if (settingClickListener == null) {
                settingClickListener = new SettingClickListener();
                this.mFragmentOnClickOnSettingClickViewAndroidViewViewOnClickListener = settingClickListener;
            }
            settingClickListener.fragment = mainSettingFragment;
        } else {
            backClickListener = null;
            settingClickListener = null;
        }
        if (fragmentDirty != 0L) {
            this.iconView.setOnClickListener(settingClickListener);
            this.valueView.setOnClickListener(backClickListener);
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
            // Replaces the bits with 4, which mask 5 accepts, so a full invalidation rewires both
            // listeners.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no field change can require a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object value) {
        // Id 2 sets the fragment. Id 4 is reported as handled after the cast, but the value is not
        // kept. Other ids return false, and a value of the wrong type throws ClassCastException.
        if (2 == variableId) {
            setFragment((MainSettingFragment) value);
        } else {
            if (4 != variableId) {
                return false;
            }
            MainSettingFragmentViewModel viewModel = (MainSettingFragmentViewModel) value;
        }
        return true;
    }

    /**
     * Forwards taps to the fragment's onClickBack. executeBindings sets fragment before attaching
     * this listener.
     */
    public static final class BackClickListener implements View.OnClickListener {
        protected MainSettingFragment fragment;

        public MainSettingFragment getFragment() {
                return fragment;
        }

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            fragment.onClickBack(view);
        }
    }

    /**
     * Forwards every tap to the fragment's onDebouncedClick.
     */
    public static final class SettingClickListener implements View.OnClickListener {
        protected MainSettingFragment fragment;

        public MainSettingFragment getFragment() {
                return fragment;
        }

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            fragment.onDebouncedClick(view);
        }
    }
}
