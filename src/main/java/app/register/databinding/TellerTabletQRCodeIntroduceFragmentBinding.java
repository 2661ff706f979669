/*
 * Abstract data-binding holder for the QR introduction screen. It keeps a scan image, a
 * direct-input button and a QR-read button, a fragment variable set by the subclass, and a release
 * hook.
 */
package app.register.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.dc.bankingapp.register.ui.TellerTabletQRCodeIntroduceFragment;

public abstract class TellerTabletQRCodeIntroduceFragmentBinding extends ViewDataBinding {

    public final Button directInputButton;
    public final Button qrReadButton;
    public final ImageView scanImageView;
    protected TellerTabletQRCodeIntroduceFragment fragment;

    public TellerTabletQRCodeIntroduceFragment getFragment() {
        return fragment;
    }

    /**
     * Views are assigned by position: scan image, direct-input button, then QR-read button. The
     * base registers 0 observable fields.
     */
    public TellerTabletQRCodeIntroduceFragmentBinding(Object obj, View view, ImageView imageView, Button button, Button button2) {
        super(obj, view, 0);

        this.scanImageView = imageView;
        this.directInputButton = button;
        this.qrReadButton = button2;
    }

    public abstract void setFragment(TellerTabletQRCodeIntroduceFragment tellerTabletQRCodeIntroduceFragment);
    public abstract void release();
}
