/*
 * Wires an attention-message layout to its fragment and view model: three click listeners call
 * into the fragment, and observable view model fields drive a text, three visibilities and the
 * answer button's top margin. The setters and the field-change callbacks only set dirty bits under
 * the object lock and request a rebind. executeBindings then takes and clears those bits and
 * updates only the views whose masks match. The answer and next-time listeners share the static
 * ClickDebouncer timestamp, so an accepted click on either one blocks both for 500 ms.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.home.callbacks.AttentionAnswerCoroutine2;
import debounce.ClickDebouncer;
import app.dialog2.ViewUtils;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.AttentionMessageN34Fragment;
import jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel.AttentionMessageN34ViewModel;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Data binding for the attention message N34 layout.
 *
 * <p>Dirty bits: 0x1 to 0x8 are the observed view model fields, 0x10 the fragment,
 * 0x20 the view model and 0x40 a full rebind.
 */
public final class AttentionMessageN34Binding2 extends AttentionMessageN34Binding {
    /**
     * Maps view ids that carry no binding expression to slots 8 to 15 of the array that
     * mapBindings fills; the constructor reads slots 0 to 7 and also 12 and 13 from that array.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.attention_message_header, 8);
        VIEW_IDS.put(R.id.attention_message_title, 9);
        VIEW_IDS.put(R.id.attention_message_body1, 10);
        VIEW_IDS.put(R.id.layout_warning1, 11);
        VIEW_IDS.put(R.id.lbl_screen_tips_text, 12);
        VIEW_IDS.put(R.id.lbl_message_des_text, 13);
        VIEW_IDS.put(R.id.attention_message_content_account, 14);
        VIEW_IDS.put(R.id.lbl_account_id_text, 15);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with the
     * full-rebind bit alone.
     */
    public long dirtyFlags = -1L;
    /**
     * Kept in this class rather than the base binding; taken from slot 2, and its visibility
     * follows observableEnabled.
     */
    public final ScrollView scrollView;

    /**
     * onClick reads its fragment without a null check, so it relies on executeBindings setting the
     * fragment before attaching the listener. It only attaches listeners when the fragment is
     * non-null.
     */
    public static final class AnswerClickListener implements View.OnClickListener {
        public AttentionMessageN34Fragment fragment;

