/*
 * Drives the lifecycle of BPEL scope instances stored through Tom. It creates scope instances,
 * finishes or fails them, runs user or default fault handling, and compensates finished child
 * scopes and sub-processes in reverse completion order. Most steps do not call the next step
 * directly: they queue an engine message with engine.addMessage and return. State-specific
 * behaviour goes through state(), which maps a scope's stored state value to one shared handler
 * instance in _stateMap; the base methods here reject or ignore calls that a state does not
 * accept. Completion numbers written when scopes finish later decide the order of compensation.
 */
package com.ibm.bpe.engine;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.ApplicationFaultException;
import com.ibm.bpe.api.ApplicationFaultException2;
import com.ibm.bpe.api.BpelException;
import com.ibm.bpe.api.DataHandlingException;
import com.ibm.bpe.api.EngineEnforceRollbackError;
import com.ibm.bpe.api.EngineWrongMessageTypeException;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.RuntimeFaultException;
import com.ibm.bpe.api.SIID;
import com.ibm.bpe.api.STID;
import com.ibm.bpe.api.StandardFaultException;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.api.UTID;
import com.ibm.bpe.compensation.MicroflowCompensationHandler;
import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.CompParentActivityInstB;
import com.ibm.bpe.database.CrossingLinkInstanceB;
import com.ibm.bpe.database.EventHandlerInstanceB;
import com.ibm.bpe.database.FaultHandlerTemplateB;
import com.ibm.bpe.database.ForEachInstanceB;
import com.ibm.bpe.database.LinkBoundaryTemplateB;
import com.ibm.bpe.database.LinkTemplateB;
import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.RelevantScopeATask;
import com.ibm.bpe.database.ScopeCompletionCounter;
import com.ibm.bpe.database.ScopeInstanceB;
import com.ibm.bpe.database.ScopeTemplateB;
import com.ibm.bpe.database.ScopedVariableInstanceB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.UriTemplateB;
import com.ibm.bpe.database.VariableTemplateB;
import com.ibm.bpe.engine.observer.BpelStateObserver;
import com.ibm.bpe.engine.observer.StateObserverContextImpl;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.message.DeployedSDOMessageType;
import com.ibm.bpe.message.SDOMessageHandler;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.xml.namespace.QName;

/**
 *
 * Provides implementations for all scope navigation operations. State
 * specific implementations are defined in the different subclasses.
 * Implementation of default fault handler, default compensation and
 * several common helper methods is provided as well.
 *
 */
class BpelScopeState
{

    public static final String COPYRIGHT = "\n\n Copyright Example Corporation 2003, 2010.\n\n";

