/*
 * Connects one attention-message layout to its fragment and view model through a bit mask of
 * pending changes. The setters, invalidateAll() and onFieldChange() each set a bit and request a
 * rebind. executeBindings() then takes and clears the mask under the object lock and updates only
 * the views whose inputs changed. Three observable fields of the view model drive the scroll view
 * visibility, the message label text and the content text visibility. The fragment supplies two
 * click listeners, one of which debounces through a shared timestamp.
 */
package app.binding2;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.analytics.AnalyticsTracker;
import debounce.ClickDebouncer;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.AttentionMessageN32Fragment;
import jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel.AttentionMessageN32ViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class AttentionMessageN32BindingImpl extends AttentionMessageN32Binding {
  /**
   * Maps view ids to slots 6 to 13 of the 14-slot array that mapBindings fills; slots 0 to 5 are
   * not in this map, and they are the views whose tags the constructor clears.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  public AttentionMessageN32BindingImpl.CloseClickListener closeClickListener;

  public AttentionMessageN32BindingImpl.FragmentClickListener fragmentClickListener;
  
  /**
   * Bits are 0x1 isDismissed, 0x2 message text, 0x4 count, 0x8 fragment, 0x10 view model and 0x20
   * full refresh. Starting at -1 keeps hasPendingBindings() true until the constructor's
   * invalidateAll() narrows the mask to 0x20.
   */
  public long dirtyFlags = -1L;
  
  public final ScrollView scrollView;
  
  static {
    viewIdMap.put(R.id.attention_message_header, 6);
    viewIdMap.put(R.id.attention_message_title, 7);
    viewIdMap.put(R.id.attention_message_body1, 8);
    viewIdMap.put(R.id.layout_warning1, 9);
    viewIdMap.put(R.id.lbl_screen_tips_text, 10);
    viewIdMap.put(R.id.lbl_message_des_text, 11);
    viewIdMap.put(R.id.attention_message_content_account, 12);
    viewIdMap.put(R.id.lbl_account_id_text, 13);
  }
  
  public AttentionMessageN32BindingImpl(View paramView, androidx.databinding.DataBindingComponent paramDataBindingComponent) {
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 14, null, viewIdMap));
  }
  
  private AttentionMessageN32BindingImpl(androidx.databinding.DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
    // Slot numbers must match the layout: slots 11 and 10 become messageDescriptionText and
    // screenTipsText, in that order, and slot 2 is the scroll view stored below.
    super(paramDataBindingComponent, paramView, (ImageView)paramArrayOfObject[1], (Button)paramArrayOfObject[5], (TextView)paramArrayOfObject[3], (TextView)paramArrayOfObject[4], (TextView)paramArrayOfObject[11], (TextView)paramArrayOfObject[10]);
    RelativeLayout attentionMessageBody1 = (RelativeLayout)paramArrayOfObject[8];
    LinearLayout attentionMessageContentAccount = (LinearLayout)paramArrayOfObject[12];
    ConstraintLayout attentionMessageHeader = (ConstraintLayout)paramArrayOfObject[6];
    TextView attentionMessageTitle = (TextView)paramArrayOfObject[7];
    LinearLayout layoutWarning1 = (LinearLayout)paramArrayOfObject[9];
    TextView lblAccountIdText = (TextView)paramArrayOfObject[13];
    // Clears the tags of the views in slots 0 to 5; slots 10 and 11, found through viewIdMap, are
    // left as they are.
    this.infoImage.setTag(null);
    this.closeButton.setTag(null);
    this.messageLabel.setTag(null);
    this.contentText.setTag(null);
    ((LinearLayout)paramArrayOfObject[0]).setTag(null);
    this.scrollView = (ScrollView)paramArrayOfObject[2];
    this.scrollView.setTag(null);
    // Attaches this binding to its root view so it can be looked up from that view later.
    paramView.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public final void setFragment(AttentionMessageN32Fragment paramAttentionMessageN32Fragment) {
    this.fragment = paramAttentionMessageN32Fragment;
    synchronized (this) {
      // Only the fragment bit is marked, so the next pass rewires the click listeners without
      // re-reading the view model.
      this.dirtyFlags |= 0x8L;
    } 
    // 2 is the variable id that setVariable() maps to setFragment.
    notifyPropertyChanged(2);
    requestRebind();
  }
  
  @Override
  public final void setViewModel(AttentionMessageN32ViewModel paramAttentionMessageN32ViewModel) {
    this.viewModel = paramAttentionMessageN32ViewModel;
    synchronized (this) {
      // Bit 0x10 is in all three view model masks, so a new view model re-reads and re-registers
      // every observable field.
      this.dirtyFlags |= 0x10L;
    } 
    notifyPropertyChanged(4);
    requestRebind();
  }
  
  @Override
  public final void executeBindings() {
    long l;
    synchronized (this) {
      l = this.dirtyFlags;
      // Clearing the mask inside the lock means a change arriving mid-pass sets fresh bits for the
      // following pass instead of being lost.
      this.dirtyFlags = 0L;
    } 
    AttentionMessageN32Fragment attentionMessageN32Fragment = this.fragment;
    AttentionMessageN32ViewModel attentionMessageN32ViewModel = this.viewModel;
    CloseClickListener closeClickListener1;
    FragmentClickListener fragmentClickListener1;
    // Listeners are built only when a fragment is present. If the fragment is set to null, both
    // stay null and the setOnClickListener calls below remove the click handlers.
    if ((l & 0x28L) != 0L && attentionMessageN32Fragment != null) {
      closeClickListener1 = this.closeClickListener;
      if (closeClickListener1 == null) {
        closeClickListener1 = new CloseClickListener();
        this.closeClickListener = closeClickListener1;
      } 
      closeClickListener1.fragment = attentionMessageN32Fragment;
      fragmentClickListener1 = this.fragmentClickListener;
      if (fragmentClickListener1 == null) {
        fragmentClickListener1 = new FragmentClickListener();
        this.fragmentClickListener = fragmentClickListener1;
      } 
      fragmentClickListener1.fragment = attentionMessageN32Fragment;
    } else {
      closeClickListener1 = null;
      fragmentClickListener1 = null;
    } 
    int contentVisibility = View.VISIBLE;
    int scrollVisibility;
    String messageText;
    if ((0x37L & l) != 0L) {
      if ((l & 0x31L) != 0L) {
        androidx.databinding.ObservableField isDismissedField = null;
        if (attentionMessageN32ViewModel != null)
          isDismissedField = attentionMessageN32ViewModel.isDismissed(); 
        // Registering under local id 0 routes this field's changes to onFieldChange case 0; with a
        // null view model, id 0 has no field to listen to.
        updateRegistration(0, isDismissedField);
        // A missing view model or a null value unboxes to false, so the scroll view is GONE until
        // isDismissed holds true.
        boolean bool = ViewDataBinding.safeUnbox((isDismissedField != null) ? (Boolean)isDismissedField.get() : null);
        if ((l & 0x31L) != 0L)
          if (bool) {
            l |= 128L;
          } else {
            l |= 64L;
          }  
        // The scroll view is VISIBLE when isDismissed is true and GONE otherwise.
        if (bool) {
          scrollVisibility = View.VISIBLE;
        } else {
          scrollVisibility = View.GONE;
        } 
      } else {
        scrollVisibility = View.VISIBLE;
      } 
      if ((l & 0x32L) != 0L) {
        androidx.databinding.ObservableField messageTextField = null;
        if (attentionMessageN32ViewModel != null)
          messageTextField = attentionMessageN32ViewModel.getMessageText(); 
        updateRegistration(1, messageTextField);
        if (messageTextField != null) {
          messageText = (String)messageTextField.get();
        } else {
          messageText = null;
        } 
      } else {
        messageText = null;
      } 
      if ((l & 0x34L) != 0L) {
        androidx.databinding.ObservableField countField = null;
        if (attentionMessageN32ViewModel != null)
          countField = attentionMessageN32ViewModel.getCount(); 
        updateRegistration(2, countField);
        // Example: count 2 keeps content text VISIBLE; count 3, or a null count unboxed to 0,
        // gives GONE.
        boolean bool = ViewDataBinding.safeUnbox(ViewDataBinding.safeUnbox((countField != null) ? (Integer)countField.get() : null) == 2);
        if ((l & 0x34L) != 0L)
          if (bool) {
            l |= 512L;
          } else {
            l |= 256L;
          }  
        if (!bool)
          contentVisibility = View.GONE; 
      } 
    } else {
      // These defaults only satisfy definite assignment: each view below is written under a mask
      // that, when set, also ran the branch computing its real value.
      contentVisibility = View.VISIBLE;
      scrollVisibility = View.VISIBLE;
      messageText = null;
    } 
    if ((0x28L & l) != 0L) {
      this.infoImage.setOnClickListener(fragmentClickListener1);
      this.closeButton.setOnClickListener(closeClickListener1);
    } 
    if ((l & 0x32L) != 0L)
      BindingAdapters.setText(this.messageLabel, messageText); 
    if ((l & 0x34L) != 0L)
      this.contentText.setVisibility(contentVisibility); 
    if ((l & 0x31L) != 0L)
      this.scrollView.setVisibility(scrollVisibility); 
  }
  
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0L)
        return true; 
      return false;
    } 
  }
  
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // 32 is 0x20, the bit that every mask in executeBindings() includes.
      this.dirtyFlags = 32L;
    } 
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    boolean bool = false;
    switch (paramInt1) {
      case 0: {
        androidx.databinding.ObservableField observableField = (androidx.databinding.ObservableField)paramObject;
        if (paramInt2 == 0)
          synchronized (this) {
            this.dirtyFlags |= 0x1L;
            bool = true;
          }  
        return bool;
      }
      case 1: {
        androidx.databinding.ObservableField observableField = (androidx.databinding.ObservableField)paramObject;
        if (paramInt2 == 0)
          synchronized (this) {
            this.dirtyFlags |= 0x2L;
            bool = true;
          }  
        return bool;
      }
      case 2: {
        androidx.databinding.ObservableField observableField = (androidx.databinding.ObservableField)paramObject;
        if (paramInt2 == 0)
          synchronized (this) {
            this.dirtyFlags |= 0x4L;
            bool = true;
          }  
        return bool;
      }
      default:
        return false;
    } 
  }
  
  @Override
  public final boolean setVariable(int paramInt, Object paramObject) {
    // Ids 2 and 4 are the only variables accepted. Any other id returns false without changing
    // state, and a value of the wrong type throws ClassCastException.
    if (2 == paramInt) {
      setFragment((AttentionMessageN32Fragment)paramObject);
    } else {
      if (4 != paramInt)
        return false; 
      setViewModel((AttentionMessageN32ViewModel)paramObject);
    } 
    return true;
  }
  
  public static final class CloseClickListener implements View.OnClickListener {
    protected AttentionMessageN32Fragment fragment;

    public AttentionMessageN32Fragment getFragment() {
        return fragment;
    }
    
    @Override
    public final void onClick(View param1View) {
      AttentionMessageN32Fragment attentionMessageN32Fragment = this.fragment;

      // Forces a NullPointerException if executeBindings() never assigned a fragment, before
      // anything else runs.
      attentionMessageN32Fragment.getClass();
      Intrinsics.checkNotNullParameter(param1View, "view");
      // Ignore clicks arriving within 500 ms of the last accepted one
      boolean isClickAllowed;
      // Example: with lastClickTime 1000, a click at 1400 is dropped and leaves the timestamp at
      // 1000, while a click at 1500 is taken and moves it to 1500. The timestamp is static in
      // ClickDebouncer, so other code using it shares the window.
      if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
        ClickDebouncer.lastClickTime = System.currentTimeMillis();
        isClickAllowed = true;
      } else {
        isClickAllowed = false;
      }
      if (isClickAllowed) {
        AnalyticsTracker analyticsTracker = attentionMessageN32Fragment.firebaseAnalyticsHelper;

        if (analyticsTracker == null) {
          Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalyticsHelper");
          throw null;
        } 
        // Logging comes before navigation, so the event is recorded even if
        // navigateAfterAttention() throws.
        analyticsTracker.logItemSelection("AttentionMessageN32Fragment", "btn_close_click");
        attentionMessageN32Fragment.navigateAfterAttention();
      }
    }
  }
  
  public static final class FragmentClickListener implements View.OnClickListener {
    protected AttentionMessageN32Fragment fragment;

    public AttentionMessageN32Fragment getFragment() {
        return fragment;
    }
    
    @Override
    public final void onClick(View param1View) {
      // Hands the click to the fragment unchanged, with no debounce here; a null fragment throws
      // NullPointerException.
      fragment.onThrottledClick(param1View);
    }
  }
}
