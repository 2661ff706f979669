/*
 * Keeps one radio row in step with a ButtonState: the item's icon becomes the row background, its
 * enabled field sets the radio's checked state, and its subtitle fills the text. setItem,
 * invalidateAll and the two field-change callbacks only set bits in dirtyFlags and ask for a
 * rebind. executeBindings later reads and clears those bits under the object's lock and writes
 * only the views whose masks match. The icon and enabled fields are watched through registration
 * slots 0 and 1, so an edit inside the current item also reaches the row. The subtitle is read
 * only when the item is replaced or everything is rebound.
 */
package app.binding;

import adapters.BindingAdapters;

import androidx.databinding.ViewDataBinding;

/**
 * Binds a ButtonState to the row. Bits in dirtyFlags: 0x1 icon changed, 0x2 enabled changed, 0x4
 * item replaced, 0x8 full rebind requested by invalidateAll().
 */
public final class RadioItemBinding5 extends RadioItemBinding4 {

    /**
     * Starts at -1 so every bit is set and the first executeBindings() updates all three views.
     */
    public long dirtyFlags = -1;

    /**
     * mapBindings gathers the 3 tagged views into an array, and the private constructor unpacks
     * that array by index.
     */
    public RadioItemBinding5(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private RadioItemBinding5(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root,
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        ,
        (android.widget.RadioButton) bindings[1]
        ,
        (android.widget.TextView) bindings[2]
        );
        this.rootLayout.setTag(null);
        this.radioButton.setTag(null);
        this.textView.setTag(null);
        // Storing this binding under the dataBinding tag lets code get back from the row's root
        // view to this object. invalidateAll() then replaces the initial -1 with 0x8 and schedules
        // the first full bind.
        root.setTag(jp.pellazo.jp_bank.bankbookapp.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void setItem(app.state.ButtonState Item) {
        // The field is written before the bit is set, so the rebind requested below reads the new
        // item. Id 4 is the same id that setVariable() accepts.
        this.item = Item;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }
    @Override
    public final void executeBindings() {
        // The flags are copied and zeroed inside the lock, so a change that arrives while views
        // are being written marks the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.graphics.drawable.Drawable androidObservableField0Get = null;
        java.lang.String stringObservableField1Get = null;
        app.state.ButtonState item = this.item;
        boolean observableField0Get = false;
        androidx.databinding.ObservableField itemIcon = null;
        androidx.databinding.ObservableField itemEnabled = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // Mask 0xd means icon, item or full rebind. Example: an icon change alone gives
                // 0x1, which passes 0xd but fails 0xe and 0xc, so only the background is redrawn.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (item != null) {
                            // read item.icon
                            itemIcon = item.getIcon();
                        }
                    // Registration runs even when itemIcon is null, so slot 0 always follows the
                    // current item's field and a replaced item no longer drives this row.
                    updateRegistration(0, itemIcon);


                    if ((dirtyFlags & 0xdL) != 0) {
                        // read item.icon.get()
                        androidObservableField0Get = (itemIcon != null) ? (android.graphics.drawable.Drawable) itemIcon.get() : null;
                    }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (item != null) {
                            // read item.enabled
                            itemEnabled = item.getEnabled();
                        }
                    updateRegistration(1, itemEnabled);


                    // safeUnbox turns a missing field or a null value into false, so the radio
                    // ends up unchecked.
                    if ((dirtyFlags & 0xeL) != 0) {
                        // read item.enabled.get()
                        observableField0Get = ViewDataBinding.safeUnbox((itemEnabled != null) ? (java.lang.Boolean) itemEnabled.get() : null);
                    }
                }
                // The subtitle is not observed: its mask 0xc has no field-change bit, so it
                // refreshes only on setItem or invalidateAll().
                if ((dirtyFlags & 0xcL) != 0) {
                    if(item != null) {
                        // read item.subtitle
                        stringObservableField1Get = item.getSubtitle();
                    }
                }
        }
        // With a null item all three views are still written, giving a null background, an
        // unchecked radio and null text.
        if ((dirtyFlags & 0xdL) != 0) {

            this.rootLayout.setBackground(androidObservableField0Get);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            BindingAdapters.setChecked(this.radioButton, observableField0Get);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            BindingAdapters.setText(this.textView, stringObservableField1Get);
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
        // Assigning 0x8 instead of OR-ing it drops earlier bits, which loses nothing because 0x8
        // is inside every mask that executeBindings() tests.
        synchronized(this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, java.lang.Object observable, int fieldId) {
        // localFieldId 0 is item.icon and 1 is item.enabled, matching the ids passed to updateRegistration() in
        // executeBindings().
        switch (localFieldId) {
            case 0 :
                return onChangeItemIcon((androidx.databinding.ObservableField) observable, fieldId);
            case 1 :
                return onChangeItemEnabled((androidx.databinding.ObservableField) observable, fieldId);
        }
        return false;
    }
    private boolean onChangeItemIcon(androidx.databinding.ObservableField observable, int fieldId) {
        // Only fieldId 0 marks the icon bit. Any other id returns false and no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemEnabled(androidx.databinding.ObservableField observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than 4 is left unhandled and reported as false.
        if (4 == variableId) {
            setItem((app.state.ButtonState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
