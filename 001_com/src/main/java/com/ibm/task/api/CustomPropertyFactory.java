package com.ibm.task.api;

import com.ibm.task.core.CustomPropertyImpl;

/**
 * <p>
 * Factory to create CustomProperties.
 * </p>
 * 
 */
public class CustomPropertyFactory
{
   public static final String COPYRIGHT =
      "\n\n" +
      "(C) Copyright Example Software Vendor 2009.\n\n";
   
   /**
    * A private constructor forces every caller to go through newInstance.
    */
   private CustomPropertyFactory()
   {
      // do not allow creation of another instance
   }

   /**
    * @return Returns the static instance of the CustomPropertyFactory
    */
   public synchronized static CustomPropertyFactory newInstance()
   {
      // Creation is lazy; the synchronized modifier keeps concurrent first calls from building two
      // instances.
      if (_instance == null)
      {
         _instance = new CustomPropertyFactory();
      }

      return _instance;
   }

   /**
    * Creates a new CustomProperty object with the provided values.
    * Note: values should be non-null. The return values of getName()/getValue in the API Object are undefined
    *       if the values are null.
    * @param name the name of the customproperty.
    * @param value the value of the customproperty.
    * @return the CustomProperty object
    */
   public CustomProperty createCustomProperty(String name, String value)
   {
      // Each call returns a new object; name and value are passed through without checks.
      return new CustomPropertyImpl(name, value);
   }

   // ////////////////////////////////////////////
   // Private Members
   // ////////////////////////////////////////////
   private static CustomPropertyFactory _instance = null;

}
