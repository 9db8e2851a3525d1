package com.ibm.bpe.bpmn.resource;

import com.ibm.bpe.bpmn.bpmn20.Activity;
import com.ibm.bpe.bpmn.bpmn20.AdHocSubProcess;
import com.ibm.bpe.bpmn.bpmn20.Artifact;
import com.ibm.bpe.bpmn.bpmn20.Assignment;
import com.ibm.bpe.bpmn.bpmn20.Association;
import com.ibm.bpe.bpmn.bpmn20.Auditing;
import com.ibm.bpe.bpmn.bpmn20.BaseElement;
import com.ibm.bpe.bpmn.bpmn20.BaseElementWithMixedContent;
import com.ibm.bpe.bpmn.bpmn20.BoundaryEvent;
import com.ibm.bpe.bpmn.bpmn20.BusinessRuleTask;
import com.ibm.bpe.bpmn.bpmn20.CallActivity;
import com.ibm.bpe.bpmn.bpmn20.CallChoreography;
import com.ibm.bpe.bpmn.bpmn20.CallConversation;
import com.ibm.bpe.bpmn.bpmn20.CallableElement;
import com.ibm.bpe.bpmn.bpmn20.CancelEventDefinition;
import com.ibm.bpe.bpmn.bpmn20.CategoryValue;
import com.ibm.bpe.bpmn.bpmn20.Choreography;
import com.ibm.bpe.bpmn.bpmn20.ComplexBehaviorDefinition;
import com.ibm.bpe.bpmn.bpmn20.Conversation;
import com.ibm.bpe.bpmn.bpmn20.ConversationAssociation;
import com.ibm.bpe.bpmn.bpmn20.ConversationLink;
import com.ibm.bpe.bpmn.bpmn20.ConversationNode;
import com.ibm.bpe.bpmn.bpmn20.CorrelationKey;
import com.ibm.bpe.bpmn.bpmn20.CorrelationPropertyBinding;
import com.ibm.bpe.bpmn.bpmn20.CorrelationPropertyRetrievalExpression;
import com.ibm.bpe.bpmn.bpmn20.CorrelationSubscription;
import com.ibm.bpe.bpmn.bpmn20.DataAssociation;
import com.ibm.bpe.bpmn.bpmn20.DataInput;
import com.ibm.bpe.bpmn.bpmn20.DataInputAssociation;
import com.ibm.bpe.bpmn.bpmn20.DataOutput;
import com.ibm.bpe.bpmn.bpmn20.DataState;
import com.ibm.bpe.bpmn.bpmn20.EventDefinition;
import com.ibm.bpe.bpmn.bpmn20.Expression;
import com.ibm.bpe.bpmn.bpmn20.FlowElement;
import com.ibm.bpe.bpmn.bpmn20.GlobalTask;
import com.ibm.bpe.bpmn.bpmn20.Group;
import com.ibm.bpe.bpmn.bpmn20.InputOutputBinding;
import com.ibm.bpe.bpmn.bpmn20.InputOutputSpecification;
import com.ibm.bpe.bpmn.bpmn20.InputSet;
import com.ibm.bpe.bpmn.bpmn20.Lane;
import com.ibm.bpe.bpmn.bpmn20.LaneSet;
import com.ibm.bpe.bpmn.bpmn20.MessageFlow;
import com.ibm.bpe.bpmn.bpmn20.MessageFlowAssociation;
import com.ibm.bpe.bpmn.bpmn20.Monitoring;
import com.ibm.bpe.bpmn.bpmn20.Operation;
import com.ibm.bpe.bpmn.bpmn20.OutputSet;
import com.ibm.bpe.bpmn.bpmn20.Participant;
import com.ibm.bpe.bpmn.bpmn20.ParticipantAssociation;
import com.ibm.bpe.bpmn.bpmn20.ParticipantMultiplicity;
import com.ibm.bpe.bpmn.bpmn20.Property;
import com.ibm.bpe.bpmn.bpmn20.Relationship;
import com.ibm.bpe.bpmn.bpmn20.Rendering;
import com.ibm.bpe.bpmn.bpmn20.ResourceAssignmentExpression;
import com.ibm.bpe.bpmn.bpmn20.ResourceParameter;
import com.ibm.bpe.bpmn.bpmn20.ResourceParameterBinding;
import com.ibm.bpe.bpmn.bpmn20.ResourceRole;
import com.ibm.bpe.bpmn.bpmn20.RootElement;
import com.ibm.bpe.bpmn.bpmn20.SubProcess;
import com.ibm.bpe.bpmn.bpmn20.Task;
import com.ibm.bpe.bpmn.bpmn20.TextAnnotation;
import com.ibm.bpe.bpmn.bpmn20.ThrowEvent;
import com.ibm.bpe.bpmn.bpmn20.impl.CallableElementImpl;
import java.util.Iterator;
import org.w3c.dom.Element;

