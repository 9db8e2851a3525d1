package com.ibm.bpe.api.sca;

import com.ibm.websphere.sca.ServiceBusinessException;

import commonj.sdo.DataObject;

import java.util.Calendar;
import java.util.List;

/**
 * Business process management JavaBean interface,
 * outbound interface declaration, see Web Service Definition Language BFM.wsdl.
 */
public interface BFMIF 
{
	
	/**
	 * Fields declared in an interface are implicitly public, static and final, so every
	 * implementing class inherits this constant. It plays no part in the operations declared
	 * below.
	 */
	public final static String COPYRIGHT =
			"\n\n(C) Copyright Sample Vendor 2006, 2007.\n\n";

    // WSDL binding target namespace for the WSDL interface bfm, see BFM.wsdl
    public final static String TNS_SERVICE = 
        "http://www.ibm.com/xmlns/prod/websphere/business-process/services/6.0";

    // WSDL binding target namespace for the WSDL type definition, see BFM.wsdl
    public final static String TNS_TYPE = 
        "http://www.ibm.com/xmlns/prod/websphere/business-process/types/6.0";

    // SCA reference name, see BFM.wsdl
    public final static String REFERENCE_NAME = "BFMCB";

    
    

    // Business process template methods
    
    /**
     * Retrieves a list of process templates known to the engine as used for process template searches.
     * This returns only the latest valid version of every known process template.
     * 
     * @param xqlExpression The XQL expression narrowing down the result to be selected; may be null.
     * @param queryTable The name of the query table; may be null
     * @param maxRows The maximum number of rows to be returned.
     * @param queryCols The properties to be retrieved.
     * @return Special selection object with maxrows timeouts, generated requested columns, cursor.
     * @throws ServiceBusinessException if an unexpected exception occurred
     * 
     * @ibm-service
     */
    public abstract DataObject queryProcessTemplates (java.lang.String xqlExpression,
                                                      java.lang.String queryTable,
                                                      java.lang.Integer maxRows,
                                                      java.lang.String queryCols)
    throws ServiceBusinessException;

    
    
    
    // Query methods

    /**
     * Executes a specified stored query.
     * A parameter can be specified for the query and query can use range restrictions with or without parameters.
     * 
     * @param queryTableName - the table to query; may have special value "ALL_TABLES"
     * @param queryName - the name of the stored query
     * @param parameter - the optional parameter for stored query execution (value is ignored if no parameters are defined in the stored query)
     * @param startIndex - the starting index of the query (1 origin; start with 0 or 1 means start with the first row in result)
     * @param count - the number of rows requested; 
     *            will return only what is left if more records are requested than still available;
     *            unspecified or 0 means all rows
     * @param queryTableCols - the columns to return; "" or "*" means all columns; "null" means no rows are returned
     * 
     * @return Special selection object with maxrows timeouts, generated requested columns, cursor. 
     *         For more information about type Query see WESB EJB API documentation.
     * @throws ServiceBusinessException if a business exception occurred
     * 
     * @ibm-service
     */
    public abstract DataObject query (String queryTableName,
                                      String queryName,
                                      String parameter,
                                      java.lang.Integer startIndex,
                                      java.lang.Integer count,
                                      String queryTableCols)
    throws ServiceBusinessException;

    /**
     * Provides the query all capability known from querying the database directly using stored queries,
     * see EJB call QueryHome.
     * 
     * @param queryTableName - the table to query; may have special value "ALL_TABLES"
     * @param queryName - the name of the query (the name property of the query provides the name shared across versions)
     * @param parameter - the optional parameter for stored query execution (value is ignored if no parameters are defined in the stored query)
     * @param startIndex - the starting index of the query (1 origin; start with 0 or 1 means start with the first row in result)
     * @param count - the number of rows requested; 
     *            will return only what is left if more records are requested than still available;
     *            unspecified or 0 means all rows
     * @param queryTableCols - the columns to return; "" or "*" means all columns; "null" means no rows are returned
     * 
     * @return Special selection object with maxrows timeouts, generated requested columns, cursor.
     *         For more information about type Query see WESB EJB API documentation.
     * @throws ServiceBusinessException
     * 
     * @ibm-service
     */
    public abstract DataObject queryAll ( String queryTableName,
                                          String queryName,
                                          String parameter,
                                          java.lang.Integer startIndex,
                                          java.lang.Integer count,
                                          String queryTableCols)
    throws ServiceBusinessException;

    
    
    
    // Activity instance methods
    
