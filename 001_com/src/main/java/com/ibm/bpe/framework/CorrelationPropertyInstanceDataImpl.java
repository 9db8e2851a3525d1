package com.ibm.bpe.framework;

import com.ibm.bpe.api.CorrelationPropertyInstanceData;
import com.ibm.bpe.api.InvalidPropertyAliasTypeException;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.io.Serializable;

/** 
 * A CorrelationPropertyInstanceDataImpl object represents a single property within
 * a correlation set for a particular process instance.
 *  
 */
public class CorrelationPropertyInstanceDataImpl implements CorrelationPropertyInstanceData, Serializable
{
    public static final String COPYRIGHT = "\n\n" + "(C) Copyright Example Vendor Inc. 2009." + "\n\n";

    private static final long serialVersionUID = 1L;
    /** MT: line separator */
    private static String NL = System.getProperty("line.separator");

    /** MT: name of the Java type corresponding to the XSD type of the property,  */
    private String javaTypeName = null;
    /** MT: name of the message that contains the desired process data */
    private String messageTypeName = null;
    /** MT: name space of the message that contains the desired process data */
    private String messageTypeNamespace = null;
    /** MT: name of the message part that contains the desired process data */
    private String partName = null;
    /** MT: name of the correlation property */
    private String propertyName = null;
    /** MT: query expression for this property within the process instance */
    private String queryExpression = null;
    /** property value */
    private Serializable value = null;
    /** name space of the XSD specified in the correlation data model */
    private String xSDTypeNamespace = null;
    /** name of the XSD specified in the correlation data model */
    private String xSDTypeName = null;
    /** position of the correlation property within the correlation set */
    private int sequenceNumber = -1;
    /** should or should not provide messsage type information */
    private boolean hideMesssageTypeInfo = false;

    /*
     * 
     * Constructor for a BPEL correlation property instance data.
     * 
     * @param messageTypeName    name of the message that contains the correlation property
     * @param messageTypeNamespace    name space of the message that contains the correlation property
     * @param javaTypeName    name of the Java type of the correlation property
     * @param partName    name of the message part that contains the correlation property
     * @param propertyName    name of the correlation property
     * @param queryExpression    query expression of this property within the process instance
     * @param value    value of the property
     * @param xSDTypeName    name of the XSD type of the correlation property as specified in the correlation model 
     * @param xSDTypeNamespace    name space of the XSD type of the correlation property as specified in the correlation model 
     * @param sequenceNumber    sequence number of this correlation property within the correlation set
     * @param hideMesssageTypeInfo    indicte wether the property should provide message type informatinon, if this flag is set 
     *          the following methods return null: getMessageTypeName(), getMessageTypeNamespace(),  
     *          getPartName() and getQueryExpression() 
     * 
     * @see com.ibm.bpe.api.CorrelationPropertyInstanceData.
     *  
     */
    public CorrelationPropertyInstanceDataImpl(String messageTypeName, String messageTypeNamespace,
        String javaTypeName, String partName, String propertyName, String queryExpression, Serializable value,
        String xSDTypeName, String xSDTypeNamespace, int sequenceNumber, boolean hideMesssageTypeInfo)
    {
        this.javaTypeName = javaTypeName;
        this.messageTypeName = messageTypeName;
        this.messageTypeNamespace = messageTypeNamespace;
        this.partName = partName;
        this.propertyName = propertyName;
        this.queryExpression = queryExpression;
        this.value = value;
        this.xSDTypeNamespace = xSDTypeNamespace;
        this.xSDTypeName = xSDTypeName;
        this.sequenceNumber = sequenceNumber;
        this.hideMesssageTypeInfo = hideMesssageTypeInfo;
    }

    /* (non-Javadoc)
    * @see com.ibm.bpe.api.CorrelationPropertyInstanceData#getValue()
    */
    public Serializable getValue()
    {
        return this.value;
    }

    /* (non-Javadoc)
    * @see com.ibm.bpe.api.CorrelationPropertyInstanceData#setValue()
    */
    public void setValue(Serializable value) throws InvalidPropertyAliasTypeException
    {
        if (TraceLog.isTracing)
            TraceLog.entry(value);

        // Requires the exact runtime class. A null value or a subclass is rejected, for example an
        // Integer when the Java type name is "java.lang.Long".
        if (value == null || !value.getClass().equals(getClassForJavaType())) {
            // Placeholder that appears in the exception text when the value is null.
            String valueTypeName = "<NULL>";
            if (value != null)
                valueTypeName = value.getClass().getName();
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "invalid property alias type: " + valueTypeName
                    + " expected java type: " + getJavaTypeName());
            // When message type info is hidden, the query expression and part name passed here are
            // null.
            throw new InvalidPropertyAliasTypeException(new Object[] {
                getQueryExpression(), getPartName(), getJavaTypeName(), valueTypeName
            });
        }

        // Assigned only after validation, so a rejected value leaves the previous value in place.
        this.value = value;

