/*
 * Runs microflow compensation, repair and rollback-status operations so that each one uses the
 * calling process's application class loader and reports failures in one shape. Many public
 * methods get a Tom from TomFactory and resolve a process template from an undo-action PKID or an
 * activity-template ATID through the private setContext chain. They then delegate to
 * MicroflowCompensationHandler or RecoveryHandler and restore the thread's context class loader in
 * a finally block through resetContext. The instance fields _appContext and _parentClassLoader
 * carry the class-loader switch from setContext to resetContext, so every setContext must be
 * followed by resetContext within the same call. Declared checked exceptions are logged and
 * rethrown unchanged, and most other throwables are logged and wrapped in
 * UnexpectedFailureException. The static getInstance caches a local home and retries bean creation
 * once when that home is disabled.
 */
package com.ibm.bpe.compensation;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.EHIID;
import com.ibm.bpe.api.EngineNotAuthorizedException;
import com.ibm.bpe.api.EngineWrongStateException;
import com.ibm.bpe.api.FEIID;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.ObjectDoesNotExistException;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PKID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.UnexpectedFailureException;
import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.UndoActionB;
import com.ibm.bpe.engine.EngineContext;
import com.ibm.bpe.engine.ProcessEngine;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.framework.ApplicationClassLoaders;
import com.ibm.bpe.framework.ProcessEnginePool;
import com.ibm.bpe.framework.ProcessFactory;
import com.ibm.bpe.plugins.TomFactory;
import com.ibm.bpe.recovery.RecoveryHandler;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.JavaUtilities;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.ejs.container.HomeDisabledException;
import com.ibm.websphere.ejbcontainer.LocalHomeAccessor;

import java.io.Serializable;
import java.security.AccessController;
import java.security.PrivilegedAction;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.naming.NamingException;

/**
 * Provides methods to manage the database state of microflow compensation.
 */
public class TxHelperServiceImpl {
	public final static String COPYRIGHT = "\n\n Copyright Sample Vendor 2005, 2010.\n\n";
	
    private static final String _className = TxHelperServiceImpl.class.getName();
    
    /**
     * Uses Boolean string rules: init sets it to true only when the ApplicationContext property
     * equals "true" ignoring case. So "TRUE" keeps it on, while "yes" or "1" turns it off, and an
     * absent property keeps the true default. While it is false, setContext switches no class
     * loader and resetContext does nothing.
     */
    private boolean _appContext = new Boolean("true"); // default is: ApplicationClassLoaders will be used
    /**
     * Holds the loader returned by ApplicationClassLoaders.setBFMApplicationClassLoader during
     * setContext. resetContext reinstalls it as the thread's context class loader and then clears
     * it. Null means there is nothing to restore.
     */
    private ClassLoader _parentClassLoader = null;
    
    /**
     * Created once in init; writeLogAndTraceEntry takes its MessageLogger from it, and
     * getProcessFactory hands it out.
     */
    private ProcessFactory _processFactory = null;

    /**
     * Builds the process factory and reads the ApplicationContext setting before any operation can
     * run on this instance.
     */
    public TxHelperServiceImpl() {
        init();
    }

    /**
     * See {@link com.ibm.bpe.compensation.TxHelper#runNextUndoAction
     * (com.ibm.bpe.api.AIID, com.ibm.bpe.engine.EngineContext)}
     */
    public UndoInvocationResult runNextUndoAction(AIID parentAIID, EngineContext epiContext)
            throws UnexpectedFailureException {
    	// No template context is set here, so the finally block's resetContext restores nothing
    	// unless a saved loader is present. Every throwable from the handler, including an
    	// UnexpectedFailureException, is wrapped again after logging.
    	if (TraceLog.isTracing) TraceLog.entry("parentAIID: " + parentAIID);
        Tom tom = TomFactory.getInstance().getTom();
        UndoInvocationResult answer = null;
        try {
            answer = MicroflowCompensationHandler.runNextUndoAction(parentAIID, tom);
            return answer;
        } catch (Throwable xcpt) {
            // Wrapping means callers see one exception type whatever failed, with the original
            // kept as the cause. writeLogAndTraceEntry logs it as an error because its class is
            // exactly UnexpectedFailureException.
            UnexpectedFailureException bpeX = new UnexpectedFailureException(null, xcpt);
            writeLogAndTraceEntry(bpeX);
            throw bpeX;
        } finally {
        	resetContext();
            if (TraceLog.isTracing) TraceLog.exit(answer);
        }
    }

