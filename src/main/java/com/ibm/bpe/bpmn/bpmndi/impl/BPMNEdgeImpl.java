/*
 * Holds the diagram data for one BPMN edge on top of EMF: one owned label, three untyped element
 * values and a message visibility kind, added to the inherited extension, id, anyAttribute and
 * waypoint features. Each setter stores its value and, when adapters listen, sends a notification
 * tagged with feature number 4 to 8. The reflective eGet, eSet, eUnset and eIsSet map the same
 * numbers 0 to 8 onto the typed accessors, so the numbers must match in every switch. Because the
 * label is contained, setBPMNLabel also updates the label's container side, and eInverseRemove
 * clears the field when the label is detached.
 */
package com.ibm.bpe.bpmn.bpmndi.impl;

import com.ibm.bpe.bpmn.bpmndi.BPMNEdge;
import com.ibm.bpe.bpmn.bpmndi.BPMNLabel;
import com.ibm.bpe.bpmn.bpmndi.BpmnDiPackage;
import com.ibm.bpe.bpmn.bpmndi.MessageVisibleKind;
import com.ibm.bpe.bpmn.di.ExtensionType;
import com.ibm.bpe.bpmn.di.impl.LabeledEdgeImpl;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.bpe.bpmn.bpmndi.impl.BPMNEdgeImpl#getBPMNLabel <em>BPMN Label</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmndi.impl.BPMNEdgeImpl#getBpmnElement <em>Bpmn Element</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmndi.impl.BPMNEdgeImpl#getMessageVisibleKind <em>Message Visible Kind</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmndi.impl.BPMNEdgeImpl#getSourceElement <em>Source Element</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmndi.impl.BPMNEdgeImpl#getTargetElement <em>Target Element</em>}</li>
 * </ul>
 */
public class BPMNEdgeImpl extends LabeledEdgeImpl implements BPMNEdge {
	/**
	 * The cached value of the '{@link #getBPMNLabel() <em>BPMN Label</em>}' containment reference.
	 * @see #getBPMNLabel()
	 */
	protected BPMNLabel bPMNLabel = null;

