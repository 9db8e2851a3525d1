/*
 * Models a result-set reference as a WSDL extensibility element in an EMF model, holding one
 * contained set reference plus attributes for cleanup, cleanup scope, display name, part,
 * position, preparation, query and variable. Each setter stores its value and, when listeners
 * exist, sends a notification tagged with a feature ID. eGet, eSet, eUnset and eIsSet switch on
 * those same IDs, so IDs 4 to 12 must stay in step everywhere; 0 to 3 are the inherited
 * extensibility-element features. The three enum attributes keep separate set flags, so that being
 * set to the default differs from never being set. The set reference is a containment:
 * setSetReference runs EMF's inverse add and remove calls and dispatches the batched notifications
 * once.
 */
package com.ibm.bpe.customactivities.dma.model.impl;

import com.ibm.bpe.customactivities.dma.model.DmaPackage;
import com.ibm.bpe.customactivities.dma.model.TCleanupScopeValues;
import com.ibm.bpe.customactivities.dma.model.TCleanupValues;
import com.ibm.bpe.customactivities.dma.model.TPreparationValues;
import com.ibm.bpe.customactivities.dma.model.TResultSetReference;
import com.ibm.bpe.customactivities.dma.model.TSetReference;

import java.math.BigInteger;

import javax.xml.namespace.QName;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.wst.wsdl.internal.impl.ExtensibilityElementImpl;
import org.w3c.dom.Element;

/**
 * An implementation of the model object '<em><b>TResult Set Reference</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.bpe.customactivities.dma.model.impl.TResultSetReferenceImpl#getSetReference <em>Set Reference</em>}</li>
 *   <li>{@link com.ibm.bpe.customactivities.dma.model.impl.TResultSetReferenceImpl#getCleanup <em>Cleanup</em>}</li>
 *   <li>{@link com.ibm.bpe.customactivities.dma.model.impl.TResultSetReferenceImpl#getCleanupScope <em>Cleanup Scope</em>}</li>
 *   <li>{@link com.ibm.bpe.customactivities.dma.model.impl.TResultSetReferenceImpl#getDisplayName <em>Display Name</em>}</li>
 *   <li>{@link com.ibm.bpe.customactivities.dma.model.impl.TResultSetReferenceImpl#getPart <em>Part</em>}</li>
 *   <li>{@link com.ibm.bpe.customactivities.dma.model.impl.TResultSetReferenceImpl#getPosition <em>Position</em>}</li>
 *   <li>{@link com.ibm.bpe.customactivities.dma.model.impl.TResultSetReferenceImpl#getPreparation <em>Preparation</em>}</li>
 *   <li>{@link com.ibm.bpe.customactivities.dma.model.impl.TResultSetReferenceImpl#getQuery <em>Query</em>}</li>
 *   <li>{@link com.ibm.bpe.customactivities.dma.model.impl.TResultSetReferenceImpl#getVariable <em>Variable</em>}</li>
 * </ul>
 */
public class TResultSetReferenceImpl extends ExtensibilityElementImpl implements TResultSetReference
{

	public static final String COPYRIGHT="\n\n(C) Copyright Sample Vendor 2005, 2007.\n\n";

  /**
	 * The cached value of the '{@link #getSetReference() <em>Set Reference</em>}' containment reference.
	 * @see #getSetReference()
	 */
  protected TSetReference setReference = null;

  /**
	 * The default value of the '{@link #getCleanup() <em>Cleanup</em>}' attribute.
	 * @see #getCleanup()
	 */
  protected static final TCleanupValues CLEANUP_EDEFAULT = TCleanupValues.NO_LITERAL;

  /**
	 * The cached value of the '{@link #getCleanup() <em>Cleanup</em>}' attribute.
	 * @see #getCleanup()
	 */
  protected TCleanupValues cleanup = CLEANUP_EDEFAULT;

  /**
	 * This is true if the Cleanup attribute has been set.
	 */
  protected boolean cleanupESet = false;

  /**
	 * The default value of the '{@link #getCleanupScope() <em>Cleanup Scope</em>}' attribute.
	 * @see #getCleanupScope()
	 */
  protected static final TCleanupScopeValues CLEANUP_SCOPE_EDEFAULT = TCleanupScopeValues.ACTIVITY_LITERAL;

