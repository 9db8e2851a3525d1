/*
 * Holds a relationship model object on top of the EMF base-element support: two value lists
 * (source and target), a direction enum with its own "has been set" flag, and a free-form type
 * string. The reflective switches in eGet, eSet, eUnset and eIsSet send feature IDs 0–4 to the
 * inherited base-element accessors and IDs 5–8 to this class's own members. The literal IDs 5–8
 * passed to the list constructors and notifications must match those switch cases, or listeners
 * and reflective callers will see the wrong feature. Setters send a notification only when
 * eNotificationRequired reports that listeners need one.
 */
package com.ibm.bpe.bpmn.bpmn20.impl;

import com.ibm.bpe.bpmn.bpmn20.Bpmn20Package;
import com.ibm.bpe.bpmn.bpmn20.Definitions;
import com.ibm.bpe.bpmn.bpmn20.Relationship;
import com.ibm.bpe.bpmn.bpmn20.RelationshipDirection;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EDataTypeEList;
import org.eclipse.emf.ecore.util.InternalEList;
import org.w3c.dom.Element;

/**
 * An implementation of the model object '<em><b>Relationship</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.RelationshipImpl#getSource <em>Source</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.RelationshipImpl#getTarget <em>Target</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.RelationshipImpl#getDirection <em>Direction</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.RelationshipImpl#getType <em>Type</em>}</li>
 * </ul>
 * </p>
 */
public class RelationshipImpl extends BaseElementImpl implements Relationship {
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010.\n\n";

	/**
	 * The cached value of the '{@link #getSource() <em>Source</em>}' attribute list.
	 * @see #getSource()
	 */
	protected EList source = null;

	/**
	 * The cached value of the '{@link #getTarget() <em>Target</em>}' attribute list.
	 * @see #getTarget()
	 */
	protected EList target = null;

	/**
	 * The default value of the '{@link #getDirection() <em>Direction</em>}' attribute.
	 * @see #getDirection()
	 */
	protected static final RelationshipDirection DIRECTION_EDEFAULT = RelationshipDirection.NONE_LITERAL;

	/**
	 * The cached value of the '{@link #getDirection() <em>Direction</em>}' attribute.
	 * @see #getDirection()
	 */
	protected RelationshipDirection direction = DIRECTION_EDEFAULT;

	/**
	 * This is true if the Direction attribute has been set.
	 */
	protected boolean directionESet = false;

