/*
 * Builds and publishes the Ecore metamodel for event-definition documents: five classes (a
 * document root, a list of event definitions, an event definition, a nestable extended data
 * element and a property), two enums and nine data types. The static init method obtains or
 * constructs the single package instance, initializes the XML type package it draws types from,
 * then calls createPackageContents and initializePackageContents in that order, registers a
 * validator and freezes the result. createPackageContents only allocates the metamodel objects
 * with numeric IDs, and initializePackageContents later names and types them through the same
 * fields. Every feature getter reads a fixed position in its class's feature list, so those
 * positions must keep matching the creation order. createExtendedMetaDataAnnotations attaches the
 * XML element and attribute names that serialization uses.
 */
package com.ibm.wbimonitor.xml.model.eventdefinition501.impl;

import com.ibm.wbimonitor.xml.model.eventdefinition501.CardinalityAttributeTypeMember0;
import com.ibm.wbimonitor.xml.model.eventdefinition501.DocumentRoot;
import com.ibm.wbimonitor.xml.model.eventdefinition501.EdFactory;
import com.ibm.wbimonitor.xml.model.eventdefinition501.EdPackage;
import com.ibm.wbimonitor.xml.model.eventdefinition501.EventDefinitionListType;
import com.ibm.wbimonitor.xml.model.eventdefinition501.EventDefinitionType;
import com.ibm.wbimonitor.xml.model.eventdefinition501.ExtendedDataElementType;
import com.ibm.wbimonitor.xml.model.eventdefinition501.PropertyType;
import com.ibm.wbimonitor.xml.model.eventdefinition501.TypeType;
import com.ibm.wbimonitor.xml.model.eventdefinition501.util.EdValidator;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EValidator;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;
import org.eclipse.emf.ecore.xml.type.impl.XMLTypePackageImpl;

/**
 * An implementation of the model <b>Package</b>.
 */
public class EdPackageImpl extends EPackageImpl implements EdPackage {
	public static final String copyright = "Licensed Materials - Property of IBM  5724-I66 (C) Copyright IBM Corporation 2006, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."
			.intern();

	/**
	 * Each classifier field stays null until createPackageContents runs; before that the plain
	 * getters return null and the feature getters throw NullPointerException when they dereference
	 * the field.
	 */
	private EClass documentRootEClass = null;

	private EClass eventDefinitionListTypeEClass = null;

	private EClass eventDefinitionTypeEClass = null;

	private EClass extendedDataElementTypeEClass = null;

	private EClass propertyTypeEClass = null;

	/**
	 * Enum fields take classifier IDs 5 and 6, after the five classes, in createPackageContents.
	 */
	private EEnum cardinalityAttributeTypeMember0EEnum = null;

	private EEnum typeTypeEEnum = null;

	/**
	 * The nine data type fields take classifier IDs 7 through 15, continuing the single ID
	 * sequence shared with the classes and enums.
	 */
	private EDataType cardinalityAttributeTypeEDataType = null;

	private EDataType cardinalityAttributeTypeMember0ObjectEDataType = null;

	private EDataType cardinalityAttributeTypeMember1EDataType = null;

	private EDataType cardinalityAttributeTypeMember1ObjectEDataType = null;

	private EDataType defaultValueTypeEDataType = null;

	private EDataType nameTypeEDataType = null;

	private EDataType nameType1EDataType = null;

	private EDataType parentTypeEDataType = null;

	private EDataType typeTypeObjectEDataType = null;

	/**
	 * Creates an instance of the model <b>Package</b>, registered with
	 * {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the
	 * package namespace URI.
	 * <p>
	 * Note: the correct way to create the package is via the static factory
	 * method {@link #init init()}, which also performs initialization of the
	 * package, or returns the registered package, if one already exists.
	 * 
	 * @see org.eclipse.emf.ecore.EPackage.Registry
	 * @see #init()
	 */
	private EdPackageImpl() {
		// The factory singleton handed to the superclass is the instance that getEdFactory later
		// casts back to EdFactory.
		super("http://www.ibm.com/ac/eventdefinition5_0_1", EdFactory.eINSTANCE);
	}

	/**
	 * Static, so it covers every caller in the class loader: once set, init does nothing but look
	 * the package up in the global registry by its namespace URI.
	 */
	private static boolean isInited = false;

