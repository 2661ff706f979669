package about;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * ViewDataBinding 抽象クラス
 *
 */
public abstract class AbstractDataBinding extends ViewDataBinding {
    /**
     * コンストラクタ
     *
     * @param view             - Root view
     * @param bindingComponent - View binding component
     */
    public AbstractDataBinding(View view, Object bindingComponent) {
        // Always passes 0 as the first super argument; only the root view and binding component
        // vary per subclass.
        super(bindingComponent, view, 0);
    }
}
