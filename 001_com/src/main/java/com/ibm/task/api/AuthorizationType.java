package com.ibm.task.api;

import java.io.ObjectStreamException;
import java.io.Serializable;

/**
 * The authorization type used by an application component. 
 * The authorization type indicates what flavors of role-based authorization
 * are enforced. If an application component has a single type assigned, all tasks, 
 * and possibly activities, use this type. Otherwise each task and/or activity uses 
 * either the application component level or a unique type.
 * 
 */
public final class AuthorizationType implements Serializable {

    /**
     * This is a type-safe enumeration with three constants. readResolve keeps them as singletons,
     * so == comparison is valid after deserialization.
     */
    public static final String COPYRIGHT =
        "\n\n(C) Copyright IBM Corporation 2009.\n\n";

    private final static long serialVersionUID = 1L;

    /**
     * Constructor
     */	
	private AuthorizationType(String typeString) {
		_typeString = typeString;        
	}

	/**
	 * This is a factory method, which returns an AuthorizationType object
	 * for the supplied string representation of an authorization type.
	 * 
	 * @param authorizationType string representation of an authorization
	 *        type.
	 * 
	 * @return AuthorizationType representing the supplied string representation, 
	 * or null if the input parameter does not represent an authorizationType.
	 */
	public static AuthorizationType newAuthorizationType(String authorizationType) {
		// Matching is exact and case-sensitive. Null or an unknown name returns null rather than
		// throwing.
		if (NONE.toString().equals(authorizationType)) {
			return NONE;
		}
		else if (INSTANCE_BASED.toString().equals(authorizationType)) {
			return INSTANCE_BASED;
		}
		else if (ROLE_BASED.toString().equals(authorizationType)) {
			return ROLE_BASED;
		}
		return null;
	}
	
	/**
	 * The string representation of this authorization type.
	 * 
	 * @return String representation of this authorization type
	 */
	public String toString() {
		return _typeString;
	}	
	
	/**
	 * Read resolve implementation.
	 */
	private Object readResolve() throws ObjectStreamException {
		// The ordinal picks the canonical constant. The transient string is not needed because the
		// constant already holds it.
		return PRIVATE_VALUES[_type];
	}

	/**
     * The application component does not perform authorization checks.
     * All process instances and activity instances are accessible to every user.
	 */
	static public final AuthorizationType NONE = new AuthorizationType("NONE");
		
	/**
     * The application component performs authorization checks at the
     * instance-based level.
     * A process and an activity instance may be accessed only if the
     * user is registered as administrator/potential instance owner/
     * owner of the instance.
	 */
	static public final AuthorizationType INSTANCE_BASED = new AuthorizationType("INSTANCE_BASED");
    
    /**
     * The application component performs authorization checks at the
     * role-based level. A process and an activity instance may be accessed
     * only if the user is entitled to be administrator/potential instance
     * owner/owner as defined by the role-based rules.
     */
	static public final AuthorizationType ROLE_BASED = new AuthorizationType("ROLE_BASED");
	
	/**
	 * The order must match the order in which the constants above are declared, because each _type
	 * is taken from _nextType in that order.
	 */
	private static final AuthorizationType PRIVATE_VALUES[] = {
		NONE,
		INSTANCE_BASED,
		ROLE_BASED
	};

	private static int _nextType = 0;

	private final int _type = _nextType++;

	private final transient String _typeString;
}
