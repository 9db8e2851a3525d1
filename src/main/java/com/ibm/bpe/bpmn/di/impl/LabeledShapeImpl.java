/*
 * Marks a labeled shape as an abstract kind of ShapeImpl with no fields of its own, reporting the
 * LabeledShape metaclass from eStaticClass. Its reflective methods cover ids 0 to 2 from
 * DiagramElementImpl and id 3 for bounds. For bounds they use getBounds, setBounds and
 * basicSetBounds inherited from ShapeImpl. Other ids fall through to the eDynamic variants.
 */
package com.ibm.bpe.bpmn.di.impl;

import com.ibm.bpe.bpmn.dc.Bounds;
import com.ibm.bpe.bpmn.di.DiPackage;
import com.ibm.bpe.bpmn.di.ExtensionType;
import com.ibm.bpe.bpmn.di.LabeledShape;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.InternalEList;

public abstract class LabeledShapeImpl extends ShapeImpl implements LabeledShape
{

	protected LabeledShapeImpl()
	{
		super();
	}

	protected EClass eStaticClass()
	{
		return DiPackage.eINSTANCE.getLabeledShape();
	}

	// Feature ids: 0 extension, 1 id, 2 anyAttribute, 3 bounds.
	public NotificationChain eInverseRemove(
		InternalEObject otherEnd,
		int featureID,
		Class baseClass,
		NotificationChain msgs)
	{
		// A negative id is the shape's link to its own container, cleared after the switch.
		if (featureID >= 0)
		{
			switch (eDerivedStructuralFeatureID(featureID, baseClass))
			{
				case 0 :
					return basicSetExtension(null, msgs);
				case 2 :
					return ((InternalEList) getAnyAttribute()).basicRemove(otherEnd, msgs);
				case 3 :
					// Clears the field through basicSetBounds, since the bounds object is the side
					// already leaving.
					return basicSetBounds(null, msgs);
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
				return getBounds();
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
				// Routes through the inherited setter rather than the field, so the setter's
				// handling also applies to reflective calls; eUnset passes null the same way.
				setBounds((Bounds) newValue);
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
				setBounds((Bounds) null);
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
				// With a null ID_EDEFAULT, any non-null id counts as set; otherwise any id
				// different from the default does.
				return ID_EDEFAULT == null ? id != null : !ID_EDEFAULT.equals(id);
			case 2 :
				return anyAttribute != null && !anyAttribute.isEmpty();
			case 3 :
				// Any non-null bounds counts as set.
				return bounds != null;
		}
		return eDynamicIsSet(eFeature);
	}
}
