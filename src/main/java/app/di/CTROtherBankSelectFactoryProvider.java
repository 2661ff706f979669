/*
 * Every get call returns a new CTROtherBankSelectInjectorFactory, made from the held component's
 * appComponent and self fields.
 */
package app.di;

public final class CTROtherBankSelectFactoryProvider implements javax.inject.Provider<Object> {
  public final AppComponent activityComponent;

  public CTROtherBankSelectFactoryProvider(AppComponent activityComponent) {
    this.activityComponent = activityComponent;
  }

  @Override
  public Object get() {
    return new CTROtherBankSelectInjectorFactory(activityComponent.appComponent, activityComponent.self);
  }
}
