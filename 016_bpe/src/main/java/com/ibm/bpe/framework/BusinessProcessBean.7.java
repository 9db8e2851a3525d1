package com.ibm.bpe.framework;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.ActivityServiceTemplateData;
import com.ibm.bpe.api.ClientObjectWrapper;
import com.ibm.bpe.api.EngineNotAuthorizedException;
import com.ibm.bpe.api.EngineParameterNullException;
import com.ibm.bpe.api.EngineWrongKindException;
import com.ibm.bpe.api.EngineWrongMessageTypeException;
import com.ibm.bpe.api.EngineWrongStateException;
import com.ibm.bpe.api.IdWrongFormatException;
import com.ibm.bpe.api.IdWrongTypeException;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.LocalBusinessProcessService;
import com.ibm.bpe.api.ObjectDoesNotExistException;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.QueryResultSet;
import com.ibm.bpe.api.UnexpectedFailureException;
import com.ibm.bpe.api.UserRegistryException;
import com.ibm.bpe.api.WorkItemData;
import com.ibm.bpe.api.WorkItemManagerException;
import com.ibm.bpe.engine.EngineContext;
import com.ibm.bpe.engine.EngineContextImpl;

import java.rmi.RemoteException;
import java.util.TimeZone;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

// Session bean whose service methods set the session context first, forward the
// call to the process service and roll back the transaction on errors.
public class BusinessProcessBean implements
    SessionBean,
    LocalBusinessProcessService {
  /**
   * Starts as null and is read by every service method when it calls setContext. A method that
   * runs before the container supplies a context passes null along.
   */
  private SessionContext mySessionCtx = null; // Session context  
  /**
   * One engine context per bean instance, created with the bean and reused by every call. It is
   * never replaced, only refreshed through setContext.
   */
  private EngineContext _context = new EngineContextImpl();
  /**
   * Package-visible and initially null. Every service method dereferences it, so it must be
   * assigned before the first business call, or that call fails with a NullPointerException that
   * leaves cause null.
   */
  BusinessProcessServiceImpl _processService = null;

  /**
   * Forwards to the service with the process instance ID. The catch list mirrors the checked
   * exceptions this method declares, so each declared failure is recorded for rollback.
   */
  public WorkItemData[] getWorkItems(PIID piid)
      throws IdWrongFormatException,
      UnexpectedFailureException,
      WorkItemManagerException,
      RemoteException,
      EJBException {
    // Holds the exception that is leaving the method, so the finally block can decide on rollback.
    // It stays null on a normal return, including when the service returns null or an empty array.
    Throwable cause = null;
    try {
      // The session context must be handed over before the service call on every invocation,
      // because the container may supply a different context over the bean's lifetime. The service
      // then reads it through the shared _context.
      setContext(this.mySessionCtx);
      // The same _context instance is passed to every call this bean makes, so its state comes
      // from the preceding setContext.
      return _processService.getWorkItems(piid, _context);
    } catch (IdWrongFormatException e) {
      // Each catch records the exception and then rethrows the same object unchanged. The caller
      // sees the original type and stack, and only the rollback decision in finally depends on it.
      cause = e;
      throw e;
    } catch (UnexpectedFailureException e) {
      cause = e;
      throw e;
    } catch (WorkItemManagerException e) {
      cause = e;
      throw e;
    } catch (Error e) {
      cause = e;
      throw e;
    } finally {
      // The finally block always runs, so enforceRollbackIfError is called on success with a null
      // cause, and after any listed failure with the caught exception. Only the exception types
      // caught above are recorded. A RuntimeException that is not an Error, or a RemoteException,
      // leaves cause null while it propagates, so this call sees the same value as after a normal
      // return.
      enforceRollbackIfError(cause);
    }
  }

  /**
   * The string form of the ID may be malformed or of the wrong kind, which is why
   * IdWrongFormatException and IdWrongTypeException are both caught. The AIID overloads catch no
   * IdWrongTypeException.
   */
  public void forceRetry(String processTemplateVersionID, boolean deep)
      throws EngineNotAuthorizedException,
      EngineWrongKindException,
      EngineWrongMessageTypeException,
      EngineWrongStateException,
      IdWrongFormatException,
      IdWrongTypeException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      EJBException {
    Throwable cause = null;
    try {
      setContext(this.mySessionCtx);
      _processService.forceRetry(processTemplateVersionID, deep, _context);
    } catch (EngineNotAuthorizedException e) {
      cause = e;
      throw e;
    } catch (EngineWrongKindException e) {
      cause = e;
      throw e;
    } catch (EngineWrongMessageTypeException e) {
      cause = e;
      throw e;
    } catch (EngineWrongStateException e) {
      cause = e;
      throw e;
    } catch (IdWrongFormatException e) {
      cause = e;
      throw e;
    } catch (IdWrongTypeException e) {
      cause = e;
      throw e;
    } catch (ObjectDoesNotExistException e) {
      cause = e;
      throw e;
    } catch (UnexpectedFailureException e) {
      cause = e;
      throw e;
    } catch (Error e) {
      cause = e;
      throw e;
    } finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * Typed-ID variant. It matches the string overload except that IdWrongTypeException cannot arise
   * here and is not caught.
   */
  public void forceRetry(AIID id, boolean deep)
      throws EngineNotAuthorizedException,
      EngineWrongKindException,
      EngineWrongMessageTypeException,
      EngineWrongStateException,
      IdWrongFormatException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      EJBException {
    Throwable cause = null;
    try {
      setContext(this.mySessionCtx);
      _processService.forceRetry(id, deep, _context);
    } catch (EngineNotAuthorizedException e) {
      cause = e;
      throw e;
    } catch (EngineWrongKindException e) {
      cause = e;
      throw e;
    } catch (EngineWrongMessageTypeException e) {
      cause = e;
      throw e;
    } catch (EngineWrongStateException e) {
      cause = e;
      throw e;
    } catch (IdWrongFormatException e) {
      cause = e;
      throw e;
    } catch (ObjectDoesNotExistException e) {
      cause = e;
      throw e;
    } catch (UnexpectedFailureException e) {
      cause = e;
      throw e;
    } catch (Error e) {
      cause = e;
      throw e;
    } finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * Variant that passes a client content object along with the retry. Argument order to the
   * service is ID, content, deep, context.
   */
  public void forceRetry(
    String processTemplateVersionID,
    ClientObjectWrapper ccsContentObject,
    boolean deep)
      throws EngineNotAuthorizedException,
      EngineWrongKindException,
      EngineWrongMessageTypeException,
      EngineWrongStateException,
      IdWrongFormatException,
      IdWrongTypeException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      EJBException {
    Throwable cause = null;
    try {
      setContext(this.mySessionCtx);
      _processService.forceRetry(
        processTemplateVersionID,
        ccsContentObject,
        deep,
        _context);
    } catch (EngineNotAuthorizedException e) {
      cause = e;
      throw e;
    } catch (EngineWrongKindException e) {
      cause = e;
      throw e;
    } catch (EngineWrongMessageTypeException e) {
      cause = e;
      throw e;
    } catch (EngineWrongStateException e) {
      cause = e;
      throw e;
    } catch (IdWrongFormatException e) {
      cause = e;
      throw e;
    } catch (IdWrongTypeException e) {
      cause = e;
      throw e;
    } catch (ObjectDoesNotExistException e) {
      cause = e;
      throw e;
    } catch (UnexpectedFailureException e) {
      cause = e;
      throw e;
    } catch (Error e) {
      cause = e;
      throw e;
    } finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * Typed-ID variant with content. Its catch list matches the plain AIID forceRetry.
   */
  public void forceRetry(
    AIID id,
    ClientObjectWrapper ccsContentObject,
    boolean deep)
      throws EngineNotAuthorizedException,
      EngineWrongKindException,
      EngineWrongMessageTypeException,
      EngineWrongStateException,
      IdWrongFormatException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      EJBException {
    Throwable cause = null;
    try {
      setContext(this.mySessionCtx);
      _processService.forceRetry(id, ccsContentObject, deep, _context);
    } catch (EngineNotAuthorizedException e) {
      cause = e;
      throw e;
    } catch (EngineWrongKindException e) {
      cause = e;
      throw e;
    } catch (EngineWrongMessageTypeException e) {
      cause = e;
      throw e;
    } catch (EngineWrongStateException e) {
      cause = e;
      throw e;
    } catch (IdWrongFormatException e) {
      cause = e;
      throw e;
    } catch (ObjectDoesNotExistException e) {
      cause = e;
      throw e;
    } catch (UnexpectedFailureException e) {
      cause = e;
      throw e;
    } catch (Error e) {
      cause = e;
      throw e;
    } finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * Adds InvalidLengthException to the recorded failures, unlike forceRetry. The deep flag is
   * passed through unchanged.
   */
  public void forceComplete(String activityID, boolean deep)
      throws EngineNotAuthorizedException,
      EngineWrongKindException,
      EngineWrongStateException,
      IdWrongFormatException,
      IdWrongTypeException,
      InvalidLengthException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      EJBException {
    Throwable cause = null;
    try {
      setContext(this.mySessionCtx);
      _processService.forceComplete(activityID, deep, _context);
    } catch (EngineNotAuthorizedException e) {
      cause = e;
      throw e;
    } catch (EngineWrongKindException e) {
      cause = e;
      throw e;
    } catch (EngineWrongStateException e) {
      cause = e;
      throw e;
    } catch (IdWrongFormatException e) {
      cause = e;
      throw e;
    } catch (IdWrongTypeException e) {
      cause = e;
      throw e;
    } catch (InvalidLengthException e) {
      cause = e;
      throw e;
    } catch (ObjectDoesNotExistException e) {
      cause = e;
      throw e;
    } catch (UnexpectedFailureException e) {
      cause = e;
      throw e;
    } catch (Error e) {
      cause = e;
      throw e;
    } finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * Typed-ID form of forceComplete without content. IdWrongTypeException is not caught, because
   * the ID is already typed.
   */
  public void forceComplete(AIID activityId, boolean deep)
      throws EngineNotAuthorizedException,
      EngineWrongKindException,
      EngineWrongStateException,
      IdWrongFormatException,
      InvalidLengthException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      EJBException {
    Throwable cause = null;
    try {
      setContext(this.mySessionCtx);
      _processService.forceComplete(activityId, deep, _context);
    } catch (EngineNotAuthorizedException e) {
      cause = e;
      throw e;
    } catch (EngineWrongKindException e) {
      cause = e;
      throw e;
    } catch (EngineWrongStateException e) {
      cause = e;
      throw e;
    } catch (IdWrongFormatException e) {
      cause = e;
      throw e;
    } catch (InvalidLengthException e) {
      cause = e;
      throw e;
    } catch (ObjectDoesNotExistException e) {
      cause = e;
      throw e;
    } catch (UnexpectedFailureException e) {
      cause = e;
      throw e;
    } catch (Error e) {
      cause = e;
      throw e;
    } finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * Content-carrying form. It also records EngineWrongMessageTypeException, which the content-less
   * forceComplete overloads do not declare.
   */
  public void forceComplete(
    String activityID,
    ClientObjectWrapper ccsClientObjectWrapper,
    boolean deep)
      throws EngineNotAuthorizedException,
      EngineWrongKindException,
      EngineWrongMessageTypeException,
      EngineWrongStateException,
      IdWrongFormatException,
      IdWrongTypeException,
      InvalidLengthException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      EJBException {
    Throwable cause = null;
    try {
      setContext(this.mySessionCtx);
      _processService.forceComplete(
        activityID,
        ccsClientObjectWrapper,
        deep,
        _context);
    } catch (EngineNotAuthorizedException e) {
      cause = e;
      throw e;
    } catch (EngineWrongKindException e) {
      cause = e;
      throw e;
    } catch (EngineWrongMessageTypeException e) {
      cause = e;
      throw e;
    } catch (EngineWrongStateException e) {
      cause = e;
      throw e;
    } catch (IdWrongFormatException e) {
      cause = e;
      throw e;
    } catch (IdWrongTypeException e) {
      cause = e;
      throw e;
    } catch (InvalidLengthException e) {
      cause = e;
      throw e;
    } catch (ObjectDoesNotExistException e) {
      cause = e;
      throw e;
    } catch (UnexpectedFailureException e) {
      cause = e;
      throw e;
    } catch (Error e) {
      cause = e;
      throw e;
    } finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * Typed-ID form with content. Its catch list matches the string form minus IdWrongTypeException.
   */
  public void forceComplete(
    AIID activityId,
    ClientObjectWrapper ccsClientObjectWrapper,
    boolean deep)
      throws EngineNotAuthorizedException,
      EngineWrongKindException,
      EngineWrongMessageTypeException,
      EngineWrongStateException,
      IdWrongFormatException,
      InvalidLengthException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      EJBException {
    Throwable cause = null;
    try {
      setContext(this.mySessionCtx);
      _processService.forceComplete(
        activityId,
        ccsClientObjectWrapper,
        deep,
        _context);
    } catch (EngineNotAuthorizedException e) {
      cause = e;
      throw e;
    } catch (EngineWrongKindException e) {
      cause = e;
      throw e;
    } catch (EngineWrongMessageTypeException e) {
      cause = e;
      throw e;
    } catch (EngineWrongStateException e) {
      cause = e;
      throw e;
    } catch (IdWrongFormatException e) {
      cause = e;
      throw e;
    } catch (InvalidLengthException e) {
      cause = e;
      throw e;
    } catch (ObjectDoesNotExistException e) {
      cause = e;
      throw e;
    } catch (UnexpectedFailureException e) {
      cause = e;
      throw e;
    } catch (Error e) {
      cause = e;
      throw e;
    } finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * Takes a container name as well. EngineParameterNullException is caught only in the two
   * overloads that take this name, and is recorded for rollback like the others.
   */
  public void forceComplete(
    String activityID,
    ClientObjectWrapper ccsClientObjectWrapper,
    String ccsContainerName,
    boolean deep)
      throws EngineNotAuthorizedException,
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
      EJBException {
    Throwable cause = null;
    try {
      setContext(this.mySessionCtx);
      _processService.forceComplete(
        activityID,
        ccsClientObjectWrapper,
        ccsContainerName,
        deep,
        _context);
    } catch (EngineNotAuthorizedException e) {
      cause = e;
      throw e;
    } catch (EngineParameterNullException e) {
      cause = e;
      throw e;
    } catch (EngineWrongKindException e) {
      cause = e;
      throw e;
    } catch (EngineWrongMessageTypeException e) {
      cause = e;
      throw e;
    } catch (EngineWrongStateException e) {
      cause = e;
      throw e;
    } catch (IdWrongFormatException e) {
      cause = e;
      throw e;
    } catch (IdWrongTypeException e) {
      cause = e;
      throw e;
    } catch (InvalidLengthException e) {
      cause = e;
      throw e;
    } catch (ObjectDoesNotExistException e) {
      cause = e;
      throw e;
    } catch (UnexpectedFailureException e) {
      cause = e;
      throw e;
    } catch (Error e) {
      cause = e;
      throw e;
    } finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * Typed-ID form with container name. It has the same catch list as the string form except
   * IdWrongTypeException.
   */
  public void forceComplete(
    AIID activityId,
    ClientObjectWrapper ccsClientObjectWrapper,
    String ccsContainerName,
    boolean deep)
      throws EngineNotAuthorizedException,
      EngineParameterNullException,
      EngineWrongKindException,
      EngineWrongMessageTypeException,
      EngineWrongStateException,
      IdWrongFormatException,
      InvalidLengthException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      EJBException {
    Throwable cause = null;
    try {
      setContext(this.mySessionCtx);
      _processService.forceComplete(
        activityId,
        ccsClientObjectWrapper,
        ccsContainerName,
        deep,
        _context);
    } catch (EngineNotAuthorizedException e) {
      cause = e;
      throw e;
    } catch (EngineParameterNullException e) {
      cause = e;
      throw e;
    } catch (EngineWrongKindException e) {
      cause = e;
      throw e;
    } catch (EngineWrongMessageTypeException e) {
      cause = e;
      throw e;
    } catch (EngineWrongStateException e) {
      cause = e;
      throw e;
    } catch (IdWrongFormatException e) {
      cause = e;
      throw e;
    } catch (InvalidLengthException e) {
      cause = e;
      throw e;
    } catch (ObjectDoesNotExistException e) {
      cause = e;
      throw e;
    } catch (UnexpectedFailureException e) {
      cause = e;
      throw e;
    } catch (Error e) {
      cause = e;
      throw e;
    } finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * The time zone is passed to the service as given. It is the only call here that forwards a
   * TimeZone, together with the AIID/PIID-free string ID.
   */
  public QueryResultSet getAllActivities(
    String processTemplateVersionID,
    TimeZone defaultZone)
      throws EngineNotAuthorizedException,
      IdWrongFormatException,
      IdWrongTypeException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      WorkItemManagerException,
      RemoteException,
      EJBException {
    Throwable cause = null;
    try {
      setContext(this.mySessionCtx);
      return _processService.getAllActivities(
        processTemplateVersionID,
        defaultZone,
        _context);
    } catch (EngineNotAuthorizedException e) {
      cause = e;
      throw e;
    } catch (IdWrongFormatException e) {
      cause = e;
      throw e;
    } catch (IdWrongTypeException e) {
      cause = e;
      throw e;
    } catch (ObjectDoesNotExistException e) {
      cause = e;
      throw e;
    } catch (UnexpectedFailureException e) {
      cause = e;
      throw e;
    } catch (WorkItemManagerException e) {
      cause = e;
      throw e;
    } catch (Error e) {
      cause = e;
      throw e;
    } finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * PIID variant. It records the same failures as the string form minus IdWrongTypeException.
   */
  public QueryResultSet getAllActivities(PIID pid, TimeZone defaultZone)
      throws EngineNotAuthorizedException,
      IdWrongFormatException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      WorkItemManagerException,
      RemoteException,
      EJBException {
    Throwable cause = null;
    try {
      setContext(this.mySessionCtx);
      return _processService.getAllActivities(pid, defaultZone, _context);
    } catch (EngineNotAuthorizedException e) {
      cause = e;
      throw e;
    } catch (IdWrongFormatException e) {
      cause = e;
      throw e;
    } catch (ObjectDoesNotExistException e) {
      cause = e;
      throw e;
    } catch (UnexpectedFailureException e) {
      cause = e;
      throw e;
    } catch (WorkItemManagerException e) {
      cause = e;
      throw e;
    } catch (Error e) {
      cause = e;
      throw e;
    } finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * String-ID form. UserRegistryException is recorded for rollback here and in the other
   * getAllWorkItems overloads, but not in getWorkItems.
   */
  public WorkItemData[] getAllWorkItems(String bpcItID)
      throws EngineNotAuthorizedException,
      IdWrongFormatException,
      IdWrongTypeException,
      ObjectDoesNotExistException,
      UserRegistryException,
      UnexpectedFailureException,
      WorkItemManagerException,
      RemoteException,
      EJBException {
    Throwable cause = null;
    try {
      setContext(this.mySessionCtx);
      return _processService.getAllWorkItems(bpcItID, _context);
    } catch (EngineNotAuthorizedException e) {
      cause = e;
      throw e;
    } catch (IdWrongFormatException e) {
      cause = e;
      throw e;
    } catch (IdWrongTypeException e) {
      cause = e;
      throw e;
    } catch (ObjectDoesNotExistException e) {
      cause = e;
      throw e;
    } catch (UserRegistryException e) {
      cause = e;
      throw e;
    } catch (UnexpectedFailureException e) {
      cause = e;
      throw e;
    } catch (WorkItemManagerException e) {
      cause = e;
      throw e;
    } catch (Error e) {
      cause = e;
      throw e;
    } finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * Process instance form of getAllWorkItems. It differs from getWorkItems by also recording
   * authorization, existence and registry failures.
   */
  public WorkItemData[] getAllWorkItems(PIID piid)
      throws EngineNotAuthorizedException,
      IdWrongFormatException,
      ObjectDoesNotExistException,
      UserRegistryException,
      UnexpectedFailureException,
      WorkItemManagerException,
      RemoteException,
      EJBException {
    Throwable cause = null;
    try {
      setContext(this.mySessionCtx);
      return _processService.getAllWorkItems(piid, _context);
    } catch (EngineNotAuthorizedException e) {
      cause = e;
      throw e;
    } catch (IdWrongFormatException e) {
      cause = e;
      throw e;
    } catch (ObjectDoesNotExistException e) {
      cause = e;
      throw e;
    } catch (UserRegistryException e) {
      cause = e;
      throw e;
    } catch (UnexpectedFailureException e) {
      cause = e;
      throw e;
    } catch (WorkItemManagerException e) {
      cause = e;
      throw e;
    } catch (Error e) {
      cause = e;
      throw e;
    } finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * Activity instance form, with the same catch list as the PIID form.
   */
  public WorkItemData[] getAllWorkItems(AIID activityId)
      throws EngineNotAuthorizedException,
      IdWrongFormatException,
      ObjectDoesNotExistException,
      UserRegistryException,
      UnexpectedFailureException,
      WorkItemManagerException,
      RemoteException,
      EJBException {
    Throwable cause = null;
    try {
      setContext(this.mySessionCtx);
      return _processService.getAllWorkItems(activityId, _context);
    } catch (EngineNotAuthorizedException e) {
      cause = e;
      throw e;
    } catch (IdWrongFormatException e) {
      cause = e;
      throw e;
    } catch (ObjectDoesNotExistException e) {
      cause = e;
      throw e;
    } catch (UserRegistryException e) {
      cause = e;
      throw e;
    } catch (UnexpectedFailureException e) {
      cause = e;
      throw e;
    } catch (WorkItemManagerException e) {
      cause = e;
      throw e;
    } catch (Error e) {
      cause = e;
      throw e;
    } finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * Returns whatever int array the service gives back, with the same context setup and rollback
   * check as the other methods.
   */
  public int[] getWorkListActions() throws RemoteException, EJBException {
    // Declared as Error rather than Throwable because Error is the only type caught here. The
    // service call declares no checked engine exceptions.
    Error cause = null;
    try {
      setContext(this.mySessionCtx);
      return _processService.getWorkListActions(_context);
    } catch (Error e) {
      cause = e;
      throw e;
    } finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * The parameter is named piid but is a String handed to the string overload of
   * getStartActivities. Format and type errors of that string are recorded.
   */
  public ActivityServiceTemplateData[] getStartActivities(String piid)
      throws EngineNotAuthorizedException,
      IdWrongFormatException,
      IdWrongTypeException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      EJBException {
    Throwable cause = null;
    try {
      setContext(this.mySessionCtx);
      return _processService.getStartActivities(piid, _context);
    } catch (EngineNotAuthorizedException e) {
      cause = e;
      throw e;
    } catch (IdWrongFormatException e) {
      cause = e;
      throw e;
    } catch (IdWrongTypeException e) {
      cause = e;
      throw e;
    } catch (ObjectDoesNotExistException e) {
      cause = e;
      throw e;
    } catch (UnexpectedFailureException e) {
      cause = e;
      throw e;
    } catch (Error e) {
      cause = e;
      throw e;
    } finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * Typed-ID form. Only authorization, existence and unexpected failures are declared, so no ID
   * format exceptions are caught here.
   */
  public ActivityServiceTemplateData[] getStartActivities(PTID piid)
      throws EngineNotAuthorizedException,
      ObjectDoesNotExistException,
      UnexpectedFailureException,
      RemoteException,
      EJBException {
    Throwable cause = null;
    try {
      setContext(this.mySessionCtx);
      return _processService.getStartActivities(piid, _context);
    } catch (EngineNotAuthorizedException e) {
      cause = e;
      throw e;
    } catch (ObjectDoesNotExistException e) {
      cause = e;
      throw e;
    } catch (UnexpectedFailureException e) {
      cause = e;
      throw e;
    } catch (Error e) {
      cause = e;
      throw e;
    } finally {
      enforceRollbackIfError(cause);
    }
  }
}
