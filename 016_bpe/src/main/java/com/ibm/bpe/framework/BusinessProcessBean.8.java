package com.ibm.bpe.framework;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.ActivityServiceTemplateData;
import com.ibm.bpe.api.ClientObjectWrapper;
import com.ibm.bpe.api.CreateFailedException;
import com.ibm.bpe.api.CustomClientSettings;
import com.ibm.bpe.api.EngineNotAuthorizedException;
import com.ibm.bpe.api.EngineProcessModelStoppedException;
import com.ibm.bpe.api.EngineWrongKindException;
import com.ibm.bpe.api.FaultReplyException;
import com.ibm.bpe.api.IdAndCorrelationSetMismatchException;
import com.ibm.bpe.api.IdWrongFormatException;
import com.ibm.bpe.api.IdWrongTypeException;
import com.ibm.bpe.api.LocalBusinessProcessService;
import com.ibm.bpe.api.MissingPartsException;
import com.ibm.bpe.api.ObjectDoesNotExistException;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.ProcessInstanceNotUniqueException;
import com.ibm.bpe.api.ServiceNotUniqueException;
import com.ibm.bpe.api.UnexpectedFailureException;
import com.ibm.bpe.api.VTID;
import com.ibm.bpe.engine.EngineContext;
import com.ibm.bpe.engine.EngineContextImpl;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.rmi.RemoteException;
import java.security.Principal;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * Session bean facade over BusinessProcessServiceImpl. Each business method loads the caller's
 * identity and transaction into the shared engine context, forwards the call, and on a recorded
 * failure may mark the transaction for rollback. The instance keeps state in _context and
 * _processService, so it should not be used by two calls at once.
 */
public class BusinessProcessBean implements SessionBean, LocalBusinessProcessService {

  // the session context
  private SessionContext mySessionCtx = null;

  // the business process engine context
  private EngineContext _context = new EngineContextImpl();

  // the service implementation object
  BusinessProcessServiceImpl _processService = null;
  
  /**
   * Sends a message that may create a process instance and returns its PIID. The shape of this
   * method is repeated in every business method below, so a change to the error handling has to be
   * made in all of them.
   */
  public PIID sendMessage(String inputParameterQName, String messageName, ClientObjectWrapper resumeMsg)    throws CreateFailedException, EngineNotAuthorizedException, EngineProcessModelStoppedException, FaultReplyException, IdWrongFormatException, IdWrongTypeException, MissingPartsException, ObjectDoesNotExistException, ProcessException, ProcessInstanceNotUniqueException, UnexpectedFailureException, RemoteException, EJBException {
    
    // Holds the failure to report in the finally block. It stays null on success and for
    // exceptions that are not caught below.
    Throwable trcError = null;
    try {
      // set client context
      setContext(mySessionCtx);
      
      // call service implementation object
      return _processService.sendMessage(inputParameterQName, messageName, resumeMsg, _context);
    } catch (CreateFailedException e) {
      trcError = e;
      throw e;
    } catch (EngineNotAuthorizedException e) {
      trcError = e;
      throw e;
    } catch (EngineProcessModelStoppedException e) {
      trcError = e;
      throw e;
    } catch (FaultReplyException e) {
      // FaultReplyException is rethrown without setting trcError, so a fault reply never triggers
      // the rollback check or the trace. Assigning it here would start rolling back transactions
      // that end in a modelled fault.
      throw e;
    } catch (IdWrongFormatException e) {
      trcError = e;
      throw e;
    } catch (IdWrongTypeException e) {
      trcError = e;
      throw e;
    } catch (MissingPartsException e) {
      trcError = e;
      throw e;
    } catch (ObjectDoesNotExistException e) {
      trcError = e;
      throw e;
    } catch (ProcessInstanceNotUniqueException e) {
      trcError = e;
      throw e;
    } catch (UnexpectedFailureException e) {
      trcError = e;
      throw e;
    } catch (ProcessException e) {
      trcError = e;
      throw e;
    } catch (Error err) {
      trcError = err;
      throw err;
    } finally {
      // Runs on every exit path, so a trcError left null (normal return or RemoteException) never
      // touches the transaction. Only the recorded exceptions and errors can mark it for rollback.
      enforceRollbackIfError(trcError);
    }
  }