public class BPMNWriter {

  /**
   * Turns model references into prefixed QName strings. Every attribute or element that holds a
   * reference depends on it.
   */
  private NamespacePrefixManager _bpmnNamespacePrefixManager;

  /**
   * A root element writes only the base element data. Subtype details are added by the callers.
   */
  private Element addRootElementData(Element rootElement, RootElement emfRootElement) {
    rootElement = addBaseElementData(rootElement, emfRootElement);
    return rootElement;
  }

  /**
   * Adds the sub-process content after the common activity data. Children are appended in a fixed
   * sequence: lane sets, then flow elements, then artifacts. Changing the loop order changes the
   * order of the written child elements.
   */
  private Element addSubProcessData(Element subProcessElement, SubProcess subProcess) {
    subProcessElement = addActivityData(subProcessElement, subProcess);
    // The attribute is written only when it was explicitly set. An unset value stays absent rather
    // than being written out as its default.
    if (subProcess.isSetTriggeredByEvent()) {
      subProcessElement.setAttribute("triggeredByEvent", String.valueOf(subProcess.isTriggeredByEvent()));
    }
    Iterator<LaneSet> laneSets = subProcess.getLaneSet().iterator();
    while (laneSets.hasNext()) {
      subProcessElement.appendChild(laneSet2XML(laneSets.next()));
    }
    Iterator<FlowElement> flowElements = subProcess.getFlowElement().iterator();
    while (flowElements.hasNext()) {
      subProcessElement.appendChild(flowElementAbstract2XML(flowElements.next()));
    }
    Iterator<Artifact> artifacts = subProcess.getArtifact().iterator();
    while (artifacts.hasNext()) {
      subProcessElement.appendChild(artifactAbstract2XML(artifacts.next()));
    }
    return subProcessElement;
  }

  /**
   * A task writes only the activity data. Specific task kinds add their own attributes after this.
   */
  private Element addTaskData(Element taskElement, Task task) {
    taskElement = addActivityData(taskElement, task);
    return taskElement;
  }

  /**
   * Appends the throw event's children after the event data in this sequence: data inputs, data
   * input associations, the optional input set, inline event definitions, then event definition
   * references.
   */
  private Element addThrowEventData(Element throwEventElement, ThrowEvent throwEvent) {
    throwEventElement = addEventData(throwEventElement, throwEvent);
    Iterator<DataInput> dataInputs = throwEvent.getDataInput().iterator();
    while (dataInputs.hasNext()) {
      throwEventElement.appendChild(dataInput2XML(dataInputs.next()));
    }
    Iterator<DataInputAssociation> dataInputAssociations = throwEvent.getDataInputAssociation().iterator();
    while (dataInputAssociations.hasNext()) {
      throwEventElement.appendChild(dataInputAssociation2XML(dataInputAssociations.next()));
    }
    if (throwEvent.getInputSet() != null) {
      throwEventElement.appendChild(inputSet2XML(throwEvent.getInputSet()));
    }
    Iterator<EventDefinition> eventDefinitions = throwEvent.getEventDefinition().iterator();
    while (eventDefinitions.hasNext()) {
      throwEventElement.appendChild(eventDefinitionAbstract2XML(eventDefinitions.next()));
    }
    // Each reference is written as its own eventDefinitionRef child element holding a prefixed
    // QName string. The prefix is resolved against the throw event as the context.
    Iterator<?> eventDefinitionRefs = throwEvent.getEventDefinitionRef().iterator();
    while (eventDefinitionRefs.hasNext()) {
      String qname = _bpmnNamespacePrefixManager.qNameToString(throwEvent, eventDefinitionRefs.next());
      throwEventElement.appendChild(createBPMNElementWithValue("eventDefinitionRef", qname));
    }
    return throwEventElement;
  }

