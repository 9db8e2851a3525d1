package com.ibm.bpe.bpmn.bpmn20.util;

import com.ibm.bpe.bpmn.bpmn20.Activity;
import com.ibm.bpe.bpmn.bpmn20.AdHocOrdering;
import com.ibm.bpe.bpmn.bpmn20.AdHocSubProcess;
import com.ibm.bpe.bpmn.bpmn20.Artifact;
import com.ibm.bpe.bpmn.bpmn20.Assignment;
import com.ibm.bpe.bpmn.bpmn20.Association;
import com.ibm.bpe.bpmn.bpmn20.AssociationDirection;
import com.ibm.bpe.bpmn.bpmn20.Auditing;
import com.ibm.bpe.bpmn.bpmn20.BPMNElement;
import com.ibm.bpe.bpmn.bpmn20.BaseElement;
import com.ibm.bpe.bpmn.bpmn20.BaseElementWithMixedContent;
import com.ibm.bpe.bpmn.bpmn20.BoundaryEvent;
import com.ibm.bpe.bpmn.bpmn20.Bpmn20Package;
import com.ibm.bpe.bpmn.bpmn20.BusinessRuleTask;
import com.ibm.bpe.bpmn.bpmn20.CallActivity;
import com.ibm.bpe.bpmn.bpmn20.CallChoreography;
import com.ibm.bpe.bpmn.bpmn20.CallConversation;
import com.ibm.bpe.bpmn.bpmn20.CallableElement;
import com.ibm.bpe.bpmn.bpmn20.CancelEventDefinition;
import com.ibm.bpe.bpmn.bpmn20.CatchEvent;
import com.ibm.bpe.bpmn.bpmn20.Category;
import com.ibm.bpe.bpmn.bpmn20.CategoryValue;
import com.ibm.bpe.bpmn.bpmn20.Choreography;
import com.ibm.bpe.bpmn.bpmn20.ChoreographyActivity;
import com.ibm.bpe.bpmn.bpmn20.ChoreographyTask;
import com.ibm.bpe.bpmn.bpmn20.Collaboration;
import com.ibm.bpe.bpmn.bpmn20.CompensateEventDefinition;
import com.ibm.bpe.bpmn.bpmn20.ComplexBehaviorDefinition;
import com.ibm.bpe.bpmn.bpmn20.ComplexGateway;
import com.ibm.bpe.bpmn.bpmn20.ConditionalEventDefinition;
import com.ibm.bpe.bpmn.bpmn20.Conversation;
import com.ibm.bpe.bpmn.bpmn20.ConversationAssociation;
import com.ibm.bpe.bpmn.bpmn20.ConversationLink;
import com.ibm.bpe.bpmn.bpmn20.ConversationNode;
import com.ibm.bpe.bpmn.bpmn20.CorrelationKey;
import com.ibm.bpe.bpmn.bpmn20.CorrelationProperty;
import com.ibm.bpe.bpmn.bpmn20.CorrelationPropertyBinding;
import com.ibm.bpe.bpmn.bpmn20.CorrelationPropertyRetrievalExpression;
import com.ibm.bpe.bpmn.bpmn20.CorrelationSubscription;
import com.ibm.bpe.bpmn.bpmn20.DataAssociation;
import com.ibm.bpe.bpmn.bpmn20.DataInput;
import com.ibm.bpe.bpmn.bpmn20.DataInputAssociation;
import com.ibm.bpe.bpmn.bpmn20.DataObject;
import com.ibm.bpe.bpmn.bpmn20.DataObjectReference;
import com.ibm.bpe.bpmn.bpmn20.DataOutput;
import com.ibm.bpe.bpmn.bpmn20.DataOutputAssociation;
import com.ibm.bpe.bpmn.bpmn20.DataState;
import com.ibm.bpe.bpmn.bpmn20.DataStore;
import com.ibm.bpe.bpmn.bpmn20.DataStoreReference;
import com.ibm.bpe.bpmn.bpmn20.Definitions;
import com.ibm.bpe.bpmn.bpmn20.DocumentRoot;
import com.ibm.bpe.bpmn.bpmn20.Documentation;
import com.ibm.bpe.bpmn.bpmn20.ElementWithDocumentation;
import com.ibm.bpe.bpmn.bpmn20.ElementWithID;
import com.ibm.bpe.bpmn.bpmn20.ElementWithIsCollection;
import com.ibm.bpe.bpmn.bpmn20.ElementWithName;
import com.ibm.bpe.bpmn.bpmn20.EndEvent;
import com.ibm.bpe.bpmn.bpmn20.EndPoint;
import com.ibm.bpe.bpmn.bpmn20.ErrorEventDefinition;
import com.ibm.bpe.bpmn.bpmn20.Escalation;
import com.ibm.bpe.bpmn.bpmn20.EscalationEventDefinition;
import com.ibm.bpe.bpmn.bpmn20.Event;
import com.ibm.bpe.bpmn.bpmn20.EventBasedGateway;
import com.ibm.bpe.bpmn.bpmn20.EventBasedGatewayType;
import com.ibm.bpe.bpmn.bpmn20.EventDefinition;
import com.ibm.bpe.bpmn.bpmn20.ExclusiveGateway;
import com.ibm.bpe.bpmn.bpmn20.Expression;
import com.ibm.bpe.bpmn.bpmn20.ExtensibilityAttribute;
import com.ibm.bpe.bpmn.bpmn20.ExtensibilityElement;
import com.ibm.bpe.bpmn.bpmn20.ExtensibleElement;
import com.ibm.bpe.bpmn.bpmn20.Extension;
import com.ibm.bpe.bpmn.bpmn20.ExtensionElements;
import com.ibm.bpe.bpmn.bpmn20.FlowElement;
import com.ibm.bpe.bpmn.bpmn20.FlowNode;
import com.ibm.bpe.bpmn.bpmn20.FormalExpression;
import com.ibm.bpe.bpmn.bpmn20.Gateway;
import com.ibm.bpe.bpmn.bpmn20.GatewayDirection;
import com.ibm.bpe.bpmn.bpmn20.GlobalBusinessRuleTask;
import com.ibm.bpe.bpmn.bpmn20.GlobalChoreographyTask;
import com.ibm.bpe.bpmn.bpmn20.GlobalConversation;
import com.ibm.bpe.bpmn.bpmn20.GlobalManualTask;
import com.ibm.bpe.bpmn.bpmn20.GlobalScriptTask;
import com.ibm.bpe.bpmn.bpmn20.GlobalTask;
import com.ibm.bpe.bpmn.bpmn20.GlobalUserTask;
import com.ibm.bpe.bpmn.bpmn20.Group;
import com.ibm.bpe.bpmn.bpmn20.HumanPerformer;
import com.ibm.bpe.bpmn.bpmn20.ImplicitThrowEvent;
import com.ibm.bpe.bpmn.bpmn20.Import;
import com.ibm.bpe.bpmn.bpmn20.InclusiveGateway;
import com.ibm.bpe.bpmn.bpmn20.InputOutputBinding;
import com.ibm.bpe.bpmn.bpmn20.InputOutputSpecification;
import com.ibm.bpe.bpmn.bpmn20.InputSet;
import com.ibm.bpe.bpmn.bpmn20.Interface;
import com.ibm.bpe.bpmn.bpmn20.IntermediateCatchEvent;
import com.ibm.bpe.bpmn.bpmn20.IntermediateThrowEvent;
import com.ibm.bpe.bpmn.bpmn20.ItemAwareElement;
import com.ibm.bpe.bpmn.bpmn20.ItemDefinition;
import com.ibm.bpe.bpmn.bpmn20.ItemKind;
import com.ibm.bpe.bpmn.bpmn20.Lane;
import com.ibm.bpe.bpmn.bpmn20.LaneSet;
import com.ibm.bpe.bpmn.bpmn20.LinkEventDefinition;
import com.ibm.bpe.bpmn.bpmn20.LoopCharacteristics;
import com.ibm.bpe.bpmn.bpmn20.ManualTask;
import com.ibm.bpe.bpmn.bpmn20.Message;
import com.ibm.bpe.bpmn.bpmn20.MessageEventDefinition;
import com.ibm.bpe.bpmn.bpmn20.MessageFlow;
import com.ibm.bpe.bpmn.bpmn20.MessageFlowAssociation;
import com.ibm.bpe.bpmn.bpmn20.Monitoring;
import com.ibm.bpe.bpmn.bpmn20.MultiInstanceFlowCondition;
import com.ibm.bpe.bpmn.bpmn20.MultiInstanceLoopCharacteristics;
import com.ibm.bpe.bpmn.bpmn20.Operation;
import com.ibm.bpe.bpmn.bpmn20.OutputSet;
import com.ibm.bpe.bpmn.bpmn20.ParallelGateway;
import com.ibm.bpe.bpmn.bpmn20.Participant;
import com.ibm.bpe.bpmn.bpmn20.ParticipantAssociation;
import com.ibm.bpe.bpmn.bpmn20.ParticipantMultiplicity;
import com.ibm.bpe.bpmn.bpmn20.PartnerEntity;
import com.ibm.bpe.bpmn.bpmn20.PartnerRole;
import com.ibm.bpe.bpmn.bpmn20.Performer;
import com.ibm.bpe.bpmn.bpmn20.PotentialOwner;
import com.ibm.bpe.bpmn.bpmn20.ProcessType;
import com.ibm.bpe.bpmn.bpmn20.Property;
import com.ibm.bpe.bpmn.bpmn20.ReceiveTask;
import com.ibm.bpe.bpmn.bpmn20.Relationship;
import com.ibm.bpe.bpmn.bpmn20.RelationshipDirection;
import com.ibm.bpe.bpmn.bpmn20.Rendering;
import com.ibm.bpe.bpmn.bpmn20.Resource;
import com.ibm.bpe.bpmn.bpmn20.ResourceAssignmentExpression;
import com.ibm.bpe.bpmn.bpmn20.ResourceParameter;
import com.ibm.bpe.bpmn.bpmn20.ResourceParameterBinding;
import com.ibm.bpe.bpmn.bpmn20.ResourceRole;
import com.ibm.bpe.bpmn.bpmn20.RootElement;
import com.ibm.bpe.bpmn.bpmn20.Script;
import com.ibm.bpe.bpmn.bpmn20.ScriptTask;
import com.ibm.bpe.bpmn.bpmn20.SendTask;
import com.ibm.bpe.bpmn.bpmn20.SequenceFlow;
import com.ibm.bpe.bpmn.bpmn20.ServiceTask;
import com.ibm.bpe.bpmn.bpmn20.Signal;
import com.ibm.bpe.bpmn.bpmn20.SignalEventDefinition;
import com.ibm.bpe.bpmn.bpmn20.StandardLoopCharacteristics;
import com.ibm.bpe.bpmn.bpmn20.StartEvent;
import com.ibm.bpe.bpmn.bpmn20.SubChoreography;
import com.ibm.bpe.bpmn.bpmn20.SubConversation;
import com.ibm.bpe.bpmn.bpmn20.SubProcess;
import com.ibm.bpe.bpmn.bpmn20.Task;
import com.ibm.bpe.bpmn.bpmn20.TerminateEventDefinition;
import com.ibm.bpe.bpmn.bpmn20.Text;
import com.ibm.bpe.bpmn.bpmn20.TextAnnotation;
import com.ibm.bpe.bpmn.bpmn20.ThrowEvent;
import com.ibm.bpe.bpmn.bpmn20.TimerEventDefinition;
import com.ibm.bpe.bpmn.bpmn20.Transaction;
import com.ibm.bpe.bpmn.bpmn20.UnknownExtensibilityAttribute;
import com.ibm.bpe.bpmn.bpmn20.UnknownExtensibilityElement;
import com.ibm.bpe.bpmn.bpmn20.UserTask;

