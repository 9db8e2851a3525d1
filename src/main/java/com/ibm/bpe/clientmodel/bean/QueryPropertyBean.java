package com.ibm.bpe.clientmodel.bean;

import com.ibm.bpc.clientcore.bean.PropertyBean;
import com.ibm.bpc.clientcore.converter.CalendarConverter;
import com.ibm.bpe.api.QueryProperty;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.clientmodel.converter.QueryPropertyConverter;
import com.ibm.bpe.clientmodel.converter.QueryPropertyMappedTypeConverter;
import com.ibm.bpe.util.TraceLogger;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 *
 * The implementation of QueryProperty.
 * This bean class represents a query property.
 * 
 */
public class QueryPropertyBean extends PropertyBean {
    private static final long serialVersionUID = 1L;
    public final static String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2006, 2007.\n\n";

    public static final String VARIABLENAME_PROPERTY = "variableName";
    public static final String NAMESPACE_PROPERTY = "namespace";
    public static final String MAPPEDTYPE_PROPERTY = "mappedType";
    public static final String VALUE_PROPERTY = "value";
    public static final String STRINGVALUE_PROPERTY = "stringValue";
    public static final String GENERICVALUE_PROPERTY = "genericValue";
    public static final String NUMBERVALUE_PROPERTY = "numberValue";
    public static final String DECIMALVALUE_PROPERTY = "decimalValue";
    public static final String TIMESTAMPVALUE_PROPERTY = "timestampValue";

    private String variableName = null;
    private String namespace = null;
    public static final int TYPE_STRING = 1;
    public static final int TYPE_GENERIC = 0;
    public static final int TYPE_NUMBER = 2;
    public static final int TYPE_DECIMAL = 3;
    public static final int TYPE_TIMESTAMP = 4;
    /**
     * The mapped type starts as TYPE_STRING, so a bean built with the no-argument constructor
     * reports the string type until a typed value is set.
     */
    int mappedType = QueryPropertyBean.TYPE_STRING;
    private String stringValue = null;
    private String genericValue = null;
    private Long numberValue = null;
    private Double decimalValue = null;
    private Long timestampValue = null;

    public static final String SEPARATOR = "@";
    protected static final String IDENT = "    ";

    private static final TimeZone UTC_TIMEZONE = TimeZone.getTimeZone("UTC");

    static {
        // labels for all properties
        labels.put(VARIABLENAME_PROPERTY, "QUERY.PROPERTY.VARIABLE.NAME");
        labels.put(NAMESPACE_PROPERTY, "QUERY.PROPERTY.NAMESPACE");
        labels.put(MAPPEDTYPE_PROPERTY, "QUERY.PROPERTY.MAPPED.TYPE");
        labels.put(VALUE_PROPERTY, "QUERY.PROPERTY.VALUE");
        labels.put(STRINGVALUE_PROPERTY, "QUERY.PROPERTY.STRING.VALUE");
        labels.put(GENERICVALUE_PROPERTY, "QUERY.PROPERTY.GENERIC.VALUE");
        labels.put(NUMBERVALUE_PROPERTY, "QUERY.PROPERTY.NUMBER.VALUE");
        labels.put(DECIMALVALUE_PROPERTY, "QUERY.PROPERTY.DECIMAL.VALUE");
        labels.put(TIMESTAMPVALUE_PROPERTY, "QUERY.PROPERTY.TIMESTAMP.VALUE");

        // register converters for mapped type, timestamp and value
        converters.put(MAPPEDTYPE_PROPERTY, new QueryPropertyMappedTypeConverter());
        converters.put(TIMESTAMPVALUE_PROPERTY, new CalendarConverter());
        converters.put(VALUE_PROPERTY, new QueryPropertyConverter());
    }

    public QueryPropertyBean() {
        super();
    }

    public QueryPropertyBean(String name, String variableName, String namespace, int mappedType) {
        super(name);
        this.variableName = variableName;
        this.namespace = namespace;
        this.mappedType = mappedType;
    }

    public QueryPropertyBean(String name, String variableName, String namespace) {
        super(name);
        this.variableName = variableName;
        this.namespace = namespace;
        this.mappedType = QueryPropertyBean.TYPE_STRING;
    }

    public QueryPropertyBean(String name, String variableName, String namespace, String value) {
        this(name, variableName, namespace);
        this.stringValue = value;
    }

    /**
     * Creates a new QueryPropertyBean object with
     * the same values of the given one.
     */
    public QueryPropertyBean(QueryPropertyBean queryProperty) {
        // The mapped type is set first, then each value is copied. A non-null value's setter sets
        // the type again and clears the other fields, so the copy ends up with the source's type.
        this(queryProperty.getName(), queryProperty.getVariableName(), queryProperty.getNamespace(), queryProperty
                .getMappedType());
        this.setStringValue(queryProperty.getStringValue());
        this.setGenericValue(queryProperty.getGenericValue());
        this.setNumberValue(queryProperty.getNumberValue());
        this.setDecimalValue(queryProperty.getDecimalValue());
        this.setTimestampValue(queryProperty.getTimestampValue());
    }

