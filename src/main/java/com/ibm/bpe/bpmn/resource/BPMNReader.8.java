package com.ibm.bpe.bpmn.resource;

import com.ibm.bpe.bpmn.bpmn20.Activity;
import com.ibm.bpe.bpmn.bpmn20.Artifact;
import com.ibm.bpe.bpmn.bpmn20.Assignment;
import com.ibm.bpe.bpmn.bpmn20.BaseElement;
import com.ibm.bpe.bpmn.bpmn20.BaseElementWithMixedContent;
import com.ibm.bpe.bpmn.bpmn20.CallableElement;
import com.ibm.bpe.bpmn.bpmn20.CatchEvent;
import com.ibm.bpe.bpmn.bpmn20.Choreography;
import com.ibm.bpe.bpmn.bpmn20.ChoreographyActivity;
import com.ibm.bpe.bpmn.bpmn20.ChoreographyLoopType;
import com.ibm.bpe.bpmn.bpmn20.Collaboration;
import com.ibm.bpe.bpmn.bpmn20.ConversationAssociation;
import com.ibm.bpe.bpmn.bpmn20.ConversationLink;
import com.ibm.bpe.bpmn.bpmn20.ConversationNode;
import com.ibm.bpe.bpmn.bpmn20.CorrelationKey;
import com.ibm.bpe.bpmn.bpmn20.DataAssociation;
import com.ibm.bpe.bpmn.bpmn20.DataInputAssociation;
import com.ibm.bpe.bpmn.bpmn20.DataOutput;
import com.ibm.bpe.bpmn.bpmn20.DataOutputAssociation;
import com.ibm.bpe.bpmn.bpmn20.Documentation;
import com.ibm.bpe.bpmn.bpmn20.EventDefinition;
import com.ibm.bpe.bpmn.bpmn20.Expression;
import com.ibm.bpe.bpmn.bpmn20.Extension;
import com.ibm.bpe.bpmn.bpmn20.FormalExpression;
import com.ibm.bpe.bpmn.bpmn20.InputOutputBinding;
import com.ibm.bpe.bpmn.bpmn20.InputOutputSpecification;
import com.ibm.bpe.bpmn.bpmn20.Interface;
import com.ibm.bpe.bpmn.bpmn20.LoopCharacteristics;
import com.ibm.bpe.bpmn.bpmn20.MessageFlow;
import com.ibm.bpe.bpmn.bpmn20.MessageFlowAssociation;
import com.ibm.bpe.bpmn.bpmn20.OutputSet;
import com.ibm.bpe.bpmn.bpmn20.Participant;
import com.ibm.bpe.bpmn.bpmn20.ParticipantAssociation;
import com.ibm.bpe.bpmn.bpmn20.Property;
import com.ibm.bpe.bpmn.bpmn20.ResourceRole;
import com.ibm.bpe.bpmn.bpmn20.SequenceFlow;
import com.ibm.bpe.bpmn.proxy.ChoreographyProxy;
import com.ibm.bpe.bpmn.proxy.EventDefinitionProxy;
import com.ibm.bpe.bpmn.proxy.InterfaceProxy;
import com.ibm.bpe.bpmn.proxy.MessageFlowProxy;
import com.ibm.bpe.bpmn.proxy.ParticipantProxy;
import java.math.BigInteger;

import javax.xml.namespace.QName;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.w3c.dom.Element;

/**
 * Builds the EMF model from a DOM tree, one element type per method. Each add*Data method fills a
 * given EMF object from its DOM element, and first calls the method for its supertype so inherited
 * attributes are read before the subtype's own. References that may point to elements later in the
 * document are not resolved while reading. They are queued as post-load runnables or stored as
 * proxies that carry the resource URI and a QName.
 */
public class BPMNReader
{

  /**
   * The EMF resource being read
   */
  private BPMNResource _resource = null;

