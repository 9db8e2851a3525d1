package com.ibm.bpc.clientcore;

import com.ibm.bpc.clientcore.bean.CustomPropertyBean;
import com.ibm.bpc.clientcore.bean.PropertyBean;
import com.ibm.bpc.clientcore.exception.TooManyCustomPropertiesInQueryException;
import com.ibm.bpc.clientcore.util.QueryUtils;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.clientmodel.bean.QueryPropertyBean;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.util.UnicodeUtilities;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The BPC query class is the superclass for all queries that need to access BPE database tables.
 * This superclass adds support for querying QUERY type properties and CUSTOM type properties.
 */
public abstract class BPCQueryPropertyExt extends BPCQuery {

    public static final String COPYRIGHT = "\n\n(C) Copyright Sample Company 2006, 2007.\n\n"; //$NON-NLS-1$

    /**
     * Creates a new BPCQueryPropertyExt instance. 
     */
    public BPCQueryPropertyExt() {
        super();
    }
    
    /**
     * Creates a new BPCQueryPropertyExt instance.
     * @param queryAttributes
     */
    public BPCQueryPropertyExt(BPCQueryAttributes queryAttributes) {
        super(queryAttributes);
    }
    
    /**
     * Initializes the custom and query property helpers, if they are set, and executes the query.
     */
    @SuppressWarnings("unchecked")
    public List execute() throws ClientException {
        if (BPCClientTrace.isTracing) {
            BPCClientTrace.entry();
        }
        
        // If a custom property helper was set, it needs to be initialized. 
        if (null != getCustomPropertyHelper()) {
            // The helpers must be initialized before super.execute(), because building the select
            // and where clauses depends on the state set here.
            this.initializeCustomPropertyHelper();
        }
        
        // If a query property helper was set, it needs to be initialized. 
        if (null != getQueryPropertyHelper()) {
            this.initializeQueryPropertyHelper();
        }
        
        // Assumes the superclass returns a non-null list; the trace below calls size() on it.
        List bidlist = super.execute();
        
        if (BPCClientTrace.isTracing) {
            BPCClientTrace.exit("Returning " + bidlist.size() + " items");
        }      
        
        return bidlist;
    }

    /**
     * Returns the select clause extended by the columns of the custom and query properties.
     */
    public String getSelectClauseWithProperties() {
        if (BPCClientTrace.isTracing) {
            BPCClientTrace.entry();
        }
        
        String whereResult = null;
        String selectResult = getSelectClause(); 
        StringBuffer select;
        if (selectResult != null) {
            select = new StringBuffer(selectResult);
        } else {
            select = new StringBuffer(75);
        }
        
        // Custom property columns are appended before query property columns. Anything that reads
        // the results by position relies on this order.
        if (hasSelectCustomProperties()) {
            // Add custom property columns and aliases
            select = addSelectCustomProperties(select);
            if (BPCClientTrace.isTracing) {
                BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Added custom property columns."); //$NON-NLS-1$
            }
        }
        
        if (hasSelectQueryProperties()) {
            // Add query property columns and aliases
            select = addSelectQueryProperties(select);
            if (BPCClientTrace.isTracing) {
                BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Added query property columns."); //$NON-NLS-1$
            }
        }
        
        if (BPCClientTrace.isTracing) {
            BPCClientTrace.exit(select.toString());
        }

        return select.toString();
    }

    /**
     * Returns the where clause extended by the conditions of the custom and query properties.
     */
    public String getWhereClauseWithProperties() {
        if (BPCClientTrace.isTracing) {
            BPCClientTrace.entry();
        }
        
        String whereResult = null;
        String where = getWhereClause(); 
        StringBuffer clause;

        if (where != null) {
            clause = new StringBuffer(where);
        } else {
            clause = new StringBuffer(75);
        }
        
        // Both property conditions are ANDed onto the base where clause; a null base clause starts
        // from an empty buffer.
        if (hasWhereCustomProperties()) {
            // Add custom property where clause
            QueryUtils.addConditionToWhereClause(clause, "AND", getWhereClauseCustomProperties());
            if (BPCClientTrace.isTracing) {
                BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Added custom property where clause."); //$NON-NLS-1$
            }
        }
        
        if (hasWhereQueryProperties()) {
            // Add query property where clause
            QueryUtils.addConditionToWhereClause(clause, "AND", getWhereClauseQueryProperties());
            if (BPCClientTrace.isTracing) {
                BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Added query property where clause."); //$NON-NLS-1$
            }
        }
        
        if (BPCClientTrace.isTracing) {
            BPCClientTrace.exit(clause.toString());
        }

        return clause.toString();
    }

