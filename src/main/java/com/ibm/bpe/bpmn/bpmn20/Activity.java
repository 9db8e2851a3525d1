/*
 * Accessors of an activity node in the BPMN 2.0 model: its input/output specification, properties,
 * data associations, resource roles, loop characteristics, quantities, compensation flag and
 * default sequence flow. Single-valued features have get/set pairs; the three attributes that also
 * have unset and isSet methods can tell an explicit value from one never set.
 */
package com.ibm.bpe.bpmn.bpmn20;

import com.ibm.bpe.bpmn.bpmn20.Activity;
import com.ibm.bpe.bpmn.bpmn20.Auditing;
import com.ibm.bpe.bpmn.bpmn20.Bpmn20Package;
import com.ibm.bpe.bpmn.bpmn20.DataInputAssociation;
import com.ibm.bpe.bpmn.bpmn20.DataOutputAssociation;
import com.ibm.bpe.bpmn.bpmn20.Definitions;
import com.ibm.bpe.bpmn.bpmn20.InputOutputSpecification;
import com.ibm.bpe.bpmn.bpmn20.LoopCharacteristics;
import com.ibm.bpe.bpmn.bpmn20.Monitoring;
import com.ibm.bpe.bpmn.bpmn20.Property;
import com.ibm.bpe.bpmn.bpmn20.SequenceFlow;
import java.math.BigInteger;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.BasicFeatureMap;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.FeatureMap;
import org.w3c.dom.Element;

/**
 * The model interface of the BPMN 2.0 class Activity.
 */
public interface Activity extends FlowNode {

	InputOutputSpecification getIoSpecification();
	void setIoSpecification(InputOutputSpecification newIoSpecification);
	/**
	 * List-valued features have only getters; callers change them through the returned list.
	 */
	EList getProperty();
	EList getDataInputAssociation();
	EList getDataOutputAssociation();
	/**
	 * The group feature map and the resource role list below view the same entries; the same holds
	 * for the loop characteristics pair.
	 */
	FeatureMap getResourceRoleGroup();
	EList getResourceRole();
	FeatureMap getLoopCharacteristicsGroup();
	LoopCharacteristics getLoopCharacteristics();
	void setLoopCharacteristics(LoopCharacteristics newLoopCharacteristics);
	BigInteger getCompletionQuantity();
	void setCompletionQuantity(BigInteger newCompletionQuantity);
	/**
	 * After unset, isSetCompletionQuantity returns false, so the attribute can be left out rather
	 * than written with a default value.
	 */
	void unsetCompletionQuantity();
	boolean isSetCompletionQuantity();
	boolean isIsForCompensation();
	void setIsForCompensation(boolean newIsForCompensation);
	void unsetIsForCompensation();
	boolean isSetIsForCompensation();
	BigInteger getStartQuantity();
	void setStartQuantity(BigInteger newStartQuantity);
	void unsetStartQuantity();
	boolean isSetStartQuantity();
	SequenceFlow getDefaultSequenceFlow();
	void setDefaultSequenceFlow(SequenceFlow newDefaultSequenceFlow);
} // Activity
