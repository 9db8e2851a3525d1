/*
 * Models an extension with three features: a contained documentation list (ID 0), an unsettable
 * mustUnderstand flag (ID 1) and a non-contained definition reference (ID 2) that may start as an
 * unresolved proxy. Typed accessors hold the logic and fire EMF notifications when listeners need
 * them. The reflective eGet, eSet, eUnset and eIsSet methods only dispatch by feature ID to those
 * accessors. Unlike the other two features, the flag keeps a separate set marker, so an explicit
 * false and a value that was never set can be told apart.
 */
package com.ibm.bpe.bpmn.bpmn20.impl;

import com.ibm.bpe.bpmn.bpmn20.Bpmn20Package;
import com.ibm.bpe.bpmn.bpmn20.Documentation;
import com.ibm.bpe.bpmn.bpmn20.Extension;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Extension</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.ExtensionImpl#getDocumentation <em>Documentation</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.ExtensionImpl#isMustUnderstand <em>Must Understand</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.ExtensionImpl#getDefinition <em>Definition</em>}</li>
 * </ul>
 * </p>
 */
public class ExtensionImpl extends EObjectImpl implements Extension {

	public static final String COPYRIGHT = "\n\n(C) Copyright Northwind Systems 2010.\n\n";//$NON-NLS-1$

	/**
	 * The cached value of the '{@link #getDocumentation() <em>Documentation</em>}' containment reference list.
	 * @see #getDocumentation()
	 */
	protected EList documentation = null;

	/**
	 * The default value of the '{@link #isMustUnderstand() <em>Must Understand</em>}' attribute.
	 * @see #isMustUnderstand()
	 */
	protected static final boolean MUST_UNDERSTAND_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isMustUnderstand() <em>Must Understand</em>}' attribute.
	 * @see #isMustUnderstand()
	 */
	protected boolean mustUnderstand = MUST_UNDERSTAND_EDEFAULT;

	/**
	 * This is true if the Must Understand attribute has been set.
	 */
	protected boolean mustUnderstandESet = false;

	/**
	 * The cached value of the '{@link #getDefinition() <em>Definition</em>}' reference.
	 * @see #getDefinition()
	 */
	protected EObject definition = null;

	protected ExtensionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return Bpmn20Package.eINSTANCE.getExtension();
	}

	@Override
	public EList getDocumentation() {
		if (documentation == null) {
			// Added Documentation objects become children of this extension under feature ID 0,
			// which eInverseRemove uses to detach them.
			documentation = new EObjectContainmentEList(Documentation.class, this, 0);
		}
		return documentation;
	}

	@Override
	public boolean isMustUnderstand() {
		return mustUnderstand;
	}

	@Override
	public void setMustUnderstand(boolean newMustUnderstand) {
		boolean oldMustUnderstand = mustUnderstand;
		mustUnderstand = newMustUnderstand;
		boolean oldMustUnderstandESet = mustUnderstandESet;
		// The set marker turns true on every call. The notification's last argument is true only
		// on the first call after construction or after an unset, which tells listeners that the
		// set state changed.
		mustUnderstandESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldMustUnderstand, mustUnderstand, !oldMustUnderstandESet));
	}

	@Override
	public void unsetMustUnderstand() {
		boolean oldMustUnderstand = mustUnderstand;
		boolean oldMustUnderstandESet = mustUnderstandESet;
		// Unsetting restores the default false and clears the marker; the notification reports a
		// set-state change only if the flag had been set before.
		mustUnderstand = MUST_UNDERSTAND_EDEFAULT;
		mustUnderstandESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 1, oldMustUnderstand, MUST_UNDERSTAND_EDEFAULT, oldMustUnderstandESet));
	}

	@Override
	public boolean isSetMustUnderstand() {
		return mustUnderstandESet;
	}

	@Override
	public EObject getDefinition() {
		// A proxy is replaced by the object it resolves to; if resolution yields the same object,
		// the field keeps the proxy and no notification is sent.
		if (definition != null && definition.eIsProxy()) {
			EObject oldDefinition = definition;
			definition = eResolveProxy((InternalEObject)definition);
			if (definition != oldDefinition) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 2, oldDefinition, definition));
			}
		}
		return definition;
	}

	/**
	 * Returns the stored reference without resolving it, so the result may be a proxy; eGet uses
	 * it when asked not to resolve.
	 */
	public EObject basicGetDefinition() {
		return definition;
	}

	@Override
	public void setDefinition(EObject newDefinition) {
		EObject oldDefinition = definition;
		definition = newDefinition;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldDefinition, definition));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
		// Only the documentation list is a containment. The definition reference is not, so it has
		// no case here and falls through to dynamic handling.
		if (featureID >= 0) {
			switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
				case 0: // documentation
					return ((InternalEList)getDocumentation()).basicRemove(otherEnd, msgs);
				default:
					return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
			}
		}
		return eBasicSetContainer(null, featureID, msgs);
	}

	public Object eGet(EStructuralFeature eFeature, boolean resolve) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0: // documentation
				return getDocumentation();
			case 1: // mustUnderstand
				// The primitive flag is boxed to a Boolean for the reflective API.
				return isMustUnderstand() ? Boolean.TRUE : Boolean.FALSE;
			case 2: // definition
				if (resolve) return getDefinition();
				return basicGetDefinition();
		}
		return eDynamicGet(eFeature, resolve);
	}

	public void eSet(EStructuralFeature eFeature, Object newValue) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				getDocumentation().clear();
				getDocumentation().addAll((Collection)newValue);
				return;
			case 1:
				// Requires a non-null Boolean; going through setMustUnderstand also marks the flag
				// as set.
				setMustUnderstand(((Boolean)newValue).booleanValue());
				return;
			case 2:
				setDefinition((EObject)newValue);
				return;
		}
		eDynamicSet(eFeature, newValue);
	}

	public void eUnset(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				getDocumentation().clear();
				return;
			case 1:
				unsetMustUnderstand();
				return;
			case 2:
				// Setting the reference to null is what makes eIsSet report the definition as
				// unset.
				setDefinition((EObject)null);
				return;
		}
		eDynamicUnset(eFeature);
	}

	public boolean eIsSet(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				return documentation != null && !documentation.isEmpty();
			case 1:
				return isSetMustUnderstand();
			case 2:
				// Checks the stored reference without resolving it, so an unresolved proxy counts
				// as set.
				return definition != null;
		}
		return eDynamicIsSet(eFeature);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (mustUnderstand: ");//$NON-NLS-1$
		// An unset flag prints as "<unset>" rather than false, for example "(mustUnderstand:
		// <unset>)" before any call to setMustUnderstand.
		if (mustUnderstandESet) result.append(mustUnderstand); else result.append("<unset>");//$NON-NLS-1$
		result.append(')');
		return result.toString();
	}

} //ExtensionImpl
