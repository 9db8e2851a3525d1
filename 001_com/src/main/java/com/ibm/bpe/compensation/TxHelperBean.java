/*
 * Exposes undo and compensation operations as a session bean, forwarding each call to a
 * TxHelperServiceImpl that ejbCreate builds. Every business method first calls setContext to load
 * the shared EngineContext with the caller's name, administrator flag and a transactional context,
 * then passes that context on to the delegate. The declared checked exceptions and any Error are
 * recorded and rethrown unchanged. A finally block then asks the delegate whether the transaction
 * must roll back. RemoteException, EJBException and other runtime exceptions are not caught, so
 * they pass through with no rollback check. The container must call setSessionContext and
 * ejbCreate before any business method, because mySessionCtx and _txHelperService start as null.
 */
package com.ibm.bpe.compensation;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.EHIID;
import com.ibm.bpe.api.EngineNotAuthorizedException;
import com.ibm.bpe.api.EngineWrongStateException;
import com.ibm.bpe.api.FEIID;
import com.ibm.bpe.api.ObjectDoesNotExistException;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PKID;
import com.ibm.bpe.api.UnexpectedFailureException;
import com.ibm.bpe.engine.EngineContext;
import com.ibm.bpe.engine.EngineContextImpl;
import com.ibm.bpe.framework.EJBContextDelegateTransactionalContext;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.security.Principal;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

public class TxHelperBean implements SessionBean, LocalTxHelperService {
  public static final String COPYRIGHT =
    "\n\n" +
    "(C) Copyright IBM Corporation 2005, 2009.\n\n";
  
  /**
   * Holds the container-supplied context. It stays null until setSessionContext runs, yet
   * setContext and enforceRollbackIfError both dereference it.
   */
  private SessionContext mySessionCtx = null;
  /**
   * One context per bean instance, reused across calls. setContext overwrites its principal,
   * administrator flag and transactional context before each delegate call, so nothing from the
   * previous caller reaches the delegate.
   */
  private EngineContext _context = new EngineContextImpl();
  private static final long serialVersionUID = -2738636158611026892L;

  /**
   * Package-private and null until ejbCreate assigns it. Every business method and
   * enforceRollbackIfError call through it.
   */
  TxHelperServiceImpl _txHelperService = null;

  /**
   * @see TxHelperService#runNextUndoAction(AIID) 
   */
  public UndoInvocationResult runNextUndoAction(AIID aiID_) throws UnexpectedFailureException, RemoteException,
    EJBException {
    // Stays null on a normal return, so the finally block does nothing. It is set only when one of
    // the caught throwables occurs.
    Throwable t = null;
    try {
      // Must run before the delegate call, because the delegate reads the caller and the
      // transaction from _context.
      setContext(mySessionCtx);
      return _txHelperService.runNextUndoAction(aiID_, _context);
    }
    catch (UnexpectedFailureException ufe) {
      t = ufe;
      throw ufe;
    }
    catch (Error e) {
      t = e;
      throw e;
    }
    finally {
      // Runs on success as well, but with t still null it neither marks rollback nor traces.
      enforceRollbackIfError(t);
    }
  }
  
  /**
   * @see TxHelperService#finalizeUndoAction(PKID, boolean, Serializable) 
   */
  public void finalizeUndoAction(PKID pkID_, boolean commitUntilAid_, Serializable data_) throws UnexpectedFailureException, RemoteException,
    EJBException {
    Throwable t = null;
    try {
      setContext(mySessionCtx);
      _txHelperService.finalizeUndoAction(pkID_, commitUntilAid_, data_, _context);
    }
    catch (UnexpectedFailureException ufe) {
      t = ufe;
      throw ufe;
    }
    catch (Error e) {
      t = e;
      throw e;
    }
    finally {
      enforceRollbackIfError(t);
    }
  }
  
  /**
   * @see TxHelperService#skipUndoOperation(PKID) 
   */
  public PKID skipUndoOperation(PKID pkID_) throws EngineWrongStateException, ObjectDoesNotExistException,
    UnexpectedFailureException, RemoteException, EJBException {
    Throwable t = null;
    try {
      setContext(mySessionCtx);
      return _txHelperService.skipUndoOperation(pkID_, _context);
    }
    catch (EngineWrongStateException ewse) {
      // Each declared checked exception gets its own catch only so it can be recorded in t. It is
      // rethrown as the same object, so callers see the original type.
      t = ewse;
      throw ewse;
    }
    catch (ObjectDoesNotExistException odnee) {
      t = odnee;
      throw odnee;
    }
    catch (UnexpectedFailureException ufe) {
      t = ufe;
      throw ufe;
    }
    catch (Error e) {
      t = e;
      throw e;
    }
    finally {
      enforceRollbackIfError(t);
    }
  }
  
