package com.ibm.bpe.bpmn.resource;
import com.ibm.bpe.bpmn.bpmn20.BaseElement;
import com.ibm.bpe.bpmn.bpmn20.Bpmn20Factory;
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
import com.ibm.bpe.bpmn.bpmn20.Extension;
import com.ibm.bpe.bpmn.bpmn20.FlowElement;
import com.ibm.bpe.bpmn.bpmn20.FlowNode;
import com.ibm.bpe.bpmn.bpmn20.FormalExpression;
import com.ibm.bpe.bpmn.bpmn20.Gateway;
import com.ibm.bpe.bpmn.bpmn20.InputSet;
import com.ibm.bpe.bpmn.bpmn20.Interface;
import com.ibm.bpe.bpmn.bpmn20.IntermediateCatchEvent;
import com.ibm.bpe.bpmn.bpmn20.ItemDefinition;
import com.ibm.bpe.bpmn.bpmn20.ItemKind;
import com.ibm.bpe.bpmn.bpmn20.Lane;
import com.ibm.bpe.bpmn.bpmn20.LaneSet;
import com.ibm.bpe.bpmn.bpmn20.Operation;
import com.ibm.bpe.bpmn.bpmn20.SequenceFlow;
import com.ibm.bpe.bpmn.proxy.ArbitraryElementProxy;
import com.ibm.bpe.bpmn.proxy.BaseElementProxy;
import com.ibm.bpe.bpmn.proxy.ErrorProxy;
import com.ibm.bpe.bpmn.proxy.EscalationProxy;
import com.ibm.bpe.bpmn.proxy.ItemDefinition2UnknownProxy;
import com.ibm.bpe.bpmn.proxy.ItemDefinitionProxy;
import com.ibm.bpe.bpmn.proxy.WSDLPortTypeProxy;

import javax.xml.namespace.QName;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.w3c.dom.Attr;
import org.w3c.dom.Element;

public class BPMNReader {

	private BPMNResource _resource = null;

	private InputSet xml2InputSet(Element inputSetElement) {
		final InputSet inputSet = Bpmn20Factory.eINSTANCE.createInputSet();
		addBaseElementData(inputSetElement, inputSet);

		if (inputSetElement.hasAttribute("name")) {
			inputSet.setName(inputSetElement.getAttribute("name"));
		}

		// do NOT set DataInputRefs here. They are handled by a post-load-runnable instead.
		BPMNNodeList dataInputRefsElements = getBPMNChildElementsByLocalName(inputSetElement,
				"dataInputRefs");
		for (int j = 0; j < dataInputRefsElements.getLength(); j++) {
			final Element dataInputRefsElement = (Element) dataInputRefsElements.item(j);

			// The reference is resolved in a post-load runnable because the id may belong to an
			// element that has not been read yet. The target list is locked because runnables may
			// add to the same list.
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
			// The port type is not looked up here. A proxy holding the resource URI and the
			// qualified name stands in for it until it is resolved.
			proxy = new WSDLPortTypeProxy(_resource.getURI(), implementationRef);
			emfInterface.setImplementationRef(proxy);
		}

		BPMNNodeList operationElements = getBPMNChildElementsByLocalName(interfaceElement,
				"operation");
		for (int j = 0; j < operationElements.getLength(); j++) {
			Element operationElement = (Element) operationElements.item(j);
			// All operations share the port type proxy built from implementationRef. It stays null
			// when the interface has no implementationRef.
			Operation operation = xml2Operation(operationElement, proxy);
			emfInterface.getOperation().add(operation);
		}

		return emfInterface;
	}

	private EndEvent xml2EndEvent(Element childElement) {

		EndEvent endEvent = Bpmn20Factory.eINSTANCE.createEndEvent();
		addThrowEventData(childElement, endEvent);
		return endEvent;
	}

	/**
	 * Only the common root element data is read. EndPoint has no attributes of its own here.
	 */
	private EndPoint xml2EndPoint(Element endPointElement) {
		EndPoint endPoint = Bpmn20Factory.eINSTANCE.createEndPoint();
		addRootElementData(endPointElement, endPoint);

		return endPoint;
	}

	private com.ibm.bpe.bpmn.bpmn20.Error xml2Error(Element errorElement) {
		com.ibm.bpe.bpmn.bpmn20.Error error = Bpmn20Factory.eINSTANCE.createError();
		addRootElementData(errorElement, error);

		if (errorElement.hasAttribute("name")) {
			error.setName(errorElement.getAttribute("name"));
		}

		if (errorElement.hasAttribute("errorCode")) {
			error.setErrorCode(errorElement.getAttribute("errorCode"));
		}

		// The structure is not resolved here. It is stored as an ItemDefinition proxy built from
		// the resource URI and the qualified name.
		if (errorElement.hasAttribute("structureRef")) {
			QName structureRef = createAttributeQNameValue(errorElement, "structureRef");
			ItemDefinition itemDefinition = new ItemDefinitionProxy(_resource.getURI(),
					structureRef);
			error.setStructureRef(itemDefinition);
		}

		return error;
	}

