/*
 * Base class that opens the default Realm when constructed and closes it in close().
 */
package com.fendetix.retailapp.data;

import io.realm.Realm;

public class RealmRepository {
    protected Realm realm;


    public RealmRepository() {
        realm = Realm.getDefaultInstance();
    }

    public void close() {
        realm.close();
    }
}
