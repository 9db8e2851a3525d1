package com.ibm.bpe.api;

import java.io.ObjectStreamException;
import java.io.Serializable;

/**
 * 
 * The AuthorizationType is part of the {@code AuthorizationInfo} for process instances based 
 * on process templates. AuthorizationType describes the authorization requirements of process
 * instances and/or work items that were created based on this BPE process template.<br>
 * There are three different AuthorizationType defined:
 * <ul>
 * <li>NONE - no process specific authorizations are needed.
 * <li>INSTANCE_BASED - process specific authorizations for individuals and/or groups may be
 *     needed. The configuration options can be configured via the AuthorizationOptions.
 * <li>ROLE_BASED - authorization is based on criteria provided by the task runtime.
 * </ul>
 */
public final class AuthorizationType implements Serializable
{

    // Authorization types:

    /**
     * No process specific authorizations are needed.
     */
    public final static AuthorizationType NONE = new AuthorizationType("NONE");

    /**
     * Process specific authorizations for individuals may be needed.
     */
    public final static AuthorizationType INSTANCE_BASED = new AuthorizationType("INSTANCE_BASED");

    /**
     * Runtime authorization based on criteria provided by the Human Task Manager. 
     * For the current activity the associated role-Attribute is used to generate work items for  
     * group members and individuals.<br>
     * For the current activity the associated role-Attribute is used for potential instances 
     * filter: only users that are member of one of the role-Array entries or match the single 
     * string or StringPath value get a work item.
     */
    public final static AuthorizationType ROLE_BASED = new AuthorizationType("ROLE_BASED");

    /**
     * Get the string value of this AuthorizationType object
     * @return the string value
     */
    public String toString() 
    {
        return _typeString;
    }

    /**
     * Create an AuthorizationType object from its string value.
     * 
     * @param typeString the string constant from AuthorizationType.toString
     * @return the AuthorizationType object. null is returned on wrong value, i.e. a value not returned by toString.
     * 
     */
    public static AuthorizationType newAuthorizationType(String typeString) 
    {       
        // Case-sensitive match. Null or any other string gives null, so callers must check the
        // result.
        if (NONE.toString().equals(typeString))             return NONE;
        else if (INSTANCE_BASED.toString().equals(typeString))  return INSTANCE_BASED;
        else if (ROLE_BASED.toString().equals(typeString))      return ROLE_BASED;
        else                    return null;
    }

    /**
     * Hidden constructor.
     */
    private AuthorizationType(String type) 
    {
        _typeString = type;
    }

    /**
     * On deserialization, return the real AuthorizationType _type.
     */
    private Object readResolve() throws ObjectStreamException 
    {
        // Deserialization yields the shared constant, which keeps == comparisons and toString
        // working.
        return (Object)PRIVATE_VALUES[_type];
    }
    /**
     * Index order must match declaration order: NONE 0, INSTANCE_BASED 1, ROLE_BASED 2.
     */
    private static final AuthorizationType[] PRIVATE_VALUES = { NONE, INSTANCE_BASED, ROLE_BASED};
    private static int _nextType = 0; // used to initialize _type
    /**
     * The counter is read while each constant is constructed. Adding or reordering a constant
     * changes the serialized index of every later constant.
     */
    private final int _type = _nextType++;
    /**
     * Not serialized. Only the canonical instance returned by readResolve carries the string, so
     * toString on an unresolved copy would give null.
     */
    private final transient String _typeString;
    
    // source version string
    public static final String COPYRIGHT
    = "\n\n(C) Copyright IBM Corporation 2009.\n\n";

    // Serialization constants
    private static final long serialVersionUID = 1L;    
}