  /**
   * @see TxHelperService#runUndoOperation(PKID) 
   */
  public RepairUndoInvocationResult runUndoOperation(PKID pkID_) throws EngineWrongStateException, ObjectDoesNotExistException,
    UnexpectedFailureException, RemoteException, EJBException {
    Throwable t = null;
    try {
      setContext(mySessionCtx);
      return _txHelperService.runUndoOperation(pkID_, _context);
    }
    catch (EngineWrongStateException ewse) {
      t = ewse;
      throw ewse;
    }
    catch (ObjectDoesNotExistException odnee) {
      t = odnee;
      throw odnee;
    }
    catch (UnexpectedFailureException ufe) {
      t = ufe;
      throw ufe;
    }
    catch (Error e) {
      t = e;
      throw e;
    }
    finally {
      enforceRollbackIfError(t);
    }
  }
  
  /**
   * @see TxHelperService#checkAuthorization(PKID) 
   */
  public void checkAuthorization(PKID pkID_) throws EngineNotAuthorizedException, ObjectDoesNotExistException,
    UnexpectedFailureException, RemoteException, EJBException {
    Throwable t = null;
    try {
      setContext(mySessionCtx);
      _txHelperService.checkAuthorization(pkID_, _context);
    }
    catch (EngineNotAuthorizedException enae) {
      t = enae;
      throw enae;
    }
    catch (ObjectDoesNotExistException odnee) {
      t = odnee;
      throw odnee;
    }
    catch (UnexpectedFailureException ufe) {
      t = ufe;
      throw ufe;
    }
    catch (Error e) {
      t = e;
      throw e;
    }
    finally {
      enforceRollbackIfError(t);
    }
  }
  
  /**
   * @see TxHelperService#updateInputData(PKID, Serializable) 
   */
  public void updateInputData(PKID pkID_, Serializable inputData_) throws EngineWrongStateException, ObjectDoesNotExistException,
    UnexpectedFailureException, RemoteException, EJBException {
    Throwable t = null;
    try {
      setContext(mySessionCtx);
      _txHelperService.updateInputData(pkID_, inputData_, _context);
    }
    catch (EngineWrongStateException ewse) {
      t = ewse;
      throw ewse;
    }
    catch (ObjectDoesNotExistException odnee) {
      t = odnee;
      throw odnee;
    }
    catch (UnexpectedFailureException ufe) {
      t = ufe;
      throw ufe;
    }
    catch (Error e) {
      t = e;
      throw e;
    }
    finally {
      enforceRollbackIfError(t);
    }
  }
  
  /**
   * @see TxHelperService#stopUndoOperation(PKID) 
   */
  public void stopUndoOperation(PKID pkID_) throws EngineWrongStateException, ObjectDoesNotExistException,
    UnexpectedFailureException, RemoteException, EJBException {
    Throwable t = null;
    try {
      setContext(mySessionCtx);
      _txHelperService.stopUndoOperation(pkID_, _context);
    }
    catch (EngineWrongStateException ewse) {
      t = ewse;
      throw ewse;
    }
    catch (ObjectDoesNotExistException odnee) {
      t = odnee;
      throw odnee;
    }
    catch (UnexpectedFailureException ufe) {
      t = ufe;
      throw ufe;
    }
    catch (Error e) {
      t = e;
      throw e;
    }
    finally {
      enforceRollbackIfError(t);
    }
  }

  /**
   * @see TxHelperService#execute(TxHelperWork) 
   */
  public void execute(TxHelperWork work_) throws UnexpectedFailureException, RemoteException, EJBException {
    Throwable t = null;
    try {
      setContext(mySessionCtx);
      _txHelperService.execute(work_, _context);
    }
    catch (UnexpectedFailureException ufe) {
      t = ufe;
      throw ufe;
    }
    catch (Error e) {
      t = e;
      throw e;
    }
    finally {
      enforceRollbackIfError(t);
    }
  }

  /**
   * @see TxHelperService#getRollbackStatus(ATID, PIID, EHIID, FEIID) 
   */
  public int getRollbackStatus(ATID compensationID_, PIID piid_, EHIID ehiid_, FEIID feiid_) throws UnexpectedFailureException,
    RemoteException, EJBException {
    Throwable t = null;
    try {
      setContext(mySessionCtx);
      return _txHelperService.getRollbackStatus(compensationID_, piid_, ehiid_, feiid_, _context);
    }
    catch (UnexpectedFailureException ufe) {
      t = ufe;
      throw ufe;
    }
    catch (Error e) {
      t = e;
      throw e;
    }
    finally {
      enforceRollbackIfError(t);
    }
  }

  /**
   * @see TxHelperService#newRollbackStatus(ATID, PIID, EHIID, FEIID, int) 
   */
  public void newRollbackStatus(ATID compensationID_, PIID piid_, EHIID ehiid_, FEIID feiid_, int newRollbackStatus_)
    throws UnexpectedFailureException,RemoteException, EJBException {
    Throwable t = null;
    try {
      setContext(mySessionCtx);
      _txHelperService.newRollbackStatus(compensationID_, piid_, ehiid_, feiid_, newRollbackStatus_, _context);
    }
    catch (UnexpectedFailureException ufe) {
      t = ufe;
      throw ufe;
    }
    catch (Error e) {
      t = e;
      throw e;
    }
    finally {
      enforceRollbackIfError(t);
    }
  }

