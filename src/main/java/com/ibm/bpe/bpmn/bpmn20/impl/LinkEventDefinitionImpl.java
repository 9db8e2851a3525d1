/*
 * Implements the EMF model object for a link event definition: an event definition that adds a
 * name attribute (feature 5), a non-containment list of source link event definitions (feature 6)
 * and a single target link event definition (feature 7). Typed accessors hold these values. The
 * reflective eGet, eSet, eUnset and eIsSet methods switch on the derived feature ID to reach them,
 * sending IDs 0 to 4 to the inherited base-element features and other IDs to the dynamic
 * fallbacks. Both references may hold proxies, which the resolving getters replace with loaded
 * objects.
 */
package com.ibm.bpe.bpmn.bpmn20.impl;

import com.ibm.bpe.bpmn.bpmn20.Bpmn20Package;
import com.ibm.bpe.bpmn.bpmn20.Definitions;
import com.ibm.bpe.bpmn.bpmn20.ElementWithName;
import com.ibm.bpe.bpmn.bpmn20.LinkEventDefinition;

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

public class LinkEventDefinitionImpl extends EventDefinitionImpl implements LinkEventDefinition {
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010.\n\n";

  /**
   * The default value of the '{@link #getName() <em>Name</em>}' attribute
   * @see #getName()
   */
  protected static final String NAME_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getName() <em>Name</em>}' attribute
   * @see #getName()
   */
  protected String name = NAME_EDEFAULT;

  /**
   * The cached value of the '{@link #getSource() <em>Source</em>}' reference list
   * @see #getSource()
   */
  protected EList source = null;

  /**
   * The cached value of the '{@link #getTarget() <em>Target</em>}' reference
   * @see #getTarget()
   */
  protected LinkEventDefinition target = null;

  protected LinkEventDefinitionImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return Bpmn20Package.eINSTANCE.getLinkEventDefinition();
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public void setName(String newName) {
    String oldName = name;
    // Capturing the old name first lets the notification carry both values; eUnset passes null
    // through here.
    name = newName;
    // feature 5 is the name attribute
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 5, oldName, name));
  }

  @Override
  public EList getSource() {
    if (source == null) {
      // Created lazily; as a resolving rather than containment list it only points at other link
      // event definitions, leaving their containers unchanged, and resolves proxies as elements
      // are read.
      source = new EObjectResolvingEList(LinkEventDefinition.class, this, 6);
    }
    return source;
  }

  @Override
  public LinkEventDefinition getTarget() {
    // A proxy target is resolved on read and the field is overwritten with the result, so later
    // calls skip resolution. If resolution fails, the proxy comes back unchanged, target equals
    // oldTarget, and no RESOLVE notification is sent.
    if (target != null && target.eIsProxy()) {
      LinkEventDefinition oldTarget = target;
      target = (LinkEventDefinition)eResolveProxy((InternalEObject)target);
      if (target != oldTarget) {
        if (eNotificationRequired())
          eNotify(new ENotificationImpl(this, Notification.RESOLVE, 7, oldTarget, target));
      }
    }
    return target;
  }

  /**
   * Returns the stored target, proxy or not; eGet uses this when resolve is false.
   */
  public LinkEventDefinition basicGetTarget() {
    return target;
  }

  @Override
  public void setTarget(LinkEventDefinition newTarget) {
    // Only this side changes: the new target's own source list is not updated here.
    LinkEventDefinition oldTarget = target;
    target = newTarget;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 7, oldTarget, target));
  }

  @Override
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
    if (featureID >= 0) {
      // Only the containment lists 2 and 4 are detached locally; source and target are plain
      // references, so IDs 6 and 7 fall to the dynamic handler.
      switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
        case 2:
          return ((InternalEList)getExtensibilityElements()).basicRemove(otherEnd, msgs);
        case 4:
          return ((InternalEList)getDocumentation()).basicRemove(otherEnd, msgs);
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
        return getSource();
      case 7:
        // Resolving goes through getTarget, which may swap the stored proxy for its resolved
        // object; otherwise the raw field is returned.
        if (resolve) return getTarget();
        return basicGetTarget();
    }
    return eDynamicGet(eFeature, resolve);
  }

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
        getSource().clear();
        // The source list is replaced as a whole: setting [a, b] on a list holding [c] leaves [a,
        // b], and a and b stay in their own containers because this list does not contain them.
        getSource().addAll((Collection)newValue);
        return;
      case 7:
        setTarget((LinkEventDefinition)newValue);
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
        getSource().clear();
        return;
      case 7:
        // Storing null here makes eIsSet report the target as unset.
        setTarget((LinkEventDefinition)null);
        return;
    }
    eDynamicUnset(eFeature);
  }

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
        // An empty source list counts as unset, the same as one never created.
        return source != null && !source.isEmpty();
      case 7:
        return target != null;
    }
    return eDynamicIsSet(eFeature);
  }

  @Override
  public int eBaseStructuralFeatureID(int derivedFeatureID, Class baseClass) {
    if (baseClass == ElementWithName.class) {
      // the local name feature maps to ElementWithName's name feature
      switch (derivedFeatureID) {
        // Local feature 5 is ElementWithName's feature 0; -1 below means no counterpart exists.
        case 5: return 0;
        default: return -1;
      }
    }
    return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
  }

  @Override
  public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
    if (baseClass == ElementWithName.class) {
      switch (baseFeatureID) {
        // Inverse mapping: ElementWithName's feature 0 becomes local feature 5, reaching getName
        // and setName.
        case 0: return 5;
        default: return -1;
      }
    }
    return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
  }

  @Override
  public String toString() {
    // A proxy's fields are not meaningful before resolution, so only the inherited text is
    // returned.
    if (eIsProxy()) return super.toString();

    // Appends the name to the inherited description, for example " (name: L1)"; a null name prints
    // as "null".
    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (name: ");
    result.append(name);
    result.append(')');
    return result.toString();
  }

} //LinkEventDefinitionImpl
