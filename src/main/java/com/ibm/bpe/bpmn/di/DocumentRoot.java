package com.ibm.bpe.bpmn.di;

import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.FeatureMap;

/**
 * The root of a parsed diagram-interchange document; its DiagramElement element is the head of the
 * substitution group that BPMN shapes and edges join.
 */
public interface DocumentRoot extends EObject {

	/**
	 * Holds the parsed top-level content. DiagramElement is a derived, transient feature over it,
	 * declared so in DiPackageImpl.
	 */
	FeatureMap getMixed();

	EMap getXMLNSPrefixMap();

	EMap getXSISchemaLocation();

	/**
	 * The getter and setter give access to the DiagramElement top-level element.
	 */
	DiagramElement getDiagramElement();

	void setDiagramElement(DiagramElement value);

} // DocumentRoot
