package com.ibm.wbiserver.map.plugin.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * The enumeration <b>Business Object Event Summary Move Type</b>: what a move of an event summary copies
 * (the events, the object event id or both); the generated map hands the name on to the map runtime.
 */
public final class BusinessObjectEventSummaryMoveType extends AbstractEnumerator
{
  /**
   * The int values double as indexes into VALUES_ARRAY, and get(int) relies on that.
   */
  public static final int EVENT = 0;

  public static final int OBJECT_EVENT_ID = 1;

  public static final int BOTH = 2;

  public static final BusinessObjectEventSummaryMoveType EVENT_LITERAL = new BusinessObjectEventSummaryMoveType(EVENT, "Event", "Event");

  public static final BusinessObjectEventSummaryMoveType OBJECT_EVENT_ID_LITERAL = new BusinessObjectEventSummaryMoveType(OBJECT_EVENT_ID, "ObjectEventId", "ObjectEventId");

  public static final BusinessObjectEventSummaryMoveType BOTH_LITERAL = new BusinessObjectEventSummaryMoveType(BOTH, "Both", "Both");

  /**
   * The order must match the int values: EVENT at 0, OBJECT_EVENT_ID at 1 and BOTH at 2.
   */
  private static final BusinessObjectEventSummaryMoveType[] VALUES_ARRAY = new BusinessObjectEventSummaryMoveType[] {
      EVENT_LITERAL,
      OBJECT_EVENT_ID_LITERAL,
      BOTH_LITERAL
    };

  /** The literals in the order of their values. */
  public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

  /** The literal with the given literal text, or null. */
  public static BusinessObjectEventSummaryMoveType get(String literal)
  {
    for (int i = 0; i < VALUES_ARRAY.length; ++i)
    {
      // The literal text must match exactly, including case; a null literal matches nothing and
      // gives null.
      if (VALUES_ARRAY[i].toString().equals(literal)) return VALUES_ARRAY[i];
    }
    return null;
  }

  /** The literal with the given value, or null. */
  public static BusinessObjectEventSummaryMoveType get(int value)
  {
    // A value out of range, such as 3 or -1, gives null rather than an exception.
    return value >= 0 && value < VALUES_ARRAY.length ? VALUES_ARRAY[value] : null;
  }

  private BusinessObjectEventSummaryMoveType(int value, String name, String literal)
  {
    super(value, name, literal);
  }
} // BusinessObjectEventSummaryMoveType
