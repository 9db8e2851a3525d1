package com.ibm.bpe.bpmn.resource;
import com.ibm.bpe.bpmn.bpmn20.CancelEventDefinition;
import com.ibm.bpe.bpmn.bpmn20.CatchEvent;
import com.ibm.bpe.bpmn.bpmn20.CompensateEventDefinition;
import com.ibm.bpe.bpmn.bpmn20.ConditionalEventDefinition;
import com.ibm.bpe.bpmn.bpmn20.DataOutput;
import com.ibm.bpe.bpmn.bpmn20.DataOutputAssociation;
import com.ibm.bpe.bpmn.bpmn20.DataState;
import com.ibm.bpe.bpmn.bpmn20.DataStore;
import com.ibm.bpe.bpmn.bpmn20.DataStoreReference;
import com.ibm.bpe.bpmn.bpmn20.Definitions;
import com.ibm.bpe.bpmn.bpmn20.Documentation;
import com.ibm.bpe.bpmn.bpmn20.EndEvent;
import com.ibm.bpe.bpmn.bpmn20.EndPoint;
import com.ibm.bpe.bpmn.bpmn20.ErrorEventDefinition;
import com.ibm.bpe.bpmn.bpmn20.Escalation;
import com.ibm.bpe.bpmn.bpmn20.EscalationEventDefinition;
import com.ibm.bpe.bpmn.bpmn20.Event;
import com.ibm.bpe.bpmn.bpmn20.EventBasedGateway;
import com.ibm.bpe.bpmn.bpmn20.EventDefinition;
import com.ibm.bpe.bpmn.bpmn20.ExclusiveGateway;
import com.ibm.bpe.bpmn.bpmn20.Expression;
import com.ibm.bpe.bpmn.bpmn20.Extension;
import com.ibm.bpe.bpmn.bpmn20.FormalExpression;
import com.ibm.bpe.bpmn.bpmn20.Import;
import com.ibm.bpe.bpmn.bpmn20.LinkEventDefinition;
import com.ibm.bpe.bpmn.bpmn20.MessageEventDefinition;
import com.ibm.bpe.bpmn.bpmn20.Relationship;
import com.ibm.bpe.bpmn.bpmn20.RootElement;
import com.ibm.bpe.bpmn.bpmn20.SignalEventDefinition;
import com.ibm.bpe.bpmn.bpmn20.TerminateEventDefinition;
import com.ibm.bpe.bpmn.bpmn20.ThrowEvent;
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
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import org.apache.xerces.util.DOMUtil;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class BPMNWriter {

    private NamespacePrefixManager _bpmnNamespacePrefixManager;
    private BPMNResource _bpmnResource = null;

    /* ******************************************
     * Methods converting EMF objects to DOM elements
     */

    private Element dataOutput2XML(
            DataOutput dataOutput) {
        Element dataOutputElement = this.createBPMNElement("dataOutput");

        // BaseElement attributes and elements
        dataOutputElement = this.addBaseElementData(dataOutputElement, dataOutput);

        // store attribute name
        if (dataOutput.getName() != null) {
            dataOutputElement.setAttribute("name", dataOutput.getName());
        }

        // store attribute itemSubjectRef
        if (dataOutput.getItemSubjectRef() != null) {
            // References are written as prefixed QName strings resolved against the prefixes known
            // for the owning object, so the prefix manager must know that namespace.
            String qNameString = this._bpmnNamespacePrefixManager.qNameToString(dataOutput, dataOutput.getItemSubjectRef());
            dataOutputElement.setAttribute("itemSubjectRef", qNameString);
        }

        // store attribute isCollection
        if (dataOutput.isSetIsCollection()) {
            // isSet separates an explicit false from an unset flag, so an unset flag leaves the
            // attribute out and the schema default applies; the other isSet checks here work the
            // same way.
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
        Element dataOutputAssociationElement = this.createBPMNElement("dataOutputAssociation");

        // add attributes and elements of the inherited DataAssociation
        dataOutputAssociationElement = this.addDataAssociationData(dataOutputAssociationElement, dataOutputAssociation);

        return dataOutputAssociationElement;
    }

    private Element dataState2XML(
            DataState dataState) {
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
        Element dataStoreElement = this.createBPMNElement("dataStore");

        // elements and attributes from super type
        dataStoreElement = this.addRootElementData(dataStoreElement, dataStore);

        // write attribute name
        if (dataStore.getName() != null) {
            dataStoreElement.setAttribute("name", dataStore.getName());
        }

        // write attribute capacity
        if (dataStore.getCapacity() != null) {
            // capacity is written with toString as it stands, with no range checks.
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
        while (it2.hasNext()) {
            definitionsDOMElement.appendChild(this.rootElementAbstract2XML(it2.next()));
        }

        // write elements BPMNDiagram through a new Resource of type "bpmndi"
        Resource.Factory.Registry registry = null;
        ResourceSet rs = null;
        BPMNDiagram diagram = null;
        Iterator<BPMNDiagram> diagramIterator = emfDefinitions.getBPMNDiagram().iterator();
        while (diagramIterator.hasNext()) {
            diagram = diagramIterator.next();

            // initialize the resource set only on the first iteration
            if (registry == null) {
                rs = new ResourceSetImpl();
                registry = rs.getResourceFactoryRegistry();
                registry.getExtensionToFactoryMap().put("bpmndi", new BpmnDiResourceFactoryImpl());
            }

            // create the URI of the di-file
            URI uri = this._bpmnResource.getURI().trimFileExtension().appendFileExtension("bpmndi");
            Resource diResource = rs.createResource(uri);

            // instantiate the DocumentRoot and copy the diagram (we need to copy it to assign it to the new root!)
            DocumentRoot docRoot = BpmnDiFactory.eINSTANCE.createDocumentRoot();
            EcoreUtil.Copier copier = new EcoreUtil.Copier();
            // A contained EMF object has a single container, so adding the original diagram to the
            // new root would take it out of emfDefinitions; the Copier copy leaves the source
            // model as it was.
            docRoot.setBpmnDiagram((BPMNDiagram) copier.copy(diagram));

            // add the DocumentRoot to the new resource.
            diResource.getContents().add(docRoot);

            // save the resource into a byte stream
            Document document = null;
            try {
                ByteArrayOutputStream outStream = new ByteArrayOutputStream();
                diResource.save(outStream, null);

                // and load it again to get a DOM element from the outStream
                document = BPMNWriter.load(outStream.toByteArray());
            } catch (Exception xcpt) {
                // Save and parse failures are wrapped unchecked so the *2XML methods keep their
                // signatures without checked exceptions; one failing diagram stops the whole
                // definitions element.
                throw new RuntimeException(xcpt);
            }

            // copy the saved elements into the "definitionsDOMElement"
            Element diagramElement = document.getDocumentElement();

            // remove namespace declarations when they are already defined in definitionsDOMElement
            Map nsMap = this._bpmnResource.getPrefixToNamespaceMap();
            // The reparsed diagram declares its prefixes again on its own root; any that the BPMN
            // resource already binds to the same URI are removed so the copied subtree does not
            // repeat them.
            removeRepeatedNamespaceDecl(diagramElement, nsMap);

            // copyInto imports the parsed nodes into the document of definitionsDOMElement, so the
            // diagram ends up as children between the root elements and the relationships.
            DOMUtil.copyInto(diagramElement, definitionsDOMElement);
        }

        // write elements relationships
        Iterator<Relationship> it3 = emfDefinitions.getRelationship().iterator();
        while (it3.hasNext()) {
            Relationship relationship = it3.next();
            definitionsDOMElement.appendChild(this.relationship2XML(relationship));
        }

        // write inherited ExtensibleElement data
        this.extensibleElement2XML(emfDefinitions, definitionsDOMElement);

        // serialize namespace prefixes
        this._bpmnNamespacePrefixManager.serializePrefixes(emfDefinitions, definitionsDOMElement);

        return definitionsDOMElement;
    }

    /**
     * Removes repeated namespace declaration on this element and all sub elements.
     */
    protected static void removeRepeatedNamespaceDecl(Element element, Map<String, String> nsMap) {
        // check element for repeated namespace declarations
        List<Attr> removeList = new ArrayList<Attr>();
        NamedNodeMap nodeMap = element.getAttributes();
        for (int i = 0; i < nodeMap.getLength(); i++) {
            Attr attr = (Attr) nodeMap.item(i);
            String nsURI = attr.getNamespaceURI();
            String name = attr.getLocalName();
            String value = attr.getValue();
            // An attribute is dropped only if it is an xmlns declaration whose prefix is already
            // in nsMap and maps to the same URI there; a prefix bound to a different URI is kept
            // so that names under it still resolve to the right namespace.
            if (("http://www.w3.org/2000/xmlns/".equals(nsURI)) && (nsMap.containsKey(name)) && (value.equals(nsMap.get(name)))) {
                removeList.add(attr);
            }
        }
        // Removal waits for this second loop because the NamedNodeMap is live, and removing
        // entries while indexing it would shift the later items and skip some of them.
        for (int i = 0; i < removeList.size(); i++) {
            element.removeAttributeNode(removeList.get(i));
        }

        // check sub elements
        NodeList children = element.getChildNodes();
        // The recursion covers the whole subtree, since a nested element can declare a prefix
        // again that the root has already dropped.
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
        // The bytes come from an EMF save into a byte array and are read here as UTF-8; the reader
        // decodes them and setEncoding records the same charset on the source, so both must agree
        // with the charset the save wrote in.
        InputStreamReader reader = new InputStreamReader(new ByteArrayInputStream(data), "UTF-8");
        InputSource source = new InputSource(reader);
        source.setEncoding("UTF-8");

        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        // Namespace awareness is required: removeRepeatedNamespaceDecl matches xmlns attributes by
        // their namespace URI and local name, which a non-aware parser leaves null.
        factory.setNamespaceAware(true);
        factory.setValidating(false);
        // reject DOCTYPE declarations so no external entities are resolved
        factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        // With DOCTYPE already rejected no entities can be declared, so this only keeps any
        // references as nodes instead of replacing them with text.
        factory.setExpandEntityReferences(false);
        DocumentBuilder builder = factory.newDocumentBuilder();

        Document doc = builder.parse(source);
        return doc;
    }

    private Element documentation2XML(
            Documentation emfDocumentation) {
        Element domDocumentationElement = this.createBPMNElement("documentation");

        if (emfDocumentation.getId() != null) {
            domDocumentationElement.setAttribute("id", emfDocumentation.getId());
        }

        // write the mixed content body
        if (emfDocumentation.getBody() != null) {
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
        Element endEventElement = this.createBPMNElement("endEvent");
        endEventElement = this.addThrowEventData(endEventElement, endEvent);
        return endEventElement;
    }

    private Element endPoint2XML(
            EndPoint endPoint) {
        Element endPointElement = this.createBPMNElement("endPoint");
        endPointElement = this.addRootElementData(endPointElement, endPoint);
        return endPointElement;
    }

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

    /**
     * Dispatches on the concrete kind; an Event that is neither a CatchEvent nor a ThrowEvent
     * yields null, and appending null to a DOM node fails.
     */
    private Element eventAbstract2XML(
            Event event) {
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

        // Each subtype is matched to its own converter; a definition of any other type returns
        // null, so a new subtype needs a branch here.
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
        Element exclusiveGatewayElement = this.createBPMNElement("exclusiveGateway");

        exclusiveGatewayElement = this.addGatewayData(exclusiveGatewayElement, exclusiveGateway);

        // store attribute default
        if (exclusiveGateway.getDefaultSequenceFlow() != null) {
            // default holds the id of the sequence flow, not a QName, so no prefix is resolved; a
            // flow without an id gives the id getter's result here.
            exclusiveGatewayElement.setAttribute("default", exclusiveGateway.getDefaultSequenceFlow().getId());
        }

        return exclusiveGatewayElement;
    }

    private Element expression2XML(
            Expression expression,
            String elementName) {
        Element expressionElement = null;

        // The exact class is compared instead of using instanceof because a FormalExpression is an
        // Expression too; only a plain ExpressionImpl takes this branch, every subclass goes on to
        // the checks below, and any other type gives null.
        if (expression.getClass().equals(ExpressionImpl.class)) {
            // A null elementName falls back to the generic "expression" tag; callers pass a name
            // when the expression is held under a specific child element.
            expressionElement = (elementName == null) ? this.createBPMNElement("expression") : this.createBPMNElement(elementName);

            expressionElement = this.addExpressionData(expressionElement, expression);
        } else if (expression instanceof FormalExpression) {
            expressionElement = this.formalExpression2XML((FormalExpression) expression, elementName);
        }

        return expressionElement;
    }

    private Element extension2XML(
            Extension extension) {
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

    /*
     * Methods converting EMF objects to DOM elements
     ***********************************************************/
}