    /**
     * Retrieves an activity instance using its business object ID
     * 
     * @param activityInstanceID - the activity instance ID used to find the activity instance
     * 
     * @return The activity instance (structure ActivityInstance as business object)
     * @throws ServiceBusinessException if an unexpected exception occurred
     * 
     * @ibm-service
     */
    public abstract DataObject getActivityInstance (String activityInstanceID)
    throws ServiceBusinessException;


    /**
     * Retrieves the task ID of the task associated with the specified activity;
     * use the task ID to interact with a task. 
     * 
     * @param activityInstanceID - the activity instance ID
     * 
     * @return String: the task ID
     * 
     * @ibm-service
     */
    public abstract java.lang.String getParticipatingTaskID (String activityInstanceID)
    throws ServiceBusinessException;
    
    

    // Process template methods
    
    /**
     * Retrieves a process template object
     * 
     * @param template - the template containing name and version
     * 
     * @return The business object of type ProcessTemplate (see ProcessTemplate.xsd)
     * @throws ServiceBusinessException
     * 
     * @ibm-service
     */
    public abstract DataObject getProcessTemplate(String template)
    throws ServiceBusinessException;


    
    // Query methods
    
    /**
     * Properties of the query used for the initial execution returned as a VariableList with restricted property types
     * 
     * @param storedQueryName - the stored query name
     * 
     * @return A DataObject of type ObjectMessage (see ObjectMessage.xsd)
     * @throws ServiceBusinessException
     * 
     * @ibm-service
     */
    public abstract DataObject getQueryProperties(String storedQueryName)
    throws ServiceBusinessException;


    
    // Process instance methods
    
    /**
     * Retrieves a process instance using its business object ID
     * 
     * @param processInstanceID - the process instance ID
     * 
     * @return The process instance (structure ProcessInstance as business object)
     * @throws ServiceBusinessException if an unexpected exception occurred
     * 
     * @ibm-service
     */
    public abstract DataObject getProcessInstance (String processInstanceID)
    throws ServiceBusinessException;


    /**
     * Retrieves the input data of a process instance as a data object.
     * The type of the input data object is defined in the process definition.
     * If the data object is serialized, the root element depends on the input definition.
     * 
     * If the process instance corresponds to the input of the service the calling
     * service interface invokes, the result may be incompatible to the JavaBean version.
     * However, this operation is effective when the process is based on a successful Web Service
     * invocation in order to retrieve the process instance's request data.
     * 
     * @param processInstanceID - the process instance ID for the active process instance
     * 
     * @return The input data wrapped into a message.
     * @throws ServiceBusinessException if an unexpected exception occurred
     * 
     * @ibm-service
     */
    public abstract Object getInputMessageForProcessInstance (java.lang.String processInstanceID)
    throws ServiceBusinessException;
    
    
    /**
     * Retrieves the input data (the request data) of an activity instance.
     * The type of the input data object is defined in the process definition.
     * If the data object is serialized, the root element depends on the input definition of the activity.
     * 
     * This operation may be used when an activity is used for a WS-BPEL activity service but also when
     * used for a Java snippet.
     * 
     * Note: The Java snippet getInputMessage() may be used even when the activity
     * is not active (can only be called within Java snippet during language use).
     * 
     * @param activityInstanceID - the activity instance ID
     * 
     * @return The input data wrapped into a message.
     * @throws ServiceBusinessException if an unexpected exception occurred
     * 
     * @ibm-service
     */
    public abstract Object getInputMessageForActivityInstance (java.lang.String activityInstanceID)
    throws ServiceBusinessException;
    
    
    /**
     * Retrieves the output data of a process instance as a data object.
     * The type of the output data object is defined in the process definition.
     * If the data object is serialized, the root element depends on the output definition of the process.
     * 
     * If the process instance corresponds to the input of the service the calling
     * service interface invokes, the result may be incompatible to the JavaBean version.
     * However, this operation is effective when the process is based on a successful Web Service
     * invocation in order to retrieve the process instance's request data.
     * 
     * @param processInstanceID - the process instance ID for the active process instance
     * 
     * @return The output data wrapped into a message.
     * @throws ServiceBusinessException if an unexpected exception occurred
     * 
     * @ibm-service
     */
    public abstract Object getOutputMessageForProcessInstance (java.lang.String processInstanceID)
    throws ServiceBusinessException;
    
    

    

    
    
   

