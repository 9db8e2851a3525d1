/*
 * Exposes compensation repair operations (listing failed undo operations, forcing their completion
 * or retry, and stopping them) as a session bean. Each call is handed to a
 * CompensationRepairServiceImpl created in ejbCreate. Every business method first copies three
 * things from the session context into the bean's single EngineContext: the caller's principal
 * name, the BPESystemAdministrator role check and a transactional wrapper. It then passes that
 * context to the delegate along with its arguments. When the delegate throws one of the declared
 * engine exceptions or an Error, the method records it, rethrows it, and in its finally block lets
 * the delegate decide whether the transaction becomes rollback-only. The container must call
 * setSessionContext and ejbCreate before any business method, since both fields are used without
 * null checks.
 */
package com.ibm.bpe.framework;

import com.ibm.bpe.api.EngineNotAuthorizedException;
import com.ibm.bpe.api.EngineWrongStateException;
import com.ibm.bpe.api.FailedUndoOperation;
import com.ibm.bpe.api.IdWrongFormatException;
import com.ibm.bpe.api.IdWrongTypeException;
import com.ibm.bpe.api.LocalCompensationRepairService;
import com.ibm.bpe.api.ObjectDoesNotExistException;
import com.ibm.bpe.api.UnexpectedFailureException;
import com.ibm.bpe.engine.EngineContext;
import com.ibm.bpe.engine.EngineContextImpl;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

