package com.ibm.bpe.bpmn.bpmn20;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.util.FeatureMap;

/**
 * The Definitions element is the outermost containing object for all BPMN
 * elements.It has the following attributes: An id attribute, which gives the
 * Definitions a unique identity for use in the XMI interchange. A name
 * attribute, which gives the Definitions a name that is displayed in the
 * modelling tool. This name does not have to be unique. An exporter attribute,
 * giving the name of the modelling tool that exported this instance. An
 * exporterVersion attribute, giving the version of the modelling tool that
 * exported this instance. An expressionLanguage attribute, giving the default
 * expression language used in this instance. A typeLanguage attribute, giving
 * the default type system used in this instance. targetNamespace attribute,
 * giving the namespace that is imported and uniquely identified.
 */
public interface Definitions extends ExtensibleElement, ElementWithID, ElementWithName {

	/**
	 * Copyright notice.
	 */
	String COPYRIGHT = "\n\n(C) Copyright Acme Works 2010.\n\n";

	/**
	 * Returns the value of the '<em><b>Import</b></em>' containment reference
	 * list. <p>
	 * An import of information that will be referenced within this Definition
	 * document. For example, this can be a BPMN Definition or a Data Type from
	 * XML.
	 * </p>
	 * 
	 * @return the value of the '<em>Import</em>' containment reference list.
	 */
	EList getImport();

	/**
	 * Returns the value of the '<em><b>Extension</b></em>' containment
	 * reference list. <p>
	 * A BPMN conformant application can be extended using Extension elements.
	 * </p>
	 * 
	 * @return the value of the '<em>Extension</em>' containment reference list.
	 */
	EList getExtension();

	/**
	 * Returns the value of the '<em><b>Root Element Group</b></em>'
	 * attribute list. The list contents are of type
	 * {@link org.eclipse.emf.ecore.util.FeatureMap.Entry}. <p>
	 * These are the root element for the Definition document. In practical
	 * terms: they are the elements that can be referenced from another BPMN
	 * instance document.
	 * </p>
	 * 
	 * @return the value of the '<em>Root Element Group</em>' attribute list.
	 */
	FeatureMap getRootElementGroup();

	/**
	 * Returns the value of the '<em><b>Root Element</b></em>' containment
	 * reference list. <p>
	 * The list of root elements from this Definitions.These are the elements
	 * that can be referenced from another document. These are also the
	 * elements that will be contained by a Collaboration.
	 * </p>
	 * 
	 * @return the value of the '<em>Root Element</em>' containment reference
	 *         list.
	 */
	EList getRootElement();

	/**
	 * Returns the value of the '<em><b>BPMN Diagram</b></em>' containment
	 * reference list.
	 * 
	 * @return the value of the '<em>BPMN Diagram</em>' containment reference
	 *         list.
	 */
	EList getBPMNDiagram();

	/**
	 * Returns the value of the '<em><b>Relationship</b></em>' containment
	 * reference list.
	 * <p>
	 * Relationships represent the relationship between any two objects from the
	 * BPMN core. As well, Relationships can be extended and can be a
	 * relationship between ArtifactSets and BPMN core objects (e.g. between
	 * Group objects and Processes and Activities).
	 * </p>
	 * 
	 * @return the value of the '<em>Relationship</em>' containment reference
	 *         list.
	 */
	EList getRelationship();

	/**
	 * Returns the value of the '<em><b>Exporter</b></em>' attribute.
	 * 
	 * @return the value of the '<em>Exporter</em>' attribute.
	 * @see #setExporter(String)
	 */
	String getExporter();

	/**
	 * Sets the value of the '{@link com.ibm.bpe.bpmn.bpmn20.Definitions#getExporter <em>Exporter</em>}' attribute.
	 * @param value the new value of the '<em>Exporter</em>' attribute.
	 * @see #getExporter()
	 */
	void setExporter(String value);

	/**
	 * Returns the value of the '<em><b>Exporter Version</b></em>' attribute.
	 * 
	 * @return the value of the '<em>Exporter Version</em>' attribute.
	 * @see #setExporterVersion(String)
	 */
	String getExporterVersion();

