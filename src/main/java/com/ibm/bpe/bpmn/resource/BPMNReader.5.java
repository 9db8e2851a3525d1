package com.ibm.bpe.bpmn.resource;
import com.ibm.bpe.bpmn.bpmn20.BaseElement;
import com.ibm.bpe.bpmn.bpmn20.Bpmn20Factory;
import com.ibm.bpe.bpmn.bpmn20.ComplexBehaviorDefinition;
import com.ibm.bpe.bpmn.bpmn20.DataInput;
import com.ibm.bpe.bpmn.bpmn20.DataOutput;
import com.ibm.bpe.bpmn.bpmn20.EndPoint;
import com.ibm.bpe.bpmn.bpmn20.EventDefinition;
import com.ibm.bpe.bpmn.bpmn20.Interface;
import com.ibm.bpe.bpmn.bpmn20.ItemDefinition;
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
import com.ibm.bpe.bpmn.bpmn20.Participant;
import com.ibm.bpe.bpmn.bpmn20.ParticipantMultiplicity;
import com.ibm.bpe.bpmn.bpmn20.StandardLoopCharacteristics;
import com.ibm.bpe.bpmn.bpmn20.StartEvent;
import com.ibm.bpe.bpmn.proxy.BaseElementProxy;
import com.ibm.bpe.bpmn.proxy.EndPointProxy;
import com.ibm.bpe.bpmn.proxy.ErrorProxy;
import com.ibm.bpe.bpmn.proxy.EventDefinitionProxy;
import com.ibm.bpe.bpmn.proxy.InterfaceProxy;
import com.ibm.bpe.bpmn.proxy.ItemDefinitionProxy;
import com.ibm.bpe.bpmn.proxy.LinkEventDefinitionProxy;
import com.ibm.bpe.bpmn.proxy.MessageFlowProxy;
import com.ibm.bpe.bpmn.proxy.MessageProxy;
import com.ibm.bpe.bpmn.proxy.OperationProxy;
import com.ibm.bpe.bpmn.proxy.ProcessProxy;
import com.ibm.bpe.bpmn.proxy.WSDLOperationProxy;
import java.math.BigInteger;

import javax.xml.namespace.QName;
import org.eclipse.emf.common.util.EList;
import org.eclipse.wst.wsdl.PortType;
import org.w3c.dom.Element;

public class BPMNReader
{

  private BPMNResource             _resource    = null;

  /**
   * Builds a LinkEventDefinition from its element; shared event-definition data is copied first,
   * then name, sources and target.
   */
  private LinkEventDefinition xml2LinkEventDefinition(
                                                      final Element linkEventDefinitionElement)
  {
    final LinkEventDefinition linkEventDefinition = Bpmn20Factory.eINSTANCE
        .createLinkEventDefinition();

    addEventDefinitionData(linkEventDefinitionElement, linkEventDefinition);

    if (linkEventDefinitionElement.hasAttribute("name"))
    {
      linkEventDefinition.setName(linkEventDefinitionElement
          .getAttribute("name"));
    }

    // source
    final BPMNNodeList sourceElements = getBPMNChildElementsByLocalName(
                                                                        linkEventDefinitionElement, "source");

    // Every source child becomes an unresolved proxy keyed by this resource's URI and the
    // element's QName; zero children leave the list empty.
    for (int i = 0; i < sourceElements.size(); i++)
    {
      final Element sourceElement = (Element) sourceElements.item(i);

      final QName qName = createElementQNameValue(sourceElement);

      // A proxy is stored instead of a lookup, so the referenced definition need not be parsed
      // yet.
      final LinkEventDefinition sourceLinkEventDefinition = new LinkEventDefinitionProxy(
          _resource.getURI(), qName);

      linkEventDefinition.getSource().add(sourceLinkEventDefinition);
    }

    // target
    final BPMNNodeList targetElements = getBPMNChildElementsByLocalName(
                                                                        linkEventDefinitionElement, "target");

    for (int i = 0; i < targetElements.size(); i++)
    {
      final Element targetElement = (Element) targetElements.item(i);

      final QName qName = createElementQNameValue(targetElement);

      final LinkEventDefinition targetLinkEventDefinition = new LinkEventDefinitionProxy(
          _resource.getURI(), qName);

      // Each target overwrites the previous one, so with several target children only the last
      // survives, unlike source, which accumulates all of them.
      linkEventDefinition.setTarget(targetLinkEventDefinition);
    }

    return linkEventDefinition;
  }

