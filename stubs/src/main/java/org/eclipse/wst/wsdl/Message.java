// Stand-in for the Eclipse WTP WSDL model class org.eclipse.wst.wsdl.Message (not served by Maven Central).
package org.eclipse.wst.wsdl;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface Message extends EObject, javax.wsdl.Message, com.ibm.etools.wsdl.Message {

	/** The message's parts (Part), in order. */
	EList getEParts();
}
