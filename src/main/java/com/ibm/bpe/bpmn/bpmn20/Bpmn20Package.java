/*
 * Gives the BPMN 2.0 Ecore model its numeric and reflective identity for EMF. It declares integer
 * classifier IDs, per-class feature IDs and feature counts, the package name, namespace URI and
 * prefix, and one getter per class, feature, enum and data type that returns its meta-object. In
 * EMF a classifier ID is a position in the package's classifier list, and a feature ID is a
 * position in a class's getEAllStructuralFeatures list, where supertype features come first. So
 * each class layout repeats the slots it shares with related classes and appends its own. The
 * getters are reached through the eINSTANCE singleton, which Bpmn20PackageImpl.init() builds when
 * the interface is first initialized.
 */
package com.ibm.bpe.bpmn.bpmn20;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

// Integer constants that give class and feature IDs for the choreography, gateway, conversation,
// correlation and data elements of the BPMN 2.0 model.
public interface Bpmn20Package extends EPackage {

	/**
	 * Feature IDs for the Choreography class, whose classifier ID is CHOREOGRAPHY (25) among the
	 * plain int constants further down. Slots 2 to 5 follow the layout shared by most classes
	 * here: extensibility elements, ID, documentation and name. Slots 6 to 18 match, name for name
	 * and in order, the thirteen Collaboration getters from participant to is-closed. Slots 19 and
	 * 20 hold the choreography's own flow element group and flow element.
	 */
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
	/**
	 * A group ID sits directly before the ID of the feature it groups, here 19 then 20. The
	 * matching getters return an EAttribute for the group (getChoreography_FlowElementGroup) and
	 * an EReference for the elements (getChoreography_FlowElement).
	 */
	public static final int CHOREOGRAPHY__FLOW_ELEMENT_GROUP = 19;
	public static final int CHOREOGRAPHY__FLOW_ELEMENT = 20;
	/**
	 * Twenty-one features numbered 0 through 20, so the count is the highest ID plus one. A class
	 * that repeats this layout starts its own features at this value, as GlobalChoreographyTask
	 * below does with its slot 21.
	 */
	public static final int CHOREOGRAPHY_FEATURE_COUNT = 21;

	// choreographyTask

	public static final int CHOREOGRAPHY_TASK = 27;
	/**
	 * Feature IDs for ChoreographyTask, classifier ID 27. Slots 0 to 10 are the flow-node layout
	 * also used by Gateway: base slots 0 to 3, flow-element slots 4 to 8, then incoming 9 and
	 * outgoing 10. Slots 11 to 14 match the order of the four ChoreographyActivity getters
	 * (correlation key, initiating participant, participant, loop type). Slot 15 is the task's own
	 * message flow reference.
	 */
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
	/**
	 * getChoreographyActivity_LoopType returns an EAttribute, while the three neighbouring
	 * choreography-activity features are EReference. eGet on slot 14 therefore yields a data value
	 * rather than model objects.
	 */
	public static final int CHOREOGRAPHY_TASK__LOOP_TYPE = 14;
	public static final int CHOREOGRAPHY_TASK__MESSAGE_FLOW_REF = 15;
	/**
	 * ChoreographyTask has 16 features against Choreography's 21 because it follows the flow-node
	 * layout, not the collaboration layout. So CHOREOGRAPHY_TASK__CORRELATION_KEY is 11 while
	 * CHOREOGRAPHY__CORRELATION_KEY is 15: a feature ID means something only together with the
	 * class it was taken from.
	 */
	public static final int CHOREOGRAPHY_TASK_FEATURE_COUNT = 16;

	/**
	 * Classifier IDs and feature IDs are separate number spaces but are both plain int. Passing
	 * COMPENSATE_EVENT_DEFINITION (29) where a feature ID is expected still compiles and simply
	 * looks up whatever sits in slot 29, or nothing.
	 */
	public static final int COMPENSATE_EVENT_DEFINITION = 29;

	// compensateEventDefinition
	public static final int COMPENSATE_EVENT_DEFINITION__DOCUMENTATION_ELEMENT = 0;
	public static final int COMPENSATE_EVENT_DEFINITION__ENCLOSING_DEFINITIONS = 1;
	public static final int COMPENSATE_EVENT_DEFINITION__EXTENSIBILITY_ELEMENTS = 2;
	public static final int COMPENSATE_EVENT_DEFINITION__ID = 3;
	public static final int COMPENSATE_EVENT_DEFINITION__DOCUMENTATION = 4;
	/**
	 * Event definitions here carry only base slots 0 to 4 and no name, so their own features start
	 * at 5. Wait-for-completion is slot 5 and is an EAttribute per
	 * getCompensateEventDefinition_WaitForCompletion. The activity reference at 6 is an
	 * EReference, for seven features in all.
	 */
	public static final int COMPENSATE_EVENT_DEFINITION__WAIT_FOR_COMPLETION = 5;
	public static final int COMPENSATE_EVENT_DEFINITION__ACTIVITY_REF = 6;
	public static final int COMPENSATE_EVENT_DEFINITION_FEATURE_COUNT = 7;

	// complexBehaviorDefinition

	public static final int COMPLEX_BEHAVIOR_DEFINITION = 30;
	/**
	 * ComplexBehaviorDefinition, classifier ID 30, keeps the five base slots and adds condition at
	 * 5 and event at 6. Both getters return EReference, so eGet on either slot yields model
	 * objects rather than plain values.
	 */
	public static final int COMPLEX_BEHAVIOR_DEFINITION__DOCUMENTATION_ELEMENT = 0;
	public static final int COMPLEX_BEHAVIOR_DEFINITION__ENCLOSING_DEFINITIONS = 1;
	public static final int COMPLEX_BEHAVIOR_DEFINITION__EXTENSIBILITY_ELEMENTS = 2;
	public static final int COMPLEX_BEHAVIOR_DEFINITION__ID = 3;
	public static final int COMPLEX_BEHAVIOR_DEFINITION__DOCUMENTATION = 4;
	public static final int COMPLEX_BEHAVIOR_DEFINITION__CONDITION = 5;
	public static final int COMPLEX_BEHAVIOR_DEFINITION__EVENT = 6;
	public static final int COMPLEX_BEHAVIOR_DEFINITION_FEATURE_COUNT = 7;


	/**
	 * Classifier ID 70 for Gateway. ComplexGateway (31), EventBasedGateway (61) and
	 * ExclusiveGateway (63) below repeat its slots 0 to 11 with identical values. A Gateway
	 * feature constant and the same-suffix constant of those three subclasses are therefore
	 * interchangeable.
	 */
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
	/**
	 * Slots 6 to 8 (auditing, monitoring, category value reference) match the three FlowElement
	 * getters in order. Layouts here without them, such as DataInput and DataStore, shift every
	 * later slot down by three.
	 */
	public static final int GATEWAY__CATEGORY_VALUE_REF = 8;
	// gateway
	public static final int GATEWAY__INCOMING = 9;
	public static final int GATEWAY__OUTGOING = 10;
	/**
	 * Gateway direction is slot 11 and the last Gateway feature. getGateway_GatewayDirection
	 * returns an EAttribute, and a separate GATEWAY_DIRECTION enum classifier has ID 151, so the
	 * same name appears once as a feature ID and once as a classifier ID with unrelated values.
	 */
	public static final int GATEWAY__GATEWAY_DIRECTION = 11;
	// Gateway features
	public static final int GATEWAY_FEATURE_COUNT = 0 + 12;

