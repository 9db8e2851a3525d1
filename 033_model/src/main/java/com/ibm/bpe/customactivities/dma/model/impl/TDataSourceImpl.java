/*
 * Holds a data source's single string attribute, the JNDI name, as an EMF model object. The typed
 * setter stores the value and, when adapters listen, sends a SET notification under feature ID 0.
 * The reflective eGet, eSet, eUnset and eIsSet map that same ID 0 onto the typed accessors and
 * pass any other feature to EMF's dynamic handling.
 */
package com.ibm.bpe.customactivities.dma.model.impl;

import com.ibm.bpe.customactivities.dma.model.DmaPackage;
import com.ibm.bpe.customactivities.dma.model.TDataSource;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>TData Source</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.bpe.customactivities.dma.model.impl.TDataSourceImpl#getJndiName <em>Jndi Name</em>}</li>
 * </ul>
 * </p>
 * 
 */
public class TDataSourceImpl extends EObjectImpl implements TDataSource {

  public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2005, 2007.\n\n"; //$NON-NLS-1$

  /**
   * The default value of the '{@link #getJndiName() <em>Jndi Name</em>}' attribute.
   * @see #getJndiName()
   */
  protected static final String JNDI_NAME_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getJndiName() <em>Jndi Name</em>}' attribute.
   * @see #getJndiName()
   */
  protected String jndiName = JNDI_NAME_EDEFAULT;

  protected TDataSourceImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return DmaPackage.eINSTANCE.getTDataSource();
  }

  public String getJndiName() {
    return jndiName;
  }

  public void setJndiName(String newJndiName) {
    String oldJndiName = jndiName;
    jndiName = newJndiName;
    // The old value is captured before assignment so listeners get both values. The ID 0 here must
    // match case 0 in the reflective switches.
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET,
              0, oldJndiName, jndiName));
    }
  }

  @Override
  public Object eGet(EStructuralFeature eFeature, boolean resolve) {
    // The derived ID renumbers the feature for this class. Only 0 is handled locally.
    switch (this.eDerivedStructuralFeatureID(eFeature)) {
      case 0:
        return getJndiName();
    }
    return eDynamicGet(eFeature, resolve);
  }

  @Override
  public void eSet(EStructuralFeature eFeature, Object newValue) {
    switch (this.eDerivedStructuralFeatureID(eFeature)) {
      case 0:
        // A non-String value throws ClassCastException. A null value is stored as is.
        setJndiName((String) newValue);
        return;
    }
    eDynamicSet(eFeature, newValue);
  }

  @Override
  public void eUnset(EStructuralFeature eFeature) {
    switch (this.eDerivedStructuralFeatureID(eFeature)) {
      case 0:
        // Unsetting goes through the setter, so listeners are still notified of the reset to null.
        setJndiName(JNDI_NAME_EDEFAULT);
        return;
    }
    eDynamicUnset(eFeature);
  }

  @Override
  public boolean eIsSet(EStructuralFeature eFeature) {
    switch (this.eDerivedStructuralFeatureID(eFeature)) {
      case 0:
        // The default is null, so the attribute counts as set exactly when it is non-null. After
        // eUnset this returns false.
        return JNDI_NAME_EDEFAULT == null ? this.jndiName != null : !JNDI_NAME_EDEFAULT
                .equals(this.jndiName);
    }
    return eDynamicIsSet(eFeature);
  }

  @Override
  public String toString() {
    // A proxy prints only the base form and omits the attribute.
    if (eIsProxy()) {
      return super.toString();
    }

    StringBuffer result = new StringBuffer(super.toString());
    // For example, a value of ds yields the base text followed by " (jndiName: ds)", and a null
    // value prints as null.
    result.append(" (jndiName: ");
    result.append(jndiName);
    result.append(')');
    return result.toString();
  }

} // TDataSourceImpl
