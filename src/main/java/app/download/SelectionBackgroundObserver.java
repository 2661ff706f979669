/*
 * Repaints one account row's background whenever its selection LiveData changes. Selected rows
 * animate to the selection color; unselected rows either jump straight to the guide color when the
 * item's flagY is true or animate back to the default color. Colors are resolved through the
 * fragment's context, and after each change the same LoadingDrawable is handed to the item's icon
 * source.
 */
package app.download;

import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import app.dialog2.BackgroundColorAnimator;
import app.dialog2.LoadingDrawable;

import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel.custom.AccountViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class SelectionBackgroundObserver implements Observer {
    public final LoadingDrawable background;
    public final AccountSelectionDialog fragment;
    public final AccountViewModel item;

    public SelectionBackgroundObserver(LoadingDrawable loadingDrawable, AccountSelectionDialog accountSelectionDialog, AccountViewModel accountViewModel) {
        this.background = loadingDrawable;
        this.fragment = accountSelectionDialog;
        this.item = accountViewModel;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object newValue) {
        // The cast requires the LiveData to carry Booleans; a null value fails the checkNotNull
        // below.
        Boolean selected = (Boolean) newValue;
        Intrinsics.checkNotNullParameter(this.background, "$background");
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        Intrinsics.checkNotNullParameter(this.item, "$item");
        Intrinsics.checkNotNull(selected);
        if (selected.booleanValue()) {
            BackgroundColorAnimator backgroundColorAnimator = this.background.getDrawer();
            // getContext returns null once the fragment is detached from its host, and the check
            // then throws.
            Context context = this.fragment.getContext();
            Intrinsics.checkNotNull(context);
            backgroundColorAnimator.animateToColor(ContextCompat.getColor(context, R.color.list_select_background));
        } else {
            // flagY must already hold a value here, otherwise checkNotNull throws.
            Object value = this.item.getFlagY().getValue();
            Intrinsics.checkNotNull(value);
            if (((Boolean) value).booleanValue()) {
                LoadingDrawable loadingDrawable = this.background;
                Context context2 = this.fragment.getContext();
                Intrinsics.checkNotNull(context2);
                // setColor applies the guide color directly, unlike the other two cases, which go
                // through the animator.
                loadingDrawable.setColor(ContextCompat.getColor(context2, R.color.bg_guide_color));
            } else {
                BackgroundColorAnimator backgroundColorAnimator2 = this.background.getDrawer();
                Context context3 = this.fragment.getContext();
                Intrinsics.checkNotNull(context3);
                backgroundColorAnimator2.animateToColor(ContextCompat.getColor(context3, R.color.list_default_background));
            }
        }
        // Runs after every change, selected or not, once the color has been set or its animation
        // started.
        this.item.getIconSource().set(this.background);
    }
}
