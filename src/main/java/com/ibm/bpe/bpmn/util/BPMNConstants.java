/*
 * Holds the string constants used to read and write BPMN 2.0 XML: namespace URIs, XML and XSI
 * attribute names, and the unprefixed local names of BPMN elements and attributes. It also has two
 * null-tolerant checks that say whether a namespace string is exactly the BPMN model URI or
 * exactly the BPMN DI URI. Every member is static, so callers use the class name and no instance
 * state is shared. The string fields are compile-time constants, so Java inlines them into the
 * classes that use them; after a value changes, those classes must be recompiled to see the new
 * value.
 */
package com.ibm.bpe.bpmn.util;

/**
 * Has no fields beyond the constants and no explicit constructor, so the implicit public
 * constructor exists, but an instance adds nothing that the static members don't already give.
 */
public class BPMNConstants {
  /**
   * A charset name in string form, for APIs that take a charset by name, such as
   * String.getBytes(String) or InputStreamReader; the name is resolved at each such call.
   */
  public static final String UTF8 = "UTF-8";

  /**
   * The four-letter text "null", not the Java null reference: NULL_CONSTANT.equals(x) is false
   * when x is a null reference and true only for the literal text.
   */
  public static final String NULL_CONSTANT = "null";

  public static final String ARBITRARY_ELEMENT = "arbitrary";

  public static final String XSD_OR_WSDL_ALTYPE = "xsd_or_wsdl";
  
  /**
   * A bare lowercase token, separate from BPMN_DI_NAMESPACE. isBPMNDINamespace compares only
   * against the full URI, so passing this token to it returns false.
   */
  public static final String BPMNDI = "bpmndi";

  // XML NAMESPACES
  public static final String XML_NAMESPACE = "http://www.w3.org/2000/xmlns/";

  /**
   * Namespace URI of the XSI attributes. A namespace-aware lookup of xsi:type pairs this URI with
   * the local name "type".
   */
  public static final String XSI_NAMESPACE = "http://www.w3.org/2001/XMLSchema-instance";

  /**
   * XML Schema namespace, separate from XSI_NAMESPACE above. The two URIs differ only in the
   * trailing "-instance", so choosing the wrong one makes a namespace match fail without any
   * error.
   */
  public static final String XML_SCHEMA_NAMESPACE = "http://www.w3.org/2001/XMLSchema";

  // XML ATTRIBUTES
  public static final String ATTR_XMLNS = "xmlns";

  /**
   * Holds a prefixed qualified name, so a match on this exact text works only where the document
   * binds the prefix xsi. A namespace-aware lookup uses XSI_NAMESPACE with the local name "type"
   * instead.
   */
  public static final String XSI_TYPE = "xsi:type";

  // BPMN 2.0
  public static final String BPMN_20_NAMESPACE = "http://www.omg.org/spec/BPMN/20100524/MODEL";

  /**
   * A prefix is only a label bound to a namespace in XML, so a document may use any other prefix
   * for BPMN_20_NAMESPACE. Deciding whether an element is BPMN should go by isBPMNNamespace, not
   * by this prefix.
   */
  public static final String BPMN_PREFIX = "bpmn";

  /**
   * An alias that holds the same string as BPMN_20_NAMESPACE. Changing BPMN_20_NAMESPACE also
   * changes this field and what isBPMNNamespace accepts.
   */
  public static final String NAMESPACE = BPMN_20_NAMESPACE;
  
  /**
   * Differs from BPMN_20_NAMESPACE only in the last path segment, "DI" against "MODEL". That is
   * why each URI has its own checker.
   */
  public static final String BPMN_DI_NAMESPACE = "http://www.omg.org/spec/BPMN/20100524/DI";
  
  public static final boolean isBPMNDINamespace(String namespace) {
    // The null guard makes a missing namespace, as with an element that has no namespace, return
    // false instead of throwing NullPointerException.
    if (namespace != null) {
      if (namespace.equals(BPMN_DI_NAMESPACE))  {
        return true;
      }
    }

    // Reached on null input and on every string that is not equal to BPMN_DI_NAMESPACE.
    return false;
  }

