/*
 * Implements an import binding that targets another SCA module's export, storing a module name and
 * an export name beside the inherited binding features. Each setter assigns the field and then
 * fires a SET notification only when listeners need one. Reflective eGet, eSet, eUnset and eIsSet
 * map IDs 0 to 4 to the inherited description, context propagation flag, qualifier group,
 * qualifiers and owning import, and IDs 5 and 6 to the two names. The link to the owning Import at
 * feature 4 is kept consistent through eInverseAdd, eInverseRemove and eBasicRemoveFromContainer,
 * which call one another: attaching to a new container first detaches from the old one.
 */
package com.ibm.wsspi.sca.scdl.impl;

import com.ibm.wsspi.sca.scdl.Import;
import com.ibm.wsspi.sca.scdl.SCAImportBinding;
import com.ibm.wsspi.sca.scdl.SCDLPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>SCA Import Binding</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>
 * {@link com.ibm.wsspi.sca.scdl.impl.SCAImportBindingImpl#getModuleName
 * <em>Module Name</em>}</li>
 * <li>
 * {@link com.ibm.wsspi.sca.scdl.impl.SCAImportBindingImpl#getExportName
 * <em>Export Name</em>}</li>
 * </ul>
 * </p>
 */
public class SCAImportBindingImpl extends ImportBindingImpl implements
                SCAImportBinding
{
    public static final String COPYRIGHT = "(C) Copyright Example Vendor 2004, 2006.";

    /**
     * Null default, so a fresh binding has no module name and eIsSet reports it unset.
     */
    protected static final String MODULE_NAME_EDEFAULT = null;

    protected String moduleName = MODULE_NAME_EDEFAULT;

    /**
     * Null default, mirroring the module name.
     */
    protected static final String EXPORT_NAME_EDEFAULT = null;

    protected String exportName = EXPORT_NAME_EDEFAULT;

    /**
     * Lazily loaded Class for Import, shared by all instances.
     */
    static Class class$0;

    protected SCAImportBindingImpl()
    {
        super();
    }

    /**
     * Reports true for every instance of this class.
     */
    public boolean isTargetSCA() 
    {
        return true;
    }

    protected EClass eStaticClass()
    {
        return SCDLPackage.eINSTANCE.getSCAImportBinding();
    }

    public String getModuleName()
    {
        return moduleName;
    }

    /**
     * The old value is captured before assignment so the notification carries both; its ID 5
     * matches the module name case in eGet.
     */
    public void setModuleName(String newModuleName)
    {
        String oldModuleName = moduleName;
        moduleName = newModuleName;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                                          5,
                                          oldModuleName, moduleName));
    }

    public String getExportName()
    {
        return exportName;
    }

    /**
     * Same pattern as setModuleName, with notification ID 6 for the export name.
     */
    public void setExportName(String newExportName)
    {
        String oldExportName = exportName;
        exportName = newExportName;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                                          6,
                                          oldExportName, exportName));
    }

    /**
     * Called when another object links to this one from the opposite end. For ID 4, the import
     * container, it first detaches from any current container so the object never has two owners,
     * then records otherEnd as the container.
     */
    public NotificationChain eInverseAdd(InternalEObject otherEnd,
                                         int featureID, Class baseClass,
                                         NotificationChain msgs)
    {
        if (featureID >= 0)
        {
            switch (eDerivedStructuralFeatureID(featureID, baseClass))
            {
                case 4:
                    if (eContainer != null)
                        msgs = eBasicRemoveFromContainer(msgs);
                    return eBasicSetContainer(otherEnd,
                                              4,
                                              msgs);
                default:
                    // Unknown non-negative IDs go to EMF's dynamic inverse-add handling.
                    return eDynamicInverseAdd(otherEnd, featureID, baseClass,
                                              msgs);
            }
        }
        // A negative featureID means the container has no navigable reference back; the same
        // detach-then-set order applies.
        if (eContainer != null)
            msgs = eBasicRemoveFromContainer(msgs);
        return eBasicSetContainer(otherEnd, featureID, msgs);
    }

    /**
     * Undoes one end of a bidirectional link without firing the inverse call again. ID 4 clears
     * the container, while IDs 2 and 3 remove otherEnd from the qualifier group or qualifiers list
     * using basicRemove.
     */
    public NotificationChain eInverseRemove(InternalEObject otherEnd,
                                            int featureID, Class baseClass,
                                            NotificationChain msgs)
    {
        if (featureID >= 0)
        {
            switch (eDerivedStructuralFeatureID(featureID, baseClass))
            {
                case 4:
                    return eBasicSetContainer(null,
                                              4,
                                              msgs);
                case 2:
                    return ((InternalEList)getBindingQualifierGroup()).basicRemove(
                                                                       otherEnd,
                                                                       msgs);
                case 3:
                    return ((InternalEList)getBindingQualifiers()).basicRemove(
                                                                        otherEnd,
                                                                        msgs);
                default:
                    return eDynamicInverseRemove(otherEnd, featureID,
                                                 baseClass, msgs);
            }
        }
        // Negative IDs clear a one-way container link.
        return eBasicSetContainer(null, featureID, msgs);
    }

    /**
     * Notifies the owning Import at its inverse feature ID 6 before this binding leaves it;
     * eInverseAdd calls this when re-parenting.
     */
    public NotificationChain eBasicRemoveFromContainer(NotificationChain msgs)
    {
        if (eContainerFeatureID >= 0)
        {
            switch (eContainerFeatureID)
            {
                case 4:
                    {
                        InternalEObject eContainer = this.eContainer;
                        Class theClass;
                        if (class$0 != null)
                            theClass = class$0;
                        else
                        {
                            // Loads Import once and caches it in class$0; a missing class surfaces
                            // as NoClassDefFoundError.
                            try
                            {
                                class$0 = Class
                                                .forName("com.ibm.wsspi.sca.scdl.Import");
                            }
                            catch (ClassNotFoundException e)
                            {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                            theClass = class$0;
                        }
                        return eContainer.eInverseRemove(this,
                                                         6,
                                                         theClass, msgs);
                    }
                default:
                    return eDynamicBasicRemoveFromContainer(msgs);
            }
        }
        // For one-way containment the inverse ID is rebuilt from the stored negative ID, for
        // example -2 gives EOPPOSITE_FEATURE_BASE + 2.
        return eContainer.eInverseRemove(this, EOPPOSITE_FEATURE_BASE
                        - eContainerFeatureID, null, msgs);
    }

    public Object eGet(EStructuralFeature eFeature, boolean resolve)
    {
        switch (eDerivedStructuralFeatureID(eFeature))
        {
            case 0:
                return getDescription();
            case 1:
                // The primitive flag is boxed so the reflective result is always an Object.
                return isContextPropagationEnabled() ? Boolean.TRUE
                                : Boolean.FALSE;
            case 2:
                return getBindingQualifierGroup();
            case 3:
                return getBindingQualifiers();
            case 4:
                return getImport();
            case 5:
                return getModuleName();
            case 6:
                return getExportName();
        }
        return eDynamicGet(eFeature, resolve);
    }

    public void eSet(EStructuralFeature eFeature, Object newValue)
    {
        switch (eDerivedStructuralFeatureID(eFeature))
        {
            case 0:
                setDescription((String)newValue);
                return;
            case 1:
                setContextPropagationEnabled(((Boolean)newValue)
                                .booleanValue());
                return;
            case 2:
                // Replaces list contents wholesale: clear first, then copy every element of the
                // given Collection.
                getBindingQualifierGroup().clear();
                getBindingQualifierGroup().addAll((Collection)newValue);
                return;
            case 3:
                getBindingQualifiers().clear();
                getBindingQualifiers().addAll((Collection)newValue);
                return;
            case 4:
                setImport((Import)newValue);
                return;
            case 5:
                setModuleName((String)newValue);
                return;
            case 6:
                setExportName((String)newValue);
                return;
        }
        eDynamicSet(eFeature, newValue);
    }

    public void eUnset(EStructuralFeature eFeature)
    {
        switch (eDerivedStructuralFeatureID(eFeature))
        {
            case 0:
                setDescription(DESCRIPTION_EDEFAULT);
                return;
            case 1:
                // Unsetting turns context propagation back on, matching eIsSet, which treats only
                // false as set.
                setContextPropagationEnabled(true);
                return;
            case 2:
                getBindingQualifierGroup().clear();
                return;
            case 3:
                getBindingQualifiers().clear();
                return;
            case 4:
                setImport((Import)null);
                return;
            case 5:
                setModuleName(MODULE_NAME_EDEFAULT);
                return;
            case 6:
                setExportName(EXPORT_NAME_EDEFAULT);
                return;
        }
        eDynamicUnset(eFeature);
    }

    public boolean eIsSet(EStructuralFeature eFeature)
    {
        switch (eDerivedStructuralFeatureID(eFeature))
        {
            case 0:
                return DESCRIPTION_EDEFAULT == null ? description != null
                                : !DESCRIPTION_EDEFAULT.equals(description);
            case 1:
                return !contextPropagationEnabled;
            case 2:
                // Reads the field directly, so a null group counts as not set, while the
                // qualifiers case goes through its getter.
                return bindingQualifierGroup != null && !bindingQualifierGroup.isEmpty();
            case 3:
                return !getBindingQualifiers().isEmpty();
            case 4:
                return getImport() != null;
            case 5:
                return MODULE_NAME_EDEFAULT == null ? moduleName != null
                                : !MODULE_NAME_EDEFAULT.equals(moduleName);
            case 6:
                return EXPORT_NAME_EDEFAULT == null ? exportName != null
                                : !EXPORT_NAME_EDEFAULT.equals(exportName);
        }
        return eDynamicIsSet(eFeature);
    }

    /**
     * Proxies print only the inherited text; otherwise both names are appended, giving for example
     * "... (moduleName: null, exportName: null)" when neither is set, since StringBuffer prints
     * null as the text null.
     */
    public String toString()
    {
        if (eIsProxy())
            return super.toString();
        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (moduleName: ");
        result.append(moduleName);
        result.append(", exportName: ");
        result.append(exportName);
        result.append(')');
        return result.toString();
    }

} //SCAImportBindingImpl
