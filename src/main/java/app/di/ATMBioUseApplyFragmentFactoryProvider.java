/*
 * Every get call returns a new ATMBioUseApplyFragmentSubcomponentFactory, built from the held
 * component's appComponent and self fields as they are at call time.
 */
package app.di;

public final class ATMBioUseApplyFragmentFactoryProvider implements javax.inject.Provider<Object> {
  public final AppComponent activityComponent;

  public ATMBioUseApplyFragmentFactoryProvider(AppComponent activityComponent) {
    this.activityComponent = activityComponent;
  }

  @Override
  public Object get() {
    return new ATMBioUseApplyFragmentSubcomponentFactory(activityComponent.appComponent, activityComponent.self);
  }
}
