/*
 * Declares per-entity database access for one primary-key type: methods build SQL text for
 * selecting keys and deleting by condition, turn query rows into typed keys, and create or delete
 * single entities through a DatabaseContext.
 */
package com.ibm.bpe.database;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

public interface DbEntityAccessInterface<T extends TomObjectPkBase> {
 public static final String COPYRIGHT =
      "\n\n" + "(C) Copyright Example Vendor 2006, 2011.\n\n";
  String getSelectPKStmt(DatabaseContext dbCtx);
  String getSelectPKStmtWithCondition(DatabaseContext dbCtx, String condition);
  String getSelectPKStmtWithConditionOrdered(DatabaseContext ctx, 
		  String condition, boolean noneUnique);
  String getDeleteStmtWithCondition(DatabaseContext ctx, String condition);
  /**
   * The SQLException lets failures while reading the ResultSet reach the caller unchanged.
   */
  List<T> getPrimaryKeys(DatabaseContext ctx, ResultSet result) throws SQLException;
  TomObjectBase newTomObjectBase(DatabaseContext ctx, TomObjectPkBase primKey) throws SQLException;
  ForeignKey getForeignKey(DatabaseContext ctx, String name);
  int deleteByPrimaryKey(DatabaseContext ctx, TomObjectPkBase pkBase) throws SQLException;

}
