package com.ibm.bpe.bpmn.resource;
import com.ibm.bpe.bpmn.bpmn20.BaseElementWithMixedContent;
import com.ibm.bpe.bpmn.bpmn20.Choreography;
import com.ibm.bpe.bpmn.bpmn20.Documentation;
import com.ibm.bpe.bpmn.bpmn20.ExtensibilityElement;
import com.ibm.bpe.bpmn.bpmn20.ExtensibleElement;
import com.ibm.bpe.bpmn.bpmn20.LoopCharacteristics;
import com.ibm.bpe.bpmn.bpmn20.ResourceAssignmentExpression;
import com.ibm.bpe.bpmn.bpmn20.ResourceParameterBinding;
import com.ibm.bpe.bpmn.bpmn20.Script;
import com.ibm.bpe.bpmn.bpmn20.SubProcess;
import com.ibm.bpe.bpmn.bpmn20.Text;
import com.ibm.bpe.bpmn.extensions.BPMNExtensionException;
import com.ibm.bpe.bpmn.extensions.BPMNExtensionRegistry;
import com.ibm.bpe.bpmn.extensions.ExtensionDeserializer;
import com.ibm.bpe.bpmn.proxy.CategoryValueProxy;
import com.ibm.bpe.bpmn.proxy.EventDefinitionProxy;
import com.ibm.bpe.bpmn.proxy.ResourceProxy;
import com.ibm.bpe.bpmn.proxy.SequenceFlowProxy;
import com.ibm.bpe.bpmn.util.BPMNConstants;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilder;
import org.eclipse.emf.common.util.WrappedException;
import org.eclipse.emf.ecore.EObject;
import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class BPMNReader {

	private final void addEventData(Element eventElement,
			com.ibm.bpe.bpmn.bpmn20.Event event) {

		// The flow node data, including base element, name and incoming/outgoing references, is
		// filled in before the event's own properties.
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

	private final void addEventDefinitionData(Element eventDefinitionElement,
			com.ibm.bpe.bpmn.bpmn20.EventDefinition eventDefinition) {
		addRootElementData(eventDefinitionElement, eventDefinition);
		// no own attributes or child elements for EventDefinition
	}

	private final void addFlowElementData(Element flowElement,
			com.ibm.bpe.bpmn.bpmn20.FlowElement emfFlowElement) {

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
		for (int i = 0; i < categoryValueRefElements.size(); i++) {
			// Each categoryValueRef element's text is turned into a QName and kept as an
			// unresolved proxy for later resolution.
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
		for (int i = 0; i < incomingElements.size(); i++) {
			Element incomingElement = (Element) incomingElements.item(i);
			QName qName = createElementQNameValue(incomingElement);
			// Incoming and outgoing references are kept as sequence-flow proxies in document
			// order; the referenced flows need not have been read yet.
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

	private final void addGatewayData(Element gatewayElement,
			com.ibm.bpe.bpmn.bpmn20.Gateway gateway) {
		addFlowNodeData(gatewayElement, gateway);
		// The attribute is optional; when absent the model keeps its default direction rather than
		// being set from an empty string.
		if (gatewayElement.hasAttribute("gatewayDirection")) {
			String gatewayDirection = gatewayElement.getAttribute("gatewayDirection");
			gateway.setGatewayDirection(com.ibm.bpe.bpmn.bpmn20.GatewayDirection.get(gatewayDirection));
		}
	}

	private final void addGlobalTaskData(Element globalTaskElement,
			com.ibm.bpe.bpmn.bpmn20.GlobalTask globalTask) {

		addCallableElementData(globalTaskElement, globalTask);

		// Every child element is offered to xml2ResourceRole; a null result means the child is not
		// a resource role and is skipped.
		BPMNNodeList possibleResourceRoleElements = getBPMNChildElements(globalTaskElement);

		for (int i = 0; i < possibleResourceRoleElements.size(); i++) {
			com.ibm.bpe.bpmn.bpmn20.ResourceRole resourceRole = xml2ResourceRole((Element) possibleResourceRoleElements
					.get(i));
			if(resourceRole != null) {
				globalTask.getResourceRole().add(resourceRole);
			}
		}
	}

	public final void addHumanPerformerData(Element humanPerformerElement,
			com.ibm.bpe.bpmn.bpmn20.HumanPerformer humanPerformer) {
		addPerformerData(humanPerformerElement, humanPerformer);
		// there are no own elements or attributes for humanPerformer
	}

	private final void addLoopCharacteristicsData(
			Element loopCharacteristicsElement,
			LoopCharacteristics loopCharacteristics) {
		addBaseElementData(loopCharacteristicsElement, loopCharacteristics);
		// there are no own elements or attributes for loopCharacteristics
	}

	private final void addPerformerData(Element performerElement,
			com.ibm.bpe.bpmn.bpmn20.Performer performer) {
		addResourceRoleData(performerElement, performer);
		// there are no own elements or attributes for performer
	}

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
		// Each resourceRef overwrites the previous one, so with several only the last one is kept.
		for (int i = 0; i < resourceRefElements.size(); i++) {
			Element resourceRefElement = (Element) resourceRefElements.item(i);
			QName qName = createElementQNameValue(resourceRefElement);
			// References are stored as proxies keyed by the resource URI and QName and are
			// resolved later, not looked up here.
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

	private final void addChoreographyData(Element choreographyElement,
			Choreography choreography) {
		addCollaborationData(choreographyElement, choreography);

		// ALL<flowElementElement>elements
		BPMNNodeList possibleFlowElementElements = getBPMNChildElements(
				choreographyElement);

		// Only children that xml2FlowElementAbstract recognises as flow elements are added; others
		// yield null and are skipped.
		for (int i = 0; i < possibleFlowElementElements.size(); i++) {
			com.ibm.bpe.bpmn.bpmn20.FlowElement emfFlowElement = xml2FlowElementAbstract((Element) possibleFlowElementElements
					.get(i));
			if (emfFlowElement != null) {
				choreography.getFlowElement().add(emfFlowElement);
			}
		}
	}

	private final void addRootElementData(Element rootElement,
			com.ibm.bpe.bpmn.bpmn20.RootElement emfRootElement) {
		addBaseElementData(rootElement, emfRootElement);
		// no own attributes or child elements for RootElement
	}

	private final void addSubProcessData(Element subProcessElement,
			SubProcess subProcess) {
		addActivityData(subProcessElement, subProcess);

		// OPTIONAL
		if (subProcessElement.hasAttribute("triggeredByEvent")) {
			// Boolean.valueOf yields true only for "true" ignoring case; any other value, "1"
			// included, gives false.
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

	private final void addTaskData(Element taskElement,
			com.ibm.bpe.bpmn.bpmn20.Task task) {
		addActivityData(taskElement, task);
	}

	private final void addThrowEventData(Element throwEventElement,
			com.ibm.bpe.bpmn.bpmn20.ThrowEvent throwEvent) {
		addEventData(throwEventElement, throwEvent);

		// OPTIONAL <dataInput> elements
		BPMNNodeList dataInputElements = getBPMNChildElementsByLocalName(
				throwEventElement, "dataInput");
		// getLength and item are used here while other loops use size and get; both come from the
		// same BPMNNodeList.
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

		// Inline event definitions are added before eventDefinitionRef proxies, so the list keeps
		// that order.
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
		// Lazily created so getPostLoadRunnables never returns null, even if no xml2 method
		// registered a runnable.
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
		// A repeated ID replaces the earlier mapping, so later lookups resolve to the object read
		// last.
		this._idMap.put(ID, eObject);
	}

	/**
	 * Return the referenced object based on the ID value
	 * 
	 * @param ID The ID string
	 * @return The object existing in map or null
	 */
	private final EObject getIdrefObject(String ID) {
		return this._idMap.get(ID);
	}

	private final void saveNamespacePrefix(Element element, EObject eObject) {
		Map nsMap = null;
		NamedNodeMap attrs = element.getAttributes();
		for (int i = 0; i < attrs.getLength(); i++) {
			Attr attr = (Attr) attrs.item(i);
			// Only xmlns declarations are recorded; the prefix map is fetched lazily so elements
			// without declarations never touch it.
			if ("http://www.w3.org/2000/xmlns/".equals(attr.getNamespaceURI())) {
				if (nsMap == null) {
					nsMap = _resource.getPrefixToNamespaceMap(eObject);
				}
				// Any declared BPMN namespace also becomes the resource's namespace URI, so the
				// last such declaration read wins.
				if (BPMNConstants.isBPMNNamespace(attr.getValue())) {
					_resource.setNamespaceURI(attr.getValue());
				}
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
		String value = null;
		String textContent = null;

		NodeList children = domExtensibleElement.getChildNodes();
		// Every text-like child overwrites the value, so for "<doc> a <!--b--> </doc>" the body
		// becomes "b"; an element with only whitespace gets a null body.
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
			for (int i = 0; i < childNodes.getLength(); i++) {
				Node nextChildNode = childNodes.item(i);
				// If several 'extensionElements' children exist, only the last one is used because
				// each match overwrites the previous list.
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

				// Namespace declarations, BPMN model attributes and xsi attributes are not
				// extensions; attributes with no namespace are excluded as well by the null check.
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
		// With the flag set and no 'extensionElements' child, the list stays null and only
		// extension attributes are returned.
		if (allDOMChildElements != null) {
			int n = allDOMChildElements.getLength();

			for (int i = 0; i < n; i++) {
				if (allDOMChildElements.item(i) instanceof Element) {
					domChildElement = (Element) allDOMChildElements.item(i);
					domChildElementNS_URI = domChildElement.getNamespaceURI();
					// Child elements in the BPMN or BPMN DI namespaces are regular content, so
					// only foreign-namespace elements count as extensions.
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
		while (domExtensionsIterator.hasNext()) {

			Node nextDOMExtension = domExtensionsIterator.next();

			if (nextDOMExtension.getNodeType() == Node.ATTRIBUTE_NODE) {

				// get optional extension attribute from current registry
				if (nextDOMExtension instanceof Attr
						&& ((Attr) nextDOMExtension).getSpecified()) {

					ExtensionDeserializer deserializer = null;
					ExtensibilityElement extensibilityAttribute = null;

					Attr attributeNode = (Attr) nextDOMExtension;
					String prefix = attributeNode.getPrefix();
					String namespace = attributeNode.getNamespaceURI();
					String localName = attributeNode.getLocalName();
					QName qname = prefix != null ? new QName(namespace,
							localName, prefix) : new QName(namespace, localName);

					// A failed lookup leaves the deserializer null, so the attribute is skipped
					// like one with no registered deserializer.
					try {
						deserializer = this._extensionRegistry
								.queryDeserializer(ExtensibleElement.class,
										qname);
					} catch (BPMNExtensionException e) {
					}

					// call appropriate unmarshaler and add it to model
					// extensibilityAttribute
					if (deserializer != null) {
						// The attribute is wrapped in a throwaway element carrying its own
						// namespace declaration, because deserializers unmarshall from an Element;
						// the temporary element is never attached to the document.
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
							// Unlike a failed lookup, a failure while unmarshalling aborts the
							// whole read as an unchecked WrappedException.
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

							// A null result from the deserializer is dropped here, whereas the
							// element branch below adds whatever unmarshall returns, null
							// included.
							if (extensibilityAttribute != null) {
								emfExtensibleElement
										.getExtensibilityElements().add(
												extensibilityAttribute);
							}
						} catch (BPMNExtensionException e) {
							throw new WrappedException(e);
						}
					}
				}
			} else if (nextDOMExtension.getNodeType() == Node.ELEMENT_NODE) {

				// get optional extension element from current registry
				ExtensionDeserializer deserializer = null;
				ExtensibilityElement extensibilityElement = null;

				Element childElement = (Element) nextDOMExtension;
				String prefix = childElement.getPrefix();
				String namespace = childElement.getNamespaceURI();
				String localName = childElement.getLocalName();
				QName qname = prefix != null ? new QName(namespace, localName,
						prefix) : new QName(namespace, localName);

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

	//
	// Member variables
	//
	/**
	 * The BPMN resource used to load and save the model
	 */
	private BPMNResource _resource = null;
	/**
	 * The document builder used to parse the input stream into DOM
	 */
	private DocumentBuilder _docBuilder = null;
	//
	/**
	 * The extension registry for extension attributes and deserializers
	 */
	private BPMNExtensionRegistry _extensionRegistry = null;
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
