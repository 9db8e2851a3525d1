/*
 * Checks the Invoke activities that the problem factory lists as script activities and reports
 * each rule violation to that factory rather than throwing. The static validateBPEL builds a
 * one-off task from the factory and a kind, and validate uses the kind to choose which passes run.
 * The syntactical pass requires a partner link, an operation and a named AdminTask extension. The
 * semantical pass requires partner link, port type and operation to be named "null" and rejects
 * variables, correlations, handlers and most extension elements. It also checks that an admin task
 * reference resolves to a task of the admin kind.
 */
package com.ibm.bpe.validation;

import com.ibm.bpe.util.TraceLog;
import com.ibm.wbit.bpel.Invoke;
import com.ibm.wbit.bpel.PartnerLink;
import com.ibm.wbit.bpel.Variable;
import com.ibm.wbit.bpel.proxy.BPELVariableProxy;
import com.ibm.wbit.bpelpp.AdminTask;
import com.ibm.wbit.bpelpp.Expiration;
import com.ibm.wbit.bpelpp.Input;
import com.ibm.wbit.bpelpp.Output;
import com.ibm.wbit.bpelpp.Undo;
import com.ibm.wbit.bpelpp.util.TTaskProxy;
import com.ibm.wbit.tel.TTask;
import com.ibm.wbit.tel.TTaskKinds;

import org.eclipse.emf.common.util.EList;
import org.eclipse.wst.wsdl.Operation;
import org.eclipse.wst.wsdl.PortType;

/**
 * Implements validation checks on script activities.
 */
public final class ScriptValidationTask {
    public static final String COPYRIGHT =
            "\n\n(C) Copyright Example Vendor 2004, 2007.\n\n"; //$NON-NLS-1$

    /**
     * Both the source of the script activity list and the sink for every problem found, so every
     * check reads from and writes to the same object.
     */
    private BPELValidationProblemFactory _vpFactory;
    /**
     * Selects the passes in validate: 0 runs the syntactical and then the semantical pass, 1 runs
     * only the semantical pass, and any other value, such as 2, runs nothing.
     */
    private int _kind;

    /**
     * Constructor.
     * 
     * @param vpFactory holds the com.ibm.bpe.validation.BPELValidationProblemFactory to use.
     * @param kind the current validation type
     */
    private ScriptValidationTask(BPELValidationProblemFactory vpFactory, int kind) {
        // Set once here and never reassigned; instances exist only for the length of one
        // validateBPEL call.
        _vpFactory = vpFactory;
        _kind = kind;
    }


