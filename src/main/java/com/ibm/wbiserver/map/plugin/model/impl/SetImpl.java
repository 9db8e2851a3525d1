/*
 * Models a mapping step that assigns a value to one required property reference. The output is a
 * single containment reference (feature 0), alongside a special-value enum (1) and an untyped
 * value (2). Each typed setter updates its field and fires one notification when an adapter
 * listens, and the reflective eGet, eSet, eUnset and eIsSet route through the same setters.
 * Setting the output runs the EMF containment sequence: the old child is detached and the new one
 * attached before the field changes, with all resulting events batched in one chain. The special
 * value keeps a separate is-set flag, so an explicit default differs from never having been set.
 */
package com.ibm.wbiserver.map.plugin.model.impl;

import com.ibm.wbiserver.map.plugin.model.BusinessObjectRequiredPropertyReference;
import com.ibm.wbiserver.map.plugin.model.MapPackage;
import com.ibm.wbiserver.map.plugin.model.Set;
import com.ibm.wbiserver.map.plugin.model.SpecialSetValue;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Set</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.wbiserver.map.plugin.model.impl.SetImpl#getOutput <em>Output</em>}</li>
 *   <li>{@link com.ibm.wbiserver.map.plugin.model.impl.SetImpl#getSpecialValue <em>Special Value</em>}</li>
 *   <li>{@link com.ibm.wbiserver.map.plugin.model.impl.SetImpl#getValue <em>Value</em>}</li>
 * </ul>
 * </p>
 */
public class SetImpl extends EObjectImpl implements Set {
	public static final String COPYRIGHT = "(C) Copyright Example Vendor 2005, 2006."; //$NON-NLS-1$

/**
   * The cached value of the '{@link #getOutput() <em>Output</em>}' containment reference.
   * @see #getOutput()
   */
	protected BusinessObjectRequiredPropertyReference output = null;

/**
   * The default value of the '{@link #getSpecialValue() <em>Special Value</em>}' attribute.
   * @see #getSpecialValue()
   */
	protected static final SpecialSetValue SPECIAL_VALUE_EDEFAULT = SpecialSetValue.NO_SPECIAL_VALUE_LITERAL;

/**
   * The cached value of the '{@link #getSpecialValue() <em>Special Value</em>}' attribute.
   * @see #getSpecialValue()
   */
	protected SpecialSetValue specialValue = SPECIAL_VALUE_EDEFAULT;

/**
   * This is true if the Special Value attribute has been set.
   */
	protected boolean specialValueESet = false;

/**
   * The default value of the '{@link #getValue() <em>Value</em>}' attribute.
   * @see #getValue()
   */
	protected static final Object VALUE_EDEFAULT = null;

/**
   * The cached value of the '{@link #getValue() <em>Value</em>}' attribute.
   * @see #getValue()
   */
	protected Object value = VALUE_EDEFAULT;

	protected SetImpl() {
      super();
   }

  protected EClass eStaticClass() {
      return MapPackage.eINSTANCE.getSet();
   }

  public BusinessObjectRequiredPropertyReference getOutput() {
      return output;
   }

  /**
   * Only assigns the field and queues an event; it leaves the child's container link alone, so
   * callers must handle that, as setOutput and eInverseRemove do. A null msgs starts a new chain
   * from this event, and the caller dispatches the returned chain.
   */
  public NotificationChain basicSetOutput(BusinessObjectRequiredPropertyReference newOutput, NotificationChain msgs) {
      BusinessObjectRequiredPropertyReference oldOutput = output;
      output = newOutput;
      if (eNotificationRequired()) {
         ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0, oldOutput, newOutput);
         if (msgs == null) msgs = notification; else msgs.add(notification);
      }
      return msgs;
   }

  public void setOutput(BusinessObjectRequiredPropertyReference newOutput) {
      // Compares by identity. Reassigning the same object skips the container bookkeeping and only
      // sends the notification in the else branch, whose old and new values are equal.
      if (newOutput != output) {
         NotificationChain msgs = null;
         // Detaches the old child first so it no longer names this object as its container.
         // EOPPOSITE_FEATURE_BASE - 0 marks a containment with no opposite reference.
         if (output != null)
            msgs = ((InternalEObject)output).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
         // Attaching the new child also removes it from any container that held it before, and the
         // events from that removal join the same chain.
         if (newOutput != null)
            msgs = ((InternalEObject)newOutput).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
         // The field changes only after both children are updated. The single dispatch then
         // delivers every queued event together, so listeners see the whole move at once.
         msgs = basicSetOutput(newOutput, msgs);
         if (msgs != null) msgs.dispatch();
      }
      else if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, 0, newOutput, newOutput));
   }

  public SpecialSetValue getSpecialValue() {
      return specialValue;
   }

  public void setSpecialValue(SpecialSetValue newSpecialValue) {
      SpecialSetValue oldSpecialValue = specialValue;
      // Null maps to the default literal, so getSpecialValue never returns null. The flag is still
      // set, so isSetSpecialValue reports true even for an explicit default.
      specialValue = newSpecialValue == null ? SPECIAL_VALUE_EDEFAULT : newSpecialValue;
      boolean oldSpecialValueESet = specialValueESet;
      specialValueESet = true;
      // The last argument tells listeners whether this call changed the is-set state; it is true
      // only for the first set after construction or after an unset.
      if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 1, oldSpecialValue, specialValue, !oldSpecialValueESet));
   }

  public void unsetSpecialValue() {
      SpecialSetValue oldSpecialValue = specialValue;
      boolean oldSpecialValueESet = specialValueESet;
      specialValue = SPECIAL_VALUE_EDEFAULT;
      specialValueESet = false;
      // The UNSET event's last argument is true only if a value had been set, so a second unset in
      // a row reports no change of state.
      if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, 1, oldSpecialValue, SPECIAL_VALUE_EDEFAULT, oldSpecialValueESet));
   }

  public boolean isSetSpecialValue() {
      return specialValueESet;
   }

  public Object getValue() {
      return value;
   }

  public void setValue(Object newValue) {
      Object oldValue = value;
      value = newValue;
      if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 2, oldValue, value));
   }

	/**
	 * A non-negative featureID means the output child was taken away, for example by moving into
	 * another container. Only the field is cleared, through basicSetOutput, because the child has
	 * already changed its own container link.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
      if (featureID >= 0) {
			switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
			case 0:
            return basicSetOutput(null, msgs);
			default: return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
			}
      }
      return eBasicSetContainer(null, featureID, msgs);
   }

	public Object eGet(EStructuralFeature eFeature, boolean resolve) {
      switch (eDerivedStructuralFeatureID(eFeature)) {
      case 0:
         return getOutput();
      case 1:
         return getSpecialValue();
      case 2:
         return getValue();
      }
      return eDynamicGet(eFeature, resolve);
   }

	public void eSet(EStructuralFeature eFeature, Object newValue) {
      switch (eDerivedStructuralFeatureID(eFeature)) {
      case 0:
         setOutput((BusinessObjectRequiredPropertyReference)newValue);
         return;
      case 1:
         setSpecialValue((SpecialSetValue)newValue);
         return;
      case 2:
         setValue(newValue);
         return;
      }
      eDynamicSet(eFeature, newValue);
   }

	public void eUnset(EStructuralFeature eFeature) {
      switch (eDerivedStructuralFeatureID(eFeature)) {
      case 0:
         // Goes through the full setOutput path with null, so the old child is detached and
         // listeners are told.
         setOutput((BusinessObjectRequiredPropertyReference)null);
         return;
      case 1:
         unsetSpecialValue();
         return;
      case 2:
         setValue(VALUE_EDEFAULT);
         return;
      }
      eDynamicUnset(eFeature);
   }

	public boolean eIsSet(EStructuralFeature eFeature) {
      switch (eDerivedStructuralFeatureID(eFeature)) {
      case 0:
         return output != null;
      case 1:
         // Uses the flag rather than comparing with the default, because the field can hold the
         // default literal and still count as set.
         return isSetSpecialValue();
      case 2:
         return VALUE_EDEFAULT == null ? value != null : !VALUE_EDEFAULT.equals(value);
      }
      return eDynamicIsSet(eFeature);
   }

	public String toString() {
      if (eIsProxy()) return super.toString();

      StringBuffer result = new StringBuffer(super.toString());
      result.append(" (specialValue: "); //$NON-NLS-1$
      // Prints "<unset>" whenever the flag is clear, even though the field then holds the default
      // literal; a new instance ends with " (specialValue: <unset>, value: null)".
      if (specialValueESet) result.append(specialValue); else result.append("<unset>"); //$NON-NLS-1$
      result.append(", value: "); //$NON-NLS-1$
      result.append(value);
      result.append(')');
      return result.toString();
   }

} //SetImpl