  /**
   * Hands an activity to the writer for its concrete kind. Any other activity type gives null.
   * Subtypes of SubProcess are written here through subProcess2XML, not through their own writers.
   */
  private Element activityAbstract2XML(Activity activity) {
    Element activityElement = null;
    if (activity instanceof CallActivity) {
      activityElement = callActivity2XML((CallActivity) activity);
    } else if (activity instanceof SubProcess) {
      activityElement = subProcess2XML((SubProcess) activity);
    } else if (activity instanceof Task) {
      activityElement = task2XML((Task) activity);
    }
    return activityElement;
  }

  /**
   * Writes the adHocSubProcess element. The sub-process children come first, then the two optional
   * attributes, then the completion condition, which is appended after the sub-process children.
   */
  private Element adHocSubProcess2XML(AdHocSubProcess adHocSubProcess) {
    Element adHocSubProcessElement = createBPMNElement("adHocSubProcess");
    adHocSubProcessElement = addSubProcessData(adHocSubProcessElement, adHocSubProcess);
    // Optional attributes are emitted only when set, so unset values keep the schema default.
    if (adHocSubProcess.isSetCancelRemainingInstances()) {
      adHocSubProcessElement.setAttribute("cancelRemainingInstances",
          String.valueOf(adHocSubProcess.isCancelRemainingInstances()));
    }
    if (adHocSubProcess.isSetOrdering()) {
      // The ordering is written using the enum's toString form.
      adHocSubProcessElement.setAttribute("ordering", adHocSubProcess.getOrdering().toString());
    }
    if (adHocSubProcess.getCompletionCondition() != null) {
      adHocSubProcessElement.appendChild(expression2XML(adHocSubProcess.getCompletionCondition(),
          "completionCondition"));
    }
    return adHocSubProcessElement;
  }

  /**
   * Hands an artifact to the writer for its concrete kind. Types not listed give null.
   */
  private Element artifactAbstract2XML(Artifact artifact) {
    Element artifactElement = null;
    if (artifact instanceof Association) {
      artifactElement = association2XML((Association) artifact);
    } else if (artifact instanceof Group) {
      artifactElement = group2XML((Group) artifact);
    } else if (artifact instanceof TextAnnotation) {
      artifactElement = textAnnotation2XML((TextAnnotation) artifact);
    }
    return artifactElement;
  }

  /**
   * Builds an assignment element. The from expression is written before the to expression, and
   * either one is left out when it is null.
   */
  private Element assignment2XML(Assignment assignment) {
    Element assignmentElement = createBPMNElement("assignment");
    assignmentElement = addBaseElementData(assignmentElement, assignment);
    if (assignment.getFrom() != null) {
      Element fromElement = expression2XML(assignment.getFrom(), "from");
      assignmentElement.appendChild(fromElement);
    }
    if (assignment.getTo() != null) {
      Element toElement = expression2XML(assignment.getTo(), "to");
      assignmentElement.appendChild(toElement);
    }
    return assignmentElement;
  }

  /**
   * References become prefixed QName strings resolved in the context of this association. A null
   * reference leaves its attribute out.
   */
  private Element association2XML(Association association) {
    Element associationElement = createBPMNElement("association");
    associationElement = addArtifactData(associationElement, association);
    if (association.getSourceRef() != null) {
      String qNameString = _bpmnNamespacePrefixManager.qNameToString(association, association.getSourceRef());
      associationElement.setAttribute("sourceRef", qNameString);
    }
    if (association.getTargetRef() != null) {
      String qNameString = _bpmnNamespacePrefixManager.qNameToString(association, association.getTargetRef());
      associationElement.setAttribute("targetRef", qNameString);
    }
    // The direction is written only when set explicitly.
    if (association.isSetAssociationDirection()) {
      associationElement.setAttribute("associationDirection", association.getAssociationDirection().toString());
    }
    return associationElement;
  }