	/**
	 * Classifier ID 31. ComplexGateway keeps Gateway's slots 0 to 11 unchanged, so
	 * COMPLEX_GATEWAY__GATEWAY_DIRECTION equals GATEWAY__GATEWAY_DIRECTION, both 11. It appends
	 * activation condition at 12 and default sequence flow at 13, giving a count of 0 + 14 = 14.
	 */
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
	/**
	 * The default sequence flow is slot 13 here but slot 12 on ExclusiveGateway, because the
	 * activation condition takes 12 first. Both getters, getComplexGateway_DefaultSequenceFlow and
	 * getExclusiveGateway_DefaultSequenceFlow, return EReference, but the numbers cannot be
	 * swapped between the classes.
	 */
	public static final int COMPLEX_GATEWAY__DEFAULT_SEQUENCE_FLOW = 13;
	// complexGateway features
	public static final int COMPLEX_GATEWAY_FEATURE_COUNT = 0 + 14;
	/**
	 * ConditionalEventDefinition, classifier ID 32, has the five base slots and a single condition
	 * at 5, an EReference per its getter, making six features.
	 */
	public static final int CONDITIONAL_EVENT_DEFINITION = 32;

	// conditionalEventDefinition
	public static final int CONDITIONAL_EVENT_DEFINITION__DOCUMENTATION_ELEMENT = 0;
	public static final int CONDITIONAL_EVENT_DEFINITION__ENCLOSING_DEFINITIONS = 1;
	public static final int CONDITIONAL_EVENT_DEFINITION__EXTENSIBILITY_ELEMENTS = 2;
	public static final int CONDITIONAL_EVENT_DEFINITION__ID = 3;
	public static final int CONDITIONAL_EVENT_DEFINITION__DOCUMENTATION = 4;
	public static final int CONDITIONAL_EVENT_DEFINITION__CONDITION = 5;
	public static final int CONDITIONAL_EVENT_DEFINITION_FEATURE_COUNT = 6;
	/**
	 * Conversation, classifier ID 33, uses the conversation-node layout. It has base slots 0 to 3,
	 * documentation 4 and name 5. Participant and message flow references follow at 6 and 7, in
	 * the order of the first two ConversationNode getters, then the correlation key at 8, for 0 +
	 * 9 = 9 features.
	 */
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
	/**
	 * ConversationAssociation, classifier ID 34, follows the artifact layout, which has no name
	 * slot after documentation. Its outer and inner conversation-node references therefore take
	 * slots 5 and 6, and both getters return EReference.
	 */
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
	/**
	 * ConversationLink, classifier ID 35, has a name at 5, then source and target at 6 and 7, both
	 * EReference per getConversationLink_SourceRef and getConversationLink_TargetRef, for eight
	 * features.
	 */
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
	/**
	 * CorrelationKey, classifier ID 37, has a name at 5 and one correlation property reference at
	 * 6, typed EReference by getCorrelationKey_CorrelationPropertyRef.
	 */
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
	/**
	 * CorrelationProperty, classifier ID 38, puts the retrieval-expression feature at 6 and the
	 * type at 7, the same order as its two EReference getters. Its name at 5 makes the count 8.
	 */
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
	/**
	 * CorrelationPropertyBinding, classifier ID 39, has no name slot. Data path is at 5 and the
	 * property reference at 6, and both getters return EReference even though the data path is
	 * expression-like by name.
	 */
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
	/**
	 * CorrelationPropertyRetrievalExpression, classifier ID 40, has message path at 5 and message
	 * reference at 6. Both are EReference per their getters, giving seven features.
	 */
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
	/**
	 * CorrelationSubscription, classifier ID 41, has the property binding at 5 and the key
	 * reference at 6, in the order of its two EReference getters.
	 */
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
	/**
	 * DataAssociation, classifier ID 42: source 5, target 6, transformation 7, assignment 8, all
	 * EReference per the getDataAssociation_ getters. DataInputAssociation and
	 * DataOutputAssociation below use exactly these IDs and the count of 9, and have no getters of
	 * their own beside getDataInputAssociation and getDataOutputAssociation.
	 */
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
	/**
	 * DataInput, classifier ID 43, uses a layout without the auditing, monitoring and category
	 * slots. Name is 5, data state 6 and item subject reference 7, then is-collection at 8 for a
	 * count of 0 + 9.
	 */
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
	/**
	 * DataInputAssociation matches DATA_ASSOCIATION slot for slot, 0 to 8 with a count of 9. For
	 * example, DATA_INPUT_ASSOCIATION__TRANSFORMATION and DATA_ASSOCIATION__TRANSFORMATION are
	 * both 7.
	 */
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
	/**
	 * DataObject, classifier ID 45, has the full flow-element layout 0 to 8. The item-aware slots
	 * follow at 9 and 10 in the order of the ItemAwareElement getters (data state, item subject
	 * reference), then is-collection at 11. On DataInput the same is-collection feature is slot 8.
	 */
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
	/**
	 * DataObjectReference, classifier ID 46, matches DataObject up to slot 10 and puts the data
	 * object reference at 11, where DataObject has is-collection. Both classes count 12 features,
	 * so slot 11 names different features on the two.
	 */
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
	/**
	 * DataOutput, classifier ID 47, mirrors DataInput slot for slot: name 5, data state 6, item
	 * subject reference 7, is-collection 8, for a count of 9.
	 */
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
	/**
	 * DataOutputAssociation uses the DataAssociation slots 0 to 8 unchanged, like
	 * DataInputAssociation above.
	 */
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
	/**
	 * DataState, classifier ID 49, holds only base slots and a name at 5, giving six features.
	 */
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
	/**
	 * DataStore, classifier ID 50, skips auditing, monitoring and category value reference. Its
	 * data state is therefore 6 and item subject reference 7, three lower than on
	 * DataStoreReference. Capacity and is-unlimited follow at 8 and 9, both EAttribute per their
	 * getters, for a count of 10.
	 */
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
	/**
	 * DataStoreReference, classifier ID 51, keeps the full flow-element layout. Data state is 9,
	 * item subject reference 10 and the data store reference 11 (an EReference per its getter),
	 * making twelve features.
	 */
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


	// Index constants for the class "Definitions"
	// (index 52)
	public static final int DEFINITIONS = 52;

	/**
	 * Definitions has base slots 0 to 3 and then name at 4; it has no documentation slot. Slots 5
	 * through 15 match, one for one and in order, the eleven getDefinitions_ getters from import
	 * to type language.
	 */
	public static final int DEFINITIONS__DOCUMENTATION_ELEMENT = 0;

	public static final int DEFINITIONS__ENCLOSING_DEFINITIONS = 1;

	public static final int DEFINITIONS__EXTENSIBILITY_ELEMENTS = 2;

	public static final int DEFINITIONS__ID = 3;

	public static final int DEFINITIONS__NAME = 4;

	public static final int DEFINITIONS__IMPORT = 5;

	public static final int DEFINITIONS__EXTENSION = 6;

	/**
	 * Root element group (7) precedes root element (8). getDefinitions_RootElementGroup returns an
	 * EAttribute and getDefinitions_RootElement an EReference, the same pairing used for the flow
	 * element, artifact and resource role groups elsewhere.
	 */
	public static final int DEFINITIONS__ROOT_ELEMENT_GROUP = 7;

	public static final int DEFINITIONS__ROOT_ELEMENT = 8;

	/**
	 * Diagram and relationship at 9 and 10 are EReference per their getters. Exporter, exporter
	 * version, expression language, target namespace and type language at 11 to 15 are all
	 * EAttribute.
	 */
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

	/**
	 * Documentation has base slots 0 to 3, then its body at 4 and text format at 5. Both are
	 * EAttribute per getDocumentation_Body and getDocumentation_TextFormat, and it has no
	 * documentation slot of its own.
	 */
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

	/**
	 * ThrowEvent's layout is flow node 0 to 10, then a property slot at 11 whose name matches
	 * getEvent_Property. Slots 12 to 17 match the six getThrowEvent_ getters in order: data input,
	 * data input association, input set, event definition group, event definition and event
	 * definition reference.
	 */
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

	/**
	 * Event definition group (15) is typed EAttribute and event definition (16) EReference. Event
	 * definition reference at 17 is a separate EReference feature, so the two event-definition
	 * reference slots must not be merged when reading by ID.
	 */
	public static final int THROW_EVENT__EVENT_DEFINITION_GROUP = 15;

	public static final int THROW_EVENT__EVENT_DEFINITION = 16;

	public static final int THROW_EVENT__EVENT_DEFINITION_REF = 17;

