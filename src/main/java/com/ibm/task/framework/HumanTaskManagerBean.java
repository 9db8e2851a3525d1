package com.ibm.task.framework;

import com.ibm.bpe.api.AIID;
import com.ibm.task.api.GroupWorkItemException;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.ACOID;
import com.ibm.task.api.AdministratorCannotBeResolvedException;
import com.ibm.task.api.QueryCannotJoinException;
import com.ibm.task.api.ApplicationComponent;
import com.ibm.task.api.ApplicationVetoException;
import com.ibm.task.api.ArchiveUnsupportedOperationException;
import com.ibm.task.api.AuthorizationOptions;
import com.ibm.task.api.BCID;
import com.ibm.task.api.BinaryCustomProperty;
import com.ibm.task.api.BusinessCategory;
import com.ibm.task.api.BusinessCategoryAlreadyExistsException;
import com.ibm.task.api.BusinessCategoryDefinition;
import com.ibm.task.api.BusinessCategoryDoesNotExistException;
import com.ibm.task.api.BusinessCategoryHasChildrenException;
import com.ibm.task.api.BusinessCategoryInUseException;
import com.ibm.task.api.BusinessCategoryNotEnabledException;
import com.ibm.task.api.BusinessCategoryParentCircularException;
import com.ibm.task.core.CallContext;
import com.ibm.task.api.CannotCreateWorkItemException;
import com.ibm.task.api.ChildTaskInstanceActiveException;
import com.ibm.task.api.ClaimResult;
import com.ibm.task.api.ClientObjectWrapper;
import com.ibm.task.api.CustomClientSettings;
import com.ibm.task.api.DataHandlingException;
import com.ibm.task.api.ESIID;
import com.ibm.task.api.ESTID;
import com.ibm.task.api.EntityResultSet;
import com.ibm.task.api.Escalation;
import com.ibm.task.api.EscalationDoesNotExistException;
import com.ibm.task.api.EscalationInfo;
import com.ibm.task.api.EscalationNotificationException;
import com.ibm.task.api.EscalationTemplate;
import com.ibm.task.api.EverybodyWorkItemException;
import com.ibm.task.api.FaultMessageDefinitionDoesNotMatchException;
import com.ibm.task.api.FaultReplyException;
import com.ibm.task.api.FilterOptions;
import com.ibm.task.api.FollowOnTasksNotSupportedException;
import com.ibm.task.api.HtmConfiguration;
import com.ibm.task.api.IdWrongFormatException;
import com.ibm.task.api.IdWrongTypeException;
import com.ibm.task.api.InlineCustomProperty;
import com.ibm.task.api.InvalidApplicationStateException;
import com.ibm.task.api.InvalidAssignmentReasonException;
import com.ibm.task.api.InvalidLengthException;
import com.ibm.task.api.InvalidParameterException;
import com.ibm.task.api.InvalidPropertyValueException;
import com.ibm.task.api.InvalidQNameException;
import com.ibm.task.api.InvalidStoredQueryParametersException;
import com.ibm.task.api.IsDistributionTargetException;
import com.ibm.task.api.IsNotAdHocException;
import com.ibm.task.api.IsNotTopLevelTaskException;
import com.ibm.task.api.LastAdminWorkItemException;
import com.ibm.task.api.MetaDataOptions;
import com.ibm.task.api.NotAuthorizedException;
import com.ibm.task.api.ObjectDoesNotExistException;
import com.ibm.task.api.OutputMessageDefinitionDoesNotMatchException;
import com.ibm.task.api.ParallelRoutingTaskException;
import com.ibm.task.api.ParameterNullException;
import com.ibm.task.api.PropertyVetoException;
import com.ibm.task.api.QueryInvalidOperandException;
import com.ibm.task.api.QueryInvalidTimestampException;
import com.ibm.task.api.QueryResultSet;
import com.ibm.task.api.QueryTableMetaData;
import com.ibm.task.api.QueryUndefinedParameterException;
import com.ibm.task.api.QueryUnknownColumnException;
import com.ibm.task.api.QueryUnknownOperatorException;
import com.ibm.task.api.QueryUnknownTableException;
import com.ibm.task.api.ReplyHandlerWrapper;
import com.ibm.task.api.RowResultSet;
import com.ibm.task.api.RunningInstancesException;
import com.ibm.task.api.SCAServiceAccessFailureException;
import com.ibm.task.api.SCAServiceResultErrorException;
import com.ibm.task.api.SchedulingFailedException;
import com.ibm.task.api.StaffResultSet;
import com.ibm.task.api.StaffServiceCannotAccessVMMException;
import com.ibm.task.api.StaffServiceRuntimeException;
import com.ibm.task.api.StaffServiceSubstitutionNotEnabledException;
import com.ibm.task.api.StoredQuery;
import com.ibm.task.api.StoredQueryNameNotUniqueException;
import com.ibm.task.api.SubTasksNotSupportedException;
import com.ibm.task.api.SubstituteDoesNotExistException;
import com.ibm.task.api.SubstitutionInvalidParametersException;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TKTID;
import com.ibm.task.api.Task;
import com.ibm.task.api.TaskDelegationNotSupportedException;
import com.ibm.task.api.TaskException;
import com.ibm.task.api.TaskModel;
import com.ibm.task.api.TaskTemplate;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.api.UnsupportedParameterValueException;
import com.ibm.task.api.UserDoesNotExistException;
import com.ibm.task.api.UserRegistryException;
import com.ibm.task.api.UserSubstitutionDetail;
import com.ibm.task.api.WBID;
import com.ibm.task.api.WorkBasket;
import com.ibm.task.api.WorkBasketAlreadyExistsException;
import com.ibm.task.api.WorkBasketDefinition;
import com.ibm.task.api.WorkBasketDoesNotExistException;
import com.ibm.task.api.WorkBasketNotAuthorizedException;
import com.ibm.task.api.WorkBasketNotEmptyException;
import com.ibm.task.api.WorkBasketNotEnabledException;
import com.ibm.task.api.WorkItem;
import com.ibm.task.api.WorkItemDoesNotExistException;
import com.ibm.task.api.WorkItemManagerException;
import com.ibm.task.api.WorkItemNotFoundException;
import com.ibm.task.api.WrongKindException;
import com.ibm.task.api.WrongMessageTypeException;
import com.ibm.task.api.WrongStateException;
import com.ibm.task.plugins.TELValidationException;
import com.ibm.task.plugins.TaskDeploymentException;
import java.rmi.RemoteException;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * Session bean of the human task manager API: the container's generated wrappers call it, and each
 * method hands the call on to the task manager's service (TaskManagerServiceImpl) with the call
 * context of the current caller, as the flow-manager bean hands on to the process service. A
 * checked exception or an Error the service ends with marks the container's transaction for
 * rollback when the service requires it.
 */
public class HumanTaskManagerBean implements SessionBean {

  public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2005, 2011.\n\n";

  private static final long serialVersionUID = 1L;

  // Service implementation that every call is delegated to
  TaskManagerServiceImpl _taskService = null;

  /**
   * Session Context of the session bean; the caller and its roles are read from it on each call.
   */
  private SessionContext mySessionCtx = null;

  // Call context of the current call
  private CallContext _context = null;

