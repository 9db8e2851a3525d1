/*
 * Contract for turning a DOM node found under a parent of a given model type into an extensibility
 * element; ExtensionRegistry picks the implementation by parent type and element QName.
 */
package com.ibm.bpe.bpmn.extensions;

import com.ibm.bpe.bpmn.bpmn20.Definitions;
import com.ibm.bpe.bpmn.bpmn20.ExtensibilityElement;
import com.ibm.bpe.bpmn.resource.BPMNReader;

import java.util.Map;

import javax.xml.namespace.QName;

import org.eclipse.emf.common.util.URI;
import org.w3c.dom.Node;

public interface ExtensionDeserializer {

	public static final String COPYRIGHT = "\n\n Copyright Example Vendor 2010.\n\n";
	
	public ExtensibilityElement unmarshall(Class<?> parentType, QName elementType,
			Node n, Definitions definitions, Map<String, String> nsMap, 
			BPMNExtensionRegistry extReg, URI baseURI, BPMNReader bpmnReader)
			throws BPMNExtensionException;

}
