/*
 * Binds a payment-image screen's views to a fragment and a view model: the view model's title and
 * description LiveData fill two text views, and the fragment backs three click listeners. Setters
 * and LiveData callbacks only set bits in dirtyFlags under the object lock and ask for a rebind.
 * executeBindings later takes and clears those bits and refreshes just the views whose inputs
 * changed. The expand and close listeners drop a click that comes within 500 ms of the last
 * accepted one, using a timestamp in ClickDebouncer that both read and write; the expand listener
 * opens a zoom dialog and the close listener pops the back stack.
 */
package app.binding;

import adapters.BindingAdapters;

import android.graphics.Bitmap;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;

import app.analytics.AnalyticsTracker;
import app.dialog2.BaseDialogFragment;
import app.dialog2.NavigationHelper;
import debounce.ClickDebouncer;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.CIGPaymentImageFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.CIGPaymentImageZoomFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.custom.ClipImageLayout;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.CIGPaymentImageViewModel;

public final class CIGPaymentImageBinding extends CigPaymentImageBinding {
  /**
   * Maps layout view ids to slots of the array that mapBindings fills; of these slots, only 9 and
   * 10 are handed to the base constructor.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.header, 6);
    sViewsWithIds.put(R.id.header_title, 7);
    sViewsWithIds.put(R.id.lbl_process_text_area, 8);
    sViewsWithIds.put(R.id.img_payment_icon, 9);
    sViewsWithIds.put(R.id.image_view, 10);
  }

  /**
   * Each listener is created on the first binding pass that has a fragment and then reused, with
   * only its fragment reference replaced on later passes.
   */
  public ExpandImageClickListener expandImageListener;
  public CloseClickListener closeListener;
  public BackClickListener backListener;

  /* flag mapping
      flag 0 (0x1L): viewModel.paymentTitle
      flag 1 (0x2L): viewModel.paymentDescription
      flag 2 (0x4L): fragment
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): all (invalidateAll)
    flag mapping end*/
  public long dirtyFlags = -1L;

  /**
   * Collects the layout's views into an 11-slot array and hands it to the private constructor,
   * which casts each slot to its view type.
   */
  public CIGPaymentImageBinding(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }

