/*
 * Exposes the views of a remittance finish screen held in a NestedScrollView: three buttons, two
 * images, two AppCompatTextView labels, ten plain labels and a detail LinearLayout. It also holds
 * the fragment and view model that the layout binds. The setters are abstract, and the getters
 * only return the protected fields.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRValueIDBusinessRemitFinishFragment;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel.CTRValueIdBusinessRemitFinishViewModel;

public abstract class CtrValueIdBusinessRemitFinishBinding extends ViewDataBinding {

    public final TextView accountLabel;

    public final TextView amountLabel;

    public final TextView bankLabel;

    public final Button cancelButton;

    public final Button closeButton;

    public final Button confirmButton;

    public final TextView dateLabel;

    public final LinearLayout detailLayout;

    public final TextView extraLabel;

    public final TextView feeLabel;

    public final TextView footerLabel;

    public final ImageView iconImage;

    protected CTRValueIDBusinessRemitFinishFragment fragment;

    public CTRValueIDBusinessRemitFinishFragment getFragment() {
        return fragment;
    }

    public final TextView messageLabel;

    public final TextView nameLabel;

    public final AppCompatTextView noticeLabel;

    public final TextView referenceLabel;

    public final NestedScrollView scrollContainer;

    public final ImageView statusImage;

    public final AppCompatTextView titleLabel;

    protected CTRValueIdBusinessRemitFinishViewModel viewModel;

    public CTRValueIdBusinessRemitFinishViewModel getViewModel() {
        return viewModel;
    }

    public CtrValueIdBusinessRemitFinishBinding(Object obj, View view, NestedScrollView nestedScrollView, Button button, Button button2, Button button3, ImageView imageView, ImageView imageView2, AppCompatTextView appCompatTextView, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, AppCompatTextView appCompatTextView2, LinearLayout linearLayout, TextView textView9, TextView textView10) {
        // Reserves fourteen observable slots for fields that updateRegistration can track.
        super(obj, view, 14);
        // Arguments are taken by position. The three Buttons become confirm, cancel and close in
        // that order, and the two ImageViews become icon and then status. The first
        // AppCompatTextView is the title and the second is the notice. The detail layout sits
        // between the notice and the footer and extra labels, which come last.
        this.scrollContainer = nestedScrollView;
        this.confirmButton = button;
        this.cancelButton = button2;
        this.closeButton = button3;
        this.iconImage = imageView;
        this.statusImage = imageView2;
        this.titleLabel = appCompatTextView;
        // The eight plain TextViews after the title map in order to message, amount, fee, date,
        // account, name, bank and reference.
        this.messageLabel = textView;
        this.amountLabel = textView2;
        this.feeLabel = textView3;
        this.dateLabel = textView4;
        this.accountLabel = textView5;
        this.nameLabel = textView6;
        this.bankLabel = textView7;
        this.referenceLabel = textView8;
        this.noticeLabel = appCompatTextView2;
        this.detailLayout = linearLayout;
        this.footerLabel = textView9;
        this.extraLabel = textView10;
    }

    /**
     * The fragment and view model set here are what getFragment and getViewModel return; neither
     * getter falls back to anything when they are unset.
     */
    public abstract void setFragment(CTRValueIDBusinessRemitFinishFragment cTRValueIDBusinessRemitFinishFragment);

    public abstract void setViewModel(CTRValueIdBusinessRemitFinishViewModel cTRValueIdBusinessRemitFinishViewModel);
}
