/*
 * Binds the ATM biometric transaction start screen. The constructor maps fifteen views, clears
 * their layout tags and calls invalidateAll(). After that, executeBindings() reads the fragment
 * and view model and writes click listeners and label texts. The setters and onFieldChange() only
 * set bits in dirtyFlags under the object lock and request a rebind. executeBindings() takes and
 * clears those bits in one step and tests them against masks to decide which views to refresh. The
 * isStart LiveData chooses between start and postpone strings for four labels, the message
 * LiveData fills lblMessage, and three cached listener objects forward clicks to the fragment.
 */
package app.cylazo.binding;

import adapters.BindingAdapters;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import app.analytics.AnalyticsTracker;
import debounce.ClickDebouncer;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.cylazo.ui.ATMBioTransactionStartFragment;
import jp.pellazo.jp_bank.dc.bankingapp.cylazo.viewmodel.ATMBioTransactionStartViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.component.AppStoreComponentViewModel;

/**
 * Binding for the ATM biometric transaction start screen. The bits in dirtyFlags are: 0x1 isStart
 * changed, 0x2 message changed, 0x4 fragment set, 0x8 view model set, and 0x10 full rebind
 * requested by invalidateAll().
 */
public final class ATMBioTransactionStartBindingImpl extends ATMBioTransactionStartBaseBinding {
   /**
    * Maps layout ids to view-array slots 9 to 14, which mapBindings() finds by id rather than by
    * binding tag; the constructor casts these views but executeBindings() writes none of them.
    */
   public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
   /**
    * The three listeners are created on the first bind that has a fragment, then reused; each
    * rebind only replaces their fragment field.
    */
   public BackClickListener backClickListener;
   public StartClickListener startClickListener;
   public InstallClickListener installClickListener;
   // Bit flags marking which bindings have to be evaluated again
   public long dirtyFlags = -1L;
   /**
    * Back arrow from slot 1; it receives backListener in executeBindings().
    */
   public final ImageView imgBack;

   static {
      VIEWS_WITH_IDS.put(R.id.header, 9);
      VIEWS_WITH_IDS.put(R.id.lbl_account_id_area, 10);
      VIEWS_WITH_IDS.put(R.id.btn_first, 11);
      VIEWS_WITH_IDS.put(R.id.img_app_icon, 12);
      VIEWS_WITH_IDS.put(R.id.lbl_app_text, 13);
      VIEWS_WITH_IDS.put(R.id.btn_app_start, 14);
   }

   public ATMBioTransactionStartBindingImpl(View view, DataBindingComponent component) {
      // 15 is the length of the view array (slots 0 to 14), and null means the layout has no
      // included bindings.
      this(view, component, ViewDataBinding.mapBindings(component, view, 15, null, VIEWS_WITH_IDS));
   }