    /** 
     * Retrieves the output data of an activity instance.
     * The type of the output data object is defined in the process definition.
     * If the data object is serialized, the root element depends on the output definition of the activity.
     * 
     * This operation may be used when an activity is used for a WS-BPEL activity service but also when
     * used for a Java snippet.
     * 
     * Note: The Java snippet getOutputMessage() may be used even when the activity is not active
     * (can only be called within Java snippet during language use).
     * 
     * @param activityInstanceID - the activity instance ID
     * 
     * @return The output data wrapped into a message.
     * @throws ServiceBusinessException if an unexpected exception occurred
     * 
     * @ibm-service
     */
    public abstract Object getOutputMessageForActivityInstance (java.lang.String activityInstanceID)
    throws ServiceBusinessException;


    
    /** 
     * Retrieves a list of fault data objects of a process instance as an array of data objects.
     * The types of the fault data objects are defined in the activities.
     * 
     * @param processInstanceID - the process instance ID for the active process instance
     * 
     * @return The fault data wrapped in a list of type VariableList
     *             (see also ObjectMessage.xsd) as special business object.
     * @throws ServiceBusinessException
     * 
     * @ibm-service
     */
    public abstract DataObject getFaults(String processInstanceID)
    throws ServiceBusinessException;



    /**
     * Retrieves a process instance fault data object wrapped into a ObjectMessageDefinition message.
     * 
     * @param processInstanceID - the process instance ID for the active process instance
     * 
     * @return The fault data wrapped into a message.
     * @throws ServiceBusinessException
     * 
     * @ibm-service
     */
    public abstract Object getFaultMessageForProcessInstance(String processInstanceID)
    throws ServiceBusinessException;


    /** 
     * Retrieves an activity instance fault data object wrapped into a ObjectMessageDefinition message.
     * 
     * @param activityInstanceID - the activity instance ID
     * 
     * @return The fault data wrapped into a message.
     * @throws ServiceBusinessException
     * 
     * @ibm-service
     */
    public abstract Object getFaultMessageForActivityInstance(String activityInstanceID)
    throws ServiceBusinessException;


    /**
     * Retrieves the variable data of a process instance wrapped into an ObjectMessage.
     * 
     * @param processInstanceId - the parent process instance ID
     * @param variableName - the variable name
     * 
     * @return null, java.lang.String, simple type or complex data object
     * @throws ServiceBusinessException if an unexpected exception occurred
     * 
     * @ibm-service
     */
    public abstract Object getVariableOfProcessInstance(java.lang.String processInstanceId,
                                                        java.lang.String variableName)
    throws ServiceBusinessException;


