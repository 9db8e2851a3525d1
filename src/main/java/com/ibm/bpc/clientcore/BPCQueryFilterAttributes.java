package com.ibm.bpc.clientcore;

import com.ibm.bpc.clientcore.exception.InvalidAttributeForQueryException;
import com.ibm.bpc.clientcore.exception.InvalidAttributeTypeForQueryException;
import com.ibm.bpc.clientcore.util.QueryUtils;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Base for one filter type of a query: holds the names a caller may set, each with a default value
 * whose class fixes the accepted value type, and the values actually set. Only values that differ
 * from the default are stored, so an empty map means "no restriction".
 */
public abstract class BPCQueryFilterAttributes {

    public final static String COPYRIGHT =
        "\n\n(C) Copyright IBM Corporation 2007, 2011.\n\n";
        
//////////////////////////////////////////////////////////////////////////////
// Common member data.
//////////////////////////////////////////////////////////////////////////////    
    private String type = null;
    /**
     * Keys are the only names setAttribute accepts; each default must be a String or String[],
     * since addValidAttribute drops anything else and the type check calls getClass() on the
     * default.
     */
    private Map<String, Object> validAttributes = new HashMap<String, Object>();
    private Map<String, Object> attributes = new HashMap<String, Object>();
    private BPCQueryAttributes queryAttributes = null;
    
    /**
     * When false, the user role names are not added to the valid map, so setting them fails
     * validation and the hasUserRole checks return false.
     */
    private boolean userRoleAttributesValid = false;
    public static String ATTRIBUTE_USER_ROLE_REASONS = "wiReasons";
    public static String ATTRIBUTE_USER_ROLE_OWNERS = "wiOwners";
    public static String ATTRIBUTE_USER_ROLE_GROUPS = "wiGroups";
    public static String ATTRIBUTE_USER_ROLE_PRIVATE_WORK_ITEMS = "privateWIs";
    public static String ATTRIBUTE_USER_ROLE_GROUP_WORK_ITEMS = "groupWIs";
    public static String ATTRIBUTE_USER_ROLE_EVERYBODY_WORK_ITEMS = "everybodyWIs";
    private static List<String> USER_ROLE_ATTRIBUTE_NAMES = new ArrayList<String>(6);
    /**
     * Subset of the user role names; hasUserRoleFiltersNeedingConversion reports true only for
     * these two.
     */
    private static List<String> USER_ROLE_ATTRIBUTE_NAMES_NEEDING_CONVERSION;
    
    static {
        USER_ROLE_ATTRIBUTE_NAMES.add(ATTRIBUTE_USER_ROLE_REASONS);
        USER_ROLE_ATTRIBUTE_NAMES.add(ATTRIBUTE_USER_ROLE_OWNERS);
        USER_ROLE_ATTRIBUTE_NAMES.add(ATTRIBUTE_USER_ROLE_GROUPS);
        USER_ROLE_ATTRIBUTE_NAMES.add(ATTRIBUTE_USER_ROLE_PRIVATE_WORK_ITEMS);
        USER_ROLE_ATTRIBUTE_NAMES.add(ATTRIBUTE_USER_ROLE_GROUP_WORK_ITEMS);
        USER_ROLE_ATTRIBUTE_NAMES.add(ATTRIBUTE_USER_ROLE_EVERYBODY_WORK_ITEMS);
        USER_ROLE_ATTRIBUTE_NAMES_NEEDING_CONVERSION = new ArrayList<String>(6);
        USER_ROLE_ATTRIBUTE_NAMES_NEEDING_CONVERSION.add(ATTRIBUTE_USER_ROLE_OWNERS);
        USER_ROLE_ATTRIBUTE_NAMES_NEEDING_CONVERSION.add(ATTRIBUTE_USER_ROLE_GROUPS);
    }
    