  /**
   * Accepts only BPMN_20_NAMESPACE. The DI URI gives false here, so the two checks never both
   * return true for one input. Null gives false through the same guard as in isBPMNDINamespace.
   */
  public static final boolean isBPMNNamespace(String namespace) {
    if (namespace != null) {
      if (namespace.equals(BPMN_20_NAMESPACE))  {
        return true;
      }
    }

    return false;
  }

  // BPMN attribute names and value constants for parsing
  public final static String BPMN_ACTIVATION_CONDITION = "activationCondition";

  /**
   * From here on, each value is a local name with no prefix, spelled in camelCase as it appears in
   * the document. Element names such as "boundaryEvent" and attribute names such as
   * "attachedToRef" share one list in alphabetical order of constant name. XML names are
   * case-sensitive, so "ActivityRef" would not match this value.
   */
  public final static String BPMN_ACTIVITY_REF = "activityRef";

  public final static String BPMN_AD_HOC_SUB_PROCESS = "adHocSubProcess";

  public final static String BPMN_ASSIGNMENT = "assignment";
  
  public final static String BPMN_ASSOCIATION = "association";

  public final static String BPMN_ASSOCIATION_DIRECTION = "associationDirection";

  public final static String BPMN_ATTACHED_TO_REF = "attachedToRef";

  public final static String BPMN_AUDITING = "auditing";
  
  public final static String BPMN_BEHAVIOR = "behavior";

  public final static String BPMN_BOUNDARY_EVENT = "boundaryEvent";
  
  public final static String BPMN_BUSINESS_RULE_TASK = "businessRuleTask";

  public final static String BPMN_CALL_ACTIVITY = "callActivity";

  public final static String BPMN_CALL_CHOREOGRAPHY = "callChoreography";
  
  public final static String BPMN_CALL_CONVERSATION = "callConversation";

  public final static String BPMN_CALLABLE_ELEMENT = "callableElement";

  public final static String BPMN_CALLED_CHOREOGRAPHY_REF = "calledChoreographyRef";

  public final static String BPMN_CALLED_COLLABORATION_REF = "calledCollaborationRef";

  public final static String BPMN_CALLED_ELEMENT = "calledElement";

  public final static String BPMN_CANCEL_ACTIVITY = "cancelActivity";
  
  public final static String BPMN_CANCEL_EVENT_DEFINITION = "cancelEventDefinition";

  public final static String BPMN_CANCEL_REMAINING_INSTANCES = "cancelRemainingInstances";

  public final static String BPMN_CAPACITY = "capacity";
  
  /**
   * "category", "categoryValue" and "categoryValueRef" each start with the one before, so a check
   * with startsWith instead of equals would confuse them.
   */
  public final static String BPMN_CATEGORY = "category";
  
  public final static String BPMN_CATEGORY_VALUE = "categoryValue";

  /**
   * The constants ending in _REF hold the value of the base constant with "Ref" added, for example
   * "categoryValue" plus "Ref". The base name and the Ref name are different strings and must be
   * checked separately.
   */
  public final static String BPMN_CATEGORY_VALUE_REF = "categoryValueRef";

  public final static String BPMN_CHILD_LANE_SET = "childLaneSet";

  public final static String BPMN_CHOREOGRAPHY = "choreography";

  public final static String BPMN_CHOREOGRAPHY_REF = "choreographyRef";

  public final static String BPMN_CHOREOGRAPHY_TASK = "choreographyTask";

  public final static String BPMN_COLLABORATION = "collaboration";
  
  public final static String BPMN_COMPENSATE_EVENT_DEFINITION = "compensateEventDefinition";
  
  public final static String BPMN_COMPLETION_CONDITION = "completionCondition";
  
  public final static String BPMN_COMPLETION_QUANTITY = "completionQuantity";
  
  public final static String BPMN_COMPLEX_BEHAVIOR_DEFINITION = "complexBehaviorDefinition";
  
  public final static String BPMN_COMPLEX_GATEWAY = "complexGateway";
  
