/*
 * Model contract that ties one operation to one data input and one data output through three
 * single-valued references, each with its own getter and setter.
 */
package com.ibm.bpe.bpmn.bpmn20;

import com.ibm.bpe.bpmn.bpmn20.Bpmn20Package;
import com.ibm.bpe.bpmn.bpmn20.DataInput;
import com.ibm.bpe.bpmn.bpmn20.DataOutput;
import com.ibm.bpe.bpmn.bpmn20.Definitions;
import com.ibm.bpe.bpmn.bpmn20.InputOutputBinding;
import com.ibm.bpe.bpmn.bpmn20.Operation;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.w3c.dom.Element;

/**
 * The model interface of the BPMN 2.0 class InputOutputBinding.
 */
public interface InputOutputBinding extends BaseElement {

	/**
	 * Each reference has its own setter, so a caller building a binding sets all three. The typed
	 * parameters keep a DataInput and a DataOutput from being swapped.
	 */
	DataInput getInputDataRef();
	void setInputDataRef(DataInput newInputDataRef);
	DataOutput getOutputDataRef();
	void setOutputDataRef(DataOutput newOutputDataRef);
	Operation getOperationRef();
	void setOperationRef(Operation newOperationRef);
} // InputOutputBinding
