/*
 * Every get call builds a fresh ATMWithdrawalLimitChangeFragmentSubcomponentFactory from the held
 * component's appComponent and self fields, read when get runs.
 */
package app.di;

public final class ATMWithdrawalLimitChangeFragmentFactoryProvider implements javax.inject.Provider<Object> {
  public final AppComponent activityComponent;

  public ATMWithdrawalLimitChangeFragmentFactoryProvider(AppComponent activityComponent) {
    this.activityComponent = activityComponent;
  }

  @Override
  public Object get() {
    return new ATMWithdrawalLimitChangeFragmentSubcomponentFactory(activityComponent.appComponent, activityComponent.self);
  }
}
