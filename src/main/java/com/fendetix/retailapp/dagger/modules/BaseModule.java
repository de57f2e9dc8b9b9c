/*
 * Holds the Application and provides app-wide objects from it: the Application as Context, a
 * MainThreadBus, a DataContext, the Room database and a ProcessTimeLogger. All but the Context are
 * @Singleton, so one instance of each is shared per component.
 */
package com.fendetix.retailapp.dagger.modules;

import android.app.Application;
import android.content.Context;

import androidx.room.Room;

import com.fendetix.retailapp.classes.MainThreadBus;
import com.fendetix.retailapp.data.DataContext;
import com.fendetix.retailapp.database.RetailAppDatabase;
import com.fendetix.retailapp.utils.ProcessTimeLogger;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class BaseModule {

    private final Application application;

    public BaseModule(Application application) {
        this.application = application;
    }

    @Provides
    @Singleton
    MainThreadBus provideOttoBus() {
        return new MainThreadBus();
    }

    @Provides
    Context provideContext() {
        return application;
    }


    @Provides
    @Singleton
    DataContext provideDataContext() {
        return new DataContext();
    }

    @Provides
    @Singleton
    RetailAppDatabase provideRetailAppDatabase() {
        // fallbackToDestructiveMigration makes Room drop and recreate the tables when no migration
        // covers a schema version change, deleting stored data.
        return Room.databaseBuilder(application, RetailAppDatabase.class, "RetailAppDatabase")
                .fallbackToDestructiveMigration().build();
    }

    @Provides
    @Singleton
    ProcessTimeLogger provideProcessTimeLogger() {
        return new ProcessTimeLogger("UserAuthentication");
    }
}
