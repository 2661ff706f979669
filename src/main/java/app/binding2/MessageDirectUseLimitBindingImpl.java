/*
 * Binds the direct-use-limit attention message. Three click listeners come from the fragment. From
 * the view model it reads isEnabled, inputText and selectedIndex as observable fields and
 * isLoading4 as LiveData. Setters and change callbacks only OR bits into dirtyFlags and ask for a
 * rebind. executeBindings takes and clears the bits under the lock, then updates the scroll view
 * visibility, title text, body and English body visibility, and the primary button's top margin,
 * each only when its mask matches. The margin depends on both the loading state and selectedIndex,
 * so a change to either recomputes it.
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
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.analytics.AnalyticsTracker;
import app.home.callbacks.OnClickAnswerCoroutine;
import app.dialog2.ViewUtils;
import debounce.ClickDebouncer;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.MessageDirectUseLimitFragment;
import jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel.MessageDirectUseLimitViewModel;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class MessageDirectUseLimitBindingImpl extends MessageDirectUseLimitBinding {

    /**
     * Gives the eight untagged views fixed slots 8 to 15, while the tagged views fill slots 0 to
     * 7.
     */
    public static final SparseIntArray sViewIdToIndex;

    /**
     * Each listener is created on first use and then reused, and every pass that matches mask 80
     * points it at the current fragment.
     */
    public AnswerNextTimeClickListener answerNextTimeListener;
    public AnswerClickListener answerListener;
    public BackClickListener backListener;
    // 1: isEnabled, 2: inputText, 4: selectedIndex, 8: isLoading, 16: fragment, 32: viewModel, 64: rebind everything
    public long dirtyFlags;

    /**
     * Kept as a field so executeBindings can set its visibility from isEnabled.
     */
    public final ScrollView scrollView;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIdToIndex = sparseIntArray;
        sparseIntArray.put(R.id.attention_message_header, 8);
        sparseIntArray.put(R.id.attention_message_title, 9);
        sparseIntArray.put(R.id.layout_warning1, 10);
        sparseIntArray.put(R.id.img_warn_icon, 11);
        sparseIntArray.put(R.id.lbl_screen_tips_text, 12);
        sparseIntArray.put(R.id.lbl_message_des_text, 13);
        sparseIntArray.put(R.id.attention_message_content_account, 14);
        sparseIntArray.put(R.id.lbl_account_id_text, 15);
    }

    public MessageDirectUseLimitBindingImpl(View iView, DataBindingComponent iDataBindingComponent) {
        // The 16 slots hold eight tagged views plus eight id-mapped views.
        this(iDataBindingComponent, iView, ViewDataBinding.mapBindings(iDataBindingComponent, iView, 16, null, sViewIdToIndex));
    }

    private MessageDirectUseLimitBindingImpl(DataBindingComponent iDataBindingComponent, View iView, Object[] bindings) {
        // The last two arguments are the id-mapped slots 13 and 12, lbl_message_des_text and
        // lbl_screen_tips_text, which the parent stores as accountText and closeText.
        super(iDataBindingComponent, iView, (Button) bindings[6],
                (ImageView) bindings[1],
                (Button) bindings[7],
                (TextView) bindings[3],
                (TextView) bindings[5],
                (TextView) bindings[4],
                (TextView) bindings[13],
                (TextView) bindings[12]);
        // -1 sets every bit. The invalidateAll() call at the end of the constructor replaces it with 64 so the
        // first pass rebinds everything.
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag((Object) null);
        ScrollView scrollView2 = (ScrollView) bindings[2];
        this.scrollView = scrollView2;
        // mapBindings found these views by their tags, so the tags are cleared now that the views
        // are held in fields.
        scrollView2.setTag((Object) null);
        this.primaryButton.setTag((Object) null);
        this.iconView.setTag((Object) null);
        this.secondaryButton.setTag((Object) null);
        this.titleText.setTag((Object) null);
        this.bodyText.setTag((Object) null);
        this.englishBodyText.setTag((Object) null);
        iView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        int i;
        int bodyVisibility;
        int englishBodyVisibility;
        boolean loading;
        String str;
        Integer num;
        AnswerNextTimeClickListener answerNextTimeClickListener;
        AnswerClickListener answerClickListener;
        BackClickListener backClickListener;
        float dimension;
        // Reading and clearing the bits together under the lock keeps any bit raised during this
        // pass for the next one.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MessageDirectUseLimitFragment messageDirectUseLimitFragment = this.fragment;
        MessageDirectUseLimitViewModel messageDirectUseLimitViewModel = this.viewModel;
        // Mask 80 is bits 16 (fragment) and 64 (everything). Without a fragment, all three
        // listeners stay null, and null is what gets set on the buttons and icon below.
        if ((flags & 80) == 0 || messageDirectUseLimitFragment == null) {
            answerNextTimeClickListener = null;
            answerClickListener = null;
            backClickListener = null;
        } else {
            AnswerNextTimeClickListener answerNextTimeClickListener2 = this.answerNextTimeListener;
            if (answerNextTimeClickListener2 == null) {
                answerNextTimeClickListener2 = new AnswerNextTimeClickListener();
                this.answerNextTimeListener = answerNextTimeClickListener2;
            }
            answerNextTimeClickListener2.fragment = messageDirectUseLimitFragment;
            answerNextTimeClickListener = answerNextTimeClickListener2;
            AnswerClickListener answerClickListener2 = this.answerListener;
            if (answerClickListener2 == null) {
                answerClickListener2 = new AnswerClickListener();
                this.answerListener = answerClickListener2;
            }
            answerClickListener2.fragment = messageDirectUseLimitFragment;
            answerClickListener = answerClickListener2;
            BackClickListener backClickListener2 = this.backListener;
            if (backClickListener2 == null) {
                backClickListener2 = new BackClickListener();
                this.backListener = backClickListener2;
            }
            backClickListener2.fragment = messageDirectUseLimitFragment;
            backClickListener = backClickListener2;
        }
        // Mask 111 is every stored bit except 16 (fragment). When none of them is set, the final
        // else branch only fills in defaults, and no view-model view is updated.
        if ((flags & 111) != 0) {
            long j3 = flags & 97;
            bodyVisibility = View.GONE;
            if (j3 != 0) {
                ObservableField<Boolean> observableField2 = messageDirectUseLimitViewModel != null
                        ? messageDirectUseLimitViewModel.isEnabled : null;
                // Slot 0 ties isEnabled changes to bit 1 in onFieldChange, and passing null drops
                // the registration of an earlier field.
                updateRegistration(0, observableField2);
                boolean enabled = ViewDataBinding.safeUnbox(observableField2 != null ? (Boolean) observableField2.get() : null);
                if (j3 != 0) {
                    flags |= enabled ? 4096 : 2048;
                }
                // A disabled view model hides the scroll view with View.GONE.
                i = enabled ? View.VISIBLE : View.GONE;
            } else {
                i = View.VISIBLE;
            }
            if ((flags & 98) != 0) {
                ObservableField<String> observableField4 = messageDirectUseLimitViewModel != null
                        ? messageDirectUseLimitViewModel.inputText : null;
                updateRegistration(1, observableField4);
                // A missing view model or field leaves str null, and null is what the title text
                // receives.
                str = observableField4 != null ? (String) observableField4.get() : null;
            } else {
                str = null;
            }
            if ((flags & 100) != 0) {
                ObservableField<Integer> observableField3 = messageDirectUseLimitViewModel != null
                        ? messageDirectUseLimitViewModel.selectedIndex : null;
                updateRegistration(2, observableField3);
                num = observableField3 != null ? (Integer) observableField3.get() : null;
                // The English body shows (VISIBLE) only when selectedIndex yields 2; any other value
                // gives GONE.
                boolean selected = ViewDataBinding.safeUnbox(ViewDataBinding.safeUnbox(num) == 2);
                if ((flags & 128) != 0) {
                    flags |= selected ? 1024 : 512;
                }
                if ((flags & 100) != 0) {
                    flags |= selected ? 16384L : 8192L;
                }
                englishBodyVisibility = selected ? View.VISIBLE : View.GONE;
            } else {
                num = null;
                englishBodyVisibility = View.VISIBLE;
            }
            // Mask 108 is selectedIndex, isLoading, view model or everything: the bits that can
            // change the primary button's top margin.
            long j6 = flags & 108;
            if (j6 != 0) {
                androidx.lifecycle.MutableLiveData<Boolean> liveData = messageDirectUseLimitViewModel != null
                        ? messageDirectUseLimitViewModel.isLoading4 : null;
                // The LiveData is watched through slot 3 and raises bit 8. Data binding only
                // observes LiveData once a lifecycle owner has been set on the binding.
                updateLiveDataRegistration(3, liveData);
                loading = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
                if (j6 != 0) {
                    // When not loading, bit 128 is set on the local copy of flags, and that bit is
                    // what makes the next block compute the margin from selectedIndex.
                    flags = loading ? flags | 256 : flags | 128;
                }
                if ((104 & flags) != 0) {
                    flags |= loading ? 65536L : 32768L;
                }
                // While loading, bodyText is shown. When not loading it stays GONE.
                if ((flags & 104) == 0 || loading) {
                    bodyVisibility = View.VISIBLE;
                }
            } else {
                loading = false;
                bodyVisibility = View.VISIBLE;
            }
        } else {
            i = View.VISIBLE;
            loading = false;
            bodyVisibility = View.VISIBLE;
            englishBodyVisibility = View.VISIBLE;
            str = null;
            num = null;
        }
        // Runs only when this pass found loading false. A selectedIndex of 2 picks margin_40; any
        // other value, including a missing one that safeUnbox reads as 0, picks margin_60. For
        // example, flags 8 with loading false adds bit 128, and a selectedIndex of 2 then gives
        // margin_40.
        if ((flags & 128) != 0) {
            ObservableField<Integer> observableField5 = messageDirectUseLimitViewModel != null
                    ? messageDirectUseLimitViewModel.selectedIndex : null;
            updateRegistration(2, observableField5);
            // With no view model the field is null, and the value read in the earlier block is
            // reused.
            Integer num2 = observableField5 != null ? (Integer) observableField5.get() : num;
            boolean selected = ViewDataBinding.safeUnbox(ViewDataBinding.safeUnbox(num2) == 2);
            if ((flags & 128) != 0) {
                flags = selected ? flags | 1024 : flags | 512;
            }
            if ((flags & 100) != 0) {
                flags |= selected ? 16384L : 8192L;
            }
            Resources resources;
            int dimenId;
            if (selected) {
                resources = this.primaryButton.getResources();
                dimenId = R.dimen.margin_40;
            } else {
                resources = this.primaryButton.getResources();
                dimenId = R.dimen.margin_60;
            }
            dimension = resources.getDimension(dimenId);
        } else {
            dimension = 0.0f;
        }
        float f = 0.0f;
        if ((flags & 108) != 0) {
            // Loading overrides the selection: the margin is margin_90 while loading, and
            // otherwise it is the dimension chosen from selectedIndex.
            f = loading ? this.primaryButton.getResources().getDimension(R.dimen.margin_90) : dimension;
        }
        if ((flags & 108) != 0) {
            // getDimension returns pixels, so setTopMargin is given a pixel value.
            ViewUtils.setTopMargin(f, this.primaryButton);
        }
        if ((flags & 80) != 0) {
            this.primaryButton.setOnClickListener(answerClickListener);
            this.iconView.setOnClickListener(backClickListener);
            this.secondaryButton.setOnClickListener(answerNextTimeClickListener);
        }
        if ((flags & 98) != 0) {
            // The title shows inputText from the view model and is refreshed for bits 2, 32 or 64.
            BindingAdapters.setText(this.titleText, str);
        }
        if ((flags & 104) != 0) {
            this.bodyText.setVisibility(bodyVisibility);
        }
        if ((flags & 100) != 0) {
            this.englishBodyText.setVisibility(englishBodyVisibility);
        }
        if ((flags & 97) != 0) {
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
            // Bit 64 alone marks everything dirty, because each view update's mask (80, 97, 98,
            // 100, 104 and 108) includes 64.
            this.dirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Slots match the updateRegistration calls: 0 is isEnabled, 1 is inputText, 2 is
        // selectedIndex and 3 is isLoading4, raising bits 1, 2, 4 and 8. Only fieldId 0 counts,
        // and returning true lets the base class schedule the rebind.
        if (localFieldId == 0) {
            ObservableField<Boolean> observableField = (ObservableField) obj;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
        } else if (localFieldId == 1) {
            ObservableField<String> observableField2 = (ObservableField) obj;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
        } else if (localFieldId == 2) {
            ObservableField<Integer> observableField3 = (ObservableField) obj;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
        } else if (localFieldId != 3) {
            return false;
        } else {
            androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) obj;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
        }
        return true;
    }

    @Override
    public final void setFragment(MessageDirectUseLimitFragment messageDirectUseLimitFragment) {
        this.fragment = messageDirectUseLimitFragment;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        // Property id 2 matches setVariable's fragment id, and bit 16 makes the queued pass
        // rebuild the listeners.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(MessageDirectUseLimitViewModel messageDirectUseLimitViewModel) {
        this.viewModel = messageDirectUseLimitViewModel;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(4);
        // Bit 32 falls inside masks 97, 98, 100, 104 and 108, so the queued pass refreshes every
        // view-model output.
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Variable id 2 routes to setFragment and id 4 to setViewModel. A wrongly typed obj throws
        // ClassCastException, and any other id returns false.
        if (2 == i) {
            setFragment((MessageDirectUseLimitFragment) obj);
        } else {
            if (4 != i) {
                return false;
            }
            setViewModel((MessageDirectUseLimitViewModel) obj);
        }
        return true;
    }

    /**
     * The click is debounced through the shared ClickDebouncer timestamp, then logs
     * btn_answer_next_time_click and calls navigateAfterAttention, the same flow as the close
     * listener in MessageCloseToPeriodLimitBindingImpl.
     */
    public static final class AnswerNextTimeClickListener implements View.OnClickListener {
        protected MessageDirectUseLimitFragment fragment;

        public MessageDirectUseLimitFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            MessageDirectUseLimitFragment messageDirectUseLimitFragment = this.fragment;
            // This throws NullPointerException if no fragment has been bound.
            messageDirectUseLimitFragment.getClass();
            Intrinsics.checkNotNullParameter(view, "view");
            // Ignore clicks that come within 500 ms of the previous accepted one
            boolean throttled;
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                throttled = false;
            } else {
                throttled = true;
            }
            if (!throttled) {
                AnalyticsTracker analyticsTracker = messageDirectUseLimitFragment.firebaseAnalyticsHelper;
                if (analyticsTracker != null) {
                    analyticsTracker.logItemSelection("MessageDirectUseLimitFragment", "btn_answer_next_time_click");
                    messageDirectUseLimitFragment.navigateAfterAttention();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalyticsHelper");
                    throw null;
                }
            }
        }
    }

    /**
     * Uses the same debounce and logging as the other listeners, but its follow-up work runs as
     * OnClickAnswerCoroutine on the IO dispatcher instead of on the thread that handled the click.
     */
    public static final class AnswerClickListener implements View.OnClickListener {
        protected MessageDirectUseLimitFragment fragment;

        public MessageDirectUseLimitFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            MessageDirectUseLimitFragment messageDirectUseLimitFragment = this.fragment;
            messageDirectUseLimitFragment.getClass();
            Intrinsics.checkNotNullParameter(view, "view");
            // Ignore clicks that come within 500 ms of the previous accepted one
            boolean throttled;
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                throttled = false;
            } else {
                throttled = true;
            }
            if (!throttled) {
                AnalyticsTracker analyticsTracker = messageDirectUseLimitFragment.firebaseAnalyticsHelper;
                if (analyticsTracker != null) {
                    analyticsTracker.logItemSelection("MessageDirectUseLimitFragment", "btn_answer_click");
                    // A fresh scope is made for each click and the returned Job is not kept, so
                    // nothing here cancels the coroutine when the fragment goes away. The work
                    // runs off the main thread, so any view update inside it has to switch back to
                    // the main thread.
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OnClickAnswerCoroutine(messageDirectUseLimitFragment, null));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalyticsHelper");
                    throw null;
                }
            }
        }
    }

    /**
     * Hands the click straight to the fragment's onThrottledClick, with no debounce applied here.
     */
    public static final class BackClickListener implements View.OnClickListener {
        protected MessageDirectUseLimitFragment fragment;

        public MessageDirectUseLimitFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            this.fragment.onThrottledClick(view);
        }
    }
}
