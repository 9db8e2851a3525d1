/*
 * Checks that a process flagged as a microflow contains none of the constructs this code rejects.
 * These are task activities, waits, process or scope event handlers, compensation handlers on
 * scopes or invokes, compensate activities, expirations on invokes, onAlarm branches in picks, and
 * more than one Pick or Receive start point. The static entry point builds a task holding the
 * factory and a mode number, then runs validate, and every finding goes to the factory's
 * createProblem. When the factory says the process is not a microflow, nothing is reported.
 */
package com.ibm.bpe.validation;

import com.ibm.bpe.util.TraceLog;
import com.ibm.wbit.bpel.Compensate;
import com.ibm.wbit.bpel.Invoke;
import com.ibm.wbit.bpel.Pick;
import com.ibm.wbit.bpel.Receive;
import com.ibm.wbit.bpel.Scope;
import com.ibm.wbit.bpel.Wait;
import com.ibm.wbit.bpelpp.Expiration;

/**
 * Validates the BPEL Microflow.
 */
public final class MicroflowValidationTask
{
    public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2004, 2006.\n\n";

    /**
     * Supplies the activity lists, the process, its name and the microflow flag, and receives the
     * problems.
     */
    private BPELValidationProblemFactory _vpFactory;

    /**
     * Mode number: 0 runs the empty syntactic pass and then the semantic pass, and 1 runs only the
     * semantic pass. Any other value checks nothing.
     */
    private int _kind;

    private MicroflowValidationTask(BPELValidationProblemFactory vpFactory,
                                    int kind)
    {
        _vpFactory = vpFactory;
        _kind = kind;
    }

    /**
     * Validate BPEL document.
     * 
     * @param vpFactory
     *            BPELValidationProblemFactory
     * @param kind
     */
    public static void validateBPEL(BPELValidationProblemFactory vpFactory,
                                    int kind)
    {
        // The finally block logs the trace exit whether validate returns normally or throws.
        try
        {
            if (TraceLog.isTracing)
            {
                TraceLog.entry(new Integer(kind));
            }

            MicroflowValidationTask task = new MicroflowValidationTask(vpFactory, kind);
            task.validate();
            return;
        }
        finally
        {
            if (TraceLog.isTracing)
            {
                TraceLog.exit();
            }
        }
    }

    private void validate()
    {
        if (_kind == 0)
        {
            // Execute syntactical and semantical validation checks 
            validateExecutableBPELExtensionsSyntactical(); 
            validateExecutableBPELExtensionsSemantical();  
            return;
        }

        if (_kind == 1)
        {
            // execute only semantic validation checks
            validateExecutableBPELExtensionsSemantical();
            return;
        }

    }

