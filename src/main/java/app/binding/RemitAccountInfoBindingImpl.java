/*
 * Binds a radio-option row: a background drawable and a checked state from two ObservableFields,
 * and five text views from LiveData strings on a ScreenState. Each of the seven sources has its
 * own dirty bit, set when its local field fires onFieldChange. The view-model bit and the
 * full-refresh bit take part in every mask. executeBindings snapshots and clears the flags,
 * re-reads and re-registers only the sources whose mask was hit, then applies the same masks to
 * the views.
 */
package app.binding;

import adapters.BindingAdapters;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.state.ScreenState;
import jp.pellazo.jp_bank.bankbookapp.R;

public final class RemitAccountInfoBindingImpl extends RadioOptionBinding2 {
   /**
    * Bits 1, 2, 4, 8, 16, 32 and 64 belong to local fields 0 to 6 (summary, title, icon, hint,
    * loading, error message, tip). Bit 128 is a new view model and 256 is a full refresh.
    */
   public long mDirtyFlags;

   public RemitAccountInfoBindingImpl(View root, DataBindingComponent bindingComponent) {
      // Seven views, none mapped by id, in the index order the super call reads them.
      this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
   }

   private RemitAccountInfoBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
      super(bindingComponent, root, (LinearLayout)bindings[0], (RadioButton)bindings[1], (TextView)bindings[6], (TextView)bindings[4], (TextView)bindings[2],
            (TextView)bindings[5], (TextView)bindings[3]);
      this.mDirtyFlags = -1L;
      this.container.setTag(null);
      this.radioButton.setTag(null);
      this.titleText.setTag(null);
      this.subText.setTag(null);
      this.footerText.setTag(null);
      this.valueText.setTag(null);
      this.noteText.setTag(null);
      root.setTag(R.id.dataBinding, this);
      // Replaces the -1 with bit 256 alone, which is in every mask, so the first pass binds all
      // seven views.
      this.invalidateAll();
   }

   @Override
   public final void setViewModel(ScreenState state) {
      this.viewModel = state;
      synchronized(this) {
         // Bit 128 is in every per-source mask, so a new ScreenState re-reads and re-registers all
         // seven sources.
         this.mDirtyFlags |= 128L;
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
      ScreenState state = this.viewModel;
      String fourthLine;
      String firstLine;
      String thirdLine;
      String fifthLine;
      Drawable background;
      String secondLine;
      boolean checked;
      // Mask 511 covers all nine bits. When it misses, every value keeps its default, and the
      // later guards skip all views too.
      if((511L & dirtyFlags) != 0L) {
         // Mask 385 is 1 + 128 + 256: the summary only, plus a new model or full refresh.
         if((dirtyFlags & 385L) != 0L) {
            LiveData<String> fourthLineData;
            if(state != null) {
               fourthLineData = state.getSummary();
            } else {
               fourthLineData = null;
            }

            this.updateLiveDataRegistration(0, fourthLineData);
            if(fourthLineData != null) {
               fourthLine = fourthLineData.getValue();
            } else {
               fourthLine = null;
            }
         } else {
            fourthLine = null;
         }

         if((dirtyFlags & 386L) != 0L) {
            LiveData<String> secondLineData;
            if(state != null) {
               secondLineData = state.getTitle();
            } else {
               secondLineData = null;
            }

            this.updateLiveDataRegistration(1, secondLineData);
            if(secondLineData != null) {
               secondLine = secondLineData.getValue();
            } else {
               secondLine = null;
            }
         } else {
            secondLine = null;
         }

         // Icon and loading are ObservableFields, so they use updateRegistration rather than
         // updateLiveDataRegistration. A change to either comes back through onFieldChange in the
         // same way.
         if((dirtyFlags & 388L) != 0L) {
            ObservableField backgroundField;
            if(state != null) {
               backgroundField = state.getIcon();
            } else {
               backgroundField = null;
            }

            this.updateRegistration(2, backgroundField);
            if(backgroundField != null) {
               // get() returns an untyped value, so it is cast. The row expects this field to hold
               // a Drawable.
               background = (Drawable)backgroundField.get();
            } else {
               background = null;
            }
         } else {
            background = null;
         }

         if((dirtyFlags & 392L) != 0L) {
            LiveData<String> firstLineData;
            if(state != null) {
               firstLineData = state.getHint();
            } else {
               firstLineData = null;
            }

            this.updateLiveDataRegistration(3, firstLineData);
            if(firstLineData != null) {
               firstLine = firstLineData.getValue();
            } else {
               firstLine = null;
            }
         } else {
            firstLine = null;
         }

         if((dirtyFlags & 400L) != 0L) {
            ObservableField checkedField;
            if(state != null) {
               checkedField = state.getLoading();
            } else {
               checkedField = null;
            }

            this.updateRegistration(4, checkedField);
            // safeUnbox turns a null field or a null value into false, so the radio button is
            // unchecked until loading holds true.
            checked = ViewDataBinding.safeUnbox(checkedField != null ? (Boolean)checkedField.get() : null);
         } else {
            checked = false;
         }

         if((dirtyFlags & 416L) != 0L) {
            LiveData<String> thirdLineData;
            if(state != null) {
               thirdLineData = state.getErrorMessage();
            } else {
               thirdLineData = null;
            }

            this.updateLiveDataRegistration(5, thirdLineData);
            if(thirdLineData != null) {
               thirdLine = thirdLineData.getValue();
            } else {
               thirdLine = null;
            }
         } else {
            thirdLine = null;
         }

         if((dirtyFlags & 448L) != 0L) {
            LiveData<String> fifthLineData;
            if(state != null) {
               fifthLineData = state.getTip();
            } else {
               fifthLineData = null;
            }

            this.updateLiveDataRegistration(6, fifthLineData);
            if(fifthLineData != null) {
               fifthLine = fifthLineData.getValue();
            } else {
               fifthLine = null;
            }
         } else {
            fifthLine = null;
         }
      } else {
         fifthLine = null;
         fourthLine = null;
         secondLine = null;
         firstLine = null;
         thirdLine = null;
         checked = false;
         background = null;
      }

      // Views are set only after every value is read. Each guard reuses the mask of the source it
      // shows, so an unread value's null default is never applied.
      if((dirtyFlags & 388L) != 0L) {
         this.container.setBackground(background);
      }

      if((dirtyFlags & 400L) != 0L) {
         // The loading flag drives the radio button's checked state.
         BindingAdapters.setChecked(this.radioButton, checked);
      }

      if((dirtyFlags & 448L) != 0L) {
         // Mapping from here down: tip to titleText, error message to subText, hint to footerText,
         // summary to valueText, and title to noteText.
         BindingAdapters.setText(this.titleText, fifthLine);
      }

      if((dirtyFlags & 416L) != 0L) {
         BindingAdapters.setText(this.subText, thirdLine);
      }

      if((dirtyFlags & 392L) != 0L) {
         BindingAdapters.setText(this.footerText, firstLine);
      }

      if((dirtyFlags & 385L) != 0L) {
         BindingAdapters.setText(this.valueText, fourthLine);
      }

      if((dirtyFlags & 386L) != 0L) {
         BindingAdapters.setText(this.noteText, secondLine);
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
         // Bit 256 alone is enough for a full refresh because every mask includes it.
         this.mDirtyFlags = 256L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Starts as true and is cleared only when a known local field reports a nonzero fieldId.
      boolean changed = true;
      // Local field k sets bit 1 << k. Example: field 5, the error message, sets 32, which hits
      // mask 416 and rewrites only subText.
      switch(localFieldId) {
      case 0:
         if(fieldId == 0) {
            synchronized(this) {
               this.mDirtyFlags |= 1L;
            }
         } else {
            changed = false;
         }
         return changed;
      case 1:
         if(fieldId == 0) {
            synchronized(this) {
               this.mDirtyFlags |= 2L;
            }
         } else {
            changed = false;
         }
         return changed;
      case 2:
         if(fieldId == 0) {
            synchronized(this) {
               this.mDirtyFlags |= 4L;
            }
         } else {
            changed = false;
         }
         return changed;
      case 3:
         if(fieldId == 0) {
            synchronized(this) {
               this.mDirtyFlags |= 8L;
            }
         } else {
            changed = false;
         }
         return changed;
      case 4:
         if(fieldId == 0) {
            synchronized(this) {
               this.mDirtyFlags |= 16L;
            }
         } else {
            changed = false;
         }
         return changed;
      case 5:
         if(fieldId == 0) {
            synchronized(this) {
               this.mDirtyFlags |= 32L;
            }
         } else {
            changed = false;
         }
         return changed;
      case 6:
         if(fieldId == 0) {
            synchronized(this) {
               this.mDirtyFlags |= 64L;
            }
         } else {
            changed = false;
         }
         return changed;
      default:
         return false;
      }
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      boolean handled;
      // Only variable id 4, the ScreenState, is accepted; any other id returns false.
      if(4 == variableId) {
         this.setViewModel((ScreenState)value);
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }
}