  /**
   * Dispatches on the element's local name only, so the namespace prefix does not matter; any
   * other name yields null and the caller gets no loop characteristics.
   */
  private LoopCharacteristics xml2LoopCharacteristicsAbstract(
                                                              final Element loopCharacteristicsElement)
  {
    LoopCharacteristics loopCharacteristics = null;

    final String localName = loopCharacteristicsElement.getLocalName();

    if (localName.equals("multiInstanceLoopCharacteristics"))
    {
      loopCharacteristics = xml2MultiInstanceLoopCharacteristics(loopCharacteristicsElement);
    }
    else if (localName.equals("standardLoopCharacteristics"))
    {
      loopCharacteristics = xml2StandardLoopCharacteristics(loopCharacteristicsElement);
    }
    else
    {
      return null;
    }

    return loopCharacteristics;
  }

  /**
   * Copies common loop data, then the optional standard-loop attributes and condition.
   */
  private StandardLoopCharacteristics xml2StandardLoopCharacteristics(
                                                                      final Element standardLoopCharacteristicsElement)
  {
    final StandardLoopCharacteristics standardLoopCharacteristics = Bpmn20Factory.eINSTANCE
        .createStandardLoopCharacteristics();

    addLoopCharacteristicsData(standardLoopCharacteristicsElement, standardLoopCharacteristics);

    if (standardLoopCharacteristicsElement.hasAttribute("testBefore"))
    {
      // Boolean.valueOf gives true only for "true" ignoring case; any other text, such as "1",
      // becomes false.
      standardLoopCharacteristics.setTestBefore(Boolean
          .valueOf(standardLoopCharacteristicsElement.getAttribute("testBefore")));
    }

    if (standardLoopCharacteristicsElement.hasAttribute("loopMaximum"))
    {
      // The BigInteger constructor throws NumberFormatException on non-numeric text, such as a
      // blank value, aborting the read; "5" gives 5 and large values do not overflow.
      final BigInteger loopMaximumInt = new BigInteger(
                                                       standardLoopCharacteristicsElement.getAttribute("loopMaximum"));

      standardLoopCharacteristics.setLoopMaximum(loopMaximumInt);
    }

    final Element loopConditionElement = getBPMNChildElementByLocalName(
                                                                        standardLoopCharacteristicsElement, "loopCondition");

    if (loopConditionElement != null)
    {
      final com.ibm.bpe.bpmn.bpmn20.Expression loopCondition = xml2Expression(loopConditionElement);

      standardLoopCharacteristics.setLoopCondition(loopCondition);
    }

    return standardLoopCharacteristics;
  }

  private StartEvent xml2StartEvent(final Element startEventElement)
  {
    final StartEvent startEvent = Bpmn20Factory.eINSTANCE.createStartEvent();

    addCatchEventData(startEventElement, startEvent);

    // Left unset when absent, so the model's default applies instead of false.
    if (startEventElement.hasAttribute("isInterrupting"))
    {
      startEvent.setIsInterrupting(Boolean.valueOf(startEventElement
          .getAttribute("isInterrupting")));
    }

    return startEvent;
  }

  private ManualTask xml2ManualTask(final Element manualTaskElement)
  {
    final ManualTask manualTask = Bpmn20Factory.eINSTANCE.createManualTask();

    addTaskData(manualTaskElement, manualTask);

    return manualTask;
  }

