package com.ibm.bpe.bpmn.resource;
import com.ibm.bpe.bpmn.bpmn20.Artifact;
import com.ibm.bpe.bpmn.bpmn20.BaseElement;
import com.ibm.bpe.bpmn.bpmn20.BaseElementWithMixedContent;
import com.ibm.bpe.bpmn.bpmn20.Bpmn20Factory;
import com.ibm.bpe.bpmn.bpmn20.ConversationNode;
import com.ibm.bpe.bpmn.bpmn20.Definitions;
import com.ibm.bpe.bpmn.bpmn20.Expression;
import com.ibm.bpe.bpmn.bpmn20.ExtensibleElement;
import com.ibm.bpe.bpmn.bpmn20.FlowElement;
import com.ibm.bpe.bpmn.bpmn20.FlowNode;
import com.ibm.bpe.bpmn.bpmn20.ItemDefinition;
import com.ibm.bpe.bpmn.bpmn20.Message;
import com.ibm.bpe.bpmn.bpmn20.Operation;
import com.ibm.bpe.bpmn.bpmn20.Rendering;
import com.ibm.bpe.bpmn.bpmn20.SendTask;
import com.ibm.bpe.bpmn.bpmn20.SequenceFlow;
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
import com.ibm.bpe.bpmn.proxy.ItemDefinitionProxy;
import com.ibm.bpe.bpmn.proxy.MessageProxy;
import com.ibm.bpe.bpmn.proxy.OperationProxy;
import com.ibm.bpe.bpmn.proxy.SignalProxy;
import com.ibm.bpe.bpmn.util.BPMNConstants;
import com.ibm.wsdl.util.xml.DOMUtils;
import java.util.Arrays;
import java.util.List;

