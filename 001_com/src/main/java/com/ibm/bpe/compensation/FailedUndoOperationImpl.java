/*
 * Lists undo actions that need attention and drives their manual repair. getFailedUndoOperations
 * reads two lists from the Tom, failed undo actions first and then visible pending ones, drops
 * duplicates by PKID and stops once maxRows entries are collected. Before each action is listed,
 * its input and fault data are made into ClientObjectWrapper instances. Each repair method starts
 * with an authorization check on the local transaction helper. Skip and retry then run undo
 * operations one after another, following each result's next PKID until an undo is unavailable,
 * one fails or the chain ends; a failing step is finalized as unsuccessful with the reason from
 * its result.
 */
package com.ibm.bpe.compensation;

import com.ibm.bpe.api.ClientObjectWrapper;
import com.ibm.bpe.api.EngineNotAuthorizedException;
import com.ibm.bpe.api.EngineWrongStateException;
import com.ibm.bpe.api.FailedUndoOperation;
import com.ibm.bpe.api.ObjectDoesNotExistException;
import com.ibm.bpe.api.PKID;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.UnexpectedFailureException;
import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.UndoActionB;
import com.ibm.bpe.engine.EngineNavigationContext;
import com.ibm.bpe.framework.ApplicationClassLoaders;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.io.Serializable;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

public class FailedUndoOperationImpl
{
    public static final String COPYRIGHT =
        "\n" + "\n(C) Copyright Example Vendor 2005, 2009." + "\n\n";