    /**
     * Creates or reuses the scope instance for a scope begin activity and links it into the
     * compensation chain. If the begin activity is stopped, a matching instance already marked for
     * termination is looked up and reused. Otherwise a new instance is made, and compensable
     * templates get a completion counter starting at 0, which finishScopeInstanceImpl increments
     * for each finishing child. The scope ends in state 1, which state() maps to the
     * BpelScopeStateReady handler. For persistent processes it also copies the parent's admin
     * tasks and creates its own; a failure there forces a rollback.
     */
    protected final static ScopeInstanceB newScopeInstance(
        PIID piid,
        STID stid,
        AIID scopeBeginAiid,
        SIID parentSIID,
        EngineNavigationContext engine)
    {

        final Tom tom = engine.getTom();
        // The begin activity supplies the event handler and forEach IDs that the scope inherits,
        // and its state decides whether a stopped scope is reused.
        ActivityInstanceB act = tom.getActivityInstanceB(scopeBeginAiid, false);

        ScopeInstanceB scope = null;
        if (act.getState() == ActivityInstanceB.STATE_STOPPED)
        {
            // try to find a scope that has been marked for termination

            scope =
                tom.getScopeInstanceB(
                    piid,
                    stid,
                    act.getEHIID(),
                    act.getEnclosingFEIID(),
                    true);
        }
        // Reached when the begin activity was not stopped or when no scope marked for termination
        // was found. The new instance copies the begin activity's event handler and forEach IDs,
        // so later lookups by those IDs find it.
        if (scope == null)
        {
            scope = tom.newScopeInstanceB(stid, piid);
            scope.setEHIID(act.getEHIID());
            scope.setEnclosingFEIID(act.getEnclosingFEIID());
            ScopeTemplateB scopeTempl = scope.getScopeTemplateB(tom);
            if (scopeTempl.getIsCompensable())
            {
                // Only compensable templates get their own counter. finishScopeInstanceImpl looks
                // for this counter on the parent and falls back to the parent's lastCompSIID
                // scope, so non-compensable scopes share the numbering of their nearest
                // compensable ancestor.
                ScopeCompletionCounter scopeComplCounter = tom.newScopeCompletionCounter(scope.getSIID(), piid);
                scopeComplCounter.setCounter(Long.valueOf(0));
            }
        }
        if ( parentSIID != null )
        {
            scope.setParentSIID(parentSIID);
        }
        // lastCompSIID names the nearest compensable scope on the path down to this one, and
        // parentCompSIID names the scope this one is compensated within. Example: under a parent P
        // whose lastCompSIID is G, a compensable child C gets lastCompSIID C and parentCompSIID G,
        // while a non-compensable child N gets lastCompSIID G and parentCompSIID G. A root scope
        // points lastCompSIID at itself.
        if ( parentSIID != null )
        {
            ScopeInstanceB parentScopeInstance = tom.getScopeInstanceB(parentSIID,false);
            Assert.assertion(parentScopeInstance != null, "parentScopeInstance != null");

            // scope is compensable the current scope is the parent for future
            // compensations, if not the parent was the initiator of the compensation abilities,
            ScopeTemplateB scopeTemplate = scope.getScopeTemplateB(tom);
            if (scopeTemplate.getIsCompensable() )
            {
                scope.setLastCompSIID(scope.getSIID());
            } else {
                scope.setLastCompSIID(parentScopeInstance.getLastCompSIID());
            }

            // every scope has exactly one parent in which it can be compensated
            scope.setParentCompSIID(parentScopeInstance.getLastCompSIID());

        } else
        {
            scope.setLastCompSIID(scope.getSIID());
        }
        if (TraceLog.isTracing)
        {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Created new scope instance " + scope.traceString());
        }
        // State 1 is the value that state() maps to BpelScopeStateReady, so a later
        // startScopeInstance call reaches that handler and not the rejecting base version.
        scope.setState(1);

        if (scope.getPIID().isPersistent())
        {
            /*
            For a new created scope instance the relevant ATasks of the
            parent scope are recorded if at least one parent scope template
            has an ATask. For that reason the currScopeTempl sequence will be
            traversed in the parent direction.
            */
            if (parentSIID != null)
            {
                ScopeTemplateB currScopeTempl = tom.getScopeTemplateB(stid);

                boolean scopeAdminFound = false;
                // Walks the whole template chain up to the root without stopping early.
                // scopeAdminFound becomes true if any ancestor template has an admin task template
                // ID, and only then are the parent's relevant admin tasks read.
                while (currScopeTempl.getParentSTID() != null)
                {
                    currScopeTempl = currScopeTempl.getParentScopeTemplateB(tom);
                    scopeAdminFound = scopeAdminFound || (currScopeTempl.getATKTID() != null);
                }

                if (scopeAdminFound)
                {
                    // get all relevant parent ATasks and double them for the new scope

                    List parentScopeAdminTasks = tom.getRelevantScopeATasks(parentSIID);
                    int size = parentScopeAdminTasks.size();
                    // Each relevant admin task of the parent gets a new record bound to this scope
                    // and tagged with its process ID, so the parent's tasks also cover the child.
                    for (int i = 0; i < size; i++)
                    {
                        RelevantScopeATask rsat =
                            tom.newRelevantScopeATask(
                                ((RelevantScopeATask) parentScopeAdminTasks.get(i)).getTKIID(),
                                    scope.getSIID());
                        rsat.setPIID(scope.getPIID());
                    }
                } // if ( scopeAdminFound ) {
            }

            // Runs for every persistent scope, the root included. A ProcessException is not passed
            // on: it is recorded through FFDC, the engine is flagged to roll back, and
            // EngineEnforceRollbackError is thrown instead of returning the scope.
            try
            {
                BpelAssignmentHandler.createScopeAdminTask(scope,engine);
            }
            catch(ProcessException e)
            {
                if (TraceLog.isTracing)
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "tried to create Atask for Scope and caught exception " + e);

                FFDCFilter.processException(
                    e,
                    "com.ibm.bpe.engine.BpelScopeState.newScopeInstance()",
                    "117",
                    new Object[] { piid, stid });
                engine.setEnforceRollback(true);
                throw new EngineEnforceRollbackError(null, e);
            }
        } // if ( scope.getPIID().isPersistent() ) {
        return scope;
    } // newScopeInstance

    /**
     * Base version of starting a scope. The assertion rejects it, so any handler in _stateMap that
     * does not override it fails here. endSerializableScope calls it through state() for the next
     * waiting scope.
     */
    protected void startScopeInstance(
        ScopeInstanceB scope,
        ActivityInstanceB activity,
        EngineNavigationContext engine)
    {
        // only valid for a scope in state ready
        Assert.assertion(false, "invalid branch");
    }

    /**
     * Rejects finishing in this state. finishScopeInstanceImpl below holds a complete finishing
     * sequence.
     */
    protected void finishScopeInstance(
        ScopeInstanceB scope,
        EngineNavigationContext engine)
    {
        Assert.assertion(false, "invalid branch");
    }

    /**
     * Rejects fault handling in this state. startDefaultCompensation calls it through state() when
     * repeated compensation is refused; invokeFaultHandlerImpl below holds the full sequence for
     * failing a scope.
     */
    protected void invokeFaultHandler(
        ScopeInstanceB scope,
        BpelException fault,
        boolean notifyParent,
        boolean isTerminationFromForEach,
        EngineNavigationContext engine)
    {
        Assert.assertion(false, "invalid branch");
    }

    /**
     * Rejects the call. startDefaultFaultHandler sets the scope to STATE_FAILED before calling
     * this through state(), so the call goes to the handler that state() returns for that value.
     */
    protected void rethrowFaultOrContinueOnFaultLink(
        ScopeInstanceB scope,
        EngineNavigationContext engine)
    {
        Assert.assertion(false, "invalid branch");
    }

    /**
     * A termination notice for a scope in this state is only traced and dropped, not treated as an
     * error, unlike subProcessTerminated below.
     */
    protected void scopeTerminated(
        ScopeInstanceB scope,
        EngineNavigationContext engine)
    {
        if (TraceLog.isTracing)
            TraceLog.trace(
                TraceLogger.TYPE_DEBUG,
                "ActivityTerminating request ignored in: "
                    + scope.traceString());
    }

    /**
     * A sub-process termination notice is unexpected in this state: it is traced and then fails
     * the assertion. invokeFaultHandlerImpl stores the number of sub-processes it awaits in the
     * scope.
     */
    protected void subProcessTerminated(
        ScopeInstanceB scope,
        EngineNavigationContext engine)
    {
        if (TraceLog.isTracing)
            TraceLog.trace(
                TraceLogger.TYPE_DEBUG,
                "sub-process terminated request in wrong scope state: "
                    + scope.traceString());
        Assert.assertion(false, "Wrong State");
    }

    /**
     * Activating a compensation handler is rejected by default. compensateAllSubScopes and
     * compensateNextSubScope queue BpelActivateCompensationHandlerEngineMessage for a finished
     * child scope after activating it.
     */
    protected void activateCompensationHandler(
        ScopeInstanceB scope,
        AIID compensateAIID,
        EngineNavigationContext engine)
    {
        if (TraceLog.isTracing)
            TraceLog.trace(
                TraceLogger.TYPE_DEBUG,
                "Activate compensation handler called n wrong scope state: "
                    + scope.traceString());

        Assert.assertion(
            false,
            "Wrong State " + scope.getStateAsString());
    }

    /**
     * Completion of a compensation handler is rejected by default, and the current state name is
     * added to the assertion text.
     */
    protected void compensationHandlerCompleted(
        ScopeInstanceB scope,
        BpelException fault,
        EngineNavigationContext engine)
    {
        if (TraceLog.isTracing)
            TraceLog.trace(
                TraceLogger.TYPE_DEBUG,
                "Compensation handler completed message received in an unexpected state: "
                    + scope.traceString());

        Assert.assertion(false, "Wrong State " + scope.getStateAsString());

    }

    /**
     * Unlike most defaults, completion of a sub-process compensation is tolerated: it is traced
     * and ignored. The compensation methods below queue BpelCompensationCompletedEngineMessage
     * after a successful in-place microflow compensation.
     */
    protected void processCompensationCompleted(
        ScopeInstanceB scope,
        AIID aiid,
        BpelException fault,
        EngineNavigationContext engine)
    {
        if (TraceLog.isTracing)
            TraceLog.trace(
                TraceLogger.TYPE_DEBUG,
                "Completion of sub-process compensation received in an unexpected scope state: "
                    + scope.getStateAsString()
                    + ".");
        // the message is ignored in this state
    }

    ////////////////////////////////////////////////////////////////////////////
    // Default fault handler:
    // If this scope is the top level scope then the process ends. If the parent
    // has to be notified, the parent is informed of the termination. If the
    // scope was terminated from a forEach, navigation continues at the forEach
    // end activity. Otherwise the fault is rethrown or the scope continues on
    // its fault link.
    ////////////////////////////////////////////////////////////////////////////
    protected final void startDefaultFaultHandler(
        ScopeInstanceB scope,
        BpelException fault,
        EngineNavigationContext engine)
    {
        if (TraceLog.isTracing)
            TraceLog.entry();

        // Three cases end the scope here without rethrowing: a forcedTermination standard fault, a
        // root scope, or a scope flagged to notify its parent. invokeFaultHandlerImpl sends child
        // scopes exactly such a forcedTermination fault with the notify flag set, so a forced
        // child reports back through the notify branch below. Any other fault takes the final else
        // branch.
        Tom tom = engine.getTom();

        if ((fault
            instanceof StandardFaultException
            && ((StandardFaultException) fault).getFaultName().equals(
                "forcedTermination"))
            || scope.getParentSIID() == null
            || scope.getNotifyParent())
        {

            if (scope.getParentSIID() == null)
            {
                // For the root scope the process is ended. It ends with end state 6 only when the
                // fault is forcedTermination and the process is already in state 8; otherwise it
                // ends with end state 5.
                if ((fault instanceof StandardFaultException && ((StandardFaultException) fault).getFaultName().equals("forcedTermination" )) &&
                    tom.getProcessInstanceB(scope.getPIID(),false).getState() == 8 ) {
                    // root scope termination in terminating process is valid.
                    BpelProcessState.getInstance().endProcess(
                        scope.getPIID(), 6, fault, engine);
                } else {
                    ProcessInstanceB process =
                        tom.getProcessInstanceB(scope.getPIID(), true);
                    // Rollback is enforced only for non-persistent process IDs before the process
                    // is ended with end state 5. Persistent processes end without it.
                    if (!process.getPIID().isPersistent())
                    {
                        // Memory model
                        engine.setEnforceRollback(true);
                    }
                    BpelProcessState.getInstance().endProcess(
                        scope.getPIID(), 5, fault, engine);
                }
            } else
            {
                // The parent is told with BpelScopeTerminatedEngineMessage. Like most messages
                // here, it is queued with priority -1 for persistent process IDs and -2 otherwise.
                // invokeFaultHandlerImpl counts the children it sends this flag to in its
                // awaitedScopes value.
                if (scope.getNotifyParent())
                {
                    BpelEngineMessage message =
                        new BpelScopeTerminatedEngineMessage(
                            scope.getPIID(),
                            scope.getParentSIID());

                    engine.addMessage(
                        message,
                        scope.getPIID().isPersistent() ? -1 : -2);
                    // The state is set to STATE_FAILED before endSerializableScope is called,
                    // because that method asserts that the scope is finished or failed and uses
                    // the failed state to set its boundary links.
                    scope.setState(ScopeInstanceB.STATE_FAILED);
                    BpelStateObserver.scopeFailed(scope, fault, tom, engine.getStateObserverContext());

                    endSerializableScope(scope, engine);
                } else
                {
                    // The scope was terminated because of a forEach iteration:
                    // continue navigation at the forEach end activity.
                    if (scope.getIsTerminationFromForEach())
                    {

                        // retrieve forEach end activity of the parent scope and iteration
                        ScopeTemplateB scopeTempl =
                            scope.getScopeTemplateB(tom);
                        // Without the notify flag, only a scope terminated by a forEach iteration
                        // is handled. The forEach end activity is found through the template's
                        // forEach ATID and its corresponding end ATID. The lookup uses this
                        // scope's event handler ID and the parent forEach ID of the enclosing
                        // forEach instance, because the end activity lies outside the iteration.
                        ATID forEachATID = scopeTempl.getForEachATID();

                        ActivityTemplateB forEachActTempl =
                            tom.getActivityTemplateB(forEachATID);

                        ATID forEachEndATID =
                            forEachActTempl.getCorrespondingEndATID();

                        ForEachInstanceB forEachInstance =
                            tom.getForEachInstanceB(
                                scope.getEnclosingFEIID(),
                                false);

                        ActivityInstanceB forEachEndAct =
                            tom.getActivityInstanceB(
                                scope.getPIID(),
                                forEachEndATID,
                                scope.getEHIID(),
                                forEachInstance.getParentFEIID(),
                                false);

                        // Navigation resumes at the forEach end activity itself: its own IDs serve
                        // as the context and the source AIID, with sequence number 0. The value 2
                        // is the same one that endSerializableScope passes for a link that
                        // evaluated to true.
                        BpelEngineMessage message =
                            new BpelContinueLinkMessage3(
                                scope.getPIID(),
                                forEachEndAct.getEHIID(),
                                forEachEndAct.getEnclosingFEIID(),
                                forEachEndAct.getSIID(),
                                forEachEndATID,
                                2,
                                0);
                        ((BpelContinueLinkMessage3) message).setSourceAIID(forEachEndAct.getAIID());

                        engine.addMessage(
                            message,
                            scope.getPIID().isPersistent() ? -1 : -2);

                        if (TraceLog.isTracing)
                            TraceLog.trace(
                                TraceLogger.TYPE_DEBUG,
                                "Scope terminated from ForEach - navigate FE end activity");

                        scope.setState(ScopeInstanceB.STATE_FAILED);
                        BpelStateObserver.scopeFailed(scope, fault, tom, engine.getStateObserverContext());

                        endSerializableScope(scope, engine);
                    }
                }
            }

        } else
        {
            // An ordinary fault in a non-root scope without the notify flag. The scope is marked
            // failed and closed first, and only then is state() asked for a handler. The lookup
            // therefore uses STATE_FAILED and returns the BpelScopeStateFailed instance, which
            // rethrows the fault or follows the fault link.
            if (TraceLog.isTracing)
                TraceLog.trace(
                    TraceLogger.TYPE_DEBUG,
                    "Rethrowing fault: "
                        + fault
                        + " in default fault handler or continue on fault link.");

            // STATE_FAILED must be set before endSerializableScope, which asserts it, and before
            // the state() lookup below, which depends on it.
            scope.setState(ScopeInstanceB.STATE_FAILED);
            BpelStateObserver.scopeFailed(scope, fault, tom, engine.getStateObserverContext());

            endSerializableScope(scope, engine);

            //we rethrow the fault or continue on the fault link.
            BpelScopeState.state(scope.getState()).rethrowFaultOrContinueOnFaultLink(scope, engine);
        }

        if (TraceLog.isTracing)
            TraceLog.exit();

    } // startDefaultFaultHandler

    ////////////////////////////////////////////////////////////////////////////
    // This method is invoked to find and to start a fault handler.
    ////////////////////////////////////////////////////////////////////////////
    protected void findAndStartFaultHandler(
        ScopeInstanceB scope,
        EngineNavigationContext engine)

    {
        if (TraceLog.isTracing)
            TraceLog.entry();

        // The search uses the fault that invokeFaultHandlerImpl stored on the scope. It passes no
        // failed activity and does not include fault links leaving the scope, so only handlers
        // without a fault link source qualify in isApplicableFaultHandler.
        Tom tom = engine.getTom();
        FaultHandlerTemplateB faultHandler =
            BpelScopeState.findFaultHandler(
                scope,
                false,
                null,
                (BpelException) scope.getBpelException(),
                engine);

        if (faultHandler == null)
        {
            if (TraceLog.isTracing)
                TraceLog.trace(
                    TraceLogger.TYPE_DEBUG,
                    "No fault handler found, invoking default fault handler");

            // With no matching handler, a compensable scope first compensates its finished
            // children through startDefaultCompensation. That method calls
            // startDefaultFaultHandler once nothing is pending. Other scopes go straight to the
            // default fault handler.
            if (scope.getScopeTemplateB(tom).getIsCompensable())
            {
                // default compensation
                startDefaultCompensation(scope, (BpelException) scope.getBpelException(), engine);
            } else
            {
                // default fault handler
                startDefaultFaultHandler(scope, (BpelException) scope.getBpelException(), engine);
            }

        } else
        {
            // Set fault variable if one exists.

            if (faultHandler.getCTID() != null)
            {
                // A handler with a variable (a non-null CTID) has it filled before the handler
                // body runs. For application faults the fault message is written with
                // setVariableData in the scope's event handler and forEach context; all other
                // faults go through setBpelFaultVariable. Either exception is recorded through
                // FFDC and then fails the assertion instead of being passed on.
                try
                {
                    BpelException bpelException =
                        (BpelException) scope.getBpelException();

                    if (bpelException instanceof ApplicationFaultException)
                    {

                        BpelVariableHandler.setVariableData(
                            scope.getPIID(),
                            scope.getEHIID(),
                            scope.getEnclosingFEIID(),
                            null,
                            null,
                            faultHandler.getCTID(),
                            ((ApplicationFaultException) bpelException)
                                .getFaultMessage(),
                            engine);

                    } else
                    {
                        BpelVariableHandler.setBpelFaultVariable(
                            scope.getPIID(),
                            scope.getEHIID(),
                            scope.getEnclosingFEIID(),
                            faultHandler.getCTID(),
                            bpelException,
                            engine);
                    }
                }
                catch (EngineWrongMessageTypeException e)
                {

                    if (TraceLog.isTracing)
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);

                    FFDCFilter.processException(
                        e,
                        "com.ibm.bpe.engine.BpelScopeState.findAndStartFaultHandler",
                        "409",
                        new Object[] { scope });

                    Assert.assertion(false, "Invalid Branch");
                }
                catch (DataHandlingException e)
                {
                    if (TraceLog.isTracing)
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);

                    FFDCFilter.processException(
                        e,
                        "com.ibm.bpe.engine.BpelScopeState.findAndStartFaultHandler",
                        "418",
                        new Object[] { scope });
                    Assert.assertion(false, "Invalid Branch");
                }
            } // if ( faultHandler.getCTID() != null )

            // start atid
            ATID startAtid = faultHandler.getImplementationATID();

            // When a debugger is attached, it gets a scope event naming the handler's start
            // activity before that activity is queued.
            if (DebugIF.isDebugging)
            {
                engine.getDebugIF().sendScopeEvent(
                    scope,
                    startAtid,
                    32,
                    engine);
            }
            // The handler body starts by activating its implementation activity in this scope's
            // context. This message is always queued with priority -2, whatever the persistence,
            // unlike the -1/-2 choice used for most other messages here.
            BpelEngineMessage activateMessage =
                new BpelActivateActivityEngineMessage3(
                    scope.getPIID(),
                    scope.getEHIID(),
                    scope.getEnclosingFEIID(),
                    scope.getSIID(),
                    startAtid);

            engine.addMessage(
                activateMessage,
                -2);
        } // if ( faultHandler == null)

        if (TraceLog.isTracing)
            TraceLog.exit();

    } // findAndStartFaultHandler

    /**
     * Finds the fault handler template of a scope that catches bpelException, or returns null to
     * ask for default handling. The search is skipped for a forced termination of the root scope
     * from schema version 600 on. Otherwise the fault's namespace is resolved to a URI template ID
     * of this process template, and the payload decides the matcher: faults without a message use
     * findCatchWithoutVariable, faults with one use findCatchWithVariable. When failedActivity is
     * given, handlers on its fault link are tried first. A message that cannot be read gives null.
     */
    protected final static FaultHandlerTemplateB findFaultHandler(
        ScopeInstanceB scope,
        boolean includeFaultLinksLeavingScope,
        ActivityInstanceB failedActivity,
        BpelException bpelException,
        EngineNavigationContext engine)
    {
        if (TraceLog.isTracing)
            TraceLog.trace(
                TraceLogger.TYPE_DEBUG,
                "Trying to find fault handler for "
                    + bpelException.getClass().getName()
                    + " "
                    + scope.getSIID());

        Tom tom = engine.getTom();

        ProcessTemplateB processTemplate =
            scope.getScopeTemplateB(tom).getProcessTemplateB(tom);

        FaultHandlerTemplateB faultHandler = null;

        // Only the root scope's forced termination is excluded. A child scope receiving
        // forcedTermination, or any scope in schema versions below 600, searches its handlers like
        // for any other fault.
        if (processTemplate.getSchemaVersion() >= 600
            && scope.getParentSIID() == null
            && bpelException instanceof StandardFaultException
            && bpelException.getMessageKey().equals(
                "Engine.ForcedTerminationException"))
        {
            // forced termination of the top level scope: no fault handler is
            // searched, the default fault handler behavior is used

            if (TraceLog.isTracing)
                TraceLog.trace(
                    TraceLogger.TYPE_DEBUG,
                    "No fault handler to search for... we need default FH behavior");

            return null;
        }

        String faultName = bpelException.getFaultName();
        UTID faultNameUtid = null;
        Serializable faultMessage = null;
        // faultNameUtid identifies the fault's namespace. Standard faults use the bpws URI
        // template when their namespace value is 0 and the wpc one otherwise, runtime faults
        // always use wpc, and application faults carry their own ID. Any other exception type
        // leaves it null, and a null ID can never satisfy the named-catch comparisons, which
        // require it to be non-null.
        if (bpelException
            instanceof StandardFaultException)
            {
            if (( (StandardFaultException) bpelException).getNamespace() == 0)
            {
                faultNameUtid = processTemplate.getBpewsUTID();
            } else
            {
                faultNameUtid = processTemplate.getWpcUTID();
            }

        } else if (bpelException instanceof RuntimeFaultException)
        {
            // runtime faults use the "wpc" namespace

            faultNameUtid =
                scope
                    .getScopeTemplateB(tom)
                    .getProcessTemplateB(tom)
                    .getWpcUTID();
        } else if (bpelException instanceof ApplicationFaultException)
        {

            faultNameUtid =
                ((ApplicationFaultException) bpelException).getFaultUTID();

            // An application fault's URI template may belong to a different process template. It
            // is replaced by this template's entry for the same URI, so that it can equal the
            // handler's fault name ID. Example: a fault raised with process template A's template
            // for a URI, caught in process template B, is compared using B's template for that
            // URI.
            UriTemplateB uriTemplate = tom.getUriTemplateB(faultNameUtid);
            if (uriTemplate != null)
            {
                if (!uriTemplate
                    .getPTID()
                    .equals(processTemplate.getPTID()))
                {
                    uriTemplate =
                        tom.getUriTemplateB(
                            processTemplate.getPTID(),
                            uriTemplate.getURI());
                    faultNameUtid = uriTemplate.getUTID();

                }
            }
            // The message is read only for application faults; a null message sends even an
            // application fault down the catch-without-variable path below. If reading fails, the
            // error is recorded and null is returned, so findAndStartFaultHandler falls back to
            // default handling.
            try
            {

                faultMessage =
                    ((ApplicationFaultException) bpelException).getFaultMessage();

            }
            catch (DataHandlingException dataHandlingException)
            {
                if (TraceLog.isTracing)
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, dataHandlingException);

                FFDCFilter.processException(
                    dataHandlingException,
                    "com.ibm.bpe.engine.BpelScopeState.findFaultHandler",
                    "407",
                    new Object[] { scope, bpelException });

                engine.logExceptionText(dataHandlingException);
                return null;

            }
        }

        // Both matchers call faultName.equals, so every exception type must supply a fault name.
        Assert.assertion(faultName != null, "faultName!=null");

        if (TraceLog.isTracing)
        {
            String faultNameSpace = null;
            if (faultNameUtid != null)
                faultNameSpace =
                    tom
                        .getUriTemplateB(faultNameUtid)
                        .getURI();

            TraceLog.trace(
                TraceLogger.TYPE_DEBUG,
                "Searching fault handler that matches fault with ns '"
                    + faultNameSpace
                    + "' and name'"
                    + faultName
                    + "'");
        }

        // Two step search: first for fault handlers on the fault link of the
        // failed activity, then for the remaining fault handlers.

        if (faultMessage
            == null) // no fault message: catch without variable
            {
            // Passing failedActivity limits isApplicableFaultHandler to handlers whose fault link
            // starts at that activity. The second call with null considers handlers without a
            // fault link source, plus handlers leaving through the scope end when
            // includeFaultLinksLeavingScope is set.
            if (failedActivity != null)
            {
                faultHandler =
                    findCatchWithoutVariable(
                        faultNameUtid,
                        faultName,
                        scope,
                        includeFaultLinksLeavingScope,
                        failedActivity,
                        bpelException,
                        engine);
            }
            if (faultHandler == null)

            {
                faultHandler =
                    findCatchWithoutVariable(
                        faultNameUtid,
                        faultName,
                        scope,
                        includeFaultLinksLeavingScope,
                        null,
                        bpelException,
                        engine);
            }
        } else
        {

            // The cast holds because only application faults give a non-null faultMessage above.
            if (failedActivity != null)
            {
                faultHandler =
                    findCatchWithVariable(
                        faultNameUtid,
                        faultName,
                        scope,
                        includeFaultLinksLeavingScope,
                        failedActivity,
                        (ApplicationFaultException) bpelException,
                        engine);
            }
            if (faultHandler == null)
            {
                faultHandler =
                    findCatchWithVariable(
                        faultNameUtid,
                        faultName,
                        scope,
                        includeFaultLinksLeavingScope,
                        null,
                        (ApplicationFaultException) bpelException,
                        engine);
            }
        }

        return faultHandler;

    } // findFaultHandler

    /**
     * Picks a handler for a fault without payload from the scope template's handlers in template
     * order, counting only those that isApplicableFaultHandler accepts. An exact match of fault
     * name and namespace ID returns at once if the handler has no variable, or if it has a bpel+
     * fault variable and the fault is a standard or runtime fault. Handlers with neither name nor
     * namespace act as catch-alls. A catch-all with such a variable is kept in catchFaultName and
     * preferred over a plain one in catchAll; later catch-alls overwrite earlier ones. Null means
     * none applies.
     */
    private static final FaultHandlerTemplateB findCatchWithoutVariable(
        UTID faultNameUtid,
        String faultName,
        ScopeInstanceB scope,
        boolean includeFaultLinksLeavingScope,
        ActivityInstanceB failedActivity,
        BpelException bpelException,
        EngineNavigationContext engine)
    {
        Assert.precondition(scope != null, "scope!=null");

        if (TraceLog.isTracing)
            TraceLog.entry(faultNameUtid, scope.getSIID());

        Tom tom = engine.getTom();

        List faultHandlers =
            scope.getScopeTemplateB(tom).getFaultHandlerTemplatesB(tom);

        FaultHandlerTemplateB catchFaultName = null;

        FaultHandlerTemplateB catchAll = null;

        // Handlers are visited in the order the template returns them, which decides ties: the
        // first exact match returns, while the last catch-all of each kind is kept.
        for (int i = 0; i < faultHandlers.size(); i++)
        {

            FaultHandlerTemplateB currentFaultHandler =
                (FaultHandlerTemplateB) faultHandlers.get(i);

            if (isApplicableFaultHandler(
                currentFaultHandler,
                scope,
                includeFaultLinksLeavingScope,
                failedActivity,
                engine))
            {

                if (TraceLog.isTracing)
                {
                    String currentFaultHandlerFaultNameSpace = null;
                    if (currentFaultHandler.getFaultNameUTID() != null)
                    {
                        currentFaultHandlerFaultNameSpace =
                            tom
                                .getUriTemplateB(
                                    currentFaultHandler.getFaultNameUTID())
                                .getURI();
                    }

                    TraceLog.trace(
                        TraceLogger.TYPE_DEBUG,
                        "Current fault handler catches fault with ns '"
                            + currentFaultHandlerFaultNameSpace
                            + "' and name'"
                            + currentFaultHandler.getFaultName()
                            + "'");
                }

                // A named match needs both the local name and a non-null namespace ID to agree. A
                // handler for the same name in another namespace is skipped, and exceptions whose
                // type left faultNameUtid null never match by name.
                if (faultName.equals(currentFaultHandler.getFaultName())
                    && (faultNameUtid != null)
                    && faultNameUtid.equals(
                        currentFaultHandler.getFaultNameUTID()))
                {

                    // A matching handler with a variable only qualifies if the variable is a bpel+
                    // fault variable and the fault is a standard or runtime fault. For an
                    // application fault such a handler falls to the final else branch and is
                    // skipped.
                    if ((bpelException instanceof StandardFaultException
                        || bpelException
                            instanceof RuntimeFaultException)
                        && currentFaultHandler.getCTID() != null)
                    {

                        if (BpelVariableHandler.isBpelFaultVariable(
                            currentFaultHandler.getCTID(),
                            engine))
                        {
                            // standard and runtime faults can be caught by a
                            // fault handler with a bpel+ fault variable
                            if (TraceLog.isTracing)
                                TraceLog.trace(
                                    TraceLogger.TYPE_DEBUG,
                                    "Fault handler for standard fault found with bpel+ fault variable.");

                            return currentFaultHandler;
                        }

                            else
                            {
                            if (TraceLog.isTracing)
                                TraceLog.trace(
                                    TraceLogger.TYPE_DEBUG,
                                    "Fault handler has no matching bpel+ fault variable");
                        }

                    } else if (currentFaultHandler.getCTID() == null)
                    {

                        if (TraceLog.isTracing)
                            TraceLog.trace(
                                TraceLogger.TYPE_DEBUG,
                                "Fault handler found.");

                        // fault handler without variable: choose first and exit
                        return currentFaultHandler;    // best match

                    } else
                    {
                        // this fault handler has a fault variable and does not match
                            if (TraceLog.isTracing)
                            TraceLog.trace(
                                TraceLogger.TYPE_DEBUG,
                                 "Fault handler has fault variable.");

                    }

                } else if (
                    currentFaultHandler.getFaultName() == null
                        && currentFaultHandler.getFaultNameUTID() == null)
                {

                    // if fault name does not match then we check for catchAll

                    if ((bpelException instanceof StandardFaultException
                        || bpelException instanceof RuntimeFaultException)
                        && currentFaultHandler.getCTID() != null)
                    {

                        // A catch-all with a bpel+ fault variable is only remembered, not
                        // returned, so that a later exact match can still win.
                        if (BpelVariableHandler.isBpelFaultVariable(
                            currentFaultHandler.getCTID(),
                            engine))
                        {

                            if (TraceLog.isTracing)
                                TraceLog.trace(
                                    TraceLogger.TYPE_DEBUG,
                                    "Fault handler with bpel+ fault variable.");

                            catchFaultName = currentFaultHandler;
                        }
                            else
                            {
                            if (TraceLog.isTracing)
                                TraceLog.trace(
                                    TraceLogger.TYPE_DEBUG,
                                    "Fault handler has no matching bpel+ fault variable");
                        }
                    } else if (currentFaultHandler.getCTID() == null)
                    {
                        if (TraceLog.isTracing)
                            TraceLog.trace(
                                TraceLogger.TYPE_DEBUG,
                                "Default fault handler found");

                        catchAll = currentFaultHandler;

                    } else
                    {
                        // this fault handler has fault variable
                        if (TraceLog.isTracing)
                            TraceLog.trace(
                                TraceLogger.TYPE_DEBUG,
                                "Fault handler has fault variable.");
                    }

                } else
                {

                    if (TraceLog.isTracing)
                        TraceLog.trace(
                            TraceLogger.TYPE_DEBUG,
                            "Fault handler does not match");
                }
            }
        }
        if (TraceLog.isTracing)
            TraceLog.exit();

        // Example: for a standard fault without a named match, where a catch-all with a bpel+
        // variable and a plain catch-all are both present, the one with the variable is returned.
        return (catchFaultName != null) ? catchFaultName : catchAll;

    } // findCatchWithoutVariable

    /**
     * Chooses the best handler for an application fault that carries a payload, sorting candidates
     * into five slots that are resolved by the priority list at the end. Handlers with a variable
     * are matched by type. A WSDL message type is compared by QName for
     * ApplicationFaultException2, or otherwise by instance and serialization checks; an XSD type
     * is compared by QName or by compatibility. In each typed slot the first handler in template
     * order wins, while the catch-all without a variable keeps the last one seen. A message that
     * cannot be read gives null.
     */
    private static final FaultHandlerTemplateB findCatchWithVariable(
        UTID faultNameUtid,
        String faultName,
        ScopeInstanceB scope,
        boolean includeFaultLinksLeavingScope,
        ActivityInstanceB failedActivity,
        ApplicationFaultException bpelException,
        EngineNavigationContext engine)
    {
        /**
         * Finds the best matching fault handler with a fault variable for an
         * application fault, matching fault name, WSDL message QName or XSD type.
         */

        Assert.precondition(scope != null, "scope!=null");

        if (TraceLog.isTracing)
            TraceLog.entry(faultNameUtid, scope.getSIID());

        Tom tom = engine.getTom();

        QName faultVariableWSDLMsgQName = null;
        QName faultVariableXSDTypeQName = null;
        Serializable faultMessage=null;

        // z records whether a payload exists, so the assertion can run outside the try. A read
        // failure is logged and gives null, which findFaultHandler returns to its caller.
        boolean z;
        try
        {
            faultMessage = bpelException.getFaultMessage();
            z=faultMessage != null;
        }
        catch(DataHandlingException dataHandlingException)
        {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, dataHandlingException);
            }

            engine.logExceptionText(dataHandlingException);
            FFDCFilter.processException(
                dataHandlingException,
                "com.ibm.bpe.engine.BpelScopeState.findCatchWithVariable",
                "584",
                new Object[] { scope, bpelException });

            return null;
        }

        // we assume that the exception always contains a payload
        Assert.assertion(z, "faultMessage!=null");
        if (TraceLog.isTracing)
        {
            TraceLog.trace(
                TraceLogger.TYPE_DEBUG,
                "Fault message: "
                    + BpelVariableHandler.messageToTraceString(faultMessage));
        }

        // Only ApplicationFaultException2 exposes the declared WSDL message and XSD type names.
        // For a plain ApplicationFaultException both QNames stay null: WSDL matching then uses
        // instance checks, and XSD matching against built-in schema types cannot succeed.
        if (bpelException instanceof ApplicationFaultException2)
        {
            ApplicationFaultException2 applicationFault =
                (ApplicationFaultException2) bpelException;
            if (applicationFault.getWSDLMessageLocalName() != null)
            {
                faultVariableWSDLMsgQName =
                    new QName(
                        applicationFault.getWSDLMessageNamespace(),
                        applicationFault.getWSDLMessageLocalName());
                if (TraceLog.isTracing)
                {
                    TraceLog.trace(
                        TraceLogger.TYPE_DEBUG,
                        "Fault WSDL message QName: "
                            + faultVariableWSDLMsgQName);
                }
            }
            if (applicationFault.getXSDTypeLocalName() != null)
            {
                faultVariableXSDTypeQName =
                    new QName(
                        applicationFault.getXSDTypeNamespace(),
                        applicationFault.getXSDTypeLocalName());
                if (TraceLog.isTracing)
                {
                    TraceLog.trace(
                        TraceLogger.TYPE_DEBUG,
                        "Fault XSD typeQName: " + faultVariableXSDTypeQName);
                }
            }
        }

        // The same template handler list as in findCatchWithoutVariable. Each handler is first
        // filtered by isApplicableFaultHandler, so a fault-link pass and a general pass can yield
        // different winners.
        List faultHandlers =
            scope.getScopeTemplateB(tom).getFaultHandlerTemplatesB(tom);

        FaultHandlerTemplateB catchFaultNameAndWSDLQName = null;
        FaultHandlerTemplateB catchWSDLQName = null;
        FaultHandlerTemplateB catchFaultNameAndXSDType = null;
        FaultHandlerTemplateB catchXSDType = null;
        FaultHandlerTemplateB catchAll = null;

        for (int i = 0; i < faultHandlers.size(); i++)
        {

            FaultHandlerTemplateB currentFaultHandler =
                (FaultHandlerTemplateB) faultHandlers.get(i);
            if (isApplicableFaultHandler(
                currentFaultHandler,
                scope,
                includeFaultLinksLeavingScope,
                failedActivity,
                engine))
            {
                if (TraceLog.isTracing)
                {
                    String currentFaultHandlerFaultNameSpace = null;
                    if (currentFaultHandler.getFaultNameUTID() != null)
                    {
                        currentFaultHandlerFaultNameSpace =
                            tom
                                .getUriTemplateB(
                                    currentFaultHandler.getFaultNameUTID())
                                .getURI();
                    }

                    TraceLog.trace(
                        TraceLogger.TYPE_DEBUG,
                        "Current fault handler catches fault with ns '"
                            + currentFaultHandlerFaultNameSpace
                            + "' and name'"
                            + currentFaultHandler.getFaultName()
                            + "'");
                }
                boolean faultHandlerWithoutFaultName,
                faultNamesMatch,
                faultTypesMatch;

                // Handlers with a variable are ranked by type. faultHandlerWithoutFaultName marks
                // a typed catch without a name, and faultNamesMatch requires both the local name
                // and the namespace ID to agree, as in findCatchWithoutVariable.
                if(currentFaultHandler.getCTID() != null)
                {
                    //getting if the catch fault name match
                    faultHandlerWithoutFaultName =
                        currentFaultHandler.getFaultName() == null
                            && currentFaultHandler.getFaultNameUTID() == null;
                    faultNamesMatch =
                        faultName.equals(currentFaultHandler.getFaultName())
                            && faultNameUtid != null
                            && faultNameUtid.equals(
                                currentFaultHandler.getFaultNameUTID());

                    //retrieve the current fault handler var template,
                    VariableTemplateB faultHandlerVariableTemplate =
                        tom.getVariableTemplateB(currentFaultHandler.getCTID());

                    Serializable fhVariableMessageTemplate =
                        faultHandlerVariableTemplate.getMessageTemplate();
                    // The variable's template is expected to be a DeployedSDOMessageType. It tells
                    // whether the variable was declared by WSDL message or by XSD type, and the
                    // branch below follows that.
                    Assert.assertion(
                        (fhVariableMessageTemplate
                            instanceof DeployedSDOMessageType),
                        "fhVariableMessageTemplate instanceof DeployedSDOMessageType");
                    DeployedSDOMessageType fhVariableMessageType =
                        (DeployedSDOMessageType) fhVariableMessageTemplate;

                    if (TraceLog.isTracing)
                    {
                        TraceLog.trace(
                            TraceLogger.TYPE_DEBUG,
                            "Current fault handler message type: "
                                + fhVariableMessageType.toString());
                    }

                    if (fhVariableMessageType.isWSDLMessageSpecified())
                    {
                        //dispatch an Exception2 or an Exception
                        if (bpelException instanceof ApplicationFaultException2)
                        {
                            // For ApplicationFaultException2 the handler's WSDL message QName must
                            // equal the fault's; if the fault declares no WSDL message, the
                            // handler is skipped. A QName match goes to slot 1 when the fault name
                            // matches, to slot 2 for an unnamed catch, and nowhere when the names
                            // differ.
                            if (faultVariableWSDLMsgQName != null)
                            {
                                QName fhVariableWSDLMsgQName =
                                    new QName(
                                        fhVariableMessageType
                                            .getWSDLMessageNamespace(),
                                        fhVariableMessageType
                                            .getWSDLMessageLocalName());

                                if (fhVariableWSDLMsgQName
                                    .equals(faultVariableWSDLMsgQName))
                                {
                                    if (faultNamesMatch)
                                    {
                                        if (TraceLog.isTracing)
                                        {
                                            TraceLog.trace(
                                                TraceLogger.TYPE_DEBUG,
                                                "Fault handler found with matching fault name and WSDL message QName.");
                                        }

                                        if (catchFaultNameAndWSDLQName == null)
                                        {
                                            catchFaultNameAndWSDLQName =
                                                currentFaultHandler;
                                        }

                                    } else if (faultHandlerWithoutFaultName)
                                    {
                                        if (TraceLog.isTracing)
                                        {
                                            TraceLog.trace(
                                                TraceLogger.TYPE_DEBUG,
                                                "Fault handler found with no fault name but matching WSDL message QName.");
                                        }
                                        if (catchWSDLQName == null)
                                        {
                                            catchWSDLQName =
                                                currentFaultHandler;
                                        }

                                    } else
                                    {
                                        if (TraceLog.isTracing)
                                        {
                                            TraceLog.trace(
                                                TraceLogger.TYPE_DEBUG,
                                                "Fault handler found with matching WSDL message QName but different fault names.");
                                        }
                                    }
                                }

                            } else
                            {
                                if (TraceLog.isTracing)
                                {
                                    TraceLog.trace(
                                        TraceLogger.TYPE_DEBUG,
                                         "WSDL message QNames don't match.");
                                }
                            }
                        } else
                        {
                            // For a plain ApplicationFaultException the payload is tested against
                            // the handler's message template. A match uses the same slots 1 and 2
                            // as a QName match.
                            if (BpelVariableHandler.isInstanceOf(
                                fhVariableMessageTemplate,
                                faultMessage))
                            {
                                if (faultNamesMatch)
                                {
                                    if (TraceLog.isTracing)
                                    {
                                        TraceLog.trace(
                                            TraceLogger.TYPE_DEBUG,
                                            "Fault handler found with matching fault name and instance data type.");
                                    }

                                    if (catchFaultNameAndWSDLQName == null)
                                    {
                                        catchFaultNameAndWSDLQName =
                                            currentFaultHandler;
                                    }

                                } else if (faultHandlerWithoutFaultName)
                                {
                                    if (TraceLog.isTracing)
                                    {
                                        TraceLog.trace(
                                            TraceLogger.TYPE_DEBUG,
                                            "Fault handler found with no fault name but matching WSDL message QName.");
                                    }
                                    if (catchWSDLQName == null)
                                    {
                                        catchWSDLQName = currentFaultHandler;
                                    }

                                } else
                                {
                                    if (TraceLog.isTracing)
                                    {
                                        TraceLog.trace(
                                            TraceLogger.TYPE_DEBUG,
                                            "Fault handler found with matching instance data type but different fault names.");
                                    }
                                }
                            } else
                            {
                                // If the payload is not an instance, serializeMessage tries to
                                // convert it to the handler's message type. A non-null result
                                // counts as a match and replaces faultMessage, so later handlers
                                // are tested against the converted payload.
                                Serializable tempFaultMessage =
                                    SDOMessageHandler.serializeMessage(
                                        faultMessage,
                                        (DeployedSDOMessageType) fhVariableMessageTemplate);
                                if (tempFaultMessage != null)
                                {
                                    if (faultNamesMatch)
                                    {
                                        if (TraceLog.isTracing)
                                        {
                                            TraceLog.trace(
                                                TraceLogger.TYPE_DEBUG,
                                                "Fault handler found with matching fault name and instance data type.");
                                        }

                                        if (catchFaultNameAndWSDLQName == null)
                                        {
                                            catchFaultNameAndWSDLQName =
                                                currentFaultHandler;
                                        }

                                    } else if (faultHandlerWithoutFaultName)
                                    {
                                        if (TraceLog.isTracing)
                                        {
                                            TraceLog.trace(
                                                TraceLogger.TYPE_DEBUG,
                                            "Fault handler found with no fault name but matching WSDL message QName.");
                                        }

                                        if (catchWSDLQName == null)
                                        {
                                            catchWSDLQName =
                                                currentFaultHandler;
                                        }

                                    } else
                                    {
                                        if (TraceLog.isTracing)
                                        {
                                            TraceLog.trace(
                                                TraceLogger.TYPE_DEBUG,
                                                "Fault handler found with matching instance data type but different fault names.");
                                        }
                                    }

                                    faultMessage = tempFaultMessage;
                                } else
                                {
                                    if (TraceLog.isTracing)
                                    {
                                        TraceLog.trace(
                                            TraceLogger.TYPE_DEBUG,
                                            "instance data type does not match.");
                                    }
                                }
                            }
                        }

                    } else
                    {
                        // XSD-typed variable: faultTypesMatch starts false and is set by one of
                        // two tests. If the handler uses a built-in XML Schema type other than
                        // anySimpleType or anyType, and the fault's type is neither of those two,
                        // an exact QName match is required. Example: a handler typed xsd:string
                        // matches a fault typed xsd:string but not one typed xsd:int. Any other
                        // type, or one of the wildcard types, is tested by instance check and then
                        // by serialization, as in the WSDL branch.
                        faultTypesMatch = false;
                        // exact QName compare for schema types other than anySimpleType|anyType
                        if ("http://www.w3.org/2001/XMLSchema"
                            .equals(
                               fhVariableMessageType
                                        .getXSDTypeNamespace())
                                && !("anySimpleType"
                                    .equals(
                                         fhVariableMessageType
                                            .getXSDTypeLocalName()))
                                && !("anyType"
                                    .equals(
                                         fhVariableMessageType
                                            .getXSDTypeLocalName()))
                                && (faultVariableXSDTypeQName==null || (!("anySimpleType"
                                    .equals(
                                         faultVariableXSDTypeQName
                                            .getLocalPart()))
                                    && !("anyType"
                                        .equals(
                                             faultVariableXSDTypeQName
                                                .getLocalPart()))))) {
                            QName fhVariableXSDTypeQName =
                                new QName(
                                    fhVariableMessageType
                                            .getXSDTypeNamespace(),
                                    fhVariableMessageType
                                        .getXSDTypeLocalName());

                            // Without a fault XSD QName the comparison is against null and fails,
                            // so a plain ApplicationFaultException never matches a built-in type
                            // here.
                            if(fhVariableXSDTypeQName.equals(faultVariableXSDTypeQName)) {
                                if(TraceLog.isTracing) {
                                    TraceLog.trace(
                                        TraceLogger.TYPE_DEBUG,
                                        "XSD type QNames match.");
                                }
                                faultTypesMatch = true;
                            } else {
                                if(TraceLog.isTracing) {
                                    TraceLog.trace(
                                        TraceLogger.TYPE_DEBUG,
                                        "XSD type QNames don't match.");
                                }
                            }
                        } else { // other types or anySimpleType|anyType

                            // first try to see whether we assignment compatible
                            if(BpelVariableHandler.isInstanceOf(
                                fhVariableMessageTemplate,
                                faultMessage)) {

                                if(TraceLog.isTracing) {
                                    TraceLog.trace(
                                        TraceLogger.TYPE_DEBUG,
                                        "Thrown fault is assignment compatible.");
                                }
                                faultTypesMatch =true;
                            } else {
                                //dig deeper ..
                                Serializable tempFaultMessage=SDOMessageHandler.serializeMessage(faultMessage, (DeployedSDOMessageType)fhVariableMessageTemplate);
                                // As in the WSDL branch, a successful conversion replaces
                                // faultMessage for the handlers that follow.
                                if(tempFaultMessage!=null) {
                                    if(TraceLog.isTracing) {
                                        TraceLog.trace(
                                            TraceLogger.TYPE_DEBUG,
                                            "After serialization thrown fault is assignment compatible.");
                                    }
                                    faultTypesMatch = true;
                                    faultMessage = tempFaultMessage;
                                } else {
                                    if(TraceLog.isTracing) {
                                        TraceLog.trace(
                                            TraceLogger.TYPE_DEBUG,
                                            "Thrown fault is not assignment compatible.");
                                    }
                                }
                            }
                        }

                        // A type match goes to slot 3 when the fault name matches and to slot 4
                        // for an unnamed catch; a typed catch with a different name is ignored.
                        if(faultTypesMatch) {
                            if(faultNamesMatch) {

                                if(TraceLog.isTracing) {
                                    TraceLog.trace(
                                    TraceLogger.TYPE_DEBUG,
                                    "Fault handler found with matching fault name and XSD type.");
                                }

                                if(catchFaultNameAndXSDType==null) {
                                    catchFaultNameAndXSDType=currentFaultHandler;
                                }
                            } else if (faultHandlerWithoutFaultName) {
                                 if(TraceLog.isTracing) {
                                    TraceLog.trace(
                                    TraceLogger.TYPE_DEBUG,
                                    "Fault handler found with no fault name but matching XSD type.");
                                }
                                if(catchXSDType==null) {
                                    catchXSDType=currentFaultHandler;
                                }
                            } else {
                                if(TraceLog.isTracing) {
                                    TraceLog.trace(
                                    TraceLogger.TYPE_DEBUG,
                                    "Fault handler found with matching XSD type but different fault names.");
                                }
                            }
                        }
                    }//if (fhVariableMessageType.isWSDLMessageSpecified())

                } else if(currentFaultHandler.getFaultName() == null &&
                    currentFaultHandler.getFaultNameUTID() == null) {

                    /*
                    this catchAll should be taken if there is nothing with WSDL message QName
                    or with the proper XSD type
                    */

                    if(TraceLog.isTracing) {
                        TraceLog.trace(
                            TraceLogger.TYPE_DEBUG,
                            "CatchAll fault handler found");
                    }

                    // Only handlers without a variable and without name and namespace become the
                    // catch-all. Assigning on every hit keeps the last one in template order,
                    // unlike the typed slots, which keep the first.
                    catchAll = currentFaultHandler;
                } else {
                    if(TraceLog.isTracing) {
                        TraceLog.trace(
                            TraceLogger.TYPE_DEBUG,
                            "Fault handler does not match");
                    }
                }
            }//if (isApplicableFaultHandler(currentFaultHandler, scope, includeFaultLinksLeavingScope, failedActivity , engine))
        }// for (int i = 0; i < faultHandlers.size(); i++)

        /*
        priority order of the potential catches:
        1) catch with the same fault name and the WSDL Message QName of the fault
        2) catch with no fault name and the WSDL Message QName of the fault
        3) catch with the same fault name and the XSD type of the fault
        4) catch with no fault name and the XSD type of the fault
        5) CatchAll
        */
        FaultHandlerTemplateB bestMatchingFh=null;
        // Resolved by the priority list above: the first non-null slot wins. For example, an
        // unnamed catch whose WSDL message matches beats a named catch that matches only by XSD
        // type.
        if(catchFaultNameAndWSDLQName!=null) {
            bestMatchingFh = catchFaultNameAndWSDLQName;
        } else if(catchWSDLQName!=null) {
            bestMatchingFh = catchWSDLQName;
        } else if(catchFaultNameAndXSDType!=null) {
           bestMatchingFh = catchFaultNameAndXSDType;
        } else if(catchXSDType!=null) {
            bestMatchingFh = catchXSDType;
        } else if(catchAll!=null) {
            bestMatchingFh = catchAll;
        }

        if(TraceLog.isTracing) {
           TraceLog.exit();
        }

        return bestMatchingFh;

    } // findCatchWithVariable


    ///////////////////////////////////////////////////////////////////////////////
    // Checks whether the given fault handler can be used for handling
    // the given activity
    ///////////////////////////////////////////////////////////////////////////////
    private final static boolean isApplicableFaultHandler(
        FaultHandlerTemplateB faultHandler,
        ScopeInstanceB scope,
        boolean includeFaultLinksLeavingScope,
        ActivityInstanceB failedActivity,
        EngineNavigationContext engine)
    {
        Assert.precondition(faultHandler != null, "faultHandler != null");
        Assert.precondition(scope != null, "scope != null");

        if (TraceLog.isTracing)
            TraceLog.entry(
                Boolean.valueOf(includeFaultLinksLeavingScope),
                failedActivity);

        Tom tom = engine.getTom();

        boolean isApplicableFaultHandler = false;

        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, faultHandler.traceString());

        // With a failed activity, only handlers on that activity's fault link qualify. General
        // handlers are therefore left for the second pass of findFaultHandler.
        if (failedActivity != null)
        {
            if (failedActivity.getATID().equals(
                faultHandler.getFaultLinkSourceATID()))
            {
                isApplicableFaultHandler = true;

            }
        } else if (faultHandler.getFaultLinkSourceATID() == null)
        {
            // Without a failed activity, handlers without a fault link source always qualify.
            isApplicableFaultHandler = true;

        } else if (includeFaultLinksLeavingScope)
        {
            // A handler with a fault link qualifies here only when the caller includes links
            // leaving the scope and the link starts at the scope's end activity. That activity is
            // found through the begin activity template's corresponding end.
            ScopeTemplateB scopeTemplate =
                scope.getScopeTemplateB(tom);

            ActivityTemplateB scopeBeginActTempl =
                scopeTemplate.getScopeBeginActivityTemplateB(tom);

            ActivityTemplateB scopeEndActTempl =
                scopeBeginActTempl.getCorrespondingEndActivityTemplateB(tom);

            if (faultHandler.getFaultLinkSourceATID().equals(
                scopeEndActTempl.getATID()))
            {
                isApplicableFaultHandler = true;
            }
        }



        if (TraceLog.isTracing)
            TraceLog.exit(Boolean.valueOf(isApplicableFaultHandler));
        return isApplicableFaultHandler;

    } // isApplicableFaultHandler



    ////////////////////////////////////////////////////////////////////////////
    // Completes the ATasks of the scope. For an isolated scope, the next
    // waiting scope is started and the status of the boundary links is
    // propagated.
    ////////////////////////////////////////////////////////////////////////////
    protected final static void endSerializableScope(
        ScopeInstanceB scope,
        EngineNavigationContext engine)
    {

        Assert.precondition(scope != null, "scope != null");
        // Callers set the final state first: finishScopeInstanceImpl sets STATE_FINISHED and
        // startDefaultFaultHandler sets STATE_FAILED before calling. The link handling below reads
        // that state again.
        Assert.assertion(
            scope.getState() == ScopeInstanceB.STATE_FINISHED
                || scope.getState() == ScopeInstanceB.STATE_FAILED,
            "scope.getState()==ScopeInstanceB.STATE_FINISHED || scope.getState()==ScopeInstanceB.STATE_FAILED");

        Tom tom = engine.getTom();

        // eventually terminate ATasks of scope
        BpelAssignmentHandler.aTaskCompleted(scope, engine);

        // check whether this scope is isolated. If so, invoke the next waiting scope
        ScopeTemplateB scopeTemplate = scope.getScopeTemplateB(tom);
        // For an isolated scope, serial processing is handed on. The first scope of the process in
        // state 1 (the value state() maps to the Ready handler) is started. If there is none, the
        // process's isolated-scope flag is cleared.
        if (scopeTemplate.getIsolated())
        {
            short states[] =
                 {
               1
           };

            List waitingScopes =
                tom.getScopeInstancesBInState(scope.getPIID(), states, false );

            if ( TraceLog.isTracing )
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Number of waiting scopes: " + waitingScopes.size());

            if ( waitingScopes.size() > 0 )
            {
                // Only the first waiting instance is reloaded and started; any others stay in
                // state 1.
                ScopeInstanceB waitingScope = tom.getScopeInstanceB(
                       ((ScopeInstanceB)waitingScopes.get(0)).getSIID(),
                      true);

                if ( TraceLog.isTracing )
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "Continue with scope " + waitingScope.getSIID());

                // activate scope
                ScopeTemplateB waitingScopeTemplate = waitingScope.getScopeTemplateB(tom);
                ActivityTemplateB activityTemplate = waitingScopeTemplate.getScopeBeginActivityTemplateB(tom);
                ActivityInstanceB activity = tom.getActivityInstanceB(
                    scope.getPIID(),
                    activityTemplate.getATID(),
                    waitingScope.getEHIID(),
                    waitingScope.getEnclosingFEIID(),
                    true);

                // The waiting scope is started through its state handler. Its begin activity is
                // then set finished, and navigation continues along that activity's outgoing link,
                // which the assertion requires to be exactly one.
                BpelScopeState.state(waitingScope.getState()).startScopeInstance(waitingScope,activity, engine);
                BpelActivityState.setActivityState(
                    activity,
                    ActivityInstanceB.STATE_FINISHED,
                    engine);


                // now we continue navigation
                if (DebugIF.isDebugging)
                {
                    engine.getDebugIF().sendActivityEvent(
                          activity,
                          17,
                          engine);
                }

                // process outgoing link
                List links =
                    activity.getActivityTemplate(tom)
                            .getOutgoingLinkTemplatesB(tom);

                // The continue-link message takes the link's target and sequence number and passes
                // the value 2, the same one used below for a link that evaluated to true.
                Assert.assertion(links.size() == 1, "links.size()==1");

                EngineMessage message =
                    new BpelContinueLinkMessage3(
                        activity.getPIID(),
                        activity.getEHIID(),
                        activity.getEnclosingFEIID(),
                        activity.getSIID(),
                        ((LinkTemplateB)links.get(0)).getTargetATID(),
                        2,
                        ((LinkTemplateB)links.get(0)).getSequenceNumber());
                ((BpelContinueLinkMessage3)message).setSourceAIID(activity.getAIID());

                engine.addMessage(
                    message,
                    activity.getPIID().isPersistent() ? -1 : -2);

            } else
            {
                // unset enforced serial processing
                ProcessInstanceB process = tom.getProcessInstanceB(scope.getPIID(), true );
                process.setExecutingIsolatedScope(false);
            };
        } // if (scopeTemplate.getIsolated())

        // for a failed scope the boundary links are set to false; at the
        // outmost boundary the link status is propagated

        if (scopeTemplate.getIsolated())
        {
            // Link boundaries are handled only for isolated scopes. For a failed scope, each
            // crossing link whose value is not already 2 is set to 2, the value the trace calls
            // false, so a failure turns off links that leave the scope.
            List linkBoundaryTemplates = scopeTemplate.getLinkBoundaryTemplatesB(tom);
            for ( int i=0; i<linkBoundaryTemplates.size(); i++ )
            {
                LinkBoundaryTemplateB linkBoundaryTemplate = (LinkBoundaryTemplateB)linkBoundaryTemplates.get(i);

                LinkTemplateB linkTemplate = linkBoundaryTemplate.getLinkTemplateB(tom);

                if (TraceLog.isTracing)
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "Outbound link: " + linkTemplate);

                if ( scope.getState() == ScopeInstanceB.STATE_FAILED )
                {
                    CrossingLinkInstanceB crossingLinkInstance =
                        tom.getCrossingLinkInstanceB(
                                scope.getPIID(),
                                linkTemplate,
                                scope.getEHIID(),
                                scope.getEnclosingFEIID(),
                                true);

                    if ( crossingLinkInstance.getConditionValue() != 2 )
                    {
                        if (TraceLog.isTracing)
                            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Set link status to false");

                        crossingLinkInstance.setConditionValue(2);
                    }
                }


                // At the outermost boundary, the link's final value is reported to the state
                // observer: 1 as true, anything else as false. Navigation then continues at the
                // boundary target. The message carries 2 for a value of 1 and 1 otherwise, and
                // names the parent scope only when the link template has no outbound activity.
                if (linkBoundaryTemplate.getIsOutmostBoundary())
                {

                    if (TraceLog.isTracing)
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Make link status visible");

                    CrossingLinkInstanceB crossingLinkInstance =
                        tom.getCrossingLinkInstanceB(
                                scope.getPIID(),
                                linkTemplate,
                                scope.getEHIID(),
                                scope.getEnclosingFEIID(),
                                false);

                    // notify status of link in case this is the outmost boundary
                    StateObserverContextImpl soContext = new StateObserverContextImpl(engine);
                    // The observer context gets the crossing link's description and the scope's
                    // event handler and forEach IDs, so the link event is reported in the scope's
                    // own context.
                    soContext.setDescription(crossingLinkInstance.getDescription());
                    soContext.setContextIDs(scope.getEHIID(),scope.getEnclosingFEIID());

                    if (crossingLinkInstance.getConditionValue() == 1)
                    {
                        ProcessInstanceB process = tom.getProcessInstanceB(scope.getPIID(), false);
                        BpelStateObserver.linkEvaluatedToTrue(linkTemplate, process, tom, soContext);
                    } else
                    {
                        ProcessInstanceB process = tom.getProcessInstanceB(scope.getPIID(), false);
                        BpelStateObserver.linkEvaluatedToFalse(linkTemplate, process, tom, soContext);
                    }

                    EngineMessage message =
                        new BpelContinueLinkMessage3(
                            scope.getPIID(),
                            scope.getEHIID(),
                            scope.getEnclosingFEIID(),
                            (linkTemplate.getOutboundATID() == null)
                                ? scope.getParentSIID()
                                : null,
                            linkBoundaryTemplate.getTargetATID(),
                                (crossingLinkInstance.getConditionValue() == 1)
                                                ? 2
                                : 1,
                            linkTemplate.getSequenceNumber());

                    engine.addMessage(
                        message,
                        scope.getPIID().isPersistent() ? -1 : -2);

                } // if (linkBoundaryTemplate.getIsOutmostBoundary())


            } // for ( int i=0; i<linkBoundaryTemplates.size(); i++ )

        } // if (scopeTemplate.getIsolated())

    } // endSerializableScope

    /**
     * Starts default compensation of a persistent scope's finished children one step at a time and
     * returns whether work is still pending. If compensation was already started, schema versions
     * before 7.0 throw a repeatedCompensation fault and later versions return false. Otherwise the
     * started flag is set, unless the activity limits compensation to a maximum completion number.
     * Each call queues at most one unit of work; children without compensation work are
     * compensated directly along the way. When nothing remains, the flag is cleared and false is
     * returned.
     */
    protected static boolean compensateAllSubScopes(
        ScopeInstanceB parentScope,
        ActivityInstanceB activity,
        EngineNavigationContext engine)
        throws StandardFaultException
    {

        if (TraceLog.isTracing)
            TraceLog.entry(parentScope.getSIID() + "  " + activity);
        Assert.precondition(
            parentScope.getPIID().isPersistent(),
            "parentScope.getPIID().isPersistent()");

        Tom tom = engine.getTom();

        // has compensation already been initiated?
        if (parentScope.getInitiatedComp())
        {
            // schema versions before 7.0 do not allow repeated compensation
            ProcessTemplateB procTempl =
                tom.getProcessTemplateB(
                    parentScope.getScopeTemplateB(tom).getPTID());

            if (procTempl.getSchemaVersion() < ProcessTemplateB.SCHEMA_7_0)
            {
                ScopeTemplateB scopeTempl = tom.getScopeTemplateB(parentScope.getSTID());

                String scopeName = scopeTempl.getScopeBeginActivityTemplateB(tom).getName();
                StandardFaultException bpelException =
                    StandardFaultException.create(
                        "repeatedCompensation",
                        new Object[] {
                            scopeName,
                            tom.getProcessInstanceB(parentScope.getPIID(), false).getProcessTemplate(tom).getName()
                        },
                        null
                        );

                throw bpelException;
            }
            boolean pendingCompensationWork = false;

            if (TraceLog.isTracing)
                TraceLog.exit(new Boolean (pendingCompensationWork));
            return pendingCompensationWork;
        }
        else
        {
            // A request with a maximum completion number is a partial compensation and leaves the
            // started flag unset, so a later request does not hit the repeated-compensation check.
            if(activity != null && activity.getMaxCompensationNumber() != null)
            {
                // compensation up to a maximum completion number
            } else
            {
                // all other requests are of type default compensation
                parentScope.setInitiatedComp(true);
            }
        }

        boolean pendingCompensationWork=true ;
        boolean subScopeToCompensateFound = false;

        List completedSubScopes =
            tom.getScopeInstancesB(parentScope.getSIID(), ScopeInstanceB.STATE_FINISHED);
        List compensableParentActs =
            tom.getCompParentActivityInstsB(parentScope.getSIID(), 1);

        // maxComplNumber limits which children take part. Example: with a maximum of 4, a child
        // with completion number 5 is neither compensated nor compensated without handlers.
        // Without a limit, every number qualifies.
        long maxComplNumber = Long.MAX_VALUE;
        if(activity != null && activity.getMaxCompensationNumber() != null)
            maxComplNumber = activity.getMaxCompensationNumber().longValue();

        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG,
                "Max compensation number is:" + maxComplNumber
                + ", found " + completedSubScopes.size() + " completed sub scopes and "
                + compensableParentActs.size() + " parent activities.");
        ProcessTemplateB procTempl =
                        tom.getProcessTemplateB(parentScope.getScopeTemplateB(tom).getPTID());
        // From schema 7.0 on, when compensable parent activities exist, child scopes and
        // sub-processes compete by completion number. Older schemas, or scopes without such
        // activities, only walk the child scopes.
        if (procTempl.getSchemaVersion() >= ProcessTemplateB.SCHEMA_7_0 && !compensableParentActs.isEmpty())
        {
            // look for previous unexecuted compensation parent
            int index2 = compensableParentActs.size() - 1;
            CompParentActivityInstB nextCompensableParentActivity = null;

            boolean subProcToCompensateFound = false;
            // Walks the parent activities from the last entry backwards. Entries without
            // compensation work and within the limit are compensated directly, and the walk stops
            // at the first entry with work within the limit. Example: entries [A(2, work), B(3, no
            // work)] without a limit compensate B directly and pick A.
            while(!subProcToCompensateFound && index2 >= 0 ) {


                nextCompensableParentActivity =
                  (CompParentActivityInstB) compensableParentActs.get(index2);
                boolean hasCompensationWork = checkIfChildProcessHasCompensationWork(nextCompensableParentActivity, engine);
                //the child process must have compensation work and a completion number
                //not greater than the maximum completion number
                subProcToCompensateFound = hasCompensationWork && (nextCompensableParentActivity.getCompletionNumber() <= maxComplNumber);

                if( !hasCompensationWork )
                {
                    if (nextCompensableParentActivity.getCompletionNumber() <= maxComplNumber)
                    {
                        //this process does NOT have compensation work, compensate it without handlers
                        ProcessInstanceB subProcess = tom.getSubProcessInstanceB(nextCompensableParentActivity.getAIID(), true);
                        compensateProcessWithOutCompensation(subProcess, engine);
                    }
                }
                index2--;
            }
            if(!subProcToCompensateFound)
            {
                //none of the processes were compensateable
                nextCompensableParentActivity= null;
            }


            ScopeInstanceB scopeToCompensate = null;
            // Searches the child scopes from the last entry backwards for one that is compensable
            // and within the limit. Entries before the last also need compensation work, and those
            // without work but within the limit are compensated without handlers on the way.
            if(completedSubScopes.size() > 0)
            {
                scopeToCompensate =(ScopeInstanceB) completedSubScopes.get(completedSubScopes.size() - 1);
                ScopeTemplateB scopeTemplate =
                   tom.getScopeTemplateB(scopeToCompensate.getSTID());
                subScopeToCompensateFound = scopeTemplate.getIsCompensable() && (scopeToCompensate.getScopeComplNumber() <= maxComplNumber);


                int index = completedSubScopes.size() -1;
                while(index > 0 && !subScopeToCompensateFound)
                {

                    index --;
                    scopeToCompensate =(ScopeInstanceB) completedSubScopes.get(index);

                    scopeTemplate =  tom.getScopeTemplateB(scopeToCompensate.getSTID());
                    //the scope must be compensable, have a completion number not greater than
                    //the maximum and have compensation work to be done.
                    subScopeToCompensateFound = scopeTemplate.getIsCompensable() && (scopeToCompensate.getScopeComplNumber() <= maxComplNumber)
                                                && scopeToCompensate.getHasCompensationWork();

                    if(!scopeToCompensate.getHasCompensationWork() && (scopeToCompensate.getScopeComplNumber() <= maxComplNumber))
                    {
                        //it does NOT have compensation work, compensate it without handlers
                        ScopeInstanceB scopeWithoutCompensation = tom.getScopeInstanceB(scopeToCompensate.getSIID(),true);
                        compensateScopeWithOutCompensation(scopeWithoutCompensation, engine);
                    }
                }
            }



            // The more recently completed candidate goes first: a scope wins only when its
            // completion number is strictly higher than the chosen parent activity's. Example:
            // scope 5 against activity 3 activates the scope's compensation handler, while scope 3
            // against activity 5, or equal numbers, compensates the sub-process. The scope is
            // activated first, so its variables are active again before the handler message is
            // processed.
            if(subScopeToCompensateFound && (nextCompensableParentActivity == null || scopeToCompensate.getScopeComplNumber() > nextCompensableParentActivity.getCompletionNumber() ))
            {   // scope compensation first

                activateScopeInstance(scopeToCompensate, engine);

                BpelEngineMessage message =
                    new BpelActivateCompensationHandlerEngineMessage(
                        parentScope.getPIID(),
                        scopeToCompensate.getSIID(),
                        activity != null ? activity.getAIID() : null);

                engine.addMessage(
                    message,
                    -1 );

            } else if (nextCompensableParentActivity != null )
            {
                // When an activity requested the compensation, its AIID is stored on a reloaded
                // copy of the chosen parent activity record.
                if(activity!=null)
                {
                    // reload the compensable parent activity instance for update
                    nextCompensableParentActivity = tom.getCompParentActivityInstB(nextCompensableParentActivity.getAIID(), true);
                    nextCompensableParentActivity.setCompensateAIID(activity.getAIID());
                }

                // check upon microflow or longrunning process
                ProcessInstanceB subProcess = tom.getSubProcessInstanceB(nextCompensableParentActivity.getAIID(), false);

                // A stored sub-process instance gets a BpelCompensateProcessEngineMessage. Without
                // one, the child is compensated in place by MicroflowCompensationHandler: a
                // failure starts a repair process, and success queues
                // BpelCompensationCompletedEngineMessage for this scope.
                if (subProcess != null )
                {

                    BpelEngineMessage msg =
                        new BpelCompensateProcessEngineMessage(subProcess.getPIID());

                    engine.addMessage(
                        msg,
                        -1 );

                } else
                {
                    ProcessInstanceB process = tom.getProcessInstanceB(parentScope.getPIID(), false);

                    boolean compensationSucceeded =
                        MicroflowCompensationHandler.compensateMicroflow(
                            process,
                            nextCompensableParentActivity.getAIID(),
                            engine);

                    if ( !compensationSucceeded )
                    {
                        // Launch repair process
                        MicroflowCompensationHandler.createAndStartRepairProcess(
                            process, nextCompensableParentActivity.getAIID(), engine );

                    }   else
                    {
                        BpelEngineMessage msg =
                            new BpelCompensationCompletedEngineMessage(
                                process.getPIID(),
                                parentScope.getSIID(),
                                nextCompensableParentActivity.getAIID(),
                                null
                                );

                        engine.addMessage(
                            msg,
                            -1 );
                    }

                } // if (subProcess != null ) else

            }
            else // everything compensated
            {
                // Neither list holds more work, so compensation is finished and the started flag
                // is cleared, which lets a new request pass the check at the top.
                pendingCompensationWork=false;;
                parentScope.setInitiatedComp(false);
            }
        } else {
        // schema version before 7.0 or no compensable parent activities
            ScopeInstanceB scopeToCompensate = null;
            // Older path: walks the child scopes from the last entry, needing a compensable
            // template, a completion number within the limit and compensation work. Entries within
            // the limit but without work are compensated without handlers, and the walk goes on
            // until a candidate is found or the list is exhausted.
            if(completedSubScopes.size() > 0)
            {
                int index1 = completedSubScopes.size() - 1;
                scopeToCompensate =(ScopeInstanceB) completedSubScopes.get(index1);
                subScopeToCompensateFound = false;
                while( !subScopeToCompensateFound && index1 >= 0)
                {
                    subScopeToCompensateFound = scopeToCompensate.getScopeTemplateB(tom).getIsCompensable() && (scopeToCompensate.getScopeComplNumber() <= maxComplNumber)
                                                && scopeToCompensate.getHasCompensationWork();

                    if(TraceLog.isTracing)
                    {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Examining scope " + scopeToCompensate.getSIID() + ":  template is compensable: "
                        + scopeToCompensate.getScopeTemplateB(tom).getIsCompensable() + ", scope completion number is: "
                        + scopeToCompensate.getScopeComplNumber() + ", hasCompensationWork: "
                        + scopeToCompensate.getHasCompensationWork() + " ==> is this the next scope to be compensated? "
                        + subScopeToCompensateFound );
                    }

                    if((scopeToCompensate.getScopeComplNumber() <= maxComplNumber)
                         && !scopeToCompensate.getHasCompensationWork())
                    {
                        ScopeInstanceB scopeWithoutCompensationWork = tom.getScopeInstanceB(scopeToCompensate.getSIID(),true);
                        compensateScopeWithOutCompensation(scopeWithoutCompensationWork, engine);
                    }

                    if(!subScopeToCompensateFound && --index1 >= 0)
                        scopeToCompensate = (ScopeInstanceB) completedSubScopes.get(index1);
                }

                if(subScopeToCompensateFound)
                {

                     activateScopeInstance(scopeToCompensate, engine);

                    BpelEngineMessage message =
                        new BpelActivateCompensationHandlerEngineMessage(
                            parentScope.getPIID(),
                            scopeToCompensate.getSIID(),
                            activity != null ? activity.getAIID() : null);

                    engine.addMessage(
                        message,
                        -1 );

                } else
                {
                    // everything compensated successfully
                    pendingCompensationWork= false;
                    parentScope.setInitiatedComp(false);
                    }
            }else
            {
                pendingCompensationWork= false;
                parentScope.setInitiatedComp(false);
            }
        }
        if (TraceLog.isTracing)
            TraceLog.exit(new Boolean (pendingCompensationWork));
        return pendingCompensationWork;
    }

    /**
     * Performs one further step of compensating a persistent scope's finished children and returns
     * whether work remains. It uses the same selection as compensateAllSubScopes, comparing child
     * scopes and parent activities by completion number from schema 7.0 on. It neither checks nor
     * sets the started flag; it only clears it when nothing is left. Example: with scope 2 and
     * sub-process 3 still to do, this call compensates the sub-process first.
     */
    protected static boolean compensateNextSubScope(
        ScopeInstanceB parentScope,
        ActivityInstanceB activity,
        EngineNavigationContext engine)
    {

        if (TraceLog.isTracing)
            TraceLog.entry(
                parentScope.getSIID()
                    + "  "
                    + (activity != null ? activity.getAIID() : ""));

        Assert.precondition(
            parentScope.getPIID().isPersistent(),
            "parentScope.getPIID().isPersistent()");

        Tom tom = engine.getTom();

        List scopesToCompensate =
            tom.getScopeInstancesB(
                parentScope.getSIID(),
                ScopeInstanceB.STATE_FINISHED);

        List compParentActivityInstances =
             tom.getCompParentActivityInstsB(parentScope.getSIID(), 1 );

        boolean pendingCompensationWork = true;
        boolean scopeToCompensateFound = false;

        ProcessTemplateB procTempl =
            tom.getProcessTemplateB(parentScope.getScopeTemplateB(tom).getPTID());

        long maxComplNumber = Long.MAX_VALUE;
        if(activity != null && activity.getMaxCompensationNumber() != null)
            maxComplNumber = activity.getMaxCompensationNumber().longValue();

        if (procTempl.getSchemaVersion() >= ProcessTemplateB.SCHEMA_7_0 && !compParentActivityInstances.isEmpty())
        {
            // look for previous unexecuted compensation parent
            int index2 = compParentActivityInstances.size() - 1;
            CompParentActivityInstB nextCompensableParentActivity =
               (CompParentActivityInstB) compParentActivityInstances.get(index2);

                       boolean childProcessToCompensateFound = false;
                       // The same backward walk over parent activities as in
                       // compensateAllSubScopes; the entry read before the loop is read again on
                       // the first pass.
                       while ( index2 >=0 && !childProcessToCompensateFound )
                       {
                           nextCompensableParentActivity =
                               (CompParentActivityInstB) compParentActivityInstances.get(index2);
                           boolean hasCompensationWork = checkIfChildProcessHasCompensationWork(nextCompensableParentActivity, engine);
                           childProcessToCompensateFound = hasCompensationWork && (nextCompensableParentActivity.getCompletionNumber() <= maxComplNumber);
                           if ( !hasCompensationWork )
                           {
                               if (nextCompensableParentActivity.getCompletionNumber() <= maxComplNumber )
                               {
                                   //this process does NOT have compensation work, compensate it without handlers
                                   ProcessInstanceB subProcess = tom.getSubProcessInstanceB( nextCompensableParentActivity.getAIID(), true );
                                   compensateProcessWithOutCompensation(subProcess, engine);
                               }
                           }
                           index2--;
                       }
                       if ( !childProcessToCompensateFound )
                       {
                           nextCompensableParentActivity=null;
                       }

            ScopeInstanceB scopeToCompensate = null;
            if (scopesToCompensate.size() > 0)
            {
                scopeToCompensate = null;
                ScopeTemplateB scopeTemplate = null;
                scopeToCompensateFound = false;
                // Here every candidate, the last entry included, must be compensable, within the
                // limit and have compensation work. The loop stops after the first one found, and
                // entries without work are compensated without handlers on the way.
                for ( int index = scopesToCompensate.size()-1; index >=0 && !scopeToCompensateFound; index--)
                {
                    scopeToCompensate = (ScopeInstanceB) scopesToCompensate.get(index);
                    scopeTemplate = tom.getScopeTemplateB(scopeToCompensate.getSTID());
                    scopeToCompensateFound = scopeTemplate.getIsCompensable() && (scopeToCompensate.getScopeComplNumber() <= maxComplNumber)
                                             && scopeToCompensate.getHasCompensationWork();

                    if((scopeToCompensate.getScopeComplNumber() <= maxComplNumber)
                          && !scopeToCompensate.getHasCompensationWork())
                    {

                        ScopeInstanceB scopeWithoutCompensation = tom.getScopeInstanceB(scopeToCompensate.getSIID(),true);
                        compensateScopeWithOutCompensation(scopeWithoutCompensation, engine);

                    }

                }

            }
            // The scope goes first only when its completion number is strictly greater than the
            // chosen parent activity's, so ties go to the sub-process.
            if(scopeToCompensateFound && (nextCompensableParentActivity == null || scopeToCompensate.getScopeComplNumber() > nextCompensableParentActivity.getCompletionNumber()) )
            {

                activateScopeInstance(scopeToCompensate, engine);

                BpelEngineMessage message =
                new BpelActivateCompensationHandlerEngineMessage(
                        parentScope.getPIID(),
                        scopeToCompensate.getSIID(),
                        activity != null ? activity.getAIID() : null);

                engine.addMessage(
                    message,
                    -1 );

            } else if (nextCompensableParentActivity != null)
            {
                // As in compensateAllSubScopes, the requesting activity's AIID is recorded on a
                // reloaded copy of the parent activity record before the sub-process or microflow
                // is compensated.
                if(activity!=null)
                {
                    // reload from the DB in order to write out
                    nextCompensableParentActivity = tom.getCompParentActivityInstB(nextCompensableParentActivity.getAIID(), true);

                    nextCompensableParentActivity.setCompensateAIID( activity.getAIID() );
                }
                // check upon microflow or longrunning process
                ProcessInstanceB subProcess = tom.getSubProcessInstanceB( nextCompensableParentActivity.getAIID() , false );
                if (subProcess != null )
                {


                    BpelEngineMessage msg = new BpelCompensateProcessEngineMessage( subProcess.getPIID() );

                    engine.addMessage(
                        msg,
                        -1 );

                } else
                {

                    ProcessInstanceB process = tom.getProcessInstanceB( parentScope.getPIID(), false);
                    boolean compensationSucceeded = MicroflowCompensationHandler.compensateMicroflow( process, nextCompensableParentActivity.getAIID(), engine );
                    if ( !compensationSucceeded )
                    {
                        // Launch repair process
                        MicroflowCompensationHandler.createAndStartRepairProcess( process, nextCompensableParentActivity.getAIID(), engine );
                    }
                    else
                    {
                        BpelEngineMessage msg = new BpelCompensationCompletedEngineMessage(
                             process.getPIID(), parentScope.getSIID(), nextCompensableParentActivity.getAIID(), null );
                       engine.addMessage(
                           msg,
                           -1 );
                    }

                }
            } else
            {
                // compensation work is completed
                pendingCompensationWork = false;
                parentScope.setInitiatedComp(false);
            }


        } else {
            // schema version before 7.0 or no compensable parent activities

            ScopeInstanceB scopeToCompensate = null;
            if (scopesToCompensate.size() > 0)
            {
                // The older path takes the last child scope if it is compensable and within the
                // limit, and otherwise steps back through earlier entries, which also need
                // compensation work.
                scopeToCompensate = (ScopeInstanceB) scopesToCompensate.get(scopesToCompensate.size() - 1);

                ScopeTemplateB scopeTemplate = tom.getScopeTemplateB(scopeToCompensate.getSTID());
                scopeToCompensateFound =
                        scopeTemplate.getIsCompensable() && (scopeToCompensate.getScopeComplNumber() <= maxComplNumber);

                int index = scopesToCompensate.size() -1;
                while(index > 0 && !scopeToCompensateFound) {

                    index --;
                    scopeToCompensate =(ScopeInstanceB) scopesToCompensate.get(index);

                    scopeTemplate =
                        tom.getScopeTemplateB(scopeToCompensate.getSTID());

                    scopeToCompensateFound = scopeTemplate.getIsCompensable() && (scopeToCompensate.getScopeComplNumber() <= maxComplNumber)
                                             && scopeToCompensate.getHasCompensationWork();

                    if(!scopeToCompensate.getHasCompensationWork() && (scopeToCompensate.getScopeComplNumber() <= maxComplNumber)) {
                        //it does NOT have compensation work, compensate it without handlers
                        ScopeInstanceB scopeWithoutCompensation = tom.getScopeInstanceB(scopeToCompensate.getSIID(),true);
                        compensateScopeWithOutCompensation(scopeWithoutCompensation, engine);
                    }
                }
            } // if scopesToCompensate.size() > 0

            if (scopeToCompensateFound)
            {

                activateScopeInstance(scopeToCompensate, engine);

                BpelEngineMessage message =
                    new BpelActivateCompensationHandlerEngineMessage(
                         parentScope.getPIID(),
                         scopeToCompensate.getSIID(),
                         activity != null ? activity.getAIID() : null);

                engine.addMessage(
                    message,
                    -1 );

            } else
            {
                // compensation work is completed
                pendingCompensationWork = false;
                parentScope.setInitiatedComp(false);
            }

        } // if (procTempl.getSchemaVersion() >= ProcessTemplateB.SCHEMA_7_0 && !compParentActivityInstances.isEmpty())
        if (TraceLog.isTracing)
            TraceLog.exit(new Boolean (pendingCompensationWork)
            );
        return pendingCompensationWork;
    } // compensateNextSubScope

    /**
     * Runs default compensation before the default fault handler for a scope whose fault found no
     * handler. Only persistent processes with schema version 600 or later compensate: they call
     * compensateAllSubScopes and start startDefaultFaultHandler at once only if nothing was
     * queued. Other processes go directly to startDefaultFaultHandler.
     */
    protected final void startDefaultCompensation(
        ScopeInstanceB scope,
        BpelException fault,
        EngineNavigationContext engine)
    {
        if (TraceLog.isTracing)
            TraceLog.entry();

        Tom tom = engine.getTom();

        ProcessTemplateB processTemplate =
            tom.getProcessTemplateB(
                tom.getProcessInstanceB(
                    scope.getPIID(),
                    false)
                    .getPTID());

        Assert.assertion(
            processTemplate != null,
            "processTemplate != null");
        // default compensation only for persistent processes with schema version 6.0 or later
          if ((scope.getPIID().isPersistent())
              && processTemplate.getSchemaVersion()
                  >= 600)
          {
              boolean scopesToCompensate = false;
              try
              {
                  scopesToCompensate =
                      BpelScopeState.compensateAllSubScopes(scope, null, engine);
              }
              catch (StandardFaultException bpelFault)
              {
                  // compensation was already initiated
                  BpelScopeState.state(scope.getState()).invokeFaultHandler(scope, bpelFault, false, false, engine);
                  if (TraceLog.isTracing)
                    TraceLog.exit(bpelFault);
              }

              if (!scopesToCompensate)
              {
                  // if all compensation work is done, start the fault handler
                  startDefaultFaultHandler(
                      scope,
                      fault,
                      engine);
              }
              if (TraceLog.isTracing)
                TraceLog.exit();
              return;
          }

        if (TraceLog.isTracing)
            TraceLog.exit(
                "No compensation for this process "
                    + processTemplate.traceString());
        startDefaultFaultHandler(scope, fault, engine);

    } // startDefaultCompensation

  /**
   * Makes a finished scope instance the active one among the instances of its template in the same
   * event handler and forEach context, before its compensation handler runs. The currently active
   * instance, if any, is first deactivated through deActivateScopeInstance. Then this instance and
   * its variables are set active: one scoped variable per plain variable template, and one per
   * event handler instance for event handler variables. An instance that is already active is left
   * unchanged.
   */
  protected static void activateScopeInstance(ScopeInstanceB scope, EngineNavigationContext engine)
  {

    Assert.precondition(scope != null, "scope != null");
    Tom tom = engine.getTom();

    if (!scope.getIsActive())
    {
      // deactivate the currently active instance of this scope

      ScopeInstanceB actScopeInst =
        tom.getScopeInstanceB(
          scope.getPIID(),
          scope.getSTID(),
          scope.getEHIID(),
          scope.getEnclosingFEIID(),
          true);

      if (actScopeInst != null)
      {
        // The lookup by template and context must return an active instance, which the assertion
        // requires.
        Assert.assertion(
          actScopeInst.getIsActive(),
          "actScopeInst.getIsActive()");

        deActivateScopeInstance(
          actScopeInst,
          engine);
        if (TraceLog.isTracing)
          TraceLog.trace(
            TraceLogger.TYPE_DEBUG,
            "About to de-activate scope instance with id: "
              + actScopeInst.getSIID());
      }

      // The scope is reloaded from tom before the flag is set; from here on the local variable
      // refers to the reloaded instance.
      scope = tom.getScopeInstanceB(scope.getSIID(), true);
      scope.setIsActive(true);

      ProcessInstanceB process =
        tom.getProcessInstanceB(scope.getPIID(), false);
      List variableList =
        tom.getVariableTemplatesB(process.getPTID(),
          scope.getSTID());

      int size = variableList.size();

      for (int i = 0; i < size; i++)
      {
        VariableTemplateB currentVariableTemplate =
          (VariableTemplateB) variableList.get(i);

        // differentiate between variables in a scope and variables in a event handler
        if (currentVariableTemplate.getEHTID() == null)
        {
          List currentVariables =
            tom.getScopedVariableInstancesB(
              scope.getSIID(),
              currentVariableTemplate.getCTID());

          // A scope holds at most one instance per plain variable template, which the assertion
          // checks; zero instances are allowed and skipped.
          Assert.assertion(currentVariables.size() <= 1, "currentVariables.size() <= 1");

          if (currentVariables
            .size()
              == 1)
          {
            // take first found variable
            ScopedVariableInstanceB currentVariable =
              tom.getScopedVariableInstanceB(
                ((ScopedVariableInstanceB) currentVariables.get(0)).getSVIID(),
                true);
            if (currentVariable != null)
            {
              currentVariable.setIsActive(true);
              if (TraceLog.isTracing)
                TraceLog.trace(
                  TraceLogger.TYPE_DEBUG,
                  "Activated scoped variable instance: "
                    + currentVariable.traceString());
            }
          }
        } else
        {

          // activate event handler specific variables

          List allEventHandler =
            tom.getEventHandlerInstancesBForScope(
              scope.getSIID(),
              currentVariableTemplate.getEHTID());

          // Event handler variables are kept per event handler instance, so each handler instance
          // of this template under the scope has its deactivated copy set active again.
          int size2 = allEventHandler.size();
          for (int j = 0; j < size2; j++)
          {
            EventHandlerInstanceB eventHandler =
              (EventHandlerInstanceB) allEventHandler.get(j);

            // for each event handler instance activate the variables
            ScopedVariableInstanceB currentVariable =
              tom.getScopedVariableInstanceBDeactive(
                scope.getSIID(),
                currentVariableTemplate.getCTID(),
                eventHandler.getEHIID(),
                true);
            if (currentVariable != null)
            {
              currentVariable.setIsActive(true);
              if (TraceLog.isTracing)
                TraceLog.trace(
                  TraceLogger.TYPE_DEBUG,
                  "Activated scoped variable instance: "
                    + currentVariable.traceString());
            }
          }
        } // if (currentVariableTemplate.getEHTID() == null)
      }
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "About to activate scope instance with id: " + scope.getSIID());
    }
  }

  /**
   * Deactivates a scope instance and its variables so that another instance of the same scope can
   * become active. Fault handler variables are deleted outright. Other variables are deleted when
   * the scope has no compensation work, and otherwise only marked inactive, so that
   * activateScopeInstance can restore them later. An inactive scope is left untouched.
   */
  protected static void deActivateScopeInstance(ScopeInstanceB scope, EngineNavigationContext engine)
  {
    Assert.precondition(scope != null, "scope != null");
    if (TraceLog.isTracing)
        TraceLog.entry(scope.traceString());

      // The flag was set by finishScopeInstanceImpl when the scope finished, and it decides
      // whether the variables below survive.
      boolean hasCompensationWork = scope.getHasCompensationWork();

    if (scope.getIsActive())
    {

      Tom tom = engine.getTom();

      scope.setIsActive(false);

      ProcessInstanceB process =
        tom.getProcessInstanceB(scope.getPIID(), false);
      List variableList =
        tom.getVariableTemplatesB(process.getPTID(),
          scope.getSTID());

      int size = variableList.size();
      for (int i = 0; i < size; i++)
      {
        VariableTemplateB currentVariableTemplate =
          (VariableTemplateB) variableList.get(i);

        // Fault handler variables are looked up as the active instance in the scope's event
        // handler and forEach context and deleted, whatever the compensation flag.
        if ( currentVariableTemplate.getFTID() != null )
        {
          // fault handler variable
          ScopedVariableInstanceB currentVarInst = tom.getScopedVariableInstanceBActive(scope.getPIID(), currentVariableTemplate.getCTID(),
              scope.getEHIID(), scope.getEnclosingFEIID(), true );
          if ( currentVarInst != null )
          {
              if ( TraceLog.isTracing )
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, "About to delete fault handler variable " + currentVarInst.getSVIID());

              tom.deleteScopedVariableInstanceB(currentVarInst.getSVIID());
          }
        }

        if (currentVariableTemplate.getEHTID() == null)
        {
            // find all variables that will be deactivated
          List currentVariables =
            tom.getScopedVariableInstancesB(
              scope.getSIID(),
              currentVariableTemplate.getCTID());

          Assert.assertion(
            currentVariables.size() <= 1,
            "currentVariables.size()<=1");

          if (currentVariables
            .size()
              == 1)
          {
            // take first found variable
            ScopedVariableInstanceB currentVariable =
              tom.getScopedVariableInstanceB(
                ((ScopedVariableInstanceB) currentVariables.get(0)).getSVIID(),
                true);

            if (currentVariable != null)
            {
                if ( !hasCompensationWork )
                {
                    if ( TraceLog.isTracing )
                    {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, "About to delete local variable of scope without compensation: " + currentVariable.getSVIID());
                    }

                    tom.deleteScopedVariableInstanceB(currentVariable.getSVIID());
                } else
                {
                    currentVariable.setIsActive(false);
                    if (TraceLog.isTracing)
                        TraceLog.trace(
                              TraceLogger.TYPE_DEBUG,
                              "Deactivated scoped variable instance: " + currentVariable.traceString());
                }
            }
          }
        } else
        {
          // deactivate variable for event handler
          List allEventHandler =
            tom.getEventHandlerInstancesBForScope(
              scope.getSIID(),
              currentVariableTemplate.getEHTID());

          int size2 = allEventHandler.size();
          for (int j = 0; j < size2; j++)
          {
            EventHandlerInstanceB eventHandler =
              (EventHandlerInstanceB) allEventHandler.get(j);

            // get active variable instance that belongs to the event handler

            ScopedVariableInstanceB currentVariable =
              tom.getScopedVariableInstanceBActive(
                scope.getPIID(),
                currentVariableTemplate.getCTID(),
                eventHandler.getEHIID(),
                scope.getEnclosingFEIID(),
                true);

            if (currentVariable != null)
            {
                if ( !hasCompensationWork )
                {
                    if ( TraceLog.isTracing ) {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, "About to delete local variable of scope without compensation " + currentVariable.getSVIID());
                    }

                    tom.deleteScopedVariableInstanceB(currentVariable.getSVIID());
                } else
                {
                    currentVariable.setIsActive(false);
                    if (TraceLog.isTracing)
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Deactivated scoped variable instance: " + currentVariable.traceString());
                }
            }
          }
        } // if (currentVariableTemplate.getEHTID() == null)
      }
    }

    if (TraceLog.isTracing)
        TraceLog.exit();

  } // deActivateScopeInstance

    /**
     * Compensates the most recent compensable parent activity of a scope, for schemas before 7.0;
     * invokeFaultHandlerImpl calls it before starting fault handling. It requires a persistent
     * scope with no awaited sub-processes and takes the last entry of the parent activity list. It
     * either sends a compensate message to the stored sub-process or compensates the child in
     * place as a microflow, starting a repair process if that fails. It returns whether such an
     * entry existed, and in that case the caller holds back the fault handler.
     */
    protected static boolean compensateSubProcess(
        ScopeInstanceB scope,
        EngineNavigationContext engine
    )
    {
        if (TraceLog.isTracing)
            TraceLog.entry();

        Tom tom = engine.getTom();

        // check the process version
        ProcessTemplateB procTempl =
            tom.getProcessTemplateB(scope.getScopeTemplateB(tom).getPTID());;

        Assert.precondition(procTempl.getSchemaVersion() < ProcessTemplateB.SCHEMA_7_0, "procTempl.getSchemaVersion() < ProcessTemplateB.SCHEMA_7_0" );
        Assert.precondition(scope.getPIID().isPersistent(), "scope.getPIID().isPersistent()");
        Assert.precondition(scope.getAwaitedSubProcesses() == 0, "scope.getAwaitedSubProcesses() == 0");

        boolean processesToCompensate = false;
        List compensableParentActs = tom.getCompParentActivityInstsB(scope.getSIID(), 1);
        processesToCompensate = compensableParentActs.size() > 0;

        if ( processesToCompensate )
        {
            CompParentActivityInstB compensableParentActivity =
               (CompParentActivityInstB) compensableParentActs.get(compensableParentActs.size()-1);

            // check upon microflow or longrunning process
            ProcessInstanceB subProcess = tom.getSubProcessInstanceB(compensableParentActivity.getAIID() , false );
            if (subProcess != null )
            {
                BpelEngineMessage msg = new BpelCompensateProcessEngineMessage( subProcess.getPIID() );

                engine.addMessage(
                    msg,
                    -1 );

            } else
            {
                ProcessInstanceB process = tom.getProcessInstanceB( scope.getPIID(), false);
                boolean compensationSucceeded = MicroflowCompensationHandler.compensateMicroflow( process, compensableParentActivity.getAIID(), engine );
                if ( !compensationSucceeded )
                {
                    // Launch repair process
                    MicroflowCompensationHandler.createAndStartRepairProcess( process, compensableParentActivity.getAIID(), engine );
                }
                else
                {
                    BpelEngineMessage msg = new BpelCompensationCompletedEngineMessage(
                         process.getPIID(), scope.getSIID(), compensableParentActivity.getAIID(), null );
                   engine.addMessage(
                       msg,
                       -1 );
                }
            }
        }

        if (TraceLog.isTracing)
            TraceLog.exit(new Boolean( processesToCompensate) );

        return processesToCompensate;
    }



    /**
     * Maps a stored scope state value to its shared handler in _stateMap. Each value has a fixed
     * index: for example, 9 gives _stateMap[2], the BpelScopeStateFailing instance, and 6 gives
     * _stateMap[10], BpelScopeStateTerminated. Reordering the array would change these mappings.
     * Handlers receive the scope as an argument instead of holding it. A value without a case
     * fails the assertion and gives null.
     */
    protected static final BpelScopeState state(int theState)
    {

        BpelScopeState scopeState = null;

        switch (theState)
        {
            case 1 :

                scopeState = _stateMap[4];
                break;

            case 2 :

                scopeState = _stateMap[0];
                break;

            case ScopeInstanceB.STATE_FINISHED :

                scopeState = _stateMap[1];
                break;

            case 4 :

                scopeState = _stateMap[5];
                break;

            case ScopeInstanceB.STATE_FAILED :

                scopeState = _stateMap[3];
                break;

            case 6 :

                scopeState = _stateMap[10];
                break;

            case 7 :

                scopeState = _stateMap[6];
                break;

            case 8 :

                scopeState = _stateMap[7];
                break;

            case 9 :

                scopeState = _stateMap[2];
                break;

            case 11 :

                scopeState = _stateMap[8];
                break;

            case 12 :

                scopeState = _stateMap[9];
                break;

            case 13 :

                scopeState = _stateMap[11];
                break;

            case 14 :

                scopeState = _stateMap[12];
                break;
            default:
                    Assert.assertion(false, "Invalid branch." + theState);
                    break;
        }

        return scopeState;
    }

    // Do not mix the order of state instances in _stateMap
    protected static BpelScopeState[] _stateMap =
        {
            new BpelScopeStateRunning(),
            new BpelScopeStateFinished(),
            new BpelScopeStateFailing(),
            new BpelScopeStateFailed(),
            new BpelScopeStateReady(),
            new BpelScopeStateCompensating(),
            new BpelScopeStateCompensated(),
            new BpelScopeStateCompensationFailed(),
            new BpelScopeStateCompensationFailing(),
            new BpelScopeStateFaultHandlerFailing(),
            new BpelScopeStateTerminated(),
            new BpelScopeStateFinishing(),
            new BpelScopeStateStopped()
            };

    /**
     * Finishes a scope. It deinitializes the event handlers if the scope was running, marks it
     * finished, records whether it has compensation work, gives a persistent child scope a
     * completion number and notifies the observer. It then releases isolation and links through
     * endSerializableScope and ends the process when the scope is the root. A scope has
     * compensation work if its template has a compensation handler, any finished child scope has
     * work, or it has compensable parent activities.
     */
    protected void finishScopeInstanceImpl(ScopeInstanceB scope, EngineNavigationContext engine)
    {
        if (TraceLog.isTracing)
            TraceLog.entry(scope.traceString());

        Tom tom = engine.getTom();

        // a running scope gets its event handlers deinitialized
        if (scope.getState() == 2)
            BpelEventHandlerImpl.deInitialize(scope, engine);

        ScopeTemplateB scopeTempl = scope.getScopeTemplateB(tom);

        // Scopes whose template defines event handlers increase the process's event progress count
        // when they finish.
        if ( tom.getEventHandlerTemplatesB( scope.getSTID(), scopeTempl.getPTID()).size() > 0) {
            engine.increaseEventProgressCount(scope.getPIID());
        }

        // The old state is kept because it decides the observer call below: 14, the value state()
        // maps to the Stopped handler, is reported as a forced completion.
        int oldState = scope.getState();

        scope.setState(ScopeInstanceB.STATE_FINISHED);

        // the scope has compensation work if it has a compensation handler, a finished
        // child scope with compensation work or a compensable parent activity
        boolean hasCompensationWork = scopeTempl.getHasCompensationHandler();
        if ( !hasCompensationWork ) {

           // Only finished child scopes count, and their own flags were set when they finished, so
           // the work a scope records includes the work of its finished descendants.
           List< ScopeInstanceB > childScopes = tom.getScopeInstancesB( scope.getSIID(), ScopeInstanceB.STATE_FINISHED );

           Iterator< ScopeInstanceB > iter = childScopes.iterator();
           while( iter.hasNext() ) {
              ScopeInstanceB childScope = iter.next();
              hasCompensationWork = hasCompensationWork || childScope.getHasCompensationWork();
           }
        }
        if ( !hasCompensationWork ) {

            // Checked only when neither the handler nor a child supplied work; any record here,
            // such as a finished sub-process or microflow, is enough.
            List<CompParentActivityInstB> compensableParentActs =
                  tom.getCompParentActivityInstsB( scope.getSIID(), 1 );
            hasCompensationWork = hasCompensationWork || compensableParentActs.size() > 0;

       }

        if ( TraceLog.isTracing )
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "hasCompensationWork determined to " + hasCompensationWork );


        scope.setHasCompensationWork(hasCompensationWork);

        // set the completion number of this scope for later compensation
        if (scope.getPIID().isPersistent() && scope.getParentSIID() != null )
        {
            // Completion numbers rise within each compensation context. The counter comes from the
            // parent when it has a ScopeCompletionCounter (created for compensable scopes in
            // newScopeInstance); otherwise from the counter of the parent's lastCompSIID scope, or
            // from that scope's stored total. Example: a counter at 3 gives this scope 4 and
            // stores 4 back, so a later sibling gets 5, and compensation handles 5 before 4.
            long completionNumber = 0;

            ScopeCompletionCounter scopeComplCounterParent =
                    tom.getScopeCompletionCounter(scope.getParentSIID(),true);

            ScopeInstanceB parentScope = null;
            if (scopeComplCounterParent == null)
            {
              parentScope = scope.getParentScopeInstanceB(tom,true);

              if (!parentScope.getSIID().equals(parentScope.getLastCompSIID()))
              {

                scopeComplCounterParent =
                          tom.getScopeCompletionCounter(parentScope.getLastCompSIID(),true);

                if (scopeComplCounterParent == null)
                {
                      parentScope = tom.getScopeInstanceB(parentScope.getLastCompSIID(),true);
                       completionNumber = parentScope.getTotalComplNumber() + 1;
                }
                else // can use scope completion counter
                {
                  completionNumber = scopeComplCounterParent.getCounter() + 1;
                }
              }
              else // the parent is last scope to be compensated
              {
                completionNumber = parentScope.getTotalComplNumber() + 1;
              }
            }
            else { // scopeComplCounterParent != null
              completionNumber = scopeComplCounterParent.getCounter() + 1;
            }


          if ( TraceLog.isTracing )
              TraceLog.trace(TraceLogger.TYPE_DEBUG,"Setting completion count to: " + completionNumber);

            scope.setScopeComplNumber(completionNumber);

            // The new number is written back where it was read: to the counter if one was found,
            // otherwise to the total of the scope last held in parentScope.
            if (scopeComplCounterParent == null)
          {
            parentScope.setTotalComplNumber(completionNumber);
          }
            else
          {
              // update the compensation number
            scopeComplCounterParent.setCounter(completionNumber);
        }

        } // Persistent scope with a parent scope

        if (oldState == 14) {
            // the scope was stopped
            BpelStateObserver.scopeForceCompleted(scope, tom, engine.getStateObserverContext());
        } else {
            BpelStateObserver.scopeCompleted(scope, tom, engine.getStateObserverContext());
        }



        // endSerializableScope requires the STATE_FINISHED set above; for the root scope the
        // process is ended afterwards.
        endSerializableScope(scope, engine);

        if (scope.getParentSIID() == null)

            BpelProcessState.getInstance().endProcess(scope.getPIID(),ProcessInstanceB.STATE_FINISHED,null,engine);

        if (TraceLog.isTracing)
            TraceLog.exit();

    } // finishScopeInstanceImpl

    ////////////////////////////////////////////////////////////////////////////
    //
    // This method is called during navigation for an implicit scope
    // without event handlers. The scope is directly put into skipped state.
    ////////////////////////////////////////////////////////////////////////////
    protected static void skipImplicitScope(
        ScopeInstanceB scope,
        EngineNavigationContext engine)
    {

        // Skipping is only allowed for a non-root scope whose template has no event handlers. The
        // scope is set to state 10 and reported as skipped, without the completion number,
        // isolation release or link handling that finishScopeInstanceImpl performs.
        Assert.precondition(scope != null, "scope != null");
        if (TraceLog.isTracing)
            TraceLog.entry(scope.getSIID());

        Tom tom = engine.getTom();

        Assert.assertion(
            tom
                .getEventHandlerTemplatesB(
                    scope.getSTID(),
                    scope.getScopeTemplateB(tom).getPTID())
                .size()
                == 0,
            "tom.getEventHandlerTemplatesB(scope.getSTID(), scope.getScopeTemplateB(tom).getPTID()).size() == 0");

        Assert.assertion(
        scope.getParentSIID() != null,
        "scope.getParentSIID() != null");

        scope.setState(10);
        BpelStateObserver.scopeSkipped(scope, tom, engine.getStateObserverContext() );

        if (TraceLog.isTracing)
            TraceLog.exit();
    } // skipImplicitScope

    ////////////////////////////////////////////////////////////////////////////
    // Puts the scope into failing state, terminates the enclosed activities,
    // sub-processes and child scopes. If nothing has to be awaited, the
    // compensation of sub-processes or the fault handler is started directly.
    ////////////////////////////////////////////////////////////////////////////
    protected void invokeFaultHandlerImpl(
        ScopeInstanceB scope,
        BpelException fault,
        boolean notifyParent,
        boolean isTerminationFromForEach,
        EngineNavigationContext engine)
    {
        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, scope.traceString());
        Tom tom = engine.getTom();

        // remove event handlers of a running scope
        if (scope.getState() == 2)
            BpelEventHandlerImpl.deInitialize(scope, engine);

        // The fault and the flags are stored on the scope because fault handling may go on in a
        // later step, after awaited children report back; findAndStartFaultHandler and
        // startDefaultFaultHandler read them from there. The forEach flag is only ever set here,
        // never cleared.
        scope.setBpelException(fault);
        scope.setNotifyParent(notifyParent);
        if ( isTerminationFromForEach )
        {
            scope.setIsTerminationFromForEach(isTerminationFromForEach );
        }
        // State 9 is the value that state() maps to the BpelScopeStateFailing handler.
        scope.setState(9);
        BpelStateObserver.scopeFailing(scope, fault, tom, engine.getStateObserverContext() );

        // the root scope also puts the process into failing state
        if (scope.getParentSIID() == null) {
            ProcessInstanceB process =
                tom.getProcessInstanceB(scope.getPIID(), true);
            // The process moves to state 9 unless it is in state 8. Long-running processes also
            // get their state change and modification times updated.
            if (process.getState() != 8) {
                process.setState(9);
                BpelStateObserver.processFailing(process,fault,tom,engine.getStateObserverContext());
                if (process.getProcessTemplate(tom).getExecutionMode()
                    == ProcessTemplateB.EXECUTION_MODE_LONG_RUNNING) {
                    UTCDate now = new UTCDate();
                    process.setLastStateChange(now);
                    process.setLastModified(now);
                }
            }
        }

        // terminate enclosed activities
        List enclosedActivities = scope.getEnclosedActivityInstancesB(tom);

        // Collects the sub-processes that must report their termination before this scope can go
        // on.
        List activeProcessInstances =
            new ArrayList(enclosedActivities.size());

        for (int i = 0; i < enclosedActivities.size(); i++)
        {
            ActivityInstanceB activity =
                (ActivityInstanceB) enclosedActivities.get(i);

            // Each enclosed activity that is still active is reloaded and terminated through its
            // state handler. If it has a sub-process in state 2 or 9, that sub-process is awaited;
            // without a sub-process, any child task is terminated instead.
            if (BpelActivityState.isActiveState(activity.getState()))
            {
                // enforced reload of instance
                activity =
                    tom.getActivityInstanceB(activity.getAIID(), true);

                BpelActivityState
                    .state(activity.getState())
                    .terminateActivity(activity, engine);

                // check for sub-process
                ProcessInstanceB subProcess =
                    tom.getSubProcessInstanceB(activity, false);

                if (subProcess != null)
                {
                    // await only running or failing sub-processes
                    if (subProcess.getState() == 2
                        || subProcess.getState() == 9
                        ) {
                    	Assert.assertion(
                                subProcess.getPIID().isPersistent(),
                                "subProcess.getPIID().isPersistent()");
                        activeProcessInstances.add(subProcess);

                    }
                } else
                {                                                                           // in case there is no sub-process
                    BpelAssignmentHandler.terminateChildTask(activity, engine);

                } // if ( subProcess != null )
            }else if(activity.getState() ==  ActivityInstanceB.STATE_EXPIRED){
                ProcessInstanceB subProcess;
                // Expired activities are checked for a sub-process in state 2 only when the
                // runtime version is below 6.1.0.1.
                if(Environment.isRuntimeVersionLessThan(6,1,0,1)){
                    subProcess = tom.getSubProcessInstanceB(activity, false);
                    if(subProcess != null && subProcess.getState() == 2){
                        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,"Found active sub-process for expired activity: "+ subProcess);
                        Assert.assertion(
                                subProcess.getPIID().isPersistent(),
                                "subProcess.getPIID().isPersistent()");
                        activeProcessInstances.add(subProcess);
                    }
                }
            }

        } // for i=0;

        // send termination messages to active processes
        int awaitedSubProcesses = 0;

        awaitedSubProcesses = activeProcessInstances.size();

        // The awaited count is stored before the terminate messages are queued, and each awaited
        // sub-process gets its own BpelTerminateSubProcessEngineMessage.
        if (awaitedSubProcesses > 0)
        {                                                                    // the sub processes notify the scope on termination
            scope.setAwaitedSubProcesses(awaitedSubProcesses);

            for (int i = 0; i < awaitedSubProcesses; i++)
            {
                BpelEngineMessage msg =
                    new BpelTerminateSubProcessEngineMessage(
                        (( ProcessInstanceB ) activeProcessInstances.get(i)).getPIID());

                engine.addMessage(
                    msg,
                    -1 );
            } // for i=0
        } // if ( awaitedSubProcesses>0)

        // send termination messages to running scopes

        List enclosedScopes = scope.getEnclosedScopeInstancesB(tom);

        int awaitedScopes = 0;
        for (int i = 0; i < enclosedScopes.size(); i++)
        {
            ScopeInstanceB childScope =
                (ScopeInstanceB) enclosedScopes.get(i);
            // Child scopes in state 9, 13 or 2 (Failing, Finishing and Running in state()) are
            // counted and sent a forcedTermination fault with the notify flag set. On that
            // combination, startDefaultFaultHandler answers with BpelScopeTerminatedEngineMessage.
            if (childScope.getState() == 9
                || childScope.getState() == 13
                || childScope.getState() == 2)
            {

                if (TraceLog.isTracing)
                    TraceLog.trace(
                        TraceLogger.TYPE_DEBUG,
                        "Active sub-scope found: " + childScope.getSIID());

                awaitedScopes++;

                boolean subScopeNotifyParent = true;

                BpelEngineMessage message =
                    new BpelInvokeFaultHandlerEngineMessage2(
                    childScope.getPIID(),
                    childScope.getSIID(),
                    StandardFaultException.create(
                        "forcedTermination",
                          new Object[] { scope.getSIID()},
                        null),
                    childScope.getState(),
                    subScopeNotifyParent);

                // The message priority follows the process persistence: -1 for persistent process
                // IDs, -2 otherwise.
                if ( scope.getPIID().isPersistent() ) {
                    engine.addMessage(
                            message,
                            -1);
                } else {
                    engine.addMessage(
                        message,
                        -2);
                    }

            }
            // Ready child scopes (state 1) are not awaited: they are reloaded and set straight to
            // state 6, the value state() maps to the Terminated handler.
            if ( childScope.getState() == 1 ) {

                if (TraceLog.isTracing)
                TraceLog.trace(
                    TraceLogger.TYPE_DEBUG,
                    "Sub-scope in state READY found: " + childScope.getSIID());

                childScope = tom.getScopeInstanceB( childScope.getSIID(), true );
                childScope.setState(6);

            }
        }

        // Stored even when zero, so the count always reflects this failure and not an earlier one.
        scope.setAwaitedScopes(awaitedScopes);

        // in case there are no subprocesses or child scopes to wait for, we directly continue with this scope

        if (awaitedScopes == 0 && awaitedSubProcesses == 0)
        {

           // With nothing to await, fault handling goes on now. For compensable persistent scopes
           // with a schema version from 600 up to but not including 7.0, the last sub-process is
           // compensated first, and the fault handler is held back when compensateSubProcess
           // reports one.
           ProcessTemplateB processTemplate = tom.getProcessTemplateB(tom.getProcessInstanceB(scope.getPIID(), false).getPTID());

           boolean subProcessToCompensate = false;

           if (processTemplate.getSchemaVersion() < ProcessTemplateB.SCHEMA_7_0
                   && scope.getPIID().isPersistent()
               && scope.getScopeTemplateB(tom).getIsCompensable()
               && processTemplate.getSchemaVersion() >= 600 )
           {

              subProcessToCompensate = compensateSubProcess(scope, engine);
           }

           if (!subProcessToCompensate)
              findAndStartFaultHandler(scope, engine);
        }

    } // invokeFaultHandlerImpl

  /**
   * Compensates, without running any handler, a finished scope that has no compensation work, and
   * does so recursively. The scope is marked compensating and finally compensated (states 4 and 7,
   * the Compensating and Compensated handlers in state()). Its finished child scopes and
   * compensable parent activities are merged from the end of both lists, higher completion number
   * first. Example: scopes [2, 5] and parent activities [3, 4] are handled as scope 5, activity 4,
   * activity 3, scope 2.
   */
  protected static void compensateScopeWithOutCompensation(ScopeInstanceB scope, EngineNavigationContext engine)
  {
    if (TraceLog.isTracing)
        TraceLog.entry(scope.getSIID());

    Assert.precondition(!scope.getHasCompensationWork(), "!scope.getHasCompensationWork()");

    Tom tom = engine.getTom();

    scope.setState(4);
    BpelStateObserver.scopeCompensating(scope, tom, engine.getStateObserverContext());

    // compensate completed sub-scopes and sub-processes in reverse completion order
    List<ScopeInstanceB> completedSubScopes = tom.getScopeInstancesB( scope.getSIID(), ScopeInstanceB.STATE_FINISHED);
    List<CompParentActivityInstB> compensableParentActs =
       tom.getCompParentActivityInstsB(scope.getSIID(), 1 );

    int scopeIndex = completedSubScopes.size()-1;
    int subProcIndex = compensableParentActs.size()-1;

    ScopeInstanceB nextSubScope = null;
    if(scopeIndex >= 0)
      nextSubScope = completedSubScopes.get(scopeIndex);

    CompParentActivityInstB nextSubProcess = null;
    if(subProcIndex >= 0)
      nextSubProcess = compensableParentActs.get(subProcIndex);

    while (scopeIndex >= 0 || subProcIndex >= 0)
    {

      // The scope side is taken when a scope remains and either no activity remains or the scope's
      // number is at least the activity's. The nested test then picks out equal numbers, which the
      // assertion rejects.
      if ( (nextSubScope != null) &&
            (nextSubScope == null ||
            nextSubProcess == null ||
           nextSubScope.getScopeComplNumber() >= nextSubProcess.getCompletionNumber() )
         )
      {
        if ((nextSubProcess != null) &&
             (nextSubProcess == null ||
              nextSubScope == null ||
              nextSubProcess.getCompletionNumber() >= nextSubScope.getScopeComplNumber()))
        {
          // Invalid situation: the completion numbers are equal
          if (TraceLog.isTracing)
              TraceLog.trace(TraceLogger.TYPE_DEBUG,"Something very strage happened: " +
                        (( nextSubProcess == null ) ? null : nextSubProcess.traceString()) + " " + ((nextSubScope == null) ? null : nextSubScope.traceString()));
          Assert.assertion( false, "invalid branch");
          continue;
        }
        else
        {
           // compensate the sub-scope
           ScopeInstanceB scopeWithoutComp = tom.getScopeInstanceB(nextSubScope.getSIID(), true);
           // The child is reloaded before the recursive call, which changes its state; the
           // recursion descends through every finished level beneath it.
           compensateScopeWithOutCompensation(scopeWithoutComp, engine);
           scopeIndex --;
           if(scopeIndex < 0)
              nextSubScope = null;
           else
              nextSubScope = completedSubScopes.get(scopeIndex);
        }
      }
      else
      {
         ProcessInstanceB subProcess = tom.getSubProcessInstanceB(nextSubProcess.getAIID(), true);
         // A parent activity without a stored sub-process is skipped here, and only its index
         // advances.
         if ( subProcess != null)
         {
           compensateProcessWithOutCompensation(subProcess, engine);
         }
         subProcIndex--;
         if (subProcIndex >= 0)
            nextSubProcess = compensableParentActs.get(subProcIndex);
         else
            nextSubProcess = null;
      }
    } // while

    // everything compensated
    scope.setState(7);
    BpelStateObserver.scopeCompensated(scope, tom, engine.getStateObserverContext());

    if ( TraceLog.isTracing )
        TraceLog.exit();
  }

  /**
   * Compensates a finished sub-process without handlers by compensating its single top-level
   * scope. A separate ProcessEngine sharing the caller's message logger and context is used: its
   * event progress count is increased for the sub-process, and its observer context is used for
   * the sub-process notifications. The process is set to state 4 before and to 7 after. The
   * top-level scope is found through the template's start activity and the scope template it
   * implements.
   */
  protected static void compensateProcessWithOutCompensation(ProcessInstanceB subProcess, EngineNavigationContext engine)
  {
    if (TraceLog.isTracing)
        TraceLog.entry( TraceLogger.TYPE_DEBUG, subProcess.traceString());

    Assert.assertion(subProcess.getState() == ProcessInstanceB.STATE_FINISHED, "subProcess.getState() == ProcessInstanceB.STATE_FINISHED");

    Tom tom = engine.getTom();
    ProcessEngine engineForSubProcess = new ProcessEngine(engine.getMessageLogger());
    engineForSubProcess.setContext( engine.getContext() );
    engineForSubProcess.increaseEventProgressCount(subProcess.getPIID());
    subProcess.setState(4);
    BpelStateObserver.processCompensating(subProcess, tom, engineForSubProcess.getStateObserverContext() );

    ActivityTemplateB childStartActTempl = tom.getStartActivityTemplateB(subProcess.getProcessTemplate(tom));
    ScopeTemplateB childTopLevelScopeTempl = tom.getScopeTemplateB(childStartActTempl.getImplementsSTID());

    List<ScopeInstanceB> childTopLevelScopes = tom.getScopeInstancesB(subProcess.getPIID(), childTopLevelScopeTempl.getSTID(), true );
    Assert.assertion(childTopLevelScopes.size() == 1, "childTopLevelScopes.size() == 1");
    ScopeInstanceB childTopLevelScope = childTopLevelScopes.get(0);

    // The child scope is compensated with the sub-process engine, so nested notifications use that
    // engine's observer context.
    compensateScopeWithOutCompensation(childTopLevelScope, engineForSubProcess);

    subProcess.setState(7);
    BpelStateObserver.processCompensated(subProcess, tom, engineForSubProcess.getStateObserverContext());

    if (TraceLog.isTracing)
        TraceLog.exit();
  }

  /**
   * Tells whether the child behind a compensable parent activity still needs compensation. With a
   * stored sub-process instance, the answer is the compensation-work flag of its top-level scope,
   * set when that scope finished. Without one the answer is true, so such entries are always
   * treated as needing compensation and go down the callers' microflow path.
   */
  protected static boolean checkIfChildProcessHasCompensationWork(
      CompParentActivityInstB compParentAct, EngineNavigationContext engine)
  {
      if (TraceLog.isTracing)
          TraceLog.entry(compParentAct.traceString());

      boolean hasCompWork = true;
      Tom tom = engine.getTom();

      // check sub-process
      ProcessInstanceB subProcess = tom.getSubProcessInstanceB(compParentAct.getAIID(), true);
      if (subProcess != null )
      {
          ActivityTemplateB childStartActTempl = tom.getStartActivityTemplateB(subProcess.getProcessTemplate(tom));
          ScopeTemplateB childTopLevelScopeTempl = tom.getScopeTemplateB(childStartActTempl.getImplementsSTID());

          List<ScopeInstanceB> childTopLevelScopes = tom.getScopeInstancesB(subProcess.getPIID(), childTopLevelScopeTempl.getSTID(), true );
          // Each sub-process instance has exactly one instance of its top-level scope, which the
          // assertion checks before the flag is read.
          Assert.assertion(childTopLevelScopes.size() == 1, "childTopLevelScopes.size() == 1");
          ScopeInstanceB childTopLevelScope = childTopLevelScopes.get(0);

          if( TraceLog.isTracing )
              TraceLog.trace(TraceLogger.TYPE_DEBUG, childTopLevelScope.traceString() );

          hasCompWork = childTopLevelScope.getHasCompensationWork();
      }

      if (TraceLog.isTracing)
          TraceLog.exit(new Boolean(hasCompWork));

      return hasCompWork;
  }

}
