/*
 * Supplies SharedPreferencesManager built from the graph's Context. The method has no scope, so
 * each request creates a new manager.
 */
package zalvenia.injector.module.perApp;

import android.content.Context;

import dagger.Provides;

import io.data.sharedPreferences.SharedPreferencesManager;

@dagger.Module
public class StorageModule {

    @Provides
    public SharedPreferencesManager provideSharedPreferencesManager(Context context) {
        return new SharedPreferencesManager(context);
    }
}
