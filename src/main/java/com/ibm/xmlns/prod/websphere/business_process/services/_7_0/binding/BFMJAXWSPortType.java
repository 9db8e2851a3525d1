/*
 * Declares the JAX-WS service endpoint interface for a remote business process service, with one
 * Java method per WSDL operation. The operations cover template and instance lookups, reading
 * input, output, fault and variable data, custom properties, lifecycle control, stored queries,
 * forced activity completion or retry, and starting processes through call, sendMessage and
 * callAsync. Nothing here runs by itself: a JAX-WS runtime reads the annotations to build a client
 * proxy or to bind an implementing class. It marshals the arguments into a request wrapper bean
 * and unwraps the response bean's single child into the return value. Operations share no state at
 * this level, so callers link them through ids such as ptid, piid and aiid, for example the piid
 * that sendMessage returns.
 */
package com.ibm.xmlns.prod.websphere.business_process.services._7_0.binding;

import com.ibm.xmlns.prod.websphere.bpc_common.types._7.CustomPropertiesType;
import com.ibm.xmlns.prod.websphere.bpc_common.types._7.FaultsType;
import com.ibm.xmlns.prod.websphere.bpc_common.types._7.MessageParametersType;
import com.ibm.xmlns.prod.websphere.bpc_common.types._7.ObjectFactory;
import com.ibm.xmlns.prod.websphere.bpc_common.types._7.ParametersType;
import com.ibm.xmlns.prod.websphere.bpc_common.types._7.QueryResultSetType;
import com.ibm.xmlns.prod.websphere.bpc_common.types._7.ReplyToType;
import com.ibm.xmlns.prod.websphere.bpc_common.types._7.StoredQueryNamesType;
import com.ibm.xmlns.prod.websphere.bpc_common.types._7.StoredQueryType;
import com.ibm.xmlns.prod.websphere.bpc_common.types._7.UserDataType;
import com.ibm.xmlns.prod.websphere.business_process.types._7.ActivityInstanceType;
import com.ibm.xmlns.prod.websphere.business_process.types._7.CompleteAndClaimSuccessorResultType;
import com.ibm.xmlns.prod.websphere.business_process.types._7.InboundOperationTemplatesType;
import com.ibm.xmlns.prod.websphere.business_process.types._7.ProcessInstanceType;
import com.ibm.xmlns.prod.websphere.business_process.types._7.ProcessTemplateType;
import com.ibm.xmlns.prod.websphere.business_process.types._7.ProcessTemplatesType;
import com.ibm.xmlns.prod.websphere.business_process.types._7.QueryPropertiesType;
import com.ibm.xmlns.prod.websphere.business_process.types._7.VariableDataType;

import java.math.BigInteger;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.datatype.Duration;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.namespace.QName;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

