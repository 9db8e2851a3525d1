/*
 * Loop settings for a multi-instance activity. They cover how many instances to run (a cardinality
 * expression or loop data references), the data item each instance receives and produces, and a
 * completion condition. They also cover how instance completions are signalled, through behavior
 * plus event references for the One and None cases. Behavior and isSequential are unsettable, so
 * an absent value can be told apart from one equal to the default.
 */
package com.ibm.bpe.bpmn.bpmn20;

import com.ibm.bpe.bpmn.bpmn20.BaseElement;
import com.ibm.bpe.bpmn.bpmn20.Bpmn20Package;
import com.ibm.bpe.bpmn.bpmn20.ComplexBehaviorDefinition;
import com.ibm.bpe.bpmn.bpmn20.DataInput;
import com.ibm.bpe.bpmn.bpmn20.DataOutput;
import com.ibm.bpe.bpmn.bpmn20.Definitions;
import com.ibm.bpe.bpmn.bpmn20.EventDefinition;
import com.ibm.bpe.bpmn.bpmn20.Expression;
import com.ibm.bpe.bpmn.bpmn20.MultiInstanceFlowCondition;
import com.ibm.bpe.bpmn.bpmn20.MultiInstanceLoopCharacteristics;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.w3c.dom.Element;

/**
 * The model interface of the BPMN 2.0 class MultiInstanceLoopCharacteristics.
 */
public interface MultiInstanceLoopCharacteristics extends LoopCharacteristics {

	/**
	 * Expression giving the number of instances. It is held as one containment-style value with
	 * its own setter.
	 */
	Expression getLoopCardinality();
	void setLoopCardinality(Expression newLoopCardinality);
	/**
	 * Loop data input and output references are typed BaseElement, so the interface accepts any
	 * base element here.
	 */
	BaseElement getLoopDataInputRef();
	void setLoopDataInputRef(BaseElement newLoopDataInputRef);
	BaseElement getLoopDataOutputRef();
	void setLoopDataOutputRef(BaseElement newLoopDataOutputRef);
	/**
	 * Data item handed to each instance. It is paired with getOutputDataItem for the per-instance
	 * result.
	 */
	DataInput getInputDataItem();
	void setInputDataItem(DataInput newInputDataItem);
	DataOutput getOutputDataItem();
	void setOutputDataItem(DataOutput newOutputDataItem);
	/**
	 * Returned as an EList with no setter, so callers add and remove entries on the list itself.
	 */
	EList getComplexBehaviorDefinition();
	Expression getCompletionCondition();
	void setCompletionCondition(Expression newCompletionCondition);
	/**
	 * Takes one of the MultiInstanceFlowCondition constants. Following EMF's unsettable pattern,
	 * unsetBehavior clears it and isSetBehavior reports whether a value was explicitly given.
	 */
	MultiInstanceFlowCondition getBehavior();
	void setBehavior(MultiInstanceFlowCondition newBehavior);
	void unsetBehavior();
	boolean isSetBehavior();
	/**
	 * isIsSequential yields the default while unset, so use isSetIsSequential to tell an explicit
	 * false from an absent attribute.
	 */
	boolean isIsSequential();
	void setIsSequential(boolean newIsSequential);
	void unsetIsSequential();
	boolean isSetIsSequential();
	/**
	 * Event references that go with the One and None behavior values. They are kept separate from
	 * the behavior attribute and set independently.
	 */
	EventDefinition getOneBehaviorEventRef();
	void setOneBehaviorEventRef(EventDefinition newOneBehaviorEventRef);
	EventDefinition getNoneBehaviorEventRef();
	void setNoneBehaviorEventRef(EventDefinition newNoneBehaviorEventRef);
} // MultiInstanceLoopCharacteristics
