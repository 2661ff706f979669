/*
 * Keeps four text views in step with a DetailState item's phase, subtitle, publisher and hint
 * MutableLiveData strings. Setters and LiveData change callbacks only set bits in dirtyFlags and
 * request a rebind. executeBindings later takes and clears the bits under the lock, re-reads only
 * the affected LiveData, keeps observers on them and writes the text. Bits 1, 2, 4 and 8 stand for
 * phase, subtitle, publisher and hint, 16 for a new item and 32 for a full refresh.
 */
package app.binding;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import app.screen.state.DetailState;
import jp.pellazo.jp_bank.bankbookapp.R;

public final class PublicMoneyAmountBinding extends RemitRegistItemBinding {
   /**
    * Maps two layout ids to slots 5 and 6 of the array that mapBindings fills; the five bound
    * views take slots 0 to 4.
    */
   public static final SparseIntArray idIndexMap = new SparseIntArray();
   // Bit set of the bindings that still have to be re-evaluated.
   public long dirtyFlags;

   static {
      idIndexMap.put(R.id.lbl_remittee_amount_area, 5);
      idIndexMap.put(R.id.img_public_payment_indicator, 6);
   }

   public PublicMoneyAmountBinding(View view, DataBindingComponent bindingComponent) {
      this(bindingComponent, view, mapBindings(bindingComponent, view, 7, null, idIndexMap));
   }

   private PublicMoneyAmountBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
      super(root, (LinearLayout)views[0], (TextView)views[2], (TextView)views[1], (TextView)views[3], (AppCompatTextView)views[4], bindingComponent);
      // All bits are set only until invalidateAll below narrows the flags to the full-refresh bit
      // 32.
      this.dirtyFlags = -1L;
      ImageView indicatorImage = (ImageView)views[6];
      LinearLayout amountArea = (LinearLayout)views[5];
      this.layout.setTag((Object)null);
      this.textView1.setTag((Object)null);
      this.textView2.setTag((Object)null);
      this.textView3.setTag((Object)null);
      this.textView4.setTag((Object)null);
      // Stores this binding on the root view under the dataBinding id so it can be found from the
      // view later.
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   /**
    * Reached through onFieldChange slot 3. Only fieldId 0, the LiveData value itself, sets hint
    * bit 8 and counts as handled; any other id returns false. The three handlers below do the same
    * for phase (1), publisher (4) and subtitle (2).
    */
   private boolean onChangeItemHint(androidx.lifecycle.MutableLiveData<String> data, int fieldId) {
      if (fieldId != 0) {
         return false;
      } else {
         synchronized(this) {
            this.dirtyFlags |= 8L;
         }

         return true;
      }
   }

   private boolean onChangeItemPhase(androidx.lifecycle.MutableLiveData<String> data, int fieldId) {
      if (fieldId != 0) {
         return false;
      } else {
         synchronized(this) {
            this.dirtyFlags |= 1L;
         }

         return true;
      }
   }

   private boolean onChangeItemPublisher(androidx.lifecycle.MutableLiveData<String> data, int fieldId) {
      if (fieldId != 0) {
         return false;
      } else {
         synchronized(this) {
            this.dirtyFlags |= 4L;
         }

         return true;
      }
   }

   private boolean onChangeItemSubtitle(androidx.lifecycle.MutableLiveData<String> data, int fieldId) {
      if (fieldId != 0) {
         return false;
      } else {
         synchronized(this) {
            this.dirtyFlags |= 2L;
         }

         return true;
      }
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized(this) {
         // Copying and zeroing in one locked step means a change that lands mid-pass sets fresh
         // bits and schedules another pass instead of being lost.
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      String subtitle = null;
      DetailState item = this.item;
      String phase = null;
      String publisher = null;
      String hint = null;
      if ((63L & flags) != 0L) {
         // 49 is 32 + 16 + 1, so phase is re-read on a full refresh, a new item or a phase change.
         // After setItem the flags are 16, which matches 49, 50, 52 and 56 alike.
         if ((flags & 49L) != 0L) {
            androidx.lifecycle.MutableLiveData<String> phaseData;
            if (item != null) {
               phaseData = item.getPhase();
            } else {
               phaseData = null;
            }

            // Slot 0 is pointed at the current phase LiveData, or cleared when item or its phase
            // is null, so later changes reach onFieldChange with localFieldId 0.
            this.updateLiveDataRegistration(0, phaseData);
            if (phaseData != null) {
               phase = phaseData.getValue();
            }
         }

         if ((flags & 50L) != 0L) {
            androidx.lifecycle.MutableLiveData<String> subtitleData;
            if (item != null) {
               subtitleData = item.getSubtitle();
            } else {
               subtitleData = null;
            }

            this.updateLiveDataRegistration(1, subtitleData);
            if (subtitleData != null) {
               subtitle = subtitleData.getValue();
            }
         }

         if ((flags & 52L) != 0L) {
            androidx.lifecycle.MutableLiveData<String> publisherData;
            if (item != null) {
               publisherData = item.getPublisher();
            } else {
               publisherData = null;
            }

            this.updateLiveDataRegistration(2, publisherData);
            if (publisherData != null) {
               publisher = publisherData.getValue();
            }
         }

         if ((flags & 56L) != 0L) {
            androidx.lifecycle.MutableLiveData<String> hintData;
            if (item != null) {
               hintData = item.getHint();
            } else {
               hintData = null;
            }

            this.updateLiveDataRegistration(3, hintData);
            if (hintData != null) {
               hint = hintData.getValue();
            }
         }
      }

      // A view is written only when its mask matched, so unchanged fields keep their text; a null
      // item or LiveData sends null to the adapter.
      if ((52L & flags) != 0L) {
         BindingAdapters.setText(this.textView1, publisher);
      }

      if ((flags & 56L) != 0L) {
         BindingAdapters.setText(this.textView2, hint);
      }

      if ((50L & flags) != 0L) {
         BindingAdapters.setText(this.textView3, subtitle);
      }

      if ((49L & flags) != 0L) {
         BindingAdapters.setText(this.textView4, phase);
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }

         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Assigned rather than OR-ed, since bit 32 alone matches every mask in executeBindings.
         this.dirtyFlags = 32L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object data, int fieldId) {
      // Dispatches by the slot number given to updateLiveDataRegistration: 0 phase, 1 subtitle, 2
      // publisher, 3 hint. Other slots return false.
      if (localFieldId != 0) {
         if (localFieldId != 1) {
            if (localFieldId != 2) {
               return localFieldId != 3 ? false : this.onChangeItemHint((androidx.lifecycle.MutableLiveData)data, fieldId);
            } else {
               return this.onChangeItemPublisher((androidx.lifecycle.MutableLiveData)data, fieldId);
            }
         } else {
            return this.onChangeItemSubtitle((androidx.lifecycle.MutableLiveData)data, fieldId);
         }
      } else {
         return this.onChangeItemPhase((androidx.lifecycle.MutableLiveData)data, fieldId);
      }
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      boolean handled = true;
      // 4 is the variable id for item here; any other id returns false.
      if (4 == variableId) {
         this.setItem((DetailState)value);
      } else {
         handled = false;
      }

      return handled;
   }

   @Override
   public final void setItem(DetailState item) {
      this.item = item;
      synchronized(this) {
         // Bit 16 makes the next pass re-read all four LiveData from the new item;
         // notifyPropertyChanged(4) reports the change to binding observers.
         this.dirtyFlags |= 16L;
      }

      this.notifyPropertyChanged(4);
      this.requestRebind();
   }
}
