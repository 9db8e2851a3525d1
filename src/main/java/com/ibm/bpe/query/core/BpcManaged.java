package com.ibm.bpe.query.core;

import com.ibm.bpe.query.api.QueryTableException;
import com.ibm.bpe.query.parser.ParseTree;

import java.util.List;

/**
 * A composite query table: attributes of a primary query table and of the query tables attached
 * to it, filtered by a condition.
 */
interface BpcManaged extends QueryTableInfo
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2008.\n\n";

  /** The implementation type (0 virtual view, 1 database view, 2 materialized view, 3 materialized table). */
  void setImplementationType(short type);

  short getImplementationType();

  void setCondition(String condition);

  /** The query table condition, null if none. */
  String getCondition();

  /** The parsed query table condition, null if none. */
  ParseTree getParsedCondition() throws QueryTableException;

  void addReferencedQueryTable(ReferencedQueryTable referencedQueryTable);

  /** The referenced query table of that reference id, or null. */
  ReferencedQueryTable getReferencedQueryTable(String id);

  /**
   * References come in the order they were added. The primary one is among them and is not held
   * separately.
   */
  List<ReferencedQueryTable> getReferencedQueryTables();

  /**
   * The first reference marked primary, or null if none is.
   */
  ReferencedQueryTable getPrimaryReferencedTable();
}
