/*
 * Implements the EMF model object for a BPMN data object, adding a contained data state, an item
 * definition reference and an is-collection flag to the features inherited from FlowElementImpl.
 * Inherited features hold numbers 0 to 8, among them auditing, monitoring and category value
 * references, and this class's own features hold 9 to 11. The setter notifications and every
 * reflective switch use those numbers. The two ID-mapping methods at the end translate 9 to 11
 * into the local numbering of ItemAwareElement and ElementWithIsCollection and must mirror each
 * other.
 */
package com.ibm.bpe.bpmn.bpmn20.impl;

import com.ibm.bpe.bpmn.bpmn20.Auditing;
import com.ibm.bpe.bpmn.bpmn20.Bpmn20Package;
import com.ibm.bpe.bpmn.bpmn20.DataObject;
import com.ibm.bpe.bpmn.bpmn20.DataState;
import com.ibm.bpe.bpmn.bpmn20.Definitions;
import com.ibm.bpe.bpmn.bpmn20.ElementWithIsCollection;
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
 * An implementation of the model object '<em><b>Data Object</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.DataObjectImpl#getDataState <em>Data State</em>}</li>
 * <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.DataObjectImpl#getItemSubjectRef <em>Item Subject Ref</em>}</li>
 * <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.DataObjectImpl#isIsCollection <em>Is Collection</em>}</li>
 * </ul>
 * </p>
 */
public class DataObjectImpl extends FlowElementImpl implements DataObject {
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010.\n\n";

  /**
   * The cached value of the '{@link #getDataState() <em>Data State</em>}' containment reference.
   * 
   * @see #getDataState()
   */
  protected DataState dataState = null;

  /**
   * The cached value of the '{@link #getItemSubjectRef() <em>Item Subject Ref</em>}' reference.
   * 
   * @see #getItemSubjectRef()
   */
  protected ItemDefinition itemSubjectRef = null;

  /**
   * The default value of the '{@link #isIsCollection() <em>Is Collection</em>}' attribute.
   * 
   * @see #isIsCollection()
   */
  protected static final boolean IS_COLLECTION_EDEFAULT = false;

  /**
   * The cached value of the '{@link #isIsCollection() <em>Is Collection</em>}' attribute.
   * 
   * @see #isIsCollection()
   */
  protected boolean isCollection = IS_COLLECTION_EDEFAULT;

  /**
   * This is true if the Is Collection attribute has been set.
   */
  protected boolean isCollectionESet = false;

