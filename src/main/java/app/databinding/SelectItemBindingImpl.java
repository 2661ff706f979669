/*
 * Binds one selectable account row to a FromAccountItem. setModel stores the item and requests a
 * rebind, and executeBindings reads the balance, enabled flag, selection, background, position and
 * number into the row's views. Five observed values each own a slot and a dirty bit (balance 1,
 * enabled 2, selected 4, background 8, number 16), with 32 for a new model and 64 for a full
 * invalidate. onFieldChange sets a slot's bit when its value changes, so the next pass rewrites
 * only the views that depend on it.
 */
package app.databinding;

import adapters.BindingAdapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ctr.setting.FromAccountItem;
import adapters.BindingAdapters;
import jp.pellazo.jp_bank.bankbookapp.R;
import compat.ColorResources.DrawableLoader;

public final class SelectItemBindingImpl extends AccountItemBinding2 {

    public long mDirtyFlags = -1L;

    public SelectItemBindingImpl(View rootView, DataBindingComponent bindingComponent) {
        // Six slots, all found through binding tags; no ID table is passed for untagged views.
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 6, null, null));
    }

    // The views are mapped once and handed to the constructor that binds them.
    private SelectItemBindingImpl(View rootView, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, rootView, (LinearLayout) bindings[0], (ImageView) bindings[2], (RadioButton) bindings[1], (TextView) bindings[5], (TextView) bindings[4], (AppCompatTextView) bindings[3]);

        this.container.setTag(null);

        this.iconImage.setTag(null);

        this.radioButton.setTag(null);

        this.titleText.setTag(null);

        this.amountText.setTag(null);

        this.subtitleText.setTag(null);

        // Lets DataBindingUtil.getBinding find this binding from the row's root view.
        rootView.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void setModel(FromAccountItem fromAccountItem) {
        this.model = fromAccountItem;
        synchronized (this) {
            // Bit 32 is in every mask in executeBindings (97, 98, 100, 104, 96, 112), so a new
            // model rereads all six values.
            this.mDirtyFlags |= 32L;
        }

        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        FromAccountItem fromAccountItem;

        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        fromAccountItem = this.model;

        String str2 = null;
        String str4;
        Drawable drawable;
        Drawable background;

        int i;
        boolean z;
        boolean z4;
        // 127 is every bit from 1 to 64; when none is set, the else branch keeps the defaults and
        // every write below is skipped.
        long dirtyFlags2 = dirtyFlags & 127L;
        if (dirtyFlags2 != 0) {
            // 97 is 1 + 32 + 64: the balance is reread when its LiveData changes, when the model
            // changes or when everything is invalidated. A null model or LiveData gives null
            // amount text.
            if ((dirtyFlags & 97L) != 0) {
                androidx.lifecycle.MutableLiveData<String> liveData = fromAccountItem != null ? fromAccountItem.getBalance() : null;
                updateLiveDataRegistration(0, liveData);
                if (liveData != null) {
                    str4 = liveData.getValue();
                } else {
                    str4 = null;
                }
            } else {
                str4 = null;
            }
            if ((dirtyFlags & 98L) != 0) {
                androidx.lifecycle.MutableLiveData<Boolean> liveData2 = fromAccountItem != null ? fromAccountItem.getEnabled() : null;
                updateLiveDataRegistration(1, liveData2);
                Boolean bool = liveData2 != null ? liveData2.getValue() : null;
                // safeUnbox turns a null Boolean into false, so a missing model, LiveData or value
                // leaves the row disabled with the title shown.
                boolean l = ViewDataBinding.safeUnbox(bool);
                if ((dirtyFlags & 98L) != 0) {
                    dirtyFlags |= l ? 256L : 128L;
                }
                // An enabled row hides the owner text (View.GONE). A disabled row shows it
                // (View.VISIBLE).
                if (l) {
                    i = View.GONE;
                } else {
                    i = View.VISIBLE;
                }
                z4 = l;
            } else {
                z4 = false;
                i = View.VISIBLE;
            }
            // The selection is an ObservableField, so it is registered with updateRegistration
            // rather than the LiveData variant; a null field or value leaves the radio button
            // unchecked.
            if ((dirtyFlags & 100L) != 0) {
                androidx.databinding.ObservableField observable = fromAccountItem != null ? fromAccountItem.getSelected() : null;
                updateRegistration(2, observable);
                if (observable != null) {
                    z = ViewDataBinding.safeUnbox((Boolean) observable.get());
                } else {
                    z = false;
                }
            } else {
                z = false;
            }
            // A null background field or value leads to setBackground(null), which removes the
            // container's background.
            if ((dirtyFlags & 104L) != 0) {
                androidx.databinding.ObservableField observable2 = fromAccountItem != null ? fromAccountItem.getBackground() : null;
                updateRegistration(3, observable2);
                if (observable2 != null) {
                    background = (Drawable) observable2.get();
                } else {
                    background = null;
                }
            } else {
                background = null;
            }
            // 96 is 32 + 64. The icon depends only on the position, which is read directly and not
            // observed, so it refreshes only on a new model or a full invalidate.
            long j = dirtyFlags & 96L;
            if (j != 0) {
                boolean z2 = true;
                int i2 = 0;
                if (fromAccountItem != null) {
                    i2 = fromAccountItem.getPosition();
                }
                // Position 0, which is also the default when the model is null, picks the first
                // drawable; any other position, for example 3, picks the second.
                if (i2 != 0) {
                    z2 = false;
                }
                if (j != 0) {
                    dirtyFlags |= z2 ? 1024L : 512L;
                }
                Context context = this.iconImage.getContext();
                int drawableRes = z2 ? 2131231343 : 2131231456;
                drawable = DrawableLoader.load(context, drawableRes);
            } else {
                drawable = null;
            }
            // 112 is 16 + 32 + 64, for the number LiveData in slot 4, whose value fills
            // subtitleText.
            if ((dirtyFlags & 112L) != 0) {
                androidx.lifecycle.MutableLiveData<String> liveData3 = fromAccountItem != null ? fromAccountItem.getNumber() : null;
                updateLiveDataRegistration(4, liveData3);
                if (liveData3 != null) {
                    str2 = liveData3.getValue();
                }
            }
        } else {
            str2 = null;
            str4 = null;
            drawable = null;
            background = null;
            i = View.VISIBLE;
            z = false;
            z4 = false;
        }
        // Each write below tests the same mask that produced its value, so views whose inputs did
        // not change are left alone.
        if ((dirtyFlags & 104L) != 0) {
            this.container.setBackground(background);
        }
        if ((dirtyFlags & 98L) != 0) {
            // Enabled state and title visibility come from the same Boolean: true enables the
            // container and hides titleText.
            this.container.setEnabled(z4);
            this.titleText.setVisibility(i);
        }
        if ((dirtyFlags & 96L) != 0) {
            this.iconImage.setImageDrawable(drawable);
        }
        if ((dirtyFlags & 100L) != 0) {
            BindingAdapters.setChecked(this.radioButton, z);
        }
        if ((dirtyFlags & 97L) != 0) {
            BindingAdapters.setText(this.amountText, str4);
        }
        if ((dirtyFlags & 112L) != 0) {
            BindingAdapters.setText(this.subtitleText, str2);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {

        synchronized (this) {
            // 64 alone suffices because every mask in executeBindings includes it.
            mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object model, int i2) {
        // Slots 0, 1 and 4 hold LiveData and slots 2 and 3 hold ObservableFields. Slot n sets bit
        // 1 shifted left by n, so slot 4 sets 16. Only field id 0 marks a change; other ids and
        // unknown slots return false.
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i == 3) {
                        androidx.databinding.ObservableField observable = (androidx.databinding.ObservableField) model;
                        if (i2 == 0) {
                            synchronized (this) {
                                this.mDirtyFlags |= 8L;
                            }
                            return true;
                        }
                    } else if (i == 4) {
                        androidx.lifecycle.MutableLiveData liveData2 = (androidx.lifecycle.MutableLiveData) model;
                        if (i2 == 0) {
                            synchronized (this) {
                                this.mDirtyFlags |= 16L;
                            }
                            return true;
                        }
                    }
                    return false;
                }
                androidx.databinding.ObservableField observable2 = (androidx.databinding.ObservableField) model;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4L;
                    }
                    return true;
                }
                return false;
            }
            androidx.lifecycle.MutableLiveData liveData2 = (androidx.lifecycle.MutableLiveData) model;
            if (i2 == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                }
                return true;
            }
            return false;
        }
        androidx.lifecycle.MutableLiveData liveData2 = (androidx.lifecycle.MutableLiveData) model;
        if (i2 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object model) {
        // Variable id 4 is the only one handled; it routes to setModel, and any other id returns
        // false.
        if (4 != i) {
            return false;
        }
        setModel((FromAccountItem) model);
        return true;
    }
}
