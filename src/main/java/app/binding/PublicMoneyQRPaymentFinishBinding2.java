/*
 * Binds the finish screen of a QR public-money payment: a view model supplies five LiveData values
 * and a fragment supplies the click targets of four controls. Setters and LiveData callbacks only
 * set bits in dirtyFlags and request a rebind. executeBindings then takes the bits, re-reads just
 * the affected LiveData, keeps observers registered and updates text, visibility and listeners.
 * Bits 1, 2, 4, 8 and 16 stand for finished, payer name, memo, status text and amount, 32 for the
 * fragment, 64 for the view model and 128 for a full refresh.
 */
package app.binding;
import androidx.lifecycle.MutableLiveData;

import adapters.BindingAdapters;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.remit.handlers.PublicMoneyHistoryCoroutineKt;
import app.remit.handlers.PublicMoneyQRToHomeCoroutineKt;
import app.remit.handlers.ToContinueCoroutine;
import debounce.AppDispatchers;
import debounce.ClickDebouncer;
import jp.quavalor.popinfo.sdk.Popinfo;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.PublicMoneyQRPaymentFinishFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.PublicMoneyQRPaymentFinishViewModel;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;

public final class PublicMoneyQRPaymentFinishBinding2 extends PublicMoneyQRPaymentFinishBinding {
   /**
    * Maps the layout ids this class reads but does not bind to slots 11 to 18 of the array built
    * by mapBindings.
    */
   public static final SparseIntArray idIndexMap = new SparseIntArray();
   /**
    * The four listener fields are created on first use and then reused; each pass only swaps the
    * fragment they point to.
    */
   public PublicMoneyQRPaymentFinishBinding2.BackClickListener backListener;
   public PublicMoneyQRPaymentFinishBinding2.ContinueClickListener continueListener;
   // Bit set of the bindings that still have to be re-evaluated.
   public long dirtyFlags;
   public PublicMoneyQRPaymentFinishBinding2.HomeClickListener homeListener;
   public PublicMoneyQRPaymentFinishBinding2.HistoryClickListener historyListener;
   /**
    * Slot 6 of the views array, whose visibility follows the finished flag together with layout.
    */
   public final LinearLayout processLayout;

   static {
      idIndexMap.put(R.id.header, 11);
      idIndexMap.put(R.id.header_title, 12);
      idIndexMap.put(R.id.layout_success_text, 13);
      idIndexMap.put(R.id.img_success, 14);
      idIndexMap.put(R.id.lbl_success_text, 15);
      idIndexMap.put(R.id.layout_process, 16);
      idIndexMap.put(R.id.lbl_auto_financing_happen_text, 17);
      idIndexMap.put(R.id.list_payment_item, 18);
   }

   public PublicMoneyQRPaymentFinishBinding2(View view, DataBindingComponent bindingComponent) {
      // mapBindings fills a 19-slot array, and the private constructor casts each slot to its view
      // type.
      this(bindingComponent, view, mapBindings(bindingComponent, view, 19, null, idIndexMap));
   }