    /**
     * See {@link com.ibm.bpe.compensation.TxHelper#finalizeUndoAction
     * (com.ibm.bpe.api.PKID, boolean, java.io.Serializable,
     * com.ibm.bpe.engine.EngineContext)}
     */
    public void finalizeUndoAction(PKID undoID, boolean finishedInSuccess, Serializable outputdata,
            EngineContext epiContext) throws UnexpectedFailureException {
    	// Like runNextUndoAction, this delegates directly with the Tom and installs no
    	// class-loader context. The success flag and output data are passed through unchanged.
    	if (TraceLog.isTracing) TraceLog.entry("pkid: " + undoID);
        Tom tom = TomFactory.getInstance().getTom();
        try {
            MicroflowCompensationHandler.finalizeUndoAction(undoID, finishedInSuccess, outputdata,
                    tom);
        } catch (Throwable xcpt) {
            UnexpectedFailureException bpeX = new UnexpectedFailureException(null, xcpt);
            writeLogAndTraceEntry(bpeX);
            throw bpeX;
        } finally {
        	resetContext();
            if (TraceLog.isTracing) TraceLog.exit();
        }
    }
    
    /**
     * See {@link com.ibm.bpe.compensation.TxHelper#skipUndoOperation
     * (com.ibm.bpe.api.PKID, com.ibm.bpe.engine.EngineContext)}
     */
    public PKID skipUndoOperation(PKID pkid, EngineContext epiContext)
    	throws EngineWrongStateException, ObjectDoesNotExistException, UnexpectedFailureException {
    	if (TraceLog.isTracing) TraceLog.entry("pkid: " + pkid);
    	Tom tom = TomFactory.getInstance().getTom();
        PKID pkidOfNextUndoAction = null;
        try {
        	// Resolving the undo action's process template before the engine runs installs that
        	// application's class loader for the handler call that follows.
        	setContext(tom, pkid, true); // pre-set the context to get access to the undo action
            ProcessEngine engine = ProcessEnginePool.getInstance().acquireReusableEngine();
            // Returns the PKID of the next undo action as the handler reports it, and the same
            // value is traced on exit.
            pkidOfNextUndoAction = MicroflowCompensationHandler.skipUndoOperation(pkid, engine);
            return pkidOfNextUndoAction;
        } catch (EngineWrongStateException xcpt) {
        	writeLogAndTraceEntry(xcpt);
    		throw xcpt;
        } catch (ObjectDoesNotExistException xcpt) {
        	writeLogAndTraceEntry(xcpt);
    		throw xcpt;
        } catch (UnexpectedFailureException xcpt) {
        	writeLogAndTraceEntry(xcpt);
    		throw xcpt;
        } catch (Throwable xcpt) {
            UnexpectedFailureException bpeX = new UnexpectedFailureException(null, xcpt);
            writeLogAndTraceEntry(bpeX);
            throw bpeX;
        } finally {
        	resetContext();
            if (TraceLog.isTracing) TraceLog.exit(pkidOfNextUndoAction);
        }
    }
    
