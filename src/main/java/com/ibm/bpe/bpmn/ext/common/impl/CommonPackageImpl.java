package com.ibm.bpe.bpmn.ext.common.impl;

import com.ibm.bpe.bpmn.bpmn20.impl.Bpmn20PackageImpl;
import com.ibm.bpe.bpmn.ext.common.CommonFactory;
import com.ibm.bpe.bpmn.ext.common.CommonPackage;
import com.ibm.bpe.bpmn.ext.common.ValidFrom;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model <b>Package</b>.
 * <!-- end-user-doc -->
 * @generated
 */
public class CommonPackageImpl extends EPackageImpl implements CommonPackage
{
    /**
     * The copyright statement.
     * @generated NOT
     */
    public static final String COPYRIGHT = "\n\n(C) Copyright Northwind Labs 2010.\n\n";

    /**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
    private EClass validFromEClass = null;

    /**
	 * Creates an instance of the model <b>Package</b>, registered with
	 * {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the package
	 * package URI value.
	 * <p>Note: the correct way to create the package is via the static
	 * factory method {@link #init init()}, which also performs
	 * initialization of the package, or returns the registered package,
	 * if one already exists.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see org.eclipse.emf.ecore.EPackage.Registry
	 * @see com.ibm.bpe.bpmn.ext.common.CommonPackage#eNS_URI
	 * @see #init()
	 * @generated
	 */
    private CommonPackageImpl()
    {
        super(eNS_URI, CommonFactory.eINSTANCE);
	}

    /**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
    private static boolean isInited = false;

    /**
	 * Creates, registers, and initializes the <b>Package</b> for this model, and for any others upon which it depends.
	 * 
	 * <p>This method is used to initialize {@link CommonPackage#eINSTANCE} when that field is accessed.
	 * Clients should not invoke it directly. Instead, they should simply access that field to obtain the package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #eNS_URI
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 * @generated
	 */
    public static CommonPackage init()
    {
        if (isInited) return (CommonPackage)EPackage.Registry.INSTANCE.getEPackage(CommonPackage.eNS_URI);

		// Obtain or create and register package
        CommonPackageImpl theCommonPackage = (CommonPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(CommonPackage.eNS_URI) instanceof CommonPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(CommonPackage.eNS_URI) : new CommonPackageImpl());

		isInited = true;

		// Initialize simple dependencies
        com.ibm.bpe.bpmn.bpmn20.impl.Bpmn20PackageImpl.init();
        org.eclipse.wst.wsdl.internal.impl.WSDLPackageImpl.init();
        org.eclipse.xsd.impl.XSDPackageImpl.init();
        com.ibm.bpe.bpmn.bpmndi.impl.BpmnDiPackageImpl.init();
        com.ibm.bpe.bpmn.di.impl.DiPackageImpl.init();
        com.ibm.bpe.bpmn.dc.impl.DcPackageImpl.init();

        // Create package meta-data objects
		theCommonPackage.createPackageContents();

		// Initialize created meta-data
		theCommonPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theCommonPackage.freeze();

		return theCommonPackage;
	}


    /**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
    public EClass getValidFrom()
    {
        return validFromEClass;
	}

    /**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
    public EAttribute getValidFrom_ValidFrom()
    {
        return (EAttribute)validFromEClass.getEStructuralFeatures().get(0);
    }

    /**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
    public CommonFactory getCommonFactory()
    {
        return (CommonFactory)getEFactoryInstance();
	}

    /**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
    private boolean isCreated = false;

    /**
	 * Creates the meta-model objects for the package.  This method is
	 * guarded to have no affect on any invocation but its first.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
    public void createPackageContents()
    {
        if (isCreated) return;
        isCreated = true;

        // Create classes and their features
        validFromEClass = createEClass(VALID_FROM);
        createEAttribute(validFromEClass, VALID_FROM__VALID_FROM);
	}

    /**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
    private boolean isInitialized = false;

    /**
	 * Complete the initialization of the package and its meta-model.  This
	 * method is guarded to have no affect on any invocation but its first.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
    public void initializePackageContents()
    {
        if (isInitialized) return;
        isInitialized = true;

        // Initialize package
        setName(eNAME);
        setNsPrefix(eNS_PREFIX);
        setNsURI(eNS_URI);

		// Obtain other dependent packages
		Bpmn20PackageImpl theBpmn20Package = (Bpmn20PackageImpl)EPackage.Registry.INSTANCE.getEPackage("http://www.omg.org/spec/BPMN/20100524/MODEL");

		// Add supertypes to classes
        validFromEClass.getESuperTypes().add(theBpmn20Package.getExtensibilityAttribute());

        // Initialize classes and features; add operations and parameters
        initEClass(validFromEClass, ValidFrom.class, "ValidFrom", false, false, true);
        initEAttribute(getValidFrom_ValidFrom(), ecorePackage.getEString(), "validFrom", null, 0, 1, ValidFrom.class, false, false, true, false, false, true, false, true);

        // Create resource
        createResource(eNS_URI);
	}

} //CommonPackageImpl
