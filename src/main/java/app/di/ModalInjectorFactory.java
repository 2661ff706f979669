package app.di;

import dagger.android.AndroidInjector;
import app.overdraft.ui.AccountFragmentBase;

public final class ModalInjectorFactory implements AndroidInjector.Factory {
	public final AppComponent2 appComponent;
	public final AppComponent screenComponent;

	public ModalInjectorFactory(AppComponent2 appComponent, AppComponent screenComponent) {
		this.appComponent = appComponent;
		this.screenComponent = screenComponent;
	}

	/**
	 * Accepts any AccountFragmentBase, subclasses included, and returns an
	 * ProcessingFragmentMembersInjector; other types fail the cast.
	 */
	@Override
	public final AndroidInjector create(Object target) {
		// rejects a null instance
		((AccountFragmentBase) target).getClass();
		return new ProcessingFragmentMembersInjector(appComponent, screenComponent);
	}
}