	private ErrorEventDefinition xml2ErrorEventDefinition(Element errorEventDefinitionElement) {
		ErrorEventDefinition errorEventDefinition = Bpmn20Factory.eINSTANCE
				.createErrorEventDefinition();
		addEventDefinitionData(errorEventDefinitionElement, errorEventDefinition);

		// The error is referenced through a proxy by its qualified name, so an Error declared
		// anywhere, even later, can be the target.
		if (errorEventDefinitionElement.hasAttribute("errorRef")) {
			QName errorRef = createAttributeQNameValue(errorEventDefinitionElement, "errorRef");
			com.ibm.bpe.bpmn.bpmn20.Error error = new ErrorProxy(_resource.getURI(), errorRef);
			errorEventDefinition.setErrorRef(error);
		}

		return errorEventDefinition;
	}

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

	private EscalationEventDefinition xml2EscalationEventDefinition(
			Element escalationEventDefinitionElement) {
		EscalationEventDefinition escalationEventDefinition = Bpmn20Factory.eINSTANCE
				.createEscalationEventDefinition();
		addEventDefinitionData(escalationEventDefinitionElement, escalationEventDefinition);

		// The escalation is referenced through a proxy by its qualified name, not by a search of
		// the elements already read.
		if (escalationEventDefinitionElement.hasAttribute("escalationRef")) {
			QName escalationRef = createAttributeQNameValue(escalationEventDefinitionElement,
					"escalationRef");
			Escalation escalation = new EscalationProxy(_resource.getURI(), escalationRef);
			escalationEventDefinition.setEscalationRef(escalation);
		}

		return escalationEventDefinition;
	}

