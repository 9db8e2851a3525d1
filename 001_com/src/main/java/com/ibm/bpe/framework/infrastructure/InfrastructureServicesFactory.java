package com.ibm.bpe.framework.infrastructure;

/**
 * A singleton for the InfrastructureServicesFactory
 */
public class InfrastructureServicesFactory
{
   public final static String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2009.\n\n"; 
   /**
    * Lazy creation is not synchronized, so concurrent first calls may create more than one
    * factory, each with its own implementation instances.
    */
   private static InfrastructureServicesFactory singleton = null;
   
   private InfrastructureServicesImpl bfmImpl = null;
   private InfrastructureServicesImpl htmImpl = null;
   
   private InfrastructureServicesFactory()
   {
      
   }
   
   /**
    * Returns the singleton instance.
    * @return
    */
   public static InfrastructureServicesFactory getInstance()
   {
      if (singleton == null)
         singleton = new InfrastructureServicesFactory();
      return singleton;      
   }
   
   /**
    * Returns the BFM or HTM specific instance of InfrastructureServices.
    * @param kind Must be either InfrastructureServices.KIND_BFM or InfrastructureServices.KIND_HTM
    * @return
    */
   public InfrastructureServices getInfrastructureService(int kind)
   {
	   
      // Only KIND_BFM and KIND_HTM are accepted; every other value, including 0, fails with an
      // IllegalArgumentException.
      if (kind == InfrastructureServices.KIND_BFM)
         return getBFMInfrastructureServices();
      else if (kind == InfrastructureServices.KIND_HTM)
         return getHTMInfrastructureServices();
      else 
         throw new IllegalArgumentException("Kind '"+kind+"' is not valid!");     
      
   }
   
   /**
    * Returns the HTM specific instance of InfrastructureServices.
    * @return
    */
   private InfrastructureServices getHTMInfrastructureServices()
   {
     // One instance per kind is created on first use and reused afterwards; the check is not
     // synchronized either.
     if (htmImpl == null)
        htmImpl = new InfrastructureServicesImpl(InfrastructureServices.KIND_HTM);
     return htmImpl;     
   }
   
   /**
    * Returns the BFM specific instance of InfrastructureServices.
    * @return
    */
   private InfrastructureServices getBFMInfrastructureServices()
   {
     if (bfmImpl == null)
        bfmImpl = new InfrastructureServicesImpl(InfrastructureServices.KIND_BFM);
     return bfmImpl;     
   }
   
}
