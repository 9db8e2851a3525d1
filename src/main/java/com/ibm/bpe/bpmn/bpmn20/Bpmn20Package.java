package com.ibm.bpe.bpmn.bpmn20;

import org.eclipse.emf.ecore.EPackage;

// Integer constants that give class and feature IDs for the choreography, gateway, conversation,
// correlation and data elements of the BPMN 2.0 model.
public interface Bpmn20Package extends EPackage {

	public static final int CHOREOGRAPHY__EXTENSIBILITY_ELEMENTS = 2;
	public static final int CHOREOGRAPHY__ID = 3;
	public static final int CHOREOGRAPHY__DOCUMENTATION = 4;
	public static final int CHOREOGRAPHY__NAME = 5;
	public static final int CHOREOGRAPHY__PARTICIPANT = 6;
	public static final int CHOREOGRAPHY__MESSAGE_FLOW = 7;
	public static final int CHOREOGRAPHY__ARTIFACT_GROUP = 8;
	public static final int CHOREOGRAPHY__ARTIFACT = 9;
	public static final int CHOREOGRAPHY__CONVERSATION_NODE_GROUP = 10;
	public static final int CHOREOGRAPHY__CONVERSATION_NODE = 11;
	public static final int CHOREOGRAPHY__CONVERSATION_ASSOCIATION = 12;
	public static final int CHOREOGRAPHY__PARTICIPANT_ASSOCIATION = 13;
	public static final int CHOREOGRAPHY__MESSAGE_FLOW_ASSOCIATION = 14;
	public static final int CHOREOGRAPHY__CORRELATION_KEY = 15;
	public static final int CHOREOGRAPHY__CHOREOGRAPHY_REF = 16;
	public static final int CHOREOGRAPHY__CONVERSATION_LINK = 17;
	public static final int CHOREOGRAPHY__IS_CLOSED = 18;
	public static final int CHOREOGRAPHY__FLOW_ELEMENT_GROUP = 19;
	public static final int CHOREOGRAPHY__FLOW_ELEMENT = 20;
	public static final int CHOREOGRAPHY_FEATURE_COUNT = 21;

	// choreographyTask

	public static final int CHOREOGRAPHY_TASK = 27;
	public static final int CHOREOGRAPHY_TASK__DOCUMENTATION_ELEMENT = 0;
	public static final int CHOREOGRAPHY_TASK__ENCLOSING_DEFINITIONS = 1;
	public static final int CHOREOGRAPHY_TASK__EXTENSIBILITY_ELEMENTS = 2;
	public static final int CHOREOGRAPHY_TASK__ID = 3;
	public static final int CHOREOGRAPHY_TASK__DOCUMENTATION = 4;
	public static final int CHOREOGRAPHY_TASK__NAME = 5;
	public static final int CHOREOGRAPHY_TASK__AUDITING = 6;
	public static final int CHOREOGRAPHY_TASK__MONITORING = 7;
	public static final int CHOREOGRAPHY_TASK__CATEGORY_VALUE_REF = 8;
	public static final int CHOREOGRAPHY_TASK__INCOMING = 9;
	public static final int CHOREOGRAPHY_TASK__OUTGOING = 10;
	public static final int CHOREOGRAPHY_TASK__CORRELATION_KEY = 11;
	public static final int CHOREOGRAPHY_TASK__INITIATING_PARTICIPANT_REF = 12;
	public static final int CHOREOGRAPHY_TASK__PARTICIPANT_REF = 13;
	public static final int CHOREOGRAPHY_TASK__LOOP_TYPE = 14;
	public static final int CHOREOGRAPHY_TASK__MESSAGE_FLOW_REF = 15;
	public static final int CHOREOGRAPHY_TASK_FEATURE_COUNT = 16;

	public static final int COMPENSATE_EVENT_DEFINITION = 29;

	// compensateEventDefinition
	public static final int COMPENSATE_EVENT_DEFINITION__DOCUMENTATION_ELEMENT = 0;
	public static final int COMPENSATE_EVENT_DEFINITION__ENCLOSING_DEFINITIONS = 1;
	public static final int COMPENSATE_EVENT_DEFINITION__EXTENSIBILITY_ELEMENTS = 2;
	public static final int COMPENSATE_EVENT_DEFINITION__ID = 3;
	public static final int COMPENSATE_EVENT_DEFINITION__DOCUMENTATION = 4;
	public static final int COMPENSATE_EVENT_DEFINITION__WAIT_FOR_COMPLETION = 5;
	public static final int COMPENSATE_EVENT_DEFINITION__ACTIVITY_REF = 6;
	public static final int COMPENSATE_EVENT_DEFINITION_FEATURE_COUNT = 7;

