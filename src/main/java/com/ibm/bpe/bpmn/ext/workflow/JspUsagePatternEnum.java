package com.ibm.bpe.bpmn.ext.workflow;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Jsp Usage Pattern Enum</b></em>', and
 * utility methods for working with them.
 * 
 */
public final class JspUsagePatternEnum
    extends AbstractEnumerator
{
  // --- Model metadata ------------------------------------------------------

  /**
   * The copyright statement.
   */
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010.\n\n";

  /**
   * The '<em><b>FAULT</b></em>' literal value.
   */
  public static final int FAULT = 0;

  /**
   * The '<em><b>PAGE</b></em>' literal value.
   */
  public static final int PAGE = 1;

  /**
   * The '<em><b>INPUT</b></em>' literal value.
   */
  public static final int INPUT = 2;

  /**
   * The '<em><b>OUTPUT</b></em>' literal value.
   */
  public static final int OUTPUT = 3;

  /**
   * The '<em><b>MAP</b></em>' literal value.
   */
  public static final int MAP = 4;

  /**
   * The '<em><b>FAULT</b></em>' literal object.
   */
  public static final JspUsagePatternEnum FAULT_LITERAL =
    new JspUsagePatternEnum (FAULT, "fault");

  /**
   * The '<em><b>PAGE</b></em>' literal object.
   */
  public static final JspUsagePatternEnum PAGE_LITERAL =
    new JspUsagePatternEnum (PAGE, "page");

  /**
   * The '<em><b>INPUT</b></em>' literal object.
   */
  public static final JspUsagePatternEnum INPUT_LITERAL =
    new JspUsagePatternEnum (INPUT, "input");

  /**
   * The '<em><b>OUTPUT</b></em>' literal object.
   */
  public static final JspUsagePatternEnum OUTPUT_LITERAL =
    new JspUsagePatternEnum (OUTPUT, "output");

  /**
   * The '<em><b>MAP</b></em>' literal object.
   */
  public static final JspUsagePatternEnum MAP_LITERAL =
    new JspUsagePatternEnum (MAP, "map");

  /**
   * An array of all the '<em><b>Jsp Usage Pattern Enum</b></em>' enumerators.
   */
  private static final JspUsagePatternEnum[] VALUES_ARRAY =
    new JspUsagePatternEnum []
    {
      FAULT_LITERAL,
      PAGE_LITERAL,
      INPUT_LITERAL,
      OUTPUT_LITERAL,
      MAP_LITERAL,
    };

  /**
   * A public read-only list of all the '<em><b>Jsp Usage Pattern Enum</b></em>' enumerators.
   */
  public static final List VALUES = Collections.unmodifiableList (Arrays.asList (VALUES_ARRAY));

  // --- Methods -------------------------------------------------------------

  /**
   * Returns the '<em><b>Jsp Usage Pattern Enum</b></em>' literal with the specified literal value.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   */
  public static JspUsagePatternEnum get (String literal)
  {
    // Searches by name in declaration order and returns the first match; names must stay distinct
    // for the result to be well defined.
    for (int i = 0; i < VALUES_ARRAY.length; ++i)
    {
      JspUsagePatternEnum result = VALUES_ARRAY[i];
      // Called on the stored literal, so a null argument does not throw, it just never matches.
      // Matching is exact and case-sensitive: "page" matches, "PAGE" does not.
      if (result.toString ().equals (literal))
      {
        return result;
      }
    }
    // Unknown or null names give null, not an exception.
    return null;
  }

  /**
   * Returns the '<em><b>Jsp Usage Pattern Enum</b></em>' literal with the specified integer value.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   */
  public static JspUsagePatternEnum get (int value)
  {
    // Keep these cases aligned with the constants and VALUES_ARRAY; values 0 to 4 correspond to
    // array positions, so VALUES_ARRAY[2] is INPUT_LITERAL.
    switch (value)
    {
      case FAULT: return FAULT_LITERAL;
      case PAGE: return PAGE_LITERAL;
      case INPUT: return INPUT_LITERAL;
      case OUTPUT: return OUTPUT_LITERAL;
      case MAP: return MAP_LITERAL;
    }
    // Any value other than 0 to 4 returns null.
    return null;
  }

  // --- Constructors --------------------------------------------------------

  /**
   * Creates a literal with the given value and name.
   */
  private JspUsagePatternEnum (int value, String name)
  {
    // Private, so the five literals are the only instances and may be compared with ==.
    super (value, name);
  }
}
