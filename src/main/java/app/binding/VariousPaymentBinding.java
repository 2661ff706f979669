/*
 * Binds one payment item row to a DrawableItemModel. The model's observable icon drawable becomes
 * the container's background, and the string from getId() is written to the label view. Setting
 * variable 3 stores the model and sets bit 1, a change in the registered icon field sets bit 0,
 * and invalidateAll sets bit 2. executeBindings takes and clears these bits, registers the icon
 * field again in slot 0, and updates the background on any bit but the label only for bits 1 and
 * 2.
 */
package app.binding;

import adapters.BindingAdapters;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.mortgage.databinding.BaseDataBinding;
import app.screen.state.DrawableItemModel;

import jp.pellazo.jp_bank.bankbookapp.R;

public final class VariousPaymentBinding extends BaseDataBinding {

    /**
     * Slots 2 and 3 of the four-slot bindings array are found by id.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    // bit 0: component.icon, bit 1: component, bit 2: full rebind
    public long dirtyFlags = -1L;

    static {
        viewIdIndex.put(R.id.img_various_payment_icon, 2);
        viewIdIndex.put(R.id.img_various_payment_indicator, 3);
    }

    public VariousPaymentBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdIndex));
    }

    private VariousPaymentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[0]
            , (ImageView) bindings[3]
            , (TextView) bindings[1]
            );
        ((LinearLayout) this.mContainer).setTag(null);
        this.mLabelView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        DrawableItemModel mComponent = (DrawableItemModel) this.mComponent;
        // 0x7 covers every bit, so any pending pass reloads the icon.
        long iconDirtyFlags = dirtyFlags & 0x7L;
        String noTitle = null;
        Drawable MIconGet = null;
        String mComponentTitle;
        if (iconDirtyFlags != 0L) {
            androidx.databinding.ObservableField MIcon;
            if (mComponent != null) {
                // read component.icon
                MIcon = mComponent.getIcon();
            } else {
                MIcon = null;
            }
            // Registration slot 0 must match localFieldId 0 in onFieldChange(). Registering again on every
            // pass keeps the observer on the current component's icon.
            updateRegistration(0, MIcon);
            // A null model or field gives a null drawable, which clears the container background.
            MIconGet = MIcon != null ? (Drawable) MIcon.get() : null;
            // read component.title
            mComponentTitle = (dirtyFlags & 0x6L) != 0L && mComponent != null ? mComponent.getId() : noTitle;
        } else {
            mComponentTitle = null;
        }
        if (iconDirtyFlags != 0L) {
            ((LinearLayout) this.mContainer).setBackground(MIconGet);
        }
        // The label is written only for a new model or a full rebind. After an icon change alone
        // dirtyFlags is 0x1, and 0x1 & 0x6 is 0, so the text is kept. The text is the model's
        // getId() value.
        if ((dirtyFlags & 0x6L) != 0L) {
            BindingAdapters.setText(this.mLabelView, mComponentTitle);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with the full-rebind bit, which matches both masks in
                // executeBindings.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        androidx.databinding.ObservableField MIcon = (androidx.databinding.ObservableField) object;
        // Only a whole-field change (fieldId 0) on the icon slot sets bit 0; anything else returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet;
        // Id 3 is the component. It is stored before bit 1 is set, so the requested pass reads it.
        // Any other id returns false.
        if (3 == variableId) {
            this.mComponent = (DrawableItemModel) variable;
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(3);
            requestRebind();
            variableSet = true;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
