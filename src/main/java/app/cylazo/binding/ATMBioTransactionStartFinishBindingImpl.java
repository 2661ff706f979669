/*
 * Binds the finish screen of the ATM biometric transaction start flow. It follows the same pattern
 * as the start screen: setters and onFieldChange() set bits in dirtyFlags, and executeBindings()
 * takes and clears them, then refreshes only the views whose masks match. Three LiveData values
 * from the view model (firstMessage, isStart, secondMessage) are observed through local fields 0
 * to 2. isStart chooses between start and postpone strings for the title and finish text. Three
 * cached listeners forward clicks to the fragment. The home and transaction-end buttons share the
 * static 500 ms click window and launch tasks on the main coroutine dispatcher.
 */
package app.cylazo.binding;

import adapters.BindingAdapters;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.AnalyticsTracker;
import debounce.ClickDebouncer;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.cylazo.ui.ATMBioTransactionStartFinishFragment;
import jp.pellazo.jp_bank.dc.bankingapp.cylazo.viewmodel.ATMBioTransactionStartFinishViewModel;
import app.atm.listener.StartFinishToHomeTask;
import app.atm.listener.StartFinishToTransactionEndTask;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The bits in dirtyFlags are: 0x1 firstMessage, 0x2 isStart, 0x4 secondMessage, 0x8 fragment, 0x10
 * view model, and 0x20 full rebind from invalidateAll().
 */
public final class ATMBioTransactionStartFinishBindingImpl extends ATMBioTransactionStartFinishBinding {
   /**
    * Slots 8 to 12 of the 13-entry view array are found by id only. None of them is written in
    * executeBindings().
    */
   public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
   /**
    * Created lazily on the first bind that has a fragment and reused afterwards; each rebind only
    * replaces the fragment they point to.
    */
   public ToHomeClickListener toHomeClickListener;
   public NextClickListener nextClickListener;
   public ToTransactionEndClickListener toTransactionEndClickListener;
   // Bit flags marking which bindings have to be evaluated again
   public long dirtyFlags = -1L;

   static {
      VIEWS_WITH_IDS.put(R.id.header, 8);
      VIEWS_WITH_IDS.put(R.id.layout_system_information, 9);
      VIEWS_WITH_IDS.put(R.id.img_success, 10);
      VIEWS_WITH_IDS.put(R.id.list_transaction_start_item, 11);
      VIEWS_WITH_IDS.put(R.id.lbl_des_text, 12);
   }

   public ATMBioTransactionStartFinishBindingImpl(View view, DataBindingComponent component) {
      // 13 is the view-array length (slots 0 to 12); null means there are no included bindings.
      this(view, component, ViewDataBinding.mapBindings(component, view, 13, null, VIEWS_WITH_IDS));
   }

