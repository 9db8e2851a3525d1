package com.ibm.bpe.bpmn.resource;

import com.ibm.bpe.bpmn.bpmn20.Artifact;
import com.ibm.bpe.bpmn.bpmn20.Auditing;
import com.ibm.bpe.bpmn.bpmn20.Bpmn20Factory;
import com.ibm.bpe.bpmn.bpmn20.Collaboration;
import com.ibm.bpe.bpmn.bpmn20.CorrelationSubscription;
import com.ibm.bpe.bpmn.bpmn20.DataState;
import com.ibm.bpe.bpmn.bpmn20.Definitions;
import com.ibm.bpe.bpmn.bpmn20.Expression;
import com.ibm.bpe.bpmn.bpmn20.FlowElement;
import com.ibm.bpe.bpmn.bpmn20.ItemDefinition;
import com.ibm.bpe.bpmn.bpmn20.LaneSet;
import com.ibm.bpe.bpmn.bpmn20.Message;
import com.ibm.bpe.bpmn.bpmn20.Monitoring;
import com.ibm.bpe.bpmn.bpmn20.Operation;
import com.ibm.bpe.bpmn.bpmn20.Participant;
import com.ibm.bpe.bpmn.bpmn20.ParticipantAssociation;
import com.ibm.bpe.bpmn.bpmn20.ParticipantMultiplicity;
import com.ibm.bpe.bpmn.bpmn20.PartnerEntity;
import com.ibm.bpe.bpmn.bpmn20.PartnerRole;
import com.ibm.bpe.bpmn.bpmn20.Performer;
import com.ibm.bpe.bpmn.bpmn20.PotentialOwner;
import com.ibm.bpe.bpmn.bpmn20.ProcessType;
import com.ibm.bpe.bpmn.bpmn20.Property;
import com.ibm.bpe.bpmn.bpmn20.ReceiveTask;
import com.ibm.bpe.bpmn.bpmn20.Relationship;
import com.ibm.bpe.bpmn.bpmn20.RelationshipDirection;
import com.ibm.bpe.bpmn.bpmn20.Rendering;
import com.ibm.bpe.bpmn.bpmn20.ResourceAssignmentExpression;
import com.ibm.bpe.bpmn.bpmn20.ResourceParameter;
import com.ibm.bpe.bpmn.bpmn20.ResourceParameterBinding;
import com.ibm.bpe.bpmn.bpmn20.ResourceRole;
import com.ibm.bpe.bpmn.bpmn20.RootElement;
import com.ibm.bpe.bpmn.bpmn20.Script;
import com.ibm.bpe.bpmn.bpmn20.ScriptTask;
import com.ibm.bpe.bpmn.proxy.ArbitraryElementProxy;
import com.ibm.bpe.bpmn.proxy.CollaborationProxy;
import com.ibm.bpe.bpmn.proxy.ItemDefinitionProxy;
import com.ibm.bpe.bpmn.proxy.MessageProxy;
import com.ibm.bpe.bpmn.proxy.OperationProxy;
import com.ibm.bpe.bpmn.proxy.ParticipantProxy;
import com.ibm.bpe.bpmn.proxy.ProcessProxy;
import com.ibm.bpe.bpmn.proxy.ResourceParameterProxy;

import javax.xml.namespace.QName;
import org.eclipse.emf.ecore.EObject;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Builds the EMF BPMN 2.0 model from a DOM tree, one xml2* method per element kind; references to
 * other elements become proxies keyed by the resource URI and a QName rather than resolved
 * objects.
 */
public class BPMNReader {

    /**
     * Every proxy created here takes its URI from this resource, so it must be set before any
     * xml2* method runs; with it still null, the first reference element read would throw a
     * NullPointerException.
     */
    private BPMNResource _resource = null;

