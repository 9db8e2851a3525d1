/*
 * Implements the EMF model object for a BPMN data input, adding a name, a contained data state, an
 * item definition reference and an is-collection flag to the base element's features. Typed
 * setters store each value in a field and, when listeners are attached, send a notification tagged
 * with the feature's number: 5 to 8 here, with 0 to 4 coming from the base class. The reflective
 * eGet, eSet, eUnset and eIsSet methods switch on those same numbers, so they must agree with the
 * setters and with the two ID-mapping methods at the end.
 */
package com.ibm.bpe.bpmn.bpmn20.impl;

import com.ibm.bpe.bpmn.bpmn20.Bpmn20Package;
import com.ibm.bpe.bpmn.bpmn20.DataInput;
import com.ibm.bpe.bpmn.bpmn20.DataState;
import com.ibm.bpe.bpmn.bpmn20.Definitions;
import com.ibm.bpe.bpmn.bpmn20.ElementWithIsCollection;
import com.ibm.bpe.bpmn.bpmn20.ElementWithName;
import com.ibm.bpe.bpmn.bpmn20.ItemAwareElement;
import com.ibm.bpe.bpmn.bpmn20.ItemDefinition;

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
 * An implementation of the model object '<em><b>Data Input</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.DataInputImpl#getName <em>Name</em>}</li>
 * <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.DataInputImpl#getDataState <em>Data State</em>}</li>
 * <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.DataInputImpl#getItemSubjectRef <em>Item Subject Ref</em>}</li>
 * <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.DataInputImpl#isIsCollection <em>Is Collection</em>}</li>
 * </ul>
 * </p>
 */
public class DataInputImpl extends BaseElementImpl implements DataInput {
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010.\n\n";