  /**
	 * The cached value of the '{@link #getCleanupScope() <em>Cleanup Scope</em>}' attribute.
	 * @see #getCleanupScope()
	 */
  protected TCleanupScopeValues cleanupScope = CLEANUP_SCOPE_EDEFAULT;

  /**
	 * This is true if the Cleanup Scope attribute has been set.
	 */
  protected boolean cleanupScopeESet = false;

  /**
	 * The default value of the '{@link #getDisplayName() <em>Display Name</em>}' attribute.
	 * @see #getDisplayName()
	 */
  protected static final String DISPLAY_NAME_EDEFAULT = null;

  /**
	 * The cached value of the '{@link #getDisplayName() <em>Display Name</em>}' attribute.
	 * @see #getDisplayName()
	 */
  protected String displayName = DISPLAY_NAME_EDEFAULT;

  /**
	 * The default value of the '{@link #getPart() <em>Part</em>}' attribute.
	 * @see #getPart()
	 */
  protected static final String PART_EDEFAULT = null;

  /**
	 * The cached value of the '{@link #getPart() <em>Part</em>}' attribute.
	 * @see #getPart()
	 */
  protected String part = PART_EDEFAULT;

  /**
	 * The default value of the '{@link #getPosition() <em>Position</em>}' attribute.
	 * @see #getPosition()
	 */
  protected static final BigInteger POSITION_EDEFAULT = null;

  /**
	 * The cached value of the '{@link #getPosition() <em>Position</em>}' attribute.
	 * @see #getPosition()
	 */
  protected BigInteger position = POSITION_EDEFAULT;

  /**
	 * The default value of the '{@link #getPreparation() <em>Preparation</em>}' attribute.
	 * @see #getPreparation()
	 */
  protected static final TPreparationValues PREPARATION_EDEFAULT = TPreparationValues.NO_LITERAL;

  /**
	 * The cached value of the '{@link #getPreparation() <em>Preparation</em>}' attribute.
	 * @see #getPreparation()
	 */
  protected TPreparationValues preparation = PREPARATION_EDEFAULT;

  /**
	 * This is true if the Preparation attribute has been set.
	 */
  protected boolean preparationESet = false;

  /**
	 * The default value of the '{@link #getQuery() <em>Query</em>}' attribute.
	 * @see #getQuery()
	 */
  protected static final String QUERY_EDEFAULT = null;

  /**
	 * The cached value of the '{@link #getQuery() <em>Query</em>}' attribute.
	 * @see #getQuery()
	 */
  protected String query = QUERY_EDEFAULT;

  /**
	 * The default value of the '{@link #getVariable() <em>Variable</em>}' attribute.
	 * @see #getVariable()
	 */
  protected static final String VARIABLE_EDEFAULT = null;

  /**
	 * The cached value of the '{@link #getVariable() <em>Variable</em>}' attribute.
	 * @see #getVariable()
	 */
  protected String variable = VARIABLE_EDEFAULT;

  /**
   * The constructor is protected, so only this package and subclasses can construct directly.
   * Every field starts at its EDEFAULT value and every set flag starts false.
   */
  protected TResultSetReferenceImpl()
  {
    super();
  }

  @Override
  protected EClass eStaticClass()
  {
    // Binds this object to its EClass in the DMA package; eDerivedStructuralFeatureID resolves the
    // feature IDs in the switches below against this class.
    return DmaPackage.eINSTANCE.getTResultSetReference();
  }

  public TSetReference getSetReference()
  {
    return setReference;
  }

