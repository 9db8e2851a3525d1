package com.ibm.bpe.api.sca;

import com.ibm.websphere.sca.ServiceBusinessException;

import commonj.sdo.DataObject;

import java.util.Calendar;
import java.util.List;

/**
 * Raw types are suppressed because executeStoredQuery takes an untyped List; the unused warning is
 * suppressed alongside it.
 */
@SuppressWarnings({ "rawtypes", "unused" })
public interface BFMIF {

  // Name under which this interface is wired as an SCA reference; a caller that looks it up by a
  // different string finds no binding.
  public static final String REFERENCE_NAME                        = "BFMCB";

  public static final String COPYRIGHT                             = "\n\n" + "(C) Copyright Acme Software 2006, 2007." + "\n\n";

  // Namespace of the service operations. Changing it breaks every client that resolves the service
  // by this exact URI.
  public static final String TNS_SERVICE                           = "http://www.ibm.com/xmlns/prod/websphere/business-process/services/6.0";
  // Namespace of the message and data types exchanged by the service; it must stay matched with
  // the type definitions the DataObjects are built from.
  public static final String TNS_TYPE                              = "http://www.ibm.com/xmlns/prod/websphere/business-process/types/6.0";

  // Completes the given activity instance with the new output message and claims the next activity
  // in the same step. The return value is whatever the successor yields, typed as Object because
  // the message shape depends on the process.
  public Object completeAndClaimSuccessor(String activityInstance, Object messageNew)
        throws ServiceBusinessException;

  public void delete(String handle) throws ServiceBusinessException;

  public void deleteStoredQuery(String name) throws ServiceBusinessException;

  // The recursively flag decides whether the forced completion also reaches nested activities
  // beneath the given one.
  public void forceComplete(String id, boolean recursively) throws ServiceBusinessException;

  public void forceCompleteWithOutput(String id, Object outputMessage, boolean recursively)
        throws ServiceBusinessException;

  public void forceCompleteWithFault(String id, Object faultMessage, String faultName,
        boolean recursively) throws ServiceBusinessException;

  public void forceRetry(String id, boolean recursively) throws ServiceBusinessException;

  public void forceRetryWithInput(String id, Object inputMessage, boolean recursively)
        throws ServiceBusinessException;

  // The reason is an Integer rather than an int, so a caller may pass null.
  public void forceTerminate(String id, Integer reason) throws ServiceBusinessException;

  /**
   * Returns the handles of the active event handler instances that belong to a process instance.
   * 
   * @param processInstance
   *           the process instance
   */
  public DataObject getActiveEventHandlers(String processInstance)
        throws ServiceBusinessException;

  /**
   * Returns the properties of an activity instance.
   * 
   * @param handle
   *           the activity instance
   */
  public DataObject getActivityInstance(String handle) throws ServiceBusinessException;

  public DataObject getCustomPropertiesOfProcessTemplate(String id)
        throws ServiceBusinessException;

  public DataObject getCustomPropertiesOfProcessInstance(String id)
        throws ServiceBusinessException;

  /**
   * Gets the custom properties of an activity instance.
   * 
   * @param id
   *           the activity instance to be queried
   * @return the custom properties of the activity instance.
   */
  public DataObject getCustomPropertiesOfActivityInstance(String id)
        throws ServiceBusinessException;

  public Object getFaultMessageForProcessInstance(String id) throws ServiceBusinessException;

  public Object getFaultMessageForActivityInstance(String id) throws ServiceBusinessException;

  /**
   * Returns the details about faults that caused an activity implementation or a process to fail.
   * 
   * @param handle
   *           the activity instance or the process instance
   */
  public DataObject getFaults(String handle) throws ServiceBusinessException;

  public Object getInputMessageForProcessInstance(String id) throws ServiceBusinessException;

  public Object getInputMessageForActivityInstance(String id) throws ServiceBusinessException;

  // Resolves the text of an error message for a language given by NLV, filling in the values from
  // UserProfileInputs.
  public String getMessageTextOfException(String TaskName, String NLV,
        Object[] UserProfileInputs)
        throws ServiceBusinessException;

  public Object getOutputMessageForProcessInstance(String id) throws ServiceBusinessException;

