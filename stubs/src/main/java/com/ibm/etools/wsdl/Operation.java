// Stand-in for the application server's EMF WSDL model: a WSDL Operation.
package com.ibm.etools.wsdl;

public interface Operation extends org.eclipse.emf.ecore.EObject {
	String getName();
	Input getEInput();
	Output getEOutput();


	org.eclipse.wst.wsdl.Definition getEnclosingDefinition();

	javax.wsdl.Fault getFault(String name);

	Object getInput();
}
