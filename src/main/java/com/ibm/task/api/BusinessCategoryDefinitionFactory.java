package com.ibm.task.api;

import com.ibm.task.database.BusinessCategoryDefinitionImpl;

/**
 * Factory for BusinessCategoryDefinition instances. Get a single instance for the VM by calling newInstance().
 */
public class BusinessCategoryDefinitionFactory
{
   //
   // Class fields
   //
   
   /**
    * copyright statement
    */
   public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2010.\n\n"; //$NON-NLS-1$

   /**
    * Class field holding the single factory instance used in the VM.
    */
   private static BusinessCategoryDefinitionFactory _instance = null;
   
   
   
   
   //
   // Constructors
   //

   /**
    * Private constructor
    */
   private BusinessCategoryDefinitionFactory()
   {
   }

   
   
   
   //
   // public operations
   //

   /**
    * get a singleton instance (applicable for the VM)
    * 
    * @return the singleton instance
    */
   public static synchronized BusinessCategoryDefinitionFactory newInstance()
   {
      // Lazy creation is safe only because the method is synchronized. Without the lock, two
      // threads could each create an instance.
      if (_instance == null)
      {
         _instance = new BusinessCategoryDefinitionFactory();
      }
      return _instance;
   }

   /**
    * creates a new instance of a BusinessCategoryDefinition. A new name must be supplied.
    * 
    * @param name
    *           name to be used for the new business category.
    * @return A new instance of a BusinessCategoryDefinition.
    * @throws ParameterNullException
    *            name is null or empty
    */
   public BusinessCategoryDefinition createBusinessCategoryDefinition(String name)
      throws ParameterNullException
   {
      // A null or empty name is rejected before any definition is built.
      if (name == null || name.length() == 0)
         throw new ParameterNullException(new Object[]{"name", "createBusinessCategoryDefinition"}); //$NON-NLS-1$ //$NON-NLS-2$
      
      return new BusinessCategoryDefinitionImpl(name);
   }

   /**
    * creates a new instance of a BusinessCategoryDefinition. A new name must be supplied and an existing business category definition, which is used as a template.
    * @param name
    *            new name for the new business category
    * @param fromBusinessCategoryDefinition
    *            existing business category that is used as template. Cannot be null
    * @return A new instance of a BusinessCategoryDefinition.
    * @throws ParameterNullException
    *            if name is null or empty or fromBusinessCategoryDefinition is null
    */
   public BusinessCategoryDefinition createBusinessCategoryDefinition(String name, BusinessCategoryDefinition fromBusinessCategoryDefinition)
      throws ParameterNullException
   {
      if (name == null || name.length() == 0)
         throw new ParameterNullException(new Object[]{"name", "createBusinessCategoryDefinition"}); //$NON-NLS-1$ //$NON-NLS-2$

      // The template must not be null. It is cast to BusinessCategoryDefinitionImpl, so any other
      // implementation causes a ClassCastException.
      if (fromBusinessCategoryDefinition == null)
         throw new ParameterNullException(new Object[]{"fromBusinessCategoryDefinition", "createBusinessCategoryDefinition"}); //$NON-NLS-1$ //$NON-NLS-2$

      // A copy of the template is made, so the template itself is never changed.
      final BusinessCategoryDefinitionImpl bc =
         new BusinessCategoryDefinitionImpl((BusinessCategoryDefinitionImpl) fromBusinessCategoryDefinition);
      
      // The new name replaces the name copied from the template.
      bc.setName(name);
      
      return bc;
      
   }
}
