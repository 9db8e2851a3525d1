/*
 * Models a mapping step that splits one required property reference into another. The input
 * (feature 0) and output (1) are single containment references, and the step also holds a
 * delimiter string (2) and an integer position (3). Both reference setters follow the same
 * sequence: detach the old child, attach the new one, update the field through the basic setter,
 * then dispatch the batched events once. The position is a primitive with a separate is-set flag,
 * so the reflective accessors box and unbox it, and eIsSet relies on the flag rather than the
 * value. Each reflective method maps a derived feature ID to its typed accessor and sends any
 * other ID to the dynamic handlers.
 */
package com.ibm.wbiserver.map.plugin.model.impl;

import com.ibm.wbiserver.map.plugin.model.BusinessObjectRequiredPropertyReference;
import com.ibm.wbiserver.map.plugin.model.MapPackage;
import com.ibm.wbiserver.map.plugin.model.Split;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Split</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.wbiserver.map.plugin.model.impl.SplitImpl#getInput <em>Input</em>}</li>
 *   <li>{@link com.ibm.wbiserver.map.plugin.model.impl.SplitImpl#getOutput <em>Output</em>}</li>
 *   <li>{@link com.ibm.wbiserver.map.plugin.model.impl.SplitImpl#getDelimiter <em>Delimiter</em>}</li>
 *   <li>{@link com.ibm.wbiserver.map.plugin.model.impl.SplitImpl#getPosition <em>Position</em>}</li>
 * </ul>
 * </p>
 */
public class SplitImpl extends EObjectImpl implements Split {
	public static final String COPYRIGHT = "(C) Copyright Example Vendor 2005, 2006."; //$NON-NLS-1$

/**
   * The cached value of the '{@link #getInput() <em>Input</em>}' containment reference.
   * @see #getInput()
   */
	protected BusinessObjectRequiredPropertyReference input = null;

/**
   * The cached value of the '{@link #getOutput() <em>Output</em>}' containment reference.
   * @see #getOutput()
   */
	protected BusinessObjectRequiredPropertyReference output = null;

/**
   * The default value of the '{@link #getDelimiter() <em>Delimiter</em>}' attribute.
   * @see #getDelimiter()
   */
	protected static final String DELIMITER_EDEFAULT = null;

/**
   * The cached value of the '{@link #getDelimiter() <em>Delimiter</em>}' attribute.
   * @see #getDelimiter()
   */
	protected String delimiter = DELIMITER_EDEFAULT;

/**
   * The default value of the '{@link #getPosition() <em>Position</em>}' attribute.
   * @see #getPosition()
   */
	protected static final int POSITION_EDEFAULT = 0;

/**
   * The cached value of the '{@link #getPosition() <em>Position</em>}' attribute.
   * @see #getPosition()
   */
	protected int position = POSITION_EDEFAULT;

/**
   * This is true if the Position attribute has been set.
   */
	protected boolean positionESet = false;

	protected SplitImpl() {
      super();
   }

  protected EClass eStaticClass() {
      return MapPackage.eINSTANCE.getSplit();
   }

  public BusinessObjectRequiredPropertyReference getInput() {
      return input;
   }

  /**
   * Updates the field and queues a SET event for feature 0 without touching the child's container
   * link. Callers handle that link and must dispatch the returned chain, which is just this event
   * when msgs is null.
   */
  public NotificationChain basicSetInput(BusinessObjectRequiredPropertyReference newInput, NotificationChain msgs) {
      BusinessObjectRequiredPropertyReference oldInput = input;
      input = newInput;
      if (eNotificationRequired()) {
         ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0, oldInput, newInput);
         if (msgs == null) msgs = notification; else msgs.add(notification);
      }
      return msgs;
   }

  public void setInput(BusinessObjectRequiredPropertyReference newInput) {
      // Reassigning the identical object skips the containment steps and only sends an event whose
      // old and new values are the same.
      if (newInput != input) {
         NotificationChain msgs = null;
         // The input uses EOPPOSITE_FEATURE_BASE - 0 and the output EOPPOSITE_FEATURE_BASE - 1.
         // The child's container feature ID thus tells eInverseRemove which of the two fields to
         // clear.
         if (input != null)
            msgs = ((InternalEObject)input).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
         if (newInput != null)
            msgs = ((InternalEObject)newInput).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
         // The field is assigned only after the old child is detached and the new one attached,
         // and one dispatch then sends every queued event.
         msgs = basicSetInput(newInput, msgs);
         if (msgs != null) msgs.dispatch();
      }
      else if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, 0, newInput, newInput));
   }

  public BusinessObjectRequiredPropertyReference getOutput() {
      return output;
   }

  public NotificationChain basicSetOutput(BusinessObjectRequiredPropertyReference newOutput, NotificationChain msgs) {
      BusinessObjectRequiredPropertyReference oldOutput = output;
      output = newOutput;
      if (eNotificationRequired()) {
         ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 1, oldOutput, newOutput);
         if (msgs == null) msgs = notification; else msgs.add(notification);
      }
      return msgs;
   }

  public void setOutput(BusinessObjectRequiredPropertyReference newOutput) {
      // Same sequence as setInput for feature 1. An object currently held as input is cleared from
      // it when set as output, because attaching it first detaches it from its current container.
      if (newOutput != output) {
         NotificationChain msgs = null;
         if (output != null)
            msgs = ((InternalEObject)output).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
         if (newOutput != null)
            msgs = ((InternalEObject)newOutput).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
         msgs = basicSetOutput(newOutput, msgs);
         if (msgs != null) msgs.dispatch();
      }
      else if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, 1, newOutput, newOutput));
   }

  public String getDelimiter() {
      return delimiter;
   }

  public void setDelimiter(String newDelimiter) {
      String oldDelimiter = delimiter;
      delimiter = newDelimiter;
      // Null is stored as given. With a null default, eIsSet then reports the delimiter as not
      // set.
      if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 2, oldDelimiter, delimiter));
   }

  public int getPosition() {
      return position;
   }

  public void setPosition(int newPosition) {
      int oldPosition = position;
      position = newPosition;
      boolean oldPositionESet = positionESet;
      // Any int is stored as is and the flag becomes true, so setPosition(0) counts as set even
      // though 0 equals the default.
      positionESet = true;
      if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 3, oldPosition, position, !oldPositionESet));
   }

  public void unsetPosition() {
      int oldPosition = position;
      boolean oldPositionESet = positionESet;
      position = POSITION_EDEFAULT;
      positionESet = false;
      // After an unset, getPosition returns 0. The UNSET event's last argument is true only if a
      // value had been set before.
      if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, 3, oldPosition, POSITION_EDEFAULT, oldPositionESet));
   }

  public boolean isSetPosition() {
      return positionESet;
   }

	/**
	 * Feature 0 clears the input and feature 1 the output, each through its basic setter, because
	 * the departing child has already changed its own container link.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
      if (featureID >= 0) {
			switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
			case 0:
            return basicSetInput(null, msgs);
         case 1:
            return basicSetOutput(null, msgs);
			default: return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
			}
      }
      // A negative ID means this object is being detached from its own container, so only its
      // container link is cleared.
      return eBasicSetContainer(null, featureID, msgs);
   }

	public Object eGet(EStructuralFeature eFeature, boolean resolve) {
      switch (eDerivedStructuralFeatureID(eFeature)) {
      case 0:
         return getInput();
      case 1:
         return getOutput();
      case 2:
         return getDelimiter();
      case 3:
         // Boxes the primitive for the reflective API; a stored position of 3 comes back as an
         // Integer holding 3.
         return new Integer(getPosition());
      }
      return eDynamicGet(eFeature, resolve);
   }

	public void eSet(EStructuralFeature eFeature, Object newValue) {
      switch (eDerivedStructuralFeatureID(eFeature)) {
      case 0:
         setInput((BusinessObjectRequiredPropertyReference)newValue);
         return;
      case 1:
         setOutput((BusinessObjectRequiredPropertyReference)newValue);
         return;
      case 2:
         setDelimiter((String)newValue);
         return;
      case 3:
         // newValue must be an Integer. Null or any other type throws while casting or unboxing,
         // before the field or flag changes.
         setPosition(((Integer)newValue).intValue());
         return;
      }
      eDynamicSet(eFeature, newValue);
   }

	public void eUnset(EStructuralFeature eFeature) {
      switch (eDerivedStructuralFeatureID(eFeature)) {
      case 0:
         setInput((BusinessObjectRequiredPropertyReference)null);
         return;
      case 1:
         setOutput((BusinessObjectRequiredPropertyReference)null);
         return;
      case 2:
         setDelimiter(DELIMITER_EDEFAULT);
         return;
      case 3:
         // Calls unsetPosition rather than setPosition(POSITION_EDEFAULT) so the is-set flag is
         // cleared too.
         unsetPosition();
         return;
      }
      eDynamicUnset(eFeature);
   }

	public boolean eIsSet(EStructuralFeature eFeature) {
      switch (eDerivedStructuralFeatureID(eFeature)) {
      case 0:
         return input != null;
      case 1:
         return output != null;
      case 2:
         return DELIMITER_EDEFAULT == null ? delimiter != null : !DELIMITER_EDEFAULT.equals(delimiter);
      case 3:
         // Relies on the flag because a stored 0 cannot be told apart from the default by value
         // alone.
         return isSetPosition();
      }
      return eDynamicIsSet(eFeature);
   }

	public String toString() {
      if (eIsProxy()) return super.toString();

      StringBuffer result = new StringBuffer(super.toString());
      result.append(" (delimiter: "); //$NON-NLS-1$
      result.append(delimiter);
      result.append(", position: "); //$NON-NLS-1$
      // Prints the number only when it was explicitly set. A fresh instance shows "position:
      // <unset>", while one after setPosition(0) shows "position: 0".
      if (positionESet) result.append(position); else result.append("<unset>"); //$NON-NLS-1$
      result.append(')');
      return result.toString();
   }

} //SplitImpl
