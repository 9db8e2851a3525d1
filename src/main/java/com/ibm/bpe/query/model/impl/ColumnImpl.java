/*
 * Holds one query-table column as an EMF model object with five features, numbered 0 to 4: a
 * contained Constants object, the column-ref string, the name, a non-containment QueryTableRef
 * that may be a proxy, and a ColumnType. Each typed setter stores the new value and, only when
 * eNotificationRequired() reports listeners, sends an ENotificationImpl carrying the feature
 * number and the old and new values. The reflective eGet, eSet, eUnset and eIsSet switch on that
 * same number and route to the typed accessors, so these numbers must stay matched with the
 * feature order of the Column metaclass. Only the type keeps a flag recording whether it was ever
 * set, apart from its value.
 */
package com.ibm.bpe.query.model.impl;

import com.ibm.bpe.query.model.Column;
import com.ibm.bpe.query.model.ColumnType;
import com.ibm.bpe.query.model.Constants;
import com.ibm.bpe.query.model.QueryTablePackage;
import com.ibm.bpe.query.model.QueryTableRef;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Column</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.bpe.query.model.impl.ColumnImpl#getConstants <em>Constants</em>}</li>
 *   <li>{@link com.ibm.bpe.query.model.impl.ColumnImpl#getColumnRef <em>Column Ref</em>}</li>
 *   <li>{@link com.ibm.bpe.query.model.impl.ColumnImpl#getName <em>Name</em>}</li>
 *   <li>{@link com.ibm.bpe.query.model.impl.ColumnImpl#getQueryTableRefId <em>Query Table Ref Id</em>}</li>
 *   <li>{@link com.ibm.bpe.query.model.impl.ColumnImpl#getType <em>Type</em>}</li>
 * </ul>
 */
public class ColumnImpl extends EObjectImpl implements Column {
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2008, 2012.\n\n";

    /**
     * The cached value of the '{@link #getConstants() <em>Constants</em>}' containment reference.
     * @see #getConstants()
     */
    protected Constants constants = null;

    /**
     * The default value of the '{@link #getColumnRef() <em>Column Ref</em>}' attribute.
     * @see #getColumnRef()
     */
    protected static final String COLUMN_REF_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getColumnRef() <em>Column Ref</em>}' attribute.
     * @see #getColumnRef()
     */
    protected String columnRef = COLUMN_REF_EDEFAULT;

    /**
     * The default value of the '{@link #getName() <em>Name</em>}' attribute.
     * @see #getName()
     */
    protected static final String NAME_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
     * @see #getName()
     */
    protected String name = NAME_EDEFAULT;

    /**
     * The cached value of the '{@link #getQueryTableRefId() <em>Query Table Ref Id</em>}' reference.
     * @see #getQueryTableRefId()
     */
    protected QueryTableRef queryTableRefId = null;

    /**
     * The default value of the '{@link #getType() <em>Type</em>}' attribute.
     * @see #getType()
     */
    protected static final ColumnType TYPE_EDEFAULT = ColumnType.TYPE_ID_LITERAL;

    /**
     * The cached value of the '{@link #getType() <em>Type</em>}' attribute.
     * @see #getType()
     */
    protected ColumnType type = TYPE_EDEFAULT;

    /**
     * This is true if the Type attribute has been set.
     */
    protected boolean typeESet = false;

    /**
     * Protected, so code outside this package and its subclasses cannot construct a column
     * directly.
     */
    protected ColumnImpl() {
        super();
    }

    /**
     * Binds this object to the Column metaclass; eDerivedStructuralFeatureID maps features to the
     * numbers used in the switches below by looking them up in this class.
     */
    protected EClass eStaticClass() {
        return QueryTablePackage.eINSTANCE.getColumn();
    }

    public Constants getConstants() {
        return constants;
    }

    /**
     * Swaps the contained Constants without touching the child's side of the link, so setConstants
     * and eInverseRemove can call it once that side is handled. The SET notification for feature 0
     * becomes the chain when msgs is null or is appended to it otherwise; the caller must dispatch
     * the returned chain.
     */
    public NotificationChain basicSetConstants(Constants newConstants, NotificationChain msgs) {
        Constants oldConstants = constants;
        constants = newConstants;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0, oldConstants, newConstants);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    public void setConstants(Constants newConstants) {
        // Identity comparison: passing the object already held skips all container bookkeeping and
        // only fires a SET whose old and new values are the same object.
        if (newConstants != constants) {
            NotificationChain msgs = null;
            // Detach the old child first. Traced through the eInverseRemove methods in this
            // package, the negative ID -1 skips their feature switch and reaches
            // eBasicSetContainer(null, -1, msgs), which clears the child's container.
            if (constants != null)
                msgs = ((InternalEObject)constants).eInverseRemove(this, -1, null, msgs);
            // Attach the new child to this column; notifications from both ends collect in the
            // same msgs chain.
            if (newConstants != null)
                msgs = ((InternalEObject)newConstants).eInverseAdd(this, -1, null, msgs);
            // The field changes only after both children are updated, and the whole chain is
            // dispatched in one go so listeners see a consistent state.
            msgs = basicSetConstants(newConstants, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 0, newConstants, newConstants));
    }

    public String getColumnRef() {
        return columnRef;
    }

    /**
     * No equality check, so setting an equal string still notifies listeners with feature 1.
     */
    public void setColumnRef(String newColumnRef) {
        String oldColumnRef = columnRef;
        columnRef = newColumnRef;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 1, oldColumnRef, columnRef));
    }

    public String getName() {
        return name;
    }

    public void setName(String newName) {
        String oldName = name;
        name = newName;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 2, oldName, name));
    }

    /**
     * Resolves a proxy lazily on read and writes the result back into the field, so later reads
     * skip resolution. A RESOLVE notification for feature 3 is sent only when resolution yields a
     * different object; if the same proxy comes back, nothing is sent.
     */
    public QueryTableRef getQueryTableRefId() {
        if (queryTableRefId != null && queryTableRefId.eIsProxy()) {
            QueryTableRef oldQueryTableRefId = queryTableRefId;
            queryTableRefId = (QueryTableRef)eResolveProxy((InternalEObject)queryTableRefId);
            if (queryTableRefId != oldQueryTableRefId) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, 3, oldQueryTableRefId, queryTableRefId));
            }
        }
        return queryTableRefId;
    }

    /**
     * Returns the field as stored, which may be an unresolved proxy; eGet uses this when resolve
     * is false.
     */
    public QueryTableRef basicGetQueryTableRefId() {
        return queryTableRefId;
    }

    /**
     * Non-containment reference: no inverse add or remove happens, only the field update and a SET
     * notification.
     */
    public void setQueryTableRefId(QueryTableRef newQueryTableRefId) {
        QueryTableRef oldQueryTableRefId = queryTableRefId;
        queryTableRefId = newQueryTableRefId;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 3, oldQueryTableRefId, queryTableRefId));
    }

    public ColumnType getType() {
        return type;
    }

    public void setType(ColumnType newType) {
        ColumnType oldType = type;
        // Null becomes TYPE_EDEFAULT, so the field never holds null; for example setType(null)
        // stores TYPE_ID_LITERAL and still marks the type as set.
        type = newType == null ? TYPE_EDEFAULT : newType;
        boolean oldTypeESet = typeESet;
        typeESet = true;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 4, oldType, type, !oldTypeESet));
    }

    /**
     * Restores the default and clears the flag; the UNSET notification's last argument is the
     * previous set state, so unsetting an already unset type reports false.
     */
    public void unsetType() {
        ColumnType oldType = type;
        boolean oldTypeESet = typeESet;
        type = TYPE_EDEFAULT;
        typeESet = false;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 4, oldType, TYPE_EDEFAULT, oldTypeESet));
    }

    /**
     * Reads the flag, not a comparison with the default: after setType(TYPE_ID_LITERAL) this is
     * true even though the value equals the default.
     */
    public boolean isSetType() {
        return typeESet;
    }

    /**
     * Called by the other end of a link that is being removed. An ID mapping to feature 0 means
     * the contained Constants is leaving, so only this field is cleared via basicSetConstants; a
     * negative ID means this column is being detached from its own container.
     */
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
        if (featureID >= 0) {
            switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
                case 0:
                    return basicSetConstants(null, msgs);
                default:
                    return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
            }
        }
        return eBasicSetContainer(null, featureID, msgs);
    }

    /**
     * Unknown features fall through to the dynamic store. For feature 3, resolve chooses between
     * resolving a proxy and returning the raw field.
     */
    public Object eGet(EStructuralFeature eFeature, boolean resolve) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0:
                return getConstants();
            case 1:
                return getColumnRef();
            case 2:
                return getName();
            case 3:
                if (resolve) return getQueryTableRefId();
                return basicGetQueryTableRefId();
            case 4:
                // Returns the current value even when unset, in which case it is TYPE_EDEFAULT.
                return getType();
        }
        return eDynamicGet(eFeature, resolve);
    }

    /**
     * Casts newValue to each feature's type, so a value of the wrong type throws
     * ClassCastException; for the type, null is turned into the default by setType.
     */
    public void eSet(EStructuralFeature eFeature, Object newValue) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0:
                setConstants((Constants)newValue);
                return;
            case 1:
                setColumnRef((String)newValue);
                return;
            case 2:
                setName((String)newValue);
                return;
            case 3:
                setQueryTableRefId((QueryTableRef)newValue);
                return;
            case 4:
                setType((ColumnType)newValue);
                return;
        }
        eDynamicSet(eFeature, newValue);
    }

    /**
     * Features 0 to 3 are reset by storing their defaults through the normal setters, which send
     * SET notifications; only the type goes through unsetType, which clears its flag and sends
     * UNSET.
     */
    public void eUnset(EStructuralFeature eFeature) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0:
                setConstants((Constants)null);
                return;
            case 1:
                setColumnRef(COLUMN_REF_EDEFAULT);
                return;
            case 2:
                setName(NAME_EDEFAULT);
                return;
            case 3:
                setQueryTableRefId((QueryTableRef)null);
                return;
            case 4:
                unsetType();
                return;
        }
        eDynamicUnset(eFeature);
    }

    public boolean eIsSet(EStructuralFeature eFeature) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0:
                return constants != null;
            case 1:
                // Both string defaults are null, so this reduces to a non-null check.
                return COLUMN_REF_EDEFAULT == null ? columnRef != null : !COLUMN_REF_EDEFAULT.equals(columnRef);
            case 2:
                return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
            case 3:
                // Tests the raw field, so an unresolved proxy counts as set without being
                // resolved.
                return queryTableRefId != null;
            case 4:
                return isSetType();
        }
        return eDynamicIsSet(eFeature);
    }

    /**
     * Proxies print only the base description. Otherwise the attributes are appended, with <unset>
     * in place of the type while its flag is false; a fresh column ends with " (columnRef: null,
     * name: null, type: <unset>)".
     */
    public String toString() {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (columnRef: ");
        result.append(columnRef);
        result.append(", name: ");
        result.append(name);
        result.append(", type: ");
        if (typeESet) result.append(type); else result.append("<unset>");
        result.append(')');
        return result.toString();
    }

} //ColumnImpl
