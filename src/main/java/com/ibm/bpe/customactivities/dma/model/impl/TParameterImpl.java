package com.ibm.bpe.customactivities.dma.model.impl;

import com.ibm.bpe.customactivities.dma.model.DmaPackage;
import com.ibm.bpe.customactivities.dma.model.TParameter;
import com.ibm.bpe.customactivities.dma.model.TParameterKind;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>TParameter</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.bpe.customactivities.dma.model.impl.TParameterImpl#getDisplayName <em>Display Name</em>}</li>
 *   <li>{@link com.ibm.bpe.customactivities.dma.model.impl.TParameterImpl#getKind <em>Kind</em>}</li>
 *   <li>{@link com.ibm.bpe.customactivities.dma.model.impl.TParameterImpl#getPart <em>Part</em>}</li>
 *   <li>{@link com.ibm.bpe.customactivities.dma.model.impl.TParameterImpl#getProperty <em>Property</em>}</li>
 *   <li>{@link com.ibm.bpe.customactivities.dma.model.impl.TParameterImpl#getQuery <em>Query</em>}</li>
 *   <li>{@link com.ibm.bpe.customactivities.dma.model.impl.TParameterImpl#getVariable <em>Variable</em>}</li>
 * </ul>
 */
public class TParameterImpl extends EObjectImpl implements TParameter
{

	public static final String COPYRIGHT="\n\n(C) Copyright Sample Vendor 2005, 2007.\n\n";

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
	 * The default value of the '{@link #getKind() <em>Kind</em>}' attribute.
	 * @see #getKind()
	 */
  protected static final TParameterKind KIND_EDEFAULT = TParameterKind.IN_LITERAL;

  /**
	 * The cached value of the '{@link #getKind() <em>Kind</em>}' attribute.
	 * @see #getKind()
	 */
  protected TParameterKind kind = KIND_EDEFAULT;

  /**
	 * This is true if the Kind attribute has been set.
	 */
  protected boolean kindESet = false;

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
	 * The default value of the '{@link #getProperty() <em>Property</em>}' attribute.
	 * @see #getProperty()
	 */
  protected static final Object PROPERTY_EDEFAULT = null;

  /**
	 * The cached value of the '{@link #getProperty() <em>Property</em>}' attribute.
	 * @see #getProperty()
	 */
  protected Object property = PROPERTY_EDEFAULT;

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
   * Instances are created through the model factory, so the constructor stays protected; every
   * field starts at its EDEFAULT value and kind starts unset.
   */
  protected TParameterImpl()
  {
    super();
  }

  @Override
  protected EClass eStaticClass()
  {
    // Feature IDs 0 to 5 used in the switches below follow the feature order of this EClass, so
    // reordering features in the package means renumbering every case here.
    return DmaPackage.eINSTANCE.getTParameter();
  }

  public String getDisplayName()
  {
    return displayName;
  }

  public void setDisplayName(String newDisplayName)
  {
    String oldDisplayName = displayName;
    displayName = newDisplayName;
    // Listeners get the old and new value under feature ID 0; no notification is built when nobody
    // listens.
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 0, oldDisplayName, displayName));
  }

  public TParameterKind getKind()
  {
    return kind;
  }

  public void setKind(TParameterKind newKind)
  {
    TParameterKind oldKind = kind;
    // Passing null never stores null: the kind falls back to IN_LITERAL, yet kindESet still
    // becomes true, so setKind(null) differs from unsetKind().
    kind = newKind == null ? KIND_EDEFAULT : newKind;
    boolean oldKindESet = kindESet;
    kindESet = true;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 1, oldKind, kind, !oldKindESet));
  }

  public void unsetKind()
  {
    TParameterKind oldKind = kind;
    boolean oldKindESet = kindESet;
    kind = KIND_EDEFAULT;
    kindESet = false;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.UNSET, 1, oldKind, KIND_EDEFAULT, oldKindESet));
  }

  public boolean isSetKind()
  {
    return kindESet;
  }

  public String getPart()
  {
    return part;
  }

  public void setPart(String newPart)
  {
    String oldPart = part;
    part = newPart;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 2, oldPart, part));
  }

  public Object getProperty()
  {
    return property;
  }

  public void setProperty(Object newProperty)
  {
    Object oldProperty = property;
    property = newProperty;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 3, oldProperty, property));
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
      eNotify(new ENotificationImpl(this, Notification.SET, 4, oldQuery, query));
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
      eNotify(new ENotificationImpl(this, Notification.SET, 5, oldVariable, variable));
  }

  @Override
  public Object eGet(EStructuralFeature eFeature, boolean resolve)
  {
    // Any ID outside 0 to 5 falls through to the dynamic lookup, which handles features not stored
    // in fields.
    switch (eDerivedStructuralFeatureID(eFeature))
    {
      case 0:
        return getDisplayName();
      case 1:
        return getKind();
      case 2:
        return getPart();
      case 3:
        return getProperty();
      case 4:
        return getQuery();
      case 5:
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
        setDisplayName((String) newValue);
        return;
      case 1:
        // A value of the wrong type throws ClassCastException here; null is accepted and becomes
        // IN_LITERAL through setKind.
        setKind((TParameterKind) newValue);
        return;
      case 2:
        setPart((String) newValue);
        return;
      case 3:
        setProperty(newValue);
        return;
      case 4:
        setQuery((String) newValue);
        return;
      case 5:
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
        setDisplayName(DISPLAY_NAME_EDEFAULT);
        return;
      case 1:
        // Kind is the only feature here with a separate set flag, so it is cleared through
        // unsetKind rather than by assigning the default.
        unsetKind();
        return;
      case 2:
        setPart(PART_EDEFAULT);
        return;
      case 3:
        setProperty(PROPERTY_EDEFAULT);
        return;
      case 4:
        setQuery(QUERY_EDEFAULT);
        return;
      case 5:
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
        // For features without a set flag, "set" means differing from the default, so with a null
        // default any non-null value counts as set.
        return DISPLAY_NAME_EDEFAULT == null ? displayName != null : !DISPLAY_NAME_EDEFAULT.equals(displayName);
      case 1:
        // Kind is reported set from its flag, not its value, so an explicit IN_LITERAL still
        // counts as set.
        return isSetKind();
      case 2:
        return PART_EDEFAULT == null ? part != null : !PART_EDEFAULT.equals(part);
      case 3:
        return PROPERTY_EDEFAULT == null ? property != null : !PROPERTY_EDEFAULT.equals(property);
      case 4:
        return QUERY_EDEFAULT == null ? query != null : !QUERY_EDEFAULT.equals(query);
      case 5:
        return VARIABLE_EDEFAULT == null ? variable != null : !VARIABLE_EDEFAULT.equals(variable);
    }
    return eDynamicIsSet(eFeature);
  }

  @Override
  public String toString()
  {
    // A proxy only prints its identity, because its own fields have not been loaded.
    if (eIsProxy())
      return super.toString();

    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (displayName: ");
    result.append(displayName);
    result.append(", kind: ");
    // An unset kind prints "<unset>" instead of the default value, so the output shows whether
    // IN_LITERAL was chosen explicitly.
    if (kindESet)
      result.append(kind);
    else
      result.append("<unset>");
    result.append(", part: ");
    result.append(part);
    result.append(", property: ");
    result.append(property);
    result.append(", query: ");
    result.append(query);
    result.append(", variable: ");
    result.append(variable);
    result.append(')');
    return result.toString();
  }

} //TParameterImpl
