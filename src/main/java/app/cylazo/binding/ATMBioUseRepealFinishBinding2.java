/*
 * Binds the screen shown after an ATM biometric-use repeal finishes. Three LiveData strings from
 * the view model fill three text views, and the fragment supplies two click handlers. Setters and
 * LiveData callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings() later
 * takes and clears those bits and refreshes only the views whose mask matches. The two listener
 * objects are cached in fields and pointed at the current fragment rather than recreated. The home
 * button debounces taps, logs an analytics event and starts a coroutine on the main dispatcher.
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

import app.analytics.AnalyticsTracker;
import app.atm.listener.RepealFinishHomeCoroutine;
import debounce.ClickDebouncer;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.cylazo.ui.ATMBioUseRepealFinishFragment;
import jp.pellazo.jp_bank.dc.bankingapp.cylazo.viewmodel.ATMBioUseRepealFinishViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class ATMBioUseRepealFinishBinding2 extends ATMBioUseRepealFinishBinding {

    /**
     * Maps the layout ids of views that carry no binding expression to slots 6 through 12 of the
     * bindings array, so mapBindings can find them by id.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Cached listeners are created on the first bind with a non-null fragment and reused
     * afterwards, so each view keeps the same listener instance across rebinds.
     */
    public BackToHomeClickListener mFragmentOnBackToHomeAndroidViewViewOnClickListener;
    public FragmentClickListener mFragmentOnBackButtonAndroidViewViewOnClickListener;
    /**
     * Dirty bits are 0x1 title, 0x2 description, 0x4 account id, 0x8 fragment, 0x10 view model,
     * and 0x20 set by invalidateAll(). Starting at -1 leaves every bit pending.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 6);
        sViewsWithIds.put(R.id.textView, 7);
        sViewsWithIds.put(R.id.layout_system_information, 8);
        sViewsWithIds.put(R.id.img_success, 9);
        sViewsWithIds.put(R.id.lbl_success_text, 10);
        sViewsWithIds.put(R.id.lbl_account_id_text, 11);
        sViewsWithIds.put(R.id.lbl_des_text, 12);
    }

    public ATMBioUseRepealFinishBinding2(View root, DataBindingComponent bindingComponent) {
        // The array has 13 slots, one per mapped view; the private constructor passes on the ones
        // the base class keeps.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private ATMBioUseRepealFinishBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (ImageView) bindings[1]
                , (Button) bindings[5]
                , (ImageView) bindings[9]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        // Clears the tags that mapBindings used to locate these views.
        this.firstImage.setTag(null);
        this.button.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        // Lets the framework find this binding again from its root view.
        root.setTag(R.id.dataBinding, this);
        // Replaces the initial -1 with only the 0x20 bit and schedules the first
        // executeBindings(), which then fills every view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while a setter, LiveData change or invalidateAll() has set a bit that
            // executeBindings() has not yet consumed.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is part of every mask used in executeBindings(), so this one bit refreshes all texts and
            // listeners.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration() in executeBindings(): 0
        // is the title, 1 the description and 2 the account id. An unknown slot returns false, so
        // no rebind is requested.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData) object, fieldId);
            }
            case 1: {
                return onChangeViewModelDescription((androidx.lifecycle.MutableLiveData) object, fieldId);
            }
            case 2: {
                return onChangeViewModelAccountId((androidx.lifecycle.MutableLiveData) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData object, int fieldId) {
        // Only fieldId 0 marks the title dirty; any other id is reported as no change.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onChangeViewModelDescription(androidx.lifecycle.MutableLiveData object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    private boolean onChangeViewModelAccountId(androidx.lifecycle.MutableLiveData object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    public void setFragment(ATMBioUseRepealFinishFragment Fragment) {
        this.mFragment = Fragment;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        // 2 is the same id that setVariable() routes to the fragment, so observers of that
        // property learn of the new value.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setViewModel(ATMBioUseRepealFinishViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are read and cleared under the lock. A change that arrives during this pass
            // sets fresh bits, which survive for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ATMBioUseRepealFinishFragment fragment = mFragment;
        ATMBioUseRepealFinishViewModel viewModel = mViewModel;
        // Listeners are refreshed only when the fragment changed (0x8) or everything was
        // invalidated (0x20). A view-model change alone (0x10) leaves them as they are.
        long fragmentDirtyFlags = dirtyFlags & 0x28L;
        BackToHomeClickListener fragmentOnBackToHomeAndroidViewViewOnClickListener = null;
        FragmentClickListener fragmentOnBackButtonAndroidViewViewOnClickListener = null;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelDescription = null;
        java.lang.String viewModelAccountId = null;

        // With a null fragment both locals stay null, so the setOnClickListener calls further down
        // detach any earlier listeners.
        if (fragmentDirtyFlags != 0 && fragment != null) {
            fragmentOnBackToHomeAndroidViewViewOnClickListener = mFragmentOnBackToHomeAndroidViewViewOnClickListener;
            if (fragmentOnBackToHomeAndroidViewViewOnClickListener == null) {
                fragmentOnBackToHomeAndroidViewViewOnClickListener = new BackToHomeClickListener();
                mFragmentOnBackToHomeAndroidViewViewOnClickListener = fragmentOnBackToHomeAndroidViewViewOnClickListener;
            }
            fragmentOnBackToHomeAndroidViewViewOnClickListener.value = fragment;
            fragmentOnBackButtonAndroidViewViewOnClickListener = mFragmentOnBackButtonAndroidViewViewOnClickListener;
            if (fragmentOnBackButtonAndroidViewViewOnClickListener == null) {
                fragmentOnBackButtonAndroidViewViewOnClickListener = new FragmentClickListener();
                mFragmentOnBackButtonAndroidViewViewOnClickListener = fragmentOnBackButtonAndroidViewViewOnClickListener;
            }
            fragmentOnBackButtonAndroidViewViewOnClickListener.value = fragment;
        }

        // 0x37 is the union of the three text masks below. Example: a title change sets 0x1, so
        // only the 0x31 branch runs and only the title is re-read. setViewModel sets 0x10, which
        // all three masks contain, so all three strings are re-read.
        if ((dirtyFlags & 0x37L) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                androidx.lifecycle.MutableLiveData<String> viewModelTitleData = null;
                if (viewModel != null) {
                    viewModelTitleData = viewModel.getTitle();
                }
                // This is called even with null, so the LiveData of a replaced or removed view
                // model stops being observed in slot 0. Changes come back through onFieldChange(0,
                // ...).
                updateLiveDataRegistration(0, viewModelTitleData);
                if (viewModelTitleData != null) {
                    viewModelTitle = viewModelTitleData.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                androidx.lifecycle.MutableLiveData<String> viewModelDescriptionData = null;
                if (viewModel != null) {
                    viewModelDescriptionData = viewModel.getDescription();
                }
                updateLiveDataRegistration(1, viewModelDescriptionData);
                if (viewModelDescriptionData != null) {
                    viewModelDescription = viewModelDescriptionData.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                androidx.lifecycle.MutableLiveData<String> viewModelAccountIdData = null;
                if (viewModel != null) {
                    viewModelAccountIdData = viewModel.getAccountId();
                }
                updateLiveDataRegistration(2, viewModelAccountIdData);
                if (viewModelAccountIdData != null) {
                    viewModelAccountId = viewModelAccountIdData.getValue();
                }
            }
        }
        if (fragmentDirtyFlags != 0) {
            this.firstImage.setOnClickListener(fragmentOnBackButtonAndroidViewViewOnClickListener);
            this.button.setOnClickListener(fragmentOnBackToHomeAndroidViewViewOnClickListener);
        }
        // Each text uses the same mask as the block that read its value, so a view is written only
        // when its value was recomputed in this pass. A null LiveData or a null value reaches
        // setText as null.
        if ((dirtyFlags & 0x34L) != 0) {
            BindingAdapters.setText(this.firstText, viewModelAccountId);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            BindingAdapters.setText(this.secondText, viewModelDescription);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            BindingAdapters.setText(this.thirdText, viewModelTitle);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 2 and 4 match the ids passed to notifyPropertyChanged() in the setters. Any other id
        // returns false, so the caller knows the variable was not consumed.
        if (2 == variableId) {
            setFragment((ATMBioUseRepealFinishFragment) variable);
        } else if (4 == variableId) {
            setViewModel((ATMBioUseRepealFinishViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * value is assigned in executeBindings() before the listener is attached, and only for a non-null fragment.
     */
    public static final class FragmentClickListener implements View.OnClickListener {
        public ATMBioUseRepealFinishFragment value;

        @Override
        public void onClick(View arg0) {
            // Forwards every click to the fragment with no debounce in this listener.
            this.value.onThrottledClick(arg0);
        }
    }

    public static final class BackToHomeClickListener implements View.OnClickListener {
        public ATMBioUseRepealFinishFragment value;

        @Override
        public void onClick(View arg0) {
            ATMBioUseRepealFinishFragment fragment = this.value;
            // Ignore taps that come within 500 ms of the previous accepted one
            boolean throttled;
            // ClickDebouncer.lastClickTime is a static that other listeners also update, so an
            // accepted tap on one of their buttons blocks this one too. Example: with the last
            // accepted tap at 1000 ms, a tap at 1400 ms gives 400 < 500 and is dropped. A tap at
            // 1500 ms gives 500, is accepted and moves the mark to 1500.
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                throttled = false;
            } else {
                throttled = true;
            }
            if (!throttled) {
                AnalyticsTracker analytics = fragment.firebaseAnalyticsHelper;
                if (analytics == null) {
                    // This is Kotlin's lateinit check: the call throws, so the throw null after it
                    // is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalyticsHelper");
                    throw null;
                }
                analytics.logEvent("ATMBioUseRepealFinishFragment", "btn_to_home_click");
                kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                // The coroutine runs RepealFinishHomeCoroutine with the fragment on the main
                // dispatcher, in a new scope made for this click. The analytics event is logged
                // first, so it is recorded even if the coroutine later fails.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new RepealFinishHomeCoroutine(fragment).run(cont));
            }
        }
    }

}