   private ATMBioTransactionStartFinishBindingImpl(View view, DataBindingComponent component, Object[] views) {
      // Slots 10 and 11 come from the id map, not from layout tags, yet still feed base-class
      // fields imgSuccess and listTransactionStartItem.
      super(component, view, (ImageView) views[2], (Button) views[7], (Button) views[6], (ImageView) views[10],
            (TextView) views[5], (TextView) views[4], (TextView) views[3], (RecyclerView) views[11], (TextView) views[1]);
      ConstraintLayout header = (ConstraintLayout) views[8];
      LinearLayout layoutSystemInformation = (LinearLayout) views[9];
      TextView lblDesText = (TextView) views[12];
      // Clears the layout's binding markers from the view tags once the views are captured.
      imgIcon.setTag(null);
      btnToHome.setTag(null);
      btnToTransactionEnd.setTag(null);
      lblSecondMessage.setTag(null);
      lblFirstMessage.setTag(null);
      lblFinishText.setTag(null);
      ((LinearLayout) views[0]).setTag(null);
      lblTitle.setTag(null);
      view.setTag(R.id.dataBinding, this);
      // Sets the full-rebind bit 0x20 so the first executeBindings() fills every view.
      invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirty;
      // Copying and zeroing under the lock keeps bits set during this pass for the next one.
      synchronized (this) {
         dirty = dirtyFlags;
         dirtyFlags = 0L;
      }
      ATMBioTransactionStartFinishFragment fragment = this.fragment;
      ATMBioTransactionStartFinishViewModel model = viewModel;
      ToHomeClickListener toHomeListener;
      NextClickListener nextListener;
      ToTransactionEndClickListener toTransactionEndListener;
      if ((dirty & 0x28L) != 0L && fragment != null) {
         toHomeListener = toHomeClickListener;
         if (toHomeListener == null) {
            toHomeListener = new ToHomeClickListener();
            toHomeClickListener = toHomeListener;
         }
         toHomeListener.fragment = fragment;
         nextListener = nextClickListener;
         if (nextListener == null) {
            nextListener = new NextClickListener();
            nextClickListener = nextListener;
         }
         nextListener.fragment = fragment;
         toTransactionEndListener = toTransactionEndClickListener;
         if (toTransactionEndListener == null) {
            toTransactionEndListener = new ToTransactionEndClickListener();
            toTransactionEndClickListener = toTransactionEndListener;
         }
         toTransactionEndListener.fragment = fragment;
      } else {
         toHomeListener = null;
         nextListener = null;
         toTransactionEndListener = null;
      }
      String firstMessage;
      String title;
      String secondMessage;
      String finishText;
      // 0x37 combines the three LiveData bits (0x1, 0x2, 0x4), view model 0x10 and full rebind
      // 0x20; without any of them no view-model value is read.
      if ((0x37L & dirty) != 0L) {
         // 0x31 is firstMessage, view model or full rebind.
         if ((dirty & 0x31L) != 0L) {
            androidx.lifecycle.MutableLiveData<String> firstMessageData;
            if (model != null) {
               firstMessageData = model.getFirstMessage();
            } else {
               firstMessageData = null;
            }
            // Local field 0 here is the one onFieldChange() turns into bit 0x1. isStart uses 1 (0x2) and
            // secondMessage uses 2 (0x4).
            updateLiveDataRegistration(0, firstMessageData);
            if (firstMessageData != null) {
               firstMessage = firstMessageData.getValue();
            } else {
               firstMessage = null;
            }
         } else {
            firstMessage = null;
         }
         // 0x32 is isStart, view model or full rebind; only then are the title and finish text
         // recomputed.
         long startDirty = dirty & 0x32L;
         if (startDirty != 0L) {
            androidx.lifecycle.MutableLiveData<Boolean> isStart;
            if (model != null) {
               isStart = model.isStart();
            } else {
               isStart = null;
            }
            updateLiveDataRegistration(1, isStart);
            // A missing model or a null value unboxes to false, which selects the postpone
            // strings; for example, a model whose isStart holds null shows the postpone title.
            boolean start = ViewDataBinding.safeUnbox(isStart != null ? isStart.getValue() : null);
            if (startDirty != 0L) {
               long flags;
               long extraFlag;
               if (start) {
                  flags = dirty | 0x80L;
                  extraFlag = 512L;
               } else {
                  flags = dirty | 0x40L;
                  extraFlag = 256L;
               }
               dirty = flags | extraFlag;
            }
            // Each label reads its start or postpone string through its own view's resources.
            finishText = lblFinishText.getResources()
                  .getString(start ? R.string.atm_bio_transaction_finish_text_start
                  : R.string.atm_bio_transaction_finish_text_postpone);
            Resources resources;
            int titleId;
            if (start) {
               resources = lblTitle.getResources();
               titleId = R.string.atm_bio_transaction_finish_title_start;
            } else {
               resources = lblTitle.getResources();
               titleId = R.string.atm_bio_transaction_finish_title_postpone;
            }
            title = resources.getString(titleId);
         } else {
            finishText = null;
            title = null;
         }
         // 0x34 is secondMessage, view model or full rebind.
         if ((dirty & 0x34L) != 0L) {
            androidx.lifecycle.MutableLiveData<String> secondMessageData;
            if (model != null) {
               secondMessageData = model.getSecondMessage();
            } else {
               secondMessageData = null;
            }
            // Slot 2 is the local field that onFieldChange() turns into bit 0x4.
            updateLiveDataRegistration(2, secondMessageData);
            if (secondMessageData != null) {
               secondMessage = secondMessageData.getValue();
            } else {
               secondMessage = null;
            }
         } else {
            secondMessage = null;
         }
      } else {
         firstMessage = null;
         finishText = null;
         secondMessage = null;
         title = null;
      }
      // Same mask as the listener block, so listeners are assigned exactly when they were
      // computed, as nulls if there was no fragment.
      if ((0x28L & dirty) != 0L) {
         imgIcon.setOnClickListener(nextListener);
         btnToHome.setOnClickListener(toHomeListener);
         btnToTransactionEnd.setOnClickListener(toTransactionEndListener);
      }
      if ((dirty & 0x34L) != 0L) {
         BindingAdapters.setText(lblSecondMessage, secondMessage);
      }
      // A null first message is still passed to setText, for example when the view model is unset.
      if ((dirty & 0x31L) != 0L) {
         BindingAdapters.setText(lblFirstMessage, firstMessage);
      }
      // Title and finish text share one start value, so they always switch together.
      if ((dirty & 0x32L) != 0L) {
         BindingAdapters.setText(lblFinishText, finishText);
         BindingAdapters.setText(lblTitle, title);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      // True while any bit is set, including those from invalidateAll() before the first bind.
      synchronized (this) {
         if (dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      // 0x20 alone is enough for a full refresh, because every mask used (0x28, 0x37, 0x31, 0x32,
      // 0x34) includes it.
      synchronized (this) {
         dirtyFlags = 32L;
      }
      requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object value, int fieldId) {
      boolean changed = false;
      if (localFieldId != 0) {
         if (localFieldId != 1) {
            if (localFieldId != 2) {
               return false;
            }
            androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) value;
            if (fieldId == 0) {
               synchronized (this) {
                  dirtyFlags |= 4L;
                  changed = true;
               }
            }
            return changed;
         }
         androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) value;
         if (fieldId == 0) {
            synchronized (this) {
               dirtyFlags |= 2L;
               changed = true;
            }
         }
         return changed;
      }
      androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) value;
      if (fieldId == 0) {
         synchronized (this) {
            dirtyFlags |= 1L;
            changed = true;
         }
      }
      return changed;
   }

