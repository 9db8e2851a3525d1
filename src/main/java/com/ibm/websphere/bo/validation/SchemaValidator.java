/*
 * Checks a business object schema for rules beyond plain XSD and reports each problem as a
 * workspace marker on the schema's resource. validate walks the schema's top-level contents and
 * sends each complex type through validateElements and validateGroup. These collect the names of
 * child elements and attributes into one set per type, and flag duplicates, choice groups and
 * unresolved element types. validateComplexType then uses the same set for the business graph
 * rule. Every report goes through createDiagnostic, which uses getSeverity to turn the XSD
 * severity into a marker severity.
 */
package com.ibm.websphere.bo.validation;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.eclipse.core.resources.IMarker;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.xsd.XSDAttributeDeclaration;
import org.eclipse.xsd.XSDAttributeUse;
import org.eclipse.xsd.XSDComplexTypeDefinition;
import org.eclipse.xsd.XSDCompositor;
import org.eclipse.xsd.XSDConcreteComponent;
import org.eclipse.xsd.XSDDiagnosticSeverity;
import org.eclipse.xsd.XSDElementDeclaration;
import org.eclipse.xsd.XSDImport;
import org.eclipse.xsd.XSDParticle;
import org.eclipse.xsd.XSDParticleContent;
import org.eclipse.xsd.XSDSchema;
import org.eclipse.xsd.XSDSimpleTypeDefinition;
import org.eclipse.xsd.XSDTypeDefinition;
import org.eclipse.xsd.impl.XSDComplexTypeDefinitionImpl;
import org.eclipse.xsd.impl.XSDModelGroupImpl;

/**
 * This class contains methods which are responsible for
 * validating a business object schema.
 * 
 * 
 *  
 */
public class SchemaValidator implements ValidatorConstants {

	public static final String COPYRIGHT = ValidatorConstants.COPYRIGHT;

	/**
	 * One annotation validator is shared by every instance and by every element declaration
	 * visited in validateGroup.
	 */
	private final static AnnotationValidator annValidator = new AnnotationValidator();

	/**
	 * It validates the given schema. It checks the followings:
	 * 
	 * <ul>
	 * <li>There is at most 1 business object in a BusinessGraph.</li>
	 * </ul>
	 * 
	 * @param schema
	 * @precondition none
	 * @postcondition none
	 * @return List
	 */
	public List validate(XSDSchema schema) {

		// A target namespace that is null or empty yields a warning attached to the schema itself,
		// and validation still goes on.
		String tns = schema.getTargetNamespace();
		if (tns == null || tns.length() == 0) {
			createDiagnostic(schema, XSDDiagnosticSeverity.WARNING_LITERAL, "XSD_EMPTY_TNS", new Object[] {});
		}

		// Only top-level contents are dispatched here, and contents of any other kind are passed
		// over; nested declarations are reached through validateComplexType.
		Iterator it = schema.getContents().iterator();
		while (it.hasNext()) {
			Object obj = it.next();
			if (obj instanceof XSDComplexTypeDefinition)
				validateComplexType((XSDComplexTypeDefinition) obj);
			else if (obj instanceof XSDSimpleTypeDefinition)
				validateSimpleType((XSDSimpleTypeDefinition) obj);
			else if (obj instanceof XSDElementDeclaration)
				validateTopElement((XSDElementDeclaration) obj);
			else if (obj instanceof XSDImport)
				validateImport((XSDImport) obj);
		}
		// The returned list is the diagnostics list that the XSD model keeps for the schema, while
		// the checks above report through markers via createDiagnostic.
		return schema.getAllDiagnostics();
	}

	/**
	 * 
	 * @param decl
	 * @precondition none
	 * @postcondition none
	 */
	private void validateTopElement(XSDElementDeclaration decl) {
	}

	/**
	 * 
	 * @param xsdImport
	 * @precondition none
	 * @postcondition none
	 */
	private void validateImport(XSDImport xsdImport) {
	}

	/**
	 * 
	 * @param simpleType
	 * @precondition none
	 * @postcondition none
	 */
	private void validateSimpleType(XSDSimpleTypeDefinition simpleType) {
	}

	/**
	 * 
	 * @param complexType
	 * @precondition none
	 * @postcondition none
	 */
	private void validateComplexType(XSDComplexTypeDefinition complexType) {
		// getXSDContents exists only on the implementation class, so a complex type of any other
		// implementation gets no checks at all.
		if (!(complexType instanceof XSDComplexTypeDefinitionImpl)) {
			return;
		}

		EList childs = ((XSDComplexTypeDefinitionImpl) complexType).getXSDContents();

		// The returned set holds every distinct non-null attribute and element name found,
		// including names inside nested groups.
		Set childNames = validateElements(complexType, childs);

		XSDTypeDefinition baseType = complexType.getBaseType();
		String baseTypeName = baseType.getName();
		String baseTypeNS = baseType.getTargetNamespace();

		// For example, children verb and Customer leave the set as {Customer}, size 1, and there
		// is no error; adding Order makes it {Customer, Order}, size 2, and an error names the
		// type.
		if (BUSINESS_GRAPH.equals(baseTypeName) && BO_NS_URI.equals(baseTypeNS)) {
			childNames.remove(VERB);					
			if (childNames.size() > 1)
				createDiagnostic(complexType, XSDDiagnosticSeverity.ERROR_LITERAL, "BG_TOO_MANY_ELEMENTS", new Object[] { complexType.getName() });
		}
	}