  public PIID sendMessage(VTID vtid, ATID atid, ClientObjectWrapper resumeMsg)    throws CreateFailedException, EngineNotAuthorizedException, EngineProcessModelStoppedException, FaultReplyException, IdWrongFormatException, MissingPartsException, ObjectDoesNotExistException, ProcessException, ProcessInstanceNotUniqueException, UnexpectedFailureException, RemoteException, EJBException {
    
    Throwable trcError = null;
    try {
      // set client context
      setContext(mySessionCtx);
      
      // call service implementation object
      return _processService.sendMessage(vtid, atid, resumeMsg, _context);
    } catch (CreateFailedException e) {
      trcError = e;
      throw e;
    } catch (EngineNotAuthorizedException e) {
      trcError = e;
      throw e;
    } catch (EngineProcessModelStoppedException e) {
      trcError = e;
      throw e;
    } catch (FaultReplyException e) {
      // FaultReplyException is left out of trcError, as in the other sendMessage that starts a
      // process. Faults go back to the caller without a rollback check or a trace.
      throw e;
    } catch (IdWrongFormatException e) {
      trcError = e;
      throw e;
    } catch (MissingPartsException e) {
      trcError = e;
      throw e;
    } catch (ObjectDoesNotExistException e) {
      trcError = e;
      throw e;
    } catch (ProcessInstanceNotUniqueException e) {
      trcError = e;
      throw e;
    } catch (UnexpectedFailureException e) {
      trcError = e;
      throw e;
    } catch (ProcessException e) {
      trcError = e;
      throw e;
    } catch (Error err) {
      trcError = err;
      throw err;
    } finally {
      enforceRollbackIfError(trcError);
    }
  }

  /**
   * Sends to an existing process instance found through the correlation property. It returns
   * nothing, so process creation exceptions are not declared.
   */
  public void sendMessage(String inputParameterQName, String messageName, String correlationPropertyQName, ClientObjectWrapper resumeMsg)    throws EngineNotAuthorizedException, IdAndCorrelationSetMismatchException, IdWrongFormatException, IdWrongTypeException, MissingPartsException, ObjectDoesNotExistException, ProcessException, ProcessInstanceNotUniqueException, UnexpectedFailureException, RemoteException, EJBException {
    
    Throwable trcError = null;
    try {
      // set client context
      setContext(mySessionCtx);
      
      // call service implementation object
      _processService.sendMessage(inputParameterQName, messageName, correlationPropertyQName, resumeMsg, _context);
    } catch (EngineNotAuthorizedException e) {
      trcError = e;
      throw e;
    } catch (IdAndCorrelationSetMismatchException e) {
      trcError = e;
      throw e;
    } catch (IdWrongFormatException e) {
      trcError = e;
      throw e;
    } catch (IdWrongTypeException e) {
      trcError = e;
      throw e;
    } catch (MissingPartsException e) {
      trcError = e;
      throw e;
    } catch (ObjectDoesNotExistException e) {
      trcError = e;
      throw e;
    } catch (ProcessInstanceNotUniqueException e) {
      trcError = e;
      throw e;
    } catch (UnexpectedFailureException e) {
      trcError = e;
      throw e;
    } catch (ProcessException e) {
      trcError = e;
      throw e;
    } catch (Error err) {
      trcError = err;
      throw err;
    } finally {
      enforceRollbackIfError(trcError);
    }
  }

