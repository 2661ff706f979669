/*
 * Binds a selection screen to its view model and fragment. The selectedIndex LiveData enables the
 * select button, the list-loaded LiveData shows or hides the root layout, and the fragment backs
 * the button's click listener. setFragment, setViewModel and LiveData changes set bits in
 * dirtyFlags and request a rebind. executeBindings takes and clears the bits, re-reads only the
 * inputs those bits cover and writes only the affected views. The click listener is debounced,
 * logs the selection and runs the next-step check in a coroutine on the IO dispatcher.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.AnalyticsTracker;
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.CTRTelMailSelectFragment;
import debounce.ClickDebouncer;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.CTRTelMailSelectFragment;
import jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel.CTRTelMailSelectViewModel;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class CtrTelMailSelectBindingImpl extends CtrTelMailSelectBinding {
   /**
    * Maps the ids of views found by id to slots 2 to 9 of the ten-slot bindings array.
    */
   public static final SparseIntArray idToIndexMap = new SparseIntArray();
   /**
    * Created on the first bind that has a fragment and then reused; executeBindings only replaces
    * its fragment.
    */
   public NextClickListener clickListener;
   /**
    * Bits: 1 selectedIndex changed, 2 isLoading changed, 4 fragment set, 8 view model set, 16 full
    * rebind. All bits start set, and the constructor's invalidateAll() call replaces them with 16.
    */
   public long dirtyFlags = -1L;
   /**
    * Held in this class rather than the superclass; it is slot 0 of the bindings array, the layout
    * root.
    */
   public final ConstraintLayout rootLayout;

   static {
      idToIndexMap.put(R.id.lbl_ctr_alternate_sign_select_des_text, 2);
      idToIndexMap.put(R.id.lbl_ctr_alternate_sign_tips_text, 3);
      idToIndexMap.put(R.id.lbl_alternate_sign_title, 4);
      idToIndexMap.put(R.id.divider_ctr_tel_mail_select, 5);
      idToIndexMap.put(R.id.list_alternate_sign_area, 6);
      idToIndexMap.put(R.id.lbl_layout, 7);
      idToIndexMap.put(R.id.lbl_des_text, 8);
      idToIndexMap.put(R.id.lbl_alternate_sign_list_des_text, 9);
   }

   public CtrTelMailSelectBindingImpl(View view, androidx.databinding.DataBindingComponent bindingComponent) {
       this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, idToIndexMap));
   }

   private CtrTelMailSelectBindingImpl(View view, androidx.databinding.DataBindingComponent bindingComponent, final Object[] bindings) {
      // Slots passed up: 1 is the select button, 5 the divider, 9 and 8 the text views, and 6 the
      // list.
      super(bindingComponent, view, (Button) bindings[1], (View) bindings[5], (TextView) bindings[9], (TextView) bindings[8], (RecyclerView) bindings[6]);
      this.selectButton.setTag(null);
      this.rootLayout = (ConstraintLayout) bindings[0];
      this.rootLayout.setTag(null);
      view.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long flags;
      // Flags are read and cleared under the lock, so a bit set while executeBindings() runs stays set for the
      // next pass instead of being lost.
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      CTRTelMailSelectFragment fragment = this.mFragment;
      CTRTelMailSelectViewModel viewModel = this.mViewModel;
      NextClickListener listener;
      // 0x14 is bit 4 (fragment set) or bit 16 (full rebind). A null fragment leaves the listener
      // null, so the button loses its click handler.
      if ((flags & 0x14L) != 0L && fragment != null) {
         listener = this.clickListener;
         if (listener == null) {
            listener = new NextClickListener();
            this.clickListener = listener;
         }

         listener.fragment = fragment;
      } else {
         listener = null;
      }

      boolean hasSelection = false;
      int visibility = View.VISIBLE;
      // 0x1b covers every bit that can change a LiveData input: 1, 2, 8 and 16. 0x19 below narrows
      // this to the selection (1, 8, 16) and 0x1a to loading (2, 8, 16).
      if ((flags & 0x1bL) != 0L) {
         long selectionFlags = flags & 0x19L;
         if (selectionFlags != 0L) {
            androidx.lifecycle.MutableLiveData<Integer> selectedIndex;
            if (viewModel != null) {
               selectedIndex = viewModel.selectedIndex;
            } else {
               selectedIndex = null;
            }

            // Slot 0 follows the current selectedIndex LiveData and reports changes back as bit 1.
            // Example: a value of -1 gives false and disables the button, while 0 or 3 gives true.
            // A null value or a null view model unboxes to 0 and also enables it.
            this.updateLiveDataRegistration(0, selectedIndex);
            // The button is enabled once an entry has been selected.
            hasSelection = ViewDataBinding.safeUnbox(ViewDataBinding.safeUnbox(selectedIndex != null ? selectedIndex.getValue() : null)) > -1;
            if (selectionFlags != 0L) {
               flags |= hasSelection ? 256L : 128L;
            }
         }

         long loadingFlags = flags & 0x1aL;
         if (loadingFlags != 0L) {
            androidx.lifecycle.MutableLiveData<Boolean> isLoading;
            if (viewModel != null) {
               isLoading = viewModel.getListLoadDone();
            } else {
               isLoading = null;
            }

            // Slot 1 follows getListLoadDone(), and its changes come back through onFieldChange as
            // bit 2.
            this.updateLiveDataRegistration(1, isLoading);
            // A null LiveData or a null value unboxes to false, which hides the root layout.
            boolean loading = ViewDataBinding.safeUnbox(isLoading != null ? isLoading.getValue() : null);
            if (loadingFlags != 0L) {
               flags |= loading ? 64L : 32L;
            }

            // The root layout shows only once the list
            // has loaded (listLoadDone).
            if (!loading) {
               visibility = View.GONE;
            }
         }
      }

      // Each view is written only when a bit in its own mask is set; for example, a bit-2 change
      // touches visibility alone.
      if ((flags & 0x19L) != 0L) {
         this.selectButton.setEnabled(hasSelection);
      }

      if ((0x14L & flags) != 0L) {
         this.selectButton.setOnClickListener(listener);
      }

      if ((flags & 0x1aL) != 0L) {
         this.rootLayout.setVisibility(visibility);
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
         // Replacing the bits with 16 is enough because 16 passes every mask in executeBindings.
         this.dirtyFlags = 16L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      // localFieldId is the LiveData slot: 0 (selectedIndex) sets bit 1 and 1 (list loaded) sets
      // bit 2. Other slots, and any fieldId other than 0, return false.
      if (localFieldId != 0) {
         if (localFieldId != 1) {
            return false;
         }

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
      // Id 2 is the fragment and id 4 the view model; the setters pass the same ids to
      // notifyPropertyChanged.
      if (2 == variableId) {
         this.setFragment((CTRTelMailSelectFragment) value);
         return true;
      } else if (4 == variableId) {
         this.setViewModel((CTRTelMailSelectViewModel) value);
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final void setFragment(CTRTelMailSelectFragment fragment) {
      this.mFragment = fragment;
      synchronized (this) {
         this.dirtyFlags |= 4L;
      }

      this.notifyPropertyChanged(2);
      this.requestRebind();
   }

   @Override
   public final void setViewModel(CTRTelMailSelectViewModel viewModel) {
      this.mViewModel = viewModel;
      synchronized (this) {
         // Bit 8 re-reads both LiveData inputs, which moves slots 0 and 1 onto the new view model.
         this.dirtyFlags |= 8L;
      }

      this.notifyPropertyChanged(4);
      this.requestRebind();
   }

   /**
    * Calls through the fragment assigned in executeBindings(). A click with no fragment set throws
    * NullPointerException at getClass().
    */
   public static final class NextClickListener implements View.OnClickListener {
      protected CTRTelMailSelectFragment fragment;

      public CTRTelMailSelectFragment getFragment() {
            return fragment;
      }

      @Override
      public final void onClick(View view) {
         CTRTelMailSelectFragment fragment = this.fragment;
         fragment.getClass();
         Intrinsics.checkNotNullParameter(view, "view");
         // Ignore clicks that follow the previous one within 500 ms.
         boolean tooSoon;
         // ClickDebouncer.lastClickTime is static and shared with other debounced buttons, so a
         // recent click elsewhere also blocks this one.
         if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
            ClickDebouncer.lastClickTime = System.currentTimeMillis();
            tooSoon = false;
         } else {
            tooSoon = true;
         }

         if (!tooSoon) {
            // Read straight from the fragment's field. If it was never set, the helper throws and
            // nothing is logged or launched.
            AnalyticsTracker analyticsHelper = fragment.analyticsHelper;
            if (analyticsHelper == null) {
               Intrinsics.throwUninitializedPropertyAccessException("mFireBaseAnalyticsHelper");
               throw null;
            }

            analyticsHelper.logItemSelection("CTRTelMailSelectFragment", "btn_next_click");
            // The registration check (TelMailSelectNextCoroutine) decides: its parameterReady leads
            // to navigateToPublish or to the alternate sign dialog.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> app.setting.callback.TelMailSelectNextCoroutineKt.telMailSelectNext(fragment, cont));
         }

      }
   }
}