	// complexBehaviorDefinition

	public static final int COMPLEX_BEHAVIOR_DEFINITION = 30;
	public static final int COMPLEX_BEHAVIOR_DEFINITION__DOCUMENTATION_ELEMENT = 0;
	public static final int COMPLEX_BEHAVIOR_DEFINITION__ENCLOSING_DEFINITIONS = 1;
	public static final int COMPLEX_BEHAVIOR_DEFINITION__EXTENSIBILITY_ELEMENTS = 2;
	public static final int COMPLEX_BEHAVIOR_DEFINITION__ID = 3;
	public static final int COMPLEX_BEHAVIOR_DEFINITION__DOCUMENTATION = 4;
	public static final int COMPLEX_BEHAVIOR_DEFINITION__CONDITION = 5;
	public static final int COMPLEX_BEHAVIOR_DEFINITION__EVENT = 6;
	public static final int COMPLEX_BEHAVIOR_DEFINITION_FEATURE_COUNT = 7;


	public static final int GATEWAY = 70;

	// baseElement
	public static final int GATEWAY__DOCUMENTATION_ELEMENT = 0;
	public static final int GATEWAY__ENCLOSING_DEFINITIONS = 1;
	public static final int GATEWAY__EXTENSIBILITY_ELEMENTS = 2;
	public static final int GATEWAY__ID = 3;
	// flowElement
	public static final int GATEWAY__DOCUMENTATION = 4;
	public static final int GATEWAY__NAME = 5;
	public static final int GATEWAY__AUDITING = 6;
	public static final int GATEWAY__MONITORING = 7;
	public static final int GATEWAY__CATEGORY_VALUE_REF = 8;
	// gateway
	public static final int GATEWAY__INCOMING = 9;
	public static final int GATEWAY__OUTGOING = 10;
	public static final int GATEWAY__GATEWAY_DIRECTION = 11;
	// Gateway features
	public static final int GATEWAY_FEATURE_COUNT = 0 + 12;

	public static final int COMPLEX_GATEWAY = 31;

	// baseElement
	public static final int COMPLEX_GATEWAY__DOCUMENTATION_ELEMENT = 0;
	public static final int COMPLEX_GATEWAY__ENCLOSING_DEFINITIONS = 1;
	public static final int COMPLEX_GATEWAY__EXTENSIBILITY_ELEMENTS = 2;
	public static final int COMPLEX_GATEWAY__ID = 3;
	// flowElement
	public static final int COMPLEX_GATEWAY__DOCUMENTATION = 4;
	public static final int COMPLEX_GATEWAY__NAME = 5;
	public static final int COMPLEX_GATEWAY__AUDITING = 6;
	public static final int COMPLEX_GATEWAY__MONITORING = 7;
	public static final int COMPLEX_GATEWAY__CATEGORY_VALUE_REF = 8;
	// gateway
	public static final int COMPLEX_GATEWAY__INCOMING = 9;
	public static final int COMPLEX_GATEWAY__OUTGOING = 10;
	public static final int COMPLEX_GATEWAY__GATEWAY_DIRECTION = 11;
	// complexGateway
	public static final int COMPLEX_GATEWAY__ACTIVATION_CONDITION = 12;
	public static final int COMPLEX_GATEWAY__DEFAULT_SEQUENCE_FLOW = 13;
	// complexGateway features
	public static final int COMPLEX_GATEWAY_FEATURE_COUNT = 0 + 14;
	public static final int CONDITIONAL_EVENT_DEFINITION = 32;

	// conditionalEventDefinition
	public static final int CONDITIONAL_EVENT_DEFINITION__DOCUMENTATION_ELEMENT = 0;
	public static final int CONDITIONAL_EVENT_DEFINITION__ENCLOSING_DEFINITIONS = 1;
	public static final int CONDITIONAL_EVENT_DEFINITION__EXTENSIBILITY_ELEMENTS = 2;
	public static final int CONDITIONAL_EVENT_DEFINITION__ID = 3;
	public static final int CONDITIONAL_EVENT_DEFINITION__DOCUMENTATION = 4;
	public static final int CONDITIONAL_EVENT_DEFINITION__CONDITION = 5;
	public static final int CONDITIONAL_EVENT_DEFINITION_FEATURE_COUNT = 6;
	public static final int CONVERSATION = 33;