  /**
   * Sends to the instance given by piid. The catch list shows that a mismatch between the id and
   * the correlation set is passed on to the caller as an error.
   */
  public void sendMessage(PIID piid, VTID vtid, ATID atid, ClientObjectWrapper resumeMsg)    throws EngineNotAuthorizedException, IdAndCorrelationSetMismatchException, IdWrongFormatException, MissingPartsException, ObjectDoesNotExistException, ProcessException, ProcessInstanceNotUniqueException, UnexpectedFailureException, RemoteException, EJBException {
    
    Throwable trcError = null;
    try {
      // set client context
      setContext(mySessionCtx);
      
      // call service implementation object
      _processService.sendMessage(piid, vtid, atid, resumeMsg, _context);
    } catch (EngineNotAuthorizedException e) {
      trcError = e;
      throw e;
    } catch (IdAndCorrelationSetMismatchException e) {
      trcError = e;
      throw e;
    } catch (IdWrongFormatException e) {
      trcError = e;
      throw e;
    } catch (MissingPartsException e) {
      trcError = e;
      throw e;
    } catch (ObjectDoesNotExistException e) {
      trcError = e;
      throw e;
    } catch (ProcessInstanceNotUniqueException e) {
      trcError = e;
      throw e;
    } catch (UnexpectedFailureException e) {
      trcError = e;
      throw e;
    } catch (ProcessException e) {
      trcError = e;
      throw e;
    } catch (Error err) {
      trcError = err;
      throw err;
    } finally {
      enforceRollbackIfError(trcError);
    }
  }

  /**
   * A read operation, but it still runs the rollback check. A failed lookup can therefore roll
   * back a transaction the caller shares.
   */
  public ActivityServiceTemplateData getActivityServiceTemplate(String processTemplateName, String atid)    throws EngineNotAuthorizedException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException {
    
    Throwable trcError = null;
    try {
      // set client context
      setContext(mySessionCtx);
      
      // call service implementation object
      return _processService.getActivityServiceTemplate(processTemplateName, atid, _context);
    } catch (EngineNotAuthorizedException e) {
      trcError = e;
      throw e;
    } catch (IdWrongFormatException e) {
      trcError = e;
      throw e;
    } catch (IdWrongTypeException e) {
      trcError = e;
      throw e;
    } catch (ObjectDoesNotExistException e) {
      trcError = e;
      throw e;
    } catch (UnexpectedFailureException e) {
      trcError = e;
      throw e;
    } catch (Error err) {
      trcError = err;
      throw err;
    } finally {
      enforceRollbackIfError(trcError);
    }
  }

  public ActivityServiceTemplateData getActivityServiceTemplate(VTID vtid, ATID atid)    throws EngineNotAuthorizedException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException {
    
    Throwable trcError = null;
    try {
      // set client context
      setContext(mySessionCtx);
      
      // call service implementation object
      return _processService.getActivityServiceTemplate(vtid, atid, _context);
    } catch (EngineNotAuthorizedException e) {
      trcError = e;
      throw e;
    } catch (IdWrongFormatException e) {
      trcError = e;
      throw e;
    } catch (ObjectDoesNotExistException e) {
      trcError = e;
      throw e;
    } catch (UnexpectedFailureException e) {
      trcError = e;
      throw e;
    } catch (Error err) {
      trcError = err;
      throw err;
    } finally {
      enforceRollbackIfError(trcError);
    }
  }

  public boolean isBusinessProcessAdministrator()    throws RemoteException, EJBException {
    
    // This method declares no engine exceptions, so only Errors are recorded here. The type can
    // stay Error instead of Throwable.
    Error trcError = null;
    try {
      // set client context
      setContext(mySessionCtx);
      
      // call service implementation object
      return _processService.isBusinessProcessAdministrator(_context);
    } catch (Error err) {
      trcError = err;
      throw err;
    } finally {
      enforceRollbackIfError(trcError);
    }
  }

