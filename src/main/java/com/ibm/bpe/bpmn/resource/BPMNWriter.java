/*
 * Turns an EMF BPMN 2.0 model held in a BPMNResource into a W3C DOM document and writes it to an
 * output stream. write sets up the DOM document and a NamespacePrefixManager, then domResource2XML
 * descends from the Definitions root. Each typeName2XML method creates one element, an add...Data
 * chain fills in the attributes and children the type inherits from its supertypes, and the
 * ...Abstract2XML methods pick the concrete writer through ordered instanceof tests. References
 * are written either as bare ids or as prefixed names resolved by the inner
 * NamespacePrefixManager, which may add new prefixes to the root while children are written.
 * Extension content goes through serializers from the BPMNExtensionRegistry, and diagram content
 * is saved through a separate EMF resource and parsed back in.
 */
package com.ibm.bpe.bpmn.resource;

import com.ibm.bpe.bpmn.bpmn20.Activity;
import com.ibm.bpe.bpmn.bpmn20.Artifact;
import com.ibm.bpe.bpmn.bpmn20.Assignment;
import com.ibm.bpe.bpmn.bpmn20.BaseElement;
import com.ibm.bpe.bpmn.bpmn20.BaseElementWithMixedContent;
import com.ibm.bpe.bpmn.bpmn20.Bpmn20Package;
import com.ibm.bpe.bpmn.bpmn20.CallableElement;
import com.ibm.bpe.bpmn.bpmn20.CatchEvent;
import com.ibm.bpe.bpmn.bpmn20.Choreography;
import com.ibm.bpe.bpmn.bpmn20.ChoreographyActivity;
import com.ibm.bpe.bpmn.bpmn20.Collaboration;
import com.ibm.bpe.bpmn.bpmn20.ConversationAssociation;
import com.ibm.bpe.bpmn.bpmn20.ConversationLink;
import com.ibm.bpe.bpmn.bpmn20.ConversationNode;
import com.ibm.bpe.bpmn.bpmn20.CorrelationKey;
import com.ibm.bpe.bpmn.bpmn20.DataAssociation;
import com.ibm.bpe.bpmn.bpmn20.DataInputAssociation;
import com.ibm.bpe.bpmn.bpmn20.DataOutput;
import com.ibm.bpe.bpmn.bpmn20.DataOutputAssociation;
import com.ibm.bpe.bpmn.bpmn20.Definitions;
import com.ibm.bpe.bpmn.bpmn20.Documentation;
import com.ibm.bpe.bpmn.bpmn20.Event;
import com.ibm.bpe.bpmn.bpmn20.EventDefinition;
import com.ibm.bpe.bpmn.bpmn20.Expression;
import com.ibm.bpe.bpmn.bpmn20.FlowElement;
import com.ibm.bpe.bpmn.bpmn20.FlowNode;
import com.ibm.bpe.bpmn.bpmn20.Gateway;
import com.ibm.bpe.bpmn.bpmn20.GlobalTask;
import com.ibm.bpe.bpmn.bpmn20.HumanPerformer;
import com.ibm.bpe.bpmn.bpmn20.InputOutputBinding;
import com.ibm.bpe.bpmn.bpmn20.LoopCharacteristics;
import com.ibm.bpe.bpmn.bpmn20.MessageFlow;
import com.ibm.bpe.bpmn.bpmn20.MessageFlowAssociation;
import com.ibm.bpe.bpmn.bpmn20.Participant;
import com.ibm.bpe.bpmn.bpmn20.ParticipantAssociation;
import com.ibm.bpe.bpmn.bpmn20.Performer;
import com.ibm.bpe.bpmn.bpmn20.Property;
import com.ibm.bpe.bpmn.bpmn20.ResourceParameterBinding;
import com.ibm.bpe.bpmn.bpmn20.ResourceRole;
import com.ibm.bpe.bpmn.extensions.BPMNExtensionRegistry;
import java.util.Iterator;
import org.eclipse.emf.ecore.EObject;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import com.ibm.bpe.bpmn.bpmn20.AdHocSubProcess;
import com.ibm.bpe.bpmn.bpmn20.Association;
import com.ibm.bpe.bpmn.bpmn20.Auditing;
import com.ibm.bpe.bpmn.bpmn20.BoundaryEvent;
import com.ibm.bpe.bpmn.bpmn20.BusinessRuleTask;
import com.ibm.bpe.bpmn.bpmn20.CallActivity;
import com.ibm.bpe.bpmn.bpmn20.CallChoreography;
import com.ibm.bpe.bpmn.bpmn20.CallConversation;
import com.ibm.bpe.bpmn.bpmn20.CancelEventDefinition;
import com.ibm.bpe.bpmn.bpmn20.CategoryValue;
import com.ibm.bpe.bpmn.bpmn20.ComplexBehaviorDefinition;
import com.ibm.bpe.bpmn.bpmn20.Conversation;
import com.ibm.bpe.bpmn.bpmn20.CorrelationPropertyBinding;
import com.ibm.bpe.bpmn.bpmn20.CorrelationPropertyRetrievalExpression;
import com.ibm.bpe.bpmn.bpmn20.CorrelationSubscription;
import com.ibm.bpe.bpmn.bpmn20.DataInput;
import com.ibm.bpe.bpmn.bpmn20.DataState;
import com.ibm.bpe.bpmn.bpmn20.Group;
import com.ibm.bpe.bpmn.bpmn20.InputOutputSpecification;
import com.ibm.bpe.bpmn.bpmn20.InputSet;
import com.ibm.bpe.bpmn.bpmn20.Lane;
import com.ibm.bpe.bpmn.bpmn20.LaneSet;
import com.ibm.bpe.bpmn.bpmn20.Monitoring;
import com.ibm.bpe.bpmn.bpmn20.Operation;
import com.ibm.bpe.bpmn.bpmn20.OutputSet;
import com.ibm.bpe.bpmn.bpmn20.ParticipantMultiplicity;
import com.ibm.bpe.bpmn.bpmn20.Relationship;
import com.ibm.bpe.bpmn.bpmn20.Rendering;
import com.ibm.bpe.bpmn.bpmn20.ResourceAssignmentExpression;
import com.ibm.bpe.bpmn.bpmn20.ResourceParameter;
import com.ibm.bpe.bpmn.bpmn20.RootElement;
import com.ibm.bpe.bpmn.bpmn20.SubProcess;
import com.ibm.bpe.bpmn.bpmn20.Task;
import com.ibm.bpe.bpmn.bpmn20.TextAnnotation;
import com.ibm.bpe.bpmn.bpmn20.ThrowEvent;
import com.ibm.bpe.bpmn.bpmn20.impl.CallableElementImpl;
import com.ibm.bpe.bpmn.bpmn20.Category;
import com.ibm.bpe.bpmn.bpmn20.ChoreographyTask;
import com.ibm.bpe.bpmn.bpmn20.CompensateEventDefinition;
import com.ibm.bpe.bpmn.bpmn20.ComplexGateway;
import com.ibm.bpe.bpmn.bpmn20.ConditionalEventDefinition;
import com.ibm.bpe.bpmn.bpmn20.CorrelationProperty;
import com.ibm.bpe.bpmn.bpmn20.DataObject;
import com.ibm.bpe.bpmn.bpmn20.DataObjectReference;
import com.ibm.bpe.bpmn.bpmn20.GlobalChoreographyTask;
import com.ibm.bpe.bpmn.bpmn20.GlobalConversation;
import com.ibm.bpe.bpmn.bpmn20.IntermediateCatchEvent;
import com.ibm.bpe.bpmn.bpmn20.StartEvent;
import com.ibm.bpe.bpmn.bpmn20.SubChoreography;
import com.ibm.bpe.bpmn.bpmn20.SubConversation;
import com.ibm.bpe.bpmn.bpmn20.impl.ChoreographyImpl;
import com.ibm.bpe.bpmn.bpmn20.impl.CollaborationImpl;
import com.ibm.bpe.bpmn.bpmn20.impl.DataAssociationImpl;
import com.ibm.bpe.bpmn.bpmn20.DataStore;
import com.ibm.bpe.bpmn.bpmn20.DataStoreReference;
import com.ibm.bpe.bpmn.bpmn20.EndEvent;
import com.ibm.bpe.bpmn.bpmn20.EndPoint;
import com.ibm.bpe.bpmn.bpmn20.ErrorEventDefinition;
import com.ibm.bpe.bpmn.bpmn20.Escalation;
import com.ibm.bpe.bpmn.bpmn20.EscalationEventDefinition;
import com.ibm.bpe.bpmn.bpmn20.EventBasedGateway;
import com.ibm.bpe.bpmn.bpmn20.ExclusiveGateway;
import com.ibm.bpe.bpmn.bpmn20.Extension;
import com.ibm.bpe.bpmn.bpmn20.FormalExpression;
import com.ibm.bpe.bpmn.bpmn20.Import;
import com.ibm.bpe.bpmn.bpmn20.LinkEventDefinition;
import com.ibm.bpe.bpmn.bpmn20.MessageEventDefinition;
import com.ibm.bpe.bpmn.bpmn20.SignalEventDefinition;
import com.ibm.bpe.bpmn.bpmn20.TerminateEventDefinition;
import com.ibm.bpe.bpmn.bpmn20.TimerEventDefinition;
import com.ibm.bpe.bpmn.bpmn20.impl.ExpressionImpl;
import com.ibm.bpe.bpmn.bpmndi.BPMNDiagram;
import com.ibm.bpe.bpmn.bpmndi.BpmnDiFactory;
import com.ibm.bpe.bpmn.bpmndi.DocumentRoot;
import com.ibm.bpe.bpmn.bpmndi.util.BpmnDiResourceFactoryImpl;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.w3c.dom.Attr;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import com.ibm.bpe.bpmn.bpmn20.ExtensibilityAttribute;
import com.ibm.bpe.bpmn.bpmn20.ExtensibilityElement;
import com.ibm.bpe.bpmn.bpmn20.ExtensibleElement;
import com.ibm.bpe.bpmn.bpmn20.GlobalBusinessRuleTask;
import com.ibm.bpe.bpmn.bpmn20.GlobalManualTask;
import com.ibm.bpe.bpmn.bpmn20.GlobalScriptTask;
import com.ibm.bpe.bpmn.bpmn20.GlobalUserTask;
import com.ibm.bpe.bpmn.bpmn20.ImplicitThrowEvent;
import com.ibm.bpe.bpmn.bpmn20.InclusiveGateway;
import com.ibm.bpe.bpmn.bpmn20.Interface;
import com.ibm.bpe.bpmn.bpmn20.IntermediateThrowEvent;
import com.ibm.bpe.bpmn.bpmn20.ParallelGateway;
import com.ibm.bpe.bpmn.bpmn20.PotentialOwner;
import com.ibm.bpe.bpmn.bpmn20.Script;
import com.ibm.bpe.bpmn.bpmn20.SequenceFlow;
import com.ibm.bpe.bpmn.bpmn20.Text;
import com.ibm.bpe.bpmn.bpmn20.impl.GlobalTaskImpl;
import com.ibm.bpe.bpmn.bpmn20.impl.HumanPerformerImpl;
import com.ibm.bpe.bpmn.extensions.BPMNExtensionException;
import com.ibm.bpe.bpmn.extensions.ExtensionSerializer;
import javax.xml.namespace.QName;
import org.eclipse.emf.common.util.WrappedException;
import org.w3c.dom.DocumentFragment;
import org.w3c.dom.Node;
import com.ibm.bpe.bpmn.bpmn20.ItemDefinition;
import com.ibm.bpe.bpmn.bpmn20.ManualTask;
import com.ibm.bpe.bpmn.bpmn20.Message;
import com.ibm.bpe.bpmn.bpmn20.MultiInstanceLoopCharacteristics;
import com.ibm.bpe.bpmn.bpmn20.StandardLoopCharacteristics;
import com.ibm.bpe.bpmn.bpmn20.PartnerEntity;
import com.ibm.bpe.bpmn.bpmn20.PartnerRole;
import com.ibm.bpe.bpmn.bpmn20.ReceiveTask;
import com.ibm.bpe.bpmn.bpmn20.ScriptTask;
import com.ibm.bpe.bpmn.bpmn20.SendTask;
import com.ibm.bpe.bpmn.bpmn20.ServiceTask;
import com.ibm.bpe.bpmn.bpmn20.Signal;
import com.ibm.bpe.bpmn.bpmn20.impl.PerformerImpl;
import com.ibm.bpe.bpmn.bpmn20.impl.ResourceRoleImpl;
import com.ibm.bpe.bpmn.bpmn20.BPMNElement;
import com.ibm.bpe.bpmn.bpmn20.Transaction;
import com.ibm.bpe.bpmn.bpmn20.UserTask;
import com.ibm.bpe.bpmn.bpmn20.impl.SubProcessImpl;
import com.ibm.bpe.bpmn.bpmn20.impl.TaskImpl;
import com.ibm.bpe.bpmn.proxy.BPMNProxy;
import java.io.OutputStream;
import java.util.Hashtable;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.TransformerFactory;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.wst.wsdl.PortType;
import org.eclipse.xsd.XSDElementDeclaration;
import org.eclipse.xsd.XSDTypeDefinition;

/**
 * The run state lives in instance fields that write sets before converting, and every conversion
 * method reads those fields. One instance therefore serializes one resource at a time; two
 * concurrent write calls on the same instance would overwrite each other's document, resource and
 * prefix manager.
 */
public class BPMNWriter {
	
	public static final String COPYRIGHT = "\n\n Copyright Acme Software 2010.\n\n" ;
	
	/**
	 * The DOM document under construction. write creates it, and every element, text node and
	 * extension fragment is created from it, so nodes made by extension serializers belong to it
	 * already and need no import.
	 */
	private Document _document = null;
	
	/**
	 * The resource being written. It supplies the namespace-prefix option, the BPMN namespace URI,
	 * the per-object prefix maps and the URI from which the temporary diagram resource's URI is
	 * derived.
	 */
	private BPMNResource _bpmnResource = null;
	
	
	protected Bpmn20Package _bpmnPackage = null;
	/**
	 * Root of the model being written. domResource2XML sets it, and extensibleElement2XML passes
	 * it to every extension serializer so marshalled content can look up other parts of the model.
	 */
	protected Definitions _definitions = null;

	// Resolves namespace prefixes and qualified names while serializing
	private NamespacePrefixManager _bpmnNamespacePrefixManager;
	
	/**
	 * Shared registry queried once for each extensibility element or attribute. A QName without a
	 * registered serializer is simply left out of the output.
	 */
	private BPMNExtensionRegistry _extensionRegistry = BPMNExtensionRegistry.getInstance();
	
	
	
	// Document Root
	protected Document domResource2XML(BPMNResource resource ) {
		 
		// Requires _document and _bpmnNamespacePrefixManager to be set already, as write does
		// before calling. The Definitions element built here becomes the document element.
		Definitions definitions = resource.getDefinitions();
		
		// This has to be assigned before conversion starts, because extensibleElement2XML hands it
		// to serializers while the children are being written.
		_definitions = definitions;
		
		Element definitionsElement = definitions2XML(definitions);
		
		// Appending happens only after the whole tree below Definitions has been built, so the
		// root's xmlns declarations already reflect every prefix added during conversion.
		_document.appendChild( definitionsElement );
		return _document;
	}
	
	private Element addActivityData(Element activityElement, Activity activity) {
		// Supertype data is written first (base element, then flow element, then flow node). So
		// id, documentation, extension elements, auditing, monitoring, category refs, incoming and
		// outgoing come before any activity-specific child.
		activityElement = addFlowNodeData(activityElement, activity);
		
		// Unsettable EMF features are written only when explicitly set. A model that relies on the
		// default value leaves the attribute out instead of writing the default.
		if (activity.isSetIsForCompensation()) {
			activityElement.setAttribute("isForCompensation", String.valueOf(activity.isIsForCompensation()));
		}
		
		if (activity.isSetStartQuantity()) {
			// startQuantity and completionQuantity are written with toString, so the attribute
			// holds the plain decimal form of whatever number type the model uses.
			activityElement.setAttribute("startQuantity", activity.getStartQuantity().toString());
		}		
		
		if (activity.isSetCompletionQuantity()) {
			activityElement.setAttribute("completionQuantity", activity.getCompletionQuantity().toString());
		}
		
		// default is written as the raw id of the sequence flow with no namespace lookup. incoming
		// and outgoing, in contrast, go through the prefix manager and may carry a prefix.
		if (activity.getDefaultSequenceFlow() != null) {
			activityElement.setAttribute("default", activity.getDefaultSequenceFlow().getId());
		}

		if (activity.getIoSpecification() != null) {
			// Every call site passes the fixed name ioSpecification; the element-name parameter of
			// inputOutputSpecification2XML only allows other names.
			activityElement.appendChild(inputOutputSpecification2XML(activity.getIoSpecification(), "ioSpecification")) ;
		}
		
		// Children are appended in a fixed order: properties, data input associations, data output
		// associations, resource roles, then the loop characteristics. Each list keeps its EMF
		// order.
		Iterator<Property> it_Property = activity.getProperty().iterator() ;
		while (it_Property.hasNext()) {
			activityElement.appendChild(property2XML(it_Property.next())) ;
		}
		
		Iterator<DataInputAssociation> it_DataInputAssociation = activity.getDataInputAssociation().iterator() ;
		while (it_DataInputAssociation.hasNext()) {
			activityElement.appendChild(dataInputAssociation2XML(it_DataInputAssociation.next())) ;
		}
		
		Iterator<DataOutputAssociation> it_DataOutputAssociation = activity.getDataOutputAssociation().iterator() ;
		while (it_DataOutputAssociation.hasNext()) {
			activityElement.appendChild(dataOutputAssociation2XML(it_DataOutputAssociation.next())) ;
		}
		
		Iterator<ResourceRole> it_ResourceRole = activity.getResourceRole().iterator() ;
		while (it_ResourceRole.hasNext()) {
			// Each role goes through the resourceRole2XML dispatch, so performers and potential
			// owners get their own element names, not resourceRole.
			activityElement.appendChild(resourceRole2XML(it_ResourceRole.next())) ;
		}
		
		if (activity.getLoopCharacteristics() != null) {
			// An activity has at most one loop-characteristics object. The dispatcher picks
			// multi-instance or standard and returns null for any other kind.
			activityElement.appendChild(loopCharacteristicsAbstract2XML(activity.getLoopCharacteristics())) ;
		}

		return activityElement;
	}
	
	private Element addArtifactData(Element artifactElement, Artifact artifact) {
		// Artifacts add nothing at this level. The association, group and text annotation writers
		// add their own parts after this call returns.
		artifactElement = addBaseElementData(artifactElement, artifact);
		return artifactElement;
	}
	
	
	/**
	 * Unlike most helpers here, this one is public. Every add...Data chain bottoms out in this
	 * method, so the common BaseElement parts are always the first content of an element.
	 */
	public Element addBaseElementData(Element domBaseElement,  BaseElement emfBaseElement) {
		 
		//-----------------------------------------------------------------------------
		// unique identifier
		//-----------------------------------------------------------------------------
		if (emfBaseElement.getId() != null) {
			// A null id leaves the attribute out. References elsewhere that use getId() on this
			// element then have nothing to point at.
			domBaseElement.setAttribute("id", emfBaseElement.getId());
		}
		
		//-----------------------------------------------------------------------------
		// Documentation: zero or more
		//-----------------------------------------------------------------------------
		Iterator<Documentation> documentationEMFIt = emfBaseElement.getDocumentation().iterator();
		// Documentation entries are appended in model order, each through documentation2XML,
		// before any extension or type-specific child.
		while (documentationEMFIt.hasNext()) {
			Documentation documentation = documentationEMFIt.next();
			domBaseElement.appendChild( documentation2XML( documentation ) );
		}  
		// For a BaseElement, extensibility attributes are copied onto this element, and
		// extensibility elements go into an extensionElements child appended after the
		// documentation.
		extensibleElement2XML(emfBaseElement, domBaseElement);
		
		//-----------------------------------------------------------------------------
		// serialize the prefixes at element level
		//-----------------------------------------------------------------------------
		_bpmnNamespacePrefixManager.serializePrefixes(emfBaseElement, domBaseElement) ;
		
		return domBaseElement;
	}
	
	/**
	 * Takes the same steps as addBaseElementData, plus a text body. The text node lands after the
	 * documentation and before the extensionElements child, which extensibleElement2XML appends
	 * last.
	 */
	private Element addBaseElementWithMixedContentData(Element domBaseElementWithMixedContent,  BaseElementWithMixedContent emfBaseElementWithMixedContent) {
		
		//-----------------------------------------------------------------------------
		// unique identifier
		//-----------------------------------------------------------------------------
		if (emfBaseElementWithMixedContent.getId() != null) {
			domBaseElementWithMixedContent.setAttribute("id", emfBaseElementWithMixedContent.getId());
		}
		
		//-----------------------------------------------------------------------------
		// Documentation: zero or more
		//-----------------------------------------------------------------------------
		Iterator<Documentation> documentationEMFIt = emfBaseElementWithMixedContent.getDocumentation().iterator();
		while (documentationEMFIt.hasNext()) {
			Documentation documentation = documentationEMFIt.next();
			domBaseElementWithMixedContent.appendChild( documentation2XML( documentation ) );
		}
		
		//-----------------------------------------------------------------------------
		// mixed content
		//-----------------------------------------------------------------------------
		if (emfBaseElementWithMixedContent.getBody() != null) {
			// The null check matters because mixedContent2XML would otherwise create a text node
			// from a null body.
			mixedContent2XML(emfBaseElementWithMixedContent, domBaseElementWithMixedContent) ;
		}
		
		extensibleElement2XML(emfBaseElementWithMixedContent, domBaseElementWithMixedContent);
		
		//-----------------------------------------------------------------------------
		// serialize the prefixes at element level
		//-----------------------------------------------------------------------------
		_bpmnNamespacePrefixManager.serializePrefixes(emfBaseElementWithMixedContent, domBaseElementWithMixedContent) ;
		
		return domBaseElementWithMixedContent;
	}
	
	private Element addCallableElementData(Element callableElement, CallableElement emfCallableElement) {
		// Callable elements are root elements, so this step only adds name, supported interfaces,
		// the I/O specification and the bindings on top of the base data.
		callableElement = addRootElementData(callableElement, emfCallableElement) ;
		
		if (emfCallableElement.getName() != null) {
			callableElement.setAttribute("name", emfCallableElement.getName());
		}
		
		Iterator<?> it = emfCallableElement.getSupportedInterfaceRef().iterator() ;
		while (it.hasNext()) {
			// Each supported interface becomes its own supportedInterfaceRef child whose text is
			// the prefixed name. An unresolved proxy is written with the QName it carries.
			String qname = _bpmnNamespacePrefixManager.qNameToString(emfCallableElement, it.next());
			callableElement.appendChild(createBPMNElementWithValue("supportedInterfaceRef", qname)) ;
		}
		
		if (emfCallableElement.getIoSpecification() != null) {
			callableElement.appendChild(inputOutputSpecification2XML(emfCallableElement.getIoSpecification(), "ioSpecification")) ;
		}
		
		Iterator<InputOutputBinding> it_InputOutputBinding = emfCallableElement.getIoBinding().iterator() ;
		while (it_InputOutputBinding.hasNext()) {
			// Bindings come after ioSpecification because they refer to its data inputs and
			// outputs by id.
			callableElement.appendChild(inputOutputBinding2XML(it_InputOutputBinding.next())) ;
		}
		
		return callableElement;
	}
	