    /**
     * Inner and outer participant refs are optional; when either is absent the matching reference
     * stays unset instead of becoming a proxy with an empty name.
     */
    private ParticipantAssociation xml2ParticipantAssociation(Element participantAssociationElement) {
        ParticipantAssociation participantAssociation = Bpmn20Factory.eINSTANCE.createParticipantAssociation();

        // BaseElement
        addBaseElementData(participantAssociationElement, participantAssociation);

        // specific attributes or elements
        Element innerParticipantRefElement = getBPMNChildElementByLocalName(participantAssociationElement, "innerParticipantRef");
        // The child element's text is read as a QName, so a prefix in it has to be resolvable
        // against the namespaces in scope for the element.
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

    private ParticipantMultiplicity xml2ParticipantMultiplicity(Element participantMultiplicityElement) {
        ParticipantMultiplicity participantMultiplicity = Bpmn20Factory.eINSTANCE.createParticipantMultiplicity();

        // BaseElement
        addBaseElementData(participantMultiplicityElement, participantMultiplicity);

        // specific attributes or elements
        if (participantMultiplicityElement.hasAttribute("minimum")) {
            // new Integer parses the attribute text as decimal, so an empty value, a non-numeric
            // value or one outside the int range throws NumberFormatException and aborts the whole
            // read rather than leaving the bound unset.
            Integer minimumInt = new Integer(participantMultiplicityElement.getAttribute("minimum"));
            participantMultiplicity.setMinimum(minimumInt);
        }

        // As with minimum, "maximum" must be a decimal int; an attribute that is present but empty
        // throws instead of meaning "no upper bound".
        if (participantMultiplicityElement.hasAttribute("maximum")) {
            Integer maximumInt = new Integer(participantMultiplicityElement.getAttribute("maximum"));
            participantMultiplicity.setMaximum(maximumInt);
        }

        return participantMultiplicity;

    }

    private PartnerEntity xml2PartnerEntity(Element partnerEntityElement) {
        PartnerEntity partnerEntity = Bpmn20Factory.eINSTANCE.createPartnerEntity();

        // RootElement
        addRootElementData(partnerEntityElement, partnerEntity);

        // specific attributes or elements
        if (partnerEntityElement.hasAttribute("name")) {
            partnerEntity.setName(partnerEntityElement.getAttribute("name"));
        }

        BPMNNodeList participantRefElements = getBPMNChildElementsByLocalName(partnerEntityElement, "participantRef");
        // Each participantRef child adds one proxy, in document order; repeated refs are added
        // again, not merged.
        for (int i = 0; i < participantRefElements.size(); i++) {
            Element participantRefElement = (Element)participantRefElements.item(i);
            QName qName = createElementQNameValue(participantRefElement);
            Participant participant = new ParticipantProxy(_resource.getURI(), qName);
            partnerEntity.getParticipantRef().add(participant);
        }

        return partnerEntity;

    }

    private PartnerRole xml2PartnerRole(Element partnerRoleElement) {
        PartnerRole partnerRole = Bpmn20Factory.eINSTANCE.createPartnerRole();

        // RootElement
        addRootElementData(partnerRoleElement, partnerRole);

        // specific attributes or elements
        if (partnerRoleElement.hasAttribute("name")) {
            partnerRole.setName(partnerRoleElement.getAttribute("name"));
        }

        BPMNNodeList participantRefElements = getBPMNChildElementsByLocalName(partnerRoleElement, "participantRef");
        // Same handling as for partner entities: one proxy per participantRef, duplicates kept.
        for (int i = 0; i < participantRefElements.size(); i++) {
            Element participantRefElement = (Element)participantRefElements.item(i);
            QName qName = createElementQNameValue(participantRefElement);
            Participant participant = new ParticipantProxy(_resource.getURI(), qName);
            partnerRole.getParticipantRef().add(participant);
        }

        return partnerRole;

    }

    /**
     * Returns null for a local name that is neither "performer" nor a human performer kind, so
     * callers must check the result.
     */
    private Performer xml2Performer(Element performerElement) {
        Performer performer = null;
        String localName = performerElement.getLocalName();
        // The plain "performer" check must come before the human performer check, because both
        // paths produce a Performer and only this one uses the generic factory method.
        if (localName.equals("performer")) {
            performer = Bpmn20Factory.eINSTANCE.createPerformer();
            addPerformerData(performerElement, performer);
        } else if (isHumanPerformer(localName)) {
            performer = xml2HumanPerformer(performerElement);
        }
        return performer;

    }

    private PotentialOwner xml2PotentialOwner(Element potentialOwnerElement) {
        PotentialOwner potentialOwner = Bpmn20Factory.eINSTANCE.createPotentialOwner();

        // HumanPerformer
        addHumanPerformerData(potentialOwnerElement, potentialOwner);

        return potentialOwner;

    }

    private com.ibm.bpe.bpmn.bpmn20.Process xml2Process(Element processElement) {
        com.ibm.bpe.bpmn.bpmn20.Process process = Bpmn20Factory.eINSTANCE.createProcess();

        // CallableElement
        addCallableElementData(processElement, process);

        // specific attributes or elements
        if (processElement.hasAttribute("processType")) {
            String processType = processElement.getAttribute("processType");
            // ProcessType.get looks up the literal by its text; an unknown value gives null, which
            // then clears the process type instead of leaving the default.
            process.setProcessType(ProcessType.get(processType));
        }

        if (processElement.hasAttribute("isClosed")) {
            // Boolean.valueOf is true only for "true" in any case; "1", "yes" or an empty string
            // all give false, and no error is raised.
            process.setIsClosed(Boolean.valueOf(processElement.getAttribute("isClosed")));
        }

        if (processElement.hasAttribute("isExecutable")) {
            process.setIsExecutable(Boolean.valueOf(processElement.getAttribute("isExecutable")));
        }

        // The collaboration is stored as an unresolved proxy; a QName that names nothing only
        // shows up once the proxy is resolved.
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

        // getBPMNChildElements returns every BPMN child, including property, laneSet and the
        // others handled by name above; xml2FlowElementAbstract returning null for those is what
        // keeps them out of the flow element list.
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

        // Each of these three loops walks the full child list again and lets the converter decide;
        // a child that is not a resource role returns null and is skipped, so one element can only
        // be added by the converter that recognises its local name.
        BPMNNodeList possibleResourceRoleElements = getBPMNChildElements(processElement);
        for (int i = 0; i < possibleResourceRoleElements.size(); i++) {
            ResourceRole resourceRole = xml2ResourceRole((Element)possibleResourceRoleElements.get(i));
            if (resourceRole != null) {
                // Resource roles are added to the artifact list, not to a separate resource role
                // list, so code reading process.getArtifact() sees both kinds mixed.
                process.getArtifact().add(resourceRole);
            }
        }

        BPMNNodeList correlationSubscriptionElements = getBPMNChildElementsByLocalName(processElement, "correlationSubscription");
        for (int i = 0; i < correlationSubscriptionElements.size(); i++) {
            Element correlationSubscriptionElement = (Element)correlationSubscriptionElements.item(i);
            CorrelationSubscription correlationSubscription = xml2CorrelationSubscription(correlationSubscriptionElement);
            process.getCorrelationSubscription().add(correlationSubscription);
        }

        // Supported processes also become proxies to this resource, so a process may name itself
        // or a process defined later in the file.
        BPMNNodeList supportsElements = getBPMNChildElementsByLocalName(processElement, "supports");
        for (int i = 0; i < supportsElements.size(); i++) {
            Element supportsElement = (Element)supportsElements.item(i);
            QName qName = createElementQNameValue(supportsElement);
            com.ibm.bpe.bpmn.bpmn20.Process referencedProcess = new ProcessProxy(_resource.getURI(), qName);
            process.getSupports().add(referencedProcess);
        }

        return process;

    }

    private Property xml2Property(Element propertyElement) {
        Property property = Bpmn20Factory.eINSTANCE.createProperty();

        // BaseElement
        addBaseElementData(propertyElement, property);

        // specific attributes and elements
        if (propertyElement.hasAttribute("name")) {
            property.setName(propertyElement.getAttribute("name"));
        }

        // The item subject is a proxy; its type information is available only after resolution
        // against the same resource URI.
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

        // Message and operation refs are independent; a receive task may carry either, both or
        // neither.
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
            // As with processType, an unrecognised direction string maps to null through
            // RelationshipDirection.get.
            relationship.setDirection(RelationshipDirection.get(direction));
        }

        BPMNNodeList sourceElements = getBPMNChildElementsByLocalName(relationshipElement, "source");
        // Source and target entries may name any element kind, so the generic arbitrary element
        // proxy is used instead of a typed one.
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

    private Rendering xml2Rendering(Element renderingElement) {
        Rendering rendering = Bpmn20Factory.eINSTANCE.createRendering();

        // BaseElement
        addBaseElementData(renderingElement, rendering);

        return rendering;

    }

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

    private ResourceAssignmentExpression xml2ResourceAssignmentExpression(Element resourceAssignmentExpressionElement) {
        ResourceAssignmentExpression resourceAssignmentExpression = Bpmn20Factory.eINSTANCE.createResourceAssignmentExpression();

        // BaseElement
        addBaseElementData(resourceAssignmentExpressionElement, resourceAssignmentExpression);

        // Every child element is tried as an expression; when several qualify, each setExpression
        // overwrites the last, so only the last expression child in document order is kept.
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
     * Dispatches on the local name only, ignoring the namespace; any name that is not a resource
     * role or performer kind gives null, which xml2Process uses to skip the element.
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

    private ResourceParameter xml2ResourceParameter(Element resourceParameterElement) {
        ResourceParameter resourceParameter = Bpmn20Factory.eINSTANCE.createResourceParameter();

        // BaseElement
        addBaseElementData(resourceParameterElement, resourceParameter);

        // specific attributes or elements
        if (resourceParameterElement.hasAttribute("name")) {
            resourceParameter.setName(resourceParameterElement.getAttribute("name"));
        }

        // The parameter type is an ItemDefinition proxy built from the attribute's QName value.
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

        // Same rule as for resource assignment expressions: with more than one expression child,
        // the last one wins.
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
     * A null document is passed on as a null definitions element, so xml2Definitions decides what
     * an empty input turns into.
     */
    private Definitions xml2DomResource(Document document) {
        Element definitionsElement = (document != null) ? document.getDocumentElement() : null;
        Definitions definitions = xml2Definitions(definitionsElement);
        return definitions;

    }

    /**
     * Returns null for any local name not listed, so unknown or extension root elements are
     * dropped by the caller rather than failing the read.
     */
    private RootElement xml2RootElementAbstract(Element possibleRootElement) {
        RootElement emfRootElement = null;
        String localName = possibleRootElement.getLocalName();
        
        // Callable elements, such as processes, are matched by a helper before the fixed names, so
        // a name claimed by isCallableElement never reaches the branches below.
        if (isCallableElement(localName)) {
            emfRootElement = xml2CallableElement(possibleRootElement);
        } else if (localName.equals("category")) {
            emfRootElement = xml2Category(possibleRootElement);
        } else if (localName.equals("collaboration")) {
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
     * A script element carries no BaseElement data here; only its namespace prefix and the
     * behaviour shared by all elements are copied.
     */
    private Script xml2Script(Element domScriptElement) {
        Script script = Bpmn20Factory.eINSTANCE.createScript();

        // The prefix is saved before the common behaviour runs, so anything that behaviour records
        // is attached to a script that already knows its prefix.
        saveNamespacePrefix(domScriptElement, script);
        performCommonBehaviour(domScriptElement, script);
        
        return script;

    }

    private ScriptTask xml2ScriptTask(Element scriptTaskElement) {
        ScriptTask scriptTask = Bpmn20Factory.eINSTANCE.createScriptTask();

        //Task
        addTaskData(scriptTaskElement, scriptTask);

        // specific attributes and elements
        if (scriptTaskElement.hasAttribute("scriptFormat")) {
            scriptTask.setScriptFormat(scriptTaskElement.getAttribute("scriptFormat"));
        }

        // Only the first script child is read; further script children are ignored.
        Element scriptElement = getBPMNChildElementByLocalName(scriptTaskElement, "script");
        if (scriptElement != null) {
            Script script = xml2Script(scriptElement);
            scriptTask.setScript(script);
        }

        return scriptTask;
    }

}
