/*
 * Implements a data object reference as an EMF object: the inherited features 0 to 8 plus a
 * contained data state (9) and plain references to an item definition (10) and a data object (11).
 * Reflective access runs through eGet, eSet, eUnset and eIsSet, which switch on the derived
 * feature ID and hand any other ID to EMF's dynamic feature support. The data state is owned, so
 * replacing it updates the child's container, while the two references only assign and notify.
 * Because the class also acts as an ItemAwareElement, two mapping methods translate between that
 * interface's local IDs 0 and 1 and this class's 9 and 10.
 */
package com.ibm.bpe.bpmn.bpmn20.impl;

import com.ibm.bpe.bpmn.bpmn20.Auditing;
import com.ibm.bpe.bpmn.bpmn20.Bpmn20Package;
import com.ibm.bpe.bpmn.bpmn20.DataState;
import com.ibm.bpe.bpmn.bpmn20.DataObject;
import com.ibm.bpe.bpmn.bpmn20.DataObjectReference;
import com.ibm.bpe.bpmn.bpmn20.Definitions;
import com.ibm.bpe.bpmn.bpmn20.ItemAwareElement;
import com.ibm.bpe.bpmn.bpmn20.ItemDefinition;
import com.ibm.bpe.bpmn.bpmn20.Monitoring;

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
 * An implementation of the model object '<em><b>Data Object Reference</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.DataObjectReferenceImpl#getDataState <em>Data State</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.DataObjectReferenceImpl#getItemSubjectRef <em>Item Subject Ref</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.DataObjectReferenceImpl#getDataObjectRef <em>Data Object Ref</em>}</li>
 * </ul>
 * </p>
 */
public class DataObjectReferenceImpl extends FlowElementImpl implements DataObjectReference {
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2010.\n\n"; //$NON-NLS-1$

  
  
  /**
   * The cached value of the '{@link #getDataState() <em>Data State</em>}' containment reference.
   * @see #getDataState()
   */
  protected DataState dataState = null;

  /**
   * The cached value of the '{@link #getItemSubjectRef() <em>Item Subject Ref</em>}' reference.
   * @see #getItemSubjectRef()
   */
  protected ItemDefinition itemSubjectRef = null;

  /**
   * The cached value of the '{@link #getDataObjectRef() <em>Data Object Ref</em>}' reference.
   * @see #getDataObjectRef()
   */
  protected DataObject dataObjectRef = null;

