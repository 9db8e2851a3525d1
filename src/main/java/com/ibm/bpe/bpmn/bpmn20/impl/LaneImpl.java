/*
 * Holds a lane's name, two owned children (a partition element and a child lane set), a plain
 * reference to a partition element and a lazily built list of flow node references, in addition to
 * the features BaseElementImpl keeps. Typed accessors and the reflective eGet, eSet, eUnset and
 * eIsSet share one feature numbering: 0 to 4 are inherited and 5 to 9 belong to this class. The
 * two containment setters keep both ends consistent by calling eInverseRemove on the old child and
 * eInverseAdd on the new one before storing it, gathering the notifications into one chain that is
 * dispatched at the end. eInverseRemove lets a child that moves elsewhere clear its slot here
 * without calling back.
 */
package com.ibm.bpe.bpmn.bpmn20.impl;

import com.ibm.bpe.bpmn.bpmn20.BaseElement;
import com.ibm.bpe.bpmn.bpmn20.Bpmn20Package;
import com.ibm.bpe.bpmn.bpmn20.Definitions;
import com.ibm.bpe.bpmn.bpmn20.ElementWithName;
import com.ibm.bpe.bpmn.bpmn20.FlowNode;
import com.ibm.bpe.bpmn.bpmn20.Lane;
import com.ibm.bpe.bpmn.bpmn20.LaneSet;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;
import org.w3c.dom.Element;

/**
 * An implementation of the model object '<em><b>Lane</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.LaneImpl#getName <em>Name</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.LaneImpl#getPartitionElement <em>Partition Element</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.LaneImpl#getChildLaneSet <em>Child Lane Set</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.LaneImpl#getPartitionElementRef <em>Partition Element Ref</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.LaneImpl#getFlowNodeRef <em>Flow Node Ref</em>}</li>
 * </ul>
 */
public class LaneImpl extends BaseElementImpl implements Lane {
	/**
	 * <p>
	 * This is the copyright legend.
	 * </p>
	 */
	public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2010.\n\n"; //$NON-NLS-1$

	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute.
	 * @see #getName()
	 */
	protected static final String NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
	 * @see #getName()
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * The cached value of the '{@link #getPartitionElement() <em>Partition Element</em>}' containment reference.
	 * @see #getPartitionElement()
	 */
	protected BaseElement partitionElement = null;

	/**
	 * The cached value of the '{@link #getChildLaneSet() <em>Child Lane Set</em>}' containment reference.
	 * @see #getChildLaneSet()
	 */
	protected LaneSet childLaneSet = null;

	/**
	 * The cached value of the '{@link #getPartitionElementRef() <em>Partition Element Ref</em>}' reference.
	 * @see #getPartitionElementRef()
	 */
	protected BaseElement partitionElementRef = null;

	/**
	 * The cached value of the '{@link #getFlowNodeRef() <em>Flow Node Ref</em>}' reference list.
	 * @see #getFlowNodeRef()
	 */
	protected EList flowNodeRef = null;

	/**
	 * Creates a new instance.
	 */
	protected LaneImpl() {
		super();
	}

	/**
	 * Reports the Lane EClass from the package singleton as this object's static type for
	 * reflective access.
	 */
	protected EClass eStaticClass() {
		return Bpmn20Package.eINSTANCE.getLane();
	}

	public String getName() {
		return name;
	}

