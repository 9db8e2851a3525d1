// Stand-in for the IDE's WSDL model: a resolved operation read from a file, an OperationImpl whose state is a ModelObject.
package com.ibm.wbit.model;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

import javax.wsdl.Fault;
import javax.wsdl.OperationType;
import javax.wsdl.Output;
import javax.wsdl.extensions.ExtensibilityElement;
import javax.xml.namespace.QName;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.wst.wsdl.Input;
import org.w3c.dom.Element;

/**
 * A WSDL operation of a model read by {@link ModelReader}: the program tells a resolved operation by its class
 * (OperationImpl), so the reader's operations are of that class; each member is answered by the operation's
 * {@link ModelObject}, as for the model's other objects.
 */
@SuppressWarnings({ "rawtypes", "unchecked" })
final class ModelOperation extends org.eclipse.wst.wsdl.internal.impl.OperationImpl {

	final ModelObject model;

	ModelOperation(ModelObject model) {
		this.model = model;
	}

	private Object call(String name, Object... args) {
		for (Method method : org.eclipse.wst.wsdl.Operation.class.getMethods())
			if (method.getName().equals(name) && method.getParameterCount() == args.length && !method.isDefault())
				try {
					// Unlike the real OperationImpl, which keeps each member's value in its own
					// EMF fields, this stub sends every member to the ModelObject's invoke,
					// matched by name and argument count against the Operation interface, so the
					// state lives in the ModelObject. A call with no arguments passes null instead
					// of an empty array, as a dynamic proxy's handler receives it.
					return model.invoke(this, method, args.length == 0 ? null : args);
				} catch (RuntimeException | Error failure) {
					throw failure;
				} catch (Throwable failure) {
					throw new IllegalStateException(failure);
				}
		throw new UnsupportedOperationException(name);
	}

	public EClass eClass() { return (EClass) call("eClass"); }
	public EObject eContainer() { return (EObject) call("eContainer"); }
	public Resource eResource() { return (Resource) call("eResource"); }
	public EList<EObject> eContents() { return (EList<EObject>) call("eContents"); }
	public TreeIterator<EObject> eAllContents() { return (TreeIterator<EObject>) call("eAllContents"); }
	public Object eGet(EStructuralFeature feature) { return call("eGet", feature); }
	public void eSet(EStructuralFeature feature, Object value) { call("eSet", feature, value); }
	public boolean eIsSet(EStructuralFeature feature) { return (Boolean) call("eIsSet", feature); }
	public String getName() { return (String) call("getName"); }
	public void setName(String value) { call("setName", value); }
	public javax.wsdl.Input getInput() { return (javax.wsdl.Input) call("getInput"); }
	public void setInput(javax.wsdl.Input value) { call("setInput", value); }
	public Input getEInput() { return (Input) call("getEInput"); }
	public Output getOutput() { return (Output) call("getOutput"); }
	public void setOutput(Output value) { call("setOutput", value); }
	public org.eclipse.wst.wsdl.Output getEOutput() { return (org.eclipse.wst.wsdl.Output) call("getEOutput"); }
	public void setEInput(Input value) { call("setEInput", value); }
	public void setEOutput(org.eclipse.wst.wsdl.Output value) { call("setEOutput", value); }
	public org.eclipse.wst.wsdl.Definition getEnclosingDefinition() { return (org.eclipse.wst.wsdl.Definition) call("getEnclosingDefinition"); }
	public void addFault(Fault fault) { call("addFault", fault); }
	public Fault getFault(String name) { return (Fault) call("getFault", name); }
	public Fault removeFault(String name) { return (Fault) call("removeFault", name); }
	public Map getFaults() { return (Map) call("getFaults"); }
	public EList getEFaults() { return (EList) call("getEFaults"); }
	public OperationType getStyle() { return (OperationType) call("getStyle"); }
	public void setStyle(OperationType value) { call("setStyle", value); }
	public List getParameterOrdering() { return (List) call("getParameterOrdering"); }
	public void setParameterOrdering(List value) { call("setParameterOrdering", value); }
	public EList getEParameterOrdering() { return (EList) call("getEParameterOrdering"); }
	public boolean isUndefined() { return (Boolean) call("isUndefined"); }
	public void setUndefined(boolean value) { call("setUndefined", value); }
	public Element getDocumentationElement() { return (Element) call("getDocumentationElement"); }
	public void setDocumentationElement(Element value) { call("setDocumentationElement", value); }
	public void addExtensibilityElement(ExtensibilityElement element) { call("addExtensibilityElement", element); }
	public List getExtensibilityElements() { return (List) call("getExtensibilityElements"); }
	public Object getExtensionAttribute(QName name) { return call("getExtensionAttribute", name); }
	public Map getExtensionAttributes() { return (Map) call("getExtensionAttributes"); }

	public String toString() { return model.type.getSimpleName() + "(" + model.properties.get("name") + ")"; }
}