	public static final int THROW_EVENT_FEATURE_COUNT = 18;


	// Index constants for the class "EndEvent"
	// (index 54)
	public static final int END_EVENT = 54;

	/**
	 * EndEvent, classifier ID 54, has exactly ThrowEvent's IDs 0 to 17 and the same count of 18.
	 * Each END_EVENT__ constant equals the THROW_EVENT__ constant with the same suffix, for
	 * example both event definition IDs are 16.
	 */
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

	/**
	 * EndPoint, classifier ID 55, carries only the five base slots 0 to 4.
	 */
	public static final int END_POINT__DOCUMENTATION_ELEMENT = 0;

	public static final int END_POINT__ENCLOSING_DEFINITIONS = 1;

	public static final int END_POINT__EXTENSIBILITY_ELEMENTS = 2;

	public static final int END_POINT__ID = 3;

	public static final int END_POINT__DOCUMENTATION = 4;

	public static final int END_POINT_FEATURE_COUNT = 5;


	// Index constants for the class "Error"
	// (index 56)
	public static final int ERROR = 56;

	/**
	 * Error (56) and Escalation (58) share one layout: name 5, a code at 6 that is an EAttribute
	 * per its getter, and a structure reference at 7 that is an EReference, for eight features
	 * each.
	 */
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

	/**
	 * ErrorEventDefinition (57) and EscalationEventDefinition (59) each add a single EReference at
	 * slot 5 to the five base slots, for six features.
	 */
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

	/**
	 * EventBasedGateway, classifier ID 61, keeps Gateway's 0 to 11 and adds event gateway type at
	 * 12 and instantiate at 13, both EAttribute. That gives 14 features, the same count as
	 * ComplexGateway, though slots 12 and 13 mean different features on the two.
	 */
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

	/**
	 * ExclusiveGateway, classifier ID 63, adds only the default sequence flow at 12, so its count
	 * is 13, one more than Gateway's 12.
	 */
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

	/**
	 * Expression, classifier ID 64, has the five base slots and a body at 5. FormalExpression
	 * below keeps these six slots and appends more.
	 */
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

	/**
	 * Extension starts numbering at documentation instead of the base-element slots: documentation
	 * 0, must-understand 1 (an EAttribute) and definition 2 (an EReference), three features. Code
	 * that assumes slot 3 is an ID on each class gets no feature here.
	 */
	public static final int EXTENSION__DOCUMENTATION = 0;

	public static final int EXTENSION__MUST_UNDERSTAND = 1;

	public static final int EXTENSION__DEFINITION = 2;

	public static final int EXTENSION_FEATURE_COUNT = 3;


	// Index constants for the class "ExtensionElements"
	// (index 66)
	public static final int EXTENSION_ELEMENTS = 66;

	/**
	 * ExtensionElements shares slots 0 to 2 with the base layout but puts its any feature, an
	 * EAttribute per getExtensionElements_Any, at 3, where most classes hold the ID. The class has
	 * four features and no ID slot.
	 */
	public static final int EXTENSION_ELEMENTS__DOCUMENTATION_ELEMENT = 0;

	public static final int EXTENSION_ELEMENTS__ENCLOSING_DEFINITIONS = 1;

	public static final int EXTENSION_ELEMENTS__EXTENSIBILITY_ELEMENTS = 2;

	public static final int EXTENSION_ELEMENTS__ANY = 3;

	public static final int EXTENSION_ELEMENTS_FEATURE_COUNT = 4;


	// Index constants for the class "FormalExpression"
	// (index 69)
	public static final int FORMAL_EXPRESSION = 69;

	/**
	 * FormalExpression, classifier ID 69, repeats Expression's slots 0 to 5 with the body at 5. It
	 * appends language at 6 (an EAttribute) and evaluates-to type reference at 7 (an EReference),
	 * for eight features.
	 */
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

	/**
	 * GlobalTask, classifier ID 76, is the layout that GlobalBusinessRuleTask, GlobalManualTask,
	 * GlobalScriptTask and GlobalUserTask repeat. It has base 0 to 3, documentation 4 and name 5.
	 * The three CallableElement features (I/O specification, I/O binding, supported interface
	 * reference) follow at 6 to 8 in the order of their getters, then resource role group and
	 * resource role at 9 and 10.
	 */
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

	/**
	 * GlobalBusinessRuleTask, classifier ID 71, adds one EAttribute, the implementation, at 11,
	 * making 12 features.
	 */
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

	/**
	 * GlobalChoreographyTask, classifier ID 72, repeats Choreography's slots 2 to 20 with the same
	 * values and adds the initiating participant reference at 21. Its count of 22 is
	 * Choreography's 21 plus one.
	 */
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

	/**
	 * GlobalConversation, classifier ID 73, stops after the collaboration slots: 0 to 18, ending
	 * with is-closed. It lacks Choreography's flow element group and flow element, so its count is
	 * 19.
	 */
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

	/**
	 * GlobalManualTask, classifier ID 74, adds nothing to the GlobalTask layout, so its IDs 0 to
	 * 10 and its count of 11 equal GLOBAL_TASK's.
	 */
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

	/**
	 * GlobalScriptTask, classifier ID 75, appends script at 11, an EReference per its getter, and
	 * script language at 12, an EAttribute, for 13 features.
	 */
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

	/**
	 * GlobalUserTask, classifier ID 77, appends rendering at 11 and implementation at 12. Its
	 * implementation slot therefore differs from GlobalBusinessRuleTask's, which is 11.
	 */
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

	/**
	 * Group, classifier ID 78, has no name slot. Its one own feature, the category value
	 * reference, is slot 5 here, while flow-element classes hold a category value reference at
	 * slot 8.
	 */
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

	/**
	 * ResourceRole, classifier ID 120, begins with the same documentation-element slot 0 as the
	 * other BPMN classes. Its own features are named by the getResourceRole_ getters further down.
	 */
	public static final int RESOURCE_ROLE__DOCUMENTATION_ELEMENT = 0;

	/**
	 * The package name, namespace URI and namespace prefix are compile-time String constants. A
	 * read is inlined at the use site and does not run the interface's initializer. EMF's package
	 * registry maps a namespace URI to its package, so the URI string is the key serialized models
	 * are resolved by.
	 */
	String eNAME = "bpmn20";
	String eNS_URI = "http://www.omg.org/spec/BPMN/20100524/MODEL";
	String eNS_PREFIX = "bpmn";
	/**
	 * Unlike the int and String constants, eINSTANCE is not a constant expression. The first read
	 * of it triggers interface initialization and calls Bpmn20PackageImpl.init(), whereas reading
	 * an ID such as GATEWAY does not. The getters below are instance methods, so callers reach
	 * them through eINSTANCE or another reference to the package object.
	 */
	Bpmn20Package eINSTANCE = com.ibm.bpe.bpmn.bpmn20.impl.Bpmn20PackageImpl.init();