  public final static String BPMN_CONDITION = "condition";

  public final static String BPMN_CONDITION_EXPRESSION = "conditionExpression";

  public final static String BPMN_CONDITIONAL_EVENT_DEFINITION = "conditionalEventDefinition";

  public final static String BPMN_CONVERSATION = "conversation";

  public final static String BPMN_CONVERSATION_ASSOCIATION = "conversationAssociation";

  public final static String BPMN_CONVERSATION_LINK = "conversationLink";

  public final static String BPMN_CONVERSATION_NODE = "conversationNode";

  public final static String BPMN_CORRELATION_KEY = "correlationKey";

  public final static String BPMN_CORRELATION_KEY_REF = "correlationKeyRef";

  public final static String BPMN_CORRELATION_PROPERTY = "correlationProperty";

  public final static String BPMN_CORRELATION_PROPERTY_BINDING = "correlationPropertyBinding";

  public final static String BPMN_CORRELATION_PROPERTY_REF = "correlationPropertyRef";

  public final static String BPMN_CORRELATION_PROPERTY_RETRIEVAL_EXPRESSION = "correlationPropertyRetrievalExpression";

  public final static String BPMN_CORRELATION_SUBSCRIPTION = "correlationSubscription";
  
  /**
   * "dataAssociation" is a separate string from "dataInputAssociation" and
   * "dataOutputAssociation", so a match on the general name does not catch the two specific ones.
   */
  public final static String BPMN_DATA_ASSOCIATION = "dataAssociation";
  
  public final static String BPMN_DATA_INPUT = "dataInput";

  public final static String BPMN_DATA_INPUT_ASSOCIATION = "dataInputAssociation";

  public final static String BPMN_DATA_INPUT_REFS = "dataInputRefs";

  public final static String BPMN_DATA_OBJECT = "dataObject";

  public final static String BPMN_DATA_OBJECT_REF = "dataObjectRef";

  /**
   * "dataObjectRef" and "dataObjectReference" differ only by their suffix and are distinct
   * strings, so taking one for the other makes a lookup fail.
   */
  public final static String BPMN_DATA_OBJECT_REFERENCE = "dataObjectReference";

  public final static String BPMN_DATA_OUTPUT = "dataOutput";
  
  /**
   * "public static final" and "public final static" mean the same thing in Java. The mixed
   * modifier order in this list has no effect.
   */
  public static final String BPMN_DATA_OUTPUT_ASSOCIATION = "dataOutputAssociation";

  public static final String BPMN_DATA_OUTPUT_REFS = "dataOutputRefs";

  public final static String BPMN_DATA_PATH = "dataPath";
  
  public final static String BPMN_DATA_STATE = "dataState";

  public final static String BPMN_DATA_STORE = "dataStore"; 
  
  public final static String BPMN_DATA_STORE_REF = "dataStoreRef";
  
  /**
   * Same pattern as the data object constants: "dataStore", "dataStoreRef" and
   * "dataStoreReference" are three distinct strings.
   */
  public final static String BPMN_DATA_STORE_REFERENCE = "dataStoreReference";
  
  /**
   * The value "default" is a Java keyword only as an identifier; as string content it is ordinary
   * text.
   */
  public final static String BPMN_DEFAULT = "default";

  /**
   * "definition" differs from BPMN_DEFINITIONS, "definitions", by one trailing letter, so picking
   * the wrong constant gives a name that never matches.
   */
  public final static String BPMN_DEFINITION = "definition";

  public static final String BPMN_DEFINITIONAL_COLLABORATION_REF = "definitionalCollaborationRef";
  
  public final static String BPMN_DEFINITIONS = "definitions";

  public final static String BPMN_DIRECTION = "direction";
  
  public final static String BPMN_DOCUMENTATION = "documentation";
  
  public final static String BPMN_END_EVENT = "endEvent";

  public final static String BPMN_END_POINT = "endPoint";
  
  public final static String BPMN_END_POINT_REF = "endPointRef";
  
  public final static String BPMN_ERROR = "error";
  
