package com.ibm.bpe.bpmn.resource;
import com.ibm.bpe.bpmn.bpmn20.ComplexBehaviorDefinition;
import com.ibm.bpe.bpmn.bpmn20.DataInput;
import com.ibm.bpe.bpmn.bpmn20.DataOutput;
import com.ibm.bpe.bpmn.bpmn20.FlowNode;
import com.ibm.bpe.bpmn.bpmn20.InputOutputBinding;
import com.ibm.bpe.bpmn.bpmn20.InputOutputSpecification;
import com.ibm.bpe.bpmn.bpmn20.InputSet;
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
import com.ibm.bpe.bpmn.bpmn20.StandardLoopCharacteristics;
import java.util.Iterator;
import org.w3c.dom.Element;

/**
 * Converts BPMN model elements into DOM elements for the BPMN document.
 */
public class BPMNWriter {
  /**
   * Resolves model QName references to "prefix:local" strings; each call passes the owning model
   * object as the first argument.
   */
  private NamespacePrefixManager _bpmnNamespacePrefixManager;

  private Element inputOutputBinding2XML(InputOutputBinding inputOutputBinding) {
    Element inputOutputBindingElement = createBPMNElement("inputOutputBinding");
    inputOutputBindingElement =
      addBaseElementData(inputOutputBindingElement, inputOutputBinding);

    if (inputOutputBinding.getOperationRef() != null) {
      String qNameString =
        _bpmnNamespacePrefixManager.qNameToString(inputOutputBinding, inputOutputBinding.getOperationRef());
      inputOutputBindingElement.setAttribute("operationRef", qNameString);
    }

    // Data input and output references are written as the plain id of the referenced object, not
    // as a QName.
    if (inputOutputBinding.getInputDataRef() != null) {
      inputOutputBindingElement.setAttribute("inputDataRef",
                                             inputOutputBinding.getInputDataRef().getId());
    }

    if (inputOutputBinding.getOutputDataRef() != null) {
      inputOutputBindingElement.setAttribute("outputDataRef",
                                             inputOutputBinding.getOutputDataRef().getId());
    }

    return inputOutputBindingElement;
  }

  /**
   * The element name is passed in, so the same specification can be written under different tag
   * names.
   */
  private Element inputOutputSpecification2XML(InputOutputSpecification inputOutputSpecification,
                                               String elementName) {
    Element inputOutputSpecificationElement = createBPMNElement(elementName);
    inputOutputSpecificationElement =
        addBaseElementData(inputOutputSpecificationElement, inputOutputSpecification);

    // Children are written in a fixed group order: all dataInputs, then dataOutputs, inputSets,
    // then outputSets. Reordering the loops changes the child order in the output.
    for (Iterator<DataInput> i =
      inputOutputSpecification.getDataInput().iterator(); i.hasNext();
         ) {
      inputOutputSpecificationElement.appendChild(dataInput2XML(i.next()));
    }

    for (Iterator<DataOutput> i =
      inputOutputSpecification.getDataOutput().iterator(); i.hasNext();
         ) {
      inputOutputSpecificationElement.appendChild(dataOutput2XML(i.next()));
    }

    for (Iterator<InputSet> i =
      inputOutputSpecification.getInputSet().iterator(); i.hasNext();
         ) {
      inputOutputSpecificationElement.appendChild(inputSet2XML(i.next()));
    }

    for (Iterator<OutputSet> i =
      inputOutputSpecification.getOutputSet().iterator(); i.hasNext();
         ) {
      inputOutputSpecificationElement.appendChild(outputSet2XML(i.next()));
    }

    return inputOutputSpecificationElement;
  }

