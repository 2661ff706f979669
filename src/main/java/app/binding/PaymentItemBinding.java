/*
 * Binds one payment row to a ScreenState that holds five MutableLiveData strings and two
 * ObservableFields, a Drawable and a Boolean. Setting the item, any holder change or invalidateAll
 * ORs a bit into dirtyFlags and requests a rebind. executeBindings then takes and clears the bits
 * and re-reads and re-registers each holder whose mask matches. It applies each value as a
 * background on cancelButton, a checked state on confirmButton, or text on one of five TextViews.
 * Flag updates are synchronized on the binding.
 */
package app.binding;

import adapters.BindingAdapters;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.state.ScreenState;
import jp.pellazo.jp_bank.bankbookapp.R;

/**
 * dirtyFlags uses these bits: 0x1 title, 0x2 subtitle, 0x4 status, 0x8 background, 0x10 notice,
 * 0x20 loading and 0x40 answer, matching holder slots 0 to 6. 0x80 is the item bit and 0x100 the
 * invalidate bit.
 */
public final class PaymentItemBinding extends DeclarationBindingBase {
   /**
    * Every bit is set at first, so hasPendingBindings() reports pending work until invalidateAll() resets the flags to 0x100.
    */
   public long dirtyFlags = -1L;
   
   public PaymentItemBinding(View root, DataBindingComponent bindingComponent) {
      // All seven views are found through layout tags, since no id table is passed. The base
      // constructor gets array elements in the order 0, 1, 4, 5, 6, 2, 3, so changing an index
      // hands a view to the wrong field.
      this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
   }
   private PaymentItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
      super(bindingComponent, root
            , (LinearLayout) bindings[0]
            , (RadioButton) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
      // Each layout tag served only to locate the view in mapBindings, so all seven are cleared.
      this.cancelButton.setTag(null);
      this.confirmButton.setTag(null);
      this.statusText.setTag(null);
      this.titleText.setTag(null);
      this.labelText.setTag(null);
      this.valueText.setTag(null);
      this.detailText.setTag(null);
      // Lets the binding be retrieved from the root view by the R.id.dataBinding key.
      root.setTag(R.id.dataBinding, this);
      // Forces an initial pass that reads every holder.
      invalidateAll();
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // 0x100 is in every read mask, so all seven holders are read. The assignment discards any
         // bits already set.
         dirtyFlags = 0x100L;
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
      // 4 is the item variable id, matching notifyPropertyChanged in setItem. Other ids return
      // false, and a value that is not a ScreenState throws ClassCastException.
      if (4 == variableId) {
         setItem((ScreenState) variable);
      }
      else {
         variableSet = false;
      }
      return variableSet;
   }

