// Stand-in for the Eclipse WTP WSDL model: org.eclipse.wst.wsdl.Part.
package org.eclipse.wst.wsdl;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.xsd.XSDElementDeclaration;
import org.eclipse.xsd.XSDTypeDefinition;

public interface Part extends EObject, javax.wsdl.Part, com.ibm.etools.wsdl.Part {
	/** The schema type of a type part, else null. */
	XSDTypeDefinition getTypeDefinition();

	/** The schema element of an element part, else null. */
	XSDElementDeclaration getElementDeclaration();

	/** The message that holds this part, else null. */
	Message getEMessage();

	void setTypeDefinition(XSDTypeDefinition typeDefinition);

	void setElementDeclaration(org.eclipse.xsd.XSDElementDeclaration elementDeclaration);
}
