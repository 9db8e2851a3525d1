/*
 * Runs a throw activity. After resolving the description and setting the activity state, it reads
 * the data of the template's fault variable, if one is named, and then evaluates the exit
 * condition. When the condition holds, the activity is finished and a fault is built from the
 * template's fault name, its namespace and the variable's message type, then passed to
 * invokeFaultHandler. An uninitialized fault variable or a failing exit condition stops or fails
 * the activity instead, and a false exit condition stops it.
 */
package com.ibm.bpe.engine;

import com.ibm.bpe.api.ApplicationFaultException;
import com.ibm.bpe.api.ApplicationFaultException2;
import com.ibm.bpe.api.BpelException;
import com.ibm.bpe.api.EngineExitConditionExpressionEvaluationFailedException;
import com.ibm.bpe.api.StandardFaultException;
import com.ibm.bpe.api.UTID;
import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.VariableTemplateB;
import com.ibm.bpe.message.DeployedSDOMessageType;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.io.Serializable;

/**
 * Throw Activity. This class contains all Throw Activity specific code, which
 * is triggered by BpelActivityKind.
 */
final class BpelActivityKindThrow extends BpelActivityKind {
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Holdings 2003, 2010.\n\n";

  /**
   * Finishes the activity and invokes the fault handler for the thrown fault.
   */
  protected void doActivate(final ActivityInstanceB thisActivity, EngineNavigationContext engineNavigationContext) {

      if (TraceLog.isTracing) {
          TraceLog.entry( thisActivity.traceString() );
      }
      // Get Tom
      final Tom tom = engineNavigationContext.getTom();

      // The rest of the method assumes a non-null activity whose template is of the throw kind.
      Assert.precondition(thisActivity != null, "activity != null");
      Assert.precondition((thisActivity.getActivityTemplate(tom).getKind() == ActivityTemplateB.KIND_THROW),
                          "activity.getActivityTemplate( tom).getKind() == ActivityTemplateB.KIND_THROW");

      // resolve a descriptionExpression
      resolveDescription(thisActivity, null, null, engineNavigationContext);
      
      // State value 3 is set before the fault data is read, so the uninitialized-variable failure
      // below also starts from this state.
      BpelActivityState.setActivityState(thisActivity, 3, engineNavigationContext);

      // trace activity running
      if (DebugIF.isDebugging) {
          engineNavigationContext.getDebugIF().sendActivityEvent( thisActivity,
                                  10, engineNavigationContext);
      }

      // get template of throw activity
      final ActivityTemplateB activityTemplate = thisActivity.getActivityTemplate(tom);

      // get fault message
      Serializable faultMessage = null;

      // Without a fault variable, faultMessage stays null and the fault is built without a
      // payload.
      if (activityTemplate.getFaultVariableCTID() != null) {
          // The variable's data is read in the scope of the activity's process instance, EHIID and
          // enclosing FEIID.
          faultMessage = BpelVariableHandler.getVariableData(thisActivity.getPIID(),
                          thisActivity.getEHIID(),
                          thisActivity.getEnclosingFEIID(),
                          null,
                          null,
                          activityTemplate.getFaultVariableCTID(),
                          tom);
                  
          // Null data falls into one of three cases: an empty message type keeps null, an empty
          // wrapper gets a freshly initialized message, and any other null is accepted only if the
          // variable was initialized.
          if (faultMessage == null) {
              if ( BpelVariableHandler.isEmptyMessage(activityTemplate.getFaultVariableCTID(), tom) ) {
                  if (TraceLog.isTracing) {
                      TraceLog.trace(TraceLogger.TYPE_DEBUG, "empty message: return null");
                  }
              }
              else if ( BpelVariableHandler.isEmptyWrapper( activityTemplate.getFaultVariableCTID(), tom) ) {
                  if (TraceLog.isTracing) {
                      TraceLog.trace(TraceLogger.TYPE_DEBUG, "empty wrapper: create the wrapper");
                  }
                  // The message is created from the fault variable's template so that the thrown
                  // fault carries a wrapper object rather than null.
                  faultMessage = BpelVariableHandler.initializeMessage( tom.getVariableTemplateB(activityTemplate.getFaultVariableCTID()),
                                                 engineNavigationContext);
              }
              else {
                  // Null data in a variable that was never initialized cannot be thrown, so a
                  // standard uninitializedVariable fault naming the activity and variable stops or
                  // fails the activity instead.
                  if ( ! BpelVariableHandler.isVariableInitialized(thisActivity.getPIID(),
                                                           thisActivity.getEHIID(),
                                                           thisActivity.getEnclosingFEIID(),
                                                           null,
                                                           null,
                                                           activityTemplate.getFaultVariableCTID(),
                                                           tom)) {

                      final BpelException uninitializedVariable =
                              StandardFaultException.create( "uninitializedVariable",
                                                            new Object[] { thisActivity.getActivityTemplate(tom).getName(),
                                                                           tom.getVariableTemplateB( activityTemplate.getFaultVariableCTID()).getName() },
                                                            null);

                      // trace with exception
                      if (DebugIF.isDebugging) {
                          // The debug event with code 16 marks the failure before the state helper
                          // runs.
                          engineNavigationContext.getDebugIF().sendActivityEvent(thisActivity, 16, engineNavigationContext);
                      }
                      if (TraceLog.isTracing) {
                          TraceLog.trace(TraceLogger.TYPE_DEBUG, uninitializedVariable);
                      }
                      // stop or fail the activity
                      BpelActivityState.stopOrFail(thisActivity,
                                                   uninitializedVariable,
                                                   ActivityInstanceB.STATE_RUNNING,
                                                   engineNavigationContext);
                      // The return ends the activity here, before the exit condition is evaluated.
                      return;
                  }
                  else {
                      if (TraceLog.isTracing) {
                          // An initialized variable whose data is null is thrown with a null
                          // payload.
                          TraceLog.trace(TraceLogger.TYPE_DEBUG, "message initialized with null");
                      }
                  }
              }
          }
      }

      // Evaluate exitCondition
      boolean continueExec = true;
      
      try {    
         // True means finish and throw, and false means stop. Evaluation errors are caught below
         // and no fault is thrown.
         continueExec = BpelConditionHandler.evaluateExitCondition(thisActivity,
                                                                               false,
                                                                               engineNavigationContext);
      }
      catch(BpelException bpelException) {
         // stop or fail the activity
         if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, bpelException);
         }

