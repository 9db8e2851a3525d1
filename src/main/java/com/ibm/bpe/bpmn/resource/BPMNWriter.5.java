package com.ibm.bpe.bpmn.resource;

import com.ibm.bpe.bpmn.bpmn20.Activity;
import com.ibm.bpe.bpmn.bpmn20.BaseElement;
import com.ibm.bpe.bpmn.bpmn20.BaseElementWithMixedContent;
import com.ibm.bpe.bpmn.bpmn20.ChoreographyActivity;
import com.ibm.bpe.bpmn.bpmn20.ComplexGateway;
import com.ibm.bpe.bpmn.bpmn20.DataInput;
import com.ibm.bpe.bpmn.bpmn20.DataObject;
import com.ibm.bpe.bpmn.bpmn20.DataObjectReference;
import com.ibm.bpe.bpmn.bpmn20.DataStoreReference;
import com.ibm.bpe.bpmn.bpmn20.Definitions;
import com.ibm.bpe.bpmn.bpmn20.Documentation;
import com.ibm.bpe.bpmn.bpmn20.Event;
import com.ibm.bpe.bpmn.bpmn20.EventBasedGateway;
import com.ibm.bpe.bpmn.bpmn20.ExclusiveGateway;
import com.ibm.bpe.bpmn.bpmn20.ExtensibilityAttribute;
import com.ibm.bpe.bpmn.bpmn20.ExtensibilityElement;
import com.ibm.bpe.bpmn.bpmn20.ExtensibleElement;
import com.ibm.bpe.bpmn.bpmn20.FlowElement;
import com.ibm.bpe.bpmn.bpmn20.FlowNode;
import com.ibm.bpe.bpmn.bpmn20.FormalExpression;
import com.ibm.bpe.bpmn.bpmn20.Gateway;
import com.ibm.bpe.bpmn.bpmn20.GlobalBusinessRuleTask;
import com.ibm.bpe.bpmn.bpmn20.GlobalChoreographyTask;
import com.ibm.bpe.bpmn.bpmn20.GlobalConversation;
import com.ibm.bpe.bpmn.bpmn20.GlobalManualTask;
import com.ibm.bpe.bpmn.bpmn20.GlobalScriptTask;
import com.ibm.bpe.bpmn.bpmn20.GlobalTask;
import com.ibm.bpe.bpmn.bpmn20.GlobalUserTask;
import com.ibm.bpe.bpmn.bpmn20.Group;
import com.ibm.bpe.bpmn.bpmn20.HumanPerformer;
import com.ibm.bpe.bpmn.bpmn20.ImplicitThrowEvent;
import com.ibm.bpe.bpmn.bpmn20.Import;
import com.ibm.bpe.bpmn.bpmn20.InclusiveGateway;
import com.ibm.bpe.bpmn.bpmn20.InputSet;
import com.ibm.bpe.bpmn.bpmn20.Interface;
import com.ibm.bpe.bpmn.bpmn20.IntermediateCatchEvent;
import com.ibm.bpe.bpmn.bpmn20.IntermediateThrowEvent;
import com.ibm.bpe.bpmn.bpmn20.Operation;
import com.ibm.bpe.bpmn.bpmn20.OutputSet;
import com.ibm.bpe.bpmn.bpmn20.ParallelGateway;
import com.ibm.bpe.bpmn.bpmn20.PotentialOwner;
import com.ibm.bpe.bpmn.bpmn20.Rendering;
import com.ibm.bpe.bpmn.bpmn20.Script;
import com.ibm.bpe.bpmn.bpmn20.SequenceFlow;
import com.ibm.bpe.bpmn.bpmn20.Text;
import com.ibm.bpe.bpmn.bpmn20.impl.GlobalTaskImpl;
import com.ibm.bpe.bpmn.bpmn20.impl.HumanPerformerImpl;
import com.ibm.bpe.bpmn.extensions.BPMNExtensionException;
import com.ibm.bpe.bpmn.extensions.BPMNExtensionRegistry;
import com.ibm.bpe.bpmn.extensions.ExtensionSerializer;
import java.util.Iterator;
import java.util.Map;

