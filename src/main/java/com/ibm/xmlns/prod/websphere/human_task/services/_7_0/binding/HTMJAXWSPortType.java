package com.ibm.xmlns.prod.websphere.human_task.services._7_0.binding;

import com.ibm.xmlns.prod.websphere.bpc_common.types._7.CustomPropertiesType;
import com.ibm.xmlns.prod.websphere.bpc_common.types._7.MessageParametersType;
import com.ibm.xmlns.prod.websphere.bpc_common.types._7.ParametersType;
import com.ibm.xmlns.prod.websphere.bpc_common.types._7.QueryResultSetType;
import com.ibm.xmlns.prod.websphere.bpc_common.types._7.ReplyToType;
import com.ibm.xmlns.prod.websphere.bpc_common.types._7.StoredQueryNamesType;
import com.ibm.xmlns.prod.websphere.bpc_common.types._7.StoredQueryType;
import com.ibm.xmlns.prod.websphere.bpc_common.types._7.UserDataType;
import com.ibm.xmlns.prod.websphere.human_task.types._7.ContextVariablesType;
import com.ibm.xmlns.prod.websphere.human_task.types._7.EscalationTemplateType;
import com.ibm.xmlns.prod.websphere.human_task.types._7.EscalationType;
import com.ibm.xmlns.prod.websphere.human_task.types._7.HtmConfigurationType;
import com.ibm.xmlns.prod.websphere.human_task.types._7.StaffResultSetType;
import com.ibm.xmlns.prod.websphere.human_task.types._7.SubTaskIDsType;
import com.ibm.xmlns.prod.websphere.human_task.types._7.TaskInstanceType;
import com.ibm.xmlns.prod.websphere.human_task.types._7.TaskTemplateType;
import com.ibm.xmlns.prod.websphere.human_task.types._7.TaskTemplatesType;
import com.ibm.xmlns.prod.websphere.human_task.types._7.UserSubstitutionDetailType;

import java.math.BigInteger;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.datatype.Duration;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * This web service interface provides operations for Human Task Management.
 * 
 */
