// Stand-in for the Eclipse WTP WSDL model class org.eclipse.wst.wsdl.PortType (not served by Maven Central).
package org.eclipse.wst.wsdl;

import java.util.List;
import javax.xml.namespace.QName;

import org.eclipse.emf.ecore.EObject;

public interface PortType extends EObject, com.ibm.etools.wsdl.PortType {

	QName getQName();

	void setQName(QName value);

	/** The port type's operations (Operation). */
	List getOperations();

	Definition getEnclosingDefinition();

	void setEnclosingDefinition(Definition value);
}
