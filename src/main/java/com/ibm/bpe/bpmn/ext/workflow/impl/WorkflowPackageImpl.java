package com.ibm.bpe.bpmn.ext.workflow.impl;

import com.ibm.bpe.bpmn.bpmn20.impl.Bpmn20PackageImpl;
import com.ibm.bpe.bpmn.bpmndi.impl.BpmnDiPackageImpl;
import com.ibm.bpe.bpmn.dc.impl.DcPackageImpl;
import com.ibm.bpe.bpmn.di.impl.DiPackageImpl;
import com.ibm.bpe.bpmn.ext.workflow.ApplyTo;
import com.ibm.bpe.bpmn.ext.workflow.AuthorizationInheritance;
import com.ibm.bpe.bpmn.ext.workflow.AuthorizationInheritedEnum;
import com.ibm.bpe.bpmn.ext.workflow.AutoDelete;
import com.ibm.bpe.bpmn.ext.workflow.AutoDeleteEnum;
import com.ibm.bpe.bpmn.ext.workflow.BusinessCategory;
import com.ibm.bpe.bpmn.ext.workflow.Calendar;
import com.ibm.bpe.bpmn.ext.workflow.CustomClientSettings;
import com.ibm.bpe.bpmn.ext.workflow.CustomSetting;
import com.ibm.bpe.bpmn.ext.workflow.DefaultBinding;
import com.ibm.bpe.bpmn.ext.workflow.Description;
import com.ibm.bpe.bpmn.ext.workflow.DurationUntilDeletion;
import com.ibm.bpe.bpmn.ext.workflow.DurationUntilDue;
import com.ibm.bpe.bpmn.ext.workflow.ErrorQName;
import com.ibm.bpe.bpmn.ext.workflow.EventHandlerName;
import com.ibm.bpe.bpmn.ext.workflow.ExecutionMode;
import com.ibm.bpe.bpmn.ext.workflow.ExecutionModeEnum;
import com.ibm.bpe.bpmn.ext.workflow.ExtensionElements;
import com.ibm.bpe.bpmn.ext.workflow.GenericHumanRole;
import com.ibm.bpe.bpmn.ext.workflow.GenericHumanRoleEnum;
import com.ibm.bpe.bpmn.ext.workflow.HasNext;
import com.ibm.bpe.bpmn.ext.workflow.HumanPerformer;
import com.ibm.bpe.bpmn.ext.workflow.ImportType;
import com.ibm.bpe.bpmn.ext.workflow.InlinePeopleQuery;
import com.ibm.bpe.bpmn.ext.workflow.InvocationTask;
import com.ibm.bpe.bpmn.ext.workflow.JSP;
import com.ibm.bpe.bpmn.ext.workflow.JavaGlobals;
import com.ibm.bpe.bpmn.ext.workflow.JspApplicableRoleEnum;
import com.ibm.bpe.bpmn.ext.workflow.JspUsagePatternEnum;
import com.ibm.bpe.bpmn.ext.workflow.Mapping;
import com.ibm.bpe.bpmn.ext.workflow.Mappings;
import com.ibm.bpe.bpmn.ext.workflow.OperationRef;
import com.ibm.bpe.bpmn.ext.workflow.PeopleResolutionService;
import com.ibm.bpe.bpmn.ext.workflow.PortalClientSettings;
import com.ibm.bpe.bpmn.ext.workflow.Priority;
import com.ibm.bpe.bpmn.ext.workflow.Rendering;
import com.ibm.bpe.bpmn.ext.workflow.StringWrapper;
import com.ibm.bpe.bpmn.ext.workflow.TransactionalBehavior;
import com.ibm.bpe.bpmn.ext.workflow.TransactionalBehaviorEnum;
import com.ibm.bpe.bpmn.ext.workflow.WebClientSettings;
import com.ibm.bpe.bpmn.ext.workflow.WorkBasket;
import com.ibm.bpe.bpmn.ext.workflow.WorkflowFactory;
import com.ibm.bpe.bpmn.ext.workflow.WorkflowPackage;
import com.ibm.bpe.bpmn.ext.workflow.util.WorkflowValidator;
import com.ibm.task.pql.model.impl.PqlPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EValidator;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.xml.type.impl.XMLTypePackageImpl;
import org.eclipse.wst.wsdl.internal.impl.WSDLPackageImpl;
import org.eclipse.xsd.impl.XSDPackageImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model <b>Package</b>.
 * <!-- end-user-doc -->
 * @generated
 */
public class WorkflowPackageImpl extends EPackageImpl implements WorkflowPackage {
	
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010.\n\n";
	
	private EClass applyToEClass = null;

	private EClass customClientSettingsEClass = null;

	private EClass customSettingEClass = null;

	private EClass defaultBindingEClass = null;

	private EClass descriptionEClass = null;

	private EClass extensionElementsEClass = null;

	private EClass humanPerformerEClass = null;

	private EClass importTypeEClass = null;

	private EClass inlinePeopleQueryEClass = null;

	private EClass invocationTaskEClass = null;

	private EClass javaGlobalsEClass = null;

	private EClass jspEClass = null;

	private EClass mappingEClass = null;

	private EClass mappingsEClass = null;

	private EClass peopleResolutionServiceEClass = null;

	private EClass portalClientSettingsEClass = null;

	private EClass renderingEClass = null;

	private EClass webClientSettingsEClass = null;

	private EClass workBasketEClass = null;

	private EClass businessCategoryEClass = null;

	private EClass priorityEClass = null;

	private EClass durationUntilDeletionEClass = null;

	private EClass durationUntilDueEClass = null;

	private EClass authorizationInheritanceEClass = null;

	private EClass eventHandlerNameEClass = null;

	private EClass stringWrapperEClass = null;

	private EClass genericHumanRoleEClass = null;

	private EClass calendarEClass = null;

	private EClass hasNextEClass = null;

	private EClass autoDeleteEClass = null;

	private EClass executionModeEClass = null;

	private EClass transactionalBehaviorEClass = null;

	private EClass errorQNameEClass = null;

	private EClass operationRefEClass = null;

	private EEnum authorizationInheritedEnumEEnum = null;

	private EEnum autoDeleteEnumEEnum = null;

	private EEnum executionModeEnumEEnum = null;

	private EEnum genericHumanRoleEnumEEnum = null;

	private EEnum jspApplicableRoleEnumEEnum = null;

	private EEnum jspUsagePatternEnumEEnum = null;

	private EEnum transactionalBehaviorEnumEEnum = null;

