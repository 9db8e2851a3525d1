package com.ibm.bpe.bpmn.resource;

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
import com.ibm.bpe.bpmn.bpmn20.BoundaryEvent;
import com.ibm.bpe.bpmn.bpmn20.Bpmn20Factory;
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
import com.ibm.bpe.bpmn.bpmn20.Expression;
import com.ibm.bpe.bpmn.bpmn20.MessageFlow;
import com.ibm.bpe.bpmn.bpmn20.ParticipantAssociation;
import com.ibm.bpe.bpmn.bundle.BPMNPlugin;
import com.ibm.bpe.bpmn.extensions.BPMNExtensionRegistry;
import com.ibm.bpe.bpmn.proxy.ActivityProxy;
import com.ibm.bpe.bpmn.proxy.BaseElementProxy;
import com.ibm.bpe.bpmn.proxy.CallableElementProxy;
import com.ibm.bpe.bpmn.proxy.CollaborationProxy;
import com.ibm.bpe.bpmn.proxy.MessageFlowProxy;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.Map;

import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilder;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/*
 * Reads BPMN XML DOM elements into model objects.
 */
public class BPMNReader {

  private BPMNResource _resource = null;
  private DocumentBuilder _docBuilder = null;

  private BPMNExtensionRegistry _extensionRegistry = null;

  public static final String COPYRIGHT =
      "\n\n Copyright IBM Corporation 2010.\n\n";

  /**
   * A null builder is rejected at once, so every later parse can rely on _docBuilder being set.
   */
  public BPMNReader(DocumentBuilder builder) throws IOException {
    if (builder == null) {
      throw new IOException(BPMNPlugin.getPlugin().getString(
          "%BPMNReader.missing_doc_builder"));
    }
    _docBuilder = builder;

    _extensionRegistry = BPMNExtensionRegistry.getInstance();
  }

  public void read(BPMNResource resource, InputStream inputStream, Map args)
      throws IOException {
    Document doc = null;

    try {
      doc = _docBuilder.parse(inputStream);
      // The resource is stored only after parsing succeeds. Every proxy built during conversion
      // takes its URI from this field.
      _resource = resource;

      // The parsed root is converted and added to the resource's contents before the post-load
      // runnables run. The runnables can therefore see the fully built model.
      createBPMNInstanceAndAddToEMFResource(doc);

      executePostLoadRunnables();
    } catch (Exception exc) {
      // Any parse or conversion failure is printed here and not rethrown. The caller then gets no
      // exception, and the resource may be left partly filled or empty.
      exc.printStackTrace();
    }
  }

  public BPMNResource getResource() {
    return _resource;
  }

  private final void createBPMNInstanceAndAddToEMFResource(Document document) {
    _resource.getContents().add(xml2DomResource(document));
  }

  /**
   * Each runnable runs once, in list order, and the list is then cleared. A second call therefore
   * does not run them again. A null list is skipped.
   */
  private final void executePostLoadRunnables() {
    if (this.getPostLoadRunnables() != null) {
      for (Runnable runnable : getPostLoadRunnables()) {
        runnable.run();
      }
      getPostLoadRunnables().clear();
    }
  }

  /**
   * Dispatches on the element's local name. A name that matches no branch returns null rather than
   * throwing.
   */
  private Activity xml2ActivityAbstract(Element activityElement) {
    Activity activity = null;
    String localName = activityElement.getLocalName();

    if (localName.equals("callActivity")) {
      activity = xml2CallActivity(activityElement);
    } else if (isSubProcess(localName)) {
      activity = xml2SubProcess(activityElement);
    } else if (isTask(localName)) {
      activity = xml2Task(activityElement);
    }

    return activity;
  }

