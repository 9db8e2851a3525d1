/*
 * Contract for resolving a QName through a BPMN Import of the referencing resource;
 * getArtifactType names the artifact type the implementation handles.
 */
package com.ibm.bpe.bpmn.extensions;

import com.ibm.bpe.bpmn.bpmn20.Import;
import com.ibm.bpe.bpmn.resource.BPMNResource;

import javax.xml.namespace.QName;

import org.eclipse.emf.ecore.EObject;

public interface ImportResolver {

	public static final String COPYRIGHT = "\n\n Copyright Example Vendor 2010.\n\n";
	
	public String getArtifactType(); 
	
	public EObject resolve(BPMNResource referencingResource, Import sourceImport, QName qName, String uri, String anArtifactType);
}
