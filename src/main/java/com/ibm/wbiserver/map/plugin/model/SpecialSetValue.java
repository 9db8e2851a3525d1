package com.ibm.wbiserver.map.plugin.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * The enumeration <b>Special Set Value</b>: what a set transformation gives its output in place of a value
 * (none, leave it as it is, blank, null); the generated map hands the name on to the map runtime.
 */
public final class SpecialSetValue extends AbstractEnumerator
{
  /**
   * Each int value is also the literal's index in VALUES_ARRAY, which get(int) relies on.
   */
  public static final int NO_SPECIAL_VALUE = 0;

  public static final int IGNORE = 1;

  public static final int BLANK = 2;

  public static final int NULL = 3;

  public static final SpecialSetValue NO_SPECIAL_VALUE_LITERAL = new SpecialSetValue(NO_SPECIAL_VALUE, "NoSpecialValue", "NoSpecialValue");

  public static final SpecialSetValue IGNORE_LITERAL = new SpecialSetValue(IGNORE, "Ignore", "Ignore");

  public static final SpecialSetValue BLANK_LITERAL = new SpecialSetValue(BLANK, "Blank", "Blank");

  public static final SpecialSetValue NULL_LITERAL = new SpecialSetValue(NULL, "Null", "Null");

  /**
   * Keep these in value order, because get(int) indexes this array directly by value.
   */
  private static final SpecialSetValue[] VALUES_ARRAY = new SpecialSetValue[] {
      NO_SPECIAL_VALUE_LITERAL,
      IGNORE_LITERAL,
      BLANK_LITERAL,
      NULL_LITERAL
    };

  /** The literals in the order of their values. */
  public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

  /** The literal with the given literal text, or null. */
  public static SpecialSetValue get(String literal)
  {
    // The match is exact and case-sensitive against the literal text, so null or an unknown text
    // gives null.
    for (int i = 0; i < VALUES_ARRAY.length; ++i)
    {
      if (VALUES_ARRAY[i].toString().equals(literal)) return VALUES_ARRAY[i];
    }
    return null;
  }

  /** The literal with the given value, or null. */
  public static SpecialSetValue get(int value)
  {
    // Values out of range, for example -1 or 4, give null rather than throwing.
    return value >= 0 && value < VALUES_ARRAY.length ? VALUES_ARRAY[value] : null;
  }

  private SpecialSetValue(int value, String name, String literal)
  {
    super(value, name, literal);
  }
} // SpecialSetValue
