package com.ibm.bpe.bpmn.resource;

import com.ibm.bpe.bpmn.bpmn20.Activity;
import com.ibm.bpe.bpmn.bpmn20.BaseElement;
import com.ibm.bpe.bpmn.bpmn20.Bpmn20Factory;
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
import com.ibm.bpe.bpmn.bpmn20.Expression;
import com.ibm.bpe.bpmn.bpmn20.FormalExpression;
import com.ibm.bpe.bpmn.bpmn20.ImplicitThrowEvent;
import com.ibm.bpe.bpmn.bpmn20.ItemDefinition;
import com.ibm.bpe.bpmn.bpmn20.Message;
import com.ibm.bpe.bpmn.bpmn20.SequenceFlow;
import com.ibm.bpe.bpmn.proxy.ActivityProxy;
import com.ibm.bpe.bpmn.proxy.BaseElementProxy;
import com.ibm.bpe.bpmn.proxy.ConversationNodeProxy;
import com.ibm.bpe.bpmn.proxy.CorrelationKeyProxy;
import com.ibm.bpe.bpmn.proxy.CorrelationPropertyProxy;
import com.ibm.bpe.bpmn.proxy.ItemDefinitionProxy;
import com.ibm.bpe.bpmn.proxy.MessageProxy;
import java.math.BigInteger;

import javax.xml.namespace.QName;
import org.w3c.dom.Element;

/*
 * Reads BPMN XML elements into model objects.
 */
public class BPMNReader {

	private BPMNResource _resource = null;

	/**
	 * Reads a compensateEventDefinition; shared event definition data is applied first so the
	 * specific attributes below add to it.
	 */
	private CompensateEventDefinition xml2CompensateEventDefinition(
			Element compensateEventDefinitionElement) {
		CompensateEventDefinition compensateEventDefinition = Bpmn20Factory.eINSTANCE
				.createCompensateEventDefinition();
		addEventDefinitionData(compensateEventDefinitionElement,
				compensateEventDefinition);

		// Boolean.valueOf yields true only for "true" in any letter case; "1", "yes" or an empty
		// value all become false rather than an error. When the attribute is absent the model
		// default is left untouched.
		if (compensateEventDefinitionElement.hasAttribute("waitForCompletion")) {
			compensateEventDefinition
					.setWaitForCompletion(Boolean
							.valueOf(compensateEventDefinitionElement
									.getAttribute("waitForCompletion")));
		}

		if (compensateEventDefinitionElement.hasAttribute("activityRef")) {
			// QName references are wrapped in proxies bound to this resource's URI rather than
			// looked up now, so the referenced element need not be loaded yet and may live in
			// another namespace.
			QName qName = createAttributeQNameValue(
					compensateEventDefinitionElement, "activityRef");
			Activity activityRefProxy = new ActivityProxy(this._resource
					.getURI(), qName);
			compensateEventDefinition.setActivityRef(activityRefProxy);
		}

		return compensateEventDefinition;
	}

	/**
	 * Reads a complexBehaviorDefinition; both the condition and the event child are optional and
	 * stay unset when absent.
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
			// The condition of a complex behavior definition is read as a FormalExpression,
			// whereas the condition of a conditional event definition is read as a general
			// Expression.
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
	 * Reads a complexGateway; gateway data is applied before the gateway-specific default flow and
	 * activation condition.
	 */
	private ComplexGateway xml2ComplexGateway(Element complexGatewayElement) {
		final ComplexGateway complexGateway = Bpmn20Factory.eINSTANCE
				.createComplexGateway();
		addGatewayData(complexGatewayElement, complexGateway);

		if (complexGatewayElement.hasAttribute("default")) {
			final String sequenceFlowID = complexGatewayElement
					.getAttribute("default");

			// The default flow is resolved by ID only after the whole document is loaded, because
			// the referenced sequenceFlow may appear later in the XML; setting it here would miss
			// forward references.
			getPostLoadRunnables().add(new Runnable() {
				public void run() {
					// The cast assumes the ID names a SequenceFlow; an ID that resolves to another
					// element type throws ClassCastException when the runnable runs, not while
					// this element is read.
					complexGateway
							.setDefaultSequenceFlow((SequenceFlow) BPMNReader.this
									.getIdrefObject(sequenceFlowID));
				}
			});
		}

		Element activationConditionElement = getBPMNChildElementByLocalName(
				complexGatewayElement, "activationCondition");
		if (activationConditionElement != null) {
			// Only the first activationCondition child is read; further ones are ignored.
			Expression expression = xml2Expression(activationConditionElement);
			complexGateway.setActivationCondition(expression);
		}

		return complexGateway;
	}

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
	 * A conversation adds nothing beyond the common conversation node data.
	 */
	private Conversation xml2Conversation(Element conversationElement) {
		Conversation conversation = Bpmn20Factory.eINSTANCE
				.createConversation();
		addConversationNodeData(conversationElement, conversation);

		return conversation;
	}