    /**
     * Retrieves the variable data of an activity instance wrapped into an ObjectMessage.
     * 
     * @param activityInstanceId - the parent activity instance ID
     * @param variableName - the variable name
     * 
     * @return null, java.lang.String, simple type or complex data object
     * @throws ServiceBusinessException if an unexpected exception occurred
     * 
     * @ibm-service
     */
    public abstract Object getVariableOfActivityInstance (java.lang.String activityInstanceId,
                                                          java.lang.String variableName)
    throws ServiceBusinessException;




    /**
     * Set the variable data of a process instance.
     * The data object may be a string, a simple type or a complex data object.
     * Simple types need to be compatible to the process variable definition.
     * 
     * @param processInstanceId - the parent process instance ID
     * @param variableName - the variable name
     * @param value - the business object containing the ObjectMessage with data
     * 
     * @throws ServiceBusinessException
     * 
     * @ibm-service
     */
    public abstract void setVariableForProcessInstance(java.lang.String processInstanceId,
                                                       java.lang.String variableName,
                                                       DataObject value)
    throws ServiceBusinessException;

    /**
     * Set the variable data of an activity instance.
     * The data object may be a string, a simple type or a complex data object.
     * Simple types need to be compatible to the process variable definition.
     * 
     * @param activityInstanceId - the parent activity instance ID
     * @param variableName - the variable name
     * @param value - the business object containing the ObjectMessage with data
     * 
     * @throws ServiceBusinessException
     * 
     * @ibm-service
     */
    public abstract void setVariableForActivityInstance (java.lang.String activityInstanceId,
                                                         java.lang.String variableName,
                                                         DataObject value)
    throws ServiceBusinessException;


    /**
     * Retrieves the message text of an exception.
     * 
     * @param processInstanceId - the parent process instance ID
     * @param exceptionID - the locale and key of the exception received earlier
     * @param exceptionData - the data received together with the exception with same locale and key
     * 
     * @return Exception text as string
     * @throws ServiceBusinessException
     * 
     * @ibm-service
     */
    public abstract String getMessageTextOfException (String processInstanceId,
                                                      String exceptionID,
                                                      Object[] exceptionData)
    throws ServiceBusinessException;

    /**
     * Returns a list of custom properties of a process template.
     * 
     * @param template - the process template definition referring to a specific version
     * 
     * @return A DataObject of type ObjectMessage with properties (see ObjectMessage.xsd).
     * @throws ServiceBusinessException
     * 
     * @ibm-service
     */
    public abstract DataObject getCustomPropertiesOfProcessTemplate(String template)
    throws ServiceBusinessException;
    

    /**
     * Returns a list of custom properties of a process instance.
     * 
     * @param processInstanceID - the process instance ID, see ProcessInstance.xsd
     * 
     * @return A DataObject of type ObjectMessage with properties (see ObjectMessage.xsd).
     * @throws ServiceBusinessException
     * 
     * @ibm-service
     */
    public abstract DataObject getCustomPropertiesOfProcessInstance(String processInstanceID)
    throws ServiceBusinessException;


    /** 
     * Returns a list of custom properties of an activity instance.
     * 
     * @param activityInstanceID - the activity instance ID, see ActivityInstance.xsd
     * 
     * @return A DataObject of type ObjectMessage with properties (see ObjectMessage.xsd).
     * @throws ServiceBusinessException
     * 
     * @ibm-service
     */
    public abstract DataObject getCustomPropertiesOfActivityInstance(String activityInstanceID)
    throws ServiceBusinessException;
    
    
    
    /**
     * Modifies a custom property of a process instance.
     * 
     * @param processInstanceID - the process instance ID
     * @param name - the name of the property
     * @param value - the value to be assigned for the property 
     * 
     * @throws ServiceBusinessException
     * 
     * @ibm-service
     */
    public abstract void setCustomPropertyForProcessInstance (String processInstanceID,
                                                              String name,
                                                              String value)
    throws ServiceBusinessException;