   @Override
   public final void setItem(ScreenState Item) {
      this.mItem = Item;
      synchronized(this) {
         // 0x80 is in every read mask, so a new item, or null, makes the next pass re-read and
         // re-register all seven holders.
         dirtyFlags |= 0x80L;
      }
      notifyPropertyChanged(4);
      requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Cases 3 and 5 cast to ObservableField and the rest to MutableLiveData; any other type throws ClassCastException.
      // The case number is the bit shift, so case 5 sets 0x20.
      switch (localFieldId) {
         case 0 :
            return onChangeItemTitle((androidx.lifecycle.MutableLiveData) object, fieldId);
         case 1 :
            return onChangeItemSubtitle((androidx.lifecycle.MutableLiveData) object, fieldId);
         case 2 :
            return onChangeItemStatus((androidx.lifecycle.MutableLiveData) object, fieldId);
         case 3 :
            return onChangeItemBackground((androidx.databinding.ObservableField) object, fieldId);
         case 4 :
            return onChangeItemNotice((androidx.lifecycle.MutableLiveData) object, fieldId);
         case 5 :
            return onChangeItemLoading((androidx.databinding.ObservableField) object, fieldId);
         case 6 :
            return onChangeItemAnswer((androidx.lifecycle.MutableLiveData) object, fieldId);
      }
      return false;
   }
   /**
    * Each handler accepts only fieldId 0, the id a holder change arrives with, and ORs in its
    * slot's bit. Other ids return false and change nothing.
    */
   private boolean onChangeItemAnswer(androidx.lifecycle.MutableLiveData ItemAnswer, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            dirtyFlags |= 0x40L;
         }
         return true;
      }
      return false;
   }
   private boolean onChangeItemSubtitle(androidx.lifecycle.MutableLiveData ItemSubtitle, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            dirtyFlags |= 0x2L;
         }
         return true;
      }
      return false;
   }
   private boolean onChangeItemTitle(androidx.lifecycle.MutableLiveData ItemTitle, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            dirtyFlags |= 0x1L;
         }
         return true;
      }
      return false;
   }
   private boolean onChangeItemBackground(androidx.databinding.ObservableField ItemBackground, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            dirtyFlags |= 0x8L;
         }
         return true;
      }
      return false;
   }
   private boolean onChangeItemNotice(androidx.lifecycle.MutableLiveData ItemNotice, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            dirtyFlags |= 0x10L;
         }
         return true;
      }
      return false;
   }
   private boolean onChangeItemLoading(androidx.databinding.ObservableField ItemLoading, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            dirtyFlags |= 0x20L;
         }
         return true;
      }
      return false;
   }
   private boolean onChangeItemStatus(androidx.lifecycle.MutableLiveData ItemStatus, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            dirtyFlags |= 0x4L;
         }
         return true;
      }
      return false;
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags = 0;
      // Copying and clearing under the lock means a change during this pass sets new bits and
      // triggers another pass rather than being lost.
      synchronized(this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0;
      }
      java.lang.String ItemTitleGet = null;
      java.lang.String ItemStatusGet = null;
      java.lang.String ItemSubtitleGet = null;
      ScreenState Item = mItem;
      boolean ItemLoadingGet = false;
      java.lang.String ItemNoticeGet = null;
      java.lang.String ItemAnswerGet = null;
      Drawable ItemBackgroundGet = null;

      // 0x1ff covers all nine bits. Each mask below is 0x180 plus one holder bit, so a holder is
      // re-read when it changes, when the item changes or after invalidateAll.
      if ((dirtyFlags & 0x1ffL) != 0) {
            if ((dirtyFlags & 0x181L) != 0) {
                // read item.title
                androidx.lifecycle.MutableLiveData<java.lang.String> ItemTitle = Item != null ? Item.getTitle() : null;
                updateLiveDataRegistration(0, ItemTitle);
                ItemTitleGet = ItemTitle != null ? ItemTitle.getValue() : null;
            }
            if ((dirtyFlags & 0x182L) != 0) {
                // read item.subtitle
                androidx.lifecycle.MutableLiveData<java.lang.String> ItemSubtitle = Item != null ? Item.getCaption() : null;
                updateLiveDataRegistration(1, ItemSubtitle);
                ItemSubtitleGet = ItemSubtitle != null ? ItemSubtitle.getValue() : null;
            }
            if ((dirtyFlags & 0x184L) != 0) {
                // read item.status
                androidx.lifecycle.MutableLiveData<java.lang.String> ItemStatus = Item != null ? Item.getFooter() : null;
                updateLiveDataRegistration(2, ItemStatus);
                ItemStatusGet = ItemStatus != null ? ItemStatus.getValue() : null;
            }
            // background and loading go through updateRegistration() with ObservableField, and the others through updateLiveDataRegistration() with MutableLiveData.
            // Slot numbers must match the cases in onFieldChange().
            if ((dirtyFlags & 0x188L) != 0) {
                // read item.background
                androidx.databinding.ObservableField ItemBackground = Item != null ? Item.getIcon() : null;
                updateRegistration(3, ItemBackground);
                // The value from get() is cast to Drawable. A null item or field leaves
                // ItemBackgroundGet null.
                ItemBackgroundGet = ItemBackground != null ? (Drawable) ItemBackground.get() : null;
            }
            if ((dirtyFlags & 0x190L) != 0) {
                // read item.notice
                androidx.lifecycle.MutableLiveData<java.lang.String> ItemNotice = Item != null ? Item.getHint() : null;
                updateLiveDataRegistration(4, ItemNotice);
                ItemNoticeGet = ItemNotice != null ? ItemNotice.getValue() : null;
            }
            // Example: a change to the loading field sets 0x20. 0x20 & 0x1a0 is nonzero, while
            // every other mask gives 0, so only loading is read and only confirmButton is updated.
            if ((dirtyFlags & 0x1a0L) != 0) {
                // read item.loading
                androidx.databinding.ObservableField ItemLoading = Item != null ? Item.getLoading() : null;
                updateRegistration(5, ItemLoading);
                // safeUnbox turns a null Boolean, whether from a missing item, field or value,
                // into false, so confirmButton is left unchecked.
                ItemLoadingGet = ViewDataBinding.safeUnbox(ItemLoading != null ? (Boolean) ItemLoading.get() : null);
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                // read item.answer
                androidx.lifecycle.MutableLiveData<java.lang.String> ItemAnswer = Item != null ? Item.getErrorMessage() : null;
                updateLiveDataRegistration(6, ItemAnswer);
                ItemAnswerGet = ItemAnswer != null ? ItemAnswer.getValue() : null;
            }
      }
      // The writes reuse the read masks, so views whose holder was not read keep their current
      // state instead of getting a null or false default.
      if ((dirtyFlags & 0x188L) != 0) {
          // A null Drawable, from a null item or an empty field, clears the button's background.
          this.cancelButton.setBackground(ItemBackgroundGet);
      }
      if ((dirtyFlags & 0x1a0L) != 0) {
          BindingAdapters.setChecked(this.confirmButton, ItemLoadingGet);
      }
      if ((dirtyFlags & 0x1c0L) != 0) {
          BindingAdapters.setText(this.statusText, ItemAnswerGet);
      }
      if ((dirtyFlags & 0x184L) != 0) {
          BindingAdapters.setText(this.titleText, ItemStatusGet);
      }
      if ((dirtyFlags & 0x182L) != 0) {
          BindingAdapters.setText(this.labelText, ItemSubtitleGet);
      }
      if ((dirtyFlags & 0x190L) != 0) {
          BindingAdapters.setText(this.valueText, ItemNoticeGet);
      }
      if ((dirtyFlags & 0x181L) != 0) {
          BindingAdapters.setText(this.detailText, ItemTitleGet);
      }
   }
}