	// baseElement
	public static final int CONVERSATION__DOCUMENTATION_ELEMENT = 0;
	public static final int CONVERSATION__ENCLOSING_DEFINITIONS = 1;
	public static final int CONVERSATION__EXTENSIBILITY_ELEMENTS = 2;
	public static final int CONVERSATION__ID = 3;
	// conversationNode
	public static final int CONVERSATION__DOCUMENTATION = 4;
	public static final int CONVERSATION__NAME = 5;
	public static final int CONVERSATION__PARTICIPANT_REF = 6;
	public static final int CONVERSATION__MESSAGE_FLOW_REF = 7;
	//conversation
	public static final int CONVERSATION__CORRELATION_KEY = 8;
	// conversation feature
	public static final int CONVERSATION_FEATURE_COUNT = 0 + 9;
	public static final int CONVERSATION_ASSOCIATION = 34;

	// baseElement
	public static final int CONVERSATION_ASSOCIATION__DOCUMENTATION_ELEMENT = 0;
	public static final int CONVERSATION_ASSOCIATION__ENCLOSING_DEFINITIONS = 1;
	public static final int CONVERSATION_ASSOCIATION__EXTENSIBILITY_ELEMENTS = 2;
	public static final int CONVERSATION_ASSOCIATION__ID = 3;
	// artifact
	public static final int CONVERSATION_ASSOCIATION__DOCUMENTATION = 4;
	// conversationAssociation
	public static final int CONVERSATION_ASSOCIATION__OUTER_CONVERSATION_NODE_REF = 5;
	public static final int CONVERSATION_ASSOCIATION__INNER_CONVERSATION_NODE_REF = 6;
	// conversationAssociation features
	public static final int CONVERSATION_ASSOCIATION_FEATURE_COUNT = 0 + 7;
	public static final int CONVERSATION_LINK = 35;

	// baseElement
	public static final int CONVERSATION_LINK__DOCUMENTATION_ELEMENT = 0;
	public static final int CONVERSATION_LINK__ENCLOSING_DEFINITIONS = 1;
	public static final int CONVERSATION_LINK__EXTENSIBILITY_ELEMENTS = 2;
	public static final int CONVERSATION_LINK__ID = 3;
	// conversationLink
	public static final int CONVERSATION_LINK__DOCUMENTATION = 4;
	public static final int CONVERSATION_LINK__NAME = 5;
	public static final int CONVERSATION_LINK__SOURCE_REF = 6;
	public static final int CONVERSATION_LINK__TARGET_REF = 7;
	// conversationLink features
	public static final int CONVERSATION_LINK_FEATURE_COUNT = 0 + 8;
	public static final int CORRELATION_KEY = 37;

	// baseElement
	public static final int CORRELATION_KEY__DOCUMENTATION_ELEMENT = 0;
	public static final int CORRELATION_KEY__ENCLOSING_DEFINITIONS = 1;
	public static final int CORRELATION_KEY__EXTENSIBILITY_ELEMENTS = 2;
	public static final int CORRELATION_KEY__ID = 3;
	// correlationKey
	public static final int CORRELATION_KEY__DOCUMENTATION = 4;
	public static final int CORRELATION_KEY__NAME = 5;
	public static final int CORRELATION_KEY__CORRELATION_PROPERTY_REF = 6;
	// correlationKey features
	public static final int CORRELATION_KEY_FEATURE_COUNT = 0 + 7;
	public static final int CORRELATION_PROPERTY = 38;

	// baseElement
	public static final int CORRELATION_PROPERTY__DOCUMENTATION_ELEMENT = 0;
	public static final int CORRELATION_PROPERTY__ENCLOSING_DEFINITIONS = 1;
	public static final int CORRELATION_PROPERTY__EXTENSIBILITY_ELEMENTS = 2;
	public static final int CORRELATION_PROPERTY__ID = 3;
	// correlationProperty
	public static final int CORRELATION_PROPERTY__DOCUMENTATION = 4;
	public static final int CORRELATION_PROPERTY__NAME = 5;
	public static final int CORRELATION_PROPERTY__CORRELATION_PROPERTY_RETRIEVAL_EXPRESSION = 6;
	public static final int CORRELATION_PROPERTY__TYPE = 7;
	// correlationProperty features
	public static final int CORRELATION_PROPERTY_FEATURE_COUNT = 0 + 8;
	public static final int CORRELATION_PROPERTY_BINDING = 39;

