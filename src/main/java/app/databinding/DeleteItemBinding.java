/*
 * Binds one list row to a HomeSettingItem in both directions. executeBindings copies the item's
 * detail LiveData into labelText, and a text watcher sends user edits back into that same
 * LiveData. Setting the item or an observed detail change marks dirty bits that executeBindings
 * reads and clears under the lock. The constructor takes the row's views from the inflated layout
 * and schedules a full rebind.
 */
package app.databinding;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import app.ctr.setting.HomeSettingItem;
import jp.pellazo.jp_bank.bankbookapp.R;

/**
 * Binds one HomeSettingItem's detail text in both directions. Dirty bits: 0x1 detail, 0x2 view
 * model, 0x4 full rebind from invalidateAll().
 */
public final class DeleteItemBinding extends AccountOptionsBinding {
   /**
    * Views with these ids land at indices 2 to 5 of the six-slot array from mapBindings; indices 0
    * and 1 come from the layout's tagged views.
    */
   public static final SparseIntArray viewIdMap = new SparseIntArray();
   /**
    * Created once with the binding and reused across view models; it reads the current viewModel
    * field each time the text changes.
    */
   public final TextInverseListener textInverseListener = new TextInverseListener();
   public long dirtyFlags = -1L;

   static {
      viewIdMap.put(R.id.btn_delete, 2);
      viewIdMap.put(R.id.img_delete_icon, 3);
      viewIdMap.put(R.id.btn_move, 4);
      viewIdMap.put(R.id.img_drag_icon, 5);
   }

   public DeleteItemBinding(
         final View view,
         final DataBindingComponent bindingComponent
   ){
      this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, viewIdMap));
   }

   private DeleteItemBinding(
         final DataBindingComponent bindingComponent,
         final View view,
         final Object[] temp
   ){
      super(bindingComponent, view, (LinearLayout)temp[2], (LinearLayout)temp[4],
            (LinearLayout)temp[0], (TextView)temp[1]
      );
      final ImageView deleteIconImage = (ImageView)temp[3];
      final ImageView dragIconImage = (ImageView)temp[5];

      this.thirdLayout.setTag(null);
      this.labelText.setTag(null);
      view.setTag(R.id.dataBinding, this);
      // Sets 0x4 so the first pass binds the text and attaches the watcher.
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         // Cleared under the lock so a bit set during this pass waits for the next one.
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      final HomeSettingItem viewModel = this.viewModel;
      // 7 covers 0x1, 0x2 and 0x4, so a detail change, a new item or a full rebind each reload and
      // rewrite the text.
      final long detailDirty = 7L & dirtyFlags;
      String value = null;

      if (detailDirty != 0L) {
         MutableLiveData<String> detail = null;
         if (viewModel != null) {
            detail = viewModel.getDetail();
         }
         // Slot 0 matches onFieldChange; a null item registers null, dropping the earlier
         // LiveData, and the text is cleared.
         updateLiveDataRegistration(0, detail);
         if (detail != null) {
            value = detail.getValue();
         }
      }
      if (detailDirty != 0L) {
         BindingAdapters.setText(this.labelText, value);
      }
      // The watcher is attached only on a full rebind, not when the view model is swapped, so it
      // is registered once per invalidateAll() rather than once per item.
      if ((dirtyFlags & 4L) != 0L) {
         BindingAdapters.setTextWatcher(this.labelText, this.textInverseListener);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Replaces pending bits with 0x4, which the 7 mask in executeBindings also covers.
         this.dirtyFlags = 4L;
      }
      requestRebind();
   }

   @Override
   public final boolean onFieldChange(final int i, final Object object, final int i2) {
      // Only slot 0 with field id 0, a change of the whole LiveData value, sets 0x1 and asks for a
      // rebind; anything else returns false.
      if (i == 0) {
         final MutableLiveData detail = (MutableLiveData) object;
         if (i2 == 0) {
            synchronized(this) {
               this.dirtyFlags |= 0x1L;
            }
            return true;
         }
      }
      return false;
   }

   @Override
   public final boolean setVariable(final int n, final Object o) {
      // Variable id 4 is the only one this binding accepts.
      if (4 == n) {
         this.setViewModel((HomeSettingItem) o);
         return true;
      }
      return false;
   }

   @Override
   public final void setViewModel(final HomeSettingItem viewModel) {
      this.viewModel = viewModel;
      synchronized (this) {
         this.dirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(4);
      requestRebind();
   }

   // Inverse listeners
   class TextInverseListener implements androidx.databinding.InverseBindingListener {
      @Override
      public final void onChange() {
         // Reads the view's current text and writes it into the item's detail; with no item or a
         // null detail, the edit is dropped. If slot 0 is observing that LiveData, this write
         // comes back through onFieldChange as a 0x1 change.
         final String textValue = BindingAdapters.getTextString(labelText);
         final HomeSettingItem itemViewModel = viewModel;
         if (itemViewModel != null) {
            final MutableLiveData<String> detail = itemViewModel.getDetail();
            if (detail != null) {
               detail.setValue(textValue);
            }
         }
      }
   }
}
