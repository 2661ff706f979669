/*
 * Holds the recycler list and content layout of the CTR top screen plus the fragment it binds to.
 * A subclass implements setFragment, and the getter returns null until the field is assigned.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRTopFragment;

public abstract class CTRTopBinding extends ViewDataBinding {

    public final RecyclerView recyclerList;

    public final LinearLayout contentLayout;

    protected CTRTopFragment fragment;

    public CTRTopFragment getFragment() {
        return fragment;
    }

    public CTRTopBinding(Object _bindingComponent, View _root, RecyclerView recyclerList, LinearLayout contentLayout) {
        // Passing zero as the observable field count means this binding tracks no change sources
        // of its own.
        super(_bindingComponent, _root, 0);
        this.recyclerList = recyclerList;
        this.contentLayout = contentLayout;
    }

    /**
     * Fragmentクラスを設定する。.<br></br>
     *
     * @param fragment Fragmentクラス
     */
    public abstract void setFragment(CTRTopFragment fragment);

}