	/**
	 * Creates, registers, and initializes the <b>Package</b> for this model,
	 * after initializing the XML type package it depends on. If this has
	 * already been done, the registered package is returned.
	 * 
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 */
	public static EdPackage init() {
		// Second and later calls skip all building and return whatever the registry holds under
		// the namespace URI, which is the package the first call set up.
		if (isInited) {
			return (EdPackage) EPackage.Registry.INSTANCE
					.getEPackage("http://www.ibm.com/ac/eventdefinition5_0_1");
		}

		// Obtain or create and register package
		EdPackageImpl theEdPackage = (EdPackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage("http://www.ibm.com/ac/eventdefinition5_0_1") instanceof EdPackageImpl ? EPackage.Registry.INSTANCE
				.getEPackage("http://www.ibm.com/ac/eventdefinition5_0_1")
				: new EdPackageImpl());

		// The registry lookup above reuses an EdPackageImpl that is already registered and
		// constructs a new one only otherwise. The flag is set before the dependency and content
		// steps, so a nested call to init during those steps takes the early return instead of
		// building a second time.
		isInited = true;

		// Initialize simple dependencies
		XMLTypePackageImpl.init();

		// Create package meta-data objects
		theEdPackage.createPackageContents();

		// Initialize created meta-data
		theEdPackage.initializePackageContents();

		// Register package validator
		EValidator.Registry.INSTANCE.put
		(theEdPackage, 
		 new EValidator.Descriptor() {
			 // The registry asks the descriptor for the validator only when validation needs it,
			 // so EdValidator.INSTANCE is not touched while the package is being set up.
			 public EValidator getEValidator() {
				 return EdValidator.INSTANCE;
			 }
		 });

		// Mark meta-data to indicate it can't be changed
		theEdPackage.freeze();

		// The package handed back is frozen, so its metamodel must not be changed structurally
		// afterwards.
		return theEdPackage;
	}

	public EClass getDocumentRoot() {
		return documentRootEClass;
	}

	/**
	 * Position 0 matches the feature ID 0 that createPackageContents gives this feature-map
	 * attribute; attributes and references share one position sequence in creation order.
	 */
	public EAttribute getDocumentRoot_Mixed() {
		return (EAttribute) documentRootEClass.getEStructuralFeatures().get(0);
	}

	public EReference getDocumentRoot_XMLNSPrefixMap() {
		return (EReference) documentRootEClass.getEStructuralFeatures().get(1);
	}