  private AdHocSubProcess xml2AdHocSubProcess(Element adHocSubProcessElement) {
    AdHocSubProcess adHocSubProcess = Bpmn20Factory.eINSTANCE
        .createAdHocSubProcess();
    addSubProcessData(adHocSubProcessElement, adHocSubProcess);
    // Boolean.valueOf gives true only for "true", ignoring case. Any other value present in the
    // attribute gives false.
    if (adHocSubProcessElement.hasAttribute("cancelRemainingInstances")) {
      adHocSubProcess.setCancelRemainingInstances(Boolean
          .valueOf(adHocSubProcessElement
              .getAttribute("cancelRemainingInstances")));
    }
    // The ordering literal goes straight to AdHocOrdering.get without any checking here.
    if (adHocSubProcessElement.hasAttribute("ordering")) {
      String ordering = adHocSubProcessElement.getAttribute("ordering");
      adHocSubProcess.setOrdering(AdHocOrdering.get(ordering));
    }

    // The completion condition is optional. When it is absent, the model keeps its default value.
    Element completionConditionElement = getBPMNChildElementByLocalName(
        adHocSubProcessElement, "completionCondition");
    if (completionConditionElement != null) {
      Expression completionCondition = xml2Expression(completionConditionElement);
      adHocSubProcess.setCompletionCondition(completionCondition);
    }
    return adHocSubProcess;
  }

  private Artifact xml2ArtifactAbstract(Element artifactElement) {
    Artifact artifact = null;
    String localName = artifactElement.getLocalName();

    // Only association, group and textAnnotation are recognised as artifacts here. Any other local
    // name gives null.
    if (localName.equals("association")) {
      artifact = xml2Association(artifactElement);
    } else if (localName.equals("group")) {
      artifact = xml2Group(artifactElement);
    } else if (localName.equals("textAnnotation")) {
      artifact = xml2TextAnnotation(artifactElement);
    }
    return artifact;
  }

  private Assignment xml2Assignment(Element assignmentElement) {
    Assignment assignment = Bpmn20Factory.eINSTANCE.createAssignment();
    addBaseElementData(assignmentElement, assignment);

    // Both from and to are optional. Each one is set only when its child element is present.
    Element fromElement = getBPMNChildElementByLocalName(assignmentElement,
        "from");
    if (fromElement != null) {
      Expression from = xml2Expression(fromElement);
      assignment.setFrom(from);
    }

    Element toElement = getBPMNChildElementByLocalName(assignmentElement, "to");
    if (toElement != null) {
      Expression to = xml2Expression(toElement);
      assignment.setTo(to);
    }

    return assignment;
  }

  private Association xml2Association(Element associationElement) {
    Association association = Bpmn20Factory.eINSTANCE.createAssociation();
    addArtifactData(associationElement, association);

    // The source and target references become proxies keyed by this resource's URI and the
    // attribute's QName. They are resolved later, not looked up during the read.
    if (associationElement.hasAttribute("sourceRef")) {
      QName qName = createAttributeQNameValue(associationElement, "sourceRef");
      BaseElement emfBaseElement = new BaseElementProxy(_resource.getURI(),
          qName);
      association.setSourceRef(emfBaseElement);
    }

    if (associationElement.hasAttribute("targetRef")) {
      QName qName = createAttributeQNameValue(associationElement, "targetRef");
      BaseElement emfBaseElement = new BaseElementProxy(_resource.getURI(),
          qName);
      association.setTargetRef(emfBaseElement);
    }

    // An unknown direction string is passed as is to AssociationDirection.get, so whatever that
    // lookup returns for it is stored.
    if (associationElement.hasAttribute("associationDirection")) {
      String associationDirection = associationElement
          .getAttribute("associationDirection");
      association.setAssociationDirection(AssociationDirection
          .get(associationDirection));
    }
    return association;
  }

  private Auditing xml2Auditing(Element auditingElement) {
    Auditing auditing = Bpmn20Factory.eINSTANCE.createAuditing();
    addBaseElementData(auditingElement, auditing);
    return auditing;
  }

