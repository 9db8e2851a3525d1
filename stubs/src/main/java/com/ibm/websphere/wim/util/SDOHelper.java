// Stand-in for the application server's virtual member manager (WIM) API: com.ibm.websphere.wim.util.SDOHelper, builds WIM data graphs on the schema below (a dynamic EMF package of SDO data objects: root, entities with their identifier, controls).
package com.ibm.websphere.wim.util;

import com.ibm.websphere.wim.exception.WIMException;
import commonj.sdo.DataObject;
import commonj.sdo.Type;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.sdo.EDataGraph;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectFactoryImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;
import org.eclipse.emf.ecore.sdo.util.SDOUtil;

public class SDOHelper {

	/**
	 * The WIM schema: DocumentRoot (Root, the root object of a data graph); Root (entities, controls); IdentifierType (uniqueName, uniqueId, externalName, externalId,
	 * repositoryId); Entity (identifier, groups) with PersonAccount (its person attributes and the substitution
	 * ones: isAbsent, substitutes, substitutionStartDate, substitutionEndDate) and Group (cn, description,
	 * displayName, members); the controls PropertyControl (properties), GroupMemberControl and
	 * GroupMembershipControl (level: 1 direct, 0 all levels), SearchControl (expression, searchBases, countLimit),
	 * PropertyDefinitionControl (entityTypeName, propertyNames); a schema read's answer: Root's schema (Schema: propertySchema,
	 * each a PropertySchema: propertyName, dataType, multiValued).
	 */
	public static final EPackage WIM = schema();

	/** A new Root in a data graph of its own, whose root object holds it as "Root". */
	public static DataObject createRootDataObject() throws WIMException {
		return new Graph().createDataObject("Root");
	}

	/** A data graph whose root object is itself, of the schema's DocumentRoot. */
	static final class Graph extends EDataObjectImpl implements EDataGraph {
		Graph() {
			super((EClass) WIM.getEClassifier("DocumentRoot"));
		}

		public DataObject getRootObject() {
			return this;
		}

		public Type getType(String uri, String typeName) {
			return WIM.getNsURI().equals(uri) && WIM.getEClassifier(typeName) != null ? SDOUtil.adaptType(WIM.getEClassifier(typeName)) : null;
		}

		/**
		 * The SDO DataGraph contract has createRootObject make a new root object of the given
		 * type. Both forms refuse here, because this graph's root object is always itself.
		 */
		public DataObject createRootObject(String uri, String typeName) {
			throw new UnsupportedOperationException("The root object of a WIM data graph is its DocumentRoot");
		}

		public DataObject createRootObject(Type type) {
			throw new UnsupportedOperationException("The root object of a WIM data graph is its DocumentRoot");
		}
	}

	/** A new entity of that type in the root's entities. */
	public static DataObject createEntityDataObject(DataObject root, String namespace, String entityType) {
		return root.createDataObject("entities", namespace, type(entityType, "Entity").getName());
	}

	/** A new control of that type in the root's controls. */
	public static DataObject createControlDataObject(DataObject root, String namespace, String controlType) {
		return root.createDataObject("controls", namespace, type(controlType, "Control").getName());
	}

	/** The class of that name, which must be one of the base's. */
	public static EClass type(String name, String base) {
		EClassifier c = WIM.getEClassifier(name);
		if (!(c instanceof EClass) || !((EClass) WIM.getEClassifier(base)).isSuperTypeOf((EClass) c))
			throw new IllegalArgumentException("The type " + name + " is not a type of " + base + " in the schema");
		return (EClass) c;
	}

	private static EPackage schema() {
		EcoreFactory f = EcoreFactory.eINSTANCE;
		EPackage p = f.createEPackage();
		p.setName("wim");
		p.setNsPrefix("wim");
		p.setNsURI("http://www.ibm.com/websphere/wim");
		p.setEFactoryInstance(new EDataObjectFactoryImpl());
		EClass root = type(p, "Root", null), identifier = type(p, "IdentifierType", null), entity = type(p, "Entity", null);
		EClass person = type(p, "PersonAccount", entity), group = type(p, "Group", entity), control = type(p, "Control", null);
		EClass properties = type(p, "PropertyControl", control), search = type(p, "SearchControl", properties);
		EClass members = type(p, "GroupMemberControl", properties), memberships = type(p, "GroupMembershipControl", properties);
		EClass definitions = type(p, "PropertyDefinitionControl", control), schema = type(p, "Schema", null), property = type(p, "PropertySchema", null);
		control.setAbstract(true);
		reference(type(p, "DocumentRoot", null), "Root", root, false);
		reference(root, "entities", entity, true);
		reference(root, "controls", control, true);
		reference(root, "schema", schema, false);
		reference(schema, "propertySchema", property, true);
		for (String s : new String[] { "propertyName", "dataType", "multiValued" })
			attribute(property, s, false);
		attribute(definitions, "entityTypeName", false);
		attribute(definitions, "propertyNames", true);
		for (String s : new String[] { "uniqueName", "uniqueId", "externalName", "externalId", "repositoryId" })
			attribute(identifier, s, false);
		reference(entity, "identifier", identifier, false);
		reference(entity, "groups", group, true);
		for (String s : new String[] { "principalName", "uid", "cn", "sn", "givenName", "mail", "preferredLanguage", "isAbsent",
				"substitutionStartDate", "substitutionEndDate" })
			attribute(person, s, false);
		attribute(person, "displayName", true);
		attribute(person, "substitutes", true);
		attribute(group, "cn", false);
		attribute(group, "description", true);
		attribute(group, "displayName", true);
		reference(group, "members", entity, true);
		attribute(properties, "properties", true);
		attribute(search, "expression", false);
		attribute(search, "searchBases", true);
		attribute(search, "countLimit", false).setEType(EcorePackage.Literals.EINT);
		for (EClass c : new EClass[] { members, memberships }) {
			EAttribute level = attribute(c, "level", false);
			level.setEType(EcorePackage.Literals.EINT);
			level.setDefaultValueLiteral("1");
		}
		return p;
	}

	private static EClass type(EPackage p, String name, EClass base) {
		EClass c = EcoreFactory.eINSTANCE.createEClass();
		c.setName(name);
		if (base != null)
			c.getESuperTypes().add(base);
		p.getEClassifiers().add(c);
		return c;
	}

	private static EAttribute attribute(EClass c, String name, boolean many) {
		EAttribute a = EcoreFactory.eINSTANCE.createEAttribute();
		a.setName(name);
		a.setEType(EcorePackage.Literals.ESTRING);
		a.setUpperBound(many ? -1 : 1);
		c.getEStructuralFeatures().add(a);
		return a;
	}

	private static void reference(EClass c, String name, EClass type, boolean many) {
		EReference r = EcoreFactory.eINSTANCE.createEReference();
		r.setName(name);
		r.setEType(type);
		r.setContainment(true);
		r.setUpperBound(many ? -1 : 1);
		c.getEStructuralFeatures().add(r);
	}
}