  private Element itemDefinition2XML(ItemDefinition itemDefinition) {
    Element itemDefinitionElement = createBPMNElement("itemDefinition");
    itemDefinitionElement =
        addRootElementData(itemDefinitionElement, itemDefinition);

    if (itemDefinition.getStructureRef() != null) {
      String qNameString =
        _bpmnNamespacePrefixManager.qNameToString(itemDefinition, itemDefinition.getStructureRef());
      itemDefinitionElement.setAttribute("structureRef", qNameString);
    }

    // "isCollection" is written only when it was explicitly set, so an unset flag is left out
    // rather than written as "false".
    if (itemDefinition.isSetIsCollection()) {
      itemDefinitionElement.setAttribute("isCollection",
                                         String.valueOf(itemDefinition.isIsCollection()));
    }

    // As with isCollection, itemKind is written only when explicitly set; toString() of the enum
    // value becomes the attribute text.
    if (itemDefinition.isSetItemKind()) {
      itemDefinitionElement.setAttribute("itemKind",
                                         itemDefinition.getItemKind().toString());
    }

    return itemDefinitionElement;
  }

  private Element lane2XML(Lane lane) {
    Element laneElement = createBPMNElement("lane");
    laneElement = addBaseElementData(laneElement, lane);

    if (lane.getName() != null) {
      laneElement.setAttribute("name", lane.getName());
    }

    if (lane.getPartitionElementRef() != null) {
      String qNameString =
        _bpmnNamespacePrefixManager.qNameToString(lane, lane.getPartitionElementRef());
      laneElement.setAttribute("partitionElementRef", qNameString);
    }

    // The partition element is written as a full nested child, in addition to any
    // partitionElementRef attribute written just above.
    if (lane.getPartitionElement() != null) {
      laneElement.appendChild(baseElementAbstract2XML(lane.getPartitionElement()));
    }

    // Flow nodes are written as flowNodeRef children holding only the node id, not the node
    // itself; a null entry in the list would throw.
    for (Iterator<FlowNode> i = lane.getFlowNodeRef().iterator();
         i.hasNext();
         ) {
      Element flowNode =
        createBPMNElementWithValue("flowNodeRef", i.next().getId());
      laneElement.appendChild(flowNode);
    }

    // A child lane set is written through laneSet2XML, which again calls lane2XML, so nested lanes
    // are written recursively down to any depth.
    if (lane.getChildLaneSet() != null) {
      laneElement.appendChild(laneSet2XML(lane.getChildLaneSet()));
    }

    return laneElement;
  }

  private Element laneSet2XML(LaneSet laneSet) {
    Element laneSetElement = createBPMNElement("laneSet");
    laneSetElement = addBaseElementData(laneSetElement, laneSet);

    if (laneSet.getName() != null) {
      laneSetElement.setAttribute("name", laneSet.getName());
    }

    for (Iterator<Lane> i = laneSet.getLane().iterator(); i.hasNext();) {
      laneSetElement.appendChild(lane2XML(i.next()));
    }

    return laneSetElement;
  }

  private Element linkEventDefinition2XML(LinkEventDefinition linkEventDefinition) {
    Element linkEventDefinitionElement =
      createBPMNElement("linkEventDefinition");
    linkEventDefinitionElement =
        addEventDefinitionData(linkEventDefinitionElement, linkEventDefinition);

    if (linkEventDefinition.getName() != null) {
      linkEventDefinitionElement.setAttribute("name",
                                              linkEventDefinition.getName());
    }

    // Writes one "source" child per entry, in list order; an empty list writes no "source"
    // element.
    for (Iterator<?> i = linkEventDefinition.getSource().iterator();
         i.hasNext();
         ) {
      String qname =
        _bpmnNamespacePrefixManager.qNameToString(linkEventDefinition,
                                                  i.next());
      // Unlike "name", link sources are written as child elements holding the QName as text, not
      // as attributes.
      linkEventDefinitionElement.appendChild(createBPMNElementWithValue("source",
                                                                        qname));
    }

    if (linkEventDefinition.getTarget() != null) {
      String qname =
        _bpmnNamespacePrefixManager.qNameToString(linkEventDefinition,
                                                  linkEventDefinition.getTarget());
      linkEventDefinitionElement.appendChild(createBPMNElementWithValue("target",
                                                                        qname));
    }

    return linkEventDefinitionElement;
  }

