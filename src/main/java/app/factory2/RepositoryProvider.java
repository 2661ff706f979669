/*
 * Builds one of two objects on each get() call, chosen by which constructor was used. The
 * three-supplier constructor yields a new ApiClient from a Moshi, a Context and an
 * AnalyticsTracker. The AppModule constructor yields the Realm that RealmInstanceFactory returns
 * for a Context and an AnalyticsTracker. The suppliers are read again on every call, and nothing
 * is cached here.
 */
package app.factory2;

import android.content.Context;

import app.analytics.AnalyticsTracker;
import app.storage.RealmInstanceFactory;
import app.util.functional.Supplier;

import com.squareup.moshi.Moshi;

import kotlin.jvm.internal.Intrinsics;


import app.module.AppModule;

public final class RepositoryProvider implements Supplier<Object> {
    // 0 builds the API client, 1 builds the payment history request
    public final int kind;
    public final Supplier firstProvider;
    public final Supplier secondProvider;
    /**
     * Holds a Supplier when kind is 0 and an AppModule when kind is 1, which is why it is typed
     * Object and cast in each branch.
     */
    public final Object thirdProvider;

    public RepositoryProvider(Supplier firstSource, Supplier secondSource, Supplier thirdSource) {
        this.kind = 0;
        this.firstProvider = firstSource;
        this.secondProvider = secondSource;
        this.thirdProvider = thirdSource;
    }

    @Override
    public final Object get() {
        // Only the two constructors set kind, to 0 or 1, so kind 1 is the one that reaches the
        // default branch.
        switch (this.kind) {
            case 0:
                Moshi moshi = (Moshi) this.firstProvider.get();
                Context apiHelper = (Context) this.secondProvider.get();
                AnalyticsTracker firebaseAnalyticsHelper = (AnalyticsTracker) ((Supplier) this.thirdProvider).get();
                Intrinsics.checkNotNullParameter(moshi, "moshi");
                Intrinsics.checkNotNullParameter(apiHelper, "apiHelper");
                Intrinsics.checkNotNullParameter(firebaseAnalyticsHelper, "firebaseAnalyticsHelper");
                return new ApiClient(moshi, apiHelper, firebaseAnalyticsHelper);
            default:
                AppModule contextHolder = (AppModule) this.thirdProvider;
                Context context = (Context) this.firstProvider.get();
                AnalyticsTracker firebaseAnalyticsHelper2 = (AnalyticsTracker) this.secondProvider.get();
                // Calling getClass on a null holder throws NullPointerException, so a missing
                // AppModule fails here.
                contextHolder.getClass();
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(firebaseAnalyticsHelper2, "firebaseAnalyticsHelper");
                return RealmInstanceFactory.INSTANCE.getOrCreateRealm(context, firebaseAnalyticsHelper2);
        }
    }

    public RepositoryProvider(AppModule contextHolder, Supplier firstSource, Supplier secondSource) {
        this.kind = 1;
        this.thirdProvider = contextHolder;
        this.firstProvider = firstSource;
        this.secondProvider = secondSource;
    }
}
