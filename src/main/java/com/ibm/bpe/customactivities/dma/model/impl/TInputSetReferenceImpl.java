package com.ibm.bpe.customactivities.dma.model.impl;

import com.ibm.bpe.customactivities.dma.model.DmaPackage;
import com.ibm.bpe.customactivities.dma.model.TCleanupScopeValues;
import com.ibm.bpe.customactivities.dma.model.TCleanupValues;
import com.ibm.bpe.customactivities.dma.model.TInputSetReference;
import com.ibm.bpe.customactivities.dma.model.TPreparationValues;
import com.ibm.bpe.customactivities.dma.model.TSetReference;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>TInput Set Reference</b></em>'.
 * <p>
 * The following features are implemented, in feature ID order (0 to 7):
 * </p>
 * <ul>
 *   <li>{@link com.ibm.bpe.customactivities.dma.model.impl.TInputSetReferenceImpl#getSetReference <em>Set Reference</em>}</li>
 *   <li>{@link com.ibm.bpe.customactivities.dma.model.impl.TInputSetReferenceImpl#getCleanup <em>Cleanup</em>}</li>
 *   <li>{@link com.ibm.bpe.customactivities.dma.model.impl.TInputSetReferenceImpl#getCleanupScope <em>Cleanup Scope</em>}</li>
 *   <li>{@link com.ibm.bpe.customactivities.dma.model.impl.TInputSetReferenceImpl#getDisplayName <em>Display Name</em>}</li>
 *   <li>{@link com.ibm.bpe.customactivities.dma.model.impl.TInputSetReferenceImpl#getPart <em>Part</em>}</li>
 *   <li>{@link com.ibm.bpe.customactivities.dma.model.impl.TInputSetReferenceImpl#getPreparation <em>Preparation</em>}</li>
 *   <li>{@link com.ibm.bpe.customactivities.dma.model.impl.TInputSetReferenceImpl#getQuery <em>Query</em>}</li>
 *   <li>{@link com.ibm.bpe.customactivities.dma.model.impl.TInputSetReferenceImpl#getVariable <em>Variable</em>}</li>
 * </ul>
 */
public class TInputSetReferenceImpl extends EObjectImpl implements TInputSetReference {
// ---------------------------------------------------------------------------
// Class specific fields
// ---------------------------------------------------------------------------
  final public static String  COPYRIGHT =
"\n\n" + //$NON-NLS-1$
"(C) Copyright Sample Vendor 2005, 2007.\n\n"; //$NON-NLS-1$

// ---------------------------------------------------------------------------
// Fields
// ---------------------------------------------------------------------------
	/**
	 * The cached value of the '{@link #getSetReference() <em>Set Reference</em>}' containment reference.
	 * @see #getSetReference()
	 */
	protected TSetReference setReference = null;

	/**
	 * The default value of the '{@link #getCleanup() <em>Cleanup</em>}' attribute.
	 * @see #getCleanup()
	 */
	protected static final TCleanupValues CLEANUP_EDEFAULT = TCleanupValues.NO_LITERAL;

	/**
	 * The cached value of the '{@link #getCleanup() <em>Cleanup</em>}' attribute.
	 * @see #getCleanup()
	 */
	protected TCleanupValues cleanup = CLEANUP_EDEFAULT;

	/**
	 * This is true if the Cleanup attribute has been set.
	 */
	protected boolean cleanupESet = false;

	/**
	 * The default value of the '{@link #getCleanupScope() <em>Cleanup Scope</em>}' attribute.
	 * @see #getCleanupScope()
	 */
	protected static final TCleanupScopeValues CLEANUP_SCOPE_EDEFAULT = TCleanupScopeValues.ACTIVITY_LITERAL;

	/**
	 * The cached value of the '{@link #getCleanupScope() <em>Cleanup Scope</em>}' attribute.
	 * @see #getCleanupScope()
	 */
	protected TCleanupScopeValues cleanupScope = CLEANUP_SCOPE_EDEFAULT;

	/**
	 * This is true if the Cleanup Scope attribute has been set.
	 */
	protected boolean cleanupScopeESet = false;

	/**
	 * The default value of the '{@link #getDisplayName() <em>Display Name</em>}' attribute.
	 * @see #getDisplayName()
	 */
	protected static final String DISPLAY_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDisplayName() <em>Display Name</em>}' attribute.
	 * @see #getDisplayName()
	 */
	protected String displayName = DISPLAY_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getPart() <em>Part</em>}' attribute.
	 * @see #getPart()
	 */
	protected static final String PART_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getPart() <em>Part</em>}' attribute.
	 * @see #getPart()
	 */
	protected String part = PART_EDEFAULT;

	/**
	 * The default value of the '{@link #getPreparation() <em>Preparation</em>}' attribute.
	 * @see #getPreparation()
	 */
	protected static final TPreparationValues PREPARATION_EDEFAULT = TPreparationValues.NO_LITERAL;

	/**
	 * The cached value of the '{@link #getPreparation() <em>Preparation</em>}' attribute.
	 * @see #getPreparation()
	 */
	protected TPreparationValues preparation = PREPARATION_EDEFAULT;

	/**
	 * This is true if the Preparation attribute has been set.
	 */
	protected boolean preparationESet = false;

	/**
	 * The default value of the '{@link #getQuery() <em>Query</em>}' attribute.
	 * @see #getQuery()
	 */
	protected static final String QUERY_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getQuery() <em>Query</em>}' attribute.
	 * @see #getQuery()
	 */
	protected String query = QUERY_EDEFAULT;

	/**
	 * The default value of the '{@link #getVariable() <em>Variable</em>}' attribute.
	 * @see #getVariable()
	 */
	protected static final String VARIABLE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getVariable() <em>Variable</em>}' attribute.
	 * @see #getVariable()
	 */
	protected String variable = VARIABLE_EDEFAULT;

// ---------------------------------------------------------------------------
// Constructor
// ---------------------------------------------------------------------------
	protected TInputSetReferenceImpl() {
		super();
	}

// ---------------------------------------------------------------------------
// EObject implementation
// ---------------------------------------------------------------------------
	protected EClass eStaticClass() {
		return DmaPackage.eINSTANCE.getTInputSetReference();
	}

// ---------------------------------------------------------------------------
// Features
// ---------------------------------------------------------------------------
	public TSetReference getSetReference() {
		return setReference;
	}

	/**
	 * Assigns the containment field and queues a SET notification without touching the inverse
	 * side; callers handle the old and new child's container link. A null msgs starts a new chain
	 * with this notification, otherwise it is appended so the caller can dispatch everything at
	 * once.
	 */
	public NotificationChain basicSetSetReference(TSetReference newSetReference, NotificationChain msgs) {
		TSetReference oldSetReference = setReference;
		setReference = newSetReference;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0, oldSetReference, newSetReference);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	public void setSetReference(TSetReference newSetReference) {
		// Identity comparison only: setting the same instance again skips the inverse add and
		// remove, but listeners still get a SET whose old and new values are equal, so observers
		// keep seeing touches.
		if (newSetReference != setReference) {
			NotificationChain msgs = null;
			// The old child is detached from this container before the new one is attached; the
			// inverse calls and the SET notification all collect into one chain that is dispatched
			// once at the end.
			if (setReference != null)
				msgs = ((InternalEObject)setReference).eInverseRemove(this, EOPPOSITE_FEATURE_BASE, null, msgs);
			if (newSetReference != null)
				msgs = ((InternalEObject)newSetReference).eInverseAdd(this, EOPPOSITE_FEATURE_BASE, null, msgs);
			msgs = basicSetSetReference(newSetReference, msgs);
			// msgs stays null when no inverse call and no notification produced anything, so there
			// is nothing to dispatch.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, newSetReference, newSetReference));
	}

	public TCleanupValues getCleanup() {
		return cleanup;
	}

	public void setCleanup(TCleanupValues newCleanup) {
		TCleanupValues oldCleanup = cleanup;
		// A null argument is stored as the default NO_LITERAL, yet the attribute still counts as
		// set, so isSetCleanup tells an explicit default apart from an untouched field.
		cleanup = newCleanup == null ? CLEANUP_EDEFAULT : newCleanup;
		boolean oldCleanupESet = cleanupESet;
		cleanupESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldCleanup, cleanup, !oldCleanupESet));
	}

	public void unsetCleanup() {
		TCleanupValues oldCleanup = cleanup;
		boolean oldCleanupESet = cleanupESet;
		// Unsetting restores NO_LITERAL and clears the flag; the UNSET notification carries the
		// previous set state so listeners know whether anything really changed.
		cleanup = CLEANUP_EDEFAULT;
		cleanupESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 1, oldCleanup, CLEANUP_EDEFAULT, oldCleanupESet));
	}

	public boolean isSetCleanup() {
		return cleanupESet;
	}

	public TCleanupScopeValues getCleanupScope() {
		return cleanupScope;
	}

	public void setCleanupScope(TCleanupScopeValues newCleanupScope) {
		TCleanupScopeValues oldCleanupScope = cleanupScope;
		// Same scheme as cleanup: null becomes the ACTIVITY_LITERAL default while cleanupScopeESet
		// still turns true.
		cleanupScope = newCleanupScope == null ? CLEANUP_SCOPE_EDEFAULT : newCleanupScope;
		boolean oldCleanupScopeESet = cleanupScopeESet;
		cleanupScopeESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldCleanupScope, cleanupScope, !oldCleanupScopeESet));
	}

	public void unsetCleanupScope() {
		TCleanupScopeValues oldCleanupScope = cleanupScope;
		boolean oldCleanupScopeESet = cleanupScopeESet;
		cleanupScope = CLEANUP_SCOPE_EDEFAULT;
		cleanupScopeESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 2, oldCleanupScope, CLEANUP_SCOPE_EDEFAULT, oldCleanupScopeESet));
	}

	public boolean isSetCleanupScope() {
		return cleanupScopeESet;
	}

	public String getDisplayName() {
		return displayName;
	}

	/**
	 * Plain attributes such as displayName, part, query and variable keep no set flag; null is
	 * both the default and the unset state, so eIsSet reports them set only when not null.
	 */
	public void setDisplayName(String newDisplayName) {
		String oldDisplayName = displayName;
		displayName = newDisplayName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldDisplayName, displayName));
	}

	public String getPart() {
		return part;
	}

	public void setPart(String newPart) {
		String oldPart = part;
		part = newPart;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldPart, part));
	}

	public TPreparationValues getPreparation() {
		return preparation;
	}

	public void setPreparation(TPreparationValues newPreparation) {
		TPreparationValues oldPreparation = preparation;
		// Same scheme as cleanup: null becomes the NO_LITERAL default while preparationESet still
		// turns true.
		preparation = newPreparation == null ? PREPARATION_EDEFAULT : newPreparation;
		boolean oldPreparationESet = preparationESet;
		preparationESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldPreparation, preparation, !oldPreparationESet));
	}

	public void unsetPreparation() {
		TPreparationValues oldPreparation = preparation;
		boolean oldPreparationESet = preparationESet;
		preparation = PREPARATION_EDEFAULT;
		preparationESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 5, oldPreparation, PREPARATION_EDEFAULT, oldPreparationESet));
	}

	public boolean isSetPreparation() {
		return preparationESet;
	}

	public String getQuery() {
		return query;
	}

	public void setQuery(String newQuery) {
		String oldQuery = query;
		query = newQuery;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldQuery, query));
	}

	public String getVariable() {
		return variable;
	}

	public void setVariable(String newVariable) {
		String oldVariable = variable;
		variable = newVariable;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldVariable, variable));
	}