  private Message xml2Message(final Element messageElement)
  {
    final Message message = Bpmn20Factory.eINSTANCE.createMessage();

    addRootElementData(messageElement, message);

    if (messageElement.hasAttribute("name"))
    {
      message.setName(messageElement.getAttribute("name"));
    }

    if (messageElement.hasAttribute("itemRef"))
    {
      // The attribute value is turned into a QName and wrapped in a proxy, resolved later against
      // this resource.
      final QName qName = createAttributeQNameValue(messageElement, "itemRef");

      final ItemDefinition itemDefinition = new ItemDefinitionProxy(_resource.getURI(),
          qName);

      message.setItemRef(itemDefinition);
    }

    return message;
  }

  private MessageEventDefinition xml2MessageEventDefinition(
                                                            final Element messageEventDefinitionElement)
  {
    final MessageEventDefinition messageEventDefinition = Bpmn20Factory.eINSTANCE
        .createMessageEventDefinition();

    addEventDefinitionData(messageEventDefinitionElement, messageEventDefinition);

    if (messageEventDefinitionElement.hasAttribute("messageRef"))
    {
      final QName qName = createAttributeQNameValue(messageEventDefinitionElement,
                                                    "messageRef");

      final Message message = new MessageProxy(_resource.getURI(), qName);

      messageEventDefinition.setMessageRef(message);
    }

    // operationRef
    final Element operationRefElement = getBPMNChildElementByLocalName(
                                                                       messageEventDefinitionElement, "operationRef");

    if (operationRefElement != null)
    {
      final QName qName = createElementQNameValue(operationRefElement);

      final Operation operation = new OperationProxy(_resource.getURI(), qName);

      messageEventDefinition.setOperationRef(operation);
    }

    return messageEventDefinition;
  }

  private MessageFlow xml2MessageFlow(final Element messageFlowElement)
  {
    final MessageFlow messageFlow = Bpmn20Factory.eINSTANCE.createMessageFlow();

    addBaseElementData(messageFlowElement, messageFlow);

    if (messageFlowElement.hasAttribute("name"))
    {
      messageFlow.setName(messageFlowElement.getAttribute("name"));
    }

    // Source and target may be any base element, so generic proxies are used rather than typed
    // ones.
    if (messageFlowElement.hasAttribute("sourceRef"))
    {
      final QName qName = createAttributeQNameValue(messageFlowElement, "sourceRef");

      final BaseElement sourceRefBaseElement = new BaseElementProxy(_resource.getURI(),
          qName);

      messageFlow.setSourceRef(sourceRefBaseElement);
    }

    if (messageFlowElement.hasAttribute("targetRef"))
    {
      final QName qName = createAttributeQNameValue(messageFlowElement, "targetRef");

      final BaseElement targetRefBaseElement = new BaseElementProxy(_resource.getURI(),
          qName);

      messageFlow.setTargetRef(targetRefBaseElement);
    }

    // messageRef
    if (messageFlowElement.hasAttribute("messageRef"))
    {
      final QName qName = createAttributeQNameValue(messageFlowElement, "messageRef");

      final Message message = new MessageProxy(_resource.getURI(), qName);

      messageFlow.setMessageRef(message);
    }

    return messageFlow;
  }

  private MessageFlowAssociation xml2MessageFlowAssociation(
                                                            final Element messageFlowAssociationElement)
  {
    final MessageFlowAssociation messageFlowAssociation = Bpmn20Factory.eINSTANCE
        .createMessageFlowAssociation();

    addBaseElementData(messageFlowAssociationElement, messageFlowAssociation);

    // innerMessageFlowRef
    if (messageFlowAssociationElement.hasAttribute("innerMessageFlowRef"))
    {
      final QName qName = createAttributeQNameValue(messageFlowAssociationElement,
                                                    "innerMessageFlowRef");

      final MessageFlow messageFlow = new MessageFlowProxy(_resource.getURI(), qName);

      messageFlowAssociation.setInnerMessageFlowRef(messageFlow);
    }

    // outerMessageFlowRef
    if (messageFlowAssociationElement.hasAttribute("outerMessageFlowRef"))
    {
      final QName qName = createAttributeQNameValue(messageFlowAssociationElement,
                                                    "outerMessageFlowRef");

      final MessageFlow messageFlow = new MessageFlowProxy(_resource.getURI(), qName);

      messageFlowAssociation.setOuterMessageFlowRef(messageFlow);
    }

    return messageFlowAssociation;
  }

