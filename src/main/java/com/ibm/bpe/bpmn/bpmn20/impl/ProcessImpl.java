/*
 * Holds the state of a process model object for the EMF runtime: two single containment children
 * (auditing, monitoring), lazily created containment and reference lists, three feature maps whose
 * filtered views supply flow elements, artifacts and resource roles, a proxy-resolving
 * collaboration reference, and three unsettable attributes. The typed getters and setters update
 * fields and emit notifications only when listeners are attached. The reflective eGet, eSet,
 * eUnset and eIsSet switch on derived feature IDs: IDs 0 to 8 go to inherited members, IDs 9 to 24
 * to this class, and any other ID to dynamic handling. eInverseRemove is the hook the containment
 * machinery calls to detach a child from the right feature.
 */
package com.ibm.bpe.bpmn.bpmn20.impl;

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
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.BasicFeatureMap;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.FeatureMap;
import org.eclipse.emf.ecore.util.InternalEList;
import org.w3c.dom.Element;

/**
 * An implementation of the model object '<em><b>Process</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.ProcessImpl#getAuditing <em>Auditing</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.ProcessImpl#getMonitoring <em>Monitoring</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.ProcessImpl#getProperty <em>Property</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.ProcessImpl#getLaneSet <em>Lane Set</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.ProcessImpl#getFlowElementGroup <em>Flow Element Group</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.ProcessImpl#getFlowElement <em>Flow Element</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.ProcessImpl#getArtifactGroup <em>Artifact Group</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.ProcessImpl#getArtifact <em>Artifact</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.ProcessImpl#getResourceRoleGroup <em>Resource Role Group</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.ProcessImpl#getResourceRole <em>Resource Role</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.ProcessImpl#getCorrelationSubscription <em>Correlation Subscription</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.ProcessImpl#getSupports <em>Supports</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.ProcessImpl#getDefinitionalCollaborationRef <em>Definitional Collaboration Ref</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.ProcessImpl#isIsClosed <em>Is Closed</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.ProcessImpl#isIsExecutable <em>Is Executable</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.ProcessImpl#getProcessType <em>Process Type</em>}</li>
 * </ul>
 * </p>
 */
public class ProcessImpl extends CallableElementImpl implements com.ibm.bpe.bpmn.bpmn20.Process {
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010.\n\n";

	/**
	 * The cached value of the '{@link #getAuditing() <em>Auditing</em>}' containment reference.
	 * @see #getAuditing()
	 */
	protected Auditing auditing = null;

	/**
	 * The cached value of the '{@link #getMonitoring() <em>Monitoring</em>}' containment reference.
	 * @see #getMonitoring()
	 */
	protected Monitoring monitoring = null;

	/**
	 * The cached value of the '{@link #getProperty() <em>Property</em>}' containment reference list.
	 * @see #getProperty()
	 */
	protected EList property = null;

	/**
	 * The cached value of the '{@link #getLaneSet() <em>Lane Set</em>}' containment reference list.
	 * @see #getLaneSet()
	 */
	protected EList laneSet = null;

	/**
	 * The cached value of the '{@link #getFlowElementGroup() <em>Flow Element Group</em>}' attribute list.
	 * @see #getFlowElementGroup()
	 */
	protected FeatureMap flowElementGroup = null;

	/**
	 * The cached value of the '{@link #getArtifactGroup() <em>Artifact Group</em>}' attribute list.
	 * @see #getArtifactGroup()
	 */
	protected FeatureMap artifactGroup = null;

	/**
	 * The cached value of the '{@link #getResourceRoleGroup() <em>Resource Role Group</em>}' attribute list.
	 * @see #getResourceRoleGroup()
	 */
	protected FeatureMap resourceRoleGroup = null;

	/**
	 * The cached value of the '{@link #getCorrelationSubscription() <em>Correlation Subscription</em>}' containment reference list.
	 * @see #getCorrelationSubscription()
	 */
	protected EList correlationSubscription = null;

	/**
	 * The cached value of the '{@link #getSupports() <em>Supports</em>}' reference list.
	 * @see #getSupports()
	 */
	protected EList supports = null;