  /**
   * Returns null for any loop characteristics that are neither multi-instance nor standard, so
   * callers must expect a null result.
   */
  private Element loopCharacteristicsAbstract2XML(LoopCharacteristics loopCharacteristics) {
    Element loopCharacteristicsElement = null;

    // The multi-instance check comes first, so an object of both types is always written as
    // multiInstanceLoopCharacteristics.
    if (loopCharacteristics instanceof MultiInstanceLoopCharacteristics) {
      loopCharacteristicsElement =
          multiInstanceLoopCharacteristics2XML((MultiInstanceLoopCharacteristics)loopCharacteristics);
    } else if (loopCharacteristics instanceof StandardLoopCharacteristics) {
      loopCharacteristicsElement =
          standardLoopCharacteristics2XML((StandardLoopCharacteristics)loopCharacteristics);
    }

    return loopCharacteristicsElement;
  }

  private Element manualTask2XML(ManualTask manualTask) {
    Element manualTaskElement = createBPMNElement("manualTask");
    manualTaskElement = addTaskData(manualTaskElement, manualTask);
    return manualTaskElement;
  }

  private Element message2XML(Message message) {
    Element messageElement = createBPMNElement("message");
    messageElement = addRootElementData(messageElement, message);

    if (message.getName() != null) {
      messageElement.setAttribute("name", message.getName());
    }

    if (message.getItemRef() != null) {
      String qNameString =
        _bpmnNamespacePrefixManager.qNameToString(message, message.getItemRef());
      messageElement.setAttribute("itemRef", qNameString);
    }

    return messageElement;
  }

  private Element messageEventDefinition2XML(MessageEventDefinition messageEventDefinition) {
    Element messageEventDefinitionElement =
      createBPMNElement("messageEventDefinition");
    messageEventDefinitionElement =
        addEventDefinitionData(messageEventDefinitionElement,
                               messageEventDefinition);

    if (messageEventDefinition.getMessageRef() != null) {
      String qNameString =
        _bpmnNamespacePrefixManager.qNameToString(messageEventDefinition, messageEventDefinition.getMessageRef());
      messageEventDefinitionElement.setAttribute("messageRef", qNameString);
    }

    // The message reference goes into an attribute, while the operation reference is written as a
    // child element with the QName as its text.
    if (messageEventDefinition.getOperationRef() != null) {
      String qname =
        _bpmnNamespacePrefixManager.qNameToString(messageEventDefinition,
                                                  messageEventDefinition.getOperationRef());
      messageEventDefinitionElement.appendChild(createBPMNElementWithValue("operationRef",
                                                                           qname));
    }

    return messageEventDefinitionElement;
  }

  private Element messageFlow2XML(MessageFlow messageFlow) {
    Element messageFlowElement = createBPMNElement("messageFlow");
    messageFlowElement = addBaseElementData(messageFlowElement, messageFlow);

    if (messageFlow.getName() != null) {
      messageFlowElement.setAttribute("name", messageFlow.getName());
    }

    // Source, target and message refs are all optional; each one that is null is simply left out
    // of the element.
    if (messageFlow.getSourceRef() != null) {
      String qNameString =
        _bpmnNamespacePrefixManager.qNameToString(messageFlow, messageFlow.getSourceRef());
      messageFlowElement.setAttribute("sourceRef", qNameString);
    }

    if (messageFlow.getTargetRef() != null) {
      String qNameString =
        _bpmnNamespacePrefixManager.qNameToString(messageFlow, messageFlow.getTargetRef());
      messageFlowElement.setAttribute("targetRef", qNameString);
    }

    if (messageFlow.getMessageRef() != null) {
      String qNameString =
        _bpmnNamespacePrefixManager.qNameToString(messageFlow, messageFlow.getMessageRef());
      messageFlowElement.setAttribute("messageRef", qNameString);
    }

    return messageFlowElement;
  }