  /**
   * Auditing writes only the base element data.
   */
  private Element auditing2XML(Auditing auditing) {
    Element auditingElement = createBPMNElement("auditing");
    auditingElement = addBaseElementData(auditingElement, auditing);
    return auditingElement;
  }

  /**
   * Hands a base element to the writer for its concrete type. The first matching branch wins, so a
   * type has to be tested before any supertype it shares with a later branch. RootElement comes
   * last as the broadest catch. Returns null for types that no branch covers.
   */
  private Element baseElementAbstract2XML(BaseElement emfBaseElement) {
    Element baseElement = null;
    if (emfBaseElement instanceof Artifact) {
      baseElement = artifactAbstract2XML((Artifact) emfBaseElement);
    } else if (emfBaseElement instanceof Assignment) {
      baseElement = assignment2XML((Assignment) emfBaseElement);
    } else if (emfBaseElement instanceof Auditing) {
      baseElement = auditing2XML((Auditing) emfBaseElement);
    } else if (emfBaseElement instanceof CategoryValue) {
      baseElement = categoryValue2XML((CategoryValue) emfBaseElement);
    } else if (emfBaseElement instanceof ComplexBehaviorDefinition) {
      baseElement = complexBehaviorDefinition2XML((ComplexBehaviorDefinition) emfBaseElement);
    } else if (emfBaseElement instanceof ConversationAssociation) {
      baseElement = conversationAssociation2XML((ConversationAssociation) emfBaseElement);
    } else if (emfBaseElement instanceof ConversationLink) {
      baseElement = conversationLink2XML((ConversationLink) emfBaseElement);
    } else if (emfBaseElement instanceof ConversationNode) {
      baseElement = conversationNodeAbstract2XML((ConversationNode) emfBaseElement);
    } else if (emfBaseElement instanceof CorrelationKey) {
      baseElement = correlationKey2XML((CorrelationKey) emfBaseElement);
    } else if (emfBaseElement instanceof CorrelationPropertyBinding) {
      baseElement = correlationPropertyBinding2XML((CorrelationPropertyBinding) emfBaseElement);
    } else if (emfBaseElement instanceof CorrelationPropertyRetrievalExpression) {
      baseElement = correlationPropertyRetrievalExpression2XML((CorrelationPropertyRetrievalExpression) emfBaseElement);
    } else if (emfBaseElement instanceof CorrelationSubscription) {
      baseElement = correlationSubscription2XML((CorrelationSubscription) emfBaseElement);
    } else if (emfBaseElement instanceof DataAssociation) {
      baseElement = dataAssociation2XML((DataAssociation) emfBaseElement);
    } else if (emfBaseElement instanceof DataInput) {
      baseElement = dataInput2XML((DataInput) emfBaseElement);
    } else if (emfBaseElement instanceof DataOutput) {
      baseElement = dataOutput2XML((DataOutput) emfBaseElement);
    } else if (emfBaseElement instanceof DataState) {
      baseElement = dataState2XML((DataState) emfBaseElement);
    } else if (emfBaseElement instanceof FlowElement) {
      baseElement = flowElementAbstract2XML((FlowElement) emfBaseElement);
    } else if (emfBaseElement instanceof InputSet) {
      baseElement = inputSet2XML((InputSet) emfBaseElement);
    } else if (emfBaseElement instanceof InputOutputBinding) {
      baseElement = inputOutputBinding2XML((InputOutputBinding) emfBaseElement);
    } else if (emfBaseElement instanceof InputOutputSpecification) {
      // The ioSpecification element name is fixed here. Other callers of
      // inputOutputSpecification2XML may pass a different name.
      baseElement = inputOutputSpecification2XML((InputOutputSpecification) emfBaseElement, "ioSpecification");
    } else if (emfBaseElement instanceof Lane) {
      baseElement = lane2XML((Lane) emfBaseElement);
    } else if (emfBaseElement instanceof LaneSet) {
      baseElement = laneSet2XML((LaneSet) emfBaseElement);
    } else if (emfBaseElement instanceof MessageFlow) {
      baseElement = messageFlow2XML((MessageFlow) emfBaseElement);
    } else if (emfBaseElement instanceof MessageFlowAssociation) {
      baseElement = messageFlowAssociation2XML((MessageFlowAssociation) emfBaseElement);
    } else if (emfBaseElement instanceof Monitoring) {
      baseElement = monitoring2XML((Monitoring) emfBaseElement);
    } else if (emfBaseElement instanceof Operation) {
      baseElement = operation2XML((Operation) emfBaseElement);
    } else if (emfBaseElement instanceof OutputSet) {
      baseElement = outputSet2XML((OutputSet) emfBaseElement);
    } else if (emfBaseElement instanceof Participant) {
      baseElement = participant2XML((Participant) emfBaseElement);
    } else if (emfBaseElement instanceof ParticipantAssociation) {
      baseElement = participantAssociation2XML((ParticipantAssociation) emfBaseElement);
    } else if (emfBaseElement instanceof ParticipantMultiplicity) {
      baseElement = participantMultiplicity2XML((ParticipantMultiplicity) emfBaseElement);
    } else if (emfBaseElement instanceof Property) {
      baseElement = property2XML((Property) emfBaseElement);
    } else if (emfBaseElement instanceof Relationship) {
      baseElement = relationship2XML((Relationship) emfBaseElement);
    } else if (emfBaseElement instanceof Rendering) {
      baseElement = rendering2XML((Rendering) emfBaseElement);
    } else if (emfBaseElement instanceof ResourceAssignmentExpression) {
      baseElement = resourceAssignmentExpression2XML((ResourceAssignmentExpression) emfBaseElement);
    } else if (emfBaseElement instanceof ResourceParameter) {
      baseElement = resourceParameter2XML((ResourceParameter) emfBaseElement);
    } else if (emfBaseElement instanceof ResourceParameterBinding) {
      baseElement = resourceParameterBinding2XML((ResourceParameterBinding) emfBaseElement);
    } else if (emfBaseElement instanceof ResourceRole) {
      baseElement = resourceRole2XML((ResourceRole) emfBaseElement);
    } else if (emfBaseElement instanceof RootElement) {
      baseElement = rootElementAbstract2XML((RootElement) emfBaseElement);
    }
    return baseElement;
  }