	// baseElement
	public static final int CORRELATION_PROPERTY_BINDING__DOCUMENTATION_ELEMENT = 0;
	public static final int CORRELATION_PROPERTY_BINDING__ENCLOSING_DEFINITIONS = 1;
	public static final int CORRELATION_PROPERTY_BINDING__EXTENSIBILITY_ELEMENTS = 2;
	public static final int CORRELATION_PROPERTY_BINDING__ID = 3;
	// correlationPropertyBinding
	public static final int CORRELATION_PROPERTY_BINDING__DOCUMENTATION = 4;
	public static final int CORRELATION_PROPERTY_BINDING__DATA_PATH = 5;
	public static final int CORRELATION_PROPERTY_BINDING__CORRELATION_PROPERTY_REF = 6;
	// correlationPropertyBinding features
	public static final int CORRELATION_PROPERTY_BINDING_FEATURE_COUNT = 0 + 7;
	public static final int CORRELATION_PROPERTY_RETRIEVAL_EXPRESSION = 40;

	// baseElement
	public static final int CORRELATION_PROPERTY_RETRIEVAL_EXPRESSION__DOCUMENTATION_ELEMENT = 0;
	public static final int CORRELATION_PROPERTY_RETRIEVAL_EXPRESSION__ENCLOSING_DEFINITIONS = 1;
	public static final int CORRELATION_PROPERTY_RETRIEVAL_EXPRESSION__EXTENSIBILITY_ELEMENTS = 2;
	public static final int CORRELATION_PROPERTY_RETRIEVAL_EXPRESSION__ID = 3;
	// correlationPropertyRetrievalExpression
	public static final int CORRELATION_PROPERTY_RETRIEVAL_EXPRESSION__DOCUMENTATION = 4;
	public static final int CORRELATION_PROPERTY_RETRIEVAL_EXPRESSION__MESSAGE_PATH = 5;
	public static final int CORRELATION_PROPERTY_RETRIEVAL_EXPRESSION__MESSAGE_REF = 6;
	// correlationPropertyRetrievalExpression feature
	public static final int CORRELATION_PROPERTY_RETRIEVAL_EXPRESSION_FEATURE_COUNT = 0 + 7;
	public static final int CORRELATION_SUBSCRIPTION = 41;
	// baseElement
	public static final int CORRELATION_SUBSCRIPTION__DOCUMENTATION_ELEMENT = 0;
	public static final int CORRELATION_SUBSCRIPTION__ENCLOSING_DEFINITIONS = 1;
	public static final int CORRELATION_SUBSCRIPTION__EXTENSIBILITY_ELEMENTS = 2;
	public static final int CORRELATION_SUBSCRIPTION__ID = 3;
	// correlationSubscription
	public static final int CORRELATION_SUBSCRIPTION__DOCUMENTATION = 4;
	public static final int CORRELATION_SUBSCRIPTION__CORRELATION_PROPERTY_BINDING = 5;
	public static final int CORRELATION_SUBSCRIPTION__CORRELATION_KEY_REF = 6;
	// correlationSubscription feature
	public static final int CORRELATION_SUBSCRIPTION_FEATURE_COUNT = 0 + 7;
	public static final int DATA_ASSOCIATION = 42;
	// baseElement
	public static final int DATA_ASSOCIATION__DOCUMENTATION_ELEMENT = 0;
	public static final int DATA_ASSOCIATION__ENCLOSING_DEFINITIONS = 1;
	public static final int DATA_ASSOCIATION__EXTENSIBILITY_ELEMENTS = 2;
	public static final int DATA_ASSOCIATION__ID = 3;
	// dataAssociation
	public static final int DATA_ASSOCIATION__DOCUMENTATION = 4;
	public static final int DATA_ASSOCIATION__SOURCE_REF = 5;
	public static final int DATA_ASSOCIATION__TARGET_REF = 6;
	public static final int DATA_ASSOCIATION__TRANSFORMATION = 7;
	public static final int DATA_ASSOCIATION__ASSIGNMENT = 8;
	// dataAssociation feature
	public static final int DATA_ASSOCIATION_FEATURE_COUNT = 0 + 9;
	public static final int DATA_INPUT = 43;
	// baseElement
	public static final int DATA_INPUT__DOCUMENTATION_ELEMENT = 0;
	public static final int DATA_INPUT__ENCLOSING_DEFINITIONS = 1;
	public static final int DATA_INPUT__EXTENSIBILITY_ELEMENTS = 2;
	public static final int DATA_INPUT__ID = 3;
	// processElement
	public static final int DATA_INPUT__DOCUMENTATION = 4;
	public static final int DATA_INPUT__NAME = 5;
	public static final int DATA_INPUT__DATA_STATE = 6;
	public static final int DATA_INPUT__ITEM_SUBJECT_REF = 7;
	// dataInput
	public static final int DATA_INPUT__IS_COLLECTION = 8;
	// dataInput feature
	public static final int DATA_INPUT_FEATURE_COUNT = 0 + 9;
	public static final int DATA_INPUT_ASSOCIATION = 44;
	// baseElement
	public static final int DATA_INPUT_ASSOCIATION__DOCUMENTATION_ELEMENT = 0;
	public static final int DATA_INPUT_ASSOCIATION__ENCLOSING_DEFINITIONS = 1;
	public static final int DATA_INPUT_ASSOCIATION__EXTENSIBILITY_ELEMENTS = 2;
	public static final int DATA_INPUT_ASSOCIATION__ID = 3;
	// dataInputAssociation
	public static final int DATA_INPUT_ASSOCIATION__DOCUMENTATION = 4;
	public static final int DATA_INPUT_ASSOCIATION__SOURCE_REF = 5;
	public static final int DATA_INPUT_ASSOCIATION__TARGET_REF = 6;
	public static final int DATA_INPUT_ASSOCIATION__TRANSFORMATION = 7;
	public static final int DATA_INPUT_ASSOCIATION__ASSIGNMENT = 8;
	// dataInputAssociation feature
	public static final int DATA_INPUT_ASSOCIATION_FEATURE_COUNT = 0 + 9;
	public static final int DATA_OBJECT = 45;
	// baseElement
	public static final int DATA_OBJECT__DOCUMENTATION_ELEMENT = 0;
	public static final int DATA_OBJECT__ENCLOSING_DEFINITIONS = 1;
	public static final int DATA_OBJECT__EXTENSIBILITY_ELEMENTS = 2;
	public static final int DATA_OBJECT__ID = 3;
	// flowElement
	public static final int DATA_OBJECT__DOCUMENTATION = 4;
	public static final int DATA_OBJECT__NAME = 5;
	public static final int DATA_OBJECT__AUDITING = 6;
	public static final int DATA_OBJECT__MONITORING = 7;
	public static final int DATA_OBJECT__CATEGORY_VALUE_REF = 8;
	// itemAwareElement
	public static final int DATA_OBJECT__DATA_STATE = 9;
	public static final int DATA_OBJECT__ITEM_SUBJECT_REF = 10;
	// dataObject
	public static final int DATA_OBJECT__IS_COLLECTION = 11;
	// dataObjectFeatures
	public static final int DATA_OBJECT_FEATURE_COUNT = 0 + 12;
	public static final int DATA_OBJECT_REFERENCE = 46;
	// baseElement
	public static final int DATA_OBJECT_REFERENCE__DOCUMENTATION_ELEMENT = 0;
	public static final int DATA_OBJECT_REFERENCE__ENCLOSING_DEFINITIONS = 1;
	public static final int DATA_OBJECT_REFERENCE__EXTENSIBILITY_ELEMENTS = 2;
	public static final int DATA_OBJECT_REFERENCE__ID = 3;
	// flowElement
	public static final int DATA_OBJECT_REFERENCE__DOCUMENTATION = 4;
	public static final int DATA_OBJECT_REFERENCE__NAME = 5;
	public static final int DATA_OBJECT_REFERENCE__AUDITING = 6;
	public static final int DATA_OBJECT_REFERENCE__MONITORING = 7;
	public static final int DATA_OBJECT_REFERENCE__CATEGORY_VALUE_REF = 8;
	// itemAwareElement
	public static final int DATA_OBJECT_REFERENCE__DATA_STATE = 9;
	public static final int DATA_OBJECT_REFERENCE__ITEM_SUBJECT_REF = 10;
	// dataObjectReference
	public static final int DATA_OBJECT_REFERENCE__DATA_OBJECT_REF = 11;
	// dataObjectReference features
	public static final int DATA_OBJECT_REFERENCE_FEATURE_COUNT = 0 + 12;
	public static final int DATA_OUTPUT = 47;
	// baseElement
	public static final int DATA_OUTPUT__DOCUMENTATION_ELEMENT = 0;
	public static final int DATA_OUTPUT__ENCLOSING_DEFINITIONS = 1;
	public static final int DATA_OUTPUT__EXTENSIBILITY_ELEMENTS = 2;
	public static final int DATA_OUTPUT__ID = 3;
	// processElement
	public static final int DATA_OUTPUT__DOCUMENTATION = 4;
	public static final int DATA_OUTPUT__NAME = 5;
	public static final int DATA_OUTPUT__DATA_STATE = 6;
	public static final int DATA_OUTPUT__ITEM_SUBJECT_REF = 7;
	// dataOutput
	public static final int DATA_OUTPUT__IS_COLLECTION = 8;
	// dataOutput feature
	public static final int DATA_OUTPUT_FEATURE_COUNT = 0 + 9;
	public static final int DATA_OUTPUT_ASSOCIATION = 48;
	// baseElement
	public static final int DATA_OUTPUT_ASSOCIATION__DOCUMENTATION_ELEMENT = 0;
	public static final int DATA_OUTPUT_ASSOCIATION__ENCLOSING_DEFINITIONS = 1;
	public static final int DATA_OUTPUT_ASSOCIATION__EXTENSIBILITY_ELEMENTS = 2;
	public static final int DATA_OUTPUT_ASSOCIATION__ID = 3;
	// dataOutputAssociation
	public static final int DATA_OUTPUT_ASSOCIATION__DOCUMENTATION = 4;
	public static final int DATA_OUTPUT_ASSOCIATION__SOURCE_REF = 5;
	public static final int DATA_OUTPUT_ASSOCIATION__TARGET_REF = 6;
	public static final int DATA_OUTPUT_ASSOCIATION__TRANSFORMATION = 7;
	public static final int DATA_OUTPUT_ASSOCIATION__ASSIGNMENT = 8;
	// dataOutputAssociation feature
	public static final int DATA_OUTPUT_ASSOCIATION_FEATURE_COUNT = 0 + 9;
	public static final int DATA_STATE = 49;
	// dataState
	public static final int DATA_STATE__DOCUMENTATION_ELEMENT = 0;
	public static final int DATA_STATE__ENCLOSING_DEFINITIONS = 1;
	public static final int DATA_STATE__EXTENSIBILITY_ELEMENTS = 2;
	public static final int DATA_STATE__ID = 3;
	public static final int DATA_STATE__DOCUMENTATION = 4;
	public static final int DATA_STATE__NAME = 5;
	// dataState feature
	public static final int DATA_STATE_FEATURE_COUNT = 0 + 6;
	public static final int DATA_STORE = 50;
	// baseElement
	public static final int DATA_STORE__DOCUMENTATION_ELEMENT = 0;
	public static final int DATA_STORE__ENCLOSING_DEFINITIONS = 1;
	public static final int DATA_STORE__EXTENSIBILITY_ELEMENTS = 2;
	public static final int DATA_STORE__ID = 3;
	// flowElement
	public static final int DATA_STORE__DOCUMENTATION = 4;
	public static final int DATA_STORE__NAME = 5;
	// itemAwareElement
	public static final int DATA_STORE__DATA_STATE = 6;
	public static final int DATA_STORE__ITEM_SUBJECT_REF = 7;
	// dataStore
	public static final int DATA_STORE__CAPACITY = 8;
	public static final int DATA_STORE__IS_UNLIMITED = 9;
	// dataStore feature
	public static final int DATA_STORE_FEATURE_COUNT = 0 + 10;
	public static final int DATA_STORE_REFERENCE = 51;
	// baseElement
	public static final int DATA_STORE_REFERENCE__DOCUMENTATION_ELEMENT = 0;
	public static final int DATA_STORE_REFERENCE__ENCLOSING_DEFINITIONS = 1;
	public static final int DATA_STORE_REFERENCE__EXTENSIBILITY_ELEMENTS = 2;
	public static final int DATA_STORE_REFERENCE__ID = 3;
	// flowElement
	public static final int DATA_STORE_REFERENCE__DOCUMENTATION = 4;
	public static final int DATA_STORE_REFERENCE__NAME = 5;
	public static final int DATA_STORE_REFERENCE__AUDITING = 6;
	public static final int DATA_STORE_REFERENCE__MONITORING = 7;
	public static final int DATA_STORE_REFERENCE__CATEGORY_VALUE_REF = 8;
	// itemAwareElement
	public static final int DATA_STORE_REFERENCE__DATA_STATE = 9;
	public static final int DATA_STORE_REFERENCE__ITEM_SUBJECT_REF = 10;
	// dataStoreReference feature
	public static final int DATA_STORE_REFERENCE__DATA_STORE_REF = 11;
	public static final int DATA_STORE_REFERENCE_FEATURE_COUNT = 0 + 12;
}