import javax.xml.namespace.QName;
import org.eclipse.emf.common.util.WrappedException;
import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.DocumentFragment;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

	public class BPMNWriter {

	    private Document _document = null;
	    private BPMNResource _bpmnResource = null;
	    
	    protected Definitions _definitions = null;
	    
	    /**
	     *   Manages the implicit custom prefixes for namespaces.
	     */
	    private NamespacePrefixManager _bpmnNamespacePrefixManager;
	    
	    private BPMNExtensionRegistry _extensionRegistry = BPMNExtensionRegistry.getInstance();
	    
	    /**
	     * Marshall contents of BPMN mixed content elements.
	     * 
	     * @param emfExtensibleElement
	     *          - EMF representation of the BPMN ExtensibleElement
	     * @param domExtensibleElement
	     *          - DOM Element where serialized content has to be placed
	     */
	    private final void mixedContent2XML(ExtensibleElement emfExtensibleElement,
	                                        Element domExtensibleElement)
	    {
	        // Stays null for an ExtensibleElement of none of the listed types; a text node is
	        // still created and appended from that null value.
	        String textValue = null;
	        if (emfExtensibleElement instanceof Documentation)
	        {
	            textValue = (String)((Documentation)emfExtensibleElement).getBody();
	        }
	        else if (emfExtensibleElement instanceof Script)
	        {
	            textValue = (String)((Script)emfExtensibleElement).getBody();
	        }
	        else if (emfExtensibleElement instanceof Text)
	        {
	            textValue = (String)((Text)emfExtensibleElement).getBody();
	        }
	        else if (emfExtensibleElement instanceof BaseElementWithMixedContent)
	        {
	            textValue = (String)((BaseElementWithMixedContent)emfExtensibleElement).getBody();
	        }
	        
	        // The body is written as a DOM text node, so markup characters in it are escaped on
	        // output rather than parsed as child elements.
	        Node textNode = _document.createTextNode(textValue);        
	        domExtensibleElement.appendChild(textNode);
	    }
	    
	    /**
	     * Marshall contents BPMN ExtensibleElements.
	     * 
	     * @param emfExtensibleElement
	     *          - EMF representation of the BPMN ExtensibleElement
	     * @param domExtensibleElement
	     *          - DOM Element where serialized content has to be placed
	     */
	    private final void extensibleElement2XML(ExtensibleElement emfExtensibleElement,
	                                             Element domExtensibleElement)
	    {
	        // Decides whether element extensions are wrapped in an "extensionElements" container
	        // or written straight into the owning element.
	        boolean isReferencingExtensibleElements = false;
	        if (emfExtensibleElement instanceof BaseElement || emfExtensibleElement instanceof BaseElementWithMixedContent)
	        {
	            isReferencingExtensibleElements = true;
	        }
	        
	        Node domExtensibleElements = null;
	        
	        Iterator<ExtensibilityElement> it = emfExtensibleElement.getExtensibilityElements().iterator();
	        
	        while (it.hasNext())
	        {
	            ExtensibilityElement emfExtensibilityElement = 
	                                                  (ExtensibilityElement)it.next();
	            
	            ExtensionSerializer bpmnExtensionSerializer = null;
	            QName qname = (QName)emfExtensibilityElement.getElementType();
	            
	            // A lookup failure leaves the serializer null, so extensions without a registered
	            // serializer are skipped rather than aborting the whole write.
	            try
	            {
	                bpmnExtensionSerializer = 
	                                      _extensionRegistry.querySerializer(ExtensibleElement.class, qname);                
	            }
	            catch (BPMNExtensionException e)
	            {
	                //
	                // No error, for a special error handling the user will
	                // query the extension himself.
	                //
	            }
	            
	            if (bpmnExtensionSerializer != null)
	            {
	                DocumentFragment fragment = _document.createDocumentFragment();
	                
	                try
	                {
	                    bpmnExtensionSerializer.marshall(ExtensibleElement.class, 
	                                                     qname,
	                                                     emfExtensibilityElement, 
	                                                     fragment,
	                                                     this,
	                                                     _definitions,
	                                                     _extensionRegistry);
	                }
	                catch (BPMNExtensionException e)
	                {                
	                    // Marshalling errors are not recoverable here and are rethrown unchecked,
	                    // whereas a failed serializer lookup above is ignored.
	                    throw new WrappedException(e);
	                }
	                
	                // Only the first top-level node of the fragment is used; the cast assumes the
	                // serializer writes an Element first, and anything after that node is ignored.
	                Element tmpElement = (Element)fragment.getFirstChild();
	                
	                // A serializer that produced nothing leaves the fragment empty; the extension
	                // is then silently dropped instead of failing.
	                if (tmpElement != null)
	                {
	                    String nodeName = tmpElement.getNodeName();
	                    // Strips any namespace prefix so only the local part remains, e.g.
	                    // "ext:foo" becomes "foo"; with no colon, lastIndexOf returns -1 and the
	                    // whole name is kept.
	                    nodeName = nodeName.substring(nodeName.lastIndexOf(':') + 1);
	                    
	                    if (emfExtensibilityElement instanceof ExtensibilityAttribute)
	                    {
	                            //
	                            // For every generated attribute we have to make sure 
	                            // that the current namespace prefix (if there is one) 
	                            // is applied. For the DOM there is no explicit way 
	                            //  to set a namespace since they can be handled 
	                            // through prefixes (in the form "myns:attribute_name"). 
	                            //
	                        
	                            //
	                            // extract the namespace prefix
	                            //
	                        String elementName = tmpElement.getNodeName();
	                        // The prefix is taken up to the first colon but only if some colon
	                        // exists, so "a:b" yields "a" and an unprefixed element yields null,
	                        // which leaves attribute names untouched below.
	                        String prefix = (elementName.lastIndexOf(':') != -1) ? 
	                                            elementName.substring(0, 
	                                              elementName.indexOf(':')) : null;
	                        
	                        NamedNodeMap attributes = tmpElement.getAttributes();
	                        int attributeCount = attributes.getLength();
	                        
	                        for (int attributeIndex = 0; attributeIndex < attributeCount; attributeIndex++)
	                        {
	                            Attr attr = (Attr)attributes.item(attributeIndex);
	                            
	                            String attrName = attr.getNodeName();
	                            if (attrName.indexOf(':') == -1 && prefix != null)
	                            {
	                                    // append the namespace prefix if there 
	                                    // is not a prefix already part of the
	                                    // attribute name 
	                                attrName = prefix + ":" + attrName;
	                            }
	                            // Namespace declarations carried by the serializer's wrapper
	                            // element are not copied onto the DOM element; they are merged
	                            // into the resource's prefix map instead, so declarations are
	                            // collected centrally rather than repeated on each extended
	                            // element.
	                            if (attrName.startsWith("xmlns:")) {
	                              Map nsMap = _bpmnResource.getPrefixToNamespaceMap();
	                              String localName = attrName.substring("xmlns:".length()); 
	                              // only add definition if not present or differently
	                              if (nsMap.containsKey (localName)) {
	                                // A prefix already bound to the same namespace URI is skipped;
	                                // a prefix bound to a different URI falls through and is
	                                // rebound, so the last serialized extension wins for that
	                                // prefix.
	                                if (attr.getNodeValue().equals(nsMap.get(localName))) {
	                                    // skip this namespace 
	                                  continue;
	                                  
	                                }
	                              }
	                              nsMap.put(localName, attr.getNodeValue());
	                            } 
	                            else 
	                            {
	                                // Attributes land on the element being written, not on the
	                                // wrapper, so an extension attribute appears beside the BPMN
	                                // attributes of its owner.
	                                domExtensibleElement.setAttribute(attrName, attr.getNodeValue());
	                            }
	                        }
	                    }
	                    else
	                    {
	                        // BaseElement-style owners collect element extensions under one shared
	                        // "extensionElements" child; other extensible elements receive the
	                        // extension element directly.
	                        if (isReferencingExtensibleElements
	                                && emfExtensibleElement.getExtensibilityElements().size() > 0)
	                        {
	                            // The container is created lazily on the first element extension,
	                            // so an element with only attribute extensions gets no empty
	                            // "extensionElements" child.
	                            if (domExtensibleElements == null)
	                            {
	                                //
	                                // Create DOM 'extensionElements' and append
	                                // to result.
	                                //
	                                domExtensibleElements = createBPMNElement("extensionElements");
	                                domExtensibleElement.appendChild(domExtensibleElements);
	                            }
	                            
	                            //
	                            // Check if we have to append or add at the front
	                            // of the current node list.
	                            //
	                            if (domExtensibleElements.getFirstChild() == null)
	                            {
	                                domExtensibleElements.appendChild(tmpElement);
	                            }
	                            else
	                            {
	                                domExtensibleElements.insertBefore(tmpElement, domExtensibleElements.getFirstChild());
	                            }
	                        }
	                        else
	                        {   
	                            //
	                            // Append unchanged the DOM representation of the 
	                            // extension element.
	                            //
	                            if (domExtensibleElement.getFirstChild() == null)
	                            {
	                                domExtensibleElement.appendChild(tmpElement);
	                            }
	                            else
	                            {
	                                domExtensibleElement.insertBefore(tmpElement, domExtensibleElement.getFirstChild());
	                            }
	                        }
	                    }
	                }
	            }
	        }
	    }
	    
	    /**
	     *   Generate the XML element for bpmn:flowElement and
	     *   all subtypes defined via this common super type.
	     */
	    private Element flowElementAbstract2XML(FlowElement emfFlowElement) {    
	        
	        // Stays null for flow element types not dispatched here, so callers must expect a null
	        // result.
	        Element flowElement = null;
	        // DataObjectReference and DataStoreReference are tested before the broader FlowNode
	        // branch; the order of these checks matters only where a type could match more than
	        // one branch.
	        if (emfFlowElement instanceof DataObject) {
	            
	            flowElement = dataObject2XML((DataObject)emfFlowElement);
	        }
	        else if (emfFlowElement instanceof DataStoreReference) {
	            
	            flowElement = dataStoreReference2XML((DataStoreReference)emfFlowElement);         
	        }
	        else if (emfFlowElement instanceof DataObjectReference) {
	            
	            flowElement = dataObjectReference2XML((DataObjectReference)emfFlowElement);         
	        }
	        else if (emfFlowElement instanceof FlowNode) {
	            
	            flowElement = flowNodeAbstract2XML((FlowNode)emfFlowElement);
	        }
	        else if (emfFlowElement instanceof SequenceFlow)
	        {   
	            flowElement = sequenceFlow2XML((SequenceFlow)emfFlowElement);         
	        }
	        
	        return flowElement;
	    }
	    
	    /**
	     *   Generate an XML element for bpmn:FlowNode and
	     *   all subtypes defined via this common super type.
	     */
	    private Element flowNodeAbstract2XML(FlowNode flowNode) {
	              
	        Element flowNodeElement = null;
	        if (flowNode instanceof Activity) {
	            
	            flowNodeElement = activityAbstract2XML((Activity)flowNode);
	        }
	        else if (flowNode instanceof ChoreographyActivity) {
	            
	            flowNodeElement = choreographyActivityAbstract2XML((ChoreographyActivity)flowNode);
	        }
	        else if (flowNode instanceof Event) {
	            
	            flowNodeElement = eventAbstract2XML((Event)flowNode);
	        }
	        else if (flowNode instanceof Gateway) {
	            
	            flowNodeElement = gatewayAbstract2XML((Gateway)flowNode);
	        }
	        
	        return flowNodeElement;
	    }
	    
	    /**
	     *   Generate an XML element for bpmn:formalExpression.
	     */
	    private Element formalExpression2XML(FormalExpression formalExpression, String elementName) {
	                
	        // A null element name yields the generic "formalExpression" tag; callers pass a name
	        // when the expression is held under a role-specific element such as a condition.
	        Element formalExpressionElement = elementName == null 
	                                                      ? createBPMNElement("formalExpression") 
	                                                      : createBPMNElement(elementName);
	            
	        // Shared expression content is added before the own attributes, which are only written
	        // when set, so unset values never appear as empty attributes.
	        formalExpressionElement = addExpressionData(formalExpressionElement, formalExpression);
	        
	        //
	        // Set attributes
	        //
	        if (formalExpression.getLanguage() != null) {
	            
	            formalExpressionElement.setAttribute("language", formalExpression.getLanguage());
	        }
	        
	        if (formalExpression.getEvaluatesToTypeRef() != null) {
	          
	          // QName references are turned into "prefix:local" text through the prefix manager,
	          // which resolves the prefix in the context of the owning element.
	          String qNameString = _bpmnNamespacePrefixManager.qNameToString(formalExpression, formalExpression.getEvaluatesToTypeRef());      
	            formalExpressionElement.setAttribute("evaluatesToTypeRef", qNameString);
	        }
	        
	        return formalExpressionElement;
	    }
	    
	    /**
	     *   Generate an XML element for bpmn:gateway and
	     *   all subtypes defined via this common super type.
	     */
	    private Element gatewayAbstract2XML(Gateway gateway) {
	        
	        Element gatewayElement = null;
	        // Every gateway kind gets its own method; a gateway of a kind not listed returns null.
	        if (gateway instanceof ComplexGateway) {
	            
	            gatewayElement = complexGateway2XML((ComplexGateway)gateway);
	        }
	        else if (gateway instanceof EventBasedGateway) {
	            
	            gatewayElement = eventBasedGateway2XML((EventBasedGateway)gateway);
	        }
	        else if (gateway instanceof InclusiveGateway) {
	            
	            gatewayElement = inclusiveGateway2XML((InclusiveGateway)gateway);
	        }
	        else if (gateway instanceof ParallelGateway) {

	            gatewayElement = parallelGateway2XML((ParallelGateway)gateway);
	        }
	        else if (gateway instanceof ExclusiveGateway) {

	            gatewayElement = exclusiveGateway2XML((ExclusiveGateway)gateway);
	        }
	        
	        return gatewayElement;
	    }
	 
	    /**
	     *   Generate an XML element for bpmn:globalBusinessRuleTask.
	     */
	    private Element globalBusinessRuleTask2XML(GlobalBusinessRuleTask globalBusinessRuleTask) {
	        
	        Element globalBusinessRuleTaskElement = createBPMNElement("globalBusinessRuleTask");
	        globalBusinessRuleTaskElement = addGlobalTaskData(globalBusinessRuleTaskElement, globalBusinessRuleTask);
	               
	        //
	        // Set attributes
	        //
	        if (globalBusinessRuleTask.getImplementation() != null) {
	            
	            globalBusinessRuleTaskElement.setAttribute("implementation", globalBusinessRuleTask.getImplementation().toString());
	        }
	        
	        return globalBusinessRuleTaskElement;
	    }
	    
	    /**
	     *   Generate an XML element for bpmn:globalChoreographyTask.
	     */
	    private Element globalChoreographyTask2XML(GlobalChoreographyTask globalChoreographyTask) {
	      
	        Element globalChoreographyTaskElement = createBPMNElement("globalChoreographyTask");
	        globalChoreographyTaskElement = addChoreographyData(globalChoreographyTaskElement, globalChoreographyTask);
	               
	        //
	        // Set attributes
	        //
	        if (globalChoreographyTask.getInitiatingParticipantRef() != null) {
	          
	          String qNameString = _bpmnNamespacePrefixManager.qNameToString(globalChoreographyTask, globalChoreographyTask.getInitiatingParticipantRef());      
	          globalChoreographyTaskElement.setAttribute("initiatingParticipantRef", qNameString);
	        }
	        
	        return globalChoreographyTaskElement;
	    }
	    
	    /**
	     *   Generate an XML element for bpmn:globalConversation.
	     */
	    private Element globalConversation2XML(GlobalConversation globalConversation) {
	        
	        Element globalConversationElement = createBPMNElement("globalConversation");
	        globalConversationElement = addCollaborationData(globalConversationElement, globalConversation);

	        return globalConversationElement;
	    }
	    	
	    /**
	     *   Generate an XML element for bpmn:globalManualTask.
	     */
	    private Element globalManualTask2XML(GlobalManualTask globalManualTask) {
	        
	        Element globalManualTaskElement = createBPMNElement("globalManualTask");
	        globalManualTaskElement = addGlobalTaskData(globalManualTaskElement, globalManualTask);
	               
	        return globalManualTaskElement;
	    }
	    
	    /**
	     *   Generate an XML element for bpmn:globalScriptTask.
	     */
	    private Element globalScriptTask2XML(GlobalScriptTask globalScriptTask) {
	        
	        Element globalScriptTaskElement = createBPMNElement("globalScriptTask");
	        globalScriptTaskElement = addGlobalTaskData(globalScriptTaskElement, globalScriptTask);
	        
	        //
	        // Set attributes
	        //
	        if (globalScriptTask.getScriptLanguage() != null) {
	            
	            globalScriptTaskElement.setAttribute("scriptLanguage", globalScriptTask.getScriptLanguage());
	        }
	        
	        //
	        // Create subelements
	        //
	        if (globalScriptTask.getScript() != null) {
	            
	            globalScriptTaskElement.appendChild(script2XML(globalScriptTask.getScript()));
	        }
	        
	        return globalScriptTaskElement;
	    }
	    
	    /**
	     *   Generate an XML element for bpmn:globalTask and
	     *   all subtypes defined via this common super type.
	     */
	    private Element globalTask2XML(GlobalTask globalTask) {
	        
	        Element globalTaskElement = null;

	        //
	        // Check whether we have to use a specific subtype or
	        // the type contained in BPMN.
	        // 
	        if (globalTask.getClass().equals(GlobalTaskImpl.class)) {
	            
	            globalTaskElement = createBPMNElement("globalTask");
	            globalTaskElement = addGlobalTaskData(globalTaskElement, globalTask);         
	        }
	        else if (globalTask instanceof GlobalBusinessRuleTask) {
	            
	            globalTaskElement = globalBusinessRuleTask2XML((GlobalBusinessRuleTask)globalTask);
	        }
	        else if (globalTask instanceof GlobalManualTask) {
	            
	            globalTaskElement = globalManualTask2XML((GlobalManualTask)globalTask);
	        }
	        else if (globalTask instanceof GlobalScriptTask) {
	            
	            globalTaskElement = globalScriptTask2XML((GlobalScriptTask)globalTask);
	        }
	        else if (globalTask instanceof GlobalUserTask) {
	            
	            globalTaskElement = globalUserTask2XML((GlobalUserTask)globalTask);
	        }
	        
	        return globalTaskElement;
	    }
	    
	    
	    /**
	     *   Generate an XML element for bpmn:globalUserTask.
	     */
	    private Element globalUserTask2XML(GlobalUserTask globalUserTask) {
	        
	        Element globalUserTaskElement = createBPMNElement("globalUserTask");
	        globalUserTaskElement = addGlobalTaskData(globalUserTaskElement, globalUserTask);
	        
	        // The isSet check writes "implementation" only when it was set explicitly, unlike the
	        // null check used for business rule tasks.
	        if (globalUserTask.isSetImplementation()) {
	            
	            globalUserTaskElement.setAttribute("implementation", globalUserTask.getImplementation().toString());
	        }
	        
	        //
	        // Render sub-elements.
	        //
	        Iterator<Rendering> it = globalUserTask.getRendering().iterator();
            
	        while (it.hasNext()) {
	            
	            Rendering rendering = (Rendering)it.next();
	            globalUserTaskElement.appendChild(rendering2XML(rendering));
	        }
	        
	        return globalUserTaskElement;
	    }
        
	    /**
	     *   Generate an XML element for bpmn:groups.
	     */
	    private Element group2XML(Group group)
	    {   
	        Element groupElement = createBPMNElement("group");  
	        groupElement = addArtifactData(groupElement, group);               
	        
	        //
	        // Set attributes
	        //
	        if (group.getCategoryValueRef() != null)
	        {            
	          String qNameString = _bpmnNamespacePrefixManager.qNameToString(group, group.getCategoryValueRef());      
            groupElement.setAttribute("categoryValueRef", qNameString);
	        }
	        
	        return groupElement;
	    }
	 
	    /**
	     *   Generate an XML element for bpmn:humanPerformer and
	     *   all subtypes defined via this common super type.
	     */
	    private Element humanPerformer2XML(HumanPerformer humanPerformer) {
	        
	        Element humanPerformerElement = null;

	        //
	        // Check whether we have to use a specific subtype or
	        // the type contained in BPMN.
	        // 
	        if (humanPerformer.getClass().equals(HumanPerformerImpl.class)) {
	            
	            humanPerformerElement = createBPMNElement("humanPerformer");
	            humanPerformerElement = addHumanPerformerData(humanPerformerElement, humanPerformer);         
	        }
	        else if (humanPerformer instanceof PotentialOwner) {
	            
	            humanPerformerElement = potentialOwner2XML((PotentialOwner)humanPerformer);
	        }
	        
	        return humanPerformerElement;
	    }
	    
	    /**
	     *   Generate an XML element for bpmn:implicitThrowEvent.
	     */
	    private Element implicitThrowEvent2XML(ImplicitThrowEvent implicitThrowEvent) {
	        
	        Element implicitThrowEventElement = createBPMNElement("implicitThrowEvent");  
	        implicitThrowEventElement = addThrowEventData(implicitThrowEventElement, implicitThrowEvent);               
	                
	        return implicitThrowEventElement;
	    }

	    /**
	     *   Generate an XML element for bpmn:imports.
	     */
	    private Element  import2XML(Import emfImport) {
	        
	        Element importElement = createBPMNElement("import");

	        //
	        // Set attributes
	        //
	        if (emfImport.getNamespace() != null) {
	            
	            importElement.setAttribute("namespace", emfImport.getNamespace());
	        }

	        if (emfImport.getLocation() != null) {
	            
	            importElement.setAttribute("location", emfImport.getLocation());
	        }

	        if (emfImport.getImportType() != null) {
	            
	            importElement.setAttribute("importType", emfImport.getImportType());
	        }
	        
	        //
	        // Add namespace/prefix definitions
	        //
	        _bpmnNamespacePrefixManager.serializePrefixes(emfImport, importElement);
	        
	        return importElement;
	    }
	    
	    /**
	     *   Generate an XML element for bpmn:inclusiveGateway.
	     */
	    private Element inclusiveGateway2XML(InclusiveGateway inclusiveGateway) {

	      Element inclusiveGatewayElement = createBPMNElement("inclusiveGateway");
	      inclusiveGatewayElement = addGatewayData(inclusiveGatewayElement, inclusiveGateway);

	        //
	        // Set attributes
	        //
	        if (inclusiveGateway.getDefaultSequenceFlow() != null) {
	            
	            // The default flow is written as the id of the referenced sequence flow, not as a
	            // QName.
	            inclusiveGatewayElement.setAttribute("default", inclusiveGateway.getDefaultSequenceFlow().getId());
	        }
	        
	        //
	        // Attributes inherited from gateway are set in underlying layer.
	        //
	        
	        return inclusiveGatewayElement;
	    }
	    
	    /**
	     *   Generate an XML element for bpmn:inputSet.
	     */
	    private Element inputSet2XML(InputSet inputSet) {

	        Element inputSetElement = createBPMNElement("inputSet");
	        inputSetElement = addBaseElementData(inputSetElement, inputSet);

	        //
	        // Set attributes
	        //
	        if (inputSet.getName() != null) {
	            
	            inputSetElement.setAttribute("name", inputSet.getName());
	        }

	        //
	        // Serialize subelements
	        //
	        Iterator<DataInput> it = inputSet.getDataInputRefs().iterator();
	        
	        while (it.hasNext()) {
	            
	            DataInput dataInput = it.next();         
	            
	            // Each reference is written as a separate child element holding the target's id,
	            // one element per list entry, in list order; empty lists add nothing.
	            Element dataInputElement = createBPMNElementWithValue("dataInputRefs", dataInput.getId());
	            inputSetElement.appendChild(dataInputElement);
	        }
	        
	        Iterator<DataInput> optionalInputIt = inputSet.getOptionalInputRefs().iterator();
	        
	        while (optionalInputIt.hasNext()) {
	            
	            DataInput optionalInput = optionalInputIt.next();
	            
	            Element optionalInputElement = createBPMNElementWithValue("optionalInputRefs", optionalInput.getId());
	            inputSetElement.appendChild(optionalInputElement);
	        }
	        
	        Iterator<DataInput> whileExecutingInputIt = inputSet.getWhileExecutingInputRefs().iterator();
	            
	        while (whileExecutingInputIt.hasNext()) {
	            
	            DataInput whileExecutingInput = whileExecutingInputIt.next();
	            
	            Element whileExecutingInputElement = createBPMNElementWithValue("whileExecutingInputRefs", whileExecutingInput.getId());
	            inputSetElement.appendChild(whileExecutingInputElement);
	        }
	        
	        Iterator<OutputSet> outputSetIt = inputSet.getOutputSetRefs().iterator();
	            
	        while (outputSetIt.hasNext()) {
	                
	            OutputSet outputSet = outputSetIt.next();
	            
	            Element outputSetElement = createBPMNElementWithValue("outputSetRefs", outputSet.getId());
	            inputSetElement.appendChild(outputSetElement);
	        }
	        
	        //
	        // Attributes and sub-elements inherited from BaseElement are set in underlying layer.
	        //
	        
	        return inputSetElement;
	    }
	    
	    /**
	     *   Generate an XML element for bpmn:interface.
	     */
	    private Element interface2XML(Interface emfInterface) {
	        
	        Element interfaceElement = createBPMNElement("interface"); 
	        interfaceElement = addRootElementData(interfaceElement, emfInterface);
	        
	        //
	        // Set attributes
	        //
	        if (emfInterface.getName() != null) {
	            
	            interfaceElement.setAttribute("name", emfInterface.getName());
	        }

	        if (emfInterface.getImplementationRef() != null) {
	          
	          String qNameString = _bpmnNamespacePrefixManager.qNameToString(emfInterface, emfInterface.getImplementationRef());      
	          interfaceElement.setAttribute("implementationRef", qNameString);
	        }
	        
	        //
	        // Serialize sub-elements.
	        //
	        Iterator<Operation> it = emfInterface.getOperation().iterator();
	        
	        while (it.hasNext()) {
	            
	            Operation op = (Operation)it.next();          
	            interfaceElement.appendChild(operation2XML(op));
	        }    
	        
	        //
	        // Attributes inherited from RootElement are set in underlying layer.
	        //
	        
	        return interfaceElement;
	    }
	    
	    /**
	     *   Generate an XML element for bpmn:intermediateCatchEvent.
	     */
	    private Element intermediateCatchEvent2XML(IntermediateCatchEvent intermediateCatchEvent) {
	        
	        Element intermediateCatchEventElement = createBPMNElement("intermediateCatchEvent");
	        intermediateCatchEventElement = addCatchEventData(intermediateCatchEventElement, intermediateCatchEvent);

	        return intermediateCatchEventElement;
	    }
	    
	    /**
	     *   Generate an XML element for bpmn:intermediateThrowEvent.
	     */
	    private Element intermediateThrowEvent2XML(IntermediateThrowEvent intermediateThrowEvent) {
	        
	        Element intermediateThrowEventElement = createBPMNElement("intermediateThrowEvent");
	        intermediateThrowEventElement = addThrowEventData(intermediateThrowEventElement, intermediateThrowEvent);

	        return intermediateThrowEventElement;
	    }
	}
