/*
 * Binds one selectable account row to a DortaRiaAccountListItem through the seven observable
 * fields it reads: description, subtitle, icon, icon resource id, enabled, selected and title.
 * Setting the item requests a rebind, and a change in any registered field arrives through
 * onFieldChange, which marks that field alone. executeBindings takes and clears the flags under
 * the lock, rereads and re-registers each dirty field, then writes the matching view. The row's
 * titleText view shows the description and its balanceText view shows the title.
 */
package app.dortaria.databinding;

import adapters.BindingAdapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import compat.ColorResources.DrawableLoader;

import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.dortaria.data.DortaRiaAccountListItem;

/**
 * Binds one account list row to a DortaRiaAccountListItem. It rereads only the fields whose
 * dirty bits are set and writes only the views those bits cover.
 */
public final class DortaRiaAccountListItemBinding2 extends DortaRiaAccountListItemBinding {
    // One bit per observed field (0x1..0x40), the item variable (0x80) and a full rebind (0x100).
    public long mDirtyFlags = -1L;

    public DortaRiaAccountListItemBinding2(View view, DataBindingComponent component) {
        // Seven slots, one per view; with no include info and no id map, the views are found only
        // through their binding tags.
        this(view, component, ViewDataBinding.mapBindings(component, view, 7, null, null));
    }