@WebService(name = "HTMJAXWSPortType", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/human-task/services/7.0")
@XmlSeeAlso({ com.ibm.xmlns.prod.websphere.human_task.services._7.ObjectFactory.class, org.xmlsoap.schemas.ws._2004._08.addressing.ObjectFactory.class, com.ibm.xmlns.prod.websphere.human_task.types._7.ObjectFactory.class, com.ibm.xmlns.prod.websphere.bpc_common.types._7.ObjectFactory.class })
public interface HTMJAXWSPortType {

    /**
     * 
     * @param tkiid
     * @param input
     * @return
     *     returns com.ibm.xmlns.prod.websphere.bpc_common.types._7.UserDataType
     * @throws TaskFaultMsg
     */
    @WebMethod
    @WebResult(name = "output", targetNamespace = "")
    @RequestWrapper(localName = "callTask", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/human-task/services/7.0", className = "com.ibm.xmlns.prod.websphere.human_task.services._7.CallTask")
    @ResponseWrapper(localName = "callTaskResponse", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/human-task/services/7.0", className = "com.ibm.xmlns.prod.websphere.human_task.services._7.CallTaskResponse")
    public UserDataType callTask(
            @WebParam(name = "tkiid", targetNamespace = "")
            String tkiid,
            @WebParam(name = "input", targetNamespace = "")
            UserDataType input)
            throws TaskFaultMsg
    ;

    /**
     * 
     * @param tkiid
     * @param keepTaskData
     * @throws TaskFaultMsg
     */
    @WebMethod
    @RequestWrapper(localName = "cancelClaim", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/human-task/services/7.0", className = "com.ibm.xmlns.prod.websphere.human_task.services._7.CancelClaim")
    @ResponseWrapper(localName = "cancelClaimResponse", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/human-task/services/7.0", className = "com.ibm.xmlns.prod.websphere.human_task.services._7.CancelClaimResponse")
    public void cancelClaim(
            @WebParam(name = "tkiid", targetNamespace = "")
            String tkiid,
            @WebParam(name = "keepTaskData", targetNamespace = "")
            boolean keepTaskData)
            throws TaskFaultMsg
    ;

    /**
     * 
     * @param tkiid
     * @return
     *     returns com.ibm.xmlns.prod.websphere.bpc_common.types._7.UserDataType
     * @throws TaskFaultMsg
     */
    @WebMethod
    @WebResult(name = "input", targetNamespace = "")
    @RequestWrapper(localName = "claim", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/human-task/services/7.0", className = "com.ibm.xmlns.prod.websphere.human_task.services._7.Claim")
    @ResponseWrapper(localName = "claimResponse", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/human-task/services/7.0", className = "com.ibm.xmlns.prod.websphere.human_task.services._7.ClaimResponse")
    public UserDataType claim(
            @WebParam(name = "tkiid", targetNamespace = "")
            String tkiid)
            throws TaskFaultMsg
    ;

    /**
     * 
     * @param whereClause
     * @param orderByClause
     * @param timeZone
     * @return
     *     returns com.ibm.xmlns.prod.websphere.human_task.types._7.TaskInstanceType
     * @throws TaskFaultMsg
     */
    @WebMethod
    @WebResult(name = "taskInstance", targetNamespace = "")
    @RequestWrapper(localName = "claimByQuery", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/human-task/services/7.0", className = "com.ibm.xmlns.prod.websphere.human_task.services._7.ClaimByQuery")
    @ResponseWrapper(localName = "claimByQueryResponse", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/human-task/services/7.0", className = "com.ibm.xmlns.prod.websphere.human_task.services._7.ClaimByQueryResponse")
    public TaskInstanceType claimByQuery(
            @WebParam(name = "whereClause", targetNamespace = "")
            String whereClause,
            @WebParam(name = "orderByClause", targetNamespace = "")
            String orderByClause,
            @WebParam(name = "timeZone", targetNamespace = "")
            String timeZone)
            throws TaskFaultMsg
    ;

    /**
     * 
     * @param tkiid
     * @throws TaskFaultMsg
     */
    @WebMethod
    @RequestWrapper(localName = "complete", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/human-task/services/7.0", className = "com.ibm.xmlns.prod.websphere.human_task.services._7.Complete")
    @ResponseWrapper(localName = "completeResponse", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/human-task/services/7.0", className = "com.ibm.xmlns.prod.websphere.human_task.services._7.CompleteResponse")
    public void complete(
            @WebParam(name = "tkiid", targetNamespace = "")
            String tkiid)
            throws TaskFaultMsg
    ;

    /**
     * 
     * @param tkiid
     * @param output
     * @throws TaskFaultMsg
     */
    @WebMethod
    @RequestWrapper(localName = "completeWithOutput", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/human-task/services/7.0", className = "com.ibm.xmlns.prod.websphere.human_task.services._7.CompleteWithOutput")
    @ResponseWrapper(localName = "completeWithOutputResponse", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/human-task/services/7.0", className = "com.ibm.xmlns.prod.websphere.human_task.services._7.CompleteWithOutputResponse")
    public void completeWithOutput(
            @WebParam(name = "tkiid", targetNamespace = "")
            String tkiid,
            @WebParam(name = "output", targetNamespace = "")
            UserDataType output)
            throws TaskFaultMsg
    ;

    /**
     * 
     * @param tkiid
     * @param faultName
     * @param fault
     * @throws TaskFaultMsg
     */
    @WebMethod
    @RequestWrapper(localName = "completeWithFault", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/human-task/services/7.0", className = "com.ibm.xmlns.prod.websphere.human_task.services._7.CompleteWithFault")
    @ResponseWrapper(localName = "completeWithFaultResponse", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/human-task/services/7.0", className = "com.ibm.xmlns.prod.websphere.human_task.services._7.CompleteWithFaultResponse")
    public void completeWithFault(
            @WebParam(name = "tkiid", targetNamespace = "")
            String tkiid,
            @WebParam(name = "faultName", targetNamespace = "")
            String faultName,
            @WebParam(name = "fault", targetNamespace = "")
            UserDataType fault)
            throws TaskFaultMsg
    ;

    /**
     * 
     * @param tkiid
     * @param followOnID
     * @param output
     * @throws TaskFaultMsg
     */
    @WebMethod
    @RequestWrapper(localName = "completeWithFollowOnTask", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/human-task/services/7.0", className = "com.ibm.xmlns.prod.websphere.human_task.services._7.CompleteWithFollowOnTask")
    @ResponseWrapper(localName = "completeWithFollowOnTaskResponse", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/human-task/services/7.0", className = "com.ibm.xmlns.prod.websphere.human_task.services._7.CompleteWithFollowOnTaskResponse")
    public void completeWithFollowOnTask(
            @WebParam(name = "tkiid", targetNamespace = "")
            String tkiid,
            @WebParam(name = "followOnID", targetNamespace = "")
            String followOnID,
            @WebParam(name = "output", targetNamespace = "")
            UserDataType output)
            throws TaskFaultMsg
    ;

    /**
     * 
     * @param tkiid
     * @param name
     * @param namespaceName
     * @param output
     * @throws TaskFaultMsg
     */
    @WebMethod
    @RequestWrapper(localName = "completeWithNewFollowOnTask", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/human-task/services/7.0", className = "com.ibm.xmlns.prod.websphere.human_task.services._7.CompleteWithNewFollowOnTask")
    @ResponseWrapper(localName = "completeWithNewFollowOnTaskResponse", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/human-task/services/7.0", className = "com.ibm.xmlns.prod.websphere.human_task.services._7.CompleteWithNewFollowOnTaskResponse")
    public void completeWithNewFollowOnTask(
            @WebParam(name = "tkiid", targetNamespace = "")
            String tkiid,
            @WebParam(name = "name", targetNamespace = "")
            String name,
            @WebParam(name = "namespaceName", targetNamespace = "")
            String namespaceName,
            @WebParam(name = "output", targetNamespace = "")
            UserDataType output)
            throws TaskFaultMsg
    ;

    /**
     * 
     * @param name
     * @param namespaceName
     * @param input
     * @return
     *     returns com.ibm.xmlns.prod.websphere.bpc_common.types._7.UserDataType
     * @throws BusinessFaultMsg
     * @throws TaskFaultMsg
     */
    @WebMethod
    @WebResult(name = "output", targetNamespace = "")
    @RequestWrapper(localName = "createAndCallTask", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/human-task/services/7.0", className = "com.ibm.xmlns.prod.websphere.human_task.services._7.CreateAndCallTask")
    @ResponseWrapper(localName = "createAndCallTaskResponse", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/human-task/services/7.0", className = "com.ibm.xmlns.prod.websphere.human_task.services._7.CreateAndCallTaskResponse")
    public UserDataType createAndCallTask(
            @WebParam(name = "name", targetNamespace = "")
            String name,
            @WebParam(name = "namespaceName", targetNamespace = "")
            String namespaceName,
            @WebParam(name = "input", targetNamespace = "")
            UserDataType input)
            throws BusinessFaultMsg, TaskFaultMsg
    ;

    /**
     * 
     * @param name
     * @param namespaceName
     * @param input
     * @return
     *     returns java.lang.String
     * @throws TaskFaultMsg
     */
    @WebMethod
    @WebResult(name = "tKIID", targetNamespace = "")
    @RequestWrapper(localName = "createAndStartTask", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/human-task/services/7.0", className = "com.ibm.xmlns.prod.websphere.human_task.services._7.CreateAndStartTask")
    @ResponseWrapper(localName = "createAndStartTaskResponse", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/human-task/services/7.0", className = "com.ibm.xmlns.prod.websphere.human_task.services._7.CreateAndStartTaskResponse")
    public String createAndStartTask(
            @WebParam(name = "name", targetNamespace = "")
            String name,
            @WebParam(name = "namespaceName", targetNamespace = "")
            String namespaceName,
            @WebParam(name = "input", targetNamespace = "")
            UserDataType input)
            throws TaskFaultMsg
    ;

    /**
     * 
     * @param name
     * @param namespaceName
     * @param parentTaskID
     * @param input
     * @return
     *     returns java.lang.String
     * @throws TaskFaultMsg
     */
    @WebMethod
    @WebResult(name = "tKIID", targetNamespace = "")
    @RequestWrapper(localName = "createAndStartTaskAsSubTask", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/human-task/services/7.0", className = "com.ibm.xmlns.prod.websphere.human_task.services._7.CreateAndStartTaskAsSubTask")
    @ResponseWrapper(localName = "createAndStartTaskAsSubTaskResponse", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/human-task/services/7.0", className = "com.ibm.xmlns.prod.websphere.human_task.services._7.CreateAndStartTaskAsSubTaskResponse")
    public String createAndStartTaskAsSubTask(
            @WebParam(name = "name", targetNamespace = "")
            String name,
            @WebParam(name = "namespaceName", targetNamespace = "")
            String namespaceName,
            @WebParam(name = "parentTaskID", targetNamespace = "")
            String parentTaskID,
            @WebParam(name = "input", targetNamespace = "")
            UserDataType input)
            throws TaskFaultMsg
    ;

    /**
     * 
     * @param storedQuery
     * @throws TaskFaultMsg
     */
    @WebMethod
    @RequestWrapper(localName = "createStoredQuery", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/human-task/services/7.0", className = "com.ibm.xmlns.prod.websphere.human_task.services._7.CreateStoredQuery")
    @ResponseWrapper(localName = "createStoredQueryResponse", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/human-task/services/7.0", className = "com.ibm.xmlns.prod.websphere.human_task.services._7.CreateStoredQueryResponse")
    public void createStoredQuery(
            @WebParam(name = "storedQuery", targetNamespace = "")
            StoredQueryType storedQuery)
            throws TaskFaultMsg
    ;

    /**
     * 
     * @param name
     * @param namespaceName
     * @param input
     * @return
     *     returns java.lang.String
     * @throws TaskFaultMsg
     */
    @WebMethod
    @WebResult(name = "tkiid", targetNamespace = "")
    @RequestWrapper(localName = "createTask", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/human-task/services/7.0", className = "com.ibm.xmlns.prod.websphere.human_task.services._7.CreateTask")
    @ResponseWrapper(localName = "createTaskResponse", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/human-task/services/7.0", className = "com.ibm.xmlns.prod.websphere.human_task.services._7.CreateTaskResponse")
    public String createTask(
            @WebParam(name = "name", targetNamespace = "")
            String name,
            @WebParam(name = "namespaceName", targetNamespace = "")
            String namespaceName,
            @WebParam(name = "input", targetNamespace = "")
            UserDataType input)
            throws TaskFaultMsg
    ;

    /**
     * 
     * @param identifier
     * @param workItemType
     * @param owner
     * @throws TaskFaultMsg
     */
    @WebMethod
    @RequestWrapper(localName = "createWorkItem", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/human-task/services/7.0", className = "com.ibm.xmlns.prod.websphere.human_task.services._7.CreateWorkItem")
    @ResponseWrapper(localName = "createWorkItemResponse", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/human-task/services/7.0", className = "com.ibm.xmlns.prod.websphere.human_task.services._7.CreateWorkItemResponse")
    public void createWorkItem(
            @WebParam(name = "identifier", targetNamespace = "")
            String identifier,
            @WebParam(name = "assignmentReason", targetNamespace = "")
            BigInteger workItemType,
            @WebParam(name = "userID", targetNamespace = "")
            String owner)
            throws TaskFaultMsg
    ;

    /**
     * 
     * @param tkiid
     * @throws TaskFaultMsg
     */
    @WebMethod
    @RequestWrapper(localName = "deleteTask", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/human-task/services/7.0", className = "com.ibm.xmlns.prod.websphere.human_task.services._7.DeleteTask")
    @ResponseWrapper(localName = "deleteTaskResponse", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/human-task/services/7.0", className = "com.ibm.xmlns.prod.websphere.human_task.services._7.DeleteTaskResponse")
    public void deleteTask(
            @WebParam(name = "tkiid", targetNamespace = "")
            String tkiid)
            throws TaskFaultMsg
    ;

    /**
     * 
     * @param storedQueryName
     * @throws TaskFaultMsg
     */
    @WebMethod
    @RequestWrapper(localName = "deleteStoredQuery", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/human-task/services/7.0", className = "com.ibm.xmlns.prod.websphere.human_task.services._7.DeleteStoredQuery")
    @ResponseWrapper(localName = "deleteStoredQueryResponse", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/human-task/services/7.0", className = "com.ibm.xmlns.prod.websphere.human_task.services._7.DeleteStoredQueryResponse")
    public void deleteStoredQuery(
            @WebParam(name = "storedQueryName", targetNamespace = "")
            String storedQueryName)
            throws TaskFaultMsg
    ;

    /**
     * 
     * @param identifier
     * @param workItemType
     * @param owner
     * @throws TaskFaultMsg
     */
    @WebMethod
    @RequestWrapper(localName = "deleteWorkItem", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/human-task/services/7.0", className = "com.ibm.xmlns.prod.websphere.human_task.services._7.DeleteWorkItem")
    @ResponseWrapper(localName = "deleteWorkItemResponse", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/human-task/services/7.0", className = "com.ibm.xmlns.prod.websphere.human_task.services._7.DeleteWorkItemResponse")
    public void deleteWorkItem(
            @WebParam(name = "identifier", targetNamespace = "")
            String identifier,
            @WebParam(name = "assignmentReason", targetNamespace = "")
            BigInteger workItemType,
            @WebParam(name = "userID", targetNamespace = "")
            String owner)
            throws TaskFaultMsg
    ;

    /**
     * 
     * @param tktid
     * @return
     *     returns com.ibm.xmlns.prod.websphere.bpc_common.types._7.CustomPropertiesType
     * @throws TaskFaultMsg
     */
    @WebMethod
    @WebResult(name = "customProperties", targetNamespace = "")
    @RequestWrapper(localName = "getCustomPropertiesForTaskTemplate", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/human-task/services/7.0", className = "com.ibm.xmlns.prod.websphere.human_task.services._7.GetCustomPropertiesForTaskTemplate")
    @ResponseWrapper(localName = "getCustomPropertiesForTaskTemplateResponse", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/human-task/services/7.0", className = "com.ibm.xmlns.prod.websphere.human_task.services._7.GetCustomPropertiesForTaskTemplateResponse")
    public CustomPropertiesType getCustomPropertiesForTaskTemplate(
            @WebParam(name = "tktid", targetNamespace = "")
            String tktid)
            throws TaskFaultMsg
    ;

    /**
     * 
     * @param tkiid
     * @return
     *     returns com.ibm.xmlns.prod.websphere.bpc_common.types._7.CustomPropertiesType
     * @throws TaskFaultMsg
     */
    @WebMethod
    @WebResult(name = "customProperties", targetNamespace = "")
    @RequestWrapper(localName = "getCustomPropertiesForTaskInstance", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/human-task/services/7.0", className = "com.ibm.xmlns.prod.websphere.human_task.services._7.GetCustomPropertiesForTaskInstance")
    @ResponseWrapper(localName = "getCustomPropertiesForTaskInstanceResponse", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/human-task/services/7.0", className = "com.ibm.xmlns.prod.websphere.human_task.services._7.GetCustomPropertiesForTaskInstanceResponse")
    public CustomPropertiesType getCustomPropertiesForTaskInstance(
            @WebParam(name = "tkiid", targetNamespace = "")
            String tkiid)
            throws TaskFaultMsg
    ;

    /**
     * 
     * @param esiid
     * @return
     *     returns com.ibm.xmlns.prod.websphere.human_task.types._7.EscalationType
     * @throws TaskFaultMsg
     */
    @WebMethod
    @WebResult(name = "escalation", targetNamespace = "")
    @RequestWrapper(localName = "getEscalation", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/human-task/services/7.0", className = "com.ibm.xmlns.prod.websphere.human_task.services._7.GetEscalation")
    @ResponseWrapper(localName = "getEscalationResponse", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/human-task/services/7.0", className = "com.ibm.xmlns.prod.websphere.human_task.services._7.GetEscalationResponse")
    public EscalationType getEscalation(
            @WebParam(name = "esiid", targetNamespace = "")
            String esiid)
            throws TaskFaultMsg
    ;

    /**
     * 
     * @param estid
     * @return
     *     returns com.ibm.xmlns.prod.websphere.human_task.types._7.EscalationTemplateType
     * @throws TaskFaultMsg
     */
    @WebMethod
    @WebResult(name = "escalationTemplate", targetNamespace = "")
    @RequestWrapper(localName = "getEscalationTemplate", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/human-task/services/7.0", className = "com.ibm.xmlns.prod.websphere.human_task.services._7.GetEscalationTemplate")
    @ResponseWrapper(localName = "getEscalationTemplateResponse", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/human-task/services/7.0", className = "com.ibm.xmlns.prod.websphere.human_task.services._7.GetEscalationTemplateResponse")
    public EscalationTemplateType getEscalationTemplate(
            @WebParam(name = "estid", targetNamespace = "")
            String estid)
            throws TaskFaultMsg
    ;

    /**
     * 
     * @param tkiid
     * @return
     *     returns com.ibm.xmlns.prod.websphere.bpc_common.types._7.UserDataType
     * @throws TaskFaultMsg
     */
    @WebMethod
    @WebResult(name = "fault", targetNamespace = "")
    @RequestWrapper(localName = "getFaultMessage", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/human-task/services/7.0", className = "com.ibm.xmlns.prod.websphere.human_task.services._7.GetFaultMessage")
    @ResponseWrapper(localName = "getFaultMessageResponse", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/human-task/services/7.0", className = "com.ibm.xmlns.prod.websphere.human_task.services._7.GetFaultMessageResponse")
    public UserDataType getFaultMessage(
            @WebParam(name = "tkiid", targetNamespace = "")
            String tkiid)
            throws TaskFaultMsg
    ;

    /**
     * 
     * @return
     *     returns com.ibm.xmlns.prod.websphere.human_task.types._7.HtmConfigurationType
     * @throws TaskFaultMsg
     */
    @WebMethod
    @WebResult(name = "htmConfiguration", targetNamespace = "")
    @RequestWrapper(localName = "getHtmConfiguration", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/human-task/services/7.0", className = "com.ibm.xmlns.prod.websphere.human_task.services._7.GetHtmConfiguration")
    @ResponseWrapper(localName = "getHtmConfigurationResponse", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/human-task/services/7.0", className = "com.ibm.xmlns.prod.websphere.human_task.services._7.GetHtmConfigurationResponse")
    public HtmConfigurationType getHtmConfiguration()
            throws TaskFaultMsg
    ;

    /**
     * 
     * @param tkiid
     * @return
     *     returns com.ibm.xmlns.prod.websphere.bpc_common.types._7.UserDataType
     * @throws TaskFaultMsg
     */
    @WebMethod
    @WebResult(name = "input", targetNamespace = "")
    @RequestWrapper(localName = "getInputMessage", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/human-task/services/7.0", className = "com.ibm.xmlns.prod.websphere.human_task.services._7.GetInputMessage")
    @ResponseWrapper(localName = "getInputMessageResponse", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/human-task/services/7.0", className = "com.ibm.xmlns.prod.websphere.human_task.services._7.GetInputMessageResponse")
    public UserDataType getInputMessage(
            @WebParam(name = "tkiid", targetNamespace = "")
            String tkiid)
            throws TaskFaultMsg
    ;

    /**
     * 
     * @param locale
     * @param messageKey
     * @param messageParameters
     * @return
     *     returns java.lang.String
     * @throws TaskFaultMsg
     */
    @WebMethod
    @WebResult(name = "messageText", targetNamespace = "")
    @RequestWrapper(localName = "getMessageTextOfException", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/human-task/services/7.0", className = "com.ibm.xmlns.prod.websphere.human_task.services._7.GetMessageTextOfException")
    @ResponseWrapper(localName = "getMessageTextOfExceptionResponse", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/human-task/services/7.0", className = "com.ibm.xmlns.prod.websphere.human_task.services._7.GetMessageTextOfExceptionResponse")
    public String getMessageTextOfException(
            @WebParam(name = "locale", targetNamespace = "")
            String locale,
            @WebParam(name = "messageKey", targetNamespace = "")
            String messageKey,
            @WebParam(name = "messageParameters", targetNamespace = "")
            MessageParametersType messageParameters)
            throws TaskFaultMsg
    ;

    /**
     * 
     * @param tkiid
     * @return
     *     returns com.ibm.xmlns.prod.websphere.bpc_common.types._7.UserDataType
     * @throws TaskFaultMsg
     */
    @WebMethod
    @WebResult(name = "output", targetNamespace = "")
    @RequestWrapper(localName = "getOutputMessage", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/human-task/services/7.0", className = "com.ibm.xmlns.prod.websphere.human_task.services._7.GetOutputMessage")
    @ResponseWrapper(localName = "getOutputMessageResponse", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/human-task/services/7.0", className = "com.ibm.xmlns.prod.websphere.human_task.services._7.GetOutputMessageResponse")
    public UserDataType getOutputMessage(
            @WebParam(name = "tkiid", targetNamespace = "")
            String tkiid)
            throws TaskFaultMsg
    ;

    /**
     * 
     * @param storedQueryName
     * @return
     *     returns com.ibm.xmlns.prod.websphere.bpc_common.types._7.StoredQueryType
     * @throws TaskFaultMsg
     */
    @WebMethod
    @WebResult(name = "storedQuery", targetNamespace = "")
    @RequestWrapper(localName = "getStoredQuery", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/human-task/services/7.0", className = "com.ibm.xmlns.prod.websphere.human_task.services._7.GetStoredQuery")
    @ResponseWrapper(localName = "getStoredQueryResponse", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/human-task/services/7.0", className = "com.ibm.xmlns.prod.websphere.human_task.services._7.GetStoredQueryResponse")
    public StoredQueryType getStoredQuery(
            @WebParam(name = "storedQueryName", targetNamespace = "")
            String storedQueryName)
            throws TaskFaultMsg
    ;

    /**
     * 
     * @return
     *     returns com.ibm.xmlns.prod.websphere.bpc_common.types._7.StoredQueryNamesType
     * @throws TaskFaultMsg
     */
    @WebMethod
    @WebResult(name = "storedQueryNames", targetNamespace = "")
    @RequestWrapper(localName = "getStoredQueryNames", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/human-task/services/7.0", className = "com.ibm.xmlns.prod.websphere.human_task.services._7.GetStoredQueryNames")
    @ResponseWrapper(localName = "getStoredQueryNamesResponse", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/human-task/services/7.0", className = "com.ibm.xmlns.prod.websphere.human_task.services._7.GetStoredQueryNamesResponse")
    public StoredQueryNamesType getStoredQueryNames()
            throws TaskFaultMsg
    ;

    /**
     * 
     * @param tkiid
     * @return
     *     returns com.ibm.xmlns.prod.websphere.human_task.types._7.SubTaskIDsType
     * @throws TaskFaultMsg
     */
    @WebMethod
    @WebResult(name = "subTaskIDs", targetNamespace = "")
    @RequestWrapper(localName = "getSubTaskIDs", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/human-task/services/7.0", className = "com.ibm.xmlns.prod.websphere.human_task.services._7.GetSubTaskIDs")
    @ResponseWrapper(localName = "getSubTaskIDsResponse", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/human-task/services/7.0", className = "com.ibm.xmlns.prod.websphere.human_task.services._7.GetSubTaskIDsResponse")
    public SubTaskIDsType getSubTaskIDs(
            @WebParam(name = "tkiid", targetNamespace = "")
            String tkiid)
            throws TaskFaultMsg
    ;

    /**
     * 
     * @param tkiid
     * @return
     *     returns com.ibm.xmlns.prod.websphere.human_task.types._7.TaskInstanceType
     * @throws TaskFaultMsg
     */
    @WebMethod
    @WebResult(name = "taskInstance", targetNamespace = "")
    @RequestWrapper(localName = "getTask", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/human-task/services/7.0", className = "com.ibm.xmlns.prod.websphere.human_task.services._7.GetTask")
    @ResponseWrapper(localName = "getTaskResponse", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/human-task/services/7.0", className = "com.ibm.xmlns.prod.websphere.human_task.services._7.GetTaskResponse")
    public TaskInstanceType getTask(
            @WebParam(name = "tkiid", targetNamespace = "")
            String tkiid)
            throws TaskFaultMsg
    ;

    /**
     * 
     * @param tktid
     * @return
     *     returns com.ibm.xmlns.prod.websphere.human_task.types._7.TaskTemplateType
     * @throws TaskFaultMsg
     */
    @WebMethod
    @WebResult(name = "taskTemplate", targetNamespace = "")
    @RequestWrapper(localName = "getTaskTemplate", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/human-task/services/7.0", className = "com.ibm.xmlns.prod.websphere.human_task.services._7.GetTaskTemplate")
    @ResponseWrapper(localName = "getTaskTemplateResponse", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/human-task/services/7.0", className = "com.ibm.xmlns.prod.websphere.human_task.services._7.GetTaskTemplateResponse")
    public TaskTemplateType getTaskTemplate(
            @WebParam(name = "tktid", targetNamespace = "")
            String tktid)
            throws TaskFaultMsg
    ;

    /**
     * 
     * @param tkiid
     * @return
     *     returns java.lang.String
     * @throws TaskFaultMsg
     */
    @WebMethod
    @WebResult(name = "aiid", targetNamespace = "")
    @RequestWrapper(localName = "getActivityID", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/human-task/services/7.0", className = "com.ibm.xmlns.prod.websphere.human_task.services._7.GetActivityID")
    @ResponseWrapper(localName = "getActivityIDResponse", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/human-task/services/7.0", className = "com.ibm.xmlns.prod.websphere.human_task.services._7.GetActivityIDResponse")
    public String getActivityID(
            @WebParam(name = "tkiid", targetNamespace = "")
            String tkiid)
            throws TaskFaultMsg
    ;

    /**
     * 
     * @param tkiid
     * @return
     *     returns java.lang.String
     * @throws TaskFaultMsg
     */
    @WebMethod
    @WebResult(name = "piid", targetNamespace = "")
    @RequestWrapper(localName = "getProcessID", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/human-task/services/7.0", className = "com.ibm.xmlns.prod.websphere.human_task.services._7.GetProcessID")
    @ResponseWrapper(localName = "getProcessIDResponse", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/human-task/services/7.0", className = "com.ibm.xmlns.prod.websphere.human_task.services._7.GetProcessIDResponse")
    public String getProcessID(
            @WebParam(name = "tkiid", targetNamespace = "")
            String tkiid)
            throws TaskFaultMsg
    ;

    /**
     * 
     * @param tkiid
     * @param role
     * @return
     *     returns com.ibm.xmlns.prod.websphere.human_task.types._7.StaffResultSetType
     * @throws TaskFaultMsg
     */
    @WebMethod
    @WebResult(name = "staffResultSet", targetNamespace = "")
    @RequestWrapper(localName = "getUsersInRole", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/human-task/services/7.0", className = "com.ibm.xmlns.prod.websphere.human_task.services._7.GetUsersInRole")
    @ResponseWrapper(localName = "getUsersInRoleResponse", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/human-task/services/7.0", className = "com.ibm.xmlns.prod.websphere.human_task.services._7.GetUsersInRoleResponse")
    public StaffResultSetType getUsersInRole(
            @WebParam(name = "tkiid", targetNamespace = "")
            String tkiid,
            @WebParam(name = "role", targetNamespace = "")
            String role)
            throws TaskFaultMsg
    ;

    /**
     * 
     * @param userid
     * @return
     *     returns com.ibm.xmlns.prod.websphere.human_task.types._7.UserSubstitutionDetailType
     * @throws TaskFaultMsg
     */
    @WebMethod
    @WebResult(name = "userSubstitutionDetail", targetNamespace = "")
    @RequestWrapper(localName = "getUserSubstitutionDetail", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/human-task/services/7.0", className = "com.ibm.xmlns.prod.websphere.human_task.services._7.GetUserSubstitutionDetail")
    @ResponseWrapper(localName = "getUserSubstitutionDetailResponse", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/human-task/services/7.0", className = "com.ibm.xmlns.prod.websphere.human_task.services._7.GetUserSubstitutionDetailResponse")
    public UserSubstitutionDetailType getUserSubstitutionDetail(
            @WebParam(name = "userid", targetNamespace = "")
            String userid)
            throws TaskFaultMsg
    ;

    /**
     * 
     * @param orderByClause
     * @param skipTuples
     * @param threshold
     * @param selectClause
     * @param whereClause
     * @param timeZone
     * @return
     *     returns com.ibm.xmlns.prod.websphere.bpc_common.types._7.QueryResultSetType
     * @throws TaskFaultMsg
     */
    @WebMethod
    @WebResult(name = "queryResultSet", targetNamespace = "")
    @RequestWrapper(localName = "query", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/human-task/services/7.0", className = "com.ibm.xmlns.prod.websphere.human_task.services._7.Query")
    @ResponseWrapper(localName = "queryResponse", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/human-task/services/7.0", className = "com.ibm.xmlns.prod.websphere.human_task.services._7.QueryResponse")
    public QueryResultSetType query(
            @WebParam(name = "selectClause", targetNamespace = "")
            String selectClause,
            @WebParam(name = "whereClause", targetNamespace = "")
            String whereClause,
            @WebParam(name = "orderByClause", targetNamespace = "")
            String orderByClause,
            @WebParam(name = "skipTuples", targetNamespace = "")
            BigInteger skipTuples,
            @WebParam(name = "threshold", targetNamespace = "")
            BigInteger threshold,
            @WebParam(name = "timeZone", targetNamespace = "")
            String timeZone)
            throws TaskFaultMsg
    ;

    /**
     * 
     * @param storedQueryName
     * @param skipTuples
     * @param threshold
     * @param parameters
     * @return
     *     returns com.ibm.xmlns.prod.websphere.bpc_common.types._7.QueryResultSetType
     * @throws TaskFaultMsg
     */
    @WebMethod
    @WebResult(name = "queryResultSet", targetNamespace = "")
    @RequestWrapper(localName = "executeStoredQuery", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/human-task/services/7.0", className = "com.ibm.xmlns.prod.websphere.human_task.services._7.ExecuteStoredQuery")
    @ResponseWrapper(localName = "executeStoredQueryResponse", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/human-task/services/7.0", className = "com.ibm.xmlns.prod.websphere.human_task.services._7.ExecuteStoredQueryResponse")
    public QueryResultSetType executeStoredQuery(
            @WebParam(name = "storedQueryName", targetNamespace = "")
            String storedQueryName,
            @WebParam(name = "skipTuples", targetNamespace = "")
            BigInteger skipTuples,
            @WebParam(name = "threshold", targetNamespace = "")
            BigInteger threshold,
            @WebParam(name = "parameters", targetNamespace = "")
            ParametersType parameters)
            throws TaskFaultMsg
    ;

    /**
     * 
     * @param orderByClause
     * @param skipTuples
     * @param threshold
     * @param selectClause
     * @param whereClause
     * @param timeZone
     * @return
     *     returns com.ibm.xmlns.prod.websphere.bpc_common.types._7.QueryResultSetType
     * @throws TaskFaultMsg
     */
    @WebMethod
    @WebResult(name = "queryResultSet", targetNamespace = "")
    @RequestWrapper(localName = "queryAll", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/human-task/services/7.0", className = "com.ibm.xmlns.prod.websphere.human_task.services._7.QueryAll")
    @ResponseWrapper(localName = "queryAllResponse", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/human-task/services/7.0", className = "com.ibm.xmlns.prod.websphere.human_task.services._7.QueryAllResponse")
    public QueryResultSetType queryAll(
            @WebParam(name = "selectClause", targetNamespace = "")
            String selectClause,
            @WebParam(name = "whereClause", targetNamespace = "")
            String whereClause,
            @WebParam(name = "orderByClause", targetNamespace = "")
            String orderByClause,
            @WebParam(name = "skipTuples", targetNamespace = "")
            BigInteger skipTuples,
            @WebParam(name = "threshold", targetNamespace = "")
            BigInteger threshold,
            @WebParam(name = "timeZone", targetNamespace = "")
            String timeZone)
            throws TaskFaultMsg
    ;

    /**
     * 
     * @param orderByClause
     * @param threshold
     * @param whereClause
     * @param timeZone
     * @return
     *     returns com.ibm.xmlns.prod.websphere.human_task.types._7.TaskTemplatesType
     * @throws TaskFaultMsg
     */
    @WebMethod
    @WebResult(name = "taskTemplates", targetNamespace = "")
    @RequestWrapper(localName = "queryTaskTemplates", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/human-task/services/7.0", className = "com.ibm.xmlns.prod.websphere.human_task.services._7.QueryTaskTemplates")
    @ResponseWrapper(localName = "queryTaskTemplatesResponse", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/human-task/services/7.0", className = "com.ibm.xmlns.prod.websphere.human_task.services._7.QueryTaskTemplatesResponse")
    public TaskTemplatesType queryTaskTemplates(
            @WebParam(name = "whereClause", targetNamespace = "")
            String whereClause,
            @WebParam(name = "orderByClause", targetNamespace = "")
            String orderByClause,
            @WebParam(name = "threshold", targetNamespace = "")
            BigInteger threshold,
            @WebParam(name = "timeZone", targetNamespace = "")
            String timeZone)
            throws TaskFaultMsg
    ;

    /**
     * 
     * @param jndiNameOfStaffPluginProvider
     * @param substitutionPolicy
     * @param contextVariables
     * @param parameterizedPeopleAssignmentCriteria
     * @return
     *     returns com.ibm.xmlns.prod.websphere.human_task.types._7.StaffResultSetType
     * @throws TaskFaultMsg
     */
    @WebMethod
    @WebResult(name = "staffResultSet", targetNamespace = "")
    @RequestWrapper(localName = "resolveStaffQuery", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/human-task/services/7.0", className = "com.ibm.xmlns.prod.websphere.human_task.services._7.ResolveStaffQuery")
    @ResponseWrapper(localName = "resolveStaffQueryResponse", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/human-task/services/7.0", className = "com.ibm.xmlns.prod.websphere.human_task.services._7.ResolveStaffQueryResponse")
    public StaffResultSetType resolveStaffQuery(
            @WebParam(name = "parameterizedPeopleAssignmentCriteria", targetNamespace = "")
            String parameterizedPeopleAssignmentCriteria,
            @WebParam(name = "jndiNameOfStaffPluginProvider", targetNamespace = "")
            String jndiNameOfStaffPluginProvider,
            @WebParam(name = "substitutionPolicy", targetNamespace = "")
            String substitutionPolicy,
            @WebParam(name = "contextVariables", targetNamespace = "")
            ContextVariablesType contextVariables)
            throws TaskFaultMsg
    ;

    /**
     * 
     * @param tkiid
     * @throws TaskFaultMsg
     */
    @WebMethod
    @RequestWrapper(localName = "resume", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/human-task/services/7.0", className = "com.ibm.xmlns.prod.websphere.human_task.services._7.Resume")
    @ResponseWrapper(localName = "resumeResponse", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/human-task/services/7.0", className = "com.ibm.xmlns.prod.websphere.human_task.services._7.ResumeResponse")
    public void resume(
            @WebParam(name = "tkiid", targetNamespace = "")
            String tkiid)
            throws TaskFaultMsg
    ;

    /**
     * 
     * @param tkiid
     * @param propertyName
     * @param propertyValue
     * @throws TaskFaultMsg
     */
    @WebMethod
    @RequestWrapper(localName = "setCustomPropertiesForTaskInstance", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/human-task/services/7.0", className = "com.ibm.xmlns.prod.websphere.human_task.services._7.SetCustomPropertiesForTaskInstance")
    @ResponseWrapper(localName = "setCustomPropertiesForTaskInstanceResponse", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/human-task/services/7.0", className = "com.ibm.xmlns.prod.websphere.human_task.services._7.SetCustomPropertiesForTaskInstanceResponse")
    public void setCustomPropertiesForTaskInstance(
            @WebParam(name = "tkiid", targetNamespace = "")
            String tkiid,
            @WebParam(name = "propertyName", targetNamespace = "")
            String propertyName,
            @WebParam(name = "propertyValue", targetNamespace = "")
            String propertyValue)
            throws TaskFaultMsg
    ;

    /**
     * 
     * @param tkiid
     * @param faultName
     * @param fault
     * @throws TaskFaultMsg
     */
    @WebMethod
    @RequestWrapper(localName = "setFaultMessage", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/human-task/services/7.0", className = "com.ibm.xmlns.prod.websphere.human_task.services._7.SetFaultMessage")
    @ResponseWrapper(localName = "setFaultMessageResponse", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/human-task/services/7.0", className = "com.ibm.xmlns.prod.websphere.human_task.services._7.SetFaultMessageResponse")
    public void setFaultMessage(
            @WebParam(name = "tkiid", targetNamespace = "")
            String tkiid,
            @WebParam(name = "faultName", targetNamespace = "")
            String faultName,
            @WebParam(name = "fault", targetNamespace = "")
            UserDataType fault)
            throws TaskFaultMsg
    ;

    /**
     * 
     * @param tkiid
     * @param input
     * @throws TaskFaultMsg
     */
    @WebMethod
    @RequestWrapper(localName = "setInputMessage", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/human-task/services/7.0", className = "com.ibm.xmlns.prod.websphere.human_task.services._7.SetInputMessage")
    @ResponseWrapper(localName = "setInputMessageResponse", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/human-task/services/7.0", className = "com.ibm.xmlns.prod.websphere.human_task.services._7.SetInputMessageResponse")
    public void setInputMessage(
            @WebParam(name = "tkiid", targetNamespace = "")
            String tkiid,
            @WebParam(name = "input", targetNamespace = "")
            UserDataType input)
            throws TaskFaultMsg
    ;

    /**
     * 
     * @param tkiid
     * @param output
     * @throws TaskFaultMsg
     */
    @WebMethod
    @RequestWrapper(localName = "setOutputMessage", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/human-task/services/7.0", className = "com.ibm.xmlns.prod.websphere.human_task.services._7.SetOutputMessage")
    @ResponseWrapper(localName = "setOutputMessageResponse", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/human-task/services/7.0", className = "com.ibm.xmlns.prod.websphere.human_task.services._7.SetOutputMessageResponse")
    public void setOutputMessage(
            @WebParam(name = "tkiid", targetNamespace = "")
            String tkiid,
            @WebParam(name = "output", targetNamespace = "")
            UserDataType output)
            throws TaskFaultMsg
    ;

    /**
     * 
     * @param userid
     * @param userSubstitutionDetail
     * @throws TaskFaultMsg
     */
    @WebMethod
    @RequestWrapper(localName = "setUserSubstitutionDetail", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/human-task/services/7.0", className = "com.ibm.xmlns.prod.websphere.human_task.services._7.SetUserSubstitutionDetail")
    @ResponseWrapper(localName = "setUserSubstitutionDetailResponse", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/human-task/services/7.0", className = "com.ibm.xmlns.prod.websphere.human_task.services._7.SetUserSubstitutionDetailResponse")
    public void setUserSubstitutionDetail(
            @WebParam(name = "userid", targetNamespace = "")
            String userid,
            @WebParam(name = "userSubstitutionDetail", targetNamespace = "")
            UserSubstitutionDetailType userSubstitutionDetail)
            throws TaskFaultMsg
    ;

    /**
     * 
     * @param replyTo
     * @param tkiid
     * @param input
     * @throws TaskFaultMsg
     */
    @WebMethod
    @RequestWrapper(localName = "startTask", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/human-task/services/7.0", className = "com.ibm.xmlns.prod.websphere.human_task.services._7.StartTask")
    @ResponseWrapper(localName = "startTaskResponse", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/human-task/services/7.0", className = "com.ibm.xmlns.prod.websphere.human_task.services._7.StartTaskResponse")
    public void startTask(
            @WebParam(name = "tkiid", targetNamespace = "")
            String tkiid,
            @WebParam(name = "input", targetNamespace = "")
            UserDataType input,
            @WebParam(name = "replyTo", targetNamespace = "")
            ReplyToType replyTo)
            throws TaskFaultMsg
    ;

    /**
     * 
     * @param tkiid
     * @param parentTaskID
     * @param input
     * @throws TaskFaultMsg
     */
    @WebMethod
    @RequestWrapper(localName = "startTaskAsSubTask", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/human-task/services/7.0", className = "com.ibm.xmlns.prod.websphere.human_task.services._7.StartTaskAsSubTask")
    @ResponseWrapper(localName = "startTaskAsSubTaskResponse", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/human-task/services/7.0", className = "com.ibm.xmlns.prod.websphere.human_task.services._7.StartTaskAsSubTaskResponse")
    public void startTaskAsSubTask(
            @WebParam(name = "tkiid", targetNamespace = "")
            String tkiid,
            @WebParam(name = "parentTaskID", targetNamespace = "")
            String parentTaskID,
            @WebParam(name = "input", targetNamespace = "")
            UserDataType input)
            throws TaskFaultMsg
    ;

    /**
     * 
     * @param tkiid
     * @throws TaskFaultMsg
     */
    @WebMethod
    @RequestWrapper(localName = "suspend", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/human-task/services/7.0", className = "com.ibm.xmlns.prod.websphere.human_task.services._7.Suspend")
    @ResponseWrapper(localName = "suspendResponse", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/human-task/services/7.0", className = "com.ibm.xmlns.prod.websphere.human_task.services._7.SuspendResponse")
    public void suspend(
            @WebParam(name = "tkiid", targetNamespace = "")
            String tkiid)
            throws TaskFaultMsg
    ;

    /**
     * 
     * @param tkiid
     * @param duration
     * @throws TaskFaultMsg
     */
    @WebMethod
    @RequestWrapper(localName = "suspendFor", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/human-task/services/7.0", className = "com.ibm.xmlns.prod.websphere.human_task.services._7.SuspendFor")
    @ResponseWrapper(localName = "suspendForResponse", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/human-task/services/7.0", className = "com.ibm.xmlns.prod.websphere.human_task.services._7.SuspendForResponse")
    public void suspendFor(
            @WebParam(name = "tkiid", targetNamespace = "")
            String tkiid,
            @WebParam(name = "duration", targetNamespace = "")
            Duration duration)
            throws TaskFaultMsg
    ;

    /**
     * 
     * @param tkiid
     * @param deadline
     * @throws TaskFaultMsg
     */
    @WebMethod
    @RequestWrapper(localName = "suspendUntil", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/human-task/services/7.0", className = "com.ibm.xmlns.prod.websphere.human_task.services._7.SuspendUntil")
    @ResponseWrapper(localName = "suspendUntilResponse", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/human-task/services/7.0", className = "com.ibm.xmlns.prod.websphere.human_task.services._7.SuspendUntilResponse")
    public void suspendUntil(
            @WebParam(name = "tkiid", targetNamespace = "")
            String tkiid,
            @WebParam(name = "deadline", targetNamespace = "")
            XMLGregorianCalendar deadline)
            throws TaskFaultMsg
    ;

    /**
     * 
     * @param tkiid
     * @param keepTaskData
     * @param duration
     * @throws TaskFaultMsg
     */
    @WebMethod
    @RequestWrapper(localName = "suspendForAndCancelClaim", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/human-task/services/7.0", className = "com.ibm.xmlns.prod.websphere.human_task.services._7.SuspendForAndCancelClaim")
    @ResponseWrapper(localName = "suspendForAndCancelClaimResponse", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/human-task/services/7.0", className = "com.ibm.xmlns.prod.websphere.human_task.services._7.SuspendForAndCancelClaimResponse")
    public void suspendForAndCancelClaim(
            @WebParam(name = "tkiid", targetNamespace = "")
            String tkiid,
            @WebParam(name = "duration", targetNamespace = "")
            Duration duration,
            @WebParam(name = "keepTaskData", targetNamespace = "")
            boolean keepTaskData)
            throws TaskFaultMsg
    ;

    /**
     * 
     * @param tkiid
     * @param keepTaskData
     * @param deadline
     * @throws TaskFaultMsg
     */
    @WebMethod
    @RequestWrapper(localName = "suspendUntilAndCancelClaim", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/human-task/services/7.0", className = "com.ibm.xmlns.prod.websphere.human_task.services._7.SuspendUntilAndCancelClaim")
    @ResponseWrapper(localName = "suspendUntilAndCancelClaimResponse", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/human-task/services/7.0", className = "com.ibm.xmlns.prod.websphere.human_task.services._7.SuspendUntilAndCancelClaimResponse")
    public void suspendUntilAndCancelClaim(
            @WebParam(name = "tkiid", targetNamespace = "")
            String tkiid,
            @WebParam(name = "deadline", targetNamespace = "")
            XMLGregorianCalendar deadline,
            @WebParam(name = "keepTaskData", targetNamespace = "")
            boolean keepTaskData)
            throws TaskFaultMsg
    ;

    /**
     * 
     * @param tkiid
     * @throws TaskFaultMsg
     */
    @WebMethod
    @RequestWrapper(localName = "terminate", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/human-task/services/7.0", className = "com.ibm.xmlns.prod.websphere.human_task.services._7.Terminate")
    @ResponseWrapper(localName = "terminateResponse", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/human-task/services/7.0", className = "com.ibm.xmlns.prod.websphere.human_task.services._7.TerminateResponse")
    public void terminate(
            @WebParam(name = "tkiid", targetNamespace = "")
            String tkiid)
            throws TaskFaultMsg
    ;

    /**
     * 
     * @param identifier
     * @param workItemType
     * @param formerOwner
     * @param owner
     * @throws TaskFaultMsg
     */
    @WebMethod
    @RequestWrapper(localName = "transferWorkItem", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/human-task/services/7.0", className = "com.ibm.xmlns.prod.websphere.human_task.services._7.TransferWorkItem")
    @ResponseWrapper(localName = "transferWorkItemResponse", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/human-task/services/7.0", className = "com.ibm.xmlns.prod.websphere.human_task.services._7.TransferWorkItemResponse")
    public void transferWorkItem(
            @WebParam(name = "identifier", targetNamespace = "")
            String identifier,
            @WebParam(name = "assignmentReason", targetNamespace = "")
            BigInteger workItemType,
            @WebParam(name = "fromOwner", targetNamespace = "")
            String formerOwner,
            @WebParam(name = "toOwner", targetNamespace = "")
            String owner)
            throws TaskFaultMsg
    ;

    /**
     * 
     * @param task
     * @throws TaskFaultMsg
     */
    @WebMethod
    @RequestWrapper(localName = "update", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/human-task/services/7.0", className = "com.ibm.xmlns.prod.websphere.human_task.services._7.Update")
    @ResponseWrapper(localName = "updateResponse", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/human-task/services/7.0", className = "com.ibm.xmlns.prod.websphere.human_task.services._7.UpdateResponse")
    public void update(
            @WebParam(name = "task", targetNamespace = "")
            TaskInstanceType task)
            throws TaskFaultMsg
    ;

    /**
     * 
     * @param name
     * @param namespaceName
     * @param input
     * @param replyTo
     * @throws TaskFaultMsg
     */
    @WebMethod
    @RequestWrapper(localName = "callAsync", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/human-task/services/7.0", className = "com.ibm.xmlns.prod.websphere.human_task.services._7.CallAsync")
    @ResponseWrapper(localName = "callAsyncResponse", targetNamespace = "http://www.ibm.com/xmlns/prod/websphere/human-task/services/7.0", className = "com.ibm.xmlns.prod.websphere.human_task.services._7.CallAsyncResponse")
    public void callAsync(
            @WebParam(name = "name", targetNamespace = "")
            String name,
            @WebParam(name = "namespaceName", targetNamespace = "")
            String namespaceName,
            @WebParam(name = "input", targetNamespace = "")
            UserDataType input,
            @WebParam(name = "replyTo", targetNamespace = "")
            ReplyToType replyTo)
            throws TaskFaultMsg
    ;

}
