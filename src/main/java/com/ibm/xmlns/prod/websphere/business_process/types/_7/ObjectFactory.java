package com.ibm.xmlns.prod.websphere.business_process.types._7;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the
 * com.ibm.xmlns.prod.websphere.business_process.types._7 package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _QueryProperty_QNAME = new QName(
	    "http://www.ibm.com/xmlns/prod/websphere/business-process/types/7.0",
	    "queryProperty");
    private final static QName _InboundOperationTemplates_QNAME = new QName(
	    "http://www.ibm.com/xmlns/prod/websphere/business-process/types/7.0",
	    "inboundOperationTemplates");
    private final static QName _ActivityInstances_QNAME = new QName(
	    "http://www.ibm.com/xmlns/prod/websphere/business-process/types/7.0",
	    "activityInstances");
    private final static QName _ProcessInstance_QNAME = new QName(
	    "http://www.ibm.com/xmlns/prod/websphere/business-process/types/7.0",
	    "processInstance");
    private final static QName _QueryProperties_QNAME = new QName(
	    "http://www.ibm.com/xmlns/prod/websphere/business-process/types/7.0",
	    "queryProperties");
    private final static QName _InboundOperationTemplate_QNAME = new QName(
	    "http://www.ibm.com/xmlns/prod/websphere/business-process/types/7.0",
	    "inboundOperationTemplate");
    private final static QName _ProcessTemplate_QNAME = new QName(
	    "http://www.ibm.com/xmlns/prod/websphere/business-process/types/7.0",
	    "processTemplate");
    private final static QName _ProcessTemplates_QNAME = new QName(
	    "http://www.ibm.com/xmlns/prod/websphere/business-process/types/7.0",
	    "processTemplates");
    private final static QName _ActivityInstance_QNAME = new QName(
	    "http://www.ibm.com/xmlns/prod/websphere/business-process/types/7.0",
	    "activityInstance");
    private final static QName _CompleteAndClaimSuccessorResult_QNAME = new QName(
	    "http://www.ibm.com/xmlns/prod/websphere/business-process/types/7.0",
	    "completeAndClaimSuccessorResult");
    /**
     * This QName is paired with createVariableData; a typo in either the namespace or the local
     * part only shows up at runtime as an element JAXB cannot match.
     */
    private final static QName _VariableData_QNAME = new QName(
	    "http://www.ibm.com/xmlns/prod/websphere/business-process/types/7.0",
	    "variableData");

    /**
     * Create a new ObjectFactory that can be used to create new instances of
     * schema derived classes for package:
     * com.ibm.xmlns.prod.websphere.business_process.types._7
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link QueryPropertiesType }
     * 
     */
    public QueryPropertiesType createQueryPropertiesType() {
	// The no-argument type factories return fresh, empty instances with every reference field null
	// and every boolean false, so required elements must still be set before marshalling.
	return new QueryPropertiesType();
    }

    /**
     * Create an instance of {@link QueryPropertyType }
     * 
     */
    public QueryPropertyType createQueryPropertyType() {
	return new QueryPropertyType();
    }

    /**
     * Create an instance of {@link VariableDataType }
     * 
     */
    public VariableDataType createVariableDataType() {
	return new VariableDataType();
    }

    /**
     * Create an instance of {@link ProcessTemplateType }
     * 
     */
    public ProcessTemplateType createProcessTemplateType() {
	return new ProcessTemplateType();
    }

    /**
     * Create an instance of {@link ActivityInstanceType }
     * 
     */
    public ActivityInstanceType createActivityInstanceType() {
	return new ActivityInstanceType();
    }

    /**
     * Create an instance of {@link ActivityInstancesType }
     * 
     */
    public ActivityInstancesType createActivityInstancesType() {
	return new ActivityInstancesType();
    }

    /**
     * Create an instance of {@link ProcessInstanceType }
     * 
     */
    public ProcessInstanceType createProcessInstanceType() {
	return new ProcessInstanceType();
    }

    /**
     * Create an instance of {@link InboundOperationTemplatesType }
     * 
     */
    public InboundOperationTemplatesType createInboundOperationTemplatesType() {
	return new InboundOperationTemplatesType();
    }

    /**
     * Create an instance of {@link ProcessTemplatesType }
     * 
     */
    public ProcessTemplatesType createProcessTemplatesType() {
	return new ProcessTemplatesType();
    }

    /**
     * Create an instance of {@link InboundOperationTemplateType }
     * 
     */
    public InboundOperationTemplateType createInboundOperationTemplateType() {
	return new InboundOperationTemplateType();
    }

    /**
     * Create an instance of {@link CompleteAndClaimSuccessorResultType }
     * 
     */
    public CompleteAndClaimSuccessorResultType createCompleteAndClaimSuccessorResultType() {
	return new CompleteAndClaimSuccessorResultType();
    }

    /**
     * Create an instance of {@link InitiateAndClaimFirstResultType }
     * 
     */
    public InitiateAndClaimFirstResultType createInitiateAndClaimFirstResultType() {
	return new InitiateAndClaimFirstResultType();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <} {@link QueryPropertyType }
     * {@code >}
     * 
     * @param value
     *            Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <} {@link QueryPropertyType }{@code >}
     */
    @XmlElementDecl(namespace = "http://www.ibm.com/xmlns/prod/websphere/business-process/types/7.0", name = "queryProperty")
    public JAXBElement<QueryPropertyType> createQueryProperty(
	    QueryPropertyType value) {
	// The scope argument is null, which declares queryProperty as a global element rather than one
	// local to an enclosing type.
	return new JAXBElement<QueryPropertyType>(_QueryProperty_QNAME,
		QueryPropertyType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link InboundOperationTemplatesType }{@code >}
     * 
     * @param value
     *            Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}
     *         {@link InboundOperationTemplatesType }{@code >}
     */
    @XmlElementDecl(namespace = "http://www.ibm.com/xmlns/prod/websphere/business-process/types/7.0", name = "inboundOperationTemplates")
    public JAXBElement<InboundOperationTemplatesType> createInboundOperationTemplates(
	    InboundOperationTemplatesType value) {
	// The QName, the declared class and the annotation name must all describe the same element;
	// passing a different class here would produce a JAXBElement whose declared type disagrees
	// with its value.
	return new JAXBElement<InboundOperationTemplatesType>(
		_InboundOperationTemplates_QNAME,
		InboundOperationTemplatesType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <} {@link ActivityInstancesType }
     * {@code >}
     * 
     * @param value
     *            Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}
     *         {@link ActivityInstancesType }{@code >}
     */
    @XmlElementDecl(namespace = "http://www.ibm.com/xmlns/prod/websphere/business-process/types/7.0", name = "activityInstances")
    public JAXBElement<ActivityInstancesType> createActivityInstances(
	    ActivityInstancesType value) {
	// A null value is accepted and yields a JAXBElement with a null value, which JAXB marshals as
	// an empty or nil element rather than failing here.
	return new JAXBElement<ActivityInstancesType>(
		_ActivityInstances_QNAME, ActivityInstancesType.class, null,
		value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <} {@link ProcessInstanceType }
     * {@code >}
     * 
     * @param value
     *            Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <} {@link ProcessInstanceType }
     *         {@code >}
     */
    @XmlElementDecl(namespace = "http://www.ibm.com/xmlns/prod/websphere/business-process/types/7.0", name = "processInstance")
    public JAXBElement<ProcessInstanceType> createProcessInstance(
	    ProcessInstanceType value) {
	// Wrapping is what gives a bare ProcessInstanceType a root element name, since the class has
	// an @XmlType but no @XmlRootElement.
	return new JAXBElement<ProcessInstanceType>(_ProcessInstance_QNAME,
		ProcessInstanceType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link QueryPropertiesType }{@code >}
     * 
     * @param value
     *            Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}
     *         {@link QueryPropertiesType }{@code >}
     */
    @XmlElementDecl(namespace = "http://www.ibm.com/xmlns/prod/websphere/business-process/types/7.0", name = "queryProperties")
    public JAXBElement<QueryPropertiesType> createQueryProperties(
	    QueryPropertiesType value) {
	// Each call builds a new JAXBElement around the given value; the value itself is held by
	// reference, so later changes to it show up in the wrapper.
	return new JAXBElement<QueryPropertiesType>(_QueryProperties_QNAME,
		QueryPropertiesType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link InboundOperationTemplateType }{@code >}
     * 
     * @param value
     *            Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}
     *         {@link InboundOperationTemplateType }{@code >}
     */
    @XmlElementDecl(namespace = "http://www.ibm.com/xmlns/prod/websphere/business-process/types/7.0", name = "inboundOperationTemplate")
    public JAXBElement<InboundOperationTemplateType> createInboundOperationTemplate(
	    InboundOperationTemplateType value) {
	// Same global-scope pattern as the other element factories, with the scope left null.
	return new JAXBElement<InboundOperationTemplateType>(
		_InboundOperationTemplate_QNAME,
		InboundOperationTemplateType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link ProcessTemplateType }{@code >}
     * 
     * @param value
     *            Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <} {@link ProcessTemplateType }
     *         {@code >}
     */
    @XmlElementDecl(namespace = "http://www.ibm.com/xmlns/prod/websphere/business-process/types/7.0", name = "processTemplate")
    public JAXBElement<ProcessTemplateType> createProcessTemplate(
	    ProcessTemplateType value) {
	// ProcessTemplatesType lists its children by reference to this processTemplate element, so the
	// element name here must stay in step with that reference in the schema.
	return new JAXBElement<ProcessTemplateType>(_ProcessTemplate_QNAME,
		ProcessTemplateType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link ProcessTemplatesType }{@code >}
     * 
     * @param value
     *            Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <} {@link ProcessTemplatesType }
     *         {@code >}
     */
    @XmlElementDecl(namespace = "http://www.ibm.com/xmlns/prod/websphere/business-process/types/7.0", name = "processTemplates")
    public JAXBElement<ProcessTemplatesType> createProcessTemplates(
	    ProcessTemplatesType value) {
	// Wraps a template list as the root processTemplates element; an empty list still yields the
	// wrapper element.
	return new JAXBElement<ProcessTemplatesType>(_ProcessTemplates_QNAME,
		ProcessTemplatesType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link ActivityInstanceType }{@code >}
     * 
     * @param value
     *            Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <} {@link ActivityInstanceType }
     *         {@code >}
     */
    @XmlElementDecl(namespace = "http://www.ibm.com/xmlns/prod/websphere/business-process/types/7.0", name = "activityInstance")
    public JAXBElement<ActivityInstanceType> createActivityInstance(
	    ActivityInstanceType value) {
	// Like the other wrappers, the null scope makes activityInstance usable as a document root.
	return new JAXBElement<ActivityInstanceType>(_ActivityInstance_QNAME,
		ActivityInstanceType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link CompleteAndClaimSuccessorResultType }{@code >}
     * 
     * @param value
     *            Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}
     *         {@link CompleteAndClaimSuccessorResultType }{@code >}
     */
    @XmlElementDecl(namespace = "http://www.ibm.com/xmlns/prod/websphere/business-process/types/7.0", name = "completeAndClaimSuccessorResult")
    public JAXBElement<CompleteAndClaimSuccessorResultType> createCompleteAndClaimSuccessorResult(
	    CompleteAndClaimSuccessorResultType value) {
	// The wrapper's declared type is the result class itself, so subclasses passed as value are
	// marshalled with an xsi:type attribute by JAXB.
	return new JAXBElement<CompleteAndClaimSuccessorResultType>(
		_CompleteAndClaimSuccessorResult_QNAME,
		CompleteAndClaimSuccessorResultType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <} {@link VariableDataType }
     * {@code >}
     * 
     * @param value
     *            Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <} {@link VariableDataType }{@code >}
     */
    @XmlElementDecl(namespace = "http://www.ibm.com/xmlns/prod/websphere/business-process/types/7.0", name = "variableData")
    public JAXBElement<VariableDataType> createVariableData(
	    VariableDataType value) {
	// The last element factory follows the same QName, class, null scope and value order that the
	// JAXBElement constructor requires.
	return new JAXBElement<VariableDataType>(_VariableData_QNAME,
		VariableDataType.class, null, value);
    }

}