  public CustomClientSettings getClientUISettings(String processName)    throws EngineNotAuthorizedException, EngineWrongKindException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, ServiceNotUniqueException, UnexpectedFailureException, RemoteException, EJBException {
    
    Throwable trcError = null;
    try {
      // set client context
      setContext(mySessionCtx);
      
      // call service implementation object
      return _processService.getClientUISettings(processName, _context);
    } catch (EngineNotAuthorizedException e) {
      trcError = e;
      throw e;
    } catch (EngineWrongKindException e) {
      trcError = e;
      throw e;
    } catch (IdWrongFormatException e) {
      trcError = e;
      throw e;
    } catch (IdWrongTypeException e) {
      trcError = e;
      throw e;
    } catch (ObjectDoesNotExistException e) {
      trcError = e;
      throw e;
    } catch (ServiceNotUniqueException e) {
      trcError = e;
      throw e;
    } catch (UnexpectedFailureException e) {
      trcError = e;
      throw e;
    } catch (Error err) {
      trcError = err;
      throw err;
    } finally {
      enforceRollbackIfError(trcError);
    }
  }

  public CustomClientSettings getClientUISettings(PTID pid)    throws EngineNotAuthorizedException, EngineWrongKindException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException {
    
    Throwable trcError = null;
    try {
      // set client context
      setContext(mySessionCtx);
      
      // call service implementation object
      return _processService.getClientUISettings(pid, _context);
    } catch (EngineNotAuthorizedException e) {
      trcError = e;
      throw e;
    } catch (EngineWrongKindException e) {
      trcError = e;
      throw e;
    } catch (IdWrongFormatException e) {
      trcError = e;
      throw e;
    } catch (ObjectDoesNotExistException e) {
      trcError = e;
      throw e;
    } catch (UnexpectedFailureException e) {
      trcError = e;
      throw e;
    } catch (Error err) {
      trcError = err;
      throw err;
    } finally {
      enforceRollbackIfError(trcError);
    }
  }

  public CustomClientSettings getClientUISettings(PIID piid)    throws EngineNotAuthorizedException, EngineWrongKindException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException {
    
    Throwable trcError = null;
    try {
      // set client context
      setContext(mySessionCtx);
      
      // call service implementation object
      return _processService.getClientUISettings(piid, _context);
    } catch (EngineNotAuthorizedException e) {
      trcError = e;
      throw e;
    } catch (EngineWrongKindException e) {
      trcError = e;
      throw e;
    } catch (IdWrongFormatException e) {
      trcError = e;
      throw e;
    } catch (ObjectDoesNotExistException e) {
      trcError = e;
      throw e;
    } catch (UnexpectedFailureException e) {
      trcError = e;
      throw e;
    } catch (Error err) {
      trcError = err;
      throw err;
    } finally {
      enforceRollbackIfError(trcError);
    }
  }

  public CustomClientSettings getClientUISettings(AIID aiid)    throws EngineNotAuthorizedException, EngineWrongKindException, IdWrongFormatException, ObjectDoesNotExistException, ServiceNotUniqueException, UnexpectedFailureException, RemoteException, EJBException {
    
    Throwable trcError = null;
    try {
      // set client context
      setContext(mySessionCtx);
      
      // call service implementation object
      return _processService.getClientUISettings(aiid, _context);
    } catch (EngineNotAuthorizedException e) {
      trcError = e;
      throw e;
    } catch (EngineWrongKindException e) {
      trcError = e;
      throw e;
    } catch (IdWrongFormatException e) {
      trcError = e;
      throw e;
    } catch (ObjectDoesNotExistException e) {
      trcError = e;
      throw e;
    } catch (ServiceNotUniqueException e) {
      trcError = e;
      throw e;
    } catch (UnexpectedFailureException e) {
      trcError = e;
      throw e;
    } catch (Error err) {
      trcError = err;
      throw err;
    } finally {
      enforceRollbackIfError(trcError);
    }
  }

