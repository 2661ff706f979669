/*
 * Connects the address-changed notice layout to its fragment and view model. The view model's
 * observed message text is written into titleText, and four click listeners that forward to the
 * fragment are attached to the close button, icon, confirm button and messageText view. Setters
 * and the observable callback only OR bits into dirtyFlags under the object lock and request a
 * rebind; executeBindings() later takes and clears those bits in one step and refreshes only the
 * views whose bits are set. The close, confirm and link listeners share
 * ClickDebouncer.lastClickTime, so an accepted click on one of them also blocks the other two for
 * 500 ms.
 */
package app.binding2;

import adapters.BindingAdapters;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.dialog2.NavigationHelper;
import handler.ViewHandlerHolder;
import debounce.ClickDebouncer;
import handler.AuthIntroduceCompletedHandler;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.AttentionMessageAddressChangedFragment;
import jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel.AttentionMessageAddressChangedViewModel;
import androidx.navigation.NavOptions;

/**
 * Binds the address-changed notice. dirtyFlags bits: 0x1 messageText changed, 0x2 new fragment,
 * 0x4 new view model, 0x8 full rebind from invalidateAll().
 */
public final class AttentionMessageAddressChangedBinding2 extends AttentionMessageAddressChangedBinding {
  /**
   * Maps layout ids to slots 6 to 25 of the array built by mapBindings(). The slot numbers must
   * match the casts in the private constructor, or the wrong view lands in a variable or a cast
   * fails.
   */
  public static final SparseIntArray viewIdMap;

  /**
   * Each listener object is created on the first bind that has a fragment and is reused after
   * that; later binds only replace its fragment field.
   */
  public AccountConfirmClickListener accountConfirmListener;

  public ChangeClickListener changeListener;

  public CloseClickListener closeListener;

  public ViewHereLinkClickListener viewHereListener;

  /**
   * Pending work bits as listed in the class comment. Every method here reads or writes them
   * inside synchronized (this), and executeBindings() clears them.
   */
  public long dirtyFlags;

  public AttentionMessageAddressChangedBinding2(final View root,
      final DataBindingComponent bindings) {
    // mapBindings() returns 26 slots (0x1a), indices 0 to 25. Slots 6 to 25 are filled through
    // viewIdMap; slots 0 to 5 hold the root layout and the five views passed to the superclass.
    this(root, bindings, ViewDataBinding.mapBindings(bindings, root, 0x1a, null, viewIdMap));
  }