    protected static final int DATE_TIME_CONDITION_BOTH = 0;
    protected static final int DATE_TIME_CONDITION_FUTURE = 1;
    protected static final int DATE_TIME_CONDITION_PAST = 2;

//////////////////////////////////////////////////////////////////////////////
// User role attributes.
//////////////////////////////////////////////////////////////////////////////    
    /**
     * Add all valid user role attributes.
     * @param type The filter type parameter.
     * @param validAttributes The valid default attributes which will be extended.
     */
    protected static void addValidUserRoleAttributes(String type, Map<String, Object> validAttributes) {
        // The three list-valued roles default to an empty array, so setting an empty array equals
        // the default and removes the entry instead of storing it.
        addValidAttribute(type, validAttributes, ATTRIBUTE_USER_ROLE_REASONS, new String[0]);
        addValidAttribute(type, validAttributes, ATTRIBUTE_USER_ROLE_OWNERS, new String[0]);
        addValidAttribute(type, validAttributes, ATTRIBUTE_USER_ROLE_GROUPS, new String[0]);
        
        // The flag-valued roles are Strings defaulting to "false"; only "true" or another
        // non-default String is stored.
        addValidAttribute(type, validAttributes, ATTRIBUTE_USER_ROLE_PRIVATE_WORK_ITEMS, "false");
        addValidAttribute(type, validAttributes, ATTRIBUTE_USER_ROLE_GROUP_WORK_ITEMS, "false");
        addValidAttribute(type, validAttributes, ATTRIBUTE_USER_ROLE_EVERYBODY_WORK_ITEMS, "false");
    }
    
//////////////////////////////////////////////////////////////////////////////
// Generic constructor
//////////////////////////////////////////////////////////////////////////////    
    /**
     * Create a filter parameter object.
     * @param type The filter type parameter.
     * @param validAttributes The valid attributes.
     */
     public BPCQueryFilterAttributes(String type, Map<String, Object> validAttributes) {
        super();
        this.type = type;
        // The caller's map is kept, not copied, so the three-argument constructor adds the user
        // role names into that same map.
        this.validAttributes = validAttributes;
    }
     
    /**
     * Create a filter parameter object.
     * @param type The filter type parameter.
     * @param validAttributes The valid attributes.
     * @param addUserRoles Additional user role attributes are valid.
     */
     public BPCQueryFilterAttributes(String type, Map<String, Object> validAttributes, boolean addUserRoles) {
        // Must run before the user role names are added, because they are written into the map
        // stored by the two-argument constructor.
        this(type, validAttributes);
        this.userRoleAttributesValid = addUserRoles;
        if (userRoleAttributesValid) {
            addValidUserRoleAttributes(type, this.validAttributes);
        }
    }
    
//////////////////////////////////////////////////////////////////////////////
// Interface
//////////////////////////////////////////////////////////////////////////////       
    /**
     * @return Create a new instance of the specific filter attribute type.
     */
    public abstract BPCQueryFilterAttributes getNewInstance();
    
    /**
     * @return Create a new instance with copied attributes of the specific filter attribute type.
     */
    public BPCQueryFilterAttributes getCopy() {
        // The subclass supplies a fresh instance with its own valid names; only the set values are
        // deep-copied over. The owning query attributes are not carried into the copy.
        BPCQueryFilterAttributes copy = getNewInstance();
        copy.setAttributes(copyAttributeMap(getAttributes()));
        return copy;
    }
     
    /**
     * @return Returns the query attributes this filter belongs to.
     */
    public BPCQueryAttributes getQueryAttributes() {
        return queryAttributes;
    }

    /**
     * @param queryAttributes Sets the query attributes object this filter belongs to.
     */
    public void setQueryAttributes(BPCQueryAttributes queryAttributes) {
        this.queryAttributes = queryAttributes;
    }
    