  /**
   * Reads an Activity from XML and adds it to an EMF instance
   *
   * activityElement the Activity DOM instance
   * activity the Activity EMF instance
   */
  private final void addActivityData(final Element activityElement, final Activity activity)
  {
    this.addFlowNodeData(activityElement, activity);

    if (activityElement.hasAttribute("isForCompensation"))
    {
      // Boolean.valueOf(String) gives true only for "true", ignoring case. Any other value,
      // including an empty attribute, yields false rather than an error.
      activity.setIsForCompensation(Boolean.valueOf(activityElement.getAttribute("isForCompensation")));

    }

    if (activityElement.hasAttribute("completionQuantity"))
    {
      // The BigInteger constructor throws NumberFormatException for an empty or non-numeric value,
      // which aborts reading this activity. Signed values such as "-1" are accepted as they are.
      final BigInteger completionQuantityInt = new BigInteger(activityElement.getAttribute("completionQuantity"));

      activity.setCompletionQuantity(completionQuantityInt);

    }

    if (activityElement.hasAttribute("startQuantity"))
    {
      final BigInteger startQuantityInt = new BigInteger(activityElement.getAttribute("startQuantity"));

      activity.setStartQuantity(startQuantityInt);

    }

    if (activityElement.hasAttribute("default"))
    {
      // set sequence flow reference
      final String sequenceFlowId = activityElement.getAttribute("default");

      // forward-reference: postpone associating the sequenceFlow
      getPostLoadRunnables().add(new Runnable() {
        @Override
        public void run()
        {
          // This runs only after the whole model has been read, so the default flow may be
          // declared after the activity. The id must name a SequenceFlow, otherwise the cast
          // throws ClassCastException when the runnable executes.
          activity.setDefaultSequenceFlow((SequenceFlow) getIdrefObject(sequenceFlowId));
        }
      });
    }

    {
      // set io specification

      final Element ioSpecificationElement = getBPMNChildElementByLocalName(activityElement, "ioSpecification");

      if (ioSpecificationElement != null)
      {
        final InputOutputSpecification ioSpecification = xml2InputOutputSpecification(ioSpecificationElement);

        activity.setIoSpecification(ioSpecification);

      }

    }

    {

      // set property data
      final BPMNNodeList propertyElements = getBPMNChildElementsByLocalName(activityElement, "property");

      for (int i = 0; i < propertyElements.size(); i++)
      {
        final Element propertyElement = (Element) propertyElements.item(i);

        final Property property = xml2Property(propertyElement);

        activity.getProperty().add(property);

      }

    }

    {

      // set data input association
      final BPMNNodeList dataInputAssociationElements = getBPMNChildElementsByLocalName(activityElement,
        "dataInputAssociation");

      for (int i = 0; i < dataInputAssociationElements.size(); i++)
      {
        final Element dataInputAssociationElement = (Element) dataInputAssociationElements.item(i);

        final DataInputAssociation dataInputAssociation = xml2DataInputAssociation(dataInputAssociationElement);

        activity.getDataInputAssociation().add(dataInputAssociation);

      }

    }

    {

      // set data output association
      final BPMNNodeList dataOutputAssociationElements = getBPMNChildElementsByLocalName(activityElement,
        "dataOutputAssociation");

      for (int i = 0; i < dataOutputAssociationElements.size(); i++)
      {
        final Element dataOutputAssociationElement = (Element) dataOutputAssociationElements.item(i);

        final DataOutputAssociation dataOutputAssociation = xml2DataOutputAssociation(dataOutputAssociationElement);

        activity.getDataOutputAssociation().add(dataOutputAssociation);

      }

    }

    {

      // set resourceRole data

      final BPMNNodeList possibleResourceRoleElements = getBPMNChildElements(activityElement);

      for (int i = 0; i < possibleResourceRoleElements.size(); i++)
      {
        // Every BPMN child element is offered here, not just resource roles. The conversion
        // returns null for elements it does not recognize, so those are skipped and the matching
        // ones keep their document order.
        final ResourceRole resourceRole = xml2ResourceRole((Element) possibleResourceRoleElements.get(i));

        if (resourceRole != null)
        {
          activity.getResourceRole().add(resourceRole);

        }

      }

    }

    // loop characteristics
    {

      // This is the same child list scanned for resource roles, read a second time. The loop does
      // not stop at the first match, so if several loop characteristics elements are present, the
      // last one replaces the earlier ones.
      final BPMNNodeList possibleLoopCharacteristicsElements = getBPMNChildElements(activityElement);

      for (int i = 0; i < possibleLoopCharacteristicsElements.size(); i++)
      {
        final LoopCharacteristics loopCharacteristics =
            xml2LoopCharacteristicsAbstract((Element) possibleLoopCharacteristicsElements.get(i));

        if (loopCharacteristics != null)
        {
          // Because this is a single-valued setter, a later match overwrites an earlier one.
          activity.setLoopCharacteristics(loopCharacteristics);

        }

      }

    }

  }

