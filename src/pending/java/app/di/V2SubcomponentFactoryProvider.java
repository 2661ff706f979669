package app.di;

/**
 * get creates a new V2SubcomponentFactory from the activity component's appComponent and self.
 */
public final class V2SubcomponentFactoryProvider implements c4.a_2<Object> {
  public final AppComponent activityComponent;

  public V2SubcomponentFactoryProvider(AppComponent activityComponent) {
    this.activityComponent = activityComponent;
  }

  @Override
  public Object get() {
    return new V2SubcomponentFactory(activityComponent.appComponent, activityComponent.self);
  }
}
