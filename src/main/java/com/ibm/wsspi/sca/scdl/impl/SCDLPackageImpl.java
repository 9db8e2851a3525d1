/*
 * Builds, registers and exposes the Ecore metamodel that EMF uses to load, save and validate SCDL
 * documents: 50 classes, 6 enums and one data type under one namespace URI. The static init()
 * drives the whole setup. It finds or creates the package in the global registry and initializes
 * the Ecore, XMLType and SDO packages it depends on. It then calls createPackageContents to
 * allocate each classifier and feature by ID, and initializePackageContents to add supertypes,
 * types, bounds, opposites, literals and XML mapping annotations. Finally it registers a validator
 * and freezes the package. The accessors read classifiers from fields and features by local list
 * position, so they work only after createPackageContents.
 */
package com.ibm.wsspi.sca.scdl.impl;

import com.ibm.wsspi.sca.scdl.SCDLFactory;
import com.ibm.wsspi.sca.scdl.SCDLPackage;
import com.ibm.wsspi.sca.scdl.util.SCDLValidator;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EValidator;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.impl.EcorePackageImpl;
import org.eclipse.emf.ecore.sdo.impl.SDOPackageImpl;
import org.eclipse.emf.ecore.xml.type.impl.XMLTypePackageImpl;
import com.ibm.wsspi.sca.scdl.ActivitySessionAttribute;
import com.ibm.wsspi.sca.scdl.DeliverAsyncAtAttribute;
import com.ibm.wsspi.sca.scdl.InteractionStyle;
import com.ibm.wsspi.sca.scdl.LocalTransactionBoundaryAttribute;
import com.ibm.wsspi.sca.scdl.ReliabilityAttribute;
import com.ibm.wsspi.sca.scdl.TransactionAttribute;

/**
 * An implementation of the model <b>Package</b>.
 */
public class SCDLPackageImpl extends EPackageImpl implements SCDLPackage {
 public static final String COPYRIGHT = "(C) Copyright Sample Vendor 2004, 2006."; //$NON-NLS-1$

    /**
     * One field per modelled class, each null until createPackageContents assigns it. Class
     * accessors such as getComponent return these fields directly, so they return null on a
     * package whose contents were never created. The classifier ID passed to createEClass fixes
     * each class's place in the package; the order of these declarations does not.
     */
    private EClass componentEClass = null;

    private EClass joinActivitySessionEClass = null;

    private EClass activitySessionEClass = null;

    private EClass suspendTransactionEClass = null;

    private EClass joinTransactionEClass = null;

    private EClass suspendActivitySessionEClass = null;

    private EClass iInterfaceTypeEClass = null;

    private EClass iOperationTypeEClass = null;

    private EClass iReferenceEClass = null;

    private EClass iComponentEClass = null;

    private EClass deliverAsyncAtEClass = null;

    private EClass bindingQualifierEClass = null;

    private EClass isTargetSCAEClass = null;

    private EClass referenceEClass = null;

    private EClass wireEClass = null;

    private EClass importEClass = null;

    private EClass exportEClass = null;

    private EClass implementationEClass = null;

    private EClass bindingEClass = null;

    private EClass interfaceEClass = null;

    private EClass operationEClass = null;

    private EClass qualifierEClass = null;

    private EClass moduleEClass = null;

    private EClass displayableEClass = null;

    private EClass describableEClass = null;

    private EClass documentRootEClass = null;

    private EClass exportBindingEClass = null;

    private EClass iconEClass = null;

    private EClass implementationQualifierEClass = null;

    private EClass importBindingEClass = null;

    private EClass interfaceQualifierEClass = null;

    private EClass interfaceSetEClass = null;

    private EClass referenceQualifierEClass = null;

    private EClass securityIdentityEClass = null;

    private EClass securityPermissionEClass = null;

    private EClass transactionEClass = null;

    private EClass referenceSetEClass = null;

    private EClass busEClass = null;

    private EClass aggregateEClass = null;

    private EClass portEClass = null;

    private EClass serviceSetEClass = null;

    private EClass expirationEClass = null;

    private EClass reliabilityEClass = null;

    private EClass requestExpirationEClass = null;

    private EClass responseExpirationEClass = null;

    private EClass scaImportBindingEClass = null;

    private EClass interfaceTypeEClass = null;

    private EClass operationTypeEClass = null;

    private EClass serviceEClass = null;

    private EClass partEClass = null;

    /**
     * The six enum classifiers get IDs 50 to 55, after the 50 classes. Their literals are added
     * near the end of initializePackageContents, in the order those calls are made.
     */
    private EEnum transactionAttributeEEnum = null;

    private EEnum interactionStyleEEnum = null;

    private EEnum reliabilityAttributeEEnum = null;

    private EEnum activitySessionAttributeEEnum = null;

    private EEnum localTransactionBoundaryAttributeEEnum = null;

    private EEnum deliverAsyncAtAttributeEEnum = null;

    /**
     * The only data type, ID 56. It is bound to String and types Reference's multiplicity
     * attribute, whose default literal is "1..1".
     */
    private EDataType multiplicityEDataType = null;

    /**
     * Creates an instance of the model <b>Package</b>, registered with
     * {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the package
     * package URI value.
     * <p>Note: the correct way to create the package is via the static
     * factory method {@link #init init()}, which also performs
     * initialization of the package, or returns the registered package,
     * if one already exists.
     * @see org.eclipse.emf.ecore.EPackage.Registry
     * @see #init()
     */
    private SCDLPackageImpl() {
        // The same URI string is repeated in init() and in initializePackageContents. All three
        // must stay identical: otherwise the registry lookups in init() would miss this instance,
        // and the namespace set later would differ from the key it was registered under.
        super("http://www.ibm.com/xmlns/prod/websphere/scdl/6.0.0", SCDLFactory.eINSTANCE);
    }

    /**
     * Specifies whether the package has been initialized.
     */
    private static boolean isInited = false;

    /**
     * Creates, registers, and initializes the <b>Package</b> for this
     * model and the packages it depends on, or returns the registered
     * package if it has already been initialized.
     * @return the package
     */
    public static SCDLPackage init() {
        // Repeat calls return here. No static field holds the package, so the registry entry under
        // this URI is the only handle, and the cast assumes that entry is still this package. The
        // next line reuses a registered entry only if it is an SCDLPackageImpl, and otherwise
        // constructs a new one.
        if (isInited) return (SCDLPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.ibm.com/xmlns/prod/websphere/scdl/6.0.0");

        // Obtain or create and register package
        SCDLPackageImpl theSCDLPackage = (SCDLPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.ibm.com/xmlns/prod/websphere/scdl/6.0.0") instanceof SCDLPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.ibm.com/xmlns/prod/websphere/scdl/6.0.0") : new SCDLPackageImpl());

        // The flag is raised before the dependent packages and this package's contents are set up.
        // A call to init() that arrives while that work is still running therefore gets the
        // registered instance instead of building a second one, though that instance may not be
        // filled in yet.
        isInited = true;

        // Initialize simple dependencies
        EcorePackageImpl.init();
        // Ecore, XMLType and SDO must be initialized before this package's contents.
        // initializePackageContents looks them up in the registry by URI, casts them to their
        // implementation classes and uses their classifiers as feature types, such as the XML
        // token type for names and the SDO Type class for operation input and output types.
        XMLTypePackageImpl.init();
        SDOPackageImpl.init();

        // Create package meta-data objects
        theSCDLPackage.createPackageContents();

        // Initialize created meta-data
        theSCDLPackage.initializePackageContents();

        // Initialize model objects validator
        EValidator.Registry.INSTANCE.put(theSCDLPackage, new EValidator.Descriptor() {
            // The validator is supplied through a descriptor. SCDLValidator.INSTANCE is therefore
            // read only when EMF asks the validator registry for this package's validator, not
            // while the package is being built.
            public EValidator getEValidator() {
                return SCDLValidator.INSTANCE;
            }
        });

        // Mark meta-data to indicate it can't be changed
        theSCDLPackage.freeze();

        // The caller gets the same instance that later calls obtain from the registry at the top
        // of this method, now filled in, with its validator registered and frozen.
        return theSCDLPackage;
    }

    /**
     * Class accessors return the field set in createPackageContents. Feature accessors index into
     * the class's own feature list, whose order is the order of that class's createEAttribute and
     * createEReference calls, not the order of these methods.
     */
    public EClass getComponent() {
        return componentEClass;
    }

    public EReference getComponent_InterfaceSet() {
        // Index 2 is the third feature created for Component. Component's own features get IDs 4
        // to 9 because the four features inherited through Part come first, so ID 6 sits at local
        // index 2 and is the interfaceSet containment.
        return (EReference)componentEClass.getEStructuralFeatures().get(2);
    }

    public EReference getComponent_ReferenceSet() {
        return (EReference)componentEClass.getEStructuralFeatures().get(3);
    }

    public EReference getComponent_Implementation() {
        // A single containment whose opposite is Implementation's Component reference. Assigning
        // an Implementation here makes this component its container, which is how Implementation's
        // Component back-pointer gets its value.
        return (EReference)componentEClass.getEStructuralFeatures().get(4);
    }

    public EReference getComponent_DocumentRoot() {
        // The transient container side of the document root's Component element. It refers back to
        // the root only when a component is the top element of a file, and it is not written out
        // itself.
        return (EReference)componentEClass.getEStructuralFeatures().get(5);
    }

    public EClass getJoinActivitySession() {
        return joinActivitySessionEClass;
    }

    public EAttribute getJoinActivitySession_Value() {
        // Qualifier classes like this one declare only their value attribute, so it is at local
        // index 0. Its feature ID is 4, because InterfaceQualifier passes on description plus its
        // three container references.
        return (EAttribute)joinActivitySessionEClass.getEStructuralFeatures().get(0);
    }

    public EClass getActivitySession() {
        return activitySessionEClass;
    }

    public EAttribute getActivitySession_Value() {
        return (EAttribute)activitySessionEClass.getEStructuralFeatures().get(0);
    }

    public EClass getSuspendTransaction() {
        return suspendTransactionEClass;
    }

    public EAttribute getSuspendTransaction_Value() {
        return (EAttribute)suspendTransactionEClass.getEStructuralFeatures().get(0);
    }

    public EClass getJoinTransaction() {
        return joinTransactionEClass;
    }

    public EAttribute getJoinTransaction_Value() {
        return (EAttribute)joinTransactionEClass.getEStructuralFeatures().get(0);
    }

    public EClass getSuspendActivitySession() {
        return suspendActivitySessionEClass;
    }

    public EAttribute getSuspendActivitySession_Value() {
        return (EAttribute)suspendActivitySessionEClass.getEStructuralFeatures().get(0);
    }

    /**
     * IInterfaceType, IOperationType, IReference and IComponent declare no features. They only
     * appear as supertypes of InterfaceType, OperationType, Reference and Component, so they shift
     * no feature IDs in those classes.
     */
    public EClass getIInterfaceType() {
        return iInterfaceTypeEClass;
    }

    public EClass getIOperationType() {
        return iOperationTypeEClass;
    }

    public EClass getIReference() {
        return iReferenceEClass;
    }

    public EClass getIComponent() {
        return iComponentEClass;
    }

    public EClass getDeliverAsyncAt() {
        return deliverAsyncAtEClass;
    }

    public EAttribute getDeliverAsyncAt_Value() {
        // The value is ID 3, after the three features every ReferenceQualifier subclass inherits:
        // description, Reference and ReferenceSet. It is typed by the DeliverAsyncAtAttribute enum
        // with default literal "call".
        return (EAttribute)deliverAsyncAtEClass.getEStructuralFeatures().get(0);
    }

    public EClass getBindingQualifier() {
        return bindingQualifierEClass;
    }

    public EReference getBindingQualifier_Binding() {
        // BindingQualifier's one feature, ID 1 after description. It is the transient container
        // side of Binding's bindingQualifiers list and is marked derived like that list.
        return (EReference)bindingQualifierEClass.getEStructuralFeatures().get(0);
    }

    public EClass getIsTargetSCA() {
        return isTargetSCAEClass;
    }

    public EAttribute getIsTargetSCA_Value() {
        return (EAttribute)isTargetSCAEClass.getEStructuralFeatures().get(0);
    }

    public EReference getComponent_Aggregate() {
        // Aggregate is created first among Component's features, so it is index 0 although its
        // getter appears after the others. It is the transient container side of
        // Aggregate.components.
        return (EReference)componentEClass.getEStructuralFeatures().get(0);
    }

    public EReference getComponent_ServiceSet() {
        return (EReference)componentEClass.getEStructuralFeatures().get(1);
    }

    public EClass getReference() {
        return referenceEClass;
    }