    /**
     * See {@link com.ibm.bpe.compensation.TxHelper#runUndoOperation
     * (com.ibm.bpe.api.PKID, com.ibm.bpe.engine.EngineContext)}
     */
    public RepairUndoInvocationResult runUndoOperation(PKID pkid, EngineContext epiContext)
    	throws EngineWrongStateException, ObjectDoesNotExistException, UnexpectedFailureException {
    	// Follows the same sequence as skipUndoOperation: set the template context from the undo
    	// action, take a pooled engine, delegate, and restore the class loader in finally. The
    	// result returned is the handler's RepairUndoInvocationResult.
    	if (TraceLog.isTracing) TraceLog.entry(pkid);
    	Tom tom = TomFactory.getInstance().getTom();
        RepairUndoInvocationResult answer = null;
        try {
        	setContext(tom, pkid, true); // pre-set the context to get access to the undo action
            ProcessEngine engine = ProcessEnginePool.getInstance().acquireReusableEngine();
            answer = MicroflowCompensationHandler.runUndoOperation(pkid, engine);
            return answer;
        } catch (EngineWrongStateException xcpt) {
        	writeLogAndTraceEntry(xcpt);
    		throw xcpt;
        } catch (ObjectDoesNotExistException xcpt) {
        	writeLogAndTraceEntry(xcpt);
    		throw xcpt;
        } catch (UnexpectedFailureException xcpt) {
        	writeLogAndTraceEntry(xcpt);
    		throw xcpt;
        } catch (Throwable xcpt) {
            UnexpectedFailureException bpeX = new UnexpectedFailureException(null, xcpt);
            writeLogAndTraceEntry(bpeX);
            throw bpeX;
        } finally {
        	resetContext();
            if (TraceLog.isTracing) TraceLog.exit(answer);
        }
    }
    
    /**
     * See
     * {@link com.ibm.bpe.compensation.TxHelper#checkAuthorization(PKID, EngineContext)}
     */

    public void checkAuthorization(PKID undoActionId, EngineContext epiContext)
			throws EngineNotAuthorizedException, ObjectDoesNotExistException,
			UnexpectedFailureException {

    	if (TraceLog.isTracing) { TraceLog.entry(undoActionId); }

    	Tom tom = TomFactory.getInstance().getTom();

		try {
			
			// System administrators pass without any database access. Only other callers have the
			// undo action loaded and compared against its recorded process administrator.
			if (!epiContext.isSystemAdministrator()) {

				// if current administrator is not a system administrator:
				// we have restricted access.

				UndoActionB uaB = tom.getUndoActionB(undoActionId, false);
				// A missing undo action is reported as ObjectDoesNotExistException naming the
				// requested id, not as an authorization failure.
				if (uaB == null) {
					throw new ObjectDoesNotExistException(
							new Object[] { undoActionId });
				}
				// Both values must be present for the comparison below. If an assertion throws,
				// the Throwable handler wraps it as UnexpectedFailureException.
				Assert.precondition(uaB.getProcessAdmin() != null,
						"ProcessAdmin != null");
				Assert.precondition(epiContext.getPrincipal() != null,
						"logged-on user != null");
				// When the process administrator is recorded as the literal UNAUTHENTICATED, the
				// comparison is skipped and any logged-on caller is allowed.
				if (! ("UNAUTHENTICATED".equals(uaB.getProcessAdmin())) ) // skip check for an unauthenticated process admin
				{
					// The principal must equal the recorded process administrator exactly; any
					// mismatch ends with EngineNotAuthorizedException after the debug traces.
					if (!epiContext.getPrincipal().equals(uaB.getProcessAdmin())) {
						// --> the failed operation will not be offered to
						// other administrators.

						if (TraceLog.isTracing) {
							TraceLog
									.trace(TraceLogger.TYPE_DEBUG,
											"access to failed undo operations is restricted. ");
							TraceLog
									.trace(TraceLogger.TYPE_DEBUG, "current user "
											+ epiContext.getPrincipal()
											+ " is not system administrator");
							TraceLog.trace(TraceLogger.TYPE_DEBUG,
									"Only a system administrator and "
											+ uaB.getProcessAdmin()
											+ " (process administrator) has access.");
						}

						throw new EngineNotAuthorizedException((Object[]) null);
					}
				}
			}
		} catch (EngineNotAuthorizedException aX) {
			writeLogAndTraceEntry(aX);
			throw aX;
		} catch (ObjectDoesNotExistException unX) {
			writeLogAndTraceEntry(unX);
			throw unX;
		} catch (Throwable xcpt) {
			final UnexpectedFailureException ufX = new UnexpectedFailureException(
					null, xcpt);
			writeLogAndTraceEntry(ufX);
			throw ufX;
		} finally {
			// No context was set in this method, so with no saved loader this reset changes
			// nothing.
			resetContext();
			if (TraceLog.isTracing) { TraceLog.exit(); }
		}

	}

