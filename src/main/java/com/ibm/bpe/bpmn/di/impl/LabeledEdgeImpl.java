/*
 * Marks a labeled edge as an abstract kind of EdgeImpl that adds no fields of its own. It reports
 * the LabeledEdge metaclass from eStaticClass. It repeats EdgeImpl's reflective cases for the same
 * four feature ids, with id 3 the inherited waypoint list. Ids outside 0 to 3 fall through to the
 * eDynamic variants, so any feature added to this metaclass needs its own case here.
 */
package com.ibm.bpe.bpmn.di.impl;

import com.ibm.bpe.bpmn.di.DiPackage;
import com.ibm.bpe.bpmn.di.ExtensionType;
import com.ibm.bpe.bpmn.di.LabeledEdge;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.InternalEList;

public abstract class LabeledEdgeImpl extends EdgeImpl implements LabeledEdge
{

	protected LabeledEdgeImpl()
	{
		super();
	}

	protected EClass eStaticClass()
	{
		// Reflective lookups on this object resolve features against this metaclass.
		return DiPackage.eINSTANCE.getLabeledEdge();
	}

	// Feature ids: 0 extension, 1 id, 2 anyAttribute, 3 waypoint.
	public NotificationChain eInverseRemove(
		InternalEObject otherEnd,
		int featureID,
		Class baseClass,
		NotificationChain msgs)
	{
		// A negative id refers to the edge's link to its container, which is cleared below rather
		// than in the switch.
		if (featureID >= 0)
		{
			switch (eDerivedStructuralFeatureID(featureID, baseClass))
			{
				case 0 :
					return basicSetExtension(null, msgs);
				case 2 :
					return ((InternalEList) getAnyAttribute()).basicRemove(otherEnd, msgs);
				case 3 :
					// Removes the point without calling back into it, since it is the side being
					// detached.
					return ((InternalEList) getWaypoint()).basicRemove(otherEnd, msgs);
				default :
					return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
			}
		}
		return eBasicSetContainer(null, featureID, msgs);
	}

	public Object eGet(EStructuralFeature eFeature, boolean resolve)
	{
		switch (eDerivedStructuralFeatureID(eFeature))
		{
			case 0 :
				return getExtension();
			case 1 :
				return getId();
			case 2 :
				return getAnyAttribute();
			case 3 :
				return getWaypoint();
		}
		return eDynamicGet(eFeature, resolve);
	}

	public void eSet(EStructuralFeature eFeature, Object newValue)
	{
		switch (eDerivedStructuralFeatureID(eFeature))
		{
			case 0 :
				setExtension((ExtensionType) newValue);
				return;
			case 1 :
				setId((String) newValue);
				return;
			case 2 :
				getAnyAttribute().clear();
				getAnyAttribute().addAll((Collection) newValue);
				return;
			case 3 :
				// Clears and then adds, so newValue must be a Collection of points, and the list
				// keeps their order.
				getWaypoint().clear();
				getWaypoint().addAll((Collection) newValue);
				return;
		}
		eDynamicSet(eFeature, newValue);
	}

	public void eUnset(EStructuralFeature eFeature)
	{
		switch (eDerivedStructuralFeatureID(eFeature))
		{
			case 0 :
				setExtension((ExtensionType) null);
				return;
			case 1 :
				setId(ID_EDEFAULT);
				return;
			case 2 :
				getAnyAttribute().clear();
				return;
			case 3 :
				getWaypoint().clear();
				return;
		}
		eDynamicUnset(eFeature);
	}

	public boolean eIsSet(EStructuralFeature eFeature)
	{
		switch (eDerivedStructuralFeatureID(eFeature))
		{
			case 0 :
				return extension != null;
			case 1 :
				// Null-safe against the default: with a null ID_EDEFAULT any non-null id counts as
				// set.
				return ID_EDEFAULT == null ? id != null : !ID_EDEFAULT.equals(id);
			case 2 :
				return anyAttribute != null && !anyAttribute.isEmpty();
			case 3 :
				// Reads the inherited field directly so no list is created; an empty list counts
				// as unset.
				return waypoint != null && !waypoint.isEmpty();
		}
		return eDynamicIsSet(eFeature);
	}
}
