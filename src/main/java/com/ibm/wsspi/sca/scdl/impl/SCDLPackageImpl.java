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

/**
 * An implementation of the model <b>Package</b>.
 */
public class SCDLPackageImpl extends EPackageImpl implements SCDLPackage {
 public static final String COPYRIGHT = "(C) Copyright Sample Vendor 2004, 2006."; //$NON-NLS-1$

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

    private EEnum transactionAttributeEEnum = null;

    private EEnum interactionStyleEEnum = null;

    private EEnum reliabilityAttributeEEnum = null;

    private EEnum activitySessionAttributeEEnum = null;

    private EEnum localTransactionBoundaryAttributeEEnum = null;

    private EEnum deliverAsyncAtAttributeEEnum = null;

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
        if (isInited) return (SCDLPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.ibm.com/xmlns/prod/websphere/scdl/6.0.0");

        // Obtain or create and register package
        SCDLPackageImpl theSCDLPackage = (SCDLPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.ibm.com/xmlns/prod/websphere/scdl/6.0.0") instanceof SCDLPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.ibm.com/xmlns/prod/websphere/scdl/6.0.0") : new SCDLPackageImpl());

        isInited = true;

        // Initialize simple dependencies
        EcorePackageImpl.init();
        XMLTypePackageImpl.init();
        SDOPackageImpl.init();

        // Create package meta-data objects
        theSCDLPackage.createPackageContents();

        // Initialize created meta-data
        theSCDLPackage.initializePackageContents();

        // Initialize model objects validator
        EValidator.Registry.INSTANCE.put(theSCDLPackage, new EValidator.Descriptor() {
            public EValidator getEValidator() {
                return SCDLValidator.INSTANCE;
            }
        });

        // Mark meta-data to indicate it can't be changed
        theSCDLPackage.freeze();

