/*
 * Delivers a NavPopBackResult on the next back-stack change to the fragment at index 0 of the
 * FragmentManager's list, if that fragment implements NavPopBackCallback. It then unregisters the
 * listener held in the shared Ref.ObjectRef. The removal takes effect only if the ref's element is
 * the listener registered with the manager, which makes the delivery one-shot.
 */
package app.dialog2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import java.util.List;

/**
 * Passes the pop-back result to the first fragment once the back stack changes, then removes the
 * registered listener.
 */
public final class ResultBackStackListener implements FragmentManager.OnBackStackChangedListener {
    public final FragmentManager fragmentManager;
    public final NavPopBackResult result;
    public final Ref.ObjectRef<FragmentManager.OnBackStackChangedListener> backStackListenerDelegate;


    public ResultBackStackListener(FragmentManager fragmentManager, NavPopBackResult result, Ref.ObjectRef<FragmentManager.OnBackStackChangedListener> backStackListenerDelegate) {
        this.fragmentManager = fragmentManager;
        this.result = result;
        this.backStackListenerDelegate = backStackListenerDelegate;
    }

    @Override
    public final void onBackStackChanged() {
        NavPopBackResult navPopBackResult = this.result;
        Intrinsics.checkNotNullParameter(navPopBackResult, "$result");

        Ref.ObjectRef<FragmentManager.OnBackStackChangedListener> delegate = this.backStackListenerDelegate;
        Intrinsics.checkNotNullParameter(delegate, "$backStackListener$delegate");
        FragmentManager fragmentManager = this.fragmentManager;
        List<Fragment> fragments = fragmentManager != null ? fragmentManager.getFragments() : null;

        // Only the first fragment in the manager's list is considered. A fragment that does not
        // implement NavPopBackCallback receives nothing, but the listener is still removed.
        Fragment fragment = fragments != null ? fragments.get(0) : null;

        NavPopBackCallback navPopBackCallback = fragment instanceof NavPopBackCallback ? (NavPopBackCallback) fragment : null;

        if (navPopBackCallback != null) {
            navPopBackCallback.onPopBackResult(navPopBackResult);
        }

        if (fragmentManager != null) {
            // With no FragmentManager, nothing is removed.
            fragmentManager.removeOnBackStackChangedListener(delegate.element);
        }
    }
}
