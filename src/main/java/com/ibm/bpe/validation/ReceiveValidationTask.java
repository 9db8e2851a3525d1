package com.ibm.bpe.validation;

import com.ibm.bpe.util.TraceLog;
import com.ibm.etools.wsdl.Operation;
import com.ibm.wbit.bpel.BPELVariable;
import com.ibm.wbit.bpel.Catch;
import com.ibm.wbit.bpel.CatchAll;
import com.ibm.wbit.bpel.CompensationHandler;
import com.ibm.wbit.bpel.Correlation;
import com.ibm.wbit.bpel.CorrelationSet;
import com.ibm.wbit.bpel.Correlations;
import com.ibm.wbit.bpel.EventHandler;
import com.ibm.wbit.bpel.ForEach;
import com.ibm.wbit.bpel.OnEvent;
import com.ibm.wbit.bpel.PartnerLink;
import com.ibm.wbit.bpel.Receive;
import com.ibm.wbit.bpel.Scope;
import com.ibm.wbit.bpel.Variable;
import com.ibm.wbit.bpel.proxy.BPELVariableProxy;
import com.ibm.wbit.bpel.proxy.CorrelationSetProxy;
import com.ibm.wbit.bpel.proxy.MessageProxy;
import com.ibm.wbit.bpel.proxy.OperationProxy;
import com.ibm.wbit.bpel.proxy.PartnerLinkProxy;
import com.ibm.wbit.bpel.proxy.PortTypeProxy;
import com.ibm.wbit.bpel.proxy.RoleProxy;
import com.ibm.wbit.bpel.services.partnerlinktype.Role;
import com.ibm.wbit.bpelpp.Output;
import com.ibm.wbit.bpelpp.Parameter;
import com.ibm.wbit.bpelpp.Task;
import com.ibm.wbit.bpelpp.util.TTaskProxy;
import com.ibm.wbit.tel.TTask;
import com.ibm.wbit.tel.TTaskKinds;
import com.ibm.wbit.tel.exception.InterfaceException;

import java.util.HashSet;

import javax.wsdl.Message;
import javax.wsdl.PortType;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * Validation task used for validating a Receive activity.
 * 
 */
public final class ReceiveValidationTask 
{
	/**
	 * Copyright notice
	 */
	public static final String COPYRIGHT = 
		"\n" + //$NON-NLS-1$
		"\n" + //$NON-NLS-1$
		"(C) Copyright IBM Corporation 2004, 2006.\n" + //$NON-NLS-1$
		"\n" + //$NON-NLS-1$
		"\n"; //$NON-NLS-1$
	
	/**
	 * The problem factory to create problems.
	 */
	private BPELValidationProblemFactory _vpFactory;
	
