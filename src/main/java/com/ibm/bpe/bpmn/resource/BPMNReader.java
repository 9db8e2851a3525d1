/*
 * Turns a parsed BPMN XML document into an EMF model of the definitions element and all its
 * children, and adds that model to a BPMNResource. read parses the stream and hands the document
 * element to xml2Definitions, which descends through xml2* builders that dispatch on each
 * element's local name. add*Data helpers fill inherited fields in a chain that ends in
 * addBaseElementData, for example addTaskData, addActivityData, addFlowNodeData,
 * addFlowElementData, addBaseElementData. References written as QNames become proxy objects built
 * from the resource URI and the QName. References written as plain IDs are queued as runnables
 * that look the ID up in an ID map, which is filled as elements are converted, and they run only
 * after the whole tree exists. The resource, the ID map and the runnable list are reader state
 * that every method shares, so read must set the resource before any converter runs.
 */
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
import com.ibm.bpe.bpmn.bpmn20.FormalExpression;
import com.ibm.bpe.bpmn.bpmn20.ImplicitThrowEvent;
import com.ibm.bpe.bpmn.bpmn20.ItemDefinition;
import com.ibm.bpe.bpmn.bpmn20.Message;
import com.ibm.bpe.bpmn.bpmn20.SequenceFlow;
import com.ibm.bpe.bpmn.proxy.ConversationNodeProxy;
import com.ibm.bpe.bpmn.proxy.CorrelationKeyProxy;
import com.ibm.bpe.bpmn.proxy.CorrelationPropertyProxy;
import com.ibm.bpe.bpmn.proxy.ItemDefinitionProxy;
import com.ibm.bpe.bpmn.proxy.MessageProxy;
import java.math.BigInteger;
import com.ibm.bpe.bpmn.bpmn20.DataStoreReference;
import com.ibm.bpe.bpmn.bpmn20.Definitions;
import com.ibm.bpe.bpmn.bpmn20.Documentation;
import com.ibm.bpe.bpmn.bpmn20.Extension;
import com.ibm.bpe.bpmn.bpmn20.GlobalBusinessRuleTask;
import com.ibm.bpe.bpmn.bpmn20.GlobalChoreographyTask;
import com.ibm.bpe.bpmn.bpmn20.GlobalConversation;
import com.ibm.bpe.bpmn.bpmn20.GlobalManualTask;
import com.ibm.bpe.bpmn.bpmn20.GlobalScriptTask;
import com.ibm.bpe.bpmn.bpmn20.GlobalTask;
import com.ibm.bpe.bpmn.bpmn20.GlobalUserTask;
import com.ibm.bpe.bpmn.bpmn20.Group;
import com.ibm.bpe.bpmn.bpmn20.HumanPerformer;
import com.ibm.bpe.bpmn.bpmn20.Import;
import com.ibm.bpe.bpmn.bpmn20.InclusiveGateway;
import com.ibm.bpe.bpmn.bpmn20.InputOutputBinding;
import com.ibm.bpe.bpmn.bpmn20.InputOutputSpecification;
import com.ibm.bpe.bpmn.bpmn20.InputSet;
import com.ibm.bpe.bpmn.bpmn20.Operation;
import com.ibm.bpe.bpmn.bpmn20.OutputSet;
import com.ibm.bpe.bpmn.bpmn20.ParallelGateway;
import com.ibm.bpe.bpmn.bpmn20.Participant;
import com.ibm.bpe.bpmn.bpmn20.Relationship;
import com.ibm.bpe.bpmn.bpmn20.Rendering;
import com.ibm.bpe.bpmn.bpmn20.RootElement;
import com.ibm.bpe.bpmn.bpmn20.Script;
import com.ibm.bpe.bpmn.bpmndi.BPMNDiagram;
import com.ibm.bpe.bpmn.bpmndi.DocumentRoot;
import com.ibm.bpe.bpmn.bpmndi.util.BpmnDiResourceFactoryImpl;
import com.ibm.bpe.bpmn.proxy.CategoryValueProxy;
import com.ibm.bpe.bpmn.proxy.DataStoreProxy;
import com.ibm.bpe.bpmn.proxy.OperationProxy;
import com.ibm.bpe.bpmn.proxy.ParticipantProxy;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.TransformerFactory;
import javax.xml.XMLConstants;
import org.eclipse.emf.ecore.xmi.XMIException;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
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
import com.ibm.bpe.bpmn.bpmn20.FlowElement;
import com.ibm.bpe.bpmn.bpmn20.FlowNode;
import com.ibm.bpe.bpmn.bpmn20.Gateway;
import com.ibm.bpe.bpmn.bpmn20.Interface;
import com.ibm.bpe.bpmn.bpmn20.IntermediateCatchEvent;
import com.ibm.bpe.bpmn.bpmn20.ItemKind;
import com.ibm.bpe.bpmn.bpmn20.Lane;
import com.ibm.bpe.bpmn.bpmn20.LaneSet;
import com.ibm.bpe.bpmn.proxy.ArbitraryElementProxy;
import com.ibm.bpe.bpmn.proxy.ErrorProxy;
import com.ibm.bpe.bpmn.proxy.EscalationProxy;
import com.ibm.bpe.bpmn.proxy.ItemDefinition2UnknownProxy;
import com.ibm.bpe.bpmn.proxy.WSDLPortTypeProxy;
import org.eclipse.emf.ecore.EObject;
import org.w3c.dom.Attr;
import com.ibm.bpe.bpmn.bpmn20.LinkEventDefinition;
import com.ibm.bpe.bpmn.bpmn20.LoopCharacteristics;
import com.ibm.bpe.bpmn.bpmn20.ManualTask;
import com.ibm.bpe.bpmn.bpmn20.MessageEventDefinition;
import com.ibm.bpe.bpmn.bpmn20.MessageFlowAssociation;
import com.ibm.bpe.bpmn.bpmn20.Monitoring;
import com.ibm.bpe.bpmn.bpmn20.MultiInstanceFlowCondition;
import com.ibm.bpe.bpmn.bpmn20.MultiInstanceLoopCharacteristics;
import com.ibm.bpe.bpmn.bpmn20.ParticipantMultiplicity;
import com.ibm.bpe.bpmn.bpmn20.StandardLoopCharacteristics;
import com.ibm.bpe.bpmn.bpmn20.StartEvent;
import com.ibm.bpe.bpmn.proxy.EndPointProxy;
import com.ibm.bpe.bpmn.proxy.EventDefinitionProxy;
import com.ibm.bpe.bpmn.proxy.InterfaceProxy;
import com.ibm.bpe.bpmn.proxy.LinkEventDefinitionProxy;
import com.ibm.bpe.bpmn.proxy.ProcessProxy;
import com.ibm.bpe.bpmn.proxy.WSDLOperationProxy;
import org.eclipse.wst.wsdl.PortType;
import com.ibm.bpe.bpmn.bpmn20.PartnerEntity;
import com.ibm.bpe.bpmn.bpmn20.PartnerRole;
import com.ibm.bpe.bpmn.bpmn20.Performer;
import com.ibm.bpe.bpmn.bpmn20.PotentialOwner;
import com.ibm.bpe.bpmn.bpmn20.ProcessType;
import com.ibm.bpe.bpmn.bpmn20.Property;
import com.ibm.bpe.bpmn.bpmn20.ReceiveTask;
import com.ibm.bpe.bpmn.bpmn20.RelationshipDirection;
import com.ibm.bpe.bpmn.bpmn20.ResourceAssignmentExpression;
import com.ibm.bpe.bpmn.bpmn20.ResourceParameter;
import com.ibm.bpe.bpmn.bpmn20.ResourceParameterBinding;
import com.ibm.bpe.bpmn.bpmn20.ResourceRole;
import com.ibm.bpe.bpmn.bpmn20.ScriptTask;
import com.ibm.bpe.bpmn.proxy.ResourceParameterProxy;
import com.ibm.bpe.bpmn.bpmn20.BaseElementWithMixedContent;
import com.ibm.bpe.bpmn.bpmn20.ExtensibleElement;
import com.ibm.bpe.bpmn.bpmn20.SendTask;
import com.ibm.bpe.bpmn.bpmn20.ServiceTask;
import com.ibm.bpe.bpmn.bpmn20.Signal;
import com.ibm.bpe.bpmn.bpmn20.SignalEventDefinition;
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
import com.ibm.bpe.bpmn.bpmn20.UserTask;
import com.ibm.bpe.bpmn.proxy.SignalProxy;
import com.ibm.bpe.bpmn.util.BPMNConstants;
import com.ibm.wsdl.util.xml.DOMUtils;
import java.util.Arrays;
import java.util.List;
import com.ibm.bpe.bpmn.bpmn20.ChoreographyLoopType;
import com.ibm.bpe.bpmn.proxy.ChoreographyProxy;
import com.ibm.bpe.bpmn.bpmn20.ExtensibilityElement;
import com.ibm.bpe.bpmn.extensions.BPMNExtensionException;
import com.ibm.bpe.bpmn.extensions.ExtensionDeserializer;
import com.ibm.bpe.bpmn.proxy.ResourceProxy;
import com.ibm.bpe.bpmn.proxy.SequenceFlowProxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import org.eclipse.emf.common.util.WrappedException;
import org.w3c.dom.NamedNodeMap;

/*
 * Reads BPMN XML DOM elements into model objects.
 */
public class BPMNReader {

  /**
   * The resource being filled. read sets it after a successful parse, and every converter then
   * uses its URI as the base of each proxy and its prefix maps for namespace declarations, so no
   * xml2 method can work before read has run.
   */
  private BPMNResource _resource = null;
  /**
   * Parser given to the constructor and used by read for the input stream. Diagram copies do not
   * use it; they get a fresh namespace-aware builder from createDocumentBuilder.
   */
  private DocumentBuilder _docBuilder = null;

  /**
   * Registry that xml2ExtensibleElement asks for a deserializer for each extension attribute or
   * element QName.
   */
  private BPMNExtensionRegistry _extensionRegistry = null;

  public static final String COPYRIGHT =
      "\n\n Copyright IBM Corporation 2010.\n\n";

  /**
   * Rejects a null builder at once with an IOException carrying a localized plugin message, so
   * read can always assume a parser is present.
   */
  public BPMNReader(DocumentBuilder builder) throws IOException {
    if (builder == null) {
      throw new IOException(BPMNPlugin.getPlugin().getString(
          "%BPMNReader.missing_doc_builder"));
    }
    _docBuilder = builder;

    // The registry is fetched once per reader and kept for all later reads.
    _extensionRegistry = BPMNExtensionRegistry.getInstance();
  }

  /**
   * Parses the stream, converts the document element into a Definitions object added to the
   * resource, then runs the deferred ID lookups. The order is required: the lookups succeed only
   * after every element with an id has been converted and registered in the ID map. The args map
   * is accepted but the shown code does not read it.
   */
  public void read(BPMNResource resource, InputStream inputStream, Map args)
      throws IOException {
    Document doc = null;

    try {
      doc = _docBuilder.parse(inputStream);
      // _resource is assigned only after the parse returns, so if parsing throws, getResource
      // still returns whatever the reader held before, which is null on a first call.
      _resource = resource;

      createBPMNInstanceAndAddToEMFResource(doc);

      // This must come after conversion, because each runnable resolves an ID reference, such as a
      // gateway's default flow or a sequence flow's ends, against the map that conversion filled.
      executePostLoadRunnables();
    } catch (Exception exc) {
      // Any parse or conversion failure is printed and recorded among the resource's errors, not
      // rethrown. The caller then gets no exception, and the resource may be left partly filled
      // or empty.
      exc.printStackTrace();
      resource.getErrors().add(new XMIException(exc));
    }
  }

  /**
   * Returns the resource of the last read whose parse succeeded, or null if no such read has
   * happened yet.
   */
  public BPMNResource getResource() {
    return _resource;
  }

  /**
   * The converted Definitions becomes a root of the resource's contents, and every other model
   * object of this document hangs below it.
   */
  private final void createBPMNInstanceAndAddToEMFResource(Document document) {
    _resource.getContents().add(xml2DomResource(document));
  }

  /**
   * Runs the deferred reference lookups in the order they were registered, which follows document
   * order, then empties the list so a later read does not run them again. A runnable must not
   * register another runnable during this loop, since the ArrayList iterator would then throw
   * ConcurrentModificationException. If one runnable throws, the rest are skipped and the list is
   * left uncleared.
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
   * Sends an activity element to the call activity, subprocess or task builder by local name and
   * returns null for any other name. Example: 'adHocSubProcess' passes isSubProcess, reaches
   * xml2SubProcess, and is dispatched again there to xml2AdHocSubProcess.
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

  /**
   * Builds an ad hoc subprocess. addSubProcessData first fills everything inherited from
   * SubProcess, Activity, FlowNode, FlowElement and BaseElement, including the id registration.
   * Then come the two ad hoc attributes and the first completionCondition child.
   */
  private AdHocSubProcess xml2AdHocSubProcess(Element adHocSubProcessElement) {
    AdHocSubProcess adHocSubProcess = Bpmn20Factory.eINSTANCE
        .createAdHocSubProcess();
    addSubProcessData(adHocSubProcessElement, adHocSubProcess);
    // Boolean.valueOf yields true only for the text 'true' in any letter case, so a value such as
    // '1' or 'yes' is stored as false.
    if (adHocSubProcessElement.hasAttribute("cancelRemainingInstances")) {
      adHocSubProcess.setCancelRemainingInstances(Boolean
          .valueOf(adHocSubProcessElement
              .getAttribute("cancelRemainingInstances")));
    }
    if (adHocSubProcessElement.hasAttribute("ordering")) {
      String ordering = adHocSubProcessElement.getAttribute("ordering");
      adHocSubProcess.setOrdering(AdHocOrdering.get(ordering));
    }

    // Only the first direct child in a BPMN namespace with this local name is used. Deeper
    // descendants and children in other namespaces are ignored.
    Element completionConditionElement = getBPMNChildElementByLocalName(
        adHocSubProcessElement, "completionCondition");
    if (completionConditionElement != null) {
      Expression completionCondition = xml2Expression(completionConditionElement);
      adHocSubProcess.setCompletionCondition(completionCondition);
    }
    return adHocSubProcess;
  }

  /**
   * Dispatches the three artifact kinds and returns null for every other name. Container builders
   * rely on this when they offer each of their children and keep only the non-null results as
   * artifacts.
   */
  private Artifact xml2ArtifactAbstract(Element artifactElement) {
    Artifact artifact = null;
    String localName = artifactElement.getLocalName();

    if (localName.equals("association")) {
      artifact = xml2Association(artifactElement);
    } else if (localName.equals("group")) {
      artifact = xml2Group(artifactElement);
    } else if (localName.equals("textAnnotation")) {
      artifact = xml2TextAnnotation(artifactElement);
    }
    return artifact;
  }

