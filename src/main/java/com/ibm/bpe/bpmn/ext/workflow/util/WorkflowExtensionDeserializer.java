/*
 * Turns DOM elements from one workflow extension namespace into EMF model objects created through
 * WorkflowFactory.eINSTANCE. The public unmarshall method checks the namespace and then dispatches
 * on the element's local name. Ten names go to a shared routine that picks the model object from
 * the node's attributes. Every other known name goes to its own builder, which reads text content,
 * optional attributes or direct child elements. Static helpers collect text, find child elements
 * by local name and resolve prefixed names through the namespace map. Inline people queries are
 * written back out as XML and loaded as a separate PQL resource, while subprocesses, human
 * performers and renderings are handed back to the BPMNReader to fill in.
 */
package com.ibm.bpe.bpmn.ext.workflow.util;

import com.ibm.bpe.bpmn.bpmn20.Definitions;
import com.ibm.bpe.bpmn.bpmn20.ExtensibilityAttribute;
import com.ibm.bpe.bpmn.bpmn20.ExtensibilityElement;
import com.ibm.bpe.bpmn.ext.workflow.ApplyTo;
import com.ibm.bpe.bpmn.ext.workflow.AuthorizationInheritance;
import com.ibm.bpe.bpmn.ext.workflow.AuthorizationInheritedEnum;
import com.ibm.bpe.bpmn.ext.workflow.AutoDelete;
import com.ibm.bpe.bpmn.ext.workflow.AutoDeleteEnum;
import com.ibm.bpe.bpmn.ext.workflow.BusinessCategory;
import com.ibm.bpe.bpmn.ext.workflow.Calendar;
import com.ibm.bpe.bpmn.ext.workflow.CustomClientSettings;
import com.ibm.bpe.bpmn.ext.workflow.CustomSetting;
import com.ibm.bpe.bpmn.ext.workflow.DefaultBinding;
import com.ibm.bpe.bpmn.ext.workflow.Description;
import com.ibm.bpe.bpmn.ext.workflow.DurationUntilDeletion;
import com.ibm.bpe.bpmn.ext.workflow.DurationUntilDue;
import com.ibm.bpe.bpmn.ext.workflow.ErrorQName;
import com.ibm.bpe.bpmn.ext.workflow.EventHandlerName;
import com.ibm.bpe.bpmn.ext.workflow.ExecutionMode;
import com.ibm.bpe.bpmn.ext.workflow.ExecutionModeEnum;
import com.ibm.bpe.bpmn.ext.workflow.ExtensionElements;
import com.ibm.bpe.bpmn.ext.workflow.GenericHumanRole;
import com.ibm.bpe.bpmn.ext.workflow.GenericHumanRoleEnum;
import com.ibm.bpe.bpmn.ext.workflow.HasNext;
import com.ibm.bpe.bpmn.ext.workflow.HumanPerformer;
import com.ibm.bpe.bpmn.ext.workflow.ImportType;
import com.ibm.bpe.bpmn.ext.workflow.InlinePeopleQuery;
import com.ibm.bpe.bpmn.ext.workflow.InvocationTask;
import com.ibm.bpe.bpmn.ext.workflow.JSP;
import com.ibm.bpe.bpmn.ext.workflow.JavaGlobals;
import com.ibm.bpe.bpmn.ext.workflow.JspApplicableRoleEnum;
import com.ibm.bpe.bpmn.ext.workflow.JspUsagePatternEnum;
import com.ibm.bpe.bpmn.ext.workflow.Mapping;
import com.ibm.bpe.bpmn.ext.workflow.Mappings;
import com.ibm.bpe.bpmn.ext.workflow.OperationRef;
import com.ibm.bpe.bpmn.ext.workflow.PortalClientSettings;
import com.ibm.bpe.bpmn.ext.workflow.Priority;
import com.ibm.bpe.bpmn.ext.workflow.Rendering;
import com.ibm.bpe.bpmn.ext.workflow.StringWrapper;
import com.ibm.bpe.bpmn.ext.workflow.TransactionalBehavior;
import com.ibm.bpe.bpmn.ext.workflow.TransactionalBehaviorEnum;
import com.ibm.bpe.bpmn.ext.workflow.WebClientSettings;
import com.ibm.bpe.bpmn.ext.workflow.WorkBasket;
import com.ibm.bpe.bpmn.ext.workflow.WorkflowFactory;
import com.ibm.bpe.bpmn.extensions.BPMNExtensionException;
import com.ibm.bpe.bpmn.extensions.BPMNExtensionRegistry;
import com.ibm.bpe.bpmn.extensions.ExtensionDeserializer;
import com.ibm.bpe.bpmn.extensions.ExtensionRegistry;
import com.ibm.bpe.bpmn.proxy.OperationProxy;
import com.ibm.bpe.bpmn.resource.BPMNReader;
import com.ibm.bpe.bpmn.resource.BPMNResource;
import com.ibm.task.pql.model.DocumentRoot;
import com.ibm.task.pql.model.PeopleQuery;
import com.ibm.task.pql.model.util.PqlResourceFactoryImpl;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.StringCharacterIterator;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.w3c.dom.Attr;
import org.w3c.dom.CDATASection;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;

