package com.ibm.bpe.bpmn.extensions;

import com.ibm.bpe.bpmn.bpmn20.Bpmn20Factory;
import com.ibm.bpe.bpmn.bpmn20.Definitions;
import com.ibm.bpe.bpmn.bpmn20.ExtensibilityElement;
import com.ibm.bpe.bpmn.bpmn20.UnknownExtensibilityElement;
import com.ibm.bpe.bpmn.resource.BPMNReader;

import java.util.Map;

import javax.xml.namespace.QName;

import org.eclipse.emf.common.util.URI;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Fallback deserializer: keeps the raw DOM element unchanged so unknown extensions survive a round
 * trip.
 */
public class BPMNUnknownExtensionDeserializer implements ExtensionDeserializer {

	public static final String COPYRIGHT = "\n\n Copyright Example Vendor 2010.\n\n";
	
	public ExtensibilityElement unmarshall(Class<?> parentType, QName elementType,
			Node n, Definitions definitions, Map<String, String> nsMap,
			BPMNExtensionRegistry extReg, URI baseURI, BPMNReader bpmnReader)
			throws BPMNExtensionException {
	
		UnknownExtensibilityElement unknownExt = null;
		if (n instanceof Element){

			// An element named "extensibilityAttribute" in any namespace is stored as an attribute
			// variant; all others as a plain unknown element.
			if (n.getLocalName().equals("extensibilityAttribute")) //$NON-NLS-1$
			{
				unknownExt = Bpmn20Factory.eINSTANCE.createUnknownExtensibilityAttribute();
				unknownExt.setElementType(elementType);
				unknownExt.setElement((Element)n);			
			}
			else
			{
				unknownExt = Bpmn20Factory.eINSTANCE.createUnknownExtensibilityElement();
				unknownExt.setElementType(elementType);
				unknownExt.setElement((Element)n);			
			}
		}
		else {
			//DOM cleanup will result in the node being a comment or something we should ingore/ or handle later as documentation
			//mixed content. For now just return null and allow callers to deal with it.
			return null;
 		}			
	
		return unknownExt;
	}

}
