/*
 * An EMF data object that serves as the document root for the addressing model. It reflectively
 * exposes eleven features, numbered 0 to 10: a mixed sequence, two string-to-string maps, seven
 * element references and the plain string attribute action1. The seven elements have no fields of
 * their own; each getter and setter reads or writes an entry in the feature map behind getMixed.
 * The two maps and the mixed sequence are created lazily on first access. The reflective methods
 * eGet, eSet, eUnset, eIsSet and eInverseRemove all switch on the same derived feature IDs and
 * fall back to the dynamic versions for unknown IDs.
 */
package com.ibm.wsspi.sca.addressing.impl;

import com.ibm.wsspi.sca.addressing.AddressingPackage;
import com.ibm.wsspi.sca.addressing.AttributedURI;
import com.ibm.wsspi.sca.addressing.DocumentRoot;
import com.ibm.wsspi.sca.addressing.EndpointReferenceType;

import commonj.sdo.Sequence;

import java.util.Collection;
import java.util.Map;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.common.util.EMap.InternalMapView;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;
import org.eclipse.emf.ecore.sdo.util.BasicESequence;
import org.eclipse.emf.ecore.sdo.util.ESequence;
import org.eclipse.emf.ecore.util.BasicFeatureMap;
import org.eclipse.emf.ecore.util.EcoreEMap;
import org.eclipse.emf.ecore.util.FeatureMap.Internal;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * The feature numbers given to the lazily built containers (0 for mixed, 1 and 2 for the maps) and
 * to the action1 notification (10) are the same numbers that every reflective switch below
 * handles, so they have to stay in step with one another.
 */
