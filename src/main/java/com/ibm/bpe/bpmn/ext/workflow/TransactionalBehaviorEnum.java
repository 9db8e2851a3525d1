package com.ibm.bpe.bpmn.ext.workflow;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Transactional Behavior Enum</b></em>
 * ', and utility methods for working with them.
 * 
 */
public final class TransactionalBehaviorEnum
    extends AbstractEnumerator
{
  // --- Model metadata ------------------------------------------------------

  /**
   * The copyright statement.
   */
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010.\n\n";

  /**
   * The '<em><b>COMMIT AFTER</b></em>' literal value.
   */
  public static final int COMMIT_AFTER = 0;

  /**
   * The '<em><b>COMMIT BEFORE</b></em>' literal value.
   */
  public static final int COMMIT_BEFORE = 1;

  /**
   * The '<em><b>PARTICIPATES</b></em>' literal value.
   */
  public static final int PARTICIPATES = 2;

  /**
   * The '<em><b>REQUIRES OWN</b></em>' literal value.
   */
  public static final int REQUIRES_OWN = 3;

  /**
   * The '<em><b>COMMIT AFTER</b></em>' literal object.
   */
  public static final TransactionalBehaviorEnum COMMIT_AFTER_LITERAL =
    new TransactionalBehaviorEnum (COMMIT_AFTER, "commitAfter");

  /**
   * The '<em><b>COMMIT BEFORE</b></em>' literal object.
   */
  public static final TransactionalBehaviorEnum COMMIT_BEFORE_LITERAL =
    new TransactionalBehaviorEnum (COMMIT_BEFORE, "commitBefore");

  /**
   * The '<em><b>PARTICIPATES</b></em>' literal object.
   */
  public static final TransactionalBehaviorEnum PARTICIPATES_LITERAL =
    new TransactionalBehaviorEnum (PARTICIPATES, "participates");

  /**
   * The '<em><b>REQUIRES OWN</b></em>' literal object.
   */
  public static final TransactionalBehaviorEnum REQUIRES_OWN_LITERAL =
    new TransactionalBehaviorEnum (REQUIRES_OWN, "requiresOwn");

  /**
   * An array of all the '<em><b>Transactional Behavior Enum</b></em>' enumerators.
   */
  private static final TransactionalBehaviorEnum[] VALUES_ARRAY =
  {
    COMMIT_AFTER_LITERAL,
    COMMIT_BEFORE_LITERAL,
    PARTICIPATES_LITERAL,
    REQUIRES_OWN_LITERAL,
  };

  /**
   * A public read-only list of all the '<em><b>Transactional Behavior Enum</b></em>' enumerators.
   */
  public static final List VALUES = Collections.unmodifiableList (Arrays.asList (VALUES_ARRAY));

  // --- Methods -------------------------------------------------------------

  /**
   * Returns the '<em><b>Transactional Behavior Enum</b></em>' literal with the specified name. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   */
  public static TransactionalBehaviorEnum get (String literal)
  {
    // Looks up by name in array order, returning the first literal whose name matches exactly and
    // case-sensitively, so "requiresOwn" matches but "REQUIRES_OWN" does not.
    for (int i = 0; i < VALUES_ARRAY.length; ++i)
    {
      TransactionalBehaviorEnum result = VALUES_ARRAY[i];
      // Calling equals on the literal rather than the argument makes a null argument return null
      // instead of throwing.
      if (result.toString ().equals (literal))
      {
        return result;
      }
    }
    // Callers must handle null for any unrecognised name.
    return null;
  }

  /**
   * Returns the '<em><b>Transactional Behavior Enum</b></em>' literal with the specified value. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   */
  public static TransactionalBehaviorEnum get (int value)
  {
    // Values 0 to 3 line up with the positions in VALUES_ARRAY, for example 3 gives
    // REQUIRES_OWN_LITERAL at index 3; adding a literal needs a constant, a case and an array
    // entry.
    switch (value)
    {
      case COMMIT_AFTER: return COMMIT_AFTER_LITERAL;
      case COMMIT_BEFORE: return COMMIT_BEFORE_LITERAL;
      case PARTICIPATES: return PARTICIPATES_LITERAL;
      case REQUIRES_OWN: return REQUIRES_OWN_LITERAL;
    }
    // Any other value, including negatives, returns null.
    return null;
  }

  // --- Constructors --------------------------------------------------------

  /**
   * Creates a literal with the given value and name.
   */
  private TransactionalBehaviorEnum (int value, String name)
  {
    // Private, so these four literals are the only instances and == comparison holds.
    super (value, name);
  }
}