	public EReference getDocumentRoot_XSISchemaLocation() {
		return (EReference) documentRootEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Position 3 holds the reference created last for the document root, after the mixed attribute
	 * and the two namespace map references.
	 */
	public EReference getDocumentRoot_EventDefinitionList() {
		return (EReference) documentRootEClass.getEStructuralFeatures().get(3);
	}

	public EClass getEventDefinitionListType() {
		return eventDefinitionListTypeEClass;
	}

	/**
	 * The group feature map sits at position 0 and holds the list's child elements;
	 * eventDefinition at position 1 is read through it.
	 */
	public EAttribute getEventDefinitionListType_Group() {
		return (EAttribute) eventDefinitionListTypeEClass
				.getEStructuralFeatures().get(0);
	}

	public EReference getEventDefinitionListType_EventDefinition() {
		return (EReference) eventDefinitionListTypeEClass
				.getEStructuralFeatures().get(1);
	}

	public EClass getEventDefinitionType() {
		return eventDefinitionTypeEClass;
	}

	/**
	 * References and attributes of this class are interleaved: the two containment references take
	 * positions 0 and 1, and the name and parent attributes take 2 and 3.
	 */
	public EReference getEventDefinitionType_Property() {
		return (EReference) eventDefinitionTypeEClass
				.getEStructuralFeatures().get(0);
	}

	public EReference getEventDefinitionType_ExtendedDataElement() {
		return (EReference) eventDefinitionTypeEClass
				.getEStructuralFeatures().get(1);
	}

	public EAttribute getEventDefinitionType_Name() {
		return (EAttribute) eventDefinitionTypeEClass.getEStructuralFeatures()
				.get(2);
	}

	public EAttribute getEventDefinitionType_Parent() {
		return (EAttribute) eventDefinitionTypeEClass.getEStructuralFeatures()
				.get(3);
	}

	public EClass getExtendedDataElementType() {
		return extendedDataElementTypeEClass;
	}

	/**
	 * The seven features of this class occupy positions 0 to 6; only the nested
	 * extendedDataElement at position 2 is a reference.
	 */
	public EAttribute getExtendedDataElementType_DefaultValue() {
		return (EAttribute) extendedDataElementTypeEClass
				.getEStructuralFeatures().get(0);
	}

	public EAttribute getExtendedDataElementType_DefaultHexValue() {
		return (EAttribute) extendedDataElementTypeEClass
				.getEStructuralFeatures().get(1);
	}

	public EReference getExtendedDataElementType_ExtendedDataElement() {
		return (EReference) extendedDataElementTypeEClass
				.getEStructuralFeatures().get(2);
	}

	public EAttribute getExtendedDataElementType_MaxOccurs() {
		return (EAttribute) extendedDataElementTypeEClass
				.getEStructuralFeatures().get(3);
	}

	public EAttribute getExtendedDataElementType_MinOccurs() {
		return (EAttribute) extendedDataElementTypeEClass
				.getEStructuralFeatures().get(4);
	}

	public EAttribute getExtendedDataElementType_Name() {
		return (EAttribute) extendedDataElementTypeEClass
				.getEStructuralFeatures().get(5);
	}

	/**
	 * Example: type is created with ID 6 as the seventh feature of this class, so get(6) returns
	 * it; inserting a feature earlier in createPackageContents would shift this index.
	 */
	public EAttribute getExtendedDataElementType_Type() {
		return (EAttribute) extendedDataElementTypeEClass
				.getEStructuralFeatures().get(6);
	}

	public EClass getPropertyType() {
		return propertyTypeEClass;
	}

	/**
	 * All seven property features are attributes, created with IDs 0 to 6 in the order these
	 * getters read them.
	 */
	public EAttribute getPropertyType_DefaultValue() {
		return (EAttribute) propertyTypeEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getPropertyType_PermittedValue() {
		return (EAttribute) propertyTypeEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getPropertyType_MinValue() {
		return (EAttribute) propertyTypeEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getPropertyType_MaxValue() {
		return (EAttribute) propertyTypeEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getPropertyType_Name() {
		return (EAttribute) propertyTypeEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getPropertyType_Path() {
		return (EAttribute) propertyTypeEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * Position 6 is the last feature created for the property class, which makes it the highest
	 * valid index for this class.
	 */
	public EAttribute getPropertyType_Required() {
		return (EAttribute) propertyTypeEClass.getEStructuralFeatures().get(6);
	}

	public EEnum getCardinalityAttributeTypeMember0() {
		return cardinalityAttributeTypeMember0EEnum;
	}

	public EEnum getTypeType() {
		return typeTypeEEnum;
	}

	public EDataType getCardinalityAttributeType() {
		return cardinalityAttributeTypeEDataType;
	}

	public EDataType getCardinalityAttributeTypeMember0Object() {
		return cardinalityAttributeTypeMember0ObjectEDataType;
	}

	public EDataType getCardinalityAttributeTypeMember1() {
		return cardinalityAttributeTypeMember1EDataType;
	}

	public EDataType getCardinalityAttributeTypeMember1Object() {
		return cardinalityAttributeTypeMember1ObjectEDataType;
	}

	public EDataType getDefaultValueType() {
		return defaultValueTypeEDataType;
	}

	public EDataType getNameType() {
		return nameTypeEDataType;
	}

	public EDataType getNameType1() {
		return nameType1EDataType;
	}

	public EDataType getParentType() {
		return parentTypeEDataType;
	}

	public EDataType getTypeTypeObject() {
		return typeTypeObjectEDataType;
	}

	/**
	 * The cast holds because the constructor passed EdFactory.eINSTANCE as the factory instance.
	 */
	public EdFactory getEdFactory() {
		return (EdFactory) getEFactoryInstance();
	}

	/**
	 * Per-instance guard, separate from the static isInited, so that calling createPackageContents
	 * directly after init does not allocate a second set of objects.
	 */
	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package. This method is guarded to
	 * have no effect on any invocation but its first.
	 */
	public void createPackageContents() {
		// A repeated call returns here, so the fields keep the objects that
		// initializePackageContents has already configured.
		if (isCreated)
			return;
		isCreated = true;

		// Create classes and their features
		documentRootEClass = createEClass(0);
		// The number passed to each createEAttribute or createEReference is the feature ID, and it
		// must equal the index the matching getter reads: here mixed is 0 and the three references
		// are 1 to 3.
		createEAttribute(documentRootEClass, 0);
		createEReference(documentRootEClass, 1);
		createEReference(documentRootEClass, 2);
		createEReference(documentRootEClass, 3);

		// Class IDs run 0 to 4 in declaration order; this list class is 1 and has only the group
		// attribute and the eventDefinition reference.
		eventDefinitionListTypeEClass = createEClass(1);
		createEAttribute(eventDefinitionListTypeEClass, 0);
		createEReference(eventDefinitionListTypeEClass, 1);

		eventDefinitionTypeEClass = createEClass(2);
		createEReference(eventDefinitionTypeEClass, 0);
		createEReference(eventDefinitionTypeEClass, 1);
		createEAttribute(eventDefinitionTypeEClass, 2);
		createEAttribute(eventDefinitionTypeEClass, 3);

		// Seven features with the recursive extendedDataElement reference at ID 2, between the two
		// default-value attributes and the four XML attributes.
		extendedDataElementTypeEClass = createEClass(3);
		createEAttribute(extendedDataElementTypeEClass, 0);
		createEAttribute(extendedDataElementTypeEClass, 1);
		createEReference(extendedDataElementTypeEClass, 2);
		createEAttribute(extendedDataElementTypeEClass, 3);
		createEAttribute(extendedDataElementTypeEClass, 4);
		createEAttribute(extendedDataElementTypeEClass, 5);
		createEAttribute(extendedDataElementTypeEClass, 6);

		// The property class is created last among the classes, with ID 4, and has attributes
		// only.
		propertyTypeEClass = createEClass(4);
		createEAttribute(propertyTypeEClass, 0);
		createEAttribute(propertyTypeEClass, 1);
		createEAttribute(propertyTypeEClass, 2);
		createEAttribute(propertyTypeEClass, 3);
		createEAttribute(propertyTypeEClass, 4);
		createEAttribute(propertyTypeEClass, 5);
		createEAttribute(propertyTypeEClass, 6);

		// Create enums
		cardinalityAttributeTypeMember0EEnum = createEEnum(5);
		// The enum IDs continue the class numbering, so the classifier IDs passed here must not
		// collide with the class IDs 0 to 4.
		typeTypeEEnum = createEEnum(6);

		// Create data types
		cardinalityAttributeTypeEDataType = createEDataType(7);
		// The data type IDs continue from the enum IDs 5 and 6; CardinalityAttributeType takes 7
		// and the remaining eight take 8 to 15 in this order.
		cardinalityAttributeTypeMember0ObjectEDataType = createEDataType(8);
		cardinalityAttributeTypeMember1EDataType = createEDataType(9);
		cardinalityAttributeTypeMember1ObjectEDataType = createEDataType(10);
		defaultValueTypeEDataType = createEDataType(11);
		nameTypeEDataType = createEDataType(12);
		nameType1EDataType = createEDataType(13);
		parentTypeEDataType = createEDataType(14);
		typeTypeObjectEDataType = createEDataType(15);
	}

	/**
	 * Guards initializePackageContents in the same way isCreated guards createPackageContents, so
	 * the features and enum literals are not added twice.
	 */
	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model. This
	 * method is guarded to have no effect on any invocation but its first.
	 */
	public void initializePackageContents() {
		// The method relies on the fields set by createPackageContents, so that method has to run
		// first, as it does in init.
		if (isInitialized)
			return;
		isInitialized = true;

		// Initialize package
		setName("eventdefinition501");
		// The name and prefix are set to the same value; the namespace URI set next matches the
		// one used for the registry lookups in init.
		setNsPrefix("eventdefinition501");
		// The URI must stay equal to the key init uses with the registry, or later init calls
		// would not find this package.
		setNsURI("http://www.ibm.com/ac/eventdefinition5_0_1");

		// Obtain other dependent packages
		XMLTypePackageImpl theXMLTypePackage = (XMLTypePackageImpl) EPackage.Registry.INSTANCE
				.getEPackage(XMLTypePackage.eNS_URI);

		// Initialize classes and features; add operations and parameters
		initEClass(documentRootEClass, DocumentRoot.class, "DocumentRoot",
				!IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Upper bound -1 means unbounded and the entries are not unique, so the feature map can
		// hold mixed text and elements in document order, repeats included.
		initEAttribute(getDocumentRoot_Mixed(), ecorePackage
				.getEFeatureMapEntry(), "mixed", null, 0, -1, null,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
				!IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Transient, so these namespace prefix entries are not saved as model content; they hold
		// string-to-string map entries taken from the document root element.
		initEReference(getDocumentRoot_XMLNSPrefixMap(), ecorePackage
				.getEStringToStringMapEntry(), null, "xMLNSPrefixMap", null, 0,
				-1, null, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_XSISchemaLocation(), ecorePackage
				.getEStringToStringMapEntry(), null, "xSISchemaLocation", null,
				0, -1, null, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, !IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		// Upper bound -2 is Ecore's unspecified multiplicity. Transient, volatile and derived
		// together mean no value is stored: the element is read and written through the mixed
		// feature map.
		initEReference(getDocumentRoot_EventDefinitionList(),
				this.getEventDefinitionListType(), null, "eventDefinitionList",
				null, 0, -2, null, IS_TRANSIENT,
				IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);

		initEClass(eventDefinitionListTypeEClass,
				EventDefinitionListType.class, "EventDefinitionListType",
				!IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The group feature map is the stored form of this class's children; it is neither
		// transient nor volatile, so it holds the actual entries.
		initEAttribute(getEventDefinitionListType_Group(), ecorePackage
				.getEFeatureMapEntry(), "group", null, 0, -1,
				EventDefinitionListType.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		// Derived, volatile and transient: the eventDefinition list is a view over the group
		// feature map, which the annotation that names this feature's group points at.
		initEReference(getEventDefinitionListType_EventDefinition(), this
				.getEventDefinitionType(),
				null, "eventDefinition", null, 0, -1,
				EventDefinitionListType.class, IS_TRANSIENT,
				IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);

		initEClass(eventDefinitionTypeEClass, EventDefinitionType.class,
				"EventDefinitionType", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// Containment with upper bound -1, so an event definition owns any number of properties,
		// and removing the definition removes them too.
		initEReference(getEventDefinitionType_Property(), this
				.getPropertyType(), null,
				"property", null, 0, -1, EventDefinitionType.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getEventDefinitionType_ExtendedDataElement(), this
				.getExtendedDataElementType(),
				null, "extendedDataElement", null, 0, -1,
				EventDefinitionType.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Bounds 1..1 make name required; its NameType data type is limited to 64 characters by
		// the annotation in createExtendedMetaDataAnnotations.
		initEAttribute(getEventDefinitionType_Name(), this.getNameType(),
				"name", null, 1, 1, EventDefinitionType.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
				!IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Bounds 0..1, so parent is optional; it shares the 64-character string restriction
		// through ParentType.
		initEAttribute(getEventDefinitionType_Parent(), this.getParentType(),
				"parent", null, 0, 1, EventDefinitionType.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
				!IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(extendedDataElementTypeEClass,
				ExtendedDataElementType.class,
				"ExtendedDataElementType", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// Bounds 0..-1 let an extended data element carry several default values, each a
		// DefaultValueType string limited to 1024 characters.
		initEAttribute(getExtendedDataElementType_DefaultValue(), this
				.getDefaultValueType(), "defaultValue", null, 0,
				-1, ExtendedDataElementType.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				!IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// A single optional value typed by the XML type package's hexBinary, which is why
		// XMLTypePackageImpl.init runs before this method.
		initEAttribute(getExtendedDataElementType_DefaultHexValue(),
				theXMLTypePackage.getHexBinary(),
				"defaultHexValue", null, 0, 1, ExtendedDataElementType.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
				!IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The feature's type is its own class and it is a containment reference, so extended data
		// elements nest into a tree of any depth.
		initEReference(getExtendedDataElementType_ExtendedDataElement(), this
				.getExtendedDataElementType(),
				null, "extendedDataElement", null, 0, -1,
				ExtendedDataElementType.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Unsettable with default literal "1", so isSet tells an explicit value from an absent
		// one; the type is the union of the unbounded enum and a non-negative int.
		initEAttribute(getExtendedDataElementType_MaxOccurs(), this
				.getCardinalityAttributeType(), "maxOccurs", "1", 0,
				1, ExtendedDataElementType.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID,
				!IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Same cardinality union type, default and unsettable rule as maxOccurs; nothing here
		// checks minOccurs against maxOccurs.
		initEAttribute(getExtendedDataElementType_MinOccurs(), this
				.getCardinalityAttributeType(), "minOccurs", "1", 0,
				1, ExtendedDataElementType.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID,
				!IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Uses NameType1 rather than NameType; both are strings limited to 64 characters but they
		// map to separate XML type names.
		initEAttribute(getExtendedDataElementType_Name(), this.getNameType1(),
				"name", null, 1, 1, ExtendedDataElementType.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
				!IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Required 1..1 yet unsettable with default literal "noValue", so an element with no
		// explicit type still reads as that default while isSet reports false.
		initEAttribute(getExtendedDataElementType_Type(), this.getTypeType(),
				"type", "noValue", 1, 1, ExtendedDataElementType.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE,
				!IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(propertyTypeEClass, PropertyType.class, "PropertyType",
				!IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The property's value attributes use the XML type package's string type rather than the
		// restricted local string types.
		initEAttribute(getPropertyType_DefaultValue(), theXMLTypePackage
				.getString(), "defaultValue", null, 0, 1,
				PropertyType.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		// permittedValue is the only multi-valued property attribute; bounds 0..-1 keep the values
		// in order and allow repeats.
		initEAttribute(getPropertyType_PermittedValue(), theXMLTypePackage
				.getString(), "permittedValue", null, 0, -1,
				PropertyType.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getPropertyType_MinValue(), theXMLTypePackage
				.getString(), "minValue", null, 0, 1, PropertyType.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
				!IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPropertyType_MaxValue(), theXMLTypePackage
				.getString(), "maxValue", null, 0, 1, PropertyType.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
				!IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// name is typed by the XML Name type and is required, unlike the other property
		// attributes, which are all optional.
		initEAttribute(getPropertyType_Name(), theXMLTypePackage.getName_(),
				"name", null, 1, 1, PropertyType.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				!IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPropertyType_Path(), theXMLTypePackage.getString(),
				"path", null, 0, 1, PropertyType.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				!IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Unsettable, so a property with no required attribute can be told apart from one that
		// says false.
		initEAttribute(getPropertyType_Required(), theXMLTypePackage
				.getBoolean(), "required", null, 0, 1, PropertyType.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Initialize enums and add enum literals
		initEEnum(cardinalityAttributeTypeMember0EEnum, CardinalityAttributeTypeMember0.class,
				"CardinalityAttributeTypeMember0");
		// The member-0 enum has this single literal, which supplies the non-numeric choice in the
		// cardinality union.
		addEEnumLiteral(cardinalityAttributeTypeMember0EEnum, CardinalityAttributeTypeMember0.UNBOUNDED_LITERAL);

		// The literals are added in this order, which sets their order in the enum's literal list;
		// the default "noValue" given to the type attribute must match one of them.
		initEEnum(typeTypeEEnum, TypeType.class, "TypeType");
		addEEnumLiteral(typeTypeEEnum, TypeType.NO_VALUE_LITERAL);
		addEEnumLiteral(typeTypeEEnum, TypeType.BYTE_LITERAL);
		addEEnumLiteral(typeTypeEEnum, TypeType.SHORT_LITERAL);
		addEEnumLiteral(typeTypeEEnum, TypeType.INT_LITERAL);
		addEEnumLiteral(typeTypeEEnum, TypeType.LONG_LITERAL);
		addEEnumLiteral(typeTypeEEnum, TypeType.FLOAT_LITERAL);
		addEEnumLiteral(typeTypeEEnum, TypeType.DOUBLE_LITERAL);
		addEEnumLiteral(typeTypeEEnum, TypeType.STRING_LITERAL);
		addEEnumLiteral(typeTypeEEnum, TypeType.DATE_TIME_LITERAL);
		addEEnumLiteral(typeTypeEEnum, TypeType.BOOLEAN_LITERAL);
		addEEnumLiteral(typeTypeEEnum, TypeType.BYTE_ARRAY_LITERAL);
		addEEnumLiteral(typeTypeEEnum, TypeType.SHORT_ARRAY_LITERAL);
		addEEnumLiteral(typeTypeEEnum, TypeType.INT_ARRAY_LITERAL);
		addEEnumLiteral(typeTypeEEnum, TypeType.LONG_ARRAY_LITERAL);
		addEEnumLiteral(typeTypeEEnum, TypeType.FLOAT_ARRAY_LITERAL);
		addEEnumLiteral(typeTypeEEnum, TypeType.DOUBLE_ARRAY_LITERAL);
		addEEnumLiteral(typeTypeEEnum, TypeType.STRING_ARRAY_LITERAL);
		addEEnumLiteral(typeTypeEEnum, TypeType.DATE_TIME_ARRAY_LITERAL);
		addEEnumLiteral(typeTypeEEnum, TypeType.BOOLEAN_ARRAY_LITERAL);
		addEEnumLiteral(typeTypeEEnum, TypeType.HEX_BINARY_LITERAL);

		// Initialize data types
		initEDataType(cardinalityAttributeTypeEDataType, Object.class,
				"CardinalityAttributeType", IS_SERIALIZABLE,
				!IS_GENERATED_INSTANCE_CLASS);
		// An object wrapper over the member-0 enum, so that the enum choice can sit in an
		// Object-typed union value.
		initEDataType(cardinalityAttributeTypeMember0ObjectEDataType,
				CardinalityAttributeTypeMember0.class, "CardinalityAttributeTypeMember0Object",
				IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);
		// The numeric member of the cardinality union is a primitive int; its annotation below
		// bounds it below by 0.
		initEDataType(cardinalityAttributeTypeMember1EDataType, int.class,
				"CardinalityAttributeTypeMember1", IS_SERIALIZABLE,
				!IS_GENERATED_INSTANCE_CLASS);
		// Boxed counterpart of the int member, used where the value has to be held as an object,
		// as in the Object-typed union.
		initEDataType(cardinalityAttributeTypeMember1ObjectEDataType,
				Integer.class,
				"CardinalityAttributeTypeMember1Object", IS_SERIALIZABLE,
				!IS_GENERATED_INSTANCE_CLASS);
		// DefaultValueType is a plain String at run time; the 1024-character limit lives only in
		// its annotation.
		initEDataType(defaultValueTypeEDataType, String.class,
				"DefaultValueType", IS_SERIALIZABLE,
				!IS_GENERATED_INSTANCE_CLASS);
		// NameType, NameType1 and ParentType are all plain Strings at run time; they differ only
		// in their annotations.
		initEDataType(nameTypeEDataType, String.class,
				"NameType", IS_SERIALIZABLE,
				!IS_GENERATED_INSTANCE_CLASS);
		initEDataType(nameType1EDataType, String.class,
				"NameType1", IS_SERIALIZABLE,
				!IS_GENERATED_INSTANCE_CLASS);
		initEDataType(parentTypeEDataType, String.class,
				"ParentType", IS_SERIALIZABLE,
				!IS_GENERATED_INSTANCE_CLASS);
		// An object wrapper over the TypeType enum, mirroring the member-0 wrapper used for
		// cardinality.
		initEDataType(typeTypeObjectEDataType, TypeType.class,
				"TypeTypeObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);

		// Create resource
		createResource("http://www.ibm.com/ac/eventdefinition5_0_1");

		// Create annotations
		// http:///org/eclipse/emf/ecore/util/ExtendedMetaData
		createExtendedMetaDataAnnotations();
	}

	/**
	 * Initializes the annotations for <b>http:///org/eclipse/emf/ecore/util/ExtendedMetaData</b>.
	 */
	protected void createExtendedMetaDataAnnotations() {
		// This source key marks the annotations as extended metadata, which EMF's XML handling
		// reads to map features to XML names and kinds.
		String source = "http:///org/eclipse/emf/ecore/util/ExtendedMetaData"; 
		// memberTypes lists the two member types, so a cardinality value is either the enum
		// literal or a non-negative int.
		addAnnotation
		(cardinalityAttributeTypeEDataType, 
		 source, 
		 new String[] {
			 "name", "CardinalityAttributeType",
			 "memberTypes", "CardinalityAttributeType_._member_._0 CardinalityAttributeType_._member_._1"
		 });		
		addAnnotation
		(cardinalityAttributeTypeMember0EEnum, 
		 source, 
		 new String[] {
			 "name", "CardinalityAttributeType_._member_._0"
		 });		
		// baseType links the wrapper to the member-0 enum by its annotated XML name.
		addAnnotation
		(cardinalityAttributeTypeMember0ObjectEDataType, 
		 source, 
		 new String[] {
			 "name", "CardinalityAttributeType_._member_._0:Object",
			 "baseType", "CardinalityAttributeType_._member_._0"
		 });		
		// minInclusive 0 restricts the int member to values of 0 or more, so a minOccurs or
		// maxOccurs of -1 falls outside both members of the union.
		addAnnotation
		(cardinalityAttributeTypeMember1EDataType, 
		 source, 
		 new String[] {
			 "name", "CardinalityAttributeType_._member_._1",
			 "baseType", "http://www.eclipse.org/emf/2003/XMLType#int",
			 "minInclusive", "0"
		 });		
		addAnnotation
		(cardinalityAttributeTypeMember1ObjectEDataType, 
		 source, 
		 new String[] {
			 "name", "CardinalityAttributeType_._member_._1:Object",
			 "baseType", "CardinalityAttributeType_._member_._1"
		 });		
		// maxLength 1024 limits each default value string; the name types below use 64 instead.
		addAnnotation
		(defaultValueTypeEDataType, 
		 source, 
		 new String[] {
			 "name", "defaultValue_._type",
			 "baseType", "http://www.eclipse.org/emf/2003/XMLType#string",
			 "maxLength", "1024"
		 });		
		// kind mixed on the document root is what makes the mixed feature map above hold the
		// root's content.
		addAnnotation
		(documentRootEClass, 
		 source, 
		 new String[] {
			 "name", "",
			 "kind", "mixed"
		 });		
		addAnnotation
		(getDocumentRoot_Mixed(), 
		 source, 
		 new String[] {
			 "kind", "elementWildcard",
			 "name", ":mixed"
		 });		
		addAnnotation
		(getDocumentRoot_XMLNSPrefixMap(), 
		 source, 
		 new String[] {
			 "kind", "attribute",
			 "name", "xmlns:prefix"
		 });		
		addAnnotation
		(getDocumentRoot_XSISchemaLocation(), 
		 source, 
		 new String[] {
			 "kind", "attribute",
			 "name", "xsi:schemaLocation"
		 });		
		// The top-level eventDefinitionList element is placed in the package's own target
		// namespace.
		addAnnotation
		(getDocumentRoot_EventDefinitionList(), 
		 source, 
		 new String[] {
			 "kind", "element",
			 "name", "eventDefinitionList",
			 "namespace", "##targetNamespace"
		 });		
		addAnnotation
		(eventDefinitionListTypeEClass, 
		 source, 
		 new String[] {
			 "name", "EventDefinitionListType",
			 "kind", "elementOnly"
		 });		
		// group:0 gives the feature map a name that the eventDefinition annotation refers to with
		// a leading hash.
		addAnnotation
		(getEventDefinitionListType_Group(), 
		 source, 
		 new String[] {
			 "kind", "group",
			 "name", "group:0"
		 });		
		// The group entry ties eventDefinition to the group feature map, which is where its
		// derived values are stored.
		addAnnotation
		(getEventDefinitionListType_EventDefinition(), 
		 source, 
		 new String[] {
			 "kind", "element",
			 "name", "eventDefinition",
			 "group", "#group:0"
		 });		
		addAnnotation
		(eventDefinitionTypeEClass, 
		 source, 
		 new String[] {
			 "name", "EventDefinitionType",
			 "kind", "elementOnly"
		 });		
		addAnnotation
		(getEventDefinitionType_Property(), 
		 source, 
		 new String[] {
			 "kind", "element",
			 "name", "property"
		 });		
		addAnnotation
		(getEventDefinitionType_ExtendedDataElement(), 
		 source, 
		 new String[] {
			 "kind", "element",
			 "name", "extendedDataElement"
		 });		
		addAnnotation
		(getEventDefinitionType_Name(), 
		 source, 
		 new String[] {
			 "kind", "attribute",
			 "name", "name"
		 });		
		addAnnotation
		(getEventDefinitionType_Parent(), 
		 source, 
		 new String[] {
			 "kind", "attribute",
			 "name", "parent"
		 });		
		addAnnotation
		(extendedDataElementTypeEClass, 
		 source, 
		 new String[] {
			 "name", "ExtendedDataElementType",
			 "kind", "elementOnly"
		 });		
		addAnnotation
		(getExtendedDataElementType_DefaultValue(), 
		 source, 
		 new String[] {
			 "kind", "element",
			 "name", "defaultValue"
		 });		
		addAnnotation
		(getExtendedDataElementType_DefaultHexValue(), 
		 source, 
		 new String[] {
			 "kind", "element",
			 "name", "defaultHexValue"
		 });		
		addAnnotation
		(getExtendedDataElementType_ExtendedDataElement(), 
		 source, 
		 new String[] {
			 "kind", "element",
			 "name", "extendedDataElement"
		 });		
		addAnnotation
		(getExtendedDataElementType_MaxOccurs(), 
		 source, 
		 new String[] {
			 "kind", "attribute",
			 "name", "maxOccurs"
		 });		
		addAnnotation
		(getExtendedDataElementType_MinOccurs(), 
		 source, 
		 new String[] {
			 "kind", "attribute",
			 "name", "minOccurs"
		 });		
		addAnnotation
		(getExtendedDataElementType_Name(), 
		 source, 
		 new String[] {
			 "kind", "attribute",
			 "name", "name"
		 });		
		addAnnotation
		(getExtendedDataElementType_Type(), 
		 source, 
		 new String[] {
			 "kind", "attribute",
			 "name", "type"
		 });		
		// Event definition names, extended data element names and parent values are each capped at
		// 64 characters by their annotations.
		addAnnotation
		(nameTypeEDataType, 
		 source, 
		 new String[] {
			 "name", "name_._type",
			 "baseType", "http://www.eclipse.org/emf/2003/XMLType#string",
			 "maxLength", "64"
		 });		
		addAnnotation
		(nameType1EDataType, 
		 source, 
		 new String[] {
			 "name", "name_._1_._type",
			 "baseType", "http://www.eclipse.org/emf/2003/XMLType#string",
			 "maxLength", "64"
		 });		
		addAnnotation
		(parentTypeEDataType, 
		 source, 
		 new String[] {
			 "name", "parent_._type",
			 "baseType", "http://www.eclipse.org/emf/2003/XMLType#string",
			 "maxLength", "64"
		 });		
		addAnnotation
		(propertyTypeEClass, 
		 source, 
		 new String[] {
			 "name", "PropertyType",
			 "kind", "elementOnly"
		 });		
		addAnnotation
		(getPropertyType_DefaultValue(), 
		 source, 
		 new String[] {
			 "kind", "element",
			 "name", "defaultValue"
		 });		
		addAnnotation
		(getPropertyType_PermittedValue(), 
		 source, 
		 new String[] {
			 "kind", "element",
			 "name", "permittedValue"
		 });		
		addAnnotation
		(getPropertyType_MinValue(), 
		 source, 
		 new String[] {
			 "kind", "element",
			 "name", "minValue"
		 });		
		addAnnotation
		(getPropertyType_MaxValue(), 
		 source, 
		 new String[] {
			 "kind", "element",
			 "name", "maxValue"
		 });		
		addAnnotation
		(getPropertyType_Name(), 
		 source, 
		 new String[] {
			 "kind", "attribute",
			 "name", "name"
		 });		
		addAnnotation
		(getPropertyType_Path(), 
		 source, 
		 new String[] {
			 "kind", "attribute",
			 "name", "path"
		 });		
		addAnnotation
		(getPropertyType_Required(), 
		 source, 
		 new String[] {
			 "kind", "attribute",
			 "name", "required"
		 });		
		// The TypeType enum is mapped to the XML type name given here, which the wrapper data type
		// below refers to as its base type.
		addAnnotation
		(typeTypeEEnum, 
		 source, 
		 new String[] {
			 "name", "type_._type"
		 });		
		// The wrapper's baseType must match the enum's annotated name above for the pair to be
		// linked.
		addAnnotation
		(typeTypeObjectEDataType, 
		 source, 
		 new String[] {
			 "name", "type_._type:Object",
			 "baseType", "type_._type"
		 });
	}

} // EdPackageImpl
