/*
 * Each get call returns a new AttentionMessageBaseFragmentSubcomponentFactory, built from the held
 * component's appComponent and self fields.
 */
package app.di;

public final class AttentionMessageBaseFragmentFactoryProvider implements javax.inject.Provider<Object> {
  public final AppComponent activityComponent;

  public AttentionMessageBaseFragmentFactoryProvider(AppComponent activityComponent) {
    this.activityComponent = activityComponent;
  }

  @Override
  public Object get() {
    return new AttentionMessageBaseFragmentSubcomponentFactory(activityComponent.appComponent, activityComponent.self);
  }
}