  /**
   * @see TxHelperService#updateRollbackStatus(ATID, PIID, EHIID, FEIID, int) 
   */
  public void updateRollbackStatus(ATID atid_, PIID piid_, EHIID ehiid_, FEIID feiid_, int updateRollbackStatus_)
    throws UnexpectedFailureException, RemoteException, EJBException {
    Throwable t = null;
    try {
      setContext(mySessionCtx);
      _txHelperService.updateRollbackStatus(atid_, piid_, ehiid_, feiid_, updateRollbackStatus_, _context);
    }
    catch (UnexpectedFailureException ufe) {
      t = ufe;
      throw ufe;
    }
    catch (Error e) {
      t = e;
      throw e;
    }
    finally {
      enforceRollbackIfError(t);
    }
  }

  /**
   * @see TxHelperService#isCompensationStatePending(PIID, ATID, EHIID, FEIID, String) 
   */
  public boolean isCompensationStatePending(PIID piid_, ATID compensationID_, EHIID ehiid_, FEIID feiid_, String targetState_)
    throws UnexpectedFailureException, RemoteException, EJBException {
    Throwable t = null;
    try {
      setContext(mySessionCtx);
      return _txHelperService.isCompensationStatePending(piid_, compensationID_, ehiid_, feiid_, targetState_, _context);
    }
    catch (UnexpectedFailureException ufe) {
      t = ufe;
      throw ufe;
    }
    catch (Error e) {
      t = e;
      throw e;
    }
    finally {
      enforceRollbackIfError(t);
    }
  }

  /**
   * @see TxHelperService#setCompensationStatePending(PIID, ATID, EHIID, FEIID, String) 
   */
  public void setCompensationStatePending(PIID piid_, ATID compensationID_, EHIID ehiid_, FEIID feiid_, String targetState_)
    throws UnexpectedFailureException, RemoteException, EJBException {
    Throwable t = null;
    try {
      setContext(mySessionCtx);
      _txHelperService.setCompensationStatePending(piid_, compensationID_, ehiid_, feiid_, targetState_, _context);
    }
    catch (UnexpectedFailureException ufe) {
      t = ufe;
      throw ufe;
    }
    catch (Error e) {
      t = e;
      throw e;
    }
    finally {
      enforceRollbackIfError(t);
    }
  }

  /**
   * Receives the recorded throwable, or null when the call succeeded; null returns at once. The
   * throwable itself is not passed to the delegate. For example, ObjectDoesNotExistException from
   * skipUndoOperation gets here, and if rollbackRequired() answers true the transaction is doomed
   * while the exception still reaches the caller.
   */
  private void enforceRollbackIfError(Throwable t_) {
    if (t_ != null) {
      // check with implementation whether the throwable requires the tx to be rolled back
      if (_txHelperService.rollbackRequired()) {
        // Marks the container's transaction so it can only roll back. This runs before the
        // exception leaves the bean, so the delegate's partial work is not committed.
        mySessionCtx.setRollbackOnly();
      }

      if (TraceLog.isTracing) {
        // Traces the throwable as an event only when tracing is enabled. The exception is still
        // rethrown by the caller's catch block either way.
        TraceLog.trace(TraceLogger.TYPE_EVENT, t_);
      }
    }
  }

  /**
   * @see SessionBean#ejbActivate
   */
  public void ejbActivate() {
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "Bean activated...");
    }
  }

  public void ejbCreate() throws CreateException {
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "Bean created...");
    }

    // The delegate is created once per bean instance and kept for all later calls. Before this
    // line, any business method would fail on the null field.
    _txHelperService = new TxHelperServiceImpl();
  }

  /**
   * @see SessionBean#ejbPassivate
   */
  public void ejbPassivate() {
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "Bean passivated...");
    }
  }

  /**
   * @see SessionBean#ejbRemove
   */
  public void ejbRemove() {
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "Bean removed...");
    }
  }

  /**
   * Returns whatever the container last supplied, or null before setSessionContext.
   */
  public SessionContext getSessionContext() {
    return mySessionCtx;
  }

  /**
   * @see SessionBean#setSessionContext
   */
  public void setSessionContext(SessionContext ctx) {
    // The container calls this before ejbCreate. Every business method depends on this field
    // through setContext.
    this.mySessionCtx = ctx;
  }

  /**
   *  Set engine context and transactional context.
   */
  private final void setContext(SessionContext sContext_) {
    // Acquire user information 
    Principal caller = sContext_.getCallerPrincipal();
    // Only the principal's name string is stored in the engine context, not the Principal object.
    _context.setPrincipal(caller.getName());
    // Recomputed on every call as true or false, so an administrator flag from an earlier caller
    // never carries over.
    _context.setSystemAdministrator(sContext_.isCallerInRole("BPESystemAdministrator"));

    // Set transactional context
    _context.setTransactionalContext(new EJBContextDelegateTransactionalContext(this.mySessionCtx));
  }
}