    private PropertyHelper customPropertyHelper = null;
    private PropertyHelper queryPropertyHelper = null;
    
    /**
     * Sets the helper for custom properties.
     * @param propertyTableName the property table name, also used as base of the table aliases
     * @param valueColumnName the column holding the property value
     */
    protected void setCustomPropertyHelper(String propertyTableName, String valueColumnName) {
        this.customPropertyHelper = new PropertyHelper(PropertyHelper.TYPE_CUSTOM_PROPERTIES, propertyTableName, valueColumnName);
    }

    /**
     * @return null if not set, otherwise the property helper 
     */
    protected PropertyHelper getCustomPropertyHelper() {
        return this.customPropertyHelper;
    }
    
    /**
     * @return false if property helper wasn't set
     */
    private boolean hasCustomPropertyHelper() {
        if (null == this.customPropertyHelper && BPCClientTrace.isTracing) {
            BPCClientTrace.trace(TraceLogger.TYPE_EVENT, "CustomPropertyHelper not intitialized!"); //$NON-NLS-1$
        }
        return null != this.customPropertyHelper;
    }
    
    /**
     * Sets the helper for query properties.
     * @param propertyTableName the property table name, also used as base of the table aliases
     */
    protected void setQueryPropertyHelper(String propertyTableName) {
        this.queryPropertyHelper = new PropertyHelper(PropertyHelper.TYPE_QUERY_PROPERTIES, propertyTableName);
    }

    /**
     * @return null if not set, otherwise the property helper 
     */
    protected PropertyHelper getQueryPropertyHelper() {
        return this.queryPropertyHelper;
    }
    
    /**
     * @return false if property helper wasn't set
     */
    private boolean hasQueryPropertyHelper() {
        if (null == this.queryPropertyHelper && BPCClientTrace.isTracing) {
            BPCClientTrace.trace(TraceLogger.TYPE_EVENT, "QueryPropertyHelper not intitialized!"); //$NON-NLS-1$
        }
        return null != this.queryPropertyHelper;
    }
    
    /**
     * Init the helper.
     */
    protected void initializeCustomPropertyHelper() throws ClientException {
        if (this.hasCustomPropertyHelper()) {
            this.getCustomPropertyHelper().initializeProperties(this.getColumnInfoList(), this.getProperties(PropertyHelper.TYPE_CUSTOM_PROPERTIES));
        }
    }
    
    /**
     * @return True if the selected columns contain custom property columns.
     */
    protected boolean hasSelectCustomProperties() {
        if (this.hasCustomPropertyHelper()) {
            return this.getCustomPropertyHelper().hasSelectProperties();
        }
        return false;
    }

    /**
     * Returns the select clause extended by the custom property columns.
     */
    protected String getSelectClauseCustomProperties() {
        // A null base select clause fails when the buffer is created, and without a helper
        // toString() is called on null.
        return this.addSelectCustomProperties(new StringBuffer(this.getSelectClause())).toString();
    }
    
    /**
     * @return StringBuffer with all additional fields, null if no custom property helper is set
     */
    protected StringBuffer addSelectCustomProperties(StringBuffer buffer) {
        if (this.hasCustomPropertyHelper()) {
            return this.getCustomPropertyHelper().addSelectProperties(buffer);
        }
        return null;
    }
    
    /**
     * @return True if custom property filters are available.
     */
    protected boolean hasWhereCustomProperties() {
        if (this.hasCustomPropertyHelper()) {
            return this.getCustomPropertyHelper().hasWhereProperties();
        }
        return false;
    }

    /**
     * Returns the where clause for custom properties. It is expected that the
     * helper is already initialized by initializeCustomPropertyHelper() before this is called. 
     * @return null if no custom property helper is set
     */
    protected String getWhereClauseCustomProperties() {
        if (this.hasCustomPropertyHelper()) {
            return this.getCustomPropertyHelper().getWhereClauseProperties();
        }
        return null;
    }
    
