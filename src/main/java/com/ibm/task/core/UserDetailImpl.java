/*
 * Holds one user's details: an id, two flags, and a map from property name to a list of values.
 * Only the id and the list of possible property names come through the constructor. The flags stay
 * false and the map stays null until the setters are called. Equality and hashing use the id
 * alone.
 */
package com.ibm.task.core;

import com.ibm.task.api.UserDetail;

import java.util.HashMap;
import java.util.List;

public class UserDetailImpl implements UserDetail
{
    // Copyright
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2008, 2010.\n\n";

    // the user id
    private String _userID;
    // the user flags
    private boolean _isVirtualUser;
    private boolean _isInDirectory;
    // the user property map
    private HashMap _propertyMap;
    // all possible property names
    private List _propertyNames;
    // the serial version uid
    private static final long serialVersionUID = 1L;

    /**
     * Constructor.
     * @param userID  the user id
     * @param propertyNames  all possible property names
     */
    public UserDetailImpl(String userID, List propertyNames)
    {
        // Both are stored by reference, so getPropertyNames hands back the very list the caller
        // passed in.
        _userID = userID;
        _propertyNames = propertyNames;
    }

    public void setIsInDirectory(boolean isInDirectory) {
        _isInDirectory = isInDirectory;
    }

    public void setIsVirtualUser(boolean isVirtualUser) {
        _isVirtualUser = isVirtualUser;
    }

    public void setPropertyMap(HashMap propertyMap)
    {
        // getProperty casts each value it finds to List, so every value in this map must be a
        // List.
        _propertyMap = propertyMap;
    }

    public String getUserID()
    {
        return _userID;
    }

    public boolean isInDirectory()
    {
        return _isInDirectory;
    }

    public boolean isVirtualUser()
    {
        return _isVirtualUser;
    }

    public List getPropertyNames()
    {
        return _propertyNames;
    }

    public List getProperty(String propertyName)
    {
        // Before setPropertyMap is called, every name gives null; afterwards, a name absent from
        // the map also gives null through HashMap.get.
        if (_propertyMap == null)
        {
            return null;
        }
        return (List) _propertyMap.get(propertyName);
    }

    public String toString()
    {
        StringBuilder buf = new StringBuilder();
        buf.append("User Detail( ");
        buf.append("userID( ").append(_userID).append(" ), ");
        buf.append("isInDirectory( ").append(_isInDirectory).append(" ), ");
        buf.append("isVirtualUser( ").append(_isVirtualUser).append(" ), ");
        buf.append("propertyNames( ").append(_propertyNames).append(" ), ");
        buf.append("propertyMap( ").append(_propertyMap).append(" ) ");

        buf.append(" )");
        return buf.toString();
    }

    /**
     * Indicates whether some other object is "equal to" this one.
     */
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }

        if (!(obj instanceof UserDetailImpl))
        {
            return false;
        }

        UserDetailImpl userDetailImpl = (UserDetailImpl) obj;
        // Two details with id "u1" are equal even if their flags or properties differ; _userID
        // must be non-null here and in hashCode, since both dereference it.
        return _userID.equals(userDetailImpl._userID);
    }

    /**
     * Returns a hash code value for the object.
     */
    public int hashCode()
    {
        return _userID.hashCode();
    }

}
