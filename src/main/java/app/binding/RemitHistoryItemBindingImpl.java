/*
 * Binds a history row: three text views show LiveData strings from a ScreenTextState. The LiveData
 * sources set bits 1, 2 and 4 through onFieldChange, setViewModel sets 8 and invalidateAll sets
 * 16. executeBindings snapshots and clears the flags, then re-reads and re-sets only the lines
 * whose mask was hit.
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
import androidx.lifecycle.LiveData;

import app.screen.state.ScreenTextState;
import jp.pellazo.jp_bank.bankbookapp.R;

public final class RemitHistoryItemBindingImpl extends DetailRowBinding {
   /**
    * Maps layout ids of the four views with no binding expression to slots 4 to 7 in the
    * mapBindings array.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Bits: 1 getText17, 2 getText15, 4 getText16, 8 view model, 16 full refresh.
    */
   public long mDirtyFlags;

   static {
      sViewsWithIds.put(R.id.lbl_remittee_account_name_kana, 4);
      sViewsWithIds.put(R.id.lbl_remittee_account_name_kanji, 5);
      sViewsWithIds.put(R.id.lbl_remittee_amount_area, 6);
      sViewsWithIds.put(R.id.img_history_indicator, 7);
   }

   public RemitHistoryItemBindingImpl(View root, DataBindingComponent bindingComponent) {
      // Eight views are gathered: slots 0 to 3 hold bound or root views, and 4 to 7 the id-mapped
      // ones.
      this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
   }

   private RemitHistoryItemBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
      // This superclass takes the root view first and the binding component last, unlike the other
      // bindings here. Slots 4 and 5 are id-mapped views.
      super(root, (LinearLayout)bindings[0], (TextView)bindings[1], (TextView)bindings[4], (TextView)bindings[5], (TextView)bindings[3], (AppCompatTextView)bindings[2], bindingComponent);
      this.mDirtyFlags = -1L;
      this.rootLayout.setTag(null);
      this.nameText.setTag(null);
      this.noteText.setTag(null);
      this.dateText.setTag(null);
      root.setTag(R.id.dataBinding, this);
      // Replaces the -1 with bit 16 alone, which every mask contains, so the first pass binds all
      // three lines.
      this.invalidateAll();
   }

   @Override
   public final void setViewModel(ScreenTextState state) {
      this.viewModel = state;
      synchronized(this) {
         // Bit 8 is in every line mask, so a new state re-reads and re-registers all three
         // LiveData sources.
         this.mDirtyFlags |= 8L;
      }

      this.notifyPropertyChanged(4);
      this.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      ScreenTextState state = this.viewModel;
      String firstLine;
      String secondLine;
      String thirdLine;
      // Mask 31 covers all five bits; when it misses, no line is read or set.
      if((31L & dirtyFlags) != 0L) {
         // Mask 25 is 1 + 8 + 16. Example: only getText15 emits, so the flags are 2. This mask and
         // 28 miss, 26 hits, and only nameText is rewritten.
         if((dirtyFlags & 25L) != 0L) {
            LiveData<String> secondLineData;
            if(state != null) {
               secondLineData = state.getText17();
            } else {
               secondLineData = null;
            }

            // Binds local field 0 to this LiveData, replacing any earlier one. A null source just
            // unregisters.
            this.updateLiveDataRegistration(0, secondLineData);
            if(secondLineData != null) {
               secondLine = secondLineData.getValue();
            } else {
               secondLine = null;
            }
         } else {
            secondLine = null;
         }

         if((dirtyFlags & 26L) != 0L) {
            LiveData<String> firstLineData;
            if(state != null) {
               firstLineData = state.getText15();
            } else {
               firstLineData = null;
            }

            this.updateLiveDataRegistration(1, firstLineData);
            if(firstLineData != null) {
               firstLine = firstLineData.getValue();
            } else {
               firstLine = null;
            }
         } else {
            firstLine = null;
         }

         if((dirtyFlags & 28L) != 0L) {
            LiveData<String> thirdLineData;
            if(state != null) {
               thirdLineData = state.getText16();
            } else {
               thirdLineData = null;
            }

            this.updateLiveDataRegistration(2, thirdLineData);
            if(thirdLineData != null) {
               thirdLine = thirdLineData.getValue();
            } else {
               thirdLine = null;
            }
         } else {
            thirdLine = null;
         }
      } else {
         firstLine = null;
         secondLine = null;
         thirdLine = null;
      }

      // Mapping: getText15 to nameText, getText17 to noteText, getText16 to dateText. Each guard
      // matches the mask used when the value was read.
      if((dirtyFlags & 26L) != 0L) {
         BindingAdapters.setText(this.nameText, firstLine);
      }

      if((dirtyFlags & 25L) != 0L) {
         BindingAdapters.setText(this.noteText, secondLine);
      }

      if((dirtyFlags & 28L) != 0L) {
         BindingAdapters.setText(this.dateText, thirdLine);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if(this.mDirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Bit 16 alone is enough for a full refresh because every mask includes it.
         this.mDirtyFlags = 16L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      // Local fields 0, 1 and 2 map to bits 1, 2 and 4. Only a fieldId of 0 marks them dirty, and
      // any other local id returns false.
      if(localFieldId != 0) {
         if(localFieldId != 1) {
            if(localFieldId != 2) {
               return false;
            }
            if(fieldId == 0) {
               synchronized(this) {
                  this.mDirtyFlags |= 4L;
                  changed = true;
               }
            }
            return changed;
         }
         if(fieldId == 0) {
            synchronized(this) {
               this.mDirtyFlags |= 2L;
               changed = true;
            }
         }
         return changed;
      }
      if(fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 1L;
            changed = true;
         }
      }
      return changed;
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      boolean handled;
      if(4 == variableId) {
         this.setViewModel((ScreenTextState)value);
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }
}
