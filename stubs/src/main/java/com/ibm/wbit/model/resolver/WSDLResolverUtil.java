// Stand-in for the IDE base's WSDL resolver (com.ibm.wbit.model.resolver): a WSDL message or port type by its QName, among the WSDL definitions loaded beside the context object (a port type also among the workspace's WSDL files).
package com.ibm.wbit.model.resolver;

import java.util.ArrayList;
import java.util.Iterator;

import javax.xml.namespace.QName;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;

import com.ibm.etools.wsdl.Definition;
import com.ibm.etools.wsdl.Message;
import com.ibm.etools.wsdl.PortType;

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

	/**
	 * The port type of the QName among the definitions loaded beside the context object, else among the workspace's WSDL
	 * files (loaded into the context's resource set), or null.
	 */
	public static PortType getPortType(Object qname, EObject context) {
		if (qname instanceof PortType) {
			return (PortType) qname;
		}
		if (!(qname instanceof QName) || context == null || context.eResource() == null) {
			return null;
		}
		QName q = (QName) qname;
		ResourceSet set = Resolver.resourceSetOf(context.eResource());
		PortType found = getPortType(q, new ArrayList(set.getResources()));
		return found != null ? found : getPortType(q, Resolver.loadWorkspaceArtifacts(set, "wsdl")); //$NON-NLS-1$
	}

	private static PortType getPortType(QName q, java.util.List resources) {
		for (Iterator r = resources.iterator(); r.hasNext();) {
			for (Iterator c = ((Resource) r.next()).getContents().iterator(); c.hasNext();) {
				Object root = c.next();
				if (root instanceof Definition) {
					for (Iterator p = ((Definition) root).getEPortTypes().iterator(); p.hasNext();) {
						PortType portType = (PortType) p.next();
						javax.xml.namespace.QName name = portType.getQName();
						if (name != null && q.getLocalPart().equals(name.getLocalPart())
								&& String.valueOf(q.getNamespaceURI()).equals(String.valueOf(name.getNamespaceURI()))) {
							return portType;
						}
					}
				}
			}
		}
		return null;
	}
}