    /**
     * Validate extensions: syntactical
     * 
     */
    private void validateExecutableBPELExtensionsSyntactical()
    {
    }

    
    /**
     * Validate micro-flow constraints
     */
    private void validateExecutableBPELExtensionsSemantical()
    {

        // Every check sits behind the microflow flag, so for any other process this method reports
        // nothing.
        if (_vpFactory.getIsMicroflow())
        {
            // check for Task activities
            for (int i = 0; i < _vpFactory.getAllTaskActivities().size(); i++)
            {
                // Task activities arrive as Invoke objects. Each one is reported, because a
                // microflow may contain none.
                Invoke task = (Invoke) _vpFactory.getAllTaskActivities().get(i);
                String taskName = task.getName() != null ? task.getName() : "";
                _vpFactory.createProblem(
                        "Validation.BPEL2MicroflowContainsTask", new Object[] {taskName}, 
                        task, 
                        null,
                        taskName);
            }
            // check for BPEL Wait activities
            for (int i = 0; i < _vpFactory.getAllWaitActivities().size(); i++)
            {
                Wait wait = (Wait) _vpFactory.getAllWaitActivities().get(i);
                String waitName = wait.getName() != null ? wait.getName() : "";
                _vpFactory.createProblem(
                        "Validation.BPEL2MicroflowContainsWait", new Object[] {waitName}, 
                        wait,
                        null, 
                        waitName);
            }
            // check for Process EH
            if (_vpFactory.getProcess().getEventHandlers() != null) {
                // Only a null handler container counts as absent, so even an empty process
                // event-handler container is reported.
                _vpFactory.createProblem(
                        "Validation.BPEL2MicroflowContainsProcessEH", new Object[] {}, _vpFactory.getProcess(), null, _vpFactory.getProcessName());
            }
            // check for Scope EH
            // check for CH
            for (int i = 0; i < _vpFactory.getAllScopeActivities().size(); i++)
            {
               // Each scope can yield two problems, one for event handlers and one for a
               // compensation handler.
               Scope scope = (Scope) _vpFactory.getAllScopeActivities().get(i); 
               if (scope.getEventHandlers() != null) {
                  String scopeName = scope.getName() != null ? scope.getName() : "";
                  _vpFactory.createProblem(
                        "Validation.BPEL2MicroflowContainsScopeEH", new Object[] {scopeName}, 
                        scope, 
                        null,
                        scopeName);
               }
               // check for CH
               if (scope.getCompensationHandler() != null) {
                   String scopeName = scope.getName() != null ? scope.getName() : "";
                   _vpFactory.createProblem(
                           "Validation.BPEL2MicroflowContainsCH", new Object[] {scopeName}, 
                           scope, null, scopeName);
                }
            }
            // check for CH
            // check for WBI-Expiration 
            for (int i = 0; i < _vpFactory.getAllInvokeActivities().size(); i++)
            {
                Invoke invoke  = (Invoke) _vpFactory.getAllInvokeActivities().get(i);
                // Invokes use the same compensation-handler message id as scopes.
                if (invoke.getCompensationHandler() != null) {
                    String invokeName = invoke.getName() != null ? invoke.getName() : "";
                    _vpFactory.createProblem(
                           "Validation.BPEL2MicroflowContainsCH", new Object[] {invokeName}, invoke, null, invokeName);
                }
                // check for WBI-Expiration   
                for (int x = 0; x < invoke.getEExtensibilityElements().size(); x++) { 
                    // One problem is recorded per Expiration element, so an invoke carrying two
                    // expirations is reported twice.
                    if (invoke.getEExtensibilityElements().get(x) instanceof Expiration) {
                        String invokeName = invoke.getName() != null ? invoke.getName() : "";
                        _vpFactory.createProblem(
                           "Validation.BPEL2MicroflowContainsExpiration", new Object[] {invokeName}, invoke, null, invokeName);
                    }
                }
            }
            // Compensate
            for (int i = 0; i < _vpFactory.getAllCompensateActivities().size(); i++)
            {
                Compensate compensate = (Compensate) _vpFactory.getAllCompensateActivities().get(i);
                String compensateName = compensate.getName() != null ? compensate.getName() : "";
                _vpFactory.createProblem(
                        "Validation.BPEL2MicroflowContainsCompensate", new Object[] {compensateName}, 
                        compensate, null, compensateName);
            }
            // More than 1 Pick or Receive activity is reported ( snippet can have at most 1 Pick or Receive )
            // -> need to report a different error when pick contains onAlarm
            StringBuffer sb = new StringBuffer();
            // The counts are read once. sb collects ", name" pieces for the multiple-start-point
            // message.
            int numberOfPickActivities = _vpFactory.getAllPickActivities().size();
            int numberOfReceiveActivities = _vpFactory.getAllReceiveActivities().size();
            for (int i = 0; i < numberOfPickActivities; i++)
            {
                Pick pick = (Pick) _vpFactory.getAllPickActivities().get(i);
                String name = pick.getName() != null ? pick.getName() : "";
                sb.append(", ");
                sb.append(name);
                // A pick with any onAlarm is reported whatever the total number of start points
                // is.
                if (pick.getAlarm().size() > 0) {
                   // Pick contains OnAlarm 
                   _vpFactory.createProblem(
                          "Validation.BPEL2MicroflowHasOnAlarm", new Object[] {name}, pick, null, name);
                }
            }
            // Receive names are appended only when the total exceeds one, since pick names are
            // already in sb. For example, picks P1 and receives R1, R2 give ", P1, R1, R2", and
            // substring(2) removes the leading separator to give "P1, R1, R2".
            if (numberOfPickActivities + numberOfReceiveActivities > 1)
            {
                for (int i = 0; i < numberOfReceiveActivities; i++)
                {
                    Receive receive = (Receive) _vpFactory.getAllReceiveActivities().get(i);
                    String name = receive.getName() != null ? receive.getName() : "";
                    sb.append(", ");
                    sb.append(name);
                }
                // Reported once, against the process, rather than once per start activity.
                _vpFactory.createProblem(
                        "Validation.BPEL2MicroflowMultipleStartpoints", new Object[] {sb.substring(2)}, 
                        _vpFactory.getProcess(), null, _vpFactory.getProcessName());
            }
            

        }
        return;
    }

}
