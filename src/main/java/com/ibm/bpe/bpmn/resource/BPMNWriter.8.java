package com.ibm.bpe.bpmn.resource;

import com.ibm.bpe.bpmn.bpmn20.AdHocSubProcess;
import com.ibm.bpe.bpmn.bpmn20.Artifact;
import com.ibm.bpe.bpmn.bpmn20.BPMNElement;
import com.ibm.bpe.bpmn.bpmn20.BaseElement;
import com.ibm.bpe.bpmn.bpmn20.BaseElementWithMixedContent;
import com.ibm.bpe.bpmn.bpmn20.Bpmn20Package;
import com.ibm.bpe.bpmn.bpmn20.BusinessRuleTask;
import com.ibm.bpe.bpmn.bpmn20.ConversationNode;
import com.ibm.bpe.bpmn.bpmn20.Definitions;
import com.ibm.bpe.bpmn.bpmn20.Documentation;
import com.ibm.bpe.bpmn.bpmn20.EndEvent;
import com.ibm.bpe.bpmn.bpmn20.FlowElement;
import com.ibm.bpe.bpmn.bpmn20.ImplicitThrowEvent;
import com.ibm.bpe.bpmn.bpmn20.Interface;
import com.ibm.bpe.bpmn.bpmn20.IntermediateThrowEvent;
import com.ibm.bpe.bpmn.bpmn20.ManualTask;
import com.ibm.bpe.bpmn.bpmn20.Operation;
import com.ibm.bpe.bpmn.bpmn20.ReceiveTask;
import com.ibm.bpe.bpmn.bpmn20.Rendering;
import com.ibm.bpe.bpmn.bpmn20.ScriptTask;
import com.ibm.bpe.bpmn.bpmn20.SendTask;
import com.ibm.bpe.bpmn.bpmn20.ServiceTask;
import com.ibm.bpe.bpmn.bpmn20.StandardLoopCharacteristics;
import com.ibm.bpe.bpmn.bpmn20.StartEvent;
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
import com.ibm.bpe.bpmn.bpmn20.impl.SubProcessImpl;
import com.ibm.bpe.bpmn.bpmn20.impl.TaskImpl;
import com.ibm.bpe.bpmn.proxy.BPMNProxy;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;

import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.apache.xalan.processor.TransformerFactoryImpl;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.wst.wsdl.PortType;
import org.eclipse.xsd.XSDElementDeclaration;
import org.eclipse.xsd.XSDTypeDefinition;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Handles the details of writing out a bpmn2 model as XML
 * and manages the creation of prefixes for namespaces.
 *
 */
public class BPMNWriter {
    
    private Document _document = null;
    
    private BPMNResource _bpmnResource = null;
    
    protected Bpmn20Package _bpmnPackage = null;
    