         // The evaluation error is wrapped with the template's name and handed to the state helper
         // with STATE_RUNNING as the expected current state.
         final EngineExitConditionExpressionEvaluationFailedException exitConditionFailure =
            new EngineExitConditionExpressionEvaluationFailedException(
                                                                      new Object[] {thisActivity.getActivityTemplate(tom).getName()},
                                                                      bpelException);
         BpelActivityState.stopOrFail(thisActivity, exitConditionFailure, ActivityInstanceB.STATE_RUNNING, engineNavigationContext);

         if (TraceLog.isTracing) {
            TraceLog.exit();
         }

         return;
      }

      if (continueExec) {
         // The activity is marked finished and the debug event with code 17 is sent before the
         // fault handler is invoked.
         BpelActivityState.setActivityState(thisActivity, ActivityInstanceB.STATE_FINISHED, engineNavigationContext);

         // trace activity finished
         if (DebugIF.isDebugging) {
            engineNavigationContext.getDebugIF().sendActivityEvent(thisActivity, 17,
                                    engineNavigationContext);
         }

         // get fault name
         final String faultName = activityTemplate.getFaultName();

         // The fault's namespace is identified by this UTID, which is resolved to a URI in the
         // non-SDO branch below.
         final UTID faultNameUTID = activityTemplate.getFaultNameUTID();
         
         BpelException fault = null;

         // The fault variable's template is fetched again here to inspect its message type; a null
         // result leads to the non-SDO branch.
         VariableTemplateB variable = tom.getVariableTemplateB(activityTemplate.getFaultVariableCTID());
        
         // For an SDO-based message type, ApplicationFaultException2 carries the WSDL message name
         // and the XSD element and type names as namespace and local-name pairs, alongside the
         // payload.
         if (variable != null &&
        	 variable.getMessageTemplate() instanceof DeployedSDOMessageType) {
            // get type information
            final DeployedSDOMessageType messageType = (DeployedSDOMessageType) variable.getMessageTemplate();

            fault = new ApplicationFaultException2(new Object[] {faultName, activityTemplate.getName()},
                                                    faultName,
                                                    faultNameUTID,
                                                    faultMessage,
                                                    messageType.getWSDLMessageNamespace(),
                                                    messageType.getWSDLMessageLocalName(),
                                                    messageType.getXSDElementNamespace(),
                                                    messageType.getXSDElementLocalName(),
                                                    messageType.getXSDTypeNamespace(),
                                                    messageType.getXSDTypeLocalName());
         }
         else {
            // The process template's two namespace URIs and the fault's own namespace are resolved
            // so that isStandardFault can compare them with the fault name.
            ProcessTemplateB procTempl = activityTemplate.getProcessTemplateB(tom);
            String wpcNamespace = tom.getUriTemplateB(procTempl.getWpcUTID()).getURI();
            String bpelNamespace = tom.getUriTemplateB(procTempl.getBpewsUTID()).getURI();
            String faultNamespace = tom.getUriTemplateB(faultNameUTID).getURI();
            
            if (StandardFaultException.isStandardFault(faultNamespace, faultName, bpelNamespace, wpcNamespace)) {
               // A standard fault is created from its name alone, with no message variables, and
               // the fault message is not attached.
               fault = StandardFaultException.create(faultName, new Object[] {}, null);
            }
            else {
               // Any other fault becomes an application fault carrying the fault name, its UTID
               // and the message read earlier, which may be null.
               fault = new ApplicationFaultException(new Object[] {faultName, activityTemplate.getName()},
                                                                     faultName,
                                                                     faultNameUTID,
                                                                     faultMessage);
            }
          }

          // invoke fault handler
          invokeFaultHandler(thisActivity, fault, engineNavigationContext);
      }
      else {
         if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Exit condition does not hold therefore activity is stopped.");
         }

         // Stop reason 5 is stored before stopOnExit, and no fault is raised on this path.
         thisActivity.setStopReason(5);
         BpelActivityState.stopOnExit(thisActivity, engineNavigationContext);
      }

      if (TraceLog.isTracing) {
          TraceLog.exit();
      }
  }

  /**
   * Check, whether the activity kind is valid for the throw activity.
   * Returns true if the message type is a valid kind for this activity
   */
  protected boolean isValidKind(final int event,
                                final ActivityTemplateB activityTemplate,
                                final EngineNavigationContext engineNavigationContext) {
    // Returns true only for these 26 event codes, regardless of the template or context. The set
    // is the terminate activity's list plus 3033.
    return ((event == 3011) ||
            (event == 3030) ||
            (event == 3006) ||
            (event == 3012) ||
            (event == 3033) ||
            (event == 3034) ||
            (event == 3035) ||
            (event == 3038) ||
            (event == 3036) ||
            (event == 3039) ||
            (event == 3040) ||
            (event == 3017) ||
            (event == 3043) ||
            (event == 3047) ||
            (event == 3041) ||
            (event == 3018) ||
            (event == 3029) ||
            (event == 3028) ||
            (event == 3046) ||
            (event == 3027) ||
            (event == 3021) ||
            (event == 3023) ||
            (event == 3024) ||
            (event == 3025) ||
            (event == 3045) ||
            (event == 3051));
  }

}
