/*
 * Holds a process model object with one string attribute, bpel, next to the inherited description.
 * setBpel stores the value and sends an EMF SET notification under feature ID 1 when listeners are
 * attached. The reflective methods route IDs 0 and 1 to the typed accessors and pass other
 * features to the dynamic fallbacks.
 */
package com.ibm.wsspi.sca.scdl.process.impl;

import com.ibm.wsspi.sca.scdl.impl.DescribableImpl;
import com.ibm.wsspi.sca.scdl.process.ProcessPackage;
import com.ibm.wsspi.sca.scdl.process.TProcess;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '
 * <em><b>TProcess</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.ibm.wsspi.sca.scdl.process.impl.TProcessImpl#getBpel
 * <em>Bpel</em>}</li>
 * </ul>
 * </p>
 */
public class TProcessImpl extends DescribableImpl implements TProcess {
  public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2004, 2006.\n\n";

  /**
   * The default value of the '{@link #getBpel() <em>Bpel</em>}' attribute.
   * 
   * @see #getBpel()
   */
  protected static final String BPEL_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getBpel() <em>Bpel</em>}' attribute.
   * 
   * @see #getBpel()
   */
  protected String bpel = BPEL_EDEFAULT;

  protected TProcessImpl() {
    super();
  }

  /**
   * Returns the metaclass from the package singleton, which reflective access and the feature ID
   * lookups depend on.
   */
  protected EClass eStaticClass() {
    return ProcessPackage.eINSTANCE.getTProcess();
  }

  public String getBpel() {
    return bpel;
  }

  public void setBpel(String newBpel) {
    String oldBpel = bpel;
    bpel = newBpel;
    // Notifies whenever listeners exist, even when the new value equals the old one.
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 1, oldBpel, bpel));
  }

  public Object eGet(EStructuralFeature eFeature, boolean resolve) {
    switch (eDerivedStructuralFeatureID(eFeature)) {
    case 0:
      return getDescription();
    case 1:
      return getBpel();
    default:
      return eDynamicGet(eFeature, resolve);
    }
  }

  /**
   * Both handled IDs cast to String, so any other value type throws ClassCastException.
   */
  public void eSet(EStructuralFeature eFeature, Object newValue) {
    switch (eDerivedStructuralFeatureID(eFeature)) {
    case 0:
      setDescription((String) newValue);
      return;
    case 1:
      setBpel((String) newValue);
      return;
    default:
      eDynamicSet(eFeature, newValue);
      return;
    }
  }

  /**
   * Unsetting writes the null default through the setters, so listeners still receive a SET
   * notification.
   */
  public void eUnset(EStructuralFeature eFeature) {
    switch (eDerivedStructuralFeatureID(eFeature)) {
    case 0:
      setDescription(DESCRIPTION_EDEFAULT);
      return;
    case 1:
      setBpel(BPEL_EDEFAULT);
      return;
    default:
      eDynamicUnset(eFeature);
      return;
    }
  }

  /**
   * The defaults are null, so a feature counts as set exactly when its value is non-null.
   */
  public boolean eIsSet(EStructuralFeature eFeature) {
    switch (eDerivedStructuralFeatureID(eFeature)) {
    case 0:
      return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
    case 1:
      return BPEL_EDEFAULT == null ? bpel != null : !BPEL_EDEFAULT.equals(bpel);
    default:
      return eDynamicIsSet(eFeature);
    }
  }

  /**
   * A proxy prints only the inherited form; otherwise bpel "p.bpel" gives "... (bpel: p.bpel)".
   */
  public String toString() {
    if (eIsProxy())
      return super.toString();

    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (bpel: ");
    result.append(bpel);
    result.append(')');
    return result.toString();
  }

} // TProcessImpl
