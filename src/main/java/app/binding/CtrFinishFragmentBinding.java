/*
 * Binds a finish screen's views to a CTRFinishFragment and a CTRFinishViewModel: twelve
 * MutableLiveData values from the view model fill texts and visibilities and drive the secondary
 * button's label, colour and enabled state, while the fragment becomes the target of three click
 * listeners. setFragment, setViewModel, invalidateAll and onFieldChange only record what changed
 * as bits in dirtyFlags. The setters and invalidateAll then call requestRebind, and the
 * data-binding library requests a rebind when onFieldChange returns true. executeBindings takes
 * and clears those bits and rewrites only the views whose mask matches. The three listeners share
 * one 500 ms debounce timestamp and run their work in coroutines launched from the click.
 */
package app.binding;

import adapters.BindingAdapters;

import android.content.res.Resources;
import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.analytics.AnalyticsTracker;
import debounce.AppDispatchers;
import debounce.ClickDebouncer;
import app.coroutine.CoroutineScopes;
import app.ctr.CTRFinishDestinationUpdate;
import app.ctr.callbacks.CtrFinishContinueJobKt;
import app.ctr.callbacks.CtrFinishHomeBtnCoroutineKt;
import kotlinx.coroutines.CoroutineDispatcher;
import jp.quavalor.popinfo.sdk.Popinfo;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRFinishFragment;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel.CTRFinishViewModel;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class CtrFinishFragmentBinding extends CtrFinishBinding {
   /**
    * Maps layout ids of views that carry no binding expression to fixed slots in the array that
    * mapBindings fills; built once in the static block.
    */
   public static final SparseIntArray VIEW_IDS;
   /**
    * Cached listener, created on the first binding pass that has a fragment and reused afterwards;
    * only its value field is updated per pass.
    */
   public CtrFinishFragmentBinding.ContinueClickListener continueClickListener;
   /**
    * Pending-change bits guarded by synchronized(this). Bits 0x1 to 0x800 are LiveData slots 0 to
    * 11, 0x1000 is a new fragment, 0x2000 a new view model and 0x4000 a full rebind.
    */
   public long dirtyFlags;
   public CtrFinishFragmentBinding.HomeClickListener homeClickListener;
   public CtrFinishFragmentBinding.ListRegisterClickListener listRegisterClickListener;
   /**
    * Layout from slot 3 with no field in the base class; its visibility follows
    * getFinishButtonEnabled together with logoImage and titleText.
    */
   public final LinearLayout mboundView3;

   static {
      // Slots 0 to 16 hold the views the constructor reads by index from the tagged layout. These
      // entries place the remaining eight views at 17 to 24, which fits the array size of 25 given
      // to mapBindings.
      SparseIntArray ids = new SparseIntArray();
      VIEW_IDS = ids;
      ids.put(R.id.img_success, 17);
      VIEW_IDS.put(R.id.lbl_success_text, 18);
      VIEW_IDS.put(R.id.img_kotora_icon, 19);
      VIEW_IDS.put(R.id.lbl_remittee_account_text, 20);
      VIEW_IDS.put(R.id.lbl_remittee_amount_text, 21);
      VIEW_IDS.put(R.id.lbl_remittee_amount_area, 22);
      VIEW_IDS.put(R.id.lbl_original_account_text, 23);
      VIEW_IDS.put(R.id.lbl_history_des_text, 24);
   }

   public CtrFinishFragmentBinding(View root, DataBindingComponent bindingComponent) {
      // mapBindings walks the view tree once and returns a 25-element array indexed as above,
      // which the private constructor then casts slot by slot.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, null, VIEW_IDS));
   }

   private CtrFinishFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
      // Each cast must match the widget type declared in the layout at that slot; a mismatch
      // throws ClassCastException while the binding is being created.
      super(bindingComponent, root, (NestedScrollView)views[0], (Button)views[15], (Button)views[14], (Button)views[16], (ImageView)views[9], (ImageView)views[17], (AppCompatTextView)views[8], (TextView)views[4], (TextView)views[13], (TextView)views[10], (TextView)views[11], (TextView)views[12], (TextView)views[2], (TextView)views[1], (TextView)views[5], (TextView)views[6], (AppCompatTextView)views[7], (LinearLayout)views[22]);
      ImageView kotoraIcon = (ImageView)views[19];
      TextView historyDescriptionText = (TextView)views[24];
      TextView originalAccountText = (TextView)views[23];
      TextView remitteeAccountText = (TextView)views[20];
      TextView remitteeAmountText = (TextView)views[21];
      TextView successText = (TextView)views[18];
      // Sets all bits first; invalidateAll below overwrites this with the single full-rebind bit.
      this.dirtyFlags = -1L;
      // Clears the tag mapBindings used to locate each bound view, so the views' tags hold no
      // binding marker once the fields are assigned.
      this.scrollView.setTag((Object)null);
      this.primaryButton.setTag((Object)null);
      this.secondaryButton.setTag((Object)null);
      this.tertiaryButton.setTag((Object)null);
      this.logoImage.setTag((Object)null);
      this.titleText.setTag((Object)null);
      this.detailText1.setTag((Object)null);
      this.detailText2.setTag((Object)null);
      this.detailText3.setTag((Object)null);
      this.detailText4.setTag((Object)null);
      this.detailText5.setTag((Object)null);
      this.detailText6.setTag((Object)null);
      this.detailText7.setTag((Object)null);
      this.detailText8.setTag((Object)null);
      this.detailText9.setTag((Object)null);
      this.footerText.setTag((Object)null);
      LinearLayout layout = (LinearLayout)views[3];
      this.mboundView3 = layout;
      layout.setTag((Object)null);
      // Stores this binding on the root under R.id.dataBinding, which is where the data-binding
      // library looks when it asks a view for its binding.
      root.setTag(R.id.dataBinding, this);
      // This has to follow the field assignments above, because invalidateAll() marks the full-rebind bit for
      // views that must already be set.
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      // The flags are copied and zeroed under the lock, so a change that arrives while this pass
      // runs sets a fresh bit and is picked up by the next pass instead of being lost.
      long flags;
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      CTRFinishFragment fragment = this.fragment;
      CTRFinishViewModel viewModel = this.viewModel;
      CtrFinishFragmentBinding.HomeClickListener homeListener;
      CtrFinishFragmentBinding.ListRegisterClickListener listRegisterListener;
      CtrFinishFragmentBinding.ContinueClickListener continueListener;
      // 0x5000 is the fragment bit 0x1000 plus the full-rebind bit. With a null fragment all three
      // listeners stay null, and the later setOnClickListener calls remove the click handlers.
      if ((flags & 0x5000L) != 0L && fragment != null) {
         homeListener = this.homeClickListener;
         if (homeListener == null) {
            homeListener = new CtrFinishFragmentBinding.HomeClickListener();
            this.homeClickListener = homeListener;
         }

         // Only the target is swapped, so after the first pass the buttons keep the same listener
         // objects and a new fragment takes effect through this field.
         homeListener.value = fragment;
         listRegisterListener = this.listRegisterClickListener;
         if (listRegisterListener == null) {
            listRegisterListener = new CtrFinishFragmentBinding.ListRegisterClickListener();
            this.listRegisterClickListener = listRegisterListener;
         }

         listRegisterListener.value = fragment;
         continueListener = this.continueClickListener;
         if (continueListener == null) {
            continueListener = new CtrFinishFragmentBinding.ContinueClickListener();
            this.continueClickListener = continueListener;
         }

         continueListener.value = fragment;
      } else {
         homeListener = null;
         listRegisterListener = null;
         continueListener = null;
      }

      String listRegisterText;
      int listRegisterTextColor;
      String listRegisterTipsText;
      SpannableStringBuilder detailText1Value;
      String detailText4Value;
      String detailText3Value;
      String detailText9Value;
      String detailText8Value;
      int detailText5Visibility;
      String footerTextValue;
      String receptionNumberText;
      boolean listRegisterEnabled;
      int detailsVisibility;
      String receptionDateTimeText;
      String autoFinancingText;
      String detailText5Value;
      // 0x6fff covers the twelve LiveData bits, the view-model bit and the full-rebind bit, but
      // not the fragment bit. A pass caused only by setFragment (flags 0x1000) takes the else
      // branch, and since every 0x6xxx write mask misses, it sets listeners and nothing else.
      if ((flags & 0x6fffL) != 0L) {
         // Each per-value mask is that value's LiveData bit plus 0x2000 and 0x4000, so a new view
         // model or a full rebind recomputes every value, while a single LiveData change
         // recomputes just its own.
         long registeredFlags = flags & 0x6001L;
         if (registeredFlags != 0L) {
            androidx.lifecycle.MutableLiveData<Boolean> listRegistered;
            if (viewModel != null) {
               listRegistered = viewModel.getFinishShowDetail();
            } else {
               listRegistered = null;
            }

            // Puts this LiveData in observer slot 0, replacing whatever was observed there before.
            // When the view model is null, null is passed, which leaves the slot with nothing
            // observed.
            this.updateLiveDataRegistration(0, listRegistered);
            Boolean registeredValue;
            if (listRegistered != null) {
               registeredValue = listRegistered.getValue();
            } else {
               registeredValue = null;
            }

            // safeUnbox turns a null Boolean into false, so a missing view model or an unset
            // LiveData counts as not registered.
            boolean registeredUnboxed = ViewDataBinding.safeUnbox(registeredValue);
            boolean registered = ViewDataBinding.safeUnbox(registeredValue);
            if (registeredFlags != 0L) {
               if (registered) {
                  // These bits are added to the local copy only; dirtyFlags is not touched, and no
                  // write mask below reaches these bits, so they do not change which views are
                  // written.
                  flags = flags | 0x40000L | 0x100000L | 0x1000000L;
               } else {
                  flags = flags | 0x20000L | 0x80000L | 0x800000L;
               }
            }

            boolean notRegistered = !registeredUnboxed;
            // Both branches pick a resource; for example true gives the registered label with
            // pure_white text and false gives the register label with button_color_active.
            listRegisterText = this.secondaryButton.getResources()
                    .getString(registered ? R.string.ctr_finish_list_registered : R.string.ctr_finish_list_register);
            listRegisterTextColor = ViewDataBinding.getColorFromResource(this.secondaryButton, registered ? R.color.pure_white : R.color.button_color_active);
            Resources resources = this.detailText2.getResources();
            listRegisterTipsText = resources.getString(registered
                    ? R.string.ctr_finish_already_list_register_tips_text
                    : R.string.ctr_finish_list_register_tips_text);
            // The button is enabled only when the value is false or null. With no view model the
            // button therefore shows the register label and can be tapped.
            listRegisterEnabled = ViewDataBinding.safeUnbox(notRegistered);
         } else {
            listRegisterEnabled = false;
            listRegisterTextColor = 0;
            listRegisterTipsText = null;
            listRegisterText = null;
         }

         if ((flags & 0x6002L) != 0L) {
            androidx.lifecycle.MutableLiveData<String> receptionDateTime;
            if (viewModel != null) {
               receptionDateTime = viewModel.getFinishDescription();
            } else {
               receptionDateTime = null;
            }

            // Slot 1 matches bit 0x2, so a later change to this LiveData reaches onFieldChange
            // case 1 and re-runs only this block and the detailText6 write.
            this.updateLiveDataRegistration(1, receptionDateTime);
            String dateTime = receptionDateTime != null ? receptionDateTime.getValue() : null;
            // The raw value is not shown directly; it is passed as the argument of the
            // remit_reception_datetime format string resolved through detailText6.
            receptionDateTimeText = this.detailText6.getResources().getString(R.string.remit_reception_datetime, dateTime);
         } else {
            receptionDateTimeText = null;
         }

         if ((flags & 0x6004L) != 0L) {
            androidx.lifecycle.MutableLiveData<String> detailText9Data;
            if (viewModel != null) {
               detailText9Data = viewModel.getFinishRemitteeName();
            } else {
               detailText9Data = null;
            }

            this.updateLiveDataRegistration(2, detailText9Data);
            if (detailText9Data != null) {
               detailText9Value = detailText9Data.getValue();
            } else {
               detailText9Value = null;
            }
         } else {
            detailText9Value = null;
         }

         if ((flags & 0x6008L) != 0L) {
            androidx.lifecycle.MutableLiveData<String> detailText8Data;
            if (viewModel != null) {
               detailText8Data = viewModel.getFinishAccountName();
            } else {
               detailText8Data = null;
            }

            this.updateLiveDataRegistration(3, detailText8Data);
            if (detailText8Data != null) {
               detailText8Value = detailText8Data.getValue();
            } else {
               detailText8Value = null;
            }
         } else {
            detailText8Value = null;
         }

         long showDetailsFlags = flags & 0x6010L;
         if (showDetailsFlags != 0L) {
            androidx.lifecycle.MutableLiveData<Boolean> showDetails;
            if (viewModel != null) {
               showDetails = viewModel.getFinishButtonEnabled();
            } else {
               showDetails = null;
            }

            this.updateLiveDataRegistration(4, showDetails);
            // The same null-to-false rule applies: a null view model or unset value hides the
            // three views below instead of leaving them visible.
            boolean visible = ViewDataBinding.safeUnbox(showDetails != null ? showDetails.getValue() : null);
            if (showDetailsFlags != 0L) {
               flags |= visible ? 0x10000L : 0x8000L;
            }

            if (!visible) {
               detailsVisibility = View.GONE;
            } else {
               detailsVisibility = View.VISIBLE;
            }
         } else {
            // VISIBLE here is only a placeholder; the visibility write below uses the same 0x6010
            // mask, so this default is never applied to a view.
            detailsVisibility = View.VISIBLE;
         }

         if ((flags & 0x6020L) != 0L) {
            androidx.lifecycle.MutableLiveData<String> receptionNumber;
            if (viewModel != null) {
               receptionNumber = viewModel.getFinishTitle();
            } else {
               receptionNumber = null;
            }

            this.updateLiveDataRegistration(5, receptionNumber);
            String number = receptionNumber != null ? receptionNumber.getValue() : null;
            // Formatted into remit_reception_number like the date above, using detailText7's
            // resources.
            receptionNumberText = this.detailText7.getResources().getString(R.string.remit_reception_number, number);
         } else {
            receptionNumberText = null;
         }

         // Defaults to VISIBLE and is switched to GONE only inside the slot 9 block when the text
         // is empty.
         detailText5Visibility = View.VISIBLE;
         if ((flags & 0x6040L) != 0L) {
            androidx.lifecycle.MutableLiveData<String> autoFinancing;
            if (viewModel != null) {
               autoFinancing = viewModel.getFinishNote();
            } else {
               autoFinancing = null;
            }

            this.updateLiveDataRegistration(6, autoFinancing);
            String financing = autoFinancing != null ? autoFinancing.getValue() : null;
            // getFinishNote's value becomes the argument of remit_auto_financing_format, and the
            // result goes to titleText, not to a detail field.
            autoFinancingText = this.titleText.getResources().getString(R.string.remit_auto_financing_format, financing);
         } else {
            autoFinancingText = null;
         }

         if ((flags & 0x6080L) != 0L) {
            androidx.lifecycle.MutableLiveData<String> detailText3Data;
            if (viewModel != null) {
               detailText3Data = viewModel.getFinishDateText();
            } else {
               detailText3Data = null;
            }

            this.updateLiveDataRegistration(7, detailText3Data);
            if (detailText3Data != null) {
               detailText3Value = detailText3Data.getValue();
            } else {
               detailText3Value = null;
            }
         } else {
            detailText3Value = null;
         }

         if ((flags & 0x6100L) != 0L) {
            androidx.lifecycle.MutableLiveData<SpannableStringBuilder> detailText1Data;
            if (viewModel != null) {
               // This slot carries a SpannableStringBuilder, so any spans it holds reach
               // detailText1 through BindingAdapters.setText.
               detailText1Data = viewModel.getFinishDetail();
            } else {
               detailText1Data = null;
            }

            this.updateLiveDataRegistration(8, detailText1Data);
            if (detailText1Data != null) {
               detailText1Value = detailText1Data.getValue();
            } else {
               detailText1Value = null;
            }
         } else {
            detailText1Value = null;
         }

         long detailText5Flags = flags & 0x6200L;
         if (detailText5Flags != 0L) {
            androidx.lifecycle.MutableLiveData<String> detailText5Data;
            if (viewModel != null) {
               detailText5Data = viewModel.getFinishBranchName();
            } else {
               detailText5Data = null;
            }

            this.updateLiveDataRegistration(9, detailText5Data);
            if (detailText5Data != null) {
               detailText5Value = detailText5Data.getValue();
            } else {
               detailText5Value = null;
            }

            // A null value counts as length 0. For example, "" or null gives hasText false and
            // detailText5 becomes GONE, while "ABC" gives length 3 and it stays VISIBLE.
            boolean hasText = ViewDataBinding.safeUnbox((detailText5Value != null ? detailText5Value.length() : 0) > 0);
            if (detailText5Flags != 0L) {
               flags |= hasText ? 0x400000L : 0x200000L;
            }

            if (!hasText) {
               detailText5Visibility = View.GONE;
            }
         } else {
            detailText5Value = null;
         }

         if ((flags & 0x6400L) != 0L) {
            androidx.lifecycle.MutableLiveData<String> detailText4Data;
            if (viewModel != null) {
               detailText4Data = viewModel.getFinishBankName();
            } else {
               detailText4Data = null;
            }

            this.updateLiveDataRegistration(10, detailText4Data);
            if (detailText4Data != null) {
               detailText4Value = detailText4Data.getValue();
            } else {
               detailText4Value = null;
            }
         } else {
            detailText4Value = null;
         }

         if ((flags & 0x6800L) != 0L) {
            androidx.lifecycle.MutableLiveData<String> footerTextData;
            if (viewModel != null) {
               footerTextData = viewModel.getFinishAmountText();
            } else {
               footerTextData = null;
            }

            this.updateLiveDataRegistration(11, footerTextData);
            if (footerTextData != null) {
               footerTextValue = footerTextData.getValue();
            } else {
               footerTextValue = null;
            }
         } else {
            footerTextValue = null;
         }
      } else {
         // Reached when only the fragment bit is set; these defaults are never written, because
         // every view write below needs a bit from 0x6fff.
         listRegisterEnabled = false;
         detailsVisibility = View.VISIBLE;
         listRegisterTextColor = 0;
         detailText5Visibility = View.VISIBLE;
         autoFinancingText = null;
         detailText3Value = null;
         detailText5Value = null;
         listRegisterText = null;
         detailText4Value = null;
         receptionDateTimeText = null;
         receptionNumberText = null;
         detailText8Value = null;
         detailText9Value = null;
         footerTextValue = null;
         detailText1Value = null;
         listRegisterTipsText = null;
      }

      // Listeners are re-attached only for a new fragment or a full rebind. A new view model alone
      // (0x2000) leaves them as they are.
      if ((flags & 0x5000L) != 0L) {
         this.primaryButton.setOnClickListener(continueListener);
         this.secondaryButton.setOnClickListener(listRegisterListener);
         this.tertiaryButton.setOnClickListener(homeListener);
      }

      // The enabled state, label, text colour and detailText2's tips text are all derived from the
      // same slot 0 value, so they are written together and cannot disagree.
      if ((flags & 0x6001L) != 0L) {
         this.secondaryButton.setEnabled(listRegisterEnabled);
         BindingAdapters.setText(this.secondaryButton, listRegisterText);
         this.secondaryButton.setTextColor(listRegisterTextColor);
         BindingAdapters.setText(this.detailText2, listRegisterTipsText);
      }

      // logoImage, titleText and mboundView3 share one computed visibility.
      if ((flags & 0x6010L) != 0L) {
         this.logoImage.setVisibility(detailsVisibility);
         this.titleText.setVisibility(detailsVisibility);
         this.mboundView3.setVisibility(detailsVisibility);
      }

      if ((flags & 0x6040L) != 0L) {
         BindingAdapters.setText(this.titleText, autoFinancingText);
      }

      if ((flags & 0x6100L) != 0L) {
         BindingAdapters.setText(this.detailText1, detailText1Value);
      }

      if ((flags & 0x6080L) != 0L) {
         BindingAdapters.setText(this.detailText3, detailText3Value);
      }

      if ((flags & 0x6400L) != 0L) {
         BindingAdapters.setText(this.detailText4, detailText4Value);
      }

      // Text and visibility come from the same snapshot of slot 9, so an empty value both clears
      // and hides detailText5 in the same pass.
      if ((flags & 0x6200L) != 0L) {
         BindingAdapters.setText(this.detailText5, detailText5Value);
         this.detailText5.setVisibility(detailText5Visibility);
      }

      if ((flags & 0x6002L) != 0L) {
         BindingAdapters.setText(this.detailText6, receptionDateTimeText);
      }

      if ((flags & 0x6020L) != 0L) {
         BindingAdapters.setText(this.detailText7, receptionNumberText);
      }

      if ((flags & 0x6008L) != 0L) {
         BindingAdapters.setText(this.detailText8, detailText8Value);
      }

      if ((flags & 0x6004L) != 0L) {
         BindingAdapters.setText(this.detailText9, detailText9Value);
      }

      if ((flags & 0x6800L) != 0L) {
         BindingAdapters.setText(this.footerText, footerTextValue);
      }

   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         // This returns true while any bit, including the full-rebind bit 0x4000, is still
         // pending; executeBindings() clears all of them.
         if (this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public void invalidateAll() {
      // Uses the same lock as executeBindings, so a pass cannot clear this bit between the
      // assignment and the rebind request.
      synchronized (this) {
         // This replaces the flags rather than OR-ing into them, so the constructor's -1L leaves
         // only bit 0x4000 pending. Every mask tested in executeBindings() includes 0x4000: 0x5000 and each
         // 0x6xxx mask. The pass that follows therefore writes every view and button once.
         this.dirtyFlags = 16384L;
      }

      // Only schedules a pass; the views change when executeBindings runs.
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean handled = true;
      switch (localFieldId) {
      case 0: {
         androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData)object;
         // The LiveData observer reports fieldId 0. Any other id is left unhandled and sets no
         // bit.
         if (fieldId == 0) {
            synchronized (this) {
               this.dirtyFlags |= 1L;
            }
         } else {
            handled = false;
         }
         return handled;
      }
      case 1: {
         androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData)object;
         if (fieldId == 0) {
            synchronized (this) {
               this.dirtyFlags |= 2L;
            }
         } else {
            handled = false;
         }
         return handled;
      }
      case 2: {
         androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData)object;
         if (fieldId == 0) {
            synchronized (this) {
               this.dirtyFlags |= 4L;
            }
         } else {
            handled = false;
         }
         return handled;
      }
      case 3: {
         androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData)object;
         if (fieldId == 0) {
            synchronized (this) {
               this.dirtyFlags |= 8L;
            }
         } else {
            handled = false;
         }
         return handled;
      }
      case 4: {
         androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData)object;
         if (fieldId == 0) {
            synchronized (this) {
               this.dirtyFlags |= 16L;
            }
         } else {
            handled = false;
         }
         return handled;
      }
      case 5: {
         androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData)object;
         if (fieldId == 0) {
            synchronized (this) {
               this.dirtyFlags |= 32L;
            }
         } else {
            handled = false;
         }
         return handled;
      }
      case 6: {
         androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData)object;
         if (fieldId == 0) {
            synchronized (this) {
               this.dirtyFlags |= 64L;
            }
         } else {
            handled = false;
         }
         return handled;
      }
      case 7: {
         androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData)object;
         if (fieldId == 0) {
            synchronized (this) {
               this.dirtyFlags |= 128L;
            }
         } else {
            handled = false;
         }
         return handled;
      }
      case 8: {
         androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData)object;
         if (fieldId == 0) {
            synchronized (this) {
               this.dirtyFlags |= 256L;
            }
         } else {
            handled = false;
         }
         return handled;
      }
      case 9: {
         androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData)object;
         if (fieldId == 0) {
            synchronized (this) {
               this.dirtyFlags |= 512L;
            }
         } else {
            handled = false;
         }
         return handled;
      }
      case 10: {
         androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData)object;
         if (fieldId == 0) {
            synchronized (this) {
               this.dirtyFlags |= 1024L;
            }
         } else {
            handled = false;
         }
         return handled;
      }
      case 11: {
         androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData)object;
         if (fieldId == 0) {
            synchronized (this) {
               this.dirtyFlags |= 2048L;
            }
         } else {
            handled = false;
         }
         return handled;
      }
      default:
         // Slots above 11 are never registered by executeBindings, so they are reported as not
         // handled.
         return false;
      }
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // Variable id 2 is the fragment and 4 the view model; an object of the wrong type throws
      // ClassCastException from the cast.
      if (2 == variableId) {
         this.setFragment((CTRFinishFragment)variable);
      } else {
         if (4 != variableId) {
            // Returning false tells the caller that this layout has no variable with that id.
            return false;
         }

         this.setViewModel((CTRFinishViewModel)variable);
      }

      return true;
   }

   @Override
   public void setFragment(CTRFinishFragment fragment) {
      // The field is written before the bit is set, so the pass that follows always reads the new
      // fragment.
      this.fragment = fragment;
      synchronized (this) {
         // 0x1000 matches only the 0x5000 mask, so this setter re-attaches the listeners and
         // leaves all texts alone.
         this.dirtyFlags |= 4096L;
      }

      // Notifies observers of this binding that property 2 changed, then schedules a pass.
      this.notifyPropertyChanged(2);
      this.requestRebind();
   }

   @Override
   public void setViewModel(CTRFinishViewModel viewModel) {
      this.viewModel = viewModel;
      synchronized (this) {
         // 0x2000 is in every 0x6xxx mask, so the next pass re-registers all twelve LiveData slots
         // against the new view model and rewrites every text and visibility.
         this.dirtyFlags |= 8192L;
      }

      this.notifyPropertyChanged(4);
      this.requestRebind();
   }

   public static class ContinueClickListener implements View.OnClickListener {
      public CTRFinishFragment value;

      @Override
      public void onClick(View view) {
         // value is assigned in executeBindings() only when the fragment is non-null, and the listener is
         // attached only then. So value is set whenever this handler can fire.
         CTRFinishFragment fragment = this.value;
         // ignore taps within 500 ms of the previous one
         boolean throttled;
         // The timestamp is one static field shared by all three listeners. A tap on any of these
         // buttons within 500 ms of an accepted tap on another is ignored too: accepted at 1000
         // ms, a tap at 1300 ms gives 300 < 500 and does nothing.
         if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
            ClickDebouncer.lastClickTime = System.currentTimeMillis();
            throttled = false;
         } else {
            throttled = true;
         }

         if (!throttled) {
            // Records the event with Popinfo before the Firebase helper logs it; only this
            // listener sends the Popinfo event.
            Popinfo.trackEvent(fragment.getContext(), "cotraRemitFinish.SelfBank.modify.click", null);
            AnalyticsTracker tracker = fragment.mFireBaseAnalyticsHelper;
            tracker.logEvent("CTRFinishFragment", "btn_continue_click");
            CoroutineDispatcher defaultContext = Dispatchers.getDefault();
            // launch returns at once, so onClick does not wait for CtrFinishContinueJob. The job
            // runs in a scope built from AppDispatchers.getDispatcher() with the default start
            // mode.
            BuildersKt.launch(CoroutineScopes.create(AppDispatchers.getDispatcher()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, cont) -> CtrFinishContinueJobKt.CtrFinishContinueJob(fragment, cont));
         }
      }
   }

   public static class HomeClickListener implements View.OnClickListener {
      public CTRFinishFragment value;

      @Override
      public void onClick(View view) {
         // Set by executeBindings before the listener is attached, as with ContinueClickListener.
         CTRFinishFragment fragment = this.value;
         // ignore taps within 500 ms of the previous one
         boolean throttled;
         if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
            ClickDebouncer.lastClickTime = System.currentTimeMillis();
            throttled = false;
         } else {
            throttled = true;
         }

         if (!throttled) {
            AnalyticsTracker tracker = fragment.mFireBaseAnalyticsHelper;
            tracker.logEvent("CTRFinishFragment", "btn_to_home_click");
            CoroutineDispatcher defaultContext = Dispatchers.getDefault();
            // The home action runs in ctrFinishHomeBtnCoroutine inside the launched job; the click
            // handler itself only logs the event.
            BuildersKt.launch(CoroutineScopes.create(AppDispatchers.getDispatcher()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, cont) -> CtrFinishHomeBtnCoroutineKt.ctrFinishHomeBtnCoroutine(fragment, cont));
         }
      }
   }

   public static class ListRegisterClickListener implements View.OnClickListener {
      public CTRFinishFragment value;

      @Override
      public void onClick(View view) {
         // Set by executeBindings before the listener is attached, as with ContinueClickListener.
         CTRFinishFragment fragment = this.value;
         // ignore taps within 500 ms of the previous one
         boolean throttled;
         if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
            ClickDebouncer.lastClickTime = System.currentTimeMillis();
            throttled = false;
         } else {
            throttled = true;
         }

         if (!throttled) {
            AnalyticsTracker tracker = fragment.mFireBaseAnalyticsHelper;
            tracker.logEvent("CTRFinishFragment", "btn_list_register_click");
            // The view model is read on the click thread before the launch, so the job works on
            // the view model the fragment held at the time of the tap.
            CTRFinishViewModel viewModel = fragment.getViewModel();
            CoroutineDispatcher defaultContext = Dispatchers.getDefault();
            // The launched job creates a CTRFinishDestinationUpdate for that view model and runs
            // it with the job's continuation; onClick returns without waiting for it.
            BuildersKt.launch(CoroutineScopes.create(AppDispatchers.getDispatcher()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, cont) -> new CTRFinishDestinationUpdate(viewModel).invoke(cont));
         }
      }
   }
}
