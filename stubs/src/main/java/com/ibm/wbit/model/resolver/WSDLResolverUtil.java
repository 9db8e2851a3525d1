// Stand-in for the IDE base's WSDL resolver (com.ibm.wbit.model.resolver): a WSDL message by its QName, among the WSDL definitions loaded beside the context object.
package com.ibm.wbit.model.resolver;

import java.util.ArrayList;
import java.util.Iterator;

import javax.xml.namespace.QName;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;

import com.ibm.etools.wsdl.Definition;
import com.ibm.etools.wsdl.Message;

public class WSDLResolverUtil {

	public static Message getMessage(Object qname, Object context) {
		if (!(qname instanceof QName) || !(context instanceof EObject) || ((EObject) context).eResource() == null
				|| ((EObject) context).eResource().getResourceSet() == null) {
			return null;
		}
		QName q = (QName) qname;
		for (Iterator r = new ArrayList(((EObject) context).eResource().getResourceSet().getResources()).iterator(); r.hasNext();) {
			for (Iterator c = ((Resource) r.next()).getContents().iterator(); c.hasNext();) {
				Object root = c.next();
				if (root instanceof Definition) {
					for (Iterator m = ((Definition) root).getEMessages().iterator(); m.hasNext();) {
						Message message = (Message) m.next();
						if (q.getLocalPart().equals(message.getQName().getLocalPart())
								&& String.valueOf(q.getNamespaceURI()).equals(String.valueOf(message.getQName().getNamespaceURI()))) {
							return message;
						}
					}
				}
			}
		}
		return null;
	}
}
