/*
 * Builds the BPMNDI metamodel at run time. createPackageContents makes seven classes, two
 * enumerations and two Object datatypes with their numeric IDs; initializePackageContents then
 * adds names, supertypes from the diagram-interchange package, types, bounds, flags and finally
 * XML names as ExtendedMetaData annotations. Each of the two steps is guarded by a flag so it runs
 * once. init ties them together: it fetches or creates this package and the DI and DC packages,
 * creates all their contents before initialising any, then freezes and registers this package. The
 * typed getters read features by their index in each class's own feature list.
 */
package com.ibm.bpe.bpmn.bpmndi.impl;

import com.ibm.bpe.bpmn.bpmndi.*;
import com.ibm.bpe.bpmn.di.impl.DiPackageImpl;
import com.ibm.bpe.bpmn.dc.impl.DcPackageImpl;
import com.ibm.bpe.bpmn.di.DiPackage;
import com.ibm.bpe.bpmn.dc.DcPackage;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;

/**
 * The BPMN diagram-interchange (BPMNDI) package of BPMN 2.0 diagram interchange: builds its classes, features and their XML names
 * (extended metadata), so that a diagram is read and written as the schema gives it.
 */
public class BpmnDiPackageImpl extends EPackageImpl implements BpmnDiPackage {
	/**
	 * Null until createPackageContents runs; the getters below return these fields directly, so
	 * calling them earlier yields null.
	 */
	private EClass bPMNDiagramEClass = null;
	private EClass bPMNEdgeEClass = null;
	private EClass bPMNLabelEClass = null;
	private EClass bPMNLabelStyleEClass = null;
	private EClass bPMNPlaneEClass = null;
	private EClass bPMNShapeEClass = null;
	private EClass documentRootEClass = null;
	private EEnum messageVisibleKindEEnum = null;
	private EDataType messageVisibleKindObjectEDataType = null;
	private EEnum participantBandKindEEnum = null;
	private EDataType participantBandKindObjectEDataType = null;

	/**
	 * Private, so instances come only from init; the namespace URI and the factory singleton are
	 * handed to EPackageImpl.
	 */
	private BpmnDiPackageImpl() {
		super(eNS_URI, BpmnDiFactory.eINSTANCE);
	}

	/**
	 * Set once init has begun; later calls take the registry shortcut below.
	 */
	private static boolean isInited = false;

	/**
	 * Creates, registers and initialises this package and the diagram-interchange packages it refers to;
	 * each package is built once, whichever of them is asked first.
	 */
	public static BpmnDiPackage init() {
		if (isInited) return (BpmnDiPackage)EPackage.Registry.INSTANCE.getEPackage(BpmnDiPackage.eNS_URI);
		// Reuses an instance already registered under eNS_URI if it is of this class, otherwise
		// constructs a new one.
		BpmnDiPackageImpl theBpmnDiPackage = (BpmnDiPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(eNS_URI) instanceof BpmnDiPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(eNS_URI) : new BpmnDiPackageImpl());
		// Set before the other packages are touched, so a nested call to init reached while they
		// load returns early instead of building a second copy.
		isInited = true;
		// Calling eClass() forces the XML type package to load, since the QName and boolean
		// attribute types come from it.
		XMLTypePackage.eINSTANCE.eClass();
		// The same reuse-or-create rule for the DI and DC packages, whose classes serve here as
		// supertypes and feature types.
		DiPackageImpl theDiPackage = (DiPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(DiPackage.eNS_URI) instanceof DiPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(DiPackage.eNS_URI) : DiPackage.eINSTANCE);
		DcPackageImpl theDcPackage = (DcPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(DcPackage.eNS_URI) instanceof DcPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(DcPackage.eNS_URI) : DcPackage.eINSTANCE);
		// All three packages are created before any is initialised, because initialising one links
		// to classifiers of the others (Diagram from DI as a supertype, Font from DC as a
		// reference type), which have to exist by then.
		theBpmnDiPackage.createPackageContents();
		theDiPackage.createPackageContents();
		theDcPackage.createPackageContents();
		theBpmnDiPackage.initializePackageContents();
		theDiPackage.initializePackageContents();
		theDcPackage.initializePackageContents();
		// Freezing marks the metamodel complete; only then is it put in the registry, replacing
		// any entry under the same URI.
		theBpmnDiPackage.freeze();
		EPackage.Registry.INSTANCE.put(BpmnDiPackage.eNS_URI, theBpmnDiPackage);
		return theBpmnDiPackage;
	}