  /**
   * Only Expression is handled. elementName becomes the tag, so the same expression can be written
   * as from, to, completionCondition and so on. Any other mixed-content type gives null.
   */
  private Element baseElementWithMixedContentAbstract2XML(BaseElementWithMixedContent baseElementWithMixedContent,
      String elementName) {
    Element baseElementWithMixedContentElement = null;
    if (baseElementWithMixedContent instanceof Expression) {
      baseElementWithMixedContentElement = expression2XML((Expression) baseElementWithMixedContent, elementName);
    }
    return baseElementWithMixedContentElement;
  }

  /**
   * The catch event data is written first. cancelActivity is emitted only when set. attachedToRef
   * is omitted when it is null.
   */
  private Element boundaryEvent2XML(BoundaryEvent boundaryEvent) {
    Element boundaryEventElement = createBPMNElement("boundaryEvent");
    boundaryEventElement = addCatchEventData(boundaryEventElement, boundaryEvent);
    if (boundaryEvent.isSetCancelActivity()) {
      boundaryEventElement.setAttribute("cancelActivity", String.valueOf(boundaryEvent.isCancelActivity()));
    }
    if (boundaryEvent.getAttachedToRef() != null) {
      String qNameString = _bpmnNamespacePrefixManager.qNameToString(boundaryEvent,
          boundaryEvent.getAttachedToRef());
      boundaryEventElement.setAttribute("attachedToRef", qNameString);
    }
    return boundaryEventElement;
  }

