/*
 * Connects the N33 attention-message layout to its fragment and view model, and keeps the views in
 * step with them. Setters, observed-field callbacks and invalidateAll() each OR a bit into
 * dirtyFlags and request a rebind. executeBindings() then takes and clears those bits under the
 * instance lock and updates only the views whose inputs changed. The view model supplies the
 * scroll-view visibility, the title, a message type and a body-visible LiveData; the type and body
 * flag together also choose the answer button's top margin. Three nested click listeners forward
 * presses to the fragment, two of them behind a 500 ms debounce shared through ClickDebouncer.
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

import androidx.databinding.ViewDataBinding;

import app.analytics.AnalyticsTracker;
import app.home.callbacks.AttentionAnswerCoroutine;
import debounce.ClickDebouncer;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.AttentionMessageN33Fragment;
import jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel.AttentionMessageN33ViewModel;
import app.dialog2.ViewUtils;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class AttentionMessageN33BindingImpl extends AttentionMessageBinding {
    /**
     * Maps the ids of views that carry no binding tag to slots 8–15 of the array mapBindings
     * fills, so the constructor can reach them by index.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Bits: 1 isContentVisible, 2 title, 4 messageType, 8 isBodyVisible, 16 fragment, 32
     * viewModel, 64 everything. Bits from 128 upward are set only inside executeBindings, to
     * record which derived branch a pass took.
     */
    public long dirtyFlags;
    /**
     * The listeners are created once, on the first pass with a non-null fragment, and are only
     * retargeted after that, so later setFragment calls allocate nothing.
     */
    public AnswerClickListener answerListener;
    public DismissClickListener dismissListener;
    public NextTimeClickListener nextTimeListener;
    /**
     * Slot 2 of the mapped array, whose visibility follows isContentVisible. The base constructor
     * does not receive this view, so it is held here.
     */
    public final ScrollView scrollView;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(R.id.attention_message_header, 8);
        sparseIntArray.put(R.id.attention_message_title, 9);
        sparseIntArray.put(R.id.attention_message_body1, 10);
        sparseIntArray.put(R.id.layout_warning1, 11);
        sparseIntArray.put(R.id.lbl_screen_tips_text, 12);
        sparseIntArray.put(R.id.lbl_message_des_text, 13);
        sparseIntArray.put(R.id.attention_message_content_account, 14);
        sparseIntArray.put(R.id.lbl_account_id_text, 15);
    }

    public AttentionMessageN33BindingImpl(View view, androidx.databinding.DataBindingComponent dataBindingComponent) {
        // Asks mapBindings to fill a 16-slot array from the inflated hierarchy. Slots 0–7 hold the
        // views this class binds, and the ids in VIEWS_WITH_IDS fill slots 8–15.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 16, null, VIEWS_WITH_IDS));
    }

    private AttentionMessageN33BindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The base constructor receives eight views in exactly this slot order, so changing any
        // index would attach a different widget to that base-class field.
        super(dataBindingComponent, view, (Button) objArr[6], (ImageView) objArr[1], (Button) objArr[7], (TextView) objArr[3], (TextView) objArr[5], (TextView) objArr[4], (TextView) objArr[13], (TextView) objArr[12]);
        // Every bit is set here, but invalidateAll() below replaces them with 64 alone.
        this.dirtyFlags = -1;
        // Clears the tags mapBindings used to locate each bound view. The root is then tagged with
        // this binding under R.id.dataBinding, so the binding can be looked up from the view.
        this.answerButton.setTag((Object) null);
        this.warnIcon.setTag((Object) null);
        this.secondaryButton.setTag((Object) null);
        this.titleText.setTag((Object) null);
        this.bodyText1.setTag((Object) null);
        this.bodyText2.setTag((Object) null);
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        linearLayout.setTag((Object) null);
        ScrollView scrollView2 = (ScrollView) objArr[2];
        this.scrollView = scrollView2;
        scrollView2.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        // Queues a full first pass through bit 64, so every view is filled once even before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public final void setFragment(AttentionMessageN33Fragment attentionMessageN33Fragment) {
        this.fragment = attentionMessageN33Fragment;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final void setViewModel(AttentionMessageN33ViewModel attentionMessageN33ViewModel) {
        this.viewModel = attentionMessageN33ViewModel;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Reading and clearing under the lock means a change that arrives during this pass sets
        // fresh bits and gets its own later pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AttentionMessageN33Fragment attentionMessageN33Fragment = this.fragment;
        AttentionMessageN33ViewModel attentionMessageN33ViewModel = this.viewModel;
        NextTimeClickListener nextTimeClickListener;
        AnswerClickListener answerClickListener;
        DismissClickListener dismissClickListener;
        // 80 is fragment (16) or full (64). With a null fragment the three locals stay null, and
        // the click setters further down then receive null.
        if ((flags & 80) != 0 && attentionMessageN33Fragment != null) {
            nextTimeClickListener = this.nextTimeListener;
            if (nextTimeClickListener == null) {
                nextTimeClickListener = new NextTimeClickListener();
                this.nextTimeListener = nextTimeClickListener;
            }
            nextTimeClickListener.fragment = attentionMessageN33Fragment;
            answerClickListener = this.answerListener;
            if (answerClickListener == null) {
                answerClickListener = new AnswerClickListener();
                this.answerListener = answerClickListener;
            }
            answerClickListener.fragment = attentionMessageN33Fragment;
            dismissClickListener = this.dismissListener;
            if (dismissClickListener == null) {
                dismissClickListener = new DismissClickListener();
                this.dismissListener = dismissClickListener;
            }
            dismissClickListener.fragment = attentionMessageN33Fragment;
        } else {
            nextTimeClickListener = null;
            answerClickListener = null;
            dismissClickListener = null;
        }
        int scrollViewVisibility;
        String title;
        long notTypeTwoFlag;
        int bodyText2Visibility;
        boolean bodyVisible;
        androidx.databinding.ObservableField typeField;
        Integer typeValue;
        int bodyText1Visibility;
        // 111 covers the four view-model inputs (1, 2, 4, 8) plus 32 and 64. The defaults in the
        // else branch are harmless because each view setter below checks its own mask before
        // applying anything.
        if ((flags & 111) != 0) {
            // 97 is isContentVisible (1), viewModel (32) or full (64). A false or missing value
            // hides the scroll view (GONE).
            long visibleDirty = flags & 97;
            bodyText1Visibility = View.GONE;
            if (visibleDirty != 0) {
                androidx.databinding.ObservableField visibleField;
                if (attentionMessageN33ViewModel != null) {
                    visibleField = attentionMessageN33ViewModel.isContentVisible;
                } else {
                    visibleField = null;
                }
                // Watches this field under local id 0, so later changes arrive in onFieldChange
                // and become bit 1. Passing null drops any earlier watch.
                updateRegistration(0, visibleField);
                boolean visible = ViewDataBinding.safeUnbox(visibleField != null ? (Boolean) visibleField.get() : null);
                if (visibleDirty != 0) {
                    // Bits 4096 and 2048 only record which branch this pass took.
                    flags |= visible ? 4096 : 2048;
                }
                if (!visible) {
                    scrollViewVisibility = View.GONE;
                } else {
                    scrollViewVisibility = View.VISIBLE;
                }
            } else {
                scrollViewVisibility = View.VISIBLE;
            }
            // 98 is title (2), viewModel or full. The value read here is written to titleText
            // further down under the same mask.
            if ((flags & 98) != 0) {
                androidx.databinding.ObservableField titleField;
                if (attentionMessageN33ViewModel != null) {
                    titleField = attentionMessageN33ViewModel.title;
                } else {
                    titleField = null;
                }
                updateRegistration(1, titleField);
                if (titleField != null) {
                    title = (String) titleField.get();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            if ((flags & 100) != 0) {
                if (attentionMessageN33ViewModel != null) {
                    typeField = attentionMessageN33ViewModel.messageType;
                } else {
                    typeField = null;
                }
                // Local id 2 tracks messageType; onFieldChange turns its changes into bit 4.
                updateRegistration(2, typeField);
                if (typeField != null) {
                    typeValue = (Integer) typeField.get();
                } else {
                    typeValue = null;
                }
                // A null type unboxes to 0 and is treated like any type other than 2. Example:
                // type 2 makes bodyText2 VISIBLE, while type 1 or null makes it GONE.
                boolean isTypeTwo = ViewDataBinding.safeUnbox(ViewDataBinding.safeUnbox(typeValue) == 2);
                if ((flags & 128) != 0) {
                    if (isTypeTwo) {
                        flags |= 1024;
                    } else {
                        flags |= 512;
                    }
                }
                if ((flags & 100) != 0) {
                    if (isTypeTwo) {
                        flags |= 16384;
                        notTypeTwoFlag = 8192;
                    } else {
                        notTypeTwoFlag = 8192;
                        flags |= 8192;
                    }
                } else {
                    notTypeTwoFlag = 8192;
                }
                if (!isTypeTwo) {
                    bodyText2Visibility = View.GONE;
                } else {
                    bodyText2Visibility = View.VISIBLE;
                }
            } else {
                notTypeTwoFlag = 8192;
                typeField = null;
                typeValue = null;
                bodyText2Visibility = View.VISIBLE;
            }
            // 108 is type (4), body (8), viewModel or full. Type is included because the button
            // margin chosen below depends on the message type as well as the body flag.
            long bodyDirty = flags & 108;
            if (bodyDirty != 0) {
                androidx.lifecycle.MutableLiveData<Boolean> bodyVisibleData;
                if (attentionMessageN33ViewModel != null) {
                    bodyVisibleData = attentionMessageN33ViewModel.isBodyVisible;
                } else {
                    bodyVisibleData = null;
                }
                // Observes the LiveData under local id 3, which onFieldChange reports back as bit
                // 8.
                updateLiveDataRegistration(3, bodyVisibleData);
                bodyVisible = ViewDataBinding.safeUnbox(bodyVisibleData != null ? bodyVisibleData.getValue() : null);
                if (bodyDirty != 0) {
                    if (bodyVisible) {
                        flags |= 256;
                    } else {
                        // Bit 128 marks a hidden body. It is what makes the margin block below
                        // look up the type-based margin; when the body is shown, that lookup is
                        // skipped.
                        flags |= 128;
                    }
                }
                if ((flags & 104) != 0) {
                    flags |= bodyVisible ? 65536 : 32768;
                }
                // bodyText1 goes GONE only when mask 104 is dirty and the body is hidden. Example:
                // with body false it becomes GONE, with body true or null-false-unset masks it
                // stays VISIBLE.
                if ((flags & 104) == 0 || bodyVisible) {
                    bodyText1Visibility = View.VISIBLE;
                }
            } else {
                bodyVisible = false;
                bodyText1Visibility = View.VISIBLE;
            }
        } else {
            notTypeTwoFlag = 8192;
            scrollViewVisibility = View.VISIBLE;
            bodyVisible = false;
            bodyText1Visibility = View.VISIBLE;
            typeField = null;
            bodyText2Visibility = View.VISIBLE;
            title = null;
            typeValue = null;
        }
        // Non-zero only when the body block above ran in this pass and found the body hidden.
        long typeDirty = flags & 128;
        float topMargin = 0.0f;
        float typeMargin;
        if (typeDirty != 0) {
            if (attentionMessageN33ViewModel != null) {
                typeField = attentionMessageN33ViewModel.messageType;
            }
            updateRegistration(2, typeField);
            // The type field is read again from the view model because the type block above may
            // have been skipped when only the body changed. If the field is still null, the
            // earlier typeValue is used.
            boolean isTypeTwo = ViewDataBinding.safeUnbox(ViewDataBinding.safeUnbox(typeField != null ? (Integer) typeField.get() : typeValue) == 2);
            if (typeDirty != 0) {
                if (isTypeTwo) {
                    flags |= 1024;
                } else {
                    flags |= 512;
                }
            }
            if ((flags & 100) != 0) {
                flags |= isTypeTwo ? 16384 : notTypeTwoFlag;
            }
            Resources resources;
            int dimenId;
            // Example: with the body hidden, type 2 takes margin_40, and any other type, including
            // null, takes margin_60.
            if (isTypeTwo) {
                resources = this.answerButton.getResources();
                dimenId = R.dimen.margin_40;
            } else {
                resources = this.answerButton.getResources();
                dimenId = R.dimen.margin_60;
            }
            typeMargin = resources.getDimension(dimenId);
        } else {
            typeMargin = 0.0f;
        }
        long marginDirty = flags & 108;
        if (marginDirty != 0) {
            // Body shown gives margin_90; body hidden gives the type margin. typeMargin is set
            // whenever it is used here, because a hidden body under mask 108 also set bit 128
            // earlier in this pass.
            topMargin = bodyVisible ? this.answerButton.getResources().getDimension(R.dimen.margin_90) : typeMargin;
        }
        if (marginDirty != 0) {
            ViewUtils.setTopMargin(topMargin, this.answerButton);
        }
        // Uses the same mask as the listener block, so a full rebind without a fragment gives all
        // three views null listeners. The warning icon gets the dismiss listener and the secondary
        // button gets the next-time listener.
        if ((flags & 80) != 0) {
            this.answerButton.setOnClickListener(answerClickListener);
            this.warnIcon.setOnClickListener(dismissClickListener);
            this.secondaryButton.setOnClickListener(nextTimeClickListener);
        }
        if ((flags & 98) != 0) {
            BindingAdapters.setText(this.titleText, title);
        }
        if ((flags & 104) != 0) {
            this.bodyText1.setVisibility(bodyText1Visibility);
        }
        if ((flags & 100) != 0) {
            this.bodyText2.setVisibility(bodyText2Visibility);
        }
        if ((flags & 97) != 0) {
            this.scrollView.setVisibility(scrollViewVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reports whether any bit is still waiting for the next executeBindings pass.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending bits are replaced. 64 is part of every input
            // mask in executeBindings, so one pass refreshes all views.
            this.dirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        if (localFieldId == 0) {
            androidx.databinding.ObservableField observableValue = (androidx.databinding.ObservableField) obj;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (localFieldId == 1) {
            androidx.databinding.ObservableField observableValue2 = (androidx.databinding.ObservableField) obj;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        } else if (localFieldId == 2) {
            androidx.databinding.ObservableField observableValue3 = (androidx.databinding.ObservableField) obj;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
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
            return true;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        if (2 == variableId) {
            setFragment((AttentionMessageN33Fragment) obj);
            return true;
        } else if (4 != variableId) {
            return false;
        } else {
            setViewModel((AttentionMessageN33ViewModel) obj);
            return true;
        }
    }

    /**
     * This listener is attached to a view only after executeBindings has given it a non-null
     * fragment, which onClick dereferences without a check.
     */
    public static final class AnswerClickListener implements View.OnClickListener {
        protected AttentionMessageN33Fragment fragment;

        public AttentionMessageN33Fragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            AttentionMessageN33Fragment target = this.fragment;
            // ignore clicks that follow the previous one within 500 ms
            boolean ignoreClick;
            // lastClickTime is static and shared with every other debounced listener, so a press
            // on any of them blocks the others too. Example: last accepted press at 1000 ms, next
            // press at 1400 gives 400 < 500, so it is ignored and the time stays 1000; a press at
            // 1500 passes and sets the time to 1500.
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                ignoreClick = false;
            } else {
                ignoreClick = true;
            }
            if (!ignoreClick) {
                AnalyticsTracker tracker = target.firebaseAnalyticsHelper;
                tracker.logEvent("AttentionMessageN33Fragment", "btn_answer_click");
                // The coroutine runs in a fresh scope on the IO dispatcher created for this one
                // press, and receives the fragment.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AttentionAnswerCoroutine(target, null));
            }
        }
    }

    public static final class DismissClickListener implements View.OnClickListener {
        protected AttentionMessageN33Fragment fragment;

        public AttentionMessageN33Fragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            // No debounce is applied here; the press and its view go straight to the fragment's
            // onThrottledClick.
            this.fragment.onThrottledClick(view);
        }
    }

    public static final class NextTimeClickListener implements View.OnClickListener {
        protected AttentionMessageN33Fragment fragment;

        public AttentionMessageN33Fragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            AttentionMessageN33Fragment target = this.fragment;
            // ignore clicks that follow the previous one within 500 ms
            boolean ignoreClick;
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                ignoreClick = false;
            } else {
                ignoreClick = true;
            }
            if (!ignoreClick) {
                AnalyticsTracker tracker = target.firebaseAnalyticsHelper;
                tracker.logEvent("AttentionMessageN33Fragment", "btn_answer_next_time_click");
                // After logging the event, control passes to the fragment's
                // navigateAfterAttention().
                target.navigateAfterAttention();
            }
        }
    }
}
