/*
 * Describes the workflow model's metadata for the Eclipse Modeling Framework: a package singleton,
 * integer ids for every classifier and for each class's structural features, and accessors that
 * return the matching Ecore meta-objects. Classifier ids run from 0 to 48: classes take 0 to 33,
 * enumerations 34 to 40, and data types 41 to 48. Each class's feature ids restart at 0, and its
 * FEATURE_COUNT is one past its last id. The int constants name classifiers and features by
 * position, while the getters return the EClass, EAttribute, EReference, EEnum or EDataType
 * objects at those positions, all taken from the instance that the implementation's init builds.
 */
package com.ibm.bpe.bpmn.ext.workflow;

import com.ibm.bpe.bpmn.ext.workflow.impl.WorkflowPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface WorkflowPackage extends EPackage {

    String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2010.\n\n";

    String eNAME = "workflow";

    /**
     * The namespace URI and the prefix below identify this package's elements when models are
     * serialized to XML, so changing either changes the format that saved documents are written
     * and matched in.
     */
    String eNS_URI = "http://www.ibm.com/xmlns/prod/websphere/BPMN/workflow/7.1.0/";

    String eNS_PREFIX = "workflow";

    /**
     * Reading this field runs the implementation's init, which builds and returns the package
     * instance. The int constants below are compile-time constants that Java inlines into callers,
     * so reading them does not trigger that init, and renumbering them requires recompiling every
     * class that uses them.
     */
    WorkflowPackage eINSTANCE = WorkflowPackageImpl
        .init();

    /**
     * Classifier id of the ApplyTo class. Its only feature, the role attribute, is feature 0,
     * which gives APPLY_TO_FEATURE_COUNT a value of 1.
     */
    int APPLY_TO = 0;

    int APPLY_TO__ROLE = 0;

    int APPLY_TO_FEATURE_COUNT = 1;

    int CUSTOM_CLIENT_SETTINGS = 1;

    int CUSTOM_CLIENT_SETTINGS__ELEMENT_TYPE = 0;

    int CUSTOM_CLIENT_SETTINGS__CUSTOM_SETTING = 1;

    int CUSTOM_CLIENT_SETTINGS__CLIENT_TYPE = 2;

    /**
     * The feature count is the last feature id plus one: CLIENT_TYPE is 2, so the valid feature
     * ids for this class are 0 to 2.
     */
    int CUSTOM_CLIENT_SETTINGS_FEATURE_COUNT = 3;

    int CUSTOM_SETTING = 2;

    int CUSTOM_SETTING__NAME = 0;

    int CUSTOM_SETTING__VALUE = 1;

    int CUSTOM_SETTING_FEATURE_COUNT = 2;

    int DEFAULT_BINDING = 3;

    int DEFAULT_BINDING__ELEMENT_TYPE = 0;

    int DEFAULT_BINDING__INLINE_PEOPLE_QUERY = 1;

    int DEFAULT_BINDING__PEOPLE_RESOLUTION_SERVICE = 2;

    int DEFAULT_BINDING_FEATURE_COUNT = 3;

    int DESCRIPTION = 4;

    int DESCRIPTION__ELEMENT_TYPE = 0;

    int DESCRIPTION__VALUE = 1;

    int DESCRIPTION__CONTENT_TYPE = 2;

    int DESCRIPTION_FEATURE_COUNT = 3;

    /**
     * The first five feature ids here, documentation element through documentation, repeat with
     * the same numbers in HUMAN_PERFORMER and RENDERING. Code that handles those shared features
     * by id therefore works across all three classes. Class-specific features follow from id 5.
     */
    int EXTENSION_ELEMENTS = 5;

    int EXTENSION_ELEMENTS__DOCUMENTATION_ELEMENT = 0;

    int EXTENSION_ELEMENTS__ENCLOSING_DEFINITIONS = 1;

    int EXTENSION_ELEMENTS__EXTENSIBILITY_ELEMENTS = 2;

    int EXTENSION_ELEMENTS__ID = 3;

    int EXTENSION_ELEMENTS__DOCUMENTATION = 4;

    int EXTENSION_ELEMENTS__ELEMENT_TYPE = 5;

    int EXTENSION_ELEMENTS__SUB_PROCESS = 6;

    int EXTENSION_ELEMENTS_FEATURE_COUNT = 7;

    int HUMAN_PERFORMER = 6;

    int HUMAN_PERFORMER__DOCUMENTATION_ELEMENT = 0;

    int HUMAN_PERFORMER__ENCLOSING_DEFINITIONS = 1;

    int HUMAN_PERFORMER__EXTENSIBILITY_ELEMENTS = 2;

    int HUMAN_PERFORMER__ID = 3;

    int HUMAN_PERFORMER__DOCUMENTATION = 4;

    int HUMAN_PERFORMER__NAME = 5;

    int HUMAN_PERFORMER__RESOURCE_REF = 6;

    int HUMAN_PERFORMER__RESOURCE_PARAMETER_BINDING = 7;

    int HUMAN_PERFORMER__RESOURCE_ASSIGNMENT_EXPRESSION = 8;

    int HUMAN_PERFORMER__ELEMENT_TYPE = 9;

    /**
     * HUMAN_PERFORMER__ELEMENT_TYPE is 9, so the count is 10.
     */
    int HUMAN_PERFORMER_FEATURE_COUNT = 10;

    int IMPORT_TYPE = 7;

    int IMPORT_TYPE__PACKAGES = 0;

    int IMPORT_TYPE_FEATURE_COUNT = 1;

    int INLINE_PEOPLE_QUERY = 8;

    int INLINE_PEOPLE_QUERY__PARAMETER_NAME_MAPPING = 0;

    int INLINE_PEOPLE_QUERY__PEOPLE_QUERY = 1;

    int INLINE_PEOPLE_QUERY_FEATURE_COUNT = 2;

    int INVOCATION_TASK = 9;

    int INVOCATION_TASK__ELEMENT_TYPE = 0;

    int INVOCATION_TASK__DESCRIPTION = 1;

    int INVOCATION_TASK__HUMAN_PERFORMER = 2;

    int INVOCATION_TASK__RENDERING = 3;

    int INVOCATION_TASK_FEATURE_COUNT = 4;

    int JAVA_GLOBALS = 10;

    int JAVA_GLOBALS__ELEMENT_TYPE = 0;

    int JAVA_GLOBALS__IMPORT = 1;

    int JAVA_GLOBALS_FEATURE_COUNT = 2;

    /**
     * Of these five JSP features, only APPLY_TO has a getter returning an EReference; the getters
     * for the other four return EAttribute.
     */
    int JSP = 11;

    int JSP__APPLY_TO = 0;

    int JSP__CONTEXT_ROOT = 1;

    int JSP__FAULT_QNAME = 2;

    int JSP__FOR = 3;

    int JSP__URI = 4;

    int JSP_FEATURE_COUNT = 5;

    int MAPPING = 12;

    int MAPPING__PEOPLE_QUERY_PARAMETER_NAME = 0;

    int MAPPING__RESOURCE_PARAMETER_NAME = 1;

    int MAPPING_FEATURE_COUNT = 2;

    int MAPPINGS = 13;

    int MAPPINGS__MAPPING = 0;

    int MAPPINGS_FEATURE_COUNT = 1;

    int PEOPLE_RESOLUTION_SERVICE = 14;

    int PEOPLE_RESOLUTION_SERVICE__TODO = 0;

    int PEOPLE_RESOLUTION_SERVICE_FEATURE_COUNT = 1;

    int PORTAL_CLIENT_SETTINGS = 15;

    int PORTAL_CLIENT_SETTINGS__ELEMENT_TYPE = 0;

    int PORTAL_CLIENT_SETTINGS__CUSTOM_SETTING = 1;

    int PORTAL_CLIENT_SETTINGS__CLIENT_TYPE = 2;

    int PORTAL_CLIENT_SETTINGS_FEATURE_COUNT = 3;

    int RENDERING = 16;

    int RENDERING__DOCUMENTATION_ELEMENT = 0;

    int RENDERING__ENCLOSING_DEFINITIONS = 1;

    int RENDERING__EXTENSIBILITY_ELEMENTS = 2;

    int RENDERING__ID = 3;

    int RENDERING__DOCUMENTATION = 4;

    int RENDERING_FEATURE_COUNT = 5;

    /**
     * Element type, custom setting and client type take ids 0 to 2 here, just as in
     * CUSTOM_CLIENT_SETTINGS and PORTAL_CLIENT_SETTINGS. Only this class adds a fourth feature,
     * JSP, at 3.
     */
    int WEB_CLIENT_SETTINGS = 17;

    int WEB_CLIENT_SETTINGS__ELEMENT_TYPE = 0;

    int WEB_CLIENT_SETTINGS__CUSTOM_SETTING = 1;

    int WEB_CLIENT_SETTINGS__CLIENT_TYPE = 2;

    int WEB_CLIENT_SETTINGS__JSP = 3;

    int WEB_CLIENT_SETTINGS_FEATURE_COUNT = 4;

    /**
     * WORK_BASKET, BUSINESS_CATEGORY, PRIORITY and the two duration classes share one layout:
     * element type at 0, body at 1, and a count of 2. Their body getters return EReference.
     */
    int WORK_BASKET = 18;

    int WORK_BASKET__ELEMENT_TYPE = 0;

    int WORK_BASKET__BODY = 1;

    int WORK_BASKET_FEATURE_COUNT = 2;

    int BUSINESS_CATEGORY = 19;

    int BUSINESS_CATEGORY__ELEMENT_TYPE = 0;

    int BUSINESS_CATEGORY__BODY = 1;

    int BUSINESS_CATEGORY_FEATURE_COUNT = 2;

    int PRIORITY = 20;

    int PRIORITY__ELEMENT_TYPE = 0;

    int PRIORITY__BODY = 1;

    int PRIORITY_FEATURE_COUNT = 2;

    int DURATION_UNTIL_DELETION = 21;

    int DURATION_UNTIL_DELETION__ELEMENT_TYPE = 0;

    int DURATION_UNTIL_DELETION__BODY = 1;

    int DURATION_UNTIL_DELETION_FEATURE_COUNT = 2;

    int DURATION_UNTIL_DUE = 22;

    int DURATION_UNTIL_DUE__ELEMENT_TYPE = 0;

    int DURATION_UNTIL_DUE__BODY = 1;

    int DURATION_UNTIL_DUE_FEATURE_COUNT = 2;

    /**
     * Classes 23 to 33 all pair element type at 0 with a feature named after the class at 1,
     * giving each a count of 2.
     */
    int AUTHORIZATION_INHERITANCE = 23;

    int AUTHORIZATION_INHERITANCE__ELEMENT_TYPE = 0;

    int AUTHORIZATION_INHERITANCE__AUTHORIZATION_INHERITANCE = 1;

    int AUTHORIZATION_INHERITANCE_FEATURE_COUNT = 2;

    int EVENT_HANDLER_NAME = 24;

    int EVENT_HANDLER_NAME__ELEMENT_TYPE = 0;

    int EVENT_HANDLER_NAME__EVENT_HANDLER_NAME = 1;

    int EVENT_HANDLER_NAME_FEATURE_COUNT = 2;

    int STRING_WRAPPER = 25;

    int STRING_WRAPPER__BODY = 0;

    int STRING_WRAPPER_FEATURE_COUNT = 1;

    int GENERIC_HUMAN_ROLE = 26;

    int GENERIC_HUMAN_ROLE__ELEMENT_TYPE = 0;

    int GENERIC_HUMAN_ROLE__GENERIC_HUMAN_ROLE = 1;

    int GENERIC_HUMAN_ROLE_FEATURE_COUNT = 2;

    int CALENDAR = 27;

    int CALENDAR__ELEMENT_TYPE = 0;

    int CALENDAR__CALENDAR = 1;

    int CALENDAR_FEATURE_COUNT = 2;

    int HAS_NEXT = 28;

    int HAS_NEXT__ELEMENT_TYPE = 0;

    int HAS_NEXT__HAS_NEXT = 1;

    int HAS_NEXT_FEATURE_COUNT = 2;

    int AUTO_DELETE = 29;

    int AUTO_DELETE__ELEMENT_TYPE = 0;

    int AUTO_DELETE__AUTO_DELETE = 1;

    int AUTO_DELETE_FEATURE_COUNT = 2;

    int EXECUTION_MODE = 30;

    int EXECUTION_MODE__ELEMENT_TYPE = 0;

    int EXECUTION_MODE__EXECUTION_MODE = 1;

    int EXECUTION_MODE_FEATURE_COUNT = 2;

    int TRANSACTIONAL_BEHAVIOR = 31;

    int TRANSACTIONAL_BEHAVIOR__ELEMENT_TYPE = 0;

    int TRANSACTIONAL_BEHAVIOR__TRANSACTIONAL_BEHAVIOR = 1;

    int TRANSACTIONAL_BEHAVIOR_FEATURE_COUNT = 2;

    int ERROR_QNAME = 32;

    int ERROR_QNAME__ELEMENT_TYPE = 0;

    int ERROR_QNAME__ERROR_QNAME = 1;

    int ERROR_QNAME_FEATURE_COUNT = 2;

    int OPERATION_REF = 33;

    int OPERATION_REF__ELEMENT_TYPE = 0;

    int OPERATION_REF__OPERATION_REF = 1;

    int OPERATION_REF_FEATURE_COUNT = 2;

    /**
     * Ids 34 to 40 are enumerations, and their getters return EEnum rather than EClass.
     */
    int AUTHORIZATION_INHERITED_ENUM = 34;

    int AUTO_DELETE_ENUM = 35;

    int EXECUTION_MODE_ENUM = 36;

    int GENERIC_HUMAN_ROLE_ENUM = 37;

    int JSP_APPLICABLE_ROLE_ENUM = 38;

    int JSP_USAGE_PATTERN_ENUM = 39;

    int TRANSACTIONAL_BEHAVIOR_ENUM = 40;

    /**
     * Ids 41 to 48 are data types returned as EDataType. Both the enumerations and the data types
     * are numbered in alphabetical order by name, so TEXT64 takes 47, between the usage-pattern
     * and transactional-behavior object types.
     */
    int AUTHORIZATION_INHERITED_ENUM_OBJECT = 41;

    int AUTO_DELETE_ENUM_OBJECT = 42;

    int EXECUTION_MODE_ENUM_OBJECT = 43;

    int GENERIC_HUMAN_ROLE_ENUM_OBJECT = 44;

    int JSP_APPLICABLE_ROLE_ENUM_OBJECT = 45;

    int JSP_USAGE_PATTERN_ENUM_OBJECT = 46;

    int TEXT64 = 47;

    int TRANSACTIONAL_BEHAVIOR_ENUM_OBJECT = 48;

    /**
     * Each getter returns the meta-object for the classifier or feature whose id is declared
     * above. Getters exist for only some features; for example, none is declared for any
     * ELEMENT_TYPE feature, so those features must be looked up by id from the class's EClass.
     */
    EClass getApplyTo();

    EAttribute getApplyTo_Role();

    EClass getCustomClientSettings();

    EReference getCustomClientSettings_CustomSetting();

    EAttribute getCustomClientSettings_ClientType();

    EClass getCustomSetting();

    EAttribute getCustomSetting_Name();

    EAttribute getCustomSetting_Value();

    EClass getDefaultBinding();

    EReference getDefaultBinding_InlinePeopleQuery();

    EReference getDefaultBinding_PeopleResolutionService();

    EClass getDescription();

    EReference getDescription_Value();

    EAttribute getDescription_ContentType();

    EClass getExtensionElements();

    EReference getExtensionElements_SubProcess();

    /**
     * No feature getters are declared for this class, although HUMAN_PERFORMER defines ten feature
     * ids. Its features are looked up by id from the returned EClass.
     */
    EClass getHumanPerformer();

    EClass getImportType();

    EAttribute getImportType_Packages();

    EClass getInlinePeopleQuery();

    EReference getInlinePeopleQuery_ParameterNameMapping();

    EReference getInlinePeopleQuery_PeopleQuery();

    EClass getInvocationTask();

    EReference getInvocationTask_Description();

    EReference getInvocationTask_HumanPerformer();

    EReference getInvocationTask_Rendering();

    EClass getJavaGlobals();

    EReference getJavaGlobals_Import();

    EClass getJSP();

    EReference getJSP_ApplyTo();

    EAttribute getJSP_ContextRoot();

    EAttribute getJSP_FaultQName();

    EAttribute getJSP_For();

    EAttribute getJSP_Uri();

    EClass getMapping();

    EAttribute getMapping_PeopleQueryParameterName();

    EAttribute getMapping_ResourceParameterName();

    EClass getMappings();

    EReference getMappings_Mapping();

    EClass getPeopleResolutionService();

    EAttribute getPeopleResolutionService_Todo();

    EClass getPortalClientSettings();

    /**
     * Rendering likewise has no feature getters; its five ids are the shared ones also used by
     * EXTENSION_ELEMENTS and HUMAN_PERFORMER.
     */
    EClass getRendering();

    EClass getWebClientSettings();

    EReference getWebClientSettings_Jsp();

    EClass getWorkBasket();

    EReference getWorkBasket_Body();

    EClass getBusinessCategory();

    EReference getBusinessCategory_Body();

    EClass getPriority();

    EReference getPriority_Body();

    EClass getDurationUntilDeletion();

    EReference getDurationUntilDeletion_Body();

    EClass getDurationUntilDue();

    EReference getDurationUntilDue_Body();

    EClass getAuthorizationInheritance();

    EAttribute getAuthorizationInheritance_AuthorizationInheritance();

    EClass getEventHandlerName();

    EAttribute getEventHandlerName_EventHandlerName();

    EClass getStringWrapper();

    /**
     * This body is an EAttribute, unlike the EReference bodies of the work basket, category,
     * priority and duration classes.
     */
    EAttribute getStringWrapper_Body();

    EClass getGenericHumanRole();

    EAttribute getGenericHumanRole_GenericHumanRole();

    EClass getCalendar();

    EAttribute getCalendar_Calendar();

    EClass getHasNext();

    EAttribute getHasNext_HasNext();

    EClass getAutoDelete();

    EAttribute getAutoDelete_AutoDelete();

    EClass getExecutionMode();

    EAttribute getExecutionMode_ExecutionMode();

    EClass getTransactionalBehavior();

    EAttribute getTransactionalBehavior_TransactionalBehavior();

    EClass getErrorQName();

    EAttribute getErrorQName_ErrorQName();

    EClass getOperationRef();

    EReference getOperationRef_OperationRef();

    EEnum getAuthorizationInheritedEnum();

    EEnum getAutoDeleteEnum();

    EEnum getExecutionModeEnum();

    EEnum getGenericHumanRoleEnum();

    EEnum getJspApplicableRoleEnum();

    EEnum getJspUsagePatternEnum();

    EEnum getTransactionalBehaviorEnum();

    /**
     * These return the object variants of the enumerations, as EDataType rather than EEnum, one
     * for each of the seven EEnum getters.
     */
    EDataType getAuthorizationInheritedEnumObject();

    EDataType getAutoDeleteEnumObject();

    EDataType getExecutionModeEnumObject();

    EDataType getGenericHumanRoleEnumObject();

    EDataType getJspApplicableRoleEnumObject();

    EDataType getJspUsagePatternEnumObject();

    EDataType getText64();

    EDataType getTransactionalBehaviorEnumObject();

    /**
     * Returns the factory for this package, which is used alongside eINSTANCE to create instances
     * of the classes numbered above.
     */
    WorkflowFactory getWorkflowFactory();

}
