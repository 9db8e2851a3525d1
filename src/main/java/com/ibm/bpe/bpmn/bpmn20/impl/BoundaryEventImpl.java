/*
 * Implements the EMF model object for a boundary event. It adds two features to what it inherits
 * from the catch event: an unsettable cancelActivity flag that defaults to true, and an
 * attachedToRef activity reference that is resolved lazily from a proxy. The reflective eGet,
 * eSet, eUnset and eIsSet methods dispatch on this class's feature IDs 0 to 20. IDs 19 and 20 map
 * to the members declared here, and the other listed IDs map to inherited accessors and fields.
 * Unmatched IDs fall through to the dynamic handlers. Setters build notifications only when
 * eNotificationRequired reports that listeners need them.
 */
package com.ibm.bpe.bpmn.bpmn20.impl;

import com.ibm.bpe.bpmn.bpmn20.Activity;
import com.ibm.bpe.bpmn.bpmn20.Auditing;
import com.ibm.bpe.bpmn.bpmn20.BoundaryEvent;
import com.ibm.bpe.bpmn.bpmn20.Bpmn20Package;
import com.ibm.bpe.bpmn.bpmn20.Definitions;
import com.ibm.bpe.bpmn.bpmn20.Monitoring;
import com.ibm.bpe.bpmn.bpmn20.OutputSet;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.InternalEList;
import org.w3c.dom.Element;

/**
 * Feature IDs 19 (cancelActivity) and 20 (attachedToRef) are hard-coded in the notifications and
 * switches below, so they must stay in step with the BoundaryEvent metaclass.
 */
public class BoundaryEventImpl extends CatchEventImpl implements BoundaryEvent {
  public static final String COPYRIGHT = "\n\n(C) Copyright Acme Software Ltd 2010.\n\n";

  /**
   * The flag representing the default value for the '{@link #isCancelActivity() <em>Cancel Activity</em>}' attribute.
   * @see #isCancelActivity()
   */
  protected static final boolean CANCEL_ACTIVITY_EDEFAULT = true;

  /**
   * The cached value of the '{@link #isCancelActivity() <em>Cancel Activity</em>}' attribute.
   * @see #isCancelActivity()
   */
  protected boolean cancelActivity = CANCEL_ACTIVITY_EDEFAULT;

  /**
   * This is true if the Cancel Activity attribute has been set.
   */
  protected boolean cancelActivityESet = false;

  /**
   * The cached value of the '{@link #getAttachedToRef() <em>Attached To Ref</em>}' reference.
   * @see #getAttachedToRef()
   */
  protected Activity attachedToRef = null;

  /**
   * The constructor is protected, so only subclasses and code in this package can create instances
   * directly.
   */
  protected BoundaryEventImpl() {
    super();
  }

  /**
   * Returns the metaclass that eDerivedStructuralFeatureID uses to number features in the
   * reflective switches.
   */
  @Override
  protected EClass eStaticClass() {
    return Bpmn20Package.eINSTANCE.getBoundaryEvent();
  }

  @Override
  public boolean isCancelActivity() {
    return cancelActivity;
  }

