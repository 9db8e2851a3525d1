/*
 * Implements an EMF model object for a BPMN 2.0 property. It holds a name, a contained DataState
 * and a non-containment link to an ItemDefinition, and notifies listeners whenever any of the
 * three is set. The reflective methods eGet, eSet, eUnset and eIsSet use feature IDs 0 to 7: IDs 0
 * to 4 are inherited features and IDs 5 to 7 are this class's own, while any other ID goes to
 * EMF's dynamic handling. The two feature-ID mapping methods translate between these IDs and the
 * local numbering of the ElementWithName and ItemAwareElement interfaces. setDataState keeps the
 * containment's inverse link in step before basicSetDataState records the change.
 */
package com.ibm.bpe.bpmn.bpmn20.impl;

import com.ibm.bpe.bpmn.bpmn20.Bpmn20Package;
import com.ibm.bpe.bpmn.bpmn20.DataState;
import com.ibm.bpe.bpmn.bpmn20.Definitions;
import com.ibm.bpe.bpmn.bpmn20.ElementWithName;
import com.ibm.bpe.bpmn.bpmn20.ItemAwareElement;
import com.ibm.bpe.bpmn.bpmn20.ItemDefinition;
import com.ibm.bpe.bpmn.bpmn20.Property;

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
 * An implementation of the model object '<em><b>Property</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.PropertyImpl#getName <em>Name</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.PropertyImpl#getDataState <em>Data State</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.PropertyImpl#getItemSubjectRef <em>Item Subject Ref</em>}</li>
 * </ul>
 */
public class PropertyImpl extends BaseElementImpl implements Property {

  public static final String COPYRIGHT =

  "\n\n" +


  "(C) Copyright Sample Vendor 2010." +

  "\n\n" +
  "";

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

