/*
 * Builds a new object on each get() call, choosing by key which type to create and pulling its
 * dependencies from the two providers at that moment. Keys 0 to 2 create view models from
 * suppliers given to the first constructor; the second constructor fixes the key at 3 and stores
 * an AppModule as secondProvider, which the default branch needs to build a RealmManager from the
 * Realm supplied by firstProvider.
 */
package app.viewmodel.factory2;


import app.balance.ActionHandler;

import app.banking.repository.RepositoryGateway;

import app.module.AppModule;

import app.prefs.AppPreferences;

import app.realm.RealmManager;

import io.realm.kotlin.Realm;

import app.util.functional.Supplier;

import jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel.CurrentBalanceViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.pincode.viewmodel.PinCodeViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel.PasswordViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class ViewModelFactory implements Supplier<Object> {
    /**
     * This is used to identify which object this instance creates:
     * 0 for CurrentBalanceViewModel, 1 for PinCodeViewModel,
     * 2 for PasswordViewModel, any other value for RealmManager.
     */
    public final int key;
    public final Supplier firstProvider;
    /**
     * Typed as Object because it holds either a Supplier or, for the RealmManager case, an
     * AppModule.
     */
    public final Object secondProvider;

    public ViewModelFactory(Supplier firstProvider, Supplier secondProvider, int key) {
        this.key = key;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public Object get() {
        switch (key) {

            case 0: {
                RepositoryGateway bankingRepository = (RepositoryGateway) this.firstProvider.get();
                CurrentBalanceViewModel curBalViewModel = new CurrentBalanceViewModel(bankingRepository);
                // The preferences come from secondProvider and are assigned after construction,
                // not passed to the constructor.
                curBalViewModel.preferences = (AppPreferences) ((Supplier) this.secondProvider).get();
                return curBalViewModel;
            }
            case 1: {
                AppPreferences preferences = (AppPreferences) this.firstProvider.get();
                ActionHandler handler = (ActionHandler) ((Supplier) this.secondProvider).get();
                return new PinCodeViewModel(preferences, handler);
            }
            case 2: {
                AppPreferences preferences = (AppPreferences) this.firstProvider.get();
                ActionHandler handler = (ActionHandler) ((Supplier) this.secondProvider).get();
                return new PasswordViewModel(preferences, handler);
            }
            default: {
                // This cast holds only for instances made by the second constructor; with a
                // Supplier here it throws ClassCastException.
                AppModule applicationContext = (AppModule) this.secondProvider;
                Realm realm = (Realm) this.firstProvider.get();
                applicationContext.getClass();
                // A null Realm from the provider makes this check throw before RealmManager is
                // built.
                Intrinsics.checkNotNullParameter(realm, "realm");
                return new RealmManager(realm);
            }
        }

    }

    public ViewModelFactory(AppModule contextHolder, Supplier firstProvider) {
        this.key = 3;
        this.secondProvider = contextHolder;
        this.firstProvider = firstProvider;
    }
}