  private Monitoring xml2Monitoring(final Element monitoringElement)
  {
    final Monitoring monitoring = Bpmn20Factory.eINSTANCE.createMonitoring();

    addBaseElementData(monitoringElement, monitoring);

    return monitoring;
  }

  /**
   * Builds multi-instance loop characteristics; every attribute and child is optional, and absent
   * ones leave the model defaults.
   */
  private MultiInstanceLoopCharacteristics xml2MultiInstanceLoopCharacteristics(
                                                                                final Element multiInstanceLoopCharacteristicsElement)
  {
    final MultiInstanceLoopCharacteristics multiInstanceLoopCharacteristics = Bpmn20Factory.eINSTANCE
        .createMultiInstanceLoopCharacteristics();

    addLoopCharacteristicsData(multiInstanceLoopCharacteristicsElement,
                               multiInstanceLoopCharacteristics);

    if (multiInstanceLoopCharacteristicsElement.hasAttribute("isSequential"))
    {
      multiInstanceLoopCharacteristics.setIsSequential(Boolean
          .valueOf(multiInstanceLoopCharacteristicsElement.getAttribute("isSequential")));
    }

    // behavior
    if (multiInstanceLoopCharacteristicsElement.hasAttribute("behavior"))
    {
      final String behaviour = multiInstanceLoopCharacteristicsElement
          .getAttribute("behavior");

      // MultiInstanceFlowCondition.get is an EMF enum literal lookup; an unknown literal yields
      // null, which is passed to the setter.
      multiInstanceLoopCharacteristics.setBehavior(MultiInstanceFlowCondition
          .get(behaviour));
    }

    // oneBehaviorEventRef
    if (multiInstanceLoopCharacteristicsElement.hasAttribute("oneBehaviorEventRef"))
    {
      final QName qName = createAttributeQNameValue(multiInstanceLoopCharacteristicsElement,
                                                    "oneBehaviorEventRef");

      final EventDefinition eventDefinition = new EventDefinitionProxy(
          _resource.getURI(), qName);

      multiInstanceLoopCharacteristics.setOneBehaviorEventRef(eventDefinition);
    }

    // noneBehaviorEventRef
    if (multiInstanceLoopCharacteristicsElement.hasAttribute("noneBehaviorEventRef"))
    {
      final QName qName = createAttributeQNameValue(multiInstanceLoopCharacteristicsElement,
                                                    "noneBehaviorEventRef");

      final EventDefinition eventDefinition = new EventDefinitionProxy(
          _resource.getURI(), qName);

      multiInstanceLoopCharacteristics.setNoneBehaviorEventRef(eventDefinition);
    }

    // loopCardinality
    final Element loopCardinalityElement = getBPMNChildElementByLocalName(
                                                                          multiInstanceLoopCharacteristicsElement, "loopCardinality");

    if (loopCardinalityElement != null)
    {
      final com.ibm.bpe.bpmn.bpmn20.Expression loopCardinality = xml2Expression(loopCardinalityElement);

      multiInstanceLoopCharacteristics.setLoopCardinality(loopCardinality);
    }

    // loopDataInputRef
    final Element loopDataInputRefElement = getBPMNChildElementByLocalName(
                                                                           multiInstanceLoopCharacteristicsElement, "loopDataInputRef");

    if (loopDataInputRefElement != null)
    {
      final QName qName = createElementQNameValue(loopDataInputRefElement);

      // The item-aware element could be of several kinds, so a generic base element proxy is used.
      final BaseElement itemAwareElement = new BaseElementProxy(_resource.getURI(), qName);

      multiInstanceLoopCharacteristics.setLoopDataInputRef(itemAwareElement);
    }

    // loopDataOutputRef
    final Element loopDataOutputRefElement = getBPMNChildElementByLocalName(
                                                                            multiInstanceLoopCharacteristicsElement, "loopDataOutputRef");

    if (loopDataOutputRefElement != null)
    {
      final QName qName = createElementQNameValue(loopDataOutputRefElement);

      final BaseElement itemAwareElement = new BaseElementProxy(_resource.getURI(), qName);

      multiInstanceLoopCharacteristics.setLoopDataOutputRef(itemAwareElement);
    }

    // inputDataItem
    final Element inputDataItemElement = getBPMNChildElementByLocalName(
                                                                        multiInstanceLoopCharacteristicsElement, "inputDataItem");

    if (inputDataItemElement != null)
    {
      // Unlike the ...Ref children, data items are parsed inline into new objects rather than
      // proxied.
      final DataInput inputDataItem = xml2DataInput(inputDataItemElement);

      multiInstanceLoopCharacteristics.setInputDataItem(inputDataItem);
    }

    // outputDataItem
    final Element outputDataItemElement = getBPMNChildElementByLocalName(
                                                                         multiInstanceLoopCharacteristicsElement, "outputDataItem");

    if (outputDataItemElement != null)
    {
      final DataOutput outputDataItem = xml2DataOutput(outputDataItemElement);

      multiInstanceLoopCharacteristics.setOutputDataItem(outputDataItem);
    }

    // complexBehaviorDefinition
    final BPMNNodeList complexBehaviorDefinitionElements = getBPMNChildElementsByLocalName(
                                                                                           multiInstanceLoopCharacteristicsElement, "complexBehaviorDefinition");

    // Complex behavior definitions accumulate in document order; an empty list adds none.
    for (int i = 0; i < complexBehaviorDefinitionElements.size(); i++)
    {
      final Element complexBehaviorDefinitionElement = (Element) complexBehaviorDefinitionElements
          .item(i);

      final ComplexBehaviorDefinition complexBehaviorDefinition = xml2ComplexBehaviorDefinition(complexBehaviorDefinitionElement);

      multiInstanceLoopCharacteristics.getComplexBehaviorDefinition().add(
                                                                          complexBehaviorDefinition);
    }

    // completionCondition
    final Element completionConditionElement = getBPMNChildElementByLocalName(
                                                                              multiInstanceLoopCharacteristicsElement, "completionCondition");

    if (completionConditionElement != null)
    {
      final com.ibm.bpe.bpmn.bpmn20.Expression completionCondition = xml2Expression(completionConditionElement);

      multiInstanceLoopCharacteristics.setCompletionCondition(completionCondition);
    }

    return multiInstanceLoopCharacteristics;
  }

