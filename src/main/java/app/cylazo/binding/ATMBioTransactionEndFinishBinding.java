/*
 * Binds the finish screen's views to its fragment and view model. Three click listeners forward to
 * the fragment, and three LiveData strings from the view model fill the title, success and
 * description texts. Setters and LiveData changes set bits in dirtyFlags and request a rebind;
 * executeBindings takes and clears the mask, then refreshes only the parts whose bits are set. The
 * bits are 1 title, 2 success message, 4 description, 8 fragment, 16 view model and 32 full
 * invalidation. Both buttons share ClickDebouncer's 500 ms window, log analytics and launch a
 * coroutine that holds the fragment.
 */
package app.cylazo.binding;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import app.analytics.AnalyticsTracker;
import debounce.AppDispatchers;
import debounce.ClickDebouncer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;
import app.atm.listener.FinishToHomeContinuation;
import app.atm.listener.FinishToMenuContinuation;

import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.cylazo.ui.ATMBioTransactionEndFinishFragment;
import jp.pellazo.jp_bank.dc.bankingapp.cylazo.viewmodel.ATMBioTransactionEndFinishViewModel;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class ATMBioTransactionEndFinishBinding extends ATMBioTransactionEndFinishBaseBinding {
    public long dirtyFlags;

    public FragmentClickListener fragmentClickListener;

    public ToAuthMenuClickListener toAuthMenuClickListener;

    public ToHomeClickListener toHomeClickListener;

    /**
     * Layout IDs for slots 7 to 13; mapBindings finds slots 0 to 6 through the layout's tags and
     * is asked for 14 slots so index 13 fits. Of the ID-mapped slots, only slot 10, the success
     * image, is kept.
     */
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

    static {
        VIEW_INDEXES.put(R.id.header, 7);
        VIEW_INDEXES.put(R.id.textView, 8);
        VIEW_INDEXES.put(R.id.layout_system_information, 9);
        VIEW_INDEXES.put(R.id.img_success, 10);
        VIEW_INDEXES.put(R.id.lbl_success_text, 11);
        VIEW_INDEXES.put(R.id.lbl_client_not_necessary_text, 12);
        VIEW_INDEXES.put(R.id.lbl_des_text, 13);
    }

    public ATMBioTransactionEndFinishBinding(View rootView, DataBindingComponent bindingComponent) {
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 14, null, VIEW_INDEXES));
    }

    private ATMBioTransactionEndFinishBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // The slot order differs from the parameter order: slot 1 is the back image, 5 and 6 are
        // the menu and home buttons, 10 is the success image, and 4, 3 and 2 are the description,
        // success and title texts.
        super(bindingComponent, rootView, (ImageView) bindings[1], (Button) bindings[5], (Button) bindings[6], (ImageView) bindings[10], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[2]);

        // invalidateAll below replaces this with 32, and every mask in executeBindings includes
        // 32, so the first pass sets everything.
        this.dirtyFlags = -1L;

        // Clears the layout tags used to find these views; successImage was found by ID, so its
        // tag is not cleared here.
        this.backImage.setTag(null);
        this.toAuthMenuButton.setTag(null);
        this.toHomeButton.setTag(null);
        this.descriptionText.setTag(null);
        this.successText.setTag(null);
        this.titleText.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);

        rootView.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void setFragment(ATMBioTransactionEndFinishFragment fragment) {
        // The dirty bit is 8, while 2 is the variable ID that setVariable also uses; the two
        // numberings are separate.
        this.fragment = fragment;

        synchronized(this) {
            this.dirtyFlags |= 8;
        }

        notifyPropertyChanged(2);

        requestRebind();
    }

    @Override
    public final void setViewModel(ATMBioTransactionEndFinishViewModel viewModel) {
        // Bit 16 makes the next pass register and read all three LiveData of the new view model; 4
        // is its variable ID.
        this.viewModel = viewModel;

        synchronized(this) {
            this.dirtyFlags |= 16;
        }

        notifyPropertyChanged(4);

        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags = 0;

        String descriptionData = null;

        String successData = null;

        String titleData = null;

        // The mask is taken and cleared under the lock, so bits set during this pass schedule
        // another pass instead of being lost.
        synchronized(this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }

        ATMBioTransactionEndFinishFragment fragment = this.fragment;

        ATMBioTransactionEndFinishViewModel viewModel = this.viewModel;

        ToAuthMenuClickListener toAuthMenuClickListener = null;

        ToHomeClickListener toHomeClickListener = null;

        FragmentClickListener fragmentClickListener = null;

        // Mask 40 means the fragment changed or everything is invalidated. A null fragment leaves
        // all three listeners null, and the block further down then installs those nulls, which
        // removes click handling.
        if ((flags & 40) != 0 && fragment != null) {
            ToAuthMenuClickListener toAuthMenuClickListener1 = this.toAuthMenuClickListener;

            if (toAuthMenuClickListener1 == null) {
                toAuthMenuClickListener1 = new ToAuthMenuClickListener();

                this.toAuthMenuClickListener = toAuthMenuClickListener1;
            }

            toAuthMenuClickListener1.fragment = fragment;

            toAuthMenuClickListener = toAuthMenuClickListener1;

            ToHomeClickListener toHomeClickListener1 = this.toHomeClickListener;

            if (toHomeClickListener1 == null) {
                toHomeClickListener1 = new ToHomeClickListener();

                this.toHomeClickListener = toHomeClickListener1;
            }

            toHomeClickListener1.fragment = fragment;

            toHomeClickListener = toHomeClickListener1;

            FragmentClickListener fragmentClickListener1 = this.fragmentClickListener;

            if (fragmentClickListener1 == null) {
                fragmentClickListener1 = new FragmentClickListener();

                this.fragmentClickListener = fragmentClickListener1;
            }

            fragmentClickListener1.fragment = fragment;

            fragmentClickListener = fragmentClickListener1;
        }

        // Mask 55 covers the three LiveData bits, the view model and full invalidation, and each
        // inner test pairs one LiveData bit with 16 and 32. For example, a title change gives
        // flags 1: only the 49 test passes, so only the title is read and set, and 1 & 40 is 0, so
        // the listeners stay as they are.
        if ((flags & 55) != 0) {
            if ((flags & 49) != 0) {
                // Slot 0 holds the title; a null view model clears the registration and leaves the
                // title null.
                MutableLiveData<String> liveTitle = viewModel != null ? viewModel.getTitle() : null;

                updateLiveDataRegistration(0, liveTitle);

                if (liveTitle != null) {
                    titleData = liveTitle.getValue();
                }
            }

            if ((flags & 50) != 0) {
                MutableLiveData<String> liveSuccess = viewModel != null ? viewModel.getSuccessMessage() : null;

                // Slot 1 holds the success message, and slot 2 below holds the description.
                updateLiveDataRegistration(1, liveSuccess);

                if (liveSuccess != null) {
                    successData = liveSuccess.getValue();
                }
            }

            if ((flags & 52) != 0) {
                MutableLiveData<String> liveDescription = viewModel != null ? viewModel.getDescription() : null;

                updateLiveDataRegistration(2, liveDescription);

                if (liveDescription != null) {
                    descriptionData = liveDescription.getValue();
                }
            }
        }

        if ((flags & 40) != 0) {
            this.backImage.setOnClickListener(fragmentClickListener);

            this.toAuthMenuButton.setOnClickListener(toAuthMenuClickListener);

            this.toHomeButton.setOnClickListener(toHomeClickListener);
        }

        // Each text is written only when its own bit, the view model bit or the invalidation bit
        // is set, so unchanged texts are not rewritten.
        if ((flags & 52) != 0) {
            BindingAdapters.setText(this.descriptionText, descriptionData);
        }

        if ((flags & 50) != 0) {
            BindingAdapters.setText(this.successText, successData);
        }

        if ((flags & 49) != 0) {
            BindingAdapters.setText(this.titleText, titleData);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return (dirtyFlags != 0);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns the mask rather than ORing into it; 32 alone reaches every branch of
            // executeBindings.
            dirtyFlags = 32;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        MutableLiveData live;

        // The slot number tells which LiveData changed and sets bit 1, 2 or 4; fieldId 0 means the
        // value itself changed. Any other slot or field ID returns false, so no rebind is
        // requested.
        switch (localFieldId) {
            case 0:
                live = (MutableLiveData) object;

                if (fieldId != 0) {
                    return false;
                }

                synchronized(this) {
                    dirtyFlags |= 1;
                }

                return true;
            case 1:
                live = (MutableLiveData) object;

                if (fieldId != 0) {
                    return false;
                }

                synchronized(this) {
                    dirtyFlags |= 2;
                }

                return true;
            case 2:
                live = (MutableLiveData) object;

                if (fieldId != 0) {
                    return false;
                }

                synchronized(this) {
                    dirtyFlags |= 4;
                }

                return true;
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int localFieldId, Object object) {
        boolean variableSet = true;

        // 2 selects the fragment and 4 the view model; any other ID returns false.
        if (2 == localFieldId) {
            setFragment((ATMBioTransactionEndFinishFragment) object);
        } else if (4 == localFieldId) {
            setViewModel((ATMBioTransactionEndFinishViewModel) object);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * Sends back-image clicks to fragment.onThrottledClick; this listener has no debounce of its
     * own.
     */
    public static final class FragmentClickListener implements View.OnClickListener {
        protected ATMBioTransactionEndFinishFragment fragment;

        public ATMBioTransactionEndFinishFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            this.fragment.onThrottledClick(view);
        }
    }

    public static final class ToAuthMenuClickListener implements View.OnClickListener {
        protected ATMBioTransactionEndFinishFragment fragment;

        public ATMBioTransactionEndFinishFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            // A null fragment fails here with a NullPointerException before the debounce check.
            fragment.getClass();

            Intrinsics.checkNotNullParameter(view, "view");

            // Ignore clicks that follow the previous one within 500 ms
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500) {
                // This uses the same static ClickDebouncer.lastClickTime as the home button and
                // the end screen, so one accepted click blocks all of them for 500 ms. The time is
                // stored before the analytics helper is checked.
                ClickDebouncer.lastClickTime = System.currentTimeMillis();

                AnalyticsTracker analyticsTracker = fragment.firebaseAnalyticsHelper;

                if (analyticsTracker != null) {
                    analyticsTracker.logItemSelection("ATMBioTransactionEndFinishFragment", "btn_to_atm_biometric_authentication_menu_click");

                    CoroutineDispatcher dispatcher = Dispatchers.getDefault();

                    // Launches FinishToMenuContinuation, which holds the fragment, in a new scope
                    // on AppDispatchers.getDispatcher(); onClick returns without waiting for it.
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(AppDispatchers.getDispatcher()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FinishToMenuContinuation(fragment));
                } else {
                    // If the analytics helper is unset, this throws
                    // UninitializedPropertyAccessException, and the click still counts for the
                    // debounce.
                    Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalyticsHelper");

                    throw null;
                }
            }
        }
    }

    public static final class ToHomeClickListener implements View.OnClickListener {
        protected ATMBioTransactionEndFinishFragment fragment;

        public ATMBioTransactionEndFinishFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(View view) {
            fragment.getClass();

            Intrinsics.checkNotNullParameter(view, "view");

            // Ignore clicks that follow the previous one within 500 ms
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();

                AnalyticsTracker analyticsTracker = fragment.firebaseAnalyticsHelper;

                if (analyticsTracker != null) {
                    analyticsTracker.logItemSelection("ATMBioTransactionEndFinishFragment", "btn_to_home_click");

                    CoroutineDispatcher dispatcher = Dispatchers.getDefault();

                    // Same flow as the menu button, except it logs btn_to_home_click and launches
                    // FinishToHomeContinuation.
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(AppDispatchers.getDispatcher()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FinishToHomeContinuation(fragment));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalyticsHelper");

                    throw null;
                }
            }
        }
    }
}
