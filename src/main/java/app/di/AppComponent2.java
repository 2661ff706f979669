/*
 * Root injector, built from an AppModule and the ApplicationWrapper. The constructor does two
 * things: it creates one injector-factory provider per supported activity, and it builds a chain
 * of suppliers that starts from the application instance and flows through context to the
 * analytics, JSON, network and storage suppliers. Each supplier in that chain is wrapped with
 * SingletonProvider.of. activityInjector maps activity classes to those providers for lookup by
 * runtime class. inject hands the resulting dispatcher and the analytics tracker to the
 * ApplicationWrapper. Fragment injectors elsewhere in this package read appPreferences and
 * accountProvider from the finished component, so construction must complete before any of them
 * runs.
 */
package app.di;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.squareup.moshi.Moshi;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DaggerCollections;

import java.util.Collections;
import java.util.Map;

import app.analytics.AnalyticsTracker;
import app.dialog2.RsaEncryptor;
import app.util.ErrorUtil;
import app.factory2.ApiClient;
import app.factory2.MoshiProvider;
import app.factory2.RepositoryProvider;
import app.inject.InstanceProvider;
import app.inject.SingletonProvider;
import app.mediator.SecondaryViewModelFactory;
import app.mediator.ViewModelFactory;
import app.module.AppModule;
import app.prefs.AppPreferences;
import app.realm.RealmManager;
import app.util.functional.Supplier;
import app.viewmodel3.ContextIndexedProvider;
import app.viewmodel5.IndexedProvider;
import jp.pellazo.jp_bank.dc.bankingapp.ApplicationWrapper;
import jp.pellazo.jp_bank.dc.bankingapp.ChromeTabActivity;
import jp.pellazo.jp_bank.dc.bankingapp.MainActivity;
import jp.pellazo.jp_bank.dc.bankingapp.SchemeBootActivity;
import jp.pellazo.jp_bank.dc.bankingapp.notification.ui.CouponActivity;
import jp.pellazo.jp_bank.dc.bankingapp.notification.ui.MyPopinfoInappMessageViewActivity;
import jp.pellazo.jp_bank.dc.bankingapp.notification.ui.MyPopinfoListActivity;
import jp.pellazo.jp_bank.dc.bankingapp.notification.ui.MyPopinfoMessageViewActivity;
import jp.pellazo.jp_bank.dc.bankingapp.notification.ui.PopinfoSettings;

public final class AppComponent2 implements AndroidInjector {
    /**
     * self and appComponent2 both alias this instance, so code given either field reaches the same
     * component and the same supplier objects.
     */
    public final AppComponent2 self = this;
    public final AppComponent2 appComponent2 = this;
    public ViewModelFactory useCaseModule;
    public AppLevelInjectorFactoryProvider mainActivityInjector;
    public MyPopinfoInappMessageViewActivityFactoryProvider myPopinfoInappMessageViewActivityInjector;
    public MyPopinfoMessageViewActivitySubcomponentFactoryProvider myPopinfoMessageViewActivityInjector;
    public MyPopinfoListActivitySubcomponentFactoryProvider myPopinfoListActivityInjector;
    public DataSourceProvider couponActivityInjector;
    public PopinfoSettingsFactoryProvider popinfoSettingsInjector;
    public ChromeTabActivitySubcomponentFactoryProvider chromeTabActivityInjector;
    public Supplier<Object> schemeBootActivityInjectorFactoryProvider;
    public Supplier<Context> context;
    public Supplier<FirebaseAnalytics> firebaseAnalytics;
    /**
     * Supplies the AnalyticsTracker that inject below and every members injector shown here assign
     * to their analytics fields.
     */
    public Supplier<AnalyticsTracker> appPreferences;
    public Supplier<Moshi> sessionManager;
    public Supplier<Object> connectivityHelper;
    public Supplier<ApiClient> transferRouteProvider;
    public Supplier<Object> branchSearchProvider;
    public Supplier<RealmManager> paymentProvider;
    /**
     * Supplies AppPreferences; the paperless transfer history detail injector reads prefManager
     * from it.
     */
    public Supplier<AppPreferences> accountProvider;
    public Supplier<RsaEncryptor> notificationProvider;
    public Supplier<ErrorUtil> networkProvider;
    public SecondaryViewModelFactory repositoryModule;

