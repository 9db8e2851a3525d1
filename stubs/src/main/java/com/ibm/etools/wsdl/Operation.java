// Stand-in for the application server's EMF WSDL model: a WSDL Operation.
package com.ibm.etools.wsdl;

public interface Operation extends org.eclipse.emf.ecore.EObject {
	String getName();
	Input getEInput();
	Output getEOutput();


	org.eclipse.wst.wsdl.Definition getEnclosingDefinition();

	javax.wsdl.Fault getFault(String name);

	Object getInput();

	/** The faults (Fault). */
	org.eclipse.emf.common.util.EList getEFaults();

	/** The object's element in its definition's document. */
	org.w3c.dom.Element getElement();

	void setElement(org.w3c.dom.Element element);

	void setName(String name);
}