  /**
   * The port type is passed through so the implementation reference can be bound to a WSDL
   * operation in it.
   */
  private Operation xml2Operation(final Element operationElement,
                                  final PortType portType)
  {
    final Operation operation = Bpmn20Factory.eINSTANCE.createOperation();

    addBaseElementData(operationElement, operation);

    if (operationElement.hasAttribute("name"))
    {
      operation.setName(operationElement.getAttribute("name"));
    }

    // implementationRef
    if (operationElement.hasAttribute("implementationRef"))
    {
      final QName qName = createAttributeQNameValue(operationElement, "implementationRef");

      // Only the local part of the QName is used; the operation is looked up by name within the
      // given port type, so the namespace of implementationRef is dropped.
      final WSDLOperationProxy wsdlOperation = new WSDLOperationProxy(
          _resource.getURI(), portType, qName.getLocalPart());

      operation.setImplementationRef(wsdlOperation);
    }

    // inMessageRef
    final Element inMessageRefElement = getBPMNChildElementByLocalName(operationElement,
                                                                       "inMessageRef");

    if (inMessageRefElement != null)
    {
      final QName qName = createElementQNameValue(inMessageRefElement);

      final Message message = new MessageProxy(_resource.getURI(), qName);

      operation.setInMessageRef(message);
    }

    // outMessageRef
    final Element outMessageRefElement = getBPMNChildElementByLocalName(operationElement,
                                                                        "outMessageRef");

    if (outMessageRefElement != null)
    {
      final QName qName = createElementQNameValue(outMessageRefElement);

      final Message message = new MessageProxy(_resource.getURI(), qName);

      operation.setOutMessageRef(message);
    }

    // errorRef
    final BPMNNodeList errorRefElements = getBPMNChildElementsByLocalName(operationElement,
                                                                          "errorRef");

    // Each errorRef child adds one proxy; duplicates are not filtered.
    for (int i = 0; i < errorRefElements.size(); i++)
    {
      final Element errorRefElement = (Element) errorRefElements.item(i);

      final QName qName = createElementQNameValue(errorRefElement);

      final com.ibm.bpe.bpmn.bpmn20.Error error = new ErrorProxy(_resource.getURI(), qName);

      operation.getErrorRef().add(error);
    }

    return operation;
  }

