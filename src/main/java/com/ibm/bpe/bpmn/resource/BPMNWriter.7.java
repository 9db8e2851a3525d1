package com.ibm.bpe.bpmn.resource;
import com.ibm.bpe.bpmn.bpmn20.Artifact;
import com.ibm.bpe.bpmn.bpmn20.CallableElement;
import com.ibm.bpe.bpmn.bpmn20.Category;
import com.ibm.bpe.bpmn.bpmn20.Collaboration;
import com.ibm.bpe.bpmn.bpmn20.CorrelationProperty;
import com.ibm.bpe.bpmn.bpmn20.CorrelationSubscription;
import com.ibm.bpe.bpmn.bpmn20.DataStore;
import com.ibm.bpe.bpmn.bpmn20.EndPoint;
import com.ibm.bpe.bpmn.bpmn20.Escalation;
import com.ibm.bpe.bpmn.bpmn20.EventDefinition;
import com.ibm.bpe.bpmn.bpmn20.FlowElement;
import com.ibm.bpe.bpmn.bpmn20.HumanPerformer;
import com.ibm.bpe.bpmn.bpmn20.Interface;
import com.ibm.bpe.bpmn.bpmn20.ItemDefinition;
import com.ibm.bpe.bpmn.bpmn20.LaneSet;
import com.ibm.bpe.bpmn.bpmn20.Message;
import com.ibm.bpe.bpmn.bpmn20.ParticipantMultiplicity;
import com.ibm.bpe.bpmn.bpmn20.PartnerEntity;
import com.ibm.bpe.bpmn.bpmn20.PartnerRole;
import com.ibm.bpe.bpmn.bpmn20.Performer;
import com.ibm.bpe.bpmn.bpmn20.PotentialOwner;
import com.ibm.bpe.bpmn.bpmn20.Property;
import com.ibm.bpe.bpmn.bpmn20.ReceiveTask;
import com.ibm.bpe.bpmn.bpmn20.Relationship;
import com.ibm.bpe.bpmn.bpmn20.Rendering;
import com.ibm.bpe.bpmn.bpmn20.ResourceAssignmentExpression;
import com.ibm.bpe.bpmn.bpmn20.ResourceParameter;
import com.ibm.bpe.bpmn.bpmn20.ResourceParameterBinding;
import com.ibm.bpe.bpmn.bpmn20.ResourceRole;
import com.ibm.bpe.bpmn.bpmn20.RootElement;
import com.ibm.bpe.bpmn.bpmn20.Script;
import com.ibm.bpe.bpmn.bpmn20.ScriptTask;
import com.ibm.bpe.bpmn.bpmn20.SendTask;
import com.ibm.bpe.bpmn.bpmn20.SequenceFlow;
import com.ibm.bpe.bpmn.bpmn20.ServiceTask;
import com.ibm.bpe.bpmn.bpmn20.Signal;
import com.ibm.bpe.bpmn.bpmn20.SignalEventDefinition;
import com.ibm.bpe.bpmn.bpmn20.impl.PerformerImpl;
import com.ibm.bpe.bpmn.bpmn20.impl.ResourceRoleImpl;
import java.util.Iterator;
import org.w3c.dom.Element;

/**
 * Serializes the BPMN model into DOM elements.
 */
public class BPMNWriter {

	/**
	 * Manages the namespace prefixes of the serialized elements.
	 */
	private NamespacePrefixManager _bpmnNamespacePrefixManager;