    /**
     * Optional attributes are written only when set or non-null, so unset values stay absent from
     * the XML and are not written out as defaults.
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
    
    private Element startEvent2XML(StartEvent emfStartEvent) {
        Element domStartEvent = createBPMNElement("startEvent");
        domStartEvent = addCatchEventData(domStartEvent, emfStartEvent);
        // isSet check keeps an unset isInterrupting out of the output, so a model that never set
        // it reads back the same way.
        if (emfStartEvent.isSetIsInterrupting()) {
            domStartEvent.setAttribute("isInterrupting", String.valueOf(emfStartEvent.isIsInterrupting()));
        }
        return domStartEvent;
    }
    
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
    
    private Element subConversation2XML(SubConversation emfSubConversation) {
        Element domSubConversation = createBPMNElement("subConversation");
        domSubConversation = addConversationNodeData(domSubConversation, emfSubConversation);
        Iterator<ConversationNode> conversationNodes = emfSubConversation.getConversationNode().iterator();
        while (conversationNodes.hasNext()) {
            domSubConversation.appendChild(conversationNodeAbstract2XML(conversationNodes.next()));
        }
        return domSubConversation;
    }
    
    public Element subProcess2XML(SubProcess emfSubProcess) {
        Element domSubProcess = null;
        // Exact class match, not instanceof: AdHocSubProcess and Transaction are also
        // SubProcesses, so instanceof would write them as a plain "subProcess" and drop their own
        // tag and attributes. Any other SubProcess subtype yields null.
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
    
    private Element task2XML(Task emfTask) {
        Element domTask = null;
        // Exact class match for the same reason as subProcess2XML: every specialised task is also
        // a Task, so only a plain TaskImpl becomes "task". A Task subtype not listed below returns
        // null.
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
    
    private Element terminateEventDefinition2XML(TerminateEventDefinition emfTerminateEventDefinition) {
        Element domTerminateEventDefinition = createBPMNElement("terminateEventDefinition");
        domTerminateEventDefinition = addEventDefinitionData(domTerminateEventDefinition, emfTerminateEventDefinition);
        return domTerminateEventDefinition;
    }
    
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
    private Element text2XML(Text emfText) {
        Element domText = createBPMNElement("text");
        if (emfText.getBody()!=null) {
            mixedContent2XML(emfText, domText);
        }
        extensibleElement2XML(emfText, domText);
        // Namespace declarations are written after the content, so any prefix the content added to
        // this object's map is declared too.
        _bpmnNamespacePrefixManager.serializePrefixes(emfText, domText);
        return domText;
    }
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
    
    private Element transaction2XML(Transaction emfTransaction) {
        Element domTransaction = createBPMNElement("transaction");
        domTransaction = addSubProcessData(domTransaction, emfTransaction);
        if (emfTransaction.isSetMethod()) {
            domTransaction.setAttribute("method", emfTransaction.getMethod().toString());
        }
        return domTransaction;
    }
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
    
    private Element createBPMNElement(String name) {
        // With the prefix option on, every BPMN element is qualified with the prefix recorded for
        // the resource namespace on the root definitions. Without it, elements are created with no
        // namespace at all.
        if (_bpmnResource.getOptionUseNSPrefix()) {
            String ns = _bpmnResource.getNamespaceURI();
            String prefix = _bpmnNamespacePrefixManager.getRootPrefix(ns);
            return _document.createElementNS(ns, prefix + ":" + name);
        }
        return _document.createElement(name);
    }
    private Element createBPMNElementWithValue(String name, String value) {
        Element domElement = createBPMNElement(name);
        domElement.setTextContent(value);
        return domElement;
    }
    /**
     * The stream is not closed here, and any failure while building or transforming is printed and
     * swallowed, so callers get no IOException for it.
     */
    public void write(BPMNResource basedResource, OutputStream refOutputStream,  Map refOptions) throws IOException {
        try {
            
            DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();
            documentBuilderFactory.setNamespaceAware(true);
            documentBuilderFactory.setValidating(false); 
            DocumentBuilder docBuilder = documentBuilderFactory.newDocumentBuilder();
            // Must run before any createBPMNElement call, since element creation needs the
            // document, the resource and the prefix manager set up below.
            _document = docBuilder.newDocument();
            _bpmnPackage = Bpmn20Package.eINSTANCE;
            _bpmnResource = basedResource;
            
            // Built per write call, so prefixes reserved or added during one write do not carry
            // over to the next.
            _bpmnNamespacePrefixManager = new NamespacePrefixManager(basedResource);

            _document = domResource2XML(basedResource);
            
            TransformerFactoryImpl transformFactory = new TransformerFactoryImpl();
            Transformer transformer = transformFactory.newTransformer();
            transformer.setOutputProperty(OutputKeys.INDENT, "yes");
            transformer.setOutputProperty(OutputKeys.METHOD, "xml");
            // Both the xalan and xslt property names are set, so a two-space indent takes effect
            // under either key.
            transformer.setOutputProperty("{http://xml.apache.org/xalan}indent-amount", "2");
            transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");

            DOMSource domSource = new DOMSource(_document);
            StreamResult streamResult = new StreamResult(refOutputStream);
            transformer.transform(domSource, streamResult);
            
        } catch (Exception e) {
            e.printStackTrace();
        }
        
    }
    private void addXSITypeAttribute(BPMNElement bpmnElement, Element domElement) {
        // The xsi:type value is the EMF extended metadata "name" of the element's EClass, not its
        // Java class name. An EClass without that annotation fails here.
        EAnnotation eAnnotation = ((BPMNElement)bpmnElement).eClass().getEAnnotation("http:///org/eclipse/emf/ecore/util/ExtendedMetaData");
        EMap emap = eAnnotation.getDetails();
        String eDetails = String.valueOf(emap.get("name"));
        // Reuses an existing xsi prefix. Otherwise one is registered on the root definitions, so
        // it becomes "xsi", or "xsi0", "xsi1" and so on if "xsi" is taken.
        String prefix = _bpmnNamespacePrefixManager.getRootPrefix("http://www.w3.org/2001/XMLSchema-instance");
        if (prefix==null || prefix.length()==0) {
            prefix = _bpmnNamespacePrefixManager.addNewRootPrefix("xsi", "http://www.w3.org/2001/XMLSchema-instance");
        }
        domElement.setAttribute(prefix + ":" + "type", eDetails);
    }

