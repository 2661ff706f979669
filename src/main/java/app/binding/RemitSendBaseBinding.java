/*
 * Abstract base for a binding that holds six views of a remit send layout and the parent fragment
 * it is bound to. It passes 0 local fields to ViewDataBinding, so it observes nothing itself, and
 * setFragment() is left to subclasses.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitSendParentFragment;

public abstract class RemitSendBaseBinding extends ViewDataBinding {

    public RemitSendParentFragment parentFragment;
    public final ImageView headerIcon;
    public final LinearLayout firstRow;
    public final LinearLayout secondRow;
    public final ImageView indicatorIcon;
    public final ConstraintLayout rootLayout;
    public final TextView statusText;
    /** The back button (headerIcon, whose click goes back) under the name the title listener uses. */
    public final ImageView backButton;

    public RemitSendBaseBinding(Object bindingComponent, View root, ImageView headerIcon,
                                   LinearLayout firstRow, LinearLayout secondRow,
                                   ImageView indicatorIcon, ConstraintLayout rootLayout, TextView statusText) {
        super(bindingComponent, root, 0);
        this.headerIcon = headerIcon;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.indicatorIcon = indicatorIcon;
        this.rootLayout = rootLayout;
        this.statusText = statusText;
        // backButton and headerIcon are the same ImageView, so a listener set through either name
        // replaces one set through the other.
        this.backButton = headerIcon;
    }

    public abstract void setFragment(RemitSendParentFragment fragment);
}