        return theSCDLPackage;
    }

    public EClass getComponent() {
        return componentEClass;
    }

    public EReference getComponent_InterfaceSet() {
        return (EReference)componentEClass.getEStructuralFeatures().get(2);
    }

    public EReference getComponent_ReferenceSet() {
        return (EReference)componentEClass.getEStructuralFeatures().get(3);
    }

    public EReference getComponent_Implementation() {
        return (EReference)componentEClass.getEStructuralFeatures().get(4);
    }

    public EReference getComponent_DocumentRoot() {
        return (EReference)componentEClass.getEStructuralFeatures().get(5);
    }

    public EClass getJoinActivitySession() {
        return joinActivitySessionEClass;
    }

    public EAttribute getJoinActivitySession_Value() {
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
        return (EAttribute)deliverAsyncAtEClass.getEStructuralFeatures().get(0);
    }

    public EClass getBindingQualifier() {
        return bindingQualifierEClass;
    }

    public EReference getBindingQualifier_Binding() {
        return (EReference)bindingQualifierEClass.getEStructuralFeatures().get(0);
    }

    public EClass getIsTargetSCA() {
        return isTargetSCAEClass;
    }

    public EAttribute getIsTargetSCA_Value() {
        return (EAttribute)isTargetSCAEClass.getEStructuralFeatures().get(0);
    }

    public EReference getComponent_Aggregate() {
        return (EReference)componentEClass.getEStructuralFeatures().get(0);
    }

    public EReference getComponent_ServiceSet() {
        return (EReference)componentEClass.getEStructuralFeatures().get(1);
    }

    public EClass getReference() {
        return referenceEClass;
    }

    public EAttribute getReference_Multiplicity() {
        return (EAttribute)referenceEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getReference_ReferenceQualifierGroup() {
        return (EAttribute)referenceEClass.getEStructuralFeatures().get(1);
    }

    public EReference getReference_ReferenceSet() {
        return (EReference)referenceEClass.getEStructuralFeatures().get(4);
    }

    public EReference getReference_Wires() {
        return (EReference)referenceEClass.getEStructuralFeatures().get(3);
    }

    public EReference getReference_ReferenceQualifiers() {
        return (EReference)referenceEClass.getEStructuralFeatures().get(2);
    }

    public EClass getWire() {
        return wireEClass;
    }

    public EAttribute getWire_TargetName() {
        return (EAttribute)wireEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getWire_PortName() {
        return (EAttribute)wireEClass.getEStructuralFeatures().get(1);
    }

    public EReference getWire_SourceReference() {
        return (EReference)wireEClass.getEStructuralFeatures().get(2);
    }

    public EReference getWire_TargetPort() {
        return (EReference)wireEClass.getEStructuralFeatures().get(3);
    }

    public EClass getImport() {
        return importEClass;
    }

    public EReference getImport_DocumentRoot() {
        return (EReference)importEClass.getEStructuralFeatures().get(0);
    }

    public EReference getImport_Aggregate() {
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
        return (EReference)exportEClass.getEStructuralFeatures().get(6);
    }

    public EClass getImplementation() {
        return implementationEClass;
    }

    public EAttribute getImplementation_ImplementationQualifierGroup() {
        return (EAttribute)implementationEClass.getEStructuralFeatures().get(0);
    }

    public EReference getImplementation_ImplementationQualifiers() {
        return (EReference)implementationEClass.getEStructuralFeatures().get(1);
    }

    public EReference getImplementation_Component() {
        return (EReference)implementationEClass.getEStructuralFeatures().get(2);
    }

    public EClass getBinding() {
        return bindingEClass;
    }

    public EAttribute getBinding_ContextPropagationEnabled() {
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
        return (EAttribute)interfaceEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getInterface_InterfaceQualifierGroup() {
        return (EAttribute)interfaceEClass.getEStructuralFeatures().get(1);
    }

    public EReference getInterface_Port() {
        return (EReference)interfaceEClass.getEStructuralFeatures().get(2);
    }

    public EReference getInterface_Operations() {
        return (EReference)interfaceEClass.getEStructuralFeatures().get(4);
    }

    public EReference getInterface_InterfaceQualifiers() {
        return (EReference)interfaceEClass.getEStructuralFeatures().get(3);
    }

    public EReference getInterface_InterfaceType() {
        return (EReference)interfaceEClass.getEStructuralFeatures().get(5);
    }

    public EClass getOperation() {
        return operationEClass;
    }

    public EAttribute getOperation_Name() {
        return (EAttribute)operationEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getOperation_InterfaceQualifierGroup() {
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
        return qualifierEClass;
    }

    public EClass getModule() {
        return moduleEClass;
    }

    public EReference getModule_DocumentRoot() {
        return (EReference)moduleEClass.getEStructuralFeatures().get(0);
    }

    public EReference getModule_RequiredModules() {
        return (EReference)moduleEClass.getEStructuralFeatures().get(1);
    }

    public EReference getModule_DefaultComponent() {
        return (EReference)moduleEClass.getEStructuralFeatures().get(2);
    }

    public EClass getDisplayable() {
        return displayableEClass;
    }

    public EAttribute getDisplayable_DisplayName() {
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
        return (EAttribute)documentRootEClass.getEStructuralFeatures().get(0);
    }

    public EReference getDocumentRoot_XMLNSPrefixMap() {
        return (EReference)documentRootEClass.getEStructuralFeatures().get(1);
    }

    public EReference getDocumentRoot_XSISchemaLocation() {
        return (EReference)documentRootEClass.getEStructuralFeatures().get(2);
    }

    public EReference getDocumentRoot_Module() {
        return (EReference)documentRootEClass.getEStructuralFeatures().get(3);
    }

    public EReference getDocumentRoot_ReferenceSet() {
        return (EReference)documentRootEClass.getEStructuralFeatures().get(4);
    }

    public EReference getDocumentRoot_Component() {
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
        return (EReference)documentRootEClass.getEStructuralFeatures().get(24);
    }

    public EClass getExportBinding() {
        return exportBindingEClass;
    }

    public EReference getExportBinding_Export() {
        return (EReference)exportBindingEClass.getEStructuralFeatures().get(0);
    }

    public EReference getDocumentRoot_Import() {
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
        return (EReference)referenceQualifierEClass.getEStructuralFeatures().get(0);
    }

}