	/**
	 * Name has no ESet flag, so setting null is the same as unsetting, and eIsSet only tests for
	 * non-null.
	 */
	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldName, name));
	}

	public BaseElement getPartitionElement() {
		return partitionElement;
	}

	/**
	 * Stores the child without touching either child's container link, so callers must already
	 * have updated those links. The SET notification is appended to msgs, or becomes the chain
	 * when msgs is null, and is returned for the caller to dispatch rather than sent here.
	 */
	public NotificationChain basicSetPartitionElement(BaseElement newPartitionElement, NotificationChain msgs) {
		BaseElement oldPartitionElement = partitionElement;
		partitionElement = newPartitionElement;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 6, oldPartitionElement, newPartitionElement);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Only when the child actually changes does this detach the old child, attach the new one and
	 * then store it. The -7 is -1 minus feature 6. Example: replacing child A with B calls
	 * A.eInverseRemove(this, -7) and B.eInverseAdd(this, -7), then updates the field and
	 * dispatches all notifications together. Setting the same child again skips this and only
	 * fires a SET whose old and new values are equal.
	 */
	public void setPartitionElement(BaseElement newPartitionElement) {
		if (newPartitionElement != partitionElement) {
			NotificationChain msgs = null;
			// negative ID addresses the opposite end of the containment of feature 6
			if (partitionElement != null)
				msgs = ((InternalEObject)partitionElement).eInverseRemove(this, -7, null, msgs);
			if (newPartitionElement != null)
				msgs = ((InternalEObject)newPartitionElement).eInverseAdd(this, -7, null, msgs);
			msgs = basicSetPartitionElement(newPartitionElement, msgs);
			// The gathered notifications go out only after both ends and the field are updated, so
			// no listener sees a half-moved child.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, newPartitionElement, newPartitionElement));
	}

	public LaneSet getChildLaneSet() {
		return childLaneSet;
	}

	/**
	 * Same contract as basicSetPartitionElement, but for feature 7.
	 */
	public NotificationChain basicSetChildLaneSet(LaneSet newChildLaneSet, NotificationChain msgs) {
		LaneSet oldChildLaneSet = childLaneSet;
		childLaneSet = newChildLaneSet;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 7, oldChildLaneSet, newChildLaneSet);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Mirrors setPartitionElement for feature 7, hence the opposite-end ID -8 (-1 minus 7).
	 * Setting the same lane set again only fires a SET with equal old and new values.
	 */
	public void setChildLaneSet(LaneSet newChildLaneSet) {
		if (newChildLaneSet != childLaneSet) {
			NotificationChain msgs = null;
			// negative ID addresses the opposite end of the containment of feature 7
			if (childLaneSet != null)
				msgs = ((InternalEObject)childLaneSet).eInverseRemove(this, -8, null, msgs);
			if (newChildLaneSet != null)
				msgs = ((InternalEObject)newChildLaneSet).eInverseAdd(this, -8, null, msgs);
			msgs = basicSetChildLaneSet(newChildLaneSet, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, newChildLaneSet, newChildLaneSet));
	}

	/**
	 * The resolved object is cast to BaseElement, so a resolved object of any other type makes the
	 * cast throw. The cached field is replaced, and RESOLVE fires only when the object changed.
	 */
	public BaseElement getPartitionElementRef() {
		if (partitionElementRef != null && partitionElementRef.eIsProxy()) {
			BaseElement oldPartitionElementRef = partitionElementRef;
			partitionElementRef = (BaseElement)eResolveProxy((InternalEObject)partitionElementRef);
			if (partitionElementRef != oldPartitionElementRef) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 8, oldPartitionElementRef, partitionElementRef));
			}
		}
		return partitionElementRef;
	}

	/**
	 * Returns the raw stored value, which may be a proxy; eGet uses it when resolve is false.
	 */
	public BaseElement basicGetPartitionElementRef() {
		return partitionElementRef;
	}

	/**
	 * Unlike partitionElement, this is a plain reference, so the referenced element's container is
	 * left unchanged; null clears it.
	 */
	public void setPartitionElementRef(BaseElement newPartitionElementRef) {
		BaseElement oldPartitionElementRef = partitionElementRef;
		partitionElementRef = newPartitionElementRef;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, oldPartitionElementRef, partitionElementRef));
	}

	/**
	 * Created on first access, so a lane whose list was never requested holds null, which eIsSet
	 * allows for. The list holds FlowNode elements, reports changes under feature 9 and resolves
	 * proxies as elements are read.
	 */
	public EList getFlowNodeRef() {
		if (flowNodeRef == null) {
			flowNodeRef = new EObjectResolvingEList(FlowNode.class, this, 9);
		}
		return flowNodeRef;
	}

	/**
	 * Besides the inherited lists 2 and 4, a contained partition element (6) or child lane set (7)
	 * that is being moved or removed calls in here. Its slot is then cleared with basicSet, so no
	 * inverse call goes back to the child. Negative IDs clear this lane's own container link.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
		if (featureID >= 0) {
			switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
				case 2:
					return ((InternalEList)getExtensibilityElements()).basicRemove(otherEnd, msgs);
				case 4:
					return ((InternalEList)getDocumentation()).basicRemove(otherEnd, msgs);
				case 6:
					return basicSetPartitionElement(null, msgs);
				case 7:
					return basicSetChildLaneSet(null, msgs);
				default:
					return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
			}
		}
		return eBasicSetContainer(null, featureID, msgs);
	}

	@Override
	public Object eGet(EStructuralFeature eFeature, boolean resolve) {
		// Only feature 8 honours resolve=false. The containment children 6 and 7 are returned
		// directly, and feature 9 returns the live list, creating it if needed.
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				return getDocumentationElement();
			case 1:
				if (resolve) return getEnclosingDefinitions();
				return basicGetEnclosingDefinitions();
			case 2:
				return getExtensibilityElements();
			case 3:
				return getId();
			case 4:
				return getDocumentation();
			case 5:
				return getName();
			case 6:
				return getPartitionElement();
			case 7:
				return getChildLaneSet();
			case 8:
				if (resolve) return getPartitionElementRef();
				return basicGetPartitionElementRef();
			case 9:
				return getFlowNodeRef();
		}
		return eDynamicGet(eFeature, resolve);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(EStructuralFeature eFeature, Object newValue) {
		// Features 6 and 7 go through the full setters, so reflective writes also move children
		// between containers. List features 2, 4 and 9 are replaced by clearing them and adding
		// all of newValue, which must be a Collection.
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				setDocumentationElement((Element)newValue);
				return;
			case 1:
				setEnclosingDefinitions((Definitions)newValue);
				return;
			case 2:
				getExtensibilityElements().clear();
				getExtensibilityElements().addAll((Collection)newValue);
				return;
			case 3:
				setId((String)newValue);
				return;
			case 4:
				getDocumentation().clear();
				getDocumentation().addAll((Collection)newValue);
				return;
			case 5:
				setName((String)newValue);
				return;
			case 6:
				setPartitionElement((BaseElement)newValue);
				return;
			case 7:
				setChildLaneSet((LaneSet)newValue);
				return;
			case 8:
				setPartitionElementRef((BaseElement)newValue);
				return;
			case 9:
				getFlowNodeRef().clear();
				getFlowNodeRef().addAll((Collection)newValue);
				return;
		}
		eDynamicSet(eFeature, newValue);
	}

	@Override
	public void eUnset(EStructuralFeature eFeature) {
		// Clearing a containment (6 or 7) with null detaches the old child through the same
		// inverse path as a normal set. Feature 9 is cleared through the getter, which creates an
		// empty list if none existed.
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				setDocumentationElement(DOCUMENTATION_ELEMENT_EDEFAULT);
				return;
			case 1:
				setEnclosingDefinitions((Definitions)null);
				return;
			case 2:
				getExtensibilityElements().clear();
				return;
			case 3:
				setId(ID_EDEFAULT);
				return;
			case 4:
				getDocumentation().clear();
				return;
			case 5:
				setName(NAME_EDEFAULT);
				return;
			case 6:
				setPartitionElement((BaseElement)null);
				return;
			case 7:
				setChildLaneSet((LaneSet)null);
				return;
			case 8:
				setPartitionElementRef((BaseElement)null);
				return;
			case 9:
				getFlowNodeRef().clear();
				return;
		}
		eDynamicUnset(eFeature);
	}

	@Override
	public boolean eIsSet(EStructuralFeature eFeature) {
		// Name counts as set when it is non-null, since its default is null. An empty flow node
		// list counts as unset, matching what eUnset leaves behind.
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				return DOCUMENTATION_ELEMENT_EDEFAULT == null ? documentationElement != null : !DOCUMENTATION_ELEMENT_EDEFAULT.equals(documentationElement);
			case 1:
				return enclosingDefinitions != null;
			case 2:
				return extensibilityElements != null && !extensibilityElements.isEmpty();
			case 3:
				return ID_EDEFAULT == null ? id != null : !ID_EDEFAULT.equals(id);
			case 4:
				return documentation != null && !documentation.isEmpty();
			case 5:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case 6:
				return partitionElement != null;
			case 7:
				return childLaneSet != null;
			case 8:
				return partitionElementRef != null;
			case 9:
				return flowNodeRef != null && !flowNodeRef.isEmpty();
		}
		return eDynamicIsSet(eFeature);
	}

	/**
	 * Maps feature 5 to feature 0 of ElementWithName, so code written against that interface
	 * reaches the name. Any other ID is -1 for that interface.
	 */
	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class baseClass) {
		if (baseClass == ElementWithName.class) {
			switch (derivedFeatureID) {
				case 5: return 0;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	/**
	 * Inverse of the mapping above: feature 0 of ElementWithName is this class's name, feature 5.
	 */
	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
		if (baseClass == ElementWithName.class) {
			switch (baseFeatureID) {
				case 0: return 5;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	/**
	 * A proxy prints only the inherited form. Otherwise the name is appended, and StringBuffer
	 * prints a null name as null, so the result ends in (name: null).
	 */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (name: "); //$NON-NLS-1$
		result.append(name);
		result.append(')');
		return result.toString();
	}

} //LaneImpl
