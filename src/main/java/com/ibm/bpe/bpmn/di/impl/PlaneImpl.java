/*
 * Gives an abstract diagram plane an ordered list of DiagramElement children that it contains,
 * created on first access, on top of NodeImpl's three inherited features. The reflective switches
 * map id 3 to this list. This is the same id passed to the list, so detaching a child reaches
 * eInverseRemove case 3. Other ids fall through to the eDynamic variants.
 */
package com.ibm.bpe.bpmn.di.impl;

import com.ibm.bpe.bpmn.di.DiPackage;
import com.ibm.bpe.bpmn.di.DiagramElement;
import com.ibm.bpe.bpmn.di.ExtensionType;
import com.ibm.bpe.bpmn.di.Plane;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

public abstract class PlaneImpl extends NodeImpl implements Plane
{
	/**
	 * Null until getDiagramElement first runs; eIsSet reads the field directly so that checking
	 * does not create the list.
	 */
	protected EList diagramElement = null;

	protected PlaneImpl()
	{
		super();
	}

	protected EClass eStaticClass()
	{
		return DiPackage.eINSTANCE.getPlane();
	}

	public EList getDiagramElement()
	{
		if (diagramElement == null)
		{
			// Every element added here becomes contained by this plane under feature id 3.
			diagramElement = new EObjectContainmentEList(DiagramElement.class, this, 3);
		}
		return diagramElement;
	}

	// Feature ids: 0 extension, 1 id, 2 anyAttribute, 3 diagramElement.
	public NotificationChain eInverseRemove(
		InternalEObject otherEnd,
		int featureID,
		Class baseClass,
		NotificationChain msgs)
	{
		// A negative id is the plane's link to its own container, cleared after the switch.
		if (featureID >= 0)
		{
			switch (eDerivedStructuralFeatureID(featureID, baseClass))
			{
				case 0 :
					return basicSetExtension(null, msgs);
				case 2 :
					return ((InternalEList) getAnyAttribute()).basicRemove(otherEnd, msgs);
				case 3 :
					// Removes the child without calling back into it, as it is already leaving.
					return ((InternalEList) getDiagramElement()).basicRemove(otherEnd, msgs);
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
				return getDiagramElement();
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
				// Clears and then adds, so newValue must be a Collection of DiagramElements; the
				// list keeps their order.
				getDiagramElement().clear();
				getDiagramElement().addAll((Collection) newValue);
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
				// Clearing detaches every contained element and leaves the list empty, which
				// eIsSet reports as unset.
				getDiagramElement().clear();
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
				return anyAttribute != null && !anyAttribute.isEmpty();
			case 3 :
				// An empty list counts as unset, the same as a list never created.
				return diagramElement != null && !diagramElement.isEmpty();
		}
		return eDynamicIsSet(eFeature);
	}
}
