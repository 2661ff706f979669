/*
 * Wires click handling for a screen that chooses how to authenticate a withdrawal-limit change.
 * setFragment marks bit 1 and requests a rebind. executeBindings then fills five lazily created
 * listeners, each holding the fragment, and attaches them to the bound views. Two listeners
 * delegate straight to fragment methods, one logs and pops the back stack, and two check the view
 * model's status before starting an authentication coroutine on the IO dispatcher. The last three
 * share one static debounce timestamp, so a click on any of them suppresses the others for 500 ms.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.setting.callback.ATMWithdrawalLimitAppStartCoroutineKt;
import app.setting.callback.ATMWithdrawalLimitQRCodeCoroutineKt;
import constants.AccountStatus;
import debounce.ClickDebouncer;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.ATMWithdrawalLimitChangeAuthAppFragment;
import jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel.ATMWithdrawalLimitChangeAuthAppViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class AtmWithdrawalLimitChangeAuthAppBindingImpl extends AtmWithdrawalLimitChangeAuthAppBinding {
   /**
    * Ids of views found by id; mapBindings puts them at indices 6 to 15 of the 16-slot bindings
    * array.
    */
   public static final SparseIntArray idToIndexMap = new SparseIntArray();
   /**
    * Bits: 1 fragment set, 4 full rebind. Nothing is observed, so only setFragment and invalidateAll() ever
    * set bits.
    */
   public long dirtyFlags = -1L;
   /**
    * Each listener is created on the first bind that has a fragment and then reused; later passes
    * only point it at the current fragment.
    */
   public FidoAppClickListener fidoAppListener;
   public BackClickListener backListener;
   public CancelClickListener cancelListener;
   public NextButtonClickListener nextButtonListener;
   public QrCodeClickListener qrCodeListener;

   static {
      idToIndexMap.put(R.id.full_screen, 6);
      idToIndexMap.put(R.id.header, 7);
      idToIndexMap.put(R.id.textView, 8);
      idToIndexMap.put(R.id.lbl_fido_app_title_text, 9);
      idToIndexMap.put(R.id.lbl_fido_app_des_text, 10);
      idToIndexMap.put(R.id.img_fido_app_icon, 11);
      idToIndexMap.put(R.id.lbl_fido_app_text, 12);
      idToIndexMap.put(R.id.lbl_qrcode_des_text, 13);
      idToIndexMap.put(R.id.lbl_qrcode_presentation_des_text, 14);
      idToIndexMap.put(R.id.qr_frame, 15);
   }

   public AtmWithdrawalLimitChangeAuthAppBindingImpl(View view, androidx.databinding.DataBindingComponent bindingComponent) {
       // Sixteen slots: 0 to 5 are tagged views (0 is the root FrameLayout), and 6 to 15 are the
       // id-mapped views above.
       this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 16, null, idToIndexMap));
   }

   private AtmWithdrawalLimitChangeAuthAppBindingImpl(View view, androidx.databinding.DataBindingComponent bindingComponent, final Object[] bindings) {
      // The slot order fixes which view each superclass field gets; for example slot 5 becomes
      // nextButton and slot 3 becomes cancelButton.
      super(bindingComponent, view, (Button) bindings[5], (ImageView) bindings[2], (ImageView) bindings[1], (Button) bindings[3], (LinearLayout) bindings[4], (LinearLayout) bindings[6]);
      this.nextButton.setTag(null);
      this.iconA.setTag(null);
      this.iconB.setTag(null);
      this.cancelButton.setTag(null);
      this.layoutA.setTag(null);
      ((FrameLayout) bindings[0]).setTag(null);
      view.setTag(R.id.dataBinding, this);
      // Sets bit 4 so the first pass attaches the listeners.
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      ATMWithdrawalLimitChangeAuthAppFragment fragment = this.fragment;
      // Mask 5 keeps bit 1 (fragment set) and bit 4 (full rebind). Example: after setFragment,
      // flags 1 & 5 gives 1, so the listeners are refreshed.
      long fragmentFlags = flags & 5L;
      NextButtonClickListener nextListener;
      FidoAppClickListener fidoListener;
      BackClickListener backClickListener;
      CancelClickListener cancelClickListener;
      QrCodeClickListener qrListener;
      // With no fragment, every listener stays null, so the attach step below removes click
      // handling from all five views.
      if (fragmentFlags != 0L && fragment != null) {
         qrListener = this.qrCodeListener;
         if (qrListener == null) {
            qrListener = new QrCodeClickListener();
            this.qrCodeListener = qrListener;
         }

         qrListener.fragment = fragment;
         backClickListener = this.backListener;
         if (backClickListener == null) {
            backClickListener = new BackClickListener();
            this.backListener = backClickListener;
         }

         backClickListener.fragment = fragment;
         nextListener = this.nextButtonListener;
         if (nextListener == null) {
            nextListener = new NextButtonClickListener();
            this.nextButtonListener = nextListener;
         }

         nextListener.fragment = fragment;
         fidoListener = this.fidoAppListener;
         if (fidoListener == null) {
            fidoListener = new FidoAppClickListener();
            this.fidoAppListener = fidoListener;
         }

         fidoListener.fragment = fragment;
         cancelClickListener = this.cancelListener;
         if (cancelClickListener == null) {
            cancelClickListener = new CancelClickListener();
            this.cancelListener = cancelClickListener;
         }

         cancelClickListener.fragment = fragment;
      } else {
         nextListener = null;
         qrListener = null;
         backClickListener = null;
         fidoListener = null;
         cancelClickListener = null;
      }

      // Listeners are attached only when bit 1 or 4 was set; otherwise the views keep what the
      // previous pass gave them.
      if (fragmentFlags != 0L) {
         this.nextButton.setOnClickListener(cancelClickListener);
         this.iconA.setOnClickListener(nextListener);
         this.iconB.setOnClickListener(backClickListener);
         this.cancelButton.setOnClickListener(fidoListener);
         this.layoutA.setOnClickListener(qrListener);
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
         // Assigning 4 drops the fragment bit, which is harmless because 4 alone also passes mask
         // 5.
         this.dirtyFlags = 4L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable fields are registered, so no field change can ever call for a rebind.
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // Id 2 is the fragment. Id 4 returns true without storing the value, so setting the view
      // model never triggers a rebind.
      if (2 == variableId) {
         this.setFragment((ATMWithdrawalLimitChangeAuthAppFragment) value);
         return true;
      } else if (4 == variableId) {
         ATMWithdrawalLimitChangeAuthAppViewModel viewModel = (ATMWithdrawalLimitChangeAuthAppViewModel) value;
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final void setFragment(ATMWithdrawalLimitChangeAuthAppFragment fragment) {
      this.fragment = fragment;
      synchronized (this) {
         // Bit 1 passes mask 5 in executeBindings, which refreshes all five listeners.
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(2);
      this.requestRebind();
   }

   // This layout binds nothing from the view model.
   @Override
   public final void setViewModel() {
   }

   /**
    * Forwards each click to the fragment's onClickBack; a click before a fragment is assigned
    * throws NullPointerException.
    */
   public static final class BackClickListener implements View.OnClickListener {
      protected ATMWithdrawalLimitChangeAuthAppFragment fragment;

      public ATMWithdrawalLimitChangeAuthAppFragment getFragment() {
            return fragment;
      }

      @Override
      public final void onClick(View view) {
         this.fragment.onClickBack(view);
      }
   }

   /**
    * Logs the cancel selection and pops the back stack to the
    * atmWithdrawalLimitedAccountListFragment destination, unless the click falls inside the shared
    * debounce window.
    */
   public static final class CancelClickListener implements View.OnClickListener {
      protected ATMWithdrawalLimitChangeAuthAppFragment fragment;

      public ATMWithdrawalLimitChangeAuthAppFragment getFragment() {
            return fragment;
      }

      @Override
      public final void onClick(View view) {
         ATMWithdrawalLimitChangeAuthAppFragment fragment = this.fragment;
         // getClass() serves as a null check, so a click before the fragment is set throws here.
         fragment.getClass();
         Intrinsics.checkNotNullParameter(view, "view");
         // Ignore clicks that follow the previous one within 500 ms.
         boolean tooSoon;
         // The timestamp is static and shared with the other debounced listeners. Example: the
         // last accepted click was at 10000 ms. A click at 10300 gives 300 < 500 and is ignored
         // without moving the timestamp, so a click at 10500 is accepted.
         if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
            ClickDebouncer.lastClickTime = System.currentTimeMillis();
            tooSoon = false;
         } else {
            tooSoon = true;
         }

         if (!tooSoon) {
            fragment.getAnalyticsHelper().logItemSelection("ATMWithdrawalLimitChangeAuthAppFragment", "btn_cancel_click");
            app.dialog2.NavigationHelper.Companion.getClass();
            app.dialog2.NavigationHelper.forFragment(fragment).popBackStackTo(R.id.atmWithdrawalLimitedAccountListFragment, false);
         }
      }
   }

   /**
    * Starts authentication in the app only when the view model's status equals the registered
    * code; otherwise the fragment shows its unregistered error.
    */
   public static final class FidoAppClickListener implements View.OnClickListener {
      protected ATMWithdrawalLimitChangeAuthAppFragment fragment;

      public ATMWithdrawalLimitChangeAuthAppFragment getFragment() {
            return fragment;
      }

      @Override
      public final void onClick(View view) {
         ATMWithdrawalLimitChangeAuthAppFragment fragment = this.fragment;
         fragment.getClass();
         Intrinsics.checkNotNullParameter(view, "view");
         // Ignore clicks that follow the previous one within 500 ms.
         boolean tooSoon;
         if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
            ClickDebouncer.lastClickTime = System.currentTimeMillis();
            tooSoon = false;
         } else {
            tooSoon = true;
         }

         if (!tooSoon) {
            fragment.getAnalyticsHelper().logItemSelection("ATMWithdrawalLimitChangeAuthAppFragment", "btn_fido_app_authentication_click");
            // A null mViewModel means the fragment's property was never initialized. The helper
            // throws UninitializedPropertyAccessException, so the throw null after it is never
            // reached.
            ATMWithdrawalLimitChangeAuthAppViewModel viewModel = fragment.mViewModel;
            if (viewModel != null) {
               // Compares the current errorMessage value with AccountStatus.REGISTERED's code; any
               // value that differs takes the error branch.
               if (kotlin.jvm.internal.Intrinsics.areEqual(viewModel.errorMessage.getValue(), AccountStatus.REGISTERED.getCode())) {
                  viewModel = fragment.mViewModel;
                  if (viewModel != null) {
                     // submitEnabled is set to true here and to false in the QR listener, in both
                     // cases before the coroutine is launched.
                     viewModel.submitEnabled.setValue(Boolean.TRUE);
                     // Launches immediately on a new scope over the IO dispatcher, so onClick
                     // returns before the app-start coroutine finishes.
                     kotlinx.coroutines.BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> ATMWithdrawalLimitAppStartCoroutineKt.atmWithdrawalLimitAppStartCoroutine(fragment, cont));
                  } else {
                     Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                     throw null;
                  }
               } else {
                  fragment.showFidoUnregisteredError();
               }
            } else {
               Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
               throw null;
            }
         }

      }
   }

   /**
    * Delegates to the fragment's onThrottledClick and does no debouncing of its own.
    */
   public static final class NextButtonClickListener implements View.OnClickListener {
      protected ATMWithdrawalLimitChangeAuthAppFragment fragment;

      public ATMWithdrawalLimitChangeAuthAppFragment getFragment() {
            return fragment;
      }

      @Override
      public final void onClick(View view) {
         this.fragment.onThrottledClick(view);
      }
   }

   /**
    * Follows the same steps as FidoAppClickListener, except that it sets submitEnabled to false
    * and starts the QR-code coroutine.
    */
   public static final class QrCodeClickListener implements View.OnClickListener {
      protected ATMWithdrawalLimitChangeAuthAppFragment fragment;

      public ATMWithdrawalLimitChangeAuthAppFragment getFragment() {
            return fragment;
      }

      @Override
      public final void onClick(View view) {
         ATMWithdrawalLimitChangeAuthAppFragment fragment = this.fragment;
         fragment.getClass();
         Intrinsics.checkNotNullParameter(view, "view");
         // Ignore clicks that follow the previous one within 500 ms.
         boolean tooSoon;
         if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
            ClickDebouncer.lastClickTime = System.currentTimeMillis();
            tooSoon = false;
         } else {
            tooSoon = true;
         }

         if (!tooSoon) {
            fragment.getAnalyticsHelper().logItemSelection("ATMWithdrawalLimitChangeAuthAppFragment", "btn_qr_code_authentication_click");
            ATMWithdrawalLimitChangeAuthAppViewModel viewModel = fragment.mViewModel;
            if (viewModel != null) {
               if (kotlin.jvm.internal.Intrinsics.areEqual(viewModel.errorMessage.getValue(), AccountStatus.REGISTERED.getCode())) {
                  viewModel = fragment.mViewModel;
                  if (viewModel != null) {
                     viewModel.submitEnabled.setValue(Boolean.FALSE);
                     // Same launch pattern as the app-start path, running the QR-code coroutine
                     // instead.
                     kotlinx.coroutines.BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> ATMWithdrawalLimitQRCodeCoroutineKt.atmWithdrawalLimitQRCodeCoroutine(fragment, cont));
                  } else {
                     Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                     throw null;
                  }
               } else {
                  fragment.showFidoUnregisteredError();
               }
            } else {
               Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
               throw null;
            }
         }

      }
   }
}
