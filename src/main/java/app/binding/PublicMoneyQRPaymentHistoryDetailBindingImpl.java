/*
 * Binds a payment-history detail screen: three text lines from view-model LiveData, and back,
 * header-icon and home click handlers that call into a fragment. Each source has a bit in
 * mDirtyFlags. LiveData bits 1, 2 and 4 come from onFieldChange, the fragment bit 8 and the
 * view-model bit 16 come from the setters, and invalidateAll sets 32. executeBindings snapshots
 * and clears the flags, then touches only the views whose mask intersects the snapshot. Click
 * listeners are built once and reused; only their fragment reference is swapped.
 */
package app.binding;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.AnalyticsTracker;
import app.text.format.ServiceGateway;
import handler.ViewHandlerHolder;
import app.home.HomeTab;
import debounce.ClickDebouncer;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.PublicMoneyQRPaymentHistoryDetailFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.PublicMoneyQRPaymentHistoryDetailViewModel;

public final class PublicMoneyQRPaymentHistoryDetailBindingImpl extends PublicMoneyQrHistoryDetailBinding {
   /**
    * Maps layout ids of views with no binding expression to their slots in the mapBindings array.
    * The list at slot 11 is the only one of these passed to the superclass.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public HomeClickListener homeClickListener;
   public BackClickListener backClickListener;
   public HeaderIconClickListener headerIconClickListener;
   /**
    * Bits: 1 amount, 2 payer name, 4 receipt text, 8 fragment, 16 view model, 32 full refresh.
    */
   public long mDirtyFlags;

   static {
      sViewsWithIds.put(R.id.header, 7);
      sViewsWithIds.put(R.id.header_title, 8);
      sViewsWithIds.put(R.id.layout_system_information, 9);
      sViewsWithIds.put(R.id.lbl_payment_info_text, 10);
      sViewsWithIds.put(R.id.list_payment_info_item, 11);
      sViewsWithIds.put(R.id.lbl_account_id, 12);
   }

   public PublicMoneyQRPaymentHistoryDetailBindingImpl(View root, DataBindingComponent bindingComponent) {
      // Thirteen views are collected: slots 0 to 6 hold bound views and slots 7 to 12 hold the
      // id-mapped views listed above.
      this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
   }

   // Layout names of the superclass views, in the order of the super call.
   private final ImageView backButton = headerImage;
   /**
    * Java runs these initializers right after the super call returns, so they already hold the
    * superclass views when the constructor body uses them.
    */
   private final ImageView headerIconButton = statusImage;
   private final Button homeButton = actionButton;
   private final LinearLayout rootLayout = detailLayout;
   private final TextView thirdLineText = dateText;
   private final TextView secondLineText = amountText;
   private final TextView firstLineText = memoText;

