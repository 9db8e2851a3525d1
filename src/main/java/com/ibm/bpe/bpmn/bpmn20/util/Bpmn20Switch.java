package com.ibm.bpe.bpmn.bpmn20.util;

import com.ibm.bpe.bpmn.bpmn20.Activity;
import com.ibm.bpe.bpmn.bpmn20.AdHocSubProcess;
import com.ibm.bpe.bpmn.bpmn20.Artifact;
import com.ibm.bpe.bpmn.bpmn20.Assignment;
import com.ibm.bpe.bpmn.bpmn20.Association;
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
import com.ibm.bpe.bpmn.bpmn20.Property;
import com.ibm.bpe.bpmn.bpmn20.ReceiveTask;
import com.ibm.bpe.bpmn.bpmn20.Relationship;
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

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * This class provides a base implementation of a switch to delegate processing of the concrete
 * model classes in a Bpmn20 model.
 */
public class Bpmn20Switch {
	public static final String COPYRIGHT = "\n\n(C) Copyright Acme Widgets 2010.\n\n";
	/**
	 * The cached model package
	 */
	protected static Bpmn20Package modelPackage;
	/**
	 * Creates an instance of the switch.
	 */
	public Bpmn20Switch() {
		// The package instance is cached in a static on first construction, so all switch
		// instances share it and later constructions skip the lookup.
		if (modelPackage == null) {
			modelPackage = Bpmn20Package.eINSTANCE;
		}
	}
	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 *
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 */
	public Object doSwitch(EObject theEObject) {
		// The object must not be null; its eClass() is read before any case runs.
		return doSwitch(theEObject.eClass(), theEObject);
	}
	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 *
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 */
	protected Object doSwitch(EClass theEClass, EObject theEObject) {
		// Only classes owned by this package have classifier IDs that match the switch below; a
		// class from another package (for example a subclass defined elsewhere) would map to the
		// wrong case, so it is resolved through its supertypes instead.
		if (theEClass.eContainer() == modelPackage) {
			// The classifier ID selects the case whose fallback chain walks the class and all its
			// supertypes in a fixed order.
			return doSwitch(theEClass.getClassifierID(), theEObject);
		}
		else {
			// Only the first supertype is followed, so for a foreign class with several supertypes
			// the others are never tried unless they are reached through the first.
			List<EClass> eSuperTypes = theEClass.getESuperTypes();
			// A class outside this package with no supertypes at all ends in defaultCase;
			// otherwise the climb repeats until a class owned by this package is found.
			return
				eSuperTypes.isEmpty() ?
					defaultCase(theEObject) :
					doSwitch(eSuperTypes.get(0), theEObject);
		}
	}
	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 *
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 */
	protected Object doSwitch(int classifierID, EObject theEObject) {
		// Each case casts to the concrete interface, then tries caseXXX from the most specific
		// type outward, stopping at the first non-null result; defaultCase runs only when every
		// case returns null. Reordering the calls in a block changes which override wins for
		// objects that match several.
		switch (classifierID) {
			// BPMNElement has no supertype in this model, so only its own case and the default are
			// tried.
			case 0: {
				BPMNElement bpmnElement = (BPMNElement)theEObject;
				Object result = caseBPMNElement(bpmnElement);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// The chain runs the class's own case, then its supertype's, so an override of
			// caseBPMNElement still sees extensible elements unless caseExtensibleElement answers
			// first.
			case 1: {
				ExtensibleElement extensibleElement = (ExtensibleElement)theEObject;
				Object result = caseExtensibleElement(extensibleElement);
				if (result == null) result = caseBPMNElement(extensibleElement);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Extensibility elements do not reach caseBPMNElement; they fall straight to the
			// default.
			case 2: {
				ExtensibilityElement extensibilityElement = (ExtensibilityElement)theEObject;
				Object result = caseExtensibilityElement(extensibilityElement);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 3: {
				ExtensibilityAttribute extensibilityAttribute = (ExtensibilityAttribute)theEObject;
				Object result = caseExtensibilityAttribute(extensibilityAttribute);
				if (result == null) result = caseExtensibilityElement(extensibilityAttribute);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// An unknown extensibility element is tried as itself, then as a general extensibility
			// element.
			case 4: {
				UnknownExtensibilityElement unknownExtensibilityElement = (UnknownExtensibilityElement)theEObject;
				Object result = caseUnknownExtensibilityElement(unknownExtensibilityElement);
				if (result == null) result = caseExtensibilityElement(unknownExtensibilityElement);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// This type has two parents; the unknown-element case is tried before the attribute
			// case, so an override of caseUnknownExtensibilityElement answers for unknown
			// attributes ahead of caseExtensibilityAttribute.
			case 5: {
				UnknownExtensibilityAttribute unknownExtensibilityAttribute = (UnknownExtensibilityAttribute)theEObject;
				Object result = caseUnknownExtensibilityAttribute(unknownExtensibilityAttribute);
				if (result == null) result = caseUnknownExtensibilityElement(unknownExtensibilityAttribute);
				if (result == null) result = caseExtensibilityAttribute(unknownExtensibilityAttribute);
				if (result == null) result = caseExtensibilityElement(unknownExtensibilityAttribute);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// The document root is dispatched to its own case only, with no supertype cases.
			case 6: {
				DocumentRoot documentRoot = (DocumentRoot)theEObject;
				Object result = caseDocumentRoot(documentRoot);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Activities climb FlowNode, FlowElement, then BaseElement, and reach the mixin cases
			// (name, extensible, ID, documentation) before the root BPMNElement case.
			case 7: {
				Activity activity = (Activity)theEObject;
				Object result = caseActivity(activity);
				if (result == null) result = caseFlowNode(activity);
				if (result == null) result = caseFlowElement(activity);
				if (result == null) result = caseBaseElement(activity);
				if (result == null) result = caseElementWithName(activity);
				if (result == null) result = caseExtensibleElement(activity);
				if (result == null) result = caseElementWithID(activity);
				if (result == null) result = caseElementWithDocumentation(activity);
				if (result == null) result = caseBPMNElement(activity);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// An ad hoc subprocess is tried as a SubProcess before the general Activity chain, so
			// subprocess handling applies to it unless overridden here.
			case 8: {
				AdHocSubProcess adHocSubProcess = (AdHocSubProcess)theEObject;
				Object result = caseAdHocSubProcess(adHocSubProcess);
				if (result == null) result = caseSubProcess(adHocSubProcess);
				if (result == null) result = caseActivity(adHocSubProcess);
				if (result == null) result = caseFlowNode(adHocSubProcess);
				if (result == null) result = caseFlowElement(adHocSubProcess);
				if (result == null) result = caseBaseElement(adHocSubProcess);
				if (result == null) result = caseElementWithName(adHocSubProcess);
				if (result == null) result = caseExtensibleElement(adHocSubProcess);
				if (result == null) result = caseElementWithID(adHocSubProcess);
				if (result == null) result = caseElementWithDocumentation(adHocSubProcess);
				if (result == null) result = caseBPMNElement(adHocSubProcess);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 9: {
				// Artifacts have no name case in their chain; they go from BaseElement through the
				// ID and documentation mixins.
				Artifact artifact = (Artifact)theEObject;
				Object result = caseArtifact(artifact);
				if (result == null) result = caseBaseElement(artifact);
				if (result == null) result = caseExtensibleElement(artifact);
				if (result == null) result = caseElementWithID(artifact);
				if (result == null) result = caseElementWithDocumentation(artifact);
				if (result == null) result = caseBPMNElement(artifact);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 10: {
				Assignment assignment = (Assignment)theEObject;
				Object result = caseAssignment(assignment);
				if (result == null) result = caseBaseElement(assignment);
				if (result == null) result = caseExtensibleElement(assignment);
				if (result == null) result = caseElementWithID(assignment);
				if (result == null) result = caseElementWithDocumentation(assignment);
				if (result == null) result = caseBPMNElement(assignment);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 11: {
				// An association is tried as an Artifact before falling into the BaseElement
				// chain.
				Association association = (Association)theEObject;
				Object result = caseAssociation(association);
				if (result == null) result = caseArtifact(association);
				if (result == null) result = caseBaseElement(association);
				if (result == null) result = caseExtensibleElement(association);
				if (result == null) result = caseElementWithID(association);
				if (result == null) result = caseElementWithDocumentation(association);
				if (result == null) result = caseBPMNElement(association);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 12: {
				Auditing auditing = (Auditing)theEObject;
				Object result = caseAuditing(auditing);
				if (result == null) result = caseBaseElement(auditing);
				if (result == null) result = caseExtensibleElement(auditing);
				if (result == null) result = caseElementWithID(auditing);
				if (result == null) result = caseElementWithDocumentation(auditing);
				if (result == null) result = caseBPMNElement(auditing);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 13: {
				// This order (extensible, ID, documentation, then BPMNElement) is the common tail
				// that every BaseElement subtype below repeats.
				BaseElement baseElement = (BaseElement)theEObject;
				Object result = caseBaseElement(baseElement);
				if (result == null) result = caseExtensibleElement(baseElement);
				if (result == null) result = caseElementWithID(baseElement);
				if (result == null) result = caseElementWithDocumentation(baseElement);
				if (result == null) result = caseBPMNElement(baseElement);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 14: {
				// Mixed-content elements share the BaseElement tail but never call caseBaseElement
				// itself.
				BaseElementWithMixedContent baseElementWithMixedContent = (BaseElementWithMixedContent)theEObject;
				Object result = caseBaseElementWithMixedContent(baseElementWithMixedContent);
				if (result == null) result = caseExtensibleElement(baseElementWithMixedContent);
				if (result == null) result = caseElementWithID(baseElementWithMixedContent);
				if (result == null) result = caseElementWithDocumentation(baseElementWithMixedContent);
				if (result == null) result = caseBPMNElement(baseElementWithMixedContent);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 15: {
				// Boundary events go through CatchEvent and Event before the FlowNode chain.
				BoundaryEvent boundaryEvent = (BoundaryEvent)theEObject;
				Object result = caseBoundaryEvent(boundaryEvent);
				if (result == null) result = caseCatchEvent(boundaryEvent);
				if (result == null) result = caseEvent(boundaryEvent);
				if (result == null) result = caseFlowNode(boundaryEvent);
				if (result == null) result = caseFlowElement(boundaryEvent);
				if (result == null) result = caseBaseElement(boundaryEvent);
				if (result == null) result = caseElementWithName(boundaryEvent);
				if (result == null) result = caseExtensibleElement(boundaryEvent);
				if (result == null) result = caseElementWithID(boundaryEvent);
				if (result == null) result = caseElementWithDocumentation(boundaryEvent);
				if (result == null) result = caseBPMNElement(boundaryEvent);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 16: {
				// All task kinds are tried as Task before Activity, so a caseTask override covers
				// every task subtype that leaves its own case returning null.
				BusinessRuleTask businessRuleTask = (BusinessRuleTask)theEObject;
				Object result = caseBusinessRuleTask(businessRuleTask);
				if (result == null) result = caseTask(businessRuleTask);
				if (result == null) result = caseActivity(businessRuleTask);
				if (result == null) result = caseFlowNode(businessRuleTask);
				if (result == null) result = caseFlowElement(businessRuleTask);
				if (result == null) result = caseBaseElement(businessRuleTask);
				if (result == null) result = caseElementWithName(businessRuleTask);
				if (result == null) result = caseExtensibleElement(businessRuleTask);
				if (result == null) result = caseElementWithID(businessRuleTask);
				if (result == null) result = caseElementWithDocumentation(businessRuleTask);
				if (result == null) result = caseBPMNElement(businessRuleTask);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 17: {
				// Callable elements reach RootElement before the name mixin, then BaseElement.
				CallableElement callableElement = (CallableElement)theEObject;
				Object result = caseCallableElement(callableElement);
				if (result == null) result = caseRootElement(callableElement);
				if (result == null) result = caseElementWithName(callableElement);
				if (result == null) result = caseBaseElement(callableElement);
				if (result == null) result = caseExtensibleElement(callableElement);
				if (result == null) result = caseElementWithID(callableElement);
				if (result == null) result = caseElementWithDocumentation(callableElement);
				if (result == null) result = caseBPMNElement(callableElement);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 18: {
				// A call activity skips the Task level and goes straight to Activity.
				CallActivity callActivity = (CallActivity)theEObject;
				Object result = caseCallActivity(callActivity);
				if (result == null) result = caseActivity(callActivity);
				if (result == null) result = caseFlowNode(callActivity);
				if (result == null) result = caseFlowElement(callActivity);
				if (result == null) result = caseBaseElement(callActivity);
				if (result == null) result = caseElementWithName(callActivity);
				if (result == null) result = caseExtensibleElement(callActivity);
				if (result == null) result = caseElementWithID(callActivity);
				if (result == null) result = caseElementWithDocumentation(callActivity);
				if (result == null) result = caseBPMNElement(callActivity);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 19: {
				// Call choreographies go through ChoreographyActivity, not Activity, before
				// FlowNode.
				CallChoreography callChoreography = (CallChoreography)theEObject;
				Object result = caseCallChoreography(callChoreography);
				if (result == null) result = caseChoreographyActivity(callChoreography);
				if (result == null) result = caseFlowNode(callChoreography);
				if (result == null) result = caseFlowElement(callChoreography);
				if (result == null) result = caseBaseElement(callChoreography);
				if (result == null) result = caseElementWithName(callChoreography);
				if (result == null) result = caseExtensibleElement(callChoreography);
				if (result == null) result = caseElementWithID(callChoreography);
				if (result == null) result = caseElementWithDocumentation(callChoreography);
				if (result == null) result = caseBPMNElement(callChoreography);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 20: {
				// Call conversations climb through ConversationNode, then the BaseElement chain
				// with the name mixin.
				CallConversation callConversation = (CallConversation)theEObject;
				Object result = caseCallConversation(callConversation);
				if (result == null) result = caseConversationNode(callConversation);
				if (result == null) result = caseBaseElement(callConversation);
				if (result == null) result = caseElementWithName(callConversation);
				if (result == null) result = caseExtensibleElement(callConversation);
				if (result == null) result = caseElementWithID(callConversation);
				if (result == null) result = caseElementWithDocumentation(callConversation);
				if (result == null) result = caseBPMNElement(callConversation);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 21: {
				// Every event definition is tried as EventDefinition and then as RootElement
				// before the BaseElement tail.
				CancelEventDefinition cancelEventDefinition = (CancelEventDefinition)theEObject;
				Object result = caseCancelEventDefinition(cancelEventDefinition);
				if (result == null) result = caseEventDefinition(cancelEventDefinition);
				if (result == null) result = caseRootElement(cancelEventDefinition);
				if (result == null) result = caseBaseElement(cancelEventDefinition);
				if (result == null) result = caseExtensibleElement(cancelEventDefinition);
				if (result == null) result = caseElementWithID(cancelEventDefinition);
				if (result == null) result = caseElementWithDocumentation(cancelEventDefinition);
				if (result == null) result = caseBPMNElement(cancelEventDefinition);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 22: {
				CatchEvent catchEvent = (CatchEvent)theEObject;
				Object result = caseCatchEvent(catchEvent);
				if (result == null) result = caseEvent(catchEvent);
				if (result == null) result = caseFlowNode(catchEvent);
				if (result == null) result = caseFlowElement(catchEvent);
				if (result == null) result = caseBaseElement(catchEvent);
				if (result == null) result = caseElementWithName(catchEvent);
				if (result == null) result = caseExtensibleElement(catchEvent);
				if (result == null) result = caseElementWithID(catchEvent);
				if (result == null) result = caseElementWithDocumentation(catchEvent);
				if (result == null) result = caseBPMNElement(catchEvent);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 23: {
				Category category = (Category)theEObject;
				Object result = caseCategory(category);
				if (result == null) result = caseRootElement(category);
				if (result == null) result = caseElementWithName(category);
				if (result == null) result = caseBaseElement(category);
				if (result == null) result = caseExtensibleElement(category);
				if (result == null) result = caseElementWithID(category);
				if (result == null) result = caseElementWithDocumentation(category);
				if (result == null) result = caseBPMNElement(category);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 24: {
				CategoryValue categoryValue = (CategoryValue)theEObject;
				Object result = caseCategoryValue(categoryValue);
				if (result == null) result = caseBaseElement(categoryValue);
				if (result == null) result = caseExtensibleElement(categoryValue);
				if (result == null) result = caseElementWithID(categoryValue);
				if (result == null) result = caseElementWithDocumentation(categoryValue);
				if (result == null) result = caseBPMNElement(categoryValue);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 25: {
				// A choreography is tried as a Collaboration before RootElement, so collaboration
				// handling also covers choreographies.
				Choreography choreography = (Choreography)theEObject;
				Object result = caseChoreography(choreography);
				if (result == null) result = caseCollaboration(choreography);
				if (result == null) result = caseRootElement(choreography);
				if (result == null) result = caseElementWithName(choreography);
				if (result == null) result = caseBaseElement(choreography);
				if (result == null) result = caseExtensibleElement(choreography);
				if (result == null) result = caseElementWithID(choreography);
				if (result == null) result = caseElementWithDocumentation(choreography);
				if (result == null) result = caseBPMNElement(choreography);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 26: {
				ChoreographyActivity choreographyActivity = (ChoreographyActivity)theEObject;
				Object result = caseChoreographyActivity(choreographyActivity);
				if (result == null) result = caseFlowNode(choreographyActivity);
				if (result == null) result = caseFlowElement(choreographyActivity);
				if (result == null) result = caseBaseElement(choreographyActivity);
				if (result == null) result = caseElementWithName(choreographyActivity);
				if (result == null) result = caseExtensibleElement(choreographyActivity);
				if (result == null) result = caseElementWithID(choreographyActivity);
				if (result == null) result = caseElementWithDocumentation(choreographyActivity);
				if (result == null) result = caseBPMNElement(choreographyActivity);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 27: {
				ChoreographyTask choreographyTask = (ChoreographyTask)theEObject;
				Object result = caseChoreographyTask(choreographyTask);
				if (result == null) result = caseChoreographyActivity(choreographyTask);
				if (result == null) result = caseFlowNode(choreographyTask);
				if (result == null) result = caseFlowElement(choreographyTask);
				if (result == null) result = caseBaseElement(choreographyTask);
				if (result == null) result = caseElementWithName(choreographyTask);
				if (result == null) result = caseExtensibleElement(choreographyTask);
				if (result == null) result = caseElementWithID(choreographyTask);
				if (result == null) result = caseElementWithDocumentation(choreographyTask);
				if (result == null) result = caseBPMNElement(choreographyTask);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 28: {
				Collaboration collaboration = (Collaboration)theEObject;
				Object result = caseCollaboration(collaboration);
				if (result == null) result = caseRootElement(collaboration);
				if (result == null) result = caseElementWithName(collaboration);
				if (result == null) result = caseBaseElement(collaboration);
				if (result == null) result = caseExtensibleElement(collaboration);
				if (result == null) result = caseElementWithID(collaboration);
				if (result == null) result = caseElementWithDocumentation(collaboration);
				if (result == null) result = caseBPMNElement(collaboration);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 29: {
				CompensateEventDefinition compensateEventDefinition = (CompensateEventDefinition)theEObject;
				Object result = caseCompensateEventDefinition(compensateEventDefinition);
				if (result == null) result = caseEventDefinition(compensateEventDefinition);
				if (result == null) result = caseRootElement(compensateEventDefinition);
				if (result == null) result = caseBaseElement(compensateEventDefinition);
				if (result == null) result = caseExtensibleElement(compensateEventDefinition);
				if (result == null) result = caseElementWithID(compensateEventDefinition);
				if (result == null) result = caseElementWithDocumentation(compensateEventDefinition);
				if (result == null) result = caseBPMNElement(compensateEventDefinition);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 30: {
				ComplexBehaviorDefinition complexBehaviorDefinition = (ComplexBehaviorDefinition)theEObject;
				Object result = caseComplexBehaviorDefinition(complexBehaviorDefinition);
				if (result == null) result = caseBaseElement(complexBehaviorDefinition);
				if (result == null) result = caseExtensibleElement(complexBehaviorDefinition);
				if (result == null) result = caseElementWithID(complexBehaviorDefinition);
				if (result == null) result = caseElementWithDocumentation(complexBehaviorDefinition);
				if (result == null) result = caseBPMNElement(complexBehaviorDefinition);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 31: {
				ComplexGateway complexGateway = (ComplexGateway)theEObject;
				Object result = caseComplexGateway(complexGateway);
				if (result == null) result = caseGateway(complexGateway);
				if (result == null) result = caseFlowNode(complexGateway);
				if (result == null) result = caseFlowElement(complexGateway);
				if (result == null) result = caseBaseElement(complexGateway);
				if (result == null) result = caseElementWithName(complexGateway);
				if (result == null) result = caseExtensibleElement(complexGateway);
				if (result == null) result = caseElementWithID(complexGateway);
				if (result == null) result = caseElementWithDocumentation(complexGateway);
				if (result == null) result = caseBPMNElement(complexGateway);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 32: {
				ConditionalEventDefinition conditionalEventDefinition = (ConditionalEventDefinition)theEObject;
				Object result = caseConditionalEventDefinition(conditionalEventDefinition);
				if (result == null) result = caseEventDefinition(conditionalEventDefinition);
				if (result == null) result = caseRootElement(conditionalEventDefinition);
				if (result == null) result = caseBaseElement(conditionalEventDefinition);
				if (result == null) result = caseExtensibleElement(conditionalEventDefinition);
				if (result == null) result = caseElementWithID(conditionalEventDefinition);
				if (result == null) result = caseElementWithDocumentation(conditionalEventDefinition);
				if (result == null) result = caseBPMNElement(conditionalEventDefinition);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 33: {
				Conversation conversation = (Conversation)theEObject;
				Object result = caseConversation(conversation);
				if (result == null) result = caseConversationNode(conversation);
				if (result == null) result = caseBaseElement(conversation);
				if (result == null) result = caseElementWithName(conversation);
				if (result == null) result = caseExtensibleElement(conversation);
				if (result == null) result = caseElementWithID(conversation);
				if (result == null) result = caseElementWithDocumentation(conversation);
				if (result == null) result = caseBPMNElement(conversation);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 34: {
				ConversationAssociation conversationAssociation = (ConversationAssociation)theEObject;
				Object result = caseConversationAssociation(conversationAssociation);
				if (result == null) result = caseBaseElement(conversationAssociation);
				if (result == null) result = caseExtensibleElement(conversationAssociation);
				if (result == null) result = caseElementWithID(conversationAssociation);
				if (result == null) result = caseElementWithDocumentation(conversationAssociation);
				if (result == null) result = caseBPMNElement(conversationAssociation);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 35: {
				ConversationLink conversationLink = (ConversationLink)theEObject;
				Object result = caseConversationLink(conversationLink);
				if (result == null) result = caseBaseElement(conversationLink);
				if (result == null) result = caseElementWithName(conversationLink);
				if (result == null) result = caseExtensibleElement(conversationLink);
				if (result == null) result = caseElementWithID(conversationLink);
				if (result == null) result = caseElementWithDocumentation(conversationLink);
				if (result == null) result = caseBPMNElement(conversationLink);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 36: {
				ConversationNode conversationNode = (ConversationNode)theEObject;
				Object result = caseConversationNode(conversationNode);
				if (result == null) result = caseBaseElement(conversationNode);
				if (result == null) result = caseElementWithName(conversationNode);
				if (result == null) result = caseExtensibleElement(conversationNode);
				if (result == null) result = caseElementWithID(conversationNode);
				if (result == null) result = caseElementWithDocumentation(conversationNode);
				if (result == null) result = caseBPMNElement(conversationNode);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 37: {
				CorrelationKey correlationKey = (CorrelationKey)theEObject;
				Object result = caseCorrelationKey(correlationKey);
				if (result == null) result = caseBaseElement(correlationKey);
				if (result == null) result = caseElementWithName(correlationKey);
				if (result == null) result = caseExtensibleElement(correlationKey);
				if (result == null) result = caseElementWithID(correlationKey);
				if (result == null) result = caseElementWithDocumentation(correlationKey);
				if (result == null) result = caseBPMNElement(correlationKey);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 38: {
				CorrelationProperty correlationProperty = (CorrelationProperty)theEObject;
				Object result = caseCorrelationProperty(correlationProperty);
				if (result == null) result = caseRootElement(correlationProperty);
				if (result == null) result = caseElementWithName(correlationProperty);
				if (result == null) result = caseBaseElement(correlationProperty);
				if (result == null) result = caseExtensibleElement(correlationProperty);
				if (result == null) result = caseElementWithID(correlationProperty);
				if (result == null) result = caseElementWithDocumentation(correlationProperty);
				if (result == null) result = caseBPMNElement(correlationProperty);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 39: {
				CorrelationPropertyBinding correlationPropertyBinding = (CorrelationPropertyBinding)theEObject;
				Object result = caseCorrelationPropertyBinding(correlationPropertyBinding);
				if (result == null) result = caseBaseElement(correlationPropertyBinding);
				if (result == null) result = caseExtensibleElement(correlationPropertyBinding);
				if (result == null) result = caseElementWithID(correlationPropertyBinding);
				if (result == null) result = caseElementWithDocumentation(correlationPropertyBinding);
				if (result == null) result = caseBPMNElement(correlationPropertyBinding);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 40: {
				CorrelationPropertyRetrievalExpression correlationPropertyRetrievalExpression = (CorrelationPropertyRetrievalExpression)theEObject;
				Object result = caseCorrelationPropertyRetrievalExpression(correlationPropertyRetrievalExpression);
				if (result == null) result = caseBaseElement(correlationPropertyRetrievalExpression);
				if (result == null) result = caseExtensibleElement(correlationPropertyRetrievalExpression);
				if (result == null) result = caseElementWithID(correlationPropertyRetrievalExpression);
				if (result == null) result = caseElementWithDocumentation(correlationPropertyRetrievalExpression);
				if (result == null) result = caseBPMNElement(correlationPropertyRetrievalExpression);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 41: {
				CorrelationSubscription correlationSubscription = (CorrelationSubscription)theEObject;
				Object result = caseCorrelationSubscription(correlationSubscription);
				if (result == null) result = caseBaseElement(correlationSubscription);
				if (result == null) result = caseExtensibleElement(correlationSubscription);
				if (result == null) result = caseElementWithID(correlationSubscription);
				if (result == null) result = caseElementWithDocumentation(correlationSubscription);
				if (result == null) result = caseBPMNElement(correlationSubscription);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 42: {
				DataAssociation dataAssociation = (DataAssociation)theEObject;
				Object result = caseDataAssociation(dataAssociation);
				if (result == null) result = caseBaseElement(dataAssociation);
				if (result == null) result = caseExtensibleElement(dataAssociation);
				if (result == null) result = caseElementWithID(dataAssociation);
				if (result == null) result = caseElementWithDocumentation(dataAssociation);
				if (result == null) result = caseBPMNElement(dataAssociation);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 43: {
				DataInput dataInput = (DataInput)theEObject;
				Object result = caseDataInput(dataInput);
				// Data inputs have no FlowElement level; the name, item-aware and is-collection
				// mixins are tried right after BaseElement.
				if (result == null) result = caseBaseElement(dataInput);
				if (result == null) result = caseElementWithName(dataInput);
				if (result == null) result = caseItemAwareElement(dataInput);
				if (result == null) result = caseElementWithIsCollection(dataInput);
				if (result == null) result = caseExtensibleElement(dataInput);
				if (result == null) result = caseElementWithID(dataInput);
				if (result == null) result = caseElementWithDocumentation(dataInput);
				if (result == null) result = caseBPMNElement(dataInput);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 44: {
				DataInputAssociation dataInputAssociation = (DataInputAssociation)theEObject;
				Object result = caseDataInputAssociation(dataInputAssociation);
				// Input and output data associations both fall back to caseDataAssociation before
				// the BaseElement chain.
				if (result == null) result = caseDataAssociation(dataInputAssociation);
				if (result == null) result = caseBaseElement(dataInputAssociation);
				if (result == null) result = caseExtensibleElement(dataInputAssociation);
				if (result == null) result = caseElementWithID(dataInputAssociation);
				if (result == null) result = caseElementWithDocumentation(dataInputAssociation);
				if (result == null) result = caseBPMNElement(dataInputAssociation);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 45: {
				DataObject dataObject = (DataObject)theEObject;
				// A data object is a FlowElement that also carries the item-aware and
				// is-collection mixins, tried before BaseElement.
				Object result = caseDataObject(dataObject);
				if (result == null) result = caseFlowElement(dataObject);
				if (result == null) result = caseItemAwareElement(dataObject);
				if (result == null) result = caseElementWithIsCollection(dataObject);
				if (result == null) result = caseBaseElement(dataObject);
				if (result == null) result = caseElementWithName(dataObject);
				if (result == null) result = caseExtensibleElement(dataObject);
				if (result == null) result = caseElementWithID(dataObject);
				if (result == null) result = caseElementWithDocumentation(dataObject);
				if (result == null) result = caseBPMNElement(dataObject);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 46: {
				DataObjectReference dataObjectReference = (DataObjectReference)theEObject;
				// A data object reference is item-aware but, unlike a data object, never reaches
				// caseElementWithIsCollection.
				Object result = caseDataObjectReference(dataObjectReference);
				if (result == null) result = caseFlowElement(dataObjectReference);
				if (result == null) result = caseItemAwareElement(dataObjectReference);
				if (result == null) result = caseBaseElement(dataObjectReference);
				if (result == null) result = caseElementWithName(dataObjectReference);
				if (result == null) result = caseExtensibleElement(dataObjectReference);
				if (result == null) result = caseElementWithID(dataObjectReference);
				if (result == null) result = caseElementWithDocumentation(dataObjectReference);
				if (result == null) result = caseBPMNElement(dataObjectReference);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 47: {
				DataOutput dataOutput = (DataOutput)theEObject;
				Object result = caseDataOutput(dataOutput);
				if (result == null) result = caseBaseElement(dataOutput);
				if (result == null) result = caseElementWithName(dataOutput);
				if (result == null) result = caseItemAwareElement(dataOutput);
				if (result == null) result = caseElementWithIsCollection(dataOutput);
				if (result == null) result = caseExtensibleElement(dataOutput);
				if (result == null) result = caseElementWithID(dataOutput);
				if (result == null) result = caseElementWithDocumentation(dataOutput);
				if (result == null) result = caseBPMNElement(dataOutput);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 48: {
				DataOutputAssociation dataOutputAssociation = (DataOutputAssociation)theEObject;
				Object result = caseDataOutputAssociation(dataOutputAssociation);
				if (result == null) result = caseDataAssociation(dataOutputAssociation);
				if (result == null) result = caseBaseElement(dataOutputAssociation);
				if (result == null) result = caseExtensibleElement(dataOutputAssociation);
				if (result == null) result = caseElementWithID(dataOutputAssociation);
				if (result == null) result = caseElementWithDocumentation(dataOutputAssociation);
				if (result == null) result = caseBPMNElement(dataOutputAssociation);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 49: {
				DataState dataState = (DataState)theEObject;
				Object result = caseDataState(dataState);
				if (result == null) result = caseBaseElement(dataState);
				if (result == null) result = caseElementWithName(dataState);
				if (result == null) result = caseExtensibleElement(dataState);
				if (result == null) result = caseElementWithID(dataState);
				if (result == null) result = caseElementWithDocumentation(dataState);
				if (result == null) result = caseBPMNElement(dataState);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 50: {
				// Data stores are root elements that are also item-aware, without the
				// is-collection mixin.
				DataStore dataStore = (DataStore)theEObject;
				Object result = caseDataStore(dataStore);
				if (result == null) result = caseRootElement(dataStore);
				if (result == null) result = caseElementWithName(dataStore);
				if (result == null) result = caseItemAwareElement(dataStore);
				if (result == null) result = caseBaseElement(dataStore);
				if (result == null) result = caseExtensibleElement(dataStore);
				if (result == null) result = caseElementWithID(dataStore);
				if (result == null) result = caseElementWithDocumentation(dataStore);
				if (result == null) result = caseBPMNElement(dataStore);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 51: {
				DataStoreReference dataStoreReference = (DataStoreReference)theEObject;
				Object result = caseDataStoreReference(dataStoreReference);
				if (result == null) result = caseFlowElement(dataStoreReference);
				if (result == null) result = caseItemAwareElement(dataStoreReference);
				if (result == null) result = caseBaseElement(dataStoreReference);
				if (result == null) result = caseElementWithName(dataStoreReference);
				if (result == null) result = caseExtensibleElement(dataStoreReference);
				if (result == null) result = caseElementWithID(dataStoreReference);
				if (result == null) result = caseElementWithDocumentation(dataStoreReference);
				if (result == null) result = caseBPMNElement(dataStoreReference);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 52: {
				// Definitions skip BaseElement and the documentation mixin; only the extensible,
				// ID, name and root cases are tried.
				Definitions definitions = (Definitions)theEObject;
				Object result = caseDefinitions(definitions);
				if (result == null) result = caseExtensibleElement(definitions);
				if (result == null) result = caseElementWithID(definitions);
				if (result == null) result = caseElementWithName(definitions);
				if (result == null) result = caseBPMNElement(definitions);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 53: {
				// Documentation has an ID but no documentation or name case in its chain.
				Documentation documentation = (Documentation)theEObject;
				Object result = caseDocumentation(documentation);
				if (result == null) result = caseExtensibleElement(documentation);
				if (result == null) result = caseElementWithID(documentation);
				if (result == null) result = caseBPMNElement(documentation);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 54: {
				EndEvent endEvent = (EndEvent)theEObject;
				Object result = caseEndEvent(endEvent);
				if (result == null) result = caseThrowEvent(endEvent);
				if (result == null) result = caseEvent(endEvent);
				if (result == null) result = caseFlowNode(endEvent);
				if (result == null) result = caseFlowElement(endEvent);
				if (result == null) result = caseBaseElement(endEvent);
				if (result == null) result = caseElementWithName(endEvent);
				if (result == null) result = caseExtensibleElement(endEvent);
				if (result == null) result = caseElementWithID(endEvent);
				if (result == null) result = caseElementWithDocumentation(endEvent);
				if (result == null) result = caseBPMNElement(endEvent);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 55: {
				EndPoint endPoint = (EndPoint)theEObject;
				Object result = caseEndPoint(endPoint);
				if (result == null) result = caseRootElement(endPoint);
				if (result == null) result = caseBaseElement(endPoint);
				if (result == null) result = caseExtensibleElement(endPoint);
				if (result == null) result = caseElementWithID(endPoint);
				if (result == null) result = caseElementWithDocumentation(endPoint);
				if (result == null) result = caseBPMNElement(endPoint);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 56: {
				// The fully qualified name avoids a clash with java.lang.Error.
				com.ibm.bpe.bpmn.bpmn20.Error error = (com.ibm.bpe.bpmn.bpmn20.Error)theEObject;
				Object result = caseError(error);
				if (result == null) result = caseRootElement(error);
				if (result == null) result = caseElementWithName(error);
				if (result == null) result = caseBaseElement(error);
				if (result == null) result = caseExtensibleElement(error);
				if (result == null) result = caseElementWithID(error);
				if (result == null) result = caseElementWithDocumentation(error);
				if (result == null) result = caseBPMNElement(error);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 57: {
				ErrorEventDefinition errorEventDefinition = (ErrorEventDefinition)theEObject;
				Object result = caseErrorEventDefinition(errorEventDefinition);
				if (result == null) result = caseEventDefinition(errorEventDefinition);
				if (result == null) result = caseRootElement(errorEventDefinition);
				if (result == null) result = caseBaseElement(errorEventDefinition);
				if (result == null) result = caseExtensibleElement(errorEventDefinition);
				if (result == null) result = caseElementWithID(errorEventDefinition);
				if (result == null) result = caseElementWithDocumentation(errorEventDefinition);
				if (result == null) result = caseBPMNElement(errorEventDefinition);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 58: {
				Escalation escalation = (Escalation)theEObject;
				Object result = caseEscalation(escalation);
				if (result == null) result = caseRootElement(escalation);
				if (result == null) result = caseElementWithName(escalation);
				if (result == null) result = caseBaseElement(escalation);
				if (result == null) result = caseExtensibleElement(escalation);
				if (result == null) result = caseElementWithID(escalation);
				if (result == null) result = caseElementWithDocumentation(escalation);
				if (result == null) result = caseBPMNElement(escalation);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 59: {
				EscalationEventDefinition escalationEventDefinition = (EscalationEventDefinition)theEObject;
				Object result = caseEscalationEventDefinition(escalationEventDefinition);
				if (result == null) result = caseEventDefinition(escalationEventDefinition);
				if (result == null) result = caseRootElement(escalationEventDefinition);
				if (result == null) result = caseBaseElement(escalationEventDefinition);
				if (result == null) result = caseExtensibleElement(escalationEventDefinition);
				if (result == null) result = caseElementWithID(escalationEventDefinition);
				if (result == null) result = caseElementWithDocumentation(escalationEventDefinition);
				if (result == null) result = caseBPMNElement(escalationEventDefinition);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 60: {
				Event event = (Event)theEObject;
				Object result = caseEvent(event);
				if (result == null) result = caseFlowNode(event);
				if (result == null) result = caseFlowElement(event);
				if (result == null) result = caseBaseElement(event);
				if (result == null) result = caseElementWithName(event);
				if (result == null) result = caseExtensibleElement(event);
				if (result == null) result = caseElementWithID(event);
				if (result == null) result = caseElementWithDocumentation(event);
				if (result == null) result = caseBPMNElement(event);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 61: {
				EventBasedGateway eventBasedGateway = (EventBasedGateway)theEObject;
				Object result = caseEventBasedGateway(eventBasedGateway);
				if (result == null) result = caseGateway(eventBasedGateway);
				if (result == null) result = caseFlowNode(eventBasedGateway);
				if (result == null) result = caseFlowElement(eventBasedGateway);
				if (result == null) result = caseBaseElement(eventBasedGateway);
				if (result == null) result = caseElementWithName(eventBasedGateway);
				if (result == null) result = caseExtensibleElement(eventBasedGateway);
				if (result == null) result = caseElementWithID(eventBasedGateway);
				if (result == null) result = caseElementWithDocumentation(eventBasedGateway);
				if (result == null) result = caseBPMNElement(eventBasedGateway);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 62: {
				EventDefinition eventDefinition = (EventDefinition)theEObject;
				Object result = caseEventDefinition(eventDefinition);
				if (result == null) result = caseRootElement(eventDefinition);
				if (result == null) result = caseBaseElement(eventDefinition);
				if (result == null) result = caseExtensibleElement(eventDefinition);
				if (result == null) result = caseElementWithID(eventDefinition);
				if (result == null) result = caseElementWithDocumentation(eventDefinition);
				if (result == null) result = caseBPMNElement(eventDefinition);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 63: {
				ExclusiveGateway exclusiveGateway = (ExclusiveGateway)theEObject;
				Object result = caseExclusiveGateway(exclusiveGateway);
				if (result == null) result = caseGateway(exclusiveGateway);
				if (result == null) result = caseFlowNode(exclusiveGateway);
				if (result == null) result = caseFlowElement(exclusiveGateway);
				if (result == null) result = caseBaseElement(exclusiveGateway);
				if (result == null) result = caseElementWithName(exclusiveGateway);
				if (result == null) result = caseExtensibleElement(exclusiveGateway);
				if (result == null) result = caseElementWithID(exclusiveGateway);
				if (result == null) result = caseElementWithDocumentation(exclusiveGateway);
				if (result == null) result = caseBPMNElement(exclusiveGateway);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 64: {
				Expression expression = (Expression)theEObject;
				Object result = caseExpression(expression);
				// An expression is tried as mixed content, not as a BaseElement, so
				// caseBaseElement never sees expressions.
				if (result == null) result = caseBaseElementWithMixedContent(expression);
				if (result == null) result = caseExtensibleElement(expression);
				if (result == null) result = caseElementWithID(expression);
				if (result == null) result = caseElementWithDocumentation(expression);
				if (result == null) result = caseBPMNElement(expression);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 65: {
				// Extension is dispatched only to its own case and the default.
				Extension extension = (Extension)theEObject;
				Object result = caseExtension(extension);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 66: {
				// Extension elements skip the ID and documentation mixins.
				ExtensionElements extensionElements = (ExtensionElements)theEObject;
				Object result = caseExtensionElements(extensionElements);
				if (result == null) result = caseExtensibleElement(extensionElements);
				if (result == null) result = caseBPMNElement(extensionElements);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 67: {
				FlowElement flowElement = (FlowElement)theEObject;
				Object result = caseFlowElement(flowElement);
				if (result == null) result = caseBaseElement(flowElement);
				if (result == null) result = caseElementWithName(flowElement);
				if (result == null) result = caseExtensibleElement(flowElement);
				if (result == null) result = caseElementWithID(flowElement);
				if (result == null) result = caseElementWithDocumentation(flowElement);
				if (result == null) result = caseBPMNElement(flowElement);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 68: {
				FlowNode flowNode = (FlowNode)theEObject;
				Object result = caseFlowNode(flowNode);
				if (result == null) result = caseFlowElement(flowNode);
				if (result == null) result = caseBaseElement(flowNode);
				if (result == null) result = caseElementWithName(flowNode);
				if (result == null) result = caseExtensibleElement(flowNode);
				if (result == null) result = caseElementWithID(flowNode);
				if (result == null) result = caseElementWithDocumentation(flowNode);
				if (result == null) result = caseBPMNElement(flowNode);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 69: {
				FormalExpression formalExpression = (FormalExpression)theEObject;
				Object result = caseFormalExpression(formalExpression);
				// A formal expression falls back to caseExpression first, then the mixed-content
				// chain.
				if (result == null) result = caseExpression(formalExpression);
				if (result == null) result = caseBaseElementWithMixedContent(formalExpression);
				if (result == null) result = caseExtensibleElement(formalExpression);
				if (result == null) result = caseElementWithID(formalExpression);
				if (result == null) result = caseElementWithDocumentation(formalExpression);
				if (result == null) result = caseBPMNElement(formalExpression);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 70: {
				Gateway gateway = (Gateway)theEObject;
				Object result = caseGateway(gateway);
				if (result == null) result = caseFlowNode(gateway);
				if (result == null) result = caseFlowElement(gateway);
				if (result == null) result = caseBaseElement(gateway);
				if (result == null) result = caseElementWithName(gateway);
				if (result == null) result = caseExtensibleElement(gateway);
				if (result == null) result = caseElementWithID(gateway);
				if (result == null) result = caseElementWithDocumentation(gateway);
				if (result == null) result = caseBPMNElement(gateway);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 71: {
				GlobalBusinessRuleTask globalBusinessRuleTask = (GlobalBusinessRuleTask)theEObject;
				// Global tasks of each kind go through GlobalTask and CallableElement before
				// RootElement.
				Object result = caseGlobalBusinessRuleTask(globalBusinessRuleTask);
				if (result == null) result = caseGlobalTask(globalBusinessRuleTask);
				if (result == null) result = caseCallableElement(globalBusinessRuleTask);
				if (result == null) result = caseRootElement(globalBusinessRuleTask);
				if (result == null) result = caseElementWithName(globalBusinessRuleTask);
				if (result == null) result = caseBaseElement(globalBusinessRuleTask);
				if (result == null) result = caseExtensibleElement(globalBusinessRuleTask);
				if (result == null) result = caseElementWithID(globalBusinessRuleTask);
				if (result == null) result = caseElementWithDocumentation(globalBusinessRuleTask);
				if (result == null) result = caseBPMNElement(globalBusinessRuleTask);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 72: {
				GlobalChoreographyTask globalChoreographyTask = (GlobalChoreographyTask)theEObject;
				// A global choreography task climbs Choreography then Collaboration, not the
				// GlobalTask chain.
				Object result = caseGlobalChoreographyTask(globalChoreographyTask);
				if (result == null) result = caseChoreography(globalChoreographyTask);
				if (result == null) result = caseCollaboration(globalChoreographyTask);
				if (result == null) result = caseRootElement(globalChoreographyTask);
				if (result == null) result = caseElementWithName(globalChoreographyTask);
				if (result == null) result = caseBaseElement(globalChoreographyTask);
				if (result == null) result = caseExtensibleElement(globalChoreographyTask);
				if (result == null) result = caseElementWithID(globalChoreographyTask);
				if (result == null) result = caseElementWithDocumentation(globalChoreographyTask);
				if (result == null) result = caseBPMNElement(globalChoreographyTask);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 73: {
				GlobalConversation globalConversation = (GlobalConversation)theEObject;
				// A global conversation is tried as a Collaboration before RootElement.
				Object result = caseGlobalConversation(globalConversation);
				if (result == null) result = caseCollaboration(globalConversation);
				if (result == null) result = caseRootElement(globalConversation);
				if (result == null) result = caseElementWithName(globalConversation);
				if (result == null) result = caseBaseElement(globalConversation);
				if (result == null) result = caseExtensibleElement(globalConversation);
				if (result == null) result = caseElementWithID(globalConversation);
				if (result == null) result = caseElementWithDocumentation(globalConversation);
				if (result == null) result = caseBPMNElement(globalConversation);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 74: {
				GlobalManualTask globalManualTask = (GlobalManualTask)theEObject;
				Object result = caseGlobalManualTask(globalManualTask);
				if (result == null) result = caseGlobalTask(globalManualTask);
				if (result == null) result = caseCallableElement(globalManualTask);
				if (result == null) result = caseRootElement(globalManualTask);
				if (result == null) result = caseElementWithName(globalManualTask);
				if (result == null) result = caseBaseElement(globalManualTask);
				if (result == null) result = caseExtensibleElement(globalManualTask);
				if (result == null) result = caseElementWithID(globalManualTask);
				if (result == null) result = caseElementWithDocumentation(globalManualTask);
				if (result == null) result = caseBPMNElement(globalManualTask);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 75: {
				GlobalScriptTask globalScriptTask = (GlobalScriptTask)theEObject;
				Object result = caseGlobalScriptTask(globalScriptTask);
				if (result == null) result = caseGlobalTask(globalScriptTask);
				if (result == null) result = caseCallableElement(globalScriptTask);
				if (result == null) result = caseRootElement(globalScriptTask);
				if (result == null) result = caseElementWithName(globalScriptTask);
				if (result == null) result = caseBaseElement(globalScriptTask);
				if (result == null) result = caseExtensibleElement(globalScriptTask);
				if (result == null) result = caseElementWithID(globalScriptTask);
				if (result == null) result = caseElementWithDocumentation(globalScriptTask);
				if (result == null) result = caseBPMNElement(globalScriptTask);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 76: {
				GlobalTask globalTask = (GlobalTask)theEObject;
				Object result = caseGlobalTask(globalTask);
				if (result == null) result = caseCallableElement(globalTask);
				if (result == null) result = caseRootElement(globalTask);
				if (result == null) result = caseElementWithName(globalTask);
				if (result == null) result = caseBaseElement(globalTask);
				if (result == null) result = caseExtensibleElement(globalTask);
				if (result == null) result = caseElementWithID(globalTask);
				if (result == null) result = caseElementWithDocumentation(globalTask);
				if (result == null) result = caseBPMNElement(globalTask);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 77: {
				GlobalUserTask globalUserTask = (GlobalUserTask)theEObject;
				Object result = caseGlobalUserTask(globalUserTask);
				if (result == null) result = caseGlobalTask(globalUserTask);
				if (result == null) result = caseCallableElement(globalUserTask);
				if (result == null) result = caseRootElement(globalUserTask);
				if (result == null) result = caseElementWithName(globalUserTask);
				if (result == null) result = caseBaseElement(globalUserTask);
				if (result == null) result = caseExtensibleElement(globalUserTask);
				if (result == null) result = caseElementWithID(globalUserTask);
				if (result == null) result = caseElementWithDocumentation(globalUserTask);
				if (result == null) result = caseBPMNElement(globalUserTask);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 78: {
				Group group = (Group)theEObject;
				Object result = caseGroup(group);
				// A group is tried as an Artifact before the BaseElement chain.
				if (result == null) result = caseArtifact(group);
				if (result == null) result = caseBaseElement(group);
				if (result == null) result = caseExtensibleElement(group);
				if (result == null) result = caseElementWithID(group);
				if (result == null) result = caseElementWithDocumentation(group);
				if (result == null) result = caseBPMNElement(group);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 79: {
				HumanPerformer humanPerformer = (HumanPerformer)theEObject;
				// Human performers climb Performer and ResourceRole before BaseElement.
				Object result = caseHumanPerformer(humanPerformer);
				if (result == null) result = casePerformer(humanPerformer);
				if (result == null) result = caseResourceRole(humanPerformer);
				if (result == null) result = caseBaseElement(humanPerformer);
				if (result == null) result = caseElementWithName(humanPerformer);
				if (result == null) result = caseExtensibleElement(humanPerformer);
				if (result == null) result = caseElementWithID(humanPerformer);
				if (result == null) result = caseElementWithDocumentation(humanPerformer);
				if (result == null) result = caseBPMNElement(humanPerformer);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 80: {
				ImplicitThrowEvent implicitThrowEvent = (ImplicitThrowEvent)theEObject;
				Object result = caseImplicitThrowEvent(implicitThrowEvent);
				if (result == null) result = caseThrowEvent(implicitThrowEvent);
				if (result == null) result = caseEvent(implicitThrowEvent);
				if (result == null) result = caseFlowNode(implicitThrowEvent);
				if (result == null) result = caseFlowElement(implicitThrowEvent);
				if (result == null) result = caseBaseElement(implicitThrowEvent);
				if (result == null) result = caseElementWithName(implicitThrowEvent);
				if (result == null) result = caseExtensibleElement(implicitThrowEvent);
				if (result == null) result = caseElementWithID(implicitThrowEvent);
				if (result == null) result = caseElementWithDocumentation(implicitThrowEvent);
				if (result == null) result = caseBPMNElement(implicitThrowEvent);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 81: {
				// The variable is not named import because that is a Java keyword; Import has no
				// supertype cases here.
				Import bpmnImport = (Import)theEObject;
				Object result = caseImport(bpmnImport);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 82: {
				InclusiveGateway inclusiveGateway = (InclusiveGateway)theEObject;
				Object result = caseInclusiveGateway(inclusiveGateway);
				if (result == null) result = caseGateway(inclusiveGateway);
				if (result == null) result = caseFlowNode(inclusiveGateway);
				if (result == null) result = caseFlowElement(inclusiveGateway);
				if (result == null) result = caseBaseElement(inclusiveGateway);
				if (result == null) result = caseElementWithName(inclusiveGateway);
				if (result == null) result = caseExtensibleElement(inclusiveGateway);
				if (result == null) result = caseElementWithID(inclusiveGateway);
				if (result == null) result = caseElementWithDocumentation(inclusiveGateway);
				if (result == null) result = caseBPMNElement(inclusiveGateway);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 83: {
				InputOutputBinding inputOutputBinding = (InputOutputBinding)theEObject;
				Object result = caseInputOutputBinding(inputOutputBinding);
				if (result == null) result = caseBaseElement(inputOutputBinding);
				if (result == null) result = caseExtensibleElement(inputOutputBinding);
				if (result == null) result = caseElementWithID(inputOutputBinding);
				if (result == null) result = caseElementWithDocumentation(inputOutputBinding);
				if (result == null) result = caseBPMNElement(inputOutputBinding);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 84: {
				InputOutputSpecification inputOutputSpecification = (InputOutputSpecification)theEObject;
				Object result = caseInputOutputSpecification(inputOutputSpecification);
				if (result == null) result = caseBaseElement(inputOutputSpecification);
				if (result == null) result = caseExtensibleElement(inputOutputSpecification);
				if (result == null) result = caseElementWithID(inputOutputSpecification);
				if (result == null) result = caseElementWithDocumentation(inputOutputSpecification);
				if (result == null) result = caseBPMNElement(inputOutputSpecification);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 85: {
				InputSet inputSet = (InputSet)theEObject;
				Object result = caseInputSet(inputSet);
				if (result == null) result = caseBaseElement(inputSet);
				if (result == null) result = caseElementWithName(inputSet);
				if (result == null) result = caseExtensibleElement(inputSet);
				if (result == null) result = caseElementWithID(inputSet);
				if (result == null) result = caseElementWithDocumentation(inputSet);
				if (result == null) result = caseBPMNElement(inputSet);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 86: {
				// The variable avoids the interface keyword.
				Interface bpmnInterface = (Interface)theEObject;
				Object result = caseInterface(bpmnInterface);
				if (result == null) result = caseRootElement(bpmnInterface);
				if (result == null) result = caseElementWithName(bpmnInterface);
				if (result == null) result = caseBaseElement(bpmnInterface);
				if (result == null) result = caseExtensibleElement(bpmnInterface);
				if (result == null) result = caseElementWithID(bpmnInterface);
				if (result == null) result = caseElementWithDocumentation(bpmnInterface);
				if (result == null) result = caseBPMNElement(bpmnInterface);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 87: {
				IntermediateCatchEvent intermediateCatchEvent = (IntermediateCatchEvent)theEObject;
				Object result = caseIntermediateCatchEvent(intermediateCatchEvent);
				if (result == null) result = caseCatchEvent(intermediateCatchEvent);
				if (result == null) result = caseEvent(intermediateCatchEvent);
				if (result == null) result = caseFlowNode(intermediateCatchEvent);
				if (result == null) result = caseFlowElement(intermediateCatchEvent);
				if (result == null) result = caseBaseElement(intermediateCatchEvent);
				if (result == null) result = caseElementWithName(intermediateCatchEvent);
				if (result == null) result = caseExtensibleElement(intermediateCatchEvent);
				if (result == null) result = caseElementWithID(intermediateCatchEvent);
				if (result == null) result = caseElementWithDocumentation(intermediateCatchEvent);
				if (result == null) result = caseBPMNElement(intermediateCatchEvent);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 88: {
				IntermediateThrowEvent intermediateThrowEvent = (IntermediateThrowEvent)theEObject;
				Object result = caseIntermediateThrowEvent(intermediateThrowEvent);
				if (result == null) result = caseThrowEvent(intermediateThrowEvent);
				if (result == null) result = caseEvent(intermediateThrowEvent);
				if (result == null) result = caseFlowNode(intermediateThrowEvent);
				if (result == null) result = caseFlowElement(intermediateThrowEvent);
				if (result == null) result = caseBaseElement(intermediateThrowEvent);
				if (result == null) result = caseElementWithName(intermediateThrowEvent);
				if (result == null) result = caseExtensibleElement(intermediateThrowEvent);
				if (result == null) result = caseElementWithID(intermediateThrowEvent);
				if (result == null) result = caseElementWithDocumentation(intermediateThrowEvent);
				if (result == null) result = caseBPMNElement(intermediateThrowEvent);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 89: {
				ItemDefinition itemDefinition = (ItemDefinition)theEObject;
				// Item definitions add the is-collection mixin after RootElement, with no name
				// case.
				Object result = caseItemDefinition(itemDefinition);
				if (result == null) result = caseRootElement(itemDefinition);
				if (result == null) result = caseElementWithIsCollection(itemDefinition);
				if (result == null) result = caseBaseElement(itemDefinition);
				if (result == null) result = caseExtensibleElement(itemDefinition);
				if (result == null) result = caseElementWithID(itemDefinition);
				if (result == null) result = caseElementWithDocumentation(itemDefinition);
				if (result == null) result = caseBPMNElement(itemDefinition);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 90: {
				Lane lane = (Lane)theEObject;
				Object result = caseLane(lane);
				if (result == null) result = caseBaseElement(lane);
				if (result == null) result = caseElementWithName(lane);
				if (result == null) result = caseExtensibleElement(lane);
				if (result == null) result = caseElementWithID(lane);
				if (result == null) result = caseElementWithDocumentation(lane);
				if (result == null) result = caseBPMNElement(lane);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 91: {
				LaneSet laneSet = (LaneSet)theEObject;
				Object result = caseLaneSet(laneSet);
				if (result == null) result = caseBaseElement(laneSet);
				if (result == null) result = caseElementWithName(laneSet);
				if (result == null) result = caseExtensibleElement(laneSet);
				if (result == null) result = caseElementWithID(laneSet);
				if (result == null) result = caseElementWithDocumentation(laneSet);
				if (result == null) result = caseBPMNElement(laneSet);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 92: {
				LinkEventDefinition linkEventDefinition = (LinkEventDefinition)theEObject;
				Object result = caseLinkEventDefinition(linkEventDefinition);
				// Link event definitions, unlike other event definitions, also try the name mixin,
				// placed before RootElement.
				if (result == null) result = caseEventDefinition(linkEventDefinition);
				if (result == null) result = caseElementWithName(linkEventDefinition);
				if (result == null) result = caseRootElement(linkEventDefinition);
				if (result == null) result = caseBaseElement(linkEventDefinition);
				if (result == null) result = caseExtensibleElement(linkEventDefinition);
				if (result == null) result = caseElementWithID(linkEventDefinition);
				if (result == null) result = caseElementWithDocumentation(linkEventDefinition);
				if (result == null) result = caseBPMNElement(linkEventDefinition);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 93: {
				LoopCharacteristics loopCharacteristics = (LoopCharacteristics)theEObject;
				Object result = caseLoopCharacteristics(loopCharacteristics);
				if (result == null) result = caseBaseElement(loopCharacteristics);
				if (result == null) result = caseExtensibleElement(loopCharacteristics);
				if (result == null) result = caseElementWithID(loopCharacteristics);
				if (result == null) result = caseElementWithDocumentation(loopCharacteristics);
				if (result == null) result = caseBPMNElement(loopCharacteristics);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 94: {
				ManualTask manualTask = (ManualTask)theEObject;
				Object result = caseManualTask(manualTask);
				if (result == null) result = caseTask(manualTask);
				if (result == null) result = caseActivity(manualTask);
				if (result == null) result = caseFlowNode(manualTask);
				if (result == null) result = caseFlowElement(manualTask);
				if (result == null) result = caseBaseElement(manualTask);
				if (result == null) result = caseElementWithName(manualTask);
				if (result == null) result = caseExtensibleElement(manualTask);
				if (result == null) result = caseElementWithID(manualTask);
				if (result == null) result = caseElementWithDocumentation(manualTask);
				if (result == null) result = caseBPMNElement(manualTask);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 95: {
				Message message = (Message)theEObject;
				Object result = caseMessage(message);
				if (result == null) result = caseRootElement(message);
				if (result == null) result = caseElementWithName(message);
				if (result == null) result = caseBaseElement(message);
				if (result == null) result = caseExtensibleElement(message);
				if (result == null) result = caseElementWithID(message);
				if (result == null) result = caseElementWithDocumentation(message);
				if (result == null) result = caseBPMNElement(message);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 96: {
				MessageEventDefinition messageEventDefinition = (MessageEventDefinition)theEObject;
				Object result = caseMessageEventDefinition(messageEventDefinition);
				if (result == null) result = caseEventDefinition(messageEventDefinition);
				if (result == null) result = caseRootElement(messageEventDefinition);
				if (result == null) result = caseBaseElement(messageEventDefinition);
				if (result == null) result = caseExtensibleElement(messageEventDefinition);
				if (result == null) result = caseElementWithID(messageEventDefinition);
				if (result == null) result = caseElementWithDocumentation(messageEventDefinition);
				if (result == null) result = caseBPMNElement(messageEventDefinition);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 97: {
				MessageFlow messageFlow = (MessageFlow)theEObject;
				Object result = caseMessageFlow(messageFlow);
				if (result == null) result = caseBaseElement(messageFlow);
				if (result == null) result = caseElementWithName(messageFlow);
				if (result == null) result = caseExtensibleElement(messageFlow);
				if (result == null) result = caseElementWithID(messageFlow);
				if (result == null) result = caseElementWithDocumentation(messageFlow);
				if (result == null) result = caseBPMNElement(messageFlow);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 98: {
				MessageFlowAssociation messageFlowAssociation = (MessageFlowAssociation)theEObject;
				Object result = caseMessageFlowAssociation(messageFlowAssociation);
				if (result == null) result = caseBaseElement(messageFlowAssociation);
				if (result == null) result = caseExtensibleElement(messageFlowAssociation);
				if (result == null) result = caseElementWithID(messageFlowAssociation);
				if (result == null) result = caseElementWithDocumentation(messageFlowAssociation);
				if (result == null) result = caseBPMNElement(messageFlowAssociation);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 99: {
				Monitoring monitoring = (Monitoring)theEObject;
				Object result = caseMonitoring(monitoring);
				if (result == null) result = caseBaseElement(monitoring);
				if (result == null) result = caseExtensibleElement(monitoring);
				if (result == null) result = caseElementWithID(monitoring);
				if (result == null) result = caseElementWithDocumentation(monitoring);
				if (result == null) result = caseBPMNElement(monitoring);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 100: {
				MultiInstanceLoopCharacteristics multiInstanceLoopCharacteristics = (MultiInstanceLoopCharacteristics)theEObject;
				Object result = caseMultiInstanceLoopCharacteristics(multiInstanceLoopCharacteristics);
				// Multi-instance and standard loop characteristics both fall back to
				// caseLoopCharacteristics first.
				if (result == null) result = caseLoopCharacteristics(multiInstanceLoopCharacteristics);
				if (result == null) result = caseBaseElement(multiInstanceLoopCharacteristics);
				if (result == null) result = caseExtensibleElement(multiInstanceLoopCharacteristics);
				if (result == null) result = caseElementWithID(multiInstanceLoopCharacteristics);
				if (result == null) result = caseElementWithDocumentation(multiInstanceLoopCharacteristics);
				if (result == null) result = caseBPMNElement(multiInstanceLoopCharacteristics);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 101: {
				Operation operation = (Operation)theEObject;
				Object result = caseOperation(operation);
				if (result == null) result = caseBaseElement(operation);
				if (result == null) result = caseElementWithName(operation);
				if (result == null) result = caseExtensibleElement(operation);
				if (result == null) result = caseElementWithID(operation);
				if (result == null) result = caseElementWithDocumentation(operation);
				if (result == null) result = caseBPMNElement(operation);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 102: {
				OutputSet outputSet = (OutputSet)theEObject;
				Object result = caseOutputSet(outputSet);
				if (result == null) result = caseBaseElement(outputSet);
				if (result == null) result = caseElementWithName(outputSet);
				if (result == null) result = caseExtensibleElement(outputSet);
				if (result == null) result = caseElementWithID(outputSet);
				if (result == null) result = caseElementWithDocumentation(outputSet);
				if (result == null) result = caseBPMNElement(outputSet);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 103: {
				ParallelGateway parallelGateway = (ParallelGateway)theEObject;
				Object result = caseParallelGateway(parallelGateway);
				if (result == null) result = caseGateway(parallelGateway);
				if (result == null) result = caseFlowNode(parallelGateway);
				if (result == null) result = caseFlowElement(parallelGateway);
				if (result == null) result = caseBaseElement(parallelGateway);
				if (result == null) result = caseElementWithName(parallelGateway);
				if (result == null) result = caseExtensibleElement(parallelGateway);
				if (result == null) result = caseElementWithID(parallelGateway);
				if (result == null) result = caseElementWithDocumentation(parallelGateway);
				if (result == null) result = caseBPMNElement(parallelGateway);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 104: {
				Participant participant = (Participant)theEObject;
				Object result = caseParticipant(participant);
				if (result == null) result = caseBaseElement(participant);
				if (result == null) result = caseElementWithName(participant);
				if (result == null) result = caseExtensibleElement(participant);
				if (result == null) result = caseElementWithID(participant);
				if (result == null) result = caseElementWithDocumentation(participant);
				if (result == null) result = caseBPMNElement(participant);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 105: {
				ParticipantAssociation participantAssociation = (ParticipantAssociation)theEObject;
				Object result = caseParticipantAssociation(participantAssociation);
				if (result == null) result = caseBaseElement(participantAssociation);
				if (result == null) result = caseExtensibleElement(participantAssociation);
				if (result == null) result = caseElementWithID(participantAssociation);
				if (result == null) result = caseElementWithDocumentation(participantAssociation);
				if (result == null) result = caseBPMNElement(participantAssociation);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 106: {
				ParticipantMultiplicity participantMultiplicity = (ParticipantMultiplicity)theEObject;
				Object result = caseParticipantMultiplicity(participantMultiplicity);
				if (result == null) result = caseBaseElement(participantMultiplicity);
				if (result == null) result = caseExtensibleElement(participantMultiplicity);
				if (result == null) result = caseElementWithID(participantMultiplicity);
				if (result == null) result = caseElementWithDocumentation(participantMultiplicity);
				if (result == null) result = caseBPMNElement(participantMultiplicity);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 107: {
				PartnerEntity partnerEntity = (PartnerEntity)theEObject;
				Object result = casePartnerEntity(partnerEntity);
				if (result == null) result = caseRootElement(partnerEntity);
				if (result == null) result = caseElementWithName(partnerEntity);
				if (result == null) result = caseBaseElement(partnerEntity);
				if (result == null) result = caseExtensibleElement(partnerEntity);
				if (result == null) result = caseElementWithID(partnerEntity);
				if (result == null) result = caseElementWithDocumentation(partnerEntity);
				if (result == null) result = caseBPMNElement(partnerEntity);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 108: {
				PartnerRole partnerRole = (PartnerRole)theEObject;
				Object result = casePartnerRole(partnerRole);
				if (result == null) result = caseRootElement(partnerRole);
				if (result == null) result = caseElementWithName(partnerRole);
				if (result == null) result = caseBaseElement(partnerRole);
				if (result == null) result = caseExtensibleElement(partnerRole);
				if (result == null) result = caseElementWithID(partnerRole);
				if (result == null) result = caseElementWithDocumentation(partnerRole);
				if (result == null) result = caseBPMNElement(partnerRole);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 109: {
				Performer performer = (Performer)theEObject;
				Object result = casePerformer(performer);
				if (result == null) result = caseResourceRole(performer);
				if (result == null) result = caseBaseElement(performer);
				if (result == null) result = caseElementWithName(performer);
				if (result == null) result = caseExtensibleElement(performer);
				if (result == null) result = caseElementWithID(performer);
				if (result == null) result = caseElementWithDocumentation(performer);
				if (result == null) result = caseBPMNElement(performer);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 110: {
				PotentialOwner potentialOwner = (PotentialOwner)theEObject;
				Object result = casePotentialOwner(potentialOwner);
				// A potential owner is tried as HumanPerformer, then Performer and ResourceRole,
				// so each override level sees it in turn.
				if (result == null) result = caseHumanPerformer(potentialOwner);
				if (result == null) result = casePerformer(potentialOwner);
				if (result == null) result = caseResourceRole(potentialOwner);
				if (result == null) result = caseBaseElement(potentialOwner);
				if (result == null) result = caseElementWithName(potentialOwner);
				if (result == null) result = caseExtensibleElement(potentialOwner);
				if (result == null) result = caseElementWithID(potentialOwner);
				if (result == null) result = caseElementWithDocumentation(potentialOwner);
				if (result == null) result = caseBPMNElement(potentialOwner);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 111: {
				// The fully qualified name avoids a clash with java.lang.Process.
				com.ibm.bpe.bpmn.bpmn20.Process process = (com.ibm.bpe.bpmn.bpmn20.Process)theEObject;
				Object result = caseProcess(process);
				if (result == null) result = caseCallableElement(process);
				if (result == null) result = caseRootElement(process);
				if (result == null) result = caseElementWithName(process);
				if (result == null) result = caseBaseElement(process);
				if (result == null) result = caseExtensibleElement(process);
				if (result == null) result = caseElementWithID(process);
				if (result == null) result = caseElementWithDocumentation(process);
				if (result == null) result = caseBPMNElement(process);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 112: {
				Property property = (Property)theEObject;
				// A property is item-aware but has no is-collection case.
				Object result = caseProperty(property);
				if (result == null) result = caseBaseElement(property);
				if (result == null) result = caseElementWithName(property);
				if (result == null) result = caseItemAwareElement(property);
				if (result == null) result = caseExtensibleElement(property);
				if (result == null) result = caseElementWithID(property);
				if (result == null) result = caseElementWithDocumentation(property);
				if (result == null) result = caseBPMNElement(property);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 113: {
				ReceiveTask receiveTask = (ReceiveTask)theEObject;
				Object result = caseReceiveTask(receiveTask);
				if (result == null) result = caseTask(receiveTask);
				if (result == null) result = caseActivity(receiveTask);
				if (result == null) result = caseFlowNode(receiveTask);
				if (result == null) result = caseFlowElement(receiveTask);
				if (result == null) result = caseBaseElement(receiveTask);
				if (result == null) result = caseElementWithName(receiveTask);
				if (result == null) result = caseExtensibleElement(receiveTask);
				if (result == null) result = caseElementWithID(receiveTask);
				if (result == null) result = caseElementWithDocumentation(receiveTask);
				if (result == null) result = caseBPMNElement(receiveTask);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 114: {
				Relationship relationship = (Relationship)theEObject;
				Object result = caseRelationship(relationship);
				if (result == null) result = caseBaseElement(relationship);
				if (result == null) result = caseExtensibleElement(relationship);
				if (result == null) result = caseElementWithID(relationship);
				if (result == null) result = caseElementWithDocumentation(relationship);
				if (result == null) result = caseBPMNElement(relationship);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 115: {
				Rendering rendering = (Rendering)theEObject;
				Object result = caseRendering(rendering);
				if (result == null) result = caseBaseElement(rendering);
				if (result == null) result = caseExtensibleElement(rendering);
				if (result == null) result = caseElementWithID(rendering);
				if (result == null) result = caseElementWithDocumentation(rendering);
				if (result == null) result = caseBPMNElement(rendering);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 116: {
				Resource resource = (Resource)theEObject;
				Object result = caseResource(resource);
				if (result == null) result = caseRootElement(resource);
				if (result == null) result = caseElementWithName(resource);
				if (result == null) result = caseBaseElement(resource);
				if (result == null) result = caseExtensibleElement(resource);
				if (result == null) result = caseElementWithID(resource);
				if (result == null) result = caseElementWithDocumentation(resource);
				if (result == null) result = caseBPMNElement(resource);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 117: {
				ResourceAssignmentExpression resourceAssignmentExpression = (ResourceAssignmentExpression)theEObject;
				Object result = caseResourceAssignmentExpression(resourceAssignmentExpression);
				if (result == null) result = caseBaseElement(resourceAssignmentExpression);
				if (result == null) result = caseExtensibleElement(resourceAssignmentExpression);
				if (result == null) result = caseElementWithID(resourceAssignmentExpression);
				if (result == null) result = caseElementWithDocumentation(resourceAssignmentExpression);
				if (result == null) result = caseBPMNElement(resourceAssignmentExpression);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 118: {
				ResourceParameter resourceParameter = (ResourceParameter)theEObject;
				Object result = caseResourceParameter(resourceParameter);
				if (result == null) result = caseBaseElement(resourceParameter);
				if (result == null) result = caseElementWithName(resourceParameter);
				if (result == null) result = caseExtensibleElement(resourceParameter);
				if (result == null) result = caseElementWithID(resourceParameter);
				if (result == null) result = caseElementWithDocumentation(resourceParameter);
				if (result == null) result = caseBPMNElement(resourceParameter);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 119: {
				ResourceParameterBinding resourceParameterBinding = (ResourceParameterBinding)theEObject;
				Object result = caseResourceParameterBinding(resourceParameterBinding);
				if (result == null) result = caseBaseElement(resourceParameterBinding);
				if (result == null) result = caseExtensibleElement(resourceParameterBinding);
				if (result == null) result = caseElementWithID(resourceParameterBinding);
				if (result == null) result = caseElementWithDocumentation(resourceParameterBinding);
				if (result == null) result = caseBPMNElement(resourceParameterBinding);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 120: {
				ResourceRole resourceRole = (ResourceRole)theEObject;
				Object result = caseResourceRole(resourceRole);
				if (result == null) result = caseBaseElement(resourceRole);
				if (result == null) result = caseElementWithName(resourceRole);
				if (result == null) result = caseExtensibleElement(resourceRole);
				if (result == null) result = caseElementWithID(resourceRole);
				if (result == null) result = caseElementWithDocumentation(resourceRole);
				if (result == null) result = caseBPMNElement(resourceRole);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 121: {
				RootElement rootElement = (RootElement)theEObject;
				Object result = caseRootElement(rootElement);
				if (result == null) result = caseBaseElement(rootElement);
				if (result == null) result = caseExtensibleElement(rootElement);
				if (result == null) result = caseElementWithID(rootElement);
				if (result == null) result = caseElementWithDocumentation(rootElement);
				if (result == null) result = caseBPMNElement(rootElement);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 122: {
				Script script = (Script)theEObject;
				// Scripts skip BaseElement, ID and documentation; only extensible and BPMNElement
				// are tried.
				Object result = caseScript(script);
				if (result == null) result = caseExtensibleElement(script);
				if (result == null) result = caseBPMNElement(script);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 123: {
				ScriptTask scriptTask = (ScriptTask)theEObject;
				Object result = caseScriptTask(scriptTask);
				if (result == null) result = caseTask(scriptTask);
				if (result == null) result = caseActivity(scriptTask);
				if (result == null) result = caseFlowNode(scriptTask);
				if (result == null) result = caseFlowElement(scriptTask);
				if (result == null) result = caseBaseElement(scriptTask);
				if (result == null) result = caseElementWithName(scriptTask);
				if (result == null) result = caseExtensibleElement(scriptTask);
				if (result == null) result = caseElementWithID(scriptTask);
				if (result == null) result = caseElementWithDocumentation(scriptTask);
				if (result == null) result = caseBPMNElement(scriptTask);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 124: {
				SendTask sendTask = (SendTask)theEObject;
				Object result = caseSendTask(sendTask);
				if (result == null) result = caseTask(sendTask);
				if (result == null) result = caseActivity(sendTask);
				if (result == null) result = caseFlowNode(sendTask);
				if (result == null) result = caseFlowElement(sendTask);
				if (result == null) result = caseBaseElement(sendTask);
				if (result == null) result = caseElementWithName(sendTask);
				if (result == null) result = caseExtensibleElement(sendTask);
				if (result == null) result = caseElementWithID(sendTask);
				if (result == null) result = caseElementWithDocumentation(sendTask);
				if (result == null) result = caseBPMNElement(sendTask);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 125: {
				SequenceFlow sequenceFlow = (SequenceFlow)theEObject;
				Object result = caseSequenceFlow(sequenceFlow);
				if (result == null) result = caseFlowElement(sequenceFlow);
				if (result == null) result = caseBaseElement(sequenceFlow);
				if (result == null) result = caseElementWithName(sequenceFlow);
				if (result == null) result = caseExtensibleElement(sequenceFlow);
				if (result == null) result = caseElementWithID(sequenceFlow);
				if (result == null) result = caseElementWithDocumentation(sequenceFlow);
				if (result == null) result = caseBPMNElement(sequenceFlow);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 126: {
				ServiceTask serviceTask = (ServiceTask)theEObject;
				Object result = caseServiceTask(serviceTask);
				if (result == null) result = caseTask(serviceTask);
				if (result == null) result = caseActivity(serviceTask);
				if (result == null) result = caseFlowNode(serviceTask);
				if (result == null) result = caseFlowElement(serviceTask);
				if (result == null) result = caseBaseElement(serviceTask);
				if (result == null) result = caseElementWithName(serviceTask);
				if (result == null) result = caseExtensibleElement(serviceTask);
				if (result == null) result = caseElementWithID(serviceTask);
				if (result == null) result = caseElementWithDocumentation(serviceTask);
				if (result == null) result = caseBPMNElement(serviceTask);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 127: {
				Signal signal = (Signal)theEObject;
				Object result = caseSignal(signal);
				if (result == null) result = caseRootElement(signal);
				if (result == null) result = caseElementWithName(signal);
				if (result == null) result = caseBaseElement(signal);
				if (result == null) result = caseExtensibleElement(signal);
				if (result == null) result = caseElementWithID(signal);
				if (result == null) result = caseElementWithDocumentation(signal);
				if (result == null) result = caseBPMNElement(signal);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 128: {
				SignalEventDefinition signalEventDefinition = (SignalEventDefinition)theEObject;
				Object result = caseSignalEventDefinition(signalEventDefinition);
				if (result == null) result = caseEventDefinition(signalEventDefinition);
				if (result == null) result = caseRootElement(signalEventDefinition);
				if (result == null) result = caseBaseElement(signalEventDefinition);
				if (result == null) result = caseExtensibleElement(signalEventDefinition);
				if (result == null) result = caseElementWithID(signalEventDefinition);
				if (result == null) result = caseElementWithDocumentation(signalEventDefinition);
				if (result == null) result = caseBPMNElement(signalEventDefinition);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 129: {
				StandardLoopCharacteristics standardLoopCharacteristics = (StandardLoopCharacteristics)theEObject;
				Object result = caseStandardLoopCharacteristics(standardLoopCharacteristics);
				if (result == null) result = caseLoopCharacteristics(standardLoopCharacteristics);
				if (result == null) result = caseBaseElement(standardLoopCharacteristics);
				if (result == null) result = caseExtensibleElement(standardLoopCharacteristics);
				if (result == null) result = caseElementWithID(standardLoopCharacteristics);
				if (result == null) result = caseElementWithDocumentation(standardLoopCharacteristics);
				if (result == null) result = caseBPMNElement(standardLoopCharacteristics);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 130: {
				StartEvent startEvent = (StartEvent)theEObject;
				Object result = caseStartEvent(startEvent);
				if (result == null) result = caseCatchEvent(startEvent);
				if (result == null) result = caseEvent(startEvent);
				if (result == null) result = caseFlowNode(startEvent);
				if (result == null) result = caseFlowElement(startEvent);
				if (result == null) result = caseBaseElement(startEvent);
				if (result == null) result = caseElementWithName(startEvent);
				if (result == null) result = caseExtensibleElement(startEvent);
				if (result == null) result = caseElementWithID(startEvent);
				if (result == null) result = caseElementWithDocumentation(startEvent);
				if (result == null) result = caseBPMNElement(startEvent);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 131: {
				SubChoreography subChoreography = (SubChoreography)theEObject;
				Object result = caseSubChoreography(subChoreography);
				if (result == null) result = caseChoreographyActivity(subChoreography);
				if (result == null) result = caseFlowNode(subChoreography);
				if (result == null) result = caseFlowElement(subChoreography);
				if (result == null) result = caseBaseElement(subChoreography);
				if (result == null) result = caseElementWithName(subChoreography);
				if (result == null) result = caseExtensibleElement(subChoreography);
				if (result == null) result = caseElementWithID(subChoreography);
				if (result == null) result = caseElementWithDocumentation(subChoreography);
				if (result == null) result = caseBPMNElement(subChoreography);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 132: {
				SubConversation subConversation = (SubConversation)theEObject;
				Object result = caseSubConversation(subConversation);
				if (result == null) result = caseConversationNode(subConversation);
				if (result == null) result = caseBaseElement(subConversation);
				if (result == null) result = caseElementWithName(subConversation);
				if (result == null) result = caseExtensibleElement(subConversation);
				if (result == null) result = caseElementWithID(subConversation);
				if (result == null) result = caseElementWithDocumentation(subConversation);
				if (result == null) result = caseBPMNElement(subConversation);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 133: {
				SubProcess subProcess = (SubProcess)theEObject;
				Object result = caseSubProcess(subProcess);
				if (result == null) result = caseActivity(subProcess);
				if (result == null) result = caseFlowNode(subProcess);
				if (result == null) result = caseFlowElement(subProcess);
				if (result == null) result = caseBaseElement(subProcess);
				if (result == null) result = caseElementWithName(subProcess);
				if (result == null) result = caseExtensibleElement(subProcess);
				if (result == null) result = caseElementWithID(subProcess);
				if (result == null) result = caseElementWithDocumentation(subProcess);
				if (result == null) result = caseBPMNElement(subProcess);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 134: {
				Task task = (Task)theEObject;
				Object result = caseTask(task);
				if (result == null) result = caseActivity(task);
				if (result == null) result = caseFlowNode(task);
				if (result == null) result = caseFlowElement(task);
				if (result == null) result = caseBaseElement(task);
				if (result == null) result = caseElementWithName(task);
				if (result == null) result = caseExtensibleElement(task);
				if (result == null) result = caseElementWithID(task);
				if (result == null) result = caseElementWithDocumentation(task);
				if (result == null) result = caseBPMNElement(task);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 135: {
				TerminateEventDefinition terminateEventDefinition = (TerminateEventDefinition)theEObject;
				Object result = caseTerminateEventDefinition(terminateEventDefinition);
				if (result == null) result = caseEventDefinition(terminateEventDefinition);
				if (result == null) result = caseRootElement(terminateEventDefinition);
				if (result == null) result = caseBaseElement(terminateEventDefinition);
				if (result == null) result = caseExtensibleElement(terminateEventDefinition);
				if (result == null) result = caseElementWithID(terminateEventDefinition);
				if (result == null) result = caseElementWithDocumentation(terminateEventDefinition);
				if (result == null) result = caseBPMNElement(terminateEventDefinition);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 136: {
				Text text = (Text)theEObject;
				// Text, like Script, is tried only as extensible and BPMNElement.
				Object result = caseText(text);
				if (result == null) result = caseExtensibleElement(text);
				if (result == null) result = caseBPMNElement(text);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 137: {
				TextAnnotation textAnnotation = (TextAnnotation)theEObject;
				Object result = caseTextAnnotation(textAnnotation);
				// A text annotation is tried as an Artifact before the BaseElement chain.
				if (result == null) result = caseArtifact(textAnnotation);
				if (result == null) result = caseBaseElement(textAnnotation);
				if (result == null) result = caseExtensibleElement(textAnnotation);
				if (result == null) result = caseElementWithID(textAnnotation);
				if (result == null) result = caseElementWithDocumentation(textAnnotation);
				if (result == null) result = caseBPMNElement(textAnnotation);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 138: {
				ThrowEvent throwEvent = (ThrowEvent)theEObject;
				Object result = caseThrowEvent(throwEvent);
				if (result == null) result = caseEvent(throwEvent);
				if (result == null) result = caseFlowNode(throwEvent);
				if (result == null) result = caseFlowElement(throwEvent);
				if (result == null) result = caseBaseElement(throwEvent);
				if (result == null) result = caseElementWithName(throwEvent);
				if (result == null) result = caseExtensibleElement(throwEvent);
				if (result == null) result = caseElementWithID(throwEvent);
				if (result == null) result = caseElementWithDocumentation(throwEvent);
				if (result == null) result = caseBPMNElement(throwEvent);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 139: {
				TimerEventDefinition timerEventDefinition = (TimerEventDefinition)theEObject;
				Object result = caseTimerEventDefinition(timerEventDefinition);
				if (result == null) result = caseEventDefinition(timerEventDefinition);
				if (result == null) result = caseRootElement(timerEventDefinition);
				if (result == null) result = caseBaseElement(timerEventDefinition);
				if (result == null) result = caseExtensibleElement(timerEventDefinition);
				if (result == null) result = caseElementWithID(timerEventDefinition);
				if (result == null) result = caseElementWithDocumentation(timerEventDefinition);
				if (result == null) result = caseBPMNElement(timerEventDefinition);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 140: {
				Transaction transaction = (Transaction)theEObject;
				// A transaction is tried as a SubProcess before Activity, like the ad hoc
				// subprocess.
				Object result = caseTransaction(transaction);
				if (result == null) result = caseSubProcess(transaction);
				if (result == null) result = caseActivity(transaction);
				if (result == null) result = caseFlowNode(transaction);
				if (result == null) result = caseFlowElement(transaction);
				if (result == null) result = caseBaseElement(transaction);
				if (result == null) result = caseElementWithName(transaction);
				if (result == null) result = caseExtensibleElement(transaction);
				if (result == null) result = caseElementWithID(transaction);
				if (result == null) result = caseElementWithDocumentation(transaction);
				if (result == null) result = caseBPMNElement(transaction);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 141: {
				UserTask userTask = (UserTask)theEObject;
				Object result = caseUserTask(userTask);
				if (result == null) result = caseTask(userTask);
				if (result == null) result = caseActivity(userTask);
				if (result == null) result = caseFlowNode(userTask);
				if (result == null) result = caseFlowElement(userTask);
				if (result == null) result = caseBaseElement(userTask);
				if (result == null) result = caseElementWithName(userTask);
				if (result == null) result = caseExtensibleElement(userTask);
				if (result == null) result = caseElementWithID(userTask);
				if (result == null) result = caseElementWithDocumentation(userTask);
				if (result == null) result = caseBPMNElement(userTask);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 142: {
				// The mixin classes below have no supertypes of their own, so an object whose
				// concrete class is one of them goes straight to the default.
				ElementWithID elementWithID = (ElementWithID)theEObject;
				Object result = caseElementWithID(elementWithID);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 143: {
				ElementWithName elementWithName = (ElementWithName)theEObject;
				Object result = caseElementWithName(elementWithName);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 144: {
				ElementWithIsCollection elementWithIsCollection = (ElementWithIsCollection)theEObject;
				Object result = caseElementWithIsCollection(elementWithIsCollection);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 145: {
				ItemAwareElement itemAwareElement = (ItemAwareElement)theEObject;
				Object result = caseItemAwareElement(itemAwareElement);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 146: {
				ElementWithDocumentation elementWithDocumentation = (ElementWithDocumentation)theEObject;
				Object result = caseElementWithDocumentation(elementWithDocumentation);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// An ID with no case, such as one added to the model without updating this switch, is
			// handed to defaultCase.
			default: return defaultCase(theEObject);
		}
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>BPMN Element</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>BPMN Element</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseBPMNElement(BPMNElement object) {
		// Returning null from any caseXXX lets dispatch continue with the next, more general case;
		// subclasses override only the cases they handle.
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Extensible Element</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Extensible Element</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseExtensibleElement(ExtensibleElement object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Extensibility Element</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Extensibility Element</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseExtensibilityElement(ExtensibilityElement object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Extensibility Attribute</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Extensibility Attribute</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseExtensibilityAttribute(ExtensibilityAttribute object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Unknown Extensibility Element</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Unknown Extensibility Element</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseUnknownExtensibilityElement(UnknownExtensibilityElement object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Unknown Extensibility Attribute</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Unknown Extensibility Attribute</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseUnknownExtensibilityAttribute(UnknownExtensibilityAttribute object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Document Root</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Document Root</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseDocumentRoot(DocumentRoot object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Activity</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Activity</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseActivity(Activity object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Ad Hoc Sub Process</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Ad Hoc Sub Process</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseAdHocSubProcess(AdHocSubProcess object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Artifact</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Artifact</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseArtifact(Artifact object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Assignment</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Assignment</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseAssignment(Assignment object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Association</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Association</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseAssociation(Association object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Auditing</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Auditing</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseAuditing(Auditing object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Base Element</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Base Element</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseBaseElement(BaseElement object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Base Element With Mixed Content</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Base Element With Mixed Content</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseBaseElementWithMixedContent(BaseElementWithMixedContent object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Boundary Event</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Boundary Event</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseBoundaryEvent(BoundaryEvent object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Business Rule Task</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Business Rule Task</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseBusinessRuleTask(BusinessRuleTask object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Callable Element</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Callable Element</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseCallableElement(CallableElement object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Call Activity</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Call Activity</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseCallActivity(CallActivity object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Call Choreography</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Call Choreography</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseCallChoreography(CallChoreography object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Call Conversation</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Call Conversation</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseCallConversation(CallConversation object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Cancel Event Definition</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Cancel Event Definition</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseCancelEventDefinition(CancelEventDefinition object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Catch Event</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Catch Event</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseCatchEvent(CatchEvent object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Category</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Category</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseCategory(Category object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Category Value</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Category Value</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseCategoryValue(CategoryValue object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Choreography</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Choreography</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseChoreography(Choreography object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Choreography Activity</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Choreography Activity</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseChoreographyActivity(ChoreographyActivity object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Choreography Task</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Choreography Task</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseChoreographyTask(ChoreographyTask object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Collaboration</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Collaboration</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseCollaboration(Collaboration object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Compensate Event Definition</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Compensate Event Definition</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseCompensateEventDefinition(CompensateEventDefinition object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Complex Behavior Definition</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Complex Behavior Definition</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseComplexBehaviorDefinition(ComplexBehaviorDefinition object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Complex Gateway</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Complex Gateway</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseComplexGateway(ComplexGateway object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Conditional Event Definition</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Conditional Event Definition</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseConditionalEventDefinition(ConditionalEventDefinition object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Conversation</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Conversation</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseConversation(Conversation object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Conversation Association</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Conversation Association</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseConversationAssociation(ConversationAssociation object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Conversation Link</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Conversation Link</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseConversationLink(ConversationLink object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Conversation Node</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Conversation Node</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseConversationNode(ConversationNode object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Correlation Key</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Correlation Key</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseCorrelationKey(CorrelationKey object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Correlation Property</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Correlation Property</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseCorrelationProperty(CorrelationProperty object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Correlation Property Binding</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Correlation Property Binding</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseCorrelationPropertyBinding(CorrelationPropertyBinding object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Correlation Property Retrieval Expression</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Correlation Property Retrieval Expression</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseCorrelationPropertyRetrievalExpression(CorrelationPropertyRetrievalExpression object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Correlation Subscription</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Correlation Subscription</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseCorrelationSubscription(CorrelationSubscription object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Data Association</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Data Association</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseDataAssociation(DataAssociation object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Data Input</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Data Input</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseDataInput(DataInput object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Data Input Association</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Data Input Association</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseDataInputAssociation(DataInputAssociation object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Data Object</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Data Object</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseDataObject(DataObject object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Data Object Reference</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Data Object Reference</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseDataObjectReference(DataObjectReference object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Data Output</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Data Output</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseDataOutput(DataOutput object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Data Output Association</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Data Output Association</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseDataOutputAssociation(DataOutputAssociation object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Data State</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Data State</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseDataState(DataState object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Data Store</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Data Store</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseDataStore(DataStore object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Data Store Reference</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Data Store Reference</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseDataStoreReference(DataStoreReference object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Definitions</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Definitions</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseDefinitions(Definitions object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Documentation</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Documentation</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseDocumentation(Documentation object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>End Event</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>End Event</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseEndEvent(EndEvent object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>End Point</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>End Point</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseEndPoint(EndPoint object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Error</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Error</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseError(com.ibm.bpe.bpmn.bpmn20.Error object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Error Event Definition</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Error Event Definition</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseErrorEventDefinition(ErrorEventDefinition object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Escalation</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Escalation</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseEscalation(Escalation object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Escalation Event Definition</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Escalation Event Definition</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseEscalationEventDefinition(EscalationEventDefinition object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Event</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Event</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseEvent(Event object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Event Based Gateway</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Event Based Gateway</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseEventBasedGateway(EventBasedGateway object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Event Definition</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Event Definition</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseEventDefinition(EventDefinition object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Exclusive Gateway</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Exclusive Gateway</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseExclusiveGateway(ExclusiveGateway object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Expression</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Expression</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseExpression(Expression object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Extension</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Extension</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseExtension(Extension object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Extension Elements</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Extension Elements</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseExtensionElements(ExtensionElements object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Flow Element</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Flow Element</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseFlowElement(FlowElement object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Flow Node</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Flow Node</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseFlowNode(FlowNode object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Formal Expression</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Formal Expression</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseFormalExpression(FormalExpression object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Gateway</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Gateway</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseGateway(Gateway object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Global Business Rule Task</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Global Business Rule Task</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseGlobalBusinessRuleTask(GlobalBusinessRuleTask object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Global Choreography Task</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Global Choreography Task</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseGlobalChoreographyTask(GlobalChoreographyTask object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Global Conversation</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Global Conversation</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseGlobalConversation(GlobalConversation object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Global Manual Task</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Global Manual Task</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseGlobalManualTask(GlobalManualTask object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Global Script Task</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Global Script Task</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseGlobalScriptTask(GlobalScriptTask object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Global Task</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Global Task</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseGlobalTask(GlobalTask object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Global User Task</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Global User Task</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseGlobalUserTask(GlobalUserTask object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Group</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Group</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseGroup(Group object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Human Performer</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Human Performer</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseHumanPerformer(HumanPerformer object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Implicit Throw Event</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Implicit Throw Event</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseImplicitThrowEvent(ImplicitThrowEvent object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Import</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Import</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseImport(Import object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Inclusive Gateway</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Inclusive Gateway</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseInclusiveGateway(InclusiveGateway object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Input Output Binding</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Input Output Binding</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseInputOutputBinding(InputOutputBinding object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Input Output Specification</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Input Output Specification</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseInputOutputSpecification(InputOutputSpecification object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Input Set</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Input Set</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseInputSet(InputSet object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Interface</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Interface</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseInterface(Interface object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Intermediate Catch Event</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Intermediate Catch Event</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseIntermediateCatchEvent(IntermediateCatchEvent object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Intermediate Throw Event</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Intermediate Throw Event</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseIntermediateThrowEvent(IntermediateThrowEvent object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Item Definition</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Item Definition</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseItemDefinition(ItemDefinition object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Lane</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Lane</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseLane(Lane object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Lane Set</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Lane Set</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseLaneSet(LaneSet object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Link Event Definition</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Link Event Definition</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseLinkEventDefinition(LinkEventDefinition object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Loop Characteristics</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Loop Characteristics</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseLoopCharacteristics(LoopCharacteristics object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Manual Task</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Manual Task</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseManualTask(ManualTask object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Message</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Message</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseMessage(Message object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Message Event Definition</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Message Event Definition</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseMessageEventDefinition(MessageEventDefinition object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Message Flow</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Message Flow</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseMessageFlow(MessageFlow object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Message Flow Association</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Message Flow Association</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseMessageFlowAssociation(MessageFlowAssociation object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Monitoring</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Monitoring</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseMonitoring(Monitoring object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Multi Instance Loop Characteristics</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Multi Instance Loop Characteristics</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseMultiInstanceLoopCharacteristics(MultiInstanceLoopCharacteristics object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Operation</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Operation</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseOperation(Operation object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Output Set</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Output Set</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseOutputSet(OutputSet object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Parallel Gateway</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Parallel Gateway</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseParallelGateway(ParallelGateway object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Participant</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Participant</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseParticipant(Participant object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Participant Association</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Participant Association</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseParticipantAssociation(ParticipantAssociation object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Participant Multiplicity</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Participant Multiplicity</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseParticipantMultiplicity(ParticipantMultiplicity object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Partner Entity</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Partner Entity</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object casePartnerEntity(PartnerEntity object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Partner Role</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Partner Role</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object casePartnerRole(PartnerRole object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Performer</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Performer</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object casePerformer(Performer object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Potential Owner</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Potential Owner</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object casePotentialOwner(PotentialOwner object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Process</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Process</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseProcess(com.ibm.bpe.bpmn.bpmn20.Process object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Property</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Property</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseProperty(Property object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Receive Task</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Receive Task</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseReceiveTask(ReceiveTask object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Relationship</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Relationship</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseRelationship(Relationship object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Rendering</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Rendering</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseRendering(Rendering object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Resource</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Resource</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseResource(Resource object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Resource Assignment Expression</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Resource Assignment Expression</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseResourceAssignmentExpression(ResourceAssignmentExpression object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Resource Parameter</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Resource Parameter</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseResourceParameter(ResourceParameter object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Resource Parameter Binding</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Resource Parameter Binding</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseResourceParameterBinding(ResourceParameterBinding object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Resource Role</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Resource Role</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseResourceRole(ResourceRole object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Root Element</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Root Element</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseRootElement(RootElement object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Script</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Script</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseScript(Script object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Script Task</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Script Task</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseScriptTask(ScriptTask object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Send Task</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Send Task</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseSendTask(SendTask object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Sequence Flow</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Sequence Flow</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseSequenceFlow(SequenceFlow object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Service Task</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Service Task</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseServiceTask(ServiceTask object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Signal</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Signal</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseSignal(Signal object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Signal Event Definition</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Signal Event Definition</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseSignalEventDefinition(SignalEventDefinition object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Standard Loop Characteristics</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Standard Loop Characteristics</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseStandardLoopCharacteristics(StandardLoopCharacteristics object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Start Event</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Start Event</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseStartEvent(StartEvent object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Sub Choreography</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Sub Choreography</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseSubChoreography(SubChoreography object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Sub Conversation</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Sub Conversation</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseSubConversation(SubConversation object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Sub Process</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Sub Process</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseSubProcess(SubProcess object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Task</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Task</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseTask(Task object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Terminate Event Definition</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Terminate Event Definition</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseTerminateEventDefinition(TerminateEventDefinition object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Text</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Text</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseText(Text object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Text Annotation</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Text Annotation</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseTextAnnotation(TextAnnotation object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Throw Event</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Throw Event</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseThrowEvent(ThrowEvent object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Timer Event Definition</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Timer Event Definition</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseTimerEventDefinition(TimerEventDefinition object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Transaction</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Transaction</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseTransaction(Transaction object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>User Task</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>User Task</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseUserTask(UserTask object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Element With ID</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Element With ID</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseElementWithID(ElementWithID object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Element With Name</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Element With Name</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseElementWithName(ElementWithName object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Element With Is Collection</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Element With Is Collection</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseElementWithIsCollection(ElementWithIsCollection object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Item Aware Element</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Item Aware Element</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseItemAwareElement(ItemAwareElement object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>Element With Documentation</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Element With Documentation</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseElementWithDocumentation(ElementWithDocumentation object) {
		return null;
	}
	/**
	 * Returns the result of interpreting the object as an instance of '<em>EObject</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch, but this is the last case anyway.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>EObject</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object defaultCase(EObject object) {
		// This runs last in every chain, and its result, null included, is what doSwitch returns.
		return null;
	}
} //Bpmn20Switch
