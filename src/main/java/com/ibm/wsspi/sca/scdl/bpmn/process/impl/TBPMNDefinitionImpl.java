/*
 * Holds a BPMN definition model object with two attributes, a string and an untyped object, next
 * to the inherited description. Each setter stores the new value and, when listeners are attached,
 * sends an EMF SET notification carrying the old and new values. The reflective eGet, eSet, eUnset
 * and eIsSet methods map each feature to a numeric ID (0 description, 1 bpmn, 2 process) and route
 * it to the typed accessors. Any other feature goes to the dynamic fallbacks.
 */
package com.ibm.wsspi.sca.scdl.bpmn.process.impl;

import com.ibm.wsspi.sca.scdl.bpmn.process.ProcessPackage;
import com.ibm.wsspi.sca.scdl.bpmn.process.TBPMNDefinition;
import com.ibm.wsspi.sca.scdl.impl.DescribableImpl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class TBPMNDefinitionImpl extends DescribableImpl implements TBPMNDefinition {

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
     * The default value of the '{@link #getProcess() <em>Process</em>}' attribute.
	 * @see #getProcess()
	 */
    protected static final Object PROCESS_EDEFAULT = (Object)null;

    /**
     * The cached value of the '{@link #getProcess() <em>Process</em>}' attribute.
	 * @see #getProcess()
	 */
    protected Object process = PROCESS_EDEFAULT;

    protected TBPMNDefinitionImpl() {
		super();
	}

    /**
     * Returns the metaclass from the package singleton, which reflective access and the feature ID
     * lookups below depend on.
     */
    protected EClass eStaticClass() {
		return ProcessPackage.eINSTANCE.getTBPMNDefinition();
	}

    public String getBpmn() {
		return bpmn;
	}

    public void setBpmn(String newBpmn) {
		String oldBpmn = bpmn;
		bpmn = newBpmn;
		// Notifies under feature ID 1 whenever listeners exist, even when the new value equals the
		// old one.
		if (eNotificationRequired())
        eNotify(new ENotificationImpl(this, Notification.SET, 1, oldBpmn, bpmn));
	}

    public Object getProcess() {
		return process;
	}

    /**
     * Accepts any object with no type check; the notification uses feature ID 2.
     */
    public void setProcess(Object newProcess) {
        Object oldProcess = process;
        process = newProcess;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 2, oldProcess, process));
        }
    }

    public Object eGet(EStructuralFeature eFeature, boolean resolve) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				return getDescription();
			case 1:
				return getBpmn();
			case 2:
				return getProcess();
		}
		return eDynamicGet(eFeature, resolve);
	}

    /**
     * IDs 0 and 1 cast to String, so a non-string value throws ClassCastException; ID 2 takes any
     * object as is.
     */
    public void eSet(EStructuralFeature eFeature, Object newValue) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				setDescription((String)newValue);
				return;
			case 1:
				setBpmn((String)newValue);
				return;
			case 2:
				setProcess(newValue);
				return;
		}
		eDynamicSet(eFeature, newValue);
	}

    /**
     * Unsetting writes the null defaults through the setters, so listeners still receive a SET
     * notification.
     */
    public void eUnset(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				setDescription(DESCRIPTION_EDEFAULT);
				return;
			case 1:
				setBpmn(BPMN_EDEFAULT);
				return;
			case 2:
				setProcess(PROCESS_EDEFAULT);
				return;
		}
		eDynamicUnset(eFeature);
	}

    /**
     * All defaults are null, so each case reduces to a non-null check; setting bpmn back to null
     * makes it unset again.
     */
    public boolean eIsSet(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
			case 1:
				return BPMN_EDEFAULT == null ? bpmn != null : !BPMN_EDEFAULT.equals(bpmn);
			case 2:
				return PROCESS_EDEFAULT == null ? process != null : !PROCESS_EDEFAULT.equals(process);
		}
		return eDynamicIsSet(eFeature);
	}

    /**
     * A proxy prints only the inherited form; otherwise bpmn "a.bpmn" with a null process gives
     * "... (bpmn: a.bpmn, process: null)".
     */
    public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
        result.append(" (bpmn: ");
		result.append(bpmn);
        result.append(", process: ");
		result.append(process);
		result.append(')');
		return result.toString();
	}

} //TBPMNDefinitionImpl