  /**
   * The default value of the '{@link #getName() <em>Name</em>}' attribute.
   * 
   * @see #getName()
   */
  protected static final String NAME_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
   * 
   * @see #getName()
   */
  protected String name = NAME_EDEFAULT;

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
   * Protected, so only subclasses and classes in this package can construct it directly.
   */
  protected DataInputImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    // Binds this class to the DataInput EClass of the package singleton, which the reflective
    // feature lookups resolve against.
    return Bpmn20Package.eINSTANCE.getDataInput();
  }

  @Override
  public String getName() {
    return this.name;
  }

  @Override
  public void setName(String newName) {
    String oldName = this.name;
    this.name = newName;
    // No equality check is made, so setting the same name again still notifies, with equal old and
    // new values.
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 5, oldName, this.name));
  }

  @Override
  public DataState getDataState() {
    return this.dataState;
  }

  /**
   * Swaps the contained data state without touching the inverse side, so the caller must already
   * have run eInverseRemove and eInverseAdd on the old and new values. The SET notification for
   * feature 6 is appended to msgs, or becomes the chain when msgs is null. Nothing is dispatched
   * here; the caller dispatches the returned chain.
   */
  public NotificationChain basicSetDataState(DataState newDataState, NotificationChain msgs) {
    NotificationChain tmpMsgs = msgs;
    
    DataState oldDataState = this.dataState;
    DataState actualNewDataState = newDataState;

    this.dataState = actualNewDataState;

    if (eNotificationRequired()) {
      ENotificationImpl notification = new ENotificationImpl(this,
          Notification.SET, 6,
          oldDataState, actualNewDataState);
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
    // Only a real change runs the containment steps; passing the current value, including null
    // twice, just emits a SET whose old and new values are equal.
    if (newDataState != this.dataState) {
      NotificationChain msgs = null;
      if (this.dataState != null) {
        // -7 is EMF's opposite-feature encoding of feature 6 (-1 - 6); it cuts the old data
        // state's container link to this object before the field changes.
        msgs = ((InternalEObject) this.dataState).eInverseRemove(this, -7,
            null, msgs);
      }
      if (newDataState != null) {
        // Makes this object the new state's container; if the state sat in another container, EMF
        // removes it from there first and adds that notification to the chain.
        msgs = ((InternalEObject) newDataState).eInverseAdd(this, -7, null, msgs);
      }
      msgs = basicSetDataState(newDataState, msgs);
      // Notifications from both inverse calls and from the field change go out together, only
      // after all links are consistent.
      if (msgs != null) msgs.dispatch();
    } else if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET,
          6, newDataState,
          newDataState));
    }
  }

  @Override
  public ItemDefinition getItemSubjectRef() {
    // Lazy proxy resolution: a reference loaded from another resource stays a proxy until first
    // read. The resolved object then replaces it in the field, so later reads skip the lookup.
    if (this.itemSubjectRef != null && this.itemSubjectRef.eIsProxy()) {
      ItemDefinition oldItemSubjectRef = this.itemSubjectRef;
      this.itemSubjectRef = (ItemDefinition) eResolveProxy((InternalEObject) this.itemSubjectRef);
      // RESOLVE is sent only when resolution yields a different object; a proxy that cannot be
      // resolved is returned unchanged.
      if (this.itemSubjectRef != oldItemSubjectRef && eNotificationRequired()) {
        eNotify(new ENotificationImpl(this, Notification.RESOLVE,
            7, oldItemSubjectRef,
            this.itemSubjectRef));
      }
    }
    
    return this.itemSubjectRef;
  }

  /**
   * Returns the stored value without resolving, so the result may be a proxy; eGet uses it when
   * resolve is false.
   */
  public ItemDefinition basicGetItemSubjectRef() {
    return this.itemSubjectRef;
  }

  @Override
  public void setItemSubjectRef(ItemDefinition newItemSubjectRef) {
    // A plain reference, not containment, so no inverse calls are made and the item definition
    // stays in whatever container holds it.
    ItemDefinition oldItemSubjectRef = this.itemSubjectRef;
    this.itemSubjectRef = newItemSubjectRef;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 7,
          oldItemSubjectRef, this.itemSubjectRef));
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
    // The set marker becomes true on every call, even when the value equals the default false.
    this.isCollectionESet = true;
    // The last argument marks a change of set state. It is true only when the flag was unset
    // before, e.g. a fresh object given false reports unset-to-set although the value stays false.
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 8, oldIsCollection,
          this.isCollection, !oldIsCollectionESet));
  }

  @Override
  public void unsetIsCollection() {
    boolean oldIsCollection = this.isCollection;
    boolean oldIsCollectionESet = this.isCollectionESet;
    // Restores false and clears the marker. The notification's last argument reports whether the
    // flag had been set, so unsetting an already unset flag sends false there.
    this.isCollection = IS_COLLECTION_EDEFAULT;
    this.isCollectionESet = false;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.UNSET, 8,
          oldIsCollection, IS_COLLECTION_EDEFAULT, oldIsCollectionESet));
  }

  @Override
  public boolean isSetIsCollection() {
    return this.isCollectionESet;
  }

  @Override
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass,
      NotificationChain msgs) {
    // Non-negative IDs name one of this object's own features whose contained object is leaving.
    // Negative IDs encode this object's own container link, which is cleared instead.
    if (featureID >= 0) {
      switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
        case 2:
          return ((InternalEList<?>) getExtensibilityElements()).basicRemove(otherEnd, msgs);
        case 4:
          return ((InternalEList<?>) getDocumentation()).basicRemove(otherEnd, msgs);
        case 6:
          // Only clears the field, because the data state is already detaching itself; calling
          // setDataState here would start the inverse calls again.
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
        // With resolve false, a proxy is returned unresolved, as for the item subject reference in
        // case 7.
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
        return getDataState();
      case 7:
        if (resolve) return getItemSubjectRef();
        return basicGetItemSubjectRef();
      case 8:
        // Boxes the primitive flag for the reflective API.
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
        // Many-valued features are replaced wholesale: the list is cleared, then refilled from the
        // given collection.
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
      case 8:
        // Unboxes the given Boolean, so a null value throws NullPointerException instead of
        // unsetting the flag.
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
        setDataState((DataState) null);
        return;
      case 7:
        setItemSubjectRef((ItemDefinition) null);
        return;
      case 8:
        // Calls unsetIsCollection rather than setIsCollection(false), so eIsSet reports false
        // afterwards.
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
        return dataState != null;
      case 7:
        return itemSubjectRef != null;
      case 8:
        // Answered by the set marker rather than by comparing with the default, so an explicit
        // false counts as set.
        return isSetIsCollection();
    }
    return eDynamicIsSet(eFeature);
  }

  @Override
  public int eBaseStructuralFeatureID(int derivedFeatureID, Class baseClass) {
    // Maps this class's feature numbers to the local numbering of each mixed-in interface, e.g. 7
    // becomes 1 within ItemAwareElement. Numbers outside an interface's range give -1 for it, and
    // other classes fall through to the superclass. It must remain the exact inverse of
    // eDerivedStructuralFeatureID.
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
    if (baseClass == ElementWithIsCollection.class) {
      switch (derivedFeatureID) {
        case 8:
          return 0;
        default:
          return -1;
      }
    }
    return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
  }

  @Override
  public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
    // Inverse of the mapping above: ItemAwareElement feature 1 maps back to 7 and ElementWithName
    // feature 0 maps back to 5.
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
    if (baseClass == ElementWithIsCollection.class) {
      switch (baseFeatureID) {
        case 0:
          return 8;
        default:
          return -1;
      }
    }
    return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
  }

  @Override
  public String toString() {
    // A proxy prints only the superclass form, since its own fields hold no loaded values.
    if (eIsProxy()) return super.toString();

    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (name: ");
    result.append(name);
    result.append(", isCollection: ");
    // Prints <unset> when the flag was never set or was unset, e.g. " (name: foo, isCollection:
    // <unset>)"; an absent name prints as null.
    if (isCollectionESet)
      result.append(isCollection);
    else
      result.append("<unset>");
    result.append(')');
    return result.toString();
  }

} // DataInputImpl
