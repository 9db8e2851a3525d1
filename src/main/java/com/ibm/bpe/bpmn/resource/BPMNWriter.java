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

/**
 * Serializes an EMF BPMN 2.0 model into a DOM tree. The add*Data helpers follow the model's type
 * hierarchy and each returns the element it was given, after adding attributes and children.
 */
public class BPMNWriter {
	
	public static final String COPYRIGHT = "\n\n Copyright Acme Software 2010.\n\n" ;
	
	private Document _document = null;
	
	private BPMNResource _bpmnResource = null;
	
	
	protected Bpmn20Package _bpmnPackage = null;
	protected Definitions _definitions = null;

	// Resolves namespace prefixes and qualified names while serializing
	private NamespacePrefixManager _bpmnNamespacePrefixManager;
	
	private BPMNExtensionRegistry _extensionRegistry = BPMNExtensionRegistry.getInstance();
	
	
	
	// Document Root
	protected Document domResource2XML(BPMNResource resource ) {
		 
		Definitions definitions = resource.getDefinitions();
		
		_definitions = definitions;
		
		Element definitionsElement = definitions2XML(definitions);
		
		_document.appendChild( definitionsElement );
		return _document;
	}
	
	/**
	 * Each add*Data helper first delegates to its supertype's helper, so inherited attributes and
	 * children (id, documentation, extensions, name, incoming/outgoing) are written before the
	 * subtype's own content. Changing the order changes the child order in the output, which a
	 * schema with ordered sequences may reject.
	 */
	private Element addActivityData(Element activityElement, Activity activity) {
		activityElement = addFlowNodeData(activityElement, activity);
		
		// The isSet checks write an attribute only when it was set explicitly on the model. A
		// default value stays implicit, and loading the output and saving it again gives the same
		// attributes.
		if (activity.isSetIsForCompensation()) {
			activityElement.setAttribute("isForCompensation", String.valueOf(activity.isIsForCompensation()));
		}
		
		if (activity.isSetStartQuantity()) {
			activityElement.setAttribute("startQuantity", activity.getStartQuantity().toString());
		}		
		
		if (activity.isSetCompletionQuantity()) {
			activityElement.setAttribute("completionQuantity", activity.getCompletionQuantity().toString());
		}
		
		// Written as a plain id rather than a qualified name, because the default flow is
		// referenced by its local identifier.
		if (activity.getDefaultSequenceFlow() != null) {
			activityElement.setAttribute("default", activity.getDefaultSequenceFlow().getId());
		}

		if (activity.getIoSpecification() != null) {
			activityElement.appendChild(inputOutputSpecification2XML(activity.getIoSpecification(), "ioSpecification")) ;
		}
		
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
			activityElement.appendChild(resourceRole2XML(it_ResourceRole.next())) ;
		}
		
		// Loop characteristics are appended after resource roles, so the loop element is always
		// the last child that this helper adds.
		if (activity.getLoopCharacteristics() != null) {
			activityElement.appendChild(loopCharacteristicsAbstract2XML(activity.getLoopCharacteristics())) ;
		}