  /**
   * The order of the checks matters wherever predicate groups could overlap: the first matching
   * branch wins. A local name that matches nothing yields null.
   */
  private BaseElement xml2BaseElementAbstract(Element baseElement) {
    BaseElement emfBaseElement = null;
    String localName = baseElement.getLocalName();

    if (isArtifact(localName)) {
      emfBaseElement = xml2ArtifactAbstract(baseElement);
    } else if (localName.equals("assignment")) {
      emfBaseElement = xml2Assignment(baseElement);
    } else if (localName.equals("auditing")) {
      emfBaseElement = xml2Auditing(baseElement);
    } else if (localName.equals("categoryValue")) {
      emfBaseElement = xml2CategoryValue(baseElement);
    } else if (localName.equals("complexBehaviorDefinition")) {
      emfBaseElement = xml2ComplexBehaviorDefinition(baseElement);
    } else if (localName.equals("conversationAssociation")) {
      emfBaseElement = xml2ConversationAssociation(baseElement);
    } else if (localName.equals("conversationLink")) {
      emfBaseElement = xml2ConversationLink(baseElement);
    } else if (isConversationNode(localName)) {
      emfBaseElement = xml2ConversationNodeAbstract(baseElement);
    } else if (localName.equals("correlationKey")) {
      emfBaseElement = xml2CorrelationKey(baseElement);
    } else if (localName.equals("correlationPropertyBinding")) {
      emfBaseElement = xml2CorrelationPropertyBinding(baseElement);
    } else if (localName.equals("correlationPropertyRetrievalExpression")) {
      emfBaseElement = xml2CorrelationPropertyRetrievalExpression(baseElement);
    } else if (localName.equals("correlationSubscription")) {
      emfBaseElement = xml2CorrelationSubscription(baseElement);
    } else if (isDataAssociation(localName)) {
      emfBaseElement = xml2DataAssociation(baseElement);
    } else if (localName.equals("dataInput")) {
      emfBaseElement = xml2DataInput(baseElement);
    } else if (localName.equals("dataOutput")) {
      emfBaseElement = xml2DataOutput(baseElement);
    } else if (localName.equals("dataState")) {
      emfBaseElement = xml2DataState(baseElement);
    } else if (isFlowElement(localName)) {
      emfBaseElement = xml2FlowElementAbstract(baseElement);
    } else if (localName.equals("inputSet")) {
      emfBaseElement = xml2InputSet(baseElement);
    } else if (localName.equals("ioBinding")) {
      emfBaseElement = xml2InputOutputBinding(baseElement);
    } else if (localName.equals("ioSpecification")) {
      emfBaseElement = xml2InputOutputSpecification(baseElement);
    } else if (localName.equals("lane")) {
      emfBaseElement = xml2Lane(baseElement);
    } else if (localName.equals("laneSet")) {
      emfBaseElement = xml2LaneSet(baseElement);
    } else if (isLoopCharacteristics(localName)) {
      emfBaseElement = xml2LoopCharacteristicsAbstract(baseElement);
    } else if (localName.equals("messageFlow")) {
      emfBaseElement = xml2MessageFlow(baseElement);
    } else if (localName.equals("messageFlowAssociation")) {
      emfBaseElement = xml2MessageFlowAssociation(baseElement);
    } else if (localName.equals("monitoring")) {
      emfBaseElement = xml2Monitoring(baseElement);
    } else if (localName.equals("operation")) {
      // A null second argument is passed when an operation is read on its own rather than inside
      // an owning element.
      emfBaseElement = xml2Operation(baseElement, null);
    } else if (localName.equals("outputSet")) {
      emfBaseElement = xml2OutputSet(baseElement);
    } else if (localName.equals("participant")) {
      emfBaseElement = xml2Participant(baseElement);
    } else if (localName.equals("participantAssociation")) {
      emfBaseElement = xml2ParticipantAssociation(baseElement);
    } else if (localName.equals("participantMultiplicity")) {
      emfBaseElement = xml2ParticipantMultiplicity(baseElement);
    } else if (localName.equals("property")) {
      emfBaseElement = xml2Property(baseElement);
    } else if (localName.equals("relationship")) {
      emfBaseElement = xml2Relationship(baseElement);
    } else if (localName.equals("rendering")) {
      emfBaseElement = xml2Rendering(baseElement);
    } else if (localName.equals("resourceAssignmentExpression")) {
      emfBaseElement = xml2ResourceAssignmentExpression(baseElement);
    } else if (localName.equals("resourceParameter")) {
      emfBaseElement = xml2ResourceParameter(baseElement);
    } else if (localName.equals("resourceParameterBinding")) {
      emfBaseElement = xml2ResourceParameterBinding(baseElement);
    } else if (isResourceRole(localName)) {
      emfBaseElement = xml2ResourceRole(baseElement);
    } else if (isRootElement(localName)) {
      emfBaseElement = xml2RootElementAbstract(baseElement);
    }
    return emfBaseElement;
  }

