package com.ibm.bpe.bpmn.extensions;

import com.ibm.bpe.bpmn.bpmn20.Definitions;
import com.ibm.bpe.bpmn.bpmn20.ExtensibilityElement;
import com.ibm.bpe.bpmn.bpmn20.UnknownExtensibilityElement;
import com.ibm.bpe.bpmn.resource.BPMNWriter;

import javax.xml.namespace.QName;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Fallback serializer, the counterpart of BPMNUnknownExtensionDeserializer: writes the DOM element
 * kept by an unknown extension back unchanged (a copy of it, in the document of the target node).
 */
public class BPMNUnknownExtensionSerializer implements ExtensionSerializer {

	public void marshall(Class<?> parentType, QName elementType, ExtensibilityElement extElement, Node n,
			BPMNWriter writer, Definitions definitions, BPMNExtensionRegistry extReg) throws BPMNExtensionException {
		// Only an unknown extension keeps a raw DOM element, so any other kind writes nothing
		// here.
		if (!(extElement instanceof UnknownExtensibilityElement)) {
			return;
		}
		Element element = ((UnknownExtensibilityElement) extElement).getElement();
		if (element == null) {
			return;
		}
		// A node can be appended only within its own document, hence the deep import. A Document
		// node has no owner document, so it is used itself.
		Document document = n.getNodeType() == Node.DOCUMENT_NODE ? (Document) n : n.getOwnerDocument();
		n.appendChild(document.importNode(element, true));
	}
}
