package com.ibm.bpe.bpmn.resource;
import com.ibm.bpe.bpmn.bpmn20.BoundaryEvent;
import com.ibm.bpe.bpmn.bpmn20.CallChoreography;
import com.ibm.bpe.bpmn.bpmn20.CallConversation;
import com.ibm.bpe.bpmn.bpmn20.CatchEvent;
import com.ibm.bpe.bpmn.bpmn20.Category;
import com.ibm.bpe.bpmn.bpmn20.CategoryValue;
import com.ibm.bpe.bpmn.bpmn20.Choreography;
import com.ibm.bpe.bpmn.bpmn20.ChoreographyActivity;
import com.ibm.bpe.bpmn.bpmn20.ChoreographyTask;
import com.ibm.bpe.bpmn.bpmn20.Collaboration;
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
import com.ibm.bpe.bpmn.bpmn20.DataOutputAssociation;
import com.ibm.bpe.bpmn.bpmn20.GlobalChoreographyTask;
import com.ibm.bpe.bpmn.bpmn20.GlobalConversation;
import com.ibm.bpe.bpmn.bpmn20.IntermediateCatchEvent;
import com.ibm.bpe.bpmn.bpmn20.StartEvent;
import com.ibm.bpe.bpmn.bpmn20.SubChoreography;
import com.ibm.bpe.bpmn.bpmn20.SubConversation;
import com.ibm.bpe.bpmn.bpmn20.impl.ChoreographyImpl;
import com.ibm.bpe.bpmn.bpmn20.impl.CollaborationImpl;
import com.ibm.bpe.bpmn.bpmn20.impl.DataAssociationImpl;
import java.util.Iterator;
import org.w3c.dom.Element;

/**
 * <p>
 * An instance of this writer saves a BPMN EObject model into an DOM model (see org.w3c.dom).
 * </p>
 */
public class BPMNWriter {
	private NamespacePrefixManager _bpmnNamespacePrefixManager;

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
		Element catchEventElement = null;

		// BoundaryEvent is tested before the other catch events; the order only matters if a type
		// implements more than one of these interfaces. A CatchEvent of none of the three types
		// returns null, and callers must not append that result.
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
		Element categoryElement = createBPMNElement("category");

		// Common root element data is added before the child and attribute content, so inherited
		// children come first in document order.
		categoryElement = addRootElementData(categoryElement, category);

		// One categoryValue child per value, in list order; an empty list writes no children.
		for (Iterator<CategoryValue> it = category.getCategoryValue().iterator(); it.hasNext();) {
			categoryElement.appendChild(categoryValue2XML(it.next()));
		}

		// The name attribute is left out entirely when null rather than written as an empty
		// string.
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
		Element choreographyElement = null;

		// Exact class match, not instanceof: GlobalChoreographyTask is also a Choreography, so
		// instanceof here would emit it as a plain "choreography" element and lose its own element
		// name. Only the concrete ChoreographyImpl gets the generic form.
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
		Element choreographyActivityElement = null;

		// Dispatch on the concrete activity kind; an unmatched ChoreographyActivity subtype yields
		// null rather than an exception.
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
		Element choreographyTaskElement = createBPMNElement("choreographyTask");

		choreographyTaskElement = addChoreographyActivityData(choreographyTaskElement, choreographyTask);