  /**
   * Protected, so only subclasses and same-package code can create instances directly.
   */
  protected DataObjectImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    // Returns the DataObject EClass from the package singleton; reflective access and feature-ID
    // lookups work against it.
    return Bpmn20Package.eINSTANCE.getDataObject();
  }

  @Override
  public DataState getDataState() {
    return this.dataState;
  }

  /**
   * Low-level half of the containment update: it only stores the new state and queues a SET
   * notification for feature 9 onto msgs, or starts a chain if msgs is null. It neither links the
   * new state back to this object nor dispatches; setDataState and eInverseRemove handle that.
   */
  public NotificationChain basicSetDataState(DataState newDataState, NotificationChain msgs) {
    NotificationChain tmpMsgs = msgs;
    
    DataState oldDataState = this.dataState;
    DataState actualNewDataState = newDataState;

    this.dataState = actualNewDataState;

    if (eNotificationRequired()) {
      ENotificationImpl notification = new ENotificationImpl(
          this,
          Notification.SET,
          9,
          oldDataState,
          actualNewDataState);
      
      if (tmpMsgs == null) {
        tmpMsgs = notification;
      } else {
        tmpMsgs.add(notification);
      }
    }
    
    return tmpMsgs;
  }

  @Override
  public void setDataState(DataState newDataState) {
    // Identity comparison: handing in the object already held skips all relinking and only emits a
    // SET with old equal to new.
    if (newDataState != this.dataState) {
      NotificationChain msgs = null;
      if (this.dataState != null) {
        // -10 encodes feature 9 as an opposite-feature ID (-1 - 9) and tells the outgoing state
        // that it no longer has this object as container.
        msgs = ((InternalEObject) this.dataState).eInverseRemove(this, -10,
            null, msgs);
      }
      if (newDataState != null) {
        // Links the incoming state to this container; a state still held by another container is
        // detached from it first, and that notification joins the chain.
        msgs = ((InternalEObject) newDataState).eInverseAdd(this, -10, null, msgs);
      }
      msgs = basicSetDataState(newDataState, msgs);
      // One dispatch sends every queued notification, so listeners never see the old and new
      // containers half updated.
      if (msgs != null) msgs.dispatch();
    } else if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET,
          9, newDataState,
          newDataState));
    }
  }

  @Override
  public ItemDefinition getItemSubjectRef() {
    // Replaces a proxy with the real item definition on first access and caches it in the field; a
    // non-proxy value skips this block.
    if (this.itemSubjectRef != null && this.itemSubjectRef.eIsProxy()) {
      ItemDefinition oldItemSubjectRef = this.itemSubjectRef;
      this.itemSubjectRef = (ItemDefinition) eResolveProxy((InternalEObject) this.itemSubjectRef);
      // A failed resolution leaves the same proxy in place, so RESOLVE fires only when a different
      // object comes back.
      if (this.itemSubjectRef != oldItemSubjectRef && eNotificationRequired()) {
        eNotify(new ENotificationImpl(this, Notification.RESOLVE,
            10, oldItemSubjectRef,
            this.itemSubjectRef));
      }
    }
    
    return this.itemSubjectRef;
  }

  /**
   * Raw access that may return an unresolved proxy; the reflective get uses it when asked not to
   * resolve.
   */
  public ItemDefinition basicGetItemSubjectRef() {
    return this.itemSubjectRef;
  }

  @Override
  public void setItemSubjectRef(ItemDefinition newItemSubjectRef) {
    // Only this field changes; the item definition is referenced, not owned, so no container links
    // move.
    ItemDefinition oldItemSubjectRef = this.itemSubjectRef;
    this.itemSubjectRef = newItemSubjectRef;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, 10,
          oldItemSubjectRef, this.itemSubjectRef));
    }
  }

  @Override
  public boolean isIsCollection() {
    return this.isCollection;
  }

  @Override
  public void setIsCollection(boolean newIsCollection) {
    boolean oldIsCollection = this.isCollection;
    this.isCollection = newIsCollection;
    boolean oldIsCollectionESet = this.isCollectionESet;
    // Once any value is assigned, the flag counts as set even if that value is the default false.
    this.isCollectionESet = true;
    // The final argument is true only on the first transition from unset to set, e.g. calling
    // setIsCollection(true) twice reports a set-state change only the first time.
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 11, oldIsCollection,
          this.isCollection, !oldIsCollectionESet));
  }

  @Override
  public void unsetIsCollection() {
    boolean oldIsCollection = this.isCollection;
    boolean oldIsCollectionESet = this.isCollectionESet;
    this.isCollection = IS_COLLECTION_EDEFAULT;
    this.isCollectionESet = false;
    // Sends old value, default false, and whether the flag had been set; listeners learn from the
    // last argument whether anything really changed state.
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.UNSET, 11,
          oldIsCollection, IS_COLLECTION_EDEFAULT, oldIsCollectionESet));
  }

  @Override
  public boolean isSetIsCollection() {
    return this.isCollectionESet;
  }

  @Override
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass,
      NotificationChain msgs) {
    // Negative feature IDs stand for this object's link to its own container, which is cleared
    // here; non-negative ones name the feature whose child is leaving.
    if (featureID >= 0) {
      switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
        case 2:
          return ((InternalEList<?>) getExtensibilityElements()).basicRemove(otherEnd, msgs);
        case 4:
          return ((InternalEList<?>) getDocumentation()).basicRemove(otherEnd, msgs);
        case 6:
          // Auditing and monitoring are also containments, inherited at numbers 6 and 7; like the
          // data state, only the field is cleared because the child detaches itself.
          return basicSetAuditing(null, msgs);
        case 7:
          return basicSetMonitoring(null, msgs);
        case 9:
          // Uses the basic setter because the departing state already handled its side; the full
          // setter would repeat the inverse calls.
          return basicSetDataState(null, msgs);
        default:
          return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
      }
    }
    return eBasicSetContainer(null, featureID, msgs);
  }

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
        return getDataState();
      case 10:
        // The resolve flag chooses between the resolving getter and the raw field.
        if (resolve) return getItemSubjectRef();
        return basicGetItemSubjectRef();
      case 11:
        return isIsCollection() ? Boolean.TRUE : Boolean.FALSE;
    }
    return eDynamicGet(eFeature, resolve);
  }

  @Override
  public void eSet(EStructuralFeature eFeature, Object newValue) {
    switch (eDerivedStructuralFeatureID(eFeature)) {
      case 0:
        setDocumentationElement((Element) newValue);
        return;
      case 1:
        setEnclosingDefinitions((Definitions) newValue);
        return;
      case 2:
        getExtensibilityElements().clear();
        // List features are overwritten: existing entries are cleared before the new collection is
        // added.
        getExtensibilityElements().addAll((Collection) newValue);
        return;
      case 3:
        setId((String) newValue);
        return;
      case 4:
        getDocumentation().clear();
        getDocumentation().addAll((Collection) newValue);
        return;
      case 5:
        setName((String) newValue);
        return;
      case 6:
        setAuditing((Auditing) newValue);
        return;
      case 7:
        setMonitoring((Monitoring) newValue);
        return;
      case 8:
        getCategoryValueRef().clear();
        // Category value references follow the same clear-then-add replacement.
        getCategoryValueRef().addAll((Collection) newValue);
        return;
      case 9:
        setDataState((DataState) newValue);
        return;
      case 10:
        setItemSubjectRef((ItemDefinition) newValue);
        return;
      case 11:
        // The unboxing cast requires a non-null Boolean; null raises NullPointerException.
        setIsCollection((Boolean) newValue);
        return;
    }
    eDynamicSet(eFeature, newValue);
  }

  @Override
  public void eUnset(EStructuralFeature eFeature) {
    switch (eDerivedStructuralFeatureID(eFeature)) {
      case 0:
        setDocumentationElement(DOCUMENTATION_ELEMENT_EDEFAULT);
        return;
      case 1:
        setEnclosingDefinitions((Definitions) null);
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
        setAuditing((Auditing) null);
        return;
      case 7:
        setMonitoring((Monitoring) null);
        return;
      case 8:
        getCategoryValueRef().clear();
        return;
      case 9:
        setDataState((DataState) null);
        return;
      case 10:
        setItemSubjectRef((ItemDefinition) null);
        return;
      case 11:
        // Clears the set marker instead of storing false, so the flag returns to truly unset.
        unsetIsCollection();
        return;
    }
    eDynamicUnset(eFeature);
  }

  @Override
  public boolean eIsSet(EStructuralFeature eFeature) {
    switch (eDerivedStructuralFeatureID(eFeature)) {
      case 0:
        return DOCUMENTATION_ELEMENT_EDEFAULT == null ? documentationElement != null : !DOCUMENTATION_ELEMENT_EDEFAULT
            .equals(documentationElement);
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
        return dataState != null;
      case 10:
        return itemSubjectRef != null;
      case 11:
        // Reflects the marker, so an explicitly stored false reports true here while the default
        // does not.
        return isSetIsCollection();
    }
    return eDynamicIsSet(eFeature);
  }

  @Override
  public int eBaseStructuralFeatureID(int derivedFeatureID, Class baseClass) {
    // Translates this class's numbers 9 to 11 into interface-local numbers: 9 to 0 and 10 to 1 for
    // ItemAwareElement, and 11 to 0 for ElementWithIsCollection. Unknown numbers give -1 for those
    // interfaces, and any other class goes to the superclass.
    if (baseClass == ItemAwareElement.class) {
      switch (derivedFeatureID) {
        case 9:
          return 0;
        case 10:
          return 1;
        default:
          return -1;
      }
    }
    if (baseClass == ElementWithIsCollection.class) {
      switch (derivedFeatureID) {
        case 11:
          return 0;
        default:
          return -1;
      }
    }
    return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
  }

  @Override
  public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
    // Mirror of the method above, e.g. ElementWithIsCollection feature 0 yields 11; both must
    // change together if numbering shifts.
    if (baseClass == ItemAwareElement.class) {
      switch (baseFeatureID) {
        case 0:
          return 9;
        case 1:
          return 10;
        default:
          return -1;
      }
    }
    if (baseClass == ElementWithIsCollection.class) {
      switch (baseFeatureID) {
        case 0:
          return 11;
        default:
          return -1;
      }
    }
    return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
  }

  @Override
  public String toString() {
    // Proxies skip field output, because their contents are not loaded.
    if (eIsProxy()) return super.toString();

    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (isCollection: ");
    // Shows <unset> until the flag has been explicitly set, e.g. " (isCollection: <unset>)" for a
    // fresh object.
    if (isCollectionESet)
      result.append(isCollection);
    else
      result.append("<unset>");
    result.append(')');
    return result.toString();
  }

} // DataObjectImpl
