/*
 * A callable process with auditing and monitoring, properties and lane sets, and the flow
 * elements, artifacts and resource roles it holds. It also has correlation subscriptions,
 * supported processes, a definitional collaboration, and three unsettable attributes: isClosed,
 * isExecutable and processType. Flow elements, artifacts and resource roles are each exposed
 * twice, as a FeatureMap group and as an EList.
 */
package com.ibm.bpe.bpmn.bpmn20;

import com.ibm.bpe.bpmn.bpmn20.Auditing;
import com.ibm.bpe.bpmn.bpmn20.Bpmn20Package;
import com.ibm.bpe.bpmn.bpmn20.Collaboration;
import com.ibm.bpe.bpmn.bpmn20.CorrelationSubscription;
import com.ibm.bpe.bpmn.bpmn20.Definitions;
import com.ibm.bpe.bpmn.bpmn20.InputOutputSpecification;
import com.ibm.bpe.bpmn.bpmn20.LaneSet;
import com.ibm.bpe.bpmn.bpmn20.Monitoring;
import com.ibm.bpe.bpmn.bpmn20.ProcessType;
import com.ibm.bpe.bpmn.bpmn20.Property;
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
 * The model interface of the BPMN 2.0 class Process.
 */
public interface Process extends CallableElement {

	/**
	 * Auditing and Monitoring are single values with setters, unlike the list-valued members
	 * below.
	 */
	Auditing getAuditing();
	void setAuditing(Auditing newAuditing);
	Monitoring getMonitoring();
	void setMonitoring(Monitoring newMonitoring);
	/**
	 * Properties and lane sets are ELists with no setters and are edited in place.
	 */
	EList getProperty();
	EList getLaneSet();
	/**
	 * In EMF's substitution-group pattern, the group FeatureMap keeps each entry together with the
	 * feature it was stored under, and getFlowElement views the same entries as a list.
	 */
	FeatureMap getFlowElementGroup();
	EList getFlowElement();
	FeatureMap getArtifactGroup();
	EList getArtifact();
	FeatureMap getResourceRoleGroup();
	EList getResourceRole();
	/**
	 * Correlation subscriptions and supported processes are further ELists without setters.
	 */
	EList getCorrelationSubscription();
	EList getSupports();
	/**
	 * Single reference to a Collaboration with its own setter.
	 */
	Collaboration getDefinitionalCollaborationRef();
	void setDefinitionalCollaborationRef(Collaboration newDefinitionalCollaborationRef);
	/**
	 * isIsClosed gives the default while unset. isSetIsClosed tells whether the flag was
	 * explicitly set, and unsetIsClosed returns it to that state.
	 */
	boolean isIsClosed();
	void setIsClosed(boolean newIsClosed);
	void unsetIsClosed();
	boolean isSetIsClosed();
	/**
	 * isExecutable uses the same unset and isSet pattern as isClosed.
	 */
	boolean isIsExecutable();
	void setIsExecutable(boolean newIsExecutable);
	void unsetIsExecutable();
	boolean isSetIsExecutable();
	/**
	 * Holds one of the ProcessType constants, and unsetProcessType returns it to the unset state.
	 */
	ProcessType getProcessType();
	void setProcessType(ProcessType newProcessType);
	void unsetProcessType();
	boolean isSetProcessType();
} // Process