		return activityElement;
	}
	
	private Element addArtifactData(Element artifactElement, Artifact artifact) {
		artifactElement = addBaseElementData(artifactElement, artifact);
		return artifactElement;
	}
	
	
	/**
	 * This is the shared base for most element types. The id is written first, then zero or more
	 * documentation children, then extension content. The element's own namespace declarations are
	 * serialized last, after its content has been added.
	 */
	public Element addBaseElementData(Element domBaseElement,  BaseElement emfBaseElement) {
		 
		//-----------------------------------------------------------------------------
		// unique identifier
		//-----------------------------------------------------------------------------
		if (emfBaseElement.getId() != null) {
			domBaseElement.setAttribute("id", emfBaseElement.getId());
		}
		
		//-----------------------------------------------------------------------------
		// Documentation: zero or more
		//-----------------------------------------------------------------------------
		Iterator<Documentation> documentationEMFIt = emfBaseElement.getDocumentation().iterator();
		while (documentationEMFIt.hasNext()) {
			Documentation documentation = documentationEMFIt.next();
			domBaseElement.appendChild( documentation2XML( documentation ) );
		}  
		// Extension content is added right after documentation. Subtype helpers append their own
		// children afterwards, so extensions come before the type-specific children.
		extensibleElement2XML(emfBaseElement, domBaseElement);
		
		//-----------------------------------------------------------------------------
		// serialize the prefixes at element level
		//-----------------------------------------------------------------------------
		_bpmnNamespacePrefixManager.serializePrefixes(emfBaseElement, domBaseElement) ;
		
		return domBaseElement;
	}
	
	/**
	 * This is the same sequence as addBaseElementData, except that the mixed text or element body
	 * is placed between the documentation and the extensions. When the body is null, no mixed
	 * content is written at all.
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
		callableElement = addRootElementData(callableElement, emfCallableElement) ;
		
		if (emfCallableElement.getName() != null) {
			callableElement.setAttribute("name", emfCallableElement.getName());
		}
		
		// Supported interfaces, like the other *Ref lists here, are written as one child element
		// per reference. Each child holds a prefixed qualified name that is resolved relative to
		// the owning element. An empty list writes nothing.
		Iterator<?> it = emfCallableElement.getSupportedInterfaceRef().iterator() ;
		while (it.hasNext()) {
			String qname = _bpmnNamespacePrefixManager.qNameToString(emfCallableElement, it.next());
			callableElement.appendChild(createBPMNElementWithValue("supportedInterfaceRef", qname)) ;
		}
		
		if (emfCallableElement.getIoSpecification() != null) {
			callableElement.appendChild(inputOutputSpecification2XML(emfCallableElement.getIoSpecification(), "ioSpecification")) ;
		}
		
		Iterator<InputOutputBinding> it_InputOutputBinding = emfCallableElement.getIoBinding().iterator() ;
		while (it_InputOutputBinding.hasNext()) {
			callableElement.appendChild(inputOutputBinding2XML(it_InputOutputBinding.next())) ;
		}
		
		return callableElement;
	}
	
	/**
	 * Catch-event content is written in this order: data outputs, output associations, output set,
	 * inline event definitions, then references to event definitions. The inline definitions and
	 * the references are separate lists, and both may be present together.
	 */
	private Element addCatchEventData(Element catchEventElement, CatchEvent catchEvent) {
		catchEventElement = addEventData(catchEventElement, catchEvent) ;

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
		
		Iterator<EventDefinition> it_eventDefinition = catchEvent.getEventDefinition().iterator() ;
		while (it_eventDefinition.hasNext()) {
			catchEventElement.appendChild(eventDefinitionAbstract2XML(it_eventDefinition.next()))  ;
		}
		
		Iterator<?> it_eventDefinitionRef = catchEvent.getEventDefinitionRef().iterator() ;
		while (it_eventDefinitionRef.hasNext()) {
			// The reference is resolved against catchEvent so that the prefix matches the
			// namespaces in scope on that element.
			String qNameString = _bpmnNamespacePrefixManager.qNameToString(catchEvent, it_eventDefinitionRef.next());
			catchEventElement.appendChild(createBPMNElementWithValue("eventDefinitionRef", qNameString)) ;
		}
			
		return catchEventElement;
	}
	
	/**
	 * A choreography is serialized as a collaboration, with its flow elements appended after all
	 * collaboration content.
	 */
	private Element addChoreographyData(Element choreographyElement, Choreography choreography) {
		choreographyElement = addCollaborationData(choreographyElement, choreography);
		
		Iterator<FlowElement> it_FlowElement = choreography.getFlowElement().iterator() ;
		while (it_FlowElement.hasNext()) {
			choreographyElement.appendChild(flowElementAbstract2XML(it_FlowElement.next())) ;
		}
		
		return choreographyElement;
	}
	
	private Element addChoreographyActivityData(Element choreographyActivityElement, ChoreographyActivity choreographyActivity) {
		choreographyActivityElement = addFlowNodeData(choreographyActivityElement, choreographyActivity);
		
		if (choreographyActivity.getInitiatingParticipantRef() != null) {
			// This is written as an attribute, unlike participantRef below, which is written as
			// repeated child elements.
			String qNameString = _bpmnNamespacePrefixManager.qNameToString(choreographyActivity, choreographyActivity.getInitiatingParticipantRef());
			choreographyActivityElement.setAttribute("initiatingParticipantRef", qNameString);
		}
		
		if (choreographyActivity.isSetLoopType())
		{
			choreographyActivityElement.setAttribute("loopType", choreographyActivity.getLoopType().toString());
		}
		
		Iterator<EObject> it = choreographyActivity.getParticipantRef().iterator();
		while (it.hasNext()) {
			String qName = _bpmnNamespacePrefixManager.qNameToString(choreographyActivity, it.next());
			choreographyActivityElement.appendChild(createBPMNElementWithValue("participantRef", qName));
		}
		
		// The raw iterator needs a cast here. Every entry in the correlation key list is assumed
		// to be a CorrelationKey; any other type fails at run time with ClassCastException.
		for (Iterator it2 = choreographyActivity.getCorrelationKey().iterator(); it2.hasNext();) {
			CorrelationKey correlationKey = (CorrelationKey) it2.next();
			choreographyActivityElement.appendChild(correlationKey2XML(correlationKey)) ;
		}
		
		return choreographyActivityElement;
	}
	
	/**
	 * The collaboration's child groups are written in a fixed order: participants, message flows,
	 * artifacts, conversation nodes, associations, correlation keys, choreography refs, then
	 * conversation links.
	 */
	private Element addCollaborationData(Element collaborationElement, Collaboration collaboration) {
		collaborationElement = addRootElementData(collaborationElement, collaboration) ;
		
		if (collaboration.getName() != null) {
			collaborationElement.setAttribute("name", collaboration.getName());
		}
		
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
		conversationNodeElement = addBaseElementData(conversationNodeElement, conversationNode) ;
		
		if (conversationNode.getName() != null) {
			conversationNodeElement.setAttribute("name", conversationNode.getName());
		}
		
		Iterator<?> it_ParticipantRef = conversationNode.getParticipantRef().iterator() ;
		while (it_ParticipantRef.hasNext()) {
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
		dataAssociationElement = addBaseElementData(dataAssociationElement, dataAssociation) ;
		
		// Source and target references are written as raw ids, not as qualified names, so they
		// carry no namespace prefix. A data association can have several sources but at most one
		// target.
		Iterator<BaseElement> it_SourceRef = dataAssociation.getSourceRef().iterator() ;
		while (it_SourceRef.hasNext()) {
			dataAssociationElement.appendChild(createBPMNElementWithValue("sourceRef", it_SourceRef.next().getId())) ;
		}
		
		if (dataAssociation.getTargetRef() != null) {
			dataAssociationElement.appendChild(createBPMNElementWithValue("targetRef", dataAssociation.getTargetRef().getId())) ;
		}

		if (dataAssociation.getTransformation() != null) {
			// The transformation is serialized as a formal expression under the element name
			// "transformation".
			dataAssociationElement.appendChild(formalExpression2XML(dataAssociation.getTransformation(), "transformation")) ;
		}
		
		Iterator<Assignment> it_Assignment = dataAssociation.getAssignment().iterator() ;
		while (it_Assignment.hasNext()) {
			dataAssociationElement.appendChild(assignment2XML(it_Assignment.next())) ;
		}

		return dataAssociationElement;
	}

	
	private Element addEventData(Element eventElement, Event event) {
		eventElement = addFlowNodeData(eventElement, event);

		Iterator<Property> it = event.getProperty().iterator();
		while (it.hasNext()) {
			eventElement.appendChild(property2XML(it.next()));
		}
		
		return eventElement;
	}
	
	private Element addEventDefinitionData(Element eventDefinitionElement, EventDefinition eventDefinition) {
		eventDefinitionElement = addRootElementData(eventDefinitionElement, eventDefinition) ;
		return eventDefinitionElement;
	}
	
	private Element addExpressionData(Element expressionElement, Expression expression) {
		// The xsi:type attribute is added before the base content so that the concrete expression
		// subtype is recorded on the element, for example a formal expression that is stored under
		// a generic expression slot.
		addXSITypeAttribute(expression, expressionElement);
		expressionElement = addBaseElementWithMixedContentData(expressionElement, expression) ;
		return expressionElement;
	}
	
	private Element addFlowElementData(Element flowElement, FlowElement emfFlowElement) {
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
		
		Iterator<?> it = emfFlowElement.getCategoryValueRef().iterator();
		while (it.hasNext()) {
			String qname = _bpmnNamespacePrefixManager.qNameToString(emfFlowElement, it.next());
			flowElement.appendChild(createBPMNElementWithValue("categoryValueRef", qname));
		}
		
		return flowElement;
	}
	
	private Element addFlowNodeData(Element flowNodeElement, FlowNode flowNode) {
		flowNodeElement = addFlowElementData(flowNodeElement, flowNode) ;
		
		// Incoming flows are all written before outgoing flows. The iterator variable is reused
		// for the second list.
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
	
	public Element addHumanPerformerData(Element humanPerformerElement, HumanPerformer humanPerformer) {
		humanPerformerElement = addPerformerData(humanPerformerElement, humanPerformer) ;
		return humanPerformerElement;
	}
	
	private Element addGatewayData(Element gatewayElement, Gateway gateway) {
		gatewayElement = addFlowNodeData(gatewayElement, gateway) ;
	  
		if (gateway.isSetGatewayDirection()) {
			// The gateway direction is written through its enum toString, so the literal must
			// match the attribute value the schema expects.
			gatewayElement.setAttribute("gatewayDirection", gateway.getGatewayDirection().toString());
		}
		
		return gatewayElement;
	}
	
	/**
	 * Resource roles of a global task are appended after the callable element content, which
	 * includes the interfaces, ioSpecification and ioBindings.
	 */
	private Element addGlobalTaskData(Element globalTaskElement, GlobalTask globalTask) {
		globalTaskElement = addCallableElementData(globalTaskElement, globalTask) ;
		
		Iterator<ResourceRole> it_ResourceRole = globalTask.getResourceRole().iterator() ;
		while (it_ResourceRole.hasNext()) {
			globalTaskElement.appendChild(resourceRole2XML(it_ResourceRole.next())) ;
		}

		return globalTaskElement;
	}

	
	private Element addLoopCharacteristicsData(Element loopCharacteristicsElement, LoopCharacteristics loopCharacteristics) {
		loopCharacteristicsElement = addBaseElementData(loopCharacteristicsElement, loopCharacteristics) ;
		return loopCharacteristicsElement;
	}
	
	
	private Element addPerformerData(Element performerElement, Performer performer) {
		performerElement = addResourceRoleData(performerElement, performer) ;
		return performerElement;
	}
	
	private Element addResourceRoleData(Element resourceRoleElement, ResourceRole resourceRole) {
		resourceRoleElement = addBaseElementData(resourceRoleElement, resourceRole) ;

		if (resourceRole.getName() != null) {
			resourceRoleElement.setAttribute("name", resourceRole.getName());
		}
		
		// A resource reference is optional. When present it is written as a qualified name
		// resolved against the role element.
		if (resourceRole.getResourceRef() != null) {
			String qname = _bpmnNamespacePrefixManager.qNameToString(resourceRole, resourceRole.getResourceRef());
			resourceRoleElement.appendChild(createBPMNElementWithValue("resourceRef", qname));
		}
		
		Iterator<ResourceParameterBinding> it_resourceParameterBinding = resourceRole.getResourceParameterBinding().iterator() ;
		while (it_resourceParameterBinding.hasNext()) {
			resourceRoleElement.appendChild(resourceParameterBinding2XML(it_resourceParameterBinding.next())) ;	
		}

		// The assignment expression is appended last, after every parameter binding.
		if (resourceRole.getResourceAssignmentExpression() != null) {
			resourceRoleElement.appendChild(resourceAssignmentExpression2XML(resourceRole.getResourceAssignmentExpression())) ;
		}
		
		return resourceRoleElement;
	}
	
}
