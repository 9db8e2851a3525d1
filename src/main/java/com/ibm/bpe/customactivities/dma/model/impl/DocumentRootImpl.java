/*
 * Serves as a root object that owns an ordered feature map (mixed), two string-to-string maps, and
 * typed access to eight single-valued element features. Those eight elements are not kept in
 * fields: each lives as an entry inside the mixed feature map, so mixed is the state that every
 * element getter, setter and basicSet method shares. The reflective methods eGet, eSet, eUnset,
 * eIsSet and eInverseRemove all dispatch on one numbering: 0 is mixed, 1 the prefix map, 2 the
 * schema location map, and 3 to 10 the elements in the order their accessors appear. The same
 * numbers are passed when the three collections are built, so any change to the feature order has
 * to be made in every switch at once.
 */
package com.ibm.bpe.customactivities.dma.model.impl;

import com.ibm.bpe.customactivities.dma.model.DmaPackage;
import com.ibm.bpe.customactivities.dma.model.DocumentRoot;
import com.ibm.bpe.customactivities.dma.model.TAbstractDataManagementActivity;
import com.ibm.bpe.customactivities.dma.model.TAbstractDeploymentDataSetup;
import com.ibm.bpe.customactivities.dma.model.TAbstractInstanceDataSetup;
import com.ibm.bpe.customactivities.dma.model.TDataSource;
import com.ibm.bpe.customactivities.dma.model.TDmaFault;
import com.ibm.bpe.customactivities.dma.model.TSet;
import com.ibm.bpe.customactivities.dma.model.TSetReference;
import com.ibm.bpe.customactivities.dma.model.TSqlFault;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.impl.EStringToStringMapEntryImpl;
import org.eclipse.emf.ecore.util.BasicFeatureMap;
import org.eclipse.emf.ecore.util.EcoreEMap;
import org.eclipse.emf.ecore.util.FeatureMap;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Document Root</b></em>'.
 * <p>
 * The following features are implemented:
 *   <ul>
 *     <li>{@link com.ibm.bpe.customactivities.dma.model.impl.DocumentRootImpl#getMixed <em>Mixed</em>}</li>
 *     <li>{@link com.ibm.bpe.customactivities.dma.model.impl.DocumentRootImpl#getXMLNSPrefixMap <em>XMLNS Prefix Map</em>}</li>
 *     <li>{@link com.ibm.bpe.customactivities.dma.model.impl.DocumentRootImpl#getXSISchemaLocation <em>XSI Schema Location</em>}</li>
 *     <li>{@link com.ibm.bpe.customactivities.dma.model.impl.DocumentRootImpl#getDataManagementActivity <em>Data Management Activity</em>}</li>
 *     <li>{@link com.ibm.bpe.customactivities.dma.model.impl.DocumentRootImpl#getDataSource <em>Data Source</em>}</li>
 *     <li>{@link com.ibm.bpe.customactivities.dma.model.impl.DocumentRootImpl#getDeploymentDataSetup <em>Deployment Data Setup</em>}</li>
 *     <li>{@link com.ibm.bpe.customactivities.dma.model.impl.DocumentRootImpl#getDmaFault <em>Dma Fault</em>}</li>
 *     <li>{@link com.ibm.bpe.customactivities.dma.model.impl.DocumentRootImpl#getInstanceDataSetup <em>Instance Data Setup</em>}</li>
 *     <li>{@link com.ibm.bpe.customactivities.dma.model.impl.DocumentRootImpl#getSet <em>Set</em>}</li>
 *     <li>{@link com.ibm.bpe.customactivities.dma.model.impl.DocumentRootImpl#getSetReference <em>Set Reference</em>}</li>
 *     <li>{@link com.ibm.bpe.customactivities.dma.model.impl.DocumentRootImpl#getSqlFault <em>Sql Fault</em>}</li>
 *   </ul>
 * </p>
 */
public class DocumentRootImpl extends EObjectImpl implements DocumentRoot {
    public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2005, 2007.\n\n";

    /**
     * The cached value of the '{@link #getMixed() <em>Mixed</em>}' attribute list.
     * @see #getMixed()
     */
    protected FeatureMap mixed = null;      
    /**
     * The cached value of the '{@link #getXMLNSPrefixMap() <em>XMLNS Prefix Map</em>}' map.
     * @see #getXMLNSPrefixMap()
     */
    protected EMap xMLNSPrefixMap = null;      

    /**
     * The cached value of the '{@link #getXSISchemaLocation() <em>XSI Schema Location</em>}' map.
     * @see #getXSISchemaLocation()
     */
    protected EMap xSISchemaLocation = null;

    /**
     * Protected, so instances are made from this package or a subclass; all three cached
     * collections start null and are built on first access.
     */
    protected DocumentRootImpl() {
        super();
    }                              

    /**
     * @return
     *         the EClass of this model object from DmaPackage
     */
    protected EClass eStaticClass() {
        // eDerivedStructuralFeatureID resolves the IDs 0 to 10 used by the switches below against
        // this EClass, so their order must match the features this EClass declares.
        return DmaPackage.eINSTANCE.getDocumentRoot();
    }

    /**
     * @return
     *     the mixed
     */
    @Override
    public FeatureMap getMixed() {
        // Built lazily, which is why eIsSet and toString read the field itself: they see null
        // until some getter, setter or reflective call has touched the map.
        if (mixed == null) {
            // Owned by this object under feature ID 0, the same number the reflective switches use
            // for mixed.
            mixed = new BasicFeatureMap(this, 0);
        }
        return mixed;
    }    
    
    /**
     * @return
     *     the xmlns prefix map
     */
    @Override
    public EMap getXMLNSPrefixMap() {
        if (xMLNSPrefixMap == null) {
            // Each entry is an EStringToStringMapEntryImpl, so keys and values are both strings.
            // Feature ID 1 matches case 1 in every reflective switch, including the removal in
            // eInverseRemove.
            xMLNSPrefixMap = new EcoreEMap(EcorePackage.eINSTANCE.getEStringToStringMapEntry(), EStringToStringMapEntryImpl.class, this, 1);
        }
        return xMLNSPrefixMap;
    }    
    
    /**
     * @return
     *     the xsi schema location
     */
    @Override
    public EMap getXSISchemaLocation() {
        if (xSISchemaLocation == null) {
            // Built the same way as the prefix map, but under feature ID 2, so it is a separate
            // map with its own entries.
            xSISchemaLocation = new EcoreEMap(EcorePackage.eINSTANCE.getEStringToStringMapEntry(), EStringToStringMapEntryImpl.class, this, 2);
        }
        return xSISchemaLocation;
    }    

    /**
     * @return
     *     the data management activity
     */
    @Override
    public TAbstractDataManagementActivity getDataManagementActivity() {
        // Reads this feature's entry from the mixed map rather than from a field, which creates
        // the map if it is still null. The true argument resolves a proxy before it is returned.
        return (TAbstractDataManagementActivity)getMixed().get(DmaPackage.eINSTANCE.getDocumentRoot_DataManagementActivity(), true);
    }    
    
    /**
     * basicAdd writes the value into the mixed map and appends its notifications to msgs instead
     * of sending them. A caller that already builds a chain, such as eInverseRemove, can then
     * dispatch everything together. It does not perform the inverse bookkeeping that the public
     * setter's set call does.
     */
    public NotificationChain basicSetDataManagementActivity(TAbstractDataManagementActivity newDataManagementActivity, NotificationChain msgs) {
        return ((FeatureMap.Internal)getMixed()).basicAdd(DmaPackage.eINSTANCE.getDocumentRoot_DataManagementActivity(), newDataManagementActivity, msgs);
    }

    /**
     * @param newDataManagementActivity
     *     the data management activity
     */
    @Override
    public void setDataManagementActivity(TAbstractDataManagementActivity newDataManagementActivity) {
        ((FeatureMap.Internal)getMixed()).set(DmaPackage.eINSTANCE.getDocumentRoot_DataManagementActivity(), newDataManagementActivity);
    }        

    /**
     * @return
     *     the data source
     */
    @Override
    public TDataSource getDataSource() {
        // Same lookup pattern, keyed on the DataSource feature. For example, after
        // setDataSource(ds) this returns ds, and after eUnset on feature 4 it returns null again.
        return (TDataSource)getMixed().get(DmaPackage.eINSTANCE.getDocumentRoot_DataSource(), true);
    }

    /**
     * eInverseRemove calls this with null under case 4.
     */
    public NotificationChain basicSetDataSource(TDataSource newDataSource, NotificationChain msgs) {
        return ((FeatureMap.Internal)getMixed()).basicAdd(DmaPackage.eINSTANCE.getDocumentRoot_DataSource(), newDataSource, msgs);
    }

    /**
     * @param newDataSource
     *     the data source
     */
    @Override
    public void setDataSource(TDataSource newDataSource) {
        ((FeatureMap.Internal)getMixed()).set(DmaPackage.eINSTANCE.getDocumentRoot_DataSource(), newDataSource);
    }

    /**
     * @return
     *     the deployment data setup
     */
    @Override
    public TAbstractDeploymentDataSetup getDeploymentDataSetup() {
        // Looked up by the DeploymentDataSetup feature in the shared mixed map; eGet and eIsSet
        // case 5 both come through here.
        return (TAbstractDeploymentDataSetup)getMixed().get(DmaPackage.eINSTANCE.getDocumentRoot_DeploymentDataSetup(), true);
    }

    /**
     * eInverseRemove calls this with null under case 5.
     */
    public NotificationChain basicSetDeploymentDataSetup(TAbstractDeploymentDataSetup newDeploymentDataSetup, NotificationChain msgs) {
        return ((FeatureMap.Internal)getMixed()).basicAdd(DmaPackage.eINSTANCE.getDocumentRoot_DeploymentDataSetup(), newDeploymentDataSetup, msgs);
    }

    /**
     * @param newDeploymentDataSetup
     *     the deployment data setup
     */
    @Override
    public void setDeploymentDataSetup(TAbstractDeploymentDataSetup newDeploymentDataSetup) {
        ((FeatureMap.Internal)getMixed()).set(DmaPackage.eINSTANCE.getDocumentRoot_DeploymentDataSetup(), newDeploymentDataSetup);
    }

    /**
     * @return
     *     the dma fault
     */
    @Override
    public TDmaFault getDmaFault() {
        // Also the source for eGet case 6 and eIsSet case 6, so every view of this element comes
        // from the mixed map.
        return (TDmaFault)getMixed().get(DmaPackage.eINSTANCE.getDocumentRoot_DmaFault(), true);
    }

    /**
     * eInverseRemove calls this with null under case 6.
     */
    public NotificationChain basicSetDmaFault(TDmaFault newDmaFault, NotificationChain msgs) {
        return ((FeatureMap.Internal)getMixed()).basicAdd(DmaPackage.eINSTANCE.getDocumentRoot_DmaFault(), newDmaFault, msgs);
    }

    /**
     * @param newDmaFault
     *     the dma fault
     */
    @Override
    public void setDmaFault(TDmaFault newDmaFault) {
        ((FeatureMap.Internal)getMixed()).set(DmaPackage.eINSTANCE.getDocumentRoot_DmaFault(), newDmaFault);
    }    

    /**
     * @return
     *     the instance data setup
     */
    @Override
    public TAbstractInstanceDataSetup getInstanceDataSetup() {
        // Looked up by the InstanceDataSetup feature; eGet and eIsSet case 7 come through here.
        return (TAbstractInstanceDataSetup)getMixed().get(DmaPackage.eINSTANCE.getDocumentRoot_InstanceDataSetup(), true);
    }

    /**
     * eInverseRemove calls this with null under case 7.
     */
    public NotificationChain basicSetInstanceDataSetup(TAbstractInstanceDataSetup newInstanceDataSetup, NotificationChain msgs) {
        return ((FeatureMap.Internal)getMixed()).basicAdd(DmaPackage.eINSTANCE.getDocumentRoot_InstanceDataSetup(), newInstanceDataSetup, msgs);
    }

    /**
     * @param newInstanceDataSetup
     *     the instance data setup
     */
    @Override
    public void setInstanceDataSetup(TAbstractInstanceDataSetup newInstanceDataSetup) {
        ((FeatureMap.Internal)getMixed()).set(DmaPackage.eINSTANCE.getDocumentRoot_InstanceDataSetup(), newInstanceDataSetup);
    }

    /**
     * @return
     *     the set
     */
    @Override
    public TSet getSet() {
        // Looked up by the Set feature; eGet and eIsSet case 8 come through here.
        return (TSet)getMixed().get(DmaPackage.eINSTANCE.getDocumentRoot_Set(), true);
    }

    /**
     * eInverseRemove calls this with null under case 8.
     */
    public NotificationChain basicSetSet(TSet newSet, NotificationChain msgs) {
        return ((FeatureMap.Internal)getMixed()).basicAdd(DmaPackage.eINSTANCE.getDocumentRoot_Set(), newSet, msgs);
    }

    /**
     * @param newSet
     *     the set
     */
    @Override
    public void setSet(TSet newSet) {
        ((FeatureMap.Internal)getMixed()).set(DmaPackage.eINSTANCE.getDocumentRoot_Set(), newSet);
    }    
    
    /**
     * @return
     *     the set reference
     */
    @Override
    public TSetReference getSetReference() {
        // Looked up by the SetReference feature; eGet and eIsSet case 9 come through here.
        return (TSetReference)getMixed().get(DmaPackage.eINSTANCE.getDocumentRoot_SetReference(), true);
    }

    /**
     * eInverseRemove calls this with null under case 9.
     */
    public NotificationChain basicSetSetReference(TSetReference newSetReference, NotificationChain msgs) {
        return ((FeatureMap.Internal)getMixed()).basicAdd(DmaPackage.eINSTANCE.getDocumentRoot_SetReference(), newSetReference, msgs);
    }

    /**
     * @param newSetReference
     *     the set reference
     */
    @Override
    public void setSetReference(TSetReference newSetReference) {
        ((FeatureMap.Internal)getMixed()).set(DmaPackage.eINSTANCE.getDocumentRoot_SetReference(), newSetReference);
    }    
    
    /**
     * @return
     *     the sql fault
     */
    @Override
    public TSqlFault getSqlFault() {
        // Looked up by the SqlFault feature; eGet and eIsSet case 10 come through here.
        return (TSqlFault)getMixed().get(DmaPackage.eINSTANCE.getDocumentRoot_SqlFault(), true);
    }

    /**
     * eInverseRemove calls this with null under case 10, the highest statically known feature ID.
     */
    public NotificationChain basicSetSqlFault(TSqlFault newSqlFault, NotificationChain msgs) {
        return ((FeatureMap.Internal)getMixed()).basicAdd(DmaPackage.eINSTANCE.getDocumentRoot_SqlFault(), newSqlFault, msgs);
    }

    /**
     * @param newSqlFault
     *     the sql fault
     */
    @Override
    public void setSqlFault(TSqlFault newSqlFault) {
        ((FeatureMap.Internal)getMixed()).set(DmaPackage.eINSTANCE.getDocumentRoot_SqlFault(), newSqlFault);
    }    

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
        // A non-negative ID names one of this object's own features whose child is leaving. A
        // negative ID stands for the link to this object's own container, which is handled by
        // eBasicSetContainer at the end.
        if (featureID >= 0) {
            switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
                case 0:
                    // The three collection features remove the child directly with basicRemove,
                    // which skips further inverse calls, so the removal does not bounce back to
                    // the child.
                    return ((InternalEList)getMixed()).basicRemove(otherEnd, msgs);
                case 1:
                    return ((InternalEList)getXMLNSPrefixMap()).basicRemove(otherEnd, msgs);
                case 2:
                    return ((InternalEList)getXSISchemaLocation()).basicRemove(otherEnd, msgs);
                case 3:
                    // Element features 3 to 10 are cleared by passing null to their basicSet
                    // method, which writes through the mixed map and adds its notifications to the
                    // incoming msgs chain.
                    return basicSetDataManagementActivity(null, msgs);
                case 4:
                    return basicSetDataSource(null, msgs);
                case 5:
                    return basicSetDeploymentDataSetup(null, msgs);
                case 6:
                    return basicSetDmaFault(null, msgs);
                case 7:
                    return basicSetInstanceDataSetup(null, msgs);
                case 8:
                    return basicSetSet(null, msgs);
                case 9:
                    return basicSetSetReference(null, msgs);
                case 10:
                    return basicSetSqlFault(null, msgs);
                default:
                    // IDs above 10 belong to dynamically added features and go to the dynamic
                    // feature store.
                    return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
            }
        }
        // Drops this object's container link and returns the chain so that the caller fires the
        // collected notifications.
        return eBasicSetContainer(null, featureID, msgs);
    }

    /**
     * Maps the feature's derived ID to its getter. With ID 4, for example, it returns
     * getDataSource(), which is read from the mixed map. The resolve flag reaches only
     * eDynamicGet, because the element getters always resolve proxies.
     */
    public Object eGet(EStructuralFeature eFeature, boolean resolve) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0:
                return getMixed();
            case 1:
                return getXMLNSPrefixMap();
            case 2:
                return getXSISchemaLocation();
            case 3:
                return getDataManagementActivity();
            case 4:
                return getDataSource();
            case 5:
                return getDeploymentDataSetup();
            case 6:
                return getDmaFault();
            case 7:
                return getInstanceDataSetup();
            case 8:
                return getSet();
            case 9:
                return getSetReference();
            case 10:
                return getSqlFault();
        }
        // Any ID not handled above falls back to the dynamic feature store.
        return eDynamicGet(eFeature, resolve);
    }

    @Override
    public void eSet(EStructuralFeature eFeature, Object newValue) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0:
                // Collection features are replaced wholesale by clearing and then calling addAll.
                // newValue must be a Collection, or the cast throws ClassCastException before
                // anything is added.
                getMixed().clear();
                getMixed().addAll((Collection)newValue);
                return;
            case 1:
                getXMLNSPrefixMap().clear();
                // For both maps, newValue is taken as a collection of map entries, not as a
                // java.util.Map, and its entries are added in iteration order.
                getXMLNSPrefixMap().addAll((Collection)newValue);
                return;
            case 2:
                getXSISchemaLocation().clear();
                getXSISchemaLocation().addAll((Collection)newValue);
                return;
            case 3:
                // Each element goes through its typed setter, so a value of the wrong type fails
                // with ClassCastException before the mixed map changes.
                setDataManagementActivity((TAbstractDataManagementActivity)newValue);
                return;
            case 4:
                setDataSource((TDataSource)newValue);
                return;
            case 5:
                setDeploymentDataSetup((TAbstractDeploymentDataSetup)newValue);
                return;
            case 6:
                setDmaFault((TDmaFault)newValue);
                return;
            case 7:
                setInstanceDataSetup((TAbstractInstanceDataSetup)newValue);
                return;
            case 8:
                setSet((TSet)newValue);
                return;
            case 9:
                setSetReference((TSetReference)newValue);
                return;
            case 10:
                setSqlFault((TSqlFault)newValue);
                return;
        }
        // Any ID not handled above falls back to the dynamic feature store.
        eDynamicSet(eFeature, newValue);
    }

    public void eUnset(EStructuralFeature eFeature) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0:
                // Unsetting empties a collection but keeps the object, so eIsSet reports false
                // afterwards while getMixed still returns the same instance.
                getMixed().clear();
                return;
            case 1:
                getXMLNSPrefixMap().clear();
                return;
            case 2:
                getXSISchemaLocation().clear();
                return;
            case 3:
                // Unsetting an element sets it to null through the same feature-map set that the
                // public setter uses.
                setDataManagementActivity((TAbstractDataManagementActivity)null);
                return;
            case 4:
                setDataSource((TDataSource)null);
                return;
            case 5:
                setDeploymentDataSetup((TAbstractDeploymentDataSetup)null);
                return;
            case 6:
                setDmaFault((TDmaFault)null);
                return;
            case 7:
                setInstanceDataSetup((TAbstractInstanceDataSetup)null);
                return;
            case 8:
                setSet((TSet)null);
                return;
            case 9:
                setSetReference((TSetReference)null);
                return;
            case 10:
                setSqlFault((TSqlFault)null);
                return;
        }
        eDynamicUnset(eFeature);
    }

    public boolean eIsSet(EStructuralFeature eFeature) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0:
                // Cases 0 to 2 read the fields directly so that a check never builds a collection;
                // a collection that was never created and an empty one both count as unset.
                return mixed != null && !mixed.isEmpty();
            case 1:
                return xMLNSPrefixMap != null && !xMLNSPrefixMap.isEmpty();
            case 2:
                return xSISchemaLocation != null && !xSISchemaLocation.isEmpty();
            case 3:
                // Cases 3 to 10 go through the getters, which build the mixed map if it is still
                // null. An element counts as set exactly when its getter returns non-null.
                return getDataManagementActivity() != null;
            case 4:
                return getDataSource() != null;
            case 5:
                return getDeploymentDataSetup() != null;
            case 6:
                return getDmaFault() != null;
            case 7:
                return getInstanceDataSetup() != null;
            case 8:
                return getSet() != null;
            case 9:
                return getSetReference() != null;
            case 10:
                return getSqlFault() != null;
        }
        // Any ID not handled above is answered by the dynamic feature store.
        return eDynamicIsSet(eFeature);
    }

    @Override
    public String toString() {
        // A proxy returns only the base text, without the mixed suffix.
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (mixed: ");
        // Only the mixed map is printed; the two string maps are left out. The text reads null if
        // mixed was never built, and because the elements live in mixed they appear inside this
        // part of the output.
        result.append(mixed);
        result.append(')');
        return result.toString();
    }

} //DocumentRootImpl
