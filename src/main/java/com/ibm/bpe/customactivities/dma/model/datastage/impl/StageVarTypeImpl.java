package com.ibm.bpe.customactivities.dma.model.datastage.impl;

import com.ibm.bpe.customactivities.dma.model.datastage.DsreportPackage;
import com.ibm.bpe.customactivities.dma.model.datastage.StageVarType;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Stage Var Type</b></em>'.
 * <p>
 * The following features are implemented:
 *   <ul>
 *     <li>{@link com.ibm.bpe.customactivities.dma.model.datastage.impl.StageVarTypeImpl#getDesc <em>Desc</em>}</li>
 *     <li>{@link com.ibm.bpe.customactivities.dma.model.datastage.impl.StageVarTypeImpl#getName <em>Name</em>}</li>
 *     <li>{@link com.ibm.bpe.customactivities.dma.model.datastage.impl.StageVarTypeImpl#getValue <em>Value</em>}</li>
 *   </ul>
 * </p>
 */
public class StageVarTypeImpl extends EObjectImpl implements StageVarType {           
    public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2005, 2007.\n\n";

    /**
     * The default value of the '{@link #getDesc() <em>Desc</em>}' attribute.
     * @see #getDesc()
     */
    protected static final String DESC_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getDesc() <em>Desc</em>}' attribute.
     * @see #getDesc()
     */
    protected String desc = DESC_EDEFAULT;    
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
     * The default value of the '{@link #getValue() <em>Value</em>}' attribute.
     * @see #getValue()
     */
    protected static final String VALUE_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getValue() <em>Value</em>}' attribute.
     * @see #getValue()
     */
    protected String value = VALUE_EDEFAULT;

    protected StageVarTypeImpl() {
        super();
    }                              

    /**
     * @return
     *         the EClass of this model object from DsreportPackage
     */
    protected EClass eStaticClass() {
        // This class uses feature ID 0 for desc, 1 for name and 2 for value, both in the setters
        // and in every reflective switch. These IDs must stay in step with the EClass returned
        // here.
        return DsreportPackage.eINSTANCE.getStageVarType();
    }

    /**
     * @return
     *     the description of the stage variable
     */
    @Override
    public String getDesc() {
        return desc;
    }

    /**
     * @param newDesc
     *     the description of the stage variable     
     */
    @Override
    public void setDesc(String newDesc) {
        // The old value is kept so the notification can carry both values. The notification is
        // built only when eNotificationRequired is true, and it is sent even if the value did not
        // change.
        String oldDesc = desc;
        desc = newDesc;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 0, oldDesc, desc));
    }

    /**
     * @return
     *     the name of the stage variable 
     */
    @Override
    public String getName() {
        return name;
    }    

    /**
     * @param newName
     *     the name of the stage variable 
     */
    @Override
    public void setName(String newName) {
        String oldName = name;
        name = newName;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 1, oldName, name));
    }    

    /**
     * @return
     *     the value of the stage variable
     */
    @Override
    public String getValue() {
        return value;
    }

    /**
     * @param newValue
     *     the value of the stage variable
     */
    @Override
    public void setValue(String newValue) {
        String oldValue = value;
        value = newValue;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 2, oldValue, value));
    }

    public Object eGet(EStructuralFeature eFeature, boolean resolve) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0:
                return getDesc();
            case 1:
                return getName();
            case 2:
                return getValue();
        }
        return eDynamicGet(eFeature, resolve);
    }

    @Override
    public void eSet(EStructuralFeature eFeature, Object newValue) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0:
                // A value that is not a String throws ClassCastException. Null is accepted and
                // clears the attribute.
                setDesc((String)newValue);
                return;
            case 1:
                setName((String)newValue);
                return;
            case 2:
                setValue((String)newValue);
                return;
        }
        eDynamicSet(eFeature, newValue);
    }

    public void eUnset(EStructuralFeature eFeature) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0:
                // Unsetting goes through the setter, so listeners see a SET to null, not an UNSET
                // notification.
                setDesc(DESC_EDEFAULT);
                return;
            case 1:
                setName(NAME_EDEFAULT);
                return;
            case 2:
                setValue(VALUE_EDEFAULT);
                return;
        }
        eDynamicUnset(eFeature);
    }

    public boolean eIsSet(EStructuralFeature eFeature) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0:
                // With a null default, any non-null value counts as set, including an empty
                // string. The equals branch only matters if the default becomes non-null.
                return DESC_EDEFAULT == null ? desc != null : !DESC_EDEFAULT.equals(desc);
            case 1:
                return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
            case 2:
                return VALUE_EDEFAULT == null ? value != null : !VALUE_EDEFAULT.equals(value);
        }
        return eDynamicIsSet(eFeature);
    }

    @Override
    public String toString() {
        // A proxy prints only the base form, without its attributes.
        if (eIsProxy()) return super.toString();

        // Null attributes print as "null". For example, name X with no desc or value appends "
        // (desc: null, name: X, value: null)" after the base text.
        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (desc: ");
        result.append(desc);
        result.append(", name: ");
        result.append(name);
        result.append(", value: ");
        result.append(value);
        result.append(')');
        return result.toString();
    }

} //StageVarTypeImpl
