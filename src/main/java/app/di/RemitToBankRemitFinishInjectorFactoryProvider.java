/*
 * Each get call returns a new RemitToBankRemitFinishInjectorFactory, built from the held
 * component's appComponent and self fields.
 */
package app.di;

public final class RemitToBankRemitFinishInjectorFactoryProvider implements javax.inject.Provider<Object> {
  public final AppComponent activityComponent;

  public RemitToBankRemitFinishInjectorFactoryProvider(AppComponent activityComponent) {
    this.activityComponent = activityComponent;
  }

  @Override
  public Object get() {
    return new RemitToBankRemitFinishInjectorFactory(activityComponent.appComponent, activityComponent.self);
  }
}