  /**
   * Reads a Artifact from XML and adds it to an EMF instance
   *
   * artifactElement the Artifact DOM instance
   * artifact the Artifact EMF instance
   */
  private final void addArtifactData(final Element artifactElement, final Artifact artifact)
  {
    // An Artifact carries only BaseElement data at this level. Subtype attributes are read by the
    // caller that knows the concrete type.
    this.addBaseElementData(artifactElement, artifact);

  }

  /**
   * Reads a BaseElement from XML and sets it to an EMF instance
   *
   * domBaseElement the BaseElement DOM instance
   * emfBaseElement the BaseElement EMF instance
   */
  public final void addBaseElementData(final Element domBaseElement, final BaseElement emfBaseElement)
  {
    // save namespace prefix
    this.saveNamespacePrefix(domBaseElement, emfBaseElement);

    // The id is registered only when the attribute exists. Elements without one cannot be the
    // target of the idref lookups done in post-load runnables.
    if (domBaseElement.hasAttribute("id"))
    {
      emfBaseElement.setId(domBaseElement.getAttribute("id"));

      // register with ID map
      addID(domBaseElement.getAttribute("id"), emfBaseElement);

    }

    this.addDocumentationData(domBaseElement, emfBaseElement);

    // Namespace prefix, id registration and documentation are all handled before the common
    // behaviour step. Anything that step reads from the EMF element is therefore already
    // populated.
    this.performCommonBehaviour(domBaseElement, emfBaseElement);

  }

  /**
   * Reads a BaseElementWithMixedContent from XML and sets it to an EMF instance
   *
   * domBaseElementWithMixedContent the BaseElementWithMixedContent DOM instance
   * emfBaseElementWithMixedContent the BaseElementWithMixedContent EMF instance
   */
  private final void addBaseElementWithMixedContentData(
                                                         final Element domBaseElementWithMixedContent,
                                                         final BaseElementWithMixedContent emfBaseElementWithMixedContent)
  {
    // save namespace prefix
    this.saveNamespacePrefix(domBaseElementWithMixedContent, emfBaseElementWithMixedContent);

    // This repeats the BaseElement handling for mixed-content elements, which are not
    // BaseElements, so both kinds end up in the same ID map.
    if (domBaseElementWithMixedContent.hasAttribute("id"))
    {
      emfBaseElementWithMixedContent.setId(domBaseElementWithMixedContent.getAttribute("id"));

      // register with ID map
      addID(domBaseElementWithMixedContent.getAttribute("id"), emfBaseElementWithMixedContent);

    }

    this.addDocumentationData(domBaseElementWithMixedContent, emfBaseElementWithMixedContent);

    this.performCommonBehaviour(domBaseElementWithMixedContent, emfBaseElementWithMixedContent);

  }

  /**
   * Reads a CallableElement from XML and adds it to an EMF instance
   *
   * callableElement the CallableElement DOM instance
   * emfCallableElement the CallableElement EMF instance
   */
  private final void addCallableElementData(final Element callableElement, final CallableElement emfCallableElement)
  {
    this.addRootElementData(callableElement, emfCallableElement);

    if (callableElement.hasAttribute("name"))
    {
      emfCallableElement.setName(callableElement.getAttribute("name"));

    }

    final BPMNNodeList supportedInterfaceRefElements = getBPMNChildElementsByLocalName(callableElement,
      "supportedInterfaceRef");

    for (int i = 0; i < supportedInterfaceRefElements.size(); i++)
    {
      final Element supportedInterfaceRefElement = (Element) supportedInterfaceRefElements.item(i);

      final QName qName = createElementQNameValue(supportedInterfaceRefElement);

      // The interface is not looked up here. A proxy holding this resource's URI and the element's
      // QName stands in for it until it is resolved.
      final Interface emfInterface = new InterfaceProxy(_resource.getURI(), qName);

      emfCallableElement.getSupportedInterfaceRef().add(emfInterface);

    }

    final Element ioSpecificationElement = getBPMNChildElementByLocalName(callableElement, "ioSpecification");

    if (ioSpecificationElement != null)
    {
      final InputOutputSpecification ioSpecification = xml2InputOutputSpecification(ioSpecificationElement);

      emfCallableElement.setIoSpecification(ioSpecification);

    }

    final BPMNNodeList ioBindingElements = getBPMNChildElementsByLocalName(callableElement, "ioBinding");

    for (int i = 0; i < ioBindingElements.size(); i++)
    {
      final Element ioBindingElement = (Element) ioBindingElements.item(i);

      final InputOutputBinding ioBinding = xml2InputOutputBinding(ioBindingElement);

      emfCallableElement.getIoBinding().add(ioBinding);

    }

  }

