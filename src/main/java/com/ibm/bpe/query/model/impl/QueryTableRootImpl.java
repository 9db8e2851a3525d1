/*
 * Acts as an XML document root: content is kept in order in the mixed feature map, and the query
 * table lives in that map rather than in a field of its own. Two string-to-string maps, each
 * created on first use, hold namespace prefix declarations and schema locations. The query table
 * accessors read and write through the feature map, and the reflective methods dispatch feature
 * IDs 0 to 3 to these members.
 */
package com.ibm.bpe.query.model.impl;

import com.ibm.bpe.query.model.QueryTable;
import com.ibm.bpe.query.model.QueryTablePackage;
import com.ibm.bpe.query.model.QueryTableRoot;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.impl.EStringToStringMapEntryImpl;
import org.eclipse.emf.ecore.util.BasicFeatureMap;
import org.eclipse.emf.ecore.util.EcoreEMap;
import org.eclipse.emf.ecore.util.FeatureMap;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Root</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.bpe.query.model.impl.QueryTableRootImpl#getMixed <em>Mixed</em>} (feature ID 0)</li>
 *   <li>{@link com.ibm.bpe.query.model.impl.QueryTableRootImpl#getXMLNSPrefixMap <em>XMLNS Prefix Map</em>} (feature ID 1)</li>
 *   <li>{@link com.ibm.bpe.query.model.impl.QueryTableRootImpl#getXSISchemaLocation <em>XSI Schema Location</em>} (feature ID 2)</li>
 *   <li>{@link com.ibm.bpe.query.model.impl.QueryTableRootImpl#getQueryTable <em>Query Table</em>} (feature ID 3)</li>
 * </ul>
 */
public class QueryTableRootImpl extends EObjectImpl implements QueryTableRoot
{
   public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor Ltd. 2008, 2012.\n\n";

   /**
    * The cached value of the '{@link #getMixed() <em>Mixed</em>}' attribute list.
    * @see #getMixed()
    */
   protected FeatureMap mixed = null;

   /**
    * The cached value of the '{@link #getXMLNSPrefixMap() <em>XMLNS Prefix Map</em>}' map.
    * @see #getXMLNSPrefixMap()
    */
   protected EMap xMLNSPrefixMap = null;

   /**
    * The cached value of the '{@link #getXSISchemaLocation() <em>XSI Schema Location</em>}' map.
    * @see #getXSISchemaLocation()
    */
   protected EMap xSISchemaLocation = null;

   protected QueryTableRootImpl()
   {
      super();
   }

   @Override
   protected EClass eStaticClass()
   {
      return QueryTablePackage.eINSTANCE.getQueryTableRoot();
   }

   /**
    * Created on first call with feature ID 0; the query table accessors go through it too, so any
    * of them allocates the map.
    */
   public FeatureMap getMixed()
   {
      if (mixed == null)
      {
         mixed = new BasicFeatureMap(this, 0);
      }
      return mixed;
   }

   public EMap getXMLNSPrefixMap()
   {
      if (xMLNSPrefixMap == null)
      {
         // Entries are EStringToStringMapEntryImpl objects owned by this root under feature ID 1,
         // with string keys and values.
         xMLNSPrefixMap = new EcoreEMap(EcorePackage.eINSTANCE.getEStringToStringMapEntry(), EStringToStringMapEntryImpl.class, this, 1);
      }
      return xMLNSPrefixMap;
   }

   public EMap getXSISchemaLocation()
   {
      if (xSISchemaLocation == null)
      {
         // Same kind of map as the prefix map, under feature ID 2.
         xSISchemaLocation = new EcoreEMap(EcorePackage.eINSTANCE.getEStringToStringMapEntry(), EStringToStringMapEntryImpl.class, this, 2);
      }
      return xSISchemaLocation;
   }

   /**
    * Looks up the query table entry inside the mixed map with resolve true, so a proxy is
    * resolved; the result is null when there is no such entry.
    */
   public QueryTable getQueryTable()
   {
      return (QueryTable)getMixed().get(QueryTablePackage.eINSTANCE.getQueryTableRoot_QueryTable(), true);
   }

   /**
    * Adds through the feature map's internal API and returns the notification chain for the caller
    * to dispatch; eInverseRemove calls it with null.
    */
   public NotificationChain basicSetQueryTable(QueryTable newQueryTable, NotificationChain msgs)
   {
      return ((FeatureMap.Internal)getMixed()).basicAdd(QueryTablePackage.eINSTANCE.getQueryTableRoot_QueryTable(), newQueryTable, msgs);
   }

   /**
    * Goes through the feature map's set for this single-valued feature, replacing any existing
    * query table entry rather than adding a second one.
    */
   public void setQueryTable(QueryTable newQueryTable)
   {
      ((FeatureMap.Internal)getMixed()).set(QueryTablePackage.eINSTANCE.getQueryTableRoot_QueryTable(), newQueryTable);
   }

   /**
    * For feature 3 the table is cleared through basicSetQueryTable(null, msgs) rather than by a
    * list removal, since it has no list of its own.
    */
   public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs)
   {
      if (featureID >= 0)
      {
         switch (eDerivedStructuralFeatureID(featureID, baseClass))
         {
            case 0:
               return ((InternalEList)getMixed()).basicRemove(otherEnd, msgs);
            case 1:
               return ((InternalEList)getXMLNSPrefixMap()).basicRemove(otherEnd, msgs);
            case 2:
               return ((InternalEList)getXSISchemaLocation()).basicRemove(otherEnd, msgs);
            case 3:
               return basicSetQueryTable(null, msgs);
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
            return getMixed();
         case 1:
            return getXMLNSPrefixMap();
         case 2:
            return getXSISchemaLocation();
         case 3:
            return getQueryTable();
      }
      return eDynamicGet(eFeature, resolve);
   }

   /**
    * Features 0 to 2 are replaced as a whole by clear and addAll, so newValue must be a Collection
    * of matching entries; feature 3 goes through setQueryTable.
    */
   public void eSet(EStructuralFeature eFeature, Object newValue)
   {
      switch (eDerivedStructuralFeatureID(eFeature))
      {
         // Clearing the mixed map also drops the query table, because it is stored there.
         case 0:
            getMixed().clear();
            getMixed().addAll((Collection)newValue);
            return;
         case 1:
            getXMLNSPrefixMap().clear();
            getXMLNSPrefixMap().addAll((Collection)newValue);
            return;
         case 2:
            getXSISchemaLocation().clear();
            getXSISchemaLocation().addAll((Collection)newValue);
            return;
         case 3:
            setQueryTable((QueryTable)newValue);
            return;
      }
      eDynamicSet(eFeature, newValue);
   }

   public void eUnset(EStructuralFeature eFeature)
   {
      switch (eDerivedStructuralFeatureID(eFeature))
      {
         case 0:
            getMixed().clear();
            return;
         case 1:
            getXMLNSPrefixMap().clear();
            return;
         case 2:
            getXSISchemaLocation().clear();
            return;
         case 3:
            setQueryTable((QueryTable)null);
            return;
      }
      eDynamicUnset(eFeature);
   }

   public boolean eIsSet(EStructuralFeature eFeature)
   {
      switch (eDerivedStructuralFeatureID(eFeature))
      {
         case 0:
            return mixed != null && !mixed.isEmpty();
         case 1:
            return xMLNSPrefixMap != null && !xMLNSPrefixMap.isEmpty();
         case 2:
            return xSISchemaLocation != null && !xSISchemaLocation.isEmpty();
         case 3:
            // Unlike the other cases this calls a getter, which creates the mixed map if it does
            // not yet exist.
            return getQueryTable() != null;
      }
      return eDynamicIsSet(eFeature);
   }

   /**
    * A proxy prints only the base form; otherwise only the mixed content is appended, and the two
    * maps are left out.
    */
   @Override
   public String toString()
   {
      if (eIsProxy())
         return super.toString();

      StringBuffer result = new StringBuffer(super.toString());
      result.append(" (mixed: ");
      result.append(mixed);
      result.append(')');
      return result.toString();
   }

}
