/*
 * Builds the type and field scope that XPath expression editors complete against, seeded with
 * namespace prefixes and built-in primitive, XSD and Java types. Types are looked up or created
 * lazily through a registry keyed by prefix and name. The methods ending in 2 add a container type
 * to that key, and nillable wrappers are derived from simple types. Before each edit, a prepareFor
 * overload clears the field list and refills it from the reference XSD type definition: location
 * expressions get the root field or the fields along the typed path, and literal expressions get
 * the last field of the predicate and its list of values.
 */
package com.ibm.wbit.xpath.ui.model;

import com.ibm.wbit.br.cb.core.model.Field;
import com.ibm.wbit.br.cb.core.model.Type;
import com.ibm.wbit.br.cb.core.model.XSDType;
import com.ibm.wbit.br.cb.core.model.impl.ContextImpl;
import com.ibm.wbit.xpath.model.XPathEqualityPredicateExpression;
import com.ibm.wbit.xpath.ui.model.ext.XPathLiteralExpressionEditImpl;
import com.ibm.wbit.xpath.ui.model.ext.XPathLocationExpressionEditImpl;
import com.ibm.wbit.xpath.ui.utils.XPathSchemaHelper;

import java.util.List;

import org.eclipse.core.resources.IResource;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.xsd.XSDTypeDefinition;

