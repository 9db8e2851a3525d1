/*
 * Gives an abstract diagram label one optional Bounds object that it contains, next to the
 * extension, id and anyAttribute features inherited through NodeImpl. setBounds handles both ends
 * of the containment link and then calls basicSetBounds, which only swaps the field and queues a
 * notification. eInverseRemove calls basicSetBounds directly when the bounds are being detached
 * from their own side. The reflective switches use feature id 3 for bounds, the same id used in
 * the notifications and offset from EOPPOSITE_FEATURE_BASE.
 */
package com.ibm.bpe.bpmn.di.impl;

import com.ibm.bpe.bpmn.dc.Bounds;
import com.ibm.bpe.bpmn.di.DiPackage;
import com.ibm.bpe.bpmn.di.ExtensionType;
import com.ibm.bpe.bpmn.di.Label;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.InternalEList;

public abstract class LabelImpl extends NodeImpl implements Label
{
	/**
	 * Null until a bounds object is set; no default is created.
	 */
	protected Bounds bounds = null;

	protected LabelImpl()
	{
		super();
	}

	protected EClass eStaticClass()
	{
		return DiPackage.eINSTANCE.getLabel();
	}

	public Bounds getBounds()
	{
		return bounds;
	}

	/**
	 * Changes the field without touching the container link of the old or new Bounds, so callers
	 * must handle that themselves. A SET notification is built only when something listens. It is
	 * appended to msgs, or becomes the chain when msgs is null, so the caller dispatches
	 * everything once.
	 */
	public NotificationChain basicSetBounds(Bounds newBounds, NotificationChain msgs)
	{
		Bounds oldBounds = bounds;
		bounds = newBounds;
		if (eNotificationRequired())
		{
			ENotificationImpl notification = new ENotificationImpl(
				this,
				Notification.SET,
				3,
				oldBounds,
				newBounds);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	public void setBounds(Bounds newBounds)
	{
		// Compares by reference, so only a different object, including a change to or from null,
		// updates containment; setting the same object again just sends a SET whose old and new
		// values are equal.
		if (newBounds != bounds)
		{
			NotificationChain msgs = null;
			// Detaches the old bounds first; EOPPOSITE_FEATURE_BASE - 3 is the EMF encoding of a
			// containment at feature id 3 that has no opposite feature.
			if (bounds != null)
				msgs =
					((InternalEObject) bounds).eInverseRemove(
						this,
						EOPPOSITE_FEATURE_BASE - 3,
						null,
						msgs);
			// Then makes this label the container of the new bounds, collecting its notifications
			// in the same chain.
			if (newBounds != null)
				msgs =
					((InternalEObject) newBounds).eInverseAdd(
						this,
						EOPPOSITE_FEATURE_BASE - 3,
						null,
						msgs);
			msgs = basicSetBounds(newBounds, msgs);
			// The notifications from both ends and from the field change go out together, only
			// after all state has been updated.
			if (msgs != null)
				msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(
				new ENotificationImpl(
					this,
					Notification.SET,
					3,
					newBounds,
					newBounds));
	}

	// Feature ids: 0 extension, 1 id, 2 anyAttribute, 3 bounds.
	public NotificationChain eInverseRemove(
		InternalEObject otherEnd,
		int featureID,
		Class baseClass,
		NotificationChain msgs)
	{
		if (featureID >= 0)
		{
			switch (eDerivedStructuralFeatureID(featureID, baseClass))
			{
				case 0 :
					return basicSetExtension(null, msgs);
				case 2 :
					return ((InternalEList) getAnyAttribute()).basicRemove(otherEnd, msgs);
				case 3 :
					// Uses basicSetBounds rather than setBounds because the bounds are already
					// leaving, and setBounds would call back into them.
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
				// Goes through setBounds so reflective callers also get the containment handling;
				// eUnset does the same with null.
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
				return ID_EDEFAULT == null ? id != null : !ID_EDEFAULT.equals(id);
			case 2 :
				return anyAttribute != null && !anyAttribute.isEmpty();
			case 3 :
				// Set means non-null; there is no default bounds object to compare against.
				return bounds != null;
		}
		return eDynamicIsSet(eFeature);
	}
}
