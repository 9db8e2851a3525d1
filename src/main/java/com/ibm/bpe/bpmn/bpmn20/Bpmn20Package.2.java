package com.ibm.bpe.bpmn.bpmn20;
import org.eclipse.emf.ecore.EPackage;

public interface Bpmn20Package extends EPackage {

	// Index constants for the class "Definitions"
	// (index 52)
	public static final int DEFINITIONS = 52;
	public static final int DEFINITIONS__DOCUMENTATION_ELEMENT = 0;
	public static final int DEFINITIONS__ENCLOSING_DEFINITIONS = 1;
	public static final int DEFINITIONS__EXTENSIBILITY_ELEMENTS = 2;
	public static final int DEFINITIONS__ID = 3;
	public static final int DEFINITIONS__NAME = 4;
	public static final int DEFINITIONS__IMPORT = 5;
	public static final int DEFINITIONS__EXTENSION = 6;
	public static final int DEFINITIONS__ROOT_ELEMENT_GROUP = 7;
	public static final int DEFINITIONS__ROOT_ELEMENT = 8;
	public static final int DEFINITIONS__BPMN_DIAGRAM = 9;
	public static final int DEFINITIONS__RELATIONSHIP = 10;
	public static final int DEFINITIONS__EXPORTER = 11;
	public static final int DEFINITIONS__EXPORTER_VERSION = 12;
	public static final int DEFINITIONS__EXPRESSION_LANGUAGE = 13;
	public static final int DEFINITIONS__TARGET_NAMESPACE = 14;
	public static final int DEFINITIONS__TYPE_LANGUAGE = 15;
	public static final int DEFINITIONS_FEATURE_COUNT = 16;

	// Index constants for the class "Documentation"
	// (index 53)
	public static final int DOCUMENTATION = 53;
	public static final int DOCUMENTATION__DOCUMENTATION_ELEMENT = 0;
	public static final int DOCUMENTATION__ENCLOSING_DEFINITIONS = 1;
	public static final int DOCUMENTATION__EXTENSIBILITY_ELEMENTS = 2;
	public static final int DOCUMENTATION__ID = 3;
	public static final int DOCUMENTATION__BODY = 4;
	public static final int DOCUMENTATION__TEXT_FORMAT = 5;
	public static final int DOCUMENTATION_FEATURE_COUNT = 6;

	// Index constants for the class "ThrowEvent"
	// (index 138)
	public static final int THROW_EVENT = 138;
	public static final int THROW_EVENT__DOCUMENTATION_ELEMENT = 0;
	public static final int THROW_EVENT__ENCLOSING_DEFINITIONS = 1;
	public static final int THROW_EVENT__EXTENSIBILITY_ELEMENTS = 2;
	public static final int THROW_EVENT__ID = 3;
	public static final int THROW_EVENT__DOCUMENTATION = 4;
	public static final int THROW_EVENT__NAME = 5;
	public static final int THROW_EVENT__AUDITING = 6;
	public static final int THROW_EVENT__MONITORING = 7;
	public static final int THROW_EVENT__CATEGORY_VALUE_REF = 8;
	public static final int THROW_EVENT__INCOMING = 9;
	public static final int THROW_EVENT__OUTGOING = 10;
	public static final int THROW_EVENT__PROPERTY = 11;
	public static final int THROW_EVENT__DATA_INPUT = 12;
	public static final int THROW_EVENT__DATA_INPUT_ASSOCIATION = 13;
	public static final int THROW_EVENT__INPUT_SET = 14;
	public static final int THROW_EVENT__EVENT_DEFINITION_GROUP = 15;
	public static final int THROW_EVENT__EVENT_DEFINITION = 16;
	public static final int THROW_EVENT__EVENT_DEFINITION_REF = 17;
	public static final int THROW_EVENT_FEATURE_COUNT = 18;

