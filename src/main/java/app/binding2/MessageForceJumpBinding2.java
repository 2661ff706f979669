/*
 * Binds the forced-message screen to a fragment and a view model, keeping one dirty bit per input:
 * 0x1 to 0x8 for the four observables, 0x10 for the fragment, 0x20 for the view model and 0x40 for
 * a full refresh. Setters and change handlers only set bits and schedule a rebind.
 * executeBindings() takes the bits, re-registers and reads the observables whose masks match, and
 * updates only the views those bits cover. Two reusable listeners carry the fragment for clicks.
 */
package app.binding2;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.analytics.AnalyticsTracker;
import app.home.callbacks.OnClickAnswerCoroutine2;
import app.dialog2.ViewUtils;
import debounce.ClickDebouncer;

import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.MessageForceJumpFragment;
import jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel.MessageForceJumpViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class MessageForceJumpBinding2 extends MessageForceJumpBinding {

    /**
     * Slots 7 to 15 of the sixteen-slot view array are filled from these ids. Slots 0 to 6 hold
     * the tagged views.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Created on the first pass that has a fragment and reused afterwards. Each pass with bit 0x10
     * or 0x40 reassigns their fragment.
     */
    public MessageForceJumpBinding2.ForwardClickListener forwardListener;

    public MessageForceJumpBinding2.AnswerClickListener answerListener;

    /**
     * The constructor replaces this value through invalidateAll(), so the first pass starts from 0x40 alone.
     */
    public long dirtyFlags = -1;
    /**
     * Slot 2 of the view array. Its visibility follows the view model's isEnabled value.
     */
    public final ScrollView scrollView;

    public MessageForceJumpBinding2(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Sixteen must exceed the highest slot in sViewsWithIds, which is 15.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private MessageForceJumpBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the views in this slot order: 6 for the button, 1 for the image,
        // 3, 5 and 4 for texts, then 13 and 12 from the id table.
        super(bindingComponent, root,
                (Button) bindings[6],
                (ImageView) bindings[1],
                (TextView) bindings[3],
                (TextView) bindings[5],
                (TextView) bindings[4],
                (TextView) bindings[13],
                (TextView) bindings[12]);
        this.confirmButton.setTag(null);
        this.iconImage.setTag(null);
        this.headingText.setTag(null);
        this.messageText.setTag(null);
        this.detailText.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.scrollView = (ScrollView) bindings[2];
        this.scrollView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Until the first pass runs, no listener, text, visibility or margin has been applied.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Changes that arrive while this pass runs set new bits on the field and start another
        // pass, because only the copy taken here is consumed.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        MessageForceJumpFragment fragment = this.fragment;
        MessageForceJumpViewModel viewModel = this.viewModel;
        MessageForceJumpBinding2.AnswerClickListener answerClickListener;
        MessageForceJumpBinding2.ForwardClickListener forwardClickListener;

        // 0x50 is the fragment bit plus full refresh. Without a fragment, both listeners stay null
        // and the click handlers are removed at the end of the pass.
        if ((dirtyFlags & 0x50L) != 0 && fragment != null) {
            answerClickListener = (this.answerListener == null) ? (this.answerListener = new MessageForceJumpBinding2.AnswerClickListener()) : this.answerListener;
            answerClickListener.fragment = fragment;

            forwardClickListener = (this.forwardListener == null) ? (this.forwardListener = new MessageForceJumpBinding2.ForwardClickListener()) : this.forwardListener;
            forwardClickListener.fragment = fragment;
        } else {
            answerClickListener = null;
            forwardClickListener = null;
        }

        int scrollViewVisibility;
        String message;
        androidx.databinding.ObservableField viewModelBadgeCount;
        boolean loading;
        int messageTextVisibility;
        Integer badgeCount;
        int detailTextVisibility;

        // 0x6f covers every observable bit, the view-model bit and full refresh. When none of them
        // is set, the values keep their defaults and none of the view updates that depend on them
        // run.
        if ((dirtyFlags & 0x6fL) != 0) {

            if ((dirtyFlags & 0x61L) != 0) {
                // Re-registering with the current view model's field moves observation to it when
                // the view model has been replaced (bit 0x20).
                androidx.databinding.ObservableField viewModelIsEnabled = (viewModel != null) ? viewModel.isEnabled : null;
                // The index passed here (0 to 3) must match the case number handled in onFieldChange() for the
                // same observable.
                updateRegistration(0, viewModelIsEnabled);

                // safeUnbox turns a null value or a missing view model into false, so the scroll
                // view stays hidden until isEnabled reports true.
                boolean enabled = ViewDataBinding.safeUnbox((viewModelIsEnabled != null) ? (Boolean) viewModelIsEnabled.get() : null);
                if ((dirtyFlags & 0x61L) != 0) {
                    if (enabled) {
                        dirtyFlags |= 0x1000L;
                    }
                    else {
                        dirtyFlags |= 0x800L;
                    }
                }

                scrollViewVisibility = enabled ? View.VISIBLE : View.GONE;
            } else {
                scrollViewVisibility = View.VISIBLE;
            }

            if ((dirtyFlags & 0x62L) != 0) {
                androidx.databinding.ObservableField viewModelMessage = (viewModel != null) ? viewModel.message : null;
                updateRegistration(1, viewModelMessage);
                // A null view model gives a null message, which is passed to
                // BindingAdapters.setText unchanged.
                message = (viewModelMessage != null) ? (String) viewModelMessage.get() : null;
            } else {
                message = null;
            }

            if ((dirtyFlags & 0x64L) != 0) {
                viewModelBadgeCount = (viewModel != null) ? viewModel.badgeCount : null;
                updateRegistration(2, viewModelBadgeCount);

                badgeCount = (viewModelBadgeCount != null) ? (Integer) viewModelBadgeCount.get() : null;
                // A null count unboxes to 0, so only an exact value of 2 counts. For example, 3
                // and null both hide the detail text.
                boolean badgeCountIsTwo = ViewDataBinding.safeUnbox(ViewDataBinding.safeUnbox(badgeCount) == 2);
                if ((dirtyFlags & 0x80L) != 0) {
                    if (badgeCountIsTwo) {
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x64L) != 0) {
                    if (badgeCountIsTwo) {
                        dirtyFlags |= 0x4000L;
                    }
                    else {
                        dirtyFlags |= 0x2000L;
                    }
                }

                detailTextVisibility = badgeCountIsTwo ? View.VISIBLE : View.GONE;
            } else {
                badgeCount = null;
                detailTextVisibility = View.VISIBLE;
                viewModelBadgeCount = null;
            }

            // Loading is also read for badge changes, since 0x6c includes 0x4, because the button
            // margin at the end of the pass depends on both values.
            if ((dirtyFlags & 0x6cL) != 0) {
                androidx.lifecycle.MutableLiveData<Boolean> viewModelIsLoading5 = (viewModel != null) ? viewModel.isLoading5 : null;
                // The library observes LiveData only while the binding has a lifecycle owner.
                // Without one, isLoading5 changes never reach onFieldChange().
                updateLiveDataRegistration(3, viewModelIsLoading5);

                loading = ViewDataBinding.safeUnbox((viewModelIsLoading5 != null) ? viewModelIsLoading5.getValue() : null);
                if ((dirtyFlags & 0x6cL) != 0) {
                    if (loading) {
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        // Bit 0x80 is added only to the local copy and never reaches the field. It
                        // marks the not-loading case so that the margin step below looks up the
                        // badge-based dimension.
                        dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x68L) != 0) {
                    if (loading) {
                        dirtyFlags |= 0x10000L;
                    }
                    else {
                        dirtyFlags |= 0x8000L;
                    }
                }

                if ((dirtyFlags & 0x68L) != 0) {
                    messageTextVisibility = loading ? View.VISIBLE : View.GONE;
                } else {
                    messageTextVisibility = View.VISIBLE;
                }
            } else {
                loading = false;
                messageTextVisibility = View.VISIBLE;
            }
        } else {
            scrollViewVisibility = View.VISIBLE;
            detailTextVisibility = View.VISIBLE;
            badgeCount = null;
            message = null;
            viewModelBadgeCount = null;
            loading = false;
            messageTextVisibility = View.VISIBLE;
        }

        // Top margin of the confirm button when it is not loading: depends on the badge count
        float defaultTopMargin;
        // Example: with loading false, a badgeCount of 2 gives margin_40 and any other count gives
        // margin_60. While loading, this value is replaced by margin_110.
        if ((dirtyFlags & 0x80L) != 0) {
            if (viewModel != null) {
                viewModelBadgeCount = viewModel.badgeCount;
            }
            updateRegistration(2, viewModelBadgeCount);

            // Uses the field fetched here, or falls back to the count read above when there is no
            // view model, so a null count still does not equal 2.
            boolean badgeCountIsTwo = ViewDataBinding.safeUnbox(ViewDataBinding.safeUnbox((viewModelBadgeCount != null) ? (Integer) viewModelBadgeCount.get() : badgeCount) == 2);
            if ((dirtyFlags & 0x80L) != 0) {
                if (badgeCountIsTwo) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (badgeCountIsTwo) {
                    dirtyFlags |= 0x4000L;
                }
                else {
                    dirtyFlags |= 0x2000L;
                }
            }
            // getDimension() returns the dimension in pixels for the current display metrics.
            defaultTopMargin = this.confirmButton.getResources().getDimension(badgeCountIsTwo ? R.dimen.margin_40 : R.dimen.margin_60);
        } else {
            defaultTopMargin = 0.0F;
        }

        float confirmButtonTopMargin;
        if ((dirtyFlags & 0x6cL) != 0) {
            if (loading) {
                confirmButtonTopMargin = this.confirmButton.getResources().getDimension(R.dimen.margin_110);
            }
            else {
                confirmButtonTopMargin = defaultTopMargin;
            }
        }
        else {
            // This zero is never applied, because the margin is set only under the same mask.
            confirmButtonTopMargin = 0;
        }

        if ((dirtyFlags & 0x6cL) != 0) {
            // Receives the pixel value chosen above: margin_110 while loading, otherwise the
            // badge-based value.
            ViewUtils.setTopMargin(confirmButtonTopMargin, this.confirmButton);
        }

        if ((dirtyFlags & 0x50L) != 0) {
            this.confirmButton.setOnClickListener(answerClickListener);
            this.iconImage.setOnClickListener(forwardClickListener);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            BindingAdapters.setText(this.headingText, message);
        }
        // Each visibility is applied only when the bits that produced its value are set, so a pass
        // for one input leaves the other views as they were.
        if ((dirtyFlags & 0x68L) != 0) {
            this.messageText.setVisibility(messageTextVisibility);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.detailText.setVisibility(detailTextVisibility);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.scrollView.setVisibility(scrollViewVisibility);
        }
    }


    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 2 and 4 match the ids passed to notifyPropertyChanged() in the two setters. A value
        // of the wrong type throws ClassCastException, and any other id returns false.
        if (2 == variableId) {
            setFragment((MessageForceJumpFragment) variable);
        }
        else if (4 == variableId) {
            setViewModel((MessageForceJumpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public final void setFragment(MessageForceJumpFragment Fragment) {
        // Stored before the bit is set, so the pass triggered by 0x10 reads the new fragment.
        this.fragment = Fragment;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final void setViewModel(MessageForceJumpViewModel ViewModel) {
        // 0x20 is part of every observable mask, so a new view model makes the next pass
        // re-register all four observables against it and read them again.
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        requestRebind();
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
            // The pending bits are replaced, not added to. 0x40 is part of every mask in executeBindings(), so
            // the next pass updates every view and listener.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration() or
        // updateLiveDataRegistration() in executeBindings(). An unknown slot returns false and
        // triggers nothing.
        switch(localFieldId) {
            case 0 :
                return onChangeViewModelIsEnabled((androidx.databinding.ObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelMessage((androidx.databinding.ObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelBadgeCount((androidx.databinding.ObservableField) object, fieldId);
            case 3 :
                return onChangeViewModelIsLoading5((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    // A field id of 0 means that all properties changed
    private boolean onChangeViewModelIsEnabled(androidx.databinding.ObservableField ViewModelIsEnabled, int fieldId) {
        // Returning true asks the library to schedule a rebind. Bit 0x1 alone limits that pass to
        // the scroll view's visibility.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessage(androidx.databinding.ObservableField ViewModelMessage, int fieldId) {
        // Bit 0x2 makes the next pass read the message again and update only the heading text.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBadgeCount(androidx.databinding.ObservableField ViewModelBadgeCount, int fieldId) {
        // Bit 0x4 updates the detail text's visibility and, through mask 0x6c, the confirm
        // button's margin.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading5(androidx.lifecycle.MutableLiveData ViewModelIsLoading5, int fieldId) {
        // Bit 0x8 updates the message text's visibility and the confirm button's margin.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * fragment must be set before a click arrives. executeBindings() installs this listener only when a fragment
     * is present.
     */
    public static final class ForwardClickListener implements android.widget.ImageView.OnClickListener{
        protected MessageForceJumpFragment fragment;

        public MessageForceJumpFragment getFragment() {
                return fragment;
        }

        public ForwardClickListener(){
        }

        @Override
        public final void onClick(android.view.View arg0) {
            // Runs on every tap with no debounce, unlike the answer listener.
            this.fragment.navigateAfterAttention();
        }
    }

    public static final class AnswerClickListener implements android.view.View.OnClickListener{
        protected MessageForceJumpFragment fragment;

        public MessageForceJumpFragment getFragment() {
                return fragment;
        }

        public AnswerClickListener(){
        }

        @Override
        public final void onClick(android.view.View arg0) {
            MessageForceJumpFragment fragment = this.fragment;
            Intrinsics.checkNotNullParameter(arg0, "view");
            // Ignore clicks that follow the previous one within 500 ms
            boolean throttled;
            // Shares ClickDebouncer.lastClickTime with the account sheet's confirm listener, so a
            // tap on either one within 500 ms of an accepted tap on the other is ignored.
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                throttled = false;
            } else {
                throttled = true;
            }
            if (!throttled) {
                AnalyticsTracker firebaseAnalyticsHelper = fragment.firebaseAnalyticsHelper;
                // The analytics helper is a late-initialised fragment property. If it is unset,
                // this throws before the event is logged or the coroutine starts.
                if (firebaseAnalyticsHelper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalyticsHelper");
                    throw null;
                }
                firebaseAnalyticsHelper.logEvent("MessageForceJumpFragment", "btn_answer_click");
                // The work runs on the IO dispatcher in a new scope. launch() returns at once, so
                // the click handler does not wait for it.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OnClickAnswerCoroutine2(fragment, null));
            }
        }
    }

    static {
        // Static setup finishes before the first constructor call reads the table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.attention_message_header, 7);
        sViewsWithIds.put(R.id.attention_message_title, 8);
        sViewsWithIds.put(R.id.attention_message_body1, 9);
        sViewsWithIds.put(R.id.layout_warning1, 10);
        sViewsWithIds.put(R.id.img_warn_icon, 11);
        sViewsWithIds.put(R.id.lbl_screen_tips_text, 12);
        sViewsWithIds.put(R.id.lbl_message_des_text, 13);
        sViewsWithIds.put(R.id.attention_message_content_account, 14);
        sViewsWithIds.put(R.id.lbl_account_id_text, 15);
    }

}
