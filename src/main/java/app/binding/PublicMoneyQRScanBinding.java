package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.PublicMoneyQRScanFragment;

/**
 * The public-money QR scan screen (fragment_public_money_qr_scan) with its fragment;
 * {@link PublicMoneyQRScanBinding2} supplies the setter and the click listeners. imageView is the
 * tagged view that confirms the scan.
 */
public abstract class PublicMoneyQRScanBinding extends ViewDataBinding {
    public final ImageView imageView;

    protected PublicMoneyQRScanFragment fragment;

    public PublicMoneyQRScanFragment getFragment() {
        return fragment;
    }

    public abstract void setFragment(PublicMoneyQRScanFragment fragment);

    /** Called by the fragment when it binds the screen, before scanning starts. */
    public abstract void resetScan();

    public PublicMoneyQRScanBinding(Object bindingComponent, View root, ImageView imageView) {
        // No observed values.
        super(bindingComponent, root, 0);
        this.imageView = imageView;
    }
}