public class XPathContext
		extends ContextImpl {

	private static final String copyright =
	     "Licensed Material - Property of Example Vendor  5724-I66, 5724-L01 (C) Copyright Example Vendor 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.".intern();

	/**
	 * Values offered for a literal predicate; it stays null until a literal preparation finds a
	 * last field. The literal prepareFor empties it in place, so a list obtained earlier from
	 * getValueList is cleared too.
	 */
	protected List valueList = null;

	/**
	 * Field at the end of the predicate path from the last literal preparation, or null when the
	 * path had no tokens or parseLastField returned null.
	 */
	protected Field lastTokenField = null;

	/**
	 * Stores the resource and reference type definition, then seeds the built-in namespaces and
	 * types; both arguments may be null, in which case the prepareFor methods leave the field list
	 * empty.
	 */
	public XPathContext(XSDTypeDefinition xsdTypeDef, IResource circle) {
		this.resource = circle;
		setReferenceObject(xsdTypeDef);
		init();
	}

	public void init() {
		EMap nsMap = getNamespaces();

		nsMap.put("xsd", "http://www.w3.org/2001/XMLSchema");
		nsMap.put("wsdl", "http://schemas.xmlsoap.org/wsdl/");
		nsMap.put("java", "http://com.ibm.wbit.br.cb.core/java/");
		nsMap.put("prim", "http://com.ibm.wbit.br.cb.core/prim/");

		XPathCBModelFactory factory = XPathCBModelFactory.eINSTANCE;
		/*
		 * Ensure the primitive types exist and are initialized properly.
		 */
		String primitiveTypes[] = { "boolean", "byte", "double", "float", "int", "long", "short", "void", "char" };
		// Registers each of the nine names as a primitive type under the prim prefix.
		for (int i = 0; i < primitiveTypes.length; i++) {
			String primitiveType = primitiveTypes[i];
			Type primitive = (Type) XPathCBModelFactory.eINSTANCE.createPrimitiveType();
			primitive.setName(primitiveType);
			primitive.setPrefix("prim");
			addType(primitive);
		}

		// The bound 9 - 2 = 7 covers boolean through short only because void and char are the last
		// two entries, so reordering the array changes which XSD types get created.
		for (int i = 0; i < primitiveTypes.length - 2; i++) { // exclude void and char
			getXSDType(primitiveTypes[i], "http://www.w3.org/2001/XMLSchema");
		}

		String objectTypes[] = { "java.lang.String", "null", "java.lang.Object" };
		for (int i = 0; i < objectTypes.length; i++) {
			String objectType = objectTypes[i];
			getJavaType(objectType);
		}
		// Adds the XSD string type, which the primitive loop above does not cover.
		getXSDType("string", "http://www.w3.org/2001/XMLSchema");

	}

	/**
	 * Returns the nillable wrapper for a simple XSD type, creating it on first request as
	 * nillable:<localName> with the plain type as supertype; complex types are returned as they
	 * are, and repeat calls return the registered wrapper. The base type gets xsdTypeDef only when
	 * it has no definition yet, so a definition set earlier is never replaced.
	 */
	public Type getXSDNillableType(String localName, String namespace, XSDTypeDefinition xsdTypeDef) {
		String prefix = qNamePrefix("xsd", namespace);
		XSDType2Impl parent = (XSDType2Impl) getXSDType(localName, namespace);
		if (parent.getXSDTypeDefinition() == null) {
			parent.setXSDTypeDefinition(xsdTypeDef);
		}

		if (parent.isSimpleType() == false)
			return parent;

		Type type = getType(prefix, "nillable:" + localName);

		if (type == null) {
			type = XPathCBModelFactory.eINSTANCE.createXSDTypeForXpath();

			type.setName("nillable:" + localName);
			type.setPrefix(prefix);
			type.setSuperType(parent);
			((XSDType) type).setNillable(true);

			addType(type);
		}
		return type;
	}

	/**
	 * Works like getXSDNillableType, but both the base type and the wrapper are looked up and
	 * registered per container type, so one local name under two containers yields two separate
	 * types.
	 */
	public Type getXSDNillableType2(String localName, String namespace, XSDTypeDefinition xsdTypeDef,
			String containerType) {
		String prefix = qNamePrefix("xsd", namespace);
		XSDType2Impl parent = (XSDType2Impl) getXSDType2(localName, namespace, containerType);
		if (parent.getXSDTypeDefinition() == null) {
			parent.setXSDTypeDefinition(xsdTypeDef);
		}

		if (parent.isSimpleType() == false)
			return parent;

		Type type = getType2(prefix, "nillable:" + localName, containerType);

		if (type == null) {
			type = XPathCBModelFactory.eINSTANCE.createXSDTypeForXpath();

			type.setName("nillable:" + localName);
			type.setPrefix(prefix);
			type.setSuperType(parent);
			((XSDType) type).setNillable(true);

			addType2(type, containerType);
		}
		return type;
	}

	/**
	 * Look up or create: the first call for a prefix and name registers a new XSD type, and later
	 * calls return that same object.
	 */
	public Type getXSDType(String localName, String namespace) {

		String prefix = qNamePrefix("xsd", namespace);
		Type superType = getType(prefix, localName);

		if (superType == null) {
			superType = XPathCBModelFactory.eINSTANCE.createXSDTypeForXpath();

			superType.setName(localName);
			superType.setPrefix(prefix);

			addType(superType);
		}

		return superType;
	}

	public Type getXSDType2(String localName, String namespace, String containerType) {

		String prefix = qNamePrefix("xsd", namespace);
		Type superType = getType2(prefix, localName, containerType);

		if (superType == null) {
			superType = XPathCBModelFactory.eINSTANCE.createXSDTypeForXpath();
			superType.setName(localName);
			superType.setPrefix(prefix);

			addType2(superType, containerType);
		}

		return superType;
	}

	/**
	 * The registry key is prefix:name:containerType, for example p:string:Order, which matches the
	 * key addType2 builds from the type's own prefix and name.
	 */
	public Type getType2(String prefix, String name, String containerType) {
		return (Type) getTypeRegistry().get(prefix + ":" + name + ":" + containerType);
	}

	public void addType2(Type type, String containerType) {

		String key = type.getPrefix() + ":" + type.getName();
		String key2 = key + ":" + containerType;
		// A type is attached only when the key is free; on a duplicate, the passed type is not
		// added and gets no context, and getType2 keeps returning the type registered first.
		if (getTypeRegistry().get(key2) == null) {
			type.setContext(this);
			getTypes().add(type);
			getTypeRegistry().put(key2, type);
		}
	}

	/**
	 * Clears the field list first so that nothing from a previous edit remains; a reference object
	 * that is missing or is not an XSD type definition leaves the list empty.
	 */
	public void prepareFor(XPathLocationExpressionEditImpl eobj) {
		getFields().clear();

		// Inside an equality predicate, the path typed so far selects which fields are offered.
		if (eobj.eContainer() instanceof XPathEqualityPredicateExpression) {
			if (getReferenceObject() != null) {
				if (!(getReferenceObject() instanceof XSDTypeDefinition))
					return;
				XSDTypeDefinition schemaDef = (XSDTypeDefinition) getReferenceObject();
				XSDType2Impl root = (XSDType2Impl) getXSDType(schemaDef.getName(), schemaDef.getTargetNamespace());

				root.setXSDTypeDefinition(schemaDef);

				setName(root.getTypeName());

				EList children = root.getFields();

				String[] tokens = XPathSchemaHelper.getLocationTokens(eobj);
				// With path tokens, parseFields walks the root's children along them and
				// addSelectedField adds the result; with no tokens, every child of the root is
				// offered.
				if (tokens.length > 0) {
					Field finalType = XPathSchemaHelper.parseFields(children, tokens);
					XPathSchemaHelper.addSelectedField(this, finalType, tokens);
				} else {
					getFields().addAll(children);
				}

			}
		} else {
			// Outside a predicate, a root field named after the type is added, followed by all of
			// the root type's fields.
			if (getReferenceObject() != null) {
				if (!(getReferenceObject() instanceof XSDTypeDefinition))
					return;
				XSDTypeDefinition schemaDef = (XSDTypeDefinition) getReferenceObject();
				XSDType root = (XSDType) getXSDType(schemaDef.getName(), schemaDef.getTargetNamespace());

				root.setXSDTypeDefinition(schemaDef);

				String tname = root.getTypeName();
				setName(tname);

				EList children = root.getFields();

				XPathSchemaHelper.addRootField(this, tname);

				getFields().addAll(children);

			}
		}

	}

	/**
	 * Resets the fields, value list and last field before rebuilding, so a preparation that stops
	 * early leaves them empty or null rather than left over from the previous edit.
	 */
	public void prepareFor(XPathLiteralExpressionEditImpl eobj) {
		getFields().clear();
		if (valueList != null)
			valueList.clear();
		lastTokenField = null;

		if (getReferenceObject() != null) {
			if (!(getReferenceObject() instanceof XSDTypeDefinition))
				return;
			XSDTypeDefinition schemaDef = (XSDTypeDefinition) getReferenceObject();
			XSDType root = (XSDType) getXSDType(schemaDef.getName(), schemaDef.getTargetNamespace());

			root.setXSDTypeDefinition(schemaDef);

			String tname = root.getTypeName();
			setName(tname);

			EList children = root.getFields();

			// A new value list is built only when the predicate has tokens and parseLastField
			// finds a field; otherwise valueList keeps its cleared contents, or stays null.
			String[] tokens = XPathSchemaHelper.getPredicateTokens(eobj);
			if (tokens.length > 0) {
				lastTokenField = XPathSchemaHelper.parseLastField(children, tokens);
				if (lastTokenField != null) {
					valueList = XPathSchemaHelper.addValueList(this, lastTokenField);

				}
			}

		}

	}

	public List getValueList() {
		return valueList;
	}

	public Field getLastTokenField() {
		return lastTokenField;
	}
}
