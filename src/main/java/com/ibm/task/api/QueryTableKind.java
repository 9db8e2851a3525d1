package com.ibm.task.api;

import java.io.ObjectStreamException;
import java.io.Serializable;

/**
 * An instance of this class represents a kind of table in an instance of type
 *          <code>QueryTable</code>.
 * @see QueryTable
 */
public final class QueryTableKind implements Serializable
{
  /*
   * COPYRIGHT statement.
   */
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2009.\n\n";

  /**
   * The <code>QueryTable</code> is a predefined table that is always included in a query on the
   *            <code>TaskInstance</code>, <code>ParallelActivityInstance</code> or
   *            <code>ImpliedActivityInstance</code> metadata tables of the task query table collection.
   */
  public static final QueryTableKind PREDEFINED = new QueryTableKind("PREDEFINED");

  /**
   * The <code>QueryTable</code> is a predefined table that is only included in a query on the
   *            <code>TaskInstance</code>, <code>ParallelActivityInstance</code> or
   *            <code>ImpliedActivityInstance</code> metadata tables of the task query table collection if it is
   *            explicitly listed in the query.
   */
  public static final QueryTableKind SUPPLEMENTAL = new QueryTableKind("SUPPLEMENTAL");

  /**
   * The <code>QueryTable</code> is not a predefined table or a supplemental table but is instead a composite of
   *            any number of these kinds of <code>QueryTables</code> in the task query table collection.
   */
  public static final QueryTableKind COMPOSITE = new QueryTableKind("COMPOSITE");

  /**
   * Mapping of enum ordinals to instances
   */
  private static final QueryTableKind[] PRIVATE_VALUES = { PREDEFINED, SUPPLEMENTAL, COMPOSITE};

  /**
   * Unique identifier for the last enum, used to create next identifier
   */
  private static int _nextKind = 0;

  /**
   * Unique identifier for this instance
   */
  private final int _kind = _nextKind++;

  /**
   * Create an instance of the appropriate enum class
   */
  public static QueryTableKind newQueryTableKind(String kindString)
  {
    // Matching is exact and case-sensitive; an unknown or null string falls through and returns
    // null.
    if (PREDEFINED.toString().equals(kindString))
      return PREDEFINED;
    else if (SUPPLEMENTAL.toString().equals(kindString))
      return SUPPLEMENTAL;
    else if (COMPOSITE.toString().equals(kindString))
      return COMPOSITE;
    return null;
  }

  /**
   * Constructor
   */
  private QueryTableKind(String kind)
  {
    // The string is transient, so after deserialization only _kind survives and readResolve
    // restores the full constant.
    _kindString = kind;
  }

  /*
   * @see java.lang.Object#toString()
   */
  public String toString()
  {
    return _kindString;
  }

  /**
   * Kind as a string
   */
  private final transient String _kindString;

  /*
   * Called after reading object
   */
  private Object readResolve() throws ObjectStreamException
  {
    // Works only if PRIVATE_VALUES lists the constants in declaration order, because _kind is
    // assigned 0, 1, 2 as each constant is created. Reordering either list breaks the mapping.
    return PRIVATE_VALUES[_kind];
  }

  /*
   * SerialVersionUID
   */
  private static final long serialVersionUID = 1L;
}
