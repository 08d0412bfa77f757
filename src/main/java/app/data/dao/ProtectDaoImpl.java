/*
 * Implements ProtectDao on a Room database, building each statement helper once in the constructor
 * and reusing it on every call. Each write checks it is off the main thread, opens a transaction,
 * runs one statement, marks success and ends the transaction, so an exception rolls the change
 * back. Each read acquires a pooled query with no arguments, walks the cursor column by column
 * into new AppProtect or FileItem objects, and closes the cursor and releases the query in a
 * finally block. Booleans round-trip as 1 or 0 integers.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.valledex.applock.data.model.AppProtect;
import com.valledex.applock.data.model.FileItem;

import java.util.ArrayList;


// Database access for protected apps and hidden files; every write runs inside a transaction.
public final class ProtectDaoImpl implements ProtectDao {
    /**
     * Every helper below is bound to this same database, so the transactions opened here cover the
     * statements those helpers run.
     */
    public final RoomDatabase __db;

    /**
     * Its insert call acquires, binds, executes and releases the statement in one step, so callers
     * never touch the statement themselves.
     */
    public final FileItemInsertAdapter __insertionAdapterOfFileItem;

    /**
     * Uses INSERT OR REPLACE, so insertAppProtect also overwrites a row that shares the new row's
     * key.
     */
    public final AppProtectInsertAdapter __insertionAdapterOfAppProtect;

    /**
     * Used through acquire, bind and release by hand in deleteFileItem rather than through a
     * single helper call.
     */
    public final FileItemDeleteAdapter __deletionAdapterOfFileItem;

    public final AppProtectDeleteAdapter __deletionAdapterOfAppProtect;

    /**
     * Shared UPDATE statements: each must be released after use so the next call can reuse the
     * compiled statement.
     */
    public final MoveToTrashQuery __preparedStmtOfMoveToTrash;

    public final RestoreFromTrashQuery __preparedStmtOfRestoreFromTrash;

    /**
     * Creates each helper once against the given database; the fields are final, so an instance
     * stays tied to that database for its whole life.
     */
    public ProtectDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfFileItem = new FileItemInsertAdapter(__db);
        this.__insertionAdapterOfAppProtect = new AppProtectInsertAdapter(__db);
        this.__deletionAdapterOfFileItem = new FileItemDeleteAdapter(__db);
        this.__deletionAdapterOfAppProtect = new AppProtectDeleteAdapter(__db);
        this.__preparedStmtOfMoveToTrash = new MoveToTrashQuery(__db);
        this.__preparedStmtOfRestoreFromTrash = new RestoreFromTrashQuery(__db);
    }

    /**
     * The helper aborts on a constraint conflict, so a duplicate id throws out of insert before
     * setTransactionSuccessful, and endTransaction then rolls back.
     */
    @Override
    public void insertFileItem(final FileItem fileItem) {
        this.__db.assertNotMainThread();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfFileItem.insert(fileItem);
            // Success must be marked after the insert and before endTransaction; only then does
            // endTransaction commit instead of rolling back.
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Same transaction steps as insertFileItem, but the adapter's INSERT OR REPLACE means a
     * duplicate key overwrites the old row instead of throwing.
     */
    @Override
    public void insertAppProtect(final AppProtect appProtect) {
        this.__db.assertNotMainThread();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfAppProtect.insert(appProtect);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Returns every AppProtect row, locked or not, sorted by name ascending; SQLite places rows
     * with a NULL name first in that order.
     */
    @Override
    public ArrayList<AppProtect> getAllAppProtects() {
        final String _sql = "SELECT * FROM AppProtect ORDER BY name ASC";
        // The SQL is fixed, so there are zero bind arguments; the query comes from a shared pool
        // and must be released, which the finally block does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Throws if called on the main thread, unless the database was built to allow that, before
        // any cursor is opened.
        this.__db.assertNotMainThread();
        // false asks Room not to copy the cursor into memory, and null passes no cancellation
        // signal.
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            // column indices looked up by name
            final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfIsLock = CursorUtil.getColumnIndexOrThrow(_cursor, "isLock");
            // Presized to the row count; an empty table gives an empty list, never null.
            final ArrayList<AppProtect> _result = new ArrayList<AppProtect>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final AppProtect _item;
                final String _tmpPackageName;
                // A NULL column stays null in the object rather than being read with getString.
                if (_cursor.isNull(_cursorIndexOfPackageName)) {
                    _tmpPackageName = null;
                } else {
                    _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
                }
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final boolean _tmpIsLock;
                final int _tmp;
                // isLock is written as 1 or 0, so 1 reads back as true and 0 as false; any other
                // nonzero value would also read as true.
                _tmp = _cursor.getInt(_cursorIndexOfIsLock);
                _tmpIsLock = _tmp != 0;
                _item = new AppProtect(_tmpPackageName,_tmpName,_tmpIsLock);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing the cursor and then releasing the query runs even when a column lookup
            // throws, so neither is left open.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Matches on package name only; the entity's name and lock flag play no part, and a package
     * name with no row leaves the table unchanged.
     */
    @Override
    public void deleteAppProtect(final AppProtect appProtect) {
        this.__db.assertNotMainThread();
        this.__db.beginTransaction();
        try {
            // acquire the delete statement, bind and execute it, then release it
            final AppProtectDeleteAdapter _adapter = this.__deletionAdapterOfAppProtect;
            // The adapter hands out a shared statement, so the inner finally releases it even when
            // bind or execute throws, before the outer finally ends the transaction.
            final SupportSQLiteStatement _stmt = _adapter.acquire();
            try {
                _adapter.bind(_stmt, appProtect);
                // The affected row count is discarded, so callers cannot tell whether anything was
                // deleted.
                _stmt.executeUpdateDelete();
            } finally {
                _adapter.release(_stmt);
            }
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Same steps as deleteAppProtect, but the row is matched on the numeric id; FileItem's other
     * fields are ignored.
     */
    @Override
    public void deleteFileItem(final FileItem fileItem) {
        this.__db.assertNotMainThread();
        this.__db.beginTransaction();
        try {
            // acquire the delete statement, bind and execute it, then release it
            final FileItemDeleteAdapter _adapter = this.__deletionAdapterOfFileItem;
            final SupportSQLiteStatement _stmt = _adapter.acquire();
            try {
                _adapter.bind(_stmt, fileItem);
                _stmt.executeUpdateDelete();
            } finally {
                _adapter.release(_stmt);
            }
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * The row stays in FileItem and only its isTrash flag becomes 1, which moves it from
     * getFileItems to getTrashedFileItems. An id with no row changes nothing and raises no error.
     */
    @Override
    public void moveToTrash(final long id) {
        this.__db.assertNotMainThread();
        // The statement is acquired and bound before the transaction starts, and the finally
        // releases it only after endTransaction, so it is returned even when execute throws.
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfMoveToTrash.acquire();
        int _argIndex = 1;
        // Placeholders are numbered from 1, matching the single ? in the UPDATE.
        _stmt.bindLong(_argIndex, id);
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfMoveToTrash.release(_stmt);
        }
    }

    /**
     * Sets isTrash back to 0 so the item shows up in getFileItems again; on an item already out of
     * trash it writes 0 over 0 and has no visible effect. Statement handling follows moveToTrash
     * step for step.
     */
    @Override
    public void restoreFromTrash(final long id) {
        this.__db.assertNotMainThread();
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfRestoreFromTrash.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfRestoreFromTrash.release(_stmt);
        }
    }

    /**
     * Lists files not in trash, in whatever order SQLite returns them, since the query has no
     * ORDER BY.
     */
    @Override
    public ArrayList<FileItem> getFileItems() {
        final String _sql = "SELECT * FROM FileItem WHERE isTrash = 0";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.__db.assertNotMainThread();
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            // column indices looked up by name
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfUrlOld = CursorUtil.getColumnIndexOrThrow(_cursor, "urlOld");
            final int _cursorIndexOfUrlNew = CursorUtil.getColumnIndexOrThrow(_cursor, "urlNew");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
            final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfIsSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelect");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfIsTrash = CursorUtil.getColumnIndexOrThrow(_cursor, "isTrash");
            final ArrayList<FileItem> _result = new ArrayList<FileItem>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final FileItem _item;
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpUrlOld;
                if (_cursor.isNull(_cursorIndexOfUrlOld)) {
                    _tmpUrlOld = null;
                } else {
                    _tmpUrlOld = _cursor.getString(_cursorIndexOfUrlOld);
                }
                final String _tmpUrlNew;
                if (_cursor.isNull(_cursorIndexOfUrlNew)) {
                    _tmpUrlNew = null;
                } else {
                    _tmpUrlNew = _cursor.getString(_cursorIndexOfUrlNew);
                }
                final int _tmpDuration;
                // duration is read with getInt while size uses getLong, matching the int and long
                // locals passed to the constructor.
                _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
                final String _tmpUri;
                if (_cursor.isNull(_cursorIndexOfUri)) {
                    _tmpUri = null;
                } else {
                    _tmpUri = _cursor.getString(_cursorIndexOfUri);
                }
                final long _tmpSize;
                _tmpSize = _cursor.getLong(_cursorIndexOfSize);
                final String _tmpDate;
                if (_cursor.isNull(_cursorIndexOfDate)) {
                    _tmpDate = null;
                } else {
                    _tmpDate = _cursor.getString(_cursorIndexOfDate);
                }
                final boolean _tmpIsSelect;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsSelect);
                _tmpIsSelect = _tmp != 0;
                final boolean _tmpType;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfType);
                // type is stored as a 0 or 1 flag like isSelect, so 1 reads as true and 0 as
                // false.
                _tmpType = _tmp_1 != 0;
                final boolean _tmpIsTrash;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsTrash);
                _tmpIsTrash = _tmp_2 != 0;
                // Values are passed in the constructor's parameter order, which here is also the
                // column order of FileItemInsertAdapter's INSERT.
                _item = new FileItem(_tmpId,_tmpName,_tmpUrlOld,_tmpUrlNew,_tmpDuration,_tmpUri,_tmpSize,_tmpDate,_tmpIsSelect,_tmpType,_tmpIsTrash);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Only rows with isLock = 0, sorted by name; rows saved as locked are left out even though
     * they live in the same table.
     */
    @Override
    public ArrayList<AppProtect> getUnlockedAppProtects() {
        final String _sql = "SELECT * FROM AppProtect WHERE isLock = 0 ORDER BY name ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.__db.assertNotMainThread();
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            // column indices looked up by name
            final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfIsLock = CursorUtil.getColumnIndexOrThrow(_cursor, "isLock");
            final ArrayList<AppProtect> _result = new ArrayList<AppProtect>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final AppProtect _item;
                final String _tmpPackageName;
                if (_cursor.isNull(_cursorIndexOfPackageName)) {
                    _tmpPackageName = null;
                } else {
                    _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
                }
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final boolean _tmpIsLock;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsLock);
                _tmpIsLock = _tmp != 0;
                _item = new AppProtect(_tmpPackageName,_tmpName,_tmpIsLock);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Mirrors getFileItems with isTrash = 1; since every write shown here stores isTrash as 0 or
     * 1, each item lands in exactly one of the two lists.
     */
    @Override
    public ArrayList<FileItem> getTrashedFileItems() {
        final String _sql = "SELECT * FROM FileItem WHERE isTrash = 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.__db.assertNotMainThread();
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            // column indices looked up by name
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfUrlOld = CursorUtil.getColumnIndexOrThrow(_cursor, "urlOld");
            final int _cursorIndexOfUrlNew = CursorUtil.getColumnIndexOrThrow(_cursor, "urlNew");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
            final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfIsSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelect");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfIsTrash = CursorUtil.getColumnIndexOrThrow(_cursor, "isTrash");
            final ArrayList<FileItem> _result = new ArrayList<FileItem>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final FileItem _item;
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpUrlOld;
                if (_cursor.isNull(_cursorIndexOfUrlOld)) {
                    _tmpUrlOld = null;
                } else {
                    _tmpUrlOld = _cursor.getString(_cursorIndexOfUrlOld);
                }
                final String _tmpUrlNew;
                if (_cursor.isNull(_cursorIndexOfUrlNew)) {
                    _tmpUrlNew = null;
                } else {
                    _tmpUrlNew = _cursor.getString(_cursorIndexOfUrlNew);
                }
                final int _tmpDuration;
                _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
                final String _tmpUri;
                if (_cursor.isNull(_cursorIndexOfUri)) {
                    _tmpUri = null;
                } else {
                    _tmpUri = _cursor.getString(_cursorIndexOfUri);
                }
                final long _tmpSize;
                _tmpSize = _cursor.getLong(_cursorIndexOfSize);
                final String _tmpDate;
                if (_cursor.isNull(_cursorIndexOfDate)) {
                    _tmpDate = null;
                } else {
                    _tmpDate = _cursor.getString(_cursorIndexOfDate);
                }
                final boolean _tmpIsSelect;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsSelect);
                _tmpIsSelect = _tmp != 0;
                final boolean _tmpType;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfType);
                _tmpType = _tmp_1 != 0;
                final boolean _tmpIsTrash;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsTrash);
                _tmpIsTrash = _tmp_2 != 0;
                _item = new FileItem(_tmpId,_tmpName,_tmpUrlOld,_tmpUrlNew,_tmpDuration,_tmpUri,_tmpSize,_tmpDate,_tmpIsSelect,_tmpType,_tmpIsTrash);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns rows with isLock = 1 and, unlike the other two AppProtect queries, has no ORDER BY,
     * so rows come back in whatever order SQLite returns them. ProtectDao.getAll forwards here.
     */
    @Override
    public ArrayList<AppProtect> getLockedAppProtects() {
        final String _sql = "SELECT * FROM AppProtect WHERE isLock = 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.__db.assertNotMainThread();
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            // column indices looked up by name
            final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfIsLock = CursorUtil.getColumnIndexOrThrow(_cursor, "isLock");
            final ArrayList<AppProtect> _result = new ArrayList<AppProtect>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final AppProtect _item;
                final String _tmpPackageName;
                if (_cursor.isNull(_cursorIndexOfPackageName)) {
                    _tmpPackageName = null;
                } else {
                    _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
                }
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final boolean _tmpIsLock;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsLock);
                _tmpIsLock = _tmp != 0;
                _item = new AppProtect(_tmpPackageName,_tmpName,_tmpIsLock);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