  // the views are looked up once and handed on to the superclass
  private AttentionMessageAddressChangedBinding2(final View root,
      final DataBindingComponent bindings, final Object[] views) {
    super(bindings, root, (Button) views[4], (ImageView) views[1], (Button) views[5], (TextView) views[2], (TextView) views[3]);

    // Starts with every bit set; the invalidateAll() call at the end of the constructor then
    // replaces this with the single full-rebind bit 0x8.
    dirtyFlags = -1L;

    RelativeLayout messageBody1 = (RelativeLayout) views[8];
    LinearLayout contentAccount = (LinearLayout) views[11];
    LinearLayout contentType = (LinearLayout) views[16];
    ConstraintLayout messageHeader = (ConstraintLayout) views[6];
    TextView messageIcon1 = (TextView) views[18];
    View messageLine = (View) views[14];
    View messageLine1 = (View) views[25];
    TextView messageTitle = (TextView) views[7];
    RelativeLayout warningLayout2 = (RelativeLayout) views[19];
    RelativeLayout warningLayout3 = (RelativeLayout) views[22];
    TextView accountIdText = (TextView) views[12];
    RelativeLayout changeTips1Text = (RelativeLayout) views[17];
    TextView changeTips2Text = (TextView) views[20];
    TextView changeTips3Text = (TextView) views[21];
    TextView changeTips4Text = (TextView) views[23];
    TextView changeTips5Text = (TextView) views[24];
    TextView messageDesText = (TextView) views[10];
    TextView registerInfoDesText = (TextView) views[15];
    TextView registerInfoText = (TextView) views[13];
    LinearLayout screenTipsText = (LinearLayout) views[9];

    // mapBindings() has already located these views, so their tags are set to null.
    this.closeButton.setTag(null);
    this.icon.setTag(null);
    this.confirmButton.setTag(null);
    this.titleText.setTag(null);
    ((LinearLayout) views[0]).setTag(null);
    this.messageText.setTag(null);

    // Storing the binding under R.id.dataBinding lets the data binding library return this same
    // instance for the root view instead of building a new one.
    root.setTag(R.id.dataBinding, this);
    // Queues a first full bind, so the views are bound once even if setFragment() and
    // setViewModel() are never called.
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Overwrites rather than ORs, because 0x8 alone is enough: both masks tested in
      // executeBindings(), 0xd and 0xa, contain it.
      dirtyFlags = 8;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelMessageText((androidx.databinding.ObservableField) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelMessageText(androidx.databinding.ObservableField ViewModelMessageText, int fieldId) {
    // fieldId 0 is the id an observable reports when it changes as a whole. Other ids return false
    // and mark nothing dirty.
    if (fieldId == 0) {
      synchronized (this) {
          dirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
      if (2 == variableId) {
        setFragment((AttentionMessageAddressChangedFragment) variable);
      }
      else if (4 == variableId) {
        setViewModel((AttentionMessageAddressChangedViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public final void setFragment(AttentionMessageAddressChangedFragment fragment) {
    this.fragment = fragment;
    synchronized (this) {
      dirtyFlags |= 0x2;
    }
    // notifyPropertyChanged(2) tells observers of this binding that variable 2 changed;
    // requestRebind() schedules executeBindings() instead of running it here.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public final void setViewModel(AttentionMessageAddressChangedViewModel viewModel) {
    // Follows the setFragment() pattern with bit 0x4 and id 4. The new model's message text is
    // looked up and registered on the next executeBindings().
    this.viewModel = viewModel;
    synchronized (this) {
      dirtyFlags |= 0x4;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    // The flags are copied and zeroed in one locked step. A change that arrives while the views
    // are being updated therefore sets fresh bits and triggers another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    ViewHereLinkClickListener viewHereListenerO = null;
    // The fragment and view model are read once into locals, so the whole pass works on the same
    // pair.
    AttentionMessageAddressChangedFragment fragment = this.fragment;
    androidx.databinding.ObservableField viewModelMessageText1 = null;
    CloseClickListener closeListenerO = null;
    AttentionMessageAddressChangedViewModel viewModel = this.viewModel;
    java.lang.String viewModelMessageTextGet = null;
    AccountConfirmClickListener accountConfirmListenerO = null;
    ChangeClickListener changeListenerO = null;

    // 0xd covers a text change, a new view model or a full rebind. Example: after only
    // setFragment(), dirtyFlags is 0x2, so this test fails and titleText keeps its text, while the
    // 0xa test below passes and the listeners are rebound.
    if ((dirtyFlags & 0xdL) != 0) {

          if (viewModel != null) {
            viewModelMessageText1 = viewModel.getMessageText();
          }
        // This call runs even when the view model is null. Registering null in slot 0 drops the
        // observer on the previous model's field, so later changes to that field no longer mark
        // this binding dirty.
        updateRegistration(0, viewModelMessageText1);


        if (viewModelMessageText1 != null) {
          viewModelMessageTextGet = (java.lang.String) viewModelMessageText1.get();
        }
    }
    // 0xa covers a new fragment or a full rebind. With a null fragment the four local listeners
    // stay null, so the setOnClickListener() calls below remove the click handlers.
    if ((dirtyFlags & 0xaL) != 0) {
      if (fragment != null) {
        viewHereListenerO = (viewHereListener == null) ? (viewHereListener = new ViewHereLinkClickListener()) : viewHereListener;
        viewHereListenerO.fragment = fragment;
        closeListenerO = (closeListener == null) ? (closeListener = new CloseClickListener()) : closeListener;
        closeListenerO.fragment = fragment;
        changeListenerO = (changeListener == null) ? (changeListener = new ChangeClickListener()) : changeListener;
        changeListenerO.fragment = fragment;
        accountConfirmListenerO = (accountConfirmListener == null) ? (accountConfirmListener = new AccountConfirmClickListener()) : accountConfirmListener;
        accountConfirmListenerO.fragment = fragment;
      }
    }
    if ((dirtyFlags & 0xaL) != 0) {
      this.closeButton.setOnClickListener(closeListenerO);
      this.icon.setOnClickListener(changeListenerO);
      this.confirmButton.setOnClickListener(accountConfirmListenerO);
      this.messageText.setOnClickListener(viewHereListenerO);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      // The observed message text goes into titleText; the messageText view only receives the link
      // listener above.
      BindingAdapters.setText(this.titleText, viewModelMessageTextGet);
    }
  }
  /**
   * Handles the confirm button. After the shared debounce, it logs an analytics event, navigates
   * to the current balance destination with an empty bundle, and then reports the notice closed to
   * the shared handler, passing the account info destination id.
   */
  public static final class AccountConfirmClickListener implements android.view.View.OnClickListener {
    protected AttentionMessageAddressChangedFragment fragment;

    public AttentionMessageAddressChangedFragment getFragment() {
        return fragment;
    }

    @Override
    public final void onClick(android.view.View arg0) {
      AttentionMessageAddressChangedFragment fragment = this.fragment;
      // clicks within 500 ms of the previous one are ignored
      boolean tooSoon;
      // Example: with lastClickTime at 1000 ms, a click at 1400 ms gives 400, so it is ignored and
      // lastClickTime stays at 1000. A click at 1500 ms gives 500, so it is accepted and 1500 is
      // stored.
      if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
        ClickDebouncer.lastClickTime = System.currentTimeMillis();
        tooSoon = false;
      } else {
        tooSoon = true;
      }
      if (!tooSoon) {
        // The event is logged before navigating, so it is recorded even if navigate() throws.
        fragment.getAnalyticsHelper().logEvent("AttentionMessageAddressChangedFragment", "btn_account_id_confirm_change_click");
        NavigationHelper navigationHelper = NavigationHelper.Companion.from(fragment);
        Bundle bundle = new Bundle();
        // Only the exit and pop-enter animations are set; the enter and pop-exit animations stay
        // at the NavOptions defaults.
        NavOptions navigationOptions = new NavOptions.Builder().setExitAnim(R.anim.slide_to_bottom)
            .setPopEnterAnim(R.anim.slide_from_bottom).build();
        navigationHelper.getNavController().navigate(R.id.currentBalanceFragment, bundle, navigationOptions);
        // The handler is read from a static field of ViewHandlerHolder at click time, after
        // navigate() has returned.
        AuthIntroduceCompletedHandler authIntroduceCompletedHandler = ViewHandlerHolder.authIntroduceCompletedHandler;
        authIntroduceCompletedHandler.onAttentionMessageClose(R.id.accountInfoFragment);
      }
    }
  }
  /**
   * Handles the icon and has no debounce of its own: each click goes straight to the fragment's
   * onThrottledClick() with the clicked view.
   */
  public static final class ChangeClickListener implements android.view.View.OnClickListener {
    protected AttentionMessageAddressChangedFragment fragment;

    public AttentionMessageAddressChangedFragment getFragment() {
        return fragment;
    }

    @Override
    public final void onClick(android.view.View arg0) {
      this.fragment.onThrottledClick(arg0);
    }
  }
  /**
   * Handles the close button. After the shared 500 ms debounce, it logs the close event and leaves
   * the notice through the fragment's navigateAfterAttention().
   */
  public static final class CloseClickListener implements android.view.View.OnClickListener {
    protected AttentionMessageAddressChangedFragment fragment;

    public AttentionMessageAddressChangedFragment getFragment() {
        return fragment;
    }

    @Override
    public final void onClick(android.view.View arg0) {
      AttentionMessageAddressChangedFragment fragment = this.fragment;
      // clicks within 500 ms of the previous one are ignored
      boolean tooSoon;
      if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
        ClickDebouncer.lastClickTime = System.currentTimeMillis();
        tooSoon = false;
      } else {
        tooSoon = true;
      }
      if (!tooSoon) {
        fragment.getAnalyticsHelper().logEvent("AttentionMessageAddressChangedFragment", "btn_close_click");
        fragment.navigateAfterAttention();
      }
    }
  }
  /**
   * Handles clicks on the messageText view. After the shared debounce, it opens a fixed web page
   * in an app that accepts the VIEW intent.
   */
  public static final class ViewHereLinkClickListener implements android.view.View.OnClickListener {
    protected AttentionMessageAddressChangedFragment fragment;

    public AttentionMessageAddressChangedFragment getFragment() {
        return fragment;
    }

    @Override
    public final void onClick(android.view.View arg0) {
      AttentionMessageAddressChangedFragment fragment = this.fragment;
      // clicks within 500 ms of the previous one are ignored
      boolean tooSoon;
      if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
        ClickDebouncer.lastClickTime = System.currentTimeMillis();
        tooSoon = false;
      } else {
        tooSoon = true;
      }
      if (!tooSoon) {
        // Logging and the browser launch share one try, so an exception from either, such as
        // ActivityNotFoundException when no app handles the VIEW intent, ends the click with
        // nothing shown; the exception is logged.
        try {
          fragment.getAnalyticsHelper().logEvent("AttentionMessageAddressChangedFragment", "view_here_link_click");
          // The page address is a fixed literal, and the intent carries no extras or flags.
          Uri uri = Uri.parse("https://www.service.example/tetuzuki/henko/tzk_hnk_index.html");
          fragment.startActivity(new Intent("android.intent.action.VIEW", uri));
        } catch (Exception e) {
          Log.w("AttentionMessageAddressChangedFragment", "view here link click failed", e);
        }
      }
    }
  }
  static {
    // Only slots 6 to 25 are listed; slots 0 to 5 are not found through this map.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.attention_message_header, 6);
    viewIdMap.put(R.id.attention_message_title, 7);
    viewIdMap.put(R.id.attention_message_body1, 8);
    viewIdMap.put(R.id.lbl_screen_tips_text, 9);
    viewIdMap.put(R.id.lbl_message_des_text, 10);
    viewIdMap.put(R.id.attention_message_content_account, 11);
    viewIdMap.put(R.id.lbl_account_id_text, 12);
    viewIdMap.put(R.id.lbl_register_info_text, 13);
    viewIdMap.put(R.id.attention_message_line, 14);
    viewIdMap.put(R.id.lbl_register_info_des_text, 15);
    viewIdMap.put(R.id.attention_message_content_type, 16);
    viewIdMap.put(R.id.lbl_change_tips1_text, 17);
    viewIdMap.put(R.id.attention_message_icon1, 18);
    viewIdMap.put(R.id.attention_message_warning_layout2, 19);
    viewIdMap.put(R.id.lbl_change_tips2_text, 20);
    viewIdMap.put(R.id.lbl_change_tips3_text, 21);
    viewIdMap.put(R.id.attention_message_warning_layout3, 22);
    viewIdMap.put(R.id.lbl_change_tips4_text, 23);
    viewIdMap.put(R.id.lbl_change_tips5_text, 24);
    viewIdMap.put(R.id.attention_message_line1, 25);
  }
}
