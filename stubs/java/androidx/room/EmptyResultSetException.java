/*
 * Stand-in for androidx.room.EmptyResultSetException from room-rxjava2 (room-rxjava2 2.2.x is not
 * served): thrown by a generated Single query that found no row.
 */
package androidx.room;

public class EmptyResultSetException extends RuntimeException {

    public EmptyResultSetException(String message) {
        super(message);
    }
}