	/** 
	 * The kind of model validation
	 */
	private int _kind;

	
	/**
	 * Create a new receive validation task.
	 * @param vpFactory the problem factory to create problems.
	 * @param kind The kind of model validation.
	 */
	private ReceiveValidationTask(final BPELValidationProblemFactory vpFactory, final int kind){
		// The constructor is private, so instances are only created through validateBPEL, once per
		// validation run.
		_vpFactory = vpFactory;
		_kind = kind;
	}

	
	/** 
	 * Validate all the receive activities contained in the current process.
	 * @param vpFactory the factory used to create problems
	 * @param kind the kind of model validation
	 */
	public static void validateBPEL(final BPELValidationProblemFactory vpFactory, int kind){
		
			// The finally block emits the trace exit even when validation throws, so trace entry
			// and exit calls stay paired.
			try{
			if (TraceLog.isTracing){
				TraceLog.entry(new Integer(kind));
			}
			// create a task for this validation
			ReceiveValidationTask task = new ReceiveValidationTask(vpFactory, kind);
			// call method to do validate the receive activities
			task.validate();
			} finally {
				if (TraceLog.isTracing){
					TraceLog.exit();
				}
			}
	}
	
	
	/**
	 * Validation method checking all the receive activities
	 * contained in the current root element.
	 */
	private void validate(){
		/** 
		 * Extensions:
		 * For all outputs:
		 * For each item in the list of parameters, the attribute variable specifies a BPEL variable to send data out.
		 */			
		if (_kind==0){
			// Kind 0 runs the extension checks, which also run the plain BPEL syntactical and
			// semantical checks. getAllReceiveActivities is called on every iteration, so the list
			// must not change during the loop.
			for (int i=0; i<_vpFactory.getAllReceiveActivities().size(); i++){
				Receive receive = (Receive) _vpFactory.getAllReceiveActivities().get(i);
				validateExecutableBPELExtensionsSyntactical(receive);
				validateExecutableBPELExtensionsSemantical(receive,true);
			}
		}
		else if (_kind==1){
			// Kind 1 runs only the semantical checks, extensions included. No syntactical problems
			// such as a missing partner link or operation are reported.
			for (int i=0; i<_vpFactory.getAllReceiveActivities().size(); i++){
				Receive receive = (Receive) _vpFactory.getAllReceiveActivities().get(i);
				validateExecutableBPELExtensionsSemantical(receive,true);
			}
		}
		/**
		 * Bpel:
		 * - the receive must specify partnerLink, operation
		 * - the partner link must have a role
		 * - the partnerLink must be valid
		 * - the port type must be valid
		 * - if both the port type of the receive and the one of the role are given, they must be equal
		 * - the operation must be valid
		 */				
		else if (_kind==2){
			// Kind 2 runs only the plain BPEL checks. Output and task extensions are ignored.
			for (int i=0; i<_vpFactory.getAllReceiveActivities().size(); i++){
				Receive receive = (Receive) _vpFactory.getAllReceiveActivities().get(i);
				validateExecutableBPELPureSyntactical(receive);
				validateExecutableBPELPureSemantical(receive,true);
			}
		}
	}

	
	/**
	 * For all outputs:
	 * For each parameter in the parameterList, the attribute variable must be specified. 
	 * @param receive the validated receive
	 */
	private void validateExecutableBPELExtensionsSyntactical(final Receive receive){
		
		// The plain syntactical checks run first, so kind 0 gets the partner link and operation
		// checks without calling them separately.
		validateExecutableBPELPureSyntactical(receive);
		// For each parameter in every parameterList of the extensions of the receiveActivity:
		// if there exists at least one parameter of the parameterList whose variable attribute is not specified
		// -> a problem is created.
		
		// iterate over the extension elements
		EList extensibilityElements = receive.getEExtensibilityElements();
		for (int x = 0; x < extensibilityElements.size(); x++) {
			// Only Output and Task extensions are examined here. Any other extensibility element
			// is ignored.
			if(extensibilityElements.get(x) instanceof com.ibm.wbit.bpelpp.Output){
				// found an output
				com.ibm.wbit.bpelpp.Output output = (com.ibm.wbit.bpelpp.Output)extensibilityElements.get(x);
				
				if (output.getParameter() != null){
					// iterate over all parameters inside the parameter list
					for (int i = 0; i < output.getParameter().size(); i++) {
						// get the parameter
						Parameter parameter = (Parameter) output.getParameter().get(i);
						// check if no variable has been used
						if (parameter.getVariable()==null){
							// perapre parameters for createProblem set receive name to "" if it is set to null
							String receiveName = receive.getName()!=null ? receive.getName() : ""; //$NON-NLS-1$
							// fire problem 
							_vpFactory.createProblem("Validation.BPEL2ParameterVariableNotSet", //$NON-NLS-1$
									new Object[] {receiveName, Integer.toString(i+1), (parameter.getName()!=null)?parameter.getName():""}, //$NON-NLS-1$
									parameter, 
									"variable",  //$NON-NLS-1$
									receiveName);	
						}
					}
				}
			}
			else if (extensibilityElements.get(x) instanceof Task){
				// found a task at the activity, we must check if name is set
				Task task = (Task)extensibilityElements.get(x);
				// Only a missing task name is reported here. Whether the name resolves to an
				// actual task is checked in the semantical pass.
				if (task.getName()==null){
					// fire problem because the task name is not set
					// perapre parameters for createProblem
					String receiveName = receive.getName()!=null ? receive.getName() : ""; //$NON-NLS-1$
					// fire problem 
					_vpFactory.createProblem("Validation.BPEL2ActivityTaskNameNotSet", //$NON-NLS-1$
							new Object[] {receiveName}, 
							task, 
							"name", //$NON-NLS-1$
							receiveName);	
				}
			}
		}
	}
		
	
	/**
	 * First invoke for each receive the <code>validateExecutableBPELPureSemantical</code> method.
	 * 
	 * Then for the output of the receive (if present):
	 * Check that WSDL part variables are not combined with BPEL variables inside parameter list.
	 * Check the parameters for type correctness.
	 * If the Operation at the receive is one-way then no WSDL parts are allowed
	 *
	 * Furthermore, the following constraints are checked:
	 * 		(1) If there is a task extension at the receive, we need to check
	 * 			that the task referenced by the reference is a valid task.
	 * 			That means that a task within the current library is found for it and
	 * 			it also needs to be an OTask.
	 * 		(2) We further need to check whether the portType and operation name of the 
	 * 			related task (if found) equal the ones of the receive.
	 * 
	 * @param receive the validated receive
	 * @param checkVariable determines whether checking of variable references is required
	 */
	private void validateExecutableBPELExtensionsSemantical(final Receive receive, final boolean checkVariable){
		
		// Exactly one of the two calls below runs. That keeps the process-starter count, the
		// implemented operations and the two-way operations recorded once per receive.
		Output output = BPELValidationUtils.getOutput(receive);
		// if there is no output extension at the receive activity we 
		// call the pure semantical BPEL method
		if (checkVariable && output == null){
			// Without an output extension, the receive's own variable must be present and message
			// typed, so the variable check is switched on.
			validateExecutableBPELPureSemantical(receive,true);
		}
		// pure BPEL semantic check is required even if there is an output extension at the
		// receive activity to set usedtwoWay/One Way list at vpFactory and
		// to check that portType in fromRole is used to determine the port type of
		// the receive
		else {
			// With an output extension, the data goes through the parameter list instead of the
			// variable. The plain checks still run with the variable check off, so the operation
			// and correlation bookkeeping in the factory still happens.
			validateExecutableBPELPureSemantical(receive,false);
		}
		
		// initialize a working variable for the different value checks that will follow this one
		Variable variable = receive.getVariable();
		
		// if there is an output extension at the receive activity we do the same validation checks as for
		// on event activity with extension output
		
		if (checkVariable && output != null){
			// First check, whether a variable is not set at the activity 
			if (variable != null){
				// this is forbidden, because we found both -> output and a standard variable set
				// perapre parameters for createProblem set receive name to "" if it is set to null
				String receiveName = receive.getName()!=null ? receive.getName() : ""; //$NON-NLS-1$
				// fire problem 
				_vpFactory.createProblem("Validation.BPEL2ReceiveVariableAndOutput", //$NON-NLS-1$
						new Object[] {receiveName, (variable.getName()!=null) ? variable.getName() : ""}, //$NON-NLS-1$
						receive, 
						"variable", //$NON-NLS-1$
						receiveName);					
			}
			else {
				// we found no standard variable, so we will next check the list of parameters
				// of the output
				if (output.getParameter() != null) {
					// Parameters are type checked only against a defined input message. If the
					// operation, its input or its message is missing or undefined, this check is
					// skipped, and the plain semantical check reports those cases instead.
					Operation operation = receive.getOperation();
					// now check the parameters only if we have an input
					if (operation != null && operation.getEInput() != null && operation.getEInput().getMessage() != null
							&& !operation.getEInput().getMessage().isUndefined()) {
						// Parameter problems are created by the shared utility against this
						// receive.
						BPELValidationUtils.checkParameterList(output.getParameter(), _vpFactory, receive,
								operation.getEInput().getMessage(), 0);
					}
				}
			}
		}
		
		// next check: If there is an extension of kind task, first get the task (may be null)
		// and according to it's kind check the rest of its attributes
		
		// Furthermore, the following constraints are checked:
		// (1) If there is a task extension at the receive, we need to check
		// that the task referenced by the reference is a valid task.
		// That means that a task within the current library is found for it and
		// it also needs to be an OTask.				
		// (2) We further need to check whether the portType and operation name of the
		// related task (if found) equal the ones of the receive.
		
		// iterate over the element extensions of the activity to get the task extension;
		// only the first task extension is checked
		EList extensibilityElements = receive.getEExtensibilityElements();
		// Only the first Task extension is validated, because of the break at the end of the loop
		// body. Any later task extensions are not checked here.
		for (int x = 0; x < extensibilityElements.size(); x++) {
			if(extensibilityElements.get(x) instanceof Task){
				// found a task
				Task task = (Task)extensibilityElements.get(x);
				// if the task name is set, we need to validate its value
				if (task.getName()!=null){				
					// first check whether the task could be resolved
					if (task.getName() instanceof TTaskProxy){
						// fire problem because the task name is not found within the current process namespace
						// perapre parameters for createProblem
						String receiveName = receive.getName()!=null ? receive.getName() : ""; //$NON-NLS-1$
						// An unresolved task name is a TTaskProxy. Its stored name is shown in the
						// message, or an empty string if it has none.
						String taskName = ""; //$NON-NLS-1$ 
						if (((TTaskProxy)task.getName()).getName() != null) {
							taskName = ((TTaskProxy)task.getName()).getName();
						}
						// fire problem 
						_vpFactory.createProblem("Validation.BPEL2TaskNotFound", //$NON-NLS-1$
								new Object[] {taskName, receiveName}, 
								task, 
								"name", //$NON-NLS-1$
								receiveName);	
					} 
					else if (task.getName() instanceof TTask){	
						// as we now found the task,
						// we also need to check whether the task is an OTask
						TTask tTask = (TTask)task.getName();
						// A task that is not an OTask is reported, but the checking goes on. The
						// port type and operation comparisons below still run for the same task.
						if(tTask.getKind() != TTaskKinds.OTASK_LITERAL){
							// fire problem, we need to have the error message, as the task is not an OTask
							// perapre parameters for createProblem
							String receiveName = receive.getName()!=null ? receive.getName() : ""; //$NON-NLS-1$
							String taskName = tTask.getName()!=null ? tTask.getName() : ""; //$NON-NLS-1$
							// fire problem 
							_vpFactory.createProblem("Validation.BPEL2ReceiveTaskNotAnOTask", //$NON-NLS-1$
									new Object[] {taskName, receiveName}, 
									task, 
									"name", //$NON-NLS-1$
									receiveName);		
						}
						
						
						// Now also check whether operation name and port type match current activity
						
						// if there is no interface, we have nothing to check any more
						if (tTask.getInterface()!=null){
							
							// A task whose interface throws InterfaceException is treated as
							// having no port type, and the comparison is skipped without a
							// problem.
							PortType tPorttype = null;
							try {
								tPorttype = tTask.getInterface().getPortType();
							}
							catch (InterfaceException e){
								tPorttype = null;
							}
							// without a port type of the task there is nothing to check
							if (tPorttype!=null && tPorttype.getQName() != null) {
								
								// The receive's own port type is preferred. An unresolved port
								// type (a proxy) leaves rPorttype null, so no comparison is made.
								// The partner link's myRole is consulted only when no port type is
								// set on the receive.
								com.ibm.etools.wsdl.PortType rPorttype = null;
								if (receive.getPortType() != null) {
									if (!(receive.getPortType() instanceof PortTypeProxy)){
										rPorttype = receive.getPortType();
									}
								} else {
									Role r = null;
									try {
										// An IllegalArgumentException from role lookup is treated
										// as no role, which skips the comparison.
										r = BPELValidationUtils.getMyRole(receive.getPartnerLink());
									}
									catch (IllegalArgumentException ile){
										r = null;
									}
									if (r != null && r.getPortType()!=null && r.getPortType().getName()!=null &&  
											r.getPortType().getName() instanceof com.ibm.etools.wsdl.PortType){
										rPorttype = (com.ibm.etools.wsdl.PortType)r.getPortType().getName();
									}
								}
								
								// without a port type of the receive there is nothing to check
								if (rPorttype != null && rPorttype.getQName() != null) {
									
									// next we can check whether the port type match
									if (!tPorttype.getQName().equals(rPorttype.getQName())){
										// this is not allowed, because they need to match
										// perapre parameters for createProblem set receive name to "" if it is set to null
										String receiveName = receive.getName()!=null ? receive.getName() : ""; //$NON-NLS-1$
										// perapre parameters for createProblem set task name to "" if it is set to null
										String taskName = tTask.getName()!=null ? tTask.getName() : ""; //$NON-NLS-1$
										// fire problem 
										_vpFactory.createProblem("Validation.BPEL2ActivityAndTaskPortTypeNotEqual", //$NON-NLS-1$
												new Object[] {receiveName, taskName}, 
												receive, 
												null,
												receiveName);					
									}
									else {
										// the port types match and this is fine ...
																	
										// so still need to check the operation, if it exists.
										javax.wsdl.Operation tOperation = null;
										// An InterfaceException here is treated as no operation,
										// so only the port type result stands.
										try {
											tOperation = tTask.getInterface().getOperation();
										}
										catch (InterfaceException e){
											tOperation = null;
										}
										// The operation is compared only after the port types
										// match, and only by name. Two operations with the same
										// name count as equal.
										if (tOperation != null && tOperation.getName() != null){
											// check whether the operation of the receive is not empty
											if (receive.getOperation() != null && !(receive.getOperation() instanceof OperationProxy)){
												if (! tOperation.getName().equals(receive.getOperation().getName())){
													// this is not allowed, because they need to match
													// perapre parameters for createProblem set receive name to "" if it is set to null
													String receiveName = receive.getName()!=null ? receive.getName() : ""; //$NON-NLS-1$
													// perapre parameters for createProblem set task name to "" if it is set to null
													String taskName = tTask.getName()!=null ? tTask.getName() : ""; //$NON-NLS-1$
													// fire problem 
													_vpFactory.createProblem("Validation.BPEL2ActivityAndTaskOperationNotEqual", //$NON-NLS-1$
															new Object[] {receiveName, taskName}, 
															receive, 
															null,
															receiveName);																									
												}
											}
										}
									}
								}
							}
						}
					}
				}				
				// This break sits inside the instanceof Task branch, so non-task extensions before
				// the first task do not stop the search.
				break; // only the first task extension is checked
			}  
		}
		// now check whether the receive is contained in a container that is not allowed for it
		checkReceiveContainer(receive.eContainer(), receive);
	}
	
	
	/**
	 * Runs the basic syntactical BPEL checks on the receive.
	 * @param receive the validated receive.
	 */
	private void validateExecutableBPELPureSyntactical(final Receive receive){
		
		// Plain syntactical checks only confirm that partnerLink and operation are set. Resolution
		// is checked in the semantical pass.
		validateBPELBasicSyntactical(receive);		
	}
	
