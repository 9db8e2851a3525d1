/*
 * Implements an EMF table-reference object holding two strings (condition, id), a non-containment
 * QueryTable reference (name) that may be a proxy, and three boolean flags (primary, useAsFilter,
 * workitem). Each typed setter stores the new value first. Then, only if an adapter listens, it
 * sends a Notification with the feature ID and the old and new values. Each flag is paired with an
 * ESet field, so a flag explicitly set to false can be told apart from one never set. The
 * reflective eGet, eSet, eUnset and eIsSet map feature IDs 0 to 5 onto these accessors and hand
 * any other feature to the dynamic fallbacks.
 */
package com.ibm.bpe.query.model.impl;

import com.ibm.bpe.query.model.QueryTable;
import com.ibm.bpe.query.model.QueryTablePackage;
import com.ibm.bpe.query.model.QueryTableRef;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Ref</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.bpe.query.model.impl.QueryTableRefImpl#getCondition <em>Condition</em>}</li>
 *   <li>{@link com.ibm.bpe.query.model.impl.QueryTableRefImpl#getId <em>Id</em>}</li>
 *   <li>{@link com.ibm.bpe.query.model.impl.QueryTableRefImpl#getName <em>Name</em>}</li>
 *   <li>{@link com.ibm.bpe.query.model.impl.QueryTableRefImpl#isPrimary <em>Primary</em>}</li>
 *   <li>{@link com.ibm.bpe.query.model.impl.QueryTableRefImpl#isUseAsFilter <em>Use As Filter</em>}</li>
 *   <li>{@link com.ibm.bpe.query.model.impl.QueryTableRefImpl#isWorkitem <em>Workitem</em>}</li>
 * </ul>
 * <p>
 * Feature IDs: 0 condition, 1 id, 2 name, 3 primary, 4 useAsFilter, 5 workitem.
 * </p>
 */
public class QueryTableRefImpl extends EObjectImpl implements QueryTableRef
{
   public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor Ltd. 2008, 2012.\n\n";

   /**
    * The default value of the '{@link #getCondition() <em>Condition</em>}' attribute.
    * @see #getCondition()
    */
   protected static final String CONDITION_EDEFAULT = null;

   /**
    * The cached value of the '{@link #getCondition() <em>Condition</em>}' attribute.
    * @see #getCondition()
    */
   protected String condition = CONDITION_EDEFAULT;

   /**
    * The default value of the '{@link #getId() <em>Id</em>}' attribute.
    * @see #getId()
    */
   protected static final String ID_EDEFAULT = null;

   /**
    * The cached value of the '{@link #getId() <em>Id</em>}' attribute.
    * @see #getId()
    */
   protected String id = ID_EDEFAULT;

   /**
    * The cached value of the '{@link #getName() <em>Name</em>}' reference.
    * @see #getName()
    */
   protected QueryTable name = null;

   /**
    * The default value of the '{@link #isPrimary() <em>Primary</em>}' attribute.
    * @see #isPrimary()
    */
   protected static final boolean PRIMARY_EDEFAULT = false;

   /**
    * The cached value of the '{@link #isPrimary() <em>Primary</em>}' attribute.
    * @see #isPrimary()
    */
   protected boolean primary = PRIMARY_EDEFAULT;

   /**
    * This is true if the Primary attribute has been set.
    */
   protected boolean primaryESet = false;

   /**
    * The default value of the '{@link #isUseAsFilter() <em>Use As Filter</em>}' attribute.
    * @see #isUseAsFilter()
    */
   protected static final boolean USE_AS_FILTER_EDEFAULT = false;

   /**
    * The cached value of the '{@link #isUseAsFilter() <em>Use As Filter</em>}' attribute.
    * @see #isUseAsFilter()
    */
   protected boolean useAsFilter = USE_AS_FILTER_EDEFAULT;

   /**
    * This is true if the Use As Filter attribute has been set.
    */
   protected boolean useAsFilterESet = false;

   /**
    * The default value of the '{@link #isWorkitem() <em>Workitem</em>}' attribute.
    * @see #isWorkitem()
    */
   protected static final boolean WORKITEM_EDEFAULT = false;

   /**
    * The cached value of the '{@link #isWorkitem() <em>Workitem</em>}' attribute.
    * @see #isWorkitem()
    */
   protected boolean workitem = WORKITEM_EDEFAULT;

   /**
    * This is true if the Workitem attribute has been set.
    */
   protected boolean workitemESet = false;

   /**
    * Protected, so only this package and subclasses can call it; every field starts at its
    * EDEFAULT and no ESet flag is raised.
    */
   protected QueryTableRefImpl()
   {
      super();
   }

   /**
    * Supplies the metaclass that eDerivedStructuralFeatureID uses to turn a feature into the local
    * IDs 0 to 5 matched in the reflective switches below.
    */
   @Override
   protected EClass eStaticClass()
   {
      return QueryTablePackage.eINSTANCE.getQueryTableRef();
   }

   public String getCondition()
   {
      return condition;
   }

   public void setCondition(String newCondition)
   {
      // The old value is kept so the notification can report both values, and the field is
      // assigned before eNotify so listeners see the new value; there is no equality check, so
      // setting the same string again still notifies.
      String oldCondition = condition;
      condition = newCondition;
      // When no adapter is attached this is false, so no notification object is allocated.
      if (eNotificationRequired())
      {
         eNotify(new ENotificationImpl(this, Notification.SET, 0, oldCondition,
               condition));
      }
   }

   public String getId()
   {
      return id;
   }

   public void setId(String newId)
   {
      String oldId = id;
      id = newId;
      if (eNotificationRequired())
      {
         eNotify(new ENotificationImpl(this, Notification.SET, 1, oldId, id));
      }
   }

   /**
    * Resolves lazily: if the cached reference is a proxy, eResolveProxy tries to load the target,
    * and the result replaces the cached field so later calls skip resolution.
    */
   public QueryTable getName()
   {
      if (name != null && name.eIsProxy())
      {
         QueryTable oldName = name;
         name = (QueryTable) eResolveProxy((InternalEObject) name);
         // RESOLVE is sent only when resolution produced a different object; a proxy that cannot
         // be resolved comes back unchanged and nothing is sent.
         if (name != oldName)
         {
            if (eNotificationRequired())
               eNotify(new ENotificationImpl(this, Notification.RESOLVE, 2,
                     oldName, name));
         }
      }
      return name;
   }

   /**
    * Returns the cached reference as is, possibly an unresolved proxy; eGet uses it when called
    * with resolve false.
    */
   public QueryTable basicGetName()
   {
      return name;
   }

   /**
    * Neither the old nor the new reference is resolved, so the SET notification may carry a proxy
    * as its old value.
    */
   public void setName(QueryTable newName)
   {
      QueryTable oldName = name;
      name = newName;
      if (eNotificationRequired())
      {
         eNotify(new ENotificationImpl(this, Notification.SET, 2, oldName,
               name));
      }
   }

   public boolean isPrimary()
   {
      return primary;
   }

   public void setPrimary(boolean newPrimary)
   {
      boolean oldPrimary = primary;
      primary = newPrimary;
      // Any set raises the set state, even to the default: setPrimary(false) on a fresh object
      // leaves primary false but makes isSetPrimary true and toString print "false" instead of
      // "<unset>".
      boolean oldPrimaryESet = primaryESet;
      primaryESet = true;
      if (eNotificationRequired())
      {
         // The last argument marks a change of set state, true only for the first set after
         // construction or after unsetPrimary.
         eNotify(new ENotificationImpl(this, Notification.SET, 3,
               oldPrimary, primary, !oldPrimaryESet));
      }
   }

   public void unsetPrimary()
   {
      // Restores the default false and clears the set state; the notification's last argument
      // reports whether the flag had been set, so unsetting an already unset flag still notifies,
      // with false there.
      boolean oldPrimary = primary;
      boolean oldPrimaryESet = primaryESet;
      primary = PRIMARY_EDEFAULT;
      primaryESet = false;
      if (eNotificationRequired())
      {
         eNotify(new ENotificationImpl(this, Notification.UNSET, 3,
               oldPrimary, PRIMARY_EDEFAULT, oldPrimaryESet));
      }
   }

   /**
    * Reports the set state, not the value; eIsSet uses it for feature 3.
    */
   public boolean isSetPrimary()
   {
      return primaryESet;
   }

   public boolean isUseAsFilter()
   {
      return useAsFilter;
   }

   public void setUseAsFilter(boolean newUseAsFilter)
   {
      // Same pattern as setPrimary for feature 4: the set state is raised even when the value does
      // not change.
      boolean oldUseAsFilter = useAsFilter;
      useAsFilter = newUseAsFilter;
      boolean oldUseAsFilterESet = useAsFilterESet;
      useAsFilterESet = true;
      if (eNotificationRequired())
      {
         eNotify(new ENotificationImpl(this, Notification.SET, 4,
               oldUseAsFilter, useAsFilter, !oldUseAsFilterESet));
      }
   }

   public void unsetUseAsFilter()
   {
      // Same pattern as unsetPrimary for feature 4.
      boolean oldUseAsFilter = useAsFilter;
      boolean oldUseAsFilterESet = useAsFilterESet;
      useAsFilter = USE_AS_FILTER_EDEFAULT;
      useAsFilterESet = false;
      if (eNotificationRequired())
      {
         eNotify(new ENotificationImpl(this, Notification.UNSET, 4,
               oldUseAsFilter, USE_AS_FILTER_EDEFAULT, oldUseAsFilterESet));
      }
   }

   public boolean isSetUseAsFilter()
   {
      return useAsFilterESet;
   }

   public boolean isWorkitem()
   {
      return workitem;
   }

   public void setWorkitem(boolean newWorkitem)
   {
      // Same pattern as setPrimary for feature 5.
      boolean oldWorkitem = workitem;
      workitem = newWorkitem;
      boolean oldWorkitemESet = workitemESet;
      workitemESet = true;
      if (eNotificationRequired())
      {
         eNotify(new ENotificationImpl(this, Notification.SET, 5,
               oldWorkitem, workitem, !oldWorkitemESet));
      }
   }

   public void unsetWorkitem()
   {
      // Same pattern as unsetPrimary for feature 5.
      boolean oldWorkitem = workitem;
      boolean oldWorkitemESet = workitemESet;
      workitem = WORKITEM_EDEFAULT;
      workitemESet = false;
      if (eNotificationRequired())
      {
         eNotify(new ENotificationImpl(this, Notification.UNSET, 5,
               oldWorkitem, WORKITEM_EDEFAULT, oldWorkitemESet));
      }
   }

   public boolean isSetWorkitem()
   {
      return workitemESet;
   }

   /**
    * The flags are boxed as the shared Boolean constants; for feature 2 the resolve argument picks
    * getName, which may resolve a proxy and send RESOLVE, or basicGetName, which does neither.
    */
   @Override
   public Object eGet(EStructuralFeature eFeature, boolean resolve)
   {
      switch (eDerivedStructuralFeatureID(eFeature))
      {
         case 0:
            return getCondition();
         case 1:
            return getId();
         case 2:
            if (resolve)
               return getName();
            return basicGetName();
         case 3:
            return isPrimary() ? Boolean.TRUE : Boolean.FALSE;
         case 4:
            return isUseAsFilter() ? Boolean.TRUE : Boolean.FALSE;
         case 5:
            return isWorkitem() ? Boolean.TRUE : Boolean.FALSE;
      }
      // IDs not matched above, such as features added by a subclass, go to the dynamic handler.
      return eDynamicGet(eFeature, resolve);
   }

   /**
    * newValue is cast to the feature's type, so a wrong type throws ClassCastException; for IDs 3
    * to 5 a null Boolean throws NullPointerException when unboxed.
    */
   @Override
   public void eSet(EStructuralFeature eFeature, Object newValue)
   {
      switch (eDerivedStructuralFeatureID(eFeature))
      {
         case 0:
            setCondition((String) newValue);
            return;
         case 1:
            setId((String) newValue);
            return;
         case 2:
            setName((QueryTable) newValue);
            return;
         case 3:
            setPrimary((Boolean) newValue);
            return;
         case 4:
            setUseAsFilter((Boolean) newValue);
            return;
         case 5:
            setWorkitem((Boolean) newValue);
            return;
      }
      eDynamicSet(eFeature, newValue);
   }

   /**
    * The two strings and name have no set state, so unsetting them just stores null and sends a
    * SET notification, while the three flags go through their unset methods and send UNSET.
    */
   @Override
   public void eUnset(EStructuralFeature eFeature)
   {
      switch (eDerivedStructuralFeatureID(eFeature))
      {
         case 0:
            setCondition(CONDITION_EDEFAULT);
            return;
         case 1:
            setId(ID_EDEFAULT);
            return;
         case 2:
            setName((QueryTable) null);
            return;
         case 3:
            unsetPrimary();
            return;
         case 4:
            unsetUseAsFilter();
            return;
         case 5:
            unsetWorkitem();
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
            // With a null default this reduces to condition != null, so setCondition("") makes it
            // true and setCondition(null) makes it false.
            return CONDITION_EDEFAULT == null ? condition != null : !CONDITION_EDEFAULT.equals(condition);
         case 1:
            return ID_EDEFAULT == null ? id != null : !ID_EDEFAULT.equals(id);
         case 2:
            // Tests the raw field, so an unresolved proxy counts as set and is not resolved here.
            return name != null;
         case 3:
            return isSetPrimary();
         case 4:
            return isSetUseAsFilter();
         case 5:
            return isSetWorkitem();
      }
      return eDynamicIsSet(eFeature);
   }

   /**
    * A proxy prints only the base form; otherwise condition, id and the three flags follow, e.g. "
    * (condition: null, id: null, primary: <unset>, useAsFilter: true, workitem: <unset>)", and
    * name is never included.
    */
   @Override
   public String toString()
   {
      if (eIsProxy())
         return super.toString();

      StringBuffer result = new StringBuffer(super.toString());
      result.append(" (condition: ");
      result.append(condition);
      result.append(", id: ");
      result.append(id);
      result.append(", primary: ");
      // A flag's value is printed only when it was explicitly set; otherwise "<unset>" is printed
      // even though the field holds the default false.
      if (primaryESet)
         result.append(primary);
      else
         result.append("<unset>");
      result.append(", useAsFilter: ");
      if (useAsFilterESet)
         result.append(useAsFilter);
      else
         result.append("<unset>");
      result.append(", workitem: ");
      if (workitemESet)
         result.append(workitem);
      else
         result.append("<unset>");
      result.append(')');
      return result.toString();
   }

}
