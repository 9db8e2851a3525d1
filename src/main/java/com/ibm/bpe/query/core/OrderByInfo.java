/*
 * Holds the result of translating sort attributes: the ORDER BY text taken from a visitor
 * context's buffer, and the query table and work item columns that this text names.
 */
package com.ibm.bpe.query.core;

import java.util.List;

/**
 * Sort attributes translated to SQL: the ORDER BY clause (without the keywords) and the attributes
 * it names.
 */
class OrderByInfo
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2008.\n\n";

  private final String _orderByClause;
  private final List<QueryColumnInfo> _referencedQueryTableColumns;
  private final List<QueryColumnInfo> _referencedWorkItemColumns;

  OrderByInfo(final ConditionVisitorContext visitorCtx)
  {
    // The buffer is turned into a string once, here, so anything appended to it later does not
    // reach this clause.
    _orderByClause = visitorCtx.getStringBuffer().toString();
    _referencedQueryTableColumns = visitorCtx.getReferencedQueryTableColumns();
    _referencedWorkItemColumns = visitorCtx.getReferencedWorkItemColumns();
  }

  String getOrderByClause()
  {
    return _orderByClause;
  }

  List<QueryColumnInfo> getReferencedQueryTableColumns()
  {
    return _referencedQueryTableColumns;
  }

  List<QueryColumnInfo> getReferencedWorkItemColumns()
  {
    return _referencedWorkItemColumns;
  }

  public String toString()
  {
    return _orderByClause;
  }
}