    /**
     * See {@link com.ibm.bpe.compensation.TxHelper#updateInputData
     * (com.ibm.bpe.api.PKID, java.io.Serializable,
     * com.ibm.bpe.engine.EngineContext)}
     */
    public void updateInputData(PKID undoActionId, Serializable inputData, EngineContext epiContext)
    	throws EngineWrongStateException, ObjectDoesNotExistException, UnexpectedFailureException {
    	if (TraceLog.isTracing) TraceLog.entry(undoActionId);
        Tom tom = TomFactory.getInstance().getTom();
        try {
            // The undo action is fetched with the same true flag the setContext chain uses, but no
            // class-loader context is installed for this update.
            UndoActionB uaB = tom.getUndoActionB(undoActionId, true);
            if (uaB == null) {
        		throw new ObjectDoesNotExistException(new Object[] { undoActionId });
        	}
        	
        	int state = uaB.getState();
        	// Only an undo action whose state value is 1 may receive new input. Any other value
        	// raises EngineWrongStateException before anything is set.
        	if (state != 1) {
        		throw new EngineWrongStateException((Object[]) null);
        	}
        	
        	uaB.setInputData(inputData);
        } catch (EngineWrongStateException xcpt) {
        	writeLogAndTraceEntry(xcpt);
    		throw xcpt;
        } catch (ObjectDoesNotExistException xcpt) {
        	writeLogAndTraceEntry(xcpt);
    		throw xcpt;
        } catch (Throwable xcpt) {
            UnexpectedFailureException bpeX = new UnexpectedFailureException(null, xcpt);
            writeLogAndTraceEntry(bpeX);
            throw bpeX;
        } finally {
        	resetContext();
            if (TraceLog.isTracing) TraceLog.exit();
        }
    }
    
    /**
     * See {@link com.ibm.bpe.compensation.TxHelper#stopUndoOperation
     * (com.ibm.bpe.api.PKID, com.ibm.bpe.engine.EngineContext)}
     */
    public void stopUndoOperation(PKID undoActionId, EngineContext epiContext)
    	throws EngineWrongStateException, ObjectDoesNotExistException, UnexpectedFailureException {
    	if (TraceLog.isTracing) TraceLog.entry(undoActionId);
        Tom tom = TomFactory.getInstance().getTom();
        try {
            // Uses the same context-then-engine order as skipUndoOperation. The handler's outcome
            // is signalled only through exceptions, since nothing is returned.
            setContext(tom, undoActionId, true); // pre-set the context to get access to the undo action
            ProcessEngine engine = ProcessEnginePool.getInstance().acquireReusableEngine();
            MicroflowCompensationHandler.stopUndoOperation(undoActionId, engine);
        } catch (EngineWrongStateException xcpt) {
        	writeLogAndTraceEntry(xcpt);
    		throw xcpt;
        } catch (ObjectDoesNotExistException xcpt) {
        	writeLogAndTraceEntry(xcpt);
    		throw xcpt;
        } catch (UnexpectedFailureException xcpt) {
        	writeLogAndTraceEntry(xcpt);
    		throw xcpt;
        } catch (Throwable xcpt) {
            UnexpectedFailureException bpeX = new UnexpectedFailureException(null, xcpt);
            writeLogAndTraceEntry(bpeX);
            throw bpeX;
        } finally {
        	resetContext();
            if (TraceLog.isTracing) TraceLog.exit();
        }
    }

    /**
     * See
     * {@link com.ibm.bpe.compensation.TxHelper#execute(TxHelperWork, EngineContext)}
     */
    public void execute(TxHelperWork work, EngineContext epiContext)
            throws UnexpectedFailureException {
    	if (TraceLog.isTracing) TraceLog.entry(work.getATID());
        Tom tom = TomFactory.getInstance().getTom();
        try {
        	// Work without an activity template runs under the thread's current class loader. With
        	// one, the owning application's loader is installed first. The work receives the same
        	// Tom either way.
        	if (work.getATID() != null) {
        		setContext(tom, work.getATID());
        	}
            work.execute(tom);
        } catch (Throwable xcpt) {
            UnexpectedFailureException bpeX = new UnexpectedFailureException(null, xcpt);
            writeLogAndTraceEntry(bpeX);
            throw bpeX;
        } finally {
            resetContext();
            if (TraceLog.isTracing) TraceLog.exit();
        }
    }

