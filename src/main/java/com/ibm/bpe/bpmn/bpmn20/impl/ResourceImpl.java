/*
 * Backs a named model resource that owns a list of resource parameters, built on the EMF object
 * machinery. Generic reflective calls (get, set, unset, is-set) are routed by numeric feature ID:
 * IDs 0–4 are inherited base features and IDs 5 and 6 are the local name and parameter list. The
 * name attribute is also exposed under the ElementWithName view, where it has ID 0, so two
 * translation methods convert between that view's numbering and this class's. Setters send change
 * notifications only when something is listening, and the parameter list is created on first
 * access.
 */
package com.ibm.bpe.bpmn.bpmn20.impl;

import com.ibm.bpe.bpmn.bpmn20.Bpmn20Package;
import com.ibm.bpe.bpmn.bpmn20.Definitions;
import com.ibm.bpe.bpmn.bpmn20.ElementWithName;
import com.ibm.bpe.bpmn.bpmn20.Resource;
import com.ibm.bpe.bpmn.bpmn20.ResourceParameter;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;
import org.w3c.dom.Element;

/**
 * An implementation of the model object '<em><b>Resource</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link #getName <em>Name</em>}</li>
 * <li>{@link #getResourceParameter <em>Resource Parameter</em>}</li>
 * </ul>
 * </p>
 * Feature IDs: 0 documentation element, 1 enclosing definitions, 2 extensibility elements,
 * 3 id, 4 documentation, 5 name, 6 resource parameter.
 */
public class ResourceImpl extends RootElementImpl implements Resource {
  /**
   * The default value of the '{@link #getName() <em>Name</em>}' attribute.
   * 
   * @see #getName()
   */
  protected static final String NAME_EDEFAULT = null;
  /**
   * The cached value of the '{@link #getResourceParameter() <em>Resource Parameter</em>}'
   * containment reference list.
   * 
   * @see #getResourceParameter()
   */
  protected EList resourceParameter = null;
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Works 2010.\n\n"; //$NON-NLS-1$
  /**
   * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
   * 
   * @see #getName()
   */
  protected String name = NAME_EDEFAULT;

  /**
   * Protected, so callers outside the package or a subclass cannot create instances with new.
   */
  protected ResourceImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    // The reflective methods resolve a feature's ID against this metaclass, so the local IDs 5 and
    // 6 only line up when this returns the Resource class of the package.
    return Bpmn20Package.eINSTANCE.getResource();
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public void setName(String newName) {
    // The old value is kept before assignment so the SET notification can carry both values, and
    // the notification is built only when listeners are attached.
    String oldName = name;
    name = newName;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, 5,
              oldName, name));
    }
  }

  @Override
  public EList getResourceParameter() {
    // Created on first call with this object as owner and feature ID 6, so parameters added to it
    // get this resource as their container. eIsSet reads the field directly, so a list that was
    // never fetched counts as unset.
    if (resourceParameter == null) {
      resourceParameter = new EObjectContainmentEList(ResourceParameter.class, this,
              6);
    }
    return resourceParameter;
  }

  @Override
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass,
          NotificationChain msgs) {
    // A negative ID stands for the container side of the relationship, which is cleared through
    // eBasicSetContainer below rather than through a local list.
    if (featureID >= 0) {
      // Only the containment lists (2, 4, 6) hold children here; basicRemove takes the child out
      // without starting a second inverse update, and adds its events to msgs.
      switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
        case 2:
          return ((InternalEList) getExtensibilityElements()).basicRemove(otherEnd, msgs);
        case 4:
          return ((InternalEList) getDocumentation()).basicRemove(otherEnd, msgs);
        case 6:
          return ((InternalEList) getResourceParameter()).basicRemove(otherEnd, msgs);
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
        // With resolve false the stored value is returned as is, even if it is still a proxy.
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
        return getResourceParameter();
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
      // List features are replaced as a whole: cleared, then filled from newValue, which must be a
      // Collection.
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
        getResourceParameter().clear();
        getResourceParameter().addAll((Collection) newValue);
        return;
    }
    eDynamicSet(eFeature, newValue);
  }

  @Override
  public void eUnset(EStructuralFeature eFeature) {
    // Unsetting puts scalar features back to their defaults and empties list features; the list
    // objects themselves stay in place.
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
        getResourceParameter().clear();
        return;
    }
    eDynamicUnset(eFeature);
  }

  @Override
  public boolean eIsSet(EStructuralFeature eFeature) {
    switch (eDerivedStructuralFeatureID(eFeature)) {
      case 0:
        return DOCUMENTATION_ELEMENT_EDEFAULT == null ? documentationElement != null
                : !DOCUMENTATION_ELEMENT_EDEFAULT.equals(documentationElement);
      case 1:
        return enclosingDefinitions != null;
      case 2:
        // A list counts as set only if it exists and has at least one element, so an empty list
        // reads the same as one never created.
        return extensibilityElements != null && !extensibilityElements.isEmpty();
      case 3:
        return ID_EDEFAULT == null ? id != null : !ID_EDEFAULT.equals(id);
      case 4:
        return documentation != null && !documentation.isEmpty();
      case 5:
        // With a null default this comes down to name != null.
        return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
      case 6:
        return resourceParameter != null && !resourceParameter.isEmpty();
    }
    return eDynamicIsSet(eFeature);
  }

  /**
   * Maps the local name feature (5) to the name feature (0) of {@link ElementWithName}.
   */
  @Override
  public int eBaseStructuralFeatureID(int derivedFeatureID, Class baseClass) {
    // For the ElementWithName view, local ID 5 (name) becomes that view's ID 0, and any other
    // local ID has no counterpart there, so -1 is returned. Other views go to the superclass.
    if (baseClass == ElementWithName.class) {
      {
        switch (derivedFeatureID) {
          case 5:
            return 0;
          default:
            return -1;
        }
      }
    }
    return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
  }

  /**
   * Maps the name feature (0) of {@link ElementWithName} to the local name feature (5).
   */
  @Override
  public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
    // Reverse of the mapping above. For example, a reflective read through ElementWithName's
    // feature 0 is translated to 5 and ends in getName().
    if (baseClass == ElementWithName.class) {
      {
        switch (baseFeatureID) {
          case 0:
            return 5;
          default:
            return -1;
        }
      }
    }
    return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
  }

  @Override
  public String toString() {
    // A proxy prints only the inherited form, without the name.
    if (eIsProxy()) return super.toString();
    // The result looks like the inherited text followed by " (name: X)", and "null" appears when
    // no name is set.
    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (name: "); //$NON-NLS-1$
    result.append(name);
    result.append(')');
    return result.toString();
  }

} //ResourceImpl
