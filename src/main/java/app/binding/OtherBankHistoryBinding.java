/*
 * Binds one history row to a ScreenTextState whose five text values each live in a
 * MutableLiveData, and observes each holder in its own slot. The constructor locates the views
 * once through mapBindings. Setting the item, a holder change or invalidateAll sets bits in
 * dirtyFlags and requests a rebind. executeBindings then takes and clears those bits, re-reads
 * only the holders whose masks match, and writes their text to the matching views. All flag
 * updates are synchronized on the binding.
 */
package app.binding;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.screen.state.ScreenTextState;
import jp.pellazo.jp_bank.bankbookapp.R;

public final class OtherBankHistoryBinding extends ItemHolderBinding {
   /**
    * Maps the two views found by resource id to binding slots 6 and 7, after the six tagged views
    * in slots 0 to 5.
    */
   public static final SparseIntArray VIEWS_WITH_IDS;

   /**
    * Starts with every bit set, so hasPendingBindings() reports pending work even before invalidateAll() narrows it to 0x40.
    */
   public long dirtyFlags = -1L;

   static {
      VIEWS_WITH_IDS = new SparseIntArray();
      VIEWS_WITH_IDS.put(R.id.img_other_bank_history_amount_area, 6);
      VIEWS_WITH_IDS.put(R.id.img_other_bank_history_indicator, 7);
   }
   
