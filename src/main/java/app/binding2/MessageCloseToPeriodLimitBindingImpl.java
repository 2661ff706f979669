/*
 * Binds the close-to-period-limit attention message. Its click listeners come from the fragment,
 * and its message text and scroll view visibility come from two observable fields of the view
 * model. setFragment, setViewModel and onFieldChange only OR bits into dirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits under the lock, then touches only the
 * views whose bits are set. The two listener objects are made once and kept, and each pass that
 * rebuilds them points them at the current fragment.
 */
package app.binding2;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.analytics.AnalyticsTracker;
import debounce.ClickDebouncer;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.MessageCloseToPeriodLimitFragment;
import jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel.MessageCloseToPeriodLimitViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class MessageCloseToPeriodLimitBindingImpl extends MessageCloseToPeriodLimitBinding {

    /**
     * Gives the ids of views with no binding tag fixed slots 5 to 13 in the array that mapBindings
     * builds, while the tagged views fill slots 0 to 4.
     */
    public static final SparseIntArray sViewIdToIndex;

    /**
     * These are kept across passes so the same listener objects stay attached, and executeBindings
     * only swaps the fragment they call into.
     */
    public CloseClickListener closeListener;
    public NextClickListener nextListener;
    // 1: isShown, 2: messageText, 4: fragment, 8: viewModel, 16: rebind everything
    public long dirtyFlags;

    public final ScrollView scrollView;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIdToIndex = sparseIntArray;
        sparseIntArray.put(R.id.attention_message_header, 5);
        sparseIntArray.put(R.id.attention_message_title, 6);
        sparseIntArray.put(R.id.img_screen_tips_icon, 7);
        sparseIntArray.put(R.id.lbl_screen_tips_text, 8);
        sparseIntArray.put(R.id.lbl_message_des_text, 9);
        sparseIntArray.put(R.id.lbl_message_des_english_text, 10);
        sparseIntArray.put(R.id.attention_message_content_account, 11);
        sparseIntArray.put(R.id.lbl_account_id_text, 12);
        sparseIntArray.put(R.id.lbl_close_text, 13);
    }

    public MessageCloseToPeriodLimitBindingImpl(View iView, DataBindingComponent iDataBindingComponent) {
        // The 14 slots hold the five tagged views plus the nine id-mapped views.
        this(iDataBindingComponent, iView, ViewDataBinding.mapBindings(iDataBindingComponent, iView, 14, null, sViewIdToIndex));
    }

    private MessageCloseToPeriodLimitBindingImpl(DataBindingComponent iDataBindingComponent, View iView, Object[] bindings) {
        // The last three arguments come from the id-mapped slots 10, 9 and 8, which are
        // lbl_message_des_english_text, lbl_message_des_text and lbl_screen_tips_text, in that
        // order.
        super(iDataBindingComponent, iView, (ImageView) bindings[1],
                (TextView) bindings[4],
                (TextView) bindings[3],
                (TextView) bindings[10],
                (TextView) bindings[9],
                (TextView) bindings[8]);
        // -1 sets every bit. The invalidateAll() call at the end of the constructor replaces it with 16, so
        // the first pass rebinds everything.
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag((Object) null);
        ScrollView scrollView2 = (ScrollView) bindings[2];
        this.scrollView = scrollView2;
        scrollView2.setTag((Object) null);
        this.closeIcon.setTag((Object) null);
        this.titleText.setTag((Object) null);
        this.messageText.setTag((Object) null);
        // Storing the binding on the root view under R.id.dataBinding lets it be looked up from
        // that view later.
        iView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        CloseClickListener closeClickListener;
        NextClickListener nextClickListener;
        // Reading and clearing the bits in one locked step means a change flagged while this pass
        // runs sets fresh bits and gets its own later pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MessageCloseToPeriodLimitFragment messageCloseToPeriodLimitFragment = this.fragment;
        MessageCloseToPeriodLimitViewModel messageCloseToPeriodLimitViewModel = this.viewModel;
        int i = View.VISIBLE;
        String str = null;
        // Mask 20 is bits 4 (fragment) and 16 (everything). With no fragment, both listeners stay
        // null and null is set on the views below, which detaches any earlier listeners.
        if ((flags & 20) == 0 || messageCloseToPeriodLimitFragment == null) {
            closeClickListener = null;
            nextClickListener = null;
        } else {
            CloseClickListener closeClickListener2 = this.closeListener;
            if (closeClickListener2 == null) {
                closeClickListener2 = new CloseClickListener();
                this.closeListener = closeClickListener2;
            }
            closeClickListener2.fragment = messageCloseToPeriodLimitFragment;
            closeClickListener = closeClickListener2;
            NextClickListener nextClickListener2 = this.nextListener;
            if (nextClickListener2 == null) {
                nextClickListener2 = new NextClickListener();
                this.nextListener = nextClickListener2;
            }
            nextClickListener2.fragment = messageCloseToPeriodLimitFragment;
            nextClickListener = nextClickListener2;
        }
        // Mask 27 is bits 1, 2, 8 and 16, the bits that can change view-model output. For example,
        // after only setViewModel, flags is 8: 8 & 20 is 0, so the listeners are left alone, while
        // 8 & 25 and 8 & 26 are both nonzero, so visibility and text are both recomputed.
        if ((flags & 27) != 0) {
            long visibilityFlags = flags & 25;
            if (visibilityFlags != 0) {
                ObservableField<Boolean> observableField = messageCloseToPeriodLimitViewModel != null
                        ? messageCloseToPeriodLimitViewModel.isShown() : null;
                // Registering in slot 0 makes later changes to isShown reach onFieldChange as
                // localFieldId 0. Passing null drops the old registration when there is no view
                // model.
                updateRegistration(0, observableField);
                // safeUnbox reads a missing view model, field or value as false, so the scroll
                // view is set to GONE in those cases.
                boolean shown = ViewDataBinding.safeUnbox(observableField != null ? (Boolean) observableField.get() : null);
                if (visibilityFlags != 0) {
                    flags = shown ? flags | 64 : flags | 32;
                }
                // Hidden uses View.GONE, so the scroll view takes no space. Shown keeps
                // View.VISIBLE.
                if (!shown) {
                    i = View.GONE;
                }
            }
            if ((flags & 26) != 0) {
                ObservableField<String> observableField2 = messageCloseToPeriodLimitViewModel != null
                        ? messageCloseToPeriodLimitViewModel.getMessageText() : null;
                // Slot 1 tracks messageText the same way. A null field or value leaves str null,
                // and null is what the text view is given.
                updateRegistration(1, observableField2);
                if (observableField2 != null) {
                    str = (String) observableField2.get();
                }
            }
        }
        if ((flags & 20) != 0) {
            // closeIcon receives the NextClickListener and titleText receives the
            // CloseClickListener.
            this.closeIcon.setOnClickListener(nextClickListener);
            this.titleText.setOnClickListener(closeClickListener);
        }
        if ((flags & 26) != 0) {
            BindingAdapters.setText(this.messageText, str);
        }
        if ((flags & 25) != 0) {
            this.scrollView.setVisibility(i);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 16 alone marks everything dirty, because every mask in executeBindings (20, 25,
            // 26 and 27) includes 16, so the next pass does all of its work.
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 is isShown and 1 is
        // messageText. Only fieldId 0 sets a bit. Any other field id or slot returns false, and
        // returning true is what lets the base class schedule a rebind.
        if (localFieldId == 0) {
            ObservableField<Boolean> observableField = (ObservableField) obj;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
        } else if (localFieldId != 1) {
            return false;
        } else {
            ObservableField<String> observableField2 = (ObservableField) obj;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
        }
        return true;
    }

    @Override
    public final void setFragment(MessageCloseToPeriodLimitFragment messageCloseToPeriodLimitFragment) {
        this.fragment = messageCloseToPeriodLimitFragment;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        // Property id 2 is the same id setVariable uses for the fragment. requestRebind then
        // queues the pass in which bit 4 rebuilds the listeners.
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final void setViewModel(MessageCloseToPeriodLimitViewModel messageCloseToPeriodLimitViewModel) {
        this.viewModel = messageCloseToPeriodLimitViewModel;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        // Property id 4 matches setVariable's view model id. Bit 8 falls inside masks 25 and 26,
        // so the queued pass recomputes both the visibility and the message text.
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Variable id 2 routes to setFragment and id 4 to setViewModel. A wrongly typed obj throws
        // ClassCastException, and any other id returns false.
        if (2 == i) {
            setFragment((MessageCloseToPeriodLimitFragment) obj);
        } else {
            if (4 != i) {
                return false;
            }
            setViewModel((MessageCloseToPeriodLimitViewModel) obj);
        }
        return true;
    }

    /**
     * Handles a click for the bound fragment: the click is debounced, then logged, then followed
     * by navigateAfterAttention.
     */
    public static final class CloseClickListener implements View.OnClickListener {
        protected MessageCloseToPeriodLimitFragment fragment;

        public MessageCloseToPeriodLimitFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            MessageCloseToPeriodLimitFragment messageCloseToPeriodLimitFragment = this.fragment;
            // getClass() on a null fragment throws NullPointerException before any other work, so
            // a click that arrives before a fragment is bound fails here.
            messageCloseToPeriodLimitFragment.getClass();
            Intrinsics.checkNotNullParameter(view, "view");
            // Ignore clicks that come within 500 ms of the previous accepted one
            boolean throttled;
            // ClickDebouncer.lastClickTime is a static shared with every listener here and in
            // MessageDirectUseLimitBindingImpl, and it is updated only on an accepted click. For
            // example, if a click is accepted at 0 ms, a click at 400 ms is dropped, and a click
            // at 800 ms is accepted because 800 - 0 >= 500.
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                throttled = false;
            } else {
                throttled = true;
            }
            if (!throttled) {
                AnalyticsTracker analyticsTracker = messageCloseToPeriodLimitFragment.firebaseAnalyticsHelper;
                // Logging comes before navigation. If the tracker is unset, neither step happens;
                // instead the Kotlin uninitialized-property exception is raised, and that call
                // never returns normally.
                if (analyticsTracker != null) {
                    analyticsTracker.logItemSelection("MessageCloseToPeriodLimitFragment", "btn_close_click");
                    messageCloseToPeriodLimitFragment.navigateAfterAttention();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalyticsHelper");
                    throw null;
                }
            }
        }
    }

    /**
     * Forwards the click unchanged to the fragment's onThrottledClick, with no debounce applied
     * here.
     */
    public static final class NextClickListener implements View.OnClickListener {
        protected MessageCloseToPeriodLimitFragment fragment;

        public MessageCloseToPeriodLimitFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            this.fragment.onThrottledClick(view);
        }
    }
}