        if (TraceLog.isTracing)
            TraceLog.exit();
    }

    /* (non-Javadoc)
     * @see com.ibm.bpe.api.CorrelationPropertyInstanceData#getJavaTypeName()
     */
    public String getJavaTypeName()
    {
        return this.javaTypeName;
    }

    /* (non-Javadoc)
     * @see com.ibm.bpe.api.CorrelationPropertyInstanceData#getMessageTypeName()
     */
    public String getMessageTypeName()
    {
        // When the hide flag is set, the message type name, namespace, part name and query
        // expression all return null; the other getters are not affected.
        if (hideMesssageTypeInfo)
            return null;
        return this.messageTypeName;
    }

    /* (non-Javadoc)
     * @see com.ibm.bpe.api.CorrelationPropertyInstanceData#getMessageTypeNamespace()
     */
    public String getMessageTypeNamespace()
    {
        if (hideMesssageTypeInfo)
            return null;
        return this.messageTypeNamespace;
    }

    /* (non-Javadoc)
     * @see com.ibm.bpe.api.CorrelationPropertyInstanceData#getPartName()
     */
    public String getPartName()
    {
        if (hideMesssageTypeInfo)
            return null;
        return this.partName;
    }

    /* (non-Javadoc)
     * @see com.ibm.bpe.api.CorrelationPropertyInstanceData#getPropertyName()
     */
    public String getPropertyName()
    {
        return this.propertyName;
    }

    /* (non-Javadoc)
     * @see com.ibm.bpe.api.CorrelationPropertyInstanceData#getQueryExpression()
     */
    public String getQueryExpression()
    {
        if (hideMesssageTypeInfo)
            return null;
        return this.queryExpression;
    }

    /* (non-Javadoc)
     * @see com.ibm.bpe.api.CorrelationPropertyInstanceData#getXSDTypeNamespace()
     */
    public String getXSDTypeNamespace()
    {
        return this.xSDTypeNamespace;
    }

    /* (non-Javadoc)
     * @see com.ibm.bpe.api.CorrelationPropertyInstanceData#getXSDTypeName()
     */
    public String getXSDTypeName()
    {
        return this.xSDTypeName;
    }

    /* (non-javadoc)
     * @see com.ibm.bpe.api.CorrelationPropertyInstanceData#getSequenceNumber()
     */
    public int getSequenceNumber()
    {
        return this.sequenceNumber;
    }

    /* non-javadoc
     * @see com.ibm.bpe.api.CorrelationPropertyInstanceData#setShowMessageTypeInfo()
     */
    public void setShowMessageTypeInfo()
    {
        // Clearing can only be done one way: this class offers no method that sets the hide flag
        // again after construction.
        this.hideMesssageTypeInfo = false;
    }

    /*
     * A (pretty) string representation of this object.
     * 
     * @see java.lang.Object#toString()
     *  
     */
    public String toString()
    {
        StringBuffer sb = new StringBuffer("JavaType: ").append(getJavaTypeName()).append(NL);
        sb.append("MessageType: ").append("{").append(getMessageTypeNamespace()).append("}").append(getMessageTypeName()).append(NL);
        sb.append("XSDType: ").append("{").append(getXSDTypeNamespace()).append("}").append(getXSDTypeName()).append(NL);
        sb.append("Property: ").append(getPropertyName()).append(NL);
        // Part name and query expression are printed only once a value is present.
        if (getValue() != null) {
            sb.append("PropertyValue: ").append(getValue()).append(NL);
            sb.append("PartName: ").append(getPartName()).append(NL);
            sb.append("QueryExpression: ").append(getQueryExpression()).append(NL);
        } else {
            sb.append("no value, i.e. not initializd yet... ").append(NL);
        }
        return sb.toString();
    }

    /**
     * Resolves the declared Java type name to the class that setValue compares against.
     */
    private Class getClassForJavaType()
    {
        Class javaType = null;

        try {
            // Class.forName cannot resolve primitive names such as "long", so the wrapper mapping
            // below applies only if a primitive Class object is returned.
            javaType = Class.forName(getJavaTypeName());
            // For primitive types, use the corresponding wrapper classes.
            if (javaType.equals(Long.TYPE)) {
                javaType = java.lang.Long.class;
            } else if (javaType.equals(Short.TYPE)) {
                javaType = java.lang.Short.class;
            } else if (javaType.equals(Integer.TYPE)) {
                javaType = java.lang.Integer.class;
            } else if (javaType.equals(Float.TYPE)) {
                javaType = java.lang.Float.class;
            } else if (javaType.equals(Double.TYPE)) {
                javaType = java.lang.Double.class;
            } else if (javaType.equals(Character.TYPE)) {
                javaType = java.lang.Character.class;
            } else if (javaType.equals(Byte.TYPE)) {
                javaType = java.lang.Byte.class;
            } else if (javaType.equals(Boolean.TYPE)) {
                javaType = java.lang.Boolean.class;
            }
        } catch (ClassNotFoundException e) {
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "unable to get the class object for the javaType: "
                    + getJavaTypeName(), e);
        }

        Assert.assertion((javaType != null), "javaType != null");
        return javaType;
    }

}