public class DocumentRootImpl extends EDataObjectImpl implements DocumentRoot
{
  /**
   * The cached value of the '{@link #getMixed() <em>Mixed</em>}' attribute list.
   * @see #getMixed()
   */
  protected ESequence mixed = null;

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
   * The default value of the '{@link #getAction1() <em>Action1</em>}' attribute.
   * @see #getAction1()
   */
  protected static final String ACTION1_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getAction1() <em>Action1</em>}' attribute.
   * @see #getAction1()
   */
  protected String action1 = ACTION1_EDEFAULT;

  /**
   * Every container field starts as null and action1 starts at its default, so a new instance
   * holds no allocated structures until an accessor is called.
   */
  protected DocumentRootImpl()
  {
    super();
  }

  /**
   * Derived feature IDs in the reflective switches are resolved against the EClass returned here.
   */
  protected EClass eStaticClass()
  {
    return AddressingPackage.eINSTANCE.getDocumentRoot();
  }

  /**
   * Builds a BasicFeatureMap bound to this object under feature ID 0 on the first call and wraps
   * it as a sequence. Every element accessor goes through this method, so reading an element, even
   * one that is absent, allocates the map. Callers cast the result to ESequence to reach
   * featureMap().
   */
  public Sequence getMixed()
  {
    if (mixed == null)
    {
      mixed = new BasicESequence(new BasicFeatureMap(this, 0));
    }
    return mixed;
  }

  /**
   * Lazily loaded entry class shared by the string-to-string maps.
   */
  static Class entryImplClass = null;

  /**
   * Builds an EcoreEMap of EStringToStringMapEntry entries, owned by this object under feature ID
   * 1, and returns its Map view. eGet and eSet unwrap that view again through
   * InternalMapView.eMap() when they need the EList form.
   */
  public Map getXMLNSPrefixMap()
  {
    if (xMLNSPrefixMap == null)
    {
      EClass eStringToStringMapEntry = EcorePackage.eINSTANCE.getEStringToStringMapEntry();
      // The entry implementation class is loaded by name once and kept in the static field, so
      // this getter and getXSISchemaLocation both reuse it after the first load.
      Class entryImplClass = DocumentRootImpl.entryImplClass;
      if (entryImplClass == null)
      {
        try
        {
          entryImplClass = Class.forName("org.eclipse.emf.ecore.impl.EStringToStringMapEntryImpl");
        }
        catch (ClassNotFoundException ce)
        {
          // The checked ClassNotFoundException becomes an unchecked error, so callers of the
          // getter do not have to handle it.
          throw new NoClassDefFoundError(ce.getMessage());
        }
        DocumentRootImpl.entryImplClass = entryImplClass;
      }
      xMLNSPrefixMap = new EcoreEMap(eStringToStringMapEntry, entryImplClass, this, 1);
    }
    return xMLNSPrefixMap.map();
  }

  /**
   * Same lazy construction as getXMLNSPrefixMap, but the map is registered under feature ID 2.
   */
  public Map getXSISchemaLocation()
  {
    if (xSISchemaLocation == null)
    {
      EClass eStringToStringMapEntry = EcorePackage.eINSTANCE.getEStringToStringMapEntry();
      Class entryImplClass = DocumentRootImpl.entryImplClass;
      if (entryImplClass == null)
      {
        try
        {
          entryImplClass = Class.forName("org.eclipse.emf.ecore.impl.EStringToStringMapEntryImpl");
        }
        catch (ClassNotFoundException ce)
        {
          throw new NoClassDefFoundError(ce.getMessage());
        }
        DocumentRootImpl.entryImplClass = entryImplClass;
      }
      xSISchemaLocation = new EcoreEMap(eStringToStringMapEntry, entryImplClass, this, 2);
    }
    return xSISchemaLocation.map();
  }

  /**
   * Looks up the action element in the mixed feature map, resolving proxies because the flag is
   * true. The result is null when the map has no entry for that feature.
   */
  public AttributedURI getAction()
  {
    return (AttributedURI)((ESequence)getMixed()).featureMap().get(AddressingPackage.eINSTANCE.getDocumentRoot_Action(), true);
  }

  /**
   * The msgs argument is not forwarded; basicAdd receives null as its chain, and the chain it
   * returns goes back to the caller. eInverseRemove calls this with null to drop the element.
   */
  public NotificationChain basicSetAction(AttributedURI newAction, NotificationChain msgs)
  {
    return ((Internal)((ESequence)getMixed()).featureMap()).basicAdd(AddressingPackage.eINSTANCE.getDocumentRoot_Action(), newAction, null);
  }

  /**
   * Replaces the feature map's value for the action element. eUnset passes null here.
   */
  public void setAction(AttributedURI newAction)
  {
    ((Internal)((ESequence)getMixed()).featureMap()).set(AddressingPackage.eINSTANCE.getDocumentRoot_Action(), newAction);
  }

  /**
   * The element accessors from here to setTo follow the same feature-map pattern as the action
   * accessors above, each with its own DocumentRoot feature.
   */
  public EndpointReferenceType getEndpointReference()
  {
    return (EndpointReferenceType)((ESequence)getMixed()).featureMap().get(AddressingPackage.eINSTANCE.getDocumentRoot_EndpointReference(), true);
  }

  public NotificationChain basicSetEndpointReference(EndpointReferenceType newEndpointReference, NotificationChain msgs)
  {
    return ((Internal)((ESequence)getMixed()).featureMap()).basicAdd(AddressingPackage.eINSTANCE.getDocumentRoot_EndpointReference(), newEndpointReference, null);
  }

  public void setEndpointReference(EndpointReferenceType newEndpointReference)
  {
    ((Internal)((ESequence)getMixed()).featureMap()).set(AddressingPackage.eINSTANCE.getDocumentRoot_EndpointReference(), newEndpointReference);
  }

  public EndpointReferenceType getFaultTo()
  {
    return (EndpointReferenceType)((ESequence)getMixed()).featureMap().get(AddressingPackage.eINSTANCE.getDocumentRoot_FaultTo(), true);
  }

  public NotificationChain basicSetFaultTo(EndpointReferenceType newFaultTo, NotificationChain msgs)
  {
    return ((Internal)((ESequence)getMixed()).featureMap()).basicAdd(AddressingPackage.eINSTANCE.getDocumentRoot_FaultTo(), newFaultTo, null);
  }

  public void setFaultTo(EndpointReferenceType newFaultTo)
  {
    ((Internal)((ESequence)getMixed()).featureMap()).set(AddressingPackage.eINSTANCE.getDocumentRoot_FaultTo(), newFaultTo);
  }

  public EndpointReferenceType getFrom()
  {
    return (EndpointReferenceType)((ESequence)getMixed()).featureMap().get(AddressingPackage.eINSTANCE.getDocumentRoot_From(), true);
  }

  public NotificationChain basicSetFrom(EndpointReferenceType newFrom, NotificationChain msgs)
  {
    return ((Internal)((ESequence)getMixed()).featureMap()).basicAdd(AddressingPackage.eINSTANCE.getDocumentRoot_From(), newFrom, null);
  }

  public void setFrom(EndpointReferenceType newFrom)
  {
    ((Internal)((ESequence)getMixed()).featureMap()).set(AddressingPackage.eINSTANCE.getDocumentRoot_From(), newFrom);
  }

  /**
   * The messageID value is an AttributedURI, as are the action and to values, while
   * endpointReference, faultTo, from and replyTo hold EndpointReferenceType values.
   */
  public AttributedURI getMessageID()
  {
    return (AttributedURI)((ESequence)getMixed()).featureMap().get(AddressingPackage.eINSTANCE.getDocumentRoot_MessageID(), true);
  }

  public NotificationChain basicSetMessageID(AttributedURI newMessageID, NotificationChain msgs)
  {
    return ((Internal)((ESequence)getMixed()).featureMap()).basicAdd(AddressingPackage.eINSTANCE.getDocumentRoot_MessageID(), newMessageID, null);
  }

  public void setMessageID(AttributedURI newMessageID)
  {
    ((Internal)((ESequence)getMixed()).featureMap()).set(AddressingPackage.eINSTANCE.getDocumentRoot_MessageID(), newMessageID);
  }

  public EndpointReferenceType getReplyTo()
  {
    return (EndpointReferenceType)((ESequence)getMixed()).featureMap().get(AddressingPackage.eINSTANCE.getDocumentRoot_ReplyTo(), true);
  }

  public NotificationChain basicSetReplyTo(EndpointReferenceType newReplyTo, NotificationChain msgs)
  {
    return ((Internal)((ESequence)getMixed()).featureMap()).basicAdd(AddressingPackage.eINSTANCE.getDocumentRoot_ReplyTo(), newReplyTo, null);
  }

  public void setReplyTo(EndpointReferenceType newReplyTo)
  {
    ((Internal)((ESequence)getMixed()).featureMap()).set(AddressingPackage.eINSTANCE.getDocumentRoot_ReplyTo(), newReplyTo);
  }

  public AttributedURI getTo()
  {
    return (AttributedURI)((ESequence)getMixed()).featureMap().get(AddressingPackage.eINSTANCE.getDocumentRoot_To(), true);
  }

  public NotificationChain basicSetTo(AttributedURI newTo, NotificationChain msgs)
  {
    return ((Internal)((ESequence)getMixed()).featureMap()).basicAdd(AddressingPackage.eINSTANCE.getDocumentRoot_To(), newTo, null);
  }

  public void setTo(AttributedURI newTo)
  {
    ((Internal)((ESequence)getMixed()).featureMap()).set(AddressingPackage.eINSTANCE.getDocumentRoot_To(), newTo);
  }

  /**
   * action1 is stored directly in its own field rather than in the mixed feature map.
   */
  public String getAction1()
  {
    return action1;
  }

  public void setAction1(String newAction1)
  {
    // The old value is captured before the field is overwritten, so the notification can report
    // both values.
    String oldAction1 = action1;
    action1 = newAction1;
    // A notification is built only when something is listening; it carries feature ID 10, the same
    // case that eGet and eSet use for action1.
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 10, oldAction1, action1));
  }

  /**
   * A negative featureID refers to the container link and is passed to eBasicSetContainer.
   * Non-negative IDs detach otherEnd from the matching feature: features 0 to 2 remove it from
   * their list, and features 3 to 9 clear the element through its basicSet method with null.
   */
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs)
  {
    if (featureID >= 0)
    {
      // eDerivedStructuralFeatureID translates an ID expressed relative to baseClass into this
      // class's own numbering of 0 to 10.
      switch (eDerivedStructuralFeatureID(featureID, baseClass))
      {
        case 0:
          return ((InternalEList)((ESequence)getMixed()).featureMap()).basicRemove(otherEnd, msgs);
        case 1:
          // Calling the getter here may create an empty map just to remove from it.
          return ((InternalEList)((InternalMapView)getXMLNSPrefixMap()).eMap()).basicRemove(otherEnd, msgs);
        case 2:
          return ((InternalEList)((InternalMapView)getXSISchemaLocation()).eMap()).basicRemove(otherEnd, msgs);
        case 3:
          return basicSetAction(null, msgs);
        case 4:
          return basicSetEndpointReference(null, msgs);
        case 5:
          return basicSetFaultTo(null, msgs);
        case 6:
          return basicSetFrom(null, msgs);
        case 7:
          return basicSetMessageID(null, msgs);
        case 8:
          return basicSetReplyTo(null, msgs);
        case 9:
          return basicSetTo(null, msgs);
        default:
          return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
      }
    }
    return eBasicSetContainer(null, featureID, msgs);
  }

  /**
   * Lists and maps come back in their EList form (the feature map or the EMap) rather than as the
   * Sequence or Map views. The resolve flag reaches only the dynamic fallback, because the element
   * getters always resolve.
   */
  public Object eGet(EStructuralFeature eFeature, boolean resolve)
  {
    switch (eDerivedStructuralFeatureID(eFeature))
    {
      case 0:
        return ((ESequence)getMixed()).featureMap();
      case 1:
        return ((InternalMapView)getXMLNSPrefixMap()).eMap();
      case 2:
        return ((InternalMapView)getXSISchemaLocation()).eMap();
      case 3:
        return getAction();
      case 4:
        return getEndpointReference();
      case 5:
        return getFaultTo();
      case 6:
        return getFrom();
      case 7:
        return getMessageID();
      case 8:
        return getReplyTo();
      case 9:
        return getTo();
      case 10:
        return getAction1();
    }
    return eDynamicGet(eFeature, resolve);
  }

  /**
   * Features 0 to 2 are replaced wholesale: the current contents are cleared, then every member of
   * newValue is added. newValue must therefore be a Collection of the right entry type. For
   * example, passing a list of two prefix entries leaves exactly those two in the map.
   */
  public void eSet(EStructuralFeature eFeature, Object newValue)
  {
    switch (eDerivedStructuralFeatureID(eFeature))
    {
      case 0:
        ((ESequence)getMixed()).featureMap().clear();
        ((ESequence)getMixed()).featureMap().addAll((Collection)newValue);
        return;
      case 1:
        getXMLNSPrefixMap().clear();
        ((InternalMapView)getXMLNSPrefixMap()).eMap().addAll((Collection)newValue);
        return;
      case 2:
        // Clearing through the Map view and adding through eMap() act on the same backing
        // EcoreEMap.
        getXSISchemaLocation().clear();
        ((InternalMapView)getXSISchemaLocation()).eMap().addAll((Collection)newValue);
        return;
      case 3:
        setAction((AttributedURI)newValue);
        return;
      case 4:
        setEndpointReference((EndpointReferenceType)newValue);
        return;
      case 5:
        setFaultTo((EndpointReferenceType)newValue);
        return;
      case 6:
        setFrom((EndpointReferenceType)newValue);
        return;
      case 7:
        setMessageID((AttributedURI)newValue);
        return;
      case 8:
        setReplyTo((EndpointReferenceType)newValue);
        return;
      case 9:
        setTo((AttributedURI)newValue);
        return;
      case 10:
        setAction1((String)newValue);
        return;
    }
    eDynamicSet(eFeature, newValue);
  }

  /**
   * Lists and maps are emptied, the elements are set to null through their setters, and action1 is
   * reset to ACTION1_EDEFAULT.
   */
  public void eUnset(EStructuralFeature eFeature)
  {
    switch (eDerivedStructuralFeatureID(eFeature))
    {
      case 0:
        ((ESequence)getMixed()).featureMap().clear();
        return;
      case 1:
        getXMLNSPrefixMap().clear();
        return;
      case 2:
        getXSISchemaLocation().clear();
        return;
      case 3:
        setAction((AttributedURI)null);
        return;
      case 4:
        setEndpointReference((EndpointReferenceType)null);
        return;
      case 5:
        setFaultTo((EndpointReferenceType)null);
        return;
      case 6:
        setFrom((EndpointReferenceType)null);
        return;
      case 7:
        setMessageID((AttributedURI)null);
        return;
      case 8:
        setReplyTo((EndpointReferenceType)null);
        return;
      case 9:
        setTo((AttributedURI)null);
        return;
      case 10:
        setAction1(ACTION1_EDEFAULT);
        return;
    }
    eDynamicUnset(eFeature);
  }

  /**
   * Features 0 to 2 are tested through their fields rather than their getters, so asking whether
   * they are set never allocates them. The element cases call getters, which do create the mixed
   * feature map.
   */
  public boolean eIsSet(EStructuralFeature eFeature)
  {
    switch (eDerivedStructuralFeatureID(eFeature))
    {
      case 0:
        return mixed != null && !mixed.featureMap().isEmpty();
      case 1:
        return xMLNSPrefixMap != null && !xMLNSPrefixMap.isEmpty();
      case 2:
        return xSISchemaLocation != null && !xSISchemaLocation.isEmpty();
      case 3:
        return getAction() != null;
      case 4:
        return getEndpointReference() != null;
      case 5:
        return getFaultTo() != null;
      case 6:
        return getFrom() != null;
      case 7:
        return getMessageID() != null;
      case 8:
        return getReplyTo() != null;
      case 9:
        return getTo() != null;
      case 10:
        // Because ACTION1_EDEFAULT is null, only the first branch is taken, and the result is true
        // exactly when action1 is non-null.
        return ACTION1_EDEFAULT == null ? action1 != null : !ACTION1_EDEFAULT.equals(action1);
    }
    return eDynamicIsSet(eFeature);
  }

  /**
   * A proxy prints only the inherited form. Otherwise the output lists the mixed sequence and
   * action1, giving something like "... (mixed: null, action1: x)". The maps are not printed, and
   * the elements appear only through mixed.
   */
  public String toString()
  {
    if (eIsProxy()) return super.toString();

    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (mixed: ");
    result.append(mixed);
    result.append(", action1: ");
    result.append(action1);
    result.append(')');
    return result.toString();
  }

} //DocumentRootImpl