    /**
     * maxRows null means no limit; zero or a negative value returns an empty array without
     * asserting on engine or querying anything. For example, with maxRows 3, two unique failed
     * actions and four pending ones, both failed actions are taken, then the pending loop adds one
     * and breaks at size 3.
     */
    public static FailedUndoOperation[] getFailedUndoOperations(
        Integer maxRows,
        EngineNavigationContext engine)
        throws EngineNotAuthorizedException, UnexpectedFailureException
    {
        if (TraceLog.isTracing)
        {
            TraceLog.entry();
        }
        // Keeps insertion order, so failed actions come before pending ones in the returned array.
        Vector result = new Vector();
        
        // need to take care of duplicate undo action entries
        HashMap fupmap = new HashMap();
        if (maxRows == null || maxRows.intValue() > 0)
        {
            Assert.precondition(engine != null, "engine != null");
            Tom tom = engine.getTom();
            Assert.precondition(tom != null, "tom != null");
            List faultyUndoActions = tom.getUndoActionsBNotAlreadyConvertedAndFailed();
            Iterator i = faultyUndoActions.iterator();
            while (i.hasNext())
            {
                UndoActionB ua = (UndoActionB) i.next();
                // The PKID map removes repeats within a list and across both lists, so an action
                // already reported as failed is not listed again as pending.
                if (fupmap.get(ua.getPKID()) == null) // not already a member in the list 
                {
                    // The template's name labels the returned entry; it is read from the template
                    // without a null check.
                    ActivityTemplateB at = tom.getActivityTemplateB(ua.getATID());
                    // take care of client object wrappers
                    fillClientObjectWrappers(ua, engine);
                    result.add(new FailedUndoOperation(ua, at.getName()));
                    fupmap.put(ua.getPKID(), ua);
                    if (maxRows != null)
                    {
                        // Checked right after each add, so the list stops at exactly maxRows
                        // entries.
                        if (maxRows.intValue() <= result.size())
                        {
                            break; // while loop
                        }
                    }
                }
            }
            // The pending list is queried only when the failed list left room under the limit.
            if (maxRows == null || maxRows.intValue() > result.size())
            {
                List pendingUndoActions = tom.getUndoActionsBNotAlreadyConvertedAndVisible();
                Iterator ii = pendingUndoActions.iterator();
                while (ii.hasNext())
                {
                    UndoActionB ua = (UndoActionB) ii.next();
                    if (fupmap.get(ua.getPKID()) == null) // not already a member in the list 
                    {
                        ActivityTemplateB at = tom.getActivityTemplateB(ua.getATID());
                        // take care of client object wrappers
                        fillClientObjectWrappers(ua, engine);
                        result.add(new FailedUndoOperation(ua, at.getName()));
                        fupmap.put(ua.getPKID(), ua);
                        if (maxRows != null)
                        {
                            if (maxRows.intValue() <= result.size())
                            {
                                break; // while loop
                            }
                        }
                    }
                }
            }
        }
        if (TraceLog.isTracing)
        {
            TraceLog.exit("Found failed undo operations: " + result.size());
        }
        // An empty Vector yields an empty array, never null.
        return (FailedUndoOperation[]) result.toArray(new FailedUndoOperation[result.size()]);
    }
    /**
     * Takes care that the input data and fault data within the given undo action
     * are instances of ClientObjectWrapper. 
     * 
     * @param undoAction
     * @param engine
     */
    private static void fillClientObjectWrappers(
        UndoActionB undoAction,
        EngineNavigationContext engine)
        throws UnexpectedFailureException
    {
        if (TraceLog.isTracing)
        {
            TraceLog.entry();
        }
        // Data is rewritten only when the process template names an application, and every read
        // and write of the input and fault data happens while that application's class loader is
        // the context loader.
        Tom tom = engine.getTom();
        ProcessTemplateB pt = tom.getProcessTemplateB(undoAction.getPTID());
        String applicationName = pt.getApplicationName();
        if (applicationName == null)
        {
            if (TraceLog.isTracing)
            {
                TraceLog.exit("Nothing to do.");
            }
            return;
        }

        ClassLoader parentClassLoader = null;
        // Set only after the loader switch returns, so the finally restores a loader only when one
        // was actually replaced; if the switch throws, the context loader is left as it was.
        boolean contextSwitched = false;
        try
        {
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Setting application context to " + applicationName);
            parentClassLoader = ApplicationClassLoaders.setBFMApplicationClassLoader(applicationName);
            contextSwitched = true;

            Serializable input = undoAction.getInputData();
            if (input == null)
            {
                if (TraceLog.isTracing)
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "input message is null.");
            }
            else
            {
                if (TraceLog.isTracing)
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "input message is of type " + input.getClass().getName());
                if (! (input instanceof ClientObjectWrapper))
                {
                    if (TraceLog.isTracing)
                        TraceLog.trace(
                            TraceLogger.TYPE_DEBUG,
                            "changing input message to a ClientObjectWrapper");
                    // A read-only instance is replaced by fetching the action again with the true
                    // flag before the new data is set; the parameter refers to that instance for
                    // the rest of the method.
                    if (! undoAction.isForUpdate())
                    {
                        undoAction = tom.getUndoActionB(undoAction.getPKID(), true);
                    }

                    undoAction.setInputData(new ClientObjectWrapper(input));
                    input = undoAction.getInputData(); // re-read the new instance since it's not the same as the old
                    // one !
                }
                if (input instanceof ClientObjectWrapper)
                {
                    Object innerInput = ((ClientObjectWrapper) input).getObject();
                    if (TraceLog.isTracing)
                    {
                        if (innerInput == null)
                        {
                            TraceLog.trace(TraceLogger.TYPE_DEBUG, "object within input message is null.");
                        }
                        else
                        {
                            TraceLog.trace(
                                TraceLogger.TYPE_DEBUG,
                                "object within input message is of type " + innerInput.getClass().getName());
                            TraceLog.trace(TraceLogger.TYPE_DEBUG, innerInput.toString());
                        }
                    }
                }
            }
            // Read from the instance the input step may already have replaced, so when the input
            // was rewrapped the isForUpdate test below avoids a second fetch.
            Serializable fault = undoAction.getFaultData();
            if (fault == null)
            {
                if (TraceLog.isTracing)
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "fault message is null.");
            }
            else
            {
                if (TraceLog.isTracing)
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "fault message is of type " + fault.getClass().getName());
                if (! (fault instanceof ClientObjectWrapper))
                {
                    if (TraceLog.isTracing)
                        TraceLog.trace(
                            TraceLogger.TYPE_DEBUG,
                            "changing fault message to a ClientObjectWrapper");
                    if (! undoAction.isForUpdate())
                    {
                        undoAction = tom.getUndoActionB(undoAction.getPKID(), true);
                    }

                    undoAction.setFaultData(new ClientObjectWrapper(fault));
                    fault = undoAction.getFaultData(); // re-read the new instance since it's not the same as the old
                    // one !
                }
                if (fault instanceof ClientObjectWrapper)
                {
                    Object innerFault = ((ClientObjectWrapper) fault).getObject();
                    if (TraceLog.isTracing)
                    {
                        if (innerFault == null)
                        {
                            TraceLog.trace(TraceLogger.TYPE_DEBUG, "object within fault message is null.");
                        }
                        else
                        {
                            TraceLog.trace(
                                TraceLogger.TYPE_DEBUG,
                                "object within fault message is of type " + innerFault.getClass().getName());
                            TraceLog.trace(TraceLogger.TYPE_DEBUG, innerFault.toString());
                        }
                    }
                }
            }
        }
        catch (UnexpectedFailureException ufe)
        {
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, ufe);
            // Rethrown unchanged, while other ProcessExceptions are wrapped below, so callers only
            // ever see UnexpectedFailureException from this method.
            throw ufe;
        }
        catch (ProcessException pe)
        {
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, pe);
            throw new UnexpectedFailureException(null, pe);
        }
        finally
        {
            if (contextSwitched)
            {    
                // A final copy is needed because the anonymous PrivilegedAction can only capture
                // final locals.
                final ClassLoader _parentClassLoader1 = parentClassLoader;
                AccessController.doPrivileged(
                    new PrivilegedAction() 
                    {
                        public Object run() 
                        {
                            Thread.currentThread().setContextClassLoader(_parentClassLoader1);
                            if (TraceLog.isTracing) 
                            {
                                TraceLog.trace(TraceLogger.TYPE_DEBUG,"Application context has been reset.");
                            }
                            return null;
                        }
                    } 
                );
            }
            if (TraceLog.isTracing)
            {
                TraceLog.exit();
            }
        }
    }

    /**
     * Skips the given undo operation, then runs the following ones until one is
     * not available or fails.
     */
    public static void forceCompleteUndoOperation(PKID aPKID, EngineNavigationContext engine)
        throws
            EngineNotAuthorizedException,
            EngineWrongStateException,
            ObjectDoesNotExistException,
            UnexpectedFailureException
    {
        if (TraceLog.isTracing)
        {
            TraceLog.entry(aPKID);
        }
        LocalTxHelper eto = TxHelperServiceImpl.getInstance();
        // Authorization is checked before any change, so an unauthorized caller gets an exception
        // before anything is skipped or run.
        eto.checkAuthorization(aPKID);
        // Skipping returns the PKID of the operation that follows, or null when nothing follows,
        // in which case no undo runs.
        PKID nextPKID = eto.skipUndoOperation(aPKID);
        while (nextPKID != null)
        {
            // Worked trace: skipping A returns B; B runs successfully and names C; C fails, so C
            // is finalized as unsuccessful with its reason and the loop stops. An unavailable undo
            // ends the loop without finalizing anything.
            RepairUndoInvocationResult result = eto.runUndoOperation(nextPKID);
            if (! result.wasUndoAvailable())
            {
                break;
            }
            if (! result.wasSuccessful())
            {
                eto.finalizeUndoAction(nextPKID, false, result.getReason());
                break;
            }
            nextPKID = result.getNextPKID();
        }
        if (TraceLog.isTracing)
        {
            TraceLog.exit();
        }
    }
    
    public static void forceRetryUndoOperation(PKID aPKID, EngineNavigationContext engine)
        throws
            EngineNotAuthorizedException,
            EngineWrongStateException,
            ObjectDoesNotExistException,
            UnexpectedFailureException
    {
        if (TraceLog.isTracing)
        {
            TraceLog.entry(aPKID);
        }
        LocalTxHelper eto = TxHelperServiceImpl.getInstance();
        eto.checkAuthorization(aPKID);
        // Unlike forceCompleteUndoOperation, the chain starts with the given operation itself
        // instead of the one after it.
        PKID nextPKID = aPKID;
        while (nextPKID != null)
        {
            RepairUndoInvocationResult result = eto.runUndoOperation(nextPKID);
            if (! result.wasUndoAvailable())
            {
                break;
            }
            if (! result.wasSuccessful())
            {
                eto.finalizeUndoAction(nextPKID, false, result.getReason());
                break;
            }
            nextPKID = result.getNextPKID();
        }
        if (TraceLog.isTracing)
        {
            TraceLog.exit();
        }
    }

    public static void forceRetryUndoOperation(
        PKID aPKID,
        Serializable newInputData, EngineNavigationContext engine)
        throws
            EngineNotAuthorizedException,
            EngineWrongStateException,
            ObjectDoesNotExistException,
            UnexpectedFailureException
    {
        if (TraceLog.isTracing)
        {
            TraceLog.entry(aPKID);
        }
        LocalTxHelper eto = TxHelperServiceImpl.getInstance();
        eto.checkAuthorization(aPKID);
        // The input is replaced before the first run, so the retried undo of aPKID runs with the
        // new data.
        eto.updateInputData(aPKID, newInputData);
        PKID nextPKID = aPKID;
        while (nextPKID != null)
        {
            RepairUndoInvocationResult result = eto.runUndoOperation(nextPKID);
            if (! result.wasUndoAvailable())
            {
                break;
            }
            if (! result.wasSuccessful())
            {
                eto.finalizeUndoAction(nextPKID, false, result.getReason());
                break;
            }
            nextPKID = result.getNextPKID();
        }
        if (TraceLog.isTracing)
        {
            TraceLog.exit();
        }
    }

    public static void stopUndoOperation(PKID aPKID, EngineNavigationContext engine)
        throws
            EngineNotAuthorizedException,
            EngineWrongStateException,
            ObjectDoesNotExistException,
            UnexpectedFailureException
    {
        if (TraceLog.isTracing)
        {
            TraceLog.entry(aPKID);
        }
        LocalTxHelper eto = TxHelperServiceImpl.getInstance();
        eto.checkAuthorization(aPKID);
        // Only the given operation is passed on; no undo operations are run here.
        eto.stopUndoOperation(aPKID);
        if (TraceLog.isTracing)
        {
            TraceLog.exit();
        }
    }

}