    /**
     * Modifies a custom property of an activity instance.
     * 
     * @param activityInstanceID - the activity instance ID
     * @param name - the name of the property
     * @param value - the value to be assigned for the property 
     * 
     * @throws ServiceBusinessException
     * 
     * @ibm-service
     */
    public abstract void setCustomPropertyForActivityInstance (String activityInstanceID,
                                                               String name,
                                                               String value)
    throws ServiceBusinessException;

    /**
     * Sets the custom property of an activity instance identified by the activity name.
     * 
     * @param jiID - the parent process instance ID
     * @param itName - the activity name, see ProcessInstance.xsd, activityinstance.activityName
     * @param name - the name of the property
     * @param value - the value to be assigned for the property 
     * 
     * @throws ServiceBusinessException
     * 
     * @ibm-service
     */
    public abstract void setCustomPropertyUsingActivityName (String jiID,
                                                             String itName,
                                                             String name,
                                                             String value)
    throws ServiceBusinessException;

    /**
     * Completes the activity instance and claims a successor.
     * 
     * @param activityInstanceID - the activity instance ID to be completed 
     * @param data - the optional output data
     *
     * @return the successor or null
     * @throws ServiceBusinessException
     * 
     * @ibm-service
     */
    public abstract Object completeAndClaimSuccessor (String activityInstanceID,
                                                      Object data)
    throws ServiceBusinessException;



    // Process instance methods

    /**
     * Forces termination of a process instance.
     * 
     * @param processInstanceID - the ID of the business process to be terminated
     * @param terminationstatus - reason of termination
     * 
     * @throws ServiceBusinessException
     *            if the process instance can not be terminated or is already terminated
     * 
     * @ibm-service
     */
    public abstract void forceTerminate(java.lang.String processInstanceID,
                                        java.lang.Integer terminationstatus)
    throws ServiceBusinessException;

    /**
     * Deletes a process instance.
     * 
     * @param processInstanceID - the process instance ID identifying the instance to 
     *        be deleted
     * 
     * @throws ServiceBusinessException if the process instance can not be deleted
     * 
     * @ibm-service
     */
    public abstract void delete(java.lang.String processInstanceID)
    throws ServiceBusinessException;

    /**
     * Restarts a process instance.
     * 
     * @param processInstanceID - the process instance ID identifying the instance to be restarted
     * 
     * @throws ServiceBusinessException if the process instance can not be restarted
     * 
     * @ibm-service
     */
    public abstract void restart(String processInstanceID)
    throws ServiceBusinessException;

    /**
     * Resumes a suspended process instance.
     * 
     * @param processInstanceID - the process instance ID identifying the instance to
     *        be resumed
     * 
     * @throws ServiceBusinessException
     * 
     * @ibm-service
     */
    public abstract void resume(String processInstanceID)
    throws ServiceBusinessException ;

    /**
     * Suspends the process instance.
     * 
     * @param processInstanceID - the process instance ID
     * 
     * @throws ServiceBusinessException if the process instance can not be suspended
     * 
     * @ibm-service
     */
    public abstract void suspend(String processInstanceID)
    throws ServiceBusinessException ;
   

    
    
    
    /**
     * Deletes a stored query. A query deleted can not be used for further queries.
     * 
     * @param queryName - the name of the stored query to be deleted
     * 
     * @throws ServiceBusinessException
     * 
     * @ibm-service
     */
    public abstract void deleteStoredQuery(String queryName)
    throws ServiceBusinessException;


    /**
     * Provides a description of a stored query.
     * 
     * @param queryName - the name of the stored query
     * 
     * @return A DataObject describing the stored query.
     * @throws ServiceBusinessException
     * 
     * @ibm-service
     */
    public abstract DataObject getStoredQuery(String queryName)
    throws ServiceBusinessException;


    /**
     * Returns a list of the names of available stored queries.
     * 
     * @return A DataObject of type Variable (see Variable.xsd)
     * @throws ServiceBusinessException
     * 
     * @ibm-service
     */
    public abstract DataObject getStoredQueryNames()
    throws ServiceBusinessException;