	/**
	 * Runs the basic semantical BPEL checks on the receive.
	 * 
	 * @param receive the validated activity 
	 * @param checkVariable determines whether checking of variable references is required
	 */
	private void validateExecutableBPELPureSemantical(final Receive receive, final boolean checkVariable){
		
		// When checkVariable is false, the missing, unresolved and non-message-typed variable
		// problems are skipped. Partner link, operation and correlation checks always run.
		validateBPELBasicSemantical(receive, checkVariable);
		
	}	
	
	/**
	 * Checks that the receive activity has a partner link and an operation set.
	 * 
	 * @param receive the receive activity to be validated 
	 */
	private void validateBPELBasicSyntactical(final Receive receive){
		// check that a receive activity has a partnerLink
		// get the partner link at the receive activity
		if (receive.getPartnerLink() == null){
			// A null receive name is shown as an empty string, both in the message arguments and
			// as the problem's last argument.
			_vpFactory.createProblem("Validation.BPEL2ActivityPartnerLinkNotSet", new Object[] { (receive.getName()!=null) ? receive .getName() : "" }, receive, "partnerLink", (receive.getName()!=null) ? receive.getName() : "");			 //$NON-NLS-1$ //$NON-NLS-2$
		}
		// check that a receive activity has an operation
		if (receive.getOperation() == null){
			_vpFactory.createProblem("Validation.BPEL2ActivityOperationNotSet", new Object[] { (receive.getName()!=null) ? receive .getName() : "" }, receive, "operation", (receive.getName()!=null) ? receive.getName() : ""); //$NON-NLS-1$ //$NON-NLS-2$
		}		
	}
	
