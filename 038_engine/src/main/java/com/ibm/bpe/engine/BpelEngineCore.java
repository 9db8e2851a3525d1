/*
 * Static helpers that carry out navigation messages for process instances. continueControlLink
 * records one link's condition value on its target activity, creating the activity instance if
 * needed, and then activates or skips it. continueSplitLink removes an existing target activity
 * and the activities and scopes of its loop body, then creates and runs a fresh instance.
 * createAndStartProcessInstance looks for an activity that may create an instance for a port type
 * and operation, starts the instance and writes the input message into its variable. All data
 * access goes through the Tom taken from the EngineNavigationContext, and failures while removing
 * recovery records are queued as fault-handler messages instead of being thrown.
 */
package com.ibm.bpe.engine;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.CTID;
import com.ibm.bpe.api.CreateRejectedException;
import com.ibm.bpe.api.EHIID;
import com.ibm.bpe.api.EngineUnknownNamespaceURIException;
import com.ibm.bpe.api.EngineWrongMessageTypeException;
import com.ibm.bpe.api.FEIID;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.ProcessOperationNotKnownByPortException;
import com.ibm.bpe.api.RuntimeFaultException;
import com.ibm.bpe.api.SIID;
import com.ibm.bpe.api.StandardFaultException;
import com.ibm.bpe.api.UTID;
import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.database.ActivityServiceTemplateB;
import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.CorrelationTemplateB;
import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.ResetTemplateB;
import com.ibm.bpe.database.ScopeInstanceB;
import com.ibm.bpe.database.ScopedVariableInstanceB;
import com.ibm.bpe.database.ServiceTemplateB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.TomSQLException;
import com.ibm.bpe.database.TriStateArray;
import com.ibm.bpe.database.UriTemplateB;
import com.ibm.bpe.framework.navigation.NavigationMessageHandler;
import com.ibm.bpe.recovery.RecoveryHandler;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import javax.xml.namespace.QName;

/**
 * Holds only static members, so every caller shares the same static state and there is no
 * per-instance setup.
 */
final class BpelEngineCore {

    public static final String COPYRIGHT = "\n\n" +
    		"(C) Copyright Sample Vendor 2003, 2007.\n\n";
    
    /**
     * Static, so one Hashtable is shared by all callers in the class loader; Hashtable methods are
     * synchronized individually.
     */
    protected static Hashtable _customPropertiesCache = new Hashtable();

	/**
	 * Passes the context straight through to NavigationMessageHandler.recoverAgedMessages.
	 */
	protected static void recoverAgedMessages(EngineNavigationContext engine)
	{
        NavigationMessageHandler.recoverAgedMessages(engine);
	}


	/**
	 * A sequenceNumber of -1 means there is no link value to record and the call only activates or
	 * skips the target; any other value is the slot in the target's transition-condition array
	 * that receives conditionValue.
	 */
	protected static void continueControlLink(PIID piid, SIID siid,
			ATID targetAtid, EHIID ehiid, FEIID feiid,
			int sequenceNumber, int conditionValue, EngineNavigationContext engine)
			throws ProcessException {

    	if (TraceLog.isTracing) TraceLog.entry();
    	Assert.precondition(piid != null, "piid != null");
    	Assert.precondition(targetAtid != null, "targetAtid != null");

    	if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, piid.toString() + " " + targetAtid.toString() + " sequenceNumber: " + Integer.toString(sequenceNumber) + " conditionValue: " + Integer.toString(conditionValue));

        Tom tom = engine.getTom();

        ActivityTemplateB activityTemplate = tom.getActivityTemplateB(targetAtid);