  /**
   * Reads a ChoreographyActivity from XML and adds it to an EMF instance
   *
   * choreographyActivityElement the ChoreographyActivity DOM instance
   * choreographyActivity the ChoreographyActivity EMF instance
   */
  private final void addChoreographyActivityData(
                                                  final Element choreographyActivityElement,
                                                  final ChoreographyActivity choreographyActivity)
  {
    this.addFlowNodeData(choreographyActivityElement, choreographyActivity);

    if (choreographyActivityElement.hasAttribute("initiatingParticipantRef"))
    {
      final QName qName = createAttributeQNameValue(choreographyActivityElement, "initiatingParticipantRef");

      // The participant is kept as a proxy addressed by QName, so it may be declared anywhere,
      // including after this activity.
      final Participant participant = new ParticipantProxy(_resource.getURI(), qName);

      choreographyActivity.setInitiatingParticipantRef(participant);

    }

    if (choreographyActivityElement.hasAttribute("loopType"))
    {
      final String loopType = choreographyActivityElement.getAttribute("loopType");

      // For an EMF enum, get(String) yields null when the literal is unknown, so an unrecognized
      // loopType sets the loop type to null.
      choreographyActivity.setLoopType(ChoreographyLoopType.get(loopType));

    }

    final BPMNNodeList participantRefElements = getBPMNChildElementsByLocalName(choreographyActivityElement,
      "participantRef");

    for (int i = 0; i < participantRefElements.size(); i++)
    {
      final Element participantRefElement = (Element) participantRefElements.item(i);

      final QName qName = createElementQNameValue(participantRefElement);

      final Participant participant = new ParticipantProxy(_resource.getURI(), qName);

      choreographyActivity.getParticipantRef().add(participant);

    }

    final BPMNNodeList correlationKeyElements = getBPMNChildElementsByLocalName(choreographyActivityElement,
      "correlationKey");

    for (int i = 0; i < correlationKeyElements.size(); i++)
    {
      final Element correlationKeyElement = (Element) correlationKeyElements.item(i);

      final CorrelationKey correlationKey = xml2CorrelationKey(correlationKeyElement);

      choreographyActivity.getCorrelationKey().add(correlationKey);

    }

  }

  /**
   * Reads a CatchEvent from XML and adds it to an EMF instance
   *
   * catchEventElement the CatchEvent DOM instance
   * catchEvent the CatchEvent EMF instance
   */
  private final void addCatchEventData(final Element catchEventElement, final CatchEvent catchEvent)
  {
    this.addEventData(catchEventElement, catchEvent);

    if (catchEventElement.hasAttribute("parallelMultiple"))
    {
      catchEvent.setParallelMultiple(Boolean.valueOf(catchEventElement.getAttribute("parallelMultiple")));

    }

    final BPMNNodeList dataOutputElements = getBPMNChildElementsByLocalName(catchEventElement, "dataOutput");

    for (int i = 0; i < dataOutputElements.size(); i++)
    {
      final Element dataOutputElement = (Element) dataOutputElements.item(i);

      final DataOutput dataOutput = xml2DataOutput(dataOutputElement);

      catchEvent.getDataOutput().add(dataOutput);

    }

    final BPMNNodeList dataOutputAssociationElements = getBPMNChildElementsByLocalName(catchEventElement,
      "dataOutputAssociation");

    for (int i = 0; i < dataOutputAssociationElements.size(); i++)
    {
      final Element dataOutputAssociationElement = (Element) dataOutputAssociationElements.item(i);

      final DataOutputAssociation dataOutputAssociation = xml2DataOutputAssociation(dataOutputAssociationElement);

      catchEvent.getDataOutputAssociation().add(dataOutputAssociation);

    }

    final Element outputSetElement = getBPMNChildElementByLocalName(catchEventElement, "outputSet");

    if (outputSetElement != null)
    {
      final OutputSet outputSet = xml2OutputSet(outputSetElement);

      catchEvent.setOutputSet(outputSet);

    }

    final BPMNNodeList possibleEventDefinitionElements = getBPMNChildElements(catchEventElement);

    for (int i = 0; i < possibleEventDefinitionElements.size(); i++)
    {
      // Every child element is tried as an event definition. Null results are for other element
      // kinds and are ignored. Inline definitions go to getEventDefinition, while
      // eventDefinitionRef elements below go by QName into the separate getEventDefinitionRef
      // list.
      final EventDefinition eventDefinition = xml2EventDefinitionAbstract((Element) possibleEventDefinitionElements.get(i));

      if (eventDefinition != null)
      {
        catchEvent.getEventDefinition().add(eventDefinition);

      }

    }

    final BPMNNodeList eventDefinitionRefElements = getBPMNChildElementsByLocalName(catchEventElement,
      "eventDefinitionRef");

    for (int i = 0; i < eventDefinitionRefElements.size(); i++)
    {
      final Element eventDefinitionRefElement = (Element) eventDefinitionRefElements.item(i);

      final QName qName = createElementQNameValue(eventDefinitionRefElement);

      final EventDefinition eventDefinition = new EventDefinitionProxy(_resource.getURI(), qName);

      catchEvent.getEventDefinitionRef().add(eventDefinition);

    }

  }