  /**
   * Sets both the value and the set flag. The last notification argument says whether this call
   * moved the feature from unset to set. For example, calling setCancelActivity(true) on a fresh
   * object keeps the value true but still reports a set-state change.
   */
  @Override
  public void setCancelActivity(boolean newCancelActivity) {
    boolean oldCancelActivity = cancelActivity;
    cancelActivity = newCancelActivity;
    boolean oldCancelActivityESet = cancelActivityESet;
    cancelActivityESet = true;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 19, oldCancelActivity, cancelActivity, !oldCancelActivityESet));
  }

  /**
   * Restores the default true and clears the flag. The UNSET notification reports a set-state
   * change only if the feature was set before, so unsetting an already unset object reports none.
   */
  @Override
  public void unsetCancelActivity() {
    boolean oldCancelActivity = cancelActivity;
    boolean oldCancelActivityESet = cancelActivityESet;
    cancelActivity = CANCEL_ACTIVITY_EDEFAULT;
    cancelActivityESet = false;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.UNSET, 19, oldCancelActivity, CANCEL_ACTIVITY_EDEFAULT, oldCancelActivityESet));
  }

  /**
   * Answers from the flag, not from the value. After setCancelActivity(true) this returns true
   * even though the value equals the default.
   */
  @Override
  public boolean isSetCancelActivity() {
    return cancelActivityESet;
  }

  /**
   * If the cached reference is a proxy, it is resolved through eResolveProxy and the result
   * replaces the field. A RESOLVE notification is sent only when resolution yields a different
   * object; if the proxy comes back unchanged, nothing is sent.
   */
  @Override
  public Activity getAttachedToRef() {
    if (attachedToRef != null && attachedToRef.eIsProxy()) {
      Activity oldAttachedToRef = attachedToRef;
      attachedToRef = (Activity)eResolveProxy((InternalEObject)attachedToRef);
      if (attachedToRef != oldAttachedToRef) {
        if (eNotificationRequired())
          eNotify(new ENotificationImpl(this, Notification.RESOLVE, 20, oldAttachedToRef, attachedToRef));
      }
    }
    return attachedToRef;
  }

  /**
   * Returns the field as stored, without proxy resolution; eGet uses this when called with resolve
   * set to false.
   */
  public Activity basicGetAttachedToRef() {
    return attachedToRef;
  }

  /**
   * Assigns the reference directly with no inverse add or remove. A SET notification is built even
   * when the new value equals the old one.
   */
  @Override
  public void setAttachedToRef(Activity newAttachedToRef) {
    Activity oldAttachedToRef = attachedToRef;
    attachedToRef = newAttachedToRef;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 20, oldAttachedToRef, attachedToRef));
  }

  /**
   * Called when an object held through one of the listed features is detached from the other end.
   * List features drop it with basicRemove, and the single containments 6, 7 and 14 are cleared
   * through their basicSet methods. Each of these adds to msgs instead of notifying at once.
   */
  @Override
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
    if (featureID >= 0) {
      // Converts a feature ID numbered relative to baseClass into this class's numbering before
      // the switch.
      switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
        case 2:
          return ((InternalEList)getExtensibilityElements()).basicRemove(otherEnd, msgs);
        case 4:
          return ((InternalEList)getDocumentation()).basicRemove(otherEnd, msgs);
        case 6:
          return basicSetAuditing(null, msgs);
        case 7:
          return basicSetMonitoring(null, msgs);
        case 11:
          return ((InternalEList)getProperty()).basicRemove(otherEnd, msgs);
        case 12:
          return ((InternalEList)getDataOutput()).basicRemove(otherEnd, msgs);
        case 13:
          return ((InternalEList)getDataOutputAssociation()).basicRemove(otherEnd, msgs);
        case 14:
          return basicSetOutputSet(null, msgs);
        case 15:
          return ((InternalEList)getEventDefinitionGroup()).basicRemove(otherEnd, msgs);
        case 16:
          return ((InternalEList)getEventDefinition()).basicRemove(otherEnd, msgs);
        // Features not listed here, including 19 and 20, go to the dynamic inverse-remove
        // handling.
        default:
          return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
      }
    }
    // A negative ID denotes the container relationship in EMF, so the object is detached from its
    // container instead.
    return eBasicSetContainer(null, featureID, msgs);
  }

  /**
   * Only IDs 1 and 20 honour the resolve flag. Every other ID calls its ordinary getter regardless
   * of resolve.
   */
  @Override
  public Object eGet(EStructuralFeature eFeature, boolean resolve) {
    switch (eDerivedStructuralFeatureID(eFeature)) {
      case 0:
        return getDocumentationElement();
      case 1:
        if (resolve) return getEnclosingDefinitions();
        return basicGetEnclosingDefinitions();
      case 2:
        return getExtensibilityElements();
      case 3:
        return getId();
      case 4:
        return getDocumentation();
      case 5:
        return getName();
      case 6:
        return getAuditing();
      case 7:
        return getMonitoring();
      case 8:
        return getCategoryValueRef();
      case 9:
        return getIncoming();
      case 10:
        return getOutgoing();
      case 11:
        return getProperty();
      case 12:
        return getDataOutput();
      case 13:
        return getDataOutputAssociation();
      case 14:
        return getOutputSet();
      case 15:
        return getEventDefinitionGroup();
      case 16:
        return getEventDefinition();
      case 17:
        // Boolean features are returned as the shared Boolean.TRUE or Boolean.FALSE instances.
        return isParallelMultiple() ? Boolean.TRUE : Boolean.FALSE;
      case 18:
        return getEventDefinitionRef();
      case 19:
        return isCancelActivity() ? Boolean.TRUE : Boolean.FALSE;
      case 20:
        if (resolve) return getAttachedToRef();
        return basicGetAttachedToRef();
    }
    return eDynamicGet(eFeature, resolve);
  }

  /**
   * Many-valued features are replaced as a whole: the list is cleared, then every element of the
   * given Collection is added. Single-valued features go through their setters, so they notify as
   * usual.
   */
  @Override
  public void eSet(EStructuralFeature eFeature, Object newValue) {
    switch (eDerivedStructuralFeatureID(eFeature)) {
      case 0:
        setDocumentationElement((Element)newValue);
        return;
      case 1:
        setEnclosingDefinitions((Definitions)newValue);
        return;
      case 2:
        getExtensibilityElements().clear();
        getExtensibilityElements().addAll((Collection)newValue);
        return;
      case 3:
        setId((String)newValue);
        return;
      case 4:
        getDocumentation().clear();
        getDocumentation().addAll((Collection)newValue);
        return;
      case 5:
        setName((String)newValue);
        return;
      case 6:
        setAuditing((Auditing)newValue);
        return;
      case 7:
        setMonitoring((Monitoring)newValue);
        return;
      case 8:
        getCategoryValueRef().clear();
        getCategoryValueRef().addAll((Collection)newValue);
        return;
      case 9:
        getIncoming().clear();
        getIncoming().addAll((Collection)newValue);
        return;
      case 10:
        getOutgoing().clear();
        getOutgoing().addAll((Collection)newValue);
        return;
      case 11:
        getProperty().clear();
        getProperty().addAll((Collection)newValue);
        return;
      case 12:
        getDataOutput().clear();
        getDataOutput().addAll((Collection)newValue);
        return;
      case 13:
        getDataOutputAssociation().clear();
        getDataOutputAssociation().addAll((Collection)newValue);
        return;
      case 14:
        setOutputSet((OutputSet)newValue);
        return;
      case 15:
        getEventDefinitionGroup().clear();
        getEventDefinitionGroup().addAll((Collection)newValue);
        return;
      case 16:
        getEventDefinition().clear();
        getEventDefinition().addAll((Collection)newValue);
        return;
      // newValue must be a non-null Boolean because it is unboxed for the setter.
      case 17:
        setParallelMultiple((Boolean)newValue);
        return;
      case 18:
        getEventDefinitionRef().clear();
        getEventDefinitionRef().addAll((Collection)newValue);
        return;
      // Uses setCancelActivity, so reflective setting also marks the feature as set.
      case 19:
        setCancelActivity((Boolean)newValue);
        return;
      case 20:
        setAttachedToRef((Activity)newValue);
        return;
    }
    eDynamicSet(eFeature, newValue);
  }

  /**
   * Lists are cleared and single references are set to null. IDs 17 and 19 call their unset
   * methods, which clear the set flag and do not merely restore the default value.
   */
  @Override
  public void eUnset(EStructuralFeature eFeature) {
    switch (eDerivedStructuralFeatureID(eFeature)) {
      case 0:
        setDocumentationElement(DOCUMENTATION_ELEMENT_EDEFAULT);
        return;
      case 1:
        setEnclosingDefinitions((Definitions)null);
        return;
      case 2:
        getExtensibilityElements().clear();
        return;
      case 3:
        setId(ID_EDEFAULT);
        return;
      case 4:
        getDocumentation().clear();
        return;
      case 5:
        setName(NAME_EDEFAULT);
        return;
      case 6:
        setAuditing((Auditing)null);
        return;
      case 7:
        setMonitoring((Monitoring)null);
        return;
      case 8:
        getCategoryValueRef().clear();
        return;
      case 9:
        getIncoming().clear();
        return;
      case 10:
        getOutgoing().clear();
        return;
      case 11:
        getProperty().clear();
        return;
      case 12:
        getDataOutput().clear();
        return;
      case 13:
        getDataOutputAssociation().clear();
        return;
      case 14:
        setOutputSet((OutputSet)null);
        return;
      case 15:
        getEventDefinitionGroup().clear();
        return;
      case 16:
        getEventDefinition().clear();
        return;
      case 17:
        unsetParallelMultiple();
        return;
      case 18:
        getEventDefinitionRef().clear();
        return;
      case 19:
        unsetCancelActivity();
        return;
      case 20:
        setAttachedToRef((Activity)null);
        return;
    }
    eDynamicUnset(eFeature);
  }

  /**
   * Most features count as set when they differ from their default or hold a non-empty list. ID 19
   * instead reads the explicit flag, so an explicit true is reported as set.
   */
  @Override
  public boolean eIsSet(EStructuralFeature eFeature) {
    switch (eDerivedStructuralFeatureID(eFeature)) {
      case 0:
        return DOCUMENTATION_ELEMENT_EDEFAULT == null ? documentationElement != null : !DOCUMENTATION_ELEMENT_EDEFAULT.equals(documentationElement);
      case 1:
        return enclosingDefinitions != null;
      case 2:
        return extensibilityElements != null && !extensibilityElements.isEmpty();
      case 3:
        return ID_EDEFAULT == null ? id != null : !ID_EDEFAULT.equals(id);
      case 4:
        return documentation != null && !documentation.isEmpty();
      case 5:
        return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
      case 6:
        return auditing != null;
      case 7:
        return monitoring != null;
      case 8:
        return categoryValueRef != null && !categoryValueRef.isEmpty();
      case 9:
        return incoming != null && !incoming.isEmpty();
      case 10:
        return outgoing != null && !outgoing.isEmpty();
      case 11:
        return property != null && !property.isEmpty();
      case 12:
        return dataOutput != null && !dataOutput.isEmpty();
      case 13:
        return dataOutputAssociation != null && !dataOutputAssociation.isEmpty();
      case 14:
        return outputSet != null;
      case 15:
        return eventDefinitionGroup != null && !eventDefinitionGroup.isEmpty();
      // This reads through the getter rather than a null check on the field as its neighbours do.
      case 16:
        return !getEventDefinition().isEmpty();
      case 17:
        return isSetParallelMultiple();
      case 18:
        return eventDefinitionRef != null && !eventDefinitionRef.isEmpty();
      case 19:
        return isSetCancelActivity();
      // Checks the raw field without resolving, so an unresolved proxy also counts as set.
      case 20:
        return attachedToRef != null;
    }
    return eDynamicIsSet(eFeature);
  }

  /**
   * A proxy shows only the inherited text. Otherwise the inherited text is followed by the flag,
   * for example " (cancelActivity: false)", or "<unset>" when the flag was never set, even though
   * the default value is true.
   */
  @Override
  public String toString() {
    if (eIsProxy()) return super.toString();

    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (cancelActivity: ");
    if (cancelActivityESet) result.append(cancelActivity); else result.append("<unset>");
    result.append(')');
    return result.toString();
  }

} //BoundaryEventImpl