	/**
	 * These declarations have no modifiers, but in an interface they are implicitly public static
	 * final. Together with the class IDs declared above with modifiers, the values cover 0 through
	 * 155 with each number used exactly once. This matches EMF reporting a classifier's ID as its
	 * index in the package's classifier list.
	 */
	int ACTIVITY = 0;
	/**
	 * EXTENSIBLE_ELEMENT through UNKNOWN_EXTENSIBILITY_ATTRIBUTE, IDs 1 to 5, are the
	 * extensibility classifiers. getExtensibleElement_ExtensibilityElements is the getter whose
	 * name matches the slot-2 EXTENSIBILITY_ELEMENTS constants in the layouts above.
	 */
	int EXTENSIBLE_ELEMENT = 1;
	int EXTENSIBILITY_ELEMENT = 2;
	int EXTENSIBILITY_ATTRIBUTE = 3;
	int UNKNOWN_EXTENSIBILITY_ELEMENT = 4;
	int UNKNOWN_EXTENSIBILITY_ATTRIBUTE = 5;
	/**
	 * DOCUMENT_ROOT, ID 6, is the classifier of the getDocumentRoot_ getters. These cover mixed
	 * content, the XMLNS prefix and XSI schema-location features, and one feature per BPMN element
	 * kind.
	 */
	int DOCUMENT_ROOT = 6;
	int ARTIFACT = 7;
	int AD_HOC_SUB_PROCESS = 8;
	/**
	 * BPMNELEMENT, ID 9, is the class whose two getters, documentation element and enclosing
	 * definitions, share their names with the slot 0 and slot 1 constants in the layouts above.
	 */
	int BPMNELEMENT = 9;
	int ASSIGNMENT = 10;
	int ASSOCIATION = 11;
	int AUDITING = 12;
	int BASE_ELEMENT = 13;
	int BASE_ELEMENT_WITH_MIXED_CONTENT = 14;
	int BOUNDARY_EVENT = 15;
	int BUSINESS_RULE_TASK = 16;
	int CALLABLE_ELEMENT = 17;
	int CALL_ACTIVITY = 18;
	int CALL_CHOREOGRAPHY = 19;
	int CALL_CONVERSATION = 20;
	int CANCEL_EVENT_DEFINITION = 21;
	int CATCH_EVENT = 22;
	int CATEGORY = 23;
	int CATEGORY_VALUE = 24;
	/**
	 * CHOREOGRAPHY, 25, is the classifier of the CHOREOGRAPHY__ feature IDs at the top.
	 * CHOREOGRAPHY_ACTIVITY, 26, is the class whose four getters name ChoreographyTask's slots 11
	 * to 14.
	 */
	int CHOREOGRAPHY = 25;
	int CHOREOGRAPHY_ACTIVITY = 26;
	/**
	 * COLLABORATION, 28, owns the thirteen getters whose order matches slots 6 to 18 of
	 * Choreography, GlobalChoreographyTask and GlobalConversation.
	 */
	int COLLABORATION = 28;
	int CONVERSATION_NODE = 36;
	/**
	 * The four ELEMENT_WITH_ classifiers (60, 62, 67, 68) each have one getter whose name matches
	 * a shared slot: documentation, ID, is-collection and name.
	 */
	int ELEMENT_WITH_DOCUMENTATION = 60;
	int ELEMENT_WITH_ID = 62;
	int ELEMENT_WITH_IS_COLLECTION = 67;
	int ELEMENT_WITH_NAME = 68;
	int HUMAN_PERFORMER = 79;
	int IMPLICIT_THROW_EVENT = 80;
	int IMPORT = 81;
	int INCLUSIVE_GATEWAY = 82;
	int INPUT_OUTPUT_BINDING = 83;
	int INPUT_OUTPUT_SPECIFICATION = 84;
	int INPUT_SET = 85;
	int INTERFACE = 86;
	int INTERMEDIATE_CATCH_EVENT = 87;
	int INTERMEDIATE_THROW_EVENT = 88;
	int ITEM_DEFINITION = 89;
	int LANE = 90;
	int LANE_SET = 91;
	int LINK_EVENT_DEFINITION = 92;
	/**
	 * EVENT, 93, is the class of getEvent_Property, the name used for slot 11 of ThrowEvent and
	 * EndEvent.
	 */
	int EVENT = 93;
	int MANUAL_TASK = 94;
	int MESSAGE = 95;
	int MESSAGE_EVENT_DEFINITION = 96;
	int MESSAGE_FLOW = 97;
	int MESSAGE_FLOW_ASSOCIATION = 98;
	int MONITORING = 99;
	int MULTI_INSTANCE_LOOP_CHARACTERISTICS = 100;
	int OPERATION = 101;
	int OUTPUT_SET = 102;
	int PARALLEL_GATEWAY = 103;
	int PARTICIPANT = 104;
	int PARTICIPANT_ASSOCIATION = 105;
	int PARTICIPANT_MULTIPLICITY = 106;
	int PARTNER_ENTITY = 107;
	int PARTNER_ROLE = 108;
	int PERFORMER = 109;
	int POTENTIAL_OWNER = 110;
	int PROCESS = 111;
	int PROPERTY = 112;
	int RECEIVE_TASK = 113;
	int RELATIONSHIP = 114;
	int RENDERING = 115;
	int RESOURCE = 116;
	int RESOURCE_ASSIGNMENT_EXPRESSION = 117;
	int RESOURCE_PARAMETER = 118;
	int RESOURCE_PARAMETER_BINDING = 119;
	int EVENT_DEFINITION = 121;
	int SCRIPT = 122;
	int SCRIPT_TASK = 123;
	int SEND_TASK = 124;
	int SEQUENCE_FLOW = 125;
	int SERVICE_TASK = 126;
	int SIGNAL = 127;
	int SIGNAL_EVENT_DEFINITION = 128;
	int STANDARD_LOOP_CHARACTERISTICS = 129;
	int START_EVENT = 130;
	int SUB_CHOREOGRAPHY = 131;
	int SUB_CONVERSATION = 132;
	int SUB_PROCESS = 133;
	int TASK = 134;
	int TERMINATE_EVENT_DEFINITION = 135;
	int TEXT = 136;
	int TEXT_ANNOTATION = 137;
	int TIMER_EVENT_DEFINITION = 139;
	int TRANSACTION = 140;
	int USER_TASK = 141;
	/**
	 * FLOW_ELEMENT (142), FLOW_NODE (143) and ITEM_AWARE_ELEMENT (144) are the classes whose
	 * getters name, respectively, the auditing, monitoring and category slots, the incoming and
	 * outgoing slots, and the data state and item subject slots in the layouts above.
	 */
	int FLOW_ELEMENT = 142;
	int FLOW_NODE = 143;
	int ITEM_AWARE_ELEMENT = 144;
	int LOOP_CHARACTERISTICS = 145;
	int ROOT_ELEMENT = 146;
	/**
	 * IDs 147 to 155 are the nine enum classifiers returned as EEnum by the getters at the end of
	 * the interface, in the same order. They share one numbering with the EClasses because all are
	 * entries of the one classifier list.
	 */
	int AD_HOC_ORDERING = 147;
	int ASSOCIATION_DIRECTION = 148;
	int CHOREOGRAPHY_LOOP_TYPE = 149;
	int EVENT_BASED_GATEWAY_TYPE = 150;
	int GATEWAY_DIRECTION = 151;
	int ITEM_KIND = 152;
	int MULTI_INSTANCE_FLOW_CONDITION = 153;
	int PROCESS_TYPE = 154;
	int RELATIONSHIP_DIRECTION = 155;