  /**
   * Reads a Collaboration from XML and adds it to an EMF instance
   *
   * collaborationElement the Collaboration DOM instance
   * collaboration the Collaboration EMF instance
   */
  private final void addCollaborationData(final Element collaborationElement, final Collaboration collaboration)
  {
    this.addRootElementData(collaborationElement, collaboration);

    if (collaborationElement.hasAttribute("isClosed"))
    {
      collaboration.setIsClosed(Boolean.valueOf(collaborationElement.getAttribute("isClosed")));

    }

    if (collaborationElement.hasAttribute("name"))
    {
      collaboration.setName(collaborationElement.getAttribute("name"));

    }

    final BPMNNodeList participantElements = getBPMNChildElementsByLocalName(collaborationElement, "participant");

    for (int i = 0; i < participantElements.size(); i++)
    {
      final Element participantElement = (Element) participantElements.item(i);

      final Participant participant = xml2Participant(participantElement);

      collaboration.getParticipant().add(participant);

    }

    final BPMNNodeList messageFlowElements = getBPMNChildElementsByLocalName(collaborationElement, "messageFlow");

    for (int i = 0; i < messageFlowElements.size(); i++)
    {
      final Element messageFlowElement = (Element) messageFlowElements.item(i);

      final MessageFlow messageFlow = xml2MessageFlow(messageFlowElement);

      collaboration.getMessageFlow().add(messageFlow);

    }

    final BPMNNodeList possibleArtifactElements = getBPMNChildElements(collaborationElement);

    for (int i = 0; i < possibleArtifactElements.size(); i++)
    {
      // As with event definitions, the abstract conversion decides which children are artifacts.
      // Any child it does not map yields null and is skipped.
      final Artifact artifact = xml2ArtifactAbstract((Element) possibleArtifactElements.get(i));

      if (artifact != null)
      {
        collaboration.getArtifact().add(artifact);

      }

    }

    final BPMNNodeList conversationNodeElements = getBPMNChildElementsByLocalName(collaborationElement,
      "conversationNode");

    for (int i = 0; i < conversationNodeElements.size(); i++)
    {
      final Element conversationNodeElement = (Element) conversationNodeElements.item(i);

      final ConversationNode conversationNode = xml2ConversationNodeAbstract(conversationNodeElement);

      collaboration.getConversationNode().add(conversationNode);

    }

    final BPMNNodeList conversationAssociationElements = getBPMNChildElementsByLocalName(collaborationElement,
      "conversationAssociation");

    for (int i = 0; i < conversationAssociationElements.size(); i++)
    {
      final Element conversationAssociationElement = (Element) conversationAssociationElements.item(i);

      final ConversationAssociation conversationAssociation = xml2ConversationAssociation(conversationAssociationElement);

      collaboration.getConversationAssociation().add(conversationAssociation);

    }

    final BPMNNodeList participantAssociationElements = getBPMNChildElementsByLocalName(collaborationElement,
      "participantAssociation");

    for (int i = 0; i < participantAssociationElements.size(); i++)
    {
      final Element participantAssociationElement = (Element) participantAssociationElements.item(i);

      final ParticipantAssociation participantAssociation = xml2ParticipantAssociation(participantAssociationElement);

      collaboration.getParticipantAssociation().add(participantAssociation);

    }

    final BPMNNodeList messageFlowAssociationElements = getBPMNChildElementsByLocalName(collaborationElement,
      "messageFlowAssociation");

    for (int i = 0; i < messageFlowAssociationElements.size(); i++)
    {
      final Element messageFlowAssociationElement = (Element) messageFlowAssociationElements.item(i);

      final MessageFlowAssociation messageFlowAssociation = xml2MessageFlowAssociation(messageFlowAssociationElement);

      collaboration.getMessageFlowAssociation().add(messageFlowAssociation);

    }

    final BPMNNodeList correlationKeyElements = getBPMNChildElementsByLocalName(collaborationElement, "correlationKey");

    for (int i = 0; i < correlationKeyElements.size(); i++)
    {
      final Element correlationKeyElement = (Element) correlationKeyElements.item(i);

      final CorrelationKey correlationKey = xml2CorrelationKey(correlationKeyElement);

      collaboration.getCorrelationKey().add(correlationKey);

    }

    final BPMNNodeList choreographyKeyElements = getBPMNChildElementsByLocalName(collaborationElement, "choreographyRef");

    for (int i = 0; i < choreographyKeyElements.size(); i++)
    {
      final Element choreographyKeyElement = (Element) choreographyKeyElements.item(i);

      final QName qName = createElementQNameValue(choreographyKeyElement);

      // Choreographies are referenced by QName through proxies, never read inline from the
      // collaboration.
      final Choreography choreography = new ChoreographyProxy(_resource.getURI(), qName);

      collaboration.getChoreographyRef().add(choreography);

    }

    final BPMNNodeList conversationLinkElements = getBPMNChildElementsByLocalName(collaborationElement,
      "conversationLink");

    for (int i = 0; i < conversationLinkElements.size(); i++)
    {
      final Element conversationLinkElement = (Element) conversationLinkElements.item(i);

      final ConversationLink conversationLink = xml2ConversationLink(conversationLinkElement);

      collaboration.getConversationLink().add(conversationLink);

    }

  }

