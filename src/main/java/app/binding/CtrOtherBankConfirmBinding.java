/*
 * Binds a confirmation screen for a transfer to another bank. A fragment and a view model are set
 * on it, and ten LiveData values from the view model are shown in TextViews. Setters and LiveData
 * callbacks only OR bits into the shared dirtyFlags under the object's lock and ask for a rebind.
 * executeBindings() later takes and clears those bits and refreshes only the views whose masks
 * they hit. Each LiveData is registered under a local id 0–9, which onFieldChange() maps back to
 * its bit. The confirm button gets a reused FixClickListener that, after a 500 ms debounce, either
 * pops the back stack or shows a guidance dialog, depending on a stored execution flag.
 */
package app.binding;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import app.dialog2.NavigationHelper;
import debounce.ClickDebouncer;
import jp.quavalor.popinfo.sdk.Popinfo;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTROtherBankDetailConfirmFragment;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel.CTROtherBankDetailConfirmViewModel;
import constants.ExecutionStatus;
import kotlin.jvm.internal.Intrinsics;

/**
 * Bits 0–9 of dirtyFlags track the ten LiveData fields in onFieldChange()'s order, from transferAmount at 0b1
 * to remitteeBranch at 0b1000000000. 0x400 is the fragment, 0x800 the view model and 0x1000 a full
 * rebind. Each text mask is its own bit plus 0x800 and 0x1000; transferAmount, for example, uses
 * 0b1100000000001.
 */
public final class CtrOtherBankConfirmBinding extends CtrOtherBankDetailConfirmBinding {
  /**
   * Maps the ids of views that have no binding expression to slots 11–25 of the array that
   * mapBindings() returns, so those views are placed after the bound views in slots 0–10.
   */
  public static final SparseIntArray sViewsWithIds;

  /**
   * -1 sets every bit until the constructor's invalidateAll() replaces it with 0x1000.
   */
  public long dirtyFlags = -1L;

  /**
   * Null until executeBindings() first runs with a non-null fragment; after that the same instance
   * is put back on the button.
   */
  @Nullable
  public FixClickListener listener;

  /**
   * mapBindings() walks the inflated view tree and returns 26 slots; the private constructor casts
   * slots 0–10 to the views this binding drives.
   */
  public CtrOtherBankConfirmBinding(@NonNull final View root, @Nullable final DataBindingComponent bindings) {
    this(root, bindings, ViewDataBinding.mapBindings(bindings, root, 26, null, sViewsWithIds));
  }

  private CtrOtherBankConfirmBinding(
      @NonNull final View root,
      @Nullable final DataBindingComponent bindings,
      final Object[] bindingComponents
  ) {
    // Slot 0 is the ScrollView and slot 10 the Button, and the nine TextViews come from slots 1–9;
    // each cast here depends on that slot numbering, so a layout change that renumbers slots must
    // be matched here.
    super(
        root,
        (Button) bindingComponents[10],
        (ScrollView) bindingComponents[0],
        (TextView) bindingComponents[4],
        (TextView) bindingComponents[2],
        (TextView) bindingComponents[7],
        (TextView) bindingComponents[8],
        (TextView) bindingComponents[9],
        (TextView) bindingComponents[1],
        (TextView) bindingComponents[5],
        (TextView) bindingComponents[3],
        (TextView) bindingComponents[6],
        bindings
    );

    // Runs after mapBindings() has read the tags it uses to locate these views.
    clearViewTags();

    // Storing the binding under R.id.dataBinding on the root lets the library find it again from
    // the view, for example through DataBindingUtil.getBinding().
    root.setTag(R.id.dataBinding, this);

    // Schedules the first executeBindings(); no view is filled from the view model before that
    // pass runs.
    invalidateAll();
  }

  /**
   * Clears the tags of the eleven view fields this binding holds.
   */
  private void clearViewTags() {
    this.confirmButton.setTag(null);
    this.accountNameLabel.setTag(null);
    this.bankNameLabel.setTag(null);
    this.branchLabel.setTag(null);
    this.accountTypeLabel.setTag(null);
    this.amountLabel.setTag(null);
    this.feeLabel.setTag(null);
    this.totalLabel.setTag(null);
    this.dateLabel.setTag(null);
    this.noteLabel.setTag(null);
    this.contentScroll.setTag(null);
  }

