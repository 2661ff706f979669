package app.di;

/**
 * Each get makes a new FragmentSubcomponentFactory from the activity component's appComponent and
 * self.
 */
public final class FragmentSubcomponentFactoryProvider implements c4.a_2<Object> {
  public final AppComponent activityComponent;

  public FragmentSubcomponentFactoryProvider(AppComponent activityComponent) {
    this.activityComponent = activityComponent;
  }

  @Override
  public Object get() {
    return new FragmentSubcomponentFactory(activityComponent.appComponent, activityComponent.self);
  }
}
