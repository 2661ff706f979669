/*
 * Binds a DeleteSelectItem to a radio row. Its title and subtitle go to two text views, its
 * observable icon field to the root layout's background, and its observable checked field to the
 * radio button. setItem and field-change callbacks set bits in dirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits and writes only the views whose bits are set.
 * The icon and checked fields are registered in observer slots 0 and 1, so their changes come back
 * through onFieldChange as bits 1 and 2.
 */
package app.databinding;

import adapters.BindingAdapters;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ctr.setting.DeleteSelectItem;
import jp.pellazo.jp_bank.bankbookapp.R;

public final class AlternateLayoutBindingImpl extends RadioItemBinding {
   /**
    * Maps the view found by id to its slot: mapBindings puts lbl_alternate_layout at index 4 of a
    * five-slot array.
    */
   public static final SparseIntArray idToIndexMap = new SparseIntArray();
   /**
    * Bits: 1 icon field changed, 2 checked field changed, 4 item set, 8 full rebind. All bits
    * start set, and invalidateAll() replaces them with 8.
    */
   public long dirtyFlags = -1L;

   static {
      idToIndexMap.put(R.id.lbl_alternate_layout, 4);
   }

   public AlternateLayoutBindingImpl(View view, androidx.databinding.DataBindingComponent bindingComponent) {
       // Collects the layout's views into a five-slot array that the private constructor casts;
       // slots 0 to 3 become the root, the radio button and the two text views.
       this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, idToIndexMap));
   }

   private AlternateLayoutBindingImpl(View view, androidx.databinding.DataBindingComponent bindingComponent, final Object[] bindings) {
      super(bindingComponent, view, (ConstraintLayout) bindings[0], (RadioButton) bindings[1], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2]);
      // The inflated views carry marker tags that mapBindings used to find them; they are cleared
      // once the views are captured.
      this.rootLayout.setTag(null);
      this.radioButton.setTag(null);
      this.titleText.setTag(null);
      this.subtitleText.setTag(null);
      // Storing this binding on the root view under the dataBinding id lets it be looked up again
      // from the view.
      view.setTag(R.id.dataBinding, this);
      // Marks everything dirty so the first executeBindings writes every view.
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      DeleteSelectItem item = this.item;
      boolean checked = false;
      String title;
      String subtitle;
      Drawable icon;
      if ((0xfL & flags) != 0L) {
         // Masks: 0xc is item set or full rebind, 0xd adds the icon bit, and 0xe adds the checked
         // bit. Example: flags 1 (icon field changed) passes 0xd but not 0xc or 0xe, so only the
         // icon is re-read.
         if ((flags & 0xcL) != 0L && item != null) {
            title = item.getTitle();
            subtitle = item.getSubtitle();
         } else {
            title = null;
            subtitle = null;
         }

         if ((flags & 0xdL) != 0L) {
            androidx.databinding.ObservableField iconField;
            if (item != null) {
               iconField = item.getIcon();
            } else {
               iconField = null;
            }

            // Moves slot 0 to the current item's icon field, dropping the observer on any previous
            // field; a null field just unregisters the slot.
            this.updateRegistration(0, iconField);
            if (iconField != null) {
               icon = (Drawable) iconField.get();
            } else {
               icon = null;
            }
         } else {
            icon = null;
         }

         if ((flags & 0xeL) != 0L) {
            androidx.databinding.ObservableField checkedField;
            if (item != null) {
               checkedField = item.getChecked();
            } else {
               checkedField = null;
            }

            // Same as the icon field, on slot 1, for the checked field.
            this.updateRegistration(1, checkedField);
            // A null field or a null value unboxes to false, which leaves the radio button
            // unchecked.
            checked = ViewDataBinding.safeUnbox(checkedField != null ? (Boolean) checkedField.get() : null);
         }
      } else {
         title = null;
         icon = null;
         subtitle = null;
      }

      if ((0xdL & flags) != 0L) {
         this.rootLayout.setBackground(icon);
      }

      if ((0xeL & flags) != 0L) {
         BindingAdapters.setChecked(this.radioButton, checked);
      }

      if ((flags & 0xcL) != 0L) {
         BindingAdapters.setText(this.titleText, subtitle);
         BindingAdapters.setText(this.subtitleText, title);
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Assigning instead of OR-ing drops pending bits, which is harmless because bit 8 passes
         // every mask in executeBindings.
         this.dirtyFlags = 8L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      // localFieldId is the slot given to updateRegistration: 0 for the icon field and 1 for the
      // checked field. Any other slot is ignored.
      if (localFieldId != 0) {
         if (localFieldId != 1) {
            return false;
         }

         // Only fieldId 0 marks the binding dirty; any other field id returns false and no rebind
         // follows.
         if (fieldId == 0) {
            synchronized (this) {
               this.dirtyFlags |= 2L;
               changed = true;
            }
         }

         return changed;
      }

      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 1L;
            changed = true;
         }
      }

      return changed;
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // Variable id 3 is the item; setItem passes the same id to notifyPropertyChanged.
      if (3 == variableId) {
         this.setItem((DeleteSelectItem) value);
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final void setItem(DeleteSelectItem item) {
      this.item = item;
      synchronized (this) {
         // Bit 4 passes all three masks, so a new item re-reads text, icon and checked state
         // together.
         this.dirtyFlags |= 4L;
      }

      this.notifyPropertyChanged(3);
      this.requestRebind();
   }
}