  /**
   * Reads a ConversationNode from XML and adds it to an EMF instance
   *
   * conversationNodeElement the ConversationNode DOM instance
   * conversationNode the ConversationNode EMF instance
   */
  private final void addConversationNodeData(
                                              final Element conversationNodeElement,
                                              final ConversationNode conversationNode)
  {
    this.addBaseElementData(conversationNodeElement, conversationNode);

    final BPMNNodeList participantRefElements = getBPMNChildElementsByLocalName(conversationNodeElement,
      "participantRef");

    for (int i = 0; i < participantRefElements.size(); i++)
    {
      final Element participantRefElement = (Element) participantRefElements.item(i);

      final QName qName = createElementQNameValue(participantRefElement);

      final Participant participant = new ParticipantProxy(_resource.getURI(), qName);

      conversationNode.getParticipantRef().add(participant);

    }

    final BPMNNodeList messageFlowElements = getBPMNChildElementsByLocalName(conversationNodeElement, "messageFlowRef");

    for (int i = 0; i < messageFlowElements.size(); i++)
    {
      final Element messageFlowElement = (Element) messageFlowElements.item(i);

      final QName qName = createElementQNameValue(messageFlowElement);

      // Message flows here are references by QName. The inline messageFlow elements of a
      // collaboration are converted by xml2MessageFlow instead.
      final MessageFlow messageFlow = new MessageFlowProxy(_resource.getURI(), qName);

      conversationNode.getMessageFlowRef().add(messageFlow);

    }

    final BPMNNodeList correlationKeyElements = getBPMNChildElementsByLocalName(conversationNodeElement, "correlationKey");

    for (int i = 0; i < correlationKeyElements.size(); i++)
    {
      final Element correlationKeyElement = (Element) correlationKeyElements.item(i);

      final CorrelationKey correlationKey = xml2CorrelationKey(correlationKeyElement);

      conversationNode.getCorrelationKey().add(correlationKey);

    }

  }