   private PublicMoneyQRPaymentHistoryDetailBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
      super(bindingComponent, root, (ImageView)bindings[1], (ImageView)bindings[2], (Button)bindings[6], (LinearLayout)bindings[0], (TextView)bindings[5], (TextView)bindings[4], (TextView)bindings[3], (RecyclerView)bindings[11]);
      this.mDirtyFlags = -1L;
      this.backButton.setTag(null);
      this.headerIconButton.setTag(null);
      this.homeButton.setTag(null);
      this.rootLayout.setTag(null);
      this.thirdLineText.setTag(null);
      this.secondLineText.setTag(null);
      this.firstLineText.setTag(null);
      root.setTag(R.id.dataBinding, this);
      // Replaces the -1 with bit 32 alone, which every mask in executeBindings includes, so the
      // first pass binds everything.
      this.invalidateAll();
   }

   @Override
   public final void setFragment(PublicMoneyQRPaymentHistoryDetailFragment fragment) {
      this.fragment = fragment;
      synchronized(this) {
         // Bit 8 drives only the click-listener block. Notifying property 2 lets other observers
         // of this binding see the change.
         this.mDirtyFlags |= 8L;
      }

      this.notifyPropertyChanged(2);
      this.requestRebind();
   }

   @Override
   public final void setViewModel(PublicMoneyQRPaymentHistoryDetailViewModel viewModel) {
      this.viewModel = viewModel;
      synchronized(this) {
         // Bit 16 appears in every text mask (49, 50, 52), so a new view model re-reads and
         // re-registers all three LiveData sources.
         this.mDirtyFlags |= 16L;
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
      PublicMoneyQRPaymentHistoryDetailFragment fragment = this.fragment;
      PublicMoneyQRPaymentHistoryDetailViewModel viewModel = this.viewModel;
      // Mask 40 is the fragment bit 8 plus the full-refresh bit 32.
      long fragmentChanged = 40L & dirtyFlags;
      HomeClickListener homeListener;
      BackClickListener backListener;
      HeaderIconClickListener headerIconListener;
      // Listeners are created on first need and then reused, with their fragment field retargeted.
      // The views keep the same listener objects across rebinds.
      if(fragmentChanged != 0L && fragment != null) {
         homeListener = this.homeClickListener;
         if(homeListener == null) {
            homeListener = new HomeClickListener();
            this.homeClickListener = homeListener;
         }
         homeListener.fragment = fragment;
         backListener = this.backClickListener;
         if(backListener == null) {
            backListener = new BackClickListener();
            this.backClickListener = backListener;
         }
         backListener.fragment = fragment;
         headerIconListener = this.headerIconClickListener;
         if(headerIconListener == null) {
            headerIconListener = new HeaderIconClickListener();
            this.headerIconClickListener = headerIconListener;
         }
         headerIconListener.fragment = fragment;
      } else {
         // With a null fragment these stay null, and the setOnClickListener calls below then
         // remove the buttons' click handlers.
         homeListener = null;
         backListener = null;
         headerIconListener = null;
      }

      String secondLine;
      String firstLine;
      String thirdLine;
      // Mask 55 is the union of the three text masks; when none of them is hit, all three lines
      // stay null and none is applied.
      if((55L & dirtyFlags) != 0L) {
         // Example: the payer-name LiveData emits, so onFieldChange sets bit 2. Then 55 & 2 is
         // nonzero and 49 & 2 is zero, which skips the amount. 50 & 2 is nonzero, so only the
         // payer name is re-read and set.
         if((dirtyFlags & 49L) != 0L) {
            LiveData<String> secondLineData;
            if(viewModel != null) {
               secondLineData = viewModel.getAmountText();
            } else {
               secondLineData = null;
            }

            // Registers local field 0 to observe this LiveData, dropping any earlier one. Later
            // emissions call onFieldChange(0, ...). Passing null just unregisters.
            this.updateLiveDataRegistration(0, secondLineData);
            if(secondLineData != null) {
               // Reads the current value only, which may be null before the LiveData has a value.
               secondLine = secondLineData.getValue();
            } else {
               secondLine = null;
            }
         } else {
            secondLine = null;
         }

         if((dirtyFlags & 50L) != 0L) {
            LiveData<String> firstLineData;
            if(viewModel != null) {
               firstLineData = viewModel.getPayerName();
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

         if((dirtyFlags & 52L) != 0L) {
            LiveData<String> thirdLineData;
            if(viewModel != null) {
               thirdLineData = viewModel.getReceiptText();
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
         secondLine = null;
         firstLine = null;
         thirdLine = null;
      }

      // The same fragment mask guards the listener assignment, so a text-only change never resets
      // the click handlers.
      if(fragmentChanged != 0L) {
         this.backButton.setOnClickListener(backListener);
         this.headerIconButton.setOnClickListener(headerIconListener);
         this.homeButton.setOnClickListener(homeListener);
      }

      // Text setters run after all values are read. Each is guarded by the same mask that chose
      // whether its value was read, so a skipped value's null is never applied.
      if((dirtyFlags & 52L) != 0L) {
         BindingAdapters.setText(this.thirdLineText, thirdLine);
      }

      if((dirtyFlags & 49L) != 0L) {
         BindingAdapters.setText(this.secondLineText, secondLine);
      }

      if((dirtyFlags & 50L) != 0L) {
         BindingAdapters.setText(this.firstLineText, firstLine);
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
         // Bit 32 alone is enough for a full refresh because every mask includes it.
         this.mDirtyFlags = 32L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      // Local field ids 0, 1 and 2 are the three LiveData registrations. Each maps to bit 1, 2 or
      // 4, and only a fieldId of 0 marks it dirty. Returning true asks the framework to rebind;
      // any other local id is ignored.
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
      // Variable id 2 is the fragment and 4 the view model, matching the ids sent by the setters'
      // notifyPropertyChanged. Any other id returns false so the caller knows it was not taken.
      if(2 == variableId) {
         this.setFragment((PublicMoneyQRPaymentHistoryDetailFragment)value);
      } else {
         if(4 != variableId) {
            return false;
         }
         this.setViewModel((PublicMoneyQRPaymentHistoryDetailViewModel)value);
      }
      return true;
   }

   /**
    * Sends the user to the home tab, logging an analytics event first.
    */
   public static final class HomeClickListener implements View.OnClickListener {
      protected PublicMoneyQRPaymentHistoryDetailFragment fragment;

      public PublicMoneyQRPaymentHistoryDetailFragment getFragment() {
            return fragment;
      }

      @Override
      public final void onClick(View view) {
         PublicMoneyQRPaymentHistoryDetailFragment target = this.fragment;
         // Taps within 500 ms of the previous accepted tap are ignored
         int blocked;
         // ClickDebouncer.lastClickTime is one static value, shared with every other user of it.
         // Example: with the last accepted tap at 1000 ms, a tap at 1400 ms is dropped and one at
         // 1500 ms is accepted and becomes the new mark.
         if(System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
            ClickDebouncer.lastClickTime = System.currentTimeMillis();
            blocked = 0;
         } else {
            blocked = 1;
         }
         if(blocked == 0) {
            // Analytics is logged before the tab request, and only for accepted taps.
            AnalyticsTracker tracker = target.mFireBaseAnalyticsHelper;
            tracker.logEvent("PublicMoneyQRPaymentHistoryDetailFragment", "btn_to_home_click");
            ServiceGateway handler = ViewHandlerHolder.authInfoUpdateHandler;
            handler.requestUpdate(HomeTab.RETURN_CURRENT_BALANCE_TAB.getValue());
         }
      }
   }

   public static final class BackClickListener implements View.OnClickListener {
      protected PublicMoneyQRPaymentHistoryDetailFragment fragment;

      public PublicMoneyQRPaymentHistoryDetailFragment getFragment() {
            return fragment;
      }

      @Override
      public final void onClick(View view) {
         // Passes the tapped view to the fragment with no debounce here.
         this.fragment.onClickBack(view);
      }
   }

   public static final class HeaderIconClickListener implements View.OnClickListener {
      protected PublicMoneyQRPaymentHistoryDetailFragment fragment;

      public PublicMoneyQRPaymentHistoryDetailFragment getFragment() {
            return fragment;
      }

      @Override
      public final void onClick(View view) {
         // Passes the tapped view straight to the fragment's onThrottledClick.
         this.fragment.onThrottledClick(view);
      }
   }
}
