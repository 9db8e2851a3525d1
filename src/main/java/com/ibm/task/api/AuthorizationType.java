package com.ibm.task.api;

import java.io.ObjectStreamException;
import java.io.Serializable;

/**
 * Defines constants that classify the AuthorizationType used to
 * authorize a specified action.
 */
public final class AuthorizationType implements Serializable {

  /**
   * No authorization
   */
  public final static AuthorizationType NONE = new AuthorizationType("NONE");

  /**
   * Instance-based authorization
   */
  public final static AuthorizationType INSTANCE_BASED = new AuthorizationType("INSTANCE_BASED");

  /**
   * Role-based authorization
   */
  public final static AuthorizationType ROLE_BASED = new AuthorizationType("ROLE_BASED");

  /**
  * Internal use. Identifies the AuthorizationType.
  */
  private final int _type;
 
  /**
   * Internal use. Identifies the AuthorizationType as String.
   */
  private final transient String _typeString;
 
  /**
   * Create an AuthorizationType object of a represented object type.
   * 
   * @param typeString the represented type for which an AuthorizationType is to
   *                   be created
   * @return the enumeration object or <code>null</code> if no corresponding <code>AuthorizationType</code> 
   * can be found.
   */
  public static AuthorizationType newAuthorizationType(String typeString) {
    // Exact, case-sensitive match. A null or unknown name returns null.
    if (NONE.toString().equals(typeString))
      return NONE;
    else if (INSTANCE_BASED.toString().equals(typeString))
      return INSTANCE_BASED;
    else if (ROLE_BASED.toString().equals(typeString))
      return ROLE_BASED;
    else
      return null;
  }
  
  @Override
  public String toString () {
      return _typeString;
  }
  
  /**
   * Static initializers run in textual order, so the constants above are built while this is still
   * its default 0, taking 0, 1 and 2. This line then resets the counter, so changing its value
   * here does not shift them.
   */
  private static int _nextType=0;
  
  private AuthorizationType(String type) {
    // The ordinal indexes PRIVATE_VALUES in readResolve and must match the position there.
    _type=_nextType++;
    _typeString=type;
  }

  
  /**
   * Returns the canonical constant for a deserialized copy, using only the ordinal since the name
   * is transient. An ordinal outside 0..2 throws ArrayIndexOutOfBoundsException.
   */
  private Object readResolve() throws ObjectStreamException {
      return PRIVATE_VALUES[_type];
  }
  /**
   * Must follow declaration order, NONE, INSTANCE_BASED, ROLE_BASED, or deserialized values
   * resolve to the wrong type.
   */
  private static final AuthorizationType[] PRIVATE_VALUES = {
    NONE, INSTANCE_BASED, ROLE_BASED
  };
  
  private static final long serialVersionUID = 1L;
  
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Corp. 2009.\n\n";
}
