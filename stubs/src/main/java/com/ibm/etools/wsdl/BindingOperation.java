// Stand-in for the application server's EMF WSDL model: an operation of a WSDL binding.
package com.ibm.etools.wsdl;

public interface BindingOperation extends ExtensibleElement, javax.wsdl.BindingOperation {
	String getName();

	void setName(String name);

	BindingInput getEBindingInput();

	BindingOutput getEBindingOutput();

	/** The binding faults (BindingFault). */
	org.eclipse.emf.common.util.EList getEBindingFaults();

	Operation getEOperation();

	/** The object's element in its definition's document. */
	org.w3c.dom.Element getElement();

	void setElement(org.w3c.dom.Element element);
}
