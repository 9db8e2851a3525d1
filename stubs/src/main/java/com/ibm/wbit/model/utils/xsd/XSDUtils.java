// Stand-in for the IDE base's schema helpers (com.ibm.wbit.model.utils.xsd): the fields of a business object (its complex type's element and attribute declarations; a wildcard is no field), their types, occurrences and display names.
package com.ibm.wbit.model.utils.xsd;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.xsd.XSDAttributeDeclaration;
import org.eclipse.xsd.XSDAttributeUse;
import org.eclipse.xsd.XSDComplexTypeDefinition;
import org.eclipse.xsd.XSDConcreteComponent;
import org.eclipse.xsd.XSDElementDeclaration;
import org.eclipse.xsd.XSDModelGroup;
import org.eclipse.xsd.XSDNamedComponent;
import org.eclipse.xsd.XSDParticle;
import org.eclipse.xsd.XSDParticleContent;
import org.eclipse.xsd.XSDSchema;
import org.eclipse.xsd.XSDSimpleTypeDefinition;
import org.eclipse.xsd.XSDTypeDefinition;
import org.eclipse.xsd.XSDWildcard;
import org.eclipse.xsd.impl.XSDSchemaImpl;
import org.eclipse.xsd.util.XSDConstants;

public class XSDUtils {

	/** The built-in simple type of that name (e.g. "string"). */
	public static XSDSimpleTypeDefinition getPrimitive(String name) {
		return XSDSchemaImpl.getSchemaForSchema(XSDConstants.SCHEMA_FOR_SCHEMA_URI_2001).resolveSimpleTypeDefinition(name);
	}

	/** The fields declared by the type itself: its elements and wildcards in content order, then its attributes. */
	public static List getBOAttributes(XSDComplexTypeDefinition type) {
		return getBOAttributes(type, true);
	}

	public static List getBOAttributes(XSDComplexTypeDefinition type, boolean includeAttributes) {
		List fields = new ArrayList();
		if (type == null) {
			return fields;
		}
		if (type.getContent() instanceof XSDParticle) {
			collect(((XSDParticle) type.getContent()).getContent(), fields);
		}
		if (includeAttributes) {
			for (Iterator i = type.getAttributeUses().iterator(); i.hasNext();) {
				fields.add(((XSDAttributeUse) i.next()).getAttributeDeclaration());
			}
		}
		fields.removeAll(getInheritedBOAttributes(type, includeAttributes));
		return fields;
	}

	/** The complex type the type extends, or null. */
	private static XSDComplexTypeDefinition extendedType(XSDComplexTypeDefinition type) {
		XSDTypeDefinition base = type.getBaseTypeDefinition();
		return base instanceof XSDComplexTypeDefinition && base != type && type.getDerivationMethod() != null
				&& "extension".equals(type.getDerivationMethod().getName()) ? (XSDComplexTypeDefinition) base : null; //$NON-NLS-1$
	}

	private static void collect(XSDParticleContent content, List fields) {
		if (content instanceof XSDModelGroup) {
			for (Iterator i = ((XSDModelGroup) content).getContents().iterator(); i.hasNext();) {
				collect(((XSDParticle) i.next()).getContent(), fields);
			}
		} else if (content instanceof XSDElementDeclaration) {
			fields.add(content);
		}
	}

	/** The fields the type inherits from the types it extends (not its own), the farthest base's first. */
	public static List getInheritedBOAttributes(XSDComplexTypeDefinition type) {
		return getInheritedBOAttributes(type, true);
	}

	public static List getInheritedBOAttributes(XSDComplexTypeDefinition type, boolean includeAttributes) {
		List fields = new ArrayList();
		XSDComplexTypeDefinition base = type == null ? null : extendedType(type);
		if (base != null) {
			fields.addAll(getInheritedBOAttributes(base, includeAttributes));
			fields.addAll(getBOAttributes(base, includeAttributes));
		}
		return fields;
	}

	/** The element declarations among the type's fields, inherited and its own. */
	public static List getChildElements(XSDComplexTypeDefinition type) {
		List elements = new ArrayList();
		List fields = getInheritedBOAttributes(type, false);
		fields.addAll(getBOAttributes(type, false));
		for (Iterator i = fields.iterator(); i.hasNext();) {
			Object field = i.next();
			if (field instanceof XSDElementDeclaration) {
				elements.add(field);
			}
		}
		return elements;
	}