    /**
     * Init the helper.
     */
    protected void initializeQueryPropertyHelper() throws ClientException {
        if (this.hasQueryPropertyHelper()) {
            this.getQueryPropertyHelper().initializeProperties(this.getColumnInfoList(), this.getProperties(PropertyHelper.TYPE_QUERY_PROPERTIES));
        }
    }
    
    /**
     * @return True if the selected columns contain query property columns.
     */
    protected boolean hasSelectQueryProperties() {
        if (this.hasQueryPropertyHelper()) {
            return this.getQueryPropertyHelper().hasSelectProperties();
        }
        return false;
    }

    /**
     * Returns the select clause extended by the query property columns.
     */
    protected String getSelectClauseQueryProperties() {
        // A null base select clause fails when the buffer is created, and without a helper
        // toString() is called on null.
        return this.addSelectQueryProperties(new StringBuffer(this.getSelectClause())).toString();
    }
    
    /**
     * @return StringBuffer with all additional fields, null if no query property helper is set
     */
    protected StringBuffer addSelectQueryProperties(StringBuffer buffer) {
        if (this.hasQueryPropertyHelper()) {
            return this.getQueryPropertyHelper().addSelectProperties(buffer);
        }
        return null;
    }
    
    /**
     * @return True if query property filters are available.
     */
    protected boolean hasWhereQueryProperties() {
        if (this.hasQueryPropertyHelper()) {
            return this.getQueryPropertyHelper().hasWhereProperties();
        }
        return false;
    }

    /**
     * Returns the where clause for query properties. It is expected that the
     * helper is already initialized by initializeQueryPropertyHelper() before this is called. 
     * @return null if no query property helper is set
     */
    protected String getWhereClauseQueryProperties() {
        if (this.hasQueryPropertyHelper()) {
            return this.getQueryPropertyHelper().getWhereClauseProperties();
        }
        return null;
    }

    protected String getCustomPropertyTableName() {
        if (hasCustomPropertyHelper()) {
            return getCustomPropertyHelper().getPropertyTableName();
        }
        return null;
    }

    protected String getQueryPropertyTableName() {
        if (hasQueryPropertyHelper()) {
            return getQueryPropertyHelper().getPropertyTableName();
        }
        return null;
    }

    /**
     * An unknown type is only traced and returns null, which initializeProperties treats as having
     * no filters.
     */
    protected List getProperties(String type) {
        List result = null;
        if (PropertyHelper.TYPE_CUSTOM_PROPERTIES.equals(type)) {
            result = getQueryAttributes().getCustomProperties();
        } else if (PropertyHelper.TYPE_QUERY_PROPERTIES.equals(type)) {
            result = getQueryAttributes().getQueryProperties();
        } else {
            if (BPCClientTrace.isTracing) {
                BPCClientTrace.trace(TraceLogger.TYPE_EVENT, type + "is not valid!");                 //$NON-NLS-1$
            }
        }
        return result;
    }

    /**
     * The PropertyHelper builds the select and where clause parts for custom
     * or query properties. The table aliases are built from the property
     * table name plus a numeric suffix.
     */
    public class PropertyHelper {
        
        public static final String COPYRIGHT = "\n\n(C) Copyright Sample Company 2006.\n\n"; //$NON-NLS-1$

        private static final String TYPE_CUSTOM_PROPERTIES = "customProperties";
        private static final String TYPE_QUERY_PROPERTIES = "queryProperties";
        
        private static final String STRING_VALUE = "STRING_VALUE";
        private static final String NUMBER_VALUE = "NUMBER_VALUE";
        
        private String type = TYPE_CUSTOM_PROPERTIES;
        
        /**
         * TRUE if the selected columns contain a property column of this helper's type.
         */
        boolean hasPropertyColumns = false;
        
        /**
         * The property filters of the query.
         */
        private List properties = null;
        
        /**
         * The keys of all properties in the filter list; null if there are none.
         */
        private List propertyKeysInWhere = null;
        
        /**
         * The tablename used internally for the property table. 
         */
        private String propertyTableName = null;
        
        /**
         * The column holding the property value. 
         */
        private String propertyValueColumnName = STRING_VALUE;
    
        /**
         * Create a Helper instance that uses the STRING_VALUE column for values. 
         * @param type the property type
         * @param propertyTableName the property table name, also used as base of the table aliases
         */
        public PropertyHelper(String type, String propertyTableName) {
            this(type, propertyTableName, PropertyHelper.STRING_VALUE);
        }