  public final static String BPMN_ERROR_CODE = "errorCode";
  
  public final static String BPMN_ERROR_EVENT_DEFINITION = "errorEventDefinition";
  
  public final static String BPMN_ERROR_REF = "errorRef";

  public final static String BPMN_ESCALATION = "escalation";
  
  public final static String BPMN_ESCALATION_CODE = "escalationCode";
  
  public final static String BPMN_ESCALATION_EVENT_DEFINITION = "escalationEventDefinition";
  
  public final static String BPMN_ESCALATION_REF = "escalationRef";

  public static final String BPMN_EVALUATES_TO_TYPE_REF = "evaluatesToTypeRef";
  
  /**
   * "event", "eventDefinition" and "eventDefinitionRef" nest by prefix like the category
   * constants, so only an exact equals tells them apart.
   */
  public final static String BPMN_EVENT = "event";

  public final static String BPMN_EVENT_BASED_GATEWAY = "eventBasedGateway";
  
  public final static String BPMN_EVENT_DEFINITION = "eventDefinition";

  public final static String BPMN_EVENT_DEFINITION_REF = "eventDefinitionRef";

  public static final String BPMN_EVENT_GATEWAY_TYPE = "eventGatewayType";

  public static final String BPMN_EXCLUSIVE_GATEWAY = "exclusiveGateway";

  public final static String BPMN_EXPORTER = "exporter";
  
  public final static String BPMN_EXPORTER_VERSION = "exporterVersion";

  /**
   * "expression" and "formalExpression" are separate local names. A check for one does not match
   * the other.
   */
  public final static String BPMN_EXPRESSION = "expression";

  public final static String BPMN_EXPRESSION_LANGUAGE = "expressionLanguage";
  
  public final static String BPMN_EXTENSION = "extension";
  
  public static final String BPMN_FLOW_NODE_REF = "flowNodeRef";

  public final static String BPMN_FORMAL_EXPRESSION = "formalExpression";

  /**
   * Pairs with BPMN_TO, "to". The two are checked independently of each other.
   */
  public final static String BPMN_FROM = "from";

  public final static String BPMN_GATEWAY_DIRECTION = "gatewayDirection";
  
  public final static String BPMN_GLOBAL_BUSINESS_RULE_TASK = "globalBusinessRuleTask";
  
  public final static String BPMN_GLOBAL_CHOREOGRAPHY_TASK = "globalChoreographyTask";

  public final static String BPMN_GLOBAL_CONVERSATION = "globalConversation";
  
  public final static String BPMN_GLOBAL_MANUAL_TASK = "globalManualTask";

  public final static String BPMN_GLOBAL_SCRIPT_TASK = "globalScriptTask";

  public final static String BPMN_GLOBAL_TASK = "globalTask";

  public final static String BPMN_GLOBAL_USER_TASK = "globalUserTask";
  
  public final static String BPMN_GROUP = "group";
  
  public final static String BPMN_HUMAN_PERFORMER = "humanPerformer";

  /**
   * The plain unprefixed local name "id", used like any other attribute name in this list.
   */
  public final static String BPMN_ID = "id";
  
  public final static String BPMN_IMPLEMENTATION = "implementation";
  
  public final static String BPMN_IMPLEMENTATION_REF = "implementationRef";

  public final static String BPMN_IMPLICIT_THROW_EVENT = "implicitThrowEvent";

  /**
   * The value "import" is a Java keyword only as an identifier, not as string content.
   */
  public final static String BPMN_IMPORT = "import";
  
  public final static String BPMN_IMPORT_TYPE = "importType";

  /**
   * "inMessageRef" and BPMN_OUT_MESSAGE_REF, "outMessageRef", each differ from BPMN_MESSAGE_REF,
   * "messageRef", by a prefix, so the three never match one another.
   */
  public final static String BPMN_IN_MESSAGE_REF = "inMessageRef";

  public final static String BPMN_INCLUSIVE_GATEWAY = "inclusiveGateway";

