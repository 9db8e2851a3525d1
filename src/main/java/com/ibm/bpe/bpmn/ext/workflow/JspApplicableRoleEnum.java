package com.ibm.bpe.bpmn.ext.workflow;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Jsp Applicable Role Enum</b></em>',
 * and utility methods for working with them.
 * 
 */
public final class JspApplicableRoleEnum
    extends AbstractEnumerator
{
  // --- Model metadata ------------------------------------------------------

  /**
   * The copyright statement.
   */
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010.\n\n";

  /**
   * The '<em><b>All</b></em>' literal value.
   */
  public static final int ALL = 0;

  /**
   * The '<em><b>Potential Instance Creator</b></em>' literal value.
   */
  public static final int POTENTIAL_INSTANCE_CREATOR = 1;

  /**
   * The '<em><b>Originator</b></em>' literal value.
   */
  public static final int ORIGINATOR = 2;

  /**
   * The '<em><b>Admin</b></em>' literal value.
   */
  public static final int ADMIN = 3;

  /**
   * The '<em><b>Owner</b></em>' literal value.
   */
  public static final int OWNER = 4;

  /**
   * The '<em><b>Potential Owner</b></em>' literal value.
   */
  public static final int POTENTIAL_OWNER = 5;

  /**
   * The '<em><b>Starter</b></em>' literal value.
   */
  public static final int STARTER = 6;

  /**
   * The '<em><b>Potential Starter</b></em>' literal value.
   */
  public static final int POTENTIAL_STARTER = 7;

  /**
   * The '<em><b>Editor</b></em>' literal value.
   */
  public static final int EDITOR = 8;

  /**
   * The '<em><b>Reader</b></em>' literal value.
   */
  public static final int READER = 9;

  /**
   * The '<em><b>Escalation Receiver</b></em>' literal value.
   */
  public static final int ESCALATION_RECEIVER = 10;

  /**
   * The '<em><b>All</b></em>' literal object.
   */
  public static final JspApplicableRoleEnum ALL_LITERAL =
    new JspApplicableRoleEnum (ALL, "all");

  /**
   * The '<em><b>Potential Instance Creator</b></em>' literal object.
   */
  public static final JspApplicableRoleEnum POTENTIAL_INSTANCE_CREATOR_LITERAL =
    new JspApplicableRoleEnum (POTENTIAL_INSTANCE_CREATOR, "potentialInstanceCreator");

  /**
   * The '<em><b>Originator</b></em>' literal object.
   */
  public static final JspApplicableRoleEnum ORIGINATOR_LITERAL =
    new JspApplicableRoleEnum (ORIGINATOR, "originator");

  /**
   * The '<em><b>Admin</b></em>' literal object.
   */
  public static final JspApplicableRoleEnum ADMIN_LITERAL =
    new JspApplicableRoleEnum (ADMIN, "admin");

  /**
   * The '<em><b>Owner</b></em>' literal object.
   */
  public static final JspApplicableRoleEnum OWNER_LITERAL =
    new JspApplicableRoleEnum (OWNER, "owner");

  /**
   * The '<em><b>Potential Owner</b></em>' literal object.
   */
  public static final JspApplicableRoleEnum POTENTIAL_OWNER_LITERAL =
    new JspApplicableRoleEnum (POTENTIAL_OWNER, "potentialOwner");

  /**
   * The '<em><b>Starter</b></em>' literal object.
   */
  public static final JspApplicableRoleEnum STARTER_LITERAL =
    new JspApplicableRoleEnum (STARTER, "starter");

  /**
   * The '<em><b>Potential Starter</b></em>' literal object.
   */
  public static final JspApplicableRoleEnum POTENTIAL_STARTER_LITERAL =
    new JspApplicableRoleEnum (POTENTIAL_STARTER, "potentialStarter");

  /**
   * The '<em><b>Editor</b></em>' literal object.
   */
  public static final JspApplicableRoleEnum EDITOR_LITERAL =
    new JspApplicableRoleEnum (EDITOR, "editor");

  /**
   * The '<em><b>Reader</b></em>' literal object.
   */
  public static final JspApplicableRoleEnum READER_LITERAL =
    new JspApplicableRoleEnum (READER, "reader");

  /**
   * The '<em><b>Escalation Receiver</b></em>' literal object.
   */
  public static final JspApplicableRoleEnum ESCALATION_RECEIVER_LITERAL =
    new JspApplicableRoleEnum (ESCALATION_RECEIVER, "escalationReceiver");

  /**
   * An array of all the '<em><b>Jsp Applicable Role Enum</b></em>' enumerators.
   */
  private static final JspApplicableRoleEnum[] VALUES_ARRAY =
    new JspApplicableRoleEnum []
    {
      ALL_LITERAL,
      POTENTIAL_INSTANCE_CREATOR_LITERAL,
      ORIGINATOR_LITERAL,
      ADMIN_LITERAL,
      OWNER_LITERAL,
      POTENTIAL_OWNER_LITERAL,
      STARTER_LITERAL,
      POTENTIAL_STARTER_LITERAL,
      EDITOR_LITERAL,
      READER_LITERAL,
      ESCALATION_RECEIVER_LITERAL,
    };

  /**
   * A public read-only list of all the '<em><b>Jsp Applicable Role Enum</b></em>' enumerators.
   */
  public static final List VALUES = Collections.unmodifiableList (Arrays.asList (VALUES_ARRAY));

  // --- Methods -------------------------------------------------------------

  /**
   * Returns the '<em><b>Jsp Applicable Role Enum</b></em>' literal with the specified name. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   */
  public static JspApplicableRoleEnum get (String literal)
  {
    // Linear scan in array order; the first literal whose name equals the argument wins, so names
    // must stay unique within this enumeration for the lookup to be unambiguous.
    for (int i = 0; i < VALUES_ARRAY.length; ++i)
    {
      JspApplicableRoleEnum result = VALUES_ARRAY[i];
      // The comparison runs on the literal's name, not on the argument, so a null argument simply
      // never matches and falls through to null instead of throwing. Matching is case-sensitive:
      // "Admin" finds nothing, only "admin" does.
      if (result.toString ().equals (literal))
      {
        return result;
      }
    }
    // An unknown or null name yields null rather than an exception, so every caller must check the
    // result before use.
    return null;
  }

  /**
   * Returns the '<em><b>Jsp Applicable Role Enum</b></em>' literal with the specified value. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   */
  public static JspApplicableRoleEnum get (int value)
  {
    // Cases use the int constants, so changing a constant moves its case with it; a new literal
    // must be added here, to VALUES_ARRAY and as a constant, or the two get methods disagree.
    switch (value)
    {
      // Values 0 through 10 map one to one onto the eleven literals, and the array holds them in
      // the same order, so VALUES_ARRAY[value] equals get(value) for each of them, for example
      // VALUES_ARRAY[3] is ADMIN_LITERAL.
      case ALL: return ALL_LITERAL;
      case POTENTIAL_INSTANCE_CREATOR: return POTENTIAL_INSTANCE_CREATOR_LITERAL;
      case ORIGINATOR: return ORIGINATOR_LITERAL;
      case ADMIN: return ADMIN_LITERAL;
      case OWNER: return OWNER_LITERAL;
      case POTENTIAL_OWNER: return POTENTIAL_OWNER_LITERAL;
      case STARTER: return STARTER_LITERAL;
      case POTENTIAL_STARTER: return POTENTIAL_STARTER_LITERAL;
      case EDITOR: return EDITOR_LITERAL;
      case READER: return READER_LITERAL;
      case ESCALATION_RECEIVER: return ESCALATION_RECEIVER_LITERAL;
    }
    // Any value outside 0 to 10, including negatives, returns null.
    return null;
  }

  // --- Constructors --------------------------------------------------------

  /**
   * Creates a literal with the given value and name.
   */
  private JspApplicableRoleEnum (int value, String name)
  {
    // The constructor is private, so the literal fields are the only instances, and identity
    // comparison with == is reliable for values obtained through get or VALUES.
    super (value, name);
  }
}
