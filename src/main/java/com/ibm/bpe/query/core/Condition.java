package com.ibm.bpe.query.core;

import java.util.List;

/**
 * A condition translated to SQL: its text with a parameter marker for each value, the values in
 * marker order, and the attributes it names.
 */
interface Condition
{
  /**
   * The values list and the markers in the text must stay in step: the n-th value binds to the
   * n-th ?.
   */
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2008.\n\n";

  /** The SQL text. */
  String getString();

  /** The values of the parameter markers, in their order (LiteralValue). */
  List getLiteralValues();

  /** The attribute names as written in the condition. */
  List getReferencedColumnNames();

  /** The query table's attributes the condition names (QueryColumnInfo). */
  List getReferencedQueryTableColumns();

  /** The work item's attributes the condition names (QueryColumnInfo). */
  List getReferencedWorkItemColumns();

  /** Whether the condition compares with $LOCALE_BEST_MATCH. */
  boolean isLocaleBestMatch();
}