	// Index constants for the class "EndEvent"
	// (index 54)
	public static final int END_EVENT = 54;
	public static final int END_EVENT__DOCUMENTATION_ELEMENT = 0;
	public static final int END_EVENT__ENCLOSING_DEFINITIONS = 1;
	public static final int END_EVENT__EXTENSIBILITY_ELEMENTS = 2;
	public static final int END_EVENT__ID = 3;
	public static final int END_EVENT__DOCUMENTATION = 4;
	public static final int END_EVENT__NAME = 5;
	public static final int END_EVENT__AUDITING = 6;
	public static final int END_EVENT__MONITORING = 7;
	public static final int END_EVENT__CATEGORY_VALUE_REF = 8;
	public static final int END_EVENT__INCOMING = 9;
	public static final int END_EVENT__OUTGOING = 10;
	public static final int END_EVENT__PROPERTY = 11;
	public static final int END_EVENT__DATA_INPUT = 12;
	public static final int END_EVENT__DATA_INPUT_ASSOCIATION = 13;
	public static final int END_EVENT__INPUT_SET = 14;
	public static final int END_EVENT__EVENT_DEFINITION_GROUP = 15;
	public static final int END_EVENT__EVENT_DEFINITION = 16;
	public static final int END_EVENT__EVENT_DEFINITION_REF = 17;
	public static final int END_EVENT_FEATURE_COUNT = 18;

	// Index constants for the class "EndPoint"
	// (index 55)
	public static final int END_POINT = 55;
	public static final int END_POINT__DOCUMENTATION_ELEMENT = 0;
	public static final int END_POINT__ENCLOSING_DEFINITIONS = 1;
	public static final int END_POINT__EXTENSIBILITY_ELEMENTS = 2;
	public static final int END_POINT__ID = 3;
	public static final int END_POINT__DOCUMENTATION = 4;
	public static final int END_POINT_FEATURE_COUNT = 5;

	// Index constants for the class "Error"
	// (index 56)
	public static final int ERROR = 56;
	public static final int ERROR__DOCUMENTATION_ELEMENT = 0;
	public static final int ERROR__ENCLOSING_DEFINITIONS = 1;
	public static final int ERROR__EXTENSIBILITY_ELEMENTS = 2;
	public static final int ERROR__ID = 3;
	public static final int ERROR__DOCUMENTATION = 4;
	public static final int ERROR__NAME = 5;
	public static final int ERROR__ERROR_CODE = 6;
	public static final int ERROR__STRUCTURE_REF = 7;
	public static final int ERROR_FEATURE_COUNT = 8;

	// Index constants for the class "ErrorEventDefinition"
	// (index 57)
	public static final int ERROR_EVENT_DEFINITION = 57;
	public static final int ERROR_EVENT_DEFINITION__DOCUMENTATION_ELEMENT = 0;
	public static final int ERROR_EVENT_DEFINITION__ENCLOSING_DEFINITIONS = 1;
	public static final int ERROR_EVENT_DEFINITION__EXTENSIBILITY_ELEMENTS = 2;
	public static final int ERROR_EVENT_DEFINITION__ID = 3;
	public static final int ERROR_EVENT_DEFINITION__DOCUMENTATION = 4;
	public static final int ERROR_EVENT_DEFINITION__ERROR_REF = 5;
	public static final int ERROR_EVENT_DEFINITION_FEATURE_COUNT = 6;

	// Index constants for the class "Escalation"
	// (index 58)
	public static final int ESCALATION = 58;
	public static final int ESCALATION__DOCUMENTATION_ELEMENT = 0;
	public static final int ESCALATION__ENCLOSING_DEFINITIONS = 1;
	public static final int ESCALATION__EXTENSIBILITY_ELEMENTS = 2;
	public static final int ESCALATION__ID = 3;
	public static final int ESCALATION__DOCUMENTATION = 4;
	public static final int ESCALATION__NAME = 5;
	public static final int ESCALATION__ESCALATION_CODE = 6;
	public static final int ESCALATION__STRUCTURE_REF = 7;
	public static final int ESCALATION_FEATURE_COUNT = 8;

	// Index constants for the class "EscalationEventDefinition"
	// (index 59)
	public static final int ESCALATION_EVENT_DEFINITION = 59;
	public static final int ESCALATION_EVENT_DEFINITION__DOCUMENTATION_ELEMENT = 0;
	public static final int ESCALATION_EVENT_DEFINITION__ENCLOSING_DEFINITIONS = 1;
	public static final int ESCALATION_EVENT_DEFINITION__EXTENSIBILITY_ELEMENTS = 2;
	public static final int ESCALATION_EVENT_DEFINITION__ID = 3;
	public static final int ESCALATION_EVENT_DEFINITION__DOCUMENTATION = 4;
	public static final int ESCALATION_EVENT_DEFINITION__ESCALATION_REF = 5;
	public static final int ESCALATION_EVENT_DEFINITION_FEATURE_COUNT = 6;