	/**
	 * The default value of the '{@link #getBpmnElement() <em>Bpmn Element</em>}' attribute.
	 * @see #getBpmnElement()
	 */
	protected static final Object BPMN_ELEMENT_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getBpmnElement() <em>Bpmn Element</em>}' attribute.
	 * @see #getBpmnElement()
	 */
	protected Object bpmnElement = BPMN_ELEMENT_EDEFAULT;

	/**
	 * The default value of the '{@link #getMessageVisibleKind() <em>Message Visible Kind</em>}' attribute.
	 * @see #getMessageVisibleKind()
	 */
	protected static final MessageVisibleKind MESSAGE_VISIBLE_KIND_EDEFAULT = MessageVisibleKind.INITIATING_LITERAL;

	/**
	 * The cached value of the '{@link #getMessageVisibleKind() <em>Message Visible Kind</em>}' attribute.
	 * @see #getMessageVisibleKind()
	 */
	protected MessageVisibleKind messageVisibleKind = MESSAGE_VISIBLE_KIND_EDEFAULT;

	/**
	 * This is true if the Message Visible Kind attribute has been set.
	 */
	protected boolean messageVisibleKindESet = false;

	/**
	 * The default value of the '{@link #getSourceElement() <em>Source Element</em>}' attribute.
	 * @see #getSourceElement()
	 */
	protected static final Object SOURCE_ELEMENT_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getSourceElement() <em>Source Element</em>}' attribute.
	 * @see #getSourceElement()
	 */
	protected Object sourceElement = SOURCE_ELEMENT_EDEFAULT;

	/**
	 * The default value of the '{@link #getTargetElement() <em>Target Element</em>}' attribute.
	 * @see #getTargetElement()
	 */
	protected static final Object TARGET_ELEMENT_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getTargetElement() <em>Target Element</em>}' attribute.
	 * @see #getTargetElement()
	 */
	protected Object targetElement = TARGET_ELEMENT_EDEFAULT;

	protected BPMNEdgeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Reports the BPMNEdge model class, so reflective code sees this type and not the
		// inherited edge class.
		return BpmnDiPackage.eINSTANCE.getBPMNEdge();
	}

	public BPMNLabel getBPMNLabel() {
		return bPMNLabel;
	}

	/**
	 * Changes only the field, not the label's container link, so callers needing the two-way link
	 * go through setBPMNLabel. Any notification joins msgs, and the caller must dispatch the
	 * returned chain.
	 */
	public NotificationChain basicSetBPMNLabel(BPMNLabel newBPMNLabel, NotificationChain msgs) {
		BPMNLabel oldBPMNLabel = bPMNLabel;
		bPMNLabel = newBPMNLabel;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
					4, oldBPMNLabel, newBPMNLabel);
			// With no chain yet, the single notification itself becomes the chain handed back.
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	public void setBPMNLabel(BPMNLabel newBPMNLabel) {
		// Only a real change touches containment; passing the current label again just sends a SET
		// whose old and new values are the same object.
		if (newBPMNLabel != bPMNLabel) {
			// The old label is released before the new one is attached, and every resulting
			// notification is gathered in msgs to be sent together.
			NotificationChain msgs = null;
			// -5 is the opposite-feature id of the BPMN label containment (feature 4)
			if (bPMNLabel != null)
				msgs = ((InternalEObject) bPMNLabel).eInverseRemove(this, -5, null,
						msgs);
			if (newBPMNLabel != null)
				msgs = ((InternalEObject) newBPMNLabel).eInverseAdd(this, -5, null,
						msgs);
			// The field changes only after both container updates, and its notification joins the
			// same chain.
			msgs = basicSetBPMNLabel(newBPMNLabel, msgs);
			// Dispatching once at the end means listeners never see the edge and labels half
			// updated.
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, newBPMNLabel,
					newBPMNLabel));
	}

	public Object getBpmnElement() {
		return bpmnElement;
	}

	/**
	 * Any object, null included, is stored as given; null equals the default, so eIsSet then
	 * reports feature 5 as not set.
	 */
	public void setBpmnElement(Object newBpmnElement) {
		Object oldBpmnElement = bpmnElement;
		bpmnElement = newBpmnElement;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5,
					oldBpmnElement, bpmnElement));
	}

	public MessageVisibleKind getMessageVisibleKind() {
		return messageVisibleKind;
	}

	public void setMessageVisibleKind(MessageVisibleKind newMessageVisibleKind) {
		MessageVisibleKind oldMessageVisibleKind = messageVisibleKind;
		// Null is never stored: it becomes INITIATING_LITERAL, yet the flag still turns true.
		// Example: on a new edge, setMessageVisibleKind(null) keeps INITIATING_LITERAL, marks it
		// set, and notifies a set-state change.
		messageVisibleKind = newMessageVisibleKind == null ? MESSAGE_VISIBLE_KIND_EDEFAULT : newMessageVisibleKind;
		boolean oldMessageVisibleKindESet = messageVisibleKindESet;
		messageVisibleKindESet = true;
		// The last argument tells listeners whether the set state flipped, which happens only on
		// the first set after creation or after an unset.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6,
					oldMessageVisibleKind, messageVisibleKind, !oldMessageVisibleKindESet));
	}

	/**
	 * Restores the default and clears the flag; on a never-set edge the notification still fires
	 * but reports no set-state change.
	 */
	public void unsetMessageVisibleKind() {
		MessageVisibleKind oldMessageVisibleKind = messageVisibleKind;
		boolean oldMessageVisibleKindESet = messageVisibleKindESet;
		messageVisibleKind = MESSAGE_VISIBLE_KIND_EDEFAULT;
		messageVisibleKindESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 6,
					oldMessageVisibleKind, MESSAGE_VISIBLE_KIND_EDEFAULT, oldMessageVisibleKindESet));
	}

	/**
	 * Reads the flag, not the value, so an edge explicitly set to INITIATING_LITERAL counts as set
	 * while a new one holding the same value does not.
	 */
	public boolean isSetMessageVisibleKind() {
		return messageVisibleKindESet;
	}

	public Object getSourceElement() {
		return sourceElement;
	}

	public void setSourceElement(Object newSourceElement) {
		Object oldSourceElement = sourceElement;
		sourceElement = newSourceElement;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7,
					oldSourceElement, sourceElement));
	}

	public Object getTargetElement() {
		return targetElement;
	}

	public void setTargetElement(Object newTargetElement) {
		Object oldTargetElement = targetElement;
		targetElement = newTargetElement;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8,
					oldTargetElement, targetElement));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass,
			NotificationChain msgs) {
		// A non-negative id names a contained child being taken from this edge; a negative id
		// means this edge is leaving its own container, so only the container link is cleared
		// below.
		if (featureID >= 0) {
			switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
				case 0: // extension
					return basicSetExtension(null, msgs);
				case 2: // anyAttribute
					return ((InternalEList) getAnyAttribute()).basicRemove(otherEnd, msgs);
				case 3: // waypoint
					return ((InternalEList) getWaypoint()).basicRemove(otherEnd, msgs);
				case 4: // BPMN label
					// Clears only the field, because the label's side is already being changed by
					// the caller; calling setBPMNLabel here would repeat that inverse update.
					return basicSetBPMNLabel(null, msgs);
				default:
					// Ids without a contained object here, such as 1 for id, go to the dynamic
					// handler.
					return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
			}
		}
		return eBasicSetContainer(null, featureID, msgs);
	}

	@Override
	public Object eGet(EStructuralFeature eFeature, boolean resolve) {
		// Numbers 0 to 3 are inherited features and 4 to 8 are declared here; resolve only reaches
		// the dynamic fallback.
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				return getExtension();
			case 1:
				return getId();
			case 2:
				return getAnyAttribute();
			case 3:
				return getWaypoint();
			case 4:
				return getBPMNLabel();
			case 5:
				return getBpmnElement();
			case 6:
				return getMessageVisibleKind();
			case 7:
				return getSourceElement();
			case 8:
				return getTargetElement();
		}
		return eDynamicGet(eFeature, resolve);
	}

	@Override
	public void eSet(EStructuralFeature eFeature, Object newValue) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				setExtension((ExtensionType) newValue);
				return;
			case 1:
				setId((String) newValue);
				return;
			case 2:
				// Lists are replaced in place: emptied, then refilled from the given collection,
				// so the list object itself stays the same.
				getAnyAttribute().clear();
				getAnyAttribute().addAll((Collection) newValue);
				return;
			case 3:
				getWaypoint().clear();
				getWaypoint().addAll((Collection) newValue);
				return;
			case 4:
				setBPMNLabel((BPMNLabel) newValue);
				return;
			case 5:
				setBpmnElement(newValue);
				return;
			case 6:
				setMessageVisibleKind((MessageVisibleKind) newValue);
				return;
			case 7:
				setSourceElement(newValue);
				return;
			case 8:
				setTargetElement(newValue);
				return;
		}
		eDynamicSet(eFeature, newValue);
	}

	@Override
	public void eUnset(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				setExtension((ExtensionType) null);
				return;
			case 1:
				setId(ID_EDEFAULT);
				return;
			case 2:
				getAnyAttribute().clear();
				return;
			case 3:
				getWaypoint().clear();
				return;
			case 4:
				// Going through setBPMNLabel also clears the removed label's container link.
				setBPMNLabel((BPMNLabel) null);
				return;
			case 5:
				setBpmnElement(BPMN_ELEMENT_EDEFAULT);
				return;
			case 6:
				// Only this feature has a real unset; the others are reset to their defaults,
				// which eIsSet reads as not set.
				unsetMessageVisibleKind();
				return;
			case 7:
				setSourceElement(SOURCE_ELEMENT_EDEFAULT);
				return;
			case 8:
				setTargetElement(TARGET_ELEMENT_EDEFAULT);
				return;
		}
		eDynamicUnset(eFeature);
	}

	@Override
	public boolean eIsSet(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				return extension != null;
			case 1:
				return ID_EDEFAULT == null ? id != null : !ID_EDEFAULT.equals(id);
			case 2:
				return anyAttribute != null && !anyAttribute.isEmpty();
			case 3:
				return waypoint != null && !waypoint.isEmpty();
			case 4:
				return bPMNLabel != null;
			case 5:
				// With a null default, the feature counts as set whenever it holds any object.
				return BPMN_ELEMENT_EDEFAULT == null ? bpmnElement != null : !BPMN_ELEMENT_EDEFAULT.equals(bpmnElement);
			case 6:
				return isSetMessageVisibleKind();
			case 7:
				return SOURCE_ELEMENT_EDEFAULT == null ? sourceElement != null
						: !SOURCE_ELEMENT_EDEFAULT.equals(sourceElement);
			case 8:
				return TARGET_ELEMENT_EDEFAULT == null ? targetElement != null
						: !TARGET_ELEMENT_EDEFAULT.equals(targetElement);
		}
		return eDynamicIsSet(eFeature);
	}

	@Override
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (bpmnElement: ");
		result.append(bpmnElement);
		result.append(", messageVisibleKind: ");
		// Prints <unset> when the flag is false, even though the field then holds
		// INITIATING_LITERAL.
		if (messageVisibleKindESet)
			result.append(messageVisibleKind);
		else
			result.append("<unset>");
		result.append(", sourceElement: ");
		result.append(sourceElement);
		result.append(", targetElement: ");
		result.append(targetElement);
		result.append(')');
		return result.toString();
	}

} //BPMNEdgeImpl