  public Object getOutputMessageForActivityInstance(String id)
        throws ServiceBusinessException;

  public String getParticipatingTaskID(String webServiceRequestID)
        throws ServiceBusinessException;

  /**
   * Gets the properties of a process instance.
   * 
   * @param handle
   *           the process instance handle
   * @throws ServiceBusinessException
   */
  public DataObject getProcessInstance(String handle) throws ServiceBusinessException;

  /**
   * Gets the properties of a process template.
   * 
   * @param handle
   *           the process template handle
   * @throws ServiceBusinessException
   */
  public DataObject getProcessTemplate(String handle) throws ServiceBusinessException;

  public DataObject getQueryProperties(String queryView) throws ServiceBusinessException;

  public DataObject getStartActivities(String processTemplate)
        throws ServiceBusinessException;

  public DataObject getStoredQuery(String name) throws ServiceBusinessException;

  /**
   * Returns the names of the stored queries.
   * 
   * @throws ServiceBusinessException
   */
  public DataObject getStoredQueryNames() throws ServiceBusinessException;

  public Object getVariableOfProcessInstance(String processInstance, String name)
        throws ServiceBusinessException;

  public Object getVariableOfActivityInstance(String activityInstance, String name)
        throws ServiceBusinessException;

  public DataObject getWaitingActivities(String id) throws ServiceBusinessException;

  // Every paging and table argument is a boxed Integer, so null can be passed where a caller does
  // not want to set a value.
  public DataObject query(String query, String selectionListReference,
        String queryView, Integer queryTable, Integer maxRows, String correlationSet)
        throws ServiceBusinessException;

  // The entries of variableReference fill in the variables of the stored query; the list is raw,
  // so its element type is not checked when compiling.
  public DataObject executeStoredQuery(String name, Integer queryTable, Integer maxRows,
        List variableReference) throws ServiceBusinessException;

  public DataObject queryAll(String queryView, String customQueryTable,
        String selectionList, Integer returnCount, Integer maxRows, String version)
        throws ServiceBusinessException;

  public DataObject queryProcessTemplates(String queryView,
        String customQueryTable, Integer returnCount, String version)
        throws ServiceBusinessException;

  public void restart(String handle) throws ServiceBusinessException;

  public void resume(String handle) throws ServiceBusinessException;

  public void setCustomPropertyForProcessInstance(String id, String name, String value)
        throws ServiceBusinessException;

  /**
   * Sets a custom property of an activity instance.
   * 
   * @param id
   *           the activity instance
   * @param name
   *           the custom property to be set
   * @param value
   *           the new value of the custom property
   */
  public void setCustomPropertyForActivityInstance(String id, String name, String value)
        throws ServiceBusinessException;

  public void setCustomPropertyUsingActivityName(String processInstanceId, String activityName, String name, String value) throws ServiceBusinessException;

  public void setVariableForProcessInstance(String id, String name, DataObject value)
        throws ServiceBusinessException;

  public void setVariableForActivityInstance(String id, String name, DataObject value)
        throws ServiceBusinessException;

  public void suspend(String id) throws ServiceBusinessException;

  // Synchronous call that waits for the response object; callAsync and sendMessage take the same
  // leading arguments.
  public Object call(String Tasktype, String taskSubType, String XMLNS, Object inputDO, String locale) throws ServiceBusinessException;
  
  // Returns nothing; invContextDO carries the invocation context the asynchronous reply is tied
  // to.
  public void callAsync(String Tasktype, String taskSubType, String XMLNS, Object inputDO, DataObject invContextDO, String locale) throws ServiceBusinessException;;
  
  // Unlike call, this returns a String rather than the response payload.
  public String sendMessage(String Tasktype, String taskSubType, String XMLNS, Object inputDO, String locale) throws ServiceBusinessException;

  /**
   * Creates a stored query.
   * @param queryObject the description of the query to be stored
   * @throws ServiceBusinessException
   */
  public void createStoredQuery(DataObject queryObject) throws ServiceBusinessException;

  // The duration is given as a String, while suspendUntil takes an absolute Calendar point in
  // time.
  public void suspendFor(String id, String value) throws ServiceBusinessException;

  public void suspendUntil(String id, Calendar value) throws ServiceBusinessException;

}