    public QueryPropertyBean(QueryProperty qProp) {
        // Only the identity and the mapped type are copied from the QueryProperty; all value
        // fields stay null.
        this(qProp.getName(), qProp.getVariableName(), qProp.getNamespace(), qProp.getMappedType());
        // The right value is not setted. Only the mapped type.
    }

    /**
     * The key must contain the separator: the name ends at the first "@" and the namespace starts
     * after the last one. For example, "n@v@ns" gives n, v and ns.
     */
    public QueryPropertyBean(String key) {
        this(getName(key), getVariableName(key), getNamespace(key));
    }

    protected PropertyBean getCopy() {
        if (BPCClientTrace.isTracing) {
            BPCClientTrace.entry("Class is " + this.getClass().getName());
        }
        PropertyBean copy = new QueryPropertyBean(this);
        if (BPCClientTrace.isTracing) {
            BPCClientTrace.exit(copy);
        }
        return copy;
    }

    public String getVariableName() {
        return variableName;
    }

    public void setVariableName(String variableName) {
        this.variableName = variableName;
    }

    public String getNamespace() {
        return namespace;
    }

    public void setNamespace(String namespace) {
        this.namespace = namespace;
    }

    public int getMappedType() {
        return this.mappedType;
    }

    public void setMappedType(int mappedType) {
        this.mappedType = mappedType;

        // reset all not corresponding values to null
        // This should apply for all setters of the value if it have another type.
        if (mappedType != TYPE_STRING) {
            setStringValue(null);
        }
        if (mappedType != TYPE_GENERIC) {
            setGenericValue(null);
        }
        if (mappedType != TYPE_NUMBER) {
            setNumberValue(null);
        }
        if (mappedType != TYPE_DECIMAL) {
            setDecimalValue(null);
        }
        if (mappedType != TYPE_TIMESTAMP) {
            setTimestampValue(null);
        }
    }

    /**
     * Sets the data field matching the given type from the string value.
     * A non-null value also sets the mapped type through the matching setter.
     * 
     * @param valueType
     * @param value
     */
    public void setValue(int valueType, String value) {
        // An unknown valueType changes nothing. A non-numeric string for number, decimal or
        // timestamp throws NumberFormatException from Long.valueOf or Double.valueOf.
        if (valueType == TYPE_STRING) {
            this.setStringValue(value);
        } else if (valueType == TYPE_GENERIC) {
            this.setGenericValue(value);
        } else if (valueType == TYPE_NUMBER) {
            if (value != null) {
                this.setNumberValue(Long.valueOf(value));
            } else {
                this.setNumberValue(null);
            }
        } else if (valueType == TYPE_DECIMAL) {
            if (value != null) {
                this.setDecimalValue(Double.valueOf(value));
            } else {
                this.setDecimalValue(null);
            }
        } else if (valueType == TYPE_TIMESTAMP) {
            if (value != null) {
                // The string holds epoch milliseconds, the same form getValueAsString writes. For
                // example, "0" gives midnight of 1 January 1970 UTC.
                Calendar cal = Calendar.getInstance();
                cal.setTimeInMillis(Long.valueOf(value).longValue());
                this.setTimestampValue(cal);
            } else {
                this.setTimestampValue(null);
            }
        }
    }

    /**
     * This setter ignores its argument; values are set through setValue(int, String) or the typed
     * setters.
     */
    public void setValue(Object value) {
    }

    public Object getValue() {
        if (this.mappedType == TYPE_STRING) {
            return this.getStringValue();
        } else if (this.mappedType == TYPE_GENERIC) {
            return this.getGenericValue();
        } else if (this.mappedType == TYPE_NUMBER) {
            return this.getNumberValue();
        } else if (this.mappedType == TYPE_DECIMAL) {
            return this.getDecimalValue();
        } else if (this.mappedType == TYPE_TIMESTAMP) {
            return this.getTimestampValue();
        }
        return null;
    }

    /**
     * Returns the value as string. A timestamp value is given as its
     * milliseconds since the epoch.
     * 
     */
    public String getValueAsString() {
        String value = null;
        // A timestamp is written as epoch milliseconds so that it does not depend on locale; other
        // types use the plain string form.
        if ((this.mappedType == TYPE_TIMESTAMP) && (getTimestampValue() != null)) {
            value = Long.toString(getTimestampValue().getTimeInMillis());
        } else {
            // A null value of any type gives null here, and escapeXML writes it as the text
            // "null".
            value = getValue(null, null);
        }
        return value;
    }

