/*
 * Binds one transaction item to a radio row. The item's index picks the icon image, its
 * description and date fill the two texts, its observable icon sets the row background, and its
 * observable selected flag checks the radio button. setItem and the two field callbacks set dirty
 * bits and request a rebind. executeBindings then takes the bits under the lock and updates only
 * the views whose inputs changed.
 */
package app.binding2;

import adapters.BindingAdapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.download.RegainTransactionItem;
import compat.ColorResources;
import jp.pellazo.jp_bank.bankbookapp.R;

public final class RadioItemBindingImpl extends RadioItemBinding {

    /**
     * Bit 1 is the icon field, 2 the selected field, 4 the item and 8 a full refresh; bits 16 and
     * 32 exist only in executeBindings' local copy. The constructor's invalidateAll replaces the
     * initial -1 with 8.
     */
    public long mDirtyFlags = -1L;

    public RadioItemBindingImpl(View view, DataBindingComponent bindingComponent) {
        // No id map is passed, because all five views are tagged and fill slots 0 to 4.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, null));
    }

    private RadioItemBindingImpl(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        super(bindingComponent, rootView, (ConstraintLayout) bindings[0], (ImageView) bindings[2], (RadioButton) bindings[1], (TextView) bindings[3], (TextView) bindings[4]);

        this.rootLayout.setTag(null);
        this.iconImage.setTag(null);
        this.radioButton.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);

        rootView.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void setItem(RegainTransactionItem item) {
        this.item = item;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        // Id 3 is the id setVariable accepts for the item.
        this.notifyPropertyChanged(3);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        RegainTransactionItem item = this.item;
        boolean isSelected = false;
        String title = null;
        String subtitle = null;
        Drawable iconDrawable = null;
        Drawable backgroundDrawable = null;

        // Mask 15 covers every input bit. Mask 12 is the item or a full refresh; 13 adds the icon
        // field and 14 adds the selected field.
        if ((flags & 15L) != 0L) {
            if ((flags & 12L) != 0L) {
                int index = 0;
                if (item != null) {
                    index = item.getIndex();
                    title = item.getDescription();
                    subtitle = item.getDate();
                }

                // A null item leaves the index at 0, so the row gets the first icon with a null
                // title and subtitle; an index of 3 gives the second icon.
                boolean isFirst = ViewDataBinding.safeUnbox(index == 0);
                if ((flags & 12L) != 0L) {
                    flags |= isFirst ? 32L : 16L;
                }

                Context context = this.iconImage.getContext();
                // One of two drawable resource ids, chosen by whether the index is 0.
                int iconRes = isFirst ? 2131231343 : 2131231456;
                iconDrawable = ColorResources.getDrawable(context, iconRes);
            }

            if ((flags & 13L) != 0L) {
                androidx.databinding.ObservableField iconField = null;
                if (item != null) {
                    iconField = item.getIcon();
                }
                // Points observable slot 0 at this item's icon field, so a change to it reaches
                // onFieldChange and sets bit 1.
                this.updateRegistration(0, iconField);
                if (iconField != null) {
                    backgroundDrawable = (Drawable) iconField.get();
                }
            }

            if ((flags & 14L) != 0L) {
                androidx.databinding.ObservableField isSelectedField = null;
                if (item != null) {
                    isSelectedField = item.getSelected();
                }
                this.updateRegistration(1, isSelectedField);
                if (isSelectedField != null) {
                    // A null field or a null value leaves the radio button unchecked.
                    isSelected = ViewDataBinding.safeUnbox((Boolean) isSelectedField.get());
                }
            }
        }

        // Set only when the icon field, the item or a full refresh changed; a null drawable
        // removes the background.
        if ((flags & 13L) != 0L) {
            this.rootLayout.setBackground(backgroundDrawable);
        }

        if ((flags & 12L) != 0L) {
            this.iconImage.setImageDrawable(iconDrawable);
            BindingAdapters.setText(this.titleText, title);
            BindingAdapters.setText(this.subtitleText, subtitle);
        }

        // A change to the selected field alone updates the radio button without touching the icon
        // or the texts.
        if ((flags & 14L) != 0L) {
            BindingAdapters.setChecked(this.radioButton, isSelected);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 matches every mask, so the next pass updates every view and re-registers both
            // fields.
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int field) {
        switch (localFieldId) {
            case 0:
                return onChangeItemIcon((androidx.databinding.ObservableField) observable, field);
            case 1:
                return onChangeItemSelected((androidx.databinding.ObservableField) observable, field);
            default:
                return false;
        }
    }

    private boolean onChangeItemIcon(androidx.databinding.ObservableField observable, int field) {
        // Only field id 0, the whole-value change an ObservableField sends, marks the bit; any
        // other id returns false and requests no rebind.
        if (field != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeItemSelected(androidx.databinding.ObservableField observable, int field) {
        if (field != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Any id other than 3 returns false; a value that is not an item throws ClassCastException
        // from the cast.
        if (3 == variableId) {
            this.setItem((RegainTransactionItem) value);
            return true;
        }
        return false;
    }
}
