/*
 * Holds the name, auditing, monitoring and category-value references shared by flow elements, on
 * top of the base element's features, and exposes them through typed accessors and through
 * reflective eGet/eSet/eUnset/eIsSet switches keyed by feature IDs 0 to 8. The auditing and
 * monitoring setters keep both ends of a containment link in step and gather their change
 * notifications into one chain that is dispatched once. Feature 5 is also feature 0 of
 * ElementWithName, and the two ID-mapping methods translate between those numberings so that
 * reflective and inverse calls reach the right case.
 */
package com.ibm.bpe.bpmn.bpmn20.impl;

import com.ibm.bpe.bpmn.bpmn20.Auditing;
import com.ibm.bpe.bpmn.bpmn20.Bpmn20Package;
import com.ibm.bpe.bpmn.bpmn20.CategoryValue;
import com.ibm.bpe.bpmn.bpmn20.Definitions;
import com.ibm.bpe.bpmn.bpmn20.ElementWithName;
import com.ibm.bpe.bpmn.bpmn20.FlowElement;
import com.ibm.bpe.bpmn.bpmn20.Monitoring;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;
import org.w3c.dom.Element;

public abstract class FlowElementImpl extends BaseElementImpl implements FlowElement {

	public static final String COPYRIGHT =
	        "\n\n(C) Copyright Sample Vendor 2010.\n\n";

  protected FlowElementImpl() {
    super();
  }

  /**
   * Reports the flow element class from the package registry as this object's static type; the
   * reflective feature IDs below are numbered against it.
   */
  protected EClass eStaticClass() {
    return Bpmn20Package.eINSTANCE.getFlowElement();
  }

	/**
	 * The default name is null, so an unset name and a name set back to null look the same to
	 * eIsSet.
	 */
	protected static final String NAME_EDEFAULT = null;

  protected String name = NAME_EDEFAULT;

  public String getName() {
    return name;
  }