    /**
     * See
     * {@link com.ibm.bpe.compensation.TxHelper#getRollbackStatus(ATID, PIID, EHIID, FEIID, EngineContext)}
     */
    public int getRollbackStatus(ATID atid, PIID piid, EHIID ehiid, FEIID feiid, EngineContext epiContext)
            throws UnexpectedFailureException {
    	// Only atid, piid and the context are asserted here; ehiid and feiid are passed on as
    	// given.
    	Assert.precondition(atid != null, "atid != null");
    	Assert.precondition(piid != null, "piid != null");
    	Assert.precondition(epiContext != null, "context != null");
    	if (TraceLog.isTracing) TraceLog.entry(new Object[]{atid, piid, ehiid, feiid});
        Tom tom = TomFactory.getInstance().getTom();
        try {
        	// The activity template's process template decides which application class loader is
        	// active while RecoveryHandler reads the status.
        	setContext(tom, atid);
            return RecoveryHandler.getRollbackStatus(atid, piid, ehiid, feiid, tom);
        } catch (Throwable xcpt) {
            UnexpectedFailureException bpeX = new UnexpectedFailureException(null, xcpt);
            writeLogAndTraceEntry(bpeX);
            throw bpeX;
        } finally {
            resetContext();
            if (TraceLog.isTracing) TraceLog.exit();
        }
    }

    /**
     * See
     * {@link com.ibm.bpe.compensation.TxHelper#newRollbackStatus(ATID, PIID, EHIID, FEIID, int, EngineContext)} 
     */
    public void newRollbackStatus(ATID atid, PIID piid, EHIID ehiid, FEIID feiid, int rollbackStatus, EngineContext epiContext)
            throws UnexpectedFailureException {
    	// Uses the same preconditions and context switch as getRollbackStatus. The status is boxed
    	// only for the entry trace and is passed to RecoveryHandler unchanged.
    	Assert.precondition(atid != null, "atid != null");
    	Assert.precondition(piid != null, "piid != null");
    	Assert.precondition(epiContext != null, "context != null");
    	if (TraceLog.isTracing) TraceLog.entry(new Object[]{atid, piid, ehiid, feiid, new Integer(rollbackStatus)});
        Tom tom = TomFactory.getInstance().getTom();
        try {
        	setContext(tom, atid); 
            RecoveryHandler.newRollbackStatus(atid, piid, ehiid, feiid, rollbackStatus, tom);
        } catch (Throwable xcpt) {
            UnexpectedFailureException bpeX = new UnexpectedFailureException(null, xcpt);
            writeLogAndTraceEntry(bpeX);
            throw bpeX;
        } finally {
        	resetContext();
            if (TraceLog.isTracing) TraceLog.exit();
        }
    }

    /**
     * See
     * {@link com.ibm.bpe.compensation.TxHelper#updateRollbackStatus(ATID, PIID, EHIID, FEIID, int, EngineContext)}
     */
    public void updateRollbackStatus(ATID atid, PIID piid, EHIID ehiid, FEIID feiid, int rollbackStatus, EngineContext epiContext)
            throws UnexpectedFailureException {
    	// Differs from newRollbackStatus only in calling RecoveryHandler.updateRollbackStatus;
    	// preconditions, context handling and error handling are the same.
    	Assert.precondition(atid != null, "atid != null");
    	Assert.precondition(piid != null, "piid != null");
    	Assert.precondition(epiContext != null, "context != null");
    	if (TraceLog.isTracing) TraceLog.entry(new Object[]{atid, piid, ehiid, feiid, new Integer(rollbackStatus)});
        Tom tom = TomFactory.getInstance().getTom();
        try {
        	setContext(tom, atid); 
            RecoveryHandler.updateRollbackStatus(atid, piid, ehiid, feiid, rollbackStatus, tom);
        } catch (Throwable xcpt) {
            UnexpectedFailureException bpeX = new UnexpectedFailureException(null, xcpt);
            writeLogAndTraceEntry(bpeX);
            throw bpeX;
        } finally {
        	resetContext();
            if (TraceLog.isTracing) TraceLog.exit();
        }
    }