    // value is converted to String based on the type
    private String getValue(Locale preferredLocale, TimeZone preferredTimeZone) {
        String value = null;
        if (this.mappedType == TYPE_STRING) {
            value = this.getStringValue();
        } else if (this.mappedType == TYPE_GENERIC) {
            value = this.getGenericValue();
        } else if ((this.mappedType == TYPE_NUMBER) && (this.getNumberValue() != null)) {
            value = this.getNumberValue().toString();
        } else if ((this.mappedType == TYPE_DECIMAL) && (this.getDecimalValue() != null)) {
            value = this.getDecimalValue().toString();
        } else if ((this.mappedType == TYPE_TIMESTAMP) && (this.getTimestampValue() != null)) {
            // Timestamp text is formatted by locale and time zone, so it is meant for display only
            // and cannot be parsed back by setValue.
            CalendarConverter tc = new CalendarConverter();
            Locale locale = preferredLocale;
            if (locale == null) {
                locale = Locale.getDefault();
                if (BPCClientTrace.isTracing) {
                    BPCClientTrace.trace(TraceLogger.TYPE_EVENT, "Locale not set using default!");
                }
            }
            if (BPCClientTrace.isTracing) {
                BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Locale: " + locale.toString());
            }
            TimeZone timeZone = preferredTimeZone;
            if (timeZone == null) {
                timeZone = TimeZone.getDefault();
                if (BPCClientTrace.isTracing) {
                    BPCClientTrace.trace(TraceLogger.TYPE_EVENT, "TimeZone not set using default!");
                }
            }
            if (BPCClientTrace.isTracing) {
                BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "TimeZone: " + timeZone.toString());
            }
            value = tc.getAsString(getTimestampValue(), locale, timeZone);
        }
        return value;
    }

    public String getStringValue() {
        return this.stringValue;
    }

    /**
     * Be careful this methods automatically set the mappedType value to TYPE_STRING .
     * So if you do a setStringValue(value) you definitive need the stringValue else set it to null (null for all other null values).
     * 
     * @param stringValue
     */
    public void setStringValue(String stringValue) {
        this.stringValue = stringValue;
        // Only a non-null value changes the mapped type; setting null keeps the current type and
        // so avoids recursion from setMappedType.
        if (stringValue != null)
            setMappedType(QueryPropertyBean.TYPE_STRING);
    }

    public String getGenericValue() {
        return this.genericValue;
    }

    /**
     * Be careful this methods automatically set the mappedType value to TYPE_GENERIC.
     * So if you do a setGenericValue(value) you definitive need the genericTypeValue else set it to null (null for all other null values).
     * 
     */
    public void setGenericValue(String genericValue) {
        this.genericValue = genericValue;
        if (genericValue != null)
            setMappedType(QueryPropertyBean.TYPE_GENERIC);

    }

    public Long getNumberValue() {
        return this.numberValue;
    }

    /**
     * Be careful this methods automatically set the mappedType value to TYPE_NUMBER.
     * So if you do a setNumberValue(value) you definitive need the numberTypeValue else set it to null (null for all other null values).
     * 
     */
    public void setNumberValue(Long numberValue) {
        this.numberValue = numberValue;
        if (numberValue != null)
            setMappedType(QueryPropertyBean.TYPE_NUMBER);

    }

    public Double getDecimalValue() {
        return this.decimalValue;
    }

    /**
     * Be careful this methods automatically set the mappedType value to TYPE_DECIMAL.
     * So if you do a setDecimalValue(value) you definitive need the decimalTypeValue else set it to null (null for all other null values).
     * 
     */
    public void setDecimalValue(Double decimalValue) {
        this.decimalValue = decimalValue;
        if (decimalValue != null)
            setMappedType(QueryPropertyBean.TYPE_DECIMAL);
    }

    public Calendar getTimestampValue() {
        Calendar cal = null;
        // A new UTC calendar is built on every call, so changing the returned object does not
        // change the stored value.
        if (this.timestampValue != null) {
            cal = Calendar.getInstance(UTC_TIMEZONE);
            cal.setTimeInMillis(timestampValue.longValue());
        }
        return cal;
    }

    /**
     * Be careful this methods automatically set the mappedType value to TYPE_TIMESTAMP .
     * So if you do a setTimestampValue(value) you definitive need the timestampValue.
     * 
     */
    public void setTimestampValue(Calendar timestampValue) {
        // NULL values are allowed.
        if (timestampValue == null) {
            this.timestampValue = null;
            return;
        }

        // A non-null calendar is stored as epoch milliseconds, so its time zone is dropped;
        // getTimestampValue gives it back in UTC.
        this.timestampValue = new Long(timestampValue.getTimeInMillis());

        if (this.timestampValue != null)
            setMappedType(QueryPropertyBean.TYPE_TIMESTAMP);
    }

    /**
     * The key is set by the actual name, variableName and namespace of this property.
     * Therefor calling this method without setting a name or namespace or variableName is
     * not possible since the key will be like "null@...".
     *
     * @return key - the key of this object
     */
    public String getKey() {
        return getKey(this.getName(), this.getVariableName(), this.getNamespace());
    }

    /**
     * Method to build a "valid" key from a name, variableName and namespace.
     * @param name
     * @param variableName
     * @param namespace
     * @return the key built from the given parameters
     */
    public static String getKey(String name, String variableName, String namespace) {
        // Null parts are appended as the text "null", so the key built from (null, v, ns) is
        // "null@v@ns".
        StringBuffer key = new StringBuffer();
        key.append(name).append(SEPARATOR).append(variableName).append(SEPARATOR).append(namespace);
        return key.toString();
    }

    private static String getName(String key) {
        // Without a separator, indexOf returns -1 and substring throws
        // StringIndexOutOfBoundsException.
        String eleName = key.substring(0, key.indexOf(SEPARATOR));
        return eleName;
    }

    private static String getVariableName(String key) {
        // With only one separator, begin passes end and substring throws. A variable name that
        // contains "@" keeps its inner separators.
        String eleVariableName = key.substring(key.indexOf(SEPARATOR) + 1, key
                .lastIndexOf(SEPARATOR));
        return eleVariableName;
    }

    private static String getNamespace(String key) {
        String eleNamespace = key.substring(key.lastIndexOf(SEPARATOR) + 1);
        return eleNamespace;
    }

    public String toString() {
        StringBuffer sb = new StringBuffer();
        // The output has the form key@type:label=value, with the timestamp formatted in the
        // default locale and time zone.
        sb.append(getKey()).append(SEPARATOR).append("type:").append(
                new QueryPropertyMappedTypeConverter().getAsString(new Integer(this.getMappedType())))
                .append("=").append(getValue(null, null));
        return sb.toString();
    }

    /**
     * serializes the QueryPropertyBean into proprietary XML form for server side processing
     * @return StringBuffer containg XML representation of an QueryProperty
     */
    public StringBuffer toXML(String entity) {
        if (BPCClientTrace.isTracing) {
            BPCClientTrace.entry("serialize QueryPropertyBean");
        }

        StringBuffer xml = new StringBuffer();

        // The output has a fixed shape: a queryProperty element followed by a value element, both
        // inside valueCondition.
        xml.append(IDENT + "<valueCondition>" + eol);
        xml.append(toXMLQueryProperty(entity));
        xml.append(toXMLValue());
        xml.append(IDENT + "</valueCondition>" + eol);

        if (BPCClientTrace.isTracing) {
            BPCClientTrace.exit("serialize QueryPropertyBean finished...");
        }
        return xml;
    }

    protected StringBuffer toXMLQueryProperty(String entity) {
        if (BPCClientTrace.isTracing) {
            BPCClientTrace.entry(" ... key     : " + getKey());
        }

        StringBuffer xml = new StringBuffer();
        xml.append(
                IDENT + "  <queryProperty entityType=\"" + escapeXML(entity) + "\" name=\"" + escapeXML(getName())
                        + "\"")
                .append(" mappedType=\"" + mappedType + "\"");
        // An empty or null namespace or variable name leaves out the attribute entirely instead of
        // writing an empty value.
        if ((namespace != null) && (!namespace.equals(""))) {
            xml.append(" namespace=\"" + escapeXML(namespace) + "\"");
        }
        if ((variableName != null) && (!variableName.equals(""))) {
            xml.append(" nameVariable=\"" + escapeXML(variableName) + "\"");
        }
        xml.append("/>" + eol);

        if (BPCClientTrace.isTracing) {
            BPCClientTrace.exit();
        }
        return xml;
    }

    protected StringBuffer toXMLValue() {
        if (BPCClientTrace.isTracing) {
            BPCClientTrace.entry(" ... value     : " + getValue());
        }

        StringBuffer xml = new StringBuffer();
        xml.append(IDENT + "  <value>" + escapeXML(getValueAsString()) + "</value>" + eol);

        if (BPCClientTrace.isTracing) {
            BPCClientTrace.exit();
        }
        return xml;
    }

    private static String escapeXML(String text) {
        // String.valueOf makes a null argument the text "null" instead of throwing. The five XML
        // special characters are escaped so the text fits both attributes and element content.
        String s = String.valueOf(text);
        StringBuffer out = new StringBuffer(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
            case '&': out.append("&amp;"); break;
            case '<': out.append("&lt;"); break;
            case '>': out.append("&gt;"); break;
            case '"': out.append("&quot;"); break;
            case '\'': out.append("&apos;"); break;
            default: out.append(c);
            }
        }
        return out.toString();
    }

}
