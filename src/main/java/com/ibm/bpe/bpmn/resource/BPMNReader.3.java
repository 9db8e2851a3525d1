package com.ibm.bpe.bpmn.resource;
import com.ibm.bpe.bpmn.bpmn20.Bpmn20Factory;
import com.ibm.bpe.bpmn.bpmn20.CategoryValue;
import com.ibm.bpe.bpmn.bpmn20.DataInput;
import com.ibm.bpe.bpmn.bpmn20.DataOutput;
import com.ibm.bpe.bpmn.bpmn20.DataState;
import com.ibm.bpe.bpmn.bpmn20.DataStore;
import com.ibm.bpe.bpmn.bpmn20.DataStoreReference;
import com.ibm.bpe.bpmn.bpmn20.Definitions;
import com.ibm.bpe.bpmn.bpmn20.Documentation;
import com.ibm.bpe.bpmn.bpmn20.Extension;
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
import com.ibm.bpe.bpmn.bpmn20.InputOutputBinding;
import com.ibm.bpe.bpmn.bpmn20.InputOutputSpecification;
import com.ibm.bpe.bpmn.bpmn20.InputSet;
import com.ibm.bpe.bpmn.bpmn20.ItemDefinition;
import com.ibm.bpe.bpmn.bpmn20.Operation;
import com.ibm.bpe.bpmn.bpmn20.OutputSet;
import com.ibm.bpe.bpmn.bpmn20.ParallelGateway;
import com.ibm.bpe.bpmn.bpmn20.Participant;
import com.ibm.bpe.bpmn.bpmn20.Relationship;
import com.ibm.bpe.bpmn.bpmn20.Rendering;
import com.ibm.bpe.bpmn.bpmn20.RootElement;
import com.ibm.bpe.bpmn.bpmn20.Script;
import com.ibm.bpe.bpmn.bpmn20.SequenceFlow;
import com.ibm.bpe.bpmn.bpmndi.BPMNDiagram;
import com.ibm.bpe.bpmn.bpmndi.DocumentRoot;
import com.ibm.bpe.bpmn.bpmndi.util.BpmnDiResourceFactoryImpl;
import com.ibm.bpe.bpmn.proxy.CategoryValueProxy;
import com.ibm.bpe.bpmn.proxy.DataStoreProxy;
import com.ibm.bpe.bpmn.proxy.ItemDefinitionProxy;
import com.ibm.bpe.bpmn.proxy.OperationProxy;
import com.ibm.bpe.bpmn.proxy.ParticipantProxy;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.apache.xalan.processor.TransformerFactoryImpl;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class BPMNReader {

	private BPMNResource _resource = null;

	/**
	 * Item and store references are QNames that become proxies against this resource URI, resolved
	 * when they are first accessed; the data state child is optional.
	 */
	private DataStoreReference xml2DataStoreReference(Element dataStoreReferenceElement) {
		DataStoreReference dataStoreReference = Bpmn20Factory.eINSTANCE.createDataStoreReference();
		addFlowElementData(dataStoreReferenceElement, dataStoreReference);
		if (dataStoreReferenceElement.hasAttribute("itemSubjectRef")) {
			QName qName = createAttributeQNameValue(dataStoreReferenceElement, "itemSubjectRef");
			ItemDefinition itemDefinition = new ItemDefinitionProxy(this._resource.getURI(), qName);
			dataStoreReference.setItemSubjectRef(itemDefinition);
		}
		if (dataStoreReferenceElement.hasAttribute("dataStoreRef")) {
			QName qName = createAttributeQNameValue(dataStoreReferenceElement, "dataStoreRef");
			DataStore dataStore = new DataStoreProxy(this._resource.getURI(), qName);
			dataStoreReference.setDataStoreRef(dataStore);
		}
		Element dataStateElement = getBPMNChildElementByLocalName(dataStoreReferenceElement, "dataState");
		if (dataStateElement != null) {
			DataState dataState = xml2DataState(dataStateElement);
			dataStoreReference.setDataState(dataState);
		}
		return dataStoreReference;
	}

	/**
	 * Builds the Definitions object from the root element. Each attribute is copied only when
	 * present, so absent ones keep the model default.
	 */
	private Definitions xml2Definitions(Element definitionsElement) {
		Definitions definitions = Bpmn20Factory.eINSTANCE.createDefinitions();
		saveNamespacePrefix(definitionsElement, definitions);
		if (definitionsElement.hasAttribute("id")) {
			definitions.setId(definitionsElement.getAttribute("id"));
		}
		if (definitionsElement.hasAttribute("name")) {
			definitions.setName(definitionsElement.getAttribute("name"));
		}
		if (definitionsElement.hasAttribute("targetNamespace")) {
			definitions.setTargetNamespace(definitionsElement.getAttribute("targetNamespace"));
		}
		if (definitionsElement.hasAttribute("expressionLanguage")) {
			definitions.setExpressionLanguage(definitionsElement.getAttribute("expressionLanguage"));
		}
		if (definitionsElement.hasAttribute("typeLanguage")) {
			definitions.setTypeLanguage(definitionsElement.getAttribute("typeLanguage"));
		}
		if (definitionsElement.hasAttribute("exporter")) {
			definitions.setExporter(definitionsElement.getAttribute("exporter"));
		}
		if (definitionsElement.hasAttribute("exporterVersion")) {
			definitions.setExporterVersion(definitionsElement.getAttribute("exporterVersion"));
		}

		// pARSE IMPORT
		BPMNNodeList importElements = getBPMNChildElementsByLocalName(definitionsElement, "import");
		// Imports and extensions are read before root elements; the order of each list follows the
		// order of the children in the document.
		for (int i = 0; i < importElements.getLength(); i++) {
			Element importElement = (Element) importElements.item(i);
			Import imp = xml2Import(importElement);
			definitions.getImport().add(imp);
		}

		// pARSE EXTENSION
		BPMNNodeList extensionElements = getBPMNChildElementsByLocalName(definitionsElement, "extension");
		for (int i = 0; i < extensionElements.getLength(); i++) {
			Element extensionElement = (Element) extensionElements.item(i);
			Extension ext = xml2Extension(extensionElement);
			definitions.getExtension().add(ext);
		}

		// parse rootElements
		BPMNNodeList possibleRootElements = getBPMNChildElements(definitionsElement);
		for (int i = 0; i < possibleRootElements.size(); i++) {
			RootElement emfRootElement = xml2RootElementAbstract((Element) possibleRootElements.get(i));
			if (emfRootElement != null) {
				definitions.getRootElement().add(emfRootElement);
			}
		}

		// continue parsing of Definitions
		// parse Relationships
		BPMNNodeList relationshipElements = getBPMNChildElementsByLocalName(definitionsElement, "relationship");
		for (int i = 0; i < relationshipElements.getLength(); i++) {
			Element relationshipElement = (Element) relationshipElements.item(i);
			Relationship rel = xml2Relationship(relationshipElement);
			definitions.getRelationship().add(rel);
		}
		// parse BPMNDiagram
		NodeList diagramInterchangeElements = definitionsElement.getElementsByTagNameNS(
				"http://www.omg.org/spec/BPMN/20100524/DI", "BPMNDiagram");
		// Each DI BPMNDiagram is copied into a fresh standalone DOM document, serialized, and then
		// loaded as its own EMF resource, so the diagram becomes a typed object without
		// hand-written parsing. getElementsByTagNameNS searches all descendants, not just direct
		// children, so a BPMNDiagram nested anywhere under definitions is picked up too.
		for (int i = 0; i < diagramInterchangeElements.getLength(); i++) {
			ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
			Element diagramInterchangeElement = (Element) diagramInterchangeElements.item(i);
			try {
				Document document = createDocumentBuilder().newDocument();
				// The element belongs to the source document, so it has to be imported (deep copy,
				// true) before it can be appended to the new one. Appending it directly would
				// raise a DOM wrong-document error.
				Node docNode = document.importNode(diagramInterchangeElement, true);
				document.appendChild(docNode);

				TransformerFactoryImpl transformerFactory = new TransformerFactoryImpl();
				Transformer transformer = transformerFactory.newTransformer();
				transformer.setOutputProperty(OutputKeys.INDENT, "yes");
				transformer.setOutputProperty(OutputKeys.METHOD, "xml");
				// Both the xalan and the xslt property names are set for the indent width, so the
				// two-space indent applies whichever key the transformer recognizes.
				transformer.setOutputProperty("{http://xml.apache.org/xalan}indent-amount", "2"); //$NON-NLS-1$//$NON-NLS-2$
				transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2"); //$NON-NLS-1$ //$NON-NLS-2$

				transformer.transform(new DOMSource(document), new StreamResult(outputStream));

			} catch (Exception xcpt) {
				throw new RuntimeException(xcpt);
			}

			// A new ResourceSet is built for every diagram, and the bpmndi extension is mapped to
			// the DI resource factory so that createResource gets a resource that can read the
			// serialized bytes.
			ResourceSet rs = new ResourceSetImpl();
			Resource.Factory.Registry registry = rs.getResourceFactoryRegistry();
			registry.getExtensionToFactoryMap().put("bpmndi", new BpmnDiResourceFactoryImpl());

			// The DI resource URI is the main resource URI with its extension replaced, for
			// example model.bpmn becomes model.bpmndi. It is needed only so the extension picks
			// the factory; content comes from the stream, not that location.
			URI diUri = this._resource.getURI().trimFileExtension().appendFileExtension("bpmndi");
			Resource diResource = rs.createResource(diUri);
			byte[] data = outputStream.toByteArray();
			try {
				diResource.load(new ByteArrayInputStream(data), null);
			} catch (IOException xcpt) {
				throw new RuntimeException(xcpt);
			}
			EList contents = diResource.getContents();
			// This assert runs only when assertions are enabled; otherwise an empty contents list
			// fails at get(0) instead.
			assert (contents.size() == 1);
			DocumentRoot docRoot = (DocumentRoot) contents.get(0);

			BPMNDiagram diagram = docRoot.getBpmnDiagram();
			// A DocumentRoot without a diagram is silently dropped rather than added as null.
			if (diagram != null) {
				definitions.getBPMNDiagram().add(diagram);
			}
		}

		// Shared handling runs last, after all children have been attached to definitions.
		performCommonBehaviour(definitionsElement, definitions);
		return definitions;
	}

	/**
	 * The builder is namespace aware because the reader matches elements by namespace and local
	 * name; a namespace-unaware DOM would return null from getLocalName.
	 */
	private static DocumentBuilder createDocumentBuilder() throws ParserConfigurationException {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setNamespaceAware(true);
		factory.setValidating(false);
		return factory.newDocumentBuilder();
	}

	// === Documentation ===

	private Documentation xml2Documentation(Element domDocumentationElement) {
		if (!domDocumentationElement.getLocalName().equals("documentation")) {
			return null;
		}
		Documentation documentation = Bpmn20Factory.eINSTANCE.createDocumentation();
		saveNamespacePrefix(domDocumentationElement, documentation);
		// The id is both set on the object and registered with addID, so references to this
		// documentation by id can be resolved later.
		if (domDocumentationElement.hasAttribute("id")) {
			documentation.setId(domDocumentationElement.getAttribute("id"));
			addID(domDocumentationElement.getAttribute("id"), documentation);
		}
		if (domDocumentationElement.hasAttribute("textFormat")) {
			documentation.setTextFormat(domDocumentationElement.getAttribute("textFormat"));
		}
		performCommonBehaviour(domDocumentationElement, documentation);
		return documentation;
	}

	private GlobalBusinessRuleTask xml2GlobalBusinessRuleTask(Element globalBusinessRuleTaskElement) {
		GlobalBusinessRuleTask globalBusinessRuleTask = Bpmn20Factory.eINSTANCE.createGlobalBusinessRuleTask();
		addGlobalTaskData(globalBusinessRuleTaskElement, globalBusinessRuleTask);
		if (globalBusinessRuleTaskElement.hasAttribute("implementation")) {
			globalBusinessRuleTask.setImplementation(globalBusinessRuleTaskElement.getAttribute("implementation"));
		}
		return globalBusinessRuleTask;
	}

	private GlobalChoreographyTask xml2GlobalChoreographyTask(Element globalChoreographyTaskElement) {
		GlobalChoreographyTask globalChoreographyTask = Bpmn20Factory.eINSTANCE.createGlobalChoreographyTask();
		addChoreographyData(globalChoreographyTaskElement, globalChoreographyTask);
		if (globalChoreographyTaskElement.hasAttribute("initiatingParticipantRef")) {
			QName qName = createAttributeQNameValue(globalChoreographyTaskElement, "initiatingParticipantRef");
			Participant participant = new ParticipantProxy(this._resource.getURI(), qName);
			globalChoreographyTask.setInitiatingParticipantRef(participant);
		}
		return globalChoreographyTask;
	}

	private GlobalConversation xml2GlobalConversation(Element globalConversationElement) {
		GlobalConversation globalConversation = Bpmn20Factory.eINSTANCE.createGlobalConversation();
		addCollaborationData(globalConversationElement, globalConversation);
		return globalConversation;
	}

	private GlobalManualTask xml2GlobalManualTask(Element globalManualTaskElement) {
		GlobalManualTask globalManualTask = Bpmn20Factory.eINSTANCE.createGlobalManualTask();
		addGlobalTaskData(globalManualTaskElement, globalManualTask);
		return globalManualTask;
	}

	private GlobalScriptTask xml2GlobalScriptTask(Element globalScriptTaskElement) {
		GlobalScriptTask globalScriptTask = Bpmn20Factory.eINSTANCE.createGlobalScriptTask();
		addGlobalTaskData(globalScriptTaskElement, globalScriptTask);
		if (globalScriptTaskElement.hasAttribute("scriptLanguage")) {
			globalScriptTask.setScriptLanguage(globalScriptTaskElement.getAttribute("scriptLanguage"));
		}
		Element scriptElement = getBPMNChildElementByLocalName(globalScriptTaskElement, "script");
		if (scriptElement != null) {
			Script script = xml2Script(scriptElement);
			globalScriptTask.setScript(script);
		}
		return globalScriptTask;
	}

	/**
	 * Dispatches on local name; an unknown global task kind yields null.
	 */
	private GlobalTask xml2GlobalTask(Element globalTaskElement) {
		GlobalTask globalTask = null;
		String localName = globalTaskElement.getLocalName();
		if (localName.equals("globalTask")) {
			globalTask = Bpmn20Factory.eINSTANCE.createGlobalTask();
			addGlobalTaskData(globalTaskElement, globalTask);
		} else if (localName.equals("globalBusinessRuleTask")) {
			globalTask = xml2GlobalBusinessRuleTask(globalTaskElement);
		} else if (localName.equals("globalManualTask")) {
			globalTask = xml2GlobalManualTask(globalTaskElement);
		} else if (localName.equals("globalScriptTask")) {
			globalTask = xml2GlobalScriptTask(globalTaskElement);
		} else if (localName.equals("globalUserTask")) {
			globalTask = xml2GlobalUserTask(globalTaskElement);
		}
		return globalTask;
	}

	private GlobalUserTask xml2GlobalUserTask(Element globalUserTaskElement) {
		GlobalUserTask globalUserTask = Bpmn20Factory.eINSTANCE.createGlobalUserTask();
		addGlobalTaskData(globalUserTaskElement, globalUserTask);
		if (globalUserTaskElement.hasAttribute("implementation")) {
			globalUserTask.setImplementation(globalUserTaskElement.getAttribute("implementation"));
		}
		BPMNNodeList renderingElements = getBPMNChildElementsByLocalName(globalUserTaskElement, "rendering");
		// This loop uses size() where the other loops use getLength(); both bound the same list.
		for (int i = 0; i < renderingElements.size(); i++) {
			Element renderingElement = (Element) renderingElements.item(i);
			Rendering rendering = xml2Rendering(renderingElement);
			globalUserTask.getRendering().add(rendering);
		}
		return globalUserTask;
	}

	private Group xml2Group(Element groupElement) {
		Group group = Bpmn20Factory.eINSTANCE.createGroup();
		addArtifactData(groupElement, group);
		if (groupElement.hasAttribute("categoryValueRef")) {
			QName qName = createAttributeQNameValue(groupElement, "categoryValueRef");
			CategoryValue groupCategoryValueProxy = new CategoryValueProxy(this._resource.getURI(), qName);
			group.setCategoryValueRef(groupCategoryValueProxy);
		}
		return group;
	}

	/**
	 * A potentialOwner element is handled by the potential owner converter; any other local name
	 * gives null.
	 */
	private HumanPerformer xml2HumanPerformer(Element humanPerformerElement) {
		HumanPerformer humanPerformer = null;
		String localName = humanPerformerElement.getLocalName();
		if (localName.equals("humanPerformer")) {
			humanPerformer = Bpmn20Factory.eINSTANCE.createHumanPerformer();
			addHumanPerformerData(humanPerformerElement, humanPerformer);
		} else if (localName.equals("potentialOwner")) {
			humanPerformer = xml2PotentialOwner(humanPerformerElement);
		}
		return humanPerformer;
	}

	private ImplicitThrowEvent xml2ImplicitThrowEvent(Element implicitThrowEventElement) {
		ImplicitThrowEvent implicitThrowEvent = Bpmn20Factory.eINSTANCE.createImplicitThrowEvent();
		addThrowEventData(implicitThrowEventElement, implicitThrowEvent);
		return implicitThrowEvent;
	}

	/**
	 * Returns null for a non-import element, and that null is added to definitions as is, since
	 * the caller does not check it.
	 */
	private Import xml2Import(Element importElement) {
		if (!importElement.getLocalName().equals("import")) {
			return null;
		}
		Import imp = Bpmn20Factory.eINSTANCE.createImport();
		// An Import has no model object to hold prefixes, so null is passed and only the element's
		// declarations are recorded.
		saveNamespacePrefix(importElement, null);
		if (importElement.hasAttribute("namespace")) {
			imp.setNamespace(importElement.getAttribute("namespace"));
		}
		if (importElement.hasAttribute("location")) {
			imp.setLocation(importElement.getAttribute("location"));
		}
		if (importElement.hasAttribute("importType")) {
			imp.setImportType(importElement.getAttribute("importType"));
		}
		return imp;
	}

	/**
	 * The default flow is stored as a raw id and cast to SequenceFlow when the post-load task
	 * runs. A referenced id that is not a sequence flow throws ClassCastException at that point,
	 * not during parsing.
	 */
	private InclusiveGateway xml2InclusiveGateway(final Element inclusiveGatewayElement) {
		final InclusiveGateway inclusiveGateway = Bpmn20Factory.eINSTANCE.createInclusiveGateway();
		addGatewayData(inclusiveGatewayElement, inclusiveGateway);
		if (inclusiveGatewayElement.hasAttribute("default")) {
			final String sequenceFlowID = inclusiveGatewayElement.getAttribute("default");
			// resolved after loading, once all IDs are registered
			getPostLoadRunnables().add(new Runnable() {
				@Override
				public void run() {
					inclusiveGateway.setDefaultSequenceFlow((SequenceFlow) getIdrefObject(sequenceFlowID));
				}
			});
		}
		return inclusiveGateway;
	}

	private ParallelGateway xml2ParallelGateway(Element parallelGatewayElement) {
		ParallelGateway parallelGateway = Bpmn20Factory.eINSTANCE.createParallelGateway();
		addGatewayData(parallelGatewayElement, parallelGateway);
		return parallelGateway;
	}

	private InputOutputBinding xml2InputOutputBinding(Element inputOutputBindingElement) {
		final InputOutputBinding inputOutputBinding = Bpmn20Factory.eINSTANCE.createInputOutputBinding();
		// An operationRef is a QName and becomes a proxy resolved against the resource URI. The
		// data refs are plain ids inside this document, so they are bound after load instead.
		addBaseElementData(inputOutputBindingElement, inputOutputBinding);
		if (inputOutputBindingElement.hasAttribute("operationRef")) {
			QName qName = createAttributeQNameValue(inputOutputBindingElement, "operationRef");
			Operation operation = new OperationProxy(this._resource.getURI(), qName);
			inputOutputBinding.setOperationRef(operation);
		}
		if (inputOutputBindingElement.hasAttribute("inputDataRef")) {
			final String dataInputID = inputOutputBindingElement.getAttribute("inputDataRef");
			// Deferred because the referenced dataInput may be declared after this binding.
			getPostLoadRunnables().add(new Runnable() {
				@Override
				public void run() {
					inputOutputBinding.setInputDataRef((DataInput) getIdrefObject(dataInputID));
				}
			});
		}
		if (inputOutputBindingElement.hasAttribute("outputDataRef")) {
			final String dataOutputID = inputOutputBindingElement.getAttribute("outputDataRef");
			getPostLoadRunnables().add(new Runnable() {
				@Override
				public void run() {
					inputOutputBinding.setOutputDataRef((DataOutput) getIdrefObject(dataOutputID));
				}
			});
		}
		return inputOutputBinding;
	}

	/**
	 * Children are collected by kind, not in document order: all data inputs, then outputs, then
	 * input sets, then output sets. The set converters can refer to inputs and outputs already
	 * added.
	 */
	private InputOutputSpecification xml2InputOutputSpecification(Element inputOutputSpecificationElement) {
		InputOutputSpecification inputOutputSpecification = Bpmn20Factory.eINSTANCE.createInputOutputSpecification();
		// parse attributes
		addBaseElementData(inputOutputSpecificationElement, inputOutputSpecification);
		// parse dataInput
		BPMNNodeList dataInputElements = getBPMNChildElementsByLocalName(inputOutputSpecificationElement, "dataInput");
		for (int i = 0; i < dataInputElements.getLength(); i++) {
			Element dataInputElement = (Element) dataInputElements.item(i);
			DataInput dataInput = xml2DataInput(dataInputElement);
			inputOutputSpecification.getDataInput().add(dataInput);
		}
		// parse dataOutput
		BPMNNodeList dataOutputElements = getBPMNChildElementsByLocalName(inputOutputSpecificationElement, "dataOutput");
		for (int i = 0; i < dataOutputElements.getLength(); i++) {
			Element dataOutputElement = (Element) dataOutputElements.item(i);
			DataOutput dataOutput = xml2DataOutput(dataOutputElement);
			inputOutputSpecification.getDataOutput().add(dataOutput);
		}
		// parse inputSet
		BPMNNodeList inputSetElements = getBPMNChildElementsByLocalName(inputOutputSpecificationElement, "inputSet");
		for (int i = 0; i < inputSetElements.getLength(); i++) {
			Element dataOutputElement = (Element) inputSetElements.item(i);
			InputSet inputSet = xml2InputSet(dataOutputElement);
			inputOutputSpecification.getInputSet().add(inputSet);
		}
		// parse outputSet
		BPMNNodeList outputSetElements = getBPMNChildElementsByLocalName(inputOutputSpecificationElement, "outputSet");
		for (int i = 0; i < outputSetElements.getLength(); i++) {
			Element outputSetElement = (Element) outputSetElements.item(i);
			OutputSet outputSet = xml2OutputSet(outputSetElement);
			inputOutputSpecification.getOutputSet().add(outputSet);
		}
		return inputOutputSpecification;
	}
}
