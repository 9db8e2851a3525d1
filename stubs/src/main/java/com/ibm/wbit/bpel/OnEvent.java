// Stand-in for the IDE's BPEL process model (com.ibm.wbit.bpel).
package com.ibm.wbit.bpel;

import javax.wsdl.Message;

import org.eclipse.emf.common.util.EList;
import org.eclipse.wst.wsdl.Operation;

import org.eclipse.emf.ecore.EObject;

public interface OnEvent extends EObject {

	Activity getActivity();

	EList getEExtensibilityElements();

	EList getExtensibilityElements();

	Message getMessageType();

	Operation getOperation();

	Variable getVariable();
}
