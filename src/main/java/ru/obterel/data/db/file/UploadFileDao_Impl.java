/*
 * Room implementation of the upload DAO: it keeps upload tasks and their files in two tables and
 * loads each task together with its files. Inserts replace rows that have the same id and deletes
 * match by id; the Completable and Single methods do nothing until subscribed, while the plain
 * methods run at once on the calling thread. Each write runs in its own transaction, and
 * insertTaskWithFiles holds one transaction across the base class's inserts, so a task and its
 * files are saved together or not at all.
 */
package ru.obterel.data.db.file;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UploadFileDao_Impl extends UploadFileDao {
  private final RoomDatabase __db;

  // Each adapter holds the SQL and the binding for one entity type; Room prepares its statement
  // and reuses it.
  private final EntityInsertionAdapter<UploadTaskDbModel> __insertionAdapterOfUploadTaskDbModel;

  private final EntityInsertionAdapter<UploadFileDbModel> __insertionAdapterOfUploadFileDbModel;

  private final EntityDeletionOrUpdateAdapter<UploadTaskDbModel> __deletionAdapterOfUploadTaskDbModel;

  private final EntityDeletionOrUpdateAdapter<UploadFileDbModel> __deletionAdapterOfUploadFileDbModel;

  public UploadFileDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUploadTaskDbModel = new EntityInsertionAdapter<UploadTaskDbModel>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE: inserting a task whose id already exists overwrites its schedule and attempt
        // count instead of failing.
        return "INSERT OR REPLACE INTO `upload_tasks` (`id`,`scheduledId`,`currentUploadAttempt`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UploadTaskDbModel value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getScheduledId());
        stmt.bindLong(3, value.getCurrentUploadAttempt());
      }
    };
    this.__insertionAdapterOfUploadFileDbModel = new EntityInsertionAdapter<UploadFileDbModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `UploadFileDbModel` (`id`,`task_id`,`name`,`uploaded_id`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UploadFileDbModel value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getTaskId());
        stmt.bindString(3, value.getName());
        // A null uploadedId is bound as SQL NULL, since unboxing it for bindLong would throw.
        if (value.getUploadedId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getUploadedId());
        }
      }
    };
    this.__deletionAdapterOfUploadTaskDbModel = new EntityDeletionOrUpdateAdapter<UploadTaskDbModel>(__db) {
      @Override
      public String createQuery() {
        // Only the primary key is bound, so the other fields of the passed task need not match the
        // stored row.
        return "DELETE FROM `upload_tasks` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UploadTaskDbModel value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__deletionAdapterOfUploadFileDbModel = new EntityDeletionOrUpdateAdapter<UploadFileDbModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `UploadFileDbModel` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UploadFileDbModel value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public Completable insertTask(final UploadTaskDbModel task) {
    // Deferred: the insert runs on the subscribing scheduler, once for each subscription.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfUploadTaskDbModel.insert(task);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public long insertTaskGetId(final UploadTaskDbModel task) {
    // Guards against this blocking call being made from inside a coroutine-based Room transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite rowid of the inserted row; because id is an INTEGER primary key, that
      // rowid is the task id.
      final long _result = __insertionAdapterOfUploadTaskDbModel.insertAndReturnId(task);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertFiles(final List<UploadFileDbModel> files) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All files go in one transaction: if one insert fails, none of the list is kept.
      __insertionAdapterOfUploadFileDbModel.insert(files);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Completable insertFile(final UploadFileDbModel file) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfUploadFileDbModel.insert(file);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable deleteTask(final UploadTaskDbModel task) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // handle() deletes by id; when no row matches, nothing is deleted and the Completable
          // still completes.
          __deletionAdapterOfUploadTaskDbModel.handle(task);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable deleteFile(final UploadFileDbModel file) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfUploadFileDbModel.handle(file);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void insertTaskWithFiles(final TaskWithFiles taskWithFiles) {
    __db.beginTransaction();
    try {
      // The base class's method does the inserts; their own transactions join this outer one, so
      // an error rolls back the task and every file.
      super.insertTaskWithFiles(taskWithFiles);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<TaskWithFiles>> getAllTasks() {
    final String _sql = "SELECT * FROM upload_tasks ORDER BY id";
    // The statement comes from Room's shared pool; the same statement serves every subscription of
    // the returned Single and is released only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new Callable<List<TaskWithFiles>>() {
      @Override
      public List<TaskWithFiles> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfScheduledId = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduledId");
          final int _cursorIndexOfCurrentUploadAttempt = CursorUtil.getColumnIndexOrThrow(_cursor, "currentUploadAttempt");
          // Maps each task id to the list its files will fill; a task with no files keeps an empty
          // list.
          final LongSparseArray<ArrayList<UploadFileDbModel>> _collectionFiles = new LongSparseArray<ArrayList<UploadFileDbModel>>();
          while (_cursor.moveToNext()) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
            if (!_collectionFiles.containsKey(_tmpKey)) {
              _collectionFiles.put(_tmpKey, new ArrayList<UploadFileDbModel>());
            }
          }
          // Rewinds so the second pass can read the same rows again once the files are loaded.
          _cursor.moveToPosition(-1);
          // Files are fetched with one query per batch of task ids, not one query per task.
          __fetchRelationshipUploadFileDbModelAsruObterelDataDbFileUploadFileDbModel(_collectionFiles);
          // Tasks come out in id order because of ORDER BY id; for example tasks 3 and 7, with
          // files 10 and 11 on task 7, give [(3, []), (7, [10, 11])].
          final List<TaskWithFiles> _result = new ArrayList<TaskWithFiles>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final UploadTaskDbModel _tmpTask = new UploadTaskDbModel(_cursor.getInt(_cursorIndexOfId), _cursor.getInt(_cursorIndexOfScheduledId), _cursor.getInt(_cursorIndexOfCurrentUploadAttempt));
            final ArrayList<UploadFileDbModel> _tmpFilesCollection = _collectionFiles.get(_cursor.getLong(_cursorIndexOfId));
            _result.add(new TaskWithFiles(_tmpTask, _tmpFilesCollection));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  private void __fetchRelationshipUploadFileDbModelAsruObterelDataDbFileUploadFileDbModel(
      final LongSparseArray<ArrayList<UploadFileDbModel>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // SQLite limits bound parameters per statement and Room caps them at 999, so more ids than
    // that are split into batches; 2,000 ids run as 999, 999 and 2.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<UploadFileDbModel>> _tmpInnerMap = new LongSparseArray<ArrayList<UploadFileDbModel>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      for (int _mapIndex = 0; _mapIndex < _map.size(); _mapIndex++) {
        // The batch maps share their list objects with _map, so files added during the recursive
        // calls land in the caller's lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipUploadFileDbModelAsruObterelDataDbFileUploadFileDbModel(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<UploadFileDbModel>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipUploadFileDbModelAsruObterelDataDbFileUploadFileDbModel(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`task_id`,`name`,`uploaded_id` FROM `UploadFileDbModel` WHERE `task_id` IN (");
    final int _inputSize = _map.size();
    // Adds one ? per task id, so three ids give IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize);
    for (int i = 0; i < _map.size(); i++) {
      _stmt.bindLong(i + 1, _map.keyAt(i));
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Column 1 is task_id in the SELECT list above; it picks the list the file is added to.
      final int _itemKeyIndex = 1;
      // Files within a task come in no set order, as this query has no ORDER BY.
      while (_cursor.moveToNext()) {
        final ArrayList<UploadFileDbModel> _tmpRelation = _map.get(_cursor.getLong(_itemKeyIndex));
        // Skips any row whose task id is not among the requested keys.
        if (_tmpRelation != null) {
          final Integer _tmpUploadedId = _cursor.isNull(3) ? null : _cursor.getInt(3);
          _tmpRelation.add(new UploadFileDbModel(_cursor.getInt(0), _cursor.getInt(1), _cursor.getString(2), _tmpUploadedId));
        }
      }
    } finally {
      _cursor.close();
      // The cursor is closed and the pooled statement released even if reading a row throws.
      _stmt.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // This DAO needs no converters supplied by the caller.
    return Collections.emptyList();
  }
}