    public EAttribute getReference_Multiplicity() {
        // multiplicity is Reference's first own feature, ID 5. Port contributes name,
        // interfaceQualifierGroup, interfaceQualifiers and interfaces (0 to 3) and Describable
        // contributes description (4) before it.
        return (EAttribute)referenceEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getReference_ReferenceQualifierGroup() {
        // The qualifier group is a feature map holding the qualifier entries. The
        // referenceQualifiers list at index 2 is declared derived, transient and volatile, and its
        // annotation names this group, so the list is a view over these entries.
        return (EAttribute)referenceEClass.getEStructuralFeatures().get(1);
    }

    public EReference getReference_ReferenceSet() {
        // Reference's three references are created in the order referenceQualifiers, wires,
        // ReferenceSet and so sit at indices 2, 3 and 4. That is why this getter and the two after
        // it read their indices in reverse of their source order.
        return (EReference)referenceEClass.getEStructuralFeatures().get(4);
    }

    public EReference getReference_Wires() {
        // A containment list whose opposite is Wire.sourceReference. Adding a Wire here sets its
        // source reference, and removing it clears it.
        return (EReference)referenceEClass.getEStructuralFeatures().get(3);
    }

    public EReference getReference_ReferenceQualifiers() {
        return (EReference)referenceEClass.getEStructuralFeatures().get(2);
    }

    public EClass getWire() {
        return wireEClass;
    }

    public EAttribute getWire_TargetName() {
        // Wire's first own feature, ID 1 after Describable's description. It is required (lower
        // bound 1) and typed as an XML token.
        return (EAttribute)wireEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getWire_PortName() {
        return (EAttribute)wireEClass.getEStructuralFeatures().get(1);
    }

    public EReference getWire_SourceReference() {
        // The transient container side of Reference.wires. It reflects where the wire is nested
        // and is not saved as a separate value.
        return (EReference)wireEClass.getEStructuralFeatures().get(2);
    }

    public EReference getWire_TargetPort() {
        // Points to a Port with no opposite and is transient. In the XML, the wire's target is
        // carried only by the annotated targetName and portName attributes.
        return (EReference)wireEClass.getEStructuralFeatures().get(3);
    }

    public EClass getImport() {
        return importEClass;
    }

    public EReference getImport_DocumentRoot() {
        // Import's own features are created as DocumentRoot, interfaceSet, binding and Aggregate,
        // IDs 4 to 7, after the four inherited from Part. That makes DocumentRoot index 0 and
        // Aggregate index 3.
        return (EReference)importEClass.getEStructuralFeatures().get(0);
    }

    public EReference getImport_Aggregate() {
        // The transient container side of Aggregate.imports. It is not paired with
        // Aggregate.dynamicImports, which has no opposite.
        return (EReference)importEClass.getEStructuralFeatures().get(3);
    }

    public EReference getImport_InterfaceSet() {
        return (EReference)importEClass.getEStructuralFeatures().get(1);
    }

    public EReference getImport_Binding() {
        return (EReference)importEClass.getEStructuralFeatures().get(2);
    }

    public EClass getExport() {
        return exportEClass;
    }

    public EAttribute getExport_TargetName() {
        return (EAttribute)exportEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getExport_Default() {
        // Typed EBooleanObject with no default, so its value may be null when the attribute is
        // absent. Binding's contextPropagationEnabled, by contrast, uses the primitive EBoolean
        // with default "true".
        return (EAttribute)exportEClass.getEStructuralFeatures().get(1);
    }

    public EReference getExport_DocumentRoot() {
        return (EReference)exportEClass.getEStructuralFeatures().get(2);
    }

    public EReference getExport_Aggregate() {
        return (EReference)exportEClass.getEStructuralFeatures().get(3);
    }

    public EReference getExport_InterfaceSet() {
        return (EReference)exportEClass.getEStructuralFeatures().get(4);
    }

    public EReference getExport_Binding() {
        return (EReference)exportEClass.getEStructuralFeatures().get(5);
    }

    public EReference getExport_TargetPort() {
        // Export's last feature, ID 10. Like Wire.targetPort it is transient with no opposite, and
        // the XML holds only the targetName attribute at index 0.
        return (EReference)exportEClass.getEStructuralFeatures().get(6);
    }

    public EClass getImplementation() {
        return implementationEClass;
    }

    public EAttribute getImplementation_ImplementationQualifierGroup() {
        // Implementation's qualifier feature map, ID 1 after description. It is a many-valued,
        // non-unique feature map entry list like the other qualifier groups.
        return (EAttribute)implementationEClass.getEStructuralFeatures().get(0);
    }

    public EReference getImplementation_ImplementationQualifiers() {
        // A derived, transient, volatile containment list over the group at index 0. Its opposite
        // is ImplementationQualifier.Implementation, which is marked derived as well.
        return (EReference)implementationEClass.getEStructuralFeatures().get(1);
    }

    public EReference getImplementation_Component() {
        return (EReference)implementationEClass.getEStructuralFeatures().get(2);
    }

    public EClass getBinding() {
        return bindingEClass;
    }

    public EAttribute getBinding_ContextPropagationEnabled() {
        // Binding's first own feature, ID 1. It is a primitive boolean whose default literal is
        // "true", so it reads true when the attribute is not given.
        return (EAttribute)bindingEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getBinding_BindingQualifierGroup() {
        return (EAttribute)bindingEClass.getEStructuralFeatures().get(1);
    }

    public EReference getBinding_BindingQualifiers() {
        return (EReference)bindingEClass.getEStructuralFeatures().get(2);
    }

    public EClass getInterface() {
        return interfaceEClass;
    }

    public EAttribute getInterface_PreferredInteractionStyle() {
        // Typed by the InteractionStyle enum with default literal "any". Its other literals, in
        // list order, are sync and async ahead of any.
        return (EAttribute)interfaceEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getInterface_InterfaceQualifierGroup() {
        return (EAttribute)interfaceEClass.getEStructuralFeatures().get(1);
    }

    public EReference getInterface_Port() {
        // The transient container side of Port.interfaces, at index 2. Interface's creation order
        // is preferredInteractionStyle, interfaceQualifierGroup, Port, interfaceQualifiers,
        // operations, interfaceType.
        return (EReference)interfaceEClass.getEStructuralFeatures().get(2);
    }

    public EReference getInterface_Operations() {
        // operations is index 4 while interfaceQualifiers is index 3, following the creation order
        // in createPackageContents rather than the order of these getters.
        return (EReference)interfaceEClass.getEStructuralFeatures().get(4);
    }

    public EReference getInterface_InterfaceQualifiers() {
        return (EReference)interfaceEClass.getEStructuralFeatures().get(3);
    }

    public EReference getInterface_InterfaceType() {
        // Last of Interface's features, index 5. It has no opposite, is transient and resolves
        // proxies, so it is not saved with the interface.
        return (EReference)interfaceEClass.getEStructuralFeatures().get(5);
    }

    public EClass getOperation() {
        return operationEClass;
    }

    public EAttribute getOperation_Name() {
        // A required NMTOKEN, ID 1 after description. The annotations map it to the name
        // attribute.
        return (EAttribute)operationEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getOperation_InterfaceQualifierGroup() {
        // Operation keeps its own interfaceQualifier group, separate from the groups on Interface
        // and Port. The derived interfaceQualifiers list at index 3 draws on it.
        return (EAttribute)operationEClass.getEStructuralFeatures().get(1);
    }

    public EReference getOperation_Interface() {
        return (EReference)operationEClass.getEStructuralFeatures().get(2);
    }

    public EReference getOperation_InterfaceQualifiers() {
        return (EReference)operationEClass.getEStructuralFeatures().get(3);
    }

    public EReference getOperation_OperationType() {
        return (EReference)operationEClass.getEStructuralFeatures().get(4);
    }

    public EClass getQualifier() {
        // Qualifier has no own features. ImplementationQualifier, InterfaceQualifier,
        // ReferenceQualifier and BindingQualifier extend it, and every concrete qualifier in the
        // model extends one of those four.
        return qualifierEClass;
    }

    public EClass getModule() {
        return moduleEClass;
    }

    public EReference getModule_DocumentRoot() {
        // Module's own features start at ID 11. Aggregate brings 9 (description, Implementation's
        // group, qualifiers and Component, then Aggregate's name, components, exports, imports,
        // dynamicImports). Displayable adds displayName and icon, and its description is already
        // counted.
        return (EReference)moduleEClass.getEStructuralFeatures().get(0);
    }

    public EReference getModule_RequiredModules() {
        // A many-valued, non-containment reference to other modules. It is transient and does not
        // resolve proxies, and it has no XML annotation.
        return (EReference)moduleEClass.getEStructuralFeatures().get(1);
    }

    public EReference getModule_DefaultComponent() {
        return (EReference)moduleEClass.getEStructuralFeatures().get(2);
    }

    public EClass getDisplayable() {
        return displayableEClass;
    }

    public EAttribute getDisplayable_DisplayName() {
        // Displayable's own features start at ID 1 after description. displayName is at index 0
        // and the icon containment at index 1.
        return (EAttribute)displayableEClass.getEStructuralFeatures().get(0);
    }

    public EReference getDisplayable_Icon() {
        return (EReference)displayableEClass.getEStructuralFeatures().get(1);
    }

    public EClass getDescribable() {
        return describableEClass;
    }

    public EAttribute getDescribable_Description() {
        return (EAttribute)describableEClass.getEStructuralFeatures().get(0);
    }

    public EClass getDocumentRoot() {
        return documentRootEClass;
    }

    public EAttribute getDocumentRoot_Mixed() {
        // DocumentRoot has no supertypes, so its feature IDs equal its local indices 0 to 24. The
        // mixed feature map comes first, then the two string maps and the element references.
        return (EAttribute)documentRootEClass.getEStructuralFeatures().get(0);
    }

    public EReference getDocumentRoot_XMLNSPrefixMap() {
        // A containment list of string-to-string map entries. The annotations map it to
        // xmlns:prefix attributes, which record namespace prefix declarations on the root.
        return (EReference)documentRootEClass.getEStructuralFeatures().get(1);
    }

    public EReference getDocumentRoot_XSISchemaLocation() {
        // Same shape as the prefix map. It is mapped to the xsi:schemaLocation attribute of the
        // root element.
        return (EReference)documentRootEClass.getEStructuralFeatures().get(2);
    }

    public EReference getDocumentRoot_Module() {
        return (EReference)documentRootEClass.getEStructuralFeatures().get(3);
    }

    public EReference getDocumentRoot_ReferenceSet() {
        return (EReference)documentRootEClass.getEStructuralFeatures().get(4);
    }

    public EReference getDocumentRoot_Component() {
        // The document root's elements are IDs 3 to 24 in this order: module, referenceSet,
        // import, export, seven qualifier elements, component, then eight more qualifier elements.
        // Component is therefore index 16 although its getter sits beside module's.
        return (EReference)documentRootEClass.getEStructuralFeatures().get(16);
    }

    public EReference getDocumentRoot_ActivitySession() {
        return (EReference)documentRootEClass.getEStructuralFeatures().get(17);
    }

    public EReference getDocumentRoot_JoinTransaction() {
        return (EReference)documentRootEClass.getEStructuralFeatures().get(18);
    }

    public EReference getDocumentRoot_JoinActivitySession() {
        return (EReference)documentRootEClass.getEStructuralFeatures().get(19);
    }

    public EReference getDocumentRoot_SuspendTransaction() {
        return (EReference)documentRootEClass.getEStructuralFeatures().get(20);
    }

    public EReference getDocumentRoot_SuspendActivitySession() {
        return (EReference)documentRootEClass.getEStructuralFeatures().get(21);
    }

    public EReference getDocumentRoot_DeliverAsyncAt() {
        return (EReference)documentRootEClass.getEStructuralFeatures().get(22);
    }

    public EReference getDocumentRoot_IsTargetSCA() {
        return (EReference)documentRootEClass.getEStructuralFeatures().get(23);
    }

    public EReference getDocumentRoot_BindingQualifier() {
        // bindingQualifier is the last document root feature, ID and index 24.
        return (EReference)documentRootEClass.getEStructuralFeatures().get(24);
    }

    public EClass getExportBinding() {
        return exportBindingEClass;
    }

    public EReference getExportBinding_Export() {
        // ExportBinding's one feature has ID 4, after Binding's description,
        // contextPropagationEnabled, bindingQualifierGroup and bindingQualifiers. It is the
        // transient container side of Export.binding.
        return (EReference)exportBindingEClass.getEStructuralFeatures().get(0);
    }

    public EReference getDocumentRoot_Import() {
        // Index 5 is the import element, created right after module, referenceSet at 3 and 4. It
        // is a single containment whose opposite is Import.DocumentRoot.
        return (EReference)documentRootEClass.getEStructuralFeatures().get(5);
    }

    public EReference getDocumentRoot_Export() {
        return (EReference)documentRootEClass.getEStructuralFeatures().get(6);
    }

    public EReference getDocumentRoot_ImplementationQualifier() {
        return (EReference)documentRootEClass.getEStructuralFeatures().get(7);
    }

    public EReference getDocumentRoot_ReferenceQualifier() {
        return (EReference)documentRootEClass.getEStructuralFeatures().get(8);
    }

    public EReference getDocumentRoot_InterfaceQualifier() {
        return (EReference)documentRootEClass.getEStructuralFeatures().get(9);
    }

    public EReference getDocumentRoot_Transaction() {
        return (EReference)documentRootEClass.getEStructuralFeatures().get(10);
    }

    public EReference getDocumentRoot_SecurityPermission() {
        return (EReference)documentRootEClass.getEStructuralFeatures().get(11);
    }

    public EReference getDocumentRoot_SecurityIdentity() {
        return (EReference)documentRootEClass.getEStructuralFeatures().get(12);
    }

    public EReference getDocumentRoot_RequestExpiration() {
        return (EReference)documentRootEClass.getEStructuralFeatures().get(13);
    }

    public EReference getDocumentRoot_Reliability() {
        return (EReference)documentRootEClass.getEStructuralFeatures().get(14);
    }

    public EReference getDocumentRoot_ResponseExpiration() {
        return (EReference)documentRootEClass.getEStructuralFeatures().get(15);
    }

    public EClass getIcon() {
        return iconEClass;
    }

    public EAttribute getIcon_SmallIcon() {
        // Icon has no supertypes, so smallIcon, largeIcon and Displayable are IDs and indices 0, 1
        // and 2. Displayable is the transient container side of Displayable.icon.
        return (EAttribute)iconEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getIcon_LargeIcon() {
        return (EAttribute)iconEClass.getEStructuralFeatures().get(1);
    }

    public EReference getIcon_Displayable() {
        return (EReference)iconEClass.getEStructuralFeatures().get(2);
    }

    public EClass getImplementationQualifier() {
        return implementationQualifierEClass;
    }

    public EReference getImplementationQualifier_Implementation() {
        // The single feature of ImplementationQualifier, ID 1. It is transient and marked derived,
        // matching the derived implementationQualifiers list it is the opposite of.
        return (EReference)implementationQualifierEClass.getEStructuralFeatures().get(0);
    }

    public EClass getImportBinding() {
        return importBindingEClass;
    }

    public EReference getImportBinding_Import() {
        return (EReference)importBindingEClass.getEStructuralFeatures().get(0);
    }

    public EClass getInterfaceQualifier() {
        return interfaceQualifierEClass;
    }

    public EReference getInterfaceQualifier_Interface() {
        // An interface qualifier can sit under a Port, an Interface or an Operation, each with its
        // own opposite list. These three container references are created as Port, Interface,
        // Operation (indices 0 to 2), and all are transient and derived.
        return (EReference)interfaceQualifierEClass.getEStructuralFeatures().get(1);
    }

    public EReference getInterfaceQualifier_Port() {
        return (EReference)interfaceQualifierEClass.getEStructuralFeatures().get(0);
    }

    public EReference getInterfaceQualifier_Operation() {
        return (EReference)interfaceQualifierEClass.getEStructuralFeatures().get(2);
    }

    public EClass getInterfaceSet() {
        return interfaceSetEClass;
    }

    public EReference getInterfaceSet_Component() {
        // InterfaceSet inherits Port's four features and description, so its own features are IDs
        // 5 to 7: Import at index 0, Export at 1 and Component at 2. Each is a transient container
        // reference.
        return (EReference)interfaceSetEClass.getEStructuralFeatures().get(2);
    }

    public EReference getInterfaceSet_Import() {
        return (EReference)interfaceSetEClass.getEStructuralFeatures().get(0);
    }

    public EReference getInterfaceSet_Export() {
        return (EReference)interfaceSetEClass.getEStructuralFeatures().get(1);
    }

    public EClass getReferenceQualifier() {
        return referenceQualifierEClass;
    }

    public EReference getReferenceQualifier_Reference() {
        // ReferenceQualifier's first own feature, ID 1. A reference qualifier can belong to a
        // Reference or to a ReferenceSet, each through its own derived containment list.
        return (EReference)referenceQualifierEClass.getEStructuralFeatures().get(0);
    }

    public EReference getReferenceQualifier_ReferenceSet() {
        // ID 2, the container side of ReferenceSet.referenceQualifiers. Together with description
        // and Reference it is one of the three features every ReferenceQualifier subclass
        // inherits.
        return (EReference) referenceQualifierEClass.getEStructuralFeatures().get(1);
    }

    public EClass getSecurityIdentity() {
        return securityIdentityEClass;
    }

    public EAttribute getSecurityIdentity_Privilege() {
        // ID 2, after description and the Implementation container inherited from
        // ImplementationQualifier. It is a required XML token.
        return (EAttribute) securityIdentityEClass.getEStructuralFeatures().get(0);
    }

    public EClass getSecurityPermission() {
        return securityPermissionEClass;
    }

    public EAttribute getSecurityPermission_Role() {
        return (EAttribute) securityPermissionEClass.getEStructuralFeatures().get(0);
    }

    public EClass getTransaction() {
        return transactionEClass;
    }

    public EAttribute getTransaction_Value() {
        // Typed by TransactionAttribute with default literal "local". Its literals in list order
        // are global, local and any.
        return (EAttribute) transactionEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getTransaction_LocalTransactionBoundary() {
        // ID 3, typed by LocalTransactionBoundaryAttribute with default literal "method". The only
        // other literal is activity session.
        return (EAttribute) transactionEClass.getEStructuralFeatures().get(1);
    }

    public EClass getReferenceSet() {
        return referenceSetEClass;
    }

    public EAttribute getReferenceSet_ReferenceQualifierGroup() {
        // ReferenceSet's own features start at ID 1 after description. They are created in the
        // order group, DocumentRoot, referenceQualifiers, references, Component, which fixes the
        // indices 0 to 4 used here and below.
        return (EAttribute) referenceSetEClass.getEStructuralFeatures().get(0);
    }

    public EReference getReferenceSet_References() {
        // The containment list of Reference objects, index 3. Its opposite is
        // Reference.ReferenceSet, so a Reference added here points back to this set.
        return (EReference) referenceSetEClass.getEStructuralFeatures().get(3);
    }

    public EReference getReferenceSet_Component() {
        return (EReference) referenceSetEClass.getEStructuralFeatures().get(4);
    }

    public EClass getBus() {
        return busEClass;
    }

    public EReference getReferenceSet_DocumentRoot() {
        // The transient container side of the document root's referenceSet element, at index 1.
        // That is why it follows getBus in the source, out of index order.
        return (EReference) referenceSetEClass.getEStructuralFeatures().get(1);
    }

    public EReference getReferenceSet_ReferenceQualifiers() {
        return (EReference) referenceSetEClass.getEStructuralFeatures().get(2);
    }

    public EClass getAggregate() {
        return aggregateEClass;
    }

    public EAttribute getAggregate_Name() {
        // Aggregate's first own feature, ID 4 after Implementation's four. It is a required XML
        // token.
        return (EAttribute) aggregateEClass.getEStructuralFeatures().get(0);
    }

    public EReference getAggregate_Components() {
        return (EReference) aggregateEClass.getEStructuralFeatures().get(1);
    }

    public EReference getAggregate_Imports() {
        return (EReference) aggregateEClass.getEStructuralFeatures().get(3);
    }

    public EReference getAggregate_DynamicImports() {
        // A containment list of Import objects with no opposite, at index 4. Import's Aggregate
        // reference is paired only with imports at index 3, not with this list.
        return (EReference) aggregateEClass.getEStructuralFeatures().get(4);
    }

    public EReference getAggregate_Exports() {
        return (EReference) aggregateEClass.getEStructuralFeatures().get(2);
    }

    public EClass getPort() {
        return portEClass;
    }

    public EAttribute getPort_Name() {
        // Port has no supertypes, so its feature IDs equal local indices. They are name 0,
        // interfaceQualifierGroup 1, interfaceQualifiers 2, interfaces 3, matching the IDs 0 to 3
        // every subclass of Port inherits.
        return (EAttribute) portEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getPort_InterfaceQualifierGroup() {
        return (EAttribute) portEClass.getEStructuralFeatures().get(1);
    }

    public EReference getPort_Interfaces() {
        // interfaces is index 3 and interfaceQualifiers index 2, the order they were created,
        // opposite to the order of these two getters.
        return (EReference) portEClass.getEStructuralFeatures().get(3);
    }

    public EReference getPort_InterfaceQualifiers() {
        return (EReference) portEClass.getEStructuralFeatures().get(2);
    }

    public EClass getServiceSet() {
        return serviceSetEClass;
    }

    public EReference getServiceSet_Services() {
        // ServiceSet has no supertypes. services, a containment list whose opposite is
        // Service.ServiceSet, is index 0, and Component is index 1.
        return (EReference) serviceSetEClass.getEStructuralFeatures().get(0);
    }

    public EReference getServiceSet_Component() {
        return (EReference) serviceSetEClass.getEStructuralFeatures().get(1);
    }

    public EClass getExpiration() {
        return expirationEClass;
    }

    public EAttribute getExpiration_Value() {
        // ID 3 after the three ReferenceQualifier features. It is a required Long object, so
        // absence is a lower-bound violation rather than a zero.
        return (EAttribute) expirationEClass.getEStructuralFeatures().get(0);
    }

    public EClass getReliability() {
        return reliabilityEClass;
    }

    public EAttribute getReliability_Value() {
        return (EAttribute) reliabilityEClass.getEStructuralFeatures().get(0);
    }

    public EClass getRequestExpiration() {
        // RequestExpiration and ResponseExpiration add no features. Both inherit value from
        // Expiration and differ only by class and by their document root element names.
        return requestExpirationEClass;
    }

    public EClass getResponseExpiration() {
        return responseExpirationEClass;
    }

    public EClass getSCAImportBinding() {
        return scaImportBindingEClass;
    }

    public EAttribute getSCAImportBinding_ModuleName() {
        // ID 5: Binding's four features plus ImportBinding's Import container come first.
        // moduleName and exportName are both optional XML tokens.
        return (EAttribute) scaImportBindingEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getSCAImportBinding_ExportName() {
        return (EAttribute) scaImportBindingEClass.getEStructuralFeatures().get(1);
    }

    public EClass getInterfaceType() {
        return interfaceTypeEClass;
    }

    public EAttribute getInterfaceType_Name() {
        // InterfaceType's three attributes are transient, volatile and unchangeable. They are
        // neither saved nor settable through the reflective API, and they get no XML annotation.
        return (EAttribute) interfaceTypeEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getInterfaceType_URI() {
        return (EAttribute) interfaceTypeEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getInterfaceType_InstanceClass() {
        // ID 2, typed by Ecore's EJavaClass, so its value is a Java Class object.
        return (EAttribute) interfaceTypeEClass.getEStructuralFeatures().get(2);
    }

    public EReference getInterfaceType_OperationTypes() {
        return (EReference) interfaceTypeEClass.getEStructuralFeatures().get(3);
    }

    public EClass getOperationType() {
        return operationTypeEClass;
    }

    public EAttribute getOperationType_Name() {
        return (EAttribute) operationTypeEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getOperationType_WrappedStyle() {
        // A primitive EBoolean with no default literal, ID 1 after name.
        return (EAttribute) operationTypeEClass.getEStructuralFeatures().get(1);
    }

    public EReference getOperationType_InterfaceType() {
        return (EReference) operationTypeEClass.getEStructuralFeatures().get(2);
    }

    public EReference getOperationType_InputType() {
        // inputType, outputType and exceptionTypes refer to SDO Type objects from the SDO package.
        // They are transient and resolve proxies.
        return (EReference) operationTypeEClass.getEStructuralFeatures().get(3);
    }

    public EReference getOperationType_OutputType() {
        return (EReference) operationTypeEClass.getEStructuralFeatures().get(4);
    }

    public EReference getOperationType_ExceptionTypes() {
        return (EReference) operationTypeEClass.getEStructuralFeatures().get(5);
    }

    public EClass getService() {
        return serviceEClass;
    }

    public EReference getService_ServiceSet() {
        // Service's only feature has ID 4, after the four features inherited from Port. It is the
        // transient container side of ServiceSet.services.
        return (EReference) serviceEClass.getEStructuralFeatures().get(0);
    }

    public EClass getPart() {
        return partEClass;
    }

    public EAttribute getPart_Name() {
        // ID 3 after description, displayName and icon from Displayable. It is required, and
        // Import, Export and Component all inherit it at that ID.
        return (EAttribute) partEClass.getEStructuralFeatures().get(0);
    }

    public EEnum getTransactionAttribute() {
        // Enum accessors return the EEnum objects created with IDs 50 to 55. Literals are attached
        // to them only in initializePackageContents.
        return transactionAttributeEEnum;
    }

    public EEnum getInteractionStyle() {
        return interactionStyleEEnum;
    }

    public EEnum getReliabilityAttribute() {
        return reliabilityAttributeEEnum;
    }

    public EEnum getActivitySessionAttribute() {
        return activitySessionAttributeEEnum;
    }

    public EEnum getLocalTransactionBoundaryAttribute() {
        return localTransactionBoundaryAttributeEEnum;
    }

    public EEnum getDeliverAsyncAtAttribute() {
        return deliverAsyncAtAttributeEEnum;
    }

    public EDataType getMultiplicity() {
        // Returns the String-based data type created with ID 56, which is bound to String and
        // named in initializePackageContents.
        return multiplicityEDataType;
    }

    public SCDLFactory getSCDLFactory() {
        // The cast assumes the package's factory instance is still the SCDLFactory.eINSTANCE given
        // to the constructor.
        return (SCDLFactory) getEFactoryInstance();
    }

    /**
     * Guards createPackageContents, so a second call cannot replace classifiers and features
     * already handed out. Unlike the static isInited, it belongs to the instance.
     */
    private boolean isCreated = false;

    public void createPackageContents() {
        // Allocates each classifier and feature with only its ID; names, types, bounds and
        // supertypes come later in initializePackageContents. Each class's feature IDs start after
        // the count of features its supertypes will contribute.
        if (isCreated) {
            return;
        }
        // The flag is set before any classifier exists. If an exception occurs partway through, a
        // later call returns at once and the package stays partly built.
        isCreated = true;
        // Classes take IDs 0 to 49 in this sequence, which is also their order in the package's
        // classifier list. Reordering these calls would change both.
        referenceEClass = createEClass(0);
        createEAttribute(referenceEClass, 5);
        createEAttribute(referenceEClass, 6);
        createEReference(referenceEClass, 7);
        createEReference(referenceEClass, 8);
        createEReference(referenceEClass, 9);
        // Wire's IDs start at 1 because its only supertype, Describable, contributes description
        // at 0.
        wireEClass = createEClass(1);
        createEAttribute(wireEClass, 1);
        createEAttribute(wireEClass, 2);
        createEReference(wireEClass, 3);
        createEReference(wireEClass, 4);
        importEClass = createEClass(2);
        createEReference(importEClass, 4);
        createEReference(importEClass, 5);
        createEReference(importEClass, 6);
        createEReference(importEClass, 7);
        // Export's IDs start at 4 because Part contributes description, displayName, icon and
        // name. Its seven features, two attributes then five references, take IDs 4 to 10.
        exportEClass = createEClass(3);
        createEAttribute(exportEClass, 4);
        createEAttribute(exportEClass, 5);
        createEReference(exportEClass, 6);
        createEReference(exportEClass, 7);
        createEReference(exportEClass, 8);
        createEReference(exportEClass, 9);
        createEReference(exportEClass, 10);
        implementationEClass = createEClass(4);
        createEAttribute(implementationEClass, 1);
        createEReference(implementationEClass, 2);
        createEReference(implementationEClass, 3);
        bindingEClass = createEClass(5);
        createEAttribute(bindingEClass, 1);
        createEAttribute(bindingEClass, 2);
        createEReference(bindingEClass, 3);
        interfaceEClass = createEClass(6);
        createEAttribute(interfaceEClass, 1);
        createEAttribute(interfaceEClass, 2);
        createEReference(interfaceEClass, 3);
        createEReference(interfaceEClass, 4);
        createEReference(interfaceEClass, 5);
        createEReference(interfaceEClass, 6);
        operationEClass = createEClass(7);
        createEAttribute(operationEClass, 1);
        createEAttribute(operationEClass, 2);
        createEReference(operationEClass, 3);
        createEReference(operationEClass, 4);
        createEReference(operationEClass, 5);
        // Qualifier gets an ID but no features; it only gains description later through
        // Describable.
        qualifierEClass = createEClass(8);
        // Module's references start at 11: nine features through Aggregate, plus displayName and
        // icon from Displayable, with description counted once.
        moduleEClass = createEClass(9);
        createEReference(moduleEClass, 11);
        createEReference(moduleEClass, 12);
        createEReference(moduleEClass, 13);
        displayableEClass = createEClass(10);
        createEAttribute(displayableEClass, 1);
        createEReference(displayableEClass, 2);
        describableEClass = createEClass(11);
        createEAttribute(describableEClass, 0);
        // The document root has no supertypes and 25 features. The first is a feature map
        // attribute and the rest are references, with IDs 0 to 24 matching the indices read by its
        // getters.
        documentRootEClass = createEClass(12);
        createEAttribute(documentRootEClass, 0);
        createEReference(documentRootEClass, 1);
        createEReference(documentRootEClass, 2);
        createEReference(documentRootEClass, 3);
        createEReference(documentRootEClass, 4);
        createEReference(documentRootEClass, 5);
        createEReference(documentRootEClass, 6);
        createEReference(documentRootEClass, 7);
        createEReference(documentRootEClass, 8);
        createEReference(documentRootEClass, 9);
        createEReference(documentRootEClass, 10);
        createEReference(documentRootEClass, 11);
        createEReference(documentRootEClass, 12);
        createEReference(documentRootEClass, 13);
        createEReference(documentRootEClass, 14);
        createEReference(documentRootEClass, 15);
        createEReference(documentRootEClass, 16);
        createEReference(documentRootEClass, 17);
        createEReference(documentRootEClass, 18);
        createEReference(documentRootEClass, 19);
        createEReference(documentRootEClass, 20);
        createEReference(documentRootEClass, 21);
        createEReference(documentRootEClass, 22);
        createEReference(documentRootEClass, 23);
        createEReference(documentRootEClass, 24);
        // ExportBinding's one feature takes ID 4 after Binding's four. ImportBinding below starts
        // at the same ID for the same reason.
        exportBindingEClass = createEClass(13);
        createEReference(exportBindingEClass, 4);
        iconEClass = createEClass(14);
        createEAttribute(iconEClass, 0);
        createEAttribute(iconEClass, 1);
        createEReference(iconEClass, 2);
        implementationQualifierEClass = createEClass(15);
        createEReference(implementationQualifierEClass, 1);
        importBindingEClass = createEClass(16);
        createEReference(importBindingEClass, 4);
        interfaceQualifierEClass = createEClass(17);
        createEReference(interfaceQualifierEClass, 1);
        createEReference(interfaceQualifierEClass, 2);
        createEReference(interfaceQualifierEClass, 3);
        interfaceSetEClass = createEClass(18);
        createEReference(interfaceSetEClass, 5);
        createEReference(interfaceSetEClass, 6);
        createEReference(interfaceSetEClass, 7);
        referenceQualifierEClass = createEClass(19);
        createEReference(referenceQualifierEClass, 1);
        createEReference(referenceQualifierEClass, 2);
        // SecurityIdentity starts at 2 (description plus ImplementationQualifier's
        // Implementation), while SecurityPermission starts at 4 (description plus
        // InterfaceQualifier's three container references).
        securityIdentityEClass = createEClass(20);
        createEAttribute(securityIdentityEClass, 2);
        securityPermissionEClass = createEClass(21);
        createEAttribute(securityPermissionEClass, 4);
        transactionEClass = createEClass(22);
        createEAttribute(transactionEClass, 2);
        createEAttribute(transactionEClass, 3);
        referenceSetEClass = createEClass(23);
        createEAttribute(referenceSetEClass, 1);
        createEReference(referenceSetEClass, 2);
        createEReference(referenceSetEClass, 3);
        createEReference(referenceSetEClass, 4);
        createEReference(referenceSetEClass, 5);
        // Bus has no own features; everything it has comes through Aggregate once supertypes are
        // added.
        busEClass = createEClass(24);
        aggregateEClass = createEClass(25);
        createEAttribute(aggregateEClass, 4);
        createEReference(aggregateEClass, 5);
        createEReference(aggregateEClass, 6);
        createEReference(aggregateEClass, 7);
        createEReference(aggregateEClass, 8);
        // Port starts at 0 because it has no supertypes. Its four features become the first four
        // of Reference, InterfaceSet and Service.
        portEClass = createEClass(26);
        createEAttribute(portEClass, 0);
        createEAttribute(portEClass, 1);
        createEReference(portEClass, 2);
        createEReference(portEClass, 3);
        serviceSetEClass = createEClass(27);
        createEReference(serviceSetEClass, 0);
        createEReference(serviceSetEClass, 1);
        expirationEClass = createEClass(28);
        createEAttribute(expirationEClass, 3);
        reliabilityEClass = createEClass(29);
        createEAttribute(reliabilityEClass, 3);
        requestExpirationEClass = createEClass(30);
        responseExpirationEClass = createEClass(31);
        // SCAImportBinding starts at 5: Binding's four plus ImportBinding's Import.
        scaImportBindingEClass = createEClass(32);
        createEAttribute(scaImportBindingEClass, 5);
        createEAttribute(scaImportBindingEClass, 6);
        interfaceTypeEClass = createEClass(33);
        createEAttribute(interfaceTypeEClass, 0);
        createEAttribute(interfaceTypeEClass, 1);
        createEAttribute(interfaceTypeEClass, 2);
        createEReference(interfaceTypeEClass, 3);
        operationTypeEClass = createEClass(34);
        createEAttribute(operationTypeEClass, 0);
        createEAttribute(operationTypeEClass, 1);
        createEReference(operationTypeEClass, 2);
        createEReference(operationTypeEClass, 3);
        createEReference(operationTypeEClass, 4);
        createEReference(operationTypeEClass, 5);
        serviceEClass = createEClass(35);
        createEReference(serviceEClass, 4);
        partEClass = createEClass(36);
        createEAttribute(partEClass, 3);
        // Component starts at 4 after Part's four features. IComponent adds none.
        componentEClass = createEClass(37);
        createEReference(componentEClass, 4);
        createEReference(componentEClass, 5);
        createEReference(componentEClass, 6);
        createEReference(componentEClass, 7);
        createEReference(componentEClass, 8);
        createEReference(componentEClass, 9);
        joinActivitySessionEClass = createEClass(38);
        createEAttribute(joinActivitySessionEClass, 4);
        activitySessionEClass = createEClass(39);
        createEAttribute(activitySessionEClass, 2);
        suspendTransactionEClass = createEClass(40);
        createEAttribute(suspendTransactionEClass, 3);
        joinTransactionEClass = createEClass(41);
        createEAttribute(joinTransactionEClass, 4);
        suspendActivitySessionEClass = createEClass(42);
        createEAttribute(suspendActivitySessionEClass, 3);
        // The four interface classes get IDs 43 to 46 and no features.
        iInterfaceTypeEClass = createEClass(43);
        iOperationTypeEClass = createEClass(44);
        iReferenceEClass = createEClass(45);
        iComponentEClass = createEClass(46);
        deliverAsyncAtEClass = createEClass(47);
        createEAttribute(deliverAsyncAtEClass, 3);
        bindingQualifierEClass = createEClass(48);
        createEReference(bindingQualifierEClass, 1);
        isTargetSCAEClass = createEClass(49);
        createEAttribute(isTargetSCAEClass, 2);
        // Enums follow the classes as IDs 50 to 55.
        transactionAttributeEEnum = createEEnum(50);
        interactionStyleEEnum = createEEnum(51);
        reliabilityAttributeEEnum = createEEnum(52);
        activitySessionAttributeEEnum = createEEnum(53);
        localTransactionBoundaryAttributeEEnum = createEEnum(54);
        deliverAsyncAtAttributeEEnum = createEEnum(55);
        // The data type takes the final ID, 56.
        multiplicityEDataType = createEDataType(56);
    }


  /**
   * Per-instance guard for initializePackageContents, set on the first call.
   */
  private boolean isInitialized = false;
  
  /**
   * Creates the meta-model objects for the package.  This method is
   * guarded to have no affect on any invocation but its first.
   */
  public void initializePackageContents()
  {
    // Like createPackageContents, the flag is set first. If initialization fails partway, the
    // method is not retried on a later call.
    if (isInitialized) return;
    isInitialized = true;
  
    // Initialize package
    setName("scdl");
    // The prefix and name are both scdl. The namespace URI on the next line must match the key
    // used when the package was registered.
    setNsPrefix("scdl");
    setNsURI("http://www.ibm.com/xmlns/prod/websphere/scdl/6.0.0");
  
    // Obtain other dependent packages
    EcorePackageImpl theEcorePackage = (EcorePackageImpl)EPackage.Registry.INSTANCE.getEPackage("http://www.eclipse.org/emf/2002/Ecore");
    // The three dependent packages come from the registry and are cast to implementation classes.
    // init() initializes them first; calling this method on a fresh instance without that step
    // relies on them already being registered.
    XMLTypePackageImpl theXMLTypePackage = (XMLTypePackageImpl)EPackage.Registry.INSTANCE.getEPackage("http://www.eclipse.org/emf/2003/XMLType");
    SDOPackageImpl theSDOPackage = (SDOPackageImpl)EPackage.Registry.INSTANCE.getEPackage("http://www.eclipse.org/emf/2003/SDO");
    
    // Add supertypes to classes
    referenceEClass.getESuperTypes().add(this.getPort());
    // Supertypes are added before any initEClass call, and their order sets the order of inherited
    // features. Reference lists Port and then Describable, so Port's features take IDs 0 to 3 and
    // description takes 4, matching the IDs from 5 used in createPackageContents.
    referenceEClass.getESuperTypes().add(this.getDescribable());
    referenceEClass.getESuperTypes().add(this.getIReference());
    wireEClass.getESuperTypes().add(this.getDescribable());
    importEClass.getESuperTypes().add(this.getPart());
    importEClass.getESuperTypes().add(this.getDisplayable());
    exportEClass.getESuperTypes().add(this.getPart());
    exportEClass.getESuperTypes().add(this.getDisplayable());
    implementationEClass.getESuperTypes().add(this.getDescribable());
    bindingEClass.getESuperTypes().add(this.getDescribable());
    interfaceEClass.getESuperTypes().add(this.getDescribable());
    operationEClass.getESuperTypes().add(this.getDescribable());
    qualifierEClass.getESuperTypes().add(this.getDescribable());
    // Module extends Aggregate and Displayable. Both reach Describable, but description is
    // inherited once, which is why Module's own features begin at 11, not 12.
    moduleEClass.getESuperTypes().add(this.getAggregate());
    moduleEClass.getESuperTypes().add(this.getDisplayable());
    displayableEClass.getESuperTypes().add(this.getDescribable());
    exportBindingEClass.getESuperTypes().add(this.getBinding());
    implementationQualifierEClass.getESuperTypes().add(this.getQualifier());
    importBindingEClass.getESuperTypes().add(this.getBinding());
    interfaceQualifierEClass.getESuperTypes().add(this.getQualifier());
    interfaceSetEClass.getESuperTypes().add(this.getPort());
    interfaceSetEClass.getESuperTypes().add(this.getDescribable());
    referenceQualifierEClass.getESuperTypes().add(this.getQualifier());
    // Concrete qualifiers extend ImplementationQualifier, InterfaceQualifier, ReferenceQualifier
    // or BindingQualifier. The substitution-group affiliations given to the document root elements
    // in the annotations follow exactly this grouping.
    securityIdentityEClass.getESuperTypes().add(this.getImplementationQualifier());
    securityPermissionEClass.getESuperTypes().add(this.getInterfaceQualifier());
    transactionEClass.getESuperTypes().add(this.getImplementationQualifier());
    referenceSetEClass.getESuperTypes().add(this.getDescribable());
    busEClass.getESuperTypes().add(this.getAggregate());
    // Aggregate extends Implementation, so a Module or a Bus is an Implementation and can fill a
    // Component's implementation containment.
    aggregateEClass.getESuperTypes().add(this.getImplementation());
    expirationEClass.getESuperTypes().add(this.getReferenceQualifier());
    reliabilityEClass.getESuperTypes().add(this.getReferenceQualifier());
    requestExpirationEClass.getESuperTypes().add(this.getExpiration());
    responseExpirationEClass.getESuperTypes().add(this.getExpiration());
    scaImportBindingEClass.getESuperTypes().add(this.getImportBinding());
    interfaceTypeEClass.getESuperTypes().add(this.getIInterfaceType());
    operationTypeEClass.getESuperTypes().add(this.getIOperationType());
    serviceEClass.getESuperTypes().add(this.getPort());
    partEClass.getESuperTypes().add(this.getDisplayable());
    componentEClass.getESuperTypes().add(this.getPart());
    componentEClass.getESuperTypes().add(this.getIComponent());
    joinActivitySessionEClass.getESuperTypes().add(this.getInterfaceQualifier());
    activitySessionEClass.getESuperTypes().add(this.getImplementationQualifier());
    suspendTransactionEClass.getESuperTypes().add(this.getReferenceQualifier());
    joinTransactionEClass.getESuperTypes().add(this.getInterfaceQualifier());
    suspendActivitySessionEClass.getESuperTypes().add(this.getReferenceQualifier());
    deliverAsyncAtEClass.getESuperTypes().add(this.getReferenceQualifier());
    bindingQualifierEClass.getESuperTypes().add(this.getQualifier());
    // IsTargetSCA extends BindingQualifier, so its value attribute gets ID 2, after description
    // and Binding.
    isTargetSCAEClass.getESuperTypes().add(this.getBindingQualifier());
  
    // Initialize classes and features
    initEClass(referenceEClass, com.ibm.wsspi.sca.scdl.Reference.class, "Reference", false, false, true);
    // After the container class, the booleans are transient, volatile, changeable, unsettable, ID,
    // unique, derived and ordered. multiplicity is therefore a stored, changeable single value
    // with lower bound 0 and default "1..1".
    initEAttribute(getReference_Multiplicity(), this.getMultiplicity(), "multiplicity", "1..1", 0, 1, 
      com.ibm.wsspi.sca.scdl.Reference.class, false, false, true, false, false, true, false, true);
    // Upper bound -1 makes the group many-valued, and unique is false so a feature map can hold
    // repeated entries. It has no default literal.
    initEAttribute(getReference_ReferenceQualifierGroup(), theEcorePackage.getEFeatureMapEntry(), 
      "referenceQualifierGroup", null, 0, -1, 
      com.ibm.wsspi.sca.scdl.Reference.class, false, false, true, 
      false, false, false, false, true);
    // The booleans here are transient, volatile, changeable, containment, resolve proxies,
    // unsettable, unique, derived and ordered. The qualifiers list is a changeable containment
    // that is also transient, volatile and derived.
    initEReference(getReference_ReferenceQualifiers(), this.getReferenceQualifier(), 
      this.getReferenceQualifier_Reference(), "referenceQualifiers", null, 0, -1, 
      com.ibm.wsspi.sca.scdl.Reference.class, true, true, true, 
      true, false, false, true, true, true);
    // A non-transient containment list that does not resolve proxies. The third argument names
    // Wire.sourceReference as its opposite, and that feature names this one in turn.
    initEReference(getReference_Wires(), this.getWire(), this.getWire_SourceReference(), "wires", null, 0, -1, 
      com.ibm.wsspi.sca.scdl.Reference.class, false, false, true, 
      true, false, false, true, false, true);
    // The container side of ReferenceSet.references: transient, not a containment, and named
    // "ReferenceSet" with a capital letter, like the other back-pointers.
    initEReference(getReference_ReferenceSet(), this.getReferenceSet(), 
      this.getReferenceSet_References(), "ReferenceSet", null, 0, 1, 
      com.ibm.wsspi.sca.scdl.Reference.class, true, false, true, 
      false, false, false, true, false, true);
    
    // The three booleans of initEClass are abstract, interface and generated. Wire, like most
    // classes here, is concrete, not an interface, and generated.
    initEClass(wireEClass, com.ibm.wsspi.sca.scdl.Wire.class, "Wire", false, false, true);
    // The lower bound 1 makes targetName required, while portName below has lower bound 0.
    initEAttribute(getWire_TargetName(), theXMLTypePackage.getToken(), "targetName", null, 1, 1,
      com.ibm.wsspi.sca.scdl.Wire.class, false, false, true, false, false, true, false, true);
    initEAttribute(getWire_PortName(), theXMLTypePackage.getToken(), "portName", null, 0, 1,
      com.ibm.wsspi.sca.scdl.Wire.class, false, false, true, false, false, true, false, true);
    // Passing getReference_Wires as the opposite works only because both features were created in
    // createPackageContents, even though wires is initialized earlier in this method.
    initEReference(getWire_SourceReference(), this.getReference(), this.getReference_Wires(), "sourceReference", null, 0, 1,
      com.ibm.wsspi.sca.scdl.Wire.class, true, false, true, false, false, false, true, false, true);
    // A null opposite and the transient flag mean this link is one-way and is not saved.
    initEReference(getWire_TargetPort(), this.getPort(), null, "targetPort", null, 0, 1,
      com.ibm.wsspi.sca.scdl.Wire.class, true, false, true, false, 
      false, false, true, false, true);
    
    initEClass(importEClass, 
      com.ibm.wsspi.sca.scdl.Import.class, "Import", false, false, true);
    // The container side of the document root's import element. When an Import is the top element
    // of a file, this refers back to the root object.
    initEReference(getImport_DocumentRoot(), this.getDocumentRoot(), this.getDocumentRoot_Import(), 
      "DocumentRoot", null, 0, 1,
      com.ibm.wsspi.sca.scdl.Import.class, true, false, true, false, 
      false, false, true, false, true);
    initEReference(getImport_InterfaceSet(), this.getInterfaceSet(), 
      this.getInterfaceSet_Import(), "interfaceSet", null, 0, 1,
      com.ibm.wsspi.sca.scdl.Import.class, false, false, true, 
      true, false, false, true, false, true);
    initEReference(getImport_Binding(), this.getImportBinding(), this.getImportBinding_Import(), 
      "binding", null, 0, 1,
      com.ibm.wsspi.sca.scdl.Import.class, false, false, true, 
      true, false, false, true, false, true);
    initEReference(getImport_Aggregate(), this.getAggregate(), this.getAggregate_Imports(), "Aggregate", 
      null, 0, 1,
      com.ibm.wsspi.sca.scdl.Import.class, true, false, true, 
      false, false, false, true, false, true);
    
    initEClass(exportEClass, 
      com.ibm.wsspi.sca.scdl.Export.class, "Export", false, false,
      true);
    initEAttribute(getExport_TargetName(), theXMLTypePackage.getToken(), "targetName", null, 0, 1,
      com.ibm.wsspi.sca.scdl.Export.class, false, false, true, false, false, true, false, true);
    // The default attribute uses EBooleanObject, and contextPropagationEnabled later uses the
    // primitive EBoolean. Both come from the inherited ecorePackage field rather than the
    // looked-up theEcorePackage.
    initEAttribute(getExport_Default(), ecorePackage.getEBooleanObject(), "default", null, 0, 1,
      com.ibm.wsspi.sca.scdl.Export.class, false, false, true, false, false, true, false, true);
    initEReference(getExport_DocumentRoot(), this.getDocumentRoot(), this.getDocumentRoot_Export(), "DocumentRoot",
      null, 0, 1, com.ibm.wsspi.sca.scdl.Export.class, true, false, true, false, 
      false, false, true, false, true);
    initEReference(getExport_Aggregate(), this.getAggregate(), this.getAggregate_Exports(), "Aggregate", null, 
      0, 1, com.ibm.wsspi.sca.scdl.Export.class, true, false, true, false, 
      false, false, true, false, true);
    initEReference(getExport_InterfaceSet(), this.getInterfaceSet(), 
      this.getInterfaceSet_Export(), "interfaceSet", null, 0, 1,
      com.ibm.wsspi.sca.scdl.Export.class, false, false, true, 
      true, false, false, true, false, true);
    initEReference(getExport_Binding(), this.getExportBinding(), this.getExportBinding_Export(), "binding",
      null, 0, 1, com.ibm.wsspi.sca.scdl.Export.class, false, false, true,
      true, false, false, true, false, true);
    // Same settings as Wire.targetPort: transient, single, no opposite, no proxy resolution.
    initEReference(getExport_TargetPort(), this.getPort(), null, "targetPort", null, 0, 1,
      com.ibm.wsspi.sca.scdl.Export.class, true, false, true, false,
      false, false, true, false, true);
    
    initEClass(implementationEClass, com.ibm.wsspi.sca.scdl.Implementation.class, "Implementation", false, false,
                true);
    // Implementation's qualifier group, with the same bounds and flags as the other groups:
    // many-valued, not unique and not transient.
    initEAttribute(getImplementation_ImplementationQualifierGroup(), theEcorePackage.getEFeatureMapEntry(), 
      "implementationQualifierGroup", null, 0, -1, 
      com.ibm.wsspi.sca.scdl.Implementation.class, false, false, 
      true, false, false, false, false, true);
    // Derived, volatile containment over the group above. Its opposite,
    // ImplementationQualifier.Implementation, is initialized later with derived set as well.
    initEReference(getImplementation_ImplementationQualifiers(), this.getImplementationQualifier(),
      this.getImplementationQualifier_Implementation(), "implementationQualifiers", null, 0, -1, 
      com.ibm.wsspi.sca.scdl.Implementation.class, true, true, 
      true, true, false, false, true, true,
      true);
    // The transient container side of Component.implementation, named "Component".
    initEReference(getImplementation_Component(), this.getComponent(), this.getComponent_Implementation(),
      "Component", null, 0, 1, com.ibm.wsspi.sca.scdl.Implementation.class, true, false, 
      true, false, false, false, true, false, true);
    
    initEClass(bindingEClass, com.ibm.wsspi.sca.scdl.Binding.class, "Binding", false, false,
                true);
    // The default literal "true" gives a primitive boolean that reads true when the attribute is
    // not given.
    initEAttribute(getBinding_ContextPropagationEnabled(), ecorePackage.getEBoolean(), 
      "contextPropagationEnabled", "true", 0, 1, com.ibm.wsspi.sca.scdl.Binding.class, false, false, true, 
      false, false, true, false, true);
    initEAttribute(getBinding_BindingQualifierGroup(), theEcorePackage.getEFeatureMapEntry(), 
      "bindingQualifierGroup", null, 0, -1, 
      com.ibm.wsspi.sca.scdl.Binding.class, false, false, true, 
      false, false, false, false, true);
    initEReference(getBinding_BindingQualifiers(), this.getBindingQualifier(),
      this.getBindingQualifier_Binding(), "bindingQualifiers", null, 0, -1, 
      com.ibm.wsspi.sca.scdl.Binding.class, true, true, true, 
      true, false, false, true, false, true);
    
    initEClass(interfaceEClass, com.ibm.wsspi.sca.scdl.Interface.class, "Interface", false, false, 
                true);
    // The default literal "any" must name an InteractionStyle literal. Sync, async and any are
    // added at the end of this method.
    initEAttribute(getInterface_PreferredInteractionStyle(), this.getInteractionStyle(), 
      "preferredInteractionStyle", "any", 0, 1,
      com.ibm.wsspi.sca.scdl.Interface.class, false, false, true, 
      false, false, true, false, true);
    initEAttribute(getInterface_InterfaceQualifierGroup(), theEcorePackage.getEFeatureMapEntry(), 
      "interfaceQualifierGroup", null, 0, -1, 
      com.ibm.wsspi.sca.scdl.Interface.class, false, false, true, 
      false, false, false, false, true);
    initEReference(getInterface_Port(), this.getPort(), this.getPort_Interfaces(), "Port", null, 0, 1,
      com.ibm.wsspi.sca.scdl.Interface.class, true, false, true, false, 
      false, false, true, false, true);
    initEReference(getInterface_InterfaceQualifiers(), this.getInterfaceQualifier(), 
      this.getInterfaceQualifier_Interface(), "interfaceQualifiers", null, 0, -1, 
      com.ibm.wsspi.sca.scdl.Interface.class, true, true, true, 
      true, false, false, true, true, true);
    initEReference(getInterface_Operations(), this.getOperation(), this.getOperation_Interface(), "operations", 
      null, 0, -1, com.ibm.wsspi.sca.scdl.Interface.class, false, false, true, true, 
      false, false, true, false, true);
    // The resolve-proxies flag is true here, unlike the containment lists, and the feature is
    // transient with no opposite.
    initEReference(getInterface_InterfaceType(), this.getInterfaceType(), null, "interfaceType", null, 0, 1,
      com.ibm.wsspi.sca.scdl.Interface.class, true, false, true, false,
      true, false, true, false, true);
    
    initEClass(operationEClass, com.ibm.wsspi.sca.scdl.Operation.class, "Operation", false, false, true);
    // NMTOKEN typed and required. OperationType's name below uses the same type but is optional.
    initEAttribute(getOperation_Name(), theXMLTypePackage.getNMTOKEN(), "name", null, 1, 1,
      com.ibm.wsspi.sca.scdl.Operation.class, false, false, true, false, false, true, false, true);
    initEAttribute(getOperation_InterfaceQualifierGroup(), theEcorePackage.getEFeatureMapEntry(), 
      "interfaceQualifierGroup", null, 0, -1, 
      com.ibm.wsspi.sca.scdl.Operation.class, false, false, true, false, 
      false, false, false, true);
    initEReference(getOperation_Interface(), this.getInterface(), this.getInterface_Operations(), "Interface",
      null, 0, 1, com.ibm.wsspi.sca.scdl.Operation.class, true, false, true, false,
      false, false, true, false, true);
    initEReference(getOperation_InterfaceQualifiers(), this.getInterfaceQualifier(),
      this.getInterfaceQualifier_Operation(), "interfaceQualifiers", null, 0, -1, 
      com.ibm.wsspi.sca.scdl.Operation.class, true, true, true, 
      true, false, false, true, true, true);
    // Same flags as Interface.interfaceType: transient, one-way and resolving proxies.
    initEReference(getOperation_OperationType(), this.getOperationType(), null,"operationType", 
      null, 0, 1, com.ibm.wsspi.sca.scdl.Operation.class, true, false, true, 
      false, true, false, true, false, true);
    
    // Qualifier is concrete but has no own features, only the inherited description.
    initEClass(qualifierEClass, com.ibm.wsspi.sca.scdl.Qualifier.class, "Qualifier", false, false, true);
    
    initEClass(moduleEClass, com.ibm.wsspi.sca.scdl.Module.class, "Module", false, false, true);
    initEReference(getModule_DocumentRoot(), this.getDocumentRoot(), this.getDocumentRoot_Module(), "DocumentRoot",
      null, 0, 1, com.ibm.wsspi.sca.scdl.Module.class, true, false, true, false,
      false, false, true, false, true);
    // Non-containment, transient and not proxy-resolving, with upper bound -1.
    initEReference(getModule_RequiredModules(), this.getModule(), null, "requiredModules", null, 0, -1, 
      com.ibm.wsspi.sca.scdl.Module.class, true, false, true, false, 
      false, false, true, false, true);
    // A transient single reference to a Component that resolves proxies and has no opposite.
    initEReference(getModule_DefaultComponent(), this.getComponent(), null, "defaultComponent",
      null, 0, 1, com.ibm.wsspi.sca.scdl.Module.class, true, false, true, false,
      true, false, true, false, true);
    
    initEClass(displayableEClass, com.ibm.wsspi.sca.scdl.Displayable.class, "Displayable", false, false, true);
    // displayName uses XMLType's normalizedString type and is optional.
    initEAttribute(getDisplayable_DisplayName(), theXMLTypePackage.getNormalizedString(), "displayName",
      null, 0, 1, com.ibm.wsspi.sca.scdl.Displayable.class, false, false, true, 
      false, false, true, false, true);
    initEReference(getDisplayable_Icon(), this.getIcon(), this.getIcon_Displayable(), "icon", 
      null, 0, 1, com.ibm.wsspi.sca.scdl.Displayable.class, false, false, true, 
      true, false, false, true, false, true);
    
    initEClass(describableEClass, com.ibm.wsspi.sca.scdl.Describable.class, "Describable", false,
                false, true);
    // description is a plain String. Its annotation later maps it to a child element rather than
    // an attribute.
    initEAttribute(getDescribable_Description(), ecorePackage.getEString(), "description", null, 0, 1,
      com.ibm.wsspi.sca.scdl.Describable.class, false, false, true, false, 
      false, true, false, true);
    
    initEClass(documentRootEClass, com.ibm.wsspi.sca.scdl.DocumentRoot.class, "DocumentRoot", false, false, 
                true);
    // Document root features pass null as their container class, unlike every other class's
    // features in this method.
    initEAttribute(getDocumentRoot_Mixed(), theEcorePackage.getEFeatureMapEntry(), "mixed", null, 0, -1,null,
      false, false, true, false, false, true, false, true);
    // The prefix map and schema location map are containment lists of Ecore string-to-string map
    // entries with no opposite.
    initEReference(getDocumentRoot_XMLNSPrefixMap(), theEcorePackage.getEStringToStringMapEntry(), null, "xMLNSPrefixMap", 
      null, 0, -1,null, true, false, true, true, false,
      false, true, false, true);
    initEReference(getDocumentRoot_XSISchemaLocation(), theEcorePackage.getEStringToStringMapEntry(), null, "xSISchemaLocation", 
      null, 0, -1,null, true, false, true, true, false, 
      false, true, false, true);
    // A single containment whose opposite is Module.DocumentRoot. The referenceSet, import, export
    // and Component elements follow the same pattern.
    initEReference(getDocumentRoot_Module(), this.getModule(), this.getModule_DocumentRoot(), "module", null, 0, 
      1,null, false, false, true, true, false,
      false, true, false, true);
    initEReference(getDocumentRoot_ReferenceSet(), this.getReferenceSet(), 
      this.getReferenceSet_DocumentRoot(), "referenceSet", null, 0, 1,null, 
      false, false, true, true, false,
      false, true, false, true);
    initEReference(getDocumentRoot_Import(), this.getImport(), this.getImport_DocumentRoot(), "import", null, 0, 
      1,null, false, false, true, true, false, false, 
      true, false, true);
    initEReference(getDocumentRoot_Export(), this.getExport(), this.getExport_DocumentRoot(), "export", null, 0,
      1,null, false, false, true, true, false, false, 
      true, false, true);
    // The qualifier elements are single, one-way containments typed by the base qualifier classes
    // or by the concrete qualifiers.
    initEReference(getDocumentRoot_ImplementationQualifier(), this.getImplementationQualifier(), null, 
      "implementationQualifier", null, 0, 1,null, false, false, true, 
      true, false, false, true, false, true);
    initEReference(getDocumentRoot_ReferenceQualifier(), this.getReferenceQualifier(), null, 
      "referenceQualifier", null, 0, 1,null, false, false, true, true, 
      false, false, true, false, true);
    initEReference(getDocumentRoot_InterfaceQualifier(), this.getInterfaceQualifier(), null, 
      "interfaceQualifier", null, 0, 1,null, false, false, true, 
      true, false, false, true, false, true);
    initEReference(getDocumentRoot_Transaction(), this.getTransaction(), null, "transaction", 
      null, 0, 1,null, false, false, true, true, 
      false, false, true, false, true);
    initEReference(getDocumentRoot_SecurityPermission(), this.getSecurityPermission(), null, 
      "securityPermission", null, 0, 1,null, false, false, true, 
      true, false, false, true, false, true);
    initEReference(getDocumentRoot_SecurityIdentity(), this.getSecurityIdentity(), null, "securityIdentity", 
      null, 0, 1,null, false, false, true, true,
      false, false, true, false, true);
    initEReference(getDocumentRoot_RequestExpiration(), this.getRequestExpiration(), null, "requestExpiration",
      null, 0, 1,null, false, false, true, true, false, 
      false, true, false, true);
    initEReference(getDocumentRoot_Reliability(), this.getReliability(), null, "reliability", null, 0, 
      1,null, false, false, true, true, false,
      false, true, false, true);
    initEReference(getDocumentRoot_ResponseExpiration(), this.getResponseExpiration(), null,
      "responseExpiration", null, 0, 1,null, false, false, true, true,
      false, false, true, false, true);
    // The component element, a containment with Component.DocumentRoot as its opposite.
    initEReference(getDocumentRoot_Component(), this.getComponent(), this.getComponent_DocumentRoot(), "Component",
      null, 0, 1,null, false, false, true, true, false,
      false, true, false, true);
    initEReference(getDocumentRoot_ActivitySession(), this.getActivitySession(), null, "activitySession", null,
      0, 1,null, false, false, true, true, 
      false, false, true, false, true);
    initEReference(getDocumentRoot_JoinTransaction(), this.getJoinTransaction(), null, "joinTransaction", null,
      0, 1,null, false, false, true, true, 
      false, false, true, false, true);
    initEReference(getDocumentRoot_JoinActivitySession(), this.getJoinActivitySession(), null, 
      "joinActivitySession", null, 0, 1,null, false, false, true, 
      true, false, false, true, false, true);
    initEReference(getDocumentRoot_SuspendTransaction(), this.getSuspendTransaction(), null, 
      "suspendTransaction", null, 0, 1,null, false, false, true, 
      true, false, false, true, false, true);
    initEReference(getDocumentRoot_SuspendActivitySession(), this.getSuspendActivitySession(), null, 
      "suspendActivitySession", null, 0, 1,null, false, false, true, true,
      false, false, true, false, true);
    initEReference(getDocumentRoot_DeliverAsyncAt(), this.getDeliverAsyncAt(), null, 
      "deliverAsyncAt", null, 0, 1,null, false, false, true, 
      true, false, false, true, false, true);
    initEReference(getDocumentRoot_IsTargetSCA(), this.getIsTargetSCA(), null, "isTargetSCA", null, 0,
      1,null, false, false, true, true, false,
      false, true, false, true);
    initEReference(getDocumentRoot_BindingQualifier(), this.getBindingQualifier(), null, "bindingQualifier",
      null, 0, 1,null, false, false, true, true, false, 
      false, true, false, true);
    
    // ExportBinding is concrete and adds only the Export back-pointer.
    initEClass(exportBindingEClass, com.ibm.wsspi.sca.scdl.ExportBinding.class, "ExportBinding", false, false, 
                 true);
    initEReference(getExportBinding_Export(), this.getExport(), this.getExport_Binding(), "Export",
      null, 0, 1, com.ibm.wsspi.sca.scdl.ExportBinding.class, true, 
      false, true, false, false, false, true,
      false, true);
    
    initEClass(iconEClass, com.ibm.wsspi.sca.scdl.Icon.class, "Icon", false, false, 
                 true);
    initEAttribute(getIcon_SmallIcon(), ecorePackage.getEString(), "smallIcon", null, 0, 1,
      com.ibm.wsspi.sca.scdl.Icon.class, false, false, true, false, false, 
      true, false, true);
    initEAttribute(getIcon_LargeIcon(), ecorePackage.getEString(), "largeIcon", null, 0, 1,
      com.ibm.wsspi.sca.scdl.Icon.class, false, false, true, false, false, 
      true, false, true);
    initEReference(getIcon_Displayable(), this.getDisplayable(), this.getDisplayable_Icon(),
      "Displayable", null, 0, 1, com.ibm.wsspi.sca.scdl.Icon.class, true, false, true, 
      false, false, false, true, false, true);
    
    initEClass(implementationQualifierEClass, 
      com.ibm.wsspi.sca.scdl.ImplementationQualifier.class, "ImplementationQualifier", false,
                false, true);
    // The last three booleans are unique, derived and ordered. Derived is true here, matching the
    // derived list this back-pointer pairs with.
    initEReference(getImplementationQualifier_Implementation(), this.getImplementation(),
      this.getImplementation_ImplementationQualifiers(), "Implementation", null, 0, 1, 
      com.ibm.wsspi.sca.scdl.ImplementationQualifier.class, true, false, true, 
      false, false, false, true, true, true);
    
    initEClass(importBindingEClass, 
      com.ibm.wsspi.sca.scdl.ImportBinding.class, "ImportBinding", false,
                false, true);
    initEReference(getImportBinding_Import(), this.getImport(), this.getImport_Binding(), "Import",
      null, 0, 1, com.ibm.wsspi.sca.scdl.ImportBinding.class, true, 
      false, true, false, false, false, true,
      false, true);
    
    initEClass(interfaceQualifierEClass, com.ibm.wsspi.sca.scdl.InterfaceQualifier.class,
                "InterfaceQualifier", false, false, true);
    // These three container references share one setting set: transient, not a containment,
    // unique, derived and ordered.
    initEReference(getInterfaceQualifier_Port(), this.getPort(), this.getPort_InterfaceQualifiers(),
      "Port", null, 0, 1, com.ibm.wsspi.sca.scdl.InterfaceQualifier.class, true, false,
      true, false, false, false, true,
      true, true);
    initEReference(getInterfaceQualifier_Interface(), this.getInterface(), 
      this.getInterface_InterfaceQualifiers(), "Interface", null, 0, 1, 
      com.ibm.wsspi.sca.scdl.InterfaceQualifier.class, true, false,
      true, false, false, false, true,
      true, true);
    initEReference(getInterfaceQualifier_Operation(), this.getOperation(), 
      this.getOperation_InterfaceQualifiers(), "Operation", null, 0, 1, 
      com.ibm.wsspi.sca.scdl.InterfaceQualifier.class, true, false,
      true, false, false, false, true,
      true, true);
    
    initEClass(interfaceSetEClass, com.ibm.wsspi.sca.scdl.InterfaceSet.class, "InterfaceSet", false, false, 
                true);
    initEReference(getInterfaceSet_Import(), this.getImport(), this.getImport_InterfaceSet(), "Import",
      null, 0, 1, com.ibm.wsspi.sca.scdl.InterfaceSet.class, true,
      false, true, false, false, false, true,
      false, true);
    initEReference(getInterfaceSet_Export(), this.getExport(), this.getExport_InterfaceSet(), "Export", null, 0, 1, 
      com.ibm.wsspi.sca.scdl.InterfaceSet.class, true, false, 
                true, false, false, false, true, false, 
                true);
    initEReference(getInterfaceSet_Component(), this.getComponent(), this.getComponent_InterfaceSet(),
      "Component", null, 0, 1, com.ibm.wsspi.sca.scdl.InterfaceSet.class, true, false, 
          true, false, false, false, true, false, 
          true);
    
    initEClass(referenceQualifierEClass, 
      com.ibm.wsspi.sca.scdl.ReferenceQualifier.class, "ReferenceQualifier", false,
                false, true);
    initEReference(getReferenceQualifier_Reference(), this.getReference(), this.getReference_ReferenceQualifiers(),
      "Reference", null, 0, 1, com.ibm.wsspi.sca.scdl.ReferenceQualifier.class, true, false, 
      true, false, false, false, true, true, 
      true);
    initEReference(getReferenceQualifier_ReferenceSet(), this.getReferenceSet(), 
      this.getReferenceSet_ReferenceQualifiers(), "ReferenceSet",
      null, 0, 1, com.ibm.wsspi.sca.scdl.ReferenceQualifier.class, true, false, true, 
      false, false, false, true, true, 
      true);
    
    initEClass(securityIdentityEClass, com.ibm.wsspi.sca.scdl.SecurityIdentity.class, "SecurityIdentity", false, false, 
                true);
    // privilege is a required token; SecurityPermission's role below follows the same rule.
    initEAttribute(getSecurityIdentity_Privilege(), theXMLTypePackage.getToken(), "privilege", null, 1, 1,
      com.ibm.wsspi.sca.scdl.SecurityIdentity.class, false, false, true, false, false, 
      true, false, true);
    
    initEClass(securityPermissionEClass, com.ibm.wsspi.sca.scdl.SecurityPermission.class, "SecurityPermission", false, false, 
                true);
    initEAttribute(getSecurityPermission_Role(), theXMLTypePackage.getToken(), "role", null, 1, 1,
      com.ibm.wsspi.sca.scdl.SecurityPermission.class, false, false, true, false, 
     false, true, false, true);
    
    initEClass(transactionEClass, com.ibm.wsspi.sca.scdl.Transaction.class, "Transaction", false, false, 
                true);
    // The default literal "local" must match a TransactionAttribute literal name.
    initEAttribute(getTransaction_Value(), this.getTransactionAttribute(), "value", "local", 0, 1, 
      com.ibm.wsspi.sca.scdl.Transaction.class, false, false, true, false, false,
     true, false, true);
    initEAttribute(getTransaction_LocalTransactionBoundary(), 
      this.getLocalTransactionBoundaryAttribute(), "localTransactionBoundary", "method", 0, 1,
      com.ibm.wsspi.sca.scdl.Transaction.class, false, false, true, false, false, 
      true, false, true);
    
    initEClass(referenceSetEClass, com.ibm.wsspi.sca.scdl.ReferenceSet.class, "ReferenceSet", false, false, 
                true);
    initEAttribute(getReferenceSet_ReferenceQualifierGroup(), theEcorePackage.getEFeatureMapEntry(), 
      "referenceQualifierGroup", null, 0, -1, 
      com.ibm.wsspi.sca.scdl.ReferenceSet.class, false, false, true, false, false, false, false, 
                true);
    initEReference(getReferenceSet_DocumentRoot(), this.getDocumentRoot(), this.getDocumentRoot_ReferenceSet(), 
      "DocumentRoot", null, 0, 1, com.ibm.wsspi.sca.scdl.ReferenceSet.class, true, false, true, false, 
      false, false, true, false, true);
    initEReference(getReferenceSet_ReferenceQualifiers(), this.getReferenceQualifier(),
      this.getReferenceQualifier_ReferenceSet(), "referenceQualifiers", null, 0, -1, 
      com.ibm.wsspi.sca.scdl.ReferenceSet.class, true, true, true, true, 
      false, false, true, true, true);
    // A non-derived, non-transient containment list, unlike the referenceQualifiers list above,
    // which is derived from the group.
    initEReference(getReferenceSet_References(), this.getReference(), this.getReference_ReferenceSet(), 
      "references", null, 0, -1, com.ibm.wsspi.sca.scdl.ReferenceSet.class, false, false, true, true, 
      false, false, true, false, true);
    initEReference(getReferenceSet_Component(), this.getComponent(), this.getComponent_ReferenceSet(),
      "Component", null, 0, 1, com.ibm.wsspi.sca.scdl.ReferenceSet.class, true, false, 
      true, false, false, false, true, false, true);
    
    // Bus is concrete and adds nothing beyond Aggregate.
    initEClass(busEClass, com.ibm.wsspi.sca.scdl.Bus.class, "Bus", false, false, 
                true);
    
    initEClass(aggregateEClass, com.ibm.wsspi.sca.scdl.Aggregate.class, "Aggregate", false, false, 
                true);
    // Aggregate's name is a required token.
    initEAttribute(getAggregate_Name(), theXMLTypePackage.getToken(), "name", null, 1, 1,
      com.ibm.wsspi.sca.scdl.Aggregate.class, false, false, true, false, false, true,
                false, true);
    initEReference(getAggregate_Components(), this.getComponent(), this.getComponent_Aggregate(), "components",
      null, 0, -1, com.ibm.wsspi.sca.scdl.Aggregate.class, false, false, true, true, false, false,
                true, false, true);
    initEReference(getAggregate_Exports(), this.getExport(), this.getExport_Aggregate(), "exports", 
      null, 0, -1, com.ibm.wsspi.sca.scdl.Aggregate.class, false, false, true, true, 
      false, false, true, false, true);
    initEReference(getAggregate_Imports(), this.getImport(), this.getImport_Aggregate(), "imports", 
      null, 0, -1, com.ibm.wsspi.sca.scdl.Aggregate.class, false, false, true, true, 
      false, false, true, false, true);
    // A one-way containment list of Import objects. The Import's Aggregate back-pointer is paired
    // only with the imports list above.
    initEReference(getAggregate_DynamicImports(), this.getImport(), null, "dynamicImports", 
      null, 0, -1, com.ibm.wsspi.sca.scdl.Aggregate.class, false, false, true, true, 
      false, false, true, false, true);
    
    // Port is concrete, so a plain port can stand on its own, and Wire.targetPort and
    // Export.targetPort are typed by it.
    initEClass(portEClass, com.ibm.wsspi.sca.scdl.Port.class, "Port", false, false, true);
    initEAttribute(getPort_Name(), theXMLTypePackage.getToken(), "name", null, 0, 1, 
      com.ibm.wsspi.sca.scdl.Port.class, false, false, true, false, false, true,
                false, true);
    initEAttribute(getPort_InterfaceQualifierGroup(), theEcorePackage.getEFeatureMapEntry(), 
      "interfaceQualifierGroup", null, 0, -1, 
      com.ibm.wsspi.sca.scdl.Port.class, false, false, true, false, false, false,
                false, true);
    initEReference(getPort_InterfaceQualifiers(), this.getInterfaceQualifier(), 
      this.getInterfaceQualifier_Port(), "interfaceQualifiers", null, 0, -1, 
      com.ibm.wsspi.sca.scdl.Port.class, true, true, true, true, 
      false, false, true, true, true);
    initEReference(getPort_Interfaces(), this.getInterface(), this.getInterface_Port(), "interfaces", 
      null, 0, -1, com.ibm.wsspi.sca.scdl.Port.class, false, false, true, true, 
      false, false, true, false, true);
    
    initEClass(serviceSetEClass, com.ibm.wsspi.sca.scdl.ServiceSet.class, "ServiceSet", false, false, 
                true);
    // services is a containment list with Service.ServiceSet as its opposite.
    initEReference(getServiceSet_Services(), this.getService(), this.getService_ServiceSet(), "services",
      null, 0, -1, com.ibm.wsspi.sca.scdl.ServiceSet.class, false, false, true, true,
                false, false, true, false, true);
    initEReference(getServiceSet_Component(), this.getComponent(), this.getComponent_ServiceSet(),
      "Component", null, 0, 1, com.ibm.wsspi.sca.scdl.ServiceSet.class, true, false, 
                true, false, false, false,
                true, false, true);
    
    initEClass(expirationEClass, com.ibm.wsspi.sca.scdl.Expiration.class, "Expiration", false, false, 
                true);
    // A required Long object with no default literal.
    initEAttribute(getExpiration_Value(), ecorePackage.getELongObject(), "value", null, 1, 1,
      com.ibm.wsspi.sca.scdl.Expiration.class, false, false, true, false, false, true,
                false, true);
    
    initEClass(reliabilityEClass, com.ibm.wsspi.sca.scdl.Reliability.class, "Reliability", false, false,
                true);
    // The default literal "assured"; the literals are best effort then assured.
    initEAttribute(getReliability_Value(), this.getReliabilityAttribute(), "value", "assured", 0, 1, 
      com.ibm.wsspi.sca.scdl.Reliability.class, false, false, true, false, false, true, 
                false, true);
    
    initEClass(requestExpirationEClass, com.ibm.wsspi.sca.scdl.RequestExpiration.class, "RequestExpiration", false,
                false, true);
    
    initEClass(responseExpirationEClass, com.ibm.wsspi.sca.scdl.ResponseExpiration.class, "ResponseExpiration", false,
                false, true);
    
    initEClass(scaImportBindingEClass, 
      com.ibm.wsspi.sca.scdl.SCAImportBinding.class, "SCAImportBinding", false,
                false, true);
    initEAttribute(getSCAImportBinding_ModuleName(), theXMLTypePackage.getToken(), "moduleName", null, 0, 1,
      com.ibm.wsspi.sca.scdl.SCAImportBinding.class, false, false, true, false, false,
                true, false, true);
    initEAttribute(getSCAImportBinding_ExportName(), theXMLTypePackage.getToken(), "exportName", null, 0, 1,
      com.ibm.wsspi.sca.scdl.SCAImportBinding.class, false, false, true, false, false,
                true, false, true);
    
    initEClass(interfaceTypeEClass, com.ibm.wsspi.sca.scdl.InterfaceType.class, "InterfaceType", false,
                false, true);
    // The flags are transient, volatile and not changeable, so these three attributes can be read
    // but not set reflectively, and they are not saved.
    initEAttribute(getInterfaceType_Name(), ecorePackage.getEString(), "name", null, 0, 1,
      com.ibm.wsspi.sca.scdl.InterfaceType.class, true, true, 
                false, false, false, true, false, true);
    initEAttribute(getInterfaceType_URI(), ecorePackage.getEString(), "uRI", null, 0, 1,
      com.ibm.wsspi.sca.scdl.InterfaceType.class, true, true, 
                false, false, false, true, false, true);
    // Typed by EJavaClass, with the same read-only, transient flags as name and URI.
    initEAttribute(getInterfaceType_InstanceClass(), theEcorePackage.getEJavaClass(), 
      "instanceClass", null, 0, 1, com.ibm.wsspi.sca.scdl.InterfaceType.class, true, true, 
                false, false, false, true, false, true);
    // A non-transient containment list whose opposite is OperationType.InterfaceType.
    initEReference(getInterfaceType_OperationTypes(), this.getOperationType(),
      this.getOperationType_InterfaceType(), "operationTypes", null, 0, -1, 
      com.ibm.wsspi.sca.scdl.InterfaceType.class, false, false, true,
                true, false, false, true, false, true);
    
    initEClass(operationTypeEClass, com.ibm.wsspi.sca.scdl.OperationType.class, "OperationType", false,
                false, true);
    initEAttribute(getOperationType_Name(), theXMLTypePackage.getNMTOKEN(), "name", null, 0, 1,
      com.ibm.wsspi.sca.scdl.OperationType.class, false, false, true,
                false, false, true, false, true);
    // A primitive boolean with no default literal.
    initEAttribute(getOperationType_WrappedStyle(), ecorePackage.getEBoolean(), "wrappedStyle", null, 0, 1, 
      com.ibm.wsspi.sca.scdl.OperationType.class, false, false, true, false, false, 
                true, false, true);
    initEReference(getOperationType_InterfaceType(), this.getInterfaceType(),
      this.getInterfaceType_OperationTypes(), "InterfaceType", null, 0, 1, 
      com.ibm.wsspi.sca.scdl.OperationType.class, true, false, true,
                false, false, false, true, false, true);
    // These three references point into the SDO package's Type class. They are transient, one-way
    // and resolving proxies.
    initEReference(getOperationType_InputType(), theSDOPackage.getType(), null, "inputType",
      null, 0, 1, com.ibm.wsspi.sca.scdl.OperationType.class, true, false, true,
                false, true, false, true, false, true);
    initEReference(getOperationType_OutputType(), theSDOPackage.getType(), null, "outputType",
      null, 0, 1, com.ibm.wsspi.sca.scdl.OperationType.class, true, false, true,
                false, true, false, true, false, true);
    // exceptionTypes is the many-valued case, upper bound -1.
    initEReference(getOperationType_ExceptionTypes(), theSDOPackage.getType(), null, 
      "exceptionTypes", null, 0, -1,
       com.ibm.wsspi.sca.scdl.OperationType.class, true, false, true, false, 
                true, false, true, false, true);
    
    initEClass(serviceEClass, com.ibm.wsspi.sca.scdl.Service.class, "Service", false, false, 
                true);
    initEReference(getService_ServiceSet(), this.getServiceSet(), this.getServiceSet_Services(), 
      "ServiceSet", null, 0, 1, com.ibm.wsspi.sca.scdl.Service.class, true, false, true, false, 
                false, false, true, false, true);
    
    initEClass(partEClass, com.ibm.wsspi.sca.scdl.Part.class, "Part", false, false, 
                true);
    // Part's name is required and inherited by Import, Export and Component.
    initEAttribute(getPart_Name(), theXMLTypePackage.getToken(), "name", null, 1, 1,
      com.ibm.wsspi.sca.scdl.Part.class, false, false, true, false, false,
          true, false, true);
    
    initEClass(componentEClass, com.ibm.wsspi.sca.scdl.Component.class, "Component", false,
                false, true);
    // The transient container side of Aggregate.components.
    initEReference(getComponent_Aggregate(), this.getAggregate(), this.getAggregate_Components(), 
      "Aggregate", null, 0, 1, com.ibm.wsspi.sca.scdl.Component.class, true, false, true, false, 
                false, false, true, false, true);
    // Component's serviceSet, interfaceSet, referenceSet and implementation are single,
    // non-transient containments, each with a container-side opposite in the contained class.
    initEReference(getComponent_ServiceSet(), this.getServiceSet(), this.getServiceSet_Component(), 
      "serviceSet", null, 0, 1, com.ibm.wsspi.sca.scdl.Component.class, false, false, true, true, 
                false, false, true, false, true);
    initEReference(getComponent_InterfaceSet(), this.getInterfaceSet(), this.getInterfaceSet_Component(), 
      "interfaceSet", null, 0, 1, com.ibm.wsspi.sca.scdl.Component.class, false, false, true, true, 
                false, false, true, false, true);
    initEReference(getComponent_ReferenceSet(), this.getReferenceSet(), this.getReferenceSet_Component(), 
      "referenceSet", null, 0, 1, com.ibm.wsspi.sca.scdl.Component.class, false, false, true, true, 
                false, false, true, false, true);
    initEReference(getComponent_Implementation(), this.getImplementation(), this.getImplementation_Component(), 
      "implementation", null, 0, 1, com.ibm.wsspi.sca.scdl.Component.class, false, false, true, true, 
                false, false, true, false, true);
    initEReference(getComponent_DocumentRoot(), this.getDocumentRoot(), this.getDocumentRoot_Component(),
      "DocumentRoot", null, 0, 1, com.ibm.wsspi.sca.scdl.Component.class, true, false, true,
                false, false, false, true, false, true);
    
    initEClass(joinActivitySessionEClass, com.ibm.wsspi.sca.scdl.JoinActivitySession.class, "JoinActivitySession",
                 false, false, true);
    // JoinActivitySession, SuspendTransaction, JoinTransaction and SuspendActivitySession each
    // have one required Boolean object called value, with no default.
    initEAttribute(getJoinActivitySession_Value(), ecorePackage.getEBooleanObject(), "value", null, 1, 1,
      com.ibm.wsspi.sca.scdl.JoinActivitySession.class, false, false, true, false, false,
                true, false, true);
    
    initEClass(activitySessionEClass, com.ibm.wsspi.sca.scdl.ActivitySession.class, "ActivitySession", false,
                false, true);
    initEAttribute(getActivitySession_Value(), this.getActivitySessionAttribute(), "value", "any", 0, 1, 
      com.ibm.wsspi.sca.scdl.ActivitySession.class, false, false, true, false, false,
                true, false, true);
    
    initEClass(suspendTransactionEClass, com.ibm.wsspi.sca.scdl.SuspendTransaction.class, "SuspendTransaction",
           false, false, true);
    initEAttribute(getSuspendTransaction_Value(), ecorePackage.getEBooleanObject(), "value", null, 1, 1, 
      com.ibm.wsspi.sca.scdl.SuspendTransaction.class, false, false, true, false, false,
                true, false, true);
    
    initEClass(joinTransactionEClass, com.ibm.wsspi.sca.scdl.JoinTransaction.class, "JoinTransaction", false,
                false, true);
    initEAttribute(getJoinTransaction_Value(), ecorePackage.getEBooleanObject(), "value", null, 1, 1, 
      com.ibm.wsspi.sca.scdl.JoinTransaction.class, false, false, true, false, false,
                true, false, true);
    
    initEClass(suspendActivitySessionEClass, com.ibm.wsspi.sca.scdl.SuspendActivitySession.class,
                  "SuspendActivitySession", false, false, true);
    initEAttribute(getSuspendActivitySession_Value(), ecorePackage.getEBooleanObject(), "value", null, 1, 
      1, com.ibm.wsspi.sca.scdl.SuspendActivitySession.class, false,
         false, true, false, false, true, false, true);
    
    // These four are abstract interfaces, and generated is false. Their instance classes come from
    // another package, not this model's interface package.
    initEClass(iInterfaceTypeEClass, 
      com.ibm.websphere.sca.scdl.InterfaceType.class, "IInterfaceType", true, 
                true, false);
    
    initEClass(iOperationTypeEClass, 
      com.ibm.websphere.sca.scdl.OperationType.class, "IOperationType", true, 
                true, false);
    
    initEClass(iReferenceEClass, com.ibm.websphere.sca.scdl.Reference.class, "IReference", true,
                true, false);
    
    initEClass(iComponentEClass, com.ibm.websphere.sca.scdl.Component.class, "IComponent", true, true,
                false);
    
    initEClass(deliverAsyncAtEClass, com.ibm.wsspi.sca.scdl.DeliverAsyncAt.class, "DeliverAsyncAt", false,
                false, true);
    // The default literal "call"; the literals are call then commit.
    initEAttribute(getDeliverAsyncAt_Value(), this.getDeliverAsyncAtAttribute(), "value", "call", 0, 1, 
      com.ibm.wsspi.sca.scdl.DeliverAsyncAt.class, false, false, true, false, false,
                true, false, true);
    
    initEClass(bindingQualifierEClass, 
      com.ibm.wsspi.sca.scdl.BindingQualifier.class, "BindingQualifier", false,
                false, true);
    // The container side of Binding.bindingQualifiers, transient but not derived.
    initEReference(getBindingQualifier_Binding(), this.getBinding(), this.getBinding_BindingQualifiers(),
      "Binding", null, 0, 1, com.ibm.wsspi.sca.scdl.BindingQualifier.class, true, false, 
                true, false, false, false, true, false, 
                true);
    
    initEClass(isTargetSCAEClass, com.ibm.wsspi.sca.scdl.IsTargetSCA.class, "IsTargetSCA", false, false, 
                true);
    // A required Boolean object, the only feature IsTargetSCA adds to BindingQualifier.
    initEAttribute(getIsTargetSCA_Value(), ecorePackage.getEBooleanObject(), "value", null, 1, 1,
      com.ibm.wsspi.sca.scdl.IsTargetSCA.class, false, false, true, false, false, true,
                false, true);
    
    // Initialize enums and add enum literals
    initEEnum(transactionAttributeEEnum, 
      com.ibm.wsspi.sca.scdl.TransactionAttribute.class, "TransactionAttribute");
    // Literals are added in list order, so their positions are global, local, any. The literal
    // values come from the enum classes.
    addEEnumLiteral(transactionAttributeEEnum, TransactionAttribute.GLOBAL_LITERAL);
    addEEnumLiteral(transactionAttributeEEnum, TransactionAttribute.LOCAL_LITERAL);
    addEEnumLiteral(transactionAttributeEEnum, TransactionAttribute.ANY_LITERAL);
    initEEnum(interactionStyleEEnum, 
      com.ibm.wsspi.sca.scdl.InteractionStyle.class, "InteractionStyle");
    // InteractionStyle literals are sync, async and any, in that order.
    addEEnumLiteral(interactionStyleEEnum, InteractionStyle.SYNC_LITERAL);
    addEEnumLiteral(interactionStyleEEnum, InteractionStyle.ASYNC_LITERAL);
    addEEnumLiteral(interactionStyleEEnum, InteractionStyle.ANY_LITERAL);
    initEEnum(reliabilityAttributeEEnum, 
      com.ibm.wsspi.sca.scdl.ReliabilityAttribute.class, "ReliabilityAttribute");
    // ReliabilityAttribute has two literals, best effort then assured.
    addEEnumLiteral(reliabilityAttributeEEnum, ReliabilityAttribute.BEST_EFFORT_LITERAL);
    addEEnumLiteral(reliabilityAttributeEEnum, ReliabilityAttribute.ASSURED_LITERAL);
    initEEnum(activitySessionAttributeEEnum, 
      com.ibm.wsspi.sca.scdl.ActivitySessionAttribute.class, "ActivitySessionAttribute");
    addEEnumLiteral(activitySessionAttributeEEnum, ActivitySessionAttribute.TRUE_LITERAL);
    addEEnumLiteral(activitySessionAttributeEEnum, ActivitySessionAttribute.FALSE_LITERAL);
    addEEnumLiteral(activitySessionAttributeEEnum, ActivitySessionAttribute.ANY_LITERAL);
    initEEnum(localTransactionBoundaryAttributeEEnum, 
      com.ibm.wsspi.sca.scdl.LocalTransactionBoundaryAttribute.class,
      "LocalTransactionBoundaryAttribute");
    // Two literals, method then activity session.
    addEEnumLiteral(localTransactionBoundaryAttributeEEnum, LocalTransactionBoundaryAttribute.METHOD_LITERAL);
    addEEnumLiteral(localTransactionBoundaryAttributeEEnum, LocalTransactionBoundaryAttribute.ACTIVITY_SESSION_LITERAL);
    initEEnum(deliverAsyncAtAttributeEEnum, 
      com.ibm.wsspi.sca.scdl.DeliverAsyncAtAttribute.class, "DeliverAsyncAtAttribute");
    addEEnumLiteral(deliverAsyncAtAttributeEEnum, DeliverAsyncAtAttribute.CALL_LITERAL);
    // After this, Multiplicity is bound to String and marked serializable but not generated. The
    // package is then placed in a resource identified by its namespace URI, and the XML
    // annotations are added last, once every classifier and feature they refer to is set up.
    addEEnumLiteral(deliverAsyncAtAttributeEEnum, DeliverAsyncAtAttribute.COMMIT_LITERAL);
    
    // Initialize data types
    initEDataType(multiplicityEDataType, 
      String.class, "Multiplicity", true, false);
    
    // Create resource
    createResource("http://www.ibm.com/xmlns/prod/websphere/scdl/6.0.0");
    
    // Create annotations
    createExtendedMetaDataAnnotations(); 
  }

  /**
   * The XML names of the classes and features: a file holds one module, component, import,
   * export or reference set as its root element; local elements and attributes are unqualified,
   * and the qualifiers are global elements in the substitution groups of their kind.
   */
  protected void createExtendedMetaDataAnnotations() {
    // The source key under which EMF's ExtendedMetaData reads XML mapping details. Each array that
    // follows is a flat list of key-value pairs.
    String source = "http:///org/eclipse/emf/ecore/util/ExtendedMetaData";
    // A class annotation gives the XML complex type name and its content kind; elementOnly means
    // child elements with no mixed text.
    addAnnotation(referenceEClass, source, new String[] {"name", "Reference", "kind", "elementOnly"});
    addAnnotation(getReference_Multiplicity(), source, new String[] {"kind", "attribute", "name", "multiplicity"});
    // A group annotation marks the feature map that holds the substitution-group members. Its name
    // ends in ":group" and it is qualified in the target namespace.
    addAnnotation(getReference_ReferenceQualifierGroup(), source, new String[] {"kind", "group", "name", "referenceQualifier:group", "namespace", "##targetNamespace"});
    // The element feature names the same group, which ties the derived referenceQualifiers list to
    // the feature map above.
    addAnnotation(getReference_ReferenceQualifiers(), source, new String[] {"kind", "element", "name", "referenceQualifier", "namespace", "##targetNamespace", "group", "referenceQualifier:group"});
    // wire has no namespace key, so it is a local, unqualified child element.
    addAnnotation(getReference_Wires(), source, new String[] {"kind", "element", "name", "wire"});
    addAnnotation(wireEClass, source, new String[] {"name", "Wire", "kind", "elementOnly"});
    addAnnotation(getWire_TargetName(), source, new String[] {"kind", "attribute", "name", "targetName"});
    addAnnotation(getWire_PortName(), source, new String[] {"kind", "attribute", "name", "portName"});
    addAnnotation(importEClass, source, new String[] {"name", "Import", "kind", "elementOnly"});
    addAnnotation(getImport_InterfaceSet(), source, new String[] {"kind", "element", "name", "interfaceSet"});
    addAnnotation(getImport_Binding(), source, new String[] {"kind", "element", "name", "binding"});
    addAnnotation(exportEClass, source, new String[] {"name", "Export", "kind", "elementOnly"});
    addAnnotation(getExport_TargetName(), source, new String[] {"kind", "attribute", "name", "targetName"});
    addAnnotation(getExport_Default(), source, new String[] {"kind", "attribute", "name", "default"});
    addAnnotation(getExport_InterfaceSet(), source, new String[] {"kind", "element", "name", "interfaceSet"});
    addAnnotation(getExport_Binding(), source, new String[] {"kind", "element", "name", "binding"});
    addAnnotation(implementationEClass, source, new String[] {"name", "Implementation", "kind", "elementOnly"});
    addAnnotation(getImplementation_ImplementationQualifierGroup(), source, new String[] {"kind", "group", "name", "implementationQualifier:group", "namespace", "##targetNamespace"});
    addAnnotation(getImplementation_ImplementationQualifiers(), source, new String[] {"kind", "element", "name", "implementationQualifier", "namespace", "##targetNamespace", "group", "implementationQualifier:group"});
    addAnnotation(bindingEClass, source, new String[] {"name", "Binding", "kind", "elementOnly"});
    addAnnotation(getBinding_ContextPropagationEnabled(), source, new String[] {"kind", "attribute", "name", "contextPropagationEnabled"});
    addAnnotation(getBinding_BindingQualifierGroup(), source, new String[] {"kind", "group", "name", "bindingQualifier:group", "namespace", "##targetNamespace"});
    addAnnotation(getBinding_BindingQualifiers(), source, new String[] {"kind", "element", "name", "bindingQualifier", "namespace", "##targetNamespace", "group", "bindingQualifier:group"});
    addAnnotation(interfaceEClass, source, new String[] {"name", "Interface", "kind", "elementOnly"});
    addAnnotation(getInterface_PreferredInteractionStyle(), source, new String[] {"kind", "attribute", "name", "preferredInteractionStyle"});
    addAnnotation(getInterface_InterfaceQualifierGroup(), source, new String[] {"kind", "group", "name", "interfaceQualifier:group", "namespace", "##targetNamespace"});
    addAnnotation(getInterface_InterfaceQualifiers(), source, new String[] {"kind", "element", "name", "interfaceQualifier", "namespace", "##targetNamespace", "group", "interfaceQualifier:group"});
    addAnnotation(getInterface_Operations(), source, new String[] {"kind", "element", "name", "operation"});
    addAnnotation(operationEClass, source, new String[] {"name", "Operation", "kind", "elementOnly"});
    addAnnotation(getOperation_Name(), source, new String[] {"kind", "attribute", "name", "name"});
    addAnnotation(getOperation_InterfaceQualifierGroup(), source, new String[] {"kind", "group", "name", "interfaceQualifier:group", "namespace", "##targetNamespace"});
    addAnnotation(getOperation_InterfaceQualifiers(), source, new String[] {"kind", "element", "name", "interfaceQualifier", "namespace", "##targetNamespace", "group", "interfaceQualifier:group"});
    addAnnotation(qualifierEClass, source, new String[] {"name", "Qualifier", "kind", "elementOnly"});
    addAnnotation(moduleEClass, source, new String[] {"name", "Module", "kind", "elementOnly"});
    addAnnotation(displayableEClass, source, new String[] {"name", "Displayable", "kind", "elementOnly"});
    addAnnotation(getDisplayable_DisplayName(), source, new String[] {"kind", "attribute", "name", "displayName"});
    addAnnotation(getDisplayable_Icon(), source, new String[] {"kind", "element", "name", "icon"});
    addAnnotation(describableEClass, source, new String[] {"name", "Describable", "kind", "elementOnly"});
    addAnnotation(getDescribable_Description(), source, new String[] {"kind", "element", "name", "description"});
    // The document root has an empty type name and mixed content. That is how its features become
    // the global elements of the schema.
    addAnnotation(documentRootEClass, source, new String[] {"name", "", "kind", "mixed"});
    // The elementWildcard kind with name ":mixed" makes the mixed feature map hold all root
    // content in document order.
    addAnnotation(getDocumentRoot_Mixed(), source, new String[] {"kind", "elementWildcard", "name", ":mixed"});
    // These two map features are written as namespace declarations and as the xsi:schemaLocation
    // attribute of the root element.
    addAnnotation(getDocumentRoot_XMLNSPrefixMap(), source, new String[] {"kind", "attribute", "name", "xmlns:prefix"});
    addAnnotation(getDocumentRoot_XSISchemaLocation(), source, new String[] {"kind", "attribute", "name", "xsi:schemaLocation"});
    // Global elements carry the target namespace. Module, referenceSet, import, export and
    // component can each be the top element of a file.
    addAnnotation(getDocumentRoot_Module(), source, new String[] {"kind", "element", "name", "module", "namespace", "##targetNamespace"});
    addAnnotation(getDocumentRoot_ReferenceSet(), source, new String[] {"kind", "element", "name", "referenceSet", "namespace", "##targetNamespace"});
    addAnnotation(getDocumentRoot_Import(), source, new String[] {"kind", "element", "name", "import", "namespace", "##targetNamespace"});
    addAnnotation(getDocumentRoot_Export(), source, new String[] {"kind", "element", "name", "export", "namespace", "##targetNamespace"});
    addAnnotation(getDocumentRoot_ImplementationQualifier(), source, new String[] {"kind", "element", "name", "implementationQualifier", "namespace", "##targetNamespace"});
    addAnnotation(getDocumentRoot_ReferenceQualifier(), source, new String[] {"kind", "element", "name", "referenceQualifier", "namespace", "##targetNamespace"});
    addAnnotation(getDocumentRoot_InterfaceQualifier(), source, new String[] {"kind", "element", "name", "interfaceQualifier", "namespace", "##targetNamespace"});
    // The affiliation key names the substitution group head, so a transaction element can stand
    // wherever an implementationQualifier element is allowed.
    addAnnotation(getDocumentRoot_Transaction(), source, new String[] {"kind", "element", "name", "transaction", "namespace", "##targetNamespace", "affiliation", "implementationQualifier"});
    addAnnotation(getDocumentRoot_SecurityPermission(), source, new String[] {"kind", "element", "name", "securityPermission", "namespace", "##targetNamespace", "affiliation", "interfaceQualifier"});
    addAnnotation(getDocumentRoot_SecurityIdentity(), source, new String[] {"kind", "element", "name", "securityIdentity", "namespace", "##targetNamespace", "affiliation", "implementationQualifier"});
    addAnnotation(getDocumentRoot_RequestExpiration(), source, new String[] {"kind", "element", "name", "requestExpiration", "namespace", "##targetNamespace", "affiliation", "referenceQualifier"});
    addAnnotation(getDocumentRoot_Reliability(), source, new String[] {"kind", "element", "name", "reliability", "namespace", "##targetNamespace", "affiliation", "referenceQualifier"});
    addAnnotation(getDocumentRoot_ResponseExpiration(), source, new String[] {"kind", "element", "name", "responseExpiration", "namespace", "##targetNamespace", "affiliation", "referenceQualifier"});
    addAnnotation(getDocumentRoot_Component(), source, new String[] {"kind", "element", "name", "component", "namespace", "##targetNamespace"});
    addAnnotation(getDocumentRoot_ActivitySession(), source, new String[] {"kind", "element", "name", "activitySession", "namespace", "##targetNamespace", "affiliation", "implementationQualifier"});
    addAnnotation(getDocumentRoot_JoinTransaction(), source, new String[] {"kind", "element", "name", "joinTransaction", "namespace", "##targetNamespace", "affiliation", "interfaceQualifier"});
    addAnnotation(getDocumentRoot_JoinActivitySession(), source, new String[] {"kind", "element", "name", "joinActivitySession", "namespace", "##targetNamespace", "affiliation", "interfaceQualifier"});
    addAnnotation(getDocumentRoot_SuspendTransaction(), source, new String[] {"kind", "element", "name", "suspendTransaction", "namespace", "##targetNamespace", "affiliation", "referenceQualifier"});
    addAnnotation(getDocumentRoot_SuspendActivitySession(), source, new String[] {"kind", "element", "name", "suspendActivitySession", "namespace", "##targetNamespace", "affiliation", "referenceQualifier"});
    addAnnotation(getDocumentRoot_DeliverAsyncAt(), source, new String[] {"kind", "element", "name", "deliverAsyncAt", "namespace", "##targetNamespace", "affiliation", "referenceQualifier"});
    addAnnotation(getDocumentRoot_IsTargetSCA(), source, new String[] {"kind", "element", "name", "isTargetSCA", "namespace", "##targetNamespace", "affiliation", "bindingQualifier"});
    addAnnotation(getDocumentRoot_BindingQualifier(), source, new String[] {"kind", "element", "name", "bindingQualifier", "namespace", "##targetNamespace"});
    addAnnotation(exportBindingEClass, source, new String[] {"name", "ExportBinding", "kind", "elementOnly"});
    addAnnotation(iconEClass, source, new String[] {"name", "Icon", "kind", "elementOnly"});
    addAnnotation(getIcon_SmallIcon(), source, new String[] {"kind", "attribute", "name", "smallIcon"});
    addAnnotation(getIcon_LargeIcon(), source, new String[] {"kind", "attribute", "name", "largeIcon"});
    addAnnotation(implementationQualifierEClass, source, new String[] {"name", "ImplementationQualifier", "kind", "elementOnly"});
    addAnnotation(importBindingEClass, source, new String[] {"name", "ImportBinding", "kind", "elementOnly"});
    addAnnotation(interfaceQualifierEClass, source, new String[] {"name", "InterfaceQualifier", "kind", "elementOnly"});
    addAnnotation(interfaceSetEClass, source, new String[] {"name", "InterfaceSet", "kind", "elementOnly"});
    addAnnotation(referenceQualifierEClass, source, new String[] {"name", "ReferenceQualifier", "kind", "elementOnly"});
    addAnnotation(securityIdentityEClass, source, new String[] {"name", "SecurityIdentity", "kind", "elementOnly"});
    addAnnotation(getSecurityIdentity_Privilege(), source, new String[] {"kind", "attribute", "name", "privilege"});
    addAnnotation(securityPermissionEClass, source, new String[] {"name", "SecurityPermission", "kind", "elementOnly"});
    addAnnotation(getSecurityPermission_Role(), source, new String[] {"kind", "attribute", "name", "role"});
    addAnnotation(transactionEClass, source, new String[] {"name", "Transaction", "kind", "elementOnly"});
    addAnnotation(getTransaction_Value(), source, new String[] {"kind", "attribute", "name", "value"});
    addAnnotation(getTransaction_LocalTransactionBoundary(), source, new String[] {"kind", "attribute", "name", "localTransactionBoundary"});
    addAnnotation(referenceSetEClass, source, new String[] {"name", "ReferenceSet", "kind", "elementOnly"});
    addAnnotation(getReferenceSet_ReferenceQualifierGroup(), source, new String[] {"kind", "group", "name", "referenceQualifier:group", "namespace", "##targetNamespace"});
    addAnnotation(getReferenceSet_ReferenceQualifiers(), source, new String[] {"kind", "element", "name", "referenceQualifier", "namespace", "##targetNamespace", "group", "referenceQualifier:group"});
    // Each reference in a set is written as a local reference child element.
    addAnnotation(getReferenceSet_References(), source, new String[] {"kind", "element", "name", "reference"});
    addAnnotation(busEClass, source, new String[] {"name", "Bus", "kind", "elementOnly"});
    addAnnotation(aggregateEClass, source, new String[] {"name", "Aggregate", "kind", "elementOnly"});
    addAnnotation(getAggregate_Name(), source, new String[] {"kind", "attribute", "name", "name"});
    addAnnotation(getAggregate_Components(), source, new String[] {"kind", "element", "name", "component"});
    addAnnotation(getAggregate_Exports(), source, new String[] {"kind", "element", "name", "export"});
    addAnnotation(getAggregate_Imports(), source, new String[] {"kind", "element", "name", "import"});
    // Dynamic imports are written as dynamicImport children, separate from the import children of
    // the imports list.
    addAnnotation(getAggregate_DynamicImports(), source, new String[] {"kind", "element", "name", "dynamicImport"});
    addAnnotation(portEClass, source, new String[] {"name", "Port", "kind", "elementOnly"});
    addAnnotation(getPort_Name(), source, new String[] {"kind", "attribute", "name", "name"});
    addAnnotation(getPort_InterfaceQualifierGroup(), source, new String[] {"kind", "group", "name", "interfaceQualifier:group", "namespace", "##targetNamespace"});
    addAnnotation(getPort_InterfaceQualifiers(), source, new String[] {"kind", "element", "name", "interfaceQualifier", "namespace", "##targetNamespace", "group", "interfaceQualifier:group"});
    addAnnotation(getPort_Interfaces(), source, new String[] {"kind", "element", "name", "interface"});
    addAnnotation(serviceSetEClass, source, new String[] {"name", "ServiceSet", "kind", "elementOnly"});
    addAnnotation(getServiceSet_Services(), source, new String[] {"kind", "element", "name", "service"});
    addAnnotation(expirationEClass, source, new String[] {"name", "Expiration", "kind", "elementOnly"});
    addAnnotation(getExpiration_Value(), source, new String[] {"kind", "attribute", "name", "value"});
    addAnnotation(reliabilityEClass, source, new String[] {"name", "Reliability", "kind", "elementOnly"});
    addAnnotation(getReliability_Value(), source, new String[] {"kind", "attribute", "name", "value"});
    addAnnotation(requestExpirationEClass, source, new String[] {"name", "RequestExpiration", "kind", "elementOnly"});
    addAnnotation(responseExpirationEClass, source, new String[] {"name", "ResponseExpiration", "kind", "elementOnly"});
    addAnnotation(scaImportBindingEClass, source, new String[] {"name", "SCAImportBinding", "kind", "elementOnly"});
    addAnnotation(getSCAImportBinding_ModuleName(), source, new String[] {"kind", "attribute", "name", "moduleName"});
    addAnnotation(getSCAImportBinding_ExportName(), source, new String[] {"kind", "attribute", "name", "exportName"});
    addAnnotation(interfaceTypeEClass, source, new String[] {"name", "InterfaceType", "kind", "elementOnly"});
    addAnnotation(getInterfaceType_OperationTypes(), source, new String[] {"kind", "element", "name", "operationType"});
    addAnnotation(operationTypeEClass, source, new String[] {"name", "OperationType", "kind", "elementOnly"});
    addAnnotation(getOperationType_Name(), source, new String[] {"kind", "attribute", "name", "name"});
    addAnnotation(getOperationType_WrappedStyle(), source, new String[] {"kind", "attribute", "name", "wrappedStyle"});
    addAnnotation(serviceEClass, source, new String[] {"name", "Service", "kind", "elementOnly"});
    addAnnotation(partEClass, source, new String[] {"name", "Part", "kind", "elementOnly"});
    addAnnotation(getPart_Name(), source, new String[] {"kind", "attribute", "name", "name"});
    addAnnotation(componentEClass, source, new String[] {"name", "Component", "kind", "elementOnly"});
    // Component's four containments are written as child elements named after their features.
    addAnnotation(getComponent_ServiceSet(), source, new String[] {"kind", "element", "name", "serviceSet"});
    addAnnotation(getComponent_InterfaceSet(), source, new String[] {"kind", "element", "name", "interfaceSet"});
    addAnnotation(getComponent_ReferenceSet(), source, new String[] {"kind", "element", "name", "referenceSet"});
    addAnnotation(getComponent_Implementation(), source, new String[] {"kind", "element", "name", "implementation"});
    addAnnotation(joinActivitySessionEClass, source, new String[] {"name", "JoinActivitySession", "kind", "elementOnly"});
    addAnnotation(getJoinActivitySession_Value(), source, new String[] {"kind", "attribute", "name", "value"});
    addAnnotation(activitySessionEClass, source, new String[] {"name", "ActivitySession", "kind", "elementOnly"});
    addAnnotation(getActivitySession_Value(), source, new String[] {"kind", "attribute", "name", "value"});
    addAnnotation(suspendTransactionEClass, source, new String[] {"name", "SuspendTransaction", "kind", "elementOnly"});
    addAnnotation(getSuspendTransaction_Value(), source, new String[] {"kind", "attribute", "name", "value"});
    addAnnotation(joinTransactionEClass, source, new String[] {"name", "JoinTransaction", "kind", "elementOnly"});
    addAnnotation(getJoinTransaction_Value(), source, new String[] {"kind", "attribute", "name", "value"});
    addAnnotation(suspendActivitySessionEClass, source, new String[] {"name", "SuspendActivitySession", "kind", "elementOnly"});
    addAnnotation(getSuspendActivitySession_Value(), source, new String[] {"kind", "attribute", "name", "value"});
    addAnnotation(deliverAsyncAtEClass, source, new String[] {"name", "DeliverAsyncAt", "kind", "elementOnly"});
    addAnnotation(getDeliverAsyncAt_Value(), source, new String[] {"kind", "attribute", "name", "value"});
    addAnnotation(bindingQualifierEClass, source, new String[] {"name", "BindingQualifier", "kind", "elementOnly"});
    addAnnotation(isTargetSCAEClass, source, new String[] {"name", "IsTargetSCA", "kind", "elementOnly"});
    // The last annotation maps IsTargetSCA's value to an attribute.
    addAnnotation(getIsTargetSCA_Value(), source, new String[] {"kind", "attribute", "name", "value"});
  }

} //SCDLPackageImpl
