/*
 * Runs compensation repair on failed undo operations: it lists them, forces them complete, retries
 * them with or without new data, and stops them, with each call handed to a reusable engine taken
 * from BpelEnginePool. The public String-id methods turn the id into an OID, accept only a PKID,
 * and call a private PKID overload that makes the engine call. getFailedUndoOperations and every
 * private overload record their outcome through completeTransaction in _hasUncommittedDbUpdates,
 * which rollbackRequired reports afterwards on the same instance. Failures are written through
 * writeLogAndTraceEntry, which uses the message logger of the ProcessFactory that the constructor
 * creates through init.
 */
package com.ibm.bpe.framework;

import com.ibm.bpe.api.EngineNotAuthorizedException;
import com.ibm.bpe.api.EngineWrongStateException;
import com.ibm.bpe.api.FailedUndoOperation;
import com.ibm.bpe.api.IdWrongFormatException;
import com.ibm.bpe.api.IdWrongTypeException;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.ObjectDoesNotExistException;
import com.ibm.bpe.api.PKID;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.UnexpectedFailureException;
import com.ibm.bpe.database.IdHelper;
import com.ibm.bpe.engine.EngineContext;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.JavaUtilities;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.io.Serializable;
import java.rmi.RemoteException;

import javax.ejb.EJBException;

/** This class provides the compensation repair operations for the business process container.
 * 
 */
public class CompensationRepairServiceImpl
{
    public static final String COPYRIGHT = "\n\n" + " Copyright Example Vendor Inc. 2005, 2009." + "\n\n";

    // If an error occurs the transaction would have to be rolled back
    private boolean _hasUncommittedDbUpdates = false;

    /**
     * Defaults to true, and init replaces it only when the ApplicationContext environment property
     * is present.
     */
    private boolean _appContext = new Boolean("true").booleanValue();

    // The process factory
    private ProcessFactory _processFactory = null;

    /** Constructor 
     */
    public CompensationRepairServiceImpl()
    {
        // init must run before any operation, because writeLogAndTraceEntry reads the message
        // logger from _processFactory.
        init();
    }

    /**
     * Returns whatever the pooled engine reports for the threshold; no id parsing happens here, so
     * the outcome is always recorded in the rollback flag.
     */
    public FailedUndoOperation[] getFailedUndoOperations(Integer threshold, EngineContext ctx)
        throws RemoteException, EJBException, EngineNotAuthorizedException, UnexpectedFailureException
    {
        if (TraceLog.isTracing)
            TraceLog.entry("threshold: "+threshold);

        // Starts true so that a normal return leaves it unchanged and the finally block clears the
        // rollback flag.
        boolean success = true;
        try {
            return BpelEnginePool.getInstance().aquireReusableEngine().getFailedUndoOperations(threshold, ctx);
        } catch (EngineNotAuthorizedException nae) {
            success = false;
            writeLogAndTraceEntry(nae);
            throw nae;
        } catch (UnexpectedFailureException unexpected) {
            success = false;
            writeLogAndTraceEntry(unexpected);
            throw unexpected;
        } catch (RuntimeException rte) {
            success = false;
            // javax.ejb.EJBException is a RuntimeException, so an EJBException from the engine
            // also ends up here and reaches the caller wrapped as an UnexpectedFailureException.
            UnexpectedFailureException unexpected = new UnexpectedFailureException(null, rte);
            writeLogAndTraceEntry(unexpected);
            throw unexpected;
        } finally {
            // Runs on both the return path and the throw path, so rollbackRequired reflects this
            // call whichever way it ended.
            completeTransaction(success);
            if (TraceLog.isTracing)
                TraceLog.exit();
        }
    }