  public CustomClientSettings getClientUISettings(String processName, String activityName)    throws EngineNotAuthorizedException, EngineWrongKindException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException {
    
    Throwable trcError = null;
    try {
      // set client context
      setContext(mySessionCtx);
      
      // call service implementation object
      return _processService.getClientUISettings(processName, activityName, _context);
    } catch (EngineNotAuthorizedException e) {
      trcError = e;
      throw e;
    } catch (EngineWrongKindException e) {
      trcError = e;
      throw e;
    } catch (IdWrongFormatException e) {
      trcError = e;
      throw e;
    } catch (IdWrongTypeException e) {
      trcError = e;
      throw e;
    } catch (ObjectDoesNotExistException e) {
      trcError = e;
      throw e;
    } catch (UnexpectedFailureException e) {
      trcError = e;
      throw e;
    } catch (Error err) {
      trcError = err;
      throw err;
    } finally {
      enforceRollbackIfError(trcError);
    }
  }

  public CustomClientSettings getClientUISettings(VTID vtid, ATID atid)    throws EngineNotAuthorizedException, EngineWrongKindException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException {
    
    Throwable trcError = null;
    try {
      // set client context
      setContext(mySessionCtx);
      
      // call service implementation object
      return _processService.getClientUISettings(vtid, atid, _context);
    } catch (EngineNotAuthorizedException e) {
      trcError = e;
      throw e;
    } catch (EngineWrongKindException e) {
      trcError = e;
      throw e;
    } catch (IdWrongFormatException e) {
      trcError = e;
      throw e;
    } catch (ObjectDoesNotExistException e) {
      trcError = e;
      throw e;
    } catch (UnexpectedFailureException e) {
      trcError = e;
      throw e;
    } catch (Error err) {
      trcError = err;
      throw err;
    } finally {
      enforceRollbackIfError(trcError);
    }
  }

  public CustomClientSettings getInputClientUISettings(String atid)    throws EngineNotAuthorizedException, EngineWrongKindException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException {
    
    Throwable trcError = null;
    try {
      // set client context
      setContext(mySessionCtx);
      
      // call service implementation object
      return _processService.getInputClientUISettings(atid, _context);
    } catch (EngineNotAuthorizedException e) {
      trcError = e;
      throw e;
    } catch (EngineWrongKindException e) {
      trcError = e;
      throw e;
    } catch (IdWrongFormatException e) {
      trcError = e;
      throw e;
    } catch (IdWrongTypeException e) {
      trcError = e;
      throw e;
    } catch (ObjectDoesNotExistException e) {
      trcError = e;
      throw e;
    } catch (UnexpectedFailureException e) {
      trcError = e;
      throw e;
    } catch (Error err) {
      trcError = err;
      throw err;
    } finally {
      enforceRollbackIfError(trcError);
    }
  }

  public CustomClientSettings getInputClientUISettings(PIID piid)    throws EngineNotAuthorizedException, EngineWrongKindException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException {
    
    Throwable trcError = null;
    try {
      // set client context
      setContext(mySessionCtx);
      
      // call service implementation object
      return _processService.getInputClientUISettings(piid, _context);
    } catch (EngineNotAuthorizedException e) {
      trcError = e;
      throw e;
    } catch (EngineWrongKindException e) {
      trcError = e;
      throw e;
    } catch (IdWrongFormatException e) {
      trcError = e;
      throw e;
    } catch (ObjectDoesNotExistException e) {
      trcError = e;
      throw e;
    } catch (UnexpectedFailureException e) {
      trcError = e;
      throw e;
    } catch (Error err) {
      trcError = err;
      throw err;
    } finally {
      enforceRollbackIfError(trcError);
    }
  }

  public CustomClientSettings getOutputClientUISettings(String atid)    throws EngineNotAuthorizedException, EngineWrongKindException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException {
    
    Throwable trcError = null;
    try {
      // set client context
      setContext(mySessionCtx);
      
      // call service implementation object
      return _processService.getOutputClientUISettings(atid, _context);
    } catch (EngineNotAuthorizedException e) {
      trcError = e;
      throw e;
    } catch (EngineWrongKindException e) {
      trcError = e;
      throw e;
    } catch (IdWrongFormatException e) {
      trcError = e;
      throw e;
    } catch (IdWrongTypeException e) {
      trcError = e;
      throw e;
    } catch (ObjectDoesNotExistException e) {
      trcError = e;
      throw e;
    } catch (UnexpectedFailureException e) {
      trcError = e;
      throw e;
    } catch (Error err) {
      trcError = err;
      throw err;
    } finally {
      enforceRollbackIfError(trcError);
    }
  }