import javax.xml.namespace.QName;
import org.eclipse.emf.ecore.EObject;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class BPMNReader {

    // The BPMN resource being parsed
    private BPMNResource _resource = null;

    private SendTask xml2SendTask(Element sendTaskElement) {
        
        SendTask sendTask = Bpmn20Factory.eINSTANCE.createSendTask();
        addTaskData(sendTaskElement, sendTask);
        
        if (sendTaskElement.hasAttribute("implementation")) {
            
            sendTask.setImplementation(sendTaskElement.getAttribute("implementation"));
        }
        
        if (sendTaskElement.hasAttribute("messageRef")) {
            
            QName qName = createAttributeQNameValue(sendTaskElement, "messageRef");
            // References to other root elements are stored as proxies holding the resource URI and
            // the QName; they are not looked up here.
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
    
    private SequenceFlow xml2SequenceFlow(Element sequenceFlowElement) {

        SequenceFlow sequenceFlow = Bpmn20Factory.eINSTANCE.createSequenceFlow();
        addFlowElementData(sequenceFlowElement, sequenceFlow);

        if (sequenceFlowElement.hasAttribute("sourceRef")) {

            // The id is captured in a final local so the deferred runnable reads the value of this
            // element, not a later one.
            final String flowNodeId = sequenceFlowElement
                    .getAttribute("sourceRef");
            // sourceRef is resolved in a post-load runnable because the referenced flow node may
            // appear later in the document and is only found by id after the whole resource is
            // loaded.
            getPostLoadRunnables().add(new Runnable(){

                public void run() {

                    sequenceFlow.setSourceRef((FlowNode)getIdrefObject(flowNodeId));
                }
            });
        }
        
        if (sequenceFlowElement.hasAttribute("targetRef")) {

            final String flowNodeId = sequenceFlowElement
                    .getAttribute("targetRef");
            // targetRef is deferred for the same reason as sourceRef; a non-FlowNode object with
            // that id would fail the cast only when the runnable runs.
            getPostLoadRunnables().add(new Runnable(){

                public void run() {

                    sequenceFlow.setTargetRef((FlowNode)getIdrefObject(flowNodeId));
                }
            });
        }
        
        if (sequenceFlowElement.hasAttribute("isImmediate")) {
            
            // Boolean.valueOf yields true only for "true" in any letter case; any other text,
            // including an empty value, becomes false.
            sequenceFlow.setIsImmediate(Boolean.valueOf(sequenceFlowElement.getAttribute("isImmediate")));
        }

        Element conditionExpressionElement = getBPMNChildElementByLocalName(sequenceFlowElement, 
                "conditionExpression");
        if (conditionExpressionElement != null) {
            
            // The concrete Expression subclass is picked from the element's xsi:type, so a
            // formalExpression keeps its extra data.
            Expression expression = (Expression)getEMFElementByXSIType(conditionExpressionElement);
            sequenceFlow.setConditionExpression(expression);
        }

        return sequenceFlow;
    }
    
    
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

    private SubChoreography xml2SubChoreography(Element subChoreographyElement) {
        
        SubChoreography subChoreography = 
            Bpmn20Factory.eINSTANCE.createSubChoreography();
        addChoreographyActivityData(subChoreographyElement, subChoreography);
        
        // Every BPMN child is offered to the flow element reader, which returns null for names it
        // does not handle, so non-flow children are simply skipped.
        BPMNNodeList flowElements = getBPMNChildElements(subChoreographyElement);
        for (int i = 0; i < flowElements.size(); i++) {
            
            FlowElement emfFlowElement = xml2FlowElementAbstract((Element)flowElements.get(i));
            if (emfFlowElement != null) {
            
                subChoreography.getFlowElement().add(emfFlowElement);
            }
        }
        
        // The same child list is scanned again for artifacts; an element is kept by whichever
        // reader recognises it.
        BPMNNodeList artifactElements = getBPMNChildElements(subChoreographyElement);
        for (int i = 0; i < artifactElements.size(); i++) {
            
            Artifact artifact = xml2ArtifactAbstract((Element)artifactElements.get(i));
            if (artifact != null) {
            
                subChoreography.getArtifact().add(artifact);
            }
        }
        
        return subChoreography;
    }

    private SubConversation xml2SubConversation(Element subConversationElement) {
        
        SubConversation subConversation = Bpmn20Factory.eINSTANCE.createSubConversation();
        addConversationNodeData(subConversationElement, subConversation);
        
        // Children that are not conversation nodes come back as null and are not added.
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
     * Dispatches on the local name only; the three kinds share the subprocess data and the
     * specialised readers add their own attributes. Any other name gives null rather than an
     * exception.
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
     * Dispatches on the element's local name to the reader for that task kind. A name not in the
     * list returns null, so callers must check for null before adding the result.
     */
    private Task xml2Task(Element taskElement) {
        
        Task task = null;
        String localName = taskElement.getLocalName();
        
        // getLocalName is null for a node created without namespace support, which would throw
        // here.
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
    
    private TerminateEventDefinition
            xml2TerminateEventDefinition(Element terminateEventDefinitionElement) {

        TerminateEventDefinition terminateEventDefinition = Bpmn20Factory.eINSTANCE
                .createTerminateEventDefinition();
        addEventDefinitionData(terminateEventDefinitionElement, terminateEventDefinition);

        return terminateEventDefinition;
    }

    /**
     * A Text is not a BaseElement, so performCommonBehaviour also reads its mixed content, which
     * keeps the annotation text.
     */
    private Text xml2Text(Element domTextElement) {

        Text text = Bpmn20Factory.eINSTANCE.createText();

        // The namespace prefix is stored so the element can be written back with the same prefix.
        saveNamespacePrefix(domTextElement, text);

        performCommonBehaviour(domTextElement, text);

        return text;
    }

    private TextAnnotation xml2TextAnnotation(Element textAnnotationElement) {

        TextAnnotation textAnnotation = Bpmn20Factory.eINSTANCE.createTextAnnotation();
        addArtifactData(textAnnotationElement, textAnnotation);

        Element textElement = getBPMNChildElementByLocalName(textAnnotationElement, "text");
        if (textElement != null) {

            Text text = xml2Text(textElement);
            textAnnotation.setText(text);
        }

        // textFormat is copied as given; no default is set here when it is absent.
        if (textAnnotationElement.hasAttribute("textFormat")) {
            textAnnotation.setTextFormat(textAnnotationElement.getAttribute("textFormat"));
        }

        return textAnnotation;
    }
    
    /**
     * Only endEvent and implicitThrowEvent are handled; any other name returns null.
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
     * Each of timeDate, timeDuration and timeCycle is read independently, so more than one may be
     * set if the document contains them; only the first of each is used.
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

    private Transaction xml2Transaction(Element transactionElement) {

        Transaction transaction = Bpmn20Factory.eINSTANCE.createTransaction();
        addSubProcessData(transactionElement, transaction);

        if (transactionElement.hasAttribute("method")) {
            
            String method = transactionElement.getAttribute("method");
            transaction.setMethod(method);
        }
        
        return transaction;
    }
    
    private UserTask xml2UserTask(Element userTaskElement) {
        
        UserTask userTask = Bpmn20Factory.eINSTANCE.createUserTask();
        addTaskData(userTaskElement, userTask);

        if (userTaskElement.hasAttribute("implementation")) {
            userTask.setImplementation(userTaskElement.getAttribute("implementation"));
        }
        
        // All rendering children are read, in document order; none gives an empty list.
        BPMNNodeList renderingElements = getBPMNChildElementsByLocalName(userTaskElement, "rendering");
        for (int i = 0; i < renderingElements.size(); i++) {

            Element renderingElement = (Element)renderingElements.item(i);
            
            Rendering rendering = xml2Rendering(renderingElement);
            userTask.getRendering().add(rendering);
        }
 
        return userTask;
    }

    /**
     * The is* predicates classify an element by local name only, nesting the BPMN type hierarchy:
     * an activity is callActivity, any subprocess kind or any task kind.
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

    private static boolean isArtifact(String name) {

        String[] elementArray = { "association","group","textAnnotation" };
        List<String> elementList = Arrays.asList(elementArray);

    	return elementList.contains(name);
    }

    private static boolean isCallableElement(String name) {

    	String[] elementArray = { "callableElement", "process" };
        List<String> elementList = Arrays.asList(elementArray);

        if (elementList.contains(name) || isGlobalTask(name)) {
        	
        	return true;
        }
        else return false;
    }

    private static boolean isCatchEvent(String name) {

    	String[] elementArray = { "boundaryEvent", "intermediateCatchEvent", 
    			"startEvent" };
        List<String> elementList = Arrays.asList(elementArray);

        return elementList.contains(name);
    }

    private static boolean isChoreography(String name) {

    	String[] elementArray = { "choreography", "globalChoreographyTask" };
        List<String> elementList = Arrays.asList(elementArray);

        return elementList.contains(name);
    }

    private static boolean isChoreographyActivity(String name) {

    	String[] elementArray = { "callChoreography", "subChoreography", 
    			"choreographyTask" };
        List<String> elementList = Arrays.asList(elementArray);

        return elementList.contains(name);
    }

    private static boolean isCollaboration(String name) {

    	String[] elementArray = { "collaboration", "globalConversation" };
        List<String> elementList = Arrays.asList(elementArray);

        if (elementList.contains(name) ||
        	isChoreography(name)) {
        	
        	return true;
        }
        else return false;
    }

    private static boolean isConversationNode(String name) {

    	String[] elementArray = { "callConversation", "conversation", 
    			"subConversation" };
        List<String> elementList = Arrays.asList(elementArray);

        return elementList.contains(name);
    }

    private static boolean isDataAssociation(String name) {

    	String[] elementArray = { "dataInputAssociation", "dataOutputAssociation", 
    			"dataAssociation" };
        List<String> elementList = Arrays.asList(elementArray);

        return elementList.contains(name);
    }

    private static boolean isEvent(String name) {

        if (isCatchEvent(name) || isThrowEvent(name)) {
        	
        	return true;
        }
        else return false;
    }

    private static boolean isEventDefinition(String name) {

    	String[] elementArray = { "cancelEventDefinition", "compensateEventDefinition", 
    			"conditionalEventDefinition", "errorEventDefinition", 
    			"escalationEventDefinition", "linkEventDefinition", 
    			"messageEventDefinition", "signalEventDefinition", 
    			"terminateEventDefinition","timerEventDefinition" };
        List<String> elementList = Arrays.asList(elementArray);

        return elementList.contains(name);
    }

    private static boolean isExpression(String name) {

    	String[] elementArray = { "expression", "formalExpression" };
        List<String> elementList = Arrays.asList(elementArray);

        return elementList.contains(name);
    }

    /**
     * A flow element is one of the listed data and flow names or any flow node, which in turn
     * takes in activities, choreography activities, events and gateways.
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

    private static boolean isFlowNode(String name) {

        if (isActivity(name) ||
        	isChoreographyActivity(name) ||
        	isEvent(name) ||
        	isGateway(name)) {
        	
        	return true;
        }
        else return false;
    }

    private static boolean isGateway(String name) {

    	String[] elementArray = { "complexGateway", "eventBasedGateway", 
    			"exclusiveGateway", "inclusiveGateway", "parallelGateway" };
        List<String> elementList = Arrays.asList(elementArray);

        return elementList.contains(name);
    }

    private static boolean isGlobalTask(String name) {

    	String[] elementArray = { "globalTask", "globalBusinessRuleTask", 
    			"globalManualTask", "globalScriptTask", "globalUserTask" }; 
        List<String> elementList = Arrays.asList(elementArray);

        return elementList.contains(name);
    }

    private static boolean isHumanPerformer(String name) {

    	String[] elementArray = { "humanPerformer", "potentialOwner" };
        List<String> elementList = Arrays.asList(elementArray);

        return elementList.contains(name);
    }

    private static boolean isLoopCharacteristics(String name) {

    	String[] elementArray = { "multiInstanceLoopCharacteristics", 
    			"standardLoopCharacteristics" };
        List<String> elementList = Arrays.asList(elementArray);

        return elementList.contains(name);
    }

    private static boolean isPerformer(String name) {

        if ("performer".equals(name) || isHumanPerformer(name)) {
        	
        	return true;
        }
        else return false;
    }

    /**
     * A resource role covers performer, humanPerformer and potentialOwner as well as resourceRole
     * itself.
     */
    private static boolean isResourceRole(String name) {

        if (isPerformer(name) || "resourceRole".equals(name)) {
        	
        	return true;
        }
        else return false;
    }

    /**
     * Root elements include callable elements, collaborations and, through isCollaboration,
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

    private static boolean isSubProcess(String name) {

    	String[] elementArray = { "subProcess", "adHocSubProcess", "transaction" };
        List<String> elementList = Arrays.asList(elementArray);

        return elementList.contains(name);
    }

    private static boolean isTask(String name) {

    	String[] elementArray = { "task", "businessRuleTask", "manualTask", 
    			"receiveTask", "scriptTask", "sendTask", "serviceTask", "userTask" };
        List<String> elementList = Arrays.asList(elementArray);

        return elementList.contains(name);
    }

    private static boolean isThrowEvent(String name) {

    	String[] elementArray = { "endEvent", "implicitThrowEvent" };
        List<String> elementList = Arrays.asList(elementArray);

        return elementList.contains(name);
    }

    /**
     * The attribute is assumed present; callers check hasAttribute first, otherwise the empty
     * value yields an empty local part.
     */
    private static QName createAttributeQNameValue(Element element,
            String attribute) {

        String prefixedValue = element.getAttribute(attribute);

        return createQName(element, prefixedValue);
    }

    /**
     * Reads a QName written as the element's text, resolved against the same element's namespace
     * scope.
     */
    private static QName createElementQNameValue(Element element) {

        String prefixedValue = element.getTextContent();

        return createQName(element, prefixedValue);
    }

    /**
     * Splits a "prefix:local" value and resolves the prefix against the in-scope namespace
     * declarations of the element. For "tns:order", prefix is "tns" and localPart is "order"; for
     * "order" with no colon, index is -1, so substring(0) keeps the whole string and the default
     * namespace is looked up with a null prefix.
     */
    private static QName createQName(Element element, String prefixedValue) {

        String prefix;
        int index = prefixedValue.indexOf(':');
        if (index != -1) {

            prefix = prefixedValue.substring(0, index);
        } else {

            prefix = null;
        }

        // index + 1 is 0 when there is no colon, so this is correct for both cases.
        String localPart = prefixedValue.substring(index + 1);

        String namespaceURI = DOMUtils
                .getNamespaceURIFromPrefix(element, prefix);

        QName qName;
        // Only a non-null prefix is passed to the three-argument QName constructor, which rejects
        // a null prefix.
        if (prefix != null && prefix != "") {

            qName = new QName(namespaceURI, localPart, prefix);
        } else {

            qName = new QName(namespaceURI, localPart);
        }

        return qName;
    }

    /**
     * Returns the first matching child in document order and ignores any later ones with the same
     * name. Only direct children are searched, and only those in a BPMN namespace, so a same-named
     * extension element is skipped.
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
     * Collects every direct BPMN-namespace element child; text, comments and foreign-namespace
     * elements are left out.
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
     * Like getBPMNChildElementByLocalName but keeps every match, in document order; an empty list
     * means none were found.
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
     * Non-element nodes return false before their namespace is checked.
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

        // The bare "xmlns" default declaration maps to the empty key; any prefixed declaration
        // keeps its full attribute name as the key.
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
        
        // BaseElement and BaseElementWithMixedContent are read with the flag set to true; every
        // other element uses false.
        if (emfElement instanceof BaseElement ||
            emfElement instanceof BaseElementWithMixedContent) {
            
            // The cast requires every element passed here to be an ExtensibleElement; any other
            // EObject throws ClassCastException.
            xml2ExtensibleElement((ExtensibleElement)emfElement, 
                domElement, true);
        }
        else {
            
            xml2ExtensibleElement((ExtensibleElement)emfElement, 
                    domElement, false);
        }
        
        // Mixed content is skipped for BaseElement and Definitions, so for those only the
        // extensible element data is kept.
        if ( !(emfElement instanceof BaseElement)
          && !(emfElement instanceof Definitions)) {
            
            xml2MixedContent((ExtensibleElement)emfElement, domElement);
        }
    }
}