  private OutputSet xml2OutputSet(final Element outputSetElement)
  {
    final OutputSet outputSet = Bpmn20Factory.eINSTANCE.createOutputSet();

    addBaseElementData(outputSetElement, outputSet);

    if (outputSetElement.hasAttribute("name"))
    {
      outputSet.setName(outputSetElement.getAttribute("name"));
    }

    // dataOutputRefs
    final BPMNNodeList dataOutputRefsElements = getBPMNChildElementsByLocalName(
                                                                                outputSetElement, "dataOutputRefs");

    // This loop uses getLength() while the reference loops elsewhere use size(); both walk the
    // same BPMNNodeList, and an empty list queues no runnable.
    for (int i = 0; i < dataOutputRefsElements.getLength(); i++)
    {
      final Element dataOutputRefsElement = (Element) dataOutputRefsElements.item(i);

      // The OutputSet and this element are captured by final references; the idref text is read
      // and resolved only when the post-load runnables run, so targets declared later in the
      // document can still be found.
      getPostLoadRunnables().add(new Runnable()
      {

        @Override
        public void run()
        {
          // Resolve the ID reference after loading, under the list's lock
          EList dataOutputRefs = outputSet.getDataOutputRefs();
          // Several runnables may add to the same list, so each add holds the list's monitor; the
          // order of entries follows the order the runnables are executed, not necessarily
          // document order.
          synchronized (dataOutputRefs)
          {
            dataOutputRefs.add(getIdrefObject(dataOutputRefsElement.getTextContent()));
          }
        }
      });
    }

    // optionalOutputRefs
    final BPMNNodeList optionalOutputRefsElements = getBPMNChildElementsByLocalName(
                                                                                    outputSetElement, "optionalOutputRefs");

    for (int i = 0; i < optionalOutputRefsElements.getLength(); i++)
    {
      final Element optionalOutputRefsElement = (Element) optionalOutputRefsElements.item(i);

      // Deferred like dataOutputRefs: the textual ID is resolved only after the whole resource is
      // loaded.
      getPostLoadRunnables().add(new Runnable()
      {

        @Override
        public void run()
        {
          // Resolve the ID reference after loading, under the list's lock
          EList optionalOutputRefs = outputSet.getOptionalOutputRefs();
          synchronized (optionalOutputRefs)
          {
            optionalOutputRefs.add(getIdrefObject(optionalOutputRefsElement.getTextContent()));
          }
        }
      });
    }

    // whileExecutingOutputRefs
    final BPMNNodeList whileExecutingOutputRefsElements = getBPMNChildElementsByLocalName(
                                                                                          outputSetElement, "whileExecutingOutputRefs");

    for (int i = 0; i < whileExecutingOutputRefsElements.getLength(); i++)
    {
      final Element whileExecutingOutputRefsElement = (Element) whileExecutingOutputRefsElements
          .item(i);

      // Deferred like dataOutputRefs: the textual ID is resolved only after the whole resource is
      // loaded.
      getPostLoadRunnables().add(new Runnable()
      {

        @Override
        public void run()
        {
          // Resolve the ID reference after loading, under the list's lock
          EList whileExecutingOutputRefs = outputSet.getWhileExecutingOutputRefs();
          synchronized (whileExecutingOutputRefs)
          {
            whileExecutingOutputRefs.add(getIdrefObject(whileExecutingOutputRefsElement.getTextContent()));
          }
        }
      });
    }

    // inputSetRefs
    final BPMNNodeList inputSetRefsElements = getBPMNChildElementsByLocalName(
                                                                              outputSetElement, "inputSetRefs");

    for (int i = 0; i < inputSetRefsElements.getLength(); i++)
    {
      final Element inputSetRefsElement = (Element) inputSetRefsElements.item(i);

      // Deferred like dataOutputRefs: input sets may appear after this output set, so resolution
      // waits until loading ends.
      getPostLoadRunnables().add(new Runnable()
      {

        @Override
        public void run()
        {
          // Resolve the ID reference after loading, under the list's lock
          EList inputSetRefs = outputSet.getInputSetRefs();
          synchronized (inputSetRefs)
          {
            inputSetRefs.add(getIdrefObject(inputSetRefsElement.getTextContent()));
          }
        }
      });
    }

    return outputSet;
  }

