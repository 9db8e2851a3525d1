/*
 * Builds the Ecore metadata for the DC model in three steps. First, init obtains or creates the
 * singleton and coordinates the DI and BPMNDI packages. Second, createPackageContents creates the
 * four classes and their features by ID. Third, initializePackageContents gives them names, types,
 * defaults and bounds, then adds the XML mapping annotations. The feature getters read features by
 * list position, so they depend on the creation order and on the IDs declared in DcPackage.
 */
package com.ibm.bpe.bpmn.dc.impl;

import com.ibm.bpe.bpmn.dc.*;
import com.ibm.bpe.bpmn.di.impl.DiPackageImpl;
import com.ibm.bpe.bpmn.bpmndi.impl.BpmnDiPackageImpl;
import com.ibm.bpe.bpmn.di.DiPackage;
import com.ibm.bpe.bpmn.bpmndi.BpmnDiPackage;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;

/**
 * The diagram-common (DC) package of BPMN 2.0 diagram interchange: builds its classes, features and their XML names
 * (extended metadata), so that a diagram is read and written as the schema gives it.
 */
public class DcPackageImpl extends EPackageImpl implements DcPackage {
	/**
	 * Filled by createPackageContents and null until then, so the getters below return nothing
	 * useful before that step.
	 */
	private EClass boundsEClass = null;
	private EClass documentRootEClass = null;
	private EClass fontEClass = null;
	private EClass pointEClass = null;

	/**
	 * Private, so instances come only from init; the DC factory passed here is what getDcFactory
	 * later returns.
	 */
	private DcPackageImpl() {
		super(eNS_URI, DcFactory.eINSTANCE);
	}

	private static boolean isInited = false;

	/**
	 * Creates, registers and initialises this package and the diagram-interchange packages it refers to;
	 * each package is built once, whichever of them is asked first.
	 */
	public static DcPackage init() {
		// Static guard: once the build has run, later calls return the package held in the
		// registry rather than building again.
		if (isInited) return (DcPackage)EPackage.Registry.INSTANCE.getEPackage(DcPackage.eNS_URI);
		// Reuses a DcPackageImpl already registered under the namespace URI; if the registry holds
		// anything else, a new instance is built.
		DcPackageImpl theDcPackage = (DcPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(eNS_URI) instanceof DcPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(eNS_URI) : new DcPackageImpl());
		// Set before the other packages are touched, so that if their setup calls back into init
		// it returns early instead of building a second DC package.
		isInited = true;
		// Forces the XML type package to load, because initializePackageContents looks it up in
		// the registry for the double, boolean and string types.
		XMLTypePackage.eINSTANCE.eClass();
		// Takes the DI and BPMNDI packages from the registry when they are already there as
		// implementations, otherwise from their eINSTANCE fields.
		DiPackageImpl theDiPackage = (DiPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(DiPackage.eNS_URI) instanceof DiPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(DiPackage.eNS_URI) : DiPackage.eINSTANCE);
		BpmnDiPackageImpl theBpmnDiPackage = (BpmnDiPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(BpmnDiPackage.eNS_URI) instanceof BpmnDiPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(BpmnDiPackage.eNS_URI) : BpmnDiPackage.eINSTANCE);
		// All three packages create their classes before any is initialised, since initialisation
		// may refer to the others' classes; the isCreated and isInitialized guards make repeated
		// calls harmless.
		theDcPackage.createPackageContents();
		theDiPackage.createPackageContents();
		theBpmnDiPackage.createPackageContents();
		theDcPackage.initializePackageContents();
		theDiPackage.initializePackageContents();
		theBpmnDiPackage.initializePackageContents();
		// Only this package is frozen and registered here, after its contents are complete;
		// registration is what later init calls and registry lookups find.
		theDcPackage.freeze();
		EPackage.Registry.INSTANCE.put(DcPackage.eNS_URI, theDcPackage);
		return theDcPackage;
	}

	public EClass getBounds() {
		return boundsEClass;
	}

