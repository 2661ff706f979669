/*
 * Binds one account row to an AccountViewModel, whose seven observable fields feed the row icon, a
 * radio button, the title's visibility, the row background, click handling and two texts. A change
 * callback reaches onFieldChange, which routes it to the matching onChangeViewModel handler, and
 * that handler marks the field's bit in mDirtyFlags. setVariable and invalidateAll mark the whole
 * row. executeBindings() later takes and clears those bits, rereads only the fields whose bits are
 * set, re-registers observers on them and writes only the views they feed.
 */
package app.binding2;

import adapters.BindingAdapters;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel.custom.AccountViewModel;

public final class AccountItemBinding extends BaseRowBinding {
   /**
    * Maps two layout ids to fixed slots, 6 and 7, of the eight-entry array mapBindings returns;
    * the constructor casts slot 6 to LinearLayout and slot 7 to View.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Created in executeBindings() the first time a view model is bound, then reused so later rebinds do not
    * allocate a new listener.
    */
   public AccountItemBinding.AccountClickListener clickListener;
   // One dirty bit per observed view-model field, 128 for the view model itself, 256 for a full rebind.
   public long mDirtyFlags = -1L;
   public final ConstraintLayout rootLayout;
   public final TextView titleText;
   public final TextView subtitleText;

   static {
      sViewsWithIds.put(R.id.text_item, 6);
      sViewsWithIds.put(R.id.divide_item_bottom, 7);
   }

