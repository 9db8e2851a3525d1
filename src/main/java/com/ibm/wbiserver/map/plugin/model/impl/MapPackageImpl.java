/*
 * Builds and holds the Ecore metamodel for the mapping model. It has 24 classes for
 * business-object maps, their property maps, the transformations those contain and the temp
 * variables they use, plus three enums and three data types that wrap those enums, along with the
 * XML-schema metadata used to read and write instances. The static init method creates a single
 * instance, builds it in two ordered phases and then freezes it. createPackageContents allocates
 * every classifier and feature by numeric ID. initializePackageContents then names and types them
 * and sets bounds, supertypes, defaults and annotations. Every feature getter looks its feature up
 * by position in its class's local feature list, so those positions depend on the creation order
 * in createPackageContents.
 */
package com.ibm.wbiserver.map.plugin.model.impl;

import com.ibm.wbiserver.map.plugin.model.BusinessObjectEventSummaryMoveType;
import com.ibm.wbiserver.map.plugin.model.BusinessObjectMap;
import com.ibm.wbiserver.map.plugin.model.BusinessObjectMoveChangeSummary;
import com.ibm.wbiserver.map.plugin.model.BusinessObjectMoveEventSummary;
import com.ibm.wbiserver.map.plugin.model.BusinessObjectOptionalPropertyReference;
import com.ibm.wbiserver.map.plugin.model.BusinessObjectPropertyReferenceJoinInput;
import com.ibm.wbiserver.map.plugin.model.BusinessObjectPropertyReferenceSubmap;
import com.ibm.wbiserver.map.plugin.model.BusinessObjectRequiredPropertyReference;
import com.ibm.wbiserver.map.plugin.model.BusinessObjectSetChangeSummary;
import com.ibm.wbiserver.map.plugin.model.BusinessObjectSetEventSummary;
import com.ibm.wbiserver.map.plugin.model.Custom;
import com.ibm.wbiserver.map.plugin.model.CustomAssignment;
import com.ibm.wbiserver.map.plugin.model.CustomCallout;
import com.ibm.wbiserver.map.plugin.model.DocumentRoot;
import com.ibm.wbiserver.map.plugin.model.ExternalBusinessObjectReference;
import com.ibm.wbiserver.map.plugin.model.JavaPrimitiveType;
import com.ibm.wbiserver.map.plugin.model.Join;
import com.ibm.wbiserver.map.plugin.model.MapFactory;
import com.ibm.wbiserver.map.plugin.model.MapPackage;
import com.ibm.wbiserver.map.plugin.model.Move;
import com.ibm.wbiserver.map.plugin.model.PropertyMap;
import com.ibm.wbiserver.map.plugin.model.Relationship;
import com.ibm.wbiserver.map.plugin.model.Set;
import com.ibm.wbiserver.map.plugin.model.SpecialSetValue;
import com.ibm.wbiserver.map.plugin.model.Split;
import com.ibm.wbiserver.map.plugin.model.Submap;
import com.ibm.wbiserver.map.plugin.model.TempAnyJavaClassVariableReference;
import com.ibm.wbiserver.map.plugin.model.TempSimpleDataTypeVariableReference;
import com.ibm.wbiserver.map.plugin.model.TempVariableReference;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.xml.type.impl.XMLTypePackageImpl;

/**
 * An implementation of the model <b>Package</b>.
 */
public class MapPackageImpl extends EPackageImpl implements MapPackage {

    public static final String COPYRIGHT = "(C) Copyright Example Corp 2005, 2006.";

    /**
     * Each classifier field starts null and is assigned once, by createPackageContents, which also
     * fixes its classifier ID. initializePackageContents and createExtendedMetaDataAnnotations
     * then configure the object held here. Until that first phase runs, the class getters return
     * null and every feature getter throws NullPointerException, because it dereferences the field
     * to reach the feature list.
     */
    private EClass businessObjectMapEClass = null;

    private EClass businessObjectMoveChangeSummaryEClass = null;

    private EClass businessObjectMoveEventSummaryEClass = null;

    private EClass businessObjectOptionalPropertyReferenceEClass = null;

    private EClass businessObjectPropertyReferenceJoinInputEClass = null;

    private EClass businessObjectPropertyReferenceSubmapEClass = null;

    private EClass businessObjectRequiredPropertyReferenceEClass = null;

    private EClass businessObjectSetChangeSummaryEClass = null;

    private EClass businessObjectSetEventSummaryEClass = null;

    private EClass customEClass = null;

    private EClass customAssignmentEClass = null;

    private EClass customCalloutEClass = null;

    private EClass documentRootEClass = null;

    private EClass externalBusinessObjectReferenceEClass = null;

    private EClass joinEClass = null;

    private EClass moveEClass = null;

    private EClass propertyMapEClass = null;

    private EClass relationshipEClass = null;

    private EClass setEClass = null;

    private EClass splitEClass = null;

    private EClass submapEClass = null;

    private EClass tempAnyJavaClassVariableReferenceEClass = null;

    private EClass tempSimpleDataTypeVariableReferenceEClass = null;

    private EClass tempVariableReferenceEClass = null;

    /**
     * The three enum classifiers receive IDs 24, 25 and 26, directly after the class IDs 0 to 23.
     * Their literals are added in initializePackageContents, and the order of those calls becomes
     * the literal order of each EEnum.
     */
    private EEnum businessObjectEventSummaryMoveTypeEEnum = null;

    private EEnum javaPrimitiveTypeEEnum = null;

    private EEnum specialSetValueEEnum = null;

    /**
     * These data types take IDs 27 to 29 and are bound to the same enum Java classes as the three
     * EEnums above. Their extended-metadata annotations name each one after its enum with an
     * ':Object' suffix and record that enum as the base type.
     */
    private EDataType businessObjectEventSummaryMoveTypeObjectEDataType = null;

    private EDataType javaPrimitiveTypeObjectEDataType = null;

    private EDataType specialSetValueObjectEDataType = null;

    /**
     * Creates an instance of the model <b>Package</b>.
     */
    private MapPackageImpl() {
        // The constructor is private, so init is the only place a new instance is made. It passes
        // the superclass the namespace URI and the shared factory instance, and getMapFactory
        // later returns that factory by casting the value the superclass stored.
        super("http://www.ibm.com/xmlns/prod/websphere/wbiserver/map/6.0.0", MapFactory.eINSTANCE);
    }

    /**
     * The flag is static, so it is shared by every instance and records that init has run once in
     * this class loader. The instance flags isCreated and isInitialized guard the two build phases
     * separately.
     */
    private static boolean isInited = false;

    /**
     * Creates and initializes the <b>Package</b> for this model, and for any
     * others upon which it depends. Invocation of this method will not affect
     * any packages that have already been initialized.
     * 
     * @see #createPackageContents()
     * @see #initializePackageContents()
     */
    public static MapPackage init() {
        // On any call after the first, init skips all building and returns whatever the global EMF
        // package registry holds under the namespace URI, cast to MapPackage. It does not create,
        // build or freeze anything again.
        if (isInited) {
            return (MapPackage) EPackage.Registry.INSTANCE.getEPackage("http://www.ibm.com/xmlns/prod/websphere/wbiserver/map/6.0.0");
        }

        // Obtain or create package
        MapPackageImpl theMapPackage =
            (MapPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("http://www.ibm.com/xmlns/prod/websphere/wbiserver/map/6.0.0") instanceof MapPackageImpl ? EPackage.Registry.INSTANCE
                .getEPackage("http://www.ibm.com/xmlns/prod/websphere/wbiserver/map/6.0.0")
                                                                                                                   : new MapPackageImpl());

        // The statement before this line reuses a MapPackageImpl if the registry already holds one
        // under the namespace URI; otherwise, or if the entry is some other kind of object, it
        // constructs a new one. The flag is set before the XML type package is initialised and
        // before the contents are built. A call to init made while those steps run therefore takes
        // the early return instead of building a second instance.
        isInited = true;

        // Initialize simple dependencies
        XMLTypePackageImpl.init();

        // Create package meta-data objects
        theMapPackage.createPackageContents();

        // Initialize created meta-data
        theMapPackage.initializePackageContents();

        // Mark meta-data to indicate it can't be changed
        theMapPackage.freeze();

        // Before this line the XML type package is initialised first, because
        // initializePackageContents looks that package up in the registry to type most attributes.
        // The contents are then created, initialised and frozen, in that order. Initialisation
        // reads the objects that creation allocated, and freezing marks the finished metadata as
        // not to be changed, so the three steps must keep this order.
        return theMapPackage;
    }

    /**
     * Class getters like this one just return the field set by createPackageContents. They create
     * nothing lazily, so they return null before that method has run.
     */
    public EClass getBusinessObjectMap() {
        return businessObjectMapEClass;
    }

