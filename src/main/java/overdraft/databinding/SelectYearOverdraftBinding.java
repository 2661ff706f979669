/*
 * Binds a year-picker dialog layout to a dialog fragment and a view model. Each input that can
 * change is a bit in a dirty-flag mask, and executeBindings reads only the view-model observables
 * that the set bits cover. It then pushes their values into six year radio buttons, the paging
 * buttons and the range label. Setting the fragment or view model, invalidating, or a change
 * reported through onFieldChange sets bits and requests a rebind. Six nested click listeners hold
 * the current fragment and turn taps into view-model updates, and all of them except the dismiss
 * one share a single 500 ms debounce timestamp.
 */
package overdraft.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.Objects;

import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.overdraft.ui.SelectYearDialogFragment;
import jp.pellazo.jp_bank.dc.bankingapp.overdraft.viewmodel.SelectYearOverdraftViewModel;
import debounce.ClickDebouncer;

/**
 * Concrete binding for the year-selection dialog; view fields such as cancelText and
 * yearButton1..6 and the mFragment/mViewModel variables come from SelectYearDialogBindingBase, and
 * this class fills and updates them.
 */
public final class SelectYearOverdraftBinding extends SelectYearDialogBindingBase  {

    /**
     * Maps the ids of layout views that take part in no binding expression to their slots 12–16 in
     * the array built by mapBindings, so those views are still found but never updated here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Listener instances are created lazily in executeBindings and then reused on later passes,
     * with only their fragment field replaced.
     */
    public NextIntervalClickListener mNextClickListener;
    public DismissClickListener mDismissClickListener;
    public YearClickListener mYearClickListener;
    public CancelClickListener mCancelClickListener;
    public PreviousIntervalClickListener mPreviousClickListener;
    public OkClickListener mOkClickListener;
    /**
     * Bits 0x1 to 0x40 stand for observable slots 0 to 6, 0x80 for the fragment, 0x100 for the
     * view model and 0x200 for a full invalidation. The starting value of -1 has every bit set
     * until the constructor's invalidateAll replaces it with 0x200.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        // Slots 12 and up lie after the eleven tagged views (1–11) and the root (0), which is why
        // mapBindings is asked for 17 slots in total.
        sViewsWithIds.put(R.id.select_year_dialog_view, 12);
        sViewsWithIds.put(R.id.lbl_cmn_navi_title, 13);
        sViewsWithIds.put(R.id.divide_item_bottom, 14);
        sViewsWithIds.put(R.id.layout_select_years, 15);
        sViewsWithIds.put(R.id.radio_group, 16);
    }

    /**
     * Public entry point: mapBindings walks the inflated view tree once and fills a 17-slot array
     * that the private constructor then casts into typed view fields.
     */
    public SelectYearOverdraftBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    /**
     * The casts assume the layout puts each view type at the slot shown, for example a Button at
     * slot 3 and RadioButtons at 4–9; a layout that does not match fails here with
     * ClassCastException.
     */
    private SelectYearOverdraftBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[10]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[1]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared after mapping because mapBindings uses them to locate views and they
        // have no later use in this class.
        this.cancelText.setTag(null);
        this.nextButton.setTag(null);
        this.okButton.setTag(null);
        this.previousButton.setTag(null);
        this.yearButton1.setTag(null);
        this.yearButton2.setTag(null);
        this.yearButton3.setTag(null);
        this.yearButton4.setTag(null);
        this.yearButton5.setTag(null);
        this.yearButton6.setTag(null);
        this.yearRangeLabel.setTag(null);
        // The root layout is slot 0 and gets the dismiss listener, so a tap on the area around the
        // dialog content closes it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Storing the binding under R.id.dataBinding lets the data-binding library find this
        // instance again from the root view.
        root.setTag(R.id.dataBinding, this);
        // The first bind is queued here rather than run at once, so fragment and view model can
        // still be set before any view is touched.
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the flags; 0x200 matches every mask checked in executeBindings, so
     * the next pass re-reads all observables and reattaches the listeners.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is set; the lock matches the one used by every
     * writer of mDirtyFlags.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Dispatches the numeric variable ids 2 and 4 to the typed setters and returns false for any
     * other id so the caller knows it was not handled; a value of the wrong type throws
     * ClassCastException from the cast.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setFragment((SelectYearDialogFragment) variable);
        }
        else if (4 == variableId) {
            setViewModel((SelectYearOverdraftViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A new fragment only marks bit 0x80, which of the executeBindings blocks only the listener
     * block checks, so the view-model reads and view updates are not redone.
     */
    @Override
    public final void setFragment(@Nullable SelectYearDialogFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // The property id 2 is the same id that setVariable maps to the fragment, so observers of
        // this binding see the change under that id.
        notifyPropertyChanged(2);
        requestRebind();
    }

    /**
     * Bit 0x100 is part of every 0x3xx mask in executeBindings, so swapping the view model
     * re-registers and re-reads all seven observables.
     */
    @Override
    public final void setViewModel(@Nullable SelectYearOverdraftViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    /**
     * Runs one binding pass: it takes the dirty bits, derives values only for the parts whose bits
     * are set, then applies each group of values to its views under the same mask.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags in one locked step means a change reported while this pass
        // is running sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Reads the variables once into locals so a setter running concurrently cannot change them
        // halfway through this pass.
        SelectYearDialogFragment fragment = mFragment;
        SelectYearOverdraftViewModel viewModel = mViewModel;
        NextIntervalClickListener nextClickListener;
        DismissClickListener dismissClickListener;
        YearClickListener yearClickListener;
        CancelClickListener cancelClickListener;
        PreviousIntervalClickListener previousClickListener;
        OkClickListener okClickListener;
        // Listeners are rebuilt only when the fragment changed or everything is invalid (0x80 |
        // 0x200), and only with a non-null fragment.
        if ((dirtyFlags & 0x280L) != 0L && fragment != null) {
            nextClickListener = mNextClickListener;
            // The same listener object is kept across passes so repeated rebinds do not allocate
            // new ones; only its fragment reference is refreshed.
            if (nextClickListener == null) {
                nextClickListener = new NextIntervalClickListener();
                mNextClickListener = nextClickListener;
            }
            nextClickListener.fragment = fragment;
            dismissClickListener = mDismissClickListener;
            if (dismissClickListener == null) {
                dismissClickListener = new DismissClickListener();
                mDismissClickListener = dismissClickListener;
            }
            dismissClickListener.fragment = fragment;
            yearClickListener = mYearClickListener;
            if (yearClickListener == null) {
                yearClickListener = new YearClickListener();
                mYearClickListener = yearClickListener;
            }
            yearClickListener.fragment = fragment;
            cancelClickListener = mCancelClickListener;
            if (cancelClickListener == null) {
                cancelClickListener = new CancelClickListener();
                mCancelClickListener = cancelClickListener;
            }
            cancelClickListener.fragment = fragment;
            previousClickListener = mPreviousClickListener;
            if (previousClickListener == null) {
                previousClickListener = new PreviousIntervalClickListener();
                mPreviousClickListener = previousClickListener;
            }
            previousClickListener.fragment = fragment;
            okClickListener = mOkClickListener;
            if (okClickListener == null) {
                okClickListener = new OkClickListener();
                mOkClickListener = okClickListener;
            }
            okClickListener.fragment = fragment;
        } else {
            // With no fragment every listener is null, and the apply step below then calls
            // setOnClickListener(null), which removes the earlier handlers.
            nextClickListener = null;
            dismissClickListener = null;
            yearClickListener = null;
            cancelClickListener = null;
            previousClickListener = null;
            okClickListener = null;
        }
        int nextButtonVisibility;
        String yearText4;
        String yearText5;
        String yearText6;
        boolean checked6;
        int color1;
        boolean enabled4;
        boolean enabled5;
        String yearText2;
        String yearText3;
        int color3;
        boolean enabled2;
        boolean enabled3;
        boolean enabled1;
        boolean checked3;
        boolean enabled6;
        int color6;
        int color5;
        int color4;
        String yearText1;
        int color2;
        String rangeLabelText;
        int previousButtonVisibility;
        boolean checked2;
        boolean checked4;
        boolean checked1;
        boolean checked5;
        // 0x37f covers the seven observable bits, the view model and invalidation; a pass
        // triggered only by setFragment (0x80) skips this block and leaves all values at defaults
        // that no apply step uses.
        if ((dirtyFlags & 0x37fL) != 0L) {
            // 0x301 means slot 0 (the enabled list) changed, the view model changed, or everything
            // is invalid.
            long enabledDirty = dirtyFlags & 0x301L;
            if (enabledDirty != 0L) {
                MutableLiveData<ArrayList<Boolean>> enabledData;
                if (viewModel != null) {
                    enabledData = viewModel.getOverdraftEnabled();
                } else {
                    enabledData = null;
                }
                // Slot 0 must be re-registered each time the view model may have changed, so later
                // changes to the new LiveData reach onFieldChange with localFieldId 0.
                updateLiveDataRegistration(0, enabledData);
                ArrayList<Boolean> enabledList;
                if (enabledData != null) {
                    enabledList = enabledData.getValue();
                } else {
                    enabledList = null;
                }
                Boolean enabledValue1;
                Boolean enabledValue2;
                Boolean enabledValue3;
                Boolean enabledValue4;
                Boolean enabledValue5;
                Boolean enabledValue6;
                if (enabledList != null) {
                    // getFromList returns null when the list is shorter than the index, and
                    // safeUnbox turns null into false, so a list of, say, four entries leaves
                    // buttons 5 and 6 disabled.
                    enabledValue5 = (Boolean) ViewDataBinding.getFromList(enabledList, 4);
                    enabledValue2 = (Boolean) ViewDataBinding.getFromList(enabledList, 1);
                    enabledValue3 = (Boolean) ViewDataBinding.getFromList(enabledList, 2);
                    enabledValue1 = (Boolean) ViewDataBinding.getFromList(enabledList, 0);
                    enabledValue6 = (Boolean) ViewDataBinding.getFromList(enabledList, 5);
                    enabledValue4 = (Boolean) ViewDataBinding.getFromList(enabledList, 3);
                } else {
                    enabledValue4 = null;
                    enabledValue5 = null;
                    enabledValue2 = null;
                    enabledValue3 = null;
                    enabledValue1 = null;
                    enabledValue6 = null;
                }
                // A null view model, null LiveData, null list or null element all end up as false
                // here, which disables the matching button.
                enabled5 = ViewDataBinding.safeUnbox(enabledValue5);
                enabled2 = ViewDataBinding.safeUnbox(enabledValue2);
                enabled3 = ViewDataBinding.safeUnbox(enabledValue3);
                enabled1 = ViewDataBinding.safeUnbox(enabledValue1);
                enabled6 = ViewDataBinding.safeUnbox(enabledValue6);
                enabled4 = ViewDataBinding.safeUnbox(enabledValue4);
                // These branch bits are ORed only into the local copy of the flags, so they never
                // reach mDirtyFlags or hasPendingBindings.
                if (enabledDirty != 0L) {
                    dirtyFlags |= enabled5 ? 131072L : 65536L;
                }
                if ((dirtyFlags & 0x301L) != 0L) {
                    dirtyFlags |= enabled2 ? 33554432L : 16777216L;
                }
                if ((dirtyFlags & 0x301L) != 0L) {
                    dirtyFlags |= enabled3 ? 8388608L : 4194304L;
                }
                if ((dirtyFlags & 0x301L) != 0L) {
                    dirtyFlags |= enabled1 ? 8192L : 4096L;
                }
                if ((dirtyFlags & 0x301L) != 0L) {
                    dirtyFlags |= enabled6 ? 32768L : 16384L;
                }
                if ((dirtyFlags & 0x301L) != 0L) {
                    dirtyFlags |= enabled4 ? 2097152L : 1048576L;
                }
                // enabled years use the main text color, disabled ones the title color
                RadioButton button5 = yearButton5;
                if (enabled5) {
                    color5 = ViewDataBinding.getColorFromResource(button5, R.color.text_color_main);
                } else {
                    color5 = ViewDataBinding.getColorFromResource(button5, R.color.color_title);
                }
                RadioButton button2 = yearButton2;
                color2 = enabled2 ? ViewDataBinding.getColorFromResource(button2, R.color.text_color_main)
                        : ViewDataBinding.getColorFromResource(button2, R.color.color_title);
                RadioButton button3 = yearButton3;
                color3 = enabled3 ? ViewDataBinding.getColorFromResource(button3, R.color.text_color_main)
                        : ViewDataBinding.getColorFromResource(button3, R.color.color_title);
                // Same colour choice as the other buttons: enabled1 true picks text_color_main,
                // false picks color_title, then one lookup resolves the resource against
                // yearButton1.
                RadioButton button1;
                int colorRes1;
                if (enabled1) {
                    button1 = yearButton1;
                    colorRes1 = R.color.text_color_main;
                } else {
                    button1 = yearButton1;
                    colorRes1 = R.color.color_title;
                }
                color1 = ViewDataBinding.getColorFromResource(button1, colorRes1);
                RadioButton button6 = yearButton6;
                if (enabled6) {
                    color6 = ViewDataBinding.getColorFromResource(button6, R.color.text_color_main);
                } else {
                    color6 = ViewDataBinding.getColorFromResource(button6, R.color.color_title);
                }
                color4 = enabled4 ? ViewDataBinding.getColorFromResource(yearButton4, R.color.text_color_main)
                        : ViewDataBinding.getColorFromResource(yearButton4, R.color.color_title);
            } else {
                // Defaults for a pass where the enabled list did not change; they are not applied
                // because the 0x301 apply block below is skipped under the same mask.
                color6 = 0;
                color4 = 0;
                color2 = 0;
                color1 = 0;
                enabled4 = false;
                enabled5 = false;
                color3 = 0;
                enabled2 = false;
                enabled3 = false;
                enabled1 = false;
                enabled6 = false;
                color5 = 0;
            }
            // Slot 1 watches getYearOptions only for the first button's text; the other five texts
            // read the same LiveData through slot 6 further down.
            if ((dirtyFlags & 0x302L) != 0L) {
                MutableLiveData<ArrayList<String>> yearOptionsData;
                if (viewModel != null) {
                    yearOptionsData = viewModel.getYearOptions();
                } else {
                    yearOptionsData = null;
                }
                // Registering the same LiveData in two slots gives each slot its own observer, so
                // one change sets both 0x2 and 0x40 and all six texts are refreshed.
                updateLiveDataRegistration(1, yearOptionsData);
                ArrayList<String> yearOptionsList;
                if (yearOptionsData != null) {
                    yearOptionsList = yearOptionsData.getValue();
                } else {
                    yearOptionsList = null;
                }
                if (yearOptionsList != null) {
                    yearText1 = (String) ViewDataBinding.getFromList(yearOptionsList, 0);
                } else {
                    yearText1 = null;
                }
            } else {
                yearText1 = null;
            }
            // 0x304 covers slot 2, the loading field that drives the previous button's visibility.
            long previousDirty = dirtyFlags & 0x304L;
            if (previousDirty != 0L) {
                ObservableField loadingField;
                if (viewModel != null) {
                    loadingField = viewModel.getLoading();
                } else {
                    loadingField = null;
                }
                updateRegistration(2, loadingField);
                // The field is raw, so its value is cast to Boolean; a non-Boolean value would
                // throw ClassCastException here.
                boolean showPrevious = ViewDataBinding.safeUnbox(loadingField != null ? (Boolean) loadingField.get() : null);
                if (previousDirty != 0L) {
                    dirtyFlags |= showPrevious ? 2048L : 1024L;
                }
                // A hidden previous button (INVISIBLE) still
                // keeps its layout space. A null field or null value counts as false and hides it.
                previousButtonVisibility = showPrevious ? View.VISIBLE : View.INVISIBLE;
            } else {
                // This default is only a placeholder; the previous button's visibility is set only
                // under the 0x304 mask, so the view keeps its current state otherwise.
                previousButtonVisibility = View.VISIBLE;
            }
            // 0x308 covers slot 3, the range label text; a null view model or null value gives a
            // null text.
            if ((dirtyFlags & 0x308L) != 0L) {
                MutableLiveData<String> rangeLabelData;
                if (viewModel != null) {
                    rangeLabelData = viewModel.getYearRangeLabel();
                } else {
                    rangeLabelData = null;
                }
                updateLiveDataRegistration(3, rangeLabelData);
                if (rangeLabelData != null) {
                    rangeLabelText = rangeLabelData.getValue();
                } else {
                    rangeLabelText = null;
                }
            } else {
                rangeLabelText = null;
            }
            // 0x310 covers slot 4, the error field, whose true value shows the next button and
            // whose false or null value makes it INVISIBLE.
            long nextDirty = dirtyFlags & 0x310L;
            if (nextDirty != 0L) {
                ObservableField errorField;
                if (viewModel != null) {
                    errorField = viewModel.getError();
                } else {
                    errorField = null;
                }
                updateRegistration(4, errorField);
                // Same unboxing as the loading field: a null field or a null value counts as
                // false.
                boolean showNext = ViewDataBinding.safeUnbox(errorField != null ? (Boolean) errorField.get() : null);
                if (nextDirty != 0L) {
                    dirtyFlags |= showNext ? 524288L : 262144L;
                }
                nextButtonVisibility = showNext ? View.VISIBLE : View.INVISIBLE;
            } else {
                nextButtonVisibility = View.VISIBLE;
            }
            // 0x320 covers slot 5, the list of checked flags, one per year button in index order
            // 0–5.
            if ((dirtyFlags & 0x320L) != 0L) {
                MutableLiveData<ArrayList<Boolean>> selectedData;
                if (viewModel != null) {
                    selectedData = viewModel.getYearSelected();
                } else {
                    selectedData = null;
                }
                updateLiveDataRegistration(5, selectedData);
                ArrayList<Boolean> selectedList;
                if (selectedData != null) {
                    selectedList = selectedData.getValue();
                } else {
                    selectedList = null;
                }
                Boolean checkedValue1;
                Boolean checkedValue2;
                Boolean checkedValue3;
                Boolean checkedValue4;
                Boolean checkedValue5;
                Boolean checkedValue6;
                // Missing indices give null and therefore unchecked, so a short or null list
                // clears the check on the remaining buttons.
                if (selectedList != null) {
                    checkedValue6 = (Boolean) ViewDataBinding.getFromList(selectedList, 5);
                    checkedValue3 = (Boolean) ViewDataBinding.getFromList(selectedList, 2);
                    checkedValue5 = (Boolean) ViewDataBinding.getFromList(selectedList, 4);
                    checkedValue2 = (Boolean) ViewDataBinding.getFromList(selectedList, 1);
                    checkedValue4 = (Boolean) ViewDataBinding.getFromList(selectedList, 3);
                    checkedValue1 = (Boolean) ViewDataBinding.getFromList(selectedList, 0);
                } else {
                    checkedValue1 = null;
                    checkedValue6 = null;
                    checkedValue3 = null;
                    checkedValue5 = null;
                    checkedValue2 = null;
                    checkedValue4 = null;
                }
                // Unboxed to primitives because CompoundButtonBindingAdapter.setChecked takes a
                // boolean.
                checked6 = ViewDataBinding.safeUnbox(checkedValue6);
                checked3 = ViewDataBinding.safeUnbox(checkedValue3);
                checked5 = ViewDataBinding.safeUnbox(checkedValue5);
                checked2 = ViewDataBinding.safeUnbox(checkedValue2);
                checked4 = ViewDataBinding.safeUnbox(checkedValue4);
                checked1 = ViewDataBinding.safeUnbox(checkedValue1);
            } else {
                checked6 = false;
                checked1 = false;
                checked3 = false;
                checked5 = false;
                checked2 = false;
                checked4 = false;
            }
            // The labelled block lets the success path break out past the null assignments;
            // falling through means the mask was clear or the list was null.
            readYearTexts: {
                if ((dirtyFlags & 0x340L) != 0L) {
                    MutableLiveData<ArrayList<String>> yearTextsData;
                    if (viewModel != null) {
                        // Slot 6 re-registers the same getYearOptions LiveData that slot 1 uses,
                        // here for buttons 2–6 (indices 1–5).
                        yearTextsData = viewModel.getYearOptions();
                    } else {
                        yearTextsData = null;
                    }
                    updateLiveDataRegistration(6, yearTextsData);
                    ArrayList<String> yearTextsList;
                    if (yearTextsData != null) {
                        yearTextsList = yearTextsData.getValue();
                    } else {
                        yearTextsList = null;
                    }
                    if (yearTextsList != null) {
                        yearText2 = (String) ViewDataBinding.getFromList(yearTextsList, 1);
                        yearText4 = (String) ViewDataBinding.getFromList(yearTextsList, 3);
                        yearText6 = (String) ViewDataBinding.getFromList(yearTextsList, 5);
                        yearText3 = (String) ViewDataBinding.getFromList(yearTextsList, 2);
                        yearText5 = (String) ViewDataBinding.getFromList(yearTextsList, 4);
                        // Leaves the block with all five texts set, skipping the null fallback
                        // below.
                        break readYearTexts;
                    }
                }
                // Reached when 0x340 is clear or the options list or its LiveData is null; the
                // texts are then applied as null only if 0x340 was set.
                yearText4 = null;
                yearText5 = null;
                yearText6 = null;
                yearText2 = null;
                yearText3 = null;
            }
        } else {
            // Defaults for a fragment-only pass; no apply block below that uses them can run,
            // since each checks a mask without 0x80.
            previousButtonVisibility = View.VISIBLE;
            checked1 = false;
            nextButtonVisibility = View.VISIBLE;
            checked2 = false;
            checked5 = false;
            checked6 = false;
            enabled1 = false;
            color1 = 0;
            enabled2 = false;
            color2 = 0;
            enabled3 = false;
            color3 = 0;
            enabled4 = false;
            color4 = 0;
            enabled5 = false;
            color5 = 0;
            enabled6 = false;
            color6 = 0;
            yearText1 = null;
            yearText2 = null;
            yearText3 = null;
            yearText4 = null;
            yearText5 = null;
            yearText6 = null;
            rangeLabelText = null;
            checked3 = false;
            checked4 = false;
        }
        // Listener assignment uses the same mask as their construction, so a view-model change
        // alone never touches the click handlers.
        if ((dirtyFlags & 0x280L) != 0L) {
            this.cancelText.setOnClickListener(cancelClickListener);
            this.nextButton.setOnClickListener(nextClickListener);
            this.okButton.setOnClickListener(okClickListener);
            this.previousButton.setOnClickListener(previousClickListener);
            this.yearButton1.setOnClickListener(yearClickListener);
            this.yearButton2.setOnClickListener(yearClickListener);
            this.yearButton3.setOnClickListener(yearClickListener);
            this.yearButton4.setOnClickListener(yearClickListener);
            this.yearButton5.setOnClickListener(yearClickListener);
            this.yearButton6.setOnClickListener(yearClickListener);
            this.rootLayout.setOnClickListener(dismissClickListener);
        }
        // Each view update is guarded by the mask of the observable it came from, so, for example,
        // a loading change alone updates only the previous button.
        if ((dirtyFlags & 0x310L) != 0L) {
            this.nextButton.setVisibility(nextButtonVisibility);
        }
        if ((dirtyFlags & 0x304L) != 0L) {
            this.previousButton.setVisibility(previousButtonVisibility);
        }
        // Sets the checked state of all six radio buttons from the values derived above, where a
        // missing entry means unchecked.
        if ((dirtyFlags & 0x320L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.yearButton1, checked1);
            CompoundButtonBindingAdapter.setChecked(this.yearButton2, checked2);
            CompoundButtonBindingAdapter.setChecked(this.yearButton3, checked3);
            CompoundButtonBindingAdapter.setChecked(this.yearButton4, checked4);
            CompoundButtonBindingAdapter.setChecked(this.yearButton5, checked5);
            CompoundButtonBindingAdapter.setChecked(this.yearButton6, checked6);
        }
        // Enabled state and text colour are applied together so a disabled year is both untappable
        // and shown in the title colour.
        if ((dirtyFlags & 0x301L) != 0L) {
            this.yearButton1.setEnabled(enabled1);
            this.yearButton1.setTextColor(color1);
            this.yearButton2.setEnabled(enabled2);
            this.yearButton2.setTextColor(color2);
            this.yearButton3.setEnabled(enabled3);
            this.yearButton3.setTextColor(color3);
            this.yearButton4.setEnabled(enabled4);
            this.yearButton4.setTextColor(color4);
            this.yearButton5.setEnabled(enabled5);
            this.yearButton5.setTextColor(color5);
            this.yearButton6.setEnabled(enabled6);
            this.yearButton6.setTextColor(color6);
        }
        // The first year button has its own mask (slot 1) apart from buttons 2–6 (slot 6),
        // matching the two registrations of the options list.
        if ((dirtyFlags & 0x302L) != 0L) {
            TextViewBindingAdapter.setText(this.yearButton1, yearText1);
        }
        // A null text from a missing index or null list is passed on to
        // TextViewBindingAdapter.setText, which leaves the button without a year label.
        if ((dirtyFlags & 0x340L) != 0L) {
            TextViewBindingAdapter.setText(this.yearButton2, yearText2);
            TextViewBindingAdapter.setText(this.yearButton3, yearText3);
            TextViewBindingAdapter.setText(this.yearButton4, yearText4);
            TextViewBindingAdapter.setText(this.yearButton5, yearText5);
            TextViewBindingAdapter.setText(this.yearButton6, yearText6);
        }
        // Only the label's text is bound; its visibility is not set in this method.
        if ((dirtyFlags & 0x308L) != 0L) {
            TextViewBindingAdapter.setText(this.yearRangeLabel, rangeLabelText);
        }
    }

    // marks the binding dirty for the observable in the given slot; field id 0 means the whole value changed
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers in the cases match the indices passed to updateRegistration and
        // updateLiveDataRegistration in executeBindings; the return value tells the library
        // whether to schedule a rebind.
        boolean changed = true;
        switch (localFieldId) {
            case 0:
                {
                    MutableLiveData liveData = (MutableLiveData) object;
                    // Any field id other than 0 is reported as no change, so no dirty bit is set
                    // and no rebind follows.
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 1L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 1:
                {
                    MutableLiveData liveData = (MutableLiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 2L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 2:
                {
                    ObservableField observableField = (ObservableField) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 4L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 3:
                {
                    MutableLiveData liveData = (MutableLiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 8L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 4:
                {
                    ObservableField observableField = (ObservableField) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x10L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 5:
                {
                    MutableLiveData liveData = (MutableLiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x20L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            case 6:
                {
                    MutableLiveData liveData = (MutableLiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x40L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
            // Unknown slots are ignored and report no change.
            default:
                return false;
        }
    }

    /**
     * Moves the six-year window forward by one page, up to the page that ends at the current year.
     */
    public static final class NextIntervalClickListener implements android.view.View.OnClickListener {
        protected SelectYearDialogFragment fragment;

        public SelectYearDialogFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(android.view.View view) {
            // Reads fragment without a null check; the listener is only attached when
            // executeBindings had a non-null fragment, but a later tap uses whatever the field
            // still holds.
            SelectYearDialogFragment fragment = this.fragment;
            // ignore taps within 500 ms of the previous one
            int clickBlocked;
            // ClickDebouncer.lastClickTime is static and shared by every debounced listener here,
            // so a cancel tap 300 ms after an OK tap is ignored (300 < 500) and only an accepted
            // tap moves the timestamp.
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                clickBlocked = 0;
            } else {
                clickBlocked = 1;
            }
            if (clickBlocked == 0) {
                // The event is logged for every accepted tap, before the page check, so taps that
                // cannot move forward are still logged.
                fragment.firebaseAnalyticsHelper.logEvent("OverdraftSelectYearDialogFragment", "btn_next_interval_click");
                SelectYearOverdraftViewModel viewModel = fragment.mViewModel;
                // The selected-year LiveData holds the start of the current page; if it has no
                // value the Number cast passes null and intValue throws NullPointerException.
                int intervalYear = ((Number) viewModel.getSelectedYearData().getValue()).intValue();
                // only move forward while a full page of six years remains
                if (viewModel.getCurrentYear() - intervalYear >= 6) {
                    MutableLiveData<Integer> intervalYearData = fragment.mViewModel.getSelectedYearData();
                    // Worked example with currentYear 100: from 88 the gap is 12, so the page
                    // moves to 94; from 94 the gap is 6, so it moves to 100; at 100 the gap is 0
                    // and nothing changes.
                    intervalYearData.setValue(((Number) intervalYearData.getValue()).intValue() + 6);
                    SelectYearOverdraftViewModel updatedViewModel = fragment.mViewModel;
                    int selectedYear = ((Number) updatedViewModel.getYearChoice().getValue()).intValue();
                    int newIntervalYear = ((Number) fragment.mViewModel.getSelectedYearData().getValue()).intValue();
                    // The chosen year is kept and passed with the new page start so the view model
                    // can rebuild the six options and their flags for that page.
                    updatedViewModel.selectYear(selectedYear, newIntervalYear);
                }
                // Called even when the page did not move, so button states are refreshed after
                // every accepted tap.
                fragment.updateButtonStates();
            }
        }
    }
    /**
     * Closes the dialog on a tap of the root layout; this listener has no debounce and logs no
     * event.
     */
    public static final class DismissClickListener implements android.view.View.OnClickListener {
        protected SelectYearDialogFragment fragment;

        public SelectYearDialogFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(android.view.View view) {
            // Uses the fragment stored by the last executeBindings pass.
            fragment.dismiss();
        }
    }
    /**
     * Records the tapped year as the choice and moves the window to the page holding that year.
     */
    public static final class YearClickListener implements android.view.View.OnClickListener {
        protected SelectYearDialogFragment fragment;

        public SelectYearDialogFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(android.view.View view) {
            SelectYearDialogFragment fragment = this.fragment;
            int clickBlocked;
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                clickBlocked = 0;
            } else {
                clickBlocked = 1;
            }
            if (clickBlocked == 0) {
                // The cast assumes the listener is attached only to buttons; the six year
                // RadioButtons qualify because RadioButton is a Button.
                TextView yearButton = (Button) view;
                String yearText = yearButton.getText().toString();
                // The size is read once while the list is fetched again on each loop pass; the
                // loop logs one event per option equal to the button text, numbered from 1.
                int size = ((ArrayList<?>) fragment.mViewModel.getYearOptions().getValue()).size();
                for (int index = 0; index < size; index++) {
                    ArrayList<?> yearOptions = (ArrayList<?>) fragment.mViewModel.getYearOptions().getValue();
                    if (Objects.equals(yearOptions.get(index), yearText)) {
                        // With duplicate option strings every matching index is logged, so one tap
                        // can produce more than one event.
                        fragment.firebaseAnalyticsHelper.logEvent("OverdraftSelectYearDialogFragment", "btn_year" + (index + 1) + "_click");
                    }
                }
                // Removes every occurrence of the one escaped character from the label and parses
                // the rest as an int; any other leftover text makes parseInt throw
                // NumberFormatException.
                fragment.mViewModel.getYearChoice().setValue(Integer.parseInt(yearButton.getText().toString().replace("\u5e74", "")));
                SelectYearOverdraftViewModel viewModel = fragment.mViewModel;
                int selectedYear = ((Number) viewModel.getYearChoice().getValue()).intValue();
                // Integer division keeps pages aligned to the current year: with currentYear 100,
                // year 93 gives (100 − 93) / 6 × 6 = 6 and a page starting at 94, while year 95
                // gives 0 and page 100.
                int currentYear = viewModel.getCurrentYear();
                // show the six-year page that contains the selected year
                viewModel.selectYear(selectedYear, currentYear - (currentYear - selectedYear) / 6 * 6);
            }
        }
    }
    /**
     * Logs a cancel event and closes the dialog without passing any year on.
     */
    public static final class CancelClickListener implements android.view.View.OnClickListener {
        protected SelectYearDialogFragment fragment;

        public SelectYearDialogFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(android.view.View view) {
            SelectYearDialogFragment fragment = this.fragment;
            int clickBlocked;
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                clickBlocked = 0;
            } else {
                clickBlocked = 1;
            }
            if (clickBlocked == 0) {
                fragment.firebaseAnalyticsHelper.logEvent("OverdraftSelectYearDialogFragment", "btn_cancel_click");
                // Dismisses after logging, so the event is recorded before the dialog closes.
                fragment.dismiss();
            }
        }
    }
    /**
     * Moves the six-year window back by one page and keeps the chosen year.
     */
    public static final class PreviousIntervalClickListener implements android.view.View.OnClickListener {
        protected SelectYearDialogFragment fragment;

        public SelectYearDialogFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(android.view.View view) {
            SelectYearDialogFragment fragment = this.fragment;
            int clickBlocked;
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                clickBlocked = 0;
            } else {
                clickBlocked = 1;
            }
            if (clickBlocked == 0) {
                fragment.firebaseAnalyticsHelper.logEvent("OverdraftSelectYearDialogFragment", "btn_previous_interval_click");
                MutableLiveData<Integer> intervalYearData = fragment.mViewModel.getSelectedYearData();
                // Subtracts a whole page from the page start, for example 94 becomes 88, and
                // writes it back before the view model is asked to rebuild the options.
                intervalYearData.setValue(((Number) intervalYearData.getValue()).intValue() - 6);
                SelectYearOverdraftViewModel viewModel = fragment.mViewModel;
                int selectedYear = ((Number) viewModel.getYearChoice().getValue()).intValue();
                int newIntervalYear = ((Number) fragment.mViewModel.getSelectedYearData().getValue()).intValue();
                viewModel.selectYear(selectedYear, newIntervalYear);
                // Refreshes the paging buttons after the page has changed, using the updated page
                // start.
                fragment.updateButtonStates();
            }
        }
    }
    /**
     * Confirms the chosen year: it reads the current choice, hands it to the fragment's listener
     * and closes the dialog.
     */
    public static final class OkClickListener implements android.view.View.OnClickListener {
        protected SelectYearDialogFragment fragment;

        public SelectYearDialogFragment getFragment() {
                return fragment;
        }

        @Override
        public final void onClick(android.view.View view) {
            SelectYearDialogFragment fragment = this.fragment;
            int clickBlocked;
            if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
                ClickDebouncer.lastClickTime = System.currentTimeMillis();
                clickBlocked = 0;
            } else {
                clickBlocked = 1;
            }
            if (clickBlocked == 0) {
                fragment.firebaseAnalyticsHelper.logEvent("OverdraftSelectYearDialogFragment", "btn_ok_click");
                // If no year was ever chosen the LiveData value is null and intValue throws
                // NullPointerException, so the listener is not called and the dialog stays open.
                int selectedYear = ((Number) fragment.mViewModel.getYearChoice().getValue()).intValue();
                // The listener is notified before dismiss, so it receives the year while the
                // dialog is still showing.
                fragment.listener.onYearSelected(selectedYear);
                fragment.dismiss();
            }
        }
    }
}
