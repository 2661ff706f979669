/*
 * Binds the stop-use finish screen. The constructor pulls its views out of the inflated layout and
 * schedules a full rebind. Setters and observed LiveData changes set dirty bits, and
 * executeBindings reads and clears those bits under the lock, then updates only the views whose
 * bits are set. The fragment feeds two reusable click listeners, and the view model supplies three
 * LiveData strings watched in slots 0 to 2. The home listener drops clicks within 500 ms of the
 * last one, then logs an analytics event and launches a coroutine with the fragment; the close
 * listener hands the click to the fragment.
 */
package app.databinding;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import app.analytics.AnalyticsTracker;
import kotlinx.coroutines.CoroutineDispatcher;
import app.setting.callback.CTRStopUseFinishHomeCoroutineKt;
import debounce.AppDispatchers;
import debounce.ClickDebouncer;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.CTRStopUseFinishFragment;
import jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel.CTRStopUseFinishViewModel;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Binds the stop-use finish screen. Dirty bits: 0x1 buttonText, 0x2 titleText, 0x4 messageText,
 * 0x8 fragment, 0x10 view model, 0x20 full rebind from invalidateAll().
 */
public final class CtrStopUseFinishBinding extends StopUseFinishBinding {
   /**
    * Views with these ids land at the given indices of the 12-slot array from mapBindings; indices
    * 0 to 5 are filled from the layout's tagged views.
    */
   public static final SparseIntArray viewIdMap = new SparseIntArray();
   /**
    * Both listeners are created on the first bind that has a non-null fragment and are reused
    * afterwards; only their fragment field is repointed.
    */
   public HomeClickListener homeClickListener;
   public CloseClickListener closeClickListener;
   /**
    * All bits are set until the constructor's invalidateAll() narrows the value to 0x20.
    */
   public long dirtyFlags = -1L;

   static {
      viewIdMap.put(R.id.header, 6);
      viewIdMap.put(R.id.title, 7);
      viewIdMap.put(R.id.layout_system_information, 8);
      viewIdMap.put(R.id.img_success, 9);
      viewIdMap.put(R.id.lbl_success_text, 10);
      viewIdMap.put(R.id.lbl_target_account_text, 11);
   }

