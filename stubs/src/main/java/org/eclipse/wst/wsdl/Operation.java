// Stand-in for the Eclipse WTP WSDL model class org.eclipse.wst.wsdl.Operation (not served by Maven Central).
package org.eclipse.wst.wsdl;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface Operation extends EObject, javax.wsdl.Operation, com.ibm.etools.wsdl.Operation {

	String getName();

	void setName(String value);

	Input getEInput();

	Output getEOutput();

	void setEInput(Input value);

	void setEOutput(Output value);

	/** The parts in the operation's parameter order (Part). */
	EList getEParameterOrdering();

	org.eclipse.emf.common.util.EList getEFaults();
}
