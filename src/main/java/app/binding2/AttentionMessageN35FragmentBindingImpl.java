/*
 * Implements the attention message binding by keeping pending work as bits in one long and
 * applying only the affected view updates when a rebind pass runs. The setters and onFieldChange
 * set bits and request a rebind. executeBindings takes and clears the bits under the lock, reads
 * the view model's three observable fields and its loading LiveData, and registers for their
 * changes. It then updates visibility, text, the answer button's top margin and the click
 * listeners. Three reusable listener objects route taps to the current fragment, and two of them
 * are throttled by a shared click timestamp.
 */
package app.binding2;

import adapters.BindingAdapters;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.analytics.AnalyticsTracker;
import debounce.ClickDebouncer;
import app.dialog2.ViewUtils;
import app.home.callbacks.AttentionMessageClickAnswerContinuation;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.AttentionMessageN35Fragment;
import jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel.AttentionMessageN35ViewModel;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class AttentionMessageN35FragmentBindingImpl extends AttentionMessageN35FragmentBinding {

    /**
     * The scroll view and message text have no fields in the parent class, so this subclass keeps
     * them itself.
     */
    public final ScrollView scrollView;

    public final TextView messageText;

    /**
     * Each listener is created on the first bind that has a non-null fragment and is reused
     * afterwards; a rebind only swaps the fragment it points to.
     */
    public AnswerNextTimeClickListener answerNextTimeListener;

    public AnswerClickListener answerListener;

    public BackClickListener backListener;

    /**
     * Bit 1 is the response-enabled field, 2 the message text, 4 the message count, 8 the loading
     * LiveData, 16 the fragment, 32 the view model and 64 a full refresh. Higher bits exist only
     * in executeBindings' local copy. Read or write this only while holding the lock on this.
     */
    public long mDirtyFlags;

    /**
     * Maps the ids of views that have no binding expressions to slots 8 to 15 of the bindings
     * array; slots 12 and 13 supply the tips and description text fields.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.attention_message_header, 8);
        sViewsWithIds.put(R.id.attention_message_title, 9);
        sViewsWithIds.put(R.id.attention_message_body1, 10);
        sViewsWithIds.put(R.id.layout_warning1, 11);
        sViewsWithIds.put(R.id.lbl_screen_tips_text, 12);
        sViewsWithIds.put(R.id.lbl_message_des_text, 13);
        sViewsWithIds.put(R.id.attention_message_content_account, 14);
        sViewsWithIds.put(R.id.lbl_account_id_text, 15);
    }

    public AttentionMessageN35FragmentBindingImpl(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 16, null, sViewsWithIds));
    }

    private AttentionMessageN35FragmentBindingImpl(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        super(bindingComponent, rootView, (Button) bindings[6], (ImageView) bindings[1], (Button) bindings[7], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[13], (TextView) bindings[12]);

        // Starts with every bit set; invalidateAll below then replaces this with the single
        // full-refresh bit and requests the first pass.
        this.mDirtyFlags = -1L;

        this.answerButton.setTag(null);
        this.closeImage.setTag(null);
        this.answerNextTimeButton.setTag(null);
        this.titleText.setTag(null);
        this.bodyText.setTag(null);

        LinearLayout rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);

        this.scrollView = (ScrollView) bindings[2];
        this.scrollView.setTag(null);

        this.messageText = (TextView) bindings[3];
        this.messageText.setTag(null);

        rootView.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void setFragment(AttentionMessageN35Fragment fragment) {
        this.fragment = fragment;
        // Setting the bit under the lock keeps it from being lost to the read-and-clear in
        // executeBindings.
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }
        // Id 2 is the fragment id that setVariable accepts. Bit 16 falls only in mask 80, so a new
        // fragment rebinds just the click listeners.
        this.notifyPropertyChanged(2);
        this.requestRebind();
    }

    @Override
    public final void setViewModel(AttentionMessageN35ViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 32L;
        }
        // Bit 32 is part of every view-model mask, so a new view model re-registers all four
        // observables and refreshes every view.
        this.notifyPropertyChanged(4);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Takes the pending bits and clears them in one locked step; bits set while this pass runs
        // stay in mDirtyFlags for the next pass.
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        AttentionMessageN35Fragment fragment = this.fragment;
        AttentionMessageN35ViewModel viewModel = this.viewModel;

        // Each local keeps its default of zero, null or false when its mask does not match or the
        // view model is null.
        float buttonTopMargin = 0.0f;
        String messageTextValue = null;
        boolean isAnyItem = false;
        androidx.databinding.ObservableField itemCount = null;
        Integer countValue = null;
        boolean showResponseBox = false;
        boolean largeFontMode = false;
        AnswerNextTimeClickListener answerNextListener = null;
        AnswerClickListener answerListener = null;
        BackClickListener backListener = null;

        // Mask 80 is the fragment bit (16) or a full refresh (64). With a null fragment the three
        // locals stay null, so the listener step at the end removes the click listeners.
        if ((flags & 80L) != 0L && fragment != null) {
            if (this.answerNextTimeListener == null) {
                this.answerNextTimeListener = new AnswerNextTimeClickListener();
            }
            answerNextListener = this.answerNextTimeListener;
            answerNextListener.fragment = fragment;

            if (this.answerListener == null) {
                this.answerListener = new AnswerClickListener();
            }
            answerListener = this.answerListener;
            answerListener.fragment = fragment;

            if (this.backListener == null) {
                this.backListener = new BackClickListener();
            }
            backListener = this.backListener;
            backListener.fragment = fragment;
        }

        // Mask 111 is any view-model input bit plus 32 and 64. Each nested mask adds one input bit
        // to 32 and 64; for example 97 = 1 + 32 + 64 selects the response-enabled field.
        if ((flags & 111L) != 0L) {
            if ((flags & 97L) != 0L) {
                androidx.databinding.ObservableField isResponseEnabled = null;
                if (viewModel != null) {
                    isResponseEnabled = viewModel.isResponseEnabled;
                }
                // Points observable slot 0 at the current field so that its changes reach
                // onFieldChange.
                this.updateRegistration(0, isResponseEnabled);
                // A null field or a null value unboxes to false, which hides the scroll view.
                showResponseBox = ViewDataBinding.safeUnbox(isResponseEnabled != null ? (Boolean) isResponseEnabled.get() : null);

                if ((flags & 97L) != 0L) {
                    flags |= showResponseBox ? 4096L : 2048L;
                }
            }
            if ((flags & 98L) != 0L) {
                androidx.databinding.ObservableField isMessageText = null;
                if (viewModel != null) {
                    isMessageText = viewModel.messageContentText;
                }
                this.updateRegistration(1, isMessageText);
                if (isMessageText != null) {
                    messageTextValue = (String) isMessageText.get();
                }
            }
            if ((flags & 100L) != 0L) {
                if (viewModel != null) {
                    itemCount = viewModel.messageContentCount;
                }
                this.updateRegistration(2, itemCount);
                if (itemCount != null) {
                    countValue = (Integer) itemCount.get();
                }
                // A count of 2 gives true. Any other value gives false and hides the body text,
                // and so does a null field, which unboxes to 0.
                largeFontMode = ViewDataBinding.safeUnbox(ViewDataBinding.safeUnbox(countValue) == 2);

                if ((flags & 128L) != 0L) {
                    flags |= largeFontMode ? 1024L : 512L;
                }
                if ((flags & 100L) != 0L) {
                    flags |= largeFontMode ? 16384L : 8192L;
                }
            }
            if ((flags & 108L) != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> showProgress = null;
                if (viewModel != null) {
                    showProgress = viewModel.combinedIsLoading;
                }
                this.updateLiveDataRegistration(3, showProgress);
                // The loading value drives the title visibility and the answer button margin; null
                // counts as false.
                isAnyItem = ViewDataBinding.safeUnbox(showProgress != null ? showProgress.getValue() : null);

                if ((flags & 108L) != 0L) {
                    // Bit 128 marks the not-loading case; the margin step below needs it to
                    // compute the margin from the count.
                    flags |= isAnyItem ? 256L : 128L;
                }
                if ((flags & 104L) != 0L) {
                    flags |= isAnyItem ? 65536L : 32768L;
                }
            }
        }

        // Runs only when loading was false in this pass. A count of 2 gives margin_40 and any
        // other count gives margin_60; when loading is true, the next step uses margin_90 instead.
        if ((flags & 128L) != 0L) {
            if (viewModel != null) {
                itemCount = viewModel.messageContentCount;
            }
            this.updateRegistration(2, itemCount);
            // Reads the count again because bit 128 can come from a loading change alone (bit 8),
            // and in that case the count block above did not run.
            boolean largeFont = ViewDataBinding.safeUnbox(ViewDataBinding.safeUnbox(itemCount != null ? (Integer) itemCount.get() : countValue) == 2);

            if ((flags & 128L) != 0L) {
                flags |= largeFont ? 1024L : 512L;
            }
            if ((flags & 100L) != 0L) {
                flags |= largeFont ? 16384L : 8192L;
            }
            if ((flags & 128L) != 0L) {
                Resources resources = this.answerButton.getResources();
                buttonTopMargin = resources.getDimension(largeFont ? R.dimen.margin_40 : R.dimen.margin_60);
            }
        }

        // The margin is applied only when the count, loading, view model or full-refresh bit is
        // set; a change to the text or the response flag leaves it as it is.
        if ((flags & 108L) != 0L) {
            if (isAnyItem) {
                Resources resources = this.answerButton.getResources();
                buttonTopMargin = resources.getDimension(R.dimen.margin_90);
            }
            ViewUtils.setTopMargin(buttonTopMargin, this.answerButton);
        }

        if ((flags & 80L) != 0L) {
            this.answerButton.setOnClickListener(answerListener);
            this.closeImage.setOnClickListener(backListener);
            this.answerNextTimeButton.setOnClickListener(answerNextListener);
        }
        if ((flags & 104L) != 0L) {
            this.titleText.setVisibility(isAnyItem ? View.VISIBLE : View.GONE);
        }
        if ((flags & 100L) != 0L) {
            this.bodyText.setVisibility(largeFontMode ? View.VISIBLE : View.GONE);
        }
        if ((flags & 97L) != 0L) {
            this.scrollView.setVisibility(showResponseBox ? View.VISIBLE : View.GONE);
        }
        if ((flags & 98L) != 0L) {
            // Receives null when the view model or its text field is null.
            BindingAdapters.setText(this.messageText, messageTextValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 64 is in every mask used by executeBindings, so assigning it alone still makes
            // the next pass update every view and re-register every observable.
            this.mDirtyFlags = 64L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int field) {
        // The slot numbers match the updateRegistration calls: 0 is response-enabled, 1 the
        // message text, 2 the count and 3 the loading LiveData. Returning true makes the library
        // schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsResponseEnabled((androidx.databinding.ObservableField) observable, field);
            case 1:
                return onChangeViewModelMessageContentText((androidx.databinding.ObservableField) observable, field);
            case 2:
                return onChangeViewModelMessageContentCount((androidx.databinding.ObservableField) observable, field);
            case 3:
                return onChangeViewModelCombinedIsLoading((androidx.lifecycle.MutableLiveData) observable, field);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelIsResponseEnabled(androidx.databinding.ObservableField observable, int field) {
        // Only field id 0 marks the bit; that is the id used for a whole-value change of an
        // ObservableField or LiveData. Any other id returns false and requests no rebind.
        if (field != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeViewModelMessageContentText(androidx.databinding.ObservableField observable, int field) {
        if (field != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 2 matches only mask 98 (and its outer 111), so a change here updates just the
            // message text.
            this.mDirtyFlags |= 2L;
        }
        return true;
    }

    private boolean onChangeViewModelMessageContentCount(androidx.databinding.ObservableField observable, int field) {
        if (field != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 4 feeds masks 100 and 108, so a count change updates the body visibility and the
            // button margin.
            this.mDirtyFlags |= 4L;
        }
        return true;
    }

    private boolean onChangeViewModelCombinedIsLoading(androidx.lifecycle.MutableLiveData observable, int field) {
        if (field != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 8 feeds masks 104 and 108, so a loading change updates the title visibility and
            // the button margin.
            this.mDirtyFlags |= 8L;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Id 2 sets the fragment and id 4 sets the view model; any other id returns false. A value
        // of the wrong type throws ClassCastException from the cast.
        if (2 == variableId) {
            this.setFragment((AttentionMessageN35Fragment) value);
        } else {
            if (4 != variableId) {
                return false;
            }
            this.setViewModel((AttentionMessageN35ViewModel) value);
        }
        return true;
    }

    /**
     * Attached to a view only after executeBindings has set a non-null fragment. A tap that passes
     * the throttle is logged, and then the fragment is asked to navigate on.
     */
    public static final class AnswerNextTimeClickListener implements View.OnClickListener {
        protected AttentionMessageN35Fragment fragment;

        public AttentionMessageN35Fragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View v) {
            AttentionMessageN35Fragment f = this.fragment;
            // Ignore taps that come within 500 ms of the previous one.
            boolean throttled;
            // ClickDebouncer.lastClickTime is a static field shared by every listener that checks
            // it. For example, after a tap at 1000 ms, a tap at 1300 ms on another throttled
            // control is dropped.
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                throttled = false;
            } else {
                throttled = true;
            }
            if (!throttled) {
                AnalyticsTracker analytics = f.firebaseAnalyticsHelper;
                analytics.logItemSelection("AttentionMessageN35Fragment", "btn_answer_next_time_click");
                f.navigateAfterAttention();
            }
        }
    }

    public static final class AnswerClickListener implements View.OnClickListener {
        protected AttentionMessageN35Fragment fragment;

        public AttentionMessageN35Fragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View v) {
            AttentionMessageN35Fragment f = this.fragment;
            // Ignore taps that come within 500 ms of the previous one.
            boolean throttled;
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                throttled = false;
            } else {
                throttled = true;
            }
            if (!throttled) {
                AnalyticsTracker analytics = f.firebaseAnalyticsHelper;
                analytics.logItemSelection("AttentionMessageN35Fragment", "btn_answer_click");
                // Starts a coroutine on the IO dispatcher, in a scope created for this click, and
                // hands the fragment to the continuation; onClick returns without waiting for it.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new AttentionMessageClickAnswerContinuation(f, null));
            }
        }
    }

    public static final class BackClickListener implements View.OnClickListener {
        protected AttentionMessageN35Fragment fragment;

        public AttentionMessageN35Fragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View v) {
            // This listener applies no 500 ms check of its own; any throttling is done by the
            // fragment's onThrottledClick.
            this.fragment.onThrottledClick(v);
        }
    }
}