        /**
         * Create a Helper instance.
         * @param type the property type
         * @param propertyTableName the property table name, also used as base of the table aliases
         * @param valueColumnName the column holding the property value
         */
        public PropertyHelper(String type, String propertyTableName, String valueColumnName) {
            this.type = type;
            this.propertyTableName = propertyTableName;
            this.propertyValueColumnName =  valueColumnName;
        }
        
        private void reset() {
            this.hasPropertyColumns = false;
            this.properties = null;
            this.propertyKeysInWhere = null;
        }
        
        /**
         * Stores the property filters, determines whether property columns are selected
         * and collects the keys of the filters.
         * @param aColumnInfoList of all selected columns
         * @param someProperties the property filters of the query
         * @throws TooManyCustomPropertiesInQueryException if more than 10 property table aliases would be needed
         */
        public void initializeProperties(List aColumnInfoList, List someProperties) throws ClientException {
            if (BPCClientTrace.isTracing) {
                BPCClientTrace.entry();
                BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, type + "-" + propertyTableName + "-" + propertyValueColumnName); 
            }
            
            // Clears state from a previous execute, so a helper reused across queries does not
            // keep stale keys or flags.
            this.reset();
            this.properties = someProperties;
            this.hasPropertyColumns = hasPropertyColumns(aColumnInfoList);
            this.propertyKeysInWhere = initializePropertyKeysInWhere(someProperties);

            // Check for too many property table aliases
            int selectSize = 0;
            if (this.hasPropertyColumns) {
                selectSize++;
            }
            if (this.propertyKeysInWhere != null) {
                selectSize += this.propertyKeysInWhere.size();
            }
            // Each filter key needs its own table alias and the selected property columns need one
            // more. With property columns and 10 keys that is 11 aliases, which is rejected; with
            // 10 keys alone it is 10, which passes. Duplicate keys are counted once per filter
            // entry, not once per distinct key.
            if (selectSize > 10) {
                throw new TooManyCustomPropertiesInQueryException(null);
            }
            
            if (BPCClientTrace.isTracing) {
                BPCClientTrace.exit("hasPropertyColumns=" + Boolean.toString(this.hasPropertyColumns) + " keys in where: "+ this.propertyKeysInWhere); 
            }
        }
    
        /**
         * Return true if the result has columns for properties, false otherwise.
         * @return true or false
         */
        public boolean hasSelectProperties() {
            if (BPCClientTrace.isTracing) {
                BPCClientTrace.entry(type);
            }
            
            // propertyTableName is set only by the constructor, so this check does not detect
            // whether initializeProperties has run; a helper that was never initialized simply
            // reports false.
            Assert.assertion(this.propertyTableName != null, "PropertyHelper must be initialized before use!"); //$NON-NLS-1$
    
            if (BPCClientTrace.isTracing) {
                BPCClientTrace.exit(Boolean.toString(this.hasPropertyColumns));
            }
            
            return this.hasPropertyColumns;
        }
    
        /**
         * Add properties columns to a select clause. One alias with suffix "0" is
         * used for the property columns, and one further alias for each filter key.
         * @param buffer the select clause
         * @return the select clause with the property columns
         */
        public StringBuffer addSelectProperties(StringBuffer buffer) {
            if (BPCClientTrace.isTracing) {
                BPCClientTrace.entry(type);
            }
                
            Assert.assertion(this.propertyTableName != null, "PropertyHelper must be initialized before use!"); //$NON-NLS-1$
                
            int offset = 0;
            if (this.hasPropertyColumns) {
                if (BPCClientTrace.isTracing) {
                    BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Add select for property columns.");
                }
                buffer = this.addSelectProperties(buffer, "0"); //$NON-NLS-1$
                offset = 1;
            }
            // This deals with the property filters
            if (this.propertyKeysInWhere != null && this.properties != null) { 
                if (BPCClientTrace.isTracing) {
                    BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Add select for property filters. Where property keys: " + this.propertyKeysInWhere);
                }
                for (int i = 0; i < this.propertyKeysInWhere.size(); i++) {
                    // Filter aliases start after alias "0" when property columns are selected, so
                    // with property columns and two keys the aliases are suffixes 0, 1 and 2, and
                    // without them they are 0 and 1.
                    buffer = this.addSelectProperties(buffer, Integer.toString(i + offset));
                }
            }
    
            if (BPCClientTrace.isTracing) {
                BPCClientTrace.exit("select: " + buffer.toString());
            }

            return buffer;
        }
    
