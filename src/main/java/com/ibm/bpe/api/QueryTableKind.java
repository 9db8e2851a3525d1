package com.ibm.bpe.api;

import java.io.ObjectStreamException;
import java.io.Serializable;

/** 
 * Kinds of query tables.
 * 
 */

public final class QueryTableKind implements Serializable {

  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2008, 2009.\n\n"; //$NON-NLS-1$
  
  /** 
   * PREDEFINED indicates that the notion of processes and activities is
   * bundled into single query table.
   */
  public static final QueryTableKind PREDEFINED = new
    QueryTableKind("PREDEFINED"); //$NON-NLS-1$

  /** 
   * SUPPLEMENTAL indicates that the notion of processes and activities is
   * stored in middle tables which need to be joined with the corresponding
   * columns of AUDIT_LOG to granularly compose the result dependent on the 
   * actual query.
   */
  public static final QueryTableKind SUPPLEMENTAL= new
    QueryTableKind("SUPPLEMENTAL"); //$NON-NLS-1$

  /** 
   * COMPOSITE indicates that the process and activity information is partially
   * bundled into query tables.
   */
  public static final QueryTableKind COMPOSITE = new
    QueryTableKind("COMPOSITE"); //$NON-NLS-1$

  /**
   * Creates a type safe query table kind from a String
   * @param queryTableKindString String representation of a query table kind
   * @return query table kind corresponding to input String or null 
   */
  public static QueryTableKind newQueryTableKind(String queryTableKindString) {
    // The comparison is exact and case-sensitive, so "predefined" and null both fall through and
    // give null.
    if ((PREDEFINED.toString()).equals(queryTableKindString)) {
      return PREDEFINED;
    } else if ((SUPPLEMENTAL.toString()).equals(queryTableKindString)) {
      return SUPPLEMENTAL;
    } else if ((COMPOSITE.toString()).equals(queryTableKindString)) {
      return COMPOSITE;
    }
    return null;
  }

  /**
   * Prints query table kind as a String 
   */
  public String toString() {
    return _kindString;
  }

  /**
   * The constructor is private, so the three constants below are the only instances.
   */
  private QueryTableKind(String kindString) {
    _kindString = kindString;
  }
  
  // Maps a deserialized instance back to the shared constant.
  private Object readResolve()
    throws ObjectStreamException
  {
    // _kind indexes PRIVATE_VALUES; _kindString is transient and arrives as null, so returning the
    // shared constant restores the name and keeps comparisons by == working.
    return PRIVATE_VALUES[_kind];
  }
  
  /**
   * Must list the constants in the order they are declared above, because each _kind is its
   * position in this array.
   */
  private static final QueryTableKind[] PRIVATE_VALUES =
    { PREDEFINED, SUPPLEMENTAL, COMPOSITE };
  /**
   * Static fields are initialized in textual order. The constants are created while this field
   * still holds its default value 0, and this assignment then sets it to 0 again, which does not
   * change the kinds already assigned.
   */
  private static int _nextKind = 0;
  /**
   * Numbers instances in creation order: PREDEFINED is 0, SUPPLEMENTAL is 1 and COMPOSITE is 2.
   */
  private final int _kind = _nextKind++;
  private final transient String _kindString;

  private static final long serialVersionUID = 1;
  
}