    /**
     * Validates a whole com.ibm.wbit.bpel.Process BPEL process.
     * The problems while validating will be reported to the
     * com.ibm.bpe.validation.BPELValidationProblemFactory.
     * 
     * @param vpFactory where problems will be reported to
     * @param type the current validation type
     */
    public static void validateBPEL(BPELValidationProblemFactory vpFactory, int type) {
        // The finally block writes the trace exit even when a check throws, so trace entry and
        // exit stay paired.
        try {
            if (TraceLog.isTracing) {
                // The kind is boxed because the trace entry takes an object argument.
                TraceLog.entry(new Integer(type));
            }

            // A fresh task per call keeps nothing between calls, so the same factory can be
            // validated again with a different kind.
            ScriptValidationTask task = new ScriptValidationTask(vpFactory, type);

           task.validate();
        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit();
            }
        }
    }


    /**
     * Validate different WS-BPEL object 
     * of the complete BPEL process model.
     */
    private void validate() {        
        // Syntactical checks come first for kind 0, so problems about missing attributes are
        // reported before the semantical problems of the same activity.
        if (_kind == 0) {
            // do WS-BPEL extensions syntactical checks
            validateExecutableBPELExtensionsSyntactical();

            // do WS-BPEL extensions semantical checks
            validateExecutableBPELExtensionsSemantical();
        } else if (_kind == 1) {
            // do WS-BPEL extensions semantical checks
            validateExecutableBPELExtensionsSemantical();
        }
    }
    

    /**
     * Validate WS-BPEL extension syntax for the
     * complete BPEL process model.
     */
    private void validateExecutableBPELExtensionsSyntactical() {
        // The list is fetched from the factory on each iteration and every element is cast to
        // Invoke, so the factory must list only Invoke objects as script activities.
        for (int i = 0; i < _vpFactory.getAllScriptActivities().size(); i++) {
            Invoke invoke = (Invoke) _vpFactory.getAllScriptActivities().get(i);
            
            // check for valid partner link or not available
            PartnerLink pLink = invoke.getPartnerLink();
            // Both attributes are read up front so that a script missing both partner link and
            // operation gets two separate problems, not one.
            Operation operation = invoke.getOperation();

            // no partner link -> error
            if (pLink == null) {
                // The fourth argument names the attribute the problem is about, and the last is
                // the activity name with "" standing in for a missing name.
                _vpFactory.createProblem("Validation.BPEL2ActivityPartnerLinkNotSet",
                                         new Object[] { (null != invoke.getName() ? invoke.getName() : "") },
                                         invoke,
                                         "partnerLink",
                                         (null != invoke.getName() ? invoke.getName() : ""));
            }

            // Checked independently of the partner link, so a missing operation is still reported
            // when the partner link is also missing.
            if (operation == null) {
                _vpFactory.createProblem("Validation.BPEL2ActivityOperationNotSet",
                                         new Object[] { (null != invoke.getName() ? invoke.getName() : "") },
                                         invoke,
                                         "operation",
                                         (null != invoke.getName() ? invoke.getName() : ""));
            }
            
            // check the attributes of the invoke wbit extension elements
            EList eExtendsionElements = invoke.getEExtensibilityElements();
            // Only AdminTask elements are checked in this pass; other extension element types are
            // left to the semantical pass.
            for (int s = 0; s < eExtendsionElements.size(); s++) {
                if (eExtendsionElements.get(s) instanceof AdminTask) {
                    AdminTask adminTask = (AdminTask) eExtendsionElements.get(s);

                    // Only a null name is reported here; a name that is present but points to a
                    // missing or wrong task is handled in the semantical pass.
                    if (adminTask.getName() == null) {
                        String invokeName = (null != invoke.getName() ? invoke.getName() : "");

                        // Unlike the other problems, this one is attached to the AdminTask element
                        // itself rather than to the enclosing invoke.
                        _vpFactory.createProblem("Validation.BPEL2ActivityAdminTaskNameNotSet",
                                                 new Object[] { invokeName },
                                                 adminTask,
                                                 "name",
                                                 invokeName);
                    }
                }
            }            
        }
    }


    /**
     * Validate WS-BPEL semantics for the
     * complete BPEL process model.
     */
    private void validateExecutableBPELExtensionsSemantical() {
        // Every script activity gets all of the following checks, and each failed check adds its
        // own problem, so one invoke can produce many problems in one pass.
        for (int i = 0; i < _vpFactory.getAllScriptActivities().size(); i++) {
            Invoke invoke = (Invoke) _vpFactory.getAllScriptActivities().get(i);            
            // Computed once and reused as the name argument of every problem below; a null
            // activity name becomes "".
            String invokeName = (null != invoke.getName() ? invoke.getName() : "");
            
            // check partnerLink attribute
            PartnerLink partnerLink = invoke.getPartnerLink(); // may be null
            PortType portType = invoke.getPortType();
            Operation operation = invoke.getOperation();
            // Any input or output variable is reported as not needed, and a variable that is a
            // BPELVariableProxy is additionally reported as not found, so an unresolved variable
            // yields two problems for the same attribute.
            Variable inputVariable = invoke.getInputVariable();
            Variable outputVariable = invoke.getOutputVariable();
            
            // a partner link other than "null" is not allowed
            if (partnerLink != null && !partnerLink.getName().equals("null")) {
                // Together with the syntactical pass, kind 0 accepts only a partner link that
                // exists and is named exactly "null"; a partner link named "orders" fails here,
                // and a missing one fails the syntactical pass.
                _vpFactory.createProblem("Validation.BPEL2ActivityPartnerLinkNotNull",
                                         new Object[] { invokeName, (null != partnerLink.getName() ? partnerLink.getName() : "") },
                                         invoke,
                                         "partnerLink",
                                         invokeName);
            }           
            
            // check attributes portType
            if (portType != null && portType.getQName() != null && portType.getQName().getLocalPart() != null) {
                // Reached only when the port type and its QName local part are present; a port
                // type without a resolvable QName passes without a problem.
                if (!portType.getQName().getLocalPart().equals("null")) {
                    String portTypeName = (null != portType.getQName().getLocalPart() ? portType.getQName().getLocalPart() : "");

                    _vpFactory.createProblem("Validation.BPEL2ActivityPortTypeNotNull",
                                             new Object[] { invokeName, portTypeName },
                                             invoke,
                                             "portType",
                                             invokeName);
                }
            }
            
            // check attribute operation 
            if (operation != null && !operation.getName().equals("null")) {
                // Same rule as the partner link: an operation named "null" passes, any other name
                // is reported together with that name.
                _vpFactory.createProblem("Validation.BPEL2ActivityOperationNotNull",
                                         new Object[] { invokeName, (null != operation.getName() ? operation.getName() : "") },
                                         invoke,
                                         "operation",
                                         invokeName);
            }
            
            // check attribute inputVariable
            if (inputVariable != null) {
                // no variable is needed
                _vpFactory.createProblem("Validation.BPEL2ActivityNeedNoVariable",
                                         new Object[] { (null != inputVariable.getName() ? inputVariable.getName() : ""), invokeName },
                                         invoke,
                                         "inputVariable",
                                         invokeName);
            }
            
            // check attribute inputVariable
            if (inputVariable instanceof BPELVariableProxy) {
                // check if the variable is available
                _vpFactory.createProblem("Validation.BPEL2VariableNotFound",
                                         new Object[] { (null != inputVariable.getName() ? inputVariable.getName() : ""), invokeName },
                                         invoke,
                                         "inputVariable",
                                         invokeName);
            }

            // check attribute outputVariable
            if (outputVariable != null) {
                // no variable is needed
                _vpFactory.createProblem("Validation.BPEL2ActivityNeedNoVariable",
                                         new Object[] { (null != outputVariable.getName() ? outputVariable.getName() : ""), invokeName },
                                         invoke,
                                         "outputVariable",
                                         invokeName);
            }
            
            // check attribute outputVariable
            if (outputVariable instanceof BPELVariableProxy) {
                // check if the variable is available
                _vpFactory.createProblem("Validation.BPEL2VariableNotFound",
                                         new Object[] { (null != outputVariable.getName() ? outputVariable.getName() : ""), invokeName },
                                         invoke,
                                         "outputVariable",
                                         invokeName);
            }

            // check attribute correlation
            if (invoke.getCorrelations() != null) {
                // Reported whenever the correlations element is present, even if it holds no
                // correlation, since only null is accepted.
                _vpFactory.createProblem("Validation.BPEL2CorrelationsNotAllowed",
                                         new Object[] { invokeName },
                                         invoke,
                                         null,
                                         invokeName);
            }
              
            // check fault handler
            if (invoke.getFaultHandler() != null) {
                // Script activities may carry no handlers of their own, so any fault handler is
                // reported against the invoke.
                _vpFactory.createProblem("Validation.BPEL2FaultHandlersNotAllowed",
                                         new Object[] { invokeName },
                                         invoke,
                                         null,
                                         invokeName);
            }
            
            // check compensation handler
            if (invoke.getCompensationHandler() != null) {
                // Same rule for compensation handlers; the attribute argument is null because the
                // problem concerns the activity as a whole.
                _vpFactory.createProblem("Validation.BPEL2CompensationHandlerNotAllowed",
                                         new Object[] { invokeName },
                                         invoke,
                                         null,
                                         invokeName);
            }
            
            // check invoke wbit extension elements
            EList eExtendsionElements = invoke.getEExtensibilityElements();
            // The instanceof chain gives each extension element type its own problem; an element
            // of none of these types is ignored.
            for (int s = 0; s < eExtendsionElements.size(); s++) {
                // check undo
                if (eExtendsionElements.get(s) instanceof Undo) {
                    // Undo, Expiration, Input and Output elements are each reported once per
                    // occurrence, so two Undo elements give two problems.
                    _vpFactory.createProblem("Validation.BPEL2UndoNotAllowed",
                                             new Object[] { invokeName },
                                             invoke,
                                             null,
                                             invokeName);
                } else if (eExtendsionElements.get(s) instanceof Expiration) {
                    // check expiration
                    _vpFactory.createProblem("Validation.BPEL2ExpirationNotAllowed",
                                             new Object[] { invokeName },
                                             invoke,
                                             null,
                                             invokeName);
                } else if (eExtendsionElements.get(s) instanceof Input) {
                    // check input
                    _vpFactory.createProblem("Validation.BPEL2ActivityNeedNoInputElement",
                                             new Object[] { invokeName },
                                             invoke,
                                             null,
                                             invokeName);
                } else if (eExtendsionElements.get(s) instanceof Output) {
                    // check output
                    _vpFactory.createProblem("Validation.BPEL2ActivityNeedNoOutputElement",
                                             new Object[] { invokeName },
                                             invoke,
                                             null,
                                             invokeName);
                } else if (eExtendsionElements.get(s) instanceof AdminTask) {
                    // A null name is skipped here because the syntactical pass already reports it
                    // when kind is 0; with kind 1 a null name goes unreported.
                    AdminTask adminTask = (AdminTask) eExtendsionElements.get(s);

                    // check the attributes of the invoke wbit extension elements
                    if (adminTask.getName() != null) {
                        // A TTaskProxy name is treated as a reference that did not resolve to a
                        // task, so it is reported as not found.
                        if (adminTask.getName() instanceof TTaskProxy) {
                            // Falls back to "" so the problem message still gets an argument when
                            // the proxy carries no name.
                            String taskName = "";
                            
                            if (((TTaskProxy) adminTask.getName()).getName() != null) {
                                taskName = ((TTaskProxy) adminTask.getName()).getName();
                            }

                            _vpFactory.createProblem("Validation.BPEL2TaskNotFound",
                                                     new Object[] { taskName, invokeName },
                                                     adminTask,
                                                     "name",
                                                     invokeName);
                        } else if (adminTask.getName() instanceof TTask) {
                            // A resolved task must be of the admin task kind; any other kind is
                            // reported with the task name and the invoke name.
                            TTask task = (TTask) adminTask.getName();

                            if (task.getKind() != TTaskKinds.ATASK_LITERAL) {
                                String taskName = (null != task.getName() ? task.getName() : "");

                                _vpFactory.createProblem("Validation.BPEL2ActivityAdminTaskNotAnATask",
                                                         new Object[] { taskName, invokeName },
                                                         adminTask,
                                                         "name",
                                                         invokeName);
                            }
                        }
                    }
                }
            }
            
        }
    }
}