	private EDataType authorizationInheritedEnumObjectEDataType = null;

	private EDataType autoDeleteEnumObjectEDataType = null;

	private EDataType executionModeEnumObjectEDataType = null;

	private EDataType genericHumanRoleEnumObjectEDataType = null;

	private EDataType jspApplicableRoleEnumObjectEDataType = null;

	private EDataType jspUsagePatternEnumObjectEDataType = null;

	private EDataType text64EDataType = null;

	private EDataType transactionalBehaviorEnumObjectEDataType = null;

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
	 * @see #init()
	 * @generated
	 */
	private WorkflowPackageImpl() {
		super("http://www.ibm.com/xmlns/prod/websphere/BPMN/workflow/7.1.0/", WorkflowFactory.eINSTANCE);
	}

	private static boolean isInited = false;
	
	/**
	 * Creates, registers, and initializes the <b>Package</b> for this
	 * model, and for any others upon which it depends.  Simple
	 * dependencies are satisfied by calling this method on all
	 * dependent packages before doing anything else.  This method drives
	 * initialization for interdependent packages directly, in parallel
	 * with this package, itself.
	 * <p>Of this package and its interdependencies, all packages which
	 * have not yet been registered by their URI values are first created
	 * and registered.  The packages are then initialized in two steps:
	 * meta-model objects for all of the packages are created before any
	 * are initialized, since one package's meta-model objects may refer to
	 * those of another.
	 * <p>Invocation of this method will not affect any packages that have
	 * already been initialized.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 * @generated
	 */
	public static WorkflowPackage init() {
		if (isInited) return (WorkflowPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.ibm.com/xmlns/prod/websphere/BPMN/workflow/7.1.0/");

		// Obtain or create and register package
		WorkflowPackageImpl theWorkflowPackage = (WorkflowPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.ibm.com/xmlns/prod/websphere/BPMN/workflow/7.1.0/") instanceof WorkflowPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.ibm.com/xmlns/prod/websphere/BPMN/workflow/7.1.0/") : new WorkflowPackageImpl());

		isInited = true;

		// Initialize simple dependencies
		Bpmn20PackageImpl.init();
		PqlPackageImpl.init();
		BpmnDiPackageImpl.init();
		WSDLPackageImpl.init();
		DiPackageImpl.init();
		DcPackageImpl.init();
		XSDPackageImpl.init();
		XMLTypePackageImpl.init();

		// Create package meta-data objects
		theWorkflowPackage.createPackageContents();

		// Initialize created meta-data
		theWorkflowPackage.initializePackageContents();

		// Register package validator
		EValidator.Registry.INSTANCE.put
			(theWorkflowPackage, 
			 new EValidator.Descriptor() {
				 public EValidator getEValidator() {
					 return WorkflowValidator.INSTANCE;
				 }
			 });

		// Mark meta-data to indicate it can't be changed
		theWorkflowPackage.freeze();

		return theWorkflowPackage;
	}


	public EClass getApplyTo() {
		return applyToEClass;
	}

	public EAttribute getApplyTo_Role() {
		return (EAttribute)applyToEClass.getEStructuralFeatures().get(0);
	}

	public EClass getCustomClientSettings() {
		return customClientSettingsEClass;
	}