  @Override
  public final void setFragment(@Nullable final CTROtherBankDetailConfirmFragment fragment) {
    // Only the dirty bit is guarded by the lock; executeBindings() reads this field after it has
    // cleared the bits.
    this.fragment = fragment;

    synchronized (this) {
      dirtyFlags |= 0x400L;
    }

    // 2 is the same variable id that setVariable() routes to this setter.
    notifyPropertyChanged(2);

    // requestRebind() only schedules a pass; bits from several setter calls build up in dirtyFlags
    // until executeBindings() next clears them.
    requestRebind();
  }

  @Override
  public final void setViewModel(@Nullable final CTROtherBankDetailConfirmViewModel viewModel) {
    this.viewModel = viewModel;

    synchronized (this) {
      dirtyFlags |= 0x800L;
    }

    // 4 matches setVariable()'s view model case.
    notifyPropertyChanged(4);

    // 0x800 is in every text mask, so a new view model makes the next pass re-read and re-register
    // all ten LiveData values.
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    // Copying and zeroing dirtyFlags under the lock means a change that arrives while the views
    // are being updated sets a fresh bit for the next pass, instead of being wiped by this one.
    long dirtyFlags;

    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }

    // The fields are read once into locals, so the whole pass works on one fragment and one view
    // model even if a setter runs meanwhile.
    final var fragment = this.fragment;
    final var viewModel = this.viewModel;
    FixClickListener fragmentOnBtnFixClickedListenerAndroidViewViewOnClickListener = null;
    String viewModelTransferAmount = null;
    String viewModelRemitteeAccount = null;
    String viewModelAccountName = null;
    String viewModelRemitteeTransactionId = null;
    String viewModelRemitteeName = null;
    String viewModelAccountNumber = null;
    String viewModelTransferMemo = null;
    boolean viewModelIsProcessing = false;
    String viewModelRemitteePart = null;
    String viewModelRemitteeBranch = null;
    // VISIBLE is only a starting value; it is applied only when the isProcessing mask is hit, and
    // that same mask recomputes it first.
    int visibility = View.VISIBLE;

    // Mask 0x1400 is the fragment bit plus full rebind. With a null fragment the local listener
    // stays null, so the later setOnClickListener(null) leaves the button with no click handler.
    if ((dirtyFlags & 0b1010000000000) != 0) {
      if (fragment != null) {
        fragmentOnBtnFixClickedListenerAndroidViewViewOnClickListener = this.listener;

        if (fragmentOnBtnFixClickedListenerAndroidViewViewOnClickListener == null) {
          fragmentOnBtnFixClickedListenerAndroidViewViewOnClickListener = new FixClickListener();
          this.listener = fragmentOnBtnFixClickedListenerAndroidViewViewOnClickListener;
        }

        fragmentOnBtnFixClickedListenerAndroidViewViewOnClickListener.fragment = fragment;
      }
    }