  /*
   * Calls the public xml2 method named after the xsi:type local part,
   * with its first character dropped.
   */
  private final BPMNElement getEMFElementByXSIType(Element domElement) {
    BPMNElement result = null;

    // The xsi:type value is resolved as a QName against the element's namespace context, so any
    // prefix in the value is not part of the local part used below.
    QName xsiQname = createAttributeQNameValue(domElement, "xsi:type");

    Method xml2BPMNMethod = null;

    String bpmnElementType = xsiQname.getLocalPart();
    // Worked example: an xsi:type of "tTask" has the local part "tTask". Dropping its first
    // character gives the method name "xml2Task". An empty local part makes substring(1) throw
    // before the lookup starts.
    String methodName = new StringBuilder().append("xml2")
        .append(bpmnElementType.substring(1)).toString();

    try {
      xml2BPMNMethod = this.getClass()
          .getMethod(methodName, new Class[] { Element.class });

      result = (BPMNElement) xml2BPMNMethod.invoke(this,
          new Object[] { domElement });
    } catch (Exception e) {
      throw new RuntimeException(e);
    }

    return result;
  }

  private BusinessRuleTask xml2BusinessRuleTask(Element businessRuleTaskElement) {
    BusinessRuleTask businessRuleTask = Bpmn20Factory.eINSTANCE
        .createBusinessRuleTask();
    addTaskData(businessRuleTaskElement, businessRuleTask);
    if (businessRuleTaskElement.hasAttribute("implementation")) {
      businessRuleTask.setImplementation(businessRuleTaskElement
          .getAttribute("implementation"));
    }
    return businessRuleTask;
  }

  private BoundaryEvent xml2BoundaryEvent(Element boundaryEventElement) {
    BoundaryEvent boundaryEvent = Bpmn20Factory.eINSTANCE
        .createBoundaryEvent();
    addCatchEventData(boundaryEventElement, boundaryEvent);
    // Boolean.valueOf gives true only for "true", ignoring case, so a misspelled value becomes
    // false.
    if (boundaryEventElement.hasAttribute("cancelActivity")) {
      boundaryEvent.setCancelActivity(Boolean.valueOf(boundaryEventElement
          .getAttribute("cancelActivity")));
    }
    // The attached activity is held as a proxy by QName, so the activity may appear later in the
    // document.
    if (boundaryEventElement.hasAttribute("attachedToRef")) {
      QName qName = createAttributeQNameValue(boundaryEventElement,
          "attachedToRef");
      Activity activity = new ActivityProxy(_resource.getURI(), qName);
      boundaryEvent.setAttachedToRef(activity);
    }
    return boundaryEvent;
  }

  private CancelEventDefinition xml2CancelEventDefinition(Element cancelEventDefinitionElement) {
    CancelEventDefinition cancelEventDefinition = Bpmn20Factory.eINSTANCE
        .createCancelEventDefinition();
    addEventDefinitionData(cancelEventDefinitionElement, cancelEventDefinition);
    return cancelEventDefinition;
  }

  private CatchEvent xml2CatchEventAbstract(Element catchEventElement) {
    CatchEvent catchEvent = null;
    String localName = catchEventElement.getLocalName();

    // Only boundary, intermediate catch and start events are handled. Any other local name gives
    // null.
    if (localName.equals("boundaryEvent")) {
      catchEvent = xml2BoundaryEvent(catchEventElement);
    } else if (localName.equals("intermediateCatchEvent")) {
      catchEvent = xml2IntermediateCatchEvent(catchEventElement);
    } else if (localName.equals("startEvent")) {
      catchEvent = xml2StartEvent(catchEventElement);
    }
    return catchEvent;
  }

