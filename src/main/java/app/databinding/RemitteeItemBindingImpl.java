/*
 * Binds one RemitToItem to a radio row: four strings, a drawable and a checked flag from the item
 * flow into the radio button, the container background and four text views. Setting the item, or a
 * change in any of its six observed values, sets a dirty bit. executeBindings takes and clears the
 * bits under the lock, reads only the values whose masks match and writes only the matching views.
 * LiveData values are watched with updateLiveDataRegistration and the two ObservableFields with
 * updateRegistration, in slots 0 to 5.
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

import app.ctr.setting.RemitToItem;
import jp.pellazo.jp_bank.bankbookapp.R;

/**
 * Binds one RemitToItem to a radio row. Dirty bits: 0x1 tempNote, 0x2 branchName, 0x4 background,
 * 0x8 accountNumber, 0x10 checked, 0x20 note, 0x40 view model replaced, 0x80 full rebind from invalidateAll().
 */
public final class RemitteeItemBindingImpl extends RadioItemBindingBase {
   /**
    * Only the branch name area maps by id, to index 7 of the eight-slot array from mapBindings;
    * indices 0 to 6 come from the layout's tagged views.
    */
   public static final SparseIntArray viewIdMap = new SparseIntArray();
   /**
    * Starts with every bit set. The constructor then narrows it to 0x80 through invalidateAll().
    */
   public long dirtyFlags = -1L;

   static {
      viewIdMap.put(R.id.remittee_branch_name_area, 7);
   }