    private DortaRiaAccountListItemBinding2(View view, DataBindingComponent component, Object[] bindings) {
        super(view, (ImageView) bindings[2], (LinearLayout) bindings[0], (RadioButton) bindings[1],
                (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[6],
                component);
        // The tags were needed only for mapping. The root then stores this binding under
        // R.id.dataBinding so it can be looked up from the view.
        this.rootLayout.setTag(null);
        this.iconImage.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.balanceText.setTag(null);
        this.dateText.setTag(null);
        this.radioButton.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // invalidateAll replaces the starting -1 with 0x100, so the first pass reads every field.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags in one synchronized block means a field change that
        // arrives while the views are being written sets a fresh bit for the next pass instead of
        // being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        DortaRiaAccountListItem item = this.accountItem;
        String titleText = null;
        String optionText;
        String subtitleText;
        Drawable itemBackground;
        Drawable iconDrawable;
        Drawable radioBackground;
        boolean checked;
        int valueVisibility;
        // When none of the input bits is set, the else branch leaves every value at its default
        // and no view is written. Each inner mask is one field bit plus 0x80 and 0x100, so a new
        // item or a full rebind rereads every field.
        if ((0x1ffL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x181L) != 0L) {
                ObservableField optionTextField;
                if (item != null) {
                    optionTextField = item.getDescription();
                } else {
                    optionTextField = null;
                }
                // updateRegistration with index 0 moves the listener onto the current item's
                // field, or drops it when the item or field is null, so later changes to this
                // field come back through onFieldChange with index 0.
                updateRegistration(0, optionTextField);
                if (optionTextField != null) {
                    optionText = (String) optionTextField.get();
                } else {
                    optionText = null;
                }
            } else {
                optionText = null;
            }
            if ((dirtyFlags & 0x182L) != 0L) {
                ObservableField subtitleTextField;
                if (item != null) {
                    subtitleTextField = item.getSubtitle();
                } else {
                    subtitleTextField = null;
                }
                updateRegistration(1, subtitleTextField);
                if (subtitleTextField != null) {
                    subtitleText = (String) subtitleTextField.get();
                } else {
                    subtitleText = null;
                }
            } else {
                subtitleText = null;
            }
            if ((dirtyFlags & 0x184L) != 0L) {
                ObservableField backgroundField;
                if (item != null) {
                    backgroundField = item.getIcon();
                } else {
                    backgroundField = null;
                }
                updateRegistration(2, backgroundField);
                if (backgroundField != null) {
                    itemBackground = (Drawable) backgroundField.get();
                } else {
                    itemBackground = null;
                }
            } else {
                itemBackground = null;
            }
            long iconDirty = dirtyFlags & 0x188L;
            if (iconDirty != 0L) {
                ObservableField iconTypeField;
                if (item != null) {
                    iconTypeField = item.getIconResId();
                } else {
                    iconTypeField = null;
                }
                updateRegistration(3, iconTypeField);
                // safeUnbox turns a null field or value into 0, so a missing icon type selects the
                // first drawable and any nonzero value selects the second. Example: a value of 2
                // gives useFirstIcon false.
                boolean useFirstIcon = ViewDataBinding.safeUnbox(
                        ViewDataBinding.safeUnbox(iconTypeField != null ? (Integer) iconTypeField.get() : null) == 0);
                if (iconDirty != 0L) {
                    dirtyFlags |= useFirstIcon ? 1024L : 512L;
                }
                iconDrawable = DrawableLoader.getDrawable(this.iconImage.getContext(),
                        useFirstIcon ? 2131231343 : 2131231456);
            } else {
                iconDrawable = null;
            }
            long valueDirty = dirtyFlags & 0x190L;
            if (valueDirty != 0L) {
                ObservableField valueVisibleField;
                if (item != null) {
                    valueVisibleField = item.getEnabled();
                } else {
                    valueVisibleField = null;
                }
                updateRegistration(4, valueVisibleField);
                // showValue drives both the date label's visibility and the radio button's
                // background. True gives VISIBLE and the first drawable id; false gives GONE and
                // list_radio_background. A null item, field or value counts as false.
                boolean showValue = ViewDataBinding.safeUnbox(
                        valueVisibleField != null ? (Boolean) valueVisibleField.get() : null);
                if (valueDirty != 0L) {
                    long flags;
                    long extraFlags;
                    if (showValue) {
                        flags = dirtyFlags | 0x1000L;
                        extraFlags = 16384L;
                    } else {
                        flags = dirtyFlags | 0x800L;
                        extraFlags = 8192L;
                    }
                    dirtyFlags = flags | extraFlags;
                }
                valueVisibility = showValue ? View.VISIBLE : View.GONE;
                Context context;
                int drawableId;
                if (showValue) {
                    context = this.radioButton.getContext();
                    drawableId = 2131231389;
                } else {
                    context = this.radioButton.getContext();
                    drawableId = R.drawable.list_radio_background;
                }
                radioBackground = DrawableLoader.getDrawable(context, drawableId);
            } else {
                radioBackground = null;
                // These defaults are never written while the enabled bit is clear, because the
                // write at the end uses the same 0x190 mask.
                valueVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x1a0L) != 0L) {
                ObservableField checkedField;
                if (item != null) {
                    checkedField = item.getSelected();
                } else {
                    checkedField = null;
                }
                updateRegistration(5, checkedField);
                // A null item, field or value leaves the radio button unchecked.
                checked = ViewDataBinding.safeUnbox(checkedField != null ? (Boolean) checkedField.get() : null);
            } else {
                checked = false;
            }
            if ((dirtyFlags & 0x1c0L) != 0L) {
                ObservableField titleTextField;
                if (item != null) {
                    titleTextField = item.getTitle();
                } else {
                    titleTextField = null;
                }
                updateRegistration(6, titleTextField);
                if (titleTextField != null) {
                    titleText = (String) titleTextField.get();
                }
            }
        } else {
            optionText = null;
            iconDrawable = null;
            titleText = null;
            subtitleText = null;
            itemBackground = null;
            radioBackground = null;
            checked = false;
            valueVisibility = View.VISIBLE;
        }
        // Each write uses the same mask as its read, so a view changes only when the value it
        // shows was reread in this pass. Example: after a change to the selected field only 0x20
        // is set, so setChecked is the only write.
        if ((dirtyFlags & 0x184L) != 0L) {
            this.rootLayout.setBackground(itemBackground);
        }
        if ((dirtyFlags & 0x188L) != 0L) {
            this.iconImage.setImageDrawable(iconDrawable);
        }
        if ((dirtyFlags & 0x181L) != 0L) {
            // The description field feeds the titleText view, while the item's title field feeds
            // balanceText further down.
            BindingAdapters.setText(this.titleText, optionText);
        }
        if ((dirtyFlags & 0x182L) != 0L) {
            BindingAdapters.setText(this.subtitleText, subtitleText);
        }
        if ((dirtyFlags & 0x1c0L) != 0L) {
            BindingAdapters.setText(this.balanceText, titleText);
        }
        if ((0x190L & dirtyFlags) != 0L) {
            // Visibility and background are written together because both come from the enabled
            // field.
            this.dateText.setVisibility(valueVisibility);
            this.radioButton.setBackground(radioBackground);
        }
        if ((dirtyFlags & 0x1a0L) != 0L) {
            BindingAdapters.setChecked(this.radioButton, checked);
        }
    }

    private boolean onChangeField(int id, ObservableField obj, int var) {
        // Only property id 0, the whole-field notification, is handled; any other id returns false
        // without marking anything.
        if (var != 0) {
            return false;
        }
        // Each index sets bit 1 shifted left by that index, matching the index passed to
        // updateRegistration in executeBindings. Example: index 5, the selected field, sets 32.
        // Returning true makes the framework request a rebind.
        if (id == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (id == 1) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (id == 2) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (id == 3) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else if (id == 4) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        } else if (id == 5) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        } else if (id != 6) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        }
    }

    @Override
    public final boolean setVariable(int id, Object binding) {
        // Variable id 4 is the account item; any other id returns false.
        if (4 != id) {
            return false;
        }
        setAccountItem((DortaRiaAccountListItem) binding);
        return true;
    }

    @Override
    public final void setAccountItem(DortaRiaAccountListItem item) {
        // The item is stored before its bit is set, so the rebind this call requests reads the new
        // item. notifyPropertyChanged(4) tells listeners on this binding that the variable
        // changed.
        this.accountItem = item;
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        // This assigns rather than ORs. Earlier bits are dropped, which loses nothing because
        // 0x100 alone makes every mask in executeBindings match.
        synchronized (this) {
            this.mDirtyFlags = 256;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any bit is waiting for executeBindings.
            if (this.mDirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final boolean onFieldChange(int index, Object r, int field) {
        // Indexes 0 to 6 are the registration slots; each one casts the sender to ObservableField
        // and hands it to onChangeField, and any other index returns false.
        switch (index) {
            case 0:
                return onChangeField(index, (ObservableField) r, field);
            case 1:
                return onChangeField(index, (ObservableField) r, field);
            case 2:
                return onChangeField(index, (ObservableField) r, field);
            case 3:
                return onChangeField(index, (ObservableField) r, field);
            case 4:
                return onChangeField(index, (ObservableField) r, field);
            case 5:
                return onChangeField(index, (ObservableField) r, field);
            case 6:
                return onChangeField(index, (ObservableField) r, field);
            default:
                return false;
        }
    }
}