        private StringBuffer addSelectProperties(StringBuffer select, String suffix) {
            // Add the property name and value to the select clause
            select.append(", ").append(this.propertyTableName).append(suffix).append(".NAME");
            // The value column is the one given at construction, STRING_VALUE by default. For
            // query properties NUMBER_VALUE is appended again below, so with a NUMBER_VALUE value
            // column it would appear twice.
            select.append(", ").append(this.propertyTableName).append(suffix).append(("." + this.propertyValueColumnName));
            
            // Add the namespace and the variableName and all values to the select clause, when the property is not a custom property
            if (TYPE_QUERY_PROPERTIES.equals(this.type)) {
                select.append(", ").append(this.propertyTableName).append(suffix).append(".NAMESPACE");  
                select.append(", ").append(this.propertyTableName).append(suffix).append(".VARIABLE_NAME");
                select.append(", ").append(this.propertyTableName).append(suffix).append(".GENERIC_VALUE");
                select.append(", ").append(this.propertyTableName).append(suffix).append(".NUMBER_VALUE");
                select.append(", ").append(this.propertyTableName).append(suffix).append(".DECIMAL_VALUE");
                select.append(", ").append(this.propertyTableName).append(suffix).append(".TIMESTAMP_VALUE");
            }
            return select;
        }
    
        /**
         * TRUE if a where clause is available.
         * @return true or false
         */
        public boolean hasWhereProperties() {
            if (BPCClientTrace.isTracing) {
                BPCClientTrace.entry(type);
            }
            
            Assert.assertion(this.propertyTableName != null, "PropertyHelper must be initialized before use!"); //$NON-NLS-1$
            
            boolean result = (this.propertyKeysInWhere != null);
            
            if (BPCClientTrace.isTracing) {
                BPCClientTrace.exit(Boolean.toString(result));
            }
            return result;
        }
    
