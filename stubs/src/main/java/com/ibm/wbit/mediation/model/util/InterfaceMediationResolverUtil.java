// Stand-in for the IDE's interface-mediation model (com.ibm.wbit.mediation.model.util): resolves an interface mediation by its QName among the .ifm files of the context's resource set or workspace, and an element of it by its kind (its class) and name ("kind:/name").
package com.ibm.wbit.mediation.model.util;

import java.util.Collections;
import java.util.Iterator;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.util.EcoreUtil;

import com.ibm.wbit.mediation.model.DocumentRoot;
import com.ibm.wbit.mediation.model.InterfaceMediation;
import com.ibm.wbit.model.resolver.Resolver;

public class InterfaceMediationResolverUtil {

	/** The artifact type of interface mediation files. */
	public static final String ALTYPE = "ifm"; //$NON-NLS-1$

	private static final Resolver.ReferenceResolver MEDIATION_RESOLVER = new Resolver.ReferenceResolver() {
		public Object resolve(Resource resource, String namespaceURI, String localPart) {
			Object root = resource.getContents().get(0);
			InterfaceMediation mediation = root instanceof DocumentRoot ? ((DocumentRoot) root).getInterfaceMediation() : null;
			return mediation != null && localPart.equals(mediation.getName()) ? mediation : null;
		}

		public String getArtifactType() {
			return ALTYPE;
		}
	};

	/** The interface mediation of that QName, or null; the context is a resource, an object in one or a workspace resource. */
	public static InterfaceMediation getInterfaceMediation(Object qname, Object context) {
		return (InterfaceMediation) Resolver.getResolver(context).resolve(qname, MEDIATION_RESOLVER);
	}

	/**
	 * The element "kind:/name" of the interface mediation of that QName: the first of its objects whose class is the
	 * kind and whose name is the name (any of that class for an empty name); null when there is none.
	 */
	public static EObject resolve(Object qname, String path, Object context) {
		InterfaceMediation mediation = getInterfaceMediation(qname, context);
		int idx = path.indexOf(":/"); //$NON-NLS-1$
		if (mediation == null || idx == -1) {
			return null;
		}
		String kind = path.substring(0, idx);
		String name = path.substring(idx + 2);
		for (Iterator i = EcoreUtil.getAllContents(Collections.singleton(mediation)); i.hasNext();) {
			EObject object = (EObject) i.next();
			EStructuralFeature nameFeature = object.eClass().getEStructuralFeature("name"); //$NON-NLS-1$
			if (kind.equals(object.eClass().getName()) && (name.length() == 0 || nameFeature != null && name.equals(object.eGet(nameFeature)))) {
				return object;
			}
		}
		return null;
	}
}
