// Stand-in for the IDE base's schema resolver (com.ibm.wbit.model.resolver): a type or element by its QName, among the built-in types and the schemas loaded in the resource set of the context object (with the workspace's schemas when the platform runs).
package com.ibm.wbit.model.resolver;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.xml.namespace.QName;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.xsd.XSDComplexTypeDefinition;
import org.eclipse.xsd.XSDElementDeclaration;
import org.eclipse.xsd.XSDSchema;
import org.eclipse.xsd.XSDTypeDefinition;
import org.eclipse.xsd.impl.XSDSchemaImpl;
import org.eclipse.xsd.util.XSDConstants;

public class XSDResolverUtil {

	public static XSDTypeDefinition getXSDTypeDefinition(Object qname, Object context) {
		if (!(qname instanceof QName)) {
			return null;
		}
		QName q = (QName) qname;
		if (XSDConstants.isSchemaForSchemaNamespace(q.getNamespaceURI())) {
			XSDTypeDefinition type = XSDSchemaImpl.getSchemaForSchema(q.getNamespaceURI()).resolveTypeDefinition(q.getLocalPart());
			return type.getContainer() != null ? type : null;
		}
		for (XSDSchema schema : schemas(context)) {
			XSDTypeDefinition type = schema.resolveTypeDefinition(ns(q), q.getLocalPart());
			if (type.getContainer() != null) {
				return type;
			}
		}
		return null;
	}

	public static XSDElementDeclaration getXSDElementDeclaration(Object qname, Object context) {
		if (!(qname instanceof QName)) {
			return null;
		}
		QName q = (QName) qname;
		for (XSDSchema schema : schemas(context)) {
			XSDElementDeclaration element = schema.resolveElementDeclaration(ns(q), q.getLocalPart());
			if (element.getContainer() != null) {
				return element;
			}
		}
		return null;
	}

	/** The QName of a named type. */
	public static Object getQName(XSDComplexTypeDefinition type) {
		return new QName(type.getTargetNamespace() == null ? "" : type.getTargetNamespace(), type.getName()); //$NON-NLS-1$
	}

	private static String ns(QName q) {
		return q.getNamespaceURI() == null || q.getNamespaceURI().length() == 0 || "[null]".equals(q.getNamespaceURI()) ? null //$NON-NLS-1$
				: q.getNamespaceURI();
	}

	/** The schemas loaded beside the context (an object, a resource or a resource set). */
	private static List<XSDSchema> schemas(Object context) {
		ResourceSet set = context instanceof ResourceSet ? (ResourceSet) context
				: context instanceof Resource ? ((Resource) context).getResourceSet()
				: context instanceof EObject && ((EObject) context).eResource() != null ? Resolver.resourceSetOf(((EObject) context).eResource())
				: context instanceof Resolver ? ((Resolver) context).resourceSet : null;
		List<XSDSchema> schemas = new ArrayList<XSDSchema>();
		if (set != null) {
			Resolver.loadWorkspaceArtifacts(set, "xsd"); //$NON-NLS-1$
			for (Iterator i = new ArrayList(set.getResources()).iterator(); i.hasNext();) {
				for (Iterator c = ((Resource) i.next()).getContents().iterator(); c.hasNext();) {
					Object root = c.next();
					if (root instanceof XSDSchema) {
						schemas.add((XSDSchema) root);
					}
				}
			}
		}
		return schemas;
	}
}
