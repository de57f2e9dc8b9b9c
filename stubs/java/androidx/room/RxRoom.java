/*
 * Stand-in for androidx.room.RxRoom from room-rxjava2, because room-rxjava2 2.2.x (which fits the
 * checked-in *Dao_Impl classes and room-runtime 2.2.5) is not served. createSingle runs the query
 * when the Single is subscribed and emits its result; a query with no row throws
 * EmptyResultSetException, which goes to onError.
 */
package androidx.room;

import java.util.concurrent.Callable;

import io.reactivex.Single;

public class RxRoom {

    public static <T> Single<T> createSingle(final Callable<T> callable) {
        return Single.create(emitter -> {
            try {
                emitter.onSuccess(callable.call());
            } catch (EmptyResultSetException e) {
                emitter.tryOnError(e);
            }
        });
    }
}
