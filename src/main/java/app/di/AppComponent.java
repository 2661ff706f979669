package app.di;

import androidx.lifecycle.ViewModel;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DaggerCollections;

import java.util.Collections;
import java.util.Map;

import app.remit.history.MultiViewModelFactory;
import app.remit.history.SettingAndRemitViewModelFactory;
import app.util.functional.Supplier;
import app.viewmodel.AppViewModelFactory;
import coroutine.continuation.ViewModelFactory;
import jp.pellazo.jp_bank.dc.bankingapp.ChromeTabActivity;
import jp.pellazo.jp_bank.dc.bankingapp.MainActivity;
import jp.pellazo.jp_bank.dc.bankingapp.component.AuthComponentViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.notification.ui.MyPopinfoInappMessageViewActivity;
import jp.pellazo.jp_bank.dc.bankingapp.notification.ui.MyPopinfoListActivity;
import jp.pellazo.jp_bank.dc.bankingapp.notification.ui.MyPopinfoMessageViewActivity;
import jp.pellazo.jp_bank.dc.bankingapp.notification.ui.PopinfoSettings;
import jp.pellazo.jp_bank.dc.bankingapp.pincode.viewmodel.custom.BiometricViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel.MainSettingFragmentViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.splash.ui.SplashFragment;
import jp.pellazo.jp_bank.dc.bankingapp.viewmodel.AccountsFundsLoginViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.viewmodel.MainViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.walkthrough.ui.WalkThroughFragment;
import jp.pellazo.jp_bank.dc.bankingapp.walkthrough.viewmodel.WalkThroughViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.webview.ui.WebViewFragment;
import pincodeviewmodels.BiometricViewModelFactory;
import settingviewmodels.MainSettingFragmentViewModelFactory;

/**
 * MainActivity's component, made by MainActivityInjectorFactory for each MainActivity. It holds
 * the injector factory providers of the screens shown in MainActivity and the providers of their
 * view models, and is itself the injector of MainActivity. The screen injectors read it as their
 * activity component (appComponent, self, viewModelProviders(), viewModelFactory()).
 */
public final class AppComponent implements AndroidInjector {
    public final AppComponent2 appComponent;
    public final AppComponent self = this;

    // One injector factory provider per screen, registered under its screen class in
    // screenInjectors().
    public SplashInjectorFactoryProvider splashFragmentInjector;
    public WalkThroughFragmentSubcomponentFactoryProvider walkThroughFragmentInjector;
    public WebViewFragmentInjectorFactoryProvider webViewFragmentInjector;

    // One provider per view model, registered under its view model class in viewModelProviders().
    // Each gets the app component's dependency source and the index of its view model.
    public MultiViewModelFactory mainViewModelProvider;
    public SettingAndRemitViewModelFactory walkThroughViewModelProvider;
    public SettingAndRemitViewModelFactory accountsFundsLoginViewModelProvider;
    public app.factory2.ViewModelFactory authComponentViewModelProvider;

    /**
     * The providers only keep a reference to this component, so they can all be made here; the
     * app component is stored first.
     */
    public AppComponent(AppComponent2 appComponent) {
        this.appComponent = appComponent;
        this.splashFragmentInjector = new SplashInjectorFactoryProvider(this);
        this.walkThroughFragmentInjector = new WalkThroughFragmentSubcomponentFactoryProvider(this);
        this.webViewFragmentInjector = new WebViewFragmentInjectorFactoryProvider(this);
        this.mainViewModelProvider = new MultiViewModelFactory(appComponent.repositoryModule, 15);
        this.walkThroughViewModelProvider = new SettingAndRemitViewModelFactory(appComponent.repositoryModule, 16);
        this.accountsFundsLoginViewModelProvider = new SettingAndRemitViewModelFactory(appComponent.useCaseModule, 15);
        this.authComponentViewModelProvider = new app.factory2.ViewModelFactory(appComponent.useCaseModule, 5);
    }

    /**
     * The activity classes of the app component and the screens of this component, each mapped to
     * the provider of its injector factory. A new map on every call.
     */
    public final Map screenInjectors() {
        Map map = DaggerCollections.newLinkedHashMapWithExpectedSize(9);
        map.put(MainActivity.class, appComponent.mainActivityInjector);
        map.put(MyPopinfoInappMessageViewActivity.class, appComponent.myPopinfoInappMessageViewActivityInjector);
        map.put(MyPopinfoMessageViewActivity.class, appComponent.myPopinfoMessageViewActivityInjector);
        map.put(MyPopinfoListActivity.class, appComponent.myPopinfoListActivityInjector);
        map.put(PopinfoSettings.class, appComponent.popinfoSettingsInjector);
        map.put(ChromeTabActivity.class, appComponent.chromeTabActivityInjector);
        map.put(SplashFragment.class, splashFragmentInjector);
        map.put(WalkThroughFragment.class, walkThroughFragmentInjector);
        map.put(WebViewFragment.class, webViewFragmentInjector);
        return Collections.unmodifiableMap(map);
    }

    /**
     * Each view model class mapped to the provider that builds it; a new map on every call. A view
     * model with no entry here can't be made by the factories built over this map.
     */
    public final Map<Class<? extends ViewModel>, Supplier<ViewModel>> viewModelProviders() {
        Map map = DaggerCollections.newLinkedHashMapWithExpectedSize(6);
        map.put(MainViewModel.class, mainViewModelProvider);
        map.put(WalkThroughViewModel.class, walkThroughViewModelProvider);
        map.put(AccountsFundsLoginViewModel.class, accountsFundsLoginViewModelProvider);
        map.put(AuthComponentViewModel.class, authComponentViewModelProvider);
        map.put(MainSettingFragmentViewModel.class, MainSettingFragmentViewModelFactory.InstanceHolder.INSTANCE);
        map.put(BiometricViewModel.class, BiometricViewModelFactory.InstanceHolder.INSTANCE);
        return Collections.unmodifiableMap(map);
    }

    /**
     * A new factory over viewModelProviders() on every call; the screens take it as their
     * component view model factory.
     */
    public final ViewModelFactory viewModelFactory() {
        return new ViewModelFactory(viewModelProviders());
    }

    /**
     * The argument must be a MainActivity. Its screens are dispatched through this component's
     * map; no screen is keyed by class name.
     */
    @Override
    public final void inject(Object instance) {
        MainActivity activity = (MainActivity) instance;
        Map stringKeyedInjectors = Collections.emptyMap();
        activity.dispatchingActivityInjector = DispatchingAndroidInjector_Factory.newInstance(screenInjectors(), stringKeyedInjectors);
        activity.firebaseAnalyticsHelper = appComponent.appPreferences.get();
        activity.viewModelFactory = new AppViewModelFactory(viewModelProviders());
        activity.componentViewModelFactory = viewModelFactory();
        activity.prefManager = appComponent.accountProvider.get();
    }
}