   /**
    * mapBindings gathers eight views into one array, and the private constructor casts each slot.
    * A layout whose view at a slot has another type fails here with ClassCastException.
    */
   public AccountItemBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
      this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
   }

   private AccountItemBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
      // Slots 2, 7, 1, 5 and 6 go to BaseRowBinding and slots 0, 3 and 4 to this class; mRowView,
      // mLabelView and mTitleView are read back from the superclass below.
      super(bindingComponent, root, (ImageView)bindings[2], (View)bindings[7], (RadioButton)bindings[1], (TextView)bindings[5], (LinearLayout)bindings[6]);
      ((ImageView)this.mRowView).setTag((Object)null);
      ((RadioButton)this.mLabelView).setTag((Object)null);
      // The six views this binding writes have their plain tags cleared. The root alone is tagged
      // with this binding under R.id.dataBinding, so the binding can be looked up again from the
      // root view.
      this.mTitleView.setTag((Object)null);
      this.rootLayout = (ConstraintLayout)bindings[0];
      this.rootLayout.setTag((Object)null);
      this.titleText = (TextView)bindings[3];
      this.titleText.setTag((Object)null);
      this.subtitleText = (TextView)bindings[4];
      this.subtitleText.setTag((Object)null);
      root.setTag(R.id.dataBinding, this);
      // Leaves only the full-rebind bit 256 set, and every mask in executeBindings() includes it, so the first
      // pass writes every view.
      this.invalidateAll();
   }

   /**
    * Each onChangeViewModel handler reacts only to fieldId 0, the change of the whole value. It
    * sets one bit equal to 1 shifted left by the field's slot: titleVisible 1, icon 2,
    * balanceAmount 4, iconSource 8, balanceVisible 16, accountLabel 32, itemClickable 64.
    * Returning true asks ViewDataBinding to schedule a rebind, and any other fieldId returns false
    * and leaves the flags unchanged.
    */
   private boolean onChangeViewModelAccountLabel(androidx.lifecycle.MutableLiveData<String> accountLabel, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 32L;
         }

         return true;
      } else {
         return false;
      }
   }

   private boolean onChangeViewModelBalanceAmount(androidx.lifecycle.MutableLiveData<String> balanceAmount, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 4L;
         }

         return true;
      } else {
         return false;
      }
   }

   private boolean onChangeViewModelBalanceVisible(androidx.lifecycle.MutableLiveData<Boolean> balanceVisible, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 16L;
         }

         return true;
      } else {
         return false;
      }
   }

   private boolean onChangeViewModelItemClickable(androidx.lifecycle.MutableLiveData<Boolean> itemClickable, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 64L;
         }

         return true;
      } else {
         return false;
      }
   }

   private boolean onChangeViewModelTitleVisible(androidx.lifecycle.MutableLiveData<Boolean> titleVisible, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 1L;
         }

         return true;
      } else {
         return false;
      }
   }

   private boolean onChangeViewModelIcon(androidx.lifecycle.MutableLiveData<Drawable> icon, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 2L;
         }

         return true;
      } else {
         return false;
      }
   }

   private boolean onChangeViewModelIconSource(androidx.databinding.ObservableField iconSource, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 8L;
         }

         return true;
      } else {
         return false;
      }
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      // Copying and zeroing the flags under the lock means a change that arrives during this pass
      // sets fresh bits for the next pass instead of being wiped.
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      AccountViewModel viewModel = (AccountViewModel)this.mModel;
      String accountLabel = null;
      int titleVisibility;
      Drawable icon;
      String balanceAmount;
      Drawable background;
      AccountItemBinding.AccountClickListener listener;
      boolean clickable;
      boolean checked;
      // 511 covers bits 1 through 256. When none is set, the else branch gives every local a
      // default, and no write below passes either.
      if ((511L & dirtyFlags) != 0L) {
         long visibilityFlags = dirtyFlags & 385L;
         if (visibilityFlags != 0L) {
            androidx.lifecycle.MutableLiveData<Boolean> titleVisible;
            if (viewModel != null) {
               titleVisible = viewModel.getFlagY();
            } else {
               titleVisible = null;
            }

            // The slot is re-registered on every read, so a new view model's LiveData replaces the
            // old one in slot 0. Passing null, when there is no view model, drops the observer.
            this.updateLiveDataRegistration(0, titleVisible);
            // safeUnbox turns a null LiveData or a null value into false, so a row without a view
            // model has its title GONE.
            boolean visible = ViewDataBinding.safeUnbox(titleVisible != null ? titleVisible.getValue() : null);
            if (visibilityFlags != 0L) {
               dirtyFlags |= visible ? 1024L : 512L;
            }

            // A false value removes the title from the layout (View.GONE); true shows it
            // (View.VISIBLE).
            if (!visible) {
               titleVisibility = View.GONE;
            } else {
               titleVisibility = View.VISIBLE;
            }
         } else {
            titleVisibility = View.VISIBLE;
         }

         // The icon LiveData becomes the background of the ImageView in mRowView, and a null value
         // clears it.
         if ((dirtyFlags & 386L) != 0L) {
            androidx.lifecycle.MutableLiveData<Drawable> iconData;
            if (viewModel != null) {
               iconData = viewModel.getIcon();
            } else {
               iconData = null;
            }

            this.updateLiveDataRegistration(1, iconData);
            if (iconData != null) {
               icon = iconData.getValue();
            } else {
               icon = null;
            }
         } else {
            icon = null;
         }

         if ((dirtyFlags & 388L) != 0L) {
            androidx.lifecycle.MutableLiveData<String> balanceAmountData;
            if (viewModel != null) {
               balanceAmountData = viewModel.getBalanceAmount();
            } else {
               balanceAmountData = null;
            }

            this.updateLiveDataRegistration(2, balanceAmountData);
            if (balanceAmountData != null) {
               balanceAmount = balanceAmountData.getValue();
            } else {
               balanceAmount = null;
            }
         } else {
            balanceAmount = null;
         }

         // iconSource is an ObservableField, so it is registered with updateRegistration instead
         // of the LiveData variant. Its value is cast to Drawable and set as the background of
         // rootLayout.
         if ((dirtyFlags & 392L) != 0L) {
            androidx.databinding.ObservableField iconSource;
            if (viewModel != null) {
               iconSource = viewModel.getIconSource();
            } else {
               iconSource = null;
            }

            this.updateRegistration(3, iconSource);
            if (iconSource != null) {
               background = (Drawable)iconSource.get();
            } else {
               background = null;
            }
         } else {
            background = null;
         }

         // With no view model, the local listener is null and itemClickable unboxes to false, so
         // the write below detaches the click handler and makes the row unclickable.
         if ((dirtyFlags & 448L) != 0L) {
            androidx.lifecycle.MutableLiveData<Boolean> itemClickable;
            if (viewModel != null) {
               listener = this.clickListener;
               if (listener == null) {
                  listener = new AccountItemBinding.AccountClickListener();
                  this.clickListener = listener;
               }

               listener.viewModel = viewModel;
               itemClickable = viewModel.getFlagX();
            } else {
               listener = null;
               itemClickable = null;
            }

            this.updateLiveDataRegistration(6, itemClickable);
            clickable = ViewDataBinding.safeUnbox(itemClickable != null ? itemClickable.getValue() : null);
         } else {
            listener = null;
            clickable = false;
         }

         if ((dirtyFlags & 400L) != 0L) {
            androidx.lifecycle.MutableLiveData<Boolean> balanceVisible;
            if (viewModel != null) {
               balanceVisible = viewModel.getBalanceVisible();
            } else {
               balanceVisible = null;
            }

            this.updateLiveDataRegistration(4, balanceVisible);
            // balanceVisible reaches the radio button through BindingAdapters.a, and a null value
            // unboxes to false.
            checked = ViewDataBinding.safeUnbox(balanceVisible != null ? balanceVisible.getValue() : null);
         } else {
            checked = false;
         }

         if ((dirtyFlags & 416L) != 0L) {
            androidx.lifecycle.MutableLiveData<String> accountLabelData;
            if (viewModel != null) {
               accountLabelData = viewModel.getAccountLabel();
            } else {
               accountLabelData = null;
            }

            // accountLabel keeps its null start value when the LiveData is missing. It is written
            // to titleText, while balanceAmount above goes to subtitleText.
            this.updateLiveDataRegistration(5, accountLabelData);
            if (accountLabelData != null) {
               accountLabel = accountLabelData.getValue();
            }
         }
      } else {
         accountLabel = null;
         icon = null;
         balanceAmount = null;
         background = null;
         listener = null;
         titleVisibility = View.VISIBLE;
         clickable = false;
         checked = false;
      }

      // Each write uses the same mask as its read, so a view is touched only when its own value
      // was reread, and a default left by a skipped read is never written.
      if ((dirtyFlags & 386L) != 0L) {
         ((ImageView)this.mRowView).setBackground(icon);
      }

      if ((dirtyFlags & 400L) != 0L) {
         BindingAdapters.a((RadioButton)this.mLabelView, checked);
      }

      if ((dirtyFlags & 385L) != 0L) {
         this.mTitleView.setVisibility(titleVisibility);
      }

      if ((dirtyFlags & 392L) != 0L) {
         this.rootLayout.setBackground(background);
      }

      if ((dirtyFlags & 448L) != 0L) {
         ConstraintLayout layout = this.rootLayout;
         // setOnClickListener on an Android View makes it clickable, so setClickable must come
         // after it for a false itemClickable to take effect.
         layout.setOnClickListener(listener);
         layout.setClickable(clickable);
      }

      if ((dirtyFlags & 416L) != 0L) {
         BindingAdapters.b(this.titleText, accountLabel);
      }

      if ((dirtyFlags & 388L) != 0L) {
         BindingAdapters.b(this.subtitleText, balanceAmount);
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      // Returns true while any bit is pending, including the 256 left by the constructor, until
      // executeBindings() clears the flags.
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }

         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Replaces any pending bits with 256 alone. Because every mask in executeBindings() includes 256, the
         // next pass rereads every field.
         this.mDirtyFlags = 256L;
      }

      // requestRebind schedules executeBindings() rather than running it here, so several
      // invalidations can fold into one pass.
      this.requestRebind();
   }

   @SuppressWarnings("unchecked")
   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // localFieldId is the slot number executeBindings() uses when it registers each field: 0 titleVisible, 1
      // icon, 2 balanceAmount, 3 iconSource, 4 balanceVisible, 5 accountLabel, 6 itemClickable.
      // These numbers must stay in step with executeBindings(), and unknown slots return false.
      switch(localFieldId) {
      case 0:
         return this.onChangeViewModelTitleVisible((androidx.lifecycle.MutableLiveData<Boolean>)object, fieldId);
      case 1:
         return this.onChangeViewModelIcon((androidx.lifecycle.MutableLiveData<Drawable>)object, fieldId);
      case 2:
         return this.onChangeViewModelBalanceAmount((androidx.lifecycle.MutableLiveData<String>)object, fieldId);
      case 3:
         return this.onChangeViewModelIconSource((androidx.databinding.ObservableField)object, fieldId);
      case 4:
         return this.onChangeViewModelBalanceVisible((androidx.lifecycle.MutableLiveData<Boolean>)object, fieldId);
      case 5:
         return this.onChangeViewModelAccountLabel((androidx.lifecycle.MutableLiveData<String>)object, fieldId);
      case 6:
         return this.onChangeViewModelItemClickable((androidx.lifecycle.MutableLiveData<Boolean>)object, fieldId);
      default:
         return false;
      }
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // Only variable id 4 is accepted. The value is cast to AccountViewModel, so another type
      // throws ClassCastException, while null is allowed and leads to the default view states. Bit
      // 128 is in every group mask, so the next pass rereads all seven fields from the new model;
      // other ids return false.
      if (4 == variableId) {
         this.mModel = (AccountViewModel)variable;
         synchronized(this) {
            this.mDirtyFlags |= 128L;
         }

         this.notifyPropertyChanged(4);
         this.requestRebind();
         return true;
      } else {
         return false;
      }
   }

   /**
    * A click sets iconVisible to true on the view model this listener was last given. onClick
    * reads viewModel without a null check, and executeBindings() assigns it before attaching the listener.
    */
   public static final class AccountClickListener implements View.OnClickListener {
      public AccountViewModel viewModel;

      @Override
      public final void onClick(View view) {
         AccountViewModel model = this.viewModel;
         model.getIconVisible().setValue(Boolean.TRUE);
      }
   }
}
