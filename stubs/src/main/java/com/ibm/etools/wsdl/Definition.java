// Stand-in for the application server's EMF WSDL model: a WSDL definition over its DOM element.
package com.ibm.etools.wsdl;

import java.util.List;
import org.eclipse.emf.ecore.EObject;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public interface Definition extends EObject {
	Element getElement();

	void setElement(Element element);

	Document getDocument();

	void setDocument(Document document);

	String getTargetNamespace();

	/** Messages (Message) as read from the element by reconcileReferences. */
	List getEMessages();

	/** Port types (PortType) as read from the element by reconcileReferences. */
	List getEPortTypes();

	/** The types section with its inline schemas, or null when the definition has none. */
	Types getETypes();

	/** The types section (a Types), or null. */
	javax.wsdl.Types getTypes();
}
