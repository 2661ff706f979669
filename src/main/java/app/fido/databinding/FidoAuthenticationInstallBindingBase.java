/*
 * Abstract binding for the install screen. It holds the two image views and the install button
 * that the concrete binding attaches click handlers to, plus the fragment variable those handlers
 * call into.
 */
package app.fido.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.dc.bankingapp.fido.ui.FidoAuthenticationInstallFragment;

public abstract class FidoAuthenticationInstallBindingBase extends ViewDataBinding {

    public final ImageView firstImage;

    public final ImageView secondImage;

    public final Button installButton;

    protected FidoAuthenticationInstallFragment fragment;

    public FidoAuthenticationInstallFragment getFragment() {
        return fragment;
    }

    public FidoAuthenticationInstallBindingBase(Object _bindingComponent, View _root, ImageView firstImage, ImageView secondImage, Button installButton) {
        // Zero observed local fields, because nothing on this layout is watched for changes.
        super(_bindingComponent, _root, 0);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.installButton = installButton;
    }

    public abstract void setFragment(FidoAuthenticationInstallFragment fragment);

    public abstract void onFragmentDetached();
}
