/*
 * Contract for writing an extensibility element into a DOM node under a parent of a given model
 * type; ExtensionRegistry picks the implementation by parent type and element QName.
 */
package com.ibm.bpe.bpmn.extensions;

import com.ibm.bpe.bpmn.bpmn20.Definitions;
import com.ibm.bpe.bpmn.bpmn20.ExtensibilityElement;
import com.ibm.bpe.bpmn.resource.BPMNWriter;

import javax.xml.namespace.QName;

import org.w3c.dom.Node;

public interface ExtensionSerializer {
	
	public static final String COPYRIGHT = "\n\n Copyright Example Vendor 2010.\n\n";
	void marshall(Class<?> parentType, QName elementType, ExtensibilityElement extElement, Node n, BPMNWriter writer,
			Definitions definitions, BPMNExtensionRegistry extReg) throws BPMNExtensionException;

}
