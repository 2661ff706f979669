/*
 * Binds a deposit list screen to a fragment and a view model. It wires three sort headers to click
 * listeners that restyle the headers and resort the list, shows the view model's summary text, and
 * hides the root layout when the view model's visibility flag is false. Setters and observable
 * changes only set bits in dirtyFlags and ask for a rebind. executeBindings later takes and clears
 * those bits under the lock, then updates only the views whose bits are set. Each of the three
 * nested listeners resets the other two headers before styling its own.
 */
package app.mortgage.databinding;

import adapters.BindingAdapters;

import android.graphics.Typeface;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import compat.ColorResources;
import app.query.SortOrder;

import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.viewmodel.MortgageDepositListViewModel;

import mortgage.callbacks.MortgageDepositContractListFragment;

public final class MortgageDepositListBinding
        extends DepositListBinding {

    /**
     * Maps layout view ids to their slot in the array that mapBindings fills, and is filled once
     * when the class loads. Slots 0 to 4 have no entry here, so those five views are not located
     * through this map.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Cached across passes: executeBindings creates each listener once, then only updates its
     * fragment reference, so the views keep the same listener objects.
     */
    public SortByAmountListener amountSortListener;
    public SortByDateListener dateSortListener;
    public SortByNumListener numSortListener;
    // 1: summary text changed, 2: visibility changed, 4: fragment set, 8: view model set, 16: rebind all
    public long dirtyFlags = -1L;

    static {
        // Slot numbers must agree with the casts in the private constructor; for example, slot 23
        // is read there as the RecyclerView and slot 10 as a LinearLayout. Changing one side alone
        // breaks those casts.
        viewIdMap.put(R.id.deposit_sum_icon_layout, 5);
        viewIdMap.put(R.id.lbl_total_deposit_amount_text, 6);
        viewIdMap.put(R.id.yen_icon, 7);
        viewIdMap.put(R.id.view_balance, 8);
        viewIdMap.put(R.id.divide_top, 9);
        viewIdMap.put(R.id.mortgageListTable, 10);
        viewIdMap.put(R.id.btn_deposit_date_sort, 11);
        viewIdMap.put(R.id.lbl_deposit_date_text, 12);
        viewIdMap.put(R.id.img_deposit_date_sort_icon, 13);
        viewIdMap.put(R.id.btn_document_code_sort, 14);
        viewIdMap.put(R.id.lbl_document_code_text, 15);
        viewIdMap.put(R.id.lbl_document_code_text_enter, 16);
        viewIdMap.put(R.id.img_document_code_sort_icon, 17);
        viewIdMap.put(R.id.lbl_product_text, 18);
        viewIdMap.put(R.id.btn_deposit_amount_sort, 19);
        viewIdMap.put(R.id.lbl_deposit_amount_text, 20);
        viewIdMap.put(R.id.lbl_rate_per_year_text, 21);
        viewIdMap.put(R.id.img_deposit_amount_sort_icon, 22);
        viewIdMap.put(R.id.list_deposit_select, 23);
        viewIdMap.put(R.id.divide_bottom, 24);
        viewIdMap.put(R.id.lbl_deposit_empty_text, 25);
    }

    // views
    public final LinearLayout rootLayout;
    public final ConstraintLayout numSortLayout;
    public final LinearLayout amountSortLayout;

    public MortgageDepositListBinding(View v, androidx.databinding.DataBindingComponent b) {
        // 26 is the size of the slot array, one more than the highest slot (25) in viewIdMap; the
        // null passes no included-layout information.
        this(b, v, ViewDataBinding.mapBindings(b, v, 26, null, viewIdMap));
    }

    private MortgageDepositListBinding
            (androidx.databinding.DataBindingComponent b, View v, Object[] d) {
        // Argument order must follow the superclass constructor, and each cast must match the view
        // type actually at that slot, or a ClassCastException is thrown during construction.
        super(b, v, (android.widget.LinearLayout) d[2],
                (FrameLayout) d[24],
                (FrameLayout) d[9],
                (ImageView) d[22],
                (ImageView) d[13],
                (ImageView) d[17],
                (TextView) d[20],
                (TextView) d[12],
                (TextView) d[25],
                (TextView) d[15],
                (TextView) d[16],
                (androidx.appcompat.widget.AppCompatTextView) d[1],
                (RecyclerView) d[23],
                (LinearLayout) d[10]);
        // Clears the tags on views from the low slots once mapBindings has matched them.
        dateSortLayout.setTag(null);
        summaryText.setTag(null);
        rootLayout = (LinearLayout) d[0];
        rootLayout.setTag(null);
        // Slots 3 and 4 are cast here directly, so the layout must keep a ConstraintLayout and a
        // LinearLayout at those slots.
        numSortLayout = (ConstraintLayout) d[3];
        numSortLayout.setTag(null);
        amountSortLayout = (LinearLayout) d[4];
        amountSortLayout.setTag(null);

        // Stores this binding on the root view under R.id.dataBinding, so later lookups from that
        // view find this instance.
        v.setTag(R.id.dataBinding, this);
        // Marks everything dirty with bit 16, so the first executeBindings pass writes the
        // listeners, the text and the visibility.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from the start (-1, then 16 after invalidateAll); false only after
            // executeBindings clears the bits and nothing has set one since.
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 16 is in every mask executeBindings tests (20, 25,
            // 26 and 27), so no other bit is needed.
            dirtyFlags = 16L;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object,
                           int fieldId) {
        // These local field ids match the updateRegistration calls: 0 is the view model's
        // summaryText and 1 is its isVisible. Any other id is reported as not handled.
        switch (localFieldId) {
            case 0:
                return onChangeSummaryText((androidx.databinding.ObservableField) object, fieldId);
            case 1:
                return onChangeIsVisible((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSummaryText(androidx.databinding.ObservableField field, int fieldId) {
        // Only fieldId 0 sets bit 1 and returns true. Bit 1 then makes executeBindings re-read the
        // text (mask 25) but not the visibility.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIsVisible(androidx.databinding.ObservableField field, int fieldId) {
        // Only fieldId 0 sets bit 2, which is in mask 26 but not 25, so only the root visibility
        // is recomputed.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Variable id 2 is the fragment and 4 is the view model; any other id returns false and
        // changes nothing.
        if (2 == variableId) {
            setDepositListHandler((MortgageDepositContractListFragment) variable);
        } else {
            if (4 != variableId) {
                return false;
            }
            setDepositListViewModel((MortgageDepositListViewModel) variable);
        }
        return true;
    }

    @Override
    public final void setDepositListHandler(MortgageDepositContractListFragment fragment) {
        // Bit 4 is tested only by mask 20, so a new fragment rewires the three click listeners
        // without touching the text or the visibility.
        this.mDepositListHandler = fragment;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final void setDepositListViewModel(MortgageDepositListViewModel viewModel) {
        // Bit 8 is in masks 25 and 26, so a new view model refreshes the text and the visibility
        // and moves both observer registrations to its fields, but leaves the click listeners as
        // they are.
        this.mDepositListViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Copies and clears the bits in one locked step. A change that arrives while the views are
        // updating sets fresh bits for another pass instead of being lost.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        MortgageDepositContractListFragment fragment = mDepositListHandler;
        MortgageDepositListViewModel viewModel = mDepositListViewModel;
        SortByAmountListener amountListener;
        SortByDateListener dateListener;
        SortByNumListener numListener;
        // Mask 20 is bits 4 and 16. With a null fragment the listeners stay null and the headers
        // lose their click handling; for example, setDepositListHandler(null) gives flags 4 and
        // clears all three.
        if ((flags & 20L) != 0L && fragment != null) {
            amountListener = amountSortListener;
            if (amountListener == null) {
                amountListener = new SortByAmountListener();
                amountSortListener = amountListener;
            }
            amountListener.value = fragment;
            dateListener = dateSortListener;
            if (dateListener == null) {
                dateListener = new SortByDateListener();
                dateSortListener = dateListener;
            }
            dateListener.value = fragment;
            numListener = numSortListener;
            if (numListener == null) {
                numListener = new SortByNumListener();
                numSortListener = numListener;
            }
            numListener.value = fragment;
        } else {
            amountListener = null;
            dateListener = null;
            numListener = null;
        }

        int visibility = View.VISIBLE;
        String text;
        // Mask 27 covers every bit that affects text or visibility (1, 2, 8 and 16); with only bit
        // 4 set, both reads are skipped.
        if ((flags & 27L) != 0L) {
            if ((flags & 25L) != 0L) {
                androidx.databinding.ObservableField textField;
                if (viewModel != null) {
                    textField = viewModel.summaryText;
                } else {
                    textField = null;
                }
                // Moves observer slot 0 to the current summaryText, so later changes reach
                // onFieldChange case 0. A null view model leaves the slot with nothing to observe.
                updateRegistration(0, textField);
                if (textField != null) {
                    text = (String) textField.get();
                } else {
                    text = null;
                }
            } else {
                text = null;
            }
            long visibleFlags = flags & 26L;
            if (visibleFlags != 0L) {
                androidx.databinding.ObservableField visibleField;
                if (viewModel != null) {
                    visibleField = viewModel.isVisible;
                } else {
                    visibleField = null;
                }
                updateRegistration(1, visibleField);
                // safeUnbox turns a null Boolean into false, so a missing view model or an unset
                // isVisible hides the root. For example, viewModel null with flags 8 gives visible
                // false and visibility GONE.
                boolean visible = ViewDataBinding.safeUnbox(
                        visibleField != null ? (Boolean) visibleField.get() : null);
                if (visibleFlags != 0L) {
                    flags |= visible ? 64L : 32L;
                }
                if (!visible) {
                    // The default is View.VISIBLE.
                    visibility = View.GONE;
                }
            }
        } else {
            text = null;
        }
        // setOnClickListener also takes the null listeners from above, which removes earlier click
        // handling.
        if ((flags & 20L) != 0L) {
            dateSortLayout.setOnClickListener(dateListener);
            numSortLayout.setOnClickListener(numListener);
            amountSortLayout.setOnClickListener(amountListener);
        }
        // Text is written only for bits 1, 8 or 16; a visibility-only change (bit 2) leaves the
        // shown text alone.
        if ((flags & 25L) != 0L) {
            BindingAdapters.setText(summaryText, text);
        }
        // Writes GONE or VISIBLE only for bits 2, 8 or 16.
        if ((flags & 26L) != 0L) {
            rootLayout.setVisibility(visibility);
        }
    }

    /**
     * Attached to the amount header. executeBindings sets value to a non-null fragment before
     * attaching the listener, and onClick reads value without a null check.
     */
    public static final class SortByAmountListener implements android.view.View.OnClickListener {
        public MortgageDepositContractListFragment value;

        @Override
        public final void onClick(android.view.View view) {
            MortgageDepositContractListFragment fragment = value;
            // Resets the date and document code headers to the normal typeface and the sort-title
            // color, and makes the amount header bold in colorPrimary.
            fragment.mBinding.depositDateText.setTypeface(Typeface.DEFAULT);
            fragment.mBinding.documentCodeText.setTypeface(Typeface.DEFAULT);
            fragment.mBinding.documentCodeEnterText.setTypeface(Typeface.DEFAULT);
            fragment.mBinding.depositAmountText.setTypeface(Typeface.DEFAULT_BOLD);
            FragmentActivity activity = fragment.getActivity();
            fragment.mBinding.depositDateText.setTextColor(
                    ColorResources.ColorLoader.getColor(activity, R.color.text_color_sort_title));
            FragmentActivity activity1 = fragment.getActivity();
            fragment.mBinding.documentCodeText.setTextColor(
                    ColorResources.ColorLoader.getColor(activity1, R.color.text_color_sort_title));
            FragmentActivity activity2 = fragment.getActivity();
            fragment.mBinding.documentCodeEnterText.setTextColor(
                    ColorResources.ColorLoader.getColor(activity2, R.color.text_color_sort_title));
            FragmentActivity activity3 = fragment.getActivity();
            fragment.mBinding.depositAmountText.setTextColor(
                    ColorResources.ColorLoader.getColor(activity3, R.color.colorPrimary));
            // Both other headers get the same icon resource. The amount icon takes one of two
            // resources, chosen from the order value read before sortBy runs.
            fragment.mBinding.documentCodeSortIcon.setImageResource(2131230854);
            fragment.mBinding.dateSortIcon.setImageResource(2131230854);
            if (fragment.mViewModel.amountSortOrder.getValue() == SortOrder.ASCENDING) {
                fragment.mBinding.amountSortIcon.setImageResource(2131231144);
            } else {
                fragment.mBinding.amountSortIcon.setImageResource(2131231143);
            }
            // Sorting happens in the view model. The adapter refresh is skipped when no adapter is
            // set, and scrolling to position 0 shows the reordered list from its start.
            fragment.mViewModel.sortBy(MortgageDepositListViewModel.SortType.SORT_BY_AMOUNT);
            if (fragment.mRecyclerView.getAdapter() != null) fragment.mRecyclerView.getAdapter().notifyDataSetChanged();
            fragment.mRecyclerView.scrollToPosition(0);
        }
    }

    /**
     * Attached to the date header; value is set the same way as in SortByAmountListener.
     */
    public static final class SortByDateListener implements android.view.View.OnClickListener {
        public MortgageDepositContractListFragment value;

        @Override
        public final void onClick(android.view.View view) {
            MortgageDepositContractListFragment fragment = value;
            // Only the date header turns bold and colorPrimary; the other three headers return to
            // the normal typeface and the sort-title color.
            fragment.mBinding.depositDateText.setTypeface(Typeface.DEFAULT_BOLD);
            fragment.mBinding.documentCodeText.setTypeface(Typeface.DEFAULT);
            fragment.mBinding.documentCodeEnterText.setTypeface(Typeface.DEFAULT);
            fragment.mBinding.depositAmountText.setTypeface(Typeface.DEFAULT);
            FragmentActivity activity = fragment.getActivity();
            fragment.mBinding.depositDateText.setTextColor(
                    ColorResources.ColorLoader.getColor(activity, R.color.colorPrimary));
            FragmentActivity activity1 = fragment.getActivity();
            fragment.mBinding.documentCodeText.setTextColor(
                    ColorResources.ColorLoader.getColor(activity1, R.color.text_color_sort_title));
            FragmentActivity activity2 = fragment.getActivity();
            fragment.mBinding.documentCodeEnterText.setTextColor(
                    ColorResources.ColorLoader.getColor(activity2, R.color.text_color_sort_title));
            FragmentActivity activity3 = fragment.getActivity();
            fragment.mBinding.depositAmountText.setTextColor(
                    ColorResources.ColorLoader.getColor(activity3, R.color.text_color_sort_title));
            fragment.mBinding.documentCodeSortIcon.setImageResource(2131230854);
            fragment.mBinding.amountSortIcon.setImageResource(2131230854);
            // The date icon reflects dateSortOrder as read before sortBy, while the other two
            // icons share one resource.
            if (fragment.mViewModel.dateSortOrder.getValue() == SortOrder.ASCENDING) {
                fragment.mBinding.dateSortIcon.setImageResource(2131231144);
            } else {
                fragment.mBinding.dateSortIcon.setImageResource(2131231143);
            }
            fragment.mViewModel.sortBy(MortgageDepositListViewModel.SortType.SORT_BY_DATE);
            if (fragment.mRecyclerView.getAdapter() != null) fragment.mRecyclerView.getAdapter().notifyDataSetChanged();
            fragment.mRecyclerView.scrollToPosition(0);
        }
    }

    /**
     * Attached to the document code header; value is set the same way as in SortByAmountListener.
     */
    public static final class SortByNumListener implements android.view.View.OnClickListener {
        public MortgageDepositContractListFragment value;

        @Override
        public final void onClick(android.view.View view) {
            MortgageDepositContractListFragment fragment = value;
            fragment.mBinding.depositDateText.setTypeface(Typeface.DEFAULT);
            // The document code header has two text views, and both become bold and colorPrimary
            // together, so the column is highlighted as one.
            fragment.mBinding.documentCodeText.setTypeface(Typeface.DEFAULT_BOLD);
            fragment.mBinding.documentCodeEnterText.setTypeface(Typeface.DEFAULT_BOLD);
            fragment.mBinding.depositAmountText.setTypeface(Typeface.DEFAULT);
            FragmentActivity activity = fragment.getActivity();
            fragment.mBinding.depositDateText.setTextColor(
                    ColorResources.ColorLoader.getColor(activity, R.color.text_color_sort_title));
            FragmentActivity activity1 = fragment.getActivity();
            fragment.mBinding.documentCodeText.setTextColor(
                    ColorResources.ColorLoader.getColor(activity1, R.color.colorPrimary));
            FragmentActivity activity2 = fragment.getActivity();
            fragment.mBinding.documentCodeEnterText.setTextColor(
                    ColorResources.ColorLoader.getColor(activity2, R.color.colorPrimary));
            FragmentActivity activity3 = fragment.getActivity();
            fragment.mBinding.depositAmountText.setTextColor(
                    ColorResources.ColorLoader.getColor(activity3, R.color.text_color_sort_title));
            fragment.mBinding.dateSortIcon.setImageResource(2131230854);
            fragment.mBinding.amountSortIcon.setImageResource(2131230854);
            // The document code icon reflects numSortOrder as read before sortBy, while the date
            // and amount icons share one resource.
            if (fragment.mViewModel.numSortOrder.getValue() == SortOrder.ASCENDING) {
                fragment.mBinding.documentCodeSortIcon.setImageResource(2131231144);
            } else {
                fragment.mBinding.documentCodeSortIcon.setImageResource(2131231143);
            }
            fragment.mViewModel.sortBy(MortgageDepositListViewModel.SortType.SORT_BY_NUM);
            if (fragment.mRecyclerView.getAdapter() != null) fragment.mRecyclerView.getAdapter().notifyDataSetChanged();
            fragment.mRecyclerView.scrollToPosition(0);
        }
    }
}