   @Override
   public final void setFragment(ATMBioTransactionStartFinishFragment fragment) {
      // The field is written before the dirty bit, so the next executeBindings() already sees the
      // new fragment.
      this.fragment = fragment;
      synchronized (this) {
         dirtyFlags |= 8L;
      }
      notifyPropertyChanged(2);
      requestRebind();
   }

   @Override
   public final void setViewModel(ATMBioTransactionStartFinishViewModel model) {
      // Bit 0x10 is in masks 0x37, 0x31, 0x32 and 0x34, so a new model re-registers all three
      // LiveData fields and rewrites every text.
      viewModel = model;
      synchronized (this) {
         dirtyFlags |= 0x10L;
      }
      notifyPropertyChanged(4);
      requestRebind();
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      if (2 == variableId) {
         setFragment((ATMBioTransactionStartFinishFragment) value);
      } else {
         if (4 != variableId) {
            return false;
         }
         setViewModel((ATMBioTransactionStartFinishViewModel) value);
      }
      return true;
   }

   /**
    * Sends imgIcon clicks straight to the fragment's onThrottledClick(), with no 500 ms check in
    * this listener.
    */
   public static final class NextClickListener implements View.OnClickListener {
      protected ATMBioTransactionStartFinishFragment fragment;

      public ATMBioTransactionStartFinishFragment getFragment() {
            return fragment;
      }

      @Override
      public final void onClick(View view) {
         fragment.onThrottledClick(view);
      }
   }

   /**
    * Handles the home button: a debounced click logs an analytics event, then starts the home
    * task.
    */
   public static final class ToHomeClickListener implements View.OnClickListener {
      protected ATMBioTransactionStartFinishFragment fragment;

      public ATMBioTransactionStartFinishFragment getFragment() {
            return fragment;
      }

      @Override
      public final void onClick(View view) {
         ATMBioTransactionStartFinishFragment fragment = this.fragment;
         // Ignore a click that follows the previous one within 500 ms
         boolean doubleClick;
         // lastClickTime is the same static the start screen's install listener uses, so a click
         // on either screen within 500 ms of an accepted one is dropped, and a dropped click does
         // not move the window.
         if (System.currentTimeMillis() - ClickDebouncer.lastClickTime < 500L) {
            doubleClick = true;
         } else {
            doubleClick = false;
            ClickDebouncer.lastClickTime = System.currentTimeMillis();
         }

         if (!doubleClick) {
            AnalyticsTracker helper = fragment.firebaseAnalyticsHelper;
            helper.logItemSelection("ATMBioTransactionStartFinishFragment", "btn_to_home_click");
            kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getDefault();
            // Starts a coroutine in a new scope on the main dispatcher; it builds a
            // StartFinishToHomeTask for this fragment and runs it with the coroutine's
            // continuation.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new StartFinishToHomeTask(fragment).invoke(cont));
         }
      }
   }

   /**
    * Same flow as the home button, but logs btn_to_transaction_end_click and runs
    * StartFinishToTransactionEndTask.
    */
   public static final class ToTransactionEndClickListener implements View.OnClickListener {
      protected ATMBioTransactionStartFinishFragment fragment;

      public ATMBioTransactionStartFinishFragment getFragment() {
            return fragment;
      }

      @Override
      public final void onClick(View view) {
         ATMBioTransactionStartFinishFragment fragment = this.fragment;
         // Ignore a click that follows the previous one within 500 ms
         boolean doubleClick;
         if (System.currentTimeMillis() - ClickDebouncer.lastClickTime < 500L) {
            doubleClick = true;
         } else {
            doubleClick = false;
            ClickDebouncer.lastClickTime = System.currentTimeMillis();
         }

         if (!doubleClick) {
            AnalyticsTracker helper = fragment.firebaseAnalyticsHelper;
            helper.logItemSelection("ATMBioTransactionStartFinishFragment", "btn_to_transaction_end_click");
            kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getDefault();
            // The task is created inside the coroutine, so it captures the fragment read when the
            // click arrived.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new StartFinishToTransactionEndTask(fragment).invoke(cont));
         }
      }
   }
}