   public OtherBankHistoryBinding(View root, DataBindingComponent bindingComponent) {
      // Eight slots are mapped: slots 0 to 5 come from layout tags and slots 6 and 7 from
      // VIEWS_WITH_IDS. The private constructor unpacks the resulting array.
      this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, VIEWS_WITH_IDS));
   }
   private OtherBankHistoryBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
      // Slots 6 and 7 are not passed on, so those two views are located but get no field here.
      super(root
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (AppCompatTextView) bindings[3]
            , bindingComponent
            );
      // Each view's layout tag was only needed for mapBindings to find it, so the tag is cleared.
      this.container.setTag(null);
      this.nameText.setTag(null);
      this.codeText.setTag(null);
      this.iconView.setTag(null);
      this.detailText.setTag(null);
      this.valueText.setTag(null);
      // Storing the binding under R.id.dataBinding lets it be looked up again from the root view.
      root.setTag(R.id.dataBinding, this);
      // Sets the invalidate bit so the first executeBindings pass reads all five holders.
      invalidateAll();
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // 0x40 is in every read mask, so it forces a full rebind. The assignment replaces any
         // bits already set.
         dirtyFlags = 0x40L;
      }
      requestRebind();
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
   public final boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      // 4 is the item variable id, the same id setItem passes to notifyPropertyChanged. Any other
      // id returns false, telling the caller this layout has no such variable. A value of the
      // wrong type throws ClassCastException.
      if (4 == variableId) {
         setItem((ScreenTextState) variable);
      }
      else {
         variableSet = false;
      }
      return variableSet;
   }

   @Override
   public final void setItem(ScreenTextState Item) {
      this.item = Item;
      synchronized(this) {
         // 0x20 is part of every field mask, so a new item, or null, makes executeBindings() re-read all five
         // holders.
         dirtyFlags |= 0x20L;
      }
      // Listeners learn that the item variable changed, and requestRebind then schedules
      // executeBindings.
      notifyPropertyChanged(4);
      requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // localFieldId equals the slot passed to updateLiveDataRegistration() in executeBindings() and selects bit 1 << id; for example, id
      // 3 (valueText) sets 0x8. Unknown ids return false.
      switch (localFieldId) {
         case 0 :
            return onChangeItemCodeText((androidx.lifecycle.MutableLiveData) object, fieldId);
         case 1 :
            return onChangeItemNameText((androidx.lifecycle.MutableLiveData) object, fieldId);
         case 2 :
            return onChangeItemIconText((androidx.lifecycle.MutableLiveData) object, fieldId);
         case 3 :
            return onChangeItemValueText((androidx.lifecycle.MutableLiveData) object, fieldId);
         case 4 :
            return onChangeItemDetailText((androidx.lifecycle.MutableLiveData) object, fieldId);
      }
      return false;
   }
   /**
    * Each holder handler acts only on fieldId 0, the id a holder change arrives with, and ORs in
    * its own bit. Any other fieldId returns false and leaves the flags unchanged.
    */
   private boolean onChangeItemCodeText(androidx.lifecycle.MutableLiveData ItemCodeText, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            dirtyFlags |= 0x1L;
         }
         return true;
      }
      return false;
   }
   private boolean onChangeItemNameText(androidx.lifecycle.MutableLiveData ItemNameText, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            dirtyFlags |= 0x2L;
         }
         return true;
      }
      return false;
   }
   private boolean onChangeItemIconText(androidx.lifecycle.MutableLiveData ItemIconText, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            dirtyFlags |= 0x4L;
         }
         return true;
      }
      return false;
   }
   private boolean onChangeItemValueText(androidx.lifecycle.MutableLiveData ItemValueText, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            dirtyFlags |= 0x8L;
         }
         return true;
      }
      return false;
   }
   private boolean onChangeItemDetailText(androidx.lifecycle.MutableLiveData ItemDetailText, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            dirtyFlags |= 0x10L;
         }
         return true;
      }
      return false;
   }

   @Override
   public final void executeBindings() {
      // The flags are copied and cleared under the lock. A change that arrives during this pass
      // sets fresh bits and schedules another pass instead of being lost.
      long dirtyFlags = 0;
      synchronized(this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0;
      }
      java.lang.String ItemCodeTextGet = null;
      ScreenTextState Item = item;
      java.lang.String ItemNameTextGet = null;
      java.lang.String ItemIconTextGet = null;
      java.lang.String ItemValueTextGet = null;
      java.lang.String ItemDetailTextGet = null;

      // Example: only the nameText holder changes, so dirtyFlags is 0x2. 0x2 & 0x61 is 0 while 0x2
      // & 0x62 is 0x2, so only nameText is read and written.
      if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                // read item.codeText
                androidx.lifecycle.MutableLiveData<java.lang.String> ItemCodeText = Item != null ? Item.getText26() : null;
                // Registering in slot 0 swaps the observer over to the current holder, so a
                // replaced item's holder stops triggering rebinds. A null item yields a null
                // holder and null text.
                updateLiveDataRegistration(0, ItemCodeText);
                ItemCodeTextGet = ItemCodeText != null ? ItemCodeText.getValue() : null;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                // read item.nameText
                androidx.lifecycle.MutableLiveData<java.lang.String> ItemNameText = Item != null ? Item.getText12() : null;
                updateLiveDataRegistration(1, ItemNameText);
                ItemNameTextGet = ItemNameText != null ? ItemNameText.getValue() : null;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                // read item.iconText
                androidx.lifecycle.MutableLiveData<java.lang.String> ItemIconText = Item != null ? Item.getText16() : null;
                updateLiveDataRegistration(2, ItemIconText);
                ItemIconTextGet = ItemIconText != null ? ItemIconText.getValue() : null;
            }
            if ((dirtyFlags & 0x68L) != 0) {
                // read item.valueText
                androidx.lifecycle.MutableLiveData<java.lang.String> ItemValueText = Item != null ? Item.getText4() : null;
                updateLiveDataRegistration(3, ItemValueText);
                ItemValueTextGet = ItemValueText != null ? ItemValueText.getValue() : null;
            }
            if ((dirtyFlags & 0x70L) != 0) {
                // read item.detailText
                androidx.lifecycle.MutableLiveData<java.lang.String> ItemDetailText = Item != null ? Item.getText6() : null;
                updateLiveDataRegistration(4, ItemDetailText);
                ItemDetailTextGet = ItemDetailText != null ? ItemDetailText.getValue() : null;
            }
      }
      // The writes use the same masks as the reads. A view whose holder was not read in this pass
      // keeps its text instead of receiving the null default.
      if ((dirtyFlags & 0x62L) != 0) {
          BindingAdapters.setText(this.nameText, ItemNameTextGet);
      }
      if ((dirtyFlags & 0x61L) != 0) {
          BindingAdapters.setText(this.codeText, ItemCodeTextGet);
      }
      if ((dirtyFlags & 0x64L) != 0) {
          BindingAdapters.setText(this.iconView, ItemIconTextGet);
      }
      if ((dirtyFlags & 0x70L) != 0) {
          BindingAdapters.setText(this.detailText, ItemDetailTextGet);
      }
      if ((dirtyFlags & 0x68L) != 0) {
          BindingAdapters.setText(this.valueText, ItemValueTextGet);
      }
   }
}