/**
 * Holds no fields, so each call works only on its arguments and builds new model objects; no state
 * carries over from one call to the next.
 */
public class WorkflowExtensionDeserializer extends WorkflowConstants implements
      ExtensionDeserializer {

   /**
    * Returns a new model object for one extension element, or null when the local name is in the
    * right namespace but not recognized. The builders receive parentType, definitions, nsMap,
    * extReg and uri, but only some of them use any of these. Nested elements inside invocation
    * tasks, client settings and default bindings are parsed by calling private builders directly,
    * so they skip the namespace check made here.
    */
   public ExtensibilityElement unmarshall(Class parentType, QName elementType, Node node,
         Definitions definitions, Map nsMap, BPMNExtensionRegistry extReg, URI uri, BPMNReader reader)
         throws BPMNExtensionException {

      String localName = elementType.getLocalPart();
      String namespace = elementType.getNamespaceURI();

      // The namespace must match this literal exactly, including the trailing slash. Calling
      // equals on the literal also rejects a null namespace with this same error rather than a
      // NullPointerException.
      if (!"http://www.ibm.com/xmlns/prod/websphere/BPMN/workflow/7.1.0/".equals(namespace)) {
         throw new BPMNExtensionException("PARSER_ERROR",
               "Cannot unmarshall elements from namespace " + namespace);
      }

      // This check runs after the namespace test, so an element from a foreign namespace is
      // reported as a namespace error even when it has no local name.
      if (localName == null) {
         throw new BPMNExtensionException("PARSER_ERROR", "Local name not specified");
      }

      // For these ten names the element's own name does not decide the result. The shared routine
      // scans the node's attributes and returns the object for the first attribute name it knows.
      // For example, an element named hasNext that carries only a calendar attribute yields a
      // Calendar.
      if (localName.equals("authorizationInheritance") || localName.equals("eventHandlerName")
            || localName.equals("hasNext") || localName.equals("calendar")
            || localName.equals("genericHumanRole") || localName.equals("autoDelete")
            || localName.equals("executionMode") || localName.equals("operationRef")
            || localName.equals("transactionalBehavior") || localName.equals("errorQName")) {
         // The returned ExtensibilityAttribute can be returned as an ExtensibilityElement, and the
         // BPMNExtensionRegistry can be passed where an ExtensionRegistry is expected, so each is
         // a subtype of the other type.
         return unmarshallExtensibilityAttributeElement(parentType, elementType, node,
               definitions, nsMap, extReg, uri, reader);
      } else if (localName.equals("businessCategory")) {
         return unmarshallBusinessCategoryElement(parentType, elementType, node, definitions,
               nsMap, extReg, uri, reader);
      } else if (localName.equals("customClientSettings")) {
         return unmarshallCustomClientSettingsElement(parentType, elementType, node, definitions,
               nsMap, extReg, uri, reader);
      } else if (localName.equals("defaultBinding")) {
         return unmarshallDefaultBindingElement(parentType, elementType, node, definitions, nsMap,
               extReg, uri, reader);
      } else if (localName.equals("description")) {
         return unmarshallDescriptionElement(parentType, elementType, node, definitions, nsMap,
               extReg, uri, reader);
      } else if (localName.equals("durationUntilDeletion")) {
         return unmarshallDurationUntilDeletionElement(parentType, elementType, node, definitions,
               nsMap, extReg, uri, reader);
      } else if (localName.equals("durationUntilDue")) {
         return unmarshallDurationUntilDueElement(parentType, elementType, node, definitions, nsMap,
               extReg, uri, reader);
      } else if (localName.equals("extensionElements")) {
         return unmarshallExtensionElementsElement(parentType, elementType, node, definitions,
               nsMap, extReg, uri, reader);
      } else if (localName.equals("humanPerformer")) {
         return unmarshallHumanPerformerElement(parentType, elementType, node, definitions, nsMap,
               extReg, uri, reader);
      } else if (localName.equals("invocationTask")) {
         return unmarshallInvocationTaskElement(parentType, elementType, node, definitions, nsMap,
               extReg, uri, reader);
      } else if (localName.equals("javaGlobals")) {
         return unmarshallJavaGlobalsElement(parentType, elementType, node, definitions, nsMap,
               extReg, uri, reader);
      } else if (localName.equals("portalClientSettings")) {
         return unmarshallPortalClientSettingsElement(parentType, elementType, node, definitions,
               nsMap, extReg, uri, reader);
      } else if (localName.equals("priority")) {
         return unmarshallPriorityElement(parentType, elementType, node, definitions, nsMap,
               extReg, uri, reader);
      } else if (localName.equals("webClientSettings")) {
         return unmarshallWebClientSettingsElement(parentType, elementType, node, definitions,
               nsMap, extReg, uri, reader);
      } else if (localName.equals("workBasket")) {
         return unmarshallWorkBasketElement(parentType, elementType, node, definitions, nsMap,
               extReg, uri, reader);
      }

      // Callers must handle null here: it is the result for any unlisted local name in the
      // accepted namespace.
      return null;
   }

   /**
    * Wraps the element's text in a StringWrapper. If there is no text, or only whitespace, getText
    * returns null and the body stays unset rather than becoming an empty string.
    */
   private ExtensibilityElement unmarshallBusinessCategoryElement(Class<?> parentType,
         QName elementType, Node node, Definitions definitions, Map nsMap,
         BPMNExtensionRegistry extReg, URI uri, BPMNReader reader) {
      BusinessCategory businessCategory = WorkflowFactory.eINSTANCE.createBusinessCategory();
      String text = getText(node);
      if (text != null) {
         StringWrapper strWrapper = WorkflowFactory.eINSTANCE.createStringWrapper();
         strWrapper.setBody(text);
         businessCategory.setBody(strWrapper);
      }
      return businessCategory;
   }

   /**
    * Shared by the custom, portal and web client settings builders. The name and value attributes
    * are each copied only when present, so a missing attribute leaves the model's default value in
    * place.
    */
   private CustomSetting unmarshallCustomSettingElement(Node node) {
      CustomSetting customSetting = WorkflowFactory.eINSTANCE.createCustomSetting();
      // The cast requires an element node; any other node type throws ClassCastException.
      Element element = (Element) node;
      if (element.hasAttribute("name")) {
         customSetting.setName(element.getAttribute("name"));
      }
      if (element.hasAttribute("value")) {
         customSetting.setValue(element.getAttribute("value"));
      }
      return customSetting;
   }

   /**
    * Builds client settings from an optional clientType attribute plus one CustomSetting for each
    * direct customSetting child, added in document order. Zero children leave the list empty.
    */
   private ExtensibilityElement unmarshallCustomClientSettingsElement(Class<?> parentType,
         QName elementType, Node node, Definitions definitions, Map nsMap,
         BPMNExtensionRegistry extReg, URI uri, BPMNReader reader) {
      CustomClientSettings customClientSettings = WorkflowFactory.eINSTANCE
            .createCustomClientSettings();
      Element element = (Element) node;
      if (element.hasAttribute("clientType")) {
         customClientSettings.setClientType(element.getAttribute("clientType"));
      }
      // Matching is by local name only, so customSetting children in any namespace are picked up.
      List<Element> customSettingElements = getChildElementsByLocalName(element, "customSetting");
      for (Element customClientSettingElement : customSettingElements) {
         CustomSetting customClientSetting = unmarshallCustomSettingElement(customClientSettingElement);
         customClientSettings.getCustomSetting().add(customClientSetting);
      }
      return customClientSettings;
   }

   /**
    * Always attaches a new InlinePeopleQuery, even when the element gives it nothing to hold. The
    * parameter name mapping and the people query are both looked up under the inlinePeopleQuery
    * child.
    */
   private ExtensibilityElement unmarshallDefaultBindingElement(Class<?> parentType,
         QName elementType, Node node, Definitions definitions, Map nsMap,
         BPMNExtensionRegistry extReg, URI uri, BPMNReader reader) throws BPMNExtensionException {
      DefaultBinding defaultBinding = WorkflowFactory.eINSTANCE.createDefaultBinding();
      // The element must contain an inlinePeopleQuery child. The result is passed straight to the
      // next two lookups, which call getChildNodes on it.
      Element inlinePeopleQueryElement = getChildElementByLocalName(node, "inlinePeopleQuery");
      InlinePeopleQuery inlinePeopleQuery = WorkflowFactory.eINSTANCE.createInlinePeopleQuery();
      defaultBinding.setInlinePeopleQuery(inlinePeopleQuery);
      Element nameMappingElement = getChildElementByLocalName(inlinePeopleQueryElement,
            "parameterNameMapping");
      // parameterNameMapping is optional. When it is present, an empty Mappings is attached first
      // and then filled with one Mapping per mapping child. Each Mapping copies only the
      // attributes that exist, so a mapping element with no attributes still adds an empty
      // Mapping.
      if (nameMappingElement != null) {
         List<Element> mappingElements = getChildElementsByLocalName(nameMappingElement, "mapping");
         Mappings mappings = WorkflowFactory.eINSTANCE.createMappings();
         inlinePeopleQuery.setParameterNameMapping(mappings);
         for (int i = 0; i < mappingElements.size(); i++) {
            Element mappingElement = mappingElements.get(i);
            Mapping mapping = WorkflowFactory.eINSTANCE.createMapping();
            if (mappingElement.hasAttribute("resourceParameterName")) {
               mapping.setResourceParameterName(mappingElement
                     .getAttribute("resourceParameterName"));
            }
            if (mappingElement.hasAttribute("peopleQueryParameterName")) {
               mapping.setPeopleQueryParameterName(mappingElement
                     .getAttribute("peopleQueryParameterName"));
            }
            mappings.getMapping().add(mapping);
         }
      }
      Element peopleQueryElement = getChildElementByLocalName(inlinePeopleQueryElement,
            "peopleQuery");
      // The people query belongs to a separate PQL model. It is therefore serialized to bytes and
      // parsed by the PQL resource factory, instead of being read field by field from the DOM.
      if (peopleQueryElement != null) {
         // Serialize the people query XML so it can be loaded as a PQL resource
         ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
         try {
            // createDocument may throw ParserConfigurationException. The broad catch below wraps
            // it together with any transformer failure.
            Document document = createDocument();
            // A node that belongs to another document cannot be appended under DOM rules, so the
            // people query is deep-copied into the new document first.
            Node docNode = document.importNode(peopleQueryElement, true);
            document.appendChild(docNode);
            TransformerFactory transformerFactory = TransformerFactory.newInstance();
            Transformer transformer = transformerFactory.newTransformer();
            transformer.setOutputProperty(OutputKeys.INDENT, "yes");
            transformer.setOutputProperty(OutputKeys.METHOD, "xml");
            // The indent amount of 2 is set under two namespaced property names. A transformer
            // that recognizes either one indents by two spaces.
            transformer.setOutputProperty("{http://xml.apache.org/xalan}indent-amount", "2");
            transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
            transformer.transform(new DOMSource(document), new StreamResult(outputStream));
         } catch (Exception xcpt) {
            // Every serialization failure surfaces to the caller as a BPMNExtensionException
            // wrapping the cause.
            throw new BPMNExtensionException(xcpt);
         }
         // Create pql resource
         ResourceSet rs = new ResourceSetImpl();
         // A new ResourceSet is used for each call, and the pql factory is registered only in its
         // own registry. The extension map picks the factory from the URI's file extension, so the
         // URI built below must end in pql.
         Resource.Factory.Registry registry = rs.getResourceFactoryRegistry();
         registry.getExtensionToFactoryMap().put("pql", new PqlResourceFactoryImpl());
         BPMNResource resource = reader.getResource();
         assert resource != null;
         // Derives the PQL URI from the reader's current resource by swapping the last file
         // extension. For example, a resource at models/order.bpmn gives models/order.pql. The URI
         // only names the new resource, because its content comes from the in-memory bytes. The
         // cast requires the BPMNResource to also be an EMF Resource.
         URI pqlUri = ((Resource) resource).getURI().trimFileExtension().appendFileExtension("pql");
         Resource pqlResource = rs.createResource(pqlUri);
         byte[] data = outputStream.toByteArray();
         try {
            // Parses the serialized bytes; no file is read from the derived URI. An IOException is
            // wrapped as a BPMNExtensionException.
            pqlResource.load(new ByteArrayInputStream(data), null);
         } catch (IOException xcpt) {
            throw new BPMNExtensionException(xcpt);
         }
         EList contents = pqlResource.getContents();
         // The assert is checked only when assertions are enabled. Without it, only the first
         // content object is used, and it must be a DocumentRoot.
         assert contents.size() == 1;
         DocumentRoot docRoot = (DocumentRoot) contents.get(0);
         PeopleQuery peopleQuery = docRoot.getPeopleQuery();
         // If the document root has no people query, the inline query keeps only its parameter
         // mapping, or nothing at all.
         if (peopleQuery != null) {
            inlinePeopleQuery.setPeopleQuery(peopleQuery);
         }
      }
      return defaultBinding;
   }

   /**
    * Reads an optional contentType attribute and the text content. Unlike the other text builders,
    * the text is stored through setValue rather than setBody.
    */
   private ExtensibilityElement unmarshallDescriptionElement(Class<?> parentType,
         QName elementType, Node node, Definitions definitions, Map nsMap,
         BPMNExtensionRegistry extReg, URI uri, BPMNReader reader) {
      Description description = WorkflowFactory.eINSTANCE.createDescription();
      if (((Element) node).hasAttribute("contentType")) {
         description.setContentType(((Element) node).getAttribute("contentType"));
      }
      String text = getText(node);
      if (text != null) {
         StringWrapper strWrapper = WorkflowFactory.eINSTANCE.createStringWrapper();
         strWrapper.setBody(text);
         description.setValue(strWrapper);
      }
      return description;
   }

   private ExtensibilityElement unmarshallDurationUntilDeletionElement(Class<?> parentType,
         QName elementType, Node node, Definitions definitions, Map nsMap,
         BPMNExtensionRegistry extReg, URI uri, BPMNReader reader) {
      DurationUntilDeletion durationUntilDeletion = WorkflowFactory.eINSTANCE
            .createDurationUntilDeletion();
      String text = getText(node);
      if (text != null) {
         StringWrapper strWrapper = WorkflowFactory.eINSTANCE.createStringWrapper();
         strWrapper.setBody(text);
         durationUntilDeletion.setBody(strWrapper);
      }
      return durationUntilDeletion;
   }

   private ExtensibilityElement unmarshallDurationUntilDueElement(Class<?> parentType,
         QName elementType, Node node, Definitions definitions, Map nsMap,
         BPMNExtensionRegistry extReg, URI uri, BPMNReader reader) {
      DurationUntilDue durationUntilDue = WorkflowFactory.eINSTANCE.createDurationUntilDue();
      String text = getText(node);
      if (text != null) {
         StringWrapper strWrapper = WorkflowFactory.eINSTANCE.createStringWrapper();
         strWrapper.setBody(text);
         durationUntilDue.setBody(strWrapper);
      }
      return durationUntilDue;
   }

   /**
    * Only the first direct subProcess child is used, and the reader converts it. Any further
    * subProcess children are ignored, and with none the subprocess stays unset.
    */
   private ExtensibilityElement unmarshallExtensionElementsElement(Class<?> parentType,
         QName elementType, Node node, Definitions definitions, Map nsMap,
         BPMNExtensionRegistry extReg, URI uri, BPMNReader reader) {
      ExtensionElements extensionElements = WorkflowFactory.eINSTANCE.createExtensionElements();
      Element subProcessElement = getChildElementByLocalName(node, "subProcess");
      if (subProcessElement != null) {
         extensionElements.setSubProcess(reader.xml2SubProcess(subProcessElement));
      }
      return extensionElements;
   }

   /**
    * Creates an empty HumanPerformer and lets the reader fill it from the element. Nothing is read
    * here, so every rule for performers lives in BPMNReader.addHumanPerformerData.
    */
   private ExtensibilityElement unmarshallHumanPerformerElement(Class<?> parentType,
         QName elementType, Node node, Definitions definitions, Map nsMap,
         BPMNExtensionRegistry extReg, URI uri, BPMNReader reader) {
      HumanPerformer humanPerformer = WorkflowFactory.eINSTANCE.createHumanPerformer();
      reader.addHumanPerformerData((Element) node, humanPerformer);
      return humanPerformer;
   }

   /**
    * Assembles an invocation task from three kinds of direct children: the first description,
    * every humanPerformer in document order, and the first rendering. Any of them may be absent,
    * which leaves the matching field unset or the list empty.
    */
   private ExtensibilityElement unmarshallInvocationTaskElement(Class<?> parentType,
         QName elementType, Node node, Definitions definitions, Map nsMap,
         BPMNExtensionRegistry extReg, URI uri, BPMNReader reader) {
      InvocationTask invocationTask = WorkflowFactory.eINSTANCE.createInvocationTask();
      // The task's runtime class becomes the parent type passed to the nested builders, in the
      // same way unmarshall passes a parent type to its builders.
      Class<?> childParentType = invocationTask.getClass();
      // Description
      Element descriptionElement = getChildElementByLocalName(node, "description");
      if (descriptionElement != null) {
         // The QName is rebuilt from the child's own namespace and local name. The nested builders
         // are called directly, so the child's namespace is never checked against the accepted
         // one.
         QName descElementType = new QName(descriptionElement.getNamespaceURI(),
               descriptionElement.getLocalName());
         Description description = (Description) unmarshallDescriptionElement(childParentType,
               descElementType, descriptionElement, definitions, nsMap, extReg, uri, reader);
         invocationTask.setDescription(description);
      }
      // Human performers
      List<Element> humanPerformerElements = getChildElementsByLocalName(node, "humanPerformer");
      for (Element humanPerformerElement : humanPerformerElements) {
         QName humanElementType = new QName(humanPerformerElement.getNamespaceURI(),
               humanPerformerElement.getLocalName());
         HumanPerformer humanPerformer = (HumanPerformer) unmarshallHumanPerformerElement(
               childParentType, humanElementType, humanPerformerElement, definitions, nsMap,
               extReg, uri, reader);
         invocationTask.getHumanPerformer().add(humanPerformer);
      }
      // Rendering
      Element renderingElement = getChildElementByLocalName(node, "rendering");
      if (renderingElement != null) {
         Rendering rendering = WorkflowFactory.eINSTANCE.createRendering();
         // Rendering has no builder of its own here. The reader fills its base element data from
         // the rendering child, and other rendering content is not read in this method.
         reader.addBaseElementData(renderingElement, rendering);
         invocationTask.setRendering(rendering);
      }
      return invocationTask;
   }

   /**
    * Adds one ImportType per direct import child, in document order. The packages attribute is
    * copied only when present, so an import element without it still adds an empty ImportType.
    */
   private ExtensibilityElement unmarshallJavaGlobalsElement(Class<?> parentType,
         QName elementType, Node node, Definitions definitions, Map nsMap,
         BPMNExtensionRegistry extReg, URI uri, BPMNReader reader) {
      JavaGlobals javaGlobals = WorkflowFactory.eINSTANCE.createJavaGlobals();
      List<Element> importElements = getChildElementsByLocalName(node, "import");
      for (Element importElement : importElements) {
         ImportType importType = WorkflowFactory.eINSTANCE.createImportType();
         if (importElement.hasAttribute("packages")) {
            importType.setPackages(importElement.getAttribute("packages"));
         }
         javaGlobals.getImport().add(importType);
      }
      return javaGlobals;
   }

   /**
    * Follows the same pattern as the custom client settings builder: an optional clientType plus
    * one CustomSetting for each customSetting child.
    */
   private ExtensibilityElement unmarshallPortalClientSettingsElement(Class<?> parentType,
         QName elementType, Node node, Definitions definitions, Map nsMap,
         BPMNExtensionRegistry extReg, URI uri, BPMNReader reader) {
      PortalClientSettings portalClientSettings = WorkflowFactory.eINSTANCE
            .createPortalClientSettings();
      Element element = (Element) node;
      if (element.hasAttribute("clientType")) {
         portalClientSettings.setClientType(element.getAttribute("clientType"));
      }
      List<Element> customSettingElements = getChildElementsByLocalName(element, "customSetting");
      for (Element customClientSettingElement : customSettingElements) {
         CustomSetting customClientSetting = unmarshallCustomSettingElement(customClientSettingElement);
         portalClientSettings.getCustomSetting().add(customClientSetting);
      }
      return portalClientSettings;
   }

   /**
    * The priority text is stored as a string in a StringWrapper and is not parsed as a number
    * here, so a value such as " 5 " keeps its surrounding whitespace.
    */
   private ExtensibilityElement unmarshallPriorityElement(Class<?> parentType, QName elementType,
         Node node, Definitions definitions, Map nsMap, BPMNExtensionRegistry extReg, URI uri,
         BPMNReader reader) {
      Priority priority = WorkflowFactory.eINSTANCE.createPriority();
      String text = getText(node);
      if (text != null) {
         StringWrapper strWrapper = WorkflowFactory.eINSTANCE.createStringWrapper();
         strWrapper.setBody(text);
         priority.setBody(strWrapper);
      }
      return priority;
   }

   /**
    * Reads clientType and customSetting children in the same way as the other client settings
    * builders. It then builds one JSP for each jsp child, with optional uri, for, contextRoot and
    * faultQName attributes and its own applyTo children.
    */
   private ExtensibilityElement unmarshallWebClientSettingsElement(Class<?> parentType,
         QName elementType, Node node, Definitions definitions, Map nsMap,
         BPMNExtensionRegistry extReg, URI uri, BPMNReader reader) {
      WebClientSettings webClientSettings = WorkflowFactory.eINSTANCE.createWebClientSettings();
      Element element = (Element) node;
      if (element.hasAttribute("clientType")) {
         webClientSettings.setClientType(element.getAttribute("clientType"));
      }
      List<Element> customSettingElements = getChildElementsByLocalName(element, "customSetting");
      for (Element customClientSettingElement : customSettingElements) {
         CustomSetting customClientSetting = unmarshallCustomSettingElement(customClientSettingElement);
         webClientSettings.getCustomSetting().add(customClientSetting);
      }
      List<Element> jspElements = getChildElementsByLocalName(element, "jsp");
      for (Element jspElement : jspElements) {
         JSP jsp = WorkflowFactory.eINSTANCE.createJSP();
         if (jspElement.hasAttribute("uri")) {
            jsp.setUri(jspElement.getAttribute("uri"));
         }
         if (jspElement.hasAttribute("for")) {
            jsp.setFor(JspUsagePatternEnum.get(jspElement.getAttribute("for")));
         }
         if (jspElement.hasAttribute("contextRoot")) {
            jsp.setContextRoot(jspElement.getAttribute("contextRoot"));
         }
         if (jspElement.hasAttribute("faultQName")) {
            // The prefix is everything before the first colon, and the local name is everything
            // after it. For example, tns:BadInput gives prefix tns and local name BadInput. A
            // value without a colon, such as BadInput, gives prefix "" and the whole value as
            // local name, because indexOf returns -1 and substring(0) is the full string. The
            // namespace is whatever nsMap holds for that prefix.
            String value = jspElement.getAttribute("faultQName");
            String prefix = ((value.indexOf(':') != -1) ? value.substring(0, value.indexOf(':'))
                  : "");
            String localname = value.substring(value.indexOf(':') + 1);
            String namespace = (String) nsMap.get(prefix);
            jsp.setFaultQName(new QName(namespace, localname, prefix));
         }
         // Each applyTo child adds one ApplyTo. Its role is set only when the role attribute
         // exists.
         List<Element> applyToElements = getChildElementsByLocalName(jspElement, "applyTo");
         for (Element applyToElement : applyToElements) {
            ApplyTo applyTo = WorkflowFactory.eINSTANCE.createApplyTo();
            if (applyToElement.hasAttribute("role")) {
               applyTo.setRole(JspApplicableRoleEnum.get(applyToElement.getAttribute("role")));
            }
            jsp.getApplyTo().add(applyTo);
         }
         webClientSettings.getJsp().add(jsp);
      }
      return webClientSettings;
   }

   /**
    * Wraps non-blank text in a StringWrapper, like the other single-text builders. An empty or
    * whitespace-only workBasket element gives a WorkBasket with no body.
    */
   private ExtensibilityElement unmarshallWorkBasketElement(Class<?> parentType, QName elementType,
         Node node, Definitions definitions, Map nsMap, BPMNExtensionRegistry extReg, URI uri,
         BPMNReader reader) {
      WorkBasket workBasket = WorkflowFactory.eINSTANCE.createWorkBasket();
      String text = getText(node);
      if (text != null) {
         StringWrapper strWrapper = WorkflowFactory.eINSTANCE.createStringWrapper();
         strWrapper.setBody(text);
         workBasket.setBody(strWrapper);
      }
      return workBasket;
   }

   /**
    * Scans the node's attributes in NamedNodeMap order and returns on the first attribute name it
    * recognizes. Unrecognized attributes, such as namespace declarations, are skipped, and null is
    * returned when none match. getNodeName gives the qualified name, so a prefixed attribute such
    * as wf:hasNext does not match these plain names.
    */
   private ExtensibilityAttribute unmarshallExtensibilityAttributeElement(Class<?> parentType,
         QName elementType, Node node, Definitions definitions, Map nsMap, ExtensionRegistry extReg,
         URI uri, BPMNReader reader) {
      NamedNodeMap attributes = node.getAttributes();
      int n = attributes.getLength();
      for (int i = 0; i < n; i++) {
         Attr attr = (Attr) attributes.item(i);
         String attrName = attr.getNodeName();
         if ("authorizationInheritance".equals(attrName)) {
            AuthorizationInheritance authorizationInheritance = WorkflowFactory.eINSTANCE
                  .createAuthorizationInheritance();
            authorizationInheritance.setAuthorizationInheritance(AuthorizationInheritedEnum
                  .get(attr.getValue()));
            return authorizationInheritance;
         } else if ("autoDelete".equals(attrName)) {
            AutoDelete autoDelete = WorkflowFactory.eINSTANCE.createAutoDelete();
            autoDelete.setAutoDelete(AutoDeleteEnum.get(attr.getValue()));
            return autoDelete;
         } else if ("calendar".equals(attrName)) {
            Calendar calendar = WorkflowFactory.eINSTANCE.createCalendar();
            // The calendar and errorQName values are prefixed names, resolved through nsMap by
            // createQName.
            calendar.setCalendar(createQName(nsMap, attr.getValue()));
            return calendar;
         } else if ("errorQName".equals(attrName)) {
            ErrorQName errorQName = WorkflowFactory.eINSTANCE.createErrorQName();
            errorQName.setErrorQName(createQName(nsMap, attr.getValue()));
            return errorQName;
         } else if ("eventHandlerName".equals(attrName)) {
            EventHandlerName eventHandlerName = WorkflowFactory.eINSTANCE.createEventHandlerName();
            eventHandlerName.setEventHandlerName(attr.getValue());
            return eventHandlerName;
         } else if ("executionMode".equals(attrName)) {
            ExecutionMode executionMode = WorkflowFactory.eINSTANCE.createExecutionMode();
            executionMode.setExecutionMode(ExecutionModeEnum.get(attr.getValue()));
            return executionMode;
         } else if ("hasNext".equals(attrName)) {
            HasNext hasNext = WorkflowFactory.eINSTANCE.createHasNext();
            // Boolean.parseBoolean yields true only for "true" in any letter case. Any other
            // value, including "yes" or "1", gives false.
            hasNext.setHasNext(Boolean.parseBoolean(attr.getValue()));
            return hasNext;
         } else if ("genericHumanRole".equals(attrName)) {
            GenericHumanRole genericHumanRole = WorkflowFactory.eINSTANCE.createGenericHumanRole();
            genericHumanRole.setGenericHumanRole(GenericHumanRoleEnum.get(attr.getValue()));
            return genericHumanRole;
         } else if ("operationRef".equals(attrName)) {
            OperationRef operationRef = WorkflowFactory.eINSTANCE.createOperationRef();
            // The operation is not looked up here. The document URI and the resolved name are kept
            // together in an OperationProxy.
            operationRef.setOperationRef(new OperationProxy(uri, createQName(nsMap, attr.getValue())));
            return operationRef;
         } else if ("transactionalBehavior".equals(attrName)) {
            TransactionalBehavior transactionalBehavior = WorkflowFactory.eINSTANCE
                  .createTransactionalBehavior();
            transactionalBehavior.setTransactionalBehavior(TransactionalBehaviorEnum.get(attr
                  .getValue()));
            return transactionalBehavior;
         }
      }
      return null;
   }

   /**
    * Splits at the first colon and maps the prefix through nsMap. For example, with nsMap {wf ->
    * N}, the value wf:standard gives QName(N, standard, wf). A value such as a:b:c gives prefix a
    * and local name b:c. A value with no colon uses prefix "", so its namespace is nsMap.get(""),
    * which is null when the map has no such key.
    */
   protected static QName createQName(Map<String, String> nsMap, String value) {
      String prefix = ((value.indexOf(':') != -1) ? value.substring(0, value.indexOf(':')) : "");
      String localname = value.substring(value.indexOf(':') + 1);
      String namespace = nsMap.get(prefix);
      return new QName(namespace, localname, prefix);
   }

   /**
    * Returns the element's character content, or null when none counts as data. Text nodes are
    * joined in order, skipping comments and child elements between them. The first CDATA section
    * discards the text gathered so far, collects that run of adjacent CDATA sections, and ends the
    * walk. For example, x<![CDATA[y]]><![CDATA[z]]>w gives yz. CDATA content is returned as is,
    * even when it is empty, while text alone must contain a non-whitespace character. The result
    * is never trimmed, so " a " stays " a ".
    */
   protected static String getText(Node parentNode) {
      String data = "";
      boolean containsValidData = false;
      Node node = (parentNode == null) ? null : parentNode.getFirstChild();
      while (node != null) {
         if (node.getNodeType() == Node.TEXT_NODE) {
            Text text = (Text) node;
            data += text.getData();
         } else if (node.getNodeType() == Node.CDATA_SECTION_NODE) {
            // Text seen before the first CDATA section is discarded, so only the CDATA content is
            // kept.
            data = "";
            do {
               CDATASection cdata = (CDATASection) node;
               data += cdata.getData();
               node = node.getNextSibling();
               containsValidData = true;
            } while ((node != null) && (node.getNodeType() == Node.CDATA_SECTION_NODE));
            // The break stops the walk, so text after the CDATA run is ignored. It also skips the
            // getNextSibling call below, because node may already be null here.
            break;
         }
         node = node.getNextSibling();
      }

      /* Make sure we do not have a non-empty string consisting of whitespace only */
      if (!containsValidData) {
         // Each character is tested with both isSpaceChar and isWhitespace. Unicode space
         // characters such as the no-break space, which isWhitespace does not count, are treated
         // as blank, so text made only of them gives null.
         if ((data != null) && data.length() > 0) {
            StringCharacterIterator it = new StringCharacterIterator(data);
            for (char ch = it.first(); ch != StringCharacterIterator.DONE; ch = it.next()) {
               if (!Character.isSpaceChar(ch) && !Character.isWhitespace(ch)) {
                  containsValidData = true;
                  break;
               }
            }
         }
      }

      return containsValidData ? data : null;
   }

   /**
    * Returns the first direct child element with this local name, ignoring its namespace, or null
    * if there is none. Text and comment nodes have no local name, so equals fails for them before
    * the node type is checked. A null parentNode throws a NullPointerException.
    */
   protected static Element getChildElementByLocalName(Node parentNode, String localName) {
      NodeList children = parentNode.getChildNodes();
      for (int i = 0; i < children.getLength(); i++) {
         Node node = children.item(i);
         if (localName.equals(node.getLocalName()) && (node.getNodeType() == Node.ELEMENT_NODE)) {
            return (Element) node;
         }
      }
      return null;
   }

   /**
    * Collects every matching direct child element in document order. Grandchildren are not
    * searched, and an empty list, never null, comes back when nothing matches.
    */
   protected static List<Element> getChildElementsByLocalName(Node parentNode, String localName) {
      List<Element> result = new ArrayList<Element>();
      NodeList children = parentNode.getChildNodes();
      for (int i = 0; i < children.getLength(); i++) {
         Node node = children.item(i);
         if (localName.equals(node.getLocalName()) && (node.getNodeType() == Node.ELEMENT_NODE)) {
            result.add((Element) node);
         }
      }
      return result;
   }

   /**
    * Creates an empty Document from the builder returned by the inherited createDocumentBuilder.
    * In this class it serves only as the target document for the imported people query before
    * serialization.
    */
   protected static Document createDocument() throws ParserConfigurationException {
      return createDocumentBuilder().newDocument();
   }

}
