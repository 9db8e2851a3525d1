/*
 * Gives an abstract diagram node reflective access to the three features it inherits from
 * DiagramElementImpl: extension (0), id (1) and anyAttribute (2). Each method maps the feature to
 * its id with eDerivedStructuralFeatureID and switches on it. Any other id falls through to the
 * eDynamic variants. LabelImpl and PlaneImpl extend this class, repeat these cases and add id 3.
 */
package com.ibm.bpe.bpmn.di.impl;

import com.ibm.bpe.bpmn.di.DiPackage;
import com.ibm.bpe.bpmn.di.ExtensionType;
import com.ibm.bpe.bpmn.di.Node;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.InternalEList;

public abstract class NodeImpl extends DiagramElementImpl implements Node
{

	protected NodeImpl()
	{
		super();
	}

	protected EClass eStaticClass()
	{
		return DiPackage.eINSTANCE.getNode();
	}

	// Feature ids: 0 extension, 1 id, 2 anyAttribute.
	public NotificationChain eInverseRemove(
		InternalEObject otherEnd,
		int featureID,
		Class baseClass,
		NotificationChain msgs)
	{
		// A non-negative id is one of this node's features losing a contained object; a negative
		// id is the node's own container link, cleared below.
		if (featureID >= 0)
		{
			switch (eDerivedStructuralFeatureID(featureID, baseClass))
			{
				case 0 :
					// Clears the reference with basicSetExtension, since the extension object is
					// the side already being detached.
					return basicSetExtension(null, msgs);
				case 2 :
					return ((InternalEList) getAnyAttribute()).basicRemove(otherEnd, msgs);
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
				// Clears and then adds, so newValue must be a Collection.
				getAnyAttribute().clear();
				getAnyAttribute().addAll((Collection) newValue);
				return;
		}
		eDynamicSet(eFeature, newValue);
	}

	public void eUnset(EStructuralFeature eFeature)
	{
		switch (eDerivedStructuralFeatureID(eFeature))
		{
			case 0 :
				// Unsetting extension sets it to null, which eIsSet then reports as unset.
				setExtension((ExtensionType) null);
				return;
			case 1 :
				// Returns id to ID_EDEFAULT, which eIsSet treats as unset.
				setId(ID_EDEFAULT);
				return;
			case 2 :
				getAnyAttribute().clear();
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
				return ID_EDEFAULT == null ? id != null : !ID_EDEFAULT.equals(id);
			case 2 :
				// Reads the field directly; a missing or empty anyAttribute counts as unset.
				return anyAttribute != null && !anyAttribute.isEmpty();
		}
		return eDynamicIsSet(eFeature);
	}
}
