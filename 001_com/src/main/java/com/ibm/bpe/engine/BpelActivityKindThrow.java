/*
 * Raises a BPEL fault from a throw activity. doActivate marks the activity running, reads the
 * fault variable when the template names one, and stops or fails the activity if that variable was
 * never initialized. When the exit condition holds, the activity is completed and a fault is built
 * from the template's fault name and the variable data, then handed to invokeFaultHandler. The
 * fault is ApplicationFaultException2 for SDO message types, a standard fault when the name is
 * recognised as one, and ApplicationFaultException otherwise. A false exit condition stops the
 * activity, and a failed evaluation stops or fails it.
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
 * Concrete handler for BPEL throw activities.
 */
final class BpelActivityKindThrow extends BpelActivityKind {

   //~ Static fields/initializers ---------------------------------------------

   @SuppressWarnings("unused")
   public final static String COPYRIGHT = "\n\n" +
                                          "(C) Copyright Sample Vendor 2003, 2010.\n" +
                                          "\n";

   //~ Methods ----------------------------------------------------------------

   /**
    * Activates the activity.
    * <p>
    *
    * @see BpelActivityKind#doActivate
    */
   protected void doActivate(
         ActivityInstanceB activity,
         EngineNavigationContext navigationContext) {

      if (TraceLog.isTracing) {
         TraceLog.entry(activity.traceString());
      }

      final Tom tom = navigationContext.getTom();

      Assert.precondition(activity != null,
                          "activity != null");
      // Only templates of kind 25, which the assertion message names KIND_THROW, may reach this
      // handler.
      Assert.precondition(activity.getActivityTemplate(tom).getKind() == 25,
                          "activity.getActivityTemplate( tom).getKind() == ActivityTemplateB.KIND_THROW");

      // As in the script handler, the description is resolved before the running state is set and
      // the start event is sent.
      resolveDescription(activity, null, null, navigationContext);

      // switch to running
      BpelActivityState.setActivityState(activity, 3, navigationContext);

      // send activity event (start)
      if (DebugIF.isDebugging) {
         navigationContext.getDebugIF().sendActivityEvent(activity, 10, navigationContext);
      }

      ActivityTemplateB act = activity.getActivityTemplate(tom);

      // variableData stays null when the template names no fault variable, and the fault is then
      // built without data.
      Serializable variableData = null;

      if (act.getFaultVariableCTID() != null) {
         // Reads the fault variable's current value in the context of the activity's PIID, EHIID
         // and enclosing FEIID.
         variableData = BpelVariableHandler.getVariableData(activity.getPIID(),
                                                            activity.getEHIID(),
                                                            activity.getEnclosingFEIID(),
                                                            null,
                                                            null,
                                                            act.getFaultVariableCTID(),
                                                            tom);

         // verify that variable actually contains a value. if not then this is a problem.
         if (null == variableData) {
            // A null value has three outcomes: for an empty message type null is kept, for an
            // empty wrapper a fresh message is built from the variable template, and otherwise the
            // variable must at least have been initialized.
            if (BpelVariableHandler.isEmptyMessage(act.getFaultVariableCTID(), tom)) {
               if (TraceLog.isTracing) {
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, "empty message: return null");
               }
            } else if (BpelVariableHandler.isEmptyWrapper(act.getFaultVariableCTID(), tom)) {

               // handle the case of empty wrapper
               if (TraceLog.isTracing) {
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, "empty wrapper: create the wrapper");
               }
               variableData = BpelVariableHandler.initializeMessage(tom.getVariableTemplateB(act.getFaultVariableCTID()), navigationContext); // return produced message wrapper
            } else {
               // Example: a fault variable that was never written makes this check false. An
               // uninitializedVariable standard fault naming the activity and the variable then
               // stops or fails the activity, and the method returns before the exit condition is
               // checked.
               if (!BpelVariableHandler.isVariableInitialized(activity.getPIID(),
                                                              activity.getEHIID(),
                                                              activity.getEnclosingFEIID(),
                                                              null,
                                                              null,
                                                              act.getFaultVariableCTID(),
                                                              tom)) {

                  // stop or fail the activity with an uninitializedVariable fault
                  BpelException bex = StandardFaultException.create("uninitializedVariable",
                                                                    new Object[] {
                                                                          activity.getActivityTemplate(tom).getName(),
                                                                          tom.getVariableTemplateB(act.getFaultVariableCTID()).getName()
                                                                    },
                                                                    null);
                  // The debug event is sent before the fault is applied to the activity state.
                  if (DebugIF.isDebugging) {
                     navigationContext.getDebugIF().sendActivityEvent(activity,
                                                                      16,
                                                                      navigationContext);
                  }
                  if (TraceLog.isTracing) {
                     TraceLog.trace(TraceLogger.TYPE_DEBUG, bex);
                  }
                  BpelActivityState.stopOrFail(activity, bex, 3, navigationContext);
                  return;
               } else {
                  // An initialized variable that holds null is accepted, and the fault then
                  // carries null data.
                  if (TraceLog.isTracing) {
                     TraceLog.trace(TraceLogger.TYPE_DEBUG, "message initialized with null");
                  }
               }
            }
         }
      }

      // Check the exit condition, and if true, move to completed state, otherwise
      // move to stopped (with a reason set so that the parent scope can handle it correctly)
      boolean exitConditionHolds = true;

      // The exit condition is checked only once the fault data is settled, and a failed evaluation
      // returns before any fault is raised.
      try {

         exitConditionHolds = BpelConditionHandler.evaluateExitCondition(activity,
                                                                         false, // not for compensation
                                                                         navigationContext);
      } catch (BpelException exEcxeption) {

         if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, exEcxeption);
         }
         BpelActivityState.stopOrFail(activity,
                                      new EngineExitConditionExpressionEvaluationFailedException(new Object[] {
                                              activity.getActivityTemplate(tom).getName()
                                            }, exEcxeption),
                                      3,
                                      navigationContext);

         if (TraceLog.isTracing) {
            TraceLog.exit();
         }
         return;
      }

      // The throw activity itself is marked completed before the fault is raised; the fault then
      // travels through invokeFaultHandler rather than failing this activity.
      if (exitConditionHolds) {

         // state change to completed
         BpelActivityState.setActivityState(activity, 5, navigationContext);

         // send activity event (completed)
         if (DebugIF.isDebugging) {
            navigationContext.getDebugIF().sendActivityEvent(activity, 17, navigationContext);
         }

         // create BpelException depending on the type of message found in the variable
         BpelException ex = null;
         String faultName = act.getFaultName();
         UTID faultNameUTID = act.getFaultNameUTID();
         // The fault variable's template decides which exception class carries the fault data.
         VariableTemplateB faultVariableTemplate = tom.getVariableTemplateB(act.getFaultVariableCTID());
         if (null != faultVariableTemplate
             && faultVariableTemplate.getMessageTemplate() instanceof DeployedSDOMessageType) {

            // An SDO message type adds its WSDL message name and its XSD element and type names,
            // each as namespace plus local name, next to the fault name, its UTID and the data.
            DeployedSDOMessageType msgTemplate = (DeployedSDOMessageType) faultVariableTemplate.getMessageTemplate();

            ex = new ApplicationFaultException2(new Object[] {
                                                      faultName,
                                                      act.getName()
                                                }, faultName,
                                                faultNameUTID, variableData,
                                                msgTemplate.getWSDLMessageNamespace(), msgTemplate.getWSDLMessageLocalName(),
                                                msgTemplate.getXSDElementNamespace(), msgTemplate.getXSDElementLocalName(),
                                                msgTemplate.getXSDTypeNamespace(), msgTemplate.getXSDTypeLocalName());
         } else {

            // check whether the fault is a standard fault
            ProcessTemplateB procTemplB = act.getProcessTemplateB(tom);
            // targetNamespace comes from the WpcUTID, bpewsNamespace from the BpewsUTID and
            // faultNamespace from the fault name's UTID; isStandardFault compares the fault
            // against these.
            String targetNamespace = tom.getUriTemplateB(procTemplB.getWpcUTID()).getURI();
            String bpewsNamespace = tom.getUriTemplateB(procTemplB.getBpewsUTID()).getURI();
            String faultNamespace = tom.getUriTemplateB(faultNameUTID).getURI();

            // A recognised standard fault is created from the fault name alone, with no message
            // variables and without variableData. Any other name becomes an
            // ApplicationFaultException carrying the name, its UTID and the data.
            if (StandardFaultException.isStandardFault(faultNamespace, faultName, bpewsNamespace, targetNamespace)) {
               ex = StandardFaultException.create(faultName, new Object[0], null);
            } else {
               ex = new ApplicationFaultException(new Object[] {
                                                        faultName,
                                                        act.getName()
                                                  }, faultName,
                                                  faultNameUTID, variableData);
            }
         }

         // hand the fault to the fault handling
         BpelActivityKind.invokeFaultHandler(activity, ex, navigationContext);
      } else {

         if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Exit condition does not hold" +
                           " therefore activity is stopped.");
         }
         // When the condition is false, the activity is stopped with stop reason 5 and no fault is
         // raised.
         activity.setStopReason(5);
         BpelActivityState.stopOnExit(activity, navigationContext);
      }

      if (TraceLog.isTracing) {
         TraceLog.exit();
      }
   }

   /**
    * @see BpelActivityKind#isValidKind
    */
   protected boolean isValidKind(
         int kind,
         ActivityTemplateB activity,
         EngineNavigationContext navigationContext) {

      // The result depends only on kind. The 26 accepted values are the terminate handler's list
      // plus 3033.
      return (   (kind == 3011)
              || (kind == 3030)
              || (kind == 3006)
              || (kind == 3012)
              || (kind == 3033)
              || (kind == 3034)
              || (kind == 3035)
              || (kind == 3038)
              || (kind == 3036)
              || (kind == 3039)
              || (kind == 3040)
              || (kind == 3017)
              || (kind == 3043)
              || (kind == 3047)
              || (kind == 3041)
              || (kind == 3018)
              || (kind == 3029)
              || (kind == 3028)
              || (kind == 3046)
              || (kind == 3027)
              || (kind == 3021)
              || (kind == 3023)
              || (kind == 3024)
              || (kind == 3025)
              || (kind == 3045)
              || (kind == 3051));
   }
}
