/*
 * Binds a detail screen's text views, images and buttons to a fragment and a view model using
 * AndroidX data binding. setFragment and setViewModel store a variable, mark its dirty bit and
 * request a rebind. The view model's observable fields and LiveData are registered under local ids
 * 0 to 15, and a change to any of them reaches onFieldChange, which sets the matching bit.
 * executeBindings takes and clears the dirty bits under the lock, reads only the values whose bits
 * are set, then writes them to their views, so one change touches only its own views. The four
 * nested click listeners hold the fragment and forward clicks to it; the From and To listeners
 * share a static 500 ms debounce and either navigate with a parcelable argument or show a guidance
 * dialog.
 */
package app.binding;

import adapters.BindingAdapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;

import compat.ColorResources.DrawableLoader;
import debounce.ClickDebouncer;
import kotlin.jvm.internal.Intrinsics;
import app.dialog2.NavigationHelper;
import constants.ExecutionStatus;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.component.AccountComponentViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.component.HandlingResultConfirmationGuidanceProcessComponentViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.remit.data.TPPPaperlessTransferFromParameter;
import jp.pellazo.jp_bank.dc.bankingapp.remit.data.TPPPaperlessTransferToParameter;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPPPaperlessTransferHistoryDetailFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.custom.ClipZoomImageView;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.TPPPaperlessTransferHistoryDetailViewModel;

/**
 * Concrete binding for the layout; the parent supplies the view fields, the receiptImage view and
 * the fragment and viewModel variables that this class reads and writes.
 */