    // 0x1BFF covers the ten LiveData bits, 0x800 and 0x1000 but not the fragment bit, so a
    // setFragment() call on its own skips every view model read below.
    if ((dirtyFlags & 0b1101111111111) != 0) {
      if ((dirtyFlags & 0b1100000000001) != 0) {
        final MutableLiveData<String> viewModelTransferAmount1;

        if (viewModel != null) {
          viewModelTransferAmount1 = viewModel.getTransferAmount();
        } else {
          viewModelTransferAmount1 = null;
        }

        // The first argument is the id onFieldChange() switches on; 0 here routes later changes to
        // onChangeViewModelTransferAmount.
        updateLiveDataRegistration(0, viewModelTransferAmount1);

        // getValue() is null until the LiveData is first given a value; that null string is then
        // passed to setText() as it is.
        if (viewModelTransferAmount1 != null) {
          viewModelTransferAmount = viewModelTransferAmount1.getValue();
        }
      }

      if ((dirtyFlags & 0b1100000000010) != 0) {
        final MutableLiveData<String> viewModelRemitteeAccount1;

        if (viewModel != null) {
          viewModelRemitteeAccount1 = viewModel.getRemitteeAccount();
        } else {
          viewModelRemitteeAccount1 = null;
        }

        // Ids 1–9 follow the same order as the bits; for example remitteeAccount registers under
        // 1, and onFieldChange() maps 1 to bit 0b10.
        updateLiveDataRegistration(1, viewModelRemitteeAccount1);

        if (viewModelRemitteeAccount1 != null) {
          viewModelRemitteeAccount = viewModelRemitteeAccount1.getValue();
        }
      }

      if ((dirtyFlags & 0b1100000000100) != 0) {
        final MutableLiveData<String> viewModelAccountName1;

        if (viewModel != null) {
          viewModelAccountName1 = viewModel.getAccountName();
        } else {
          viewModelAccountName1 = null;
        }

        updateLiveDataRegistration(2, viewModelAccountName1);

        if (viewModelAccountName1 != null) {
          viewModelAccountName = viewModelAccountName1.getValue();
        }
      }

      if ((dirtyFlags & 0b1100000001000) != 0) {
        final MutableLiveData<String> viewModelRemitteeTransactionId1;

        if (viewModel != null) {
          viewModelRemitteeTransactionId1 = viewModel.getRemitteeTransactionId();
        } else {
          viewModelRemitteeTransactionId1 = null;
        }

        updateLiveDataRegistration(3, viewModelRemitteeTransactionId1);

        if (viewModelRemitteeTransactionId1 != null) {
          viewModelRemitteeTransactionId = viewModelRemitteeTransactionId1.getValue();
        }
      }

      if ((dirtyFlags & 0b1100000010000) != 0) {
        final MutableLiveData<String> viewModelRemitteeName1;

        if (viewModel != null) {
          viewModelRemitteeName1 = viewModel.getRemitteeName();
        } else {
          viewModelRemitteeName1 = null;
        }

        updateLiveDataRegistration(4, viewModelRemitteeName1);

        if (viewModelRemitteeName1 != null) {
          viewModelRemitteeName = viewModelRemitteeName1.getValue();
        }
      }

      if ((dirtyFlags & 0b1100000100000) != 0) {
        final MutableLiveData<String> viewModelAccountNumber1;

        if (viewModel != null) {
          viewModelAccountNumber1 = viewModel.getAccountNumber();
        } else {
          viewModelAccountNumber1 = null;
        }

        updateLiveDataRegistration(5, viewModelAccountNumber1);

        if (viewModelAccountNumber1 != null) {
          viewModelAccountNumber = viewModelAccountNumber1.getValue();
        }
      }

      if ((dirtyFlags & 0b1100001000000) != 0) {
        final MutableLiveData<String> viewModelTransferMemo1;

        if (viewModel != null) {
          viewModelTransferMemo1 = viewModel.getTransferMemo();
        } else {
          viewModelTransferMemo1 = null;
        }

        updateLiveDataRegistration(6, viewModelTransferMemo1);

        if (viewModelTransferMemo1 != null) {
          viewModelTransferMemo = viewModelTransferMemo1.getValue();
        }
      }

      if ((dirtyFlags & 0b1100010000000) != 0) {
        final MutableLiveData<Boolean> viewModelIsProcessing1;

        if (viewModel != null) {
          viewModelIsProcessing1 = viewModel.isProcessing();
        } else {
          viewModelIsProcessing1 = null;
        }

        updateLiveDataRegistration(7, viewModelIsProcessing1);

        Boolean viewModelIsProcessingBoolean = null;

        if (viewModelIsProcessing1 != null) {
          viewModelIsProcessingBoolean = viewModelIsProcessing1.getValue();
        }

        // safeUnbox() turns a null Boolean into false, so an isProcessing with no value yet gives
        // false and then GONE for amountLabel.
        boolean viewModelIsProcessingBoolean1 = ViewDataBinding.safeUnbox(viewModelIsProcessingBoolean);

        if ((dirtyFlags & 0b1100010000000) != 0) {
          if (viewModelIsProcessingBoolean1) {
            dirtyFlags |= 0b100000000000000L;
          } else {
            dirtyFlags |= 0b10000000000000L;
          }
        }

        if (viewModelIsProcessingBoolean1) {
          viewModelIsProcessing = true;
        } else {
          viewModelIsProcessing = false;
        }

        if (viewModelIsProcessing) {
          visibility = View.VISIBLE;
        } else {
          visibility = View.GONE;
        }
      }

      if ((dirtyFlags & 0b1100100000000) != 0) {
        final MutableLiveData<String> viewModelRemitteePart1;

        if (viewModel != null) {
          viewModelRemitteePart1 = viewModel.getRemitteePart();
        } else {
          viewModelRemitteePart1 = null;
        }

        updateLiveDataRegistration(8, viewModelRemitteePart1);

        if (viewModelRemitteePart1 != null) {
          viewModelRemitteePart = viewModelRemitteePart1.getValue();
        }
      }

      if ((dirtyFlags & 0b1101000000000) != 0) {
        final MutableLiveData<String> viewModelRemitteeBranch1;

        if (viewModel != null) {
          viewModelRemitteeBranch1 = viewModel.getRemitteeBranch();
        } else {
          viewModelRemitteeBranch1 = null;
        }

        updateLiveDataRegistration(9, viewModelRemitteeBranch1);

        if (viewModelRemitteeBranch1 != null) {
          viewModelRemitteeBranch = viewModelRemitteeBranch1.getValue();
        }
      }
    }

