/*
 * Model contract for events that receive something: data outputs and their associations, an output
 * set, the event definitions being caught, and a parallelMultiple flag. getEventDefinitionGroup
 * exposes the definitions as a feature map, the usual EMF way of holding members of a substitution
 * group, and getEventDefinition lists the same definitions.
 */
package com.ibm.bpe.bpmn.bpmn20;

import com.ibm.bpe.bpmn.bpmn20.Auditing;
import com.ibm.bpe.bpmn.bpmn20.Bpmn20Package;
import com.ibm.bpe.bpmn.bpmn20.CatchEvent;
import com.ibm.bpe.bpmn.bpmn20.DataOutput;
import com.ibm.bpe.bpmn.bpmn20.DataOutputAssociation;
import com.ibm.bpe.bpmn.bpmn20.Definitions;
import com.ibm.bpe.bpmn.bpmn20.EventDefinition;
import com.ibm.bpe.bpmn.bpmn20.Monitoring;
import com.ibm.bpe.bpmn.bpmn20.OutputSet;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.BasicFeatureMap;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.FeatureMap;
import org.w3c.dom.Element;

/**
 * The model interface of the BPMN 2.0 class CatchEvent.
 */
public interface CatchEvent extends Event {

	EList getDataOutput();
	EList getDataOutputAssociation();
	OutputSet getOutputSet();
	void setOutputSet(OutputSet newOutputSet);
	FeatureMap getEventDefinitionGroup();
	EList getEventDefinition();
	boolean isParallelMultiple();
	void setParallelMultiple(boolean newParallelMultiple);
	/**
	 * parallelMultiple is unsettable: after unsetParallelMultiple, isSetParallelMultiple stays
	 * false until the flag is set again.
	 */
	void unsetParallelMultiple();
	boolean isSetParallelMultiple();
	/**
	 * eventDefinitionRef lists definitions named by reference, kept apart from the definitions
	 * held in eventDefinition.
	 */
	EList getEventDefinitionRef();
} // CatchEvent
