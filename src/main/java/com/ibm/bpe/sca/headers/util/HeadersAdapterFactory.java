package com.ibm.bpe.sca.headers.util;

import com.ibm.bpe.sca.headers.FamilyProcessContextHeader;
import com.ibm.bpe.sca.headers.FaultExtensionHeader;
import com.ibm.bpe.sca.headers.GenericHeader;
import com.ibm.bpe.sca.headers.HeadersPackage;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * The <b>Adapter Factory</b> for the model.
 * It provides an adapter <code>createXXX</code> method for each class of the model.
 * @see com.ibm.bpe.sca.headers.HeadersPackage
 * @generated
 */
public class HeadersAdapterFactory extends AdapterFactoryImpl
{

   /** Copyright */
   public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2005, 2008.\n\n"; //$NON-NLS-1$
   
   /**
    * The cached model package.
    * @generated
    */
   protected static HeadersPackage modelPackage;

   /**
    * Creates an instance of the adapter factory.
    * @generated
    */
   public HeadersAdapterFactory()
   {
      if (modelPackage == null)
      {
         modelPackage = HeadersPackage.eINSTANCE;
      }
   }

   /**
    * Returns whether this factory is applicable for the type of the object.
    * This implementation returns <code>true</code> if the object is either the model's package or is an instance object of the model.
    * @return whether this factory is applicable for the type of the object.
    * @generated
    */
   public boolean isFactoryForType(Object object)
   {
      if (object == modelPackage)
      {
         return true;
      }
      if (object instanceof EObject)
      {
         return ((EObject)object).eClass().getEPackage() == modelPackage;
      }
      return false;
   }

   /**
    * The switch that delegates to the <code>createXXX</code> methods.
    * @generated
    */
   protected HeadersSwitch modelSwitch =
      new HeadersSwitch()
      {
         public Object caseFamilyProcessContextHeader(FamilyProcessContextHeader object)
         {
            return createFamilyProcessContextHeaderAdapter();
         }
         public Object caseFaultExtensionHeader(FaultExtensionHeader object)
         {
            return createFaultExtensionHeaderAdapter();
         }
         public Object caseGenericHeader(GenericHeader object)
         {
            return createGenericHeaderAdapter();
         }
         public Object defaultCase(EObject object)
         {
            return createEObjectAdapter();
         }
      };

   /**
    * Creates an adapter for the <code>target</code>.
    * @param target the object to adapt.
    * @return the adapter for the <code>target</code>.
    * @generated
    */
   public Adapter createAdapter(Notifier target)
   {
      return (Adapter)modelSwitch.doSwitch((EObject)target);
   }


   /**
    * Creates a new adapter for an object of class '{@link com.ibm.bpe.sca.headers.FamilyProcessContextHeader <em>Family Process Context Header</em>}'.
    * This default implementation returns null so that we can easily ignore cases;
    * it's useful to ignore a case when inheritance will catch all the cases anyway.
    * @return the new adapter.
    * @see com.ibm.bpe.sca.headers.FamilyProcessContextHeader
    * @generated
    */
   public Adapter createFamilyProcessContextHeaderAdapter()
   {
      return null;
   }

   /**
    * Creates a new adapter for an object of class '{@link com.ibm.bpe.sca.headers.FaultExtensionHeader <em>Fault Extension Header</em>}'.
    * This default implementation returns null so that we can easily ignore cases;
    * it's useful to ignore a case when inheritance will catch all the cases anyway.
    * @return the new adapter.
    * @see com.ibm.bpe.sca.headers.FaultExtensionHeader
    * @generated
    */
   public Adapter createFaultExtensionHeaderAdapter()
   {
      return null;
   }

   /**
    * Creates a new adapter for an object of class '{@link com.ibm.bpe.sca.headers.GenericHeader <em>Generic Header</em>}'.
    * This default implementation returns null so that we can easily ignore cases;
    * it's useful to ignore a case when inheritance will catch all the cases anyway.
    * @return the new adapter.
    * @see com.ibm.bpe.sca.headers.GenericHeader
    * @generated
    */
   public Adapter createGenericHeaderAdapter()
   {
      return null;
   }


   /**
    * Creates a new adapter for the default case.
    * This default implementation returns null.
    * @return the new adapter.
    * @generated
    */
   public Adapter createEObjectAdapter()
   {
      return null;
   }

}
