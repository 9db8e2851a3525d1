/*
 * Builds the Ecore metadata of the diagram-interchange model at runtime: the twelve classes with
 * their features, the supertype links, and the ExtendedMetaData annotations that map each class
 * and feature to its XML element or attribute. The static init method drives everything. It
 * creates the contents of this package and of the DC and BPMN-DI packages before initialising any
 * of them, because initialisation here refers to DC classes such as Point and Bounds. The EClass
 * fields are filled by createPackageContents and read by the getters. Feature getters index the
 * class's own feature list, so they depend on the order in which features are created.
 */
package com.ibm.bpe.bpmn.di.impl;

import com.ibm.bpe.bpmn.di.*;
import com.ibm.bpe.bpmn.dc.impl.DcPackageImpl;
import com.ibm.bpe.bpmn.bpmndi.impl.BpmnDiPackageImpl;
import com.ibm.bpe.bpmn.dc.DcPackage;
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
 * The diagram-interchange (DI) package of BPMN 2.0 diagram interchange: builds its classes, features and their XML names
 * (extended metadata), so that a diagram is read and written as the schema gives it.
 */
public class DiPackageImpl extends EPackageImpl implements DiPackage {
	/**
	 * Filled once by createPackageContents; the getters return null until then.
	 */
	private EClass diagramEClass = null;
	private EClass diagramElementEClass = null;
	private EClass documentRootEClass = null;
	private EClass edgeEClass = null;
	private EClass extensionTypeEClass = null;
	private EClass labelEClass = null;
	private EClass labeledEdgeEClass = null;
	private EClass labeledShapeEClass = null;
	private EClass nodeEClass = null;
	private EClass planeEClass = null;
	private EClass shapeEClass = null;
	private EClass styleEClass = null;

	/**
	 * Private, so instances come only from init; the DiFactory singleton is bound to the package
	 * here.
	 */
	private DiPackageImpl() {
		super(eNS_URI, DiFactory.eINSTANCE);
	}

	/**
	 * Static, so it guards init for the whole class rather than for one instance.
	 */
	private static boolean isInited = false;

	/**
	 * Creates, registers and initialises this package and the diagram-interchange packages it refers to;
	 * each package is built once, whichever of them is asked first.
	 */
	public static DiPackage init() {
		// Later calls return whatever the global registry holds for this namespace.
		if (isInited) return (DiPackage)EPackage.Registry.INSTANCE.getEPackage(DiPackage.eNS_URI);
		// Reuses an instance already in the registry if it is of this class; otherwise it
		// constructs a new one.
		DiPackageImpl theDiPackage = (DiPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(eNS_URI) instanceof DiPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(eNS_URI) : new DiPackageImpl());
		// Set before the dependent packages are touched, so a call back into init while they load
		// returns early instead of building a second instance.
		isInited = true;
		// Forces the XML type package to load, since initializePackageContents looks it up in the
		// registry for its String, ID and Double types.
		XMLTypePackage.eINSTANCE.eClass();
		// The same reuse-or-load step for the DC and BPMN-DI packages, whose contents are built
		// here together with this package's.
		DcPackageImpl theDcPackage = (DcPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(DcPackage.eNS_URI) instanceof DcPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(DcPackage.eNS_URI) : DcPackage.eINSTANCE);
		BpmnDiPackageImpl theBpmnDiPackage = (BpmnDiPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(BpmnDiPackage.eNS_URI) instanceof BpmnDiPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(BpmnDiPackage.eNS_URI) : BpmnDiPackage.eINSTANCE);
		// All three packages are created before any is initialised, because initialisation sets
		// types such as DC Point and Bounds that must already exist; each create and initialize
		// method has its own guard and returns at once if another package's init already ran it.
		theDiPackage.createPackageContents();
		theDcPackage.createPackageContents();
		theBpmnDiPackage.createPackageContents();
		theDiPackage.initializePackageContents();
		theDcPackage.initializePackageContents();
		theBpmnDiPackage.initializePackageContents();
		// Freezing marks the metadata as finished before the package is put in the registry.
		theDiPackage.freeze();
		// Registers the package under its namespace URI, so later lookups, including the early
		// return above, find this instance.
		EPackage.Registry.INSTANCE.put(DiPackage.eNS_URI, theDiPackage);
		return theDiPackage;
	}

