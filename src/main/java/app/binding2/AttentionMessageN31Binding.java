/*
 * Binds an attention-message layout to a fragment and a view model. The setters and change
 * callbacks only OR bits into dirtyFlags and request a rebind; executeBindings later takes a
 * snapshot of those bits under the lock, clears them, and updates only the views whose inputs
 * changed. The view model supplies the processing state, the hash text, the attempt count and hash
 * readiness, which drive the title text, three visibilities and the close button's top margin. The
 * fragment is handed to three reusable click listeners. Two of those listeners drop repeat clicks
 * through a shared timestamp, log an analytics event, then either launch a coroutine on the IO
 * dispatcher or navigate.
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
import app.home.callbacks.AttentionMessageAnswerCoroutine;
import debounce.ClickDebouncer;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.AttentionMessageN31Fragment;
import jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel.AttentionMessageN31ViewModel;
import app.dialog2.ViewUtils;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class AttentionMessageN31Binding extends AttentionMessageN31BaseBinding {

    /**
     * Maps layout ids of views that have no binding tag to slots 8 to 14 of the bindings array
     * built in the constructor.
     */
    public static final SparseIntArray viewIdMap;

    /**
     * Created on the first binding pass that has a fragment and then reused; each later pass only
     * swaps its fragment.
     */
    public NextTimeClickListener nextTimeListener;

    // Dirty bits: 0x1 isProcessing, 0x2 hashText, 0x4 attemptCount, 0x8 hashReady,
    // 0x10 fragment, 0x20 viewModel, 0x40 all
    public long dirtyFlags;

    /**
     * Held here rather than in the base class; its visibility follows the view model's processing
     * flag.
     */
    public final ScrollView contentScroll;

    public AnswerClickListener answerListener;

    public CloseClickListener closeListener;

    /**
     * mapBindings fills a 15-slot array: tagged views take slots 0 to 7 and views found through
     * viewIdMap take slots 8 to 14.
     */
    public AttentionMessageN31Binding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 15, null, viewIdMap));
    }

    private AttentionMessageN31Binding(
        View view,
        DataBindingComponent bindingComponent,
        Object[] bindings
    ) {
        super(
            bindingComponent,
            view,
            ((Button) bindings[6]),
            ((ImageView) bindings[1]),
            ((Button) bindings[7]),
            ((TextView) bindings[3]),
            ((TextView) bindings[5]),
            ((TextView) bindings[4]),
            ((TextView) bindings[12]),
            ((TextView) bindings[11])
        );
        // Overwritten almost at once, because invalidateAll at the end of the constructor sets the
        // bits to 0x40.
        this.dirtyFlags = -1L;
        this.closeButton.setTag(null);
        this.iconImage.setTag(null);
        this.backButton.setTag(null);
        this.titleText.setTag(null);
        this.bodyText.setTag(null);
        this.noteText.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.contentScroll = (ScrollView) bindings[2];
        this.contentScroll.setTag(null);
        // Lets the root view be traced back to this binding object.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setFragment(AttentionMessageN31Fragment fragment) {
        this.fragment = fragment;
        synchronized(this) {
            // Bit 0x10 marks the fragment as changed so the listener section runs on the next
            // pass.
            this.dirtyFlags |= 16L;
        }
        // Id 2 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(2);
        this.requestRebind();
    }

    @Override
    public final void setViewModel(AttentionMessageN31ViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            this.dirtyFlags |= 32L;
        }
        // Id 4 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(4);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the bits in one locked step means changes that arrive during this
        // pass are kept for the next pass and not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AttentionMessageN31Fragment fragment = this.fragment;
        AttentionMessageN31ViewModel viewModel = this.viewModel;
        NextTimeClickListener nextTimeTmp;
        AnswerClickListener answerTmp;
        CloseClickListener closeTmp;

        // Runs for bit 0x10 (fragment) or 0x40 (all). With no fragment, all three listeners stay
        // null, and the later setOnClickListener calls remove the old ones.
        if ((dirtyFlags & 0x50L) != 0L && fragment != null) {
            nextTimeTmp = this.nextTimeListener;
            if (nextTimeTmp == null) {
                nextTimeTmp = new NextTimeClickListener();
                this.nextTimeListener = nextTimeTmp;
            }
            nextTimeTmp.fragment = fragment;

            answerTmp = this.answerListener;
            if (answerTmp == null) {
                answerTmp = new AnswerClickListener();
                this.answerListener = answerTmp;
            }
            answerTmp.fragment = fragment;

            closeTmp = this.closeListener;
            if (closeTmp == null) {
                closeTmp = new CloseClickListener();
                this.closeListener = closeTmp;
            }
            closeTmp.fragment = fragment;
        } else {
            nextTimeTmp = null;
            answerTmp = null;
            closeTmp = null;
        }

        int contentScrollVisibility;
        String viewModelHashTextGet;
        int noteTextVisibility;
        boolean viewModelHashReadyGet;
        androidx.databinding.ObservableField viewModelAttemptCount;
        Integer viewModelAttemptCountGet;
        int bodyTextVisibility;

        // 0x6f covers every view-model input bit plus 0x40 and 0x20, so a new view model or a full
        // invalidation re-reads all four sources.
        if ((dirtyFlags & 0x6fL) != 0L) {
            bodyTextVisibility = View.GONE;

            if ((dirtyFlags & 0x61L) != 0L) {
                androidx.databinding.ObservableField viewModelIsProcessing;
                if (viewModel != null) {
                    viewModelIsProcessing = viewModel.isProcessing;
                } else {
                    viewModelIsProcessing = null;
                }
                // Slot 0 ties this field to onFieldChange case 0, so a later change to it sets bit
                // 0x1.
                updateRegistration(0, viewModelIsProcessing);
                // safeUnbox turns a null field or a null value into false.
                boolean viewModelIsProcessingGet = ViewDataBinding.safeUnbox(
                        viewModelIsProcessing != null ? (Boolean) viewModelIsProcessing.get() : null);
                if ((dirtyFlags & 0x61L) != 0L) {
                    // Bits above 0x40 are only ever set in this local copy and never written back
                    // to the field.
                    dirtyFlags |= viewModelIsProcessingGet ? 0x1000L : 0x800L;
                }
                // The scroll view is visible only while the processing flag is true; for example,
                // false gives GONE.
                contentScrollVisibility = viewModelIsProcessingGet ? View.VISIBLE : View.GONE;
            } else {
                contentScrollVisibility = View.VISIBLE;
            }

            if ((dirtyFlags & 0x62L) != 0L) {
                androidx.databinding.ObservableField viewModelHashText;
                if (viewModel != null) {
                    viewModelHashText = viewModel.hashText;
                } else {
                    viewModelHashText = null;
                }
                updateRegistration(1, viewModelHashText);
                if (viewModelHashText != null) {
                    viewModelHashTextGet = (String) viewModelHashText.get();
                } else {
                    viewModelHashTextGet = null;
                }
            } else {
                viewModelHashTextGet = null;
            }

            if ((dirtyFlags & 0x64L) != 0L) {
                if (viewModel != null) {
                    viewModelAttemptCount = viewModel.attemptCount;
                } else {
                    viewModelAttemptCount = null;
                }
                updateRegistration(2, viewModelAttemptCount);
                if (viewModelAttemptCount != null) {
                    viewModelAttemptCountGet = (Integer) viewModelAttemptCount.get();
                } else {
                    viewModelAttemptCountGet = null;
                }
                // safeUnbox turns a null count into 0, so a missing count counts as not two.
                boolean attemptCountIsTwo = ViewDataBinding.safeUnbox(
                        ViewDataBinding.safeUnbox(viewModelAttemptCountGet) == 2);
                // Bit 0x80 only appears in the local copy once the hash-ready section below finds
                // the hash not ready, so this branch does not run on this path.
                if ((dirtyFlags & 0x80L) != 0L) {
                    if (attemptCountIsTwo) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x64L) != 0L) {
                    if (attemptCountIsTwo) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                // For example, a count of 2 shows the note and any other count hides it.
                noteTextVisibility = attemptCountIsTwo ? View.VISIBLE : View.GONE;
            } else {
                viewModelAttemptCount = null;
                viewModelAttemptCountGet = null;
                noteTextVisibility = View.VISIBLE;
            }

            if ((dirtyFlags & 0x6cL) != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> viewModelHashReady;
                if (viewModel != null) {
                    viewModelHashReady = viewModel.hashReady;
                } else {
                    viewModelHashReady = null;
                }
                // A LiveData registration, unlike the ObservableField slots above; slot 3 maps to
                // onFieldChange case 3.
                updateLiveDataRegistration(3, viewModelHashReady);
                viewModelHashReadyGet = ViewDataBinding.safeUnbox(
                        viewModelHashReady != null ? viewModelHashReady.getValue() : null);
                if ((dirtyFlags & 0x6cL) != 0L) {
                    if (viewModelHashReadyGet) {
                        dirtyFlags |= 0x100L;
                    } else {
                        // Bit 0x80 records that the hash is not ready, which makes the margin
                        // section below compute a margin from the attempt count.
                        dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x68L) != 0L) {
                    dirtyFlags |= viewModelHashReadyGet ? 0x10000L : 0x8000L;
                }
                // The body starts as GONE. It becomes VISIBLE when the hash is ready, or when only
                // the attempt-count bit triggered this block, in which case the body visibility is
                // not applied anyway.
                if ((dirtyFlags & 0x68L) == 0L || viewModelHashReadyGet) {
                    bodyTextVisibility = View.VISIBLE;
                }
            } else {
                viewModelHashReadyGet = false;
                bodyTextVisibility = View.VISIBLE;
            }
        } else {
            // With no relevant bits set, these defaults are never applied, because every view
            // update below is gated on its own bit.
            contentScrollVisibility = View.VISIBLE;
            viewModelHashReadyGet = false;
            bodyTextVisibility = View.VISIBLE;
            viewModelAttemptCount = null;
            noteTextVisibility = View.VISIBLE;
            viewModelHashTextGet = null;
            viewModelAttemptCountGet = null;
        }

        // Margin from the attempt count, only needed while the hash is not ready
        float topMargin = 0.0F;
        float attemptCountMargin;
        // Runs only when the hash is not ready, as 0x80 is set locally only in that case.
        if ((dirtyFlags & 0x80L) != 0L) {
            if (viewModel != null) {
                viewModelAttemptCount = viewModel.attemptCount;
            }
            updateRegistration(2, viewModelAttemptCount);
            // Re-reads the count from the view model; if the view model is null, it falls back to
            // the value read earlier.
            boolean attemptCountIsTwo = ViewDataBinding.safeUnbox(ViewDataBinding.safeUnbox(
                    viewModelAttemptCount != null ? (Integer) viewModelAttemptCount.get() : viewModelAttemptCountGet) == 2);
            if ((dirtyFlags & 0x80L) != 0L) {
                if (attemptCountIsTwo) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x64L) != 0L) {
                dirtyFlags |= attemptCountIsTwo ? 0x4000L : 0x2000L;
            }
            Resources resources;
            int dimenId;
            // Worked case: hash not ready with a count of 2 gives margin_40, while a count of 1 or
            // null gives margin_60.
            if (attemptCountIsTwo) {
                resources = this.closeButton.getResources();
                dimenId = R.dimen.margin_40;
            } else {
                resources = this.closeButton.getResources();
                dimenId = R.dimen.margin_60;
            }
            attemptCountMargin = resources.getDimension(dimenId);
        } else {
            attemptCountMargin = 0.0F;
        }

        // Hash ready always gives margin_90; otherwise the margin from the attempt count is used.
        if ((dirtyFlags & 0x6cL) != 0L) {
            topMargin = viewModelHashReadyGet
                    ? this.closeButton.getResources().getDimension(R.dimen.margin_90)
                    : attemptCountMargin;
        }
        if ((dirtyFlags & 0x6cL) != 0L) {
            ViewUtils.setTopMargin(topMargin, this.closeButton);
        }
        if ((dirtyFlags & 0x50L) != 0L) {
            // The view held as closeButton gets the answer listener and iconImage gets the close
            // listener, so the field names do not match the handlers they receive.
            this.closeButton.setOnClickListener(answerTmp);
            this.iconImage.setOnClickListener(closeTmp);
            this.backButton.setOnClickListener(nextTimeTmp);
        }
        // The title shows the hash text, and a null value is passed through to the adapter as it
        // is.
        if ((dirtyFlags & 0x62L) != 0L) {
            BindingAdapters.setText(this.titleText, viewModelHashTextGet);
        }
        // Gated on 0x68 (hash ready, view model or all), which is narrower than the 0x6c block
        // that computed the value.
        if ((dirtyFlags & 0x68L) != 0L) {
            this.bodyText.setVisibility(bodyTextVisibility);
        }
        if ((dirtyFlags & 0x64L) != 0L) {
            this.noteText.setVisibility(noteTextVisibility);
        }
        if ((dirtyFlags & 0x61L) != 0L) {
            this.contentScroll.setVisibility(contentScrollVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from any setter, field change or invalidateAll until the next executeBindings
            // clears the bits.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only the "all" bit; each section's mask includes 0x40, so every section runs on
            // the next pass.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration or
        // updateLiveDataRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsProcessing((androidx.databinding.ObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelHashText((androidx.databinding.ObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelAttemptCount((androidx.databinding.ObservableField) object, fieldId);
            case 3 :
                return onChangeViewModelHashReady((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    // fieldId 0 is the "all properties" id
    private boolean onChangeViewModelIsProcessing(androidx.databinding.ObservableField ViewModelInternalParam, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHashText(androidx.databinding.ObservableField ViewModelInternalParam, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAttemptCount(androidx.databinding.ObservableField ViewModelInternalParam, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHashReady(androidx.lifecycle.MutableLiveData ViewModelInternalParam, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Any id other than 2 or 4 returns false and leaves the binding unchanged.
            if (2 == variableId) {
                setFragment((AttentionMessageN31Fragment) variable);
            }
            else if (4 == variableId) {
                setViewModel((AttentionMessageN31ViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Forwards every click straight to the fragment's own throttled handler, without the shared
     * timestamp check used by the other two listeners.
     */
    public static final class CloseClickListener implements android.view.View.OnClickListener{
        protected AttentionMessageN31Fragment fragment;

        public AttentionMessageN31Fragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(android.view.View view) {
            this.fragment.onThrottledClick(view);
        }
    }
    public static final class AnswerClickListener implements android.view.View.OnClickListener{
        protected AttentionMessageN31Fragment fragment;

        public AttentionMessageN31Fragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(android.view.View view) {
                AttentionMessageN31Fragment fragment = this.fragment;
                // Throws a NullPointerException if no fragment has been bound yet.
                fragment.getClass();
                Intrinsics.checkNotNullParameter(view, "view");
                // Ignore clicks within 500 ms of the previous one
                boolean ignored;
                // ClickDebouncer.lastClickTime is static and shared by both debounced listeners.
                // For example, a click at 1000 ms is accepted, one at 1300 ms is dropped, and one
                // at 1500 ms is accepted; a dropped click leaves the timestamp unchanged.
                if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                    ClickDebouncer.lastClickTime = System.currentTimeMillis();
                    ignored = false;
                } else {
                    ignored = true;
                }
                if (!ignored) {
                    AnalyticsTracker firebaseAnalyticsHelper = fragment.firebaseAnalyticsHelper;
                    // An unset analytics helper fails the click with an exception instead of
                    // skipping the log.
                    if (firebaseAnalyticsHelper == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalyticsHelper");
                        throw null;
                    }
                    firebaseAnalyticsHelper.logEvent("AttentionMessageN31Fragment", "btn_answer_click");
                    // Starts the answer coroutine in a newly created scope on the IO dispatcher;
                    // the returned Job is not kept.
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AttentionMessageAnswerCoroutine(fragment, null));
                }
            }
    }
    public static final class NextTimeClickListener implements android.view.View.OnClickListener{
        protected AttentionMessageN31Fragment fragment;

        public AttentionMessageN31Fragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(android.view.View view) {
                AttentionMessageN31Fragment fragment = this.fragment;
                fragment.getClass();
                Intrinsics.checkNotNullParameter(view, "view");
                // Ignore clicks within 500 ms of the previous one
                boolean ignored;
                if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                    ClickDebouncer.lastClickTime = System.currentTimeMillis();
                    ignored = false;
                } else {
                    ignored = true;
                }
                if (!ignored) {
                    AnalyticsTracker firebaseAnalyticsHelper = fragment.firebaseAnalyticsHelper;
                    if (firebaseAnalyticsHelper == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalyticsHelper");
                        throw null;
                    }
                    firebaseAnalyticsHelper.logEvent("AttentionMessageN31Fragment", "btn_answer_next_time_click");
                    // Runs on the click's own thread right after logging, with no coroutine
                    // involved.
                    fragment.navigateAfterAttention();
                }
            }
    }

    static {
        // Slots 11 and 12 from this map are the two TextViews passed last to the base constructor.
        viewIdMap = new android.util.SparseIntArray();
            viewIdMap.put(R.id.attention_message_header, 8);
            viewIdMap.put(R.id.attention_message_title, 9);
            viewIdMap.put(R.id.layout_warning1, 10);
            viewIdMap.put(R.id.lbl_screen_tips_text, 11);
            viewIdMap.put(R.id.lbl_message_des_text, 12);
            viewIdMap.put(R.id.attention_message_content_account, 13);
            viewIdMap.put(R.id.lbl_account_id_text, 14);
    }
}