public class CompensationRepairBean
  implements SessionBean, LocalCompensationRepairService
{

  public static final String COPYRIGHT = "\n\n(C) Copyright Acme Software 2005, 2007.\n\n";


  private SessionContext mySessionCtx = null;

  /**
   * One EngineContext serves the whole bean instance and is overwritten by setContext at the start
   * of every business call, so its values describe only the current caller.
   */
  private EngineContext _context = new EngineContextImpl();

  private final static long serialVersionUID = -2738636158611026892L;

  // CompensationRepairServiceImpl object, which is called by the interface
  // methods
  CompensationRepairServiceImpl _compensationService = null;


  /**
   * Returns whatever the delegate yields for maxResults; no limit or filtering is applied at this
   * level.
   */
  public FailedUndoOperation[] getFailedUndoOperations(java.lang.Integer maxResults)
      throws EngineNotAuthorizedException, UnexpectedFailureException,
        java.rmi.RemoteException, javax.ejb.EJBException
  {
    // error stays null on success, so the finally block does nothing; only the caught types below
    // set it. A RuntimeException or RemoteException from the delegate passes through with error
    // still null, so no rollback check is made for it here.
    Throwable error = null;
    try {
      setContext(mySessionCtx);
      return _compensationService.getFailedUndoOperations(maxResults, _context);
    }
    catch (EngineNotAuthorizedException e) {
      error = e;
      throw e;
    }
    catch (UnexpectedFailureException e) {
      error = e;
      throw e;
    }
    catch (Error e) {
      error = e;
      throw e;
    }
    finally {
      // enforce rollback if one of the caught exceptions or errors occurred
      enforceRollbackIfError(error);
    }
  }


  /**
   * Same pattern as above: each of the six declared engine exceptions and any Error is caught only
   * to be remembered and rethrown unchanged.
   */
  public void forceCompleteUndoOperation(String id)
      throws EngineNotAuthorizedException, EngineWrongStateException,
        IdWrongFormatException, IdWrongTypeException,
        ObjectDoesNotExistException, UnexpectedFailureException,
        java.rmi.RemoteException, javax.ejb.EJBException
  {
    Throwable error = null;
    try {
      setContext(mySessionCtx);
      _compensationService.forceCompleteUndoOperation(id, _context);
    }
    catch (EngineNotAuthorizedException e) {
      error = e;
      throw e;
    }
    catch (EngineWrongStateException e) {
      error = e;
      throw e;
    }
    catch (IdWrongFormatException e) {
      error = e;
      throw e;
    }
    catch (IdWrongTypeException e) {
      error = e;
      throw e;
    }
    catch (ObjectDoesNotExistException e) {
      error = e;
      throw e;
    }
    catch (UnexpectedFailureException e) {
      error = e;
      throw e;
    }
    catch (Error e) {
      error = e;
      throw e;
    }
    finally {
      // enforce rollback if one of the caught exceptions or errors occurred
      enforceRollbackIfError(error);
    }
  }


  /**
   * This one-argument retry form hands the delegate no data; the overload below forwards the
   * caller's Serializable data as well.
   */
  public void forceRetryUndoOperation(String id)
      throws EngineNotAuthorizedException, EngineWrongStateException,
        IdWrongFormatException, IdWrongTypeException,
        ObjectDoesNotExistException, UnexpectedFailureException,
        java.rmi.RemoteException, javax.ejb.EJBException
  {
    Throwable error = null;
    try {
      setContext(mySessionCtx);
      _compensationService.forceRetryUndoOperation(id, _context);
    }
    catch (EngineNotAuthorizedException e) {
      error = e;
      throw e;
    }
    catch (EngineWrongStateException e) {
      error = e;
      throw e;
    }
    catch (IdWrongFormatException e) {
      error = e;
      throw e;
    }
    catch (IdWrongTypeException e) {
      error = e;
      throw e;
    }
    catch (ObjectDoesNotExistException e) {
      error = e;
      throw e;
    }
    catch (UnexpectedFailureException e) {
      error = e;
      throw e;
    }
    catch (Error e) {
      error = e;
      throw e;
    }
    finally {
      // enforce rollback if one of the caught exceptions or errors occurred
      enforceRollbackIfError(error);
    }
  }


  public void forceRetryUndoOperation(String id, java.io.Serializable data)
      throws EngineNotAuthorizedException, EngineWrongStateException,
        IdWrongFormatException, IdWrongTypeException,
        ObjectDoesNotExistException, UnexpectedFailureException,
        java.rmi.RemoteException, javax.ejb.EJBException
  {
    Throwable error = null;
    try {
      setContext(mySessionCtx);
      _compensationService.forceRetryUndoOperation(id, data, _context);
    }
    catch (EngineNotAuthorizedException e) {
      error = e;
      throw e;
    }
    catch (EngineWrongStateException e) {
      error = e;
      throw e;
    }
    catch (IdWrongFormatException e) {
      error = e;
      throw e;
    }
    catch (IdWrongTypeException e) {
      error = e;
      throw e;
    }
    catch (ObjectDoesNotExistException e) {
      error = e;
      throw e;
    }
    catch (UnexpectedFailureException e) {
      error = e;
      throw e;
    }
    catch (Error e) {
      error = e;
      throw e;
    }
    finally {
      // enforce rollback if one of the caught exceptions or errors occurred
      enforceRollbackIfError(error);
    }
  }


  /**
   * Follows the same catch, rethrow and finally sequence as the other undo operations, differing
   * only in the delegate method it calls.
   */
  public void stopUndoOperation(String id)
      throws EngineNotAuthorizedException, EngineWrongStateException,
        IdWrongFormatException, IdWrongTypeException,
        ObjectDoesNotExistException, UnexpectedFailureException,
        java.rmi.RemoteException, javax.ejb.EJBException
  {
    Throwable error = null;
    try {
      setContext(mySessionCtx);
      _compensationService.stopUndoOperation(id, _context);
    }
    catch (EngineNotAuthorizedException e) {
      error = e;
      throw e;
    }
    catch (EngineWrongStateException e) {
      error = e;
      throw e;
    }
    catch (IdWrongFormatException e) {
      error = e;
      throw e;
    }
    catch (IdWrongTypeException e) {
      error = e;
      throw e;
    }
    catch (ObjectDoesNotExistException e) {
      error = e;
      throw e;
    }
    catch (UnexpectedFailureException e) {
      error = e;
      throw e;
    }
    catch (Error e) {
      error = e;
      throw e;
    }
    finally {
      // enforce rollback if one of the caught exceptions or errors occurred
      enforceRollbackIfError(error);
    }
  }


  /**
   * Rollback is decided by the delegate's rollbackRequired(), not by the exception type. For
   * example, an IdWrongFormatException marks the transaction rollback-only only when the delegate
   * reports that rollback is needed. The Throwable is traced as an event only when tracing is on.
   */
  private void enforceRollbackIfError(Throwable t)
  {
    // only act if an exception or error occurred
    if (t != null) {
      // get error information
      boolean rollbackRequired = _compensationService.rollbackRequired();
      // set rollback only
      if (rollbackRequired) {
        mySessionCtx.setRollbackOnly();
      }
      // trace error
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_EVENT, t);
      }
    }
  }


  public void ejbActivate()
  {
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "Bean activated...");
    }
  }


  public void ejbCreate() throws javax.ejb.CreateException
  {
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "Bean created...");
    }
    // The delegate is created here rather than at the field, so every business method relies on
    // ejbCreate having run before it.
    _compensationService = new CompensationRepairServiceImpl();
  }


  public void ejbPassivate()
  {
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "Bean passivated...");
    }
  }


  public void ejbRemove()
  {
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "Bean removed...");
    }
  }


  public SessionContext getSessionContext()
  {
    return mySessionCtx;
  }


  /**
   * The stored context is read by setContext and enforceRollbackIfError, and neither checks it for
   * null.
   */
  public void setSessionContext(SessionContext mySessionCtx)
  {
    this.mySessionCtx = mySessionCtx;
  }


  /*
   * Sets the current caller to _context object.
   */
  private final void setContext(SessionContext ctx)
  {
    // The caller identity is read fresh on every call, and only getName() of the Principal is kept
    // in the engine context.
    java.security.Principal principal = ctx.getCallerPrincipal();
    _context.setPrincipal(principal.getName());
    // The administrator flag comes from the container's role check, so it follows whatever role
    // mapping the deployment gives BPESystemAdministrator.
    _context.setSystemAdministrator(ctx.isCallerInRole("BPESystemAdministrator"));
    // set EJBContextDelegate transactional context
    _context.setTransactionalContext(new EJBContextDelegateTransactionalContext(
      mySessionCtx));
  }
}
