/*
 * A stateless-style session bean that exposes compensation undo actions, undo-command repair
 * operations and rollback or compensation status bookkeeping by forwarding each call to a
 * TxHelperServiceImpl created in ejbCreate. Every business method follows the same pattern:
 * refresh the shared engine context from the session context, call the delegate with that context,
 * then record and rethrow any declared checked exception or Error. In the finally block,
 * enforceRollbackIfError marks the container transaction rollback-only when the delegate reports
 * that a rollback is required, and traces the error. Other runtime exceptions are not caught, so
 * they reach the finally block with no recorded error. The container must call setSessionContext
 * and ejbCreate before any business method, because both the session context and the delegate are
 * dereferenced on every call.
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

public class TxHelperBean implements SessionBean, LocalTxHelperService
  {
     private static final long serialVersionUID = -2738636158611026892L;

     public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2005, 2009.\n\n";

     // The session context is set by the J2EE container.
     private SessionContext mySessionCtx = null;

     // Context as provided to the service implementation.
     private EngineContext _context = new EngineContextImpl();
     
    /*
     *  Delegate to service implementation  
     */
    TxHelperServiceImpl _txHelperService = null;

    /**
     * Asks the delegate to run the next undo action below the given parent activity, using the
     * current caller's context, and returns the delegate's result unchanged.
     */
    public UndoInvocationResult runNextUndoAction(AIID parentAIID )
        throws
          UnexpectedFailureException,
          RemoteException,
          EJBException
    {
      // Stays null on normal completion, so the finally block can tell success from a caught
      // failure without a separate flag.
      Throwable error = null;
      try
      {
        // The engine context is a single instance field reused across calls, so it is refreshed
        // first to carry the current caller and transaction rather than values left over from an
        // earlier invocation.
        setContext(mySessionCtx);
        return _txHelperService.runNextUndoAction(parentAIID, _context);
      }
      catch (UnexpectedFailureException xcpt)
      {
        error = xcpt;
        // The exception is rethrown unchanged, so the caller sees exactly what the delegate threw;
        // recording it only lets the finally block decide on rollback.
        throw xcpt;
      }
      catch (Error xcpt)
      {
        error = xcpt;
        throw xcpt;
      }
      finally
      {
        // This also runs on success; with a null error, enforceRollbackIfError does nothing and
        // the transaction is left to the container.
        enforceRollbackIfError(error);
      }
    }

    /**
     * Reports the outcome of an undo action, with its success flag and a serializable reason, to
     * the delegate under the same context-and-rollback handling as the other methods.
     */
    public void finalizeUndoAction(PKID pkid, boolean wasSuccessful, Serializable reason )
        throws
          UnexpectedFailureException,
          RemoteException,
          EJBException
    {
      Throwable error = null;
      try
      {
        setContext(mySessionCtx);
        _txHelperService.finalizeUndoAction(pkid, wasSuccessful, reason, _context);
      }
      catch (UnexpectedFailureException xcpt)
      {
        error = xcpt;
        throw xcpt;
      }
      catch (Error xcpt)
      {
        error = xcpt;
        throw xcpt;
      }
      finally
      {
        enforceRollbackIfError(error);
      }
    }

    /**
     * Returns the key the delegate produces after skipping the undo operation; wrong-state and
     * missing-object exceptions are recorded just like unexpected failures, so each of them can
     * trigger a rollback.
     */
    public PKID skipUndoOperation(PKID pkid )
        throws
          EngineWrongStateException,
          ObjectDoesNotExistException,
          UnexpectedFailureException,
          RemoteException,
          EJBException
    {
      Throwable error = null;
      try
      {
        setContext(mySessionCtx);
        return _txHelperService.skipUndoOperation(pkid, _context);
      }
      catch (EngineWrongStateException xcpt)
      {
        error = xcpt;
        throw xcpt;
      }
      catch (ObjectDoesNotExistException xcpt)
      {
        error = xcpt;
        throw xcpt;
      }
      catch (UnexpectedFailureException xcpt)
      {
        error = xcpt;
        throw xcpt;
      }
      catch (Error xcpt)
      {
        error = xcpt;
        throw xcpt;
      }
      finally
      {
        enforceRollbackIfError(error);
      }
    }

    /**
     * Runs a single undo command through the delegate and returns its repair invocation result.
     */
    public RepairUndoInvocationResult runUndoOperation(PKID undoCmd )
        throws
          EngineWrongStateException,
          ObjectDoesNotExistException,
          UnexpectedFailureException,
          RemoteException,
          EJBException
    {
      Throwable error = null;
      try
      {
        setContext(mySessionCtx);
        return _txHelperService.runUndoOperation(undoCmd, _context);
      }
      catch (EngineWrongStateException xcpt)
      {
        error = xcpt;
        throw xcpt;
      }
      catch (ObjectDoesNotExistException xcpt)
      {
        error = xcpt;
        throw xcpt;
      }
      catch (UnexpectedFailureException xcpt)
      {
        error = xcpt;
        throw xcpt;
      }
      catch (Error xcpt)
      {
        error = xcpt;
        throw xcpt;
      }
      finally
      {
        enforceRollbackIfError(error);
      }
    }

    /**
     * Produces no value: an authorization failure surfaces only as EngineNotAuthorizedException,
     * which is recorded and can mark the transaction rollback-only like the other failures.
     */
    public void checkAuthorization(PKID undoOrRepairCmd )
        throws
          EngineNotAuthorizedException,
          ObjectDoesNotExistException,
          UnexpectedFailureException,
          RemoteException,
          EJBException
    {
      Throwable error = null;
      try
      {
        setContext(mySessionCtx);
        _txHelperService.checkAuthorization(undoOrRepairCmd, _context);
      }
      catch (EngineNotAuthorizedException xcpt)
      {
        error = xcpt;
        throw xcpt;
      }
      catch (ObjectDoesNotExistException xcpt)
      {
        error = xcpt;
        throw xcpt;
      }
      catch (UnexpectedFailureException xcpt)
      {
        error = xcpt;
        throw xcpt;
      }
      catch (Error xcpt)
      {
        error = xcpt;
        throw xcpt;
      }
      finally
      {
        enforceRollbackIfError(error);
      }
    }

    /**
     * Hands the new serializable input data for the undo command to the delegate along with the
     * refreshed context.
     */
    public void updateInputData(PKID undoCmd, Serializable inputData )
        throws
          EngineWrongStateException,
          ObjectDoesNotExistException,
          UnexpectedFailureException,
          RemoteException,
          EJBException
    {
      Throwable error = null;
      try
      {
        setContext(mySessionCtx);
        _txHelperService.updateInputData(undoCmd, inputData, _context);
      }
      catch (EngineWrongStateException xcpt)
      {
        error = xcpt;
        throw xcpt;
      }
      catch (ObjectDoesNotExistException xcpt)
      {
        error = xcpt;
        throw xcpt;
      }
      catch (UnexpectedFailureException xcpt)
      {
        error = xcpt;
        throw xcpt;
      }
      catch (Error xcpt)
      {
        error = xcpt;
        throw xcpt;
      }
      finally
      {
        enforceRollbackIfError(error);
      }
    }

    /**
     * Forwards a stop request for the undo command; the same three checked exceptions as skip and
     * run are recorded and rethrown.
     */
    public void stopUndoOperation(PKID undoCmd )
        throws
          EngineWrongStateException,
          ObjectDoesNotExistException,
          UnexpectedFailureException,
          RemoteException,
          EJBException
    {
      Throwable error = null;
      try
      {
        setContext(mySessionCtx);
        _txHelperService.stopUndoOperation(undoCmd, _context);
      }
      catch (EngineWrongStateException xcpt)
      {
        error = xcpt;
        throw xcpt;
      }
      catch (ObjectDoesNotExistException xcpt)
      {
        error = xcpt;
        throw xcpt;
      }
      catch (UnexpectedFailureException xcpt)
      {
        error = xcpt;
        throw xcpt;
      }
      catch (Error xcpt)
      {
        error = xcpt;
        throw xcpt;
      }
      finally
      {
        enforceRollbackIfError(error);
      }
    }

    /**
     * Runs an arbitrary unit of work inside this bean's transaction by passing it to the delegate
     * together with the engine context.
     */
    public void execute(TxHelperWork wk) throws
          UnexpectedFailureException,
          RemoteException,
          EJBException
    {
      Throwable error = null;
      try
      {
        setContext(mySessionCtx);
        _txHelperService.execute(wk, _context);
      }
      catch (UnexpectedFailureException xcpt)
      {
        error = xcpt;
        throw xcpt;
      }
      catch (Error xcpt)
      {
        error = xcpt;
        throw xcpt;
      }
      finally
      {
        enforceRollbackIfError(error);
      }
    }
    
     /**
      * The four identifiers are passed straight through; the returned int status comes from the
      * delegate without translation.
      */
     public int getRollbackStatus(ATID atid, PIID piid, EHIID ehiid, FEIID feiid) throws 
       UnexpectedFailureException, RemoteException, EJBException
     {
       Throwable error = null;
       try
       {
         setContext(mySessionCtx);
         return _txHelperService.getRollbackStatus(atid, piid, ehiid, feiid, _context);
       }
       catch (UnexpectedFailureException xcpt)
       {
         error = xcpt;
         throw xcpt;
       }
       catch (Error xcpt)
       {
         error = xcpt;
         throw xcpt;
       }
       finally
       {
         enforceRollbackIfError(error);
       }
     }

     /**
      * Passes the given status value through unchanged to the delegate's newRollbackStatus.
      */
     public void newRollbackStatus(ATID atid, PIID piid, EHIID ehiid, FEIID feiid, int rollbackStatus) throws 
       UnexpectedFailureException, RemoteException, EJBException
     {
       Throwable error = null;
       try
       {
         setContext(mySessionCtx);
         _txHelperService.newRollbackStatus(atid, piid, ehiid, feiid, rollbackStatus,  _context);
       }
       catch (UnexpectedFailureException xcpt)
       {
         error = xcpt;
         throw xcpt;
       }
       catch (Error xcpt)
       {
         error = xcpt;
         throw xcpt;
       }
       finally
       {
         enforceRollbackIfError(error);
       }
     }

     /**
      * Same argument list as newRollbackStatus, but it calls the delegate's updateRollbackStatus
      * instead.
      */
     public void updateRollbackStatus(ATID atid, PIID piid, EHIID ehiid, FEIID feiid, int rollbackStatus) throws 
       UnexpectedFailureException, RemoteException, EJBException
     {
       Throwable error = null;
       try
       {
         setContext(mySessionCtx);
         _txHelperService.updateRollbackStatus(atid, piid, ehiid, feiid, rollbackStatus,  _context);
       }
       catch (UnexpectedFailureException xcpt)
       {
         error = xcpt;
         throw xcpt;
       }
       catch (Error xcpt)
       {
         error = xcpt;
         throw xcpt;
       }
       finally
       {
         enforceRollbackIfError(error);
       }
     }
     
     /**
      * Returns the delegate's answer for the given process, activity, handler, for-each and scope
      * identifiers; a failure raises an exception instead of returning false.
      */
     public boolean isCompensationStatePending(PIID piid, ATID atid, EHIID ehiid, FEIID feiid, String cscopeId)   throws 
       UnexpectedFailureException, RemoteException, EJBException
     {
       Throwable error = null;
       try
       {
         setContext(mySessionCtx);
         return _txHelperService.isCompensationStatePending(piid, atid, ehiid, feiid, cscopeId, _context);
       }
       catch (UnexpectedFailureException xcpt)
       {
         error = xcpt;
         throw xcpt;
       }
       catch (Error xcpt)
       {
         error = xcpt;
         throw xcpt;
       }
       finally
       {
         enforceRollbackIfError(error);
       }
       
     }
     /**
      * Records the pending state through the delegate under the same identifiers that
      * isCompensationStatePending accepts.
      */
     public void setCompensationStatePending(PIID piid, ATID atid, EHIID ehiid, FEIID feiid, String cscopeId)     throws 
       UnexpectedFailureException, RemoteException, EJBException
     {
       Throwable error = null;
       try
       {
         setContext(mySessionCtx);
         _txHelperService.setCompensationStatePending(piid, atid, ehiid, feiid, cscopeId, _context);
       }
       catch (UnexpectedFailureException xcpt)
       {
         error = xcpt;
         throw xcpt;
       }
       catch (Error xcpt)
       {
         error = xcpt;
         throw xcpt;
       }
       finally
       {
         enforceRollbackIfError(error);
       }
     }

     
    /**
     * Helper method called in all service methods to force a rollback
     * if a throwable is passed and the service requires it.
     *
     * @param error The throwable thrown from the exception causing
     * an exit of the service method.
     */
    private void enforceRollbackIfError(Throwable error)
    {
      // A null error means the method returned normally or a runtime exception outside the caught
      // types escaped, so no rollback is forced.
      if (error != null)
      {
        // The delegate decides: if rollbackRequired returns false, the exception still propagates
        // but the transaction may commit.
        if (_txHelperService.rollbackRequired())
          mySessionCtx.setRollbackOnly();
        // Tracing happens after the rollback decision, so it never affects whether the transaction
        // is marked.
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_EVENT, error);
      }
    }
     
    //
    //  Other EJB methods
    //
    
   /**
     * @see javax.ejb.SessionBean#ejbActivate()
     */
    public void ejbActivate()
    {
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "Bean activated...");
    }

    /**
     * Creates the delegate service implementation.
     */
    public void ejbCreate() throws CreateException
    {
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "Bean created...");

      // Created once per bean instance; every business method calls into this delegate, so it must
      // be set before any of them runs.
      _txHelperService = new TxHelperServiceImpl();
    }

    /**
     * @see javax.ejb.SessionBean#ejbPassivate()
     */
    public void ejbPassivate()
    {
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "Bean passivated...");
    }

    /**
     * @see javax.ejb.SessionBean#ejbRemove()
     */
    public void ejbRemove()
    {
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "Bean removed...");
    }
    
    public SessionContext getSessionContext()
    {
      // Returns the same context object that setContext and enforceRollbackIfError use.
      return mySessionCtx;
    }

    /**
     * @see javax.ejb.SessionBean#setSessionContext(SessionContext)
     */
    public void setSessionContext(SessionContext ctx)
    {
       // Stored for later calls: setContext reads the caller from it, and enforceRollbackIfError
       // marks rollback on it.
       mySessionCtx = ctx;
    }
    
   /**
     * Sets the caller principal, role status and transactional context on the context.
     */
    private final void setContext(SessionContext ctx)
    {
      // The caller principal is read on each call, so the engine context names whoever invoked
      // this particular method.
      Principal principal = ctx.getCallerPrincipal();
      _context.setPrincipal(principal.getName());

      // The role check against this fixed role name sets the engine's system-administrator flag to
      // true or false on every call.
      String sysAdminRole = "BPESystemAdministrator";
      _context.setSystemAdministrator(ctx.isCallerInRole(sysAdminRole));

      // A new wrapper around the bean's session context is installed each time, so the delegate
      // reaches the container transaction through the engine context.
      _context.setTransactionalContext(new EJBContextDelegateTransactionalContext(mySessionCtx));
    }

 }