  private CIGPaymentImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (ImageView) bindings[1]
        , (Button) bindings[5]
        , (LinearLayout) bindings[0]
        , (ClipImageLayout) bindings[10]
        , (ImageView) bindings[4]
        , (ConstraintLayout) bindings[9]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    // Clears the tags these views carried in the layout once mapBindings has used them to find the
    // views.
    this.captureButton.setTag(null);
    this.previewButton.setTag(null);
    this.buttonGroup.setTag(null);
    this.btnVoiceInput.setTag(null);
    this.lblVoiceInputWarnText.setTag(null);
    this.lblVoiceInputTitleText.setTag(null);
    // Storing the binding on the root under R.id.dataBinding lets it be found again from the view.
    root.setTag(R.id.dataBinding, this);
    // Starts with every view marked stale, so the first executeBindings fills them all.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Sets only the all bit; every mask tested in executeBindings includes 0x10, so this one
        // bit refreshes every view and replaces any narrower pending bits.
        dirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // True while any bit is set, that is, between a change and the next executeBindings.
      if (dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Id 2 routes to setFragment and id 4 to setViewModel; any other id is left unset and reported
    // with false, and a value of the wrong type fails in the cast.
    if (2 == variableId) {
      setFragment((CIGPaymentImageFragment) variable);
    }
    else if (4 == variableId) {
      setViewModel((CIGPaymentImageViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setFragment(CIGPaymentImageFragment Fragment) {
    // The field is written before the flag is set, so the rebind that follows reads the new
    // fragment.
    this.fragment = Fragment;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(2);
    requestRebind();
  }

  @Override
  public final void setViewModel(CIGPaymentImageViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(4);
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids 0 and 1 are the slots that executeBindings registers the title and
    // description LiveData under; any other id is ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelPaymentTitle((MutableLiveData) object, fieldId);
      case 1 :
        return onChangeViewModelPaymentDescription((MutableLiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelPaymentTitle(MutableLiveData ViewModelPaymentTitle, int fieldId) {
    // Only a field id of 0 marks the title dirty; returning true lets the base class schedule the
    // rebind, while false leaves the views as they are.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelPaymentDescription(MutableLiveData ViewModelPaymentDescription, int fieldId) {
    // Same rule as the title handler, for the description bit 0x2.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    // Copies and clears the flags in one locked step, so a change that arrives while views are
    // being updated sets a fresh bit and is bound on the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    CIGPaymentImageFragment fragment = this.fragment;
    CIGPaymentImageViewModel viewModel = this.viewModel;
    // 0x14 is the all bit plus the fragment bit, so listeners are rebuilt after invalidateAll or
    // setFragment but not after a LiveData change.
    long fragmentDirty = dirtyFlags & 0x14L;
    ExpandImageClickListener expandImageClickListener = null;
    CloseClickListener closeClickListener = null;
    BackClickListener backClickListener = null;
    String viewModelPaymentDescriptionGet = null;
    MutableLiveData<String> ViewModelPaymentTitle = null;
    MutableLiveData<String> ViewModelPaymentDescription = null;
    String viewModelPaymentTitleGet = null;

    // If the fragment is null the three listener locals stay null, and the block further down then
    // removes the click listeners from the buttons.
    if (fragmentDirty != 0 && fragment != null) {
        expandImageClickListener = expandImageListener;
        if (expandImageClickListener == null) {
            expandImageClickListener = new ExpandImageClickListener();
            expandImageListener = expandImageClickListener;
        }
        expandImageClickListener.value = fragment;
        closeClickListener = closeListener;
        if (closeClickListener == null) {
            closeClickListener = new CloseClickListener();
            closeListener = closeClickListener;
        }
        closeClickListener.value = fragment;
        backClickListener = backListener;
        if (backClickListener == null) {
            backClickListener = new BackClickListener();
            backListener = backClickListener;
        }
        backClickListener.value = fragment;
    }
    // 0x1b covers all, viewModel, description and title. Example: a description change sets only
    // 0x2; 0x2 & 0x19 is 0 so the title is not reread, while 0x2 & 0x1a is not 0 so the
    // description is read and the warning text updated.
    if ((dirtyFlags & 0x1bL) != 0) {
      if ((dirtyFlags & 0x19L) != 0) {
            if (viewModel != null) {
                // read viewModel.paymentTitle
                ViewModelPaymentTitle = viewModel.getPaymentTitle();
            }
            // Registering even a null LiveData under slot 0 replaces any earlier registration, so
            // a swapped or cleared view model stops feeding this binding.
            updateLiveDataRegistration(0, ViewModelPaymentTitle);
            // A null view model or null LiveData leaves the text value null, and that null is
            // passed on to the text view.
            if (ViewModelPaymentTitle != null) {
                viewModelPaymentTitleGet = ViewModelPaymentTitle.getValue();
            }
      }
      if ((dirtyFlags & 0x1aL) != 0) {
            if (viewModel != null) {
                // read viewModel.paymentDescription
                ViewModelPaymentDescription = viewModel.getPaymentDescription();
            }
            updateLiveDataRegistration(1, ViewModelPaymentDescription);
            if (ViewModelPaymentDescription != null) {
                viewModelPaymentDescriptionGet = ViewModelPaymentDescription.getValue();
            }
      }
    }
    if (fragmentDirty != 0) {
      // The names cross here: captureButton gets the back listener and previewButton gets the close
      // listener.
      this.captureButton.setOnClickListener(backClickListener);
      this.previewButton.setOnClickListener(closeClickListener);
      this.btnVoiceInput.setOnClickListener(expandImageClickListener);
    }
    // Each text view is written only under the same mask that read its value above, so it never
    // receives a stale local.
    if ((dirtyFlags & 0x1aL) != 0) {
      BindingAdapters.setText(this.lblVoiceInputWarnText, viewModelPaymentDescriptionGet);
    }
    if ((dirtyFlags & 0x19L) != 0) {
      BindingAdapters.setText(this.lblVoiceInputTitleText, viewModelPaymentTitleGet);
    }
  }

  public static final class ExpandImageClickListener implements View.OnClickListener {
    public CIGPaymentImageFragment value;

    @Override
    public final void onClick(View view) {
        // value must be set before a click; executeBindings sets it whenever it attaches this
        // listener.
        CIGPaymentImageFragment fragment = value;
        // ignore a click that follows the previous one within 500 ms
        boolean doubleClick;
        // The timestamp is updated only for accepted clicks, so the window counts from the last
        // accepted one. Example: accepted at 1000 ms, a click at 1300 ms is dropped (300 < 500)
        // and one at 1600 ms is accepted (600 >= 500). The timestamp is static and also used by
        // other listeners, so a click on another button opens a new window too.
        if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
            ClickDebouncer.lastClickTime = System.currentTimeMillis();
            doubleClick = false;
        } else {
            doubleClick = true;
        }
        if (!doubleClick) {
            fragment.mFireBaseAnalyticsHelper.logEvent("CIGPaymentImageFragment", "img_expansion_icon_click");
            AnalyticsTracker analyticsHelper = fragment.mFireBaseAnalyticsHelper;
            // String.valueOf turns a null title or description into the text null.
            String paymentTitle = String.valueOf(fragment.mViewModel.getPaymentTitle().getValue());
            String paymentDescription = String.valueOf(fragment.mViewModel.getPaymentDescription().getValue());
            // The LiveData holding the bitmap is passed, not its current value.
            MutableLiveData<Bitmap> paymentImage = fragment.mViewModel.getQrBitmap();
            BaseDialogFragment zoomDialog = new CIGPaymentImageZoomFragment(analyticsHelper, paymentTitle, paymentDescription, paymentImage);
            FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
            // The dialog is shown through the parent fragment's manager under a fixed tag.
            zoomDialog.show(parentFragmentManager, "CIGPaymentImageZoomFragment");
        }
    }
  }

  public static final class CloseClickListener implements View.OnClickListener {
    public CIGPaymentImageFragment value;

    @Override
    public final void onClick(View view) {
        CIGPaymentImageFragment fragment = value;
        // ignore a click that follows the previous one within 500 ms
        boolean doubleClick;
        // Uses the same 500 ms window and shared timestamp as the expand listener.
        if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
            ClickDebouncer.lastClickTime = System.currentTimeMillis();
            doubleClick = false;
        } else {
            doubleClick = true;
        }
        if (!doubleClick) {
            fragment.mFireBaseAnalyticsHelper.logEvent("CIGPaymentImageFragment", "btn_close_click");
            // After logging, the NavigationHelper obtained for this fragment calls
            // popBackStackAll.
            NavigationHelper.Companion.from(fragment).popBackStackAll();
        }
    }
  }

  public static final class BackClickListener implements View.OnClickListener {
    public CIGPaymentImageFragment value;

    @Override
    public final void onClick(View view) {
        // Unlike the other two listeners, back clicks are not debounced and go straight to the
        // fragment.
        value.onBackClick(view);
    }
  }
}
