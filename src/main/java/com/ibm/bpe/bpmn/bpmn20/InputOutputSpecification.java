/*
 * Model contract for a specification that holds four lists: data inputs, data outputs, input sets
 * and output sets. InputSet in turn refers back to data inputs and output sets.
 */
package com.ibm.bpe.bpmn.bpmn20;

import com.ibm.bpe.bpmn.bpmn20.Bpmn20Package;
import com.ibm.bpe.bpmn.bpmn20.DataInput;
import com.ibm.bpe.bpmn.bpmn20.DataOutput;
import com.ibm.bpe.bpmn.bpmn20.Definitions;
import com.ibm.bpe.bpmn.bpmn20.InputOutputSpecification;
import com.ibm.bpe.bpmn.bpmn20.InputSet;
import com.ibm.bpe.bpmn.bpmn20.OutputSet;
import java.util.Collection;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.w3c.dom.Element;

/**
 * The model interface of the BPMN 2.0 class InputOutputSpecification.
 */
public interface InputOutputSpecification extends BaseElement {

	/**
	 * All four are raw ELists with no setters. Entries are read as Object and must be cast, and
	 * changes are made on the returned lists.
	 */
	EList getDataInput();
	EList getDataOutput();
	EList getInputSet();
	EList getOutputSet();
} // InputOutputSpecification
