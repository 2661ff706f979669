/*
 * Base binding for a remittance parent screen with two icons, two panels, two containers and a
 * message text, all fixed at construction. It also carries the fragment that subclasses receive
 * through setFragment and that getFragment returns.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.CTRRemitParentFragment;

public abstract class RemitParentBinding extends ViewDataBinding {
    /**
     * Null until assigned, for example by a subclass's setFragment.
     */
    protected CTRRemitParentFragment fragment;

    public CTRRemitParentFragment getFragment() {
        return fragment;
    }
    public final ImageView leftIcon;
    public final LinearLayout firstPanel;
    public final LinearLayout secondPanel;
    public final ImageView rightIcon;
    public final ConstraintLayout firstContainer;
    public final ConstraintLayout secondContainer;
    public final TextView messageText;

    public RemitParentBinding(Object bindings, View root, ImageView leftIcon, LinearLayout firstPanel,
            LinearLayout secondPanel, ImageView rightIcon, ConstraintLayout firstContainer,
            ConstraintLayout secondContainer, TextView messageText) {
        // Zero observer slots: no field of this layout is observed.
        super(bindings, root, 0);
        this.leftIcon = leftIcon;
        this.firstPanel = firstPanel;
        this.secondPanel = secondPanel;
        this.rightIcon = rightIcon;
        this.firstContainer = firstContainer;
        this.secondContainer = secondContainer;
        this.messageText = messageText;
    }

    public abstract void setFragment(CTRRemitParentFragment fragment);
}
