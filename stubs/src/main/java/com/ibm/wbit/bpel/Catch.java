// Stand-in for the IDE's BPEL process model (com.ibm.wbit.bpel).
package com.ibm.wbit.bpel;

import javax.xml.namespace.QName;
import javax.wsdl.Message;

import org.eclipse.emf.common.util.EList;

import org.eclipse.emf.ecore.EObject;

public interface Catch extends org.eclipse.wst.wsdl.ExtensibleElement {

	Activity getActivity();

	EList getEExtensibilityElements();

	org.eclipse.wst.wsdl.Message getFaultMessageType();

	Variable getFaultVariable();

	QName getFaultName();
}