  /**
   * Pairs with BPMN_OUTGOING, "outgoing". Both are ordinary local names here.
   */
  public final static String BPMN_INCOMING = "incoming";

  public final static String BPMN_INITIATING_PARTICIPANT_REF = "initiatingParticipantRef";

  public final static String BPMN_INNER_CONVERSATION_NODE_REF = "innerConversationNodeRef";

  public final static String BPMN_INNER_MESSAGE_FLOW_REF = "innerMessageFlowRef";

  public final static String BPMN_INNER_PARTICIPANT_REF = "innerParticipantRef";

  public final static String BPMN_INPUT_DATA_ITEM = "inputDataItem";

  public final static String BPMN_INPUT_DATA_REF = "inputDataRef";

  public final static String BPMN_INPUT_SET = "inputSet";

  public final static String BPMN_INPUT_SET_REFS = "inputSetRefs";

  public final static String BPMN_INSTANTIATE = "instantiate";

  public final static String BPMN_INTERFACE = "interface";
  
  public final static String BPMN_INTERFACE_REF = "interfaceRef";

  public final static String BPMN_INTERMEDIATE_CATCH_EVENT = "intermediateCatchEvent";

  public final static String BPMN_IO_BINDING = "ioBinding";
  
  public final static String BPMN_IO_SPECIFICATION = "ioSpecification";

  /**
   * The constants named BPMN_IS_* hold the name of an attribute, not its value. Reading what the
   * attribute says is up to the caller.
   */
  public final static String BPMN_IS_CLOSED = "isClosed";
  
  public final static String BPMN_IS_COLLECTION = "isCollection";
  
  public final static String BPMN_IS_EXECUTABLE = "isExecutable";
  
  public final static String BPMN_IS_FOR_COMPENSATION = "isForCompensation";

  public static final String BPMN_IS_IMMEDIATE = "isImmediate";

  public final static String BPMN_IS_INTERRUPTING = "isInterrupting";

  public final static String BPMN_IS_REQUIRED = "isRequired";

  public static final String BPMN_IS_SEQUENTIAL = "isSequential";

  public final static String BPMN_IS_UNLIMITED = "isUnlimited";

  public final static String BPMN_ITEM_DEFINITION = "itemDefinition";

  public final static String BPMN_ITEM_KIND = "itemKind";

  public final static String BPMN_ITEM_REF = "itemRef";

  public final static String BPMN_ITEM_SUBJECT_REF = "itemSubjectRef";

  public final static String BPMN_LANE = "lane";

  public final static String BPMN_LANE_SET = "laneSet";

  public final static String BPMN_LANGUAGE = "language";
  
  public final static String BPMN_LINK_EVENT_DEFINITION = "linkEventDefinition";
  
  public final static String BPMN_LOCATION = "location";
  
  public final static String BPMN_LOOP_CARDINALITY = "loopCardinality";
  
  public final static String BPMN_LOOP_CONDITION = "loopCondition";

  public final static String BPMN_LOOP_DATA_INPUT_REF = "loopDataInputRef";
  
  public final static String BPMN_LOOP_DATA_OUTPUT_REF = "loopDataOutputRef";

  public final static String BPMN_LOOP_MAXIMUM = "loopMaximum";

  public final static String BPMN_LOOP_TYPE = "loopType";

  public final static String BPMN_MANUAL_TASK = "manualTask";

  public final static String BPMN_MAXIMUM = "maximum";
  
  public final static String BPMN_MESSAGE = "message";

  public final static String BPMN_MESSAGE_EVENT_DEFINITION = "messageEventDefinition";
  
  public final static String BPMN_MESSAGE_FLOW = "messageFlow";

  public final static String BPMN_MESSAGE_FLOW_ASSOCIATION = "messageFlowAssociation";

  public final static String BPMN_MESSAGE_FLOW_REF = "messageFlowRef";

  public final static String BPMN_MESSAGE_PATH = "messagePath";

  public final static String BPMN_MESSAGE_REF = "messageRef";

  public final static String BPMN_METHOD = "method";

  public final static String BPMN_MINIMUM = "minimum";