  /**
   * Updates only this side of the containment and never touches the child's container link, so
   * callers other than setSetReference and eInverseRemove must keep both sides consistent
   * themselves. The caller owns the returned chain and must dispatch it.
   */
  public NotificationChain basicSetSetReference(TSetReference newSetReference, NotificationChain msgs)
  {
    // Starts from the caller's chain, which may be null when this is the first change in the
    // batch.
    Object chain = msgs;
    TSetReference oldSetReference = setReference;
    setReference = newSetReference;
    if (eNotificationRequired())
    {
      ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 4, oldSetReference, newSetReference);
      // With no incoming chain, the notification itself becomes the chain, because
      // ENotificationImpl is also a NotificationChain. Otherwise the notification is appended, so
      // one dispatch sends everything.
      if (chain == null) chain = notification; else ((NotificationChain)chain).add(notification);
    }
    // Can return null when no chain was passed in and no listener needs notifying.
    return (NotificationChain)chain;
  }

  /**
   * Replaces the contained set reference while keeping the child's container pointer consistent.
   * Passing the current object again changes nothing but still sends a touch notification.
   */
  public void setSetReference(TSetReference newSetReference)
  {
    if (newSetReference != setReference)
    {
      NotificationChain msgs = null;
      // The old child receives eInverseRemove with the ID EOPPOSITE_FEATURE_BASE - 4, which EMF
      // reads as this container's feature 4. This detaches the old child from this object.
      if (setReference != null)
        msgs = ((InternalEObject)setReference).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 4, null, msgs);
      // eInverseAdd makes this object the new child's container, and its notifications join the
      // same chain.
      if (newSetReference != null)
        msgs = ((InternalEObject)newSetReference).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 4, null, msgs);
      // The field changes only after both ends have been told, and the whole chain is then
      // dispatched once so listeners see the final state.
      msgs = basicSetSetReference(newSetReference, msgs);
      if (msgs != null) msgs.dispatch();
    }
    else if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 4, newSetReference, newSetReference));
  }

  public TCleanupValues getCleanup()
  {
    return cleanup;
  }

  public void setCleanup(TCleanupValues newCleanup)
  {
    TCleanupValues oldCleanup = cleanup;
    // A null argument is replaced by NO_LITERAL, but the flag still becomes true. So
    // setCleanup(null) leaves isSetCleanup() true, unlike unsetCleanup().
    cleanup = newCleanup == null ? CLEANUP_EDEFAULT : newCleanup;
    boolean oldCleanupESet = cleanupESet;
    cleanupESet = true;
    // The final argument is true only on the first set after an unset, which marks the change from
    // unset to set.
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 5, oldCleanup, cleanup, !oldCleanupESet));
  }

  public void unsetCleanup()
  {
    TCleanupValues oldCleanup = cleanup;
    boolean oldCleanupESet = cleanupESet;
    // Restores the default and clears the flag. The notification's final argument reports whether
    // the attribute was set before.
    cleanup = CLEANUP_EDEFAULT;
    cleanupESet = false;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.UNSET, 5, oldCleanup, CLEANUP_EDEFAULT, oldCleanupESet));
  }

  public boolean isSetCleanup()
  {
    return cleanupESet;
  }

  public TCleanupScopeValues getCleanupScope()
  {
    return cleanupScope;
  }

  public void setCleanupScope(TCleanupScopeValues newCleanupScope)
  {
    TCleanupScopeValues oldCleanupScope = cleanupScope;
    // Follows the same null and flag rules as cleanup, with ACTIVITY_LITERAL as the default.
    cleanupScope = newCleanupScope == null ? CLEANUP_SCOPE_EDEFAULT : newCleanupScope;
    boolean oldCleanupScopeESet = cleanupScopeESet;
    cleanupScopeESet = true;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 6, oldCleanupScope, cleanupScope, !oldCleanupScopeESet));
  }

  public void unsetCleanupScope()
  {
    TCleanupScopeValues oldCleanupScope = cleanupScope;
    boolean oldCleanupScopeESet = cleanupScopeESet;
    cleanupScope = CLEANUP_SCOPE_EDEFAULT;
    cleanupScopeESet = false;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.UNSET, 6, oldCleanupScope, CLEANUP_SCOPE_EDEFAULT, oldCleanupScopeESet));
  }

  public boolean isSetCleanupScope()
  {
    return cleanupScopeESet;
  }

  public String getDisplayName()
  {
    return displayName;
  }

  public void setDisplayName(String newDisplayName)
  {
    String oldDisplayName = displayName;
    displayName = newDisplayName;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 7, oldDisplayName, displayName));
  }

  public String getPart()
  {
    return part;
  }

  public void setPart(String newPart)
  {
    String oldPart = part;
    // Plain attributes store null as given and keep no flag, so for them "set" just means
    // non-null, as eIsSet shows.
    part = newPart;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 8, oldPart, part));
  }

  public BigInteger getPosition()
  {
    return position;
  }

  public void setPosition(BigInteger newPosition)
  {
    BigInteger oldPosition = position;
    // A null position is kept as null; no ordering or sign check is made on the value.
    position = newPosition;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 9, oldPosition, position));
  }

  public TPreparationValues getPreparation()
  {
    return preparation;
  }

  public void setPreparation(TPreparationValues newPreparation)
  {
    TPreparationValues oldPreparation = preparation;
    // Follows the same null and flag rules as cleanup; null becomes NO_LITERAL and still counts as
    // set.
    preparation = newPreparation == null ? PREPARATION_EDEFAULT : newPreparation;
    boolean oldPreparationESet = preparationESet;
    preparationESet = true;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 10, oldPreparation, preparation, !oldPreparationESet));
  }

  public void unsetPreparation()
  {
    TPreparationValues oldPreparation = preparation;
    boolean oldPreparationESet = preparationESet;
    preparation = PREPARATION_EDEFAULT;
    preparationESet = false;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.UNSET, 10, oldPreparation, PREPARATION_EDEFAULT, oldPreparationESet));
  }

  public boolean isSetPreparation()
  {
    return preparationESet;
  }

  public String getQuery()
  {
    return query;
  }

  public void setQuery(String newQuery)
  {
    String oldQuery = query;
    query = newQuery;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 11, oldQuery, query));
  }

  public String getVariable()
  {
    return variable;
  }

  public void setVariable(String newVariable)
  {
    String oldVariable = variable;
    variable = newVariable;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 12, oldVariable, variable));
  }

  @Override
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs)
  {
    // A non-negative ID names one of this object's own features. A negative ID refers to the link
    // to this object's container.
    if (featureID >= 0)
    {
      switch (eDerivedStructuralFeatureID(featureID, baseClass))
      {
        case 4:
          // Runs when the contained set reference is moved or removed from its own side. The field
          // is cleared with basicSet so that no call goes back to the child and starts a loop.
          return basicSetSetReference(null, msgs);
        default:
          return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
      }
    }
    // Clears this object's own container link, for example when its parent removes it.
    return eBasicSetContainer(null, featureID, msgs);
  }

  @Override
  public Object eGet(EStructuralFeature eFeature, boolean resolve)
  {
    // feature IDs 0-3 belong to the inherited extensibility element
    switch (eDerivedStructuralFeatureID(eFeature))
    {
      case 0:
        return getDocumentationElement();
      case 1:
        return getElement();
      case 2:
        // Boxes the primitive required flag, because eGet returns an Object.
        return isRequired() ? Boolean.TRUE : Boolean.FALSE;
      case 3:
        return getElementType();
      case 4:
        return getSetReference();
      case 5:
        return getCleanup();
      case 6:
        return getCleanupScope();
      case 7:
        return getDisplayName();
      case 8:
        return getPart();
      case 9:
        return getPosition();
      case 10:
        return getPreparation();
      case 11:
        return getQuery();
      case 12:
        return getVariable();
    }
    return eDynamicGet(eFeature, resolve);
  }

  @Override
  public void eSet(EStructuralFeature eFeature, Object newValue)
  {
    switch (eDerivedStructuralFeatureID(eFeature))
    {
      case 0:
        setDocumentationElement((Element) newValue);
        return;
      case 1:
        setElement((Element) newValue);
        return;
      case 2:
        // Unboxes the Boolean, so the value passed in must be a Boolean.
        setRequired((Boolean) newValue);
        return;
      case 3:
        setElementType((QName) newValue);
        return;
      case 4:
        setSetReference((TSetReference) newValue);
        return;
      case 5:
        setCleanup((TCleanupValues) newValue);
        return;
      case 6:
        setCleanupScope((TCleanupScopeValues) newValue);
        return;
      case 7:
        setDisplayName((String) newValue);
        return;
      case 8:
        setPart((String) newValue);
        return;
      case 9:
        setPosition((BigInteger) newValue);
        return;
      case 10:
        setPreparation((TPreparationValues) newValue);
        return;
      case 11:
        setQuery((String) newValue);
        return;
      case 12:
        setVariable((String) newValue);
        return;
    }
    eDynamicSet(eFeature, newValue);
  }

  @Override
  public void eUnset(EStructuralFeature eFeature)
  {
    switch (eDerivedStructuralFeatureID(eFeature))
    {
      case 0:
        setDocumentationElement(DOCUMENTATION_ELEMENT_EDEFAULT);
        return;
      case 1:
        setElement(ELEMENT_EDEFAULT);
        return;
      case 2:
        // Unsetting required writes false, which is the only state that eIsSet reports as unset.
        setRequired(false);
        return;
      case 3:
        setElementType(ELEMENT_TYPE_EDEFAULT);
        return;
      case 4:
        // Goes through setSetReference rather than basicSet, so the old child is detached properly
        // and listeners are notified.
        setSetReference((TSetReference) null);
        return;
      case 5:
        unsetCleanup();
        return;
      case 6:
        unsetCleanupScope();
        return;
      case 7:
        setDisplayName(DISPLAY_NAME_EDEFAULT);
        return;
      case 8:
        setPart(PART_EDEFAULT);
        return;
      case 9:
        setPosition(POSITION_EDEFAULT);
        return;
      case 10:
        unsetPreparation();
        return;
      case 11:
        setQuery(QUERY_EDEFAULT);
        return;
      case 12:
        setVariable(VARIABLE_EDEFAULT);
        return;
    }
    eDynamicUnset(eFeature);
  }

  @Override
  public boolean eIsSet(EStructuralFeature eFeature)
  {
    switch (eDerivedStructuralFeatureID(eFeature))
    {
      case 0:
        // An attribute with a null default counts as set exactly when its value is non-null.
        return DOCUMENTATION_ELEMENT_EDEFAULT == null ? documentationElement != null : !DOCUMENTATION_ELEMENT_EDEFAULT.equals(documentationElement);
      case 1:
        return ELEMENT_EDEFAULT == null ? element != null : !ELEMENT_EDEFAULT.equals(element);
      case 2:
        // required counts as set only while it is true.
        return required != false;
      case 3:
        return ELEMENT_TYPE_EDEFAULT == null ? elementType != null : !ELEMENT_TYPE_EDEFAULT.equals(elementType);
      case 4:
        return setReference != null;
      case 5:
        // The enum attributes report their flags instead of comparing values. For example, after
        // setCleanup(NO_LITERAL) this returns true even though getCleanup() equals
        // CLEANUP_EDEFAULT.
        return isSetCleanup();
      case 6:
        return isSetCleanupScope();
      case 7:
        return DISPLAY_NAME_EDEFAULT == null ? displayName != null : !DISPLAY_NAME_EDEFAULT.equals(displayName);
      case 8:
        return PART_EDEFAULT == null ? part != null : !PART_EDEFAULT.equals(part);
      case 9:
        return POSITION_EDEFAULT == null ? position != null : !POSITION_EDEFAULT.equals(position);
      case 10:
        return isSetPreparation();
      case 11:
        return QUERY_EDEFAULT == null ? query != null : !QUERY_EDEFAULT.equals(query);
      case 12:
        return VARIABLE_EDEFAULT == null ? variable != null : !VARIABLE_EDEFAULT.equals(variable);
    }
    return eDynamicIsSet(eFeature);
  }

  @Override
  public String toString()
  {
    // A proxy prints only the inherited form, because its attribute fields have not been resolved.
    if (eIsProxy())
      return super.toString();

    StringBuffer result = new StringBuffer(super.toString());
    // The contained set reference is left out of the output; only the attributes are listed, in
    // declaration order.
    result.append(" (cleanup: ");
    // Flagged enum attributes print "<unset>" rather than their default value, which keeps "never
    // set" apart from "set to the default".
    if (cleanupESet)
      result.append(cleanup);
    else
      result.append("<unset>");
    result.append(", cleanupScope: ");
    if (cleanupScopeESet)
      result.append(cleanupScope);
    else
      result.append("<unset>");
    result.append(", displayName: ");
    result.append(displayName);
    result.append(", part: ");
    result.append(part);
    result.append(", position: ");
    result.append(position);
    result.append(", preparation: ");
    if (preparationESet)
      result.append(preparation);
    else
      result.append("<unset>");
    result.append(", query: ");
    result.append(query);
    result.append(", variable: ");
    result.append(variable);
    result.append(')');
    return result.toString();
  }

} //TResultSetReferenceImpl