public final class PaperlessTransferHistoryDetailBinding
    extends TppPaperlessTransferHistoryDetailBinding
{
  /**
   * Maps the resource ids of views that have no binding expressions to their slots in the array
   * built by mapBindings, so the constructor can still reach them by index.
   */
  public static final SparseIntArray viewsWithIds = new SparseIntArray();
  /**
   * The four listener fields cache one instance each; executeBindings creates them lazily on the
   * first pass with a fragment and afterwards only swaps the fragment they point at.
   */
  public BackClickListener backClickListener;
  public ConfirmClickListener confirmClickListener;
  public FromClickListener fromClickListener;
  public ToClickListener toClickListener;
  // Bits 0-15 track the observed view model fields, 0x10000 the fragment, 0x20000 the view model.
  public long dirtyFlags = -1L;
  // The parent's views under this binding's names, in the parent's constructor (and setTag) order.
  private final LinearLayout processingLayout = rootLayout, toButton = firstLayout, fromButton = secondLayout;
  /**
   * Both image views are clickable targets that get the confirm and back listeners in
   * executeBindings.
   */
  private final ImageView confirmButton = topImage, backButton = sideImage;
  /**
   * Each aliased text view is written through BindingAdapters.setText with one LiveData value of
   * the view model; which value goes where is set in executeBindings, not by these names.
   */
  private final TextView senderNoteText = detailText1, errorMessageText = detailText2, transferCurrencyText = detailText3, receivedTimeText = detailText4, recipientNoteText = footerText;
  private final TextView imageVisibleLabel = detailText5, exchangeRateText = detailText6, payerNameText = detailText7, transferNoteText = detailText8, transferFeeText = detailText9;
  private final TextView transferReferenceNumberText = detailText10, payeeBankText = detailText11, receivedDateText = detailText12, transferPurposeText = detailText13;
  
  /**
   * Slots 21 to 41 follow the tagged views in slots 0 to 20, which are found through their binding
   * tags rather than through this table.
   */
  static
  {
    viewsWithIds.put(R.id.full_screen, 21);
    viewsWithIds.put(R.id.header, 22);
    viewsWithIds.put(R.id.lbl_cmn_navi_title, 23);
    viewsWithIds.put(R.id.lbl_authentication_des_text, 24);
    viewsWithIds.put(R.id.img_payment_icon, 25);
    viewsWithIds.put(R.id.lbl_payment_image_text, 26);
    viewsWithIds.put(R.id.img_payment_info_icon, 27);
    viewsWithIds.put(R.id.title_icon, 28);
    viewsWithIds.put(R.id.lbl_payment_info_text, 29);
    viewsWithIds.put(R.id.lbl_payment_ahead_text, 30);
    viewsWithIds.put(R.id.lbl_total_amount_text, 31);
    viewsWithIds.put(R.id.layout_payment_amount_detail_text, 32);
    viewsWithIds.put(R.id.lbl_payment_amount_detaitl_text, 33);
    viewsWithIds.put(R.id.layout_payment_fee_detail_text, 34);
    viewsWithIds.put(R.id.lbl_payment_fee_amount_text, 35);
    viewsWithIds.put(R.id.lbl_client_info_text, 36);
    viewsWithIds.put(R.id.lbl_communication_text, 37);
    viewsWithIds.put(R.id.mortgage_deposit_amount_input_layout, 38);
    viewsWithIds.put(R.id.lbl_payment_ahead_account_id_text, 39);
    viewsWithIds.put(R.id.layout_app_qr, 40);
    viewsWithIds.put(R.id.qr_frame, 41);
  }
  
  public PaperlessTransferHistoryDetailBinding(View paramView, DataBindingComponent paramComponent)
  {
    // 42 is the total slot count, 21 tagged views plus the 21 ids listed in viewsWithIds; a change
    // to the layout must keep this count and the table in step.
    this(paramComponent, paramView, mapBindings(paramComponent, paramView, 42, null, viewsWithIds));
  }
  
  /**
   * Receives the slot array from mapBindings and hands the parent the views it declares, picked by
   * slot index and cast to the types the parent expects.
   */
  private PaperlessTransferHistoryDetailBinding(DataBindingComponent paramComponent, View paramView, Object[] paramArrayOfObject)
  {
    // Slots 21 and 25 come from the id table, not from binding tags, so those two views are
    // located by resource id; every other argument comes from a tagged slot.
    super(paramComponent, paramView, (LinearLayout)paramArrayOfObject[3], (ImageView)paramArrayOfObject[1], (ImageView)paramArrayOfObject[2], (LinearLayout)paramArrayOfObject[10], (LinearLayout)paramArrayOfObject[16], (LinearLayout)paramArrayOfObject[21], (ImageView)paramArrayOfObject[18], (ClipZoomImageView)paramArrayOfObject[25], (TextView)paramArrayOfObject[19], (TextView)paramArrayOfObject[17], (TextView)paramArrayOfObject[12], (TextView)paramArrayOfObject[15], (AppCompatTextView)paramArrayOfObject[20], (TextView)paramArrayOfObject[4], (TextView)paramArrayOfObject[13], (TextView)paramArrayOfObject[5], (TextView)paramArrayOfObject[8], (TextView)paramArrayOfObject[9], (TextView)paramArrayOfObject[11], (TextView)paramArrayOfObject[6], (TextView)paramArrayOfObject[14], (TextView)paramArrayOfObject[7]);
    // Clearing the binding tags marks the views as already processed, so they are not mapped again
    // by a later lookup.
    this.processingLayout.setTag(null);
    this.confirmButton.setTag(null);
    this.backButton.setTag(null);
    this.toButton.setTag(null);
    this.fromButton.setTag(null);
    this.receiptImage.setTag(null);
    this.senderNoteText.setTag(null);
    this.errorMessageText.setTag(null);
    this.transferCurrencyText.setTag(null);
    this.receivedTimeText.setTag(null);
    this.recipientNoteText.setTag(null);
    this.imageVisibleLabel.setTag(null);
    this.exchangeRateText.setTag(null);
    this.payerNameText.setTag(null);
    this.transferNoteText.setTag(null);
    this.transferFeeText.setTag(null);
    this.transferReferenceNumberText.setTag(null);
    this.payeeBankText.setTag(null);
    this.receivedDateText.setTag(null);
    this.transferPurposeText.setTag(null);
    ((FrameLayout)paramArrayOfObject[0]).setTag(null);
    // Storing this binding under the dataBinding tag on the root lets the view be looked up to
    // find its binding.
    paramView.setTag(R.id.dataBinding, this);
    // Replaces the initial all-ones flag value with the single bind-all bit and schedules the
    // first full pass.
    invalidateAll();
  }
  
  /**
   * Stores the fragment, then sets bit 0x10000 so the next pass rebuilds the click listeners;
   * notifyPropertyChanged(2) uses the same id that setVariable maps to the fragment.
   */
  @Override
  public final void setFragment(TPPPaperlessTransferHistoryDetailFragment paramTPPPaperlessTransferHistoryDetailFragment)
  {
    this.fragment = paramTPPPaperlessTransferHistoryDetailFragment;
    synchronized (this)
    {
      // The flag update is locked because executeBindings reads and clears the same field under
      // the same monitor.
      this.dirtyFlags |= 0x10000L;
    }
    notifyPropertyChanged(2);
    requestRebind();
  }
  
  /**
   * Stores the view model and sets bit 0x20000, which is part of every view model mask, so the
   * next pass re-reads and re-registers all sixteen observed fields; id 4 matches setVariable.
   */
  @Override
  public final void setViewModel(TPPPaperlessTransferHistoryDetailViewModel paramTPPPaperlessTransferHistoryDetailViewModel)
  {
    this.viewModel = paramTPPPaperlessTransferHistoryDetailViewModel;
    synchronized (this)
    {
      this.dirtyFlags |= 0x20000L;
    }
    notifyPropertyChanged(4);
    requestRebind();
  }
  
  @Override
  public final void executeBindings()
  {
    // l1 is a snapshot of the dirty bits; bits set by setters or observers while this pass runs
    // land in the cleared field and trigger another pass instead of being lost.
    long l1;
    synchronized (this)
    {
      l1 = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    TPPPaperlessTransferHistoryDetailFragment localTPPPaperlessTransferHistoryDetailFragment = this.fragment;
    TPPPaperlessTransferHistoryDetailViewModel localTPPPaperlessTransferHistoryDetailViewModel = this.viewModel;
    BackClickListener fragmentOnClickBackAndroid_ViewView_t = null;
    ConfirmClickListener fragmentOnThrottledClickAndroid_ViewView_t = null;
    FromClickListener fragmentOnClickFromAndroid_ViewView_t = null;
    ToClickListener fragmentOnClickToAndroid_ViewView_t = null;
    // 0x50000 is the fragment bit 0x10000 plus the bind-all bit 0x40000. When the fragment is
    // null, the four locals stay null and the listeners are removed further down.
    if ((l1 & 0x50000L) != 0L && localTPPPaperlessTransferHistoryDetailFragment != null)
    {
      fragmentOnClickBackAndroid_ViewView_t = this.backClickListener;
      if (fragmentOnClickBackAndroid_ViewView_t == null)
      {
        fragmentOnClickBackAndroid_ViewView_t = new BackClickListener();
        this.backClickListener = fragmentOnClickBackAndroid_ViewView_t;
      }
      // Reassigning the fragment on the cached listener lets a new fragment take effect without
      // allocating a new listener.
      fragmentOnClickBackAndroid_ViewView_t.fragment = localTPPPaperlessTransferHistoryDetailFragment;
      fragmentOnThrottledClickAndroid_ViewView_t = this.confirmClickListener;
      if (fragmentOnThrottledClickAndroid_ViewView_t == null)
      {
        fragmentOnThrottledClickAndroid_ViewView_t = new ConfirmClickListener();
        this.confirmClickListener = fragmentOnThrottledClickAndroid_ViewView_t;
      }
      fragmentOnThrottledClickAndroid_ViewView_t.fragment = localTPPPaperlessTransferHistoryDetailFragment;
      fragmentOnClickFromAndroid_ViewView_t = this.fromClickListener;
      if (fragmentOnClickFromAndroid_ViewView_t == null)
      {
        fragmentOnClickFromAndroid_ViewView_t = new FromClickListener();
        this.fromClickListener = fragmentOnClickFromAndroid_ViewView_t;
      }
      fragmentOnClickFromAndroid_ViewView_t.fragment = localTPPPaperlessTransferHistoryDetailFragment;
      fragmentOnClickToAndroid_ViewView_t = this.toClickListener;
      if (fragmentOnClickToAndroid_ViewView_t == null)
      {
        fragmentOnClickToAndroid_ViewView_t = new ToClickListener();
        this.toClickListener = fragmentOnClickToAndroid_ViewView_t;
      }
      fragmentOnClickToAndroid_ViewView_t.fragment = localTPPPaperlessTransferHistoryDetailFragment;
    }
    Drawable receiptDrawable = null;
    String recipientNote = null;
    String transferCurrency = null;
    String transferPurpose = null;
    String payerName = null;
    String transferNote = null;
    int imageVisibility = View.VISIBLE;
    String transferFee = null;
    String payeeBank = null;
    String receivedTime = null;
    String receivedDate = null;
    String transferReferenceNumber = null;
    String errorMessage = null;
    String senderNote = null;
    int processingVisibility = View.VISIBLE;
    String exchangeRate = null;
    // 0x6FFFF covers all sixteen field bits, the view model bit and the bind-all bit, so a change
    // to the fragment alone skips every view model read below.
    if ((0x6FFFFL & l1) != 0L)
    {
      // Each block below follows one pattern: mask = bind-all bit 0x40000 | view model bit 0x20000
      // | the field bit 1 << id, and that same id is passed to the registration call and returned
      // by onFieldChange.
      if ((0x60001L & l1) != 0L)
      {
        ObservableField<Boolean> isProcessingField = null;
        if (localTPPPaperlessTransferHistoryDetailViewModel != null) {
          isProcessingField = localTPPPaperlessTransferHistoryDetailViewModel.isProcessing();
        }
        // Registering under id 0 attaches an observer to this field, and passing null clears the
        // observer for that id, so replacing the view model moves the observer to the new object.
        updateRegistration(0, isProcessingField);
        // safeUnbox turns a null Boolean into false.
        boolean bool2 = ViewDataBinding.safeUnbox(isProcessingField != null ? isProcessingField.get() : null);
        if ((0x60001L & l1) != 0L)
        {
          if (bool2) {
            l1 |= 0x400000L;
          } else {
            l1 |= 0x200000L;
          }
        }
        // A missing view model or field unboxes to false and
        // hides the layout.
        if (bool2) {
          processingVisibility = View.VISIBLE;
        } else {
          processingVisibility = View.GONE;
        }
      }
      if ((0x60002L & l1) != 0L)
      {
        LiveData<String> payerNameLiveData = null;
        if (localTPPPaperlessTransferHistoryDetailViewModel != null) {
          payerNameLiveData = localTPPPaperlessTransferHistoryDetailViewModel.getPayerName();
        }
        // With a null view model the LiveData is null, payerName stays null and the text view is
        // set with null.
        updateLiveDataRegistration(1, payerNameLiveData);
        if (payerNameLiveData != null) {
          payerName = payerNameLiveData.getValue();
        }
      }
      if ((0x60004L & l1) != 0L)
      {
        LiveData<String> transferNoteLiveData = null;
        if (localTPPPaperlessTransferHistoryDetailViewModel != null) {
          transferNoteLiveData = localTPPPaperlessTransferHistoryDetailViewModel.getTransferNote();
        }
        updateLiveDataRegistration(2, transferNoteLiveData);
        if (transferNoteLiveData != null) {
          transferNote = transferNoteLiveData.getValue();
        }
      }
      if ((0x60008L & l1) != 0L)
      {
        LiveData<Integer> errorCodeLiveData = null;
        if (localTPPPaperlessTransferHistoryDetailViewModel != null) {
          errorCodeLiveData = localTPPPaperlessTransferHistoryDetailViewModel.getErrorCode();
        }
        // Id 3 maps to bit 0x8, so a new error code redraws only the receipt image.
        updateLiveDataRegistration(3, errorCodeLiveData);
        int i;
        // A null view model, a null LiveData or a null value all unbox to 0 and so count as error
        // code 0.
        if (ViewDataBinding.safeUnbox(errorCodeLiveData != null ? errorCodeLiveData.getValue() : null) == 0) {
          i = 1;
        } else {
          i = 0;
        }
        if ((0x60008L & l1) != 0L)
        {
          if (i != 0) {
            l1 |= 0x1000000L;
          } else {
            l1 |= 0x800000L;
          }
        }
        // Example: code 0, or no value at all, loads the first of the two drawables; code 5 loads
        // the second. The choice depends only on whether the code is zero.
        receiptDrawable = DrawableLoader.load(this.receiptImage.getContext(), 
                i != 0 ? 2131231343 : 2131231456);
      }
      if ((0x60010L & l1) != 0L)
      {
        LiveData<String> exchangeRateLiveData = null;
        if (localTPPPaperlessTransferHistoryDetailViewModel != null) {
          exchangeRateLiveData = localTPPPaperlessTransferHistoryDetailViewModel.getExchangeRate();
        }
        updateLiveDataRegistration(4, exchangeRateLiveData);
        if (exchangeRateLiveData != null) {
          exchangeRate = exchangeRateLiveData.getValue();
        }
      }
      if ((0x60020L & l1) != 0L)
      {
        LiveData<String> receivedDateLiveData = null;
        if (localTPPPaperlessTransferHistoryDetailViewModel != null) {
          receivedDateLiveData = localTPPPaperlessTransferHistoryDetailViewModel.getReceivedDate();
        }
        updateLiveDataRegistration(5, receivedDateLiveData);
        if (receivedDateLiveData != null) {
          receivedDate = receivedDateLiveData.getValue();
        }
      }
      if ((0x60040L & l1) != 0L)
      {
        LiveData<String> transferPurposeLiveData = null;
        if (localTPPPaperlessTransferHistoryDetailViewModel != null) {
          transferPurposeLiveData = localTPPPaperlessTransferHistoryDetailViewModel.getTransferPurpose();
        }
        updateLiveDataRegistration(6, transferPurposeLiveData);
        if (transferPurposeLiveData != null) {
          transferPurpose = transferPurposeLiveData.getValue();
        }
      }
      if ((0x60080L & l1) != 0L)
      {
        LiveData<String> transferFeeLiveData = null;
        if (localTPPPaperlessTransferHistoryDetailViewModel != null) {
          transferFeeLiveData = localTPPPaperlessTransferHistoryDetailViewModel.getTransferFee();
        }
        updateLiveDataRegistration(7, transferFeeLiveData);
        if (transferFeeLiveData != null) {
          transferFee = transferFeeLiveData.getValue();
        }
      }
      if ((0x60100L & l1) != 0L)
      {
        LiveData<String> recipientNoteLiveData = null;
        if (localTPPPaperlessTransferHistoryDetailViewModel != null) {
          recipientNoteLiveData = localTPPPaperlessTransferHistoryDetailViewModel.getRecipientNote();
        }
        updateLiveDataRegistration(8, recipientNoteLiveData);
        if (recipientNoteLiveData != null) {
          recipientNote = recipientNoteLiveData.getValue();
        }
      }
      // Same visibility pattern as the processing flag, under id 9 and bit 0x200; the result sets
      // the visibility of imageVisibleLabel, not of receiptImage.
      if ((0x60200L & l1) != 0L)
      {
        ObservableField<Boolean> isImageVisibleField = null;
        if (localTPPPaperlessTransferHistoryDetailViewModel != null) {
          isImageVisibleField = localTPPPaperlessTransferHistoryDetailViewModel.isImageVisible();
        }
        updateRegistration(9, isImageVisibleField);
        boolean bool8 = ViewDataBinding.safeUnbox(isImageVisibleField != null ? isImageVisibleField.get() : null);
        if ((0x60200L & l1) != 0L)
        {
          if (bool8) {
            l1 |= 0x100000L;
          } else {
            l1 |= 0x80000L;
          }
        }
        if (bool8) {
          imageVisibility = View.VISIBLE;
        } else {
          imageVisibility = View.GONE;
        }
      }
      if ((0x60400L & l1) != 0L)
      {
        LiveData<String> payeeBankLiveData = null;
        if (localTPPPaperlessTransferHistoryDetailViewModel != null) {
          payeeBankLiveData = localTPPPaperlessTransferHistoryDetailViewModel.getPayeeBank();
        }
        updateLiveDataRegistration(10, payeeBankLiveData);
        if (payeeBankLiveData != null) {
          payeeBank = payeeBankLiveData.getValue();
        }
      }
      if ((0x60800L & l1) != 0L)
      {
        LiveData<String> receivedTimeLiveData = null;
        if (localTPPPaperlessTransferHistoryDetailViewModel != null) {
          receivedTimeLiveData = localTPPPaperlessTransferHistoryDetailViewModel.getReceivedTime();
        }
        updateLiveDataRegistration(11, receivedTimeLiveData);
        if (receivedTimeLiveData != null) {
          receivedTime = receivedTimeLiveData.getValue();
        }
      }
      // From id 12 upward the field bit sits in the fourth hex digit, so the masks read 0x61000,
      // 0x62000, 0x64000 and 0x68000; they still include the view model and bind-all bits.
      if ((0x61000L & l1) != 0L)
      {
        LiveData<String> transferReferenceNumberLiveData = null;
        if (localTPPPaperlessTransferHistoryDetailViewModel != null) {
          transferReferenceNumberLiveData = localTPPPaperlessTransferHistoryDetailViewModel.getTransferReference();
        }
        updateLiveDataRegistration(12, transferReferenceNumberLiveData);
        if (transferReferenceNumberLiveData != null) {
          transferReferenceNumber = transferReferenceNumberLiveData.getValue();
        }
      }
      if ((0x62000L & l1) != 0L)
      {
        LiveData<String> errorMessageLiveData = null;
        if (localTPPPaperlessTransferHistoryDetailViewModel != null) {
          errorMessageLiveData = localTPPPaperlessTransferHistoryDetailViewModel.getErrorMessage();
        }
        updateLiveDataRegistration(13, errorMessageLiveData);
        if (errorMessageLiveData != null) {
          errorMessage = errorMessageLiveData.getValue();
        }
      }
      // Example: a new sender note LiveData value makes onFieldChange(14, …) set 0x4000; the next
      // pass matches 0x64000 here and again below, and only senderNoteText is rewritten.
      if ((0x64000L & l1) != 0L)
      {
        LiveData<String> senderNoteLiveData = null;
        if (localTPPPaperlessTransferHistoryDetailViewModel != null) {
          senderNoteLiveData = localTPPPaperlessTransferHistoryDetailViewModel.getSenderNote();
        }
        updateLiveDataRegistration(14, senderNoteLiveData);
        if (senderNoteLiveData != null) {
          senderNote = senderNoteLiveData.getValue();
        }
      }
      if ((0x68000L & l1) != 0L)
      {
        LiveData<String> transferCurrencyLiveData = null;
        if (localTPPPaperlessTransferHistoryDetailViewModel != null) {
          transferCurrencyLiveData = localTPPPaperlessTransferHistoryDetailViewModel.getTransferCurrency();
        }
        updateLiveDataRegistration(15, transferCurrencyLiveData);
        if (transferCurrencyLiveData != null) {
          transferCurrency = transferCurrencyLiveData.getValue();
        }
      }
    }
    // All view writes happen after all reads, each guarded by the same mask as its read, so a view
    // is written only when its own value was recomputed in this pass.
    if ((0x60001L & l1) != 0L) {
      this.processingLayout.setVisibility(processingVisibility);
    }
    // Setting a null listener removes click handling, which happens when the pass runs with no
    // fragment.
    if ((l1 & 0x50000L) != 0L)
    {
      this.confirmButton.setOnClickListener(fragmentOnThrottledClickAndroid_ViewView_t);
      this.backButton.setOnClickListener(fragmentOnClickBackAndroid_ViewView_t);
      this.toButton.setOnClickListener(fragmentOnClickToAndroid_ViewView_t);
      this.fromButton.setOnClickListener(fragmentOnClickFromAndroid_ViewView_t);
    }
    // Writes the drawable chosen above; the visibility of receiptImage is not bound anywhere in
    // this class.
    if ((0x60008L & l1) != 0L) {
      this.receiptImage.setImageDrawable(receiptDrawable);
    }
    if ((0x64000L & l1) != 0L) {
      BindingAdapters.setText(this.senderNoteText, senderNote);
    }
    if ((0x62000L & l1) != 0L) {
      BindingAdapters.setText(this.errorMessageText, errorMessage);
    }
    if ((0x68000L & l1) != 0L) {
      BindingAdapters.setText(this.transferCurrencyText, transferCurrency);
    }
    if ((0x60800L & l1) != 0L) {
      BindingAdapters.setText(this.receivedTimeText, receivedTime);
    }
    if ((0x60100L & l1) != 0L) {
      BindingAdapters.setText(this.recipientNoteText, recipientNote);
    }
    // imageVisibleLabel becomes GONE when the flag is false or missing, and VISIBLE otherwise.
    if ((0x60200L & l1) != 0L) {
      this.imageVisibleLabel.setVisibility(imageVisibility);
    }
    if ((0x60010L & l1) != 0L) {
      BindingAdapters.setText(this.exchangeRateText, exchangeRate);
    }
    if ((0x60002L & l1) != 0L) {
      BindingAdapters.setText(this.payerNameText, payerName);
    }
    if ((0x60004L & l1) != 0L) {
      BindingAdapters.setText(this.transferNoteText, transferNote);
    }
    if ((0x60080L & l1) != 0L) {
      BindingAdapters.setText(this.transferFeeText, transferFee);
    }
    if ((0x61000L & l1) != 0L) {
      BindingAdapters.setText(this.transferReferenceNumberText, transferReferenceNumber);
    }
    if ((0x60400L & l1) != 0L) {
      BindingAdapters.setText(this.payeeBankText, payeeBank);
    }
    if ((0x60020L & l1) != 0L) {
      BindingAdapters.setText(this.receivedDateText, receivedDate);
    }
    if ((l1 & 0x60040L) != 0L) {
      BindingAdapters.setText(this.transferPurposeText, transferPurpose);
    }
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    // Any set bit, including the initial -1 before the constructor resets it, counts as a pending
    // binding.
    synchronized (this)
    {
      if (this.dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      // 262144 is 0x40000, the bind-all bit contained in every mask in executeBindings, so the
      // next pass reads, registers and writes everything.
      this.dirtyFlags = 262144L;
    }
    // requestRebind schedules executeBindings rather than running it here, so several
    // invalidations before a frame collapse into one pass.
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    long flag;
    switch (localFieldId)
    {
    case 0: 
      flag = 0x1L;
      break;
    case 1: 
      flag = 0x2L;
      break;
    case 2: 
      flag = 0x4L;
      break;
    case 3: 
      flag = 0x8L;
      break;
    case 4: 
      flag = 0x10L;
      break;
    case 5: 
      flag = 0x20L;
      break;
    case 6: 
      flag = 0x40L;
      break;
    case 7: 
      flag = 0x80L;
      break;
    case 8: 
      flag = 0x100L;
      break;
    case 9: 
      flag = 0x200L;
      break;
    case 10: 
      flag = 0x400L;
      break;
    case 11: 
      flag = 0x800L;
      break;
    case 12: 
      flag = 0x1000L;
      break;
    case 13: 
      flag = 0x2000L;
      break;
    case 14: 
      flag = 0x4000L;
      break;
    case 15: 
      flag = 0x8000L;
      break;
    default: 
      // An id outside 0 to 15 marks nothing and reports no change.
      return false;
    }
    // Only a change of the whole observed object marks it dirty.
    if (fieldId != 0) {
      return false;
    }
    synchronized (this)
    {
      // Only the bit is set here; the actual rebind is scheduled by the caller after this method
      // returns true.
      this.dirtyFlags |= flag;
    }
    return true;
  }
  
  @Override
  public final boolean setVariable(int paramInt, Object paramObject)
  {
    if (2 == paramInt)
    {
      // The cast throws ClassCastException if an object of another type is passed for id 2; the
      // same holds for id 4 below.
      setFragment((TPPPaperlessTransferHistoryDetailFragment)paramObject);
    }
    else
    {
      if (4 != paramInt) {
        return false;
      }
      setViewModel((TPPPaperlessTransferHistoryDetailViewModel)paramObject);
    }
    return true;
  }
  
  /**
   * Forwards clicks to the fragment's back handler; the fragment is set by executeBindings before
   * the listener is attached to a view.
   */
  public static final class BackClickListener
    implements View.OnClickListener
  {
    /**
     * Never null once attached, because executeBindings attaches the listener only while the
     * fragment is non-null.
     */
    protected TPPPaperlessTransferHistoryDetailFragment fragment;

    public TPPPaperlessTransferHistoryDetailFragment getFragment() {
        return fragment;
    }
    
    @Override
    public final void onClick(View paramView)
    {
      this.fragment.onClickBack(paramView);
    }
  }
  
  /**
   * Attached to confirmButton and forwards clicks to the fragment's throttled click handler, with
   * no debounce of its own.
   */
  public static final class ConfirmClickListener
    implements View.OnClickListener
  {
    protected TPPPaperlessTransferHistoryDetailFragment fragment;

    public TPPPaperlessTransferHistoryDetailFragment getFragment() {
        return fragment;
    }
    
    @Override
    public final void onClick(View paramView)
    {
      this.fragment.onThrottledClick(paramView);
    }
  }
  
  /**
   * Handles clicks on fromButton: it debounces, logs an analytics event, then navigates to the
   * From change screen or shows a guidance dialog, depending on a stored executed flag.
   */
  public static final class FromClickListener
    implements View.OnClickListener
  {
    protected TPPPaperlessTransferHistoryDetailFragment fragment;

    public TPPPaperlessTransferHistoryDetailFragment getFragment() {
        return fragment;
    }
    
    @Override
    public final void onClick(View paramView)
    {
      TPPPaperlessTransferHistoryDetailFragment localTPPPaperlessTransferHistoryDetailFragment = this.fragment;
      // Ignores clicks within 500 ms of the last accepted one.
      boolean bool;
      // lastClickTime is a static shared with the To listener and any other user of
      // ClickDebouncer. Example: a click accepted at 1000 ms blocks a click at 1300 (300 < 500) on
      // either button, while a click at 1600 passes; rejected clicks leave lastClickTime
      // unchanged.
      if (System.currentTimeMillis() - ClickDebouncer.lastClickTime < 500L) {
        bool = true;
      } else {
        bool = false;
      }
      if (bool) {
        return;
      }
      // The timestamp is updated before any navigation, so a second tap during a slow transition
      // is still rejected.
      ClickDebouncer.lastClickTime = System.currentTimeMillis();
      localTPPPaperlessTransferHistoryDetailFragment.getAnalyticsHelper().logEvent("TPPPaperlessTransferHistoryDetailFragment", "btn_from_click");
      // Navigation happens only while the stored flag equals the Not_Executed code; any other
      // value takes the guidance branch below.
      if (localTPPPaperlessTransferHistoryDetailFragment.getPrefManager().getExecutedFlag() == ExecutionStatus.Not_Executed.getCode())
      {
        Bundle localBundle = new Bundle();
        // Copies ten view model values into the parameter's fields; each checkNotNull throws
        // NullPointerException if that LiveData holds no value, which stops the click before any
        // navigation.
        TPPPaperlessTransferFromParameter paramTppPaperlessTransferFromParameter = new TPPPaperlessTransferFromParameter();
        String paymentDate = (String)localTPPPaperlessTransferHistoryDetailFragment.getViewModel().getPaymentDate().getValue();
        Intrinsics.checkNotNull(paymentDate);
        paramTppPaperlessTransferFromParameter.bankCode = paymentDate;
        String paymentAmount = (String)localTPPPaperlessTransferHistoryDetailFragment.getViewModel().getPaymentAmount().getValue();
        Intrinsics.checkNotNull(paymentAmount);
        paramTppPaperlessTransferFromParameter.branchCode = paymentAmount;
        String paymentStatus = (String)localTPPPaperlessTransferHistoryDetailFragment.getViewModel().getPaymentStatus().getValue();
        Intrinsics.checkNotNull(paymentStatus);
        paramTppPaperlessTransferFromParameter.accountType = paymentStatus;
        String payeeBank = (String)localTPPPaperlessTransferHistoryDetailFragment.getViewModel().getPayeeBank().getValue();
        Intrinsics.checkNotNull(payeeBank);
        paramTppPaperlessTransferFromParameter.accountNumber = payeeBank;
        String payeeBranch = (String)localTPPPaperlessTransferHistoryDetailFragment.getViewModel().getPayeeBranch().getValue();
        Intrinsics.checkNotNull(payeeBranch);
        paramTppPaperlessTransferFromParameter.postalCode = payeeBranch;
        String payeeName = (String)localTPPPaperlessTransferHistoryDetailFragment.getViewModel().getPayeeName().getValue();
        Intrinsics.checkNotNull(payeeName);
        paramTppPaperlessTransferFromParameter.accountNumberDigits = payeeName;
        String transferCurrency = (String)localTPPPaperlessTransferHistoryDetailFragment.getViewModel().getTransferCurrency().getValue();
        Intrinsics.checkNotNull(transferCurrency);
        paramTppPaperlessTransferFromParameter.address = transferCurrency;
        String exchangeRate = (String)localTPPPaperlessTransferHistoryDetailFragment.getViewModel().getExchangeRate().getValue();
        Intrinsics.checkNotNull(exchangeRate);
        paramTppPaperlessTransferFromParameter.name = exchangeRate;
        String receivedDate = (String)localTPPPaperlessTransferHistoryDetailFragment.getViewModel().getReceivedDate().getValue();
        Intrinsics.checkNotNull(receivedDate);
        paramTppPaperlessTransferFromParameter.phone = receivedDate;
        String receivedTime = (String)localTPPPaperlessTransferHistoryDetailFragment.getViewModel().getReceivedTime().getValue();
        Intrinsics.checkNotNull(receivedTime);
        paramTppPaperlessTransferFromParameter.memo = receivedTime;
        // The parameter travels in the Bundle under the key NaviParameter, which the destination
        // screen must read with the same key.
        localBundle.putParcelable("NaviParameter", paramTppPaperlessTransferFromParameter);
        NavigationHelper.PendingNavigator.forFragment(localTPPPaperlessTransferHistoryDetailFragment).navigateWithArgs(R.id.action_tppPaperlessTransferHistoryDetailFragment_to_tppPaperlessTransferFromChangeFragment, localBundle);
      }
      else
      {
        // The guidance branch needs the fragment's account component; if that property was never
        // set, the code throws UninitializedPropertyAccessException naming mAccountComponent
        // instead of showing the dialog.
        HandlingResultConfirmationGuidanceProcessComponentViewModel localComponentViewModel = localTPPPaperlessTransferHistoryDetailFragment.getHandlingResultComponent();
        Context localContext = localTPPPaperlessTransferHistoryDetailFragment.requireContext();
        FragmentManager localFragmentManager = localTPPPaperlessTransferHistoryDetailFragment.getChildFragmentManager();
        AccountComponentViewModel localAccountComponentViewModel = localTPPPaperlessTransferHistoryDetailFragment.accountComponent;
        if (localAccountComponentViewModel != null)
        {
          localComponentViewModel.showGuidance(localContext, localFragmentManager, localAccountComponentViewModel);
        }
        else
        {
          Intrinsics.throwUninitializedPropertyAccessException("mAccountComponent");
          // The throw is never reached because the preceding call always throws; it only lets this
          // branch end without a value.
          throw null;
        }
      }
    }
  }
  
  /**
   * Handles clicks on toButton with the same debounce, logging and flag check as the From
   * listener, but it builds a To parameter and navigates to the To change screen.
   */
  public static final class ToClickListener
    implements View.OnClickListener
  {
    protected TPPPaperlessTransferHistoryDetailFragment fragment;

    public TPPPaperlessTransferHistoryDetailFragment getFragment() {
        return fragment;
    }
    
    @Override
    public final void onClick(View paramView)
    {
      TPPPaperlessTransferHistoryDetailFragment localTPPPaperlessTransferHistoryDetailFragment = this.fragment;
      // Ignores clicks within 500 ms of the last accepted one.
      boolean bool;
      // Shares the static lastClickTime with the From listener, so a From click accepted less than
      // 500 ms earlier also blocks this one.
      if (System.currentTimeMillis() - ClickDebouncer.lastClickTime < 500L) {
        bool = true;
      } else {
        bool = false;
      }
      if (bool) {
        return;
      }
      ClickDebouncer.lastClickTime = System.currentTimeMillis();
      localTPPPaperlessTransferHistoryDetailFragment.getAnalyticsHelper().logEvent("TPPPaperlessTransferHistoryDetailFragment", "btn_to_click");
      if (localTPPPaperlessTransferHistoryDetailFragment.getPrefManager().getExecutedFlag() == ExecutionStatus.Not_Executed.getCode())
      {
        Bundle localBundle = new Bundle();
        // Five string values are copied with checkNotNull, so any null one throws before
        // navigation.
        TPPPaperlessTransferToParameter paramTppPaperlessTransferToParameter = new TPPPaperlessTransferToParameter();
        String paymentDate = (String)localTPPPaperlessTransferHistoryDetailFragment.getViewModel().getPaymentDate().getValue();
        Intrinsics.checkNotNull(paymentDate);
        paramTppPaperlessTransferToParameter.accountSymbol = paymentDate;
        String paymentAmount = (String)localTPPPaperlessTransferHistoryDetailFragment.getViewModel().getPaymentAmount().getValue();
        Intrinsics.checkNotNull(paymentAmount);
        paramTppPaperlessTransferToParameter.accountCode = paymentAmount;
        String paymentStatus = (String)localTPPPaperlessTransferHistoryDetailFragment.getViewModel().getPaymentStatus().getValue();
        Intrinsics.checkNotNull(paymentStatus);
        paramTppPaperlessTransferToParameter.accountNumber = paymentStatus;
        String payeeBank = (String)localTPPPaperlessTransferHistoryDetailFragment.getViewModel().getPayeeBank().getValue();
        Intrinsics.checkNotNull(payeeBank);
        paramTppPaperlessTransferToParameter.accountName = payeeBank;
        String payeeName = (String)localTPPPaperlessTransferHistoryDetailFragment.getViewModel().getPayeeName().getValue();
        Intrinsics.checkNotNull(payeeName);
        paramTppPaperlessTransferToParameter.amount = payeeName;
        Boolean toChangeFlag = localTPPPaperlessTransferHistoryDetailFragment.getViewModel().isDetailVisible().get();
        // Unlike the strings, a missing Boolean is tolerated and turns into false.
        paramTppPaperlessTransferToParameter.isSaved = toChangeFlag != null ? toChangeFlag.booleanValue() : false;
        localBundle.putParcelable("NaviParameter", paramTppPaperlessTransferToParameter);
        NavigationHelper.PendingNavigator.forFragment(localTPPPaperlessTransferHistoryDetailFragment).navigateWithArgs(R.id.action_tppPaperlessTransferHistoryDetailFragment_to_tppPaperlessTransferToChangeFragment, localBundle);
      }
      else
      {
        // Same guidance fallback as the From listener, including the exception when the account
        // component was never initialized.
        HandlingResultConfirmationGuidanceProcessComponentViewModel localComponentViewModel = localTPPPaperlessTransferHistoryDetailFragment.getHandlingResultComponent();
        Context localContext = localTPPPaperlessTransferHistoryDetailFragment.requireContext();
        FragmentManager localFragmentManager = localTPPPaperlessTransferHistoryDetailFragment.getChildFragmentManager();
        AccountComponentViewModel localAccountComponentViewModel = localTPPPaperlessTransferHistoryDetailFragment.accountComponent;
        if (localAccountComponentViewModel != null)
        {
          localComponentViewModel.showGuidance(localContext, localFragmentManager, localAccountComponentViewModel);
        }
        else
        {
          Intrinsics.throwUninitializedPropertyAccessException("mAccountComponent");
          throw null;
        }
      }
    }
  }
}