  /**
   * Hands the call to the service with the current caller's context; this String id form also
   * declares IdWrongTypeException, which the TKIID form does not.
   */
  public ClientObjectWrapper callTask(String id, ClientObjectWrapper inputMessage)
      throws SchedulingFailedException, ArchiveUnsupportedOperationException, AdministratorCannotBeResolvedException, ApplicationVetoException, CannotCreateWorkItemException, FaultReplyException, IdWrongFormatException, IdWrongTypeException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, SCAServiceAccessFailureException, SCAServiceResultErrorException, WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    // Stays null on success and for runtime exceptions, so the finally block then leaves the
    // transaction alone.
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      // _context is an instance field overwritten on each call; without the setContext above, the
      // call would run with a null or a previous caller's context.
      return _taskService.callTask(id, inputMessage, _context);
    }
    catch (RuntimeException ex) {
      // A RuntimeException is not recorded: the container rolls back on a system exception by
      // itself, so no rollback is forced here.
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      // Rethrowing the caught Exception compiles only because the try block can throw just the
      // checked exceptions in the throws clause; a new checked exception from the service must be
      // declared here too.
      throw ex;
    }
    catch (Error error) {
      // Errors are recorded like checked exceptions, so they can mark the transaction and are
      // traced.
      cause = error;
      throw error;
    }
    finally {
      // Runs on every exit; with a non-null cause it may mark the transaction rollback-only before
      // the exception reaches the caller.
      enforceRollbackIfError(cause);
    }
  }

  /**
   * TKIID form of callTask; a typed id cannot name another kind of object, so IdWrongTypeException
   * is absent.
   */
  public ClientObjectWrapper callTask(TKIID id, ClientObjectWrapper inputMessage)
      throws SchedulingFailedException, ArchiveUnsupportedOperationException, AdministratorCannotBeResolvedException, ApplicationVetoException, CannotCreateWorkItemException, FaultReplyException, IdWrongFormatException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, SCAServiceAccessFailureException, SCAServiceResultErrorException, WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.callTask(id, inputMessage, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * Every method below follows callTask's pattern: build the context, delegate, and leave checked
   * exceptions and Errors to enforceRollbackIfError.
   */
  public void cancelClaim(String id)
      throws ArchiveUnsupportedOperationException, ApplicationVetoException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      _taskService.cancelClaim(id, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * TKIID form of the method above.
   */
  public void cancelClaim(TKIID id)
      throws ArchiveUnsupportedOperationException, ApplicationVetoException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      _taskService.cancelClaim(id, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * forceUnassignWorkItems goes to the service unchanged.
   */
  public void cancelClaim(String id, boolean forceUnassignWorkItems)
      throws ArchiveUnsupportedOperationException, ApplicationVetoException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      _taskService.cancelClaim(id, forceUnassignWorkItems, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * TKIID form of the method above.
   */
  public void cancelClaim(TKIID id, boolean forceUnassignWorkItems)
      throws ArchiveUnsupportedOperationException, ApplicationVetoException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      _taskService.cancelClaim(id, forceUnassignWorkItems, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * Claims by String id; only this form declares IdWrongTypeException.
   */
  public ClientObjectWrapper claim(String id)
      throws SchedulingFailedException, ArchiveUnsupportedOperationException, ApplicationVetoException, CannotCreateWorkItemException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.claim(id, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * TKIID form of claim.
   */
  public ClientObjectWrapper claim(TKIID id)
      throws SchedulingFailedException, ArchiveUnsupportedOperationException, ApplicationVetoException, CannotCreateWorkItemException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.claim(id, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * Claims by query rather than by id, so no id exceptions are declared; filter, sort options and
   * time zone go to the service unchecked here.
   */
  public Task claim(String filter, String sortOptions, java.util.TimeZone timeZone)
      throws SchedulingFailedException, ArchiveUnsupportedOperationException, CannotCreateWorkItemException, WorkItemManagerException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.claim(filter, sortOptions, timeZone, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * Completes without a message; the String form again adds IdWrongTypeException.
   */
  public void complete(String id)
      throws SchedulingFailedException, ParallelRoutingTaskException, ArchiveUnsupportedOperationException, ApplicationVetoException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      _taskService.complete(id, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * TKIID form of the method above.
   */
  public void complete(TKIID id)
      throws SchedulingFailedException, ParallelRoutingTaskException, ArchiveUnsupportedOperationException, ApplicationVetoException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      _taskService.complete(id, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * Completing with an output message adds ParameterNullException and WrongMessageTypeException to
   * the plain complete.
   */
  public void complete(String id, ClientObjectWrapper outputMessage)
      throws SchedulingFailedException, ParallelRoutingTaskException, ArchiveUnsupportedOperationException, ApplicationVetoException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      _taskService.complete(id, outputMessage, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * TKIID form of the method above.
   */
  public void complete(TKIID id, ClientObjectWrapper outputMessage)
      throws SchedulingFailedException, ParallelRoutingTaskException, ArchiveUnsupportedOperationException, ApplicationVetoException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      _taskService.complete(id, outputMessage, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * Completing with a fault also declares InvalidQNameException for faultName.
   */
  public void complete(String id, String faultName, ClientObjectWrapper faultMessage)
      throws SchedulingFailedException, ParallelRoutingTaskException, ArchiveUnsupportedOperationException, ApplicationVetoException, IdWrongFormatException, IdWrongTypeException, InvalidQNameException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      _taskService.complete(id, faultName, faultMessage, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * TKIID form of the method above.
   */
  public void complete(TKIID id, String faultName, ClientObjectWrapper faultMessage)
      throws SchedulingFailedException, ParallelRoutingTaskException, ArchiveUnsupportedOperationException, ApplicationVetoException, IdWrongFormatException, InvalidQNameException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      _taskService.complete(id, faultName, faultMessage, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * Task and follow-on task are both String ids here.
   */
  public void completeWithFollowOnTask(String id, String followOnTaskId, ClientObjectWrapper inputMessage)
      throws SchedulingFailedException, ParallelRoutingTaskException, ArchiveUnsupportedOperationException, AdministratorCannotBeResolvedException, ApplicationVetoException, CannotCreateWorkItemException, FaultMessageDefinitionDoesNotMatchException, FollowOnTasksNotSupportedException, IdWrongFormatException, IdWrongTypeException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, OutputMessageDefinitionDoesNotMatchException, SCAServiceAccessFailureException, SCAServiceResultErrorException, WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      _taskService.completeWithFollowOnTask(id, followOnTaskId, inputMessage, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * Typed form: id and followOnTaskId are both TKIIDs.
   */
  public void completeWithFollowOnTask(TKIID id, TKIID followOnTaskId, ClientObjectWrapper inputMessage)
      throws SchedulingFailedException, ParallelRoutingTaskException, ArchiveUnsupportedOperationException, AdministratorCannotBeResolvedException, ApplicationVetoException, CannotCreateWorkItemException, FaultMessageDefinitionDoesNotMatchException, FollowOnTasksNotSupportedException, IdWrongFormatException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, OutputMessageDefinitionDoesNotMatchException, SCAServiceAccessFailureException, SCAServiceResultErrorException, WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      _taskService.completeWithFollowOnTask(id, followOnTaskId, inputMessage, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * The new follow-on task is named by template name and value; this form and its TKIID twin
   * declare InvalidApplicationStateException.
   */
  public void completeWithNewFollowOnTask(String id, String taskTemplateName, String templateValue, ClientObjectWrapper inputMessage)
      throws SchedulingFailedException, ParallelRoutingTaskException, ArchiveUnsupportedOperationException, AdministratorCannotBeResolvedException, ApplicationVetoException, CannotCreateWorkItemException, FaultMessageDefinitionDoesNotMatchException, FollowOnTasksNotSupportedException, IdWrongFormatException, IdWrongTypeException, InvalidApplicationStateException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, OutputMessageDefinitionDoesNotMatchException, ParameterNullException, SCAServiceAccessFailureException, SCAServiceResultErrorException, WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      _taskService.completeWithNewFollowOnTask(id, taskTemplateName, templateValue, inputMessage, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * TKIID form of the method above.
   */
  public void completeWithNewFollowOnTask(TKIID id, String taskTemplateName, String templateValue, ClientObjectWrapper inputMessage)
      throws SchedulingFailedException, ParallelRoutingTaskException, ArchiveUnsupportedOperationException, AdministratorCannotBeResolvedException, ApplicationVetoException, CannotCreateWorkItemException, FaultMessageDefinitionDoesNotMatchException, FollowOnTasksNotSupportedException, IdWrongFormatException, InvalidApplicationStateException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, OutputMessageDefinitionDoesNotMatchException, ParameterNullException, SCAServiceAccessFailureException, SCAServiceResultErrorException, WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      _taskService.completeWithNewFollowOnTask(id, taskTemplateName, templateValue, inputMessage, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * With a TaskModel instead of a template name it declares TaskDeploymentException and
   * TELValidationException instead of InvalidApplicationStateException.
   */
  public void completeWithNewFollowOnTask(String id, TaskModel forTaskModel, String name, ClientObjectWrapper inputMessage)
      throws SchedulingFailedException, ParallelRoutingTaskException, ArchiveUnsupportedOperationException, AdministratorCannotBeResolvedException, ApplicationVetoException, CannotCreateWorkItemException, FaultMessageDefinitionDoesNotMatchException, FollowOnTasksNotSupportedException, IdWrongFormatException, IdWrongTypeException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, OutputMessageDefinitionDoesNotMatchException, ParameterNullException, TaskDeploymentException, TELValidationException, WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      _taskService.completeWithNewFollowOnTask(id, forTaskModel, name, inputMessage, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * TKIID form of the method above.
   */
  public void completeWithNewFollowOnTask(TKIID id, TaskModel forTaskModel, String name, ClientObjectWrapper inputMessage)
      throws SchedulingFailedException, ParallelRoutingTaskException, ArchiveUnsupportedOperationException, AdministratorCannotBeResolvedException, ApplicationVetoException, CannotCreateWorkItemException, FaultMessageDefinitionDoesNotMatchException, FollowOnTasksNotSupportedException, IdWrongFormatException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, OutputMessageDefinitionDoesNotMatchException, ParameterNullException, TaskDeploymentException, TELValidationException, WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      _taskService.completeWithNewFollowOnTask(id, forTaskModel, name, inputMessage, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * Returns the wrapper the service hands back; the only call by template name and value that
   * declares FaultReplyException.
   */
  public ClientObjectWrapper createAndCallTask(String taskTemplateName, String templateValue, ClientObjectWrapper inputMessage)
      throws SchedulingFailedException, ArchiveUnsupportedOperationException, AdministratorCannotBeResolvedException, ApplicationVetoException, CannotCreateWorkItemException, FaultReplyException, InvalidApplicationStateException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, SCAServiceAccessFailureException, SCAServiceResultErrorException, WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.createAndCallTask(taskTemplateName, templateValue, inputMessage, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * Parent given as a String id, hence IdWrongTypeException; all four overloads declare
   * SubTasksNotSupportedException.
   */
  public TKIID createAndStartTaskAsSubTask(String value, String name, String parentTaskId, ClientObjectWrapper inputMessage)
      throws SchedulingFailedException, ParallelRoutingTaskException, ArchiveUnsupportedOperationException, AdministratorCannotBeResolvedException, ApplicationVetoException, CannotCreateWorkItemException, IdWrongFormatException, IdWrongTypeException, InvalidApplicationStateException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, SCAServiceAccessFailureException, SCAServiceResultErrorException, SubTasksNotSupportedException, WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.createAndStartTaskAsSubTask(value, name, parentTaskId, inputMessage, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * Form with a TKIID parent.
   */
  public TKIID createAndStartTaskAsSubTask(String value, String name, TKIID parentTaskId, ClientObjectWrapper inputMessage)
      throws SchedulingFailedException, ParallelRoutingTaskException, ArchiveUnsupportedOperationException, AdministratorCannotBeResolvedException, ApplicationVetoException, CannotCreateWorkItemException, IdWrongFormatException, InvalidApplicationStateException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, SCAServiceAccessFailureException, SCAServiceResultErrorException, SubTasksNotSupportedException, WrongKindException, WrongStateException, WrongMessageTypeException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.createAndStartTaskAsSubTask(value, name, parentTaskId, inputMessage, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * TaskModel form; it adds TaskDeploymentException and TELValidationException and drops
   * InvalidApplicationStateException.
   */
  public TKIID createAndStartTaskAsSubTask(TaskModel forTaskModel, String name, String parentTaskId, ClientObjectWrapper inputMessage)
      throws ArchiveUnsupportedOperationException, SchedulingFailedException, ParallelRoutingTaskException, AdministratorCannotBeResolvedException, ApplicationVetoException, CannotCreateWorkItemException, IdWrongFormatException, IdWrongTypeException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, SCAServiceAccessFailureException, SCAServiceResultErrorException, SubTasksNotSupportedException, TaskDeploymentException, TELValidationException, WrongMessageTypeException, WrongKindException, WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.createAndStartTaskAsSubTask(forTaskModel, name, parentTaskId, inputMessage, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * TaskModel form with a TKIID parent.
   */
  public TKIID createAndStartTaskAsSubTask(TaskModel forTaskModel, String name, TKIID parentTaskId, ClientObjectWrapper inputMessage)
      throws ArchiveUnsupportedOperationException, SchedulingFailedException, ParallelRoutingTaskException, AdministratorCannotBeResolvedException, ApplicationVetoException, CannotCreateWorkItemException, IdWrongFormatException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, SCAServiceAccessFailureException, SCAServiceResultErrorException, SubTasksNotSupportedException, TaskDeploymentException, TELValidationException, WrongMessageTypeException, WrongKindException, WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.createAndStartTaskAsSubTask(forTaskModel, name, parentTaskId, inputMessage, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * replyHandler is passed through; this bean does not look at it.
   */
  public TKIID createAndStartTask(String taskTemplateName, String templateValue, ClientObjectWrapper taskInput, ReplyHandlerWrapper replyHandler)
      throws SchedulingFailedException, ParallelRoutingTaskException, ArchiveUnsupportedOperationException, AdministratorCannotBeResolvedException, ApplicationVetoException, CannotCreateWorkItemException, InvalidApplicationStateException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, SCAServiceAccessFailureException, SCAServiceResultErrorException, WrongKindException, WrongStateException, WrongMessageTypeException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.createAndStartTask(taskTemplateName, templateValue, taskInput, replyHandler, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * TaskModel form: declares IdWrongTypeException and the deployment exceptions, but none of the
   * SCA service exceptions of the form above.
   */
  public TKIID createAndStartTask(TaskModel forTaskModel, String taskTemplateName, String templateValue, ClientObjectWrapper taskInput, ReplyHandlerWrapper replyHandler)
      throws SchedulingFailedException, ParallelRoutingTaskException, ArchiveUnsupportedOperationException, AdministratorCannotBeResolvedException, ApplicationVetoException, CannotCreateWorkItemException, IdWrongTypeException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongMessageTypeException, UnexpectedFailureException, TaskDeploymentException, TELValidationException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.createAndStartTask(forTaskModel, taskTemplateName, templateValue, taskInput, replyHandler, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * Declares InvalidQNameException for faultName besides the usual id exceptions.
   */
  public ClientObjectWrapper createFaultMessage(String id, String faultName)
      throws ArchiveUnsupportedOperationException, IdWrongFormatException, IdWrongTypeException, InvalidQNameException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.createFaultMessage(id, faultName, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * TKIID form of the method above.
   */
  public ClientObjectWrapper createFaultMessage(TKIID id, String faultName)
      throws ArchiveUnsupportedOperationException, IdWrongFormatException, InvalidQNameException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.createFaultMessage(id, faultName, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * Input message for a task given by String id.
   */
  public ClientObjectWrapper createInputMessage(String id)
      throws ArchiveUnsupportedOperationException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.createInputMessage(id, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * TKIID form of the method above.
   */
  public ClientObjectWrapper createInputMessage(TKIID id)
      throws ArchiveUnsupportedOperationException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.createInputMessage(id, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * Template form: a TKTID names a task template, as getTaskTemplate(TKTID) shows.
   */
  public ClientObjectWrapper createInputMessage(TKTID id)
      throws ArchiveUnsupportedOperationException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.createInputMessage(id, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * Unlike the message methods above, this declares no WrongKindException or WrongStateException.
   */
  public ClientObjectWrapper createMessage(String id, String messageTypeName)
      throws ArchiveUnsupportedOperationException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.createMessage(id, messageTypeName, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * TKIID form of the method above.
   */
  public ClientObjectWrapper createMessage(TKIID id, String messageTypeName)
      throws ArchiveUnsupportedOperationException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.createMessage(id, messageTypeName, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * Output message for a task given by String id.
   */
  public ClientObjectWrapper createOutputMessage(String id)
      throws ArchiveUnsupportedOperationException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.createOutputMessage(id, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * TKIID form of the method above.
   */
  public ClientObjectWrapper createOutputMessage(TKIID id)
      throws ArchiveUnsupportedOperationException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.createOutputMessage(id, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * This form declares NotAuthorizedException but not InvalidParameterException, and takes no
   * parameter list or query kind.
   */
  public void createStoredQuery(String name, String attributeNames, String sortOptions, String filter, Integer threshold, java.util.TimeZone timeZone)
      throws InvalidLengthException, NotAuthorizedException, ParameterNullException, StoredQueryNameNotUniqueException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      _taskService.createStoredQuery(name, attributeNames, sortOptions, filter, threshold, timeZone, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * With parameters and queryKind; declares InvalidParameterException and, unlike the other two
   * forms, no NotAuthorizedException.
   */
  public void createStoredQuery(String name, String attributeNames, String sortOptions, String filter, Integer threshold, java.util.TimeZone timeZone, List parameters, String queryKind)
      throws InvalidLengthException, InvalidParameterException, ParameterNullException, StoredQueryNameNotUniqueException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      _taskService.createStoredQuery(name, attributeNames, sortOptions, filter, threshold, timeZone, parameters, queryKind, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * owner comes first here and is passed first, unlike deleteStoredQuery and getStoredQuery, whose
   * owner argument is moved to the front.
   */
  public void createStoredQuery(String owner, String name, String attributeNames, String sortOptions, String filter, Integer threshold, java.util.TimeZone timeZone, List parameters, String queryKind)
      throws InvalidLengthException, InvalidParameterException, NotAuthorizedException, ParameterNullException, StoredQueryNameNotUniqueException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      _taskService.createStoredQuery(owner, name, attributeNames, sortOptions, filter, threshold, timeZone, parameters, queryKind, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * createTask without an input message.
   */
  public TKIID createTask(String taskTemplateName, String templateValue)
      throws ArchiveUnsupportedOperationException, ApplicationVetoException, CannotCreateWorkItemException, InvalidApplicationStateException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.createTask(taskTemplateName, templateValue, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * With an input message; the throws clause matches the form without one.
   */
  public TKIID createTask(String taskTemplateName, String templateValue, ClientObjectWrapper inputMessage)
      throws ArchiveUnsupportedOperationException, ApplicationVetoException, CannotCreateWorkItemException, InvalidApplicationStateException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.createTask(taskTemplateName, templateValue, inputMessage, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * TaskModel form; specificValue and valuePropertyName pass through in order.
   */
  public TKIID createTask(TaskModel forTaskModel, String specificValue, String valuePropertyName)
      throws ArchiveUnsupportedOperationException, ApplicationVetoException, CannotCreateWorkItemException, IdWrongTypeException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, UnexpectedFailureException, TaskDeploymentException, TELValidationException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.createTask(forTaskModel, specificValue, valuePropertyName, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * Adds WrongMessageTypeException for the input message.
   */
  public TKIID createTask(TaskModel forTaskModel, String specificValue, String valuePropertyName, ClientObjectWrapper inputMessage)
      throws ArchiveUnsupportedOperationException, ApplicationVetoException, CannotCreateWorkItemException, IdWrongTypeException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongMessageTypeException, UnexpectedFailureException, TaskDeploymentException, TELValidationException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.createTask(forTaskModel, specificValue, valuePropertyName, inputMessage, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * Returns the TKTID the service creates for the model.
   */
  public TKTID createTaskTemplate(TaskModel forTaskModel, String newTemplateName)
      throws ArchiveUnsupportedOperationException, ApplicationVetoException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, UnexpectedFailureException, TaskDeploymentException, TELValidationException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.createTaskTemplate(forTaskModel, newTemplateName, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * workItemType and targetUser pass through unchecked here; the service reports bad values, for
   * example with InvalidAssignmentReasonException.
   */
  public void createWorkItem(String id, int workItemType, String targetUser)
      throws GroupWorkItemException, ArchiveUnsupportedOperationException, ApplicationVetoException, EverybodyWorkItemException, IdWrongFormatException, IdWrongTypeException, InvalidAssignmentReasonException, InvalidLengthException, NotAuthorizedException, UserDoesNotExistException, ObjectDoesNotExistException, ParameterNullException, TaskDelegationNotSupportedException, WorkItemManagerException, WrongKindException, WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      _taskService.createWorkItem(id, workItemType, targetUser, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * TKIID form of the method above.
   */
  public void createWorkItem(TKIID id, int workItemType, String targetUser)
      throws GroupWorkItemException, ArchiveUnsupportedOperationException, ApplicationVetoException, EverybodyWorkItemException, IdWrongFormatException, InvalidAssignmentReasonException, InvalidLengthException, NotAuthorizedException, UserDoesNotExistException, ObjectDoesNotExistException, ParameterNullException, TaskDelegationNotSupportedException, WorkItemManagerException, WrongKindException, WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      _taskService.createWorkItem(id, workItemType, targetUser, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * ESIID form, for an escalation rather than a task.
   */
  public void createWorkItem(ESIID id, int workItemType, String targetUser)
      throws GroupWorkItemException, ArchiveUnsupportedOperationException, ApplicationVetoException, EverybodyWorkItemException, IdWrongFormatException, InvalidAssignmentReasonException, InvalidLengthException, NotAuthorizedException, UserDoesNotExistException, ObjectDoesNotExistException, ParameterNullException, TaskDelegationNotSupportedException, WorkItemManagerException, WrongKindException, WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      _taskService.createWorkItem(id, workItemType, targetUser, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * Deletes a task by String id; only this form declares ChildTaskInstanceActiveException.
   */
  public void delete(String id)
      throws ApplicationVetoException, ChildTaskInstanceActiveException, IdWrongFormatException, IdWrongTypeException, IsNotTopLevelTaskException, NotAuthorizedException, WrongKindException, WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      _taskService.delete(id, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * TKIID form of delete.
   */
  public void delete(TKIID id)
      throws ApplicationVetoException, IdWrongFormatException, IsNotTopLevelTaskException, NotAuthorizedException, WrongKindException, WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      _taskService.delete(id, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * The boolean overload; its TKTID twin shows it acts on a template. name goes through as given,
   * and RunningInstancesException and IsNotAdHocException are declared.
   */
  public void delete(String name, boolean deleteRunningInstances)
      throws ApplicationVetoException, ChildTaskInstanceActiveException, IdWrongFormatException, IdWrongTypeException, IsNotAdHocException, NotAuthorizedException, ObjectDoesNotExistException, RunningInstancesException, WrongKindException, WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      _taskService.delete(name, deleteRunningInstances, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * TKTID form of the method above.
   */
  public void delete(TKTID id, boolean deleteRunningInstances)
      throws ApplicationVetoException, ChildTaskInstanceActiveException, IdWrongFormatException, IsNotAdHocException, NotAuthorizedException, ObjectDoesNotExistException, RunningInstancesException, WrongKindException, WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      _taskService.delete(id, deleteRunningInstances, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * Without an owner the service works from the caller's context alone.
   */
  public void deleteStoredQuery(String name)
      throws NotAuthorizedException, ParameterNullException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      _taskService.deleteStoredQuery(name, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * Parameters arrive as name, owner but the service takes owner, name; keep the swap when
   * editing.
   */
  public void deleteStoredQuery(String name, String owner)
      throws NotAuthorizedException, ParameterNullException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      _taskService.deleteStoredQuery(owner, name, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * Declares LastAdminWorkItemException and WorkItemDoesNotExistException, which createWorkItem
   * does not.
   */
  public void deleteWorkItem(String id, int workItemType, String targetUser)
      throws GroupWorkItemException, ArchiveUnsupportedOperationException, ApplicationVetoException, EverybodyWorkItemException, IdWrongFormatException, IdWrongTypeException, InvalidAssignmentReasonException, InvalidLengthException, LastAdminWorkItemException, NotAuthorizedException, WorkItemDoesNotExistException, ObjectDoesNotExistException, ParameterNullException, TaskDelegationNotSupportedException, WorkItemManagerException, WrongKindException, WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      _taskService.deleteWorkItem(id, workItemType, targetUser, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * TKIID form of the method above.
   */
  public void deleteWorkItem(TKIID id, int workItemType, String targetUser)
      throws GroupWorkItemException, ArchiveUnsupportedOperationException, ApplicationVetoException, EverybodyWorkItemException, IdWrongFormatException, InvalidAssignmentReasonException, InvalidLengthException, LastAdminWorkItemException, NotAuthorizedException, WorkItemDoesNotExistException, ObjectDoesNotExistException, ParameterNullException, TaskDelegationNotSupportedException, WorkItemManagerException, WrongKindException, WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      _taskService.deleteWorkItem(id, workItemType, targetUser, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * ESIID form, for an escalation.
   */
  public void deleteWorkItem(ESIID id, int workItemType, String targetUser)
      throws GroupWorkItemException, ArchiveUnsupportedOperationException, ApplicationVetoException, EverybodyWorkItemException, IdWrongFormatException, InvalidAssignmentReasonException, InvalidLengthException, LastAdminWorkItemException, NotAuthorizedException, WorkItemDoesNotExistException, ObjectDoesNotExistException, ParameterNullException, TaskDelegationNotSupportedException, WorkItemManagerException, WrongKindException, WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      _taskService.deleteWorkItem(id, workItemType, targetUser, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * Actions for a task given by String id.
   */
  public int[] getAvailableActions(String id)
      throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.getAvailableActions(id, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * TKIID form of the method above.
   */
  public int[] getAvailableActions(TKIID id)
      throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.getAvailableActions(id, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * Array of String ids; the boolean[][] comes back from the service unchanged.
   */
  public boolean[][] getAvailableActionFlags(String[] id)
      throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.getAvailableActionFlags(id, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * TKIID array form.
   */
  public boolean[][] getAvailableActionFlags(TKIID[] id)
      throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.getAvailableActionFlags(id, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * String id form; the ACOID form follows.
   */
  public ApplicationComponent getApplicationComponent(java.lang.String id)
      throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.getApplicationComponent(id, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * ACOID form of the method above.
   */
  public ApplicationComponent getApplicationComponent(ACOID acoid)
      throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.getApplicationComponent(acoid, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * String id form; like the TKIID form but unlike the TKTID form it declares WrongKindException
   * and WrongStateException.
   */
  public String getCustomProperty(String id, String name)
      throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.getCustomProperty(id, name, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * Template form.
   */
  public String getCustomProperty(TKTID id, String name)
      throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.getCustomProperty(id, name, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * Task instance form.
   */
  public String getCustomProperty(TKIID id, String name)
      throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.getCustomProperty(id, name, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * String id form.
   */
  public java.util.List getCustomPropertyNames(String id)
      throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.getCustomPropertyNames(id, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * Template form.
   */
  public java.util.List getCustomPropertyNames(TKTID id)
      throws NotAuthorizedException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.getCustomPropertyNames(id, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * Task instance form.
   */
  public java.util.List getCustomPropertyNames(TKIID id)
      throws NotAuthorizedException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.getCustomPropertyNames(id, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * String id form.
   */
  public java.util.List getCustomProperties(String id)
      throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.getCustomProperties(id, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * Template form.
   */
  public java.util.List getCustomProperties(TKTID id)
      throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.getCustomProperties(id, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * Task instance form.
   */
  public java.util.List getCustomProperties(TKIID id)
      throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.getCustomProperties(id, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * String id form.
   */
  public BinaryCustomProperty getBinaryCustomProperty(String id, String propertyName)
      throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.getBinaryCustomProperty(id, propertyName, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * TKIID form of the method above.
   */
  public BinaryCustomProperty getBinaryCustomProperty(TKIID id, String propertyName)
      throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.getBinaryCustomProperty(id, propertyName, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * String id form.
   */
  public java.util.List getBinaryCustomPropertyNames(String id)
      throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.getBinaryCustomPropertyNames(id, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * TKIID form of the method above.
   */
  public java.util.List getBinaryCustomPropertyNames(TKIID id)
      throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.getBinaryCustomPropertyNames(id, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * The Locale parameter, named local, goes to the service unchanged in all five forms.
   */
  public String getDocumentation(String id, java.util.Locale local)
      throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.getDocumentation(id, local, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * Escalation instance form.
   */
  public String getDocumentation(ESIID id, java.util.Locale local)
      throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.getDocumentation(id, local, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * Escalation template form.
   */
  public String getDocumentation(ESTID id, java.util.Locale local)
      throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.getDocumentation(id, local, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * Task instance form.
   */
  public String getDocumentation(TKIID id, java.util.Locale local)
      throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.getDocumentation(id, local, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * Task template form.
   */
  public String getDocumentation(TKTID id, java.util.Locale local)
      throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.getDocumentation(id, local, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * String id form.
   */
  public Escalation getEscalation(String id)
      throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.getEscalation(id, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * ESIID form of the method above.
   */
  public Escalation getEscalation(ESIID id)
      throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.getEscalation(id, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * String id form.
   */
  public EscalationTemplate getEscalationTemplate(String id)
      throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.getEscalationTemplate(id, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * ESTID form of the method above.
   */
  public EscalationTemplate getEscalationTemplate(ESTID id)
      throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.getEscalationTemplate(id, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * Declares DataHandlingException, as the other message getters do.
   */
  public ClientObjectWrapper getFaultMessage(String id)
      throws DataHandlingException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.getFaultMessage(id, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * TKIID form of the method above.
   */
  public ClientObjectWrapper getFaultMessage(TKIID id)
      throws DataHandlingException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.getFaultMessage(id, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * String id form.
   */
  public List getFaultNames(String id)
      throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.getFaultNames(id, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * TKIID form of the method above.
   */
  public List getFaultNames(TKIID id)
      throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.getFaultNames(id, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * Declares DataHandlingException, as the other message getters do.
   */
  public ClientObjectWrapper getInputMessage(String id)
      throws DataHandlingException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.getInputMessage(id, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * TKIID form of the method above.
   */
  public ClientObjectWrapper getInputMessage(TKIID id)
      throws DataHandlingException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.getInputMessage(id, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * Needs no id; the context is still built first, as in every call.
   */
  public String getMessageTextOfException(java.util.Locale locale, String exceptionName, Object[] data)
      throws ParameterNullException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.getMessageTextOfException(locale, exceptionName, data, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * Declares DataHandlingException, as the other message getters do.
   */
  public ClientObjectWrapper getOutputMessage(String taskId)
      throws DataHandlingException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.getOutputMessage(taskId, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * TKIID form of the method above.
   */
  public ClientObjectWrapper getOutputMessage(TKIID taskId)
      throws DataHandlingException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.getOutputMessage(taskId, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * Without an owner; declares no NotAuthorizedException, unlike the owner form.
   */
  public StoredQuery getStoredQuery(String name)
      throws ObjectDoesNotExistException, ParameterNullException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.getStoredQuery(name, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * Parameters arrive as name, owner but the service takes owner first.
   */
  public StoredQuery getStoredQuery(String name, String owner)
      throws NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.getStoredQuery(owner, name, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * Owner given as an int id; arguments pass in the order received, name second.
   */
  public StoredQuery getStoredQuery(int validOwnerId, String name)
      throws InvalidParameterException, ObjectDoesNotExistException, ParameterNullException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.getStoredQuery(validOwnerId, name, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * Declares WorkItemManagerException; the other two forms do not.
   */
  public String[] getStoredQueryNames()
      throws WorkItemManagerException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.getStoredQueryNames(_context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * Owner form; declares NotAuthorizedException.
   */
  public String[] getStoredQueryNames(String owner)
      throws NotAuthorizedException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.getStoredQueryNames(owner, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * int id form; declares InvalidParameterException.
   */
  public String[] getStoredQueryNames(int id)
      throws InvalidParameterException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.getStoredQueryNames(id, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * String id form.
   */
  public java.util.List getSubTaskIDs(String id)
      throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.getSubTaskIDs(id, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * TKIID form of the method above.
   */
  public java.util.List getSubTaskIDs(TKIID id)
      throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.getSubTaskIDs(id, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * String id form.
   */
  public Task getTask(String id)
      throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.getTask(id, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * TKIID form of the method above.
   */
  public Task getTask(TKIID id)
      throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.getTask(id, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * String id form.
   */
  public TaskTemplate getTaskTemplate(String id)
      throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.getTaskTemplate(id, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * TKTID form of the method above.
   */
  public TaskTemplate getTaskTemplate(TKTID id)
      throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.getTaskTemplate(id, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * String id form.
   */
  public CustomClientSettings getUISettings(String id)
      throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, WrongKindException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.getUISettings(id, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * Template form.
   */
  public CustomClientSettings getUISettings(TKTID id)
      throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, WrongKindException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.getUISettings(id, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * Task instance form.
   */
  public CustomClientSettings getUISettings(TKIID id)
      throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, WrongKindException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.getUISettings(id, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * String id form; workItemType goes through unchecked here.
   */
  public StaffResultSet getUsersInRole(String id, int workItemType)
      throws IdWrongFormatException, IdWrongTypeException, InvalidAssignmentReasonException, NotAuthorizedException, ObjectDoesNotExistException, WorkItemManagerException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.getUsersInRole(id, workItemType, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * Template form.
   */
  public StaffResultSet getUsersInRole(TKTID id, int workItemType)
      throws IdWrongFormatException, InvalidAssignmentReasonException, NotAuthorizedException, ObjectDoesNotExistException, WorkItemManagerException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.getUsersInRole(id, workItemType, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * Task instance form.
   */
  public StaffResultSet getUsersInRole(TKIID id, int workItemType)
      throws IdWrongFormatException, InvalidAssignmentReasonException, NotAuthorizedException, ObjectDoesNotExistException, WorkItemManagerException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.getUsersInRole(id, workItemType, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * Declares no checked exceptions; the answer comes from the service, using the roles read in
   * setContext.
   */
  public boolean isSystemAdministrator()
      throws java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.isSystemAdministrator(_context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * Declares no checked exceptions; the monitor role is read in setContext.
   */
  public boolean isSystemMonitor()
      throws java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.isSystemMonitor(_context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * String id form; declares UserRegistryException.
   */
  public boolean isUserInRole(String id, String user, int assignmentType)
      throws IdWrongFormatException, IdWrongTypeException, InvalidAssignmentReasonException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, UserRegistryException, WorkItemManagerException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.isUserInRole(id, user, assignmentType, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * Template form.
   */
  public boolean isUserInRole(TKTID id, String user, int assignmentType)
      throws IdWrongFormatException, InvalidAssignmentReasonException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, UserRegistryException, WorkItemManagerException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.isUserInRole(id, user, assignmentType, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * Task instance form.
   */
  public boolean isUserInRole(TKIID id, String user, int assignmentType)
      throws IdWrongFormatException, InvalidAssignmentReasonException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, UserRegistryException, WorkItemManagerException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.isUserInRole(id, user, assignmentType, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * Ad hoc query without skipTuples; rowCounts goes through as is.
   */
  public QueryResultSet query(String attributeNames, String sortOptions, String filter, Integer rowCounts, java.util.TimeZone timeZone)
      throws ParameterNullException, UnexpectedFailureException, WorkItemManagerException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.query(attributeNames, sortOptions, filter, rowCounts, timeZone, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * With skipTuples before rowCounts.
   */
  public QueryResultSet query(String attributeNames, String sortOptions, String filter, Integer skipTuples, Integer rowCounts, java.util.TimeZone timeZone)
      throws ParameterNullException, UnexpectedFailureException, WorkItemManagerException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.query(attributeNames, sortOptions, filter, skipTuples, rowCounts, timeZone, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * Runs a stored query by name; declares the Query exceptions, which the ad hoc forms above do
   * not.
   */
  public QueryResultSet query(String storedQueryName, Integer skipTuples)
      throws QueryCannotJoinException, IdWrongFormatException, ObjectDoesNotExistException, ParameterNullException, QueryInvalidOperandException, QueryInvalidTimestampException, QueryUndefinedParameterException, QueryUnknownColumnException, QueryUnknownOperatorException, QueryUnknownTableException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.query(storedQueryName, skipTuples, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * Stored query with parameters; adds InvalidStoredQueryParametersException.
   */
  public QueryResultSet query(String storedQueryName, Integer skipTuples, List parameters)
      throws QueryCannotJoinException, IdWrongFormatException, InvalidStoredQueryParametersException, ObjectDoesNotExistException, ParameterNullException, QueryInvalidOperandException, QueryInvalidTimestampException, QueryUndefinedParameterException, QueryUnknownColumnException, QueryUnknownOperatorException, QueryUnknownTableException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.query(storedQueryName, skipTuples, parameters, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * With a threshold instead of parameters.
   */
  public QueryResultSet query(String storedQueryName, Integer skipTuples, Integer threshold)
      throws QueryCannotJoinException, IdWrongFormatException, ObjectDoesNotExistException, ParameterNullException, QueryInvalidOperandException, QueryInvalidTimestampException, QueryUndefinedParameterException, QueryUnknownColumnException, QueryUnknownOperatorException, QueryUnknownTableException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.query(storedQueryName, skipTuples, threshold, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * Threshold and parameters together.
   */
  public QueryResultSet query(String storedQueryName, Integer skipTuples, Integer threshold, List parameters)
      throws QueryCannotJoinException, IdWrongFormatException, InvalidStoredQueryParametersException, ObjectDoesNotExistException, ParameterNullException, QueryInvalidOperandException, QueryInvalidTimestampException, QueryUndefinedParameterException, QueryUnknownColumnException, QueryUnknownOperatorException, QueryUnknownTableException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.query(storedQueryName, skipTuples, threshold, parameters, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * Arguments arrive as storedQueryName, owner but the service takes owner first.
   */
  public QueryResultSet query(String storedQueryName, String owner, Integer skipTuples, Integer threshold, List parameters)
      throws QueryCannotJoinException, IdWrongFormatException, InvalidStoredQueryParametersException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, QueryInvalidOperandException, QueryInvalidTimestampException, QueryUndefinedParameterException, QueryUnknownColumnException, QueryUnknownOperatorException, QueryUnknownTableException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.query(owner, storedQueryName, skipTuples, threshold, parameters, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * Owner given as an int id and already first, so nothing is moved; declares
   * InvalidParameterException.
   */
  public QueryResultSet query(int ownerId, String storedQueryName, Integer skipTuples, Integer threshold, List parameters)
      throws QueryCannotJoinException, IdWrongFormatException, InvalidParameterException, InvalidStoredQueryParametersException, ObjectDoesNotExistException, ParameterNullException, QueryInvalidOperandException, QueryInvalidTimestampException, QueryUndefinedParameterException, QueryUnknownColumnException, QueryUnknownOperatorException, QueryUnknownTableException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.query(ownerId, storedQueryName, skipTuples, threshold, parameters, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * Declares NotAuthorizedException, which query does not.
   */
  public QueryResultSet queryAll(String attributeNames, String sortOptions, String filter, Integer skipTuples, Integer rowCounts, java.util.TimeZone timeZone)
      throws NotAuthorizedException, ParameterNullException, UnexpectedFailureException, WorkItemManagerException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.queryAll(attributeNames, sortOptions, filter, skipTuples, rowCounts, timeZone, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * The TimeZone parameter is named locale; it goes to the service as the fourth argument.
   */
  public TaskTemplate[] queryTaskTemplates(java.lang.String name, java.lang.String filter, Integer numberOfRows, java.util.TimeZone locale)
      throws QueryCannotJoinException, IdWrongFormatException, QueryInvalidOperandException, QueryInvalidTimestampException, QueryUndefinedParameterException, QueryUnknownColumnException, QueryUnknownOperatorException, QueryUnknownTableException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.queryTaskTemplates(name, filter, numberOfRows, locale, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * String id form.
   */
  public void resume(String id)
      throws ArchiveUnsupportedOperationException, ApplicationVetoException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      _taskService.resume(id, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * TKIID form of the method above.
   */
  public void resume(TKIID id)
      throws ArchiveUnsupportedOperationException, ApplicationVetoException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      _taskService.resume(id, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * String id form.
   */
  public void setCustomProperty(String id, String name, String value)
      throws ArchiveUnsupportedOperationException, ApplicationVetoException, IdWrongFormatException, IdWrongTypeException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      _taskService.setCustomProperty(id, name, value, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * TKIID form of the method above.
   */
  public void setCustomProperty(TKIID id, String name, String value)
      throws ArchiveUnsupportedOperationException, ApplicationVetoException, IdWrongFormatException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      _taskService.setCustomProperty(id, name, value, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * String id form.
   */
  public void setBinaryCustomProperty(String id, BinaryCustomProperty property)
      throws ArchiveUnsupportedOperationException, ApplicationVetoException, IdWrongFormatException, IdWrongTypeException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      _taskService.setBinaryCustomProperty(id, property, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * TKIID form of the method above.
   */
  public void setBinaryCustomProperty(TKIID id, BinaryCustomProperty property)
      throws ArchiveUnsupportedOperationException, ApplicationVetoException, IdWrongFormatException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      _taskService.setBinaryCustomProperty(id, property, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * Declares InvalidQNameException for qName.
   */
  public void setFaultMessage(String id, String qName, ClientObjectWrapper fault)
      throws ArchiveUnsupportedOperationException, ApplicationVetoException, IdWrongFormatException, IdWrongTypeException, InvalidQNameException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongStateException, WrongMessageTypeException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      _taskService.setFaultMessage(id, qName, fault, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * TKIID form of the method above.
   */
  public void setFaultMessage(TKIID id, String qName, ClientObjectWrapper fault)
      throws ArchiveUnsupportedOperationException, ApplicationVetoException, IdWrongFormatException, InvalidQNameException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongStateException, WrongMessageTypeException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      _taskService.setFaultMessage(id, qName, fault, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * Declares DataHandlingException besides the usual message exceptions.
   */
  public void setOutputMessage(String id, ClientObjectWrapper output)
      throws ArchiveUnsupportedOperationException, ApplicationVetoException, DataHandlingException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      _taskService.setOutputMessage(id, output, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * TKIID form of the method above.
   */
  public void setOutputMessage(TKIID id, ClientObjectWrapper output)
      throws ArchiveUnsupportedOperationException, ApplicationVetoException, DataHandlingException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      _taskService.setOutputMessage(id, output, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * replyHandler is passed through; this bean does not look at it.
   */
  public void startTask(String id, ClientObjectWrapper inputMessage, ReplyHandlerWrapper replyHandler)
      throws SchedulingFailedException, ParallelRoutingTaskException, ArchiveUnsupportedOperationException, AdministratorCannotBeResolvedException, ApplicationVetoException, CannotCreateWorkItemException, IdWrongFormatException, IdWrongTypeException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, SCAServiceAccessFailureException, SCAServiceResultErrorException, WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      _taskService.startTask(id, inputMessage, replyHandler, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * TKIID form of the method above.
   */
  public void startTask(TKIID id, ClientObjectWrapper inputMessage, ReplyHandlerWrapper replyHandler)
      throws SchedulingFailedException, ParallelRoutingTaskException, ArchiveUnsupportedOperationException, AdministratorCannotBeResolvedException, ApplicationVetoException, CannotCreateWorkItemException, IdWrongFormatException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, SCAServiceAccessFailureException, SCAServiceResultErrorException, WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      _taskService.startTask(id, inputMessage, replyHandler, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * Both ids are Strings; declares InvalidApplicationStateException and
   * SubTasksNotSupportedException.
   */
  public void startTaskAsSubTask(String id, String parentId, ClientObjectWrapper inputMessage)
      throws SchedulingFailedException, ParallelRoutingTaskException, ArchiveUnsupportedOperationException, AdministratorCannotBeResolvedException, ApplicationVetoException, CannotCreateWorkItemException, IdWrongFormatException, IdWrongTypeException, InvalidApplicationStateException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, SCAServiceAccessFailureException, SCAServiceResultErrorException, SubTasksNotSupportedException, WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      _taskService.startTaskAsSubTask(id, parentId, inputMessage, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * Typed form: both ids are TKIIDs.
   */
  public void startTaskAsSubTask(TKIID id, TKIID parentId, ClientObjectWrapper inputMessage)
      throws SchedulingFailedException, ParallelRoutingTaskException, ArchiveUnsupportedOperationException, AdministratorCannotBeResolvedException, ApplicationVetoException, CannotCreateWorkItemException, IdWrongFormatException, InvalidApplicationStateException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, SCAServiceAccessFailureException, SCAServiceResultErrorException, SubTasksNotSupportedException, WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      _taskService.startTaskAsSubTask(id, parentId, inputMessage, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * String id form.
   */
  public void startTaskTemplate(String id)
      throws ArchiveUnsupportedOperationException, ApplicationVetoException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      _taskService.startTaskTemplate(id, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * TKTID form of the method above.
   */
  public void startTaskTemplate(TKTID id)
      throws ArchiveUnsupportedOperationException, ApplicationVetoException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      _taskService.startTaskTemplate(id, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * String id form.
   */
  public void stopTaskTemplate(String id)
      throws ArchiveUnsupportedOperationException, ApplicationVetoException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      _taskService.stopTaskTemplate(id, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * TKTID form of the method above.
   */
  public void stopTaskTemplate(TKTID id)
      throws ArchiveUnsupportedOperationException, ApplicationVetoException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      _taskService.stopTaskTemplate(id, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * Suspends without a reason.
   */
  public void suspend(String id)
      throws ArchiveUnsupportedOperationException, ApplicationVetoException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      _taskService.suspend(id, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * TKIID form of the method above.
   */
  public void suspend(TKIID id)
      throws ArchiveUnsupportedOperationException, ApplicationVetoException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      _taskService.suspend(id, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * With a reason; adds ParameterNullException.
   */
  public void suspend(String id, String suspendReason)
      throws ArchiveUnsupportedOperationException, ApplicationVetoException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      _taskService.suspend(id, suspendReason, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * TKIID form of the method above.
   */
  public void suspend(TKIID id, String suspendReason)
      throws ArchiveUnsupportedOperationException, ApplicationVetoException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      _taskService.suspend(id, suspendReason, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * suspendReason and forceUnassignWorkItems pass through in order.
   */
  public void suspendAndCancelClaim(String id, String suspendReason, boolean forceUnassignWorkItems)
      throws ArchiveUnsupportedOperationException, ApplicationVetoException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      _taskService.suspendAndCancelClaim(id, suspendReason, forceUnassignWorkItems, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * TKIID form of the method above.
   */
  public void suspendAndCancelClaim(TKIID id, String suspendReason, boolean forceUnassignWorkItems)
      throws ArchiveUnsupportedOperationException, ApplicationVetoException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      _taskService.suspendAndCancelClaim(id, suspendReason, forceUnassignWorkItems, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * String id form.
   */
  public void terminate(String id)
      throws SchedulingFailedException, ParallelRoutingTaskException, ArchiveUnsupportedOperationException, ApplicationVetoException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      _taskService.terminate(id, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * TKIID form of the method above.
   */
  public void terminate(TKIID id)
      throws SchedulingFailedException, ParallelRoutingTaskException, ArchiveUnsupportedOperationException, ApplicationVetoException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      _taskService.terminate(id, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * reason comes before targetUser in both the parameters and the service call.
   */
  public void transferWorkItem(String id, int workItemType, String reason, String targetUser)
      throws ArchiveUnsupportedOperationException, ApplicationVetoException, EverybodyWorkItemException, IdWrongFormatException, IdWrongTypeException, InvalidAssignmentReasonException, InvalidLengthException, NotAuthorizedException, UserDoesNotExistException, WorkItemDoesNotExistException, ObjectDoesNotExistException, ParameterNullException, TaskDelegationNotSupportedException, WorkItemManagerException, WrongKindException, WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      _taskService.transferWorkItem(id, workItemType, reason, targetUser, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * TKIID form of the method above.
   */
  public void transferWorkItem(TKIID id, int workItemType, String reason, String targetUser)
      throws ArchiveUnsupportedOperationException, ApplicationVetoException, EverybodyWorkItemException, IdWrongFormatException, InvalidAssignmentReasonException, InvalidLengthException, NotAuthorizedException, UserDoesNotExistException, WorkItemDoesNotExistException, ObjectDoesNotExistException, ParameterNullException, TaskDelegationNotSupportedException, WorkItemManagerException, WrongKindException, WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      _taskService.transferWorkItem(id, workItemType, reason, targetUser, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * ESIID form, for an escalation.
   */
  public void transferWorkItem(ESIID id, int workItemType, String reason, String targetUser)
      throws ArchiveUnsupportedOperationException, ApplicationVetoException, EverybodyWorkItemException, IdWrongFormatException, InvalidAssignmentReasonException, InvalidLengthException, NotAuthorizedException, UserDoesNotExistException, WorkItemDoesNotExistException, ObjectDoesNotExistException, ParameterNullException, TaskDelegationNotSupportedException, WorkItemManagerException, WrongKindException, WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      _taskService.transferWorkItem(id, workItemType, reason, targetUser, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * Declares PropertyVetoException, as update(Escalation) does.
   */
  public void update(Task task)
      throws ArchiveUnsupportedOperationException, ApplicationVetoException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, PropertyVetoException, WrongKindException, WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      _taskService.update(task, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * queryTableName and arrivalState pass through; the TaskModel brings the deployment exceptions.
   */
  public void update(String id, TaskModel task, String queryTableName, String arrivalState, ClientObjectWrapper inputMessage)
      throws ArchiveUnsupportedOperationException, ApplicationVetoException, CannotCreateWorkItemException, IdWrongFormatException, IdWrongTypeException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException, TaskDeploymentException, TELValidationException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      _taskService.update(id, task, queryTableName, arrivalState, inputMessage, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * TKIID form; it still declares IdWrongTypeException.
   */
  public void update(TKIID id, TaskModel task, String queryTableName, String arrivalState, ClientObjectWrapper inputMessage)
      throws ArchiveUnsupportedOperationException, ApplicationVetoException, CannotCreateWorkItemException, IdWrongFormatException, IdWrongTypeException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException, TaskDeploymentException, TELValidationException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      _taskService.update(id, task, queryTableName, arrivalState, inputMessage, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * Bulk form returning the service's List; declares no NotAuthorizedException or
   * ObjectDoesNotExistException.
   */
  public List bulkTransferWorkItem(TKIID[] taskIDArray, int workItemType, String groupIdentifier, String substituteUser)
      throws ArchiveUnsupportedOperationException, IdWrongFormatException, InvalidAssignmentReasonException, ParameterNullException, UserDoesNotExistException, WorkItemManagerException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.bulkTransferWorkItem(taskIDArray, workItemType, groupIdentifier, substituteUser, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * Bulk form returning the service's List.
   */
  public List cancelClaim(TKIID[] taskIDArray)
      throws ArchiveUnsupportedOperationException, IdWrongFormatException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.cancelClaim(taskIDArray, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * Bulk form returning the service's List.
   */
  public List claim(TKIID[] taskIDArray)
      throws ArchiveUnsupportedOperationException, CannotCreateWorkItemException, IdWrongFormatException, SchedulingFailedException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.claim(taskIDArray, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * ESIID form.
   */
  public WorkItem[] getAllWorkItems(ESIID escalatedTaskID)
      throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, WorkItemManagerException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.getAllWorkItems(escalatedTaskID, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * TKIID form.
   */
  public WorkItem[] getAllWorkItems(TKIID taskID)
      throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, WorkItemManagerException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.getAllWorkItems(taskID, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * Template form.
   */
  public int[] getAvailableActions(TKTID taskTemplateID)
      throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.getAvailableActions(taskTemplateID, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * ESIID form.
   */
  public WorkItem[] getWorkItems(ESIID escalatedTaskID)
      throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, WorkItemManagerException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.getWorkItems(escalatedTaskID, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * The boolean forceTaskTemplateIDAdaption goes to the service as its third argument.
   */
  public void restart(String taskID, ClientObjectWrapper inputMessage, boolean forceTaskTemplateIDAdaption)
      throws ArchiveUnsupportedOperationException, AdministratorCannotBeResolvedException, ApplicationVetoException, CannotCreateWorkItemException, IdWrongFormatException, IdWrongTypeException, InvalidApplicationStateException, InvalidLengthException, NotAuthorizedException, UserDoesNotExistException, ObjectDoesNotExistException, ParallelRoutingTaskException, SCAServiceAccessFailureException, SCAServiceResultErrorException, SchedulingFailedException, WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      _taskService.restart(taskID, inputMessage, forceTaskTemplateIDAdaption, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * ESIID form of setCustomProperty.
   */
  public void setCustomProperty(ESIID escalatedTaskID, String propertyName, String value)
      throws ArchiveUnsupportedOperationException, ApplicationVetoException, IdWrongFormatException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      _taskService.setCustomProperty(escalatedTaskID, propertyName, value, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * Declares InvalidParameterException for duration; the Calendar form declares
   * ParameterNullException instead.
   */
  public void suspend(String taskID, int duration)
      throws ArchiveUnsupportedOperationException, ApplicationVetoException, IdWrongFormatException, IdWrongTypeException, InvalidParameterException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      _taskService.suspend(taskID, duration, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * Calendar form of the method above.
   */
  public void suspend(String taskID, Calendar expirationTime)
      throws ArchiveUnsupportedOperationException, ApplicationVetoException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      _taskService.suspend(taskID, expirationTime, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * Declares the broad TaskException besides the specific exceptions.
   */
  public EntityResultSet queryEntities(String queryName, FilterOptions filterOptions, AuthorizationOptions authOptions, List sortKeys)
      throws InvalidParameterException, NotAuthorizedException, ParameterNullException, TaskException, UnexpectedFailureException, UserDoesNotExistException, UserRegistryException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.queryEntities(queryName, filterOptions, authOptions, sortKeys, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * Template form.
   */
  public TKIID createAndStartTask(TKTID taskTemplateID, ClientObjectWrapper taskInput, ReplyHandlerWrapper replyHandler)
      throws AdministratorCannotBeResolvedException, ApplicationVetoException, ArchiveUnsupportedOperationException, CannotCreateWorkItemException, IdWrongFormatException, InvalidApplicationStateException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, ParallelRoutingTaskException, SCAServiceAccessFailureException, SCAServiceResultErrorException, SchedulingFailedException, WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.createAndStartTask(taskTemplateID, taskInput, replyHandler, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * Template form.
   */
  public TKIID createTask(TKTID taskTemplateID, ClientObjectWrapper inputMessage)
      throws ApplicationVetoException, ArchiveUnsupportedOperationException, CannotCreateWorkItemException, IdWrongFormatException, InvalidApplicationStateException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.createTask(taskTemplateID, inputMessage, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * Declares the broad TaskException besides the specific exceptions.
   */
  public QueryTableMetaData getQueryTableMetaData(String name, Locale locale)
      throws ParameterNullException, TaskException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.getQueryTableMetaData(name, locale, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * String id array; adds IdWrongTypeException.
   */
  public List bulkTransferWorkItem(String[] inIds, int inIdentifierType, String inPersonId, String inTargetPersonId)
      throws ArchiveUnsupportedOperationException, IdWrongFormatException, IdWrongTypeException, InvalidAssignmentReasonException, ParameterNullException, UserDoesNotExistException, WorkItemManagerException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.bulkTransferWorkItem(inIds, inIdentifierType, inPersonId, inTargetPersonId, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * ESIID array form.
   */
  public List bulkTransferWorkItem(ESIID[] iESIIDs, int inIdentifierType, String inPersonId, String inTargetPersonId)
      throws ArchiveUnsupportedOperationException, IdWrongFormatException, InvalidAssignmentReasonException, ParameterNullException, UserDoesNotExistException, WorkItemManagerException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.bulkTransferWorkItem(iESIIDs, inIdentifierType, inPersonId, inTargetPersonId, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * String id array; adds IdWrongTypeException.
   */
  public List cancelClaim(String[] iTaskIDs)
      throws ArchiveUnsupportedOperationException, IdWrongFormatException, IdWrongTypeException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.cancelClaim(iTaskIDs, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * Returns the service's ClaimResult; resultThreshold passes through as given.
   */
  public ClaimResult claim(String iTKTID, FilterOptions iFilterOptions, AuthorizationOptions iAuthorizationOptions, List iSortDefinition, int resultThreshold)
      throws ApplicationVetoException, ArchiveUnsupportedOperationException, CannotCreateWorkItemException, InvalidParameterException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, SchedulingFailedException, WrongKindException, UnexpectedFailureException, TaskException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.claim(iTKTID, iFilterOptions, iAuthorizationOptions, iSortDefinition, resultThreshold, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * String id array; adds IdWrongTypeException.
   */
  public List claim(String[] iClaimTaskIDs)
      throws ArchiveUnsupportedOperationException, CannotCreateWorkItemException, IdWrongFormatException, IdWrongTypeException, SchedulingFailedException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.claim(iClaimTaskIDs, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * String id array; adds IdWrongTypeException.
   */
  public List complete(String[] iTaskIDs)
      throws ArchiveUnsupportedOperationException, IdWrongFormatException, IdWrongTypeException, ParallelRoutingTaskException, SchedulingFailedException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.complete(iTaskIDs, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * TKIID array form.
   */
  public List complete(TKIID[] iTKIIDs)
      throws ArchiveUnsupportedOperationException, IdWrongFormatException, ParallelRoutingTaskException, SchedulingFailedException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.complete(iTKIIDs, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * The String parameter, named inTKIID, goes to the service unchanged.
   */
  public ClientObjectWrapper createAndCallTask(String inTKIID, ClientObjectWrapper inputMessage)
      throws AdministratorCannotBeResolvedException, ApplicationVetoException, ArchiveUnsupportedOperationException, CannotCreateWorkItemException, FaultReplyException, IdWrongFormatException, IdWrongTypeException, InvalidApplicationStateException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, SCAServiceAccessFailureException, SCAServiceResultErrorException, SchedulingFailedException, WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.createAndCallTask(inTKIID, inputMessage, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * TKTID form.
   */
  public ClientObjectWrapper createAndCallTask(TKTID inTemplateTKTID, ClientObjectWrapper inputMessage)
      throws AdministratorCannotBeResolvedException, ApplicationVetoException, ArchiveUnsupportedOperationException, CannotCreateWorkItemException, FaultReplyException, IdWrongFormatException, InvalidApplicationStateException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, SCAServiceAccessFailureException, SCAServiceResultErrorException, SchedulingFailedException, WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.createAndCallTask(inTemplateTKTID, inputMessage, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * String id form of createAndStartTask.
   */
  public TKIID createAndStartTask(String inTKTID, ClientObjectWrapper inputMessage, ReplyHandlerWrapper replyHandler)
      throws AdministratorCannotBeResolvedException, ApplicationVetoException, ArchiveUnsupportedOperationException, CannotCreateWorkItemException, IdWrongFormatException, IdWrongTypeException, InvalidApplicationStateException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, ParallelRoutingTaskException, SCAServiceAccessFailureException, SCAServiceResultErrorException, SchedulingFailedException, WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.createAndStartTask(inTKTID, inputMessage, replyHandler, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * Both ids are Strings.
   */
  public TKIID createAndStartTaskAsSubTask(String inTKTID, String inParentTKIID, ClientObjectWrapper iInputMessage)
      throws AdministratorCannotBeResolvedException, ApplicationVetoException, ArchiveUnsupportedOperationException, CannotCreateWorkItemException, IdWrongFormatException, IdWrongTypeException, InvalidApplicationStateException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, ParallelRoutingTaskException, SCAServiceAccessFailureException, SCAServiceResultErrorException, SchedulingFailedException, SubTasksNotSupportedException, WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.createAndStartTaskAsSubTask(inTKTID, inParentTKIID, iInputMessage, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * Typed form: TKTID and TKIID.
   */
  public TKIID createAndStartTaskAsSubTask(TKTID inTKTID, TKIID inParentTKIID, ClientObjectWrapper iInputMessage)
      throws AdministratorCannotBeResolvedException, ApplicationVetoException, ArchiveUnsupportedOperationException, CannotCreateWorkItemException, IdWrongFormatException, InvalidApplicationStateException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, ParallelRoutingTaskException, SCAServiceAccessFailureException, SCAServiceResultErrorException, SchedulingFailedException, SubTasksNotSupportedException, WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.createAndStartTaskAsSubTask(inTKTID, inParentTKIID, iInputMessage, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * Template form.
   */
  public ClientObjectWrapper createFaultMessage(TKTID inTaskTemplateID, String inFaultName)
      throws ArchiveUnsupportedOperationException, IdWrongFormatException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.createFaultMessage(inTaskTemplateID, inFaultName, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  public ClientObjectWrapper createOutputMessage(TKTID inTaskTemplateID)
      throws ArchiveUnsupportedOperationException, IdWrongFormatException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.createOutputMessage(inTaskTemplateID, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * String id form.
   */
  public TKIID createTask(String inTKTID, ClientObjectWrapper inputMessage)
      throws ApplicationVetoException, ArchiveUnsupportedOperationException, CannotCreateWorkItemException, IdWrongFormatException, IdWrongTypeException, InvalidApplicationStateException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.createTask(inTKTID, inputMessage, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * For the caller; the name form below adds NotAuthorizedException and ParameterNullException.
   */
  public boolean getAbsence()
      throws StaffServiceCannotAccessVMMException, StaffServiceSubstitutionNotEnabledException, StaffServiceRuntimeException, UserDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.getAbsence(_context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * For a named user.
   */
  public boolean getAbsence(String inUserName)
      throws NotAuthorizedException, ParameterNullException, StaffServiceCannotAccessVMMException, StaffServiceSubstitutionNotEnabledException, StaffServiceRuntimeException, UserDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.getAbsence(inUserName, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * String id form.
   */
  public List getAllCustomProperties(String inTaskTemplateID)
      throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.getAllCustomProperties(inTaskTemplateID, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * Template form.
   */
  public List getAllCustomProperties(TKTID inTemplateTKTID)
      throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.getAllCustomProperties(inTemplateTKTID, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * Task instance form.
   */
  public List getAllCustomProperties(TKIID inTKIID)
      throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.getAllCustomProperties(inTKIID, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * String id form.
   */
  public WorkItem[] getAllWorkItems(String inTKIID)
      throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, WorkItemManagerException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.getAllWorkItems(inTKIID, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * ESIID array form.
   */
  public boolean[][] getAvailableActionFlags(ESIID[] iIdsToInstantiate)
      throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.getAvailableActionFlags(iIdsToInstantiate, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * Escalation template form.
   */
  public int[] getAvailableActions(ESTID iESTID)
      throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.getAvailableActions(iESTID, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * Escalation instance form.
   */
  public int[] getAvailableActions(ESIID iESIID)
      throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.getAvailableActions(iESIID, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * Escalation template form.
   */
  public String getCustomProperty(ESTID inESTID, String iPropertyName)
      throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.getCustomProperty(inESTID, iPropertyName, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * Escalation instance form.
   */
  public String getCustomProperty(ESIID inESIID, String iPropertyName)
      throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.getCustomProperty(inESIID, iPropertyName, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * inIdentifierType, inTaskTemplateId and iKind pass through unchecked here.
   */
  public List getCustomPropertyInfo(int inIdentifierType, String inTaskTemplateId, Integer iKind)
      throws InvalidParameterException, WorkItemManagerException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.getCustomPropertyInfo(inIdentifierType, inTaskTemplateId, iKind, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * Escalation template form.
   */
  public List getCustomPropertyNames(ESTID inESTID)
      throws NotAuthorizedException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.getCustomPropertyNames(inESTID, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * Escalation instance form.
   */
  public List getCustomPropertyNames(ESIID inESIID)
      throws NotAuthorizedException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.getCustomPropertyNames(inESIID, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * Escalation template form.
   */
  public List getCustomProperties(ESTID inESTID)
      throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.getCustomProperties(inESTID, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * Escalation instance form.
   */
  public List getCustomProperties(ESIID inESIID)
      throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.getCustomProperties(inESIID, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * Escalation instance form.
   */
  public BinaryCustomProperty getBinaryCustomProperty(ESIID inESIID, String inPropertyName)
      throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.getBinaryCustomProperty(inESIID, inPropertyName, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * Escalation instance form.
   */
  public List getBinaryCustomPropertyNames(ESIID inESIID)
      throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.getBinaryCustomPropertyNames(inESIID, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * Declares EscalationDoesNotExistException, which the id-only forms do not.
   */
  public Escalation getEscalation(String inParentTKTID, String iName)
      throws EscalationDoesNotExistException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.getEscalation(inParentTKTID, iName, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * TKIID form of the method above.
   */
  public Escalation getEscalation(TKIID inTKIID, String iName)
      throws EscalationDoesNotExistException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.getEscalation(inTKIID, iName, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * String id form.
   */
  public EscalationInfo getEscalationInfo(String inTKTID)
      throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.getEscalationInfo(inTKTID, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * TKIID form of the method above.
   */
  public EscalationInfo getEscalationInfo(TKIID inTKIID)
      throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.getEscalationInfo(inTKIID, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * Template form.
   */
  public List getFaultNames(TKTID inTK)
      throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.getFaultNames(inTK, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * All five arguments reach the service in the order received.
   */
  public List getGroupDetails(String[] inGroups, String[] inAttributes, String[] inAdditionalUserData, String[] inVisibledGroups, Integer iEntryNumberThreshold)
      throws ParameterNullException, StaffServiceCannotAccessVMMException, StaffServiceRuntimeException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.getGroupDetails(inGroups, inAttributes, inAdditionalUserData, inVisibledGroups, iEntryNumberThreshold, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  public String[] getGroupNames()
      throws UserDoesNotExistException, UserRegistryException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.getGroupNames(_context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * Declares no checked exceptions.
   */
  public HtmConfiguration getHtmConfiguration()
      throws java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.getHtmConfiguration(_context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * String id form; declares UnsupportedParameterValueException.
   */
  public InlineCustomProperty getInlineCustomProperty(String inTaskTemplateId, String inPropertyName)
      throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, UnsupportedParameterValueException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.getInlineCustomProperty(inTaskTemplateId, inPropertyName, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * Template form.
   */
  public InlineCustomProperty getInlineCustomProperty(TKTID inTaskTemplateId, String iPropertyName)
      throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, UnsupportedParameterValueException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.getInlineCustomProperty(inTaskTemplateId, iPropertyName, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * Task instance form.
   */
  public InlineCustomProperty getInlineCustomProperty(TKIID inTKIID, String iPropertyName)
      throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, UnsupportedParameterValueException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.getInlineCustomProperty(inTKIID, iPropertyName, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * Declares no checked exceptions.
   */
  public int getOperationMode()
      throws java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.getOperationMode(_context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * For the caller; the name form adds NotAuthorizedException and ParameterNullException.
   */
  public List getSubstitutes()
      throws StaffServiceCannotAccessVMMException, StaffServiceSubstitutionNotEnabledException, StaffServiceRuntimeException, UserDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.getSubstitutes(_context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * For a named user.
   */
  public List getSubstitutes(String inUserName)
      throws NotAuthorizedException, ParameterNullException, StaffServiceCannotAccessVMMException, StaffServiceSubstitutionNotEnabledException, StaffServiceRuntimeException, UserDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.getSubstitutes(inUserName, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * Declares ApplicationVetoException and ArchiveUnsupportedOperationException, which getTask does
   * not.
   */
  public Task getTaskAndMarkRead(String inTKIID)
      throws ApplicationVetoException, ArchiveUnsupportedOperationException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.getTaskAndMarkRead(inTKIID, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * TKIID form of the method above.
   */
  public Task getTaskAndMarkRead(TKIID inTKIID)
      throws ApplicationVetoException, ArchiveUnsupportedOperationException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.getTaskAndMarkRead(inTKIID, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * String id form.
   */
  public List getTaskHistory(String inTKIID)
      throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, WorkItemManagerException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.getTaskHistory(inTKIID, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * TKIID form of the method above.
   */
  public List getTaskHistory(TKIID inTKIID)
      throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, WorkItemManagerException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.getTaskHistory(inTKIID, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * String id form.
   */
  public boolean getTaskRead(String iTKIID)
      throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.getTaskRead(iTKIID, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * TKIID form of the method above.
   */
  public boolean getTaskRead(TKIID iTKIID)
      throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.getTaskRead(iTKIID, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * String id form.
   */
  public AIID getActivityID(String inTKIID)
      throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.getActivityID(inTKIID, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * TKIID form of the method above.
   */
  public AIID getActivityID(TKIID inTKIID)
      throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.getActivityID(inTKIID, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * String id form.
   */
  public PIID getProcessID(String inTKIID)
      throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.getProcessID(inTKIID, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * TKIID form of the method above.
   */
  public PIID getProcessID(TKIID inTKIID)
      throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.getProcessID(inTKIID, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * inUsers and inAttributes pass through in order.
   */
  public List getUserDetails(String[] inUsers, String[] inAttributes)
      throws ParameterNullException, StaffServiceCannotAccessVMMException, StaffServiceRuntimeException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.getUserDetails(inUsers, inAttributes, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * For the caller; the name form adds ParameterNullException.
   */
  public UserSubstitutionDetail getUserSubstitutionDetail()
      throws NotAuthorizedException, StaffServiceCannotAccessVMMException, StaffServiceSubstitutionNotEnabledException, StaffServiceRuntimeException, UserDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.getUserSubstitutionDetail(_context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * For a named user.
   */
  public UserSubstitutionDetail getUserSubstitutionDetail(String inUserName)
      throws NotAuthorizedException, ParameterNullException, StaffServiceCannotAccessVMMException, StaffServiceSubstitutionNotEnabledException, StaffServiceRuntimeException, UserDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.getUserSubstitutionDetail(inUserName, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * String id form.
   */
  public WorkItem[] getWorkItems(String iESTID)
      throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, WorkItemManagerException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.getWorkItems(iESTID, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * TKIID form of the method above.
   */
  public WorkItem[] getWorkItems(TKIID iTaskInstanceID)
      throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, WorkItemManagerException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.getWorkItems(iTaskInstanceID, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * iAdditionalBindings goes through as given.
   */
  public StaffResultSet resolveStaffQuery(String iQueryName, String iActualOwnerID, int inIdentifierType, Map iAdditionalBindings)
      throws InvalidParameterException, ParameterNullException, StaffServiceRuntimeException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.resolveStaffQuery(iQueryName, iActualOwnerID, inIdentifierType, iAdditionalBindings, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * Its boolean is named inSetPriority but takes the same place as forceTaskTemplateIDAdaption in
   * the String form.
   */
  public void restart(TKIID inTKIID, ClientObjectWrapper inputMessage, boolean inSetPriority)
      throws AdministratorCannotBeResolvedException, ApplicationVetoException, ArchiveUnsupportedOperationException, CannotCreateWorkItemException, IdWrongFormatException, InvalidApplicationStateException, InvalidLengthException, NotAuthorizedException, UserDoesNotExistException, ObjectDoesNotExistException, ParallelRoutingTaskException, SCAServiceAccessFailureException, SCAServiceResultErrorException, SchedulingFailedException, WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      _taskService.restart(inTKIID, inputMessage, inSetPriority, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * All five arguments reach the service in the order received.
   */
  public List searchGroupDetails(String inSearchFilter, String[] inAttributes, String[] inAdditionalUserData, String[] inVisibledGroups, Integer iEntryNumberThreshold)
      throws ParameterNullException, StaffServiceCannotAccessVMMException, StaffServiceRuntimeException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.searchGroupDetails(inSearchFilter, inAttributes, inAdditionalUserData, inVisibledGroups, iEntryNumberThreshold, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * inEntryNumberThreshold goes through as given.
   */
  public List searchUserDetails(String inSearchFilter, String[] inAttributes, Integer inEntryNumberThreshold)
      throws ParameterNullException, StaffServiceCannotAccessVMMException, StaffServiceRuntimeException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.searchUserDetails(inSearchFilter, inAttributes, inEntryNumberThreshold, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * For the caller.
   */
  public void setAbsence(boolean inAbsent)
      throws ArchiveUnsupportedOperationException, StaffServiceCannotAccessVMMException, StaffServiceSubstitutionNotEnabledException, StaffServiceRuntimeException, UserDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      _taskService.setAbsence(inAbsent, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * For a named user; adds NotAuthorizedException and ParameterNullException.
   */
  public void setAbsence(String inUserName, boolean inAbsent)
      throws ArchiveUnsupportedOperationException, NotAuthorizedException, ParameterNullException, StaffServiceCannotAccessVMMException, StaffServiceSubstitutionNotEnabledException, StaffServiceRuntimeException, UserDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      _taskService.setAbsence(inUserName, inAbsent, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * Bulk form over String ids, returning the service's List.
   */
  public List setCustomProperty(String[] iTaskIDs, String inPropertyName, String inValue)
      throws ArchiveUnsupportedOperationException, IdWrongFormatException, IdWrongTypeException, InvalidLengthException, ParameterNullException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.setCustomProperty(iTaskIDs, inPropertyName, inValue, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * Bulk form over TKIIDs.
   */
  public List setCustomProperty(TKIID[] iTKIIDs, String inPropertyName, String inValue)
      throws ArchiveUnsupportedOperationException, IdWrongFormatException, InvalidLengthException, ParameterNullException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.setCustomProperty(iTKIIDs, inPropertyName, inValue, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * String id form.
   */
  public void setCustomProperties(String inTaskTemplateID, List iPropertyList)
      throws ApplicationVetoException, ArchiveUnsupportedOperationException, IdWrongFormatException, IdWrongTypeException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      _taskService.setCustomProperties(inTaskTemplateID, iPropertyList, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * TKIID form of the method above.
   */
  public void setCustomProperties(TKIID inTKIID, List iPropertyList)
      throws ApplicationVetoException, ArchiveUnsupportedOperationException, IdWrongFormatException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      _taskService.setCustomProperties(inTKIID, iPropertyList, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * ESIID form.
   */
  public void setBinaryCustomProperty(ESIID inESIID, BinaryCustomProperty inBinaryProperty)
      throws ApplicationVetoException, ArchiveUnsupportedOperationException, IdWrongFormatException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      _taskService.setBinaryCustomProperty(inESIID, inBinaryProperty, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * String id form; declares UnsupportedParameterValueException.
   */
  public void setInlineCustomProperties(String inTaskTemplateID, List iPropertyList)
      throws ApplicationVetoException, ArchiveUnsupportedOperationException, IdWrongFormatException, IdWrongTypeException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, UnsupportedParameterValueException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      _taskService.setInlineCustomProperties(inTaskTemplateID, iPropertyList, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * TKIID form of the method above.
   */
  public void setInlineCustomProperties(TKIID inTKIID, List iPropertyList)
      throws ApplicationVetoException, ArchiveUnsupportedOperationException, IdWrongFormatException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, UnsupportedParameterValueException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      _taskService.setInlineCustomProperties(inTKIID, iPropertyList, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * String id form.
   */
  public void setInlineCustomProperty(String inTaskTemplateID, InlineCustomProperty iProperty)
      throws ApplicationVetoException, ArchiveUnsupportedOperationException, IdWrongFormatException, IdWrongTypeException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, UnsupportedParameterValueException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      _taskService.setInlineCustomProperty(inTaskTemplateID, iProperty, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * TKIID form of the method above.
   */
  public void setInlineCustomProperty(TKIID inTKIID, InlineCustomProperty iProperty)
      throws ApplicationVetoException, ArchiveUnsupportedOperationException, IdWrongFormatException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, UnsupportedParameterValueException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      _taskService.setInlineCustomProperty(inTKIID, iProperty, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * Bulk form over String ids, returning the service's List.
   */
  public List setInlineCustomProperty(String[] iTaskIDs, InlineCustomProperty iProperty)
      throws ArchiveUnsupportedOperationException, IdWrongFormatException, IdWrongTypeException, InvalidLengthException, ParameterNullException, UnsupportedParameterValueException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.setInlineCustomProperty(iTaskIDs, iProperty, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * Bulk form over TKIIDs.
   */
  public List setInlineCustomProperty(TKIID[] iTKIIDs, InlineCustomProperty iProperty)
      throws ArchiveUnsupportedOperationException, IdWrongFormatException, InvalidLengthException, ParameterNullException, UnsupportedParameterValueException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.setInlineCustomProperty(iTKIIDs, iProperty, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * String id form.
   */
  public void setInputMessage(String inTaskTemplateID, ClientObjectWrapper inputMessage)
      throws ApplicationVetoException, ArchiveUnsupportedOperationException, DataHandlingException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      _taskService.setInputMessage(inTaskTemplateID, inputMessage, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * TKIID form of the method above.
   */
  public void setInputMessage(TKIID inTKIID, ClientObjectWrapper inputMessage)
      throws ApplicationVetoException, ArchiveUnsupportedOperationException, DataHandlingException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      _taskService.setInputMessage(inTKIID, inputMessage, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * For the caller; declares SubstituteDoesNotExistException.
   */
  public void setSubstitutes(List inSubstitutes)
      throws ArchiveUnsupportedOperationException, ParameterNullException, StaffServiceCannotAccessVMMException, StaffServiceSubstitutionNotEnabledException, StaffServiceRuntimeException, SubstituteDoesNotExistException, UserDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      _taskService.setSubstitutes(inSubstitutes, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * For a named user; adds NotAuthorizedException.
   */
  public void setSubstitutes(String inUserName, List inSubstitutes)
      throws ArchiveUnsupportedOperationException, NotAuthorizedException, ParameterNullException, StaffServiceCannotAccessVMMException, StaffServiceSubstitutionNotEnabledException, StaffServiceRuntimeException, SubstituteDoesNotExistException, UserDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      _taskService.setSubstitutes(inUserName, inSubstitutes, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * String id form.
   */
  public void setTaskRead(String iTKIID, boolean isRead)
      throws ApplicationVetoException, ArchiveUnsupportedOperationException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      _taskService.setTaskRead(iTKIID, isRead, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * TKIID form of the method above.
   */
  public void setTaskRead(TKIID iTKIID, boolean isRead)
      throws ApplicationVetoException, ArchiveUnsupportedOperationException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      _taskService.setTaskRead(iTKIID, isRead, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * For the caller; declares SubstitutionInvalidParametersException.
   */
  public void setUserSubstitutionDetail(UserSubstitutionDetail iDetails)
      throws ArchiveUnsupportedOperationException, NotAuthorizedException, StaffServiceCannotAccessVMMException, StaffServiceSubstitutionNotEnabledException, StaffServiceRuntimeException, ParameterNullException, SubstitutionInvalidParametersException, UserDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      _taskService.setUserSubstitutionDetail(iDetails, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * For a named user.
   */
  public void setUserSubstitutionDetail(String inUserName, UserSubstitutionDetail details)
      throws ArchiveUnsupportedOperationException, NotAuthorizedException, StaffServiceCannotAccessVMMException, StaffServiceSubstitutionNotEnabledException, StaffServiceRuntimeException, ParameterNullException, SubstitutionInvalidParametersException, UserDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      _taskService.setUserSubstitutionDetail(inUserName, details, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * Declares InvalidParameterException for iSuspendFor.
   */
  public void suspend(TKIID inTKIID, int iSuspendFor)
      throws ApplicationVetoException, ArchiveUnsupportedOperationException, IdWrongFormatException, InvalidParameterException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      _taskService.suspend(inTKIID, iSuspendFor, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * Calendar form; declares ParameterNullException instead.
   */
  public void suspend(TKIID inTKIID, Calendar iSuspendUntil)
      throws ApplicationVetoException, ArchiveUnsupportedOperationException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      _taskService.suspend(inTKIID, iSuspendUntil, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * int form over a String id.
   */
  public void suspendAndCancelClaim(String inTKIID, int iSuspendFor, boolean inForce)
      throws ApplicationVetoException, ArchiveUnsupportedOperationException, IdWrongFormatException, IdWrongTypeException, InvalidParameterException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      _taskService.suspendAndCancelClaim(inTKIID, iSuspendFor, inForce, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * int form over a TKIID.
   */
  public void suspendAndCancelClaim(TKIID inTKIID, int iSuspendFor, boolean inForce)
      throws ApplicationVetoException, ArchiveUnsupportedOperationException, IdWrongFormatException, InvalidParameterException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      _taskService.suspendAndCancelClaim(inTKIID, iSuspendFor, inForce, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * Calendar form over a String id.
   */
  public void suspendAndCancelClaim(String inTKIID, Calendar iSuspendUntil, boolean inForce)
      throws ApplicationVetoException, ArchiveUnsupportedOperationException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      _taskService.suspendAndCancelClaim(inTKIID, iSuspendUntil, inForce, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * Calendar form over a TKIID.
   */
  public void suspendAndCancelClaim(TKIID inTKIID, Calendar iSuspendUntil, boolean inForce)
      throws ApplicationVetoException, ArchiveUnsupportedOperationException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      _taskService.suspendAndCancelClaim(inTKIID, iSuspendUntil, inForce, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * Bulk form over String ids.
   */
  public List transferToWorkBasket(String[] inTKIDs, String inWorkbasketName)
      throws ArchiveUnsupportedOperationException, IdWrongFormatException, IdWrongTypeException, InvalidLengthException, InvalidParameterException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.transferToWorkBasket(inTKIDs, inWorkbasketName, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * Bulk form over TKIIDs.
   */
  public List transferToWorkBasket(TKIID[] inTKIDs, String inWorkbasketName)
      throws ArchiveUnsupportedOperationException, IdWrongFormatException, InvalidLengthException, InvalidParameterException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.transferToWorkBasket(inTKIDs, inWorkbasketName, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * Declares WorkItemNotFoundException, where the single-task forms declare
   * WorkItemDoesNotExistException.
   */
  public List transferWorkItem(String[] inTKIDs, int inIdentifierType, String inFromPersonId, String inTargetPersonId)
      throws ArchiveUnsupportedOperationException, IdWrongFormatException, IdWrongTypeException, InvalidAssignmentReasonException, InvalidLengthException, ParameterNullException, WorkItemNotFoundException, WorkItemManagerException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.transferWorkItem(inTKIDs, inIdentifierType, inFromPersonId, inTargetPersonId, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * ESIID array form.
   */
  public List transferWorkItem(ESIID[] iESIIDs, int inIdentifierType, String inFromPersonId, String inTargetPersonId)
      throws ArchiveUnsupportedOperationException, IdWrongFormatException, InvalidAssignmentReasonException, InvalidLengthException, ParameterNullException, WorkItemNotFoundException, WorkItemManagerException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.transferWorkItem(iESIIDs, inIdentifierType, inFromPersonId, inTargetPersonId, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * TKIID array form.
   */
  public List transferWorkItem(TKIID[] inTKIDs, int inIdentifierType, String inFromPersonId, String inTargetPersonId)
      throws ArchiveUnsupportedOperationException, IdWrongFormatException, InvalidAssignmentReasonException, InvalidLengthException, ParameterNullException, WorkItemNotFoundException, WorkItemManagerException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.transferWorkItem(inTKIDs, inIdentifierType, inFromPersonId, inTargetPersonId, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * String id form; declares EscalationNotificationException.
   */
  public void triggerEscalation(String inESTID)
      throws ApplicationVetoException, ArchiveUnsupportedOperationException, CannotCreateWorkItemException, EscalationNotificationException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, SchedulingFailedException, WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      _taskService.triggerEscalation(inESTID, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * ESIID form of the method above.
   */
  public void triggerEscalation(ESIID iESIID)
      throws ApplicationVetoException, ArchiveUnsupportedOperationException, CannotCreateWorkItemException, EscalationNotificationException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, SchedulingFailedException, WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      _taskService.triggerEscalation(iESIID, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * Declares PropertyVetoException, as update(Task) does.
   */
  public void update(Escalation inEscalation)
      throws ApplicationVetoException, ArchiveUnsupportedOperationException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, PropertyVetoException, WrongStateException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      _taskService.update(inEscalation, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * Declares the broad TaskException.
   */
  public List findQueryTableMetaData(MetaDataOptions metaDataOptions)
      throws UnexpectedFailureException, TaskException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.findQueryTableMetaData(metaDataOptions, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * Same arguments as queryRows, returning only a count.
   */
  public int queryEntityCount(String queryTableName, FilterOptions filterOptions, AuthorizationOptions authorizationOptions, List sortDefinition)
      throws InvalidParameterException, NotAuthorizedException, ParameterNullException, UserDoesNotExistException, UserRegistryException, UnexpectedFailureException, TaskException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.queryEntityCount(queryTableName, filterOptions, authorizationOptions, sortDefinition, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * All four arguments pass through in order.
   */
  public RowResultSet queryRows(String queryTableName, FilterOptions filterOptions, AuthorizationOptions authorizationOptions, List sortDefinition)
      throws InvalidParameterException, NotAuthorizedException, ParameterNullException, UserDoesNotExistException, UserRegistryException, UnexpectedFailureException, TaskException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.queryRows(queryTableName, filterOptions, authorizationOptions, sortDefinition, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * Same arguments as queryRows, returning only a count.
   */
  public int queryRowCount(String queryTableName, FilterOptions filterOptions, AuthorizationOptions authorizationOptions, List sortDefinition)
      throws InvalidParameterException, NotAuthorizedException, ParameterNullException, UserDoesNotExistException, UserRegistryException, UnexpectedFailureException, TaskException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.queryRowCount(queryTableName, filterOptions, authorizationOptions, sortDefinition, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * Without a parent.
   */
  public BCID createBusinessCategory(BusinessCategoryDefinition businessCategoryDefinition)
      throws ArchiveUnsupportedOperationException, BusinessCategoryAlreadyExistsException, BusinessCategoryNotEnabledException, CannotCreateWorkItemException, InvalidAssignmentReasonException, InvalidLengthException, InvalidPropertyValueException, NotAuthorizedException, ParameterNullException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.createBusinessCategory(businessCategoryDefinition, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * Parent given as a String id.
   */
  public BCID createBusinessCategory(BusinessCategoryDefinition businessCategoryDefinition, String parentId)
      throws ArchiveUnsupportedOperationException, BusinessCategoryAlreadyExistsException, BusinessCategoryNotEnabledException, CannotCreateWorkItemException, IdWrongFormatException, IdWrongTypeException, InvalidAssignmentReasonException, InvalidLengthException, InvalidPropertyValueException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.createBusinessCategory(businessCategoryDefinition, parentId, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * Parent given as a BCID.
   */
  public BCID createBusinessCategory(BusinessCategoryDefinition businessCategoryDefinition, BCID parentId)
      throws ArchiveUnsupportedOperationException, BusinessCategoryAlreadyExistsException, BusinessCategoryNotEnabledException, CannotCreateWorkItemException, IdWrongFormatException, InvalidAssignmentReasonException, InvalidLengthException, InvalidPropertyValueException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.createBusinessCategory(businessCategoryDefinition, parentId, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * deleteChildren passes through; declares BusinessCategoryHasChildrenException and
   * BusinessCategoryInUseException.
   */
  public List deleteBusinessCategory(String businessCategoryId, boolean deleteChildren)
      throws BusinessCategoryHasChildrenException, BusinessCategoryInUseException, BusinessCategoryNotEnabledException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.deleteBusinessCategory(businessCategoryId, deleteChildren, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * BCID form of the method above.
   */
  public List deleteBusinessCategory(BCID businessCategoryId, boolean deleteChildren)
      throws BusinessCategoryHasChildrenException, BusinessCategoryInUseException, BusinessCategoryNotEnabledException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.deleteBusinessCategory(businessCategoryId, deleteChildren, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * String id form.
   */
  public WorkItem[] getAllWorkItemsForBusinessCategory(String businessCategoryId)
      throws BusinessCategoryNotEnabledException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, WorkItemManagerException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.getAllWorkItemsForBusinessCategory(businessCategoryId, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * BCID form of the method above.
   */
  public WorkItem[] getAllWorkItemsForBusinessCategory(BCID businessCategoryId)
      throws BusinessCategoryNotEnabledException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, WorkItemManagerException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.getAllWorkItemsForBusinessCategory(businessCategoryId, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * String id array form.
   */
  public boolean[][] getAvailableActionFlagsForBusinessCategories(String[] businessCategoryIds)
      throws BusinessCategoryNotEnabledException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.getAvailableActionFlagsForBusinessCategories(businessCategoryIds, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * BCID array form.
   */
  public boolean[][] getAvailableActionFlagsForBusinessCategories(BCID[] businessCategoryIds)
      throws BusinessCategoryNotEnabledException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.getAvailableActionFlagsForBusinessCategories(businessCategoryIds, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * String id form.
   */
  public int[] getAvailableActionsForBusinessCategory(String businessCategoryId)
      throws BusinessCategoryNotEnabledException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.getAvailableActionsForBusinessCategory(businessCategoryId, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * BCID form of the method above.
   */
  public int[] getAvailableActionsForBusinessCategory(BCID businessCategoryId)
      throws BusinessCategoryNotEnabledException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.getAvailableActionsForBusinessCategory(businessCategoryId, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * String id form.
   */
  public BusinessCategory getBusinessCategory(String businessCategoryId)
      throws BusinessCategoryNotEnabledException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.getBusinessCategory(businessCategoryId, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * BCID form of the method above.
   */
  public BusinessCategory getBusinessCategory(BCID businessCategoryId)
      throws BusinessCategoryNotEnabledException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.getBusinessCategory(businessCategoryId, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * String id form.
   */
  public BusinessCategoryDefinition getBusinessCategoryDefinition(String businessCategoryId)
      throws BusinessCategoryNotEnabledException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.getBusinessCategoryDefinition(businessCategoryId, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * BCID form of the method above.
   */
  public BusinessCategoryDefinition getBusinessCategoryDefinition(BCID businessCategoryId)
      throws BusinessCategoryNotEnabledException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.getBusinessCategoryDefinition(businessCategoryId, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * String id form.
   */
  public WorkItem[] getWorkItemsForBusinessCategory(String businessCategoryId)
      throws BusinessCategoryNotEnabledException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, WorkItemManagerException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.getWorkItemsForBusinessCategory(businessCategoryId, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * BCID form of the method above.
   */
  public WorkItem[] getWorkItemsForBusinessCategory(BCID businessCategoryId)
      throws BusinessCategoryNotEnabledException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, WorkItemManagerException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.getWorkItemsForBusinessCategory(businessCategoryId, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * Bulk form over String ids.
   */
  public List setBusinessCategoryOnTasks(String[] taskIds, String businessCategoryId)
      throws ArchiveUnsupportedOperationException, BusinessCategoryNotEnabledException, BusinessCategoryDoesNotExistException, IdWrongFormatException, IdWrongTypeException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.setBusinessCategoryOnTasks(taskIds, businessCategoryId, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * Bulk form over typed ids.
   */
  public List setBusinessCategoryOnTasks(TKIID[] taskIds, BCID businessCategoryId)
      throws ArchiveUnsupportedOperationException, BusinessCategoryDoesNotExistException, BusinessCategoryNotEnabledException, IdWrongFormatException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.setBusinessCategoryOnTasks(taskIds, businessCategoryId, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * Declares BusinessCategoryParentCircularException.
   */
  public void setParentBusinessCategory(String businessCategoryId, String parentBusinessCategoryId)
      throws ArchiveUnsupportedOperationException, BusinessCategoryNotEnabledException, BusinessCategoryParentCircularException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      _taskService.setParentBusinessCategory(businessCategoryId, parentBusinessCategoryId, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * BCID form of the method above.
   */
  public void setParentBusinessCategory(BCID businessCategoryId, BCID parentBusinessCategoryId)
      throws ArchiveUnsupportedOperationException, BusinessCategoryNotEnabledException, BusinessCategoryParentCircularException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      _taskService.setParentBusinessCategory(businessCategoryId, parentBusinessCategoryId, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * priority goes through as given; declares InvalidPropertyValueException.
   */
  public List setPriorityOfBusinessCategories(String[] businessCategoryIds, Integer priority)
      throws ArchiveUnsupportedOperationException, BusinessCategoryNotEnabledException, IdWrongFormatException, IdWrongTypeException, InvalidPropertyValueException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.setPriorityOfBusinessCategories(businessCategoryIds, priority, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * BCID array form.
   */
  public List setPriorityOfBusinessCategories(BCID[] businessCategoryIds, Integer priority)
      throws ArchiveUnsupportedOperationException, BusinessCategoryNotEnabledException, IdWrongFormatException, InvalidPropertyValueException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.setPriorityOfBusinessCategories(businessCategoryIds, priority, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  public void updateBusinessCategory(BusinessCategoryDefinition businessCategoryDefinition)
      throws ArchiveUnsupportedOperationException, BusinessCategoryNotEnabledException, CannotCreateWorkItemException, InvalidAssignmentReasonException, InvalidLengthException, InvalidPropertyValueException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, UnexpectedFailureException, WorkItemManagerException, java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      _taskService.updateBusinessCategory(businessCategoryDefinition, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * setContext passes this flag already ORed with the task administrator role.
   */
  public boolean isBusinessCategorySystemAdministrator()
      throws java.rmi.RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.isBusinessCategorySystemAdministrator(_context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * RemoteException and EJBException here are the same imported types as the java.rmi and
   * javax.ejb names above.
   */
  public WBID createWorkBasket(WorkBasketDefinition workBasketDefinition)
      throws ArchiveUnsupportedOperationException, CannotCreateWorkItemException, InvalidAssignmentReasonException, InvalidLengthException, InvalidPropertyValueException, NotAuthorizedException, ParameterNullException, WorkBasketAlreadyExistsException, WorkBasketNotEnabledException, UnexpectedFailureException, RemoteException, EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.createWorkBasket(workBasketDefinition, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * String id form; declares IsDistributionTargetException and WorkBasketNotEmptyException.
   */
  public void deleteWorkBasket(String workBasketId)
      throws IdWrongFormatException, IdWrongTypeException, IsDistributionTargetException, NotAuthorizedException, ObjectDoesNotExistException, WorkBasketNotEmptyException, WorkBasketNotEnabledException, UnexpectedFailureException, RemoteException, EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      _taskService.deleteWorkBasket(workBasketId, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * WBID form of the method above.
   */
  public void deleteWorkBasket(WBID workBasketId)
      throws IdWrongFormatException, IsDistributionTargetException, NotAuthorizedException, ObjectDoesNotExistException, WorkBasketNotEmptyException, WorkBasketNotEnabledException, UnexpectedFailureException, RemoteException, EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      _taskService.deleteWorkBasket(workBasketId, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * Bulk form over String ids.
   */
  public List distributeTasksToWorkBasket(String[] taskIds, String workBasketId)
      throws ArchiveUnsupportedOperationException, IdWrongFormatException, IdWrongTypeException, WorkBasketDoesNotExistException, WorkBasketNotEnabledException, UnexpectedFailureException, RemoteException, EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.distributeTasksToWorkBasket(taskIds, workBasketId, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * Bulk form over typed ids.
   */
  public List distributeTasksToWorkBasket(TKIID[] taskIds, WBID workBasketId)
      throws ArchiveUnsupportedOperationException, IdWrongFormatException, WorkBasketDoesNotExistException, WorkBasketNotEnabledException, UnexpectedFailureException, RemoteException, EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.distributeTasksToWorkBasket(taskIds, workBasketId, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * String id form.
   */
  public WorkItem[] getAllWorkItemsForWorkBasket(String workBasketId)
      throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, WorkItemManagerException, WorkBasketNotEnabledException, UnexpectedFailureException, RemoteException, EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.getAllWorkItemsForWorkBasket(workBasketId, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * WBID form of the method above.
   */
  public WorkItem[] getAllWorkItemsForWorkBasket(WBID workBasketId)
      throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, WorkBasketNotEnabledException, WorkItemManagerException, UnexpectedFailureException, RemoteException, EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.getAllWorkItemsForWorkBasket(workBasketId, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * String id array form.
   */
  public boolean[][] getAvailableActionFlagsForWorkBaskets(String[] workBasketIds)
      throws IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, WorkBasketNotEnabledException, UnexpectedFailureException, RemoteException, EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.getAvailableActionFlagsForWorkBaskets(workBasketIds, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * WBID array form.
   */
  public boolean[][] getAvailableActionFlagsForWorkBaskets(WBID[] workBasketIds)
      throws IdWrongFormatException, ObjectDoesNotExistException, WorkBasketNotEnabledException, UnexpectedFailureException, RemoteException, EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.getAvailableActionFlagsForWorkBaskets(workBasketIds, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * String id form.
   */
  public int[] getAvailableActionsForWorkBasket(String workBasketId)
      throws IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, WorkBasketNotEnabledException, UnexpectedFailureException, RemoteException, EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.getAvailableActionsForWorkBasket(workBasketId, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * WBID form of the method above.
   */
  public int[] getAvailableActionsForWorkBasket(WBID workBasketId)
      throws IdWrongFormatException, ObjectDoesNotExistException, WorkBasketNotEnabledException, UnexpectedFailureException, RemoteException, EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.getAvailableActionsForWorkBasket(workBasketId, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * String id form.
   */
  public List getDistributionTargets(String workBasketId)
      throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, WorkBasketNotEnabledException, UnexpectedFailureException, RemoteException, EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.getDistributionTargets(workBasketId, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * WBID form of the method above.
   */
  public List getDistributionTargets(WBID workBasketId)
      throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, WorkBasketNotEnabledException, UnexpectedFailureException, RemoteException, EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.getDistributionTargets(workBasketId, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * String id form.
   */
  public WorkBasket getWorkBasket(String workBasketId)
      throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, WorkBasketNotEnabledException, UnexpectedFailureException, RemoteException, EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.getWorkBasket(workBasketId, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * WBID form of the method above.
   */
  public WorkBasket getWorkBasket(WBID workBasketId)
      throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, WorkBasketNotEnabledException, UnexpectedFailureException, RemoteException, EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.getWorkBasket(workBasketId, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * String id form.
   */
  public WorkBasketDefinition getWorkBasketDefinition(String workBasketId)
      throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, WorkBasketNotEnabledException, UnexpectedFailureException, RemoteException, EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.getWorkBasketDefinition(workBasketId, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * WBID form of the method above.
   */
  public WorkBasketDefinition getWorkBasketDefinition(WBID workBasketId)
      throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, WorkBasketNotEnabledException, UnexpectedFailureException, RemoteException, EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.getWorkBasketDefinition(workBasketId, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * String id form.
   */
  public WorkItem[] getWorkItemsForWorkBasket(String workBasketId)
      throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, WorkBasketNotEnabledException, WorkItemManagerException, UnexpectedFailureException, RemoteException, EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.getWorkItemsForWorkBasket(workBasketId, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * WBID form of the method above.
   */
  public WorkItem[] getWorkItemsForWorkBasket(WBID workBasketId)
      throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, WorkBasketNotEnabledException, WorkItemManagerException, UnexpectedFailureException, RemoteException, EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.getWorkItemsForWorkBasket(workBasketId, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * setContext passes this flag already ORed with the task administrator role.
   */
  public boolean isWorkBasketSystemAdministrator()
      throws RemoteException, EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.isWorkBasketSystemAdministrator(_context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * String id form.
   */
  public List removeAsDistributionTarget(String workBasketId)
      throws ArchiveUnsupportedOperationException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, WorkBasketNotEnabledException, UnexpectedFailureException, RemoteException, EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.removeAsDistributionTarget(workBasketId, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * WBID form of the method above.
   */
  public List removeAsDistributionTarget(WBID workBasketId)
      throws ArchiveUnsupportedOperationException, IdWrongFormatException, ObjectDoesNotExistException, WorkBasketNotEnabledException, UnexpectedFailureException, RemoteException, EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.removeAsDistributionTarget(workBasketId, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * sort passes through as given; declares WorkBasketNotAuthorizedException.
   */
  public List transferTasksToWorkBasket(String[] taskIds, String workBasketId, boolean sort)
      throws ArchiveUnsupportedOperationException, IdWrongFormatException, IdWrongTypeException, WorkBasketDoesNotExistException, WorkBasketNotAuthorizedException, WorkBasketNotEnabledException, UnexpectedFailureException, RemoteException, EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.transferTasksToWorkBasket(taskIds, workBasketId, sort, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * Typed form of the method above.
   */
  public List transferTasksToWorkBasket(TKIID[] taskIds, WBID workBasketId, boolean sort)
      throws ArchiveUnsupportedOperationException, IdWrongFormatException, WorkBasketDoesNotExistException, WorkBasketNotAuthorizedException, WorkBasketNotEnabledException, UnexpectedFailureException, RemoteException, EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      return _taskService.transferTasksToWorkBasket(taskIds, workBasketId, sort, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * Declares WorkItemManagerException besides the validation exceptions.
   */
  public void updateWorkBasket(WorkBasketDefinition workBasketDefinition)
      throws ArchiveUnsupportedOperationException, CannotCreateWorkItemException, InvalidAssignmentReasonException, InvalidLengthException, InvalidPropertyValueException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WorkBasketNotEnabledException, WorkItemManagerException, UnexpectedFailureException, RemoteException, EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);
      _taskService.updateWorkBasket(workBasketDefinition, _context);
    }
    catch (RuntimeException ex) {
      throw ex;
    }
    catch (Exception ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * If an error was caught, marks the container managed transaction for rollback when the
   * service requires it, and traces the error.
   */
  private void enforceRollbackIfError(Throwable error) {
    // Null means success or a RuntimeException; both leave the transaction to the container.
    if (error != null) {
      // Only when the service says so is the transaction marked; otherwise the checked exception
      // reaches the caller and the work done so far may still commit.
      if (_taskService.rollbackRequired())
        mySessionCtx.setRollbackOnly();
      // The error is traced here as well as being rethrown to the caller.
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_EVENT, error);
    }
  }

  /**
   * Nothing to save or restore: _context is rebuilt on each call.
   */
  public void ejbActivate() {
  }

  /**
   * Called when the component is being created: one service object per bean instance.
   */
  public void ejbCreate() throws CreateException {
    // The container calls setSessionContext before ejbCreate, so mySessionCtx is set before the
    // first business call; the service object lives as long as this bean instance.
    _taskService = new TaskManagerServiceImpl();
  }

  /**
   * Nothing to save: _context is rebuilt on each call.
   */
  public void ejbPassivate() {
  }

  /**
   * No cleanup is done; the service object is dropped with the bean.
   */
  public void ejbRemove() {
  }

  public SessionContext getSessionContext() {
    return mySessionCtx;
  }

  /**
   * Kept for the role checks in setContext and for marking the transaction rollback-only.
   */
  public void setSessionContext(SessionContext sessionCtx) {
    mySessionCtx = sessionCtx;
  }

  /**
   * Builds the call context of the current caller from the session context: its principal, its
   * transactional context and the task manager's system roles it holds.
   */
  private final void setContext(SessionContext context) {
    // the task system administrator also administers business categories and work baskets
    boolean administrator = context.isCallerInRole(Environment.TASK_ADMIN_SECURITY_ROLE_NAME);
    // Flags in order: task administrator, task monitor, business category administrator, work
    // basket administrator; the monitor flag gets no grant from the administrator role.
    _context = CallContextFactory.getInstance().createCallContext(context, administrator,
        context.isCallerInRole(Environment.TASK_MONITOR_SECURITY_ROLE_NAME),
        administrator || context.isCallerInRole(Environment.BUSINESS_CATEGORY_ADMIN_SECURITY_ROLE_NAME),
        administrator || context.isCallerInRole(Environment.WORK_BASKET_ADMIN_SECURITY_ROLE_NAME));
    // Done on every call, after the context is built, so trace checks during the call use freshly
    // read settings.
    TraceLog.refreshCachedSettings();
  }
}
