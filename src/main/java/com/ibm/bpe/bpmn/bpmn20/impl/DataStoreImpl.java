/*
 * Model object for a data store: it holds a name, a contained data state, a lazily resolved
 * reference to an item definition, a capacity, and an unlimited flag whose "has been set" status
 * is tracked apart from its value. The typed setters update a field and, when listeners are
 * attached, send a notification tagged with feature IDs 5 to 9. The reflective eGet, eSet, eUnset
 * and eIsSet switch on those same IDs, use inherited accessors for IDs 0 to 4, and pass any other
 * feature to the dynamic fallbacks. Containment of the data state is kept consistent on both sides
 * through the inverse add and remove calls. The two feature-ID mapping methods translate between
 * this class's numbering and the numbering inside the ElementWithName and ItemAwareElement
 * interfaces.
 */
package com.ibm.bpe.bpmn.bpmn20.impl;

import com.ibm.bpe.bpmn.bpmn20.Bpmn20Package;
import com.ibm.bpe.bpmn.bpmn20.DataState;
import com.ibm.bpe.bpmn.bpmn20.DataStore;
import com.ibm.bpe.bpmn.bpmn20.Definitions;
import com.ibm.bpe.bpmn.bpmn20.ElementWithName;
import com.ibm.bpe.bpmn.bpmn20.ItemAwareElement;
import com.ibm.bpe.bpmn.bpmn20.ItemDefinition;

import java.math.BigInteger;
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
 * An implementation of the model object '<em><b>Data Store</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.DataStoreImpl#getName <em>Name</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.DataStoreImpl#getDataState <em>Data State</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.DataStoreImpl#getItemSubjectRef <em>Item Subject Ref</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.DataStoreImpl#getCapacity <em>Capacity</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.DataStoreImpl#isIsUnlimited <em>Is Unlimited</em>}</li>
 * </ul>
 * </p>
 */