    private NamespacePrefixManager _bpmnNamespacePrefixManager = null;
    
    /**
     * Keeps, for each model object, a reverse map from namespace to prefix, built from the
     * resource's prefix-to-namespace maps. It listens on the root map so prefixes added later are
     * mirrored.
     */
    public class NamespacePrefixManager implements BPMNResource.MapListener {
        private Map /* EObject -> Map String (namespace) -> String (prefix) */ myNamespacePrefixMap;
        private BPMNResource resource;
        
        public NamespacePrefixManager(BPMNResource refResource) {
            this.resource = refResource;
            this.myNamespacePrefixMap = new Hashtable();
            BPMNResource.NotifierMap nsMap;
            Definitions rootDefintions =  this.resource.getDefinitions();
            nsMap = this.resource.getPrefixToNamespaceMap(rootDefintions);
            // The root entry must exist before getRootPrefix or addNewRootPrefix runs, since both
            // dereference it without a null check.
            this.myNamespacePrefixMap.put(rootDefintions, nsMap.reserve());
            nsMap.addListener(this);
        }
        /**
         * Returns the prefix already bound to the namespace at the root, if any. Otherwise it
         * picks the first free name of preferredPrefix, preferredPrefix0, preferredPrefix1, and so
         * on, and records it in the root prefix map.
         */
        public String addNewRootPrefix(String preferredPrefix,  String namespace) {
            
            String rootPrefix = preferredPrefix;
            Definitions rootDefinitions = this.resource.getDefinitions();
            Map /* String (PrefixString), String (Namespace) */ prefixMap = 
                this.resource.getPrefixToNamespaceMap(rootDefinitions);
            Map /* namespace -> prefix */ nsMap = 
                (Map)this.myNamespacePrefixMap.get(rootDefinitions);
            String prefix = (String)nsMap.get(namespace);
            if (prefix == null) {
                int i = 0;
                prefix = preferredPrefix;
                while (prefixMap.containsKey(prefix)) {
                    prefix = preferredPrefix + i;
                    i++;
                }
                
                rootPrefix = prefix;                    
                // Putting into the root map fires objectAdded, which fills the reverse map, so the
                // next call for this namespace finds the prefix.
                prefixMap.put(rootPrefix, namespace);
            } else {
                rootPrefix = prefix;
            }
            return rootPrefix;
        }
        
        public String getRootPrefix(String namespace) {
            Definitions definitions = resource.getDefinitions();
            Map  /* namespace -> prefix */ nsMap = 
                (Map)this.myNamespacePrefixMap.get(definitions);
            return (String)nsMap.get(namespace);
        }
        public QName idToQName(EObject refObject, String id) {
            Definitions definitions = ((BPMNElement)refObject).getEnclosingDefinitions();
            // The null check on refObject comes after refObject has already been dereferenced, so
            // a null refObject still throws.
            String ns = refObject != null ? definitions.getTargetNamespace() : null;
            return new QName(ns, id);
        }
        