	private ConversationAssociation xml2ConversationAssociation(
			Element conversationAssociationElement) {
		ConversationAssociation conversationAssociation = Bpmn20Factory.eINSTANCE
				.createConversationAssociation();
		addBaseElementData(conversationAssociationElement,
				conversationAssociation);

		if (conversationAssociationElement.hasAttribute("innerConversationNodeRef")) {
			QName qName = createAttributeQNameValue(conversationAssociationElement,
					"innerConversationNodeRef");
			// Both ends of the association are proxies; neither is checked for existence while
			// reading.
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

	private ConversationLink xml2ConversationLink(
			Element conversationLinkElement) {
		ConversationLink conversationLink = Bpmn20Factory.eINSTANCE
				.createConversationLink();
		addBaseElementData(conversationLinkElement, conversationLink);

		// Attributes that are present but empty are still copied, so an empty name is stored as an
		// empty string rather than left unset.
		if (conversationLinkElement.hasAttribute("name")) {
			conversationLink.setName(conversationLinkElement
					.getAttribute("name"));
		}

		if (conversationLinkElement.hasAttribute("sourceRef")) {
			QName qName = createAttributeQNameValue(conversationLinkElement,
					"sourceRef");
			// sourceRef and targetRef may point at any BaseElement, so a generic BaseElementProxy
			// is used instead of a typed one.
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

	private ConversationNode xml2ConversationNodeAbstract(
			Element conversationNodeElement) {
		ConversationNode conversationNode = null;

		// Dispatches on the local name alone, so the element's namespace is not checked here. An
		// unknown name yields null, which callers must handle.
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

	private CorrelationKey xml2CorrelationKey(Element correlationKeyElement) {
		CorrelationKey correlationKey = Bpmn20Factory.eINSTANCE
				.createCorrelationKey();
		addBaseElementData(correlationKeyElement, correlationKey);

		if (correlationKeyElement.hasAttribute("name")) {
			correlationKey.setName(correlationKeyElement.getAttribute("name"));

		}

		// An element with no correlationPropertyRef children leaves the list empty rather than
		// null.
		BPMNNodeList correlationPropertyRefElements = getBPMNChildElementsByLocalName(
				correlationKeyElement, "correlationPropertyRef");

		for (int i = 0; i < correlationPropertyRefElements.size(); i++) {
			Element correlationPropertyRefElement = (Element) correlationPropertyRefElements
					.item(i);

			// Each correlationPropertyRef child carries its QName as element text, not as an
			// attribute, so createElementQNameValue is used here. Order of the children is kept in
			// the list, and duplicates are added as separate entries.
			QName qName = createElementQNameValue(correlationPropertyRefElement);
			CorrelationProperty correlationProperty = new CorrelationPropertyProxy(
					this._resource.getURI(), qName);
			correlationKey.getCorrelationPropertyRef().add(correlationProperty);
		}

		return correlationKey;
	}

	private CorrelationProperty xml2CorrelationProperty(
			Element correlationPropertyElement) {
		CorrelationProperty correlationProperty = Bpmn20Factory.eINSTANCE
				.createCorrelationProperty();
		// Correlation properties are root elements, so root element data is applied instead of
		// plain base element data.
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

		// Retrieval expressions are parsed in document order and appended; none are required.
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

		// Bindings are appended in document order; zero bindings leaves the list empty.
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

	private DataAssociation xml2DataAssociation(Element dataAssociationElement) {
		DataAssociation dataAssociation = null;

		// Returns null for any local name other than the three association kinds; the plain
		// dataAssociation case builds the base type directly since it has no subclass reader.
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

	private DataInput xml2DataInput(Element dataInputElement) {
		DataInput dataInput = Bpmn20Factory.eINSTANCE.createDataInput();
		addBaseElementData(dataInputElement, dataInput);

		if (dataInputElement.hasAttribute("name")) {
			dataInput.setName(dataInputElement.getAttribute("name"));
		}

		if (dataInputElement.hasAttribute("itemSubjectRef")) {
			QName qName = createAttributeQNameValue(dataInputElement,
					"itemSubjectRef");
			ItemDefinition itemDefinition = new ItemDefinitionProxy(this._resource.getURI(),
					qName);
			dataInput.setItemSubjectRef(itemDefinition);
		}

		if (dataInputElement.hasAttribute("isCollection")) {
			// Same Boolean.valueOf rule: only "true", ignoring case, sets the flag; every other
			// value clears it.
			dataInput.setIsCollection(Boolean.valueOf(dataInputElement.getAttribute("isCollection")));
		}

		// Only the first dataState child is used; a missing one leaves the state unset.
		Element dataStateElement = getBPMNChildElementByLocalName(
				dataInputElement, "dataState");
		if (dataStateElement != null) {
			DataState dataState = xml2DataState(dataStateElement);
			dataInput.setDataState(dataState);
		}

		return dataInput;
	}

	private DataInputAssociation xml2DataInputAssociation(
			Element dataInputAssociationElement) {
		DataInputAssociation dataInputAssociation = Bpmn20Factory.eINSTANCE
				.createDataInputAssociation();
		addDataAssociationData(dataInputAssociationElement,
				dataInputAssociation);

		return dataInputAssociation;
	}

	private DataOutputAssociation xml2DataOutputAssociation(
			Element dataOutputAssociationElement) {
		DataOutputAssociation dataOutputAssociation = Bpmn20Factory.eINSTANCE
				.createDataOutputAssociation();
		addDataAssociationData(dataOutputAssociationElement,
				dataOutputAssociation);

		return dataOutputAssociation;
	}

	private DataObject xml2DataObject(Element dataObjectElement) {
		DataObject dataObject = Bpmn20Factory.eINSTANCE.createDataObject();
		// Data objects are flow elements and receive flow element data, unlike data inputs and
		// outputs, which receive base element data only.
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

		if (dataObjectReferenceElement.hasAttribute("dataObjectRef")) {
			final String dataObjectID = dataObjectReferenceElement
					.getAttribute("dataObjectRef");

			// The dataObjectRef is an ID, not a QName, and the target may be declared after this
			// reference, so the lookup is deferred to a post-load runnable instead of being done
			// inline.
			getPostLoadRunnables().add(new Runnable() {
				public void run() {
					// The cast assumes the ID names a DataObject; any other resolved type fails
					// with ClassCastException during post-load processing.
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

	private DataState xml2DataState(Element dataStateElement) {
		DataState dataState = Bpmn20Factory.eINSTANCE.createDataState();
		addBaseElementData(dataStateElement, dataState);

		if (dataStateElement.hasAttribute("name")) {
			dataState.setName(dataStateElement.getAttribute("name"));
		}

		return dataState;
	}

	private DataStore xml2DataStore(Element dataStoreElement) {
		DataStore dataStore = Bpmn20Factory.eINSTANCE.createDataStore();
		// A data store is a root element; all its attributes are optional and any that are absent
		// keep the model defaults.
		addRootElementData(dataStoreElement, dataStore);

		if (dataStoreElement.hasAttribute("name")) {
			dataStore.setName(dataStoreElement.getAttribute("name"));
		}

		if (dataStoreElement.hasAttribute("capacity")) {
			// BigInteger accepts only a plain optionally signed decimal integer; any other text,
			// including an empty attribute, throws NumberFormatException and aborts reading this
			// element. Negative values are not rejected here.
			BigInteger capacityInt = new BigInteger(dataStoreElement.getAttribute("capacity"));
			dataStore.setCapacity(capacityInt);
		}

		if (dataStoreElement.hasAttribute("isUnlimited")) {
			// Only "true", ignoring case, marks the store unlimited; capacity is read
			// independently and is not cleared when this is true.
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
}