        @Override
        public final void onClick(View view) {
            AttentionMessageN34Fragment fragment = this.fragment;
            // Ignore clicks that come within 500 ms of the previous one
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                fragment.firebaseAnalyticsHelper.logEvent("AttentionMessageN34Fragment", "btn_answer_click");
                // Builds a new scope on the IO dispatcher for each accepted click and starts
                // AttentionAnswerCoroutine2 there, so the answer work runs off the click thread.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AttentionAnswerCoroutine2(fragment, null));
            }
        }
    }

    /**
     * On an accepted click it logs the event and hands navigation straight to the fragment's
     * navigateAfterAttention.
     */
    public static final class NextTimeClickListener implements View.OnClickListener {
        public AttentionMessageN34Fragment fragment;

        @Override
        public final void onClick(View view) {
            AttentionMessageN34Fragment fragment = this.fragment;
            // Ignore clicks that come within 500 ms of the previous one
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                fragment.firebaseAnalyticsHelper.logEvent("AttentionMessageN34Fragment", "btn_answer_next_time_click");
                fragment.navigateAfterAttention();
            }
        }
    }

    /**
     * Wired to imageClose; no debounce check happens here, and every click goes to the fragment's
     * onThrottledClick.
     */
    public static final class FragmentClickListener implements View.OnClickListener {
        public AttentionMessageN34Fragment fragment;

        @Override
        public final void onClick(View view) {
            fragment.onThrottledClick(view);
        }
    }

    /**
     * Created lazily by executeBindings and reused on later passes, so a rebind retargets the same
     * instances instead of allocating new ones.
     */
    public NextTimeClickListener nextTimeClickListener;
    public AnswerClickListener answerClickListener;
    public FragmentClickListener closeClickListener;

    /**
     * mapBindings needs 16 slots, enough for tagged views 0 to 7 plus the VIEW_IDS entries 8 to
     * 15.
     */
    public AttentionMessageN34Binding2(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, VIEW_IDS));
    }

    private AttentionMessageN34Binding2(final DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        // Slot order for the base class: 6 answer button, 1 close image, 7 next-time button, 3
        // account id, 5 body, 4 title, then the views mapped from lbl_message_des_text (13) and
        // lbl_screen_tips_text (12).
        super(bindingComponent, root, (Button) bindings[6], (ImageView) bindings[1], (Button) bindings[7],
                (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[13],
                (TextView) bindings[12]);
        // Clears the layout tags that mapBindings used to locate these views, once the views are
        // held in fields.
        this.buttonAnswer.setTag(null);
        this.imageClose.setTag(null);
        this.buttonNextTime.setTag(null);
        this.textAccountId.setTag(null);
        this.textBody.setTag(null);
        this.textTitle.setTag(null);
        final LinearLayout linearLayout1 = (LinearLayout) bindings[0];
        linearLayout1.setTag(null);
        this.scrollView = (ScrollView) bindings[2];
        this.scrollView.setTag(null);
        // Lets the binding be looked up again from its root view through the R.id.dataBinding tag.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setFragment(final AttentionMessageN34Fragment fragment) {
        viewModelEnabledFragment(fragment);
    }

    /**
     * Stores the fragment first, then sets bit 0x10 under the lock that executeBindings also
     * takes. Property id 2 is the fragment variable id that setVariable also accepts.
     */
    public final void viewModelEnabledFragment(final AttentionMessageN34Fragment AttentionMessageN34Fragment) {
        this.fragment = AttentionMessageN34Fragment;
        synchronized (this) {
            dirtyFlags |= 16L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final void setViewModel(final AttentionMessageN34ViewModel viewModel) {
        viewModelEnabledViewModel(viewModel);
    }

    /**
     * Same sequence as the fragment setter, but with bit 0x20 and property id 4.
     */
    public final void viewModelEnabledViewModel(final AttentionMessageN34ViewModel AttentionMessageN34ViewModel) {
        this.viewModel = AttentionMessageN34ViewModel;
        synchronized (this) {
            dirtyFlags |= 32L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    /**
     * Masks are unions of the class-doc bits; for example 97 = 0x40|0x20|0x1 means a full rebind,
     * a new view model, or an observableEnabled change. 80 covers fragment or full rebind, 98
     * message, 100 count, 104 and 108 loading (108 adds count), and 111 covers every data bit.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears the flags atomically, so a change that arrives during this pass
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AttentionMessageN34Fragment fragment = this.fragment;
        AttentionMessageN34ViewModel viewModel = this.viewModel;
        NextTimeClickListener nextTimeListener;
        AnswerClickListener answerListener;
        FragmentClickListener closeListener;

        // With a null fragment all three listeners stay null, and the block at the end then clears
        // the click handlers of all three views.
        if ((dirtyFlags & 80L) != 0L && fragment != null) {
            // Reuse the cached listeners and point them at the current fragment
            nextTimeListener = this.nextTimeClickListener;
            if (nextTimeListener == null) {
                nextTimeListener = new NextTimeClickListener();
                this.nextTimeClickListener = nextTimeListener;
            }
            nextTimeListener.fragment = fragment;

            answerListener = this.answerClickListener;
            if (answerListener == null) {
                answerListener = new AnswerClickListener();
                this.answerClickListener = answerListener;
            }
            answerListener.fragment = fragment;

            closeListener = this.closeClickListener;
            if (closeListener == null) {
                closeListener = new FragmentClickListener();
                this.closeClickListener = closeListener;
            }
            closeListener.fragment = fragment;
        } else {
            nextTimeListener = null;
            answerListener = null;
            closeListener = null;
        }

        int viewModelObservableEnabledViewVISIBLEViewGONE;
        String viewModelObservableMessageGet;
        boolean viewModelLoadingGet;
        androidx.databinding.ObservableField viewModelObservableCount;
        Integer viewModelObservableCountGet;
        int viewModelObservableCountOp0ViewVISIBLEViewGONE;
        int viewModelLoadingViewVISIBLEViewGONE;

        // When no data bit is set, nothing below writes to a view except the listener block. The
        // defaults in the else branch are therefore never applied.
        if ((dirtyFlags & 111L) != 0L) {
            // Starts the body as GONE; the loading branch switches it to VISIBLE only when loading
            // is true. So the body is shown while loading and hidden otherwise.
            viewModelLoadingViewVISIBLEViewGONE = View.GONE;
            if ((dirtyFlags & 97L) != 0L) {
                androidx.databinding.ObservableField viewModelObservableEnabled;
                if (viewModel != null) {
                    viewModelObservableEnabled = viewModel.observableEnabled;
                } else {
                    viewModelObservableEnabled = null;
                }
                // Observes the field under local id 0, so its changes come back through
                // onFieldChange as bit 0x1. Passing null when there is no view model drops the
                // previous registration.
                updateRegistration(0, viewModelObservableEnabled);
                // safeUnbox turns a missing field or a null value into false, so the scroll view
                // is hidden until observableEnabled is true.
                final boolean viewModelObservableEnabledGet = ViewDataBinding.safeUnbox(
                        viewModelObservableEnabled != null ? (Boolean) viewModelObservableEnabled.get() : null);
                if ((dirtyFlags & 97L) != 0L) {
                    dirtyFlags |= viewModelObservableEnabledGet ? 4096L : 2048L;
                }
                viewModelObservableEnabledViewVISIBLEViewGONE = viewModelObservableEnabledGet ? View.VISIBLE : View.GONE;
            } else {
                viewModelObservableEnabledViewVISIBLEViewGONE = View.VISIBLE;
            }

            if ((dirtyFlags & 98L) != 0L) {
                androidx.databinding.ObservableField viewModelObservableMessage;
                if (viewModel != null) {
                    viewModelObservableMessage = viewModel.observableMessage;
                } else {
                    viewModelObservableMessage = null;
                }
                // Local id 1 ties this field to bit 0x2; its string, or null, becomes the account
                // id text.
                updateRegistration(1, viewModelObservableMessage);
                if (viewModelObservableMessage != null) {
                    viewModelObservableMessageGet = (String) viewModelObservableMessage.get();
                } else {
                    viewModelObservableMessageGet = null;
                }
            } else {
                viewModelObservableMessageGet = null;
            }

            if ((dirtyFlags & 100L) != 0L) {
                if (viewModel != null) {
                    viewModelObservableCount = viewModel.observableCount;
                } else {
                    viewModelObservableCount = null;
                }
                // Local id 2 ties this field to bit 0x4.
                updateRegistration(2, viewModelObservableCount);
                if (viewModelObservableCount != null) {
                    viewModelObservableCountGet = (Integer) viewModelObservableCount.get();
                } else {
                    viewModelObservableCountGet = null;
                }
                // A null count unboxes to 0, so only a count of exactly 2 shows the title. For
                // example, count 2 gives VISIBLE, while 1 or null gives GONE.
                final boolean viewModelObservableCountOp0 = ViewDataBinding.safeUnbox(
                        ViewDataBinding.safeUnbox(viewModelObservableCountGet) == 2);
                if ((dirtyFlags & 128L) != 0L) {
                    dirtyFlags |= viewModelObservableCountOp0 ? 1024L : 512L;
                }
                if ((dirtyFlags & 100L) != 0L) {
                    dirtyFlags |= viewModelObservableCountOp0 ? 16384L : 8192L;
                }
                viewModelObservableCountOp0ViewVISIBLEViewGONE = viewModelObservableCountOp0 ? View.VISIBLE : View.GONE;
            } else {
                viewModelObservableCount = null;
                viewModelObservableCountGet = null;
                viewModelObservableCountOp0ViewVISIBLEViewGONE = View.VISIBLE;
            }

            if ((dirtyFlags & 108L) != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> viewModelLoading;
                if (viewModel != null) {
                    viewModelLoading = viewModel.loading;
                } else {
                    viewModelLoading = null;
                }
                // A LiveData registration under local id 3, reported as bit 0x8; a null value
                // unboxes to false.
                updateLiveDataRegistration(3, viewModelLoading);
                viewModelLoadingGet = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
                if ((dirtyFlags & 108L) != 0L) {
                    // Only the false case matters below: 0x80 sends the pass into the
                    // count-dependent margin. A true loading value uses the fixed margin_90
                    // instead.
                    dirtyFlags |= viewModelLoadingGet ? 256L : 128L;
                }
                if ((dirtyFlags & 104L) != 0L) {
                    dirtyFlags |= viewModelLoadingGet ? 65536L : 32768L;
                }
                if ((dirtyFlags & 104L) == 0L || viewModelLoadingGet) {
                    viewModelLoadingViewVISIBLEViewGONE = View.VISIBLE;
                }
            } else {
                viewModelLoadingGet = false;
                viewModelLoadingViewVISIBLEViewGONE = View.VISIBLE;
            }
        } else {
            viewModelObservableEnabledViewVISIBLEViewGONE = View.VISIBLE;
            viewModelLoadingGet = false;
            viewModelLoadingViewVISIBLEViewGONE = View.VISIBLE;
            viewModelObservableCount = null;
            viewModelObservableCountOp0ViewVISIBLEViewGONE = View.VISIBLE;
            viewModelObservableMessageGet = null;
            viewModelObservableCountGet = null;
        }

        // Bit 0x80 is set above when loading is false: the margin then depends on the count
        float countViewGONEDimen2Dimen4;
        if ((dirtyFlags & 128L) != 0L) {
            // Reloads observableCount here because the count branch above may have been skipped
            // when only loading changed. Without this the margin would be computed from a null
            // field.
            if (viewModel != null) {
                viewModelObservableCount = viewModel.observableCount;
            }
            updateRegistration(2, viewModelObservableCount);
            // Reads the current count again; if the field is null it falls back to the value read
            // earlier, and a null value counts as 0 (not 2).
            final boolean countViewGONE = ViewDataBinding.safeUnbox(ViewDataBinding.safeUnbox(
                    viewModelObservableCount != null ? (Integer) viewModelObservableCount.get()
                            : viewModelObservableCountGet) == 2);
            if ((dirtyFlags & 128L) != 0L) {
                dirtyFlags |= countViewGONE ? 1024L : 512L;
            }
            if ((dirtyFlags & 100L) != 0L) {
                dirtyFlags |= countViewGONE ? 16384L : 8192L;
            }
            // Count 2 gives margin_40 and any other count gives margin_60. getDimension returns
            // the resource as pixels in a float.
            final int dimen2Dimen4 = countViewGONE ? R.dimen.margin_40 : R.dimen.margin_60;
            countViewGONEDimen2Dimen4 = buttonAnswer.getResources().getDimension(dimen2Dimen4);
        } else {
            countViewGONEDimen2Dimen4 = 0.0F;
        }

        float viewModelLoadingViewGONEBottomFalseDimenBottom = 0.0F;
        if ((dirtyFlags & 108L) != 0L) {
            // Example: loading true gives margin_90; loading false with count 2 gives margin_40;
            // loading false with count 5 gives margin_60.
            viewModelLoadingViewGONEBottomFalseDimenBottom = viewModelLoadingGet
                    ? buttonAnswer.getResources().getDimension(R.dimen.margin_90)
                    : countViewGONEDimen2Dimen4;
        }
        if ((dirtyFlags & 108L) != 0L) {
            ViewUtils.setTopMargin(viewModelLoadingViewGONEBottomFalseDimenBottom, buttonAnswer);
        }
        // Runs on a fragment change or full rebind; a null fragment leaves the three listener
        // locals null and removes the handlers.
        if ((dirtyFlags & 80L) != 0L) {
            this.buttonAnswer.setOnClickListener(answerListener);
            this.imageClose.setOnClickListener(closeListener);
            this.buttonNextTime.setOnClickListener(nextTimeListener);
        }
        // Each view is written only when its own field, the view model or a full rebind is dirty:
        // message to textAccountId, loading to textBody, count to textTitle, enabled to
        // scrollView.
        if ((dirtyFlags & 98L) != 0L) {
            TextViewBindingAdapter.setText(this.textAccountId, viewModelObservableMessageGet);
        }
        if ((dirtyFlags & 104L) != 0L) {
            this.textBody.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 100L) != 0L) {
            this.textTitle.setVisibility(viewModelObservableCountOp0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 97L) != 0L) {
            this.scrollView.setVisibility(viewModelObservableEnabledViewVISIBLEViewGONE);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reports pending work whenever any bit is set, including bits from setters that
        // executeBindings has not yet handled.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags; 0x40 is part of every mask in executeBindings,
            // so the next pass refreshes every view and listener.
            dirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Local ids match the registration calls in executeBindings (0 enabled, 1 message, 2
        // count, 3 loading). A true return asks the framework for a rebind, and false ignores the
        // change.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelEnabled((androidx.databinding.ObservableField) object, fieldId);
            }
            case 1: {
                return onChangeViewModelMessage((androidx.databinding.ObservableField) object, fieldId);
            }
            case 2: {
                return onChangeViewModelCount((androidx.databinding.ObservableField) object, fieldId);
            }
            case 3: {
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData) object, fieldId);
            }
        }
        return false;
    }

    /**
     * Only fieldId 0, a change to the whole observable, marks the view dirty; any other id returns
     * false without setting a bit.
     */
    private boolean onChangeViewModelEnabled(final androidx.databinding.ObservableField ViewModelEnabled, final int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelMessage(final androidx.databinding.ObservableField ViewModelMessage, final int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelCount(final androidx.databinding.ObservableField ViewModelCount, final int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelLoading(final androidx.lifecycle.MutableLiveData ViewModelLoading, final int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(final int localFieldId, final Object object) {
        boolean matchLocalFieldId = true;
        // Ids 2 and 4 are the same property ids the setters notify. Any other id returns false,
        // and an object of the wrong type throws ClassCastException.
        if (2 == localFieldId) {
            viewModelEnabledFragment((AttentionMessageN34Fragment) object);
        } else if (4 == localFieldId) {
            viewModelEnabledViewModel((AttentionMessageN34ViewModel) object);
        } else {
            matchLocalFieldId = false;
        }
        return matchLocalFieldId;
    }
}