   private ATMBioTransactionStartBindingImpl(View view, DataBindingComponent component, Object[] views) {
      // The slot-to-argument order must match the base constructor's parameter order, or the casts
      // put views into the wrong fields.
      super(component, view, (ImageView) views[3], (LinearLayout) views[8], (TextView) views[6], (TextView) views[5],
            (TextView) views[7], (TextView) views[4], (TextView) views[2]);
      FrameLayout btnAppStart = (FrameLayout) views[14];
      LinearLayout btnFirst = (LinearLayout) views[11];
      ConstraintLayout header = (ConstraintLayout) views[9];
      ImageView imgAppIcon = (ImageView) views[12];
      LinearLayout lblAccountIdArea = (LinearLayout) views[10];
      TextView lblAppText = (TextView) views[13];
      // Clears the binding markers the layout left in the view tags, so those tags are free once
      // the views are bound.
      imgIcon.setTag(null);
      btnInstall.setTag(null);
      lblMessage.setTag(null);
      lblAccountIdText.setTag(null);
      lblDesText.setTag(null);
      lblTitleText.setTag(null);
      ((LinearLayout) views[0]).setTag(null);
      imgBack = (ImageView) views[1];
      imgBack.setTag(null);
      lblTitle.setTag(null);
      // Lets code that holds only the root view look up this binding.
      view.setTag(R.id.dataBinding, this);
      // Sets the full-rebind bit so the first executeBindings() fills every view.
      invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirty;
      // Copying and zeroing the flags under the lock means a change that arrives while binding
      // runs sets fresh bits for the next pass instead of being lost.
      synchronized (this) {
         dirty = dirtyFlags;
         dirtyFlags = 0L;
      }
      ATMBioTransactionStartFragment fragment = this.fragment;
      ATMBioTransactionStartViewModel model = viewModel;
      BackClickListener backListener;
      StartClickListener startListener;
      InstallClickListener installListener;
      if ((dirty & 0x14L) != 0L && fragment != null) {
         // Reusing the cached object keeps the same listener instance on the view across rebinds;
         // only its target fragment changes.
         backListener = backClickListener;
         if (backListener == null) {
            backListener = new BackClickListener();
            backClickListener = backListener;
         }
         backListener.fragment = fragment;
         startListener = startClickListener;
         if (startListener == null) {
            startListener = new StartClickListener();
            startClickListener = startListener;
         }
         startListener.fragment = fragment;
         installListener = installClickListener;
         if (installListener == null) {
            installListener = new InstallClickListener();
            installClickListener = installListener;
         }
         installListener.fragment = fragment;
      } else {
         backListener = null;
         startListener = null;
         installListener = null;
      }
      String titleText;
      String accountIdText;
      String title;
      String desText;
      String message;
      // 0x1b covers isStart 0x1, message 0x2, view model 0x8 and full rebind 0x10, which is every
      // case in which a view-model value must be read again.
      if ((0x1bL & dirty) != 0L) {
         // 0x19 is isStart, view model or full rebind; a message change alone (0x2) skips the four
         // start/postpone labels.
         long startDirty = dirty & 0x19L;
         if (startDirty != 0L) {
            androidx.lifecycle.MutableLiveData<Boolean> isStart;
            if (model != null) {
               isStart = model.isStart();
            } else {
               isStart = null;
            }
            // Id 0 here is the localFieldId that onFieldChange() maps to bit 0x1, which is part of this
            // block's mask 0x19.
            updateLiveDataRegistration(0, isStart);
            // safeUnbox turns null into false. With no view model, or an isStart value of null,
            // the screen shows the postpone strings.
            boolean start = ViewDataBinding.safeUnbox(isStart != null ? isStart.getValue() : null);
            if (startDirty != 0L) {
               long flags;
               long extraFlag;
               if (start) {
                  flags = dirty | 0x40L | 0x100L | 0x400L;
                  extraFlag = 4096L;
               } else {
                  flags = dirty | 0x20L | 0x80L | 0x200L;
                  extraFlag = 2048L;
               }
               dirty = flags | extraFlag;
            }
            // Each of the four labels reads its own start or postpone string through its own
            // view's resources.
            titleText = lblTitleText.getResources()
                  .getString(start ? R.string.atm_bio_transaction_title_text_start
                  : R.string.atm_bio_transaction_title_text_postpone);
            Resources resources;
            int accountIdTextId;
            if (start) {
               resources = lblAccountIdText.getResources();
               accountIdTextId = R.string.atm_bio_transaction_account_id_text_start;
            } else {
               resources = lblAccountIdText.getResources();
               accountIdTextId = R.string.atm_bio_transaction_account_id_text_postpone;
            }
            accountIdText = resources.getString(accountIdTextId);
            title = lblTitle.getResources()
                  .getString(start ? R.string.atm_bio_transaction_title_start
                  : R.string.atm_bio_transaction_title_postpone);
            Resources desResources;
            int desTextId;
            if (start) {
               desResources = lblDesText.getResources();
               desTextId = R.string.atm_bio_transaction_des_text_start;
            } else {
               desResources = lblDesText.getResources();
               desTextId = R.string.atm_bio_transaction_des_text_postpone;
            }
            desText = desResources.getString(desTextId);
         } else {
            titleText = null;
            title = null;
            desText = null;
            accountIdText = null;
         }
         // 0x1a is message, view model or full rebind, so an isStart change alone does not read
         // the message again.
         if ((dirty & 0x1aL) != 0L) {
            androidx.lifecycle.MutableLiveData<String> messageData;
            if (model != null) {
               messageData = model.getMessage();
            } else {
               messageData = null;
            }
            // Slot 1 is the local field that onFieldChange() turns into bit 0x2.
            updateLiveDataRegistration(1, messageData);
            if (messageData != null) {
               message = messageData.getValue();
            } else {
               message = null;
            }
         } else {
            message = null;
         }
      } else {
         titleText = null;
         title = null;
         desText = null;
         message = null;
         accountIdText = null;
      }
      // Uses the same mask as the listener block, so the listeners (or nulls) are assigned exactly
      // when they were computed.
      if ((0x14L & dirty) != 0L) {
         imgIcon.setOnClickListener(startListener);
         btnInstall.setOnClickListener(installListener);
         imgBack.setOnClickListener(backListener);
      }
      // A null message, for example when there is no view model, is still passed to setText.
      if ((dirty & 0x1aL) != 0L) {
         BindingAdapters.setText(lblMessage, message);
      }
      // All four texts come from the same start value, so they change together.
      if ((dirty & 0x19L) != 0L) {
         BindingAdapters.setText(lblAccountIdText, accountIdText);
         BindingAdapters.setText(lblDesText, desText);
         BindingAdapters.setText(lblTitleText, titleText);
         BindingAdapters.setText(lblTitle, title);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         dirtyFlags = 16L;
      }
      requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object value, int fieldId) {
      boolean changed = false;
      if (localFieldId != 0) {
         if (localFieldId != 1) {
            return false;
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
   public final void setFragment(ATMBioTransactionStartFragment fragment) {
      this.fragment = fragment;
      synchronized (this) {
         dirtyFlags |= 4L;
      }
      notifyPropertyChanged(2);
      requestRebind();
   }

   @Override
   public final void setViewModel(ATMBioTransactionStartViewModel model) {
      // Setting a new model raises 0x8, which is in masks 0x1b, 0x19 and 0x1a, so both LiveData
      // registrations and all texts are refreshed.
      viewModel = model;
      synchronized (this) {
         dirtyFlags |= 8L;
      }
      notifyPropertyChanged(4);
      requestRebind();
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      if (2 == variableId) {
         setFragment((ATMBioTransactionStartFragment) value);
      } else {
         if (4 != variableId) {
            return false;
         }
         setViewModel((ATMBioTransactionStartViewModel) value);
      }
      return true;
   }

   /**
    * Forwards a back-arrow click to the fragment's onClickBack().
    */
   public static final class BackClickListener implements View.OnClickListener {
      protected ATMBioTransactionStartFragment fragment;

      public ATMBioTransactionStartFragment getFragment() {
            return fragment;
      }

      @Override
      public final void onClick(View view) {
         // fragment is never null here, because executeBindings() only attaches this listener after setting a
         // non-null fragment.
         fragment.onClickBack(view);
      }
   }

   /**
    * Handles the install button: it logs the click, asks the fragment's app-store component to
    * open the store, and shows an error dialog on failure.
    */
   public static final class InstallClickListener implements View.OnClickListener {
      protected ATMBioTransactionStartFragment fragment;

      public ATMBioTransactionStartFragment getFragment() {
            return fragment;
      }

      @Override
      public final void onClick(View view) {
         ATMBioTransactionStartFragment fragment = this.fragment;
         // Ignore a click that follows the previous one within 500 ms
         boolean doubleClick;
         // lastClickTime is a shared static, so the 500 ms window covers clicks on every listener
         // that uses it. Example: an accepted click at t=1000 stores 1000. A click at t=1300 gives
         // 300 < 500 and is dropped without updating the time. A click at t=1600 gives 600 and is
         // accepted.
         if (System.currentTimeMillis() - ClickDebouncer.lastClickTime < 500L) {
            doubleClick = true;
         } else {
            doubleClick = false;
            ClickDebouncer.lastClickTime = System.currentTimeMillis();
         }

         if (!doubleClick) {
            // The analytics event is logged before the store is opened, so it is recorded even
            // when opening fails.
            AnalyticsTracker helper = fragment.firebaseAnalyticsHelper;
            helper.logItemSelection("ATMBioTransactionStartFragment", "btn_install_click");
            fragment.getAppStoreComponentViewModel();
            FragmentActivity activity = fragment.getActivity();
            // An error dialog is shown only when openPlayStore() returns "0"; any other result,
            // null included, does nothing more.
            if ("0".equals(fragment.getAppStoreComponentViewModel().openPlayStore(activity))) {
               fragment.showErrorDialog();
            }
         }
      }
   }

   /**
    * Forwards an imgIcon click to onClickIcon() with no 500 ms check of its own.
    */
   public static final class StartClickListener implements View.OnClickListener {
      protected ATMBioTransactionStartFragment fragment;

      public ATMBioTransactionStartFragment getFragment() {
            return fragment;
      }

      @Override
      public final void onClick(View view) {
         fragment.onClickIcon(view);
      }
   }
}