    /**
     * Executes a specified stored query. A parameter can be specified for the
     * query and query can use range restrictions.
     * 
     * @param queryName - the name of the stored query
     * @param startIndex - the starting index of the query (1 origin; start with 0 or 1 means start with the first row in result)
     * @param count - the number of rows requested; will return only what is left if more records are requested than still available; unspecified or 0 means all rows
     * @param queryParameters - the optional parameters for stored query execution (value is ignored if no parameters are defined in the stored query)
     * 
     * @return The response as a business object containing the result of
     *         the executed stored query.
     * @throws ServiceBusinessException
     * 
     * @ibm-service
     */
    public abstract DataObject executeStoredQuery(String queryName,
                                                  java.lang.Integer startIndex,
                                                  java.lang.Integer count,
                                                  List queryParameters)
    throws ServiceBusinessException;   

    /**
     * Forces retry for an activity instance.
     * 
     * @param activityInstanceID - the ID of the activity instance
     * @param transactional - indicates whether the retry is done transactionally
     *                        
     * @throws ServiceBusinessException if the retry is not possible
     * 
     * @ibm-service
     */
    public abstract void forceRetry(java.lang.String activityInstanceID,
                                    boolean transactional)
    throws ServiceBusinessException;


    /**
     * Forces retry for an activity instance with the specified input message.
     * 
     * @param activityInstanceID - the ID of the activity instance
     * @param inputMessage - the input message represented as business object
     * @param transactional - indicates whether the retry is done transactionally
     *                        
     * @throws ServiceBusinessException if the retry is not possible
     * 
     * @ibm-service
     */
    public abstract void forceRetryWithInput(java.lang.String activityInstanceID,
                                             Object inputMessage,
                                             boolean transactional)
    throws ServiceBusinessException;

    /**
     * Forces completion of an activity instance.
     * 
     * @param activityInstanceID - the ID of the activity instance
     * @param transactional - indicates whether the completion is done transactionally
     *                        
     * @throws ServiceBusinessException if the completion is not possible
     * 
     * @ibm-service
     */
    public abstract void forceComplete(java.lang.String activityInstanceID,
                                       boolean transactional)
    throws ServiceBusinessException;


    /**
     * Forces completion of an activity instance with the specified output message.
     * 
     * @param activityInstanceID - the ID of the activity instance
     * @param outputMessage - the output message represented as business object
     * @param transactional - indicates whether the completion is done transactionally
     *                        
     * @throws ServiceBusinessException if the completion is not possible
     * 
     * @ibm-service
     */
    public abstract void forceCompleteWithOutput(java.lang.String activityInstanceID,
                                                 Object outputMessage,
                                                 boolean transactional)
    throws ServiceBusinessException;


    /**
     * Forces completion of an activity instance specifying the fault message
     * and fault name.
     * 
     * @param activityInstanceID - the ID of the activity instance
     * @param outputMessage - the fault message represented as business object
     * @param faultName - the name of the fault
     * @param transactional - indicates whether the completion is done transactionally
     *                        
     * @throws ServiceBusinessException if the completion is not possible
     * 
     * @ibm-service
     */
    public abstract void forceCompleteWithFault(java.lang.String activityInstanceID,
                                                Object outputMessage,
                                                java.lang.String faultName,
                                                boolean transactional)
    throws ServiceBusinessException;

    
    
    
    /**
     * Returns the start activities of a process instance.
     * 
     * @param processInstanceID - the ID of the parent process instance
     * 
     * @return A DataObject with a list of entries of structure ActivityInstance
     * 
     * @ibm-service
     */
    public abstract DataObject getStartActivities(String processInstanceID)
    throws ServiceBusinessException;


