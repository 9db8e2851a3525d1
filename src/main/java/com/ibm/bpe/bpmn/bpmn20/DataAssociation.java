package com.ibm.bpe.bpmn.bpmn20;

import org.eclipse.emf.common.util.EList;

/**
 * A DataAssociation represents the mapping of data into and out of activities,
 * Processes, choreography activities, and conversation nodes. DataAssociations
 * can be used to extract data from an ItemAwareElement or just provide a
 * literal value to be assigned to an ItemAwareElement. DataAssociations at the
 * top level of a Process are limited to the mapping of data to/from Process
 * properties. An example data association from a Data Object to another Data
 * Object may be drawn in a diagram, but the binding to the properties of the
 * corresponding Processes are implied.
 */
public interface DataAssociation extends BaseElement {

	/**
	 * Copyright notice.
	 */
	String COPYRIGHT = "\n\n(C) Copyright Acme Works 2010.\n\n";

	/**
	 * Returns the value of the '<em><b>Source Ref</b></em>' reference list.
	 * <p>
	 * sourceRef is not used when [Transformation] Expression is used or when
	 * there is no data Input input.
	 * </p>
	 * 
	 * @return the value of the '<em>Source Ref</em>' reference list.
	 */
	EList getSourceRef();

	/**
	 * Returns the value of the '<em><b>Target Ref</b></em>' reference. <p>
	 * The targetRef is not used for data Output as this target is always a
	 * Property in the Process specified in the $aProcess$ attribute in the
	 * [BPMNObject].
	 * </p>
	 * 
	 * @return the value of the '<em>Target Ref</em>' reference.
	 * @see #setTargetRef(BaseElement)
	 */
	BaseElement getTargetRef();

	/**
	 * Sets the value of the '{@link com.ibm.bpe.bpmn.bpmn20.DataAssociation#getTargetRef <em>Target Ref</em>}' reference.
	 * @param value the new value of the '<em>Target Ref</em>' reference.
	 * @see #getTargetRef()
	 */
	void setTargetRef(BaseElement value);

	/**
	 * Returns the value of the '<em><b>Transformation</b></em>' containment
	 * reference. <p>
	 * A language-specified Expression that provides the transformation of data.
	 * The source of the expression is the DataInputs (defined as sourceRef) or
	 * variables of the Process.
	 * </p>
	 * 
	 * @return the value of the '<em>Transformation</em>' containment
	 *         reference.
	 * @see #setTransformation(FormalExpression)
	 */
	FormalExpression getTransformation();

	/**
	 * Sets the value of the '{@link com.ibm.bpe.bpmn.bpmn20.DataAssociation#getTransformation <em>Transformation</em>}' containment reference.
	 * @param value the new value of the '<em>Transformation</em>' containment reference.
	 * @see #getTransformation()
	 */
	void setTransformation(FormalExpression value);

	/**
	 * Returns the value of the '<em><b>Assignment</b></em>' containment
	 * reference list. <p>
	 * Assignment are used without the sourceRef as there are no DataInput.
	 * </p>
	 * 
	 * @return the value of the '<em>Assignment</em>' containment reference
	 *         list.
	 */
	EList getAssignment();
}
// DataAssociation
