/*
 * Binds one order model to a 27-placeholder upsert into the orders table. The Room
 * insertion-adapter base class prepares the statement from createQuery and then calls bind once
 * per entity. Booleans become 1 or 0, and nullable strings become SQL NULL when null. Phones,
 * users, present data, instructions, deliver type and subtype are turned into strings by the
 * converters held on the owning dao, and a null converter result is bound as NULL.
 */
package ru.obterel.data.db.orders;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

class OrderDao_Impl$1 extends EntityInsertionAdapter<OrderDbModel> {
  /**
   * Owning dao. Its database is handed to the base class, and its converter instances serialize
   * the non-primitive columns in bind.
   */
  OrderDao_Impl dao;

  protected OrderDao_Impl$1(OrderDao_Impl dao) {
    super(dao.__db);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    // INSERT OR REPLACE deletes a row that clashes on a unique or primary key and inserts the new
    // one, so saving an order whose id already exists overwrites it. Placeholder n takes the nth
    // listed column, so every index in bind must follow this order: for example, code is 2, sum is
    // 5 and feeSum is 27.
    return "INSERT OR REPLACE INTO `orders` (`id`,`code`,`comment`,`whatsAppComment`,`sum`,`hasChanges`,`canComplete`,`status`,`hotComment`,`isHot`,`isDelayed`,`isPreliminary`,`isSelf`,`IsSelfOrder`,`online`,`phones`,`statusString`,`promo`,`timePrepare`,`timePlan`,`users`,`presentData`,`instructions`,`deliverType`,`subtype`,`hasBar`,`feeSum`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, OrderDbModel value) {
    stmt.bindLong(1, value.getId());
    if (value.getCode() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getCode());
    }
    if (value.getComment() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getComment());
    }
    final int _tmp;
    // SQLite has no boolean type, so each flag is stored as 1 for true and 0 for false. The
    // readers in this package treat any nonzero value as true.
    _tmp = value.getWhatsAppComment() ? 1 : 0;
    stmt.bindLong(4, _tmp);
    // The float sum is widened to double for binding.
    stmt.bindDouble(5, value.getSum());
    final int _tmp_1;
    _tmp_1 = value.getHasChanges() ? 1 : 0;
    stmt.bindLong(6, _tmp_1);
    final int _tmp_2;
    _tmp_2 = value.getCanComplete() ? 1 : 0;
    stmt.bindLong(7, _tmp_2);
    stmt.bindLong(8, value.getStatus());
    final int _tmp_3;
    _tmp_3 = value.getHotComment() ? 1 : 0;
    stmt.bindLong(9, _tmp_3);
    final int _tmp_4;
    _tmp_4 = value.isHot() ? 1 : 0;
    stmt.bindLong(10, _tmp_4);
    final int _tmp_5;
    _tmp_5 = value.isDelayed() ? 1 : 0;
    stmt.bindLong(11, _tmp_5);
    final int _tmp_6;
    _tmp_6 = value.isPreliminary() ? 1 : 0;
    stmt.bindLong(12, _tmp_6);
    final int _tmp_7;
    _tmp_7 = value.isSelf() ? 1 : 0;
    stmt.bindLong(13, _tmp_7);
    final int _tmp_8;
    _tmp_8 = value.getIsSelfOrder() ? 1 : 0;
    stmt.bindLong(14, _tmp_8);
    final int _tmp_9;
    _tmp_9 = value.getOnline() ? 1 : 0;
    stmt.bindLong(15, _tmp_9);
    final String _tmp_10;
    // Phones and instructions share the string-list converter. A null result from it is bound as
    // NULL rather than passed to bindString.
    _tmp_10 = dao.__stringListTypeConverter.listToString(value.getPhones());
    if (_tmp_10 == null) {
      stmt.bindNull(16);
    } else {
      stmt.bindString(16, _tmp_10);
    }
    if (value.getStatusString() == null) {
      stmt.bindNull(17);
    } else {
      stmt.bindString(17, value.getStatusString());
    }
    if (value.getPromo() == null) {
      stmt.bindNull(18);
    } else {
      stmt.bindString(18, value.getPromo());
    }
    stmt.bindLong(19, value.getTimePrepare());
    stmt.bindLong(20, value.getTimePlan());
    final String _tmp_11;
    // Users go through their own converter, so the reader must use the same converter to rebuild
    // the list.
    _tmp_11 = dao.__usersTypeConverter.listToString(value.getUsers());
    if (_tmp_11 == null) {
      stmt.bindNull(21);
    } else {
      stmt.bindString(21, _tmp_11);
    }
    final String _tmp_12;
    _tmp_12 = dao.__presentDataTypeConverter.presentDataToString(value.getPresentData());
    if (_tmp_12 == null) {
      stmt.bindNull(22);
    } else {
      stmt.bindString(22, _tmp_12);
    }
    final String _tmp_13;
    _tmp_13 = dao.__stringListTypeConverter.listToString(value.getInstructions());
    if (_tmp_13 == null) {
      stmt.bindNull(23);
    } else {
      stmt.bindString(23, _tmp_13);
    }
    final String _tmp_14;
    _tmp_14 = dao.__orderTypeConverter.typeToString(value.getDeliverType());
    if (_tmp_14 == null) {
      stmt.bindNull(24);
    } else {
      stmt.bindString(24, _tmp_14);
    }
    final String _tmp_15;
    _tmp_15 = dao.__orderSubtypeConverter.subtypeToString(value.getSubtype());
    if (_tmp_15 == null) {
      stmt.bindNull(25);
    } else {
      stmt.bindString(25, _tmp_15);
    }
    final int _tmp_16;
    _tmp_16 = value.getHasBar() ? 1 : 0;
    stmt.bindLong(26, _tmp_16);
    // feeSum is a boxed nullable value. Null becomes SQL NULL; any other value is widened to
    // double.
    if (value.getFeeSum() == null) {
      stmt.bindNull(27);
    } else {
      stmt.bindDouble(27, value.getFeeSum());
    }
  }
}