	/**
	 * Checks semantic aspects of the activity.
	 * 
	 * @param receive the activity to be checked
	 * @param checkVariable determines whether checking of variable references is required
	 */
	private void validateBPELBasicSemantical(final Receive receive, final boolean checkVariable){
		
		// The empty-string substitute for a null name is used in every problem this method
		// creates.
		String receiveName = (receive.getName()!=null) ? receive.getName() : ""; //$NON-NLS-1$
		
		// get the partner link at the receive activity
		PartnerLink partnerLink = receive.getPartnerLink();
		
		// get the port type of the receive activity
		com.ibm.etools.wsdl.PortType portType = receive.getPortType();
		
		// get the operation
		Operation operation = receive.getOperation();
		
		// get the variable
		Variable variable = receive.getVariable();
		
		/*
		 * check partner link
		 */
		if (partnerLink instanceof PartnerLinkProxy){
			// A proxy partner link means the reference did not resolve. In that case none of the
			// port type or operation checks below run.
			_vpFactory.createProblem("Validation.BPEL2PartnerLinkNotFound", new Object[] { (partnerLink.getName()!=null) ? partnerLink .getName() : "", receiveName}, receive, "partnerLink", receiveName); //$NON-NLS-1$ //$NON-NLS-2$
		}
		else if (partnerLink != null){	
			// the partner link must have my role
			if (partnerLink.getMyRole() == null) {	
				// A missing myRole is reported, but the port type and operation checks still run.
				_vpFactory.createProblem("Validation.BPEL2PartnerLinkWithoutMyRole", new Object[] { (partnerLink.getName()!=null) ? partnerLink .getName() : "", receiveName}, receive, "partnerLink", receiveName); //$NON-NLS-1$ //$NON-NLS-2$
		    }
			
			// check portType
			if (portType instanceof PortTypeProxy){
				// the port type could not be resolved
				String qname = ""; //$NON-NLS-1$
				// Only the local part of the unresolved port type's QName is shown. If it is
				// unavailable, an empty string is shown.
				if (portType.getQName()!=null && portType.getQName().getLocalPart()!=null){
					qname = portType.getQName().getLocalPart(); 
				}
				// this is an error
				_vpFactory.createProblem("Validation.BPEL2PortTypeNotFound", new Object[] {qname, receiveName}, receive, "portType", receiveName); //$NON-NLS-1$ //$NON-NLS-2$
			}
			else {
				// we check whether the portType directly set at the receive
				// is the same as the one at my role of the partnerlink					
				if (portType != null && partnerLink.getMyRole() != null 
						&& !(partnerLink.getMyRole() instanceof RoleProxy)
						&& partnerLink.getMyRole().getPortType() != null
						&& partnerLink.getMyRole().getPortType().getName() != null 
		    			&& partnerLink.getMyRole().getPortType().getName() instanceof com.ibm.etools.wsdl.PortType){
					// we now found the current portType
					com.ibm.etools.wsdl.PortType fromRolePortType = 
					(com.ibm.etools.wsdl.PortType)partnerLink.getMyRole().getPortType().getName();
					// Port types are compared only when myRole is resolved and its port type
					// resolves to a real WSDL port type. Otherwise this mismatch is not reported.
					if (!portType.getQName().equals(fromRolePortType.getQName())){
						// found an error
						// we prepare the type
						String type = ""; //$NON-NLS-1$
						if (partnerLink.getPartnerLinkType().getName() != null) {
							type = partnerLink.getPartnerLinkType().getName();
						} 
						_vpFactory.createProblem("Validation.BPEL2PortTypeNotEqual", new Object[] {receiveName,  //$NON-NLS-1$
				   				(partnerLink.getMyRole().getName() != null) ? partnerLink.getMyRole().getName() : "",  //$NON-NLS-1$
				   				(partnerLink.getName()!=null) ? partnerLink.getName() : "",  //$NON-NLS-1$ 
				   				type }, 
   						receive, "portType",  //$NON-NLS-1$
   						receiveName);	
					}
				}
			}
			// (ATTENTION: all following checks expect that the port type is NOT a proxy. therefore, the search is adjusted
			// accordingly, so do not change this !!!!!)
			if (!(portType instanceof PortTypeProxy)){
				if (operation instanceof OperationProxy) {
					// the operation could not be resolved, fire according error
					_vpFactory.createProblem("Validation.BPEL2OperationNotFound", new Object[] { (operation.getName()!=null) ? operation.getName() : "", receiveName }, receive, "operation", receiveName); //$NON-NLS-1$ //$NON-NLS-2$
					}
				else if(operation != null){	
					// remember the operation as implemented.
					_vpFactory.addImplementedOperation(operation);
					// Okay, now it depends whether the input of the operation is set or not.
					// If it's no set -> error message
					if (operation.getEInput() == null) {	
						// create the error message
						_vpFactory.createProblem("Validation.BPEL2NoInputAtOperation", new Object[] {(operation.getName()!=null) ? operation.getName() : "", receiveName },  //$NON-NLS-1$ //$NON-NLS-2$
								receive, "operation", receiveName); //$NON-NLS-1$
						}
					// If it's set, then we need to check whether or not there is a message inside the input defined or not
					else if (operation.getEInput().getMessage() == null) {
						// create the error message
						_vpFactory.createProblem("Validation.BPEL2NotSetOperationInputMessage", //$NON-NLS-1$
								new Object[] { (operation.getName()!=null) ? operation.getName() : "", receiveName }, //$NON-NLS-1$
								receive, "operation", receiveName); //$NON-NLS-1$
						}
					// If also one message is set at input, we also need to check if this one is undefined
					else if (operation.getEInput().getMessage().isUndefined()) {
						// if that's not null, we need to know the referenced message name finally
						if (operation.getEInput().getMessage().getQName() == null) {
							// create the error message
							_vpFactory.createProblem("Validation.BPEL2NotSetOperationInputMessage", //$NON-NLS-1$
									new Object[] { (operation.getName()!=null) ? operation.getName() : "", receiveName }, //$NON-NLS-1$
									receive, "operation", receiveName); //$NON-NLS-1$
							}
						else {
							// so prepare the message name
							String messageName = ""; //$NON-NLS-1$
							// An undefined message is reported by the local part of its QName. A
							// QName with no local part is shown as an empty string.
							if (operation.getEInput().getMessage().getQName().getLocalPart() != null) {
								messageName = operation.getEInput().getMessage().getQName().getLocalPart();
							} 
							// and create the error message
							_vpFactory.createProblem("Validation.BPEL2UndefinedOperationMessage", //$NON-NLS-1$
									new Object[] {messageName, (operation.getName()!=null) ? operation.getName() : "", receiveName }, //$NON-NLS-1$
									receive, "operation", receiveName); //$NON-NLS-1$
							}
					} 
					// So the operation, the input da message are all defined. We now need to check whether the variable
					// differs from the input message of the operation. In general we have to check that the attribute message type
					// at the variable is the same as the message at the operation's input, if that one is only a correct object. 
					else if (variable != null && !variable.eIsProxy() && variable instanceof BPELVariable 
							&& ((BPELVariable)variable).getMessageType() != null
							&& !(((BPELVariable)variable).getMessageType() instanceof MessageProxy)
							&& !((BPELVariable)variable).getMessageType().getQName().equals(
									operation.getEInput().getMessage().getQName())) {
						// we found a message at the variable that differs from the message at the input of the operation
						_vpFactory.createProblem("Validation.BPEL2InputMessageTypeNotEqual", new Object[] { (variable.getName()!=null) ? variable.getName() : "", (operation.getName()!=null) ? operation.getName() : "", receiveName }, receive, null, receiveName); //$NON-NLS-1$ //$NON-NLS-2$
						}
					// now check whether the operation has an output
					if (operation.getEOutput() != null) {
						// remember this reply (= output) as used at receive activity
						// NOTE: By design we do NOT put an error message here. We only
						// collect the information in this operation for the check of the 
						// unique reply
						_vpFactory.addUsedTwoWayOperation(operation, receive);	
					}	
				}
			}
		}
		
		// check the variable if required
		if (checkVariable){	
			// Every receive without an output extension must name a variable. A missing one is an
			// error, not a warning.
			if (variable == null) {	
				// error: every receive activity must have a variable
				_vpFactory.createProblem("Validation.BPEL2VariableMissing", new Object[] { receiveName }, receive, "variable", receiveName); //$NON-NLS-1$ //$NON-NLS-2$
			}
			else if (variable instanceof BPELVariableProxy) {
				// the variable could not be resolved
				_vpFactory.createProblem("Validation.BPEL2VariableNotFound", new Object[] { (variable.getName()!=null) ? variable.getName() : "", receiveName }, receive, "variable", receiveName); //$NON-NLS-1$ //$NON-NLS-2$
			} else if (variable instanceof BPELVariable){
				// A variable with neither a message type nor a type or element gets no problem
				// from this check. Only a variable typed by XSD type or element instead of a
				// message type is reported.
				BPELVariable bVar = (BPELVariable)variable;
				// There must be a message type defined at the variable
				if (bVar.getMessageType() == null && (bVar.getType()!=null || bVar.getXSDElement()!=null)){  
					// we found either type or element set at bpel variable, which is not allowed
					_vpFactory.createProblem("Validation.BPEL2MessageTypedVariableMustBeUsed", //$NON-NLS-1$
							new Object[] {(receive.getName()!=null) ? receive.getName() : "", (variable.getName()!= null)? variable.getName() : ""},  //$NON-NLS-1$ //$NON-NLS-2$ 
							receive, "variable", (receive.getName()!=null) ? receive.getName() : ""); //$NON-NLS-1$ //$NON-NLS-2$
				}

			}
		}
				
		// we now check all correlations to the related correlation sets
		Correlations co = receive.getCorrelations();
		// Correlation sets are registered as used for every receive, even one whose variable or
		// operation is invalid.
		if (co != null && co.getChildren() != null) {
			
			// need to fill the used correlation set list from all activities
			_vpFactory.fillUsedCorrelationSets(co.getChildren());
			
			// prepare an input message
			Message inputMessage = null;
			
			// prepare also a set to remember correlation sets and see if they are already used

			HashSet usedCorrelationSets = new HashSet();

			
			// now set the values (if set at all)
			if (receive.getVariable() != null && !receive.getVariable().eIsProxy() && receive.getVariable() instanceof BPELVariable){
				// we now found a variable with a message type - at least this may not be a message type proxy
				inputMessage = ((BPELVariable)receive.getVariable()).getMessageType();
				// The variable's message type takes precedence over the operation's input message.
				// An undefined message counts as absent, so the lookup falls back to the
				// operation's input.
				if (inputMessage != null && inputMessage.isUndefined()){
					// it may be also undefined -> we set this to null then
					inputMessage = null;
				}
			}
			// If both sources are missing or undefined, inputMessage stays null and the property
			// alias checks below are skipped.
			if (inputMessage == null && receive.getOperation() != null && receive.getOperation().getEInput() != null){
				// we now found an operation with an input -> we need to prepare the input message from there
				inputMessage = receive.getOperation().getEInput().getMessage();
				if (inputMessage != null && inputMessage.isUndefined()){
					// it may be also undefined -> we set this to null then
					inputMessage = null;
				}
			}
			
			// Each correlation is checked in list order. The first use of a set is validated, and
			// any later repetition is reported as already used.
			for (int x = 0; x<co.getChildren().size(); x++){
				Correlation cor = (Correlation)co.getChildren().get(x); 
				// get the set from the correlation
				CorrelationSet cset = cor.getSet();	
				// An unresolved correlation set is reported and not added to the used set, so a
				// repeated unresolved set is reported once per occurrence.
				if (cset instanceof CorrelationSetProxy){
					// this is an error
					_vpFactory.createProblem("Validation.BPEL2CorrelationSetNotFound", //$NON-NLS-1$
							new Object[] {(cset.getName()!=null) ? cset.getName() : "", receiveName},  //$NON-NLS-1$
							cor, 
							"set",  //$NON-NLS-1$ 
							receiveName);
				}
				else if (cset != null){
					// we now found a correlation set
					// we need to check whether the set is used already at the activity
					if (usedCorrelationSets.contains(cset)) {
						// we found the set in the list
						_vpFactory.createProblem("Validation.BPEL2CorrelationSetAlreadyUsed", //$NON-NLS-1$
								new Object[] {(cset.getName()!=null) ? cset.getName() : "", receiveName},  //$NON-NLS-1$
								cor, 
								"set",  //$NON-NLS-1$ 
								receiveName);	
					}
					// if we did not find an according error, we add the correlation set to the list of used correlation sets
					else {
						// Duplicates are detected through HashSet equality on the correlation set
						// objects.
						usedCorrelationSets.add(cset);
						// to make this more performant, we check the propertyalias directly here.
						if (inputMessage!=null){ //if inputMessage is not null 
							// Property aliases are checked only for the first use of each set and
							// only with a known input message.
							CorrelationSetValidationTask.checkPropertyAliases(_vpFactory, inputMessage, cor, cset, receive); 
						}
					}
				}
			}
		}		
		// Check that if the receive has the process starter check, we increase also the number
		// of "process starters" inside the factory.
		if (receive.getCreateInstance()){
			// Counted once per semantical run per receive. The count only reflects the process
			// correctly if each receive is validated once per run.
			_vpFactory.increaseNumberOfProcessStarters();
		}
	}	
	
	
	/**
	 * Check the receive not being contained inside
	 * a forEach or process eventhandlers onEvent
	 * if its createInstance is set to false.
	 * 
	 * @param currentObject the object to be checked on
	 * @param receive the receive activity itself
	 */
	private void checkReceiveContainer(EObject currentObject, Receive receive) {
		// now check whether the receive has the setting for "create instance" and is contained in 
		// a wrong container

		// check if the parent is a <process>
		if (currentObject instanceof com.ibm.wbit.bpel.Process)	{
			// process can be used to check the operation of the receive itself
			// also if create instance is true
			
			com.ibm.wbit.bpel.Process process = (com.ibm.wbit.bpel.Process)currentObject;
			// only if we have event handlers from that process and an operation
			Operation receiveOperation = receive.getOperation();
			// At process level, the operation conflict check applies whether or not createInstance
			// is set.
			Operation onEventOperation = null;

			// Only a resolved receive operation is compared with the process's onEvent operations.
			// An unresolved one produces no conflict.
			if (process.getEventHandlers()!=null && process.getEventHandlers().getEvents()!=null
					&& receiveOperation != null && !(receiveOperation instanceof OperationProxy)) {
				// loop over the events of that container
				for (int onEventNumber = 0; onEventNumber < process.getEventHandlers().getEvents().size(); onEventNumber++) {
					// Event numbers in the message are 1-based, so the third onEvent is reported
					// as "3". Only the first conflict is reported, because the method returns at
					// once.
					OnEvent onEvent = (OnEvent)process.getEventHandlers().getEvents().get(onEventNumber);
					onEventOperation = onEvent.getOperation();
					// only if we have an operation of the event
					if (onEventOperation != null && !(onEventOperation instanceof OperationProxy)){
						// now compare operations, if that is true, we found a conflict of receive and onEvent using the same operation
						if (BPELValidationUtils.areOperationsEqual(onEventOperation, receiveOperation)){
							// this is an error
							// perapre parameters for createProblem fille receive name with "" if it is set to null
							String receiveName = (receive.getName()!=null) ? receive.getName() : ""; //$NON-NLS-1$
							// fire problem 
							_vpFactory.createProblem("Validation.BPEL2ReceiveConflictingReceiveProcessOnEvent", //$NON-NLS-1$
									new Object[] {Integer.toString(onEventNumber+1), receiveName}, 
									receive, 
									"operation",  //$NON-NLS-1$ 
									receiveName);
							// we will only report one error
							return;
							}
					}
				}
			}
			// the process is the top level container
			return;
		}
		// check if the parent is a <forEach/>
		else if (currentObject instanceof ForEach){
			// Inside a parallel forEach, only a receive without createInstance is reported. The
			// walk then continues upward through the forEach's own containers.
			if (!receive.getCreateInstance()) {
				// check for valid parallel setting				
				ForEach forEach = (ForEach)currentObject;
				// getParallel may be null, and null is treated as not parallel.
				if (forEach.getParallel() != null && forEach.getParallel()){
					// found parallel set to "true", and we have no create instance at receive -> error
					String receiveName = (receive.getName() != null) ? receive.getName() : ""; //$NON-NLS-1$
					String forEachName = (forEach.getName() != null) ? forEach.getName() : ""; //$NON-NLS-1$
					// fire problem 
					_vpFactory.createProblem("Validation.BPEL2ReceiveContainedInParallelForEach", //$NON-NLS-1$
							new Object[] {receiveName, forEachName}, 
							receive, 
							null,
							receiveName);	
				}
			}
		}
		// immediate parent is a compensation handler -> that is ok,
		// we skip one level
		else if (currentObject instanceof CompensationHandler){
			// Moving to the handler's container means the recursive call below starts from that
			// container's parent. The activity owning the compensation handler is therefore
			// skipped and not checked itself.
			currentObject = currentObject.eContainer();
		}
		// immediate parent is a catch or a catchAll -> that is ok
		// but is only allowed at the invoking fault handlers and the fault handlers itself
		// must be contained inside a process. Therefore, we can now check whether something
		// is contained inside a fault handler, and the parent of that one is a process
		// then we skip one level
		else if (currentObject instanceof Catch || currentObject instanceof CatchAll){
			// check immediate parent of catch/catchAll
			if (currentObject.eContainer().eContainer() instanceof com.ibm.wbit.bpel.Process){
				// nothing to check
				return;
			}
			else {
				// that is a scope, so go up to check its parent
				currentObject = currentObject.eContainer().eContainer();
			}
		}
		// check if the parent is an onEvent
		else if (currentObject instanceof OnEvent){
			// A receive inside an onEvent must use the same operation when that onEvent's
			// operation is one-way. A differing operation is reported only when both operations
			// are resolved.
			OnEvent onEvent = (OnEvent)currentObject;
			// only if the receive does not create an instance
			if (!receive.getCreateInstance()) {
				Operation receiveOperation = receive.getOperation();
				Operation onEventOperation = onEvent.getOperation();
				// only if we have an operation of the receive and also of onEvent
				if (receiveOperation != null && !(receiveOperation instanceof OperationProxy)
						&& onEventOperation != null && !(onEventOperation instanceof OperationProxy)){
					// now compare operations, if that is false and the onEvent's operation is one-way we
					// will fire an error
					if (!BPELValidationUtils.areOperationsEqual(onEventOperation, receiveOperation)){
						if (BPELValidationUtils.isOneWayOperation(onEventOperation)){
							// get the number of this onEvent
							int finalNumberOfOnEvent = 0;
							// The onEvent's 1-based position in its event handler is shown. For
							// example, the second event yields "2". If it is not found, "0" is
							// shown.
							EventHandler eventHandler = (EventHandler) currentObject.eContainer();
							// The loop compares by identity, so the same onEvent object must be in
							// the handler's event list.
							for (int numberOfOnEvent = 0; numberOfOnEvent<eventHandler.getEvents().size(); numberOfOnEvent++){
								if (onEvent == eventHandler.getEvents().get(numberOfOnEvent)){
									finalNumberOfOnEvent = numberOfOnEvent+1;
								}
							}
							// found a one way operation at the onEvent and the receive's operation is unequal
							// check if we have no process eventHandler but a scope eventHandler
							if (eventHandler.eContainer() instanceof com.ibm.wbit.bpel.Process){
								// we found a process
								// perapre parameters for createProblem set receive name to "" if it is set to null
								String receiveName = (receive.getName()!=null) ? receive.getName() : ""; //$NON-NLS-1$
								// fire problem 
								_vpFactory.createProblem("Validation.BPEL2ReceiveContainedInOneWayProcessOnEvent", //$NON-NLS-1$
										new Object[] {receiveName, Integer.toString(finalNumberOfOnEvent)}, 
										receive, 
										null,
										receiveName);				
							}
							else if (eventHandler.eContainer() instanceof Scope){
								// we have a scope
								// perapre parameters for createProblem set receive name to "" if it is set to null
								String receiveName = (receive.getName()!=null) ? receive.getName() : ""; //$NON-NLS-1$
								// prepare the name of the scope
								Scope scope = (Scope)eventHandler.eContainer();
								String scopeName = (scope.getName() != null) ? scope.getName() : ""; //$NON-NLS-1$
								// fire problem 
								_vpFactory.createProblem("Validation.BPEL2ReceiveContainedInOneWayScopeOnEvent", //$NON-NLS-1$
										new Object[] {receiveName, Integer.toString(finalNumberOfOnEvent), scopeName}, 
										receive, 
										null,
										receiveName);	
							}
						}
					}
				}
			}
		}
		else if (currentObject instanceof Scope){
			// A receive sharing its operation with an onEvent of an enclosing scope is a conflict,
			// even for a scope several levels up.
			Scope scope = (Scope)currentObject;
			Operation receiveOperation = receive.getOperation();
			Operation onEventOperation = null;
			// Only one conflict per scope is reported because of the break. The walk then
			// continues upward, so enclosing scopes and the process can each report their own
			// conflict.
			if (scope.getEventHandlers()!=null && scope.getEventHandlers().getEvents()!=null
					&& receiveOperation != null && !(receiveOperation instanceof OperationProxy)) {
				// loop over the events of that container
				for (int onEventNumber = 0; onEventNumber < scope.getEventHandlers().getEvents().size(); onEventNumber++) {
					// Resetting the operation keeps a value from an earlier event from being
					// reused.
					onEventOperation = null;
					OnEvent onEvent = (OnEvent)scope.getEventHandlers().getEvents().get(onEventNumber);
					onEventOperation = onEvent.getOperation();
					// only if we have an operation of the event
					if (onEventOperation != null && !(onEventOperation instanceof OperationProxy)){
						// now compare operations, if that is true, we found a conflict of receive and onEvent using the same operation
						if (BPELValidationUtils.areOperationsEqual(onEventOperation, receiveOperation)){
							// this is an error
							// prepare parameters for createProblem fille receive name with "" if it is set to null
							String receiveName = (receive.getName()!=null) ? receive.getName() : ""; //$NON-NLS-1$
							//prepare the scope's name if any
							String scopeName = (scope.getName()!=null) ? scope.getName() : ""; //$NON-NLS-1$
							// fire problem 
							_vpFactory.createProblem("Validation.BPEL2ReceiveConflictingReceiveScopeOnEvent", //$NON-NLS-1$
									new Object[] {Integer.toString(onEventNumber+1), scopeName, receiveName}, 
									receive, 
									"operation", //$NON-NLS-1$
									receiveName);
							// we will only report one error
							break;
							}
					}
				}
			}
		}
		
		// recursively find the problems until the process is found
		checkReceiveContainer(currentObject.eContainer(), receive);
	}

}
