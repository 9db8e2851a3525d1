/*
 * Backs a resource parameter: a named, typed slot with a required flag, as an EMF model object.
 * The name (feature 5) is shared with the ElementWithName view, where it has ID 0. The required
 * flag (feature 6) is unsettable: a separate flag records whether it was set explicitly, so an
 * explicit false can be told apart from the default. The type (feature 7) references an item
 * definition that may be a proxy and is resolved when read. Generic reflective calls dispatch on
 * feature IDs, where 0–4 are inherited.
 */
package com.ibm.bpe.bpmn.bpmn20.impl;

import com.ibm.bpe.bpmn.bpmn20.Bpmn20Package;
import com.ibm.bpe.bpmn.bpmn20.Definitions;
import com.ibm.bpe.bpmn.bpmn20.ElementWithName;
import com.ibm.bpe.bpmn.bpmn20.ItemDefinition;
import com.ibm.bpe.bpmn.bpmn20.ResourceParameter;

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
 * An implementation of the model object '<em><b>Resource Parameter</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link #getName <em>Name</em>}</li>
 * <li>{@link #isIsRequired <em>Is Required</em>}</li>
 * <li>{@link #getType <em>Type</em>}</li>
 * </ul>
 * </p>
 * Feature IDs: 0 documentation element, 1 enclosing definitions, 2 extensibility elements,
 * 3 id, 4 documentation, 5 name, 6 is required, 7 type.
 */
public class ResourceParameterImpl extends BaseElementImpl implements ResourceParameter {
  /**
   * The default value of the '{@link #getName() <em>Name</em>}' attribute.
   * 
   * @see #getName()
   */
  protected static final String NAME_EDEFAULT = null;
  /**
   * The default value of the '{@link #isIsRequired() <em>Is Required</em>}' attribute.
   * 
   * @see #isIsRequired()
   */
  protected static final boolean IS_REQUIRED_EDEFAULT = false;
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Works 2010.\n\n"; //$NON-NLS-1$
  /**
   * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
   * 
   * @see #getName()
   */
  protected String name = NAME_EDEFAULT;
  /**
   * The cached value of the '{@link #isIsRequired() <em>Is Required</em>}' attribute.
   * 
   * @see #isIsRequired()
   */
  protected boolean isRequired = false;
  /**
   * Whether the '{@link #isIsRequired() <em>Is Required</em>}' attribute has been set.
   */
  protected boolean isRequiredESet = false;
  /**
   * The cached value of the '{@link #getType() <em>Type</em>}' reference.
   * 
   * @see #getType()
   */
  protected ItemDefinition type = null;

  protected ResourceParameterImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return Bpmn20Package.eINSTANCE.getResourceParameter();
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public void setName(String newName) {
    // The old value is kept so the SET notification carries both values, and it is sent only when
    // listeners exist.
    String oldName = name;
    name = newName;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, 5,
              oldName, name));
    }
  }

  @Override
  public boolean isIsRequired() {
    return isRequired;
  }

  @Override
  public void setIsRequired(boolean newIsRequired) {
    // The flag is marked set even when the value does not change. The last notification argument
    // is true only when the call moves the attribute from unset to set. Example: on a fresh
    // object, setIsRequired(false) leaves the value false, moves the flag from false to true, and
    // sends a notification with that argument true.
    boolean oldIsRequired = isRequired;
    isRequired = newIsRequired;
    boolean oldIsRequiredESet = isRequiredESet;
    isRequiredESet = true;
    if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 6, oldIsRequired, isRequired, !oldIsRequiredESet));
  }

  @Override
  public void unsetIsRequired() {
    // Puts the value back to its default and clears the flag. The notification's last argument
    // equals the old flag, so it is true only when an explicitly set value is being removed.
    boolean oldIsRequired = isRequired;
    boolean oldIsRequiredESet = isRequiredESet;
    isRequired = IS_REQUIRED_EDEFAULT;
    isRequiredESet = false;
    if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, 6, oldIsRequired, IS_REQUIRED_EDEFAULT, oldIsRequiredESet));
  }

  @Override
  public boolean isSetIsRequired() {
    // True after any setIsRequired call, including one that stored false, until unsetIsRequired
    // runs.
    return isRequiredESet;
  }

  @Override
  public ItemDefinition getType() {
    // A proxy type is resolved on read. The field and a RESOLVE notification change only when a
    // different object comes back, so an unresolvable proxy is kept.
    if (type != null && type.eIsProxy()) {
      ItemDefinition oldType = type;
      type = (ItemDefinition) eResolveProxy((InternalEObject) type);
      if (type != oldType) {
        if (eNotificationRequired()) eNotify(new ENotificationImpl(
                this,
                Notification.RESOLVE,
                7, oldType, type));
      }
    }
    return type;
  }

  /**
   * Raw field without resolving, for eGet when resolve is false.
   */
  public ItemDefinition basicGetType() {
    return type;
  }

  @Override
  public void setType(ItemDefinition newType) {
    // Stores the reference as given, without resolving it.
    ItemDefinition oldType = type;
    type = newType;
    if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET,
            7, oldType, type));
  }

  @Override
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass,
          NotificationChain msgs) {
    // This class adds no containment features, so only the inherited lists 2 and 4 can lose a
    // child here, and every other ID goes to the dynamic handler. A negative ID is the container
    // link.
    if (featureID >= 0) {
      switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
        case 2:
          return ((InternalEList) getExtensibilityElements()).basicRemove(otherEnd, msgs);
        case 4:
          return ((InternalEList) getDocumentation()).basicRemove(otherEnd, msgs);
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
        // The primitive is boxed for reflective callers.
        return isIsRequired() ? Boolean.TRUE : Boolean.FALSE;
      case 7:
        if (resolve) return getType();
        return basicGetType();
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
        // Auto-unboxing means newValue must be a non-null Boolean; to clear the flag, callers use
        // eUnset, which resets both the value and the set flag.
        setIsRequired((Boolean) newValue);
        return;
      case 7:
        setType((ItemDefinition) newValue);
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
        // Delegates to unsetIsRequired rather than setIsRequired(false), because the latter would
        // leave the attribute marked set.
        unsetIsRequired();
        return;
      case 7:
        setType((ItemDefinition) null);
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
        return extensibilityElements != null && !extensibilityElements.isEmpty();
      case 3:
        return ID_EDEFAULT == null ? id != null : !ID_EDEFAULT.equals(id);
      case 4:
        return documentation != null && !documentation.isEmpty();
      case 5:
        return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
      case 6:
        // Depends on the set flag instead of comparing with the default, so an explicit false
        // reports as set.
        return isSetIsRequired();
      case 7:
        // Reads the raw field, so an unresolved proxy counts as set.
        return type != null;
    }
    return eDynamicIsSet(eFeature);
  }

  /**
   * Maps the local name feature (5) to the name feature (0) of {@link ElementWithName}.
   */
  @Override
  public int eBaseStructuralFeatureID(int derivedFeatureID, Class baseClass) {
    // For ElementWithName, local ID 5 (name) becomes that view's ID 0, and other local IDs have no
    // counterpart there (-1). Other views go to the superclass.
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
    // Reverse of the mapping above: that view's feature 0 becomes local 5, which eGet routes to
    // getName().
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
    // A proxy prints only the inherited form.
    if (eIsProxy()) return super.toString();
    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (name: "); //$NON-NLS-1$
    result.append(name);
    result.append(", isRequired: "); //$NON-NLS-1$
    // Prints "<unset>" unless the flag is set. A fresh object gives "(name: null, isRequired:
    // <unset>)", and after setIsRequired(false) it gives "isRequired: false".
    if (isRequiredESet) result.append(isRequired); else result.append("<unset>"); //$NON-NLS-1$
    result.append(')');
    return result.toString();
  }

} //ResourceParameterImpl
