/*
 * Checks the script activities of a BPEL process and reports each rule violation as a problem
 * through the validation problem factory. The factory supplies script activities as Invoke objects
 * and receives every finding through createProblem. Each finding carries a message key, message
 * arguments, the offending model object, the name of the offending feature or null, and the script
 * name. validateBPEL builds a short-lived instance holding only the factory and the kind. validate
 * then picks the passes: kind 0 runs the syntactical pass over all scripts and then the semantical
 * pass, kind 1 runs only the semantical pass, and any other kind runs neither.
 */
package com.ibm.bpe.validation;

import com.ibm.bpe.util.TraceLog;
import com.ibm.etools.wsdl.Operation;
import com.ibm.etools.wsdl.PortType;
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

/**
 * Validation Task for checking Script activities.
 */
public final class ScriptValidationTask {

    /**
     * Copyright notice.
     */
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2004, 2006.\n\n"; //$NON-NLS-1$

    /** Attribute used to access getAllScriptActivities(). */
    private BPELValidationProblemFactory _vpFactory;

    /** Kind of validation to perform. */
    private int _kind;

    /**
     * Constructor
     */
    private ScriptValidationTask(BPELValidationProblemFactory vpFactory, int kind) {
        // The factory is both the only source of activities and the only sink for problems, so
        // every check in this class depends on it being non-null.
        this._vpFactory = vpFactory;
        // Only the values 0 and 1 are acted on in validate; any other value makes the whole task a
        // no-op.
        this._kind = kind;	        
    }

