/*
 * Every get call returns a new ATMWithdrawalLimitedAccountListFragmentSubcomponentFactory, built
 * from the held component's appComponent and self fields, which are read when get runs.
 */
package app.di;

public final class ATMWithdrawalLimitedAccountListFragmentFactoryProvider implements javax.inject.Provider<Object> {
  public final AppComponent activityComponent;

  public ATMWithdrawalLimitedAccountListFragmentFactoryProvider(AppComponent activityComponent) {
    this.activityComponent = activityComponent;
  }

  @Override
  public Object get() {
    return new ATMWithdrawalLimitedAccountListFragmentSubcomponentFactory(activityComponent.appComponent, activityComponent.self);
  }
}
