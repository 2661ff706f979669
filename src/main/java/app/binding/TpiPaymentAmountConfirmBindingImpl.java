/*
 * Wires the clickable views of a payment-amount confirmation screen to a fragment: a back icon, a
 * close icon, a next button and an explanation area. setFragment stores the fragment and sets
 * dirty bit 0x1. executeBindings then points four reusable listener objects at that fragment and
 * attaches them to the views. The next and explanation listeners share ClickDebouncer's static
 * timestamp to drop quick repeat taps and log an analytics event. Next then launches the
 * confirmation job in a coroutine, and the explanation area opens a help page with an ACTION_VIEW
 * intent.
 */
package app.binding;

import android.content.Intent;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import app.remit.handlers.TPIPaymentConfirmJobKt;
import debounce.AppDispatchers;
import app.coroutine.CoroutineScopes;
import debounce.ClickDebouncer;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPIPaymentAmountConfirmMTFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.TPIPaymentAmountConfirmMTViewModel;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class TpiPaymentAmountConfirmBindingImpl extends TPIPaymentAmountConfirmBinding {
  /**
   * Slots 5 to 13 hold views that have ids but no binding expression, after the bound views at 0
   * to 4.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.header, 5);
    sViewsWithIds.put(R.id.header_title, 6);
    sViewsWithIds.put(R.id.lbl_explain_text, 7);
    sViewsWithIds.put(R.id.img_amount_icon_area, 8);
    sViewsWithIds.put(R.id.img_amount_icon, 9);
    sViewsWithIds.put(R.id.lbl_amount_text, 10);
    sViewsWithIds.put(R.id.ll_amount_area, 11);
    sViewsWithIds.put(R.id.txt_amount_numbers_input, 12);
    sViewsWithIds.put(R.id.lbl_here_explain_text, 13);
  }

  // views
  public final Button nextButton;
  // variables
  public CloseListener closeListener;
  public BackListener backListener;
  public NextListener nextListener;
  public ExplainAreaListener explainListener;

  public TpiPaymentAmountConfirmBindingImpl(View root, DataBindingComponent bindingComponent) {
    // 14 is the slot count: five bound views plus the nine ids in sViewsWithIds.
    this(root, bindingComponent, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
  }

  private TpiPaymentAmountConfirmBindingImpl(View root, DataBindingComponent bindingComponent,
      Object[] bindings) {
    super(bindingComponent, root, (ImageView) bindings[1], (ImageView) bindings[2],
        (LinearLayout) bindings[0], (ImageView) bindings[9], (EditText) bindings[12],
        (LinearLayout) bindings[3]);
    this.imageView.setTag(null);
    this.imageView2.setTag(null);
    this.linearLayout.setTag(null);
    // The next button is declared in this class, so its field is assigned and its tag cleared
    // here.
    this.nextButton = (Button) bindings[4];
    this.nextButton.setTag(null);
    this.linearLayout2.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x4 is the "everything" bit; together with 0x1 (new fragment) it forms the 0x5 mask used
        // in executeBindings.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Id 2 goes through setFragment, and id 4 is accepted but only cast. Any other id returns
    // false.
    if (2 == variableId) {
      setFragment((TPIPaymentAmountConfirmMTFragment) variable);
    }
    else if (4 == variableId) {
      // only type-checked; this layout does not bind the view model
      TPIPaymentAmountConfirmMTViewModel viewModel = (TPIPaymentAmountConfirmMTViewModel) variable;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setFragment(TPIPaymentAmountConfirmMTFragment fragment) {
    this.fragment = fragment;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public final void setViewModel() {
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing here calls updateRegistration, so field changes never mark this binding dirty. Only
    // setFragment and invalidateAll trigger a rebind.
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPIPaymentAmountConfirmMTFragment fragment = this.fragment;
    BackListener fragmentOnClickBack = null;
    ExplainAreaListener fragmentExplainArea = null;
    NextListener fragmentNext = null;
    CloseListener fragmentOnThrottledClick = null;

    // Each listener is created once, and later passes only repoint its value, so a new fragment
    // reuses the same objects. With a null fragment the locals stay null, and the views get null
    // listeners, which removes their click handling.
    if ((dirtyFlags & 0x5L) != 0) {

                if (fragment != null) {
                    // read fragment::onClickBack
                    if (backListener == null) {
                        backListener = new BackListener();
                    }
                    backListener.value = fragment;
                    fragmentOnClickBack = backListener;
                    if (explainListener == null) {
                        explainListener = new ExplainAreaListener();
                    }
                    explainListener.value = fragment;
                    fragmentExplainArea = explainListener;
                    if (nextListener == null) {
                        nextListener = new NextListener();
                    }
                    nextListener.value = fragment;
                    fragmentNext = nextListener;
            // read fragment::onThrottledClick
                    if (closeListener == null) {
                        closeListener = new CloseListener();
                    }
                    closeListener.value = fragment;
                    fragmentOnThrottledClick = closeListener;
                }
    }
    if ((dirtyFlags & 0x5L) != 0) {
      this.imageView.setOnClickListener(fragmentOnClickBack);
      this.imageView2.setOnClickListener(fragmentOnThrottledClick);
      this.nextButton.setOnClickListener(fragmentNext);
      this.linearLayout2.setOnClickListener(fragmentExplainArea);
    }
  }
  // Listener Stub Implementations
  public static final class BackListener implements android.view.View.OnClickListener{
        public jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPIPaymentAmountConfirmMTFragment value;
        @Override
        public final void onClick(android.view.View arg0) {
            // Forwards the tap unchanged to the fragment last set by executeBindings.
            value.onClickBack(arg0);
        }
    }
  public static final class CloseListener implements android.view.View.OnClickListener{
        public jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPIPaymentAmountConfirmMTFragment value;
        @Override
        public final void onClick(android.view.View arg0) {
            // The close icon forwards to the fragment's onThrottledClick.
            value.onThrottledClick(arg0);
        }
    }
  public static final class ExplainAreaListener implements android.view.View.OnClickListener{
        public jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPIPaymentAmountConfirmMTFragment value;
        @Override
        public final void onClick(android.view.View arg0) {
            // ignore a tap that follows the previous one within 500 ms
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime < 500L) {
                return;
            }
            // The time is stored only after the check passes, so ignored taps do not extend the
            // window.
            ClickDebouncer.lastClickTime = System.currentTimeMillis();
            // The event is logged through the fragment's analytics helper before the page is
            // opened.
            value.getFirebaseAnalyticsHelper().logEvent("TPIPaymentAmountConfirmMTFragment", "view_here_explain_area_select");
            Uri uri = Uri.parse("https://support.example/faq_detail.html?id=10190");
            // The intent is started from the fragment, and the system picks the app that shows the
            // page.
            value.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        }
    }
  public static final class NextListener implements android.view.View.OnClickListener{
        public jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPIPaymentAmountConfirmMTFragment value;
        @Override
        public final void onClick(android.view.View arg0) {
            // ignore a tap that follows the previous one within 500 ms
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime < 500L) {
                return;
            }
            // Shares the timestamp with the explanation area, as described above.
            ClickDebouncer.lastClickTime = System.currentTimeMillis();
            // After logging btn_next_click, the job is launched in a new scope built on the app
            // dispatcher and is given the fragment. launch returns at once, so onClick does not
            // wait for the job to finish.
            value.getFirebaseAnalyticsHelper().logEvent("TPIPaymentAmountConfirmMTFragment", "btn_next_click");
            // start the confirmation job
            BuildersKt.launch(CoroutineScopes.create(AppDispatchers.getDispatcher()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, cont) -> TPIPaymentConfirmJobKt.TPIPaymentConfirmJob(value, cont));
        }
    }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