	public EClass getBPMNDiagram() {
		return bPMNDiagramEClass;
	}

	/**
	 * Getters index the class's own feature list, not the feature ID: index 0 here is the feature
	 * created with ID 4 and index 1 the one with ID 5, matching BPMNDiagramImpl's cases 4 and 5.
	 */
	public EReference getBPMNDiagram_BPMNPlane() {
		return (EReference)bPMNDiagramEClass.getEStructuralFeatures().get(0);
	}

	public EReference getBPMNDiagram_BPMNLabelStyle() {
		return (EReference)bPMNDiagramEClass.getEStructuralFeatures().get(1);
	}

	public EClass getBPMNEdge() {
		return bPMNEdgeEClass;
	}

	/**
	 * BPMNEdge indices 0 to 4 correspond to feature IDs 4 to 8 in creation order.
	 */
	public EReference getBPMNEdge_BPMNLabel() {
		return (EReference)bPMNEdgeEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getBPMNEdge_BpmnElement() {
		return (EAttribute)bPMNEdgeEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getBPMNEdge_MessageVisibleKind() {
		return (EAttribute)bPMNEdgeEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getBPMNEdge_SourceElement() {
		return (EAttribute)bPMNEdgeEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getBPMNEdge_TargetElement() {
		return (EAttribute)bPMNEdgeEClass.getEStructuralFeatures().get(4);
	}

	public EClass getBPMNLabel() {
		return bPMNLabelEClass;
	}

	public EAttribute getBPMNLabel_LabelStyle() {
		return (EAttribute)bPMNLabelEClass.getEStructuralFeatures().get(0);
	}

	public EClass getBPMNLabelStyle() {
		return bPMNLabelStyleEClass;
	}

	/**
	 * Index 0 here is the feature created with ID 1.
	 */
	public EReference getBPMNLabelStyle_Font() {
		return (EReference)bPMNLabelStyleEClass.getEStructuralFeatures().get(0);
	}

	public EClass getBPMNPlane() {
		return bPMNPlaneEClass;
	}

	public EAttribute getBPMNPlane_BpmnElement() {
		return (EAttribute)bPMNPlaneEClass.getEStructuralFeatures().get(0);
	}

	public EClass getBPMNShape() {
		return bPMNShapeEClass;
	}

	/**
	 * Indices 0 to 7 correspond to feature IDs 4 to 11; for example index 3, isExpanded, is ID 7.
	 */
	public EReference getBPMNShape_BPMNLabel() {
		return (EReference)bPMNShapeEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getBPMNShape_BpmnElement() {
		return (EAttribute)bPMNShapeEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getBPMNShape_ChoreographyActivityShape() {
		return (EAttribute)bPMNShapeEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getBPMNShape_IsExpanded() {
		return (EAttribute)bPMNShapeEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getBPMNShape_IsHorizontal() {
		return (EAttribute)bPMNShapeEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getBPMNShape_IsMarkerVisible() {
		return (EAttribute)bPMNShapeEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getBPMNShape_IsMessageVisible() {
		return (EAttribute)bPMNShapeEClass.getEStructuralFeatures().get(6);
	}

	public EAttribute getBPMNShape_ParticipantBandKind() {
		return (EAttribute)bPMNShapeEClass.getEStructuralFeatures().get(7);
	}

	public EClass getDocumentRoot() {
		return documentRootEClass;
	}

	/**
	 * DocumentRoot has no supertype, so index and feature ID coincide, 0 to 8.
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

	public EReference getDocumentRoot_BpmnDiagram() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(3);
	}

	public EReference getDocumentRoot_BpmnEdge() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(4);
	}

	public EReference getDocumentRoot_BpmnLabel() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(5);
	}

	public EReference getDocumentRoot_BpmnLabelStyle() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(6);
	}

	public EReference getDocumentRoot_BpmnPlane() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(7);
	}

	public EReference getDocumentRoot_BpmnShape() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(8);
	}

	public EEnum getMessageVisibleKind() {
		return messageVisibleKindEEnum;
	}

	public EDataType getMessageVisibleKindObject() {
		return messageVisibleKindObjectEDataType;
	}

	public EEnum getParticipantBandKind() {
		return participantBandKindEEnum;
	}

	public EDataType getParticipantBandKindObject() {
		return participantBandKindObjectEDataType;
	}

	public BpmnDiFactory getBpmnDiFactory() {
		return (BpmnDiFactory)getEFactoryInstance();
	}

	/**
	 * Keeps the classifiers from being built twice if createPackageContents is called again.
	 */
	private boolean isCreated = false;

	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;

		// createEClass takes the classifier ID (0 to 6 for classes, 7 to 10 for the rest), and
		// createEReference and createEAttribute take the feature ID, which counts inherited
		// features first, so BPMNDiagram's own features start at 4. Creation order fixes both the
		// IDs and the indices the getters use, so reordering these calls shifts every getter.
		bPMNDiagramEClass = createEClass(0);
		createEReference(bPMNDiagramEClass, 4);
		createEReference(bPMNDiagramEClass, 5);
		bPMNEdgeEClass = createEClass(1);
		createEReference(bPMNEdgeEClass, 4);
		createEAttribute(bPMNEdgeEClass, 5);
		createEAttribute(bPMNEdgeEClass, 6);
		createEAttribute(bPMNEdgeEClass, 7);
		createEAttribute(bPMNEdgeEClass, 8);
		bPMNLabelEClass = createEClass(2);
		createEAttribute(bPMNLabelEClass, 4);
		// Starts at ID 1, after the feature inherited from Style.
		bPMNLabelStyleEClass = createEClass(3);
		createEReference(bPMNLabelStyleEClass, 1);
		bPMNPlaneEClass = createEClass(4);
		createEAttribute(bPMNPlaneEClass, 4);
		bPMNShapeEClass = createEClass(5);
		createEReference(bPMNShapeEClass, 4);
		createEAttribute(bPMNShapeEClass, 5);
		createEAttribute(bPMNShapeEClass, 6);
		createEAttribute(bPMNShapeEClass, 7);
		createEAttribute(bPMNShapeEClass, 8);
		createEAttribute(bPMNShapeEClass, 9);
		createEAttribute(bPMNShapeEClass, 10);
		createEAttribute(bPMNShapeEClass, 11);
		// No supertype, so IDs start at 0, with the mixed feature map first.
		documentRootEClass = createEClass(6);
		createEAttribute(documentRootEClass, 0);
		createEReference(documentRootEClass, 1);
		createEReference(documentRootEClass, 2);
		createEReference(documentRootEClass, 3);
		createEReference(documentRootEClass, 4);
		createEReference(documentRootEClass, 5);
		createEReference(documentRootEClass, 6);
		createEReference(documentRootEClass, 7);
		createEReference(documentRootEClass, 8);
		// The factory's switches compare getClassifierID() with BpmnDiPackage constants, so those
		// constants have to agree with IDs 7 to 10 given here.
		messageVisibleKindEEnum = createEEnum(7);
		participantBandKindEEnum = createEEnum(8);
		messageVisibleKindObjectEDataType = createEDataType(9);
		participantBandKindObjectEDataType = createEDataType(10);
	}

	private boolean isInitialized = false;

	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;

		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// Other packages are read from the global registry, so they have to be registered before
		// this runs.
		XMLTypePackage theXMLTypePackage = (XMLTypePackage)EPackage.Registry.INSTANCE.getEPackage(XMLTypePackage.eNS_URI);
		DiPackage theDiPackage = (DiPackage)EPackage.Registry.INSTANCE.getEPackage(DiPackage.eNS_URI);
		DcPackage theDcPackage = (DcPackage)EPackage.Registry.INSTANCE.getEPackage(DcPackage.eNS_URI);

		// Supertypes are added first, so each BPMNDI class inherits the features that its own
		// feature IDs are numbered after.
		bPMNDiagramEClass.getESuperTypes().add(theDiPackage.getDiagram());
		bPMNEdgeEClass.getESuperTypes().add(theDiPackage.getLabeledEdge());
		bPMNLabelEClass.getESuperTypes().add(theDiPackage.getLabel());
		bPMNLabelStyleEClass.getESuperTypes().add(theDiPackage.getStyle());
		bPMNPlaneEClass.getESuperTypes().add(theDiPackage.getPlane());
		bPMNShapeEClass.getESuperTypes().add(theDiPackage.getLabeledShape());

		// Flags false, false, true: a concrete class, not an interface, with a generated instance
		// class.
		initEClass(bPMNDiagramEClass, com.ibm.bpe.bpmn.bpmndi.BPMNDiagram.class, "BPMNDiagram", false, false, true);
		// Containment reference to at most one BPMNPlane (bounds 0 to 1); the flags read: not
		// transient, not volatile, changeable, containment, no proxy resolution, not unsettable,
		// unique, not derived, ordered.
		initEReference(getBPMNDiagram_BPMNPlane(), this.getBPMNPlane(), null, "bPMNPlane", null, 0, 1, com.ibm.bpe.bpmn.bpmndi.BPMNDiagram.class, false, false, true, true, false, false, true, false, true);
		// Upper bound -1 means unbounded, which is why BPMNDiagramImpl keeps an EList for it.
		initEReference(getBPMNDiagram_BPMNLabelStyle(), this.getBPMNLabelStyle(), null, "bPMNLabelStyle", null, 0, -1, com.ibm.bpe.bpmn.bpmndi.BPMNDiagram.class, false, false, true, true, false, false, true, false, true);
		initEClass(bPMNEdgeEClass, com.ibm.bpe.bpmn.bpmndi.BPMNEdge.class, "BPMNEdge", false, false, true);
		initEReference(getBPMNEdge_BPMNLabel(), this.getBPMNLabel(), null, "bPMNLabel", null, 0, 1, com.ibm.bpe.bpmn.bpmndi.BPMNEdge.class, false, false, true, true, false, false, true, false, true);
		// QName attributes have no default and are not unsettable; their values appear as Object
		// in the interfaces.
		initEAttribute(getBPMNEdge_BpmnElement(), theXMLTypePackage.getQName(), "bpmnElement", null, 0, 1, com.ibm.bpe.bpmn.bpmndi.BPMNEdge.class, false, false, true, false, false, true, false, true);
		// Default literal initiating, and the unsettable flag (fourth boolean) is true, which is
		// where BPMNEdge's unsetMessageVisibleKind and isSetMessageVisibleKind come from.
		initEAttribute(getBPMNEdge_MessageVisibleKind(), this.getMessageVisibleKind(), "messageVisibleKind", "initiating", 0, 1, com.ibm.bpe.bpmn.bpmndi.BPMNEdge.class, false, false, true, true, false, true, false, true);
		initEAttribute(getBPMNEdge_SourceElement(), theXMLTypePackage.getQName(), "sourceElement", null, 0, 1, com.ibm.bpe.bpmn.bpmndi.BPMNEdge.class, false, false, true, false, false, true, false, true);
		initEAttribute(getBPMNEdge_TargetElement(), theXMLTypePackage.getQName(), "targetElement", null, 0, 1, com.ibm.bpe.bpmn.bpmndi.BPMNEdge.class, false, false, true, false, false, true, false, true);
		initEClass(bPMNLabelEClass, com.ibm.bpe.bpmn.bpmndi.BPMNLabel.class, "BPMNLabel", false, false, true);
		initEAttribute(getBPMNLabel_LabelStyle(), theXMLTypePackage.getQName(), "labelStyle", null, 0, 1, com.ibm.bpe.bpmn.bpmndi.BPMNLabel.class, false, false, true, false, false, true, false, true);
		initEClass(bPMNLabelStyleEClass, com.ibm.bpe.bpmn.bpmndi.BPMNLabelStyle.class, "BPMNLabelStyle", false, false, true);
		// The Font type comes from the DC package, which is why DC's contents are created before
		// this runs.
		initEReference(getBPMNLabelStyle_Font(), theDcPackage.getFont(), null, "font", null, 0, 1, com.ibm.bpe.bpmn.bpmndi.BPMNLabelStyle.class, false, false, true, true, false, false, true, false, true);
		initEClass(bPMNPlaneEClass, com.ibm.bpe.bpmn.bpmndi.BPMNPlane.class, "BPMNPlane", false, false, true);
		initEAttribute(getBPMNPlane_BpmnElement(), theXMLTypePackage.getQName(), "bpmnElement", null, 0, 1, com.ibm.bpe.bpmn.bpmndi.BPMNPlane.class, false, false, true, false, false, true, false, true);
		initEClass(bPMNShapeEClass, com.ibm.bpe.bpmn.bpmndi.BPMNShape.class, "BPMNShape", false, false, true);
		initEReference(getBPMNShape_BPMNLabel(), this.getBPMNLabel(), null, "bPMNLabel", null, 0, 1, com.ibm.bpe.bpmn.bpmndi.BPMNShape.class, false, false, true, true, false, false, true, false, true);
		initEAttribute(getBPMNShape_BpmnElement(), theXMLTypePackage.getQName(), "bpmnElement", null, 0, 1, com.ibm.bpe.bpmn.bpmndi.BPMNShape.class, false, false, true, false, false, true, false, true);
		initEAttribute(getBPMNShape_ChoreographyActivityShape(), theXMLTypePackage.getQName(), "choreographyActivityShape", null, 0, 1, com.ibm.bpe.bpmn.bpmndi.BPMNShape.class, false, false, true, false, false, true, false, true);
		// The four flags default to false and are unsettable, so an explicit false can be told
		// apart from the default.
		initEAttribute(getBPMNShape_IsExpanded(), theXMLTypePackage.getBoolean(), "isExpanded", "false", 0, 1, com.ibm.bpe.bpmn.bpmndi.BPMNShape.class, false, false, true, true, false, true, false, true);
		initEAttribute(getBPMNShape_IsHorizontal(), theXMLTypePackage.getBoolean(), "isHorizontal", "false", 0, 1, com.ibm.bpe.bpmn.bpmndi.BPMNShape.class, false, false, true, true, false, true, false, true);
		initEAttribute(getBPMNShape_IsMarkerVisible(), theXMLTypePackage.getBoolean(), "isMarkerVisible", "false", 0, 1, com.ibm.bpe.bpmn.bpmndi.BPMNShape.class, false, false, true, true, false, true, false, true);
		initEAttribute(getBPMNShape_IsMessageVisible(), theXMLTypePackage.getBoolean(), "isMessageVisible", "false", 0, 1, com.ibm.bpe.bpmn.bpmndi.BPMNShape.class, false, false, true, true, false, true, false, true);
		initEAttribute(getBPMNShape_ParticipantBandKind(), this.getParticipantBandKind(), "participantBandKind", "top_initiating", 0, 1, com.ibm.bpe.bpmn.bpmndi.BPMNShape.class, false, false, true, true, false, true, false, true);
		initEClass(documentRootEClass, com.ibm.bpe.bpmn.bpmndi.DocumentRoot.class, "DocumentRoot", false, false, true);
		// Mixed feature map with no container class, keeping the document's top-level content,
		// text included, in order.
		initEAttribute(getDocumentRoot_Mixed(), ecorePackage.getEFeatureMapEntry(), "mixed", null, 0, -1, null, false, false, true, false, false, false, false, false);
		// String-to-string map entries hold namespace prefix declarations here and schema
		// locations in the next feature.
		initEReference(getDocumentRoot_XMLNSPrefixMap(), ecorePackage.getEStringToStringMapEntry(), null, "xMLNSPrefixMap", null, 0, -1, null, true, false, true, true, false, false, true, false, true);
		initEReference(getDocumentRoot_XSISchemaLocation(), ecorePackage.getEStringToStringMapEntry(), null, "xSISchemaLocation", null, 0, -1, null, true, false, true, true, false, false, true, false, true);
		// Upper bound -2 is EMF's unspecified multiplicity; these references are transient,
		// volatile and derived, so they keep no storage of their own.
		initEReference(getDocumentRoot_BpmnDiagram(), this.getBPMNDiagram(), null, "bpmnDiagram", null, 0, -2, null, true, true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_BpmnEdge(), this.getBPMNEdge(), null, "bpmnEdge", null, 0, -2, null, true, true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_BpmnLabel(), this.getBPMNLabel(), null, "bpmnLabel", null, 0, -2, null, true, true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_BpmnLabelStyle(), this.getBPMNLabelStyle(), null, "bpmnLabelStyle", null, 0, -2, null, true, true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_BpmnPlane(), this.getBPMNPlane(), null, "bpmnPlane", null, 0, -2, null, true, true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_BpmnShape(), this.getBPMNShape(), null, "bpmnShape", null, 0, -2, null, true, true, true, true, false, false, true, true, true);

		// Literals are added in this order, which fixes their position in the enumeration.
		initEEnum(messageVisibleKindEEnum, com.ibm.bpe.bpmn.bpmndi.MessageVisibleKind.class, "MessageVisibleKind");
		addEEnumLiteral(messageVisibleKindEEnum, com.ibm.bpe.bpmn.bpmndi.MessageVisibleKind.INITIATING_LITERAL);
		addEEnumLiteral(messageVisibleKindEEnum, com.ibm.bpe.bpmn.bpmndi.MessageVisibleKind.NON_INITIATING_LITERAL);
		// Serializable Object wrapper datatype for the enumeration, parsed by the factory exactly
		// like the enumeration.
		initEDataType(messageVisibleKindObjectEDataType, com.ibm.bpe.bpmn.bpmndi.MessageVisibleKind.class, "MessageVisibleKindObject", true, true);
		initEEnum(participantBandKindEEnum, com.ibm.bpe.bpmn.bpmndi.ParticipantBandKind.class, "ParticipantBandKind");
		addEEnumLiteral(participantBandKindEEnum, com.ibm.bpe.bpmn.bpmndi.ParticipantBandKind.TOP_INITIATING_LITERAL);
		addEEnumLiteral(participantBandKindEEnum, com.ibm.bpe.bpmn.bpmndi.ParticipantBandKind.MIDDLE_INITIATING_LITERAL);
		addEEnumLiteral(participantBandKindEEnum, com.ibm.bpe.bpmn.bpmndi.ParticipantBandKind.BOTTOM_INITIATING_LITERAL);
		addEEnumLiteral(participantBandKindEEnum, com.ibm.bpe.bpmn.bpmndi.ParticipantBandKind.TOP_NON_INITIATING_LITERAL);
		addEEnumLiteral(participantBandKindEEnum, com.ibm.bpe.bpmn.bpmndi.ParticipantBandKind.MIDDLE_NON_INITIATING_LITERAL);
		addEEnumLiteral(participantBandKindEEnum, com.ibm.bpe.bpmn.bpmndi.ParticipantBandKind.BOTTOM_NON_INITIATING_LITERAL);
		initEDataType(participantBandKindObjectEDataType, com.ibm.bpe.bpmn.bpmndi.ParticipantBandKind.class, "ParticipantBandKindObject", true, true);

		// Gives the package a resource under its namespace URI; annotations are added last because
		// they refer to features that are initialised by now.
		createResource(eNS_URI);
		createExtendedMetaDataAnnotations();
	}

	/**
	 * The XML names of the classes and features (ExtendedMetaData), as the diagram-interchange schema gives them.
	 */
	protected void createExtendedMetaDataAnnotations() {
		// The annotation source that EMF's ExtendedMetaData reads for the XML mapping.
		String source = "http:///org/eclipse/emf/ecore/util/ExtendedMetaData";
		// qualified true makes this package's elements namespace-qualified in XML.
		addAnnotation(this, source, new String[] {"qualified", "true"});
		// elementOnly: the class has element content and no text.
		addAnnotation(bPMNDiagramEClass, source, new String[] {"name", "BPMNDiagram", "kind", "elementOnly"});
		// ##targetNamespace puts the child element in this package's own namespace; attributes
		// below carry no namespace key and are unqualified.
		addAnnotation(getBPMNDiagram_BPMNPlane(), source, new String[] {"kind", "element", "name", "BPMNPlane", "namespace", "##targetNamespace"});
		addAnnotation(getBPMNDiagram_BPMNLabelStyle(), source, new String[] {"kind", "element", "name", "BPMNLabelStyle", "namespace", "##targetNamespace"});
		addAnnotation(bPMNEdgeEClass, source, new String[] {"name", "BPMNEdge", "kind", "elementOnly"});
		addAnnotation(getBPMNEdge_BPMNLabel(), source, new String[] {"kind", "element", "name", "BPMNLabel", "namespace", "##targetNamespace"});
		addAnnotation(getBPMNEdge_BpmnElement(), source, new String[] {"kind", "attribute", "name", "bpmnElement"});
		addAnnotation(getBPMNEdge_MessageVisibleKind(), source, new String[] {"kind", "attribute", "name", "messageVisibleKind"});
		addAnnotation(getBPMNEdge_SourceElement(), source, new String[] {"kind", "attribute", "name", "sourceElement"});
		addAnnotation(getBPMNEdge_TargetElement(), source, new String[] {"kind", "attribute", "name", "targetElement"});
		addAnnotation(bPMNLabelEClass, source, new String[] {"name", "BPMNLabel", "kind", "elementOnly"});
		addAnnotation(getBPMNLabel_LabelStyle(), source, new String[] {"kind", "attribute", "name", "labelStyle"});
		addAnnotation(bPMNLabelStyleEClass, source, new String[] {"name", "BPMNLabelStyle", "kind", "elementOnly"});
		// Font, by contrast, is read and written in the DC namespace rather than this one.
		addAnnotation(getBPMNLabelStyle_Font(), source, new String[] {"kind", "element", "name", "Font", "namespace", "http://www.omg.org/spec/DD/20100524/DC"});
		addAnnotation(bPMNPlaneEClass, source, new String[] {"name", "BPMNPlane", "kind", "elementOnly"});
		addAnnotation(getBPMNPlane_BpmnElement(), source, new String[] {"kind", "attribute", "name", "bpmnElement"});
		addAnnotation(bPMNShapeEClass, source, new String[] {"name", "BPMNShape", "kind", "elementOnly"});
		addAnnotation(getBPMNShape_BPMNLabel(), source, new String[] {"kind", "element", "name", "BPMNLabel", "namespace", "##targetNamespace"});
		addAnnotation(getBPMNShape_BpmnElement(), source, new String[] {"kind", "attribute", "name", "bpmnElement"});
		addAnnotation(getBPMNShape_ChoreographyActivityShape(), source, new String[] {"kind", "attribute", "name", "choreographyActivityShape"});
		addAnnotation(getBPMNShape_IsExpanded(), source, new String[] {"kind", "attribute", "name", "isExpanded"});
		addAnnotation(getBPMNShape_IsHorizontal(), source, new String[] {"kind", "attribute", "name", "isHorizontal"});
		addAnnotation(getBPMNShape_IsMarkerVisible(), source, new String[] {"kind", "attribute", "name", "isMarkerVisible"});
		addAnnotation(getBPMNShape_IsMessageVisible(), source, new String[] {"kind", "attribute", "name", "isMessageVisible"});
		addAnnotation(getBPMNShape_ParticipantBandKind(), source, new String[] {"kind", "attribute", "name", "participantBandKind"});
		// Empty name and kind mixed mark DocumentRoot as the holder of the document's top-level
		// element rather than an XML type of its own.
		addAnnotation(documentRootEClass, source, new String[] {"name", "", "kind", "mixed"});
		addAnnotation(getDocumentRoot_Mixed(), source, new String[] {"kind", "elementWildcard", "name", ":mixed"});
		// Namespace declarations and xsi:schemaLocation map onto the two string maps.
		addAnnotation(getDocumentRoot_XMLNSPrefixMap(), source, new String[] {"kind", "attribute", "name", "xmlns:prefix"});
		addAnnotation(getDocumentRoot_XSISchemaLocation(), source, new String[] {"kind", "attribute", "name", "xsi:schemaLocation"});
		addAnnotation(getDocumentRoot_BpmnDiagram(), source, new String[] {"kind", "element", "name", "BPMNDiagram", "namespace", "##targetNamespace"});
		// affiliation puts BPMNEdge, and BPMNShape below, into the substitution group of DI's
		// DiagramElement, so they may appear wherever a DiagramElement is allowed.
		addAnnotation(getDocumentRoot_BpmnEdge(), source, new String[] {"kind", "element", "name", "BPMNEdge", "namespace", "##targetNamespace", "affiliation", "http://www.omg.org/spec/DD/20100524/DI#DiagramElement"});
		addAnnotation(getDocumentRoot_BpmnLabel(), source, new String[] {"kind", "element", "name", "BPMNLabel", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_BpmnLabelStyle(), source, new String[] {"kind", "element", "name", "BPMNLabelStyle", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_BpmnPlane(), source, new String[] {"kind", "element", "name", "BPMNPlane", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_BpmnShape(), source, new String[] {"kind", "element", "name", "BPMNShape", "namespace", "##targetNamespace", "affiliation", "http://www.omg.org/spec/DD/20100524/DI#DiagramElement"});
		addAnnotation(messageVisibleKindEEnum, source, new String[] {"name", "MessageVisibleKind"});
		// The wrapper datatype's XML name is the enumeration name with :Object appended, with the
		// enumeration as its base type.
		addAnnotation(messageVisibleKindObjectEDataType, source, new String[] {"name", "MessageVisibleKind:Object", "baseType", "MessageVisibleKind"});
		addAnnotation(participantBandKindEEnum, source, new String[] {"name", "ParticipantBandKind"});
		addAnnotation(participantBandKindObjectEDataType, source, new String[] {"name", "ParticipantBandKind:Object", "baseType", "ParticipantBandKind"});
	}

} //BpmnDiPackageImpl