	// Index constants for the class "EventBasedGateway"
	// (index 61)
	public static final int EVENT_BASED_GATEWAY = 61;
	public static final int EVENT_BASED_GATEWAY__DOCUMENTATION_ELEMENT = 0;
	public static final int EVENT_BASED_GATEWAY__ENCLOSING_DEFINITIONS = 1;
	public static final int EVENT_BASED_GATEWAY__EXTENSIBILITY_ELEMENTS = 2;
	public static final int EVENT_BASED_GATEWAY__ID = 3;
	public static final int EVENT_BASED_GATEWAY__DOCUMENTATION = 4;
	public static final int EVENT_BASED_GATEWAY__NAME = 5;
	public static final int EVENT_BASED_GATEWAY__AUDITING = 6;
	public static final int EVENT_BASED_GATEWAY__MONITORING = 7;
	public static final int EVENT_BASED_GATEWAY__CATEGORY_VALUE_REF = 8;
	public static final int EVENT_BASED_GATEWAY__INCOMING = 9;
	public static final int EVENT_BASED_GATEWAY__OUTGOING = 10;
	public static final int EVENT_BASED_GATEWAY__GATEWAY_DIRECTION = 11;
	public static final int EVENT_BASED_GATEWAY__EVENT_GATEWAY_TYPE = 12;
	public static final int EVENT_BASED_GATEWAY__INSTANTIATE = 13;
	public static final int EVENT_BASED_GATEWAY_FEATURE_COUNT = 14;

	// Index constants for the class "ExclusiveGateway"
	// (index 63)
	public static final int EXCLUSIVE_GATEWAY = 63;
	public static final int EXCLUSIVE_GATEWAY__DOCUMENTATION_ELEMENT = 0;
	public static final int EXCLUSIVE_GATEWAY__ENCLOSING_DEFINITIONS = 1;
	public static final int EXCLUSIVE_GATEWAY__EXTENSIBILITY_ELEMENTS = 2;
	public static final int EXCLUSIVE_GATEWAY__ID = 3;
	public static final int EXCLUSIVE_GATEWAY__DOCUMENTATION = 4;
	public static final int EXCLUSIVE_GATEWAY__NAME = 5;
	public static final int EXCLUSIVE_GATEWAY__AUDITING = 6;
	public static final int EXCLUSIVE_GATEWAY__MONITORING = 7;
	public static final int EXCLUSIVE_GATEWAY__CATEGORY_VALUE_REF = 8;
	public static final int EXCLUSIVE_GATEWAY__INCOMING = 9;
	public static final int EXCLUSIVE_GATEWAY__OUTGOING = 10;
	public static final int EXCLUSIVE_GATEWAY__GATEWAY_DIRECTION = 11;
	public static final int EXCLUSIVE_GATEWAY__DEFAULT_SEQUENCE_FLOW = 12;
	public static final int EXCLUSIVE_GATEWAY_FEATURE_COUNT = 13;

	// Index constants for the class "Expression"
	// (index 64)
	public static final int EXPRESSION = 64;
	public static final int EXPRESSION__DOCUMENTATION_ELEMENT = 0;
	public static final int EXPRESSION__ENCLOSING_DEFINITIONS = 1;
	public static final int EXPRESSION__EXTENSIBILITY_ELEMENTS = 2;
	public static final int EXPRESSION__ID = 3;
	public static final int EXPRESSION__DOCUMENTATION = 4;
	public static final int EXPRESSION__BODY = 5;
	public static final int EXPRESSION_FEATURE_COUNT = 6;

	// Index constants for the class "Extension"
	// (index 65)
	public static final int EXTENSION = 65;
	public static final int EXTENSION__DOCUMENTATION = 0;
	public static final int EXTENSION__MUST_UNDERSTAND = 1;
	public static final int EXTENSION__DEFINITION = 2;
	public static final int EXTENSION_FEATURE_COUNT = 3;

	// Index constants for the class "ExtensionElements"
	// (index 66)
	public static final int EXTENSION_ELEMENTS = 66;
	public static final int EXTENSION_ELEMENTS__DOCUMENTATION_ELEMENT = 0;
	public static final int EXTENSION_ELEMENTS__ENCLOSING_DEFINITIONS = 1;
	public static final int EXTENSION_ELEMENTS__EXTENSIBILITY_ELEMENTS = 2;
	public static final int EXTENSION_ELEMENTS__ANY = 3;
	public static final int EXTENSION_ELEMENTS_FEATURE_COUNT = 4;

