/*
 * Defines the nine type choices for a simple temporary variable as fixed EMF enumerator instances,
 * each pairing an int value with a name and literal of the same text. VALUES_ARRAY keeps them in
 * value order, so get(int) can index it directly while get(String) scans it.
 */
package com.ibm.wbiserver.map.plugin.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * The enumeration <b>Java Primitive Type</b>: the types a simple temporary variable of a map may have.
 */
public final class JavaPrimitiveType extends AbstractEnumerator
{
  /**
   * Each int constant doubles as its literal's index in VALUES_ARRAY; a new type needs the next
   * value and an array entry in that same position.
   */
  public static final int INT = 0;

  public static final int BOOLEAN = 1;

  public static final int STRING = 2;

  public static final int FLOAT = 3;

  public static final int DOUBLE = 4;

  public static final int LONG = 5;

  public static final int CHAR = 6;

  public static final int SHORT = 7;

  public static final int BYTE = 8;

  public static final JavaPrimitiveType INT_LITERAL = new JavaPrimitiveType(INT, "int", "int");

  public static final JavaPrimitiveType BOOLEAN_LITERAL = new JavaPrimitiveType(BOOLEAN, "boolean", "boolean");

  public static final JavaPrimitiveType STRING_LITERAL = new JavaPrimitiveType(STRING, "string", "string");

  public static final JavaPrimitiveType FLOAT_LITERAL = new JavaPrimitiveType(FLOAT, "float", "float");

  public static final JavaPrimitiveType DOUBLE_LITERAL = new JavaPrimitiveType(DOUBLE, "double", "double");

  public static final JavaPrimitiveType LONG_LITERAL = new JavaPrimitiveType(LONG, "long", "long");

  public static final JavaPrimitiveType CHAR_LITERAL = new JavaPrimitiveType(CHAR, "char", "char");

  public static final JavaPrimitiveType SHORT_LITERAL = new JavaPrimitiveType(SHORT, "short", "short");

  public static final JavaPrimitiveType BYTE_LITERAL = new JavaPrimitiveType(BYTE, "byte", "byte");

  private static final JavaPrimitiveType[] VALUES_ARRAY = new JavaPrimitiveType[] {
      INT_LITERAL,
      BOOLEAN_LITERAL,
      STRING_LITERAL,
      FLOAT_LITERAL,
      DOUBLE_LITERAL,
      LONG_LITERAL,
      CHAR_LITERAL,
      SHORT_LITERAL,
      BYTE_LITERAL
    };

  /** The literals in the order of their values. */
  public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

  /** The literal with the given literal text, or null. */
  public static JavaPrimitiveType get(String literal)
  {
    for (int i = 0; i < VALUES_ARRAY.length; ++i)
    {
      // The comparison uses equals, so the match is exact and case-sensitive: "int" finds
      // INT_LITERAL, while "Int" or a null argument gives null.
      if (VALUES_ARRAY[i].toString().equals(literal)) return VALUES_ARRAY[i];
    }
    return null;
  }

  /** The literal with the given value, or null. */
  public static JavaPrimitiveType get(int value)
  {
    // A bounds-checked array lookup: 8 gives BYTE_LITERAL, while 9 or -1 gives null instead of an
    // exception.
    return value >= 0 && value < VALUES_ARRAY.length ? VALUES_ARRAY[value] : null;
  }

  /**
   * Private, so only the nine literals above ever exist and comparing them with == is valid.
   */
  private JavaPrimitiveType(int value, String name, String literal)
  {
    super(value, name, literal);
  }
} // JavaPrimitiveType