  public final static String BPMN_MONITORING = "monitoring";
  
  public final static String BPMN_MULTI_INSTANCE_LOOP_CHARACTERISTICS = "multiInstanceLoopCharacteristics";
  
  public final static String BPMN_MUST_UNDERSTAND = "mustUnderstand";
  
  /**
   * The local name "name", used like any other attribute name in this list.
   */
  public final static String BPMN_NAME = "name";
  
  public final static String BPMN_NAMESPACE = "namespace";
  
  public static final String BPMN_NONE_BEHAVIOR_EVENT_REF = "noneBehaviorEventRef";
  
  public static final String BPMN_ONE_BEHAVIOR_EVENT_REF = "oneBehaviorEventRef";
  
  public final static String BPMN_OPERATION = "operation";
  
  public final static String BPMN_OPERATION_REF = "operationRef";
  
  public final static String BPMN_OPTIONAL_INPUT_REFS = "optionalInputRefs";
  
  public final static String BPMN_OPTIONAL_OUTPUT_REFS = "optionalOutputRefs";
  
  public final static String BPMN_ORDERING = "ordering";

  public final static String BPMN_OUT_MESSAGE_REF = "outMessageRef";

  public final static String BPMN_OUTER_CONVERSATION_NODE_REF = "outerConversationNodeRef";

  public final static String BPMN_OUTER_MESSAGE_FLOW_REF = "outerMessageFlowRef";

  public final static String BPMN_OUTER_PARTICIPANT_REF = "outerParticipantRef";

  public final static String BPMN_OUTGOING = "outgoing";

  public static final String BPMN_OUTPUT_DATA_ITEM = "outputDataItem";

  public static final String BPMN_OUTPUT_DATA_REF = "outputDataRef";
  
  public final static String BPMN_OUTPUT_SET = "outputSet";

  public final static String BPMN_OUTPUT_SET_REFS = "outputSetRefs";

  public final static String BPMN_PARALLEL_GATEWAY = "parallelGateway";

  public final static String BPMN_PARALLEL_MULTIPLE = "parallelMultiple";

  public final static String BPMN_PARAMETER_REF = "parameterRef";
  
  public final static String BPMN_PARTICIPANT = "participant";

  public final static String BPMN_PARTICIPANT_ASSOCIATION = "participantAssociation";

  public static final String BPMN_PARTICIPANT_MULTIPLICITY = "participantMultiplicity";

  public final static String BPMN_PARTICIPANT_REF = "participantRef";

  public final static String BPMN_PARTITION_ELEMENT = "partitionElement";

  public final static String BPMN_PARTITION_ELEMENT_REF = "partitionElementRef";

  public final static String BPMN_PARTNER_ENTITY = "partnerEntity";

  public final static String BPMN_PARTNER_ROLE = "partnerRole";
  
  public final static String BPMN_PERFORMER = "performer";

  public final static String BPMN_POTENTIAL_OWNER = "potentialOwner";
  
  /**
   * "process", "processRef" and "processType" share the prefix "process", so only an exact
   * comparison separates them.
   */
  public final static String BPMN_PROCESS = "process";
	
  public final static String BPMN_PROCESS_REF = "processRef";
  
  public final static String BPMN_PROCESS_TYPE = "processType";
  
  public final static String BPMN_PROPERTY = "property";

  public final static String BPMN_RECEIVE_TASK = "receiveTask";
  
  public final static String BPMN_RELATIONSHIP = "relationship";
  
  public final static String BPMN_RENDERING = "rendering";

  public final static String BPMN_RESOURCE = "resource";

  public final static String BPMN_RESOURCE_ASSIGNMENT_EXPRESSION = "resourceAssignmentExpression";

  public final static String BPMN_RESOURCE_PARAMETER = "resourceParameter";

  public final static String BPMN_RESOURCE_PARAMETER_BINDING = "resourceParameterBinding";

  public final static String BPMN_RESOURCE_REF = "resourceRef";

  public final static String BPMN_RESOURCE_ROLE = "resourceRole";