  /**
   * Builds an assignment from optional from and to children. Each goes through xml2Expression, so
   * an xsi:type on either child selects a derived expression class, while an untyped child gives a
   * plain Expression.
   */
  private Assignment xml2Assignment(Element assignmentElement) {
    Assignment assignment = Bpmn20Factory.eINSTANCE.createAssignment();
    addBaseElementData(assignmentElement, assignment);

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

  /**
   * sourceRef and targetRef are QName attributes, so each becomes a BaseElementProxy built from
   * the resource URI and the QName instead of being looked up now. Either end may be any kind of
   * base element.
   */
  private Association xml2Association(Element associationElement) {
    Association association = Bpmn20Factory.eINSTANCE.createAssociation();
    addArtifactData(associationElement, association);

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

    if (associationElement.hasAttribute("associationDirection")) {
      String associationDirection = associationElement
          .getAttribute("associationDirection");
      association.setAssociationDirection(AssociationDirection
          .get(associationDirection));
    }
    return association;
  }

  /**
   * Auditing has no fields of its own. Only base data is read: namespace prefixes, id
   * registration, documentation and extensions from extensionElements.
   */
  private Auditing xml2Auditing(Element auditingElement) {
    Auditing auditing = Bpmn20Factory.eINSTANCE.createAuditing();
    addBaseElementData(auditingElement, auditing);
    return auditing;
  }

  /**
   * Maps any base element local name to its builder and returns null for unknown names; xml2Lane
   * uses it for a partitionElement child of unknown kind. The order of the tests matters where
   * predicates overlap. isFlowElement covers every flow node, and isRootElement, tested last,
   * covers callable elements and collaborations, so the more specific kinds listed earlier win.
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
      // An operation reached this way has no enclosing interface, so null is passed as its port
      // type and any implementationRef proxy it builds carries no port type.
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

    // The xsi:type value is resolved against the namespace declarations in scope on this element.
    // For example 'bpmn:tFormalExpression' yields the local part 'tFormalExpression', whose prefix
    // does not affect the method chosen.
    QName xsiQname = createAttributeQNameValue(domElement, "xsi:type");

    Method xml2BPMNMethod = null;

    String bpmnElementType = xsiQname.getLocalPart();
    // Dropping the first character of the type name gives the converter name: 'tFormalExpression'
    // becomes 'xml2FormalExpression'. An empty local part would make substring(1) throw, and
    // xml2Expression, the only caller shown, avoids that by calling here only when the attribute
    // is non-empty.
    String methodName = new StringBuilder().append("xml2")
        .append(bpmnElementType.substring(1)).toString();

    try {
      // Class.getMethod finds public methods only, so a type can be handled here only if its xml2
      // method is public and takes one Element, as xml2FormalExpression and xml2SubProcess do. Any
      // reflection failure, including a missing method, is rethrown unchecked and ends up in
      // read's error list.
      xml2BPMNMethod = this.getClass()
          .getMethod(methodName, new Class[] { Element.class });

      result = (BPMNElement) xml2BPMNMethod.invoke(this,
          new Object[] { domElement });
    } catch (Exception e) {
      throw new RuntimeException(e);
    }

    return result;
  }

  /**
   * Builds a business rule task from full task data plus the implementation attribute, which is
   * kept as a plain string.
   */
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

  /**
   * A boundary event names its host activity by QName, so attachedToRef becomes an ActivityProxy
   * instead of a direct link to the activity object.
   */
  private BoundaryEvent xml2BoundaryEvent(Element boundaryEventElement) {
    BoundaryEvent boundaryEvent = Bpmn20Factory.eINSTANCE
        .createBoundaryEvent();
    addCatchEventData(boundaryEventElement, boundaryEvent);
    // cancelActivity is parsed with Boolean.valueOf, so any text other than 'true' in some letter
    // case gives false.
    if (boundaryEventElement.hasAttribute("cancelActivity")) {
      boundaryEvent.setCancelActivity(Boolean.valueOf(boundaryEventElement
          .getAttribute("cancelActivity")));
    }
    if (boundaryEventElement.hasAttribute("attachedToRef")) {
      QName qName = createAttributeQNameValue(boundaryEventElement,
          "attachedToRef");
      Activity activity = new ActivityProxy(_resource.getURI(), qName);
      boundaryEvent.setAttachedToRef(activity);
    }
    return boundaryEvent;
  }

  /**
   * Cancel event definitions have nothing of their own; only the root element data chain is read.
   */
  private CancelEventDefinition xml2CancelEventDefinition(Element cancelEventDefinitionElement) {
    CancelEventDefinition cancelEventDefinition = Bpmn20Factory.eINSTANCE
        .createCancelEventDefinition();
    addEventDefinitionData(cancelEventDefinitionElement, cancelEventDefinition);
    return cancelEventDefinition;
  }

  /**
   * Dispatches boundary, intermediate catch and start events by local name and returns null for
   * anything else.
   */
  private CatchEvent xml2CatchEventAbstract(Element catchEventElement) {
    CatchEvent catchEvent = null;
    String localName = catchEventElement.getLocalName();

    if (localName.equals("boundaryEvent")) {
      catchEvent = xml2BoundaryEvent(catchEventElement);
    } else if (localName.equals("intermediateCatchEvent")) {
      catchEvent = xml2IntermediateCatchEvent(catchEventElement);
    } else if (localName.equals("startEvent")) {
      catchEvent = xml2StartEvent(catchEventElement);
    }
    return catchEvent;
  }

  /**
   * Builds a category with each categoryValue child converted in document order. Every value goes
   * through addBaseElementData, so each one with an id is registered in the ID map on its own.
   */
  private Category xml2Category(Element categoryElement) {
    Category category = Bpmn20Factory.eINSTANCE.createCategory();
    addRootElementData(categoryElement, category);
    // Only direct children are collected, so category values nested deeper are not part of this
    // category.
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

  /**
   * Category values carry one string attribute beside their base data.
   */
  private CategoryValue xml2CategoryValue(Element categoryValueElement) {
    CategoryValue categoryValue = Bpmn20Factory.eINSTANCE
        .createCategoryValue();
    addBaseElementData(categoryValueElement, categoryValue);
    if (categoryValueElement.hasAttribute("value")) {
      categoryValue.setValue(categoryValueElement.getAttribute("value"));
    }
    return categoryValue;
  }

  /**
   * Returns a plain CallableElement for 'callableElement', delegates global tasks and processes to
   * their builders, and null otherwise. xml2RootElementAbstract calls it only after
   * isCallableElement has accepted the name, so from there the null branch is not reached.
   */
  private CallableElement xml2CallableElement(Element callableElement) {
    CallableElement emfCallableElement = null;
    String localName = callableElement.getLocalName();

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

  /**
   * calledElement is stored on the model as the raw QName value, not wrapped in a proxy as most
   * other references are.
   */
  private CallActivity xml2CallActivity(Element callActivityElement) {
    CallActivity callActivity = Bpmn20Factory.eINSTANCE.createCallActivity();
    addActivityData(callActivityElement, callActivity);
    if (callActivityElement.hasAttribute("calledElement")) {
      QName qName = createAttributeQNameValue(callActivityElement,
          "calledElement");
      callActivity.setCalledElement(qName);
    }
    return callActivity;
  }

  /**
   * Handles the two choreography kinds. A plain choreography gets collaboration data and then its
   * flow elements through addChoreographyData, while a global choreography task adds its
   * initiating participant.
   */
  private Choreography xml2Choreography(Element choreographyElement) {
    Choreography choreography = null;
    String localName = choreographyElement.getLocalName();
    if (localName.equals("choreography")) {
      choreography = Bpmn20Factory.eINSTANCE.createChoreography();
      addChoreographyData(choreographyElement, choreography);
    } else if (localName.equals("globalChoreographyTask")) {
      choreography = xml2GlobalChoreographyTask(choreographyElement);
    }

    return choreography;
  }

  /**
   * Builds a call choreography. The called choreography is referenced by a QName attribute and
   * becomes a CallableElementProxy, and every participantAssociation child is converted in
   * document order.
   */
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
    for (int i = 0; i < participantAssociationElements.size(); i++) {
      Element participantAssociationElement = (Element) participantAssociationElements
          .item(i);
      ParticipantAssociation participantAssociation = xml2ParticipantAssociation(participantAssociationElement);
      callChoreography.getParticipantAssociation().add(participantAssociation);
    }

    return callChoreography;
  }

  /**
   * Builds a call conversation. The called collaboration is a QName reference held as a
   * CollaborationProxy, and participant associations are converted child by child.
   */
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

  /**
   * Dispatches the three choreography activity kinds and returns null for other names, so flow
   * node dispatch can pass any choreography activity name here.
   */
  private ChoreographyActivity xml2ChoreographyActivityAbstract(Element choreographyActivityElement) {
    ChoreographyActivity choreographyActivity = null;
    String localName = choreographyActivityElement.getLocalName();
    if (localName.equals("callChoreography")) {
      choreographyActivity = xml2CallChoreography(choreographyActivityElement);
    } else if (localName.equals("choreographyTask")) {
      choreographyActivity = xml2ChoreographyTask(choreographyActivityElement);
    } else if (localName.equals("subChoreography")) {
      choreographyActivity = xml2SubChoreography(choreographyActivityElement);
    }
    return choreographyActivity;
  }

  /**
   * messageFlowRef children hold a QName as their text, for example 'tns:flow1'. Each becomes a
   * MessageFlowProxy, and the list keeps document order.
   */
  private ChoreographyTask xml2ChoreographyTask(Element choreographyTaskElement) {
    ChoreographyTask choreographyTask = Bpmn20Factory.eINSTANCE
        .createChoreographyTask();
    addChoreographyActivityData(choreographyTaskElement, choreographyTask);

    // messageFlowRef child elements
    BPMNNodeList messageFlowRefElements = getBPMNChildElementsByLocalName(
        choreographyTaskElement, "messageFlowRef");
    for (int i = 0; i < messageFlowRefElements.size(); i++) {
      Element messageFlowRefElement = (Element) messageFlowRefElements.item(i);
      // The text is used without trimming, so the child must contain exactly prefix:name with no
      // surrounding whitespace.
      QName qName = createElementQNameValue(messageFlowRefElement);
      MessageFlow messageFlow = new MessageFlowProxy(this._resource.getURI(),
          qName);
      choreographyTask.getMessageFlowRef().add(messageFlow);
    }
    return choreographyTask;
  }

  /**
   * A plain collaboration is filled here. Choreography kinds and global conversations go to their
   * own builders, which reuse addCollaborationData, so all of them read the same participants,
   * message flows and conversation nodes.
   */
  private Collaboration xml2Collaboration(Element collaborationElement) {
    Collaboration collaboration = null;
    String localName = collaborationElement.getLocalName();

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


	/**
	 * Builds a compensate event definition. waitForCompletion is parsed with Boolean.valueOf, and
	 * activityRef names the activity to compensate by QName, so it is held as an ActivityProxy.
	 */
	private CompensateEventDefinition xml2CompensateEventDefinition(
			Element compensateEventDefinitionElement) {
		CompensateEventDefinition compensateEventDefinition = Bpmn20Factory.eINSTANCE
				.createCompensateEventDefinition();
		addEventDefinitionData(compensateEventDefinitionElement,
				compensateEventDefinition);

		if (compensateEventDefinitionElement.hasAttribute("waitForCompletion")) {
			compensateEventDefinition
					.setWaitForCompletion(Boolean
							.valueOf(compensateEventDefinitionElement
									.getAttribute("waitForCompletion")));
		}

		if (compensateEventDefinitionElement.hasAttribute("activityRef")) {
			QName qName = createAttributeQNameValue(
					compensateEventDefinitionElement, "activityRef");
			Activity activityRefProxy = new ActivityProxy(this._resource
					.getURI(), qName);
			compensateEventDefinition.setActivityRef(activityRefProxy);
		}

		return compensateEventDefinition;
	}


	/**
	 * Builds a complex behavior definition. The condition child is always read as a
	 * FormalExpression, whatever its xsi:type says, while the event child becomes an implicit
	 * throw event with full throw event data.
	 */
	private ComplexBehaviorDefinition xml2ComplexBehaviorDefinition(
			Element complexBehaviorDefinitionElement) {
		ComplexBehaviorDefinition complexBehaviorDefinition = Bpmn20Factory.eINSTANCE
				.createComplexBehaviorDefinition();
		addBaseElementData(complexBehaviorDefinitionElement,
				complexBehaviorDefinition);

		Element conditionElement = getBPMNChildElementByLocalName(
				complexBehaviorDefinitionElement, "condition");
		if (conditionElement != null) {
			FormalExpression condition = xml2FormalExpression(conditionElement);
			complexBehaviorDefinition.setCondition(condition);
		}

		Element eventElement = getBPMNChildElementByLocalName(
				complexBehaviorDefinitionElement, "event");
		if (eventElement != null) {
			ImplicitThrowEvent event = xml2ImplicitThrowEvent(eventElement);
			complexBehaviorDefinition.setEvent(event);
		}

		return complexBehaviorDefinition;
	}


	/**
	 * Builds a complex gateway. default holds a plain ID, not a QName, so it cannot become a
	 * proxy; the lookup is deferred to a runnable because the sequence flow usually appears later
	 * in the document than the gateway.
	 */
	private ComplexGateway xml2ComplexGateway(Element complexGatewayElement) {
		final ComplexGateway complexGateway = Bpmn20Factory.eINSTANCE
				.createComplexGateway();
		addGatewayData(complexGatewayElement, complexGateway);

		if (complexGatewayElement.hasAttribute("default")) {
			final String sequenceFlowID = complexGatewayElement
					.getAttribute("default");

			// When the runnable runs, an unknown ID gives null. An ID that belongs to an element
			// of another type makes the SequenceFlow cast throw ClassCastException, which read
			// records among the resource's errors.
			getPostLoadRunnables().add(new Runnable() {
				public void run() {
					complexGateway
							.setDefaultSequenceFlow((SequenceFlow) BPMNReader.this
									.getIdrefObject(sequenceFlowID));
				}
			});
		}

		Element activationConditionElement = getBPMNChildElementByLocalName(
				complexGatewayElement, "activationCondition");
		// The activation condition goes through xml2Expression, so an xsi:type on it selects the
		// expression subclass.
		if (activationConditionElement != null) {
			Expression expression = xml2Expression(activationConditionElement);
			complexGateway.setActivationCondition(expression);
		}

		return complexGateway;
	}


	/**
	 * Builds a conditional event definition whose optional condition child may be a plain or a
	 * typed expression.
	 */
	private ConditionalEventDefinition xml2ConditionalEventDefinition(
			Element conditionalEventDefinitionElement) {
		ConditionalEventDefinition conditionalEventDefinition = Bpmn20Factory.eINSTANCE
				.createConditionalEventDefinition();
		addEventDefinitionData(conditionalEventDefinitionElement,
				conditionalEventDefinition);

		Element conditionElement = getBPMNChildElementByLocalName(
				conditionalEventDefinitionElement, "condition");
		if (conditionElement != null) {
			Expression condition = xml2Expression(conditionElement);
			conditionalEventDefinition.setCondition(condition);
		}

		return conditionalEventDefinition;
	}


	/**
	 * A conversation has only the shared conversation node data: participant references, message
	 * flow references and correlation keys.
	 */
	private Conversation xml2Conversation(Element conversationElement) {
		Conversation conversation = Bpmn20Factory.eINSTANCE
				.createConversation();
		addConversationNodeData(conversationElement, conversation);

		return conversation;
	}


	/**
	 * Builds a conversation association. Both inner and outer conversation nodes are QName
	 * attributes held as ConversationNodeProxy objects, and either may be absent.
	 */
	private ConversationAssociation xml2ConversationAssociation(
			Element conversationAssociationElement) {
		ConversationAssociation conversationAssociation = Bpmn20Factory.eINSTANCE
				.createConversationAssociation();
		addBaseElementData(conversationAssociationElement,
				conversationAssociation);

		if (conversationAssociationElement.hasAttribute("innerConversationNodeRef")) {
			QName qName = createAttributeQNameValue(conversationAssociationElement,
					"innerConversationNodeRef");
			ConversationNode conversationAssociationInnerConversationNodeRefProxy =
							new ConversationNodeProxy(this._resource.getURI(), qName);
			conversationAssociation
					.setInnerConversationNodeRef(conversationAssociationInnerConversationNodeRefProxy);
		}

		if (conversationAssociationElement.hasAttribute("outerConversationNodeRef")) {
			QName qName = createAttributeQNameValue(conversationAssociationElement,
					"outerConversationNodeRef");
			ConversationNode conversationAssociationouterConversationNodeRefProxy =
						new ConversationNodeProxy(this._resource.getURI(), qName);
			conversationAssociation
					.setOuterConversationNodeRef(conversationAssociationouterConversationNodeRefProxy);
		}

		return conversationAssociation;
	}


	/**
	 * Builds a conversation link with a name and two QName ends. The ends are generic
	 * BaseElementProxy objects, because a link may join participants and conversation nodes alike.
	 */
	private ConversationLink xml2ConversationLink(
			Element conversationLinkElement) {
		ConversationLink conversationLink = Bpmn20Factory.eINSTANCE
				.createConversationLink();
		addBaseElementData(conversationLinkElement, conversationLink);

		if (conversationLinkElement.hasAttribute("name")) {
			conversationLink.setName(conversationLinkElement
					.getAttribute("name"));
		}

		if (conversationLinkElement.hasAttribute("sourceRef")) {
			QName qName = createAttributeQNameValue(conversationLinkElement,
					"sourceRef");
			BaseElement conversationLinkSourceRefProxy =
							new BaseElementProxy(this._resource.getURI(), qName);
			conversationLink.setSourceRef(conversationLinkSourceRefProxy);

		}

		if (conversationLinkElement.hasAttribute("targetRef")) {
			QName qName = createAttributeQNameValue(conversationLinkElement,
					"targetRef");
			BaseElement conversationLinkTargetRefProxy =
							new BaseElementProxy(this._resource.getURI(), qName);
			conversationLink.setTargetRef(conversationLinkTargetRefProxy);
		}

		return conversationLink;
	}


	/**
	 * Dispatches the three conversation node kinds and returns null for other names.
	 * addCollaborationData and xml2SubConversation depend on the null result to skip children that
	 * are not conversation nodes.
	 */
	private ConversationNode xml2ConversationNodeAbstract(
			Element conversationNodeElement) {
		ConversationNode conversationNode = null;

		String localName = conversationNodeElement.getLocalName();
		if (localName.equals("callConversation")) {
			conversationNode = xml2CallConversation(conversationNodeElement);
		} else if (localName.equals("subConversation")) {
			conversationNode = xml2SubConversation(conversationNodeElement);
		} else if (localName.equals("conversation")) {
			conversationNode = xml2Conversation(conversationNodeElement);
		} else {
			return null;
		}

		return conversationNode;
	}


	/**
	 * Builds a correlation key with an optional name and a list of property references read from
	 * child text.
	 */
	private CorrelationKey xml2CorrelationKey(Element correlationKeyElement) {
		CorrelationKey correlationKey = Bpmn20Factory.eINSTANCE
				.createCorrelationKey();
		addBaseElementData(correlationKeyElement, correlationKey);

		if (correlationKeyElement.hasAttribute("name")) {
			correlationKey.setName(correlationKeyElement.getAttribute("name"));

		}

		BPMNNodeList correlationPropertyRefElements = getBPMNChildElementsByLocalName(
				correlationKeyElement, "correlationPropertyRef");

		for (int i = 0; i < correlationPropertyRefElements.size(); i++) {
			Element correlationPropertyRefElement = (Element) correlationPropertyRefElements
					.item(i);

			// For example 'tns:orderId' resolves the prefix 'tns' against the declarations in
			// scope here and yields a CorrelationPropertyProxy for that QName.
			QName qName = createElementQNameValue(correlationPropertyRefElement);
			CorrelationProperty correlationProperty = new CorrelationPropertyProxy(
					this._resource.getURI(), qName);
			correlationKey.getCorrelationPropertyRef().add(correlationProperty);
		}

		return correlationKey;
	}


	/**
	 * Builds a correlation property. The type attribute becomes an ItemDefinitionProxy, and each
	 * retrieval expression child is converted in full.
	 */
	private CorrelationProperty xml2CorrelationProperty(
			Element correlationPropertyElement) {
		CorrelationProperty correlationProperty = Bpmn20Factory.eINSTANCE
				.createCorrelationProperty();
		addRootElementData(correlationPropertyElement, correlationProperty);

		if (correlationPropertyElement.hasAttribute("name")) {
			correlationProperty.setName(correlationPropertyElement
					.getAttribute("name"));

		}

		if (correlationPropertyElement.hasAttribute("type")) {
			QName qName = createAttributeQNameValue(correlationPropertyElement,
					"type");
			ItemDefinition correlationPropertyTypeProxy = new ItemDefinitionProxy(
					this._resource.getURI(), qName);
			correlationProperty.setType(correlationPropertyTypeProxy);
		}

		BPMNNodeList correlationPropertyRetrievalExpressionElements = getBPMNChildElementsByLocalName(
				correlationPropertyElement, "correlationPropertyRetrievalExpression");
		for (int i = 0; i < correlationPropertyRetrievalExpressionElements
				.size(); i++) {
			Element correlationPropertyRetrievalExpressionElement = (Element) correlationPropertyRetrievalExpressionElements
					.item(i);
			CorrelationPropertyRetrievalExpression correlationPropertyRetrievalExpression = xml2CorrelationPropertyRetrievalExpression(correlationPropertyRetrievalExpressionElement);
			correlationProperty.getCorrelationPropertyRetrievalExpression()
					.add(correlationPropertyRetrievalExpression);
		}

		return correlationProperty;
	}


	/**
	 * Builds a correlation property binding. The bound property is a QName proxy, and the optional
	 * dataPath child is always read as a FormalExpression.
	 */
	private CorrelationPropertyBinding xml2CorrelationPropertyBinding(
			Element correlationPropertyBindingElement) {
		CorrelationPropertyBinding correlationPropertyBinding = Bpmn20Factory.eINSTANCE
				.createCorrelationPropertyBinding();
		addBaseElementData(correlationPropertyBindingElement,
				correlationPropertyBinding);

		if (correlationPropertyBindingElement.hasAttribute("correlationPropertyRef")) {
			QName qName = createAttributeQNameValue(correlationPropertyBindingElement,
					"correlationPropertyRef");
			CorrelationProperty correlationProperty = new CorrelationPropertyProxy(
					this._resource.getURI(), qName);
			correlationPropertyBinding.setCorrelationPropertyRef(correlationProperty);
		}

		Element dataPathElement = getBPMNChildElementByLocalName(
				correlationPropertyBindingElement, "dataPath");
		if (dataPathElement != null) {
			FormalExpression dataPath = xml2FormalExpression(dataPathElement);
			correlationPropertyBinding.setDataPath(dataPath);
		}

		return correlationPropertyBinding;
	}


	/**
	 * Builds a retrieval expression. The message is a QName reference held as a MessageProxy, and
	 * messagePath is always read as a FormalExpression.
	 */
	private CorrelationPropertyRetrievalExpression xml2CorrelationPropertyRetrievalExpression(
			Element correlationPropertyRetrievalExpressionElement) {
		CorrelationPropertyRetrievalExpression correlationPropertyRetrievalExpression = Bpmn20Factory.eINSTANCE
				.createCorrelationPropertyRetrievalExpression();
		addBaseElementData(correlationPropertyRetrievalExpressionElement,
				correlationPropertyRetrievalExpression);

		if (correlationPropertyRetrievalExpressionElement.hasAttribute("messageRef")) {
			QName qName = createAttributeQNameValue(correlationPropertyRetrievalExpressionElement,
					"messageRef");
			Message message = new MessageProxy(this._resource.getURI(), qName);
			correlationPropertyRetrievalExpression.setMessageRef(message);
		}

		Element messagePathElement = getBPMNChildElementByLocalName(
				correlationPropertyRetrievalExpressionElement, "messagePath");
		if (messagePathElement != null) {
			FormalExpression messagePath = xml2FormalExpression(messagePathElement);
			correlationPropertyRetrievalExpression.setMessagePath(messagePath);
		}

		return correlationPropertyRetrievalExpression;
	}


	/**
	 * Builds a correlation subscription with a CorrelationKeyProxy from the correlationKeyRef
	 * attribute and each correlationPropertyBinding child converted in document order.
	 */
	private CorrelationSubscription xml2CorrelationSubscription(
			Element correlationSubscriptionElement) {
		CorrelationSubscription correlationSubscription = Bpmn20Factory.eINSTANCE
				.createCorrelationSubscription();
		addBaseElementData(correlationSubscriptionElement,
				correlationSubscription);

		if (correlationSubscriptionElement.hasAttribute("correlationKeyRef")) {
			QName qName = createAttributeQNameValue(correlationSubscriptionElement,
					"correlationKeyRef");
			CorrelationKey correlationkey = new CorrelationKeyProxy(
					this._resource.getURI(), qName);
			correlationSubscription.setCorrelationKeyRef(correlationkey);
		}

		BPMNNodeList correlationPropertyBindingElements = getBPMNChildElementsByLocalName(
				correlationSubscriptionElement, "correlationPropertyBinding");

		for (int i = 0; i < correlationPropertyBindingElements.size(); i++) {
			Element correlationPropertyBindingElement = (Element) correlationPropertyBindingElements
					.item(i);
			CorrelationPropertyBinding correlationPropertyBinding = xml2CorrelationPropertyBinding(correlationPropertyBindingElement);
			correlationSubscription.getCorrelationPropertyBinding().add(
					correlationPropertyBinding);
		}

		return correlationSubscription;
	}


	/**
	 * Builds a generic data association for 'dataAssociation' and delegates the input and output
	 * kinds. Any other name leaves the result null.
	 */
	private DataAssociation xml2DataAssociation(Element dataAssociationElement) {
		DataAssociation dataAssociation = null;

		String localName = dataAssociationElement.getLocalName();

		if (localName.equals("dataAssociation")) {
			dataAssociation = Bpmn20Factory.eINSTANCE
					.createDataAssociation();
			addDataAssociationData(dataAssociationElement, dataAssociation);
		} else if (localName.equals("dataInputAssociation")) {
			dataAssociation = xml2DataInputAssociation(dataAssociationElement);
		} else if (localName.equals("dataOutputAssociation")) {
			dataAssociation = xml2DataOutputAssociation(dataAssociationElement);
		}

		return dataAssociation;
	}


	/**
	 * Builds a data input. It goes through addBaseElementData, so its id is registered, and
	 * ioBinding and inputSet runnables can later find it in the ID map by that id.
	 */
	private DataInput xml2DataInput(Element dataInputElement) {
		DataInput dataInput = Bpmn20Factory.eINSTANCE.createDataInput();
		addBaseElementData(dataInputElement, dataInput);

		if (dataInputElement.hasAttribute("name")) {
			dataInput.setName(dataInputElement.getAttribute("name"));
		}

		// itemSubjectRef is a QName reference and becomes an ItemDefinitionProxy; unlike an IDREF
		// it is not resolved through the ID map.
		if (dataInputElement.hasAttribute("itemSubjectRef")) {
			QName qName = createAttributeQNameValue(dataInputElement,
					"itemSubjectRef");
			ItemDefinition itemDefinition = new ItemDefinitionProxy(this._resource.getURI(),
					qName);
			dataInput.setItemSubjectRef(itemDefinition);
		}

		if (dataInputElement.hasAttribute("isCollection")) {
			dataInput.setIsCollection(Boolean.valueOf(dataInputElement.getAttribute("isCollection")));
		}

		Element dataStateElement = getBPMNChildElementByLocalName(
				dataInputElement, "dataState");
		if (dataStateElement != null) {
			DataState dataState = xml2DataState(dataStateElement);
			dataInput.setDataState(dataState);
		}

		return dataInput;
	}


	/**
	 * Input associations add nothing to the shared data association fields, which
	 * addDataAssociationData reads.
	 */
	private DataInputAssociation xml2DataInputAssociation(
			Element dataInputAssociationElement) {
		DataInputAssociation dataInputAssociation = Bpmn20Factory.eINSTANCE
				.createDataInputAssociation();
		addDataAssociationData(dataInputAssociationElement,
				dataInputAssociation);

		return dataInputAssociation;
	}


	/**
	 * Output associations add nothing to the shared data association fields either.
	 */
	private DataOutputAssociation xml2DataOutputAssociation(
			Element dataOutputAssociationElement) {
		DataOutputAssociation dataOutputAssociation = Bpmn20Factory.eINSTANCE
				.createDataOutputAssociation();
		addDataAssociationData(dataOutputAssociationElement,
				dataOutputAssociation);

		return dataOutputAssociation;
	}


	/**
	 * Builds a data object. Flow element data comes first, then the item subject proxy, the
	 * collection flag and an optional data state.
	 */
	private DataObject xml2DataObject(Element dataObjectElement) {
		DataObject dataObject = Bpmn20Factory.eINSTANCE.createDataObject();
		addFlowElementData(dataObjectElement, dataObject);

		if (dataObjectElement.hasAttribute("itemSubjectRef")) {
			QName qName = createAttributeQNameValue(dataObjectElement,
					"itemSubjectRef");
			ItemDefinition itemDefinition = new ItemDefinitionProxy(this._resource.getURI(),
					qName);
			dataObject.setItemSubjectRef(itemDefinition);
		}

		if (dataObjectElement.hasAttribute("isCollection")) {
			dataObject.setIsCollection(Boolean.valueOf(dataObjectElement
					.getAttribute("isCollection")));
		}

		Element dataStateElement = getBPMNChildElementByLocalName(
				dataObjectElement, "dataState");
		if (dataStateElement != null) {
			DataState dataState = xml2DataState(dataStateElement);
			dataObject.setDataState(dataState);
		}

		return dataObject;
	}


	/**
	 * Builds a data object reference. itemSubjectRef is a QName proxy, while dataObjectRef is a
	 * plain ID resolved after loading, because the referenced data object may come later in the
	 * document.
	 */
	private DataObjectReference xml2DataObjectReference(
			Element dataObjectReferenceElement) {
		final DataObjectReference dataObjectReference = Bpmn20Factory.eINSTANCE
				.createDataObjectReference();
		addFlowElementData(dataObjectReferenceElement, dataObjectReference);

		if (dataObjectReferenceElement.hasAttribute("itemSubjectRef")) {
			QName qName = createAttributeQNameValue(
					dataObjectReferenceElement, "itemSubjectRef");
			ItemDefinition itemDefinition = new ItemDefinitionProxy(this._resource.getURI(),
					qName);
			dataObjectReference.setItemSubjectRef(itemDefinition);
		}

		// An unknown ID leaves dataObjectRef null once the runnable runs, and an ID of another
		// element type makes the DataObject cast fail inside read.
		if (dataObjectReferenceElement.hasAttribute("dataObjectRef")) {
			final String dataObjectID = dataObjectReferenceElement
					.getAttribute("dataObjectRef");

			getPostLoadRunnables().add(new Runnable() {
				public void run() {
					dataObjectReference
							.setDataObjectRef((DataObject) BPMNReader.this
									.getIdrefObject(dataObjectID));
				}
			});
		}

		Element dataStateElement = getBPMNChildElementByLocalName(
				dataObjectReferenceElement, "dataState");
		if (dataStateElement != null) {
			DataState dataState = xml2DataState(dataStateElement);
			dataObjectReference.setDataState(dataState);
		}

		return dataObjectReference;
	}


	/**
	 * Builds a data output in the same way as xml2DataInput, with its id registered so output sets
	 * and io bindings can resolve it later.
	 */
	private DataOutput xml2DataOutput(Element dataOutputElement) {
		DataOutput dataOutput = Bpmn20Factory.eINSTANCE.createDataOutput();
		addBaseElementData(dataOutputElement, dataOutput);

		if (dataOutputElement.hasAttribute("name")) {
			dataOutput.setName(dataOutputElement.getAttribute("name"));
		}

		if (dataOutputElement.hasAttribute("itemSubjectRef")) {
			QName qName = createAttributeQNameValue(dataOutputElement,
					"itemSubjectRef");
			ItemDefinition itemDefinition = new ItemDefinitionProxy(this._resource.getURI(),
					qName);
			dataOutput.setItemSubjectRef(itemDefinition);
		}

		if (dataOutputElement.hasAttribute("isCollection")) {
			dataOutput.setIsCollection(Boolean.valueOf(dataOutputElement.getAttribute("isCollection")));
		}

		Element dataStateElement = getBPMNChildElementByLocalName(
				dataOutputElement, "dataState");
		if (dataStateElement != null) {
			DataState dataState = xml2DataState(dataStateElement);
			dataOutput.setDataState(dataState);
		}

		return dataOutput;
	}


	/**
	 * Builds a data state with base data and an optional name.
	 */
	private DataState xml2DataState(Element dataStateElement) {
		DataState dataState = Bpmn20Factory.eINSTANCE.createDataState();
		addBaseElementData(dataStateElement, dataState);

		if (dataStateElement.hasAttribute("name")) {
			dataState.setName(dataStateElement.getAttribute("name"));
		}

		return dataState;
	}


	/**
	 * Builds a data store as a root element with name, capacity, unlimited flag, item subject
	 * proxy and optional data state.
	 */
	private DataStore xml2DataStore(Element dataStoreElement) {
		DataStore dataStore = Bpmn20Factory.eINSTANCE.createDataStore();
		addRootElementData(dataStoreElement, dataStore);

		if (dataStoreElement.hasAttribute("name")) {
			dataStore.setName(dataStoreElement.getAttribute("name"));
		}

		if (dataStoreElement.hasAttribute("capacity")) {
			// new BigInteger accepts only an optionally signed decimal integer. A value such as
			// '10' becomes 10, while '10.5' throws NumberFormatException and fails the whole read.
			BigInteger capacityInt = new BigInteger(dataStoreElement.getAttribute("capacity"));
			dataStore.setCapacity(capacityInt);
		}

		if (dataStoreElement.hasAttribute("isUnlimited")) {
			dataStore.setIsUnlimited(Boolean.valueOf(dataStoreElement.getAttribute("isUnlimited")));
		}

		if (dataStoreElement.hasAttribute("itemSubjectRef")) {
			QName qName = createAttributeQNameValue(dataStoreElement,
					"itemSubjectRef");
			ItemDefinition itemDefinition = new ItemDefinitionProxy(this._resource.getURI(),
					qName);
			dataStore.setItemSubjectRef(itemDefinition);
		}

		Element dataStateElement = getBPMNChildElementByLocalName(
				dataStoreElement, "dataState");
		if (dataStateElement != null) {
			DataState dataState = xml2DataState(dataStateElement);
			dataStore.setDataState(dataState);
		}

		return dataStore;
	}


	/**
	 * Builds a data store reference. Unlike dataObjectRef, dataStoreRef is a QName attribute, so
	 * it becomes a DataStoreProxy at once instead of waiting for the ID map.
	 */
	private DataStoreReference xml2DataStoreReference(Element dataStoreReferenceElement) {
		DataStoreReference dataStoreReference = Bpmn20Factory.eINSTANCE.createDataStoreReference();
		addFlowElementData(dataStoreReferenceElement, dataStoreReference);
		if (dataStoreReferenceElement.hasAttribute("itemSubjectRef")) {
			QName qName = createAttributeQNameValue(dataStoreReferenceElement, "itemSubjectRef");
			ItemDefinition itemDefinition = new ItemDefinitionProxy(this._resource.getURI(), qName);
			dataStoreReference.setItemSubjectRef(itemDefinition);
		}
		if (dataStoreReferenceElement.hasAttribute("dataStoreRef")) {
			QName qName = createAttributeQNameValue(dataStoreReferenceElement, "dataStoreRef");
			DataStore dataStore = new DataStoreProxy(this._resource.getURI(), qName);
			dataStoreReference.setDataStoreRef(dataStore);
		}
		Element dataStateElement = getBPMNChildElementByLocalName(dataStoreReferenceElement, "dataState");
		if (dataStateElement != null) {
			DataState dataState = xml2DataState(dataStateElement);
			dataStoreReference.setDataState(dataState);
		}
		return dataStoreReference;
	}


	/**
	 * Converts the definitions element. Its attributes are set directly instead of through
	 * addBaseElementData, so the definitions id is stored on the model but not registered in the
	 * ID map. Then imports, extensions, root elements, relationships and diagrams follow, in that
	 * order.
	 */
	private Definitions xml2Definitions(Element definitionsElement) {
		Definitions definitions = Bpmn20Factory.eINSTANCE.createDefinitions();
		saveNamespacePrefix(definitionsElement, definitions);
		if (definitionsElement.hasAttribute("id")) {
			definitions.setId(definitionsElement.getAttribute("id"));
		}
		if (definitionsElement.hasAttribute("name")) {
			definitions.setName(definitionsElement.getAttribute("name"));
		}
		if (definitionsElement.hasAttribute("targetNamespace")) {
			definitions.setTargetNamespace(definitionsElement.getAttribute("targetNamespace"));
		}
		if (definitionsElement.hasAttribute("expressionLanguage")) {
			definitions.setExpressionLanguage(definitionsElement.getAttribute("expressionLanguage"));
		}
		if (definitionsElement.hasAttribute("typeLanguage")) {
			definitions.setTypeLanguage(definitionsElement.getAttribute("typeLanguage"));
		}
		if (definitionsElement.hasAttribute("exporter")) {
			definitions.setExporter(definitionsElement.getAttribute("exporter"));
		}
		if (definitionsElement.hasAttribute("exporterVersion")) {
			definitions.setExporterVersion(definitionsElement.getAttribute("exporterVersion"));
		}

		// pARSE IMPORT
		BPMNNodeList importElements = getBPMNChildElementsByLocalName(definitionsElement, "import");
		// Only direct import children in a BPMN namespace are read, in document order.
		for (int i = 0; i < importElements.getLength(); i++) {
			Element importElement = (Element) importElements.item(i);
			Import imp = xml2Import(importElement);
			definitions.getImport().add(imp);
		}

		// pARSE EXTENSION
		BPMNNodeList extensionElements = getBPMNChildElementsByLocalName(definitionsElement, "extension");
		for (int i = 0; i < extensionElements.getLength(); i++) {
			Element extensionElement = (Element) extensionElements.item(i);
			Extension ext = xml2Extension(extensionElement);
			definitions.getExtension().add(ext);
		}

		// parse rootElements
		BPMNNodeList possibleRootElements = getBPMNChildElements(definitionsElement);
		// Every BPMN child is offered to xml2RootElementAbstract. Imports, extensions and
		// relationships return null there and are skipped, because their own loops read them.
		for (int i = 0; i < possibleRootElements.size(); i++) {
			RootElement emfRootElement = xml2RootElementAbstract((Element) possibleRootElements.get(i));
			if (emfRootElement != null) {
				definitions.getRootElement().add(emfRootElement);
			}
		}

		// continue parsing of Definitions
		// parse Relationships
		BPMNNodeList relationshipElements = getBPMNChildElementsByLocalName(definitionsElement, "relationship");
		for (int i = 0; i < relationshipElements.getLength(); i++) {
			Element relationshipElement = (Element) relationshipElements.item(i);
			Relationship rel = xml2Relationship(relationshipElement);
			definitions.getRelationship().add(rel);
		}
		// parse BPMNDiagram
		NodeList diagramInterchangeElements = definitionsElement.getElementsByTagNameNS(
				"http://www.omg.org/spec/BPMN/20100524/DI", "BPMNDiagram");
		// getElementsByTagNameNS searches all descendants in the diagram interchange namespace,
		// not only direct children, so every BPMNDiagram anywhere under definitions is loaded
		// once.
		for (int i = 0; i < diagramInterchangeElements.getLength(); i++) {
			ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
			Element diagramInterchangeElement = (Element) diagramInterchangeElements.item(i);
			try {
				// The diagram is deep-copied into a fresh namespace-aware document so it can be
				// written out as a standalone XML file.
				Document document = createDocumentBuilder().newDocument();
				Node docNode = document.importNode(diagramInterchangeElement, true);
				document.appendChild(docNode);
				// The QNames in the diagram's attributes (bpmnElement="tns:task") use the prefixes
				// declared on definitions, which the copy does not carry: declare them on it too.
				NamedNodeMap definitionsAttributes = definitionsElement.getAttributes();
				// A declaration already present on the copied diagram element is kept, and
				// definitions only fills in the prefixes it lacks.
				for (int k = 0; k < definitionsAttributes.getLength(); k++) {
					Node attr = definitionsAttributes.item(k);
					if (XMLConstants.XMLNS_ATTRIBUTE_NS_URI.equals(attr.getNamespaceURI())
							&& !((Element) docNode).hasAttributeNS(XMLConstants.XMLNS_ATTRIBUTE_NS_URI, attr.getLocalName())) {
						((Element) docNode).setAttributeNS(XMLConstants.XMLNS_ATTRIBUTE_NS_URI, attr.getNodeName(), attr.getNodeValue());
					}
				}

				// The copy is written out as indented XML bytes, which the diagram resource below
				// parses with its own deserializer.
				TransformerFactory transformerFactory = TransformerFactory.newInstance();
				Transformer transformer = transformerFactory.newTransformer();
				transformer.setOutputProperty(OutputKeys.INDENT, "yes");
				transformer.setOutputProperty(OutputKeys.METHOD, "xml");
				// Indent-amount keys for two processors are set. Both keys are
				// namespace-qualified, so under JAXP a processor that does not know one of them
				// ignores it instead of throwing IllegalArgumentException.
				transformer.setOutputProperty("{http://xml.apache.org/xalan}indent-amount", "2"); //$NON-NLS-1$//$NON-NLS-2$
				transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2"); //$NON-NLS-1$ //$NON-NLS-2$

				transformer.transform(new DOMSource(document), new StreamResult(outputStream));

			} catch (Exception xcpt) {
				throw new RuntimeException(xcpt);
			}

			// A separate resource set keeps the diagram resource apart from the BPMN resource.
			// Mapping the bpmndi extension to the diagram factory makes createResource choose that
			// factory for the URI below.
			ResourceSet rs = new ResourceSetImpl();
			Resource.Factory.Registry registry = rs.getResourceFactoryRegistry();
			registry.getExtensionToFactoryMap().put("bpmndi", new BpmnDiResourceFactoryImpl());

			// Example: a resource URI ending in 'order.bpmn' gives one ending in 'order.bpmndi'.
			// The URI only names the diagram resource, because its content is loaded from the byte
			// array and not read from that location.
			URI diUri = this._resource.getURI().trimFileExtension().appendFileExtension("bpmndi");
			Resource diResource = rs.createResource(diUri);
			byte[] data = outputStream.toByteArray();
			try {
				diResource.load(new ByteArrayInputStream(data), null);
			} catch (IOException xcpt) {
				throw new RuntimeException(xcpt);
			}
			EList contents = diResource.getContents();
			// The assert runs only when assertions are enabled. Without it, an empty resource
			// makes get(0) throw, and read records that failure.
			assert (contents.size() == 1);
			DocumentRoot docRoot = (DocumentRoot) contents.get(0);

			BPMNDiagram diagram = docRoot.getBpmnDiagram();
			if (diagram != null) {
				definitions.getBPMNDiagram().add(diagram);
			}
		}

		// Extensions and mixed content of the definitions element are read last, after all
		// children have been converted.
		performCommonBehaviour(definitionsElement, definitions);
		return definitions;
	}


	/**
	 * Namespace awareness is required, because the diagram copy and the prefix declarations added
	 * to it are matched by namespace URI.
	 */
	private static DocumentBuilder createDocumentBuilder() throws ParserConfigurationException {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setNamespaceAware(true);
		factory.setValidating(false);
		return factory.newDocumentBuilder();
	}


	// === Documentation ===

	private Documentation xml2Documentation(Element domDocumentationElement) {
		// Returns null for any other element. addDocumentationData passes only documentation
		// children, so this never happens there.
		if (!domDocumentationElement.getLocalName().equals("documentation")) {
			return null;
		}
		Documentation documentation = Bpmn20Factory.eINSTANCE.createDocumentation();
		saveNamespacePrefix(domDocumentationElement, documentation);
		if (domDocumentationElement.hasAttribute("id")) {
			documentation.setId(domDocumentationElement.getAttribute("id"));
			// Documentation does not pass through addBaseElementData, so its id is both set and
			// registered here.
			addID(domDocumentationElement.getAttribute("id"), documentation);
		}
		if (domDocumentationElement.hasAttribute("textFormat")) {
			documentation.setTextFormat(domDocumentationElement.getAttribute("textFormat"));
		}
		performCommonBehaviour(domDocumentationElement, documentation);
		return documentation;
	}


	/**
	 * Builds a global business rule task from global task data plus a plain implementation string.
	 */
	private GlobalBusinessRuleTask xml2GlobalBusinessRuleTask(Element globalBusinessRuleTaskElement) {
		GlobalBusinessRuleTask globalBusinessRuleTask = Bpmn20Factory.eINSTANCE.createGlobalBusinessRuleTask();
		addGlobalTaskData(globalBusinessRuleTaskElement, globalBusinessRuleTask);
		if (globalBusinessRuleTaskElement.hasAttribute("implementation")) {
			globalBusinessRuleTask.setImplementation(globalBusinessRuleTaskElement.getAttribute("implementation"));
		}
		return globalBusinessRuleTask;
	}


	/**
	 * Builds a global choreography task. It reads all choreography data, including flow elements,
	 * then the initiating participant as a ParticipantProxy.
	 */
	private GlobalChoreographyTask xml2GlobalChoreographyTask(Element globalChoreographyTaskElement) {
		GlobalChoreographyTask globalChoreographyTask = Bpmn20Factory.eINSTANCE.createGlobalChoreographyTask();
		addChoreographyData(globalChoreographyTaskElement, globalChoreographyTask);
		if (globalChoreographyTaskElement.hasAttribute("initiatingParticipantRef")) {
			QName qName = createAttributeQNameValue(globalChoreographyTaskElement, "initiatingParticipantRef");
			Participant participant = new ParticipantProxy(this._resource.getURI(), qName);
			globalChoreographyTask.setInitiatingParticipantRef(participant);
		}
		return globalChoreographyTask;
	}


	/**
	 * A global conversation reads only collaboration data and has no fields of its own.
	 */
	private GlobalConversation xml2GlobalConversation(Element globalConversationElement) {
		GlobalConversation globalConversation = Bpmn20Factory.eINSTANCE.createGlobalConversation();
		addCollaborationData(globalConversationElement, globalConversation);
		return globalConversation;
	}


	/**
	 * Global manual tasks add nothing to global task data.
	 */
	private GlobalManualTask xml2GlobalManualTask(Element globalManualTaskElement) {
		GlobalManualTask globalManualTask = Bpmn20Factory.eINSTANCE.createGlobalManualTask();
		addGlobalTaskData(globalManualTaskElement, globalManualTask);
		return globalManualTask;
	}


	/**
	 * Builds a global script task with the script language and an optional script child whose body
	 * comes from the child's text.
	 */
	private GlobalScriptTask xml2GlobalScriptTask(Element globalScriptTaskElement) {
		GlobalScriptTask globalScriptTask = Bpmn20Factory.eINSTANCE.createGlobalScriptTask();
		addGlobalTaskData(globalScriptTaskElement, globalScriptTask);
		if (globalScriptTaskElement.hasAttribute("scriptLanguage")) {
			globalScriptTask.setScriptLanguage(globalScriptTaskElement.getAttribute("scriptLanguage"));
		}
		Element scriptElement = getBPMNChildElementByLocalName(globalScriptTaskElement, "script");
		if (scriptElement != null) {
			Script script = xml2Script(scriptElement);
			globalScriptTask.setScript(script);
		}
		return globalScriptTask;
	}


	/**
	 * Dispatches the five global task kinds. A plain 'globalTask' is filled here, and other names
	 * give null.
	 */
	private GlobalTask xml2GlobalTask(Element globalTaskElement) {
		GlobalTask globalTask = null;
		String localName = globalTaskElement.getLocalName();
		if (localName.equals("globalTask")) {
			globalTask = Bpmn20Factory.eINSTANCE.createGlobalTask();
			addGlobalTaskData(globalTaskElement, globalTask);
		} else if (localName.equals("globalBusinessRuleTask")) {
			globalTask = xml2GlobalBusinessRuleTask(globalTaskElement);
		} else if (localName.equals("globalManualTask")) {
			globalTask = xml2GlobalManualTask(globalTaskElement);
		} else if (localName.equals("globalScriptTask")) {
			globalTask = xml2GlobalScriptTask(globalTaskElement);
		} else if (localName.equals("globalUserTask")) {
			globalTask = xml2GlobalUserTask(globalTaskElement);
		}
		return globalTask;
	}


	/**
	 * Builds a global user task with an implementation string and every rendering child in
	 * document order.
	 */
	private GlobalUserTask xml2GlobalUserTask(Element globalUserTaskElement) {
		GlobalUserTask globalUserTask = Bpmn20Factory.eINSTANCE.createGlobalUserTask();
		addGlobalTaskData(globalUserTaskElement, globalUserTask);
		if (globalUserTaskElement.hasAttribute("implementation")) {
			globalUserTask.setImplementation(globalUserTaskElement.getAttribute("implementation"));
		}
		BPMNNodeList renderingElements = getBPMNChildElementsByLocalName(globalUserTaskElement, "rendering");
		for (int i = 0; i < renderingElements.size(); i++) {
			Element renderingElement = (Element) renderingElements.item(i);
			Rendering rendering = xml2Rendering(renderingElement);
			globalUserTask.getRendering().add(rendering);
		}
		return globalUserTask;
	}


	/**
	 * Builds a group, whose only own field is a category value referenced by QName and held as a
	 * CategoryValueProxy.
	 */
	private Group xml2Group(Element groupElement) {
		Group group = Bpmn20Factory.eINSTANCE.createGroup();
		addArtifactData(groupElement, group);
		if (groupElement.hasAttribute("categoryValueRef")) {
			QName qName = createAttributeQNameValue(groupElement, "categoryValueRef");
			CategoryValue groupCategoryValueProxy = new CategoryValueProxy(this._resource.getURI(), qName);
			group.setCategoryValueRef(groupCategoryValueProxy);
		}
		return group;
	}


	/**
	 * Dispatches human performer and potential owner and returns null for other names.
	 */
	private HumanPerformer xml2HumanPerformer(Element humanPerformerElement) {
		HumanPerformer humanPerformer = null;
		String localName = humanPerformerElement.getLocalName();
		if (localName.equals("humanPerformer")) {
			humanPerformer = Bpmn20Factory.eINSTANCE.createHumanPerformer();
			addHumanPerformerData(humanPerformerElement, humanPerformer);
		} else if (localName.equals("potentialOwner")) {
			humanPerformer = xml2PotentialOwner(humanPerformerElement);
		}
		return humanPerformer;
	}


	/**
	 * Implicit throw events read full throw event data and nothing of their own.
	 */
	private ImplicitThrowEvent xml2ImplicitThrowEvent(Element implicitThrowEventElement) {
		ImplicitThrowEvent implicitThrowEvent = Bpmn20Factory.eINSTANCE.createImplicitThrowEvent();
		addThrowEventData(implicitThrowEventElement, implicitThrowEvent);
		return implicitThrowEvent;
	}


	/**
	 * Builds an import. Only namespace prefixes and three string attributes are read, with no id,
	 * documentation or extensions.
	 */
	private Import xml2Import(Element importElement) {
		if (!importElement.getLocalName().equals("import")) {
			return null;
		}
		Import imp = Bpmn20Factory.eINSTANCE.createImport();
		// A null model object is passed, so the declarations on the import element are stored in
		// whatever map the resource returns for null.
		saveNamespacePrefix(importElement, null);
		if (importElement.hasAttribute("namespace")) {
			imp.setNamespace(importElement.getAttribute("namespace"));
		}
		if (importElement.hasAttribute("location")) {
			imp.setLocation(importElement.getAttribute("location"));
		}
		if (importElement.hasAttribute("importType")) {
			imp.setImportType(importElement.getAttribute("importType"));
		}
		return imp;
	}


	/**
	 * Builds an inclusive gateway. Gateway data comes first, then the default flow, which uses the
	 * same deferred ID lookup as the other gateways.
	 */
	private InclusiveGateway xml2InclusiveGateway(final Element inclusiveGatewayElement) {
		final InclusiveGateway inclusiveGateway = Bpmn20Factory.eINSTANCE.createInclusiveGateway();
		addGatewayData(inclusiveGatewayElement, inclusiveGateway);
		if (inclusiveGatewayElement.hasAttribute("default")) {
			final String sequenceFlowID = inclusiveGatewayElement.getAttribute("default");
			// resolved after loading, once all IDs are registered
			getPostLoadRunnables().add(new Runnable() {
				@Override
				public void run() {
					inclusiveGateway.setDefaultSequenceFlow((SequenceFlow) getIdrefObject(sequenceFlowID));
				}
			});
		}
		return inclusiveGateway;
	}


	/**
	 * Parallel gateways add nothing to gateway data.
	 */
	private ParallelGateway xml2ParallelGateway(Element parallelGatewayElement) {
		ParallelGateway parallelGateway = Bpmn20Factory.eINSTANCE.createParallelGateway();
		addGatewayData(parallelGatewayElement, parallelGateway);
		return parallelGateway;
	}


	/**
	 * Builds an io binding. operationRef is a QName and becomes an OperationProxy, while
	 * inputDataRef and outputDataRef are plain IDs of data inputs and outputs resolved after
	 * loading. All three may be absent.
	 */
	private InputOutputBinding xml2InputOutputBinding(Element inputOutputBindingElement) {
		final InputOutputBinding inputOutputBinding = Bpmn20Factory.eINSTANCE.createInputOutputBinding();
		addBaseElementData(inputOutputBindingElement, inputOutputBinding);
		if (inputOutputBindingElement.hasAttribute("operationRef")) {
			QName qName = createAttributeQNameValue(inputOutputBindingElement, "operationRef");
			Operation operation = new OperationProxy(this._resource.getURI(), qName);
			inputOutputBinding.setOperationRef(operation);
		}
		// A wrong-typed ID makes the DataInput or DataOutput cast fail when the runnable runs, and
		// read records the failure.
		if (inputOutputBindingElement.hasAttribute("inputDataRef")) {
			final String dataInputID = inputOutputBindingElement.getAttribute("inputDataRef");
			getPostLoadRunnables().add(new Runnable() {
				@Override
				public void run() {
					inputOutputBinding.setInputDataRef((DataInput) getIdrefObject(dataInputID));
				}
			});
		}
		if (inputOutputBindingElement.hasAttribute("outputDataRef")) {
			final String dataOutputID = inputOutputBindingElement.getAttribute("outputDataRef");
			getPostLoadRunnables().add(new Runnable() {
				@Override
				public void run() {
					inputOutputBinding.setOutputDataRef((DataOutput) getIdrefObject(dataOutputID));
				}
			});
		}
		return inputOutputBinding;
	}


	/**
	 * Inputs and outputs are converted before the sets. The sets only register runnables, so their
	 * references resolve whatever the child order is.
	 */
	private InputOutputSpecification xml2InputOutputSpecification(Element inputOutputSpecificationElement) {
		InputOutputSpecification inputOutputSpecification = Bpmn20Factory.eINSTANCE.createInputOutputSpecification();
		// parse attributes
		addBaseElementData(inputOutputSpecificationElement, inputOutputSpecification);
		// parse dataInput
		BPMNNodeList dataInputElements = getBPMNChildElementsByLocalName(inputOutputSpecificationElement, "dataInput");
		for (int i = 0; i < dataInputElements.getLength(); i++) {
			Element dataInputElement = (Element) dataInputElements.item(i);
			DataInput dataInput = xml2DataInput(dataInputElement);
			inputOutputSpecification.getDataInput().add(dataInput);
		}
		// parse dataOutput
		BPMNNodeList dataOutputElements = getBPMNChildElementsByLocalName(inputOutputSpecificationElement, "dataOutput");
		for (int i = 0; i < dataOutputElements.getLength(); i++) {
			Element dataOutputElement = (Element) dataOutputElements.item(i);
			DataOutput dataOutput = xml2DataOutput(dataOutputElement);
			inputOutputSpecification.getDataOutput().add(dataOutput);
		}
		// parse inputSet
		BPMNNodeList inputSetElements = getBPMNChildElementsByLocalName(inputOutputSpecificationElement, "inputSet");
		for (int i = 0; i < inputSetElements.getLength(); i++) {
			Element dataOutputElement = (Element) inputSetElements.item(i);
			InputSet inputSet = xml2InputSet(dataOutputElement);
			inputOutputSpecification.getInputSet().add(inputSet);
		}
		// parse outputSet
		BPMNNodeList outputSetElements = getBPMNChildElementsByLocalName(inputOutputSpecificationElement, "outputSet");
		for (int i = 0; i < outputSetElements.getLength(); i++) {
			Element outputSetElement = (Element) outputSetElements.item(i);
			OutputSet outputSet = xml2OutputSet(outputSetElement);
			inputOutputSpecification.getOutputSet().add(outputSet);
		}
		return inputOutputSpecification;
	}


	/**
	 * Builds an input set whose four reference lists are filled after loading. Each ref child's
	 * text must be the bare id of the referenced element: it is used unchanged as the ID map key,
	 * without trimming or prefix handling. Refs are added in document order, since runnables run
	 * in registration order.
	 */
	private InputSet xml2InputSet(Element inputSetElement) {
		final InputSet inputSet = Bpmn20Factory.eINSTANCE.createInputSet();
		addBaseElementData(inputSetElement, inputSet);

		if (inputSetElement.hasAttribute("name")) {
			inputSet.setName(inputSetElement.getAttribute("name"));
		}

		// do NOT set DataInputRefs here. They are handled by a post-load-runnable instead.
		BPMNNodeList dataInputRefsElements = getBPMNChildElementsByLocalName(inputSetElement,
				"dataInputRefs");
		// One runnable per ref child, so three dataInputRefs children add three entries when the
		// runnables run.
		for (int j = 0; j < dataInputRefsElements.getLength(); j++) {
			final Element dataInputRefsElement = (Element) dataInputRefsElements.item(j);

			getPostLoadRunnables().add(new Runnable() {
				@Override
				public void run() {
					EList dataInputRefs = inputSet.getDataInputRefs();
					synchronized (dataInputRefs) {
						dataInputRefs.add(getIdrefObject(dataInputRefsElement.getTextContent()));
					}
				}
			});
		}

		// do NOT set OptionalInputRefs here. They are handled by a post-load-runnable instead.
		BPMNNodeList optionalInputRefsElements = getBPMNChildElementsByLocalName(inputSetElement,
				"optionalInputRefs");
		for (int j = 0; j < optionalInputRefsElements.getLength(); j++) {
			final Element optionalInputRefsElement = (Element) optionalInputRefsElements.item(j);

			getPostLoadRunnables().add(new Runnable() {
				@Override
				public void run() {
					EList optionalInputRefs = inputSet.getOptionalInputRefs();
					synchronized (optionalInputRefs) {
						optionalInputRefs.add(getIdrefObject(optionalInputRefsElement
								.getTextContent()));
					}
				}
			});
		}

		// do NOT set WhileExecutingInputRefs here. They are handled by a post-load-runnable
		// instead.
		BPMNNodeList whileExecutingInputRefsElements = getBPMNChildElementsByLocalName(
				inputSetElement, "whileExecutingInputRefs");
		for (int j = 0; j < whileExecutingInputRefsElements.getLength(); j++) {
			final Element whileExecutingInputRefsElement = (Element) whileExecutingInputRefsElements
					.item(j);

			getPostLoadRunnables().add(new Runnable() {
				@Override
				public void run() {
					EList whileExecutingInputRefs = inputSet.getWhileExecutingInputRefs();
					synchronized (whileExecutingInputRefs) {
						whileExecutingInputRefs.add(getIdrefObject(whileExecutingInputRefsElement
								.getTextContent()));
					}
				}
			});
		}

		// do NOT set OutputSetRefs here. They are handled by a post-load-runnable instead.
		BPMNNodeList outputSetRefsElements = getBPMNChildElementsByLocalName(inputSetElement,
				"outputSetRefs");
		for (int j = 0; j < outputSetRefsElements.getLength(); j++) {
			final Element outputSetRefsElement = (Element) outputSetRefsElements.item(j);

			getPostLoadRunnables().add(new Runnable() {
				@Override
				public void run() {
					EList outputSetRefs = inputSet.getOutputSetRefs();
					synchronized (outputSetRefs) {
						outputSetRefs.add(getIdrefObject(outputSetRefsElement.getTextContent()));
					}
				}
			});
		}

		return inputSet;
	}


	/**
	 * Builds an interface. The port type proxy built from implementationRef is handed to every
	 * operation, so each operation's implementationRef proxy is tied to that port type; without
	 * implementationRef the operations get null.
	 */
	private Interface xml2Interface(Element interfaceElement) {
		Interface emfInterface = Bpmn20Factory.eINSTANCE.createInterface();
		addRootElementData(interfaceElement, emfInterface);

		if (interfaceElement.hasAttribute("name")) {
			emfInterface.setName(interfaceElement.getAttribute("name"));
		}

		WSDLPortTypeProxy proxy = null;
		if (interfaceElement.hasAttribute("implementationRef")) {
			QName implementationRef = createAttributeQNameValue(interfaceElement,
					"implementationRef");
			proxy = new WSDLPortTypeProxy(_resource.getURI(), implementationRef);
			emfInterface.setImplementationRef(proxy);
		}

		BPMNNodeList operationElements = getBPMNChildElementsByLocalName(interfaceElement,
				"operation");
		// Only direct operation children are read, each converted in full with its message and
		// error references.
		for (int j = 0; j < operationElements.getLength(); j++) {
			Element operationElement = (Element) operationElements.item(j);
			Operation operation = xml2Operation(operationElement, proxy);
			emfInterface.getOperation().add(operation);
		}

		return emfInterface;
	}


	/**
	 * End events read full throw event data and nothing of their own.
	 */
	private EndEvent xml2EndEvent(Element childElement) {

		EndEvent endEvent = Bpmn20Factory.eINSTANCE.createEndEvent();
		addThrowEventData(childElement, endEvent);
		return endEvent;
	}


	/**
	 * End points have no fields beyond root element data.
	 */
	private EndPoint xml2EndPoint(Element endPointElement) {
		EndPoint endPoint = Bpmn20Factory.eINSTANCE.createEndPoint();
		addRootElementData(endPointElement, endPoint);

		return endPoint;
	}


	/**
	 * The model Error type is written fully qualified because the simple name would clash with
	 * java.lang.Error, which every Java file sees.
	 */
	private com.ibm.bpe.bpmn.bpmn20.Error xml2Error(Element errorElement) {
		com.ibm.bpe.bpmn.bpmn20.Error error = Bpmn20Factory.eINSTANCE.createError();
		addRootElementData(errorElement, error);

		if (errorElement.hasAttribute("name")) {
			error.setName(errorElement.getAttribute("name"));
		}

		if (errorElement.hasAttribute("errorCode")) {
			error.setErrorCode(errorElement.getAttribute("errorCode"));
		}

		if (errorElement.hasAttribute("structureRef")) {
			QName structureRef = createAttributeQNameValue(errorElement, "structureRef");
			ItemDefinition itemDefinition = new ItemDefinitionProxy(_resource.getURI(),
					structureRef);
			error.setStructureRef(itemDefinition);
		}

		return error;
	}


	/**
	 * Builds an error event definition whose errorRef is a QName attribute held as an ErrorProxy.
	 */
	private ErrorEventDefinition xml2ErrorEventDefinition(Element errorEventDefinitionElement) {
		ErrorEventDefinition errorEventDefinition = Bpmn20Factory.eINSTANCE
				.createErrorEventDefinition();
		addEventDefinitionData(errorEventDefinitionElement, errorEventDefinition);

		if (errorEventDefinitionElement.hasAttribute("errorRef")) {
			QName errorRef = createAttributeQNameValue(errorEventDefinitionElement, "errorRef");
			com.ibm.bpe.bpmn.bpmn20.Error error = new ErrorProxy(_resource.getURI(), errorRef);
			errorEventDefinition.setErrorRef(error);
		}

		return errorEventDefinition;
	}


	/**
	 * Builds an escalation with name, code and a structure proxy. All three are optional.
	 */
	private Escalation xml2Escalation(Element escalationElement) {
		Escalation escalation = Bpmn20Factory.eINSTANCE.createEscalation();
		addRootElementData(escalationElement, escalation);

		if (escalationElement.hasAttribute("name")) {
			escalation.setName(escalationElement.getAttribute("name"));
		}

		if (escalationElement.hasAttribute("escalationCode")) {
			escalation.setEscalationCode(escalationElement.getAttribute("escalationCode"));
		}

		if (escalationElement.hasAttribute("structureRef")) {
			QName structureRef = createAttributeQNameValue(escalationElement, "structureRef");
			ItemDefinition escalationStructureRefProxy = new ItemDefinitionProxy(_resource.getURI(),
					structureRef);
			escalation.setStructureRef(escalationStructureRefProxy);
		}

		return escalation;
	}


	/**
	 * Builds an escalation event definition whose escalationRef is a QName held as an
	 * EscalationProxy.
	 */
	private EscalationEventDefinition xml2EscalationEventDefinition(
			Element escalationEventDefinitionElement) {
		EscalationEventDefinition escalationEventDefinition = Bpmn20Factory.eINSTANCE
				.createEscalationEventDefinition();
		addEventDefinitionData(escalationEventDefinitionElement, escalationEventDefinition);

		if (escalationEventDefinitionElement.hasAttribute("escalationRef")) {
			QName escalationRef = createAttributeQNameValue(escalationEventDefinitionElement,
					"escalationRef");
			Escalation escalation = new EscalationProxy(_resource.getURI(), escalationRef);
			escalationEventDefinition.setEscalationRef(escalation);
		}

		return escalationEventDefinition;
	}


	/**
	 * Throw kinds are tested before catch kinds. The two name lists do not overlap, so the order
	 * does not change the result, and any other name returns null.
	 */
	private Event xml2EventAbstract(Element eventElement) {
		Event event = null;

		String localName = eventElement.getLocalName();
		if (isThrowEvent(localName)) {
			event = xml2ThrowEventAbstract(eventElement);
		} else if (isCatchEvent(localName)) {
			event = xml2CatchEventAbstract(eventElement);
		} else {
			return null;
		}

		return event;
	}


	/**
	 * Dispatches the ten event definition kinds by exact local name and returns null for anything
	 * else. Event builders can therefore offer every child and keep only definitions.
	 */
	private EventDefinition xml2EventDefinitionAbstract(Element eventDefinitionElement) {
		EventDefinition eventDefinition = null;

		String localName = eventDefinitionElement.getLocalName();

		if (localName.equals("cancelEventDefinition")) {
			eventDefinition = xml2CancelEventDefinition(eventDefinitionElement);
		} else if (localName.equals("compensateEventDefinition")) {
			eventDefinition = xml2CompensateEventDefinition(eventDefinitionElement);
		} else if (localName.equals("conditionalEventDefinition")) {
			eventDefinition = xml2ConditionalEventDefinition(eventDefinitionElement);
		} else if (localName.equals("errorEventDefinition")) {
			eventDefinition = xml2ErrorEventDefinition(eventDefinitionElement);
		} else if (localName.equals("escalationEventDefinition")) {
			eventDefinition = xml2EscalationEventDefinition(eventDefinitionElement);
		} else if (localName.equals("linkEventDefinition")) {
			eventDefinition = xml2LinkEventDefinition(eventDefinitionElement);
		} else if (localName.equals("messageEventDefinition")) {
			eventDefinition = xml2MessageEventDefinition(eventDefinitionElement);
		} else if (localName.equals("signalEventDefinition")) {
			eventDefinition = xml2SignalEventDefinition(eventDefinitionElement);
		} else if (localName.equals("terminateEventDefinition")) {
			eventDefinition = xml2TerminateEventDefinition(eventDefinitionElement);
		} else if (localName.equals("timerEventDefinition")) {
			eventDefinition = xml2TimerEventDefinition(eventDefinitionElement);
		} else {
			return null;
		}

		return eventDefinition;
	}


	/**
	 * Builds an event based gateway. instantiate is parsed with Boolean.valueOf, and
	 * eventGatewayType is mapped through the generated enum's get.
	 */
	private EventBasedGateway xml2EventBasedGateway(Element eventBasedGatewayElement) {
		EventBasedGateway eventBasedGateway = Bpmn20Factory.eINSTANCE
				.createEventBasedGateway();
		addGatewayData(eventBasedGatewayElement, eventBasedGateway);

		if (eventBasedGatewayElement.hasAttribute("instantiate")) {
			eventBasedGateway.setInstantiate(Boolean.valueOf(eventBasedGatewayElement
					.getAttribute("instantiate")));
		}
		if (eventBasedGatewayElement.hasAttribute("eventGatewayType")) {
			String eventGatewayType = eventBasedGatewayElement.getAttribute("eventGatewayType");
			eventBasedGateway.setEventGatewayType(EventBasedGatewayType.get(eventGatewayType));
		}

		return eventBasedGateway;
	}


	/**
	 * Builds an exclusive gateway. The default flow is an ID resolved after loading, since the
	 * flow usually comes after the gateway in the document.
	 */
	private ExclusiveGateway xml2ExclusiveGateway(Element exclusiveGatewayElement) {
		final ExclusiveGateway exclusiveGateway = Bpmn20Factory.eINSTANCE
				.createExclusiveGateway();
		addGatewayData(exclusiveGatewayElement, exclusiveGateway);

		if (exclusiveGatewayElement.hasAttribute("default")) {
			final String defaultSequenceFlowID = exclusiveGatewayElement.getAttribute("default");

			getPostLoadRunnables().add(new Runnable() {
				@Override
				public void run() {
					exclusiveGateway.setDefaultSequenceFlow((SequenceFlow) getIdrefObject(defaultSequenceFlowID));
				}
			});
		}

		return exclusiveGateway;
	}


	/**
	 * Converting the <expression/> element to corresponding EMF object. Just a normal expression
	 * element is handled in this method. In case of another expression which is substitutable with
	 * the expression element, the corresponding object is created by getEMFElementByXSIType.
	 */
	public Expression xml2Expression(Element expressionElement) {
		Expression expression = null;

		// we hit the xsi:type, and need to figure out which derived class to instantiate
		String xsiType = expressionElement.getAttribute("xsi:type");
		// When the element carries an xsi:type, the derived class comes from that type. DOM
		// getAttribute returns an empty string for a missing attribute, so the empty check is the
		// real test here. Only an untyped element, or one typed tExpression, becomes a plain
		// Expression; a formalExpression element (it substitutes for expression) a FormalExpression.
		if ("formalExpression".equals(expressionElement.getLocalName())) {
			// Example: an element named formalExpression is always read as a FormalExpression,
			// even if it also carries an xsi:type.
			expression = xml2FormalExpression(expressionElement);
		} else if (xsiType != null && !xsiType.equals("") && !createAttributeQNameValue(expressionElement, "xsi:type").getLocalPart().equals("tExpression")) {
			// Example: xsi:type='bpmn:tFormalExpression' reaches getEMFElementByXSIType and then
			// xml2FormalExpression. A type whose converter is not public makes that call throw.
			expression = (Expression) getEMFElementByXSIType(expressionElement);

		} else { // a "normal" (not derived from some other instance class) expression element
			expression = Bpmn20Factory.eINSTANCE.createExpression();
			addExpressionData(expressionElement, expression);
		}

		return expression;
	}


	/**
	 * Builds an extension. definition is a QName that may point at any kind of element, so it
	 * becomes an ArbitraryElementProxy; mustUnderstand is parsed with Boolean.valueOf.
	 */
	private Extension xml2Extension(Element extensionElement) {

		Extension extension = Bpmn20Factory.eINSTANCE.createExtension();

		saveNamespacePrefix(extensionElement, null);

		if (extensionElement.hasAttribute("definition")) {
			QName definition = createAttributeQNameValue(extensionElement, "definition");
			EObject extensionProxy = new ArbitraryElementProxy(_resource.getURI(), definition);
			extension.setDefinition(extensionProxy);
		}
		if (extensionElement.hasAttribute("mustUnderstand")) {
			extension.setMustUnderstand(Boolean.valueOf(extensionElement
					.getAttribute("mustUnderstand")));
		}
		// addDocumentationData has a branch for Extension targets, which attaches these
		// documentation children to the extension.
		addDocumentationData(extensionElement, extension);

		return extension;
	}


	/**
	 * Intermediate catch events read full catch event data and nothing of their own.
	 */
	private IntermediateCatchEvent xml2IntermediateCatchEvent(
			Element intermediateCatchEventElement) {
		IntermediateCatchEvent intermediateCatchEvent = Bpmn20Factory.eINSTANCE
				.createIntermediateCatchEvent();
		addCatchEventData(intermediateCatchEventElement, intermediateCatchEvent);

		return intermediateCatchEvent;
	}


	/**
	 * Builds an item definition. structureRef may name something outside the BPMN model, so it
	 * becomes an ItemDefinition2UnknownProxy and not an ItemDefinitionProxy.
	 */
	private ItemDefinition xml2ItemDefinition(Element itemDefinitionElement) {
		ItemDefinition itemDefinition = Bpmn20Factory.eINSTANCE.createItemDefinition();
		addRootElementData(itemDefinitionElement, itemDefinition);

		if (itemDefinitionElement.hasAttribute("structureRef")) {
			QName structureRef = createAttributeQNameValue(itemDefinitionElement, "structureRef");
			EObject itemDefinitionStructureRefProxy = new ItemDefinition2UnknownProxy(
					_resource.getURI(), structureRef);

			itemDefinition.setStructureRef(itemDefinitionStructureRefProxy);
		}
		if (itemDefinitionElement.hasAttribute("isCollection")) {
			itemDefinition.setIsCollection(Boolean.valueOf(itemDefinitionElement
					.getAttribute("isCollection")));
		}
		Attr itemKindAtribute = itemDefinitionElement.getAttributeNode("itemKind");
		if (itemKindAtribute != null) {
			// getSpecified is false for a value filled in from a schema or DTD default, so only an
			// itemKind written in the document is stored. Otherwise the model keeps its own
			// default.
			if (itemKindAtribute.getSpecified()) {
				itemDefinition.setItemKind(ItemKind.get((itemKindAtribute.getValue())));
			}
		}

		return itemDefinition;
	}


	/**
	 * Dispatches the data and sequence flow kinds by exact name and flow nodes through isFlowNode.
	 * Anything else returns null, which lets process, subprocess and choreography builders offer
	 * every child.
	 */
	private FlowElement xml2FlowElementAbstract(Element flowElement) {
		FlowElement emfFlowElement = null;

		String localName = flowElement.getLocalName();
		if (localName.equals("dataObject")) {
			emfFlowElement = xml2DataObject(flowElement);
		} else if (localName.equals("dataStoreReference")) {
			emfFlowElement = xml2DataStoreReference(flowElement);
		} else if (localName.equals("dataObjectReference")) {
			emfFlowElement = xml2DataObjectReference(flowElement);
		} else if (isFlowNode(localName)) {
			emfFlowElement = xml2FlowNodeAbstract(flowElement);
		} else if (localName.equals("sequenceFlow")) {
			emfFlowElement = xml2SequenceFlow(flowElement);
		} else {
			return null;
		}

		return emfFlowElement;
	}


	/**
	 * Dispatches activities, choreography activities, events and gateways. The four name groups
	 * are disjoint, so the test order does not decide the result.
	 */
	private FlowNode xml2FlowNodeAbstract(Element flowNodeElement) {
		FlowNode flowNode = null;

		String localName = flowNodeElement.getLocalName();
		if (isActivity(localName)) {
			flowNode = xml2ActivityAbstract(flowNodeElement);
		} else if (isChoreographyActivity(localName)) {
			flowNode = xml2ChoreographyActivityAbstract(flowNodeElement);
		} else if (isEvent(localName)) {
			flowNode = xml2EventAbstract(flowNodeElement);
		} else if (isGateway(localName)) {
			flowNode = xml2GatewayAbstract(flowNodeElement);
		} else {
			return null;
		}

		return flowNode;
	}


	/**
	 * Converting the <formalExpression/> element to corresponding EMF object. Just a normal formal
	 * expression element is handled in this method.
	 */
	public FormalExpression xml2FormalExpression(Element formalExpressionElement) {
		FormalExpression formalExpression = Bpmn20Factory.eINSTANCE.createFormalExpression();
		// Expression data is read first: prefixes, id registration, documentation, extensions and
		// the text body. Then come the language string and the evaluatesToTypeRef proxy.
		addExpressionData(formalExpressionElement, formalExpression);

		if (formalExpressionElement.hasAttribute("language")) {
			formalExpression.setLanguage(formalExpressionElement.getAttribute("language"));
		}
		if (formalExpressionElement.hasAttribute("evaluatesToTypeRef")) {
			QName evaluatesToTypeRef = createAttributeQNameValue(formalExpressionElement,
					"evaluatesToTypeRef");
			ItemDefinition evaluatesToTypeRefProxy = new ItemDefinitionProxy(
					_resource.getURI(), evaluatesToTypeRef);
			formalExpression.setEvaluatesToTypeRef(evaluatesToTypeRefProxy);
		}

		return formalExpression;
	}


	/**
	 * Dispatches the five gateway kinds and returns null for other names.
	 */
	private Gateway xml2GatewayAbstract(Element gatewayElement) {
		Gateway gateway = null;

		String localName = gatewayElement.getLocalName();
		if (localName.equals("complexGateway")) {
			gateway = xml2ComplexGateway(gatewayElement);
		} else if (localName.equals("eventBasedGateway")) {
			gateway = xml2EventBasedGateway(gatewayElement);
		} else if (localName.equals("exclusiveGateway")) {
			gateway = xml2ExclusiveGateway(gatewayElement);
		} else if (localName.equals("inclusiveGateway")) {
			gateway = xml2InclusiveGateway(gatewayElement);
		} else if (localName.equals("parallelGateway")) {
			gateway = xml2ParallelGateway(gatewayElement);
		} else {
			return null;
		}

		return gateway;
	}


	/**
	 * Builds a lane. partitionElementRef is a QName proxy, partitionElement is converted through
	 * the generic xml2BaseElementAbstract, and flowNodeRef texts are plain IDs resolved after
	 * loading.
	 */
	private Lane xml2Lane(Element laneElement) {
		final Lane lane = Bpmn20Factory.eINSTANCE.createLane();
		addBaseElementData(laneElement, lane);

		if (laneElement.hasAttribute("name")) {
			lane.setName(laneElement.getAttribute("name"));
		}

		if (laneElement.hasAttribute("partitionElementRef")) {
			QName partitionElementRef = createAttributeQNameValue(laneElement,
					"partitionElementRef");
			BaseElement partitionElementRefProxy = new BaseElementProxy(_resource.getURI(),
					partitionElementRef);
			lane.setPartitionElementRef(partitionElementRefProxy);
		}

		// A partitionElement child whose name matches no known kind converts to null, which leaves
		// the lane without a partition element.
		Element partitionElement = getBPMNChildElementByLocalName(laneElement,
				"partitionElement");
		if (partitionElement != null) {
			BaseElement emfPartitionElement = xml2BaseElementAbstract(partitionElement);
			lane.setPartitionElement(emfPartitionElement);
		}

		BPMNNodeList flowNodeRefElements = getBPMNChildElementsByLocalName(laneElement,
				"flowNodeRef");
		// Each flowNodeRef text must be the exact bare id of a flow node, because it is used as
		// the ID map key as written.
		for (int j = 0; j < flowNodeRefElements.size(); j++) {
			final Element flowNodeRefElement = (Element) flowNodeRefElements.item(j);
			getPostLoadRunnables().add(new Runnable() {
				@Override
				public void run() {
					EList flowNodeRef = lane.getFlowNodeRef();
					synchronized (flowNodeRef) {
						flowNodeRef.add(getIdrefObject(flowNodeRefElement.getTextContent()));
					}
				}
			});
		}

		// A childLaneSet recurses through xml2LaneSet and back into xml2Lane, so the nesting depth
		// follows the document.
		Element childLaneSetElement = getBPMNChildElementByLocalName(laneElement,
				"childLaneSet");
		if (childLaneSetElement != null) {
			LaneSet childLaneSet = xml2LaneSet(childLaneSetElement);
			lane.setChildLaneSet(childLaneSet);
		}

		return lane;
	}


	/**
	 * Builds a lane set with an optional name and each direct lane child in document order.
	 */
	private LaneSet xml2LaneSet(Element laneSetElement) {
		LaneSet laneSet = Bpmn20Factory.eINSTANCE.createLaneSet();
		addBaseElementData(laneSetElement, laneSet);

		if (laneSetElement.hasAttribute("name")) {
			laneSet.setName(laneSetElement.getAttribute("name"));
		}

		BPMNNodeList laneElements = getBPMNChildElementsByLocalName(laneSetElement, "lane");
		for (int j = 0; j < laneElements.size(); j++) {
			Element laneElement = (Element) laneElements.item(j);
			Lane lane = xml2Lane(laneElement);
			laneSet.getLane().add(lane);
		}

		return laneSet;
	}


  /**
   * Builds a link event definition. Every source child is added as a LinkEventDefinitionProxy, but
   * target is single-valued.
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

    for (int i = 0; i < sourceElements.size(); i++)
    {
      final Element sourceElement = (Element) sourceElements.item(i);

      final QName qName = createElementQNameValue(sourceElement);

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

      // Each target child overwrites the previous one, so with several target children only the
      // last is kept.
      linkEventDefinition.setTarget(targetLinkEventDefinition);
    }

    return linkEventDefinition;
  }


  /**
   * Dispatches the two loop characteristics kinds and returns null for anything else.
   * addActivityData can then offer every child of an activity.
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
   * Builds standard loop characteristics. testBefore is a boolean, loopMaximum is a decimal
   * integer parsed with BigInteger, and loopCondition is any expression.
   */
  private StandardLoopCharacteristics xml2StandardLoopCharacteristics(
                                                                      final Element standardLoopCharacteristicsElement)
  {
    final StandardLoopCharacteristics standardLoopCharacteristics = Bpmn20Factory.eINSTANCE
        .createStandardLoopCharacteristics();

    addLoopCharacteristicsData(standardLoopCharacteristicsElement, standardLoopCharacteristics);

    if (standardLoopCharacteristicsElement.hasAttribute("testBefore"))
    {
      standardLoopCharacteristics.setTestBefore(Boolean
          .valueOf(standardLoopCharacteristicsElement.getAttribute("testBefore")));
    }

    // A non-integer loopMaximum such as '3.0' throws NumberFormatException and fails the whole
    // read.
    if (standardLoopCharacteristicsElement.hasAttribute("loopMaximum"))
    {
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


  /**
   * Builds a start event from catch event data plus the isInterrupting flag.
   */
  private StartEvent xml2StartEvent(final Element startEventElement)
  {
    final StartEvent startEvent = Bpmn20Factory.eINSTANCE.createStartEvent();

    addCatchEventData(startEventElement, startEvent);

    if (startEventElement.hasAttribute("isInterrupting"))
    {
      startEvent.setIsInterrupting(Boolean.valueOf(startEventElement
          .getAttribute("isInterrupting")));
    }

    return startEvent;
  }


  /**
   * Manual tasks add nothing to task data.
   */
  private ManualTask xml2ManualTask(final Element manualTaskElement)
  {
    final ManualTask manualTask = Bpmn20Factory.eINSTANCE.createManualTask();

    addTaskData(manualTaskElement, manualTask);

    return manualTask;
  }


  /**
   * Builds a message with a name and an itemRef QName held as an ItemDefinitionProxy.
   */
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
      final QName qName = createAttributeQNameValue(messageElement, "itemRef");

      final ItemDefinition itemDefinition = new ItemDefinitionProxy(_resource.getURI(),
          qName);

      message.setItemRef(itemDefinition);
    }

    return message;
  }


  /**
   * Builds a message event definition. messageRef is an attribute, but operationRef is a child
   * element whose text holds the QName. Both become proxies.
   */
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

    // Only the first operationRef child counts.
    if (operationRefElement != null)
    {
      final QName qName = createElementQNameValue(operationRefElement);

      final Operation operation = new OperationProxy(_resource.getURI(), qName);

      messageEventDefinition.setOperationRef(operation);
    }

    return messageEventDefinition;
  }


  /**
   * Builds a message flow. Both ends are generic BaseElementProxy objects, since a flow may join
   * participants or flow nodes, and the message is a MessageProxy.
   */
  private MessageFlow xml2MessageFlow(final Element messageFlowElement)
  {
    final MessageFlow messageFlow = Bpmn20Factory.eINSTANCE.createMessageFlow();

    addBaseElementData(messageFlowElement, messageFlow);

    if (messageFlowElement.hasAttribute("name"))
    {
      messageFlow.setName(messageFlowElement.getAttribute("name"));
    }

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


  /**
   * Builds a message flow association, whose inner and outer flows are QName attributes held as
   * MessageFlowProxy objects.
   */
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


  /**
   * Monitoring has no fields of its own beyond base data.
   */
  private Monitoring xml2Monitoring(final Element monitoringElement)
  {
    final Monitoring monitoring = Bpmn20Factory.eINSTANCE.createMonitoring();

    addBaseElementData(monitoringElement, monitoring);

    return monitoring;
  }


  /**
   * Builds multi-instance loop characteristics from attributes and then each optional child in a
   * fixed order. All parts are optional, so an empty element gives an object with base data only.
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

    // The loopDataInputRef text is a QName, and the target may be any item-aware element, so a
    // generic BaseElementProxy holds it.
    if (loopDataInputRefElement != null)
    {
      final QName qName = createElementQNameValue(loopDataInputRefElement);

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

    // inputDataItem and outputDataItem are full data input and output definitions whose ids are
    // registered like any other. They are not references.
    if (inputDataItemElement != null)
    {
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

    // Every complexBehaviorDefinition child is kept, in document order.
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
   * Builds an operation. portType is the enclosing interface's port type proxy or null. Only the
   * local part of implementationRef is kept, so its prefix and namespace do not reach the WSDL
   * operation proxy: 'wsdl:submit' gives 'submit'.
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

    for (int i = 0; i < errorRefElements.size(); i++)
    {
      final Element errorRefElement = (Element) errorRefElements.item(i);

      final QName qName = createElementQNameValue(errorRefElement);

      final com.ibm.bpe.bpmn.bpmn20.Error error = new ErrorProxy(_resource.getURI(), qName);

      operation.getErrorRef().add(error);
    }

    return operation;
  }


  /**
   * Builds an output set, mirroring xml2InputSet. The four reference lists are filled by runnables
   * after loading, and each ref child's text must be the exact bare id of the referenced element.
   */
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

    // One runnable is registered per ref child, and all of them append to the same list in
    // document order.
    for (int i = 0; i < dataOutputRefsElements.getLength(); i++)
    {
      final Element dataOutputRefsElement = (Element) dataOutputRefsElements.item(i);

      getPostLoadRunnables().add(new Runnable()
      {

        @Override
        public void run()
        {
          // Resolve the ID reference after loading, under the list's lock
          EList dataOutputRefs = outputSet.getDataOutputRefs();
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
   * Builds a participant. processRef is a QName attribute, while interfaceRef and endPointRef are
   * children whose text holds QNames; all of these become proxies.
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

    // Each interfaceRef child adds one InterfaceProxy, and the list keeps document order.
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

    if (participantMultiplicityElement != null)
    {
      final ParticipantMultiplicity participantMultiplicity = xml2ParticipantMultiplicity(participantMultiplicityElement);

      participant.setParticipantMultiplicity(participantMultiplicity);
    }

    return participant;
  }


    /**
     * Builds a participant association. Inner and outer participants are child elements whose text
     * holds QNames, and each becomes a ParticipantProxy. Either may be missing.
     */
    private ParticipantAssociation xml2ParticipantAssociation(Element participantAssociationElement) {
        ParticipantAssociation participantAssociation = Bpmn20Factory.eINSTANCE.createParticipantAssociation();

        // BaseElement
        addBaseElementData(participantAssociationElement, participantAssociation);

        // specific attributes or elements
        Element innerParticipantRefElement = getBPMNChildElementByLocalName(participantAssociationElement, "innerParticipantRef");
        if (innerParticipantRefElement != null) {
            QName qName = createElementQNameValue(innerParticipantRefElement);
            Participant participant = new ParticipantProxy(_resource.getURI(), qName);
            participantAssociation.setInnerParticipantRef(participant);
        }

        Element outerParticipantRefElement = getBPMNChildElementByLocalName(participantAssociationElement, "outerParticipantRef");
        if (outerParticipantRefElement != null) {
            QName qName = createElementQNameValue(outerParticipantRefElement);
            Participant participant = new ParticipantProxy(_resource.getURI(), qName);
            participantAssociation.setOuterParticipantRef(participant);
        }
        return participantAssociation;

    }


    /**
     * Builds a participant multiplicity. minimum and maximum are read only when present, otherwise
     * the model defaults stay.
     */
    private ParticipantMultiplicity xml2ParticipantMultiplicity(Element participantMultiplicityElement) {
        ParticipantMultiplicity participantMultiplicity = Bpmn20Factory.eINSTANCE.createParticipantMultiplicity();

        // BaseElement
        addBaseElementData(participantMultiplicityElement, participantMultiplicity);

        // specific attributes or elements
        if (participantMultiplicityElement.hasAttribute("minimum")) {
            // new Integer accepts only an optionally signed decimal int. '2' becomes 2, while
            // 'two' or a value beyond the int range throws NumberFormatException and fails the
            // read.
            Integer minimumInt = new Integer(participantMultiplicityElement.getAttribute("minimum"));
            participantMultiplicity.setMinimum(minimumInt);
        }

        if (participantMultiplicityElement.hasAttribute("maximum")) {
            Integer maximumInt = new Integer(participantMultiplicityElement.getAttribute("maximum"));
            participantMultiplicity.setMaximum(maximumInt);
        }

        return participantMultiplicity;

    }


    /**
     * Builds a partner entity with a name and one ParticipantProxy for each participantRef child's
     * QName text.
     */
    private PartnerEntity xml2PartnerEntity(Element partnerEntityElement) {
        PartnerEntity partnerEntity = Bpmn20Factory.eINSTANCE.createPartnerEntity();

        // RootElement
        addRootElementData(partnerEntityElement, partnerEntity);

        // specific attributes or elements
        if (partnerEntityElement.hasAttribute("name")) {
            partnerEntity.setName(partnerEntityElement.getAttribute("name"));
        }

        BPMNNodeList participantRefElements = getBPMNChildElementsByLocalName(partnerEntityElement, "participantRef");
        for (int i = 0; i < participantRefElements.size(); i++) {
            Element participantRefElement = (Element)participantRefElements.item(i);
            QName qName = createElementQNameValue(participantRefElement);
            Participant participant = new ParticipantProxy(_resource.getURI(), qName);
            partnerEntity.getParticipantRef().add(participant);
        }

        return partnerEntity;

    }


    /**
     * Builds a partner role in the same way as a partner entity: a name plus participant proxies
     * from child text.
     */
    private PartnerRole xml2PartnerRole(Element partnerRoleElement) {
        PartnerRole partnerRole = Bpmn20Factory.eINSTANCE.createPartnerRole();

        // RootElement
        addRootElementData(partnerRoleElement, partnerRole);

        // specific attributes or elements
        if (partnerRoleElement.hasAttribute("name")) {
            partnerRole.setName(partnerRoleElement.getAttribute("name"));
        }

        BPMNNodeList participantRefElements = getBPMNChildElementsByLocalName(partnerRoleElement, "participantRef");
        for (int i = 0; i < participantRefElements.size(); i++) {
            Element participantRefElement = (Element)participantRefElements.item(i);
            QName qName = createElementQNameValue(participantRefElement);
            Participant participant = new ParticipantProxy(_resource.getURI(), qName);
            partnerRole.getParticipantRef().add(participant);
        }

        return partnerRole;

    }


    /**
     * Builds a plain performer for 'performer' and delegates human performer kinds. Other names
     * give null.
     */
    private Performer xml2Performer(Element performerElement) {
        Performer performer = null;
        String localName = performerElement.getLocalName();
        if (localName.equals("performer")) {
            performer = Bpmn20Factory.eINSTANCE.createPerformer();
            addPerformerData(performerElement, performer);
        } else if (isHumanPerformer(localName)) {
            performer = xml2HumanPerformer(performerElement);
        }
        return performer;

    }


    /**
     * Potential owners add nothing to human performer data.
     */
    private PotentialOwner xml2PotentialOwner(Element potentialOwnerElement) {
        PotentialOwner potentialOwner = Bpmn20Factory.eINSTANCE.createPotentialOwner();

        // HumanPerformer
        addHumanPerformerData(potentialOwnerElement, potentialOwner);

        return potentialOwner;

    }


    /**
     * Builds a process from callable element data, process attributes, then its children. Named
     * children are found by direct lookup, and the flow element, artifact and resource role kinds
     * are found by scanning all children.
     */
    private com.ibm.bpe.bpmn.bpmn20.Process xml2Process(Element processElement) {
        com.ibm.bpe.bpmn.bpmn20.Process process = Bpmn20Factory.eINSTANCE.createProcess();

        // CallableElement
        addCallableElementData(processElement, process);

        // specific attributes or elements
        if (processElement.hasAttribute("processType")) {
            // processType is mapped through the generated enum's get from its literal text.
            String processType = processElement.getAttribute("processType");
            process.setProcessType(ProcessType.get(processType));
        }

        if (processElement.hasAttribute("isClosed")) {
            process.setIsClosed(Boolean.valueOf(processElement.getAttribute("isClosed")));
        }

        if (processElement.hasAttribute("isExecutable")) {
            process.setIsExecutable(Boolean.valueOf(processElement.getAttribute("isExecutable")));
        }

        if (processElement.hasAttribute("definitionalCollaborationRef")) {
            QName qName = createAttributeQNameValue(processElement, "definitionalCollaborationRef");
            Collaboration collaboration = new CollaborationProxy(_resource.getURI(), qName);
            process.setDefinitionalCollaborationRef(collaboration);
        }

        Element auditingElement = getBPMNChildElementByLocalName(processElement, "auditing");
        if (auditingElement != null) {
            Auditing auditing = xml2Auditing(auditingElement);
            process.setAuditing(auditing);
        }

        Element monitoringElement = getBPMNChildElementByLocalName(processElement, "monitoring");
        if (monitoringElement != null) {
            Monitoring monitoring = xml2Monitoring(monitoringElement);
            process.setMonitoring(monitoring);
        }

        BPMNNodeList propertyElements = getBPMNChildElementsByLocalName(processElement, "property");
        for (int i = 0; i < propertyElements.size(); i++) {
            Element propertyElement = (Element)propertyElements.item(i);
            Property property = xml2Property(propertyElement);
            process.getProperty().add(property);
        }

        BPMNNodeList laneSetElements = getBPMNChildElementsByLocalName(processElement, "laneSet");
        for (int i = 0; i < laneSetElements.size(); i++) {
            Element laneSetElement = (Element)laneSetElements.item(i);
            LaneSet laneSet = xml2LaneSet(laneSetElement);
            process.getLaneSet().add(laneSet);
        }

        // The full child list is scanned three times, once each for flow elements, artifacts and
        // resource roles. Each dispatcher returns null for kinds it does not own, and the three
        // name sets are disjoint, so every child lands in at most one list.
        BPMNNodeList possibleFlowElementElements = getBPMNChildElements(processElement);
        for (int i = 0; i < possibleFlowElementElements.size(); i++) {
            FlowElement emfFlowElement = xml2FlowElementAbstract((Element)possibleFlowElementElements.get(i));
            if (emfFlowElement != null) {
                process.getFlowElement().add(emfFlowElement);
            }
        }

        BPMNNodeList possibleArtifactElements = getBPMNChildElements(processElement);
        for (int i = 0; i < possibleArtifactElements.size(); i++) {
            Artifact artifact = xml2ArtifactAbstract((Element)possibleArtifactElements.get(i));
            if (artifact != null) {
                process.getArtifact().add(artifact);
            }
        }

        BPMNNodeList possibleResourceRoleElements = getBPMNChildElements(processElement);
        for (int i = 0; i < possibleResourceRoleElements.size(); i++) {
            ResourceRole resourceRole = xml2ResourceRole((Element)possibleResourceRoleElements.get(i));
            if (resourceRole != null) {
                process.getResourceRole().add(resourceRole);
            }
        }

        BPMNNodeList correlationSubscriptionElements = getBPMNChildElementsByLocalName(processElement, "correlationSubscription");
        for (int i = 0; i < correlationSubscriptionElements.size(); i++) {
            Element correlationSubscriptionElement = (Element)correlationSubscriptionElements.item(i);
            CorrelationSubscription correlationSubscription = xml2CorrelationSubscription(correlationSubscriptionElement);
            process.getCorrelationSubscription().add(correlationSubscription);
        }

        // supports children hold QName text naming other processes, and each becomes a
        // ProcessProxy.
        BPMNNodeList supportsElements = getBPMNChildElementsByLocalName(processElement, "supports");
        for (int i = 0; i < supportsElements.size(); i++) {
            Element supportsElement = (Element)supportsElements.item(i);
            QName qName = createElementQNameValue(supportsElement);
            com.ibm.bpe.bpmn.bpmn20.Process referencedProcess = new ProcessProxy(_resource.getURI(), qName);
            process.getSupports().add(referencedProcess);
        }

        return process;

    }


    /**
     * Builds a property with a name, an item subject proxy and an optional data state. Its id is
     * registered, so data associations can point at it by id.
     */
    private Property xml2Property(Element propertyElement) {
        Property property = Bpmn20Factory.eINSTANCE.createProperty();

        // BaseElement
        addBaseElementData(propertyElement, property);

        // specific attributes and elements
        if (propertyElement.hasAttribute("name")) {
            property.setName(propertyElement.getAttribute("name"));
        }

        if (propertyElement.hasAttribute("itemSubjectRef")) {
            QName qName = createAttributeQNameValue(propertyElement, "itemSubjectRef");
            ItemDefinition itemDefinition = new ItemDefinitionProxy(_resource.getURI(), qName);
            property.setItemSubjectRef(itemDefinition);
        }

        Element dataStateElement = getBPMNChildElementByLocalName(propertyElement, "dataState");
        if (dataStateElement != null) {
            DataState datastate = xml2DataState(dataStateElement);
            property.setDataState(datastate);
        }

        return property;

    }


    /**
     * Builds a receive task from task data, implementation, instantiate flag, and message and
     * operation references as QName proxies.
     */
    private ReceiveTask xml2ReceiveTask(Element receiveTaskElement) {
        ReceiveTask receiveTask = Bpmn20Factory.eINSTANCE.createReceiveTask();

        // Task
        addTaskData(receiveTaskElement, receiveTask);

        // specific attributes and elements
        if (receiveTaskElement.hasAttribute("implementation")) {
            receiveTask.setImplementation(receiveTaskElement.getAttribute("implementation"));
        }

        if (receiveTaskElement.hasAttribute("instantiate")) {
            receiveTask.setInstantiate(Boolean.valueOf(receiveTaskElement.getAttribute("instantiate")));
        }

        if (receiveTaskElement.hasAttribute("messageRef")) {
            QName qName = createAttributeQNameValue(receiveTaskElement, "messageRef");
            Message message = new MessageProxy(_resource.getURI(), qName);
            receiveTask.setMessageRef(message);
        }

        if (receiveTaskElement.hasAttribute("operationRef")) {
            QName qName = createAttributeQNameValue(receiveTaskElement, "operationRef");
            Operation operation = new OperationProxy(_resource.getURI(), qName);
            receiveTask.setOperationRef(operation);
        }

        return receiveTask;

    }


    /**
     * Builds a relationship. type is a free string, direction goes through the generated enum, and
     * source and target children may name arbitrary elements, so each becomes an
     * ArbitraryElementProxy.
     */
    private Relationship xml2Relationship(Element relationshipElement) {
        Relationship relationship = Bpmn20Factory.eINSTANCE.createRelationship();

        // BaseElement
        addBaseElementData(relationshipElement, relationship);

        // specific attributes or elements
        if (relationshipElement.hasAttribute("type")) {
            relationship.setType(relationshipElement.getAttribute("type"));
        }

        if (relationshipElement.hasAttribute("direction")) {
            String direction = relationshipElement.getAttribute("direction");
            relationship.setDirection(RelationshipDirection.get(direction));
        }

        BPMNNodeList sourceElements = getBPMNChildElementsByLocalName(relationshipElement, "source");
        for (int i = 0; i < sourceElements.size(); i++) {
            Element sourceElement = (Element)sourceElements.item(i);
            QName qname = createElementQNameValue(sourceElement);
            EObject arbitraryElement = new ArbitraryElementProxy(_resource.getURI(), qname);
            relationship.getSource().add(arbitraryElement);
        }

        BPMNNodeList targetElements = getBPMNChildElementsByLocalName(relationshipElement, "target");
        for (int i = 0; i < targetElements.size(); i++) {
            Element targetElement = (Element)targetElements.item(i);
            QName qname = createElementQNameValue(targetElement);
            EObject arbitraryElement = new ArbitraryElementProxy(_resource.getURI(), qname);
            relationship.getTarget().add(arbitraryElement);
        }
        return relationship;

    }


    /**
     * Renderings read only base data.
     */
    private Rendering xml2Rendering(Element renderingElement) {
        Rendering rendering = Bpmn20Factory.eINSTANCE.createRendering();

        // BaseElement
        addBaseElementData(renderingElement, rendering);

        return rendering;

    }


    /**
     * The model Resource type is written fully qualified because the EMF Resource interface is
     * imported under the same simple name.
     */
    private com.ibm.bpe.bpmn.bpmn20.Resource xml2Resource(Element resourceElement) {
        com.ibm.bpe.bpmn.bpmn20.Resource resource = Bpmn20Factory.eINSTANCE.createResource();

        // RootElement
        addRootElementData(resourceElement, resource);

        // specific attributes or elements
        if (resourceElement.hasAttribute("name")) {
            resource.setName(resourceElement.getAttribute("name"));
        }

        BPMNNodeList resourceParameterElements = getBPMNChildElementsByLocalName(resourceElement, "resourceParameter");
        for (int i = 0; i < resourceParameterElements.size(); i++) {
            Element resourceParameterElement = (Element)resourceParameterElements.item(i);
            ResourceParameter resourceParameter = xml2ResourceParameter(resourceParameterElement);
            resource.getResourceParameter().add(resourceParameter);
        }

        return resource;

    }


    /**
     * Builds a resource assignment expression. Every BPMN child goes through xml2Expression, which
     * builds an object for any element, so each child overwrites the expression and the last one
     * set is kept.
     */
    private ResourceAssignmentExpression xml2ResourceAssignmentExpression(Element resourceAssignmentExpressionElement) {
        ResourceAssignmentExpression resourceAssignmentExpression = Bpmn20Factory.eINSTANCE.createResourceAssignmentExpression();

        // BaseElement
        addBaseElementData(resourceAssignmentExpressionElement, resourceAssignmentExpression);

        BPMNNodeList possibleExpressionElements = getBPMNChildElements(resourceAssignmentExpressionElement);
        for (int i = 0; i < possibleExpressionElements.size(); i++) {
            Expression expression = xml2Expression((Element)possibleExpressionElements.get(i));
            if (expression != null) {
                resourceAssignmentExpression.setExpression(expression);
            }
        }

        return resourceAssignmentExpression;

    }


    /**
     * Builds a plain resource role for 'resourceRole' and delegates performer kinds. Any other
     * name gives null, which lets callers offer every child.
     */
    private ResourceRole xml2ResourceRole(Element resourceRoleElement) {
        ResourceRole resourceRole = null;
        String localName = resourceRoleElement.getLocalName();
        if (localName.equals("resourceRole")) {
            resourceRole = Bpmn20Factory.eINSTANCE.createResourceRole();
            addResourceRoleData(resourceRoleElement, resourceRole);
        } else if (isPerformer(localName)) {
            resourceRole = xml2Performer(resourceRoleElement);
        }
        return resourceRole;

    }


    /**
     * Builds a resource parameter with a name, a type held as an ItemDefinitionProxy, and an
     * isRequired flag.
     */
    private ResourceParameter xml2ResourceParameter(Element resourceParameterElement) {
        ResourceParameter resourceParameter = Bpmn20Factory.eINSTANCE.createResourceParameter();

        // BaseElement
        addBaseElementData(resourceParameterElement, resourceParameter);

        // specific attributes or elements
        if (resourceParameterElement.hasAttribute("name")) {
            resourceParameter.setName(resourceParameterElement.getAttribute("name"));
        }

        if (resourceParameterElement.hasAttribute("type")) {
            QName qName = createAttributeQNameValue(resourceParameterElement, "type");
            ItemDefinition resourceParameterTypeProxy = new ItemDefinitionProxy(_resource.getURI(), qName);
            resourceParameter.setType(resourceParameterTypeProxy);
        }

        if (resourceParameterElement.hasAttribute("isRequired")) {
            resourceParameter.setIsRequired(Boolean.valueOf(resourceParameterElement.getAttribute("isRequired")));
        }

        return resourceParameter;

    }


    /**
     * Builds a resource parameter binding. The parameter is a QName proxy, and, as in
     * xml2ResourceAssignmentExpression, each BPMN child becomes the expression in turn, so the
     * last is kept.
     */
    private ResourceParameterBinding xml2ResourceParameterBinding(Element resourceParameterBindingElement) {
        ResourceParameterBinding resourceParameterBinding = Bpmn20Factory.eINSTANCE.createResourceParameterBinding();

        // BaseElement
        addBaseElementData(resourceParameterBindingElement, resourceParameterBinding);

        // specific attributes or elements
        if (resourceParameterBindingElement.hasAttribute("parameterRef")) {
            QName qName = createAttributeQNameValue(resourceParameterBindingElement, "parameterRef");
            ResourceParameter resourceParameterBindingParameterRefProxy = new ResourceParameterProxy(_resource.getURI(), qName);
            resourceParameterBinding.setParameterRef(resourceParameterBindingParameterRefProxy);
        }

        BPMNNodeList possibleExpressionElements = getBPMNChildElements(resourceParameterBindingElement);
        for (int i = 0; i < possibleExpressionElements.size(); i++) {
            Expression expression = xml2Expression((Element)possibleExpressionElements.get(i));
            if (expression != null) {
                resourceParameterBinding.setExpression(expression);
            }
        }

        return resourceParameterBinding;

    }


    /**
     * Treats the document element as definitions without checking its name or namespace, so all
     * conversion starts from whatever element the document has at its root.
     */
    private Definitions xml2DomResource(Document document) {
        Element definitionsElement = (document != null) ? document.getDocumentElement() : null;
        Definitions definitions = xml2Definitions(definitionsElement);
        return definitions;

    }


    /**
     * Maps each root element name to its builder and returns null for unknown ones. Callable
     * elements are tested first, and choreography names pass to xml2Collaboration, which
     * dispatches them again.
     */
    private RootElement xml2RootElementAbstract(Element possibleRootElement) {
        RootElement emfRootElement = null;
        String localName = possibleRootElement.getLocalName();
        
        if (isCallableElement(localName)) {
            emfRootElement = xml2CallableElement(possibleRootElement);
        } else if (localName.equals("category")) {
            emfRootElement = xml2Category(possibleRootElement);
        } else if (isCollaboration(localName) || isChoreography(localName)) {
            emfRootElement = xml2Collaboration(possibleRootElement);
        } else if (localName.equals("correlationProperty")) {
            emfRootElement = xml2CorrelationProperty(possibleRootElement);
        } else if (localName.equals("dataStore")) {
            emfRootElement = xml2DataStore(possibleRootElement);
        } else if (localName.equals("endPoint")) {
            emfRootElement = xml2EndPoint(possibleRootElement);
        } else if (localName.equals("error")) {
            emfRootElement = xml2Error(possibleRootElement);
        } else if (localName.equals("escalation")) {
            emfRootElement = xml2Escalation(possibleRootElement);
        } else if (isEventDefinition(localName)) {
            emfRootElement = xml2EventDefinitionAbstract(possibleRootElement);
        } else if (localName.equals("interface")) {
            emfRootElement = xml2Interface(possibleRootElement);
        } else if (localName.equals("itemDefinition")) {
            emfRootElement = xml2ItemDefinition(possibleRootElement);
        } else if (localName.equals("message")) {
            emfRootElement = xml2Message(possibleRootElement);
        } else if (localName.equals("partnerEntity")) {
            emfRootElement = xml2PartnerEntity(possibleRootElement);
        } else if (localName.equals("partnerRole")) {
            emfRootElement = xml2PartnerRole(possibleRootElement);
        } else if (localName.equals("resource")) {
            emfRootElement = xml2Resource(possibleRootElement);
        } else if (localName.equals("signal")) {
            emfRootElement = xml2Signal(possibleRootElement);
        }
        return emfRootElement;

    }


    /**
     * Builds a script. Only prefixes, extensions and the body are read, and no id is handled here.
     */
    private Script xml2Script(Element domScriptElement) {
        Script script = Bpmn20Factory.eINSTANCE.createScript();

        saveNamespacePrefix(domScriptElement, script);
        performCommonBehaviour(domScriptElement, script);
        
        return script;

    }


    /**
     * Builds a script task with the scriptFormat string and an optional script child.
     */
    private ScriptTask xml2ScriptTask(Element scriptTaskElement) {
        ScriptTask scriptTask = Bpmn20Factory.eINSTANCE.createScriptTask();

        //Task
        addTaskData(scriptTaskElement, scriptTask);

        // specific attributes and elements
        if (scriptTaskElement.hasAttribute("scriptFormat")) {
            scriptTask.setScriptFormat(scriptTaskElement.getAttribute("scriptFormat"));
        }

        Element scriptElement = getBPMNChildElementByLocalName(scriptTaskElement, "script");
        if (scriptElement != null) {
            Script script = xml2Script(scriptElement);
            scriptTask.setScript(script);
        }

        return scriptTask;
    }


    /**
     * Builds a send task from task data, implementation, and message and operation QName proxies.
     */
    private SendTask xml2SendTask(Element sendTaskElement) {
        
        SendTask sendTask = Bpmn20Factory.eINSTANCE.createSendTask();
        addTaskData(sendTaskElement, sendTask);
        
        if (sendTaskElement.hasAttribute("implementation")) {
            
            sendTask.setImplementation(sendTaskElement.getAttribute("implementation"));
        }
        
        if (sendTaskElement.hasAttribute("messageRef")) {
            
            QName qName = createAttributeQNameValue(sendTaskElement, "messageRef");
            Message message = new MessageProxy(_resource.getURI(), qName);
            sendTask.setMessageRef(message);
        }
        
        if (sendTaskElement.hasAttribute("operationRef")) {
            
            QName qName = createAttributeQNameValue(sendTaskElement, "operationRef");
            Operation operation = new OperationProxy(_resource.getURI(), qName);
            sendTask.setOperationRef(operation);
        }
        
        return sendTask;
    }

    
    /**
     * Builds a sequence flow. sourceRef and targetRef here are plain IDs, so both ends are set by
     * runnables after loading, and until then the flow has no ends.
     */
    private SequenceFlow xml2SequenceFlow(Element sequenceFlowElement) {

        SequenceFlow sequenceFlow = Bpmn20Factory.eINSTANCE.createSequenceFlow();
        addFlowElementData(sequenceFlowElement, sequenceFlow);

        if (sequenceFlowElement.hasAttribute("sourceRef")) {

            final String flowNodeId = sequenceFlowElement
                    .getAttribute("sourceRef");
            // The runnable reads sequenceFlow, which is effectively final, so the anonymous class
            // may capture it without an explicit final.
            getPostLoadRunnables().add(new Runnable(){

                public void run() {

                    sequenceFlow.setSourceRef((FlowNode)getIdrefObject(flowNodeId));
                }
            });
        }
        
        if (sequenceFlowElement.hasAttribute("targetRef")) {

            final String flowNodeId = sequenceFlowElement
                    .getAttribute("targetRef");
            getPostLoadRunnables().add(new Runnable(){

                public void run() {

                    sequenceFlow.setTargetRef((FlowNode)getIdrefObject(flowNodeId));
                }
            });
        }
        
        if (sequenceFlowElement.hasAttribute("isImmediate")) {
            
            sequenceFlow.setIsImmediate(Boolean.valueOf(sequenceFlowElement.getAttribute("isImmediate")));
        }

        Element conditionExpressionElement = getBPMNChildElementByLocalName(sequenceFlowElement, 
                "conditionExpression");
        if (conditionExpressionElement != null) {
            
            // The concrete Expression subclass is picked from the element's xsi:type when one is
            // given, so a formalExpression keeps its extra data; otherwise a plain expression is built.
            Expression expression = xml2Expression(conditionExpressionElement);
            sequenceFlow.setConditionExpression(expression);
        }

        return sequenceFlow;
    }

    
    
    /**
     * Builds a service task from task data, implementation, and an operationRef held as an
     * OperationProxy.
     */
    private ServiceTask xml2ServiceTask(Element serviceTaskElement) {

        ServiceTask serviceTask = Bpmn20Factory.eINSTANCE.createServiceTask();
        addTaskData(serviceTaskElement, serviceTask);
        
        if (serviceTaskElement.hasAttribute("implementation")) {
            
            serviceTask.setImplementation(serviceTaskElement.getAttribute("implementation"));
        }
        
        if (serviceTaskElement.hasAttribute("operationRef")) {
            
            QName qName = createAttributeQNameValue(serviceTaskElement, "operationRef");
            Operation operation = new OperationProxy(_resource.getURI(), qName);
            serviceTask.setOperationRef(operation);
        }

        return serviceTask;
    }

    
    /**
     * Builds a signal with a name and a structureRef held as an ItemDefinitionProxy.
     */
    private Signal xml2Signal(Element signalElement) {
        
        Signal signal = Bpmn20Factory.eINSTANCE.createSignal();
        addRootElementData(signalElement, signal);
        
        if (signalElement.hasAttribute("name")) {
            
            signal.setName(signalElement.getAttribute("name"));
        }
        
        if (signalElement.hasAttribute("structureRef")) {
            
            QName qName = createAttributeQNameValue(signalElement, "structureRef");
            ItemDefinition signalStructureRefProxy = new ItemDefinitionProxy(_resource.getURI(), qName);
            signal.setStructureRef(signalStructureRefProxy);
        }
        
        return signal;
    }

        
    /**
     * Builds a signal event definition whose signalRef is a QName attribute held as a SignalProxy.
     */
    private SignalEventDefinition xml2SignalEventDefinition(Element signalEventDefinitionElement) {

        SignalEventDefinition signalEventDefinition = Bpmn20Factory.eINSTANCE.createSignalEventDefinition();
        addEventDefinitionData(signalEventDefinitionElement, signalEventDefinition);
        
        if (signalEventDefinitionElement.hasAttribute("signalRef")) {
            
            QName qName = createAttributeQNameValue(signalEventDefinitionElement, "signalRef");
            Signal signal = new SignalProxy(_resource.getURI(), qName);
            signalEventDefinition.setSignalRef(signal);
        }

        return signalEventDefinition;
    }


    /**
     * Builds a subchoreography from choreography activity data, then scans all children twice:
     * once for flow elements and once for artifacts.
     */
    private SubChoreography xml2SubChoreography(Element subChoreographyElement) {
        
        SubChoreography subChoreography = 
            Bpmn20Factory.eINSTANCE.createSubChoreography();
        addChoreographyActivityData(subChoreographyElement, subChoreography);
        
        BPMNNodeList flowElements = getBPMNChildElements(subChoreographyElement);
        for (int i = 0; i < flowElements.size(); i++) {
            
            FlowElement emfFlowElement = xml2FlowElementAbstract((Element)flowElements.get(i));
            if (emfFlowElement != null) {
            
                subChoreography.getFlowElement().add(emfFlowElement);
            }
        }
        
        BPMNNodeList artifactElements = getBPMNChildElements(subChoreographyElement);
        for (int i = 0; i < artifactElements.size(); i++) {
            
            Artifact artifact = xml2ArtifactAbstract((Element)artifactElements.get(i));
            if (artifact != null) {
            
                subChoreography.getArtifact().add(artifact);
            }
        }
        
        return subChoreography;
    }


    /**
     * Builds a subconversation. Each child that is itself a conversation node is converted through
     * xml2ConversationNodeAbstract, so subconversations nest as deep as the document does.
     */
    private SubConversation xml2SubConversation(Element subConversationElement) {
        
        SubConversation subConversation = Bpmn20Factory.eINSTANCE.createSubConversation();
        addConversationNodeData(subConversationElement, subConversation);
        
        BPMNNodeList possibleConversationNodeElements = 
            getBPMNChildElements(subConversationElement);
        for (int i = 0; i < possibleConversationNodeElements.size(); i++) {
            
            ConversationNode conversationNode = 
                xml2ConversationNodeAbstract((Element)possibleConversationNodeElements.get(i));
            if (conversationNode != null) {
            
                subConversation.getConversationNode().add(conversationNode);
            }
        }
        
        return subConversation;
    }

    
    /**
     * Dispatches the three subprocess kinds and returns null for other names. This method is
     * public, so getEMFElementByXSIType can reach it by reflection.
     */
    public SubProcess xml2SubProcess(Element subProcessElement) {
        
        SubProcess subProcess = null;

        String localName = subProcessElement.getLocalName();
        
        if (localName.equals("subProcess")) {
            
            subProcess = Bpmn20Factory.eINSTANCE.createSubProcess();
            addSubProcessData(subProcessElement, subProcess);
        }
        else if (localName.equals("adHocSubProcess")) {

            subProcess = xml2AdHocSubProcess(subProcessElement);
        }
        else if (localName.equals("transaction")) {
            
            subProcess = xml2Transaction(subProcessElement);
        }
        else {
            
            return null;
        }
        
        return subProcess;
    }

    
    /**
     * Dispatches the eight task kinds. A plain 'task' is filled here, and any other name gives
     * null.
     */
    private Task xml2Task(Element taskElement) {
        
        Task task = null;
        String localName = taskElement.getLocalName();
        
        if (localName.equals("task")) {

            task = Bpmn20Factory.eINSTANCE.createTask();
            addTaskData(taskElement, task);
        }
        else if (localName.equals("businessRuleTask")) {

            task = xml2BusinessRuleTask(taskElement);
        }
        else if (localName.equals("manualTask")) {

            task = xml2ManualTask(taskElement);
        }
        else if (localName.equals("receiveTask")) {
        
            task = xml2ReceiveTask(taskElement);
        }
        else if (localName.equals("scriptTask")) {

            task = xml2ScriptTask(taskElement);
        }
        else if (localName.equals("sendTask")) {

            task = xml2SendTask(taskElement);
        }
        else if (localName.equals("serviceTask")) {

            task = xml2ServiceTask(taskElement);
        }
        else if (localName.equals("userTask")) {

            task = xml2UserTask(taskElement);
        }
         else {
            
            return null;
        }
        
        return task;
    }

    
    /**
     * Terminate event definitions have nothing of their own beyond root element data.
     */
    private TerminateEventDefinition
            xml2TerminateEventDefinition(Element terminateEventDefinitionElement) {

        TerminateEventDefinition terminateEventDefinition = Bpmn20Factory.eINSTANCE
                .createTerminateEventDefinition();
        addEventDefinitionData(terminateEventDefinitionElement, terminateEventDefinition);

        return terminateEventDefinition;
    }


    /**
     * Builds a text object from prefixes, extensions and body only.
     */
    private Text xml2Text(Element domTextElement) {

        Text text = Bpmn20Factory.eINSTANCE.createText();

        saveNamespacePrefix(domTextElement, text);

        performCommonBehaviour(domTextElement, text);

        return text;
    }


    /**
     * Builds a text annotation with artifact data, an optional text child and a textFormat string.
     */
    private TextAnnotation xml2TextAnnotation(Element textAnnotationElement) {

        TextAnnotation textAnnotation = Bpmn20Factory.eINSTANCE.createTextAnnotation();
        addArtifactData(textAnnotationElement, textAnnotation);

        Element textElement = getBPMNChildElementByLocalName(textAnnotationElement, "text");
        if (textElement != null) {

            Text text = xml2Text(textElement);
            textAnnotation.setText(text);
        }

        if (textAnnotationElement.hasAttribute("textFormat")) {
            textAnnotation.setTextFormat(textAnnotationElement.getAttribute("textFormat"));
        }

        return textAnnotation;
    }

    
    /**
     * Dispatches the two throw event kinds and returns null for others.
     */
    private ThrowEvent xml2ThrowEventAbstract(Element throwEventElement) {
        
        ThrowEvent throwEvent = null;
        
        String localName = throwEventElement.getLocalName();
        if (localName.equals("endEvent")) {
            
            throwEvent = xml2EndEvent(throwEventElement);
        }
        else if (localName.equals("implicitThrowEvent")) {
            
            throwEvent = xml2ImplicitThrowEvent(throwEventElement);
        }
        
        return throwEvent;
    }

    

    /**
     * Builds a timer event definition. The three time expressions are optional and independent,
     * and the code does not require exactly one of them.
     */
    private TimerEventDefinition
            xml2TimerEventDefinition(Element timerEventDefinitionElement) {

        TimerEventDefinition timerEventDefinition = Bpmn20Factory.eINSTANCE
                .createTimerEventDefinition();
        addEventDefinitionData(timerEventDefinitionElement, timerEventDefinition);

        Element timeDateElement = getBPMNChildElementByLocalName(timerEventDefinitionElement, 
                "timeDate");
        if (timeDateElement != null) {
            
            Expression timeDate = xml2Expression(timeDateElement);
            timerEventDefinition.setTimeDate(timeDate);
        }

        Element timeDurationElement = getBPMNChildElementByLocalName(timerEventDefinitionElement, 
                "timeDuration");
        if (timeDurationElement != null) {

            Expression timeDuration = xml2Expression(timeDurationElement);
            timerEventDefinition.setTimeDuration(timeDuration);
        }

        Element timeCycleElement = getBPMNChildElementByLocalName(timerEventDefinitionElement, 
                "timeCycle");
        if (timeCycleElement != null) {

            Expression timeCycle = xml2Expression(timeCycleElement);
            timerEventDefinition.setTimeCycle(timeCycle);
        }
        
        return timerEventDefinition;
    }


    /**
     * Builds a transaction from subprocess data and the method attribute, kept as a plain string.
     */
    private Transaction xml2Transaction(Element transactionElement) {

        Transaction transaction = Bpmn20Factory.eINSTANCE.createTransaction();
        addSubProcessData(transactionElement, transaction);

        if (transactionElement.hasAttribute("method")) {
            
            String method = transactionElement.getAttribute("method");
            transaction.setMethod(method);
        }
        
        return transaction;
    }

    
    /**
     * Builds a user task with an implementation string and every rendering child in document
     * order.
     */
    private UserTask xml2UserTask(Element userTaskElement) {
        
        UserTask userTask = Bpmn20Factory.eINSTANCE.createUserTask();
        addTaskData(userTaskElement, userTask);

        if (userTaskElement.hasAttribute("implementation")) {
            userTask.setImplementation(userTaskElement.getAttribute("implementation"));
        }
        
        BPMNNodeList renderingElements = getBPMNChildElementsByLocalName(userTaskElement, "rendering");
        for (int i = 0; i < renderingElements.size(); i++) {

            Element renderingElement = (Element)renderingElements.item(i);
            
            Rendering rendering = xml2Rendering(renderingElement);
            userTask.getRendering().add(rendering);
        }
 
        return userTask;
    }


    /**
     * Name predicates test membership in fixed lists of local names and combine each other. This
     * one accepts exactly the names xml2ActivityAbstract dispatches: 'callActivity', the three
     * subprocess names and the eight task names.
     */
    private static boolean isActivity(String name) {

    	String[] elementArray = { "callActivity" };
        List<String> elementList = Arrays.asList(elementArray);

        if (elementList.contains(name) ||
        	isSubProcess(name) ||
        	isTask(name)) {
        	
        	return true;
        }
        else return false;
    }


    /**
     * Accepts the three artifact names that xml2ArtifactAbstract handles.
     */
    private static boolean isArtifact(String name) {

        String[] elementArray = { "association","group","textAnnotation" };
        List<String> elementList = Arrays.asList(elementArray);

    	return elementList.contains(name);
    }


    /**
     * Accepts 'callableElement', 'process' and the five global task names.
     */
    private static boolean isCallableElement(String name) {

    	String[] elementArray = { "callableElement", "process" };
        List<String> elementList = Arrays.asList(elementArray);

        if (elementList.contains(name) || isGlobalTask(name)) {
        	
        	return true;
        }
        else return false;
    }


    /**
     * Accepts the three catch event names.
     */
    private static boolean isCatchEvent(String name) {

    	String[] elementArray = { "boundaryEvent", "intermediateCatchEvent", 
    			"startEvent" };
        List<String> elementList = Arrays.asList(elementArray);

        return elementList.contains(name);
    }


    /**
     * Accepts the two choreography names.
     */
    private static boolean isChoreography(String name) {

    	String[] elementArray = { "choreography", "globalChoreographyTask" };
        List<String> elementList = Arrays.asList(elementArray);

        return elementList.contains(name);
    }


    /**
     * Accepts the three choreography activity names.
     */
    private static boolean isChoreographyActivity(String name) {

    	String[] elementArray = { "callChoreography", "subChoreography", 
    			"choreographyTask" };
        List<String> elementList = Arrays.asList(elementArray);

        return elementList.contains(name);
    }


    /**
     * Choreography names count as collaborations too, so isCollaboration accepts four names in
     * all.
     */
    private static boolean isCollaboration(String name) {

    	String[] elementArray = { "collaboration", "globalConversation" };
        List<String> elementList = Arrays.asList(elementArray);

        if (elementList.contains(name) ||
        	isChoreography(name)) {
        	
        	return true;
        }
        else return false;
    }


    /**
     * Accepts the three conversation node names.
     */
    private static boolean isConversationNode(String name) {

    	String[] elementArray = { "callConversation", "conversation", 
    			"subConversation" };
        List<String> elementList = Arrays.asList(elementArray);

        return elementList.contains(name);
    }


    /**
     * Accepts the generic data association name and its input and output kinds.
     */
    private static boolean isDataAssociation(String name) {

    	String[] elementArray = { "dataInputAssociation", "dataOutputAssociation", 
    			"dataAssociation" };
        List<String> elementList = Arrays.asList(elementArray);

        return elementList.contains(name);
    }


    /**
     * An event is any catch or throw event name.
     */
    private static boolean isEvent(String name) {

        if (isCatchEvent(name) || isThrowEvent(name)) {
        	
        	return true;
        }
        else return false;
    }


    /**
     * Accepts the ten event definition names that xml2EventDefinitionAbstract dispatches.
     */
    private static boolean isEventDefinition(String name) {

    	String[] elementArray = { "cancelEventDefinition", "compensateEventDefinition", 
    			"conditionalEventDefinition", "errorEventDefinition", 
    			"escalationEventDefinition", "linkEventDefinition", 
    			"messageEventDefinition", "signalEventDefinition", 
    			"terminateEventDefinition","timerEventDefinition" };
        List<String> elementList = Arrays.asList(elementArray);

        return elementList.contains(name);
    }


    /**
     * Accepts the expression element and the formalExpression element that substitutes for it.
     */
    private static boolean isExpression(String name) {

    	String[] elementArray = { "expression", "formalExpression" };
        List<String> elementList = Arrays.asList(elementArray);

        return elementList.contains(name);
    }


    /**
     * Flow elements are the three data names, sequence flows and every flow node.
     */
    private static boolean isFlowElement(String name) {

    	String[] elementArray = { "dataObject", "dataStoreReference", 
    			"sequenceFlow","dataObjectReference" };
        List<String> elementList = Arrays.asList(elementArray);

        if (elementList.contains(name) || isFlowNode(name)) {
        	
        	return true;
        }
        else return false;
    }


    /**
     * Flow nodes are activities, choreography activities, events and gateways.
     */
    private static boolean isFlowNode(String name) {

        if (isActivity(name) ||
        	isChoreographyActivity(name) ||
        	isEvent(name) ||
        	isGateway(name)) {
        	
        	return true;
        }
        else return false;
    }


    /**
     * Accepts the five gateway names.
     */
    private static boolean isGateway(String name) {

    	String[] elementArray = { "complexGateway", "eventBasedGateway", 
    			"exclusiveGateway", "inclusiveGateway", "parallelGateway" };
        List<String> elementList = Arrays.asList(elementArray);

        return elementList.contains(name);
    }


    /**
     * Accepts the five global task names.
     */
    private static boolean isGlobalTask(String name) {

    	String[] elementArray = { "globalTask", "globalBusinessRuleTask", 
    			"globalManualTask", "globalScriptTask", "globalUserTask" }; 
        List<String> elementList = Arrays.asList(elementArray);

        return elementList.contains(name);
    }


    /**
     * Accepts human performer and potential owner.
     */
    private static boolean isHumanPerformer(String name) {

    	String[] elementArray = { "humanPerformer", "potentialOwner" };
        List<String> elementList = Arrays.asList(elementArray);

        return elementList.contains(name);
    }


    /**
     * Accepts the two loop characteristics names.
     */
    private static boolean isLoopCharacteristics(String name) {

    	String[] elementArray = { "multiInstanceLoopCharacteristics", 
    			"standardLoopCharacteristics" };
        List<String> elementList = Arrays.asList(elementArray);

        return elementList.contains(name);
    }


    /**
     * A performer is 'performer' or a human performer name.
     */
    private static boolean isPerformer(String name) {

        if ("performer".equals(name) || isHumanPerformer(name)) {
        	
        	return true;
        }
        else return false;
    }


    /**
     * A resource role is 'resourceRole' or any performer name.
     */
    private static boolean isResourceRole(String name) {

        if (isPerformer(name) || "resourceRole".equals(name)) {
        	
        	return true;
        }
        else return false;
    }


    /**
     * Root elements are the listed names plus callable elements and collaborations, which include
     * choreographies.
     */
    private static boolean isRootElement(String name) {

    	String[] rootElementArray = { "category", "correlationProperty", 
    			"dataStore", "endPoint", "error", "escalation", "eventDefinition", 
    			"interface", "itemDefinition", "message", "partnerEntity", 
    			"partnerRole", "resource", "signal" };
        List<String> rootElementList = Arrays.asList(rootElementArray);

        if (rootElementList.contains(name) ||
        	isCallableElement(name) ||
        	isCollaboration(name)) {
        	
        	return true;
        }
        else return false;
    }


    /**
     * Accepts the three subprocess names.
     */
    private static boolean isSubProcess(String name) {

    	String[] elementArray = { "subProcess", "adHocSubProcess", "transaction" };
        List<String> elementList = Arrays.asList(elementArray);

        return elementList.contains(name);
    }


    /**
     * Accepts the eight task names.
     */
    private static boolean isTask(String name) {

    	String[] elementArray = { "task", "businessRuleTask", "manualTask", 
    			"receiveTask", "scriptTask", "sendTask", "serviceTask", "userTask" };
        List<String> elementList = Arrays.asList(elementArray);

        return elementList.contains(name);
    }


    /**
     * Accepts the two throw event names.
     */
    private static boolean isThrowEvent(String name) {

    	String[] elementArray = { "endEvent", "implicitThrowEvent" };
        List<String> elementList = Arrays.asList(elementArray);

        return elementList.contains(name);
    }


    /**
     * Turns an attribute's prefixed value into a QName. A missing attribute reads as an empty
     * string, which gives a QName whose local part is empty.
     */
    private static QName createAttributeQNameValue(Element element,
            String attribute) {

        String prefixedValue = element.getAttribute(attribute);

        return createQName(element, prefixedValue);
    }


    /**
     * Turns the element's text into a QName. The text is used without trimming, so whitespace
     * around 'tns:name' stays in the prefix or local part.
     */
    private static QName createElementQNameValue(Element element) {

        String prefixedValue = element.getTextContent();

        return createQName(element, prefixedValue);
    }


    /**
     * Splits the value at its first colon. Example: 'tns:task1' gives prefix 'tns' and local part
     * 'task1'. Without a colon, indexOf returns -1, and substring(0) keeps the whole value as the
     * local part with a null prefix.
     */
    private static QName createQName(Element element, String prefixedValue) {

        String prefix;
        int index = prefixedValue.indexOf(':');
        if (index != -1) {

            prefix = prefixedValue.substring(0, index);
        } else {

            prefix = null;
        }

        String localPart = prefixedValue.substring(index + 1);

        // The namespace is looked up from the prefix declarations in scope on the given element,
        // so the element holding the value must be the one passed in.
        String namespaceURI = DOMUtils
                .getNamespaceURIFromPrefix(element, prefix);

        QName qName;
        if (prefix != null && prefix != "") {

            qName = new QName(namespaceURI, localPart, prefix);
        } else {

            qName = new QName(namespaceURI, localPart);
        }

        return qName;
    }


    /**
     * Returns the first direct child in a BPMN namespace with the given local name, or null.
     * Grandchildren and elements in other namespaces are never matched.
     */
    private static Element getBPMNChildElementByLocalName(Element parentElement, String localName) {
     
        NodeList children = parentElement.getChildNodes();
        for (int i = 0; i < children.getLength(); ++i) {
            Node node = children.item(i);
            if (localName.equals(node.getLocalName()) && isBPMNElement(node)) {
               	return (Element) node; 
           }
        }
        return null;
    }

    
    /**
     * Collects every direct child element in a BPMN namespace, in document order. Text, comments
     * and foreign-namespace extension elements are left out.
     */
    private static BPMNNodeList getBPMNChildElements(Element parentElement) {
        
        BPMNNodeList list = new BPMNNodeList();
        
        NodeList children = parentElement.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            Node node = children.item(i);
            if (isBPMNElement(node)) {
                list.add(node);
            }
        }
        
        return list;
    }

    
    /**
     * Like getBPMNChildElements, but it also filters by local name, so several children with the
     * same name are all returned in order.
     */
    private static BPMNNodeList getBPMNChildElementsByLocalName(Element parentElement, String localName) {

        BPMNNodeList list = new BPMNNodeList();

        NodeList children = parentElement.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            Node node = children.item(i);
            if (localName.equals(node.getLocalName()) && isBPMNElement(node)) {
                list.add(node);
            }
        }

        return list;
    }


    /**
     * An element counts as BPMN only if its namespace URI passes BPMNConstants.isBPMNNamespace.
     * Attributes, text and null nodes are rejected.
     */
    private static boolean isBPMNElement(Node node) {

        if (node != null && node.getNodeType() == Node.ELEMENT_NODE && BPMNConstants.isBPMNNamespace(node.getNamespaceURI())) {

            return true;
        }
        else return false;
    }


    /**
     * Returns the key to be used in a namespace prefix map for a namespace
     * prefix attribute name. Name space prefix attributes that don't have a 
     * prefix are given a map key of an empty string.
     * @param attrName - attribute name of a namespace prefix attribute. 
     * Assumed to be already confirmed as a namespace prefix attribute.
     * @return the key to be used in a namespace prefix map
     */
    private static String getNSPrefixMapKey(String attrName) {

        return "xmlns".equals(attrName) ? "" : attrName;
    }

    
    /**
     * Reads the extensible element data of the DOM element into the EMF
     * element and, unless the EMF element is a BaseElement or Definitions,
     * also its mixed content.
     * @param domElement - the source DOM Element.
     * @param emfElement - the target EMF element to be updated.
     */
    private final void performCommonBehaviour(Element domElement, EObject emfElement) {
        
        // For base elements and mixed-content elements, extensions are looked for only inside an
        // extensionElements child. For other types, all children are candidates. A target that is
        // not an ExtensibleElement makes the cast throw ClassCastException.
        if (emfElement instanceof BaseElement ||
            emfElement instanceof BaseElementWithMixedContent) {
            
            xml2ExtensibleElement((ExtensibleElement)emfElement, 
                domElement, true);
        }
        else {
            
            xml2ExtensibleElement((ExtensibleElement)emfElement, 
                    domElement, false);
        }
        
        // Mixed content is read for every type except base elements and Definitions, so
        // Documentation, Script, Text and mixed-content expressions get their body from the
        // element's text.
        if ( !(emfElement instanceof BaseElement)
          && !(emfElement instanceof Definitions)) {
            
            xml2MixedContent((ExtensibleElement)emfElement, domElement);
        }
    }


  /**
   * Reads an Activity from XML and adds it to an EMF instance
   *
   * activityElement the Activity DOM instance
   * activity the Activity EMF instance
   */
  private final void addActivityData(final Element activityElement, final Activity activity)
  {
    // Flow node data comes first, so incoming and outgoing proxies, name, auditing, monitoring,
    // category refs and id registration are set before the activity fields.
    this.addFlowNodeData(activityElement, activity);

    if (activityElement.hasAttribute("isForCompensation"))
    {
      activity.setIsForCompensation(Boolean.valueOf(activityElement.getAttribute("isForCompensation")));

    }

    // completionQuantity and startQuantity must be decimal integers for BigInteger. For example
    // '1' is accepted and '1.0' fails the read.
    if (activityElement.hasAttribute("completionQuantity"))
    {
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
        final ResourceRole resourceRole = xml2ResourceRole((Element) possibleResourceRoleElements.get(i));

        if (resourceRole != null)
        {
          activity.getResourceRole().add(resourceRole);

        }

      }

    }

    // loop characteristics
    {

      // Every child is offered. Each loop characteristics child found calls the setter, so a later
      // one replaces an earlier one and only the last is kept.
      final BPMNNodeList possibleLoopCharacteristicsElements = getBPMNChildElements(activityElement);

      for (int i = 0; i < possibleLoopCharacteristicsElements.size(); i++)
      {
        final LoopCharacteristics loopCharacteristics =
            xml2LoopCharacteristicsAbstract((Element) possibleLoopCharacteristicsElements.get(i));

        if (loopCharacteristics != null)
        {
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
    // Artifacts have no fields of their own beyond base data.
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

    // Every element with an id is registered in the ID map here, which is what the post-load
    // runnables rely on. A second element with the same id replaces the first in the map, so
    // references then resolve to the later one.
    if (domBaseElement.hasAttribute("id"))
    {
      emfBaseElement.setId(domBaseElement.getAttribute("id"));

      // register with ID map
      addID(domBaseElement.getAttribute("id"), emfBaseElement);

    }

    // Documentation is read before extensions, and extensions come from the extensionElements
    // child because base elements take the referencing path in performCommonBehaviour.
    this.addDocumentationData(domBaseElement, emfBaseElement);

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

    // Mirrors addBaseElementData for mixed-content elements: prefixes, id registration,
    // documentation, then extensions and the text body through performCommonBehaviour.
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
    // Root element data first, then name, supported interface proxies from child text, one
    // optional ioSpecification and every ioBinding.
    this.addRootElementData(callableElement, emfCallableElement);

    if (callableElement.hasAttribute("name"))
    {
      emfCallableElement.setName(callableElement.getAttribute("name"));

    }

    // Each supportedInterfaceRef child's text is a QName, and each becomes an InterfaceProxy in
    // document order.
    final BPMNNodeList supportedInterfaceRefElements = getBPMNChildElementsByLocalName(callableElement,
      "supportedInterfaceRef");

    for (int i = 0; i < supportedInterfaceRefElements.size(); i++)
    {
      final Element supportedInterfaceRefElement = (Element) supportedInterfaceRefElements.item(i);

      final QName qName = createElementQNameValue(supportedInterfaceRefElement);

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
    // Flow node data first, then the initiating participant, the loop type, participant proxies
    // from child text and full correlation keys.
    this.addFlowNodeData(choreographyActivityElement, choreographyActivity);

    if (choreographyActivityElement.hasAttribute("initiatingParticipantRef"))
    {
      final QName qName = createAttributeQNameValue(choreographyActivityElement, "initiatingParticipantRef");

      final Participant participant = new ParticipantProxy(_resource.getURI(), qName);

      choreographyActivity.setInitiatingParticipantRef(participant);

    }

    // loopType is mapped through the generated ChoreographyLoopType enum from its literal text.
    if (choreographyActivityElement.hasAttribute("loopType"))
    {
      final String loopType = choreographyActivityElement.getAttribute("loopType");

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
    // Event data first, then data outputs, output associations, one optional output set, inline
    // event definitions, and references to event definitions elsewhere.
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

    // Every child is offered to xml2EventDefinitionAbstract, which returns null for
    // non-definitions, so only inline definitions are added.
    final BPMNNodeList possibleEventDefinitionElements = getBPMNChildElements(catchEventElement);

    for (int i = 0; i < possibleEventDefinitionElements.size(); i++)
    {
      final EventDefinition eventDefinition = xml2EventDefinitionAbstract((Element) possibleEventDefinitionElements.get(i));

      if (eventDefinition != null)
      {
        catchEvent.getEventDefinition().add(eventDefinition);

      }

    }

    // eventDefinitionRef texts are QNames, and each becomes an EventDefinitionProxy in a separate
    // reference list.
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
    // Root element data first, then each collaboration part. Named children such as participant
    // and messageFlow use direct lookups, while artifacts and conversation nodes are picked out of
    // the full child list by dispatchers that return null for other kinds.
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
      final Artifact artifact = xml2ArtifactAbstract((Element) possibleArtifactElements.get(i));

      if (artifact != null)
      {
        collaboration.getArtifact().add(artifact);

      }

    }

    final BPMNNodeList conversationNodeElements = getBPMNChildElements(collaborationElement);

    for (int i = 0; i < conversationNodeElements.size(); i++)
    {
      final Element conversationNodeElement = (Element) conversationNodeElements.item(i);

      final ConversationNode conversationNode = xml2ConversationNodeAbstract(conversationNodeElement);

      if (conversationNode != null)
      {
        collaboration.getConversationNode().add(conversationNode);
      }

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

    // choreographyRef children hold QName text, and each becomes a ChoreographyProxy.
    final BPMNNodeList choreographyKeyElements = getBPMNChildElementsByLocalName(collaborationElement, "choreographyRef");

    for (int i = 0; i < choreographyKeyElements.size(); i++)
    {
      final Element choreographyKeyElement = (Element) choreographyKeyElements.item(i);

      final QName qName = createElementQNameValue(choreographyKeyElement);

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
    // Base data first, then participant and message flow proxies from child text and full
    // correlation keys.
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
    // Base data first. sourceRef and targetRef children hold plain IDs resolved after loading,
    // while the transformation is always built as a FormalExpression and assignments are converted
    // at once.
    this.addBaseElementData(dataAssociationElement, dataAssociation);

    // source refs
    final BPMNNodeList sourceRefElements = getBPMNChildElementsByLocalName(dataAssociationElement, "sourceRef");

    // Each sourceRef text must be the exact bare id of the source element, since it is used
    // unchanged as the ID map key.
    for (int i = 0; i < sourceRefElements.size(); i++)
    {
      final Element sourceRefElement = (Element) sourceRefElements.item(i);

      // add runnable to solve forward references after model is loaded
      this.getPostLoadRunnables().add(new Runnable() {
        @Override
        public void run()
        {
          final EList sourceRef = dataAssociation.getSourceRef();

          synchronized (sourceRef)
          {
            sourceRef.add(getIdrefObject(sourceRefElement.getTextContent()));

          }

        }
      });

    }

    {
      // target ref

      final Element targetRefElement = getBPMNChildElementByLocalName(dataAssociationElement, "targetRef");

      // Only the first targetRef child is used. An unknown id leaves the target null, and an id
      // naming a non-BaseElement makes the cast fail inside read.
      if (targetRefElement != null)
      {
        // add runnable to solve forward references after model is loaded
        this.getPostLoadRunnables().add(new Runnable() {
          @Override
          public void run()
          {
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

    // Each documentation child is converted and attached to the first matching target type. For
    // any other target the documentation is still built and its id registered, but it is attached
    // nowhere.
    for (int i = 0; i < documentationElements.getLength(); i++)
    {
      final Element documentationElement = (Element) documentationElements.item(i);

      final Documentation documentation = xml2Documentation(documentationElement);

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
    // Expressions use the mixed-content base path, so their text body is read as well.
    this.addBaseElementWithMixedContentData(expressionElement, expression);

  }


	private final void addEventData(Element eventElement,
			com.ibm.bpe.bpmn.bpmn20.Event event) {

		// Flow node data first, then every direct property child, converted in full and added in
		// document order.
		addFlowNodeData(eventElement, event);

		// Find all '<property>' elements
		BPMNNodeList propertyElements = getBPMNChildElementsByLocalName(
				eventElement, "property");
		for (int i = 0; i < propertyElements.size(); i++) {
			Element propertyElement = (Element) propertyElements.get(i);
			com.ibm.bpe.bpmn.bpmn20.Property property = xml2Property(propertyElement);
			event.getProperty().add(property);
		}
	}


	/**
	 * Event definitions add nothing to root element data.
	 */
	private final void addEventDefinitionData(Element eventDefinitionElement,
			com.ibm.bpe.bpmn.bpmn20.EventDefinition eventDefinition) {
		addRootElementData(eventDefinitionElement, eventDefinition);
		// no own attributes or child elements for EventDefinition
	}


	private final void addFlowElementData(Element flowElement,
			com.ibm.bpe.bpmn.bpmn20.FlowElement emfFlowElement) {

		// Base data first, then name, optional auditing and monitoring children, and category
		// value proxies.
		addBaseElementData(flowElement, emfFlowElement);

		// OPTIONAL String
		if (flowElement.hasAttribute("name")) {
			emfFlowElement.setName(flowElement
					.getAttribute("name"));
		}

		// OPTIONAL Auditing
		Element auditingElement = getBPMNChildElementByLocalName(
				flowElement, "auditing");
		if (auditingElement != null) {
			com.ibm.bpe.bpmn.bpmn20.Auditing auditing = xml2Auditing(auditingElement);
			emfFlowElement.setAuditing(auditing);
		}

		// OPTIONAL Monitoring
		Element monitoringElement = getBPMNChildElementByLocalName(
				flowElement, "monitoring");
		if (monitoringElement != null) {
			com.ibm.bpe.bpmn.bpmn20.Monitoring monitoring = xml2Monitoring(monitoringElement);
			emfFlowElement.setMonitoring(monitoring);
		}

		// OPTIONAL <categoryValueRef>elements
		BPMNNodeList categoryValueRefElements = getBPMNChildElementsByLocalName(
				flowElement, "categoryValueRef");
		// categoryValueRef texts are QNames, and each becomes a CategoryValueProxy.
		for (int i = 0; i < categoryValueRefElements.size(); i++) {
			QName qname = createElementQNameValue((Element) categoryValueRefElements
					.item(i));
			com.ibm.bpe.bpmn.bpmn20.CategoryValue flowElementCategoryValueRef = new CategoryValueProxy(
					_resource.getURI(), qname);
			emfFlowElement.getCategoryValueRef().add(
					flowElementCategoryValueRef);
		}
	}


	private final void addFlowNodeData(Element flowNodeElement,
			com.ibm.bpe.bpmn.bpmn20.FlowNode flowNode) {

		addFlowElementData(flowNodeElement, flowNode);

		// All '<incoming>' elements
		BPMNNodeList incomingElements = getBPMNChildElementsByLocalName(
				flowNodeElement, "incoming");
		// incoming and outgoing children hold QName text and become SequenceFlowProxy objects,
		// unlike a sequence flow's own sourceRef and targetRef, which are IDs resolved after
		// loading.
		for (int i = 0; i < incomingElements.size(); i++) {
			Element incomingElement = (Element) incomingElements.item(i);
			QName qName = createElementQNameValue(incomingElement);
			com.ibm.bpe.bpmn.bpmn20.SequenceFlow sequenceFlow = new SequenceFlowProxy(
					_resource.getURI(), qName);

			// add incoming sequence flow
			flowNode.getIncoming().add(sequenceFlow);
		}

		// All '<outgoing>' elements
		BPMNNodeList outgoingElements = getBPMNChildElementsByLocalName(
				flowNodeElement, "outgoing");
		for (int i = 0; i < outgoingElements.size(); i++) {
			Element outgoingElement = (Element) outgoingElements.item(i);
			QName qName = createElementQNameValue(outgoingElement);
			com.ibm.bpe.bpmn.bpmn20.SequenceFlow sequenceFlow = new SequenceFlowProxy(
					_resource.getURI(), qName);

			// add outgoing sequence flow
			flowNode.getOutgoing().add(sequenceFlow);
		}
	}


	/**
	 * Flow node data plus gatewayDirection, mapped through the generated enum from its literal
	 * text.
	 */
	private final void addGatewayData(Element gatewayElement,
			com.ibm.bpe.bpmn.bpmn20.Gateway gateway) {
		addFlowNodeData(gatewayElement, gateway);
		if (gatewayElement.hasAttribute("gatewayDirection")) {
			String gatewayDirection = gatewayElement.getAttribute("gatewayDirection");
			gateway.setGatewayDirection(com.ibm.bpe.bpmn.bpmn20.GatewayDirection.get(gatewayDirection));
		}
	}


	/**
	 * Callable element data first, then every child offered to xml2ResourceRole, keeping the
	 * non-null results.
	 */
	private final void addGlobalTaskData(Element globalTaskElement,
			com.ibm.bpe.bpmn.bpmn20.GlobalTask globalTask) {

		addCallableElementData(globalTaskElement, globalTask);

		BPMNNodeList possibleResourceRoleElements = getBPMNChildElements(globalTaskElement);

		for (int i = 0; i < possibleResourceRoleElements.size(); i++) {
			com.ibm.bpe.bpmn.bpmn20.ResourceRole resourceRole = xml2ResourceRole((Element) possibleResourceRoleElements
					.get(i));
			if(resourceRole != null) {
				globalTask.getResourceRole().add(resourceRole);
			}
		}
	}


	/**
	 * Human performers add nothing to performer data. This method is public, unlike most of the
	 * add helpers.
	 */
	public final void addHumanPerformerData(Element humanPerformerElement,
			com.ibm.bpe.bpmn.bpmn20.HumanPerformer humanPerformer) {
		addPerformerData(humanPerformerElement, humanPerformer);
		// there are no own elements or attributes for humanPerformer
	}


	/**
	 * Loop characteristics add nothing to base data.
	 */
	private final void addLoopCharacteristicsData(
			Element loopCharacteristicsElement,
			LoopCharacteristics loopCharacteristics) {
		addBaseElementData(loopCharacteristicsElement, loopCharacteristics);
		// there are no own elements or attributes for loopCharacteristics
	}


	/**
	 * Performers add nothing to resource role data.
	 */
	private final void addPerformerData(Element performerElement,
			com.ibm.bpe.bpmn.bpmn20.Performer performer) {
		addResourceRoleData(performerElement, performer);
		// there are no own elements or attributes for performer
	}


	/**
	 * Base data first, then name, resource reference, parameter bindings and one optional
	 * assignment expression.
	 */
	private final void addResourceRoleData(Element resourceRoleElement,
			com.ibm.bpe.bpmn.bpmn20.ResourceRole resourceRole) {

		addBaseElementData(resourceRoleElement, resourceRole);

		// OPTIONAL display name
		if (resourceRoleElement.hasAttribute("name")) {
			resourceRole.setName(resourceRoleElement
					.getAttribute("name"));
		}

		// OPTIONAL <resourceRef> element
		BPMNNodeList resourceRefElements = getBPMNChildElementsByLocalName(
				resourceRoleElement, "resourceRef");
		// resourceRef is single-valued: each child overwrites the previous one, so with several
		// resourceRef children the last is kept.
		for (int i = 0; i < resourceRefElements.size(); i++) {
			Element resourceRefElement = (Element) resourceRefElements.item(i);
			QName qName = createElementQNameValue(resourceRefElement);
			com.ibm.bpe.bpmn.bpmn20.Resource resource = new ResourceProxy(
					_resource.getURI(), qName);
			resourceRole.setResourceRef(resource);
		}

		// OPTIONAL <resourceParameterBinding> element
		BPMNNodeList resourceParameterBindingElements = getBPMNChildElementsByLocalName(
				resourceRoleElement, "resourceParameterBinding");
		for (int i = 0; i < resourceParameterBindingElements.size(); i++) {
			Element resourceParameterBindingElement = (Element) resourceParameterBindingElements
					.item(i);

			ResourceParameterBinding resourceParameterBinding = xml2ResourceParameterBinding(resourceParameterBindingElement);

			resourceRole.getResourceParameterBinding().add(
					resourceParameterBinding);
		}

		// OPTIONAL "resourceAssignmentExpression" element
		Element resourceAssignmentExpressionElement = getBPMNChildElementByLocalName(
				resourceRoleElement,
				"resourceAssignmentExpression");
		if (resourceAssignmentExpressionElement != null) {
			ResourceAssignmentExpression resourceAssignmentExpression = xml2ResourceAssignmentExpression(resourceAssignmentExpressionElement);
			resourceRole.setResourceAssignmentExpression(resourceAssignmentExpression);
		}
	}


	/**
	 * Collaboration data first, then every child offered as a flow element. Unknown kinds give
	 * null and are skipped.
	 */
	private final void addChoreographyData(Element choreographyElement,
			Choreography choreography) {
		addCollaborationData(choreographyElement, choreography);

		// ALL<flowElementElement>elements
		BPMNNodeList possibleFlowElementElements = getBPMNChildElements(
				choreographyElement);

		for (int i = 0; i < possibleFlowElementElements.size(); i++) {
			com.ibm.bpe.bpmn.bpmn20.FlowElement emfFlowElement = xml2FlowElementAbstract((Element) possibleFlowElementElements
					.get(i));
			if (emfFlowElement != null) {
				choreography.getFlowElement().add(emfFlowElement);
			}
		}
	}


	/**
	 * Root elements add nothing to base data.
	 */
	private final void addRootElementData(Element rootElement,
			com.ibm.bpe.bpmn.bpmn20.RootElement emfRootElement) {
		addBaseElementData(rootElement, emfRootElement);
		// no own attributes or child elements for RootElement
	}


	/**
	 * Activity data first, then triggeredByEvent, lane sets, and the flow elements and artifacts
	 * scanned from all children.
	 */
	private final void addSubProcessData(Element subProcessElement,
			SubProcess subProcess) {
		addActivityData(subProcessElement, subProcess);

		// OPTIONAL
		if (subProcessElement.hasAttribute("triggeredByEvent")) {
			subProcess.setTriggeredByEvent(Boolean.valueOf(subProcessElement
					.getAttribute("triggeredByEvent")));
		}

		// OPTIONAL <laneSet> elements
		BPMNNodeList laneSetElements = getBPMNChildElementsByLocalName(
				subProcessElement, "laneSet");
		for (int i = 0; i < laneSetElements.size(); i++) {
			Element laneSetElement = (Element) laneSetElements.item(i);

			com.ibm.bpe.bpmn.bpmn20.LaneSet laneSet = xml2LaneSet(laneSetElement);

			subProcess.getLaneSet().add(laneSet);
		}

		// ALL <flowElement> elements
		BPMNNodeList possibleFlowElementElements = getBPMNChildElements(subProcessElement);

		for (int i = 0; i < possibleFlowElementElements.size(); i++) {
			com.ibm.bpe.bpmn.bpmn20.FlowElement emfFlowElement = xml2FlowElementAbstract((Element) possibleFlowElementElements
					.get(i));
			if (emfFlowElement != null) {
				subProcess.getFlowElement().add(emfFlowElement);
			}
		}

		// ALL <artifact> elements
		BPMNNodeList possibleArtifactElements = getBPMNChildElements(subProcessElement);

		for (int i = 0; i < possibleArtifactElements.size(); i++) {
			com.ibm.bpe.bpmn.bpmn20.Artifact artifact = xml2ArtifactAbstract((Element) possibleArtifactElements
					.get(i));
			if (artifact != null) {
				subProcess.getArtifact().add(artifact);
			}
		}
	}


	/**
	 * Tasks add nothing to activity data; the eight task builders add their own fields after this
	 * call.
	 */
	private final void addTaskData(Element taskElement,
			com.ibm.bpe.bpmn.bpmn20.Task task) {
		addActivityData(taskElement, task);
	}


	/**
	 * Event data first, then data inputs, input associations, one optional input set, inline
	 * definitions and referenced definitions.
	 */
	private final void addThrowEventData(Element throwEventElement,
			com.ibm.bpe.bpmn.bpmn20.ThrowEvent throwEvent) {
		addEventData(throwEventElement, throwEvent);

		// OPTIONAL <dataInput> elements
		BPMNNodeList dataInputElements = getBPMNChildElementsByLocalName(
				throwEventElement, "dataInput");
		for (int i = 0; i < dataInputElements.getLength(); i++) {
			Element dataInputElement = (Element) dataInputElements.item(i);

			com.ibm.bpe.bpmn.bpmn20.DataInput dataInput = xml2DataInput(dataInputElement);

			throwEvent.getDataInput().add(dataInput);

		}

		// OPTIONAL <dataInputAssociation> elements
		BPMNNodeList dataInputAssociationElements = getBPMNChildElementsByLocalName(
				throwEventElement, "dataInputAssociation");
		for (int i = 0; i < dataInputAssociationElements.getLength(); i++) {
			Element dataInputAssociationElement = (Element) dataInputAssociationElements
					.item(i);

			com.ibm.bpe.bpmn.bpmn20.DataInputAssociation dataInputAssociation = xml2DataInputAssociation(dataInputAssociationElement);

			throwEvent.getDataInputAssociation().add(dataInputAssociation);

		}

		// OPTIONAL <inputSet> element
		Element inputSetElement = getBPMNChildElementByLocalName(
				throwEventElement, "inputSet");
		if (inputSetElement != null) {
			com.ibm.bpe.bpmn.bpmn20.InputSet inputSet = xml2InputSet(inputSetElement);
			throwEvent.setInputSet(inputSet);
		}

		// ALL eventDefinition elements
		BPMNNodeList possibleEventDefinitionElements = getBPMNChildElements(throwEventElement);

		for (int i = 0; i < possibleEventDefinitionElements.size(); i++) {
			com.ibm.bpe.bpmn.bpmn20.EventDefinition eventDefinition = xml2EventDefinitionAbstract((Element) possibleEventDefinitionElements
					.get(i));
			if (eventDefinition != null) {
				throwEvent.getEventDefinition().add(eventDefinition);
			}
		}

		// OPTIONAL <eventDefinitionRef> elements
		BPMNNodeList eventDefinitionRefElements = getBPMNChildElementsByLocalName(
				throwEventElement, "eventDefinitionRef");
		// Referenced definitions are added as EventDefinitionProxy objects to the same
		// eventDefinition list as the inline ones.
		for (int i = 0; i < eventDefinitionRefElements.getLength(); i++) {
			QName qName = createElementQNameValue((Element) eventDefinitionRefElements
					.item(i));
			com.ibm.bpe.bpmn.bpmn20.EventDefinition eventDefinition = new EventDefinitionProxy(
					_resource.getURI(), qName);
			throwEvent.getEventDefinition().add(eventDefinition);
		}
	}


	/**
	 * Return the list of runnables to execute after the load has happened. Add
	 * to custom runnables as required from xml2 methods while doing the load
	 * 
	 * @return never null
	 */
	private final List<Runnable> getPostLoadRunnables() {
		// Creates the list on first use, so builders can register runnables without a null check.
		// The list lives as long as the reader.
		if (this._fieldPostLoadRunnables == null) {
			_fieldPostLoadRunnables = new ArrayList<Runnable>();
		}
		return _fieldPostLoadRunnables;
	}


	/**
	 * Add an ID to the id map
	 * 
	 * @param ID The attribute ID value
	 * @param eObject The object identified by the ID
	 */
	private final void addID(String ID, org.eclipse.emf.ecore.EObject eObject) {
		// HashMap.put replaces any earlier entry, so with duplicate ids the element converted last
		// is the one ID references resolve to.
		this._idMap.put(ID, eObject);
	}


	/**
	 * Return the referenced object based on the ID value
	 * 
	 * @param ID The ID string
	 * @return The object existing in map or null
	 */
	private final EObject getIdrefObject(String ID) {
		// Returns null for an unknown id. That is the value post-load runnables then store or add.
		return this._idMap.get(ID);
	}


	/**
	 * Records each namespace declaration on the element in the resource's prefix map for the given
	 * model object.
	 */
	private final void saveNamespacePrefix(Element element, EObject eObject) {
		Map nsMap = null;
		NamedNodeMap attrs = element.getAttributes();
		for (int i = 0; i < attrs.getLength(); i++) {
			Attr attr = (Attr) attrs.item(i);
			if ("http://www.w3.org/2000/xmlns/".equals(attr.getNamespaceURI())) {
				if (nsMap == null) {
					// The map is fetched only when the element declares at least one namespace, so
					// elements without declarations leave the resource untouched.
					nsMap = _resource.getPrefixToNamespaceMap(eObject);
				}
				// A declaration of a BPMN namespace also sets that URI as the resource's
				// namespace. With several such declarations, the last one seen wins.
				if (BPMNConstants.isBPMNNamespace(attr.getValue())) {
					_resource.setNamespaceURI(attr.getValue());
				}
				// Example: xmlns:tns='...' is stored under key 'tns', and a default xmlns='...' is
				// stored under the empty key.
				nsMap.put(getNSPrefixMapKey(attr.getLocalName()), attr.getValue());
			}
		}
	}


	/**
	 * Auxillary method that allows elements like Documentation, Script and
	 * Text to set the textual content of the DOM element into the body
	 * attribute. The last non-empty trimmed text, comment, CDATA section or
	 * processing instruction child becomes the body.
	 * 
	 * @param emfExtensibleElement the model element receiving the body
	 * @param domExtensibleElement the DOM element to read from
	 */
	private static void xml2MixedContent(
			ExtensibleElement emfExtensibleElement, Element domExtensibleElement) {

		// iterate over all child nodes and keep the last non-empty text-like
		// content
		Node nextChild = null;
		// Example: children ' a ', the comment 'c' and ' b ' give trimmed values 'a', 'c' and 'b',
		// so the body becomes 'b'. If no child has non-blank text, the body is set to null.
		String value = null;
		String textContent = null;

		NodeList children = domExtensibleElement.getChildNodes();
		for (int i = 0; i < children.getLength(); i++) {
			nextChild = children.item(i);

			switch (nextChild.getNodeType()) {
			case Node.TEXT_NODE:
			case Node.COMMENT_NODE:
			case Node.CDATA_SECTION_NODE:
			case Node.PROCESSING_INSTRUCTION_NODE: {
				// only take text of Text elements, Comments, CDATA Sections,
				// PI
				textContent = nextChild.getTextContent().trim();
				if (textContent.length() > 0) {
					value = textContent;
				}
				break;
			}
			default:
				break;
			}
		}

		// depending on the type of element set body in an appropriate way
		if (emfExtensibleElement instanceof Documentation) {
			((Documentation) emfExtensibleElement).setBody(value);
		} else if (emfExtensibleElement instanceof Script) {
			((Script) emfExtensibleElement).setBody(value);
		} else if (emfExtensibleElement instanceof Text) {
			((Text) emfExtensibleElement).setBody(value);
		} else if(emfExtensibleElement instanceof BaseElementWithMixedContent) {
			((BaseElementWithMixedContent) emfExtensibleElement).setBody(value);
		}
	}


	/**
	 * Collects an element's extension attributes and extension elements. With
	 * isReferencingExtensibleElements set, child elements come only from an extensionElements
	 * child; otherwise all children are candidates.
	 */
	private static List<Node> getDOMExtensions(Element domExtensibleElement,
			boolean isReferencingExtensibleElements) {

		NodeList allDOMChildElements = null;
		NamedNodeMap allDOMAttributes = null;

		List<Node> domExtensions = new ArrayList<Node>();

		// get all attributes
		allDOMAttributes = domExtensibleElement.getAttributes();

		if (isReferencingExtensibleElements) {
			// get the 'extensionElements' child element
			NodeList childNodes = domExtensibleElement.getChildNodes();
			// If several extensionElements children exist, each overwrites the list, so only the
			// last one's children are used. With none, only attributes are returned.
			for (int i = 0; i < childNodes.getLength(); i++) {
				Node nextChildNode = childNodes.item(i);
				if (nextChildNode.getNodeType() == Node.ELEMENT_NODE
						&& (nextChildNode.getLocalName()
								.equals("extensionElements"))) {
					// take all child elements
					allDOMChildElements = nextChildNode.getChildNodes();
				}
			}
		} else {
			// get ALL child elements
			allDOMChildElements = domExtensibleElement.getChildNodes();
		}

		// store all extension attributes
		Attr domAttr = null;
		String domAttrNS_URI = null;
		if (allDOMAttributes != null) {
			int n = allDOMAttributes.getLength();

			for (int i = 0; i < n; i++) {
				domAttr = (Attr) allDOMAttributes.item(i);
				domAttrNS_URI = domAttr.getNamespaceURI();

				// Attributes are kept only if they have a namespace that is not the xmlns, BPMN
				// model or schema-instance namespace. Unqualified attributes such as id or name
				// are never treated as extensions.
				if ((domAttrNS_URI != null)
						&& (domAttrNS_URI
								.equals(javax.xml.XMLConstants.XMLNS_ATTRIBUTE_NS_URI)) == false
						&& (domAttrNS_URI.equals("http://www.omg.org/spec/BPMN/20100524/MODEL")) == false
						&& (domAttrNS_URI
								.equals("http://www.w3.org/2001/XMLSchema-instance")) == false) {
					domExtensions.add(domAttr);
				}
			}
		}
		// store all extension elements
		Element domChildElement = null;
		String domChildElementNS_URI = null;
		if (allDOMChildElements != null) {
			int n = allDOMChildElements.getLength();

			for (int i = 0; i < n; i++) {
				// Child elements are kept only if they are in neither a BPMN nor a BPMNDI
				// namespace. Text and comment nodes are skipped.
				if (allDOMChildElements.item(i) instanceof Element) {
					domChildElement = (Element) allDOMChildElements.item(i);
					domChildElementNS_URI = domChildElement.getNamespaceURI();
					if (BPMNConstants.isBPMNNamespace(domChildElementNS_URI) == false
							&& BPMNConstants
									.isBPMNDINamespace(domChildElementNS_URI) == false) {
						domExtensions.add(domChildElement);
					}
				}
			}
		} else {
			return domExtensions;
		}

		return domExtensions;
	}


	/**
	 * Collects the extension attributes and extension elements of the DOM
	 * element, unmarshalls each one for which the extension registry holds a
	 * deserializer and adds the result to the extensibility elements of the
	 * model element.
	 * 
	 * @param emfExtensibleElement the model element receiving the extensions.
	 * @param domExtensibleElement the DOM element to read the extensions from.
	 * @param isReferencingExtensibleElements whether the extension elements are
	 *            taken from the 'extensionElements' child instead of all
	 *            children.
	 */
	private final void xml2ExtensibleElement(
			ExtensibleElement emfExtensibleElement,
			Element domExtensibleElement,
			boolean isReferencingExtensibleElements) {

		// get all extension attributes and elements
		List<Node> domExtensions = getDOMExtensions(domExtensibleElement,
				isReferencingExtensibleElements);

		// iterate over all extension attributes and elements
		Iterator<Node> domExtensionsIterator = domExtensions.iterator();
		// For each extension attribute or element, asks the registry for a deserializer by QName.
		// Only when one exists is the node unmarshalled and the result added to the model
		// element's extensibility elements.
		while (domExtensionsIterator.hasNext()) {

			Node nextDOMExtension = domExtensionsIterator.next();

			if (nextDOMExtension.getNodeType() == Node.ATTRIBUTE_NODE) {

				// get optional extension attribute from current registry
				if (nextDOMExtension instanceof Attr
						&& ((Attr) nextDOMExtension).getSpecified()) {

					// Only attributes written in the document are handled, because getSpecified is
					// false for attributes defaulted from a schema or DTD.
					ExtensionDeserializer deserializer = null;
					ExtensibilityElement extensibilityAttribute = null;

					Attr attributeNode = (Attr) nextDOMExtension;
					String prefix = attributeNode.getPrefix();
					String namespace = attributeNode.getNamespaceURI();
					String localName = attributeNode.getLocalName();
					QName qname = prefix != null ? new QName(namespace,
							localName, prefix) : new QName(namespace, localName);

					// A failed registry query is ignored, so that attribute is skipped silently,
					// exactly as when no deserializer is registered.
					try {
						deserializer = this._extensionRegistry
								.queryDeserializer(ExtensibleElement.class,
										qname);
					} catch (BPMNExtensionException e) {
					}

					// call appropriate unmarshaler and add it to model
					// extensibilityAttribute
					if (deserializer != null) {
						// The deserializer expects an element, so the attribute is wrapped in an
						// unattached temporary element in the attribute's namespace. Example:
						// ext:priority='5' becomes an ext:extensibilityAttribute element that
						// declares the ext prefix and carries priority='5' without a prefix.
						Document ownerDocument = domExtensibleElement
								.getOwnerDocument();
						// CHECKSTYLE:OFF
						Element tempElement = ownerDocument.createElementNS(
								namespace, prefix
										+ ":extensibilityAttribute");
						// CHECKSTYLE:ON
						tempElement
								.setAttribute("xmlns:" + prefix,
										namespace);
						tempElement.setAttribute(localName, nextDOMExtension
								.getNodeValue());

						try {
							extensibilityAttribute = deserializer
									.unmarshall(
											emfExtensibleElement.getClass(),
											qname,
											tempElement,
											this._resource.getDefinitions(),
											this._resource
													.getPrefixToNamespaceMap(),
											this._extensionRegistry,
											this._resource.getURI(), this);

							if (extensibilityAttribute != null) {
								emfExtensibleElement
										.getExtensibilityElements().add(
												extensibilityAttribute);
							}
						} catch (BPMNExtensionException e) {
							// Unmarshalling errors become unchecked WrappedExceptions, which read
							// records among the resource's errors.
							throw new WrappedException(e);
						}
					}
				}
			} else if (nextDOMExtension.getNodeType() == Node.ELEMENT_NODE) {

				// get optional extension element from current registry
				ExtensionDeserializer deserializer = null;
				ExtensibilityElement extensibilityElement = null;

				// Extension elements are passed to the deserializer as they are, with their own
				// QName built from prefix, namespace and local name.
				Element childElement = (Element) nextDOMExtension;
				String prefix = childElement.getPrefix();
				String namespace = childElement.getNamespaceURI();
				String localName = childElement.getLocalName();
				QName qname = prefix != null ? new QName(namespace, localName,
						prefix) : new QName(namespace, localName);

				// As for attributes, a failed registry query only means the element is skipped.
				try {
					deserializer = this._extensionRegistry
							.queryDeserializer(ExtensibleElement.class, qname);
				} catch (BPMNExtensionException e) {
				}

				// call appropriate unmarshaler and add it to model
				// childExtensibilityElement
				if (deserializer != null) {
					try {
						extensibilityElement = deserializer.unmarshall(
								emfExtensibleElement.getClass(), qname,
								childElement, this._resource.getDefinitions(),
								this._resource.getPrefixToNamespaceMap(),
								this._extensionRegistry,
								this._resource.getURI(), this);

						emfExtensibleElement.getExtensibilityElements().add(
								extensibilityElement);
					} catch (BPMNExtensionException e) {
						throw new WrappedException(e);
					}
				}
			}
		}
	}

	/**
	 * Maps IDs to model objects
	 */
	private Map<String, EObject> _idMap = new HashMap<String, EObject>();

	//
	/**
	 * An additional list of Runnable objects to be executed by a load. See method
	 * {@link BPMNReader#getPostLoadRunnables()}
	 */
	private List<Runnable> _fieldPostLoadRunnables;
}