        /**
         * Build the where clause for properties. For each filter key the
         * name (and for query properties also variable name and namespace)
         * and the values are restricted on the key's alias,
         * e.g. PropTable0.STRING_VALUE LIKE '%Sales%'.
         * @return where clause for properties
         */
        public String getWhereClauseProperties() {
            if (BPCClientTrace.isTracing) {
                BPCClientTrace.entry(type);
            }
            
            Assert.assertion(this.propertyTableName != null, "PropertyHelper must be initialized before use!"); //$NON-NLS-1$

            StringBuffer whereProperties = new StringBuffer(75);
    
            // This deals with the property filters
            if (this.propertyKeysInWhere != null && this.properties != null) {
                if (BPCClientTrace.isTracing) {
                    BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Where property keys: " + this.propertyKeysInWhere);
                }
                
                Object[] keys = this.propertyKeysInWhere.toArray();
                if (keys.length > 0) {
                    for (int i = 0; i < keys.length; i++) { // Iterating over the properties for the different keys
                        String key = (String)keys[i];
                        int alias = i + (this.hasPropertyColumns ? 1 : 0);
                        List currentProperties = getPropertiesForKey(key);
                        if (BPCClientTrace.isTracing) {
                            BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Properties for key " + key + ": " + currentProperties);
                        }
                        // getPropertiesForKey never returns null. A key with no matching
                        // PropertyBean is skipped entirely.
                        if (currentProperties.size() > 0) {
                            // Restricting the name
                            if (TYPE_CUSTOM_PROPERTIES.equals(type)) {
                                // An empty key restricts no name, so the filter matches any
                                // property name on that alias.
                                if (!"".equals(key)) {
                                    // Adding a where condition on the custom property name
                                    StringBuffer columnName = new StringBuffer().append(propertyTableName).append(alias).append(".NAME");
                                    QueryUtils.addConditionToWhereClause(whereProperties, "AND", 
                                            QueryUtils.getLikeStringCondition(columnName.toString(), key));
                                }
                            } else { // For the query properties name, variable name and namespace can be restricted
                                // Name, variable name and namespace are taken only from the first
                                // bean for this key; those fields on later beans with the same key
                                // are ignored.
                                QueryPropertyBean currentProperty = (QueryPropertyBean)currentProperties.get(0);
                                if (!"".equals(currentProperty.getName())) { 
                                    StringBuffer columnName = new StringBuffer().append(propertyTableName).append(alias).append(".NAME");
                                    // Adding a where condition on the query property name
                                    QueryUtils.addConditionToWhereClause(whereProperties, "AND", 
                                            QueryUtils.getLikeStringCondition(columnName.toString(), currentProperty.getName()));
                                }
                                if (!"".equals(currentProperty.getVariableName())) { 
                                    StringBuffer columnName = new StringBuffer().append(propertyTableName).append(alias).append(".VARIABLE_NAME");
                                    // Adding a where condition on the query property variableName
                                    QueryUtils.addConditionToWhereClause(whereProperties, "AND", 
                                            QueryUtils.getLikeStringCondition(columnName.toString(), currentProperty.getVariableName()));
                                }
                                if (!"".equals(currentProperty.getNamespace())) {
                                    // The namespace is stored encoded, so it is encoded here and
                                    // compared with equality rather than with LIKE.
                                    String namespaceEncoded = UnicodeUtilities.namespaceEncode(currentProperty.getNamespace());
                                    StringBuffer columnName = new StringBuffer().append(propertyTableName).append(alias).append(".NAMESPACE");
                                    // Adding a where condition on the encoded query property namespace
                                    QueryUtils.addConditionToWhereClause(whereProperties, "AND", 
                                            QueryUtils.getEqualStringCondition(columnName.toString(), namespaceEncoded));
                                }
                            }
                            
                            if (BPCClientTrace.isTracing) {
                                BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "whereProperties: " + whereProperties);
                            }
                            
                            // Several beans that share one key are ANDed on the same alias, so a
                            // single property row has to match all of their values.
                            StringBuffer whereValues = new StringBuffer(75);
                            for (int j = 0; j < currentProperties.size(); j++) {
                                boolean typeOfColumnIsString = true;
                                String columnName = this.propertyValueColumnName;
                                // Determines whether the property is of type string or number to decide which column has to be searched 
                                Object tmp = currentProperties.get(j);
                                String value = null;
                                if (TYPE_CUSTOM_PROPERTIES.equals(type)) { // Handling the custom properties
                                    value = ((CustomPropertyBean)tmp).getValue();
                                } else { // Handling the query properties
                                    QueryPropertyBean currentProperty = (QueryPropertyBean)tmp;
                                    // Mapped type 2 compares NUMBER_VALUE with "=" and the
                                    // unquoted long value. Type 1 compares STRING_VALUE with LIKE.
                                    // Any other type, or a null value, adds no value condition for
                                    // that bean.
                                    if (currentProperty.getMappedType() == 2) { // Handling a number property - it is converted to a string for the condition
                                        Long longValue = currentProperty.getNumberValue();
                                        if (longValue != null) {
                                            value = longValue.toString();
                                            typeOfColumnIsString = false;
                                            columnName = NUMBER_VALUE;
                                        }
                                    } else if (currentProperty.getMappedType() == 1) { // Handling a string property
                                        String stringValue = currentProperty.getStringValue();
                                        if (stringValue != null) {
                                            value = stringValue;
                                            columnName = STRING_VALUE;
                                        }
                                    } 
                                }
                                
                                // Adding a restriction on the property value
                                if (value != null && !"".equals(value)) {
                                    if (typeOfColumnIsString) {
                                        if (BPCClientTrace.isTracing) {
                                            BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "String value for key " + key + ": " + value);
                                        }
                                        StringBuffer columnNameBuffer = new StringBuffer().append(propertyTableName).append(alias).append(".").append(columnName);
                                        // Adding a where condition on the property value, e.g. PropTable0.STRING_VALUE LIKE '%Sales%'
                                        QueryUtils.addConditionToWhereClause(whereValues, "AND", 
                                                QueryUtils.getLikeStringCondition(columnNameBuffer.toString(), value));
                                    } else {
                                        if (BPCClientTrace.isTracing) {
                                            BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Number value for key " + key + ": " + value);
                                        }
                                        StringBuffer columnNameBuffer = new StringBuffer().append(propertyTableName).append(alias).append(".").append(columnName);
                                        // Adding a where condition on the property value, e.g. PropTable0.NUMBER_VALUE = 12345
                                        QueryUtils.addConditionToWhereClause(whereValues, "AND", 
                                                columnNameBuffer.append(" = ").append(value).toString());
                                    }
                                }
                            }
                            if (whereValues.length() > 0) {
                                // The value restrictions are grouped in brackets before they are added
                                whereValues.insert(0, "(");
                                whereValues.append(")");
                                QueryUtils.addConditionToWhereClause(whereProperties, "AND", whereValues.toString());
                                if (BPCClientTrace.isTracing) {
                                    BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "whereValues: " + whereValues);
                                }
                            }
                            // This wrap runs once per key inside the loop, so after the second key
                            // the conditions of the first key are already enclosed and get
                            // enclosed again. The result nests, e.g. ((A) AND (B)).
                            if (whereProperties.length() > 0) {
                                whereProperties.insert(0, "(");
                                whereProperties.append(")");
                            }
                        }
                    }
                }
            }
            
            if (BPCClientTrace.isTracing) {
                BPCClientTrace.exit("where: " + whereProperties);
            }

            return whereProperties.toString();
        }
    
        /**
         * Collects the keys of the given properties.
         * @param customProperties the properties to collect the keys from
         * @return list of the keys, or null if there are no properties
         */
        private List initializePropertyKeysInWhere(List customProperties) {
            List result = null;
            if (customProperties != null && customProperties.size() > 0) {
                result = new ArrayList(customProperties.size()); 
                // Iterate through all property elements and pick up all defined keys
                for (int i = 0; i < customProperties.size(); i++) {
                    Object tmp = customProperties.get(i);
                    // Every entry must be a PropertyBean, or this cast fails. A null or empty list
                    // leaves the keys null, which hasWhereProperties reports as no filters.
                    result.add(((PropertyBean) tmp).getKey());
                }
            }
            return result;
        }
    
        /**
         * This method iterates over all selected columns to find out whether
         * there is a property column of this helper's type, e.g. "customProperties[key]".
         * @param aColumnInfoList the list of the selected columns
         * @return true if a property column was found, false otherwise
         */
        private boolean hasPropertyColumns (List aColumnInfoList) {
            boolean result = false;
            if (aColumnInfoList != null) { 
                // The loop stops at the first matching column because one match is enough.
                for (Iterator it = aColumnInfoList.iterator(); it.hasNext() && !result; ) {
                    ColumnInfo tmp = (ColumnInfo) it.next();
                    String name = tmp.getPropertyName();
                    if (BPCClientTrace.isTracing) {
                        BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Property name: " + name);
                    }
                    String key = null;
                    // Only columns prefixed with this helper's type count, so a custom helper
                    // ignores "queryProperties[...]" columns and the reverse.
                    if (name != null && name.startsWith(this.type + "[")) {
                        // The key is the text between the first "[" and the last character, so
                        // "customProperties[abc]" gives "abc". The key is only traced; just the
                        // presence of such a column matters.
                        key = name.substring(name.indexOf("[") + 1, name.length() - 1);
                        if (BPCClientTrace.isTracing) {
                            BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Property key determined to be: " + key);
                        }
                        // Set value to tell caller this result has at least one property column 
                        result = true;
                    }
                }
            }
            return result;
        }
    
        /**
         * Returns a list of all properties with the given key.
         * @param key of the searched properties
         * @return a list of the matching property beans, or an empty list if none are found.
         */
        private List getPropertiesForKey(String key) {
            if (BPCClientTrace.isTracing) {
                BPCClientTrace.entry("key = " + key);
            }
            List currentProperties = new ArrayList(10);
            for (int i = 0; i < this.properties.size(); i++) {
                Object tmp = this.properties.get(i);              
                // Entries that are not a PropertyBean are skipped here, unlike in
                // initializePropertyKeysInWhere. Requires properties to be non-null, which the
                // callers check first.
                if (tmp instanceof PropertyBean && key.equals(((PropertyBean)tmp).getKey())) {
                    if (BPCClientTrace.isTracing) {
                        BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Added " + tmp);
                    }
                    currentProperties.add(tmp);
                }
            }
            return currentProperties;
        }
        
        public String getPropertyTableName() {
            return this.propertyTableName;
        }

        public String getPropertyValueColumnName() {
            return this.propertyValueColumnName;
        }

    }
}