	public EClass getDiagram() {
		return diagramEClass;
	}

	/**
	 * Feature getters index the class's own feature list in creation order: documentation 0, id 1,
	 * name 2, resolution 3.
	 */
	public EAttribute getDiagram_Documentation() {
		return (EAttribute)diagramEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getDiagram_Id() {
		return (EAttribute)diagramEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getDiagram_Name() {
		return (EAttribute)diagramEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getDiagram_Resolution() {
		return (EAttribute)diagramEClass.getEStructuralFeatures().get(3);
	}

	public EClass getDiagramElement() {
		return diagramElementEClass;
	}

	public EReference getDiagramElement_Extension() {
		return (EReference)diagramElementEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getDiagramElement_Id() {
		return (EAttribute)diagramElementEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getDiagramElement_AnyAttribute() {
		return (EAttribute)diagramElementEClass.getEStructuralFeatures().get(2);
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

	public EReference getDocumentRoot_DiagramElement() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(3);
	}

	public EClass getEdge() {
		return edgeEClass;
	}

	/**
	 * Index 0 is used because waypoint is Edge's only own feature, even though its feature ID is
	 * 3; this list holds no inherited features.
	 */
	public EReference getEdge_Waypoint() {
		return (EReference)edgeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getExtensionType() {
		return extensionTypeEClass;
	}

	public EAttribute getExtensionType_Any() {
		return (EAttribute)extensionTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getLabel() {
		return labelEClass;
	}

	public EReference getLabel_Bounds() {
		return (EReference)labelEClass.getEStructuralFeatures().get(0);
	}

	public EClass getLabeledEdge() {
		return labeledEdgeEClass;
	}

	public EClass getLabeledShape() {
		return labeledShapeEClass;
	}

	public EClass getNode() {
		return nodeEClass;
	}

	public EClass getPlane() {
		return planeEClass;
	}

	public EReference getPlane_DiagramElement() {
		return (EReference)planeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getShape() {
		return shapeEClass;
	}

	public EReference getShape_Bounds() {
		return (EReference)shapeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getStyle() {
		return styleEClass;
	}

	public EAttribute getStyle_Id() {
		return (EAttribute)styleEClass.getEStructuralFeatures().get(0);
	}

	public DiFactory getDiFactory() {
		return (DiFactory)getEFactoryInstance();
	}

	/**
	 * Per-instance guard, so a second call from another package's init does nothing.
	 */
	private boolean isCreated = false;

	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;

		// The number given to createEClass is the class ID, and the number given to each feature
		// call is its feature ID; both must match the DiPackage constants, for example DIAGRAM = 0
		// and DIAGRAM__RESOLUTION = 3.
		diagramEClass = createEClass(0);
		createEAttribute(diagramEClass, 0);
		createEAttribute(diagramEClass, 1);
		createEAttribute(diagramEClass, 2);
		createEAttribute(diagramEClass, 3);
		diagramElementEClass = createEClass(1);
		createEReference(diagramElementEClass, 0);
		createEAttribute(diagramElementEClass, 1);
		createEAttribute(diagramElementEClass, 2);
		documentRootEClass = createEClass(2);
		createEAttribute(documentRootEClass, 0);
		createEReference(documentRootEClass, 1);
		createEReference(documentRootEClass, 2);
		createEReference(documentRootEClass, 3);
		// Edge's waypoint gets ID 3, after the three features Edge inherits from DiagramElement;
		// Label, Plane and Shape follow the same rule for their one own feature.
		edgeEClass = createEClass(3);
		createEReference(edgeEClass, 3);
		extensionTypeEClass = createEClass(4);
		createEAttribute(extensionTypeEClass, 0);
		labelEClass = createEClass(5);
		createEReference(labelEClass, 3);
		// LabeledEdge, LabeledShape and Node get no features of their own.
		labeledEdgeEClass = createEClass(6);
		labeledShapeEClass = createEClass(7);
		nodeEClass = createEClass(8);
		planeEClass = createEClass(9);
		createEReference(planeEClass, 3);
		shapeEClass = createEClass(10);
		createEReference(shapeEClass, 3);
		styleEClass = createEClass(11);
		createEAttribute(styleEClass, 0);
	}

	/**
	 * Same per-instance guard as isCreated.
	 */
	private boolean isInitialized = false;

	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;

		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// These are looked up in the global registry, so those packages must be registered before
		// this method runs.
		XMLTypePackage theXMLTypePackage = (XMLTypePackage)EPackage.Registry.INSTANCE.getEPackage(XMLTypePackage.eNS_URI);
		DcPackage theDcPackage = (DcPackage)EPackage.Registry.INSTANCE.getEPackage(DcPackage.eNS_URI);
		BpmnDiPackage theBpmnDiPackage = (BpmnDiPackage)EPackage.Registry.INSTANCE.getEPackage(BpmnDiPackage.eNS_URI);

		// Supertypes are added before the classes are initialised: DiagramElement is the root for
		// Edge and Node; Label, Plane and Shape extend Node; LabeledEdge extends Edge; and
		// LabeledShape extends Shape.
		edgeEClass.getESuperTypes().add(this.getDiagramElement());
		labelEClass.getESuperTypes().add(this.getNode());
		labeledEdgeEClass.getESuperTypes().add(this.getEdge());
		labeledShapeEClass.getESuperTypes().add(this.getShape());
		nodeEClass.getESuperTypes().add(this.getDiagramElement());
		planeEClass.getESuperTypes().add(this.getNode());
		shapeEClass.getESuperTypes().add(this.getNode());

		// In each initEClass call the first flag marks the class abstract; of these classes, only
		// DocumentRoot and ExtensionType are concrete.
		initEClass(diagramEClass, com.ibm.bpe.bpmn.di.Diagram.class, "Diagram", true, false, true);
		// After the type, name, default, bounds and owner class, the initEAttribute flags are
		// transient, volatile, changeable, unsettable, ID, unique, derived and ordered.
		initEAttribute(getDiagram_Documentation(), theXMLTypePackage.getString(), "documentation", null, 0, 1, com.ibm.bpe.bpmn.di.Diagram.class, false, false, true, false, false, true, false, true);
		// The ID flag is true, so this attribute serves as the object's identifier for lookups
		// within a resource.
		initEAttribute(getDiagram_Id(), theXMLTypePackage.getID(), "id", null, 0, 1, com.ibm.bpe.bpmn.di.Diagram.class, false, false, true, false, true, true, false, true);
		initEAttribute(getDiagram_Name(), theXMLTypePackage.getString(), "name", null, 0, 1, com.ibm.bpe.bpmn.di.Diagram.class, false, false, true, false, false, true, false, true);
		// Only resolution is unsettable, with default 0.0, which is why DiagramImpl keeps a
		// separate set flag for it.
		initEAttribute(getDiagram_Resolution(), theXMLTypePackage.getDouble(), "resolution", "0.0", 0, 1, com.ibm.bpe.bpmn.di.Diagram.class, false, false, true, true, false, true, false, true);
		initEClass(diagramElementEClass, com.ibm.bpe.bpmn.di.DiagramElement.class, "DiagramElement", true, false, true);
		// The initEReference flags are transient, volatile, changeable, containment, resolve
		// proxies, unsettable, unique, derived and ordered; extension is a single contained child.
		initEReference(getDiagramElement_Extension(), this.getExtensionType(), null, "extension", null, 0, 1, com.ibm.bpe.bpmn.di.DiagramElement.class, false, false, true, true, false, false, true, false, true);
		initEAttribute(getDiagramElement_Id(), theXMLTypePackage.getID(), "id", null, 0, 1, com.ibm.bpe.bpmn.di.DiagramElement.class, false, false, true, false, true, true, false, true);
		// Upper bound -1 makes the feature many-valued; the feature-map entry type lets it hold
		// attributes from other namespaces.
		initEAttribute(getDiagramElement_AnyAttribute(), ecorePackage.getEFeatureMapEntry(), "anyAttribute", null, 0, -1, com.ibm.bpe.bpmn.di.DiagramElement.class, false, false, true, false, false, false, false, false);
		initEClass(documentRootEClass, com.ibm.bpe.bpmn.di.DocumentRoot.class, "DocumentRoot", false, false, true);
		initEAttribute(getDocumentRoot_Mixed(), ecorePackage.getEFeatureMapEntry(), "mixed", null, 0, -1, null, false, false, true, false, false, false, false, false);
		initEReference(getDocumentRoot_XMLNSPrefixMap(), ecorePackage.getEStringToStringMapEntry(), null, "xMLNSPrefixMap", null, 0, -1, null, true, false, true, true, false, false, true, false, true);
		initEReference(getDocumentRoot_XSISchemaLocation(), ecorePackage.getEStringToStringMapEntry(), null, "xSISchemaLocation", null, 0, -1, null, true, false, true, true, false, false, true, false, true);
		// Upper bound -2 leaves the multiplicity unspecified, and the reference is transient,
		// volatile and derived, so it keeps no field of its own.
		initEReference(getDocumentRoot_DiagramElement(), this.getDiagramElement(), null, "diagramElement", null, 0, -2, null, true, true, true, true, false, false, true, true, true);
		initEClass(edgeEClass, com.ibm.bpe.bpmn.di.Edge.class, "Edge", true, false, true);
		// Waypoints are DC Point objects, held by containment in a many-valued ordered list.
		initEReference(getEdge_Waypoint(), theDcPackage.getPoint(), null, "waypoint", null, 0, -1, com.ibm.bpe.bpmn.di.Edge.class, false, false, true, true, false, false, true, false, true);
		initEClass(extensionTypeEClass, com.ibm.bpe.bpmn.di.ExtensionType.class, "ExtensionType", false, false, true);
		initEAttribute(getExtensionType_Any(), ecorePackage.getEFeatureMapEntry(), "any", null, 0, -1, com.ibm.bpe.bpmn.di.ExtensionType.class, false, false, true, false, false, false, false, false);
		initEClass(labelEClass, com.ibm.bpe.bpmn.di.Label.class, "Label", true, false, true);
		// Label and Shape each contain at most one DC Bounds.
		initEReference(getLabel_Bounds(), theDcPackage.getBounds(), null, "bounds", null, 0, 1, com.ibm.bpe.bpmn.di.Label.class, false, false, true, true, false, false, true, false, true);
		initEClass(labeledEdgeEClass, com.ibm.bpe.bpmn.di.LabeledEdge.class, "LabeledEdge", true, false, true);
		initEClass(labeledShapeEClass, com.ibm.bpe.bpmn.di.LabeledShape.class, "LabeledShape", true, false, true);
		initEClass(nodeEClass, com.ibm.bpe.bpmn.di.Node.class, "Node", true, false, true);
		initEClass(planeEClass, com.ibm.bpe.bpmn.di.Plane.class, "Plane", true, false, true);
		initEReference(getPlane_DiagramElement(), this.getDiagramElement(), null, "diagramElement", null, 0, -1, com.ibm.bpe.bpmn.di.Plane.class, false, false, true, true, false, false, true, false, true);
		initEClass(shapeEClass, com.ibm.bpe.bpmn.di.Shape.class, "Shape", true, false, true);
		initEReference(getShape_Bounds(), theDcPackage.getBounds(), null, "bounds", null, 0, 1, com.ibm.bpe.bpmn.di.Shape.class, false, false, true, true, false, false, true, false, true);
		initEClass(styleEClass, com.ibm.bpe.bpmn.di.Style.class, "Style", true, false, true);
		initEAttribute(getStyle_Id(), theXMLTypePackage.getID(), "id", null, 0, 1, com.ibm.bpe.bpmn.di.Style.class, false, false, true, false, true, true, false, true);


		// createResource puts the package into a resource named by its namespace URI, so
		// references to its classes can be written and resolved through that URI.
		createResource(eNS_URI);
		// Annotations come last, after every class and feature they attach to has been
		// initialised.
		createExtendedMetaDataAnnotations();
	}

	/**
	 * The XML names of the classes and features (ExtendedMetaData), as the diagram-interchange schema gives them.
	 */
	protected void createExtendedMetaDataAnnotations() {
		// Every annotation here uses the ExtendedMetaData source, which EMF's XML handling reads
		// to map classes and features to XML names and content kinds.
		String source = "http:///org/eclipse/emf/ecore/util/ExtendedMetaData";
		// Elements of this package are written namespace-qualified.
		addAnnotation(this, source, new String[] {"qualified", "true"});
		// Kind empty means the element carries attributes but no child content; Diagram and Style
		// use it, while the node and edge classes are elementOnly.
		addAnnotation(diagramEClass, source, new String[] {"name", "Diagram", "kind", "empty"});
		addAnnotation(getDiagram_Documentation(), source, new String[] {"kind", "attribute", "name", "documentation"});
		addAnnotation(getDiagram_Id(), source, new String[] {"kind", "attribute", "name", "id"});
		addAnnotation(getDiagram_Name(), source, new String[] {"kind", "attribute", "name", "name"});
		addAnnotation(getDiagram_Resolution(), source, new String[] {"kind", "attribute", "name", "resolution"});
		addAnnotation(diagramElementEClass, source, new String[] {"name", "DiagramElement", "kind", "elementOnly"});
		// ##targetNamespace stands for this package's own namespace.
		addAnnotation(getDiagramElement_Extension(), source, new String[] {"kind", "element", "name", "extension", "namespace", "##targetNamespace"});
		addAnnotation(getDiagramElement_Id(), source, new String[] {"kind", "attribute", "name", "id"});
		// Accepts attributes from any other namespace, processed laxly, so attributes with no
		// known declaration are still accepted.
		addAnnotation(getDiagramElement_AnyAttribute(), source, new String[] {"kind", "attributeWildcard", "wildcards", "##other", "name", ":2", "processing", "lax"});
		// The empty name and mixed kind mark this class as the document root, which holds
		// top-level content and namespace declarations.
		addAnnotation(documentRootEClass, source, new String[] {"name", "", "kind", "mixed"});
		addAnnotation(getDocumentRoot_Mixed(), source, new String[] {"kind", "elementWildcard", "name", ":mixed"});
		addAnnotation(getDocumentRoot_XMLNSPrefixMap(), source, new String[] {"kind", "attribute", "name", "xmlns:prefix"});
		addAnnotation(getDocumentRoot_XSISchemaLocation(), source, new String[] {"kind", "attribute", "name", "xsi:schemaLocation"});
		addAnnotation(getDocumentRoot_DiagramElement(), source, new String[] {"kind", "element", "name", "DiagramElement", "namespace", "##targetNamespace"});
		addAnnotation(edgeEClass, source, new String[] {"name", "Edge", "kind", "elementOnly"});
		addAnnotation(getEdge_Waypoint(), source, new String[] {"kind", "element", "name", "waypoint", "namespace", "##targetNamespace"});
		addAnnotation(extensionTypeEClass, source, new String[] {"name", "extension_._type", "kind", "elementOnly"});
		addAnnotation(getExtensionType_Any(), source, new String[] {"kind", "elementWildcard", "wildcards", "##other", "name", ":0", "processing", "lax"});
		addAnnotation(labelEClass, source, new String[] {"name", "Label", "kind", "elementOnly"});
		// Bounds is read from the DC namespace, not this package's, because its type belongs to
		// the DC package.
		addAnnotation(getLabel_Bounds(), source, new String[] {"kind", "element", "name", "Bounds", "namespace", "http://www.omg.org/spec/DD/20100524/DC"});
		addAnnotation(labeledEdgeEClass, source, new String[] {"name", "LabeledEdge", "kind", "elementOnly"});
		addAnnotation(labeledShapeEClass, source, new String[] {"name", "LabeledShape", "kind", "elementOnly"});
		addAnnotation(nodeEClass, source, new String[] {"name", "Node", "kind", "elementOnly"});
		addAnnotation(planeEClass, source, new String[] {"name", "Plane", "kind", "elementOnly"});
		// A plane's children are written as DiagramElement elements in this namespace, the same
		// element name the document root uses.
		addAnnotation(getPlane_DiagramElement(), source, new String[] {"kind", "element", "name", "DiagramElement", "namespace", "##targetNamespace"});
		addAnnotation(shapeEClass, source, new String[] {"name", "Shape", "kind", "elementOnly"});
		addAnnotation(getShape_Bounds(), source, new String[] {"kind", "element", "name", "Bounds", "namespace", "http://www.omg.org/spec/DD/20100524/DC"});
		addAnnotation(styleEClass, source, new String[] {"name", "Style", "kind", "empty"});
		addAnnotation(getStyle_Id(), source, new String[] {"kind", "attribute", "name", "id"});
	}

} //DiPackageImpl
