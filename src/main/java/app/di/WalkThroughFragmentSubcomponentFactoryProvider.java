/*
 * Each get call creates a new WalkThroughFragmentSubcomponentFactory from the activity component's
 * appComponent and self fields, returned as an uncast Object.
 */
package app.di;

import app.util.functional.Supplier;

public final class WalkThroughFragmentSubcomponentFactoryProvider implements Supplier<Object> {
    public final AppComponent activityComponent;

    public WalkThroughFragmentSubcomponentFactoryProvider(AppComponent activityComponent) {
        this.activityComponent = activityComponent;
    }

    @Override
    public Object get() {
        return new WalkThroughFragmentSubcomponentFactory(activityComponent.appComponent, activityComponent.self);
    }
}