  /**
   * The notification uses feature ID 5 and carries the old and new values; it is only built when
   * eNotificationRequired reports that listeners are attached.
   */
  public void setName(String newName) {
    String oldName = name;
    name = newName;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, 5, oldName, name));
    }
  }

  /**
   * Contained child; setAuditing registers this object as its container through the opposite ID
   * -7, which is -1 minus feature 6.
   */
  protected Auditing auditing = null;

  public Auditing getAuditing() {
    return auditing;
  }

  /**
   * Sets the field without touching the child's container link. It appends a SET notification for
   * feature 6 to msgs, or starts a chain with it when msgs is null, and the caller must dispatch
   * the returned chain. eInverseRemove uses it to clear the field when the child is moved away.
   */
  public NotificationChain basicSetAuditing(
      Auditing newAuditing,
      NotificationChain msgs) {
    Auditing oldAuditing = auditing;
    auditing = newAuditing;
    if (eNotificationRequired()) {
      ENotificationImpl notification =
          new ENotificationImpl(this, Notification.SET, 6, oldAuditing, newAuditing);
      if (msgs == null) {
        msgs = notification;
      } else {
        msgs.add(notification);
      }
    }
    return msgs;
  }

  /**
   * Detaches the old child first and then attaches the new one, so an Auditing taken from another
   * owner is removed there. The resulting notifications and this object's own SET are dispatched
   * together at the end. Setting the same instance again still sends a SET whose old and new
   * values are equal.
   */
  public void setAuditing(Auditing newAuditing) {
    if (newAuditing != auditing) {
      NotificationChain msgs = null;
      if (auditing != null)
        msgs =
            ((InternalEObject) auditing).eInverseRemove(
                this,
                -7,
                null,
                msgs);
      if (newAuditing != null)
        msgs =
            ((InternalEObject) newAuditing).eInverseAdd(
                this,
                -7,
                null,
                msgs);
      msgs = basicSetAuditing(newAuditing, msgs);
      if (msgs != null)
        msgs.dispatch();
    } else if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 6, newAuditing, newAuditing));
  }

  /**
   * Mirrors auditing, using feature 7 and opposite ID -8.
   */
  protected Monitoring monitoring = null;

  public Monitoring getMonitoring() {
    return monitoring;
  }

  public NotificationChain basicSetMonitoring(
      Monitoring newMonitoring,
      NotificationChain msgs) {
    Monitoring oldMonitoring = monitoring;
    monitoring = newMonitoring;
    if (eNotificationRequired()) {
      ENotificationImpl notification =
          new ENotificationImpl(this, Notification.SET, 7, oldMonitoring, newMonitoring);
      if (msgs == null) {
        msgs = notification;
      } else {
        msgs.add(notification);
      }
    }
    return msgs;
  }

  /**
   * Follows the same detach, attach, then dispatch order as setAuditing, with feature 7.
   */
  public void setMonitoring(Monitoring newMonitoring) {
    if (newMonitoring != monitoring) {
      NotificationChain msgs = null;
      if (monitoring != null)
        msgs =
            ((InternalEObject) monitoring).eInverseRemove(
                this,
                -8,
                null,
                msgs);
      if (newMonitoring != null)
        msgs =
            ((InternalEObject) newMonitoring).eInverseAdd(
                this,
                -8,
                null,
                msgs);
      msgs = basicSetMonitoring(newMonitoring, msgs);
      if (msgs != null)
        msgs.dispatch();
    } else if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 7, newMonitoring, newMonitoring));
  }

  /**
   * Non-containment list of CategoryValue references. It is created on first get with feature ID
   * 8, so its changes notify as that feature, and proxies in it are resolved when elements are
   * read.
   */
  protected EList categoryValueRef = null;

  public EList getCategoryValueRef() {
    if (categoryValueRef == null) {
      categoryValueRef =
          new EObjectResolvingEList(
              CategoryValue.class,
              this,
              8);
    }
    return categoryValueRef;
  }

  /**
   * Called when another object breaks its link to this one. For a non-negative featureID, the
   * other end is removed from the matching contained list or field without calling back to it.
   * Cases 6 and 7 ignore otherEnd because a single-valued slot holds only that child. A negative
   * featureID means this object's own container is letting go, so the container link is cleared.
   */
  public NotificationChain eInverseRemove(
      InternalEObject otherEnd,
      int featureID,
      Class baseClass,
      NotificationChain msgs) {
    if (featureID >= 0) {
      switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
        case 2:
          return ((InternalEList) getExtensibilityElements()).basicRemove(otherEnd, msgs);
        case 4:
          return ((InternalEList) getDocumentation()).basicRemove(otherEnd, msgs);
        case 6:
          return basicSetAuditing(null, msgs);
        case 7:
          return basicSetMonitoring(null, msgs);
        default:
        	return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
      }
    }
    return eBasicSetContainer(null, featureID, msgs);
  }

  /**
   * Dispatches on this class's feature numbering: 0 to 4 come from the base element, 5 to 8 are
   * declared here, and any other ID goes to dynamic features. For feature 1, resolve false returns
   * the stored reference without resolving a proxy.
   */
  public Object eGet(EStructuralFeature eFeature, boolean resolve) {
    switch (eDerivedStructuralFeatureID(eFeature)) {
      case 0:
        return getDocumentationElement();
      case 1:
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
        return getAuditing();
      case 7:
        return getMonitoring();
      case 8:
        return getCategoryValueRef();
    }
    return eDynamicGet(eFeature, resolve);
  }

  /**
   * List-valued features 2, 4 and 8 are replaced wholesale: the current contents are cleared and
   * every element of the given Collection is added, so newValue must be a Collection.
   */
  @SuppressWarnings("unchecked")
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
        getCategoryValueRef().addAll((Collection) newValue);
        return;
    }
    eDynamicSet(eFeature, newValue);
  }

  /**
   * Returns each feature to its default: scalar values to their EDEFAULT constants, references to
   * null, and lists to empty, which eIsSet then reports as unset.
   */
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
    }
    eDynamicUnset(eFeature);
  }

  /**
   * A list counts as set only when it exists and is non-empty, so merely calling a lazy getter
   * does not make it set.
   */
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
    }
    return eDynamicIsSet(eFeature);
  }

  /**
   * Maps this class's feature ID to the ID inside ElementWithName: 5 (name) becomes 0. Any other
   * ID returns -1 because ElementWithName has no matching feature, and other base classes are left
   * to the superclass.
   */
  public int eBaseStructuralFeatureID(int derivedFeatureID, Class baseClass) {
    if (baseClass == ElementWithName.class) {
      switch (derivedFeatureID) {
        case 5:
          return 0;
        default:
          return -1;
      }
    }
    return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
  }

  /**
   * Inverse of the method above: ElementWithName feature 0 becomes 5 here, so a reflective call
   * made through that interface lands on the name case of eGet and eSet.
   */
  public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
    if (baseClass == ElementWithName.class) {
      switch (baseFeatureID) {
        case 0:
          return 5;
        default:
          return -1;
      }
    }
    return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
  }

  /**
   * Proxies print only the superclass form. Otherwise the name is appended, for example " (name:
   * Task1)", or " (name: null)" when no name is set.
   */
  public String toString() {
    if (eIsProxy())
      return super.toString();
    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (name: ");
    result.append(name);
    result.append(')');
    return result.toString();
  }

} //FlowElementImpl