	public EReference getCustomClientSettings_CustomSetting() {
		return (EReference)customClientSettingsEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getCustomClientSettings_ClientType() {
		return (EAttribute)customClientSettingsEClass.getEStructuralFeatures().get(1);
	}

	public EClass getCustomSetting() {
		return customSettingEClass;
	}

	public EAttribute getCustomSetting_Name() {
		return (EAttribute)customSettingEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getCustomSetting_Value() {
		return (EAttribute)customSettingEClass.getEStructuralFeatures().get(1);
	}

	public EClass getDefaultBinding() {
		return defaultBindingEClass;
	}

	public EReference getDefaultBinding_InlinePeopleQuery() {
		return (EReference)defaultBindingEClass.getEStructuralFeatures().get(0);
	}

	public EReference getDefaultBinding_PeopleResolutionService() {
		return (EReference)defaultBindingEClass.getEStructuralFeatures().get(1);
	}

	public EClass getDescription() {
		return descriptionEClass;
	}

	public EReference getDescription_Value() {
		return (EReference)descriptionEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getDescription_ContentType() {
		return (EAttribute)descriptionEClass.getEStructuralFeatures().get(1);
	}

	public EClass getExtensionElements() {
		return extensionElementsEClass;
	}

	public EReference getExtensionElements_SubProcess() {
		return (EReference)extensionElementsEClass.getEStructuralFeatures().get(0);
	}

	public EClass getHumanPerformer() {
		return humanPerformerEClass;
	}

	public EClass getImportType() {
		return importTypeEClass;
	}

	public EAttribute getImportType_Packages() {
		return (EAttribute)importTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getInlinePeopleQuery() {
		return inlinePeopleQueryEClass;
	}

	public EReference getInlinePeopleQuery_ParameterNameMapping() {
		return (EReference)inlinePeopleQueryEClass.getEStructuralFeatures().get(0);
	}

	public EReference getInlinePeopleQuery_PeopleQuery() {
		return (EReference)inlinePeopleQueryEClass.getEStructuralFeatures().get(1);
	}

	public EClass getInvocationTask() {
		return invocationTaskEClass;
	}

	public EReference getInvocationTask_Description() {
		return (EReference)invocationTaskEClass.getEStructuralFeatures().get(0);
	}

	public EReference getInvocationTask_HumanPerformer() {
		return (EReference)invocationTaskEClass.getEStructuralFeatures().get(1);
	}

	public EReference getInvocationTask_Rendering() {
		return (EReference)invocationTaskEClass.getEStructuralFeatures().get(2);
	}

	public EClass getJavaGlobals() {
		return javaGlobalsEClass;
	}

	public EReference getJavaGlobals_Import() {
		return (EReference)javaGlobalsEClass.getEStructuralFeatures().get(0);
	}

	public EClass getJSP() {
		return jspEClass;
	}

	public EReference getJSP_ApplyTo() {
		return (EReference)jspEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getJSP_ContextRoot() {
		return (EAttribute)jspEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getJSP_FaultQName() {
		return (EAttribute)jspEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getJSP_For() {
		return (EAttribute)jspEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getJSP_Uri() {
		return (EAttribute)jspEClass.getEStructuralFeatures().get(4);
	}

	public EClass getMapping() {
		return mappingEClass;
	}

	public EAttribute getMapping_PeopleQueryParameterName() {
		return (EAttribute)mappingEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getMapping_ResourceParameterName() {
		return (EAttribute)mappingEClass.getEStructuralFeatures().get(1);
	}

	public EClass getMappings() {
		return mappingsEClass;
	}

	public EReference getMappings_Mapping() {
		return (EReference)mappingsEClass.getEStructuralFeatures().get(0);
	}

	public EClass getPeopleResolutionService() {
		return peopleResolutionServiceEClass;
	}

	public EAttribute getPeopleResolutionService_Todo() {
		return (EAttribute)peopleResolutionServiceEClass.getEStructuralFeatures().get(0);
	}

	public EClass getPortalClientSettings() {
		return portalClientSettingsEClass;
	}

	public EClass getRendering() {
		return renderingEClass;
	}

	public EClass getWebClientSettings() {
		return webClientSettingsEClass;
	}

	public EReference getWebClientSettings_Jsp() {
		return (EReference)webClientSettingsEClass.getEStructuralFeatures().get(0);
	}

	public EClass getWorkBasket() {
		return workBasketEClass;
	}

	public EReference getWorkBasket_Body() {
		return (EReference)workBasketEClass.getEStructuralFeatures().get(0);
	}

	public EClass getBusinessCategory() {
		return businessCategoryEClass;
	}

	public EReference getBusinessCategory_Body() {
		return (EReference)businessCategoryEClass.getEStructuralFeatures().get(0);
	}

	public EClass getPriority() {
		return priorityEClass;
	}

	public EReference getPriority_Body() {
		return (EReference)priorityEClass.getEStructuralFeatures().get(0);
	}

	public EClass getDurationUntilDeletion() {
		return durationUntilDeletionEClass;
	}

	public EReference getDurationUntilDeletion_Body() {
		return (EReference)durationUntilDeletionEClass.getEStructuralFeatures().get(0);
	}

	public EClass getDurationUntilDue() {
		return durationUntilDueEClass;
	}

	public EReference getDurationUntilDue_Body() {
		return (EReference)durationUntilDueEClass.getEStructuralFeatures().get(0);
	}

	public EClass getAuthorizationInheritance() {
		return authorizationInheritanceEClass;
	}

	public EAttribute getAuthorizationInheritance_AuthorizationInheritance() {
		return (EAttribute)authorizationInheritanceEClass.getEStructuralFeatures().get(0);
	}

	public EClass getEventHandlerName() {
		return eventHandlerNameEClass;
	}

	public EAttribute getEventHandlerName_EventHandlerName() {
		return (EAttribute)eventHandlerNameEClass.getEStructuralFeatures().get(0);
	}

	public EClass getStringWrapper() {
		return stringWrapperEClass;
	}

	public EAttribute getStringWrapper_Body() {
		return (EAttribute)stringWrapperEClass.getEStructuralFeatures().get(0);
	}

	public EClass getGenericHumanRole() {
		return genericHumanRoleEClass;
	}

	public EAttribute getGenericHumanRole_GenericHumanRole() {
		return (EAttribute)genericHumanRoleEClass.getEStructuralFeatures().get(0);
	}

	public EClass getCalendar() {
		return calendarEClass;
	}

	public EAttribute getCalendar_Calendar() {
		return (EAttribute)calendarEClass.getEStructuralFeatures().get(0);
	}

	public EClass getHasNext() {
		return hasNextEClass;
	}

	public EAttribute getHasNext_HasNext() {
		return (EAttribute)hasNextEClass.getEStructuralFeatures().get(0);
	}

	public EClass getAutoDelete() {
		return autoDeleteEClass;
	}

	public EAttribute getAutoDelete_AutoDelete() {
		return (EAttribute)autoDeleteEClass.getEStructuralFeatures().get(0);
	}

	public EClass getExecutionMode() {
		return executionModeEClass;
	}

	public EAttribute getExecutionMode_ExecutionMode() {
		return (EAttribute)executionModeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getTransactionalBehavior() {
		return transactionalBehaviorEClass;
	}

	public EAttribute getTransactionalBehavior_TransactionalBehavior() {
		return (EAttribute)transactionalBehaviorEClass.getEStructuralFeatures().get(0);
	}

	public EClass getErrorQName() {
		return errorQNameEClass;
	}

	public EAttribute getErrorQName_ErrorQName() {
		return (EAttribute)errorQNameEClass.getEStructuralFeatures().get(0);
	}

	public EClass getOperationRef() {
		return operationRefEClass;
	}

	public EReference getOperationRef_OperationRef() {
		return (EReference)operationRefEClass.getEStructuralFeatures().get(0);
	}

	public EEnum getAuthorizationInheritedEnum() {
		return authorizationInheritedEnumEEnum;
	}

	public EEnum getAutoDeleteEnum() {
		return autoDeleteEnumEEnum;
	}

	public EEnum getExecutionModeEnum() {
		return executionModeEnumEEnum;
	}

	public EEnum getGenericHumanRoleEnum() {
		return genericHumanRoleEnumEEnum;
	}

	public EEnum getJspApplicableRoleEnum() {
		return jspApplicableRoleEnumEEnum;
	}

	public EEnum getJspUsagePatternEnum() {
		return jspUsagePatternEnumEEnum;
	}

	public EEnum getTransactionalBehaviorEnum() {
		return transactionalBehaviorEnumEEnum;
	}

	public EDataType getAuthorizationInheritedEnumObject() {
		return authorizationInheritedEnumObjectEDataType;
	}

	public EDataType getAutoDeleteEnumObject() {
		return autoDeleteEnumObjectEDataType;
	}

	public EDataType getExecutionModeEnumObject() {
		return executionModeEnumObjectEDataType;
	}

	public EDataType getGenericHumanRoleEnumObject() {
		return genericHumanRoleEnumObjectEDataType;
	}

	public EDataType getJspApplicableRoleEnumObject() {
		return jspApplicableRoleEnumObjectEDataType;
	}

	public EDataType getJspUsagePatternEnumObject() {
		return jspUsagePatternEnumObjectEDataType;
	}

	public EDataType getText64() {
		return text64EDataType;
	}

	public EDataType getTransactionalBehaviorEnumObject() {
		return transactionalBehaviorEnumObjectEDataType;
	}

	public WorkflowFactory getWorkflowFactory() {
		return (WorkflowFactory)getEFactoryInstance();
	}

	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package.  This method is
	 * guarded to have no affect on any invocation but its first.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;

		// Create classes and their features
		applyToEClass = createEClass(0);
		createEAttribute(applyToEClass, 0);

		customClientSettingsEClass = createEClass(1);
		createEReference(customClientSettingsEClass, 1);
		createEAttribute(customClientSettingsEClass, 2);

		customSettingEClass = createEClass(2);
		createEAttribute(customSettingEClass, 0);
		createEAttribute(customSettingEClass, 1);

		defaultBindingEClass = createEClass(3);
		createEReference(defaultBindingEClass, 1);
		createEReference(defaultBindingEClass, 2);

		descriptionEClass = createEClass(4);
		createEReference(descriptionEClass, 1);
		createEAttribute(descriptionEClass, 2);

		extensionElementsEClass = createEClass(5);
		createEReference(extensionElementsEClass, 6);

		humanPerformerEClass = createEClass(6);

		importTypeEClass = createEClass(7);
		createEAttribute(importTypeEClass, 0);

		inlinePeopleQueryEClass = createEClass(8);
		createEReference(inlinePeopleQueryEClass, 0);
		createEReference(inlinePeopleQueryEClass, 1);

		invocationTaskEClass = createEClass(9);
		createEReference(invocationTaskEClass, 1);
		createEReference(invocationTaskEClass, 2);
		createEReference(invocationTaskEClass, 3);

		javaGlobalsEClass = createEClass(10);
		createEReference(javaGlobalsEClass, 1);

		jspEClass = createEClass(11);
		createEReference(jspEClass, 0);
		createEAttribute(jspEClass, 1);
		createEAttribute(jspEClass, 2);
		createEAttribute(jspEClass, 3);
		createEAttribute(jspEClass, 4);

		mappingEClass = createEClass(12);
		createEAttribute(mappingEClass, 0);
		createEAttribute(mappingEClass, 1);

		mappingsEClass = createEClass(13);
		createEReference(mappingsEClass, 0);

		peopleResolutionServiceEClass = createEClass(14);
		createEAttribute(peopleResolutionServiceEClass, 0);

		portalClientSettingsEClass = createEClass(15);

		renderingEClass = createEClass(16);

		webClientSettingsEClass = createEClass(17);
		createEReference(webClientSettingsEClass, 3);

		workBasketEClass = createEClass(18);
		createEReference(workBasketEClass, 1);

		businessCategoryEClass = createEClass(19);
		createEReference(businessCategoryEClass, 1);

		priorityEClass = createEClass(20);
		createEReference(priorityEClass, 1);

		durationUntilDeletionEClass = createEClass(21);
		createEReference(durationUntilDeletionEClass, 1);

		durationUntilDueEClass = createEClass(22);
		createEReference(durationUntilDueEClass, 1);

		authorizationInheritanceEClass = createEClass(23);
		createEAttribute(authorizationInheritanceEClass, 1);

		eventHandlerNameEClass = createEClass(24);
		createEAttribute(eventHandlerNameEClass, 1);

		stringWrapperEClass = createEClass(25);
		createEAttribute(stringWrapperEClass, 0);

		genericHumanRoleEClass = createEClass(26);
		createEAttribute(genericHumanRoleEClass, 1);

		calendarEClass = createEClass(27);
		createEAttribute(calendarEClass, 1);

		hasNextEClass = createEClass(28);
		createEAttribute(hasNextEClass, 1);

		autoDeleteEClass = createEClass(29);
		createEAttribute(autoDeleteEClass, 1);

		executionModeEClass = createEClass(30);
		createEAttribute(executionModeEClass, 1);

		transactionalBehaviorEClass = createEClass(31);
		createEAttribute(transactionalBehaviorEClass, 1);

		errorQNameEClass = createEClass(32);
		createEAttribute(errorQNameEClass, 1);

		operationRefEClass = createEClass(33);
		createEReference(operationRefEClass, 1);

		// Create enums
		authorizationInheritedEnumEEnum = createEEnum(34);
		autoDeleteEnumEEnum = createEEnum(35);
		executionModeEnumEEnum = createEEnum(36);
		genericHumanRoleEnumEEnum = createEEnum(37);
		jspApplicableRoleEnumEEnum = createEEnum(38);
		jspUsagePatternEnumEEnum = createEEnum(39);
		transactionalBehaviorEnumEEnum = createEEnum(40);

		// Create data types
		authorizationInheritedEnumObjectEDataType = createEDataType(41);
		autoDeleteEnumObjectEDataType = createEDataType(42);
		executionModeEnumObjectEDataType = createEDataType(43);
		genericHumanRoleEnumObjectEDataType = createEDataType(44);
		jspApplicableRoleEnumObjectEDataType = createEDataType(45);
		jspUsagePatternEnumObjectEDataType = createEDataType(46);
		text64EDataType = createEDataType(47);
		transactionalBehaviorEnumObjectEDataType = createEDataType(48);
	}

	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model.  This
	 * method is guarded to have no affect on any invocation but its first.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName("workflow");
		setNsPrefix("workflow");
		setNsURI("http://www.ibm.com/xmlns/prod/websphere/BPMN/workflow/7.1.0/");

		// Obtain other dependent packages
		Bpmn20PackageImpl theBpmn20Package = (Bpmn20PackageImpl)EPackage.Registry.INSTANCE.getEPackage("http://www.omg.org/spec/BPMN/20100524/MODEL");
		XMLTypePackageImpl theXMLTypePackage = (XMLTypePackageImpl)EPackage.Registry.INSTANCE.getEPackage("http://www.eclipse.org/emf/2003/XMLType");
		PqlPackageImpl thePqlPackage = (PqlPackageImpl)EPackage.Registry.INSTANCE.getEPackage("http://www.ibm.com/xmlns/prod/websphere/people-query/7.1.0/");

		// Add supertypes to classes
		customClientSettingsEClass.getESuperTypes().add(theBpmn20Package.getExtensibilityElement());
		defaultBindingEClass.getESuperTypes().add(theBpmn20Package.getExtensibilityElement());
		descriptionEClass.getESuperTypes().add(theBpmn20Package.getExtensibilityElement());
		extensionElementsEClass.getESuperTypes().add(theBpmn20Package.getRootElement());
		extensionElementsEClass.getESuperTypes().add(theBpmn20Package.getExtensibilityElement());
		humanPerformerEClass.getESuperTypes().add(theBpmn20Package.getHumanPerformer());
		humanPerformerEClass.getESuperTypes().add(theBpmn20Package.getExtensibilityElement());
		invocationTaskEClass.getESuperTypes().add(theBpmn20Package.getExtensibilityElement());
		javaGlobalsEClass.getESuperTypes().add(theBpmn20Package.getExtensibilityElement());
		portalClientSettingsEClass.getESuperTypes().add(this.getCustomClientSettings());
		renderingEClass.getESuperTypes().add(theBpmn20Package.getRendering());
		webClientSettingsEClass.getESuperTypes().add(this.getCustomClientSettings());
		workBasketEClass.getESuperTypes().add(theBpmn20Package.getExtensibilityElement());
		businessCategoryEClass.getESuperTypes().add(theBpmn20Package.getExtensibilityElement());
		priorityEClass.getESuperTypes().add(theBpmn20Package.getExtensibilityElement());
		durationUntilDeletionEClass.getESuperTypes().add(theBpmn20Package.getExtensibilityElement());
		durationUntilDueEClass.getESuperTypes().add(theBpmn20Package.getExtensibilityElement());
		authorizationInheritanceEClass.getESuperTypes().add(theBpmn20Package.getExtensibilityAttribute());
		eventHandlerNameEClass.getESuperTypes().add(theBpmn20Package.getExtensibilityAttribute());
		genericHumanRoleEClass.getESuperTypes().add(theBpmn20Package.getExtensibilityAttribute());
		calendarEClass.getESuperTypes().add(theBpmn20Package.getExtensibilityAttribute());
		hasNextEClass.getESuperTypes().add(theBpmn20Package.getExtensibilityAttribute());
		autoDeleteEClass.getESuperTypes().add(theBpmn20Package.getExtensibilityAttribute());
		executionModeEClass.getESuperTypes().add(theBpmn20Package.getExtensibilityAttribute());
		transactionalBehaviorEClass.getESuperTypes().add(theBpmn20Package.getExtensibilityAttribute());
		errorQNameEClass.getESuperTypes().add(theBpmn20Package.getExtensibilityAttribute());
		operationRefEClass.getESuperTypes().add(theBpmn20Package.getExtensibilityAttribute());

		// Initialize classes and features; add operations and parameters
		initEClass(applyToEClass, ApplyTo.class, "ApplyTo", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getApplyTo_Role(), this.getJspApplicableRoleEnum(), "role", "all", 1, 1, ApplyTo.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(customClientSettingsEClass, CustomClientSettings.class, "CustomClientSettings", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getCustomClientSettings_CustomSetting(), this.getCustomSetting(), null, "customSetting", null, 0, -1, CustomClientSettings.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCustomClientSettings_ClientType(), this.getText64(), "clientType", null, 1, 1, CustomClientSettings.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(customSettingEClass, CustomSetting.class, "CustomSetting", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getCustomSetting_Name(), theXMLTypePackage.getNCName(), "name", null, 1, 1, CustomSetting.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCustomSetting_Value(), theXMLTypePackage.getString(), "value", null, 0, 1, CustomSetting.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(defaultBindingEClass, DefaultBinding.class, "DefaultBinding", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getDefaultBinding_InlinePeopleQuery(), this.getInlinePeopleQuery(), null, "inlinePeopleQuery", null, 0, 1, DefaultBinding.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDefaultBinding_PeopleResolutionService(), this.getPeopleResolutionService(), null, "peopleResolutionService", null, 0, 1, DefaultBinding.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(descriptionEClass, Description.class, "Description", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getDescription_Value(), ecorePackage.getEObject(), null, "value", null, 0, 1, Description.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDescription_ContentType(), theXMLTypePackage.getString(), "contentType", "text/plain", 0, 1, Description.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(extensionElementsEClass, ExtensionElements.class, "ExtensionElements", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getExtensionElements_SubProcess(), theBpmn20Package.getSubProcess(), null, "subProcess", null, 1, 1, ExtensionElements.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(humanPerformerEClass, HumanPerformer.class, "HumanPerformer", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(importTypeEClass, ImportType.class, "ImportType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getImportType_Packages(), theXMLTypePackage.getString(), "packages", null, 1, 1, ImportType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(inlinePeopleQueryEClass, InlinePeopleQuery.class, "InlinePeopleQuery", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getInlinePeopleQuery_ParameterNameMapping(), this.getMappings(), null, "parameterNameMapping", null, 1, 1, InlinePeopleQuery.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getInlinePeopleQuery_PeopleQuery(), thePqlPackage.getPeopleQuery(), null, "peopleQuery", null, 1, 1, InlinePeopleQuery.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(invocationTaskEClass, InvocationTask.class, "InvocationTask", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getInvocationTask_Description(), this.getDescription(), null, "description", null, 0, 1, InvocationTask.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getInvocationTask_HumanPerformer(), this.getHumanPerformer(), null, "humanPerformer", null, 0, -1, InvocationTask.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getInvocationTask_Rendering(), this.getRendering(), null, "rendering", null, 0, 1, InvocationTask.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(javaGlobalsEClass, JavaGlobals.class, "JavaGlobals", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getJavaGlobals_Import(), this.getImportType(), null, "import", null, 1, -1, JavaGlobals.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(jspEClass, JSP.class, "JSP", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getJSP_ApplyTo(), this.getApplyTo(), null, "applyTo", null, 1, -1, JSP.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getJSP_ContextRoot(), theXMLTypePackage.getString(), "contextRoot", null, 0, 1, JSP.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getJSP_FaultQName(), theXMLTypePackage.getQName(), "faultQName", null, 0, 1, JSP.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getJSP_For(), this.getJspUsagePatternEnum(), "for", "fault", 1, 1, JSP.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getJSP_Uri(), theXMLTypePackage.getAnyURI(), "uri", null, 1, 1, JSP.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(mappingEClass, Mapping.class, "Mapping", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getMapping_PeopleQueryParameterName(), theXMLTypePackage.getString(), "peopleQueryParameterName", null, 1, 1, Mapping.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getMapping_ResourceParameterName(), theXMLTypePackage.getString(), "resourceParameterName", null, 1, 1, Mapping.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(mappingsEClass, Mappings.class, "Mappings", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getMappings_Mapping(), this.getMapping(), null, "mapping", null, 1, -1, Mappings.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(peopleResolutionServiceEClass, PeopleResolutionService.class, "PeopleResolutionService", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getPeopleResolutionService_Todo(), theXMLTypePackage.getString(), "todo", null, 1, 1, PeopleResolutionService.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(portalClientSettingsEClass, PortalClientSettings.class, "PortalClientSettings", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(renderingEClass, Rendering.class, "Rendering", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(webClientSettingsEClass, WebClientSettings.class, "WebClientSettings", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getWebClientSettings_Jsp(), this.getJSP(), null, "jsp", null, 0, -1, WebClientSettings.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(workBasketEClass, WorkBasket.class, "WorkBasket", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getWorkBasket_Body(), ecorePackage.getEObject(), null, "body", null, 0, 1, WorkBasket.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(businessCategoryEClass, BusinessCategory.class, "BusinessCategory", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getBusinessCategory_Body(), ecorePackage.getEObject(), null, "body", null, 0, 1, BusinessCategory.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(priorityEClass, Priority.class, "Priority", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getPriority_Body(), ecorePackage.getEObject(), null, "body", null, 0, 1, Priority.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(durationUntilDeletionEClass, DurationUntilDeletion.class, "DurationUntilDeletion", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getDurationUntilDeletion_Body(), ecorePackage.getEObject(), null, "body", null, 0, 1, DurationUntilDeletion.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(durationUntilDueEClass, DurationUntilDue.class, "DurationUntilDue", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getDurationUntilDue_Body(), ecorePackage.getEObject(), null, "body", null, 0, 1, DurationUntilDue.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(authorizationInheritanceEClass, AuthorizationInheritance.class, "AuthorizationInheritance", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getAuthorizationInheritance_AuthorizationInheritance(), this.getAuthorizationInheritedEnum(), "authorizationInheritance", null, 0, 1, AuthorizationInheritance.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(eventHandlerNameEClass, EventHandlerName.class, "EventHandlerName", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getEventHandlerName_EventHandlerName(), theXMLTypePackage.getString(), "eventHandlerName", null, 0, 1, EventHandlerName.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(stringWrapperEClass, StringWrapper.class, "StringWrapper", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getStringWrapper_Body(), ecorePackage.getEJavaObject(), "body", null, 0, 1, StringWrapper.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(genericHumanRoleEClass, GenericHumanRole.class, "GenericHumanRole", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getGenericHumanRole_GenericHumanRole(), this.getGenericHumanRoleEnum(), "genericHumanRole", "", 0, 1, GenericHumanRole.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(calendarEClass, Calendar.class, "Calendar", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getCalendar_Calendar(), theXMLTypePackage.getQName(), "calendar", null, 0, 1, Calendar.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(hasNextEClass, HasNext.class, "HasNext", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getHasNext_HasNext(), theXMLTypePackage.getBoolean(), "hasNext", null, 0, 1, HasNext.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(autoDeleteEClass, AutoDelete.class, "AutoDelete", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getAutoDelete_AutoDelete(), this.getAutoDeleteEnum(), "autoDelete", "onSuccessfulCompletion", 0, 1, AutoDelete.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(executionModeEClass, ExecutionMode.class, "ExecutionMode", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getExecutionMode_ExecutionMode(), this.getExecutionModeEnum(), "executionMode", "longRunning", 0, 1, ExecutionMode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(transactionalBehaviorEClass, TransactionalBehavior.class, "TransactionalBehavior", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getTransactionalBehavior_TransactionalBehavior(), this.getTransactionalBehaviorEnum(), "transactionalBehavior", null, 0, 1, TransactionalBehavior.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(errorQNameEClass, ErrorQName.class, "ErrorQName", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getErrorQName_ErrorQName(), theXMLTypePackage.getQName(), "errorQName", null, 0, 1, ErrorQName.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(operationRefEClass, OperationRef.class, "OperationRef", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getOperationRef_OperationRef(), theBpmn20Package.getOperation(), null, "operationRef", null, 0, 1, OperationRef.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Initialize enums and add enum literals
		initEEnum(authorizationInheritedEnumEEnum, AuthorizationInheritedEnum.class, "AuthorizationInheritedEnum");
		addEEnumLiteral(authorizationInheritedEnumEEnum, AuthorizationInheritedEnum.ALL_LITERAL);
		addEEnumLiteral(authorizationInheritedEnumEEnum, AuthorizationInheritedEnum.ADMINISTRATOR_LITERAL);
		addEEnumLiteral(authorizationInheritedEnumEEnum, AuthorizationInheritedEnum.NONE_LITERAL);

		initEEnum(autoDeleteEnumEEnum, AutoDeleteEnum.class, "AutoDeleteEnum");
		addEEnumLiteral(autoDeleteEnumEEnum, AutoDeleteEnum.YES_LITERAL);
		addEEnumLiteral(autoDeleteEnumEEnum, AutoDeleteEnum.ON_SUCCESSFUL_COMPLETION_LITERAL);
		addEEnumLiteral(autoDeleteEnumEEnum, AutoDeleteEnum.NO_LITERAL);

		initEEnum(executionModeEnumEEnum, ExecutionModeEnum.class, "ExecutionModeEnum");
		addEEnumLiteral(executionModeEnumEEnum, ExecutionModeEnum.LONG_RUNNING_LITERAL);
		addEEnumLiteral(executionModeEnumEEnum, ExecutionModeEnum.MICROFLOW_LITERAL);

		initEEnum(genericHumanRoleEnumEEnum, GenericHumanRoleEnum.class, "GenericHumanRoleEnum");
		addEEnumLiteral(genericHumanRoleEnumEEnum, GenericHumanRoleEnum.PROCESS_ADMINISTRATOR_LITERAL);
		addEEnumLiteral(genericHumanRoleEnumEEnum, GenericHumanRoleEnum.PROCESS_READER_LITERAL);
		addEEnumLiteral(genericHumanRoleEnumEEnum, GenericHumanRoleEnum.TASK_ADMINISTRATOR_LITERAL);
		addEEnumLiteral(genericHumanRoleEnumEEnum, GenericHumanRoleEnum.TASK_EDITOR_LITERAL);
		addEEnumLiteral(genericHumanRoleEnumEEnum, GenericHumanRoleEnum.TASK_READER_LITERAL);
		addEEnumLiteral(genericHumanRoleEnumEEnum, GenericHumanRoleEnum.TASK_POTENTIAL_STARTER_LITERAL);
		addEEnumLiteral(genericHumanRoleEnumEEnum, GenericHumanRoleEnum.TASK_POTENTIAL_INSTANCE_CREATOR_LITERAL);
		addEEnumLiteral(genericHumanRoleEnumEEnum, GenericHumanRoleEnum.ESCALATION_RECEIVER_LITERAL);

		initEEnum(jspApplicableRoleEnumEEnum, JspApplicableRoleEnum.class, "JspApplicableRoleEnum");
		addEEnumLiteral(jspApplicableRoleEnumEEnum, JspApplicableRoleEnum.ALL_LITERAL);
		addEEnumLiteral(jspApplicableRoleEnumEEnum, JspApplicableRoleEnum.POTENTIAL_INSTANCE_CREATOR_LITERAL);
		addEEnumLiteral(jspApplicableRoleEnumEEnum, JspApplicableRoleEnum.ORIGINATOR_LITERAL);
		addEEnumLiteral(jspApplicableRoleEnumEEnum, JspApplicableRoleEnum.ADMIN_LITERAL);
		addEEnumLiteral(jspApplicableRoleEnumEEnum, JspApplicableRoleEnum.OWNER_LITERAL);
		addEEnumLiteral(jspApplicableRoleEnumEEnum, JspApplicableRoleEnum.POTENTIAL_OWNER_LITERAL);
		addEEnumLiteral(jspApplicableRoleEnumEEnum, JspApplicableRoleEnum.STARTER_LITERAL);
		addEEnumLiteral(jspApplicableRoleEnumEEnum, JspApplicableRoleEnum.POTENTIAL_STARTER_LITERAL);
		addEEnumLiteral(jspApplicableRoleEnumEEnum, JspApplicableRoleEnum.EDITOR_LITERAL);
		addEEnumLiteral(jspApplicableRoleEnumEEnum, JspApplicableRoleEnum.READER_LITERAL);
		addEEnumLiteral(jspApplicableRoleEnumEEnum, JspApplicableRoleEnum.ESCALATION_RECEIVER_LITERAL);

		initEEnum(jspUsagePatternEnumEEnum, JspUsagePatternEnum.class, "JspUsagePatternEnum");
		addEEnumLiteral(jspUsagePatternEnumEEnum, JspUsagePatternEnum.FAULT_LITERAL);
		addEEnumLiteral(jspUsagePatternEnumEEnum, JspUsagePatternEnum.PAGE_LITERAL);
		addEEnumLiteral(jspUsagePatternEnumEEnum, JspUsagePatternEnum.INPUT_LITERAL);
		addEEnumLiteral(jspUsagePatternEnumEEnum, JspUsagePatternEnum.OUTPUT_LITERAL);
		addEEnumLiteral(jspUsagePatternEnumEEnum, JspUsagePatternEnum.MAP_LITERAL);

		initEEnum(transactionalBehaviorEnumEEnum, TransactionalBehaviorEnum.class, "TransactionalBehaviorEnum");
		addEEnumLiteral(transactionalBehaviorEnumEEnum, TransactionalBehaviorEnum.COMMIT_AFTER_LITERAL);
		addEEnumLiteral(transactionalBehaviorEnumEEnum, TransactionalBehaviorEnum.COMMIT_BEFORE_LITERAL);
		addEEnumLiteral(transactionalBehaviorEnumEEnum, TransactionalBehaviorEnum.PARTICIPATES_LITERAL);
		addEEnumLiteral(transactionalBehaviorEnumEEnum, TransactionalBehaviorEnum.REQUIRES_OWN_LITERAL);

		// Initialize data types
		initEDataType(authorizationInheritedEnumObjectEDataType, AuthorizationInheritedEnum.class, "AuthorizationInheritedEnumObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);
		initEDataType(autoDeleteEnumObjectEDataType, AutoDeleteEnum.class, "AutoDeleteEnumObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);
		initEDataType(executionModeEnumObjectEDataType, ExecutionModeEnum.class, "ExecutionModeEnumObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);
		initEDataType(genericHumanRoleEnumObjectEDataType, GenericHumanRoleEnum.class, "GenericHumanRoleEnumObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);
		initEDataType(jspApplicableRoleEnumObjectEDataType, JspApplicableRoleEnum.class, "JspApplicableRoleEnumObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);
		initEDataType(jspUsagePatternEnumObjectEDataType, JspUsagePatternEnum.class, "JspUsagePatternEnumObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);
		initEDataType(text64EDataType, String.class, "Text64", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(transactionalBehaviorEnumObjectEDataType, TransactionalBehaviorEnum.class, "TransactionalBehaviorEnumObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);

		// Create resource
		createResource("http://www.ibm.com/xmlns/prod/websphere/BPMN/workflow/7.1.0/");

		// Create annotations
		// http:///org/eclipse/emf/ecore/util/ExtendedMetaData
		createExtendedMetaDataAnnotations();
	}

	/**
	 * Initializes the annotations for <b>http:///org/eclipse/emf/ecore/util/ExtendedMetaData</b>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void createExtendedMetaDataAnnotations() {
		String source = "http:///org/eclipse/emf/ecore/util/ExtendedMetaData";		
		addAnnotation
		  (applyToEClass, 
		   source, 
		   new String[] {
			 "name", "tApplyTo",
			 "kind", "empty"
		   });		
		addAnnotation
		  (this.getApplyTo_Role(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "role"
		   });		
		addAnnotation
		  (authorizationInheritedEnumEEnum, 
		   source, 
		   new String[] {
			 "name", "tAuthorizationInherited"
		   });		
		addAnnotation
		  (authorizationInheritedEnumObjectEDataType, 
		   source, 
		   new String[] {
			 "name", "tAuthorizationInherited:Object",
			 "baseType", "tAuthorizationInherited"
		   });		
		addAnnotation
		  (autoDeleteEnumEEnum, 
		   source, 
		   new String[] {
			 "name", "tAutoDelete"
		   });		
		addAnnotation
		  (autoDeleteEnumObjectEDataType, 
		   source, 
		   new String[] {
			 "name", "tAutoDelete:Object",
			 "baseType", "tAutoDelete"
		   });		
		addAnnotation
		  (customClientSettingsEClass, 
		   source, 
		   new String[] {
			 "name", "tCustomClientSettings",
			 "kind", "elementOnly"
		   });		
		addAnnotation
		  (this.getCustomClientSettings_CustomSetting(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "customSetting",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (this.getCustomClientSettings_ClientType(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "clientType"
		   });		
		addAnnotation
		  (customSettingEClass, 
		   source, 
		   new String[] {
			 "name", "tCustomSetting",
			 "kind", "empty"
		   });		
		addAnnotation
		  (this.getCustomSetting_Name(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "name"
		   });		
		addAnnotation
		  (this.getCustomSetting_Value(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "value"
		   });		
		addAnnotation
		  (defaultBindingEClass, 
		   source, 
		   new String[] {
			 "name", "tDefaultBinding",
			 "kind", "elementOnly"
		   });		
		addAnnotation
		  (this.getDefaultBinding_InlinePeopleQuery(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "inlinePeopleQuery",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (this.getDefaultBinding_PeopleResolutionService(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "peopleResolutionService",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (descriptionEClass, 
		   source, 
		   new String[] {
			 "name", "tDescription",
			 "kind", "simple"
		   });		
		addAnnotation
		  (this.getDescription_ContentType(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "contentType"
		   });		
		addAnnotation
		  (executionModeEnumEEnum, 
		   source, 
		   new String[] {
			 "name", "tExecutionMode"
		   });		
		addAnnotation
		  (executionModeEnumObjectEDataType, 
		   source, 
		   new String[] {
			 "name", "tExecutionMode:Object",
			 "baseType", "tExecutionMode"
		   });		
		addAnnotation
		  (extensionElementsEClass, 
		   source, 
		   new String[] {
			 "name", "tExtensionElements",
			 "kind", "elementOnly"
		   });		
		addAnnotation
		  (this.getExtensionElements_SubProcess(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "subProcess",
			 "namespace", "http://www.omg.org/spec/BPMN/20100524/MODEL"
		   });		
		addAnnotation
		  (genericHumanRoleEnumEEnum, 
		   source, 
		   new String[] {
			 "name", "tGenericHumanRole"
		   });		
		addAnnotation
		  (genericHumanRoleEnumObjectEDataType, 
		   source, 
		   new String[] {
			 "name", "tGenericHumanRole:Object",
			 "baseType", "tGenericHumanRole"
		   });		
		addAnnotation
		  (humanPerformerEClass, 
		   source, 
		   new String[] {
			 "name", "tHumanPerformer",
			 "kind", "elementOnly"
		   });		
		addAnnotation
		  (importTypeEClass, 
		   source, 
		   new String[] {
			 "name", "import_._type",
			 "kind", "empty"
		   });		
		addAnnotation
		  (this.getImportType_Packages(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "packages"
		   });		
		addAnnotation
		  (inlinePeopleQueryEClass, 
		   source, 
		   new String[] {
			 "name", "tInlinePeopleQuery",
			 "kind", "elementOnly"
		   });		
		addAnnotation
		  (this.getInlinePeopleQuery_ParameterNameMapping(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "parameterNameMapping",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (this.getInlinePeopleQuery_PeopleQuery(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "peopleQuery",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (invocationTaskEClass, 
		   source, 
		   new String[] {
			 "name", "tInvocationTask",
			 "kind", "elementOnly"
		   });		
		addAnnotation
		  (this.getInvocationTask_Description(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "description",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (this.getInvocationTask_HumanPerformer(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "humanPerformer",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (this.getInvocationTask_Rendering(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "rendering",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (javaGlobalsEClass, 
		   source, 
		   new String[] {
			 "name", "tJavaGlobals",
			 "kind", "elementOnly"
		   });		
		addAnnotation
		  (this.getJavaGlobals_Import(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "import",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (jspEClass, 
		   source, 
		   new String[] {
			 "name", "tJSP",
			 "kind", "elementOnly"
		   });		
		addAnnotation
		  (this.getJSP_ApplyTo(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "applyTo",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (this.getJSP_ContextRoot(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "contextRoot"
		   });		
		addAnnotation
		  (this.getJSP_FaultQName(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "faultQName"
		   });		
		addAnnotation
		  (this.getJSP_For(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "for"
		   });		
		addAnnotation
		  (this.getJSP_Uri(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "uri"
		   });		
		addAnnotation
		  (jspApplicableRoleEnumEEnum, 
		   source, 
		   new String[] {
			 "name", "tJspApplicableRole"
		   });		
		addAnnotation
		  (jspApplicableRoleEnumObjectEDataType, 
		   source, 
		   new String[] {
			 "name", "tJspApplicableRole:Object",
			 "baseType", "tJspApplicableRole"
		   });		
		addAnnotation
		  (jspUsagePatternEnumEEnum, 
		   source, 
		   new String[] {
			 "name", "tJspUsagePattern"
		   });		
		addAnnotation
		  (jspUsagePatternEnumObjectEDataType, 
		   source, 
		   new String[] {
			 "name", "tJspUsagePattern:Object",
			 "baseType", "tJspUsagePattern"
		   });		
		addAnnotation
		  (mappingEClass, 
		   source, 
		   new String[] {
			 "name", "tMapping",
			 "kind", "empty"
		   });		
		addAnnotation
		  (this.getMapping_PeopleQueryParameterName(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "peopleQueryParameterName"
		   });		
		addAnnotation
		  (this.getMapping_ResourceParameterName(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "resourceParameterName"
		   });		
		addAnnotation
		  (mappingsEClass, 
		   source, 
		   new String[] {
			 "name", "tMappings",
			 "kind", "elementOnly"
		   });		
		addAnnotation
		  (this.getMappings_Mapping(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "mapping",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (peopleResolutionServiceEClass, 
		   source, 
		   new String[] {
			 "name", "tPeopleResolutionService",
			 "kind", "elementOnly"
		   });		
		addAnnotation
		  (this.getPeopleResolutionService_Todo(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "todo",
			 "namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (portalClientSettingsEClass, 
		   source, 
		   new String[] {
			 "name", "tPortalClientSettings",
			 "kind", "elementOnly"
		   });		
		addAnnotation
		  (renderingEClass, 
		   source, 
		   new String[] {
			 "name", "tRendering",
			 "kind", "elementOnly"
		   });		
		addAnnotation
		  (text64EDataType, 
		   source, 
		   new String[] {
			 "name", "tText64",
			 "baseType", "http://www.eclipse.org/emf/2003/XMLType#string",
			 "maxLength", "64",
			 "whiteSpace", "preserve"
		   });		
		addAnnotation
		  (transactionalBehaviorEnumEEnum, 
		   source, 
		   new String[] {
			 "name", "tTransactionalBehavior"
		   });		
		addAnnotation
		  (transactionalBehaviorEnumObjectEDataType, 
		   source, 
		   new String[] {
			 "name", "tTransactionalBehavior:Object",
			 "baseType", "tTransactionalBehavior"
		   });		
		addAnnotation
		  (webClientSettingsEClass, 
		   source, 
		   new String[] {
			 "name", "tWebClientSettings",
			 "kind", "elementOnly"
		   });		
		addAnnotation
		  (this.getWebClientSettings_Jsp(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "jsp",
			 "namespace", "##targetNamespace"
		   });
	}

} //WorkflowPackageImpl
