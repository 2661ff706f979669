/*
 * Binds the account detail screen by connecting a fragment and a view model to a back icon, a
 * delete button, an image and two text views. Setters and LiveData change callbacks only set bits
 * in dirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and refreshes only the views whose mask matches. Bits 0x1, 0x2 and 0x4 mark the title, icon
 * and subtitle LiveData, 0x8 the fragment, 0x10 the view model and 0x20 a full refresh. The delete
 * listener debounces clicks, logs an analytics event and opens a confirmation dialog.
 */
package app.databinding;

import adapters.BindingAdapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;

import app.analytics.AnalyticsTracker;
import app.setting.callback.AccountDetailDialogListener2;
import compat.ColorResources;
import debounce.ClickDebouncer;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.AccountDetailFragment;
import jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel.AccountDetailViewModel;
import ui.UtilDialogFragment;

public final class AccountDetailBindingImpl extends AccountDetailBinding {
  /**
   * Maps view ids that have no binding expression to slots 6 to 10 of the 11-slot array that
   * mapBindings fills; the constructor reads only slots 0 to 5.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Created on first need and then reused; each rewiring in executeBindings only repoints its
   * value to the current fragment.
   */
  public BackClickListener backClickListener;

  public DeleteClickListener deleteClickListener;

  /**
   * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x20, so the
   * first pass still refreshes everything.
   */
  public long dirtyFlags = -1;

  public final ImageView backIcon;

  public final TextView titleText;

  public final TextView subtitleText;

  static {
    sViewsWithIds.put(R.id.layout_title, 6);
    sViewsWithIds.put(R.id.divide_view, 7);
    sViewsWithIds.put(R.id.account_layout, 8);
    sViewsWithIds.put(R.id.check_mark_iv, 9);
    sViewsWithIds.put(R.id.divide_item_bottom, 10);
  }

  public AccountDetailBindingImpl(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }

