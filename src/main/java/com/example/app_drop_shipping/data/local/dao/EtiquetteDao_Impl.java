/*
 * Stores, reads and changes Etiquette rows in a Room database, where a row is matched by five key
 * columns: tagId, orderId, filial, clientId and shopId. The constructor builds the insert, delete
 * and update adapters and two shared status statements once, and every method reuses them. insert,
 * delete, update and getAll block the calling thread and wrap their work in a transaction. The two
 * status changes and the single-row lookup run as suspend functions through CoroutinesRoom.
 * getCount returns LiveData that runs its count query again whenever the Etiquette table is
 * invalidated.
 */
package com.example.app_drop_shipping.data.local.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.app_drop_shipping.domain.model.Etiquette;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class EtiquetteDao_Impl implements EtiquetteDao {
    private final RoomDatabase db;
    /**
     * Matches rows on the five key columns only, so name, date and status play no part in choosing
     * which row is deleted.
     */
    private final EntityDeletionOrUpdateAdapter<Etiquette> deletionAdapter;
    private final EntityInsertionAdapter<Etiquette> insertionAdapter;
    private final EntityDeletionOrUpdateAdapter<Etiquette> updateAdapter;
    /**
     * Each shared statement holds one compiled query for reuse, so every use must sit between
     * acquire and release, as the suspend methods below do.
     */
    private final SharedSQLiteStatement updateCloserStatement;
    private final SharedSQLiteStatement updateReOpenStatement;

    public EtiquetteDao_Impl(RoomDatabase __db) {
        this.db = __db;
        // INSERT OR REPLACE means a new row whose key collides with an existing row replaces it
        // rather than failing. Its eight placeholders are bound in column order, 1 through 8.
        this.insertionAdapter = new EntityInsertionAdapter<Etiquette>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `Etiquette` (`tagId`,`orderId`,`filial`,`clientId`,`shopId`,`name`,`date`,`status`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Etiquette value) {
                // Null strings become SQL NULL rather than throwing, and the same null check is
                // repeated for every string column in each adapter.
                if (value.getTagId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getTagId());
                }
                if (value.getOrderId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getOrderId());
                }
                if (value.getFilial() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getFilial());
                }
                if (value.getClientId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getClientId());
                }
                if (value.getShopId() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getShopId());
                }
                if (value.getName() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getName());
                }
                if (value.getDate() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getDate());
                }
                // status is a primitive int, so it is always bound, widened to long, and needs no
                // null branch.
                stmt.bindLong(8, value.getStatus());
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<Etiquette>(__db) {
            @Override
            public String createQuery() {
                // With SQL '=' a key field bound as NULL never matches, so an entity with any null
                // key part deletes no row.
                return "DELETE FROM `Etiquette` WHERE `tagId` = ? AND `orderId` = ? AND `filial` = ? AND `clientId` = ? AND `shopId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Etiquette value) {
                if (value.getTagId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getTagId());
                }
                if (value.getOrderId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getOrderId());
                }
                if (value.getFilial() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getFilial());
                }
                if (value.getClientId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getClientId());
                }
                if (value.getShopId() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getShopId());
                }
            }
        };
        // Placeholders 1-8 take the new values and 9-13 take the key for the WHERE clause, both
        // read from the same object. The key columns are therefore rewritten with their own
        // values, and in effect only name, date and status change. OR ABORT stops the statement if
        // it breaks a constraint.
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<Etiquette>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `Etiquette` SET `tagId` = ?,`orderId` = ?,`filial` = ?,`clientId` = ?,`shopId` = ?,`name` = ?,`date` = ?,`status` = ? WHERE `tagId` = ? AND `orderId` = ? AND `filial` = ? AND `clientId` = ? AND `shopId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Etiquette value) {
                if (value.getTagId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getTagId());
                }
                if (value.getOrderId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getOrderId());
                }
                if (value.getFilial() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getFilial());
                }
                if (value.getClientId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getClientId());
                }
                if (value.getShopId() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getShopId());
                }
                if (value.getName() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getName());
                }
                if (value.getDate() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getDate());
                }
                stmt.bindLong(8, value.getStatus());
                // The key fields are bound a second time, from the same getters, to fill the WHERE
                // placeholders.
                if (value.getTagId() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getTagId());
                }
                if (value.getOrderId() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getOrderId());
                }
                if (value.getFilial() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getFilial());
                }
                if (value.getClientId() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getClientId());
                }
                if (value.getShopId() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getShopId());
                }
            }
        };
        this.updateCloserStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Moves every row of the given order that has status 2 to status 4 in one
                // statement. Rows of that order with any other status are left as they are.
                return "UPDATE Etiquette SET status = 4 WHERE status = 2 AND orderId = ?";
            }
        };
        this.updateReOpenStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Moves back from status 4 to status 2 just the row or rows of one tag within one
                // order, leaving the order's other tags alone. The newlines and spaces around the
                // SQL do not affect it.
                return "\n        UPDATE Etiquette SET status = 2\n        WHERE status = 4 AND orderId = ? AND tagId = ?\n        ";
            }
        };
    }

    @Override
    public void insert(final Etiquette... etiquette) {
        // Fails fast if this blocking call is made while a suspending Room transaction is active,
        // instead of mixing the two kinds of transaction.
        this.db.assertNotSuspendingTransaction();
        // Because all the varargs rows share one transaction, the insert is all-or-nothing. If any
        // row throws, endTransaction runs without setTransactionSuccessful and the earlier rows of
        // the same call are rolled back.
        this.db.beginTransaction();
        try {
            this.insertionAdapter.insert(etiquette);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public void delete(final Etiquette etiquette) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // handle runs the DELETE for this one entity. It returns a count of affected rows,
            // which this method drops, so a call that matches nothing is silent.
            this.deletionAdapter.handle(etiquette);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public void update(final Etiquette etiquette) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // As with delete, the affected-row count is dropped, so updating an entity whose key
            // matches no row changes nothing and reports nothing.
            this.updateAdapter.handle(etiquette);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public Object updateCloserEtiquette(final String orderId, Continuation<? super Integer> continuation) {
        // The true flag makes Room run the Callable as a transaction on its own executor. The
        // Integer it returns, the number of rows changed, resumes the caller through the
        // continuation.
        return CoroutinesRoom.execute(this.db, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                // The statement is acquired before binding and released in the finally block, so
                // the next caller can reuse it even when execution throws.
                SupportSQLiteStatement _stmt = EtiquetteDao_Impl.this.updateCloserStatement.acquire();
                if (orderId == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindString(1, orderId);
                }
                // The UPDATE also runs in an explicit transaction, so it commits only after it
                // finishes and rolls back if it throws.
                EtiquetteDao_Impl.this.db.beginTransaction();
                try {
                    // executeUpdateDelete returns the number of rows changed. For example, an
                    // order with three tags, two of them at status 2, returns 2, and a second call
                    // right after returns 0.
                    Integer _result = _stmt.executeUpdateDelete();
                    EtiquetteDao_Impl.this.db.setTransactionSuccessful();
                    return _result;
                } finally {
                    EtiquetteDao_Impl.this.db.endTransaction();
                    EtiquetteDao_Impl.this.updateCloserStatement.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object updateReOpenEtiquette(final String orderId, final String tagId, Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(this.db, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                SupportSQLiteStatement _stmt = EtiquetteDao_Impl.this.updateReOpenStatement.acquire();
                if (orderId == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindString(1, orderId);
                }
                if (tagId == null) {
                    _stmt.bindNull(2);
                } else {
                    _stmt.bindString(2, tagId);
                }
                EtiquetteDao_Impl.this.db.beginTransaction();
                try {
                    // Returns 0 when no row of that order and tag is at status 4, including when
                    // the row does not exist.
                    Integer _result = _stmt.executeUpdateDelete();
                    EtiquetteDao_Impl.this.db.setTransactionSuccessful();
                    return _result;
                } finally {
                    EtiquetteDao_Impl.this.db.endTransaction();
                    EtiquetteDao_Impl.this.updateReOpenStatement.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public List<Etiquette> getAll() {
        // The query has no arguments, so the statement is acquired with 0 bind slots and released
        // in the finally block below.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Etiquette", 0);
        this.db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
        try {
            // Column positions are looked up once by name before the loop. A missing column throws
            // rather than reading the wrong position.
            int _cursorIndexOfTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "tagId");
            int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
            int _cursorIndexOfFilial = CursorUtil.getColumnIndexOrThrow(_cursor, "filial");
            int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientId");
            int _cursorIndexOfShopId = CursorUtil.getColumnIndexOrThrow(_cursor, "shopId");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            // The list is sized from the cursor's row count. An empty table gives an empty list,
            // never null.
            List<Etiquette> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                String _tmpTagId = _cursor.isNull(_cursorIndexOfTagId) ? null : _cursor.getString(_cursorIndexOfTagId);
                String _tmpOrderId = _cursor.isNull(_cursorIndexOfOrderId) ? null : _cursor.getString(_cursorIndexOfOrderId);
                String _tmpFilial = _cursor.isNull(_cursorIndexOfFilial) ? null : _cursor.getString(_cursorIndexOfFilial);
                String _tmpClientId = _cursor.isNull(_cursorIndexOfClientId) ? null : _cursor.getString(_cursorIndexOfClientId);
                String _tmpShopId = _cursor.isNull(_cursorIndexOfShopId) ? null : _cursor.getString(_cursorIndexOfShopId);
                String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
                String _tmpDate = _cursor.isNull(_cursorIndexOfDate) ? null : _cursor.getString(_cursorIndexOfDate);
                int _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                _result.add(new Etiquette(_tmpTagId, _tmpOrderId, _tmpFilial, _tmpClientId, _tmpShopId, _tmpName, _tmpDate, _tmpStatus));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public LiveData<Integer> getCount() {
        // This statement is acquired once and kept for the LiveData's whole life, because every
        // invalidation runs it again. It is released only in finalize, when the Callable is
        // garbage-collected.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT Count(*) FROM Etiquette", 0);
        // Observing the table name "Etiquette" means every insert, update or delete on that table,
        // including those in this class, causes call to run again and a new count to be posted.
        return this.db.getInvalidationTracker().createLiveData(new String[]{"Etiquette"}, false, new Callable<Integer>() {
            @Override
            protected void finalize() {
                _statement.release();
            }

            @Override
            public Integer call() throws Exception {
                Cursor _cursor = DBUtil.query(EtiquetteDao_Impl.this.db, _statement, false, null);
                try {
                    Integer _result = null;
                    // COUNT(*) always yields one non-null row, so in practice the result is the
                    // table size. A row count of 0 shows up as 0, not null.
                    if (_cursor.moveToFirst()) {
                        Integer _tmp = _cursor.isNull(0) ? null : Integer.valueOf(_cursor.getInt(0));
                        _result = _tmp;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    @Override
    public Object getEtiquette(final String orderIdStr, final String etiquetteIdSt, Continuation<? super Etiquette> continuation) {
        // LIMIT 1 returns only the first match. Since orderId and tagId are two of the five key
        // columns, several rows can match, and which one comes back is not set by any ORDER BY.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Etiquette WHERE orderId = ? AND tagId = ? LIMIT 1", 2);
        if (orderIdStr == null) {
            // The arguments are bound at once on the calling thread, before the coroutine runs.
            // The Callable only executes the query that is already bound.
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, orderIdStr);
        }
        if (etiquetteIdSt == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, etiquetteIdSt);
        }
        // The cancellation signal is passed to CoroutinesRoom.execute, where it is tied to the
        // coroutine's cancellation. The query call itself below is given null.
        CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // false means no transaction is opened, because this read uses a single SELECT.
        return CoroutinesRoom.execute(this.db, false, _cancellationSignal, new Callable<Etiquette>() {
            @Override
            public Etiquette call() throws Exception {
                Cursor _cursor = DBUtil.query(EtiquetteDao_Impl.this.db, _statement, false, null);
                try {
                    int _cursorIndexOfTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "tagId");
                    int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
                    int _cursorIndexOfFilial = CursorUtil.getColumnIndexOrThrow(_cursor, "filial");
                    int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientId");
                    int _cursorIndexOfShopId = CursorUtil.getColumnIndexOrThrow(_cursor, "shopId");
                    int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                    int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    Etiquette _result = null;
                    // When no row matches, moveToFirst is false and the function resumes with
                    // null.
                    if (_cursor.moveToFirst()) {
                        String _tmpTagId = _cursor.isNull(_cursorIndexOfTagId) ? null : _cursor.getString(_cursorIndexOfTagId);
                        String _tmpOrderId = _cursor.isNull(_cursorIndexOfOrderId) ? null : _cursor.getString(_cursorIndexOfOrderId);
                        String _tmpFilial = _cursor.isNull(_cursorIndexOfFilial) ? null : _cursor.getString(_cursorIndexOfFilial);
                        String _tmpClientId = _cursor.isNull(_cursorIndexOfClientId) ? null : _cursor.getString(_cursorIndexOfClientId);
                        String _tmpShopId = _cursor.isNull(_cursorIndexOfShopId) ? null : _cursor.getString(_cursorIndexOfShopId);
                        String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
                        String _tmpDate = _cursor.isNull(_cursorIndexOfDate) ? null : _cursor.getString(_cursorIndexOfDate);
                        int _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                        _result = new Etiquette(_tmpTagId, _tmpOrderId, _tmpFilial, _tmpClientId, _tmpShopId, _tmpName, _tmpDate, _tmpStatus);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // The statement is released after this one run, so each getEtiquette call
                    // binds and uses its own acquired statement.
                    _statement.release();
                }
            }
        }, continuation);
    }

    /**
     * Returns an empty list because every column maps straight to a String or an int, so no type
     * converters are needed.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