		for (Iterator<?> it = choreographyTask.getMessageFlowRef().iterator(); it.hasNext();) {
			// Each reference is resolved to a prefixed QName relative to the task, so the prefix
			// matches the namespaces known in that part of the document. One messageFlowRef child
			// is written per entry, in list order.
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
		Element collaborationElement = null;

		// Exact class match is needed because GlobalConversation and Choreography are subtypes of
		// Collaboration; an instanceof test would capture them first and write them as plain
		// "collaboration" elements.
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
		Element compensateEventDefinitionElement = createBPMNElement("compensateEventDefinition");

		compensateEventDefinitionElement = addEventDefinitionData(compensateEventDefinitionElement, compensateEventDefinition);

		// The attribute is written only when explicitly set, so an unset default is not serialized
		// even when its value is false.
		if (compensateEventDefinition.isSetWaitForCompletion())
			compensateEventDefinitionElement.setAttribute("waitForCompletion", String.valueOf(compensateEventDefinition
					.isWaitForCompletion()));

		// Attributes that are object references are written as QName strings; a null reference
		// omits the attribute.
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
		Element complexBehaviorDefinitionElement = createBPMNElement("complexBehaviorDefinition");

		complexBehaviorDefinitionElement = addBaseElementData(complexBehaviorDefinitionElement, complexBehaviorDefinition);

		// The condition is written as a formal expression under the element name "condition",
		// whereas the gateway and conditional event definition use the generic expression form.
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
		Element complexGatewayElement = createBPMNElement("complexGateway");

		complexGatewayElement = addGatewayData(complexGatewayElement, complexGateway);

		// The default flow is referenced by its plain id, not by a QName, because it is a local
		// element of the same process.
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
		Element conversationElement = createBPMNElement("conversation");

		// A plain conversation carries only the shared conversation node data and adds nothing of
		// its own.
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
		Element conversationAssociationElement = createBPMNElement("conversationAssociation");

		conversationAssociationElement = addBaseElementData(conversationAssociationElement, conversationAssociation);

		// Inner and outer references are written independently; either may be missing.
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
		Element conversationNodeElement = null;

		// Conversation is tested last so that CallConversation and SubConversation are not written
		// as plain "conversation" elements if they also implement Conversation. An unmatched node
		// returns null.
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
		Element correlationKeyElement = createBPMNElement("correlationKey");

		correlationKeyElement = addBaseElementData(correlationKeyElement, correlationKey);

		// Each property reference becomes its own child element holding the QName as text, in list
		// order, and it comes before the name attribute is set.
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
		Element correlationPropertyElement = createBPMNElement("correlationProperty");

		correlationPropertyElement = addRootElementData(correlationPropertyElement, correlationProperty);

		// Retrieval expressions are nested as children ahead of the name and type attributes;
		// attribute order has no effect on the XML, but child order follows the list.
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
		Element correlationPropertyBindingElement = createBPMNElement("correlationPropertyBinding");

		correlationPropertyBindingElement = addBaseElementData(correlationPropertyBindingElement, correlationPropertyBinding);

		if (correlationPropertyBinding.getCorrelationPropertyRef() != null) {
			String qNameString = _bpmnNamespacePrefixManager.qNameToString(correlationPropertyBinding,
					correlationPropertyBinding.getCorrelationPropertyRef());
			correlationPropertyBindingElement.setAttribute("correlationPropertyRef", qNameString);
		}

		// The data path is written as a formal expression named "dataPath"; a null path produces
		// no child.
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
		Element correlationPropertyRetrievalExpressionElement = createBPMNElement("correlationPropertyRetrievalExpression");

		correlationPropertyRetrievalExpressionElement = addBaseElementData(correlationPropertyRetrievalExpressionElement,
				correlationPropertyRetrievalExpression);

		if (correlationPropertyRetrievalExpression.getMessageRef() != null) {
			String qNameString = _bpmnNamespacePrefixManager.qNameToString(correlationPropertyRetrievalExpression,
					correlationPropertyRetrievalExpression.getMessageRef());
			correlationPropertyRetrievalExpressionElement.setAttribute("messageRef", qNameString);
		}

		// The message path child is written only when present, so an expression with only a
		// messageRef still yields a valid element.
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
		Element correlationSubscriptionElement = createBPMNElement("correlationSubscription");

		correlationSubscriptionElement = addBaseElementData(correlationSubscriptionElement, correlationSubscription);

		if (correlationSubscription.getCorrelationKeyRef() != null) {
			String qNameString = _bpmnNamespacePrefixManager.qNameToString(correlationSubscription, correlationSubscription
					.getCorrelationKeyRef());
			correlationSubscriptionElement.setAttribute("correlationKeyRef", qNameString);
		}

		// Bindings are written after the correlationKeyRef attribute is set, one child per binding
		// in list order.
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
		Element dataObjectReferenceElement = createBPMNElement("dataObjectReference");

		dataObjectReferenceElement = addFlowElementData(dataObjectReferenceElement, dataObjectReference);

		if (dataObjectReference.getItemSubjectRef() != null) {
			String qNameString = _bpmnNamespacePrefixManager.qNameToString(dataObjectReference, dataObjectReference
					.getItemSubjectRef());
			dataObjectReferenceElement.setAttribute("itemSubjectRef", qNameString);
		}

		if (dataObjectReference.getDataObjectRef() != null) {
			// The data object is referenced by plain id rather than by QName, as for the gateway
			// default flow.
			dataObjectReferenceElement.setAttribute("dataObjectRef", dataObjectReference.getDataObjectRef().getId());
		}

		// The data state is nested as the last child, after the inherited flow element content.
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
		Element dataAssociationElement = null;

		// Exact class match keeps DataOutputAssociation and DataInputAssociation out of the
		// generic branch, so each is written under its own element name. Any other subclass falls
		// through every branch and null is returned.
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
		Element dataInputElement = createBPMNElement("dataInput");

		dataInputElement = addBaseElementData(dataInputElement, dataInput);

		if (dataInput.getName() != null)
			dataInputElement.setAttribute("name", dataInput.getName());

		if (dataInput.getItemSubjectRef() != null) {
			String qNameString = _bpmnNamespacePrefixManager.qNameToString(dataInput, dataInput.getItemSubjectRef());
			dataInputElement.setAttribute("itemSubjectRef", qNameString);
		}

		// isCollection is written only when explicitly set, which keeps absent and false apart on
		// output.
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
		Element dataInputAssociationElement = createBPMNElement("dataInputAssociation");

		// A data input association writes only the shared association data under its own element
		// name.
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
		Element dataObjectElement = createBPMNElement("dataObject");

		dataObjectElement = addFlowElementData(dataObjectElement, dataObject);

		if (dataObject.getItemSubjectRef() != null) {
			String qNameString = _bpmnNamespacePrefixManager.qNameToString(dataObject, dataObject.getItemSubjectRef());
			dataObjectElement.setAttribute("itemSubjectRef", qNameString);
		}

		// Same rule as for dataInput: an unset isCollection is omitted rather than written as
		// false.
		if (dataObject.isSetIsCollection())
			dataObjectElement.setAttribute("isCollection", String.valueOf(dataObject.isIsCollection()));

		if (dataObject.getDataState() != null) {
			dataObjectElement.appendChild(dataState2XML(dataObject.getDataState()));
		}

		return dataObjectElement;
	}
}