    /**
     * Feature getters take the feature at a fixed position in the class's own structural-feature
     * list and cast it. Positions 0 to 6 here follow the creation order in createPackageContents:
     * name, import, the input and output variable lists, temp variables, property maps and target
     * namespace. If those create calls are reordered without updating these indices, a getter
     * returns the wrong feature, or throws ClassCastException where an attribute and a reference
     * swap places.
     */
    public EAttribute getBusinessObjectMap_Name() {
        return (EAttribute) businessObjectMapEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getBusinessObjectMap_Import() {
        return (EAttribute) businessObjectMapEClass.getEStructuralFeatures().get(1);
    }

    /**
     * Index 2 holds a reference, not an attribute: createPackageContents creates features 2 to 5
     * of this class with createEReference, and a cast to the wrong kind would fail at run time.
     */
    public EReference getBusinessObjectMap_InputBusinessObjectVariable() {
        return (EReference) businessObjectMapEClass.getEStructuralFeatures().get(2);
    }

    public EReference getBusinessObjectMap_OutputBusinessObjectVariable() {
        return (EReference) businessObjectMapEClass.getEStructuralFeatures().get(3);
    }

    public EReference getBusinessObjectMap_TempVariable() {
        return (EReference) businessObjectMapEClass.getEStructuralFeatures().get(4);
    }

    public EReference getBusinessObjectMap_PropertyMap() {
        return (EReference) businessObjectMapEClass.getEStructuralFeatures().get(5);
    }

    /**
     * The target namespace is the last of the seven features. It is created last and typed as an
     * XML anyURI in initializePackageContents.
     */
    public EAttribute getBusinessObjectMap_TargetNamespace() {
        return (EAttribute) businessObjectMapEClass.getEStructuralFeatures().get(6);
    }

    public EClass getBusinessObjectMoveChangeSummary() {
        return businessObjectMoveChangeSummaryEClass;
    }

    /**
     * The move change summary holds exactly two features, input at 0 and output at 1, both
     * references created in that order.
     */
    public EReference getBusinessObjectMoveChangeSummary_Input() {
        return (EReference) businessObjectMoveChangeSummaryEClass.getEStructuralFeatures()
            .get(0);
    }

    public EReference getBusinessObjectMoveChangeSummary_Output() {
        return (EReference) businessObjectMoveChangeSummaryEClass.getEStructuralFeatures()
            .get(1);
    }

    public EClass getBusinessObjectMoveEventSummary() {
        return businessObjectMoveEventSummaryEClass;
    }

    /**
     * The move event summary starts with the same two references as the move change summary, so
     * its input and output sit at the same positions.
     */
    public EReference getBusinessObjectMoveEventSummary_Input() {
        return (EReference) businessObjectMoveEventSummaryEClass.getEStructuralFeatures()
            .get(0);
    }

    public EReference getBusinessObjectMoveEventSummary_Output() {
        return (EReference) businessObjectMoveEventSummaryEClass.getEStructuralFeatures()
            .get(1);
    }

    /**
     * The move type attribute is the third feature of the move event summary, after its input and
     * output references. It is typed by the enum with classifier ID 24.
     */
    public EAttribute getBusinessObjectMoveEventSummary_EventSummaryMoveType() {
        return (EAttribute) businessObjectMoveEventSummaryEClass.getEStructuralFeatures()
            .get(2);
    }

    public EClass getBusinessObjectOptionalPropertyReference() {
        return businessObjectOptionalPropertyReferenceEClass;
    }

    /**
     * The optional property reference has two attributes: the business object variable reference
     * at 0 and the property at 1. The required variant below has the same layout; the two differ
     * only in the lower bound given to property.
     */
    public EAttribute getBusinessObjectOptionalPropertyReference_BusinessObjectVariableRef() {
        return (EAttribute) businessObjectOptionalPropertyReferenceEClass
            .getEStructuralFeatures().get(0);
    }

    public EAttribute getBusinessObjectOptionalPropertyReference_Property() {
        return (EAttribute) businessObjectOptionalPropertyReferenceEClass
            .getEStructuralFeatures().get(1);
    }

    public EClass getBusinessObjectPropertyReferenceJoinInput() {
        return businessObjectPropertyReferenceJoinInputEClass;
    }

    /**
     * Index 0 is correct even though createPackageContents passes feature ID 2 for this attribute.
     * getEStructuralFeatures holds only the features declared on this class, while the ID also
     * counts the two attributes it inherits from its supertype, the required property reference.
     */
    public EAttribute getBusinessObjectPropertyReferenceJoinInput_OutputDelimiterOverride() {
        return (EAttribute) businessObjectPropertyReferenceJoinInputEClass
            .getEStructuralFeatures().get(0);
    }

    public EClass getBusinessObjectPropertyReferenceSubmap() {
        return businessObjectPropertyReferenceSubmapEClass;
    }

    /**
     * This is the only feature the submap property reference declares, hence index 0. Its
     * supertype, the optional property reference, contributes the other two features.
     */
    public EAttribute getBusinessObjectPropertyReferenceSubmap_VariableName() {
        return (EAttribute) businessObjectPropertyReferenceSubmapEClass
            .getEStructuralFeatures().get(0);
    }

    public EClass getBusinessObjectRequiredPropertyReference() {
        return businessObjectRequiredPropertyReferenceEClass;
    }

    public EAttribute getBusinessObjectRequiredPropertyReference_BusinessObjectVariableRef() {
        return (EAttribute) businessObjectRequiredPropertyReferenceEClass
            .getEStructuralFeatures().get(0);
    }

    public EAttribute getBusinessObjectRequiredPropertyReference_Property() {
        return (EAttribute) businessObjectRequiredPropertyReferenceEClass
            .getEStructuralFeatures().get(1);
    }

    public EClass getBusinessObjectSetChangeSummary() {
        return businessObjectSetChangeSummaryEClass;
    }

    /**
     * The set change summary and set event summary share one layout: an output reference at 0 and
     * a string value attribute at 1.
     */
    public EReference getBusinessObjectSetChangeSummary_Output() {
        return (EReference) businessObjectSetChangeSummaryEClass.getEStructuralFeatures()
            .get(0);
    }

    public EAttribute getBusinessObjectSetChangeSummary_Value() {
        return (EAttribute) businessObjectSetChangeSummaryEClass.getEStructuralFeatures()
            .get(1);
    }

    public EClass getBusinessObjectSetEventSummary() {
        return businessObjectSetEventSummaryEClass;
    }

    public EReference getBusinessObjectSetEventSummary_Output() {
        return (EReference) businessObjectSetEventSummaryEClass.getEStructuralFeatures()
            .get(0);
    }

    public EAttribute getBusinessObjectSetEventSummary_Value() {
        return (EAttribute) businessObjectSetEventSummaryEClass.getEStructuralFeatures()
            .get(1);
    }

    public EClass getCustom() {
        return customEClass;
    }

    /**
     * Custom holds input and output reference lists followed by its Java code text.
     * CustomAssignment keeps only output and code, and CustomCallout only input and code, so in
     * those two the code attribute sits at index 1 instead of 2.
     */
    public EReference getCustom_Input() {
        return (EReference) customEClass.getEStructuralFeatures().get(0);
    }

    public EReference getCustom_Output() {
        return (EReference) customEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getCustom_JavaCode() {
        return (EAttribute) customEClass.getEStructuralFeatures().get(2);
    }

    public EClass getCustomAssignment() {
        return customAssignmentEClass;
    }

    public EReference getCustomAssignment_Output() {
        return (EReference) customAssignmentEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getCustomAssignment_JavaCode() {
        return (EAttribute) customAssignmentEClass.getEStructuralFeatures().get(1);
    }

    public EClass getCustomCallout() {
        return customCalloutEClass;
    }

    /**
     * CustomCallout's single reference is its input list, at position 0.
     */
    public EReference getCustomCallout_Input() {
        return (EReference) customCalloutEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getCustomCallout_JavaCode() {
        return (EAttribute) customCalloutEClass.getEStructuralFeatures().get(1);
    }

    public EClass getDocumentRoot() {
        return documentRootEClass;
    }

    /**
     * The document root's features follow the common EMF layout: the mixed feature map at 0, then
     * the namespace prefix map, the schema location map, and the root element reference at 3.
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

    public EReference getDocumentRoot_BusinessObjectMap() {
        return (EReference) documentRootEClass.getEStructuralFeatures().get(3);
    }

    public EClass getExternalBusinessObjectReference() {
        return externalBusinessObjectReferenceEClass;
    }

    /**
     * The QName of the business object type comes first and the variable name second.
     * BusinessObjectMap's input and output variables and TempVariableReference's business-object
     * temp variable are all typed by this class.
     */
    public EAttribute getExternalBusinessObjectReference_BusinessObjectRef() {
        return (EAttribute) externalBusinessObjectReferenceEClass.getEStructuralFeatures()
            .get(0);
    }

    public EAttribute getExternalBusinessObjectReference_Name() {
        return (EAttribute) externalBusinessObjectReferenceEClass.getEStructuralFeatures()
            .get(1);
    }

    public EClass getJoin() {
        return joinEClass;
    }

    /**
     * Join's two references come first, followed by its three string attributes in the order
     * delimiter, postfix, prefix.
     */
    public EReference getJoin_Input() {
        return (EReference) joinEClass.getEStructuralFeatures().get(0);
    }

    public EReference getJoin_Output() {
        return (EReference) joinEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getJoin_Delimiter() {
        return (EAttribute) joinEClass.getEStructuralFeatures().get(2);
    }

    public EAttribute getJoin_Postfix() {
        return (EAttribute) joinEClass.getEStructuralFeatures().get(3);
    }

    public EAttribute getJoin_Prefix() {
        return (EAttribute) joinEClass.getEStructuralFeatures().get(4);
    }

    public EClass getMove() {
        return moveEClass;
    }

    /**
     * Move has only its input and output references, at 0 and 1.
     */
    public EReference getMove_Input() {
        return (EReference) moveEClass.getEStructuralFeatures().get(0);
    }

    public EReference getMove_Output() {
        return (EReference) moveEClass.getEStructuralFeatures().get(1);
    }

    public EClass getPropertyMap() {
        return propertyMapEClass;
    }

    /**
     * PropertyMap has sixteen features. References 0 to 12 cover each kind of transformation it
     * can contain, and 13 to 15 are the wildcard, execution order and notes attributes. These
     * getter indices must match the order of the sixteen create calls exactly.
     */
    public EReference getPropertyMap_Move() {
        return (EReference) propertyMapEClass.getEStructuralFeatures().get(0);
    }

    public EReference getPropertyMap_Join() {
        return (EReference) propertyMapEClass.getEStructuralFeatures().get(1);
    }

    public EReference getPropertyMap_Split() {
        return (EReference) propertyMapEClass.getEStructuralFeatures().get(2);
    }

    public EReference getPropertyMap_Set() {
        return (EReference) propertyMapEClass.getEStructuralFeatures().get(3);
    }

    public EReference getPropertyMap_Custom() {
        return (EReference) propertyMapEClass.getEStructuralFeatures().get(4);
    }

    public EReference getPropertyMap_CustomAssignment() {
        return (EReference) propertyMapEClass.getEStructuralFeatures().get(5);
    }

    public EReference getPropertyMap_CustomCallOut() {
        return (EReference) propertyMapEClass.getEStructuralFeatures().get(6);
    }

    public EReference getPropertyMap_Submap() {
        return (EReference) propertyMapEClass.getEStructuralFeatures().get(7);
    }

    public EReference getPropertyMap_Relationship() {
        return (EReference) propertyMapEClass.getEStructuralFeatures().get(8);
    }

    public EReference getPropertyMap_BusinessObjectSetChangeSummary() {
        return (EReference) propertyMapEClass.getEStructuralFeatures().get(9);
    }

    public EReference getPropertyMap_BusinessObjectSetEventSummary() {
        return (EReference) propertyMapEClass.getEStructuralFeatures().get(10);
    }

    public EReference getPropertyMap_BusinessObjectMoveChangeSummary() {
        return (EReference) propertyMapEClass.getEStructuralFeatures().get(11);
    }

    public EReference getPropertyMap_BusinessObjectMoveEventSummary() {
        return (EReference) propertyMapEClass.getEStructuralFeatures().get(12);
    }

    /**
     * The wildcard annotation for this feature is named ':13', the same number as this feature's
     * position and ID. Keep the two in step if the feature moves.
     */
    public EAttribute getPropertyMap_Any() {
        return (EAttribute) propertyMapEClass.getEStructuralFeatures().get(13);
    }

    public EAttribute getPropertyMap_ExecutionOrder() {
        return (EAttribute) propertyMapEClass.getEStructuralFeatures().get(14);
    }

    public EAttribute getPropertyMap_Notes() {
        return (EAttribute) propertyMapEClass.getEStructuralFeatures().get(15);
    }

    public EClass getRelationship() {
        return relationshipEClass;
    }

    public EReference getRelationship_Input() {
        return (EReference) relationshipEClass.getEStructuralFeatures().get(0);
    }

    public EReference getRelationship_Output() {
        return (EReference) relationshipEClass.getEStructuralFeatures().get(1);
    }

    /**
     * Relationship keeps its input and output reference lists at 0 and 1 and its two QName
     * attributes, the relationship definition and the role name, at 2 and 3.
     */
    public EAttribute getRelationship_RelationshipDef() {
        return (EAttribute) relationshipEClass.getEStructuralFeatures().get(2);
    }

    public EAttribute getRelationship_RoleName() {
        return (EAttribute) relationshipEClass.getEStructuralFeatures().get(3);
    }

    public EClass getSet() {
        return setEClass;
    }

    public EReference getSet_Output() {
        return (EReference) setEClass.getEStructuralFeatures().get(0);
    }

    /**
     * Set has a required output reference at 0, then the special value enum attribute at 1 and the
     * plain value attribute at 2.
     */
    public EAttribute getSet_SpecialValue() {
        return (EAttribute) setEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getSet_Value() {
        return (EAttribute) setEClass.getEStructuralFeatures().get(2);
    }

    public EClass getSplit() {
        return splitEClass;
    }

    /**
     * Split's input and output are both required property references, at 0 and 1.
     */
    public EReference getSplit_Input() {
        return (EReference) splitEClass.getEStructuralFeatures().get(0);
    }

    public EReference getSplit_Output() {
        return (EReference) splitEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getSplit_Delimiter() {
        return (EAttribute) splitEClass.getEStructuralFeatures().get(2);
    }

    /**
     * The split position is the fourth feature, after input, output and delimiter. It is an int
     * attribute marked unsettable in initializePackageContents.
     */
    public EAttribute getSplit_Position() {
        return (EAttribute) splitEClass.getEStructuralFeatures().get(3);
    }

    public EClass getSubmap() {
        return submapEClass;
    }

    public EReference getSubmap_Input() {
        return (EReference) submapEClass.getEStructuralFeatures().get(0);
    }

    public EReference getSubmap_Output() {
        return (EReference) submapEClass.getEStructuralFeatures().get(1);
    }

    /**
     * Submap's input and output lists come first, then the QName of the submap it names.
     */
    public EAttribute getSubmap_SubmapName() {
        return (EAttribute) submapEClass.getEStructuralFeatures().get(2);
    }

    public EClass getTempAnyJavaClassVariableReference() {
        return tempAnyJavaClassVariableReferenceEClass;
    }

    /**
     * The Java class temp variable has just two string attributes, name at 0 and type at 1.
     */
    public EAttribute getTempAnyJavaClassVariableReference_Name() {
        return (EAttribute) tempAnyJavaClassVariableReferenceEClass
            .getEStructuralFeatures().get(0);
    }

    public EAttribute getTempAnyJavaClassVariableReference_Type() {
        return (EAttribute) tempAnyJavaClassVariableReferenceEClass
            .getEStructuralFeatures().get(1);
    }

    public EClass getTempSimpleDataTypeVariableReference() {
        return tempSimpleDataTypeVariableReferenceEClass;
    }

    public EAttribute getTempSimpleDataTypeVariableReference_Name() {
        return (EAttribute) tempSimpleDataTypeVariableReferenceEClass
            .getEStructuralFeatures().get(0);
    }

    public EAttribute getTempSimpleDataTypeVariableReference_Type() {
        return (EAttribute) tempSimpleDataTypeVariableReferenceEClass
            .getEStructuralFeatures().get(1);
    }

    /**
     * The simple temp variable has name, primitive type and an optional initial value string, in
     * that order.
     */
    public EAttribute getTempSimpleDataTypeVariableReference_Value() {
        return (EAttribute) tempSimpleDataTypeVariableReferenceEClass
            .getEStructuralFeatures().get(2);
    }

    public EClass getTempVariableReference() {
        return tempVariableReferenceEClass;
    }

    /**
     * Each temp variable reference can carry one of three containments at positions 0 to 2: a
     * simple-typed variable, a business-object variable or a Java class variable.
     */
    public EReference getTempVariableReference_SimpleTypeTempVar() {
        return (EReference) tempVariableReferenceEClass.getEStructuralFeatures().get(0);
    }

    public EReference getTempVariableReference_BoTypeTempVar() {
        return (EReference) tempVariableReferenceEClass.getEStructuralFeatures().get(1);
    }

    public EReference getTempVariableReference_JavaClassTempVar() {
        return (EReference) tempVariableReferenceEClass.getEStructuralFeatures().get(2);
    }

    /**
     * The enum and data type getters return the classifiers with IDs 24 to 29. Like the class
     * getters, they return null before createPackageContents.
     */
    public EEnum getBusinessObjectEventSummaryMoveType() {
        return businessObjectEventSummaryMoveTypeEEnum;
    }

    public EEnum getJavaPrimitiveType() {
        return javaPrimitiveTypeEEnum;
    }

    public EEnum getSpecialSetValue() {
        return specialSetValueEEnum;
    }

    public EDataType getBusinessObjectEventSummaryMoveTypeObject() {
        return businessObjectEventSummaryMoveTypeObjectEDataType;
    }

    public EDataType getJavaPrimitiveTypeObject() {
        return javaPrimitiveTypeObjectEDataType;
    }

    public EDataType getSpecialSetValueObject() {
        return specialSetValueObjectEDataType;
    }

    /**
     * Returns the factory the constructor handed to the superclass, cast back to MapFactory.
     * Nothing in this class replaces that factory.
     */
    public MapFactory getMapFactory() {
        return (MapFactory) getEFactoryInstance();
    }

    /**
     * Per-instance guard for the first build phase.
     */
    private boolean isCreated = false;

    /**
     * Creates the meta-model objects for the package. This method is
     * guarded to have no affect on any invocation but its first.
     */
    public void createPackageContents() {
        // The flag is set before any work, so a second call returns at once even if the first
        // stopped part way. Creation therefore never runs twice on one instance, which keeps the
        // classifier IDs assigned below unique.
        if (isCreated) return;
        isCreated = true;

        // Create classes and their features
        businessObjectMapEClass = createEClass(0);
        // createEClass and the feature calls take numeric IDs. Class IDs 0 to 23 follow the
        // alphabetical order of the class names, and each class's feature IDs start at 0 unless a
        // supertype contributes features. The order of these calls fixes each feature's position
        // in its class's list, which every feature getter indexes into, so attributes and
        // references must be created in the order the getters expect.
        createEAttribute(businessObjectMapEClass, 0);
        createEAttribute(businessObjectMapEClass, 1);
        createEReference(businessObjectMapEClass, 2);
        createEReference(businessObjectMapEClass, 3);
        createEReference(businessObjectMapEClass, 4);
        createEReference(businessObjectMapEClass, 5);
        createEAttribute(businessObjectMapEClass, 6);

        // The move change summary has no attributes, only its input and output references.
        businessObjectMoveChangeSummaryEClass = createEClass(1);
        createEReference(businessObjectMoveChangeSummaryEClass, 0);
        createEReference(businessObjectMoveChangeSummaryEClass, 1);

        // The move event summary repeats the move change summary's two references and adds the
        // move type attribute as feature 2.
        businessObjectMoveEventSummaryEClass = createEClass(2);
        createEReference(businessObjectMoveEventSummaryEClass, 0);
        createEReference(businessObjectMoveEventSummaryEClass, 1);
        createEAttribute(businessObjectMoveEventSummaryEClass, 2);

        businessObjectOptionalPropertyReferenceEClass = createEClass(3);
        createEAttribute(businessObjectOptionalPropertyReferenceEClass, 0);
        createEAttribute(businessObjectOptionalPropertyReferenceEClass, 1);

        // This class declares one attribute but gives it feature ID 2, because IDs 0 and 1 belong
        // to the two attributes it inherits from the required property reference. That supertype
        // is added in initializePackageContents. The local feature list still holds the attribute
        // at position 0, which is what its getter reads.
        businessObjectPropertyReferenceJoinInputEClass = createEClass(4);
        createEAttribute(businessObjectPropertyReferenceJoinInputEClass, 2);

        // Same pattern as the join input: feature ID 2 follows the two attributes inherited from
        // the optional property reference.
        businessObjectPropertyReferenceSubmapEClass = createEClass(5);
        createEAttribute(businessObjectPropertyReferenceSubmapEClass, 2);

        businessObjectRequiredPropertyReferenceEClass = createEClass(6);
        createEAttribute(businessObjectRequiredPropertyReferenceEClass, 0);
        createEAttribute(businessObjectRequiredPropertyReferenceEClass, 1);

        businessObjectSetChangeSummaryEClass = createEClass(7);
        createEReference(businessObjectSetChangeSummaryEClass, 0);
        createEAttribute(businessObjectSetChangeSummaryEClass, 1);

        businessObjectSetEventSummaryEClass = createEClass(8);
        createEReference(businessObjectSetEventSummaryEClass, 0);
        createEAttribute(businessObjectSetEventSummaryEClass, 1);

        customEClass = createEClass(9);
        createEReference(customEClass, 0);
        createEReference(customEClass, 1);
        createEAttribute(customEClass, 2);

        customAssignmentEClass = createEClass(10);
        createEReference(customAssignmentEClass, 0);
        createEAttribute(customAssignmentEClass, 1);

        customCalloutEClass = createEClass(11);
        createEReference(customCalloutEClass, 0);
        createEAttribute(customCalloutEClass, 1);

        // The document root is the container EMF uses for top-level XML content. It gets a mixed
        // feature map, two map features that record namespace prefixes and schema locations, and
        // the business object map root element.
        documentRootEClass = createEClass(12);
        createEAttribute(documentRootEClass, 0);
        createEReference(documentRootEClass, 1);
        createEReference(documentRootEClass, 2);
        createEReference(documentRootEClass, 3);

        externalBusinessObjectReferenceEClass = createEClass(13);
        createEAttribute(externalBusinessObjectReferenceEClass, 0);
        createEAttribute(externalBusinessObjectReferenceEClass, 1);

        joinEClass = createEClass(14);
        createEReference(joinEClass, 0);
        createEReference(joinEClass, 1);
        createEAttribute(joinEClass, 2);
        createEAttribute(joinEClass, 3);
        createEAttribute(joinEClass, 4);

        moveEClass = createEClass(15);
        createEReference(moveEClass, 0);
        createEReference(moveEClass, 1);

        // PropertyMap creates all thirteen references before its three attributes, so its sixteen
        // feature IDs run from 0 to 15 in exactly this order.
        propertyMapEClass = createEClass(16);
        createEReference(propertyMapEClass, 0);
        createEReference(propertyMapEClass, 1);
        createEReference(propertyMapEClass, 2);
        createEReference(propertyMapEClass, 3);
        createEReference(propertyMapEClass, 4);
        createEReference(propertyMapEClass, 5);
        createEReference(propertyMapEClass, 6);
        createEReference(propertyMapEClass, 7);
        createEReference(propertyMapEClass, 8);
        createEReference(propertyMapEClass, 9);
        createEReference(propertyMapEClass, 10);
        createEReference(propertyMapEClass, 11);
        createEReference(propertyMapEClass, 12);
        createEAttribute(propertyMapEClass, 13);
        createEAttribute(propertyMapEClass, 14);
        createEAttribute(propertyMapEClass, 15);

        relationshipEClass = createEClass(17);
        createEReference(relationshipEClass, 0);
        createEReference(relationshipEClass, 1);
        createEAttribute(relationshipEClass, 2);
        createEAttribute(relationshipEClass, 3);

        setEClass = createEClass(18);
        createEReference(setEClass, 0);
        createEAttribute(setEClass, 1);
        createEAttribute(setEClass, 2);

        splitEClass = createEClass(19);
        createEReference(splitEClass, 0);
        createEReference(splitEClass, 1);
        createEAttribute(splitEClass, 2);
        createEAttribute(splitEClass, 3);

        submapEClass = createEClass(20);
        createEReference(submapEClass, 0);
        createEReference(submapEClass, 1);
        createEAttribute(submapEClass, 2);

        tempAnyJavaClassVariableReferenceEClass = createEClass(21);
        createEAttribute(tempAnyJavaClassVariableReferenceEClass, 0);
        createEAttribute(tempAnyJavaClassVariableReferenceEClass, 1);

        tempSimpleDataTypeVariableReferenceEClass = createEClass(22);
        createEAttribute(tempSimpleDataTypeVariableReferenceEClass, 0);
        createEAttribute(tempSimpleDataTypeVariableReferenceEClass, 1);
        createEAttribute(tempSimpleDataTypeVariableReferenceEClass, 2);

        // TempVariableReference is the last class, with ID 23. It has three references and no
        // attributes.
        tempVariableReferenceEClass = createEClass(23);
        createEReference(tempVariableReferenceEClass, 0);
        createEReference(tempVariableReferenceEClass, 1);
        createEReference(tempVariableReferenceEClass, 2);

        // Create enums
        businessObjectEventSummaryMoveTypeEEnum = createEEnum(24);
        // Enum IDs continue from the classes at 24, 25 and 26, and the data types below take 27 to
        // 29, so classifier IDs form one unbroken run from 0 to 29.
        javaPrimitiveTypeEEnum = createEEnum(25);
        specialSetValueEEnum = createEEnum(26);

        // Create data types
        businessObjectEventSummaryMoveTypeObjectEDataType = createEDataType(27);
        // Each data type here is created bare. initializePackageContents later binds it to the
        // same enum class as its EEnum and marks it serialisable.
        javaPrimitiveTypeObjectEDataType = createEDataType(28);
        specialSetValueObjectEDataType = createEDataType(29);
    }

    /**
     * Per-instance guard for the second build phase, kept separate from isCreated so each phase is
     * guarded on its own.
     */
    private boolean isInitialized = false;

    /**
     * Complete the initialization of the package and its meta-model. This
     * method is guarded to have no affect on any invocation but its first.
     */
    public void initializePackageContents() {
        // This phase needs createPackageContents to have run first. The statements below
        // dereference the classifier fields and read features through the index-based getters, so
        // with the fields still null the first supertype call throws NullPointerException.
        if (isInitialized) return;
        isInitialized = true;

        // Initialize package
        setName("model");
        // Name and prefix are both 'model'. The namespace URI repeats the one given to the
        // constructor and used by init for registry lookups, so all three places must hold the
        // same string.
        setNsPrefix("model");
        setNsURI("http://www.ibm.com/xmlns/prod/websphere/wbiserver/map/6.0.0");

        // Obtain other dependent packages
        XMLTypePackageImpl theXMLTypePackage =
            (XMLTypePackageImpl) EPackage.Registry.INSTANCE
                .getEPackage("http://www.eclipse.org/emf/2003/XMLType");

        // Add supertypes to classes
        businessObjectPropertyReferenceJoinInputEClass.getESuperTypes()
            .add(this.getBusinessObjectRequiredPropertyReference());
        // Two supertype links are added here. The join input reference extends the required
        // property reference, and the submap property reference extends the optional one. Both
        // classes thereby inherit the variable reference and property attributes, which is why
        // createPackageContents gives their own attribute feature ID 2.
        businessObjectPropertyReferenceSubmapEClass.getESuperTypes()
            .add(this.getBusinessObjectOptionalPropertyReference());

        // Initialize classes and features
        initEClass(businessObjectMapEClass,
                   BusinessObjectMap.class,
                   "BusinessObjectMap", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // After the type, initEAttribute takes the feature name, default literal, lower and upper
        // bound and owning Java class. Then come the flags transient, volatile, changeable,
        // unsettable, id, unique, derived and ordered, and an upper bound of -1 means unbounded.
        // So the map name is a required single NCName, typed by the XML type package looked up
        // above, which init initialised first.
        initEAttribute(getBusinessObjectMap_Name(),
                       theXMLTypePackage.getNCName(),
                       "name", null, 1, 1, BusinessObjectMap.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Imports are an ordered list of zero or more tokens marked not unique, so the same token
        // may appear more than once.
        initEAttribute(getBusinessObjectMap_Import(),
                       theXMLTypePackage.getToken(),
                       "import", null, 0, -1, BusinessObjectMap.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // initEReference takes the type and the opposite reference (null here, as none of these
        // references has one), then name, default, bounds and owning class. Next come the flags
        // transient, volatile, changeable, containment, resolve proxies, unsettable, unique,
        // derived and ordered. This map contains one or more external business object references
        // as inputs; containment means each one is owned by the map and saved inside it.
        initEReference(getBusinessObjectMap_InputBusinessObjectVariable(),
                       this.getExternalBusinessObjectReference(),
                       null,
                       "inputBusinessObjectVariable", null, 1, -1, BusinessObjectMap.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getBusinessObjectMap_OutputBusinessObjectVariable(),
                       this.getExternalBusinessObjectReference(),
                       null,
                       "outputBusinessObjectVariable", null, 1, -1, BusinessObjectMap.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Temp variables are optional, zero or more, while input variables, output variables and
        // property maps each need at least one.
        initEReference(getBusinessObjectMap_TempVariable(),
                       this.getTempVariableReference(),
                       null,
                       "tempVariable", null, 0, -1, BusinessObjectMap.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getBusinessObjectMap_PropertyMap(),
                       this.getPropertyMap(),
                       null,
                       "propertyMap", null, 1, -1, BusinessObjectMap.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getBusinessObjectMap_TargetNamespace(),
                       theXMLTypePackage.getAnyURI(),
                       "targetNamespace", null, 1, 1, BusinessObjectMap.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        // The move change summary needs exactly one input and one output, each an optional
        // property reference. Here "optional" refers only to the property attribute inside those
        // references.
        initEClass(businessObjectMoveChangeSummaryEClass,
                   BusinessObjectMoveChangeSummary.class,
                   "BusinessObjectMoveChangeSummary", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference(getBusinessObjectMoveChangeSummary_Input(),
                       this.getBusinessObjectOptionalPropertyReference(),
                       null,
                       "input", null, 1, 1, BusinessObjectMoveChangeSummary.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getBusinessObjectMoveChangeSummary_Output(),
                       this.getBusinessObjectOptionalPropertyReference(),
                       null,
                       "output", null, 1, 1, BusinessObjectMoveChangeSummary.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(businessObjectMoveEventSummaryEClass,
                   BusinessObjectMoveEventSummary.class,
                   "BusinessObjectMoveEventSummary", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference(getBusinessObjectMoveEventSummary_Input(),
                       this.getBusinessObjectOptionalPropertyReference(),
                       null,
                       "input", null, 1, 1, BusinessObjectMoveEventSummary.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getBusinessObjectMoveEventSummary_Output(),
                       this.getBusinessObjectOptionalPropertyReference(),
                       null,
                       "output", null, 1, 1, BusinessObjectMoveEventSummary.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // The move type defaults to the literal named 'Event', which must name a literal added to
        // its enum further down. Because the attribute is unsettable, an explicit value equal to
        // the default still counts as set, so an omitted attribute can be told apart from one
        // written out.
        initEAttribute(getBusinessObjectMoveEventSummary_EventSummaryMoveType(),
                       this.getBusinessObjectEventSummaryMoveType(),
                       "eventSummaryMoveType", "Event", 1, 1, BusinessObjectMoveEventSummary.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(businessObjectOptionalPropertyReferenceEClass,
                   BusinessObjectOptionalPropertyReference.class,
                   "BusinessObjectOptionalPropertyReference", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // The variable reference is a required string, while the property token has lower bound 0.
        // That lower bound is the only difference from the required property reference below,
        // where the same attribute has lower bound 1.
        initEAttribute(getBusinessObjectOptionalPropertyReference_BusinessObjectVariableRef(),
                       theXMLTypePackage.getString(),
                       "businessObjectVariableRef", null, 1, 1, BusinessObjectOptionalPropertyReference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getBusinessObjectOptionalPropertyReference_Property(),
                       theXMLTypePackage.getToken(),
                       "property", null, 0, 1, BusinessObjectOptionalPropertyReference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(businessObjectPropertyReferenceJoinInputEClass,
                   BusinessObjectPropertyReferenceJoinInput.class,
                   "BusinessObjectPropertyReferenceJoinInput", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // Adds an optional delimiter override to the inherited required variable and property
        // attributes.
        initEAttribute(getBusinessObjectPropertyReferenceJoinInput_OutputDelimiterOverride(),
                       theXMLTypePackage.getString(),
                       "outputDelimiterOverride", null, 0, 1, BusinessObjectPropertyReferenceJoinInput.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(businessObjectPropertyReferenceSubmapEClass,
                   BusinessObjectPropertyReferenceSubmap.class,
                   "BusinessObjectPropertyReferenceSubmap", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // The submap reference adds a required variable name to the inherited attributes of the
        // optional property reference.
        initEAttribute(getBusinessObjectPropertyReferenceSubmap_VariableName(),
                       theXMLTypePackage.getString(),
                       "variableName", null, 1, 1, BusinessObjectPropertyReferenceSubmap.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(businessObjectRequiredPropertyReferenceEClass,
                   BusinessObjectRequiredPropertyReference.class,
                   "BusinessObjectRequiredPropertyReference", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getBusinessObjectRequiredPropertyReference_BusinessObjectVariableRef(),
                       theXMLTypePackage.getString(),
                       "businessObjectVariableRef", null, 1, 1, BusinessObjectRequiredPropertyReference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Property has lower bound 1 here. So every required property reference, including the
        // join inputs and the join, split and set targets typed by it, must name a property.
        initEAttribute(getBusinessObjectRequiredPropertyReference_Property(),
                       theXMLTypePackage.getToken(),
                       "property", null, 1, 1, BusinessObjectRequiredPropertyReference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(businessObjectSetChangeSummaryEClass,
                   BusinessObjectSetChangeSummary.class,
                   "BusinessObjectSetChangeSummary", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference(getBusinessObjectSetChangeSummary_Output(),
                       this.getBusinessObjectOptionalPropertyReference(),
                       null,
                       "output", null, 1, 1, BusinessObjectSetChangeSummary.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Both set summaries require a string value and one output reference. The change and event
        // variants differ only in their class and element names.
        initEAttribute(getBusinessObjectSetChangeSummary_Value(),
                       theXMLTypePackage.getString(),
                       "value", null, 1, 1, BusinessObjectSetChangeSummary.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(businessObjectSetEventSummaryEClass,
                   BusinessObjectSetEventSummary.class,
                   "BusinessObjectSetEventSummary", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference(getBusinessObjectSetEventSummary_Output(),
                       this.getBusinessObjectOptionalPropertyReference(),
                       null,
                       "output", null, 1, 1, BusinessObjectSetEventSummary.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getBusinessObjectSetEventSummary_Value(),
                       theXMLTypePackage.getString(),
                       "value", null, 1, 1, BusinessObjectSetEventSummary.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(customEClass,
                   Custom.class,
                   "Custom", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // Custom takes one or more inputs and one or more outputs, each an optional property
        // reference, plus required Java code text.
        initEReference(getCustom_Input(),
                       this.getBusinessObjectOptionalPropertyReference(),
                       null,
                       "input", null, 1, -1, Custom.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getCustom_Output(),
                       this.getBusinessObjectOptionalPropertyReference(),
                       null,
                       "output", null, 1, -1, Custom.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getCustom_JavaCode(),
                       theXMLTypePackage.getString(),
                       "javaCode", null, 1, 1, Custom.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(customAssignmentEClass,
                   CustomAssignment.class,
                   "CustomAssignment", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // CustomAssignment has outputs but no inputs, and CustomCallout below has inputs but no
        // outputs. Both require their Java code.
        initEReference(getCustomAssignment_Output(),
                       this.getBusinessObjectOptionalPropertyReference(),
                       null,
                       "output", null, 1, -1, CustomAssignment.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getCustomAssignment_JavaCode(),
                       theXMLTypePackage.getString(),
                       "javaCode", null, 1, 1, CustomAssignment.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(customCalloutEClass,
                   CustomCallout.class,
                   "CustomCallout", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference(getCustomCallout_Input(),
                       this.getBusinessObjectOptionalPropertyReference(),
                       null,
                       "input", null, 1, -1, CustomCallout.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getCustomCallout_JavaCode(),
                       theXMLTypePackage.getString(),
                       "javaCode", null, 1, 1, CustomCallout.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(documentRootEClass,
                   DocumentRoot.class,
                   "DocumentRoot", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // The document root features pass null as the owning class, unlike every other feature
        // here. The mixed attribute is an ordered feature map of any number of entries that
        // records the root's content.
        initEAttribute(getDocumentRoot_Mixed(),
                       ecorePackage.getEFeatureMapEntry(),
                       "mixed", null, 0, -1, null, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // The prefix map and schema location map are transient, so they are not saved as ordinary
        // features. Both are non-unique lists of string-to-string map entries.
        initEReference(getDocumentRoot_XMLNSPrefixMap(),
                       ecorePackage.getEStringToStringMapEntry(),
                       null,
                       "xMLNSPrefixMap", null, 0, -1, null, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getDocumentRoot_XSISchemaLocation(),
                       ecorePackage.getEStringToStringMapEntry(),
                       null,
                       "xSISchemaLocation", null, 0, -1, null, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // The root element reference is transient, volatile and derived, with upper bound -2,
        // EMF's unspecified multiplicity. Its value is not held in a field of its own; it is
        // reached through the mixed feature map.
        initEReference(getDocumentRoot_BusinessObjectMap(),
                       this.getBusinessObjectMap(),
                       null,
                       "businessObjectMap", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);

        initEClass(externalBusinessObjectReferenceEClass,
                   ExternalBusinessObjectReference.class,
                   "ExternalBusinessObjectReference", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // Both attributes of the external business object reference are required: a QName for the
        // business object type and a string name.
        initEAttribute(getExternalBusinessObjectReference_BusinessObjectRef(),
                       theXMLTypePackage.getQName(),
                       "businessObjectRef", null, 1, 1, ExternalBusinessObjectReference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getExternalBusinessObjectReference_Name(),
                       theXMLTypePackage.getString(),
                       "name", null, 1, 1, ExternalBusinessObjectReference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(joinEClass, Join.class, "Join", !IS_ABSTRACT, !IS_INTERFACE,
                   IS_GENERATED_INSTANCE_CLASS);
        // A join needs at least two inputs, from the lower bound 2, and writes exactly one
        // required property reference.
        initEReference(getJoin_Input(),
                       this.getBusinessObjectPropertyReferenceJoinInput(),
                       null,
                       "input", null, 2, -1, Join.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getJoin_Output(), this.getBusinessObjectRequiredPropertyReference(),
                       null, "output", null, 1, 1, Join.class, !IS_TRANSIENT, !IS_VOLATILE,
                       IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
                       IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // The delimiter is optional, defaults to a single space and is unsettable, so an
        // explicitly written space can be told apart from an absent attribute that falls back to
        // the default. Prefix and postfix are optional strings with no default.
        initEAttribute(getJoin_Delimiter(), theXMLTypePackage.getString(), "delimiter",
                       " ", 0, 1, Join.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
                       IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getJoin_Postfix(), theXMLTypePackage.getString(), "postfix", null,
                       0, 1, Join.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
                       !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getJoin_Prefix(), theXMLTypePackage.getString(), "prefix", null, 0,
                       1, Join.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
                       !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(moveEClass, Move.class, "Move", !IS_ABSTRACT, !IS_INTERFACE,
                   IS_GENERATED_INSTANCE_CLASS);
        // A move has exactly one input and exactly one output, both optional property references.
        initEReference(getMove_Input(), this.getBusinessObjectOptionalPropertyReference(),
                       null, "input", null, 1, 1, Move.class, !IS_TRANSIENT, !IS_VOLATILE,
                       IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
                       IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getMove_Output(), this.getBusinessObjectOptionalPropertyReference(),
                       null, "output", null, 1, 1, Move.class, !IS_TRANSIENT, !IS_VOLATILE,
                       IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
                       IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(propertyMapEClass, PropertyMap.class, "PropertyMap", !IS_ABSTRACT,
                   !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // Each of PropertyMap's thirteen transformation references is a 0..1 containment, so these
        // bounds alone allow any combination to be present. The XML mapping gives each one its own
        // child element name.
        initEReference(getPropertyMap_Move(), this.getMove(), null, "move", null, 0, 1,
                       PropertyMap.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
                       IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
                       !IS_DERIVED, IS_ORDERED);
        initEReference(getPropertyMap_Join(), this.getJoin(), null, "join", null, 0, 1,
                       PropertyMap.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
                       IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
                       !IS_DERIVED, IS_ORDERED);
        initEReference(getPropertyMap_Split(), this.getSplit(), null, "split", null, 0, 1,
                       PropertyMap.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
                       IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
                       !IS_DERIVED, IS_ORDERED);
        initEReference(getPropertyMap_Set(), this.getSet(), null, "set", null, 0, 1,
                       PropertyMap.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
                       IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
                       !IS_DERIVED, IS_ORDERED);
        initEReference(getPropertyMap_Custom(), this.getCustom(), null, "custom", null, 0,
                       1, PropertyMap.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
                       IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
                       !IS_DERIVED, IS_ORDERED);
        initEReference(getPropertyMap_CustomAssignment(), this.getCustomAssignment(), null,
                       "customAssignment", null, 0, 1, PropertyMap.class, !IS_TRANSIENT,
                       !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
                       !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getPropertyMap_CustomCallOut(), this.getCustomCallout(), null,
                       "customCallOut", null, 0, 1, PropertyMap.class, !IS_TRANSIENT,
                       !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
                       !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getPropertyMap_Submap(), this.getSubmap(), null, "submap", null, 0,
                       1, PropertyMap.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
                       IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
                       !IS_DERIVED, IS_ORDERED);
        initEReference(getPropertyMap_Relationship(), this.getRelationship(), null,
                       "relationship", null, 0, 1, PropertyMap.class, !IS_TRANSIENT,
                       !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
                       !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getPropertyMap_BusinessObjectSetChangeSummary(),
                       this.getBusinessObjectSetChangeSummary(), null,
                       "businessObjectSetChangeSummary", null, 0, 1, PropertyMap.class,
                       !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
                       !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
                       IS_ORDERED);
        initEReference(getPropertyMap_BusinessObjectSetEventSummary(),
                       this.getBusinessObjectSetEventSummary(), null,
                       "businessObjectSetEventSummary", null, 0, 1, PropertyMap.class,
                       !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
                       !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
                       IS_ORDERED);
        initEReference(getPropertyMap_BusinessObjectMoveChangeSummary(),
                       this.getBusinessObjectMoveChangeSummary(), null,
                       "businessObjectMoveChangeSummary", null, 0, 1, PropertyMap.class,
                       !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
                       !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
                       IS_ORDERED);
        initEReference(getPropertyMap_BusinessObjectMoveEventSummary(),
                       this.getBusinessObjectMoveEventSummary(), null,
                       "businessObjectMoveEventSummary", null, 0, 1, PropertyMap.class,
                       !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
                       !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
                       IS_ORDERED);
        // The wildcard is a feature-map attribute with upper bound 1. Its annotation limits it to
        // elements from other namespaces, with strict processing.
        initEAttribute(getPropertyMap_Any(), ecorePackage.getEFeatureMapEntry(), "any",
                       null, 0, 1, PropertyMap.class, !IS_TRANSIENT, !IS_VOLATILE,
                       IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED,
                       IS_ORDERED);
        // Execution order is required and typed as an XML positiveInteger, so valid values start
        // at 1.
        initEAttribute(getPropertyMap_ExecutionOrder(),
                       theXMLTypePackage.getPositiveInteger(), "executionOrder", null, 1,
                       1, PropertyMap.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
                       !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getPropertyMap_Notes(), theXMLTypePackage.getString(), "notes",
                       null, 0, 1, PropertyMap.class, !IS_TRANSIENT, !IS_VOLATILE,
                       IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED,
                       IS_ORDERED);

        initEClass(relationshipEClass, Relationship.class, "Relationship", !IS_ABSTRACT,
                   !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // A relationship takes one or more inputs and one or more outputs, plus required QNames
        // for the relationship definition and the role name.
        initEReference(getRelationship_Input(),
                       this.getBusinessObjectOptionalPropertyReference(), null, "input",
                       null, 1, -1, Relationship.class, !IS_TRANSIENT, !IS_VOLATILE,
                       IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
                       IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getRelationship_Output(),
                       this.getBusinessObjectOptionalPropertyReference(), null, "output",
                       null, 1, -1, Relationship.class, !IS_TRANSIENT, !IS_VOLATILE,
                       IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
                       IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getRelationship_RelationshipDef(), theXMLTypePackage.getQName(),
                       "relationshipDef", null, 1, 1, Relationship.class, !IS_TRANSIENT,
                       !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE,
                       !IS_DERIVED, IS_ORDERED);
        initEAttribute(getRelationship_RoleName(), theXMLTypePackage.getQName(),
                       "roleName", null, 1, 1, Relationship.class, !IS_TRANSIENT,
                       !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE,
                       !IS_DERIVED, IS_ORDERED);

        initEClass(setEClass, Set.class, "Set", !IS_ABSTRACT, !IS_INTERFACE,
                   IS_GENERATED_INSTANCE_CLASS);
        // Set writes to one required property reference. specialValue defaults to the literal
        // named 'NoSpecialValue' and is unsettable, and value is an optional anySimpleType
        // attribute.
        initEReference(getSet_Output(), this.getBusinessObjectRequiredPropertyReference(),
                       null, "output", null, 1, 1, Set.class, !IS_TRANSIENT, !IS_VOLATILE,
                       IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
                       IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getSet_SpecialValue(), this.getSpecialSetValue(), "specialValue",
                       "NoSpecialValue", 0, 1, Set.class, !IS_TRANSIENT, !IS_VOLATILE,
                       IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED,
                       IS_ORDERED);
        initEAttribute(getSet_Value(), theXMLTypePackage.getAnySimpleType(), "value",
                       null, 0, 1, Set.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
                       !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(splitEClass, Split.class, "Split", !IS_ABSTRACT, !IS_INTERFACE,
                   IS_GENERATED_INSTANCE_CLASS);
        initEReference(getSplit_Input(), this.getBusinessObjectRequiredPropertyReference(),
                       null, "input", null, 1, 1, Split.class, !IS_TRANSIENT, !IS_VOLATILE,
                       IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
                       IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getSplit_Output(), this.getBusinessObjectRequiredPropertyReference(),
                       null, "output", null, 1, 1, Split.class, !IS_TRANSIENT, !IS_VOLATILE,
                       IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
                       IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Split requires a delimiter string with no default. Position is an int marked unsettable:
        // an int cannot be null, so the unset state is what tells an absent position from an
        // explicit 0.
        initEAttribute(getSplit_Delimiter(), theXMLTypePackage.getString(), "delimiter",
                       null, 1, 1, Split.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
                       !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getSplit_Position(), theXMLTypePackage.getInt(), "position", null,
                       1, 1, Split.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
                       IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(submapEClass, Submap.class, "Submap", !IS_ABSTRACT, !IS_INTERFACE,
                   IS_GENERATED_INSTANCE_CLASS);
        // Submap inputs and outputs are lists of one or more submap property references, each
        // naming its variable. The submap itself is named by a required QName.
        initEReference(getSubmap_Input(), this.getBusinessObjectPropertyReferenceSubmap(),
                       null, "input", null, 1, -1, Submap.class, !IS_TRANSIENT,
                       !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
                       !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getSubmap_Output(), this.getBusinessObjectPropertyReferenceSubmap(),
                       null, "output", null, 1, -1, Submap.class, !IS_TRANSIENT,
                       !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
                       !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getSubmap_SubmapName(), theXMLTypePackage.getQName(), "submapName",
                       null, 1, 1, Submap.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
                       !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(tempAnyJavaClassVariableReferenceEClass,
                   TempAnyJavaClassVariableReference.class,
                   "TempAnyJavaClassVariableReference", !IS_ABSTRACT, !IS_INTERFACE,
                   IS_GENERATED_INSTANCE_CLASS);
        // The Java class temp variable needs both a name and a type, each a plain string.
        initEAttribute(getTempAnyJavaClassVariableReference_Name(),
                       theXMLTypePackage.getString(), "name", null, 1, 1,
                       TempAnyJavaClassVariableReference.class, !IS_TRANSIENT,
                       !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE,
                       !IS_DERIVED, IS_ORDERED);
        initEAttribute(getTempAnyJavaClassVariableReference_Type(),
                       theXMLTypePackage.getString(), "type", null, 1, 1,
                       TempAnyJavaClassVariableReference.class, !IS_TRANSIENT,
                       !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE,
                       !IS_DERIVED, IS_ORDERED);

        initEClass(tempSimpleDataTypeVariableReferenceEClass,
                   TempSimpleDataTypeVariableReference.class,
                   "TempSimpleDataTypeVariableReference", !IS_ABSTRACT, !IS_INTERFACE,
                   IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getTempSimpleDataTypeVariableReference_Name(),
                       theXMLTypePackage.getString(), "name", null, 1, 1,
                       TempSimpleDataTypeVariableReference.class, !IS_TRANSIENT,
                       !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE,
                       !IS_DERIVED, IS_ORDERED);
        // The simple temp variable's type uses the primitive type enum, defaults to the literal
        // named 'int' and is unsettable. Its initial value is an optional string.
        initEAttribute(getTempSimpleDataTypeVariableReference_Type(),
                       this.getJavaPrimitiveType(), "type", "int", 1, 1,
                       TempSimpleDataTypeVariableReference.class, !IS_TRANSIENT,
                       !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE,
                       !IS_DERIVED, IS_ORDERED);
        initEAttribute(getTempSimpleDataTypeVariableReference_Value(),
                       theXMLTypePackage.getString(), "value", null, 0, 1,
                       TempSimpleDataTypeVariableReference.class, !IS_TRANSIENT,
                       !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE,
                       !IS_DERIVED, IS_ORDERED);

        initEClass(tempVariableReferenceEClass, TempVariableReference.class,
                   "TempVariableReference", !IS_ABSTRACT, !IS_INTERFACE,
                   IS_GENERATED_INSTANCE_CLASS);
        // Each of the three temp variable kinds is an optional single containment, and the bounds
        // do not require any one of them.
        initEReference(getTempVariableReference_SimpleTypeTempVar(),
                       this.getTempSimpleDataTypeVariableReference(), null,
                       "simpleTypeTempVar", null, 0, 1, TempVariableReference.class,
                       !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
                       !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
                       IS_ORDERED);
        initEReference(getTempVariableReference_BoTypeTempVar(),
                       this.getExternalBusinessObjectReference(), null, "boTypeTempVar",
                       null, 0, 1, TempVariableReference.class, !IS_TRANSIENT,
                       !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
                       !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getTempVariableReference_JavaClassTempVar(),
                       this.getTempAnyJavaClassVariableReference(), null,
                       "javaClassTempVar", null, 0, 1, TempVariableReference.class,
                       !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
                       !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
                       IS_ORDERED);

        // Initialize enums and add enum literals
        initEEnum(businessObjectEventSummaryMoveTypeEEnum,
                  BusinessObjectEventSummaryMoveType.class,
                  "BusinessObjectEventSummaryMoveType");
        // The order of these calls sets the order of the EEnum's literal list. The default 'Event'
        // given to the move type attribute earlier must match the name of one of these three
        // literals.
        addEEnumLiteral(businessObjectEventSummaryMoveTypeEEnum,
                        BusinessObjectEventSummaryMoveType.EVENT_LITERAL);
        addEEnumLiteral(businessObjectEventSummaryMoveTypeEEnum,
                        BusinessObjectEventSummaryMoveType.OBJECT_EVENT_ID_LITERAL);
        addEEnumLiteral(businessObjectEventSummaryMoveTypeEEnum,
                        BusinessObjectEventSummaryMoveType.BOTH_LITERAL);

        initEEnum(javaPrimitiveTypeEEnum, JavaPrimitiveType.class, "JavaPrimitiveType");
        // Nine primitive-type literals are added. The default 'int' used for the simple temp
        // variable's type must name one of them.
        addEEnumLiteral(javaPrimitiveTypeEEnum, JavaPrimitiveType.INT_LITERAL);
        addEEnumLiteral(javaPrimitiveTypeEEnum, JavaPrimitiveType.BOOLEAN_LITERAL);
        addEEnumLiteral(javaPrimitiveTypeEEnum, JavaPrimitiveType.STRING_LITERAL);
        addEEnumLiteral(javaPrimitiveTypeEEnum, JavaPrimitiveType.FLOAT_LITERAL);
        addEEnumLiteral(javaPrimitiveTypeEEnum, JavaPrimitiveType.DOUBLE_LITERAL);
        addEEnumLiteral(javaPrimitiveTypeEEnum, JavaPrimitiveType.LONG_LITERAL);
        addEEnumLiteral(javaPrimitiveTypeEEnum, JavaPrimitiveType.CHAR_LITERAL);
        addEEnumLiteral(javaPrimitiveTypeEEnum, JavaPrimitiveType.SHORT_LITERAL);
        addEEnumLiteral(javaPrimitiveTypeEEnum, JavaPrimitiveType.BYTE_LITERAL);

        initEEnum(specialSetValueEEnum, SpecialSetValue.class, "SpecialSetValue");
        // Four special set values are added. The default 'NoSpecialValue' on Set must name one of
        // them.
        addEEnumLiteral(specialSetValueEEnum, SpecialSetValue.NO_SPECIAL_VALUE_LITERAL);
        addEEnumLiteral(specialSetValueEEnum, SpecialSetValue.IGNORE_LITERAL);
        addEEnumLiteral(specialSetValueEEnum, SpecialSetValue.BLANK_LITERAL);
        addEEnumLiteral(specialSetValueEEnum, SpecialSetValue.NULL_LITERAL);

        // Initialize data types
        initEDataType(businessObjectEventSummaryMoveTypeObjectEDataType,
                      BusinessObjectEventSummaryMoveType.class,
                      "BusinessObjectEventSummaryMoveTypeObject", IS_SERIALIZABLE,
                      IS_GENERATED_INSTANCE_CLASS);
        // Each data type reuses its enum's Java class and is marked serialisable, so EMF may write
        // its values as text just like the enum.
        initEDataType(javaPrimitiveTypeObjectEDataType, JavaPrimitiveType.class,
                      "JavaPrimitiveTypeObject", IS_SERIALIZABLE,
                      IS_GENERATED_INSTANCE_CLASS);
        // After the last data type, the package is placed in a resource under its namespace URI
        // and then annotated. The annotations come last because they reach every feature through
        // the index-based getters.
        initEDataType(specialSetValueObjectEDataType, SpecialSetValue.class,
                      "SpecialSetValueObject", IS_SERIALIZABLE,
                      IS_GENERATED_INSTANCE_CLASS);

        // Create resource
        createResource("http://www.ibm.com/xmlns/prod/websphere/wbiserver/map/6.0.0");

        // Create annotations
        // http:///org/eclipse/emf/ecore/util/ExtendedMetaData
        createExtendedMetaDataAnnotations();
    }

    /**
     * Initializes the annotations for <b>http:///org/eclipse/emf/ecore/util/ExtendedMetaData</b>.
     */
    protected void createExtendedMetaDataAnnotations() {
        // Attaches ExtendedMetaData annotations that tell EMF's XML layer how each classifier and
        // feature maps to schema names. Each class gets its XML type name and content kind:
        // 'elementOnly' for classes with child elements and 'empty' for attribute-only ones. Each
        // feature is marked as an element or attribute with its XML name. Element features carry
        // '##targetNamespace', so they are qualified by the package namespace, while attribute
        // entries have no namespace key.
        String source = "http:///org/eclipse/emf/ecore/util/ExtendedMetaData";
        // Enum annotations give only the XML name. The ':Object' data types add a baseType that
        // points back at their enum.
        addAnnotation(businessObjectEventSummaryMoveTypeEEnum, source, new String[] {
            "name", "BusinessObjectEventSummaryMoveType"});
        addAnnotation(businessObjectEventSummaryMoveTypeObjectEDataType, source,
                      new String[] {
                          "name", "BusinessObjectEventSummaryMoveType:Object",
                          "baseType", "BusinessObjectEventSummaryMoveType"});
        // BusinessObjectMap has 'elementOnly' content: all its features except the target
        // namespace map to child elements.
        addAnnotation(businessObjectMapEClass, source, new String[] {
            "name", "BusinessObjectMap",
            "kind", "elementOnly"});
        addAnnotation(getBusinessObjectMap_Name(), source, new String[] {
            "kind", "element",
            "name", "name",
            "namespace", "##targetNamespace"});
        addAnnotation(getBusinessObjectMap_Import(), source, new String[] {
            "kind", "element",
            "name", "import",
            "namespace", "##targetNamespace"});
        addAnnotation(getBusinessObjectMap_InputBusinessObjectVariable(), source,
                      new String[] {
                          "kind", "element",
                          "name", "inputBusinessObjectVariable",
                          "namespace", "##targetNamespace"});
        addAnnotation(getBusinessObjectMap_OutputBusinessObjectVariable(), source,
                      new String[] {
                          "kind", "element",
                          "name", "outputBusinessObjectVariable",
                          "namespace", "##targetNamespace"});
        addAnnotation(getBusinessObjectMap_TempVariable(), source, new String[] {
            "kind", "element",
            "name", "tempVariable",
            "namespace", "##targetNamespace"});
        addAnnotation(getBusinessObjectMap_PropertyMap(), source, new String[] {
            "kind", "element",
            "name", "propertyMap",
            "namespace", "##targetNamespace"});
        // targetNamespace is the only XML attribute of the map element.
        addAnnotation(getBusinessObjectMap_TargetNamespace(), source, new String[] {
            "kind", "attribute",
            "name", "targetNamespace"});
        addAnnotation(businessObjectMoveChangeSummaryEClass, source, new String[] {
            "name", "BusinessObjectMoveChangeSummary",
            "kind", "elementOnly"});
        addAnnotation(getBusinessObjectMoveChangeSummary_Input(), source, new String[] {
            "kind", "element",
            "name", "input",
            "namespace", "##targetNamespace"});
        addAnnotation(getBusinessObjectMoveChangeSummary_Output(), source,
                      new String[] {
                          "kind", "element",
                          "name", "output",
                          "namespace", "##targetNamespace"});
        addAnnotation(businessObjectMoveEventSummaryEClass, source, new String[] {
            "name", "BusinessObjectMoveEventSummary",
            "kind", "elementOnly"});
        addAnnotation(getBusinessObjectMoveEventSummary_Input(), source, new String[] {
            "kind", "element",
            "name", "input",
            "namespace", "##targetNamespace"});
        addAnnotation(getBusinessObjectMoveEventSummary_Output(), source, new String[] {
            "kind", "element",
            "name", "output",
            "namespace", "##targetNamespace"});
        addAnnotation(getBusinessObjectMoveEventSummary_EventSummaryMoveType(), source,
                      new String[] {
                          "kind", "attribute",
                          "name", "eventSummaryMoveType"});
        // The property reference classes have 'empty' content: every feature is an XML attribute
        // and the element has no children.
        addAnnotation(businessObjectOptionalPropertyReferenceEClass, source,
                      new String[] {
                          "name", "BusinessObjectOptionalPropertyReference",
                          "kind", "empty"});
        addAnnotation(getBusinessObjectOptionalPropertyReference_BusinessObjectVariableRef(),
                      source, new String[] {
                          "kind", "attribute",
                          "name", "businessObjectVariableRef"});
        addAnnotation(getBusinessObjectOptionalPropertyReference_Property(), source,
                      new String[] {
                          "kind", "attribute",
                          "name", "property"});
        addAnnotation(businessObjectPropertyReferenceJoinInputEClass, source,
                      new String[] {
                          "name", "BusinessObjectPropertyReferenceJoinInput",
                          "kind", "empty"});
        addAnnotation(getBusinessObjectPropertyReferenceJoinInput_OutputDelimiterOverride(),
                      source, new String[] {
                          "kind", "attribute",
                          "name", "outputDelimiterOverride"});
        addAnnotation(businessObjectPropertyReferenceSubmapEClass, source,
                      new String[] {
                          "name", "BusinessObjectPropertyReferenceSubmap",
                          "kind", "empty"});
        addAnnotation(getBusinessObjectPropertyReferenceSubmap_VariableName(), source,
                      new String[] {
                          "kind", "attribute",
                          "name", "variableName"});
        addAnnotation(businessObjectRequiredPropertyReferenceEClass, source,
                      new String[] {
                          "name", "BusinessObjectRequiredPropertyReference",
                          "kind", "empty"});
        addAnnotation(getBusinessObjectRequiredPropertyReference_BusinessObjectVariableRef(),
                      source, new String[] {
                          "kind", "attribute",
                          "name", "businessObjectVariableRef"});
        addAnnotation(getBusinessObjectRequiredPropertyReference_Property(), source,
                      new String[] {
                          "kind", "attribute",
                          "name", "property"});
        addAnnotation(businessObjectSetChangeSummaryEClass, source, new String[] {
            "name", "BusinessObjectSetChangeSummary",
            "kind", "elementOnly"});
        addAnnotation(getBusinessObjectSetChangeSummary_Output(), source, new String[] {
            "kind", "element",
            "name", "output",
            "namespace", "##targetNamespace"});
        addAnnotation(getBusinessObjectSetChangeSummary_Value(), source, new String[] {
            "kind", "attribute",
            "name", "value"});
        addAnnotation(businessObjectSetEventSummaryEClass, source, new String[] {
            "name", "BusinessObjectSetEventSummary",
            "kind", "elementOnly"});
        addAnnotation(getBusinessObjectSetEventSummary_Output(), source, new String[] {
            "kind", "element",
            "name", "output",
            "namespace", "##targetNamespace"});
        addAnnotation(getBusinessObjectSetEventSummary_Value(), source, new String[] {
            "kind", "attribute",
            "name", "value"});
        addAnnotation(customEClass, source, new String[] {
            "name", "Custom",
            "kind", "elementOnly"});
        addAnnotation(getCustom_Input(), source, new String[] {
            "kind", "element",
            "name", "input",
            "namespace", "##targetNamespace"});
        addAnnotation(getCustom_Output(), source, new String[] {
            "kind", "element",
            "name", "output",
            "namespace", "##targetNamespace"});
        addAnnotation(getCustom_JavaCode(), source, new String[] {
            "kind", "element",
            "name", "javaCode",
            "namespace", "##targetNamespace"});
        addAnnotation(customAssignmentEClass, source, new String[] {
            "name", "CustomAssignment",
            "kind", "elementOnly"});
        addAnnotation(getCustomAssignment_Output(), source, new String[] {
            "kind", "element",
            "name", "output",
            "namespace", "##targetNamespace"});
        addAnnotation(getCustomAssignment_JavaCode(), source, new String[] {
            "kind", "element",
            "name", "javaCode",
            "namespace", "##targetNamespace"});
        addAnnotation(customCalloutEClass, source, new String[] {
            "name", "CustomCallout",
            "kind", "elementOnly"});
        addAnnotation(getCustomCallout_Input(), source, new String[] {
            "kind", "element",
            "name", "input",
            "namespace", "##targetNamespace"});
        addAnnotation(getCustomCallout_JavaCode(), source, new String[] {
            "kind", "element",
            "name", "javaCode",
            "namespace", "##targetNamespace"});
        // The document root's kind is 'mixed', matching its mixed feature map, which is annotated
        // as an element wildcard under the name ':mixed'.
        addAnnotation(documentRootEClass, source, new String[] {
            "name", "",
            "kind", "mixed"});
        addAnnotation(getDocumentRoot_Mixed(), source, new String[] {
            "kind", "elementWildcard",
            "name", ":mixed"});
        // The prefix map and the schema location map onto the 'xmlns:prefix' and
        // 'xsi:schemaLocation' attribute names.
        addAnnotation(getDocumentRoot_XMLNSPrefixMap(), source, new String[] {
            "kind", "attribute",
            "name", "xmlns:prefix"});
        addAnnotation(getDocumentRoot_XSISchemaLocation(), source, new String[] {
            "kind", "attribute",
            "name", "xsi:schemaLocation"});
        // businessObjectMap is the document root's only element feature. A document of this model
        // therefore has a businessObjectMap element in the target namespace at its top.
        addAnnotation(getDocumentRoot_BusinessObjectMap(), source, new String[] {
            "kind", "element",
            "name", "businessObjectMap",
            "namespace", "##targetNamespace"});
        addAnnotation(externalBusinessObjectReferenceEClass, source,
                      new String[] {
                          "name", "ExternalBusinessObjectReference",
                          "kind", "empty"});
        addAnnotation(getExternalBusinessObjectReference_BusinessObjectRef(), source,
                      new String[] {
                          "kind", "attribute",
                          "name", "businessObjectRef"});
        addAnnotation(getExternalBusinessObjectReference_Name(), source, new String[] {
            "kind", "attribute",
            "name", "name"});
        addAnnotation(javaPrimitiveTypeEEnum, source, new String[] {
            "name", "JavaPrimitiveType"});
        addAnnotation(javaPrimitiveTypeObjectEDataType, source, new String[] {
            "name", "JavaPrimitiveType:Object",
            "baseType", "JavaPrimitiveType"});
        addAnnotation(joinEClass, source, new String[] {
            "name", "Join",
            "kind", "elementOnly"});
        addAnnotation(getJoin_Input(), source, new String[] {
            "kind", "element",
            "name", "input",
            "namespace", "##targetNamespace"});
        addAnnotation(getJoin_Output(), source, new String[] {
            "kind", "element",
            "name", "output",
            "namespace", "##targetNamespace"});
        addAnnotation(getJoin_Delimiter(), source, new String[] {
            "kind", "attribute",
            "name", "delimiter"});
        addAnnotation(getJoin_Postfix(), source, new String[] {
            "kind", "attribute",
            "name", "postfix"});
        addAnnotation(getJoin_Prefix(), source, new String[] {
            "kind", "attribute",
            "name", "prefix"});
        addAnnotation(moveEClass, source, new String[] {
            "name", "Move",
            "kind", "elementOnly"});
        addAnnotation(getMove_Input(), source, new String[] {
            "kind", "element",
            "name", "input",
            "namespace", "##targetNamespace"});
        addAnnotation(getMove_Output(), source, new String[] {
            "kind", "element",
            "name", "output",
            "namespace", "##targetNamespace"});
        addAnnotation(propertyMapEClass, source, new String[] {
            "name", "PropertyMap",
            "kind", "elementOnly"});
        addAnnotation(getPropertyMap_Move(), source, new String[] {
            "kind", "element",
            "name", "move",
            "namespace", "##targetNamespace"});
        addAnnotation(getPropertyMap_Join(), source, new String[] {
            "kind", "element",
            "name", "join",
            "namespace", "##targetNamespace"});
        addAnnotation(getPropertyMap_Split(), source, new String[] {
            "kind", "element",
            "name", "split",
            "namespace", "##targetNamespace"});
        addAnnotation(getPropertyMap_Set(), source, new String[] {
            "kind", "element",
            "name", "set",
            "namespace", "##targetNamespace"});
        addAnnotation(getPropertyMap_Custom(), source, new String[] {
            "kind", "element",
            "name", "custom",
            "namespace", "##targetNamespace"});
        addAnnotation(getPropertyMap_CustomAssignment(), source, new String[] {
            "kind", "element",
            "name", "customAssignment",
            "namespace", "##targetNamespace"});
        addAnnotation(getPropertyMap_CustomCallOut(), source, new String[] {
            "kind", "element",
            "name", "customCallOut",
            "namespace", "##targetNamespace"});
        addAnnotation(getPropertyMap_Submap(), source, new String[] {
            "kind", "element",
            "name", "submap",
            "namespace", "##targetNamespace"});
        addAnnotation(getPropertyMap_Relationship(), source, new String[] {
            "kind", "element",
            "name", "relationship",
            "namespace", "##targetNamespace"});
        addAnnotation(getPropertyMap_BusinessObjectSetChangeSummary(), source,
                      new String[] {
                          "kind", "element",
                          "name", "businessObjectSetChangeSummary",
                          "namespace", "##targetNamespace"});
        addAnnotation(getPropertyMap_BusinessObjectSetEventSummary(), source,
                      new String[] {
                          "kind", "element",
                          "name", "businessObjectSetEventSummary",
                          "namespace", "##targetNamespace"});
        addAnnotation(getPropertyMap_BusinessObjectMoveChangeSummary(), source,
                      new String[] {
                          "kind", "element",
                          "name", "businessObjectMoveChangeSummary",
                          "namespace", "##targetNamespace"});
        addAnnotation(getPropertyMap_BusinessObjectMoveEventSummary(), source,
                      new String[] {
                          "kind", "element",
                          "name", "businessObjectMoveEventSummary",
                          "namespace", "##targetNamespace"});
        // The wildcard accepts elements from namespaces other than the target one ('##other') and
        // asks for strict processing. Its name ':13' carries the same number as this feature's ID,
        // 13, set in createPackageContents.
        addAnnotation(getPropertyMap_Any(), source, new String[] {
            "kind", "elementWildcard",
            "wildcards", "##other",
            "name", ":13",
            "processing", "strict"});
        // executionOrder and notes are attributes of the propertyMap element, while each
        // transformation is one of its child elements.
        addAnnotation(getPropertyMap_ExecutionOrder(), source, new String[] {
            "kind", "attribute",
            "name", "executionOrder"});
        addAnnotation(getPropertyMap_Notes(), source, new String[] {
            "kind", "attribute",
            "name", "notes"});
        addAnnotation(relationshipEClass, source, new String[] {
            "name", "Relationship",
            "kind", "elementOnly"});
        addAnnotation(getRelationship_Input(), source, new String[] {
            "kind", "element",
            "name", "input",
            "namespace", "##targetNamespace"});
        addAnnotation(getRelationship_Output(), source, new String[] {
            "kind", "element",
            "name", "output",
            "namespace", "##targetNamespace"});
        addAnnotation(getRelationship_RelationshipDef(), source, new String[] {
            "kind", "attribute",
            "name", "relationshipDef"});
        addAnnotation(getRelationship_RoleName(), source, new String[] {
            "kind", "attribute",
            "name", "roleName"});
        addAnnotation(setEClass, source, new String[] {
            "name", "Set",
            "kind", "elementOnly"});
        addAnnotation(getSet_Output(), source, new String[] {
            "kind", "element",
            "name", "output",
            "namespace", "##targetNamespace"});
        // specialValue and value are both attributes of the set element, and output is its only
        // child element.
        addAnnotation(getSet_SpecialValue(), source, new String[] {
            "kind", "attribute",
            "name", "specialValue"});
        addAnnotation(getSet_Value(), source, new String[] {
            "kind", "attribute",
            "name", "value"});
        addAnnotation(specialSetValueEEnum, source, new String[] {
            "name", "SpecialSetValue"});
        addAnnotation(specialSetValueObjectEDataType, source, new String[] {
            "name", "SpecialSetValue:Object",
            "baseType", "SpecialSetValue"});
        addAnnotation(splitEClass, source, new String[] {
            "name", "Split",
            "kind", "elementOnly"});
        addAnnotation(getSplit_Input(), source, new String[] {
            "kind", "element",
            "name", "input",
            "namespace", "##targetNamespace"});
        addAnnotation(getSplit_Output(), source, new String[] {
            "kind", "element",
            "name", "output",
            "namespace", "##targetNamespace"});
        // Split's delimiter and position are attributes alongside its input and output child
        // elements.
        addAnnotation(getSplit_Delimiter(), source, new String[] {
            "kind", "attribute",
            "name", "delimiter"});
        addAnnotation(getSplit_Position(), source, new String[] {
            "kind", "attribute",
            "name", "position"});
        addAnnotation(submapEClass, source, new String[] {
            "name", "Submap",
            "kind", "elementOnly"});
        addAnnotation(getSubmap_Input(), source, new String[] {
            "kind", "element",
            "name", "input",
            "namespace", "##targetNamespace"});
        addAnnotation(getSubmap_Output(), source, new String[] {
            "kind", "element",
            "name", "output",
            "namespace", "##targetNamespace"});
        addAnnotation(getSubmap_SubmapName(), source, new String[] {
            "kind", "attribute",
            "name", "submapName"});
        // The Java class and simple temp variables are 'empty' elements that carry only
        // attributes. TempVariableReference below is 'elementOnly' and wraps one of them as a
        // child.
        addAnnotation(tempAnyJavaClassVariableReferenceEClass, source, new String[] {
            "name", "TempAnyJavaClassVariableReference",
            "kind", "empty"});
        addAnnotation(getTempAnyJavaClassVariableReference_Name(), source,
                      new String[] {
                          "kind", "attribute",
                          "name", "name"});
        addAnnotation(getTempAnyJavaClassVariableReference_Type(), source,
                      new String[] {
                          "kind", "attribute",
                          "name", "type"});
        addAnnotation(tempSimpleDataTypeVariableReferenceEClass, source,
                      new String[] {
                          "name", "TempSimpleDataTypeVariableReference",
                          "kind", "empty"});
        addAnnotation(getTempSimpleDataTypeVariableReference_Name(), source,
                      new String[] {
                          "kind", "attribute",
                          "name", "name"});
        addAnnotation(getTempSimpleDataTypeVariableReference_Type(), source,
                      new String[] {
                          "kind", "attribute",
                          "name", "type"});
        addAnnotation(getTempSimpleDataTypeVariableReference_Value(), source,
                      new String[] {
                          "kind", "attribute",
                          "name", "value"});
        addAnnotation(tempVariableReferenceEClass, source, new String[] {
            "name", "TempVariableReference",
            "kind", "elementOnly"});
        addAnnotation(getTempVariableReference_SimpleTypeTempVar(), source,
                      new String[] {
                          "kind", "element",
                          "name", "simpleTypeTempVar",
                          "namespace", "##targetNamespace"});
        addAnnotation(getTempVariableReference_BoTypeTempVar(), source, new String[] {
            "kind", "element",
            "name", "boTypeTempVar",
            "namespace", "##targetNamespace"});
        // Last annotation in the method. A feature added to the model needs its own entry here to
        // get an explicit XML name and kind.
        addAnnotation(getTempVariableReference_JavaClassTempVar(), source,
                      new String[] {
                          "kind", "element",
                          "name", "javaClassTempVar",
                          "namespace", "##targetNamespace"});
    }

} // MapPackageImpl