	/**
	 * Sends the element to the throw or catch event reader by its local name. Returns null for a
	 * name that is neither.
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
	 * Picks the event definition reader by the element's local name. Returns null for an unknown
	 * name so the caller can skip it.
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

	private EventBasedGateway xml2EventBasedGateway(Element eventBasedGatewayElement) {
		EventBasedGateway eventBasedGateway = Bpmn20Factory.eINSTANCE
				.createEventBasedGateway();
		addGatewayData(eventBasedGatewayElement, eventBasedGateway);

		if (eventBasedGatewayElement.hasAttribute("instantiate")) {
			// Boolean.valueOf gives true only for "true" in any letter case. Every other value,
			// including "1", gives false.
			eventBasedGateway.setInstantiate(Boolean.valueOf(eventBasedGatewayElement
					.getAttribute("instantiate")));
		}
		if (eventBasedGatewayElement.hasAttribute("eventGatewayType")) {
			String eventGatewayType = eventBasedGatewayElement.getAttribute("eventGatewayType");
			// If the value is not a known literal, EventBasedGatewayType.get returns null, and
			// null is what gets set.
			eventBasedGateway.setEventGatewayType(EventBasedGatewayType.get(eventGatewayType));
		}

		return eventBasedGateway;
	}

	private ExclusiveGateway xml2ExclusiveGateway(Element exclusiveGatewayElement) {
		final ExclusiveGateway exclusiveGateway = Bpmn20Factory.eINSTANCE
				.createExclusiveGateway();
		addGatewayData(exclusiveGatewayElement, exclusiveGateway);

		if (exclusiveGatewayElement.hasAttribute("default")) {
			final String defaultSequenceFlowID = exclusiveGatewayElement.getAttribute("default");

			getPostLoadRunnables().add(new Runnable() {
				@Override
				public void run() {
					// Runs after the whole document has been read, so the default flow resolves
					// even when its sequenceFlow comes after the gateway. The cast fails if the id
					// names an element that is not a SequenceFlow.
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
		// real test here. Only an untyped element becomes a plain Expression.
		if (xsiType != null && !xsiType.equals("")) {
			expression = (Expression) getEMFElementByXSIType(expressionElement);

		} else { // a "normal" (not derived from some other instance class) expression element
			expression = Bpmn20Factory.eINSTANCE.createExpression();
			addExpressionData(expressionElement, expression);
		}

		return expression;
	}

	private Extension xml2Extension(Element extensionElement) {

		Extension extension = Bpmn20Factory.eINSTANCE.createExtension();

		// The extension element's namespace prefix is recorded before its attributes are read.
		saveNamespacePrefix(extensionElement, null);

		if (extensionElement.hasAttribute("definition")) {
			QName definition = createAttributeQNameValue(extensionElement, "definition");
			// The definition may name an element of any type, so it is kept as an untyped proxy.
			EObject extensionProxy = new ArbitraryElementProxy(_resource.getURI(), definition);
			extension.setDefinition(extensionProxy);
		}
		if (extensionElement.hasAttribute("mustUnderstand")) {
			extension.setMustUnderstand(Boolean.valueOf(extensionElement
					.getAttribute("mustUnderstand")));
		}
		addDocumentationData(extensionElement, extension);

		return extension;
	}

	private IntermediateCatchEvent xml2IntermediateCatchEvent(
			Element intermediateCatchEventElement) {
		IntermediateCatchEvent intermediateCatchEvent = Bpmn20Factory.eINSTANCE
				.createIntermediateCatchEvent();
		addCatchEventData(intermediateCatchEventElement, intermediateCatchEvent);

		return intermediateCatchEvent;
	}

	private ItemDefinition xml2ItemDefinition(Element itemDefinitionElement) {
		ItemDefinition itemDefinition = Bpmn20Factory.eINSTANCE.createItemDefinition();
		addRootElementData(itemDefinitionElement, itemDefinition);

		if (itemDefinitionElement.hasAttribute("structureRef")) {
			QName structureRef = createAttributeQNameValue(itemDefinitionElement, "structureRef");
			// A structureRef may point outside BPMN, for example to a schema type, so it is held
			// by a proxy whose target type is left open.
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
			// The attribute node may exist only as a schema default. Only an itemKind that is
			// written in the document is copied, so a defaulted value leaves the model's own
			// default in place.
			if (itemKindAtribute.getSpecified()) {
				itemDefinition.setItemKind(ItemKind.get((itemKindAtribute.getValue())));
			}
		}

		return itemDefinition;
	}

	/**
	 * The data element names are tested before isFlowNode, so they are read as data elements and
	 * never as flow nodes. Returns null for an unknown name.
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
	 * Activities are tested first, then choreography activities, events and gateways. The first
	 * match decides which reader is used, so this order matters if the tests overlap. Returns null
	 * when none match.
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
		addExpressionData(formalExpressionElement, formalExpression);

		if (formalExpressionElement.hasAttribute("language")) {
			formalExpression.setLanguage(formalExpressionElement.getAttribute("language"));
		}
		// The result type is stored as a proxy so the ItemDefinition can be declared anywhere.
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
	 * Picks the gateway reader by local name. Returns null for an unknown gateway name.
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

	private Lane xml2Lane(Element laneElement) {
		final Lane lane = Bpmn20Factory.eINSTANCE.createLane();
		addBaseElementData(laneElement, lane);

		if (laneElement.hasAttribute("name")) {
			lane.setName(laneElement.getAttribute("name"));
		}

		if (laneElement.hasAttribute("partitionElementRef")) {
			QName partitionElementRef = createAttributeQNameValue(laneElement,
					"partitionElementRef");
			// A proxy is used because the partition element may be any BaseElement.
			BaseElement partitionElementRefProxy = new BaseElementProxy(_resource.getURI(),
					partitionElementRef);
			lane.setPartitionElementRef(partitionElementRefProxy);
		}

		Element partitionElement = getBPMNChildElementByLocalName(laneElement,
				"partitionElement");
		if (partitionElement != null) {
			// The inline partitionElement is read separately from partitionElementRef. When both
			// are present, both are set.
			BaseElement emfPartitionElement = xml2BaseElementAbstract(partitionElement);
			lane.setPartitionElement(emfPartitionElement);
		}

		BPMNNodeList flowNodeRefElements = getBPMNChildElementsByLocalName(laneElement,
				"flowNodeRef");
		for (int j = 0; j < flowNodeRefElements.size(); j++) {
			final Element flowNodeRefElement = (Element) flowNodeRefElements.item(j);
			// Flow node references are resolved in a post-load runnable so they can point at nodes
			// read later in the document. Each reference element adds one entry, so duplicates in
			// the XML give duplicate list entries.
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

		Element childLaneSetElement = getBPMNChildElementByLocalName(laneElement,
				"childLaneSet");
		if (childLaneSetElement != null) {
			// Nested lane sets are read recursively, so the depth of the lane tree follows the
			// XML.
			LaneSet childLaneSet = xml2LaneSet(childLaneSetElement);
			lane.setChildLaneSet(childLaneSet);
		}

		return lane;
	}

	private LaneSet xml2LaneSet(Element laneSetElement) {
		LaneSet laneSet = Bpmn20Factory.eINSTANCE.createLaneSet();
		addBaseElementData(laneSetElement, laneSet);

		if (laneSetElement.hasAttribute("name")) {
			laneSet.setName(laneSetElement.getAttribute("name"));
		}

		// Lanes are added in document order.
		BPMNNodeList laneElements = getBPMNChildElementsByLocalName(laneSetElement, "lane");
		for (int j = 0; j < laneElements.size(); j++) {
			Element laneElement = (Element) laneElements.item(j);
			Lane lane = xml2Lane(laneElement);
			laneSet.getLane().add(lane);
		}

		return laneSet;
	}

}
