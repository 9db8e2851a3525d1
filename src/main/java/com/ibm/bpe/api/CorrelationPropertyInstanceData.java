package com.ibm.bpe.api;

import java.io.Serializable;

/**
 * A <code>CorrelationPropertyInstanceData</code> instance
 * describes a correlation property instance associated with
 * process instances and allows access to its data.
 * Some of the getter methods only return data if the
 * corresponding correlation property is initialized
 * with a value, for example 'getValue()' or 'getXSDTypeName()'.
 * 
 * A <code>CorrelationPropertyInstanceData</code> object
 * is returned by the BusinessFlowManager or SnapshotManager.
 * It's a sole Java object and represents a "snapshot" of 
 * the CorrelationPropertyInstance state, namely
 * the CorrelationPropertyData in the database. 
 * A <code>CorrelationPropertyInstanceData</code> object contains
 * all the data needed to describe the CorrelationPropertyInstance
 * it refers to.
 * Most of the information in this object is from the definition
 * of the Correlation Set, which the Correlation Property Instance
 * it refers to belongs to.
 */
public interface CorrelationPropertyInstanceData
extends Serializable {

	// Copyright
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2009.\n\n";

    /**
     * Get the name of the Correlation Property of which
     * the CorrelationPropertyInstance for which this
     * object displays the data, is an instance of.
     *
     * @return String the name of the Correlation Property
     *  for which this object displays the data
     */
    public String getPropertyName();

    /**
     * Get the fully qualified name of the Java class of the Correlation Property
     * (of which the CorrelationPropertyInstance for which this object displays
     * the data, is an instance of).
     * 
     * This information is only provided for correlation property types
     * which have a Java class as representation.
     * For all other types this method returns null.
     *
     * @return String the fully qualified name of the Java class of the
     *  property, or null if the property type has no Java class as representation
     */
    public String getJavaTypeName();

    /**
     * Get the namespace name of the XSD type of the correlation property
     * (of which the CorrelationPropertyInstance for which this object displays
     * the data, is an instance of).
     * 
     * This information is only provided for correlation property types
     * which have an XSD type or element as representation.
     * For all other types this method returns null.
     *
     * @return String the namespace of the XSD type or element,
     *  or null if the property type has no XSD type/element as representation
     */
    public String getXSDTypeNamespace();

    /**
     * Get the XSD type (simple or complex) for the property, or
     * the name of the global element name for properties of type element.
     * 
     * This information is only provided for correlation property types
     * which have an XSD type or element as representation.
     * For all other types this method returns null.
     *
     * @return String the XSD type name or XSD global element name of the property value,
     *  or null if the property type has no XSD type/element as representation
     */
    public String getXSDTypeName();

    /**
     * Get the value of the correlation property.
     * 
     * @return Serializable the Serializable Java object which is the value of a 
     *  correlation property. The value object and its type depends on the property.
     *  null, if the value is not yet initialized.
     */
    public Serializable getValue();

    /**
     * Set the value of the correlation property.
     * 
     * @param value the Serializable Java object which is the value of a 
     *  correlation property. The value object and its type has to correspond
     *  to the property.
     * 
     * @throws InvalidPropertyAliasTypeException if the type of the Java object 
     *  with the property's value does not fit the property type
     */
    public void setValue(Serializable value)
    throws InvalidPropertyAliasTypeException;

    /**
     * Get the namespace name of the incoming/outgoing message
     * from which the value of the correlation property is/was
     * extracted.
     * 
     * This information is only provided for properties with a
     * query defined on the property alias and an associated
     * message in the correlation set definition.
     * For all other properties this method returns null.
     * 
     * @return String the namespace name of the message 
     *  from which the correlation property value is extracted,
     *  or null if the value is extracted from a variable as
     *  defined by the correlation set's type or if the value is
     *  not extracted from a message/variable (see definition of
     *  'getPropertyName()' above).
     */
    public String getMessageTypeNamespace();

    /**
     * Get the name of the incoming/outgoing message 
     * from which the value of the correlation property is/was
     * extracted.
     * 
     * This information is only provided for properties with a
     * query defined on the property alias and an associated
     * message in the correlation set definition.
     * For all other properties this method returns null.
     * 
     * @return String the name of the message 
     *  from which the correlation property value is extracted,
     *  or null if the value is extracted from a variable as
     *  defined by the correlation set's type or if the value is
     *  not extracted from a message/variable (see definition of
     *  'getPropertyName()' above).
     */
    public String getMessageTypeName();

    /**
     * Get the part name of a message part (defined by the containing
     * WSDL portType) from which the value of the correlation property
     * is/was extracted.
     * 
     * This information is only provided for properties with a
     * query defined on the underlying property alias and an associated
     * messageType definition in the correlation set definition.
     * For all other properties this method returns null.
     * 
     * @return String the name of the part of the message 
     *  (defined by the WSDL of the process's portType)
     *  from which the correlation property value is/was extracted in
     *  case of a join-style correlation set; or null if the value is 
     *  extracted from a variable as defined by the correlation set's type
     *  or if the value is not extracted from a message/variable 
     *  (see definition of 'getPropertyName()' above).
     */
    public String getPartName();

    /**
     * Get the query on the message part which identifies the value 
     * of the correlation property which belongs to the correlation
     * key identified by the message holding the value.
     * 
     * @return String the query on the message or variable part which identifies the value 
     *  of the correlation property to correlate a message which belongs to a 
     *  particular correlation set or, in case of a property which is assigned
     *  programmatically, the path of the variable containing the value;
     *  or null in case the value is set programmatically (no query is used)
     */
    public String getQueryExpression();

}