    // Applies only on a fragment change or a full rebind; a view model change leaves the current
    // listener on the button.
    if ((dirtyFlags & 0b1010000000000) != 0) {
      this.confirmButton.setOnClickListener(fragmentOnBtnFixClickedListenerAndroidViewViewOnClickListener);
    }

    // Each label below is written only when its own LiveData bit, 0x800 or 0x1000 is set; for
    // example a change to remitteeName alone (0b10000) updates accountNameLabel and nothing else.
    if ((dirtyFlags & 0b1100000010000) != 0) {
      BindingAdapters.setText(this.accountNameLabel, viewModelRemitteeName);
    }

    if ((dirtyFlags & 0b1100000000100) != 0) {
      BindingAdapters.setText(this.bankNameLabel, viewModelAccountName);
    }

    if ((dirtyFlags & 0b1100000000001) != 0) {
      BindingAdapters.setText(this.branchLabel, viewModelTransferAmount);
    }

    if ((dirtyFlags & 0b1100100000000) != 0) {
      BindingAdapters.setText(this.accountTypeLabel, viewModelRemitteePart);
    }

    if ((dirtyFlags & 0b1100001000000) != 0) {
      BindingAdapters.setText(this.amountLabel, viewModelTransferMemo);
    }

    // amountLabel is bound twice: its text comes from transferMemo above and its visibility from
    // isProcessing here, each under its own mask.
    if ((dirtyFlags & 0b1100010000000) != 0) {
      this.amountLabel.setVisibility(visibility);
    }

    if ((dirtyFlags & 0b1100000100000) != 0) {
      BindingAdapters.setText(this.feeLabel, viewModelAccountNumber);
    }

    if ((dirtyFlags & 0b1101000000000) != 0) {
      BindingAdapters.setText(this.totalLabel, viewModelRemitteeBranch);
    }

    if ((dirtyFlags & 0b1100000001000) != 0) {
      BindingAdapters.setText(this.dateLabel, viewModelRemitteeTransactionId);
    }

