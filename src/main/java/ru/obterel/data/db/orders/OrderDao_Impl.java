/*
 * Holds the Room database, the shared delete statement and one instance of each type converter.
 * The insertion adapters and query callables in this package reach all of these through their dao
 * field. The relation loader takes a map from order id to an empty product list, queries
 * order_product for those ids and appends each row's product to the matching list. Callers
 * register the order ids first and read the filled lists after the call returns, so the map's list
 * objects are how the results come back.
 */
package ru.obterel.data.db.orders;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ru.obterel.data.db.OrderSubtypeConverter;
import ru.obterel.data.db.OrderTypeConverter;
import ru.obterel.data.db.PresentDataTypeConverter;
import ru.obterel.data.db.StringListTypeConverter;
import ru.obterel.data.db.UsersTypeConverter;
import ru.obterel.data.db.inventory.BarcodeTypeConverter;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OrderDao_Impl extends OrderDao {
  // Database used by every adapter and callable of this dao for statements, queries and
  // transactions.
  RoomDatabase __db;

  // Shared delete-all statement. Whoever acquires it must release it after executing.
  SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Each converter is created once here and reused by every adapter and query, so a column is
  // written and read through the same instance.
  OrderTypeConverter __orderTypeConverter;

  OrderSubtypeConverter __orderSubtypeConverter;

  StringListTypeConverter __stringListTypeConverter;

  UsersTypeConverter __usersTypeConverter;

  PresentDataTypeConverter __presentDataTypeConverter;

  BarcodeTypeConverter __barcodeTypeConverter;

  public OrderDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    __orderTypeConverter = new OrderTypeConverter();
    __orderSubtypeConverter = new OrderSubtypeConverter();
    __stringListTypeConverter = new StringListTypeConverter();
    __usersTypeConverter = new UsersTypeConverter();
    __presentDataTypeConverter = new PresentDataTypeConverter();
    __barcodeTypeConverter = new BarcodeTypeConverter();
  }

  // Loads the products of the given orders into their lists, at most 999 order ids per query.
  final void __fetchRelationshiporderProductAsruObterelDataDbOrderOrderProductDbModel(
      final LongSparseArray<ArrayList<OrderProductDbModel>> _map) {
    // No ids means nothing to query, and the callers' lists stay empty.
    if (_map.isEmpty()) {
      return;
    }
    // Above 999 ids, the keys are split into chunks of 999 and this method recurses on each chunk.
    // A chunk never exceeds 999 entries, so the recursion is only one level deep: for example,
    // 2500 ids give chunks of 999, 999 and 502. The size keeps the bound arguments within SQLite's
    // long-standing default limit of 999 host parameters.
    if (_map.size() > 999) {
      LongSparseArray<ArrayList<OrderProductDbModel>> _tmpInnerMap = new LongSparseArray<ArrayList<OrderProductDbModel>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The chunk holds the same list objects as the full map, so products added during the
        // recursive call land in the caller's lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshiporderProductAsruObterelDataDbOrderOrderProductDbModel(_tmpInnerMap);
          _tmpInnerMap = new androidx.collection.LongSparseArray<ArrayList<OrderProductDbModel>>(999);
          _tmpIndex = 0;
        }
      }
      // Sends the last partial chunk. With an exact multiple of 999 the count is zero and no extra
      // query runs.
      if (_tmpIndex > 0) {
        __fetchRelationshiporderProductAsruObterelDataDbOrderOrderProductDbModel(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`order_id`,`orderProductId`,`productId`,`nomenclatureId`,`title`,`imageUrl`,`storage`,`storageId`,`storageSort`,`count`,`countComplete`,`discountQuantity`,`isCompleted`,`isChanged`,`isDeleted`,`isGift`,`barcodes`,`completeByBarcode`,`additionalIngredients`,`uncountable`,`step`,`isZhivchiki`,`parentProductId`,`isCombo`,`markingCodeIsRequired`,`markingCodes` FROM `order_product` WHERE `order_id` IN (");
    final int _inputSize = _map.size();
    // Appends one ? per key, separated by commas: for example, three keys give ?,?,?.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // There is one argument per id and no others, so the statement is acquired with exactly as
    // many arguments as placeholders.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      // Arguments are 1-based, so the first key binds to index 1.
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "order_id");
      // Without an order_id column no row can be matched to a list, so the method returns and
      // leaves the lists unfilled.
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed positions follow the SELECT list above. Reordering that list requires updating
      // them.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfOrderId = 1;
      final int _cursorIndexOfOrderProductId = 2;
      final int _cursorIndexOfProductId = 3;
      final int _cursorIndexOfNomenclatureId = 4;
      final int _cursorIndexOfTitle = 5;
      final int _cursorIndexOfImageUrl = 6;
      final int _cursorIndexOfStorage = 7;
      final int _cursorIndexOfStorageId = 8;
      final int _cursorIndexOfStorageSort = 9;
      final int _cursorIndexOfCount = 10;
      final int _cursorIndexOfCountComplete = 11;
      final int _cursorIndexOfDiscountQuantity = 12;
      final int _cursorIndexOfIsCompleted = 13;
      final int _cursorIndexOfIsChanged = 14;
      final int _cursorIndexOfIsDeleted = 15;
      final int _cursorIndexOfIsGift = 16;
      final int _cursorIndexOfBarcodes = 17;
      final int _cursorIndexOfCompleteByBarcode = 18;
      final int _cursorIndexOfAdditionalIngredients = 19;
      final int _cursorIndexOfUncountable = 20;
      final int _cursorIndexOfStep = 21;
      final int _cursorIndexOfIsZhivchiki = 22;
      final int _cursorIndexOfParentProductId = 23;
      final int _cursorIndexOfIsCombo = 24;
      final int _cursorIndexOfMarkingCodeIsRequired = 25;
      final int _cursorIndexOfMarkingCodes = 26;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // A row whose order_id is not a key in the map is skipped.
        final ArrayList<OrderProductDbModel> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final OrderProductDbModel _item_1;
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final int _tmpOrderId;
          _tmpOrderId = _cursor.getInt(_cursorIndexOfOrderId);
          final int _tmpOrderProductId;
          _tmpOrderProductId = _cursor.getInt(_cursorIndexOfOrderProductId);
          final int _tmpProductId;
          _tmpProductId = _cursor.getInt(_cursorIndexOfProductId);
          final int _tmpNomenclatureId;
          _tmpNomenclatureId = _cursor.getInt(_cursorIndexOfNomenclatureId);
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final String _tmpImageUrl;
          if (_cursor.isNull(_cursorIndexOfImageUrl)) {
            _tmpImageUrl = null;
          } else {
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
          }
          final String _tmpStorage;
          if (_cursor.isNull(_cursorIndexOfStorage)) {
            _tmpStorage = null;
          } else {
            _tmpStorage = _cursor.getString(_cursorIndexOfStorage);
          }
          final int _tmpStorageId;
          _tmpStorageId = _cursor.getInt(_cursorIndexOfStorageId);
          final int _tmpStorageSort;
          _tmpStorageSort = _cursor.getInt(_cursorIndexOfStorageSort);
          final float _tmpCount;
          _tmpCount = _cursor.getFloat(_cursorIndexOfCount);
          final float _tmpCountComplete;
          _tmpCountComplete = _cursor.getFloat(_cursorIndexOfCountComplete);
          final float _tmpDiscountQuantity;
          _tmpDiscountQuantity = _cursor.getFloat(_cursorIndexOfDiscountQuantity);
          final boolean _tmpIsCompleted;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsCompleted);
          _tmpIsCompleted = _tmp != 0;
          final boolean _tmpIsChanged;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsChanged);
          _tmpIsChanged = _tmp_1 != 0;
          final boolean _tmpIsDeleted;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsDeleted);
          _tmpIsDeleted = _tmp_2 != 0;
          final boolean _tmpIsGift;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsGift);
          _tmpIsGift = _tmp_3 != 0;
          final List _tmpBarcodes;
          final String _tmp_4;
          if (_cursor.isNull(_cursorIndexOfBarcodes)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getString(_cursorIndexOfBarcodes);
          }
          // Barcodes use the barcode converter, mirroring the product insert adapter.
          _tmpBarcodes = __barcodeTypeConverter.stringToList(_tmp_4);
          final boolean _tmpCompleteByBarcode;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfCompleteByBarcode);
          _tmpCompleteByBarcode = _tmp_5 != 0;
          final List<String> _tmpAdditionalIngredients;
          final String _tmp_6;
          if (_cursor.isNull(_cursorIndexOfAdditionalIngredients)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getString(_cursorIndexOfAdditionalIngredients);
          }
          _tmpAdditionalIngredients = __stringListTypeConverter.stringToList(_tmp_6);
          final boolean _tmpUncountable;
          final int _tmp_7;
          _tmp_7 = _cursor.getInt(_cursorIndexOfUncountable);
          _tmpUncountable = _tmp_7 != 0;
          final float _tmpStep;
          _tmpStep = _cursor.getFloat(_cursorIndexOfStep);
          final boolean _tmpIsZhivchiki;
          final int _tmp_8;
          _tmp_8 = _cursor.getInt(_cursorIndexOfIsZhivchiki);
          _tmpIsZhivchiki = _tmp_8 != 0;
          final Integer _tmpParentProductId;
          if (_cursor.isNull(_cursorIndexOfParentProductId)) {
            _tmpParentProductId = null;
          } else {
            // A NULL parent id stays null; any other value is boxed.
            _tmpParentProductId = _cursor.getInt(_cursorIndexOfParentProductId);
          }
          final boolean _tmpIsCombo;
          final int _tmp_9;
          _tmp_9 = _cursor.getInt(_cursorIndexOfIsCombo);
          _tmpIsCombo = _tmp_9 != 0;
          final boolean _tmpMarkingCodeIsRequired;
          final int _tmp_10;
          _tmp_10 = _cursor.getInt(_cursorIndexOfMarkingCodeIsRequired);
          _tmpMarkingCodeIsRequired = _tmp_10 != 0;
          final List<String> _tmpMarkingCodes;
          final String _tmp_11;
          if (_cursor.isNull(_cursorIndexOfMarkingCodes)) {
            _tmp_11 = null;
          } else {
            _tmp_11 = _cursor.getString(_cursorIndexOfMarkingCodes);
          }
          _tmpMarkingCodes = __stringListTypeConverter.stringToList(_tmp_11);
          _item_1 = new OrderProductDbModel(_tmpId,_tmpOrderId,_tmpOrderProductId,_tmpProductId,_tmpNomenclatureId,_tmpTitle,_tmpImageUrl,_tmpStorage,_tmpStorageId,_tmpStorageSort,_tmpCount,_tmpCountComplete,_tmpDiscountQuantity,_tmpIsCompleted,_tmpIsChanged,_tmpIsDeleted,_tmpIsGift,_tmpBarcodes,_tmpCompleteByBarcode,_tmpAdditionalIngredients,_tmpUncountable,_tmpStep,_tmpIsZhivchiki,_tmpParentProductId,_tmpIsCombo,_tmpMarkingCodeIsRequired,_tmpMarkingCodes);
          // Products are appended in cursor order. The query has no ORDER BY, so the order within
          // a list is whatever the database returns.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  public static List getRequiredConverters() {
    // Returns an empty list, so no converter has to be supplied from outside; every converter this
    // dao uses is built in its constructor.
    return Collections.emptyList();
  }
}