	private static XSDParticle particle(Object component) {
		Object container = component instanceof XSDConcreteComponent ? ((XSDConcreteComponent) component).getContainer() : null;
		return container instanceof XSDParticle ? (XSDParticle) container : null;
	}

	/** maxOccurs of an element or wildcard (-1: unbounded; 1 for an attribute). */
	public static int getMaxOccurs(Object component) {
		XSDParticle particle = particle(component);
		return particle != null ? particle.getMaxOccurs() : 1;
	}

	/** minOccurs of an element or wildcard; of an attribute, 1 when it is required. */
	public static int getMinOccurs(Object component) {
		if (component instanceof XSDAttributeDeclaration) {
			Object use = ((XSDAttributeDeclaration) component).getContainer();
			return use instanceof XSDAttributeUse && ((XSDAttributeUse) use).isRequired() ? 1 : 0;
		}
		XSDParticle particle = particle(component);
		return particle != null ? particle.getMinOccurs() : 1;
	}

	/** The element or attribute a reference points at (the object itself otherwise). */
	public static Object resolveXSDObject(Object component) {
		if (component instanceof XSDElementDeclaration) {
			return ((XSDElementDeclaration) component).getResolvedElementDeclaration();
		}
		if (component instanceof XSDAttributeDeclaration) {
			return ((XSDAttributeDeclaration) component).getResolvedAttributeDeclaration();
		}
		return component;
	}

	/** The type of a field (element, attribute) or the type itself. */
	public static XSDTypeDefinition getResolvedType(Object component) {
		Object resolved = resolveXSDObject(component);
		if (resolved instanceof XSDElementDeclaration) {
			return ((XSDElementDeclaration) resolved).getTypeDefinition();
		}
		if (resolved instanceof XSDAttributeDeclaration) {
			return ((XSDAttributeDeclaration) resolved).getTypeDefinition();
		}
		return resolved instanceof XSDTypeDefinition ? (XSDTypeDefinition) resolved : null;
	}

	/** The complex type of a field, or null when its type is simple. */
	public static XSDComplexTypeDefinition getResolvedComplexType(Object component) {
		XSDTypeDefinition type = getResolvedType(component);
		return type instanceof XSDComplexTypeDefinition ? (XSDComplexTypeDefinition) type : null;
	}

	/** The built-in type a simple type derives from (the type itself for a complex type). */
	public static XSDTypeDefinition getRootType(XSDTypeDefinition type) {
		XSDTypeDefinition t = type;
		while (t instanceof XSDSimpleTypeDefinition && !XSDConstants.isSchemaForSchemaNamespace(t.getTargetNamespace())
				&& t.getBaseType() != null && t.getBaseType() != t) {
			t = t.getBaseType();
		}
		return t;
	}

	/** Whether the simple type restricts a built-in type (facets of its own). */
	public static boolean isRestrictedPrimitiveType(XSDTypeDefinition type) {
		return type instanceof XSDSimpleTypeDefinition && !XSDConstants.isSchemaForSchemaNamespace(type.getTargetNamespace());
	}

	public static boolean hasSimpleContent(XSDComplexTypeDefinition type) {
		return type != null && type.getContent() instanceof XSDSimpleTypeDefinition;
	}

	/** The business object (complex type) of that name in the schema. */
	public static XSDComplexTypeDefinition getBO(XSDSchema schema, String name) {
		XSDTypeDefinition type = getDataType(schema, name);
		return type instanceof XSDComplexTypeDefinition ? (XSDComplexTypeDefinition) type : null;
	}

	/** The schema's imports (XSDImport) of the namespace. */
	public static List getImportsForNamespace(XSDSchema schema, String namespace) {
		List imports = new ArrayList();
		for (Iterator i = schema.getContents().iterator(); i.hasNext();) {
			Object content = i.next();
			if (content instanceof org.eclipse.xsd.XSDImport && namespace != null && namespace.equals(((org.eclipse.xsd.XSDImport) content).getNamespace())) {
				imports.add(content);
			}
		}
		return imports;
	}