	private Element addCatchEventData(Element catchEventElement, CatchEvent catchEvent) {
		// Output order is: data outputs, data output associations, output set, inline event
		// definitions, then event definition references.
		catchEventElement = addEventData(catchEventElement, catchEvent) ;

		// parallelMultiple is emitted only when explicitly set, so a catch event that uses the
		// default has no such attribute.
		if (catchEvent.isSetParallelMultiple()) {
			catchEventElement.setAttribute("parallelMultiple", String.valueOf(catchEvent.isParallelMultiple()));
		}
		
		Iterator<DataOutput> it_DataOutput = catchEvent.getDataOutput().iterator() ;
		while (it_DataOutput.hasNext()) {
			catchEventElement.appendChild(dataOutput2XML(it_DataOutput.next())) ;
		}

		Iterator<DataOutputAssociation> it_DataOutputAssociation = catchEvent.getDataOutputAssociation().iterator() ;
		while (it_DataOutputAssociation.hasNext()) {
			catchEventElement.appendChild(dataOutputAssociation2XML(it_DataOutputAssociation.next())) ;
		}

		if (catchEvent.getOutputSet() != null) {
			catchEventElement.appendChild(outputSet2XML(catchEvent.getOutputSet())) ;
		}
		
		// Inline definitions are written as full child elements. eventDefinitionRef entries, by
		// contrast, only name a definition declared elsewhere, for instance one kept among the
		// root elements.
		Iterator<EventDefinition> it_eventDefinition = catchEvent.getEventDefinition().iterator() ;
		while (it_eventDefinition.hasNext()) {
			catchEventElement.appendChild(eventDefinitionAbstract2XML(it_eventDefinition.next()))  ;
		}
		
		Iterator<?> it_eventDefinitionRef = catchEvent.getEventDefinitionRef().iterator() ;
		while (it_eventDefinitionRef.hasNext()) {
			String qNameString = _bpmnNamespacePrefixManager.qNameToString(catchEvent, it_eventDefinitionRef.next());
			catchEventElement.appendChild(createBPMNElementWithValue("eventDefinitionRef", qNameString)) ;
		}
			
		return catchEventElement;
	}
	
	private Element addChoreographyData(Element choreographyElement, Choreography choreography) {
		// All collaboration content (participants, message flows, artifacts and so on) is written
		// before the choreography's flow elements, so flow elements always come last.
		choreographyElement = addCollaborationData(choreographyElement, choreography);
		
		Iterator<FlowElement> it_FlowElement = choreography.getFlowElement().iterator() ;
		while (it_FlowElement.hasNext()) {
			choreographyElement.appendChild(flowElementAbstract2XML(it_FlowElement.next())) ;
		}
		
		return choreographyElement;
	}
	
	private Element addChoreographyActivityData(Element choreographyActivityElement, ChoreographyActivity choreographyActivity) {
		// Flow-node data comes first. The initiating participant is written as a prefixed name
		// attribute, and the other participants as participantRef child elements.
		choreographyActivityElement = addFlowNodeData(choreographyActivityElement, choreographyActivity);
		
		if (choreographyActivity.getInitiatingParticipantRef() != null) {
			String qNameString = _bpmnNamespacePrefixManager.qNameToString(choreographyActivity, choreographyActivity.getInitiatingParticipantRef());
			choreographyActivityElement.setAttribute("initiatingParticipantRef", qNameString);
		}
		
		// loopType is an enumeration written with toString, and only when explicitly set.
		if (choreographyActivity.isSetLoopType())
		{
			choreographyActivityElement.setAttribute("loopType", choreographyActivity.getLoopType().toString());
		}
		
		Iterator<EObject> it = choreographyActivity.getParticipantRef().iterator();
		while (it.hasNext()) {
			String qName = _bpmnNamespacePrefixManager.qNameToString(choreographyActivity, it.next());
			choreographyActivityElement.appendChild(createBPMNElementWithValue("participantRef", qName));
		}
		
		// The raw iterator needs a cast, but the output matches the typed loops: one
		// correlationKey element per key, in list order.
		for (Iterator it2 = choreographyActivity.getCorrelationKey().iterator(); it2.hasNext();) {
			CorrelationKey correlationKey = (CorrelationKey) it2.next();
			choreographyActivityElement.appendChild(correlationKey2XML(correlationKey)) ;
		}
		
		return choreographyActivityElement;
	}
	
	private Element addCollaborationData(Element collaborationElement, Collaboration collaboration) {
		// Children are appended group by group: participants, message flows, artifacts,
		// conversation nodes, conversation associations, participant associations, message flow
		// associations, correlation keys, choreography refs, conversation links.
		collaborationElement = addRootElementData(collaborationElement, collaboration) ;
		
		if (collaboration.getName() != null) {
			collaborationElement.setAttribute("name", collaboration.getName());
		}
		
		// isClosed is emitted only when explicitly set. The value is written as the text true or
		// false.
		if (collaboration.isSetIsClosed())
		{
			collaborationElement.setAttribute("isClosed", String.valueOf(collaboration.isIsClosed()));
		}
		
		Iterator<Participant> it_Participant = collaboration.getParticipant().iterator() ;
		while (it_Participant.hasNext()) {
			collaborationElement.appendChild(participant2XML(it_Participant.next())) ;
		}
		
		Iterator<MessageFlow> it_MessageFlow = collaboration.getMessageFlow().iterator() ;
		while (it_MessageFlow.hasNext()) {
			collaborationElement.appendChild(messageFlow2XML(it_MessageFlow.next())) ;
		}
		
		Iterator<Artifact> it_Artifact = collaboration.getArtifact().iterator() ;
		while (it_Artifact.hasNext()) {
			collaborationElement.appendChild(artifactAbstract2XML(it_Artifact.next())) ;
		}
		
		Iterator<ConversationNode> it_ConversationNode = collaboration.getConversationNode().iterator() ;
		while (it_ConversationNode.hasNext()) {
			collaborationElement.appendChild(conversationNodeAbstract2XML(it_ConversationNode.next())) ;
		}
		
		Iterator<ConversationAssociation> it_ConversationAssociation = collaboration.getConversationAssociation().iterator() ;
		while (it_ConversationAssociation.hasNext()) {
			collaborationElement.appendChild(conversationAssociation2XML(it_ConversationAssociation.next())) ;
		}
		
		Iterator<ParticipantAssociation> it_ParticipantAssociation = collaboration.getParticipantAssociation().iterator() ;
		while (it_ParticipantAssociation.hasNext()) {
			collaborationElement.appendChild(participantAssociation2XML(it_ParticipantAssociation.next())) ;
		}
		
		Iterator<MessageFlowAssociation> it_MessageFlowAssociation = collaboration.getMessageFlowAssociation().iterator() ;
		while (it_MessageFlowAssociation.hasNext()) {
			collaborationElement.appendChild(messageFlowAssociation2XML(it_MessageFlowAssociation.next())) ;
		}
		
		Iterator<CorrelationKey> it_CorrelationKey = collaboration.getCorrelationKey().iterator() ;
		while (it_CorrelationKey.hasNext()) {
			collaborationElement.appendChild(correlationKey2XML(it_CorrelationKey.next())) ;
		}
		
		Iterator<?> it_choreographyRef = collaboration.getChoreographyRef().iterator() ;
		while (it_choreographyRef.hasNext()) {
			// Choreography references are written as prefixed names in child elements, not as
			// attributes. Each reference is resolved against the collaboration's own prefix scope
			// first.
			String qname = _bpmnNamespacePrefixManager.qNameToString(collaboration, it_choreographyRef.next());
			collaborationElement.appendChild(createBPMNElementWithValue("choreographyRef", qname)) ;
		}
		
		Iterator<ConversationLink> it_conversationLink = collaboration.getConversationLink().iterator() ;
		while (it_conversationLink.hasNext()) {
			collaborationElement.appendChild(conversationLink2XML(it_conversationLink.next())) ;
		}
		
		return collaborationElement;
	}
	
	private Element addConversationNodeData(Element conversationNodeElement, ConversationNode conversationNode) {
		// Call conversations, sub-conversations and plain conversations share this step. The
		// subtype writers add their own parts afterwards.
		conversationNodeElement = addBaseElementData(conversationNodeElement, conversationNode) ;
		
		if (conversationNode.getName() != null) {
			conversationNodeElement.setAttribute("name", conversationNode.getName());
		}
		
		Iterator<?> it_ParticipantRef = conversationNode.getParticipantRef().iterator() ;
		while (it_ParticipantRef.hasNext()) {
			// Participant references resolve through the prefix manager. If the referenced
			// participant's namespace has no prefix anywhere up the container chain, a new root
			// prefix is created.
			String qname = _bpmnNamespacePrefixManager.qNameToString(conversationNode, it_ParticipantRef.next());
			conversationNodeElement.appendChild(createBPMNElementWithValue("participantRef", qname )) ;
		}
		
		Iterator<?> it_MessageFlowRef = conversationNode.getMessageFlowRef().iterator() ;
		while (it_MessageFlowRef.hasNext()) {
			String qname = _bpmnNamespacePrefixManager.qNameToString(conversationNode, it_MessageFlowRef.next());
			conversationNodeElement.appendChild(createBPMNElementWithValue("messageFlowRef", qname)) ;
		}
		
		Iterator<CorrelationKey> it_CorrelationKey = conversationNode.getCorrelationKey().iterator() ;
		while (it_CorrelationKey.hasNext()) {
			conversationNodeElement.appendChild(correlationKey2XML(it_CorrelationKey.next())) ;
		}
		
		return conversationNodeElement;
	}
	
	private Element addDataAssociationData(Element dataAssociationElement, DataAssociation dataAssociation) {
		// A data association's own content is: source refs, target ref, optional transformation,
		// then assignments.
		dataAssociationElement = addBaseElementData(dataAssociationElement, dataAssociation) ;
		
		// sourceRef and targetRef are written as bare ids with no namespace lookup, so these
		// references never cause a prefix to be added.
		Iterator<BaseElement> it_SourceRef = dataAssociation.getSourceRef().iterator() ;
		while (it_SourceRef.hasNext()) {
			dataAssociationElement.appendChild(createBPMNElementWithValue("sourceRef", it_SourceRef.next().getId())) ;
		}
		
		if (dataAssociation.getTargetRef() != null) {
			dataAssociationElement.appendChild(createBPMNElementWithValue("targetRef", dataAssociation.getTargetRef().getId())) ;
		}

		if (dataAssociation.getTransformation() != null) {
			// The transformation always goes through formalExpression2XML with the element name
			// transformation. That path also adds an xsi:type attribute through addExpressionData.
			dataAssociationElement.appendChild(formalExpression2XML(dataAssociation.getTransformation(), "transformation")) ;
		}
		
		Iterator<Assignment> it_Assignment = dataAssociation.getAssignment().iterator() ;
		while (it_Assignment.hasNext()) {
			dataAssociationElement.appendChild(assignment2XML(it_Assignment.next())) ;
		}

		return dataAssociationElement;
	}

	
	private Element addEventData(Element eventElement, Event event) {
		// Events add only their properties on top of flow-node data. The catch and throw helpers
		// build on this step.
		eventElement = addFlowNodeData(eventElement, event);

		Iterator<Property> it = event.getProperty().iterator();
		while (it.hasNext()) {
			eventElement.appendChild(property2XML(it.next()));
		}
		
		return eventElement;
	}
	
	private Element addEventDefinitionData(Element eventDefinitionElement, EventDefinition eventDefinition) {
		// Event definitions are root elements with no extra fields at this level. The concrete
		// definition writers add their own attributes afterwards.
		eventDefinitionElement = addRootElementData(eventDefinitionElement, eventDefinition) ;
		return eventDefinitionElement;
	}
	
	private Element addExpressionData(Element expressionElement, Expression expression) {
		// The element name (for example conditionExpression or timeDate) comes from the containing
		// feature, not from the type. The xsi:type attribute is what tells a reader which
		// Expression subtype the element holds.
		addXSITypeAttribute(expression, expressionElement);
		expressionElement = addBaseElementWithMixedContentData(expressionElement, expression) ;
		return expressionElement;
	}
	
	private Element addFlowElementData(Element flowElement, FlowElement emfFlowElement) {
		// name, auditing, monitoring and category value refs are written in that order, after the
		// base-element content.
		flowElement = addBaseElementData(flowElement, emfFlowElement);
		
		if (emfFlowElement.getName() != null) {
			flowElement.setAttribute("name", emfFlowElement.getName());
		}
		
		if (emfFlowElement.getAuditing() != null ) {
			flowElement.appendChild(auditing2XML(emfFlowElement.getAuditing()));
		}
		
		if (emfFlowElement.getMonitoring() != null) {
			flowElement.appendChild(monitoring2XML(emfFlowElement.getMonitoring())) ;
		}
		
		// Category value references are qualified names in child elements. A flow node with two
		// category values gets two categoryValueRef children.
		Iterator<?> it = emfFlowElement.getCategoryValueRef().iterator();
		while (it.hasNext()) {
			String qname = _bpmnNamespacePrefixManager.qNameToString(emfFlowElement, it.next());
			flowElement.appendChild(createBPMNElementWithValue("categoryValueRef", qname));
		}
		
		return flowElement;
	}
	
	private Element addFlowNodeData(Element flowNodeElement, FlowNode flowNode) {
		// incoming and outgoing hold sequence-flow references as prefixed names. The iterator
		// variable is reused for the second list.
		flowNodeElement = addFlowElementData(flowNodeElement, flowNode) ;
		
		Iterator<?> it = flowNode.getIncoming().iterator() ;
		while (it.hasNext()) {
			String qname = _bpmnNamespacePrefixManager.qNameToString(flowNode, it.next());
			flowNodeElement.appendChild(createBPMNElementWithValue("incoming", qname));
		}
		
		it = flowNode.getOutgoing().iterator() ;
		while (it.hasNext()) {
			String qname = _bpmnNamespacePrefixManager.qNameToString(flowNode, it.next());
			flowNodeElement.appendChild(createBPMNElementWithValue("outgoing", qname));
		}
		
		return flowNodeElement;
	}
	
	/**
	 * Public like addBaseElementData. It adds nothing beyond the performer and resource-role data,
	 * which is why humanPerformer and potentialOwner output look alike apart from the element
	 * name.
	 */
	public Element addHumanPerformerData(Element humanPerformerElement, HumanPerformer humanPerformer) {
		humanPerformerElement = addPerformerData(humanPerformerElement, humanPerformer) ;
		return humanPerformerElement;
	}
	
	private Element addGatewayData(Element gatewayElement, Gateway gateway) {
		// gatewayDirection is an enumeration written with toString, and only when explicitly set.
		// The gateway-specific writers add default flows or other attributes afterwards.
		gatewayElement = addFlowNodeData(gatewayElement, gateway) ;
	  
		if (gateway.isSetGatewayDirection()) {
			gatewayElement.setAttribute("gatewayDirection", gateway.getGatewayDirection().toString());
		}
		
		return gatewayElement;
	}
	
	private Element addGlobalTaskData(Element globalTaskElement, GlobalTask globalTask) {
		// Global tasks are callable elements, so name, interfaces, ioSpecification and bindings
		// come before the resource roles.
		globalTaskElement = addCallableElementData(globalTaskElement, globalTask) ;
		
		Iterator<ResourceRole> it_ResourceRole = globalTask.getResourceRole().iterator() ;
		while (it_ResourceRole.hasNext()) {
			globalTaskElement.appendChild(resourceRole2XML(it_ResourceRole.next())) ;
		}

		return globalTaskElement;
	}

	
	private Element addLoopCharacteristicsData(Element loopCharacteristicsElement, LoopCharacteristics loopCharacteristics) {
		// Loop characteristics carry only base-element data at this level. The multi-instance and
		// standard writers add their attributes and children afterwards.
		loopCharacteristicsElement = addBaseElementData(loopCharacteristicsElement, loopCharacteristics) ;
		return loopCharacteristicsElement;
	}
	
	
	private Element addPerformerData(Element performerElement, Performer performer) {
		performerElement = addResourceRoleData(performerElement, performer) ;
		return performerElement;
	}
	
	private Element addResourceRoleData(Element resourceRoleElement, ResourceRole resourceRole) {
		// The resource reference is a prefixed name in a resourceRef child. Parameter bindings
		// come before the optional assignment expression.
		resourceRoleElement = addBaseElementData(resourceRoleElement, resourceRole) ;

		if (resourceRole.getName() != null) {
			resourceRoleElement.setAttribute("name", resourceRole.getName());
		}
		
		if (resourceRole.getResourceRef() != null) {
			String qname = _bpmnNamespacePrefixManager.qNameToString(resourceRole, resourceRole.getResourceRef());
			resourceRoleElement.appendChild(createBPMNElementWithValue("resourceRef", qname));
		}
		
		Iterator<ResourceParameterBinding> it_resourceParameterBinding = resourceRole.getResourceParameterBinding().iterator() ;
		while (it_resourceParameterBinding.hasNext()) {
			resourceRoleElement.appendChild(resourceParameterBinding2XML(it_resourceParameterBinding.next())) ;	
		}

		if (resourceRole.getResourceAssignmentExpression() != null) {
			resourceRoleElement.appendChild(resourceAssignmentExpression2XML(resourceRole.getResourceAssignmentExpression())) ;
		}
		
		return resourceRoleElement;
	}


  private Element addRootElementData(Element rootElement, RootElement emfRootElement) {
    // Root elements add nothing at this level; the step only exists to keep the chain uniform.
    rootElement = addBaseElementData(rootElement, emfRootElement);
    return rootElement;
  }