    /**
     * appConfig is used only by branchSearchProvider and paymentProvider; instance is the root
     * from which context, and everything built on context, is derived.
     */
    public AppComponent2(final AppModule appConfig, final ApplicationWrapper instance) {
        // These providers capture only this, so they can be created before any supplier exists.
        this.mainActivityInjector = new AppLevelInjectorFactoryProvider(this);
        this.myPopinfoInappMessageViewActivityInjector = new MyPopinfoInappMessageViewActivityFactoryProvider(this);
        this.myPopinfoMessageViewActivityInjector = new MyPopinfoMessageViewActivitySubcomponentFactoryProvider(this);
        this.myPopinfoListActivityInjector = new MyPopinfoListActivitySubcomponentFactoryProvider(this);
        this.couponActivityInjector = new DataSourceProvider(this);
        this.popinfoSettingsInjector = new PopinfoSettingsFactoryProvider(this);
        this.chromeTabActivityInjector = new ChromeTabActivitySubcomponentFactoryProvider(this);
        // Unlike the other seven entries, this one is a lambda that builds a new
        // SchemeBootActivityInjectorFactory on each get.
        this.schemeBootActivityInjectorFactoryProvider = () -> new SchemeBootActivityInjectorFactory(this);
        // The check runs after the injector providers are assigned, but a null instance still
        // aborts the constructor before any supplier is built.
        if (instance == null) {
            throw new NullPointerException("instance cannot be null");
        }
        final InstanceProvider applicationProvider = new InstanceProvider<>(instance);
        // Every supplier from here on takes only fields assigned on earlier lines; these fields
        // are non-final, so reordering the lines would pass null into a constructor.
        this.context = SingletonProvider.of(new app.factory2.ViewModelFactory(applicationProvider, 7));
        this.firebaseAnalytics = SingletonProvider.of(new IndexedProvider(this.context, 5));
        this.appPreferences = SingletonProvider.of(new app.factory2.ViewModelFactory(this.firebaseAnalytics, 8));
        // sessionManager supplies Moshi from the shared MoshiProvider holder instance rather than
        // from the context.
        this.sessionManager = SingletonProvider.of(MoshiProvider.InstanceHolder.INSTANCE);
        this.connectivityHelper = SingletonProvider.of(new app.factory2.ViewModelFactory(this.context, 0));
        // transferRouteProvider needs sessionManager, connectivityHelper and appPreferences, which
        // is why it comes after all three.
        this.transferRouteProvider = SingletonProvider.of(new RepositoryProvider(this.sessionManager, this.connectivityHelper, this.appPreferences));
        this.branchSearchProvider = SingletonProvider.of(new RepositoryProvider(appConfig, this.context, this.appPreferences));
        // paymentProvider depends on branchSearchProvider, so the two lines must stay in this
        // order.
        this.paymentProvider = SingletonProvider.of(new app.viewmodel.factory2.ViewModelFactory(appConfig, this.branchSearchProvider));
        this.accountProvider = SingletonProvider.of(new ContextIndexedProvider(this.context, 9));
        this.notificationProvider = SingletonProvider.of(new ContextIndexedProvider(this.context, 8));
        this.networkProvider = SingletonProvider.of(new ContextIndexedProvider(this.context, 1));
        // repositoryModule and useCaseModule receive the same five supplier objects in the same
        // order, so both factories draw from shared suppliers.
        this.repositoryModule = new SecondaryViewModelFactory(this.transferRouteProvider, this.paymentProvider, this.accountProvider, this.notificationProvider, this.networkProvider);
        this.useCaseModule = new ViewModelFactory(this.transferRouteProvider, this.paymentProvider, this.accountProvider, this.notificationProvider, this.networkProvider);
    }

    /**
     * Builds a new dispatcher on every call. Only the eight activity classes registered below can
     * be injected through it.
     */
    public final DispatchingAndroidInjector<Object> activityInjector() {
        // Activity classes mapped to the providers of their injector factories.
        Map map = DaggerCollections.newLinkedHashMapWithExpectedSize(8);
        // DispatchingAndroidInjector looks up the factory provider by the activity's class, so an
        // activity missing from this map cannot be injected.
        map.put(MainActivity.class, this.mainActivityInjector);
        map.put(MyPopinfoInappMessageViewActivity.class, this.myPopinfoInappMessageViewActivityInjector);
        map.put(MyPopinfoMessageViewActivity.class, this.myPopinfoMessageViewActivityInjector);
        map.put(MyPopinfoListActivity.class, this.myPopinfoListActivityInjector);
        map.put(CouponActivity.class, this.couponActivityInjector);
        map.put(PopinfoSettings.class, this.popinfoSettingsInjector);
        map.put(ChromeTabActivity.class, this.chromeTabActivityInjector);
        map.put(SchemeBootActivity.class, this.schemeBootActivityInjectorFactoryProvider);
        // The local map is published only as an unmodifiable view, so the dispatcher's class-keyed
        // table cannot change after this point.
        Map classKeyedInjectors = map.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(map);
        // No string-keyed factories are registered.
        Map stringKeyedInjectors = Collections.emptyMap();
        return DispatchingAndroidInjector_Factory.newInstance(classKeyedInjectors, stringKeyedInjectors);
    }

    @Override
    public final void inject(final Object instance) {
        // Passing any type other than ApplicationWrapper throws ClassCastException; on success the
        // wrapper gets a new dispatcher and the tracker from appPreferences.
        final ApplicationWrapper applicationWrapper = (ApplicationWrapper) instance;
        applicationWrapper.dispatchingActivityInjector = this.activityInjector();
        applicationWrapper.firebaseAnalyticsHelper = this.appPreferences.get();
    }
}