	/**
	 * Meta-object getters, called on eINSTANCE. Code that pairs a class getter with an int
	 * constant, for example getActivity() with ACTIVITY (0), relies on the returned EClass sitting
	 * at that index in the package's classifier list.
	 */
	EClass getActivity();
	/**
	 * Feature getters are named Class_Feature. The return type tells whether eGet on the feature
	 * yields model objects (EReference) or data values (EAttribute).
	 */
	EReference getActivity_IoSpecification();
	EReference getActivity_Property();
	EReference getActivity_DataInputAssociation();
	EReference getActivity_DataOutputAssociation();
	/**
	 * Activity's resource role group and loop characteristics group are EAttribute, each declared
	 * directly before the EReference whose name it shares.
	 */
	EAttribute getActivity_ResourceRoleGroup();
	EReference getActivity_ResourceRole();
	EAttribute getActivity_LoopCharacteristicsGroup();
	EReference getActivity_LoopCharacteristics();
	/**
	 * Completion quantity, is-for-compensation and start quantity are EAttribute. The default
	 * sequence flow is an EReference, as it is on the exclusive, inclusive and complex gateways.
	 */
	EAttribute getActivity_CompletionQuantity();
	EAttribute getActivity_IsForCompensation();
	EAttribute getActivity_StartQuantity();
	EReference getActivity_DefaultSequenceFlow();
	EClass getExtensibleElement();
	EReference getExtensibleElement_ExtensibilityElements();
	EClass getExtensibilityElement();
	EAttribute getExtensibilityElement_ElementType();
	EClass getExtensibilityAttribute();
	EClass getUnknownExtensibilityElement();
	EAttribute getUnknownExtensibilityElement_Element();
	EClass getUnknownExtensibilityAttribute();
	EClass getDocumentRoot();
	/**
	 * Among the DocumentRoot getters, mixed content is an EAttribute. The prefix-map and
	 * schema-location features and the element-kind features are EReference, except I/O binding
	 * and I/O specification further down.
	 */
	EAttribute getDocumentRoot_Mixed();
	EReference getDocumentRoot_XMLNSPrefixMap();
	EReference getDocumentRoot_XSISchemaLocation();
	EReference getDocumentRoot_Activity();
	EReference getDocumentRoot_AdHocSubProcess();
	EReference getDocumentRoot_FlowElement();
	EReference getDocumentRoot_Artifact();
	EReference getDocumentRoot_Assignment();
	EReference getDocumentRoot_Association();
	EReference getDocumentRoot_Auditing();
	EReference getDocumentRoot_BaseElement();
	EReference getDocumentRoot_BaseElementWithMixedContent();
	EReference getDocumentRoot_BoundaryEvent();
	EReference getDocumentRoot_BusinessRuleTask();
	EReference getDocumentRoot_CallableElement();
	EReference getDocumentRoot_CallActivity();
	EReference getDocumentRoot_CallChoreography();
	EReference getDocumentRoot_CallConversation();
	EReference getDocumentRoot_ConversationNode();
	EReference getDocumentRoot_CancelEventDefinition();
	EReference getDocumentRoot_EventDefinition();
	EReference getDocumentRoot_RootElement();
	EReference getDocumentRoot_CatchEvent();
	EReference getDocumentRoot_Category();
	EReference getDocumentRoot_CategoryValue();
	EReference getDocumentRoot_Choreography();
	EReference getDocumentRoot_Collaboration();
	EReference getDocumentRoot_ChoreographyActivity();
	EReference getDocumentRoot_ChoreographyTask();
	EReference getDocumentRoot_CompensateEventDefinition();
	EReference getDocumentRoot_ComplexBehaviorDefinition();
	EReference getDocumentRoot_ComplexGateway();
	EReference getDocumentRoot_ConditionalEventDefinition();
	EReference getDocumentRoot_Conversation();
	EReference getDocumentRoot_ConversationAssociation();
	EReference getDocumentRoot_ConversationLink();
	EReference getDocumentRoot_CorrelationKey();
	EReference getDocumentRoot_CorrelationProperty();
	EReference getDocumentRoot_CorrelationPropertyBinding();
	EReference getDocumentRoot_CorrelationPropertyRetrievalExpression();
	EReference getDocumentRoot_CorrelationSubscription();
	EReference getDocumentRoot_DataAssociation();
	EReference getDocumentRoot_DataInput();
	EReference getDocumentRoot_DataInputAssociation();
	EReference getDocumentRoot_DataObject();
	EReference getDocumentRoot_DataObjectReference();
	EReference getDocumentRoot_DataOutput();
	EReference getDocumentRoot_DataOutputAssociation();
	EReference getDocumentRoot_DataState();
	EReference getDocumentRoot_DataStore();
	EReference getDocumentRoot_DataStoreReference();
	EReference getDocumentRoot_Definitions();
	EReference getDocumentRoot_Documentation();
	EReference getDocumentRoot_EndEvent();
	EReference getDocumentRoot_EndPoint();
	EReference getDocumentRoot_Error();
	EReference getDocumentRoot_ErrorEventDefinition();
	EReference getDocumentRoot_Escalation();
	EReference getDocumentRoot_EscalationEventDefinition();
	EReference getDocumentRoot_Event();
	EReference getDocumentRoot_EventBasedGateway();
	EReference getDocumentRoot_ExclusiveGateway();
	EReference getDocumentRoot_Expression();
	EReference getDocumentRoot_Extension();
	EReference getDocumentRoot_ExtensionElements();
	EReference getDocumentRoot_FlowNode();
	EReference getDocumentRoot_FormalExpression();
	EReference getDocumentRoot_Gateway();
	EReference getDocumentRoot_GlobalBusinessRuleTask();
	EReference getDocumentRoot_GlobalChoreographyTask();
	EReference getDocumentRoot_GlobalConversation();
	EReference getDocumentRoot_GlobalManualTask();
	EReference getDocumentRoot_GlobalScriptTask();
	EReference getDocumentRoot_GlobalTask();
	EReference getDocumentRoot_GlobalUserTask();
	EReference getDocumentRoot_Group();
	EReference getDocumentRoot_HumanPerformer();
	EReference getDocumentRoot_Performer();
	EReference getDocumentRoot_ResourceRole();
	EReference getDocumentRoot_ImplicitThrowEvent();
	EReference getDocumentRoot_Import();
	EReference getDocumentRoot_InclusiveGateway();
	EReference getDocumentRoot_InputSet();
	EReference getDocumentRoot_Interface();
	EReference getDocumentRoot_IntermediateCatchEvent();
	EReference getDocumentRoot_IntermediateThrowEvent();
	/**
	 * These two DocumentRoot features are typed EAttribute, while
	 * getCallableElement_IoSpecification and getCallableElement_IoBinding return EReference. eGet
	 * results differ in kind between the root-level and callable-element forms.
	 */
	EAttribute getDocumentRoot_IoBinding();
	EAttribute getDocumentRoot_IoSpecification();
	EReference getDocumentRoot_ItemDefinition();
	EReference getDocumentRoot_Lane();
	EReference getDocumentRoot_LaneSet();
	EReference getDocumentRoot_LinkEventDefinition();
	EReference getDocumentRoot_LoopCharacteristics();
	EReference getDocumentRoot_ManualTask();
	EReference getDocumentRoot_Message();
	EReference getDocumentRoot_MessageEventDefinition();
	EReference getDocumentRoot_MessageFlow();
	EReference getDocumentRoot_MessageFlowAssociation();
	EReference getDocumentRoot_Monitoring();
	EReference getDocumentRoot_MultiInstanceLoopCharacteristics();
	EReference getDocumentRoot_Operation();
	EReference getDocumentRoot_OutputSet();
	EReference getDocumentRoot_ParallelGateway();
	EReference getDocumentRoot_Participant();
	EReference getDocumentRoot_ParticipantAssociation();
	EReference getDocumentRoot_ParticipantMultiplicity();
	EReference getDocumentRoot_PartnerEntity();
	EReference getDocumentRoot_PartnerRole();
	EReference getDocumentRoot_PotentialOwner();
	EReference getDocumentRoot_Process();
	EReference getDocumentRoot_Property();
	EReference getDocumentRoot_ReceiveTask();
	EReference getDocumentRoot_Relationship();
	EReference getDocumentRoot_Rendering();
	EReference getDocumentRoot_Resource();
	EReference getDocumentRoot_ResourceAssignmentExpression();
	EReference getDocumentRoot_ResourceParameter();
	EReference getDocumentRoot_ResourceParameterBinding();
	EReference getDocumentRoot_Script();
	EReference getDocumentRoot_ScriptTask();
	EReference getDocumentRoot_SendTask();
	EReference getDocumentRoot_SequenceFlow();
	EReference getDocumentRoot_ServiceTask();
	EReference getDocumentRoot_Signal();
	EReference getDocumentRoot_SignalEventDefinition();
	EReference getDocumentRoot_StandardLoopCharacteristics();
	EReference getDocumentRoot_StartEvent();
	EReference getDocumentRoot_SubChoreography();
	EReference getDocumentRoot_SubConversation();
	EReference getDocumentRoot_SubProcess();
	EReference getDocumentRoot_Task();
	EReference getDocumentRoot_TerminateEventDefinition();
	EReference getDocumentRoot_Text();
	EReference getDocumentRoot_TextAnnotation();
	EReference getDocumentRoot_ThrowEvent();
	EReference getDocumentRoot_TimerEventDefinition();
	EReference getDocumentRoot_Transaction();
	EReference getDocumentRoot_UserTask();
	EClass getArtifact();
	EClass getAdHocSubProcess();
	EReference getAdHocSubProcess_CompletionCondition();
	EAttribute getAdHocSubProcess_CancelRemainingInstances();
	EAttribute getAdHocSubProcess_Ordering();
	/**
	 * BPMNElement's documentation element is an EAttribute and its enclosing definitions an
	 * EReference. Their names match slots 0 and 1 in the layouts above.
	 */
	EClass getBPMNElement();
	EAttribute getBPMNElement_DocumentationElement();
	EReference getBPMNElement_EnclosingDefinitions();
	EClass getAssignment();
	EReference getAssignment_From();
	EReference getAssignment_To();
	EClass getAssociation();
	EAttribute getAssociation_AssociationDirection();
	EReference getAssociation_SourceRef();
	EReference getAssociation_TargetRef();
	EClass getAuditing();
	EClass getBaseElement();
	EClass getBaseElementWithMixedContent();
	EAttribute getBaseElementWithMixedContent_Body();
	/**
	 * A boundary event has cancel-activity as an EAttribute and the attached-to reference as an
	 * EReference.
	 */
	EClass getBoundaryEvent();
	EAttribute getBoundaryEvent_CancelActivity();
	EReference getBoundaryEvent_AttachedToRef();
	EClass getBusinessRuleTask();
	EAttribute getBusinessRuleTask_Implementation();
	EClass getCallableElement();
	EReference getCallableElement_IoSpecification();
	EReference getCallableElement_IoBinding();
	EReference getCallableElement_SupportedInterfaceRef();
	EClass getCallActivity();
	EAttribute getCallActivity_CalledElement();
	EClass getCallChoreography();
	EReference getCallChoreography_ParticipantAssociation();
	EReference getCallChoreography_CalledChoreographyRef();
	EClass getCallConversation();
	EReference getCallConversation_ParticipantAssociation();
	EReference getCallConversation_CalledCollaborationRef();
	EClass getCancelEventDefinition();
	/**
	 * CatchEvent's getters mirror ThrowEvent's on the output side. Data output, data output
	 * association and output set come first, then event definition group (EAttribute), event
	 * definition, a parallel-multiple EAttribute and event definition references.
	 */
	EClass getCatchEvent();
	EReference getCatchEvent_DataOutput();
	EReference getCatchEvent_DataOutputAssociation();
	EReference getCatchEvent_OutputSet();
	EAttribute getCatchEvent_EventDefinitionGroup();
	EReference getCatchEvent_EventDefinition();
	EAttribute getCatchEvent_ParallelMultiple();
	EReference getCatchEvent_EventDefinitionRef();
	EClass getCategory();
	EReference getCategory_CategoryValue();
	EClass getCategoryValue();
	EAttribute getCategoryValue_Value();
	/**
	 * Choreography's two own getters are the group and element pair whose IDs are 19 and 20.
	 */
	EClass getChoreography();
	EAttribute getChoreography_FlowElementGroup();
	EReference getChoreography_FlowElement();
	EClass getChoreographyActivity();
	/**
	 * These four getters, in this order, name ChoreographyTask's slots 11 to 14. Only loop type is
	 * an EAttribute.
	 */
	EReference getChoreographyActivity_CorrelationKey();
	EReference getChoreographyActivity_InitiatingParticipantRef();
	EReference getChoreographyActivity_ParticipantRef();
	EAttribute getChoreographyActivity_LoopType();
	EClass getChoreographyTask();
	EReference getChoreographyTask_MessageFlowRef();
	EClass getCollaboration();
	EReference getCollaboration_Participant();
	EReference getCollaboration_MessageFlow();
	/**
	 * Collaboration has two group and element pairs: artifact group and artifact, and conversation
	 * node group and conversation node, each group typed EAttribute. Is-closed is the only other
	 * EAttribute.
	 */
	EAttribute getCollaboration_ArtifactGroup();
	EReference getCollaboration_Artifact();
	EAttribute getCollaboration_ConversationNodeGroup();
	EReference getCollaboration_ConversationNode();
	EReference getCollaboration_ConversationAssociation();
	EReference getCollaboration_ParticipantAssociation();
	EReference getCollaboration_MessageFlowAssociation();
	EReference getCollaboration_CorrelationKey();
	EReference getCollaboration_ChoreographyRef();
	EReference getCollaboration_ConversationLink();
	EAttribute getCollaboration_IsClosed();
	EClass getCompensateEventDefinition();
	EAttribute getCompensateEventDefinition_WaitForCompletion();
	EReference getCompensateEventDefinition_ActivityRef();
	EClass getComplexBehaviorDefinition();
	EReference getComplexBehaviorDefinition_Condition();
	EReference getComplexBehaviorDefinition_Event();
	EClass getComplexGateway();
	/**
	 * Activation condition and default sequence flow are ComplexGateway's slots 12 and 13, both
	 * EReference.
	 */
	EReference getComplexGateway_ActivationCondition();
	EReference getComplexGateway_DefaultSequenceFlow();
	EClass getConditionalEventDefinition();
	EReference getConditionalEventDefinition_Condition();
	EClass getConversation();
	EClass getConversationAssociation();
	EReference getConversationAssociation_OuterConversationNodeRef();
	EReference getConversationAssociation_InnerConversationNodeRef();
	EClass getConversationLink();
	EReference getConversationLink_SourceRef();
	EReference getConversationLink_TargetRef();
	EClass getConversationNode();
	/**
	 * ConversationNode's three getters share their names with Conversation's slots 6, 7 and 8.
	 */
	EReference getConversationNode_ParticipantRef();
	EReference getConversationNode_MessageFlowRef();
	EReference getConversationNode_CorrelationKey();
	EClass getCorrelationKey();
	EReference getCorrelationKey_CorrelationPropertyRef();
	EClass getCorrelationProperty();
	EReference getCorrelationProperty_CorrelationPropertyRetrievalExpression();
	EReference getCorrelationProperty_Type();
	EClass getCorrelationPropertyBinding();
	EReference getCorrelationPropertyBinding_DataPath();
	EReference getCorrelationPropertyBinding_CorrelationPropertyRef();
	EClass getCorrelationPropertyRetrievalExpression();
	EReference getCorrelationPropertyRetrievalExpression_MessagePath();
	EReference getCorrelationPropertyRetrievalExpression_MessageRef();
	EClass getCorrelationSubscription();
	EReference getCorrelationSubscription_CorrelationPropertyBinding();
	EReference getCorrelationSubscription_CorrelationKeyRef();
	EClass getDataAssociation();
	/**
	 * DataAssociation's four EReference getters match slots 5 to 8, which DataInputAssociation and
	 * DataOutputAssociation repeat.
	 */
	EReference getDataAssociation_SourceRef();
	EReference getDataAssociation_TargetRef();
	EReference getDataAssociation_Transformation();
	EReference getDataAssociation_Assignment();
	EClass getDataInput();
	EClass getDataInputAssociation();
	EClass getDataObject();
	EClass getDataObjectReference();
	EReference getDataObjectReference_DataObjectRef();
	EClass getDataOutput();
	EClass getDataOutputAssociation();
	EClass getDataState();
	EClass getDataStore();
	EAttribute getDataStore_Capacity();
	EAttribute getDataStore_IsUnlimited();
	EClass getDataStoreReference();
	EReference getDataStoreReference_DataStoreRef();
	EClass getDefinitions();
	/**
	 * Definitions getters in slot order 5 to 15: the first six, up to relationship, are mostly
	 * EReference with one group EAttribute, and the last five are EAttribute.
	 */
	EReference getDefinitions_Import();
	EReference getDefinitions_Extension();
	EAttribute getDefinitions_RootElementGroup();
	EReference getDefinitions_RootElement();
	EReference getDefinitions_BPMNDiagram();
	EReference getDefinitions_Relationship();
	EAttribute getDefinitions_Exporter();
	EAttribute getDefinitions_ExporterVersion();
	EAttribute getDefinitions_ExpressionLanguage();
	EAttribute getDefinitions_TargetNamespace();
	EAttribute getDefinitions_TypeLanguage();
	EClass getDocumentation();
	EAttribute getDocumentation_Body();
	EAttribute getDocumentation_TextFormat();
	EClass getEndEvent();
	EClass getEndPoint();
	EClass getError();
	EAttribute getError_ErrorCode();
	EReference getError_StructureRef();
	EClass getErrorEventDefinition();
	EReference getErrorEventDefinition_ErrorRef();
	EClass getEscalation();
	EAttribute getEscalation_EscalationCode();
	EReference getEscalation_StructureRef();
	EClass getEscalationEventDefinition();
	EReference getEscalationEventDefinition_EscalationRef();
	EClass getElementWithDocumentation();
	/**
	 * getElementWithDocumentation_Documentation returns an EReference, so the documentation slot 4
	 * on most layouts holds model objects rather than text. The text itself lives on
	 * Documentation's body EAttribute.
	 */
	EReference getElementWithDocumentation_Documentation();
	EClass getEventBasedGateway();
	EAttribute getEventBasedGateway_EventGatewayType();
	EAttribute getEventBasedGateway_Instantiate();
	EClass getElementWithID();
	/**
	 * getElementWithID_Id is an EAttribute whose name matches the ID constants, slot 3 in most
	 * layouts above.
	 */
	EAttribute getElementWithID_Id();
	EClass getExclusiveGateway();
	EReference getExclusiveGateway_DefaultSequenceFlow();
	EClass getExpression();
	EClass getExtension();
	EReference getExtension_Documentation();
	EAttribute getExtension_MustUnderstand();
	EReference getExtension_Definition();
	EClass getExtensionElements();
	EAttribute getExtensionElements_Any();
	EClass getElementWithIsCollection();
	EAttribute getElementWithIsCollection_IsCollection();
	EClass getElementWithName();
	EAttribute getElementWithName_Name();
	EClass getFormalExpression();
	EAttribute getFormalExpression_Language();
	EReference getFormalExpression_EvaluatesToTypeRef();
	EClass getGateway();
	/**
	 * Gateway direction is the one own Gateway feature, slot 11 on each gateway layout declared
	 * above.
	 */
	EAttribute getGateway_GatewayDirection();
	EClass getGlobalBusinessRuleTask();
	EAttribute getGlobalBusinessRuleTask_Implementation();
	EClass getGlobalChoreographyTask();
	EReference getGlobalChoreographyTask_InitiatingParticipantRef();
	EClass getGlobalConversation();
	EClass getGlobalManualTask();
	EClass getGlobalScriptTask();
	EReference getGlobalScriptTask_Script();
	EAttribute getGlobalScriptTask_ScriptLanguage();
	EClass getGlobalTask();
	/**
	 * GlobalTask's resource role group and resource role are slots 9 and 10 on each global task
	 * layout built on GlobalTask.
	 */
	EAttribute getGlobalTask_ResourceRoleGroup();
	EReference getGlobalTask_ResourceRole();
	EClass getGlobalUserTask();
	EReference getGlobalUserTask_Rendering();
	EAttribute getGlobalUserTask_Implementation();
	EClass getGroup();
	EReference getGroup_CategoryValueRef();
	EClass getHumanPerformer();
	EClass getImplicitThrowEvent();
	EClass getImport();
	EAttribute getImport_ImportType();
	EAttribute getImport_Location();
	EAttribute getImport_Namespace();
	EClass getInclusiveGateway();
	EReference getInclusiveGateway_DefaultSequenceFlow();
	EClass getInputOutputBinding();
	EReference getInputOutputBinding_InputDataRef();
	EReference getInputOutputBinding_OutputDataRef();
	EReference getInputOutputBinding_OperationRef();
	EClass getInputOutputSpecification();
	EReference getInputOutputSpecification_DataInput();
	EReference getInputOutputSpecification_DataOutput();
	EReference getInputOutputSpecification_InputSet();
	EReference getInputOutputSpecification_OutputSet();
	EClass getInputSet();
	EReference getInputSet_DataInputRefs();
	EReference getInputSet_OptionalInputRefs();
	EReference getInputSet_WhileExecutingInputRefs();
	EReference getInputSet_OutputSetRefs();
	EClass getInterface();
	EReference getInterface_Operation();
	EReference getInterface_ImplementationRef();
	EClass getIntermediateCatchEvent();
	EClass getIntermediateThrowEvent();
	EClass getItemDefinition();
	/**
	 * An item definition's kind is an EAttribute and its structure reference an EReference. A
	 * separate ITEM_KIND enum classifier has ID 152.
	 */
	EAttribute getItemDefinition_ItemKind();
	EReference getItemDefinition_StructureRef();
	EClass getLane();
	EReference getLane_PartitionElement();
	EReference getLane_ChildLaneSet();
	EReference getLane_PartitionElementRef();
	EReference getLane_FlowNodeRef();
	EClass getLaneSet();
	EReference getLaneSet_Lane();
	EClass getLinkEventDefinition();
	EReference getLinkEventDefinition_Source();
	EReference getLinkEventDefinition_Target();
	EClass getEvent();
	EReference getEvent_Property();
	EClass getManualTask();
	EClass getMessage();
	EReference getMessage_ItemRef();
	EClass getMessageEventDefinition();
	EReference getMessageEventDefinition_MessageRef();
	EReference getMessageEventDefinition_OperationRef();
	EClass getMessageFlow();
	EReference getMessageFlow_SourceRef();
	EReference getMessageFlow_TargetRef();
	EReference getMessageFlow_MessageRef();
	EClass getMessageFlowAssociation();
	EReference getMessageFlowAssociation_InnerMessageFlowRef();
	EReference getMessageFlowAssociation_OuterMessageFlowRef();
	EClass getMonitoring();
	EClass getMultiInstanceLoopCharacteristics();
	/**
	 * MultiInstanceLoopCharacteristics exposes loop cardinality, data input and output refs, input
	 * and output data items, a complex behavior definition and a completion condition as
	 * EReference. Behavior and is-sequential are EAttribute, and two behavior event references
	 * follow.
	 */
	EReference getMultiInstanceLoopCharacteristics_LoopCardinality();
	EReference getMultiInstanceLoopCharacteristics_LoopDataInputRef();
	EReference getMultiInstanceLoopCharacteristics_LoopDataOutputRef();
	EReference getMultiInstanceLoopCharacteristics_InputDataItem();
	EReference getMultiInstanceLoopCharacteristics_OutputDataItem();
	EReference getMultiInstanceLoopCharacteristics_ComplexBehaviorDefinition();
	EReference getMultiInstanceLoopCharacteristics_CompletionCondition();
	EAttribute getMultiInstanceLoopCharacteristics_Behavior();
	EAttribute getMultiInstanceLoopCharacteristics_IsSequential();
	EReference getMultiInstanceLoopCharacteristics_OneBehaviorEventRef();
	EReference getMultiInstanceLoopCharacteristics_NoneBehaviorEventRef();
	EClass getOperation();
	EReference getOperation_InMessageRef();
	EReference getOperation_OutMessageRef();
	EReference getOperation_ErrorRef();
	EReference getOperation_ImplementationRef();
	EClass getOutputSet();
	EReference getOutputSet_DataOutputRefs();
	EReference getOutputSet_OptionalOutputRefs();
	EReference getOutputSet_WhileExecutingOutputRefs();
	EReference getOutputSet_InputSetRefs();
	EClass getParallelGateway();
	EClass getParticipant();
	EReference getParticipant_InterfaceRef();
	EReference getParticipant_EndPointRef();
	EReference getParticipant_ParticipantMultiplicity();
	EReference getParticipant_ProcessRef();
	EClass getParticipantAssociation();
	EReference getParticipantAssociation_InnerParticipantRef();
	EReference getParticipantAssociation_OuterParticipantRef();
	EClass getParticipantMultiplicity();
	EAttribute getParticipantMultiplicity_Maximum();
	EAttribute getParticipantMultiplicity_Minimum();
	EClass getPartnerEntity();
	EReference getPartnerEntity_ParticipantRef();
	EClass getPartnerRole();
	EReference getPartnerRole_ParticipantRef();
	EClass getPerformer();
	EClass getPotentialOwner();
	EClass getProcess();
	/**
	 * Process has three group and element pairs (flow elements, artifacts, resource roles), each
	 * group an EAttribute. Is-closed, is-executable and process type are the other EAttribute
	 * getters.
	 */
	EReference getProcess_Auditing();
	EReference getProcess_Monitoring();
	EReference getProcess_Property();
	EReference getProcess_LaneSet();
	EAttribute getProcess_FlowElementGroup();
	EReference getProcess_FlowElement();
	EAttribute getProcess_ArtifactGroup();
	EReference getProcess_Artifact();
	EAttribute getProcess_ResourceRoleGroup();
	EReference getProcess_ResourceRole();
	EReference getProcess_CorrelationSubscription();
	EReference getProcess_Supports();
	EReference getProcess_DefinitionalCollaborationRef();
	EAttribute getProcess_IsClosed();
	EAttribute getProcess_IsExecutable();
	EAttribute getProcess_ProcessType();
	EClass getProperty();
	EClass getReceiveTask();
	EAttribute getReceiveTask_Implementation();
	EAttribute getReceiveTask_Instantiate();
	EReference getReceiveTask_MessageRef();
	EReference getReceiveTask_OperationRef();
	EClass getRelationship();
	/**
	 * All four Relationship features are EAttribute, including source and target. In contrast, the
	 * source and target getters of Association, MessageFlow, SequenceFlow, ConversationLink and
	 * DataAssociation return EReference.
	 */
	EAttribute getRelationship_Source();
	EAttribute getRelationship_Target();
	EAttribute getRelationship_Direction();
	EAttribute getRelationship_Type();
	EClass getRendering();
	EClass getResource();
	EReference getResource_ResourceParameter();
	EClass getResourceAssignmentExpression();
	/**
	 * ResourceAssignmentExpression and ResourceParameterBinding each pair an expression-group
	 * EAttribute with an expression EReference.
	 */
	EAttribute getResourceAssignmentExpression_ExpressionGroup();
	EReference getResourceAssignmentExpression_Expression();
	EClass getResourceParameter();
	EAttribute getResourceParameter_IsRequired();
	EReference getResourceParameter_Type();
	EClass getResourceParameterBinding();
	EAttribute getResourceParameterBinding_ExpressionGroup();
	EReference getResourceParameterBinding_Expression();
	EReference getResourceParameterBinding_ParameterRef();
	EClass getResourceRole();
	EReference getResourceRole_ResourceRef();
	EReference getResourceRole_ResourceParameterBinding();
	EReference getResourceRole_ResourceAssignmentExpression();
	EClass getEventDefinition();
	EClass getScript();
	EClass getScriptTask();
	EReference getScriptTask_Script();
	EAttribute getScriptTask_ScriptFormat();
	EClass getSendTask();
	EAttribute getSendTask_Implementation();
	EReference getSendTask_MessageRef();
	EReference getSendTask_OperationRef();
	EClass getSequenceFlow();
	EReference getSequenceFlow_ConditionExpression();
	EAttribute getSequenceFlow_IsImmediate();
	EReference getSequenceFlow_SourceRef();
	EReference getSequenceFlow_TargetRef();
	EClass getServiceTask();
	EAttribute getServiceTask_Implementation();
	EReference getServiceTask_OperationRef();
	EClass getSignal();
	EReference getSignal_StructureRef();
	EClass getSignalEventDefinition();
	EReference getSignalEventDefinition_SignalRef();
	EClass getStandardLoopCharacteristics();
	/**
	 * Standard loop characteristics combine a loop-condition EReference with loop-maximum and
	 * test-before EAttribute getters.
	 */
	EReference getStandardLoopCharacteristics_LoopCondition();
	EAttribute getStandardLoopCharacteristics_LoopMaximum();
	EAttribute getStandardLoopCharacteristics_TestBefore();
	EClass getStartEvent();
	EAttribute getStartEvent_IsInterrupting();
	EClass getSubChoreography();
	EAttribute getSubChoreography_FlowElementGroup();
	EReference getSubChoreography_FlowElement();
	EAttribute getSubChoreography_ArtifactGroup();
	EReference getSubChoreography_Artifact();
	EClass getSubConversation();
	EAttribute getSubConversation_ConversationNodeGroup();
	EReference getSubConversation_ConversationNode();
	EClass getSubProcess();
	EReference getSubProcess_LaneSet();
	/**
	 * SubProcess, like Process, pairs flow element and artifact groups with their element
	 * references. Triggered-by-event is an EAttribute.
	 */
	EAttribute getSubProcess_FlowElementGroup();
	EReference getSubProcess_FlowElement();
	EAttribute getSubProcess_ArtifactGroup();
	EReference getSubProcess_Artifact();
	EAttribute getSubProcess_TriggeredByEvent();
	EClass getTask();
	EClass getTerminateEventDefinition();
	EClass getText();
	EAttribute getText_Body();
	EClass getTextAnnotation();
	EReference getTextAnnotation_Text();
	EAttribute getTextAnnotation_TextFormat();
	EClass getThrowEvent();
	EReference getThrowEvent_DataInput();
	EReference getThrowEvent_DataInputAssociation();
	EReference getThrowEvent_InputSet();
	EAttribute getThrowEvent_EventDefinitionGroup();
	EReference getThrowEvent_EventDefinition();
	EReference getThrowEvent_EventDefinitionRef();
	EClass getTimerEventDefinition();
	/**
	 * TimerEventDefinition's time date, time duration and time cycle are all EReference.
	 */
	EReference getTimerEventDefinition_TimeDate();
	EReference getTimerEventDefinition_TimeDuration();
	EReference getTimerEventDefinition_TimeCycle();
	EClass getTransaction();
	EAttribute getTransaction_Method();
	EClass getUserTask();
	EReference getUserTask_Rendering();
	EAttribute getUserTask_Implementation();
	EClass getFlowElement();
	/**
	 * FlowElement's three getters name slots 6 to 8 of the full flow-element layouts (auditing,
	 * monitoring, category value reference).
	 */
	EReference getFlowElement_Auditing();
	EReference getFlowElement_Monitoring();
	EReference getFlowElement_CategoryValueRef();
	EClass getFlowNode();
	/**
	 * FlowNode's incoming and outgoing getters name slots 9 and 10 on Gateway, ChoreographyTask,
	 * ThrowEvent and EndEvent.
	 */
	EReference getFlowNode_Incoming();
	EReference getFlowNode_Outgoing();
	EClass getItemAwareElement();
	/**
	 * ItemAwareElement's data state and item subject reference name slots 9 and 10 on DataObject
	 * and its reference classes, and slots 6 and 7 on DataInput, DataOutput and DataStore.
	 */
	EReference getItemAwareElement_DataState();
	EReference getItemAwareElement_ItemSubjectRef();
	EClass getLoopCharacteristics();
	EClass getRootElement();
	/**
	 * The nine enum getters appear in the same order as classifier IDs 147 to 155, from ad hoc
	 * ordering to relationship direction.
	 */
	EEnum getAdHocOrdering();
	EEnum getAssociationDirection();
	EEnum getChoreographyLoopType();
	EEnum getEventBasedGatewayType();
	EEnum getGatewayDirection();
	EEnum getItemKind();
	EEnum getMultiInstanceFlowCondition();
	EEnum getProcessType();
	EEnum getRelationshipDirection();

	/**
	 * Data type ID 200, outside the 0 to 155 range that the class and enum IDs fill. It is a
	 * separate int constant, not one of the dense classifier IDs above.
	 */
	int TIMPLEMENTATION_MEMBER1 = 200;

	/**
	 * Returns the EDataType for the TIMPLEMENTATION_MEMBER1 classifier.
	 */
	EDataType getTImplementationMember1();

	/**
	 * Returns this package's Bpmn20Factory. In EMF, model instances of the EClasses obtained from
	 * the getters above are created through the package's factory.
	 */
	Bpmn20Factory getBpmn20Factory();
}
