/*
 * Binds the attention message layout to its fragment and view model. Setters and field callbacks
 * set bits in mDirtyFlags and request a rebind; executeBindings later takes and clears those bits
 * and updates only the views whose inputs changed. Four view model sources drive the scroll view's
 * visibility, the body text, the account and title visibility, and the answer button's top margin.
 * The fragment is wrapped in three reused click listeners. Two of them share one 500 ms debounce
 * timestamp and log an analytics event, then either navigate or start background work.
 */
package app.binding2;
import androidx.lifecycle.MutableLiveData;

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
import androidx.lifecycle.MutableLiveData;

import app.analytics.AnalyticsTracker;
import app.dialog2.ViewUtils;
import app.home.callbacks.AttentionAnswerCoroutine3;
import debounce.ClickDebouncer;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.AttentionMessageN36Fragment;
import jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel.AttentionMessageN36ViewModel;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class AttentionMessageN36Binding extends AttentionMessageN36BaseBinding {
    public AnswerClickListener mAndroidViewViewOnClickListenerAnsw;
    public BackClickListener mAndroidViewViewOnClickListenerBackC;
    public NextTimeClickListener mAndroidViewViewOnClickListenerNextN;
    /**
     * Bits: 1 content shown, 2 body, 4 message type, 8 title shown (registration slots 0 to 3), 16
     * fragment, 32 view model, 64 everything. Bits from 128 up are only ever set on the local copy
     * inside executeBindings. Every access to this field holds this object's lock.
     */
    public long mDirtyFlags;
    public final ScrollView mboundView2;
    /**
     * Gives ids 8 to 15 of the 16-slot array that mapBindings fills; slots 0 to 7 hold the bound
     * views. Of these id slots, only 12 and 13 are kept, as tipsText and messageDescText.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.attention_message_header, 8);
        sViewsWithIds.put(R.id.attention_message_title, 9);
        sViewsWithIds.put(R.id.attention_message_body1, 10);
        sViewsWithIds.put(R.id.layout_warning1, 11);
        sViewsWithIds.put(R.id.lbl_screen_tips_text, 12);
        sViewsWithIds.put(R.id.lbl_message_des_text, 13);
        sViewsWithIds.put(R.id.attention_message_content_account, 14);
        sViewsWithIds.put(R.id.lbl_account_id_text, 15);
    }

    public AttentionMessageN36Binding(View view, DataBindingComponent dataBindingComponent) {
        // mapBindings walks the view tree once and fills the 16-slot array that the private
        // constructor unpacks.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 16, null, sViewsWithIds));
    }

    private AttentionMessageN36Binding(View view, DataBindingComponent dataBindingComponent, final Object[] mapBindings) {
        // Each slot is cast to a fixed view type, so a layout whose views don't match fails here
        // with ClassCastException.
        super(dataBindingComponent, view, (Button) mapBindings[6], (ImageView) mapBindings[1], (Button) mapBindings[7],
                (TextView) mapBindings[3], (TextView) mapBindings[5], (TextView) mapBindings[4],
                (TextView) mapBindings[13], (TextView) mapBindings[12]);
        // invalidateAll at the end replaces this with bit 64, which every mask in executeBindings
        // includes, so the first bind pass sets every view.
        this.mDirtyFlags = -1L;
        this.answerButton.setTag(null);
        this.imageView.setTag(null);
        this.nextTimeButton.setTag(null);
        this.bodyText.setTag(null);
        this.titleText.setTag(null);
        this.accountText.setTag(null);
        ((LinearLayout) mapBindings[0]).setTag(null);
        this.mboundView2 = (ScrollView) mapBindings[2];
        ((ScrollView) mapBindings[2]).setTag(null);
        // Lets the root view be mapped back to this binding through the dataBinding tag key.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // app.binding2.AttentionMessageN36BaseBinding
    public final void setFragment(AttentionMessageN36Fragment attentionMessageN36Fragment) {
        // The value is stored before the bit is set under the lock, so a bind pass that sees bit
        // 16 also sees the new fragment. Id 2 is the same id that setVariable routes here.
        this.mFragment = attentionMessageN36Fragment;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override // app.binding2.AttentionMessageN36BaseBinding
    public final void setViewModel(AttentionMessageN36ViewModel attentionMessageN36ViewModel) {
        // Bit 32 is in every view model mask, so a new view model makes the next pass re-read all
        // four sources and move each registration slot onto the new fields.
        this.mViewModel = attentionMessageN36ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        // Takes the bits and clears them in one locked step. A change that arrives during this
        // pass sets a fresh bit and asks for another pass, so it is not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        AttentionMessageN36Fragment fragment = this.mFragment;
        AttentionMessageN36ViewModel viewModel = this.mViewModel;
        NextTimeClickListener nextTimeListener;
        AnswerClickListener answerListener;
        BackClickListener backListener;
        // Listeners are rebuilt only when the fragment or everything is dirty. A null fragment
        // leaves all three null, and the setOnClickListener calls below then remove click handling
        // from both buttons and the image.
        if ((dirtyFlags & 0x50L) != 0L && fragment != null) {
            // One instance of each listener type lives as long as the binding; only its fragment
            // reference is swapped.
            nextTimeListener = this.mAndroidViewViewOnClickListenerNextN;
            if (nextTimeListener == null) {
                nextTimeListener = new NextTimeClickListener();
                this.mAndroidViewViewOnClickListenerNextN = nextTimeListener;
            }
            nextTimeListener.value = fragment;
            answerListener = this.mAndroidViewViewOnClickListenerAnsw;
            if (answerListener == null) {
                answerListener = new AnswerClickListener();
                this.mAndroidViewViewOnClickListenerAnsw = answerListener;
            }
            answerListener.value = fragment;
            backListener = this.mAndroidViewViewOnClickListenerBackC;
            if (backListener == null) {
                backListener = new BackClickListener();
                this.mAndroidViewViewOnClickListenerBackC = backListener;
            }
            backListener.value = fragment;
        } else {
            nextTimeListener = null;
            answerListener = null;
            backListener = null;
        }
        int scrollVisibility;
        String bodyValue;
        long accountGoneFlag;
        int accountVisibility;
        boolean titleShown;
        ObservableField typeField;
        Integer typeValue;
        int titleVisibility;
        // 0x6f covers the four source bits plus the view model and everything bits. Defaults set
        // where a mask is clear are never applied, because each view update at the end checks the
        // same mask that gated its value.
        if ((0x6fL & dirtyFlags) != 0L) {
            long contentDirty = dirtyFlags & 0x61L;
            // Stays GONE unless the title-shown value below is true, so a null view model or
            // LiveData value hides the title.
            titleVisibility = View.GONE;
            if (contentDirty != 0L) {
                ObservableField contentShownField;
                if (viewModel != null) {
                    contentShownField = viewModel.isContentVisible;
                } else {
                    contentShownField = null;
                }
                // Slot 0 now watches the current field, or nothing when the view model is null; a
                // later change comes back through onFieldChange as bit 1.
                updateRegistration(0, contentShownField);
                // A null view model, field or value counts as false, which hides the scroll view.
                boolean contentShown = ViewDataBinding.safeUnbox(contentShownField != null ? (Boolean) contentShownField.get() : null);
                if (contentDirty != 0L) {
                    dirtyFlags |= contentShown ? 4096L : 2048L;
                }
                if (!contentShown) {
                    scrollVisibility = View.GONE;
                } else {
                    scrollVisibility = View.VISIBLE;
                }
            } else {
                scrollVisibility = View.VISIBLE;
            }
            // A null view model or field gives null text, which is still passed to
            // BindingAdapters.setText.
            if ((dirtyFlags & 0x62L) != 0L) {
                ObservableField bodyField;
                if (viewModel != null) {
                    bodyField = viewModel.messageBody;
                } else {
                    bodyField = null;
                }
                updateRegistration(1, bodyField);
                if (bodyField != null) {
                    bodyValue = (String) bodyField.get();
                } else {
                    bodyValue = null;
                }
            } else {
                bodyValue = null;
            }
            if ((dirtyFlags & 0x64L) != 0L) {
                if (viewModel != null) {
                    typeField = viewModel.messageType;
                } else {
                    typeField = null;
                }
                // Slot 2 watches messageType; its changes come back as bit 4.
                updateRegistration(2, typeField);
                if (typeField != null) {
                    typeValue = (Integer) typeField.get();
                } else {
                    typeValue = null;
                }
                // Type 2 shows accountText; null unboxes to 0. For example, type 2 gives VISIBLE,
                // while type 1 or null gives GONE.
                boolean isSecondType = ViewDataBinding.safeUnbox(ViewDataBinding.safeUnbox(typeValue) == 2);
                if ((dirtyFlags & 0x80L) != 0L) {
                    if (isSecondType) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x64L) != 0L) {
                    if (isSecondType) {
                        dirtyFlags |= 0x4000L;
                        accountGoneFlag = 8192L;
                    } else {
                        accountGoneFlag = 8192L;
                        dirtyFlags |= 0x2000L;
                    }
                } else {
                    accountGoneFlag = 8192L;
                }
                if (!isSecondType) {
                    accountVisibility = View.GONE;
                } else {
                    accountVisibility = View.VISIBLE;
                }
            } else {
                accountGoneFlag = 8192L;
                typeField = null;
                typeValue = null;
                accountVisibility = View.VISIBLE;
            }
            // 0x6c serves as both the title mask and the answer margin mask, because the margin
            // depends on title visibility and on message type.
            long titleDirty = dirtyFlags & 0x6cL;
            if (titleDirty != 0L) {
                MutableLiveData<Boolean> titleShownData;
                if (viewModel != null) {
                    titleShownData = viewModel.isTitleVisible;
                } else {
                    titleShownData = null;
                }
                // Slot 3 observes the LiveData; its updates come back through onFieldChange as bit
                // 8.
                updateLiveDataRegistration(3, titleShownData);
                titleShown = ViewDataBinding.safeUnbox(titleShownData != null ? titleShownData.getValue() : null);
                if (titleDirty != 0L) {
                    if (titleShown) {
                        dirtyFlags |= 0x100L;
                    } else {
                        // Bit 0x80 marks a hidden title; the block below looks up the
                        // type-dependent default margin only when this bit is set.
                        dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x68L) != 0L) {
                    dirtyFlags |= titleShown ? 65536L : 32768L;
                }
                if ((dirtyFlags & 0x68L) == 0L || titleShown) {
                    titleVisibility = View.VISIBLE;
                }
            } else {
                titleShown = false;
                titleVisibility = View.VISIBLE;
            }
        } else {
            accountGoneFlag = 8192L;
            scrollVisibility = View.VISIBLE;
            titleShown = false;
            titleVisibility = View.VISIBLE;
            typeField = null;
            accountVisibility = View.VISIBLE;
            bodyValue = null;
            typeValue = null;
        }
        // This block runs only while the title is hidden. It re-reads messageType because it can
        // run when only bit 8 was dirty, and in that case typeValue is still null.
        long marginDirty = dirtyFlags & 0x80L;
        float answerMargin = 0.0F;
        float defaultMargin;
        if (marginDirty != 0L) {
            if (viewModel != null) {
                typeField = viewModel.messageType;
            }
            updateRegistration(2, typeField);
            // When the field is null the fallback typeValue is null too, so the type unboxes to 0
            // and margin_60 is chosen.
            boolean isSecondType = ViewDataBinding.safeUnbox(ViewDataBinding.safeUnbox(typeField != null ? (Integer) typeField.get() : typeValue) == 2);
            if (marginDirty != 0L) {
                if (isSecondType) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x64L) != 0L) {
                dirtyFlags |= isSecondType ? 16384L : accountGoneFlag;
            }
            Resources resources;
            int dimenRes;
            if (isSecondType) {
                resources = this.answerButton.getResources();
                dimenRes = R.dimen.margin_40;
            } else {
                resources = this.answerButton.getResources();
                dimenRes = R.dimen.margin_60;
            }
            defaultMargin = resources.getDimension(dimenRes);
        } else {
            defaultMargin = 0.0F;
        }
        // Worked cases: a shown title gives margin_90 whatever the type; a hidden title with type
        // 2 gives margin_40; a hidden title with any other type gives margin_60. When the mask is
        // clear, the margin is left as it was.
        long answerDirty = dirtyFlags & 0x6cL;
        if (answerDirty != 0L) {
            answerMargin = titleShown ? this.answerButton.getResources().getDimension(R.dimen.margin_90) : defaultMargin;
        }
        if (answerDirty != 0L) {
            ViewUtils.setTopMargin(answerMargin, this.answerButton);
        }
        if ((0x50L & dirtyFlags) != 0L) {
            this.answerButton.setOnClickListener(answerListener);
            this.imageView.setOnClickListener(backListener);
            this.nextTimeButton.setOnClickListener(nextTimeListener);
        }
        // Each update below uses the same mask as the step that computed its value.
        if ((dirtyFlags & 0x62L) != 0L) {
            BindingAdapters.setText(this.bodyText, bodyValue);
        }
        if ((dirtyFlags & 0x68L) != 0L) {
            this.titleText.setVisibility(titleVisibility);
        }
        if ((dirtyFlags & 0x64L) != 0L) {
            this.accountText.setVisibility(accountVisibility);
        }
        if ((dirtyFlags & 0x61L) != 0L) {
            this.mboundView2.setVisibility(scrollVisibility);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        // True while any bit is set, including the bit 64 left by invalidateAll until the next
        // bind pass clears it.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 64 alone already selects every view, so earlier bits
            // add nothing.
            this.mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        return false;
                    }
                    MutableLiveData liveData = (MutableLiveData) obj;
                    if (i2 == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 8;
                        }
                        return true;
                    }
                    return false;
                }
                ObservableField observableField = (ObservableField) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4;
                    }
                    return true;
                }
                return false;
            }
            ObservableField observableField2 = (ObservableField) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            }
            return false;
        }
        ObservableField observableField3 = (ObservableField) obj;
        if (i2 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        if (2 == i) {
            setFragment((AttentionMessageN36Fragment) obj);
        } else {
            if (4 != i) {
                return false;
            }
            setViewModel((AttentionMessageN36ViewModel) obj);
        }
        return true;
    }

    /**
     * Unless debounced, logs the next-time selection and calls navigateAfterAttention on the bound
     * fragment.
     */
    public static final class NextTimeClickListener implements View.OnClickListener {
        public AttentionMessageN36Fragment value;

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            AttentionMessageN36Fragment attentionMessageN36Fragment = this.value;
            // Fails with NullPointerException when clicked with no fragment stored.
            attentionMessageN36Fragment.getClass();
            Intrinsics.checkNotNullParameter(view, "view");
            // Ignore clicks that come within 500 ms of the previous one
            boolean throttled;
            // ClickDebouncer.lastClickTime is static and also used by AnswerClickListener, so an
            // accepted click on either button blocks both for 500 ms. Example: a click at 1000 ms
            // is accepted; one at 1400 ms is dropped without moving the timestamp; one at 1500 ms
            // is accepted.
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                throttled = false;
            } else {
                throttled = true;
            }
            if (!throttled) {
                AnalyticsTracker analyticsTracker = attentionMessageN36Fragment.firebaseAnalyticsHelper;
                if (analyticsTracker == null) {
                    // This call always throws when the helper was never set, so neither the log
                    // nor the navigation runs.
                    Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalyticsHelper");
                    throw null;
                }
                analyticsTracker.logItemSelection("AttentionMessageN36Fragment", "btn_answer_next_time_click");
                attentionMessageN36Fragment.navigateAfterAttention();
            }
        }
    }

    /**
     * Unless debounced, logs the answer click and starts AttentionAnswerCoroutine3 for the bound
     * fragment.
     */
    public static final class AnswerClickListener implements View.OnClickListener {
        public AttentionMessageN36Fragment value;

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            AttentionMessageN36Fragment attentionMessageN36Fragment = this.value;
            attentionMessageN36Fragment.getClass();
            Intrinsics.checkNotNullParameter(view, "view");
            // Ignore clicks that come within 500 ms of the previous one
            boolean throttled;
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                throttled = false;
            } else {
                throttled = true;
            }
            if (!throttled) {
                AnalyticsTracker analyticsTracker = attentionMessageN36Fragment.firebaseAnalyticsHelper;
                if (analyticsTracker == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalyticsHelper");
                    throw null;
                }
                analyticsTracker.logItemSelection("AttentionMessageN36Fragment", "btn_answer_click");
                // Launches on the IO dispatcher in a scope created for this click, so onClick
                // returns at once; the returned Job is not kept.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AttentionAnswerCoroutine3(attentionMessageN36Fragment, null));
            }
        }
    }

    /**
     * Passes every click on the image to the fragment's onThrottledClick, with no debounce check
     * of its own.
     */
    public static final class BackClickListener implements View.OnClickListener {
        public AttentionMessageN36Fragment value;

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            this.value.onThrottledClick(view);
        }
    }
}
