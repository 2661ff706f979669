/*
 * Holds the views of an install tips screen and the fragment its layout binds to. Unlike most
 * sibling bindings it keeps no view model, and a subclass must implement setFragment and
 * onActionClick.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.FidoInstallTipsFragment;

public abstract class FidoInstallTipsBinding extends ViewDataBinding {

        public final Button closeButton;
        public final ImageView tipsImage;
        public final ImageView stepImage;
        public final LinearLayout contentLayout;
        public final Button installButton;

        protected FidoInstallTipsFragment fragment;

        public FidoInstallTipsFragment getFragment() {
                return fragment;
        }

        public abstract void setFragment(FidoInstallTipsFragment fragment);

    /**
     * Each concrete subclass must supply this action, and nothing in this class calls it.
     */
    public abstract void onActionClick();
        public FidoInstallTipsBinding(Object _bindingComponent, View _root, Button closeButton, ImageView tipsImage, ImageView stepImage, LinearLayout contentLayout, Button installButton) {
            // Zero observable-field slots are reserved, so this binding registers no observable
            // values.
            super(_bindingComponent, _root, 0);
            this.closeButton = closeButton;
            this.tipsImage = tipsImage;
            this.stepImage = stepImage;
            this.contentLayout = contentLayout;
            this.installButton = installButton;
        }
}
