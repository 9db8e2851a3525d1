/*
 * Holds a displayable model element's small and large icon strings and its link back to the
 * displayable that contains it. The string setters store the value and then notify listeners. For
 * the displayable containment, setDisplayable, eInverseAdd and eInverseRemove update this side,
 * and eBasicRemoveFromContainer asks the old container to drop the icon. The reflective eGet,
 * eSet, eUnset and eIsSet methods route feature IDs 0, 1 and 2 to the typed accessors, so generic
 * EMF code sees the same state.
 */
package com.ibm.wsspi.sca.scdl.impl;

import com.ibm.wsspi.sca.scdl.Displayable;
import com.ibm.wsspi.sca.scdl.Icon;
import com.ibm.wsspi.sca.scdl.SCDLPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * An implementation of the model object '<em><b>Icon</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.wsspi.sca.scdl.impl.IconImpl#getSmallIcon <em>Small Icon</em>}</li>
 *   <li>{@link com.ibm.wsspi.sca.scdl.impl.IconImpl#getLargeIcon <em>Large Icon</em>}</li>
 *   <li>{@link com.ibm.wsspi.sca.scdl.impl.IconImpl#getDisplayable <em>Displayable</em>}</li>
 * </ul>
 * </p>
 */
public class IconImpl extends EObjectImpl implements Icon {
	public static final String COPYRIGHT = "(C) Copyright Sample Vendor 2004, 2006."; //$NON-NLS-1$

	/**
	 * The default value of the '{@link #getSmallIcon() <em>Small Icon</em>}' attribute.
	 * @see #getSmallIcon()
	 */
	protected static final String SMALL_ICON_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getSmallIcon() <em>Small Icon</em>}' attribute.
	 * @see #getSmallIcon()
	 */
	protected String smallIcon = SMALL_ICON_EDEFAULT;

	/**
	 * The default value of the '{@link #getLargeIcon() <em>Large Icon</em>}' attribute.
	 * @see #getLargeIcon()
	 */
	protected static final String LARGE_ICON_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getLargeIcon() <em>Large Icon</em>}' attribute.
	 * @see #getLargeIcon()
	 */
	protected String largeIcon = LARGE_ICON_EDEFAULT;

	protected IconImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return SCDLPackage.eINSTANCE.getIcon();
	}

	public String getSmallIcon() {
		return smallIcon;
	}

	/**
	 * Assigns before notifying, so listeners that read the object see the new value. The SET
	 * notification for feature 0 carries the old and new values and is built only when adapters
	 * are attached.
	 */
	public void setSmallIcon(String newSmallIcon) {
		String oldSmallIcon = smallIcon;
		smallIcon = newSmallIcon;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldSmallIcon, smallIcon));
	}

	public String getLargeIcon() {
		return largeIcon;
	}

	public void setLargeIcon(String newLargeIcon) {
		String oldLargeIcon = largeIcon;
		largeIcon = newLargeIcon;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldLargeIcon, largeIcon));
	}

	/**
	 * Returns the container only while it holds this icon through feature 2. When the icon has no
	 * container, or its container holds it through another feature, the result is null.
	 */
	public Displayable getDisplayable() {
		if (eContainerFeatureID != 2) return null;
		return (Displayable)eContainer;
	}

	public void setDisplayable(Displayable newDisplayable) {
		// Real work happens when the container changes, or when the same object held this icon
		// through a different feature. For example, calling setDisplayable(d) while d already
		// holds the icon through feature 2 falls through to the notification below.
		if (newDisplayable != eContainer || (eContainerFeatureID != 2 && newDisplayable != null)) {
			// Rejects a displayable that lies inside this icon's own containment tree, since
			// adopting it would form a cycle.
			if (EcoreUtil.isAncestor(this, newDisplayable))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
			NotificationChain msgs = null;
			if (eContainer != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newDisplayable != null)
				msgs = ((InternalEObject)newDisplayable).eInverseAdd(this, 2, Displayable.class, msgs);
			msgs = eBasicSetContainer((InternalEObject)newDisplayable, 2, msgs);
			// Notifications from detaching, attaching and setting the container are collected in
			// one chain and sent together at the end.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, newDisplayable, newDisplayable));
	}

	/**
	 * Called by the other end when it adopts this icon. A non-negative featureID is numbered in
	 * baseClass and translated to this class's numbering; a negative one stands for a container
	 * feature with no opposite.
	 */
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
		if (featureID >= 0) {
			switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
				case 2:
					if (eContainer != null)
						msgs = eBasicRemoveFromContainer(msgs);
					return eBasicSetContainer(otherEnd, 2, msgs);
				default:
					return eDynamicInverseAdd(otherEnd, featureID, baseClass, msgs);
			}
		}
		if (eContainer != null)
			msgs = eBasicRemoveFromContainer(msgs);
		return eBasicSetContainer(otherEnd, featureID, msgs);
	}

	/**
	 * Called by the other end when it drops this icon. For feature 2 only the container pointer on
	 * this side is cleared.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
		if (featureID >= 0) {
			switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
				case 2:
					return eBasicSetContainer(null, 2, msgs);
				default:
					return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
			}
		}
		return eBasicSetContainer(null, featureID, msgs);
	}

	/**
	 * Lazily resolved and cached interface class of the containing displayable.
	 */
	static Class displayableClass;

	public NotificationChain eBasicRemoveFromContainer(NotificationChain msgs) {
		if (eContainerFeatureID >= 0) {
			switch (eContainerFeatureID) {
				case 2:
					InternalEObject container = eContainer;
					Class containerClass = displayableClass;
					// The Displayable interface is looked up by name once and kept in the static
					// field. A missing class surfaces as NoClassDefFoundError instead of a checked
					// exception.
					if (containerClass == null) {
						try {
							containerClass = Class.forName("com.ibm.wsspi.sca.scdl.Displayable");
						} catch (ClassNotFoundException e) {
							throw new NoClassDefFoundError(e.getMessage());
						}
						displayableClass = containerClass;
					}
					return container.eInverseRemove(this, 2, containerClass, msgs);
				default:
					return eDynamicBasicRemoveFromContainer(msgs);
			}
		}
		// A negative container feature ID has no opposite on this side. EOPPOSITE_FEATURE_BASE
		// minus it gives the container's own feature ID, for example -1 - (-3) = 2.
		return eContainer.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - eContainerFeatureID, null, msgs);
	}

	public Object eGet(EStructuralFeature eFeature, boolean resolve) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				return getSmallIcon();
			case 1:
				return getLargeIcon();
			case 2:
				return getDisplayable();
		}
		return eDynamicGet(eFeature, resolve);
	}

	/**
	 * The value is cast to the feature's type, so a value of the wrong type fails with
	 * ClassCastException. Feature 2 goes through setDisplayable so that both ends of the
	 * containment stay in step.
	 */
	public void eSet(EStructuralFeature eFeature, Object newValue) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				setSmallIcon((String)newValue);
				return;
			case 1:
				setLargeIcon((String)newValue);
				return;
			case 2:
				setDisplayable((Displayable)newValue);
				return;
		}
		eDynamicSet(eFeature, newValue);
	}

	public void eUnset(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				setSmallIcon(SMALL_ICON_EDEFAULT);
				return;
			case 1:
				setLargeIcon(LARGE_ICON_EDEFAULT);
				return;
			case 2:
				setDisplayable((Displayable)null);
				return;
		}
		eDynamicUnset(eFeature);
	}

	public boolean eIsSet(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				// With a null default, an icon string counts as set exactly when it is non-null.
				return SMALL_ICON_EDEFAULT == null ? smallIcon != null : !SMALL_ICON_EDEFAULT.equals(smallIcon);
			case 1:
				return LARGE_ICON_EDEFAULT == null ? largeIcon != null : !LARGE_ICON_EDEFAULT.equals(largeIcon);
			case 2:
				return getDisplayable() != null;
		}
		return eDynamicIsSet(eFeature);
	}

	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (smallIcon: "); //$NON-NLS-1$
		result.append(smallIcon);
		result.append(", largeIcon: "); //$NON-NLS-1$
		result.append(largeIcon);
		result.append(')');
		return result.toString();
	}

} //IconImpl
