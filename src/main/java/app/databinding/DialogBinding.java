/*
 * Binds the click handling of an input-guide dialog layout to an InputGuideDialogFragment. When
 * the item is set or the binding is invalidated, executeBindings gives the close icon and the
 * outer clickable layout a listener that dismisses the dialog. The instruction layout gets a
 * second listener. Both listener objects are created on first need and then reused, with their
 * fragment reference updated on each pass. With no item, all three views lose their listeners.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ctr.setting.InputGuideDialogFragment;

import kotlin.jvm.internal.Intrinsics;

import jp.pellazo.jp_bank.bankbookapp.R;

public final class DialogBinding extends ItemImageBinding {
    /**
     * Slots 3 to 5 of the six-slot bindings array are found by view id. Slots 0 to 2 are the
     * clickable layout, the instruction layout and the icon.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Taken from slot 0; it receives the same dismiss listener as the icon.
     */
    @NonNull
    public final ConstraintLayout clickableLayout;
    /**
     * Cached listener instances; executeBindings only changes which fragment they hold.
     */
    public DismissClickListener dialogDismissAndroidViewViewOnClickListener;
    @NonNull
    public final ConstraintLayout instructionLayout;
    public ItemClickListener presenterBackNavigationAndroidViewViewOnClickListener;
    
    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.divide_item_bottom, 3);
        DialogBinding.sViewsWithIds.put(R.id.description_tv, 4);
        DialogBinding.sViewsWithIds.put(R.id.instruction_layout, 5);
    }
    
    /**
     * Bits: 0x1 item replaced, 0x2 full invalidation. The listener mask 0x3 covers both.
     */
    public long mDirtyFlags;
    public DialogBinding(@NonNull final View root, @NonNull final DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, DialogBinding.sViewsWithIds));
    }
    
    private DialogBinding(final View root, final DataBindingComponent bindingComponent, final Object[] bindings) {
        super(bindingComponent, root, (ImageView)bindings[2]);
        final TextView descriptionText = (TextView)bindings[4];
        final View divider = (View)bindings[3];
        final ImageView instructionImage = (ImageView)bindings[5];
        // The -1 is replaced by invalidateAll's 0x2 at the end of the constructor.
        this.mDirtyFlags = -1L;
        this.icon.setTag(null);
        // These final fields are set here because the base class holds only the icon.
        this.clickableLayout = (ConstraintLayout)bindings[0];
        this.clickableLayout.setTag(null);
        this.instructionLayout = (ConstraintLayout)bindings[1];
        this.instructionLayout.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
    
    @Override
    public final void setItem(@Nullable final InputGuideDialogFragment item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 2 is the variable id that setVariable routes here.
        this.notifyPropertyChanged(2);
        this.requestRebind();
    }
    
    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        // Takes and clears the bits in one locked step, so a change flagged during the pass is
        // kept for the next.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final InputGuideDialogFragment item = this.item;
        DismissClickListener dialogDismissAndroidViewViewOnClickListener;
        ItemClickListener presenterBackNavigationAndroidViewViewOnClickListener;
        // With a null item both listeners stay null, and all three views lose their click handling
        // below.
        if ((mDirtyFlags & 0x3L) != 0x0L && item != null) {
            presenterBackNavigationAndroidViewViewOnClickListener = this.presenterBackNavigationAndroidViewViewOnClickListener;
            if (presenterBackNavigationAndroidViewViewOnClickListener == null) {
                presenterBackNavigationAndroidViewViewOnClickListener = new ItemClickListener();
                this.presenterBackNavigationAndroidViewViewOnClickListener = presenterBackNavigationAndroidViewViewOnClickListener;
            }
            presenterBackNavigationAndroidViewViewOnClickListener.value = item;
            dialogDismissAndroidViewViewOnClickListener = this.dialogDismissAndroidViewViewOnClickListener;
            if (dialogDismissAndroidViewViewOnClickListener == null) {
                dialogDismissAndroidViewViewOnClickListener = new DismissClickListener();
                this.dialogDismissAndroidViewViewOnClickListener = dialogDismissAndroidViewViewOnClickListener;
            }
            dialogDismissAndroidViewViewOnClickListener.value = item;
        }
        else {
            dialogDismissAndroidViewViewOnClickListener = null;
            presenterBackNavigationAndroidViewViewOnClickListener = null;
        }
        if ((mDirtyFlags & 0x3L) != 0x0L) {
            // Example: setItem(d) sets 0x1, and this pass gives the icon and clickableLayout the
            // same DismissClickListener holding d. A tap on either view calls d.dismiss().
            this.icon.setOnClickListener(dialogDismissAndroidViewViewOnClickListener);
            this.clickableLayout.setOnClickListener(dialogDismissAndroidViewViewOnClickListener);
            this.instructionLayout.setOnClickListener(presenterBackNavigationAndroidViewViewOnClickListener);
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
     * No observable is registered, so no change callback marks this binding dirty.
     */
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    
    @Override
    public final boolean setVariable(final int variableId, @Nullable final Object value) {
        final boolean b = true;
        if (2 == variableId) {
            this.setItem((InputGuideDialogFragment)value);
        }
        else {
            return false;
        }
        return b;
    }
    
    /**
     * Dismisses the fragment that the last rebind stored; it is attached only after value is set.
     */
    public static final class DismissClickListener implements View.OnClickListener
    {
        public InputGuideDialogFragment value;
        
        @Override
        public final void onClick(@NonNull final View view) {
            this.value.dismiss();
        }
    }
    
    public static final class ItemClickListener implements View.OnClickListener
    {
        public InputGuideDialogFragment value;
        
        // Only checks its arguments; the click has no further effect.
        @Override
        public final void onClick(@NonNull final View view) {
            this.value.getClass();
            Intrinsics.checkNotNullParameter(view, "view");
        }
    }
}
