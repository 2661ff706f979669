/*
 * Connects a confirmation screen's layout to its fragment and view model. The constructor locates
 * the views. setFragment, setViewModel and LiveData change callbacks set bits in dirtyFlags, and
 * executeBindings consumes those bits to copy LiveData strings into six text views, toggle one
 * view's visibility and attach the button's click listener. Bits 0–7 track eight observed LiveData
 * slots, 256 the fragment, 512 the view model and 1024 a full refresh; 2048 and 4096 are added
 * during a pass to pick which of two account LiveData feeds textView4. The click listener drops
 * rapid taps, logs events, then either navigates back or opens a guidance dialog, depending on a
 * stored execution status.
 */
package app.binding;

import adapters.BindingAdapters;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;

import app.analytics.AnalyticsTracker;
import app.dialog2.NavigationHelper;
import app.prefs.AppPreferences;
import constants.ExecutionStatus;
import debounce.ClickDebouncer;
import jp.quavalor.popinfo.sdk.Popinfo;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.component.AccountComponentViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.component.HandlingResultConfirmationGuidanceProcessComponentViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRDetailConfirmFragment;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel.CTRDetailConfirmViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class CtrDetailConfirmBinding extends CTRDetailConfirmBinding {
   /**
    * Maps view ids to binding-array slots 8–22. These views are located by id rather than by
    * layout tag and are not handed to the superclass constructor.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Created on the first pass that has a fragment and reused afterwards; later passes only
    * replace its fragment reference.
    */
   public ModifyClickListener modifyClickListener;
   /**
    * Pending-change bits, all set initially and then replaced by 1024 when the constructor calls
    * invalidateAll. Every read and write happens inside synchronized(this).
    */
   public long dirtyFlags = -1L;

   /**
    * Handles the button's click for the fragment assigned in executeBindings. It reads its
    * lateinit-style dependencies from that fragment at click time, not when the listener is
    * created.
    */
   public static final class ModifyClickListener implements android.view.View.OnClickListener {
      protected CTRDetailConfirmFragment fragment;

      public CTRDetailConfirmFragment getFragment() {
            return fragment;
      }

      @Override
      public final void onClick(View view) {
         CTRDetailConfirmFragment fragment = this.fragment;
         // Throws NullPointerException if no fragment has been assigned yet.
         fragment.getClass();
         Intrinsics.checkNotNullParameter(view, "view");
         // Holds 0 when the click is accepted and 1 when it is dropped by the debounce check.
         int i = 0;
         // ignore clicks within 500 ms of the previous one
         if(System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
            // The timestamp is updated only for accepted clicks, so the window counts from the
            // last accepted tap. For example, with an accepted tap at 1000 ms, taps at 1300 and
            // 1450 are dropped and a tap at 1500 is accepted. The timestamp is shared through a
            // static field, so it also counts taps handled by other users of ClickDebouncer.
            ClickDebouncer.lastClickTime = System.currentTimeMillis();
         } else {
            i = 1;
         }

         if(i == 0) {
            Popinfo.trackEvent(fragment.getContext(), "cotraRemitConfirm.SelfBank.modify.click", null);
            // Each fragment dependency is checked before use; an unset one throws
            // UninitializedPropertyAccessException and nothing further runs for this click.
            AnalyticsTracker analytics = fragment.mFireBaseAnalyticsHelper;
            if(analytics == null) {
               Intrinsics.throwUninitializedPropertyAccessException("mFireBaseAnalyticsHelper");
               throw null;
            }

            analytics.logEvent("CTRDetailConfirmFragment", "btn_fix_click");
            AppPreferences prefs = fragment.mPrefManager;
            if(prefs == null) {
               Intrinsics.throwUninitializedPropertyAccessException("mPrefManager");
               throw null;
            }

            // When the stored status equals Not_Executed, the screen simply goes back. Any other
            // status shows the guidance dialog instead, hosted in the fragment's child
            // FragmentManager.
            if(prefs.getExecutionStatus() == ExecutionStatus.Not_Executed.getValue()) {
               NavigationHelper.pendingNavigator.getClass();
               NavigationHelper.PendingNavigator.forFragment(fragment).navigateBack();
            } else {
               HandlingResultConfirmationGuidanceProcessComponentViewModel guidanceViewModel = fragment.mHandlingResultConfirmationGuidanceProcessComponentViewModel;
               if(guidanceViewModel == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("mHandlingResultConfirmationGuidanceProcessComponentViewModel");
                  throw null;
               }

               Context context = fragment.requireContext();
               Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
               FragmentManager childFragmentManager = fragment.getChildFragmentManager();
               Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
               AccountComponentViewModel accountViewModel = fragment.mAccountComponentViewModel;
               if(accountViewModel == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("mAccountComponentViewModel");
                  throw null;
               }

               guidanceViewModel.showGuidanceDialog(context, childFragmentManager, accountViewModel);
            }

         }
      }
   }

   static {
      // The slots continue from 0–7, which are used by the eight tagged views passed to super.
      sViewsWithIds.put(R.id.lbl_remittee_des_text, 8);
      sViewsWithIds.put(R.id.lbl_remittee_des_text_2, 9);
      sViewsWithIds.put(R.id.lbl_remittee_text, 10);
      sViewsWithIds.put(R.id.lbl_content_confirm_text, 11);
      sViewsWithIds.put(R.id.remit_preview, 12);
      sViewsWithIds.put(R.id.lbl_remittee_account_text, 13);
      sViewsWithIds.put(R.id.lbl_total_amount_text, 14);
      sViewsWithIds.put(R.id.lbl_original_text_area, 15);
      sViewsWithIds.put(R.id.lbl_original_text, 16);
      sViewsWithIds.put(R.id.original_preview, 17);
      sViewsWithIds.put(R.id.lbl_original_area, 18);
      sViewsWithIds.put(R.id.lbl_original_account_text, 19);
      sViewsWithIds.put(R.id.divider_top, 20);
      sViewsWithIds.put(R.id.layout_app_qr, 21);
      sViewsWithIds.put(R.id.divider_bottom, 22);
   }

   public CtrDetailConfirmBinding(View root, DataBindingComponent bindingComponent) {
      // 23 is the array size: eight tagged views plus the fifteen id-mapped views in
      // sViewsWithIds.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
   }

   private CtrDetailConfirmBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Array index 0 is the root ScrollView, 1–6 are the text views and 7 is the button; a layout
      // that does not match these types fails here with ClassCastException.
      super(bindingComponent, root, (Button)bindings[7], (TextView)bindings[4], (TextView)bindings[5], (TextView)bindings[6], (TextView)bindings[1], (TextView)bindings[2], (TextView)bindings[3], (ScrollView)bindings[0]);
      // Clears the layout tags that mapBindings used to find these views.
      super.button.setTag(null);
      super.textView.setTag(null);
      super.textView2.setTag(null);
      super.textView3.setTag(null);
      super.textView4.setTag(null);
      super.textView5.setTag(null);
      super.textView6.setTag(null);
      super.scrollView.setTag(null);
      // Stores this binding on the root view so it can be looked up from that view later.
      root.setTag(R.id.dataBinding, this);
      // Marks everything dirty and schedules the first pass, so the views are filled even before a
      // fragment or view model is set.
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long flags;
      // Takes a snapshot and clears the bits under the lock, so changes arriving during this pass
      // are kept for the next one.
      synchronized(this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      CTRDetailConfirmFragment fragment = super.fragment;
      CTRDetailConfirmViewModel viewModel = super.viewModel;
      ModifyClickListener clickListener;
      // 0x500 is 256 | 1024: the listener is rebuilt only when the fragment changes or on a full
      // refresh. With no fragment, a null listener is set.
      if((flags & 0x500L) != 0L && fragment != null) {
         clickListener = this.modifyClickListener;
         if(clickListener == null) {
            clickListener = new ModifyClickListener();
            this.modifyClickListener = clickListener;
         }

         clickListener.fragment = fragment;
      } else {
         clickListener = null;
      }

      String nameValue;
      String branchValue;
      String amountValue;
      String bankValue;
      String feeValue;
      boolean usePrimaryAccount;
      int branchVisibility;
      // 0x6ff covers the view-model bit, the full-refresh bit and all eight LiveData bits. If none
      // is set, every value keeps its default and none of the text setters below runs.
      if((flags & 0x6ffL) != 0L) {
         // 0x685 is 1024 | 512 | 128 | 4 | 1, so the account choice is recomputed when its boolean
         // LiveData, either account LiveData, the view model or a full refresh changes.
         long accountFlags = flags & 0x685L;
         if(accountFlags != 0L) {
            MutableLiveData<Boolean> usePrimaryAccountData;
            if(viewModel != null) {
               usePrimaryAccountData = viewModel.isLoading6();
            } else {
               usePrimaryAccountData = null;
            }

            this.updateLiveDataRegistration(0, usePrimaryAccountData);
            // safeUnbox maps a null value to false, so a missing view model or an unset boolean
            // selects the secondary account.
            usePrimaryAccount = ViewDataBinding.safeUnbox(usePrimaryAccountData != null ? usePrimaryAccountData.getValue() : null);
            if(accountFlags != 0L) {
               // Adds 4096 to read getConfirmAccountName or 2048 to read getConfirmBranchName
               // further down in this same pass; only the chosen one is re-registered.
               if(usePrimaryAccount) {
                  flags |= 0x1000L;
               } else {
                  flags |= 0x800L;
               }
            }
         } else {
            usePrimaryAccount = false;
         }

         if((flags & 0x602L) != 0L) {
            MutableLiveData<String> nameData;
            if(viewModel != null) {
               nameData = viewModel.getConfirmRemitteeAccount();
            } else {
               nameData = null;
            }

            this.updateLiveDataRegistration(1, nameData);
            if(nameData != null) {
               nameValue = nameData.getValue();
            } else {
               nameValue = null;
            }
         } else {
            nameValue = null;
         }

         long branchFlags = flags & 0x608L;
         if(branchFlags != 0L) {
            MutableLiveData<String> branchData;
            if(viewModel != null) {
               branchData = viewModel.getConfirmAccountType();
            } else {
               branchData = null;
            }

            this.updateLiveDataRegistration(3, branchData);
            if(branchData != null) {
               branchValue = branchData.getValue();
            } else {
               branchValue = null;
            }

            // Null and empty strings both give length 0, so either hides textView3. For example,
            // "" gives false and View.GONE, while "A" gives View.VISIBLE.
            boolean hasBranch = ViewDataBinding.safeUnbox((branchValue != null ? branchValue.length() : 0) > 0);
            if(branchFlags != 0L) {
               flags |= hasBranch ? 16384L : 8192L;
            }

            if(!hasBranch) {
               // The branch line is removed from the
               // layout when hasBranch is false.
               branchVisibility = View.GONE;
            } else {
               branchVisibility = View.VISIBLE;
            }
         } else {
            branchValue = null;
            // This default is never applied, because textView3 is updated only under the same
            // 0x608 mask.
            branchVisibility = View.VISIBLE;
         }

         if((flags & 0x610L) != 0L) {
            MutableLiveData<String> amountData;
            if(viewModel != null) {
               amountData = viewModel.getConfirmAmountText();
            } else {
               amountData = null;
            }

            this.updateLiveDataRegistration(4, amountData);
            if(amountData != null) {
               amountValue = amountData.getValue();
            } else {
               amountValue = null;
            }
         } else {
            amountValue = null;
         }

         if((flags & 0x620L) != 0L) {
            MutableLiveData<String> bankData;
            if(viewModel != null) {
               bankData = viewModel.getConfirmRemitteeName();
            } else {
               bankData = null;
            }

            this.updateLiveDataRegistration(5, bankData);
            if(bankData != null) {
               bankValue = bankData.getValue();
            } else {
               bankValue = null;
            }
         } else {
            bankValue = null;
         }

         if((flags & 0x640L) != 0L) {
            MutableLiveData<String> feeData;
            if(viewModel != null) {
               feeData = viewModel.getConfirmDateText();
            } else {
               feeData = null;
            }

            this.updateLiveDataRegistration(6, feeData);
            if(feeData != null) {
               feeValue = feeData.getValue();
            } else {
               feeValue = null;
            }
         } else {
            feeValue = null;
         }
      } else {
         nameValue = null;
         branchVisibility = View.VISIBLE;
         branchValue = null;
         usePrimaryAccount = false;
         feeValue = null;
         amountValue = null;
         bankValue = null;
      }

      String primaryAccountValue;
      // Set only when usePrimaryAccount was true above, so the unchosen account LiveData is
      // neither read nor re-registered in this pass.
      if((flags & 0x1000L) != 0L) {
         MutableLiveData<String> primaryAccountData;
         if(viewModel != null) {
            primaryAccountData = viewModel.getConfirmAccountName();
         } else {
            primaryAccountData = null;
         }

         this.updateLiveDataRegistration(2, primaryAccountData);
         if(primaryAccountData != null) {
            primaryAccountValue = primaryAccountData.getValue();
         } else {
            primaryAccountValue = null;
         }
      } else {
         primaryAccountValue = null;
      }

      String secondaryAccountValue;
      if((flags & 0x800L) != 0L) {
         MutableLiveData<String> secondaryAccountData;
         if(viewModel != null) {
            secondaryAccountData = viewModel.getConfirmBranchName();
         } else {
            secondaryAccountData = null;
         }

         this.updateLiveDataRegistration(7, secondaryAccountData);
         if(secondaryAccountData != null) {
            secondaryAccountValue = secondaryAccountData.getValue();
         } else {
            secondaryAccountValue = null;
         }
      } else {
         secondaryAccountValue = null;
      }

      long accountFlags = flags & 0x685L;
      // Stays null when no account-related bit is set; in that case textView4 is not touched at
      // all.
      String accountValue = accountFlags != 0L ? usePrimaryAccount ? primaryAccountValue : secondaryAccountValue : null;
      if((flags & 0x500L) != 0L) {
         super.button.setOnClickListener(clickListener);
      }

      if((flags & 0x602L) != 0L) {
         BindingAdapters.setText(super.textView, nameValue);
      }

      if((flags & 0x620L) != 0L) {
         BindingAdapters.setText(super.textView2, bankValue);
      }

      if((flags & 0x608L) != 0L) {
         BindingAdapters.setText(super.textView3, branchValue);
         super.textView3.setVisibility(branchVisibility);
      }

      // Uses the account mask computed before the 2048 or 4096 bit was added, so it matches the
      // test at the top of the pass.
      if(accountFlags != 0L) {
         BindingAdapters.setText(super.textView4, accountValue);
      }

      if((flags & 0x610L) != 0L) {
         BindingAdapters.setText(super.textView5, amountValue);
      }

      if((flags & 0x640L) != 0L) {
         BindingAdapters.setText(super.textView6, feeValue);
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      // Reports pending work whenever any bit is set, including the 2048 or 4096 selection bits if
      // they were ever stored.
      synchronized(this) {
         boolean hasPending;
         if(this.dirtyFlags != 0L) {
            hasPending = true;
         } else {
            hasPending = false;
         }

         return hasPending;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Assigns rather than ORs; 1024 is included in every mask checked in executeBindings, so
         // the next pass rebinds every view.
         this.dirtyFlags = 1024L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean handled = true;
      switch(localFieldId) {
      case 0:
         object = (MutableLiveData)object;
         if(fieldId == 0) {
            synchronized(this) {
               this.dirtyFlags |= 1L;
            }
         } else {
            handled = false;
         }

         return handled;
      case 1:
         object = (MutableLiveData)object;
         if(fieldId == 0) {
            synchronized(this) {
               this.dirtyFlags |= 2L;
            }
         } else {
            handled = false;
         }

         return handled;
      case 2:
         object = (MutableLiveData)object;
         if(fieldId == 0) {
            synchronized(this) {
               this.dirtyFlags |= 4L;
            }
         } else {
            handled = false;
         }

         return handled;
      case 3:
         object = (MutableLiveData)object;
         if(fieldId == 0) {
            synchronized(this) {
               this.dirtyFlags |= 8L;
            }
         } else {
            handled = false;
         }

         return handled;
      case 4:
         object = (MutableLiveData)object;
         if(fieldId == 0) {
            synchronized(this) {
               this.dirtyFlags |= 16L;
            }
         } else {
            handled = false;
         }

         return handled;
      case 5:
         object = (MutableLiveData)object;
         if(fieldId == 0) {
            synchronized(this) {
               this.dirtyFlags |= 32L;
            }
         } else {
            handled = false;
         }

         return handled;
      case 6:
         object = (MutableLiveData)object;
         if(fieldId == 0) {
            synchronized(this) {
               this.dirtyFlags |= 64L;
            }
         } else {
            handled = false;
         }

         return handled;
      case 7:
         object = (MutableLiveData)object;
         if(fieldId == 0) {
            synchronized(this) {
               this.dirtyFlags |= 128L;
            }
         } else {
            handled = false;
         }

         return handled;
      default:
         return false;
      }
   }

   @Override
   public final void setFragment(CTRDetailConfirmFragment fragment) {
      super.fragment = fragment;
      synchronized(this) {
         this.dirtyFlags |= 256L;
      }

      // Property id 2 is the same id that setVariable accepts for the fragment.
      this.notifyPropertyChanged(2);
      this.requestRebind();
   }

   @Override
   public final void setViewModel(CTRDetailConfirmViewModel viewModel) {
      super.viewModel = viewModel;
      synchronized(this) {
         this.dirtyFlags |= 512L;
      }

      // Property id 4 is the same id that setVariable accepts for the view model.
      this.notifyPropertyChanged(4);
      this.requestRebind();
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // Only ids 2 and 4 are accepted; any other id returns false. A value of the wrong type
      // throws ClassCastException.
      if(2 == variableId) {
         this.setFragment((CTRDetailConfirmFragment)value);
      } else {
         if(4 != variableId) {
            return false;
         }

         this.setViewModel((CTRDetailConfirmViewModel)value);
      }

      return true;
   }
}