	/**
	 * The default value of the '{@link #getType() <em>Type</em>}' attribute.
	 * @see #getType()
	 */
	protected static final String TYPE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getType() <em>Type</em>}' attribute.
	 * @see #getType()
	 */
	protected String type = TYPE_EDEFAULT;

	protected RelationshipImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return Bpmn20Package.eINSTANCE.getRelationship();
	}

	/**
	 * Creates the list on first call and caches it, so later calls return the same live list.
	 * eIsSet and toString read the field directly, so a list that was never requested counts as
	 * unset and prints as "null" without being created.
	 */
	public EList getSource() {
		if (source == null) {
			// Feature ID 5 ties the list's change notifications to the Source feature and must
			// equal the case 5 branches below.
			source = new EDataTypeEList(Object.class, this, 5);
		}
		return source;
	}

	public EList getTarget() {
		if (target == null) {
			// Same lazy pattern as source, with ID 6 for the Target feature.
			target = new EDataTypeEList(Object.class, this, 6);
		}
		return target;
	}

	public RelationshipDirection getDirection() {
		return direction;
	}

	/**
	 * A null argument stores the NONE default but still marks the attribute as set. For example,
	 * calling setDirection(null) after unsetDirection leaves direction at NONE and makes
	 * isSetDirection return true.
	 */
	public void setDirection(RelationshipDirection newDirection) {
		RelationshipDirection oldDirection = direction;
		direction = newDirection == null ? DIRECTION_EDEFAULT : newDirection;
		boolean oldDirectionESet = directionESet;
		directionESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldDirection, direction, !oldDirectionESet));
	}

	/**
	 * Clears the set flag as well as restoring NONE, which is how an explicit NONE is told apart
	 * from an absent direction.
	 */
	public void unsetDirection() {
		RelationshipDirection oldDirection = direction;
		boolean oldDirectionESet = directionESet;
		direction = DIRECTION_EDEFAULT;
		directionESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 7, oldDirection, DIRECTION_EDEFAULT, oldDirectionESet));
	}

	public boolean isSetDirection() {
		return directionESet;
	}

	public String getType() {
		return type;
	}

	/**
	 * Type has no separate set flag, so null (the default) is the only value that eIsSet treats as
	 * unset.
	 */
	public void setType(String newType) {
		String oldType = type;
		type = newType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, oldType, type));
	}

	/**
	 * Both lists handled here, extensibility elements (2) and documentation (4), are inherited.
	 * This class adds no feature that needs inverse handling, so any other non-negative ID falls
	 * through to the dynamic handler. A negative ID means the link being removed is the container,
	 * so the container is cleared.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
		if (featureID >= 0) {
			switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
				case 2:
					return ((InternalEList)getExtensibilityElements()).basicRemove(otherEnd, msgs);
				case 4:
					return ((InternalEList)getDocumentation()).basicRemove(otherEnd, msgs);
				default:
					return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
			}
		}
		return eBasicSetContainer(null, featureID, msgs);
	}

	public Object eGet(EStructuralFeature eFeature, boolean resolve) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				return getDocumentationElement();
			case 1:
				// With resolve false, the enclosing definitions are returned without proxy
				// resolution.
				if (resolve) return getEnclosingDefinitions();
				return basicGetEnclosingDefinitions();
			case 2:
				return getExtensibilityElements();
			case 3:
				return getId();
			case 4:
				return getDocumentation();
			case 5:
				return getSource();
			case 6:
				return getTarget();
			case 7:
				return getDirection();
			case 8:
				return getType();
		}
		return eDynamicGet(eFeature, resolve);
	}

	/**
	 * List features are replaced as a whole: the current contents are cleared, then every element
	 * of the given collection is added.
	 */
	public void eSet(EStructuralFeature eFeature, Object newValue) {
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
				getSource().clear();
				getSource().addAll((Collection)newValue);
				return;
			case 6:
				getTarget().clear();
				getTarget().addAll((Collection)newValue);
				return;
			case 7:
				// Passing null here has the same effect as setDirection(null): NONE, marked as
				// set.
				setDirection((RelationshipDirection)newValue);
				return;
			case 8:
				setType((String)newValue);
				return;
		}
		eDynamicSet(eFeature, newValue);
	}

	public void eUnset(EStructuralFeature eFeature) {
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
				getSource().clear();
				return;
			case 6:
				getTarget().clear();
				return;
			case 7:
				// Goes through unsetDirection so that the set flag is cleared too, and not only
				// the value.
				unsetDirection();
				return;
			case 8:
				setType(TYPE_EDEFAULT);
				return;
		}
		eDynamicUnset(eFeature);
	}

	/**
	 * Lists count as set only once they exist and are non-empty. Direction relies on its flag, so
	 * an explicit NONE still counts as set.
	 */
	public boolean eIsSet(EStructuralFeature eFeature) {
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
				return source != null && !source.isEmpty();
			case 6:
				return target != null && !target.isEmpty();
			case 7:
				return isSetDirection();
			case 8:
				return TYPE_EDEFAULT == null ? type != null : !TYPE_EDEFAULT.equals(type);
		}
		return eDynamicIsSet(eFeature);
	}

	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (source: ");
		result.append(source);
		result.append(", target: ");
		result.append(target);
		result.append(", direction: ");
		// Prints the value only while the set flag is on, so an unset direction shows as "<unset>"
		// rather than its NONE default.
		if (directionESet) result.append(direction); else result.append("<unset>");
		result.append(", type: ");
		result.append(type);
		result.append(')');
		return result.toString();
	}

} //RelationshipImpl