	/**
	 * Serializes a participantMultiplicity instance
	 */
	private Element participantMultiplicity2XML(
			final ParticipantMultiplicity participantMultiplicity) {
		Element participantMultiplicityElement = createBPMNElement("participantMultiplicity"); //$NON-NLS-1$
		// addBaseElementData returns the element that is used afterwards, so its result must be
		// reassigned rather than discarded.
		participantMultiplicityElement = addBaseElementData(
				participantMultiplicityElement, participantMultiplicity);
		// Minimum and maximum are written only when explicitly set. An unset value is omitted
		// rather than written with its default, so the absence of the attribute is preserved on
		// output.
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
			// Each participant reference is turned into a QName string using the prefixes in scope
			// for partnerEntity. One "participantRef" child is appended per entry, in list order.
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
		Element partnerRoleElement = createBPMNElement("partnerRole"); //$NON-NLS-1$
		partnerRoleElement = addRootElementData(partnerRoleElement, partnerRole);

		if (partnerRole.getName() != null) {
			partnerRoleElement.setAttribute("name", //$NON-NLS-1$
					partnerRole.getName());
		}

		// participantRef
		for (final Iterator<?> i = partnerRole.getParticipantRef().iterator(); i
				.hasNext();) {
			// The QName conversion is the same as for partnerEntity, resolved against the
			// partnerRole.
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
		Element performerElement = null;
		// Only an exact PerformerImpl is written as a plain "performer"; subclasses fail this
		// class-equality test. Without it, a HumanPerformer or PotentialOwner would lose its
		// specific element name.
		if (performer.getClass().equals(PerformerImpl.class)) {
			performerElement = createBPMNElement("performer"); //$NON-NLS-1$
			performerElement = addPerformerData(performerElement, performer);
		} else if (performer instanceof HumanPerformer) {
			// HumanPerformer subtypes are routed here. Any other Performer subclass falls through
			// both branches and null is returned, so the caller's appendChild receives null.
			performerElement = humanPerformer2XML((HumanPerformer) performer);
		}

		return performerElement;
	}

	/**
	 * Serializes a potentialOwner instance
	 */
	private Element potentialOwner2XML(final PotentialOwner potentialOwner) {
		Element potentialOwnerElement = createBPMNElement("potentialOwner"); //$NON-NLS-1$
		potentialOwnerElement = addHumanPerformerData(potentialOwnerElement,
				potentialOwner);

		return potentialOwnerElement;
	}

	/**
	 * Serializes a process instance
	 */
	private Element process2XML(final com.ibm.bpe.bpmn.bpmn20.Process process) {
		// The children below are appended in a fixed sequence: auditing, monitoring, property,
		// laneSet, flowElement, artifact, resourceRole, correlationSubscription, supports.
		// Reordering these loops changes the element order in the output document.
		Element processElement = createBPMNElement("process"); //$NON-NLS-1$
		processElement = addCallableElementData(processElement, process);

		// The isSet checks distinguish explicitly set values from defaults. Only explicitly set
		// values appear in the XML, even when the value equals the default.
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
		// The collaboration reference is converted to a prefixed QName string relative to the
		// process, so the prefix must be resolvable from this element's namespace context.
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
			// Each supported process becomes its own "supports" child element whose text is the
			// QName, rather than an attribute. An empty list produces no children.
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

		// The data state is nested as a child element, while name and itemSubjectRef are
		// attributes. Attributes are set before children are appended.
		if (property.getDataState() != null) {
			propertyElement.appendChild(dataState2XML(property.getDataState()));
		}

		return propertyElement;
	}

	/**
	 * Serializes a receiveTask instance
	 */
	private Element receiveTask2XML(final ReceiveTask receiveTask) {
		Element receiveTaskElement = createBPMNElement("receiveTask"); //$NON-NLS-1$
		receiveTaskElement = addTaskData(receiveTaskElement, receiveTask);

		// The implementation enum value is written with toString(). The serialized text therefore
		// depends on how that enum renders itself.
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
		Element relationshipElement = createBPMNElement("relationship"); //$NON-NLS-1$
		relationshipElement = addBaseElementData(relationshipElement,
				relationship);

		if (relationship.getType() != null) {
			relationshipElement.setAttribute("type", relationship //$NON-NLS-1$
					.getType());
		}
		// Direction is written only when explicitly set. Source and target references follow as
		// repeated child elements, with all sources before all targets.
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
		Element renderingElement = createBPMNElement("rendering"); //$NON-NLS-1$
		renderingElement = addBaseElementData(renderingElement, rendering);

		return renderingElement;
	}

	/**
	 * Serializes a resource instance
	 */
	private Element resource2XML(final com.ibm.bpe.bpmn.bpmn20.Resource resource) {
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
		Element resourceAssignmentExpressionElement = createBPMNElement("resourceAssignmentExpression"); //$NON-NLS-1$
		resourceAssignmentExpressionElement = addBaseElementData(
				resourceAssignmentExpressionElement, resourceAssignmentExpression);

		// When there is no expression, the element carries only base element data.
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

		// The parameter reference is written as an attribute first, and the optional expression is
		// then nested as a child "expression" element.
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
		Element resourceRoleElement = null;
		// An exact class match is used rather than instanceof, because every Performer is also a
		// ResourceRole and would otherwise be written as a plain "resourceRole".
		if (resourceRole.getClass().equals(ResourceRoleImpl.class)) {
			resourceRoleElement = createBPMNElement("resourceRole"); //$NON-NLS-1$
			resourceRoleElement = addResourceRoleData(resourceRoleElement,
					resourceRole);
		} else if (resourceRole instanceof Performer) {
			// Performer and its subtypes are delegated here. A ResourceRole that is neither an
			// exact ResourceRoleImpl nor a Performer yields null.
			resourceRoleElement = performer2XML((Performer) resourceRole);
		}

		return resourceRoleElement;
	}

	/**
	 * Serializes a rootElement instance
	 */
	private Element rootElementAbstract2XML(final RootElement emfRootElement) {
		// This stays null when the root element matches none of the listed types, and callers
		// receive that null. The order of the instanceof tests matters only where a type
		// implements more than one of these interfaces; the first match wins.
		Element rootElement = null;
		// CallableElement is tested first, so anything callable (such as a process) is dispatched
		// through callableElement2XML before any later branch is considered.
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
		// Unlike the other serializers, the script element gets no base element data. Only mixed
		// content, extension data and namespace prefixes are written.
		final Element domScript = createBPMNElement("script"); //$NON-NLS-1$

		// take the mixed content
		if (emfScript.getBody() != null) {
			// The body is emitted as mixed content, so text and nested nodes keep their order.
			// When the body is null, no content is written and the element stays empty of text.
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
		Element scriptTaskElement = createBPMNElement("scriptTask"); //$NON-NLS-1$
		scriptTaskElement = addTaskData(scriptTaskElement, scriptTask);

		if (scriptTask.getScriptFormat() != null) {
			scriptTaskElement.setAttribute("scriptFormat", //$NON-NLS-1$
					scriptTask.getScriptFormat());
		}
		// A missing script leaves the scriptTask with only its task data and, if present, the
		// format attribute.
		if (scriptTask.getScript() != null) {
			scriptTaskElement.appendChild(script2XML(scriptTask.getScript()));
		}

		return scriptTaskElement;
	}

	/**
	 * Serializes a sendTask instance
	 */
	private Element sendTask2XML(final SendTask sendTask) {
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
		Element sequenceFlowElement = createBPMNElement("sequenceFlow"); //$NON-NLS-1$
		sequenceFlowElement = addFlowElementData(sequenceFlowElement,
				sequenceFlow);

		// sourceRef
		if (sequenceFlow.getSourceRef() != null) {
			// The references are written as the plain id of the target flow node, not as a
			// prefixed QName. This differs from the other *Ref attributes in this class, which go
			// through the namespace prefix manager.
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
			// The child element name is passed in because expression2XML is shared. Here it
			// produces "conditionExpression", whereas resource bindings pass "expression".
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
		Element signalElement = createBPMNElement("signal"); //$NON-NLS-1$
		signalElement = addRootElementData(signalElement, signal);

		if (signal.getName() != null) {
			signalElement.setAttribute("name", signal.getName()); //$NON-NLS-1$
		}
		// structureRef names an item definition by QName, resolved against the signal's prefixes.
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
		Element signalEventDefinitionElement = createBPMNElement("signalEventDefinition"); //$NON-NLS-1$
		signalEventDefinitionElement = addEventDefinitionData(
				signalEventDefinitionElement, signalEventDefinition);

		// The signal is referenced by QName string, not by embedding the signal element.
		if (signalEventDefinition.getSignalRef() != null) {
			final String qNameString = _bpmnNamespacePrefixManager
					.qNameToString(signalEventDefinition, signalEventDefinition
							.getSignalRef());
			signalEventDefinitionElement.setAttribute("signalRef", //$NON-NLS-1$
					qNameString);
		}

		return signalEventDefinitionElement;
	}

}
