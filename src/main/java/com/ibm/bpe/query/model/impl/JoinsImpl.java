/*
 * Groups an ordered list of owned Join children with an integer level. The level's default is 7,
 * and a separate flag records whether it was set explicitly. The typed accessors and the
 * reflective switches share feature ID 0 for the list and ID 1 for the level. The flag, not the
 * level's value, decides eIsSet, unset and toString for the level.
 */
package com.ibm.bpe.query.model.impl;

import com.ibm.bpe.query.model.Join;
import com.ibm.bpe.query.model.Joins;
import com.ibm.bpe.query.model.QueryTablePackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Joins</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.bpe.query.model.impl.JoinsImpl#getJoin <em>Join</em>}</li>
 *   <li>{@link com.ibm.bpe.query.model.impl.JoinsImpl#getLevel <em>Level</em>}</li>
 * </ul>
 * </p>
 */
public class JoinsImpl extends EObjectImpl implements Joins {

	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2008, 2012.\n\n";

    /**
	 * The cached value of the '{@link #getJoin() <em>Join</em>}' containment reference list.
	 * @see #getJoin()
	 */
	protected EList join = null;

	/**
	 * The default value of the '{@link #getLevel() <em>Level</em>}' attribute.
	 * @see #getLevel()
	 */
	protected static final int LEVEL_EDEFAULT = 7;

	/**
	 * The cached value of the '{@link #getLevel() <em>Level</em>}' attribute.
	 * @see #getLevel()
	 */
	protected int level = LEVEL_EDEFAULT;

	/**
	 * This is true if the Level attribute has been set.
	 */
	protected boolean levelESet = false;

	protected JoinsImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return QueryTablePackage.eINSTANCE.getJoins();
	}

	public EList getJoin() {
		if (join == null) {
			// Lazily created so that reading or testing the feature creates no list. Added joins
			// get this object as container.
			join = new EObjectContainmentEList(Join.class, this, 0);
		}
		return join;
	}

	/**
	 * Returns 7 both when never set and when set to 7. Only isSetLevel tells these apart.
	 */
	public int getLevel() {
		return level;
	}

	/**
	 * The flag is set even when the value does not change. The notification's last argument is
	 * true only on the first transition from unset to set.
	 */
	public void setLevel(int newLevel) {
		int oldLevel = level;
		level = newLevel;
		boolean oldLevelESet = levelESet;
		levelESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldLevel, level, !oldLevelESet));
	}

	/**
	 * Restores 7 and clears the flag. The UNSET notification reports a set-state change only if
	 * the level had been set before.
	 */
	public void unsetLevel() {
		int oldLevel = level;
		boolean oldLevelESet = levelESet;
		level = LEVEL_EDEFAULT;
		levelESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 1, oldLevel, LEVEL_EDEFAULT, oldLevelESet));
	}

	public boolean isSetLevel() {
		return levelESet;
	}

	/**
	 * IDs of zero or more are local features. A negative ID is the link to this object's
	 * container, which is cleared.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
		if (featureID >= 0) {
			switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
				case 0:
					return ((InternalEList)getJoin()).basicRemove(otherEnd, msgs);
				default:
					return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
			}
		}
		return eBasicSetContainer(null, featureID, msgs);
	}

	public Object eGet(EStructuralFeature eFeature, boolean resolve) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				return getJoin();
			case 1:
				// The int is boxed because the reflective API returns Object.
				return new Integer(getLevel());
		}
		return eDynamicGet(eFeature, resolve);
	}

	public void eSet(EStructuralFeature eFeature, Object newValue) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				getJoin().clear();
				getJoin().addAll((Collection)newValue);
				return;
			case 1:
				// newValue must be an Integer. Null throws NullPointerException on intValue, and
				// another type fails the cast.
				setLevel(((Integer)newValue).intValue());
				return;
		}
		eDynamicSet(eFeature, newValue);
	}

	public void eUnset(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				getJoin().clear();
				return;
			case 1:
				unsetLevel();
				return;
		}
		eDynamicUnset(eFeature);
	}

	public boolean eIsSet(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				return join != null && !join.isEmpty();
			case 1:
				// For example, after setLevel(7) this is true even though the value equals the
				// default.
				return isSetLevel();
		}
		return eDynamicIsSet(eFeature);
	}

	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (level: ");
		// Prints <unset> instead of 7 when the level was never set, so the two states stay
		// visible.
		if (levelESet) result.append(level); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}

} //JoinsImpl