	// Index constants for the class "FormalExpression"
	// (index 69)
	public static final int FORMAL_EXPRESSION = 69;
	public static final int FORMAL_EXPRESSION__DOCUMENTATION_ELEMENT = 0;
	public static final int FORMAL_EXPRESSION__ENCLOSING_DEFINITIONS = 1;
	public static final int FORMAL_EXPRESSION__EXTENSIBILITY_ELEMENTS = 2;
	public static final int FORMAL_EXPRESSION__ID = 3;
	public static final int FORMAL_EXPRESSION__DOCUMENTATION = 4;
	public static final int FORMAL_EXPRESSION__BODY = 5;
	public static final int FORMAL_EXPRESSION__LANGUAGE = 6;
	public static final int FORMAL_EXPRESSION__EVALUATES_TO_TYPE_REF = 7;
	public static final int FORMAL_EXPRESSION_FEATURE_COUNT = 8;

	// Index constants for the class "GlobalTask"
	// (index 76)
	public static final int GLOBAL_TASK = 76;
	public static final int GLOBAL_TASK__DOCUMENTATION_ELEMENT = 0;
	public static final int GLOBAL_TASK__ENCLOSING_DEFINITIONS = 1;
	public static final int GLOBAL_TASK__EXTENSIBILITY_ELEMENTS = 2;
	public static final int GLOBAL_TASK__ID = 3;
	public static final int GLOBAL_TASK__DOCUMENTATION = 4;
	public static final int GLOBAL_TASK__NAME = 5;
	public static final int GLOBAL_TASK__IO_SPECIFICATION = 6;
	public static final int GLOBAL_TASK__IO_BINDING = 7;
	public static final int GLOBAL_TASK__SUPPORTED_INTERFACE_REF = 8;
	public static final int GLOBAL_TASK__RESOURCE_ROLE_GROUP = 9;
	public static final int GLOBAL_TASK__RESOURCE_ROLE = 10;
	public static final int GLOBAL_TASK_FEATURE_COUNT = 11;

	// Index constants for the class "GlobalBusinessRuleTask"
	// (index 71)
	public static final int GLOBAL_BUSINESS_RULE_TASK = 71;
	public static final int GLOBAL_BUSINESS_RULE_TASK__DOCUMENTATION_ELEMENT = 0;
	public static final int GLOBAL_BUSINESS_RULE_TASK__ENCLOSING_DEFINITIONS = 1;
	public static final int GLOBAL_BUSINESS_RULE_TASK__EXTENSIBILITY_ELEMENTS = 2;
	public static final int GLOBAL_BUSINESS_RULE_TASK__ID = 3;
	public static final int GLOBAL_BUSINESS_RULE_TASK__DOCUMENTATION = 4;
	public static final int GLOBAL_BUSINESS_RULE_TASK__NAME = 5;
	public static final int GLOBAL_BUSINESS_RULE_TASK__IO_SPECIFICATION = 6;
	public static final int GLOBAL_BUSINESS_RULE_TASK__IO_BINDING = 7;
	public static final int GLOBAL_BUSINESS_RULE_TASK__SUPPORTED_INTERFACE_REF = 8;
	public static final int GLOBAL_BUSINESS_RULE_TASK__RESOURCE_ROLE_GROUP = 9;
	public static final int GLOBAL_BUSINESS_RULE_TASK__RESOURCE_ROLE = 10;
	public static final int GLOBAL_BUSINESS_RULE_TASK__IMPLEMENTATION = 11;
	public static final int GLOBAL_BUSINESS_RULE_TASK_FEATURE_COUNT = 12;

