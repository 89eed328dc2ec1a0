/*
 * Loads a single order with its products inside one transaction, and throws when the query returns
 * no row. Column positions are looked up by name, so the query may return the orders columns in
 * any order, but every named column must be present. The first pass still registers the id of each
 * returned row, and the dao's batched fetch fills a product list for each. Only the first row is
 * turned into an order and paired with its list. An empty result raises EmptyResultSetException
 * before the transaction is marked successful.
 */
package ru.obterel.data.db.orders;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.EmptyResultSetException;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import ru.obterel.domain.model.order.Order;
import ru.obterel.domain.model.order.OrderSubtype;
import ru.obterel.domain.model.order.OrderType;

class OrderDao_Impl$6 implements Callable<OrderWithProducts> {
  /**
   * Query run by call. It is kept until finalize, so call may run again with the same bound
   * arguments.
   */
  RoomSQLiteQuery _statement;

  /**
   * Owning dao, giving access to the database, the converters and the product fetch.
   */
  OrderDao_Impl dao;

  @Override
  public OrderWithProducts call() {
    // The order row and the product rows are read in one transaction, so both see the same
    // database state.
    dao.__db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(dao.__db, _statement, true, null);

      try {
        // getColumnIndexOrThrow throws if a column is absent, so a query that leaves out any of
        // these columns fails here before any row is read. The IsSelfOrder lookup uses a capital
        // I, matching the column name in the insert adapter.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
        final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
        final int _cursorIndexOfWhatsAppComment = CursorUtil.getColumnIndexOrThrow(_cursor, "whatsAppComment");
        final int _cursorIndexOfSum = CursorUtil.getColumnIndexOrThrow(_cursor, "sum");
        final int _cursorIndexOfHasChanges = CursorUtil.getColumnIndexOrThrow(_cursor, "hasChanges");
        final int _cursorIndexOfCanComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "canComplete");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
        final int _cursorIndexOfHotComment = CursorUtil.getColumnIndexOrThrow(_cursor, "hotComment");
        final int _cursorIndexOfIsHot = CursorUtil.getColumnIndexOrThrow(_cursor, "isHot");
        final int _cursorIndexOfIsDelayed = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelayed");
        final int _cursorIndexOfIsPreliminary = CursorUtil.getColumnIndexOrThrow(_cursor, "isPreliminary");
        final int _cursorIndexOfIsSelf = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelf");
        final int _cursorIndexOfIsSelfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "IsSelfOrder");
        final int _cursorIndexOfOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "online");
        final int _cursorIndexOfPhones = CursorUtil.getColumnIndexOrThrow(_cursor, "phones");
        final int _cursorIndexOfStatusString = CursorUtil.getColumnIndexOrThrow(_cursor, "statusString");
        final int _cursorIndexOfPromo = CursorUtil.getColumnIndexOrThrow(_cursor, "promo");
        final int _cursorIndexOfTimePrepare = CursorUtil.getColumnIndexOrThrow(_cursor, "timePrepare");
        final int _cursorIndexOfTimePlan = CursorUtil.getColumnIndexOrThrow(_cursor, "timePlan");
        final int _cursorIndexOfUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "users");
        final int _cursorIndexOfPresentData = CursorUtil.getColumnIndexOrThrow(_cursor, "presentData");
        final int _cursorIndexOfInstructions = CursorUtil.getColumnIndexOrThrow(_cursor, "instructions");
        final int _cursorIndexOfDeliverType = CursorUtil.getColumnIndexOrThrow(_cursor, "deliverType");
        final int _cursorIndexOfSubtype = CursorUtil.getColumnIndexOrThrow(_cursor, "subtype");
        final int _cursorIndexOfHasBar = CursorUtil.getColumnIndexOrThrow(_cursor, "hasBar");
        final int _cursorIndexOfFeeSum = CursorUtil.getColumnIndexOrThrow(_cursor, "feeSum");
        // Keyed by order id. Each value is the list that will receive that order's products.
        final LongSparseArray<ArrayList<OrderProductDbModel>> _collectionOrderProducts = new LongSparseArray<ArrayList<OrderProductDbModel>>();

        while (true) {
          // Every row's id is registered, not only the first, so a query returning several rows
          // triggers product loading for all of them even though one order is returned.
          if (_cursor.moveToNext()) {
            final long _tmpKey;
            _tmpKey = _cursor.getLong(_cursorIndexOfId);
            ArrayList<OrderProductDbModel> _tmpOrderProductsCollection = _collectionOrderProducts.get(_tmpKey);
            if (_tmpOrderProductsCollection == null) {
              _tmpOrderProductsCollection = new ArrayList<OrderProductDbModel>();
              _collectionOrderProducts.put(_tmpKey, _tmpOrderProductsCollection);
            }

          } else {
            break;
          }

        }
        _cursor.moveToPosition(-1);

        // Appends products to the lists in the map in place. If the cursor was empty the map is
        // empty and this returns at once.
        dao.__fetchRelationshiporderProductAsruObterelDataDbOrderOrderProductDbModel(_collectionOrderProducts);
        final OrderWithProducts _result;
        // moveToFirst returns false on an empty cursor, which leaves the result null and leads to
        // the exception below.
        if (_cursor.moveToFirst()) {
          final OrderDbModel _tmpOrder;
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final String _tmpCode;
          if (_cursor.isNull(_cursorIndexOfCode)) {
            _tmpCode = null;
          } else {
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
          }
          final String _tmpComment;
          if (_cursor.isNull(_cursorIndexOfComment)) {
            _tmpComment = null;
          } else {
            _tmpComment = _cursor.getString(_cursorIndexOfComment);
          }
          final boolean _tmpWhatsAppComment;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfWhatsAppComment);
          // Any nonzero value is true: for example, 1 or 5 read as true and 0 reads as false.
          _tmpWhatsAppComment = _tmp != 0;
          final float _tmpSum;
          _tmpSum = _cursor.getFloat(_cursorIndexOfSum);
          final boolean _tmpHasChanges;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfHasChanges);
          _tmpHasChanges = _tmp_1 != 0;
          final boolean _tmpCanComplete;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfCanComplete);
          _tmpCanComplete = _tmp_2 != 0;
          final int _tmpStatus;
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
          final boolean _tmpHotComment;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfHotComment);
          _tmpHotComment = _tmp_3 != 0;
          final boolean _tmpIsHot;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsHot);
          _tmpIsHot = _tmp_4 != 0;
          final boolean _tmpIsDelayed;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfIsDelayed);
          _tmpIsDelayed = _tmp_5 != 0;
          final boolean _tmpIsPreliminary;
          final int _tmp_6;
          _tmp_6 = _cursor.getInt(_cursorIndexOfIsPreliminary);
          _tmpIsPreliminary = _tmp_6 != 0;
          final boolean _tmpIsSelf;
          final int _tmp_7;
          _tmp_7 = _cursor.getInt(_cursorIndexOfIsSelf);
          _tmpIsSelf = _tmp_7 != 0;
          final boolean _tmpIsSelfOrder;
          final int _tmp_8;
          _tmp_8 = _cursor.getInt(_cursorIndexOfIsSelfOrder);
          _tmpIsSelfOrder = _tmp_8 != 0;
          final boolean _tmpOnline;
          final int _tmp_9;
          _tmp_9 = _cursor.getInt(_cursorIndexOfOnline);
          _tmpOnline = _tmp_9 != 0;
          final List<String> _tmpPhones;
          final String _tmp_10;
          if (_cursor.isNull(_cursorIndexOfPhones)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _cursor.getString(_cursorIndexOfPhones);
          }
          // A NULL column is passed to the converter as null, and the converter decides what list
          // that becomes.
          _tmpPhones = dao.__stringListTypeConverter.stringToList(_tmp_10);
          final String _tmpStatusString;
          if (_cursor.isNull(_cursorIndexOfStatusString)) {
            _tmpStatusString = null;
          } else {
            _tmpStatusString = _cursor.getString(_cursorIndexOfStatusString);
          }
          final String _tmpPromo;
          if (_cursor.isNull(_cursorIndexOfPromo)) {
            _tmpPromo = null;
          } else {
            _tmpPromo = _cursor.getString(_cursorIndexOfPromo);
          }
          final long _tmpTimePrepare;
          _tmpTimePrepare = _cursor.getLong(_cursorIndexOfTimePrepare);
          final long _tmpTimePlan;
          _tmpTimePlan = _cursor.getLong(_cursorIndexOfTimePlan);
          final List _tmpUsers;
          final String _tmp_11;
          if (_cursor.isNull(_cursorIndexOfUsers)) {
            _tmp_11 = null;
          } else {
            _tmp_11 = _cursor.getString(_cursorIndexOfUsers);
          }
          // Users are rebuilt with the same converter the insert adapter uses to write them.
          _tmpUsers = dao.__usersTypeConverter.stringToList(_tmp_11);
          final Order.PresentData _tmpPresentData;
          final String _tmp_12;
          if (_cursor.isNull(_cursorIndexOfPresentData)) {
            _tmp_12 = null;
          } else {
            _tmp_12 = _cursor.getString(_cursorIndexOfPresentData);
          }
          _tmpPresentData = dao.__presentDataTypeConverter.stringToPresentData(_tmp_12);
          final List<String> _tmpInstructions;
          final String _tmp_13;
          if (_cursor.isNull(_cursorIndexOfInstructions)) {
            _tmp_13 = null;
          } else {
            _tmp_13 = _cursor.getString(_cursorIndexOfInstructions);
          }
          _tmpInstructions = dao.__stringListTypeConverter.stringToList(_tmp_13);
          final OrderType _tmpDeliverType;
          final String _tmp_14;
          if (_cursor.isNull(_cursorIndexOfDeliverType)) {
            _tmp_14 = null;
          } else {
            _tmp_14 = _cursor.getString(_cursorIndexOfDeliverType);
          }
          _tmpDeliverType = dao.__orderTypeConverter.stringToType(_tmp_14);
          final OrderSubtype _tmpSubtype;
          final String _tmp_15;
          if (_cursor.isNull(_cursorIndexOfSubtype)) {
            _tmp_15 = null;
          } else {
            _tmp_15 = _cursor.getString(_cursorIndexOfSubtype);
          }
          _tmpSubtype = dao.__orderSubtypeConverter.stringToSubtype(_tmp_15);
          final boolean _tmpHasBar;
          final int _tmp_16;
          _tmp_16 = _cursor.getInt(_cursorIndexOfHasBar);
          _tmpHasBar = _tmp_16 != 0;
          final Float _tmpFeeSum;
          final Float _tmp_17;
          // The isNull check keeps a NULL fee as null instead of reading it as a number.
          if (_cursor.isNull(_cursorIndexOfFeeSum)) {
            _tmp_17 = null;
          } else {
            _tmp_17 = _cursor.getFloat(_cursorIndexOfFeeSum);
          }
          _tmpFeeSum = _tmp_17;
          // Arguments follow the orders column order, from id through hasBar and feeSum, and must
          // match the OrderDbModel constructor.
          _tmpOrder = new OrderDbModel(_tmpId,_tmpCode,_tmpComment,_tmpWhatsAppComment,_tmpSum,_tmpHasChanges,_tmpCanComplete,_tmpStatus,_tmpHotComment,_tmpIsHot,_tmpIsDelayed,_tmpIsPreliminary,_tmpIsSelf,_tmpIsSelfOrder,_tmpOnline,_tmpPhones,_tmpStatusString,_tmpPromo,_tmpTimePrepare,_tmpTimePlan,_tmpUsers,_tmpPresentData,_tmpInstructions,_tmpDeliverType,_tmpSubtype,_tmpHasBar,_tmpFeeSum);

          ArrayList<OrderProductDbModel> _tmpProductsCollection;
          final long _tmpKey_1;
          // The id is read again as a long to match the sparse-array key registered in the first
          // pass.
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);

          _tmpProductsCollection = _collectionOrderProducts.get(_tmpKey_1);

          // Falls back to an empty list if the id has no list in the map.
          if (_tmpProductsCollection == null) {
            _tmpProductsCollection = new ArrayList<OrderProductDbModel>();
          }

          _result = new OrderWithProducts(_tmpOrder,_tmpProductsCollection);
        } else {
          _result = null;
        }
        if (_result == null) {
          // The message carries the query's SQL text. The throw is inside the try, so the cursor
          // is still closed and the transaction ends without being marked successful.
          throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
        }
        // Reached only with a non-null result.
        dao.__db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
      }
    } finally {
      dao.__db.endTransaction();
    }
  }
  @Override
  protected void finalize() {
    // Returns the query to Room's shared pool when this object is collected.
    _statement.release();
  }
}
