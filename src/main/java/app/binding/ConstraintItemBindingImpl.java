/*
 * Binds a Notice's title and message to two text views. setViewModel and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes the flags and resets them under the
 * lock, and pushes text only when the model or full-refresh bit is set. The Notice's strings are
 * read once per pass, so a change inside the Notice shows only after another setViewModel or
 * invalidateAll.
 */
package app.binding;

import adapters.BindingAdapters;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.screen.state.Notice;
import jp.pellazo.jp_bank.bankbookapp.R;

public final class ConstraintItemBindingImpl extends SummaryBinding {
   /**
    * Bit 1 marks a new view model and bit 2 a full refresh. It is read and reset only while
    * holding this object's lock.
    */
   public long mDirtyFlags;

   public ConstraintItemBindingImpl(View root, DataBindingComponent bindingComponent) {
      // mapBindings gathers the three views into an array, in the index order the super call reads
      // them.
      this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
   }

   private ConstraintItemBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
      super(bindingComponent, root, (ConstraintLayout)bindings[0], (TextView)bindings[2], (TextView)bindings[1]);
      this.mDirtyFlags = -1L;
      this.rootLayout.setTag(null);
      this.subtitleText.setTag(null);
      this.titleText.setTag(null);
      root.setTag(R.id.dataBinding, this);
      // Replaces the -1 set above with bit 2 alone, which is enough for the first pass to bind
      // both texts.
      this.invalidateAll();
   }

   @Override
   public final void setViewModel(Notice notice) {
      this.viewModel = notice;
      synchronized(this) {
         this.mDirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(3);
      this.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      Notice notice = this.viewModel;
      // Mask 3 covers bit 1 and bit 2. With neither bit set the pass changes nothing. With a bit
      // set but a null Notice, both texts are set to null.
      long viewModelChanged = dirtyFlags & 3L;
      String message;
      String title;
      if(viewModelChanged != 0L && notice != null) {
         message = notice.getMessage();
         title = notice.getTitle();
      } else {
         message = null;
         title = null;
      }
      if(viewModelChanged != 0L) {
         BindingAdapters.setText(this.subtitleText, message);
         BindingAdapters.setText(this.titleText, title);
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
         this.mDirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable is registered here, so no field change can mark this binding dirty.
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      boolean handled;
      if(3 == variableId) {
         this.setViewModel((Notice)value);
         handled = true;
      } else {
         handled = false;
      }
      return handled;
   }
}
