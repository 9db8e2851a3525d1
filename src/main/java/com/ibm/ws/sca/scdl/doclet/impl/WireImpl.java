package com.ibm.ws.sca.scdl.doclet.impl;

import com.ibm.ws.sca.scdl.doclet.SCDLDocletPackage;
import com.ibm.ws.sca.scdl.doclet.Wire;
import com.ibm.wsspi.sca.scdl.Port;
import com.ibm.wsspi.sca.scdl.Reference;
import com.ibm.wsspi.sca.scdl.impl.DescribableImpl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class WireImpl extends com.ibm.wsspi.sca.scdl.impl.WireImpl implements Wire
{


    public static final String COPYRIGHT = "(C) Copyright Example Vendor 2004, 2006.";

  /**
   * The default value of the '{@link #getReference() <em>Reference</em>}' attribute.
   * @see #getReference()
   * @generated
   * @ordered
   */
  protected static final String REFERENCE_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getReference() <em>Reference</em>}' attribute.
   * @see #getReference()
   * @generated
   * @ordered
   */
  protected String reference = REFERENCE_EDEFAULT;

  protected WireImpl()
  {
    super();
  }

  protected EClass eStaticClass()
  {
    return SCDLDocletPackage.eINSTANCE.getWire();
  }

  public String getReference()
  {
    return reference;
  }

  public void setReference(String newReference)
  {
    String oldReference = reference;
    reference = newReference;
    if (eNotificationRequired())
      // feature 5 is the reference attribute
      eNotify(new ENotificationImpl(this, Notification.SET, 5, oldReference, reference));
  }

  public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs)
  {
    if (featureID >= 0)
    {
      switch (eDerivedStructuralFeatureID(featureID, baseClass))
      {
        case 3:
        {
          if (eContainer != null)
            msgs = eBasicRemoveFromContainer(msgs);
          return eBasicSetContainer(otherEnd, 3, msgs);
        }
        default:
          return eDynamicInverseAdd(otherEnd, featureID, baseClass, msgs);
      }
    }
    if (eContainer != null)
      msgs = eBasicRemoveFromContainer(msgs);
    return eBasicSetContainer(otherEnd, featureID, msgs);
  }

  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs)
  {
    if (featureID >= 0)
    {
      switch (eDerivedStructuralFeatureID(featureID, baseClass))
      {
        case 3:
        {
          return eBasicSetContainer(null, 3, msgs);
        }
        default:
          return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
      }
    }
    return eBasicSetContainer(null, featureID, msgs);
  }

  public NotificationChain eBasicRemoveFromContainer(NotificationChain msgs)
  {
    if (eContainerFeatureID >= 0)
    {
      switch (eContainerFeatureID)
      {
        case 3:
          // 8 is the wires feature of the containing reference
          return eContainer.eInverseRemove(this, 8, Reference.class, msgs);
        default:
          return eDynamicBasicRemoveFromContainer(msgs);
      }
    }
    return eContainer.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - eContainerFeatureID, null, msgs);
  }

  public Object eGet(EStructuralFeature eFeature, boolean resolve)
  {
    switch (eDerivedStructuralFeatureID(eFeature))
    {
      case 0:
        return getDescription();
      case 1:
        return getTargetName();
      case 2:
        return getPortName();
      case 3:
        return getSourceReference();
      case 4:
        return getTargetPort();
      case 5:
        return getReference();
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
        setTargetName((String)newValue);
        return;
      case 2:
        setPortName((String)newValue);
        return;
      case 3:
        setSourceReference((Reference)newValue);
        return;
      case 4:
        setTargetPort((Port)newValue);
        return;
      case 5:
        setReference((String)newValue);
        return;
    }
    eDynamicSet(eFeature, newValue);
  }

  public void eUnset(EStructuralFeature eFeature)
  {
    switch (eDerivedStructuralFeatureID(eFeature))
    {
      case 0:
        setDescription(DescribableImpl.DESCRIPTION_EDEFAULT);
        return;
      case 1:
        setTargetName(TARGET_NAME_EDEFAULT);
        return;
      case 2:
        setPortName(PORT_NAME_EDEFAULT);
        return;
      case 3:
        setSourceReference((Reference)null);
        return;
      case 4:
        setTargetPort((Port)null);
        return;
      case 5:
        setReference(REFERENCE_EDEFAULT);
        return;
    }
    eDynamicUnset(eFeature);
  }

  public boolean eIsSet(EStructuralFeature eFeature)
  {
    switch (eDerivedStructuralFeatureID(eFeature))
    {
      case 0:
        return DescribableImpl.DESCRIPTION_EDEFAULT == null ? description != null : !DescribableImpl.DESCRIPTION_EDEFAULT.equals(description);
      case 1:
        return TARGET_NAME_EDEFAULT == null ? targetName != null : !TARGET_NAME_EDEFAULT.equals(targetName);
      case 2:
        return PORT_NAME_EDEFAULT == null ? portName != null : !PORT_NAME_EDEFAULT.equals(portName);
      case 3:
        return getSourceReference() != null;
      case 4:
        return targetPort != null;
      case 5:
        return REFERENCE_EDEFAULT == null ? reference != null : !REFERENCE_EDEFAULT.equals(reference);
    }
    return eDynamicIsSet(eFeature);
  }

  public String toString()
  {
    if (eIsProxy()) return super.toString();

    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (reference: ");
    result.append(reference);
    result.append(')');
    return result.toString();
  }

} //WireImpl
