/*
 * Builds the package once from Relationship.xsd on the classpath root. init returns the registered
 * package when there is one. Otherwise it loads the schema and lets the XSD-to-Ecore builder make
 * a package for eNS_URI. It moves those classifiers, sorted by name, into a new instance, binds
 * each model interface to the classifier of its simple name, then freezes and registers the
 * result. The getters read classifiers by position.
 */
package com.ibm.wbiserver.relationship.impl;

import com.ibm.wbiserver.relationship.DocumentRoot;
import com.ibm.wbiserver.relationship.KeyAttribute;
import com.ibm.wbiserver.relationship.Property;
import com.ibm.wbiserver.relationship.Relationship;
import com.ibm.wbiserver.relationship.RelationshipFactory;
import com.ibm.wbiserver.relationship.RelationshipPackage;
import com.ibm.wbiserver.relationship.Role;
import com.ibm.wbiserver.relationship.RoleBase;
import com.ibm.wbiserver.relationship.RoleObjectType;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.xsd.XSDSchema;
import org.eclipse.xsd.ecore.XSDEcoreBuilder;
import org.eclipse.xsd.util.XSDResourceFactoryImpl;

/**
 * An implementation of the model <b>Package</b>: its classes, their features and their XML names are those the
 * relationship schema Relationship.xsd defines (built by the XSD-to-Ecore builder), taken in by name order, each with
 * its model interface as instance class.
 */
public class RelationshipPackageImpl extends EPackageImpl implements RelationshipPackage {

	/**
	 * Each class needs a classifier in the built package whose name is its simple name, or the
	 * binding in init fails.
	 */
	private static final Class[] INSTANCE_CLASSES = { DocumentRoot.class, KeyAttribute.class, Property.class,
			Relationship.class, Role.class, RoleBase.class, RoleObjectType.class };

	private RelationshipPackageImpl() {
		super(eNS_URI, new RelationshipFactoryImpl());
	}

	public static RelationshipPackage init() {
		// Later calls return here, so the schema is built only once for as long as the registry
		// holds the package.
		if (EPackage.Registry.INSTANCE.get(eNS_URI) instanceof RelationshipPackage) {
			return (RelationshipPackage) EPackage.Registry.INSTANCE.get(eNS_URI);
		}
		Resource schemaResource = new XSDResourceFactoryImpl().createResource(
				URI.createURI(RelationshipPackageImpl.class.getResource("/Relationship.xsd").toExternalForm()));
		try {
			schemaResource.load(null);
		} catch (java.io.IOException e) {
			throw new IllegalStateException(e);
		}
		// The schema's target namespace must be eNS_URI, or the builder's map has no package under
		// that key.
		XSDSchema schema = (XSDSchema) schemaResource.getContents().get(0);
		XSDEcoreBuilder builder = new XSDEcoreBuilder();
		builder.generate(schema);
		EPackage built = builder.getTargetNamespaceToEPackageMap().get(eNS_URI);

		RelationshipPackageImpl thePackage = new RelationshipPackageImpl();
		thePackage.setName(eNAME);
		thePackage.setNsURI(eNS_URI);
		thePackage.setNsPrefix(eNS_PREFIX);
		// The classifiers are copied first because adding one to another package's containment
		// list takes it out of the built package. The sort by name then fixes each classifier's
		// position.
		List classifiers = new ArrayList(built.getEClassifiers());
		classifiers.sort((a, b) -> ((EClassifier) a).getName().compareTo(((EClassifier) b).getName()));
		thePackage.getEClassifiers().addAll(classifiers);
		for (int i = 0; i < INSTANCE_CLASSES.length; i++) {
			((EClass) thePackage.getEClassifier(INSTANCE_CLASSES[i].getSimpleName())).setInstanceClass(INSTANCE_CLASSES[i]);
		}
		// Frozen before it is registered, so the registry only ever holds the finished package.
		thePackage.freeze();
		EPackage.Registry.INSTANCE.put(eNS_URI, thePackage);
		return thePackage;
	}

	public EClass getDocumentRoot() {
		// Read by position, so each index constant must equal the classifier's place in the name
		// order set by init.
		return (EClass) getEClassifiers().get(DOCUMENT_ROOT);
	}

	public EClass getKeyAttribute() {
		return (EClass) getEClassifiers().get(KEY_ATTRIBUTE);
	}

	public EClass getProperty() {
		return (EClass) getEClassifiers().get(PROPERTY);
	}

	public EClass getRelationship() {
		return (EClass) getEClassifiers().get(RELATIONSHIP);
	}

	public EClass getRole() {
		return (EClass) getEClassifiers().get(ROLE);
	}

	public EClass getRoleBase() {
		return (EClass) getEClassifiers().get(ROLE_BASE);
	}

	public EClass getRoleObjectType() {
		return (EClass) getEClassifiers().get(ROLE_OBJECT_TYPE);
	}

	public RelationshipFactory getRelationshipFactory() {
		return (RelationshipFactory) getEFactoryInstance();
	}
} // RelationshipPackageImpl