  private Category xml2Category(Element categoryElement) {
    Category category = Bpmn20Factory.eINSTANCE.createCategory();
    addRootElementData(categoryElement, category);
    // Category values are added in document order. The name attribute is applied after them and
    // does not depend on them.
    BPMNNodeList categoryValueElements = getBPMNChildElementsByLocalName(
        categoryElement, "categoryValue");
    for (int i = 0; i < categoryValueElements.getLength(); i++) {
      Element categoryValueElement = (Element) categoryValueElements.item(i);
      CategoryValue categoryValue = xml2CategoryValue(categoryValueElement);
      category.getCategoryValue().add(categoryValue);
    }
    if (categoryElement.hasAttribute("name")) {
      category.setName(categoryElement.getAttribute("name"));
    }
    return category;
  }

  private CategoryValue xml2CategoryValue(Element categoryValueElement) {
    CategoryValue categoryValue = Bpmn20Factory.eINSTANCE
        .createCategoryValue();
    addBaseElementData(categoryValueElement, categoryValue);
    if (categoryValueElement.hasAttribute("value")) {
      categoryValue.setValue(categoryValueElement.getAttribute("value"));
    }
    return categoryValue;
  }

  private CallableElement xml2CallableElement(Element callableElement) {
    CallableElement emfCallableElement = null;
    String localName = callableElement.getLocalName();

    // A plain callableElement is built directly. Global tasks and processes go to their own
    // readers, and any other name returns null.
    if (localName.equals("callableElement")) {
      emfCallableElement = Bpmn20Factory.eINSTANCE.createCallableElement();
      addCallableElementData(callableElement, emfCallableElement);
    } else if (isGlobalTask(localName)) {
      emfCallableElement = xml2GlobalTask(callableElement);
    } else if (localName.equals("process")) {
      emfCallableElement = xml2Process(callableElement);
    } else {
      emfCallableElement = null;
    }
    return emfCallableElement;
  }

  private CallActivity xml2CallActivity(Element callActivityElement) {
    CallActivity callActivity = Bpmn20Factory.eINSTANCE.createCallActivity();
    addActivityData(callActivityElement, callActivity);
    if (callActivityElement.hasAttribute("calledElement")) {
      QName qName = createAttributeQNameValue(callActivityElement,
          "calledElement");
      // Here the called element is stored as a raw QName, not as a proxy as the other references
      // are.
      callActivity.setCalledElement(qName);
    }
    return callActivity;
  }

  private Choreography xml2Choreography(Element choreographyElement) {
    Choreography choreography = null;
    addCollaborationData(choreographyElement, choreography);
    String localName = choreographyElement.getLocalName();
    if (localName.equals("choreography")) {
      choreography = Bpmn20Factory.eINSTANCE.createChoreography();
      addChoreographyData(choreographyElement, choreography);
    } else if (localName.equals("globalChoreographyTask")) {
      choreography = xml2GlobalChoreographyTask(choreographyElement);
    }

    return choreography;
  }

  private CallChoreography xml2CallChoreography(Element callChoreographyElement) {
    CallChoreography callChoreography = Bpmn20Factory.eINSTANCE
        .createCallChoreography();
    addChoreographyActivityData(callChoreographyElement, callChoreography);

    // calledChoreographyRef attribute
    if (callChoreographyElement.hasAttribute("calledChoreographyRef")) {
      QName qName = createAttributeQNameValue(callChoreographyElement,
          "calledChoreographyRef");
      CallableElement callChoreographyCalledChoreographyRefProxy = new CallableElementProxy(
          this._resource.getURI(), qName);
      callChoreography.setCalledChoreographyRef(callChoreographyCalledChoreographyRefProxy);
    }

    // participantAssociation child elements
    BPMNNodeList participantAssociationElements = getBPMNChildElementsByLocalName(
        callChoreographyElement, "participantAssociation");
    // The loop uses size() as the count. Associations are added in document order.
    for (int i = 0; i < participantAssociationElements.size(); i++) {
      Element participantAssociationElement = (Element) participantAssociationElements
          .item(i);
      ParticipantAssociation participantAssociation = xml2ParticipantAssociation(participantAssociationElement);
      callChoreography.getParticipantAssociation().add(participantAssociation);
    }

    return callChoreography;
  }