   public RemitteeItemBindingImpl(
         final View view,
         final DataBindingComponent bindingComponent
   ){
      this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, viewIdMap));
   }

   private RemitteeItemBindingImpl(
         final DataBindingComponent bindingComponent,
         final View view,
         final Object[] temp
   ){
      super(bindingComponent, view, (RadioButton)temp[2], (LinearLayout)temp[1], (TextView)temp[6],
            (TextView)temp[3], (TextView)temp[5], (TextView)temp[4]);
      final LinearLayout remitteeBranchNameArea = (LinearLayout)temp[7];

      // Clearing the binding tags leaves the views untagged once mapping is done; the root view
      // then holds this binding under R.id.dataBinding.
      this.radio.setTag(null);
      this.container.setTag(null);
      this.subtitleText.setTag(null);
      this.titleText.setTag(null);
      this.detailText.setTag(null);
      this.valueText.setTag(null);
      final LinearLayout rootLayout = (LinearLayout)temp[0];
      rootLayout.setTag(null);
      view.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      final RemitToItem viewModel = this.viewModel;
      String tempNote;
      String branchName;
      Drawable background;
      String accountNumber;
      boolean checkedValue;
      String note;

      // 0xff is every bit, so this block runs on any change, and each inner mask pairs one value
      // bit with 0x40 (new item) and 0x80 (full rebind). Example: a checked change sets only 0x10,
      // so only 0xd0 matches and only the radio is read and updated.
      if ((dirtyFlags & 0xffL) != 0L) {
         if ((dirtyFlags & 0xc1L) != 0L) {
            MutableLiveData<String> tempNoteData = null;
            if (viewModel != null) {
               tempNoteData = viewModel.getTempNote();
            }
            // Slot 0 here must match case 0 in onFieldChange(). Slots 0 to 5 follow the same order as bits 0x1
            // to 0x20.
            updateLiveDataRegistration(0, tempNoteData);
            tempNote = tempNoteData != null ? tempNoteData.getValue() : null;
         } else {
            // The null and false defaults only satisfy definite assignment; each is read below
            // only under the same mask that would have loaded it.
            tempNote = null;
         }
         if ((dirtyFlags & 0xc2L) != 0L) {
            MutableLiveData<String> branchNameData = null;
            if (viewModel != null) {
               branchNameData = viewModel.getBranchName();
            }
            updateLiveDataRegistration(1, branchNameData);
            branchName = branchNameData != null ? branchNameData.getValue() : null;
         } else {
            branchName = null;
         }
         if ((dirtyFlags & 0xc4L) != 0L) {
            ObservableField backgroundField = null;
            if (viewModel != null) {
               backgroundField = viewModel.getBackground();
            }
            // ObservableField is an Observable rather than LiveData, so it uses
            // updateRegistration; the slot still matches case 2 of onFieldChange.
            updateRegistration(2, backgroundField);
            background = backgroundField != null ? (Drawable) backgroundField.get() : null;
         } else {
            background = null;
         }
         if ((dirtyFlags & 0xc8L) != 0L) {
            MutableLiveData<String> accountNumberData = null;
            if (viewModel != null) {
               accountNumberData = viewModel.getAccountNumber();
            }
            updateLiveDataRegistration(3, accountNumberData);
            accountNumber = accountNumberData != null ? accountNumberData.getValue() : null;
         } else {
            accountNumber = null;
         }
         if ((dirtyFlags & 0xd0L) != 0L) {
            ObservableField checkedField = null;
            if (viewModel != null) {
               checkedField = viewModel.getChecked();
            }
            updateRegistration(4, checkedField);
            // safeUnbox turns a null Boolean, from a missing item, field or value, into false, so
            // the radio is unchecked.
            checkedValue = ViewDataBinding.safeUnbox(checkedField != null ? (Boolean) checkedField.get() : null);
         } else {
            checkedValue = false;
         }
         if ((dirtyFlags & 0xe0L) != 0L) {
            MutableLiveData<String> noteData = null;
            if (viewModel != null) {
               noteData = viewModel.getNote();
            }
            updateLiveDataRegistration(5, noteData);
            note = noteData != null ? noteData.getValue() : null;
         } else {
            note = null;
         }
      } else {
         tempNote = null;
         background = null;
         accountNumber = null;
         branchName = null;
         checkedValue = false;
         note = null;
      }
      if ((dirtyFlags & 0xd0L) != 0L) {
         BindingAdapters.setChecked(this.radio, checkedValue);
      }
      if ((dirtyFlags & 0xc4L) != 0L) {
         // A null background from a missing item clears the container's background.
         this.container.setBackground(background);
      }
      if ((dirtyFlags & 0xc2L) != 0L) {
         BindingAdapters.setText(this.subtitleText, branchName);
      }
      if ((dirtyFlags & 0xc1L) != 0L) {
         BindingAdapters.setText(this.titleText, tempNote);
      }
      if ((dirtyFlags & 0xc8L) != 0L) {
         BindingAdapters.setText(this.detailText, accountNumber);
      }
      if ((dirtyFlags & 0xe0L) != 0L) {
         BindingAdapters.setText(this.valueText, note);
      }
   }
   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Replaces pending bits with 0x80, which every mask in executeBindings includes, so all
         // six values are reloaded and every view is rewritten.
         this.dirtyFlags = 128L;
      }
      requestRebind();
   }

   @Override
   public final boolean onFieldChange(int i, Object object, int i2) {
      boolean state = false;
      switch (i) {
      case 0:
         MutableLiveData tempNote = (MutableLiveData) object;
         if (i2 == 0) {
            synchronized(this) {
               this.dirtyFlags |= 0x1L;
            }
            state = true;
         }
         return state;
      case 1:
         MutableLiveData branchName = (MutableLiveData) object;
         if (i2 == 0) {
            synchronized(this) {
               this.dirtyFlags |= 0x2L;
            }
            state = true;
         }
         return state;
      case 2:
         ObservableField bg = (ObservableField) object;
         if (i2 == 0) {
            synchronized(this) {
               this.dirtyFlags |= 0x4L;
            }
            state = true;
         }
         return state;
      case 3:
         MutableLiveData accountNumber = (MutableLiveData) object;
         if (i2 == 0) {
            synchronized(this) {
               this.dirtyFlags |= 0x8L;
            }
            state = true;
         }
         return state;
      case 4:
         ObservableField checked = (ObservableField) object;
         if (i2 == 0) {
            synchronized(this) {
               this.dirtyFlags |= 0x10L;
            }
            state = true;
         }
         return state;
      case 5:
         MutableLiveData note = (MutableLiveData) object;
         if (i2 == 0) {
            synchronized(this) {
               this.dirtyFlags |= 0x20L;
            }
            state = true;
         }
         return state;
      default:
         return false;
      }
   }
   @Override
   public final boolean setVariable(int variableId, Object value) {
      // Only variable id 4 is accepted; a value that is not a RemitToItem throws
      // ClassCastException.
      if (4 == variableId) {
         this.setViewModel((RemitToItem) value);
         return true;
      }
      return false;
   }
   @Override
   public final void setViewModel(final RemitToItem viewModel) {
      this.viewModel = viewModel;
      synchronized (this){
         // 0x40 is in every value mask, so the next pass re-registers all six slots against the
         // new item.
         this.dirtyFlags |= 0x40L;
      }
      notifyPropertyChanged(4);
      requestRebind();
   }
}
