package com.ibm.bpe.framework;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.ApplicationVetoException;
import com.ibm.bpe.api.ClientObjectWrapper;
import com.ibm.bpe.api.ClientObjectWrapperHelper;
import com.ibm.bpe.api.CompleteAndClaimSuccessorResult;
import com.ibm.bpe.api.CreateFailedException;
import com.ibm.bpe.api.DataHandlingException;
import com.ibm.bpe.api.EngineAdministratorCannotBeResolvedException;
import com.ibm.bpe.api.EngineCannotCreateWorkItemException;
import com.ibm.bpe.api.EngineCannotInitializeVariableException;
import com.ibm.bpe.api.EngineCannotOpenCompensationSphereException;
import com.ibm.bpe.api.EngineCannotRunSynchronousException;
import com.ibm.bpe.api.EngineCannotUnwrapReplyContextException;
import com.ibm.bpe.api.EngineNotAuthorizedException;
import com.ibm.bpe.api.EngineParameterNullException;
import com.ibm.bpe.api.EngineProcessModelDoesNotExistException;
import com.ibm.bpe.api.EngineProcessModelStoppedException;
import com.ibm.bpe.api.EngineWrongKindException;
import com.ibm.bpe.api.EngineWrongMessageTypeException;
import com.ibm.bpe.api.EngineWrongStateException;
import com.ibm.bpe.api.FaultReplyException;
import com.ibm.bpe.api.IdWrongFormatException;
import com.ibm.bpe.api.IdWrongTypeException;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.LocalBusinessFlowManagerService;
import com.ibm.bpe.api.MissingPartsException;
import com.ibm.bpe.api.ObjectDoesNotExistException;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.ProcessInstanceNotUniqueException;
import com.ibm.bpe.api.ReplyContextWrapper;
import com.ibm.bpe.api.SendReplyErrorException;
import com.ibm.bpe.api.ServiceNotUniqueException;
import com.ibm.bpe.api.UnexpectedFailureException;
import com.ibm.bpe.api.VTID;
import com.ibm.bpe.engine.EngineContext;
import com.ibm.bpe.engine.EngineContextImpl;

import java.rmi.RemoteException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * Bean implementation class for Enterprise Bean: BusinessFlowManager
 */
public class BusinessFlowManagerBean implements SessionBean,
    LocalBusinessFlowManagerService {

  /**
   * Container field
   */
  private SessionContext mySessionCtx = null;

  // current Application Context
  private EngineContext _context = new EngineContextImpl();

  // Business Process Service
  BusinessProcessServiceImpl _processService = null;

  /**
   * Normal complete
   */
  public void complete(AIID activityInstanceId)
      throws ApplicationVetoException,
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
      throws ApplicationVetoException,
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
      throws ApplicationVetoException,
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
      throws ApplicationVetoException,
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
      throws ApplicationVetoException,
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
      throws ApplicationVetoException,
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
      throws ApplicationVetoException,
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
      throws CreateFailedException,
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
      throws CreateFailedException,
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
      throws CreateFailedException,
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
      throws CreateFailedException,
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

}
