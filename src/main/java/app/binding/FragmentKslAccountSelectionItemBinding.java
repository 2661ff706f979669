/*
 * Binds one account card. setItem, or a change in any of the item's eight observable holders, sets
 * a dirty bit, and requestRebind schedules executeBindings. That pass re-reads only the holders
 * whose own bit, or the item or full-rebind bit, is set, and pushes them into the views. Reading
 * and writing are two passes over the same masks, and each read also moves that slot's observer to
 * the current holder.
 */
package app.binding;

import adapters.BindingAdapters;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import app.screen.state.PageState;
import jp.pellazo.jp_bank.bankbookapp.R;

/**
 * One account card of the regular-payment account selection (fragment_ksl_account_selection_item),
 * bound to a PageState built by KSLAccountSelectionFragment: subtitle (the dashed account number),
 * caption (balance) and footer (base date) are the texts, imageDrawable the account colour icon,
 * image the card background, visible the chosen row's radio, enabled whether the radio can be
 * chosen and selected the "registered" mark. title (the raw account id) is not shown.
 *
 * Slots and dirty bits: 0 subtitle 0x1, 1 caption 0x2, 2 footer 0x4, 3 image 0x8, 4 imageDrawable
 * 0x10, 5 enabled 0x20, 6 selected 0x40, 7 visible 0x80; 0x100 item replaced, 0x200 full rebind.
 */
public final class FragmentKslAccountSelectionItemBinding extends ItemCardBinding {
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x200
     * before any bind. It is read and cleared only under the instance lock, so a bit set after
     * executeBindings takes its snapshot survives for the next pass.
     */
    public long dirtyFlags = -1L;

    public FragmentKslAccountSelectionItemBinding(View view, DataBindingComponent bindingComponent) {
        // Seven tagged views and no id map: root card, icon, radio, and the four texts.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, null));
    }

    /**
     * mapBindings fills the bindings array in tag order, which fixes which view lands in which
     * base-class field. The setTag(null) calls clear the binding tags once the views are found.
     */
    private FragmentKslAccountSelectionItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ConstraintLayout) bindings[0], (ImageView) bindings[1],
                (RadioButton) bindings[2], (TextView) bindings[3], (TextView) bindings[4],
                (TextView) bindings[5], (TextView) bindings[6]);
        this.itemLayout.setTag(null);
        this.fileIcon.setTag(null);
        this.radioButton.setTag(null);
        this.fileNameText.setTag(null);
        this.metaText.setTag(null);
        this.amountText.setTag(null);
        this.dateText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    /**
     * Bit 0x100 is part of every slot mask (0x301 to 0x380), so the next pass re-reads all eight
     * holders of the new item and moves each observer registration to them. 4 is the same variable
     * id that setVariable accepts.
     */
    @Override
    public final void setItem(PageState item) {
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 0x100L;
        }
        this.notifyPropertyChanged(4);
        this.requestRebind();
    }

    /**
     * Example: the caption LiveData (slot 1) emits, so bit 0x2 is set and returning true requests
     * a rebind. In that rebind only the 0x302 group runs, which updates amountText alone.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 7 each own one bit; only a change of the whole value (field id 0) counts.
        if (localFieldId < 0 || localFieldId > 7 || fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PageState item = this.item;
        String subtitle = null;
        String caption = null;
        String footer = null;
        Drawable background = null;
        Drawable icon = null;
        boolean enabled = false;
        boolean registered = false;
        boolean chosen = false;
        // 0x3ff is the union of all ten bits. With none set, nothing is read and every local keeps
        // its default.
        if ((dirty & 0x3ffL) != 0L) {
            if ((dirty & 0x301L) != 0L) {
                MutableLiveData<String> value = item != null ? item.getSubtitle() : null;
                // Re-registers slot 0 on the current holder, or drops it when the item is null, so
                // later emissions arrive as onFieldChange with local id 0.
                updateLiveDataRegistration(0, value);
                subtitle = value != null ? value.getValue() : null;
            }
            if ((dirty & 0x302L) != 0L) {
                MutableLiveData<String> value = item != null ? item.getCaption() : null;
                updateLiveDataRegistration(1, value);
                caption = value != null ? value.getValue() : null;
            }
            if ((dirty & 0x304L) != 0L) {
                MutableLiveData<String> value = item != null ? item.getFooter() : null;
                updateLiveDataRegistration(2, value);
                footer = value != null ? value.getValue() : null;
            }
            if ((dirty & 0x308L) != 0L) {
                ObservableField<Drawable> value = item != null ? item.getImage() : null;
                // The background is an ObservableField rather than LiveData, so it uses the plain
                // observable registration.
                updateRegistration(3, value);
                background = value != null ? value.get() : null;
            }
            if ((dirty & 0x310L) != 0L) {
                MutableLiveData<Drawable> value = item != null ? item.getImageDrawable() : null;
                updateLiveDataRegistration(4, value);
                icon = value != null ? value.getValue() : null;
            }
            if ((dirty & 0x320L) != 0L) {
                MutableLiveData<Boolean> value = item != null ? item.getEnabled() : null;
                updateLiveDataRegistration(5, value);
                // safeUnbox maps null to false, so a null item or an unset value leaves the radio
                // disabled.
                enabled = ViewDataBinding.safeUnbox(value != null ? value.getValue() : null);
            }
            if ((dirty & 0x340L) != 0L) {
                MutableLiveData<Boolean> value = item != null ? item.getSelected() : null;
                updateLiveDataRegistration(6, value);
                registered = ViewDataBinding.safeUnbox(value != null ? value.getValue() : null);
            }
            if ((dirty & 0x380L) != 0L) {
                MutableLiveData<Boolean> value = item != null ? item.getVisible() : null;
                updateLiveDataRegistration(7, value);
                chosen = ViewDataBinding.safeUnbox(value != null ? value.getValue() : null);
            }
        }
        // Writes use the same masks as the reads, so a view is touched only when its value was
        // just read. After a null item, each text and drawable is set to null.
        if ((dirty & 0x301L) != 0L) {
            BindingAdapters.setText(this.fileNameText, subtitle);
        }
        if ((dirty & 0x302L) != 0L) {
            BindingAdapters.setText(this.amountText, caption);
        }
        if ((dirty & 0x304L) != 0L) {
            BindingAdapters.setText(this.dateText, footer);
        }
        if ((dirty & 0x308L) != 0L) {
            this.itemLayout.setBackground(background);
        }
        if ((dirty & 0x310L) != 0L) {
            this.fileIcon.setImageDrawable(icon);
        }
        if ((dirty & 0x320L) != 0L) {
            this.radioButton.setEnabled(enabled);
        }
        if ((dirty & 0x340L) != 0L) {
            this.metaText.setVisibility(registered ? View.VISIBLE : View.GONE);
        }
        if ((dirty & 0x380L) != 0L) {
            // The radio button takes its enabled state from slot 5 and its checked state from slot
            // 7, and each is refreshed on its own.
            BindingAdapters.setChecked(this.radioButton, chosen);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * Assigns 0x200 rather than OR-ing it in. Because 0x200 is in every mask, any pending bits are
     * covered anyway.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x200L;
        }
        this.requestRebind();
    }

    /**
     * Only variable id 4 is accepted and any other id returns false. A value that is not a
     * PageState fails the cast.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (4 == variableId) {
            setItem((PageState) variable);
            return true;
        }
        return false;
    }
}
