package com.ibm.task.api;

import java.util.List;
import java.util.Map;

/**
 * Delegate that forwards calls to the task manager service and retries once after recreating
 * it when the remote or local object is gone.
 */
class HumanTaskManagerDelegateImpl
    implements HumanTaskManagerDelegate {

  /**
   * Service every call is forwarded to. It must be set before the first call. If it is null, the
   * call throws NullPointerException, which is neither a RemoteException nor an EJBException, so
   * it is not retried and not wrapped. The retry paths call recreateHumanTaskManager and then read
   * this field again, so that method has to store the new service here. Later calls on this
   * delegate then use the replacement.
   */
  private com.ibm.task.api.HumanTaskManagerService _taskManager = null;

  /**
   * Every method in this class uses the same pattern: one call, then on a vanished target one
   * recreation and exactly one retry with the same arguments. Any remaining remote or container
   * failure is converted to CommunicationException.
   */
  public QueryResultSet query(String queryName, Integer skipTuples, Integer threshold)
      throws IdWrongFormatException, ObjectDoesNotExistException,
      ParameterNullException, QueryCannotJoinException, QueryInvalidOperandException,
      QueryInvalidTimestampException, QueryUndefinedParameterException, QueryUnknownColumnException,
      QueryUnknownOperatorException, QueryUnknownTableException, UnexpectedFailureException,
      CommunicationException
  {
    try {
      // The inner try is nested rather than merged with the outer catches, so that an exception
      // from the retry call lands in the outer handlers. A second NoSuchObjectException is a
      // RemoteException and becomes CommunicationException instead of starting another retry, so
      // there is at most one retry per call. If the two levels were merged into one try, the
      // NoSuchObject catches would have to come first, because they are subclasses of the outer
      // types.
      try {
        return _taskManager.query(queryName, skipTuples, threshold);
      }
      catch (java.rmi.NoSuchObjectException e) {
        // The service is recreated before the second call. Retrying on the same reference would
        // fail the same way.
        recreateHumanTaskManager();
        return _taskManager.query(queryName, skipTuples, threshold);
      }
      catch (javax.ejb.NoSuchObjectLocalException e) {
        recreateHumanTaskManager();
        return _taskManager.query(queryName, skipTuples, threshold);
      }
    }
    catch (java.rmi.RemoteException e) {
      // The first argument is null. The caught exception travels only as the cause.
      throw new CommunicationException(null, e);
    }
    catch (javax.ejb.EJBException e) {
      // EJBException is unchecked, so without this catch it would reach callers unwrapped and
      // undeclared.
      throw new CommunicationException(null, e);
    }
  } 

  /**
   * The arguments list is passed, as the same object, to both the first call and the retry.
   */
  public QueryResultSet query(String queryName, Integer skipTuples, Integer threshold,
    List arguments)
      throws IdWrongFormatException, InvalidStoredQueryParametersException,
      ObjectDoesNotExistException, ParameterNullException, QueryCannotJoinException,
      QueryInvalidOperandException, QueryInvalidTimestampException, QueryUndefinedParameterException,
      QueryUnknownColumnException, QueryUnknownOperatorException, QueryUnknownTableException,
      UnexpectedFailureException, CommunicationException
  {
    try {
      try {
        return _taskManager.query(queryName, skipTuples, threshold, arguments);
      }
      catch (java.rmi.NoSuchObjectException e) {
        recreateHumanTaskManager();
        return _taskManager.query(queryName, skipTuples, threshold, arguments);
      }
      catch (javax.ejb.NoSuchObjectLocalException e) {
        recreateHumanTaskManager();
        return _taskManager.query(queryName, skipTuples, threshold, arguments);
      }
    }
    catch (java.rmi.RemoteException e) {
      throw new CommunicationException(null, e);
    }
    catch (javax.ejb.EJBException e) {
      throw new CommunicationException(null, e);
    }
  } 

  /**
   * Unlike the forms without userId, this one declares NotAuthorizedException, which passes
   * through to the caller unwrapped.
   */
  public QueryResultSet query(String userId, String queryName, Integer skipTuples,
    Integer threshold, List arguments)
      throws IdWrongFormatException, InvalidStoredQueryParametersException, NotAuthorizedException,
      ObjectDoesNotExistException, ParameterNullException, QueryCannotJoinException,
      QueryInvalidOperandException, QueryInvalidTimestampException, QueryUndefinedParameterException,
      QueryUnknownColumnException, QueryUnknownOperatorException, QueryUnknownTableException,
      UnexpectedFailureException, CommunicationException
  {
    try {
      try {
        return _taskManager.query(userId, queryName, skipTuples, threshold, arguments);
      }
      catch (java.rmi.NoSuchObjectException e) {
        recreateHumanTaskManager();
        return _taskManager.query(userId, queryName, skipTuples, threshold, arguments);
      }
      catch (javax.ejb.NoSuchObjectLocalException e) {
        recreateHumanTaskManager();
        return _taskManager.query(userId, queryName, skipTuples, threshold, arguments);
      }
    }
    catch (java.rmi.RemoteException e) {
      throw new CommunicationException(null, e);
    }
    catch (javax.ejb.EJBException e) {
      throw new CommunicationException(null, e);
    }
  } 

  /**
   * queryType is forwarded unchecked. Any range check happens in the service, which can report
   * InvalidParameterException.
   */
  public QueryResultSet query(int queryType, String queryName, Integer skipTuples,
    Integer threshold, List arguments)
      throws IdWrongFormatException, InvalidParameterException,
      InvalidStoredQueryParametersException, ObjectDoesNotExistException, ParameterNullException,
      QueryCannotJoinException, QueryInvalidOperandException, QueryInvalidTimestampException,
      QueryUndefinedParameterException, QueryUnknownColumnException, QueryUnknownOperatorException,
      QueryUnknownTableException, UnexpectedFailureException, CommunicationException
  {
    try {
      try {
        return _taskManager.query(queryType, queryName, skipTuples, threshold, arguments);
      }
      catch (java.rmi.NoSuchObjectException e) {
        recreateHumanTaskManager();
        return _taskManager.query(queryType, queryName, skipTuples, threshold, arguments);
      }
      catch (javax.ejb.NoSuchObjectLocalException e) {
        recreateHumanTaskManager();
        return _taskManager.query(queryType, queryName, skipTuples, threshold, arguments);
      }
    }
    catch (java.rmi.RemoteException e) {
      throw new CommunicationException(null, e);
    }
    catch (javax.ejb.EJBException e) {
      throw new CommunicationException(null, e);
    }
  } 

  /**
   * This declares fewer checked exceptions than the query forms. Anything the service throws
   * outside RemoteException and EJBException still propagates unchanged.
   */
  public QueryResultSet queryAll(String selectClause, String whereClause, String orderBy,
    Integer skipTuples, Integer threshold, java.util.TimeZone timeZone)
      throws NotAuthorizedException, ParameterNullException,
      UnexpectedFailureException, WorkItemManagerException, CommunicationException
  {
    try {
      try {
        return _taskManager.queryAll(selectClause, whereClause, orderBy, skipTuples, threshold,
          timeZone);
      }
      catch (java.rmi.NoSuchObjectException e) {
        recreateHumanTaskManager();
        return _taskManager.queryAll(selectClause, whereClause, orderBy, skipTuples, threshold,
          timeZone);
      }
      catch (javax.ejb.NoSuchObjectLocalException e) {
        recreateHumanTaskManager();
        return _taskManager.queryAll(selectClause, whereClause, orderBy, skipTuples, threshold,
          timeZone);
      }
    }
    catch (java.rmi.RemoteException e) {
      throw new CommunicationException(null, e);
    }
    catch (javax.ejb.EJBException e) {
      throw new CommunicationException(null, e);
    }
  } 

  /**
   * There is no skipTuples here. Only threshold limits the result.
   */
  public TaskTemplate[] queryTaskTemplates(String whereClause, String orderBy,
    Integer threshold, java.util.TimeZone timeZone)
      throws IdWrongFormatException, QueryCannotJoinException, QueryInvalidOperandException,
      QueryInvalidTimestampException, QueryUndefinedParameterException, QueryUnknownColumnException,
      QueryUnknownOperatorException, QueryUnknownTableException, UnexpectedFailureException,
      CommunicationException
  {
    try {
      try {
        return _taskManager.queryTaskTemplates(whereClause, orderBy, threshold, timeZone);
      }
      catch (java.rmi.NoSuchObjectException e) {
        recreateHumanTaskManager();
        return _taskManager.queryTaskTemplates(whereClause, orderBy, threshold, timeZone);
      }
      catch (javax.ejb.NoSuchObjectLocalException e) {
        recreateHumanTaskManager();
        return _taskManager.queryTaskTemplates(whereClause, orderBy, threshold, timeZone);
      }
    }
    catch (java.rmi.RemoteException e) {
      throw new CommunicationException(null, e);
    }
    catch (javax.ejb.EJBException e) {
      throw new CommunicationException(null, e);
    }
  } 

  /**
   * contextVariables is forwarded as the same map to both attempts. The delegate neither copies
   * nor validates it.
   */
  public StaffResultSet resolveStaffQuery(String staffQueryText, String staffProviderNameParam,
    int substitutionPolicy, Map contextVariables)
      throws InvalidParameterException, ParameterNullException,
      StaffServiceRuntimeException, UnexpectedFailureException, CommunicationException
  {
    try {
      try {
        return _taskManager.resolveStaffQuery(staffQueryText, staffProviderNameParam,
          substitutionPolicy, contextVariables);
      }
      catch (java.rmi.NoSuchObjectException e) {
        recreateHumanTaskManager();
        return _taskManager.resolveStaffQuery(staffQueryText, staffProviderNameParam,
          substitutionPolicy, contextVariables);
      }
      catch (javax.ejb.NoSuchObjectLocalException e) {
        recreateHumanTaskManager();
        return _taskManager.resolveStaffQuery(staffQueryText, staffProviderNameParam,
          substitutionPolicy, contextVariables);
      }
    }
    catch (java.rmi.RemoteException e) {
      throw new CommunicationException(null, e);
    }
    catch (javax.ejb.EJBException e) {
      throw new CommunicationException(null, e);
    }
  } 

  /**
   * The retry repeats the whole restart with the same newInput and keepResultMessages. It is
   * reached only when the target object itself is reported gone, not on any other failure.
   */
  public void restart(String tkiid, ClientObjectWrapper newInput,
    boolean keepResultMessages)
      throws AdministratorCannotBeResolvedException, ApplicationVetoException,
      ArchiveUnsupportedOperationException, CannotCreateWorkItemException, IdWrongFormatException,
      IdWrongTypeException, InvalidApplicationStateException, InvalidLengthException,
      NotAuthorizedException, UserDoesNotExistException, ObjectDoesNotExistException,
      ParallelRoutingTaskException, SCAServiceAccessFailureException,
      SCAServiceResultErrorException, SchedulingFailedException, WrongKindException,
      WrongMessageTypeException, WrongStateException, UnexpectedFailureException,
      CommunicationException
  {
    try {
      try {
        _taskManager.restart(tkiid, newInput, keepResultMessages);
      }
      catch (java.rmi.NoSuchObjectException e) {
        recreateHumanTaskManager();
        _taskManager.restart(tkiid, newInput, keepResultMessages);
      }
      catch (javax.ejb.NoSuchObjectLocalException e) {
        recreateHumanTaskManager();
        _taskManager.restart(tkiid, newInput, keepResultMessages);
      }
    }
    catch (java.rmi.RemoteException e) {
      throw new CommunicationException(null, e);
    }
    catch (javax.ejb.EJBException e) {
      throw new CommunicationException(null, e);
    }
  } 

  /**
   * Unlike the String form, this declares no IdWrongTypeException. The retry and wrapping rules
   * are the same.
   */
  public void restart(TKIID tkiid, ClientObjectWrapper newInput,
    boolean keepResultMessages)
      throws AdministratorCannotBeResolvedException, ApplicationVetoException,
      ArchiveUnsupportedOperationException, CannotCreateWorkItemException, IdWrongFormatException,
      InvalidApplicationStateException, InvalidLengthException, NotAuthorizedException,
      UserDoesNotExistException, ObjectDoesNotExistException, ParallelRoutingTaskException,
      SCAServiceAccessFailureException, SCAServiceResultErrorException, SchedulingFailedException,
      WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException,
      CommunicationException
  {
    try {
      try {
        _taskManager.restart(tkiid, newInput, keepResultMessages);
      }
      catch (java.rmi.NoSuchObjectException e) {
        recreateHumanTaskManager();
        _taskManager.restart(tkiid, newInput, keepResultMessages);
      }
      catch (javax.ejb.NoSuchObjectLocalException e) {
        recreateHumanTaskManager();
        _taskManager.restart(tkiid, newInput, keepResultMessages);
      }
    }
    catch (java.rmi.RemoteException e) {
      throw new CommunicationException(null, e);
    }
    catch (javax.ejb.EJBException e) {
      throw new CommunicationException(null, e);
    }
  } 

  /**
   * The String id form also declares IdWrongTypeException. The TKIID form below does not.
   */
  public void resume(String tkiid)
      throws ApplicationVetoException, ArchiveUnsupportedOperationException,
      IdWrongFormatException, IdWrongTypeException, NotAuthorizedException,
      ObjectDoesNotExistException, WrongKindException, WrongStateException,
      UnexpectedFailureException, CommunicationException
  {
    try {
      try {
        _taskManager.resume(tkiid);
      }
      catch (java.rmi.NoSuchObjectException e) {
        recreateHumanTaskManager();
        _taskManager.resume(tkiid);
      }
      catch (javax.ejb.NoSuchObjectLocalException e) {
        recreateHumanTaskManager();
        _taskManager.resume(tkiid);
      }
    }
    catch (java.rmi.RemoteException e) {
      throw new CommunicationException(null, e);
    }
    catch (javax.ejb.EJBException e) {
      throw new CommunicationException(null, e);
    }
  } 

  /**
   * This follows the same single-retry rule as the String form.
   */
  public void resume(TKIID tkiid)
      throws ApplicationVetoException, ArchiveUnsupportedOperationException,
      IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException,
      WrongKindException, WrongStateException, UnexpectedFailureException, CommunicationException
  {
    try {
      try {
        _taskManager.resume(tkiid);
      }
      catch (java.rmi.NoSuchObjectException e) {
        recreateHumanTaskManager();
        _taskManager.resume(tkiid);
      }
      catch (javax.ejb.NoSuchObjectLocalException e) {
        recreateHumanTaskManager();
        _taskManager.resume(tkiid);
      }
    }
    catch (java.rmi.RemoteException e) {
      throw new CommunicationException(null, e);
    }
    catch (javax.ejb.EJBException e) {
      throw new CommunicationException(null, e);
    }
  } 

  /**
   * The property arrays are passed by reference to both attempts. Changing them between calls in
   * another thread would affect the retry.
   */
  public List searchGroupDetails(String searchCondition, String[] groupProperties,
    String[] userProperties, String[] subGroupProperties, Integer threshold)
      throws ParameterNullException, StaffServiceCannotAccessVMMException,
      StaffServiceRuntimeException, UnexpectedFailureException, CommunicationException
  {
    try {
      try {
        return _taskManager.searchGroupDetails(searchCondition, groupProperties,
          userProperties, subGroupProperties, threshold);
      }
      catch (java.rmi.NoSuchObjectException e) {
        recreateHumanTaskManager();
        return _taskManager.searchGroupDetails(searchCondition, groupProperties,
          userProperties, subGroupProperties, threshold);
      }
      catch (javax.ejb.NoSuchObjectLocalException e) {
        recreateHumanTaskManager();
        return _taskManager.searchGroupDetails(searchCondition, groupProperties,
          userProperties, subGroupProperties, threshold);
      }
    }
    catch (java.rmi.RemoteException e) {
      throw new CommunicationException(null, e);
    }
    catch (javax.ejb.EJBException e) {
      throw new CommunicationException(null, e);
    }
  } 

  /**
   * The same single-retry rule applies. threshold is forwarded as is, including null.
   */
  public List searchUserDetails(String searchCondition, String[] userProperties, Integer threshold)
      throws ParameterNullException, StaffServiceCannotAccessVMMException,
      StaffServiceRuntimeException, UnexpectedFailureException, CommunicationException
  {
    try {
      try {
        return _taskManager.searchUserDetails(searchCondition, userProperties, threshold);
      }
      catch (java.rmi.NoSuchObjectException e) {
        recreateHumanTaskManager();
        return _taskManager.searchUserDetails(searchCondition, userProperties, threshold);
      }
      catch (javax.ejb.NoSuchObjectLocalException e) {
        recreateHumanTaskManager();
        return _taskManager.searchUserDetails(searchCondition, userProperties, threshold);
      }
    }
    catch (java.rmi.RemoteException e) {
      throw new CommunicationException(null, e);
    }
    catch (javax.ejb.EJBException e) {
      throw new CommunicationException(null, e);
    }
  } 

  /**
   * Unlike the userId overload below, this one declares neither NotAuthorizedException nor
   * ParameterNullException.
   */
  public void setAbsence(boolean absent)
      throws ArchiveUnsupportedOperationException,
      StaffServiceCannotAccessVMMException, StaffServiceSubstitutionNotEnabledException,
      StaffServiceRuntimeException, UserDoesNotExistException, UnexpectedFailureException,
      CommunicationException
  {
    try {
      try {
        _taskManager.setAbsence(absent);
      }
      catch (java.rmi.NoSuchObjectException e) {
        recreateHumanTaskManager();
        _taskManager.setAbsence(absent);
      }
      catch (javax.ejb.NoSuchObjectLocalException e) {
        recreateHumanTaskManager();
        _taskManager.setAbsence(absent);
      }
    }
    catch (java.rmi.RemoteException e) {
      throw new CommunicationException(null, e);
    }
    catch (javax.ejb.EJBException e) {
      throw new CommunicationException(null, e);
    }
  } 

  /**
   * The retry repeats the same absence change for the same userId.
   */
  public void setAbsence(String userId, boolean absent)
      throws ArchiveUnsupportedOperationException, NotAuthorizedException, ParameterNullException,
      StaffServiceCannotAccessVMMException, StaffServiceSubstitutionNotEnabledException,
      StaffServiceRuntimeException, UserDoesNotExistException, UnexpectedFailureException,
      CommunicationException
  {
    try {
      try {
        _taskManager.setAbsence(userId, absent);
      }
      catch (java.rmi.NoSuchObjectException e) {
        recreateHumanTaskManager();
        _taskManager.setAbsence(userId, absent);
      }
      catch (javax.ejb.NoSuchObjectLocalException e) {
        recreateHumanTaskManager();
        _taskManager.setAbsence(userId, absent);
      }
    }
    catch (java.rmi.RemoteException e) {
      throw new CommunicationException(null, e);
    }
    catch (javax.ejb.EJBException e) {
      throw new CommunicationException(null, e);
    }
  } 

  /**
   * identifier is a plain String. The service, not this delegate, decides its type and can report
   * IdWrongTypeException.
   */
  public void setCustomProperty(String identifier, String propertyName, String newPropertyValue)
      throws ApplicationVetoException, ArchiveUnsupportedOperationException, IdWrongFormatException,
      IdWrongTypeException, InvalidLengthException, NotAuthorizedException,
      ObjectDoesNotExistException, ParameterNullException, WrongKindException,
      UnexpectedFailureException, CommunicationException
  {
    try {
      try {
        _taskManager.setCustomProperty(identifier, propertyName, newPropertyValue);
      }
      catch (java.rmi.NoSuchObjectException e) {
        recreateHumanTaskManager();
        _taskManager.setCustomProperty(identifier, propertyName, newPropertyValue);
      }
      catch (javax.ejb.NoSuchObjectLocalException e) {
        recreateHumanTaskManager();
        _taskManager.setCustomProperty(identifier, propertyName, newPropertyValue);
      }
    }
    catch (java.rmi.RemoteException e) {
      throw new CommunicationException(null, e);
    }
    catch (javax.ejb.EJBException e) {
      throw new CommunicationException(null, e);
    }
  } 

  /**
   * This has the same retry and wrapping behavior as the other setCustomProperty forms.
   */
  public void setCustomProperty(ESIID esiid, String propertyName, String newPropertyValue)
      throws ApplicationVetoException, ArchiveUnsupportedOperationException, IdWrongFormatException,
      InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException,
      ParameterNullException, WrongKindException, UnexpectedFailureException, CommunicationException
  {
    try {
      try {
        _taskManager.setCustomProperty(esiid, propertyName, newPropertyValue);
      }
      catch (java.rmi.NoSuchObjectException e) {
        recreateHumanTaskManager();
        _taskManager.setCustomProperty(esiid, propertyName, newPropertyValue);
      }
      catch (javax.ejb.NoSuchObjectLocalException e) {
        recreateHumanTaskManager();
        _taskManager.setCustomProperty(esiid, propertyName, newPropertyValue);
      }
    }
    catch (java.rmi.RemoteException e) {
      throw new CommunicationException(null, e);
    }
    catch (javax.ejb.EJBException e) {
      throw new CommunicationException(null, e);
    }
  } 

  /**
   * The retry sets the same property value again on the same task.
   */
  public void setCustomProperty(TKIID standaloneTaskId, String propertyName,
    String newPropertyValue)
      throws ApplicationVetoException, ArchiveUnsupportedOperationException, IdWrongFormatException,
      InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException,
      ParameterNullException, WrongKindException, UnexpectedFailureException, CommunicationException
  {
    try {
      try {
        _taskManager.setCustomProperty(standaloneTaskId, propertyName, newPropertyValue);
      }
      catch (java.rmi.NoSuchObjectException e) {
        recreateHumanTaskManager();
        _taskManager.setCustomProperty(standaloneTaskId, propertyName, newPropertyValue);
      }
      catch (javax.ejb.NoSuchObjectLocalException e) {
        recreateHumanTaskManager();
        _taskManager.setCustomProperty(standaloneTaskId, propertyName, newPropertyValue);
      }
    }
    catch (java.rmi.RemoteException e) {
      throw new CommunicationException(null, e);
    }
    catch (javax.ejb.EJBException e) {
      throw new CommunicationException(null, e);
    }
  } 

  /**
   * The bulk form returns a List. It declares no NotAuthorizedException,
   * ObjectDoesNotExistException, ApplicationVetoException or WrongKindException, unlike the
   * single-id forms.
   */
  public List setCustomProperty(String[] taskIds, String propertyName, String newPropertyValue)
      throws ArchiveUnsupportedOperationException, IdWrongFormatException, IdWrongTypeException,
      InvalidLengthException, ParameterNullException, UnexpectedFailureException,
      CommunicationException
  {
    try {
      try {
        return _taskManager.setCustomProperty(taskIds, propertyName, newPropertyValue);
      }
      catch (java.rmi.NoSuchObjectException e) {
        recreateHumanTaskManager();
        return _taskManager.setCustomProperty(taskIds, propertyName, newPropertyValue);
      }
      catch (javax.ejb.NoSuchObjectLocalException e) {
        recreateHumanTaskManager();
        return _taskManager.setCustomProperty(taskIds, propertyName, newPropertyValue);
      }
    }
    catch (java.rmi.RemoteException e) {
      throw new CommunicationException(null, e);
    }
    catch (javax.ejb.EJBException e) {
      throw new CommunicationException(null, e);
    }
  } 

  /**
   * This declares the same reduced set as the String array form, minus IdWrongTypeException.
   */
  public List setCustomProperty(TKIID[] standaloneTaskIds, String propertyName,
    String newPropertyValue)
      throws ArchiveUnsupportedOperationException, IdWrongFormatException, InvalidLengthException,
      ParameterNullException, UnexpectedFailureException, CommunicationException
  {
    try {
      try {
        return _taskManager.setCustomProperty(standaloneTaskIds, propertyName, newPropertyValue);
      }
      catch (java.rmi.NoSuchObjectException e) {
        recreateHumanTaskManager();
        return _taskManager.setCustomProperty(standaloneTaskIds, propertyName, newPropertyValue);
      }
      catch (javax.ejb.NoSuchObjectLocalException e) {
        recreateHumanTaskManager();
        return _taskManager.setCustomProperty(standaloneTaskIds, propertyName, newPropertyValue);
      }
    }
    catch (java.rmi.RemoteException e) {
      throw new CommunicationException(null, e);
    }
    catch (javax.ejb.EJBException e) {
      throw new CommunicationException(null, e);
    }
  } 

  /**
   * customProperties is forwarded as the same list to both attempts.
   */
  public void setCustomProperties(String tkiid, List customProperties)
      throws ApplicationVetoException, ArchiveUnsupportedOperationException, IdWrongFormatException,
      IdWrongTypeException, InvalidLengthException, NotAuthorizedException,
      ObjectDoesNotExistException, ParameterNullException, WrongKindException,
      UnexpectedFailureException, CommunicationException
  {
    try {
      try {
        _taskManager.setCustomProperties(tkiid, customProperties);
      }
      catch (java.rmi.NoSuchObjectException e) {
        recreateHumanTaskManager();
        _taskManager.setCustomProperties(tkiid, customProperties);
      }
      catch (javax.ejb.NoSuchObjectLocalException e) {
        recreateHumanTaskManager();
        _taskManager.setCustomProperties(tkiid, customProperties);
      }
    }
    catch (java.rmi.RemoteException e) {
      throw new CommunicationException(null, e);
    }
    catch (javax.ejb.EJBException e) {
      throw new CommunicationException(null, e);
    }
  } 

  /**
   * Unlike the String form, this declares no IdWrongTypeException.
   */
  public void setCustomProperties(TKIID tkiid, List customProperties)
      throws ApplicationVetoException, ArchiveUnsupportedOperationException, IdWrongFormatException,
      InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException,
      ParameterNullException, WrongKindException, UnexpectedFailureException, CommunicationException
  {
    try {
      try {
        _taskManager.setCustomProperties(tkiid, customProperties);
      }
      catch (java.rmi.NoSuchObjectException e) {
        recreateHumanTaskManager();
        _taskManager.setCustomProperties(tkiid, customProperties);
      }
      catch (javax.ejb.NoSuchObjectLocalException e) {
        recreateHumanTaskManager();
        _taskManager.setCustomProperties(tkiid, customProperties);
      }
    }
    catch (java.rmi.RemoteException e) {
      throw new CommunicationException(null, e);
    }
    catch (javax.ejb.EJBException e) {
      throw new CommunicationException(null, e);
    }
  } 

}