  /**
   * Builds a participant; the process reference and interface and end point references become
   * proxies, while multiplicity is parsed inline.
   */
  private Participant xml2Participant(final Element participantElement)
  {
    final Participant participant = Bpmn20Factory.eINSTANCE.createParticipant();

    addBaseElementData(participantElement, participant);

    if (participantElement.hasAttribute("name"))
    {
      participant.setName(participantElement.getAttribute("name"));
    }

    // processRef
    if (participantElement.hasAttribute("processRef"))
    {
      final QName qName = createAttributeQNameValue(participantElement, "processRef");

      final com.ibm.bpe.bpmn.bpmn20.Process process = new ProcessProxy(
          _resource.getURI(), qName);

      participant.setProcessRef(process);
    }

    // interfaceRef
    final BPMNNodeList interfaceRefElements = getBPMNChildElementsByLocalName(
                                                                              participantElement, "interfaceRef");

    // Interface and end point references accumulate one proxy per child in document order.
    for (int i = 0; i < interfaceRefElements.size(); i++)
    {
      final Element interfaceRefElement = (Element) interfaceRefElements.item(i);

      final QName qName = createElementQNameValue(interfaceRefElement);

      final Interface emfInterface = new InterfaceProxy(_resource.getURI(), qName);

      participant.getInterfaceRef().add(emfInterface);
    }

    // endPointRef
    final BPMNNodeList endPointRefElements = getBPMNChildElementsByLocalName(
                                                                             participantElement, "endPointRef");

    for (int i = 0; i < endPointRefElements.size(); i++)
    {
      final Element endPointRefElement = (Element) endPointRefElements.item(i);

      final QName qName = createElementQNameValue(endPointRefElement);

      final EndPoint endPoint = new EndPointProxy(_resource.getURI(), qName);

      participant.getEndPointRef().add(endPoint);
    }

    // participantMultiplicity
    final Element participantMultiplicityElement = getBPMNChildElementByLocalName(
                                                                                  participantElement, "participantMultiplicity");

    // Only the first participantMultiplicity child is read.
    if (participantMultiplicityElement != null)
    {
      final ParticipantMultiplicity participantMultiplicity = xml2ParticipantMultiplicity(participantMultiplicityElement);

      participant.setParticipantMultiplicity(participantMultiplicity);
    }

    return participant;
  }
}
