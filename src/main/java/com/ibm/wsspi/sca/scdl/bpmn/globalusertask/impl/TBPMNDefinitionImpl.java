/*
 * Stores the two values that define a BPMN reference for a global user task, a bpmn string and a
 * globalUserTask object, alongside the inherited description. Each setter swaps its field and,
 * when listeners are present, sends a SET notification with the old and new values. The reflective
 * eGet, eSet, eUnset and eIsSet switches route feature IDs to these getters and setters, and
 * toString appends both values.
 */
package com.ibm.wsspi.sca.scdl.bpmn.globalusertask.impl;

import com.ibm.wsspi.sca.scdl.bpmn.globalusertask.GlobalUserTaskPackage;
import com.ibm.wsspi.sca.scdl.bpmn.globalusertask.TBPMNDefinition;
import com.ibm.wsspi.sca.scdl.impl.DescribableImpl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class TBPMNDefinitionImpl extends DescribableImpl implements TBPMNDefinition
{
    public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2010.\n\n";
    /**
     * The default value of the '{@link #getBpmn() <em>Bpmn</em>}' attribute.
     * @see #getBpmn()
     */
    protected static final String BPMN_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getBpmn() <em>Bpmn</em>}' attribute.
     * @see #getBpmn()
     */
    protected String bpmn = BPMN_EDEFAULT;

    /**
     * The default value of the '{@link #getGlobalUserTask() <em>Global User Task</em>}' attribute.
     * @see #getGlobalUserTask()
     */
    protected static final Object GLOBAL_USER_TASK_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getGlobalUserTask() <em>Global User Task</em>}' attribute.
     * @see #getGlobalUserTask()
     */
    protected Object globalUserTask = GLOBAL_USER_TASK_EDEFAULT;

    /**
     * Protected so that instances are made through the factory, which lies in the same package.
     */
    protected TBPMNDefinitionImpl()
    {
        super();
    }

    protected EClass eStaticClass()
    {
        return GlobalUserTaskPackage.eINSTANCE.getTBPMNDefinition();
    }

    public String getBpmn()
    {
        return bpmn;
    }

    /**
     * There is no equality check: setting the same value again still sends a notification whose
     * old and new values are equal.
     */
    public void setBpmn(String newBpmn)
    {
        String oldBpmn = bpmn;
        bpmn = newBpmn;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    GlobalUserTaskPackage.TBPMN_DEFINITION__BPMN, oldBpmn, bpmn));
    }

    public Object getGlobalUserTask()
    {
        return globalUserTask;
    }

    /**
     * Accepts any object without a type check; passing null clears the value.
     */
    public void setGlobalUserTask(Object newGlobalUserTask)
    {
        Object oldGlobalUserTask = globalUserTask;
        globalUserTask = newGlobalUserTask;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    GlobalUserTaskPackage.TBPMN_DEFINITION__GLOBAL_USER_TASK, oldGlobalUserTask,
                    globalUserTask));
    }

    /**
     * resolve matters only for the dynamic fallback, because the three listed features are plain
     * attributes.
     */
    public Object eGet(EStructuralFeature eFeature, boolean resolve)
    {
        switch (eDerivedStructuralFeatureID(eFeature))
        {
            case GlobalUserTaskPackage.TBPMN_DEFINITION__DESCRIPTION:
                return getDescription();
            case GlobalUserTaskPackage.TBPMN_DEFINITION__BPMN:
                return getBpmn();
            case GlobalUserTaskPackage.TBPMN_DEFINITION__GLOBAL_USER_TASK:
                return getGlobalUserTask();
            default:
                return eDynamicGet(eFeature, resolve);
        }
    }

    /**
     * globalUserTask is passed through unchanged, while the description and bpmn values are cast
     * to String, so a non-string value for either throws ClassCastException.
     */
    public void eSet(EStructuralFeature eFeature, Object newValue)
    {
        switch (eDerivedStructuralFeatureID(eFeature))
        {
            case GlobalUserTaskPackage.TBPMN_DEFINITION__DESCRIPTION:
                setDescription((String)newValue);
                return;
            case GlobalUserTaskPackage.TBPMN_DEFINITION__BPMN:
                setBpmn((String)newValue);
                return;
            case GlobalUserTaskPackage.TBPMN_DEFINITION__GLOBAL_USER_TASK:
                setGlobalUserTask(newValue);
                return;
            default:
                eDynamicSet(eFeature, newValue);
                return;
        }
    }

    /**
     * Both attribute defaults are null, so unsetting an attribute nulls its field and still
     * notifies through the setter.
     */
    public void eUnset(EStructuralFeature eFeature)
    {
        switch (eDerivedStructuralFeatureID(eFeature))
        {
            case GlobalUserTaskPackage.TBPMN_DEFINITION__DESCRIPTION:
                setDescription(DESCRIPTION_EDEFAULT);
                return;
            case GlobalUserTaskPackage.TBPMN_DEFINITION__BPMN:
                setBpmn(BPMN_EDEFAULT);
                return;
            case GlobalUserTaskPackage.TBPMN_DEFINITION__GLOBAL_USER_TASK:
                setGlobalUserTask(GLOBAL_USER_TASK_EDEFAULT);
                return;
            default:
                eDynamicUnset(eFeature);
                return;
        }
    }

    /**
     * Because both defaults are null, each attribute counts as set exactly when its field is
     * non-null; an empty bpmn string therefore still counts as set.
     */
    public boolean eIsSet(EStructuralFeature eFeature)
    {
        switch (eDerivedStructuralFeatureID(eFeature))
        {
            case GlobalUserTaskPackage.TBPMN_DEFINITION__DESCRIPTION:
                return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT
                        .equals(description);
            case GlobalUserTaskPackage.TBPMN_DEFINITION__BPMN:
                return BPMN_EDEFAULT == null ? bpmn != null : !BPMN_EDEFAULT.equals(bpmn);
            case GlobalUserTaskPackage.TBPMN_DEFINITION__GLOBAL_USER_TASK:
                return GLOBAL_USER_TASK_EDEFAULT == null ? globalUserTask != null
                                                        : !GLOBAL_USER_TASK_EDEFAULT.equals(globalUserTask);
            default:
                return eDynamicIsSet(eFeature);
        }
    }

    public String toString()
    {
        // A proxy prints only the inherited form, without the attribute values.
        if (eIsProxy())
            return super.toString();

        // For example, bpmn "a.bpmn" with a null globalUserTask gives the inherited text followed
        // by " (bpmn: a.bpmn, globalUserTask: null)".
        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (bpmn: ");
        result.append(bpmn);
        result.append(", globalUserTask: ");
        result.append(globalUserTask);
        result.append(')');
        return result.toString();
    }

} //TBPMNDefinitionImpl