  public CustomClientSettings getOutputClientUISettings(PIID piid)    throws EngineNotAuthorizedException, EngineWrongKindException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException {
    
    Throwable trcError = null;
    try {
      // set client context
      setContext(mySessionCtx);
      
      // call service implementation object
      return _processService.getOutputClientUISettings(piid, _context);
    } catch (EngineNotAuthorizedException e) {
      trcError = e;
      throw e;
    } catch (EngineWrongKindException e) {
      trcError = e;
      throw e;
    } catch (IdWrongFormatException e) {
      trcError = e;
      throw e;
    } catch (ObjectDoesNotExistException e) {
      trcError = e;
      throw e;
    } catch (UnexpectedFailureException e) {
      trcError = e;
      throw e;
    } catch (Error err) {
      trcError = err;
      throw err;
    } finally {
      enforceRollbackIfError(trcError);
    }
  }

  /**
   * Helper method to set the engine context for the called operation from
   * the caller's principal, role and transaction of the session context.
   *
   * @param context the session context
   */
  private final void setContext(SessionContext context) {
    // Runs at the start of every business method, because one bean instance may serve different
    // callers between calls. The shared _context must be refilled from the current session context
    // each time. This assumes the container always supplies a caller principal; a null principal
    // would throw here, before the service is called.
    Principal prin = context.getCallerPrincipal();
    _context.setPrincipal(prin.getName());
    // Administrator rights come only from the container role check. Changing the role name here
    // changes which callers the engine treats as system administrators.
    _context.setSystemAdministrator(context.isCallerInRole("BPESystemAdministrator"));
    // The delegate is built from mySessionCtx rather than the context parameter. The two are the
    // same object only because every caller passes mySessionCtx.
    _context.setTransactionalContext(new EJBContextDelegateTransactionalContext(mySessionCtx));
  }

  /**
   * Helper method to mark the container managed transaction for rollback
   * when an error occurred during the call and the service implementation
   * requires a rollback. The error is traced.
   *
   * @param trcError the error that occurred or null if none.
   */
  private void enforceRollbackIfError(Throwable trcError) {
    // A null argument means the call succeeded or failed in a way that is not tracked, so nothing
    // is done.
    if (trcError != null) {
      // The service implementation decides whether this failure spoils the transaction. Some
      // errors reach the client while the container-managed transaction still commits.
      if (_processService.rollbackRequired()) {
        // Marks the container-managed transaction so it can only roll back. The exception itself
        // still reaches the caller, because the catch blocks rethrow it.
        mySessionCtx.setRollbackOnly();
      }
      // Tracing happens for every recorded failure, whether or not a rollback was requested.
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_EVENT, trcError);
      }
      return;
    }
  }  
  
  /* (non-Javadoc)
   * javax.ejb.SessionBean methods (service implementation)
   */
  public void ejbActivate() {
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "Bean activated...");
    }
  }
  
  /**
   * Creates the service implementation object.
   */ 
  public void ejbCreate() throws CreateException {
    // create the service object
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "Bean created...");
    }

    // One service object per bean instance, created once. The business methods depend on it being
    // set; if one ran before ejbCreate it would fail with a NullPointerException.
    _processService = new BusinessProcessServiceImpl();
  }
  
  public void ejbPassivate() {
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "Bean passivated...");
    }
  }
  
  public void ejbRemove() {
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "Bean removed...");
    }
  }
  
  /**
   * Returns the context set by the container, which is null until setSessionContext is called.
   */
  public SessionContext getSessionContext() {
    return mySessionCtx;
  }
  
  /**
   * Container callback. The stored context is what every later business call and every rollback
   * uses.
   */
  public void setSessionContext(SessionContext sc) {
    mySessionCtx = sc;
  }  
  
}