    /**
     * See 
     * {@link com.ibm.bpe.compensation.TxHelper#isCompensationStatePending(PIID, ATID, EHIID, FEIID, String, 
     * EngineContext)} 
     */
    public boolean isCompensationStatePending(PIID piid, ATID atid, EHIID ehiid, FEIID feiid, String compensationState,
            EngineContext epiContext) throws UnexpectedFailureException {
    	if (TraceLog.isTracing) TraceLog.entry(new Object[]{piid, atid, ehiid, compensationState});
		// The answer starts as false, so the exit trace shows false when the handler throws before
		// assigning it.
		boolean answer = false;
        Tom tom = TomFactory.getInstance().getTom();
        try {
        	setContext(tom, atid);
        	answer = MicroflowCompensationHandler.isCompensationStatePending(piid, atid, ehiid, feiid, compensationState, tom);
            return answer;
        } catch (Throwable xcpt) {
            UnexpectedFailureException bpeX = new UnexpectedFailureException(null, xcpt);
            writeLogAndTraceEntry(bpeX);
            throw bpeX;
        } finally {
            resetContext();
            if (TraceLog.isTracing) TraceLog.exit(Boolean.toString(answer));
        }
    }

    /**
     * See 
     * {@link com.ibm.bpe.compensation.TxHelper#setCompensationStatePending(PIID, ATID, EHIID, FEIID, java.lang.String, 
     * EngineContext)}
     */
    public void setCompensationStatePending(PIID piid, ATID atid, EHIID ehiid, FEIID feiid, String compensationState, 
            EngineContext epiContext) throws UnexpectedFailureException {
    	if (TraceLog.isTracing) TraceLog.entry(new Object[]{piid, atid, ehiid, feiid, compensationState});
        Tom tom = TomFactory.getInstance().getTom();
        try {
        	setContext(tom, atid);
            MicroflowCompensationHandler.setCompensationStatePending(piid, atid, ehiid, feiid, compensationState, tom);
        } catch (InvalidLengthException xcpt) {
        	// log this exception but do not rethrow it
            UnexpectedFailureException bpeX = new UnexpectedFailureException(null, xcpt);
            // An InvalidLengthException is logged as an error but not rethrown. The return still
            // passes through finally, so the class loader is restored and the caller sees a normal
            // completion.
            writeLogAndTraceEntry(bpeX);
            return;
        } catch (Throwable xcpt) {
            UnexpectedFailureException bpeX = new UnexpectedFailureException(null, xcpt);
            writeLogAndTraceEntry(bpeX);
            throw bpeX;
        } finally {
        	resetContext();
            if (TraceLog.isTracing) TraceLog.exit();
        }
    }

	/**
	 * Name passed to LocalHomeAccessor.lookup when no home is cached.
	 */
	private static final String LOOKUP = "ejb/bpe/TxHelperEJB";
    
	/**
	 * Shared by all callers of getInstance. It is set by the first successful lookup and cleared
	 * whenever a HomeDisabledException shows it can no longer create beans.
	 */
	private static LocalTxHelperHome _home = null;

