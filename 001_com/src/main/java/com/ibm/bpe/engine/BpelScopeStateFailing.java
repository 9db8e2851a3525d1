package com.ibm.bpe.engine;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.BpelException;
import com.ibm.bpe.api.StandardFaultException;
import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.database.ForEachInstanceB;
import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.ScopeInstanceB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.engine.observer.BpelStateObserver;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.util.List;

/**
 * Scope has started to terminate. Subscopes of this scope need to be terminated.
 */
final class BpelScopeStateFailing extends BpelScopeState
  {

	public final static String COPYRIGHT = "\n\n" + "(C) Copyright Example Vendor 2003, 2010.\n\n";

  /**
   * Moves the scope to state 5 and reports it to the observer, then ends the serializable scope.
   * The parent is notified only when notifyParent is set, and the process ends only when there is
   * no parent scope. A null scope fails the precondition.
   */
  protected void finishScopeInstance( ScopeInstanceB scope, EngineNavigationContext engineNavigationContext)
    {
        {
            Assert.precondition(scope!=null, "scope != null");
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, scope.traceString());
            Tom tom = engineNavigationContext.getTom();
            // set the state and notify the observer
            scope.setState(5);
            // The stored exception is cast to BpelException, so it must be one or null.
            BpelStateObserver.scopeFailed(scope, (BpelException)scope.getBpelException(), tom, engineNavigationContext.getStateObserverContext());

            endSerializableScope(scope, engineNavigationContext);
            // Scope may also need to notify parent if terminated as part of forced termination
            // (necessary for root inline scopes which have no current parent)
            if( scope.getNotifyParent() )
            {
              if (TraceLog.isTracing) TraceLog.trace( TraceLogger.TYPE_DEBUG, "Notifying the parent scope about the completion of the scope." );
              // -1 is used for a persistent process instance and -2 otherwise. Every message
              // posted in this class makes the same choice.
              engineNavigationContext.addMessage( new BpelScopeTerminatedEngineMessage( scope.getPIID(), scope.getParentSIID() ),
              																scope.getPIID().isPersistent() ? -1 : -2 );
            }
            if (scope.getParentSIID()==null)
            {
              // this is the root scope - terminate the process now
              BpelProcessState.endProcess(scope.getPIID(),5,(BpelException)scope.getBpelException(),engineNavigationContext);
            }
        }
    }


  /**
   * Handles a fault that reaches a scope already in this state. A forcedTermination request only
   * sets notifyParent. Any other fault is dropped while sub-scopes are still awaited. Otherwise
   * the scope goes to state 12 and stores the fault. It then terminates and counts every active
   * enclosed activity, sub-process and sub-scope, and finishes at once if nothing has to be
   * awaited.
   */
  protected void invokeFaultHandler( ScopeInstanceB scope, BpelException fault, boolean forcedTermination, boolean fromForEach, EngineNavigationContext engineNavigationContext)
    {
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, scope.traceString());
        Tom tom = engineNavigationContext.getTom();
        if (fromForEach)
        {
          scope.setIsTerminationFromForEach(fromForEach);
        } //if (fromForEach)
        int awaitedSubScopes = 0;
        int awaitedSubProcesses = 0;

        // Only a StandardFaultException named forcedTermination that arrives with
        // forcedTermination true takes this branch. The same fault with the flag false is
        // processed like any other fault.
        if( forcedTermination && fault instanceof StandardFaultException &&
            ((StandardFaultException)fault).getFaultName().equals("forcedTermination"))
        {
          // If a scope that is already on its way down gets a forced termination, we can ignore this request.
          // We can simply set the notifyParent flag to the correct value and skip the processing here.
          scope.setNotifyParent(true);
          if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "InvokeFaultHandler request ignored in scope state failing.");
        } else
        {

          // Only the sub-scope counter is checked here. A scope that awaits only sub-processes
          // processes the new fault again, and that overwrites the stored exception.
          if (scope.getAwaitedScopes() != 0)
          {
            // ignore the request, the outstanding scopes need to be terminated first.
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "InvokeFaultHandler request ignored since waiting for forced termination response.");
          } else
          {
            // Reloaded with the update flag before any change. Every later write in this method
            // goes to this instance, not to the one passed in.
            scope = tom.getScopeInstanceB(scope.getSIID(),true);
            scope.setState(12);
            scope.setBpelException(fault);

            // The sub-process count starts from the stored value, so sub-processes counted by an
            // earlier pass stay counted. The sub-scope count starts from zero.
            awaitedSubProcesses = scope.getAwaitedSubProcesses();
            List activityInstances = scope.getEnclosedActivityInstancesB( tom );
            for (int i=0, size=activityInstances.size(); i<size; i++)
            {
              ActivityInstanceB ai =(ActivityInstanceB)activityInstances.get(i);
              if (BpelActivityState.isActiveState(ai.getState())  )
              {
                ai = tom.getActivityInstanceB(ai.getAIID(),true);
                BpelActivityState.state(ai.getState()).terminateActivity(ai,engineNavigationContext);
                // this activity instance needs to be recorded since it may have a subscope
                if (ai.getActivityTemplate(tom).getKind() == 29 )
                  awaitedSubScopes++;

                ProcessInstanceB subProcess = tom.getSubProcessInstanceB( ai, false );
                // Only a sub-process in state 2 or 9 is terminated. The assertion requires it to
                // be persistent, and its message is always posted with -1.
                if( subProcess != null && ( subProcess.getState() == 2 || subProcess.getState() == 9 ) )
                {
                  // we need to terminate the subprocess too, but the decision about saving or not
                  // must be made by the subproces
                  Assert.assertion( subProcess.getPIID().isPersistent(), "subProcess.getPIID().isPersistent()" );
                  awaitedSubProcesses++;
                  engineNavigationContext.addMessage( new BpelTerminateSubProcessEngineMessage( subProcess.getPIID() ), -1  );
                }
              } //if (BpelActivityState.isActiveState(ai.getState()))
              // an activity in this state may still have an active sub-process that needs to be terminated
              else if( ai.getState() == 12 && Environment.isRuntimeVersionLessThan(6, 1, 0, 1))
              {
                ProcessInstanceB subProcess = tom.getSubProcessInstanceB( ai, false );
                if( subProcess != null && ( subProcess.getState() == 2 ) )
                {
                  // we need to terminate the subprocess too, but the decision about saving or not
                  // must be made by the subproces
                  if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "Found active sub-process for expired activity: " + subProcess);
		  Assert.assertion( subProcess.getPIID().isPersistent(), "subProcess.getPIID().isPersistent()" );
                  awaitedSubProcesses++;
                  BpelTerminateSubProcessEngineMessage message = new BpelTerminateSubProcessEngineMessage( subProcess.getPIID() );
                  if( scope.getPIID().isPersistent() )
                    engineNavigationContext.addMessage(message, -1 );
                  else
                    engineNavigationContext.addMessage(message, -2 );
                }

              }
            } // for (int i=0, size=activityInstances.size(); i<size; i++)

            // we also need to terminate sub-scopes now!
            List subScopes = scope.getEnclosedScopeInstancesB( tom );
            // Each sub-scope in state 9, 13 or 2 gets a forcedTermination fault carrying this
            // scope's SIID, its own current state and forcedTermination true. Each counts as one
            // awaited scope, and its reply arrives through scopeTerminated.
            for (int i=0, size=subScopes.size(); i < size; i++)
            {
              ScopeInstanceB oldScope=(ScopeInstanceB)subScopes.get(i);
              if( oldScope.getState() == 9 ||  oldScope.getState() == 13 ||  oldScope.getState() == 2)
              {
                if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "Active sub-scope found: " + oldScope.getSIID());
                awaitedSubScopes++;
                BpelInvokeFaultHandlerEngineMessage2 message = new BpelInvokeFaultHandlerEngineMessage2( oldScope.getPIID(), oldScope.getSIID(),
                                                                  (BpelException)com.ibm.bpe.api.StandardFaultException.create( "forcedTermination", new Object[] { scope.getSIID() }, null ),
                                                                  oldScope.getState(), true );
                if( scope.getPIID().isPersistent() )
  			      engineNavigationContext.addMessage(message, -1 );
  			    else
  			      engineNavigationContext.addMessage(message, -2 );
              }
              // Not counted and sent no message, so no reply is expected from it.
              if( oldScope.getState() == 1 )
              {
                // this break out the termination of the enclosing scope which still waits for startup of this scope
                // =>close this scope (and all its enclosed scopes which follow in the list)
                if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "Sub-scope in state READY found: " + oldScope.getSIID());
                oldScope = tom.getScopeInstanceB(oldScope.getSIID(),true);
                oldScope.setState(6);
              }
            } // for (int

            // The counters are stored only when something is awaited. scopeTerminated and
            // subProcessTerminated then decrement them and continue once both are zero. Otherwise
            // the scope finishes within this same call.
            if( awaitedSubProcesses != 0 || awaitedSubScopes != 0 )
            {
              scope.setAwaitedScopes( awaitedSubScopes);
              scope.setAwaitedSubProcesses( awaitedSubProcesses );
            }
            else
            {
              // finish the scope now!
              scope.setState(5);
              // notify the observer
              BpelStateObserver.scopeFailed(scope, (BpelException)scope.getBpelException(), tom, engineNavigationContext.getStateObserverContext());

              BpelScopeState.endSerializableScope(scope, engineNavigationContext);
              // and notify the parent
              if (scope.getParentSIID()!=null)
              {
                // Exactly one of three follow-ups runs, in this priority: notify the parent,
                // continue the forEach, or rethrow in the enclosing scope.
                if( scope.getNotifyParent() )
                {
                  // this handler has been invoked from scope notify parent - notify the parent now.
                  engineNavigationContext.addMessage( new BpelScopeTerminatedEngineMessage( scope.getPIID(), scope.getParentSIID() ),
                  		scope.getPIID().isPersistent() ? -1 : -2);

                }else if ( scope.getIsTerminationFromForEach() )
                {
                  // This scope terminated as part of forEach.  Notify ForEach end
                  // node to initiate next ForEach iteration (no fault handler processing)
                  ATID forEachEndATID = tom.getActivityTemplateB(scope.getScopeTemplateB(tom).getForEachATID()).getCorrespondingEndATID();
                  // The end activity is looked up one forEach level out, under the parent FEIID of
                  // the enclosing forEach instance.
                  ForEachInstanceB forEachInstance = tom.getForEachInstanceB(scope.getEnclosingFEIID(), false);
                  ActivityInstanceB forEachEndActivity = tom.getActivityInstanceB( scope.getPIID(), forEachEndATID, scope.getEHIID(), forEachInstance.getParentFEIID(), false);

                  // Addressed with the end activity's own EHIID, FEIID and SIID, and naming it as
                  // the source, so navigation resumes at that end activity.
                  BpelContinueLinkMessage3 continueLinkMessage = new BpelContinueLinkMessage3(
                		  scope.getPIID(), forEachEndActivity.getEHIID(), forEachEndActivity.getEnclosingFEIID(), forEachEndActivity.getSIID(), forEachEndATID,
                		  2, 0 );
                  continueLinkMessage.setSourceAIID(forEachEndActivity.getAIID() );
                  engineNavigationContext.addMessage( continueLinkMessage, scope.getPIID().isPersistent() ? -1 : -2 );

                  if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "Scope terminated from ForEach - navigate FE end activity");
                }
                else
                {
                  // this in an inline scope - find the fault handler and continue the scope.
                  BpelScopeState.state(scope.getState()).rethrowFaultOrContinueOnFaultLink(scope,engineNavigationContext);
                }
              }
              else
              {
                // this is the root termninator => terminate the process
                BpelProcessState.endProcess(scope.getPIID(),5,(BpelException)scope.getBpelException(),engineNavigationContext);
              }
            }
          }
        }
        if (TraceLog.isTracing) TraceLog.exit();
    }


  /**
   * Called once per reply from an awaited sub-scope. The fault handler starts only on the call
   * that leaves both counters at zero.
   */
  protected void scopeTerminated(ScopeInstanceB scope, EngineNavigationContext engineNavigationContext)
    {
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, scope.traceString());
        Assert.precondition(scope!=null, "scope != null");
        Tom tom = engineNavigationContext.getTom();
        // decrease the scope count
        int awaitedScopes = scope.getAwaitedScopes()-1;
        scope.setAwaitedScopes(awaitedScopes);
        // if all scopes are finished we can start the fault handler now
        if (awaitedScopes==0 && scope.getAwaitedSubProcesses()==0)
        {
            ProcessTemplateB pt = tom.getProcessTemplateB(scope.getScopeTemplateB(tom).getPTID());
            boolean scopeCompensatedLong = false;
            // Two templates are used: the version below 700 comes from the scope's template, and
            // the version of at least 600 from the process instance's template. Only then does a
            // persistent, compensable scope try sub-process compensation first.
            if (pt.getSchemaVersion() < 700) {
                ProcessTemplateB _calledPT = tom.getProcessTemplateB(tom.getProcessInstanceB(scope.getPIID(), false).getPTID());
                if (scope.getPIID().isPersistent()
                        && scope.getScopeTemplateB( tom).getIsCompensable() && _calledPT.getSchemaVersion()>=600)
                {
                  // check if there was a compensation-sphere long-running process
                  scopeCompensatedLong = BpelScopeState.compensateSubProcess(scope,engineNavigationContext);
                }
            }
            // if there was no successfully started sphere subprocess, hook in the fault handler
            if (!scopeCompensatedLong)
              findAndStartFaultHandler( scope, engineNavigationContext);
	        }
    }


  /**
   * Mirror of scopeTerminated for sub-process replies. Here the schema check reads only the
   * process instance's template.
   */
  protected void subProcessTerminated( ScopeInstanceB scope, EngineNavigationContext engineNavigationContext)
    {
        if (TraceLog.isTracing) TraceLog.entry();
        Assert.precondition(scope!=null, "scope != null");
        Tom tom = engineNavigationContext.getTom();
        // thsi scope is already running its fault handling chain or long running compensation flow,
        // so we simply reduce the counter for this scope to notify that this sub process has terminated.
        int awaitedSubProcesses = scope.getAwaitedSubProcesses()-1;
        scope.setAwaitedSubProcesses(awaitedSubProcesses);
        if (awaitedSubProcesses==0 && scope.getAwaitedScopes()==0)
        {
            // if there is a long running compensation construct and all nested scopes have terminated,
            // continue with the compensation processing for this scope, otherwise start the fault handler
            boolean startedLongRunningSub = false;
            ProcessTemplateB pt = tom.getProcessTemplateB(tom.getProcessInstanceB(scope.getPIID(), false).getPTID());
            if (pt.getSchemaVersion() < 700 && scope.getPIID().isPersistent() && (pt.getSchemaVersion() != 3) && (pt.getSchemaVersion() != 3) )
            {
                startedLongRunningSub = BpelScopeState.compensateSubProcess(scope,engineNavigationContext);
            }
            // if there is no higher SPHERE COMPENSATION handler, we can continue with the
            // regular fault handling.
            if (!startedLongRunningSub)
            	findAndStartFaultHandler( scope, engineNavigationContext);
        }
        if (TraceLog.isTracing) TraceLog.exit();
    }


  /**
   * Requires a persistent process instance. Without a fault, the next sub-scope with a
   * compensation handler is started, and when none is left the default fault handler runs with the
   * stored exception.
   */
  protected void compensationHandlerCompleted(ScopeInstanceB scope, BpelException ex, EngineNavigationContext engineNavigationContext)
    {
        // scope was failing, we thus continue with the first compensation handler.
    if (TraceLog.isTracing) TraceLog.entry();
        Assert.precondition(scope.getPIID().isPersistent(),"scope.getPIID().isPersistent()");
        if (ex==null)
        {
          // we continue compensation if just one of the sub scopes has a compensation handler
          boolean startedAtLeastOne = BpelScopeState.compensateNextSubScope(scope,null,engineNavigationContext);
          // if none of the sub scopes has a compensation handler,
          // then search for scopes with standard fault handler that
          // have not been executed till now
          if (!startedAtLeastOne)
            startDefaultFaultHandler(scope,(BpelException)scope.getBpelException(), engineNavigationContext);
        }else
        {
          // A compensation fault re-enters as neither forced nor from forEach, so it is discarded
          // while sub-scopes are awaited.
          invokeFaultHandler( scope, ex, false, false, engineNavigationContext );
        }
        if (TraceLog.isTracing) TraceLog.exit();
      }

  /**
   * The compensation parent activity is reloaded for update and reset to state 2 before anything
   * else. A fault goes to the handler of the scope's current state.
   */
  protected void processCompensationCompleted(ScopeInstanceB scope, AIID triggerAIID, BpelException ex, EngineNavigationContext engineNavigationContext)
    {
        if (TraceLog.isTracing) TraceLog.entry();
        Tom tom = engineNavigationContext.getTom();
        // reset the compensation syntax to it's state.
        ActivityInstanceB ai = tom.getCompParentActivityInstB(triggerAIID,true);
        ai.setState(2);
        // continue with the fault handler
        if (ex!=null)
          BpelScopeState.state(scope.getState()).invokeFaultHandler(scope,ex,false,false,engineNavigationContext);
        else
        {
          ProcessTemplateB pt = tom.getProcessTemplateB(scope.getScopeTemplateB(tom).getPTID());
          // Below schema 700 a sphere sub-process compensation is tried before the fault handler.
          // From 700 on, the remaining sub-scope compensation handlers are tried before the
          // default fault handler.
          if (pt.getSchemaVersion() < 700)
          {
            boolean started = BpelScopeState.compensateSubProcess(scope,engineNavigationContext);
            // if there was no compensateCOntainer ot the compensateScope spawned, then the next step would be to search for the fault handler...
            if (!started)
                findAndStartFaultHandler(scope,engineNavigationContext);
          } else if (!BpelScopeState.compensateNextSubScope(scope, null, engineNavigationContext))
          {
            // search next fault handler
            startDefaultFaultHandler(scope,(BpelException)scope.getBpelException(), engineNavigationContext);
          }
        }
        if (TraceLog.isTracing) TraceLog.exit();
      }


  }
