/*
 * Fills a transaction detail row, made of the views declared in AbstractDetailBinding, from seven
 * LiveData fields of a TransactionItemViewModel. A field change sets bit 1 shifted by that field's
 * slot, setVariable sets 128 and invalidateAll sets 256, and executeBindings() rereads and writes
 * only the groups whose mask matches. Balance goes into titleText, title into dateText, and
 * description and the line count into amountText. Amount goes into statusText, and the type code
 * picks the divider's background.
 */
package app.binding2;

import adapters.BindingAdapters;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import compat.ColorResources.DrawableLoader;
import app.transaction.TransactionItemViewModel;
import jp.pellazo.jp_bank.bankbookapp.R;

public final class DetailContentsBinding extends AbstractDetailBinding {
   /**
    * Maps R.id.detail_contents to slot 6 of the seven-entry array mapBindings returns.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   // One dirty bit per observed view-model field, 128 for the view model itself, 256 for a full rebind.
   public long mDirtyFlags = -1L;

   static {
      sViewsWithIds.put(R.id.detail_contents, 6);
   }

   public DetailContentsBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
      this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
   }

   /**
    * The casts take slot 5 as titleText, 2 as dateText, 3 as amountText, 4 as statusText, 1 as
    * divider and 0 as the root layout, in the order AbstractDetailBinding's constructor expects. A
    * layout with another type at any of these slots throws ClassCastException.
    */
   private DetailContentsBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
      super(bindingComponent, root, (TextView)bindings[5], (TextView)bindings[2], (TextView)bindings[3], (TextView)bindings[4], (View)bindings[1], (ConstraintLayout)bindings[0]);
      this.titleText.setTag((Object)null);
      this.dateText.setTag((Object)null);
      this.amountText.setTag((Object)null);
      this.statusText.setTag((Object)null);
      this.divider.setTag((Object)null);
      this.rootLayout.setTag((Object)null);
      // Tagging the root with this binding under R.id.dataBinding lets the binding be found again
      // from the view; this keyed tag is separate from the plain tags cleared above.
      root.setTag(R.id.dataBinding, this);
      // Sets the flags to 256, replacing the all-ones start value, so the first pass writes every
      // view.
      this.invalidateAll();
   }

   /**
    * Each handler sets its field's bit only for fieldId 0 and returns true to ask for a rebind:
    * visible 1, amount 2, maxLines 4, title 8, typeCode 16, description 32, balance 64. Each bit
    * is 1 shifted by the slot that onFieldChange and executeBindings() use for that field.
    */
   private boolean onChangeViewModelAmount(androidx.lifecycle.MutableLiveData<String> amount, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 2L;
         }

         return true;
      } else {
         return false;
      }
   }

   private boolean onChangeViewModelBalance(androidx.lifecycle.MutableLiveData<String> balance, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 64L;
         }

         return true;
      } else {
         return false;
      }
   }

   private boolean onChangeViewModelDescription(androidx.lifecycle.MutableLiveData<String> description, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 32L;
         }

         return true;
      } else {
         return false;
      }
   }

   private boolean onChangeViewModelMaxLines(androidx.lifecycle.MutableLiveData<Integer> maxLines, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 4L;
         }

         return true;
      } else {
         return false;
      }
   }

   private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<String> title, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 8L;
         }

         return true;
      } else {
         return false;
      }
   }

   private boolean onChangeViewModelTypeCode(androidx.lifecycle.MutableLiveData<Integer> typeCode, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 16L;
         }

         return true;
      } else {
         return false;
      }
   }

   private boolean onChangeViewModelVisible(androidx.lifecycle.MutableLiveData<Boolean> visible, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 1L;
         }

         return true;
      } else {
         return false;
      }
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      // The flags are copied and cleared under the lock, so a change that lands mid-pass sets new
      // bits for a later pass.
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      TransactionItemViewModel viewModel = this.viewModel;
      String balance = null;
      String amount;
      int lines;
      String title;
      Drawable lineBackground;
      String description;
      int visibility;
      if ((511L & dirtyFlags) != 0L) {
         long visibilityFlags = dirtyFlags & 385L;
         if (visibilityFlags != 0L) {
            androidx.lifecycle.MutableLiveData<Boolean> visibleData;
            if (viewModel != null) {
               // Fields are read directly off the view model rather than through getters. A null
               // view model leaves each LiveData null, and passing null to the registration drops
               // that slot's observer.
               visibleData = viewModel.visible;
            } else {
               visibleData = null;
            }

            this.updateLiveDataRegistration(0, visibleData);
            // safeUnbox maps a null LiveData or a null value to false, which gives INVISIBLE.
            boolean visible = ViewDataBinding.safeUnbox(visibleData != null ? visibleData.getValue() : null);
            if (visibilityFlags != 0L) {
               dirtyFlags |= visible ? 1024L : 512L;
            }

            // A false value hides titleText but keeps its space (View.INVISIBLE); it is not
            // removed from the layout.
            if (!visible) {
               visibility = View.INVISIBLE;
            } else {
               visibility = View.VISIBLE;
            }
         } else {
            visibility = View.VISIBLE;
         }

         if ((dirtyFlags & 386L) != 0L) {
            androidx.lifecycle.MutableLiveData<String> amountData;
            if (viewModel != null) {
               amountData = viewModel.amount;
            } else {
               amountData = null;
            }

            this.updateLiveDataRegistration(1, amountData);
            if (amountData != null) {
               amount = amountData.getValue();
            } else {
               amount = null;
            }
         } else {
            amount = null;
         }

         if ((dirtyFlags & 388L) != 0L) {
            androidx.lifecycle.MutableLiveData<Integer> maxLines;
            if (viewModel != null) {
               maxLines = viewModel.maxLines;
            } else {
               maxLines = null;
            }

            this.updateLiveDataRegistration(2, maxLines);
            // A missing maxLines unboxes to 0, and that 0 is still passed to setLines below.
            lines = ViewDataBinding.safeUnbox(maxLines != null ? maxLines.getValue() : null);
         } else {
            lines = 0;
         }

         if ((dirtyFlags & 392L) != 0L) {
            androidx.lifecycle.MutableLiveData<String> titleData;
            if (viewModel != null) {
               titleData = viewModel.title;
            } else {
               titleData = null;
            }

            this.updateLiveDataRegistration(3, titleData);
            if (titleData != null) {
               title = titleData.getValue();
            } else {
               title = null;
            }
         } else {
            title = null;
         }

         long typeCodeFlags = dirtyFlags & 400L;
         if (typeCodeFlags != 0L) {
            androidx.lifecycle.MutableLiveData<Integer> typeCode;
            if (viewModel != null) {
               typeCode = viewModel.typeCode;
            } else {
               typeCode = null;
            }

            this.updateLiveDataRegistration(4, typeCode);
            // Type code 0 is drawn with the deposit line, every other code with the withdrawal line.
            boolean isDeposit = ViewDataBinding.safeUnbox(typeCode != null ? typeCode.getValue() : null) == 0;
            if (typeCodeFlags != 0L) {
               dirtyFlags |= isDeposit ? 4096L : 2048L;
            }

            // A null type code also unboxes to 0 and so picks the deposit drawable. The drawable
            // is loaded through DrawableLoader.a with the divider's context on every pass that
            // rereads the type code.
            lineBackground = DrawableLoader.a(this.divider.getContext(), isDeposit ? R.drawable.deposit_line_bg : R.drawable.withdrawal_line_bg);
         } else {
            lineBackground = null;
         }

         if ((dirtyFlags & 416L) != 0L) {
            androidx.lifecycle.MutableLiveData<String> descriptionData;
            if (viewModel != null) {
               descriptionData = viewModel.description;
            } else {
               descriptionData = null;
            }

            this.updateLiveDataRegistration(5, descriptionData);
            if (descriptionData != null) {
               description = descriptionData.getValue();
            } else {
               description = null;
            }
         } else {
            description = null;
         }

         if ((dirtyFlags & 448L) != 0L) {
            androidx.lifecycle.MutableLiveData<String> balanceData;
            if (viewModel != null) {
               balanceData = viewModel.balance;
            } else {
               balanceData = null;
            }

            this.updateLiveDataRegistration(6, balanceData);
            if (balanceData != null) {
               // balance keeps its null start value when its LiveData is missing.
               balance = balanceData.getValue();
            }
         }
      } else {
         // This branch is reached only when no bit in 511 is set, and then no write below runs, so
         // these defaults are never applied.
         balance = null;
         lineBackground = null;
         amount = null;
         title = null;
         description = null;
         lines = 0;
         visibility = View.VISIBLE;
      }

      // Writes use the same masks as the reads, so each view is touched only when the value
      // feeding it was reread.
      if ((dirtyFlags & 448L) != 0L) {
         BindingAdapters.b(this.titleText, balance);
      }

      if ((dirtyFlags & 385L) != 0L) {
         this.titleText.setVisibility(visibility);
      }

      if ((dirtyFlags & 392L) != 0L) {
         BindingAdapters.b(this.dateText, title);
      }

      // amountText gets both the line count and the description under separate masks, so one can
      // change without rewriting the other.
      if ((dirtyFlags & 388L) != 0L) {
         this.amountText.setLines(lines);
      }

      if ((dirtyFlags & 416L) != 0L) {
         BindingAdapters.b(this.amountText, description);
      }

      if ((dirtyFlags & 386L) != 0L) {
         BindingAdapters.b(this.statusText, amount);
      }

      if ((dirtyFlags & 400L) != 0L) {
         this.divider.setBackground(lineBackground);
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         // Returns true while any dirty bit is pending, including the 256 left by the constructor
         // until the first pass.
         if (this.mDirtyFlags != 0L) {
            return true;
         }

         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Replaces any pending bits with 256 alone, so the next executeBindings() pass rereads all seven
         // fields.
         this.mDirtyFlags = 256L;
      }

      this.requestRebind();
   }

   @SuppressWarnings("unchecked")
   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch(localFieldId) {
      case 0:
         return this.onChangeViewModelVisible((androidx.lifecycle.MutableLiveData<Boolean>)object, fieldId);
      case 1:
         return this.onChangeViewModelAmount((androidx.lifecycle.MutableLiveData<String>)object, fieldId);
      case 2:
         return this.onChangeViewModelMaxLines((androidx.lifecycle.MutableLiveData<Integer>)object, fieldId);
      case 3:
         return this.onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<String>)object, fieldId);
      case 4:
         return this.onChangeViewModelTypeCode((androidx.lifecycle.MutableLiveData<Integer>)object, fieldId);
      case 5:
         return this.onChangeViewModelDescription((androidx.lifecycle.MutableLiveData<String>)object, fieldId);
      case 6:
         return this.onChangeViewModelBalance((androidx.lifecycle.MutableLiveData<String>)object, fieldId);
      default:
         return false;
      }
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // Only variable id 4 is taken. It is cast to TransactionItemViewModel, so another type
      // throws ClassCastException, and null is allowed. Setting bit 128, which every group mask
      // contains, makes the next pass reread all seven fields; any other id returns false.
      if (4 == variableId) {
         this.viewModel = (TransactionItemViewModel)variable;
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
}