    public void forceCompleteUndoOperation(String id, EngineContext ctx)
        throws RemoteException, EJBException, EngineNotAuthorizedException, EngineWrongStateException,
        IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException
    {
        try {
            if (TraceLog.isTracing)
                TraceLog.entry("Id: "+id);

            // A PKID is the only OID accepted. Any other OID is rejected before an engine is
            // touched, so the rollback flag keeps the value from the previous operation.
            OID oid = IdHelper.newOID(id);
            // Check type
            if (!(oid instanceof PKID)) {
                if (TraceLog.isTracing)
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "className: " + oid.getClass().getName() + ", expected: PKID");
                // The single message argument names the id type that was expected.
                throw new IdWrongTypeException(new Object[] { "PKID" });
            }
            // The private overload writes the log entry for engine failures and records the
            // transaction outcome.
            this.forceCompleteUndoOperation((PKID)oid, ctx);
        } finally {
            if (TraceLog.isTracing)
                TraceLog.exit();
        }
    }

    /**
     * Acquires a reusable engine from the pool singleton on each call. The four declared engine
     * exceptions are logged and rethrown unchanged, and runtime failures are wrapped into
     * UnexpectedFailureException after logging.
     */
    private void forceCompleteUndoOperation(PKID pkid, EngineContext ctx)
        throws RemoteException, EJBException, EngineNotAuthorizedException, EngineWrongStateException,
        ObjectDoesNotExistException, UnexpectedFailureException
    {
        boolean success = true;
        try {
            BpelEnginePool.getInstance().aquireReusableEngine().forceCompleteUndoOperation(pkid, ctx);
        } catch (EngineNotAuthorizedException nae) {
            success = false;
            writeLogAndTraceEntry(nae);
            throw nae;
        } catch (EngineWrongStateException ewse) {
            success = false;
            writeLogAndTraceEntry(ewse);
            throw ewse;
        } catch (ObjectDoesNotExistException odee) {
            success = false;
            writeLogAndTraceEntry(odee);
            throw odee;
        } catch (UnexpectedFailureException unexpected) {
            success = false;
            writeLogAndTraceEntry(unexpected);
            throw unexpected;
        } catch (RuntimeException rte) {
            success = false;
            // Wrapping keeps callers limited to the declared exception types. Because the
            // wrapper's class is exactly UnexpectedFailureException, it is logged as an error and
            // not as info text.
            UnexpectedFailureException unexpected = new UnexpectedFailureException(null, rte);
            writeLogAndTraceEntry(unexpected);
            throw unexpected;
        } finally {
            completeTransaction(success);
            if (TraceLog.isTracing)
                TraceLog.exit();
        }
    }

    /**
     * Same id handling as forceCompleteUndoOperation, followed by a retry of the undo operation
     * that uses no new data.
     */
    public void forceRetryUndoOperation(String id, EngineContext ctx)
        throws RemoteException, EJBException, EngineNotAuthorizedException, EngineWrongStateException,
        IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException
    {
        try {
            if (TraceLog.isTracing)
                TraceLog.entry("Id: "+id);

            OID oid = IdHelper.newOID(id);
            // Check type
            if (!(oid instanceof PKID)) {
                if (TraceLog.isTracing)
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "className: " + oid.getClass().getName() + ", expected: PKID");
                throw new IdWrongTypeException(new Object[] { "PKID" });
            }
            this.forceRetryUndoOperation((PKID)oid, ctx);
        } catch (IdWrongTypeException iwte) {
            // Only the type check's own exception is logged here. Exceptions coming out of the
            // private overload were already logged there, and catching them again would log them
            // twice.
            writeLogAndTraceEntry(iwte);
            throw iwte;
        } finally {
            if (TraceLog.isTracing)
                TraceLog.exit();
        }        
    }

    /**
     * Same error handling and transaction recording as the private forceCompleteUndoOperation,
     * applied to a retry.
     */
    private void forceRetryUndoOperation(PKID pkid, EngineContext ctx)
        throws RemoteException, EJBException, EngineNotAuthorizedException, EngineWrongStateException,
        ObjectDoesNotExistException, UnexpectedFailureException
    {
        boolean success = true;
        try {
            BpelEnginePool.getInstance().aquireReusableEngine().forceRetryUndoOperation(pkid, ctx);
        } catch (EngineNotAuthorizedException nae) {
            success = false;
            writeLogAndTraceEntry(nae);
            throw nae;
        } catch (EngineWrongStateException ewse) {
            success = false;
            writeLogAndTraceEntry(ewse);
            throw ewse;
        } catch (ObjectDoesNotExistException odee) {
            success = false;
            writeLogAndTraceEntry(odee);
            throw odee;
        } catch (UnexpectedFailureException unexpected) {
            success = false;
            writeLogAndTraceEntry(unexpected);
            throw unexpected;
        } catch (RuntimeException rte) {
            success = false;
            UnexpectedFailureException unexpected = new UnexpectedFailureException(null, rte);
            writeLogAndTraceEntry(unexpected);
            throw unexpected;
        } finally {
            completeTransaction(success);
            if (TraceLog.isTracing)
                TraceLog.exit();
        }
    }

    /**
     * Variant that lets the caller supply data for the retried undo operation; the id is checked
     * in the same way as in the other public methods.
     */
    public void forceRetryUndoOperation(String id, Serializable data, EngineContext ctx)
        throws RemoteException, EJBException, EngineNotAuthorizedException, EngineWrongStateException,
        IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException
    {
        try {
            if (TraceLog.isTracing)
                TraceLog.entry("Id: "+id);

            OID oid = IdHelper.newOID(id);
            // Check type
            if (!(oid instanceof PKID)) {
                if (TraceLog.isTracing)
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "className: " + oid.getClass().getName() + ", expected: PKID");
                throw new IdWrongTypeException(new Object[] { "PKID" });
            }
            // data is forwarded as given; no null or type check is made on it in this class.
            this.forceRetryUndoOperation((PKID)oid, data, ctx);
        } catch (IdWrongTypeException iwte) {
            writeLogAndTraceEntry(iwte);
            throw iwte;
        } finally {
            if (TraceLog.isTracing)
                TraceLog.exit();
        }
    }

    private void forceRetryUndoOperation(PKID pkid, Serializable data, EngineContext ctx)
        throws RemoteException, EJBException, EngineNotAuthorizedException, EngineWrongStateException,
        ObjectDoesNotExistException, UnexpectedFailureException
    {
        boolean success = true;
        try {
            // The engine receives the caller's data together with the PKID.
            BpelEnginePool.getInstance().aquireReusableEngine().forceRetryUndoOperation(pkid, data, ctx);
        } catch (EngineNotAuthorizedException nae) {
            success = false;
            writeLogAndTraceEntry(nae);
            throw nae;
        } catch (EngineWrongStateException ewse) {
            success = false;
            writeLogAndTraceEntry(ewse);
            throw ewse;
        } catch (ObjectDoesNotExistException odee) {
            success = false;
            writeLogAndTraceEntry(odee);
            throw odee;
        } catch (UnexpectedFailureException unexpected) {
            success = false;
            writeLogAndTraceEntry(unexpected);
            throw unexpected;
        } catch (RuntimeException rte) {
            success = false;
            UnexpectedFailureException unexpected = new UnexpectedFailureException(null, rte);
            writeLogAndTraceEntry(unexpected);
            throw unexpected;
        } finally {
            completeTransaction(success);
            if (TraceLog.isTracing)
                TraceLog.exit();
        }        
    }

    /**
     * Same parse-and-check flow, ending in a request to stop the undo operation for that id.
     */
    public void stopUndoOperation(String id, EngineContext ctx)
        throws RemoteException, EJBException, EngineNotAuthorizedException, EngineWrongStateException,
        IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException
    {
        try {
            if (TraceLog.isTracing)
                TraceLog.entry("Id: "+id);

            OID oid = IdHelper.newOID(id);
            // Check type
            if (!(oid instanceof PKID)) {
                if (TraceLog.isTracing)
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "className: " + oid.getClass().getName() + ", expected: PKID");
                throw new IdWrongTypeException(new Object[] { "PKID" });
            }
            this.stopUndoOperation((PKID)oid, ctx);
        } catch (IdWrongTypeException iwte) {
            writeLogAndTraceEntry(iwte);
            throw iwte;
        } finally {
            if (TraceLog.isTracing)
                TraceLog.exit();
        }        
    }

    /**
     * Same exception mapping and rollback-flag handling as the other private overloads.
     */
    private void stopUndoOperation(PKID pkid, EngineContext ctx)
        throws RemoteException, EJBException, EngineNotAuthorizedException, EngineWrongStateException,
        ObjectDoesNotExistException, UnexpectedFailureException
    {
        boolean success = true;
        try {
            BpelEnginePool.getInstance().aquireReusableEngine().stopUndoOperation(pkid, ctx);
        } catch (EngineNotAuthorizedException nae) {
            success = false;
            writeLogAndTraceEntry(nae);
            throw nae;
        } catch (EngineWrongStateException ewse) {
            success = false;
            writeLogAndTraceEntry(ewse);
            throw ewse;
        } catch (ObjectDoesNotExistException odee) {
            success = false;
            writeLogAndTraceEntry(odee);
            throw odee;
        } catch (UnexpectedFailureException unexpected) {
            success = false;
            writeLogAndTraceEntry(unexpected);
            throw unexpected;
        } catch (RuntimeException rte) {
            success = false;
            UnexpectedFailureException unexpected = new UnexpectedFailureException(null, rte);
            writeLogAndTraceEntry(unexpected);
            throw unexpected;
        } finally {
            completeTransaction(success);
            if (TraceLog.isTracing)
                TraceLog.exit();
        }        
    }

    /**
     * Called only from the constructor, so each instance gets its own ProcessFactory and
     * application-context setting.
     */
    private void init()
    {
        // Create the ProcessFactory
        _processFactory = new ProcessFactory();
        // Guards the later writeLogAndTraceEntry calls, which dereference the factory without
        // checking it.
        Assert.assertion(_processFactory != null, "ProcessFactory not set!");

        // Read once per instance, so a change to the property later has no effect on objects that
        // already exist.
        String appContextValue = Environment.getProperty("ApplicationContext");
        // new Boolean(String) gives true only for "true" in any letter case. For example "TRUE"
        // gives true, while "yes" or "1" gives false. When the property is absent, the default of
        // true is kept.
        if (appContextValue != null)
            _appContext = new Boolean(appContextValue).booleanValue();

        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "application context set: " + _appContext);
    }

    /**
     * Reports the outcome of the most recent operation on this instance that reached
     * completeTransaction. It is false before any operation and true after one that failed through
     * a caught exception.
     */
    public boolean rollbackRequired()
    {
        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "rollbackRequired: " + _hasUncommittedDbUpdates);
        return _hasUncommittedDbUpdates;
    }

    /** Records whether the database transaction has to be rolled back
     * @param success true if the operation was successful, otherwise false
     */
    private final void completeTransaction(boolean success)
    {
        // A successful operation clears the flag and a failed one sets it, so the flag always
        // describes only the latest recorded call.
        if (success)
            _hasUncommittedDbUpdates = false;
        else
            _hasUncommittedDbUpdates = true;
    }

    /**
     * Write an entry into the log and a messages in the trace file for the given exception.
     * If the exception class is 'UnexpectedFailureException' then the exception is logged 
     * as an error, otherwise the messages of the exception chain are logged as info text.
     * 
     * @param pex an exception class
     */
    private void writeLogAndTraceEntry(ProcessException pex)
    {
        // Needs init to have run, because _processFactory supplies the logger.
        MessageLogger ml = _processFactory.getMessageLogger();
        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, pex);

        // The classes are compared exactly, so a subclass of UnexpectedFailureException takes the
        // info-text branch, like EngineWrongStateException does. Only the exact class, including
        // wrapped runtime failures, is logged as an error.
        if (!pex.getClass().equals(UnexpectedFailureException.class)) {
            // Declared final so that the anonymous visitor below can append to it.
            final StringBuffer message = new StringBuffer();

            JavaUtilities.ExceptionVisitor visitor = new JavaUtilities.ExceptionVisitor()
            {
                public void visit(Throwable t, boolean nestedException)
                {
                    // Each message in the chain is followed by a newline and eight spaces. A chain
                    // with messages A and B produces "A\n        B\n        ", and a null message
                    // is appended as the text "null".
                    message.append(t.getMessage()).append("\n        ");
                }

            };

            // The visitor is applied along the exception hierarchy of pex as JavaUtilities walks
            // it, so the nested causes contribute their messages to the same info entry.
            JavaUtilities.walkExceptionHierarchy(visitor, pex);
            ml.text(MessageLogger.TYPE_INFO, message.toString());
        } else {
            // The error branch hands the exception object itself to the logger and builds no
            // message text.
            ml.exception(MessageLogger.TYPE_ERROR, pex);
        }
    }
}
