/*
 * Defines the people-query metamodel at run time, in a fixed order. init creates the package,
 * builds the two classes and the four document-root features, fills in their names, types and
 * bounds, adds the XML names, then freezes and registers it. The feature getters find their
 * features by position, so they depend on the order in which createPackageContents adds them.
 */
package com.ibm.task.pql.model.impl;

import com.ibm.task.pql.model.DocumentRoot;
import com.ibm.task.pql.model.PeopleQuery;
import com.ibm.task.pql.model.PqlFactory;
import com.ibm.task.pql.model.PqlPackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;

/**
 * The people-query package: builds its classes, features and their XML names (extended
 * metadata), so that a people-query document is read and written as its schema gives it.
 */
public class PqlPackageImpl extends EPackageImpl implements PqlPackage {
	private EClass documentRootEClass = null;
	private EClass peopleQueryEClass = null;

	private PqlPackageImpl() {
		// The constructor asks PqlFactory.eINSTANCE for the factory, so the factory is resolved
		// while the package is being built.
		super(eNS_URI, PqlFactory.eINSTANCE);
	}

	/**
	 * isInited is static, so the whole package is built once per class loader.
	 */
	private static boolean isInited = false;

	/**
	 * Creates, registers and initialises the package once; later calls return the registered one.
	 */
	public static PqlPackage init() {
		if (isInited) return (PqlPackage)EPackage.Registry.INSTANCE.getEPackage(PqlPackage.eNS_URI);
		// A PqlPackageImpl already in the registry is reused; anything else under that URI is
		// replaced by a new instance.
		PqlPackageImpl thePqlPackage = (PqlPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(eNS_URI) instanceof PqlPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(eNS_URI) : new PqlPackageImpl());
		// The flag is set before the contents are built, so a call nested inside this build does
		// not start a second one.
		isInited = true;
		// The XML type package must exist first, because AnyType and the map-entry types used
		// below come from it.
		XMLTypePackage.eINSTANCE.eClass();
		thePqlPackage.createPackageContents();
		thePqlPackage.initializePackageContents();
		// Freezing marks the metadata as complete; it is done before the package is published in
		// the registry.
		thePqlPackage.freeze();
		EPackage.Registry.INSTANCE.put(PqlPackage.eNS_URI, thePqlPackage);
		return thePqlPackage;
	}

	public EClass getDocumentRoot() {
		return documentRootEClass;
	}

	/**
	 * Positions 0 to 3 follow the order of the create calls in createPackageContents; reordering
	 * those calls breaks all four getters.
	 */
	public EAttribute getDocumentRoot_Mixed() {
		return (EAttribute)documentRootEClass.getEStructuralFeatures().get(0);
	}

	public EReference getDocumentRoot_XMLNSPrefixMap() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(1);
	}

	public EReference getDocumentRoot_XSISchemaLocation() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(2);
	}

	public EReference getDocumentRoot_PeopleQuery() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(3);
	}

	public EClass getPeopleQuery() {
		return peopleQueryEClass;
	}

	public PqlFactory getPqlFactory() {
		return (PqlFactory)getEFactoryInstance();
	}

	private boolean isCreated = false;

	public void createPackageContents() {
		// The guard lets a second call return without adding a duplicate set of classes and
		// features.
		if (isCreated) return;
		isCreated = true;

		documentRootEClass = createEClass(DOCUMENT_ROOT);
		createEAttribute(documentRootEClass, 0);
		createEReference(documentRootEClass, 1);
		createEReference(documentRootEClass, 2);
		createEReference(documentRootEClass, 3);

		peopleQueryEClass = createEClass(PEOPLE_QUERY);
	}

	private boolean isInitialized = false;

	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;

		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		XMLTypePackage theXMLTypePackage = XMLTypePackage.eINSTANCE;
		// With AnyType as supertype, a people query inherits the mixed, any and anyAttribute
		// feature maps that hold its content.
		peopleQueryEClass.getESuperTypes().add(theXMLTypePackage.getAnyType());

		initEClass(documentRootEClass, DocumentRoot.class, "DocumentRoot", false, false, true);
		// An upper bound of -1 makes mixed unbounded; it holds the document's content as feature
		// map entries.
		initEAttribute(getDocumentRoot_Mixed(), ecorePackage.getEFeatureMapEntry(), "mixed", null, 0, -1, null, false, false, true, false, false, false, false, false);
		initEReference(getDocumentRoot_XMLNSPrefixMap(), ecorePackage.getEStringToStringMapEntry(), null, "xMLNSPrefixMap", null, 0, -1, null, true, false, true, true, false, false, true, false, true);
		initEReference(getDocumentRoot_XSISchemaLocation(), ecorePackage.getEStringToStringMapEntry(), null, "xSISchemaLocation", null, 0, -1, null, true, false, true, true, false, false, true, false, true);
		// An upper bound of -2 is the unspecified multiplicity. The flags make peopleQuery a
		// derived, volatile containment, so it is read through the mixed map, not kept in a field.
		initEReference(getDocumentRoot_PeopleQuery(), this.getPeopleQuery(), null, "peopleQuery", null, 0, -2, null, true, true, true, true, false, false, true, true, true);

		initEClass(peopleQueryEClass, PeopleQuery.class, "PeopleQuery", false, false, true);

		// The package is put into a resource named by its namespace URI, so references to its
		// classifiers resolve by that URI.
		createResource(eNS_URI);
		// The annotations are added last, because they attach to the features created above.
		createExtendedMetaDataAnnotations();
	}

	/**
	 * The XML names of the classes and features (ExtendedMetaData).
	 */
	protected void createExtendedMetaDataAnnotations() {
		String source = "http:///org/eclipse/emf/ecore/util/ExtendedMetaData";
		addAnnotation(this, source, new String[] {"qualified", "true"});
		// An empty name with the kind mixed marks this class as the document root rather than an
		// element type.
		addAnnotation(documentRootEClass, source, new String[] {"name", "", "kind", "mixed"});
		addAnnotation(getDocumentRoot_Mixed(), source, new String[] {"kind", "elementWildcard", "name", ":mixed"});
		addAnnotation(getDocumentRoot_XMLNSPrefixMap(), source, new String[] {"kind", "attribute", "name", "xmlns:prefix"});
		addAnnotation(getDocumentRoot_XSISchemaLocation(), source, new String[] {"kind", "attribute", "name", "xsi:schemaLocation"});
		// The ##targetNamespace value places the peopleQuery element in this package's namespace.
		addAnnotation(getDocumentRoot_PeopleQuery(), source, new String[] {"kind", "element", "name", "peopleQuery", "namespace", "##targetNamespace"});
		addAnnotation(peopleQueryEClass, source, new String[] {"name", "PeopleQuery", "kind", "mixed"});
	}

} //PqlPackageImpl
