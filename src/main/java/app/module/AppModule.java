package app.module;

/**
 * The application's module: ApplicationWrapper hands a new one to AppComponent2, which passes it
 * on to the providers that open the Realm and build the RealmManager. It holds no state.
 */
public final class AppModule {
}
