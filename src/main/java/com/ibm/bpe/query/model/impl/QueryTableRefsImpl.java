/*
 * Holds an ordered containment list of QueryTableRef objects as feature 0, so each added ref gets
 * this object as its container. The list is created on first access. The reflective methods send
 * feature 0 to the list and any other feature to the dynamic fallbacks, and eInverseRemove lets
 * EMF detach a ref that is moved or removed.
 */
package com.ibm.bpe.query.model.impl;

import com.ibm.bpe.query.model.QueryTablePackage;
import com.ibm.bpe.query.model.QueryTableRef;
import com.ibm.bpe.query.model.QueryTableRefs;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Refs</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.bpe.query.model.impl.QueryTableRefsImpl#getQueryTableRef <em>Query Table Ref</em>} (feature ID 0)</li>
 * </ul>
 */
public class QueryTableRefsImpl extends EObjectImpl implements QueryTableRefs
{
   public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor Ltd. 2008, 2012.\n\n";

   /**
    * The cached value of the '{@link #getQueryTableRef() <em>Query Table Ref</em>}' containment reference list.
    * @see #getQueryTableRef()
    */
   protected EList queryTableRef = null;

   protected QueryTableRefsImpl()
   {
      super();
   }

   @Override
   protected EClass eStaticClass()
   {
      return QueryTablePackage.eINSTANCE.getQueryTableRefs();
   }

   /**
    * Created on the first call with this object as owner and feature ID 0; as a containment list,
    * adding a ref already held by another container moves it here.
    */
   public EList getQueryTableRef()
   {
      if (queryTableRef == null)
      {
         queryTableRef = new EObjectContainmentEList(QueryTableRef.class, this, 0);
      }
      return queryTableRef;
   }

   /**
    * EMF calls this when a child leaves: for feature 0 the child is taken out of the list without
    * a further inverse call, and a negative ID refers to this object's own link to its container,
    * which is cleared.
    */
   public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs)
   {
      if (featureID >= 0)
      {
         switch (eDerivedStructuralFeatureID(featureID, baseClass))
         {
            case 0:
               return ((InternalEList)getQueryTableRef()).basicRemove(otherEnd, msgs);
         }
         return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
      }
      return eBasicSetContainer(null, featureID, msgs);
   }

   public Object eGet(EStructuralFeature eFeature, boolean resolve)
   {
      switch (eDerivedStructuralFeatureID(eFeature))
      {
         case 0:
            return getQueryTableRef();
      }
      return eDynamicGet(eFeature, resolve);
   }

   /**
    * Replaces the whole content with clear and then addAll, so newValue must be a Collection of
    * QueryTableRef; clearing releases the old refs from containment.
    */
   public void eSet(EStructuralFeature eFeature, Object newValue)
   {
      switch (eDerivedStructuralFeatureID(eFeature))
      {
         case 0:
            getQueryTableRef().clear();
            getQueryTableRef().addAll((Collection)newValue);
            return;
      }
      eDynamicSet(eFeature, newValue);
   }

   public void eUnset(EStructuralFeature eFeature)
   {
      switch (eDerivedStructuralFeatureID(eFeature))
      {
         case 0:
            getQueryTableRef().clear();
            return;
      }
      eDynamicUnset(eFeature);
   }

   /**
    * Reads the field directly so the check does not create the list; a list never created and an
    * empty list both count as unset.
    */
   public boolean eIsSet(EStructuralFeature eFeature)
   {
      switch (eDerivedStructuralFeatureID(eFeature))
      {
         case 0:
            return queryTableRef != null && !queryTableRef.isEmpty();
      }
      return eDynamicIsSet(eFeature);
   }

}