    /**
     * Returns the attributes as part of a where condition string. 
     * @return A where condition string. 
     */
    public String getWhereCondition() {
        if ( BPCClientTrace.isTracing ) {
            BPCClientTrace.entry("Filter type " + type);
        }
        StringBuffer where = getWhereFilterCondition();
        if ( BPCClientTrace.isTracing ) {
            BPCClientTrace.exit("Filter type " + type + ": where " + where);
        }
        return where.toString();
    }
    
//////////////////////////////////////////////////////////////////////////////
// Internal helper methods
//////////////////////////////////////////////////////////////////////////////    
    protected abstract StringBuffer getWhereFilterCondition();

    /**
     * Returns the filter type.
     * @return The filter type.
     */
    public String getType() {
        return type;
    }
    
    /**
     * Indicates if user role attributes are valid.
     * @return <code>true</code> if user role attributes are valid.
     */
    protected boolean isUserRoleAttributesValid() {
        return userRoleAttributesValid;
    }
   
    /**
     * Add a new valid attribute with attribute name 'name' and attribute type 
     * of the given default value to the map of valid attributes. 
     * 
     * @param filterType The filter type parameter.
     * @param validAttributes The valid attribute map.
     * @param name The attribute name.
     * @param defaultValue The default value.
     */
    public static void addValidAttribute(String filterType, Map<String, Object> validAttributes, String name,
        Object defaultValue) {

        // Invalid defaults are only traced and skipped, never thrown, so a misconfigured name
        // silently becomes an unknown name that setAttribute later rejects.
        if ( defaultValue != null ) {
            if ( defaultValue instanceof String || defaultValue instanceof String[] ) {
                validAttributes.put(name, defaultValue);
                if ( BPCClientTrace.isTracing ) {
                    BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, new StringBuilder()
                        .append("Filter type ").append(filterType).append(":")
                        .append(" Attribute has been added")
                        .append(" name=").append(name)
                        .append(", defaultValue=").append(valueToString(defaultValue))
                        .append(", valueType=").append(defaultValue.getClass())
                        .toString());
                    ;
                }   
            } else if ( BPCClientTrace.isTracing ) {
                BPCClientTrace.trace(TraceLogger.TYPE_EVENT, new StringBuilder()
                    .append("Filter type ").append(filterType).append(":")
                    .append(" Attribute is ignored!")
                    .append(" Attribute type '").append(defaultValue.getClass().getName())
                    .append(" for name '").append(name)
                    .append("' is not valid. Expected types are ").append(String.class.getName())
                    .append(" or ").append(String[].class.getName())
                    .toString());
                ;
            }
        } else if ( BPCClientTrace.isTracing ) {
            BPCClientTrace.trace(TraceLogger.TYPE_EVENT, new StringBuilder()
                .append("Filter type ").append(filterType).append(":")
                .append(" Attribute is ignored!")
                .append(" Attribute default value for name '").append(name)
                .append("' is null!")
                .toString());
            ;
        }
    }
    
    /**
     * Returns the map of valid attribute names and their default values.
     * @return the map of valid attributes.
     */
    public Map<String, Object> getValidAttributes() {
        return validAttributes;
    }
    
    /**
     * Returns a set of valid attribute names.
     * @return a set of valid attribute names.
     */
    private Set<String> getValidAttributeNames() {
        return this.validAttributes.keySet();
    }
   
    /**
     * Checks if an attribute name is valid.
     * @param name The name of the attribute to check.
     * @return <code>true</code> if <code>name</code> is valid.
     * @throws InvalidAttributeForQueryException
     */
    private boolean isValidAttributeName(String name) throws InvalidAttributeForQueryException {
        
        boolean isValid = true;
            
        // An unknown name always throws; the false result is never returned, so callers only see
        // true or an exception.
        if ( ! getValidAttributeNames().contains(name) ) {
            String validAttributeNames = 
                    QueryUtils.convertToStringList(getValidAttributeNames().toArray(new String[0]));
        
            // Trace and throw an exception.
            if ( BPCClientTrace.isTracing ) {
                BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Filter type " + type + ": Attribute name '"
                        + name + "' is not valid. Valid names are '" 
                        + validAttributeNames);
                ;
            }
            isValid = false;
            throw new InvalidAttributeForQueryException(
                    new Object[] {name, this.getClass().getName(), validAttributeNames});
        }
        
        return isValid;
    }

    /**
     * Checks the name and type of the value and returns the default value for the key 'name'. 
     * @param name The name of an attribute.
     * @param value The value of an attribute.
     * @return The default value for this attribute name or <code>null</code>. 
     * @throws InvalidAttributeForQueryException 
     * @throws InvalidAttributeTypeForQueryException 
     */
    private Object getDefaultAttributeValue(String name, Object value) 
            throws InvalidAttributeForQueryException, 
                InvalidAttributeTypeForQueryException {
        
        Object defaultValue = null;
        // A null value skips the type check and returns null, so the caller treats it as a
        // removal; a valid name always has a non-null default because addValidAttribute never
        // stores null.
        if ( isValidAttributeName(name) && value != null ) {
            defaultValue = this.validAttributes.get(name);
            Class<?> expectedValueClass = defaultValue.getClass();
            Class<?> valueClass = value.getClass();
            // Classes must match exactly: a String for an array-defaulted name, or a subclass of
            // the default's class, is rejected.
            if ( ! expectedValueClass.equals(valueClass) ) {
                
                // Write a trace event and throw an exception.
                if ( BPCClientTrace.isTracing ) {
                    BPCClientTrace.trace(TraceLogger.TYPE_EVENT, new StringBuilder()
                        .append("Filter type ").append(type).append(":")
                        .append(" Attribute type '").append(valueClass.getName())
                        .append(" for name '").append(name)
                        .append("' is not valid.")
                        .append(" Expected type is '").append(expectedValueClass.getName())
                        .toString());
                }
                throw new InvalidAttributeTypeForQueryException(
                    new Object[] {valueClass, name, this.getClass().getName(), expectedValueClass});
            }
        }
        return defaultValue;
    }

    /**
     * Add or overwrite an attribute value.
     * @param name The name of the attribute to set.
     * @param value The value of the attribute. 
     */
    public void setAttribute(String name, Object value) {
        
        Object defaultValue = null;
        try {
            defaultValue = getDefaultAttributeValue(name, value);
            
            // Check if the value should be added.
            if ( value != null && ! value.equals(defaultValue) ) {
                
                // Insert the value.
                attributes.put(name, value);
                
                // Trace an event.
                if ( BPCClientTrace.isTracing ) {
                    BPCClientTrace.trace(TraceLogger.TYPE_EVENT, new StringBuilder()
                        .append("Filter type ").append(type).append(":")
                        .append(" Attribute 'name=").append(name)
                        .append(", value=").append(valueToString(value))
                        .append("' added.")
                        .toString());
                    ;
                }
            } else {
                
                // Remove the attribute if the value is null or equals the default value.
                attributes.remove(name);
                
                // Trace an event.
                if ( BPCClientTrace.isTracing ) {
                    BPCClientTrace.trace(TraceLogger.TYPE_EVENT, new StringBuilder()
                        .append("Filter type ").append(type).append(":") 
                        .append(" Attribute 'name=").append(name)
                        .append("' removed.")
                        .toString());
                    ;
                }
            }
            
            // Reset the where clause to ensure that it will be recreated.
            if ( getQueryAttributes() != null ) {
                getQueryAttributes().resetWhereClause();
            }
        } catch (ClientException e) {
            if ( BPCClientTrace.isTracing ) {
                BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, 
                        "Ignoring attribute " + name + " with value " + value);
            }
            FFDCFilter.processException(e, 
                    this.getClass().getName()+".setAttribute", "1:" + name, this,
                    new Object[] { name, value, defaultValue });
        }
    }

    /**
     * Returns the attribute based on its key.
     * @param name The name of the attribute.
     * @return The attribute.
     */
    public Object getAttribute(String name) {
        return attributes.get(name);
    }

    /**
     * Returns the map of attributes.
     * @return the map of attributes.
     */
    public Map<String, Object> getAttributes() {
        // The live map is returned; changes through it bypass name and type validation and do not
        // reset the owning query's where clause.
        return attributes;
    }
    
    /**
     * Replaces the attribute map.
     * @param map The attribute map. The map can contain names which are not valid.
     */
    private void setAttributes(Map<String, Object> map) {
        this.attributes = map;
    }
    
    /**
     * Clear all attributes.
     */
    public void resetAllAttributes() {
        attributes.clear();
    }
    
    /**
     * Resets all filter attributes.
     * Removes all attribute values except user role attributes.
     * @see #resetAllAttributes()
     */
    public void resetFilterAttributes() {
        // Only user role entries survive; a new map replaces the old one, so a map previously
        // returned by getAttributes no longer reflects this filter.
        if ( userRoleAttributesValid ) {
            Map<String, Object> newAttributes = new HashMap<String, Object>(attributes.size());
            Iterator<String> it = this.attributes.keySet().iterator();
            while ( it.hasNext() ) {
                String name = it.next();
                if ( USER_ROLE_ATTRIBUTE_NAMES.contains(name) ) {
                    newAttributes.put(name, attributes.get(name));
                }
            }
            attributes = newAttributes;
        } else {
            resetAllAttributes();
        }
    }
    
    /**
     * Indicates if there exists an attribute that is not empty.
     * 
     * @return <code>true</code> if there exist non-empty attributes, 
     *     otherwise <code>false</code>.
     */
    public boolean hasAttributes() {
        // Counts only entries that are not null, blank Strings, empty arrays or empty lists; the
        // stored map is not changed.
        return stripAttributes(type, this.attributes).size() > 0;
    }
    
    /**
     * Indicates if there exists a valid filter attribute for a criteria condition.
     * If the user role attributes are valid they are ignored.
     * 
     * @return <code>true</code> if there exist a valid filter attributes for a criteria
     *     condition, otherwise the <code>false</code>
     */
    public boolean hasFilterAttributes() {
        // With user roles enabled, only non-role entries count as filter criteria; a filter
        // holding just role settings reports false here.
        if ( userRoleAttributesValid ) {
            Map<String, Object> stripped = stripAttributes(type, this.attributes);
            Iterator<String> it = stripped.keySet().iterator();
            while ( it.hasNext() ) {
                String name = it.next();
                if ( ! USER_ROLE_ATTRIBUTE_NAMES.contains(name) ) {
                    return true;
                } 
            }
            return false;
        } else {
            return hasAttributes();
        }
    }
    
    /**
     * Indicates if there exists a valid user role filter attribute for a criteria condition.
     * 
     * @return <code>true</code> if there exists a valid user role filter attributes 
     *     for a criteria condition, otherwise the <code>false</code>
     */
    public boolean hasUserRoleFilters() {
        if ( userRoleAttributesValid ) {
            Map<String, Object> stripped = stripAttributes(type, this.attributes);
            Iterator<String> it = stripped.keySet().iterator();
            while ( it.hasNext() ) {
                String name = it.next();
                if ( USER_ROLE_ATTRIBUTE_NAMES.contains(name) ) {
                    return true;
                } 
            }
        } 
        return false;
    }

    /**
     * Indicates if there exists a user role filter attribute which needs a conversion.
     * 
     * @return <code>true</code> if there exists a user role filter attribute 
     *     needing conversion, otherwise the <code>false</code>
     */
    public boolean hasUserRoleFiltersNeedingConversion() {
        if ( userRoleAttributesValid ) {
            Map<String, Object> stripped = stripAttributes(type, this.attributes);
            Iterator<String> it = stripped.keySet().iterator();
            while ( it.hasNext() ) {
                String name = it.next();
                if ( USER_ROLE_ATTRIBUTE_NAMES_NEEDING_CONVERSION.contains(name) ) {
                    return true;
                } 
            }
        } 
        return false;
    }
       
    public void addDateTimeAttributeValue(String name, String value) {
        // An empty value means "now" and is stored as the SQL CURRENT_TIMESTAMP keyword rather
        // than being stripped as empty.
        if ("".equals(value)) {
        	setAttribute(name, "CURRENT_TIMESTAMP");
        }
        else 
        	setAttribute(name, value);
    }

