// Stand-in for the IDE's business state machine tools (com.ibm.wbis.statemachine): resolves a state machine definition by its QName among the state machine files (*.sacl) of the context's resource set or workspace, and an element of it by its kind (its class) and name ("kind:/name").
package com.ibm.wbis.statemachine;

import java.util.Collections;
import java.util.Iterator;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.util.EcoreUtil;

import com.ibm.wbit.model.resolver.Resolver;
import com.ibm.wbit.ae.sacl.StateMachineDefinition;

public class SACLResolverUtil {

	/** The artifact type of state machine definition files. */
	public static final String ALTYPE = "sacl"; //$NON-NLS-1$

	private static final Resolver.ReferenceResolver RESOLVER = new Resolver.ReferenceResolver() {
		public Object resolve(Resource resource, String namespaceURI, String localPart) {
			for (Iterator i = EcoreUtil.getAllContents(resource, false); i.hasNext();) {
				Object object = i.next();
				if (object instanceof StateMachineDefinition && localPart.equals(((StateMachineDefinition) object).getName())
						&& namespaceURI.equals(((StateMachineDefinition) object).getTargetNamespace())) {
					return object;
				}
			}
			return null;
		}

		public String getArtifactType() {
			return ALTYPE;
		}
	};

	/** The state machine definition of that QName, or null; the context is a resource, an object in one or a workspace resource. */
	public static StateMachineDefinition getStateMachineDefinition(Object qname, Object context) {
		return (StateMachineDefinition) Resolver.getResolver(context).resolve(qname, RESOLVER);
	}

	/**
	 * The element "kind:/name" of the state machine definition of that QName: the first of its objects whose class is the kind and whose
	 * name is the name (any of that class for an empty name); null when there is none.
	 */
	public static EObject resolve(Object qname, Object context, String path) {
		StateMachineDefinition artifact = getStateMachineDefinition(qname, context);
		int idx = path.indexOf(":/"); //$NON-NLS-1$
		if (artifact == null || idx == -1) {
			return null;
		}
		String kind = path.substring(0, idx);
		String name = path.substring(idx + 2);
		for (Iterator i = EcoreUtil.getAllContents(Collections.singleton(artifact)); i.hasNext();) {
			EObject object = (EObject) i.next();
			EStructuralFeature nameFeature = object.eClass().getEStructuralFeature("name"); //$NON-NLS-1$
			if (kind.equals(object.eClass().getName()) && (name.length() == 0 || nameFeature != null && name.equals(object.eGet(nameFeature)))) {
				return object;
			}
		}
		return null;
	}
}
