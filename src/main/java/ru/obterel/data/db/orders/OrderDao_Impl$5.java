/*
 * Loads every order returned by a prepared query together with its products, inside one database
 * transaction. The first pass over the cursor registers each order id with an empty product list.
 * The dao's batched fetch then fills those lists from order_product. The second pass rebuilds each
 * order from the same cursor and pairs it with its list. Columns are read by fixed position, so
 * the query must return the orders columns in the same order as the orders insert adapter lists
 * them.
 */
package ru.obterel.data.db.orders;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import ru.obterel.domain.model.order.Order;
import ru.obterel.domain.model.order.OrderSubtype;
import ru.obterel.domain.model.order.OrderType;

class OrderDao_Impl$5 implements Callable<List<OrderWithProducts>> {
  /**
   * Query run by call. It is released only in finalize, not at the end of call, so call can run
   * more than once with the same bound query.
   */
  RoomSQLiteQuery _statement;

  /**
   * Owning dao, giving access to the database, the converters and the product fetch.
   */
  OrderDao_Impl dao;

  @Override
  public List<OrderWithProducts> call() {
    // The order query and the product queries both run in one transaction, so they read the same
    // database state.
    dao.__db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(dao.__db, _statement, true, null);

      try {
        final LongSparseArray<ArrayList<OrderProductDbModel>> _collectionOrderProducts = new LongSparseArray<ArrayList<OrderProductDbModel>>();

        while (true) {
          if (_cursor.moveToNext()) {
            // Column 0 is the order id. It is read as a long because the sparse array is keyed by
            // long.
            final long _tmpKey = _cursor.getLong(0);
            ArrayList<OrderProductDbModel> _tmpOrderProductsCollection = _collectionOrderProducts.get(_tmpKey);
            // A duplicate id keeps its first list, so two rows for the same order share one list
            // object.
            if (_tmpOrderProductsCollection == null) {
              _tmpOrderProductsCollection = new ArrayList<OrderProductDbModel>();
              _collectionOrderProducts.put(_tmpKey, _tmpOrderProductsCollection);
            }

          } else {
            break;
          }

        }
        // Position -1 is before the first row, so the next moveToNext in the second pass lands on
        // row 0 again.
        _cursor.moveToPosition(-1);

        // Fills the lists in place. The map still holds the same list objects that the second pass
        // looks up.
        dao.__fetchRelationshiporderProductAsruObterelDataDbOrderOrderProductDbModel(_collectionOrderProducts);
        // Capacity is the row count. An empty cursor yields an empty list, not null.
        final List<OrderWithProducts> _result = new ArrayList<OrderWithProducts>(_cursor.getCount());
        while (true) {
          if (_cursor.moveToNext()) {
            final OrderWithProducts _item;
            final OrderDbModel _tmpOrder;
            final int _tmpId;
            _tmpId = _cursor.getInt(0);
            final String _tmpCode;
            if (_cursor.isNull(1)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(1);
            }
            final String _tmpComment;
            if (_cursor.isNull(2)) {
              _tmpComment = null;
            } else {
              _tmpComment = _cursor.getString(2);
            }
            final boolean _tmpWhatsAppComment;
            final int _tmp;
            _tmp = _cursor.getInt(3);
            // Any nonzero stored value is true: for example, 2 reads as true and 0 reads as false.
            _tmpWhatsAppComment = _tmp != 0;
            final float _tmpSum;
            _tmpSum = _cursor.getFloat(4);
            final boolean _tmpHasChanges;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(5);
            _tmpHasChanges = _tmp_1 != 0;
            final boolean _tmpCanComplete;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(6);
            _tmpCanComplete = _tmp_2 != 0;
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(7);
            final boolean _tmpHotComment;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(8);
            _tmpHotComment = _tmp_3 != 0;
            final boolean _tmpIsHot;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(9);
            _tmpIsHot = _tmp_4 != 0;
            final boolean _tmpIsDelayed;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(10);
            _tmpIsDelayed = _tmp_5 != 0;
            final boolean _tmpIsPreliminary;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(11);
            _tmpIsPreliminary = _tmp_6 != 0;
            final boolean _tmpIsSelf;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(12);
            _tmpIsSelf = _tmp_7 != 0;
            final boolean _tmpIsSelfOrder;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(13);
            _tmpIsSelfOrder = _tmp_8 != 0;
            final boolean _tmpOnline;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(14);
            _tmpOnline = _tmp_9 != 0;
            final List<String> _tmpPhones;
            final String _tmp_10;
            if (_cursor.isNull(15)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(15);
            }
            // When the column is NULL the converter receives null, so the converter decides what
            // phones becomes in that case.
            _tmpPhones = dao.__stringListTypeConverter.stringToList(_tmp_10);
            final String _tmpStatusString;
            if (_cursor.isNull(16)) {
              _tmpStatusString = null;
            } else {
              _tmpStatusString = _cursor.getString(16);
            }
            final String _tmpPromo;
            if (_cursor.isNull(17)) {
              _tmpPromo = null;
            } else {
              _tmpPromo = _cursor.getString(17);
            }
            final long _tmpTimePrepare;
            _tmpTimePrepare = _cursor.getLong(18);
            final long _tmpTimePlan;
            _tmpTimePlan = _cursor.getLong(19);
            final List _tmpUsers;
            final String _tmp_11;
            if (_cursor.isNull(20)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(20);
            }
            _tmpUsers = dao.__usersTypeConverter.stringToList(_tmp_11);
            final Order.PresentData _tmpPresentData;
            final String _tmp_12;
            if (_cursor.isNull(21)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(21);
            }
            _tmpPresentData = dao.__presentDataTypeConverter.stringToPresentData(_tmp_12);
            final List<String> _tmpInstructions;
            final String _tmp_13;
            if (_cursor.isNull(22)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(22);
            }
            _tmpInstructions = dao.__stringListTypeConverter.stringToList(_tmp_13);
            final OrderType _tmpDeliverType;
            final String _tmp_14;
            if (_cursor.isNull(23)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getString(23);
            }
            _tmpDeliverType = dao.__orderTypeConverter.stringToType(_tmp_14);
            final OrderSubtype _tmpSubtype;
            final String _tmp_15;
            if (_cursor.isNull(24)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getString(24);
            }
            _tmpSubtype = dao.__orderSubtypeConverter.stringToSubtype(_tmp_15);
            final boolean _tmpHasBar;
            final int _tmp_16;
            _tmp_16 = _cursor.getInt(25);
            _tmpHasBar = _tmp_16 != 0;
            final Float _tmpFeeSum;
            final Float _tmp_17;
            // Checking isNull first keeps a NULL feeSum as null instead of reading it as a number.
            if (_cursor.isNull(26)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getFloat(26);
            }
            _tmpFeeSum = _tmp_17;
            // Arguments follow the orders column order, from id through hasBar and feeSum, and
            // must match the OrderDbModel constructor.
            _tmpOrder = new OrderDbModel(_tmpId,_tmpCode,_tmpComment,_tmpWhatsAppComment,_tmpSum,_tmpHasChanges,_tmpCanComplete,_tmpStatus,_tmpHotComment,_tmpIsHot,_tmpIsDelayed,_tmpIsPreliminary,_tmpIsSelf,_tmpIsSelfOrder,_tmpOnline,_tmpPhones,_tmpStatusString,_tmpPromo,_tmpTimePrepare,_tmpTimePlan,_tmpUsers,_tmpPresentData,_tmpInstructions,_tmpDeliverType,_tmpSubtype,_tmpHasBar,_tmpFeeSum);

            ArrayList<OrderProductDbModel> _tmpProductsCollection;
            final long _tmpKey_1;
            _tmpKey_1 = _cursor.getLong(0);

            _tmpProductsCollection = _collectionOrderProducts.get(_tmpKey_1);

            // Falls back to an empty list if the order id has no entry in the map.
            if (_tmpProductsCollection == null) {
              _tmpProductsCollection = new ArrayList<OrderProductDbModel>();
            }

            _item = new OrderWithProducts(_tmpOrder,_tmpProductsCollection);
            _result.add(_item);
          } else {
            break;
          }

        }
        // Marked successful only after every row is built. An exception skips this line, and
        // endTransaction then ends the transaction without committing.
        dao.__db.setTransactionSuccessful();
        return _result;
      } finally {
        // This inner finally runs first, so the cursor is closed before the transaction ends.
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
