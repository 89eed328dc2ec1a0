/*
 * Binds one order-product model to a 27-placeholder upsert into order_product through the Room
 * insertion-adapter base class. Flags become 1 or 0, and nullable strings and the nullable parent
 * product id become NULL when null. Barcode lists and string lists are turned into strings with
 * the owning dao's converters.
 */
package ru.obterel.data.db.orders;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

class OrderDao_Impl$2 extends EntityInsertionAdapter<OrderProductDbModel> {
  /**
   * Owning dao. It supplies the database to the base class and the barcode and string-list
   * converters used in bind.
   */
  OrderDao_Impl dao;

  protected OrderDao_Impl$2(OrderDao_Impl dao) {
    super(dao.__db);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    // The first placeholder is wrapped in nullif(?, 0), so an id of 0 is written as NULL and any
    // other id is written unchanged. Each later placeholder maps to the column at the same
    // position: for example, order_id is 2 and markingCodes is 27.
    return "INSERT OR REPLACE INTO `order_product` (`id`,`order_id`,`orderProductId`,`productId`,`nomenclatureId`,`title`,`imageUrl`,`storage`,`storageId`,`storageSort`,`count`,`countComplete`,`discountQuantity`,`isCompleted`,`isChanged`,`isDeleted`,`isGift`,`barcodes`,`completeByBarcode`,`additionalIngredients`,`uncountable`,`step`,`isZhivchiki`,`parentProductId`,`isCombo`,`markingCodeIsRequired`,`markingCodes`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, OrderProductDbModel value) {
    // This id feeds the nullif placeholder, so binding 0 here stores NULL in the id column.
    stmt.bindLong(1, value.getId());
    stmt.bindLong(2, value.getOrderId());
    stmt.bindLong(3, value.getOrderProductId());
    stmt.bindLong(4, value.getProductId());
    stmt.bindLong(5, value.getNomenclatureId());
    if (value.getTitle() == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, value.getTitle());
    }
    if (value.getImageUrl() == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindString(7, value.getImageUrl());
    }
    if (value.getStorage() == null) {
      stmt.bindNull(8);
    } else {
      stmt.bindString(8, value.getStorage());
    }
    stmt.bindLong(9, value.getStorageId());
    stmt.bindLong(10, value.getStorageSort());
    stmt.bindDouble(11, value.getCount());
    stmt.bindDouble(12, value.getCountComplete());
    stmt.bindDouble(13, value.getDiscountQuantity());
    final int _tmp;
    _tmp = value.isCompleted() ? 1 : 0;
    stmt.bindLong(14, _tmp);
    final int _tmp_1;
    _tmp_1 = value.isChanged() ? 1 : 0;
    stmt.bindLong(15, _tmp_1);
    final int _tmp_2;
    _tmp_2 = value.isDeleted() ? 1 : 0;
    stmt.bindLong(16, _tmp_2);
    final int _tmp_3;
    _tmp_3 = value.isGift() ? 1 : 0;
    stmt.bindLong(17, _tmp_3);
    final String _tmp_4;
    // Barcodes use the barcode converter while the other lists use the string-list converter. The
    // product reader in the dao uses the same pairing.
    _tmp_4 = dao.__barcodeTypeConverter.listToString(value.getBarcodes());
    if (_tmp_4 == null) {
      stmt.bindNull(18);
    } else {
      stmt.bindString(18, _tmp_4);
    }
    final int _tmp_5;
    _tmp_5 = value.getCompleteByBarcode() ? 1 : 0;
    stmt.bindLong(19, _tmp_5);
    final String _tmp_6;
    _tmp_6 = dao.__stringListTypeConverter.listToString(value.getAdditionalIngredients());
    if (_tmp_6 == null) {
      stmt.bindNull(20);
    } else {
      stmt.bindString(20, _tmp_6);
    }
    final int _tmp_7;
    _tmp_7 = value.getUncountable() ? 1 : 0;
    stmt.bindLong(21, _tmp_7);
    stmt.bindDouble(22, value.getStep());
    final int _tmp_8;
    _tmp_8 = value.isZhivchiki() ? 1 : 0;
    stmt.bindLong(23, _tmp_8);
    // parentProductId is a boxed Integer. Null is bound as NULL; any value is bound as a long.
    if (value.getParentProductId() == null) {
      stmt.bindNull(24);
    } else {
      stmt.bindLong(24, value.getParentProductId());
    }
    final int _tmp_9;
    _tmp_9 = value.isCombo() ? 1 : 0;
    stmt.bindLong(25, _tmp_9);
    final int _tmp_10;
    _tmp_10 = value.getMarkingCodeIsRequired() ? 1 : 0;
    stmt.bindLong(26, _tmp_10);
    final String _tmp_11;
    _tmp_11 = dao.__stringListTypeConverter.listToString(value.getMarkingCodes());
    if (_tmp_11 == null) {
      stmt.bindNull(27);
    } else {
      stmt.bindString(27, _tmp_11);
    }
  }
}