  /**
   * Reads a DataAssociation data and copy this into the specified EMF data association
   *
   * dataAssociationElement the DataAssociation DOM instance to read data from
   * dataAssociation the EMF data association, to copy data from the DOM instance into
   */
  private final void addDataAssociationData(final Element dataAssociationElement, final DataAssociation dataAssociation)
  {
    this.addBaseElementData(dataAssociationElement, dataAssociation);

    // source refs
    final BPMNNodeList sourceRefElements = getBPMNChildElementsByLocalName(dataAssociationElement, "sourceRef");

    for (int i = 0; i < sourceRefElements.size(); i++)
    {
      final Element sourceRefElement = (Element) sourceRefElements.item(i);

      // add runnable to solve forward references after model is loaded
      this.getPostLoadRunnables().add(new Runnable() {
        @Override
        public void run()
        {
          final EList sourceRef = dataAssociation.getSourceRef();

          // The runnable adds to the shared source list while holding that list's lock, so
          // concurrent runnables do not interleave additions to it.
          synchronized (sourceRef)
          {
            // The element's full text content is used as the id without trimming, so surrounding
            // whitespace becomes part of the lookup key.
            sourceRef.add(getIdrefObject(sourceRefElement.getTextContent()));

          }

        }
      });

    }

    {
      // target ref

      final Element targetRefElement = getBPMNChildElementByLocalName(dataAssociationElement, "targetRef");

      if (targetRefElement != null)
      {
        // add runnable to solve forward references after model is loaded
        this.getPostLoadRunnables().add(new Runnable() {
          @Override
          public void run()
          {
            // The target must resolve to a BaseElement, or the cast fails when the runnable
            // executes. Only the first targetRef child is considered.
            dataAssociation.setTargetRef((BaseElement) getIdrefObject(targetRefElement.getTextContent()));

          }
        });

      }

    }

    {
      // set transformation

      final Element transformationElement = getBPMNChildElementByLocalName(dataAssociationElement, "transformation");

      if (transformationElement != null)
      {
        // The transformation is read eagerly because it is contained in the association, not
        // referenced.
        final FormalExpression transformation = xml2FormalExpression(transformationElement);
        dataAssociation.setTransformation(transformation);

      }

    }

    final BPMNNodeList assignmentElements = getBPMNChildElementsByLocalName(dataAssociationElement, "assignment");

    for (int i = 0; i < assignmentElements.size(); i++)
    {
      final Element assignmentElement = (Element) assignmentElements.item(i);

      final Assignment assignment = xml2Assignment(assignmentElement);

      dataAssociation.getAssignment().add(assignment);

    }

  }

  /**
   * Reads a documentation data from a DOM element and sets it to an emfBPMNElement
   *
   * domBPMNElement the BPMN element DOM instance
   * emfBPMNElement the BPMN EOBject
   */
  private final void addDocumentationData(final Element domBPMNElement, final EObject emfBPMNElement)
  {
    // documentation
    final BPMNNodeList documentationElements = getBPMNChildElementsByLocalName(domBPMNElement, "documentation");

    // The loop walks every documentation child in order, and each one is converted even if the
    // owner type is not handled below.
    for (int i = 0; i < documentationElements.getLength(); i++)
    {
      final Element documentationElement = (Element) documentationElements.item(i);

      final Documentation documentation = xml2Documentation(documentationElement);

      // Only these three owner types can hold documentation. For any other EObject the converted
      // documentation is silently dropped.
      if (emfBPMNElement instanceof BaseElement)
      {
        ((BaseElement) emfBPMNElement).getDocumentation().add(documentation);

      }
      else if (emfBPMNElement instanceof BaseElementWithMixedContent)
      {
        ((BaseElementWithMixedContent) emfBPMNElement).getDocumentation().add(documentation);

      }
      else if (emfBPMNElement instanceof Extension)
      {
        ((Extension) emfBPMNElement).getDocumentation().add(documentation);
      }

    }

  }

  /**
   * Reads a Expression from XML and sets it to an EMF instance
   *
   * expressionElement the Expression DOM instance
   * expression the Expression EMF instance
   */
  private final void addExpressionData(final Element expressionElement, final Expression expression)
  {
    // An Expression adds no attributes of its own here. Id, prefix and documentation come entirely
    // from the mixed-content handling.
    this.addBaseElementWithMixedContentData(expressionElement, expression);

  }

}