   private PublicMoneyQRPaymentFinishBinding2(DataBindingComponent bindingComponent, View root, Object[] views) {
      // Hands eleven of the mapped views to the parent, which keeps them as fields such as
      // firstButton, imageView, layout and textView1 to textView4.
      super(bindingComponent, root, (Button)views[10], (ImageView)views[1], (Button)views[9], (Button)views[8], (ImageView)views[14], (LinearLayout)views[4], (TextView)views[7], (TextView)views[5], (TextView)views[3], (TextView)views[2], (RecyclerView)views[18]);
      // All bits are set only until invalidateAll at the end narrows the flags to the full-refresh
      // bit 128.
      this.dirtyFlags = -1L;
      ConstraintLayout header = (ConstraintLayout)views[11];
      TextView headerTitle = (TextView)views[12];
      LinearLayout successTextLayout = (LinearLayout)views[13];
      ImageView successImage = (ImageView)views[14];
      TextView successText = (TextView)views[15];
      LinearLayout layoutProcess = (LinearLayout)views[16];
      TextView autoFinancingText = (TextView)views[17];
      this.firstButton.setTag((Object)null);
      this.imageView.setTag((Object)null);
      this.secondButton.setTag((Object)null);
      this.thirdButton.setTag((Object)null);
      this.layout.setTag((Object)null);
      this.textView1.setTag((Object)null);
      this.textView2.setTag((Object)null);
      this.textView3.setTag((Object)null);
      this.textView4.setTag((Object)null);
      LinearLayout rootView = (LinearLayout)views[0];
      rootView.setTag((Object)null);
      this.processLayout = (LinearLayout)views[6];
      this.processLayout.setTag((Object)null);
      // Stores this binding on its root view under the dataBinding id, so it can be found from the
      // view.
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   /**
    * Reached through onFieldChange slot 0. Only fieldId 0, the LiveData value, sets finished bit 1
    * and counts as handled.
    */
   private boolean onChangeFragmentFinishedData(androidx.lifecycle.MutableLiveData<Boolean> data, int fieldId) {
      if (fieldId != 0) {
         return false;
      } else {
         synchronized(this) {
            this.dirtyFlags |= 1L;
         }

         return true;
      }
   }

   /**
    * Slot 2, memo: sets bit 4 when fieldId is 0.
    */
   private boolean onChangeFragmentMemoData(androidx.lifecycle.MutableLiveData<String> data, int fieldId) {
      if (fieldId != 0) {
         return false;
      } else {
         synchronized(this) {
            this.dirtyFlags |= 4L;
         }

         return true;
      }
   }

   /**
    * Slot 1, payer name: sets bit 2 when fieldId is 0.
    */
   private boolean onChangeFragmentPayerNameData(androidx.lifecycle.MutableLiveData<String> data, int fieldId) {
      if (fieldId != 0) {
         return false;
      } else {
         synchronized(this) {
            this.dirtyFlags |= 2L;
         }

         return true;
      }
   }

   /**
    * Slot 3, status text: sets bit 8 when fieldId is 0.
    */
   private boolean onChangeFragmentStatusTextData(androidx.lifecycle.MutableLiveData<String> data, int fieldId) {
      if (fieldId != 0) {
         return false;
      } else {
         synchronized(this) {
            this.dirtyFlags |= 8L;
         }

         return true;
      }
   }

   /**
    * Slot 4, fed by the view model's getAmountText: sets bit 16 when fieldId is 0.
    */
   private boolean onChangeFragmentTotalAmountData(androidx.lifecycle.MutableLiveData<String> data, int fieldId) {
      if (fieldId != 0) {
         return false;
      } else {
         synchronized(this) {
            this.dirtyFlags |= 16L;
         }

         return true;
      }
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized(this) {
         // Taking and zeroing the flags under one lock lets a change that lands mid-pass set new
         // bits and trigger another pass rather than vanish.
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      PublicMoneyQRPaymentFinishFragment fragment = this.fragment;
      PublicMoneyQRPaymentFinishViewModel viewModel = this.viewModel;
      PublicMoneyQRPaymentFinishBinding2.BackClickListener backClick;
      PublicMoneyQRPaymentFinishBinding2.ContinueClickListener continueClick;
      PublicMoneyQRPaymentFinishBinding2.HomeClickListener homeClick;
      PublicMoneyQRPaymentFinishBinding2.HistoryClickListener historyClick;
      // 160 is 128 + 32, so listeners are rebuilt on a full refresh or a new fragment. With a null
      // fragment all four stay null, and the buttons get null click listeners below.
      if ((flags & 160L) != 0L && fragment != null) {
         backClick = this.backListener;
         if (backClick == null) {
            backClick = new PublicMoneyQRPaymentFinishBinding2.BackClickListener();
            this.backListener = backClick;
         }

         backClick.value = fragment;
         continueClick = this.continueListener;
         if (continueClick == null) {
            continueClick = new PublicMoneyQRPaymentFinishBinding2.ContinueClickListener();
            this.continueListener = continueClick;
         }

         continueClick.value = fragment;
         homeClick = this.homeListener;
         if (homeClick == null) {
            homeClick = new PublicMoneyQRPaymentFinishBinding2.HomeClickListener();
            this.homeListener = homeClick;
         }

         homeClick.value = fragment;
         historyClick = this.historyListener;
         if (historyClick == null) {
            historyClick = new PublicMoneyQRPaymentFinishBinding2.HistoryClickListener();
            this.historyListener = historyClick;
         }

         historyClick.value = fragment;
      } else {
         backClick = null;
         continueClick = null;
         homeClick = null;
         historyClick = null;
      }

      // It becomes View.GONE whenever finished is false.
      int visibility = View.VISIBLE;
      String payerName;
      String memo;
      String statusText;
      String totalAmount;
      // 223 is 128 + 64 + 16 + 8 + 4 + 2 + 1, every bit except the fragment's 32, so a
      // fragment-only change skips all LiveData reads.
      if ((223L & flags) != 0L) {
         // 193 is 128 + 64 + 1, so the finished flag is re-read on a full refresh, a new view
         // model or a change of finished itself.
         long finishedFlags = flags & 193L;
         if (finishedFlags != 0L) {
            androidx.lifecycle.MutableLiveData<Boolean> finishedData;
            if (viewModel != null) {
               finishedData = viewModel.getFinished();
            } else {
               finishedData = null;
            }

            // Slot 0 now observes the current view model's finished LiveData, or nothing when
            // there is none, so later changes arrive at onFieldChange with localFieldId 0.
            this.updateLiveDataRegistration(0, finishedData);
            // safeUnbox turns a null Boolean into false, so a missing view model or an unset value
            // hides both layouts.
            boolean finished = ViewDataBinding.safeUnbox(finishedData != null ? finishedData.getValue() : null);
            if (finishedFlags != 0L) {
               flags |= finished ? 512L : 256L;
            }

            if (!finished) {
               visibility = View.GONE;
            }
         }

         // 194 is 128 + 64 + 2, the payer name mask; memo, status and amount follow with 196, 200
         // and 208, adding bits 4, 8 and 16.
         if ((flags & 194L) != 0L) {
            androidx.lifecycle.MutableLiveData<String> payerNameData;
            if (viewModel != null) {
               payerNameData = viewModel.getPayerName();
            } else {
               payerNameData = null;
            }

            // Slots 1 to 4 are registered the same way for payer name, memo, status text and
            // amount.
            this.updateLiveDataRegistration(1, payerNameData);
            if (payerNameData != null) {
               payerName = payerNameData.getValue();
            } else {
               payerName = null;
            }
         } else {
            payerName = null;
         }

         if ((flags & 196L) != 0L) {
            androidx.lifecycle.MutableLiveData<String> memoData;
            if (viewModel != null) {
               memoData = viewModel.getMemo();
            } else {
               memoData = null;
            }

            this.updateLiveDataRegistration(2, memoData);
            if (memoData != null) {
               memo = memoData.getValue();
            } else {
               memo = null;
            }
         } else {
            memo = null;
         }

         if ((flags & 200L) != 0L) {
            androidx.lifecycle.MutableLiveData<String> statusTextData;
            if (viewModel != null) {
               statusTextData = viewModel.getStatusText();
            } else {
               statusTextData = null;
            }

            this.updateLiveDataRegistration(3, statusTextData);
            if (statusTextData != null) {
               statusText = statusTextData.getValue();
            } else {
               statusText = null;
            }
         } else {
            statusText = null;
         }

         if ((flags & 208L) != 0L) {
            androidx.lifecycle.MutableLiveData<String> totalAmountData;
            if (viewModel != null) {
               totalAmountData = viewModel.getAmountText();
            } else {
               totalAmountData = null;
            }

            this.updateLiveDataRegistration(4, totalAmountData);
            if (totalAmountData != null) {
               totalAmount = totalAmountData.getValue();
            } else {
               totalAmount = null;
            }
         } else {
            totalAmount = null;
         }
      } else {
         // When only bit 32 or no bit is set, no text mask below matches, so these nulls never
         // reach a view.
         payerName = null;
         statusText = null;
         totalAmount = null;
         memo = null;
      }

      if ((flags & 160L) != 0L) {
         // firstButton goes home, imageView goes back, secondButton continues and thirdButton
         // opens history.
         this.firstButton.setOnClickListener(homeClick);
         this.imageView.setOnClickListener(backClick);
         this.secondButton.setOnClickListener(continueClick);
         this.thirdButton.setOnClickListener(historyClick);
      }

      if ((flags & 193L) != 0L) {
         // Both layouts share one visibility; for example, finished false gives View.GONE to
         // layout and processLayout together.
         this.layout.setVisibility(visibility);
         this.processLayout.setVisibility(visibility);
      }

      if ((flags & 196L) != 0L) {
         // Each text view is written only when its own mask matched: textView1 memo, textView2
         // status, textView3 amount, textView4 payer name.
         BindingAdapters.setText(this.textView1, memo);
      }

      if ((flags & 200L) != 0L) {
         BindingAdapters.setText(this.textView2, statusText);
      }

      if ((flags & 208L) != 0L) {
         BindingAdapters.setText(this.textView3, totalAmount);
      }

      if ((flags & 194L) != 0L) {
         BindingAdapters.setText(this.textView4, payerName);
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }

         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Assigned, not OR-ed: bit 128 is in every mask, including 160, so one full pass covers
         // any bit this drops.
         this.dirtyFlags = 128L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object data, int fieldId) {
      // Dispatches by the slot number from updateLiveDataRegistration: 0 finished, 1 payer name, 2
      // memo, 3 status text, 4 amount. Any other slot is unhandled.
      if (localFieldId != 0) {
         if (localFieldId != 1) {
            if (localFieldId != 2) {
               if (localFieldId != 3) {
                  if (localFieldId != 4) {
                     return false;
                  } else {
                     return this.onChangeFragmentTotalAmountData((androidx.lifecycle.MutableLiveData)data, fieldId);
                  }
               } else {
                  return this.onChangeFragmentStatusTextData((androidx.lifecycle.MutableLiveData)data, fieldId);
               }
            } else {
               return this.onChangeFragmentMemoData((androidx.lifecycle.MutableLiveData)data, fieldId);
            }
         } else {
            return this.onChangeFragmentPayerNameData((androidx.lifecycle.MutableLiveData)data, fieldId);
         }
      } else {
         return this.onChangeFragmentFinishedData((androidx.lifecycle.MutableLiveData)data, fieldId);
      }
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      boolean handled;
      // Variable id 2 is the fragment and 4 the view model; any other id returns false without
      // touching state.
      if (2 == variableId) {
         this.setFragment((PublicMoneyQRPaymentFinishFragment)value);
         handled = true;
      } else {
         if (4 != variableId) {
            return false;
         }

         this.setViewModel((PublicMoneyQRPaymentFinishViewModel)value);
         handled = true;
      }

      return handled;
   }

   @Override
   public final void setFragment(PublicMoneyQRPaymentFinishFragment fragment) {
      this.fragment = fragment;
      synchronized(this) {
         // Bit 32 only triggers the listener block, since no LiveData mask includes it.
         this.dirtyFlags |= 32L;
      }

      this.notifyPropertyChanged(2);
      this.requestRebind();
   }

   @Override
   public final void setViewModel(PublicMoneyQRPaymentFinishViewModel viewModel) {
      this.viewModel = viewModel;
      synchronized(this) {
         // Bit 64 is in every LiveData mask, so a new view model re-reads and re-registers all
         // five values; notifyPropertyChanged(4) reports the change to binding observers.
         this.dirtyFlags |= 64L;
      }

      this.notifyPropertyChanged(4);
      this.requestRebind();
   }

   /**
    * Forwards back taps to the fragment's onThrottledClick without a local time check;
    * executeBindings sets value before attaching the listener.
    */
   public static final class BackClickListener implements View.OnClickListener {
      public PublicMoneyQRPaymentFinishFragment value;

      @Override
      public final void onClick(View view) {
         this.value.onThrottledClick(view);
      }
   }

   /**
    * A tap at least 500 ms after the last accepted one, as stored in the shared
    * ClickDebouncer.lastClickTime, goes through. It records the time, logs the continue event to
    * analytics and Popinfo, then launches ToContinueCoroutine on the AppDispatchers dispatcher.
    */
   public static final class ContinueClickListener implements View.OnClickListener {
      public PublicMoneyQRPaymentFinishFragment value;

      @Override
      public final void onClick(View view) {
         PublicMoneyQRPaymentFinishFragment fragment = this.value;
         // Clicks within 500 ms of the previous accepted click are ignored.
         boolean throttled;
         // Example: with the last accepted click at 10000 ms, a tap at 10300 gives 300 < 500 and
         // is dropped; a tap at 10500 gives exactly 500 and passes.
         if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
            throttled = false;
         } else {
            throttled = true;
         }

         if (!throttled) {
            // The shared time is updated before the work starts, so a second tap while the
            // coroutine runs is still held back for 500 ms.
            ClickDebouncer.lastClickTime = System.currentTimeMillis();
            fragment.getFirebaseAnalyticsHelper().logEvent("PublicMoneyQRPaymentFinishFragment", "btn_continue_click");
            Popinfo.trackEvent(fragment.getContext(), "publicFundQRPaymentFinish.continue.click", null);
            kotlinx.coroutines.CoroutineDispatcher scheduler = kotlinx.coroutines.Dispatchers.getDefault();
            // Each tap builds a fresh CoroutineScope on the app dispatcher and launches in it with
            // default start; the returned Job is not kept.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(AppDispatchers.getDispatcher()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new ToContinueCoroutine(fragment).invokeSuspend((kotlin.coroutines.Continuation) cont));
         }

      }
   }

   /**
    * Uses the same 500 ms gate and shared timestamp as continue, logs the history event and
    * launches PublicMoneyHistoryCoroutine with the fragment passed twice.
    */
   public static final class HistoryClickListener implements View.OnClickListener {
      public PublicMoneyQRPaymentFinishFragment value;

      @Override
      public final void onClick(View view) {
         PublicMoneyQRPaymentFinishFragment fragment = this.value;
         // Clicks within 500 ms of the previous accepted click are ignored.
         boolean throttled;
         if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
            throttled = false;
         } else {
            throttled = true;
         }

         if (!throttled) {
            ClickDebouncer.lastClickTime = System.currentTimeMillis();
            fragment.getFirebaseAnalyticsHelper().logEvent("PublicMoneyQRPaymentFinishFragment", "btn_to_history_click");
            Popinfo.trackEvent(fragment.getContext(), "publicFundQRPaymentFinish.history.click", null);
            kotlinx.coroutines.CoroutineDispatcher scheduler = kotlinx.coroutines.Dispatchers.getDefault();
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(AppDispatchers.getDispatcher()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> PublicMoneyHistoryCoroutineKt.PublicMoneyHistoryCoroutine(fragment, fragment, (kotlin.coroutines.Continuation) cont));
         }

      }
   }

   /**
    * Uses the same gate again, logs the home event and launches publicMoneyQrToHome for the
    * fragment.
    */
   public static final class HomeClickListener implements View.OnClickListener {
      public PublicMoneyQRPaymentFinishFragment value;

      @Override
      public final void onClick(View view) {
         PublicMoneyQRPaymentFinishFragment fragment = this.value;
         // Clicks within 500 ms of the previous accepted click are ignored.
         boolean throttled;
         if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
            throttled = false;
         } else {
            throttled = true;
         }

         if (!throttled) {
            ClickDebouncer.lastClickTime = System.currentTimeMillis();
            fragment.getFirebaseAnalyticsHelper().logEvent("PublicMoneyQRPaymentFinishFragment", "btn_to_home_click");
            Popinfo.trackEvent(fragment.getContext(), "publicFundQRPaymentFinish.home.click", null);
            kotlinx.coroutines.CoroutineDispatcher scheduler = kotlinx.coroutines.Dispatchers.getDefault();
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(AppDispatchers.getDispatcher()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> PublicMoneyQRToHomeCoroutineKt.publicMoneyQrToHome(fragment, (kotlin.coroutines.Continuation) cont));
         }

      }
   }
}