	/** 
	 * Create a TxHelper bean, looking up the local home again if it has been disabled.
	 * 
	 * @return the TxHelper bean
	 */
	public static LocalTxHelper getInstance() throws UnexpectedFailureException {
		LocalTxHelper answer = null;

		// Allows two passes at most. For example, a disabled cached home on the first pass clears
		// _home, and the second pass looks it up again. A second HomeDisabledException then
		// becomes UnexpectedFailureException.
		final int MAX_RETRIES = 2;
		for (int i = 0; i < MAX_RETRIES && answer == null; i++) {
			try {
			    // The home is cached in a static reference.
			    if (_home == null) {
			    	_home = (LocalTxHelperHome) LocalHomeAccessor.lookup(LOOKUP);
			    }
			    Assert.assertion(_home != null, "home != null");
	
			    // Try to create the bean.
			    try {
			    	// An EJBException is sorted by its cause. HomeDisabledException and
			    	// CreateException lead to the retry path. No cause, or any other cause,
			    	// rethrows the EJBException, which no outer handler catches, so it leaves
			    	// getInstance unwrapped.
			    	answer = _home.create();
			    } 
			    catch (EJBException exc) {
			    	if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "Warning: Could not create a TxHelper bean. [EJBException]");
			    	Throwable cause = exc.getCause();
			    	if (cause == null) {
			    		throw exc;
			    	}
			    	else {
			    		if (cause instanceof HomeDisabledException) {
			    			throw (HomeDisabledException) cause;
			    		}
			    		else if (cause instanceof CreateException) {
			    			if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "Warning: Could not create a TxHelper bean. [CreateException]");
			    			throw new HomeDisabledException(cause.getMessage());
			    		}
			    		else {
			    			throw exc;
			    		}
			    	}
			    }
			    catch (CreateException ce) {
			    	if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "Warning: Could not create a TxHelper bean. [CreateException]");
                    // A checked CreateException is turned into HomeDisabledException so that it
                    // also discards the cached home and triggers one fresh lookup.
                    throw new HomeDisabledException(ce.getMessage());
			    }
			}
		    catch (NamingException nx) {
            	// A failed lookup is not retried; it is reported to FFDC and wrapped at once.
            	if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "Error: Could not find a TxHelper bean. [NamingException]");
				if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, nx);
                FFDCFilter.processException(nx, _className + ".getInstance", "1079");
			    throw new UnexpectedFailureException(null, nx);
		    }
		    catch (HomeDisabledException hde) {
		    	// Clearing the cached home forces the next pass, or the next getInstance call, to
		    	// look it up again.
		    	_home = null;
		    	answer = null;
		    	// On the last pass i equals MAX_RETRIES-1, so the failure is final there instead
		    	// of leading to another loop iteration.
		    	if (i >= MAX_RETRIES-1) {
		    		if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "Error: Could not create a TxHelper bean. [HomeDisabledException]");
		    		if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, hde);
                    FFDCFilter.processException(hde, _className + ".getInstance", "1099");
		    		throw new UnexpectedFailureException(null, hde);
		    	}
		    	else {
			    	if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "Warning: home interface no longer valid --- looking it up again. [HomeDisabledException]");
			    	if (i > 0) {
				    	if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, hde);
			    	}
		    	}
		    }
		}
	    
		// Reached only after a successful create, because every failing path on the last pass
		// throws.
		Assert.postcondition(_home != null, "home != null");
		Assert.postcondition(answer != null, "answer != null");
	    return answer;
	}

    /**
     * Initialize the process factory.
     */
    private void init() {
        if (TraceLog.isTracing) TraceLog.entry();
        _processFactory = new ProcessFactory();
        Assert.assertion(_processFactory != null, "ProcessFactory not set!");
        
        // an explicit ApplicationContext property overrides the default setting
        
        String sApplicationContext = Environment.getProperty("ApplicationContext");
        if (sApplicationContext != null) {
        	// The property is re-read for each new instance, so a changed setting only affects
        	// instances created afterwards.
        	_appContext = new Boolean(sApplicationContext);
        }
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "application context set: "+_appContext);

        if (TraceLog.isTracing) TraceLog.exit();
    }

    /**
     * Always reports that a rollback is required; no state is consulted.
     */
    public boolean rollbackRequired() {
        return true;
    }
    
    /**
     * Determine the process factory.
     * 
     * @return the EJB processFactory
     */
    public ProcessFactory getProcessFactory() {
        return _processFactory;
    }

    /**
     * Renew internal context for this thread before doing any work.
     * Since the EJB container may re-use the stateless session bean instance, 
     * we have to set the context, too. 
     * 
     * @param pkid represents the identifier of the running undo action
     * @throws TemplateDataNotFoundInCompensatorException
     */
    private void setContext(Tom tom, PKID pkid, boolean useCache) throws TemplateDataNotFoundInCompensatorException {
		Assert.assertion(tom != null, "tom  != null");
		Assert.assertion(pkid != null, "pkid != null");
		// The undo action must exist. Its PTID leads to the process template whose application
		// name decides the class loader.
		UndoActionB u = tom.getUndoActionB(pkid, true);
		Assert.assertion(u != null, "undo != null");
		setContext(tom, u.getPTID());
	}

    /**
     * Renew internal context for this thread before doing any work.
     * Since the EJB container may re-use the stateless session bean instance, 
     * we have to set the context, too. 
     * @throws TemplateDataNotFoundInCompensatorException 
     */
    private void setContext(Tom tom, PTID ptid) throws TemplateDataNotFoundInCompensatorException {
		Assert.assertion(tom != null, "tom  != null");
		Assert.assertion(ptid != null, "ptid != null");
		ProcessTemplateB pt = tom.getProcessTemplateB(ptid);
		// A template that cannot be found raises TemplateDataNotFoundInCompensatorException, which
		// reaches the calling method's catch blocks before any handler call runs.
		if (pt == null) {
			throw new TemplateDataNotFoundInCompensatorException();
		}
		setContext(tom, pt);

	}

	private void setContext(Tom tom, ATID atid) throws TemplateDataNotFoundInCompensatorException {
		Assert.assertion(tom != null, "tom  != null");
		Assert.assertion(atid != null, "atid != null");
		// An activity template id is first mapped to its process template id, so both id-based
		// overloads end at the same ProcessTemplateB step.
		ActivityTemplateB at = tom.getActivityTemplateB(atid);
		if (at == null) {
			throw new TemplateDataNotFoundInCompensatorException();
		}
		setContext(tom, at.getPTID());
	}

	private void setContext(Tom tom, ProcessTemplateB pt) {
    	
        if (TraceLog.isTracing) TraceLog.entry();
        
        try {
	        Assert.assertion(tom != null, "tom != null");
			Assert.assertion(pt != null, "template != null");
			
			// The loader is switched only while _appContext is on. The returned loader is saved so
			// that resetContext can put it back.
			if (_appContext) {
				String applName = pt.getApplicationName();
				_parentClassLoader = ApplicationClassLoaders.setBFMApplicationClassLoader(applName);
			}

		} finally {
	        if (TraceLog.isTracing) TraceLog.exit();
		}
    }
    
	/**
     * Reset the internal context for this thread in order to allow to reuse this instance
     * with a new context.
     */
    private void resetContext() {
        // Acts only when setContext saved a loader; otherwise it does nothing. That is why methods
        // that never set a context can still call it in finally.
        if (_appContext && _parentClassLoader != null) {
        	PrivilegedAction resetContextAction = new PrivilegedAction() {
    			public Object run() {
                    Thread.currentThread().setContextClassLoader(_parentClassLoader);
    				return null;
    			}
    		};
            try {
				// doPrivileged lets the context-class-loader change run with this class's own
				// permissions rather than depending on every caller on the stack.
				AccessController.doPrivileged(resetContextAction);
            } finally {
            	// Clearing the field in finally, even if restoring the loader fails, keeps a later
            	// call on this reused instance from reinstalling a stale loader.
            	_parentClassLoader = null; // this is important!!!
            }
        }
    }

    private void writeLogAndTraceEntry(final ProcessException xcpt) {
        MessageLogger messageLogger = _processFactory.getMessageLogger();

        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
        // The class comparison is exact, so subclasses of UnexpectedFailureException take the
        // informational branch. Only plain wrapped failures are logged as errors together with the
        // exception object.
        if (!xcpt.getClass().equals(UnexpectedFailureException.class)) {
            final StringBuffer message = new StringBuffer();
			JavaUtilities.ExceptionVisitor exceptionVisitor = new JavaUtilities.ExceptionVisitor() {
				
				// Each visited exception adds its message followed by a line separator and eight
				// spaces. A null message appears as the text null.
				public void visit(Throwable exception, boolean isRootCause) {
					message.append(exception.getMessage()).append(
							System.getProperty("line.separator") + "        ");
				}
			};

			JavaUtilities.walkExceptionHierarchy(exceptionVisitor, xcpt);

			messageLogger.text(MessageLogger.TYPE_INFO, message.toString());
        } else {
            messageLogger.exception(MessageLogger.TYPE_ERROR, xcpt);
        }
    }
}
