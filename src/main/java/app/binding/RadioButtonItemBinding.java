/*
 * Binds a BannerItemModel to a row made of a container, a radio button and a title text,
 * refreshing only the views whose inputs changed. Each input owns one bit of mDirtyFlags: 1 for
 * the icon field, 2 for the visible field, 4 for the item and 8 for invalidateAll. setItem,
 * invalidateAll and onFieldChange only set bits and request a rebind. executeBindings then takes
 * and clears the mask, registers for the icon and visible fields, and writes the views whose masks
 * match.
 */
package app.binding;

import adapters.BindingAdapters;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableField;

import jp.pellazo.jp_bank.bankbookapp.R;
import app.screen.state.BannerItemModel;

public final class RadioButtonItemBinding extends RemitSelectItemBinding {
    /**
     * Starts as -1 with every bit set, but the constructor's invalidateAll call replaces it with
     * 8.
     */
    public long mDirtyFlags = -1;

    public RadioButtonItemBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private RadioButtonItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (RadioButton) bindings[1], (AppCompatTextView) bindings[2]);
        this.container.setTag(null);
        this.radioButton.setTag(null);
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setItem(BannerItemModel item) {
        this.mItem = item;
        synchronized (this) {
            // Bit 4 is in all three masks (13, 12 and 14), so a new item refreshes the background,
            // the checked state and the title together.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        boolean visibility;
        String title;
        long dirtyFlags;
        Drawable background;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BannerItemModel bannerItemModel = this.mItem;
        // 13 is 1 + 4 + 8: the icon field fired, the item changed or everything was invalidated;
        // registration slot 0 matches localFieldId 0 in onFieldChange.
        if ((dirtyFlags & 13) != 0) {
            ObservableField field = bannerItemModel != null ? bannerItemModel.getIcon() : null;
            updateRegistration(0, field);
            background = field != null ? (Drawable) field.get() : null;
        } else {
            background = null;
        }
        // The title is read through a plain getter with no registration, so only a new item or
        // invalidateAll (12 = 4 + 8) recomputes it.
        if ((dirtyFlags & 12) == 0 || bannerItemModel == null) {
            title = null;
        } else {
            title = bannerItemModel.getTitle();
        }
        if ((dirtyFlags & 14) != 0) {
            ObservableField field2 = bannerItemModel != null ? bannerItemModel.getVisible() : null;
            updateRegistration(1, field2);
            // safeUnbox turns a null Boolean, or a missing field, into false, which leaves the
            // radio button unchecked.
            visibility = ViewDataBinding.safeUnbox(field2 != null ? (Boolean) field2.get() : null);
        } else {
            visibility = false;
        }
        if ((13 & dirtyFlags) != 0) {
            this.container.setBackground(background);
        }
        if ((dirtyFlags & 14) != 0) {
            BindingAdapters.setChecked(this.radioButton, visibility);
        }
        if ((12 & dirtyFlags) != 0) {
            BindingAdapters.setText(this.titleText, title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; bit 8 alone is enough because every mask executeBindings
            // tests contains it.
            this.mDirtyFlags = 8;
        }
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            ObservableField iconField = (ObservableField) object;
            // fieldId 0 is the id an ObservableField reports when its value is set; any other id
            // is ignored.
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            }
        } else if (localFieldId != 1) {
            return false;
        } else {
            ObservableField visibleField = (ObservableField) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            }
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        if (3 != variableId) {
            return false;
        }
        setItem((BannerItemModel) variable);
        return true;
    }
}