    /**
     * Returns the waiting activities of a process instance.
     * 
     * @param processInstanceID - the ID of the parent process instance;
     * 
     * @return A DataObject with the waiting activities
     * @throws ServiceBusinessException
     * 
     * @ibm-service
     */
    public abstract DataObject getWaitingActivities(String processInstanceID)
    throws ServiceBusinessException;


    /** 
     * Returns the active event handlers of a process instance.
     * 
     * @param processInstanceID - the ID of the parent process instance
     * 
     * @return A DataObject of type ActiveEventHandlers (see ActiveEventHandlers.xsd)
     * 
     * @ibm-service
     */
    public abstract DataObject getActiveEventHandlers(String processInstanceID)
    throws ServiceBusinessException;

    
    
    // Invocation
    
    /**
     * Creates a new Process Instance for a processTemplateName and an inputMessage.
     * 
     * Synchronous call
     * 
     * @param processTemplateName
     *            the name of the process template
     * @param operationName
     *            the name of the operation bound to invoke the process
     * @param replyContextHandle
     *            the reply context as serialized handle
     * @param inputMessage
     *            the input data
     * @param processInstanceName
     *            the name of the process instance
     * @return the output data of the operation
     * 
     * @throws ServiceBusinessException
     * 
     * @ibm-service
     */
    public abstract Object call(java.lang.String processTemplateName,
                                String operationName,
                                String replyContextHandle,
                                Object inputMessage,
                                java.lang.String processInstanceName)
    throws ServiceBusinessException;

    /**
     * Creates a new Process Instance for a processTemplateName and an inputMessage
     * for asynchronous invocation of a process template.
     * 
     * @param processTemplateName
     *            the name of the process template
     * @param operationName
     *            the name of the operation bound to invoke the process
     * @param replyContextHandle
     *            the reply context as serialized handle
     * @param inputMessage
     *            the input data
     * @param priority
     *            the business object holding the priority of the process instance
     * @param processInstanceName
     *            the name of the process instance
     * 
     * @throws ServiceBusinessException
     * 
     * @ibm-service
     */
    public abstract void callAsync(java.lang.String processTemplateName,
                                   String operationName,
                                   String replyContextHandle,
                                   Object inputMessage,
                                   DataObject priority,
                                   java.lang.String processInstanceName)
    throws ServiceBusinessException;

    /**
     * Sends a message to a process template.
     * 
     * @param processTemplateName
     *            the name of the process template
     * @param operationName
     *            the name of the operation
     * @param portTypeName
     *            the name of the port type
     * @param inputMessage
     *            the input data
     * @param processInstanceName
     *            the name of the process instance
     * @return the resulting identifier
     * 
     * @throws ServiceBusinessException
     * 
     * @ibm-service
     */
    public abstract String sendMessage(java.lang.String processTemplateName,
                                       String operationName,
                                       String portTypeName,
                                       Object inputMessage,
                                       java.lang.String processInstanceName)
    throws ServiceBusinessException;

    /**
     * Creates a stored query.
     * 
     * @param storedQuery - the business object describing the stored query
     * 
     * @throws ServiceBusinessException
     * 
     * @ibm-service
     */
    public abstract void createStoredQuery(DataObject storedQuery)
    throws ServiceBusinessException;

    /**
     * Suspends the process instance for the specified duration.
     * 
     * @param processInstanceID - the process instance ID
     * @param duration - the suspension duration
     * 
     * @throws ServiceBusinessException
     * 
     * @ibm-service
     */
    public abstract void suspendFor(String processInstanceID,
                                    String duration)
    throws ServiceBusinessException;

    /**
     * Suspends the process instance until the specified point in time.
     * 
     * @param processInstanceID - the process instance ID
     * @param deadline - the point in time until which the process instance is suspended
     * 
     * @throws ServiceBusinessException
     * 
     * @ibm-service
     */
    public abstract void suspendUntil(String processInstanceID,
                                      Calendar deadline)
    throws ServiceBusinessException;


}
