/*
 * Binds the settings-complete screen to a fragment and a view model through four observed LiveData
 * texts and two click listeners. Setters and LiveData callbacks OR bits into mDirtyFlags and
 * request a rebind. executeBindings takes the mask and clears it under the lock, re-registers and
 * reads only the LiveData whose bits are set, and writes only the matching views. The home button
 * debounces, logs an event and launches a coroutine, while the back button passes the click to the
 * fragment.
 */
package app.databinding;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kotlinx.coroutines.CoroutineDispatcher;
import app.setting.callback.HomeClickCoroutine;
import app.coroutine.CoroutineScopes;
import kotlinx.coroutines.Dispatchers;
import debounce.AppDispatchers;
import debounce.ClickDebouncer;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.CTRTelMailDeleteFinishFragment;
import jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel.CTRTelMailDeleteFinishViewModel;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**設定完了
 */
@SuppressWarnings("unchecked")
public final class CtrTelMailDeleteFinishBinding extends CtrTelMailDeleteFinishBaseBinding  {

    /**
     * Slots 7 to 10 hold views without expressions, after the bound views at 0 to 6, so
     * mapBindings is asked for 11 slots.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 7);
        sViewsWithIds.put(R.id.layout_system_information, 8);
        sViewsWithIds.put(R.id.img_success, 9);
        sViewsWithIds.put(R.id.list_utilization_request_item, 10);
    }
    // listeners
    public HomeClickListener homeClickListener;
    /**
     * Cached like homeClickListener. It is created on the first pass that has a non-null fragment
     * and afterwards only pointed at the current fragment.
     */
    public ConfirmClickListener confirmClickListener;
    /**
     * Bits are listed in the flag mapping at the end of the class. 0x40 is the full-rebind bit and
     * is part of every mask read in executeBindings().
     */
    public long mDirtyFlags = -1L;

    public CtrTelMailDeleteFinishBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Looks up all 11 views under root once and hands the array to the private constructor.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private CtrTelMailDeleteFinishBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent, @NonNull Object[] bindings) {
        // Passes slots to the base constructor in its parameter order: 2 back button, 6 home
        // button, 9 success image, 5 detail, 4 title, 3 message, 10 list, 1 secondary text. A view
        // of the wrong type at a slot throws ClassCastException here.
        super(bindingComponent, root, (android.widget.ImageView) bindings[2]
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[1]
            );
        // views with ids but without binding expressions
        androidx.constraintlayout.widget.ConstraintLayout header = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        // Cast and dropped. These views get no tag change and no binding.
        android.widget.LinearLayout layoutSystemInformation = (android.widget.LinearLayout) bindings[8];
        // Sets each bound view's tag, and the root's at slot 0, to null. The image at slot 9 and
        // the list at slot 10 keep their tags.
        this.backButton.setTag(null);
        this.homeButton.setTag(null);
        this.detailText.setTag(null);
        this.titleText.setTag(null);
        this.messageText.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.secondaryText.setTag(null);
        // Stores this binding on the root so data binding can find it again from that view.
        root.setTag(R.id.dataBinding, this);
        // This must stay last in the constructor. It replaces the initial -1 with the full-rebind
        // bit, so the first executeBindings() binds every view.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the mask in one locked step lets bits set during the pass survive
        // for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads both variables once, so every step of this pass uses the same pair even if a
        // setter runs meanwhile.
        CTRTelMailDeleteFinishFragment fragment = this.fragment;
        CTRTelMailDeleteFinishViewModel viewModel = this.viewModel;
        HomeClickListener homeListener = null;
        ConfirmClickListener confirmListener = null;
        // read viewModel.buttonText value
        String buttonTextValue = null;
        // read viewModel.titleText value
        String titleTextValue = null;
        // read viewModel.messageText value
        String messageTextValue = null;
        // read viewModel.linkText value
        String linkTextValue = null;

        // 0x50 is fragment (0x10) or full rebind (0x40). With a null fragment both listeners stay
        // null, and the buttons' click handlers are cleared below.
        if ((dirtyFlags & 0x50L) != 0 && fragment != null) {
            homeListener = homeClickListener;
            if (homeListener == null) {
                homeListener = new HomeClickListener();
                homeClickListener = homeListener;
            }
            homeListener.fragment = fragment;
            confirmListener = confirmClickListener;
            if (confirmListener == null) {
                confirmListener = new ConfirmClickListener();
                confirmClickListener = confirmListener;
            }
            confirmListener.fragment = fragment;
        }
        // 0x6f covers the four text bits 0x1 to 0x8, viewModel (0x20) and full rebind. The view
        // model's texts are read only when one of these is set.
        if ((dirtyFlags & 0x6fL) != 0) {


            // 0x61 is buttonText (0x1), viewModel (0x20) or full rebind. Id 0 must match case 0 in
            // onFieldChange().
            if ((dirtyFlags & 0x61L) != 0) {

                    // read viewModel.buttonText
                    androidx.lifecycle.MutableLiveData<String> viewModelButtonText = viewModel != null ? viewModel.getButtonText() : null;

                // Trace: after setViewModel only 0x20 is set, so all four masks match and each
                // LiveData is registered and read. A later messageText change sets only 0x4, and
                // only messageText is rewritten.
                updateLiveDataRegistration(0, viewModelButtonText);


                    // A null viewModel or LiveData gives a null text, which is still written to
                    // the view.
                    buttonTextValue = viewModelButtonText != null ? viewModelButtonText.getValue() : null;
                }
            // 0x62 is titleText (0x2), viewModel or full rebind. Id 1 must match case 1 in onFieldChange().
            if ((dirtyFlags & 0x62L) != 0) {

                    // read viewModel.titleText
                    androidx.lifecycle.MutableLiveData<String> viewModelTitleText = viewModel != null ? viewModel.getTitleText() : null;

                updateLiveDataRegistration(1, viewModelTitleText);


                    titleTextValue = viewModelTitleText != null ? viewModelTitleText.getValue() : null;
                }
            // 0x64 is messageText (0x4), viewModel or full rebind. Id 2 must match case 2 in onFieldChange().
            if ((dirtyFlags & 0x64L) != 0) {

                    // read viewModel.messageText
                    androidx.lifecycle.MutableLiveData<String> viewModelMessageText = viewModel != null ? viewModel.getMessageText() : null;

                updateLiveDataRegistration(2, viewModelMessageText);


                    messageTextValue = viewModelMessageText != null ? viewModelMessageText.getValue() : null;
                }
            // 0x68 is linkText (0x8), viewModel or full rebind. Id 3 must match case 3 in
            // onFieldChange().
            if ((dirtyFlags & 0x68L) != 0) {

                    // read viewModel.linkText
                    androidx.lifecycle.MutableLiveData<String> viewModelLinkText = viewModel != null ? viewModel.getLinkText() : null;

                updateLiveDataRegistration(3, viewModelLinkText);


                    linkTextValue = viewModelLinkText != null ? viewModelLinkText.getValue() : null;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x50L) != 0) {
            // api target 1
            this.backButton.setOnClickListener(confirmListener);
            // backButton gets the confirm listener, which passes the click to onThrottledClick.
            // homeButton gets the debounced home listener.
            this.homeButton.setOnClickListener(homeListener);
        }
        // detailText shows the view model's linkText.
        if ((dirtyFlags & 0x68L) != 0) {
            // api target 1
            BindingAdapters.setText(this.detailText, linkTextValue);
        }
        // The titleText view shows the buttonText LiveData, under the same 0x61 mask used to read
        // it.
        if ((dirtyFlags & 0x61L) != 0) {
            // api target 1
            BindingAdapters.setText(this.titleText, buttonTextValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // api target 1
            BindingAdapters.setText(this.messageText, messageTextValue);
        }
        // secondaryText shows the titleText LiveData, under mask 0x62.
        if ((dirtyFlags & 0x62L) != 0) {
            // api target 1
            BindingAdapters.setText(this.secondaryText, titleTextValue);
        }
    }
    // Listener Stub Implementations
    public static final class HomeClickListener implements android.view.View.OnClickListener{
        /**
         * Set in executeBindings() only from a non-null fragment. onClick uses it without a check.
         */
        protected CTRTelMailDeleteFinishFragment fragment;

        /**
         * Returns the fragment from the last pass that had one, or null before that.
         */
        public CTRTelMailDeleteFinishFragment getFragment() {
                return fragment;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // ignore clicks within 500 ms of the previous one
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                // Shares the static ClickDebouncer.lastClickTime with AddAccountClickListener in
                // AccountInfoBinding2. A click is taken only if at least 500 ms have passed since
                // the last accepted click on either screen: after 1000, a click at 1499 is dropped
                // and one at 1500 passes.
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                // Logs before launching, so the event is sent for every accepted click even if the
                // coroutine later fails.
                this.fragment.mFirebaseAnalyticsHelper.logEvent("CTRTelMailDeleteFinishFragment", "btn_to_home_click");
                // read only for its class initialization
                CoroutineDispatcher defaultContext = Dispatchers.getDefault();
                // Launches on a scope built from AppDispatchers.getDispatcher() with
                // CoroutineStart.DEFAULT, and the returned Job is not kept, so nothing here can
                // cancel it. The lambda reads this.fragment when its body runs, so it uses the
                // listener's fragment at that moment, not at click time.
                BuildersKt.launch(CoroutineScopes.create(AppDispatchers.getDispatcher()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new HomeClickCoroutine(this.fragment).run(cont));
            }
        }
    }
    public static final class ConfirmClickListener implements android.view.View.OnClickListener{
        /**
         * Set in executeBindings() only from a non-null fragment. onClick uses it without a check.
         */
        protected CTRTelMailDeleteFinishFragment fragment;

        /**
         * Returns the fragment from the last pass that had one, or null before that.
         */
        public CTRTelMailDeleteFinishFragment getFragment() {
                return fragment;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Makes no time check in this class. The click goes straight to the fragment.
            this.fragment.onThrottledClick(arg0);
        }
    }

    /**
     * Returns true while any bit is pending, including bits set during the last executeBindings().
     */
    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock as the setters and field-change handlers.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x40 rather than ORing it in. Every mask in executeBindings includes 0x40,
            // so any dropped pending bits are covered by the full pass.
            mDirtyFlags = 64L;
        }
        // requestRebind schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int arg1) {
        // localFieldId is the id from updateLiveDataRegistration: 0 buttonText, 1 titleText, 2
        // messageText, 3 linkText. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelButtonText((androidx.lifecycle.MutableLiveData<String>) obj, arg1);
            case 1 :
                return onChangeViewModelTitleText((androidx.lifecycle.MutableLiveData<String>) obj, arg1);
            case 2 :
                return onChangeViewModelMessageText((androidx.lifecycle.MutableLiveData<String>) obj, arg1);
            case 3 :
                return onChangeViewModelLinkText((androidx.lifecycle.MutableLiveData<String>) obj, arg1);
        }
        return false;
    }
    private boolean onChangeViewModelButtonText(androidx.lifecycle.MutableLiveData<String> viewModelButtonText, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is a change of the whole LiveData value. Only that marks 0x1 and returns
            // true, so the base class requests a rebind.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelTitleText(androidx.lifecycle.MutableLiveData<String> viewModelTitleText, int fieldId) {
        switch (fieldId) {
            // Marks 0x2, which alone matches only the 0x62 and 0x6f masks, so only secondaryText
            // is rewritten.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelMessageText(androidx.lifecycle.MutableLiveData<String> viewModelMessageText, int fieldId) {
        switch (fieldId) {
            // Marks 0x4, so only messageText is rewritten on the next pass.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelLinkText(androidx.lifecycle.MutableLiveData<String> viewModelLinkText, int fieldId) {
        switch (fieldId) {
            // Marks 0x8, which alone matches only the 0x68 and 0x6f masks, so only detailText is
            // rewritten.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 2 and 4 are the ones the two setters pass to notifyPropertyChanged. A wrong type
        // throws ClassCastException, and an unknown id returns false.
        if (2 == variableId) {
            setFragment((CTRTelMailDeleteFinishFragment) variable);
        }
        else if (4 == variableId) {
            setViewModel((CTRTelMailDeleteFinishViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public void setFragment(@Nullable CTRTelMailDeleteFinishFragment Fragment) {
        // Stored before the bit is set, so the pass triggered below sees the new fragment.
        this.fragment = Fragment;
        synchronized(this) {
            // 0x10 alone selects only the listener step (mask 0x50). No text is reread.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }
    @Override
    public void setViewModel(@Nullable CTRTelMailDeleteFinishViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in all four text masks, so a new view model re-registers and rereads every
            // text in one pass.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.buttonText
        flag 1 (0x2L): viewModel.titleText
        flag 2 (0x4L): viewModel.messageText
        flag 3 (0x8L): viewModel.linkText
        flag 4 (0x10L): fragment
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
