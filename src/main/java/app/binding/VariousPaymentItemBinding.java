/*
 * Binds an ImageCardModel to a list row. The model's icon observable becomes the row layout's
 * background, its secondary icon observable becomes the image, and its title becomes the text.
 * setModel and the observable callbacks OR bits into dirtyFlags and request a rebind, and
 * executeBindings takes and clears those bits to update only the matching views. Bit 4 is the
 * model, 8 a full refresh, and 1 and 2 the icon and the secondary icon.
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
import androidx.databinding.ObservableField;

import jp.pellazo.jp_bank.bankbookapp.R;
import app.screen.state.ImageCardModel;

public final class VariousPaymentItemBinding extends SimpleItemBinding {
    /**
     * Maps the indicator image's id to slot 3 of the bindings array.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Guarded by synchronized(this). Every bit starts set, until the constructor's invalidateAll
     * leaves just 8.
     */
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.img_various_payment_indicator, 3);
    }

    public VariousPaymentItemBinding(View view, DataBindingComponent dataBindingComponent) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, null, sViewsWithIds));
    }

    /**
     * Mask 13 (8, 4, 1) drives the background, 14 (8, 4, 2) the image and 12 (8, 4) the title. The
     * title is not observable, so it changes only on setModel or invalidateAll. For example, the
     * secondary icon firing gives j = 2, which matches only 14.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        ObservableField observableDrawable;
        ObservableField observableDrawable2;
        String str;
        Drawable drawable;
        Drawable drawable2;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ImageCardModel imageCardModel = this.model;
        str = null;
        Drawable drawable3 = null;
        Drawable drawable4 = null;
        if ((15 & j) != 0) {
            if ((j & 13) != 0) {
                if (imageCardModel != null) {
                    observableDrawable2 = imageCardModel.getIcon();
                } else {
                    observableDrawable2 = null;
                }
                // Slot 0 replaces any earlier icon registration, so changes come back as field 0.
                // With a null model or a null value, the background is cleared to null.
                updateRegistration(0, observableDrawable2);
                if (observableDrawable2 != null) {
                    drawable4 = (Drawable) observableDrawable2.get();
                }
            } else {
                drawable4 = null;
            }
            if ((j & 14) != 0) {
                if (imageCardModel != null) {
                    observableDrawable = imageCardModel.getSecondaryIcon();
                } else {
                    observableDrawable = null;
                }
                // Slot 1 works the same way for the secondary icon, and null leaves the image
                // empty.
                updateRegistration(1, observableDrawable);
                if (observableDrawable != null) {
                    drawable2 = (Drawable) observableDrawable.get();
                } else {
                    drawable2 = null;
                }
                drawable3 = drawable2;
            }
            if ((j & 12) != 0 && imageCardModel != null) {
                str = imageCardModel.getTitle();
            }
            drawable = drawable4;
        } else {
            drawable = null;
        }
        if ((13 & j) != 0) {
            this.linearLayout.setBackground(drawable);
        }
        if ((14 & j) != 0) {
            this.imageView.setImageDrawable(drawable3);
        }
        if ((j & 12) != 0) {
            // A null model passes a null title to BindingAdapters.setText.
            BindingAdapters.setText(this.textView, str);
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
            // 8 is in all three masks, so every view is refreshed on the next pass.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    /**
     * Only field id 0 counts: slot 0 sets bit 1 and slot 1 sets bit 2, and returning true makes
     * the library rebind.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            if (i != 1) {
                return false;
            }
            ObservableField observableDrawable = (ObservableField) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            }
            return false;
        }
        ObservableField observableDrawable2 = (ObservableField) obj;
        if (i2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Property id 3 is the one setVariable routes here. Bit 4 re-reads all three model values and
     * re-registers both observables.
     */
    @Override
    public final void setModel(ImageCardModel imageCardModel) {
        this.model = imageCardModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        if (3 == i) {
            setModel((ImageCardModel) obj);
            return true;
        }
        return false;
    }

    private VariousPaymentItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slots 0, 1 and 2 are the root layout, the image and the text. Their tags are cleared,
        // the root is tagged with this binding, and a full bind is scheduled.
        super(dataBindingComponent, view, (LinearLayout) bindings[0], (ImageView) bindings[1], (TextView) bindings[2]);
        ImageView imageView = (ImageView) bindings[3];
        this.linearLayout.setTag(null);
        this.imageView.setTag(null);
        this.textView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
