/*
 * Binds one remit-history row to a CTRRemitHistoryListItem whose five fields are MutableLiveData
 * strings, each shown in its own text view. setItem or a LiveData change sets dirty bits and asks
 * for a rebind. executeBindings then takes and clears those bits under the lock, re-registers only
 * the LiveData whose bits are set, and writes their current values through
 * BindingAdapters.setText. Bit 0x20 marks a new item, 0x40 a full invalidation, and 0x1 to 0x10
 * one LiveData slot each, so every per-field mask also contains 0x20 and 0x40.
 */
package app.binding;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.data.CTRRemitHistoryListItem;

public final class CTRRemitHistoryListItemBinding extends CtrRemitHistoryItemBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();

   static {
      // Only the history area is found by id, and it lands in slot 6 of the seven-entry array
      // mapBindings fills. The other slots are located by mapBindings from the layout itself.
      sViewsWithIds.put(R.id.cell_value_id_history_area, 6);
   }

   /**
    * Starts with all bits set, but the constructor's invalidateAll replaces it with 0x40 before
    * any rebind runs.
    */
   public long mDirtyFlags = -1L;

   public CTRRemitHistoryListItemBinding(View view, DataBindingComponent bindingComponent) {
      this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, sViewsWithIds));
   }

   private CTRRemitHistoryListItemBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
      super(bindingComponent, view, (LinearLayout) bindings[6], (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[4], (TextView) bindings[2]);
      this.titleText.setTag(null);
      this.subtitleText.setTag(null);
      this.amountText.setTag(null);
      this.dateText.setTag(null);
      this.statusText.setTag(null);
      ((LinearLayout) bindings[0]).setTag(null);
      // Stored under the dataBinding key so this binding can be looked up again from its root
      // view.
      view.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void setItem(CTRRemitHistoryListItem item) {
      this.item = item;
      synchronized (this) {
         // 0x20 marks the item itself as changed, which is enough for every field block in
         // executeBindings to re-read from the new item.
         this.mDirtyFlags |= 0x20L;
      }
      // 4 is the same variable id that setVariable accepts for the item, so observers of this
      // binding hear of the swap.
      this.notifyPropertyChanged(4);
      this.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      CTRRemitHistoryListItem item = this.item;
      String textValue = null;
      String text2Value;
      String text3Value;
      String text4Value;
      String text5Value;
      // 0x7f covers every bit this binding uses. If none is set, all five values stay null and
      // none of the setText calls below runs.
      if ((0x7fL & dirtyFlags) != 0L) {
         // Each block follows one pattern. When the field's own bit, the item bit 0x20 or the
         // full-refresh bit 0x40 is set, it fetches the LiveData from the item, registers it in
         // its slot so later changes reach onFieldChange, and reads its value. A null item or
         // LiveData yields null text. Example: a remitNote change sets 0x1, and 0x61 & 0x1 is
         // nonzero, so only this block and the subtitle write run.
         if ((dirtyFlags & 0x61L) != 0L) {
            androidx.lifecycle.MutableLiveData<String> liveData;
            if (item != null) {
               liveData = item.getRemitNote();
            } else {
               liveData = null;
            }

            // Registering null releases whatever LiveData slot 0 watched before, so a row rebound
            // to a null item stops reacting to the old item.
            this.updateLiveDataRegistration(0, liveData);
            if (liveData != null) {
               text2Value = liveData.getValue();
            } else {
               text2Value = null;
            }
         } else {
            text2Value = null;
         }

         if ((dirtyFlags & 0x62L) != 0L) {
            androidx.lifecycle.MutableLiveData<String> liveData;
            if (item != null) {
               liveData = item.getReceiptNumber();
            } else {
               liveData = null;
            }

            this.updateLiveDataRegistration(1, liveData);
            if (liveData != null) {
               text4Value = liveData.getValue();
            } else {
               text4Value = null;
            }
         } else {
            text4Value = null;
         }

         if ((dirtyFlags & 0x64L) != 0L) {
            androidx.lifecycle.MutableLiveData<String> liveData;
            if (item != null) {
               liveData = item.getStatusText();
            } else {
               liveData = null;
            }

            this.updateLiveDataRegistration(2, liveData);
            if (liveData != null) {
               text5Value = liveData.getValue();
            } else {
               text5Value = null;
            }
         } else {
            text5Value = null;
         }

         if ((dirtyFlags & 0x68L) != 0L) {
            androidx.lifecycle.MutableLiveData<String> liveData;
            if (item != null) {
               liveData = item.getRemitDate();
            } else {
               liveData = null;
            }

            this.updateLiveDataRegistration(3, liveData);
            if (liveData != null) {
               text3Value = liveData.getValue();
            } else {
               text3Value = null;
            }
         } else {
            text3Value = null;
         }

         if ((dirtyFlags & 0x70L) != 0L) {
            androidx.lifecycle.MutableLiveData<String> liveData;
            if (item != null) {
               liveData = item.getRecipientAccount();
            } else {
               liveData = null;
            }

            this.updateLiveDataRegistration(4, liveData);
            if (liveData != null) {
               textValue = liveData.getValue();
            }
         }
      } else {
         textValue = null;
         text2Value = null;
         text3Value = null;
         text4Value = null;
         text5Value = null;
      }

      // The write masks match the read masks above, so a text view is set only when its value was
      // freshly read. titleText shows recipientAccount, subtitleText remitNote, amountText
      // remitDate, dateText receiptNumber and statusText statusText.
      if ((0x70L & dirtyFlags) != 0L) {
         BindingAdapters.setText(this.titleText, textValue);
      }

      if ((0x61L & dirtyFlags) != 0L) {
         BindingAdapters.setText(this.subtitleText, text2Value);
      }

      if ((0x68L & dirtyFlags) != 0L) {
         BindingAdapters.setText(this.amountText, text3Value);
      }

      if ((dirtyFlags & 0x62L) != 0L) {
         BindingAdapters.setText(this.dateText, text4Value);
      }

      if ((dirtyFlags & 0x64L) != 0L) {
         BindingAdapters.setText(this.statusText, text5Value);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      androidx.lifecycle.MutableLiveData liveData;
      // localFieldId is the slot passed to updateLiveDataRegistration, so slots 0 to 4 map to bits
      // 0x1, 0x2, 0x4, 0x8 and 0x10. fieldId 0 is the whole-value change a LiveData observer
      // reports. Any other fieldId is ignored and returns false.
      switch (localFieldId) {
      case 0:
         liveData = (androidx.lifecycle.MutableLiveData) object;
         if (fieldId == 0) {
            synchronized (this) {
               this.mDirtyFlags |= 1L;
            }

            changed = true;
         }
         break;
      case 1:
         liveData = (androidx.lifecycle.MutableLiveData) object;
         if (fieldId == 0) {
            synchronized (this) {
               this.mDirtyFlags |= 2L;
            }

            changed = true;
         }
         break;
      case 2:
         liveData = (androidx.lifecycle.MutableLiveData) object;
         if (fieldId == 0) {
            synchronized (this) {
               this.mDirtyFlags |= 4L;
            }

            changed = true;
         }
         break;
      case 3:
         liveData = (androidx.lifecycle.MutableLiveData) object;
         if (fieldId == 0) {
            synchronized (this) {
               this.mDirtyFlags |= 8L;
            }

            changed = true;
         }
         break;
      case 4:
         liveData = (androidx.lifecycle.MutableLiveData) object;
         if (fieldId == 0) {
            synchronized (this) {
               this.mDirtyFlags |= 0x10L;
            }

            changed = true;
         }
      }

      return changed;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Overwrites rather than ORs. 0x40 alone satisfies every mask in executeBindings, so all
         // five fields are re-read, re-registered and rewritten.
         this.mDirtyFlags = 64L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      boolean handled = true;
      // Variable id 4 is the item, and a value of another type for it fails the cast. Any other id
      // is left unhandled and returns false.
      if (4 == variableId) {
         this.setItem((CTRRemitHistoryListItem) variable);
      } else {
         handled = false;
      }

      return handled;
   }
}
