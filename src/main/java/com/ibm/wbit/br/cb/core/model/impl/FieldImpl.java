/*
 * Models one field of a type as an EMF object: a settable flag, an initial value string and a
 * direct-access flag, on top of the name, description and type that come from the superclass
 * chain. Each setter fires a SET notification whose feature id (3, 4 or 5) matches the case that
 * eGet, eSet, eUnset and eIsSet use for that attribute. The four reflective methods switch on the
 * derived feature id 0 to 5 and pass any other id to the dynamic EMF fallback.
 */
package com.ibm.wbit.br.cb.core.model.impl;

import com.ibm.wbit.br.cb.core.model.CBModelPackage;
import com.ibm.wbit.br.cb.core.model.Field;
import com.ibm.wbit.br.cb.core.model.Type;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Field</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link com.ibm.wbit.br.cb.core.model.impl.FieldImpl#getDescription <em>Description</em>}</li>
 * <li>{@link com.ibm.wbit.br.cb.core.model.impl.FieldImpl#getType <em>Type</em>}</li>
 * <li>{@link com.ibm.wbit.br.cb.core.model.impl.FieldImpl#isSettable <em>Settable</em>}</li>
 * <li>{@link com.ibm.wbit.br.cb.core.model.impl.FieldImpl#getInitialValue <em>Initial Value</em>}</li>
 * <li>{@link com.ibm.wbit.br.cb.core.model.impl.FieldImpl#isDirectAccess <em>Direct Access</em>}</li>
 * </ul>
 */
public class FieldImpl extends TypedElementImpl implements Field 
{
	private static final String copyright = "Licensed Material - Property of IBM  5724-I66, 5724-L01 (C) Copyright IBM Corporation 2005, 2007 " +
    "- All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA " +
    "ADP Schedule Contract with IBM Corp.".intern();
    
	/**
	 * The default value of the '{@link #isSettable() <em>Settable</em>}' attribute.
	 * @see #isSettable()
	 */
	protected static final boolean SETTABLE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isSettable() <em>Settable</em>}' attribute.
	 * @see #isSettable()
	 */
	protected boolean settable = SETTABLE_EDEFAULT;

	/**
	 * The default value of the '{@link #getInitialValue() <em>Initial Value</em>}' attribute.
	 * @see #getInitialValue()
	 */
	protected static final String INITIAL_VALUE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getInitialValue() <em>Initial Value</em>}' attribute.
	 * @see #getInitialValue()
	 */
	protected String initialValue = INITIAL_VALUE_EDEFAULT;

	/**
	 * The default value of the '{@link #isDirectAccess() <em>Direct Access</em>}' attribute.
	 * @see #isDirectAccess()
	 */
	protected static final boolean DIRECT_ACCESS_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isDirectAccess() <em>Direct Access</em>}' attribute.
	 * @see #isDirectAccess()
	 */
	protected boolean directAccess = DIRECT_ACCESS_EDEFAULT;

	/**
	 * Protected, so code outside the package and its subclasses cannot call it directly.
	 */
	protected FieldImpl() 
	{
		super();
	}

	/**
	 * Supplies the Field EClass from the package singleton, which EMF uses as this object's
	 * reflective metadata.
	 */
	protected EClass eStaticClass() 
	{
		return CBModelPackage.eINSTANCE.getField();
	}

	public String getInitialValue() 
	{
		return initialValue;
	}

	public void setInitialValue(final String newInitialValue) 
	{
		// The old value is kept before the assignment so the notification carries both old and new
		// values; eNotificationRequired() skips building the notification when nothing listens.
		final String oldInitialValue = initialValue;
		initialValue = newInitialValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldInitialValue, initialValue));
	}

	/**
	 * Ids 0 to 5 are name, description, type, settable, initialValue and directAccess. With
	 * resolve false the type comes from basicGetType(), so a proxy is returned unresolved;
	 * booleans are boxed to the shared Boolean constants.
	 */
	public Object eGet(final EStructuralFeature eFeature, final boolean resolve) 
	{
		switch (eDerivedStructuralFeatureID(eFeature)) 
		{
			case 0:
			{
				return getName();
			}
			case 1:
			{
				return getDescription();
			}
			case 2:
			{
				if (resolve) return getType();
				return basicGetType();
			}
			case 3:
			{
				return isSettable() ? Boolean.TRUE : Boolean.FALSE;
			}
			case 4:
			{
				return getInitialValue();
			}
			case 5:
			{
				return isDirectAccess() ? Boolean.TRUE : Boolean.FALSE;
			}
		}
		return eDynamicGet(eFeature, resolve);
	}

	/**
	 * A null value for id 3 or 5 throws NullPointerException at booleanValue(), and a value of the
	 * wrong class throws ClassCastException at the cast.
	 */
	public void eSet(final EStructuralFeature eFeature, Object newValue) 
	{
		switch (eDerivedStructuralFeatureID(eFeature)) 
		{
			case 0:
			{
				setName((String)newValue);
				return;
			}
			case 1:
			{
				setDescription((String)newValue);
				return;
			}
			case 2:
			{
				setType((Type)newValue);
				return;
			}
			case 3:
			{
				setSettable(((Boolean)newValue).booleanValue());
				return;
			}
			case 4:
			{
				setInitialValue((String)newValue);
				return;
			}
			case 5:
			{
				setDirectAccess(((Boolean)newValue).booleanValue());
				return;
			}
		}
		eDynamicSet(eFeature, newValue);
	}

	/**
	 * Each attribute goes back to its default through its normal setter, so listeners are
	 * notified; the type reference becomes null.
	 */
	public void eUnset(final EStructuralFeature eFeature) 
	{
		switch (eDerivedStructuralFeatureID(eFeature)) 
		{
			case 0:
			{
				setName(NAME_EDEFAULT);
				return;
			}
			case 1:
			{
				setDescription(DESCRIPTION_EDEFAULT);
				return;
			}
			case 2:
			{
				setType((Type)null);
				return;
			}
			case 3:
			{
				setSettable(SETTABLE_EDEFAULT);
				return;
			}
			case 4:
			{
				setInitialValue(INITIAL_VALUE_EDEFAULT);
				return;
			}
			case 5:
			{
				setDirectAccess(DIRECT_ACCESS_EDEFAULT);
				return;
			}
		}
		eDynamicUnset(eFeature);
	}

	/**
	 * A feature counts as set only when it differs from its default. Both flags default to false,
	 * so setSettable(false) still reports unset, while setSettable(true) reports set.
	 */
	public boolean eIsSet(final EStructuralFeature eFeature) 
	{
		switch (eDerivedStructuralFeatureID(eFeature)) 
		{
			case 0:
			{
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			}
			case 1:
			{
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
			}
			case 2:
			{
				return type != null;
			}
			case 3:
			{
				return settable;
			}
			case 4:
			{
				return INITIAL_VALUE_EDEFAULT == null ? initialValue != null : !INITIAL_VALUE_EDEFAULT.equals(initialValue);
			}
			case 5:
			{
				return directAccess;
			}
		}
		return eDynamicIsSet(eFeature);
	}

	/**
	 * A proxy prints only the superclass text; otherwise the three attributes are appended, for
	 * example " (settable: true, initialValue: null, directAccess: false)".
	 */
	public String toString() 
	{
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (settable: ");
		result.append(settable);
		result.append(", initialValue: ");
		result.append(initialValue);
		result.append(", directAccess: ");
		result.append(directAccess);
		result.append(')');
		return result.toString();
	}

	public boolean isDirectAccess() 
	{
		return directAccess;
	}

	/**
	 * Same pattern as setInitialValue, with feature id 5.
	 */
	public void setDirectAccess(final boolean newDirectAccess) 
	{
		final boolean oldDirectAccess = directAccess;
		directAccess = newDirectAccess;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldDirectAccess, directAccess));
	}

	public boolean isSettable() 
	{
		return settable;
	}

	/**
	 * Same pattern as setInitialValue, with feature id 3.
	 */
	public void setSettable(final boolean newSettable) 
	{
		final boolean oldSettable = settable;
		settable = newSettable;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldSettable, settable));
	}
}
