/*
 * EMF implementation of QueryTable that keeps each feature in its own field. The seven object
 * features, bpcManaged through joins, are containment-style: each setter releases the old object,
 * makes this table the container of the new one, stores it through the matching basicSet method,
 * then dispatches every collected notification at once. eInverseRemove is the other half of that
 * exchange, clearing a field when EMF reports that its object has left this table. Description and
 * name are plain strings with no set flag. The reflective eGet, eSet, eUnset and eIsSet map
 * feature IDs 0 to 8 to these members and pass other IDs to EObjectImpl's dynamic handling.
 */
package com.ibm.bpe.query.model.impl;

import com.ibm.bpe.query.model.Authorization;
import com.ibm.bpe.query.model.BpcBuiltIn;
import com.ibm.bpe.query.model.BpcManaged;
import com.ibm.bpe.query.model.Columns;
import com.ibm.bpe.query.model.CustomTable;
import com.ibm.bpe.query.model.EntityKeys;
import com.ibm.bpe.query.model.Joins;
import com.ibm.bpe.query.model.QueryTable;
import com.ibm.bpe.query.model.QueryTablePackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * The model object <b>QueryTable</b>: its features as fields, with the reflective access EMF uses.
 */
public class QueryTableImpl extends EObjectImpl implements QueryTable {

    /**
     * Only code in this package and subclasses can call this; QueryTableFactory declares
     * createQueryTable as the public way to get an instance.
     */
    protected QueryTableImpl() {
        super();
    }

    /**
     * The first call reads QueryTablePackage.eINSTANCE and so sets up the package if nothing has
     * yet.
     */
    protected EClass eStaticClass() {
        return QueryTablePackage.eINSTANCE.getQueryTable();
    }

    /**
     * Null means no BpcManaged, and eIsSet treats exactly that as unset.
     */
    protected BpcManaged bpcManaged = null;

    public BpcManaged getBpcManaged() {
        return bpcManaged;
    }