@WebService(name = "BFMJAXWSPortType", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/business-process/services/7.0")
@XmlSeeAlso({ ObjectFactory.class, com.ibm.xmlns.prod.websphere.business_process.types._7.ObjectFactory.class, org.xmlsoap.schemas.ws._2004._08.addressing.ObjectFactory.class, com.ibm.xmlns.prod.websphere.business_process.services._7.ObjectFactory.class })
public interface BFMJAXWSPortType
{
    // Every operation follows the document/literal wrapped pattern. The request and response
    // wrapper localName and targetNamespace must match the wrapper elements in the WSDL. className
    // names the JAXB bean that the runtime fills from the parameters. Renaming a wrapper class
    // without updating className fails only when the endpoint or proxy is created.
    @WebMethod
    @RequestWrapper(localName = "queryProcessTemplates", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/business-process/services/7.0", className = "com.ibm.xmlns.prod.websphere.business_process.services._7.QueryProcessTemplates")
    @ResponseWrapper(localName = "queryProcessTemplatesResponse", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/business-process/services/7.0", className = "com.ibm.xmlns.prod.websphere.business_process.services._7.QueryProcessTemplatesResponse")
    @WebResult(name = "processTemplates", targetNamespace = "")
    ProcessTemplatesType queryProcessTemplates(@WebParam(name = "whereClause", targetNamespace = "") final String whereClause, @WebParam(name = "orderByClause", targetNamespace = "") final String orderByClause, @WebParam(name = "threshold", targetNamespace = "") final BigInteger threshold, @WebParam(name = "timeZone", targetNamespace = "") final String timeZone) throws ProcessFaultMsg;
    
    // skipTuples and threshold are both unbounded integers. The parameter order here must match
    // the order of the properties in the Query wrapper bean.
    @WebMethod
    @RequestWrapper(localName = "query", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/business-process/services/7.0", className = "com.ibm.xmlns.prod.websphere.business_process.services._7.Query")
    @ResponseWrapper(localName = "queryResponse", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/business-process/services/7.0", className = "com.ibm.xmlns.prod.websphere.business_process.services._7.QueryResponse")
    @WebResult(name = "queryResultSet", targetNamespace = "")
    QueryResultSetType query(@WebParam(name = "selectClause", targetNamespace = "") final String selectClause, @WebParam(name = "whereClause", targetNamespace = "") final String whereClause, @WebParam(name = "orderByClause", targetNamespace = "") final String orderByClause, @WebParam(name = "skipTuples", targetNamespace = "") final BigInteger skipTuples, @WebParam(name = "threshold", targetNamespace = "") final BigInteger threshold, @WebParam(name = "timeZone", targetNamespace = "") final String timeZone) throws ProcessFaultMsg;
    
    // This has the same signature and result element as query but uses separate wrapper elements.
    // The two are distinct operations on the wire and cannot be merged without changing the WSDL.
    @WebMethod
    @RequestWrapper(localName = "queryAll", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/business-process/services/7.0", className = "com.ibm.xmlns.prod.websphere.business_process.services._7.QueryAll")
    @ResponseWrapper(localName = "queryAllResponse", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/business-process/services/7.0", className = "com.ibm.xmlns.prod.websphere.business_process.services._7.QueryAllResponse")
    @WebResult(name = "queryResultSet", targetNamespace = "")
    QueryResultSetType queryAll(@WebParam(name = "selectClause", targetNamespace = "") final String selectClause, @WebParam(name = "whereClause", targetNamespace = "") final String whereClause, @WebParam(name = "orderByClause", targetNamespace = "") final String orderByClause, @WebParam(name = "skipTuples", targetNamespace = "") final BigInteger skipTuples, @WebParam(name = "threshold", targetNamespace = "") final BigInteger threshold, @WebParam(name = "timeZone", targetNamespace = "") final String timeZone) throws ProcessFaultMsg;
    
    // The response element is named activityInstance. The @WebResult name must match the child
    // element of GetActivityInstanceResponse, or the unmarshalled return value will be null.
    @WebMethod
    @RequestWrapper(localName = "getActivityInstance", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/business-process/services/7.0", className = "com.ibm.xmlns.prod.websphere.business_process.services._7.GetActivityInstance")
    @ResponseWrapper(localName = "getActivityInstanceResponse", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/business-process/services/7.0", className = "com.ibm.xmlns.prod.websphere.business_process.services._7.GetActivityInstanceResponse")
    @WebResult(name = "activityInstance", targetNamespace = "")
    ActivityInstanceType getActivityInstance(@WebParam(name = "aiid", targetNamespace = "") final String aiid) throws ProcessFaultMsg;
    
    // This returns a plain string carried in an element named tkiid, not a structured type.
    @WebMethod
    @RequestWrapper(localName = "getParticipatingTaskID", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/business-process/services/7.0", className = "com.ibm.xmlns.prod.websphere.business_process.services._7.GetParticipatingTaskID")
    @ResponseWrapper(localName = "getParticipatingTaskIDResponse", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/business-process/services/7.0", className = "com.ibm.xmlns.prod.websphere.business_process.services._7.GetParticipatingTaskIDResponse")
    @WebResult(name = "tkiid", targetNamespace = "")
    String getParticipatingTaskID(@WebParam(name = "aiid", targetNamespace = "") final String aiid) throws ProcessFaultMsg;
    
    // The parameter is named identifier rather than ptid. The element name is part of the
    // contract, so it must stay as it is even though similar operations use ptid.
    @WebMethod
    @RequestWrapper(localName = "getProcessTemplate", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/business-process/services/7.0", className = "com.ibm.xmlns.prod.websphere.business_process.services._7.GetProcessTemplate")
    @ResponseWrapper(localName = "getProcessTemplateResponse", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/business-process/services/7.0", className = "com.ibm.xmlns.prod.websphere.business_process.services._7.GetProcessTemplateResponse")
    @WebResult(name = "processTemplate", targetNamespace = "")
    ProcessTemplateType getProcessTemplate(@WebParam(name = "identifier", targetNamespace = "") final String identifier) throws ProcessFaultMsg;
    
    // This is keyed by the process template id, ptid.
    @WebMethod
    @RequestWrapper(localName = "getQueryProperties", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/business-process/services/7.0", className = "com.ibm.xmlns.prod.websphere.business_process.services._7.GetQueryProperties")
    @ResponseWrapper(localName = "getQueryPropertiesResponse", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/business-process/services/7.0", className = "com.ibm.xmlns.prod.websphere.business_process.services._7.GetQueryPropertiesResponse")
    @WebResult(name = "queryProperties", targetNamespace = "")
    QueryPropertiesType getQueryProperties(@WebParam(name = "ptid", targetNamespace = "") final String ptid) throws ProcessFaultMsg;
    
    // This is keyed by the process instance id, piid.
    @WebMethod
    @RequestWrapper(localName = "getProcessInstance", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/business-process/services/7.0", className = "com.ibm.xmlns.prod.websphere.business_process.services._7.GetProcessInstance")
    @ResponseWrapper(localName = "getProcessInstanceResponse", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/business-process/services/7.0", className = "com.ibm.xmlns.prod.websphere.business_process.services._7.GetProcessInstanceResponse")
    @WebResult(name = "processInstance", targetNamespace = "")
    ProcessInstanceType getProcessInstance(@WebParam(name = "piid", targetNamespace = "") final String piid) throws ProcessFaultMsg;
    
    // Six operations below share the UserDataType return and differ only in element name (input,
    // output or fault) and key (piid or aiid). The @WebResult name is what tells their response
    // payloads apart.
    @WebMethod
    @RequestWrapper(localName = "getInputMessageForProcessInstance", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/business-process/services/7.0", className = "com.ibm.xmlns.prod.websphere.business_process.services._7.GetInputMessageForProcessInstance")
    @ResponseWrapper(localName = "getInputMessageForProcessInstanceResponse", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/business-process/services/7.0", className = "com.ibm.xmlns.prod.websphere.business_process.services._7.GetInputMessageForProcessInstanceResponse")
    @WebResult(name = "input", targetNamespace = "")
    UserDataType getInputMessageForProcessInstance(@WebParam(name = "piid", targetNamespace = "") final String piid) throws ProcessFaultMsg;
    
    // This is the activity-instance variant of the input message lookup and is keyed by aiid.
    @WebMethod
    @RequestWrapper(localName = "getInputMessageForActivityInstance", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/business-process/services/7.0", className = "com.ibm.xmlns.prod.websphere.business_process.services._7.GetInputMessageForActivityInstance")
    @ResponseWrapper(localName = "getInputMessageForActivityInstanceResponse", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/business-process/services/7.0", className = "com.ibm.xmlns.prod.websphere.business_process.services._7.GetInputMessageForActivityInstanceResponse")
    @WebResult(name = "input", targetNamespace = "")
    UserDataType getInputMessageForActivityInstance(@WebParam(name = "aiid", targetNamespace = "") final String aiid) throws ProcessFaultMsg;
    
    // Returns the process instance's output message in an element named output, which is also the
    // element name call uses for its result. UserDataType is the same generic container used for
    // input and fault messages, so the caller has to read its contents against the process's own
    // message definitions. Nothing on this side checks piid before it is sent, so any rejection of
    // the id comes back from the service as ProcessFaultMsg. The response is bound to
    // GetOutputMessageForProcessInstanceResponse, so changing the result element name here without
    // changing that bean breaks unmarshalling of the returned message.
    @WebMethod
    @RequestWrapper(localName = "getOutputMessageForProcessInstance", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/business-process/services/7.0", className = "com.ibm.xmlns.prod.websphere.business_process.services._7.GetOutputMessageForProcessInstance")
    @ResponseWrapper(localName = "getOutputMessageForProcessInstanceResponse", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/business-process/services/7.0", className = "com.ibm.xmlns.prod.websphere.business_process.services._7.GetOutputMessageForProcessInstanceResponse")
    @WebResult(name = "output", targetNamespace = "")
    UserDataType getOutputMessageForProcessInstance(@WebParam(name = "piid", targetNamespace = "") final String piid) throws ProcessFaultMsg;
    
    // This is the activity-instance counterpart of the lookup above and is keyed by aiid instead
    // of piid. Both methods return UserDataType under the element name output, so the payloads
    // look the same on the wire. Only the wrapper elements and wrapper bean classes tell the two
    // operations apart, which is why each has its own request and response wrapper pair. A caller
    // holding a piid cannot use this operation directly and first needs the aiid of the activity,
    // for example from a query result, before asking for that activity's output.
    @WebMethod
    @RequestWrapper(localName = "getOutputMessageForActivityInstance", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/business-process/services/7.0", className = "com.ibm.xmlns.prod.websphere.business_process.services._7.GetOutputMessageForActivityInstance")
    @ResponseWrapper(localName = "getOutputMessageForActivityInstanceResponse", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/business-process/services/7.0", className = "com.ibm.xmlns.prod.websphere.business_process.services._7.GetOutputMessageForActivityInstanceResponse")
    @WebResult(name = "output", targetNamespace = "")
    UserDataType getOutputMessageForActivityInstance(@WebParam(name = "aiid", targetNamespace = "") final String aiid) throws ProcessFaultMsg;
    
    // This returns FaultsType, a collection type, for an activity instance. The single-message
    // fault lookups below return UserDataType instead.
    @WebMethod
    @RequestWrapper(localName = "getFaults", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/business-process/services/7.0", className = "com.ibm.xmlns.prod.websphere.business_process.services._7.GetFaults")
    @ResponseWrapper(localName = "getFaultsResponse", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/business-process/services/7.0", className = "com.ibm.xmlns.prod.websphere.business_process.services._7.GetFaultsResponse")
    @WebResult(name = "faults", targetNamespace = "")
    FaultsType getFaults(@WebParam(name = "aiid", targetNamespace = "") final String aiid) throws ProcessFaultMsg;
    
    // Returns a single fault message for a process instance in an element named fault, in the
    // singular, as UserDataType. getFaults uses the plural element name faults and the collection
    // type FaultsType, so the two result element names are easy to mix up. If this @WebResult name
    // were changed to faults, the runtime would look for a child that the
    // GetFaultMessageForProcessInstanceResponse bean does not hold, and the method would return
    // null instead of the message. Like the other lookups, the piid is sent unchecked, and a
    // failure on the service side arrives as ProcessFaultMsg.
    @WebMethod
    @RequestWrapper(localName = "getFaultMessageForProcessInstance", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/business-process/services/7.0", className = "com.ibm.xmlns.prod.websphere.business_process.services._7.GetFaultMessageForProcessInstance")
    @ResponseWrapper(localName = "getFaultMessageForProcessInstanceResponse", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/business-process/services/7.0", className = "com.ibm.xmlns.prod.websphere.business_process.services._7.GetFaultMessageForProcessInstanceResponse")
    @WebResult(name = "fault", targetNamespace = "")
    UserDataType getFaultMessageForProcessInstance(@WebParam(name = "piid", targetNamespace = "") final String piid) throws ProcessFaultMsg;
    
    // This is the aiid-keyed variant of the single fault message lookup. For the same aiid,
    // getFaults returns a FaultsType collection, while this returns one UserDataType under the
    // element name fault. Use this one when a single fault message payload is wanted, and
    // getFaults when the whole set is wanted. Both declare only ProcessFaultMsg. The two are
    // separate WSDL operations with their own wrappers, so changing the return type of either
    // method would change the schema of its response and no longer match the service description.
    @WebMethod
    @RequestWrapper(localName = "getFaultMessageForActivityInstance", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/business-process/services/7.0", className = "com.ibm.xmlns.prod.websphere.business_process.services._7.GetFaultMessageForActivityInstance")
    @ResponseWrapper(localName = "getFaultMessageForActivityInstanceResponse", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/business-process/services/7.0", className = "com.ibm.xmlns.prod.websphere.business_process.services._7.GetFaultMessageForActivityInstanceResponse")
    @WebResult(name = "fault", targetNamespace = "")
    UserDataType getFaultMessageForActivityInstance(@WebParam(name = "aiid", targetNamespace = "") final String aiid) throws ProcessFaultMsg;
    
    // Both the instance id and the variable name are sent as separate unqualified elements, in
    // this order inside the wrapper.
    @WebMethod
    @RequestWrapper(localName = "getVariableOfProcessInstance", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/business-process/services/7.0", className = "com.ibm.xmlns.prod.websphere.business_process.services._7.GetVariableOfProcessInstance")
    @ResponseWrapper(localName = "getVariableOfProcessInstanceResponse", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/business-process/services/7.0", className = "com.ibm.xmlns.prod.websphere.business_process.services._7.GetVariableOfProcessInstanceResponse")
    @WebResult(name = "variableData", targetNamespace = "")
    VariableDataType getVariableOfProcessInstance(@WebParam(name = "piid", targetNamespace = "") final String piid, @WebParam(name = "variableName", targetNamespace = "") final String variableName) throws ProcessFaultMsg;
    
    // Reads a named variable of an activity instance and returns it as VariableDataType in an
    // element named variableData. setVariableForActivityInstance takes the same three pieces,
    // aiid, variableName and a VariableDataType element also named variableData, so a value read
    // here can be changed and passed back there under the same name. As in the process-instance
    // variant, aiid comes before variableName inside the wrapper, and the wrapper bean's property
    // order has to follow the parameter order. Swapping the two String parameters would still
    // compile, but it would send the id in the name element and the name in the id element.
    @WebMethod
    @RequestWrapper(localName = "getVariableOfActivityInstance", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/business-process/services/7.0", className = "com.ibm.xmlns.prod.websphere.business_process.services._7.GetVariableOfActivityInstance")
    @ResponseWrapper(localName = "getVariableOfActivityInstanceResponse", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/business-process/services/7.0", className = "com.ibm.xmlns.prod.websphere.business_process.services._7.GetVariableOfActivityInstanceResponse")
    @WebResult(name = "variableData", targetNamespace = "")
    VariableDataType getVariableOfActivityInstance(@WebParam(name = "aiid", targetNamespace = "") final String aiid, @WebParam(name = "variableName", targetNamespace = "") final String variableName) throws ProcessFaultMsg;
    
    // This is a void method with a @ResponseWrapper but no @Oneway. It is still request/response,
    // so the caller waits for the empty response and can receive ProcessFaultMsg.
    @WebMethod
    @RequestWrapper(localName = "setVariableForProcessInstance", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/business-process/services/7.0", className = "com.ibm.xmlns.prod.websphere.business_process.services._7.SetVariableForProcessInstance")
    @ResponseWrapper(localName = "setVariableForProcessInstanceResponse", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/business-process/services/7.0", className = "com.ibm.xmlns.prod.websphere.business_process.services._7.SetVariableForProcessInstanceResponse")
    void setVariableForProcessInstance(@WebParam(name = "piid", targetNamespace = "") final String piid, @WebParam(name = "variableName", targetNamespace = "") final String variableName, @WebParam(name = "variableData", targetNamespace = "") final VariableDataType variableData) throws ProcessFaultMsg;
    
    // This mirrors setVariableForProcessInstance but is keyed by aiid.
    @WebMethod
    @RequestWrapper(localName = "setVariableForActivityInstance", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/business-process/services/7.0", className = "com.ibm.xmlns.prod.websphere.business_process.services._7.SetVariableForActivityInstance")
    @ResponseWrapper(localName = "setVariableForActivityInstanceResponse", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/business-process/services/7.0", className = "com.ibm.xmlns.prod.websphere.business_process.services._7.SetVariableForActivityInstanceResponse")
    void setVariableForActivityInstance(@WebParam(name = "aiid", targetNamespace = "") final String aiid, @WebParam(name = "variableName", targetNamespace = "") final String variableName, @WebParam(name = "variableData", targetNamespace = "") final VariableDataType variableData) throws ProcessFaultMsg;
    
    // locale, messageKey and messageParameters travel as three sibling elements. messageParameters
    // uses the shared bpc_common type, which is why that ObjectFactory appears in @XmlSeeAlso.
    @WebMethod
    @RequestWrapper(localName = "getMessageTextOfException", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/business-process/services/7.0", className = "com.ibm.xmlns.prod.websphere.business_process.services._7.GetMessageTextOfException")
    @ResponseWrapper(localName = "getMessageTextOfExceptionResponse", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/business-process/services/7.0", className = "com.ibm.xmlns.prod.websphere.business_process.services._7.GetMessageTextOfExceptionResponse")
    @WebResult(name = "messageText", targetNamespace = "")
    String getMessageTextOfException(@WebParam(name = "locale", targetNamespace = "") final String locale, @WebParam(name = "messageKey", targetNamespace = "") final String messageKey, @WebParam(name = "messageParameters", targetNamespace = "") final MessageParametersType messageParameters) throws ProcessFaultMsg;
    
    // Three custom-property getters follow, keyed by ptid, piid and aiid. All of them return
    // CustomPropertiesType under the same element name.
    @WebMethod
    @RequestWrapper(localName = "getCustomPropertiesOfProcessTemplate", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/business-process/services/7.0", className = "com.ibm.xmlns.prod.websphere.business_process.services._7.GetCustomPropertiesOfProcessTemplate")
    @ResponseWrapper(localName = "getCustomPropertiesOfProcessTemplateResponse", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/business-process/services/7.0", className = "com.ibm.xmlns.prod.websphere.business_process.services._7.GetCustomPropertiesOfProcessTemplateResponse")
    @WebResult(name = "customProperties", targetNamespace = "")
    CustomPropertiesType getCustomPropertiesOfProcessTemplate(@WebParam(name = "ptid", targetNamespace = "") final String ptid) throws ProcessFaultMsg;
    
    // Reads the custom properties of a process instance as one CustomPropertiesType element. The
    // matching setter, setCustomPropertyForProcessInstance, writes one property at a time as a
    // name and a plain string value, so a read returns the structured form while a write sends
    // only strings. The result element name customProperties is shared with the template and
    // activity variants. Only the wrapper elements decide which of the three operations is meant.
    // A ProcessFaultMsg is the only declared way for the service to report that the piid could not
    // be used.
    @WebMethod
    @RequestWrapper(localName = "getCustomPropertiesOfProcessInstance", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/business-process/services/7.0", className = "com.ibm.xmlns.prod.websphere.business_process.services._7.GetCustomPropertiesOfProcessInstance")
    @ResponseWrapper(localName = "getCustomPropertiesOfProcessInstanceResponse", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/business-process/services/7.0", className = "com.ibm.xmlns.prod.websphere.business_process.services._7.GetCustomPropertiesOfProcessInstanceResponse")
    @WebResult(name = "customProperties", targetNamespace = "")
    CustomPropertiesType getCustomPropertiesOfProcessInstance(@WebParam(name = "piid", targetNamespace = "") final String piid) throws ProcessFaultMsg;
    
    // This is the aiid-keyed variant of the custom-property read. Two setters in this interface
    // target an activity: setCustomPropertyForActivityInstance by aiid, and
    // setCustomPropertyUsingActivityName by piid plus activity name. This getter accepts only
    // aiid, and no getter here takes an activity name. A caller that holds only a piid and an
    // activity name has to find the activity's aiid by other means before reading its properties.
    // The result uses the same CustomPropertiesType element as the template and process-instance
    // variants, so code that handles one of them can handle the others.
    @WebMethod
    @RequestWrapper(localName = "getCustomPropertiesOfActivityInstance", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/business-process/services/7.0", className = "com.ibm.xmlns.prod.websphere.business_process.services._7.GetCustomPropertiesOfActivityInstance")
    @ResponseWrapper(localName = "getCustomPropertiesOfActivityInstanceResponse", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/business-process/services/7.0", className = "com.ibm.xmlns.prod.websphere.business_process.services._7.GetCustomPropertiesOfActivityInstanceResponse")
    @WebResult(name = "customProperties", targetNamespace = "")
    CustomPropertiesType getCustomPropertiesOfActivityInstance(@WebParam(name = "aiid", targetNamespace = "") final String aiid) throws ProcessFaultMsg;
    
    // The property value is sent as a plain string. No type information travels with it.
    @WebMethod
    @RequestWrapper(localName = "setCustomPropertyForProcessInstance", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/business-process/services/7.0", className = "com.ibm.xmlns.prod.websphere.business_process.services._7.SetCustomPropertyForProcessInstance")
    @ResponseWrapper(localName = "setCustomPropertyForProcessInstanceResponse", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/business-process/services/7.0", className = "com.ibm.xmlns.prod.websphere.business_process.services._7.SetCustomPropertyForProcessInstanceResponse")
    void setCustomPropertyForProcessInstance(@WebParam(name = "piid", targetNamespace = "") final String piid, @WebParam(name = "propertyName", targetNamespace = "") final String propertyName, @WebParam(name = "propertyValue", targetNamespace = "") final String propertyValue) throws ProcessFaultMsg;
    
    // The request carries three unqualified string elements in the order aiid, propertyName and
    // propertyValue, following the parameter order. The value is a plain string, as in the
    // process-instance setter, so any structure the caller needs has to be encoded into that
    // string and decoded after reading it back. The method is void but has a response wrapper and
    // no @Oneway, so the call blocks until the empty response arrives. A rejection comes back as
    // ProcessFaultMsg, not as a missing reply. Swapping propertyName and propertyValue still
    // compiles and sends each string in the other element.
    @WebMethod
    @RequestWrapper(localName = "setCustomPropertyForActivityInstance", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/business-process/services/7.0", className = "com.ibm.xmlns.prod.websphere.business_process.services._7.SetCustomPropertyForActivityInstance")
    @ResponseWrapper(localName = "setCustomPropertyForActivityInstanceResponse", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/business-process/services/7.0", className = "com.ibm.xmlns.prod.websphere.business_process.services._7.SetCustomPropertyForActivityInstanceResponse")
    void setCustomPropertyForActivityInstance(@WebParam(name = "aiid", targetNamespace = "") final String aiid, @WebParam(name = "propertyName", targetNamespace = "") final String propertyName, @WebParam(name = "propertyValue", targetNamespace = "") final String propertyValue) throws ProcessFaultMsg;
    
    // This addresses the activity through the process instance id plus the activity name, not an
    // aiid. The four elements must keep this order.
    @WebMethod
    @RequestWrapper(localName = "setCustomPropertyUsingActivityName", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/business-process/services/7.0", className = "com.ibm.xmlns.prod.websphere.business_process.services._7.SetCustomPropertyUsingActivityName")
    @ResponseWrapper(localName = "setCustomPropertyUsingActivityNameResponse", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/business-process/services/7.0", className = "com.ibm.xmlns.prod.websphere.business_process.services._7.SetCustomPropertyUsingActivityNameResponse")
    void setCustomPropertyUsingActivityName(@WebParam(name = "piid", targetNamespace = "") final String piid, @WebParam(name = "activityName", targetNamespace = "") final String activityName, @WebParam(name = "propertyName", targetNamespace = "") final String propertyName, @WebParam(name = "propertyValue", targetNamespace = "") final String propertyValue) throws ProcessFaultMsg;
    
    // This returns a dedicated result type instead of void, so the response carries data beyond
    // success.
    @WebMethod
    @RequestWrapper(localName = "completeAndClaimSuccessor", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/business-process/services/7.0", className = "com.ibm.xmlns.prod.websphere.business_process.services._7.CompleteAndClaimSuccessor")
    @ResponseWrapper(localName = "completeAndClaimSuccessorResponse", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/business-process/services/7.0", className = "com.ibm.xmlns.prod.websphere.business_process.services._7.CompleteAndClaimSuccessorResponse")
    @WebResult(name = "completeAndClaimSuccessorResult", targetNamespace = "")
    CompleteAndClaimSuccessorResultType completeAndClaimSuccessor(@WebParam(name = "aiid", targetNamespace = "") final String aiid, @WebParam(name = "output", targetNamespace = "") final UserDataType output) throws ProcessFaultMsg;
    
    // This is the only operation declaring BusinessFaultMsg as well as ProcessFaultMsg. Each
    // checked exception maps to a WSDL fault, so removing one from the throws clause drops that
    // fault from the contract. A client would then see the fault as a generic SOAP fault.
    @WebMethod
    @RequestWrapper(localName = "call", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/business-process/services/7.0", className = "com.ibm.xmlns.prod.websphere.business_process.services._7.Call")
    @ResponseWrapper(localName = "callResponse", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/business-process/services/7.0", className = "com.ibm.xmlns.prod.websphere.business_process.services._7.CallResponse")
    @WebResult(name = "output", targetNamespace = "")
    UserDataType call(@WebParam(name = "processTemplateName", targetNamespace = "") final String processTemplateName, @WebParam(name = "portType", targetNamespace = "") final QName portType, @WebParam(name = "operation", targetNamespace = "") final String operation, @WebParam(name = "input", targetNamespace = "") final UserDataType input, @WebParam(name = "processInstanceName", targetNamespace = "") final String processInstanceName) throws BusinessFaultMsg, ProcessFaultMsg;
    
    // invokeCompensation is a BigInteger, so it is an xsd:integer on the wire and not a boolean.
    // Changing the Java type would change the schema type.
    @WebMethod
    @RequestWrapper(localName = "forceTerminate", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/business-process/services/7.0", className = "com.ibm.xmlns.prod.websphere.business_process.services._7.ForceTerminate")
    @ResponseWrapper(localName = "forceTerminateResponse", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/business-process/services/7.0", className = "com.ibm.xmlns.prod.websphere.business_process.services._7.ForceTerminateResponse")
    void forceTerminate(@WebParam(name = "piid", targetNamespace = "") final String piid, @WebParam(name = "invokeCompensation", targetNamespace = "") final BigInteger invokeCompensation) throws ProcessFaultMsg;
    
    // Several void lifecycle operations follow, each taking only piid and each using its own
    // wrapper pair.
    @WebMethod
    @RequestWrapper(localName = "delete", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/business-process/services/7.0", className = "com.ibm.xmlns.prod.websphere.business_process.services._7.Delete")
    @ResponseWrapper(localName = "deleteResponse", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/business-process/services/7.0", className = "com.ibm.xmlns.prod.websphere.business_process.services._7.DeleteResponse")
    void delete(@WebParam(name = "piid", targetNamespace = "") final String piid) throws ProcessFaultMsg;
    
    // Takes only the piid and returns nothing. The empty restartResponse still has to arrive
    // before the call returns, because the operation is request/response. Any failure reported by
    // the service surfaces as ProcessFaultMsg. The lifecycle operations next to it, delete, resume
    // and suspend, share this exact shape of one piid element and a void result, and each has its
    // own wrapper pair. Only the wrapper element name on the wire chooses which action the service
    // carries out, so the localName in @RequestWrapper is what makes this a restart rather than
    // one of its siblings.
    @WebMethod
    @RequestWrapper(localName = "restart", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/business-process/services/7.0", className = "com.ibm.xmlns.prod.websphere.business_process.services._7.Restart")
    @ResponseWrapper(localName = "restartResponse", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/business-process/services/7.0", className = "com.ibm.xmlns.prod.websphere.business_process.services._7.RestartResponse")
    void restart(@WebParam(name = "piid", targetNamespace = "") final String piid) throws ProcessFaultMsg;
    
    // This is the counterpart of suspend, suspendFor and suspendUntil, and takes only the piid.
    // The three suspend operations differ in how the end of the suspension is given: suspend sends
    // no end at all, suspendFor sends a Duration, and suspendUntil sends an XMLGregorianCalendar
    // deadline. This interface offers no operation that reads whether an instance is currently
    // suspended, apart from getProcessInstance, so a caller that needs to know first has to read
    // the instance and check its ProcessInstanceType before deciding to resume it.
    @WebMethod
    @RequestWrapper(localName = "resume", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/business-process/services/7.0", className = "com.ibm.xmlns.prod.websphere.business_process.services._7.Resume")
    @ResponseWrapper(localName = "resumeResponse", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/business-process/services/7.0", className = "com.ibm.xmlns.prod.websphere.business_process.services._7.ResumeResponse")
    void resume(@WebParam(name = "piid", targetNamespace = "") final String piid) throws ProcessFaultMsg;
    
    // Suspends a process instance without a duration or deadline, so only resume is offered here
    // to continue it. To bound the suspension, use suspendFor or suspendUntil instead. For
    // example, suspendFor with a Duration built from the lexical form PT30M sends a duration
    // element of thirty minutes. suspendUntil sends an absolute point in time in its deadline
    // element. All three take the same piid first, so a caller can switch between them by changing
    // the method and adding the second argument. Failures come back as ProcessFaultMsg in each
    // case.
    @WebMethod
    @RequestWrapper(localName = "suspend", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/business-process/services/7.0", className = "com.ibm.xmlns.prod.websphere.business_process.services._7.Suspend")
    @ResponseWrapper(localName = "suspendResponse", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/business-process/services/7.0", className = "com.ibm.xmlns.prod.websphere.business_process.services._7.SuspendResponse")
    void suspend(@WebParam(name = "piid", targetNamespace = "") final String piid) throws ProcessFaultMsg;
    
    // duration maps to xsd:duration. Duration can hold year and month fields whose length in time
    // depends on the start date.
    @WebMethod
    @RequestWrapper(localName = "suspendFor", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/business-process/services/7.0", className = "com.ibm.xmlns.prod.websphere.business_process.services._7.SuspendFor")
    @ResponseWrapper(localName = "suspendForResponse", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/business-process/services/7.0", className = "com.ibm.xmlns.prod.websphere.business_process.services._7.SuspendForResponse")
    void suspendFor(@WebParam(name = "piid", targetNamespace = "") final String piid, @WebParam(name = "duration", targetNamespace = "") final Duration duration) throws ProcessFaultMsg;
    
    // deadline maps through XMLGregorianCalendar. The timezone is carried only if the caller sets
    // it; otherwise it is marshalled without an offset.
    @WebMethod
    @RequestWrapper(localName = "suspendUntil", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/business-process/services/7.0", className = "com.ibm.xmlns.prod.websphere.business_process.services._7.SuspendUntil")
    @ResponseWrapper(localName = "suspendUntilResponse", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/business-process/services/7.0", className = "com.ibm.xmlns.prod.websphere.business_process.services._7.SuspendUntilResponse")
    void suspendUntil(@WebParam(name = "piid", targetNamespace = "") final String piid, @WebParam(name = "deadline", targetNamespace = "") final XMLGregorianCalendar deadline) throws ProcessFaultMsg;
    
    // The stored query is sent as one structured element, not as separate clauses.
    @WebMethod
    @RequestWrapper(localName = "createStoredQuery", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/business-process/services/7.0", className = "com.ibm.xmlns.prod.websphere.business_process.services._7.CreateStoredQuery")
    @ResponseWrapper(localName = "createStoredQueryResponse", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/business-process/services/7.0", className = "com.ibm.xmlns.prod.websphere.business_process.services._7.CreateStoredQueryResponse")
    void createStoredQuery(@WebParam(name = "storedQuery", targetNamespace = "") final StoredQueryType storedQuery) throws ProcessFaultMsg;
    
    // Removes a stored query by its name string, while createStoredQuery takes the whole
    // StoredQueryType structure. storedQueryName is the key that deleteStoredQuery, getStoredQuery
    // and executeStoredQuery share, and getStoredQueryNames returns a StoredQueryNamesType that
    // lists names usable here. The operation is void and request/response, so the caller waits for
    // the empty deleteStoredQueryResponse. A failure, for example a name the service rejects, is
    // reported as ProcessFaultMsg. After a successful delete, executeStoredQuery with the same
    // name has nothing to run.
    @WebMethod
    @RequestWrapper(localName = "deleteStoredQuery", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/business-process/services/7.0", className = "com.ibm.xmlns.prod.websphere.business_process.services._7.DeleteStoredQuery")
    @ResponseWrapper(localName = "deleteStoredQueryResponse", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/business-process/services/7.0", className = "com.ibm.xmlns.prod.websphere.business_process.services._7.DeleteStoredQueryResponse")
    void deleteStoredQuery(@WebParam(name = "storedQueryName", targetNamespace = "") final String storedQueryName) throws ProcessFaultMsg;
    
    // Returns the stored query as StoredQueryType, the same type createStoredQuery takes as input.
    // A definition can therefore be read, changed and submitted again through createStoredQuery,
    // with deleteStoredQuery available to remove the old entry by name. The result element is
    // named storedQuery, the same element name the create operation uses for its parameter. The
    // request holds a single storedQueryName element, and the response is unwrapped from
    // GetStoredQueryResponse. That bean has to hold a child named storedQuery for the return value
    // to be filled.
    @WebMethod
    @RequestWrapper(localName = "getStoredQuery", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/business-process/services/7.0", className = "com.ibm.xmlns.prod.websphere.business_process.services._7.GetStoredQuery")
    @ResponseWrapper(localName = "getStoredQueryResponse", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/business-process/services/7.0", className = "com.ibm.xmlns.prod.websphere.business_process.services._7.GetStoredQueryResponse")
    @WebResult(name = "storedQuery", targetNamespace = "")
    StoredQueryType getStoredQuery(@WebParam(name = "storedQueryName", targetNamespace = "") final String storedQueryName) throws ProcessFaultMsg;
    
    // This is the only operation here with no parameters. Its request wrapper element is still
    // required and will be empty.
    @WebMethod
    @RequestWrapper(localName = "getStoredQueryNames", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/business-process/services/7.0", className = "com.ibm.xmlns.prod.websphere.business_process.services._7.GetStoredQueryNames")
    @ResponseWrapper(localName = "getStoredQueryNamesResponse", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/business-process/services/7.0", className = "com.ibm.xmlns.prod.websphere.business_process.services._7.GetStoredQueryNamesResponse")
    @WebResult(name = "storedQueryNames", targetNamespace = "")
    StoredQueryNamesType getStoredQueryNames() throws ProcessFaultMsg;
    
    // The skipTuples and threshold semantics match query. parameters supplies values for the
    // stored query as a ParametersType element.
    @WebMethod
    @RequestWrapper(localName = "executeStoredQuery", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/business-process/services/7.0", className = "com.ibm.xmlns.prod.websphere.business_process.services._7.ExecuteStoredQuery")
    @ResponseWrapper(localName = "executeStoredQueryResponse", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/business-process/services/7.0", className = "com.ibm.xmlns.prod.websphere.business_process.services._7.ExecuteStoredQueryResponse")
    @WebResult(name = "queryResultSet", targetNamespace = "")
    QueryResultSetType executeStoredQuery(@WebParam(name = "storedQueryName", targetNamespace = "") final String storedQueryName, @WebParam(name = "skipTuples", targetNamespace = "") final BigInteger skipTuples, @WebParam(name = "threshold", targetNamespace = "") final BigInteger threshold, @WebParam(name = "parameters", targetNamespace = "") final ParametersType parameters) throws ProcessFaultMsg;
    
    // continueOnError is a primitive boolean, so the Java side can never see null. The element is
    // mapped as a required boolean.
    @WebMethod
    @RequestWrapper(localName = "forceRetry", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/business-process/services/7.0", className = "com.ibm.xmlns.prod.websphere.business_process.services._7.ForceRetry")
    @ResponseWrapper(localName = "forceRetryResponse", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/business-process/services/7.0", className = "com.ibm.xmlns.prod.websphere.business_process.services._7.ForceRetryResponse")
    void forceRetry(@WebParam(name = "aiid", targetNamespace = "") final String aiid, @WebParam(name = "continueOnError", targetNamespace = "") final boolean continueOnError) throws ProcessFaultMsg;
    
    // The input element comes before continueOnError. The wrapper bean follows this parameter
    // order.
    @WebMethod
    @RequestWrapper(localName = "forceRetryWithInput", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/business-process/services/7.0", className = "com.ibm.xmlns.prod.websphere.business_process.services._7.ForceRetryWithInput")
    @ResponseWrapper(localName = "forceRetryWithInputResponse", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/business-process/services/7.0", className = "com.ibm.xmlns.prod.websphere.business_process.services._7.ForceRetryWithInputResponse")
    void forceRetryWithInput(@WebParam(name = "aiid", targetNamespace = "") final String aiid, @WebParam(name = "input", targetNamespace = "") final UserDataType input, @WebParam(name = "continueOnError", targetNamespace = "") final boolean continueOnError) throws ProcessFaultMsg;
    
    // Completes an activity without supplying any payload, taking just aiid and the primitive
    // continueOnError. forceCompleteWithOutput adds a UserDataType output, and
    // forceCompleteWithFault adds a UserDataType fault plus a QName faultName. In all three,
    // continueOnError is last inside the wrapper. Because it is a primitive, a caller cannot leave
    // it unset: passing false still sends an explicit false element. The method is void with a
    // response wrapper, so the caller waits for the empty response and receives ProcessFaultMsg on
    // failure.
    @WebMethod
    @RequestWrapper(localName = "forceComplete", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/business-process/services/7.0", className = "com.ibm.xmlns.prod.websphere.business_process.services._7.ForceComplete")
    @ResponseWrapper(localName = "forceCompleteResponse", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/business-process/services/7.0", className = "com.ibm.xmlns.prod.websphere.business_process.services._7.ForceCompleteResponse")
    void forceComplete(@WebParam(name = "aiid", targetNamespace = "") final String aiid, @WebParam(name = "continueOnError", targetNamespace = "") final boolean continueOnError) throws ProcessFaultMsg;
    
    // This mirrors forceCompleteWithOutput, with output placed before continueOnError.
    @WebMethod
    @RequestWrapper(localName = "forceCompleteWithOutput", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/business-process/services/7.0", className = "com.ibm.xmlns.prod.websphere.business_process.services._7.ForceCompleteWithOutput")
    @ResponseWrapper(localName = "forceCompleteWithOutputResponse", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/business-process/services/7.0", className = "com.ibm.xmlns.prod.websphere.business_process.services._7.ForceCompleteWithOutputResponse")
    void forceCompleteWithOutput(@WebParam(name = "aiid", targetNamespace = "") final String aiid, @WebParam(name = "output", targetNamespace = "") final UserDataType output, @WebParam(name = "continueOnError", targetNamespace = "") final boolean continueOnError) throws ProcessFaultMsg;
    
    // faultName is a QName and must resolve in the message namespace context. The fault payload
    // and the name are sent as separate elements.
    @WebMethod
    @RequestWrapper(localName = "forceCompleteWithFault", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/business-process/services/7.0", className = "com.ibm.xmlns.prod.websphere.business_process.services._7.ForceCompleteWithFault")
    @ResponseWrapper(localName = "forceCompleteWithFaultResponse", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/business-process/services/7.0", className = "com.ibm.xmlns.prod.websphere.business_process.services._7.ForceCompleteWithFaultResponse")
    void forceCompleteWithFault(@WebParam(name = "aiid", targetNamespace = "") final String aiid, @WebParam(name = "fault", targetNamespace = "") final UserDataType fault, @WebParam(name = "faultName", targetNamespace = "") final QName faultName, @WebParam(name = "continueOnError", targetNamespace = "") final boolean continueOnError) throws ProcessFaultMsg;
    
    // The start activities come from a template (ptid). The two operations that follow read from
    // an instance (piid) but use the same result type and element name.
    @WebMethod
    @RequestWrapper(localName = "getStartActivities", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/business-process/services/7.0", className = "com.ibm.xmlns.prod.websphere.business_process.services._7.GetStartActivities")
    @ResponseWrapper(localName = "getStartActivitiesResponse", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/business-process/services/7.0", className = "com.ibm.xmlns.prod.websphere.business_process.services._7.GetStartActivitiesResponse")
    @WebResult(name = "inboundOperationTemplates", targetNamespace = "")
    InboundOperationTemplatesType getStartActivities(@WebParam(name = "ptid", targetNamespace = "") final String ptid) throws ProcessFaultMsg;
    
    // Returns an InboundOperationTemplatesType for a process instance, keyed by piid, under the
    // element name inboundOperationTemplates. getStartActivities and getActiveEventHandlers use
    // the same result type and element name, so the response payload alone does not show which
    // operation produced it. The wrapper elements getWaitingActivitiesResponse and its siblings
    // are what tell them apart. Code that processes the result can be shared across all three, but
    // the choice of operation has to be made when calling. A ProcessFaultMsg is the only declared
    // failure.
    @WebMethod
    @RequestWrapper(localName = "getWaitingActivities", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/business-process/services/7.0", className = "com.ibm.xmlns.prod.websphere.business_process.services._7.GetWaitingActivities")
    @ResponseWrapper(localName = "getWaitingActivitiesResponse", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/business-process/services/7.0", className = "com.ibm.xmlns.prod.websphere.business_process.services._7.GetWaitingActivitiesResponse")
    @WebResult(name = "inboundOperationTemplates", targetNamespace = "")
    InboundOperationTemplatesType getWaitingActivities(@WebParam(name = "piid", targetNamespace = "") final String piid) throws ProcessFaultMsg;
    
    // This takes the same inputs as call but returns a piid string in an element named piid. It
    // declares only ProcessFaultMsg, not BusinessFaultMsg.
    @WebMethod
    @RequestWrapper(localName = "sendMessage", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/business-process/services/7.0", className = "com.ibm.xmlns.prod.websphere.business_process.services._7.SendMessage")
    @ResponseWrapper(localName = "sendMessageResponse", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/business-process/services/7.0", className = "com.ibm.xmlns.prod.websphere.business_process.services._7.SendMessageResponse")
    @WebResult(name = "piid", targetNamespace = "")
    String sendMessage(@WebParam(name = "processTemplateName", targetNamespace = "") final String processTemplateName, @WebParam(name = "portType", targetNamespace = "") final QName portType, @WebParam(name = "operation", targetNamespace = "") final String operation, @WebParam(name = "input", targetNamespace = "") final UserDataType input, @WebParam(name = "processInstanceName", targetNamespace = "") final String processInstanceName) throws ProcessFaultMsg;
    
    // This is the third operation returning InboundOperationTemplatesType under
    // inboundOperationTemplates, here for a process instance keyed by piid. Its request and
    // response wrappers, getActiveEventHandlers and getActiveEventHandlersResponse, are the only
    // thing that separates it from getWaitingActivities on the wire, since both take one piid
    // element and return the same type. Renaming either wrapper localName without matching the
    // WSDL would send a request element that the service does not map to this operation. The
    // result can be handled by the same code used for the other two lookups.
    @WebMethod
    @RequestWrapper(localName = "getActiveEventHandlers", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/business-process/services/7.0", className = "com.ibm.xmlns.prod.websphere.business_process.services._7.GetActiveEventHandlers")
    @ResponseWrapper(localName = "getActiveEventHandlersResponse", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/business-process/services/7.0", className = "com.ibm.xmlns.prod.websphere.business_process.services._7.GetActiveEventHandlersResponse")
    @WebResult(name = "inboundOperationTemplates", targetNamespace = "")
    InboundOperationTemplatesType getActiveEventHandlers(@WebParam(name = "piid", targetNamespace = "") final String piid) throws ProcessFaultMsg;
    
    // This is void and is not marked @Oneway, so a response message is still expected. replyTo is
    // an addressing-based type and depends on the addressing ObjectFactory in @XmlSeeAlso.
    @WebMethod
    @RequestWrapper(localName = "callAsync", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/business-process/services/7.0", className = "com.ibm.xmlns.prod.websphere.business_process.services._7.CallAsync")
    @ResponseWrapper(localName = "callAsyncResponse", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/business-process/services/7.0", className = "com.ibm.xmlns.prod.websphere.business_process.services._7.CallAsyncResponse")
    void callAsync(@WebParam(name = "processTemplateName", targetNamespace = "") final String processTemplateName, @WebParam(name = "portType", targetNamespace = "") final QName portType, @WebParam(name = "operation", targetNamespace = "") final String operation, @WebParam(name = "input", targetNamespace = "") final UserDataType input, @WebParam(name = "replyTo", targetNamespace = "") final ReplyToType replyTo, @WebParam(name = "processInstanceName", targetNamespace = "") final String processInstanceName) throws ProcessFaultMsg;
}