	// Index constants for the class "GlobalChoreographyTask"
	// (index 72)
	public static final int GLOBAL_CHOREOGRAPHY_TASK = 72;
	public static final int GLOBAL_CHOREOGRAPHY_TASK__DOCUMENTATION_ELEMENT = 0;
	public static final int GLOBAL_CHOREOGRAPHY_TASK__ENCLOSING_DEFINITIONS = 1;
	public static final int GLOBAL_CHOREOGRAPHY_TASK__EXTENSIBILITY_ELEMENTS = 2;
	public static final int GLOBAL_CHOREOGRAPHY_TASK__ID = 3;
	public static final int GLOBAL_CHOREOGRAPHY_TASK__DOCUMENTATION = 4;
	public static final int GLOBAL_CHOREOGRAPHY_TASK__NAME = 5;
	public static final int GLOBAL_CHOREOGRAPHY_TASK__PARTICIPANT = 6;
	public static final int GLOBAL_CHOREOGRAPHY_TASK__MESSAGE_FLOW = 7;
	public static final int GLOBAL_CHOREOGRAPHY_TASK__ARTIFACT_GROUP = 8;
	public static final int GLOBAL_CHOREOGRAPHY_TASK__ARTIFACT = 9;
	public static final int GLOBAL_CHOREOGRAPHY_TASK__CONVERSATION_NODE_GROUP = 10;
	public static final int GLOBAL_CHOREOGRAPHY_TASK__CONVERSATION_NODE = 11;
	public static final int GLOBAL_CHOREOGRAPHY_TASK__CONVERSATION_ASSOCIATION = 12;
	public static final int GLOBAL_CHOREOGRAPHY_TASK__PARTICIPANT_ASSOCIATION = 13;
	public static final int GLOBAL_CHOREOGRAPHY_TASK__MESSAGE_FLOW_ASSOCIATION = 14;
	public static final int GLOBAL_CHOREOGRAPHY_TASK__CORRELATION_KEY = 15;
	public static final int GLOBAL_CHOREOGRAPHY_TASK__CHOREOGRAPHY_REF = 16;
	public static final int GLOBAL_CHOREOGRAPHY_TASK__CONVERSATION_LINK = 17;
	public static final int GLOBAL_CHOREOGRAPHY_TASK__IS_CLOSED = 18;
	public static final int GLOBAL_CHOREOGRAPHY_TASK__FLOW_ELEMENT_GROUP = 19;
	public static final int GLOBAL_CHOREOGRAPHY_TASK__FLOW_ELEMENT = 20;
	public static final int GLOBAL_CHOREOGRAPHY_TASK__INITIATING_PARTICIPANT_REF = 21;
	public static final int GLOBAL_CHOREOGRAPHY_TASK_FEATURE_COUNT = 22;

	// Index constants for the class "GlobalConversation"
	// (index 73)
	public static final int GLOBAL_CONVERSATION = 73;
	public static final int GLOBAL_CONVERSATION__DOCUMENTATION_ELEMENT = 0;
	public static final int GLOBAL_CONVERSATION__ENCLOSING_DEFINITIONS = 1;
	public static final int GLOBAL_CONVERSATION__EXTENSIBILITY_ELEMENTS = 2;
	public static final int GLOBAL_CONVERSATION__ID = 3;
	public static final int GLOBAL_CONVERSATION__DOCUMENTATION = 4;
	public static final int GLOBAL_CONVERSATION__NAME = 5;
	public static final int GLOBAL_CONVERSATION__PARTICIPANT = 6;
	public static final int GLOBAL_CONVERSATION__MESSAGE_FLOW = 7;
	public static final int GLOBAL_CONVERSATION__ARTIFACT_GROUP = 8;
	public static final int GLOBAL_CONVERSATION__ARTIFACT = 9;
	public static final int GLOBAL_CONVERSATION__CONVERSATION_NODE_GROUP = 10;
	public static final int GLOBAL_CONVERSATION__CONVERSATION_NODE = 11;
	public static final int GLOBAL_CONVERSATION__CONVERSATION_ASSOCIATION = 12;
	public static final int GLOBAL_CONVERSATION__PARTICIPANT_ASSOCIATION = 13;
	public static final int GLOBAL_CONVERSATION__MESSAGE_FLOW_ASSOCIATION = 14;
	public static final int GLOBAL_CONVERSATION__CORRELATION_KEY = 15;
	public static final int GLOBAL_CONVERSATION__CHOREOGRAPHY_REF = 16;
	public static final int GLOBAL_CONVERSATION__CONVERSATION_LINK = 17;
	public static final int GLOBAL_CONVERSATION__IS_CLOSED = 18;
	public static final int GLOBAL_CONVERSATION_FEATURE_COUNT = 19;

