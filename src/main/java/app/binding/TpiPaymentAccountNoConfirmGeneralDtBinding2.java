/*
 * Binds a three-field account-number confirmation layout to a fragment and a view model, and holds
 * the Next-button logic that checks the entered digits. Setters and LiveData callbacks only set
 * bits in mDirtyFlags and schedule a rebind. executeBindings later takes those bits, reads seven
 * Boolean LiveData values from the view model and writes visibility, text, backgrounds and the
 * enabled state onto the views. The three nested listeners forward clicks to whichever fragment
 * was bound at that time. NextClickListener debounces, validates and check-digit-verifies the
 * input, pushes error state back into the same LiveData this binding observes, and then either
 * navigates or shows a confirmation dialog.
 */
package app.binding;

import adapters.BindingAdapters;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

import debounce.ClickDebouncer;
import compat.ColorResources.DrawableLoader;

import java.util.Objects;

import app.analytics.AnalyticsTracker;
import app.bank.info.AccountInfoCache;
import app.dialog2.AccountType;
import app.dialog2.InvoiceCheckUtil;
import app.remit.handlers.PaymentAccountConfirmCallback;
import app.remit.handlers.TpiPaymentAccountNoConfirmDialogCallback;
import app.text.format.FormatUtils;
import app.text.format.JapaneseTextUtil;
import ui.UtilDialogFragment;
import jp.quavalor.popinfo.sdk.Popinfo;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPIPaymentAccountNoConfirmGeneralDTFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.TPIPaymentAccountNoConfirmGeneralDTViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.resource.custom.PopupEditText;
import jp.pellazo.jp_bank.dc.bankingapp.runtime.ReadInfo;

