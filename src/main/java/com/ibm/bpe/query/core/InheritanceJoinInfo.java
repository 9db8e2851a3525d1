package com.ibm.bpe.query.core;

import com.ibm.bpe.database.DatabaseContext;

import java.util.ArrayList;
import java.util.List;

/**
 * The built-in query table whose rows a query authorizes and the built-in tables it inherits its
 * authorization from (nearest parent first): a row is also authorized by the work items of its
 * parents' objects, found through the parents' joins to the work item view.
 */
class InheritanceJoinInfo
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2008.\n\n";

  private final List<BpcBuiltIn> _tables = new ArrayList<BpcBuiltIn>();

  /** The work item alias and database context are the query's; the tables are joined by their names. */
  InheritanceJoinInfo(final BpcBuiltIn table, final BpcBuiltIn parent, final BpcBuiltIn grandParent,
                      final String workItemAlias, final DatabaseContext databaseContext)
  {
    // Null tables are skipped. With a non-null table, index 0 is the table and its parents follow
    // nearest first, which is why callers start at index 1 for the parents.
    for (BpcBuiltIn t : new BpcBuiltIn[] { table, parent, grandParent })
    {
      if (t != null)
      {
        _tables.add(t);
      }
    }
  }

  /** The table itself, then its parents. */
  List<BpcBuiltIn> getTables()
  {
    return _tables;
  }

  public String toString()
  {
    return _tables.toString();
  }
}