	// Index constants for the class "GlobalManualTask"
	// (index 74)
	public static final int GLOBAL_MANUAL_TASK = 74;
	public static final int GLOBAL_MANUAL_TASK__DOCUMENTATION_ELEMENT = 0;
	public static final int GLOBAL_MANUAL_TASK__ENCLOSING_DEFINITIONS = 1;
	public static final int GLOBAL_MANUAL_TASK__EXTENSIBILITY_ELEMENTS = 2;
	public static final int GLOBAL_MANUAL_TASK__ID = 3;
	public static final int GLOBAL_MANUAL_TASK__DOCUMENTATION = 4;
	public static final int GLOBAL_MANUAL_TASK__NAME = 5;
	public static final int GLOBAL_MANUAL_TASK__IO_SPECIFICATION = 6;
	public static final int GLOBAL_MANUAL_TASK__IO_BINDING = 7;
	public static final int GLOBAL_MANUAL_TASK__SUPPORTED_INTERFACE_REF = 8;
	public static final int GLOBAL_MANUAL_TASK__RESOURCE_ROLE_GROUP = 9;
	public static final int GLOBAL_MANUAL_TASK__RESOURCE_ROLE = 10;
	public static final int GLOBAL_MANUAL_TASK_FEATURE_COUNT = 11;

	// Index constants for the class "GlobalScriptTask"
	// (index 75)
	public static final int GLOBAL_SCRIPT_TASK = 75;
	public static final int GLOBAL_SCRIPT_TASK__DOCUMENTATION_ELEMENT = 0;
	public static final int GLOBAL_SCRIPT_TASK__ENCLOSING_DEFINITIONS = 1;
	public static final int GLOBAL_SCRIPT_TASK__EXTENSIBILITY_ELEMENTS = 2;
	public static final int GLOBAL_SCRIPT_TASK__ID = 3;
	public static final int GLOBAL_SCRIPT_TASK__DOCUMENTATION = 4;
	public static final int GLOBAL_SCRIPT_TASK__NAME = 5;
	public static final int GLOBAL_SCRIPT_TASK__IO_SPECIFICATION = 6;
	public static final int GLOBAL_SCRIPT_TASK__IO_BINDING = 7;
	public static final int GLOBAL_SCRIPT_TASK__SUPPORTED_INTERFACE_REF = 8;
	public static final int GLOBAL_SCRIPT_TASK__RESOURCE_ROLE_GROUP = 9;
	public static final int GLOBAL_SCRIPT_TASK__RESOURCE_ROLE = 10;
	public static final int GLOBAL_SCRIPT_TASK__SCRIPT = 11;
	public static final int GLOBAL_SCRIPT_TASK__SCRIPT_LANGUAGE = 12;
	public static final int GLOBAL_SCRIPT_TASK_FEATURE_COUNT = 13;

	// Index constants for the class "GlobalUserTask"
	// (index 77)
	public static final int GLOBAL_USER_TASK = 77;
	public static final int GLOBAL_USER_TASK__DOCUMENTATION_ELEMENT = 0;
	public static final int GLOBAL_USER_TASK__ENCLOSING_DEFINITIONS = 1;
	public static final int GLOBAL_USER_TASK__EXTENSIBILITY_ELEMENTS = 2;
	public static final int GLOBAL_USER_TASK__ID = 3;
	public static final int GLOBAL_USER_TASK__DOCUMENTATION = 4;
	public static final int GLOBAL_USER_TASK__NAME = 5;
	public static final int GLOBAL_USER_TASK__IO_SPECIFICATION = 6;
	public static final int GLOBAL_USER_TASK__IO_BINDING = 7;
	public static final int GLOBAL_USER_TASK__SUPPORTED_INTERFACE_REF = 8;
	public static final int GLOBAL_USER_TASK__RESOURCE_ROLE_GROUP = 9;
	public static final int GLOBAL_USER_TASK__RESOURCE_ROLE = 10;
	public static final int GLOBAL_USER_TASK__RENDERING = 11;
	public static final int GLOBAL_USER_TASK__IMPLEMENTATION = 12;
	public static final int GLOBAL_USER_TASK_FEATURE_COUNT = 13;

	// Index constants for the class "Group"
	// (index 78)
	public static final int GROUP = 78;
	public static final int GROUP__DOCUMENTATION_ELEMENT = 0;
	public static final int GROUP__ENCLOSING_DEFINITIONS = 1;
	public static final int GROUP__EXTENSIBILITY_ELEMENTS = 2;
	public static final int GROUP__ID = 3;
	public static final int GROUP__DOCUMENTATION = 4;
	public static final int GROUP__CATEGORY_VALUE_REF = 5;
	public static final int GROUP_FEATURE_COUNT = 6;

	// Index constants for the class "ResourceRole"
	// (index 120)
	public static final int RESOURCE_ROLE = 120;
	public static final int RESOURCE_ROLE__DOCUMENTATION_ELEMENT = 0;

}
