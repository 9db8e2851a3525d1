// Stand-in for the process editor's helpers (com.ibm.wbit.bpel.ui.util): the parameters a messaging activity binds to its message's parts (its input, output and onMessage parameter extensions) and the message they bind.
package com.ibm.wbit.bpel.ui.util;

import org.eclipse.emf.ecore.EObject;

import com.ibm.etools.wsdl.Message;

public class BundlingUtils {

	/** Whether the object binds parameters to its message's parts (it has a parameter extension). */
	public static boolean shouldUseBundling(EObject object) {
		return ModelHelper.getExtensibilityElement(object, com.ibm.wbit.bpelpp.Input.class) != null
				|| ModelHelper.getExtensibilityElement(object, com.ibm.wbit.bpelpp.Output.class) != null
				|| ModelHelper.getExtensibilityElement(object, com.ibm.wbit.bpelpp.OnMessageParameters.class) != null;
	}

	/** Whether the object binds parameters to its message's parts, in a process of either kind (of its context object). */
	public static boolean shouldUseBundling(EObject object, EObject context, boolean specCompliant) {
		return shouldUseBundling(object);
	}

	/** The message the parameters of the kind bind: the output message of the operation for output parameters, else its input message. */
	public static Message getMessage(EObject object, Class kind) {
		Object operation = object.eClass().getEStructuralFeature("operation") == null ? null //$NON-NLS-1$
				: object.eGet(object.eClass().getEStructuralFeature("operation")); //$NON-NLS-1$
		if (!(operation instanceof com.ibm.etools.wsdl.Operation))
			return null;
		com.ibm.etools.wsdl.Operation op = (com.ibm.etools.wsdl.Operation) operation;
		if (kind == com.ibm.wbit.bpelpp.Output.class)
			return op.getEOutput() == null ? null : op.getEOutput().getEMessage();
		return op.getEInput() == null ? null : op.getEInput().getEMessage();
	}

	/** Brings the parameters of a compensation (undo) extension in line with its operation's input message: a parameter per part, for an object that binds parameters. */
	public static void updateBundlingParameters(EObject undo, EObject object) {
		if (!shouldUseBundling(object) || !(((com.ibm.wbit.bpelpp.Undo) undo).getOperation() instanceof com.ibm.etools.wsdl.Operation))
			return;
		com.ibm.etools.wsdl.Operation operation = (com.ibm.etools.wsdl.Operation) ((com.ibm.wbit.bpelpp.Undo) undo).getOperation();
		Message message = operation.getEInput() == null ? null : operation.getEInput().getEMessage();
		com.ibm.wbit.wpc.Input input = ((com.ibm.wbit.bpelpp.Undo) undo).getInput();
		if (message == null || input == null)
			return;
		java.util.List parameters = input.getParameter();
		parameters.clear();
		for (java.util.Iterator i = message.getEParts().iterator(); i.hasNext();) {
			com.ibm.wbit.wpc.Parameter parameter = com.ibm.wbit.model.ModelObject.create(com.ibm.wbit.wpc.Parameter.class);
			parameter.setName(((com.ibm.etools.wsdl.Part) i.next()).getName());
			parameters.add(parameter);
		}
	}
}
