/*
 * get builds a new ServiceSubcomponentFactory on each call from the held component's appComponent
 * and self fields.
 */
package app.di;

public final class ServiceSubcomponentFactoryProvider implements javax.inject.Provider<Object> {
  public final AppComponent activityComponent;

  public ServiceSubcomponentFactoryProvider(AppComponent activityComponent) {
    this.activityComponent = activityComponent;
  }

  @Override
  public Object get() {
    return new ServiceSubcomponentFactory(activityComponent.appComponent, activityComponent.self);
  }
}