	/**
	 * Index 0 matches the first createEAttribute on boundsEClass and BOUNDS__HEIGHT; reordering
	 * either side makes this return the wrong attribute.
	 */
	public EAttribute getBounds_Height() {
		return (EAttribute)boundsEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getBounds_Width() {
		return (EAttribute)boundsEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getBounds_X() {
		return (EAttribute)boundsEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getBounds_Y() {
		return (EAttribute)boundsEClass.getEStructuralFeatures().get(3);
	}

	public EClass getDocumentRoot() {
		return documentRootEClass;
	}

	public EAttribute getDocumentRoot_Mixed() {
		return (EAttribute)documentRootEClass.getEStructuralFeatures().get(0);
	}

	public EReference getDocumentRoot_XMLNSPrefixMap() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(1);
	}

	public EReference getDocumentRoot_XSISchemaLocation() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(2);
	}

	public EReference getDocumentRoot_Bounds() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(3);
	}

	public EReference getDocumentRoot_Font() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(4);
	}

	public EReference getDocumentRoot_Point() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(5);
	}

	public EClass getFont() {
		return fontEClass;
	}

	public EAttribute getFont_IsBold() {
		return (EAttribute)fontEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getFont_IsItalic() {
		return (EAttribute)fontEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getFont_IsStrikeThrough() {
		return (EAttribute)fontEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getFont_IsUnderline() {
		return (EAttribute)fontEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getFont_Name() {
		return (EAttribute)fontEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * Index 5 is FONT__SIZE, the same number FontImpl uses in its size notifications and
	 * reflective switches.
	 */
	public EAttribute getFont_Size() {
		return (EAttribute)fontEClass.getEStructuralFeatures().get(5);
	}

	public EClass getPoint() {
		return pointEClass;
	}

	public EAttribute getPoint_X() {
		return (EAttribute)pointEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getPoint_Y() {
		return (EAttribute)pointEClass.getEStructuralFeatures().get(1);
	}

	public DcFactory getDcFactory() {
		return (DcFactory)getEFactoryInstance();
	}

	/**
	 * Guards createPackageContents so a second call creates no duplicate classes or features.
	 */
	private boolean isCreated = false;

	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;

		// Class IDs 0 to 3 and the per-class feature IDs follow the DcPackage constants. Features
		// are appended in creation order, and the getters index by that order.
		boundsEClass = createEClass(0);
		createEAttribute(boundsEClass, 0);
		createEAttribute(boundsEClass, 1);
		createEAttribute(boundsEClass, 2);
		createEAttribute(boundsEClass, 3);
		documentRootEClass = createEClass(1);
		createEAttribute(documentRootEClass, 0);
		createEReference(documentRootEClass, 1);
		createEReference(documentRootEClass, 2);
		createEReference(documentRootEClass, 3);
		createEReference(documentRootEClass, 4);
		createEReference(documentRootEClass, 5);
		fontEClass = createEClass(2);
		createEAttribute(fontEClass, 0);
		createEAttribute(fontEClass, 1);
		createEAttribute(fontEClass, 2);
		createEAttribute(fontEClass, 3);
		createEAttribute(fontEClass, 4);
		createEAttribute(fontEClass, 5);
		pointEClass = createEClass(3);
		createEAttribute(pointEClass, 0);
		createEAttribute(pointEClass, 1);
	}

	private boolean isInitialized = false;

	/**
	 * Must run after createPackageContents, because the getters it calls read the created
	 * features; its own flag makes repeat calls do nothing.
	 */
	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;

		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// Resolved from the registry, which is why init loads the XML type package first.
		XMLTypePackage theXMLTypePackage = (XMLTypePackage)EPackage.Registry.INSTANCE.getEPackage(XMLTypePackage.eNS_URI);
		DiPackage theDiPackage = (DiPackage)EPackage.Registry.INSTANCE.getEPackage(DiPackage.eNS_URI);
		BpmnDiPackage theBpmnDiPackage = (BpmnDiPackage)EPackage.Registry.INSTANCE.getEPackage(BpmnDiPackage.eNS_URI);


		// The three flags make each class concrete, not an interface, and backed by the named
		// generated Java interface.
		initEClass(boundsEClass, com.ibm.bpe.bpmn.dc.Bounds.class, "Bounds", false, false, true);
		// Each DC double and boolean attribute is optional (0..1), changeable, unsettable and not
		// derived. Its default is 0.0 or false, which is why FontImpl keeps a separate set flag
		// for each such field.
		initEAttribute(getBounds_Height(), theXMLTypePackage.getDouble(), "height", "0.0", 0, 1, com.ibm.bpe.bpmn.dc.Bounds.class, false, false, true, true, false, true, false, true);
		initEAttribute(getBounds_Width(), theXMLTypePackage.getDouble(), "width", "0.0", 0, 1, com.ibm.bpe.bpmn.dc.Bounds.class, false, false, true, true, false, true, false, true);
		initEAttribute(getBounds_X(), theXMLTypePackage.getDouble(), "x", "0.0", 0, 1, com.ibm.bpe.bpmn.dc.Bounds.class, false, false, true, true, false, true, false, true);
		initEAttribute(getBounds_Y(), theXMLTypePackage.getDouble(), "y", "0.0", 0, 1, com.ibm.bpe.bpmn.dc.Bounds.class, false, false, true, true, false, true, false, true);
		initEClass(documentRootEClass, com.ibm.bpe.bpmn.dc.DocumentRoot.class, "DocumentRoot", false, false, true);
		// The mixed feature map keeps the root's content in document order; an upper bound of -1
		// means unbounded.
		initEAttribute(getDocumentRoot_Mixed(), ecorePackage.getEFeatureMapEntry(), "mixed", null, 0, -1, null, false, false, true, false, false, false, false, false);
		initEReference(getDocumentRoot_XMLNSPrefixMap(), ecorePackage.getEStringToStringMapEntry(), null, "xMLNSPrefixMap", null, 0, -1, null, true, false, true, true, false, false, true, false, true);
		initEReference(getDocumentRoot_XSISchemaLocation(), ecorePackage.getEStringToStringMapEntry(), null, "xSISchemaLocation", null, 0, -1, null, true, false, true, true, false, false, true, false, true);
		// The root's element references are transient, volatile and derived containments, so no
		// field of their own holds the value; -2 is EMF's unspecified multiplicity.
		initEReference(getDocumentRoot_Bounds(), this.getBounds(), null, "bounds", null, 0, -2, null, true, true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_Font(), this.getFont(), null, "font", null, 0, -2, null, true, true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_Point(), this.getPoint(), null, "point", null, 0, -2, null, true, true, true, true, false, false, true, true, true);
		initEClass(fontEClass, com.ibm.bpe.bpmn.dc.Font.class, "Font", false, false, true);
		initEAttribute(getFont_IsBold(), theXMLTypePackage.getBoolean(), "isBold", "false", 0, 1, com.ibm.bpe.bpmn.dc.Font.class, false, false, true, true, false, true, false, true);
		initEAttribute(getFont_IsItalic(), theXMLTypePackage.getBoolean(), "isItalic", "false", 0, 1, com.ibm.bpe.bpmn.dc.Font.class, false, false, true, true, false, true, false, true);
		initEAttribute(getFont_IsStrikeThrough(), theXMLTypePackage.getBoolean(), "isStrikeThrough", "false", 0, 1, com.ibm.bpe.bpmn.dc.Font.class, false, false, true, true, false, true, false, true);
		initEAttribute(getFont_IsUnderline(), theXMLTypePackage.getBoolean(), "isUnderline", "false", 0, 1, com.ibm.bpe.bpmn.dc.Font.class, false, false, true, true, false, true, false, true);
		// Name is the only DC attribute that is not unsettable and has no default, so it counts as
		// set whenever it is non-null.
		initEAttribute(getFont_Name(), theXMLTypePackage.getString(), "name", null, 0, 1, com.ibm.bpe.bpmn.dc.Font.class, false, false, true, false, false, true, false, true);
		initEAttribute(getFont_Size(), theXMLTypePackage.getDouble(), "size", "0.0", 0, 1, com.ibm.bpe.bpmn.dc.Font.class, false, false, true, true, false, true, false, true);
		initEClass(pointEClass, com.ibm.bpe.bpmn.dc.Point.class, "Point", false, false, true);
		initEAttribute(getPoint_X(), theXMLTypePackage.getDouble(), "x", "0.0", 0, 1, com.ibm.bpe.bpmn.dc.Point.class, false, false, true, true, false, true, false, true);
		initEAttribute(getPoint_Y(), theXMLTypePackage.getDouble(), "y", "0.0", 0, 1, com.ibm.bpe.bpmn.dc.Point.class, false, false, true, true, false, true, false, true);


		// Attaches the package to a resource named by its namespace URI, so its classes and
		// features can be referred to by URIs under that namespace.
		createResource(eNS_URI);
		createExtendedMetaDataAnnotations();
	}

	/**
	 * The XML names of the classes and features (ExtendedMetaData), as the diagram-interchange schema gives them.
	 */
	protected void createExtendedMetaDataAnnotations() {
		String source = "http:///org/eclipse/emf/ecore/util/ExtendedMetaData";
		// Qualified: elements of this package are read and written in its namespace.
		addAnnotation(this, source, new String[] {"qualified", "true"});
		// Kind empty: Bounds, Font and Point elements carry only attributes and no child content.
		addAnnotation(boundsEClass, source, new String[] {"name", "Bounds", "kind", "empty"});
		addAnnotation(getBounds_Height(), source, new String[] {"kind", "attribute", "name", "height"});
		addAnnotation(getBounds_Width(), source, new String[] {"kind", "attribute", "name", "width"});
		addAnnotation(getBounds_X(), source, new String[] {"kind", "attribute", "name", "x"});
		addAnnotation(getBounds_Y(), source, new String[] {"kind", "attribute", "name", "y"});
		addAnnotation(documentRootEClass, source, new String[] {"name", "", "kind", "mixed"});
		addAnnotation(getDocumentRoot_Mixed(), source, new String[] {"kind", "elementWildcard", "name", ":mixed"});
		// The prefix map and schema location are mapped to the xmlns and xsi:schemaLocation
		// attributes of the root element.
		addAnnotation(getDocumentRoot_XMLNSPrefixMap(), source, new String[] {"kind", "attribute", "name", "xmlns:prefix"});
		addAnnotation(getDocumentRoot_XSISchemaLocation(), source, new String[] {"kind", "attribute", "name", "xsi:schemaLocation"});
		// The root's references map to global Bounds, Font and Point elements in the package's own
		// target namespace.
		addAnnotation(getDocumentRoot_Bounds(), source, new String[] {"kind", "element", "name", "Bounds", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_Font(), source, new String[] {"kind", "element", "name", "Font", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_Point(), source, new String[] {"kind", "element", "name", "Point", "namespace", "##targetNamespace"});
		addAnnotation(fontEClass, source, new String[] {"name", "Font", "kind", "empty"});
		addAnnotation(getFont_IsBold(), source, new String[] {"kind", "attribute", "name", "isBold"});
		addAnnotation(getFont_IsItalic(), source, new String[] {"kind", "attribute", "name", "isItalic"});
		addAnnotation(getFont_IsStrikeThrough(), source, new String[] {"kind", "attribute", "name", "isStrikeThrough"});
		addAnnotation(getFont_IsUnderline(), source, new String[] {"kind", "attribute", "name", "isUnderline"});
		addAnnotation(getFont_Name(), source, new String[] {"kind", "attribute", "name", "name"});
		addAnnotation(getFont_Size(), source, new String[] {"kind", "attribute", "name", "size"});
		addAnnotation(pointEClass, source, new String[] {"name", "Point", "kind", "empty"});
		addAnnotation(getPoint_X(), source, new String[] {"kind", "attribute", "name", "x"});
		addAnnotation(getPoint_Y(), source, new String[] {"kind", "attribute", "name", "y"});
	}

} //DcPackageImpl
