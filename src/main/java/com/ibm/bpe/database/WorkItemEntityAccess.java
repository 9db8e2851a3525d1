package com.ibm.bpe.database;

import com.ibm.bpe.api.OID;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

/**
 * Database access of an entity that work items refer to (process, activity, escalation, event
 * instances, business categories, work baskets): the statements the work item migration runs
 * against the entity's table.
 */
public interface WorkItemEntityAccess
{
  /** SELECT of the keys of the rows whose work items are not yet migrated, at most limit rows. */
  String getSelectPKStmtForWorkItemMigration(DatabaseContext dbCtx, Integer limit);

  /** Reads the keys selected by getSelectPKStmtForWorkItemMigration, at most limit of them. */
  List<OID> getPKOIDs(DatabaseContext dbCtx, ResultSet resultSet, Integer limit) throws SQLException;

  /** COUNT of the rows whose work items are not yet migrated. */
  String getCountStmtForWorkItemMigration(DatabaseContext dbCtx);

  /** COUNT of all rows. */
  String getCountTotalStmt(DatabaseContext dbCtx);

  /** COUNT of the rows matching the condition (all rows if it is null). */
  String getCountStmtWithCondition(DatabaseContext dbCtx, String condition, boolean readUncommitted);
}
