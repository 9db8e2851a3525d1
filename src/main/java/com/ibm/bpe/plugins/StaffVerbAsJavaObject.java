package com.ibm.bpe.plugins;

import com.ibm.task.util.TraceLog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Represents a member activity verb: its name and a map of
 * property names to lists of property values.
 */
public final class StaffVerbAsJavaObject implements Serializable 
{
    public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2008."; 
    /**
     * Platform line separator, read once at class load and used only by toString.
     */
    public static final String NL = System.getProperty("line.separator");

    /**
     * Fixed value; changing it makes instances serialized earlier unreadable.
     */
    private static final long serialVersionUID = 2008063000001000L;

    /**
       Reference to the name of the member activity
    */
    private String _name;

    /**
       Map capturing all properties for this member activity verb.
     	If no properties are defined, this field may be null to avoid the creation of unnecessary collection objects.
     */
    private HashMap _propertyMap;

    
    /**
     * StaffVerbAsJavaObject constructor.
     */
    public StaffVerbAsJavaObject(String name, HashMap propertyMap) {
        // The map is kept by reference, not copied, so later changes by the caller show through
        // this object.
        super(); 
        if( TraceLog.isTracing )
          TraceLog.entry( new Object[]{name, propertyMap} );
        _name = name;
        _propertyMap = propertyMap;
        if( TraceLog.isTracing )
          TraceLog.exit();
    }

    /**
     * Get the names of all properties.
     * @return List a list of names for all properties of this verb.
     */
    public List getPropertyNames() {
        // Always returns a fresh list, empty when the map is null, so callers may modify it
        // freely.
        ArrayList list = new ArrayList();
        if (_propertyMap != null)
            list.addAll( _propertyMap.keySet() );
        return list;
    }
    
    /**
     * Get property of the member activity verb.
     * @param propertyName the name of the property.
     * @return List the values of this property. No values implies null.
     */
    public List getProperty(String propertyName) {
        // A null map means the verb has no properties; this gives the same null result as an
        // unknown name.
        if (_propertyMap == null)
            return null;
        // Values are expected to be Lists; any other value type fails here with
        // ClassCastException.
        return (List)_propertyMap.get(propertyName);
    }
 
    /**
     * Get the name of the member activity.
     * @return String the member activity name
     */
    public String getName() {
        return _name;
    }

    /**
     * Provides a string representation of the member verb object for trace purpose.
     */
    public String toString()
    {
        StringBuffer buf = new StringBuffer();

        // A null name or map prints as "null" and does not throw.
        buf.append("StaffVerbAsJavaObject content: BEGIN").append(NL)
          .append("name: ").append(_name).append(NL)
          .append("propertyMap: ").append(_propertyMap).append(NL)
          .append("StaffVerbAsJavaObject content: END");
          
        return buf.toString();
    }

}
