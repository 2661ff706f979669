package androidx.activity;

import androidx.fragment.app.Fragment;

import dagger.android.support.AndroidSupportInjection;

/** Shrunk name the screens call in onAttach: C injects the fragment's members. */
public final class z_2 {
    public static void C(Fragment fragment) {
        AndroidSupportInjection.inject(fragment);
    }
}
