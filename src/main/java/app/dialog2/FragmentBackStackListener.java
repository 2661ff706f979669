package app.dialog2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import java.util.List;

/**
 * Passes the stored flag to the first fragment once the back stack changes, then removes the
 * registered listener.
 */
public final class FragmentBackStackListener implements FragmentManager.OnBackStackChangedListener {
    public final FragmentManager fragmentManager;
    public final boolean result;
    public final Ref.ObjectRef<FragmentManager.OnBackStackChangedListener> backStackListenerDelegate;


    public FragmentBackStackListener(FragmentManager fragmentManager, boolean result, Ref.ObjectRef<FragmentManager.OnBackStackChangedListener> backStackListenerDelegate) {
        this.fragmentManager = fragmentManager;
        this.result = result;
        this.backStackListenerDelegate = backStackListenerDelegate;
    }

    @Override
    public final void onBackStackChanged() {
        Ref.ObjectRef<FragmentManager.OnBackStackChangedListener> delegate = this.backStackListenerDelegate;
        Intrinsics.checkNotNullParameter(delegate, "$backStackListener$delegate");
        FragmentManager fragmentManager = this.fragmentManager;
        // Only the first fragment is offered the flag. An empty list offers it to no fragment.
        List<Fragment> fragments = fragmentManager != null ? fragmentManager.getFragments() : null;
        Fragment fragment = fragments != null && !fragments.isEmpty() ? fragments.get(0) : null;
        BooleanCallback callback = fragment instanceof BooleanCallback ? (BooleanCallback) fragment : null;

        if (callback != null) {
            // The callback runs before the listener is removed.
            callback.onToggled(result);
        }

        if (fragmentManager != null) {
            // With no FragmentManager, nothing is removed.
            fragmentManager.removeOnBackStackChangedListener(delegate.element);
        }
    }
}