    /**
     * Changes only this end: the field is stored and a SET notification for feature 0 is added to
     * msgs, or starts the chain if msgs is null, but nothing is dispatched. The caller must
     * dispatch the returned chain; setBpcManaged does, and eInverseRemove hands it back to EMF.
     */
    public NotificationChain basicSetBpcManaged(BpcManaged newBpcManaged, NotificationChain msgs) {
        BpcManaged oldBpcManaged = bpcManaged;
        bpcManaged = newBpcManaged;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0, oldBpcManaged, newBpcManaged);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    /**
     * Reference equality decides whether anything changes, so an equal but distinct object still
     * goes through the full exchange.
     */
    public void setBpcManaged(BpcManaged newBpcManaged) {
        if (newBpcManaged != bpcManaged) {
            NotificationChain msgs = null;
            // The old child is released first: EOPPOSITE_FEATURE_BASE is -1 in EMF, so the child
            // is told its container feature is -1 - 0 = -1, and with a negative ID it clears its
            // container link.
            if (bpcManaged != null)
                msgs = ((InternalEObject)bpcManaged).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
            // eInverseAdd makes this table the new object's container under the same encoded ID;
            // EMF first removes the object from any container it had, whose own eInverseRemove
            // then clears its field.
            if (newBpcManaged != null)
                msgs = ((InternalEObject)newBpcManaged).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
            // The field is written last, so the removal, the add and this SET sit in one chain and
            // listeners hear them together once the state is complete.
            msgs = basicSetBpcManaged(newBpcManaged, msgs);
            // msgs stays null when no object in the exchange needs notifying. When the same
            // object, or null over null, is set again, the else branch below still sends a SET
            // with equal old and new values.
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 0, newBpcManaged, newBpcManaged));
    }

    /**
     * Same container pattern as bpcManaged, with feature ID 1 in notifications and
     * EOPPOSITE_FEATURE_BASE - 1 = -2 as the child's container feature.
     */
    protected BpcBuiltIn bpcBuiltIn = null;

    public BpcBuiltIn getBpcBuiltIn() {
        return bpcBuiltIn;
    }

    public NotificationChain basicSetBpcBuiltIn(BpcBuiltIn newBpcBuiltIn, NotificationChain msgs) {
        BpcBuiltIn oldBpcBuiltIn = bpcBuiltIn;
        bpcBuiltIn = newBpcBuiltIn;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 1, oldBpcBuiltIn, newBpcBuiltIn);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    public void setBpcBuiltIn(BpcBuiltIn newBpcBuiltIn) {
        if (newBpcBuiltIn != bpcBuiltIn) {
            NotificationChain msgs = null;
            if (bpcBuiltIn != null)
                msgs = ((InternalEObject)bpcBuiltIn).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
            if (newBpcBuiltIn != null)
                msgs = ((InternalEObject)newBpcBuiltIn).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
            msgs = basicSetBpcBuiltIn(newBpcBuiltIn, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 1, newBpcBuiltIn, newBpcBuiltIn));
    }

    /**
     * Feature ID 2; a CustomTable child records -1 - 2 = -3 as its container feature, which
     * eInverseRemove turns back into 2.
     */
    protected CustomTable customTable = null;

    public CustomTable getCustomTable() {
        return customTable;
    }

    public NotificationChain basicSetCustomTable(CustomTable newCustomTable, NotificationChain msgs) {
        CustomTable oldCustomTable = customTable;
        customTable = newCustomTable;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 2, oldCustomTable, newCustomTable);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    public void setCustomTable(CustomTable newCustomTable) {
        if (newCustomTable != customTable) {
            NotificationChain msgs = null;
            if (customTable != null)
                msgs = ((InternalEObject)customTable).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
            if (newCustomTable != null)
                msgs = ((InternalEObject)newCustomTable).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
            msgs = basicSetCustomTable(newCustomTable, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 2, newCustomTable, newCustomTable));
    }

    /**
     * Feature ID 3. Round trip: setColumns gives the Columns object container feature -1 - 3 = -4;
     * when that object later moves, EMF calls this table's eInverseRemove with -1 - (-4) = 3,
     * which lands on case 3 and clears columns.
     */
    protected Columns columns = null;

    public Columns getColumns() {
        return columns;
    }

    public NotificationChain basicSetColumns(Columns newColumns, NotificationChain msgs) {
        Columns oldColumns = columns;
        columns = newColumns;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 3, oldColumns, newColumns);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    public void setColumns(Columns newColumns) {
        if (newColumns != columns) {
            NotificationChain msgs = null;
            if (columns != null)
                msgs = ((InternalEObject)columns).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 3, null, msgs);
            if (newColumns != null)
                msgs = ((InternalEObject)newColumns).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 3, null, msgs);
            msgs = basicSetColumns(newColumns, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 3, newColumns, newColumns));
    }

    /**
     * Feature ID 4, recorded as -5 on the EntityKeys child.
     */
    protected EntityKeys entityKeys = null;

    public EntityKeys getEntityKeys() {
        return entityKeys;
    }

    public NotificationChain basicSetEntityKeys(EntityKeys newEntityKeys, NotificationChain msgs) {
        EntityKeys oldEntityKeys = entityKeys;
        entityKeys = newEntityKeys;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 4, oldEntityKeys, newEntityKeys);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    public void setEntityKeys(EntityKeys newEntityKeys) {
        if (newEntityKeys != entityKeys) {
            NotificationChain msgs = null;
            if (entityKeys != null)
                msgs = ((InternalEObject)entityKeys).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 4, null, msgs);
            if (newEntityKeys != null)
                msgs = ((InternalEObject)newEntityKeys).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 4, null, msgs);
            msgs = basicSetEntityKeys(newEntityKeys, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 4, newEntityKeys, newEntityKeys));
    }

    /**
     * Feature ID 5, recorded as -6 on the Authorization child.
     */
    protected Authorization authorization = null;

    public Authorization getAuthorization() {
        return authorization;
    }

    public NotificationChain basicSetAuthorization(Authorization newAuthorization, NotificationChain msgs) {
        Authorization oldAuthorization = authorization;
        authorization = newAuthorization;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 5, oldAuthorization, newAuthorization);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    public void setAuthorization(Authorization newAuthorization) {
        if (newAuthorization != authorization) {
            NotificationChain msgs = null;
            if (authorization != null)
                msgs = ((InternalEObject)authorization).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 5, null, msgs);
            if (newAuthorization != null)
                msgs = ((InternalEObject)newAuthorization).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 5, null, msgs);
            msgs = basicSetAuthorization(newAuthorization, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 5, newAuthorization, newAuthorization));
    }

    /**
     * Feature ID 6, the last containment-style feature, recorded as -7 on the Joins child.
     */
    protected Joins joins = null;

    public Joins getJoins() {
        return joins;
    }

    public NotificationChain basicSetJoins(Joins newJoins, NotificationChain msgs) {
        Joins oldJoins = joins;
        joins = newJoins;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 6, oldJoins, newJoins);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    public void setJoins(Joins newJoins) {
        if (newJoins != joins) {
            NotificationChain msgs = null;
            if (joins != null)
                msgs = ((InternalEObject)joins).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 6, null, msgs);
            if (newJoins != null)
                msgs = ((InternalEObject)newJoins).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 6, null, msgs);
            msgs = basicSetJoins(newJoins, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 6, newJoins, newJoins));
    }

    /**
     * Null default, so a new table has no description and eIsSet reports it unset until a non-null
     * string is stored.
     */
    protected static final String DESCRIPTION_EDEFAULT = null;

    protected String description = DESCRIPTION_EDEFAULT;

    public String getDescription() {
        return description;
    }

    /**
     * Unlike the object setters there is no sameness check: every call sends a SET for feature 7,
     * even when the value does not change, and nothing is contained or released.
     */
    public void setDescription(String newDescription) {
        String oldDescription = description;
        description = newDescription;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 7, oldDescription, description));
    }

    /**
     * Feature 8 works like description: null default, and being set just means being non-null.
     */
    protected static final String NAME_EDEFAULT = null;

    protected String name = NAME_EDEFAULT;

    public String getName() {
        return name;
    }

    public void setName(String newName) {
        String oldName = name;
        name = newName;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 8, oldName, name));
    }

    /**
     * Two cases by sign. A non-negative featureID means one of this table's children left: the
     * decoded ID picks the field to clear through basicSet with null, the notification joins msgs
     * undispatched, and IDs outside 0 to 6 go to dynamic handling. A negative ID means this table
     * itself is being detached from its container, so only its container link is cleared.
     */
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
        if (featureID >= 0) {
            switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
                case 0:
                    return basicSetBpcManaged(null, msgs);
                case 1:
                    return basicSetBpcBuiltIn(null, msgs);
                case 2:
                    return basicSetCustomTable(null, msgs);
                case 3:
                    return basicSetColumns(null, msgs);
                case 4:
                    return basicSetEntityKeys(null, msgs);
                case 5:
                    return basicSetAuthorization(null, msgs);
                case 6:
                    return basicSetJoins(null, msgs);
                default:
                    return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
            }
        }
        return eBasicSetContainer(null, featureID, msgs);
    }

    /**
     * Cases follow QUERY_TABLE__BPC_MANAGED (0) through QUERY_TABLE__NAME (8); resolve is not
     * consulted for these, since the values are held directly.
     */
    public Object eGet(EStructuralFeature eFeature, boolean resolve) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0:
                return getBpcManaged();
            case 1:
                return getBpcBuiltIn();
            case 2:
                return getCustomTable();
            case 3:
                return getColumns();
            case 4:
                return getEntityKeys();
            case 5:
                return getAuthorization();
            case 6:
                return getJoins();
            case 7:
                return getDescription();
            case 8:
                return getName();
        }
        return eDynamicGet(eFeature, resolve);
    }

    /**
     * Each value is cast to the feature's type, so a wrong type throws ClassCastException; object
     * features go through the full setters, so reflective sets also move containment.
     */
    public void eSet(EStructuralFeature eFeature, Object newValue) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0:
                setBpcManaged((BpcManaged)newValue);
                return;
            case 1:
                setBpcBuiltIn((BpcBuiltIn)newValue);
                return;
            case 2:
                setCustomTable((CustomTable)newValue);
                return;
            case 3:
                setColumns((Columns)newValue);
                return;
            case 4:
                setEntityKeys((EntityKeys)newValue);
                return;
            case 5:
                setAuthorization((Authorization)newValue);
                return;
            case 6:
                setJoins((Joins)newValue);
                return;
            case 7:
                setDescription((String)newValue);
                return;
            case 8:
                setName((String)newValue);
                return;
        }
        eDynamicSet(eFeature, newValue);
    }

    /**
     * Unset means null here: object features are cleared through their setters, which releases the
     * child, and the strings get their null defaults; no separate set flag is recorded.
     */
    public void eUnset(EStructuralFeature eFeature) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0:
                setBpcManaged((BpcManaged)null);
                return;
            case 1:
                setBpcBuiltIn((BpcBuiltIn)null);
                return;
            case 2:
                setCustomTable((CustomTable)null);
                return;
            case 3:
                setColumns((Columns)null);
                return;
            case 4:
                setEntityKeys((EntityKeys)null);
                return;
            case 5:
                setAuthorization((Authorization)null);
                return;
            case 6:
                setJoins((Joins)null);
                return;
            case 7:
                setDescription(DESCRIPTION_EDEFAULT);
                return;
            case 8:
                setName(NAME_EDEFAULT);
                return;
        }
        eDynamicUnset(eFeature);
    }

    /**
     * Set means different from the default: non-null for the seven objects, and for the strings
     * the default comparison reduces to non-null. After setName("orders") case 8 is true, and
     * after setName(null) it is false again.
     */
    public boolean eIsSet(EStructuralFeature eFeature) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0:
                return bpcManaged != null;
            case 1:
                return bpcBuiltIn != null;
            case 2:
                return customTable != null;
            case 3:
                return columns != null;
            case 4:
                return entityKeys != null;
            case 5:
                return authorization != null;
            case 6:
                return joins != null;
            case 7:
                return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
            case 8:
                return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
        }
        return eDynamicIsSet(eFeature);
    }

    /**
     * Proxies keep the inherited form. Only the two strings are appended, StringBuffer writes a
     * null one as null, and the object features are left out.
     */
    public String toString() {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (description: ");
        result.append(description);
        result.append(", name: ");
        result.append(name);
        result.append(')');
        return result.toString();
    }

}