//////////////////////////////////////////////////////////////////////////////
// Helper methods for query.
//////////////////////////////////////////////////////////////////////////////    
    /**
     * Strips the attributes of this filter.
     * Removes empty attributes and null values. 
     */
    public void stripAttributes() {
    	
		if ( BPCClientTrace.isTracing ) {
			BPCClientTrace.entry("Filter type " + type 
					+ ": Strip attributes for query type " + getType());
			;
		}
		
		// Replaces the map with a stripped copy, so references obtained earlier from getAttributes
		// keep the unstripped entries.
		Map<String, Object> stripped = stripAttributes(this.type, this.attributes);
		setAttributes(stripped);
		
        if ( BPCClientTrace.isTracing ) {
            BPCClientTrace.exit();
        }
    }
    
    /**
     * Indicates if the filter type is the entity type of its query.
     * @return True if the filter type is the entity type of its query otherwise false.
     */
    protected boolean isEntityFilter() {
    	// Needs the owning query attributes to be set first, otherwise this throws a
    	// NullPointerException.
    	return (getType().equals(this.getQueryAttributes().getEntityType()));
    }
    
    /**
     * Create a deep copy of the attribute map.
     * @param attributeMap A map of attributes.
     * @return The copy of the attributes.
     */
    private static Map<String, Object> copyAttributeMap(Map<String, Object> attributeMap) {

        Map<String, Object> result = new HashMap<String, Object>(attributeMap.size());
        
        // Iterate over attribute map to determine the value and to associate it to the destination map.
        Iterator<String> it = attributeMap.keySet().iterator();
        while (it.hasNext())  {
            // new String makes each key and value a separate instance, so the copy shares no
            // objects with the source.
            String key = new String(it.next());
            Object value = copyAttributeValue(attributeMap.get(key));
            result.put(key, value);
        }
        
        return result;
    }

    /**
     * Create a copy of the given value.
     * @param value The value which should be copied.
     * @return A value copy.
     */
    private static Object copyAttributeValue(Object value) {
        
        Object result = null;
        if ( value instanceof String ) {
            result = new String((String)value);
        } else if ( value instanceof String[] ) {
            String[] strArray = (String[])value;
            String[] newArray = new String[strArray.length];
            for (int index = 0; index < strArray.length; index ++ ) {
                newArray[index] = new String(strArray[index]);
            }
            result = newArray;
        } else {
            // Only String and String[] values are expected; for any other value the result stays
            // null after the assertion.
            Assert.assertion(false, "Unexpected type for copy, type is " 
                + value.getClass().getName() 
                + ", expected types are String and String[]"
            ); 
        }
        
        return result;
    }
    
    /**
     * Strips the attributes.
     * Removes empty attributes and null values. 
     * 
     * @param filterType The filter type parameter.
     * @param attributes
     * @return The stripped attributes.
     */
    public static Map<String, Object> stripAttributes(String filterType, Map<String, Object> attributes) {
        
        if ( BPCClientTrace.isTracing ) {
            BPCClientTrace.entry("Filter type " + filterType);
        }
        
        // Copy the map.
        Map<String, Object> stripped = new HashMap<String, Object>(attributes);
        if ( attributes.size() > 0 ) {
            Set<String> keys = attributes.keySet();
            Iterator<String> iter = keys.iterator();
            while (iter.hasNext() ) {
                String key = iter.next();
                Object attr = attributes.get(key);
                
                if ( BPCClientTrace.isTracing ) {
                    BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, new StringBuilder()
                        .append("Filter type ").append(filterType).append(":")
                        .append(" Query attribute ")
                        .append(key).append("=").append(valueToString(attr))
                        .toString());
                    ;
                }
                // Blank check uses trim(), so "  " is stripped like "". Lists are handled although
                // setAttribute never stores them.
                if ( attr == null 
                        || ( attr instanceof String && "".equals(((String)attr).trim())) 
                        || ( attr instanceof String[] && (((String[])attr).length == 0))
                        || ( attr instanceof java.util.List && (((java.util.List<?>)attr).size() == 0))) {
                    stripped.remove(key);
                    if ( BPCClientTrace.isTracing ) {
                        BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, new StringBuilder()
                            .append("Filter type ").append(filterType).append(":")
                            .append(" Query attribute ")
                            .append(key)
                            .append(" stripped.")
                            .toString());
                        ;
                    }
                } else {
                    Assert.assertion(keys != null, new StringBuilder()
                            .append("Filter type ").append(filterType).append(":")
                            .append(" No check for object type ").append(attr.getClass().getName())
                            .toString());
                }
            }
        }
        
        if ( BPCClientTrace.isTracing ) {
            BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, new StringBuilder()
                .append("Filter type ").append(filterType).append(":")
                .append(" Number of attributes is ").append(stripped.size())
                .toString());
            ;
            BPCClientTrace.exit();
        }
        
        return stripped;
    }
    
