/*
 * Holds a relationship mapping step as an EMF model object with two containment lists of optional
 * property references, input at feature 0 and output at feature 1, plus two untyped attributes:
 * the relationship definition (2) and the role name (3). Typed getters and setters hold the state.
 * The reflective eGet, eSet, eUnset and eIsSet switch on the derived feature ID and delegate to
 * those accessors, so both paths read and write the same fields. Lists are created lazily on first
 * access, and setters notify only when eNotificationRequired reports a listener.
 */
package com.ibm.wbiserver.map.plugin.model.impl;

import com.ibm.wbiserver.map.plugin.model.BusinessObjectOptionalPropertyReference;
import com.ibm.wbiserver.map.plugin.model.MapPackage;
import com.ibm.wbiserver.map.plugin.model.Relationship;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Relationship</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.wbiserver.map.plugin.model.impl.RelationshipImpl#getInput <em>Input</em>}</li>
 *   <li>{@link com.ibm.wbiserver.map.plugin.model.impl.RelationshipImpl#getOutput <em>Output</em>}</li>
 *   <li>{@link com.ibm.wbiserver.map.plugin.model.impl.RelationshipImpl#getRelationshipDef <em>Relationship Def</em>}</li>
 *   <li>{@link com.ibm.wbiserver.map.plugin.model.impl.RelationshipImpl#getRoleName <em>Role Name</em>}</li>
 * </ul>
 * </p>
 */
public class RelationshipImpl extends EObjectImpl implements Relationship {
	public static final String COPYRIGHT = "(C) Copyright Example Vendor 2005, 2006."; //$NON-NLS-1$

/**
   * The cached value of the '{@link #getInput() <em>Input</em>}' containment reference list.
   * @see #getInput()
   */
	protected EList input = null;

/**
   * The cached value of the '{@link #getOutput() <em>Output</em>}' containment reference list.
   * @see #getOutput()
   */
	protected EList output = null;

/**
   * The default value of the '{@link #getRelationshipDef() <em>Relationship Def</em>}' attribute.
   * @see #getRelationshipDef()
   */
	protected static final Object RELATIONSHIP_DEF_EDEFAULT = null;

/**
   * The cached value of the '{@link #getRelationshipDef() <em>Relationship Def</em>}' attribute.
   * @see #getRelationshipDef()
   */
	protected Object relationshipDef = RELATIONSHIP_DEF_EDEFAULT;

/**
   * The default value of the '{@link #getRoleName() <em>Role Name</em>}' attribute.
   * @see #getRoleName()
   */
	protected static final Object ROLE_NAME_EDEFAULT = null;

/**
   * The cached value of the '{@link #getRoleName() <em>Role Name</em>}' attribute.
   * @see #getRoleName()
   */
	protected Object roleName = ROLE_NAME_EDEFAULT;

	protected RelationshipImpl() {
      super();
   }

  /**
   * Returns the metaclass that eDerivedStructuralFeatureID resolves against; the IDs 0 to 3 in the
   * switches below are this class's derived feature IDs.
   */
  protected EClass eStaticClass() {
      return MapPackage.eINSTANCE.getRelationship();
   }

  public EList getInput() {
      if (input == null) {
         // Created on the first call and then kept. Feature ID 0 makes each added reference record
         // this object as its container under the input feature, and adding an element held by
         // another container moves it here.
         input = new EObjectContainmentEList(BusinessObjectOptionalPropertyReference.class, this, 0);
      }
      return input;
   }

  public EList getOutput() {
      if (output == null) {
         // Same as getInput but with feature ID 1, so eInverseRemove can tell input elements from
         // output elements when a child leaves.
         output = new EObjectContainmentEList(BusinessObjectOptionalPropertyReference.class, this, 1);
      }
      return output;
   }

  public Object getRelationshipDef() {
      return relationshipDef;
   }

  public void setRelationshipDef(Object newRelationshipDef) {
      Object oldRelationshipDef = relationshipDef;
      relationshipDef = newRelationshipDef;
      // Fires a SET event only when an adapter listens; the event carries feature ID 2 and both
      // values, even when they are equal.
      if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 2, oldRelationshipDef, relationshipDef));
   }

  public Object getRoleName() {
      return roleName;
   }

  public void setRoleName(Object newRoleName) {
      Object oldRoleName = roleName;
      roleName = newRoleName;
      if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 3, oldRoleName, roleName));
   }

	/**
	 * Called when a contained reference leaves this object, for example when it is added to
	 * another container. A non-negative featureID names the list it left, and basicRemove drops it
	 * without calling back into the child.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
      if (featureID >= 0) {
			switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
			case 0:
            return ((InternalEList)getInput()).basicRemove(otherEnd, msgs);
         case 1:
            return ((InternalEList)getOutput()).basicRemove(otherEnd, msgs);
			default: return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
			}
      }
      // A negative ID means this object itself is being detached from its own container.
      return eBasicSetContainer(null, featureID, msgs);
   }

	public Object eGet(EStructuralFeature eFeature, boolean resolve) {
      switch (eDerivedStructuralFeatureID(eFeature)) {
      case 0:
         return getInput();
      case 1:
         return getOutput();
      case 2:
         return getRelationshipDef();
      case 3:
         return getRoleName();
      }
      // Any ID outside 0 to 3 falls through to EObjectImpl's dynamic feature handling.
      return eDynamicGet(eFeature, resolve);
   }

	public void eSet(EStructuralFeature eFeature, Object newValue) {
      switch (eDerivedStructuralFeatureID(eFeature)) {
      case 0:
         // Replaces the whole list by clearing and then adding, so newValue must be a Collection
         // or the cast fails after the clear.
         getInput().clear();
         getInput().addAll((Collection)newValue);
         return;
      case 1:
         getOutput().clear();
         getOutput().addAll((Collection)newValue);
         return;
      case 2:
         setRelationshipDef(newValue);
         return;
      case 3:
         setRoleName(newValue);
         return;
      }
      eDynamicSet(eFeature, newValue);
   }

	public void eUnset(EStructuralFeature eFeature) {
      switch (eDerivedStructuralFeatureID(eFeature)) {
      case 0:
         getInput().clear();
         return;
      case 1:
         getOutput().clear();
         return;
      case 2:
         setRelationshipDef(RELATIONSHIP_DEF_EDEFAULT);
         return;
      case 3:
         setRoleName(ROLE_NAME_EDEFAULT);
         return;
      }
      eDynamicUnset(eFeature);
   }

	public boolean eIsSet(EStructuralFeature eFeature) {
      switch (eDerivedStructuralFeatureID(eFeature)) {
      case 0:
         // A list counts as set only if it exists and is non-empty. Reading the field instead of
         // calling getInput avoids creating an empty list just to test it.
         return input != null && !input.isEmpty();
      case 1:
         return output != null && !output.isEmpty();
      case 2:
         // With a null default this reduces to a non-null check, so setRelationshipDef(null)
         // leaves the feature reported as unset, the same state eUnset produces.
         return RELATIONSHIP_DEF_EDEFAULT == null ? relationshipDef != null : !RELATIONSHIP_DEF_EDEFAULT.equals(relationshipDef);
      case 3:
         return ROLE_NAME_EDEFAULT == null ? roleName != null : !ROLE_NAME_EDEFAULT.equals(roleName);
      }
      return eDynamicIsSet(eFeature);
   }

	public String toString() {
      // A proxy prints only EObjectImpl's base form, which shows its proxy URI rather than feature
      // values.
      if (eIsProxy()) return super.toString();

      // A fresh instance ends with " (relationshipDef: null, roleName: null)"; the two lists are
      // never printed.
      StringBuffer result = new StringBuffer(super.toString());
      result.append(" (relationshipDef: "); //$NON-NLS-1$
      result.append(relationshipDef);
      result.append(", roleName: "); //$NON-NLS-1$
      result.append(roleName);
      result.append(')');
      return result.toString();
   }

} //RelationshipImpl
