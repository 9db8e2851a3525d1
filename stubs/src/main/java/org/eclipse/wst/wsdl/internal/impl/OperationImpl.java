// Stand-in for the Eclipse WTP WSDL model class org.eclipse.wst.wsdl.internal.impl.OperationImpl (not served by Maven Central).
package org.eclipse.wst.wsdl.internal.impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.wsdl.Fault;
import javax.wsdl.OperationType;
import javax.wsdl.Output;
import javax.wsdl.extensions.ExtensibilityElement;
import javax.xml.namespace.QName;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.wst.wsdl.Input;
import org.eclipse.wst.wsdl.Operation;
import org.eclipse.wst.wsdl.WSDLPackage;
import org.w3c.dom.Element;

public class OperationImpl extends com.ibm.etools.wsdl.impl.OperationImpl implements Operation {

	protected String name;

	protected javax.wsdl.Input input;

	protected Output output;

	protected final Map faults = new HashMap();

	protected OperationType style;

	protected final EList parameterOrdering = new BasicEList();

	protected boolean undefined;

	protected Element documentationElement;

	protected final List extensibilityElements = new ArrayList();

	protected final Map extensionAttributes = new HashMap();

	protected EClass eStaticClass() {
		return WSDLPackage.eINSTANCE.getOperation();
	}

	public String getName() {
		return name;
	}

	/**
	 * As with the other setters here, no EMF notification is sent, unlike generated EMF setters.
	 */
	public void setName(String value) {
		name = value;
	}

	public javax.wsdl.Input getInput() {
		return input;
	}

	public void setInput(javax.wsdl.Input value) {
		input = value;
	}

	public Input getEInput() {
		return input instanceof Input ? (Input) input : null;
	}

	/** The definition that holds this operation (through its port type). */
	public org.eclipse.wst.wsdl.Definition getEnclosingDefinition() {
		for (org.eclipse.emf.ecore.EObject c = eContainer(); c != null; c = c.eContainer()) {
			if (c instanceof org.eclipse.wst.wsdl.Definition) return (org.eclipse.wst.wsdl.Definition) c;
		}
		return null;
	}

	public void setEInput(Input value) {
		input = value;
	}

	public void setEOutput(org.eclipse.wst.wsdl.Output value) {
		output = value;
	}

	public org.eclipse.wst.wsdl.Output getEOutput() {
		return output instanceof org.eclipse.wst.wsdl.Output ? (org.eclipse.wst.wsdl.Output) output : null;
	}

	public Output getOutput() {
		return output;
	}

	public void setOutput(Output value) {
		output = value;
	}

	public void addFault(Fault fault) {
		faults.put(fault.getName(), fault);
	}

	public Fault getFault(String faultName) {
		return (Fault) faults.get(faultName);
	}

	public Fault removeFault(String faultName) {
		return (Fault) faults.remove(faultName);
	}

	public Map getFaults() {
		return faults;
	}

	public OperationType getStyle() {
		return style;
	}

	public void setStyle(OperationType value) {
		style = value;
	}

	public List getParameterOrdering() {
		return parameterOrdering;
	}

	public void setParameterOrdering(List value) {
		parameterOrdering.clear();
		if (value != null)
			parameterOrdering.addAll(value);
	}

	public EList getEParameterOrdering() {
		return parameterOrdering;
	}

	public boolean isUndefined() {
		return undefined;
	}

	public void setUndefined(boolean value) {
		undefined = value;
	}

	public Element getDocumentationElement() {
		return documentationElement;
	}

	public void setDocumentationElement(Element value) {
		documentationElement = value;
	}

	public void addExtensibilityElement(ExtensibilityElement element) {
		extensibilityElements.add(element);
	}

	public ExtensibilityElement removeExtensibilityElement(ExtensibilityElement element) {
		return extensibilityElements.remove(element) ? element : null;
	}

	public List getExtensibilityElements() {
		return extensibilityElements;
	}

	public Object getExtensionAttribute(QName attributeName) {
		return extensionAttributes.get(attributeName);
	}

	public void setExtensionAttribute(QName attributeName, Object value) {
		if (value == null)
			extensionAttributes.remove(attributeName);
		else
			extensionAttributes.put(attributeName, value);
	}

	public Map getExtensionAttributes() {
		return extensionAttributes;
	}

	public List getNativeAttributeNames() {
		return new ArrayList();
	}

	/** The faults of the operation (the model's list view of the fault map). */
	public org.eclipse.emf.common.util.EList getEFaults() {
		// The stub builds a new list on every call, so adding or removing faults through it leaves
		// the fault map unchanged, unlike WTP, where this is the operation's live fault list.
		return new org.eclipse.emf.common.util.BasicEList(faults.values());
	}
}