public class DataStoreImpl extends RootElementImpl implements DataStore {
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010.\n\n"; //$NON-NLS-1$

  
  /**
   * The default value of the '{@link #getName() <em>Name</em>}' attribute.
   * @see #getName()
   */
  protected static final String NAME_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
   * @see #getName()
   */
  protected String name = NAME_EDEFAULT;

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
   * The default value of the '{@link #getCapacity() <em>Capacity</em>}' attribute.
   * @see #getCapacity()
   */
  protected static final BigInteger CAPACITY_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getCapacity() <em>Capacity</em>}' attribute.
   * @see #getCapacity()
   */
  protected BigInteger capacity = CAPACITY_EDEFAULT;

  /**
   * The default value of the '{@link #isIsUnlimited() <em>Is Unlimited</em>}' attribute.
   * @see #isIsUnlimited()
   */
  protected static final boolean IS_UNLIMITED_EDEFAULT = true;

  /**
   * The cached value of the '{@link #isIsUnlimited() <em>Is Unlimited</em>}' attribute.
   * @see #isIsUnlimited()
   */
  protected boolean isUnlimited = IS_UNLIMITED_EDEFAULT;

  /**
   * This is true if the Is Unlimited attribute has been set.
   */
  protected boolean isUnlimitedESet = false;

  /**
   * Leaves every feature at its default: name, capacity and both references null, and isUnlimited
   * true but not marked as set.
   */
  protected DataStoreImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    // The inherited reflective methods use this metaclass to turn an EStructuralFeature into the
    // numeric ID that the switches below rely on.
    return Bpmn20Package.eINSTANCE.getDataStore();
  }

  public String getName() {
    return name;
  }

  public void setName(String newName) {
    String oldName = name;
    name = newName;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 5, oldName, name));
  }

  public DataState getDataState() {
    return dataState;
  }

  /**
   * Changes only this side of the containment and does not touch the child's container. The SET
   * notification is queued on the chain, or becomes the chain when msgs is null, and the caller
   * must dispatch it. Both setDataState and eInverseRemove, which passes null, go through here.
   */
  public NotificationChain basicSetDataState(DataState newDataState, NotificationChain msgs) {
    DataState oldDataState = dataState;
    dataState = newDataState;
    if (eNotificationRequired()) {
      ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 6, oldDataState, newDataState);
      if (msgs == null) msgs = notification; else msgs.add(notification);
    }
    return msgs;
  }

  public void setDataState(DataState newDataState) {
    // Compares by identity. Setting the same object again skips the containment work and only
    // sends a SET whose old and new values are equal.
    if (newDataState != dataState) {
      NotificationChain msgs = null;
      if (dataState != null)
        msgs = ((InternalEObject)dataState).eInverseRemove(this, InternalEObject.EOPPOSITE_FEATURE_BASE - 6, null, msgs);
      if (newDataState != null)
        msgs = ((InternalEObject)newDataState).eInverseAdd(this, InternalEObject.EOPPOSITE_FEATURE_BASE - 6, null, msgs);
      msgs = basicSetDataState(newDataState, msgs);
      if (msgs != null) msgs.dispatch();
    }
    else if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 6, newDataState, newDataState));
  }

  public ItemDefinition getItemSubjectRef() {
    // Resolves a proxy lazily on the first read and stores the result in the field. A RESOLVE
    // notification goes out only when resolution returned a different object.
    if (itemSubjectRef != null && itemSubjectRef.eIsProxy()) {
      ItemDefinition oldItemSubjectRef = itemSubjectRef;
      itemSubjectRef = (ItemDefinition)eResolveProxy((InternalEObject)itemSubjectRef);
      if (itemSubjectRef != oldItemSubjectRef) {
        if (eNotificationRequired())
          eNotify(new ENotificationImpl(this, Notification.RESOLVE, 7, oldItemSubjectRef, itemSubjectRef));
      }
    }
    return itemSubjectRef;
  }

  /**
   * Returns the field without resolving. eGet uses this when resolve is false.
   */
  public ItemDefinition basicGetItemSubjectRef() {
    return itemSubjectRef;
  }

  /**
   * This is a plain, non-containment reference, so no inverse calls are made and the
   * ItemDefinition is not re-parented.
   */
  public void setItemSubjectRef(ItemDefinition newItemSubjectRef) {
    ItemDefinition oldItemSubjectRef = itemSubjectRef;
    itemSubjectRef = newItemSubjectRef;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 7, oldItemSubjectRef, itemSubjectRef));
  }

  public BigInteger getCapacity() {
    return capacity;
  }

  public void setCapacity(BigInteger newCapacity) {
    BigInteger oldCapacity = capacity;
    // The value is stored without any check against isUnlimited. The two features are independent
    // here, and null (the default) is accepted.
    capacity = newCapacity;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 8, oldCapacity, capacity));
  }

  public boolean isIsUnlimited() {
    return isUnlimited;
  }

  public void setIsUnlimited(boolean newIsUnlimited) {
    boolean oldIsUnlimited = isUnlimited;
    isUnlimited = newIsUnlimited;
    boolean oldIsUnlimitedESet = isUnlimitedESet;
    // The flag is marked as set even when the value does not change. On a fresh object,
    // setIsUnlimited(true) leaves the value true but moves the flag from false to true.
    isUnlimitedESet = true;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 9, oldIsUnlimited, isUnlimited, !oldIsUnlimitedESet));
  }

  /**
   * Restores the default value true and clears the set flag. The notification reports whether the
   * feature was set before the call.
   */
  public void unsetIsUnlimited() {
    boolean oldIsUnlimited = isUnlimited;
    boolean oldIsUnlimitedESet = isUnlimitedESet;
    isUnlimited = IS_UNLIMITED_EDEFAULT;
    isUnlimitedESet = false;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.UNSET, 9, oldIsUnlimited, IS_UNLIMITED_EDEFAULT, oldIsUnlimitedESet));
  }

  /**
   * Reports the flag and does not compare with the default, so an explicit setIsUnlimited(true)
   * still counts as set.
   */
  public boolean isSetIsUnlimited() {
    return isUnlimitedESet;
  }

  @SuppressWarnings("unchecked")
  @Override
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
    // A non-negative ID means a child held in one of this object's features is leaving. A negative
    // ID refers to this object's own container link, which eBasicSetContainer clears.
    if (featureID >= 0) {
      switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
        case 2: // extensibility elements
          return ((InternalEList<?>)getExtensibilityElements()).basicRemove(otherEnd, msgs);
        case 4: // documentation
          return ((InternalEList<?>)getDocumentation()).basicRemove(otherEnd, msgs);
        case 6: // data state
          // The data state child is detaching itself, so only this side is cleared, without
          // calling back into the child.
          return basicSetDataState(null, msgs);
        default:
          return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
      }
    }
    return eBasicSetContainer(null, featureID, msgs);
  }

  @Override
  public Object eGet(EStructuralFeature eFeature, boolean resolve) {
    // IDs 0 to 4 are inherited features and 5 to 9 are declared here. Any other ID goes to
    // eDynamicGet.
    switch (eDerivedStructuralFeatureID(eFeature)) {
      case 0: // documentation element
        return getDocumentationElement();
      case 1: // enclosing definitions
        // When resolve is true, the getter may replace a proxy; when false, the raw field value is
        // returned.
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
      case 6: // data state
        return getDataState();
      case 7: // item subject ref
        if (resolve) return getItemSubjectRef();
        return basicGetItemSubjectRef();
      case 8: // capacity
        return getCapacity();
      case 9: // is unlimited
        // Boxes the primitive, because the reflective API returns Object.
        return isIsUnlimited() ? Boolean.TRUE : Boolean.FALSE;
    }
    return eDynamicGet(eFeature, resolve);
  }

  @SuppressWarnings("unchecked")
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
        // Multi-valued features are replaced by clearing and then adding every element. newValue
        // must be a Collection.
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
        setDataState((DataState)newValue);
        return;
      case 7:
        setItemSubjectRef((ItemDefinition)newValue);
        return;
      case 8:
        setCapacity((BigInteger)newValue);
        return;
      case 9:
        // newValue is unboxed to a boolean, so it must be a non-null Boolean. This path also marks
        // the feature as set.
        setIsUnlimited((Boolean)newValue);
        return;
    }
    eDynamicSet(eFeature, newValue);
  }

  @Override
  public void eUnset(EStructuralFeature eFeature) {
    switch (eDerivedStructuralFeatureID(eFeature)) {
      case 0:
        // Each case resets its feature to the declared default, or to null or an empty list.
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
        setDataState((DataState)null);
        return;
      case 7:
        setItemSubjectRef((ItemDefinition)null);
        return;
      case 8:
        setCapacity(CAPACITY_EDEFAULT);
        return;
      case 9:
        // Goes through unsetIsUnlimited so the set flag is cleared. Calling setIsUnlimited(true)
        // would leave the feature marked as set.
        unsetIsUnlimited();
        return;
    }
    eDynamicUnset(eFeature);
  }

  @Override
  public boolean eIsSet(EStructuralFeature eFeature) {
    switch (eDerivedStructuralFeatureID(eFeature)) {
      case 0:
        // With a null default, "set" means non-null. The same pattern applies to id, name and
        // capacity.
        return DOCUMENTATION_ELEMENT_EDEFAULT == null ? documentationElement != null : !DOCUMENTATION_ELEMENT_EDEFAULT.equals(documentationElement);
      case 1:
        return enclosingDefinitions != null;
      case 2:
        // A list counts as set only if it exists and has at least one element.
        return extensibilityElements != null && !extensibilityElements.isEmpty();
      case 3:
        return ID_EDEFAULT == null ? id != null : !ID_EDEFAULT.equals(id);
      case 4:
        return documentation != null && !documentation.isEmpty();
      case 5:
        return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
      case 6:
        return dataState != null;
      case 7:
        return itemSubjectRef != null;
      case 8:
        return CAPACITY_EDEFAULT == null ? capacity != null : !CAPACITY_EDEFAULT.equals(capacity);
      case 9:
        return isSetIsUnlimited();
    }
    return eDynamicIsSet(eFeature);
  }

  @Override
  public int eBaseStructuralFeatureID(int derivedFeatureID, Class baseClass) {
    // Maps this class's feature ID to the feature's index within the given interface. For example,
    // derived ID 7 with ItemAwareElement gives 1. An ID outside that interface gives -1.
    if (baseClass == ElementWithName.class) {
      switch (derivedFeatureID) {
        case 5: return 0; // name
        default: return -1;
      }
    }
    if (baseClass == ItemAwareElement.class) {
      switch (derivedFeatureID) {
        case 6: return 0; // data state
        case 7: return 1; // item subject ref
        default: return -1;
      }
    }
    // Any other interface or class is mapped by the superclass.
    return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
  }

  @Override
  public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
    // This is the inverse of eBaseStructuralFeatureID. For example, ItemAwareElement index 0 gives
    // derived ID 6, which eInverseRemove then switches on.
    if (baseClass == ElementWithName.class) {
      switch (baseFeatureID) {
        case 0: return 5; // name
        default: return -1;
      }
    }
    if (baseClass == ItemAwareElement.class) {
      switch (baseFeatureID) {
        case 0: return 6; // data state
        case 1: return 7; // item subject ref
        default: return -1;
      }
    }
    return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
  }

  @Override
  public String toString() {
    // A proxy is printed only in the superclass form, without reading its unresolved fields.
    if (eIsProxy()) return super.toString();

    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (name: ");
    result.append(name);
    result.append(", capacity: ");
    result.append(capacity);
    result.append(", isUnlimited: ");
    // Prints <unset> when the flag is clear, even though the stored value is then true.
    if (isUnlimitedESet) result.append(isUnlimited); else result.append("<unset>");
    result.append(')');
    return result.toString();
  }

} //DataStoreImpl