  /**
   * implementation is written using toString of its value, and only when it is non-null.
   */
  private Element businessRuleTask2XML(BusinessRuleTask businessRuleTask) {
    Element businessRuleTaskElement = createBPMNElement("businessRuleTask");
    businessRuleTaskElement = addTaskData(businessRuleTaskElement, businessRuleTask);
    if (businessRuleTask.getImplementation() != null) {
      businessRuleTaskElement.setAttribute("implementation", businessRuleTask.getImplementation().toString());
    }
    return businessRuleTaskElement;
  }

  /**
   * Picks the element to write for a callable element by its runtime type. Returns null when none
   * of the branches match.
   */
  private Element callableElement2XML(CallableElement emfCallableElement) {
    Element callableElement = null;
    // only the plain implementation class is written as a generic callableElement
    if (emfCallableElement.getClass().equals(CallableElementImpl.class)) {
      callableElement = createBPMNElement("callableElement");
      callableElement = addCallableElementData(callableElement, emfCallableElement);
    } else if (emfCallableElement instanceof Choreography) {
      callableElement = choreography2XML((Choreography) emfCallableElement);
    } else if (emfCallableElement instanceof Conversation) {
      callableElement = conversation2XML((Conversation) emfCallableElement);
    } else if (emfCallableElement instanceof GlobalTask) {
      callableElement = globalTask2XML((GlobalTask) emfCallableElement);
    } else if (emfCallableElement instanceof com.ibm.bpe.bpmn.bpmn20.Process) {
      callableElement = process2XML((com.ibm.bpe.bpmn.bpmn20.Process) emfCallableElement);
    }
    return callableElement;
  }

  /**
   * calledElement is written as a QName string resolved against the call activity. It is omitted
   * when it is null.
   */
  private Element callActivity2XML(CallActivity callActivity) {
    Element callActivityElement = createBPMNElement("callActivity");
    callActivityElement = addActivityData(callActivityElement, callActivity);
    if (callActivity.getCalledElement() != null) {
      String qNameString = _bpmnNamespacePrefixManager.qNameToString(callActivity,
          callActivity.getCalledElement());
      callActivityElement.setAttribute("calledElement", qNameString);
    }
    return callActivityElement;
  }

  /**
   * The called choreography reference is set as an attribute. Participant associations follow as
   * child elements, in list order.
   */
  private Element callChoreography2XML(CallChoreography callChoreography) {
    Element callChoreographyElement = createBPMNElement("callChoreography");
    callChoreographyElement = addChoreographyActivityData(callChoreographyElement, callChoreography);
    if (callChoreography.getCalledChoreographyRef() != null) {
      String qNameString = _bpmnNamespacePrefixManager.qNameToString(callChoreography,
          callChoreography.getCalledChoreographyRef());
      callChoreographyElement.setAttribute("calledChoreographyRef", qNameString);
    }
    Iterator<ParticipantAssociation> participantAssociations = callChoreography.getParticipantAssociation().iterator();
    while (participantAssociations.hasNext()) {
      callChoreographyElement.appendChild(participantAssociation2XML(participantAssociations.next()));
    }
    return callChoreographyElement;
  }

  /**
   * calledCollaborationRef is written as a QName string and omitted when it is null.
   */
  private Element callConversation2XML(CallConversation callConversation) {
    Element callConversationElement = createBPMNElement("callConversation");
    callConversationElement = addConversationNodeData(callConversationElement, callConversation);
    if (callConversation.getCalledCollaborationRef() != null) {
      String qNameString = _bpmnNamespacePrefixManager.qNameToString(callConversation,
          callConversation.getCalledCollaborationRef());
      callConversationElement.setAttribute("calledCollaborationRef", qNameString);
    }
    return callConversationElement;
  }

  /**
   * A cancel event definition carries no data beyond the common event definition data.
   */
  private Element cancelEventDefinition2XML(CancelEventDefinition cancelEventDefinition) {
    Element cancelEventDefinitionElement = createBPMNElement("cancelEventDefinition");
    cancelEventDefinitionElement = addEventDefinitionData(cancelEventDefinitionElement, cancelEventDefinition);
    return cancelEventDefinitionElement;
  }
}