  protected PropertyImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return Bpmn20Package.eINSTANCE.getProperty();
  }

  public String getName() {
    return name;
  }

  /**
   * Sends a SET notification for feature 5 with the old and new values, even when the new name
   * equals the old one.
   */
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
   * Only swaps the field and does not touch the child's container link. The SET notification for
   * feature 6 starts a new chain when msgs is null, or is appended to msgs otherwise. The caller
   * must dispatch the returned chain, or listeners never hear of the change.
   */
  public NotificationChain basicSetDataState(DataState newDataState, NotificationChain msgs) {
    DataState oldDataState = dataState;
    dataState = newDataState;
    if (eNotificationRequired()) {
      ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
                                                             6, oldDataState,
                                                             newDataState);
      if (msgs == null)
        msgs = notification;
      else
        msgs.add(notification);
    }
    return msgs;
  }

  public void setDataState(DataState newDataState) {
    // Compares by identity. Setting the same object skips all inverse bookkeeping and only sends a
    // SET notification whose old and new values are equal.
    if (newDataState != dataState) {
      NotificationChain msgs = null;
      // Detaches the old child first. By EMF convention, EOPPOSITE_FEATURE_BASE - 6 tells the
      // child that it was held through feature 6 of this object, which has no explicit opposite
      // reference.
      if (dataState != null)
        msgs = ((InternalEObject) dataState).eInverseRemove(this,
                                                            EOPPOSITE_FEATURE_BASE - 6,
                                                            null, msgs);
      // Attaches the new child to this object as its container, using the same encoded feature ID.
      if (newDataState != null)
        msgs = ((InternalEObject) newDataState).eInverseAdd(this,
                                                            EOPPOSITE_FEATURE_BASE - 6,
                                                            null, msgs);
      // Notifications from the removal, the addition and the field change are gathered in one
      // chain, so listeners get them together in that order.
      msgs = basicSetDataState(newDataState, msgs);
      if (msgs != null)
        msgs.dispatch();
    } else if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 6, newDataState,
                                    newDataState));
  }

  public ItemDefinition getItemSubjectRef() {
    // Resolves a proxy lazily on read and caches the resolved object back in the field.
    if (itemSubjectRef != null && itemSubjectRef.eIsProxy()) {
      ItemDefinition oldItemSubjectRef = itemSubjectRef;
      itemSubjectRef = (ItemDefinition) eResolveProxy((InternalEObject) itemSubjectRef);
      // If eResolveProxy cannot resolve the proxy it returns the same object, so the RESOLVE
      // notification is sent only when a different object was obtained.
      if (itemSubjectRef != oldItemSubjectRef) {
        if (eNotificationRequired())
          eNotify(new ENotificationImpl(this, Notification.RESOLVE, 7,
                                        oldItemSubjectRef, itemSubjectRef));
      }
    }
    return itemSubjectRef;
  }

  /**
   * Returns the stored value without proxy resolution. eGet uses it when its resolve flag is
   * false.
   */
  public ItemDefinition basicGetItemSubjectRef() {
    return itemSubjectRef;
  }

  /**
   * Because this is a non-containment reference, no inverse add or remove is done; only the field
   * changes and a SET notification is sent.
   */
  public void setItemSubjectRef(ItemDefinition newItemSubjectRef) {
    ItemDefinition oldItemSubjectRef = itemSubjectRef;
    itemSubjectRef = newItemSubjectRef;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 7,
                                    oldItemSubjectRef, itemSubjectRef));
  }

  @Override
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass,
                                          NotificationChain msgs) {
    // A non-negative ID names one of this object's own features. Contained items are dropped with
    // basic operations, which do not call back into the other end and so avoid recursion.
    if (featureID >= 0) {
      // Converts an ID that is relative to baseClass into this class's numbering. For example, ID
      // 0 of ItemAwareElement becomes 6.
      switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
        case 2:
          return ((InternalEList) getExtensibilityElements()).basicRemove(otherEnd, msgs);
        case 4:
          return ((InternalEList) getDocumentation()).basicRemove(otherEnd, msgs);
        case 6:
          return basicSetDataState(null, msgs);
        default:
          return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
      }
    }
    // A negative ID means the container is letting this object go, so the container link is
    // cleared instead.
    return eBasicSetContainer(null, featureID, msgs);
  }

  @Override
  public Object eGet(EStructuralFeature eFeature, boolean resolve) {
    switch (eDerivedStructuralFeatureID(eFeature)) {
      case 0:
        return getDocumentationElement();
      case 1:
        // Features 1 and 7 are references that may hold proxies, so the resolve flag decides
        // whether they are resolved.
        if (resolve)
          return getEnclosingDefinitions();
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
        return getDataState();
      case 7:
        if (resolve)
          return getItemSubjectRef();
        return basicGetItemSubjectRef();
    }
    return eDynamicGet(eFeature, resolve);
  }

  @SuppressWarnings ("unchecked")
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
        // List features are replaced wholesale: the list is cleared, then every element of
        // newValue is added. newValue must therefore be a Collection.
        getExtensibilityElements().clear();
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
        setDataState((DataState) newValue);
        return;
      case 7:
        setItemSubjectRef((ItemDefinition) newValue);
        return;
    }
    eDynamicSet(eFeature, newValue);
  }

  @Override
  public void eUnset(EStructuralFeature eFeature) {
    switch (eDerivedStructuralFeatureID(eFeature)) {
      case 0:
        // Each feature is put back to its default: null for references and single values, and an
        // empty list for lists.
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
        setDataState((DataState) null);
        return;
      case 7:
        setItemSubjectRef((ItemDefinition) null);
        return;
    }
    eDynamicUnset(eFeature);
  }

  @Override
  public boolean eIsSet(EStructuralFeature eFeature) {
    switch (eDerivedStructuralFeatureID(eFeature)) {
      case 0:
        // A single-valued attribute counts as set when it differs from its default. Because
        // NAME_EDEFAULT is null, name is set whenever it is non-null.
        return DOCUMENTATION_ELEMENT_EDEFAULT == null ? documentationElement != null : !DOCUMENTATION_ELEMENT_EDEFAULT.equals(documentationElement);
      case 1:
        return enclosingDefinitions != null;
      case 2:
        // A list counts as set only when it exists and holds at least one element.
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
    }
    return eDynamicIsSet(eFeature);
  }

  @Override
  public int eBaseStructuralFeatureID(int derivedFeatureID, Class baseClass) {
    // Maps this class's feature IDs to the interface's local IDs. For example, derived ID 7 with
    // ItemAwareElement gives 1, and derived ID 5 with ItemAwareElement gives -1, meaning the
    // interface has no such feature.
    if (baseClass == ElementWithName.class) {
      switch (derivedFeatureID) {
        case 5:
          return 0;
        default:
          return -1;
      }
    }
    if (baseClass == ItemAwareElement.class) {
      switch (derivedFeatureID) {
        case 6:
          return 0;
        case 7:
          return 1;
        default:
          return -1;
      }
    }
    // Mappings for any other base class are left to the superclass.
    return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
  }

  @Override
  public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
    // This is the inverse of the mapping above. For example, ElementWithName ID 0 gives derived ID
    // 5.
    if (baseClass == ElementWithName.class) {
      switch (baseFeatureID) {
        case 0:
          return 5;
        default:
          return -1;
      }
    }
    if (baseClass == ItemAwareElement.class) {
      switch (baseFeatureID) {
        case 0:
          return 6;
        case 1:
          return 7;
        default:
          return -1;
      }
    }
    return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
  }

  @Override
  public String toString() {
    // For a proxy, only the superclass text is returned and the name is left out.
    if (eIsProxy())
      return super.toString();

    // Appends the name to the superclass text, giving for example "... (name: total)". A null name
    // prints as "(name: null)".
    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (name: ");
    result.append(name);
    result.append(')');
    return result.toString();
  }

} // PropertyImpl
