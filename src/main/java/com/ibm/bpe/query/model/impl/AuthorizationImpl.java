package com.ibm.bpe.query.model.impl;

import com.ibm.bpe.query.model.Authorization;
import com.ibm.bpe.query.model.QueryTablePackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Authorization</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.bpe.query.model.impl.AuthorizationImpl#isBpcAuthorizationRequired <em>Bpc Authorization Required</em>}</li>
 *   <li>{@link com.ibm.bpe.query.model.impl.AuthorizationImpl#getCondition <em>Condition</em>}</li>
 *   <li>{@link com.ibm.bpe.query.model.impl.AuthorizationImpl#isUseEverybody <em>Use Everybody</em>}</li>
 *   <li>{@link com.ibm.bpe.query.model.impl.AuthorizationImpl#isUseGroups <em>Use Groups</em>}</li>
 *   <li>{@link com.ibm.bpe.query.model.impl.AuthorizationImpl#isUseIndividuals <em>Use Individuals</em>}</li>
 *   <li>{@link com.ibm.bpe.query.model.impl.AuthorizationImpl#isUseInherited <em>Use Inherited</em>}</li>
 * </ul>
 * </p>
 */
public class AuthorizationImpl extends EObjectImpl implements Authorization {
    public static final String COPYRIGHT = "\n\n(C) Copyright Acme Systems 2008, 2012.\n\n"; //$NON-NLS-1$

    /**
	 * The default value of the '{@link #isBpcAuthorizationRequired() <em>Bpc Authorization Required</em>}' attribute.
	 * @see #isBpcAuthorizationRequired()
	 */
	protected static final boolean BPC_AUTHORIZATION_REQUIRED_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isBpcAuthorizationRequired() <em>Bpc Authorization Required</em>}' attribute.
	 * @see #isBpcAuthorizationRequired()
	 */
	protected boolean bpcAuthorizationRequired = BPC_AUTHORIZATION_REQUIRED_EDEFAULT;

	/**
	 * This is true if the Bpc Authorization Required attribute has been set.
	 */
	protected boolean bpcAuthorizationRequiredESet = false;

	/**
	 * The default value of the '{@link #getCondition() <em>Condition</em>}' attribute.
	 * @see #getCondition()
	 */
	protected static final String CONDITION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getCondition() <em>Condition</em>}' attribute.
	 * @see #getCondition()
	 */
	protected String condition = CONDITION_EDEFAULT;

	/**
	 * The default value of the '{@link #isUseEverybody() <em>Use Everybody</em>}' attribute.
	 * @see #isUseEverybody()
	 */
	protected static final boolean USE_EVERYBODY_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isUseEverybody() <em>Use Everybody</em>}' attribute.
	 * @see #isUseEverybody()
	 */
	protected boolean useEverybody = USE_EVERYBODY_EDEFAULT;

	/**
	 * This is true if the Use Everybody attribute has been set.
	 */
	protected boolean useEverybodyESet = false;

	/**
	 * The default value of the '{@link #isUseGroups() <em>Use Groups</em>}' attribute.
	 * @see #isUseGroups()
	 */
	protected static final boolean USE_GROUPS_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isUseGroups() <em>Use Groups</em>}' attribute.
	 * @see #isUseGroups()
	 */
	protected boolean useGroups = USE_GROUPS_EDEFAULT;

	/**
	 * This is true if the Use Groups attribute has been set.
	 */
	protected boolean useGroupsESet = false;

	/**
	 * The default value of the '{@link #isUseIndividuals() <em>Use Individuals</em>}' attribute.
	 * @see #isUseIndividuals()
	 */
	protected static final boolean USE_INDIVIDUALS_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isUseIndividuals() <em>Use Individuals</em>}' attribute.
	 * @see #isUseIndividuals()
	 */
	protected boolean useIndividuals = USE_INDIVIDUALS_EDEFAULT;

	/**
	 * This is true if the Use Individuals attribute has been set.
	 */
	protected boolean useIndividualsESet = false;

	/**
	 * The default value of the '{@link #isUseInherited() <em>Use Inherited</em>}' attribute.
	 * @see #isUseInherited()
	 */
	protected static final boolean USE_INHERITED_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isUseInherited() <em>Use Inherited</em>}' attribute.
	 * @see #isUseInherited()
	 */
	protected boolean useInherited = USE_INHERITED_EDEFAULT;

	/**
	 * This is true if the Use Inherited attribute has been set.
	 */
	protected boolean useInheritedESet = false;

	protected AuthorizationImpl() {
		super();
	}

	/**
	 * Ties this object to the Authorization class in the package singleton; the feature IDs 0 to 5
	 * used below follow that class's feature order.
	 */
	protected EClass eStaticClass() {
		return QueryTablePackage.eINSTANCE.getAuthorization();
	}

	@Override
	public boolean isBpcAuthorizationRequired() {
		return bpcAuthorizationRequired;
	}

	@Override
	public void setBpcAuthorizationRequired(boolean newBpcAuthorizationRequired) {
		// The old value and old set flag are captured before overwriting so the notification can
		// report both the previous value and whether this set changed the flag.
		boolean oldBpcAuthorizationRequired = bpcAuthorizationRequired;
		bpcAuthorizationRequired = newBpcAuthorizationRequired;
		boolean oldBpcAuthorizationRequiredESet = bpcAuthorizationRequiredESet;
		bpcAuthorizationRequiredESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldBpcAuthorizationRequired, bpcAuthorizationRequired, !oldBpcAuthorizationRequiredESet));
	}

	@Override
	public void unsetBpcAuthorizationRequired() {
		boolean oldBpcAuthorizationRequired = bpcAuthorizationRequired;
		boolean oldBpcAuthorizationRequiredESet = bpcAuthorizationRequiredESet;
		// Unset restores the default, so isUseGroups and isUseIndividuals read true, and
		// isBpcAuthorizationRequired too, even after unset.
		bpcAuthorizationRequired = BPC_AUTHORIZATION_REQUIRED_EDEFAULT;
		bpcAuthorizationRequiredESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 0, oldBpcAuthorizationRequired, BPC_AUTHORIZATION_REQUIRED_EDEFAULT, oldBpcAuthorizationRequiredESet));
	}

	@Override
	public boolean isSetBpcAuthorizationRequired() {
		return bpcAuthorizationRequiredESet;
	}

	@Override
	public String getCondition() {
		return condition;
	}

	@Override
	public void setCondition(String newCondition) {
		// Condition has no set flag; being set is judged only by whether it is non-null.
		String oldCondition = condition;
		condition = newCondition;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldCondition, condition));
	}

	@Override
	public boolean isUseEverybody() {
		return useEverybody;
	}

	@Override
	public void setUseEverybody(boolean newUseEverybody) {
		boolean oldUseEverybody = useEverybody;
		useEverybody = newUseEverybody;
		boolean oldUseEverybodyESet = useEverybodyESet;
		useEverybodyESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldUseEverybody, useEverybody, !oldUseEverybodyESet));
	}

	@Override
	public void unsetUseEverybody() {
		boolean oldUseEverybody = useEverybody;
		boolean oldUseEverybodyESet = useEverybodyESet;
		useEverybody = USE_EVERYBODY_EDEFAULT;
		useEverybodyESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 2, oldUseEverybody, USE_EVERYBODY_EDEFAULT, oldUseEverybodyESet));
	}

	@Override
	public boolean isSetUseEverybody() {
		return useEverybodyESet;
	}

	@Override
	public boolean isUseGroups() {
		return useGroups;
	}

	@Override
	public void setUseGroups(boolean newUseGroups) {
		boolean oldUseGroups = useGroups;
		useGroups = newUseGroups;
		boolean oldUseGroupsESet = useGroupsESet;
		useGroupsESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldUseGroups, useGroups, !oldUseGroupsESet));
	}

	@Override
	public void unsetUseGroups() {
		boolean oldUseGroups = useGroups;
		boolean oldUseGroupsESet = useGroupsESet;
		useGroups = USE_GROUPS_EDEFAULT;
		useGroupsESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 3, oldUseGroups, USE_GROUPS_EDEFAULT, oldUseGroupsESet));
	}

	@Override
	public boolean isSetUseGroups() {
		return useGroupsESet;
	}

	@Override
	public boolean isUseIndividuals() {
		return useIndividuals;
	}

	@Override
	public void setUseIndividuals(boolean newUseIndividuals) {
		boolean oldUseIndividuals = useIndividuals;
		useIndividuals = newUseIndividuals;
		boolean oldUseIndividualsESet = useIndividualsESet;
		useIndividualsESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldUseIndividuals, useIndividuals, !oldUseIndividualsESet));
	}

	@Override
	public void unsetUseIndividuals() {
		boolean oldUseIndividuals = useIndividuals;
		boolean oldUseIndividualsESet = useIndividualsESet;
		useIndividuals = USE_INDIVIDUALS_EDEFAULT;
		useIndividualsESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 4, oldUseIndividuals, USE_INDIVIDUALS_EDEFAULT, oldUseIndividualsESet));
	}

	@Override
	public boolean isSetUseIndividuals() {
		return useIndividualsESet;
	}

	@Override
	public boolean isUseInherited() {
		return useInherited;
	}

	@Override
	public void setUseInherited(boolean newUseInherited) {
		boolean oldUseInherited = useInherited;
		useInherited = newUseInherited;
		boolean oldUseInheritedESet = useInheritedESet;
		useInheritedESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldUseInherited, useInherited, !oldUseInheritedESet));
	}

	@Override
	public void unsetUseInherited() {
		boolean oldUseInherited = useInherited;
		boolean oldUseInheritedESet = useInheritedESet;
		useInherited = USE_INHERITED_EDEFAULT;
		useInheritedESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 5, oldUseInherited, USE_INHERITED_EDEFAULT, oldUseInheritedESet));
	}

	@Override
	public boolean isSetUseInherited() {
		return useInheritedESet;
	}

	public Object eGet(EStructuralFeature eFeature, boolean resolve) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				// Boolean results are boxed with the shared constants because the reflective API
				// returns Object.
				return isBpcAuthorizationRequired() ? Boolean.TRUE : Boolean.FALSE;
			case 1:
				return getCondition();
			case 2:
				return isUseEverybody() ? Boolean.TRUE : Boolean.FALSE;
			case 3:
				return isUseGroups() ? Boolean.TRUE : Boolean.FALSE;
			case 4:
				return isUseIndividuals() ? Boolean.TRUE : Boolean.FALSE;
			case 5:
				return isUseInherited() ? Boolean.TRUE : Boolean.FALSE;
		}
		return eDynamicGet(eFeature, resolve);
	}

	public void eSet(EStructuralFeature eFeature, Object newValue) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				// The reflective setter unboxes directly, so a null or non-Boolean value throws
				// here rather than unsetting.
				setBpcAuthorizationRequired(((Boolean)newValue).booleanValue());
				return;
			case 1:
				setCondition((String)newValue);
				return;
			case 2:
				setUseEverybody(((Boolean)newValue).booleanValue());
				return;
			case 3:
				setUseGroups(((Boolean)newValue).booleanValue());
				return;
			case 4:
				setUseIndividuals(((Boolean)newValue).booleanValue());
				return;
			case 5:
				setUseInherited(((Boolean)newValue).booleanValue());
				return;
		}
		eDynamicSet(eFeature, newValue);
	}

	public void eUnset(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				unsetBpcAuthorizationRequired();
				return;
			case 1:
				// Condition has no unset method; unsetting means assigning the null default, which
				// also sends a SET notification.
				setCondition(CONDITION_EDEFAULT);
				return;
			case 2:
				unsetUseEverybody();
				return;
			case 3:
				unsetUseGroups();
				return;
			case 4:
				unsetUseIndividuals();
				return;
			case 5:
				unsetUseInherited();
				return;
		}
		eDynamicUnset(eFeature);
	}

	public boolean eIsSet(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				return isSetBpcAuthorizationRequired();
			case 1:
				// With a null default this reduces to condition != null, so an empty string still
				// counts as set.
				return CONDITION_EDEFAULT == null ? condition != null : !CONDITION_EDEFAULT.equals(condition);
			case 2:
				return isSetUseEverybody();
			case 3:
				return isSetUseGroups();
			case 4:
				return isSetUseIndividuals();
			case 5:
				return isSetUseInherited();
		}
		return eDynamicIsSet(eFeature);
	}

	@Override
	public String toString() {
		// Proxies print only the base description, since their attributes are not loaded.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (bpcAuthorizationRequired: ");
		// Unset attributes print as "<unset>" so a default value is distinguishable from one
		// explicitly assigned the same value.
		if (bpcAuthorizationRequiredESet) result.append(bpcAuthorizationRequired); else result.append("<unset>");
		result.append(", condition: ");
		result.append(condition);
		result.append(", useEverybody: ");
		if (useEverybodyESet) result.append(useEverybody); else result.append("<unset>");
		result.append(", useGroups: ");
		if (useGroupsESet) result.append(useGroups); else result.append("<unset>");
		result.append(", useIndividuals: ");
		if (useIndividualsESet) result.append(useIndividuals); else result.append("<unset>");
		result.append(", useInherited: ");
		if (useInheritedESet) result.append(useInherited); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}

} //AuthorizationImpl