    /**
     * Validate BPEL process. Validation starts here: 
     * 
     * @param vpFactory Problem factory
     */
    public static void validateBPEL(BPELValidationProblemFactory vpFactory, int kind) {
        // The try/finally pairs the trace exit with the trace entry even when a check throws, for
        // example a ClassCastException from a non-Invoke element.
        try {
    	    if (TraceLog.isTracing) {
    	        // The kind is boxed so the trace entry can record which set of passes is about to
    	        // run.
    	        TraceLog.entry(new Integer(kind));
    	    }
    	    // A fresh instance per call keeps nothing between calls beyond the two constructor
    	    // arguments.
    	    ScriptValidationTask task = new ScriptValidationTask(vpFactory, kind);
    	    // Problems are only reported through the factory; nothing is returned, so callers read
    	    // results from the factory afterwards.
    	    task.validate();
        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit();
            }
        }
    }
    
    /**
     * Validate BPEL
     */
    private void validate() {
    	
    	// With kind 0 every syntactical problem for every script is reported before any semantical
    	// problem, because each pass loops over all scripts on its own.
    	if (this._kind == 0) {            
            this.validateExecutableBPELExtensionsSyntactical();
            this.validateExecutableBPELExtensionsSemantical();
        } else if (this._kind == 1) {
            // Kind 1 skips the required-field checks, so a missing admin task name is then not
            // reported at all.
            this.validateExecutableBPELExtensionsSemantical();
        }
    }

    /**
     * Validate Executable BPEL models at syntactical level
     */
    private void validateExecutableBPELExtensionsSyntactical() {            
    	
        // Check all script activities of process
        for (int i = 0; i < this._vpFactory.getAllScriptActivities().size(); i++) {
            
            // The list is fetched again on each iteration and each element is cast to Invoke; an
            // element of another type ends the pass with a ClassCastException.
            Invoke script = (Invoke)this._vpFactory.getAllScriptActivities().get(i);
            
            // Both values are read once and tested for null only; a set but unresolved reference
            // passes this pass.
            PartnerLink partnerLink = script.getPartnerLink();
            Operation operation = script.getOperation();            

            // PartnerLink must be set
            if (partnerLink == null) {
                // A null script name becomes the empty string, both as the message argument and as
                // the final argument.
                this._vpFactory.createProblem("Validation.BPEL2ActivityPartnerLinkNotSet", //$NON-NLS-1$
                                              new Object[]{(script.getName() != null) ? script.getName() : ""}, //$NON-NLS-1$
                                              script, //$NON-NLS-1$ 
                                              "partnerLink", //$NON-NLS-1$
                                              (script.getName() != null) ? script.getName() : ""); //$NON-NLS-1$
            }
            
            // Operation must be set
            if (operation == null) {
                // Checked independently of the partner link, so a script missing both gets two
                // problems.
                this._vpFactory.createProblem("Validation.BPEL2ActivityOperationNotSet", //$NON-NLS-1$
                                              new Object[]{(script.getName() != null) ? script.getName() : ""}, //$NON-NLS-1$
                                              script, //$NON-NLS-1$ 
                                              "operation", //$NON-NLS-1$
                                              (script.getName() != null) ? script.getName() : ""); //$NON-NLS-1$
            }
            
            // Get elements of script activity
            EList extensibilityElements = script.getEExtensibilityElements();
            
            // Every extensibility element is scanned, so a script with two AdminTask elements can
            // produce two problems.
            for (int x = 0; x < extensibilityElements.size(); x++) {
                if (extensibilityElements.get(x) instanceof AdminTask) {
                    AdminTask adminTask = (AdminTask)extensibilityElements.get(x);

                    // Only a null name is reported here; whether a non-null name refers to an
                    // existing task is checked in the semantical pass.
                    if (adminTask.getName() == null) {
                        String scriptName = (script.getName() != null) ? script.getName() : ""; //$NON-NLS-1$
                        // The problem is attached to the admin task element with the feature
                        // "name", not to the script itself.
                        this._vpFactory.createProblem("Validation.BPEL2ActivityAdminTaskNameNotSet", //$NON-NLS-1$
                                                      new Object[]{scriptName},
                                                      adminTask, //$NON-NLS-1$
                                                      "name", //$NON-NLS-1$
                                                      scriptName);
                    }
                }
            }
        }
    }
    
    /**
     * Validate Executable BPEL models at semantical level
     */
    private void validateExecutableBPELExtensionsSemantical() {
    	
        // Executable BPEL models 
    	
        // Check all script activities of process
        for (int i = 0; i < this._vpFactory.getAllScriptActivities().size(); i++) {            
            // The semantical pass walks the same factory list again, with the same cast
            // requirement as the syntactical pass.
            Invoke script = (Invoke)this._vpFactory.getAllScriptActivities().get(i);
                        
            // Computed once and reused as a message argument and final argument by every problem
            // raised for this script.
            String scriptName = (script.getName() != null) ? script.getName() : ""; //$NON-NLS-1$

            PartnerLink partnerLink = script.getPartnerLink();
            PortType portType = script.getPortType();
            Operation operation = script.getOperation();
            Variable inputVariable = script.getInputVariable();
            // These five values are read up front; each is only required to be null, apart from
            // the name exceptions below.
            Variable outputVariable = script.getOutputVariable();
            
            // PartnerLink must not be set
            if (partnerLink != null && !"null".equals(partnerLink.getName())) { //$NON-NLS-1$
                // A partner link whose name is exactly the string "null" is tolerated. For
                // example, a name "pl1" gives arguments {script, "pl1"}, and a null name is also
                // reported, with "" as its argument.
                this._vpFactory.createProblem("Validation.BPEL2ActivityPartnerLinkNotNull", //$NON-NLS-1$
                                              new Object[]{scriptName, 
                        					  (partnerLink.getName() != null) ? partnerLink.getName() : ""},  //$NON-NLS-1$
               					              script, //$NON-NLS-1$ 
                                              "partnerLink", //$NON-NLS-1$
                                              scriptName);
            }
               
            // PortType must not be set
            if (portType != null) {
                // A port type is reported only when its QName and its local part are both non-null
                // and the local part is not the string "null"; every other port type passes
                // silently.
                if (portType.getQName() != null) {
                    if (portType.getQName().getLocalPart() != null
                    	&& !portType.getQName().getLocalPart().equals("null")) { //$NON-NLS-1$
                    	String portTypeName = (portType.getQName().getLocalPart() != null)
                    	                       ? portType.getQName().getLocalPart() : ""; //$NON-NLS-1$
	                    // The message arguments are the script name followed by the port type's
	                    // local name.
	                    this._vpFactory.createProblem("Validation.BPEL2ActivityPortTypeNotNull", //$NON-NLS-1$
	                                                  new Object[]{scriptName, portTypeName}, 
	                                                  script, //$NON-NLS-1$ 
	                                                  "portType", //$NON-NLS-1$
	                                                  scriptName);
                    }
                }
            }
               
            // Operation must not be set
            if (operation != null && !"null".equals(operation.getName())) { //$NON-NLS-1$
                // Same rule as for the partner link: an operation named "null" is accepted, while
                // a null operation name is reported with "".
                this._vpFactory.createProblem("Validation.BPEL2ActivityOperationNotNull", //$NON-NLS-1$
                                              new Object[]{scriptName,  
               				              (operation.getName() != null) ? operation.getName() : ""}, //$NON-NLS-1$
                					  script, //$NON-NLS-1$ 
                                      "operation", //$NON-NLS-1$
                                      scriptName);
            }
                        
            // Input variable must not be set
            if (inputVariable != null) {
                // Any non-null input variable is reported, whatever its name; the arguments put
                // the variable name before the script name.
                this._vpFactory.createProblem("Validation.BPEL2ActivityNeedNoVariable", //$NON-NLS-1$
                                              new Object[]{(inputVariable.getName() != null) 
                								? inputVariable.getName() : "", //$NON-NLS-1$
                                                scriptName},
                                              script, //$NON-NLS-1$ 
                                              "inputVariable", //$NON-NLS-1$
                                              scriptName);
            }
            
            // Check if input variable proxy exists
            
            if (inputVariable instanceof BPELVariableProxy) {
                // A proxy variable is also non-null, so an unresolved input variable produces this
                // problem in addition to the one above, for two problems in total.
                this._vpFactory.createProblem("Validation.BPEL2VariableNotFound", //$NON-NLS-1$
                                              new Object[] {(inputVariable.getName() != null) 
                								? inputVariable.getName() : "", //$NON-NLS-1$
                                              scriptName},
                                              script, //$NON-NLS-1$ 
                                              "inputVariable", //$NON-NLS-1$
                                              scriptName);
            }                

            // Output variable must not be set
            if (outputVariable != null) {
                // Same rule as for the input variable, reported against the "outputVariable"
                // feature.
                this._vpFactory.createProblem("Validation.BPEL2ActivityNeedNoVariable", //$NON-NLS-1$
                                              new Object[]{(outputVariable.getName() != null) 
                				              ? outputVariable.getName() : "", //$NON-NLS-1$
                					           scriptName},
                                              script, //$NON-NLS-1$ 
                                              "outputVariable", //$NON-NLS-1$
                                               scriptName);
            }
            
            // Check if output variable proxy exists
            
            if (outputVariable instanceof BPELVariableProxy) {
                // As with input, an unresolved output proxy yields both the "need no variable"
                // problem and this one.
                this._vpFactory.createProblem("Validation.BPEL2VariableNotFound", //$NON-NLS-1$
                                              new Object[] {(outputVariable.getName() != null) 
                							  ? outputVariable.getName() : "", //$NON-NLS-1$
                							   scriptName},
                          	  			  script, //$NON-NLS-1$ 
                          	  			  "outputVariable", //$NON-NLS-1$
                          	  			  scriptName);
            }                
            
            // Check correlations must not  be set
            if (script.getCorrelations() != null) {
                // The feature argument is null, so the problem points at the script as a whole
                // rather than at a feature.
                this._vpFactory.createProblem("Validation.BPEL2CorrelationsNotAllowed", //$NON-NLS-1$
                                              new Object[]{scriptName},
                                              script, //$NON-NLS-1$ 
                                              null,
                                              scriptName);
            }
            
            // Check fault handlers must not  be set
            if (script.getFaultHandler() != null) {
                // Same pattern as correlations: any fault handler at all is reported against the
                // whole script.
                this._vpFactory.createProblem("Validation.BPEL2FaultHandlersNotAllowed", //$NON-NLS-1$
                                              new Object[]{scriptName},
                                              script, //$NON-NLS-1$ 
                                              null,
                                              scriptName);
            }
            
            // Check compensation handler must not  be set
            if (script.getCompensationHandler() != null) {
                // Any compensation handler is reported, again with no feature name.
                this._vpFactory.createProblem("Validation.BPEL2CompensationHandlerNotAllowed", //$NON-NLS-1$
                                              new Object[]{scriptName},
                                              script, //$NON-NLS-1$ 
                                              null,
                                              scriptName);
            }
            
            // Get elements of activity
            EList extensibilityElements = script.getEExtensibilityElements();
            
            // The else-if chain gives each element at most one problem, but each offending element
            // gets its own, so two Undo elements yield two problems.
            for (int x = 0; x < extensibilityElements.size(); x++) {
                
                // Script activity must not contain same elements as in task
                if (extensibilityElements.get(x) instanceof Undo) {
                    // Undo, Expiration, Input and Output are each rejected on a script activity,
                    // each with its own message key.
                    this._vpFactory.createProblem("Validation.BPEL2UndoNotAllowed", //$NON-NLS-1$
                                                  new Object[]{scriptName},
                                                  script, //$NON-NLS-1$ 
                                                  null,
                                                  scriptName);
                }
                else if (extensibilityElements.get(x) instanceof Expiration) {
                    this._vpFactory.createProblem("Validation.BPEL2ExpirationNotAllowed", //$NON-NLS-1$
                                                  new Object[]{scriptName},
                                                  script, //$NON-NLS-1$ 
                                                  null,
                                                  scriptName);
                }            
                else if (extensibilityElements.get(x) instanceof Input) {
                    // An Input element is reported separately from the input variable check above.
                    this._vpFactory.createProblem("Validation.BPEL2ActivityNeedNoInputElement", //$NON-NLS-1$
                                                  new Object[]{scriptName},
                                                  script, //$NON-NLS-1$ 
                                                  null,
                                                  scriptName);
                }            
                else if (extensibilityElements.get(x) instanceof Output) {
                    this._vpFactory.createProblem("Validation.BPEL2ActivityNeedNoOutputElement", //$NON-NLS-1$
                                                  new Object[]{scriptName},
                                                  script, //$NON-NLS-1$ 
                                                  null,
                                                  scriptName);
                }
                
                // If admin task exists, it must refer to a task
                else if (extensibilityElements.get(x) instanceof AdminTask) {
                    // In this pass the admin task's name holds a task object rather than a string;
                    // it is told apart with instanceof TTaskProxy and TTask.
                    AdminTask adminTask = (AdminTask)extensibilityElements.get(x);

                    // A null name is skipped here; only the syntactical pass reports it, and only
                    // when kind is 0.
                    if (adminTask.getName() != null) {
                        
                        // Task is referenced but does not exist
                        
                        if(adminTask.getName() instanceof TTaskProxy) {
                            // The empty string stands in for a proxy that has no name of its own.
                            String taskName = ""; //$NON-NLS-1$

				            // The name is taken from the proxy so the problem can still name the
				            // task that could not be found.
				            if (((TTaskProxy)adminTask.getName()).getName() != null) {
				                taskName = ((TTaskProxy)adminTask.getName()).getName();
				            }
				            // Reported against the admin task with feature "name"; the arguments
				            // are the task name, then the script name.
				            this._vpFactory.createProblem("Validation.BPEL2TaskNotFound", //$NON-NLS-1$
				                                          new Object[]{taskName, scriptName},
				                                          adminTask, //$NON-NLS-1$ 
				                                          "name", //$NON-NLS-1$
				                                          scriptName);
                            
                        }
                        else if(adminTask.getName() instanceof TTask) { 
                        
		                    // The cast is guarded by the instanceof test above; a name of any
		                    // other type falls through without a problem.
		                    TTask tTask = (TTask)adminTask.getName();
		                    
		                    // Check if task is a nothing else than an aTask
		                    
					        if (tTask.getKind() != TTaskKinds.ATASK_LITERAL) {
					            
					            // Only a task whose kind differs from ATASK_LITERAL reaches here;
					            // a null task name is reported as "".
					            String taskName = (tTask.getName() != null) ? tTask.getName() : ""; //$NON-NLS-1$
					            
					            // Reported against the admin task with the task name and the
					            // script name as arguments.
					            this._vpFactory.createProblem("Validation.BPEL2ActivityAdminTaskNotAnATask", //$NON-NLS-1$
					                                          new Object[]{taskName, scriptName},
					                                          adminTask, //$NON-NLS-1$ 
					                                          "name", //$NON-NLS-1$
					                                          scriptName);
					        }            
                        }
                    }
                }    
            }
        }        
    }
}
