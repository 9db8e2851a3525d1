package com.ibm.bpe.customactivities.dma.model.datastage.impl;

import com.ibm.bpe.customactivities.dma.model.datastage.DsreportPackage;
import com.ibm.bpe.customactivities.dma.model.datastage.InputLinksType;
import com.ibm.bpe.customactivities.dma.model.datastage.LinkType;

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
 * An implementation of the model object '<em><b>Input Links Type</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.ibm.bpe.customactivities.dma.model.datastage.impl.InputLinksTypeImpl#getLink <em>Link</em>}</li>
 * </ul>
 * </p>
 */
public class InputLinksTypeImpl extends EObjectImpl implements InputLinksType
{
   public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2005, 2007.\n\n";

   /**
    * The cached value of the '{@link #getLink() <em>Link</em>}' containment reference list.
    * 
    * @see #getLink()
    */
   protected EList link = null;

   protected InputLinksTypeImpl()
   {
      super();
   }

   protected EClass eStaticClass()
   {
      return DsreportPackage.eINSTANCE.getInputLinksType();
   }

   /**
    * Returns the value of the '<em><b>Link</b></em>' containment reference list. The list contents are of type
    * {@link com.ibm.bpe.customactivities.dma.model.datastage.LinkType}.
    * 
    * @return the value of the '<em>Link</em>' containment reference list.
    */
   public EList getLink()
   {
      // Created on first access. eIsSet reads the field directly, so checking does not allocate
      // the list.
      if (link == null)
      {
         // A containment list, so each LinkType added takes this object as its container. The 0 is
         // the feature ID that case 0 below relies on.
         link = new EObjectContainmentEList(LinkType.class, this, 0);
      }
      return link;
   }

   // Feature ID 0 is the link list.
   public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass,
      NotificationChain msgs)
   {
      // Negative IDs refer to this object's own container link, which is cleared after the switch.
      if (featureID >= 0)
      {
         switch (eDerivedStructuralFeatureID(featureID, baseClass))
         {
            case 0:
               // Removes the departing link from the list and adds the change to msgs for the
               // caller to dispatch.
               return ((InternalEList) getLink()).basicRemove(otherEnd, msgs);
            default:
               return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
         }
      }
      return eBasicSetContainer(null, featureID, msgs);
   }

   public Object eGet(EStructuralFeature eFeature, boolean resolve)
   {
      switch (eDerivedStructuralFeatureID(eFeature))
      {
         case 0:
            return getLink();
      }
      return eDynamicGet(eFeature, resolve);
   }

   public void eSet(EStructuralFeature eFeature, Object newValue)
   {
      switch (eDerivedStructuralFeatureID(eFeature))
      {
         // Replaces the whole list: old links are cleared, then newValue's elements are added.
         // newValue must be a Collection, or the cast throws ClassCastException.
         case 0:
            getLink().clear();
            getLink().addAll((Collection) newValue);
            return;
      }
      eDynamicSet(eFeature, newValue);
   }

   public void eUnset(EStructuralFeature eFeature)
   {
      switch (eDerivedStructuralFeatureID(eFeature))
      {
         case 0:
            getLink().clear();
            return;
      }
      eDynamicUnset(eFeature);
   }

   public boolean eIsSet(EStructuralFeature eFeature)
   {
      switch (eDerivedStructuralFeatureID(eFeature))
      {
         case 0:
            // A list that was never created and one that was emptied both count as unset.
            return link != null && !link.isEmpty();
      }
      return eDynamicIsSet(eFeature);
   }

} // InputLinksTypeImpl
