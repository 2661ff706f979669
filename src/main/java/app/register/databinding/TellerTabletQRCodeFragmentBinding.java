/*
 * Abstract data-binding holder for the QR scan screen, with a scan image, a direct-input button, a
 * fragment variable and a release hook for the subclass.
 */
package app.register.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.dc.bankingapp.register.ui.TellerTabletQRCodeFragment;

public abstract class TellerTabletQRCodeFragmentBinding extends ViewDataBinding {

    public final Button directInputButton;
    public final ImageView scanImageView;
    protected TellerTabletQRCodeFragment fragment;

    public TellerTabletQRCodeFragment getFragment() {
        return fragment;
    }

    public TellerTabletQRCodeFragmentBinding(Object obj, View view, ImageView imageView, Button button) {
        // 0 observable fields, so onFieldChange in a subclass receives no changes.
        super(obj, view, 0);

        this.scanImageView = imageView;
        this.directInputButton = button;
    }

    public abstract void setFragment(TellerTabletQRCodeFragment tellerTabletQRCodeFragment);
    public abstract void release();
}
