/*
 * Holds a calendar value of any type as an attribute on an extensibility attribute, next to the
 * inherited element type. setCalendar stores whatever it is given and notifies listeners under
 * feature ID 1. The reflective methods send ID 0 to the inherited element-type members, ID 1 to
 * the calendar, and other features to the dynamic fallbacks. Because the default is null, "set"
 * here simply means non-null.
 */
package com.ibm.bpe.bpmn.ext.workflow.impl;

import com.ibm.bpe.bpmn.bpmn20.impl.ExtensibilityAttributeImpl;
import com.ibm.bpe.bpmn.ext.workflow.Calendar;
import com.ibm.bpe.bpmn.ext.workflow.WorkflowPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Calendar</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.bpe.bpmn.ext.workflow.impl.CalendarImpl#getCalendar <em>Calendar</em>}</li>
 * </ul>
 * </p>
 */
public class CalendarImpl extends ExtensibilityAttributeImpl implements Calendar {
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010.\n\n";

    /**
     * The default value of the '{@link #getCalendar() <em>Calendar</em>}' attribute.
     * @see #getCalendar()
     */
    protected static final Object CALENDAR_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getCalendar() <em>Calendar</em>}' attribute.
     * @see #getCalendar()
     */
    protected Object calendar = CALENDAR_EDEFAULT;

    protected CalendarImpl() {
        super();
    }

    protected EClass eStaticClass() {
        return WorkflowPackage.eINSTANCE.getCalendar();
    }

    @Override
    public Object getCalendar() {
        return calendar;
    }

    @Override
    public void setCalendar(Object newCalendar) {
        Object oldCalendar = calendar;
        // Null is stored as given rather than replaced. Since the default is null, setting null
        // makes eIsSet report the attribute as unset.
        calendar = newCalendar;
        if (eNotificationRequired()) {
            // A notification is sent on every call, whether or not the value changed.
            eNotify(new ENotificationImpl(this, Notification.SET, 1, oldCalendar, calendar));
        }
    }

    public Object eGet(EStructuralFeature eFeature, boolean resolve) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0:
                return getElementType();
            case 1:
                return getCalendar();
        }
        return eDynamicGet(eFeature, resolve);
    }

    public void eSet(EStructuralFeature eFeature, Object newValue) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0:
                setElementType(newValue);
                return;
            case 1:
                // Any object is accepted reflectively; newValue is not type-checked before it is
                // stored.
                setCalendar(newValue);
                return;
        }
        eDynamicSet(eFeature, newValue);
    }

    public void eUnset(EStructuralFeature eFeature) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0:
                setElementType(ELEMENT_TYPE_EDEFAULT);
                return;
            case 1:
                // Unsetting stores the null default through setCalendar, so listeners see a SET to
                // null.
                setCalendar(CALENDAR_EDEFAULT);
                return;
        }
        eDynamicUnset(eFeature);
    }

    public boolean eIsSet(EStructuralFeature eFeature) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0:
                return ELEMENT_TYPE_EDEFAULT == null ? elementType != null : !ELEMENT_TYPE_EDEFAULT.equals(elementType);
            case 1:
                // While the default is null this reduces to calendar != null, and the equals
                // branch is not reached.
                return CALENDAR_EDEFAULT == null ? calendar != null : !CALENDAR_EDEFAULT.equals(calendar);
        }
        return eDynamicIsSet(eFeature);
    }

    @Override
    public String toString() {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (calendar: ");
        // A calendar that was never set prints as null.
        result.append(calendar);
        result.append(')');
        return result.toString();
    }

} //CalendarImpl
