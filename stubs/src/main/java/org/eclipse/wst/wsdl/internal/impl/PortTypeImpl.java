// Stand-in for the Eclipse WTP WSDL model class org.eclipse.wst.wsdl.internal.impl.PortTypeImpl (not served by Maven Central).
package org.eclipse.wst.wsdl.internal.impl;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.wst.wsdl.PortType;
import org.eclipse.wst.wsdl.WSDLPackage;

public class PortTypeImpl extends EObjectImpl implements PortType {

	protected QName qName;

	/**
	 * The stub uses a plain ArrayList, not an EMF containment list as in WTP, so adding an
	 * operation here does not make this port type its eContainer.
	 */
	protected final List operations = new ArrayList();

	protected EClass eStaticClass() {
		return WSDLPackage.eINSTANCE.getPortType();
	}

	protected org.eclipse.wst.wsdl.Definition enclosingDefinition;

	public org.eclipse.wst.wsdl.Definition getEnclosingDefinition() {
		return enclosingDefinition;
	}

	public void setEnclosingDefinition(org.eclipse.wst.wsdl.Definition value) {
		enclosingDefinition = value;
	}

	public QName getQName() {
		return qName;
	}

	public void setQName(QName value) {
		qName = value;
	}

	public List getOperations() {
		return operations;
	}

	public List getEOperations() {
		return operations;
	}

	protected org.w3c.dom.Element element;

	public org.w3c.dom.Element getElement() {
		return element;
	}

	public void setElement(org.w3c.dom.Element element) {
		this.element = element;
	}

	/** The operation of that name (and, when given, of those input and output names). */
	public javax.wsdl.Operation getOperation(String name, String inputName, String outputName) {
		for (Object o : operations) {
			javax.wsdl.Operation operation = (javax.wsdl.Operation) o;
			if (name.equals(operation.getName()) && (inputName == null || operation.getInput() != null && inputName.equals(operation.getInput().getName()))
					&& (outputName == null || operation.getOutput() != null && outputName.equals(operation.getOutput().getName())))
				return operation;
		}
		return null;
	}
}