  private AccountDetailBindingImpl(DataBindingComponent bindingComponent, View root,
                                   Object[] bindings) {
    super(bindingComponent, root, (Button) bindings[5], (ImageView) bindings[2]);
    this.button.setTag(null);
    this.imageView.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.backIcon = (ImageView) bindings[1];
    this.backIcon.setTag(null);
    this.titleText = (TextView) bindings[3];
    this.titleText.setTag(null);
    this.subtitleText = (TextView) bindings[4];
    this.subtitleText.setTag(null);
    // Stores the binding on its root view so it can be looked up from that view later.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void setFragment(AccountDetailFragment Fragment) {
    this.fragment = Fragment;
    synchronized(this) {
      // Bit 0x8 only falls inside mask 0x28, so a new fragment rewires the click listeners and
      // leaves the texts and image alone.
      dirtyFlags |= 0x8L;
    }
    // Id 2 is the same id that setVariable routes to setFragment.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public final void setViewModel(AccountDetailViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // Bit 0x10 lies inside the title, icon and subtitle masks, so a new view model re-reads all
      // three LiveData; the listeners stay as they are.
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing in one locked step means a change flagged while the views update sets
      // fresh bits for the next pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    AccountDetailFragment fragment = this.fragment;
    AccountDetailViewModel viewModel = this.viewModel;
    String viewModelTitleGetValue = null;
    Drawable viewModelIconGetValue = null;
    String viewModelSubtitleGetValue = null;
    DeleteClickListener fragmentDeleteListener = null;
    MutableLiveData<String> viewModelTitle = null;
    BackClickListener fragmentBackListener = null;
    MutableLiveData<Drawable> viewModelIcon = null;
    MutableLiveData<String> viewModelSubtitle = null;

    // Mask 0x28 means the fragment changed or a full refresh is due. With a null fragment both
    // listeners stay null, and the views below lose their click handlers.
    if ((dirtyFlags & 0x28L) != 0 && fragment != null) {
      // read fragment::onClickBack(android.view.View)
      fragmentBackListener = backClickListener;
      if (fragmentBackListener == null) {
        fragmentBackListener = new BackClickListener();
        backClickListener = fragmentBackListener;
      }
      fragmentBackListener.value = fragment;
      fragmentDeleteListener = deleteClickListener;
      if (fragmentDeleteListener == null) {
        fragmentDeleteListener = new DeleteClickListener();
        deleteClickListener = fragmentDeleteListener;
      }
      fragmentDeleteListener.value = fragment;
    }
    // 0x37 is the union of the three masks below, so this block is skipped when only the fragment
    // changed.
    if ((dirtyFlags & 0x37L) != 0) {
      if((dirtyFlags & 0x31L) != 0) {
        // read viewModel.title
        viewModelTitle = viewModel != null ? viewModel.getTitle() : null;
        // Observes the title LiveData as local field 0, which onFieldChange turns into bit 0x1 so
        // that a later emission refreshes only the title.
        updateLiveDataRegistration(0, viewModelTitle);

        if (viewModelTitle != null) {
          // read viewModel.title.value
          viewModelTitleGetValue = viewModelTitle.getValue();
        }
      }
      if((dirtyFlags & 0x32L) != 0) {
        // read viewModel.icon
        viewModelIcon = viewModel != null ? viewModel.getIcon() : null;
        updateLiveDataRegistration(1, viewModelIcon);

        if (viewModelIcon != null) {
          // read viewModel.icon.value
          viewModelIconGetValue = viewModelIcon.getValue();
        }
      }
      if((dirtyFlags & 0x34L) != 0) {
        // read viewModel.subtitle
        viewModelSubtitle = viewModel != null ? viewModel.getSubtitle() : null;
        updateLiveDataRegistration(2, viewModelSubtitle);

        if (viewModelSubtitle != null) {
          // read viewModel.subtitle.value
          viewModelSubtitleGetValue = viewModelSubtitle.getValue();
        }
      }
    }
    // Example: after setViewModel only 0x10 is set and 0x10 & 0x28 is 0, so the listeners already
    // attached stay in place.
    if ((dirtyFlags & 0x28L) != 0) {
      this.button.setOnClickListener(fragmentDeleteListener);
      this.backIcon.setOnClickListener(fragmentBackListener);
    }
    if ((dirtyFlags & 0x32L) != 0) {
      // A null LiveData or a null value passes null here and clears the background.
      this.imageView.setBackground(viewModelIconGetValue);
    }
    if ((dirtyFlags & 0x31L) != 0) {
      // Example: a title emission sets only 0x1. 0x1 & 0x31 is nonzero while the icon and subtitle
      // masks give 0, so only titleText is rewritten.
      BindingAdapters.setText(this.titleText, viewModelTitleGetValue);
    }
    if ((dirtyFlags & 0x34L) != 0) {
      BindingAdapters.setText(this.subtitleText, viewModelSubtitleGetValue);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs; this drops pending bits safely because 0x20 is inside every mask
      // checked in executeBindings.
      dirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local ids 0, 1 and 2 match the updateLiveDataRegistration calls in executeBindings.
        return onChangeViewModelTitle((MutableLiveData<String>) object, fieldId);
      case 1 :
        return onChangeViewModelIcon((MutableLiveData<Drawable>) object, fieldId);
      case 2 :
        return onChangeViewModelSubtitle((MutableLiveData<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelTitle(MutableLiveData<String> ViewModelTitle, int fieldId) {
    // Only field id 0 marks the title dirty; returning true lets the caller schedule a rebind.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIcon(MutableLiveData<Drawable> ViewModelIcon, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSubtitle(MutableLiveData<String> ViewModelSubtitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
      // Ids 2 and 4 match the notifyPropertyChanged calls in the setters; any other id is reported
      // as not handled.
      if (2 == variableId) {
        setFragment((AccountDetailFragment) variable);
      }
      else if (4 == variableId) {
        setViewModel((AccountDetailViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  /**
   * Forwards clicks to the fragment's onClickBack. executeBindings attaches this listener only
   * after setting value to a non-null fragment.
   */
  public static final class BackClickListener implements View.OnClickListener {
    public AccountDetailFragment value;

    @Override
    public final void onClick(View arg0) {
      this.value.onClickBack(arg0);
    }
  }

  public static final class DeleteClickListener implements View.OnClickListener {
    public AccountDetailFragment value;

    @Override
    public final void onClick(View arg0) {
      AccountDetailFragment fragment = this.value;
      // ignore a click that follows the previous one within 500 ms
      boolean tooSoon;
      // ClickDebouncer.lastClickTime is static, so taps on other buttons debounced the same way
      // count too. Example: if the last accepted tap was at 1000 ms, a tap at 1300 is dropped
      // without moving the time, and a tap at 1500 passes because the gap is exactly 500.
      if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
        ClickDebouncer.lastClickTime = System.currentTimeMillis();
        tooSoon = false;
      } else {
        tooSoon = true;
      }
      if (!tooSoon) {
        AnalyticsTracker tracker = fragment.firebaseAnalyticsHelper;
        tracker.logEvent("AccountDetailFragment", "btn_delete");
        AccountDetailViewModel viewModel = fragment.viewModel;
        // A page index above 1 picks remove_account_alert_1; 1 or below picks
        // remove_account_alert_2.
        String message = viewModel.getPageIndex() > 1 ? fragment.getResources().getString(R.string.remove_account_alert_1)
                : fragment.getResources().getString(R.string.remove_account_alert_2);
        String title = fragment.getResources().getString(R.string.remove_account_title);
        String positiveText = fragment.getResources().getString(R.string.remove_account_agree);
        String negativeText = fragment.getResources().getString(R.string.cancel);
        int[] colors = new int[2];
        Context context = fragment.getContext();
        colors[0] = ColorResources.ColorLookup.getColor(context, R.color.color_attention_negative);
        Context context1 = fragment.getContext();
        colors[1] = ColorResources.ColorLookup.getColor(context1, R.color.button_color_active);
        // The dialog reports the user's choice back to the fragment through this listener.
        AccountDetailDialogListener2 listener = new AccountDetailDialogListener2(fragment);
        UtilDialogFragment dialog = new UtilDialogFragment(title, message, positiveText, negativeText, false, colors, 0L, listener, 80);
        FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
        // Shows the dialog on the parent fragment manager, tagged with the dialog class's simple
        // name.
        dialog.show(parentFragmentManager, UtilDialogFragment.class.getSimpleName());
      }
    }
  }
}