	/**
	 * Sets the value of the '{@link com.ibm.bpe.bpmn.bpmn20.Definitions#getExporterVersion <em>Exporter Version</em>}' attribute.
	 * @param value the new value of the '<em>Exporter Version</em>' attribute.
	 * @see #getExporterVersion()
	 */
	void setExporterVersion(String value);

	/**
	 * Returns the value of the '<em><b>Expression Language</b></em>' attribute.
	 * 
	 * @return the value of the '<em>Expression Language</em>' attribute.
	 * @see #isSetExpressionLanguage()
	 * @see #unsetExpressionLanguage()
	 * @see #setExpressionLanguage(String)
	 */
	String getExpressionLanguage();

	/**
	 * Sets the value of the '{@link com.ibm.bpe.bpmn.bpmn20.Definitions#getExpressionLanguage <em>Expression Language</em>}' attribute.
	 * @param value the new value of the '<em>Expression Language</em>' attribute.
	 * @see #isSetExpressionLanguage()
	 * @see #unsetExpressionLanguage()
	 * @see #getExpressionLanguage()
	 */
	void setExpressionLanguage(String value);

	/**
	 * Unsets the value of the '{@link com.ibm.bpe.bpmn.bpmn20.Definitions#getExpressionLanguage <em>Expression Language</em>}' attribute.
	 * @see #isSetExpressionLanguage()
	 * @see #getExpressionLanguage()
	 * @see #setExpressionLanguage(String)
	 */
	void unsetExpressionLanguage();

	/**
	 * Returns whether the value of the '{@link com.ibm.bpe.bpmn.bpmn20.Definitions#getExpressionLanguage <em>Expression Language</em>}' attribute is set.
	 * @return whether the value of the '<em>Expression Language</em>' attribute is set.
	 * @see #unsetExpressionLanguage()
	 * @see #getExpressionLanguage()
	 * @see #setExpressionLanguage(String)
	 */
	boolean isSetExpressionLanguage();

	/**
	 * Returns the value of the '<em><b>Target Namespace</b></em>' attribute.
	 * 
	 * @return the value of the '<em>Target Namespace</em>' attribute.
	 * @see #setTargetNamespace(String)
	 */
	String getTargetNamespace();

	/**
	 * Sets the value of the '{@link com.ibm.bpe.bpmn.bpmn20.Definitions#getTargetNamespace <em>Target Namespace</em>}' attribute.
	 * @param value the new value of the '<em>Target Namespace</em>' attribute.
	 * @see #getTargetNamespace()
	 */
	void setTargetNamespace(String value);

	/**
	 * Returns the value of the '<em><b>Type Language</b></em>' attribute.
	 * 
	 * @return the value of the '<em>Type Language</em>' attribute.
	 * @see #isSetTypeLanguage()
	 * @see #unsetTypeLanguage()
	 * @see #setTypeLanguage(String)
	 */
	String getTypeLanguage();

	/**
	 * Sets the value of the '{@link com.ibm.bpe.bpmn.bpmn20.Definitions#getTypeLanguage <em>Type Language</em>}' attribute.
	 * @param value the new value of the '<em>Type Language</em>' attribute.
	 * @see #isSetTypeLanguage()
	 * @see #unsetTypeLanguage()
	 * @see #getTypeLanguage()
	 */
	void setTypeLanguage(String value);

	/**
	 * Unsets the value of the '{@link com.ibm.bpe.bpmn.bpmn20.Definitions#getTypeLanguage <em>Type Language</em>}' attribute.
	 * @see #isSetTypeLanguage()
	 * @see #getTypeLanguage()
	 * @see #setTypeLanguage(String)
	 */
	void unsetTypeLanguage();

	/**
	 * Returns whether the value of the '{@link com.ibm.bpe.bpmn.bpmn20.Definitions#getTypeLanguage <em>Type Language</em>}' attribute is set.
	 * @return whether the value of the '<em>Type Language</em>' attribute is set.
	 * @see #unsetTypeLanguage()
	 * @see #getTypeLanguage()
	 * @see #setTypeLanguage(String)
	 */
	boolean isSetTypeLanguage();
}
// Definitions