    if ((dirtyFlags & 0b1100000000010) != 0) {
      BindingAdapters.setText(this.noteLabel, viewModelRemitteeAccount);
    }
  }

  /**
   * True from any setter or LiveData change until the next executeBindings(), the only place where
   * the flags go back to zero.
   */
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }

    return false;
  }

  // Marks every binding dirty and schedules a rebind.
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // 0x1000 alone is enough here, because every mask in executeBindings() contains it.
      dirtyFlags = 0b1000000000000;
    }

    requestRebind();
  }

  /**
   * Called by the library when a registered LiveData changes; localFieldId is the id that was
   * passed to updateLiveDataRegistration(). Ids outside 0–9 return false and mark nothing.
   */
  @Override
  public final boolean onFieldChange(
      final int localFieldId,
      @Nullable final Object object
  ,
      final int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeViewModelTransferAmount((MutableLiveData<String>) object, fieldId);
      case 1:
        return onChangeViewModelRemitteeAccount((MutableLiveData<String>) object, fieldId);
      case 2:
        return onChangeViewModelAccountName((MutableLiveData<String>) object, fieldId);
      case 3:
        return onChangeViewModelRemitteeTransactionId((MutableLiveData<String>) object, fieldId);
      case 4:
        return onChangeViewModelRemitteeName((MutableLiveData<String>) object, fieldId);
      case 5:
        return onChangeViewModelAccountNumber((MutableLiveData<String>) object, fieldId);
      case 6:
        return onChangeViewModelTransferMemo((MutableLiveData<String>) object, fieldId);
      case 7:
        return onChangeViewModelIsProcessing((MutableLiveData<Boolean>) object, fieldId);
      case 8:
        return onChangeViewModelRemitteePart((MutableLiveData<String>) object, fieldId);
      case 9:
        return onChangeViewModelRemitteeBranch((MutableLiveData<String>) object, fieldId);
    }

    return false;
  }

  /**
   * Only fieldId 0 sets bit 0b1; returning true lets the library schedule a rebind, and the bit
   * makes the next pass re-read transferAmount and rewrite branchLabel.
   */
  private boolean onChangeViewModelTransferAmount(
      @Nullable final MutableLiveData<String> liveData,
      final int fieldId
  ) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0b1;
      }

      return true;
    }

    return false;
  }

  private boolean onChangeViewModelRemitteeAccount(
      @Nullable final MutableLiveData<String> liveData,
      final int fieldId
  ) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0b10;
      }

      return true;
    }

    return false;
  }

  private boolean onChangeViewModelAccountName(
      @Nullable final MutableLiveData<String> liveData,
      final int fieldId
  ) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0b100;
      }

      return true;
    }

    return false;
  }

  private boolean onChangeViewModelRemitteeTransactionId(
      @Nullable final MutableLiveData<String> liveData,
      final int fieldId
  ) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0b1000;
      }

      return true;
    }

    return false;
  }

  private boolean onChangeViewModelRemitteeName(
      @Nullable final MutableLiveData<String> liveData,
      final int fieldId
  ) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0b10000;
      }

      return true;
    }

    return false;
  }

  private boolean onChangeViewModelAccountNumber(
      @Nullable final MutableLiveData<String> liveData,
      final int fieldId
  ) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0b100000;
      }

      return true;
    }

    return false;
  }

  private boolean onChangeViewModelTransferMemo(
      @Nullable final MutableLiveData<String> liveData,
      final int fieldId
  ) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0b1000000;
      }

      return true;
    }

    return false;
  }

  /**
   * Bit 0b10000000 makes the next pass recompute amountLabel's visibility, not its text.
   */
  private boolean onChangeViewModelIsProcessing(
      @Nullable final MutableLiveData<Boolean> liveData,
      final int fieldId
  ) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0b10000000;
      }

      return true;
    }

    return false;
  }

  private boolean onChangeViewModelRemitteePart(
      @Nullable final MutableLiveData<String> liveData,
      final int fieldId
  ) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0b100000000;
      }

      return true;
    }

    return false;
  }

  private boolean onChangeViewModelRemitteeBranch(
      @Nullable final MutableLiveData<String> liveData,
      final int fieldId
  ) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0b1000000000;
      }

      return true;
    }

    return false;
  }

  /**
   * Id 2 sets the fragment and id 4 the view model; any other id returns false, and an object of
   * the wrong type for ids 2 or 4 fails the cast with a ClassCastException.
   */
  @Override
  public final boolean setVariable(final int variableId, @Nullable final Object variable) {
    boolean isVariableSet = true;

    switch (variableId) {

      case 2:
        setFragment((CTROtherBankDetailConfirmFragment) variable);
        break;
      case 4:
        setViewModel((CTROtherBankDetailConfirmViewModel) variable);
        break;
      default:
        isVariableSet = false;
        break;
    }

    return isVariableSet;
  }

  /**
   * Kept across rebinds; executeBindings() reassigns its fragment field instead of creating a new listener.
   */
  public static final class FixClickListener implements View.OnClickListener {
    /**
     * Must be set before a click arrives, because onClick() dereferences it directly.
     */
    public CTROtherBankDetailConfirmFragment fragment;

    @Override
    public final void onClick(@NonNull final View view) {
      final var fragment = this.fragment;

      // Ignore clicks that come within 500 ms of the last accepted one
      if (System.currentTimeMillis() - ClickDebouncer.lastClickTime < 500L) {
        return;
      }

      // The time is stored only for accepted clicks, so a burst of taps does not keep moving the
      // window; for example, after a click accepted at 1000 ms a tap at 1400 is dropped and one at
      // 1500 goes through. lastClickTime is static, so the window is shared with any other code
      // that reads and writes it.
      ClickDebouncer.lastClickTime = System.currentTimeMillis();

      // The event is tracked before the checks below, so it is recorded even when one of them
      // throws.
      Popinfo.trackEvent(fragment.getContext(), "cotraOtherBankRemitConfirm.modify.click", null);

      final var fireBaseAnalyticsHelper = fragment.mFireBaseAnalyticsHelper;

      if (fireBaseAnalyticsHelper == null) {
        // This call always throws UninitializedPropertyAccessException; the throw null after it
        // only tells the Java compiler that control stops here.
        Intrinsics.throwUninitializedPropertyAccessException("mFireBaseAnalyticsHelper");

        throw null;
      }

      fireBaseAnalyticsHelper.logItemSelection("CTROtherBankDetailConfirmFragment", "btn_fix_click");

      final var prefManager = fragment.mPrefManager;

      if (prefManager == null) {
        Intrinsics.throwUninitializedPropertyAccessException("mPrefManager");

        throw null;
      }

      // When the stored flag equals the Not_Executed code, the whole back stack is popped; any
      // other value leaves navigation alone and shows the guidance dialog.
      if (prefManager.getExecutedFlag() == ExecutionStatus.Not_Executed.getCode()) {
        NavigationHelper.Companion.forFragment(fragment).popBackStackAll();
      } else {
        // The handling view model is checked first, then requireContext() throws if the fragment
        // is no longer attached, and the account view model is checked last.
        final var handlingResultViewModel = fragment.mHandlingResultConfirmationGuidanceProcessComponentViewModel;

        if (handlingResultViewModel == null) {
          Intrinsics.throwUninitializedPropertyAccessException("mHandlingResultConfirmationGuidanceProcessComponentViewModel");

          throw null;
        }

        final var requireContext = fragment.requireContext();
        final var childFragmentManager = fragment.getChildFragmentManager();
        final var accountViewModel = fragment.mAccountComponentViewModel;

        if (accountViewModel == null) {
          Intrinsics.throwUninitializedPropertyAccessException("mAccountComponentViewModel");

          throw null;
        }

        handlingResultViewModel.showGuidanceDialog(requireContext, childFragmentManager, accountViewModel);
      }
    }
  }

  static {
    // The static initializer runs before any constructor, so this map is filled before the
    // constructor passes it to mapBindings().
    sViewsWithIds = new SparseIntArray();

    // Slots 11–25 hold views that have ids but no binding expression; together with slots 0–10
    // they fill the 26 slots requested in the constructor.
    sViewsWithIds.put(R.id.lbl_remittee_des_text, 11);
    sViewsWithIds.put(R.id.lbl_remittee_des_text_2, 12);
    sViewsWithIds.put(R.id.lbl_remittee_text, 13);
    sViewsWithIds.put(R.id.lbl_content_confirm_text, 14);
    sViewsWithIds.put(R.id.remit_preview, 15);
    sViewsWithIds.put(R.id.lbl_remittee_account_text, 16);
    sViewsWithIds.put(R.id.lbl_remittee_account_name_text, 17);
    sViewsWithIds.put(R.id.lbl_remittee_amount_text, 18);
    sViewsWithIds.put(R.id.lbl_original_text_area, 19);
    sViewsWithIds.put(R.id.lbl_remittee_from_text, 20);
    sViewsWithIds.put(R.id.original_preview, 21);
    sViewsWithIds.put(R.id.lbl_original_text, 22);
    sViewsWithIds.put(R.id.divider_top, 23);
    sViewsWithIds.put(R.id.layout_app_qr, 24);
    sViewsWithIds.put(R.id.divider_bottom, 25);
  }

}