  private Element messageFlowAssociation2XML(MessageFlowAssociation messageFlowAssociation) {
    Element messageFlowAssociationElement =
      createBPMNElement("messageFlowAssociation");
    messageFlowAssociationElement =
        addBaseElementData(messageFlowAssociationElement,
                           messageFlowAssociation);

    // Both message flow references are written as attributes holding a QName, and only when
    // present.
    if (messageFlowAssociation.getInnerMessageFlowRef() != null) {
      String qNameString =
        _bpmnNamespacePrefixManager.qNameToString(messageFlowAssociation,
                                                  messageFlowAssociation.getInnerMessageFlowRef());
      messageFlowAssociationElement.setAttribute("innerMessageFlowRef",
                                                 qNameString);
    }

    if (messageFlowAssociation.getOuterMessageFlowRef() != null) {
      String qNameString =
        _bpmnNamespacePrefixManager.qNameToString(messageFlowAssociation,
                                                  messageFlowAssociation.getOuterMessageFlowRef());
      messageFlowAssociationElement.setAttribute("outerMessageFlowRef",
                                                 qNameString);
    }

    return messageFlowAssociationElement;
  }

  private Element monitoring2XML(Monitoring monitoring) {
    Element monitoringElement = createBPMNElement("monitoring");
    monitoringElement = addBaseElementData(monitoringElement, monitoring);

    return monitoringElement;
  }

  private Element multiInstanceLoopCharacteristics2XML(MultiInstanceLoopCharacteristics multiInstanceLoopCharacteristics) {
    Element multiInstanceLoopCharacteristicsElement =
      createBPMNElement("multiInstanceLoopCharacteristics");
    multiInstanceLoopCharacteristicsElement =
        addLoopCharacteristicsData(multiInstanceLoopCharacteristicsElement,
                                   multiInstanceLoopCharacteristics);

    // isSequential and behavior are written only when explicitly set, so defaults are never put
    // into the output.
    if (multiInstanceLoopCharacteristics.isSetIsSequential()) {
      multiInstanceLoopCharacteristicsElement.setAttribute("isSequential",
                                                           String.valueOf(multiInstanceLoopCharacteristics.isIsSequential()));
    }

    if (multiInstanceLoopCharacteristics.isSetBehavior()) {
      multiInstanceLoopCharacteristicsElement.setAttribute("behavior",
                                                           multiInstanceLoopCharacteristics.getBehavior().toString());
    }

    if (multiInstanceLoopCharacteristics.getOneBehaviorEventRef() != null) {
      String qNameString =
        _bpmnNamespacePrefixManager.qNameToString(multiInstanceLoopCharacteristics,
                                                  multiInstanceLoopCharacteristics.getOneBehaviorEventRef());
      multiInstanceLoopCharacteristicsElement.setAttribute("oneBehaviorEventRef",
                                                           qNameString);
    }

    if (multiInstanceLoopCharacteristics.getNoneBehaviorEventRef() != null) {
      String qNameString =
        _bpmnNamespacePrefixManager.qNameToString(multiInstanceLoopCharacteristics,
                                                  multiInstanceLoopCharacteristics.getNoneBehaviorEventRef());
      multiInstanceLoopCharacteristicsElement.setAttribute("noneBehaviorEventRef",
                                                           qNameString);
    }

    // Child elements are appended in a fixed order: loopCardinality, loopDataInputRef,
    // loopDataOutputRef, inputDataItem, outputDataItem, complexBehaviorDefinition, then
    // completionCondition. Reordering these calls changes the element order in the document.
    if (multiInstanceLoopCharacteristics.getLoopCardinality() != null) {
      multiInstanceLoopCharacteristicsElement.appendChild(expression2XML(multiInstanceLoopCharacteristics.getLoopCardinality(),
                                                                         "loopCardinality"));
    }

    if (multiInstanceLoopCharacteristics.getLoopDataInputRef() != null) {
      String qname =
        _bpmnNamespacePrefixManager.qNameToString(multiInstanceLoopCharacteristics,
                                                  multiInstanceLoopCharacteristics.getLoopDataInputRef());
      multiInstanceLoopCharacteristicsElement.appendChild(createBPMNElementWithValue("loopDataInputRef",
                                                                                     qname));
    }

    if (multiInstanceLoopCharacteristics.getLoopDataOutputRef() != null) {
      String qname =
        _bpmnNamespacePrefixManager.qNameToString(multiInstanceLoopCharacteristics,
                                                  multiInstanceLoopCharacteristics.getLoopDataOutputRef());
      multiInstanceLoopCharacteristicsElement.appendChild(createBPMNElementWithValue("loopDataOutputRef",
                                                                                     qname));
    }

    if (multiInstanceLoopCharacteristics.getInputDataItem() != null) {
      multiInstanceLoopCharacteristicsElement.appendChild(dataInput2XML(multiInstanceLoopCharacteristics.getInputDataItem()));
    }

    if (multiInstanceLoopCharacteristics.getOutputDataItem() != null) {
      multiInstanceLoopCharacteristicsElement.appendChild(dataOutput2XML(multiInstanceLoopCharacteristics.getOutputDataItem()));
    }

    for (Iterator<ComplexBehaviorDefinition> i =
      multiInstanceLoopCharacteristics.getComplexBehaviorDefinition().iterator();
         i.hasNext();
         ) {
      multiInstanceLoopCharacteristicsElement.appendChild(complexBehaviorDefinition2XML(i.next()));
    }

    if (multiInstanceLoopCharacteristics.getCompletionCondition() != null) {
      multiInstanceLoopCharacteristicsElement.appendChild(expression2XML(multiInstanceLoopCharacteristics.getCompletionCondition(),
                                                                         "completionCondition"));
    }

    return multiInstanceLoopCharacteristicsElement;
  }