	/**
	 * The cached value of the '{@link #getDefinitionalCollaborationRef() <em>Definitional Collaboration Ref</em>}' reference.
	 * @see #getDefinitionalCollaborationRef()
	 */
	protected Collaboration definitionalCollaborationRef = null;

	/**
	 * The default value of the '{@link #isIsClosed() <em>Is Closed</em>}' attribute.
	 * @see #isIsClosed()
	 */
	protected static final boolean IS_CLOSED_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isIsClosed() <em>Is Closed</em>}' attribute.
	 * @see #isIsClosed()
	 */
	protected boolean isClosed = IS_CLOSED_EDEFAULT;

	/**
	 * This is true if the Is Closed attribute has been set.
	 */
	protected boolean isClosedESet = false;

	/**
	 * The default value of the '{@link #isIsExecutable() <em>Is Executable</em>}' attribute.
	 * @see #isIsExecutable()
	 */
	protected static final boolean IS_EXECUTABLE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isIsExecutable() <em>Is Executable</em>}' attribute.
	 * @see #isIsExecutable()
	 */
	protected boolean isExecutable = IS_EXECUTABLE_EDEFAULT;

	/**
	 * This is true if the Is Executable attribute has been set.
	 */
	protected boolean isExecutableESet = false;

	/**
	 * The default value of the '{@link #getProcessType() <em>Process Type</em>}' attribute.
	 * @see #getProcessType()
	 */
	protected static final ProcessType PROCESS_TYPE_EDEFAULT = ProcessType.NONE_LITERAL;

	/**
	 * The cached value of the '{@link #getProcessType() <em>Process Type</em>}' attribute.
	 * @see #getProcessType()
	 */
	protected ProcessType processType = PROCESS_TYPE_EDEFAULT;

	/**
	 * This is true if the Process Type attribute has been set.
	 */
	protected boolean processTypeESet = false;

	/**
	 * Protected, so instances come from subclasses or package code; every field starts at null or
	 * its default, and lists and maps are built on first access.
	 */
	protected ProcessImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// The metaclass returned here is what eDerivedStructuralFeatureID uses to turn a feature
		// into the numeric IDs matched by the switches below.
		return Bpmn20Package.eINSTANCE.getProcess();
	}

	public Auditing getAuditing() {
		return auditing;
	}

	/**
	 * Swaps the field without touching the child's container link; the caller owns that step. When
	 * listeners exist, a SET notification for feature 9 either starts the chain (msgs null) or is
	 * appended to it, and the caller must dispatch the returned chain. setAuditing calls this
	 * after the inverse calls, and eInverseRemove calls it with null when the child is detached
	 * from elsewhere.
	 */
	public NotificationChain basicSetAuditing(Auditing newAuditing,
			NotificationChain msgs) {
		Auditing oldAuditing = auditing;
		auditing = newAuditing;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET, 9,
					oldAuditing, newAuditing);
			// Collecting into one chain lets the setter send the inverse-side notifications and
			// this one together in a single dispatch.
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Reference equality decides whether anything changes, so an equal but different Auditing
	 * instance is still treated as a replacement.
	 */
	public void setAuditing(Auditing newAuditing) {
		if (newAuditing != auditing) {
			NotificationChain msgs = null;
			// The old child drops its container link first; the negative offset from
			// EOPPOSITE_FEATURE_BASE tells it that feature 9 of this object was its container
			// feature.
			if (auditing != null)
				msgs = ((InternalEObject) auditing).eInverseRemove(this,
						EOPPOSITE_FEATURE_BASE - 9,
						null, msgs);
			// The new child takes this object as its container through feature 9; in EMF this also
			// detaches it from any previous container.
			if (newAuditing != null)
				msgs = ((InternalEObject) newAuditing).eInverseAdd(this,
						EOPPOSITE_FEATURE_BASE - 9,
						null, msgs);
			// The field is written only after both inverse calls, so their notifications precede
			// the SET in the chain.
			msgs = basicSetAuditing(newAuditing, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					9, newAuditing, newAuditing));
	}

	public Monitoring getMonitoring() {
		return monitoring;
	}

	public NotificationChain basicSetMonitoring(Monitoring newMonitoring,
			NotificationChain msgs) {
		Monitoring oldMonitoring = monitoring;
		monitoring = newMonitoring;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET, 10,
					oldMonitoring, newMonitoring);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Same protocol as setAuditing, for the monitoring child under feature ID 10: inverse remove
	 * on the old child, inverse add on the new one, then one dispatch, or a touch notification
	 * when the same instance is set again.
	 */
	public void setMonitoring(Monitoring newMonitoring) {
		if (newMonitoring != monitoring) {
			NotificationChain msgs = null;
			if (monitoring != null)
				msgs = ((InternalEObject) monitoring).eInverseRemove(this,
						EOPPOSITE_FEATURE_BASE - 10,
						null, msgs);
			if (newMonitoring != null)
				msgs = ((InternalEObject) newMonitoring).eInverseAdd(this,
						EOPPOSITE_FEATURE_BASE - 10,
						null, msgs);
			msgs = basicSetMonitoring(newMonitoring, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					10, newMonitoring,
					newMonitoring));
	}

	/**
	 * Created on first call; each added Property gets this object as container under feature 11,
	 * and removing it clears that link. eIsSet checks the field for null before isEmpty so that
	 * asking does not allocate the list.
	 */
	public EList getProperty() {
		if (property == null) {
			property = new EObjectContainmentEList(Property.class, this,
					11);
		}
		return property;
	}

	/**
	 * Lazily created containment list for lane sets under feature 12, with the same container
	 * bookkeeping as getProperty.
	 */
	public EList getLaneSet() {
		if (laneSet == null) {
			laneSet = new EObjectContainmentEList(LaneSet.class, this,
					12);
		}
		return laneSet;
	}

	/**
	 * The map under feature 13 stores flow-element entries together with their concrete features,
	 * in order; getFlowElement is a filtered view over it, so the two can never disagree.
	 */
	public FeatureMap getFlowElementGroup() {
		if (flowElementGroup == null) {
			flowElementGroup = new BasicFeatureMap(this,
					13);
		}
		return flowElementGroup;
	}

	/**
	 * Returns a live view of the group restricted to the flow-element feature; adds and removes
	 * write through to flowElementGroup. Calling it creates the group if needed, and since there
	 * is no separate field, eIsSet must go through this method.
	 */
	public EList getFlowElement() {
		return getFlowElementGroup().list(
				Bpmn20Package.eINSTANCE.getProcess_FlowElement());
	}

	/**
	 * Lazily created feature map under feature 15 that stores artifact entries; getArtifact reads
	 * through it.
	 */
	public FeatureMap getArtifactGroup() {
		if (artifactGroup == null) {
			artifactGroup = new BasicFeatureMap(this,
					15);
		}
		return artifactGroup;
	}

	/**
	 * Live view over artifactGroup restricted to the artifact feature, so changes made here appear
	 * in the group and the reverse.
	 */
	public EList getArtifact() {
		return getArtifactGroup().list(
				Bpmn20Package.eINSTANCE.getProcess_Artifact());
	}

	/**
	 * Lazily created feature map under feature 17 that stores resource-role entries and backs
	 * getResourceRole.
	 */
	public FeatureMap getResourceRoleGroup() {
		if (resourceRoleGroup == null) {
			resourceRoleGroup = new BasicFeatureMap(this,
					17);
		}
		return resourceRoleGroup;
	}

	/**
	 * Live view over resourceRoleGroup restricted to the resource-role feature; it owns no storage
	 * of its own.
	 */
	public EList getResourceRole() {
		return getResourceRoleGroup().list(
				Bpmn20Package.eINSTANCE.getProcess_ResourceRole());
	}

	/**
	 * Lazily created containment list under feature 19; added subscriptions get this object as
	 * container.
	 */
	public EList getCorrelationSubscription() {
		if (correlationSubscription == null) {
			correlationSubscription = new EObjectContainmentEList(CorrelationSubscription.class, this,
					19);
		}
		return correlationSubscription;
	}

	/**
	 * Non-containment list of other processes under feature 20: adding a process leaves its
	 * container unchanged, and eInverseRemove has no case for this feature because there is no
	 * inverse link to maintain. The resolving list replaces proxies with their targets when
	 * elements are read.
	 */
	public EList getSupports() {
		if (supports == null) {
			supports = new EObjectResolvingEList(com.ibm.bpe.bpmn.bpmn20.Process.class, this,
					20);
		}
		return supports;
	}

	/**
	 * When the stored reference is an unresolved proxy, eResolveProxy tries to load its target. If
	 * the result is a different object, the field is replaced, so later calls skip the work, and
	 * listeners get a RESOLVE notification for feature 21. If resolution fails, the proxy comes
	 * back unchanged.
	 */
	public Collaboration getDefinitionalCollaborationRef() {
		if (definitionalCollaborationRef != null
				&& definitionalCollaborationRef.eIsProxy()) {
			Collaboration oldDefinitionalCollaborationRef = definitionalCollaborationRef;
			definitionalCollaborationRef = (Collaboration) eResolveProxy((InternalEObject) definitionalCollaborationRef);
			// An identity check, because an unresolvable proxy comes back as the same object and
			// must not trigger a notification.
			if (definitionalCollaborationRef != oldDefinitionalCollaborationRef) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							21,
							oldDefinitionalCollaborationRef,
							definitionalCollaborationRef));
			}
		}
		return definitionalCollaborationRef;
	}

	/**
	 * Returns the stored value, possibly a proxy, without loading anything; eGet uses it when
	 * resolve is false.
	 */
	public Collaboration basicGetDefinitionalCollaborationRef() {
		return definitionalCollaborationRef;
	}

	/**
	 * A plain reference write with no inverse update and no identity check, so setting the same
	 * value still notifies, with equal old and new values.
	 */
	public void setDefinitionalCollaborationRef(
			Collaboration newDefinitionalCollaborationRef) {
		Collaboration oldDefinitionalCollaborationRef = definitionalCollaborationRef;
		definitionalCollaborationRef = newDefinitionalCollaborationRef;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					21,
					oldDefinitionalCollaborationRef, definitionalCollaborationRef));
	}

	public boolean isIsClosed() {
		return isClosed;
	}

	/**
	 * Marks the attribute as set even when the value equals the default, so isSetIsClosed can tell
	 * an explicit false from never set. The final notification argument is true only on the first
	 * set. Example: a first setIsClosed(false) sends old false, new false, wasUnset true; a second
	 * call sends wasUnset false.
	 */
	public void setIsClosed(boolean newIsClosed) {
		boolean oldIsClosed = isClosed;
		isClosed = newIsClosed;
		boolean oldIsClosedESet = isClosedESet;
		isClosedESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					22, oldIsClosed, isClosed,
					!oldIsClosedESet));
	}

	/**
	 * Restores the default and clears the set flag. The notification's last argument reports
	 * whether the attribute was set before, so an unset on an already unset attribute still
	 * notifies, with false there.
	 */
	public void unsetIsClosed() {
		boolean oldIsClosed = isClosed;
		boolean oldIsClosedESet = isClosedESet;
		isClosed = IS_CLOSED_EDEFAULT;
		isClosedESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					22, oldIsClosed,
					IS_CLOSED_EDEFAULT, oldIsClosedESet));
	}

	/**
	 * Reports the explicit set flag, not a comparison with the default value.
	 */
	public boolean isSetIsClosed() {
		return isClosedESet;
	}

	public boolean isIsExecutable() {
		return isExecutable;
	}

	/**
	 * Same set-flag protocol as setIsClosed, for feature 23: the value is stored, the flag forced
	 * true, and the first set is marked in the notification.
	 */
	public void setIsExecutable(boolean newIsExecutable) {
		boolean oldIsExecutable = isExecutable;
		isExecutable = newIsExecutable;
		boolean oldIsExecutableESet = isExecutableESet;
		isExecutableESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					23, oldIsExecutable,
					isExecutable, !oldIsExecutableESet));
	}

	/**
	 * Returns isExecutable to its default false and clears its flag, notifying UNSET with the
	 * previous flag state.
	 */
	public void unsetIsExecutable() {
		boolean oldIsExecutable = isExecutable;
		boolean oldIsExecutableESet = isExecutableESet;
		isExecutable = IS_EXECUTABLE_EDEFAULT;
		isExecutableESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					23, oldIsExecutable,
					IS_EXECUTABLE_EDEFAULT, oldIsExecutableESet));
	}

	public boolean isSetIsExecutable() {
		return isExecutableESet;
	}

	public ProcessType getProcessType() {
		return processType;
	}

	/**
	 * Treats null as a request for the default: the field becomes NONE_LITERAL, so processType is
	 * never null. The flag is still set, so after setProcessType(null) isSetProcessType returns
	 * true even though the value equals the default.
	 */
	public void setProcessType(ProcessType newProcessType) {
		ProcessType oldProcessType = processType;
		processType = newProcessType == null ? PROCESS_TYPE_EDEFAULT
				: newProcessType;
		boolean oldProcessTypeESet = processTypeESet;
		processTypeESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					24, oldProcessType,
					processType, !oldProcessTypeESet));
	}

	/**
	 * Restores NONE_LITERAL and clears the flag; unlike setProcessType(null), this leaves the
	 * attribute reported as unset.
	 */
	public void unsetProcessType() {
		ProcessType oldProcessType = processType;
		boolean oldProcessTypeESet = processTypeESet;
		processType = PROCESS_TYPE_EDEFAULT;
		processTypeESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					24, oldProcessType,
					PROCESS_TYPE_EDEFAULT, oldProcessTypeESet));
	}

	public boolean isSetProcessType() {
		return processTypeESet;
	}

	/**
	 * Containment hook. A non-negative featureID names a feature of this object, and the child is
	 * removed from it with basicRemove or basicSet so no second inverse call is made. A negative
	 * ID means this object's own container link is being cut, which eBasicSetContainer handles.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, Class baseClass, NotificationChain msgs) {
		if (featureID >= 0) {
			// Maps the ID, which may be relative to baseClass, onto this class's numbering before
			// the switch.
			switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
			case 2: // extensibilityElements
				return ((InternalEList) getExtensibilityElements()).basicRemove(
						otherEnd, msgs);
			case 4: // documentation
				return ((InternalEList) getDocumentation()).basicRemove(
						otherEnd, msgs);
			case 6: // ioSpecification
				return basicSetIoSpecification(null, msgs);
			case 7: // ioBinding
				return ((InternalEList) getIoBinding()).basicRemove(otherEnd,
						msgs);
			case 9: // auditing
				return basicSetAuditing(null, msgs);
			case 10: // monitoring
				return basicSetMonitoring(null, msgs);
			case 11: // property
				return ((InternalEList) getProperty()).basicRemove(otherEnd,
						msgs);
			case 12: // laneSet
				return ((InternalEList) getLaneSet()).basicRemove(otherEnd,
						msgs);
			case 13: // flowElementGroup
				// Removing through the group also removes the entry from the flowElement view,
				// because both read the same map.
				return ((InternalEList) getFlowElementGroup()).basicRemove(
						otherEnd, msgs);
			case 14: // flowElement
				return ((InternalEList) getFlowElement()).basicRemove(otherEnd,
						msgs);
			case 15: // artifactGroup
				return ((InternalEList) getArtifactGroup()).basicRemove(
						otherEnd, msgs);
			case 16: // artifact
				return ((InternalEList) getArtifact()).basicRemove(otherEnd,
						msgs);
			case 17: // resourceRoleGroup
				return ((InternalEList) getResourceRoleGroup()).basicRemove(
						otherEnd, msgs);
			case 18: // resourceRole
				return ((InternalEList) getResourceRole()).basicRemove(
						otherEnd, msgs);
			case 19: // correlationSubscription
				return ((InternalEList) getCorrelationSubscription())
						.basicRemove(otherEnd, msgs);
			}
			// Non-negative IDs with no case here go to the dynamic inverse handling.
			return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
		}
		return eBasicSetContainer(null, featureID, msgs);
	}

	/**
	 * Reflective read by derived feature ID. The resolve flag only matters for the two single
	 * references (1 and 21), where false returns the raw value, which may be an unresolved proxy.
	 * List features return the live lists, creating them if needed.
	 */
	public Object eGet(EStructuralFeature eFeature, boolean resolve) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
		case 0: // documentationElement
			return getDocumentationElement();
		case 1: // enclosingDefinitions
			if (resolve)
				return getEnclosingDefinitions();
			return basicGetEnclosingDefinitions();
		case 2: // extensibilityElements
			return getExtensibilityElements();
		case 3: // id
			return getId();
		case 4: // documentation
			return getDocumentation();
		case 5: // name
			return getName();
		case 6: // ioSpecification
			return getIoSpecification();
		case 7: // ioBinding
			return getIoBinding();
		case 8: // supportedInterfaceRef
			return getSupportedInterfaceRef();
		case 9: // auditing
			return getAuditing();
		case 10: // monitoring
			return getMonitoring();
		case 11: // property
			return getProperty();
		case 12: // laneSet
			return getLaneSet();
		case 13: // flowElementGroup
			return getFlowElementGroup();
		case 14: // flowElement
			return getFlowElement();
		case 15: // artifactGroup
			return getArtifactGroup();
		case 16: // artifact
			return getArtifact();
		case 17: // resourceRoleGroup
			return getResourceRoleGroup();
		case 18: // resourceRole
			return getResourceRole();
		case 19: // correlationSubscription
			return getCorrelationSubscription();
		case 20: // supports
			return getSupports();
		case 21: // definitionalCollaborationRef
			if (resolve)
				return getDefinitionalCollaborationRef();
			return basicGetDefinitionalCollaborationRef();
		case 22: // isClosed
			// Booleans are boxed because the reflective result is an Object.
			return isIsClosed() ? Boolean.TRUE : Boolean.FALSE;
		case 23: // isExecutable
			return isIsExecutable() ? Boolean.TRUE : Boolean.FALSE;
		case 24: // processType
			return getProcessType();
		}
		// Features not matched above are read from dynamic storage.
		return eDynamicGet(eFeature, resolve);
	}

	/**
	 * Reflective write: single values go through the typed setters, so containment and
	 * notification rules still apply, while lists are replaced by clear then addAll. Passing the
	 * same live list as newValue would therefore empty it before the copy, leaving it empty.
	 */
	public void eSet(EStructuralFeature eFeature, Object newValue) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
		case 0: // documentationElement
			setDocumentationElement((Element) newValue);
			return;
		case 1: // enclosingDefinitions
			setEnclosingDefinitions((Definitions) newValue);
			return;
		case 2: // extensibilityElements
			// Clearing first makes the result exactly the given collection, in its order.
			getExtensibilityElements().clear();
			getExtensibilityElements().addAll(
					(Collection) newValue);
			return;
		case 3: // id
			setId((String) newValue);
			return;
		case 4: // documentation
			getDocumentation().clear();
			getDocumentation().addAll((Collection) newValue);
			return;
		case 5: // name
			setName((String) newValue);
			return;
		case 6: // ioSpecification
			setIoSpecification((InputOutputSpecification) newValue);
			return;
		case 7: // ioBinding
			getIoBinding().clear();
			getIoBinding().addAll((Collection) newValue);
			return;
		case 8: // supportedInterfaceRef
			getSupportedInterfaceRef().clear();
			getSupportedInterfaceRef().addAll(
					(Collection) newValue);
			return;
		case 9: // auditing
			setAuditing((Auditing) newValue);
			return;
		case 10: // monitoring
			setMonitoring((Monitoring) newValue);
			return;
		case 11: // property
			getProperty().clear();
			getProperty().addAll((Collection) newValue);
			return;
		case 12: // laneSet
			getLaneSet().clear();
			getLaneSet().addAll((Collection) newValue);
			return;
		case 13: // flowElementGroup
			getFlowElementGroup().clear();
			getFlowElementGroup().addAll((Collection) newValue);
			return;
		case 14: // flowElement
			// Clearing the view removes only flow-element entries from flowElementGroup; entries
			// for other features in that map stay.
			getFlowElement().clear();
			getFlowElement().addAll((Collection) newValue);
			return;
		case 15: // artifactGroup
			getArtifactGroup().clear();
			getArtifactGroup().addAll((Collection) newValue);
			return;
		case 16: // artifact
			getArtifact().clear();
			getArtifact().addAll((Collection) newValue);
			return;
		case 17: // resourceRoleGroup
			getResourceRoleGroup().clear();
			getResourceRoleGroup().addAll((Collection) newValue);
			return;
		case 18: // resourceRole
			getResourceRole().clear();
			getResourceRole().addAll((Collection) newValue);
			return;
		case 19: // correlationSubscription
			getCorrelationSubscription().clear();
			getCorrelationSubscription().addAll(
					(Collection) newValue);
			return;
		case 20: // supports
			getSupports().clear();
			getSupports().addAll((Collection) newValue);
			return;
		case 21: // definitionalCollaborationRef
			setDefinitionalCollaborationRef((Collaboration) newValue);
			return;
		case 22: // isClosed
			// Unboxing requires a non-null Boolean; a null newValue throws NullPointerException
			// here.
			setIsClosed((Boolean) newValue);
			return;
		case 23: // isExecutable
			setIsExecutable((Boolean) newValue);
			return;
		case 24: // processType
			// A null processType ends up as NONE_LITERAL with the set flag true, as setProcessType
			// defines.
			setProcessType((ProcessType) newValue);
			return;
		}
		// Features not matched above are written to dynamic storage.
		eDynamicSet(eFeature, newValue);
	}

	/**
	 * Puts each feature back to its unset state: inherited attributes and the single references
	 * are set to their defaults or null, lists and maps are cleared, and the three unsettable
	 * attributes use their unset methods, so their flags go false.
	 */
	public void eUnset(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
		case 0: // documentationElement
			setDocumentationElement(DOCUMENTATION_ELEMENT_EDEFAULT);
			return;
		case 1: // enclosingDefinitions
			setEnclosingDefinitions((Definitions) null);
			return;
		case 2: // extensibilityElements
			getExtensibilityElements().clear();
			return;
		case 3: // id
			setId(ID_EDEFAULT);
			return;
		case 4: // documentation
			getDocumentation().clear();
			return;
		case 5: // name
			setName(NAME_EDEFAULT);
			return;
		case 6: // ioSpecification
			setIoSpecification((InputOutputSpecification) null);
			return;
		case 7: // ioBinding
			getIoBinding().clear();
			return;
		case 8: // supportedInterfaceRef
			getSupportedInterfaceRef().clear();
			return;
		case 9: // auditing
			// Setting null runs the full containment protocol, so the detached child loses its
			// container link.
			setAuditing((Auditing) null);
			return;
		case 10: // monitoring
			setMonitoring((Monitoring) null);
			return;
		case 11: // property
			getProperty().clear();
			return;
		case 12: // laneSet
			getLaneSet().clear();
			return;
		case 13: // flowElementGroup
			getFlowElementGroup().clear();
			return;
		case 14: // flowElement
			getFlowElement().clear();
			return;
		case 15: // artifactGroup
			getArtifactGroup().clear();
			return;
		case 16: // artifact
			getArtifact().clear();
			return;
		case 17: // resourceRoleGroup
			getResourceRoleGroup().clear();
			return;
		case 18: // resourceRole
			getResourceRole().clear();
			return;
		case 19: // correlationSubscription
			getCorrelationSubscription().clear();
			return;
		case 20: // supports
			getSupports().clear();
			return;
		case 21: // definitionalCollaborationRef
			setDefinitionalCollaborationRef((Collaboration) null);
			return;
		case 22: // isClosed
			unsetIsClosed();
			return;
		case 23: // isExecutable
			unsetIsExecutable();
			return;
		case 24: // processType
			unsetProcessType();
			return;
		}
		eDynamicUnset(eFeature);
	}

	/**
	 * Lists and maps count as set only when created and non-empty, and the null check avoids
	 * creating them just to answer. The three view features have no field and go through their
	 * getters, which may create the group map. The unsettable attributes report their flags, so an
	 * explicit false still counts as set.
	 */
	public boolean eIsSet(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
		case 0: // documentationElement
			// Attributes without a set flag count as set whenever their value differs from the
			// default, with a null-safe comparison.
			return DOCUMENTATION_ELEMENT_EDEFAULT == null ? documentationElement != null
					: !DOCUMENTATION_ELEMENT_EDEFAULT.equals(documentationElement);
		case 1: // enclosingDefinitions
			return enclosingDefinitions != null;
		case 2: // extensibilityElements
			return extensibilityElements != null
					&& !extensibilityElements.isEmpty();
		case 3: // id
			return ID_EDEFAULT == null ? id != null : !ID_EDEFAULT.equals(id);
		case 4: // documentation
			return documentation != null && !documentation.isEmpty();
		case 5: // name
			return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT
					.equals(name);
		case 6: // ioSpecification
			return ioSpecification != null;
		case 7: // ioBinding
			return ioBinding != null && !ioBinding.isEmpty();
		case 8: // supportedInterfaceRef
			return supportedInterfaceRef != null
					&& !supportedInterfaceRef.isEmpty();
		case 9: // auditing
			return auditing != null;
		case 10: // monitoring
			return monitoring != null;
		case 11: // property
			return property != null && !property.isEmpty();
		case 12: // laneSet
			return laneSet != null && !laneSet.isEmpty();
		case 13: // flowElementGroup
			return flowElementGroup != null && !flowElementGroup.isEmpty();
		case 14: // flowElement
			return !getFlowElement().isEmpty();
		case 15: // artifactGroup
			return artifactGroup != null && !artifactGroup.isEmpty();
		case 16: // artifact
			return !getArtifact().isEmpty();
		case 17: // resourceRoleGroup
			return resourceRoleGroup != null && !resourceRoleGroup.isEmpty();
		case 18: // resourceRole
			return !getResourceRole().isEmpty();
		case 19: // correlationSubscription
			return correlationSubscription != null
					&& !correlationSubscription.isEmpty();
		case 20: // supports
			return supports != null && !supports.isEmpty();
		case 21: // definitionalCollaborationRef
			// Tests the raw field, so an unresolved proxy counts as set without any loading.
			return definitionalCollaborationRef != null;
		case 22: // isClosed
			return isSetIsClosed();
		case 23: // isExecutable
			return isSetIsExecutable();
		case 24: // processType
			return isSetProcessType();
		}
		return eDynamicIsSet(eFeature);
	}

	/**
	 * Proxies print only the inherited form. Otherwise it appends the three group maps and the
	 * three unsettable attributes, printing <unset> for any attribute whose flag is false even
	 * when it holds the default value.
	 */
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (flowElementGroup: ");
		// A group that was never accessed prints as null, because the field is read directly
		// rather than through its getter.
		result.append(flowElementGroup);
		result.append(", artifactGroup: ");
		result.append(artifactGroup);
		result.append(", resourceRoleGroup: ");
		result.append(resourceRoleGroup);
		result.append(", isClosed: ");
		if (isClosedESet)
			result.append(isClosed);
		else
			result.append("<unset>");
		result.append(", isExecutable: ");
		if (isExecutableESet)
			result.append(isExecutable);
		else
			result.append("<unset>");
		result.append(", processType: ");
		if (processTypeESet)
			result.append(processType);
		else
			result.append("<unset>");
		result.append(')');
		return result.toString();
	}

} // ProcessImpl