	/**
	 * Children must not have duplicate names.
	 * 
	 * @param list
	 */
	private Set validateElements(XSDComplexTypeDefinition complexType, EList list) {
		// Attribute and element names share this one set, so an attribute and an element with the
		// same name are reported as duplicates.
		HashSet cache = new HashSet();

		Iterator it = list.iterator();
		while (it.hasNext()) {
			XSDConcreteComponent element = (XSDConcreteComponent) it.next();
			// A particle is unwrapped to its content so that a model group under the type reaches
			// validateGroup; any kind other than an attribute use or a model group is ignored.
			if (element instanceof XSDParticle)
				element = ((XSDParticle) element).getContent();

			if (element instanceof XSDAttributeUse) // Attribute
			{
				XSDAttributeDeclaration attrDecl = ((XSDAttributeUse) element).getAttributeDeclaration();
				checkDuplication(complexType, cache, attrDecl.getName());
			} else if (element instanceof XSDModelGroupImpl)
				validateGroup(complexType, cache, (XSDModelGroupImpl) element);
		}

		return cache;
	}

	private void validateGroup(XSDComplexTypeDefinition complexType, Set cache, XSDModelGroupImpl group) {
		// Each choice group, nested ones included, adds its own warning against the enclosing
		// complex type, and its children are still checked.
		if (group.getCompositor().getValue() == XSDCompositor.CHOICE) {
			createDiagnostic(complexType, XSDDiagnosticSeverity.WARNING_LITERAL, "BOBG_UNSUPPORTED_CHOICE", new Object[] { complexType.getName() });
		}

		Iterator groupItr = group.getXSDContents().iterator();
		while (groupItr.hasNext()) {
			XSDConcreteComponent obj = (XSDConcreteComponent) groupItr.next();
			// Only particles are examined, and other contents of the group are skipped.
			if (!(obj instanceof XSDParticle))
				continue;

			XSDParticle particle = (XSDParticle) obj;

			XSDParticleContent content = particle.getContent();
			// Element declarations are checked for name clashes, an unresolvable type and their
			// annotation; a nested model group recurses with the same set, so names also clash
			// across nesting levels.
			if (content instanceof XSDElementDeclaration) {
				XSDElementDeclaration elementDecl = (XSDElementDeclaration) content;

				checkDuplication(complexType, cache, elementDecl.getName());
				checkElementType(elementDecl);

				annValidator.validate(elementDecl.getAnnotation());
			} else if (content instanceof XSDModelGroupImpl)
				validateGroup(complexType, cache, (XSDModelGroupImpl) content);
		}
	}

	/**
	 * Records the name and returns false the first time it is seen; a repeated name raises an
	 * error naming it and the type and returns true; a null name is neither checked nor recorded.
	 */
	private boolean checkDuplication(XSDComplexTypeDefinition complexType, Set cache, String name) {
		if (name == null)
			return false;

		if (cache.contains(name)) {
			createDiagnostic(complexType, XSDDiagnosticSeverity.ERROR_LITERAL, "BOBG_DUPLICATED_CHILDREN", new Object[] { name, complexType.getName() });
			return true;
		}

		cache.add(name);

		return false;
	}

	/**
	 * Checks if the element's type can be resolved.
	 * 
	 * @param elementDecl
	 */
	private void checkElementType(XSDElementDeclaration elementDecl) {
		// The anonymous type is used only when no type definition is returned.
		XSDTypeDefinition typeDef = elementDecl.getTypeDefinition();
		if (typeDef == null)
			typeDef = elementDecl.getAnonymousTypeDefinition();
		// A type with no DOM element is treated as unresolved, as when its definition could not be
		// found (an unresolved type is a simple type).
		if (typeDef != null && typeDef.getElement() == null) {
			createDiagnostic(elementDecl, XSDDiagnosticSeverity.ERROR_LITERAL, "BOBG_UNRESOLVED_TYPE", new Object[] { typeDef.getName(), typeDef.getTargetNamespace() });
		}
	}

	static void createDiagnostic(XSDConcreteComponent obj, XSDDiagnosticSeverity severity, String msgKey, Object[] customMessageArguments) {
		// Components not attached to a resource or to a schema are dropped silently, since the
		// marker needs both the resource URI and the schema's target namespace.
		if (obj.eResource() == null || obj.getSchema() == null)
			return;

		URI uri = obj.eResource().getURI();
		String nsURI = obj.getSchema().getTargetNamespace();

		try {
			// A null marker from MarkerHelper means no marker is made, so no severity or message
			// is set.
			IMarker marker = MarkerHelper.createMarker(uri, msgKey, nsURI);
			if (marker == null) {
				return;
			}
			marker.setAttribute(IMarker.SEVERITY, getSeverity(severity));
			marker.setAttribute(IMarker.MESSAGE, ValidationPlugin.getString(msgKey, customMessageArguments));
		} catch (CoreException e) {
			// A failure to create or fill the marker is logged as a warning and is not passed on
			// to the caller.
			ValidationPlugin.logWarning("Exception occurs when creating problem maker: " + e.toString());
		}
	}

	/**
	 * Fatal and error both become SEVERITY_ERROR, warning becomes SEVERITY_WARNING and information
	 * becomes SEVERITY_INFO; any other value falls back to SEVERITY_WARNING rather than the
	 * initial SEVERITY_INFO.
	 */
	private static int getSeverity(XSDDiagnosticSeverity xsdSeverity) {
		int severity = IMarker.SEVERITY_INFO;
		switch (xsdSeverity.getValue()) {
		case XSDDiagnosticSeverity.FATAL:
		case XSDDiagnosticSeverity.ERROR:
			severity = IMarker.SEVERITY_ERROR;
			break;
		case XSDDiagnosticSeverity.WARNING:
			severity = IMarker.SEVERITY_WARNING;
			break;
		case XSDDiagnosticSeverity.INFORMATION:
			severity = IMarker.SEVERITY_INFO;
			break;
		default:
			severity = IMarker.SEVERITY_WARNING;
		}
		return severity;
	}
}