        // check whether the scope instance has already been de-activated
        ScopeInstanceB scope = null;
        // Without a siid the scope is found through the target's parent STID, and a missing scope
        // is allowed, so navigation goes on without the affiliation check.
        if (siid == null) {
            scope = tom.getScopeInstanceB(piid, activityTemplate.getParentSTID(), ehiid, feiid, false);
            if (scope == null && TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Scope instance not yet created. Continue Navigation.");
            }
        } else {
            // With a siid a missing scope means the message is stale, so it is dropped before any
            // activity is touched.
            scope = tom.getScopeInstanceB(siid, false);
            if (scope == null) {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "ContinueLinkMessage ignored, scope instance not found.");
                }
                return;
            }
        }
        if (scope != null) {
            if (! checkAffiliationAndScopeState(activityTemplate, scope)) {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "ContinueLinkMessage ignored because of wrong affiliation: " + activityTemplate.getAffiliationAsString() + " in scope state " + scope.getStateAsString());
                }
                return;
            }
        }

        // Stays null when none of the lookup conditions hold, and then a new activity instance is
        // always created below.
        ActivityInstanceB activity = null;

        // look up an existing activity instance only where one may already exist
        if (sequenceNumber == -1 ||
        		activityTemplate.getComplexBeginATID() != null ||
        		activityTemplate.getKind() == 34 ||
        		activityTemplate.getKind() == 47 ||
        		activityTemplate.getHasInboundLink()) {

        	activity = tom.getActivityInstanceB(piid, targetAtid, ehiid, feiid, true);
        }

        // The new instance is persistent exactly when the process instance id is persistent.
        if (activity == null) { // the activity has not been created yet...
                // create activity instance
                activity = BpelActivityState.createActivityInstance(piid,
                        activityTemplate, ehiid, feiid, piid.isPersistent(), engine);
        }

    	// For example, sequenceNumber 2 with conditionValue 1 stores 1 in slot 2 and adds one to
    	// the count of evaluated links.
    	if (sequenceNumber != -1) {
            TriStateArray transCondValues = activity.getTransCondValues();

            // set transCondValues in activity
            transCondValues.set(sequenceNumber, conditionValue);

        	try {
        		// The array is written back because changing the returned copy alone is not relied
        		// on; a length mismatch is treated as an assertion failure, not as a process
        		// fault.
        		activity.setTransCondValues(transCondValues);
        	} catch(InvalidLengthException e) {
        		Assert.assertion(false, "Invalid Branch");
        	}
        	activity.setNumberLinksEvaluated(activity.getNumberLinksEvaluated() + 1);
    	}

        // Records whether a completionConditionFailure was handed to the fault handler; any other
        // StandardFaultException propagates to the caller.
        StandardFaultException fault = null;
        try {
            BpelActivityState.state(activity.getState()).activateOrSkip(activity, engine);
        } catch (StandardFaultException ex) {
            if (ex.getFaultName().equals("completionConditionFailure")) {
                fault = ex;
                BpelActivityKind.invokeFaultHandler(activity, ex, engine);
            } else {
                throw ex;
            }
        }

        // Navigation goes on only when no completion-condition fault was handled, since the fault
        // handler has taken over the activity.
        if (fault == null) {
            // The state is read again because activateOrSkip may have changed it.
            BpelActivityState.state(activity.getState()).continueNavigation(activity, engine);
        }
    	if (TraceLog.isTracing) TraceLog.exit();
    }

    /**
     * All of piid, siid, targetAtid and engine are required; unlike continueControlLink, a missing
     * scope instance here is an assertion failure, not a silently dropped message.
     */
    protected static void continueSplitLink(PIID piid, SIID siid, EHIID ehiid, FEIID feiid,
            ATID targetAtid, EngineNavigationContext engine) throws ProcessException
     {

         if (TraceLog.isTracing) {
        	 TraceLog.entry(new StringBuffer().append(piid).append(", ").append(siid).append(", ").append(ehiid).append(", ").append(targetAtid).toString());
         }

         Assert.precondition(piid != null && siid != null && targetAtid != null && engine != null,
                 "piid(" + piid + ") != null && siid(" + siid + ") != null && targetAtid(" + targetAtid + ") != null && engine != null");

         Tom tom = engine.getTom();
         // A vanished process instance makes the message obsolete, so it is ignored without error.
         ProcessInstanceB process = tom.getProcessInstanceB(piid, false);
         if (process == null) {
             // process instance no longer exists
             if (TraceLog.isTracing) {
            	 TraceLog.exit("Process instance not found. Ignore continue split link message.");
             }
             return;
         }

         // the scope instance must exist
         ScopeInstanceB scope = tom.getScopeInstanceB(siid, false);
         Assert.assertion(scope != null, "scope != null");

         // check affiliation of target activity and scope state
         ActivityTemplateB activityTemplate = tom.getActivityTemplateB(targetAtid);
         // A target whose affiliation does not fit the scope's current state is skipped; no
         // instance is removed or created.
         if (! checkAffiliationAndScopeState(activityTemplate, scope)) {
             if (TraceLog.isTracing) {
            	 TraceLog.exit("ContinueSplitLinkMessage ignored because of wrong affiliation: " + activityTemplate.getAffiliationAsString() + " in scope state " + scope.getStateAsString());
             }
             return;
         }

         // remove activity and sub instances
         ActivityInstanceB activity = tom.getActivityInstanceB(piid, targetAtid, ehiid, feiid, true);
         // With no existing activity there is nothing to clean up, and control goes straight to
         // creating the new instance.
         if (activity != null) {
             // de-activate linked scope first
             if (activityTemplate.getKind() == 40) {
                 // A kind 40 activity has a scope instance found by its implements-STID, which is
                 // deactivated before the activity is deleted.
                 ScopeInstanceB scope1 = tom.getScopeInstanceB(piid, activityTemplate.getImplementsSTID(), ehiid, feiid, true);
                 if (scope1 != null) {
                     // de-activate scope instance synchronously
                     BpelScopeState.deActivateScopeInstance(scope1, engine);
                 }
             }
             // remove recovery records of persistent instances
             if (process.getPIID().isPersistent() && activityTemplate.getKind() == 21) {
                 // Recovery records are removed before the activity is deleted; if removal fails,
                 // the method queues a fault-handler message for the scope and returns, so the old
                 // activity stays and no new one is created.
                 try {
                     RecoveryHandler.remove(targetAtid, piid, activity.getEHIID(), activity.getEnclosingFEIID(), engine);
                 } catch (ProcessException processException) {
                     // wrap the original exception and hand it to the fault handlers
                     RuntimeFaultException runtimeFault = new RuntimeFaultException(processException.getMessageKey(), processException.getMessageVariables(), processException.getMessageID(), processException.getCause());
                     // invoke fault handler now...
                     engine.addMessage(new BpelInvokeFaultHandlerEngineMessage2(piid, siid, runtimeFault, scope.getState(), false), -1);
                     if (TraceLog.isTracing) {
                    	 TraceLog.trace(TraceLogger.TYPE_DEBUG, processException);
                    	 TraceLog.exit("Exception occurred dunring recovery handling...");
                     }
                     return;
                 } catch (TomSQLException tomSqlException) {
                     throw tomSqlException;
                 } catch (Exception anyException) {
                     // Any other failure becomes a fault with the key Api.UnexpectedFailure and
                     // the original exception as cause.
                     RuntimeFaultException runtimeFault = new RuntimeFaultException("Api.UnexpectedFailure", new Object[0], null, anyException);
                     // invoke fault handler now...
                     engine.addMessage(new BpelInvokeFaultHandlerEngineMessage2(piid, siid, runtimeFault, scope.getState(), false), -1);
                     if (TraceLog.isTracing) {
                         TraceLog.exit("Exception occurred during recovery handling... " + anyException);
                     }
                     return;
                 }
             }

             // Deletion happens only after recovery records are gone, so a failed removal above
             // leaves the instance intact.
             tom.deleteActivityInstanceB(activity);
             // delete the activity instances of the loop body as well, in chunks of 500 ATIDs
             List resetTempls = tom.getResetTemplatesBForLoopEntryATID(targetAtid, 1);
             ATID loopBodyATID = null;
             ActivityInstanceB loopBodyActivity = null;
             ActivityTemplateB loopActivityTemplate = null;
             ScopeInstanceB scope1 = null;

             // Zero reset templates means the chunk loop does not run and only the target itself
             // is replaced.
             int size = resetTempls.size();

             int local_index;
             // index advances by local_index, which equals local_size when the inner loop ends;
             // for 1200 templates the chunks are 500, 500 and 200 starting at 0, 500 and 1000.
             for (int index = 0; index < size; index += local_index)
             {
            	local_index = 0;
    			ArrayList atids = new ArrayList(500);
    			int local_size = Math.min(500, size-index);
				for (; local_index < local_size; local_index++)
				{
    				ResetTemplateB resetTemplate = (ResetTemplateB) resetTempls.get(local_index+index);
    	            loopBodyATID = resetTemplate.getLoopBodyATID();
    	            loopActivityTemplate = tom.getActivityTemplateB(loopBodyATID);
    	            // As for the target, a kind 40 loop-body activity has its implementing scope
    	            // deactivated before instances are deleted.
    	            if (loopActivityTemplate.getKind() == 40) {
    	                scope1 = tom.getScopeInstanceB(piid, loopActivityTemplate.getImplementsSTID(), ehiid, feiid, true);
    	                if (scope1 != null) {
    	                    BpelScopeState.deActivateScopeInstance(scope1, engine);
    	                }
    	            }
   		            if (TraceLog.isTracing) {
   			            TraceLog.trace(TraceLogger.TYPE_DEBUG, (local_index+index) +", atid= " + loopBodyATID);
   		            }

    	            // Collected ATIDs let one query per chunk fetch the loop-body instances
    	            // instead of one query per template.
    	            atids.add(loopBodyATID);
				}
				// Looks up instances by the PIID of the deleted activity, within the same ehiid
				// and feiid as the target.
				List activityInstances = tom.getActivityInstancesB(activity.getPIID(), atids, ehiid, feiid, false);
	            int act_size = activityInstances.size();
	            for (int j=0; j<act_size; j++)
	            {
		            loopBodyActivity = (ActivityInstanceB) activityInstances.get(j);
      		        loopActivityTemplate = loopBodyActivity.getActivityTemplate(tom);
   		            if (loopBodyActivity != null) {
      			        // Unlike the target above, the loop body skips recovery removal when the
      			        // engine has the recovery handler disabled.
      			        if (piid.isPersistent() && loopActivityTemplate.getKind() == 21 && ! engine.getIsRecoveryHandlerDisabled()) {
                            try {
   			                    RecoveryHandler.remove(loopBodyActivity.getATID(), piid, loopBodyActivity.getEHIID(), loopBodyActivity.getEnclosingFEIID(), engine);
                            } catch (ProcessException processException) {
                                RuntimeFaultException runtimeFault = new RuntimeFaultException(processException.getMessageKey(), processException.getMessageVariables(), processException.getMessageID(), processException.getCause());
                                engine.addMessage(new BpelInvokeFaultHandlerEngineMessage2(piid, siid, runtimeFault, scope.getState(), false), -1);
                                if (TraceLog.isTracing) {
                               	    TraceLog.trace(TraceLogger.TYPE_DEBUG, processException);
                               	    TraceLog.exit("Exception occurred dunring recovery handling...");
                                }
                                // A failure here returns in the middle of the chunk, so loop-body
                                // instances not yet reached, and the target's replacement, are not
                                // handled.
                                return;
                            } catch (TomSQLException tomSqlException) {
                                throw tomSqlException;
                            } catch (Exception anyException) {
                                RuntimeFaultException runtimeFault = new RuntimeFaultException("Api.UnexpectedFailure", new Object[0], null, anyException);
                                // invoke fault handler now...
                                engine.addMessage(new BpelInvokeFaultHandlerEngineMessage2(piid, siid, runtimeFault, scope.getState(), false), -1);
                                if (TraceLog.isTracing) {
                                    TraceLog.exit("Exception occurred during recovery handling... " + anyException);
                                }
                                return;
                            }
	                    }
   		                // Each loop-body instance is deleted after its recovery records, if any,
   		                // were removed.
   		                tom.deleteActivityInstanceB(loopBodyActivity);
                    }
                }
            }
        }

        // create activity instance and activate in next step
        activity = BpelActivityState.createActivityInstance(piid, activityTemplate, ehiid, feiid,
                piid.isPersistent(), engine);

        // activate activity and continue navigation
        BpelActivityState.state(activity.getState()).activate(activity, engine);
        // The state is read again after activate, because activation may move the activity to
        // another state.
        BpelActivityState.state(activity.getState()).continueNavigation(activity, engine);

        if (TraceLog.isTracing) {
        	TraceLog.exit();
        }
    }

    /**
     * Creates and starts a process instance for the given port type and
     * operation if one of the template's activities may create an instance
     * for it, and stores the input message in the matching variable.
     *
     * @throws ProcessException if the namespace or operation is unknown or
     *             no activity may create an instance
     */
    protected static void createAndStartProcessInstance(PIID piid,
                                                QName portType,
                                                String operation,
                                                ProcessTemplateB template,
                                                Serializable inputMessage,
                                                EngineNavigationContext engine)
                                         throws ProcessException {
    	if (TraceLog.isTracing) TraceLog.entry();
        Assert.precondition(template != null,"template != null");
        Tom tom;
        // All template and instance lookups below go through this Tom.
        tom = engine.getTom();

        PTID ptid = template.getPTID();
        String ptNameSpace = portType.getNamespaceURI();
        // The port type namespace must be known to the template; otherwise the request fails with
        // EngineUnknownNamespaceURIException.
        UriTemplateB uriTemplate =
            tom.getUriTemplateB(ptid, ptNameSpace);

        if (uriTemplate == null) {
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,
                  "Request rejected because no service with the requested " +
                  "namespace was found "+ptNameSpace);
            throw new EngineUnknownNamespaceURIException(new Object[]{portType.toString(), template.getName()});
        }

        UTID pTypeUtid = uriTemplate.getUTID();
        Assert.assertion(pTypeUtid != null,"pTypeUtid != null");

        // The service template is matched by template, namespace UTID, local part of the port type
        // and operation name.
        ServiceTemplateB svcTemplB =
            tom.getServiceTemplateB(ptid, pTypeUtid, portType.getLocalPart(), operation);
        if (svcTemplB == null) {

            throw new ProcessOperationNotKnownByPortException(new Object[]{operation, "", "", portType.toString()});
        }

        List actSvcTempls =
            tom.getActivityServiceTemplatesB(svcTemplB.getVTID(),
                                             template.getPTID());
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,"Found "+actSvcTempls.size()+" activityService Templates for portType "+ portType + " and operation " + operation);

        // check if we may create a new instance using the specified operation
        boolean createAllowed = false;
        //remember the first one that is able to start an instance
        ActivityServiceTemplateB theStartActSvc = null;
        // Scans the activity service templates in list order and keeps the first that qualifies,
        // so later matches are never used.
        for (Iterator iter = actSvcTempls.iterator(); iter.hasNext();) {
            ActivityServiceTemplateB actSvc =
                (ActivityServiceTemplateB)iter.next();
            ActivityTemplateB act = tom.getActivityTemplateB( actSvc.getATID());

            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,
                  "Evaluating activity " + act.getName() +
                  " kind = " + act.getKindAsString() +
                  " actsvc.kind = " + actSvc.getKindAsString() +
                  " createInst  = " + act.getCreateInstance());

            // In effect, the activity service must be of kind 1, the activity of kind 36 or 23,
            // and the activity must have its create-instance flag set.
            if ((actSvc.getKind() == 1 &&
                 (act.getKind() == 36 ||
                  act.getKind() == 23 &&
                  act.getCreateInstance())) &&
                act.getCreateInstance()  ) {

                if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,
                      "InitInstance = true for " + act.getName());
                //valid tuple of portType and operation found
                boolean allCorrelationSetsAreInitialized = true;
                List corrs = tom.getCorrelationTemplatesB(act.getPTID(),
                                                          act.getATID(),
                                                          actSvc.getVTID());
                if (corrs != null) {
                    for (Iterator it = corrs.iterator(); it.hasNext(); ) {
                        CorrelationTemplateB corr = (CorrelationTemplateB)it.next();
                        // A single correlation with initiate value 3 disqualifies the activity;
                        // the scan stops at the first one found.
                        if (corr.getInitiate() == 3) {
                            allCorrelationSetsAreInitialized = false;
                            if (TraceLog.isTracing) {
                                String corrSetName = tom.getCorrelationSetTemplateB(corr.getCOID()).getName();
                                TraceLog.trace(TraceLogger.TYPE_DEBUG,
                                               "CreateAllowed = false for activity " + act.getName() +
                                               " and operation " + operation +
                                               " since CorrelationSet " + corrSetName +
                                               " has Initiate attribute " + corr.getInitiateAsString());
                            }
                            break;
                        }
                    }
                }
                if (allCorrelationSetsAreInitialized) {
                    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG,
                          "CreateAllowed = true for " + act.getName());
                    createAllowed = true;

                    theStartActSvc = actSvc;
                    break;
                }
            }
        }
        // No qualifying activity means the message cannot start an instance, and nothing has been
        // created yet at this point.
        if (!createAllowed) {
            throw new CreateRejectedException(new Object[]{template.getName(), portType.toString(), operation});
        }

        // The operation counts as one-way when the chosen activity's service template is not
        // two-way.
        boolean isOneWayOperation = !theStartActSvc.getServiceTemplateB(tom).getIsTwoWay();

        // The instance is started by the overload before its input variable is filled.
        createAndStartProcessInstance(piid,
        		                      template, inputMessage,
        		                      isOneWayOperation,
        		                      engine);
		//need to write the initial data for the process instance variable from the message data
        //pay attention: there should be always one
        CTID inputTemplId = theStartActSvc.getInputCTID();
        try {
            ScopedVariableInstanceB variable =
				tom.getScopedVariableInstanceBActive(piid, inputTemplId, null, null, true);
			// When no active root-scope variable exists for the input CTID, no message data is
			// written.
			if (variable != null) {
	            //we found the root scope variable
		        BpelVariableHandler.setVariableData(piid, null, null,
		        		                            theStartActSvc.getATID(), theStartActSvc.getVTID(),
		        		                            inputTemplId,
												    inputMessage, false, engine);
        	}
        } catch (EngineWrongMessageTypeException wrongMessageTypeException) {
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, wrongMessageTypeException);
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "incoming Message = "+BpelVariableHandler.messageToTraceString(inputMessage));
	        // A message of the wrong type is recorded on the engine instead of thrown, so the
	        // already started instance is not undone here.
	        engine.addException(wrongMessageTypeException);
        }

        if (TraceLog.isTracing) TraceLog.exit();
	}

}