  private Element addSubProcessData(Element subProcessElement, SubProcess subProcess) {
    // Nested subprocesses recurse through flowElementAbstract2XML and subProcess2XML back into
    // this method, so the depth of the output tree follows the depth of the model.
    subProcessElement = addActivityData(subProcessElement, subProcess);
    if (subProcess.isSetTriggeredByEvent()) {
      subProcessElement.setAttribute("triggeredByEvent", String.valueOf(subProcess.isTriggeredByEvent()));
    }
    // Lane sets are written before flow elements, and artifacts last.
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


  private Element addTaskData(Element taskElement, Task task) {
    // Plain tasks add nothing beyond activity data. The task-kind writers append their attributes
    // after this call.
    taskElement = addActivityData(taskElement, task);
    return taskElement;
  }


  private Element addThrowEventData(Element throwEventElement, ThrowEvent throwEvent) {
    // Mirrors addCatchEventData for the input side: data inputs, input associations, input set,
    // inline definitions, then definition refs.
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
    Iterator<?> eventDefinitionRefs = throwEvent.getEventDefinitionRef().iterator();
    while (eventDefinitionRefs.hasNext()) {
      String qname = _bpmnNamespacePrefixManager.qNameToString(throwEvent, eventDefinitionRefs.next());
      throwEventElement.appendChild(createBPMNElementWithValue("eventDefinitionRef", qname));
    }
    return throwEventElement;
  }


  /**
   * Returns null for an Activity that is none of the three handled subtypes.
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


  private Element adHocSubProcess2XML(AdHocSubProcess adHocSubProcess) {
    // All ordinary subprocess content is written first. The attributes and the completionCondition
    // child are added afterwards, so the condition follows the flow elements and artifacts.
    Element adHocSubProcessElement = createBPMNElement("adHocSubProcess");
    adHocSubProcessElement = addSubProcessData(adHocSubProcessElement, adHocSubProcess);
    if (adHocSubProcess.isSetCancelRemainingInstances()) {
      adHocSubProcessElement.setAttribute("cancelRemainingInstances",
          String.valueOf(adHocSubProcess.isCancelRemainingInstances()));
    }
    if (adHocSubProcess.isSetOrdering()) {
      adHocSubProcessElement.setAttribute("ordering", adHocSubProcess.getOrdering().toString());
    }
    if (adHocSubProcess.getCompletionCondition() != null) {
      adHocSubProcessElement.appendChild(expression2XML(adHocSubProcess.getCompletionCondition(),
          "completionCondition"));
    }
    return adHocSubProcessElement;
  }


  /**
   * Returns null for an artifact that is not an association, group or text annotation.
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


  private Element assignment2XML(Assignment assignment) {
    // from and to both go through expression2XML, so a FormalExpression appears as a from or to
    // element carrying xsi:type and language.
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


  private Element association2XML(Association association) {
    // Source and target are written as prefixed-name attributes, unlike data associations, which
    // use child elements with bare ids.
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
    // associationDirection is an enumeration written with toString, and only when explicitly set.
    if (association.isSetAssociationDirection()) {
      associationElement.setAttribute("associationDirection", association.getAssociationDirection().toString());
    }
    return associationElement;
  }


  private Element auditing2XML(Auditing auditing) {
    // Auditing has only base-element content: id, documentation and extensions.
    Element auditingElement = createBPMNElement("auditing");
    auditingElement = addBaseElementData(auditingElement, auditing);
    return auditingElement;
  }


  /**
   * In this class only lane2XML calls this generic dispatcher, for a lane's partition element. The
   * tests run in the listed order and the first match wins; RootElement is tested last, and null
   * comes back when nothing matches.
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
      // Flow elements go on through flowElementAbstract2XML, so a task used as a partition element
      // is written with its full task element.
      baseElement = flowElementAbstract2XML((FlowElement) emfBaseElement);
    } else if (emfBaseElement instanceof InputSet) {
      baseElement = inputSet2XML((InputSet) emfBaseElement);
    } else if (emfBaseElement instanceof InputOutputBinding) {
      baseElement = inputOutputBinding2XML((InputOutputBinding) emfBaseElement);
    } else if (emfBaseElement instanceof InputOutputSpecification) {
      // Through this path an I/O specification always gets the fixed name ioSpecification.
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
   * Only Expression instances produce an element, and they use the caller's element name. Any
   * other mixed-content element yields null.
   */
  private Element baseElementWithMixedContentAbstract2XML(BaseElementWithMixedContent baseElementWithMixedContent,
      String elementName) {
    Element baseElementWithMixedContentElement = null;
    if (baseElementWithMixedContent instanceof Expression) {
      baseElementWithMixedContentElement = expression2XML((Expression) baseElementWithMixedContent, elementName);
    }
    return baseElementWithMixedContentElement;
  }


  private Element boundaryEvent2XML(BoundaryEvent boundaryEvent) {
    // The catch-event content is written first. cancelActivity and attachedToRef are attributes,
    // so adding them last does not change the child order.
    Element boundaryEventElement = createBPMNElement("boundaryEvent");
    boundaryEventElement = addCatchEventData(boundaryEventElement, boundaryEvent);
    if (boundaryEvent.isSetCancelActivity()) {
      boundaryEventElement.setAttribute("cancelActivity", String.valueOf(boundaryEvent.isCancelActivity()));
    }
    if (boundaryEvent.getAttachedToRef() != null) {
      // The host activity is written as a prefixed name resolved from the boundary event's own
      // prefix scope up to the root.
      String qNameString = _bpmnNamespacePrefixManager.qNameToString(boundaryEvent,
          boundaryEvent.getAttachedToRef());
      boundaryEventElement.setAttribute("attachedToRef", qNameString);
    }
    return boundaryEventElement;
  }


  private Element businessRuleTask2XML(BusinessRuleTask businessRuleTask) {
    // implementation is written with toString whenever it is non-null, without checking whether it
    // was explicitly set.
    Element businessRuleTaskElement = createBPMNElement("businessRuleTask");
    businessRuleTaskElement = addTaskData(businessRuleTaskElement, businessRuleTask);
    if (businessRuleTask.getImplementation() != null) {
      businessRuleTaskElement.setAttribute("implementation", businessRuleTask.getImplementation().toString());
    }
    return businessRuleTaskElement;
  }


  /**
   * The exact-class test comes first. A subclass of the plain implementation is then handled by
   * the specific branches instead of being written as a generic callableElement.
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


  private Element callActivity2XML(CallActivity callActivity) {
    // Activity data comes first. The called element is a prefixed name resolved from the call
    // activity's scope.
    Element callActivityElement = createBPMNElement("callActivity");
    callActivityElement = addActivityData(callActivityElement, callActivity);
    if (callActivity.getCalledElement() != null) {
      String qNameString = _bpmnNamespacePrefixManager.qNameToString(callActivity,
          callActivity.getCalledElement());
      callActivityElement.setAttribute("calledElement", qNameString);
    }
    return callActivityElement;
  }


  private Element callChoreography2XML(CallChoreography callChoreography) {
    // Participant associations are appended after all choreography-activity content, including
    // correlation keys.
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


  private Element callConversation2XML(CallConversation callConversation) {
    // Only the called collaboration is added on top of conversation-node content.
    Element callConversationElement = createBPMNElement("callConversation");
    callConversationElement = addConversationNodeData(callConversationElement, callConversation);
    if (callConversation.getCalledCollaborationRef() != null) {
      String qNameString = _bpmnNamespacePrefixManager.qNameToString(callConversation,
          callConversation.getCalledCollaborationRef());
      callConversationElement.setAttribute("calledCollaborationRef", qNameString);
    }
    return callConversationElement;
  }


  private Element cancelEventDefinition2XML(CancelEventDefinition cancelEventDefinition) {
    // Cancel definitions carry only root-element content: id, documentation and extensions.
    Element cancelEventDefinitionElement = createBPMNElement("cancelEventDefinition");
    cancelEventDefinitionElement = addEventDefinitionData(cancelEventDefinitionElement, cancelEventDefinition);
    return cancelEventDefinitionElement;
  }


	/**
	 * <p>
	 * Converts one catch event.
	 * </p>
	 * 
	 * @param catchEvent
	 *            catchEvent must not be null
	 * @return Element
	 */
	private Element catchEventAbstract2XML(CatchEvent catchEvent) {
		// BoundaryEvent, IntermediateCatchEvent and StartEvent are the only kinds handled; any
		// other catch event yields null.
		Element catchEventElement = null;

		if (catchEvent instanceof BoundaryEvent) {
			catchEventElement = boundaryEvent2XML((BoundaryEvent) catchEvent);
		} else if (catchEvent instanceof IntermediateCatchEvent) {
			catchEventElement = intermediateCatchEvent2XML((IntermediateCatchEvent) catchEvent);
		} else if (catchEvent instanceof StartEvent) {
			catchEventElement = startEvent2XML((StartEvent) catchEvent);
		}

		return catchEventElement;
	}


	/**
	 * <p>
	 * Converts one category element from EMF form to DOM form.
	 * </p>
	 * 
	 * @param category
	 *            category to convert, must not be null
	 * @return Element
	 */
	private Element category2XML(Category category) {
		// name is set after the category values are appended. Attribute order does not affect the
		// output tree, so the position of this call does not matter.
		Element categoryElement = createBPMNElement("category");

		categoryElement = addRootElementData(categoryElement, category);

		for (Iterator<CategoryValue> it = category.getCategoryValue().iterator(); it.hasNext();) {
			categoryElement.appendChild(categoryValue2XML(it.next()));
		}

		if (category.getName() != null)
			categoryElement.setAttribute("name", category.getName());

		return categoryElement;
	}


	/**
	 * <p>
	 * Converts one categoryValue from EMF to DOM form.
	 * </p>
	 * 
	 * @param categoryValue
	 *            categoryValue must not be null
	 * @return Element
	 */
	private Element categoryValue2XML(CategoryValue categoryValue) {
		// The value is written as plain text. Flow elements refer to category values by prefixed
		// name through categoryValueRef.
		Element categoryValueElement = createBPMNElement("categoryValue");

		categoryValueElement = addBaseElementData(categoryValueElement, categoryValue);

		if (categoryValue.getValue() != null)
			categoryValueElement.setAttribute("value", categoryValue.getValue());

		return categoryValueElement;
	}


	/**
	 * <p>
	 * Converts one choreography from EMF to DOM element.
	 * </p>
	 * 
	 * @param choreography
	 *            may not be null
	 * @return Element
	 */
	private Element choreography2XML(Choreography choreography) {
		// The exact-class test separates a plain choreography from a GlobalChoreographyTask. A
		// choreography of any other subclass yields null.
		Element choreographyElement = null;

		if (choreography.getClass().equals(ChoreographyImpl.class)) {
			choreographyElement = createBPMNElement("choreography");
			choreographyElement = addChoreographyData(choreographyElement, choreography);
		} else if (choreography instanceof GlobalChoreographyTask) {
			choreographyElement = globalChoreographyTask2XML((GlobalChoreographyTask) choreography);
		}

		return choreographyElement;
	}


	/**
	 * <p>
	 * Converts one choreography activity from EMF to DOM element.
	 * </p>
	 * 
	 * @see CallChoreography
	 * @see ChoreographyTask
	 * @see SubChoreography
	 * 
	 * @param choreographyActivity
	 *            may not be null
	 * @return Element
	 */
	private Element choreographyActivityAbstract2XML(ChoreographyActivity choreographyActivity) {
		// Returns null for a choreography activity outside the three handled kinds.
		Element choreographyActivityElement = null;

		if (choreographyActivity instanceof CallChoreography) {
			choreographyActivityElement = callChoreography2XML((CallChoreography) choreographyActivity);
		} else if (choreographyActivity instanceof ChoreographyTask) {
			choreographyActivityElement = choreographyTask2XML((ChoreographyTask) choreographyActivity);
		} else if (choreographyActivity instanceof SubChoreography) {
			choreographyActivityElement = subChoreography2XML((SubChoreography) choreographyActivity);
		}

		return choreographyActivityElement;
	}


	/**
	 * <p>
	 * Converts one choreographyTask from EMF to DOM element.
	 * </p>
	 * 
	 * @param choreographyTask
	 *            may not be null
	 * @return Element
	 */
	private Element choreographyTask2XML(ChoreographyTask choreographyTask) {
		// Message flow refs are appended after all choreography-activity content, correlation keys
		// included.
		Element choreographyTaskElement = createBPMNElement("choreographyTask");

		choreographyTaskElement = addChoreographyActivityData(choreographyTaskElement, choreographyTask);

		for (Iterator<?> it = choreographyTask.getMessageFlowRef().iterator(); it.hasNext();) {
			String qname = _bpmnNamespacePrefixManager.qNameToString(choreographyTask, it.next());
			choreographyTaskElement.appendChild(createBPMNElementWithValue("messageFlowRef", qname));
		}

		return choreographyTaskElement;
	}


	/**
	 * <p>
	 * Converts one collaboration object from EMF to DOM element.
	 * </p>
	 * 
	 * @param collaboration
	 *            may not be null
	 * @return Element
	 */
	private Element collaboration2XML(Collaboration collaboration) {
		// The exact-class test keeps subclasses from being written as a plain collaboration.
		// GlobalConversation is tested before Choreography, and any other subclass yields null.
		Element collaborationElement = null;

		if (collaboration.getClass().equals(CollaborationImpl.class)) {
			collaborationElement = createBPMNElement("collaboration");
			collaborationElement = addCollaborationData(collaborationElement, collaboration);
		} else if (collaboration instanceof GlobalConversation) {
			collaborationElement = globalConversation2XML((GlobalConversation) collaboration);
		} else if (collaboration instanceof Choreography) {
			collaborationElement = choreography2XML((Choreography) collaboration);
		}

		return collaborationElement;
	}


	/**
	 * <p>
	 * Converts one compensateEventDefinition from EMF to DOM element.
	 * </p>
	 * 
	 * @param compensateEventDefinition
	 *            may not be null
	 * @return Element
	 */
	private Element compensateEventDefinition2XML(CompensateEventDefinition compensateEventDefinition) {
		// waitForCompletion is emitted only when set. The activity to compensate is a prefixed
		// name attribute.
		Element compensateEventDefinitionElement = createBPMNElement("compensateEventDefinition");

		compensateEventDefinitionElement = addEventDefinitionData(compensateEventDefinitionElement, compensateEventDefinition);

		if (compensateEventDefinition.isSetWaitForCompletion())
			compensateEventDefinitionElement.setAttribute("waitForCompletion", String.valueOf(compensateEventDefinition
					.isWaitForCompletion()));

		if (compensateEventDefinition.getActivityRef() != null) {
			String qNameString = _bpmnNamespacePrefixManager.qNameToString(compensateEventDefinition,
					compensateEventDefinition.getActivityRef());
			compensateEventDefinitionElement.setAttribute("activityRef", qNameString);
		}

		return compensateEventDefinitionElement;
	}


	/**
	 * <p>
	 * Converts one complexBehaviorDefinition from EMF to DOM element.
	 * </p>
	 * 
	 * @param complexBehaviorDefinition
	 *            may not be null
	 * @return Element
	 */
	private Element complexBehaviorDefinition2XML(ComplexBehaviorDefinition complexBehaviorDefinition) {
		// The condition always goes through formalExpression2XML as condition. The event is
		// written as an implicitThrowEvent child after it.
		Element complexBehaviorDefinitionElement = createBPMNElement("complexBehaviorDefinition");

		complexBehaviorDefinitionElement = addBaseElementData(complexBehaviorDefinitionElement, complexBehaviorDefinition);

		if (complexBehaviorDefinition.getCondition() != null)
			complexBehaviorDefinitionElement.appendChild(formalExpression2XML(complexBehaviorDefinition.getCondition(),
					"condition"));

		if (complexBehaviorDefinition.getEvent() != null)
			complexBehaviorDefinitionElement.appendChild(implicitThrowEvent2XML(complexBehaviorDefinition.getEvent()));

		return complexBehaviorDefinitionElement;
	}


	/**
	 * <p>
	 * Converts one complexGateway from EMF to DOM element.
	 * </p>
	 * 
	 * @param complexGateway
	 *            may not be null
	 * @return Element
	 */
	private Element complexGateway2XML(ComplexGateway complexGateway) {
		// default is written as a bare id, like on exclusive and inclusive gateways. The
		// activation condition child follows the gateway content.
		Element complexGatewayElement = createBPMNElement("complexGateway");

		complexGatewayElement = addGatewayData(complexGatewayElement, complexGateway);

		if (complexGateway.getDefaultSequenceFlow() != null)
			complexGatewayElement.setAttribute("default", complexGateway.getDefaultSequenceFlow().getId());

		if (complexGateway.getActivationCondition() != null)
			complexGatewayElement.appendChild(expression2XML(complexGateway.getActivationCondition(), "activationCondition"));

		return complexGatewayElement;
	}


	/**
	 * <p>
	 * Converts one conditionalEventDefinition from EMF to DOM element.
	 * </p>
	 * 
	 * @param conditionalEventDefinition
	 *            may not be null
	 * @return Element
	 */
	private Element conditionalEventDefinition2XML(ConditionalEventDefinition conditionalEventDefinition) {
		// The condition goes through expression2XML, so either a plain expression or a formal
		// expression is accepted and labeled with xsi:type.
		Element conditionalEventDefinitionElement = createBPMNElement("conditionalEventDefinition");

		conditionalEventDefinitionElement = addEventDefinitionData(conditionalEventDefinitionElement, conditionalEventDefinition);

		if (conditionalEventDefinition.getCondition() != null)
			conditionalEventDefinitionElement.appendChild(expression2XML(conditionalEventDefinition.getCondition(),
					"condition"));

		return conditionalEventDefinitionElement;
	}


	/**
	 * <p>
	 * Converts one conversation from EMF to DOM element.
	 * </p>
	 * 
	 * @param conversation
	 *            may not be null
	 * @return Element
	 */
	private Element conversation2XML(Conversation conversation) {
		// Plain conversations have nothing beyond conversation-node content.
		Element conversationElement = createBPMNElement("conversation");

		conversationElement = addConversationNodeData(conversationElement, conversation);

		return conversationElement;
	}


	/**
	 * <p>
	 * Converts one conversationAssociation from EMF form to DOM form.
	 * </p>
	 * 
	 * @param conversationAssociation
	 *            conversationAssociation to convert, must not be null
	 * @return Element
	 */
	private Element conversationAssociation2XML(ConversationAssociation conversationAssociation) {
		// Inner and outer nodes are both prefixed-name attributes, each resolved from this
		// association's scope.
		Element conversationAssociationElement = createBPMNElement("conversationAssociation");

		conversationAssociationElement = addBaseElementData(conversationAssociationElement, conversationAssociation);

		if (conversationAssociation.getInnerConversationNodeRef() != null) {
			String qNameString = _bpmnNamespacePrefixManager.qNameToString(conversationAssociation, conversationAssociation
					.getInnerConversationNodeRef());
			conversationAssociationElement.setAttribute("innerConversationNodeRef", qNameString);
		}

		if (conversationAssociation.getOuterConversationNodeRef() != null) {
			String qNameString = _bpmnNamespacePrefixManager.qNameToString(conversationAssociation, conversationAssociation
					.getOuterConversationNodeRef());
			conversationAssociationElement.setAttribute("outerConversationNodeRef", qNameString);
		}

		return conversationAssociationElement;
	}


	/**
	 * <p>
	 * Converts one conversationLink from EMF form to DOM form.
	 * </p>
	 * 
	 * @param conversationLink
	 *            conversationLink to convert, must not be null
	 * @return Element
	 */
	private Element conversationLink2XML(ConversationLink conversationLink) {
		// Source and target are prefixed-name attributes, not child elements.
		Element conversationLinkElement = createBPMNElement("conversationLink");

		conversationLinkElement = addBaseElementData(conversationLinkElement, conversationLink);

		if (conversationLink.getName() != null)
			conversationLinkElement.setAttribute("name", conversationLink.getName());

		if (conversationLink.getSourceRef() != null) {
			String qNameString = _bpmnNamespacePrefixManager.qNameToString(conversationLink, conversationLink.getSourceRef());
			conversationLinkElement.setAttribute("sourceRef", qNameString);
		}

		if (conversationLink.getTargetRef() != null) {
			String qNameString = _bpmnNamespacePrefixManager.qNameToString(conversationLink, conversationLink.getTargetRef());
			conversationLinkElement.setAttribute("targetRef", qNameString);
		}

		return conversationLinkElement;
	}


	/**
	 * <p>
	 * Converts one conversation from EMF to DOM element.
	 * </p>
	 * 
	 * @see CallConversation
	 * @see SubConversation
	 * @see Conversation
	 * 
	 * @param conversationNode
	 *            may not be null
	 * @return Element
	 */
	private Element conversationNodeAbstract2XML(ConversationNode conversationNode) {
		// The more specific tests come first and Conversation comes last, so a node that matches
		// an earlier test keeps that test's element name. A node matching none of them yields
		// null.
		Element conversationNodeElement = null;

		if (conversationNode instanceof CallConversation) {
			conversationNodeElement = callConversation2XML((CallConversation) conversationNode);
		} else if (conversationNode instanceof SubConversation) {
			conversationNodeElement = subConversation2XML((SubConversation) conversationNode);
		} else if (conversationNode instanceof Conversation) {
			conversationNodeElement = conversation2XML((Conversation) conversationNode);
		}

		return conversationNodeElement;
	}


	/**
	 * <p>
	 * Converts one correlationKey from EMF form to DOM form.
	 * </p>
	 * 
	 * @param correlationKey
	 *            correlationKey to convert, must not be null
	 * @return Element
	 */
	private Element correlationKey2XML(CorrelationKey correlationKey) {
		// Each correlation property ref becomes its own child holding a prefixed name; name is set
		// as an attribute afterwards.
		Element correlationKeyElement = createBPMNElement("correlationKey");

		correlationKeyElement = addBaseElementData(correlationKeyElement, correlationKey);

		for (Iterator<?> it = correlationKey.getCorrelationPropertyRef().iterator(); it.hasNext();) {
			String qname = _bpmnNamespacePrefixManager.qNameToString(correlationKey, it.next());
			correlationKeyElement.appendChild(createBPMNElementWithValue("correlationPropertyRef", qname));
		}

		if (correlationKey.getName() != null)
			correlationKeyElement.setAttribute("name", correlationKey.getName());

		return correlationKeyElement;
	}


	/**
	 * <p>
	 * Converts one correlationProperty from EMF form to DOM form.
	 * </p>
	 * 
	 * @param correlationProperty
	 *            correlationProperty to convert, must not be null
	 * @return Element
	 */
	private Element correlationProperty2XML(CorrelationProperty correlationProperty) {
		// Retrieval expressions are appended as children; name and the prefixed type are
		// attributes.
		Element correlationPropertyElement = createBPMNElement("correlationProperty");

		correlationPropertyElement = addRootElementData(correlationPropertyElement, correlationProperty);

		for (Iterator<CorrelationPropertyRetrievalExpression> it = correlationProperty.getCorrelationPropertyRetrievalExpression()
				.iterator(); it.hasNext();) {
			correlationPropertyElement.appendChild(correlationPropertyRetrievalExpression2XML(it.next()));
		}

		if (correlationProperty.getName() != null)
			correlationPropertyElement.setAttribute("name", correlationProperty.getName());

		if (correlationProperty.getType() != null) {
			String qNameString = _bpmnNamespacePrefixManager.qNameToString(correlationProperty, correlationProperty.getType());
			correlationPropertyElement.setAttribute("type", qNameString);
		}

		return correlationPropertyElement;
	}


	/**
	 * <p>
	 * Converts one correlationPropertyBinding from EMF form to DOM form.
	 * </p>
	 * 
	 * @param correlationPropertyBinding
	 *            correlationPropertyBinding to convert, must not be null
	 * @return Element
	 */
	private Element correlationPropertyBinding2XML(CorrelationPropertyBinding correlationPropertyBinding) {
		// The property ref is a prefixed-name attribute. The data path always goes through
		// formalExpression2XML as dataPath.
		Element correlationPropertyBindingElement = createBPMNElement("correlationPropertyBinding");

		correlationPropertyBindingElement = addBaseElementData(correlationPropertyBindingElement, correlationPropertyBinding);

		if (correlationPropertyBinding.getCorrelationPropertyRef() != null) {
			String qNameString = _bpmnNamespacePrefixManager.qNameToString(correlationPropertyBinding,
					correlationPropertyBinding.getCorrelationPropertyRef());
			correlationPropertyBindingElement.setAttribute("correlationPropertyRef", qNameString);
		}

		if (correlationPropertyBinding.getDataPath() != null)
			correlationPropertyBindingElement.appendChild(formalExpression2XML(correlationPropertyBinding.getDataPath(),
					"dataPath"));

		return correlationPropertyBindingElement;
	}


	/**
	 * <p>
	 * Converts one correlationPropertyRetrievalExpression from EMF form to DOM form.
	 * </p>
	 * 
	 * @param correlationPropertyRetrievalExpression
	 *            correlationPropertyRetrievalExpression to convert, must not be null
	 * @return Element
	 */
	private Element correlationPropertyRetrievalExpression2XML(
			CorrelationPropertyRetrievalExpression correlationPropertyRetrievalExpression) {
		// messageRef is a prefixed-name attribute; the optional messagePath child follows the
		// base-element content.
		Element correlationPropertyRetrievalExpressionElement = createBPMNElement("correlationPropertyRetrievalExpression");

		correlationPropertyRetrievalExpressionElement = addBaseElementData(correlationPropertyRetrievalExpressionElement,
				correlationPropertyRetrievalExpression);

		if (correlationPropertyRetrievalExpression.getMessageRef() != null) {
			String qNameString = _bpmnNamespacePrefixManager.qNameToString(correlationPropertyRetrievalExpression,
					correlationPropertyRetrievalExpression.getMessageRef());
			correlationPropertyRetrievalExpressionElement.setAttribute("messageRef", qNameString);
		}

		if (correlationPropertyRetrievalExpression.getMessagePath() != null)
			correlationPropertyRetrievalExpressionElement.appendChild(formalExpression2XML(
					correlationPropertyRetrievalExpression.getMessagePath(), "messagePath"));

		return correlationPropertyRetrievalExpressionElement;
	}


	/**
	 * <p>
	 * Converts one correlationSubscription from EMF form to DOM form.
	 * </p>
	 * 
	 * @param correlationSubscription
	 *            correlationSubscription to convert, must not be null
	 * @return Element
	 */
	private Element correlationSubscription2XML(CorrelationSubscription correlationSubscription) {
		// The key ref is a prefixed-name attribute, followed by one correlationPropertyBinding
		// child for each binding.
		Element correlationSubscriptionElement = createBPMNElement("correlationSubscription");

		correlationSubscriptionElement = addBaseElementData(correlationSubscriptionElement, correlationSubscription);

		if (correlationSubscription.getCorrelationKeyRef() != null) {
			String qNameString = _bpmnNamespacePrefixManager.qNameToString(correlationSubscription, correlationSubscription
					.getCorrelationKeyRef());
			correlationSubscriptionElement.setAttribute("correlationKeyRef", qNameString);
		}

		for (Iterator<CorrelationPropertyBinding> it = correlationSubscription.getCorrelationPropertyBinding().iterator(); it
				.hasNext();) {
			correlationSubscriptionElement.appendChild(correlationPropertyBinding2XML(it.next()));
		}

		return correlationSubscriptionElement;
	}


	/**
	 * <p>
	 * Converts one dataObjectReference from EMF form to DOM form.
	 * </p>
	 * 
	 * @param dataObjectReference
	 *            dataObjectReference to convert, must not be null
	 * @return Element
	 */
	private Element dataObjectReference2XML(DataObjectReference dataObjectReference) {
		// itemSubjectRef goes through the prefix manager. dataObjectRef, in contrast, is the bare
		// id of the data object.
		Element dataObjectReferenceElement = createBPMNElement("dataObjectReference");

		dataObjectReferenceElement = addFlowElementData(dataObjectReferenceElement, dataObjectReference);

		if (dataObjectReference.getItemSubjectRef() != null) {
			String qNameString = _bpmnNamespacePrefixManager.qNameToString(dataObjectReference, dataObjectReference
					.getItemSubjectRef());
			dataObjectReferenceElement.setAttribute("itemSubjectRef", qNameString);
		}

		if (dataObjectReference.getDataObjectRef() != null) {
			dataObjectReferenceElement.setAttribute("dataObjectRef", dataObjectReference.getDataObjectRef().getId());
		}

		if (dataObjectReference.getDataState() != null) {
			dataObjectReferenceElement.appendChild(dataState2XML(dataObjectReference.getDataState()));
		}

		return dataObjectReferenceElement;
	}


	/**
	 * <p>
	 * Converts one dataAssociation from EMF to DOM element.
	 * </p>
	 * 
	 * @param dataAssociation
	 *            may not be null
	 * @return Element
	 */
	private Element dataAssociation2XML(DataAssociation dataAssociation) {
		// The exact-class test separates a plain data association from its input and output
		// subtypes. Any other subclass yields null.
		Element dataAssociationElement = null;

		if (dataAssociation.getClass().equals(DataAssociationImpl.class)) {
			dataAssociationElement = createBPMNElement("dataAssociation");
			dataAssociationElement = addDataAssociationData(dataAssociationElement, dataAssociation);
		} else if (dataAssociation instanceof DataOutputAssociation) {
			dataAssociationElement = dataOutputAssociation2XML((DataOutputAssociation) dataAssociation);
		} else if (dataAssociation instanceof DataInputAssociation) {
			dataAssociationElement = dataInputAssociation2XML((DataInputAssociation) dataAssociation);
		}

		return dataAssociationElement;
	}


	/**
	 * <p>
	 * Converts one dataInput from EMF form to DOM form.
	 * </p>
	 * 
	 * @param dataInput
	 *            dataInput to convert
	 * @return Element
	 */
	private Element dataInput2XML(DataInput dataInput) {
		// Used both inside ioSpecification and for throw events' own data inputs. The item subject
		// is a prefixed name, while other elements refer to a data input by its bare id.
		Element dataInputElement = createBPMNElement("dataInput");

		dataInputElement = addBaseElementData(dataInputElement, dataInput);

		if (dataInput.getName() != null)
			dataInputElement.setAttribute("name", dataInput.getName());

		if (dataInput.getItemSubjectRef() != null) {
			String qNameString = _bpmnNamespacePrefixManager.qNameToString(dataInput, dataInput.getItemSubjectRef());
			dataInputElement.setAttribute("itemSubjectRef", qNameString);
		}

		if (dataInput.isSetIsCollection())
			dataInputElement.setAttribute("isCollection", String.valueOf(dataInput.isIsCollection()));

		if (dataInput.getDataState() != null) {
			dataInputElement.appendChild(dataState2XML(dataInput.getDataState()));
		}

		return dataInputElement;
	}


	/**
	 * <p>
	 * Converts one dataInputAssociation from EMF form to DOM form.
	 * </p>
	 * 
	 * @param dataInputAssociation
	 *            dataInputAssociation to convert
	 * @return Element
	 */
	private Element dataInputAssociation2XML(DataInputAssociation dataInputAssociation) {
		// Same content as a plain data association; only the element name differs.
		Element dataInputAssociationElement = createBPMNElement("dataInputAssociation");

		dataInputAssociationElement = addDataAssociationData(dataInputAssociationElement, dataInputAssociation);

		return dataInputAssociationElement;
	}


	/**
	 * <p>
	 * Converts one dataObject from EMF form to DOM form.
	 * </p>
	 * 
	 * @param dataObject
	 *            dataObject to convert
	 * @return Element
	 */
	private Element dataObject2XML(DataObject dataObject) {
		// Written like dataInput but through flow-element data, so auditing, monitoring and
		// category refs may appear.
		Element dataObjectElement = createBPMNElement("dataObject");

		dataObjectElement = addFlowElementData(dataObjectElement, dataObject);

		if (dataObject.getItemSubjectRef() != null) {
			String qNameString = _bpmnNamespacePrefixManager.qNameToString(dataObject, dataObject.getItemSubjectRef());
			dataObjectElement.setAttribute("itemSubjectRef", qNameString);
		}

		if (dataObject.isSetIsCollection())
			dataObjectElement.setAttribute("isCollection", String.valueOf(dataObject.isIsCollection()));

		if (dataObject.getDataState() != null) {
			dataObjectElement.appendChild(dataState2XML(dataObject.getDataState()));
		}

		return dataObjectElement;
	}


    /* ******************************************
     * Methods converting EMF objects to DOM elements
     */

    private Element dataOutput2XML(
            DataOutput dataOutput) {
        // Same layout as dataInput2XML: name, prefixed itemSubjectRef, isCollection only when set,
        // then an optional dataState child.
        Element dataOutputElement = this.createBPMNElement("dataOutput");

        // BaseElement attributes and elements
        dataOutputElement = this.addBaseElementData(dataOutputElement, dataOutput);

        // store attribute name
        if (dataOutput.getName() != null) {
            dataOutputElement.setAttribute("name", dataOutput.getName());
        }

        // store attribute itemSubjectRef
        if (dataOutput.getItemSubjectRef() != null) {
            String qNameString = this._bpmnNamespacePrefixManager.qNameToString(dataOutput, dataOutput.getItemSubjectRef());
            dataOutputElement.setAttribute("itemSubjectRef", qNameString);
        }

        // store attribute isCollection
        if (dataOutput.isSetIsCollection()) {
            dataOutputElement.setAttribute("isCollection", String.valueOf(dataOutput.isIsCollection()));
        }

        // convert model child element DataState
        if (dataOutput.getDataState() != null) {
            dataOutputElement.appendChild(this.dataState2XML(dataOutput.getDataState()));
        }

        return dataOutputElement;
    }


    private Element dataOutputAssociation2XML(
            DataOutputAssociation dataOutputAssociation) {
        // Adds nothing beyond data-association content; only the element name differs.
        Element dataOutputAssociationElement = this.createBPMNElement("dataOutputAssociation");

        // add attributes and elements of the inherited DataAssociation
        dataOutputAssociationElement = this.addDataAssociationData(dataOutputAssociationElement, dataOutputAssociation);

        return dataOutputAssociationElement;
    }


    private Element dataState2XML(
            DataState dataState) {
        // A data state has only base-element content and a name. It is appended as a child by
        // every data-carrying writer.
        Element dataStateElement = this.createBPMNElement("dataState");

        // add attributes and elements of the inherited BaseElement
        dataStateElement = this.addBaseElementData(dataStateElement, dataState);

        // store attribute name
        if (dataState.getName() != null) {
            dataStateElement.setAttribute("name", dataState.getName());
        }

        return dataStateElement;
    }


    private Element dataStore2XML(
            DataStore dataStore) {
        // capacity is written with toString when present, and isUnlimited only when set. Both may
        // appear together, since nothing here checks them against each other.
        Element dataStoreElement = this.createBPMNElement("dataStore");

        // elements and attributes from super type
        dataStoreElement = this.addRootElementData(dataStoreElement, dataStore);

        // write attribute name
        if (dataStore.getName() != null) {
            dataStoreElement.setAttribute("name", dataStore.getName());
        }

        // write attribute capacity
        if (dataStore.getCapacity() != null) {
            dataStoreElement.setAttribute("capacity", dataStore.getCapacity().toString());
        }

        // write attribute isUnlimited
        if (dataStore.isSetIsUnlimited()) {
            dataStoreElement.setAttribute("isUnlimited", String.valueOf(dataStore.isIsUnlimited()));
        }

        // store attribute itemSubjectRef
        if (dataStore.getItemSubjectRef() != null) {
            String qNameString = this._bpmnNamespacePrefixManager.qNameToString(dataStore, dataStore.getItemSubjectRef());
            dataStoreElement.setAttribute("itemSubjectRef", qNameString);
        }

        // store model child element DataState
        if (dataStore.getDataState() != null) {
            dataStoreElement.appendChild(this.dataState2XML(dataStore.getDataState()));
        }

        return dataStoreElement;
    }


    private Element dataStoreReference2XML(
            DataStoreReference dataStoreReference) {
        // Unlike dataObjectReference, dataStoreRef here is a prefixed name resolved through the
        // prefix manager, not a bare id.
        Element dataStoreReferenceElement = this.createBPMNElement("dataStoreReference");

        // store elements and attributes from super type
        dataStoreReferenceElement = this.addFlowElementData(dataStoreReferenceElement, dataStoreReference);

        // store attribute itemSubjectRef
        if (dataStoreReference.getItemSubjectRef() != null) {
            String qNameString = this._bpmnNamespacePrefixManager.qNameToString(dataStoreReference, dataStoreReference.getItemSubjectRef());
            dataStoreReferenceElement.setAttribute("itemSubjectRef", qNameString);
        }

        // write attribute dataStoreRef
        if (dataStoreReference.getDataStoreRef() != null) {
            String qNameString = this._bpmnNamespacePrefixManager.qNameToString(dataStoreReference, dataStoreReference.getDataStoreRef());
            dataStoreReferenceElement.setAttribute("dataStoreRef", qNameString);
        }

        // store model child element DataState
        if (dataStoreReference.getDataState() != null) {
            dataStoreReferenceElement.appendChild(this.dataState2XML(dataStoreReference.getDataState()));
        }

        return dataStoreReferenceElement;
    }


    private Element definitions2XML(
            Definitions emfDefinitions) {
        // Children go in this order: imports, extensions, root elements, diagrams, relationships,
        // then extension content and prefix declarations. Prefixes are serialized last so that
        // root prefixes added while the children were written are declared too.
        Element definitionsDOMElement = this.createBPMNElement("definitions");

        // write attribute id
        if (emfDefinitions.getId() != null) {
            definitionsDOMElement.setAttribute("id", emfDefinitions.getId());
        }
        // write attribute name
        if (emfDefinitions.getName() != null) {
            definitionsDOMElement.setAttribute("name", emfDefinitions.getName());
        }
        // write attribute targetNamespace
        if (emfDefinitions.getTargetNamespace() != null) {
            definitionsDOMElement.setAttribute("targetNamespace", emfDefinitions.getTargetNamespace());
        }
        // write attribute expressionLanguage
        if (emfDefinitions.isSetExpressionLanguage()) {
            // expressionLanguage and typeLanguage use isSet rather than a null check, so a default
            // value never appears as an attribute.
            definitionsDOMElement.setAttribute("expressionLanguage", emfDefinitions.getExpressionLanguage());
        }
        // write attribute typeLanguage
        if (emfDefinitions.isSetTypeLanguage()) {
            definitionsDOMElement.setAttribute("typeLanguage", emfDefinitions.getTypeLanguage());
        }
        // write attribute exporter
        if (emfDefinitions.getExporter() != null) {
            definitionsDOMElement.setAttribute("exporter", emfDefinitions.getExporter());
        }
        // write attribute exporterVersion
        if (emfDefinitions.getExporterVersion() != null) {
            definitionsDOMElement.setAttribute("exporterVersion", emfDefinitions.getExporterVersion());
        }

        // write elements import
        Iterator<Import> it = emfDefinitions.getImport().iterator();
        // Imports come first so their location and namespace appear before the elements that refer
        // to types from them.
        while (it.hasNext()) {
            definitionsDOMElement.appendChild(this.import2XML(it.next()));
        }

        // write elements extension
        Iterator<Extension> it1 = emfDefinitions.getExtension().iterator();
        while (it1.hasNext()) {
            definitionsDOMElement.appendChild(this.extension2XML(it1.next()));
        }

        // write elements rootElement
        Iterator<RootElement> it2 = emfDefinitions.getRootElement().iterator();
        // Each root element goes through rootElementAbstract2XML. One the dispatcher does not
        // recognise yields null.
        while (it2.hasNext()) {
            definitionsDOMElement.appendChild(this.rootElementAbstract2XML(it2.next()));
        }

        // write elements BPMNDiagram through a new Resource of type "bpmndi"
        Resource.Factory.Registry registry = null;
        ResourceSet rs = null;
        BPMNDiagram diagram = null;
        Iterator<BPMNDiagram> diagramIterator = emfDefinitions.getBPMNDiagram().iterator();
        // Each diagram goes through a full save-and-parse round trip, so diagram output comes from
        // the diagram resource's serializer, not from this class.
        while (diagramIterator.hasNext()) {
            diagram = diagramIterator.next();

            // initialize the resource set only on the first iteration
            if (registry == null) {
                rs = new ResourceSetImpl();
                registry = rs.getResourceFactoryRegistry();
                // Mapping the bpmndi extension makes createResource pick the diagram resource
                // factory for a URI with that extension.
                registry.getExtensionToFactoryMap().put("bpmndi", new BpmnDiResourceFactoryImpl());
            }

            // create the URI of the di-file
            URI uri = this._bpmnResource.getURI().trimFileExtension().appendFileExtension("bpmndi");
            // The URI is the main resource's URI with its extension swapped for bpmndi, for
            // example a file process.bpmn becomes process.bpmndi. It only selects the factory,
            // since the resource is saved to a byte stream below.
            Resource diResource = rs.createResource(uri);

            // instantiate the DocumentRoot and copy the diagram (we need to copy it to assign it to the new root!)
            DocumentRoot docRoot = BpmnDiFactory.eINSTANCE.createDocumentRoot();
            // EMF containment is exclusive, so adding the original diagram to the new root would
            // take it out of the Definitions. The copier leaves the model untouched.
            EcoreUtil.Copier copier = new EcoreUtil.Copier();
            docRoot.setBpmnDiagram((BPMNDiagram) copier.copy(diagram));

            // add the DocumentRoot to the new resource.
            diResource.getContents().add(docRoot);

            // save the resource into a byte stream
            Document document = null;
            try {
                ByteArrayOutputStream outStream = new ByteArrayOutputStream();
                // A null options map means the diagram resource saves with its default options.
                diResource.save(outStream, null);

                // and load it again to get a DOM element from the outStream
                document = BPMNWriter.load(outStream.toByteArray());
            } catch (Exception xcpt) {
                // Checked save and parse failures become unchecked here. write catches them and
                // reports them as IOException.
                throw new RuntimeException(xcpt);
            }

            // copy the saved elements into the "definitionsDOMElement"
            Element diagramElement = document.getDocumentElement();

            // remove namespace declarations when they are already defined in definitionsDOMElement
            Map nsMap = this._bpmnResource.getPrefixToNamespaceMap();
            // Declarations the root already makes are stripped from the diagram subtree. For
            // example, a declaration binding prefix di to namespace N is removed when the resource
            // map binds di to N as well, and kept if it binds di elsewhere.
            removeRepeatedNamespaceDecl(diagramElement, nsMap);

            // The parsed element belongs to another Document, so it is deep-copied with
            // importNode; DOM rejects appending a node owned by a different document.
            definitionsDOMElement.appendChild(definitionsDOMElement.getOwnerDocument().importNode(diagramElement, true));
        }

        // write elements relationships
        Iterator<Relationship> it3 = emfDefinitions.getRelationship().iterator();
        // Relationships are written after the diagrams, so they are the last child elements before
        // any direct extension content.
        while (it3.hasNext()) {
            Relationship relationship = it3.next();
            definitionsDOMElement.appendChild(this.relationship2XML(relationship));
        }

        // write inherited ExtensibleElement data
        this.extensibleElement2XML(emfDefinitions, definitionsDOMElement);

        // serialize namespace prefixes
        this._bpmnNamespacePrefixManager.serializePrefixes(emfDefinitions, definitionsDOMElement);

        // By the time this returns, serializePrefixes on the Definitions has also removed the
        // prefix manager's listener from the root prefix map.
        return definitionsDOMElement;
    }


    /**
     * Removes repeated namespace declaration on this element and all sub elements.
     */
    protected static void removeRepeatedNamespaceDecl(Element element, Map<String, String> nsMap) {
        // check element for repeated namespace declarations
        List<Attr> removeList = new ArrayList<Attr>();
        // Matching attributes are collected first and removed afterwards, because the attribute
        // map is live and removing during the loop would shift later indices and skip entries.
        NamedNodeMap nodeMap = element.getAttributes();
        for (int i = 0; i < nodeMap.getLength(); i++) {
            Attr attr = (Attr) nodeMap.item(i);
            String nsURI = attr.getNamespaceURI();
            String name = attr.getLocalName();
            String value = attr.getValue();
            // Only namespace declarations are candidates, and both the prefix and the URI must
            // match the map. A redeclaration of a known prefix to a different namespace is kept so
            // the subtree's meaning does not change.
            if (("http://www.w3.org/2000/xmlns/".equals(nsURI)) && (nsMap.containsKey(name)) && (value.equals(nsMap.get(name)))) {
                removeList.add(attr);
            }
        }
        // Removing the collected nodes after the scan is safe; each is still attached to this
        // element.
        for (int i = 0; i < removeList.size(); i++) {
            element.removeAttributeNode(removeList.get(i));
        }

        // check sub elements
        NodeList children = element.getChildNodes();
        // Recursion covers every descendant element; text and comment children are skipped by the
        // instanceof test.
        for (int i = 0; i < children.getLength(); i++) {
            if (children.item(i) instanceof Element) {
                removeRepeatedNamespaceDecl((Element) children.item(i), nsMap);
            }
        }
    }


    /**
     * Loads a xml document as DOM object from a byte[].
     *
     * @param data <code>byte[]</code>
     * @return newly loaded DOM object
     * @throws IOException
     * @throws SAXException
     * @throws ParserConfigurationException
     */
    protected static Document load(byte data[]) throws ParserConfigurationException, SAXException, IOException {
        // The bytes are decoded as UTF-8 through the reader. The diagram resource saved them into
        // the stream, and this decoding is applied to them.
        InputStreamReader reader = new InputStreamReader(new ByteArrayInputStream(data), "UTF-8");
        InputSource source = new InputSource(reader);
        source.setEncoding("UTF-8");

        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        // Namespace awareness is required by removeRepeatedNamespaceDecl, since declaration
        // attributes report the xmlns namespace URI and a local name only when parsed
        // namespace-aware.
        factory.setNamespaceAware(true);
        factory.setValidating(false);
        // reject DOCTYPE declarations so no external entities are resolved
        factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        // Entity references are not expanded into their replacement text, so the parsed DOM may
        // hold entity-reference nodes instead.
        factory.setExpandEntityReferences(false);
        DocumentBuilder builder = factory.newDocumentBuilder();

        Document doc = builder.parse(source);
        return doc;
    }


    private Element documentation2XML(
            Documentation emfDocumentation) {
        // The id, text body and textFormat are written here directly instead of through
        // addBaseElementData; extension content and prefix declarations follow in the same order
        // that helper uses.
        Element domDocumentationElement = this.createBPMNElement("documentation");

        if (emfDocumentation.getId() != null) {
            domDocumentationElement.setAttribute("id", emfDocumentation.getId());
        }

        // write the mixed content body
        if (emfDocumentation.getBody() != null) {
            // The body check matters because mixedContent2XML would otherwise create a text node
            // from null.
            this.mixedContent2XML(emfDocumentation, domDocumentationElement);
        }

        // store attribute textFormat
        if (emfDocumentation.getTextFormat() != null) {
            domDocumentationElement.setAttribute("textFormat", emfDocumentation.getTextFormat());
        }

        // store ExtensibleElement data
        this.extensibleElement2XML(emfDocumentation, domDocumentationElement);

        // store namespace prefixes
        this._bpmnNamespacePrefixManager.serializePrefixes(emfDocumentation, domDocumentationElement);

        return domDocumentationElement;
    }


    private Element endEvent2XML(
            EndEvent endEvent) {
        // End events carry only throw-event content: data inputs, associations, input set and
        // event definitions.
        Element endEventElement = this.createBPMNElement("endEvent");
        endEventElement = this.addThrowEventData(endEventElement, endEvent);
        return endEventElement;
    }


    private Element endPoint2XML(
            EndPoint endPoint) {
        // End points carry only root-element content.
        Element endPointElement = this.createBPMNElement("endPoint");
        endPointElement = this.addRootElementData(endPointElement, endPoint);
        return endPointElement;
    }


    /**
     * The full package name is needed because an unqualified Error would mean java.lang.Error.
     * errorCode is plain text, while structureRef is a prefixed name.
     */
    private Element error2XML(
            com.ibm.bpe.bpmn.bpmn20.Error error) {
        Element errorElement = this.createBPMNElement("error");
        // add attributes and elements of the abstract super class RootElement
        errorElement = this.addRootElementData(errorElement, error);

        // store attribute name
        if (error.getName() != null) {
            errorElement.setAttribute("name", error.getName());
        }

        // store attribute errorCode
        if (error.getErrorCode() != null) {
            errorElement.setAttribute("errorCode", error.getErrorCode());
        }

        // write attribute structureRef
        if (error.getStructureRef() != null) {
            String qNameString = this._bpmnNamespacePrefixManager.qNameToString(error, error.getStructureRef());
            errorElement.setAttribute("structureRef", qNameString);
        }
        return errorElement;
    }


    private Element errorEventDefinition2XML(
            ErrorEventDefinition errorEventDefinition) {
        // The referenced error is a prefixed-name attribute, resolved from the event definition's
        // own scope first.
        Element errorEventDefinitionElement = this.createBPMNElement("errorEventDefinition");

        // add attributes and elements of the abstract super class EventDefinition
        errorEventDefinitionElement = this.addEventDefinitionData(errorEventDefinitionElement, errorEventDefinition);

        // store attribute errorRef
        if (errorEventDefinition.getErrorRef() != null) {
            String qNameString = this._bpmnNamespacePrefixManager.qNameToString(errorEventDefinition, errorEventDefinition.getErrorRef());
            errorEventDefinitionElement.setAttribute("errorRef", qNameString);
        }

        return errorEventDefinitionElement;
    }


    private Element escalation2XML(
            Escalation escalation) {
        // Same layout as error2XML: plain name and code, prefixed structureRef.
        Element escalationElement = this.createBPMNElement("escalation");
        // add attributes and elements of the abstract super class RootElement
        escalationElement = this.addRootElementData(escalationElement, escalation);

        // store attribute name
        if (escalation.getName() != null) {
            escalationElement.setAttribute("name", escalation.getName());
        }

        // store attribute escalationCode
        if (escalation.getEscalationCode() != null) {
            escalationElement.setAttribute("escalationCode", escalation.getEscalationCode());
        }

        // write attribute structureRef
        if (escalation.getStructureRef() != null) {
            String qNameString = this._bpmnNamespacePrefixManager.qNameToString(escalation, escalation.getStructureRef());
            escalationElement.setAttribute("structureRef", qNameString);
        }
        return escalationElement;
    }


    private Element escalationEventDefinition2XML(
            EscalationEventDefinition escalationEventDefinition) {
        // The referenced escalation is written as a prefixed name, like errorRef on error
        // definitions.
        Element escalationEventDefinitionElement = this.createBPMNElement("escalationEventDefinition");

        // add attributes and elements of the abstract super class EventDefinition
        escalationEventDefinitionElement = this.addEventDefinitionData(escalationEventDefinitionElement, escalationEventDefinition);

        // store attribute escalationRef
        if (escalationEventDefinition.getEscalationRef() != null) {
            String qNameString = this._bpmnNamespacePrefixManager.qNameToString(escalationEventDefinition, escalationEventDefinition.getEscalationRef());
            escalationEventDefinitionElement.setAttribute("escalationRef", qNameString);
        }

        return escalationEventDefinitionElement;
    }


    private Element eventAbstract2XML(
            Event event) {
        // Returns null for an event that is neither a catch event nor a throw event.
        Element eventElement = null;

        if (event instanceof CatchEvent) {
            eventElement = this.catchEventAbstract2XML((CatchEvent) event);
        } else if (event instanceof ThrowEvent) {
            eventElement = this.throwEventAbstract2XML((ThrowEvent) event);
        }

        return eventElement;
    }


    private Element eventBasedGateway2XML(
            EventBasedGateway eventBasedGateway) {
        // instantiate and eventGatewayType are emitted only when explicitly set, on top of the
        // common gateway data.
        Element eventBasedGatewayElement = this.createBPMNElement("eventBasedGateway");

        // store elements and attributes of the abstract super type Gateway
        eventBasedGatewayElement = this.addGatewayData(eventBasedGatewayElement, eventBasedGateway);

        // store attribute instantiate
        if (eventBasedGateway.isSetInstantiate()) {
            eventBasedGatewayElement.setAttribute("instantiate", String.valueOf(eventBasedGateway.isInstantiate()));
        }

        // store attribute eventGatewayType
        if (eventBasedGateway.isSetEventGatewayType()) {
            eventBasedGatewayElement.setAttribute("eventGatewayType", eventBasedGateway.getEventGatewayType().toString());
        }

        return eventBasedGatewayElement;
    }


    private Element eventDefinitionAbstract2XML(
            EventDefinition eventDefinition) {
        Element eventDefinitionElement = null;

        // Ten definition kinds are handled in sequence; any other EventDefinition yields null.
        if (eventDefinition instanceof CancelEventDefinition) {
            eventDefinitionElement = this.cancelEventDefinition2XML((CancelEventDefinition) eventDefinition);
        } else if (eventDefinition instanceof CompensateEventDefinition) {
            eventDefinitionElement = this.compensateEventDefinition2XML((CompensateEventDefinition) eventDefinition);
        } else if (eventDefinition instanceof ConditionalEventDefinition) {
            eventDefinitionElement = this.conditionalEventDefinition2XML((ConditionalEventDefinition) eventDefinition);
        } else if (eventDefinition instanceof ErrorEventDefinition) {
            eventDefinitionElement = this.errorEventDefinition2XML((ErrorEventDefinition) eventDefinition);
        } else if (eventDefinition instanceof EscalationEventDefinition) {
            eventDefinitionElement = this.escalationEventDefinition2XML((EscalationEventDefinition) eventDefinition);
        } else if (eventDefinition instanceof LinkEventDefinition) {
            eventDefinitionElement = this.linkEventDefinition2XML((LinkEventDefinition) eventDefinition);
        } else if (eventDefinition instanceof MessageEventDefinition) {
            eventDefinitionElement = this.messageEventDefinition2XML((MessageEventDefinition) eventDefinition);
        } else if (eventDefinition instanceof SignalEventDefinition) {
            eventDefinitionElement = this.signalEventDefinition2XML((SignalEventDefinition) eventDefinition);
        } else if (eventDefinition instanceof TerminateEventDefinition) {
            eventDefinitionElement = this.terminateEventDefinition2XML((TerminateEventDefinition) eventDefinition);
        } else if (eventDefinition instanceof TimerEventDefinition) {
            eventDefinitionElement = this.timerEventDefinition2XML((TimerEventDefinition) eventDefinition);
        }


        return eventDefinitionElement;
    }


    private Element exclusiveGateway2XML(
            ExclusiveGateway exclusiveGateway) {
        // default is the bare id of the sequence flow, written after the gateway direction.
        Element exclusiveGatewayElement = this.createBPMNElement("exclusiveGateway");

        exclusiveGatewayElement = this.addGatewayData(exclusiveGatewayElement, exclusiveGateway);

        // store attribute default
        if (exclusiveGateway.getDefaultSequenceFlow() != null) {
            exclusiveGatewayElement.setAttribute("default", exclusiveGateway.getDefaultSequenceFlow().getId());
        }

        return exclusiveGatewayElement;
    }


    /**
     * elementName is chosen by the caller from the containing feature; null falls back to
     * expression. An exact ExpressionImpl becomes a plain element, a FormalExpression keeps the
     * same name with language and type, and other subclasses yield null.
     */
    private Element expression2XML(
            Expression expression,
            String elementName) {
        Element expressionElement = null;

        if (expression.getClass().equals(ExpressionImpl.class)) {
            expressionElement = (elementName == null) ? this.createBPMNElement("expression") : this.createBPMNElement(elementName);

            expressionElement = this.addExpressionData(expressionElement, expression);
        } else if (expression instanceof FormalExpression) {
            expressionElement = this.formalExpression2XML((FormalExpression) expression, elementName);
        }

        return expressionElement;
    }


    private Element extension2XML(
            Extension extension) {
        // Extensions write only mustUnderstand, documentation and prefixes. They do not go through
        // extensibleElement2XML, so extension content on an Extension object is not written.
        Element extensionElement = this.createBPMNElement("extension");

        // write attribute mustUnderstand
        if (extension.isSetMustUnderstand()) {
            extensionElement.setAttribute("mustUnderstand", String.valueOf(extension.isMustUnderstand()));
        }

        // write child elements of type Documentation
        Iterator<Documentation> it = extension.getDocumentation().iterator();
        while (it.hasNext()) {
            extensionElement.appendChild(this.documentation2XML(it.next()));
        }

        // serialize namespace prefixes
        this._bpmnNamespacePrefixManager.serializePrefixes(extension, extensionElement);

        return extensionElement;
    }

	    
	    /**
	     * Marshall contents of BPMN mixed content elements.
	     * 
	     * @param emfExtensibleElement
	     *          - EMF representation of the BPMN ExtensibleElement
	     * @param domExtensibleElement
	     *          - DOM Element where serialized content has to be placed
	     */
	    private final void mixedContent2XML(ExtensibleElement emfExtensibleElement,
	                                        Element domExtensibleElement)
	    {
	        // Documentation, Script and Text are tested before the general mixed-content type. The
	        // body is cast to String, and any other ExtensibleElement leaves textValue null;
	        // callers check getBody() first for that reason.
	        String textValue = null;
	        if (emfExtensibleElement instanceof Documentation)
	        {
	            textValue = (String)((Documentation)emfExtensibleElement).getBody();
	        }
	        else if (emfExtensibleElement instanceof Script)
	        {
	            textValue = (String)((Script)emfExtensibleElement).getBody();
	        }
	        else if (emfExtensibleElement instanceof Text)
	        {
	            textValue = (String)((Text)emfExtensibleElement).getBody();
	        }
	        else if (emfExtensibleElement instanceof BaseElementWithMixedContent)
	        {
	            textValue = (String)((BaseElementWithMixedContent)emfExtensibleElement).getBody();
	        }
	        
	        // The text goes in as a DOM text node, so characters such as < or & are escaped on
	        // output instead of being read as markup.
	        Node textNode = _document.createTextNode(textValue);        
	        domExtensibleElement.appendChild(textNode);
	    }

	    
	    /**
	     * Marshall contents BPMN ExtensibleElements.
	     * 
	     * @param emfExtensibleElement
	     *          - EMF representation of the BPMN ExtensibleElement
	     * @param domExtensibleElement
	     *          - DOM Element where serialized content has to be placed
	     */
	    private final void extensibleElement2XML(ExtensibleElement emfExtensibleElement,
	                                             Element domExtensibleElement)
	    {
	        // BaseElement and mixed-content owners collect their extension elements under one
	        // extensionElements child. Other owners, such as documentation, script and text, get
	        // them inserted directly at the front of their children.
	        boolean isReferencingExtensibleElements = false;
	        if (emfExtensibleElement instanceof BaseElement || emfExtensibleElement instanceof BaseElementWithMixedContent)
	        {
	            isReferencingExtensibleElements = true;
	        }
	        
	        Node domExtensibleElements = null;
	        
	        Iterator<ExtensibilityElement> it = emfExtensibleElement.getExtensibilityElements().iterator();
	        
	        while (it.hasNext())
	        {
	            ExtensibilityElement emfExtensibilityElement = 
	                                                  it.next();
	            
	            ExtensionSerializer bpmnExtensionSerializer = null;
	            // The element type has to be a QName because it is the key for the serializer
	            // lookup in the registry.
	            QName qname = (QName)emfExtensibilityElement.getElementType();
	            
	            try
	            {
	                // A lookup failure is ignored on purpose: bpmnExtensionSerializer stays null
	                // and the item is left out of the output.
	                bpmnExtensionSerializer = 
	                                      _extensionRegistry.querySerializer(ExtensibleElement.class, qname);                
	            }
	            catch (BPMNExtensionException e)
	            {
	                //
	                // No error, for a special error handling the user will
	                // query the extension himself.
	                //
	            }
	            
	            if (bpmnExtensionSerializer != null)
	            {
	                // The fragment is created from _document, so whatever the serializer builds is
	                // owned by the target document and can be inserted directly.
	                DocumentFragment fragment = _document.createDocumentFragment();
	                
	                try
	                {
	                    bpmnExtensionSerializer.marshall(ExtensibleElement.class, 
	                                                     qname,
	                                                     emfExtensibilityElement, 
	                                                     fragment,
	                                                     this,
	                                                     _definitions,
	                                                     _extensionRegistry);
	                }
	                catch (BPMNExtensionException e)
	                {                
	                    // A failing serializer aborts the whole write as an unchecked
	                    // WrappedException, which write turns into an IOException.
	                    throw new WrappedException(e);
	                }
	                
	                // Only the fragment's first child is used. If the serializer produced nothing,
	                // the item is skipped without error.
	                Element tmpElement = (Element)fragment.getFirstChild();
	                
	                if (tmpElement != null)
	                {
	                    String nodeName = tmpElement.getNodeName();
	                    nodeName = nodeName.substring(nodeName.lastIndexOf(':') + 1);
	                    
	                    if (emfExtensibilityElement instanceof ExtensibilityAttribute)
	                    {
	                            //
	                            // For every generated attribute we have to make sure 
	                            // that the current namespace prefix (if there is one) 
	                            // is applied. For the DOM there is no explicit way 
	                            //  to set a namespace since they can be handled 
	                            // through prefixes (in the form "myns:attribute_name"). 
	                            //
	                        
	                            //
	                            // extract the namespace prefix
	                            //
	                        String elementName = tmpElement.getNodeName();
	                        // The prefix is taken from the generated element's name. For a carrier
	                        // element named ext:holder, the prefix is ext; an unprefixed name
	                        // gives null.
	                        String prefix = (elementName.lastIndexOf(':') != -1) ? 
	                                            elementName.substring(0, 
	                                              elementName.indexOf(':')) : null;
	                        
	                        NamedNodeMap attributes = tmpElement.getAttributes();
	                        int attributeCount = attributes.getLength();
	                        
	                        // The carrier element is never inserted. Only its attributes move onto
	                        // the owning element, so an ExtensibilityAttribute shows up as an
	                        // attribute of that element.
	                        for (int attributeIndex = 0; attributeIndex < attributeCount; attributeIndex++)
	                        {
	                            Attr attr = (Attr)attributes.item(attributeIndex);
	                            
	                            String attrName = attr.getNodeName();
	                            // Unprefixed attributes take the carrier's prefix. For example, an
	                            // attribute foo on ext:holder becomes ext:foo, while one already
	                            // named other:foo keeps its name.
	                            if (attrName.indexOf(':') == -1 && prefix != null)
	                            {
	                                    // append the namespace prefix if there 
	                                    // is not a prefix already part of the
	                                    // attribute name 
	                                attrName = prefix + ":" + attrName;
	                            }
	                            // Namespace declarations produced by the serializer are not copied
	                            // onto the element. They go into the resource's prefix map, which
	                            // the root's xmlns output reads.
	                            if (attrName.startsWith("xmlns:")) {
	                              Map nsMap = _bpmnResource.getPrefixToNamespaceMap();
	                              String localName = attrName.substring("xmlns:".length()); 
	                              // only add definition if not present or differently
	                              if (nsMap.containsKey (localName)) {
	                                // An identical binding is skipped. A different binding for the
	                                // same prefix overwrites the map entry through the put below.
	                                if (attr.getNodeValue().equals(nsMap.get(localName))) {
	                                    // skip this namespace 
	                                  continue;
	                                  
	                                }
	                              }
	                              nsMap.put(localName, attr.getNodeValue());
	                            } 
	                            else 
	                            {
	                                // setAttribute with a prefixed name does not bind a namespace
	                                // in the DOM. The prefix is resolved when the document is read
	                                // back, through the declarations written from the prefix maps.
	                                domExtensibleElement.setAttribute(attrName, attr.getNodeValue());
	                            }
	                        }
	                    }
	                    else
	                    {
	                        // Owners that are base elements wrap their extension elements. The
	                        // size test is true whenever this loop body runs, since the iterated
	                        // list is non-empty.
	                        if (isReferencingExtensibleElements
	                                && emfExtensibleElement.getExtensibilityElements().size() > 0)
	                        {
	                            // The extensionElements wrapper is created lazily, so an owner
	                            // with only extensibility attributes gets no empty
	                            // extensionElements child.
	                            if (domExtensibleElements == null)
	                            {
	                                //
	                                // Create DOM 'extensionElements' and append
	                                // to result.
	                                //
	                                domExtensibleElements = createBPMNElement("extensionElements");
	                                // The wrapper is appended at the owner's current end: after
	                                // documentation and any text body, and before the
	                                // type-specific children appended by later steps.
	                                domExtensibleElement.appendChild(domExtensibleElements);
	                            }
	                            
	                            //
	                            // Check if we have to append or add at the front
	                            // of the current node list.
	                            //
	                            if (domExtensibleElements.getFirstChild() == null)
	                            {
	                                // Each new item goes in front of those already present, so
	                                // items A, B, C from the model list end up in the wrapper as
	                                // C, B, A.
	                                domExtensibleElements.appendChild(tmpElement);
	                            }
	                            else
	                            {
	                                domExtensibleElements.insertBefore(tmpElement, domExtensibleElements.getFirstChild());
	                            }
	                        }
	                        else
	                        {   
	                            //
	                            // Append unchanged the DOM representation of the 
	                            // extension element.
	                            //
	                            if (domExtensibleElement.getFirstChild() == null)
	                            {
	                                // Without a wrapper the item becomes the owner's first child,
	                                // ahead of any text body already appended, for example in
	                                // documentation or script.
	                                domExtensibleElement.appendChild(tmpElement);
	                            }
	                            else
	                            {
	                                domExtensibleElement.insertBefore(tmpElement, domExtensibleElement.getFirstChild());
	                            }
	                        }
	                    }
	                }
	            }
	        }
	    }

	    
	    /**
	     *   Generate the XML element for bpmn:flowElement and
	     *   all subtypes defined via this common super type.
	     */
	    private Element flowElementAbstract2XML(FlowElement emfFlowElement) {    
	        
	        // Data objects and data references are tested before FlowNode, and SequenceFlow last.
	        // A flow element of any other kind yields null.
	        Element flowElement = null;
	        if (emfFlowElement instanceof DataObject) {
	            
	            flowElement = dataObject2XML((DataObject)emfFlowElement);
	        }
	        else if (emfFlowElement instanceof DataStoreReference) {
	            
	            flowElement = dataStoreReference2XML((DataStoreReference)emfFlowElement);         
	        }
	        else if (emfFlowElement instanceof DataObjectReference) {
	            
	            flowElement = dataObjectReference2XML((DataObjectReference)emfFlowElement);         
	        }
	        else if (emfFlowElement instanceof FlowNode) {
	            
	            flowElement = flowNodeAbstract2XML((FlowNode)emfFlowElement);
	        }
	        else if (emfFlowElement instanceof SequenceFlow)
	        {   
	            flowElement = sequenceFlow2XML((SequenceFlow)emfFlowElement);         
	        }
	        
	        return flowElement;
	    }

	    
	    /**
	     *   Generate an XML element for bpmn:FlowNode and
	     *   all subtypes defined via this common super type.
	     */
	    private Element flowNodeAbstract2XML(FlowNode flowNode) {
	              
	        // Activities, choreography activities, events and gateways are each passed to their
	        // own dispatcher; any other flow node yields null.
	        Element flowNodeElement = null;
	        if (flowNode instanceof Activity) {
	            
	            flowNodeElement = activityAbstract2XML((Activity)flowNode);
	        }
	        else if (flowNode instanceof ChoreographyActivity) {
	            
	            flowNodeElement = choreographyActivityAbstract2XML((ChoreographyActivity)flowNode);
	        }
	        else if (flowNode instanceof Event) {
	            
	            flowNodeElement = eventAbstract2XML((Event)flowNode);
	        }
	        else if (flowNode instanceof Gateway) {
	            
	            flowNodeElement = gatewayAbstract2XML((Gateway)flowNode);
	        }
	        
	        return flowNodeElement;
	    }

	    
	    /**
	     *   Generate an XML element for bpmn:formalExpression.
	     */
	    private Element formalExpression2XML(FormalExpression formalExpression, String elementName) {
	                
	        // Called both directly, with element names such as transformation or dataPath, and
	        // from expression2XML; a null name falls back to formalExpression.
	        Element formalExpressionElement = elementName == null 
	                                                      ? createBPMNElement("formalExpression") 
	                                                      : createBPMNElement(elementName);
	            
	        // addExpressionData adds xsi:type and the mixed-content body, so the expression text
	        // is written before language and evaluatesToTypeRef are set.
	        formalExpressionElement = addExpressionData(formalExpressionElement, formalExpression);
	        
	        //
	        // Set attributes
	        //
	        if (formalExpression.getLanguage() != null) {
	            
	            formalExpressionElement.setAttribute("language", formalExpression.getLanguage());
	        }
	        
	        if (formalExpression.getEvaluatesToTypeRef() != null) {
	          
	          // The result type is a prefixed name, typically bound to a schema or item-definition
	          // namespace through the prefix manager.
	          String qNameString = _bpmnNamespacePrefixManager.qNameToString(formalExpression, formalExpression.getEvaluatesToTypeRef());      
	            formalExpressionElement.setAttribute("evaluatesToTypeRef", qNameString);
	        }
	        
	        return formalExpressionElement;
	    }

	    
	    /**
	     *   Generate an XML element for bpmn:gateway and
	     *   all subtypes defined via this common super type.
	     */
	    private Element gatewayAbstract2XML(Gateway gateway) {
	        
	        // Complex, event-based, inclusive and parallel gateways are tested first and
	        // ExclusiveGateway last. A gateway matching none of them yields null.
	        Element gatewayElement = null;
	        if (gateway instanceof ComplexGateway) {
	            
	            gatewayElement = complexGateway2XML((ComplexGateway)gateway);
	        }
	        else if (gateway instanceof EventBasedGateway) {
	            
	            gatewayElement = eventBasedGateway2XML((EventBasedGateway)gateway);
	        }
	        else if (gateway instanceof InclusiveGateway) {
	            
	            gatewayElement = inclusiveGateway2XML((InclusiveGateway)gateway);
	        }
	        else if (gateway instanceof ParallelGateway) {

	            gatewayElement = parallelGateway2XML((ParallelGateway)gateway);
	        }
	        else if (gateway instanceof ExclusiveGateway) {

	            gatewayElement = exclusiveGateway2XML((ExclusiveGateway)gateway);
	        }
	        
	        return gatewayElement;
	    }

	 
	    /**
	     *   Generate an XML element for bpmn:globalBusinessRuleTask.
	     */
	    private Element globalBusinessRuleTask2XML(GlobalBusinessRuleTask globalBusinessRuleTask) {
	        
	        // The implementation is written with toString when non-null, while globalUserTask2XML
	        // only writes it when explicitly set.
	        Element globalBusinessRuleTaskElement = createBPMNElement("globalBusinessRuleTask");
	        globalBusinessRuleTaskElement = addGlobalTaskData(globalBusinessRuleTaskElement, globalBusinessRuleTask);
	               
	        //
	        // Set attributes
	        //
	        if (globalBusinessRuleTask.getImplementation() != null) {
	            
	            globalBusinessRuleTaskElement.setAttribute("implementation", globalBusinessRuleTask.getImplementation().toString());
	        }
	        
	        return globalBusinessRuleTaskElement;
	    }

	    
	    /**
	     *   Generate an XML element for bpmn:globalChoreographyTask.
	     */
	    private Element globalChoreographyTask2XML(GlobalChoreographyTask globalChoreographyTask) {
	      
	        // Goes through addChoreographyData, so collaboration content and flow elements come
	        // first; the initiating participant is added as a prefixed-name attribute.
	        Element globalChoreographyTaskElement = createBPMNElement("globalChoreographyTask");
	        globalChoreographyTaskElement = addChoreographyData(globalChoreographyTaskElement, globalChoreographyTask);
	               
	        //
	        // Set attributes
	        //
	        if (globalChoreographyTask.getInitiatingParticipantRef() != null) {
	          
	          String qNameString = _bpmnNamespacePrefixManager.qNameToString(globalChoreographyTask, globalChoreographyTask.getInitiatingParticipantRef());      
	          globalChoreographyTaskElement.setAttribute("initiatingParticipantRef", qNameString);
	        }
	        
	        return globalChoreographyTaskElement;
	    }

	    
	    /**
	     *   Generate an XML element for bpmn:globalConversation.
	     */
	    private Element globalConversation2XML(GlobalConversation globalConversation) {
	        
	        // A global conversation has only collaboration content, written under a different
	        // element name.
	        Element globalConversationElement = createBPMNElement("globalConversation");
	        globalConversationElement = addCollaborationData(globalConversationElement, globalConversation);

	        return globalConversationElement;
	    }

	    	
	    /**
	     *   Generate an XML element for bpmn:globalManualTask.
	     */
	    private Element globalManualTask2XML(GlobalManualTask globalManualTask) {
	        
	        // Only global-task content: callable-element data followed by resource roles.
	        Element globalManualTaskElement = createBPMNElement("globalManualTask");
	        globalManualTaskElement = addGlobalTaskData(globalManualTaskElement, globalManualTask);
	               
	        return globalManualTaskElement;
	    }

	    
	    /**
	     *   Generate an XML element for bpmn:globalScriptTask.
	     */
	    private Element globalScriptTask2XML(GlobalScriptTask globalScriptTask) {
	        
	        // The script child comes after all global-task children, resource roles included.
	        Element globalScriptTaskElement = createBPMNElement("globalScriptTask");
	        globalScriptTaskElement = addGlobalTaskData(globalScriptTaskElement, globalScriptTask);
	        
	        //
	        // Set attributes
	        //
	        if (globalScriptTask.getScriptLanguage() != null) {
	            
	            globalScriptTaskElement.setAttribute("scriptLanguage", globalScriptTask.getScriptLanguage());
	        }
	        
	        //
	        // Create subelements
	        //
	        if (globalScriptTask.getScript() != null) {
	            
	            globalScriptTaskElement.appendChild(script2XML(globalScriptTask.getScript()));
	        }
	        
	        return globalScriptTaskElement;
	    }

	    
	    /**
	     *   Generate an XML element for bpmn:globalTask and
	     *   all subtypes defined via this common super type.
	     */
	    private Element globalTask2XML(GlobalTask globalTask) {
	        
	        // The exact-class test keeps subtype instances out of the plain globalTask branch. A
	        // subclass outside the four listed kinds yields null.
	        Element globalTaskElement = null;

	        //
	        // Check whether we have to use a specific subtype or
	        // the type contained in BPMN.
	        // 
	        if (globalTask.getClass().equals(GlobalTaskImpl.class)) {
	            
	            globalTaskElement = createBPMNElement("globalTask");
	            globalTaskElement = addGlobalTaskData(globalTaskElement, globalTask);         
	        }
	        else if (globalTask instanceof GlobalBusinessRuleTask) {
	            
	            globalTaskElement = globalBusinessRuleTask2XML((GlobalBusinessRuleTask)globalTask);
	        }
	        else if (globalTask instanceof GlobalManualTask) {
	            
	            globalTaskElement = globalManualTask2XML((GlobalManualTask)globalTask);
	        }
	        else if (globalTask instanceof GlobalScriptTask) {
	            
	            globalTaskElement = globalScriptTask2XML((GlobalScriptTask)globalTask);
	        }
	        else if (globalTask instanceof GlobalUserTask) {
	            
	            globalTaskElement = globalUserTask2XML((GlobalUserTask)globalTask);
	        }
	        
	        return globalTaskElement;
	    }

	    
	    
	    /**
	     *   Generate an XML element for bpmn:globalUserTask.
	     */
	    private Element globalUserTask2XML(GlobalUserTask globalUserTask) {
	        
	        // implementation is written only when explicitly set. Renderings are appended after
	        // the global-task content.
	        Element globalUserTaskElement = createBPMNElement("globalUserTask");
	        globalUserTaskElement = addGlobalTaskData(globalUserTaskElement, globalUserTask);
	        
	        if (globalUserTask.isSetImplementation()) {
	            
	            globalUserTaskElement.setAttribute("implementation", globalUserTask.getImplementation().toString());
	        }
	        
	        //
	        // Render sub-elements.
	        //
	        Iterator<Rendering> it = globalUserTask.getRendering().iterator();
            
	        while (it.hasNext()) {
	            
	            Rendering rendering = it.next();
	            globalUserTaskElement.appendChild(rendering2XML(rendering));
	        }
	        
	        return globalUserTaskElement;
	    }

        
	    /**
	     *   Generate an XML element for bpmn:groups.
	     */
	    private Element group2XML(Group group)
	    {   
	        // The category value is a single prefixed-name attribute here, whereas flow elements
	        // list category value refs as child elements.
	        Element groupElement = createBPMNElement("group");  
	        groupElement = addArtifactData(groupElement, group);               
	        
	        //
	        // Set attributes
	        //
	        if (group.getCategoryValueRef() != null)
	        {            
	          String qNameString = _bpmnNamespacePrefixManager.qNameToString(group, group.getCategoryValueRef());      
            groupElement.setAttribute("categoryValueRef", qNameString);
	        }
	        
	        return groupElement;
	    }

	 
	    /**
	     *   Generate an XML element for bpmn:humanPerformer and
	     *   all subtypes defined via this common super type.
	     */
	    private Element humanPerformer2XML(HumanPerformer humanPerformer) {
	        
	        // The exact-class test separates a plain human performer from a PotentialOwner. Any
	        // other subclass yields null.
	        Element humanPerformerElement = null;

	        //
	        // Check whether we have to use a specific subtype or
	        // the type contained in BPMN.
	        // 
	        if (humanPerformer.getClass().equals(HumanPerformerImpl.class)) {
	            
	            humanPerformerElement = createBPMNElement("humanPerformer");
	            humanPerformerElement = addHumanPerformerData(humanPerformerElement, humanPerformer);         
	        }
	        else if (humanPerformer instanceof PotentialOwner) {
	            
	            humanPerformerElement = potentialOwner2XML((PotentialOwner)humanPerformer);
	        }
	        
	        return humanPerformerElement;
	    }

	    
	    /**
	     *   Generate an XML element for bpmn:implicitThrowEvent.
	     */
	    private Element implicitThrowEvent2XML(ImplicitThrowEvent implicitThrowEvent) {
	        
	        // Only throw-event content; used for the event of a complex behavior definition.
	        Element implicitThrowEventElement = createBPMNElement("implicitThrowEvent");  
	        implicitThrowEventElement = addThrowEventData(implicitThrowEventElement, implicitThrowEvent);               
	                
	        return implicitThrowEventElement;
	    }


	    /**
	     *   Generate an XML element for bpmn:imports.
	     */
	    private Element  import2XML(Import emfImport) {
	        
	        // Imports skip addBaseElementData entirely: no id, documentation or extensions, only
	        // the three attributes and the import's own prefix declarations.
	        Element importElement = createBPMNElement("import");

	        //
	        // Set attributes
	        //
	        if (emfImport.getNamespace() != null) {
	            
	            importElement.setAttribute("namespace", emfImport.getNamespace());
	        }

	        if (emfImport.getLocation() != null) {
	            
	            importElement.setAttribute("location", emfImport.getLocation());
	        }

	        if (emfImport.getImportType() != null) {
	            
	            importElement.setAttribute("importType", emfImport.getImportType());
	        }
	        
	        //
	        // Add namespace/prefix definitions
	        //
	        _bpmnNamespacePrefixManager.serializePrefixes(emfImport, importElement);
	        
	        return importElement;
	    }

	    
	    /**
	     *   Generate an XML element for bpmn:inclusiveGateway.
	     */
	    private Element inclusiveGateway2XML(InclusiveGateway inclusiveGateway) {

	      // Same pattern as the exclusive gateway: the default flow as a bare id on top of gateway
	      // data.
	      Element inclusiveGatewayElement = createBPMNElement("inclusiveGateway");
	      inclusiveGatewayElement = addGatewayData(inclusiveGatewayElement, inclusiveGateway);

	        //
	        // Set attributes
	        //
	        if (inclusiveGateway.getDefaultSequenceFlow() != null) {
	            
	            inclusiveGatewayElement.setAttribute("default", inclusiveGateway.getDefaultSequenceFlow().getId());
	        }
	        
	        //
	        // Attributes inherited from gateway are set in underlying layer.
	        //
	        
	        return inclusiveGatewayElement;
	    }

	    
	    /**
	     *   Generate an XML element for bpmn:inputSet.
	     */
	    private Element inputSet2XML(InputSet inputSet) {

	        // All four reference lists are written as child elements holding bare ids, in the
	        // order data inputs, optional, while-executing, output sets.
	        Element inputSetElement = createBPMNElement("inputSet");
	        inputSetElement = addBaseElementData(inputSetElement, inputSet);

	        //
	        // Set attributes
	        //
	        if (inputSet.getName() != null) {
	            
	            inputSetElement.setAttribute("name", inputSet.getName());
	        }

	        //
	        // Serialize subelements
	        //
	        Iterator<DataInput> it = inputSet.getDataInputRefs().iterator();
	        
	        while (it.hasNext()) {
	            
	            DataInput dataInput = it.next();         
	            
	            Element dataInputElement = createBPMNElementWithValue("dataInputRefs", dataInput.getId());
	            inputSetElement.appendChild(dataInputElement);
	        }
	        
	        Iterator<DataInput> optionalInputIt = inputSet.getOptionalInputRefs().iterator();
	        
	        while (optionalInputIt.hasNext()) {
	            
	            DataInput optionalInput = optionalInputIt.next();
	            
	            Element optionalInputElement = createBPMNElementWithValue("optionalInputRefs", optionalInput.getId());
	            inputSetElement.appendChild(optionalInputElement);
	        }
	        
	        Iterator<DataInput> whileExecutingInputIt = inputSet.getWhileExecutingInputRefs().iterator();
	            
	        while (whileExecutingInputIt.hasNext()) {
	            
	            DataInput whileExecutingInput = whileExecutingInputIt.next();
	            
	            Element whileExecutingInputElement = createBPMNElementWithValue("whileExecutingInputRefs", whileExecutingInput.getId());
	            inputSetElement.appendChild(whileExecutingInputElement);
	        }
	        
	        Iterator<OutputSet> outputSetIt = inputSet.getOutputSetRefs().iterator();
	            
	        while (outputSetIt.hasNext()) {
	                
	            OutputSet outputSet = outputSetIt.next();
	            
	            Element outputSetElement = createBPMNElementWithValue("outputSetRefs", outputSet.getId());
	            inputSetElement.appendChild(outputSetElement);
	        }
	        
	        //
	        // Attributes and sub-elements inherited from BaseElement are set in underlying layer.
	        //
	        
	        return inputSetElement;
	    }

	    
	    /**
	     *   Generate an XML element for bpmn:interface.
	     */
	    private Element interface2XML(Interface emfInterface) {
	        
	        // Name and the prefixed implementationRef are attributes; the operations follow as
	        // children.
	        Element interfaceElement = createBPMNElement("interface"); 
	        interfaceElement = addRootElementData(interfaceElement, emfInterface);
	        
	        //
	        // Set attributes
	        //
	        if (emfInterface.getName() != null) {
	            
	            interfaceElement.setAttribute("name", emfInterface.getName());
	        }

	        // The implementation reference is a WSDL port type. qNameToString takes the port
	        // type's own QName and then looks up a prefix for its namespace.
	        if (emfInterface.getImplementationRef() != null) {
	          
	          String qNameString = _bpmnNamespacePrefixManager.qNameToString(emfInterface, emfInterface.getImplementationRef());      
	          interfaceElement.setAttribute("implementationRef", qNameString);
	        }
	        
	        //
	        // Serialize sub-elements.
	        //
	        Iterator<Operation> it = emfInterface.getOperation().iterator();
	        
	        while (it.hasNext()) {
	            
	            Operation op = it.next();          
	            interfaceElement.appendChild(operation2XML(op));
	        }    
	        
	        //
	        // Attributes inherited from RootElement are set in underlying layer.
	        //
	        
	        return interfaceElement;
	    }

	    
	    /**
	     *   Generate an XML element for bpmn:intermediateCatchEvent.
	     */
	    private Element intermediateCatchEvent2XML(IntermediateCatchEvent intermediateCatchEvent) {
	        
	        // Only catch-event content under the intermediateCatchEvent name.
	        Element intermediateCatchEventElement = createBPMNElement("intermediateCatchEvent");
	        intermediateCatchEventElement = addCatchEventData(intermediateCatchEventElement, intermediateCatchEvent);

	        return intermediateCatchEventElement;
	    }

	    
	    /**
	     *   Generate an XML element for bpmn:intermediateThrowEvent.
	     */
	    private Element intermediateThrowEvent2XML(IntermediateThrowEvent intermediateThrowEvent) {
	        
	        // Only throw-event content under the intermediateThrowEvent name.
	        Element intermediateThrowEventElement = createBPMNElement("intermediateThrowEvent");
	        intermediateThrowEventElement = addThrowEventData(intermediateThrowEventElement, intermediateThrowEvent);

	        return intermediateThrowEventElement;
	    }


  /**
   * The operation is a prefixed name, while the input and output data refs are bare ids of data
   * inputs and outputs in the same I/O specification.
   */
  private Element inputOutputBinding2XML(InputOutputBinding inputOutputBinding) {
    Element inputOutputBindingElement = createBPMNElement("inputOutputBinding");
    inputOutputBindingElement =
      addBaseElementData(inputOutputBindingElement, inputOutputBinding);

    if (inputOutputBinding.getOperationRef() != null) {
      String qNameString =
        _bpmnNamespacePrefixManager.qNameToString(inputOutputBinding, inputOutputBinding.getOperationRef());
      inputOutputBindingElement.setAttribute("operationRef", qNameString);
    }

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
   * The order is data inputs, data outputs, input sets, output sets. The sets refer back to the
   * inputs and outputs by bare id.
   */
  private Element inputOutputSpecification2XML(InputOutputSpecification inputOutputSpecification,
                                               String elementName) {
    Element inputOutputSpecificationElement = createBPMNElement(elementName);
    inputOutputSpecificationElement =
        addBaseElementData(inputOutputSpecificationElement, inputOutputSpecification);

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


  /**
   * structureRef is a prefixed name, often pointing into an imported schema. isCollection and
   * itemKind are written only when explicitly set.
   */
  private Element itemDefinition2XML(ItemDefinition itemDefinition) {
    Element itemDefinitionElement = createBPMNElement("itemDefinition");
    itemDefinitionElement =
        addRootElementData(itemDefinitionElement, itemDefinition);

    if (itemDefinition.getStructureRef() != null) {
      String qNameString =
        _bpmnNamespacePrefixManager.qNameToString(itemDefinition, itemDefinition.getStructureRef());
      itemDefinitionElement.setAttribute("structureRef", qNameString);
    }

    if (itemDefinition.isSetIsCollection()) {
      itemDefinitionElement.setAttribute("isCollection",
                                         String.valueOf(itemDefinition.isIsCollection()));
    }

    if (itemDefinition.isSetItemKind()) {
      itemDefinitionElement.setAttribute("itemKind",
                                         itemDefinition.getItemKind().toString());
    }

    return itemDefinitionElement;
  }


  /**
   * A lane may hold both a partitionElementRef attribute and an inline partitionElement child.
   * Both are written if present, since nothing here checks one against the other.
   */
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

    if (lane.getPartitionElement() != null) {
      // The inline partition element can be any BaseElement, so it goes through the generic
      // baseElementAbstract2XML dispatcher.
      laneElement.appendChild(baseElementAbstract2XML(lane.getPartitionElement()));
    }

    // Flow node membership is written as bare ids, one flowNodeRef child for each node, in list
    // order.
    for (Iterator<FlowNode> i = lane.getFlowNodeRef().iterator();
         i.hasNext();
         ) {
      Element flowNode =
        createBPMNElementWithValue("flowNodeRef", i.next().getId());
      laneElement.appendChild(flowNode);
    }

    // A child lane set recurses into laneSet2XML and lane2XML, so nested lanes of any depth are
    // written.
    if (lane.getChildLaneSet() != null) {
      laneElement.appendChild(laneSet2XML(lane.getChildLaneSet()));
    }

    return laneElement;
  }


  /**
   * The lane set's name is an attribute; its lanes follow as children in model order.
   */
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


  /**
   * Sources are a list of prefixed-name children, while the target is a single one; both resolve
   * from this definition's scope.
   */
  private Element linkEventDefinition2XML(LinkEventDefinition linkEventDefinition) {
    Element linkEventDefinitionElement =
      createBPMNElement("linkEventDefinition");
    linkEventDefinitionElement =
        addEventDefinitionData(linkEventDefinitionElement, linkEventDefinition);

    if (linkEventDefinition.getName() != null) {
      linkEventDefinitionElement.setAttribute("name",
                                              linkEventDefinition.getName());
    }

    for (Iterator<?> i = linkEventDefinition.getSource().iterator();
         i.hasNext();
         ) {
      String qname =
        _bpmnNamespacePrefixManager.qNameToString(linkEventDefinition,
                                                  i.next());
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
   * Returns null for loop characteristics that are neither multi-instance nor standard.
   */
  private Element loopCharacteristicsAbstract2XML(LoopCharacteristics loopCharacteristics) {
    Element loopCharacteristicsElement = null;

    if (loopCharacteristics instanceof MultiInstanceLoopCharacteristics) {
      loopCharacteristicsElement =
          multiInstanceLoopCharacteristics2XML((MultiInstanceLoopCharacteristics)loopCharacteristics);
    } else if (loopCharacteristics instanceof StandardLoopCharacteristics) {
      loopCharacteristicsElement =
          standardLoopCharacteristics2XML((StandardLoopCharacteristics)loopCharacteristics);
    }

    return loopCharacteristicsElement;
  }


  /**
   * Manual tasks add nothing beyond task content.
   */
  private Element manualTask2XML(ManualTask manualTask) {
    Element manualTaskElement = createBPMNElement("manualTask");
    manualTaskElement = addTaskData(manualTaskElement, manualTask);
    return manualTaskElement;
  }


  /**
   * itemRef is a prefixed name pointing at the item definition that describes the message payload.
   */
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


  /**
   * messageRef is written as an attribute, while operationRef becomes a child element holding the
   * prefixed name.
   */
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

    if (messageEventDefinition.getOperationRef() != null) {
      String qname =
        _bpmnNamespacePrefixManager.qNameToString(messageEventDefinition,
                                                  messageEventDefinition.getOperationRef());
      messageEventDefinitionElement.appendChild(createBPMNElementWithValue("operationRef",
                                                                           qname));
    }

    return messageEventDefinitionElement;
  }


  /**
   * Source, target and message are all prefixed-name attributes resolved from the message flow's
   * scope.
   */
  private Element messageFlow2XML(MessageFlow messageFlow) {
    Element messageFlowElement = createBPMNElement("messageFlow");
    messageFlowElement = addBaseElementData(messageFlowElement, messageFlow);

    if (messageFlow.getName() != null) {
      messageFlowElement.setAttribute("name", messageFlow.getName());
    }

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


  /**
   * Inner and outer message flow refs are prefixed-name attributes.
   */
  private Element messageFlowAssociation2XML(MessageFlowAssociation messageFlowAssociation) {
    Element messageFlowAssociationElement =
      createBPMNElement("messageFlowAssociation");
    messageFlowAssociationElement =
        addBaseElementData(messageFlowAssociationElement,
                           messageFlowAssociation);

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


  /**
   * Monitoring has only base-element content.
   */
  private Element monitoring2XML(Monitoring monitoring) {
    Element monitoringElement = createBPMNElement("monitoring");
    monitoringElement = addBaseElementData(monitoringElement, monitoring);

    return monitoringElement;
  }


  /**
   * Attributes come first (isSequential, behavior, event refs). Then children in order:
   * loopCardinality, loopDataInputRef, loopDataOutputRef, inputDataItem, outputDataItem, complex
   * behavior definitions, completionCondition.
   */
  private Element multiInstanceLoopCharacteristics2XML(MultiInstanceLoopCharacteristics multiInstanceLoopCharacteristics) {
    Element multiInstanceLoopCharacteristicsElement =
      createBPMNElement("multiInstanceLoopCharacteristics");
    multiInstanceLoopCharacteristicsElement =
        addLoopCharacteristicsData(multiInstanceLoopCharacteristicsElement,
                                   multiInstanceLoopCharacteristics);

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

    if (multiInstanceLoopCharacteristics.getLoopCardinality() != null) {
      multiInstanceLoopCharacteristicsElement.appendChild(expression2XML(multiInstanceLoopCharacteristics.getLoopCardinality(),
                                                                         "loopCardinality"));
    }

    // The loop data input and output refs are written as child elements holding prefixed names,
    // not as attributes.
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
      // The input and output data items are written as full dataInput and dataOutput elements, not
      // as references.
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


  /**
   * implementationRef is an attribute; in-message, out-message and error refs are child elements
   * holding prefixed names.
   */
  private Element operation2XML(Operation operation) {
    Element operationElement = createBPMNElement("operation");
    operationElement = addBaseElementData(operationElement, operation);

    if (operation.getName() != null) {
      operationElement.setAttribute("name", operation.getName());
    }

    if (operation.getImplementationRef() != null) {
      // For a WSDL operation, qNameToString casts its context to this Operation and reads the
      // enclosing Interface's port type; this call supplies exactly that context.
      String qname =
        _bpmnNamespacePrefixManager.qNameToString(operation,
                                                  operation.getImplementationRef());
      operationElement.setAttribute("implementationRef", qname);
    }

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

    for (Iterator<?> i = operation.getErrorRef().iterator(); i.hasNext();) {
      String qname =
        _bpmnNamespacePrefixManager.qNameToString(operation, i.next());
      operationElement.appendChild(createBPMNElementWithValue("errorRef",
                                                              qname));
    }

    return operationElement;
  }


  /**
   * All four reference lists are bare ids, mirroring inputSet2XML, with inputSetRefs pointing back
   * at input sets.
   */
  private Element outputSet2XML(OutputSet outputSet) {
    Element outputSetElement = createBPMNElement("outputSet");
    outputSetElement = addBaseElementData(outputSetElement, outputSet);

    if (outputSet.getName() != null) {
      outputSetElement.setAttribute("name", outputSet.getName());
    }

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


  /**
   * Parallel gateways carry only common gateway data.
   */
  private Element parallelGateway2XML(ParallelGateway parallelGateway) {
    Element parallelGatewayElement =
      createBPMNElement("parallelGateway");
    parallelGatewayElement =
        addGatewayData(parallelGatewayElement, parallelGateway);

    return parallelGatewayElement;
  }


  /**
   * processRef is an attribute; interface and end point refs are child elements; the optional
   * multiplicity is appended last.
   */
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


  /**
   * Unlike most association writers here, the inner and outer refs are child elements, not
   * attributes.
   */
  private Element participantAssociation2XML(ParticipantAssociation participantAssociation) {
    Element participantAssociationElement =
      createBPMNElement("participantAssociation");
    participantAssociationElement =
        addBaseElementData(participantAssociationElement,
                           participantAssociation);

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


	/**
	 * Serializes a participantMultiplicity instance
	 */
	private Element participantMultiplicity2XML(
			final ParticipantMultiplicity participantMultiplicity) {
		// minimum and maximum are written as decimal text, and only when explicitly set, so a
		// participant multiplicity may carry either, both or neither.
		Element participantMultiplicityElement = createBPMNElement("participantMultiplicity"); //$NON-NLS-1$
		participantMultiplicityElement = addBaseElementData(
				participantMultiplicityElement, participantMultiplicity);
		if (participantMultiplicity.isSetMinimum()) {
			participantMultiplicityElement.setAttribute("minimum", //$NON-NLS-1$
					String.valueOf(participantMultiplicity.getMinimum()));
		}
		if (participantMultiplicity.isSetMaximum()) {
			participantMultiplicityElement.setAttribute("maximum", //$NON-NLS-1$
					String.valueOf(participantMultiplicity.getMaximum()));
		}

		return participantMultiplicityElement;
	}


	/**
	 * Serializes a partnerEntity instance
	 */
	private Element partnerEntity2XML(final PartnerEntity partnerEntity) {
		// Participant refs are child elements holding prefixed names resolved from this partner
		// entity's scope.
		Element partnerEntityElement = createBPMNElement("partnerEntity"); //$NON-NLS-1$
		partnerEntityElement = addRootElementData(partnerEntityElement,
				partnerEntity);

		if (partnerEntity.getName() != null) {
			partnerEntityElement.setAttribute("name", //$NON-NLS-1$
					partnerEntity.getName());
		}

		// participantRef
		for (final Iterator<?> i = partnerEntity.getParticipantRef().iterator(); i
				.hasNext();) {
			final String qname = _bpmnNamespacePrefixManager.qNameToString(
					partnerEntity, i.next());
			partnerEntityElement.appendChild(createBPMNElementWithValue(
					"participantRef", qname)); //$NON-NLS-1$
		}

		return partnerEntityElement;
	}


	/**
	 * Serializes a partnerRole instance
	 */
	private Element partnerRole2XML(final PartnerRole partnerRole) {
		// Same layout as partnerEntity2XML under the partnerRole element name.
		Element partnerRoleElement = createBPMNElement("partnerRole"); //$NON-NLS-1$
		partnerRoleElement = addRootElementData(partnerRoleElement, partnerRole);

		if (partnerRole.getName() != null) {
			partnerRoleElement.setAttribute("name", //$NON-NLS-1$
					partnerRole.getName());
		}

		// participantRef
		for (final Iterator<?> i = partnerRole.getParticipantRef().iterator(); i
				.hasNext();) {
			final String qname = _bpmnNamespacePrefixManager.qNameToString(
					partnerRole, i.next());
			partnerRoleElement.appendChild(createBPMNElementWithValue(
					"participantRef", qname)); //$NON-NLS-1$
		}

		return partnerRoleElement;
	}


	/**
	 * Serializes a performer instance
	 */
	private Element performer2XML(final Performer performer) {
		// The exact-class test separates a plain performer from a human performer. Any other
		// subclass yields null.
		Element performerElement = null;
		if (performer.getClass().equals(PerformerImpl.class)) {
			performerElement = createBPMNElement("performer"); //$NON-NLS-1$
			performerElement = addPerformerData(performerElement, performer);
		} else if (performer instanceof HumanPerformer) {
			performerElement = humanPerformer2XML((HumanPerformer) performer);
		}

		return performerElement;
	}


	/**
	 * Serializes a potentialOwner instance
	 */
	private Element potentialOwner2XML(final PotentialOwner potentialOwner) {
		// A potential owner reaches here through resourceRole2XML, performer2XML and
		// humanPerformer2XML, then runs back through addHumanPerformerData, addPerformerData and
		// addResourceRoleData to the base data.
		Element potentialOwnerElement = createBPMNElement("potentialOwner"); //$NON-NLS-1$
		potentialOwnerElement = addHumanPerformerData(potentialOwnerElement,
				potentialOwner);

		return potentialOwnerElement;
	}


	/**
	 * Serializes a process instance
	 */
	private Element process2XML(final com.ibm.bpe.bpmn.bpmn20.Process process) {
		// Attributes come first. Then children in order: auditing, monitoring, properties, lane
		// sets, flow elements, artifacts, resource roles, correlation subscriptions, supports.
		Element processElement = createBPMNElement("process"); //$NON-NLS-1$
		processElement = addCallableElementData(processElement, process);

		// processType, isClosed and isExecutable are each emitted only when explicitly set.
		if (process.isSetProcessType()) {
			processElement.setAttribute("processType", process //$NON-NLS-1$
					.getProcessType().toString());
		}
		if (process.isSetIsClosed()) {
			processElement.setAttribute("isClosed", //$NON-NLS-1$
					String.valueOf(process.isIsClosed()));
		}
		if (process.isSetIsExecutable()) {
			processElement.setAttribute("isExecutable", //$NON-NLS-1$
					String.valueOf(process.isIsExecutable()));
		}
		if (process.getDefinitionalCollaborationRef() != null) {
			final String qNameString = _bpmnNamespacePrefixManager
					.qNameToString(process, process
							.getDefinitionalCollaborationRef());
			processElement.setAttribute(
					"definitionalCollaborationRef", qNameString); //$NON-NLS-1$
		}

		// auditing
		if (process.getAuditing() != null) {
			processElement.appendChild(auditing2XML(process.getAuditing()));
		}
		// monitoring
		if (process.getMonitoring() != null) {
			processElement.appendChild(monitoring2XML(process.getMonitoring()));
		}
		// property
		for (final Iterator<Property> i = process.getProperty().iterator(); i
				.hasNext();) {
			processElement.appendChild(property2XML(i.next()));
		}
		// laneSet
		for (final Iterator<LaneSet> i = process.getLaneSet().iterator(); i
				.hasNext();) {
			final LaneSet set = i.next();
			processElement.appendChild(laneSet2XML(set));
		}
		// flowElement
		for (final Iterator<FlowElement> i = process.getFlowElement()
				.iterator(); i.hasNext();) {
			// Each flow element is dispatched by type. Subprocesses among them recurse, so the
			// whole process tree is written within this loop.
			processElement.appendChild(flowElementAbstract2XML(i.next()));
		}
		// artifact
		for (final Iterator<Artifact> i = process.getArtifact().iterator(); i
				.hasNext();) {
			processElement.appendChild(artifactAbstract2XML(i.next()));
		}
		// resourceRole
		for (final Iterator<ResourceRole> i = process.getResourceRole()
				.iterator(); i.hasNext();) {
			processElement.appendChild(resourceRole2XML(i.next()));
		}
		// correlationSubscription
		for (final Iterator<CorrelationSubscription> i = process
				.getCorrelationSubscription().iterator(); i.hasNext();) {
			processElement
					.appendChild(correlationSubscription2XML(i.next()));
		}
		// supports
		for (final Iterator<?> i = process.getSupports().iterator(); i.hasNext();) {
			// Each supported process is a separate supports child holding a prefixed name.
			final String qname = _bpmnNamespacePrefixManager.qNameToString(
					process, i.next());
			processElement.appendChild(createBPMNElementWithValue(
					"supports", //$NON-NLS-1$
					qname));
		}

		return processElement;
	}


	/**
	 * Serializes a property instance
	 */
	private Element property2XML(final Property property) {
		// itemSubjectRef is a prefixed name; the optional dataState child follows the base-element
		// content.
		Element propertyElement = createBPMNElement("property"); //$NON-NLS-1$
		propertyElement = addBaseElementData(propertyElement, property);

		if (property.getName() != null) {
			propertyElement.setAttribute("name", property.getName()); //$NON-NLS-1$
		}
		if (property.getItemSubjectRef() != null) {
			final String qNameString = _bpmnNamespacePrefixManager
					.qNameToString(property, property.getItemSubjectRef());
			propertyElement.setAttribute("itemSubjectRef", //$NON-NLS-1$
					qNameString);
		}

		if (property.getDataState() != null) {
			propertyElement.appendChild(dataState2XML(property.getDataState()));
		}

		return propertyElement;
	}


	/**
	 * Serializes a receiveTask instance
	 */
	private Element receiveTask2XML(final ReceiveTask receiveTask) {
		// implementation and instantiate are written only when set; messageRef and operationRef
		// only when present, as prefixed names.
		Element receiveTaskElement = createBPMNElement("receiveTask"); //$NON-NLS-1$
		receiveTaskElement = addTaskData(receiveTaskElement, receiveTask);

		if (receiveTask.isSetImplementation()) {
			receiveTaskElement.setAttribute("implementation", //$NON-NLS-1$
					receiveTask.getImplementation().toString());
		}
		if (receiveTask.isSetInstantiate()) {
			receiveTaskElement.setAttribute("instantiate", String //$NON-NLS-1$
					.valueOf(receiveTask.isInstantiate()));
		}
		if (receiveTask.getMessageRef() != null) {
			final String qNameString = _bpmnNamespacePrefixManager
					.qNameToString(receiveTask, receiveTask.getMessageRef());
			receiveTaskElement.setAttribute("messageRef", //$NON-NLS-1$
					qNameString);
		}
		if (receiveTask.getOperationRef() != null) {
			final String qNameString = _bpmnNamespacePrefixManager
					.qNameToString(receiveTask, receiveTask.getOperationRef());
			receiveTaskElement.setAttribute("operationRef", //$NON-NLS-1$
					qNameString);
		}

		return receiveTaskElement;
	}


	/**
	 * Serializes a relationship instance
	 */
	private Element relationship2XML(final Relationship relationship) {
		// type is written as plain text without namespace resolution, while source and target
		// entries are prefixed-name child elements.
		Element relationshipElement = createBPMNElement("relationship"); //$NON-NLS-1$
		relationshipElement = addBaseElementData(relationshipElement,
				relationship);

		if (relationship.getType() != null) {
			relationshipElement.setAttribute("type", relationship //$NON-NLS-1$
					.getType());
		}
		if (relationship.isSetDirection()) {
			relationshipElement.setAttribute("direction", //$NON-NLS-1$
					relationship.getDirection().toString());
		}
		// source
		for (final Iterator<?> i = relationship.getSource().iterator(); i
				.hasNext();) {
			final String qname = _bpmnNamespacePrefixManager.qNameToString(
					relationship, i.next());
			relationshipElement.appendChild(createBPMNElementWithValue(
					"source", //$NON-NLS-1$
					qname));
		}
		// target
		for (final Iterator<?> i = relationship.getTarget().iterator(); i
				.hasNext();) {
			final String qname = _bpmnNamespacePrefixManager.qNameToString(
					relationship, i.next());
			relationshipElement.appendChild(createBPMNElementWithValue(
					"target", //$NON-NLS-1$
					qname));
		}

		return relationshipElement;
	}


	/**
	 * Serializes a rendering instance
	 */
	private Element rendering2XML(final Rendering rendering) {
		// Renderings have only base-element content.
		Element renderingElement = createBPMNElement("rendering"); //$NON-NLS-1$
		renderingElement = addBaseElementData(renderingElement, rendering);

		return renderingElement;
	}


	/**
	 * Serializes a resource instance
	 */
	private Element resource2XML(final com.ibm.bpe.bpmn.bpmn20.Resource resource) {
		// The full package name avoids a clash with the imported EMF Resource type. Resource
		// parameters follow as children.
		Element resourceElement = createBPMNElement("resource"); //$NON-NLS-1$
		resourceElement = addRootElementData(resourceElement, resource);

		if (resource.getName() != null) {
			resourceElement.setAttribute("name", resource.getName()); //$NON-NLS-1$
		}
		// resourceParameter
		for (final Iterator<ResourceParameter> i = resource.getResourceParameter()
				.iterator(); i.hasNext();) {
			resourceElement.appendChild(resourceParameter2XML(i.next()));
		}

		return resourceElement;
	}


	/**
	 * Serializes a resourceAssignmentExpression instance
	 */
	private Element resourceAssignmentExpression2XML(
			final ResourceAssignmentExpression resourceAssignmentExpression) {
		// The expression is written through expression2XML under the fixed name expression, so
		// either expression subtype is accepted.
		Element resourceAssignmentExpressionElement = createBPMNElement("resourceAssignmentExpression"); //$NON-NLS-1$
		resourceAssignmentExpressionElement = addBaseElementData(
				resourceAssignmentExpressionElement, resourceAssignmentExpression);

		if (resourceAssignmentExpression.getExpression() != null) {
			resourceAssignmentExpressionElement
					.appendChild(expression2XML(resourceAssignmentExpression
							.getExpression(),
							"expression")); //$NON-NLS-1$
		}

		return resourceAssignmentExpressionElement;
	}


	/**
	 * Serializes a resourceParameter instance
	 */
	private Element resourceParameter2XML(final ResourceParameter resourceParameter) {
		// The parameter type is a prefixed name; isRequired is written only when explicitly set.
		Element resourceParameterElement = createBPMNElement("resourceParameter"); //$NON-NLS-1$
		resourceParameterElement = addBaseElementData(resourceParameterElement,
				resourceParameter);

		if (resourceParameter.getName() != null) {
			resourceParameterElement.setAttribute("name", //$NON-NLS-1$
					resourceParameter.getName());
		}
		if (resourceParameter.getType() != null) {
			final String qNameString = _bpmnNamespacePrefixManager.qNameToString(
					resourceParameter, resourceParameter.getType());
			resourceParameterElement.setAttribute("type", //$NON-NLS-1$
					qNameString);
		}
		if (resourceParameter.isSetIsRequired()) {
			resourceParameterElement.setAttribute("isRequired", //$NON-NLS-1$
					String.valueOf(resourceParameter.isIsRequired()));
		}

		return resourceParameterElement;
	}


	/**
	 * Serializes a resourceParameterBinding instance
	 */
	private Element resourceParameterBinding2XML(
			final ResourceParameterBinding resourceParameterBinding) {
		// parameterRef is a prefixed name; the expression follows as a child element named
		// expression.
		Element resourceParameterBindingElement = createBPMNElement("resourceParameterBinding"); //$NON-NLS-1$
		resourceParameterBindingElement = addBaseElementData(
				resourceParameterBindingElement, resourceParameterBinding);

		if (resourceParameterBinding.getParameterRef() != null) {
			final String qNameString = _bpmnNamespacePrefixManager
					.qNameToString(resourceParameterBinding,
							resourceParameterBinding.getParameterRef());
			resourceParameterBindingElement.setAttribute(
					"parameterRef", qNameString); //$NON-NLS-1$
		}

		if (resourceParameterBinding.getExpression() != null) {
			resourceParameterBindingElement
					.appendChild(expression2XML(resourceParameterBinding
							.getExpression(),
							"expression")); //$NON-NLS-1$
		}

		return resourceParameterBindingElement;
	}


	/**
	 * Serializes a resourceRole instance
	 */
	private Element resourceRole2XML(final ResourceRole resourceRole) {
		// The exact-class test separates a plain resource role from performers. Any other subclass
		// yields null.
		Element resourceRoleElement = null;
		if (resourceRole.getClass().equals(ResourceRoleImpl.class)) {
			resourceRoleElement = createBPMNElement("resourceRole"); //$NON-NLS-1$
			resourceRoleElement = addResourceRoleData(resourceRoleElement,
					resourceRole);
		} else if (resourceRole instanceof Performer) {
			resourceRoleElement = performer2XML((Performer) resourceRole);
		}

		return resourceRoleElement;
	}


	/**
	 * Serializes a rootElement instance
	 */
	private Element rootElementAbstract2XML(final RootElement emfRootElement) {
		// Sixteen root-element kinds are tested in order, with CallableElement first; any other
		// root element yields null. Event definitions declared at root level go through the same
		// writer as inline ones.
		Element rootElement = null;
		if (emfRootElement instanceof CallableElement) {
			rootElement = callableElement2XML((CallableElement) emfRootElement);
		} else if (emfRootElement instanceof Category) {
			rootElement = category2XML((Category) emfRootElement);
		} else if (emfRootElement instanceof Collaboration) {
			rootElement = collaboration2XML((Collaboration) emfRootElement);
		} else if (emfRootElement instanceof CorrelationProperty) {
			rootElement = correlationProperty2XML((CorrelationProperty) emfRootElement);
		} else if (emfRootElement instanceof DataStore) {
			rootElement = dataStore2XML((DataStore) emfRootElement);
		} else if (emfRootElement instanceof EndPoint) {
			rootElement = endPoint2XML((EndPoint) emfRootElement);
		} else if (emfRootElement instanceof com.ibm.bpe.bpmn.bpmn20.Error) {
			rootElement = error2XML((com.ibm.bpe.bpmn.bpmn20.Error) emfRootElement);
		} else if (emfRootElement instanceof Escalation) {
			rootElement = escalation2XML((Escalation) emfRootElement);
		} else if (emfRootElement instanceof EventDefinition) {
			rootElement = eventDefinitionAbstract2XML((EventDefinition) emfRootElement);
		} else if (emfRootElement instanceof Interface) {
			rootElement = interface2XML((Interface) emfRootElement);
		} else if (emfRootElement instanceof ItemDefinition) {
			rootElement = itemDefinition2XML((ItemDefinition) emfRootElement);
		} else if (emfRootElement instanceof Message) {
			rootElement = message2XML((Message) emfRootElement);
		} else if (emfRootElement instanceof PartnerEntity) {
			rootElement = partnerEntity2XML((PartnerEntity) emfRootElement);
		} else if (emfRootElement instanceof PartnerRole) {
			rootElement = partnerRole2XML((PartnerRole) emfRootElement);
		} else if (emfRootElement instanceof com.ibm.bpe.bpmn.bpmn20.Resource) {
			rootElement = resource2XML((com.ibm.bpe.bpmn.bpmn20.Resource) emfRootElement);
		} else if (emfRootElement instanceof Signal) {
			rootElement = signal2XML((Signal) emfRootElement);
		}

		return rootElement;
	}


	/**
	 * Serializes a script instance
	 */
	private Element script2XML(final Script emfScript) {
		// Scripts skip addBaseElementData: no id or documentation, only the text body, extension
		// content and prefix declarations.
		final Element domScript = createBPMNElement("script"); //$NON-NLS-1$

		// take the mixed content
		if (emfScript.getBody() != null) {
			mixedContent2XML(emfScript, domScript);
		}
		// attributes/extension elements
		extensibleElement2XML(emfScript, domScript);

		// Serialize namespace prefixes.
		_bpmnNamespacePrefixManager.serializePrefixes(emfScript, domScript);

		return domScript;
	}


	/**
	 * Serializes a scriptTask instance
	 */
	private Element scriptTask2XML(final ScriptTask scriptTask) {
		// scriptFormat is an attribute and the script text a child element, written after all task
		// content.
		Element scriptTaskElement = createBPMNElement("scriptTask"); //$NON-NLS-1$
		scriptTaskElement = addTaskData(scriptTaskElement, scriptTask);

		if (scriptTask.getScriptFormat() != null) {
			scriptTaskElement.setAttribute("scriptFormat", //$NON-NLS-1$
					scriptTask.getScriptFormat());
		}
		if (scriptTask.getScript() != null) {
			scriptTaskElement.appendChild(script2XML(scriptTask.getScript()));
		}

		return scriptTaskElement;
	}


	/**
	 * Serializes a sendTask instance
	 */
	private Element sendTask2XML(final SendTask sendTask) {
		// implementation is written only when set; messageRef and operationRef as prefixed names
		// when present.
		Element sendTaskElement = createBPMNElement("sendTask"); //$NON-NLS-1$
		sendTaskElement = addTaskData(sendTaskElement, sendTask);

		if (sendTask.isSetImplementation()) {
			sendTaskElement.setAttribute("implementation", sendTask //$NON-NLS-1$
					.getImplementation().toString());
		}
		if (sendTask.getMessageRef() != null) {
			final String qNameString = _bpmnNamespacePrefixManager.qNameToString(
					sendTask, sendTask.getMessageRef());
			sendTaskElement.setAttribute("messageRef", //$NON-NLS-1$
					qNameString);
		}
		if (sendTask.getOperationRef() != null) {
			final String qNameString = _bpmnNamespacePrefixManager
					.qNameToString(sendTask, sendTask.getOperationRef());
			sendTaskElement.setAttribute("operationRef", //$NON-NLS-1$
					qNameString);
		}

		return sendTaskElement;
	}


	/**
	 * Serializes a sequenceFlow instance
	 */
	private Element sequenceFlow2XML(final SequenceFlow sequenceFlow) {
		// sourceRef and targetRef are bare ids of the connected flow nodes, while the node side
		// writes incoming and outgoing as prefixed names.
		Element sequenceFlowElement = createBPMNElement("sequenceFlow"); //$NON-NLS-1$
		sequenceFlowElement = addFlowElementData(sequenceFlowElement,
				sequenceFlow);

		// sourceRef
		if (sequenceFlow.getSourceRef() != null) {
			sequenceFlowElement.setAttribute("sourceRef", //$NON-NLS-1$
					sequenceFlow.getSourceRef().getId());
		}
		// targetRef
		if (sequenceFlow.getTargetRef() != null) {
			sequenceFlowElement.setAttribute("targetRef", //$NON-NLS-1$
					sequenceFlow.getTargetRef().getId());
		}
		// isImmediate
		if (sequenceFlow.isSetIsImmediate()) {
			sequenceFlowElement.setAttribute("isImmediate", String //$NON-NLS-1$
					.valueOf(sequenceFlow.isIsImmediate()));
		}
		// conditionExpression
		if (sequenceFlow.getConditionExpression() != null) {
			// The condition goes through expression2XML under the name conditionExpression, so a
			// formal expression gets xsi:type and language attributes.
			final Element conditionExpressionElement = expression2XML(
					sequenceFlow.getConditionExpression(),
					"conditionExpression"); //$NON-NLS-1$
			sequenceFlowElement.appendChild(conditionExpressionElement);
		}

		return sequenceFlowElement;
	}


	/**
	 * Serializes a serviceTask instance
	 */
	private Element serviceTask2XML(final ServiceTask serviceTask) {
		// Same as sendTask2XML without a message reference.
		Element serviceTaskElement = createBPMNElement("serviceTask"); //$NON-NLS-1$
		serviceTaskElement = addTaskData(serviceTaskElement, serviceTask);

		if (serviceTask.isSetImplementation()) {
			serviceTaskElement.setAttribute("implementation", //$NON-NLS-1$
					serviceTask.getImplementation().toString());
		}
		if (serviceTask.getOperationRef() != null) {
			final String qNameString = _bpmnNamespacePrefixManager
					.qNameToString(serviceTask, serviceTask.getOperationRef());
			serviceTaskElement.setAttribute("operationRef", //$NON-NLS-1$
					qNameString);
		}

		return serviceTaskElement;
	}


	/**
	 * Serializes a signal instance
	 */
	private Element signal2XML(final Signal signal) {
		// structureRef is a prefixed name pointing at the type of the signal's payload.
		Element signalElement = createBPMNElement("signal"); //$NON-NLS-1$
		signalElement = addRootElementData(signalElement, signal);

		if (signal.getName() != null) {
			signalElement.setAttribute("name", signal.getName()); //$NON-NLS-1$
		}
		if (signal.getStructureRef() != null) {
			final String qNameString = _bpmnNamespacePrefixManager
					.qNameToString(signal, signal.getStructureRef());
			signalElement.setAttribute("structureRef", qNameString); //$NON-NLS-1$
		}

		return signalElement;
	}


	/**
	 * Serializes a signalEventDefinition instance
	 */
	private Element signalEventDefinition2XML(
			final SignalEventDefinition signalEventDefinition) {
		// The referenced signal is written as a prefixed name.
		Element signalEventDefinitionElement = createBPMNElement("signalEventDefinition"); //$NON-NLS-1$
		signalEventDefinitionElement = addEventDefinitionData(
				signalEventDefinitionElement, signalEventDefinition);

		if (signalEventDefinition.getSignalRef() != null) {
			final String qNameString = _bpmnNamespacePrefixManager
					.qNameToString(signalEventDefinition, signalEventDefinition
							.getSignalRef());
			signalEventDefinitionElement.setAttribute("signalRef", //$NON-NLS-1$
					qNameString);
		}

		return signalEventDefinitionElement;
	}

    
    /**
     * testBefore is written only when set; loopMaximum is written with toString; the loop
     * condition is an expression child.
     */
    private Element standardLoopCharacteristics2XML(StandardLoopCharacteristics emfStandardLoopCharacteristics) {
        Element domStandardLoopCharacteristics = createBPMNElement("standardLoopCharacteristics");
        domStandardLoopCharacteristics = addLoopCharacteristicsData(domStandardLoopCharacteristics, emfStandardLoopCharacteristics);
        if (emfStandardLoopCharacteristics.isSetTestBefore()) {
            domStandardLoopCharacteristics.setAttribute("testBefore", String.valueOf(emfStandardLoopCharacteristics.isTestBefore()));
        }
        if (emfStandardLoopCharacteristics.getLoopMaximum()!=null) {
            domStandardLoopCharacteristics.setAttribute("loopMaximum", emfStandardLoopCharacteristics.getLoopMaximum().toString());
        }
        if (emfStandardLoopCharacteristics.getLoopCondition()!=null) {
            domStandardLoopCharacteristics.appendChild(expression2XML(emfStandardLoopCharacteristics.getLoopCondition(), "loopCondition"));
        }
        return domStandardLoopCharacteristics;
    }

    
    /**
     * isInterrupting is written only when set, after all catch-event content.
     */
    private Element startEvent2XML(StartEvent emfStartEvent) {
        Element domStartEvent = createBPMNElement("startEvent");
        domStartEvent = addCatchEventData(domStartEvent, emfStartEvent);
        if (emfStartEvent.isSetIsInterrupting()) {
            domStartEvent.setAttribute("isInterrupting", String.valueOf(emfStartEvent.isIsInterrupting()));
        }
        return domStartEvent;
    }

    
    /**
     * Flow elements and then artifacts are appended after the choreography-activity content;
     * nested sub-choreographies recurse through flowElementAbstract2XML.
     */
    private Element subChoreography2XML(SubChoreography emfSubChoreography) {
        Element domSubChoreography = createBPMNElement("subChoreography");
        domSubChoreography = addChoreographyActivityData(domSubChoreography, emfSubChoreography);
        Iterator<FlowElement> flowElements = emfSubChoreography.getFlowElement().iterator();
        while (flowElements.hasNext()) {
            domSubChoreography.appendChild(flowElementAbstract2XML(flowElements.next()));
        }
        Iterator<Artifact> artifacts = emfSubChoreography.getArtifact().iterator();
        while (artifacts.hasNext()) {
            domSubChoreography.appendChild(artifactAbstract2XML(artifacts.next()));
        }
        return domSubChoreography;
    }

    
    /**
     * Nested conversation nodes recurse through conversationNodeAbstract2XML, so sub-conversations
     * of any depth are written.
     */
    private Element subConversation2XML(SubConversation emfSubConversation) {
        Element domSubConversation = createBPMNElement("subConversation");
        domSubConversation = addConversationNodeData(domSubConversation, emfSubConversation);
        Iterator<ConversationNode> conversationNodes = emfSubConversation.getConversationNode().iterator();
        while (conversationNodes.hasNext()) {
            domSubConversation.appendChild(conversationNodeAbstract2XML(conversationNodes.next()));
        }
        return domSubConversation;
    }

    
    /**
     * Public, unlike the other type writers. The exact-class test separates a plain subprocess
     * from ad-hoc subprocesses and transactions, and any other subclass yields null.
     */
    public Element subProcess2XML(SubProcess emfSubProcess) {
        Element domSubProcess = null;
        if(emfSubProcess.getClass().equals(SubProcessImpl.class)) {
            domSubProcess = createBPMNElement("subProcess");
            domSubProcess = addSubProcessData(domSubProcess, emfSubProcess);
        } else if (emfSubProcess instanceof AdHocSubProcess) {
            domSubProcess = adHocSubProcess2XML((AdHocSubProcess)emfSubProcess);
        } else if (emfSubProcess instanceof Transaction) {
            domSubProcess = transaction2XML((Transaction)emfSubProcess);
        }
        return domSubProcess;
    }

    
    /**
     * The exact-class test keeps the seven task subtypes out of the plain task branch. A subclass
     * outside these yields null.
     */
    private Element task2XML(Task emfTask) {
        Element domTask = null;
        if(emfTask.getClass().equals(TaskImpl.class)) {
            domTask = createBPMNElement("task");
            domTask = addTaskData(domTask, emfTask);
        } else if (emfTask instanceof BusinessRuleTask) {
            domTask = businessRuleTask2XML((BusinessRuleTask)emfTask);
        } else if (emfTask instanceof ManualTask) {
            domTask = manualTask2XML((ManualTask)emfTask);
        } else if (emfTask instanceof ReceiveTask) {
            domTask = receiveTask2XML((ReceiveTask)emfTask);
        } else if (emfTask instanceof ScriptTask) {
            domTask = scriptTask2XML((ScriptTask)emfTask);
        } else if (emfTask instanceof SendTask) {
            domTask = sendTask2XML((SendTask)emfTask);
        } else if (emfTask instanceof ServiceTask) {
            domTask = serviceTask2XML((ServiceTask)emfTask);
        } else if (emfTask instanceof UserTask) {
            domTask = userTask2XML((UserTask)emfTask);
        }
        return domTask;
    }

    
    /**
     * Terminate definitions carry only root-element content.
     */
    private Element terminateEventDefinition2XML(TerminateEventDefinition emfTerminateEventDefinition) {
        Element domTerminateEventDefinition = createBPMNElement("terminateEventDefinition");
        domTerminateEventDefinition = addEventDefinitionData(domTerminateEventDefinition, emfTerminateEventDefinition);
        return domTerminateEventDefinition;
    }

    
    /**
     * The text child is appended after the artifact content; textFormat is set as an attribute.
     */
    private Element textAnnotation2XML(TextAnnotation emfTextAnnotation) {
        Element domTextAnnotation = createBPMNElement("textAnnotation");
        domTextAnnotation = addArtifactData(domTextAnnotation, emfTextAnnotation);
        if (emfTextAnnotation.getText()!=null) {
            domTextAnnotation.appendChild(text2XML(emfTextAnnotation.getText()));
        }
        if (emfTextAnnotation.getTextFormat()!=null) {
            domTextAnnotation.setAttribute("textFormat", emfTextAnnotation.getTextFormat());
        }
        return domTextAnnotation;
    }

    /**
     * Like script2XML, text skips addBaseElementData and writes only the body, extension content
     * and prefix declarations.
     */
    private Element text2XML(Text emfText) {
        Element domText = createBPMNElement("text");
        if (emfText.getBody()!=null) {
            mixedContent2XML(emfText, domText);
        }
        extensibleElement2XML(emfText, domText);
        _bpmnNamespacePrefixManager.serializePrefixes(emfText, domText);
        return domText;
    }

    /**
     * Returns null for a throw event that is not an end, implicit or intermediate throw event.
     */
    private Element throwEventAbstract2XML(ThrowEvent emfThrowEvent) {
        Element domThrowEvent = null;
        if (emfThrowEvent instanceof EndEvent) {
            domThrowEvent = endEvent2XML((EndEvent)emfThrowEvent);
        } else if (emfThrowEvent instanceof ImplicitThrowEvent) {
            domThrowEvent = implicitThrowEvent2XML((ImplicitThrowEvent)emfThrowEvent);
        } else if (emfThrowEvent instanceof IntermediateThrowEvent) {
            domThrowEvent = intermediateThrowEvent2XML((IntermediateThrowEvent)emfThrowEvent);
        }
        return domThrowEvent;
    }

    /**
     * timeDate, timeDuration and timeCycle are each written when present, so a definition holding
     * more than one produces more than one child.
     */
    private Element timerEventDefinition2XML(TimerEventDefinition emfTimerEventDefinition) {
        Element domTimerEventDefinition = createBPMNElement("timerEventDefinition");
        domTimerEventDefinition = addEventDefinitionData(domTimerEventDefinition, emfTimerEventDefinition);
        if (emfTimerEventDefinition.getTimeDate()!=null) {
            domTimerEventDefinition.appendChild(expression2XML(emfTimerEventDefinition.getTimeDate(), "timeDate"));
        }
        if (emfTimerEventDefinition.getTimeDuration()!=null) {
            domTimerEventDefinition.appendChild(expression2XML(emfTimerEventDefinition.getTimeDuration(), "timeDuration"));
        }
        if (emfTimerEventDefinition.getTimeCycle()!=null) {
            domTimerEventDefinition.appendChild(expression2XML(emfTimerEventDefinition.getTimeCycle(), "timeCycle"));
        }
        return domTimerEventDefinition;
    }

    
    /**
     * All subprocess content comes first; method is an enumeration written with toString only when
     * explicitly set.
     */
    private Element transaction2XML(Transaction emfTransaction) {
        Element domTransaction = createBPMNElement("transaction");
        domTransaction = addSubProcessData(domTransaction, emfTransaction);
        if (emfTransaction.isSetMethod()) {
            domTransaction.setAttribute("method", emfTransaction.getMethod().toString());
        }
        return domTransaction;
    }

    /**
     * implementation is written only when set; renderings follow the task content, cast from the
     * raw iterator.
     */
    private Element userTask2XML(UserTask emfUserTask) {
        Element domUserTask = createBPMNElement("userTask");
        domUserTask = addTaskData(domUserTask, emfUserTask);
        if (emfUserTask.isSetImplementation()) {
            domUserTask.setAttribute("implementation", emfUserTask.getImplementation().toString());
        }
        Iterator renderings = emfUserTask.getRendering().iterator();
        while (renderings.hasNext()) {
            domUserTask.appendChild(rendering2XML((Rendering)renderings.next()));
        }
        return domUserTask;
    }

    
    /**
     * With the prefix option on, elements are namespace-qualified with the root prefix bound to
     * the BPMN namespace; for prefix bpmn, the name task becomes bpmn:task. With the option off,
     * elements get no namespace.
     */
    private Element createBPMNElement(String name) {
        if (_bpmnResource.getOptionUseNSPrefix()) {
            String ns = _bpmnResource.getNamespaceURI();
            String prefix = _bpmnNamespacePrefixManager.getRootPrefix(ns);
            return _document.createElementNS(ns, prefix + ":" + name);
        }
        return _document.createElement(name);
    }

    /**
     * The value becomes the element's only text content. Every reference element here, such as
     * incoming or sourceRef, is built this way.
     */
    private Element createBPMNElementWithValue(String name, String value) {
        Element domElement = createBPMNElement(name);
        domElement.setTextContent(value);
        return domElement;
    }

    /**
     * The stream is not closed here, and any failure while building or transforming is reported to
     * callers as an IOException.
     */
    public void write(BPMNResource basedResource, OutputStream refOutputStream,  Map refOptions) throws IOException {
        // The steps run in a fixed order: create an empty document, bind the resource, build the
        // prefix manager, convert, then transform to the stream. Every conversion method reads the
        // fields set in the first steps.
        try {
            
            DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();
            documentBuilderFactory.setNamespaceAware(true);
            // A fresh namespace-aware builder is used for each call, so every write starts from an
            // empty document.
            documentBuilderFactory.setValidating(false); 
            DocumentBuilder docBuilder = documentBuilderFactory.newDocumentBuilder();
            _document = docBuilder.newDocument();
            _bpmnPackage = Bpmn20Package.eINSTANCE;
            _bpmnResource = basedResource;
            
            // The prefix manager reads the root prefix map of the resource and registers itself as
            // a listener on it, so it must exist before any element is created.
            _bpmnNamespacePrefixManager = new NamespacePrefixManager(basedResource);

            // domResource2XML returns the same document it filled, so this assignment leaves the
            // field pointing at the finished tree.
            _document = domResource2XML(basedResource);
            
            TransformerFactory transformFactory = TransformerFactory.newInstance();
            Transformer transformer = transformFactory.newTransformer();
            // Indentation is switched on, and the width of two is requested under two
            // processor-specific property names, covering processors that read either name.
            transformer.setOutputProperty(OutputKeys.INDENT, "yes");
            transformer.setOutputProperty(OutputKeys.METHOD, "xml");
            transformer.setOutputProperty("{http://xml.apache.org/xalan}indent-amount", "2");
            transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");

            DOMSource domSource = new DOMSource(_document);
            StreamResult streamResult = new StreamResult(refOutputStream);
            // The transform writes to the caller's stream and leaves it open, as the method's
            // comment says.
            transformer.transform(domSource, streamResult);
            
        } catch (Exception e) {
            // Any failure, including the unchecked wrappers from diagram saving and extension
            // serialization, is printed to standard error and rethrown as an IOException whose
            // cause is the original exception.
            e.printStackTrace();
            IOException ioException = new IOException(e.getMessage());
            ioException.initCause(e);
            throw ioException;
        }
        
    }

    /**
     * The type name comes from the name detail of the EClass's extended-metadata annotation, that
     * is, the XML type name recorded in the model. The xsi prefix is looked up on the root and
     * added when missing.
     */
    private void addXSITypeAttribute(BPMNElement bpmnElement, Element domElement) {
        EAnnotation eAnnotation = bpmnElement.eClass().getEAnnotation("http:///org/eclipse/emf/ecore/util/ExtendedMetaData");
        EMap emap = eAnnotation.getDetails();
        String eDetails = String.valueOf(emap.get("name"));
        String prefix = _bpmnNamespacePrefixManager.getRootPrefix("http://www.w3.org/2001/XMLSchema-instance");
        // When the root has no prefix for the schema-instance namespace, xsi is tried first;
        // addNewRootPrefix falls back to xsi0, xsi1 and so on if xsi is already taken.
        if (prefix==null || prefix.length()==0) {
            prefix = _bpmnNamespacePrefixManager.addNewRootPrefix("xsi", "http://www.w3.org/2001/XMLSchema-instance");
        }
        // The prefixed name is set without a namespace URI; the declaration for that prefix is
        // written on the root when the Definitions' prefixes are serialized last.
        domElement.setAttribute(prefix + ":" + "type", eDetails);
    }

    
    /**
     * Turns model references into prefixed qualified names and writes xmlns declarations. It
     * keeps, for each model object, a lazily built map from namespace to prefix next to the
     * resource's own prefix-to-namespace maps.
     */
    public class NamespacePrefixManager implements BPMNResource.MapListener {
        /**
         * Keys are model objects; values are namespace-to-prefix maps. The root Definitions entry
         * is filled in the constructor, and entries for other objects are added when qNameToString
         * first finds a matching namespace there.
         */
        private Map /* EObject -> Map String (namespace) -> String (prefix) */ myNamespacePrefixMap;
        private BPMNResource resource;
        
        /**
         * The root entry is the map returned by reserve() on the root prefix map. This class reads
         * it as namespace-to-prefix, and objectAdded keeps it updated.
         */
        public NamespacePrefixManager(BPMNResource refResource) {
            this.resource = refResource;
            this.myNamespacePrefixMap = new Hashtable();
            BPMNResource.NotifierMap nsMap;
            Definitions rootDefintions =  this.resource.getDefinitions();
            nsMap = this.resource.getPrefixToNamespaceMap(rootDefintions);
            this.myNamespacePrefixMap.put(rootDefintions, nsMap.reserve());
            // The listener stays registered until serializePrefixes runs for the Definitions,
            // which happens at the very end of definitions2XML.
            nsMap.addListener(this);
        }
        /**
         * Returns the existing root prefix if one is cached for the namespace. Otherwise it tries
         * the preferred prefix, then the preferred prefix with 0, 1 and so on appended. For
         * preferred ns with ns and ns0 already taken, the result is ns1, which is added to the
         * root prefix map.
         */
        public String addNewRootPrefix(String preferredPrefix,  String namespace) {
            
            String rootPrefix = preferredPrefix;
            Definitions rootDefinitions = this.resource.getDefinitions();
            Map /* String (PrefixString), String (Namespace) */ prefixMap = 
                this.resource.getPrefixToNamespaceMap(rootDefinitions);
            Map /* namespace -> prefix */ nsMap = 
                (Map)this.myNamespacePrefixMap.get(rootDefinitions);
            // The cached reverse map is checked before the prefix map, so asking twice for the
            // same namespace returns the same prefix instead of making a new one.
            String prefix = (String)nsMap.get(namespace);
            if (prefix == null) {
                int i = 0;
                prefix = preferredPrefix;
                while (prefixMap.containsKey(prefix)) {
                    prefix = preferredPrefix + i;
                    i++;
                }
                
                rootPrefix = prefix;                    
                prefixMap.put(rootPrefix, namespace);
            } else {
                rootPrefix = prefix;
            }
            return rootPrefix;
        }
        
        /**
         * Returns null when the namespace has no cached root prefix; createBPMNElement and
         * addXSITypeAttribute both rely on it.
         */
        public String getRootPrefix(String namespace) {
            Definitions definitions = resource.getDefinitions();
            Map  /* namespace -> prefix */ nsMap = 
                (Map)this.myNamespacePrefixMap.get(definitions);
            return (String)nsMap.get(namespace);
        }
        /**
         * The namespace is the target namespace of the element's enclosing Definitions and the
         * local part is the id. An id Task_1 in definitions with namespace N gives the name
         * {N}Task_1.
         */
        public QName idToQName(EObject refObject, String id) {
            Definitions definitions = ((BPMNElement)refObject).getEnclosingDefinitions();
            String ns = refObject != null ? definitions.getTargetNamespace() : null;
            return new QName(ns, id);
        }
        
        /**
         * Chooses how to turn a referenced value into a QName. Unresolved proxies keep their
         * stored QName, model elements use their id, and WSDL and XSD objects use their own names.
         * A QName value is written with its own prefix, without any lookup.
         */
        public String qNameToString(EObject refContext, Object refValue) {
            QName qName = null;
            // A proxy is tested before BaseElement so an unresolved reference, whose id cannot be
            // read, still gives the QName it was loaded with.
            if (refValue instanceof BPMNProxy && ((EObject)refValue).eIsProxy()) {
                qName = ((BPMNProxy)refValue).getQName();
            } else if(refValue instanceof BaseElement) {
                qName = idToQName((BaseElement)refValue, ((BaseElement)refValue).getId());
            } else if(refValue instanceof BaseElementWithMixedContent) {
                qName = idToQName((BaseElementWithMixedContent)refValue, ((BaseElementWithMixedContent)refValue).getId());
            } else if(refValue instanceof Documentation) {
                qName = idToQName((Documentation)refValue, ((Documentation)refValue).getId());
            } else if (refValue instanceof PortType) {
                // A port type supplies its own QName; its namespace is then resolved to a prefix
                // from the context's scope.
                qName = ((PortType)refValue).getQName();
            } else if(refValue instanceof org.eclipse.wst.wsdl.Operation ) {
                // A WSDL operation's namespace comes from the port type that implements the
                // enclosing Interface, so the context has to be an Operation inside an Interface,
                // as in operation2XML.
                Operation childOperation = (Operation)refContext;
                Interface parentInterface = (Interface)childOperation.eContainer();
                PortType parentPortType = parentInterface.getImplementationRef();
                qName = new QName(parentPortType.getQName().getNamespaceURI(), 
                        ((org.eclipse.wst.wsdl.Operation)refValue).getName(), parentPortType.getQName().getPrefix());
            } else if(refValue instanceof org.eclipse.wst.wsdl.Message) {
                qName =  ((org.eclipse.wst.wsdl.Message)refValue).getQName();
            } else if(refValue instanceof XSDElementDeclaration) {
                // XSD element declarations and type definitions are named by their target
                // namespace and local name.
                qName = new QName(((XSDElementDeclaration)refValue).getTargetNamespace(), ((XSDElementDeclaration)refValue).getName());
            } else if(refValue instanceof XSDTypeDefinition) {
                qName = new QName(((XSDTypeDefinition)refValue).getTargetNamespace(), ((XSDTypeDefinition)refValue).getName());
            } else if(refValue instanceof QName) {
                // A QName value is printed as it stands: QName of namespace N, local part a and
                // prefix p gives p:a, and an empty prefix gives just a. The namespace is not
                // checked against any declared prefix.
                qName = (QName)refValue;
                String resolvedQName = null;
                String prefix = qName.getPrefix();
                if (prefix != null && !"".equals(prefix)) {
                    resolvedQName = prefix + ":" + qName.getLocalPart();
                } else {
                    resolvedQName = qName.getLocalPart();
                }
                return resolvedQName;
            }
            // qName is declared as QName, so this call goes to the QName overload below rather
            // than back into this method.
            return qNameToString(refContext, qName);
        }
        /**
         * Walks from the context object up through its containers looking for a prefix bound to
         * the name's namespace, and falls back to a new root prefix. If namespace N is bound to
         * tns on the Definitions, local part foo gives tns:foo.
         */
        public String qNameToString(EObject refNSContext, QName qName) {
            EObject currentObject = refNSContext;
            BPMNResource.NotifierMap nsMap = null;
            String rootPrefix = null;
            String namespace = qName.getNamespaceURI();
            // A name with no namespace is written as its bare local part, and no prefix is looked
            // up or created.
            if (namespace != null && namespace.length()>0) {
                while (currentObject!=null) {
                    nsMap = resource.getPrefixToNamespaceMap(currentObject);
                    // Objects with an empty prefix map, or with one that does not declare this
                    // namespace, are passed over, so the innermost declaring ancestor decides the
                    // prefix.
                    if (!nsMap.isEmpty()) {
                        if (nsMap.containsValue(namespace)) {
                            Map /* namespace -> prefix */ mapElement = 
                                (Map)myNamespacePrefixMap.get(currentObject);
                            // The reverse map for a declaring object is built once, on first use,
                            // and cached.
                            if (mapElement == null) {
                                mapElement = (Map)nsMap.reserve();
                                myNamespacePrefixMap.put(currentObject, mapElement);
                            }
                            rootPrefix = (String)mapElement.get(namespace);
                            if (rootPrefix != null) {
                                break;
                            }
                            
                        }
                    } 
                    currentObject = currentObject.eContainer();
                }
                // When no ancestor declares the namespace, a root prefix based on ns is created,
                // such as ns or ns0, and it is declared on the root because the Definitions'
                // prefixes are serialized last.
                if (rootPrefix == null) {
                    rootPrefix = addNewRootPrefix("ns", namespace);
                }
                // An empty prefix means the namespace is the default namespace in scope, so only
                // the local part is written.
                if (rootPrefix!=null && !rootPrefix.equals("")) {
                    return rootPrefix + ":" + qName.getLocalPart();
                }
            } 
            return qName.getLocalPart();
        }
        
        /**
         * Writes one xmlns declaration for each entry of this object's own prefix map. The empty
         * prefix becomes the default namespace declaration.
         */
        public void serializePrefixes(EObject element, Element domElement) {
            
            String prefix = null;
            String namespace = null;
            Map /* String(Prefix) -> String (namespace) */ nsMap = resource.getPrefixToNamespaceMap(element);
            if (!nsMap.isEmpty()) {
                Iterator it = nsMap.keySet().iterator();
                while (it.hasNext()) {
                    prefix = (String)it.next();
                    namespace = (String)nsMap.get(prefix);
                    if ("".equals(prefix)) {
                        domElement.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns", namespace);
                        
                    } else {
                        domElement.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:" + prefix, namespace);
                    }
                }
            }
            // Once the Definitions' declarations are written, the listener is detached; prefixes
            // added to the root map after this point no longer reach the reverse map.
            if (element.equals(resource.getDefinitions())) {
                resource.getPrefixToNamespaceMap(resource.getDefinitions()).removeListener(this);
            }
        }
        /**
         * Listener callback for the root prefix map. It stores the added pair reversed, namespace
         * to prefix, in the root entry so later lookups see the new prefix.
         */
        public void objectAdded(Object key, Object value) {        
            // The callback does nothing while the resource has no contents yet, so a prefix added
            // before the Definitions exists is not mirrored.
            if (resource.getContents().isEmpty()) {
                // Definitions not set yet.
                return;
            }        
            Definitions definitions = resource.getDefinitions();
            ((Map)this.myNamespacePrefixMap.get(definitions)).put(value, key);
        }
    }
}
