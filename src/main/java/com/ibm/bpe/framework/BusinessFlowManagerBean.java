package com.ibm.bpe.framework;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.StoredQueryNameNotUniqueException;
import com.ibm.bpe.api.QueryCannotJoinException;
import com.ibm.bpe.api.GroupWorkItemException;
import java.util.Calendar;
import com.ibm.task.api.TKIID;
import com.ibm.bpe.api.TimerSpecification;
import com.ibm.bpe.api.StaffResultSet;
import com.ibm.bpe.api.RowResultSet;
import com.ibm.bpe.api.QueryTableMetaData;
import com.ibm.bpe.api.MetaDataOptions;
import com.ibm.bpe.api.LinkTemplateData;
import com.ibm.bpe.api.InvalidPropertyAliasTypeException;
import com.ibm.bpe.api.InvalidParameterException;
import com.ibm.bpe.api.InvalidAssignmentReasonException;
import com.ibm.bpe.api.InlineCustomProperty;
import com.ibm.bpe.api.InitiateAndClaimFirstResult;
import com.ibm.bpe.api.FilterOptions;
import com.ibm.bpe.api.EntityResultSet;
import com.ibm.bpe.api.EngineVariableNotVisibleException;
import com.ibm.bpe.api.EngineUnsupportedJumpException;
import com.ibm.bpe.api.EngineScopeInitializationFailureException;
import com.ibm.bpe.api.EngineSchedulerNotFoundException;
import com.ibm.bpe.api.EngineSchedulerException;
import com.ibm.bpe.api.EngineProcessWrongBuildVersionException;
import com.ibm.bpe.api.EngineProcessTemplateDoesNotExistException;
import com.ibm.bpe.api.EngineProcessDoesNotExistException;
import com.ibm.bpe.api.EngineProcessCannotBeMigratedException;
import com.ibm.bpe.api.EngineNoExpirationDefinedException;
import com.ibm.bpe.api.EngineMessageAndCorrelationSetMismatchException;
import com.ibm.bpe.api.EngineInvalidNamespaceURIException;
import com.ibm.bpe.api.EngineInvalidMigrationTargetException;
import com.ibm.bpe.api.EngineInvalidMaxCompletedBranchesException;
import com.ibm.bpe.api.EngineInvalidDurationException;
import com.ibm.bpe.api.EngineInitializingScopeNotReachedException;
import com.ibm.bpe.api.EngineDuplicateCorrelationSetValueException;
import com.ibm.bpe.api.EngineCorrelationSetDoesNotExistException;
import com.ibm.bpe.api.EngineCorrelationSetAlreadyInitializedException;
import com.ibm.bpe.api.EngineCalendarNotFoundException;
import com.ibm.bpe.api.EngineAmbiguousOnAlarmBranchException;
import com.ibm.bpe.api.EngineActivityMultipleJumpRequestsException;
import com.ibm.bpe.api.EngineActivityDoesNotExistException;
import com.ibm.bpe.api.CorrelationSetInstanceData;
import com.ibm.bpe.api.BranchTemplateData;
import com.ibm.bpe.api.BinaryCustomProperty;
import com.ibm.bpe.api.BfmConfiguration;
import com.ibm.bpe.api.AuthorizationOptions;
import com.ibm.bpe.api.ArchiveUnsupportedOperationException;
import com.ibm.bpe.api.ApplicationNotStartedException;
import com.ibm.bpe.api.ActivityInstanceData;
import com.ibm.bpe.api.ActivityNameNotUniqueException;
import com.ibm.bpe.api.EngineNotAuthorizedException;
import com.ibm.bpe.api.EngineParameterNullException;
import com.ibm.bpe.api.EngineWrongKindException;
import com.ibm.bpe.api.EngineWrongStateException;
import com.ibm.bpe.api.IdWrongFormatException;
import com.ibm.bpe.api.IdWrongTypeException;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.LocalBusinessFlowManagerService;
import com.ibm.bpe.api.ObjectDoesNotExistException;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.ProcessInstanceData;
import com.ibm.bpe.api.ProcessTemplateData;
import com.ibm.bpe.api.QueryInvalidOperandException;
import com.ibm.bpe.api.QueryInvalidTimestampException;
import com.ibm.bpe.api.QueryResultSet;
import com.ibm.bpe.api.QueryUndefinedParameterException;
import com.ibm.bpe.api.QueryUnknownColumnException;
import com.ibm.bpe.api.QueryUnknownOperatorException;
import com.ibm.bpe.api.QueryUnknownTableException;
import com.ibm.bpe.api.UnexpectedFailureException;
import com.ibm.bpe.api.WorkItemManagerException;
import com.ibm.bpe.engine.EngineContext;
import com.ibm.bpe.engine.EngineContextImpl;

import java.rmi.RemoteException;
import java.util.List;
import java.util.TimeZone;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import com.ibm.bpe.api.ClientObjectWrapper;
import com.ibm.bpe.api.ClientObjectWrapperHelper;
import com.ibm.bpe.api.DataHandlingException;
import com.ibm.bpe.api.EHTID;
import com.ibm.bpe.api.EngineWrongMessageTypeException;
import com.ibm.bpe.api.EngineVariableDoesNotExistException;
import java.util.Locale;
import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.EngineAmbiguousActivityException;
import com.ibm.bpe.api.EngineUnknownActivityException;
import com.ibm.bpe.api.VTID;
import com.ibm.bpe.api.ApplicationVetoException;
import com.ibm.bpe.api.EngineCannotCreateWorkItemException;
import com.ibm.bpe.api.CompleteAndClaimSuccessorResult;
import com.ibm.bpe.api.CreateFailedException;
import com.ibm.bpe.api.EngineAdministratorCannotBeResolvedException;
import com.ibm.bpe.api.EngineCannotInitializeVariableException;
import com.ibm.bpe.api.EngineCannotOpenCompensationSphereException;
import com.ibm.bpe.api.EngineCannotRunSynchronousException;
import com.ibm.bpe.api.EngineCannotUnwrapReplyContextException;
import com.ibm.bpe.api.EngineProcessModelDoesNotExistException;
import com.ibm.bpe.api.EngineProcessModelStoppedException;
import com.ibm.bpe.api.FaultReplyException;
import com.ibm.bpe.api.MissingPartsException;
import com.ibm.bpe.api.ProcessInstanceNotUniqueException;
import com.ibm.bpe.api.ReplyContextWrapper;
import com.ibm.bpe.api.SendReplyErrorException;
import com.ibm.bpe.api.ServiceNotUniqueException;
import com.ibm.bpe.api.EngineProcessInstanceNameNotUniqueException;
import com.ibm.bpe.api.ProcessResponseWrapper;
import com.ibm.bpe.api.InvalidObjectNameException;
import com.ibm.bpe.api.InvalidParameterValueException;
import com.ibm.bpe.api.NoMacroFlowException;
import com.ibm.bpe.api.EngineEverybodyWorkItemException;
import com.ibm.bpe.api.EngineLastAdminWorkItemException;
import com.ibm.bpe.api.EngineProcessReaderWorkItemException;
import com.ibm.bpe.api.HumanTaskManagerException;
import com.ibm.bpe.api.UserDoesNotExistException;
import com.ibm.bpe.api.WorkItemDoesNotExistException;
import com.ibm.bpe.api.InvalidStoredQueryParametersException;
import com.ibm.bpe.api.WorkItemData;
import com.ibm.bpe.api.ActivityServiceTemplateData;
import com.ibm.bpe.api.IdAndCorrelationSetMismatchException;
import com.ibm.bpe.api.UserRegistryException;
import com.ibm.bpe.api.CustomClientSettings;
import com.ibm.bpe.api.EventHandlerTemplateData;
import com.ibm.bpe.engine.BpelEngine;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import java.security.Principal;
import javax.ejb.CreateException;

/**
 * Session bean that serves the local business flow manager interface by forwarding each call to
 * _processService, together with _context. Every method has the same shape: set the context,
 * delegate, record a declared checked exception or an Error in cause, rethrow it unchanged, and
 * pass cause to enforceRollbackIfError. _processService and mySessionCtx start null and every
 * business method uses them, so both must be assigned before the first business call. Otherwise
 * the call ends in an exception that no catch here records. _context is a single object per bean
 * instance, shared by all methods.
 */
public class BusinessFlowManagerBean implements SessionBean, LocalBusinessFlowManagerService {

  public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2005.\n\n";

  // Service implementation that every call is delegated to
  BusinessProcessServiceImpl _processService = null;

  /**
   * Session Context of the session bean
   * 
   * It will be used to set the context in the engine context.
   */
  private SessionContext mySessionCtx = null;

  // Context object to track this call
  private EngineContext _context = new EngineContextImpl();

  /**
   * SessionBean is Serializable through EnterpriseBean, and a fixed UID keeps the serialized form
   * stable. Changing it makes instances serialized before the change fail to deserialize with
   * InvalidClassException.
   */
  private static final long serialVersionUID = -2738636158611026892L;

  public ProcessTemplateData[] queryProcessTemplates(String where, String orderBy, Integer returnMax, TimeZone tz)
      throws QueryCannotJoinException, IdWrongFormatException, InvalidLengthException, ObjectDoesNotExistException,
      QueryInvalidOperandException, QueryInvalidTimestampException, QueryUndefinedParameterException,
      QueryUnknownColumnException, QueryUnknownOperatorException, QueryUnknownTableException,
      UnexpectedFailureException, RemoteException, EJBException {
    // cause stays null on a normal return and is set only by the catch blocks below, so
    // enforceRollbackIfError receives null whenever the delegate succeeds. Any throwable not
    // caught here, such as a RuntimeException, an EJBException or a RemoteException, also reaches
    // the finally block with cause still null.
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      // setContext sits inside the try, so an Error it raises is recorded in cause like one from
      // the delegate. The delegate gets the shared _context, which is why the context must be set
      // before this call and not after it.
      return _processService.queryProcessTemplates(where, orderBy, returnMax, tz, _context);

    }
    catch (IdWrongFormatException ex) {
      // Each checked exception gets its own catch that records it and rethrows the same object, so
      // callers see the original type and stack trace. Java rejects a catch for a checked
      // exception that the try body cannot throw. This catch list must therefore follow the
      // delegate's declared exceptions, not just this method's throws clause.
      cause = ex;
      throw ex;
    }
    catch (InvalidLengthException ex) {
      cause = ex;
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (QueryInvalidOperandException ex) {
      cause = ex;
      throw ex;
    }
    catch (QueryInvalidTimestampException ex) {
      cause = ex;
      throw ex;
    }
    catch (QueryUndefinedParameterException ex) {
      cause = ex;
      throw ex;
    }
    catch (QueryUnknownColumnException ex) {
      cause = ex;
      throw ex;
    }
    catch (QueryUnknownOperatorException ex) {
      cause = ex;
      throw ex;
    }
    catch (QueryUnknownTableException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      // The Error is caught only to record it. Rethrowing an Error needs no throws clause, and the
      // same object propagates unchanged.
      cause = error;
      throw error;
    }
    finally {
      // The finally block runs on every exit path. It runs after a catch body has assigned cause
      // and before the rethrown throwable leaves the method, so enforceRollbackIfError always sees
      // the throwable that is about to propagate, or null when the call returned normally.
      enforceRollbackIfError(cause);
    }
  }

  public QueryResultSet query(String where, String qualifier, String columns, Integer returnMax, TimeZone tz)
      throws WorkItemManagerException, UnexpectedFailureException, RemoteException, EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      return _processService.query(where, qualifier, columns, returnMax, tz, _context);

    }
    catch (WorkItemManagerException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * Same as the other query overload but with position passed through; the query's own exceptions, which the service
   * passes on as they are, go to the caller in a WorkItemManagerException, as the work item manager gives them.
   */
  public QueryResultSet query(String where, String qualifier, String columns, Integer returnMax, Integer position,
      TimeZone tz) throws WorkItemManagerException, UnexpectedFailureException, RemoteException, EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      return _processService.query(where, qualifier, columns, returnMax, position, tz, _context);

    }
    catch (WorkItemManagerException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (ProcessException ex) { // the query's own exceptions, which this interface does not declare
      cause = new WorkItemManagerException(ex);
      throw (WorkItemManagerException) cause;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * Unlike both query overloads, queryAll also declares EngineNotAuthorizedException and
   * EngineParameterNullException, so it has two more catches. When the delegate's signature
   * changes, keep the catches and the throws clause in step.
   */
  public QueryResultSet queryAll(String where, String qualifier, String columns, Integer returnMax, Integer position,
      TimeZone tz) throws EngineNotAuthorizedException, EngineParameterNullException, WorkItemManagerException,
      UnexpectedFailureException, RemoteException, EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      return _processService.queryAll(where, qualifier, columns, returnMax, position, tz, _context);

    }
    catch (EngineNotAuthorizedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineParameterNullException ex) {
      cause = ex;
      throw ex;
    }
    catch (WorkItemManagerException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * The String overload declares EngineWrongKindException, EngineWrongStateException and
   * IdWrongTypeException, which the AIID overload does not. A body copied between these overloads
   * needs its catch list adjusted to compile.
   */
  public ActivityInstanceData getActivityInstance(String aiid) throws EngineNotAuthorizedException,
      EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException,
      InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      return _processService.getActivityInstance(aiid, _context);

    }
    catch (EngineNotAuthorizedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongKindException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongStateException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongFormatException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongTypeException ex) {
      cause = ex;
      throw ex;
    }
    catch (InvalidLengthException ex) {
      cause = ex;
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  public ActivityInstanceData getActivityInstance(AIID aiid) throws EngineNotAuthorizedException,
      IdWrongFormatException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException,
      RemoteException, EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      return _processService.getActivityInstance(aiid, _context);

    }
    catch (EngineNotAuthorizedException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongFormatException ex) {
      cause = ex;
      throw ex;
    }
    catch (InvalidLengthException ex) {
      cause = ex;
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * The String and PIID overloads of this lookup have identical catch lists. A change to one
   * delegate's exceptions usually has to be repeated in the other.
   */
  public ActivityInstanceData getActivityInstance(String piid, String actName)
      throws ActivityNameNotUniqueException, EngineNotAuthorizedException, EngineParameterNullException,
      EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException,
      InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      return _processService.getActivityInstance(piid, actName, _context);

    }
    catch (ActivityNameNotUniqueException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineNotAuthorizedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineParameterNullException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongKindException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongStateException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongFormatException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongTypeException ex) {
      cause = ex;
      throw ex;
    }
    catch (InvalidLengthException ex) {
      cause = ex;
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  public ActivityInstanceData getActivityInstance(PIID piid, String actName)
      throws ActivityNameNotUniqueException, EngineNotAuthorizedException, EngineParameterNullException,
      EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException,
      InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      return _processService.getActivityInstance(piid, actName, _context);

    }
    catch (ActivityNameNotUniqueException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineNotAuthorizedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineParameterNullException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongKindException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongStateException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongFormatException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongTypeException ex) {
      cause = ex;
      throw ex;
    }
    catch (InvalidLengthException ex) {
      cause = ex;
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * This getAvailableActionFlags overload takes raw id strings and so also declares
   * IdWrongTypeException. The PIID and AIID overloads do not declare it, and their catch lists
   * leave it out.
   */
  public boolean[][] getAvailableActionFlags(String[] ids) throws IdWrongFormatException,
      IdWrongTypeException, EngineNotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException,
      RemoteException, EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      return _processService.getAvailableActionFlags(ids, _context);

    }
    catch (IdWrongFormatException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongTypeException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineNotAuthorizedException ex) {
      cause = ex;
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  public boolean[][] getAvailableActionFlags(PIID[] piids) throws IdWrongFormatException,
      EngineNotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      return _processService.getAvailableActionFlags(piids, _context);

    }
    catch (IdWrongFormatException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineNotAuthorizedException ex) {
      cause = ex;
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  public boolean[][] getAvailableActionFlags(AIID[] aiids) throws IdWrongFormatException,
      EngineNotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      return _processService.getAvailableActionFlags(aiids, _context);

    }
    catch (IdWrongFormatException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineNotAuthorizedException ex) {
      cause = ex;
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  public ProcessTemplateData getProcessTemplate(PTID ptid) throws EngineNotAuthorizedException,
      IdWrongFormatException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      return _processService.getProcessTemplate(ptid, _context);

    }
    catch (EngineNotAuthorizedException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongFormatException ex) {
      cause = ex;
      throw ex;
    }
    catch (InvalidLengthException ex) {
      cause = ex;
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * The name-based template lookup declares EngineParameterNullException and IdWrongTypeException,
   * while the PTID overload declares IdWrongFormatException. Each catch list matches its own
   * overload only.
   */
  public ProcessTemplateData getProcessTemplate(String processTemplateName)
      throws EngineNotAuthorizedException, EngineParameterNullException, IdWrongTypeException,
      InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      return _processService.getProcessTemplate(processTemplateName, _context);

    }
    catch (EngineNotAuthorizedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineParameterNullException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongTypeException ex) {
      cause = ex;
      throw ex;
    }
    catch (InvalidLengthException ex) {
      cause = ex;
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * Besides the engine exceptions, getGraphics can rethrow ProcessException. It is recorded in
   * cause like the others, so enforceRollbackIfError sees it too.
   */
  public byte[] getGraphics(String objectId) throws EngineNotAuthorizedException,
      EngineParameterNullException, IdWrongTypeException, ObjectDoesNotExistException, ProcessException,
      UnexpectedFailureException, RemoteException, EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      return _processService.getGraphics(objectId, _context);

    }
    catch (EngineNotAuthorizedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineParameterNullException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongTypeException ex) {
      cause = ex;
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (ProcessException ex) {
      // ProcessException is caught after the other checked exceptions. The compiler rejects a
      // catch placed after a catch for one of its supertypes, so when reordering, a subtype must
      // stay above its supertype.
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  public byte[] getGraphics(PTID ptid) throws EngineNotAuthorizedException,
      ObjectDoesNotExistException, ProcessException, UnexpectedFailureException, RemoteException, EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      return _processService.getGraphics(ptid, _context);

    }
    catch (EngineNotAuthorizedException ex) {
      cause = ex;
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (ProcessException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * Mirrors getGraphics(String), with the same exceptions caught in the same order, delegating to
   * getMappingToGraphics.
   */
  public byte[] getMappingToGraphics(String objectId) throws EngineNotAuthorizedException,
      EngineParameterNullException, IdWrongTypeException, ObjectDoesNotExistException, ProcessException,
      UnexpectedFailureException, RemoteException, EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      return _processService.getMappingToGraphics(objectId, _context);

    }
    catch (EngineNotAuthorizedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineParameterNullException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongTypeException ex) {
      cause = ex;
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (ProcessException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  public byte[] getMappingToGraphics(PTID ptid) throws EngineNotAuthorizedException,
      ObjectDoesNotExistException, ProcessException, UnexpectedFailureException, RemoteException, EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      return _processService.getMappingToGraphics(ptid, _context);

    }
    catch (EngineNotAuthorizedException ex) {
      cause = ex;
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (ProcessException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * The String form of getQueryProperties declares EngineParameterNullException, which the PTID
   * form below does not. Each catch list follows its own throws clause.
   */
  public List getQueryProperties(String objectId) throws EngineNotAuthorizedException,
      EngineParameterNullException, ObjectDoesNotExistException, ProcessException, UnexpectedFailureException, RemoteException, EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      return _processService.getQueryProperties(objectId, _context);

    }
    catch (EngineNotAuthorizedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineParameterNullException ex) {
      cause = ex;
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (ProcessException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  public java.util.List getQueryProperties(PTID ptid) throws EngineNotAuthorizedException,
      ObjectDoesNotExistException, ProcessException, UnexpectedFailureException, RemoteException, EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      return _processService.getQueryProperties(ptid, _context);

    }
    catch (EngineNotAuthorizedException ex) {
      cause = ex;
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (ProcessException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * Like the other String-id lookups, this one declares EngineParameterNullException and
   * IdWrongTypeException. Every declared checked exception is recorded before it is rethrown.
   */
  public ProcessInstanceData getProcessInstance(String piid) throws EngineNotAuthorizedException,
      EngineParameterNullException, IdWrongTypeException, InvalidLengthException, ObjectDoesNotExistException,
      UnexpectedFailureException, RemoteException, EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      return _processService.getProcessInstance(piid, _context);

    }
    catch (EngineNotAuthorizedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineParameterNullException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongTypeException ex) {
      cause = ex;
      throw ex;
    }
    catch (InvalidLengthException ex) {
      cause = ex;
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }


	/**
	 * Gets the process instance information for a given process instance.
	 *
	 * @param piid
	 * @throws EngineNotAuthorizedException
	 * @throws IdWrongFormatException
	 * @throws InvalidLengthException
	 * @throws ObjectDoesNotExistException
	 * @throws UnexpectedFailureException
   * @throws RemoteException 
   * @throws EJBException 
	 */
	public ProcessInstanceData getProcessInstance(PIID piid)
	throws EngineNotAuthorizedException, IdWrongFormatException,
	InvalidLengthException, ObjectDoesNotExistException,
	UnexpectedFailureException, RemoteException, EJBException {
    // Stays null unless one of the catch blocks below records a failure. Each catch assigns e and
    // rethrows the same object, so the caller sees the original exception type and the finally
    // block sees what failed.
    Throwable e = null;

		// InvalidLengthException is caught only in this method. It is recorded in e like the other
		// checked exceptions.
		try {
      // This call sits inside the try, so an Error raised while setting the context is also
      // recorded and handed to enforceRollbackIfError.
      setContext(mySessionCtx);
			// RemoteException and EJBException are in the throws clause but have no catch, so
			// neither is recorded in e on its way to the caller.
			return _processService.getProcessInstance(piid, _context);
		} catch (EngineNotAuthorizedException ex) {
      e = ex;
			throw ex;
		} catch (IdWrongFormatException ex) {
      e = ex;
			throw ex;
		} catch (InvalidLengthException ex) {
      e = ex;
			throw ex;
		} catch (ObjectDoesNotExistException ex) {
      e = ex;
			throw ex;
		} catch (UnexpectedFailureException ex) {
      e = ex;
			throw ex;
    } catch (Error ex) {
      e = ex;
      throw ex;
		} finally {
      // Runs on every exit, including a normal return, after the service call has finished. e is
      // null on success and holds the caught exception otherwise. Calling it here rather than in
      // each catch means it runs exactly once per request.
      enforceRollbackIfError(e);
    }
	}

	/**
	 * Gets the input message container for a given process template.
	 *
	 * @param pTemplateName the process template for which the message container is requested
	 * @return ClientObjectWrapper containing an input message of the given process template
	 * @throws DataHandlingException
	 * @throws EngineNotAuthorizedException
	 * @throws EngineWrongKindException
	 * @throws EngineWrongStateException
	 * @throws IdWrongFormatException
	 * @throws IdWrongTypeException
	 * @throws ObjectDoesNotExistException
	 * @throws UnexpectedFailureException
   * @throws RemoteException 
   * @throws EJBException 
	 */
	public ClientObjectWrapper getInputMessage(String pTemplateName)
	throws DataHandlingException, EngineNotAuthorizedException,
	EngineWrongKindException, EngineWrongStateException,
	IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException,
	UnexpectedFailureException, RemoteException, EJBException {
    // The catch list mirrors this method's throws clause. A checked exception added to the service
    // call and the throws clause also needs its own catch that assigns e, or it leaves e null when
    // it propagates.
    Throwable e = null;

		try {
      setContext(mySessionCtx);
			return _processService.getInputMessage(pTemplateName, _context);
		} catch (DataHandlingException ex) {
      e = ex;
			throw ex;
		} catch (EngineNotAuthorizedException ex) {
      e = ex;
			throw ex;
		} catch (EngineWrongKindException ex) {
      e = ex;
			throw ex;
		} catch (EngineWrongStateException ex) {
      e = ex;
			throw ex;
		} catch (IdWrongFormatException ex) {
      e = ex;
			throw ex;
		} catch (IdWrongTypeException ex) {
      e = ex;
			throw ex;
		} catch (ObjectDoesNotExistException ex) {
      e = ex;
			throw ex;
		} catch (UnexpectedFailureException ex) {
      e = ex;
			throw ex;
    } catch (Error ex) {
      e = ex;
      throw ex;
		} finally {
      enforceRollbackIfError(e);
    }
	}

	/**
	 * Gets the input message of a given process instance.
	 *
	 * @param piid the instance identifier for which the current input message is requested
	 * @return ClientObjectWrapper containing an input message of the given process instance
	 * @throws EngineNotAuthorizedException
	 * @throws EngineWrongKindException
	 * @throws EngineWrongStateException
	 * @throws IdWrongFormatException
	 * @throws ObjectDoesNotExistException
	 * @throws UnexpectedFailureException
   * @throws RemoteException 
   * @throws EJBException 
	 */
	public ClientObjectWrapper getInputMessage(PIID piid)
	throws EngineNotAuthorizedException, EngineWrongKindException,
	EngineWrongStateException, IdWrongFormatException,
	ObjectDoesNotExistException, UnexpectedFailureException, RemoteException,
    EJBException {
    // Unlike the template and AIID overloads, this one neither declares nor catches
    // DataHandlingException.
    Throwable e = null;

		try {
      setContext(mySessionCtx);
			return _processService.getInputMessage(piid, _context);
		} catch (EngineNotAuthorizedException ex) {
      e = ex;
			throw ex;
		} catch (EngineWrongKindException ex) {
      e = ex;
			throw ex;
		} catch (EngineWrongStateException ex) {
      e = ex;
			throw ex;
		} catch (IdWrongFormatException ex) {
      e = ex;
			throw ex;
		} catch (ObjectDoesNotExistException ex) {
      e = ex;
			throw ex;
		} catch (UnexpectedFailureException ex) {
      e = ex;
			throw ex;
    }  catch (Error ex) {
      e = ex;
      throw ex;
		} finally {
      enforceRollbackIfError(e);
    }
	}

	/**
	 * Gets the input message of activity instance.
	 *
	 * @param aiid activity instance for which the input message is requested
	 * @return ClientObjectWrapper containing an input message of activity instance
	 * @throws DataHandlingException
	 * @throws EngineNotAuthorizedException
	 * @throws EngineWrongKindException
	 * @throws EngineWrongStateException
	 * @throws IdWrongFormatException
	 * @throws ObjectDoesNotExistException
	 * @throws UnexpectedFailureException
   * @throws RemoteException 
   * @throws EJBException 
	 */
	public ClientObjectWrapper getInputMessage(AIID aiid)
	throws DataHandlingException, EngineNotAuthorizedException,
	EngineWrongKindException, EngineWrongStateException,
	IdWrongFormatException, ObjectDoesNotExistException,
	UnexpectedFailureException, RemoteException, EJBException {
    // Catches DataHandlingException but not IdWrongTypeException, matching its throws clause.
    Throwable e = null;

		try {
      setContext(mySessionCtx);
			return _processService.getInputMessage(aiid, _context);
		} catch (DataHandlingException ex) {
      e = ex;
			throw ex;
		} catch (EngineNotAuthorizedException ex) {
      e = ex;
			throw ex;
		} catch (EngineWrongKindException ex) {
      e = ex;
			throw ex;
		} catch (EngineWrongStateException ex) {
      e = ex;
			throw ex;
		} catch (IdWrongFormatException ex) {
      e = ex;
			throw ex;
		} catch (ObjectDoesNotExistException ex) {
      e = ex;
			throw ex;
		} catch (UnexpectedFailureException ex) {
      e = ex;
			throw ex;
    } catch (Error ex) {
      e = ex;
      throw ex;
		} finally {
      enforceRollbackIfError(e);
    }
	}

	/**
	 * Gets the fully qualified names of all input variables for the given process template.
	 *
	 * @param pTemplateName
	 *            the name of the process template for which the input variable names are requested
	 * @return List of all input variable names
	 * @throws EngineNotAuthorizedException,
	 * @throws EngineWrongKindException,
	 * @throws IdWrongFormatException,
	 * @throws IdWrongTypeException,
	 * @throws ObjectDoesNotExistException,
	 * @throws UnexpectedFailureException
   * @throws RemoteException 
   * @throws EJBException 
	 */
	public List getInputVariableNames(String pTemplateName)
	throws EngineNotAuthorizedException, EngineWrongKindException,
	IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException,
	UnexpectedFailureException, RemoteException, EJBException {
    // IdWrongTypeException is caught here but not in the AIID overload below.
    Throwable e = null;

		try {
      setContext(mySessionCtx);
			return _processService.getInputVariableNames(pTemplateName, _context);
		} catch (EngineNotAuthorizedException ex) {
      e = ex;
			throw ex;
		} catch (EngineWrongKindException ex) {
      e = ex;
			throw ex;
		} catch (IdWrongFormatException ex) {
      e = ex;
			throw ex;
		} catch (IdWrongTypeException ex) {
      e = ex;
			throw ex;
		} catch (ObjectDoesNotExistException ex) {
      e = ex;
			throw ex;
		} catch (UnexpectedFailureException ex) {
      e = ex;
			throw ex;
    } catch (Error ex) {
      e = ex;
      throw ex;
		} finally {
      enforceRollbackIfError(e);
    }
	}

	/**
   * Gets the fully qualified names of all input variables for the given activity instance.
   *
   * @param aiid
   *            the activity instance for which the input variable names are requested
   * @return List of all input variable names
   * @throws EngineNotAuthorizedException
   * @throws EngineWrongKindException
   * @throws IdWrongFormatException
   * @throws ObjectDoesNotExistException
   * @throws UnexpectedFailureException
   * @throws RemoteException 
   * @throws EJBException 
   */
  public List getInputVariableNames(AIID aiid)
      throws EngineNotAuthorizedException, EngineWrongKindException,
      IdWrongFormatException, ObjectDoesNotExistException,
      UnexpectedFailureException, RemoteException, EJBException {
    // Same recording as the template overload, without IdWrongTypeException.
    Throwable e = null;

    try {
      setContext(mySessionCtx);
      return _processService.getInputVariableNames(aiid, _context);
    } catch (EngineNotAuthorizedException ex) {
      e = ex;
      throw ex;
    } catch (EngineWrongKindException ex) {
      e = ex;
      throw ex;
    } catch (IdWrongFormatException ex) {
      e = ex;
      throw ex;
    } catch (ObjectDoesNotExistException ex) {
      e = ex;
      throw ex;
    } catch (UnexpectedFailureException ex) {
      e = ex;
      throw ex;
    } catch (Error ex) {
      e = ex;
      throw ex;
    } finally {
      enforceRollbackIfError(e);
    }
  }

	/**
	 * Gets the output message container for a given process template.
	 *
	 * @param pTemplateName the process template for which the message container is requested
	 * @return ClientObjectWrapper containing an output message for the given process template
	 * @throws DataHandlingException
	 * @throws EngineNotAuthorizedException
	 * @throws EngineWrongKindException
	 * @throws EngineWrongStateException
	 * @throws IdWrongFormatException
	 * @throws IdWrongTypeException
	 * @throws ObjectDoesNotExistException
	 * @throws UnexpectedFailureException
   * @throws RemoteException 
   * @throws EJBException 
	 */
	public ClientObjectWrapper getOutputMessage(String pTemplateName)
	throws DataHandlingException, EngineNotAuthorizedException,
	EngineWrongKindException, EngineWrongStateException,
	IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException,
	UnexpectedFailureException, RemoteException, EJBException {
    // Catches the same eight checked exceptions as getInputMessage(String).
    Throwable e = null;

		try {
      setContext(mySessionCtx);
			return _processService.getOutputMessage(pTemplateName, _context);
		} catch (DataHandlingException ex) {
      e = ex;
			throw ex;
		} catch (EngineNotAuthorizedException ex) {
      e = ex;
			throw ex;
		} catch (EngineWrongKindException ex) {
      e = ex;
			throw ex;
		} catch (EngineWrongStateException ex) {
      e = ex;
			throw ex;
		} catch (IdWrongFormatException ex) {
      e = ex;
			throw ex;
		} catch (IdWrongTypeException ex) {
      e = ex;
			throw ex;
		} catch (ObjectDoesNotExistException ex) {
      e = ex;
			throw ex;
		} catch (UnexpectedFailureException ex) {
      e = ex;
			throw ex;
    } catch (Error ex) {
      e = ex;
      throw ex;
		} finally {
      enforceRollbackIfError(e);
    }
	}

	/**
	 * Gets the output message of a given process instance.
	 *
	 * @param piid the instance identifier for which the current output message is requested
	 * @return ClientObjectWrapper containing an output message of the given process instance
	 * @throws EngineNotAuthorizedException
	 * @throws EngineWrongKindException
	 * @throws EngineWrongStateException
	 * @throws IdWrongFormatException
	 * @throws ObjectDoesNotExistException
	 * @throws UnexpectedFailureException
   * @throws RemoteException 
   * @throws EJBException 
	 */
	public ClientObjectWrapper getOutputMessage(PIID piid)
	throws EngineNotAuthorizedException, EngineWrongKindException,
	EngineWrongStateException, IdWrongFormatException,
	ObjectDoesNotExistException, UnexpectedFailureException, RemoteException,
    EJBException {
    // Same catch list as getInputMessage(PIID), with no DataHandlingException.
    Throwable e = null;

		try {
      setContext(mySessionCtx);
			return _processService.getOutputMessage(piid, _context);
		} catch (EngineNotAuthorizedException ex) {
      e = ex;
		  throw ex;
		} catch (EngineWrongKindException ex) {
      e = ex;
			throw ex;
		} catch (EngineWrongStateException ex) {
      e = ex;
			throw ex;
		} catch (IdWrongFormatException ex) {
      e = ex;
			throw ex;
		} catch (ObjectDoesNotExistException ex) {
      e = ex;
			throw ex;
		} catch (UnexpectedFailureException ex) {
      e = ex;
			throw ex;
    } catch (Error ex) {
      e = ex;
      throw ex;
		} finally {
      enforceRollbackIfError(e);
    }
	}

	/**
	 * Gets the output message for a given activity instance.
	 *
	 * @param aiid activity instance for which the current output message is requested
	 * @return ClientObjectWrapper containing an output message
	 * @throws DataHandlingException
	 * @throws EngineNotAuthorizedException
	 * @throws EngineWrongKindException
	 * @throws EngineWrongStateException
	 * @throws IdWrongFormatException
	 * @throws ObjectDoesNotExistException
	 * @throws UnexpectedFailureException
   * @throws RemoteException 
   * @throws EJBException 
	 */
	public ClientObjectWrapper getOutputMessage(AIID aiid)
	throws DataHandlingException, EngineNotAuthorizedException,
	EngineWrongKindException, EngineWrongStateException,
	IdWrongFormatException, ObjectDoesNotExistException,
	UnexpectedFailureException, RemoteException, EJBException {
    // Same catch list as getInputMessage(AIID): DataHandlingException is recorded,
    // IdWrongTypeException is not declared.
    Throwable e = null;

		try {
      setContext(mySessionCtx);
			return _processService.getOutputMessage(aiid, _context);
		} catch (DataHandlingException ex) {
      e = ex;
			throw ex;
		} catch (EngineNotAuthorizedException ex) {
      e = ex;
			throw ex;
		} catch (EngineWrongKindException ex) {
      e = ex;
			throw ex;
		} catch (EngineWrongStateException ex) {
      e = ex;
			throw ex;
		} catch (IdWrongFormatException ex) {
      e = ex;
			throw ex;
		} catch (ObjectDoesNotExistException ex) {
      e = ex;
			throw ex;
		} catch (UnexpectedFailureException ex) {
      e = ex;
			throw ex;
    } catch (Error ex) {
      e = ex;
      throw ex;
		} finally {
      enforceRollbackIfError(e);
    }
	}

	/*
	 * Sets the given ClientObjectWrapper representing the output container of the given process template.
	 * @param	pTemplateName
	 * 			the process template that created this output container
	 * @param	wrapper
	 * 			the container to set
	 * @throws	EngineNotAuthorizedException,
	 * 			EngineParameterNullException,
	 * 			EngineWrongKindException,
	 * 			EngineWrongMessageTypeException,
	 * 			EngineWrongStateException,
	 * 			IdWrongFormatException,
	 * 			IdWrongTypeException,
	 * 			ObjectDoesNotExistException,
	 * 			UnexpectedFailureException
   * @throws RemoteException 
   * @throws EJBException 
	 */
	public void setOutputMessage(String pTemplateName, ClientObjectWrapper wrapper)
	throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineParameterNullException,
	EngineWrongKindException, EngineWrongMessageTypeException,
	EngineWrongStateException, IdWrongFormatException, IdWrongTypeException,
	ObjectDoesNotExistException, UnexpectedFailureException, RemoteException,
    EJBException {
    // Nine checked exception types are recorded here. EngineParameterNullException and
    // EngineWrongMessageTypeException are caught only by the two setOutputMessage methods.
    Throwable e = null;

		try {
      setContext(mySessionCtx);
			// The service receives the wrapper returned by resetApplicationName rather than the
			// argument as passed. The helper call is inside the try, so an Error it raises is
			// recorded too.
			_processService.setOutputMessage(pTemplateName, ClientObjectWrapperHelper.resetApplicationName(wrapper),
					_context);
		} catch (EngineNotAuthorizedException ex) {
      e = ex;
			throw ex;
		} catch (EngineParameterNullException ex) {
      e = ex;
			throw ex;
		} catch (EngineWrongKindException ex) {
      e = ex;
			throw ex;
		} catch (EngineWrongMessageTypeException ex) {
      e = ex;
			throw ex;
		} catch (EngineWrongStateException ex) {
      e = ex;
			throw ex;
		} catch (IdWrongFormatException ex) {
      e = ex;
			throw ex;
		} catch (IdWrongTypeException ex) {
      e = ex;
			throw ex;
		} catch (ObjectDoesNotExistException ex) {
      e = ex;
			throw ex;
		} catch (UnexpectedFailureException ex) {
      e = ex;
			throw ex;
    } catch (Error ex) {
      e = ex;
      throw ex;
		} finally {
      enforceRollbackIfError(e);
    }
	}

	/*
	 * Sets the output message for activity instance.
	 * @param	aiid - activity instance of manual activity
	 * @param	wrapper - output data to set
	 * @throws	EngineNotAuthorizedException,
	 * 			EngineParameterNullException,
	 * 			EngineWrongKindException,
	 * 			EngineWrongMessageTypeException,
	 * 			EngineWrongStateException,
	 * 			IdWrongFormatException,
	 * 			ObjectDoesNotExistException,
	 * 			UnexpectedFailureException
   * @throws RemoteException 
   * @throws EJBException 
	 */
	public void setOutputMessage(AIID aiid, ClientObjectWrapper wrapper)
	throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineParameterNullException,
	EngineWrongKindException, EngineWrongMessageTypeException,
	EngineWrongStateException, IdWrongFormatException,
	ObjectDoesNotExistException, UnexpectedFailureException, RemoteException,
    EJBException {
    // Same as the template overload, except there is no IdWrongTypeException in the throws clause
    // or among the catches.
    Throwable e = null;

		try {
      setContext(mySessionCtx);
			// As in the template overload, the service receives the result of
			// resetApplicationName, and an Error from the helper reaches enforceRollbackIfError.
			_processService.setOutputMessage(aiid, ClientObjectWrapperHelper.resetApplicationName(wrapper), _context);
		} catch (EngineNotAuthorizedException ex) {
      e = ex;
			throw ex;
		} catch (EngineParameterNullException ex) {
      e = ex;
			throw ex;
		} catch (EngineWrongKindException ex) {
      e = ex;
			throw ex;
		} catch (EngineWrongMessageTypeException ex) {
      e = ex;
			throw ex;
		} catch (EngineWrongStateException ex) {
      e = ex;
			throw ex;
		} catch (IdWrongFormatException ex) {
      e = ex;
			throw ex;
		} catch (ObjectDoesNotExistException ex) {
      e = ex;
			throw ex;
		} catch (UnexpectedFailureException ex) {
      e = ex;
			throw ex;
    } catch (Error ex) {
      e = ex;
      throw ex;
		} finally {
      enforceRollbackIfError(e);
    }
	}

	/**
	 * Gets the fully qualified names of all output variables for the given process template.
	 *
	 * @param pTemplateName
	 *            the name of the process template for which the output variable names are requested
	 * @return List of all output variable names
	 * @throws EngineNotAuthorizedException,
	 * @throws EngineWrongKindException,
	 * @throws IdWrongFormatException,
	 * @throws IdWrongTypeException,
	 * @throws ObjectDoesNotExistException,
	 * @throws UnexpectedFailureException
   * @throws RemoteException 
   * @throws EJBException 
	 */
	public List getOutputVariableNames(String pTemplateName)
	throws EngineNotAuthorizedException, EngineWrongKindException,
	IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException,
	UnexpectedFailureException, RemoteException, EJBException {
    // Same six checked exceptions as getInputVariableNames(String).
    Throwable e = null;

		try {
      setContext(mySessionCtx);
			return _processService.getOutputVariableNames(pTemplateName, _context);
		} catch (EngineNotAuthorizedException ex) {
      e = ex;
			throw ex;
		} catch (EngineWrongKindException ex) {
      e = ex;
			throw ex;
		} catch (IdWrongFormatException ex) {
      e = ex;
			throw ex;
		} catch (IdWrongTypeException ex) {
      e = ex;
			throw ex;
		} catch (ObjectDoesNotExistException ex) {
      e = ex;
			throw ex;
		} catch (UnexpectedFailureException ex) {
      e = ex;
			throw ex;
    } catch (Error ex) {
      e = ex;
      throw ex;
		} finally {
      enforceRollbackIfError(e);
    }
	}

	/**
   * Gets the fully qualified names of all output variables for the given activity instance.
   *
   * @param aiid
   *            the activity instance for which the output variable names are requested
   * @return List of all output variable names
   * @throws EngineNotAuthorizedException,
   * @throws EngineWrongKindException,
   * @throws IdWrongFormatException,
   * @throws ObjectDoesNotExistException,
   * @throws UnexpectedFailureException
   * @throws RemoteException 
   * @throws EJBException 
   */
  public List getOutputVariableNames(AIID aiid)
      throws EngineNotAuthorizedException, EngineWrongKindException,
      IdWrongFormatException, ObjectDoesNotExistException,
      UnexpectedFailureException, RemoteException, EJBException {
    // Same catch list as getInputVariableNames(AIID).
    Throwable e = null;

    try {
      setContext(mySessionCtx);
      return _processService.getOutputVariableNames(aiid, _context);
    } catch (EngineNotAuthorizedException ex) {
      e = ex;
      throw ex;
    } catch (EngineWrongKindException ex) {
      e = ex;
      throw ex;
    } catch (IdWrongFormatException ex) {
      e = ex;
      throw ex;
    } catch (ObjectDoesNotExistException ex) {
      e = ex;
      throw ex;
    } catch (UnexpectedFailureException ex) {
      e = ex;
      throw ex;
    } catch (Error ex) {
      e = ex;
      throw ex;
    } finally {
      enforceRollbackIfError(e);
    }
  }

	/**
	 * Gets the fully qualified names of all variables for the given identifier.
	 * Includes input, output, workflow relevant and intermediate variables.
	 *
	 * @param pTemplateName identifier for which the variable names are requested
	 * @return List of variable names
	 * @throws EngineNotAuthorizedException,
	 * @throws EngineWrongKindException,
	 * @throws EngineWrongStateException,
	 * @throws IdWrongFormatException,
	 * @throws IdWrongTypeException,
	 * @throws ObjectDoesNotExistException,
	 * @throws UnexpectedFailureException
   * @throws RemoteException 
   * @throws EJBException 
	 */
	public List getVariableNames(String pTemplateName)
	throws EngineNotAuthorizedException, EngineWrongKindException,
	EngineWrongStateException, IdWrongFormatException, IdWrongTypeException,
	ObjectDoesNotExistException, UnexpectedFailureException, RemoteException,
    EJBException {
    // Compared with getInputVariableNames(String), this adds EngineWrongStateException to the
    // recorded types.
    Throwable e = null;

		try {
      setContext(mySessionCtx);
			return _processService.getVariableNames(pTemplateName, _context);
		} catch (EngineNotAuthorizedException ex) {
      e = ex;
			throw ex;
		} catch (EngineWrongKindException ex) {
      e = ex;
			throw ex;
		} catch (EngineWrongStateException ex) {
      e = ex;
			throw ex;
		} catch (IdWrongFormatException ex) {
      e = ex;
			throw ex;
		} catch (IdWrongTypeException ex) {
      e = ex;
			throw ex;
		} catch (ObjectDoesNotExistException ex) {
      e = ex;
			throw ex;
		} catch (UnexpectedFailureException ex) {
      e = ex;
			throw ex;
    } catch (Error ex) {
      e = ex;
      throw ex;
		} finally {
      enforceRollbackIfError(e);
    }
	}


	/**
	 * Gets the fully qualified names of all variables for the activity instance.
	 * Includes input, output, workflow relevant and intermediate variables.
	 *
	 * @param aid <CODE>AIID</CODE> of the activity instance
	 * @return List of variable names
	 * @throws EngineNotAuthorizedException,
	 * @throws EngineWrongKindException,
	 * @throws EngineWrongStateException,
	 * @throws IdWrongFormatException,
	 * @throws ObjectDoesNotExistException,
	 * @throws UnexpectedFailureException
   * @throws RemoteException 
   * @throws EJBException 
	 */
	public List getVariableNames(AIID aid)
	throws EngineNotAuthorizedException, EngineWrongKindException,
	EngineWrongStateException, IdWrongFormatException,
	ObjectDoesNotExistException, UnexpectedFailureException, RemoteException,
    EJBException {
    // The template overload's list minus IdWrongTypeException.
    Throwable e = null;

		try {
      setContext(mySessionCtx);
			return _processService.getVariableNames(aid, _context);
		} catch (EngineNotAuthorizedException ex) {
      e = ex;
			throw ex;
		} catch (EngineWrongKindException ex) {
      e = ex;
			throw ex;
		} catch (EngineWrongStateException ex) {
      e = ex;
			throw ex;
		} catch (IdWrongFormatException ex) {
      e = ex;
			throw ex;
		} catch (ObjectDoesNotExistException ex) {
      e = ex;
			throw ex;
		} catch (UnexpectedFailureException ex) {
      e = ex;
			throw ex;
    } catch (Error ex) {
      e = ex;
      throw ex;
		} finally {
      enforceRollbackIfError(e);
    }
	}

	/**
	 * Returns the list of fully qualified names of all variables of the specified task.
	 * Includes input, output and intermediate variables.
	 *
	 * @param ehtid <CODE>EHTID</CODE> of the task for which the variable names shall be listed
	 * @return List of variable names
	 * @throws EngineNotAuthorizedException,
	 * @throws IdWrongFormatException,
	 * @throws ObjectDoesNotExistException,
	 * @throws UnexpectedFailureException
   * @throws RemoteException 
   * @throws EJBException 
	 */
	public List getVariableNames(EHTID ehtid)
	throws EngineNotAuthorizedException, IdWrongFormatException,
	ObjectDoesNotExistException, UnexpectedFailureException, RemoteException,
    EJBException {
    // Only four checked types plus Error are recorded. No kind or state exception appears in this
    // method's throws clause.
    Throwable e = null;

		try {
      setContext(mySessionCtx);
			return _processService.getVariableNames(ehtid, _context);
		} catch (EngineNotAuthorizedException ex) {
      e = ex;
			throw ex;
		} catch (IdWrongFormatException ex) {
      e = ex;
			throw ex;
		} catch (ObjectDoesNotExistException ex) {
      e = ex;
			throw ex;
		} catch (UnexpectedFailureException ex) {
      e = ex;
			throw ex;
    } catch (Error ex) {
      e = ex;
      throw ex;
		} finally {
      enforceRollbackIfError(e);
    }
	}

	/**
	 * Gets a list of all fault names that can be set for the given activity instance template.
	 *
	 * @param ptName the activity instance template for which the list of faults is requested
	 * @return list of fault names that can be set for this activity
	 * @throws EngineNotAuthorizedException
	 * @throws EngineWrongKindException
	 * @throws EngineWrongStateException
	 * @throws IdWrongFormatException
	 * @throws IdWrongTypeException
	 * @throws ObjectDoesNotExistException
	 * @throws UnexpectedFailureException
   * @throws RemoteException 
   * @throws EJBException 
	 */
	public List getFaultNames(String ptName) throws EngineNotAuthorizedException,
	EngineWrongKindException, EngineWrongStateException,
	IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException,
	UnexpectedFailureException, RemoteException, EJBException {
    // Same seven checked exceptions as getVariableNames(String).
    Throwable e = null;

		try {
      setContext(mySessionCtx);
			return _processService.getFaultNames(ptName, _context);
		} catch (EngineNotAuthorizedException ex) {
      e = ex;
			throw ex;
		} catch (EngineWrongKindException ex) {
      e = ex;
			throw ex;
		} catch (EngineWrongStateException ex) {
      e = ex;
			throw ex;
		} catch (IdWrongFormatException ex) {
      e = ex;
			throw ex;
		} catch (IdWrongTypeException ex) {
      e = ex;
			throw ex;
		} catch (ObjectDoesNotExistException ex) {
      e = ex;
			throw ex;
		} catch (UnexpectedFailureException ex) {
      e = ex;
			throw ex;
    } catch (Error ex) {
      e = ex;
      throw ex;
		} finally {
      enforceRollbackIfError(e);
    }
	}

	/**
	 * Gets a list of all fault names that can be set for the given activity instance.
	 *
	 * @param aiid the activity instance for which the list of faults is requested
	 * @return list of fault names that can be set for this activity instance
	 * @throws EngineNotAuthorizedException
	 * @throws EngineWrongKindException
	 * @throws EngineWrongStateException
	 * @throws IdWrongFormatException
	 * @throws ObjectDoesNotExistException
	 * @throws UnexpectedFailureException
   * @throws RemoteException 
   * @throws EJBException 
	 */
	public List getFaultNames(AIID aiid) throws EngineNotAuthorizedException,
	EngineWrongKindException, EngineWrongStateException,
	IdWrongFormatException, ObjectDoesNotExistException,
	UnexpectedFailureException, RemoteException, EJBException {
    // Same catch list as the template overload minus IdWrongTypeException.
    Throwable e = null;

		try {
      setContext(mySessionCtx);
			return _processService.getFaultNames(aiid, _context);
		} catch (EngineNotAuthorizedException ex) {
      e = ex;
			throw ex;
		} catch (EngineWrongKindException ex) {
      e = ex;
			throw ex;
		} catch (EngineWrongStateException ex) {
      e = ex;
			throw ex;
		} catch (IdWrongFormatException ex) {
      e = ex;
			throw ex;
		} catch (ObjectDoesNotExistException ex) {
      e = ex;
			throw ex;
		} catch (UnexpectedFailureException ex) {
      e = ex;
			throw ex;
    } catch (Error ex) {
      e = ex;
      throw ex;
		} finally {
      enforceRollbackIfError(e);
    }
	}

  /**
   * Takes the object id as a string. Unlike the PIID and AIID overloads it also declares
   * IdWrongTypeException, so callers must handle an id of the wrong type.
   */
  public ClientObjectWrapper getFaultMessage(String idOfAnObject)
    throws DataHandlingException, EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
  {
    // Records the failure for the finally block. It stays null on a normal return. It also stays
    // null for any unchecked exception that is not an Error, since only the listed checked
    // exceptions and Error are caught.
    Throwable throwable = null;
    try
    {
      // set the context
      setContext(mySessionCtx);
      // The delegate receives _context, so setContext must run first. Because setContext sits
      // inside the try, a failure there is recorded and rethrown like one from the delegate.
      return _processService.getFaultMessage(idOfAnObject, _context);
    }
    catch (DataHandlingException de)
    {
      // Each catch stores the exception before rethrowing it unchanged. Callers see the exact type
      // the delegate threw, while the finally block still learns that the call failed.
      throwable = de;
      throw (de);
    }
    catch (EngineNotAuthorizedException ena)
    {
      throwable = ena;
      throw (ena);
    }
    catch (EngineWrongKindException ewk)
    {
      throwable = ewk;
      throw (ewk);
    }
    catch (EngineWrongStateException ews)
    {
      throwable = ews;
      throw (ews);
    }
    catch (IdWrongFormatException iwf)
    {
      throwable = iwf;
      throw (iwf);
    }
    catch (IdWrongTypeException iwt)
    {
      throwable = iwt;
      throw (iwt);
    }
    catch (ObjectDoesNotExistException odne)
    {
      throwable = odne;
      throw (odne);
    }
    catch (UnexpectedFailureException ufe)
    {
      throwable = ufe;
      throw (ufe);
    }
    catch (Error th)
    {
      // Errors are recorded too, so enforceRollbackIfError sees them as well; the throws clause
      // needs no entry for them.
      throwable = th;
      throw (th);
    }
    finally
    {
      // Runs on every exit, success included, with throwable null on success. Any new catch block
      // must set throwable before rethrowing, or that failure reaches this point as null.
      enforceRollbackIfError(throwable);
    }
  }

  /**
   * The catch blocks must match the checked exceptions this overload declares. Catching one the
   * delegate cannot throw, or rethrowing one that is not declared, does not compile. That is why
   * this list lacks DataHandlingException and IdWrongTypeException.
   */
  public ClientObjectWrapper getFaultMessage(PIID piid)
    throws EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
  {
    // Same recording rule as in getFaultMessage(String): null on success and for unchecked
    // exceptions other than Error.
    Throwable throwable = null;
    try
    {
      // set the context
      setContext(mySessionCtx);
      return _processService.getFaultMessage(piid, _context);
    }
    catch (EngineNotAuthorizedException ena)
    {
      throwable = ena;
      throw (ena);
    }
    catch (EngineWrongKindException ewk)
    {
      throwable = ewk;
      throw (ewk);
    }
    catch (EngineWrongStateException ews)
    {
      throwable = ews;
      throw (ews);
    }
    catch (IdWrongFormatException iwf)
    {
      throwable = iwf;
      throw (iwf);
    }
    catch (ObjectDoesNotExistException odne)
    {
      throwable = odne;
      throw (odne);
    }
    catch (UnexpectedFailureException ufe)
    {
      throwable = ufe;
      throw (ufe);
    }
    catch (Error th)
    {
      throwable = th;
      throw (th);
    }
    finally
    {
      enforceRollbackIfError(throwable);
    }
  }

  /**
   * Declares DataHandlingException like the string variant, but not IdWrongTypeException.
   */
  public ClientObjectWrapper getFaultMessage(AIID aiid)
    throws DataHandlingException, EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
  {
    Throwable throwable = null;
    try
    {
      // set the context
      setContext(mySessionCtx);
      return _processService.getFaultMessage(aiid, _context);
    }
    catch (DataHandlingException de)
    {
      throwable = de;
      throw (de);
    }
    catch (EngineNotAuthorizedException ena)
    {
      throwable = ena;
      throw (ena);
    }
    catch (EngineWrongKindException ewk)
    {
      throwable = ewk;
      throw (ewk);
    }
    catch (EngineWrongStateException ews)
    {
      throwable = ews;
      throw (ews);
    }
    catch (IdWrongFormatException iwf)
    {
      throwable = iwf;
      throw (iwf);
    }
    catch (ObjectDoesNotExistException odne)
    {
      throwable = odne;
      throw (odne);
    }
    catch (UnexpectedFailureException ufe)
    {
      throwable = ufe;
      throw (ufe);
    }
    catch (Error th)
    {
      throwable = th;
      throw (th);
    }
    finally
    {
      enforceRollbackIfError(throwable);
    }
  }

  /**
   * Stores a fault message on the object named by the string id.
   */
  public void setFaultMessage(String idOfAnObject, String nameOfFault, ClientObjectWrapper faultMessage)
    throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
  {
    Throwable throwable = null;
    try
    {
      // set the context
      setContext(mySessionCtx);
      // The wrapper forwarded is the one resetApplicationName returns, not faultMessage itself.
      // Every set method passes its wrapper through this helper, while the get methods return the
      // delegate's wrapper directly.
      _processService.setFaultMessage(idOfAnObject, nameOfFault, ClientObjectWrapperHelper.resetApplicationName(faultMessage), _context);
    }
    catch (EngineNotAuthorizedException ena)
    {
      throwable = ena;
      throw (ena);
    }
    catch (EngineParameterNullException epn)
    {
      throwable = epn;
      throw (epn);
    }
    catch (EngineWrongKindException ewk)
    {
      throwable = ewk;
      throw (ewk);
    }
    catch (EngineWrongMessageTypeException ewm)
    {
      throwable = ewm;
      throw (ewm);
    }
    catch (EngineWrongStateException ews)
    {
      throwable = ews;
      throw (ews);
    }
    catch (IdWrongFormatException iwf)
    {
      throwable = iwf;
      throw (iwf);
    }
    catch (IdWrongTypeException iwt)
    {
      throwable = iwt;
      throw (iwt);
    }
    catch (ObjectDoesNotExistException odne)
    {
      throwable = odne;
      throw (odne);
    }
    catch (UnexpectedFailureException ufe)
    {
      throwable = ufe;
      throw (ufe);
    }
    catch (Error th)
    {
      throwable = th;
      throw (th);
    }
    finally
    {
      enforceRollbackIfError(throwable);
    }
  }

  /**
   * Same wrapper handling as the string variant, without IdWrongTypeException.
   */
  public void setFaultMessage(AIID aiid, String nameOfFault, ClientObjectWrapper faultMessage)
    throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
  {
    Throwable throwable = null;
    try
    {
      // set the context
      setContext(mySessionCtx);
      _processService.setFaultMessage(aiid, nameOfFault, ClientObjectWrapperHelper.resetApplicationName(faultMessage), _context);
    }
    catch (EngineNotAuthorizedException ena)
    {
      throwable = ena;
      throw (ena);
    }
    catch (EngineParameterNullException epn)
    {
      throwable = epn;
      throw (epn);
    }
    catch (EngineWrongKindException ewk)
    {
      throwable = ewk;
      throw (ewk);
    }
    catch (EngineWrongMessageTypeException ewm)
    {
      throwable = ewm;
      throw (ewm);
    }
    catch (EngineWrongStateException ews)
    {
      throwable = ews;
      throw (ews);
    }
    catch (IdWrongFormatException iwf)
    {
      throwable = iwf;
      throw (iwf);
    }
    catch (ObjectDoesNotExistException odne)
    {
      throwable = odne;
      throw (odne);
    }
    catch (UnexpectedFailureException ufe)
    {
      throwable = ufe;
      throw (ufe);
    }
    catch (Error th)
    {
      throwable = th;
      throw (th);
    }
    finally
    {
      enforceRollbackIfError(throwable);
    }
  }

  /**
   * Every getVariable overload declares EngineVariableDoesNotExistException and
   * EngineParameterNullException, so the delegate can signal an unknown variable by exception.
   * This bean checks no argument itself.
   */
  public ClientObjectWrapper getVariable(String idOfAnObject, String nameOfVariable)
    throws EngineNotAuthorizedException, EngineParameterNullException, EngineVariableDoesNotExistException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
  {
    Throwable throwable = null;
    try
    {
      // set the context
      setContext(mySessionCtx);
      return _processService.getVariable(idOfAnObject, nameOfVariable, _context);
    }
    catch (EngineNotAuthorizedException ena)
    {
      throwable = ena;
      throw (ena);
    }
    catch (EngineParameterNullException epn)
    {
      throwable = epn;
      throw (epn);
    }
    catch (EngineVariableDoesNotExistException evne)
    {
      throwable = evne;
      throw (evne);
    }
    catch (EngineWrongKindException ewk)
    {
      throwable = ewk;
      throw (ewk);
    }
    catch (EngineWrongStateException ews)
    {
      throwable = ews;
      throw (ews);
    }
    catch (IdWrongFormatException iwf)
    {
      throwable = iwf;
      throw (iwf);
    }
    catch (IdWrongTypeException iwt)
    {
      throwable = iwt;
      throw (iwt);
    }
    catch (ObjectDoesNotExistException odne)
    {
      throwable = odne;
      throw (odne);
    }
    catch (UnexpectedFailureException ufe)
    {
      throwable = ufe;
      throw (ufe);
    }
    catch (Error th)
    {
      throwable = th;
      throw (th);
    }
    finally
    {
      enforceRollbackIfError(throwable);
    }
  }

  /**
   * Declares neither EngineWrongKindException nor EngineWrongStateException, unlike the string and
   * AIID variants.
   */
  public ClientObjectWrapper getVariable(PIID piid, String nameOfVariable)
    throws EngineNotAuthorizedException, EngineParameterNullException, EngineVariableDoesNotExistException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
  {
    Throwable throwable = null;
    try
    {
      // set the context
      setContext(mySessionCtx);
      return _processService.getVariable(piid, nameOfVariable, _context);
    }
    catch (EngineNotAuthorizedException ena)
    {
      throwable = ena;
      throw (ena);
    }
    catch (EngineParameterNullException epn)
    {
      throwable = epn;
      throw (epn);
    }
    catch (EngineVariableDoesNotExistException evne)
    {
      throwable = evne;
      throw (evne);
    }
    catch (IdWrongFormatException iwf)
    {
      throwable = iwf;
      throw (iwf);
    }
    catch (ObjectDoesNotExistException odne)
    {
      throwable = odne;
      throw (odne);
    }
    catch (UnexpectedFailureException ufe)
    {
      throwable = ufe;
      throw (ufe);
    }
    catch (Error th)
    {
      throwable = th;
      throw (th);
    }
    finally
    {
      enforceRollbackIfError(throwable);
    }
  }

  public ClientObjectWrapper getVariable(AIID aiid, String nameOfVariable)
    throws EngineNotAuthorizedException, EngineParameterNullException, EngineVariableDoesNotExistException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
  {
    Throwable throwable = null;
    try
    {
      // set the context
      setContext(mySessionCtx);
      return _processService.getVariable(aiid, nameOfVariable, _context);
    }
    catch (EngineNotAuthorizedException ena)
    {
      throwable = ena;
      throw (ena);
    }
    catch (EngineParameterNullException epn)
    {
      throwable = epn;
      throw (epn);
    }
    catch (EngineVariableDoesNotExistException evne)
    {
      throwable = evne;
      throw (evne);
    }
    catch (EngineWrongKindException ewk)
    {
      throwable = ewk;
      throw (ewk);
    }
    catch (EngineWrongStateException ews)
    {
      throwable = ews;
      throw (ews);
    }
    catch (IdWrongFormatException iwf)
    {
      throwable = iwf;
      throw (iwf);
    }
    catch (ObjectDoesNotExistException odne)
    {
      throwable = odne;
      throw (odne);
    }
    catch (UnexpectedFailureException ufe)
    {
      throwable = ufe;
      throw (ufe);
    }
    catch (Error th)
    {
      throwable = th;
      throw (th);
    }
    finally
    {
      enforceRollbackIfError(throwable);
    }
  }

  /**
   * The variable passes through resetApplicationName before delegation, as in setFaultMessage.
   */
  public void setVariable(String idOfAnObject, String nameOfVariable, ClientObjectWrapper variable)
    throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineParameterNullException, EngineVariableDoesNotExistException, EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
  {
    Throwable throwable = null;
    try
    {
      // set the context
      setContext(mySessionCtx);
      // What the delegate stores is the helper's result, not the caller's wrapper.
      _processService.setVariable(idOfAnObject, nameOfVariable, ClientObjectWrapperHelper.resetApplicationName(variable), _context);
    }
    catch (EngineNotAuthorizedException ena)
    {
      throwable = ena;
      throw (ena);
    }
    catch (EngineParameterNullException epn)
    {
      throwable = epn;
      throw (epn);
    }
    catch (EngineVariableDoesNotExistException evne)
    {
      throwable = evne;
      throw (evne);
    }
    catch (EngineWrongKindException ewk)
    {
      throwable = ewk;
      throw (ewk);
    }
    catch (EngineWrongMessageTypeException ewm)
    {
      throwable = ewm;
      throw (ewm);
    }
    catch (EngineWrongStateException ews)
    {
      throwable = ews;
      throw (ews);
    }
    catch (IdWrongFormatException iwf)
    {
      throwable = iwf;
      throw (iwf);
    }
    catch (IdWrongTypeException iwt)
    {
      throwable = iwt;
      throw (iwt);
    }
    catch (ObjectDoesNotExistException odne)
    {
      throwable = odne;
      throw (odne);
    }
    catch (UnexpectedFailureException ufe)
    {
      throwable = ufe;
      throw (ufe);
    }
    catch (Error th)
    {
      throwable = th;
      throw (th);
    }
    finally
    {
      enforceRollbackIfError(throwable);
    }
  }

  /**
   * Unlike getVariable(PIID), this setter does declare EngineWrongKindException and
   * EngineWrongStateException.
   */
  public void setVariable(PIID piid, String nameOfVariable, ClientObjectWrapper variable)
    throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineParameterNullException, EngineVariableDoesNotExistException, EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
  {
    Throwable throwable = null;
    try
    {
      // set the context
      setContext(mySessionCtx);
      _processService.setVariable(piid, nameOfVariable, ClientObjectWrapperHelper.resetApplicationName(variable), _context);
    }
    catch (EngineNotAuthorizedException ena)
    {
      throwable = ena;
      throw (ena);
    }
    catch (EngineParameterNullException epn)
    {
      throwable = epn;
      throw (epn);
    }
    catch (EngineVariableDoesNotExistException evne)
    {
      throwable = evne;
      throw (evne);
    }
    catch (EngineWrongKindException ewk)
    {
      throwable = ewk;
      throw (ewk);
    }
    catch (EngineWrongMessageTypeException ewm)
    {
      throwable = ewm;
      throw (ewm);
    }
    catch (EngineWrongStateException ews)
    {
      throwable = ews;
      throw (ews);
    }
    catch (IdWrongFormatException iwf)
    {
      throwable = iwf;
      throw (iwf);
    }
    catch (ObjectDoesNotExistException odne)
    {
      throwable = odne;
      throw (odne);
    }
    catch (UnexpectedFailureException ufe)
    {
      throwable = ufe;
      throw (ufe);
    }
    catch (Error th)
    {
      throwable = th;
      throw (th);
    }
    finally
    {
      enforceRollbackIfError(throwable);
    }
  }

  public void setVariable(AIID aiid, String nameOfVariable, ClientObjectWrapper variable)
    throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineParameterNullException, EngineVariableDoesNotExistException, EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
  {
    Throwable throwable = null;
    try
    {
      // set the context
      setContext(mySessionCtx);
      _processService.setVariable(aiid, nameOfVariable, ClientObjectWrapperHelper.resetApplicationName(variable), _context);
    }
    catch (EngineNotAuthorizedException ena)
    {
      throwable = ena;
      throw (ena);
    }
    catch (EngineParameterNullException epn)
    {
      throwable = epn;
      throw (epn);
    }
    catch (EngineVariableDoesNotExistException evne)
    {
      throwable = evne;
      throw (evne);
    }
    catch (EngineWrongKindException ewk)
    {
      throwable = ewk;
      throw (ewk);
    }
    catch (EngineWrongMessageTypeException ewm)
    {
      throwable = ewm;
      throw (ewm);
    }
    catch (EngineWrongStateException ews)
    {
      throwable = ews;
      throw (ews);
    }
    catch (IdWrongFormatException iwf)
    {
      throwable = iwf;
      throw (iwf);
    }
    catch (ObjectDoesNotExistException odne)
    {
      throwable = odne;
      throw (odne);
    }
    catch (UnexpectedFailureException ufe)
    {
      throwable = ufe;
      throw (ufe);
    }
    catch (Error th)
    {
      throwable = th;
      throw (th);
    }
    finally
    {
      enforceRollbackIfError(throwable);
    }
  }

  /**
   * locale, id and inserts go to the delegate unchanged. Only three checked exceptions are
   * declared and caught, so no id format or id type exception can leave this method.
   */
  public String getMessageTextOfException(Locale locale, String idOfAnObject, Object[] inserts)
    throws EngineParameterNullException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
  {
    Throwable throwable = null;
    try
    {
      // set the context
      setContext(mySessionCtx);
      return _processService.getMessageTextOfException(locale, idOfAnObject, inserts, _context);
    }
    catch (EngineParameterNullException epn)
    {
      throwable = epn;
      throw (epn);
    }
    catch (ObjectDoesNotExistException odne)
    {
      throwable = odne;
      throw (odne);
    }
    catch (UnexpectedFailureException ufe)
    {
      throwable = ufe;
      throw (ufe);
    }
    catch (Error th)
    {
      throwable = th;
      throw (th);
    }
    finally
    {
      enforceRollbackIfError(throwable);
    }
  }

  /**
   * The createMessage overloads differ only in the id type and the exceptions they declare. Only
   * the string variant declares IdWrongTypeException. Only the string and AIID variants declare
   * EngineWrongKindException.
   */
  public ClientObjectWrapper createMessage(String idOfAnObject, String messagename)
    throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineWrongKindException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
  {
    Throwable throwable = null;
    try
    {
      // set the context
      setContext(mySessionCtx);
      return _processService.createMessage(idOfAnObject, messagename, _context);
    }
    catch (EngineNotAuthorizedException ena)
    {
      throwable = ena;
      throw (ena);
    }
    catch (EngineWrongKindException ewk)
    {
      throwable = ewk;
      throw (ewk);
    }
    catch (IdWrongFormatException iwf)
    {
      throwable = iwf;
      throw (iwf);
    }
    catch (IdWrongTypeException iwt)
    {
      throwable = iwt;
      throw (iwt);
    }
    catch (ObjectDoesNotExistException odne)
    {
      throwable = odne;
      throw (odne);
    }
    catch (UnexpectedFailureException ufe)
    {
      throwable = ufe;
      throw (ufe);
    }
    catch (Error th)
    {
      throwable = th;
      throw (th);
    }
    finally
    {
      enforceRollbackIfError(throwable);
    }
  }

  /**
   * No EngineWrongKindException is declared, so none is caught.
   */
  public ClientObjectWrapper createMessage(PTID ptid, String messagename)
    throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
  {
    Throwable throwable = null;
    try
    {
      // set the context
      setContext(mySessionCtx);
      return _processService.createMessage(ptid, messagename, _context);
    }
    catch (EngineNotAuthorizedException ena)
    {
      throwable = ena;
      throw (ena);
    }
    catch (IdWrongFormatException iwf)
    {
      throwable = iwf;
      throw (iwf);
    }
    catch (ObjectDoesNotExistException odne)
    {
      throwable = odne;
      throw (odne);
    }
    catch (UnexpectedFailureException ufe)
    {
      throwable = ufe;
      throw (ufe);
    }
    catch (Error th)
    {
      throwable = th;
      throw (th);
    }
    finally
    {
      enforceRollbackIfError(throwable);
    }
  }

  /**
   * Same catch list as the PTID variant.
   */
  public ClientObjectWrapper createMessage(PIID piid, String messagename)
    throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
  {
    Throwable throwable = null;
    try
    {
      // set the context
      setContext(mySessionCtx);
      return _processService.createMessage(piid, messagename, _context);
    }
    catch (EngineNotAuthorizedException ena)
    {
      throwable = ena;
      throw (ena);
    }
    catch (IdWrongFormatException iwf)
    {
      throwable = iwf;
      throw (iwf);
    }
    catch (ObjectDoesNotExistException odne)
    {
      throwable = odne;
      throw (odne);
    }
    catch (UnexpectedFailureException ufe)
    {
      throwable = ufe;
      throw (ufe);
    }
    catch (Error th)
    {
      throwable = th;
      throw (th);
    }
    finally
    {
      enforceRollbackIfError(throwable);
    }
  }

  /**
   * Declares EngineWrongKindException, but not IdWrongTypeException.
   */
  public ClientObjectWrapper createMessage(AIID aiid, String messagename)
    throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineWrongKindException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
  {
    Throwable throwable = null;
    try
    {
      // set the context
      setContext(mySessionCtx);
      return _processService.createMessage(aiid, messagename, _context);
    }
    catch (EngineNotAuthorizedException ena)
    {
      throwable = ena;
      throw (ena);
    }
    catch (EngineWrongKindException ewk)
    {
      throwable = ewk;
      throw (ewk);
    }
    catch (IdWrongFormatException iwf)
    {
      throwable = iwf;
      throw (iwf);
    }
    catch (ObjectDoesNotExistException odne)
    {
      throwable = odne;
      throw (odne);
    }
    catch (UnexpectedFailureException ufe)
    {
      throwable = ufe;
      throw (ufe);
    }
    catch (Error th)
    {
      throwable = th;
      throw (th);
    }
    finally
    {
      enforceRollbackIfError(throwable);
    }
  }

  /**
   * Same catch list as the PTID and PIID variants.
   */
  public ClientObjectWrapper createMessage(EHTID ehtid, String messagename)
    throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
  {
    Throwable throwable = null;
    try
    {
      // set the context
      setContext(mySessionCtx);
      return _processService.createMessage(ehtid, messagename, _context);
    }
    catch (EngineNotAuthorizedException ena)
    {
      throwable = ena;
      throw (ena);
    }
    catch (IdWrongFormatException iwf)
    {
      throwable = iwf;
      throw (iwf);
    }
    catch (ObjectDoesNotExistException odne)
    {
      throwable = odne;
      throw (odne);
    }
    catch (UnexpectedFailureException ufe)
    {
      throwable = ufe;
      throw (ufe);
    }
    catch (Error th)
    {
      throwable = th;
      throw (th);
    }
    finally
    {
      enforceRollbackIfError(throwable);
    }
  }

  /*-------------- LocalBusinessFlowManager API -------------- */
  public com.ibm.bpe.api.ClientObjectWrapper createMessage(java.lang.String aBusinessObjectID, java.lang.String anInputMessageName, java.lang.String aCorrelationSetID) throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException, IdWrongFormatException, IdWrongTypeException,
        ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException {
    // t stays null when the call returns normally. It is set only in the catch clauses below, so
    // enforceRollbackIfError receives the exception only for the listed types and Error.
    Throwable t = null;
    try {
      // This call sits inside the try, so an Error raised while setting the context also reaches
      // the Error clause and the finally block. mySessionCtx is passed as is, even while it is
      // still null.
      setContext(this.mySessionCtx);
      // RemoteException and EJBException are declared but not caught. A throwable that matches
      // none of the clauses, including these two, propagates with t still null, so the finally
      // call sees the same value as on success.
      return this._processService.createMessage(aBusinessObjectID, anInputMessageName, aCorrelationSetID, this._context);
    } catch (EngineNotAuthorizedException e) {
      // Each clause only records the exception and rethrows the same object. The caller therefore
      // gets the original type and stack trace. The separate clauses keep the precise checked
      // types in the throws list.
      t = e;
      throw e;
    } catch (IdWrongFormatException e) {
      t = e;
      throw e;
    } catch (IdWrongTypeException e) {
      t = e;
      throw e;
    } catch (ObjectDoesNotExistException e) {
      t = e;
      throw e;
    } catch (UnexpectedFailureException e) {
      t = e;
      throw e;
    } catch (Error e) {
      // Errors are recorded as well as the checked engine exceptions. Unchecked exceptions that
      // are not listed above are not recorded.
      t = e;
      throw e;
    } finally {
      // This runs on every exit path, after the return value has been computed or the exception
      // rethrown. If it throws, that exception replaces the one being rethrown.
      this.enforceRollbackIfError(t);
    }
  }

  /**
   * Same wrapper as the String overload, keyed by template IDs instead. This form neither declares
   * nor catches IdWrongTypeException.
   */
  public com.ibm.bpe.api.ClientObjectWrapper createMessage(VTID aVTID, ATID anATID, java.lang.String aCorrelationSetID) throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException, IdWrongFormatException, ObjectDoesNotExistException,
        UnexpectedFailureException, RemoteException, EJBException {
    Throwable t = null;
    try {
      setContext(this.mySessionCtx);
      return this._processService.createMessage(aVTID, anATID, aCorrelationSetID, this._context);
    } catch (EngineNotAuthorizedException e) {
      t = e;
      throw e;
    } catch (IdWrongFormatException e) {
      t = e;
      throw e;
    } catch (ObjectDoesNotExistException e) {
      t = e;
      throw e;
    } catch (UnexpectedFailureException e) {
      t = e;
      throw e;
    } catch (Error e) {
      t = e;
      throw e;
    } finally {
      this.enforceRollbackIfError(t);
    }
  }

  /**
   * If the delegate starts throwing a new checked exception, add it to the throws list and give it
   * its own catch clause. Otherwise it propagates with t null, and the finally call treats it as a
   * success.
   */
  public String getCustomProperty(String businessFlowID, String customPropertyName) throws EngineNotAuthorizedException, EngineParameterNullException,
        EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException {

    Throwable t = null;
    try {
      setContext(this.mySessionCtx);
      return this._processService.getCustomProperty(businessFlowID, customPropertyName, this._context);
    } catch (EngineNotAuthorizedException e) {
      t = e;
      throw e;
    } catch (EngineParameterNullException e) {
      t = e;
      throw e;
    } catch (EngineWrongKindException e) {
      t = e;
      throw e;
    } catch (EngineWrongStateException e) {
      t = e;
      throw e;
    } catch (IdWrongFormatException e) {
      t = e;
      throw e;
    } catch (IdWrongTypeException e) {
      t = e;
      throw e;
    } catch (ObjectDoesNotExistException e) {
      t = e;
      throw e;
    } catch (UnexpectedFailureException e) {
      t = e;
      throw e;
    } catch (Error e) {
      t = e;
      throw e;
    } finally {
      this.enforceRollbackIfError(t);
    }
  }

  /**
   * The PTID form does not declare EngineWrongStateException, while the String, PIID and AIID
   * forms do. Keep the catch clauses matched to each overload's throws list.
   */
  public String getCustomProperty(PTID aPTID, String customPropertyName) throws EngineNotAuthorizedException, EngineParameterNullException,
        EngineWrongKindException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException {
    Throwable t = null;
    try {
      setContext(this.mySessionCtx);
      return this._processService.getCustomProperty(aPTID, customPropertyName, this._context);
    } catch (EngineNotAuthorizedException e) {
      t = e;
      throw e;
    } catch (EngineParameterNullException e) {
      t = e;
      throw e;
    } catch (EngineWrongKindException e) {
      t = e;
      throw e;
    } catch (IdWrongFormatException e) {
      t = e;
      throw e;
    } catch (ObjectDoesNotExistException e) {
      t = e;
      throw e;
    } catch (UnexpectedFailureException e) {
      t = e;
      throw e;
    } catch (Error e) {
      t = e;
      throw e;
    } finally {
      this.enforceRollbackIfError(t);
    }
  }

  /**
   * The PIID form declares EngineWrongStateException but not EngineWrongKindException, unlike the
   * AIID form below.
   */
  public String getCustomProperty(PIID aPIID, String customPropertyName) throws EngineNotAuthorizedException, EngineParameterNullException,
        EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException {
    Throwable t = null;
    try {
      setContext(this.mySessionCtx);
      return this._processService.getCustomProperty(aPIID, customPropertyName, this._context);
    } catch (EngineNotAuthorizedException e) {
      t = e;
      throw e;
    } catch (EngineParameterNullException e) {
      t = e;
      throw e;
    } catch (EngineWrongStateException e) {
      t = e;
      throw e;
    } catch (IdWrongFormatException e) {
      t = e;
      throw e;
    } catch (ObjectDoesNotExistException e) {
      t = e;
      throw e;
    } catch (UnexpectedFailureException e) {
      t = e;
      throw e;
    } catch (Error e) {
      t = e;
      throw e;
    } finally {
      this.enforceRollbackIfError(t);
    }
  }

  public String getCustomProperty(AIID anAIID, String customPropertyName) throws EngineNotAuthorizedException, EngineParameterNullException,
        EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException {
    Throwable t = null;
    try {
      setContext(this.mySessionCtx);
      return this._processService.getCustomProperty(anAIID, customPropertyName, this._context);
    } catch (EngineNotAuthorizedException e) {
      t = e;
      throw e;
    } catch (EngineParameterNullException e) {
      t = e;
      throw e;
    } catch (EngineWrongKindException e) {
      t = e;
      throw e;
    } catch (EngineWrongStateException e) {
      t = e;
      throw e;
    } catch (IdWrongFormatException e) {
      t = e;
      throw e;
    } catch (ObjectDoesNotExistException e) {
      t = e;
      throw e;
    } catch (UnexpectedFailureException e) {
      t = e;
      throw e;
    } catch (Error e) {
      t = e;
      throw e;
    } finally {
      this.enforceRollbackIfError(t);
    }
  }

  /**
   * Activity-scoped lookup by String ID. This is the only overload that also records
   * InvalidLengthException, EngineAmbiguousActivityException and EngineUnknownActivityException.
   */
  public String getCustomProperty(String businessFlowID, String activityName, String customPropertyName) throws EngineAmbiguousActivityException, EngineNotAuthorizedException,
        EngineParameterNullException, EngineUnknownActivityException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, InvalidLengthException,
        ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException {
    Throwable t = null;
    try {
      setContext(this.mySessionCtx);
      return this._processService.getCustomProperty(businessFlowID, activityName, customPropertyName, this._context);
    } catch (EngineAmbiguousActivityException e) {
      t = e;
      throw e;
    } catch (EngineNotAuthorizedException e) {
      t = e;
      throw e;
    } catch (EngineParameterNullException e) {
      t = e;
      throw e;
    } catch (EngineUnknownActivityException e) {
      t = e;
      throw e;
    } catch (EngineWrongKindException e) {
      t = e;
      throw e;
    } catch (EngineWrongStateException e) {
      t = e;
      throw e;
    } catch (IdWrongFormatException e) {
      t = e;
      throw e;
    } catch (IdWrongTypeException e) {
      t = e;
      throw e;
    } catch (InvalidLengthException e) {
      t = e;
      throw e;
    } catch (ObjectDoesNotExistException e) {
      t = e;
      throw e;
    } catch (UnexpectedFailureException e) {
      t = e;
      throw e;
    } catch (Error e) {
      t = e;
      throw e;
    } finally {
      this.enforceRollbackIfError(t);
    }
  }

  /**
   * Same activity-scoped lookup keyed by PIID. IdWrongTypeException and InvalidLengthException are
   * not part of this overload's contract.
   */
  public String getCustomProperty(PIID aPIID, String activityName, String customPropertyName) throws EngineAmbiguousActivityException, EngineNotAuthorizedException, EngineParameterNullException,
        EngineUnknownActivityException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException {

    Throwable t = null;
    try {
      setContext(this.mySessionCtx);
      return this._processService.getCustomProperty(aPIID, activityName, customPropertyName, this._context);
    } catch (EngineAmbiguousActivityException e) {
      t = e;
      throw e;
    } catch (EngineNotAuthorizedException e) {
      t = e;
      throw e;
    } catch (EngineParameterNullException e) {
      t = e;
      throw e;
    } catch (EngineUnknownActivityException e) {
      t = e;
      throw e;
    } catch (EngineWrongKindException e) {
      t = e;
      throw e;
    } catch (EngineWrongStateException e) {
      t = e;
      throw e;
    } catch (IdWrongFormatException e) {
      t = e;
      throw e;
    } catch (ObjectDoesNotExistException e) {
      t = e;
      throw e;
    } catch (UnexpectedFailureException e) {
      t = e;
      throw e;
    } catch (Error e) {
      t = e;
      throw e;
    } finally {
      this.enforceRollbackIfError(t);
    }
  }

  /**
   * Returns the List from the delegate unchanged. Whether it may be empty or null is decided by
   * _processService.
   */
  public List getCustomProperties(String businessFlowID) throws EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException,
        ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException {
    Throwable t = null;
    try {
      setContext(this.mySessionCtx);
      return this._processService.getCustomProperties(businessFlowID, this._context);
    } catch (EngineNotAuthorizedException e) {
      t = e;
      throw e;
    } catch (EngineWrongKindException e) {
      t = e;
      throw e;
    } catch (EngineWrongStateException e) {
      t = e;
      throw e;
    } catch (IdWrongFormatException e) {
      t = e;
      throw e;
    } catch (IdWrongTypeException e) {
      t = e;
      throw e;
    } catch (ObjectDoesNotExistException e) {
      t = e;
      throw e;
    } catch (UnexpectedFailureException e) {
      t = e;
      throw e;
    } catch (Error e) {
      t = e;
      throw e;
    } finally {
      this.enforceRollbackIfError(t);
    }
  }

  /**
   * The PTID form records only the four engine exceptions listed here and Error.
   */
  public List getCustomProperties(PTID aPTID) throws EngineNotAuthorizedException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException {
    Throwable t = null;
    try {
      setContext(this.mySessionCtx);
      return this._processService.getCustomProperties(aPTID, this._context);
    } catch (EngineNotAuthorizedException e) {
      t = e;
      throw e;
    } catch (IdWrongFormatException e) {
      t = e;
      throw e;
    } catch (ObjectDoesNotExistException e) {
      t = e;
      throw e;
    } catch (UnexpectedFailureException e) {
      t = e;
      throw e;
    } catch (Error e) {
      t = e;
      throw e;
    } finally {
      this.enforceRollbackIfError(t);
    }
  }

  public List getCustomProperties(PIID aPIID) throws EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException,
        UnexpectedFailureException, RemoteException, EJBException {
    Throwable t = null;
    try {
      setContext(this.mySessionCtx);
      return this._processService.getCustomProperties(aPIID, this._context);
    } catch (EngineNotAuthorizedException e) {
      t = e;
      throw e;
    } catch (EngineWrongKindException e) {
      t = e;
      throw e;
    } catch (EngineWrongStateException e) {
      t = e;
      throw e;
    } catch (IdWrongFormatException e) {
      t = e;
      throw e;
    } catch (ObjectDoesNotExistException e) {
      t = e;
      throw e;
    } catch (UnexpectedFailureException e) {
      t = e;
      throw e;
    } catch (Error e) {
      t = e;
      throw e;
    } finally {
      this.enforceRollbackIfError(t);
    }
  }

  public List getCustomProperties(AIID anAIID) throws EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException,
        UnexpectedFailureException, RemoteException, EJBException {
    Throwable t = null;
    try {
      setContext(this.mySessionCtx);
      return this._processService.getCustomProperties(anAIID, this._context);
    } catch (EngineNotAuthorizedException e) {
      t = e;
      throw e;
    } catch (EngineWrongKindException e) {
      t = e;
      throw e;
    } catch (EngineWrongStateException e) {
      t = e;
      throw e;
    } catch (IdWrongFormatException e) {
      t = e;
      throw e;
    } catch (ObjectDoesNotExistException e) {
      t = e;
      throw e;
    } catch (UnexpectedFailureException e) {
      t = e;
      throw e;
    } catch (Error e) {
      t = e;
      throw e;
    } finally {
      this.enforceRollbackIfError(t);
    }
  }

  /**
   * The catch order here differs from the throws order for EngineUnknownActivityException. Because
   * each clause does the same thing, the order has no effect.
   */
  public List getCustomProperties(PIID aPIID, String activityName) throws EngineAmbiguousActivityException, EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException,
        EngineWrongStateException, EngineUnknownActivityException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException {
    Throwable t = null;
    try {
      setContext(this.mySessionCtx);
      return this._processService.getCustomProperties(aPIID, activityName, this._context);
    } catch (EngineAmbiguousActivityException e) {
      t = e;
      throw e;
    } catch (EngineNotAuthorizedException e) {
      t = e;
      throw e;
    } catch (EngineParameterNullException e) {
      t = e;
      throw e;
    } catch (EngineWrongKindException e) {
      t = e;
      throw e;
    } catch (EngineWrongStateException e) {
      t = e;
      throw e;
    } catch (EngineUnknownActivityException e) {
      t = e;
      throw e;
    } catch (IdWrongFormatException e) {
      t = e;
      throw e;
    } catch (ObjectDoesNotExistException e) {
      t = e;
      throw e;
    } catch (UnexpectedFailureException e) {
      t = e;
      throw e;
    } catch (Error e) {
      t = e;
      throw e;
    } finally {
      this.enforceRollbackIfError(t);
    }
  }

  /**
   * String-ID form of the activity-scoped list. Compared with the PIID form, it also records
   * IdWrongTypeException.
   */
  public List getCustomProperties(String businessFlowID, String activityName) throws EngineAmbiguousActivityException, EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException,
        EngineWrongStateException, EngineUnknownActivityException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException {
    Throwable t = null;
    try {
      setContext(this.mySessionCtx);
      return this._processService.getCustomProperties(businessFlowID, activityName, this._context);
    } catch (EngineAmbiguousActivityException e) {
      t = e;
      throw e;
    } catch (EngineNotAuthorizedException e) {
      t = e;
      throw e;
    } catch (EngineParameterNullException e) {
      t = e;
      throw e;
    } catch (EngineWrongKindException e) {
      t = e;
      throw e;
    } catch (EngineWrongStateException e) {
      t = e;
      throw e;
    } catch (EngineUnknownActivityException e) {
      t = e;
      throw e;
    } catch (IdWrongFormatException e) {
      t = e;
      throw e;
    } catch (IdWrongTypeException e) {
      t = e;
      throw e;
    } catch (ObjectDoesNotExistException e) {
      t = e;
      throw e;
    } catch (UnexpectedFailureException e) {
      t = e;
      throw e;
    } catch (Error e) {
      t = e;
      throw e;
    } finally {
      this.enforceRollbackIfError(t);
    }
  }

  /**
   * Names only. The String form adds IdWrongTypeException to the PTID, PIID and AIID forms below,
   * which share one identical exception set.
   */
  public List getCustomPropertyNames(String businessFlowID) throws EngineNotAuthorizedException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException,
        UnexpectedFailureException, RemoteException, EJBException {
    Throwable t = null;
    try {
      setContext(this.mySessionCtx);
      return this._processService.getCustomPropertyNames(businessFlowID, this._context);
    } catch (EngineNotAuthorizedException e) {
      t = e;
      throw e;
    } catch (IdWrongFormatException e) {
      t = e;
      throw e;
    } catch (IdWrongTypeException e) {
      t = e;
      throw e;
    } catch (ObjectDoesNotExistException e) {
      t = e;
      throw e;
    } catch (UnexpectedFailureException e) {
      t = e;
      throw e;
    } catch (Error e) {
      t = e;
      throw e;
    } finally {
      this.enforceRollbackIfError(t);
    }
  }

  public List getCustomPropertyNames(PTID aPTID) throws EngineNotAuthorizedException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException {
    Throwable t = null;
    try {
      setContext(this.mySessionCtx);
      return this._processService.getCustomPropertyNames(aPTID, this._context);
    } catch (EngineNotAuthorizedException e) {
      t = e;
      throw e;
    } catch (IdWrongFormatException e) {
      t = e;
      throw e;
    } catch (ObjectDoesNotExistException e) {
      t = e;
      throw e;
    } catch (UnexpectedFailureException e) {
      t = e;
      throw e;
    } catch (Error e) {
      t = e;
      throw e;
    } finally {
      this.enforceRollbackIfError(t);
    }
  }

  public List getCustomPropertyNames(PIID aPIID) throws EngineNotAuthorizedException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException {
    Throwable t = null;
    try {
      setContext(this.mySessionCtx);
      return this._processService.getCustomPropertyNames(aPIID, this._context);
    } catch (EngineNotAuthorizedException e) {
      t = e;
      throw e;
    } catch (IdWrongFormatException e) {
      t = e;
      throw e;
    } catch (ObjectDoesNotExistException e) {
      t = e;
      throw e;
    } catch (UnexpectedFailureException e) {
      t = e;
      throw e;
    } catch (Error e) {
      t = e;
      throw e;
    } finally {
      this.enforceRollbackIfError(t);
    }
  }

  public List getCustomPropertyNames(AIID anAIID) throws EngineNotAuthorizedException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException {
    Throwable t = null;
    try {
      setContext(this.mySessionCtx);
      return this._processService.getCustomPropertyNames(anAIID, this._context);
    } catch (EngineNotAuthorizedException e) {
      t = e;
      throw e;
    } catch (IdWrongFormatException e) {
      t = e;
      throw e;
    } catch (ObjectDoesNotExistException e) {
      t = e;
      throw e;
    } catch (UnexpectedFailureException e) {
      t = e;
      throw e;
    } catch (Error e) {
      t = e;
      throw e;
    } finally {
      this.enforceRollbackIfError(t);
    }
  }

    // ********************************************************************************************************* //
    //
    // PUBLIC Methods
    //
    // ********************************************************************************************************* //    	

    public List getCustomPropertyNames(String id, String objType)
        throws EngineAmbiguousActivityException,
               EngineNotAuthorizedException,
               EngineParameterNullException,
               EngineWrongKindException,
               EngineWrongStateException,
               EngineUnknownActivityException,
               IdWrongFormatException,
               IdWrongTypeException,
               ObjectDoesNotExistException,
               UnexpectedFailureException,
               RemoteException,
               EJBException {
        // Holds the failure, if any, that reaches the finally block. It stays null after a normal
        // return. It also stays null for any exception no catch below names, such as a
        // NullPointerException, RemoteException or EJBException, so enforceRollbackIfError is
        // called with null in those cases too.
        Throwable e = null;
        try {
            // The engine context is set from the session context before _context is handed to the
            // service. Every business method in this bean repeats this as its first step inside
            // the try.
            this.setContext(mySessionCtx);

            // _processService is null until it is assigned, and a call made before then fails with
            // NullPointerException, which none of the catches records. Returning from inside the
            // try still runs the finally block, with e null.
            return _processService.getCustomPropertyNames(id, objType, _context);
        } catch (EngineAmbiguousActivityException ex) {
            // Each declared exception gets its own catch, so the rethrow keeps its exact static
            // type and the throws clause needs no broader type such as Exception or Throwable.
            // When adding an exception to the signature, add a matching catch or it will reach the
            // finally with e null.
            e = ex;
            throw ex;
        } catch (EngineNotAuthorizedException ex) {
            e = ex;
            throw ex;
        } catch (EngineParameterNullException ex) {
            e = ex;
            throw ex;
        } catch (EngineWrongKindException ex) {
            e = ex;
            throw ex;
        } catch (EngineWrongStateException ex) {
            e = ex;
            throw ex;
        } catch (EngineUnknownActivityException ex) {
            e = ex;
            throw ex;
        } catch (IdWrongFormatException ex) {
            e = ex;
            throw ex;
        } catch (IdWrongTypeException ex) {
            e = ex;
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            e = ex;
            throw ex;
        } catch (UnexpectedFailureException ex) {
            e = ex;
            throw ex;
        } catch (Error ex) {
            e = ex;
            throw ex;
        } finally {
            // This runs on every exit path: with null after a normal return or an unlisted
            // exception, otherwise with the exception already propagating. If this call throws,
            // its exception replaces the one in flight.
            this.enforceRollbackIfError(e);
        }
    }

    /**
     * Same as the string-id overload, but the id is a typed PIID, so IdWrongTypeException is not
     * declared or caught.
     */
    public List getCustomPropertyNames(PIID pid, String objType)
        throws EngineAmbiguousActivityException,
               EngineNotAuthorizedException,
               EngineParameterNullException,
               EngineWrongKindException,
               EngineWrongStateException,
               EngineUnknownActivityException,
               IdWrongFormatException,
               ObjectDoesNotExistException,
               UnexpectedFailureException,
               RemoteException,
               EJBException {
        Throwable e = null;
        try {
            this.setContext(mySessionCtx);

            return _processService.getCustomPropertyNames(pid, objType, _context);
        } catch (EngineAmbiguousActivityException ex) {
            e = ex;
            throw ex;
        } catch (EngineNotAuthorizedException ex) {
            e = ex;
            throw ex;
        } catch (EngineParameterNullException ex) {
            e = ex;
            throw ex;
        } catch (EngineWrongKindException ex) {
            e = ex;
            throw ex;
        } catch (EngineWrongStateException ex) {
            e = ex;
            throw ex;
        } catch (EngineUnknownActivityException ex) {
            e = ex;
            throw ex;
        } catch (IdWrongFormatException ex) {
            e = ex;
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            e = ex;
            throw ex;
        } catch (UnexpectedFailureException ex) {
            e = ex;
            throw ex;
        } catch (Error ex) {
            e = ex;
            throw ex;
        } finally {
            this.enforceRollbackIfError(e);
        }
    }

    /**
     * Sets a custom property on the object named by a string id. Only the context setup and the
     * rollback hook are added here; the service's result and exceptions pass through to the
     * caller.
     */
    public void setCustomProperty(String id, String propertyType, String value)
        throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException,
               EngineParameterNullException,
               EngineWrongKindException,
               EngineWrongStateException,
               IdWrongFormatException,
               IdWrongTypeException,
               InvalidLengthException,
               ObjectDoesNotExistException,
               UnexpectedFailureException,
               RemoteException,
               EJBException {
        Throwable e = null;
        try {
            // Must stay first in the try, so that a failure here is also seen by the catches and
            // the finally.
            this.setContext(mySessionCtx);

            _processService.setCustomProperty(id, propertyType, value, _context);
        } catch (EngineNotAuthorizedException ex) {
            e = ex;
            throw ex;
        } catch (EngineParameterNullException ex) {
            e = ex;
            throw ex;
        } catch (EngineWrongKindException ex) {
            e = ex;
            throw ex;
        } catch (EngineWrongStateException ex) {
            e = ex;
            throw ex;
        } catch (IdWrongFormatException ex) {
            e = ex;
            throw ex;
        } catch (IdWrongTypeException ex) {
            e = ex;
            throw ex;
        } catch (InvalidLengthException ex) {
            e = ex;
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            e = ex;
            throw ex;
        } catch (UnexpectedFailureException ex) {
            e = ex;
            throw ex;
        } catch (Error ex) {
            e = ex;
            throw ex;
        } finally {
            this.enforceRollbackIfError(e);
        }
    }

    /**
     * PIID overload of the string-id setter. Because the id is typed, IdWrongTypeException is
     * absent from both the throws clause and the catches.
     */
    public void setCustomProperty(PIID pid, String propertyType, String value)
        throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException,
               EngineParameterNullException,
               EngineWrongKindException,
               EngineWrongStateException,
               IdWrongFormatException,
               InvalidLengthException,
               ObjectDoesNotExistException,
               UnexpectedFailureException,
               RemoteException,
               EJBException {
        Throwable e = null;
        try {
            this.setContext(mySessionCtx);

            _processService.setCustomProperty(pid, propertyType, value, _context);
        } catch (EngineNotAuthorizedException ex) {
            e = ex;
            throw ex;
        } catch (EngineParameterNullException ex) {
            e = ex;
            throw ex;
        } catch (EngineWrongKindException ex) {
            e = ex;
            throw ex;
        } catch (EngineWrongStateException ex) {
            e = ex;
            throw ex;
        } catch (IdWrongFormatException ex) {
            e = ex;
            throw ex;
        } catch (InvalidLengthException ex) {
            e = ex;
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            e = ex;
            throw ex;
        } catch (UnexpectedFailureException ex) {
            e = ex;
            throw ex;
        } catch (Error ex) {
            e = ex;
            throw ex;
        } finally {
            this.enforceRollbackIfError(e);
        }
    }

    /**
     * AIID overload with the same exception contract as the PIID variant.
     */
    public void setCustomProperty(AIID aid, String propertyType, String value)
        throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException,
               EngineParameterNullException,
               EngineWrongKindException,
               EngineWrongStateException,
               IdWrongFormatException,
               InvalidLengthException,
               ObjectDoesNotExistException,
               UnexpectedFailureException,
               RemoteException,
               EJBException {
        Throwable e = null;
        try {
            this.setContext(mySessionCtx);

            _processService.setCustomProperty(aid, propertyType, value, _context);
        } catch (EngineNotAuthorizedException ex) {
            e = ex;
            throw ex;
        } catch (EngineParameterNullException ex) {
            e = ex;
            throw ex;
        } catch (EngineWrongKindException ex) {
            e = ex;
            throw ex;
        } catch (EngineWrongStateException ex) {
            e = ex;
            throw ex;
        } catch (IdWrongFormatException ex) {
            e = ex;
            throw ex;
        } catch (InvalidLengthException ex) {
            e = ex;
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            e = ex;
            throw ex;
        } catch (UnexpectedFailureException ex) {
            e = ex;
            throw ex;
        } catch (Error ex) {
            e = ex;
            throw ex;
        } finally {
            this.enforceRollbackIfError(e);
        }
    }

    /**
     * Takes an object type along with the id. Like getCustomPropertyNames, it declares the
     * ambiguous and unknown activity exceptions, which the single-id setters do not.
     */
    public void setCustomProperty(String objType, String objId, String propertyType, String value)
        throws ArchiveUnsupportedOperationException, EngineAmbiguousActivityException,
               EngineNotAuthorizedException,
               EngineParameterNullException,
               EngineUnknownActivityException,
               EngineWrongKindException,
               EngineWrongStateException,
               IdWrongFormatException,
               IdWrongTypeException,
               InvalidLengthException,
               ObjectDoesNotExistException,
               UnexpectedFailureException,
               RemoteException,
               EJBException {
        Throwable e = null;
        try {
            this.setContext(mySessionCtx);

            // The argument order objType, objId, propertyType, value must match the service
            // method. All four are Strings, so a swap would still compile.
            _processService.setCustomProperty(objType, objId, propertyType, value, _context);
        } catch (EngineAmbiguousActivityException ex) {
            e = ex;
            throw ex;
        } catch (EngineNotAuthorizedException ex) {
            e = ex;
            throw ex;
        } catch (EngineParameterNullException ex) {
            e = ex;
            throw ex;
        } catch (EngineUnknownActivityException ex) {
            e = ex;
            throw ex;
        } catch (EngineWrongKindException ex) {
            e = ex;
            throw ex;
        } catch (EngineWrongStateException ex) {
            e = ex;
            throw ex;
        } catch (IdWrongFormatException ex) {
            e = ex;
            throw ex;
        } catch (IdWrongTypeException ex) {
            e = ex;
            throw ex;
        } catch (InvalidLengthException ex) {
            e = ex;
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            e = ex;
            throw ex;
        } catch (UnexpectedFailureException ex) {
            e = ex;
            throw ex;
        } catch (Error ex) {
            e = ex;
            throw ex;
        } finally {
            this.enforceRollbackIfError(e);
        }
    }

    /**
     * PIID plus objType variant. As with the other typed-id overloads, IdWrongTypeException is not
     * part of the contract.
     */
    public void setCustomProperty(PIID pid, String objType, String propertyType, String value)
        throws ArchiveUnsupportedOperationException, EngineAmbiguousActivityException,
               EngineNotAuthorizedException,
               EngineParameterNullException,
               EngineUnknownActivityException,
               EngineWrongKindException,
               EngineWrongStateException,
               IdWrongFormatException,
               InvalidLengthException,
               ObjectDoesNotExistException,
               UnexpectedFailureException,
               RemoteException,
               EJBException {
        Throwable e = null;
        try {
            this.setContext(mySessionCtx);

            _processService.setCustomProperty(pid, objType, propertyType, value, _context);
        } catch (EngineAmbiguousActivityException ex) {
            e = ex;
            throw ex;
        } catch (EngineNotAuthorizedException ex) {
            e = ex;
            throw ex;
        } catch (EngineParameterNullException ex) {
            e = ex;
            throw ex;
        } catch (EngineUnknownActivityException ex) {
            e = ex;
            throw ex;
        } catch (EngineWrongKindException ex) {
            e = ex;
            throw ex;
        } catch (EngineWrongStateException ex) {
            e = ex;
            throw ex;
        } catch (IdWrongFormatException ex) {
            e = ex;
            throw ex;
        } catch (InvalidLengthException ex) {
            e = ex;
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            e = ex;
            throw ex;
        } catch (UnexpectedFailureException ex) {
            e = ex;
            throw ex;
        } catch (Error ex) {
            e = ex;
            throw ex;
        } finally {
            this.enforceRollbackIfError(e);
        }
    }

    /**
     * Claims by string id and returns the service's ClientObjectWrapper as is. Besides the id
     * errors, it declares the work item exceptions, and each is recorded before the finally runs.
     */
    public ClientObjectWrapper claim(String activityInstanceId)
        throws ArchiveUnsupportedOperationException, ApplicationVetoException,
               EngineCannotCreateWorkItemException,
               EngineNotAuthorizedException,
               EngineWrongKindException,
               EngineWrongStateException,
               IdWrongFormatException,
               IdWrongTypeException,
               InvalidLengthException,
               ObjectDoesNotExistException,
               UnexpectedFailureException,
               WorkItemManagerException,
               RemoteException,
               EJBException {
        Throwable e = null;
        try {
            this.setContext(mySessionCtx);

            return _processService.claim(activityInstanceId, _context);
        } catch (ApplicationVetoException ex) {
            e = ex;
            throw ex;
        } catch (EngineCannotCreateWorkItemException ex) {
            e = ex;
            throw ex;
        } catch (EngineNotAuthorizedException ex) {
            e = ex;
            throw ex;
        } catch (EngineWrongKindException ex) {
            e = ex;
            throw ex;
        } catch (EngineWrongStateException ex) {
            e = ex;
            throw ex;
        } catch (IdWrongFormatException ex) {
            e = ex;
            throw ex;
        } catch (IdWrongTypeException ex) {
            e = ex;
            throw ex;
        } catch (InvalidLengthException ex) {
            e = ex;
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            e = ex;
            throw ex;
        } catch (UnexpectedFailureException ex) {
            e = ex;
            throw ex;
        } catch (WorkItemManagerException ex) {
            e = ex;
            throw ex;
        } catch (Error ex) {
            e = ex;
            throw ex;
        } finally {
            this.enforceRollbackIfError(e);
        }
    }

    /**
     * AIID variant of claim. It has the same contract as the string-id form, without
     * IdWrongTypeException.
     */
    public ClientObjectWrapper claim(AIID workItemAIID)
        throws ArchiveUnsupportedOperationException, ApplicationVetoException,
               EngineCannotCreateWorkItemException,
               EngineNotAuthorizedException,
               EngineWrongKindException,
               EngineWrongStateException,
               IdWrongFormatException,
               InvalidLengthException,
               ObjectDoesNotExistException,
               UnexpectedFailureException,
               WorkItemManagerException,
               RemoteException,
               EJBException {
        Throwable e = null;
        try {
            this.setContext(mySessionCtx);

            return _processService.claim(workItemAIID, _context);
        } catch (ApplicationVetoException ex) {
            e = ex;
            throw ex;
        } catch (EngineCannotCreateWorkItemException ex) {
            e = ex;
            throw ex;
        } catch (EngineNotAuthorizedException ex) {
            e = ex;
            throw ex;
        } catch (EngineWrongKindException ex) {
            e = ex;
            throw ex;
        } catch (EngineWrongStateException ex) {
            e = ex;
            throw ex;
        } catch (IdWrongFormatException ex) {
            e = ex;
            throw ex;
        } catch (InvalidLengthException ex) {
            e = ex;
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            e = ex;
            throw ex;
        } catch (UnexpectedFailureException ex) {
            e = ex;
            throw ex;
        } catch (WorkItemManagerException ex) {
            e = ex;
            throw ex;
        } catch (Error ex) {
            e = ex;
            throw ex;
        } finally {
            this.enforceRollbackIfError(e);
        }
    }

    /**
     * This claim overload returns ActivityInstanceData instead of a ClientObjectWrapper. It
     * declares no id-format, wrong-kind, wrong-state or object-existence exceptions, so only the
     * five listed plus Error are recorded for the finally.
     */
    public ActivityInstanceData claim(String activityIdentifier, String processName, TimeZone clientTimeZone)
        throws ArchiveUnsupportedOperationException, ApplicationVetoException,
               EngineCannotCreateWorkItemException,
               EngineNotAuthorizedException,
               UnexpectedFailureException,
               WorkItemManagerException,
               RemoteException,
               EJBException {
        Throwable e = null;
        try {
            this.setContext(mySessionCtx);

            // clientTimeZone is passed to the service as given, together with the activity
            // identifier and process name.
            return _processService.claim(activityIdentifier, processName, clientTimeZone, _context);
        } catch (ApplicationVetoException ex) {
            e = ex;
            throw ex;
        } catch (EngineCannotCreateWorkItemException ex) {
            e = ex;
            throw ex;
        } catch (EngineNotAuthorizedException ex) {
            e = ex;
            throw ex;
        } catch (UnexpectedFailureException ex) {
            e = ex;
            throw ex;
        } catch (WorkItemManagerException ex) {
            e = ex;
            throw ex;
        } catch (Error ex) {
            e = ex;
            throw ex;
        } finally {
            this.enforceRollbackIfError(e);
        }

    }

    /**
     * Cancels a claim by string id. Its exception list matches claim's, minus the work item
     * creation and length exceptions.
     */
    public void cancelClaim(String workItemId)
        throws ArchiveUnsupportedOperationException, ApplicationVetoException,
               EngineNotAuthorizedException,
               EngineWrongKindException,
               EngineWrongStateException,
               IdWrongFormatException,
               IdWrongTypeException,
               ObjectDoesNotExistException,
               UnexpectedFailureException,
               WorkItemManagerException,
               RemoteException,
               EJBException {
        Throwable e = null;
        try {
            this.setContext(mySessionCtx);

            _processService.cancelClaim(workItemId, _context);
        } catch (ApplicationVetoException ex) {
            e = ex;
            throw ex;
        } catch (EngineNotAuthorizedException ex) {
            e = ex;
            throw ex;
        } catch (EngineWrongKindException ex) {
            e = ex;
            throw ex;
        } catch (EngineWrongStateException ex) {
            e = ex;
            throw ex;
        } catch (IdWrongFormatException ex) {
            e = ex;
            throw ex;
        } catch (IdWrongTypeException ex) {
            e = ex;
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            e = ex;
            throw ex;
        } catch (UnexpectedFailureException ex) {
            e = ex;
            throw ex;
        } catch (WorkItemManagerException ex) {
            e = ex;
            throw ex;
        } catch (Error ex) {
            e = ex;
            throw ex;
        } finally {
            this.enforceRollbackIfError(e);
        }
    }

    /**
     * AIID variant of cancelClaim, without IdWrongTypeException.
     */
    public void cancelClaim(AIID workItemAIID)
        throws ArchiveUnsupportedOperationException, ApplicationVetoException,
               EngineNotAuthorizedException,
               EngineWrongKindException,
               EngineWrongStateException,
               IdWrongFormatException,
               ObjectDoesNotExistException,
               UnexpectedFailureException,
               WorkItemManagerException,
               RemoteException,
               EJBException {
        Throwable e = null;
        try {
            this.setContext(mySessionCtx);

            _processService.cancelClaim(workItemAIID, _context);
        } catch (ApplicationVetoException ex) {
            e = ex;
            throw ex;
        } catch (EngineNotAuthorizedException ex) {
            e = ex;
            throw ex;
        } catch (EngineWrongKindException ex) {
            e = ex;
            throw ex;
        } catch (EngineWrongStateException ex) {
            e = ex;
            throw ex;
        } catch (IdWrongFormatException ex) {
            e = ex;
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            e = ex;
            throw ex;
        } catch (UnexpectedFailureException ex) {
            e = ex;
            throw ex;
        } catch (WorkItemManagerException ex) {
            e = ex;
            throw ex;
        } catch (Error ex) {
            e = ex;
            throw ex;
        } finally {
            this.enforceRollbackIfError(e);
        }
    }

    /**
     * transferAll is forwarded to the service as is; this bean attaches no meaning to it.
     */
    public void cancelClaim(String workItemId, boolean transferAll)
        throws ArchiveUnsupportedOperationException, ApplicationVetoException,
               EngineNotAuthorizedException,
               EngineWrongKindException,
               EngineWrongStateException,
               IdWrongFormatException,
               IdWrongTypeException,
               ObjectDoesNotExistException,
               UnexpectedFailureException,
               WorkItemManagerException,
               RemoteException,
               EJBException {
        Throwable e = null;
        try {
            this.setContext(mySessionCtx);

            _processService.cancelClaim(workItemId, transferAll, _context);
        } catch (ApplicationVetoException ex) {
            e = ex;
            throw ex;
        } catch (EngineNotAuthorizedException ex) {
            e = ex;
            throw ex;
        } catch (EngineWrongKindException ex) {
            e = ex;
            throw ex;
        } catch (EngineWrongStateException ex) {
            e = ex;
            throw ex;
        } catch (IdWrongFormatException ex) {
            e = ex;
            throw ex;
        } catch (IdWrongTypeException ex) {
            e = ex;
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            e = ex;
            throw ex;
        } catch (UnexpectedFailureException ex) {
            e = ex;
            throw ex;
        } catch (WorkItemManagerException ex) {
            e = ex;
            throw ex;
        } catch (Error ex) {
            e = ex;
            throw ex;
        } finally {
            this.enforceRollbackIfError(e);
        }
    }

    /**
     * AIID form of the transferAll variant, with the same contract as cancelClaim(AIID).
     */
    public void cancelClaim(AIID workItemAIID,
                            boolean transferAll)
        throws ArchiveUnsupportedOperationException, ApplicationVetoException,
               EngineNotAuthorizedException,
               EngineWrongKindException,
               EngineWrongStateException,
               IdWrongFormatException,
               ObjectDoesNotExistException,
               UnexpectedFailureException,
               WorkItemManagerException,
               RemoteException,
               EJBException {
        Throwable e = null;
        try {
            this.setContext(mySessionCtx);

            _processService.cancelClaim(workItemAIID, transferAll, _context);
        } catch (ApplicationVetoException ex) {
            e = ex;
            throw ex;
        } catch (EngineNotAuthorizedException ex) {
            e = ex;
            throw ex;
        } catch (EngineWrongKindException ex) {
            e = ex;
            throw ex;
        } catch (EngineWrongStateException ex) {
            e = ex;
            throw ex;
        } catch (IdWrongFormatException ex) {
            e = ex;
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            e = ex;
            throw ex;
        } catch (UnexpectedFailureException ex) {
            e = ex;
            throw ex;
        } catch (WorkItemManagerException ex) {
            e = ex;
            throw ex;
        } catch (Error ex) {
            e = ex;
            throw ex;
        } finally {
            this.enforceRollbackIfError(e);
        }
    }

    /**
     * Completes a work item by string id. Unlike claim and cancelClaim, it declares no
     * WorkItemManagerException, so that type would reach the finally with e null if the service
     * ever threw it unchecked.
     */
    public void complete(String workItemId)
        throws ArchiveUnsupportedOperationException, ApplicationVetoException,
               EngineNotAuthorizedException,
               EngineWrongKindException,
               EngineWrongStateException,
               IdWrongFormatException,
               IdWrongTypeException,
               ObjectDoesNotExistException,
               UnexpectedFailureException,
               RemoteException,
               EJBException {
        Throwable e = null;
        try {
            this.setContext(mySessionCtx);

            _processService.complete(workItemId, _context);
        } catch (ApplicationVetoException ex) {
            e = ex;
            throw ex;
        } catch (EngineNotAuthorizedException ex) {
            e = ex;
            throw ex;
        } catch (EngineWrongKindException ex) {
            e = ex;
            throw ex;
        } catch (EngineWrongStateException ex) {
            e = ex;
            throw ex;
        } catch (IdWrongFormatException ex) {
            e = ex;
            throw ex;
        } catch (IdWrongTypeException ex) {
            e = ex;
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            e = ex;
            throw ex;
        } catch (UnexpectedFailureException ex) {
            e = ex;
            throw ex;
        } catch (Error ex) {
            e = ex;
            throw ex;
        } finally {
            this.enforceRollbackIfError(e);
        }
    }

  /**
   * Normal complete
   */
  public void complete(AIID activityInstanceId)
      throws ArchiveUnsupportedOperationException, ApplicationVetoException,
      EngineNotAuthorizedException,
      EngineWrongKindException,
      EngineWrongStateException,
      IdWrongFormatException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      EJBException {
    // e stays null when the service call returns normally, and also for any exception not caught
    // below, such as RemoteException, EJBException or other unchecked exceptions. Those leave the
    // method with null passed to enforceRollbackIfError. Each catch records the exception and then
    // rethrows the same object, so the caller sees the original type.
    Throwable e = null; // set only if needed
    try {
      // setContext runs first and inside the try, so the finally still runs if it throws an Error.
      // It must come before the service call because _context, the single instance this bean
      // reuses for every method, is handed to the service.
      setContext(mySessionCtx);
      // A normal return leaves e null, so the finally calls enforceRollbackIfError(null).
      _processService.complete(activityInstanceId, _context);
    } catch (ApplicationVetoException ex) {
      e = ex;
      throw ex;
    } catch (EngineNotAuthorizedException ex) {
      e = ex;
      throw ex;
    } catch (EngineWrongKindException ex) {
      e = ex;
      throw ex;
    } catch (EngineWrongStateException ex) {
      e = ex;
      throw ex;
    } catch (IdWrongFormatException ex) {
      e = ex;
      throw ex;
    } catch (ObjectDoesNotExistException ex) {
      e = ex;
      throw ex;
    } catch (UnexpectedFailureException ex) {
      e = ex;
      throw ex;
    } catch (Error ex) {
      // Errors are caught so they reach enforceRollbackIfError like the listed checked exceptions.
      // Unchecked exceptions other than Error are not caught and keep e null.
      e = ex;
      throw ex;
    } finally {
      // Runs on every exit path, including normal return, once the exception has been recorded or
      // left null.
      enforceRollbackIfError(e);
    }
  }

  /**
   * Complete with output data
   */
  public void complete(AIID activityInstanceId,
      ClientObjectWrapper returnDataContainer)
      throws ArchiveUnsupportedOperationException, ApplicationVetoException,
      EngineNotAuthorizedException,
      EngineParameterNullException,
      EngineWrongKindException,
      EngineWrongMessageTypeException,
      EngineWrongStateException,
      IdWrongFormatException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      EJBException {
    Throwable e = null; // set only if needed
    try {
      setContext(mySessionCtx);
      // The service receives the container returned by resetApplicationName, not the caller's
      // argument as passed. The same holds in every method below that takes a ClientObjectWrapper.
      _processService.complete(activityInstanceId, ClientObjectWrapperHelper
          .resetApplicationName(returnDataContainer), _context);
    } catch (ApplicationVetoException ex) {
      e = ex;
      throw ex;
    } catch (EngineNotAuthorizedException ex) {
      e = ex;
      throw ex;
    } catch (EngineParameterNullException ex) {
      e = ex;
      throw ex;
    } catch (EngineWrongKindException ex) {
      e = ex;
      throw ex;
    } catch (EngineWrongMessageTypeException ex) {
      e = ex;
      throw ex;
    } catch (EngineWrongStateException ex) {
      e = ex;
      throw ex;
    } catch (IdWrongFormatException ex) {
      e = ex;
      throw ex;
    } catch (ObjectDoesNotExistException ex) {
      e = ex;
      throw ex;
    } catch (UnexpectedFailureException ex) {
      e = ex;
      throw ex;
    } catch (Error ex) {
      e = ex;
      throw ex;
    } finally {
      enforceRollbackIfError(e);
    }
  }

  /**
   * Complete by reply message event name with input data
   */
  public void complete(String replyMessageEventName,
      ClientObjectWrapper inputDataContainer)
      throws ArchiveUnsupportedOperationException, ApplicationVetoException,
      EngineNotAuthorizedException,
      EngineParameterNullException,
      EngineWrongKindException,
      EngineWrongMessageTypeException,
      EngineWrongStateException,
      IdWrongFormatException,
      IdWrongTypeException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      EJBException {
    Throwable e = null; // set only if needed
    try {
      setContext(mySessionCtx);
      // Completes by reply message event name instead of an AIID. That is why IdWrongTypeException
      // is caught here but not in the AIID overload.
      _processService.complete(replyMessageEventName, ClientObjectWrapperHelper
          .resetApplicationName(inputDataContainer), _context);
    } catch (ApplicationVetoException ex) {
      e = ex;
      throw ex;
    } catch (EngineNotAuthorizedException ex) {
      e = ex;
      throw ex;
    } catch (EngineParameterNullException ex) {
      e = ex;
      throw ex;
    } catch (EngineWrongKindException ex) {
      e = ex;
      throw ex;
    } catch (EngineWrongMessageTypeException ex) {
      e = ex;
      throw ex;
    } catch (EngineWrongStateException ex) {
      e = ex;
      throw ex;
    } catch (IdWrongFormatException ex) {
      e = ex;
      throw ex;
    } catch (IdWrongTypeException ex) {
      e = ex;
      throw ex;
    } catch (ObjectDoesNotExistException ex) {
      e = ex;
      throw ex;
    } catch (UnexpectedFailureException ex) {
      e = ex;
      throw ex;
    } catch (Error ex) {
      e = ex;
      throw ex;
    } finally {
      enforceRollbackIfError(e);
    }
  }

  /**
   * Complete with output data and a name
   */
  public void complete(AIID activityInstanceId,
      ClientObjectWrapper returnDataContainer, String name)
      throws ArchiveUnsupportedOperationException, ApplicationVetoException,
      EngineNotAuthorizedException,
      EngineParameterNullException,
      EngineWrongKindException,
      EngineWrongMessageTypeException,
      EngineWrongStateException,
      IdWrongFormatException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      EJBException {
    Throwable e = null; // set only if needed
    try {
      setContext(mySessionCtx);
      // name is passed through unchanged alongside the reset container.
      _processService.complete(activityInstanceId, ClientObjectWrapperHelper
          .resetApplicationName(returnDataContainer), name, _context);
    } catch (ApplicationVetoException ex) {
      e = ex;
      throw ex;
    } catch (EngineNotAuthorizedException ex) {
      e = ex;
      throw ex;
    } catch (EngineParameterNullException ex) {
      e = ex;
      throw ex;
    } catch (EngineWrongKindException ex) {
      e = ex;
      throw ex;
    } catch (EngineWrongMessageTypeException ex) {
      e = ex;
      throw ex;
    } catch (EngineWrongStateException ex) {
      e = ex;
      throw ex;
    } catch (IdWrongFormatException ex) {
      e = ex;
      throw ex;
    } catch (ObjectDoesNotExistException ex) {
      e = ex;
      throw ex;
    } catch (UnexpectedFailureException ex) {
      e = ex;
      throw ex;
    } catch (Error ex) {
      e = ex;
      throw ex;
    } finally {
      enforceRollbackIfError(e);
    }
  }

  /**
   * Complete by reply message event name with data and a name
   */
  public void complete(String replyMessageEventName,
      ClientObjectWrapper returnDataContainer, String name)
      throws ArchiveUnsupportedOperationException, ApplicationVetoException,
      EngineNotAuthorizedException,
      EngineParameterNullException,
      EngineWrongKindException,
      EngineWrongMessageTypeException,
      EngineWrongStateException,
      IdWrongFormatException,
      IdWrongTypeException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      EJBException {
    Throwable e = null; // set only if needed
    try {
      setContext(mySessionCtx);
      _processService.complete(replyMessageEventName, ClientObjectWrapperHelper
          .resetApplicationName(returnDataContainer), name, _context);
    } catch (ApplicationVetoException ex) {
      e = ex;
      throw ex;
    } catch (EngineNotAuthorizedException ex) {
      e = ex;
      throw ex;
    } catch (EngineParameterNullException ex) {
      e = ex;
      throw ex;
    } catch (EngineWrongKindException ex) {
      e = ex;
      throw ex;
    } catch (EngineWrongMessageTypeException ex) {
      e = ex;
      throw ex;
    } catch (EngineWrongStateException ex) {
      e = ex;
      throw ex;
    } catch (IdWrongFormatException ex) {
      e = ex;
      throw ex;
    } catch (IdWrongTypeException ex) {
      e = ex;
      throw ex;
    } catch (ObjectDoesNotExistException ex) {
      e = ex;
      throw ex;
    } catch (UnexpectedFailureException ex) {
      e = ex;
      throw ex;
    } catch (Error ex) {
      e = ex;
      throw ex;
    } finally {
      enforceRollbackIfError(e);
    }
  }

  /**
   * Complete by reply message event name and claim successor activity.
   * 
   * @param replyMessageEventName reply event name
   * @param inputDataContainer message object
   * @return CompleteAndClaimSuccessorResult from the process service
   */
  public CompleteAndClaimSuccessorResult completeAndClaimSuccessor(
      String replyMessageEventName, ClientObjectWrapper inputDataContainer)
      throws ArchiveUnsupportedOperationException, ApplicationVetoException,
      EngineNotAuthorizedException,
      EngineParameterNullException,
      EngineWrongKindException,
      EngineWrongMessageTypeException,
      EngineWrongStateException,
      IdWrongFormatException,
      IdWrongTypeException,
      ObjectDoesNotExistException,
      DataHandlingException,
      UnexpectedFailureException,
      RemoteException,
      EJBException {
    Throwable e = null; // set only if needed
    try {
      setContext(mySessionCtx);
      // Returning from inside the try still runs the finally, which sees e null once the result
      // has been computed.
      return _processService.completeAndClaimSuccessor(replyMessageEventName,
          ClientObjectWrapperHelper.resetApplicationName(inputDataContainer),
          _context);
    } catch (ApplicationVetoException ex) {
      e = ex;
      throw ex;
    } catch (EngineNotAuthorizedException ex) {
      e = ex;
      throw ex;
    } catch (EngineParameterNullException ex) {
      e = ex;
      throw ex;
    } catch (EngineWrongKindException ex) {
      e = ex;
      throw ex;
    } catch (EngineWrongMessageTypeException ex) {
      e = ex;
      throw ex;
    } catch (EngineWrongStateException ex) {
      e = ex;
      throw ex;
    } catch (IdWrongFormatException ex) {
      e = ex;
      throw ex;
    } catch (IdWrongTypeException ex) {
      e = ex;
      throw ex;
    } catch (ObjectDoesNotExistException ex) {
      e = ex;
      throw ex;
    } catch (DataHandlingException ex) {
      e = ex;
      throw ex;
    } catch (UnexpectedFailureException ex) {
      e = ex;
      throw ex;
    } catch (Error ex) {
      e = ex;
      throw ex;
    } finally {
      enforceRollbackIfError(e);
    }
  }

  /**
   * Complete activity instance and claim successor activity.
   * 
   * @param activityInstanceId activity instance id
   * @param returnDataContainer message object
   * @return CompleteAndClaimSuccessorResult from the process service
   */
  public CompleteAndClaimSuccessorResult completeAndClaimSuccessor(
      AIID activityInstanceId, ClientObjectWrapper returnDataContainer)
      throws ArchiveUnsupportedOperationException, ApplicationVetoException,
      EngineNotAuthorizedException,
      EngineParameterNullException,
      EngineWrongKindException,
      EngineWrongMessageTypeException,
      EngineWrongStateException,
      IdWrongFormatException,
      ObjectDoesNotExistException,
      DataHandlingException,
      UnexpectedFailureException,
      RemoteException,
      EJBException {
    Throwable e = null; // set only if needed
    try {
      setContext(mySessionCtx);
      // Same result path as the event-name overload. IdWrongTypeException is not among the caught
      // types here.
      return _processService.completeAndClaimSuccessor(activityInstanceId,
          ClientObjectWrapperHelper.resetApplicationName(returnDataContainer),
          _context);
    } catch (ApplicationVetoException ex) {
      e = ex;
      throw ex;
    } catch (EngineNotAuthorizedException ex) {
      e = ex;
      throw ex;
    } catch (EngineParameterNullException ex) {
      e = ex;
      throw ex;
    } catch (EngineWrongKindException ex) {
      e = ex;
      throw ex;
    } catch (EngineWrongMessageTypeException ex) {
      e = ex;
      throw ex;
    } catch (EngineWrongStateException ex) {
      e = ex;
      throw ex;
    } catch (IdWrongFormatException ex) {
      e = ex;
      throw ex;
    } catch (ObjectDoesNotExistException ex) {
      e = ex;
      throw ex;
    } catch (DataHandlingException ex) {
      e = ex;
      throw ex;
    } catch (UnexpectedFailureException ex) {
      e = ex;
      throw ex;
    } catch (Error ex) {
      e = ex;
      throw ex;
    } finally {
      enforceRollbackIfError(e);
    }
  }

  /**
   * Call synchronous operation
   */
  public ClientObjectWrapper call(String messageEventName,
      ClientObjectWrapper inputDataContainer)
      throws ArchiveUnsupportedOperationException, CreateFailedException,
      EngineAdministratorCannotBeResolvedException,
      EngineCannotCreateWorkItemException,
      EngineCannotInitializeVariableException,
      EngineCannotOpenCompensationSphereException,
      EngineCannotRunSynchronousException,
      EngineNotAuthorizedException,
      EngineProcessModelDoesNotExistException,
      EngineProcessModelStoppedException,
      EngineWrongMessageTypeException,
      FaultReplyException,
      InvalidLengthException,
      ProcessException,
      ServiceNotUniqueException,
      UnexpectedFailureException,
      RemoteException,
      EJBException {
    // Same pattern, with one difference: FaultReplyException is rethrown without being recorded,
    // so it also reaches the finally with e null.
    Throwable e = null; // set only if needed
    try {
      setContext(mySessionCtx);
      // new ProcessExecutionContext for this method call
      ProcessExecutionContext processExecutionContext = ProcessExecutionContext
          .newInstance();
      // The fresh ProcessExecutionContext is stored on the shared _context after setContext and
      // before the service call. The other call overloads do not install one here.
      _context.setServiceContext(processExecutionContext);
      return _processService.call(messageEventName, ClientObjectWrapperHelper
          .resetApplicationName(inputDataContainer), _context);
    } catch (CreateFailedException ex) {
      e = ex;
      throw ex;
    } catch (EngineAdministratorCannotBeResolvedException ex) {
      e = ex;
      throw ex;
    } catch (EngineCannotCreateWorkItemException ex) {
      e = ex;
      throw ex;
    } catch (EngineCannotInitializeVariableException ex) {
      e = ex;
      throw ex;
    } catch (EngineCannotOpenCompensationSphereException ex) {
      e = ex;
      throw ex;
    } catch (EngineCannotRunSynchronousException ex) {
      e = ex;
      throw ex;
    } catch (EngineNotAuthorizedException ex) {
      e = ex;
      throw ex;
    } catch (EngineProcessModelDoesNotExistException ex) {
      e = ex;
      throw ex;
    } catch (EngineProcessModelStoppedException ex) {
      e = ex;
      throw ex;
    } catch (EngineWrongMessageTypeException ex) {
      e = ex;
      throw ex;
    } catch (FaultReplyException ex) {
      // A fault reply is not recorded in e, so enforceRollbackIfError gets null for it, exactly as
      // for a normal return.
      throw ex; // no rollback required
    } catch (InvalidLengthException ex) {
      e = ex;
      throw ex;
    } catch (ServiceNotUniqueException ex) {
      e = ex;
      throw ex;
    } catch (UnexpectedFailureException ex) {
      e = ex;
      throw ex;
    } catch (ProcessException ex) {
      e = ex;
      throw ex;
    } catch (Error ex) {
      e = ex;
      throw ex;
    } finally {
      enforceRollbackIfError(e);
    }
  }

  /**
   * Call synchronous operation for a named operation
   */
  public ClientObjectWrapper call(String messageEventName, String operation,
      ClientObjectWrapper inputDataContainer)
      throws ArchiveUnsupportedOperationException, CreateFailedException,
      EngineCannotRunSynchronousException,
      EngineNotAuthorizedException,
      EngineProcessModelDoesNotExistException,
      EngineProcessModelStoppedException,
      FaultReplyException,
      IdWrongFormatException,
      IdWrongTypeException,
      ObjectDoesNotExistException,
      ProcessException,
      UnexpectedFailureException,
      RemoteException,
      EJBException {
    Throwable e = null; // set only if needed
    try {
      setContext(mySessionCtx);
      // The operation name is passed through unchanged. Unlike the two-argument call, no
      // ProcessExecutionContext is set on _context here.
      return _processService.call(messageEventName, operation,
          ClientObjectWrapperHelper.resetApplicationName(inputDataContainer),
          _context);
    } catch (CreateFailedException ex) {
      e = ex;
      throw ex;
    } catch (EngineCannotRunSynchronousException ex) {
      e = ex;
      throw ex;
    } catch (EngineNotAuthorizedException ex) {
      e = ex;
      throw ex;
    } catch (EngineProcessModelDoesNotExistException ex) {
      e = ex;
      throw ex;
    } catch (EngineProcessModelStoppedException ex) {
      e = ex;
      throw ex;
    } catch (FaultReplyException ex) {
      // Not recorded, so a fault reply leaves e null for the finally.
      throw ex; // no rollback required
    } catch (IdWrongFormatException ex) {
      e = ex;
      throw ex;
    } catch (IdWrongTypeException ex) {
      e = ex;
      throw ex;
    } catch (ObjectDoesNotExistException ex) {
      e = ex;
      throw ex;
    } catch (UnexpectedFailureException ex) {
      e = ex;
      throw ex;
    } catch (ProcessException ex) {
      // Kept after the more specific catches for the same reason as in the other call overloads.
      e = ex;
      throw ex;
    } catch (Error ex) {
      e = ex;
      throw ex;
    } finally {
      enforceRollbackIfError(e);
    }
  }

  /**
   * Call synchronous process operation by template ids
   */
  public ClientObjectWrapper call(VTID activityId, ATID transitionId,
      ClientObjectWrapper inputDataContainer)
      throws ArchiveUnsupportedOperationException, CreateFailedException,
      EngineCannotRunSynchronousException,
      EngineNotAuthorizedException,
      EngineProcessModelDoesNotExistException,
      EngineProcessModelStoppedException,
      FaultReplyException,
      IdWrongFormatException,
      IdWrongTypeException,
      ObjectDoesNotExistException,
      ProcessException,
      UnexpectedFailureException,
      RemoteException,
      EJBException {
    Throwable e = null; // set only if needed
    try {
      setContext(mySessionCtx);
      // Addresses the operation by VTID and ATID instead of a message event name. The handling is
      // otherwise identical to the named-operation overload.
      return _processService.call(activityId, transitionId, ClientObjectWrapperHelper
          .resetApplicationName(inputDataContainer), _context);
    } catch (CreateFailedException ex) {
      e = ex;
      throw ex;
    } catch (EngineCannotRunSynchronousException ex) {
      e = ex;
      throw ex;
    } catch (EngineNotAuthorizedException ex) {
      e = ex;
      throw ex;
    } catch (EngineProcessModelDoesNotExistException ex) {
      e = ex;
      throw ex;
    } catch (EngineProcessModelStoppedException ex) {
      e = ex;
      throw ex;
    } catch (FaultReplyException ex) {
      // Not recorded, so a fault reply leaves e null for the finally.
      throw ex; // no rollback required
    } catch (IdWrongFormatException ex) {
      e = ex;
      throw ex;
    } catch (IdWrongTypeException ex) {
      e = ex;
      throw ex;
    } catch (ObjectDoesNotExistException ex) {
      e = ex;
      throw ex;
    } catch (UnexpectedFailureException ex) {
      e = ex;
      throw ex;
    } catch (ProcessException ex) {
      e = ex;
      throw ex;
    } catch (Error ex) {
      e = ex;
      throw ex;
    } finally {
      enforceRollbackIfError(e);
    }
  }

  /**
   * Call operation with wrapped replyContext
   */
  public void callWithReplyContext(String messageEventName,
      ClientObjectWrapper inputDataContainer,
      ReplyContextWrapper replyContextWrapper)
      throws ArchiveUnsupportedOperationException, CreateFailedException,
      EngineAdministratorCannotBeResolvedException,
      EngineCannotCreateWorkItemException,
      EngineCannotInitializeVariableException,
      EngineCannotOpenCompensationSphereException,
      EngineCannotUnwrapReplyContextException,
      EngineNotAuthorizedException,
      EngineProcessModelDoesNotExistException,
      EngineProcessModelStoppedException,
      EngineWrongMessageTypeException,
      FaultReplyException,
      InvalidLengthException,
      MissingPartsException,
      ProcessException,
      ProcessInstanceNotUniqueException,
      SendReplyErrorException,
      ServiceNotUniqueException,
      UnexpectedFailureException,
      RemoteException,
      EJBException {
    Throwable e = null; // set only if needed
    try {
      setContext(mySessionCtx);
      // new ProcessExecutionContext for this method call
      ProcessExecutionContext processExecutionContext = ProcessExecutionContext
          .newInstance();
      // As in the two-argument call, a new ProcessExecutionContext is placed on the shared
      // _context for this invocation only, before the service sees it.
      _context.setServiceContext(processExecutionContext);
      // No result is returned, so success is signalled only by the absence of an exception. A
      // MustRollbackException from the service is handled differently from every other failure.
      _processService.callWithReplyContext(messageEventName,
          ClientObjectWrapperHelper.resetApplicationName(inputDataContainer),
          replyContextWrapper, _context);
    } catch (MustRollbackException ex) {
      // mark the transaction for rollback and return normally
      mySessionCtx.setRollbackOnly();
      // setRollbackOnly has already been called directly on the session context. The cause is
      // still recorded so the finally receives it. Throwable.getCause returns null when no cause
      // was set, and in that case the finally gets null.
      e = ex.getCause();
      // The return inside this catch runs the finally before the method exits. The caller then
      // sees a normal return although the transaction has been marked for rollback. This is the
      // only branch in the class that does not rethrow.
      return;
    } catch (CreateFailedException ex) {
      e = ex;
      throw ex;
    } catch (EngineAdministratorCannotBeResolvedException ex) {
      e = ex;
      throw ex;
    } catch (EngineCannotCreateWorkItemException ex) {
      e = ex;
      throw ex;
    } catch (EngineCannotInitializeVariableException ex) {
      e = ex;
      throw ex;
    } catch (EngineCannotOpenCompensationSphereException ex) {
      e = ex;
      throw ex;
    } catch (EngineCannotUnwrapReplyContextException ex) {
      e = ex;
      throw ex;
    } catch (EngineNotAuthorizedException ex) {
      e = ex;
      throw ex;
    } catch (EngineProcessModelDoesNotExistException ex) {
      e = ex;
      throw ex;
    } catch (EngineProcessModelStoppedException ex) {
      e = ex;
      throw ex;
    } catch (EngineWrongMessageTypeException ex) {
      e = ex;
      throw ex;
    } catch (FaultReplyException ex) {
      // Not recorded in e. Only this catch and the normal-return path leave the finally with null,
      // apart from uncaught exception types.
      throw ex; // no rollback required
    } catch (InvalidLengthException ex) {
      e = ex;
      throw ex;
    } catch (MissingPartsException ex) {
      e = ex;
      throw ex;
    } catch (ProcessInstanceNotUniqueException ex) {
      e = ex;
      throw ex;
    } catch (SendReplyErrorException ex) {
      e = ex;
      throw ex;
    } catch (ServiceNotUniqueException ex) {
      e = ex;
      throw ex;
    } catch (UnexpectedFailureException ex) {
      e = ex;
      throw ex;
    } catch (ProcessException ex) {
      // Caught after the more specific types; a subtype of ProcessException placed below this
      // catch would not compile.
      e = ex;
      throw ex;
    } catch (Error ex) {
      e = ex;
      throw ex;
    } finally {
      // For the MustRollbackException path this still runs, with e holding the cause rather than
      // the caught exception.
      enforceRollbackIfError(e);
    }
  }

	/**
	 * Forwards to the service with the template name and input message ID. _processService starts
	 * as null and every business method dereferences it, so it must be assigned before any call.
	 */
	public void callWithReplyContext(java.lang.String processTemplateName,
			java.lang.String inputMessageID,
			ClientObjectWrapper clientObjectWrapper,
			ReplyContextWrapper replyContextWrapper)
			throws ArchiveUnsupportedOperationException, CreateFailedException,
			EngineAdministratorCannotBeResolvedException,
			EngineCannotCreateWorkItemException,
			EngineCannotInitializeVariableException,
			EngineCannotOpenCompensationSphereException,
			EngineCannotUnwrapReplyContextException,
			EngineNotAuthorizedException,
			EngineProcessInstanceNameNotUniqueException,
			EngineProcessModelDoesNotExistException,
			EngineProcessModelStoppedException,
			EngineWrongMessageTypeException, FaultReplyException,
			InvalidLengthException, MissingPartsException, ProcessException,
			ProcessInstanceNotUniqueException, SendReplyErrorException,
			ServiceNotUniqueException, UnexpectedFailureException,
			RemoteException, EJBException {

		// Holds the failure for the finally block; it stays null on success.
		Throwable t = null;
		try {
			// The session context is attached first, inside the try block, so a failure here is
			// routed through the same catch clauses and the finally block.
			this.setContext(mySessionCtx);

			ProcessExecutionContext pec = ProcessExecutionContext.newInstance();

			// A fresh ProcessExecutionContext replaces the service context in the shared _context
			// on every call, before the service call sees it.
			this._context.setServiceContext(pec);

			_processService.callWithReplyContext(processTemplateName,
					inputMessageID, ClientObjectWrapperHelper
							.resetApplicationName(clientObjectWrapper),
					replyContextWrapper, this._context);

		} catch (MustRollbackException mre) {
			// MustRollbackException is not rethrown. The transaction is marked rollback-only, its
			// cause goes to the finally block, and the method returns normally to the caller.
			mySessionCtx.setRollbackOnly();
			// If the MustRollbackException carries no cause, t stays null here.
			t = mre.getCause();
		} catch (com.ibm.bpe.api.CreateFailedException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.EngineAdministratorCannotBeResolvedException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.EngineCannotCreateWorkItemException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.EngineCannotInitializeVariableException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.EngineCannotOpenCompensationSphereException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.EngineCannotUnwrapReplyContextException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.EngineNotAuthorizedException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.EngineProcessInstanceNameNotUniqueException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.EngineProcessModelDoesNotExistException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.EngineProcessModelStoppedException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.EngineWrongMessageTypeException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.FaultReplyException e) {
			// FaultReplyException is rethrown without being recorded. t stays null, so
			// enforceRollbackIfError receives null for a fault reply, unlike every other checked
			// failure listed here.
			throw e;
		} catch (com.ibm.bpe.api.InvalidLengthException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.MissingPartsException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.ProcessInstanceNotUniqueException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.SendReplyErrorException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.ServiceNotUniqueException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.UnexpectedFailureException e) {
			t = e;
			throw e;
		} catch (ProcessException e) {
			t = e;
			throw e;
		} catch (Error e) {
			t = e;
			throw e;
		} finally {
			// Runs on every exit. t is null on success and on a fault reply, holds the cause after
			// a swallowed MustRollbackException, and holds the failure for every other recorded
			// exception.
			enforceRollbackIfError(t);
		}

	}

	/**
	 * Same as the four-argument variant, but it adds timeout and timeoutFcb and drops
	 * inputMessageID. Its throws list has no EngineProcessInstanceNameNotUniqueException, so it
	 * has no clause for one either.
	 */
	public void callWithReplyContext(java.lang.String processTemplateName,
			ClientObjectWrapper clientObjectWrapper,
			ReplyContextWrapper replyContextWrapper, int timeout,
			java.lang.String timeoutFcb) throws ArchiveUnsupportedOperationException, CreateFailedException,
			EngineAdministratorCannotBeResolvedException,
			EngineCannotCreateWorkItemException,
			EngineCannotInitializeVariableException,
			EngineCannotOpenCompensationSphereException,
			EngineCannotUnwrapReplyContextException,
			EngineNotAuthorizedException,
			EngineProcessModelDoesNotExistException,
			EngineProcessModelStoppedException,
			EngineWrongMessageTypeException, FaultReplyException,
			InvalidLengthException, MissingPartsException, ProcessException,
			ProcessInstanceNotUniqueException, SendReplyErrorException,
			ServiceNotUniqueException, UnexpectedFailureException,
			RemoteException, EJBException {

		Throwable t = null;
		try {

			this.setContext(mySessionCtx);

			ProcessExecutionContext pec = ProcessExecutionContext.newInstance();

			this._context.setServiceContext(pec);

			_processService.callWithReplyContext(processTemplateName,
					ClientObjectWrapperHelper
							.resetApplicationName(clientObjectWrapper),
					replyContextWrapper, timeout, timeoutFcb, _context);
		} catch (MustRollbackException mre) {
			// Swallowed as in the four-argument variant: rollback-only, cause to finally, normal
			// return.
			mySessionCtx.setRollbackOnly();
			t = mre.getCause();
		} catch (com.ibm.bpe.api.CreateFailedException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.EngineAdministratorCannotBeResolvedException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.EngineCannotCreateWorkItemException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.EngineCannotInitializeVariableException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.EngineCannotOpenCompensationSphereException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.EngineCannotUnwrapReplyContextException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.EngineNotAuthorizedException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.EngineProcessModelDoesNotExistException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.EngineProcessModelStoppedException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.EngineWrongMessageTypeException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.FaultReplyException e) {
			// Fault replies are rethrown with t left null, as in the other variants.
			throw e;
		} catch (com.ibm.bpe.api.InvalidLengthException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.MissingPartsException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.ProcessInstanceNotUniqueException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.SendReplyErrorException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.ServiceNotUniqueException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.UnexpectedFailureException e) {
			t = e;
			throw e;
		} catch (ProcessException e) {
			t = e;
			throw e;
		} catch (Error e) {
			t = e;
			throw e;
		} finally {
			enforceRollbackIfError(t);
		}
	}

	/**
	 * Combines inputMessageID with timeout and timeoutFcb. Handling matches the other
	 * callWithReplyContext variants.
	 */
	public void callWithReplyContext(java.lang.String processTemplateName,
			java.lang.String inputMessageID,
			ClientObjectWrapper clientObjectWrapper,
			ReplyContextWrapper replyContextWrapper, int timeout,
			java.lang.String timeoutFcb) throws ArchiveUnsupportedOperationException, CreateFailedException,
			EngineAdministratorCannotBeResolvedException,
			EngineCannotCreateWorkItemException,
			EngineCannotInitializeVariableException,
			EngineCannotOpenCompensationSphereException,
			EngineCannotUnwrapReplyContextException,
			EngineNotAuthorizedException,
			EngineProcessInstanceNameNotUniqueException,
			EngineProcessModelDoesNotExistException,
			EngineProcessModelStoppedException,
			EngineWrongMessageTypeException, FaultReplyException,
			InvalidLengthException, MissingPartsException, ProcessException,
			ProcessInstanceNotUniqueException, SendReplyErrorException,
			ServiceNotUniqueException, UnexpectedFailureException,
			RemoteException, EJBException {

		Throwable t = null;
		try {
			this.setContext(mySessionCtx);

			ProcessExecutionContext pec = ProcessExecutionContext.newInstance();

			this._context.setServiceContext(pec);

			_processService
					.callWithReplyContext(processTemplateName,
							inputMessageID, ClientObjectWrapperHelper
									.resetApplicationName(clientObjectWrapper),
							replyContextWrapper, timeout, timeoutFcb, _context);
		} catch (MustRollbackException mre) {
			// Swallowed as in the other callWithReplyContext variants: rollback-only, cause to
			// finally, normal return.
			mySessionCtx.setRollbackOnly();
			t = mre.getCause();
		} catch (com.ibm.bpe.api.CreateFailedException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.EngineAdministratorCannotBeResolvedException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.EngineCannotCreateWorkItemException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.EngineCannotInitializeVariableException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.EngineCannotOpenCompensationSphereException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.EngineCannotUnwrapReplyContextException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.EngineNotAuthorizedException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.EngineProcessInstanceNameNotUniqueException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.EngineProcessModelDoesNotExistException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.EngineProcessModelStoppedException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.EngineWrongMessageTypeException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.FaultReplyException e) {
			// Fault replies are rethrown with t left null.
			throw e;
		} catch (com.ibm.bpe.api.InvalidLengthException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.MissingPartsException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.ProcessInstanceNotUniqueException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.SendReplyErrorException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.ServiceNotUniqueException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.UnexpectedFailureException e) {
			t = e;
			throw e;
		} catch (ProcessException e) {
			t = e;
			throw e;
		} catch (Error e) {
			t = e;
			throw e;
		} finally {
			enforceRollbackIfError(t);
		}
	}

	/**
	 * Addresses the service by namespace, port type and operation name. There is no
	 * MustRollbackException handler, so this method never calls setRollbackOnly itself.
	 */
	public void callServiceWithReplyContext(java.lang.String namespace,
			java.lang.String portTypeName, java.lang.String operationName,
			ClientObjectWrapper inMessage, ReplyContextWrapper replyContext,
			int timeout, java.lang.String timeoutFcb)
			throws ArchiveUnsupportedOperationException, CreateFailedException,
			EngineAdministratorCannotBeResolvedException,
			EngineCannotCreateWorkItemException,
			EngineCannotInitializeVariableException,
			EngineCannotOpenCompensationSphereException,
			EngineCannotUnwrapReplyContextException,
			EngineNotAuthorizedException,
			EngineProcessInstanceNameNotUniqueException,
			EngineProcessModelDoesNotExistException,
			EngineProcessModelStoppedException,
			EngineWrongMessageTypeException, FaultReplyException,
			IdWrongFormatException, InvalidLengthException,
			MissingPartsException, ProcessException,
			ProcessInstanceNotUniqueException, SendReplyErrorException,
			ServiceNotUniqueException, UnexpectedFailureException,
			RemoteException, EJBException {

		Throwable t = null;
		try {
			this.setContext(mySessionCtx);
			// Unlike the callWithReplyContext variants, no new ProcessExecutionContext is
			// installed here. _context keeps whatever service context an earlier call on this bean
			// left in it.
			_processService.callServiceWithReplyContext(namespace,
					portTypeName, operationName, ClientObjectWrapperHelper
							.resetApplicationName(inMessage), replyContext,
					timeout, timeoutFcb, _context);
		} catch (com.ibm.bpe.api.CreateFailedException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.EngineAdministratorCannotBeResolvedException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.EngineCannotCreateWorkItemException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.EngineCannotInitializeVariableException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.EngineCannotOpenCompensationSphereException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.EngineCannotUnwrapReplyContextException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.EngineNotAuthorizedException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.EngineProcessInstanceNameNotUniqueException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.EngineProcessModelDoesNotExistException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.EngineProcessModelStoppedException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.EngineWrongMessageTypeException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.FaultReplyException e) {
			// Fault replies are rethrown with t left null.
			throw e;
		} catch (com.ibm.bpe.api.IdWrongFormatException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.InvalidLengthException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.MissingPartsException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.ProcessInstanceNotUniqueException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.SendReplyErrorException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.ServiceNotUniqueException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.UnexpectedFailureException e) {
			t = e;
			throw e;
		} catch (ProcessException e) {
			t = e;
			throw e;
		} catch (Error e) {
			t = e;
			throw e;
		} finally {
			enforceRollbackIfError(t);
		}
	}

	/**
	 * Identifies the service by VTID and ATID instead of names. Otherwise this matches the
	 * namespace variant, including the missing MustRollbackException handler.
	 */
	public void callServiceWithReplyContext(VTID deploymentBundleId,
			ATID serviceId, java.lang.String operationName,
			ClientObjectWrapper inMessage, ReplyContextWrapper replyContext,
			int timeout, java.lang.String timeoutFcb)
			throws ArchiveUnsupportedOperationException, CreateFailedException,
			EngineAdministratorCannotBeResolvedException,
			EngineCannotCreateWorkItemException,
			EngineCannotInitializeVariableException,
			EngineCannotOpenCompensationSphereException,
			EngineCannotUnwrapReplyContextException,
			EngineNotAuthorizedException,
			EngineProcessInstanceNameNotUniqueException,
			EngineProcessModelDoesNotExistException,
			EngineProcessModelStoppedException,
			EngineWrongMessageTypeException, FaultReplyException,
			IdWrongFormatException, InvalidLengthException,
			MissingPartsException, ProcessException,
			ProcessInstanceNotUniqueException, SendReplyErrorException,
			ServiceNotUniqueException, UnexpectedFailureException,
			RemoteException, EJBException {

		Throwable t = null;
		try {
			this.setContext(mySessionCtx);
			// _context is passed with the service context left by an earlier call on this bean, as
			// in the namespace variant.
			_processService.callServiceWithReplyContext(deploymentBundleId,
					serviceId, operationName, ClientObjectWrapperHelper
							.resetApplicationName(inMessage), replyContext,
					timeout, timeoutFcb, _context);
		} catch (com.ibm.bpe.api.CreateFailedException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.EngineAdministratorCannotBeResolvedException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.EngineCannotCreateWorkItemException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.EngineCannotInitializeVariableException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.EngineCannotOpenCompensationSphereException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.EngineCannotUnwrapReplyContextException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.EngineNotAuthorizedException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.EngineProcessInstanceNameNotUniqueException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.EngineProcessModelDoesNotExistException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.EngineProcessModelStoppedException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.EngineWrongMessageTypeException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.FaultReplyException e) {
			// Fault replies are rethrown with t left null.
			throw e;
		} catch (com.ibm.bpe.api.IdWrongFormatException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.InvalidLengthException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.MissingPartsException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.ProcessInstanceNotUniqueException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.SendReplyErrorException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.ServiceNotUniqueException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.UnexpectedFailureException e) {
			t = e;
			throw e;
		} catch (ProcessException e) {
			t = e;
			throw e;
		} catch (Error e) {
			t = e;
			throw e;
		} finally {
			enforceRollbackIfError(t);
		}
	}

	/**
	 * Returns the service's response directly. There is no new ProcessExecutionContext and no
	 * MustRollbackException handler here.
	 */
	public ProcessResponseWrapper callWithUISettings(
			java.lang.String processTemplateName,
			ClientObjectWrapper inMessage) throws ArchiveUnsupportedOperationException, CreateFailedException,
			EngineCannotRunSynchronousException,
			EngineNotAuthorizedException,
			EngineProcessModelDoesNotExistException,
			EngineProcessModelStoppedException, FaultReplyException,
			ProcessException, ServiceNotUniqueException,
			UnexpectedFailureException, RemoteException, EJBException {

		Throwable t = null;
		try {
			this.setContext(mySessionCtx);
			// The return sits inside try, so the finally block still runs on success with t null.
			// _context keeps the service context an earlier call left in it.
			return _processService.callWithUISettings(processTemplateName,
					ClientObjectWrapperHelper.resetApplicationName(inMessage),
					_context);
		} catch (com.ibm.bpe.api.CreateFailedException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.EngineCannotRunSynchronousException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.EngineNotAuthorizedException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.EngineProcessModelDoesNotExistException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.EngineProcessModelStoppedException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.FaultReplyException e) {
			// Fault replies are rethrown with t left null.
			throw e;
		} catch (com.ibm.bpe.api.ServiceNotUniqueException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.UnexpectedFailureException e) {
			t = e;
			throw e;
		} catch (ProcessException e) {
			t = e;
			throw e;
		} catch (Error e) {
			t = e;
			throw e;
		} finally {
			enforceRollbackIfError(t);
		}
	}

	/**
	 * The parameter order is inputMessageID before processTemplateName, the reverse of
	 * callWithReplyContext. Both are Strings, so swapped arguments still compile.
	 */
	public ProcessResponseWrapper callWithUISettings(
			java.lang.String inputMessageID,
			java.lang.String processTemplateName,
			ClientObjectWrapper clientObjectWrapper)
			throws ArchiveUnsupportedOperationException, CreateFailedException,
			EngineCannotRunSynchronousException,
			EngineNotAuthorizedException,
			EngineProcessModelDoesNotExistException,
			EngineProcessModelStoppedException, FaultReplyException,
			IdWrongFormatException, IdWrongTypeException,
			ObjectDoesNotExistException, ProcessException,
			ServiceNotUniqueException, UnexpectedFailureException,
			RemoteException, EJBException {

		/* we remember an exception occurring in a variable */
		Throwable t = null;
		try {
			this.setContext(mySessionCtx);
			// The return sits inside try, so finally runs on success with t null. No new service
			// context is installed before this call.
			return _processService
					.callWithUISettings(inputMessageID, processTemplateName,
							ClientObjectWrapperHelper
									.resetApplicationName(clientObjectWrapper),
							_context);
		} catch (com.ibm.bpe.api.CreateFailedException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.EngineCannotRunSynchronousException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.EngineNotAuthorizedException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.EngineProcessModelDoesNotExistException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.EngineProcessModelStoppedException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.FaultReplyException e) {
			// Fault replies are rethrown with t left null.
			throw e;
		} catch (com.ibm.bpe.api.IdWrongFormatException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.IdWrongTypeException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.ObjectDoesNotExistException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.ServiceNotUniqueException e) {
			t = e;
			throw e;
		} catch (com.ibm.bpe.api.UnexpectedFailureException e) {
			t = e;
			throw e;
		} catch (ProcessException e) {
			t = e;
			throw e;
		} catch (Error e) {
			t = e;
			throw e;
		} finally {
			enforceRollbackIfError(t);
		}
	}

	public ProcessResponseWrapper callWithUISettings( final VTID vtid,
			final ATID atid, final ClientObjectWrapper inputData ) throws  
			ArchiveUnsupportedOperationException, CreateFailedException, EngineCannotRunSynchronousException, 
			EngineNotAuthorizedException, 
			EngineProcessModelDoesNotExistException,
			EngineProcessModelStoppedException, FaultReplyException, 
			IdWrongFormatException, ObjectDoesNotExistException,
			ProcessException, UnexpectedFailureException, RemoteException, EJBException
		{
		// e stays null unless one of the listed exceptions or an Error is caught. Any other
		// unchecked exception passes through with e still null, including a NullPointerException
		// from an unassigned _processService.
		Throwable e = null;
		try {
			
			//set the session context for all later API use
			setContext( mySessionCtx );

			// No new service context is installed here. The call gets _context with whatever
			// service context it already holds.
			return _processService.callWithUISettings( vtid, atid, ClientObjectWrapperHelper.resetApplicationName( inputData ), _context);
		}
		catch( CreateFailedException x ){
	        
			e = x;
			throw x;
		}
		catch( EngineCannotRunSynchronousException x ){
	        
			e = x;
			throw x;
		}
		catch( EngineNotAuthorizedException x ){
	        
			e = x;
			throw x;
		}
		catch( EngineProcessModelDoesNotExistException x ){
	        
			e = x;
			throw x;
		}
		catch( EngineProcessModelStoppedException x ){
	        
			e = x;
			throw x;
		}
		catch( FaultReplyException x ){
	        
			// A fault reply is rethrown without being stored in e, so the finally block passes
			// null to enforceRollbackIfError, just as after a normal return. If this catch were
			// removed, a fault reply could fall into a later catch for a supertype, if one exists,
			// and be recorded instead.
			throw x;
		}
		catch( IdWrongFormatException x ){
	        
			e = x;
			throw x;
		}
		catch( ObjectDoesNotExistException x ){
	        
			e = x;
			throw x;
		}
		catch( UnexpectedFailureException x ){
	        
			e = x;
			throw x;
		}
		catch( ProcessException x ){
	        
			// This catch comes after the specific types for a reason. Java rejects a catch for a
			// subtype that follows a catch for its supertype, so any type above that extends
			// ProcessException must stay ahead of this clause.
			e = x;
			throw x;
		}
		catch( Error x ){
			
			// Errors are recorded too, so the rollback decision also covers failures outside the
			// declared exception list.
			e = x;
			throw x;
		}
		finally {
			
			// Runs on every exit: a normal return and each rethrow. e is null after success, after
			// a fault reply and after any unlisted unchecked exception. The caught exception still
			// propagates afterwards unless this call itself throws.
			enforceRollbackIfError( e );
		}
	}

	public PIID initiate( final String processTemplateName,
			final ClientObjectWrapper inputData ) throws  
			ArchiveUnsupportedOperationException, CreateFailedException, 
			EngineAdministratorCannotBeResolvedException, 
			EngineCannotCreateWorkItemException, EngineCannotInitializeVariableException, 
			EngineCannotOpenCompensationSphereException, EngineCannotRunSynchronousException, 
			EngineNotAuthorizedException, EngineParameterNullException, EngineProcessModelDoesNotExistException, 
			EngineProcessModelStoppedException, EngineWrongMessageTypeException, FaultReplyException, 
			InvalidLengthException, InvalidObjectNameException, MissingPartsException, 
			ProcessException, ProcessInstanceNotUniqueException, ServiceNotUniqueException, 
			UnexpectedFailureException, RemoteException, EJBException
	{
		Throwable e = null;
		try {
			
			//set the session context for all later API use
			setContext( mySessionCtx );
			
			// A new execution context is created on each call and handed to _context before the
			// service runs. This happens only in the overloads keyed by template name.
			ProcessExecutionContext processContext = ProcessExecutionContext
					.newInstance();
			_context.setServiceContext( processContext );
			
			// The input is passed through resetApplicationName rather than handed on as received.
			// Every method here that takes input data does the same.
			return _processService.initiate( processTemplateName, ClientObjectWrapperHelper.resetApplicationName( inputData ), _context );
		}
		catch( CreateFailedException x ){
	        
			e = x;
			throw x;
		}
		catch( EngineAdministratorCannotBeResolvedException x ){
	        
			e = x;
			throw x;
		}
		catch( EngineCannotCreateWorkItemException x ){
	        
			e = x;
			throw x;
		}
		catch( EngineCannotInitializeVariableException x ){
	        
			e = x;
			throw x;
		}
		catch( EngineCannotOpenCompensationSphereException x ){
	        
			e = x;
			throw x;
		}
		catch( EngineCannotRunSynchronousException x ){
	        
			e = x;
			throw x;
		}
		catch( EngineNotAuthorizedException x ){
	        
			e = x;
			throw x;
		}
		catch( EngineParameterNullException x ){
	        
			e = x;
			throw x;
		}
		catch( EngineProcessModelDoesNotExistException x ){
	        
			e = x;
			throw x;
		}
		catch( EngineProcessModelStoppedException x ){
	        
			e = x;
			throw x;
		}
		catch( EngineWrongMessageTypeException x ){
	        
			e = x;
			throw x;
		}
		catch( FaultReplyException x ){
	        
			throw x;
		}
		catch( InvalidLengthException x ){
	        
			e = x;
			throw x;
		}
		catch( InvalidObjectNameException x ){
	        
			e = x;
			throw x;
		}
		catch( MissingPartsException x ){
	        
			e = x;
			throw x;
		}
		catch( ProcessInstanceNotUniqueException x ){
	        
			e = x;
			throw x;
		}
		catch( ServiceNotUniqueException x ){
	        
			e = x;
			throw x;
		}
		catch( UnexpectedFailureException x ){
	        
			e = x;
			throw x;
		}
		catch( ProcessException x ){
	        
			e = x;
			throw x;
		}
		catch( Error x ){
			
			e = x;
			throw x;
		}
		finally {
			
			enforceRollbackIfError( e );
		}
	}

	/**
	 * Same steps as the two-argument form, plus an instance name. A duplicate name is declared to
	 * surface as EngineProcessInstanceNameNotUniqueException, which is recorded in e before the
	 * rethrow.
	 */
	public PIID initiate( final String processTemplateName,
			final String processInstanceName, final ClientObjectWrapper inputData )
			throws  
			ArchiveUnsupportedOperationException, CreateFailedException, 
			EngineAdministratorCannotBeResolvedException, 
			EngineCannotCreateWorkItemException, EngineCannotInitializeVariableException, 
			EngineCannotOpenCompensationSphereException, EngineCannotRunSynchronousException, 
			EngineNotAuthorizedException, EngineParameterNullException, EngineProcessInstanceNameNotUniqueException, EngineProcessModelDoesNotExistException, 
			EngineProcessModelStoppedException, EngineWrongMessageTypeException, FaultReplyException, 
			InvalidLengthException, InvalidObjectNameException, MissingPartsException, 
			ProcessException, ProcessInstanceNotUniqueException, ServiceNotUniqueException, 
			UnexpectedFailureException, RemoteException, EJBException
	{
		Throwable e = null;
		try {
			
			//set the session context for all later API use
			setContext( mySessionCtx );
			
			ProcessExecutionContext processContext = ProcessExecutionContext
					.newInstance();
			_context.setServiceContext( processContext );
			
			return _processService.initiate( processTemplateName,
					processInstanceName, ClientObjectWrapperHelper.resetApplicationName( inputData ), _context );
		}
		catch( CreateFailedException x ){
	        
			e = x;
			throw x;
		}
		catch( EngineAdministratorCannotBeResolvedException x ){
	        
			e = x;
			throw x;
		}
		catch( EngineCannotCreateWorkItemException x ){
	        
			e = x;
			throw x;
		}
		catch( EngineCannotInitializeVariableException x ){
	        
			e = x;
			throw x;
		}
		catch( EngineCannotOpenCompensationSphereException x ){
	        
			e = x;
			throw x;
		}
		catch( EngineCannotRunSynchronousException x ){
	        
			e = x;
			throw x;
		}
		catch( EngineNotAuthorizedException x ){
	        
			e = x;
			throw x;
		}
		catch( EngineParameterNullException x ){
	        
			e = x;
			throw x;
		}
		catch( EngineProcessInstanceNameNotUniqueException x ){
	        
			e = x;
			throw x;
		}
		catch( EngineProcessModelDoesNotExistException x ){
	        
			e = x;
			throw x;
		}
		catch( EngineProcessModelStoppedException x ){
	        
			e = x;
			throw x;
		}
		catch( EngineWrongMessageTypeException x ){
	        
			e = x;
			throw x;
		}
		catch( FaultReplyException x ){
	        
			throw x;
		}
		catch( InvalidLengthException x ){
	        
			e = x;
			throw x;
		}
		catch( InvalidObjectNameException x ){
	        
			e = x;
			throw x;
		}
		catch( MissingPartsException x ){
	        
			e = x;
			throw x;
		}
		catch( ProcessInstanceNotUniqueException x ){
	        
			e = x;
			throw x;
		}
		catch( ServiceNotUniqueException x ){
	        
			e = x;
			throw x;
		}
		catch( UnexpectedFailureException x ){
	        
			e = x;
			throw x;
		}
		catch( ProcessException x ){
	        
			e = x;
			throw x;
		}
		catch( Error x ){
			
			e = x;
			throw x;
		}
		finally {
			
			enforceRollbackIfError( e );
		}
	}

	/**
	 * Keyed by a parent instance id string instead of a template name. It does not create a new
	 * ProcessExecutionContext.
	 */
	public PIID initiate( final String parentProcessInstanceId,
			final String processInstanceName, final String applicationName,
			final ClientObjectWrapper inputData ) throws  
			ArchiveUnsupportedOperationException, CreateFailedException, EngineNotAuthorizedException, 
			EngineParameterNullException, EngineProcessInstanceNameNotUniqueException, 
			EngineProcessModelDoesNotExistException, EngineProcessModelStoppedException, 
			IdWrongFormatException, IdWrongTypeException, InvalidObjectNameException, 
			MissingPartsException, NoMacroFlowException, ObjectDoesNotExistException, ProcessException, 
			ProcessInstanceNotUniqueException, UnexpectedFailureException, RemoteException, EJBException
	{
		Throwable e = null;
		try {
			
			//set the session context for all later API use
			setContext( mySessionCtx );
		
			// applicationName goes to the service as its own argument, yet inputData still goes
			// through resetApplicationName first.
			return _processService.initiate( parentProcessInstanceId,
					processInstanceName, applicationName, ClientObjectWrapperHelper.resetApplicationName( inputData ), _context);
		}
		catch( CreateFailedException x ){
	        
			e = x;
			throw x;
		}
		catch( EngineNotAuthorizedException x ){
	        
			e = x;
			throw x;
		}
		catch( EngineParameterNullException x ){
	        
			e = x;
			throw x;
		}
		catch( EngineProcessInstanceNameNotUniqueException x ){
	        
			e = x;
			throw x;
		}
		catch( EngineProcessModelDoesNotExistException x ){
	        
			e = x;
			throw x;
		}
		catch( EngineProcessModelStoppedException x ){
	        
			e = x;
			throw x;
		}
		catch( IdWrongFormatException x ){
	        
			e = x;
			throw x;
		}
		catch( IdWrongTypeException x ){
	        
			e = x;
			throw x;
		}
		catch( InvalidObjectNameException x ){
	        
			e = x;
			throw x;
		}
		catch( MissingPartsException x ){
	        
			e = x;
			throw x;
		}
		catch( NoMacroFlowException x ){
	        
			e = x;
			throw x;
		}
		catch( ObjectDoesNotExistException x ){
	        
			e = x;
			throw x;
		}
		catch( ProcessInstanceNotUniqueException x ){
	        
			e = x;
			throw x;
		}
		catch( UnexpectedFailureException x ){
	        
			e = x;
			throw x;
		}
		catch( ProcessException x ){
	        
			e = x;
			throw x;
		}
		catch( Error x ){
			
			e = x;
			throw x;
		}
		finally {
			
			enforceRollbackIfError( e );
		}
	}

	/**
	 * Keyed by VTID, ATID and an instance id string. Like the parent-id form, it does not create a
	 * new ProcessExecutionContext.
	 */
	public PIID initiate( final VTID vtid, final ATID atid,
			final String processInstanceId, final ClientObjectWrapper inputData )
			throws  ArchiveUnsupportedOperationException, CreateFailedException, EngineNotAuthorizedException, EngineParameterNullException, 
			EngineProcessInstanceNameNotUniqueException, EngineProcessModelDoesNotExistException, 
			EngineProcessModelStoppedException, IdWrongFormatException, InvalidObjectNameException, 
			MissingPartsException, NoMacroFlowException, ObjectDoesNotExistException, ProcessException, 
			ProcessInstanceNotUniqueException, UnexpectedFailureException, RemoteException, EJBException
	{
		Throwable e = null;
		try {
			
			//set the session context for all later API use
			setContext( mySessionCtx );
			
			return _processService.initiate( vtid, atid, processInstanceId, ClientObjectWrapperHelper.resetApplicationName( inputData ), _context );
		}
		catch( CreateFailedException x ){
	        
			e = x;
			throw x;
		}
		catch( EngineNotAuthorizedException x ){
	        
			e = x;
			throw x;
		}
		catch( EngineParameterNullException x ){
	        
			e = x;
			throw x;
		}
		catch( EngineProcessInstanceNameNotUniqueException x ){
	        
			e = x;
			throw x;
		}
		catch( EngineProcessModelDoesNotExistException x ){
	        
			e = x;
			throw x;
		}
		catch( EngineProcessModelStoppedException x ){
	        
			e = x;
			throw x;
		}
		catch( IdWrongFormatException x ){
	        
			e = x;
			throw x;
		}
		catch( InvalidObjectNameException x ){
	        
			e = x;
			throw x;
		}
		catch( MissingPartsException x ){
	        
			e = x;
			throw x;
		}
		catch( NoMacroFlowException x ){
	        
			e = x;
			throw x;
		}
		catch( ObjectDoesNotExistException x ){
	        
			e = x;
			throw x;
		}
		catch( ProcessInstanceNotUniqueException x ){
	        
			e = x;
			throw x;
		}
		catch( UnexpectedFailureException x ){
	        
			e = x;
			throw x;
		}
		catch( ProcessException x ){
	        
			e = x;
			throw x;
		}
		catch( Error x ){
			
			e = x;
			throw x;
		}
		finally {
			
			enforceRollbackIfError( e );
		}
	}

	/**
	 * The string-id and PIID overloads share one pattern. The string form declares and records
	 * IdWrongTypeException, while the PIID form declares and records IdWrongFormatException.
	 */
	public void forceTerminate( final String processInstanceId )
			throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineWrongKindException,
			EngineWrongStateException, IdWrongTypeException,
			ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
	{
		Throwable e = null;
		try {
			
			//set the session context for all later API use
			setContext( mySessionCtx );
			
			// Only the exceptions caught below, plus Error, mark the call for rollback.
			// ProcessException is not caught in the forceTerminate overloads.
			_processService.forceTerminate( processInstanceId, _context );
		}
		catch( EngineNotAuthorizedException x ){
	        
			e = x;
			throw x;
		}
		catch( EngineWrongKindException x ){
	        
			e = x;
			throw x;
		}
		catch( EngineWrongStateException x ){
	        
			e = x;
			throw x;
		}
		catch( IdWrongTypeException x ){
	        
			e = x;
			throw x;
		}
		catch( ObjectDoesNotExistException x ){
	        
			e = x;
			throw x;
		}
		catch( UnexpectedFailureException x ){
	        
			e = x;
			throw x;
		}
		catch( Error x ){
			
			e = x;
			throw x;
		}
		finally {
			
			enforceRollbackIfError( e );
		}	
	}

	public void forceTerminate( final PIID piid )
			throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineWrongKindException,
			EngineWrongStateException, IdWrongFormatException,
			ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
	{
		Throwable e = null;
		try {
			
			//set the session context for all later API use
			setContext( mySessionCtx );
			
			_processService.forceTerminate( piid, _context );
		}
		catch( EngineNotAuthorizedException x ){
	        
			e = x;
			throw x;
		}
		catch( EngineWrongKindException x ){
	        
			e = x;
			throw x;
		}
		catch( EngineWrongStateException x ){
	        
			e = x;
			throw x;
		}
		catch( IdWrongFormatException x ){
	        
			e = x;
			throw x;
		}
		catch( ObjectDoesNotExistException x ){
	        
			e = x;
			throw x;
		}
		catch( UnexpectedFailureException x ){
	        
			e = x;
			throw x;
		}
		catch( Error x ){
			
			e = x;
			throw x;
		}
		finally {
			
			enforceRollbackIfError( e );
		}	
	}

	/**
	 * forceTerminateOption is handed to the service as given. A rejected value is declared to
	 * surface as InvalidParameterValueException, which is recorded in e before the rethrow.
	 */
	public void forceTerminate( final String processInstanceId,
			final int forceTerminateOption ) throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException,
			EngineWrongKindException, EngineWrongStateException,
			IdWrongTypeException, InvalidParameterValueException,
			ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
	{
		Throwable e = null;
		try {
			
			//set the session context for all later API use
			setContext( mySessionCtx );
			
			_processService.forceTerminate( processInstanceId,
					forceTerminateOption, _context );
		}
		catch( EngineNotAuthorizedException x ){
	        
			e = x;
			throw x;
		}
		catch( EngineWrongKindException x ){
	        
			e = x;
			throw x;
		}
		catch( EngineWrongStateException x ){
	        
			e = x;
			throw x;
		}
		catch( IdWrongTypeException x ){
	        
			e = x;
			throw x;
		}
		catch( InvalidParameterValueException x ){
	        
			e = x;
			throw x;
		}
		catch( ObjectDoesNotExistException x ){
	        
			e = x;
			throw x;
		}
		catch( UnexpectedFailureException x ){
	        
			e = x;
			throw x;
		}
		catch( Error x ){
			
			e = x;
			throw x;
		}
		finally {
		
			enforceRollbackIfError( e );
		}
	}

	public void forceTerminate( final PIID piid,
			final int forceTerminateOption ) throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException,
			EngineWrongKindException, EngineWrongStateException,
			IdWrongFormatException, InvalidParameterValueException,
			ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
	{
		Throwable e = null;
		try {
			
			//set the session context for all later API use
			setContext( mySessionCtx );
			
			_processService.forceTerminate( piid, forceTerminateOption, _context );
		}
		catch( EngineNotAuthorizedException x ){
	        
			e = x;
			throw x;
		}
		catch( EngineWrongKindException x ){
	        
			e = x;
			throw x;
		}
		catch( EngineWrongStateException x ){
	        
			e = x;
			throw x;
		}
		catch( IdWrongFormatException x ){
	        
			e = x;
			throw x;
		}
		catch( InvalidParameterValueException x ){
	        
			e = x;
			throw x;
		}
		catch( ObjectDoesNotExistException x ){
	        
			e = x;
			throw x;
		}
		catch( UnexpectedFailureException x ){
	        
			e = x;
			throw x;
		}
		catch( Error x ){
			
			e = x;
			throw x;
		}
		finally {
			
			enforceRollbackIfError( e );
		}
	}

	/**
	 * The string form of delete records both IdWrongFormatException and IdWrongTypeException. The
	 * PIID form records only the former.
	 */
	public void delete( final String processInstanceId )
			throws EngineNotAuthorizedException,
			EngineWrongKindException, EngineWrongStateException,
			IdWrongFormatException, IdWrongTypeException,
			ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
	{
		Throwable e = null;
		try {
			
			//set the session context for all later API use
			setContext( mySessionCtx );
			
			_processService.delete( processInstanceId, _context );
		}
		catch( EngineNotAuthorizedException x ){
	        
			e = x;
			throw x;
		}
		catch( EngineWrongKindException x ){
	        
			e = x;
			throw x;
		}
		catch( EngineWrongStateException x ){
	        
			e = x;
			throw x;
		}
		catch( IdWrongFormatException x ){
	        
			e = x;
			throw x;
		}
		catch( IdWrongTypeException x ){
	        
			e = x;
			throw x;
		}
		catch( ObjectDoesNotExistException x ){
	        
			e = x;
			throw x;
		}
		catch( UnexpectedFailureException x ){
	        
			e = x;
			throw x;
		}
		catch( Error x ){
			
			e = x;
			throw x;
		}
		finally {
			
			enforceRollbackIfError( e );
		}	
	}

	public void delete( final PIID piid )
			throws EngineNotAuthorizedException,
			EngineWrongKindException, EngineWrongStateException,
			IdWrongFormatException, ObjectDoesNotExistException,
			UnexpectedFailureException, RemoteException, EJBException
	{
		Throwable e = null;
		try {
			
			//set the session context for all later API use
			setContext( mySessionCtx );
			
			_processService.delete( piid, _context );
		}
		catch( EngineNotAuthorizedException x ){
	        
			e = x;
			throw x;
		}
		catch( EngineWrongKindException x ){
	        
			e = x;
			throw x;
		}
		catch( EngineWrongStateException x ){
	        
			e = x;
			throw x;
		}
		catch( IdWrongFormatException x ){
	        
			e = x;
			throw x;
		}
		catch( ObjectDoesNotExistException x ){
	        
			e = x;
			throw x;
		}
		catch( UnexpectedFailureException x ){
	        
			e = x;
			throw x;
		}
		catch( Error x ){
			
			e = x;
			throw x;
		}
		finally {
		
			enforceRollbackIfError( e );
		}	
	}

	/**
	 * Unlike forceTerminate and delete, restart also records EngineProcessModelStoppedException
	 * and ProcessException before rethrowing.
	 */
	public void restart( final PIID piid )
			throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineProcessModelStoppedException,
			EngineWrongKindException, EngineWrongStateException,
			IdWrongFormatException, ObjectDoesNotExistException,
			UnexpectedFailureException, ProcessException, RemoteException, EJBException
	{
		Throwable e = null;
		try {
			
			//set the session context for all later API use
			setContext( mySessionCtx );
			
			_processService.restart( piid, _context );
		}
		catch( EngineNotAuthorizedException x ){
	        
			e = x;
			throw x;
		}
		catch( EngineProcessModelStoppedException x ){
	        
			e = x;
			throw x;
		}
		catch( EngineWrongKindException x ){
	        
			e = x;
			throw x;
		}
		catch( EngineWrongStateException x ){
	        
			e = x;
			throw x;
		}
		catch( IdWrongFormatException x ){
	        
			e = x;
			throw x;
		}
		catch( ObjectDoesNotExistException x ){
	        
			e = x;
			throw x;
		}
		catch( UnexpectedFailureException x ){
	        
			e = x;
			throw x;
		}
		catch( ProcessException x ){
	        
			e = x;
			throw x;
		}
		catch( Error x ){
			
			e = x;
			throw x;
		}
		finally {
			
			enforceRollbackIfError( e );
		}	
	}

    /**
     * @see LocalBusinessFlowManagerService#restart(String)
     */
    public void restart(String identifier) throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException,
            EngineProcessModelStoppedException, EngineWrongKindException, EngineWrongStateException,
            IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException,
            ProcessException, RemoteException, EJBException {
        // The local holds the throwable caught below so the finally block can tell failure from
        // success. It stays null when the service call returns normally, so enforceRollbackIfError
        // receives null on that path.
        Throwable t = null;
        try {
            // setContext runs inside the try, so an Error raised while setting the context is also
            // recorded before the rollback handling runs.
            setContext(mySessionCtx);
            // _context is the one EngineContextImpl created with this bean instance. Every
            // delegating method passes that same object to the process service.
            _processService.restart(identifier, _context);
        } catch (EngineNotAuthorizedException e) {
            // The assignment must come before the throw. After the throw only the finally block
            // runs, and it reads t.
            t = e;
            // Rethrowing the same object keeps its type and stack trace for the caller. The
            // finally block runs before it leaves the method.
            throw e;
        } catch (EngineProcessModelStoppedException e) {
            t = e;
            throw e;
        } catch (EngineWrongKindException e) {
            t = e;
            throw e;
        } catch (EngineWrongStateException e) {
            t = e;
            throw e;
        } catch (IdWrongFormatException e) {
            t = e;
            throw e;
        } catch (IdWrongTypeException e) {
            t = e;
            throw e;
        } catch (ObjectDoesNotExistException e) {
            t = e;
            throw e;
        } catch (UnexpectedFailureException e) {
            t = e;
            throw e;
        } catch (ProcessException e) {
            // A catch clause for a subclass must come before the clause for its superclass, or the
            // compiler rejects the later one as unreachable. Keep that order when adding or moving
            // clauses.
            t = e;
            throw e;
        } catch (Error e) {
            // Errors are recorded along with the declared checked exceptions. A RuntimeException
            // that no clause here names is not caught, so t is still null for it when the finally
            // block runs.
            t = e;
            throw e;
        } finally {
            // This runs on every path: after a normal return with t null, or with the recorded
            // throwable before it propagates. If this call throws, its exception replaces the one
            // being rethrown.
            enforceRollbackIfError(t);
        }
    }

    /**
     * @see LocalBusinessFlowManagerService#resume(PIID)
     */
    public void resume(PIID procInstiid) throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineWrongKindException,
            EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException,
            RemoteException, EJBException {
        // Same record, rethrow and rollback pattern as restart, for a process instance given by
        // PIID.
        Throwable t = null;
        try {
            setContext(mySessionCtx);
            // The PIID overload does not declare IdWrongTypeException, so it has no clause for it.
            // The String overload does.
            _processService.resume(procInstiid, _context);
        } catch (EngineNotAuthorizedException e) {
            t = e;
            throw e;
        } catch (EngineWrongKindException e) {
            t = e;
            throw e;
        } catch (EngineWrongStateException e) {
            t = e;
            throw e;
        } catch (IdWrongFormatException e) {
            t = e;
            throw e;
        } catch (ObjectDoesNotExistException e) {
            t = e;
            throw e;
        } catch (UnexpectedFailureException e) {
            t = e;
            throw e;
        } catch (Error e) {
            t = e;
            throw e;
        } finally {
            // enforceRollbackIfError gets the recorded throwable or null, as in restart.
            enforceRollbackIfError(t);
        }
    }

    /**
     * @see LocalBusinessFlowManagerService#resume(String)
     */
    public void resume(String procInstid) throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineWrongKindException,
            EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException,
            UnexpectedFailureException, RemoteException, EJBException {
        // String form of resume. It also catches IdWrongTypeException, which the PIID form does
        // not declare.
        Throwable t = null;
        try {
            setContext(mySessionCtx);
            // The identifier goes to the process service unchanged. Any format or type problem
            // comes back as IdWrongFormatException or IdWrongTypeException and is recorded below.
            _processService.resume(procInstid, _context);
        } catch (EngineNotAuthorizedException e) {
            t = e;
            throw e;
        } catch (EngineWrongKindException e) {
            t = e;
            throw e;
        } catch (EngineWrongStateException e) {
            t = e;
            throw e;
        } catch (IdWrongFormatException e) {
            t = e;
            throw e;
        } catch (IdWrongTypeException e) {
            t = e;
            throw e;
        } catch (ObjectDoesNotExistException e) {
            t = e;
            throw e;
        } catch (UnexpectedFailureException e) {
            t = e;
            throw e;
        } catch (Error e) {
            t = e;
            throw e;
        } finally {
            enforceRollbackIfError(t);
        }
    }

    /**
     * @see LocalBusinessFlowManagerService#suspend(PIID)
     */
    public void suspend(PIID procInstiid) throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineWrongKindException,
            EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException,
            RemoteException, EJBException {
        // Same pattern as resume(PIID). Only the service method differs.
        Throwable t = null;
        try {
            setContext(mySessionCtx);
            _processService.suspend(procInstiid, _context);
        } catch (EngineNotAuthorizedException e) {
            t = e;
            throw e;
        } catch (EngineWrongKindException e) {
            t = e;
            throw e;
        } catch (EngineWrongStateException e) {
            t = e;
            throw e;
        } catch (IdWrongFormatException e) {
            t = e;
            throw e;
        } catch (ObjectDoesNotExistException e) {
            t = e;
            throw e;
        } catch (UnexpectedFailureException e) {
            t = e;
            throw e;
        } catch (Error e) {
            t = e;
            throw e;
        } finally {
            // A failed suspend reaches the rollback handling here before the exception reaches the
            // caller.
            enforceRollbackIfError(t);
        }
    }

    /**
     * @see LocalBusinessFlowManagerService#suspend(String)
     */
    public void suspend(String procInstid) throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineWrongKindException,
            EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException,
            UnexpectedFailureException, RemoteException, EJBException {
        // String form of suspend, with the same clause list as resume(String).
        Throwable t = null;
        try {
            setContext(mySessionCtx);
            _processService.suspend(procInstid, _context);
        } catch (EngineNotAuthorizedException e) {
            t = e;
            throw e;
        } catch (EngineWrongKindException e) {
            t = e;
            throw e;
        } catch (EngineWrongStateException e) {
            t = e;
            throw e;
        } catch (IdWrongFormatException e) {
            t = e;
            throw e;
        } catch (IdWrongTypeException e) {
            t = e;
            throw e;
        } catch (ObjectDoesNotExistException e) {
            t = e;
            throw e;
        } catch (UnexpectedFailureException e) {
            t = e;
            throw e;
        } catch (Error e) {
            t = e;
            throw e;
        } finally {
            enforceRollbackIfError(t);
        }
    }

    /**
     * @see LocalBusinessFlowManagerService#createWorkItem(String, int, String)
     */
    public void createWorkItem(String identifier, int priority, String userid)
            throws ArchiveUnsupportedOperationException, GroupWorkItemException, ApplicationVetoException, EngineEverybodyWorkItemException, EngineNotAuthorizedException,
            EngineParameterNullException, EngineProcessReaderWorkItemException, EngineWrongKindException,
            EngineWrongStateException, HumanTaskManagerException, IdWrongFormatException, IdWrongTypeException,
            InvalidLengthException, UserDoesNotExistException, ObjectDoesNotExistException, UnexpectedFailureException,
            WorkItemManagerException, RemoteException, EJBException {
        // createWorkItem has the longest list of recorded types. Each declared checked exception
        // needs its own clause, or it would leave t null and skip the rollback handling.
        Throwable t = null;
        try {
            setContext(mySessionCtx);
            // priority and userid go to the service unchanged. This bean does no range or null
            // check on them.
            _processService.createWorkItem(identifier, priority, userid, _context);
        } catch (ApplicationVetoException e) {
            t = e;
            throw e;
        } catch (EngineEverybodyWorkItemException e) {
            t = e;
            throw e;
        } catch (EngineNotAuthorizedException e) {
            t = e;
            throw e;
        } catch (EngineParameterNullException e) {
            // A null parameter reported by the service is recorded like any other failure.
            t = e;
            throw e;
        } catch (EngineProcessReaderWorkItemException e) {
            t = e;
            throw e;
        } catch (EngineWrongKindException e) {
            t = e;
            throw e;
        } catch (EngineWrongStateException e) {
            t = e;
            throw e;
        } catch (HumanTaskManagerException e) {
            t = e;
            throw e;
        } catch (IdWrongFormatException e) {
            t = e;
            throw e;
        } catch (IdWrongTypeException e) {
            t = e;
            throw e;
        } catch (InvalidLengthException e) {
            t = e;
            throw e;
        } catch (UserDoesNotExistException e) {
            t = e;
            throw e;
        } catch (ObjectDoesNotExistException e) {
            // If one of the listed types extends another, the subclass clause must stay above the
            // superclass clause.
            t = e;
            throw e;
        } catch (UnexpectedFailureException e) {
            t = e;
            throw e;
        } catch (WorkItemManagerException e) {
            t = e;
            throw e;
        } catch (Error e) {
            t = e;
            throw e;
        } finally {
            // The rollback handling runs after a veto or a manager failure as well as after engine
            // errors.
            enforceRollbackIfError(t);
        }
    }

    /**
     * @see LocalBusinessFlowManagerService#createWorkItem(PIID, int, String)
     */
    public void createWorkItem(PIID procInstiid, int priority, String userid)
            throws ArchiveUnsupportedOperationException, GroupWorkItemException, ApplicationVetoException, EngineEverybodyWorkItemException, EngineNotAuthorizedException,
            EngineParameterNullException, EngineProcessReaderWorkItemException, EngineWrongKindException,
            EngineWrongStateException, HumanTaskManagerException, IdWrongFormatException, InvalidLengthException,
            UserDoesNotExistException, ObjectDoesNotExistException, UnexpectedFailureException,
            WorkItemManagerException, RemoteException, EJBException {
        // PIID form of createWorkItem. It has no IdWrongTypeException clause, matching its throws
        // list.
        Throwable t = null;
        try {
            setContext(mySessionCtx);
            // The process instance id is passed as given. The work item is created by the process
            // service, not here.
            _processService.createWorkItem(procInstiid, priority, userid, _context);
        } catch (ApplicationVetoException e) {
            t = e;
            throw e;
        } catch (EngineEverybodyWorkItemException e) {
            t = e;
            throw e;
        } catch (EngineNotAuthorizedException e) {
            t = e;
            throw e;
        } catch (EngineParameterNullException e) {
            t = e;
            throw e;
        } catch (EngineProcessReaderWorkItemException e) {
            t = e;
            throw e;
        } catch (EngineWrongKindException e) {
            t = e;
            throw e;
        } catch (EngineWrongStateException e) {
            t = e;
            throw e;
        } catch (HumanTaskManagerException e) {
            t = e;
            throw e;
        } catch (IdWrongFormatException e) {
            t = e;
            throw e;
        } catch (InvalidLengthException e) {
            t = e;
            throw e;
        } catch (UserDoesNotExistException e) {
            t = e;
            throw e;
        } catch (ObjectDoesNotExistException e) {
            t = e;
            throw e;
        } catch (UnexpectedFailureException e) {
            t = e;
            throw e;
        } catch (WorkItemManagerException e) {
            t = e;
            throw e;
        } catch (Error e) {
            t = e;
            throw e;
        } finally {
            enforceRollbackIfError(t);
        }
    }

    /**
     * @see LocalBusinessFlowManagerService#createWorkItem(AIID, int, String)
     */
    public void createWorkItem(AIID activityInstiid, int priority, String userid)
            throws ArchiveUnsupportedOperationException, GroupWorkItemException, ApplicationVetoException, EngineEverybodyWorkItemException, EngineNotAuthorizedException,
            EngineParameterNullException, EngineProcessReaderWorkItemException, EngineWrongKindException,
            EngineWrongStateException, HumanTaskManagerException, IdWrongFormatException, InvalidLengthException,
            UserDoesNotExistException, ObjectDoesNotExistException, UnexpectedFailureException,
            WorkItemManagerException, RemoteException, EJBException {
        // AIID form of createWorkItem. It uses the same clause set as the PIID form.
        Throwable t = null;
        try {
            setContext(mySessionCtx);
            // The activity instance id is passed as given, together with the shared engine
            // context.
            _processService.createWorkItem(activityInstiid, priority, userid, _context);
        } catch (ApplicationVetoException e) {
            t = e;
            throw e;
        } catch (EngineEverybodyWorkItemException e) {
            t = e;
            throw e;
        } catch (EngineNotAuthorizedException e) {
            t = e;
            throw e;
        } catch (EngineParameterNullException e) {
            t = e;
            throw e;
        } catch (EngineProcessReaderWorkItemException e) {
            t = e;
            throw e;
        } catch (EngineWrongKindException e) {
            t = e;
            throw e;
        } catch (EngineWrongStateException e) {
            t = e;
            throw e;
        } catch (HumanTaskManagerException e) {
            t = e;
            throw e;
        } catch (IdWrongFormatException e) {
            t = e;
            throw e;
        } catch (InvalidLengthException e) {
            t = e;
            throw e;
        } catch (UserDoesNotExistException e) {
            t = e;
            throw e;
        } catch (ObjectDoesNotExistException e) {
            t = e;
            throw e;
        } catch (UnexpectedFailureException e) {
            t = e;
            throw e;
        } catch (WorkItemManagerException e) {
            t = e;
            throw e;
        } catch (Error e) {
            t = e;
            throw e;
        } finally {
            enforceRollbackIfError(t);
        }
    }

    /**
     * @see LocalBusinessFlowManagerService#deleteWorkItem(String, int, String)
     */
    public void deleteWorkItem(String identifier, int priority, String userid)
            throws ArchiveUnsupportedOperationException, GroupWorkItemException, ApplicationVetoException, EngineEverybodyWorkItemException, EngineLastAdminWorkItemException,
            EngineNotAuthorizedException, EngineParameterNullException, EngineProcessReaderWorkItemException,
            EngineWrongKindException, EngineWrongStateException, HumanTaskManagerException, IdWrongFormatException,
            IdWrongTypeException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException,
            WorkItemManagerException, RemoteException, EJBException {
        // deleteWorkItem also records EngineLastAdminWorkItemException, which the create and
        // transfer methods do not declare.
        Throwable t = null;
        try {
            setContext(mySessionCtx);
            // The priority argument is passed through to the service for deletion as well.
            _processService.deleteWorkItem(identifier, priority, userid, _context);
        } catch (ApplicationVetoException e) {
            t = e;
            throw e;
        } catch (EngineEverybodyWorkItemException e) {
            t = e;
            throw e;
        } catch (EngineLastAdminWorkItemException e) {
            // Refusing to delete the last admin work item counts as a failure and reaches the
            // rollback handling.
            t = e;
            throw e;
        } catch (EngineNotAuthorizedException e) {
            t = e;
            throw e;
        } catch (EngineParameterNullException e) {
            t = e;
            throw e;
        } catch (EngineProcessReaderWorkItemException e) {
            t = e;
            throw e;
        } catch (EngineWrongKindException e) {
            t = e;
            throw e;
        } catch (EngineWrongStateException e) {
            t = e;
            throw e;
        } catch (HumanTaskManagerException e) {
            t = e;
            throw e;
        } catch (IdWrongFormatException e) {
            t = e;
            throw e;
        } catch (IdWrongTypeException e) {
            t = e;
            throw e;
        } catch (InvalidLengthException e) {
            t = e;
            throw e;
        } catch (ObjectDoesNotExistException e) {
            t = e;
            throw e;
        } catch (UnexpectedFailureException e) {
            t = e;
            throw e;
        } catch (WorkItemManagerException e) {
            t = e;
            throw e;
        } catch (Error e) {
            t = e;
            throw e;
        } finally {
            enforceRollbackIfError(t);
        }
    }

    /**
     * @see LocalBusinessFlowManagerService#deleteWorkItem(PIID, int, String)
     */
    public void deleteWorkItem(PIID procInstiid, int priority, String userid)
            throws ArchiveUnsupportedOperationException, GroupWorkItemException, ApplicationVetoException, EngineEverybodyWorkItemException, EngineLastAdminWorkItemException,
            EngineNotAuthorizedException, EngineParameterNullException, EngineProcessReaderWorkItemException,
            EngineWrongKindException, EngineWrongStateException, HumanTaskManagerException, IdWrongFormatException,
            InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException,
            WorkItemManagerException, RemoteException, EJBException {
        // PIID form of deleteWorkItem, with no IdWrongTypeException clause.
        Throwable t = null;
        try {
            setContext(mySessionCtx);
            _processService.deleteWorkItem(procInstiid, priority, userid, _context);
        } catch (ApplicationVetoException e) {
            t = e;
            throw e;
        } catch (EngineEverybodyWorkItemException e) {
            t = e;
            throw e;
        } catch (EngineLastAdminWorkItemException e) {
            t = e;
            throw e;
        } catch (EngineNotAuthorizedException e) {
            t = e;
            throw e;
        } catch (EngineParameterNullException e) {
            t = e;
            throw e;
        } catch (EngineProcessReaderWorkItemException e) {
            t = e;
            throw e;
        } catch (EngineWrongKindException e) {
            t = e;
            throw e;
        } catch (EngineWrongStateException e) {
            t = e;
            throw e;
        } catch (HumanTaskManagerException e) {
            t = e;
            throw e;
        } catch (IdWrongFormatException e) {
            t = e;
            throw e;
        } catch (InvalidLengthException e) {
            t = e;
            throw e;
        } catch (ObjectDoesNotExistException e) {
            t = e;
            throw e;
        } catch (UnexpectedFailureException e) {
            t = e;
            throw e;
        } catch (WorkItemManagerException e) {
            t = e;
            throw e;
        } catch (Error e) {
            t = e;
            throw e;
        } finally {
            enforceRollbackIfError(t);
        }
    }

    /**
     * @see LocalBusinessFlowManagerService#deleteWorkItem(AIID, int, String)
     */
    public void deleteWorkItem(AIID activityInstiid, int priority, String userid)
            throws ArchiveUnsupportedOperationException, GroupWorkItemException, ApplicationVetoException, EngineEverybodyWorkItemException, EngineLastAdminWorkItemException,
            EngineNotAuthorizedException, EngineParameterNullException, EngineProcessReaderWorkItemException,
            EngineWrongKindException, EngineWrongStateException, HumanTaskManagerException, IdWrongFormatException,
            InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException,
            WorkItemManagerException, RemoteException, EJBException {
        // AIID form of deleteWorkItem, with the same clause set as the PIID form.
        Throwable t = null;
        try {
            setContext(mySessionCtx);
            // The same shared _context is passed here as in every other method of this bean.
            _processService.deleteWorkItem(activityInstiid, priority, userid, _context);
        } catch (ApplicationVetoException e) {
            t = e;
            throw e;
        } catch (EngineEverybodyWorkItemException e) {
            t = e;
            throw e;
        } catch (EngineLastAdminWorkItemException e) {
            t = e;
            throw e;
        } catch (EngineNotAuthorizedException e) {
            t = e;
            throw e;
        } catch (EngineParameterNullException e) {
            t = e;
            throw e;
        } catch (EngineProcessReaderWorkItemException e) {
            t = e;
            throw e;
        } catch (EngineWrongKindException e) {
            t = e;
            throw e;
        } catch (EngineWrongStateException e) {
            t = e;
            throw e;
        } catch (HumanTaskManagerException e) {
            t = e;
            throw e;
        } catch (IdWrongFormatException e) {
            t = e;
            throw e;
        } catch (InvalidLengthException e) {
            t = e;
            throw e;
        } catch (ObjectDoesNotExistException e) {
            t = e;
            throw e;
        } catch (UnexpectedFailureException e) {
            t = e;
            throw e;
        } catch (WorkItemManagerException e) {
            t = e;
            throw e;
        } catch (Error e) {
            t = e;
            throw e;
        } finally {
            enforceRollbackIfError(t);
        }
    }

    /**
     * @see LocalBusinessFlowManagerService#transferWorkItem(String, int, String, String)
     */
    public void transferWorkItem(String identifier, int priority, String fromUserid, String toUserid)
            throws ArchiveUnsupportedOperationException, ApplicationVetoException, EngineEverybodyWorkItemException, EngineNotAuthorizedException,
            EngineParameterNullException, EngineProcessReaderWorkItemException, EngineWrongKindException,
            EngineWrongStateException, HumanTaskManagerException, IdWrongFormatException, IdWrongTypeException,
            InvalidLengthException, UserDoesNotExistException, WorkItemDoesNotExistException,
            ObjectDoesNotExistException, UnexpectedFailureException, WorkItemManagerException, RemoteException,
            EJBException {
        // transferWorkItem records WorkItemDoesNotExistException and UserDoesNotExistException in
        // addition to the create set.
        Throwable t = null;
        try {
            setContext(mySessionCtx);
            // fromUserid and toUserid both go to the service unchanged. Either one missing
            // surfaces as UserDoesNotExistException.
            _processService.transferWorkItem(identifier, priority, fromUserid, toUserid, _context);
        } catch (ApplicationVetoException e) {
            t = e;
            throw e;
        } catch (EngineEverybodyWorkItemException e) {
            t = e;
            throw e;
        } catch (EngineNotAuthorizedException e) {
            t = e;
            throw e;
        } catch (EngineParameterNullException e) {
            t = e;
            throw e;
        } catch (EngineProcessReaderWorkItemException e) {
            t = e;
            throw e;
        } catch (EngineWrongKindException e) {
            t = e;
            throw e;
        } catch (EngineWrongStateException e) {
            t = e;
            throw e;
        } catch (HumanTaskManagerException e) {
            t = e;
            throw e;
        } catch (IdWrongFormatException e) {
            t = e;
            throw e;
        } catch (IdWrongTypeException e) {
            t = e;
            throw e;
        } catch (InvalidLengthException e) {
            t = e;
            throw e;
        } catch (UserDoesNotExistException e) {
            t = e;
            throw e;
        } catch (WorkItemDoesNotExistException e) {
            // This clause sits above ObjectDoesNotExistException. If it extends that type, it has
            // to stay there to compile.
            t = e;
            throw e;
        } catch (ObjectDoesNotExistException e) {
            t = e;
            throw e;
        } catch (UnexpectedFailureException e) {
            t = e;
            throw e;
        } catch (WorkItemManagerException e) {
            t = e;
            throw e;
        } catch (Error e) {
            t = e;
            throw e;
        } finally {
            // Whichever clause caught the failure, the same throwable reaches the rollback
            // handling and then the caller.
            enforceRollbackIfError(t);
        }
    }

    /**
     * A method mapped EJB.transferWorkItem(PIID,int,String,String).
     *
     */
    public void transferWorkItem(com.ibm.bpe.api.PIID piid, int kind, String fromUser, String toUser) throws ArchiveUnsupportedOperationException, com.ibm.bpe.api.ApplicationVetoException, com.ibm.bpe.api.EngineEverybodyWorkItemException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.EngineProcessReaderWorkItemException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.HumanTaskManagerException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.InvalidLengthException, com.ibm.bpe.api.UserDoesNotExistException, com.ibm.bpe.api.WorkItemDoesNotExistException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, com.ibm.bpe.api.WorkItemManagerException, java.rmi.RemoteException, javax.ejb.EJBException {
        // This stays null unless one of the catch clauses below runs. It is the only way the
        // finally block learns what went wrong, so any new clause must assign it before
        // rethrowing. The same pattern repeats in every business method of this class.
        Throwable rollbackException = null;
        try {
            //transfer this transactional context into the engine
            this.setContext(mySessionCtx);
            // The catch list below mirrors the checked exceptions this delegate declares. A clause
            // for a type the delegate cannot throw does not compile. A type that both the delegate
            // and this method declare, but that has no clause, would still propagate, with
            // rollbackException left null. The setContext call above sits inside the try, so an
            // Error it raises is recorded just like one from the delegate.
            _processService.transferWorkItem(piid, kind, fromUser, toUser, _context);
        } catch (com.ibm.bpe.api.ApplicationVetoException e1) {
            rollbackException = e1;
            throw e1;
        } catch (com.ibm.bpe.api.EngineEverybodyWorkItemException e2) {
            rollbackException = e2;
            throw e2;
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException e3) {
            rollbackException = e3;
            throw e3;
        } catch (com.ibm.bpe.api.EngineParameterNullException e4) {
            rollbackException = e4;
            throw e4;
        } catch (com.ibm.bpe.api.EngineProcessReaderWorkItemException e5) {
            rollbackException = e5;
            throw e5;
        } catch (com.ibm.bpe.api.EngineWrongKindException e6) {
            rollbackException = e6;
            throw e6;
        } catch (com.ibm.bpe.api.EngineWrongStateException e7) {
            rollbackException = e7;
            throw e7;
        } catch (com.ibm.bpe.api.HumanTaskManagerException e8) {
            rollbackException = e8;
            throw e8;
        } catch (com.ibm.bpe.api.IdWrongFormatException e9) {
            rollbackException = e9;
            throw e9;
        } catch (com.ibm.bpe.api.InvalidLengthException e10) {
            rollbackException = e10;
            throw e10;
        } catch (com.ibm.bpe.api.UserDoesNotExistException e11) {
            rollbackException = e11;
            throw e11;
        } catch (com.ibm.bpe.api.WorkItemDoesNotExistException e12) {
            rollbackException = e12;
            throw e12;
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException e13) {
            rollbackException = e13;
            throw e13;
        } catch (com.ibm.bpe.api.UnexpectedFailureException e14) {
            rollbackException = e14;
            throw e14;
        } catch (com.ibm.bpe.api.WorkItemManagerException e15) {
            rollbackException = e15;
            throw e15;
        } catch (Error anyError) {
            rollbackException = anyError;
            throw anyError;
        } finally {
            // This finally block hands rollbackException to enforceRollbackIfError on every exit.
            // After a normal return it is null. After a listed checked exception or an Error it is
            // the caught object. After any RuntimeException, including EJBException, it is still
            // null, because no clause here catches those. The call runs while the rethrown
            // exception is already propagating. Anything it throws itself replaces the exception
            // in flight, so the caller would never see the original.
            this.enforceRollbackIfError(rollbackException);
        }
    }

    /**
     * A method mapped EJB.transferWorkItem(AIID,int,String,String).
     *
     */
    public void transferWorkItem(com.ibm.bpe.api.AIID aiid, int kind, String fromUser, String toUser) throws ArchiveUnsupportedOperationException, com.ibm.bpe.api.ApplicationVetoException, com.ibm.bpe.api.EngineEverybodyWorkItemException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.EngineProcessReaderWorkItemException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.HumanTaskManagerException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.InvalidLengthException, com.ibm.bpe.api.UserDoesNotExistException, com.ibm.bpe.api.WorkItemDoesNotExistException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, com.ibm.bpe.api.WorkItemManagerException, java.rmi.RemoteException, javax.ejb.EJBException {
        // The flow is the same as the overload above; only the identifier type handed to the
        // delegate differs. Java picks the overload from the static type of the first argument, so
        // a bare null there is ambiguous and does not compile without a cast.
        Throwable rollbackException = null;
        try {
            //transfer this transactional context into the engine
            this.setContext(mySessionCtx);
            _processService.transferWorkItem(aiid, kind, fromUser, toUser, _context);
        } catch (com.ibm.bpe.api.ApplicationVetoException e1) {
            rollbackException = e1;
            throw e1;
        } catch (com.ibm.bpe.api.EngineEverybodyWorkItemException e2) {
            rollbackException = e2;
            throw e2;
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException e3) {
            rollbackException = e3;
            throw e3;
        } catch (com.ibm.bpe.api.EngineParameterNullException e4) {
            rollbackException = e4;
            throw e4;
        } catch (com.ibm.bpe.api.EngineProcessReaderWorkItemException e5) {
            rollbackException = e5;
            throw e5;
        } catch (com.ibm.bpe.api.EngineWrongKindException e6) {
            rollbackException = e6;
            throw e6;
        } catch (com.ibm.bpe.api.EngineWrongStateException e7) {
            rollbackException = e7;
            throw e7;
        } catch (com.ibm.bpe.api.HumanTaskManagerException e8) {
            rollbackException = e8;
            throw e8;
        } catch (com.ibm.bpe.api.IdWrongFormatException e9) {
            rollbackException = e9;
            throw e9;
        } catch (com.ibm.bpe.api.InvalidLengthException e10) {
            rollbackException = e10;
            throw e10;
        } catch (com.ibm.bpe.api.UserDoesNotExistException e11) {
            rollbackException = e11;
            throw e11;
        } catch (com.ibm.bpe.api.WorkItemDoesNotExistException e12) {
            rollbackException = e12;
            throw e12;
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException e13) {
            rollbackException = e13;
            throw e13;
        } catch (com.ibm.bpe.api.UnexpectedFailureException e14) {
            rollbackException = e14;
            throw e14;
        } catch (com.ibm.bpe.api.WorkItemManagerException e15) {
            rollbackException = e15;
            throw e15;
        } catch (Error anyError) {
            rollbackException = anyError;
            throw anyError;
        } finally {
            this.enforceRollbackIfError(rollbackException);
        }
    }

    /**
     * A method mapped EJB.newWorkList(String,String,String,String,Integer,TimeZone).
     *
     */
    public void newWorkList(java.lang.String name, java.lang.String owner, java.lang.String description, java.lang.String filter, java.lang.Integer accessMode, java.util.TimeZone tz) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.InvalidLengthException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
        // No argument is checked here. A null in accessMode, tz or any of the strings reaches the
        // delegate as given. Unlike the int accessMode of the stored-query lookups, this
        // accessMode is an Integer and may be null.
        Throwable rollbackException = null;
        try {
            //transfer this transactional context into the engine
            this.setContext(mySessionCtx);
            _processService.newWorkList(name, owner, description, filter, accessMode, tz, _context);
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException e1) {
            rollbackException = e1;
            throw e1;
        } catch (com.ibm.bpe.api.InvalidLengthException e2) {
            rollbackException = e2;
            throw e2;
        } catch (com.ibm.bpe.api.UnexpectedFailureException e3) {
            rollbackException = e3;
            throw e3;
        } catch (Error anyError) {
            rollbackException = anyError;
            throw anyError;
        } finally {
            this.enforceRollbackIfError(rollbackException);
        }
    }

    /**
     * A method mapped EJB.getWorkListNames().
     *
     */
    public java.lang.String[] getWorkListNames() throws com.ibm.bpe.api.WorkItemManagerException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
        Throwable rollbackException = null;
        try {
            //transfer this transactional context into the engine
            this.setContext(mySessionCtx);
            // The return sits inside the try, so the finally block still runs after the value is
            // computed. On this path rollbackException is null.
            return _processService.getWorkListNames(_context);
        } catch (com.ibm.bpe.api.WorkItemManagerException e1) {
            rollbackException = e1;
            throw e1;
        } catch (com.ibm.bpe.api.UnexpectedFailureException e2) {
            rollbackException = e2;
            throw e2;
        } catch (Error anyError) {
            rollbackException = anyError;
            throw anyError;
        } finally {
            this.enforceRollbackIfError(rollbackException);
        }
    }

    /**
     * A method mapped EJB.deleteWorkList(String).
     *
     */
    public void deleteWorkList(java.lang.String name) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
        Throwable rollbackException = null;
        try {
            //transfer this transactional context into the engine
            this.setContext(mySessionCtx);
            _processService.deleteWorkList(name, _context);
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException e1) {
            rollbackException = e1;
            throw e1;
        } catch (com.ibm.bpe.api.UnexpectedFailureException e2) {
            rollbackException = e2;
            throw e2;
        } catch (Error anyError) {
            rollbackException = anyError;
            throw anyError;
        } finally {
            this.enforceRollbackIfError(rollbackException);
        }
    }

    /**
     * A method mapped EJB.getWorkList(String).
     *
     */
    public com.ibm.bpe.api.WorkListData getWorkList(java.lang.String name) throws com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
        // Only UnexpectedFailureException and Error are recorded here, the shortest catch list in
        // this class. Any other failure from the delegate passes through with rollbackException
        // null.
        Throwable rollbackException = null;
        try {
            //transfer this transactional context into the engine
            this.setContext(mySessionCtx);
            return _processService.getWorkList(name, _context);
        } catch (com.ibm.bpe.api.UnexpectedFailureException e1) {
            rollbackException = e1;
            throw e1;
        } catch (Error anyError) {
            rollbackException = anyError;
            throw anyError;
        } finally {
            this.enforceRollbackIfError(rollbackException);
        }
    }

    /**
     * A method mapped EJB.executeWorkList(String).
     *
     */
    public com.ibm.bpe.api.QueryResultSet executeWorkList(java.lang.String name) throws com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.QueryInvalidOperandException, com.ibm.bpe.api.QueryInvalidTimestampException, com.ibm.bpe.api.QueryUndefinedParameterException, com.ibm.bpe.api.QueryUnknownColumnException, com.ibm.bpe.api.QueryUnknownOperatorException, com.ibm.bpe.api.QueryUnknownTableException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
        Throwable rollbackException = null;
        try {
            //transfer this transactional context into the engine
            this.setContext(mySessionCtx);
            // The returned result set passes straight through the finally block. Only the listed
            // query exceptions and Error are handed to enforceRollbackIfError.
            return _processService.executeWorkList(name, _context);
        } catch (com.ibm.bpe.api.IdWrongFormatException e1) {
            rollbackException = e1;
            throw e1;
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException e2) {
            rollbackException = e2;
            throw e2;
        } catch (com.ibm.bpe.api.QueryInvalidOperandException e3) {
            rollbackException = e3;
            throw e3;
        } catch (com.ibm.bpe.api.QueryInvalidTimestampException e4) {
            rollbackException = e4;
            throw e4;
        } catch (com.ibm.bpe.api.QueryUndefinedParameterException e5) {
            rollbackException = e5;
            throw e5;
        } catch (com.ibm.bpe.api.QueryUnknownColumnException e6) {
            rollbackException = e6;
            throw e6;
        } catch (com.ibm.bpe.api.QueryUnknownOperatorException e7) {
            rollbackException = e7;
            throw e7;
        } catch (com.ibm.bpe.api.QueryUnknownTableException e8) {
            rollbackException = e8;
            throw e8;
        } catch (com.ibm.bpe.api.UnexpectedFailureException e9) {
            rollbackException = e9;
            throw e9;
        } catch (Error anyError) {
            rollbackException = anyError;
            throw anyError;
        } finally {
            this.enforceRollbackIfError(rollbackException);
        }
    }

    /**
     * A method mapped EJB.createStoredQuery(String,String,String,String,Integer,TimeZone).
     *
     */
    public void createStoredQuery(java.lang.String qname, java.lang.String dbName, java.lang.String description, java.lang.String query, java.lang.Integer rowCount, java.util.TimeZone tz) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.InvalidLengthException, com.ibm.bpe.api.StoredQueryNameNotUniqueException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
        Throwable rollbackException = null;
        try {
            //transfer this transactional context into the engine
            this.setContext(mySessionCtx);
            _processService.createStoredQuery(qname, dbName, description, query, rowCount, tz, _context);
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException e1) {
            rollbackException = e1;
            throw e1;
        } catch (com.ibm.bpe.api.EngineParameterNullException e2) {
            rollbackException = e2;
            throw e2;
        } catch (com.ibm.bpe.api.InvalidLengthException e3) {
            rollbackException = e3;
            throw e3;
        } catch (com.ibm.bpe.api.StoredQueryNameNotUniqueException e4) {
            rollbackException = e4;
            throw e4;
        } catch (com.ibm.bpe.api.UnexpectedFailureException e5) {
            rollbackException = e5;
            throw e5;
        } catch (Error anyError) {
            rollbackException = anyError;
            throw anyError;
        } finally {
            this.enforceRollbackIfError(rollbackException);
        }
    }

    /**
     * A method mapped EJB.createStoredQuery(String,String,String,String,Integer,TimeZone,List,String).
     *
     */
    public void createStoredQuery(java.lang.String qname, java.lang.String dbName, java.lang.String description, java.lang.String query, java.lang.Integer rowCount, java.util.TimeZone tz, java.util.List parameters, java.lang.String kind) throws com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.InvalidLengthException, com.ibm.bpe.api.InvalidParameterException, com.ibm.bpe.api.StoredQueryNameNotUniqueException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
        // This overload declares no EngineNotAuthorizedException and so has no clause for it. If
        // the delegate's signature declared that type, this method would not compile until both
        // the throws clause and a catch clause were added.
        Throwable rollbackException = null;
        try {
            //transfer this transactional context into the engine
            this.setContext(mySessionCtx);
            _processService.createStoredQuery(qname, dbName, description, query, rowCount, tz, 
                parameters, kind, _context);
        } catch (com.ibm.bpe.api.EngineParameterNullException e1) {
            rollbackException = e1;
            throw e1;
        } catch (com.ibm.bpe.api.InvalidLengthException e2) {
            rollbackException = e2;
            throw e2;
        } catch (com.ibm.bpe.api.InvalidParameterException e3) {
            rollbackException = e3;
            throw e3;
        } catch (com.ibm.bpe.api.StoredQueryNameNotUniqueException e4) {
            rollbackException = e4;
            throw e4;
        } catch (com.ibm.bpe.api.UnexpectedFailureException e5) {
            rollbackException = e5;
            throw e5;
        } catch (Error anyError) {
            rollbackException = anyError;
            throw anyError;
        } finally {
            this.enforceRollbackIfError(rollbackException);
        }
    }

    /**
     * A method mapped EJB.createStoredQuery(String,String,String,String,String,Integer,TimeZone,List,String).
     *
     */
    public void createStoredQuery(java.lang.String qname, java.lang.String dbName, java.lang.String description, java.lang.String query, java.lang.String resultTable, java.lang.Integer rowCount, java.util.TimeZone tz, java.util.List parameters, java.lang.String kind) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.InvalidLengthException, com.ibm.bpe.api.InvalidParameterException, com.ibm.bpe.api.StoredQueryNameNotUniqueException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
        // resultTable is the only addition over the eight-argument form and sits fifth, between
        // query and rowCount. qname, dbName, description, query and resultTable are all String, so
        // a misordered argument compiles and reaches the delegate unnoticed.
        Throwable rollbackException = null;
        try {
            //transfer this transactional context into the engine
            this.setContext(mySessionCtx);
            _processService.createStoredQuery(qname, dbName, description, query, resultTable, 
                    rowCount, tz, parameters, kind, _context);
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException e1) {
            rollbackException = e1;
            throw e1;
        } catch (com.ibm.bpe.api.EngineParameterNullException e2) {
            rollbackException = e2;
            throw e2;
        } catch (com.ibm.bpe.api.InvalidLengthException e3) {
            rollbackException = e3;
            throw e3;
        } catch (com.ibm.bpe.api.InvalidParameterException e4) {
            rollbackException = e4;
            throw e4;
        } catch (com.ibm.bpe.api.StoredQueryNameNotUniqueException e5) {
            rollbackException = e5;
            throw e5;
        } catch (com.ibm.bpe.api.UnexpectedFailureException e6) {
            rollbackException = e6;
            throw e6;
        } catch (Error anyError) {
            rollbackException = anyError;
            throw anyError;
        } finally {
            this.enforceRollbackIfError(rollbackException);
        }
    }

    /**
     * A method mapped EJB.deleteStoredQuery(String).
     *
     */
    public void deleteStoredQuery(java.lang.String qname) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
        Throwable rollbackException = null;
        try {
            //transfer this transactional context into the engine
            this.setContext(mySessionCtx);
            _processService.deleteStoredQuery(qname, _context);
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException e1) {
            rollbackException = e1;
            throw e1;
        } catch (com.ibm.bpe.api.EngineParameterNullException e2) {
            rollbackException = e2;
            throw e2;
        } catch (com.ibm.bpe.api.UnexpectedFailureException e3) {
            rollbackException = e3;
            throw e3;
        } catch (Error anyError) {
            rollbackException = anyError;
            throw anyError;
        } finally {
            this.enforceRollbackIfError(rollbackException);
        }
    }

    /**
     * A method mapped EJB.deleteStoredQuery(String,String).
     *
     */
    public void deleteStoredQuery(java.lang.String qname, java.lang.String qowner) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
        // qname and qowner are both String, so swapping them compiles and is passed on as given.
        // The one-argument overload above takes no owner at all.
        Throwable rollbackException = null;
        try {
            //transfer this transactional context into the engine
            this.setContext(mySessionCtx);
            _processService.deleteStoredQuery(qname, qowner, _context);
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException e1) {
            rollbackException = e1;
            throw e1;
        } catch (com.ibm.bpe.api.EngineParameterNullException e2) {
            rollbackException = e2;
            throw e2;
        } catch (com.ibm.bpe.api.UnexpectedFailureException e3) {
            rollbackException = e3;
            throw e3;
        } catch (Error anyError) {
            rollbackException = anyError;
            throw anyError;
        } finally {
            this.enforceRollbackIfError(rollbackException);
        }
    }

    /**
     * A method mapped EJB.getStoredQuery(String).
     *
     */
    public com.ibm.bpe.api.StoredQueryData getStoredQuery(java.lang.String qname) throws com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
        Throwable rollbackException = null;
        try {
            //transfer this transactional context into the engine
            this.setContext(mySessionCtx);
            return _processService.getStoredQuery(qname, _context);
        } catch (com.ibm.bpe.api.EngineParameterNullException e1) {
            rollbackException = e1;
            throw e1;
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException e2) {
            rollbackException = e2;
            throw e2;
        } catch (com.ibm.bpe.api.UnexpectedFailureException e3) {
            rollbackException = e3;
            throw e3;
        } catch (Error anyError) {
            rollbackException = anyError;
            throw anyError;
        } finally {
            this.enforceRollbackIfError(rollbackException);
        }
    }

    /**
     * A method mapped EJB.getStoredQuery(String,String).
     *
     */
    public com.ibm.bpe.api.StoredQueryData getStoredQuery(java.lang.String qname, java.lang.String qowner) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
        // This overload adds EngineNotAuthorizedException over the one-argument lookup above. That
        // is the only difference in its catch list apart from the owner parameter.
        Throwable rollbackException = null;
        try {
            //transfer this transactional context into the engine
            this.setContext(mySessionCtx);
            return _processService.getStoredQuery(qname, qowner, _context);
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException e1) {
            rollbackException = e1;
            throw e1;
        } catch (com.ibm.bpe.api.EngineParameterNullException e2) {
            rollbackException = e2;
            throw e2;
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException e3) {
            rollbackException = e3;
            throw e3;
        } catch (com.ibm.bpe.api.UnexpectedFailureException e4) {
            rollbackException = e4;
            throw e4;
        } catch (Error anyError) {
            rollbackException = anyError;
            throw anyError;
        } finally {
            this.enforceRollbackIfError(rollbackException);
        }
    }

    /**
     * A method mapped EJB.getStoredQuery(int,String).
     *
     */
    public com.ibm.bpe.api.StoredQueryData getStoredQuery(int accessMode, java.lang.String qowner) throws com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.InvalidParameterValueException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
        // accessMode is a primitive int here, so it can never be null. No range check happens in
        // this bean; any value goes to the delegate as given, and only an
        // InvalidParameterValueException coming back is recorded.
        Throwable rollbackException = null;
        try {
            //transfer this transactional context into the engine
            this.setContext(mySessionCtx);
            return _processService.getStoredQuery(accessMode, qowner, _context);
        } catch (com.ibm.bpe.api.EngineParameterNullException e1) {
            rollbackException = e1;
            throw e1;
        } catch (com.ibm.bpe.api.InvalidParameterValueException e2) {
            rollbackException = e2;
            throw e2;
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException e3) {
            rollbackException = e3;
            throw e3;
        } catch (com.ibm.bpe.api.UnexpectedFailureException e4) {
            rollbackException = e4;
            throw e4;
        } catch (Error anyError) {
            rollbackException = anyError;
            throw anyError;
        } finally {
            this.enforceRollbackIfError(rollbackException);
        }
    }

    /**
     * A method mapped EJB.getStoredQueryNames().
     *
     */
    public java.lang.String[] getStoredQueryNames() throws com.ibm.bpe.api.WorkItemManagerException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
        Throwable rollbackException = null;
        try {
            //transfer this transactional context into the engine
            this.setContext(mySessionCtx);
            return _processService.getStoredQueryNames(_context);
        } catch (com.ibm.bpe.api.WorkItemManagerException e1) {
            rollbackException = e1;
            throw e1;
        } catch (com.ibm.bpe.api.UnexpectedFailureException e2) {
            rollbackException = e2;
            throw e2;
        } catch (Error anyError) {
            rollbackException = anyError;
            throw anyError;
        } finally {
            this.enforceRollbackIfError(rollbackException);
        }
    }

    /**
     * A method mapped EJB.getStoredQueryNames(String).
     *
     */
    public java.lang.String[] getStoredQueryNames(java.lang.String qowner) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
        Throwable rollbackException = null;
        try {
            //transfer this transactional context into the engine
            this.setContext(mySessionCtx);
            return _processService.getStoredQueryNames(qowner, _context);
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException e1) {
            rollbackException = e1;
            throw e1;
        } catch (com.ibm.bpe.api.UnexpectedFailureException e2) {
            rollbackException = e2;
            throw e2;
        } catch (Error anyError) {
            rollbackException = anyError;
            throw anyError;
        } finally {
            this.enforceRollbackIfError(rollbackException);
        }
    }

    /**
     * A method mapped EJB.getStoredQueryNames(int).
     *
     */
    public java.lang.String[] getStoredQueryNames(int accessMode) throws com.ibm.bpe.api.InvalidParameterValueException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
        // With the int and String overloads side by side, a literal null argument resolves to the
        // String overload, since int cannot hold null.
        Throwable rollbackException = null;
        try {
            //transfer this transactional context into the engine
            this.setContext(mySessionCtx);
            return _processService.getStoredQueryNames(accessMode, _context);
        } catch (com.ibm.bpe.api.InvalidParameterValueException e1) {
            rollbackException = e1;
            throw e1;
        } catch (com.ibm.bpe.api.UnexpectedFailureException e2) {
            rollbackException = e2;
            throw e2;
        } catch (Error anyError) {
            rollbackException = anyError;
            throw anyError;
        } finally {
            this.enforceRollbackIfError(rollbackException);
        }
    }

    /**
     * A method mapped EJB.query(String,Integer).
     *
     */
    public com.ibm.bpe.api.QueryResultSet query(java.lang.String query, java.lang.Integer maxRows) throws QueryCannotJoinException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.QueryInvalidOperandException, com.ibm.bpe.api.QueryInvalidTimestampException, com.ibm.bpe.api.QueryUndefinedParameterException, com.ibm.bpe.api.QueryUnknownColumnException, com.ibm.bpe.api.QueryUnknownOperatorException, com.ibm.bpe.api.QueryUnknownTableException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
        // maxRows is an Integer passed as given, so null reaches the delegate unchanged. The query
        // string is not inspected here.
        Throwable rollbackException = null;
        try {
            //transfer this transactional context into the engine
            this.setContext(mySessionCtx);
            return _processService.query(query, maxRows, _context);
        } catch (com.ibm.bpe.api.IdWrongFormatException e1) {
            rollbackException = e1;
            throw e1;
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException e2) {
            rollbackException = e2;
            throw e2;
        } catch (com.ibm.bpe.api.EngineParameterNullException e3) {
            rollbackException = e3;
            throw e3;
        } catch (com.ibm.bpe.api.QueryInvalidOperandException e4) {
            rollbackException = e4;
            throw e4;
        } catch (com.ibm.bpe.api.QueryInvalidTimestampException e5) {
            rollbackException = e5;
            throw e5;
        } catch (com.ibm.bpe.api.QueryUndefinedParameterException e6) {
            rollbackException = e6;
            throw e6;
        } catch (com.ibm.bpe.api.QueryUnknownColumnException e7) {
            rollbackException = e7;
            throw e7;
        } catch (com.ibm.bpe.api.QueryUnknownOperatorException e8) {
            rollbackException = e8;
            throw e8;
        } catch (com.ibm.bpe.api.QueryUnknownTableException e9) {
            rollbackException = e9;
            throw e9;
        } catch (com.ibm.bpe.api.UnexpectedFailureException e10) {
            rollbackException = e10;
            throw e10;
        } catch (Error anyError) {
            rollbackException = anyError;
            throw anyError;
        } finally {
            this.enforceRollbackIfError(rollbackException);
        }
    }

    /**
     * A method mapped EJB.query(String,Integer,List).
     *
     */
    public com.ibm.bpe.api.QueryResultSet query(java.lang.String query, java.lang.Integer maxRows, java.util.List parameters) throws QueryCannotJoinException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.InvalidStoredQueryParametersException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.QueryInvalidOperandException, com.ibm.bpe.api.QueryInvalidTimestampException, com.ibm.bpe.api.QueryUndefinedParameterException, com.ibm.bpe.api.QueryUnknownColumnException, com.ibm.bpe.api.QueryUnknownOperatorException, com.ibm.bpe.api.QueryUnknownTableException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
        // The parameters list is handed over as the same reference; this bean neither copies nor
        // inspects it. InvalidStoredQueryParametersException is the only clause this overload adds
        // over the two-argument query.
        Throwable rollbackException = null;
        try {
            //transfer this transactional context into the engine
            this.setContext(mySessionCtx);
            return _processService.query(query, maxRows, parameters, _context);
        } catch (com.ibm.bpe.api.IdWrongFormatException e1) {
            rollbackException = e1;
            throw e1;
        } catch (com.ibm.bpe.api.InvalidStoredQueryParametersException e2) {
            rollbackException = e2;
            throw e2;
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException e3) {
            rollbackException = e3;
            throw e3;
        } catch (com.ibm.bpe.api.EngineParameterNullException e4) {
            rollbackException = e4;
            throw e4;
        } catch (com.ibm.bpe.api.QueryInvalidOperandException e5) {
            rollbackException = e5;
            throw e5;
        } catch (com.ibm.bpe.api.QueryInvalidTimestampException e6) {
            rollbackException = e6;
            throw e6;
        } catch (com.ibm.bpe.api.QueryUndefinedParameterException e7) {
            rollbackException = e7;
            throw e7;
        } catch (com.ibm.bpe.api.QueryUnknownColumnException e8) {
            rollbackException = e8;
            throw e8;
        } catch (com.ibm.bpe.api.QueryUnknownOperatorException e9) {
            rollbackException = e9;
            throw e9;
        } catch (com.ibm.bpe.api.QueryUnknownTableException e10) {
            rollbackException = e10;
            throw e10;
        } catch (com.ibm.bpe.api.UnexpectedFailureException e11) {
            rollbackException = e11;
            throw e11;
        } catch (Error anyError) {
            rollbackException = anyError;
            throw anyError;
        } finally {
            this.enforceRollbackIfError(rollbackException);
        }
    }
    

    /**
     * Query given as text, with paging through startingRow and numberOfRows. Both are boxed
     * Integers and are passed to the delegate as given, null included.
     */
    public com.ibm.bpe.api.QueryResultSet query(java.lang.String aQuery, java.lang.Integer startingRow, java.lang.Integer numberOfRows) 
        throws QueryCannotJoinException, com.ibm.bpe.api.EngineParameterNullException, 
               com.ibm.bpe.api.IdWrongFormatException, 
               com.ibm.bpe.api.ObjectDoesNotExistException, 
               com.ibm.bpe.api.QueryInvalidOperandException, 
               com.ibm.bpe.api.QueryInvalidTimestampException, 
               com.ibm.bpe.api.QueryUndefinedParameterException, 
               com.ibm.bpe.api.QueryUnknownColumnException, 
               com.ibm.bpe.api.QueryUnknownOperatorException, 
               com.ibm.bpe.api.QueryUnknownTableException, 
               com.ibm.bpe.api.UnexpectedFailureException, RemoteException, EJBException  {
        // Holds the throwable on its way out so the finally block can tell a failed call from a
        // successful one. It stays null unless one of the catches below assigns it.
        Throwable _exc = null;
        try {
            // Runs on each entry, before _context is handed to the delegate, rather than once per
            // bean. The same _context instance is passed on every call to this bean instance.
            setContext(mySessionCtx);
            // Returning from inside try still runs finally, with _exc null, before the caller
            // receives the result.
            return _processService.query(aQuery,startingRow,numberOfRows,_context);
        } catch (EngineParameterNullException expe) {
            _exc = expe;
            throw expe;
        } catch (IdWrongFormatException expe) {
            _exc = expe;
            throw expe;
        } catch (ObjectDoesNotExistException expe) {
            _exc = expe;
            throw expe;
        } catch (QueryInvalidOperandException expe) {
            _exc = expe;
            throw expe;
        } catch (QueryInvalidTimestampException expe) {
            _exc = expe;
            throw expe;
        } catch (QueryUndefinedParameterException expe) {
            _exc = expe;
            throw expe;
        } catch (QueryUnknownColumnException expe) {
            _exc = expe;
            throw expe;
        } catch (QueryUnknownOperatorException expe) {
            _exc = expe;
            throw expe;
        } catch (QueryUnknownTableException expe) {
            _exc = expe;
            throw expe;
        } catch (UnexpectedFailureException expe) {
            _exc = expe;
            throw expe;
        } catch (Error softerror) {
            _exc = softerror;
            throw softerror;
        }
        finally
        {
            // Runs on every exit path, after a caught exception has already been rethrown. It gets
            // null on a normal return. It also gets null for any RuntimeException, such as
            // EJBException, because no catch above handles those.
            enforceRollbackIfError(_exc);
        }
    }

    /**
     * Same as the three-argument query, plus subsParams passed through unchanged. That is why this
     * form also declares InvalidStoredQueryParametersException.
     */
    public com.ibm.bpe.api.QueryResultSet query(java.lang.String aQuery, java.lang.Integer startingRow, java.lang.Integer numberOfRows, java.util.List subsParams) 
        throws QueryCannotJoinException, com.ibm.bpe.api.EngineParameterNullException, 
               com.ibm.bpe.api.IdWrongFormatException, 
               com.ibm.bpe.api.InvalidStoredQueryParametersException, 
               com.ibm.bpe.api.ObjectDoesNotExistException, 
               com.ibm.bpe.api.QueryInvalidOperandException, 
               com.ibm.bpe.api.QueryInvalidTimestampException, 
               com.ibm.bpe.api.QueryUndefinedParameterException, 
               com.ibm.bpe.api.QueryUnknownColumnException, 
               com.ibm.bpe.api.QueryUnknownOperatorException, 
               com.ibm.bpe.api.QueryUnknownTableException, 
               com.ibm.bpe.api.UnexpectedFailureException, RemoteException, EJBException  {
        Throwable _exc = null;
        try {
            setContext(mySessionCtx);
            return _processService.query(aQuery,startingRow,numberOfRows,subsParams,_context);
        } catch (EngineParameterNullException expe) {
            _exc = expe;
            throw expe;
        } catch (IdWrongFormatException expe) {
            _exc = expe;
            throw expe;
        } catch (InvalidStoredQueryParametersException expe) {
            _exc = expe;
            throw expe;
        } catch (ObjectDoesNotExistException expe) {
            _exc = expe;
            throw expe;
        } catch (QueryInvalidOperandException expe) {
            _exc = expe;
            throw expe;
        } catch (QueryInvalidTimestampException expe) {
            _exc = expe;
            throw expe;
        } catch (QueryUndefinedParameterException expe) {
            _exc = expe;
            throw expe;
        } catch (QueryUnknownColumnException expe) {
            _exc = expe;
            throw expe;
        } catch (QueryUnknownOperatorException expe) {
            _exc = expe;
            throw expe;
        } catch (QueryUnknownTableException expe) {
            _exc = expe;
            throw expe;
        } catch (UnexpectedFailureException expe) {
            _exc = expe;
            throw expe;
        } catch (Error softerror) {
            _exc = softerror;
            throw softerror;
        }
        finally
        {
            enforceRollbackIfError(_exc);
        }
    }

    /**
     * Query run for requester. This is the only query overload that declares
     * EngineNotAuthorizedException.
     */
    public com.ibm.bpe.api.QueryResultSet query(java.lang.String requester, java.lang.String aQuery, java.lang.Integer startingRow, java.lang.Integer numberOfRows, java.util.List subsParams) 
        throws QueryCannotJoinException, com.ibm.bpe.api.EngineNotAuthorizedException, 
               com.ibm.bpe.api.EngineParameterNullException, 
               com.ibm.bpe.api.IdWrongFormatException, 
               com.ibm.bpe.api.InvalidStoredQueryParametersException, 
               com.ibm.bpe.api.ObjectDoesNotExistException, 
               com.ibm.bpe.api.QueryInvalidOperandException, 
               com.ibm.bpe.api.QueryInvalidTimestampException, 
               com.ibm.bpe.api.QueryUndefinedParameterException, 
               com.ibm.bpe.api.QueryUnknownColumnException, 
               com.ibm.bpe.api.QueryUnknownOperatorException, 
               com.ibm.bpe.api.QueryUnknownTableException, 
               com.ibm.bpe.api.UnexpectedFailureException, RemoteException, EJBException  {
        Throwable _exc = null;
        try {
            setContext(mySessionCtx);
            // requester goes first to the delegate, ahead of the query text, matching this
            // method's parameter order.
            return _processService.query(requester,aQuery,startingRow,numberOfRows,subsParams,_context);
        } catch (EngineNotAuthorizedException expe) {
            _exc = expe;
            throw expe;
        } catch (EngineParameterNullException expe) {
            _exc = expe;
            throw expe;
        } catch (IdWrongFormatException expe) {
            _exc = expe;
            throw expe;
        } catch (InvalidStoredQueryParametersException expe) {
            _exc = expe;
            throw expe;
        } catch (ObjectDoesNotExistException expe) {
            _exc = expe;
            throw expe;
        } catch (QueryInvalidOperandException expe) {
            _exc = expe;
            throw expe;
        } catch (QueryInvalidTimestampException expe) {
            _exc = expe;
            throw expe;
        } catch (QueryUndefinedParameterException expe) {
            _exc = expe;
            throw expe;
        } catch (QueryUnknownColumnException expe) {
            _exc = expe;
            throw expe;
        } catch (QueryUnknownOperatorException expe) {
            _exc = expe;
            throw expe;
        } catch (QueryUnknownTableException expe) {
            _exc = expe;
            throw expe;
        } catch (UnexpectedFailureException expe) {
            _exc = expe;
            throw expe;
        } catch (Error softerror) {
            _exc = softerror;
            throw softerror;
        }
        finally
        {
            enforceRollbackIfError(_exc);
        }
    }

    /**
     * Stored query chosen by queryNumber and id. This is the only query overload that declares
     * InvalidParameterValueException.
     */
    public com.ibm.bpe.api.QueryResultSet query(int queryNumber, java.lang.String id, java.lang.Integer startingRow, java.lang.Integer numberOfRows, java.util.List subsParams) 
        throws QueryCannotJoinException, com.ibm.bpe.api.EngineParameterNullException, 
               com.ibm.bpe.api.IdWrongFormatException, 
               com.ibm.bpe.api.InvalidParameterValueException, 
               com.ibm.bpe.api.InvalidStoredQueryParametersException, 
               com.ibm.bpe.api.ObjectDoesNotExistException, 
               com.ibm.bpe.api.QueryInvalidOperandException, 
               com.ibm.bpe.api.QueryInvalidTimestampException, 
               com.ibm.bpe.api.QueryUndefinedParameterException, 
               com.ibm.bpe.api.QueryUnknownColumnException, 
               com.ibm.bpe.api.QueryUnknownOperatorException, 
               com.ibm.bpe.api.QueryUnknownTableException, 
               com.ibm.bpe.api.UnexpectedFailureException, RemoteException, EJBException  {
        Throwable _exc = null;
        try {
            setContext(mySessionCtx);
            return _processService.query(queryNumber,id,startingRow,numberOfRows,subsParams,_context);
        } catch (EngineParameterNullException expe) {
            _exc = expe;
            throw expe;
        } catch (IdWrongFormatException expe) {
            _exc = expe;
            throw expe;
        } catch (InvalidParameterValueException expe) {
            _exc = expe;
            throw expe;
        } catch (InvalidStoredQueryParametersException expe) {
            _exc = expe;
            throw expe;
        } catch (ObjectDoesNotExistException expe) {
            _exc = expe;
            throw expe;
        } catch (QueryInvalidOperandException expe) {
            _exc = expe;
            throw expe;
        } catch (QueryInvalidTimestampException expe) {
            _exc = expe;
            throw expe;
        } catch (QueryUndefinedParameterException expe) {
            _exc = expe;
            throw expe;
        } catch (QueryUnknownColumnException expe) {
            _exc = expe;
            throw expe;
        } catch (QueryUnknownOperatorException expe) {
            _exc = expe;
            throw expe;
        } catch (QueryUnknownTableException expe) {
            _exc = expe;
            throw expe;
        } catch (UnexpectedFailureException expe) {
            _exc = expe;
            throw expe;
        } catch (Error softerror) {
            _exc = softerror;
            throw softerror;
        }
        finally
        {
            enforceRollbackIfError(_exc);
        }
    }

    /**
     * Gets an array of <code>WorkItemData</code> objects based on a specifi-
     * ed identifier. 
     * <p>
     * 
     * @param piid
     *       The object identifier.
     * 
     * @return An array of <code>WorkItemData</code> objects.
     * 
     * @exception com.ibm.bpe.api.IdWrongFormatException 
     *            The identifier has the wrong format.
     * 
     * @exception com.ibm.bpe.api.IdWrongTypeException 
     *            The identifier has the wrong type.
     * 
     * @exception com.ibm.bpe.api.UnexpectedFailureException
     *            An unexpected failure occurred.
     * 
     * @exception com.ibm.bpe.api.WorkItemManagerException
     *            The <code>WorkItemManager</code> reported a failure.
     * 
     */
    public WorkItemData[] getWorkItems (java.lang.String piid) 
        throws EngineNotAuthorizedException, ObjectDoesNotExistException, UserRegistryException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.WorkItemManagerException, com.ibm.bpe.api.UnexpectedFailureException, RemoteException, EJBException  {
        Throwable _exc = null;
        try {
            setContext(mySessionCtx);
            // The String id form is the only getWorkItems overload that declares
            // IdWrongTypeException.
            return _processService.getWorkItems(piid,_context);
        } catch (IdWrongFormatException expe) {
            _exc = expe;
            throw expe;
        } catch (IdWrongTypeException expe) {
            _exc = expe;
            throw expe;
        } catch (WorkItemManagerException expe) {
            _exc = expe;
            throw expe;
        } catch (UnexpectedFailureException expe) {
            _exc = expe;
            throw expe;
        } catch (Error softerror) {
            _exc = softerror;
            throw softerror;
        }
        finally
        {
            enforceRollbackIfError(_exc);
        }
    }

    /**
     * Typed-id form for an AIID. Unlike the String form, it has no catch for IdWrongTypeException
     * because it does not declare one.
     */
    public WorkItemData[] getWorkItems (AIID aiid) 
        throws EngineNotAuthorizedException, ObjectDoesNotExistException, UserRegistryException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.UnexpectedFailureException, com.ibm.bpe.api.WorkItemManagerException, RemoteException, EJBException  {
        Throwable _exc = null;
        try {
            setContext(mySessionCtx);
            return _processService.getWorkItems(aiid,_context);
        } catch (IdWrongFormatException expe) {
            _exc = expe;
            throw expe;
        } catch (UnexpectedFailureException expe) {
            _exc = expe;
            throw expe;
        } catch (WorkItemManagerException expe) {
            _exc = expe;
            throw expe;
        } catch (Error softerror) {
            _exc = softerror;
            throw softerror;
        }
        finally
        {
            enforceRollbackIfError(_exc);
        }
    }

    /**
     * Same pattern as the AIID overload, for a PIID.
     */
    public WorkItemData[] getWorkItems (PIID piid) 
        throws EngineNotAuthorizedException, ObjectDoesNotExistException, UserRegistryException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.UnexpectedFailureException, com.ibm.bpe.api.WorkItemManagerException, RemoteException, EJBException  {
        Throwable _exc = null;
        try {
            setContext(mySessionCtx);
            return _processService.getWorkItems(piid,_context);
        } catch (IdWrongFormatException expe) {
            _exc = expe;
            throw expe;
        } catch (UnexpectedFailureException expe) {
            _exc = expe;
            throw expe;
        } catch (WorkItemManagerException expe) {
            _exc = expe;
            throw expe;
        } catch (Error softerror) {
            _exc = softerror;
            throw softerror;
        }
        finally
        {
            enforceRollbackIfError(_exc);
        }
    }


    /**
     * Forces a retry for the object with the given String id. recursive is passed through
     * unchanged. Eight checked exceptions are recorded, including IdWrongTypeException, which only
     * the String-id forms declare.
     */
    public void forceRetry(java.lang.String piid, boolean recursive) throws ArchiveUnsupportedOperationException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongMessageTypeException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, EJBException  {
        Throwable _exc = null;
        try {
            setContext(mySessionCtx);
            _processService.forceRetry(piid,recursive,_context);
        } catch (EngineNotAuthorizedException expe) {
            _exc = expe;
            throw expe;
        } catch (EngineWrongKindException expe) {
            _exc = expe;
            throw expe;
        } catch (EngineWrongMessageTypeException expe) {
            _exc = expe;
            throw expe;
        } catch (EngineWrongStateException expe) {
            _exc = expe;
            throw expe;
        } catch (IdWrongFormatException expe) {
            _exc = expe;
            throw expe;
        } catch (IdWrongTypeException expe) {
            _exc = expe;
            throw expe;
        } catch (ObjectDoesNotExistException expe) {
            _exc = expe;
            throw expe;
        } catch (UnexpectedFailureException expe) {
            _exc = expe;
            throw expe;
        } catch (Error softerror) {
            _exc = softerror;
            throw softerror;
        }
        finally
        {
            enforceRollbackIfError(_exc);
        }
    }

    /**
     * AIID form of forceRetry. Its exception set matches the String form, minus
     * IdWrongTypeException.
     */
    public void forceRetry(com.ibm.bpe.api.AIID aiid, boolean recursive) throws ArchiveUnsupportedOperationException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongMessageTypeException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, EJBException  {
        Throwable _exc = null;
        try {
            setContext(mySessionCtx);
            _processService.forceRetry(aiid,recursive,_context);
        } catch (EngineNotAuthorizedException expe) {
            _exc = expe;
            throw expe;
        } catch (EngineWrongKindException expe) {
            _exc = expe;
            throw expe;
        } catch (EngineWrongMessageTypeException expe) {
            _exc = expe;
            throw expe;
        } catch (EngineWrongStateException expe) {
            _exc = expe;
            throw expe;
        } catch (IdWrongFormatException expe) {
            _exc = expe;
            throw expe;
        } catch (ObjectDoesNotExistException expe) {
            _exc = expe;
            throw expe;
        } catch (UnexpectedFailureException expe) {
            _exc = expe;
            throw expe;
        } catch (Error softerror) {
            _exc = softerror;
            throw softerror;
        }
        finally
        {
            enforceRollbackIfError(_exc);
        }
    }

    /**
     * forceRetry with a client object wrapper for the String id.
     */
    public void forceRetry(java.lang.String piid, com.ibm.bpe.api.ClientObjectWrapper clientObjectWrapper, boolean reqursive) throws ArchiveUnsupportedOperationException, EngineMessageAndCorrelationSetMismatchException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongMessageTypeException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, EJBException  {
        Throwable _exc = null;
        try {
            setContext(mySessionCtx);
            // The delegate receives the result of resetApplicationName, not clientObjectWrapper
            // itself. Any change to this call changes what the service sees for every
            // wrapper-taking overload.
            _processService.forceRetry(piid,com.ibm.bpe.api.ClientObjectWrapperHelper.resetApplicationName(clientObjectWrapper),reqursive, _context);
        } catch (EngineNotAuthorizedException expe) {
            _exc = expe;
            throw expe;
        } catch (EngineWrongKindException expe) {
            _exc = expe;
            throw expe;
        } catch (EngineWrongMessageTypeException expe) {
            _exc = expe;
            throw expe;
        } catch (EngineWrongStateException expe) {
            _exc = expe;
            throw expe;
        } catch (IdWrongFormatException expe) {
            _exc = expe;
            throw expe;
        } catch (IdWrongTypeException expe) {
            _exc = expe;
            throw expe;
        } catch (ObjectDoesNotExistException expe) {
            _exc = expe;
            throw expe;
        } catch (UnexpectedFailureException expe) {
            _exc = expe;
            throw expe;
        } catch (Error softerror) {
            _exc = softerror;
            throw softerror;
        }
        finally
        {
            enforceRollbackIfError(_exc);
        }
    }

    /**
     * AIID form of forceRetry with a wrapper. The wrapper goes through resetApplicationName before
     * it reaches the delegate, as in the String form.
     */
    public void forceRetry(com.ibm.bpe.api.AIID aiid, com.ibm.bpe.api.ClientObjectWrapper clientObjectWrapper, boolean recursive) throws ArchiveUnsupportedOperationException, EngineMessageAndCorrelationSetMismatchException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongMessageTypeException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, EJBException  {
        Throwable _exc = null;
        try {
            setContext(mySessionCtx);
            _processService.forceRetry(aiid,com.ibm.bpe.api.ClientObjectWrapperHelper.resetApplicationName(clientObjectWrapper),recursive,_context);
        } catch (EngineNotAuthorizedException expe) {
            _exc = expe;
            throw expe;
        } catch (EngineWrongKindException expe) {
            _exc = expe;
            throw expe;
        } catch (EngineWrongMessageTypeException expe) {
            _exc = expe;
            throw expe;
        } catch (EngineWrongStateException expe) {
            _exc = expe;
            throw expe;
        } catch (IdWrongFormatException expe) {
            _exc = expe;
            throw expe;
        } catch (ObjectDoesNotExistException expe) {
            _exc = expe;
            throw expe;
        } catch (UnexpectedFailureException expe) {
            _exc = expe;
            throw expe;
        } catch (Error softerror) {
            _exc = softerror;
            throw softerror;
        }
        finally
        {
            enforceRollbackIfError(_exc);
        }
    }

    /**
     * Forces completion for a String id. Unlike forceRetry, it declares InvalidLengthException and
     * does not declare EngineWrongMessageTypeException.
     */
    public void forceComplete(java.lang.String piid, boolean recursive) throws ArchiveUnsupportedOperationException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.InvalidLengthException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, EJBException  {
        Throwable _exc = null;
        try {
            setContext(mySessionCtx);
            _processService.forceComplete(piid,recursive,_context);
        } catch (EngineNotAuthorizedException expe) {
            _exc = expe;
            throw expe;
        } catch (EngineWrongKindException expe) {
            _exc = expe;
            throw expe;
        } catch (EngineWrongStateException expe) {
            _exc = expe;
            throw expe;
        } catch (IdWrongFormatException expe) {
            _exc = expe;
            throw expe;
        } catch (IdWrongTypeException expe) {
            _exc = expe;
            throw expe;
        } catch (InvalidLengthException expe) {
            _exc = expe;
            throw expe;
        } catch (ObjectDoesNotExistException expe) {
            _exc = expe;
            throw expe;
        } catch (UnexpectedFailureException expe) {
            _exc = expe;
            throw expe;
        } catch (Error softerror) {
            _exc = softerror;
            throw softerror;
        }
        finally
        {
            enforceRollbackIfError(_exc);
        }
    }

    /**
     * AIID form of forceComplete without a wrapper. Its exceptions are the String form's minus
     * IdWrongTypeException.
     */
    public void forceComplete(com.ibm.bpe.api.AIID aiid, boolean recursive) throws ArchiveUnsupportedOperationException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.InvalidLengthException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, EJBException  {
        Throwable _exc = null;
        try {
            setContext(mySessionCtx);
            _processService.forceComplete(aiid,recursive,_context);
        } catch (EngineNotAuthorizedException expe) {
            _exc = expe;
            throw expe;
        } catch (EngineWrongKindException expe) {
            _exc = expe;
            throw expe;
        } catch (EngineWrongStateException expe) {
            _exc = expe;
            throw expe;
        } catch (IdWrongFormatException expe) {
            _exc = expe;
            throw expe;
        } catch (InvalidLengthException expe) {
            _exc = expe;
            throw expe;
        } catch (ObjectDoesNotExistException expe) {
            _exc = expe;
            throw expe;
        } catch (UnexpectedFailureException expe) {
            _exc = expe;
            throw expe;
        } catch (Error softerror) {
            _exc = softerror;
            throw softerror;
        }
        finally
        {
            enforceRollbackIfError(_exc);
        }
    }

    /**
     * forceComplete with a wrapper. This form adds EngineWrongMessageTypeException to the set
     * declared by the wrapper-less String form.
     */
    public void forceComplete(java.lang.String piid, com.ibm.bpe.api.ClientObjectWrapper clientObjectWrapper, boolean recursive) throws ArchiveUnsupportedOperationException, EngineMessageAndCorrelationSetMismatchException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongMessageTypeException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.InvalidLengthException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, EJBException  {
        Throwable _exc = null;
        try {
            setContext(mySessionCtx);
            // As in forceRetry, the delegate gets the result of resetApplicationName instead of
            // the caller's wrapper.
            _processService.forceComplete(piid,com.ibm.bpe.api.ClientObjectWrapperHelper.resetApplicationName(clientObjectWrapper),recursive,_context);
        } catch (EngineNotAuthorizedException expe) {
            _exc = expe;
            throw expe;
        } catch (EngineWrongKindException expe) {
            _exc = expe;
            throw expe;
        } catch (EngineWrongMessageTypeException expe) {
            _exc = expe;
            throw expe;
        } catch (EngineWrongStateException expe) {
            _exc = expe;
            throw expe;
        } catch (IdWrongFormatException expe) {
            _exc = expe;
            throw expe;
        } catch (IdWrongTypeException expe) {
            _exc = expe;
            throw expe;
        } catch (InvalidLengthException expe) {
            _exc = expe;
            throw expe;
        } catch (ObjectDoesNotExistException expe) {
            _exc = expe;
            throw expe;
        } catch (UnexpectedFailureException expe) {
            _exc = expe;
            throw expe;
        } catch (Error softerror) {
            _exc = softerror;
            throw softerror;
        }
        finally
        {
            enforceRollbackIfError(_exc);
        }
    }

    /**
     * AIID form of forceComplete with a wrapper. It declares EngineWrongMessageTypeException and
     * InvalidLengthException but not IdWrongTypeException.
     */
    public void forceComplete(com.ibm.bpe.api.AIID aiid, com.ibm.bpe.api.ClientObjectWrapper clientObjectWrapper, boolean recursive) throws ArchiveUnsupportedOperationException, EngineMessageAndCorrelationSetMismatchException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongMessageTypeException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.InvalidLengthException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, EJBException  {
        Throwable _exc = null;
        try {
            setContext(mySessionCtx);
            _processService.forceComplete(aiid,com.ibm.bpe.api.ClientObjectWrapperHelper.resetApplicationName(clientObjectWrapper),recursive,_context);
        } catch (EngineNotAuthorizedException expe) {
            _exc = expe;
            throw expe;
        } catch (EngineWrongKindException expe) {
            _exc = expe;
            throw expe;
        } catch (EngineWrongMessageTypeException expe) {
            _exc = expe;
            throw expe;
        } catch (EngineWrongStateException expe) {
            _exc = expe;
            throw expe;
        } catch (IdWrongFormatException expe) {
            _exc = expe;
            throw expe;
        } catch (InvalidLengthException expe) {
            _exc = expe;
            throw expe;
        } catch (ObjectDoesNotExistException expe) {
            _exc = expe;
            throw expe;
        } catch (UnexpectedFailureException expe) {
            _exc = expe;
            throw expe;
        } catch (Error softerror) {
            _exc = softerror;
            throw softerror;
        }
        finally
        {
            enforceRollbackIfError(_exc);
        }
    }

   /**
    * Variant taking the activity id as a String. It also declares IdWrongTypeException, which the
    * AIID overload does not.
    */
   public void forceComplete(String id, ClientObjectWrapper wrapper, String name, boolean flag)
      throws ArchiveUnsupportedOperationException, EngineMessageAndCorrelationSetMismatchException, EngineNotAuthorizedException, 
             EngineParameterNullException, 
             EngineWrongKindException,
             EngineWrongMessageTypeException, 
             EngineWrongStateException, 
             IdWrongFormatException,
             IdWrongTypeException, 
             InvalidLengthException, 
             ObjectDoesNotExistException,
             UnexpectedFailureException, 
             RemoteException, 
             EJBException
   {
      // Failure handed to the finally block. Null means the block sees no failure.
      Throwable t = null;
      try
      {
         // Must run before the delegation below, because the service receives the shared _context.
         setContext(mySessionCtx);
         _processService.forceComplete(id, ClientObjectWrapperHelper.resetApplicationName(wrapper),
               name, flag, _context);
      }

      catch (EngineNotAuthorizedException ex)
      {
         // The assignment must come before the rethrow. Otherwise the finally block would see t as
         // null for this exception.
         t = ex;
         throw ex;
      }
      catch (EngineParameterNullException ex)
      {
         t = ex;
         throw ex;
      }
      catch (EngineWrongKindException ex)
      {
         t = ex;
         throw ex;
      }
      catch (EngineWrongMessageTypeException ex)
      {
         t = ex;
         throw ex;
      }
      catch (EngineWrongStateException ex)
      {
         t = ex;
         throw ex;
      }
      catch (IdWrongFormatException ex)
      {
         t = ex;
         throw ex;
      }
      catch (IdWrongTypeException ex)
      {
         t = ex;
         throw ex;
      }
      catch (InvalidLengthException ex)
      {
         t = ex;
         throw ex;
      }
      catch (ObjectDoesNotExistException ex)
      {
         t = ex;
         throw ex;
      }
      catch (UnexpectedFailureException ex)
      {
         t = ex;
         throw ex;
      }
      catch (Error error)
      {
         // Errors are recorded like the declared exceptions, so they also reach
         // enforceRollbackIfError.
         t = error;
         throw error;
      }
      finally
      {
         // Runs on every exit path, including a normal return, where t is null.
         enforceRollbackIfError(t);
      }
   }

   /**
    * Same flow as the String overload, but the id is already typed, so IdWrongTypeException is not
    * caught here.
    */
   public void forceComplete(AIID aiid, ClientObjectWrapper wrapper, String name, boolean flag)
      throws ArchiveUnsupportedOperationException, EngineMessageAndCorrelationSetMismatchException, EngineNotAuthorizedException, 
             EngineParameterNullException, 
             EngineWrongKindException,
             EngineWrongMessageTypeException, 
             EngineWrongStateException, 
             IdWrongFormatException,
             InvalidLengthException, 
             ObjectDoesNotExistException, 
             UnexpectedFailureException,
             RemoteException, 
             EJBException
   {
      // Stays null unless one of the catch clauses below records the failure.
      Throwable t = null;
      try
      {
         setContext(mySessionCtx);
         _processService.forceComplete(aiid, ClientObjectWrapperHelper.resetApplicationName(wrapper),
               name, flag, _context);
      }

      catch (EngineNotAuthorizedException ex)
      {
         t = ex;
         throw ex;
      }
      catch (EngineParameterNullException ex)
      {
         t = ex;
         throw ex;
      }
      catch (EngineWrongKindException ex)
      {
         t = ex;
         throw ex;
      }
      catch (EngineWrongMessageTypeException ex)
      {

         t = ex;
         throw ex;
      }
      catch (EngineWrongStateException ex)
      {
         t = ex;
         throw ex;
      }
      catch (IdWrongFormatException ex)
      {
         t = ex;
         throw ex;
      }
      catch (InvalidLengthException ex)
      {
         t = ex;
         throw ex;
      }
      catch (ObjectDoesNotExistException ex)
      {
         t = ex;
         throw ex;
      }
      catch (UnexpectedFailureException ex)
      {
         t = ex;
         throw ex;
      }
      catch (Error error)
      {
         t = error;
         throw error;
      }
      finally
      {
         enforceRollbackIfError(t);
      }
   }

   /**
    * Passes the caller's TimeZone through to the service unchanged.
    */
   public QueryResultSet getAllActivities(String id, TimeZone zone)
      throws EngineNotAuthorizedException, 
             IdWrongFormatException,
             IdWrongTypeException, 
             ObjectDoesNotExistException, 
             UnexpectedFailureException,
             WorkItemManagerException, 
             RemoteException, 
             EJBException
   {
      Throwable t = null;
      try
      {
         setContext(mySessionCtx);
         // The finally block still runs after the return value has been computed, and then t is
         // null.
         return _processService.getAllActivities(id, zone, _context);
      }

      catch (EngineNotAuthorizedException ex)
      {
         t = ex;
         throw ex;
      }
      catch (IdWrongFormatException ex)
      {
         t = ex;
         throw ex;
      }
      catch (IdWrongTypeException ex)
      {
         t = ex;
         throw ex;
      }
      catch (ObjectDoesNotExistException ex)
      {
         t = ex;
         throw ex;
      }
      catch (UnexpectedFailureException ex)
      {
         t = ex;
         throw ex;
      }
      catch (WorkItemManagerException ex)
      {
         t = ex;
         throw ex;
      }
      catch (Error error)
      {
         t = error;
         throw error;
      }
      finally
      {
         enforceRollbackIfError(t);
      }
   }

   /**
    * Typed-id counterpart of the String overload. IdWrongTypeException is neither declared nor
    * caught.
    */
   public QueryResultSet getAllActivities(PIID piid, TimeZone zone)
      throws EngineNotAuthorizedException, 
             IdWrongFormatException,
             ObjectDoesNotExistException, 
             UnexpectedFailureException,
             WorkItemManagerException, 
             RemoteException,
             EJBException
   {
      Throwable t = null;
      try
      {
         setContext(mySessionCtx);
         return _processService.getAllActivities(piid, zone, _context);
      }

      catch (EngineNotAuthorizedException ex)
      {
         t = ex;
         throw ex;
      }
      catch (IdWrongFormatException ex)
      {
         t = ex;
         throw ex;
      }
      catch (ObjectDoesNotExistException ex)
      {
         t = ex;
         throw ex;
      }
      catch (UnexpectedFailureException ex)
      {
         t = ex;
         throw ex;
      }
      catch (WorkItemManagerException ex)
      {
         t = ex;
         throw ex;
      }
      catch (Error error)
      {
         t = error;
         throw error;
      }
      finally
      {
         enforceRollbackIfError(t);
      }
   }

   /**
    * Only this String overload declares IdWrongTypeException. The PIID and AIID overloads do not.
    */
   public WorkItemData[] getAllWorkItems(String id)
      throws EngineNotAuthorizedException, 
             IdWrongFormatException,
             IdWrongTypeException, 
             ObjectDoesNotExistException, 
             UserRegistryException,
             WorkItemManagerException, 
             UnexpectedFailureException, 
             RemoteException,
             EJBException
   {
      Throwable t = null;
      try
      {
         setContext(mySessionCtx);
         // A returned array reaches the caller as is. An exception is recorded first and then
         // rethrown.
         return _processService.getAllWorkItems(id, _context);
      }

      catch (EngineNotAuthorizedException ex)
      {
         t = ex;
         throw ex;
      }
      catch (IdWrongFormatException ex)
      {
         t = ex;
         throw ex;
      }
      catch (IdWrongTypeException ex)
      {
         t = ex;
         throw ex;
      }
      catch (ObjectDoesNotExistException ex)
      {
         t = ex;
         throw ex;
      }
      catch (UserRegistryException ex)
      {
         t = ex;
         throw ex;
      }
      catch (WorkItemManagerException ex)
      {
         t = ex;
         throw ex;
      }
      catch (UnexpectedFailureException ex)
      {
         t = ex;
         throw ex;
      }
      catch (Error error)
      {
         t = error;
         throw error;
      }
      finally
      {
         enforceRollbackIfError(t);
      }
   }

   /**
    * Same handling as the String overload, without IdWrongTypeException.
    */
   public WorkItemData[] getAllWorkItems(PIID piid)
      throws EngineNotAuthorizedException,
             IdWrongFormatException, 
             ObjectDoesNotExistException, 
             UserRegistryException,
             WorkItemManagerException, 
             UnexpectedFailureException, 
             RemoteException,
             EJBException
   {
      Throwable t = null;
      try
      {
         setContext(mySessionCtx);
         return _processService.getAllWorkItems(piid, _context);
      }

      catch (EngineNotAuthorizedException ex)
      {
         t = ex;
         throw ex;
      }
      catch (IdWrongFormatException ex)
      {
         t = ex;
         throw ex;
      }
      catch (ObjectDoesNotExistException ex)
      {
         t = ex;
         throw ex;
      }
      catch (UserRegistryException ex)
      {
         t = ex;
         throw ex;
      }
      catch (WorkItemManagerException ex)
      {
         t = ex;
         throw ex;
      }
      catch (UnexpectedFailureException ex)
      {
         t = ex;
         throw ex;
      }
      catch (Error error)
      {
         t = error;
         throw error;
      }
      finally
      {
         enforceRollbackIfError(t);
      }
   }

   /**
    * Same handling as the PIID overload, with an activity id instead of a process id.
    */
   public WorkItemData[] getAllWorkItems(AIID aiid)
      throws EngineNotAuthorizedException,
             IdWrongFormatException,
             ObjectDoesNotExistException,
             UserRegistryException,
             WorkItemManagerException,
             UnexpectedFailureException,
             RemoteException,
             EJBException
   {
      Throwable t = null;
      try
      {
         setContext(mySessionCtx);
         return _processService.getAllWorkItems(aiid, _context);
      }

      catch (EngineNotAuthorizedException ex)
      {
         t = ex;
         throw ex;
      }
      catch (IdWrongFormatException ex)
      {
         t = ex;
         throw ex;
      }
      catch (ObjectDoesNotExistException ex)
      {
         t = ex;
         throw ex;
      }
      catch (UserRegistryException ex)
      {
         t = ex;
         throw ex;
      }
      catch (WorkItemManagerException ex)
      {
         t = ex;
         throw ex;
      }
      catch (UnexpectedFailureException ex)
      {
         t = ex;
         throw ex;
      }
      catch (Error error)
      {
         t = error;
         throw error;
      }
      finally
      {
         enforceRollbackIfError(t);
      }
   }

   /**
    * Declares no engine exceptions, so only an Error is ever recorded for the finally block.
    */
   public int[] getWorkListActions()
      throws RemoteException, 
             EJBException
   {
      Throwable t = null;
      try
      {
         setContext(mySessionCtx);
         // Any exception other than an Error reaches the finally block with t still null.
         return _processService.getWorkListActions(_context);
      }

      catch (Error error)
      {
         t = error;
         throw error;
      }
      finally
      {
         enforceRollbackIfError(t);
      }
   }
   
   /**
    * Looks up start activities by name. IdWrongFormatException and IdWrongTypeException can
    * therefore arise here, unlike in the PTID overload.
    */
   public ActivityServiceTemplateData[] getStartActivities(String fqAppTemplateName)
      throws EngineNotAuthorizedException, 
             IdWrongFormatException,
             IdWrongTypeException,
             ObjectDoesNotExistException, 
             UnexpectedFailureException,
             RemoteException, 
             EJBException
   {
      Throwable t = null;
      try
      {
         setContext(mySessionCtx);
         return _processService.getStartActivities(fqAppTemplateName, _context);
      }

      catch (EngineNotAuthorizedException ex)
      {
         t = ex;
         throw ex;
      }
      catch (IdWrongFormatException ex)
      {
         t = ex;
         throw ex;
      }
      catch (IdWrongTypeException ex)
      {
         t = ex;
         throw ex;
      }
      catch (ObjectDoesNotExistException ex)
      {
         t = ex;
         throw ex;
      }
      catch (UnexpectedFailureException ex)
      {
         t = ex;
         throw ex;
      }
      catch (Error error)
      {
         t = error;
         throw error;
      }
      finally
      {
         enforceRollbackIfError(t);
      }
   }

   /**
    * With a typed PTID, only authorization, existence and unexpected failures are caught.
    */
   public ActivityServiceTemplateData[] getStartActivities(PTID ptid)
      throws EngineNotAuthorizedException,
             ObjectDoesNotExistException, 
             UnexpectedFailureException,
             RemoteException, 
             EJBException
   {
      Throwable t = null;
      try
      {
         setContext(mySessionCtx);
         return _processService.getStartActivities(ptid, _context);
      }

      catch (EngineNotAuthorizedException ex)
      {
         t = ex;
         throw ex;
      }
      catch (ObjectDoesNotExistException ex)
      {
         t = ex;
         throw ex;
      }
      catch (UnexpectedFailureException ex)
      {
         t = ex;
         throw ex;
      }
      catch (Error error)
      {
         t = error;
         throw error;
      }
      finally
      {
         enforceRollbackIfError(t);
      }
   }
   
   /**
    * String overload. IdWrongTypeException is declared here and not in the PIID overload.
    */
   public ActivityServiceTemplateData[] getWaitingActivities(String id)
      throws EngineNotAuthorizedException, 
             IdWrongFormatException,
             IdWrongTypeException, 
             ObjectDoesNotExistException, 
             UnexpectedFailureException,
             RemoteException,
             EJBException
   {
      Throwable t = null;
      try
      {
         setContext(mySessionCtx);
         return _processService.getWaitingActivities(id, _context);
      }

      catch (EngineNotAuthorizedException ex)
      {
         t = ex;
         throw ex;
      }
      catch (IdWrongFormatException ex)
      {
         t = ex;
         throw ex;
      }
      catch (IdWrongTypeException ex)
      {
         t = ex;
         throw ex;
      }
      catch (ObjectDoesNotExistException ex)
      {
         t = ex;
         throw ex;
      }
      catch (UnexpectedFailureException ex)
      {
         t = ex;
         throw ex;
      }
      catch (Error error)
      {
         t = error;
         throw error;
      }
      finally
      {
         enforceRollbackIfError(t);
      }
   }

   /**
    * Same handling as the String overload, without IdWrongTypeException.
    */
   public ActivityServiceTemplateData[] getWaitingActivities(PIID piid)
      throws EngineNotAuthorizedException,
             IdWrongFormatException, 
             ObjectDoesNotExistException, 
             UnexpectedFailureException, 
             RemoteException,
             EJBException
   {
      Throwable t = null;
      try
      {
         setContext(mySessionCtx);
         return _processService.getWaitingActivities(piid, _context);
      }

      catch (EngineNotAuthorizedException ex)
      {
         t = ex;
         throw ex;
      }
      catch (IdWrongFormatException ex)
      {
         t = ex;
         throw ex;
      }
      catch (ObjectDoesNotExistException ex)
      {
         t = ex;
         throw ex;
      }
      catch (UnexpectedFailureException ex)
      {
         t = ex;
         throw ex;
      }
      catch (Error error)
      {
         t = error;
         throw error;
      }
      finally
      {
         enforceRollbackIfError(t);
      }
   }
   
   /**
    * Returns a PIID. FaultReplyException is the only caught exception that is rethrown without
    * being recorded.
    */
   public PIID sendMessage(String id, String name, ClientObjectWrapper message)
      throws ArchiveUnsupportedOperationException, CreateFailedException,
             EngineNotAuthorizedException, 
             EngineProcessModelStoppedException,
             FaultReplyException, 
             IdWrongFormatException, 
             IdWrongTypeException,
             MissingPartsException, 
             ObjectDoesNotExistException, 
             ProcessException,
             ProcessInstanceNotUniqueException, 
             UnexpectedFailureException, 
             RemoteException,
             EJBException
   {
      // For FaultReplyException this stays null, so the finally block treats a fault reply like a
      // normal return.
      Throwable t = null;
      try
      {
         setContext(mySessionCtx);
         // The message is passed through ClientObjectWrapperHelper.resetApplicationName, and its
         // result goes to the service in place of the original argument.
         return _processService.sendMessage(id, name, ClientObjectWrapperHelper
               .resetApplicationName(message), _context);
      }

      catch (CreateFailedException ex)
      {
         t = ex;
         throw ex;
      }
      catch (EngineNotAuthorizedException ex)
      {
         t = ex;
         throw ex;
      }
      catch (EngineProcessModelStoppedException ex)
      {
         t = ex;
         throw ex;
      }
      catch (FaultReplyException ex)
      {
         // a fault reply does not enforce a rollback
         throw ex;
      }
      catch (IdWrongFormatException ex)
      {
         t = ex;
         throw ex;
      }
      catch (IdWrongTypeException ex)
      {
         t = ex;
         throw ex;
      }
      catch (MissingPartsException ex)
      {
         t = ex;
         throw ex;
      }
      catch (ObjectDoesNotExistException ex)
      {
         t = ex;
         throw ex;
      }
      catch (ProcessInstanceNotUniqueException ex)
      {
         t = ex;
         throw ex;
      }
      catch (UnexpectedFailureException ex)
      {
         t = ex;
         throw ex;
      }
      catch (ProcessException ex)
      {
         // This clause comes after the more specific ones. If any of those extends
         // ProcessException, moving it earlier would not compile. If FaultReplyException extends
         // it, that would also route fault replies into t.
         t = ex;
         throw ex;
      }
      catch (Error error)
      {
         t = error;
         throw error;
      }
      finally
      {
         enforceRollbackIfError(t);
      }
   }
   
   /**
    * Typed-id counterpart of the String/String overload. The FaultReplyException handling and
    * ProcessException ordering are the same.
    */
   public PIID sendMessage(VTID vtid, ATID atid, ClientObjectWrapper message)
      throws ArchiveUnsupportedOperationException, CreateFailedException,
             EngineNotAuthorizedException, 
             EngineProcessModelStoppedException,
             FaultReplyException, 
             IdWrongFormatException, 
             MissingPartsException,
             ObjectDoesNotExistException, 
             ProcessException,
             ProcessInstanceNotUniqueException, 
             UnexpectedFailureException, 
             RemoteException, 
             EJBException
   {
      // Left null for FaultReplyException, as in the String overload.
      Throwable t = null;
      try
      {
         setContext(mySessionCtx);
         return _processService.sendMessage(vtid, atid, ClientObjectWrapperHelper
               .resetApplicationName(message), _context);
      }

      catch (CreateFailedException ex)
      {
         t = ex;
         throw ex;
      }
      catch (EngineNotAuthorizedException ex)
      {
         t = ex;
         throw ex;
      }
      catch (EngineProcessModelStoppedException ex)
      {
         t = ex;
         throw ex;
      }
      catch (FaultReplyException ex)
      {
         // a fault reply does not enforce a rollback
         throw ex;
      }
      catch (IdWrongFormatException ex)
      {
         t = ex;
         throw ex;
      }
      catch (MissingPartsException ex)
      {
         t = ex;
         throw ex;
      }
      catch (ObjectDoesNotExistException ex)
      {
         t = ex;
         throw ex;
      }
      catch (ProcessInstanceNotUniqueException ex)
      {
         t = ex;
         throw ex;
      }
      catch (UnexpectedFailureException ex)
      {
         t = ex;
         throw ex;
      }
      catch (ProcessException ex)
      {
         // Kept last among the exception clauses, for the same ordering reason as in the String
         // overload.
         t = ex;
         throw ex;
      }
      catch (Error error)
      {
         t = error;
         throw error;
      }
      finally
      {
         enforceRollbackIfError(t);
      }
   }
   
   /**
    * Returns nothing and declares no FaultReplyException, so every caught exception is recorded.
    */
   public void sendMessage(String id, String name, String correlationSetName, ClientObjectWrapper message)
      throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException, 
             IdAndCorrelationSetMismatchException, 
             IdWrongFormatException, 
             IdWrongTypeException, 
             MissingPartsException, 
             ObjectDoesNotExistException, 
             ProcessException,
             ProcessInstanceNotUniqueException, 
             UnexpectedFailureException, 
             RemoteException,
             EJBException
   {
      // Any of the caught exceptions, including IdAndCorrelationSetMismatchException, is stored
      // here before the rethrow.
      Throwable t = null;
      try
      {
         setContext(mySessionCtx);
         _processService.sendMessage(id, name, correlationSetName, ClientObjectWrapperHelper
               .resetApplicationName(message), _context);
      }

      catch (EngineNotAuthorizedException ex)
      {
         t = ex;
         throw ex;
      }
      catch (IdAndCorrelationSetMismatchException ex)
      {
         t = ex;
         throw ex;
      }
      catch (IdWrongFormatException ex)
      {
         t = ex;
         throw ex;
      }
      catch (IdWrongTypeException ex)
      {
         t = ex;
         throw ex;
      }
      catch (MissingPartsException ex)
      {

         t = ex;
         throw ex;
      }
      catch (ObjectDoesNotExistException ex)
      {
         t = ex;
         throw ex;
      }
      catch (ProcessInstanceNotUniqueException ex)
      {
         t = ex;
         throw ex;
      }
      catch (UnexpectedFailureException ex)
      {
         t = ex;
         throw ex;
      }
      catch (ProcessException ex)
      {
         // Kept after the more specific exception clauses. If any of them extends
         // ProcessException, an earlier position would not compile.
         t = ex;
         throw ex;
      }
      catch (Error error)
      {
         t = error;
         throw error;
      }
      finally
      {
         enforceRollbackIfError(t);
      }
   }
   
   /**
    * Typed-id counterpart of the correlation-set variant. Every caught exception is recorded here
    * too.
    */
   public void sendMessage(PIID piid, VTID vtid, ATID atid, ClientObjectWrapper message)
      throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException, 
             IdAndCorrelationSetMismatchException,
             IdWrongFormatException, 
             MissingPartsException, 
             ObjectDoesNotExistException,
             ProcessException,
             ProcessInstanceNotUniqueException, 
             UnexpectedFailureException,
             RemoteException, 
             EJBException
   {
      Throwable t = null;
      try
      {
         setContext(mySessionCtx);
         _processService.sendMessage(piid, vtid, atid, ClientObjectWrapperHelper
               .resetApplicationName(message), _context);
      }

      catch (EngineNotAuthorizedException ex)
      {
         t = ex;
         throw ex;
      }
      catch (IdAndCorrelationSetMismatchException ex)
      {
         t = ex;
         throw ex;
      }
      catch (IdWrongFormatException ex)
      {
         t = ex;
         throw ex;
      }
      catch (MissingPartsException ex)
      {
         t = ex;
         throw ex;
      }
      catch (ObjectDoesNotExistException ex)
      {
         t = ex;
         throw ex;
      }
      catch (ProcessInstanceNotUniqueException ex)
      {
         t = ex;
         throw ex;
      }
      catch (UnexpectedFailureException ex)
      {
         t = ex;
         throw ex;
      }
      catch (ProcessException ex)
      {
         // Kept last among the exception clauses, for the same ordering reason as above.
         t = ex;
         throw ex;
      }
      catch (Error error)
      {
         t = error;
         throw error;
      }
      finally
      {
         enforceRollbackIfError(t);
      }
   }
   
   /**
    * The only sendMessage variant that declares EngineParameterNullException. Like the other
    * PIID-returning variants, it leaves FaultReplyException unrecorded.
    */
   public PIID sendMessage(String id, String name, String type, String correlationSetName, ClientObjectWrapper message)
      throws ArchiveUnsupportedOperationException, IdWrongTypeException, CreateFailedException,
             EngineNotAuthorizedException, 
             EngineParameterNullException, 
             EngineProcessModelStoppedException,
             FaultReplyException, 
             IdAndCorrelationSetMismatchException, 
             IdWrongFormatException,
             MissingPartsException, 
             ObjectDoesNotExistException, 
             ProcessException, 
             ProcessInstanceNotUniqueException,
             UnexpectedFailureException, 
             RemoteException,
             EJBException
   {
      // Stays null only on a normal return, a FaultReplyException, or an uncaught throwable.
      Throwable t = null;
      try
      {
         setContext(mySessionCtx);
         return _processService.sendMessage(id, name, type, correlationSetName, ClientObjectWrapperHelper
               .resetApplicationName(message), _context);
      }

      catch (CreateFailedException ex)
      {
         t = ex;
         throw ex;
      }
      catch (EngineNotAuthorizedException ex)
      {
         t = ex;
         throw ex;
      }
      catch (EngineParameterNullException ex)
      {
         t= ex;
         throw ex;
      }
      catch (EngineProcessModelStoppedException ex)
      {
         t = ex;
         throw ex;
      }
      catch (FaultReplyException ex)
      {
         // a fault reply does not enforce a rollback
         throw ex;
      }
      catch (IdAndCorrelationSetMismatchException ex)
      {
         t = ex;
         throw ex;
      }
      catch (IdWrongFormatException ex)
      {
         t = ex;
         throw ex;
      }
      catch (MissingPartsException ex)
      {
         t = ex;
         throw ex;
      }
      catch (ObjectDoesNotExistException ex)
      {
         t = ex;
         throw ex;
      }
      catch (ProcessInstanceNotUniqueException ex)
      {
         t = ex;
         throw ex;
      }
      catch (UnexpectedFailureException ex)
      {
         t = ex;
         throw ex;
      }
      catch (ProcessException ex)
      {
         // Kept after the specific clauses. If FaultReplyException extends ProcessException,
         // moving this earlier would record fault replies.
         t = ex;
         throw ex;
      }
      catch (Error error)
      {
         t = error;
         throw error;
      }
      finally
      {
         enforceRollbackIfError(t);
      }
   }
 
 
  /**
   * Passes the message to the service under the current caller's context. Each of the following
   * business methods uses the same set-context, delegate, record-and-rethrow structure.
   */
  public void sendMessage( String processTemplateName,
                           String operation,
                           String eventHandlerName,
                           String correlationData, 
                           ClientObjectWrapper clientData,
                           ReplyContextWrapper replyContext ) throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException,
                                                                    EngineParameterNullException,
                                                                    IdAndCorrelationSetMismatchException,
                                                                    IdWrongFormatException,
                                                                    MissingPartsException,
                                                                    ObjectDoesNotExistException,
                                                                    ProcessException,
                                                                    ProcessInstanceNotUniqueException,
                                                                    UnexpectedFailureException, 
                                                                    RemoteException, EJBException {
    // Every business method follows this pattern: record a declared exception or an Error in
    // error, rethrow it unchanged, and let the finally block decide on rollback. An exception type
    // left out of the catch list propagates with error still null, so no rollback is marked for it
    // here.
    Throwable error = null;
    try {
      // Has to run before the delegated call so the service sees this caller's identity, roles and
      // groups. It sits inside the try, so an Error thrown while filling the context is recorded
      // as well.
      setContext( mySessionCtx);
      // The service receives whatever ClientObjectWrapperHelper.resetApplicationName returns for
      // clientData, not the argument as passed in.
      _processService.sendMessage( processTemplateName, operation, eventHandlerName, correlationData, ClientObjectWrapperHelper.resetApplicationName(clientData), replyContext, _context );
    } catch ( EngineNotAuthorizedException exc ) {
      error = exc;
      throw exc;
    } catch ( EngineParameterNullException exc ) {
      error = exc;
      throw exc;
    } catch ( IdAndCorrelationSetMismatchException exc ) {
      error = exc;
      throw exc;
    } catch ( IdWrongFormatException exc ) {
      error = exc;
      throw exc;
    } catch ( MissingPartsException exc ) {
      error = exc;
      throw exc;
    } catch ( ObjectDoesNotExistException exc ) {
      error = exc;
      throw exc;
    } catch ( ProcessInstanceNotUniqueException exc ) {
      error = exc;
      throw exc;
    } catch ( UnexpectedFailureException exc ) {
      error = exc;
      throw exc;
    } catch ( ProcessException exc ) {
      error = exc; 
      throw exc;
    } catch ( Error err ) {
      error = err; 
      throw err; 
    } finally {
      // Also runs on a normal return; error is then null and nothing is marked or traced.
      enforceRollbackIfError(error);
    }
  }  

 
  /**
   * Same handling as the six-argument sendMessage; waitTime and planningServiceVersion are passed
   * to the service unchanged and are not checked here.
   */
  public void sendMessage( String processName,
                           String operation,
                           String eventHandlerName,
                           String correlationData, 
                           ClientObjectWrapper clientData,
                           ReplyContextWrapper replyContext,
                           int waitTime,
                           String planningServiceVersion ) throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException,
                                                                  EngineParameterNullException,
                                                                  IdAndCorrelationSetMismatchException,
                                                                  IdWrongFormatException,
                                                                  MissingPartsException,
                                                                  ObjectDoesNotExistException,
                                                                  ProcessException,
                                                                  ProcessInstanceNotUniqueException,
                                                                  UnexpectedFailureException, 
                                                                  RemoteException, EJBException {
    Throwable error = null;
    try {
      setContext( mySessionCtx );
      _processService.sendMessage( processName, operation, eventHandlerName, correlationData, ClientObjectWrapperHelper.resetApplicationName(clientData), replyContext, waitTime, planningServiceVersion, _context );
    } catch ( EngineNotAuthorizedException exc ) {
      error = exc; 
      throw exc;
    } catch ( EngineParameterNullException exc ) {
      error = exc;
      throw exc;
    } catch ( IdAndCorrelationSetMismatchException exc ) {
      error = exc;
      throw exc;
    } catch ( IdWrongFormatException exc ) {
      error = exc;
      throw exc;
    } catch ( MissingPartsException exc ) {
      error = exc;
      throw exc;
    } catch ( ObjectDoesNotExistException exc ) {
      error = exc;
      throw exc;
    } catch ( ProcessInstanceNotUniqueException exc ) {
      error = exc;
      throw exc;
    } catch ( UnexpectedFailureException exc ) {
      error = exc;
      throw exc;
    } catch ( ProcessException exc ) { 
      error = exc; 
      throw exc; 
    } catch ( Error err ) {
      error = err; 
      throw err; 
    } finally {
      enforceRollbackIfError(error);
    }
  } 


  
  /**
   * The name-based lookup can also fail with IdWrongTypeException, so it gets its own catch
   * clause. The catch list of each method mirrors its throws clause.
   */
  public ActivityServiceTemplateData getActivityServiceTemplate( String activityName,
                                                                 String templateName ) throws EngineNotAuthorizedException,
                                                                                              IdWrongFormatException,
                                                                                              IdWrongTypeException,
                                                                                              ObjectDoesNotExistException,
                                                                                              UnexpectedFailureException, 
                                                                                              RemoteException, EJBException {
    Throwable error = null;
    try {
      setContext( mySessionCtx ); 
      return   _processService.getActivityServiceTemplate( activityName, templateName, _context );
    } catch ( EngineNotAuthorizedException exc ) {
      error = exc; 
      throw exc;
    } catch ( IdWrongFormatException exc ) {
      error = exc;
      throw exc;
    } catch ( IdWrongTypeException exc ) {
      error = exc; 
      throw exc;
    } catch ( ObjectDoesNotExistException exc ) {
      error = exc;
      throw exc;
    } catch ( UnexpectedFailureException exc ) {
      error = exc;
      throw exc;
    } catch ( Error err ) {
      error = err; 
      throw err; 
    } finally {
      enforceRollbackIfError(error);
    }
  } 


  
  /**
   * The ID-based lookup does not declare IdWrongTypeException, so it has no catch clause for it.
   */
  public ActivityServiceTemplateData getActivityServiceTemplate( VTID processId, 
                                                                 ATID activityId ) throws EngineNotAuthorizedException,
                                                                                          IdWrongFormatException,
                                                                                          ObjectDoesNotExistException,
                                                                                          UnexpectedFailureException, 
                                                                                          RemoteException, EJBException {
    Throwable error = null;
    try {
      setContext( mySessionCtx ); 
      return   _processService.getActivityServiceTemplate( processId, activityId, _context );
    } catch ( EngineNotAuthorizedException exc ) {
      error = exc;
      throw exc;
    } catch ( IdWrongFormatException exc ) {
      error = exc;
      throw exc;
    } catch ( ObjectDoesNotExistException exc ) {
      error = exc;
      throw exc;
    } catch ( UnexpectedFailureException exc ) {
      error = exc;
      throw exc;
    } catch ( Error err ) {
      error = err; 
      throw err; 
    } finally {
      enforceRollbackIfError(error);
    }
  } 



  public boolean isBusinessProcessAdministrator() throws RemoteException, EJBException {
    // Typed as Error because only Errors are caught in this method. A RuntimeException from the
    // service leaves it null and does not mark the transaction.
    Error error = null;
    try {
      setContext( mySessionCtx );
      return _processService.isBusinessProcessAdministrator( _context );      
    } catch ( Error err ) { 
      error = err;
      throw err;
    } finally {
      enforceRollbackIfError(error);
    }
  } 


  
  public boolean isBusinessProcessMonitor() throws RemoteException, EJBException {
    // Typed as Error for the same reason as in isBusinessProcessAdministrator; only Errors lead to
    // a rollback decision here.
    Error error = null;
    try {
      setContext( mySessionCtx );
      return _processService.isBusinessProcessMonitor( _context );      
    } catch ( Error err ) { 
      error = err;
      throw err;
    } finally {
      enforceRollbackIfError(error);
    }
  } 



  /**
   * Of the getClientUISettings overloads, only the service-name lookup and the activity-ID lookup
   * declare ServiceNotUniqueException, and only the String-based ones declare
   * IdWrongTypeException.
   */
  public CustomClientSettings getClientUISettings( String serviceName ) throws EngineNotAuthorizedException,
                                                                               EngineWrongKindException,
                                                                               IdWrongFormatException,
                                                                               IdWrongTypeException,
                                                                               ObjectDoesNotExistException,
                                                                               ServiceNotUniqueException,
                                                                               UnexpectedFailureException, 
                                                                               RemoteException, EJBException {
    Throwable error = null;
    try {
      setContext( mySessionCtx ); 
      return   _processService.getClientUISettings( serviceName, _context );                                              
    } catch ( EngineNotAuthorizedException exc ) {
      error = exc; 
      throw exc;
    } catch ( EngineWrongKindException exc ) {
      error = exc; 
      throw exc;
    } catch ( IdWrongFormatException exc ) {
      error = exc;
      throw exc;
    } catch ( IdWrongTypeException exc ) {
      error = exc; 
      throw exc;
    } catch ( ObjectDoesNotExistException exc ) {
      error = exc;
      throw exc;
    } catch ( ServiceNotUniqueException exc ) {
      error = exc;
      throw exc;
    } catch ( UnexpectedFailureException exc ) {
      error = exc; 
      throw exc;
    } catch ( Error err ) {
      error = err; 
      throw err; 
    } finally {
      enforceRollbackIfError(error);
    }
  }



  public CustomClientSettings getClientUISettings( PTID processTemplateId ) throws EngineNotAuthorizedException,
                                                                                   EngineWrongKindException,
                                                                                   IdWrongFormatException,
                                                                                   ObjectDoesNotExistException,
                                                                                   UnexpectedFailureException, 
                                                                                   RemoteException, EJBException {
    Throwable error = null;
    try {
      setContext( mySessionCtx ); 
      return   _processService.getClientUISettings( processTemplateId, _context );
    } catch ( EngineNotAuthorizedException exc ) {
      error = exc; 
      throw exc;
    } catch ( EngineWrongKindException exc ) {
      error = exc; 
      throw exc;
    } catch ( IdWrongFormatException exc ) {
      error = exc;
      throw exc;
    } catch ( ObjectDoesNotExistException exc ) {
      error = exc;
      throw exc;
    } catch ( UnexpectedFailureException exc ) {
      error = exc; 
      throw exc;
    } catch ( Error err ) {
      error = err; 
      throw err; 
    } finally {
      enforceRollbackIfError(error);
    }
  } 
  

  public CustomClientSettings getClientUISettings( PIID processId ) throws EngineNotAuthorizedException,
                                                                           EngineWrongKindException,
                                                                           IdWrongFormatException,
                                                                           ObjectDoesNotExistException,
                                                                           UnexpectedFailureException, 
                                                                           RemoteException, EJBException {
    Throwable error = null;
    try {
      setContext( mySessionCtx ); 
      return   _processService.getClientUISettings( processId, _context );
    } catch ( EngineNotAuthorizedException exc ) {
      error = exc; 
      throw exc;
    } catch ( EngineWrongKindException exc ) {
      error = exc; 
      throw exc;
    } catch ( IdWrongFormatException exc ) {
      error = exc;
      throw exc;
    } catch ( ObjectDoesNotExistException exc ) {
      error = exc;
      throw exc;
    } catch ( UnexpectedFailureException exc ) {
      error = exc; 
      throw exc;
    } catch ( Error err ) {
      error = err; 
      throw err; 
    } finally {
      enforceRollbackIfError(error);
    }
  }   


  
  public CustomClientSettings getClientUISettings( AIID activityId ) throws EngineNotAuthorizedException,
                                                                            EngineWrongKindException,
                                                                            IdWrongFormatException,
                                                                            ObjectDoesNotExistException,
                                                                            ServiceNotUniqueException,
                                                                            UnexpectedFailureException, 
                                                                            RemoteException, EJBException {
    Throwable error = null;
    try {
      setContext( mySessionCtx ); 
      return   _processService.getClientUISettings( activityId, _context );
    } catch ( EngineNotAuthorizedException exc ) {
      error = exc; 
      throw exc;
    } catch ( EngineWrongKindException exc ) {
      error = exc; 
      throw exc;
    } catch ( IdWrongFormatException exc ) {
      error = exc;
      throw exc;
    } catch ( ObjectDoesNotExistException exc ) {
      error = exc;
      throw exc;
    } catch ( ServiceNotUniqueException exc ) {
      error = exc;
      throw exc;
    } catch ( UnexpectedFailureException exc ) {
      error = exc; 
      throw exc;
    } catch ( Error err ) {
      error = err; 
      throw err; 
    } finally {
      enforceRollbackIfError(error);
    }
  }                                                                                                                                                           




  public CustomClientSettings getClientUISettings(String serviceName, String operationName) throws EngineNotAuthorizedException,
                                                                                                  EngineWrongKindException,
                                                                                                  IdWrongFormatException,
                                                                                                  IdWrongTypeException,
                                                                                                  ObjectDoesNotExistException,
                                                                                                  UnexpectedFailureException, 
                                                                                                  RemoteException, EJBException {
    Throwable error = null;
    try {
      setContext( mySessionCtx ); 
      return   _processService.getClientUISettings(serviceName, operationName, _context);
    } catch ( EngineNotAuthorizedException exc ) {
      error = exc; 
      throw exc;
    } catch ( EngineWrongKindException exc ) {
      error = exc; 
      throw exc;
    } catch ( IdWrongFormatException exc ) {
      error = exc;
      throw exc;
    } catch ( IdWrongTypeException exc ) {
       error = exc; 
       throw exc;
    } catch ( ObjectDoesNotExistException exc ) {
      error = exc;
      throw exc;
    } catch ( UnexpectedFailureException exc ) {
      error = exc; 
      throw exc;
    } catch ( Error err ) {
      error = err; 
      throw err; 
    } finally {
      enforceRollbackIfError(error);
    }    
  }                                                                        
  
  
  
   /**
    * The template and activity template IDs are passed to the service together; neither is checked
    * here.
    */
   public CustomClientSettings getClientUISettings( VTID processTemplateId,
                                                   ATID activityTemplateId ) throws EngineNotAuthorizedException,
                                                                                    EngineWrongKindException,
                                                                                    IdWrongFormatException,
                                                                                    ObjectDoesNotExistException,
                                                                                    UnexpectedFailureException, 
                                                                                    RemoteException, EJBException {
    Throwable error = null;
    try {
      setContext( mySessionCtx ); 
      return   _processService.getClientUISettings(processTemplateId, activityTemplateId, _context);
    } catch ( EngineNotAuthorizedException exc ) {
      error = exc; 
      throw exc;
    } catch ( EngineWrongKindException exc ) {
      error = exc; 
      throw exc;
    } catch ( IdWrongFormatException exc ) {
      error = exc;
      throw exc;
    } catch ( ObjectDoesNotExistException exc ) {
      error = exc;
      throw exc;
    } catch ( UnexpectedFailureException exc ) {
      error = exc; 
      throw exc;
    } catch ( Error err ) {
      error = err; 
      throw err; 
    } finally {
      enforceRollbackIfError(error);
    }
    
  }                                                                         

  
  
  /**
   * @see LocalBusinessFlowManagerService#getInputClientUISettings(String)
   */
  public CustomClientSettings getInputClientUISettings(final String processTemplateId) throws  EngineNotAuthorizedException,
                                                                                              EngineWrongKindException,
                                                                                              IdWrongFormatException,
                                                                                              IdWrongTypeException,
                                                                                              ObjectDoesNotExistException,
                                                                                              UnexpectedFailureException, 
                                                                                              RemoteException, EJBException {
    // The String variant also declares IdWrongTypeException; the PIID variant below does not, so
    // its catch list omits it.
    Throwable error = null;
    try {
      setContext( mySessionCtx ); 
      return _processService.getInputClientUISettings(processTemplateId, _context);
    } catch ( EngineNotAuthorizedException exc ) {
      error = exc; 
      throw exc;
    } catch ( EngineWrongKindException exc ) {
      error = exc; 
      throw exc;
    } catch ( IdWrongFormatException exc ) {
      error = exc;
      throw exc;
    } catch ( IdWrongTypeException exc ) {
      error = exc; 
      throw exc;
    } catch ( ObjectDoesNotExistException exc ) {
      error = exc;
      throw exc;
    } catch ( UnexpectedFailureException exc ) {
      error = exc; 
      throw exc;
    } catch ( Error err ) {
      error = err; 
      throw err; 
    } finally {
      enforceRollbackIfError(error);
    }   
  }                                                                                                                                                                                                                                                                    
  
  
  
  /**
   * @see LocalBusinessFlowManagerService#getInputClientUISettings(PIID)
   */
  public CustomClientSettings getInputClientUISettings(final PIID processId) throws  EngineNotAuthorizedException,
                                                                                     EngineWrongKindException,
                                                                                     IdWrongFormatException,
                                                                                     ObjectDoesNotExistException,
                                                                                     UnexpectedFailureException, 
                                                                                     RemoteException, EJBException {
    Throwable error = null;
    try {
      setContext( mySessionCtx ); 
      return   _processService.getInputClientUISettings(processId, _context);
    } catch ( EngineNotAuthorizedException exc ) {
      error = exc; 
      throw exc;
    } catch ( EngineWrongKindException exc ) {
      error = exc; 
      throw exc;
    } catch ( IdWrongFormatException exc ) {
      error = exc;
      throw exc;
    } catch ( ObjectDoesNotExistException exc ) {
      error = exc;
      throw exc;
    } catch ( UnexpectedFailureException exc ) {
      error = exc; 
      throw exc;
    } catch ( Error err ) {
      error = err; 
      throw err; 
    } finally {
      enforceRollbackIfError(error);
    }   
  }            
  
  
  
 
  /**
   * @see LocalBusinessFlowManagerService#getOutputClientUISettings(String)
   */
  public CustomClientSettings getOutputClientUISettings(final String processTemplateId) throws  EngineNotAuthorizedException, 
                                                                                               EngineWrongKindException,
                                                                                               IdWrongFormatException, 
                                                                                               IdWrongTypeException,
                                                                                               ObjectDoesNotExistException,
                                                                                               UnexpectedFailureException, 
                                                                                               RemoteException, EJBException {
    // The String variant also declares IdWrongTypeException; the PIID variant below does not.
    Throwable error = null;
    try {
      setContext( mySessionCtx ); 
      return   _processService.getOutputClientUISettings( processTemplateId, _context );
    } catch ( EngineNotAuthorizedException exc ) {
      error = exc; 
      throw exc;
    } catch ( EngineWrongKindException exc ) {
      error = exc; 
      throw exc;
    } catch ( IdWrongFormatException exc ) {
      error = exc;
      throw exc;
    } catch ( IdWrongTypeException exc ) {
      error = exc; 
      throw exc;
    } catch ( ObjectDoesNotExistException exc ) {
      error = exc;
      throw exc;
    } catch ( UnexpectedFailureException exc ) {
      error = exc; 
      throw exc;
    } catch ( Error err ) {
      error = err; 
      throw err; 
    } finally {
      enforceRollbackIfError(error);
    }  
  }
  
  
  /**
   * @see LocalBusinessFlowManagerService#getOutputClientUISettings(PIID)
   */
  public CustomClientSettings getOutputClientUISettings(final PIID processId) throws  EngineNotAuthorizedException,
                                                                                      EngineWrongKindException,
                                                                                      IdWrongFormatException, 
                                                                                      ObjectDoesNotExistException,
                                                                                      UnexpectedFailureException, 
                                                                                      RemoteException, EJBException {
    Throwable error = null;
    try {
      setContext( mySessionCtx ); 
      return   _processService.getOutputClientUISettings( processId, _context );
    } catch ( EngineNotAuthorizedException exc ) {
      error = exc; 
      throw exc;
    } catch ( EngineWrongKindException exc ) {
      error = exc; 
      throw exc;
    } catch ( IdWrongFormatException exc ) {
      error = exc;
      throw exc;
    } catch ( ObjectDoesNotExistException exc ) {
      error = exc;
      throw exc;
    } catch ( UnexpectedFailureException exc ) {
      error = exc; 
      throw exc;
    } catch ( Error err ) {
      error = err; 
      throw err; 
    } finally {
      enforceRollbackIfError(error);
    }  
  }


  
  public EventHandlerTemplateData[] getActiveEventHandlers( String processTemplateName ) throws EngineNotAuthorizedException,
                                                                                                IdWrongFormatException,
                                                                                                IdWrongTypeException,
                                                                                                ObjectDoesNotExistException,
                                                                                                UnexpectedFailureException, 
                                                                                                RemoteException, EJBException {
    // The template-name variant also declares IdWrongTypeException; the PIID variant below does
    // not.
    Throwable error = null;
    try {
      setContext( mySessionCtx ); 
      return   _processService.getActiveEventHandlers( processTemplateName, _context );
    } catch ( EngineNotAuthorizedException exc ) {
      error = exc; 
      throw exc;
    } catch ( IdWrongFormatException exc ) {
      error = exc;
      throw exc; 
    } catch ( IdWrongTypeException exc ) {
      error = exc; 
      throw exc;
    } catch ( ObjectDoesNotExistException exc ) {
      error = exc;
      throw exc;
    } catch ( UnexpectedFailureException exc ) {
      error = exc; 
      throw exc;
    } catch ( Error err ) {
      error = err; 
      throw err; 
    } finally {
      enforceRollbackIfError(error);
    }
  }


  
  public EventHandlerTemplateData[] getActiveEventHandlers( PIID processInstanceId ) throws EngineNotAuthorizedException,
                                                                                            IdWrongFormatException,
                                                                                            ObjectDoesNotExistException,
                                                                                            UnexpectedFailureException, 
                                                                                            RemoteException, EJBException {
    Throwable error = null;
    try {
      setContext( mySessionCtx ); 
      return _processService.getActiveEventHandlers( processInstanceId, _context );
    } catch ( EngineNotAuthorizedException exc ) {
      error = exc; 
      throw exc;
    } catch ( IdWrongFormatException exc ) {
      error = exc;
      throw exc;
    } catch ( ObjectDoesNotExistException exc ) {
      error = exc;
      throw exc;
    } catch ( UnexpectedFailureException exc ) {
      error = exc; 
      throw exc;
    } catch ( Error err ) {
      error = err; 
      throw err; 
    } finally {
      enforceRollbackIfError(error);
    }

  }

  /**
   * If an error was caught, marks the container managed transaction for rollback when the
   * service requires it, and traces the error.
   */
  private void enforceRollbackIfError(Throwable error) {
    // Only a caught checked exception or Error arrives here non-null. RuntimeExceptions are not
    // caught by the business methods, so they skip both the rollback marking and the trace below.
    if (error!=null) {
      // Checked application exceptions do not roll back a container-managed transaction on their
      // own, so the service's rollbackRequired() decides whether the transaction is marked. The
      // error is traced either way.
      if (_processService.rollbackRequired())
        mySessionCtx.setRollbackOnly();
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_EVENT, error);
    } 
  }
  
  /**
   * Called when the bean is activated.
   */
  public void ejbActivate() {
    if (TraceLog.isTracing)
      TraceLog.trace( TraceLogger.TYPE_DEBUG, "Bean activated...");
  }

  /**
   * Called when the component is being created.
   */
  public void ejbCreate() throws CreateException {
    // One service object per bean instance, created once here and reused for every call made to
    // this instance.
    if (TraceLog.isTracing)
      TraceLog.trace( TraceLogger.TYPE_DEBUG, "Bean created...");
    // create the service object
    _processService = new BusinessProcessServiceImpl();
  }


  /**
   * Called when the bean is being deactivated.
   */
  public void ejbPassivate() {
    if (TraceLog.isTracing)
      TraceLog.trace( TraceLogger.TYPE_DEBUG, "Bean passivated...");
  }

  /**
   * The bean is being removed.
   */
  public void ejbRemove() {
    if (TraceLog.isTracing)
      TraceLog.trace( TraceLogger.TYPE_DEBUG, "Bean removed...");
  }


  /**
   * Gets the session bean's context.
   */
  public SessionContext getSessionContext() {
    return mySessionCtx;
  }


  /**
   * @see SessionBean#setSessionContext( SessionContext )
   */
  public void setSessionContext( SessionContext sessionCtx ) {
    // Kept for the whole life of the instance; setContext and enforceRollbackIfError both
    // dereference it, so it has to be set before the first business call.
    mySessionCtx = sessionCtx; 
  }
  
  
  /**
   * Refreshes the shared engine context from the current caller before every delegated call. The
   * bean instance and its _context live across invocations, so skipping this would hand the
   * service the principal, roles and groups of an earlier caller.
   */
  private final void setContext( SessionContext context ) {
    // Under the EJB contract the caller principal belongs to the current invocation, which is why
    // it is read here on each call and not once in setSessionContext.
    Principal principal = context.getCallerPrincipal( );
    _context.setPrincipal( principal.getName() );    
    // The role names are checked exactly as written and have to match the security roles the bean
    // is deployed with.
    _context.setSystemAdministrator( context.isCallerInRole("BPESystemAdministrator") );
    _context.setSystemMonitor( context.isCallerInRole("BPESystemMonitor") );
    // A new transactional context is built for each call around mySessionCtx, the field, not the
    // context parameter; every caller passes that same field, so the two are the same object.
    _context.setTransactionalContext(new EJBContextDelegateTransactionalContext(mySessionCtx));
    // Starts from an empty array so the context never receives null groups when no human task
    // manager plugin is available.
    String[] groups = new String[]{};
    if (BpelEngine.getHumanTaskManagerPluginForAPI()!=null) {
      groups = BpelEngine.getHumanTaskManagerPluginForAPI().getGroupsForCurrentUser();
    }
    _context.setGroupsForPrincipal( groups );
    
    // Trace settings cached by TraceLog are refreshed once per business call, after the engine
    // context is filled.
    TraceLog.refreshCachedSettings();
  }

  public ClientObjectWrapper call(String processInstanceId, String activityName, String code, String serviceName, ClientObjectWrapper msg)
      throws ArchiveUnsupportedOperationException, CreateFailedException, EngineAdministratorCannotBeResolvedException, EngineCannotCreateWorkItemException, EngineCannotInitializeVariableException, EngineCannotOpenCompensationSphereException, EngineCannotRunSynchronousException, EngineNotAuthorizedException, EngineParameterNullException, EngineProcessModelDoesNotExistException, EngineProcessModelStoppedException, EngineWrongMessageTypeException, FaultReplyException, InvalidLengthException, ProcessException, ServiceNotUniqueException, UnexpectedFailureException, RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      return _processService.call(processInstanceId, activityName, code, serviceName, msg, _context);
    }
    catch (EngineAdministratorCannotBeResolvedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineCannotCreateWorkItemException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineCannotInitializeVariableException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineCannotRunSynchronousException ex) {
      cause = ex;
      throw ex;
    }
    catch (FaultReplyException ex) {
      cause = ex;
      throw ex;
    }
    catch (ArchiveUnsupportedOperationException ex) {
      cause = ex;
      throw ex;
    }
    catch (CreateFailedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineCannotOpenCompensationSphereException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineNotAuthorizedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineParameterNullException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineProcessModelDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineProcessModelStoppedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongMessageTypeException ex) {
      cause = ex;
      throw ex;
    }
    catch (InvalidLengthException ex) {
      cause = ex;
      throw ex;
    }
    catch (ServiceNotUniqueException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (ProcessException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  public void cancelSkipRequest(String processInstanceId, String activityName)
      throws ArchiveUnsupportedOperationException, EngineActivityDoesNotExistException, EngineAmbiguousActivityException, EngineNotAuthorizedException, EngineParameterNullException, EngineProcessWrongBuildVersionException, EngineUnknownActivityException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      _processService.cancelSkipRequest(processInstanceId, activityName, _context);
    }
    catch (EngineActivityDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineProcessWrongBuildVersionException ex) {
      cause = ex;
      throw ex;
    }
    catch (ArchiveUnsupportedOperationException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineAmbiguousActivityException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineNotAuthorizedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineParameterNullException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineUnknownActivityException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongKindException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongStateException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongFormatException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongTypeException ex) {
      cause = ex;
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  public void cancelSkipRequest(PIID processId, String activityName)
      throws ArchiveUnsupportedOperationException, EngineActivityDoesNotExistException, EngineAmbiguousActivityException, EngineNotAuthorizedException, EngineParameterNullException, EngineProcessWrongBuildVersionException, EngineUnknownActivityException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      _processService.cancelSkipRequest(processId, activityName, _context);
    }
    catch (EngineActivityDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineProcessWrongBuildVersionException ex) {
      cause = ex;
      throw ex;
    }
    catch (ArchiveUnsupportedOperationException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineAmbiguousActivityException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineNotAuthorizedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineParameterNullException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineUnknownActivityException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongKindException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongStateException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongFormatException ex) {
      cause = ex;
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  public void cancelSkipRequest(String activityInstanceId)
      throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineProcessWrongBuildVersionException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      _processService.cancelSkipRequest(activityInstanceId, _context);
    }
    catch (EngineProcessWrongBuildVersionException ex) {
      cause = ex;
      throw ex;
    }
    catch (ArchiveUnsupportedOperationException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineNotAuthorizedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongKindException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongStateException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongFormatException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongTypeException ex) {
      cause = ex;
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  public void cancelSkipRequest(AIID activityInstanceId)
      throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineProcessWrongBuildVersionException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      _processService.cancelSkipRequest(activityInstanceId, _context);
    }
    catch (EngineProcessWrongBuildVersionException ex) {
      cause = ex;
      throw ex;
    }
    catch (ArchiveUnsupportedOperationException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineNotAuthorizedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongKindException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongStateException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongFormatException ex) {
      cause = ex;
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  public void claimProcessOwnership(String processInstanceId)
      throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineWrongStateException, HumanTaskManagerException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, WorkItemManagerException, UnexpectedFailureException, RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      _processService.claimProcessOwnership(processInstanceId, _context);
    }
    catch (ArchiveUnsupportedOperationException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineNotAuthorizedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongStateException ex) {
      cause = ex;
      throw ex;
    }
    catch (HumanTaskManagerException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongFormatException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongTypeException ex) {
      cause = ex;
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (WorkItemManagerException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  public void claimProcessOwnership(PIID processInstanceId)
      throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineWrongStateException, HumanTaskManagerException, IdWrongFormatException, ObjectDoesNotExistException, WorkItemManagerException, UnexpectedFailureException, RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      _processService.claimProcessOwnership(processInstanceId, _context);
    }
    catch (ArchiveUnsupportedOperationException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineNotAuthorizedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongStateException ex) {
      cause = ex;
      throw ex;
    }
    catch (HumanTaskManagerException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongFormatException ex) {
      cause = ex;
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (WorkItemManagerException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  public void completeAndJump(String workItemId, String activityName)
      throws ApplicationVetoException, ArchiveUnsupportedOperationException, EngineAmbiguousActivityException, EngineNotAuthorizedException, EngineParameterNullException, EngineProcessWrongBuildVersionException, EngineUnknownActivityException, EngineUnsupportedJumpException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      _processService.completeAndJump(workItemId, activityName, _context);
    }
    catch (EngineProcessWrongBuildVersionException ex) {
      cause = ex;
      throw ex;
    }
    catch (ApplicationVetoException ex) {
      cause = ex;
      throw ex;
    }
    catch (ArchiveUnsupportedOperationException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineAmbiguousActivityException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineNotAuthorizedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineParameterNullException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineUnknownActivityException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineUnsupportedJumpException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongKindException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongStateException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongFormatException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongTypeException ex) {
      cause = ex;
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  public void completeAndJump(AIID workItemId, String activityName)
      throws ApplicationVetoException, ArchiveUnsupportedOperationException, EngineAmbiguousActivityException, EngineNotAuthorizedException, EngineParameterNullException, EngineProcessWrongBuildVersionException, EngineUnknownActivityException, EngineUnsupportedJumpException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      _processService.completeAndJump(workItemId, activityName, _context);
    }
    catch (EngineProcessWrongBuildVersionException ex) {
      cause = ex;
      throw ex;
    }
    catch (ApplicationVetoException ex) {
      cause = ex;
      throw ex;
    }
    catch (ArchiveUnsupportedOperationException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineAmbiguousActivityException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineNotAuthorizedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineParameterNullException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineUnknownActivityException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineUnsupportedJumpException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongKindException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongStateException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongFormatException ex) {
      cause = ex;
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  public void completeAndJump(String workItemId, ClientObjectWrapper output, String activityName)
      throws ApplicationVetoException, ArchiveUnsupportedOperationException, EngineAmbiguousActivityException, EngineNotAuthorizedException, EngineParameterNullException, EngineProcessWrongBuildVersionException, EngineUnknownActivityException, EngineUnsupportedJumpException, EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      _processService.completeAndJump(workItemId, output, activityName, _context);
    }
    catch (EngineProcessWrongBuildVersionException ex) {
      cause = ex;
      throw ex;
    }
    catch (ApplicationVetoException ex) {
      cause = ex;
      throw ex;
    }
    catch (ArchiveUnsupportedOperationException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineAmbiguousActivityException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineNotAuthorizedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineParameterNullException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineUnknownActivityException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineUnsupportedJumpException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongKindException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongMessageTypeException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongStateException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongFormatException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongTypeException ex) {
      cause = ex;
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  public void completeAndJump(AIID workItemId, ClientObjectWrapper output, String activityName)
      throws ApplicationVetoException, ArchiveUnsupportedOperationException, EngineAmbiguousActivityException, EngineNotAuthorizedException, EngineParameterNullException, EngineProcessWrongBuildVersionException, EngineUnknownActivityException, EngineUnsupportedJumpException, EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      _processService.completeAndJump(workItemId, output, activityName, _context);
    }
    catch (EngineProcessWrongBuildVersionException ex) {
      cause = ex;
      throw ex;
    }
    catch (ApplicationVetoException ex) {
      cause = ex;
      throw ex;
    }
    catch (ArchiveUnsupportedOperationException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineAmbiguousActivityException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineNotAuthorizedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineParameterNullException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineUnknownActivityException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineUnsupportedJumpException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongKindException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongMessageTypeException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongStateException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongFormatException ex) {
      cause = ex;
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  public ClientObjectWrapper createMessageWithCorrelationSets(String processTemplateName, String operationName)
      throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineParameterNullException, EngineVariableDoesNotExistException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      return _processService.createMessageWithCorrelationSets(processTemplateName, operationName, _context);
    }
    catch (ArchiveUnsupportedOperationException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineNotAuthorizedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineParameterNullException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineVariableDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongKindException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongStateException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongFormatException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongTypeException ex) {
      cause = ex;
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  public ClientObjectWrapper createMessageWithCorrelationSets(VTID versionId, ATID activityId, PIID piId, String operationName)
      throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineParameterNullException, EngineProcessDoesNotExistException, EngineVariableDoesNotExistException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      return _processService.createMessageWithCorrelationSets(versionId, activityId, piId, operationName, _context);
    }
    catch (EngineProcessDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (ArchiveUnsupportedOperationException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineNotAuthorizedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineParameterNullException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineVariableDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongKindException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongStateException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongFormatException ex) {
      cause = ex;
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  public ClientObjectWrapper createMessageWithCorrelationSets(AIID workItemId, String operationName)
      throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineParameterNullException, EngineVariableDoesNotExistException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      return _processService.createMessageWithCorrelationSets(workItemId, operationName, _context);
    }
    catch (ArchiveUnsupportedOperationException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineNotAuthorizedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineParameterNullException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineVariableDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongKindException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongStateException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongFormatException ex) {
      cause = ex;
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  public ClientObjectWrapper createMessageWithCorrelationSets(String processTemplateName, String activityName, String inputMessageName, String processInstanceName)
      throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineParameterNullException, EngineProcessDoesNotExistException, EngineVariableDoesNotExistException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      return _processService.createMessageWithCorrelationSets(processTemplateName, activityName, inputMessageName, processInstanceName, _context);
    }
    catch (EngineProcessDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (ArchiveUnsupportedOperationException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineNotAuthorizedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineParameterNullException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineVariableDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongKindException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongStateException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongFormatException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongTypeException ex) {
      cause = ex;
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  public ClientObjectWrapper createMessageWithCorrelationSetsForEventHandler(EHTID eventHandlerTemplateId, PIID processInstanceId)
      throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineProcessDoesNotExistException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      return _processService.createMessageWithCorrelationSetsForEventHandler(eventHandlerTemplateId, processInstanceId, _context);
    }
    catch (EngineProcessDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (ArchiveUnsupportedOperationException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineNotAuthorizedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongKindException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongStateException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongFormatException ex) {
      cause = ex;
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  public ClientObjectWrapper createMessageWithCorrelationSetsForEventHandler(String eventHandlerTemplateId, String processTemplateName)
      throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineProcessDoesNotExistException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      return _processService.createMessageWithCorrelationSetsForEventHandler(eventHandlerTemplateId, processTemplateName, _context);
    }
    catch (EngineProcessDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (ArchiveUnsupportedOperationException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineNotAuthorizedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongKindException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongStateException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongFormatException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongTypeException ex) {
      cause = ex;
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  public void forceCompleteAndJump(String activityInstanceId, ClientObjectWrapper data, String activityName)
      throws ArchiveUnsupportedOperationException, EngineAmbiguousActivityException, EngineInvalidNamespaceURIException, EngineMessageAndCorrelationSetMismatchException, EngineNotAuthorizedException, EngineParameterNullException, EngineProcessWrongBuildVersionException, EngineUnknownActivityException, EngineUnsupportedJumpException, EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      _processService.forceCompleteAndJump(activityInstanceId, data, activityName, _context);
    }
    catch (EngineProcessWrongBuildVersionException ex) {
      cause = ex;
      throw ex;
    }
    catch (ArchiveUnsupportedOperationException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineAmbiguousActivityException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineInvalidNamespaceURIException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineMessageAndCorrelationSetMismatchException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineNotAuthorizedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineParameterNullException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineUnknownActivityException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineUnsupportedJumpException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongKindException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongMessageTypeException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongStateException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongFormatException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongTypeException ex) {
      cause = ex;
      throw ex;
    }
    catch (InvalidLengthException ex) {
      cause = ex;
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  public void forceCompleteAndJump(AIID activityInstanceId, ClientObjectWrapper data, String activityName)
      throws ArchiveUnsupportedOperationException, EngineAmbiguousActivityException, EngineInvalidNamespaceURIException, EngineMessageAndCorrelationSetMismatchException, EngineNotAuthorizedException, EngineParameterNullException, EngineProcessWrongBuildVersionException, EngineUnknownActivityException, EngineUnsupportedJumpException, EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      _processService.forceCompleteAndJump(activityInstanceId, data, activityName, _context);
    }
    catch (EngineProcessWrongBuildVersionException ex) {
      cause = ex;
      throw ex;
    }
    catch (ArchiveUnsupportedOperationException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineAmbiguousActivityException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineInvalidNamespaceURIException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineMessageAndCorrelationSetMismatchException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineNotAuthorizedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineParameterNullException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineUnknownActivityException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineUnsupportedJumpException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongKindException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongMessageTypeException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongStateException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongFormatException ex) {
      cause = ex;
      throw ex;
    }
    catch (InvalidLengthException ex) {
      cause = ex;
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  public void forceForEachCounterValues(String activityInstanceId, int completedBranches, int failedBranches, Integer maxFailedBranches)
      throws ArchiveUnsupportedOperationException, EngineInvalidMaxCompletedBranchesException, EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      _processService.forceForEachCounterValues(activityInstanceId, completedBranches, failedBranches, maxFailedBranches, _context);
    }
    catch (EngineInvalidMaxCompletedBranchesException ex) {
      cause = ex;
      throw ex;
    }
    catch (ArchiveUnsupportedOperationException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineNotAuthorizedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongKindException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongStateException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongFormatException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongTypeException ex) {
      cause = ex;
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  public void forceForEachCounterValues(AIID activityInstanceId, int completedBranches, int failedBranches, Integer maxFailedBranches)
      throws ArchiveUnsupportedOperationException, EngineInvalidMaxCompletedBranchesException, EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      _processService.forceForEachCounterValues(activityInstanceId, completedBranches, failedBranches, maxFailedBranches, _context);
    }
    catch (EngineInvalidMaxCompletedBranchesException ex) {
      cause = ex;
      throw ex;
    }
    catch (ArchiveUnsupportedOperationException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineNotAuthorizedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongKindException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongStateException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongFormatException ex) {
      cause = ex;
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  public void forceJoinCondition(String activityInstanceId, boolean joinCondition)
      throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      _processService.forceJoinCondition(activityInstanceId, joinCondition, _context);
    }
    catch (ArchiveUnsupportedOperationException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineNotAuthorizedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongKindException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongStateException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongFormatException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongTypeException ex) {
      cause = ex;
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  public void forceJoinCondition(AIID activityInstanceId, boolean joinCondition)
      throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      _processService.forceJoinCondition(activityInstanceId, joinCondition, _context);
    }
    catch (ArchiveUnsupportedOperationException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineNotAuthorizedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongKindException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongStateException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongFormatException ex) {
      cause = ex;
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  public void forceLoopCondition(String activityInstanceId, boolean loopCondition)
      throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      _processService.forceLoopCondition(activityInstanceId, loopCondition, _context);
    }
    catch (ArchiveUnsupportedOperationException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineNotAuthorizedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongKindException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongStateException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongFormatException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongTypeException ex) {
      cause = ex;
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  public void forceLoopCondition(AIID activityInstanceId, boolean loopCondition)
      throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      _processService.forceLoopCondition(activityInstanceId, loopCondition, _context);
    }
    catch (ArchiveUnsupportedOperationException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineNotAuthorizedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongKindException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongStateException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongFormatException ex) {
      cause = ex;
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  public void forceNavigate(String processInstanceId, String[] restartActivities)
      throws ArchiveUnsupportedOperationException, InvalidParameterValueException, EngineNotAuthorizedException, EngineParameterNullException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      _processService.forceNavigate(processInstanceId, restartActivities, _context);
    }
    catch (ArchiveUnsupportedOperationException ex) {
      cause = ex;
      throw ex;
    }
    catch (InvalidParameterValueException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineNotAuthorizedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineParameterNullException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongStateException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongFormatException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongTypeException ex) {
      cause = ex;
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  public void forceNavigate(AIID activityInstanceId, String[] restartActivities)
      throws ArchiveUnsupportedOperationException, InvalidParameterValueException, EngineNotAuthorizedException, EngineParameterNullException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      _processService.forceNavigate(activityInstanceId, restartActivities, _context);
    }
    catch (ArchiveUnsupportedOperationException ex) {
      cause = ex;
      throw ex;
    }
    catch (InvalidParameterValueException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineNotAuthorizedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineParameterNullException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongStateException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongFormatException ex) {
      cause = ex;
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  public void forceNavigate(String activityInstanceId, int whenToRestart)
      throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, InvalidParameterValueException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      _processService.forceNavigate(activityInstanceId, whenToRestart, _context);
    }
    catch (ArchiveUnsupportedOperationException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineNotAuthorizedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongKindException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongStateException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongFormatException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongTypeException ex) {
      cause = ex;
      throw ex;
    }
    catch (InvalidParameterValueException ex) {
      cause = ex;
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  public void forceNavigate(AIID activityInstanceId, int whenToRestart)
      throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, InvalidParameterValueException, RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      _processService.forceNavigate(activityInstanceId, whenToRestart, _context);
    }
    catch (ArchiveUnsupportedOperationException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineNotAuthorizedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongKindException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongStateException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongFormatException ex) {
      cause = ex;
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (InvalidParameterValueException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  public void forceRetry(String activityInstanceId, boolean allowViolatedLoopBound, int forceFailPolicy)
      throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, InvalidParameterValueException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      _processService.forceRetry(activityInstanceId, allowViolatedLoopBound, forceFailPolicy, _context);
    }
    catch (ArchiveUnsupportedOperationException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineNotAuthorizedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongKindException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongStateException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongFormatException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongTypeException ex) {
      cause = ex;
      throw ex;
    }
    catch (InvalidParameterValueException ex) {
      cause = ex;
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  public void forceRetry(AIID activityInstanceId, boolean allowViolatedLoopBound, int forceFailPolicy)
      throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, InvalidParameterValueException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      _processService.forceRetry(activityInstanceId, allowViolatedLoopBound, forceFailPolicy, _context);
    }
    catch (ArchiveUnsupportedOperationException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineNotAuthorizedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongKindException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongStateException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongFormatException ex) {
      cause = ex;
      throw ex;
    }
    catch (InvalidParameterValueException ex) {
      cause = ex;
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  public void forceRetry(String activityInstanceId, ClientObjectWrapper data, boolean allowViolatedLoopBound, int forceFailPolicy)
      throws ArchiveUnsupportedOperationException, EngineMessageAndCorrelationSetMismatchException, EngineNotAuthorizedException, EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, InvalidParameterValueException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      _processService.forceRetry(activityInstanceId, data, allowViolatedLoopBound, forceFailPolicy, _context);
    }
    catch (ArchiveUnsupportedOperationException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineMessageAndCorrelationSetMismatchException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineNotAuthorizedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongKindException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongMessageTypeException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongStateException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongFormatException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongTypeException ex) {
      cause = ex;
      throw ex;
    }
    catch (InvalidParameterValueException ex) {
      cause = ex;
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  public void forceRetry(AIID activityInstanceId, ClientObjectWrapper data, boolean allowViolatedLoopBound, int forceFailPolicy)
      throws ArchiveUnsupportedOperationException, EngineMessageAndCorrelationSetMismatchException, EngineNotAuthorizedException, EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException, InvalidParameterValueException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      _processService.forceRetry(activityInstanceId, data, allowViolatedLoopBound, forceFailPolicy, _context);
    }
    catch (ArchiveUnsupportedOperationException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineMessageAndCorrelationSetMismatchException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineNotAuthorizedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongKindException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongMessageTypeException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongStateException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongFormatException ex) {
      cause = ex;
      throw ex;
    }
    catch (InvalidParameterValueException ex) {
      cause = ex;
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  public List getAllBasicActivityNames(String processInstanceId)
      throws IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      return _processService.getAllBasicActivityNames(processInstanceId, _context);
    }
    catch (IdWrongFormatException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongTypeException ex) {
      cause = ex;
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  public List getAllBasicActivityNames(PIID processInstanceId)
      throws IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      return _processService.getAllBasicActivityNames(processInstanceId, _context);
    }
    catch (IdWrongFormatException ex) {
      cause = ex;
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  public List getAllCustomProperties(String processInstanceId)
      throws EngineNotAuthorizedException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      return _processService.getAllCustomProperties(processInstanceId, _context);
    }
    catch (EngineNotAuthorizedException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongFormatException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongTypeException ex) {
      cause = ex;
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  public List getAllCustomProperties(PTID processTemplateId)
      throws EngineNotAuthorizedException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      return _processService.getAllCustomProperties(processTemplateId, _context);
    }
    catch (EngineNotAuthorizedException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongFormatException ex) {
      cause = ex;
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  public List getAllCustomProperties(PIID processInstanceId)
      throws EngineNotAuthorizedException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      return _processService.getAllCustomProperties(processInstanceId, _context);
    }
    catch (EngineNotAuthorizedException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongFormatException ex) {
      cause = ex;
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  public List getAllQueryProperties(String queryName, Integer maxResults)
      throws WorkItemManagerException, UnexpectedFailureException, RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      return _processService.getAllQueryProperties(queryName, maxResults, _context);
    }
    catch (WorkItemManagerException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  public List getAllVariableNames(String processInstanceId, String activityName)
      throws EngineAmbiguousActivityException, EngineNotAuthorizedException, EngineParameterNullException, EngineUnknownActivityException, EngineWrongKindException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      return _processService.getAllVariableNames(processInstanceId, activityName, _context);
    }
    catch (EngineAmbiguousActivityException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineNotAuthorizedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineParameterNullException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineUnknownActivityException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongKindException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongFormatException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongTypeException ex) {
      cause = ex;
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  public List getAllVariableNames(PIID processId, String activityName)
      throws EngineAmbiguousActivityException, EngineNotAuthorizedException, EngineParameterNullException, EngineUnknownActivityException, EngineWrongKindException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      return _processService.getAllVariableNames(processId, activityName, _context);
    }
    catch (EngineAmbiguousActivityException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineNotAuthorizedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineParameterNullException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineUnknownActivityException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongKindException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongFormatException ex) {
      cause = ex;
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  public List getAllVariableNames(String processInstanceId)
      throws EngineNotAuthorizedException, EngineWrongKindException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      return _processService.getAllVariableNames(processInstanceId, _context);
    }
    catch (EngineNotAuthorizedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongKindException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongFormatException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongTypeException ex) {
      cause = ex;
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  public List getAllVariableNames(PIID processInstanceId)
      throws EngineNotAuthorizedException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      return _processService.getAllVariableNames(processInstanceId, _context);
    }
    catch (EngineNotAuthorizedException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongFormatException ex) {
      cause = ex;
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  public List getAllVariableNames(AIID activityInstanceId)
      throws EngineNotAuthorizedException, EngineWrongKindException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      return _processService.getAllVariableNames(activityInstanceId, _context);
    }
    catch (EngineNotAuthorizedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongKindException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongFormatException ex) {
      cause = ex;
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  public BfmConfiguration getBfmConfiguration()
      throws RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      return _processService.getBfmConfiguration(_context);
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  public BinaryCustomProperty getBinaryCustomProperty(String processInstanceId, String propertyName)
      throws EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      return _processService.getBinaryCustomProperty(processInstanceId, propertyName, _context);
    }
    catch (EngineNotAuthorizedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineParameterNullException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongKindException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongFormatException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongTypeException ex) {
      cause = ex;
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  public BinaryCustomProperty getBinaryCustomProperty(PIID processInstanceId, String propertyName)
      throws EngineNotAuthorizedException, EngineParameterNullException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      return _processService.getBinaryCustomProperty(processInstanceId, propertyName, _context);
    }
    catch (EngineNotAuthorizedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineParameterNullException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongFormatException ex) {
      cause = ex;
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  public BinaryCustomProperty getBinaryCustomProperty(AIID activityInstanceId, String propertyName)
      throws EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      return _processService.getBinaryCustomProperty(activityInstanceId, propertyName, _context);
    }
    catch (EngineNotAuthorizedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineParameterNullException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongKindException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongFormatException ex) {
      cause = ex;
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  public BinaryCustomProperty getBinaryCustomProperty(String processInstanceId, String serviceName, String propertyName)
      throws EngineAmbiguousActivityException, EngineNotAuthorizedException, EngineParameterNullException, EngineUnknownActivityException, EngineWrongKindException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      return _processService.getBinaryCustomProperty(processInstanceId, serviceName, propertyName, _context);
    }
    catch (EngineAmbiguousActivityException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineNotAuthorizedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineParameterNullException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineUnknownActivityException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongKindException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongFormatException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongTypeException ex) {
      cause = ex;
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  public BinaryCustomProperty getBinaryCustomProperty(PIID processInstanceId, String serviceName, String propertyName)
      throws EngineAmbiguousActivityException, EngineNotAuthorizedException, EngineParameterNullException, EngineUnknownActivityException, EngineWrongKindException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      return _processService.getBinaryCustomProperty(processInstanceId, serviceName, propertyName, _context);
    }
    catch (EngineAmbiguousActivityException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineNotAuthorizedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineParameterNullException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineUnknownActivityException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongKindException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongFormatException ex) {
      cause = ex;
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  public List getBinaryCustomPropertyNames(String processInstanceId)
      throws EngineNotAuthorizedException, EngineWrongKindException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      return _processService.getBinaryCustomPropertyNames(processInstanceId, _context);
    }
    catch (EngineNotAuthorizedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongKindException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongFormatException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongTypeException ex) {
      cause = ex;
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  public List getBinaryCustomPropertyNames(PIID processInstanceId)
      throws EngineNotAuthorizedException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      return _processService.getBinaryCustomPropertyNames(processInstanceId, _context);
    }
    catch (EngineNotAuthorizedException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongFormatException ex) {
      cause = ex;
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  public List getBinaryCustomPropertyNames(AIID activityInstanceId)
      throws EngineNotAuthorizedException, EngineWrongKindException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      return _processService.getBinaryCustomPropertyNames(activityInstanceId, _context);
    }
    catch (EngineNotAuthorizedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongKindException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongFormatException ex) {
      cause = ex;
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  public List getBinaryCustomPropertyNames(String processInstanceId, String serviceName)
      throws EngineAmbiguousActivityException, EngineNotAuthorizedException, EngineParameterNullException, EngineUnknownActivityException, EngineWrongKindException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      return _processService.getBinaryCustomPropertyNames(processInstanceId, serviceName, _context);
    }
    catch (EngineAmbiguousActivityException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineNotAuthorizedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineParameterNullException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineUnknownActivityException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongKindException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongFormatException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongTypeException ex) {
      cause = ex;
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  public List getBinaryCustomPropertyNames(PIID processInstanceId, String serviceName)
      throws EngineAmbiguousActivityException, EngineNotAuthorizedException, EngineParameterNullException, EngineUnknownActivityException, EngineWrongKindException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      return _processService.getBinaryCustomPropertyNames(processInstanceId, serviceName, _context);
    }
    catch (EngineAmbiguousActivityException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineNotAuthorizedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineParameterNullException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineUnknownActivityException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongKindException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongFormatException ex) {
      cause = ex;
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  public BranchTemplateData[] getBranches(String activityId)
      throws EngineNotAuthorizedException, EngineWrongKindException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      return _processService.getBranches(activityId, _context);
    }
    catch (EngineNotAuthorizedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongKindException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongFormatException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongTypeException ex) {
      cause = ex;
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  public BranchTemplateData[] getBranches(AIID activityId)
      throws EngineNotAuthorizedException, EngineWrongKindException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      return _processService.getBranches(activityId, _context);
    }
    catch (EngineNotAuthorizedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongKindException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongFormatException ex) {
      cause = ex;
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  public List getCorrelationSetInstances(String processInstanceId)
      throws EngineNotAuthorizedException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      return _processService.getCorrelationSetInstances(processInstanceId, _context);
    }
    catch (EngineNotAuthorizedException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongFormatException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongTypeException ex) {
      cause = ex;
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  public List getCorrelationSetInstances(PIID processId)
      throws EngineNotAuthorizedException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      return _processService.getCorrelationSetInstances(processId, _context);
    }
    catch (EngineNotAuthorizedException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongFormatException ex) {
      cause = ex;
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  public List getCorrelationSetInstances(String processInstanceId, String correlationSetName)
      throws EngineNotAuthorizedException, EngineParameterNullException, EngineVariableDoesNotExistException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      return _processService.getCorrelationSetInstances(processInstanceId, correlationSetName, _context);
    }
    catch (EngineNotAuthorizedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineParameterNullException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineVariableDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongKindException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongStateException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongFormatException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongTypeException ex) {
      cause = ex;
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  public List getCorrelationSetInstances(AIID activityInstanceId, String correlationSetName)
      throws EngineNotAuthorizedException, EngineParameterNullException, EngineVariableDoesNotExistException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      return _processService.getCorrelationSetInstances(activityInstanceId, correlationSetName, _context);
    }
    catch (EngineNotAuthorizedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineParameterNullException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineVariableDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongKindException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongStateException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongFormatException ex) {
      cause = ex;
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  public List getCustomPropertyInfo(int kind, String queryName, Integer maxResults)
      throws InvalidParameterValueException, WorkItemManagerException, UnexpectedFailureException, RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      return _processService.getCustomPropertyInfo(kind, queryName, maxResults, _context);
    }
    catch (InvalidParameterValueException ex) {
      cause = ex;
      throw ex;
    }
    catch (WorkItemManagerException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  public ClientObjectWrapper getInitialVariableValue(String processInstanceId, String activityName, String variableName)
      throws ArchiveUnsupportedOperationException, EngineAmbiguousActivityException, EngineInitializingScopeNotReachedException, EngineNotAuthorizedException, EngineParameterNullException, EngineUnknownActivityException, EngineVariableNotVisibleException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      return _processService.getInitialVariableValue(processInstanceId, activityName, variableName, _context);
    }
    catch (EngineInitializingScopeNotReachedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineVariableNotVisibleException ex) {
      cause = ex;
      throw ex;
    }
    catch (ArchiveUnsupportedOperationException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineAmbiguousActivityException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineNotAuthorizedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineParameterNullException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineUnknownActivityException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongKindException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongStateException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongFormatException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongTypeException ex) {
      cause = ex;
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  public ClientObjectWrapper getInitialVariableValue(PIID processInstanceId, String activityName, String variableName)
      throws ArchiveUnsupportedOperationException, EngineAmbiguousActivityException, EngineInitializingScopeNotReachedException, EngineNotAuthorizedException, EngineParameterNullException, EngineUnknownActivityException, EngineVariableNotVisibleException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      return _processService.getInitialVariableValue(processInstanceId, activityName, variableName, _context);
    }
    catch (EngineInitializingScopeNotReachedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineVariableNotVisibleException ex) {
      cause = ex;
      throw ex;
    }
    catch (ArchiveUnsupportedOperationException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineAmbiguousActivityException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineNotAuthorizedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineParameterNullException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineUnknownActivityException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongKindException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongStateException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongFormatException ex) {
      cause = ex;
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  public ClientObjectWrapper getInitialVariableValue(String processInstanceId, String variableName)
      throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineParameterNullException, EngineVariableDoesNotExistException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      return _processService.getInitialVariableValue(processInstanceId, variableName, _context);
    }
    catch (ArchiveUnsupportedOperationException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineNotAuthorizedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineParameterNullException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineVariableDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongKindException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongStateException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongFormatException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongTypeException ex) {
      cause = ex;
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  public ClientObjectWrapper getInitialVariableValue(PIID processInstanceId, String variableName)
      throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineParameterNullException, EngineVariableDoesNotExistException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      return _processService.getInitialVariableValue(processInstanceId, variableName, _context);
    }
    catch (ArchiveUnsupportedOperationException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineNotAuthorizedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineParameterNullException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineVariableDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongFormatException ex) {
      cause = ex;
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  public ClientObjectWrapper getInitialVariableValue(AIID workItemId, String variableName)
      throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineParameterNullException, EngineVariableDoesNotExistException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      return _processService.getInitialVariableValue(workItemId, variableName, _context);
    }
    catch (ArchiveUnsupportedOperationException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineNotAuthorizedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineParameterNullException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineVariableDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongKindException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongStateException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongFormatException ex) {
      cause = ex;
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  public InlineCustomProperty getInlineCustomProperty(String processInstanceId, String propertyName)
      throws EngineNotAuthorizedException, EngineParameterNullException, IdWrongFormatException, IdWrongTypeException, InvalidParameterValueException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      return _processService.getInlineCustomProperty(processInstanceId, propertyName, _context);
    }
    catch (EngineNotAuthorizedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineParameterNullException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongFormatException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongTypeException ex) {
      cause = ex;
      throw ex;
    }
    catch (InvalidParameterValueException ex) {
      cause = ex;
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  public InlineCustomProperty getInlineCustomProperty(PTID processTemplateId, String propertyName)
      throws EngineNotAuthorizedException, EngineParameterNullException, IdWrongFormatException, InvalidParameterValueException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      return _processService.getInlineCustomProperty(processTemplateId, propertyName, _context);
    }
    catch (EngineNotAuthorizedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineParameterNullException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongFormatException ex) {
      cause = ex;
      throw ex;
    }
    catch (InvalidParameterValueException ex) {
      cause = ex;
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  public InlineCustomProperty getInlineCustomProperty(PIID processInstanceId, String propertyName)
      throws EngineNotAuthorizedException, EngineParameterNullException, IdWrongFormatException, InvalidParameterValueException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      return _processService.getInlineCustomProperty(processInstanceId, propertyName, _context);
    }
    catch (EngineNotAuthorizedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineParameterNullException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongFormatException ex) {
      cause = ex;
      throw ex;
    }
    catch (InvalidParameterValueException ex) {
      cause = ex;
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  public List getInputVariableNames(String processInstanceId, String activityName)
      throws EngineAmbiguousActivityException, EngineNotAuthorizedException, EngineParameterNullException, EngineUnknownActivityException, EngineWrongKindException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      return _processService.getInputVariableNames(processInstanceId, activityName, _context);
    }
    catch (EngineAmbiguousActivityException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineNotAuthorizedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineParameterNullException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineUnknownActivityException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongKindException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongFormatException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongTypeException ex) {
      cause = ex;
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  public List getInputVariableNames(PIID processId, String activityName)
      throws EngineAmbiguousActivityException, EngineNotAuthorizedException, EngineParameterNullException, EngineUnknownActivityException, EngineWrongKindException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      return _processService.getInputVariableNames(processId, activityName, _context);
    }
    catch (EngineAmbiguousActivityException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineNotAuthorizedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineParameterNullException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineUnknownActivityException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongKindException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongFormatException ex) {
      cause = ex;
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  public List getJumpTargetNames(String activityInstanceId)
      throws EngineAmbiguousActivityException, EngineNotAuthorizedException, EngineUnknownActivityException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      return _processService.getJumpTargetNames(activityInstanceId, _context);
    }
    catch (EngineAmbiguousActivityException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineNotAuthorizedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineUnknownActivityException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongFormatException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongTypeException ex) {
      cause = ex;
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  public List getJumpTargetNames(AIID activityInstanceId)
      throws EngineAmbiguousActivityException, EngineNotAuthorizedException, EngineUnknownActivityException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      return _processService.getJumpTargetNames(activityInstanceId, _context);
    }
    catch (EngineAmbiguousActivityException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineNotAuthorizedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineUnknownActivityException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongFormatException ex) {
      cause = ex;
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  public List getMigrationTargets(String processInstanceId)
      throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineProcessWrongBuildVersionException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      return _processService.getMigrationTargets(processInstanceId, _context);
    }
    catch (EngineProcessWrongBuildVersionException ex) {
      cause = ex;
      throw ex;
    }
    catch (ArchiveUnsupportedOperationException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineNotAuthorizedException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongFormatException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongTypeException ex) {
      cause = ex;
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  public List getMigrationTargets(PTID processTemplateId)
      throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineProcessWrongBuildVersionException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      return _processService.getMigrationTargets(processTemplateId, _context);
    }
    catch (EngineProcessWrongBuildVersionException ex) {
      cause = ex;
      throw ex;
    }
    catch (ArchiveUnsupportedOperationException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineNotAuthorizedException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongFormatException ex) {
      cause = ex;
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  public int getOperationMode()
      throws RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      return _processService.getOperationMode(_context);
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  public LinkTemplateData[] getOutgoingLinks(String activityId)
      throws EngineNotAuthorizedException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      return _processService.getOutgoingLinks(activityId, _context);
    }
    catch (EngineNotAuthorizedException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongFormatException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongTypeException ex) {
      cause = ex;
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  public LinkTemplateData[] getOutgoingLinks(AIID activityId)
      throws EngineNotAuthorizedException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      return _processService.getOutgoingLinks(activityId, _context);
    }
    catch (EngineNotAuthorizedException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongFormatException ex) {
      cause = ex;
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  public List getOutputVariableNames(String processInstanceId, String activityName)
      throws EngineAmbiguousActivityException, EngineNotAuthorizedException, EngineParameterNullException, EngineUnknownActivityException, EngineWrongKindException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      return _processService.getOutputVariableNames(processInstanceId, activityName, _context);
    }
    catch (EngineAmbiguousActivityException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineNotAuthorizedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineParameterNullException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineUnknownActivityException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongKindException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongFormatException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongTypeException ex) {
      cause = ex;
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  public List getOutputVariableNames(PIID processId, String activityName)
      throws EngineAmbiguousActivityException, EngineNotAuthorizedException, EngineParameterNullException, EngineUnknownActivityException, EngineWrongKindException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      return _processService.getOutputVariableNames(processId, activityName, _context);
    }
    catch (EngineAmbiguousActivityException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineNotAuthorizedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineParameterNullException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineUnknownActivityException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongKindException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongFormatException ex) {
      cause = ex;
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  public TKIID getParticipatingTaskID(String processInstanceId)
      throws EngineNotAuthorizedException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      return _processService.getParticipatingTaskID(processInstanceId, _context);
    }
    catch (EngineNotAuthorizedException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongFormatException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongTypeException ex) {
      cause = ex;
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  public TKIID getParticipatingTaskID(AIID activityInstanceId)
      throws EngineNotAuthorizedException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      return _processService.getParticipatingTaskID(activityInstanceId, _context);
    }
    catch (EngineNotAuthorizedException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongFormatException ex) {
      cause = ex;
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  public StaffResultSet getUsersInRole(String activityInstanceId, int role)
      throws EngineNotAuthorizedException, IdWrongFormatException, IdWrongTypeException, InvalidAssignmentReasonException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      return _processService.getUsersInRole(activityInstanceId, role, _context);
    }
    catch (EngineNotAuthorizedException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongFormatException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongTypeException ex) {
      cause = ex;
      throw ex;
    }
    catch (InvalidAssignmentReasonException ex) {
      cause = ex;
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  public StaffResultSet getUsersInRole(PIID processInstanceId, int role)
      throws EngineNotAuthorizedException, IdWrongFormatException, InvalidAssignmentReasonException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      return _processService.getUsersInRole(processInstanceId, role, _context);
    }
    catch (EngineNotAuthorizedException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongFormatException ex) {
      cause = ex;
      throw ex;
    }
    catch (InvalidAssignmentReasonException ex) {
      cause = ex;
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  public StaffResultSet getUsersInRole(AIID workItemId, int role)
      throws EngineNotAuthorizedException, IdWrongFormatException, InvalidAssignmentReasonException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      return _processService.getUsersInRole(workItemId, role, _context);
    }
    catch (EngineNotAuthorizedException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongFormatException ex) {
      cause = ex;
      throw ex;
    }
    catch (InvalidAssignmentReasonException ex) {
      cause = ex;
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  public ClientObjectWrapper getVariable(String processInstanceId, String activityName, String variableName)
      throws EngineAmbiguousActivityException, EngineInitializingScopeNotReachedException, EngineNotAuthorizedException, EngineParameterNullException, EngineUnknownActivityException, EngineVariableDoesNotExistException, EngineVariableNotVisibleException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      return _processService.getVariable(processInstanceId, activityName, variableName, _context);
    }
    catch (EngineInitializingScopeNotReachedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineVariableNotVisibleException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineAmbiguousActivityException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineNotAuthorizedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineParameterNullException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineUnknownActivityException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineVariableDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongKindException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongStateException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongFormatException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongTypeException ex) {
      cause = ex;
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  public ClientObjectWrapper getVariable(PIID processId, String activityName, String variableName)
      throws EngineAmbiguousActivityException, EngineInitializingScopeNotReachedException, EngineNotAuthorizedException, EngineParameterNullException, EngineUnknownActivityException, EngineVariableDoesNotExistException, EngineVariableNotVisibleException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      return _processService.getVariable(processId, activityName, variableName, _context);
    }
    catch (EngineInitializingScopeNotReachedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineVariableNotVisibleException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineAmbiguousActivityException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineNotAuthorizedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineParameterNullException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineUnknownActivityException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineVariableDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongKindException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongStateException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongFormatException ex) {
      cause = ex;
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  public List getVariableNames(String processInstanceId, String activityName)
      throws EngineAmbiguousActivityException, EngineNotAuthorizedException, EngineParameterNullException, EngineUnknownActivityException, EngineWrongKindException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      return _processService.getVariableNames(processInstanceId, activityName, _context);
    }
    catch (EngineAmbiguousActivityException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineNotAuthorizedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineParameterNullException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineUnknownActivityException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongKindException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongFormatException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongTypeException ex) {
      cause = ex;
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  public List getVariableNames(PIID processId, String activityName)
      throws EngineAmbiguousActivityException, EngineNotAuthorizedException, EngineParameterNullException, EngineUnknownActivityException, EngineWrongKindException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      return _processService.getVariableNames(processId, activityName, _context);
    }
    catch (EngineAmbiguousActivityException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineNotAuthorizedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineParameterNullException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineUnknownActivityException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongKindException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongFormatException ex) {
      cause = ex;
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  public void initializeCorrelationSet(String processInstanceId, CorrelationSetInstanceData correlationSetInstanceData)
      throws ArchiveUnsupportedOperationException, EngineCorrelationSetAlreadyInitializedException, EngineCorrelationSetDoesNotExistException, EngineNotAuthorizedException, EngineParameterNullException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, InvalidLengthException, InvalidPropertyAliasTypeException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      _processService.initializeCorrelationSet(processInstanceId, correlationSetInstanceData, _context);
    }
    catch (ArchiveUnsupportedOperationException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineCorrelationSetAlreadyInitializedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineCorrelationSetDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineNotAuthorizedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineParameterNullException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongStateException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongFormatException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongTypeException ex) {
      cause = ex;
      throw ex;
    }
    catch (InvalidLengthException ex) {
      cause = ex;
      throw ex;
    }
    catch (InvalidPropertyAliasTypeException ex) {
      cause = ex;
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  public void initializeCorrelationSet(PIID processId, CorrelationSetInstanceData correlationSetInstanceData)
      throws ArchiveUnsupportedOperationException, EngineCorrelationSetAlreadyInitializedException, EngineCorrelationSetDoesNotExistException, EngineNotAuthorizedException, EngineParameterNullException, EngineWrongStateException, IdWrongFormatException, InvalidLengthException, InvalidPropertyAliasTypeException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      _processService.initializeCorrelationSet(processId, correlationSetInstanceData, _context);
    }
    catch (ArchiveUnsupportedOperationException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineCorrelationSetAlreadyInitializedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineCorrelationSetDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineNotAuthorizedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineParameterNullException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongStateException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongFormatException ex) {
      cause = ex;
      throw ex;
    }
    catch (InvalidLengthException ex) {
      cause = ex;
      throw ex;
    }
    catch (InvalidPropertyAliasTypeException ex) {
      cause = ex;
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  public InitiateAndClaimFirstResult initiateAndClaimFirst(String processTemplateName, String processInstanceName, ClientObjectWrapper msg)
      throws ArchiveUnsupportedOperationException, CreateFailedException, EngineAdministratorCannotBeResolvedException, EngineCannotCreateWorkItemException, EngineCannotInitializeVariableException, EngineCannotOpenCompensationSphereException, EngineNotAuthorizedException, EngineParameterNullException, EngineProcessInstanceNameNotUniqueException, EngineProcessModelDoesNotExistException, EngineProcessModelStoppedException, EngineWrongMessageTypeException, FaultReplyException, InvalidLengthException, InvalidObjectNameException, NoMacroFlowException, ObjectDoesNotExistException, ProcessInstanceNotUniqueException, ServiceNotUniqueException, UnexpectedFailureException, ProcessException, RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      return _processService.initiateAndClaimFirst(processTemplateName, processInstanceName, msg, _context);
    }
    catch (EngineAdministratorCannotBeResolvedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineCannotCreateWorkItemException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineCannotInitializeVariableException ex) {
      cause = ex;
      throw ex;
    }
    catch (FaultReplyException ex) {
      cause = ex;
      throw ex;
    }
    catch (ArchiveUnsupportedOperationException ex) {
      cause = ex;
      throw ex;
    }
    catch (CreateFailedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineCannotOpenCompensationSphereException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineNotAuthorizedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineParameterNullException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineProcessInstanceNameNotUniqueException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineProcessModelDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineProcessModelStoppedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongMessageTypeException ex) {
      cause = ex;
      throw ex;
    }
    catch (InvalidLengthException ex) {
      cause = ex;
      throw ex;
    }
    catch (InvalidObjectNameException ex) {
      cause = ex;
      throw ex;
    }
    catch (NoMacroFlowException ex) {
      cause = ex;
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (ProcessInstanceNotUniqueException ex) {
      cause = ex;
      throw ex;
    }
    catch (ServiceNotUniqueException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (ProcessException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  public InitiateAndClaimFirstResult initiateAndClaimFirst(String processTemplateName, String processInstanceName, String userId, String roleName, String supportId, ClientObjectWrapper msg)
      throws ArchiveUnsupportedOperationException, CreateFailedException, EngineAdministratorCannotBeResolvedException, EngineCannotCreateWorkItemException, EngineCannotInitializeVariableException, EngineCannotOpenCompensationSphereException, EngineNotAuthorizedException, EngineParameterNullException, EngineProcessInstanceNameNotUniqueException, EngineProcessModelDoesNotExistException, EngineProcessModelStoppedException, EngineWrongMessageTypeException, FaultReplyException, InvalidLengthException, InvalidObjectNameException, NoMacroFlowException, ObjectDoesNotExistException, ProcessInstanceNotUniqueException, UnexpectedFailureException, ProcessException, RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      return _processService.initiateAndClaimFirst(processTemplateName, processInstanceName, userId, roleName, supportId, msg, _context);
    }
    catch (EngineAdministratorCannotBeResolvedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineCannotCreateWorkItemException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineCannotInitializeVariableException ex) {
      cause = ex;
      throw ex;
    }
    catch (FaultReplyException ex) {
      cause = ex;
      throw ex;
    }
    catch (ArchiveUnsupportedOperationException ex) {
      cause = ex;
      throw ex;
    }
    catch (CreateFailedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineCannotOpenCompensationSphereException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineNotAuthorizedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineParameterNullException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineProcessInstanceNameNotUniqueException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineProcessModelDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineProcessModelStoppedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongMessageTypeException ex) {
      cause = ex;
      throw ex;
    }
    catch (InvalidLengthException ex) {
      cause = ex;
      throw ex;
    }
    catch (InvalidObjectNameException ex) {
      cause = ex;
      throw ex;
    }
    catch (NoMacroFlowException ex) {
      cause = ex;
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (ProcessInstanceNotUniqueException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (ProcessException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  public InitiateAndClaimFirstResult initiateAndClaimFirst(String processTemplateName, String processInstanceName, String userId, String supportId, ClientObjectWrapper msg)
      throws ArchiveUnsupportedOperationException, CreateFailedException, EngineAdministratorCannotBeResolvedException, EngineCannotCreateWorkItemException, EngineCannotInitializeVariableException, EngineCannotOpenCompensationSphereException, EngineNotAuthorizedException, EngineParameterNullException, EngineProcessInstanceNameNotUniqueException, EngineProcessModelDoesNotExistException, EngineProcessModelStoppedException, EngineWrongMessageTypeException, FaultReplyException, IdWrongFormatException, IdWrongTypeException, InvalidLengthException, InvalidObjectNameException, NoMacroFlowException, ObjectDoesNotExistException, ProcessInstanceNotUniqueException, UnexpectedFailureException, ProcessException, RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      return _processService.initiateAndClaimFirst(processTemplateName, processInstanceName, userId, supportId, msg, _context);
    }
    catch (EngineAdministratorCannotBeResolvedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineCannotCreateWorkItemException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineCannotInitializeVariableException ex) {
      cause = ex;
      throw ex;
    }
    catch (FaultReplyException ex) {
      cause = ex;
      throw ex;
    }
    catch (ArchiveUnsupportedOperationException ex) {
      cause = ex;
      throw ex;
    }
    catch (CreateFailedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineCannotOpenCompensationSphereException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineNotAuthorizedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineParameterNullException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineProcessInstanceNameNotUniqueException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineProcessModelDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineProcessModelStoppedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongMessageTypeException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongFormatException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongTypeException ex) {
      cause = ex;
      throw ex;
    }
    catch (InvalidLengthException ex) {
      cause = ex;
      throw ex;
    }
    catch (InvalidObjectNameException ex) {
      cause = ex;
      throw ex;
    }
    catch (NoMacroFlowException ex) {
      cause = ex;
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (ProcessInstanceNotUniqueException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (ProcessException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  public InitiateAndClaimFirstResult initiateAndClaimFirst(String startingActivityName, VTID versionId, ATID activityId, String processInstanceName, ClientObjectWrapper msg)
      throws ArchiveUnsupportedOperationException, CreateFailedException, EngineAdministratorCannotBeResolvedException, EngineCannotCreateWorkItemException, EngineCannotInitializeVariableException, EngineCannotOpenCompensationSphereException, EngineNotAuthorizedException, EngineParameterNullException, EngineProcessInstanceNameNotUniqueException, EngineProcessModelDoesNotExistException, EngineProcessModelStoppedException, EngineWrongMessageTypeException, FaultReplyException, IdWrongFormatException, InvalidLengthException, InvalidObjectNameException, NoMacroFlowException, ObjectDoesNotExistException, ProcessInstanceNotUniqueException, UnexpectedFailureException, ProcessException, RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      return _processService.initiateAndClaimFirst(startingActivityName, versionId, activityId, processInstanceName, msg, _context);
    }
    catch (EngineAdministratorCannotBeResolvedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineCannotCreateWorkItemException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineCannotInitializeVariableException ex) {
      cause = ex;
      throw ex;
    }
    catch (FaultReplyException ex) {
      cause = ex;
      throw ex;
    }
    catch (ArchiveUnsupportedOperationException ex) {
      cause = ex;
      throw ex;
    }
    catch (CreateFailedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineCannotOpenCompensationSphereException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineNotAuthorizedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineParameterNullException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineProcessInstanceNameNotUniqueException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineProcessModelDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineProcessModelStoppedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongMessageTypeException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongFormatException ex) {
      cause = ex;
      throw ex;
    }
    catch (InvalidLengthException ex) {
      cause = ex;
      throw ex;
    }
    catch (InvalidObjectNameException ex) {
      cause = ex;
      throw ex;
    }
    catch (NoMacroFlowException ex) {
      cause = ex;
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (ProcessInstanceNotUniqueException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (ProcessException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  public InitiateAndClaimFirstResult initiateAndClaimFirst(String processTemplateName, String processInstanceName, String userId, ClientObjectWrapper msg)
      throws ArchiveUnsupportedOperationException, CreateFailedException, EngineAdministratorCannotBeResolvedException, EngineCannotCreateWorkItemException, EngineCannotInitializeVariableException, EngineCannotOpenCompensationSphereException, EngineNotAuthorizedException, EngineProcessInstanceNameNotUniqueException, EngineProcessModelDoesNotExistException, EngineProcessModelStoppedException, EngineWrongMessageTypeException, FaultReplyException, IdWrongFormatException, IdWrongTypeException, InvalidLengthException, InvalidObjectNameException, NoMacroFlowException, ObjectDoesNotExistException, ProcessInstanceNotUniqueException, UnexpectedFailureException, ProcessException, RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      return _processService.initiateAndClaimFirst(processTemplateName, processInstanceName, userId, msg, _context);
    }
    catch (EngineAdministratorCannotBeResolvedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineCannotCreateWorkItemException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineCannotInitializeVariableException ex) {
      cause = ex;
      throw ex;
    }
    catch (FaultReplyException ex) {
      cause = ex;
      throw ex;
    }
    catch (ArchiveUnsupportedOperationException ex) {
      cause = ex;
      throw ex;
    }
    catch (CreateFailedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineCannotOpenCompensationSphereException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineNotAuthorizedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineProcessInstanceNameNotUniqueException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineProcessModelDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineProcessModelStoppedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongMessageTypeException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongFormatException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongTypeException ex) {
      cause = ex;
      throw ex;
    }
    catch (InvalidLengthException ex) {
      cause = ex;
      throw ex;
    }
    catch (InvalidObjectNameException ex) {
      cause = ex;
      throw ex;
    }
    catch (NoMacroFlowException ex) {
      cause = ex;
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (ProcessInstanceNotUniqueException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (ProcessException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  public InitiateAndClaimFirstResult initiateAndClaimFirst(VTID versionId, ATID activityId, String processInstanceName, ClientObjectWrapper msg)
      throws ArchiveUnsupportedOperationException, CreateFailedException, EngineAdministratorCannotBeResolvedException, EngineCannotCreateWorkItemException, EngineCannotInitializeVariableException, EngineCannotOpenCompensationSphereException, EngineNotAuthorizedException, EngineProcessInstanceNameNotUniqueException, EngineProcessModelDoesNotExistException, EngineProcessModelStoppedException, EngineWrongMessageTypeException, FaultReplyException, IdWrongFormatException, InvalidLengthException, InvalidObjectNameException, NoMacroFlowException, ObjectDoesNotExistException, ProcessInstanceNotUniqueException, UnexpectedFailureException, ProcessException, RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      return _processService.initiateAndClaimFirst(versionId, activityId, processInstanceName, msg, _context);
    }
    catch (EngineAdministratorCannotBeResolvedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineCannotCreateWorkItemException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineCannotInitializeVariableException ex) {
      cause = ex;
      throw ex;
    }
    catch (FaultReplyException ex) {
      cause = ex;
      throw ex;
    }
    catch (ArchiveUnsupportedOperationException ex) {
      cause = ex;
      throw ex;
    }
    catch (CreateFailedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineCannotOpenCompensationSphereException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineNotAuthorizedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineProcessInstanceNameNotUniqueException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineProcessModelDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineProcessModelStoppedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongMessageTypeException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongFormatException ex) {
      cause = ex;
      throw ex;
    }
    catch (InvalidLengthException ex) {
      cause = ex;
      throw ex;
    }
    catch (InvalidObjectNameException ex) {
      cause = ex;
      throw ex;
    }
    catch (NoMacroFlowException ex) {
      cause = ex;
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (ProcessInstanceNotUniqueException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (ProcessException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  public PIID initiateAndSuspend(String processTemplateName, String processInstanceName, ClientObjectWrapper msg)
      throws ArchiveUnsupportedOperationException, CreateFailedException, EngineAdministratorCannotBeResolvedException, EngineCannotCreateWorkItemException, EngineCannotInitializeVariableException, EngineCannotOpenCompensationSphereException, EngineNotAuthorizedException, EngineParameterNullException, EngineProcessInstanceNameNotUniqueException, EngineProcessModelDoesNotExistException, EngineProcessModelStoppedException, EngineProcessWrongBuildVersionException, EngineWrongMessageTypeException, FaultReplyException, InvalidLengthException, InvalidObjectNameException, NoMacroFlowException, ObjectDoesNotExistException, ProcessInstanceNotUniqueException, ServiceNotUniqueException, UnexpectedFailureException, ProcessException, RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      return _processService.initiateAndSuspend(processTemplateName, processInstanceName, msg, _context);
    }
    catch (EngineAdministratorCannotBeResolvedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineCannotCreateWorkItemException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineCannotInitializeVariableException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineProcessWrongBuildVersionException ex) {
      cause = ex;
      throw ex;
    }
    catch (FaultReplyException ex) {
      cause = ex;
      throw ex;
    }
    catch (ArchiveUnsupportedOperationException ex) {
      cause = ex;
      throw ex;
    }
    catch (CreateFailedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineCannotOpenCompensationSphereException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineNotAuthorizedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineParameterNullException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineProcessInstanceNameNotUniqueException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineProcessModelDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineProcessModelStoppedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongMessageTypeException ex) {
      cause = ex;
      throw ex;
    }
    catch (InvalidLengthException ex) {
      cause = ex;
      throw ex;
    }
    catch (InvalidObjectNameException ex) {
      cause = ex;
      throw ex;
    }
    catch (NoMacroFlowException ex) {
      cause = ex;
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (ProcessInstanceNotUniqueException ex) {
      cause = ex;
      throw ex;
    }
    catch (ServiceNotUniqueException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (ProcessException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  public PIID initiateAndSuspend(String processTemplateName, String processInstanceName, String userId, String roleName, String supportId, ClientObjectWrapper msg)
      throws ArchiveUnsupportedOperationException, CreateFailedException, EngineAdministratorCannotBeResolvedException, EngineCannotCreateWorkItemException, EngineCannotInitializeVariableException, EngineCannotOpenCompensationSphereException, EngineNotAuthorizedException, EngineParameterNullException, EngineProcessInstanceNameNotUniqueException, EngineProcessModelDoesNotExistException, EngineProcessModelStoppedException, EngineProcessWrongBuildVersionException, EngineWrongMessageTypeException, FaultReplyException, InvalidLengthException, InvalidObjectNameException, NoMacroFlowException, ObjectDoesNotExistException, ProcessInstanceNotUniqueException, UnexpectedFailureException, ProcessException, RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      return _processService.initiateAndSuspend(processTemplateName, processInstanceName, userId, roleName, supportId, msg, _context);
    }
    catch (EngineAdministratorCannotBeResolvedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineCannotCreateWorkItemException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineCannotInitializeVariableException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineProcessWrongBuildVersionException ex) {
      cause = ex;
      throw ex;
    }
    catch (FaultReplyException ex) {
      cause = ex;
      throw ex;
    }
    catch (ArchiveUnsupportedOperationException ex) {
      cause = ex;
      throw ex;
    }
    catch (CreateFailedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineCannotOpenCompensationSphereException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineNotAuthorizedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineParameterNullException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineProcessInstanceNameNotUniqueException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineProcessModelDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineProcessModelStoppedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongMessageTypeException ex) {
      cause = ex;
      throw ex;
    }
    catch (InvalidLengthException ex) {
      cause = ex;
      throw ex;
    }
    catch (InvalidObjectNameException ex) {
      cause = ex;
      throw ex;
    }
    catch (NoMacroFlowException ex) {
      cause = ex;
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (ProcessInstanceNotUniqueException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (ProcessException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  public PIID initiateAndSuspend(String processTemplateName, String processInstanceName, String userId, ClientObjectWrapper msg)
      throws ArchiveUnsupportedOperationException, CreateFailedException, EngineAdministratorCannotBeResolvedException, EngineCannotCreateWorkItemException, EngineCannotInitializeVariableException, EngineCannotOpenCompensationSphereException, EngineNotAuthorizedException, EngineParameterNullException, EngineProcessInstanceNameNotUniqueException, EngineProcessModelDoesNotExistException, EngineProcessModelStoppedException, EngineProcessWrongBuildVersionException, EngineWrongMessageTypeException, FaultReplyException, IdWrongFormatException, IdWrongTypeException, InvalidLengthException, InvalidObjectNameException, NoMacroFlowException, ObjectDoesNotExistException, ProcessInstanceNotUniqueException, UnexpectedFailureException, ProcessException, RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      return _processService.initiateAndSuspend(processTemplateName, processInstanceName, userId, msg, _context);
    }
    catch (EngineAdministratorCannotBeResolvedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineCannotCreateWorkItemException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineCannotInitializeVariableException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineProcessWrongBuildVersionException ex) {
      cause = ex;
      throw ex;
    }
    catch (FaultReplyException ex) {
      cause = ex;
      throw ex;
    }
    catch (ArchiveUnsupportedOperationException ex) {
      cause = ex;
      throw ex;
    }
    catch (CreateFailedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineCannotOpenCompensationSphereException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineNotAuthorizedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineParameterNullException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineProcessInstanceNameNotUniqueException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineProcessModelDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineProcessModelStoppedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongMessageTypeException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongFormatException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongTypeException ex) {
      cause = ex;
      throw ex;
    }
    catch (InvalidLengthException ex) {
      cause = ex;
      throw ex;
    }
    catch (InvalidObjectNameException ex) {
      cause = ex;
      throw ex;
    }
    catch (NoMacroFlowException ex) {
      cause = ex;
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (ProcessInstanceNotUniqueException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (ProcessException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  public PIID initiateAndSuspend(VTID versionId, ATID activityId, String processInstanceName, ClientObjectWrapper msg)
      throws ArchiveUnsupportedOperationException, CreateFailedException, EngineAdministratorCannotBeResolvedException, EngineCannotCreateWorkItemException, EngineCannotInitializeVariableException, EngineCannotOpenCompensationSphereException, EngineNotAuthorizedException, EngineParameterNullException, EngineProcessInstanceNameNotUniqueException, EngineProcessModelDoesNotExistException, EngineProcessModelStoppedException, EngineProcessWrongBuildVersionException, EngineWrongMessageTypeException, FaultReplyException, IdWrongFormatException, InvalidLengthException, InvalidObjectNameException, NoMacroFlowException, ObjectDoesNotExistException, ProcessInstanceNotUniqueException, UnexpectedFailureException, ProcessException, RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      return _processService.initiateAndSuspend(versionId, activityId, processInstanceName, msg, _context);
    }
    catch (EngineAdministratorCannotBeResolvedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineCannotCreateWorkItemException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineCannotInitializeVariableException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineProcessWrongBuildVersionException ex) {
      cause = ex;
      throw ex;
    }
    catch (FaultReplyException ex) {
      cause = ex;
      throw ex;
    }
    catch (ArchiveUnsupportedOperationException ex) {
      cause = ex;
      throw ex;
    }
    catch (CreateFailedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineCannotOpenCompensationSphereException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineNotAuthorizedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineParameterNullException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineProcessInstanceNameNotUniqueException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineProcessModelDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineProcessModelStoppedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongMessageTypeException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongFormatException ex) {
      cause = ex;
      throw ex;
    }
    catch (InvalidLengthException ex) {
      cause = ex;
      throw ex;
    }
    catch (InvalidObjectNameException ex) {
      cause = ex;
      throw ex;
    }
    catch (NoMacroFlowException ex) {
      cause = ex;
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (ProcessInstanceNotUniqueException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (ProcessException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  public void jump(String processId, String activityName)
      throws ArchiveUnsupportedOperationException, EngineActivityMultipleJumpRequestsException, EngineAmbiguousActivityException, EngineNotAuthorizedException, EngineParameterNullException, EngineProcessWrongBuildVersionException, EngineUnknownActivityException, EngineUnsupportedJumpException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      _processService.jump(processId, activityName, _context);
    }
    catch (EngineActivityMultipleJumpRequestsException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineProcessWrongBuildVersionException ex) {
      cause = ex;
      throw ex;
    }
    catch (ArchiveUnsupportedOperationException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineAmbiguousActivityException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineNotAuthorizedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineParameterNullException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineUnknownActivityException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineUnsupportedJumpException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongKindException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongStateException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongFormatException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongTypeException ex) {
      cause = ex;
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  public void jump(AIID activityId, String activityName)
      throws ArchiveUnsupportedOperationException, EngineActivityMultipleJumpRequestsException, EngineAmbiguousActivityException, EngineNotAuthorizedException, EngineParameterNullException, EngineProcessWrongBuildVersionException, EngineUnknownActivityException, EngineUnsupportedJumpException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      _processService.jump(activityId, activityName, _context);
    }
    catch (EngineActivityMultipleJumpRequestsException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineProcessWrongBuildVersionException ex) {
      cause = ex;
      throw ex;
    }
    catch (ArchiveUnsupportedOperationException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineAmbiguousActivityException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineNotAuthorizedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineParameterNullException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineUnknownActivityException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineUnsupportedJumpException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongKindException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongStateException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongFormatException ex) {
      cause = ex;
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  public ProcessInstanceData migrate(String processInstanceId, String destinationTemplateName)
      throws ApplicationNotStartedException, ArchiveUnsupportedOperationException, EngineDuplicateCorrelationSetValueException, EngineInvalidMigrationTargetException, EngineProcessCannotBeMigratedException, EngineNotAuthorizedException, EngineProcessModelStoppedException, EngineProcessTemplateDoesNotExistException, EngineProcessWrongBuildVersionException, EngineScopeInitializationFailureException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      return _processService.migrate(processInstanceId, destinationTemplateName, _context);
    }
    catch (EngineInvalidMigrationTargetException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineProcessTemplateDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineProcessWrongBuildVersionException ex) {
      cause = ex;
      throw ex;
    }
    catch (ApplicationNotStartedException ex) {
      cause = ex;
      throw ex;
    }
    catch (ArchiveUnsupportedOperationException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineDuplicateCorrelationSetValueException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineProcessCannotBeMigratedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineNotAuthorizedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineProcessModelStoppedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineScopeInitializationFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongStateException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongFormatException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongTypeException ex) {
      cause = ex;
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  public ProcessInstanceData migrate(PIID processId, PTID destinationTemplateId)
      throws ApplicationNotStartedException, ArchiveUnsupportedOperationException, EngineDuplicateCorrelationSetValueException, EngineInvalidMigrationTargetException, EngineProcessCannotBeMigratedException, EngineNotAuthorizedException, EngineProcessModelStoppedException, EngineProcessTemplateDoesNotExistException, EngineProcessWrongBuildVersionException, EngineScopeInitializationFailureException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      return _processService.migrate(processId, destinationTemplateId, _context);
    }
    catch (EngineInvalidMigrationTargetException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineProcessTemplateDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineProcessWrongBuildVersionException ex) {
      cause = ex;
      throw ex;
    }
    catch (ApplicationNotStartedException ex) {
      cause = ex;
      throw ex;
    }
    catch (ArchiveUnsupportedOperationException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineDuplicateCorrelationSetValueException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineProcessCannotBeMigratedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineNotAuthorizedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineProcessModelStoppedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineScopeInitializationFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongStateException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongFormatException ex) {
      cause = ex;
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  public void rescheduleTimer(String activityInstanceId, TimerSpecification timerData)
      throws ArchiveUnsupportedOperationException, EngineAmbiguousOnAlarmBranchException, EngineCalendarNotFoundException, EngineInvalidDurationException, EngineNoExpirationDefinedException, EngineNotAuthorizedException, EngineParameterNullException, EngineSchedulerException, EngineSchedulerNotFoundException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      _processService.rescheduleTimer(activityInstanceId, timerData, _context);
    }
    catch (EngineAmbiguousOnAlarmBranchException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineCalendarNotFoundException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineInvalidDurationException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineNoExpirationDefinedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineSchedulerException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineSchedulerNotFoundException ex) {
      cause = ex;
      throw ex;
    }
    catch (ArchiveUnsupportedOperationException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineNotAuthorizedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineParameterNullException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongKindException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongStateException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongFormatException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongTypeException ex) {
      cause = ex;
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  public void rescheduleTimer(AIID activityInstanceId, TimerSpecification timerData)
      throws ArchiveUnsupportedOperationException, EngineAmbiguousOnAlarmBranchException, EngineCalendarNotFoundException, EngineInvalidDurationException, EngineNoExpirationDefinedException, EngineNotAuthorizedException, EngineParameterNullException, EngineSchedulerException, EngineSchedulerNotFoundException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      _processService.rescheduleTimer(activityInstanceId, timerData, _context);
    }
    catch (EngineAmbiguousOnAlarmBranchException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineCalendarNotFoundException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineInvalidDurationException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineNoExpirationDefinedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineSchedulerException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineSchedulerNotFoundException ex) {
      cause = ex;
      throw ex;
    }
    catch (ArchiveUnsupportedOperationException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineNotAuthorizedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineParameterNullException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongKindException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongStateException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongFormatException ex) {
      cause = ex;
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  public PIID sendMessage(PTID templateId, String activityName, String processInstanceName, String roleName, ClientObjectWrapper msg)
      throws ArchiveUnsupportedOperationException, CreateFailedException, EngineNotAuthorizedException, EngineParameterNullException, EngineProcessModelStoppedException, FaultReplyException, IdAndCorrelationSetMismatchException, IdWrongFormatException, MissingPartsException, ObjectDoesNotExistException, ProcessException, ProcessInstanceNotUniqueException, UnexpectedFailureException, RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      return _processService.sendMessage(templateId, activityName, processInstanceName, roleName, msg, _context);
    }
    catch (FaultReplyException ex) {
      cause = ex;
      throw ex;
    }
    catch (ArchiveUnsupportedOperationException ex) {
      cause = ex;
      throw ex;
    }
    catch (CreateFailedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineNotAuthorizedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineParameterNullException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineProcessModelStoppedException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdAndCorrelationSetMismatchException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongFormatException ex) {
      cause = ex;
      throw ex;
    }
    catch (MissingPartsException ex) {
      cause = ex;
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (ProcessInstanceNotUniqueException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (ProcessException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  public void setBinaryCustomProperty(String processInstanceId, BinaryCustomProperty property)
      throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException, IdWrongFormatException, IdWrongTypeException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      _processService.setBinaryCustomProperty(processInstanceId, property, _context);
    }
    catch (ArchiveUnsupportedOperationException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineNotAuthorizedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineParameterNullException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongKindException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongFormatException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongTypeException ex) {
      cause = ex;
      throw ex;
    }
    catch (InvalidLengthException ex) {
      cause = ex;
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  public void setBinaryCustomProperty(PIID processInstanceId, BinaryCustomProperty property)
      throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineParameterNullException, IdWrongFormatException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      _processService.setBinaryCustomProperty(processInstanceId, property, _context);
    }
    catch (ArchiveUnsupportedOperationException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineNotAuthorizedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineParameterNullException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongFormatException ex) {
      cause = ex;
      throw ex;
    }
    catch (InvalidLengthException ex) {
      cause = ex;
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  public void setBinaryCustomProperty(AIID activityInstanceId, BinaryCustomProperty property)
      throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException, IdWrongFormatException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      _processService.setBinaryCustomProperty(activityInstanceId, property, _context);
    }
    catch (ArchiveUnsupportedOperationException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineNotAuthorizedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineParameterNullException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongKindException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongFormatException ex) {
      cause = ex;
      throw ex;
    }
    catch (InvalidLengthException ex) {
      cause = ex;
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  public void setBinaryCustomProperty(String processInstanceId, String activityName, BinaryCustomProperty property)
      throws ArchiveUnsupportedOperationException, EngineAmbiguousActivityException, EngineNotAuthorizedException, EngineParameterNullException, EngineUnknownActivityException, EngineWrongKindException, IdWrongFormatException, IdWrongTypeException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      _processService.setBinaryCustomProperty(processInstanceId, activityName, property, _context);
    }
    catch (ArchiveUnsupportedOperationException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineAmbiguousActivityException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineNotAuthorizedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineParameterNullException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineUnknownActivityException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongKindException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongFormatException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongTypeException ex) {
      cause = ex;
      throw ex;
    }
    catch (InvalidLengthException ex) {
      cause = ex;
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  public void setBinaryCustomProperty(PIID processInstanceId, String activityName, BinaryCustomProperty property)
      throws ArchiveUnsupportedOperationException, EngineAmbiguousActivityException, EngineNotAuthorizedException, EngineParameterNullException, EngineUnknownActivityException, EngineWrongKindException, IdWrongFormatException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      _processService.setBinaryCustomProperty(processInstanceId, activityName, property, _context);
    }
    catch (ArchiveUnsupportedOperationException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineAmbiguousActivityException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineNotAuthorizedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineParameterNullException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineUnknownActivityException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongKindException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongFormatException ex) {
      cause = ex;
      throw ex;
    }
    catch (InvalidLengthException ex) {
      cause = ex;
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  public void setInlineCustomProperties(String processInstanceId, List userProperties)
      throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineParameterNullException, IdWrongFormatException, IdWrongTypeException, InvalidLengthException, InvalidParameterValueException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      _processService.setInlineCustomProperties(processInstanceId, userProperties, _context);
    }
    catch (ArchiveUnsupportedOperationException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineNotAuthorizedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineParameterNullException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongFormatException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongTypeException ex) {
      cause = ex;
      throw ex;
    }
    catch (InvalidLengthException ex) {
      cause = ex;
      throw ex;
    }
    catch (InvalidParameterValueException ex) {
      cause = ex;
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  public void setInlineCustomProperties(PIID processId, List userProperties)
      throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineParameterNullException, IdWrongFormatException, InvalidLengthException, InvalidParameterValueException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      _processService.setInlineCustomProperties(processId, userProperties, _context);
    }
    catch (ArchiveUnsupportedOperationException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineNotAuthorizedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineParameterNullException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongFormatException ex) {
      cause = ex;
      throw ex;
    }
    catch (InvalidLengthException ex) {
      cause = ex;
      throw ex;
    }
    catch (InvalidParameterValueException ex) {
      cause = ex;
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  public void setInlineCustomProperty(String processInstanceId, InlineCustomProperty inlineProperty)
      throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineParameterNullException, IdWrongFormatException, IdWrongTypeException, InvalidLengthException, InvalidParameterValueException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      _processService.setInlineCustomProperty(processInstanceId, inlineProperty, _context);
    }
    catch (ArchiveUnsupportedOperationException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineNotAuthorizedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineParameterNullException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongFormatException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongTypeException ex) {
      cause = ex;
      throw ex;
    }
    catch (InvalidLengthException ex) {
      cause = ex;
      throw ex;
    }
    catch (InvalidParameterValueException ex) {
      cause = ex;
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  public void setInlineCustomProperty(PIID processId, InlineCustomProperty inlineProperty)
      throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineParameterNullException, IdWrongFormatException, InvalidLengthException, InvalidParameterValueException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      _processService.setInlineCustomProperty(processId, inlineProperty, _context);
    }
    catch (ArchiveUnsupportedOperationException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineNotAuthorizedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineParameterNullException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongFormatException ex) {
      cause = ex;
      throw ex;
    }
    catch (InvalidLengthException ex) {
      cause = ex;
      throw ex;
    }
    catch (InvalidParameterValueException ex) {
      cause = ex;
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  public List setInlineCustomProperty(String[] processIds, InlineCustomProperty inlineProperty)
      throws ArchiveUnsupportedOperationException, EngineParameterNullException, IdWrongFormatException, IdWrongTypeException, InvalidLengthException, InvalidParameterValueException, UnexpectedFailureException, RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      return _processService.setInlineCustomProperty(processIds, inlineProperty, _context);
    }
    catch (ArchiveUnsupportedOperationException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineParameterNullException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongFormatException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongTypeException ex) {
      cause = ex;
      throw ex;
    }
    catch (InvalidLengthException ex) {
      cause = ex;
      throw ex;
    }
    catch (InvalidParameterValueException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  public List setInlineCustomProperty(PIID[] processIds, InlineCustomProperty inlineProperty)
      throws ArchiveUnsupportedOperationException, EngineParameterNullException, IdWrongFormatException, InvalidLengthException, InvalidParameterValueException, UnexpectedFailureException, RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      return _processService.setInlineCustomProperty(processIds, inlineProperty, _context);
    }
    catch (ArchiveUnsupportedOperationException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineParameterNullException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongFormatException ex) {
      cause = ex;
      throw ex;
    }
    catch (InvalidLengthException ex) {
      cause = ex;
      throw ex;
    }
    catch (InvalidParameterValueException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  public void setVariable(String processInstanceId, String activityName, String variableName, ClientObjectWrapper msg)
      throws ArchiveUnsupportedOperationException, EngineAmbiguousActivityException, EngineInitializingScopeNotReachedException, EngineNotAuthorizedException, EngineParameterNullException, EngineUnknownActivityException, EngineVariableDoesNotExistException, EngineVariableNotVisibleException, EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      _processService.setVariable(processInstanceId, activityName, variableName, msg, _context);
    }
    catch (EngineInitializingScopeNotReachedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineVariableNotVisibleException ex) {
      cause = ex;
      throw ex;
    }
    catch (ArchiveUnsupportedOperationException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineAmbiguousActivityException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineNotAuthorizedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineParameterNullException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineUnknownActivityException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineVariableDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongKindException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongMessageTypeException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongStateException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongFormatException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongTypeException ex) {
      cause = ex;
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  public void setVariable(PIID processId, String activityName, String variableName, ClientObjectWrapper msg)
      throws ArchiveUnsupportedOperationException, EngineAmbiguousActivityException, EngineInitializingScopeNotReachedException, EngineNotAuthorizedException, EngineParameterNullException, EngineUnknownActivityException, EngineVariableDoesNotExistException, EngineVariableNotVisibleException, EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      _processService.setVariable(processId, activityName, variableName, msg, _context);
    }
    catch (EngineInitializingScopeNotReachedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineVariableNotVisibleException ex) {
      cause = ex;
      throw ex;
    }
    catch (ArchiveUnsupportedOperationException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineAmbiguousActivityException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineNotAuthorizedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineParameterNullException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineUnknownActivityException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineVariableDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongKindException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongMessageTypeException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongStateException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongFormatException ex) {
      cause = ex;
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  public void skip(String activityInstanceId, String activityName)
      throws ArchiveUnsupportedOperationException, EngineAmbiguousActivityException, EngineNotAuthorizedException, EngineParameterNullException, EngineProcessWrongBuildVersionException, EngineUnknownActivityException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      _processService.skip(activityInstanceId, activityName, _context);
    }
    catch (EngineProcessWrongBuildVersionException ex) {
      cause = ex;
      throw ex;
    }
    catch (ArchiveUnsupportedOperationException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineAmbiguousActivityException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineNotAuthorizedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineParameterNullException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineUnknownActivityException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongKindException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongStateException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongFormatException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongTypeException ex) {
      cause = ex;
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  public void skip(PIID processId, String activityName)
      throws ArchiveUnsupportedOperationException, EngineAmbiguousActivityException, EngineNotAuthorizedException, EngineParameterNullException, EngineProcessWrongBuildVersionException, EngineUnknownActivityException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      _processService.skip(processId, activityName, _context);
    }
    catch (EngineProcessWrongBuildVersionException ex) {
      cause = ex;
      throw ex;
    }
    catch (ArchiveUnsupportedOperationException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineAmbiguousActivityException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineNotAuthorizedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineParameterNullException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineUnknownActivityException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongKindException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongStateException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongFormatException ex) {
      cause = ex;
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  public void skip(String processInstanceId)
      throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineProcessWrongBuildVersionException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      _processService.skip(processInstanceId, _context);
    }
    catch (EngineProcessWrongBuildVersionException ex) {
      cause = ex;
      throw ex;
    }
    catch (ArchiveUnsupportedOperationException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineNotAuthorizedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongKindException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongStateException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongFormatException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongTypeException ex) {
      cause = ex;
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  public void skip(AIID activityId)
      throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineProcessWrongBuildVersionException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      _processService.skip(activityId, _context);
    }
    catch (EngineProcessWrongBuildVersionException ex) {
      cause = ex;
      throw ex;
    }
    catch (ArchiveUnsupportedOperationException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineNotAuthorizedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongKindException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongStateException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongFormatException ex) {
      cause = ex;
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  public void skipAndJump(String processInstanceId, String activityName)
      throws ArchiveUnsupportedOperationException, EngineAmbiguousActivityException, EngineNotAuthorizedException, EngineParameterNullException, EngineProcessWrongBuildVersionException, EngineUnknownActivityException, EngineUnsupportedJumpException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      _processService.skipAndJump(processInstanceId, activityName, _context);
    }
    catch (EngineProcessWrongBuildVersionException ex) {
      cause = ex;
      throw ex;
    }
    catch (ArchiveUnsupportedOperationException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineAmbiguousActivityException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineNotAuthorizedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineParameterNullException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineUnknownActivityException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineUnsupportedJumpException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongKindException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongStateException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongFormatException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongTypeException ex) {
      cause = ex;
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  public void skipAndJump(AIID activityId, String activityName)
      throws ArchiveUnsupportedOperationException, EngineAmbiguousActivityException, EngineNotAuthorizedException, EngineParameterNullException, EngineProcessWrongBuildVersionException, EngineUnknownActivityException, EngineUnsupportedJumpException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      _processService.skipAndJump(activityId, activityName, _context);
    }
    catch (EngineProcessWrongBuildVersionException ex) {
      cause = ex;
      throw ex;
    }
    catch (ArchiveUnsupportedOperationException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineAmbiguousActivityException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineNotAuthorizedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineParameterNullException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineUnknownActivityException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineUnsupportedJumpException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongKindException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongStateException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongFormatException ex) {
      cause = ex;
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  public void suspend(String processInstanceId, int delay)
      throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineSchedulerException, EngineSchedulerNotFoundException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, InvalidParameterValueException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      _processService.suspend(processInstanceId, delay, _context);
    }
    catch (EngineSchedulerException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineSchedulerNotFoundException ex) {
      cause = ex;
      throw ex;
    }
    catch (ArchiveUnsupportedOperationException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineNotAuthorizedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongKindException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongStateException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongFormatException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongTypeException ex) {
      cause = ex;
      throw ex;
    }
    catch (InvalidParameterValueException ex) {
      cause = ex;
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  public void suspend(PIID processInstanceId, int delay)
      throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineSchedulerException, EngineSchedulerNotFoundException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, InvalidParameterValueException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      _processService.suspend(processInstanceId, delay, _context);
    }
    catch (EngineSchedulerException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineSchedulerNotFoundException ex) {
      cause = ex;
      throw ex;
    }
    catch (ArchiveUnsupportedOperationException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineNotAuthorizedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongKindException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongStateException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongFormatException ex) {
      cause = ex;
      throw ex;
    }
    catch (InvalidParameterValueException ex) {
      cause = ex;
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  public void suspend(String processInstanceId, Calendar time)
      throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineParameterNullException, EngineSchedulerException, EngineSchedulerNotFoundException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      _processService.suspend(processInstanceId, time, _context);
    }
    catch (EngineSchedulerException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineSchedulerNotFoundException ex) {
      cause = ex;
      throw ex;
    }
    catch (ArchiveUnsupportedOperationException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineNotAuthorizedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineParameterNullException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongKindException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongStateException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongFormatException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongTypeException ex) {
      cause = ex;
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  public void suspend(PIID processInstanceId, Calendar time)
      throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineParameterNullException, EngineSchedulerException, EngineSchedulerNotFoundException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      _processService.suspend(processInstanceId, time, _context);
    }
    catch (EngineSchedulerException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineSchedulerNotFoundException ex) {
      cause = ex;
      throw ex;
    }
    catch (ArchiveUnsupportedOperationException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineNotAuthorizedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineParameterNullException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongKindException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongStateException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongFormatException ex) {
      cause = ex;
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  public void suspend(String processInstanceId, String calendarName, String month, String day)
      throws ArchiveUnsupportedOperationException, EngineCalendarNotFoundException, EngineNotAuthorizedException, EngineParameterNullException, EngineSchedulerException, EngineSchedulerNotFoundException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      _processService.suspend(processInstanceId, calendarName, month, day, _context);
    }
    catch (EngineCalendarNotFoundException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineSchedulerException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineSchedulerNotFoundException ex) {
      cause = ex;
      throw ex;
    }
    catch (ArchiveUnsupportedOperationException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineNotAuthorizedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineParameterNullException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongKindException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongStateException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongFormatException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongTypeException ex) {
      cause = ex;
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  public void suspend(PIID processInstanceId, String calendarName, String month, String day)
      throws ArchiveUnsupportedOperationException, EngineCalendarNotFoundException, EngineNotAuthorizedException, EngineParameterNullException, EngineSchedulerException, EngineSchedulerNotFoundException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      _processService.suspend(processInstanceId, calendarName, month, day, _context);
    }
    catch (EngineCalendarNotFoundException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineSchedulerException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineSchedulerNotFoundException ex) {
      cause = ex;
      throw ex;
    }
    catch (ArchiveUnsupportedOperationException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineNotAuthorizedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineParameterNullException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongKindException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongStateException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongFormatException ex) {
      cause = ex;
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  public boolean testMigration(String processInstanceId, String destinationTemplateName)
      throws ApplicationNotStartedException, ArchiveUnsupportedOperationException, EngineInvalidMigrationTargetException, EngineNotAuthorizedException, EngineWrongStateException, EngineProcessModelStoppedException, EngineProcessTemplateDoesNotExistException, EngineProcessWrongBuildVersionException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      return _processService.testMigration(processInstanceId, destinationTemplateName, _context);
    }
    catch (EngineInvalidMigrationTargetException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineProcessTemplateDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineProcessWrongBuildVersionException ex) {
      cause = ex;
      throw ex;
    }
    catch (ApplicationNotStartedException ex) {
      cause = ex;
      throw ex;
    }
    catch (ArchiveUnsupportedOperationException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineNotAuthorizedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongStateException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineProcessModelStoppedException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongFormatException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongTypeException ex) {
      cause = ex;
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  public boolean testMigration(PIID processId, PTID destinationTemplateId)
      throws ApplicationNotStartedException, ArchiveUnsupportedOperationException, EngineInvalidMigrationTargetException, EngineNotAuthorizedException, EngineWrongStateException, EngineProcessModelStoppedException, EngineProcessTemplateDoesNotExistException, EngineProcessWrongBuildVersionException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      return _processService.testMigration(processId, destinationTemplateId, _context);
    }
    catch (EngineInvalidMigrationTargetException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineProcessTemplateDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineProcessWrongBuildVersionException ex) {
      cause = ex;
      throw ex;
    }
    catch (ApplicationNotStartedException ex) {
      cause = ex;
      throw ex;
    }
    catch (ArchiveUnsupportedOperationException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineNotAuthorizedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongStateException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineProcessModelStoppedException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongFormatException ex) {
      cause = ex;
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  public void uninitializeCorrelationSet(String processInstanceId, String correlationSetName)
      throws ArchiveUnsupportedOperationException, EngineCorrelationSetDoesNotExistException, EngineNotAuthorizedException, EngineParameterNullException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      _processService.uninitializeCorrelationSet(processInstanceId, correlationSetName, _context);
    }
    catch (ArchiveUnsupportedOperationException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineCorrelationSetDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineNotAuthorizedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineParameterNullException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongStateException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongFormatException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongTypeException ex) {
      cause = ex;
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  public void uninitializeCorrelationSet(PIID processInstanceId, String correlationSetName)
      throws ArchiveUnsupportedOperationException, EngineCorrelationSetDoesNotExistException, EngineNotAuthorizedException, EngineParameterNullException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      _processService.uninitializeCorrelationSet(processInstanceId, correlationSetName, _context);
    }
    catch (ArchiveUnsupportedOperationException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineCorrelationSetDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineNotAuthorizedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineParameterNullException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongStateException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongFormatException ex) {
      cause = ex;
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  public List findQueryTableMetaData(MetaDataOptions options)
      throws ProcessException, RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      return _processService.findQueryTableMetaData(options, _context);
    }
    catch (ProcessException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  public QueryTableMetaData getQueryTableMetaData(String queryTableName, Locale locale)
      throws EngineParameterNullException, ProcessException, RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      return _processService.getQueryTableMetaData(queryTableName, locale, _context);
    }
    catch (EngineParameterNullException ex) {
      cause = ex;
      throw ex;
    }
    catch (ProcessException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  public EntityResultSet queryEntities(String queryTableName, FilterOptions filterOptions, AuthorizationOptions authOptions, List queryOptions)
      throws EngineNotAuthorizedException, EngineParameterNullException, InvalidParameterException, UserDoesNotExistException, UserRegistryException, ProcessException, RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      return _processService.queryEntities(queryTableName, filterOptions, authOptions, queryOptions, _context);
    }
    catch (UserDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineNotAuthorizedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineParameterNullException ex) {
      cause = ex;
      throw ex;
    }
    catch (InvalidParameterException ex) {
      cause = ex;
      throw ex;
    }
    catch (UserRegistryException ex) {
      cause = ex;
      throw ex;
    }
    catch (ProcessException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  public int queryEntityCount(String queryTableName, FilterOptions filterOptions, AuthorizationOptions authOptions, List queryOptions)
      throws EngineNotAuthorizedException, EngineParameterNullException, InvalidParameterException, UserDoesNotExistException, UserRegistryException, ProcessException, RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      return _processService.queryEntityCount(queryTableName, filterOptions, authOptions, queryOptions, _context);
    }
    catch (UserDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineNotAuthorizedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineParameterNullException ex) {
      cause = ex;
      throw ex;
    }
    catch (InvalidParameterException ex) {
      cause = ex;
      throw ex;
    }
    catch (UserRegistryException ex) {
      cause = ex;
      throw ex;
    }
    catch (ProcessException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  public RowResultSet queryRows(String queryTableName, FilterOptions filterOptions, AuthorizationOptions authOptions, List queryOptions)
      throws EngineNotAuthorizedException, EngineParameterNullException, InvalidParameterException, UserDoesNotExistException, UserRegistryException, ProcessException, RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      return _processService.queryRows(queryTableName, filterOptions, authOptions, queryOptions, _context);
    }
    catch (UserDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineNotAuthorizedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineParameterNullException ex) {
      cause = ex;
      throw ex;
    }
    catch (InvalidParameterException ex) {
      cause = ex;
      throw ex;
    }
    catch (UserRegistryException ex) {
      cause = ex;
      throw ex;
    }
    catch (ProcessException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  public int queryRowCount(String queryTableName, FilterOptions filterOptions, AuthorizationOptions authOptions, List queryOptions)
      throws EngineNotAuthorizedException, EngineParameterNullException, InvalidParameterException, UserDoesNotExistException, UserRegistryException, ProcessException, RemoteException, javax.ejb.EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      return _processService.queryRowCount(queryTableName, filterOptions, authOptions, queryOptions, _context);
    }
    catch (UserDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineNotAuthorizedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineParameterNullException ex) {
      cause = ex;
      throw ex;
    }
    catch (InvalidParameterException ex) {
      cause = ex;
      throw ex;
    }
    catch (UserRegistryException ex) {
      cause = ex;
      throw ex;
    }
    catch (ProcessException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

}  // BusinessFlowManagerBean