	/**
	 * Imports the namespace from the location into the schema (after its other directives) unless it imports it from
	 * there already, and binds a prefix "bons" with a number to the namespace unless one is bound; returns what was
	 * added, or null when nothing was.
	 */
	public static com.ibm.wbit.model.utils.xsd.ImportInfo addImportAndPrefix(XSDSchema schema, String namespace, String location) {
		for (Iterator i = getImportsForNamespace(schema, namespace).iterator(); i.hasNext();) {
			org.eclipse.xsd.XSDImport existing = (org.eclipse.xsd.XSDImport) i.next();
			if (location == null ? existing.getSchemaLocation() == null : location.equals(existing.getSchemaLocation())) {
				return null;
			}
		}
		org.eclipse.xsd.XSDImport directive = org.eclipse.xsd.XSDFactory.eINSTANCE.createXSDImport();
		directive.setNamespace(namespace);
		directive.setSchemaLocation(location);
		int index = 0;
		while (index < schema.getContents().size() && schema.getContents().get(index) instanceof org.eclipse.xsd.XSDSchemaDirective) {
			index++;
		}
		schema.getContents().add(index, directive);
		com.ibm.wbit.model.utils.xsd.ImportInfo info = new com.ibm.wbit.model.utils.xsd.ImportInfo();
		info.directive = directive;
		info.directiveIndex = index;
		info.namespace = namespace;
		java.util.Map prefixes = schema.getQNamePrefixToNamespaceMap();
		if (namespace != null && !prefixes.containsValue(namespace)) {
			int n = 0;
			while (prefixes.containsKey("bons" + n)) { //$NON-NLS-1$
				n++;
			}
			prefixes.put("bons" + n, namespace); //$NON-NLS-1$
			info.namespacePrefix = "bons" + n; //$NON-NLS-1$
		}
		return info;
	}

	/** The attribute declarations of the type's attribute uses. */
	public static List getChildAttributes(XSDComplexTypeDefinition type) {
		List attributes = new ArrayList();
		for (Iterator i = type.getAttributeContents().iterator(); i.hasNext();) {
			Object content = i.next();
			if (content instanceof XSDAttributeUse) {
				attributes.add(((XSDAttributeUse) content).getAttributeDeclaration());
			}
		}
		return attributes;
	}

	/** The named model groups the schema declares. */
	public static List getNamedModelGroupDefinitions(XSDSchema schema) {
		List groups = new ArrayList();
		for (Iterator i = schema.getContents().iterator(); i.hasNext();) {
			Object content = i.next();
			if (content instanceof org.eclipse.xsd.XSDModelGroupDefinition) {
				groups.add(content);
			}
		}
		return groups;
	}

	/** The business objects declared in the schema: its complex types, named or of its global elements, in order. */
	public static List getAllBOs(XSDSchema schema) {
		List bos = new ArrayList();
		for (Iterator i = schema.getContents().iterator(); i.hasNext();) {
			Object content = i.next();
			if (content instanceof XSDComplexTypeDefinition) {
				bos.add(content);
			} else if (content instanceof XSDElementDeclaration
					&& ((XSDElementDeclaration) content).getAnonymousTypeDefinition() instanceof XSDComplexTypeDefinition) {
				bos.add(((XSDElementDeclaration) content).getAnonymousTypeDefinition());
			}
		}
		return bos;
	}

	/** The type of that name declared in the schema, or null. */
	public static XSDTypeDefinition getDataType(XSDSchema schema, String name) {
		if (schema == null) {
			return null;
		}
		for (Iterator i = schema.getTypeDefinitions().iterator(); i.hasNext();) {
			XSDTypeDefinition type = (XSDTypeDefinition) i.next();
			if (name.equals(type.getName())) {
				return type;
			}
		}
		return null;
	}

	/** The name shown for a type: its name, or its element's name when it is anonymous. */
	public static String getDisplayNameFromXSDType(XSDTypeDefinition type) {
		if (type == null) {
			return null;
		}
		if (type.getName() != null) {
			return type.getName();
		}
		return type.getContainer() instanceof XSDNamedComponent ? ((XSDNamedComponent) type.getContainer()).getName() : null;
	}

	/** The name shown for a schema component. */
	public static String getDisplayName(Object component) {
		if (component instanceof XSDTypeDefinition) {
			return getDisplayNameFromXSDType((XSDTypeDefinition) component);
		}
		if (component instanceof XSDWildcard) {
			return "any"; //$NON-NLS-1$
		}
		Object resolved = resolveXSDObject(component);
		return resolved instanceof XSDNamedComponent ? ((XSDNamedComponent) resolved).getName() : null;
	}

}
