/*
 * Holds the views of a payment usage guide screen and the fragment its layout binds to. A subclass
 * implements setFragment and the binding work.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.UGEPaymentUseGuideFragment;

public abstract class PaymentUseGuideBinding extends ViewDataBinding {

        public final ImageView backImage;
        public final Button nextButton;
        public final LinearLayout guideContainer;
        public final ImageView guideImage;

        protected UGEPaymentUseGuideFragment fragment;

        /**
         * Returns null until the protected field is assigned.
         */
        public UGEPaymentUseGuideFragment getFragment() {
                return fragment;
        }

        public abstract void setFragment(UGEPaymentUseGuideFragment fragment);

        public PaymentUseGuideBinding(Object _bindingComponent, View _root, ImageView backImage, Button nextButton, LinearLayout guideContainer, ImageView guideImage) {
            // No observable-field slots are reserved, so this binding tracks no observable values.
            super(_bindingComponent, _root, 0);
            this.backImage = backImage;
            this.nextButton = nextButton;
            this.guideContainer = guideContainer;
            this.guideImage = guideImage;
        }
}