// ---------------------------------------------------------------------------
// Object based implementation
// ---------------------------------------------------------------------------
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
		// A non-negative ID names one of this object's own features; a negative ID means the
		// container link to the parent itself is being removed, handled by eBasicSetContainer.
		if (featureID >= 0) {
			switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
				// Feature 0 is the only containment here; the detached child is dropped with
				// basicSetSetReference so the inverse side is not called again.
				case 0:
					return basicSetSetReference(null, msgs);
				default:
					return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
			}
		}
		return eBasicSetContainer(null, featureID, msgs);
	}

	public Object eGet(EStructuralFeature eFeature, boolean resolve) {
		// Case numbers are the feature IDs 0 to 7 from the class comment and the notification
		// calls; reordering features means changing every switch and every ENotificationImpl ID
		// together.
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				return getSetReference();
			case 1:
				return getCleanup();
			case 2:
				return getCleanupScope();
			case 3:
				return getDisplayName();
			case 4:
				return getPart();
			case 5:
				return getPreparation();
			case 6:
				return getQuery();
			case 7:
				return getVariable();
		}
		return eDynamicGet(eFeature, resolve);
	}

	public void eSet(EStructuralFeature eFeature, Object newValue) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				setSetReference((TSetReference)newValue);
				return;
			case 1:
				setCleanup((TCleanupValues)newValue);
				return;
			case 2:
				setCleanupScope((TCleanupScopeValues)newValue);
				return;
			case 3:
				setDisplayName((String)newValue);
				return;
			case 4:
				setPart((String)newValue);
				return;
			case 5:
				setPreparation((TPreparationValues)newValue);
				return;
			case 6:
				setQuery((String)newValue);
				return;
			case 7:
				setVariable((String)newValue);
				return;
		}
		eDynamicSet(eFeature, newValue);
	}

	public void eUnset(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				// Unsetting the containment is the same as setting null, which also detaches the
				// current child through eInverseRemove.
				setSetReference((TSetReference)null);
				return;
			case 1:
				unsetCleanup();
				return;
			case 2:
				unsetCleanupScope();
				return;
			case 3:
				setDisplayName(DISPLAY_NAME_EDEFAULT);
				return;
			case 4:
				setPart(PART_EDEFAULT);
				return;
			case 5:
				unsetPreparation();
				return;
			case 6:
				setQuery(QUERY_EDEFAULT);
				return;
			case 7:
				setVariable(VARIABLE_EDEFAULT);
				return;
		}
		eDynamicUnset(eFeature);
	}

	public boolean eIsSet(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				// The containment counts as set whenever a child is present, with no separate
				// flag.
				return setReference != null;
			case 1:
				return isSetCleanup();
			case 2:
				return isSetCleanupScope();
			case 3:
				return DISPLAY_NAME_EDEFAULT == null ? displayName != null : !DISPLAY_NAME_EDEFAULT.equals(displayName);
			case 4:
				return PART_EDEFAULT == null ? part != null : !PART_EDEFAULT.equals(part);
			case 5:
				return isSetPreparation();
			case 6:
				return QUERY_EDEFAULT == null ? query != null : !QUERY_EDEFAULT.equals(query);
			case 7:
				return VARIABLE_EDEFAULT == null ? variable != null : !VARIABLE_EDEFAULT.equals(variable);
		}
		return eDynamicIsSet(eFeature);
	}

	/**
	 * Proxies show only the base description, since their attribute fields are not loaded.
	 * Attributes that have a set flag print "<unset>" until set, even though the field then holds
	 * its default.
	 */
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (cleanup: "); //$NON-NLS-1$
		if (cleanupESet) result.append(cleanup); else result.append("<unset>"); //$NON-NLS-1$
		result.append(", cleanupScope: "); //$NON-NLS-1$
		if (cleanupScopeESet) result.append(cleanupScope); else result.append("<unset>"); //$NON-NLS-1$
		result.append(", displayName: "); //$NON-NLS-1$
		result.append(displayName);
		result.append(", part: "); //$NON-NLS-1$
		result.append(part);
		result.append(", preparation: "); //$NON-NLS-1$
		if (preparationESet) result.append(preparation); else result.append("<unset>"); //$NON-NLS-1$
		result.append(", query: "); //$NON-NLS-1$
		result.append(query);
		result.append(", variable: "); //$NON-NLS-1$
		result.append(variable);
		result.append(')');
		return result.toString();
	}

} //TInputSetReferenceImpl