  public final static String BPMN_SCRIPT = "script";
  
  public final static String BPMN_SCRIPT_FORMAT = "scriptFormat";
  
  public final static String BPMN_SCRIPT_LANGUAGE = "scriptLanguage";

  public final static String BPMN_SCRIPT_TASK = "scriptTask";
  
  public final static String BPMN_SEND_TASK = "sendTask";
  
  public final static String BPMN_SEQUENCE_FLOW = "sequenceFlow";

  public final static String BPMN_SERVICE_TASK = "serviceTask";
  
  public final static String BPMN_SIGNAL = "signal";
  
  public final static String BPMN_SIGNAL_EVENT_DEFINITION = "signalEventDefinition";

  public final static String BPMN_SIGNAL_REF = "signalRef";
  
  /**
   * "source" and "sourceRef" are distinct names. The same split holds for BPMN_TARGET and
   * BPMN_TARGET_REF below.
   */
  public final static String BPMN_SOURCE = "source";
  
  public final static String BPMN_SOURCE_REF = "sourceRef";
  
  public final static String BPMN_STANDARD_LOOP_CHARACTERISTICS = "standardLoopCharacteristics";

  public final static String BPMN_START_EVENT = "startEvent";

  public final static String BPMN_START_QUANTITY = "startQuantity";
  
  public final static String BPMN_STRUCTURE_REF = "structureRef";
  
  public final static String BPMN_SUB_CHOREOGRAPHY = "subChoreography";

  public final static String BPMN_SUB_CONVERSATION = "subConversation";

  public static final String BPMN_SUB_PROCESS = "subProcess";
  
  public final static String BPMN_SUPPORTED_INTERFACE_REF = "supportedInterfaceRef";
  
  public final static String BPMN_SUPPORTS = "supports";
  
  public static final String BPMN_TARGET = "target";

  /**
   * "targetNamespace" names an attribute and is unrelated to the namespace URIs at the top of the
   * class.
   */
  public final static String BPMN_TARGET_NAMESPACE = "targetNamespace";
  
  public final static String BPMN_TARGET_REF = "targetRef";

  public final static String BPMN_TASK = "task";
  
  public final static String BPMN_TERMINATE_EVENT_DEFINITION = "terminateEventDefinition";
  
  public final static String BPMN_TEST_BEFORE = "testBefore";

  public static final String BPMN_TEXT = "text";
  
  public final static String BPMN_TEXT_ANNOTATION = "textAnnotation";
  
  public final static String BPMN_TEXT_FORMAT = "textFormat";
  
  public final static String BPMN_TIME_CYCLE = "timeCycle";
  
  public final static String BPMN_TIME_DATE = "timeDate";
  
  public final static String BPMN_TIME_DURATION = "timeDuration";
  
  public final static String BPMN_TIMER_EVENT_DEFINITION = "timerEventDefinition";
  
  public final static String BPMN_TO = "to";

  public final static String BPMN_TRANSACTION = "transaction";
  
  public final static String BPMN_TRANSFORMATION = "transformation";
  
  public final static String BPMN_TRIGGERED_BY_EVENT = "triggeredByEvent";

  /**
   * Has the same local name, "type", as the XSI attribute written xsi:type. Only the namespace
   * tells the two apart, so a lookup by local name alone can match either one.
   */
  public final static String BPMN_TYPE = "type";
  
  public final static String BPMN_TYPE_LANGUAGE = "typeLanguage";
  
  public final static String BPMN_USER_TASK = "userTask";

  public final static String BPMN_VALUE = "value";
  
  public final static String BPMN_WAIT_FOR_COMPLETION = "waitForCompletion";
  
  public final static String BPMN_WHILE_EXECUTING_INPUT_REFS = "whileExecutingInputRefs";

  /**
   * Last entry of the alphabetical list. It pairs with BPMN_WHILE_EXECUTING_INPUT_REFS above, and
   * the two differ only in "Input" against "Output".
   */
  public final static String BPMN_WHILE_EXECUTING_OUTPUT_REFS = "whileExecutingOutputRefs";
}