  private Element operation2XML(Operation operation) {
    Element operationElement = createBPMNElement("operation");
    operationElement = addBaseElementData(operationElement, operation);

    if (operation.getName() != null) {
      operationElement.setAttribute("name", operation.getName());
    }

    if (operation.getImplementationRef() != null) {
      String qname =
        _bpmnNamespacePrefixManager.qNameToString(operation,
                                                  operation.getImplementationRef());
      operationElement.setAttribute("implementationRef", qname);
    }

    // In/out message refs and error refs become child elements holding a QName, while
    // implementationRef stays an attribute.
    if (operation.getInMessageRef() != null) {
      String qname =
        _bpmnNamespacePrefixManager.qNameToString(operation,
                                                  operation.getInMessageRef());
      operationElement.appendChild(createBPMNElementWithValue("inMessageRef",
                                                             qname));
    }

    if (operation.getOutMessageRef() != null) {
      String qname =
        _bpmnNamespacePrefixManager.qNameToString(operation,
                                                  operation.getOutMessageRef());
      operationElement.appendChild(createBPMNElementWithValue("outMessageRef",
                                                              qname));
    }

    // One errorRef child is written per entry, in list order; an empty list adds nothing.
    for (Iterator<?> i = operation.getErrorRef().iterator(); i.hasNext();) {
      String qname =
        _bpmnNamespacePrefixManager.qNameToString(operation, i.next());
      operationElement.appendChild(createBPMNElementWithValue("errorRef",
                                                              qname));
    }

    return operationElement;
  }