   public CtrStopUseFinishBinding(
         final View view,
         final DataBindingComponent bindingComponent
   ){
      this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, null, viewIdMap));
   }

   private CtrStopUseFinishBinding(
         final DataBindingComponent bindingComponent,
         final View view,
         final Object[] temp
   ){
      super(bindingComponent, view, (ImageView)temp[1], (Button)temp[5], (ImageView)temp[9],
            (TextView)temp[3], (TextView)temp[2], (TextView)temp[4]
      );
      final ConstraintLayout header = (ConstraintLayout)temp[6];
      final LinearLayout layoutSystemInformation = (LinearLayout)temp[8];
      final TextView lblSuccessText = (TextView)temp[10];
      final TextView lblTargetAccountText = (TextView)temp[11];
      final TextView title = (TextView)temp[7];

      // Clearing the tags removes the binding markers that mapBindings read, so the views keep no
      // leftover tag.
      this.image.setTag(null);
      this.confirmButton.setTag(null);
      this.titleText.setTag(null);
      this.messageText.setTag(null);
      this.footerText.setTag(null);
      final LinearLayout rootLayout = (LinearLayout)temp[0];
      rootLayout.setTag(null);
      // Registers this binding on the root view so it can be looked up from that view later.
      view.setTag(R.id.dataBinding, this);
      // Sets only 0x20, which every mask in executeBindings includes, so the first pass binds all
      // views.
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      // Snapshot and clear under the lock, so a bit set by a setter or onFieldChange during this
      // pass stays for the next pass instead of being lost.
      synchronized (this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      final CTRStopUseFinishFragment fragment = this.fragment;
      final CTRStopUseFinishViewModel viewModel = this.viewModel;
      // 0x28 is the fragment bit 0x8 plus the full-rebind bit 0x20; a view model change alone
      // leaves the click listeners untouched.
      final long fragmentDirty = 0x28L & dirtyFlags;
      HomeClickListener fragmentOnConfirmJavaLangObject = null;
      CloseClickListener fragmentOnCloseJavaLangObject = null;
      String buttonText = null;
      String titleText = null;
      String messageText = null;

      // With a dirty bit but a null fragment, both listeners stay null here, and the
      // setOnClickListener calls below then clear any earlier listeners.
      if (fragmentDirty != 0L && fragment != null) {
         if (this.homeClickListener == null) {
            this.homeClickListener = new HomeClickListener();
         }
         fragmentOnConfirmJavaLangObject = this.homeClickListener;
         fragmentOnConfirmJavaLangObject.fragment = fragment;
         if (this.closeClickListener == null) {
            this.closeClickListener = new CloseClickListener();
         }
         fragmentOnCloseJavaLangObject = this.closeClickListener;
         fragmentOnCloseJavaLangObject.fragment = fragment;
      }
      // 0x37 covers the three text bits, the view model bit 0x10 and 0x20, so a fragment-only
      // change (0x8) skips all LiveData work.
      if ((dirtyFlags & 0x37L) != 0L) {
         // Example: a new button text sets 0x1; 0x31 matches while 0x32 and 0x34 do not, so only
         // that one value is read and only footerText is rewritten.
         if ((dirtyFlags & 0x31L) != 0L) {
            MutableLiveData<String> buttonTextData = null;
            if (viewModel != null) {
               buttonTextData = viewModel.getButtonText();
            }
            // Slot 0 matches case 0 of onFieldChange; with a null view model, null is registered,
            // which drops the earlier LiveData, and the text below is set to null.
            updateLiveDataRegistration(0, buttonTextData);
            if (buttonTextData != null) {
               buttonText = buttonTextData.getValue();
            }
         }
         if ((dirtyFlags & 0x32L) != 0L) {
            MutableLiveData<String> titleTextData = null;
            if (viewModel != null) {
               titleTextData = viewModel.getTitleText();
            }
            updateLiveDataRegistration(1, titleTextData);
            if (titleTextData != null) {
               titleText = titleTextData.getValue();
            }
         }
         if ((dirtyFlags & 0x34L) != 0L) {
            MutableLiveData<String> messageTextData = null;
            if (viewModel != null) {
               messageTextData = viewModel.getMessageText();
            }
            updateLiveDataRegistration(2, messageTextData);
            if (messageTextData != null) {
               messageText = messageTextData.getValue();
            }
         }
      }
      if (fragmentDirty != 0L) {
         this.image.setOnClickListener(fragmentOnCloseJavaLangObject);
         this.confirmButton.setOnClickListener(fragmentOnConfirmJavaLangObject);
      }
      if ((dirtyFlags & 0x32L) != 0L) {
         BindingAdapters.setText(this.titleText, titleText);
      }
      if ((dirtyFlags & 0x34L) != 0L) {
         BindingAdapters.setText(this.messageText, messageText);
      }
      if ((dirtyFlags & 0x31L) != 0L) {
         BindingAdapters.setText(this.footerText, buttonText);
      }
   }
   @Override
   public final boolean hasPendingBindings() {
      // Any unprocessed bit, including the initial 0x20 before the first pass, counts as pending.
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
         // Assignment rather than OR: pending bits are replaced by 0x20, which every mask in
         // executeBindings already covers.
         this.dirtyFlags = 32L;
      }
      requestRebind();
   }

   @Override
   public final boolean onFieldChange(int i, Object object, int i2) {
      boolean state = false;
      switch (i) {
      case 0:
         MutableLiveData buttonText = (MutableLiveData) object;
         if (i2 == 0) {
            synchronized(this) {
               this.dirtyFlags |= 0x1L;
            }
            state = true;
         }
         return state;
      case 1:
         MutableLiveData titleText = (MutableLiveData) object;
         if (i2 == 0) {
            synchronized(this) {
               this.dirtyFlags |= 0x2L;
            }
            state = true;
         }
         return state;
      case 2:
         MutableLiveData messageText = (MutableLiveData) object;
         if (i2 == 0) {
            synchronized(this) {
               this.dirtyFlags |= 0x4L;
            }
            state = true;
         }
         return state;
      default:
         return false;
      }
   }
   @Override
   public final boolean setVariable(final int n, final Object o) {
      // Variable id 2 routes to setFragment and 4 routes to setViewModel; any other id returns
      // false. A value of the wrong type throws ClassCastException.
      if (2 == n) {
         this.setFragment((CTRStopUseFinishFragment) o);
         return true;
      }
      if (4 == n) {
         this.setViewModel((CTRStopUseFinishViewModel) o);
         return true;
      }
      return false;
   }
   @Override
   public final void setFragment(final CTRStopUseFinishFragment fragment) {
      // The field is written before the bit is set, so the pass triggered by requestRebind sees
      // the new fragment.
      this.fragment = fragment;
      synchronized (this) {
         this.dirtyFlags |= 0x8L;
      }
      notifyPropertyChanged(2);
      requestRebind();
   }
   @Override
   public final void setViewModel(final CTRStopUseFinishViewModel viewModel) {
      // Setting 0x10 makes all three LiveData slots re-register against the new view model on the
      // next pass.
      this.viewModel = viewModel;
      synchronized (this) {
         this.dirtyFlags |= 0x10L;
      }
      notifyPropertyChanged(4);
      requestRebind();
   }

   // Click listeners
   public static final class HomeClickListener implements View.OnClickListener {
      protected CTRStopUseFinishFragment fragment;

      public CTRStopUseFinishFragment getFragment() {
            return fragment;
      }

      @Override
      public final void onClick(final View view) {
         // executeBindings sets this field before attaching the listener to confirmButton, so it
         // holds the bound fragment when a click arrives.
         final CTRStopUseFinishFragment fragment = this.fragment;
         // Ignore a click that comes within 500 ms of the previous one
         final boolean throttled;
         // ClickDebouncer.lastClickTime is shared static state. Example: last click at 1000 ms,
         // now 1300 gives 300 < 500 and the click is dropped; now 1600 gives 600, so the click
         // passes and lastClickTime becomes 1600.
         if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
            ClickDebouncer.lastClickTime = System.currentTimeMillis();
            throttled = false;
         } else {
            throttled = true;
         }
         if (!throttled) {
            final AnalyticsTracker tracker = fragment.mFireBaseAnalyticsHelper;
            tracker.logEvent("CTRStopUseFinishFragment", "btn_to_home_click");
            final CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
            // The coroutine runs in a new scope built on AppDispatchers.getDispatcher() with
            // default start and calls ctrStopUseFinishHomeCoroutine with the fragment.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(AppDispatchers.getDispatcher()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                  (scope, cont) -> CTRStopUseFinishHomeCoroutineKt.ctrStopUseFinishHomeCoroutine(fragment, cont));
         }
      }
   }

   public static final class CloseClickListener implements View.OnClickListener {
      protected CTRStopUseFinishFragment fragment;

      public CTRStopUseFinishFragment getFragment() {
            return fragment;
      }

      @Override
      public final void onClick(final View view) {
         // There is no time check here; the click is passed straight to the fragment's
         // onThrottledClick.
         this.fragment.onThrottledClick(view);
      }
   }
}