//////////////////////////////////////////////////////////////////////////////
// Debug methods
//////////////////////////////////////////////////////////////////////////////   
    /**
     * Trace the attribute parameters.
     */
    public String toString() {
        
        StringBuffer result = new StringBuffer();
        result.append("{");
        Map<String, Object> attributeMap = getAttributes();
        Iterator<String> it = attributeMap.keySet().iterator();
        while ( it.hasNext() ) {
            // Longer than the opening "{" means an entry is already written, so a separator is
            // needed before the next one.
            if ( result.length() > 1 ) {
                result.append(", ");
            }
            String key = it.next();
            result.append(key + "=");
            result.append(valueToString(attributeMap.get(key)));
        }
        
        result.append("}");
        
        return result.toString();
    }

    /**
     * Transform a value of type String or String[] to a String.
     * @param value
     * @return A string representation.
     */
    private static String valueToString(Object value) {
    	
        String result = null;
        if ( value instanceof String[] ) {
            result = Arrays.asList((String[])value).toString();
        } else {
            // Any non-array value is cast to String; another type throws ClassCastException, and
            // null gives null.
            result = (String)value;       
        }
        
        return result;
    }
    
    protected String getDateTimeCondition(String attributeName, String columnName, int dateTimeCondition) {
         
        if ( BPCClientTrace.isTracing ) {
            BPCClientTrace.entry("attributeName: " + attributeName 
                    + ", columnName: " + columnName + ", condition: " + dateTimeCondition);
        }
     
        String result = "";
        // The four values come from attributes named by suffix, e.g. "start" reads
        // "startReference", "startReferenceOffset", "startEnd" and "startEndOffset". The
        // dateTimeCondition argument is only traced and not passed on.
        String reference = (String) getAttribute(attributeName + "Reference");
        String referenceOffset = (String) getAttribute(attributeName + "ReferenceOffset");
        String end = (String) getAttribute(attributeName + "End");
        String endOffset = (String) getAttribute(attributeName + "EndOffset");
        result = QueryUtils.getDateTimeCondition(columnName, reference, referenceOffset, end, endOffset);
        
        if ( BPCClientTrace.isTracing ) {
            BPCClientTrace.exit(result);
        }
        return result;
    }
    
    /**
     * Sets the work item reasons user role filter.
     * @param reasons The work item reasons to filter for.
     */
    public void addWorkItemReasons(int[] reasons) {

        // Without user role attributes, ATTRIBUTE_USER_ROLE_REASONS is not a valid name, so
        // setAttribute would only trace and drop the value.
        Assert.assertion(this.userRoleAttributesValid, "Work item reason " +
                "can only be added is user role filters are valid!");
        String[] value = QueryUtils.convertToStringArray(reasons);
        setAttribute(ATTRIBUTE_USER_ROLE_REASONS, value);
    }
}