  private Element outputSet2XML(OutputSet outputSet) {
    Element outputSetElement = createBPMNElement("outputSet");
    outputSetElement = addBaseElementData(outputSetElement, outputSet);

    if (outputSet.getName() != null) {
      outputSetElement.setAttribute("name", outputSet.getName());
    }

    // All four reference lists are written as the plain ids of the referenced objects, one child
    // element per entry, grouped by list in this order.
    for (Iterator<DataOutput> i = outputSet.getDataOutputRefs().iterator();
         i.hasNext();
         ) {
      outputSetElement.appendChild(createBPMNElementWithValue("dataOutputRefs",
                                                              i.next().getId()));
    }

    for (Iterator<DataOutput> i = outputSet.getOptionalOutputRefs().iterator();
         i.hasNext();
         ) {
      outputSetElement.appendChild(createBPMNElementWithValue("optionalOutputRefs",
                                                              i.next().getId()));
    }

    for (Iterator<DataOutput> i =
      outputSet.getWhileExecutingOutputRefs().iterator(); i.hasNext();
         ) {
      outputSetElement.appendChild(createBPMNElementWithValue("whileExecutingOutputRefs",
                                                              i.next().getId()));
    }

    for (Iterator<InputSet> i = outputSet.getInputSetRefs().iterator();
         i.hasNext();
         ) {
      outputSetElement.appendChild(createBPMNElementWithValue("inputSetRefs",
                                                              i.next().getId()));
    }

    return outputSetElement;
  }

  private Element parallelGateway2XML(ParallelGateway parallelGateway) {
    Element parallelGatewayElement =
      createBPMNElement("parallelGateway");
    parallelGatewayElement =
        addGatewayData(parallelGatewayElement, parallelGateway);

    return parallelGatewayElement;
  }

  private Element participant2XML(Participant participant) {
    Element participantElement = createBPMNElement("participant");
    participantElement = addBaseElementData(participantElement, participant);

    if (participant.getName() != null) {
      participantElement.setAttribute("name", participant.getName());
    }

    if (participant.getProcessRef() != null) {
      String qNameString =
        _bpmnNamespacePrefixManager.qNameToString(participant, participant.getProcessRef());
      participantElement.setAttribute("processRef", qNameString);
    }

    // Interface and endpoint references are each written as one child element per entry,
    // interfaceRefs first, then endPointRefs.
    for (Iterator<?> i = participant.getInterfaceRef().iterator();
         i.hasNext();
         ) {
      String qname =
        _bpmnNamespacePrefixManager.qNameToString(participant, i.next());
      participantElement.appendChild(createBPMNElementWithValue("interfaceRef",
                                                                qname));
    }

    for (Iterator<?> i = participant.getEndPointRef().iterator();
         i.hasNext();
         ) {
      String qname =
        _bpmnNamespacePrefixManager.qNameToString(participant, i.next());
      participantElement.appendChild(createBPMNElementWithValue("endPointRef",
                                                                qname));
    }

    if (participant.getParticipantMultiplicity() != null) {
      participantElement.appendChild(participantMultiplicity2XML(participant.getParticipantMultiplicity()));
    }

    return participantElement;
  }

  private Element participantAssociation2XML(ParticipantAssociation participantAssociation) {
    Element participantAssociationElement =
      createBPMNElement("participantAssociation");
    participantAssociationElement =
        addBaseElementData(participantAssociationElement,
                           participantAssociation);

    // Participant references are written as child elements holding a QName rather than as
    // attributes.
    if (participantAssociation.getInnerParticipantRef() != null) {
      String qname =
        _bpmnNamespacePrefixManager.qNameToString(participantAssociation,
                                                  participantAssociation.getInnerParticipantRef());
      participantAssociationElement.appendChild(createBPMNElementWithValue("innerParticipantRef",
                                                                           qname));
    }

    if (participantAssociation.getOuterParticipantRef() != null) {
      String qname =
        _bpmnNamespacePrefixManager.qNameToString(participantAssociation,
                                                  participantAssociation.getOuterParticipantRef());
      participantAssociationElement.appendChild(createBPMNElementWithValue("outerParticipantRef",
                                                                           qname));
    }

    return participantAssociationElement;
  }
}
