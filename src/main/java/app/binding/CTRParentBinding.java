package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRParentFragment;

public abstract class CTRParentBinding extends ViewDataBinding {

    public final ImageView topIcon;

    public final ImageView bottomIcon;

    public final LinearLayout menuLayout1;

    public final LinearLayout menuLayout2;

    public final LinearLayout menuLayout3;

    public final LinearLayout menuLayout4;

    public final ConstraintLayout headerLayout;

    public final TextView titleText;

    /** The back arrow (bottomIcon, whose click goes back) and the CTR step bar (the included ctr_progress), under the names the title listener uses. */
    public final ImageView backButton;
    public final View ctrProgressView;

    protected CTRParentFragment fragment;

    public CTRParentFragment getFragment() {
        return fragment;
    }

    /** The header above the child screens under the names the list screens use: hidden while a list loads. */
    public ConstraintLayout getHeaderView() { return headerLayout; }
    public ConstraintLayout getActionArea() { return headerLayout; }
    public ConstraintLayout getParentSummary() { return headerLayout; }
    public ConstraintLayout getFooterLayout() { return headerLayout; }

    /**
     * The four menu layouts are all LinearLayout, so their order is fixed only by argument
     * position; swapping two compiles and binds the wrong menu.
     */
    public CTRParentBinding(Object _bindingComponent, View _root, ImageView topIcon, ImageView bottomIcon, LinearLayout menuLayout1, LinearLayout menuLayout2, LinearLayout menuLayout3, LinearLayout menuLayout4, ConstraintLayout headerLayout, TextView titleText) {
        // No observable slots are reserved in the base class for this binding.
        super(_bindingComponent, _root, 0);
        this.topIcon = topIcon;
        this.bottomIcon = bottomIcon;
        this.menuLayout1 = menuLayout1;
        this.menuLayout2 = menuLayout2;
        this.menuLayout3 = menuLayout3;
        this.menuLayout4 = menuLayout4;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.backButton = bottomIcon;
        this.ctrProgressView = _root.findViewById(jp.pellazo.jp_bank.bankbookapp.R.id.ctr_progress);
    }

    /**
     * Fragmentクラスを設定する。.<br></br>
     *
     * @param fragment Fragmentクラス
     */
    public abstract void setFragment(CTRParentFragment fragment);

}