public final class TpiPaymentAccountNoConfirmGeneralDtBinding2 extends TpiPaymentAccountNoConfirmGeneralDtBinding {
  /**
   * Maps ids of views that carry no binding tag to slots 12 to 19 of the array that mapBindings
   * fills, so those views are found by id; of these slots only 17 is passed on to the parent
   * constructor.
   */
  public static final SparseIntArray sViewsWithIds;
  /**
   * Slot 11 of the bindings array, used as the Next button: executeBindings gives it
   * NextClickListener and its enabled state.
   */
  public final Button mboundView11;
  /**
   * Each listener is created once, the first time a non-null fragment is bound, and then reused; a
   * rebind only replaces the fragment stored in its value field.
   */
  public NextClickListener mFragmentOnClickViewAndroidViewViewOnClickListener;
  public BackClickListener mFragmentOnClickViewAndroidViewViewOnClickListener1;
  public PrevClickListener mFragmentOnClickViewAndroidViewViewOnClickListener2;
  /**
   * Bits 0x1 to 0x40 mark the seven LiveData fields in localFieldId order, 0x80 the fragment,
   * 0x100 the view model and 0x200 a full invalidation; every access is guarded by
   * synchronized(this).
   */
  public long mDirtyFlags;
  // The parent's views under this binding's names, in the parent's constructor (and setTag) order.
  private final ImageView backButton = kanaNameValidationMark, prevButton = branchNumberValidationMark, numberLayout = kanjiNameValidationMark;
  /**
   * Field initializers run only after the super constructor returns, so these aliases copy view
   * references the parent has already assigned, and the constructor body below can use them.
   */
  private final LinearLayout rootLayout = headerArea, nameLayout = rowAccountNumber, amountLayout = rowAccountType;
  private final TextView branchLabel = lblValidationMessage, messageLabel = lblConfirmMessage;
  private final PopupEditText firstCodeInput = popupKanaName, secondCodeInput = popupBranchNumber, thirdCodeInput = popupBranchName;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.header, 12);
    sViewsWithIds.put(R.id.header_title, 13);
    sViewsWithIds.put(R.id.lbl_tokyo_hiroshima_error_text, 14);
    sViewsWithIds.put(R.id.lbl_ocr_error_text, 15);
    sViewsWithIds.put(R.id.img_account_id_icon_area, 16);
    sViewsWithIds.put(R.id.img_account_id_icon, 17);
    sViewsWithIds.put(R.id.lbl_account_id_text, 18);
    sViewsWithIds.put(R.id.ll_account_id_area, 19);
  }

  public TpiPaymentAccountNoConfirmGeneralDtBinding2(View root, DataBindingComponent bindingComponent) {
    // The layout has 20 binding slots; mapBindings walks the tree from root, placing tagged views
    // at their tag index and the views listed in sViewsWithIds at their mapped index.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
  }

  private TpiPaymentAccountNoConfirmGeneralDtBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Views go to the parent in the order its constructor declares, not in slot order; slot 17 is
    // one of the id-mapped views.
    super(bindingComponent, root, (ImageView) bindings[1], (ImageView) bindings[2], (LinearLayout) bindings[0], (ImageView) bindings[9], (ImageView) bindings[17], (TextView) bindings[10], (TextView) bindings[5], (PopupEditText) bindings[6], (PopupEditText) bindings[8], (PopupEditText) bindings[7], (LinearLayout) bindings[4], (LinearLayout) bindings[3]);
    // All bits stay set until invalidateAll below narrows the mask to 0x200, which every guard in
    // executeBindings includes, so the first pass binds everything.
    this.mDirtyFlags = -1L;
    // initialize components
    this.backButton.setTag(null);
    this.prevButton.setTag(null);
    this.rootLayout.setTag(null);
    this.numberLayout.setTag(null);
    this.branchLabel.setTag(null);
    this.messageLabel.setTag(null);
    // mboundView11 is held only by this class, so it is assigned here rather than through the
    // parent.
    this.mboundView11 = (Button) bindings[11];
    this.mboundView11.setTag(null);
    this.firstCodeInput.setTag(null);
    this.secondCodeInput.setTag(null);
    this.thirdCodeInput.setTag(null);
    this.nameLayout.setTag(null);
    this.amountLayout.setTag(null);
    // Binding
    root.setTag(R.id.dataBinding, this);
    // invalidate
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Replaces the flags rather than ORing them: 0x200 alone is enough, because every guard mask
      // in executeBindings contains it.
      this.mDirtyFlags = 0x200L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      // Any bit not yet cleared counts as pending, including one set by a LiveData change since
      // the last pass.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Ids 2 and 4 match the property ids notified in setFragment and setViewModel; any other id
    // returns false, telling the caller the variable does not belong to this layout.
    if (2 == variableId) {
      setFragment((TPIPaymentAccountNoConfirmGeneralDTFragment) variable);
    }
    else if (4 == variableId) {
      setViewModel((TPIPaymentAccountNoConfirmGeneralDTViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setFragment(TPIPaymentAccountNoConfirmGeneralDTFragment Fragment) {
    // The fragment field is inherited; setting it leaves the views unchanged until the scheduled
    // rebind copies it into the click listeners.
    this.fragment = Fragment;
    synchronized(this) {
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(2);
    requestRebind();
  }

  @Override
  public final void setViewModel(TPIPaymentAccountNoConfirmGeneralDTViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // A new view model dirties every LiveData branch, since each guard includes 0x100, so all
      // seven fields are re-read and re-registered.
      mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(4);
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, so cases 0
    // to 6 must stay in step with those calls; other ids are ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsNumberVisible((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelIsAmountVisible((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
      case 2 :
        return onChangeViewModelIsNameVisible((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
      case 3 :
        return onChangeViewModelIsBalanceModeVisible((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
      case 4 :
        return onChangeViewModelIsModeOneVisible((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
      case 5 :
        return onChangeViewModelIsErrorVisible((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
      case 6 :
        return onChangeViewModelIsNextEnabled((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsNumberVisible(androidx.lifecycle.MutableLiveData<Boolean> ViewModelIsNumberVisible, int fieldId) {
    // Only fieldId 0, the whole-value change a LiveData observer reports, sets the bit; returning
    // true makes the base class schedule a rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsAmountVisible(androidx.lifecycle.MutableLiveData<Boolean> ViewModelIsAmountVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        // Bit 0x2 drives only the visibility of amountLayout.
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsNameVisible(androidx.lifecycle.MutableLiveData<Boolean> ViewModelIsNameVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        // Bit 0x4 drives only the visibility of nameLayout.
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsBalanceModeVisible(androidx.lifecycle.MutableLiveData<Boolean> ViewModelIsBalanceModeVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        // Bit 0x8 selects the text of messageLabel.
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsModeOneVisible(androidx.lifecycle.MutableLiveData<Boolean> ViewModelIsModeOneVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        // Bit 0x10 switches the backgrounds of all three code inputs at once.
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsErrorVisible(androidx.lifecycle.MutableLiveData<Boolean> ViewModelIsErrorVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        // Bit 0x20 drives only the visibility of branchLabel.
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsNextEnabled(androidx.lifecycle.MutableLiveData<Boolean> ViewModelIsNextEnabled, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        // Bit 0x40 drives the enabled state of the Next button.
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so a change that arrives while the views are being
    // written sets fresh bits and schedules another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    TPIPaymentAccountNoConfirmGeneralDTFragment fragment = this.fragment;
    TPIPaymentAccountNoConfirmGeneralDTViewModel viewModel = this.viewModel;
    TpiPaymentAccountNoConfirmGeneralDtBinding2.NextClickListener fragmentOnClickViewAndroidViewViewOnClickListenerRef = null;
    TpiPaymentAccountNoConfirmGeneralDtBinding2.BackClickListener fragmentOnClickViewAndroidViewViewOnClickListenerRef1 = null;
    TpiPaymentAccountNoConfirmGeneralDtBinding2.PrevClickListener fragmentOnClickViewAndroidViewViewOnClickListenerRef2 = null;
    // These defaults apply when a branch is skipped; the matching view write below is then skipped
    // too, because it uses the same guard mask.
    int viewModelIsNumberVisibleViewISVISIBLEViewGone = View.VISIBLE;
    int viewModelIsAmountVisibleViewISVISIBLEViewGone = View.VISIBLE;
    int viewModelIsNameVisibleViewISVISIBLEViewGone = View.VISIBLE;
    int viewModelIsErrorVisibleViewISVISIBLEViewGONE = View.VISIBLE;
    java.lang.String viewModelIsBalanceModeVisibleMessageLabelText = null;
    Drawable viewModelIsModeOneVisibleFirstCodeInputBackground = null;
    Drawable viewModelIsModeOneVisibleSecondCodeInputBackground = null;
    Drawable viewModelIsModeOneVisibleThirdCodeInputBackground = null;
    boolean viewModelIsNextEnabled = false;

    // Listeners are rebound on a fragment change or a full invalidation; with a null fragment the
    // refs stay null, so the writes below clear the click listeners.
    if ((dirtyFlags & 0x280L) != 0 && fragment != null) {
        // read fragment::onClickBack
        if (mFragmentOnClickViewAndroidViewViewOnClickListener1 == null) {
            mFragmentOnClickViewAndroidViewViewOnClickListener1 = new BackClickListener();
        }
        fragmentOnClickViewAndroidViewViewOnClickListenerRef1 = mFragmentOnClickViewAndroidViewViewOnClickListener1;
        fragmentOnClickViewAndroidViewViewOnClickListenerRef1.value = fragment;
        // read fragment::onThrottledClick
        if (mFragmentOnClickViewAndroidViewViewOnClickListener2 == null) {
            mFragmentOnClickViewAndroidViewViewOnClickListener2 = new PrevClickListener();
        }
        fragmentOnClickViewAndroidViewViewOnClickListenerRef2 = mFragmentOnClickViewAndroidViewViewOnClickListener2;
        fragmentOnClickViewAndroidViewViewOnClickListenerRef2.value = fragment;
        // next button handler
        if (mFragmentOnClickViewAndroidViewViewOnClickListener == null) {
            mFragmentOnClickViewAndroidViewViewOnClickListener = new NextClickListener();
        }
        fragmentOnClickViewAndroidViewViewOnClickListenerRef = mFragmentOnClickViewAndroidViewViewOnClickListener;
        fragmentOnClickViewAndroidViewViewOnClickListenerRef.value = fragment;
    }
    // 0x37f covers every bit except the fragment bit, so a change of fragment alone skips all view
    // model reads.
    if ((dirtyFlags & 0x37fL) != 0) {

        if ((dirtyFlags & 0x301L) != 0) {
            androidx.lifecycle.MutableLiveData<Boolean> viewModelIsNumberVisible = null;
            if (viewModel != null) {
                // read viewModel.isNumberVisible
                viewModelIsNumberVisible = viewModel.getNumberVisible();
            }
            // Registering slot 0 with the current LiveData, or with null when there is no view
            // model, replaces any earlier observer, so changes to an old view model's data stop
            // dirtying this binding.
            updateLiveDataRegistration(0, viewModelIsNumberVisible);
            // safeUnbox turns a null holder or a null value into false, so numberLayout stays GONE
            // until the value is true; for example, a newly bound view model whose LiveData still
            // holds null hides it.
            boolean isNumberVisible = ViewDataBinding.safeUnbox(viewModelIsNumberVisible != null ? viewModelIsNumberVisible.getValue() : null);
            if((dirtyFlags & 0x301L) != 0) {
                if(isNumberVisible) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            // read viewModel.isNumberVisible ? View.VISIBLE : View.GONE
            viewModelIsNumberVisibleViewISVISIBLEViewGone = isNumberVisible ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x302L) != 0) {
            androidx.lifecycle.MutableLiveData<Boolean> viewModelIsAmountVisible = null;
            if (viewModel != null) {
                // read viewModel.isAmountVisible
                viewModelIsAmountVisible = viewModel.getAmountVisible();
            }
            updateLiveDataRegistration(1, viewModelIsAmountVisible);
            boolean isAmountVisible = ViewDataBinding.safeUnbox(viewModelIsAmountVisible != null ? viewModelIsAmountVisible.getValue() : null);
            if((dirtyFlags & 0x302L) != 0) {
                if(isAmountVisible) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // read viewModel.isAmountVisible ? View.VISIBLE : View.GONE
            viewModelIsAmountVisibleViewISVISIBLEViewGone = isAmountVisible ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x304L) != 0) {
            androidx.lifecycle.MutableLiveData<Boolean> viewModelIsNameVisible = null;
            if (viewModel != null) {
                // read viewModel.isNameVisible
                viewModelIsNameVisible = viewModel.getNameVisible();
            }
            updateLiveDataRegistration(2, viewModelIsNameVisible);
            boolean isNameVisible = ViewDataBinding.safeUnbox(viewModelIsNameVisible != null ? viewModelIsNameVisible.getValue() : null);
            if((dirtyFlags & 0x304L) != 0) {
                if(isNameVisible) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            // read viewModel.isNameVisible ? View.VISIBLE : View.GONE
            viewModelIsNameVisibleViewISVISIBLEViewGone = isNameVisible ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x308L) != 0) {
            androidx.lifecycle.MutableLiveData<Boolean> viewModelIsBalanceModeVisible = null;
            if (viewModel != null) {
                // read viewModel.isBalanceModeVisible
                viewModelIsBalanceModeVisible = viewModel.getSecondCodeVisible();
            }
            updateLiveDataRegistration(3, viewModelIsBalanceModeVisible);
            // True selects the normal confirmation text and false the error text; a null value
            // counts as false, so the error string shows until the value becomes true.
            boolean isBalanceModeVisible = ViewDataBinding.safeUnbox(viewModelIsBalanceModeVisible != null ? viewModelIsBalanceModeVisible.getValue() : null);
            if((dirtyFlags & 0x308L) != 0) {
                if(isBalanceModeVisible) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            // read viewModel.isBalanceModeVisible ? @string/tpi_payment_account_no_confirm_general_dt_text : @string/tpi_payment_account_no_confirm_general_dt_text_error
            viewModelIsBalanceModeVisibleMessageLabelText = isBalanceModeVisible
                    ? messageLabel.getResources().getString(R.string.tpi_payment_account_no_confirm_general_dt_text)
                    : messageLabel.getResources().getString(R.string.tpi_payment_account_no_confirm_general_dt_text_error);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            androidx.lifecycle.MutableLiveData<Boolean> viewModelIsModeOneVisible = null;
            if (viewModel != null) {
                // read viewModel.isModeOneVisible
                viewModelIsModeOneVisible = viewModel.getConfirmEnabled();
            }
            updateLiveDataRegistration(4, viewModelIsModeOneVisible);
            // When true, all three inputs get the red stroke drawable; when false, each gets the
            // default edit-text drawable, loaded separately from that input's own context.
            boolean isModeOneVisible = ViewDataBinding.safeUnbox(viewModelIsModeOneVisible != null ? viewModelIsModeOneVisible.getValue() : null);
            if((dirtyFlags & 0x310L) != 0) {
                if(isModeOneVisible) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x1000000L;
                }
            }
            // read viewModel.isModeOneVisible ? @drawable/bg_layout_stroke_red : @drawable/bg_edit_text_default
            viewModelIsModeOneVisibleFirstCodeInputBackground = isModeOneVisible
                    ? DrawableLoader.getDrawable(firstCodeInput.getContext(), R.drawable.bg_layout_stroke_red)
                    : DrawableLoader.getDrawable(firstCodeInput.getContext(), R.drawable.bg_edit_text_default);
            viewModelIsModeOneVisibleThirdCodeInputBackground = isModeOneVisible
                    ? DrawableLoader.getDrawable(thirdCodeInput.getContext(), R.drawable.bg_layout_stroke_red)
                    : DrawableLoader.getDrawable(thirdCodeInput.getContext(), R.drawable.bg_edit_text_default);
            viewModelIsModeOneVisibleSecondCodeInputBackground = isModeOneVisible
                    ? DrawableLoader.getDrawable(secondCodeInput.getContext(), R.drawable.bg_layout_stroke_red)
                    : DrawableLoader.getDrawable(secondCodeInput.getContext(), R.drawable.bg_edit_text_default);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            androidx.lifecycle.MutableLiveData<Boolean> viewModelIsErrorVisible = null;
            if (viewModel != null) {
                // read viewModel.isErrorVisible
                viewModelIsErrorVisible = viewModel.getBranchVisible();
            }
            updateLiveDataRegistration(5, viewModelIsErrorVisible);
            // True makes branchLabel VISIBLE; NextClickListener sets this value to TRUE when the
            // check digits fail.
            boolean isErrorVisible = ViewDataBinding.safeUnbox(viewModelIsErrorVisible != null ? viewModelIsErrorVisible.getValue() : null);
            if((dirtyFlags & 0x320L) != 0) {
                if(isErrorVisible) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            // read viewModel.isErrorVisible ? View.VISIBLE : View.GONE
            viewModelIsErrorVisibleViewISVISIBLEViewGONE = isErrorVisible ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x340L) != 0) {
            androidx.lifecycle.MutableLiveData<Boolean> viewModelIsNextEnabledData = null;
            if (viewModel != null) {
                // read viewModel.isNextEnabled
                viewModelIsNextEnabledData = viewModel.getErrorVisible();
            }
            updateLiveDataRegistration(6, viewModelIsNextEnabledData);
            // Read through getErrorVisible, the result becomes the enabled state of the Next
            // button, and a null value leaves the button disabled.
            viewModelIsNextEnabled = ViewDataBinding.safeUnbox(viewModelIsNextEnabledData != null ? viewModelIsNextEnabledData.getValue() : null);
        }
    }
    // All view writes come after every value has been computed, each under the same mask as its
    // computation; for example, if only bit 0x20 is dirty, branchLabel's visibility is the only
    // view property written.
    if ((dirtyFlags & 0x280L) != 0) {
        this.backButton.setOnClickListener(fragmentOnClickViewAndroidViewViewOnClickListenerRef1);
        this.prevButton.setOnClickListener(fragmentOnClickViewAndroidViewViewOnClickListenerRef2);
        this.mboundView11.setOnClickListener(fragmentOnClickViewAndroidViewViewOnClickListenerRef);
    }
    if ((dirtyFlags & 0x301L) != 0) {
        this.numberLayout.setVisibility(viewModelIsNumberVisibleViewISVISIBLEViewGone);
    }
    if ((dirtyFlags & 0x320L) != 0) {
        this.branchLabel.setVisibility(viewModelIsErrorVisibleViewISVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x308L) != 0) {
        BindingAdapters.setText(this.messageLabel, viewModelIsBalanceModeVisibleMessageLabelText);
    }
    if ((dirtyFlags & 0x340L) != 0) {
        this.mboundView11.setEnabled(viewModelIsNextEnabled);
    }
    if ((dirtyFlags & 0x310L) != 0) {
        this.firstCodeInput.setBackground(viewModelIsModeOneVisibleFirstCodeInputBackground);
        this.secondCodeInput.setBackground(viewModelIsModeOneVisibleSecondCodeInputBackground);
        this.thirdCodeInput.setBackground(viewModelIsModeOneVisibleThirdCodeInputBackground);
    }
    if ((dirtyFlags & 0x304L) != 0) {
        this.nameLayout.setVisibility(viewModelIsNameVisibleViewISVISIBLEViewGone);
    }
    if ((dirtyFlags & 0x302L) != 0) {
        this.amountLayout.setVisibility(viewModelIsAmountVisibleViewISVISIBLEViewGone);
    }
  }

    /**
     * Forwards clicks to onClickBack of the fragment that executeBindings stored in value, and
     * keeps that reference until the next rebind.
     */
    public static final class BackClickListener implements android.view.View.OnClickListener {
        public TPIPaymentAccountNoConfirmGeneralDTFragment value;
        @Override
        public final void onClick(android.view.View arg0) {
            this.value.onClickBack(arg0);
        }
    }
    /**
     * Bound to prevButton; forwards clicks to the fragment's onThrottledClick.
     */
    public static final class PrevClickListener implements android.view.View.OnClickListener {
        public TPIPaymentAccountNoConfirmGeneralDTFragment value;
        @Override
        public final void onClick(android.view.View arg0) {
            this.value.onThrottledClick(arg0);
        }
    }
    /**
     * Runs the Next-button flow in order: debounce, analytics, input validation, check-digit
     * verification, then routing by the cached read info to navigation or a confirmation dialog.
     */
    public static final class NextClickListener implements android.view.View.OnClickListener {
        public TPIPaymentAccountNoConfirmGeneralDTFragment value;
        @Override
        public final void onClick(android.view.View arg0) {
            TPIPaymentAccountNoConfirmGeneralDTFragment fragment = this.value;
            // ignore taps that follow the last accepted one within 500 ms
            boolean throttled;
            // ClickDebouncer.lastClickTime is a static shared with every other user of the
            // debouncer; for example, after a tap accepted at 1000 ms, a tap at 1300 ms (300 ms
            // later) is dropped, while one at 1500 ms is accepted and becomes the new reference.
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                throttled = false;
            } else {
                throttled = true;
            }
            if (throttled) {
                return;
            }
            // The event is logged after the debounce but before validation, so taps that then fail
            // validation are still counted.
            AnalyticsTracker analyticsHelper = fragment.firebaseAnalyticsHelper;
            analyticsHelper.logEvent("TPIPaymentAccountNoConfirmGeneralDTFragment", "btn_next_click");
            if (!fragment.validateInputs()) {
                return;
            }
            // The first two inputs are joined and formatted into one code; the code's fourth
            // character must equal computeCheckDigit of the code, and computeCheckDigitMod10 of
            // the code must equal the third input's text.
            String[] parts = new String[2];
            parts[0] = fragment.mBinding.popupKanaName.getText().toString();
            parts[1] = fragment.mBinding.popupBranchNumber.getText().toString();
            String code = FormatUtils.padToThirteenDigits(JapaneseTextUtil.concat(parts));
            boolean verified = false;
            if (InvoiceCheckUtil.INSTANCE.computeCheckDigit(code).compareTo(String.valueOf(code.charAt(3))) == 0
                    && InvoiceCheckUtil.INSTANCE.computeCheckDigitMod10(code).compareTo(fragment.mBinding.popupBranchName.getText().toString()) == 0) {
                verified = true;
            } else {
                // These four updates reach the views through this binding: branchLabel becomes
                // visible, all three inputs turn red, numberLayout is hidden and, through
                // getErrorVisible, the Next button is disabled.
                fragment.mViewModel.getBranchVisible().setValue(Boolean.TRUE);
                fragment.mViewModel.getConfirmEnabled().setValue(Boolean.TRUE);
                fragment.mViewModel.getNumberVisible().setValue(Boolean.FALSE);
                fragment.mViewModel.getErrorVisible().setValue(Boolean.FALSE);
            }
            if (!verified) {
                return;
            }
            // The form type, the error flag and the stored symbol all come from the session of the
            // shared AccountInfoCache instance.
            AccountInfoCache cache = AccountInfoCache.instance;
            // Any form type other than the general-form code goes straight to amount confirmation,
            // skipping the symbol checks.
            if (!Objects.equals(cache.session.getReadInfo().getFormType(), AccountType.GENERAL_FORM.getCode())) {
                fragment.navigateToAmountConfirm();
                return;
            }
            ReadInfo readInfo = cache.session.getReadInfo();
            // The typed symbol is the first input's text, compared below with the symbol stored in
            // the read info.
            String symbol = fragment.mBinding.popupKanaName.getText().toString();
            // "00130" and "01300" are the symbols that may need a confirmation dialog
            if (Objects.equals(readInfo.getAccountError(), "1") && (Objects.equals(symbol, "00130") || Objects.equals(symbol, "01300"))) {
                // This dialog is shown whenever the error flag is "1" and the typed symbol is one
                // of the two, whatever the stored symbol is; its callback is
                // PaymentAccountConfirmCallback.
                Popinfo.trackEvent(fragment.getContext(), "regularPaymentManualInputTokyoHiroshimaDialog.display", null);
                String title = fragment.getString(R.string.dialog_title_manual_input_different_info);
                String message = fragment.getString(R.string.msg_rpo_03_01_info_002);
                String positive = fragment.getString(R.string.button_text_ok);
                String negative = fragment.getString(R.string.button_text_cancel);
                PaymentAccountConfirmCallback callback = new PaymentAccountConfirmCallback(fragment);
                UtilDialogFragment dialog = new UtilDialogFragment(title, message, positive, negative, false, null, 0L, callback, 112);
                Class<UtilDialogFragment> dialogClass = UtilDialogFragment.class;
                FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
                androidx.activity.b_2.e(parentFragmentManager, "getParentFragmentManager(...)", dialogClass, dialog,
                        parentFragmentManager);
            } else if ((!Objects.equals(readInfo.getAccountSymbol(), "00130") && !Objects.equals(readInfo.getAccountSymbol(), "01300")
                    || Objects.equals(readInfo.getAccountSymbol(), symbol))
                    && (Objects.equals(readInfo.getAccountSymbol(), "00130") || Objects.equals(readInfo.getAccountSymbol(), "01300")
                    || !Objects.equals(symbol, "00130") && !Objects.equals(symbol, "01300"))) {
                fragment.navigateToAmountConfirm();
            } else {
                // Reached only in the mismatch cases above; the dialog is built as in the first
                // branch, but with different strings and TpiPaymentAccountNoConfirmDialogCallback
                // as the callback.
                Popinfo.trackEvent(fragment.getContext(), "regularPaymentTokyoHiroshimaDialog.display", null);
                String title = fragment.getString(R.string.dialog_title_different_info);
                String message = fragment.getString(R.string.msg_rpo_03_01_info_001);
                String positive = fragment.getString(R.string.button_text_ok);
                String negative = fragment.getString(R.string.button_text_cancel);
                TpiPaymentAccountNoConfirmDialogCallback callback = new TpiPaymentAccountNoConfirmDialogCallback(fragment);
                UtilDialogFragment dialog = new UtilDialogFragment(title, message, positive, negative, false, null, 0L, callback, 112);
                Class<UtilDialogFragment> dialogClass = UtilDialogFragment.class;
                FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
                androidx.activity.b_2.e(parentFragmentManager, "getParentFragmentManager(...)", dialogClass, dialog,
                        parentFragmentManager);
            }
        }
    }
}
