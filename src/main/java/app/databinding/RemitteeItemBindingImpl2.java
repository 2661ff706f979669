/*
 * Binds one remittee list row to a RemitToItem. The nickname, temporary note and bank code go to
 * three text views, a Boolean ObservableField drives the radio button and a Drawable
 * ObservableField sets the row background. LiveData fields are observed through
 * updateLiveDataRegistration and ObservableFields through updateRegistration, each under its own
 * local field id. A field change sets one bit in mDirtyFlags (0x1 note, 0x2 background, 0x4
 * nickname, 0x8 checked, 0x10 bank code); setItem sets 0x20 and invalidateAll sets 0x40.
 * executeBindings refreshes only the views whose mask matches.
 */
package app.databinding;

import adapters.BindingAdapters;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import adapters.BindingAdapters;
import jp.pellazo.jp_bank.bankbookapp.R;
import app.ctr.setting.RemitToItem;

public final class RemitteeItemBindingImpl2 extends RemitteeItemBinding2 {

    /**
     * Slot 6 of the 7-slot array is only located by id; the constructor reads slots 0 to 5.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Every bit stays set until invalidateAll in the constructor leaves only 0x40.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.remittee_branch_name_area, 6);
    }

    public RemitteeItemBindingImpl2(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private RemitteeItemBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class takes the root first and the binding component last, unlike the other
        // bindings here.
        super(root
            , (LinearLayout) bindings[1]
            , (RadioButton) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , bindingComponent
            );
        this.radioButton.setTag(null);
        this.layout.setTag(null);
        this.firstText.setTag(null);
        this.thirdText.setTag(null);
        this.secondText.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setItem(RemitToItem Item) {
        this.item = Item;
        synchronized(this) {
            // 0x20 lies in all five field masks, so a new item re-registers and re-reads every
            // field.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means changes flagged mid-pass set fresh
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RemitToItem item = this.item;
        String itemTempNoteGetValue = null;
        Drawable itemBackgroundGet = null;
        String itemNicknameGetValue = null;
        boolean itemCheckedGet = false;
        String itemBankCodeGetValue = null;
        MutableLiveData<String> itemTempNote = null;
        ObservableField itemBackground = null;
        MutableLiveData<String> itemNickname = null;
        ObservableField itemChecked = null;
        MutableLiveData<String> itemBankCode = null;

        // 0x7f covers every bit, so this gate passes whenever any flag is set.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (item != null) {
                        // read item.tempNote
                        itemTempNote = item.getTempNote();
                    }
                    // Registered as local field 0, which onFieldChange maps to bit 0x1.
                    updateLiveDataRegistration(0, itemTempNote);


                    if (itemTempNote != null) {
                        // read item.tempNote.value
                        itemTempNoteGetValue = itemTempNote.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (item != null) {
                        // read item.background
                        itemBackground = item.getBackground();
                    }
                    // An ObservableField is registered through updateRegistration rather than the
                    // LiveData variant, as local field 1, which maps to bit 0x2.
                    updateRegistration(1, itemBackground);


                    if (itemBackground != null) {
                        itemBackgroundGet = (Drawable) itemBackground.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (item != null) {
                        // read item.nickname
                        itemNickname = item.getNickname();
                    }
                    updateLiveDataRegistration(2, itemNickname);


                    if (itemNickname != null) {
                        // read item.nickname.value
                        itemNicknameGetValue = itemNickname.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (item != null) {
                        // read item.checked
                        itemChecked = item.getChecked();
                    }
                    updateRegistration(3, itemChecked);


                    // A missing field or a null value unboxes to false and leaves the radio button
                    // unchecked.
                    itemCheckedGet = ViewDataBinding.safeUnbox(itemChecked != null ? (Boolean) itemChecked.get() : null);
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (item != null) {
                        // read item.bankCode
                        itemBankCode = item.getBankCode();
                    }
                    updateLiveDataRegistration(4, itemBankCode);


                    if (itemBankCode != null) {
                        // read item.bankCode.value
                        itemBankCodeGetValue = itemBankCode.getValue();
                    }
            }
        }
        // Example: when only the nickname LiveData emits, bit 0x4 is set. 0x4 & 0x64 is nonzero
        // while the other masks give 0, so only firstText is rewritten.
        if ((dirtyFlags & 0x68L) != 0) {
            BindingAdapters.setChecked(this.radioButton, itemCheckedGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.layout.setBackground(itemBackgroundGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            BindingAdapters.setText(this.firstText, itemNicknameGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            BindingAdapters.setText(this.thirdText, itemBankCodeGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            BindingAdapters.setText(this.secondText, itemTempNoteGetValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigning drops pending bits, all of which 0x40 already covers.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 4 follow the registration order in executeBindings.
        switch (localFieldId) {
        case 0 :
        {
            return onChangeItemTempNote((MutableLiveData<String>) object, fieldId);
        }
        case 1 :
        {
            return onChangeItemBackground((ObservableField) object, fieldId);
        }
        case 2 :
        {
            return onChangeItemNickname((MutableLiveData<String>) object, fieldId);
        }
        case 3 :
        {
            return onChangeItemChecked((ObservableField) object, fieldId);
        }
        case 4 :
        {
            return onChangeItemBankCode((MutableLiveData<String>) object, fieldId);
        }
        }
        return false;
    }
    private boolean onChangeItemTempNote(MutableLiveData<String> ItemTempNote, int fieldId) {
        // Only field id 0 marks the note dirty; returning true lets the caller schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemBackground(ObservableField ItemBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemNickname(MutableLiveData<String> ItemNickname, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemChecked(ObservableField ItemChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemBankCode(MutableLiveData<String> ItemBankCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Id 4 matches notifyPropertyChanged in setItem; any other id is not handled.
            if (4 == variableId) {
                setItem((RemitToItem) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }
}
