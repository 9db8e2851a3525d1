// Stand-in for the Eclipse WTP WSDL model class org.eclipse.wst.wsdl.Message (not served by Maven Central).
package org.eclipse.wst.wsdl;

import javax.xml.namespace.QName;

import org.eclipse.emf.ecore.EObject;

public interface Message extends EObject {

	QName getQName();
}
