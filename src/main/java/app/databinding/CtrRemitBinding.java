/*
 * Binds the CTR remit parent screen to its CTRRemitParentFragment. On each rebind it gives two
 * icon views click listeners that forward to the fragment's throttled-click and back-navigation
 * handlers. Before any binding, the constructor walks the required children of the included
 * progress layout and throws at the first one that is absent. Setting the fragment, or
 * invalidating, sets a bit in mDirtyFlags and requests a rebind. No observable is registered, so
 * onFieldChange never asks for a rebind. The two listener objects are made once and reused; only
 * their fragment reference changes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.dialog.NumberBadgeBinding;
import app.binding.StepProgressBinding;

import kotlin.jvm.internal.Intrinsics;

import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.CTRRemitParentFragment;
import androidx.viewbinding.ViewBindings;

public final class CtrRemitBinding extends RemitParentBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    static {
        // Slots 4 to 10 of the bindings array are found by view id. Slot 4 is the included
        // progress layout checked in the constructor.
        CtrRemitBinding.sViewsWithIds.put(R.id.ctr_remit_progress, 4);
        CtrRemitBinding.sViewsWithIds.put(R.id.full_screen, 5);
        CtrRemitBinding.sViewsWithIds.put(R.id.setting_header, 6);
        CtrRemitBinding.sViewsWithIds.put(R.id.transfer_title, 7);
        CtrRemitBinding.sViewsWithIds.put(R.id.transfer_progress, 8);
        CtrRemitBinding.sViewsWithIds.put(R.id.qr_frame, 9);
        CtrRemitBinding.sViewsWithIds.put(R.id.account_list_frame, 10);
    }
    
    /**
     * Bits: 0x1 fragment replaced, 0x2 full invalidation. Both icon views use the combined mask
     * 0x3.
     */
    public long mDirtyFlags;
    /**
     * Cached listener objects reused across rebinds; executeBindings only changes the fragment
     * they call.
     */
    public FragmentClickListener mFragmentFragmentBackNavigationAndroidViewViewOnClickListener;
    public ViewClickListener mFragmentThrottledClickAndroidViewViewOnClickListener;
    
    public CtrRemitBinding(@NonNull final View root, @NonNull final DataBindingComponent bindingComponent) {
        // 11 is the size of the bindings array that mapBindings fills for this layout.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, CtrRemitBinding.sViewsWithIds));
    }
    
    private CtrRemitBinding(final View root, final DataBindingComponent bindingComponent, final Object[] bindings) {
        super(bindingComponent, root, (ImageView)bindings[2], (LinearLayout)bindings[5], (LinearLayout)bindings[3], (ImageView)bindings[1], (ConstraintLayout)bindings[6], (ConstraintLayout)bindings[8], (TextView)bindings[7]);
        final FrameLayout accountListFrame = (FrameLayout)bindings[10];
        // Verifies that the included progress layout holds all of its required views.
        final Object progressObject = bindings[4];
        // The outer block is left normally both when no progress view was mapped and when every
        // child is found. Only falling out of the inner block reaches the throw.
        checked: {
            if (progressObject == null) {
                break checked;
            }
            final View progressView = (View)progressObject;
            // id always holds the view being looked up, so whichever lookup fails names itself in
            // the exception. Example: if icon_1, icon_1_b and icon_2 exist but icon_2_b does not,
            // the block breaks with id set to icon_2_b and the message ends with that resource
            // name.
            int id = R.id.icon_1;
            missing: {
                if ((LinearLayout)ViewBindings.findChildViewById(progressView, R.id.icon_1) == null) {
                    break missing;
                }
                id = R.id.icon_1_b;
                if ((ImageView)ViewBindings.findChildViewById(progressView, R.id.icon_1_b) == null) {
                    break missing;
                }
                id = R.id.icon_2;
                if ((LinearLayout)ViewBindings.findChildViewById(progressView, R.id.icon_2) == null) {
                    break missing;
                }
                id = R.id.icon_2_b;
                if ((ImageView)ViewBindings.findChildViewById(progressView, R.id.icon_2_b) == null) {
                    break missing;
                }
                id = R.id.icon_3;
                if ((LinearLayout)ViewBindings.findChildViewById(progressView, R.id.icon_3) == null) {
                    break missing;
                }
                id = R.id.icon_3_b;
                if ((ImageView)ViewBindings.findChildViewById(progressView, R.id.icon_3_b) == null) {
                    break missing;
                }
                id = R.id.icon_4;
                if ((LinearLayout)ViewBindings.findChildViewById(progressView, R.id.icon_4) == null) {
                    break missing;
                }
                id = R.id.layout_icon_1;
                final View firstIconLayout = ViewBindings.findChildViewById(progressView, R.id.layout_icon_1);
                if (firstIconLayout == null) {
                    break missing;
                }
                // Each nested icon layout is handed to NumberBadgeBinding or StepProgressBinding
                // as soon as it is found. These calls have therefore already run if a later check
                // fails.
                NumberBadgeBinding.bindGreen(firstIconLayout);
                id = R.id.layout_icon_2;
                final View secondIconLayout = ViewBindings.findChildViewById(progressView, R.id.layout_icon_2);
                if (secondIconLayout == null) {
                    break missing;
                }
                StepProgressBinding.bindOvals(secondIconLayout);
                id = R.id.layout_icon_3;
                final View thirdIconLayout = ViewBindings.findChildViewById(progressView, R.id.layout_icon_3);
                if (thirdIconLayout == null) {
                    break missing;
                }
                StepProgressBinding.bindOvals(thirdIconLayout);
                id = R.id.layout_icon_4;
                final View fourthIconLayout = ViewBindings.findChildViewById(progressView, R.id.layout_icon_4);
                if (fourthIconLayout == null) {
                    break missing;
                }
                NumberBadgeBinding.bindGray(fourthIconLayout);
                id = R.id.progress_1;
                if ((ProgressBar)ViewBindings.findChildViewById(progressView, R.id.progress_1) == null) {
                    break missing;
                }
                id = R.id.progress_2;
                if ((ProgressBar)ViewBindings.findChildViewById(progressView, R.id.progress_2) == null) {
                    break missing;
                }
                id = R.id.progress_3;
                if ((ProgressBar)ViewBindings.findChildViewById(progressView, R.id.progress_3) == null) {
                    break missing;
                }
                id = R.id.progress_line_1;
                if ((LinearLayout)ViewBindings.findChildViewById(progressView, R.id.progress_line_1) == null) {
                    break missing;
                }
                id = R.id.progress_line_2;
                if ((LinearLayout)ViewBindings.findChildViewById(progressView, R.id.progress_line_2) == null) {
                    break missing;
                }
                id = R.id.progress_line_3;
                if ((LinearLayout)ViewBindings.findChildViewById(progressView, R.id.progress_line_3) == null) {
                    break missing;
                }
                id = R.id.text_1;
                if ((TextView)ViewBindings.findChildViewById(progressView, R.id.text_1) == null) {
                    break missing;
                }
                id = R.id.text_2;
                if ((TextView)ViewBindings.findChildViewById(progressView, R.id.text_2) == null) {
                    break missing;
                }
                id = R.id.text_3;
                if ((TextView)ViewBindings.findChildViewById(progressView, R.id.text_3) == null) {
                    break missing;
                }
                id = R.id.text_4;
                if ((TextView)ViewBindings.findChildViewById(progressView, R.id.text_4) == null) {
                    break missing;
                }
                final LinearLayout progressLayout = (LinearLayout)progressView;
                break checked;
            }
            // Runs only after a break from the inner block, with id naming the first missing
            // child.
            final String resourceName = progressView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        final FrameLayout qrFrame = (FrameLayout)bindings[9];
        // The -1 is replaced at the end of the constructor by invalidateAll's 0x2.
        this.mDirtyFlags = -1L;
        this.leftIcon.setTag(null);
        this.secondPanel.setTag(null);
        ((FrameLayout)bindings[0]).setTag(null);
        this.rightIcon.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
    
    @Override
    public final void setFragment(@Nullable final CTRRemitParentFragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 2 matches the variable id that setVariable routes here.
        this.notifyPropertyChanged(2);
        this.requestRebind();
    }
    
    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            // Reads and clears the bits under the lock, so a change flagged during this pass is
            // kept for the next one.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final CTRRemitParentFragment mFragment = this.fragment;
        ViewClickListener mFragmentThrottledClickAndroidViewViewOnClickListener;
        FragmentClickListener mFragmentFragmentBackNavigationAndroidViewViewOnClickListener;
        // With no fragment, both listeners stay null. The views below are then given null, which
        // removes the click handling left by an earlier fragment.
        if ((mDirtyFlags & 0x3L) != 0x0L && mFragment != null) {
            mFragmentFragmentBackNavigationAndroidViewViewOnClickListener = this.mFragmentFragmentBackNavigationAndroidViewViewOnClickListener;
            if (mFragmentFragmentBackNavigationAndroidViewViewOnClickListener == null) {
                mFragmentFragmentBackNavigationAndroidViewViewOnClickListener = new FragmentClickListener();
                this.mFragmentFragmentBackNavigationAndroidViewViewOnClickListener = mFragmentFragmentBackNavigationAndroidViewViewOnClickListener;
            }
            // Reuses the cached instance and only updates value, so each view keeps one listener
            // object across fragment changes.
            mFragmentFragmentBackNavigationAndroidViewViewOnClickListener.value = mFragment;
            mFragmentThrottledClickAndroidViewViewOnClickListener = this.mFragmentThrottledClickAndroidViewViewOnClickListener;
            if (mFragmentThrottledClickAndroidViewViewOnClickListener == null) {
                mFragmentThrottledClickAndroidViewViewOnClickListener = new ViewClickListener();
                this.mFragmentThrottledClickAndroidViewViewOnClickListener = mFragmentThrottledClickAndroidViewViewOnClickListener;
            }
            mFragmentThrottledClickAndroidViewViewOnClickListener.value = mFragment;
        }
        else {
            mFragmentFragmentBackNavigationAndroidViewViewOnClickListener = null;
            mFragmentThrottledClickAndroidViewViewOnClickListener = null;
        }
        // Example: setFragment(f) sets 0x1, and 0x1 & 0x3 is non-zero. So leftIcon gets the
        // throttled-click listener and rightIcon the back-navigation listener, both now calling f.
        if ((mDirtyFlags & 0x3L) != 0x0L) {
            this.leftIcon.setOnClickListener(mFragmentThrottledClickAndroidViewViewOnClickListener);
            this.rightIcon.setOnClickListener(mFragmentFragmentBackNavigationAndroidViewViewOnClickListener);
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    /**
     * Nothing is registered for change callbacks, so no field change can mark this binding dirty.
     */
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    
    @Override
    public final boolean setVariable(final int variableId, @Nullable final Object value) {
        final boolean b = true;
        // Only variable id 2, the fragment, is accepted; any other id returns false.
        if (2 == variableId) {
            this.setFragment((CTRRemitParentFragment)value);
        }
        else {
            return false;
        }
        return b;
    }
    
    /**
     * Calls handleBackNavigation on the fragment that the last rebind stored in value.
     */
    public static final class FragmentClickListener implements View.OnClickListener
    {
        public CTRRemitParentFragment value;
        
        @Override
        public final void onClick(@NonNull final View view) {
            final CTRRemitParentFragment value = this.value;
            // getClass() throws NullPointerException if value is null. The Kotlin check does the
            // same for a null view, before the fragment is called.
            value.getClass();
            Intrinsics.checkNotNullParameter(view, "view");
            value.handleBackNavigation();
        }
    }
    
    /**
     * Passes the clicked view to the fragment's onThrottledClick. executeBindings sets value
     * before it attaches this listener.
     */
    public static final class ViewClickListener implements View.OnClickListener
    {
        public CTRRemitParentFragment value;
        
        @Override
        public final void onClick(@NonNull final View view) {
            this.value.onThrottledClick(view);
        }
    }
}