  /**
   * Protected: outside this package and its subclasses, instances cannot be created with new.
   */
  protected DataObjectReferenceImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return Bpmn20Package.eINSTANCE.getDataObjectReference();
  }

  public DataState getDataState() {
    return dataState;
  }

  /**
   * Assigns the field and adds a SET notification for feature 9 to msgs, creating the chain when
   * msgs is null; the inverse side is left to the caller, who must dispatch the returned chain.
   */
  public NotificationChain basicSetDataState(DataState newDataState, NotificationChain msgs) {
    DataState oldDataState = dataState;
    dataState = newDataState;
    if (eNotificationRequired()) {
      ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 9, oldDataState, newDataState);
      if (msgs == null) msgs = notification; else msgs.add(notification);
    }
    return msgs;
  }

  /**
   * Example: replacing state A with state B first removes this object as A's container, then makes
   * it B's container, then sets the field; the notifications from all three steps are sent
   * together by one dispatch. Passing A again changes nothing and only emits a SET with A as both
   * old and new value.
   */
  public void setDataState(DataState newDataState) {
    if (newDataState != dataState) {
      NotificationChain msgs = null;
      if (dataState != null)
        msgs = ((InternalEObject)dataState).eInverseRemove(this, InternalEObject.EOPPOSITE_FEATURE_BASE - 9, null, msgs);
      if (newDataState != null)
        msgs = ((InternalEObject)newDataState).eInverseAdd(this, InternalEObject.EOPPOSITE_FEATURE_BASE - 9, null, msgs);
      msgs = basicSetDataState(newDataState, msgs);
      if (msgs != null) msgs.dispatch();
    }
    else if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 9, newDataState, newDataState));
  }

  /**
   * If the field holds a proxy and eResolveProxy returns the real item definition, the field is
   * replaced and one RESOLVE is sent; a second call then sees eIsProxy false and returns at once.
   * When resolution returns the same proxy, nothing is sent and the proxy is returned.
   */
  public ItemDefinition getItemSubjectRef() {
    if (itemSubjectRef != null && itemSubjectRef.eIsProxy()) {
      ItemDefinition oldItemSubjectRef = itemSubjectRef;
      itemSubjectRef = (ItemDefinition)eResolveProxy((InternalEObject)itemSubjectRef);
      if (itemSubjectRef != oldItemSubjectRef) {
        if (eNotificationRequired())
          eNotify(new ENotificationImpl(this, Notification.RESOLVE, 10, oldItemSubjectRef, itemSubjectRef));
      }
    }
    return itemSubjectRef;
  }

  /**
   * Raw field without proxy resolution, used by eGet when resolve is false.
   */
  public ItemDefinition basicGetItemSubjectRef() {
    return itemSubjectRef;
  }

  /**
   * Plain reference: no inverse bookkeeping, and SET is sent even when the value is unchanged.
   */
  public void setItemSubjectRef(ItemDefinition newItemSubjectRef) {
    ItemDefinition oldItemSubjectRef = itemSubjectRef;
    itemSubjectRef = newItemSubjectRef;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 10, oldItemSubjectRef, itemSubjectRef));
  }

  /**
   * Resolved in the same way as item subject ref, using feature 11. The data object is only
   * referenced, not contained, so it has no inverse bookkeeping.
   */
  public DataObject getDataObjectRef() {
    if (dataObjectRef != null && dataObjectRef.eIsProxy()) {
      DataObject oldDataObjectRef = dataObjectRef;
      dataObjectRef = (DataObject)eResolveProxy((InternalEObject)dataObjectRef);
      if (dataObjectRef != oldDataObjectRef) {
        if (eNotificationRequired())
          eNotify(new ENotificationImpl(this, Notification.RESOLVE, 11, oldDataObjectRef, dataObjectRef));
      }
    }
    return dataObjectRef;
  }

  public DataObject basicGetDataObjectRef() {
    return dataObjectRef;
  }

  /**
   * Like setItemSubjectRef, it notifies whenever listeners exist, with no equality check.
   */
  public void setDataObjectRef(DataObject newDataObjectRef) {
    DataObject oldDataObjectRef = dataObjectRef;
    dataObjectRef = newDataObjectRef;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 11, oldDataObjectRef, dataObjectRef));
  }

  @SuppressWarnings("unchecked")
  @Override
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
    // A negative ID means this object's own container link is being removed, handled by clearing
    // the container at the end.
    if (featureID >= 0) {
      switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
        // Only containment slots appear here: lists 2 and 4 remove the detached child, and single
        // features 6, 7 and 9 are cleared to null without another inverse call; any other ID goes
        // to dynamic handling.
        case 2: // extensibility elements
          return ((InternalEList<?>)getExtensibilityElements()).basicRemove(otherEnd, msgs);
        case 4: // documentation
          return ((InternalEList<?>)getDocumentation()).basicRemove(otherEnd, msgs);
        case 6: // auditing
          return basicSetAuditing(null, msgs);
        case 7: // monitoring
          return basicSetMonitoring(null, msgs);
        case 9: // data state
          return basicSetDataState(null, msgs);
        default:
          return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
      }
    }
    return eBasicSetContainer(null, featureID, msgs);
  }

  @Override
  public Object eGet(EStructuralFeature eFeature, boolean resolve) {
    // Features 1, 10 and 11 are non-containment references and honour resolve; with resolve false
    // a proxy is returned as it is.
    switch (eDerivedStructuralFeatureID(eFeature)) {
      case 0: // documentation element
        return getDocumentationElement();
      case 1: // enclosing definitions
        if (resolve) return getEnclosingDefinitions();
        return basicGetEnclosingDefinitions();
      case 2: // extensibility elements
        return getExtensibilityElements();
      case 3: // id
        return getId();
      case 4: // documentation
        return getDocumentation();
      case 5: // name
        return getName();
      case 6: // auditing
        return getAuditing();
      case 7: // monitoring
        return getMonitoring();
      case 8: // category value ref
        return getCategoryValueRef();
      case 9: // data state
        return getDataState();
      case 10: // item subject ref
        if (resolve) return getItemSubjectRef();
        return basicGetItemSubjectRef();
      case 11: // data object ref
        if (resolve) return getDataObjectRef();
        return basicGetDataObjectRef();
    }
    return eDynamicGet(eFeature, resolve);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void eSet(EStructuralFeature eFeature, Object newValue) {
    // List features 2, 4 and 8 are cleared and refilled from newValue, which must be a Collection;
    // single features cast newValue to their type, so a wrong type fails with ClassCastException.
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
        setDataState((DataState)newValue);
        return;
      case 10:
        setItemSubjectRef((ItemDefinition)newValue);
        return;
      case 11:
        setDataObjectRef((DataObject)newValue);
        return;
    }
    eDynamicSet(eFeature, newValue);
  }

  @Override
  public void eUnset(EStructuralFeature eFeature) {
    // Restores defaults: attributes return to their EDEFAULT constants, references and
    // containments to null, and lists to empty.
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
        setDataState((DataState)null);
        return;
      case 10:
        setItemSubjectRef((ItemDefinition)null);
        return;
      case 11:
        setDataObjectRef((DataObject)null);
        return;
    }
    eDynamicUnset(eFeature);
  }

  @Override
  public boolean eIsSet(EStructuralFeature eFeature) {
    switch (eDerivedStructuralFeatureID(eFeature)) {
      case 0:
        // Attributes count as set when they differ from their default; a null default reduces this
        // to a null check.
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
        // A contained data state counts as set whenever present, with no default to compare
        // against.
        return dataState != null;
      case 10:
        return itemSubjectRef != null;
      case 11:
        return dataObjectRef != null;
    }
    return eDynamicIsSet(eFeature);
  }

  @Override
  public int eBaseStructuralFeatureID(int derivedFeatureID, Class baseClass) {
    // Maps this class's IDs to ItemAwareElement's numbering, 9 to 0 and 10 to 1; 11 has no
    // counterpart there and yields -1. Other base classes are delegated to the superclass.
    if (baseClass == ItemAwareElement.class) {
      switch (derivedFeatureID) {
        case 9: return 0; // data state
        case 10: return 1; // item subject ref
        default: return -1;
      }
    }
    return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
  }

  @Override
  public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
    // Inverse of the mapping above. Example: eInverseRemove given base ID 0 for ItemAwareElement
    // derives 9 and clears the data state.
    if (baseClass == ItemAwareElement.class) {
      switch (baseFeatureID) {
        case 0: return 9; // data state
        case 1: return 10; // item subject ref
        default: return -1;
      }
    }
    return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
  }

} //DataObjectReferenceImpl
