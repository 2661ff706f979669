/*
 * get returns a new RemitCommonPayHistoryDetailFragmentSubcomponentFactory on each call, built
 * from the held component's appComponent and self fields.
 */
package app.di;

public final class RemitCommonPayHistoryDetailFragmentFactoryProvider implements javax.inject.Provider<Object> {
  public final AppComponent activityComponent;

  public RemitCommonPayHistoryDetailFragmentFactoryProvider(AppComponent activityComponent) {
    this.activityComponent = activityComponent;
  }

  @Override
  public Object get() {
    return new RemitCommonPayHistoryDetailFragmentSubcomponentFactory(activityComponent.appComponent, activityComponent.self);
  }
}