import java.util.Collection;
import java.util.Map;

import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.EObjectValidator;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;
import org.eclipse.emf.ecore.xml.type.util.XMLTypeValidator;
import org.w3c.dom.Element;

/**
 * <!-- begin-user-doc -->
 * The <b>Validator</b> for the model.
 * <!-- end-user-doc -->
 * @see com.ibm.bpe.bpmn.bpmn20.Bpmn20Package
 * @generated
 */
public class Bpmn20Validator extends EObjectValidator {
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010.\n\n"; //$NON-NLS-1$
	/**
	 * The singleton instance of this validator.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static final Bpmn20Validator INSTANCE = new Bpmn20Validator();

	/**
	 * A constant for the {@link org.eclipse.emf.common.util.Diagnostic#getSource() source} of diagnostic {@link org.eclipse.emf.common.util.Diagnostic#getCode() codes} from this package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see org.eclipse.emf.common.util.Diagnostic#getSource()
	 * @see org.eclipse.emf.common.util.Diagnostic#getCode()
	 * @generated
	 * @ordered
	 */
	public static final String DIAGNOSTIC_SOURCE = "com.ibm.bpe.bpmn.bpmn20"; //$NON-NLS-1$

	/**
	 * <!-- begin-user-doc -->
	 * A constant with a fixed name that can be used as the base value for additional hand written constants.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private static final int GENERATED_DIAGNOSTIC_CODE_COUNT = 0;

	/**
	 * A constant with a fixed name that can be used as the base value for additional hand written constants in a derived class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected static final int DIAGNOSTIC_CODE_COUNT = GENERATED_DIAGNOSTIC_CODE_COUNT;

	/**
	 * The cached XML type validator
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected XMLTypeValidator xmlTypeValidator;

	/**
	 * Creates an instance of the switch.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Bpmn20Validator() {
		super();
		xmlTypeValidator = XMLTypeValidator.INSTANCE;
	}

	/**
	 * Returns the package of this validator switch.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected EPackage getEPackage() {
		return Bpmn20Package.eINSTANCE;
	}

	/**
	 * Calls <code>validateXXX</code> for the corresponding classifier of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected boolean validate(int classifierID, Object value, DiagnosticChain diagnostics, Map context) {
		switch (classifierID) {
			case 0:
				return validateBPMNElement((BPMNElement)value, diagnostics, context);
			case 1:
				return validateExtensibleElement((ExtensibleElement)value, diagnostics, context);
			case 2:
				return validateExtensibilityElement((ExtensibilityElement)value, diagnostics, context);
			case 3:
				return validateExtensibilityAttribute((ExtensibilityAttribute)value, diagnostics, context);
			case 4:
				return validateUnknownExtensibilityElement((UnknownExtensibilityElement)value, diagnostics, context);
			case 5:
				return validateUnknownExtensibilityAttribute((UnknownExtensibilityAttribute)value, diagnostics, context);
			case 6:
				return validateDocumentRoot((DocumentRoot)value, diagnostics, context);
			case 7:
				return validateActivity((Activity)value, diagnostics, context);
			case 8:
				return validateAdHocSubProcess((AdHocSubProcess)value, diagnostics, context);
			case 9:
				return validateArtifact((Artifact)value, diagnostics, context);
			case 10:
				return validateAssignment((Assignment)value, diagnostics, context);
			case 11:
				return validateAssociation((Association)value, diagnostics, context);
			case 12:
				return validateAuditing((Auditing)value, diagnostics, context);
			case 13:
				return validateBaseElement((BaseElement)value, diagnostics, context);
			case 14:
				return validateBaseElementWithMixedContent((BaseElementWithMixedContent)value, diagnostics, context);
			case 15:
				return validateBoundaryEvent((BoundaryEvent)value, diagnostics, context);
			case 16:
				return validateBusinessRuleTask((BusinessRuleTask)value, diagnostics, context);
			case 17:
				return validateCallableElement((CallableElement)value, diagnostics, context);
			case 18:
				return validateCallActivity((CallActivity)value, diagnostics, context);
			case 19:
				return validateCallChoreography((CallChoreography)value, diagnostics, context);
			case 20:
				return validateCallConversation((CallConversation)value, diagnostics, context);
			case 21:
				return validateCancelEventDefinition((CancelEventDefinition)value, diagnostics, context);
			case 22:
				return validateCatchEvent((CatchEvent)value, diagnostics, context);
			case 23:
				return validateCategory((Category)value, diagnostics, context);
			case 24:
				return validateCategoryValue((CategoryValue)value, diagnostics, context);
			case 25:
				return validateChoreography((Choreography)value, diagnostics, context);
			case 26:
				return validateChoreographyActivity((ChoreographyActivity)value, diagnostics, context);
			case 27:
				return validateChoreographyTask((ChoreographyTask)value, diagnostics, context);
			case 28:
				return validateCollaboration((Collaboration)value, diagnostics, context);
			case 29:
				return validateCompensateEventDefinition((CompensateEventDefinition)value, diagnostics, context);
			case 30:
				return validateComplexBehaviorDefinition((ComplexBehaviorDefinition)value, diagnostics, context);
			case 31:
				return validateComplexGateway((ComplexGateway)value, diagnostics, context);
			case 32:
				return validateConditionalEventDefinition((ConditionalEventDefinition)value, diagnostics, context);
			case 33:
				return validateConversation((Conversation)value, diagnostics, context);
			case 34:
				return validateConversationAssociation((ConversationAssociation)value, diagnostics, context);
			case 35:
				return validateConversationLink((ConversationLink)value, diagnostics, context);
			case 36:
				return validateConversationNode((ConversationNode)value, diagnostics, context);
			case 37:
				return validateCorrelationKey((CorrelationKey)value, diagnostics, context);
			case 38:
				return validateCorrelationProperty((CorrelationProperty)value, diagnostics, context);
			case 39:
				return validateCorrelationPropertyBinding((CorrelationPropertyBinding)value, diagnostics, context);
			case 40:
				return validateCorrelationPropertyRetrievalExpression((CorrelationPropertyRetrievalExpression)value, diagnostics, context);
			case 41:
				return validateCorrelationSubscription((CorrelationSubscription)value, diagnostics, context);
			case 42:
				return validateDataAssociation((DataAssociation)value, diagnostics, context);
			case 43:
				return validateDataInput((DataInput)value, diagnostics, context);
			case 44:
				return validateDataInputAssociation((DataInputAssociation)value, diagnostics, context);
			case 45:
				return validateDataObject((DataObject)value, diagnostics, context);
			case 46:
				return validateDataObjectReference((DataObjectReference)value, diagnostics, context);
			case 47:
				return validateDataOutput((DataOutput)value, diagnostics, context);
			case 48:
				return validateDataOutputAssociation((DataOutputAssociation)value, diagnostics, context);
			case 49:
				return validateDataState((DataState)value, diagnostics, context);
			case 50:
				return validateDataStore((DataStore)value, diagnostics, context);
			case 51:
				return validateDataStoreReference((DataStoreReference)value, diagnostics, context);
			case 52:
				return validateDefinitions((Definitions)value, diagnostics, context);
			case 53:
				return validateDocumentation((Documentation)value, diagnostics, context);
			case 54:
				return validateEndEvent((EndEvent)value, diagnostics, context);
			case 55:
				return validateEndPoint((EndPoint)value, diagnostics, context);
			case 56:
				return validateError((com.ibm.bpe.bpmn.bpmn20.Error)value, diagnostics, context);
			case 57:
				return validateErrorEventDefinition((ErrorEventDefinition)value, diagnostics, context);
			case 58:
				return validateEscalation((Escalation)value, diagnostics, context);
			case 59:
				return validateEscalationEventDefinition((EscalationEventDefinition)value, diagnostics, context);
			case 60:
				return validateEvent((Event)value, diagnostics, context);
			case 61:
				return validateEventBasedGateway((EventBasedGateway)value, diagnostics, context);
			case 62:
				return validateEventDefinition((EventDefinition)value, diagnostics, context);
			case 63:
				return validateExclusiveGateway((ExclusiveGateway)value, diagnostics, context);
			case 64:
				return validateExpression((Expression)value, diagnostics, context);
			case 65:
				return validateExtension((Extension)value, diagnostics, context);
			case 66:
				return validateExtensionElements((ExtensionElements)value, diagnostics, context);
			case 67:
				return validateFlowElement((FlowElement)value, diagnostics, context);
			case 68:
				return validateFlowNode((FlowNode)value, diagnostics, context);
			case 69:
				return validateFormalExpression((FormalExpression)value, diagnostics, context);
			case 70:
				return validateGateway((Gateway)value, diagnostics, context);
			case 71:
				return validateGlobalBusinessRuleTask((GlobalBusinessRuleTask)value, diagnostics, context);
			case 72:
				return validateGlobalChoreographyTask((GlobalChoreographyTask)value, diagnostics, context);
			case 73:
				return validateGlobalConversation((GlobalConversation)value, diagnostics, context);
			case 74:
				return validateGlobalManualTask((GlobalManualTask)value, diagnostics, context);
			case 75:
				return validateGlobalScriptTask((GlobalScriptTask)value, diagnostics, context);
			case 76:
				return validateGlobalTask((GlobalTask)value, diagnostics, context);
			case 77:
				return validateGlobalUserTask((GlobalUserTask)value, diagnostics, context);
			case 78:
				return validateGroup((Group)value, diagnostics, context);
			case 79:
				return validateHumanPerformer((HumanPerformer)value, diagnostics, context);
			case 80:
				return validateImplicitThrowEvent((ImplicitThrowEvent)value, diagnostics, context);
			case 81:
				return validateImport((Import)value, diagnostics, context);
			case 82:
				return validateInclusiveGateway((InclusiveGateway)value, diagnostics, context);
			case 83:
				return validateInputOutputBinding((InputOutputBinding)value, diagnostics, context);
			case 84:
				return validateInputOutputSpecification((InputOutputSpecification)value, diagnostics, context);
			case 85:
				return validateInputSet((InputSet)value, diagnostics, context);
			case 86:
				return validateInterface((Interface)value, diagnostics, context);
			case 87:
				return validateIntermediateCatchEvent((IntermediateCatchEvent)value, diagnostics, context);
			case 88:
				return validateIntermediateThrowEvent((IntermediateThrowEvent)value, diagnostics, context);
			case 89:
				return validateItemDefinition((ItemDefinition)value, diagnostics, context);
			case 90:
				return validateLane((Lane)value, diagnostics, context);
			case 91:
				return validateLaneSet((LaneSet)value, diagnostics, context);
			case 92:
				return validateLinkEventDefinition((LinkEventDefinition)value, diagnostics, context);
			case 93:
				return validateLoopCharacteristics((LoopCharacteristics)value, diagnostics, context);
			case 94:
				return validateManualTask((ManualTask)value, diagnostics, context);
			case 95:
				return validateMessage((Message)value, diagnostics, context);
			case 96:
				return validateMessageEventDefinition((MessageEventDefinition)value, diagnostics, context);
			case 97:
				return validateMessageFlow((MessageFlow)value, diagnostics, context);
			case 98:
				return validateMessageFlowAssociation((MessageFlowAssociation)value, diagnostics, context);
			case 99:
				return validateMonitoring((Monitoring)value, diagnostics, context);
			case 100:
				return validateMultiInstanceLoopCharacteristics((MultiInstanceLoopCharacteristics)value, diagnostics, context);
			case 101:
				return validateOperation((Operation)value, diagnostics, context);
			case 102:
				return validateOutputSet((OutputSet)value, diagnostics, context);
			case 103:
				return validateParallelGateway((ParallelGateway)value, diagnostics, context);
			case 104:
				return validateParticipant((Participant)value, diagnostics, context);
			case 105:
				return validateParticipantAssociation((ParticipantAssociation)value, diagnostics, context);
			case 106:
				return validateParticipantMultiplicity((ParticipantMultiplicity)value, diagnostics, context);
			case 107:
				return validatePartnerEntity((PartnerEntity)value, diagnostics, context);
			case 108:
				return validatePartnerRole((PartnerRole)value, diagnostics, context);
			case 109:
				return validatePerformer((Performer)value, diagnostics, context);
			case 110:
				return validatePotentialOwner((PotentialOwner)value, diagnostics, context);
			case 111:
				return validateProcess((com.ibm.bpe.bpmn.bpmn20.Process)value, diagnostics, context);
			case 112:
				return validateProperty((Property)value, diagnostics, context);
			case 113:
				return validateReceiveTask((ReceiveTask)value, diagnostics, context);
			case 114:
				return validateRelationship((Relationship)value, diagnostics, context);
			case 115:
				return validateRendering((Rendering)value, diagnostics, context);
			case 116:
				return validateResource((Resource)value, diagnostics, context);
			case 117:
				return validateResourceAssignmentExpression((ResourceAssignmentExpression)value, diagnostics, context);
			case 118:
				return validateResourceParameter((ResourceParameter)value, diagnostics, context);
			case 119:
				return validateResourceParameterBinding((ResourceParameterBinding)value, diagnostics, context);
			case 120:
				return validateResourceRole((ResourceRole)value, diagnostics, context);
			case 121:
				return validateRootElement((RootElement)value, diagnostics, context);
			case 122:
				return validateScript((Script)value, diagnostics, context);
			case 123:
				return validateScriptTask((ScriptTask)value, diagnostics, context);
			case 124:
				return validateSendTask((SendTask)value, diagnostics, context);
			case 125:
				return validateSequenceFlow((SequenceFlow)value, diagnostics, context);
			case 126:
				return validateServiceTask((ServiceTask)value, diagnostics, context);
			case 127:
				return validateSignal((Signal)value, diagnostics, context);
			case 128:
				return validateSignalEventDefinition((SignalEventDefinition)value, diagnostics, context);
			case 129:
				return validateStandardLoopCharacteristics((StandardLoopCharacteristics)value, diagnostics, context);
			case 130:
				return validateStartEvent((StartEvent)value, diagnostics, context);
			case 131:
				return validateSubChoreography((SubChoreography)value, diagnostics, context);
			case 132:
				return validateSubConversation((SubConversation)value, diagnostics, context);
			case 133:
				return validateSubProcess((SubProcess)value, diagnostics, context);
			case 134:
				return validateTask((Task)value, diagnostics, context);
			case 135:
				return validateTerminateEventDefinition((TerminateEventDefinition)value, diagnostics, context);
			case 136:
				return validateText((Text)value, diagnostics, context);
			case 137:
				return validateTextAnnotation((TextAnnotation)value, diagnostics, context);
			case 138:
				return validateThrowEvent((ThrowEvent)value, diagnostics, context);
			case 139:
				return validateTimerEventDefinition((TimerEventDefinition)value, diagnostics, context);
			case 140:
				return validateTransaction((Transaction)value, diagnostics, context);
			case 141:
				return validateUserTask((UserTask)value, diagnostics, context);
			case 142:
				return validateElementWithID((ElementWithID)value, diagnostics, context);
			case 143:
				return validateElementWithName((ElementWithName)value, diagnostics, context);
			case 144:
				return validateElementWithIsCollection((ElementWithIsCollection)value, diagnostics, context);
			case 145:
				return validateItemAwareElement((ItemAwareElement)value, diagnostics, context);
			case 146:
				return validateElementWithDocumentation((ElementWithDocumentation)value, diagnostics, context);
			case 147:
				return validateAdHocOrdering(value, diagnostics, context);
			case 148:
				return validateAssociationDirection(value, diagnostics, context);
			case 149:
				return validateChoreographyLoopType(value, diagnostics, context);
			case 150:
				return validateEventBasedGatewayType(value, diagnostics, context);
			case 151:
				return validateGatewayDirection(value, diagnostics, context);
			case 152:
				return validateItemKind(value, diagnostics, context);
			case 153:
				return validateMultiInstanceFlowCondition(value, diagnostics, context);
			case 154:
				return validateProcessType(value, diagnostics, context);
			case 155:
				return validateRelationshipDirection(value, diagnostics, context);
			case 156:
				return validateAdHocOrderingObject((AdHocOrdering)value, diagnostics, context);
			case 157:
				return validateAssociationDirectionObject((AssociationDirection)value, diagnostics, context);
			case 158:
				return validateTChoreographyLoopTypeObject((Enumerator)value, diagnostics, context);
			case 159:
				return validateEventBasedGatewayTypeObject((EventBasedGatewayType)value, diagnostics, context);
			case 160:
				return validateGatewayDirectionObject((GatewayDirection)value, diagnostics, context);
			case 161:
				return validateImplementation((String)value, diagnostics, context);
			case 162:
				return validateTImplementationMember1((String)value, diagnostics, context);
			case 163:
				return validateItemKindObject((ItemKind)value, diagnostics, context);
			case 164:
				return validateMultiInstanceFlowConditionObject((MultiInstanceFlowCondition)value, diagnostics, context);
			case 165:
				return validateTProcessTypeObject((ProcessType)value, diagnostics, context);
			case 166:
				return validateRelationshipDirectionObject((RelationshipDirection)value, diagnostics, context);
			case 167:
				return validateTransactionMethod((String)value, diagnostics, context);
			case 168:
				return validateDOMElement((Element)value, diagnostics, context);
			default:
				return true;
		}
	}

	/**
	 * Returns <code>true</code> if the given object conforms to the invariant constraints of the '<em>BPMN Element</em>' model object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateBPMNElement(BPMNElement bpmnElement, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(bpmnElement, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given object conforms to the invariant constraints of the '<em>Extensible Element</em>' model object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateExtensibleElement(ExtensibleElement extensibleElement, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(extensibleElement, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given object conforms to the invariant constraints of the '<em>Extensibility Element</em>' model object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateExtensibilityElement(ExtensibilityElement extensibilityElement, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(extensibilityElement, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given object conforms to the invariant constraints of the '<em>Extensibility Attribute</em>' model object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateExtensibilityAttribute(ExtensibilityAttribute extensibilityAttribute, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(extensibilityAttribute, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given object conforms to the invariant constraints of the '<em>Unknown Extensibility Element</em>' model object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateUnknownExtensibilityElement(UnknownExtensibilityElement unknownExtensibilityElement, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(unknownExtensibilityElement, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given object conforms to the invariant constraints of the '<em>Unknown Extensibility Attribute</em>' model object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateUnknownExtensibilityAttribute(UnknownExtensibilityAttribute unknownExtensibilityAttribute, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(unknownExtensibilityAttribute, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given object conforms to the invariant constraints of the '<em>Document Root</em>' model object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateDocumentRoot(DocumentRoot documentRoot, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(documentRoot, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given object conforms to the invariant constraints of the '<em>Activity</em>' model object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateActivity(Activity activity, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(activity, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given object conforms to the invariant constraints of the '<em>Ad Hoc Sub Process</em>' model object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateAdHocSubProcess(AdHocSubProcess adHocSubProcess, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(adHocSubProcess, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given object conforms to the invariant constraints of the '<em>Artifact</em>' model object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateArtifact(Artifact artifact, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(artifact, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given object conforms to the invariant constraints of the '<em>Assignment</em>' model object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateAssignment(Assignment assignment, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(assignment, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given object conforms to the invariant constraints of the '<em>Association</em>' model object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateAssociation(Association association, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(association, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given object conforms to the invariant constraints of the '<em>Auditing</em>' model object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateAuditing(Auditing auditing, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(auditing, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given object conforms to the invariant constraints of the '<em>Base Element</em>' model object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateBaseElement(BaseElement baseElement, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(baseElement, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given object conforms to the invariant constraints of the '<em>Base Element With Mixed Content</em>' model object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateBaseElementWithMixedContent(BaseElementWithMixedContent baseElementWithMixedContent, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(baseElementWithMixedContent, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given object conforms to the invariant constraints of the '<em>Boundary Event</em>' model object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateBoundaryEvent(BoundaryEvent boundaryEvent, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(boundaryEvent, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given object conforms to the invariant constraints of the '<em>Business Rule Task</em>' model object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateBusinessRuleTask(BusinessRuleTask businessRuleTask, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(businessRuleTask, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given object conforms to the invariant constraints of the '<em>Callable Element</em>' model object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateCallableElement(CallableElement callableElement, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(callableElement, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given object conforms to the invariant constraints of the '<em>Call Activity</em>' model object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateCallActivity(CallActivity callActivity, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(callActivity, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given object conforms to the invariant constraints of the '<em>Call Choreography</em>' model object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateCallChoreography(CallChoreography callChoreography, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(callChoreography, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given object conforms to the invariant constraints of the '<em>Call Conversation</em>' model object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateCallConversation(CallConversation callConversation, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(callConversation, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given object conforms to the invariant constraints of the '<em>Cancel Event Definition</em>' model object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateCancelEventDefinition(CancelEventDefinition cancelEventDefinition, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(cancelEventDefinition, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given object conforms to the invariant constraints of the '<em>Catch Event</em>' model object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateCatchEvent(CatchEvent catchEvent, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(catchEvent, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given object conforms to the invariant constraints of the '<em>Category</em>' model object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateCategory(Category category, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(category, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given object conforms to the invariant constraints of the '<em>Category Value</em>' model object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateCategoryValue(CategoryValue categoryValue, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(categoryValue, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given object conforms to the invariant constraints of the '<em>Choreography</em>' model object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateChoreography(Choreography choreography, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(choreography, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given object conforms to the invariant constraints of the '<em>Choreography Activity</em>' model object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateChoreographyActivity(ChoreographyActivity choreographyActivity, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(choreographyActivity, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given object conforms to the invariant constraints of the '<em>Choreography Task</em>' model object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateChoreographyTask(ChoreographyTask choreographyTask, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(choreographyTask, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given object conforms to the invariant constraints of the '<em>Collaboration</em>' model object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateCollaboration(Collaboration collaboration, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(collaboration, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given object conforms to the invariant constraints of the '<em>Compensate Event Definition</em>' model object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateCompensateEventDefinition(CompensateEventDefinition compensateEventDefinition, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(compensateEventDefinition, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given object conforms to the invariant constraints of the '<em>Complex Behavior Definition</em>' model object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateComplexBehaviorDefinition(ComplexBehaviorDefinition complexBehaviorDefinition, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(complexBehaviorDefinition, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given object conforms to the invariant constraints of the '<em>Complex Gateway</em>' model object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateComplexGateway(ComplexGateway complexGateway, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(complexGateway, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given object conforms to the invariant constraints of the '<em>Conditional Event Definition</em>' model object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateConditionalEventDefinition(ConditionalEventDefinition conditionalEventDefinition, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(conditionalEventDefinition, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given object conforms to the invariant constraints of the '<em>Conversation</em>' model object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateConversation(Conversation conversation, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(conversation, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given object conforms to the invariant constraints of the '<em>Conversation Association</em>' model object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateConversationAssociation(ConversationAssociation conversationAssociation, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(conversationAssociation, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given object conforms to the invariant constraints of the '<em>Conversation Link</em>' model object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateConversationLink(ConversationLink conversationLink, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(conversationLink, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given object conforms to the invariant constraints of the '<em>Conversation Node</em>' model object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateConversationNode(ConversationNode conversationNode, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(conversationNode, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given object conforms to the invariant constraints of the '<em>Correlation Key</em>' model object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateCorrelationKey(CorrelationKey correlationKey, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(correlationKey, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given object conforms to the invariant constraints of the '<em>Correlation Property</em>' model object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateCorrelationProperty(CorrelationProperty correlationProperty, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(correlationProperty, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given object conforms to the invariant constraints of the '<em>Correlation Property Binding</em>' model object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateCorrelationPropertyBinding(CorrelationPropertyBinding correlationPropertyBinding, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(correlationPropertyBinding, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given object conforms to the invariant constraints of the '<em>Correlation Property Retrieval Expression</em>' model object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateCorrelationPropertyRetrievalExpression(CorrelationPropertyRetrievalExpression correlationPropertyRetrievalExpression, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(correlationPropertyRetrievalExpression, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given object conforms to the invariant constraints of the '<em>Correlation Subscription</em>' model object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateCorrelationSubscription(CorrelationSubscription correlationSubscription, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(correlationSubscription, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given object conforms to the invariant constraints of the '<em>Data Association</em>' model object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateDataAssociation(DataAssociation dataAssociation, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(dataAssociation, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given object conforms to the invariant constraints of the '<em>Data Input</em>' model object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateDataInput(DataInput dataInput, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(dataInput, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given object conforms to the invariant constraints of the '<em>Data Input Association</em>' model object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateDataInputAssociation(DataInputAssociation dataInputAssociation, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(dataInputAssociation, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given object conforms to the invariant constraints of the '<em>Data Object</em>' model object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateDataObject(DataObject dataObject, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(dataObject, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given object conforms to the invariant constraints of the '<em>Data Object Reference</em>' model object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateDataObjectReference(DataObjectReference dataObjectReference, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(dataObjectReference, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given object conforms to the invariant constraints of the '<em>Data Output</em>' model object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateDataOutput(DataOutput dataOutput, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(dataOutput, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given object conforms to the invariant constraints of the '<em>Data Output Association</em>' model object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateDataOutputAssociation(DataOutputAssociation dataOutputAssociation, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(dataOutputAssociation, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given object conforms to the invariant constraints of the '<em>Data State</em>' model object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateDataState(DataState dataState, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(dataState, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given object conforms to the invariant constraints of the '<em>Data Store</em>' model object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateDataStore(DataStore dataStore, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(dataStore, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given object conforms to the invariant constraints of the '<em>Data Store Reference</em>' model object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateDataStoreReference(DataStoreReference dataStoreReference, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(dataStoreReference, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given object conforms to the invariant constraints of the '<em>Definitions</em>' model object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateDefinitions(Definitions definitions, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(definitions, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given object conforms to the invariant constraints of the '<em>Documentation</em>' model object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateDocumentation(Documentation documentation, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(documentation, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given object conforms to the invariant constraints of the '<em>End Event</em>' model object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateEndEvent(EndEvent endEvent, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(endEvent, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given object conforms to the invariant constraints of the '<em>End Point</em>' model object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateEndPoint(EndPoint endPoint, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(endPoint, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given object conforms to the invariant constraints of the '<em>Error</em>' model object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateError(com.ibm.bpe.bpmn.bpmn20.Error error, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(error, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given object conforms to the invariant constraints of the '<em>Error Event Definition</em>' model object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateErrorEventDefinition(ErrorEventDefinition errorEventDefinition, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(errorEventDefinition, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given object conforms to the invariant constraints of the '<em>Escalation</em>' model object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateEscalation(Escalation escalation, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(escalation, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given object conforms to the invariant constraints of the '<em>Escalation Event Definition</em>' model object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateEscalationEventDefinition(EscalationEventDefinition escalationEventDefinition, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(escalationEventDefinition, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given object conforms to the invariant constraints of the '<em>Event</em>' model object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateEvent(Event event, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(event, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given object conforms to the invariant constraints of the '<em>Event Based Gateway</em>' model object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateEventBasedGateway(EventBasedGateway eventBasedGateway, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(eventBasedGateway, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given object conforms to the invariant constraints of the '<em>Event Definition</em>' model object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateEventDefinition(EventDefinition eventDefinition, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(eventDefinition, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given object conforms to the invariant constraints of the '<em>Exclusive Gateway</em>' model object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateExclusiveGateway(ExclusiveGateway exclusiveGateway, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(exclusiveGateway, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given object conforms to the invariant constraints of the '<em>Expression</em>' model object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateExpression(Expression expression, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(expression, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given object conforms to the invariant constraints of the '<em>Extension</em>' model object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateExtension(Extension extension, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(extension, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given object conforms to the invariant constraints of the '<em>Extension Elements</em>' model object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateExtensionElements(ExtensionElements extensionElements, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(extensionElements, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given object conforms to the invariant constraints of the '<em>Flow Element</em>' model object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateFlowElement(FlowElement flowElement, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(flowElement, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given object conforms to the invariant constraints of the '<em>Flow Node</em>' model object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateFlowNode(FlowNode flowNode, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(flowNode, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given object conforms to the invariant constraints of the '<em>Formal Expression</em>' model object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateFormalExpression(FormalExpression formalExpression, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(formalExpression, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given object conforms to the invariant constraints of the '<em>Gateway</em>' model object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateGateway(Gateway gateway, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(gateway, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given object conforms to the invariant constraints of the '<em>Global Business Rule Task</em>' model object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateGlobalBusinessRuleTask(GlobalBusinessRuleTask globalBusinessRuleTask, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(globalBusinessRuleTask, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given object conforms to the invariant constraints of the '<em>Global Choreography Task</em>' model object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateGlobalChoreographyTask(GlobalChoreographyTask globalChoreographyTask, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(globalChoreographyTask, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given object conforms to the invariant constraints of the '<em>Global Conversation</em>' model object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateGlobalConversation(GlobalConversation globalConversation, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(globalConversation, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given object conforms to the invariant constraints of the '<em>Global Manual Task</em>' model object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateGlobalManualTask(GlobalManualTask globalManualTask, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(globalManualTask, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given object conforms to the invariant constraints of the '<em>Global Script Task</em>' model object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateGlobalScriptTask(GlobalScriptTask globalScriptTask, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(globalScriptTask, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given object conforms to the invariant constraints of the '<em>Global Task</em>' model object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateGlobalTask(GlobalTask globalTask, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(globalTask, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given object conforms to the invariant constraints of the '<em>Global User Task</em>' model object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateGlobalUserTask(GlobalUserTask globalUserTask, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(globalUserTask, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given object conforms to the invariant constraints of the '<em>Group</em>' model object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateGroup(Group group, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(group, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given object conforms to the invariant constraints of the '<em>Human Performer</em>' model object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateHumanPerformer(HumanPerformer humanPerformer, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(humanPerformer, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given object conforms to the invariant constraints of the '<em>Implicit Throw Event</em>' model object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateImplicitThrowEvent(ImplicitThrowEvent implicitThrowEvent, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(implicitThrowEvent, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given object conforms to the invariant constraints of the '<em>Import</em>' model object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateImport(Import importElement, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(importElement, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given object conforms to the invariant constraints of the '<em>Inclusive Gateway</em>' model object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateInclusiveGateway(InclusiveGateway inclusiveGateway, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(inclusiveGateway, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given object conforms to the invariant constraints of the '<em>Input Output Binding</em>' model object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateInputOutputBinding(InputOutputBinding inputOutputBinding, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(inputOutputBinding, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given object conforms to the invariant constraints of the '<em>Input Output Specification</em>' model object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateInputOutputSpecification(InputOutputSpecification inputOutputSpecification, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(inputOutputSpecification, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given object conforms to the invariant constraints of the '<em>Input Set</em>' model object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateInputSet(InputSet inputSet, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(inputSet, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given object conforms to the invariant constraints of the '<em>Interface</em>' model object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateInterface(Interface interfaceElement, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(interfaceElement, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given object conforms to the invariant constraints of the '<em>Intermediate Catch Event</em>' model object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateIntermediateCatchEvent(IntermediateCatchEvent intermediateCatchEvent, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(intermediateCatchEvent, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given object conforms to the invariant constraints of the '<em>Intermediate Throw Event</em>' model object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateIntermediateThrowEvent(IntermediateThrowEvent intermediateThrowEvent, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(intermediateThrowEvent, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given object conforms to the invariant constraints of the '<em>Item Definition</em>' model object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateItemDefinition(ItemDefinition itemDefinition, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(itemDefinition, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given object conforms to the invariant constraints of the '<em>Lane</em>' model object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateLane(Lane lane, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(lane, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given object conforms to the invariant constraints of the '<em>Lane Set</em>' model object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateLaneSet(LaneSet laneSet, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(laneSet, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given object conforms to the invariant constraints of the '<em>Link Event Definition</em>' model object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateLinkEventDefinition(LinkEventDefinition linkEventDefinition, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(linkEventDefinition, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given object conforms to the invariant constraints of the '<em>Loop Characteristics</em>' model object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateLoopCharacteristics(LoopCharacteristics loopCharacteristics, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(loopCharacteristics, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given object conforms to the invariant constraints of the '<em>Manual Task</em>' model object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateManualTask(ManualTask manualTask, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(manualTask, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given object conforms to the invariant constraints of the '<em>Message</em>' model object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateMessage(Message message, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(message, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given object conforms to the invariant constraints of the '<em>Message Event Definition</em>' model object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateMessageEventDefinition(MessageEventDefinition messageEventDefinition, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(messageEventDefinition, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given object conforms to the invariant constraints of the '<em>Message Flow</em>' model object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateMessageFlow(MessageFlow messageFlow, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(messageFlow, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given object conforms to the invariant constraints of the '<em>Message Flow Association</em>' model object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateMessageFlowAssociation(MessageFlowAssociation messageFlowAssociation, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(messageFlowAssociation, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given object conforms to the invariant constraints of the '<em>Monitoring</em>' model object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateMonitoring(Monitoring monitoring, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(monitoring, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given object conforms to the invariant constraints of the '<em>Multi Instance Loop Characteristics</em>' model object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateMultiInstanceLoopCharacteristics(MultiInstanceLoopCharacteristics multiInstanceLoopCharacteristics, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(multiInstanceLoopCharacteristics, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given object conforms to the invariant constraints of the '<em>Operation</em>' model object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateOperation(Operation operation, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(operation, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given object conforms to the invariant constraints of the '<em>Output Set</em>' model object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateOutputSet(OutputSet outputSet, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(outputSet, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given object conforms to the invariant constraints of the '<em>Parallel Gateway</em>' model object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateParallelGateway(ParallelGateway parallelGateway, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(parallelGateway, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given object conforms to the invariant constraints of the '<em>Participant</em>' model object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateParticipant(Participant participant, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(participant, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given object conforms to the invariant constraints of the '<em>Participant Association</em>' model object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateParticipantAssociation(ParticipantAssociation participantAssociation, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(participantAssociation, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given object conforms to the invariant constraints of the '<em>Participant Multiplicity</em>' model object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateParticipantMultiplicity(ParticipantMultiplicity participantMultiplicity, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(participantMultiplicity, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given object conforms to the invariant constraints of the '<em>Partner Entity</em>' model object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validatePartnerEntity(PartnerEntity partnerEntity, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(partnerEntity, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given object conforms to the invariant constraints of the '<em>Partner Role</em>' model object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validatePartnerRole(PartnerRole partnerRole, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(partnerRole, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given object conforms to the invariant constraints of the '<em>Performer</em>' model object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validatePerformer(Performer performer, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(performer, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given object conforms to the invariant constraints of the '<em>Potential Owner</em>' model object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validatePotentialOwner(PotentialOwner potentialOwner, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(potentialOwner, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given object conforms to the invariant constraints of the '<em>Process</em>' model object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateProcess(com.ibm.bpe.bpmn.bpmn20.Process process, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(process, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given object conforms to the invariant constraints of the '<em>Property</em>' model object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateProperty(Property property, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(property, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given object conforms to the invariant constraints of the '<em>Receive Task</em>' model object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateReceiveTask(ReceiveTask receiveTask, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(receiveTask, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given object conforms to the invariant constraints of the '<em>Relationship</em>' model object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateRelationship(Relationship relationship, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(relationship, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given object conforms to the invariant constraints of the '<em>Rendering</em>' model object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateRendering(Rendering rendering, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(rendering, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given object conforms to the invariant constraints of the '<em>Resource</em>' model object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateResource(Resource resource, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(resource, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given object conforms to the invariant constraints of the '<em>Resource Assignment Expression</em>' model object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateResourceAssignmentExpression(ResourceAssignmentExpression resourceAssignmentExpression, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(resourceAssignmentExpression, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given object conforms to the invariant constraints of the '<em>Resource Parameter</em>' model object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateResourceParameter(ResourceParameter resourceParameter, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(resourceParameter, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given object conforms to the invariant constraints of the '<em>Resource Parameter Binding</em>' model object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateResourceParameterBinding(ResourceParameterBinding resourceParameterBinding, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(resourceParameterBinding, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given object conforms to the invariant constraints of the '<em>Resource Role</em>' model object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateResourceRole(ResourceRole resourceRole, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(resourceRole, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given object conforms to the invariant constraints of the '<em>Root Element</em>' model object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateRootElement(RootElement rootElement, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(rootElement, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given object conforms to the invariant constraints of the '<em>Script</em>' model object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateScript(Script script, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(script, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given object conforms to the invariant constraints of the '<em>Script Task</em>' model object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateScriptTask(ScriptTask scriptTask, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(scriptTask, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given object conforms to the invariant constraints of the '<em>Send Task</em>' model object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateSendTask(SendTask sendTask, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(sendTask, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given object conforms to the invariant constraints of the '<em>Sequence Flow</em>' model object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateSequenceFlow(SequenceFlow sequenceFlow, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(sequenceFlow, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given object conforms to the invariant constraints of the '<em>Service Task</em>' model object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateServiceTask(ServiceTask serviceTask, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(serviceTask, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given object conforms to the invariant constraints of the '<em>Signal</em>' model object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateSignal(Signal signal, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(signal, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given object conforms to the invariant constraints of the '<em>Signal Event Definition</em>' model object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateSignalEventDefinition(SignalEventDefinition signalEventDefinition, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(signalEventDefinition, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given object conforms to the invariant constraints of the '<em>Standard Loop Characteristics</em>' model object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateStandardLoopCharacteristics(StandardLoopCharacteristics standardLoopCharacteristics, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(standardLoopCharacteristics, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given object conforms to the invariant constraints of the '<em>Start Event</em>' model object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateStartEvent(StartEvent startEvent, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(startEvent, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given object conforms to the invariant constraints of the '<em>Sub Choreography</em>' model object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateSubChoreography(SubChoreography subChoreography, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(subChoreography, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given object conforms to the invariant constraints of the '<em>Sub Conversation</em>' model object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateSubConversation(SubConversation subConversation, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(subConversation, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given object conforms to the invariant constraints of the '<em>Sub Process</em>' model object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateSubProcess(SubProcess subProcess, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(subProcess, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given object conforms to the invariant constraints of the '<em>Task</em>' model object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateTask(Task task, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(task, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given object conforms to the invariant constraints of the '<em>Terminate Event Definition</em>' model object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateTerminateEventDefinition(TerminateEventDefinition terminateEventDefinition, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(terminateEventDefinition, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given object conforms to the invariant constraints of the '<em>Text</em>' model object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateText(Text text, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(text, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given object conforms to the invariant constraints of the '<em>Text Annotation</em>' model object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateTextAnnotation(TextAnnotation textAnnotation, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(textAnnotation, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given object conforms to the invariant constraints of the '<em>Throw Event</em>' model object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateThrowEvent(ThrowEvent throwEvent, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(throwEvent, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given object conforms to the invariant constraints of the '<em>Timer Event Definition</em>' model object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateTimerEventDefinition(TimerEventDefinition timerEventDefinition, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(timerEventDefinition, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given object conforms to the invariant constraints of the '<em>Transaction</em>' model object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateTransaction(Transaction transaction, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(transaction, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given object conforms to the invariant constraints of the '<em>User Task</em>' model object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateUserTask(UserTask userTask, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(userTask, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given object conforms to the invariant constraints of the '<em>Element With ID</em>' model object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateElementWithID(ElementWithID elementWithID, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(elementWithID, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given object conforms to the invariant constraints of the '<em>Element With Name</em>' model object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateElementWithName(ElementWithName elementWithName, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(elementWithName, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given object conforms to the invariant constraints of the '<em>Element With Is Collection</em>' model object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateElementWithIsCollection(ElementWithIsCollection elementWithIsCollection, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(elementWithIsCollection, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given object conforms to the invariant constraints of the '<em>Item Aware Element</em>' model object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateItemAwareElement(ItemAwareElement itemAwareElement, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(itemAwareElement, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given object conforms to the invariant constraints of the '<em>Element With Documentation</em>' model object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateElementWithDocumentation(ElementWithDocumentation elementWithDocumentation, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(elementWithDocumentation, diagnostics, context);
	}

	/**
	 * Returns <code>true</code> if the given object conforms to the invariant constraints of the '<em>Ad Hoc Ordering</em>' data type.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateAdHocOrdering(Object adHocOrdering, DiagnosticChain diagnostics, Map context) {
		return true;
	}

	/**
	 * Returns <code>true</code> if the given object conforms to the invariant constraints of the '<em>Association Direction</em>' data type.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateAssociationDirection(Object associationDirection, DiagnosticChain diagnostics, Map context) {
		return true;
	}

	/**
	 * Returns <code>true</code> if the given object conforms to the invariant constraints of the '<em>TChoreography Loop Type</em>' data type.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateChoreographyLoopType(Object choreographyLoopType, DiagnosticChain diagnostics, Map context) {
		return true;
	}

	/**
	 * Returns <code>true</code> if the given object conforms to the invariant constraints of the '<em>Event Based Gateway Type</em>' data type.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateEventBasedGatewayType(Object eventBasedGatewayType, DiagnosticChain diagnostics, Map context) {
		return true;
	}

	/**
	 * Returns <code>true</code> if the given object conforms to the invariant constraints of the '<em>Gateway Direction</em>' data type.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateGatewayDirection(Object gatewayDirection, DiagnosticChain diagnostics, Map context) {
		return true;
	}

	/**
	 * Returns <code>true</code> if the given object conforms to the invariant constraints of the '<em>Item Kind</em>' data type.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateItemKind(Object itemKind, DiagnosticChain diagnostics, Map context) {
		return true;
	}

	/**
	 * Returns <code>true</code> if the given object conforms to the invariant constraints of the '<em>Multi Instance Flow Condition</em>' data type.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateMultiInstanceFlowCondition(Object multiInstanceFlowCondition, DiagnosticChain diagnostics, Map context) {
		return true;
	}

	/**
	 * Returns <code>true</code> if the given object conforms to the invariant constraints of the '<em>TProcess Type</em>' data type.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateProcessType(Object processType, DiagnosticChain diagnostics, Map context) {
		return true;
	}

	/**
	 * Returns <code>true</code> if the given object conforms to the invariant constraints of the '<em>Relationship Direction</em>' data type.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateRelationshipDirection(Object relationshipDirection, DiagnosticChain diagnostics, Map context) {
		return true;
	}

	/**
	 * Returns <code>true</code> if the given object conforms to the invariant constraints of the '<em>Ad Hoc Ordering Object</em>' data type.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateAdHocOrderingObject(AdHocOrdering adHocOrderingObject, DiagnosticChain diagnostics, Map context) {
		return true;
	}

	/**
	 * Returns <code>true</code> if the given object conforms to the invariant constraints of the '<em>Association Direction Object</em>' data type.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateAssociationDirectionObject(AssociationDirection associationDirectionObject, DiagnosticChain diagnostics, Map context) {
		return true;
	}

	/**
	 * Returns <code>true</code> if the given object conforms to the invariant constraints of the '<em>TChoreography Loop Type Object</em>' data type.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateTChoreographyLoopTypeObject(Enumerator tChoreographyLoopTypeObject, DiagnosticChain diagnostics, Map context) {
		return true;
	}

	/**
	 * Returns <code>true</code> if the given object conforms to the invariant constraints of the '<em>Event Based Gateway Type Object</em>' data type.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateEventBasedGatewayTypeObject(EventBasedGatewayType eventBasedGatewayTypeObject, DiagnosticChain diagnostics, Map context) {
		return true;
	}

	/**
	 * Returns <code>true</code> if the given object conforms to the invariant constraints of the '<em>Gateway Direction Object</em>' data type.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateGatewayDirectionObject(GatewayDirection gatewayDirectionObject, DiagnosticChain diagnostics, Map context) {
		return true;
	}

	/**
	 * Returns <code>true</code> if the given object conforms to the invariant constraints of the '<em>Implementation</em>' data type.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateImplementation(String implementation, DiagnosticChain diagnostics, Map context) {
		return validateImplementation_MemberTypes(implementation, diagnostics, context);
	}

	/**
	 * Validates the memberTypes constraint of '<em>Implementation</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateImplementation_MemberTypes(String implementation, DiagnosticChain diagnostics, Map context) {
		boolean result = true;
		if (XMLTypePackage.eINSTANCE.getAnyURI().isInstance(implementation))
			result &= xmlTypeValidator.validateAnyURI(implementation, diagnostics, context);
		else if (Bpmn20Package.eINSTANCE.getTImplementationMember1().isInstance(implementation))
			result &= validateTImplementationMember1(implementation, diagnostics, context);
		return result;
	}

	/**
	 * Returns <code>true</code> if the given object conforms to the invariant constraints of the '<em>TImplementation Member1</em>' data type.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateTImplementationMember1(String tImplementationMember1, DiagnosticChain diagnostics, Map context) {
		return validateTImplementationMember1_Enumeration(tImplementationMember1, diagnostics, context);
	}

	/**
	 * The allowed values for the Enumeration constraint of '<em>TImplementation Member1</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static final Collection TIMPLEMENTATION_MEMBER1__ENUMERATION__VALUES = wrapEnumerationValues(
		new Object[] {
			"##unspecified", //$NON-NLS-1$
			"##WebService" //$NON-NLS-1$
		});
	public boolean validateTImplementationMember1_Enumeration(String tImplementationMember1, DiagnosticChain diagnostics, Map context) {
		boolean result = TIMPLEMENTATION_MEMBER1__ENUMERATION__VALUES.contains(tImplementationMember1);
		if (!result && diagnostics != null)
			reportEnumerationViolation(Bpmn20Package.eINSTANCE.getTImplementationMember1(), tImplementationMember1, TIMPLEMENTATION_MEMBER1__ENUMERATION__VALUES, diagnostics, context);
		return result;
	}

	/**
	 * Returns <code>true</code> if the given object conforms to the invariant constraints of the '<em>Item Kind Object</em>' data type.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateItemKindObject(ItemKind itemKindObject, DiagnosticChain diagnostics, Map context) {
		return true;
	}

	/**
	 * Returns <code>true</code> if the given object conforms to the invariant constraints of the '<em>Multi Instance Flow Condition Object</em>' data type.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateMultiInstanceFlowConditionObject(MultiInstanceFlowCondition multiInstanceFlowConditionObject, DiagnosticChain diagnostics, Map context) {
		return true;
	}

	/**
	 * Returns <code>true</code> if the given object conforms to the invariant constraints of the '<em>TProcess Type Object</em>' data type.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateTProcessTypeObject(ProcessType tProcessTypeObject, DiagnosticChain diagnostics, Map context) {
		return true;
	}

	/**
	 * Returns <code>true</code> if the given object conforms to the invariant constraints of the '<em>Relationship Direction Object</em>' data type.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateRelationshipDirectionObject(RelationshipDirection relationshipDirectionObject, DiagnosticChain diagnostics, Map context) {
		return true;
	}

	/**
	 * Returns <code>true</code> if the given object conforms to the invariant constraints of the '<em>Transaction Method</em>' data type.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateTransactionMethod(String transactionMethod, DiagnosticChain diagnostics, Map context) {
		return true;
	}

	/**
	 * Returns <code>true</code> if the given object conforms to the invariant constraints of the '<em>DOM Element</em>' data type.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateDOMElement(Element domElement, DiagnosticChain diagnostics, Map context) {
		return true;
	}

} //Bpmn20Validator
