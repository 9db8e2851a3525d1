/*
 * Builds the workflow extension model objects and converts the package's enumeration and text data
 * types to and from strings. create dispatches on a class's classifier ID to one of the createX
 * methods, each returning a new implementation object with no features set. createFromString and
 * convertToString dispatch on the data type's classifier ID: IDs 34 to 40 are handled inline by
 * enumerator lookup or toString, while 41 to 46 and 48 go through helper methods that call back
 * into the singleton WorkflowFactory.eINSTANCE with the package's plain enum type. ID 47 is handed
 * to the XML type factory's string type. The switch numbers must match the classifier IDs the
 * workflow package assigns, or a class or data type is routed to the wrong builder.
 */
package com.ibm.bpe.bpmn.ext.workflow.impl;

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

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.xml.type.XMLTypeFactory;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class WorkflowFactoryImpl extends EFactoryImpl implements WorkflowFactory {
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010.\n\n";

	/**
	 * Public no-argument constructor, so the EMF runtime can instantiate the factory reflectively;
	 * it holds no state of its own.
	 */
	public WorkflowFactoryImpl() {
        super();
    }

	/**
	 * Maps a classifier ID from 0 to 33 to its builder, for example an EClass with ID 18 gives
	 * createWorkBasket and so a WorkBasketImpl whose body is null. Adding a class to the package
	 * needs a new case here with the matching ID.
	 */
	public EObject create(EClass eClass) {
        // classifier IDs of the workflow package
        switch (eClass.getClassifierID()) {
            case 0: return createApplyTo();
            case 1: return createCustomClientSettings();
            case 2: return createCustomSetting();
            case 3: return createDefaultBinding();
            case 4: return createDescription();
            case 5: return createExtensionElements();
            case 6: return createHumanPerformer();
            case 7: return createImportType();
            case 8: return createInlinePeopleQuery();
            case 9: return createInvocationTask();
            case 10: return createJavaGlobals();
            case 11: return createJSP();
            case 12: return createMapping();
            case 13: return createMappings();
            case 14: return createPeopleResolutionService();
            case 15: return createPortalClientSettings();
            case 16: return createRendering();
            case 17: return createWebClientSettings();
            case 18: return createWorkBasket();
            case 19: return createBusinessCategory();
            case 20: return createPriority();
            case 21: return createDurationUntilDeletion();
            case 22: return createDurationUntilDue();
            case 23: return createAuthorizationInheritance();
            case 24: return createEventHandlerName();
            case 25: return createStringWrapper();
            case 26: return createGenericHumanRole();
            case 27: return createCalendar();
            case 28: return createHasNext();
            case 29: return createAutoDelete();
            case 30: return createExecutionMode();
            case 31: return createTransactionalBehavior();
            case 32: return createErrorQName();
            case 33: return createOperationRef();
            // Any ID outside 0 to 33, including the data type IDs 34 and up, is rejected, since
            // those name data types that have no instances of their own.
            default:
                throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
        }
    }

	/**
	 * Parses a literal into a value of the given data type. The seven enum cases look up the
	 * enumerator by its literal and treat a null lookup result as an unknown literal; the
	 * remaining cases pass the string and data type to the matching helper.
	 */
	public Object createFromString(EDataType eDataType, String initialValue) {
        // 34-40: enum types, 41-48: object wrappers and Text64
        switch (eDataType.getClassifierID()) {
            case 34:
                AuthorizationInheritedEnum result = AuthorizationInheritedEnum.get(initialValue);
                // A string that matches no literal of the enum, for example a misspelled value, is
                // reported with both the rejected string and the data type name instead of
                // returning null.
                if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
                return result;
            case 35:
                AutoDeleteEnum result1 = AutoDeleteEnum.get(initialValue);
                if (result1 == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
                return result1;
            case 36:
                ExecutionModeEnum result2 = ExecutionModeEnum.get(initialValue);
                if (result2 == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
                return result2;
            case 37:
                GenericHumanRoleEnum result3 = GenericHumanRoleEnum.get(initialValue);
                if (result3 == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
                return result3;
            case 38:
                JspApplicableRoleEnum result4 = JspApplicableRoleEnum.get(initialValue);
                if (result4 == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
                return result4;
            case 39:
                JspUsagePatternEnum result5 = JspUsagePatternEnum.get(initialValue);
                if (result5 == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
                return result5;
            case 40:
                TransactionalBehaviorEnum result6 = TransactionalBehaviorEnum.get(initialValue);
                if (result6 == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
                return result6;
            case 41:
                // The helper re-enters createFromString with the package's
                // AuthorizationInheritedEnum type, so an unknown literal raises the same
                // exception, naming that enum type rather than the wrapper type.
                return createAuthorizationInheritedEnumObjectFromString(eDataType, initialValue);
            case 42:
                return createAutoDeleteEnumObjectFromString(eDataType, initialValue);
            case 43:
                return createExecutionModeEnumObjectFromString(eDataType, initialValue);
            case 44:
                return createGenericHumanRoleEnumObjectFromString(eDataType, initialValue);
            case 45:
                return createJspApplicableRoleEnumObjectFromString(eDataType, initialValue);
            case 46:
                return createJspUsagePatternEnumObjectFromString(eDataType, initialValue);
            case 47:
                // Text64 values are parsed as the XML schema string type, so no length or format
                // check is applied here.
                return createText64FromString(eDataType, initialValue);
            case 48:
                return createTransactionalBehaviorEnumObjectFromString(eDataType, initialValue);
            // Data type IDs below 34 or above 48 are rejected, as are class IDs passed here by
            // mistake.
            default:
                throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
        }
    }

	/**
	 * Serializes a value of the given data type, mirroring the ID layout of createFromString so
	 * that a parsed value converts back to its literal.
	 */
	public String convertToString(EDataType eDataType, Object instanceValue) {
        switch (eDataType.getClassifierID()) {
            case 34:
                // Null maps to null; otherwise the enumerator's toString supplies the literal, so
                // the same text passes back through createFromString.
                return instanceValue == null ? null : instanceValue.toString();
            case 35:
                return instanceValue == null ? null : instanceValue.toString();
            case 36:
                return instanceValue == null ? null : instanceValue.toString();
            case 37:
                return instanceValue == null ? null : instanceValue.toString();
            case 38:
                return instanceValue == null ? null : instanceValue.toString();
            case 39:
                return instanceValue == null ? null : instanceValue.toString();
            case 40:
                return instanceValue == null ? null : instanceValue.toString();
            case 41:
                // Delegates through the wrapper helper, which converts with the plain enum type,
                // so null and non-null values follow the same rule as case 34.
                return convertAuthorizationInheritedEnumObjectToString(eDataType, instanceValue);
            case 42:
                return convertAutoDeleteEnumObjectToString(eDataType, instanceValue);
            case 43:
                return convertExecutionModeEnumObjectToString(eDataType, instanceValue);
            case 44:
                return convertGenericHumanRoleEnumObjectToString(eDataType, instanceValue);
            case 45:
                return convertJspApplicableRoleEnumObjectToString(eDataType, instanceValue);
            case 46:
                return convertJspUsagePatternEnumObjectToString(eDataType, instanceValue);
            case 47:
                // Text64 is written with the XML string type's conversion, matching the parse side
                // for ID 47.
                return convertText64ToString(eDataType, instanceValue);
            case 48:
                return convertTransactionalBehaviorEnumObjectToString(eDataType, instanceValue);
            // Unknown data type IDs are rejected in the same way as on the parse side.
            default:
                throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
        }
    }

	/**
	 * Creates a new ApplyToImpl; the factory keeps no reference to it, so every call yields a
	 * separate object that the caller owns.
	 */
	public ApplyTo createApplyTo() {
        ApplyToImpl applyTo = new ApplyToImpl();
        return applyTo;
    }

	public CustomClientSettings createCustomClientSettings() {
        CustomClientSettingsImpl customClientSettings = new CustomClientSettingsImpl();
        return customClientSettings;
    }

	public CustomSetting createCustomSetting() {
        CustomSettingImpl customSetting = new CustomSettingImpl();
        return customSetting;
    }

	public DefaultBinding createDefaultBinding() {
        DefaultBindingImpl defaultBinding = new DefaultBindingImpl();
        return defaultBinding;
    }

	public Description createDescription() {
        DescriptionImpl description = new DescriptionImpl();
        return description;
    }

	public ExtensionElements createExtensionElements() {
        ExtensionElementsImpl extensionElements = new ExtensionElementsImpl();
        return extensionElements;
    }

	public HumanPerformer createHumanPerformer() {
        HumanPerformerImpl humanPerformer = new HumanPerformerImpl();
        return humanPerformer;
    }

	public ImportType createImportType() {
        ImportTypeImpl importType = new ImportTypeImpl();
        return importType;
    }

	public InlinePeopleQuery createInlinePeopleQuery() {
        InlinePeopleQueryImpl inlinePeopleQuery = new InlinePeopleQueryImpl();
        return inlinePeopleQuery;
    }

	/**
	 * Creates a new InvocationTaskImpl with every feature at its default; callers fill it in
	 * through its setters or eSet.
	 */
	public InvocationTask createInvocationTask() {
        InvocationTaskImpl invocationTask = new InvocationTaskImpl();
        return invocationTask;
    }

	public JavaGlobals createJavaGlobals() {
        JavaGlobalsImpl javaGlobals = new JavaGlobalsImpl();
        return javaGlobals;
    }

	public JSP createJSP() {
        JSPImpl jsp = new JSPImpl();
        return jsp;
    }

	public Mapping createMapping() {
        MappingImpl mapping = new MappingImpl();
        return mapping;
    }

	public Mappings createMappings() {
        MappingsImpl mappings = new MappingsImpl();
        return mappings;
    }

	public PeopleResolutionService createPeopleResolutionService() {
        PeopleResolutionServiceImpl peopleResolutionService = new PeopleResolutionServiceImpl();
        return peopleResolutionService;
    }

	public PortalClientSettings createPortalClientSettings() {
        PortalClientSettingsImpl portalClientSettings = new PortalClientSettingsImpl();
        return portalClientSettings;
    }

	public Rendering createRendering() {
        RenderingImpl rendering = new RenderingImpl();
        return rendering;
    }

	public WebClientSettings createWebClientSettings() {
        WebClientSettingsImpl webClientSettings = new WebClientSettingsImpl();
        return webClientSettings;
    }

	/**
	 * Creates a new WorkBasketImpl through its protected constructor, which this same package can
	 * reach; body starts null until setBody is called.
	 */
	public WorkBasket createWorkBasket() {
        WorkBasketImpl workBasket = new WorkBasketImpl();
        return workBasket;
    }

	public BusinessCategory createBusinessCategory() {
        BusinessCategoryImpl businessCategory = new BusinessCategoryImpl();
        return businessCategory;
    }

	public Priority createPriority() {
        PriorityImpl priority = new PriorityImpl();
        return priority;
    }

	public DurationUntilDeletion createDurationUntilDeletion() {
        DurationUntilDeletionImpl durationUntilDeletion = new DurationUntilDeletionImpl();
        return durationUntilDeletion;
    }

	public DurationUntilDue createDurationUntilDue() {
        DurationUntilDueImpl durationUntilDue = new DurationUntilDueImpl();
        return durationUntilDue;
    }

	public AuthorizationInheritance createAuthorizationInheritance() {
        AuthorizationInheritanceImpl authorizationInheritance = new AuthorizationInheritanceImpl();
        return authorizationInheritance;
    }

	public EventHandlerName createEventHandlerName() {
        EventHandlerNameImpl eventHandlerName = new EventHandlerNameImpl();
        return eventHandlerName;
    }

	/**
	 * Creates a new StringWrapperImpl with no features set.
	 */
	public StringWrapper createStringWrapper() {
        StringWrapperImpl stringWrapper = new StringWrapperImpl();
        return stringWrapper;
    }

	public GenericHumanRole createGenericHumanRole() {
        GenericHumanRoleImpl genericHumanRole = new GenericHumanRoleImpl();
        return genericHumanRole;
    }

	public Calendar createCalendar() {
        CalendarImpl calendar = new CalendarImpl();
        return calendar;
    }

	public HasNext createHasNext() {
        HasNextImpl hasNext = new HasNextImpl();
        return hasNext;
    }

	public AutoDelete createAutoDelete() {
        AutoDeleteImpl autoDelete = new AutoDeleteImpl();
        return autoDelete;
    }

	public ExecutionMode createExecutionMode() {
        ExecutionModeImpl executionMode = new ExecutionModeImpl();
        return executionMode;
    }

	public TransactionalBehavior createTransactionalBehavior() {
        TransactionalBehaviorImpl transactionalBehavior = new TransactionalBehaviorImpl();
        return transactionalBehavior;
    }

	public ErrorQName createErrorQName() {
        ErrorQNameImpl errorQName = new ErrorQNameImpl();
        return errorQName;
    }

	/**
	 * Creates a new OperationRefImpl, the builder for the highest class ID, 33, in create.
	 */
	public OperationRef createOperationRef() {
        OperationRefImpl operationRef = new OperationRefImpl();
        return operationRef;
    }

	/**
	 * Parses through the registered singleton factory rather than this instance, with the
	 * package's AuthorizationInheritedEnum type; the cast holds because that branch only returns
	 * an AuthorizationInheritedEnum or throws.
	 */
	public AuthorizationInheritedEnum createAuthorizationInheritedEnumObjectFromString(EDataType eDataType, String initialValue) {
        return (AuthorizationInheritedEnum)WorkflowFactory.eINSTANCE.createFromString(WorkflowPackage.eINSTANCE.getAuthorizationInheritedEnum(), initialValue);
    }

	/**
	 * Converts through the singleton factory with the plain enum type, so a null value gives null
	 * and an enumerator gives its literal.
	 */
	public String convertAuthorizationInheritedEnumObjectToString(EDataType eDataType, Object instanceValue) {
        return WorkflowFactory.eINSTANCE.convertToString(WorkflowPackage.eINSTANCE.getAuthorizationInheritedEnum(), instanceValue);
    }

	/**
	 * Same pattern as the authorization helper, using the package's AutoDeleteEnum type, so an
	 * unknown literal is reported against that type.
	 */
	public AutoDeleteEnum createAutoDeleteEnumObjectFromString(EDataType eDataType, String initialValue) {
        return (AutoDeleteEnum)WorkflowFactory.eINSTANCE.createFromString(WorkflowPackage.eINSTANCE.getAutoDeleteEnum(), initialValue);
    }

	public String convertAutoDeleteEnumObjectToString(EDataType eDataType, Object instanceValue) {
        return WorkflowFactory.eINSTANCE.convertToString(WorkflowPackage.eINSTANCE.getAutoDeleteEnum(), instanceValue);
    }

	/**
	 * Parses through the singleton with the ExecutionModeEnum type; the cast holds because that
	 * branch returns only an ExecutionModeEnum or throws.
	 */
	public ExecutionModeEnum createExecutionModeEnumObjectFromString(EDataType eDataType, String initialValue) {
        return (ExecutionModeEnum)WorkflowFactory.eINSTANCE.createFromString(WorkflowPackage.eINSTANCE.getExecutionModeEnum(), initialValue);
    }

	public String convertExecutionModeEnumObjectToString(EDataType eDataType, Object instanceValue) {
        return WorkflowFactory.eINSTANCE.convertToString(WorkflowPackage.eINSTANCE.getExecutionModeEnum(), instanceValue);
    }

	/**
	 * Parses through the singleton with the GenericHumanRoleEnum type and inherits its rule for
	 * unknown literals.
	 */
	public GenericHumanRoleEnum createGenericHumanRoleEnumObjectFromString(EDataType eDataType, String initialValue) {
        return (GenericHumanRoleEnum)WorkflowFactory.eINSTANCE.createFromString(WorkflowPackage.eINSTANCE.getGenericHumanRoleEnum(), initialValue);
    }

	public String convertGenericHumanRoleEnumObjectToString(EDataType eDataType, Object instanceValue) {
        return WorkflowFactory.eINSTANCE.convertToString(WorkflowPackage.eINSTANCE.getGenericHumanRoleEnum(), instanceValue);
    }

	/**
	 * Parses through the singleton with the JspApplicableRoleEnum type, so the lookup rule is the
	 * same as for that enum's own case.
	 */
	public JspApplicableRoleEnum createJspApplicableRoleEnumObjectFromString(EDataType eDataType, String initialValue) {
        return (JspApplicableRoleEnum)WorkflowFactory.eINSTANCE.createFromString(WorkflowPackage.eINSTANCE.getJspApplicableRoleEnum(), initialValue);
    }

	public String convertJspApplicableRoleEnumObjectToString(EDataType eDataType, Object instanceValue) {
        return WorkflowFactory.eINSTANCE.convertToString(WorkflowPackage.eINSTANCE.getJspApplicableRoleEnum(), instanceValue);
    }

	/**
	 * Parses through the singleton with the JspUsagePatternEnum type, applying that enum's rule
	 * for unknown literals.
	 */
	public JspUsagePatternEnum createJspUsagePatternEnumObjectFromString(EDataType eDataType, String initialValue) {
        return (JspUsagePatternEnum)WorkflowFactory.eINSTANCE.createFromString(WorkflowPackage.eINSTANCE.getJspUsagePatternEnum(), initialValue);
    }

	public String convertJspUsagePatternEnumObjectToString(EDataType eDataType, Object instanceValue) {
        return WorkflowFactory.eINSTANCE.convertToString(WorkflowPackage.eINSTANCE.getJspUsagePatternEnum(), instanceValue);
    }

	/**
	 * Uses the XML type package's string data type, so Text64 values are ordinary strings after
	 * parsing; the cast matches what that type returns.
	 */
	public String createText64FromString(EDataType eDataType, String initialValue) {
        return (String)XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.eINSTANCE.getString(), initialValue);
    }

	/**
	 * Writes the value back with the same XML string type used for parsing, so a round trip keeps
	 * the text.
	 */
	public String convertText64ToString(EDataType eDataType, Object instanceValue) {
        return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.eINSTANCE.getString(), instanceValue);
    }

	/**
	 * Parses through the singleton with the TransactionalBehaviorEnum type, the last of the
	 * wrapper helpers, for ID 48.
	 */
	public TransactionalBehaviorEnum createTransactionalBehaviorEnumObjectFromString(EDataType eDataType, String initialValue) {
        return (TransactionalBehaviorEnum)WorkflowFactory.eINSTANCE.createFromString(WorkflowPackage.eINSTANCE.getTransactionalBehaviorEnum(), initialValue);
    }

	/**
	 * Converts through the singleton with the plain enum type, the counterpart of the parse helper
	 * above.
	 */
	public String convertTransactionalBehaviorEnumObjectToString(EDataType eDataType, Object instanceValue) {
        return WorkflowFactory.eINSTANCE.convertToString(WorkflowPackage.eINSTANCE.getTransactionalBehaviorEnum(), instanceValue);
    }

	/**
	 * Returns the package this factory is attached to, cast to the workflow package type; it
	 * relies on getEPackage having been set to a WorkflowPackage.
	 */
	public WorkflowPackage getWorkflowPackage() {
        return (WorkflowPackage)getEPackage();
    }

	/**
	 * Static access to the package singleton, for callers that do not hold a factory instance.
	 */
	public static WorkflowPackage getPackage() {
        return WorkflowPackage.eINSTANCE;
    }

} //WorkflowFactoryImpl