        public String qNameToString(EObject refContext, Object refValue) {
            QName qName = null;
            // An unresolved proxy keeps the QName it was loaded with, because it has no id or
            // target to derive one from.
            if (refValue instanceof BPMNProxy && ((EObject)refValue).eIsProxy()) {
                qName = ((BPMNProxy)refValue).getQName();
            } else if(refValue instanceof BaseElement) {
                qName = idToQName((BaseElement)refValue, ((BaseElement)refValue).getId());
            } else if(refValue instanceof BaseElementWithMixedContent) {
                qName = idToQName((BaseElementWithMixedContent)refValue, ((BaseElementWithMixedContent)refValue).getId());
            } else if(refValue instanceof Documentation) {
                qName = idToQName((Documentation)refValue, ((Documentation)refValue).getId());
            } else if (refValue instanceof PortType) {
                qName = ((PortType)refValue).getQName();
            } else if(refValue instanceof org.eclipse.wst.wsdl.Operation ) {
                // For a WSDL operation the namespace and prefix come from the port type of the
                // interface that contains the context operation. The context must be a BPMN
                // Operation inside an Interface.
                Operation childOperation = (Operation)refContext;
                Interface parentInterface = (Interface)childOperation.eContainer();
                PortType parentPortType = parentInterface.getImplementationRef();
                qName = new QName(parentPortType.getQName().getNamespaceURI(), 
                        ((org.eclipse.wst.wsdl.Operation)refValue).getName(), parentPortType.getQName().getPrefix());
            } else if(refValue instanceof org.eclipse.wst.wsdl.Message) {
                qName =  ((org.eclipse.wst.wsdl.Message)refValue).getQName();
            } else if(refValue instanceof XSDElementDeclaration) {
                qName = new QName(((XSDElementDeclaration)refValue).getTargetNamespace(), ((XSDElementDeclaration)refValue).getName());
            } else if(refValue instanceof XSDTypeDefinition) {
                qName = new QName(((XSDTypeDefinition)refValue).getTargetNamespace(), ((XSDTypeDefinition)refValue).getName());
            } else if(refValue instanceof QName) {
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
            // Types that match no branch leave qName null, and the overload below then throws on
            // it.
            return qNameToString(refContext, qName);
        }
        /**
         * Walks from the context object up its containers, looking for the closest prefix declared
         * for the namespace. If none is found, a new "ns", "ns0", and so on is added at the root.
         * A namespace-less QName returns its bare local part.
         */
        public String qNameToString(EObject refNSContext, QName qName) {
            EObject currentObject = refNSContext;
            BPMNResource.NotifierMap nsMap = null;
            String rootPrefix = null;
            String namespace = qName.getNamespaceURI();
            if (namespace != null && namespace.length()>0) {
                while (currentObject!=null) {
                    nsMap = resource.getPrefixToNamespaceMap(currentObject);
                    if (!nsMap.isEmpty()) {
                        if (nsMap.containsValue(namespace)) {
                            Map /* namespace -> prefix */ mapElement = 
                                (Map)myNamespacePrefixMap.get(currentObject);
                            if (mapElement == null) {
                                // The reverse map for this object is created lazily, on its first
                                // lookup.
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
                if (rootPrefix == null) {
                    rootPrefix = addNewRootPrefix("ns", namespace);
                }
                // The default namespace (empty prefix) yields an unprefixed local name.
                if (rootPrefix!=null && !rootPrefix.equals("")) {
                    return rootPrefix + ":" + qName.getLocalPart();
                }
            } 
            return qName.getLocalPart();
        }
        
        public void serializePrefixes(EObject element, Element domElement) {
            
            String prefix = null;
            String namespace = null;
            Map /* String(Prefix) -> String (namespace) */ nsMap = resource.getPrefixToNamespaceMap(element);
            if (!nsMap.isEmpty()) {
                Iterator it = nsMap.keySet().iterator();
                while (it.hasNext()) {
                    prefix = (String)it.next();
                    namespace = (String)nsMap.get(prefix);
                    // The empty prefix is the default namespace and is declared as plain xmlns.
                    if ("".equals(prefix)) {
                        domElement.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns", namespace);
                        
                    } else {
                        domElement.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:" + prefix, namespace);
                    }
                }
            }
            // Writing the root definitions' declarations ends the listening, so prefix additions
            // after this point are not mirrored.
            if (element.equals(resource.getDefinitions())) {
                resource.getPrefixToNamespaceMap(resource.getDefinitions()).removeListener(this);
            }
        }
        /**
         * Listener callback for the root prefix map: key is the prefix and value is the namespace,
         * stored reversed as namespace to prefix.
         */
        public void objectAdded(Object key, Object value) {        
            if (resource.getContents().isEmpty()) {
                // Definitions not set yet.
                return;
            }        
            Definitions definitions = resource.getDefinitions();
            ((Map)this.myNamespacePrefixMap.get(definitions)).put(value, key);
        }
    }    
}