  private CallConversation xml2CallConversation(Element callConversationElement) {
    CallConversation callConversation = Bpmn20Factory.eINSTANCE
        .createCallConversation();
    addConversationNodeData(callConversationElement, callConversation);

    // calledCollaborationRef attribute
    if (callConversationElement.hasAttribute("calledCollaborationRef")) {
      QName qName = createAttributeQNameValue(callConversationElement,
          "calledCollaborationRef");
      Collaboration collaboration = new CollaborationProxy(this._resource
          .getURI(), qName);
      callConversation.setCalledCollaborationRef(collaboration);
    }

    // participantAssociation child elements
    BPMNNodeList participantAssociationElements = getBPMNChildElementsByLocalName(
        callConversationElement, "participantAssociation");
    for (int i = 0; i < participantAssociationElements.size(); i++) {
      Element participantAssociationElement = (Element) participantAssociationElements
          .item(i);
      ParticipantAssociation participantAssociation = xml2ParticipantAssociation(participantAssociationElement);
      callConversation.getParticipantAssociation().add(participantAssociation);
    }

    return callConversation;
  }

  private ChoreographyActivity xml2ChoreographyActivityAbstract(Element choreographyActivityElement) {
    ChoreographyActivity choreographyActivity = null;
    String localName = choreographyActivityElement.getLocalName();
    // Only these three choreography activity kinds are recognised. Any other local name gives
    // null.
    if (localName.equals("callChoreography")) {
      choreographyActivity = xml2CallChoreography(choreographyActivityElement);
    } else if (localName.equals("choreographyTask")) {
      choreographyActivity = xml2ChoreographyTask(choreographyActivityElement);
    } else if (localName.equals("subChoreography")) {
      choreographyActivity = xml2SubChoreography(choreographyActivityElement);
    }
    return choreographyActivity;
  }

  private ChoreographyTask xml2ChoreographyTask(Element choreographyTaskElement) {
    ChoreographyTask choreographyTask = Bpmn20Factory.eINSTANCE
        .createChoreographyTask();
    addChoreographyActivityData(choreographyTaskElement, choreographyTask);

    // messageFlowRef child elements
    BPMNNodeList messageFlowRefElements = getBPMNChildElementsByLocalName(
        choreographyTaskElement, "messageFlowRef");
    // Each messageFlowRef child carries its target QName as element text, which is why the element
    // form of QName creation is used here rather than the attribute form.
    for (int i = 0; i < messageFlowRefElements.size(); i++) {
      Element messageFlowRefElement = (Element) messageFlowRefElements.item(i);
      QName qName = createElementQNameValue(messageFlowRefElement);
      MessageFlow messageFlow = new MessageFlowProxy(this._resource.getURI(),
          qName);
      choreographyTask.getMessageFlowRef().add(messageFlow);
    }
    return choreographyTask;
  }

  private Collaboration xml2Collaboration(Element collaborationElement) {
    Collaboration collaboration = null;
    String localName = collaborationElement.getLocalName();

    // A plain collaboration is built here. Choreographies and global conversations, which are also
    // collaborations, go to their own readers. Any other name returns null.
    if (localName.equals("collaboration")) {
      collaboration = Bpmn20Factory.eINSTANCE.createCollaboration();
      addCollaborationData(collaborationElement, collaboration);
    } else if (isChoreography(localName)) {
      collaboration = xml2Choreography(collaborationElement);
    } else if (localName.equals("globalConversation")) {
      collaboration = xml2GlobalConversation(collaborationElement);
    }
    return collaboration;
  }

}
