package androidx.activity;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.binding.StepProgressBinding;

import dagger.android.support.AndroidSupportInjection;

/** Shrunk name the screens call in onAttach: C injects the fragment's members. */
public final class z_2 {
    public static void C(Fragment fragment) {
        AndroidSupportInjection.inject(fragment);
    }

    /** Shrunk name the step bars call for their second icon: binds the included gray/green badge. */
    public static StepProgressBinding j(View view) {
        return StepProgressBinding.bindOvals(view);
    }
}
