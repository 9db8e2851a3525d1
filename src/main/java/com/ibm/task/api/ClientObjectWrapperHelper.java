package com.ibm.task.api;

import java.io.Serializable;

/**
 * This class provides methods to modify an existing {@link ClientObjectWrapper}.
 */
public final class ClientObjectWrapperHelper 
      implements 
         Serializable, Cloneable
{

   public static final String COPYRIGHT =
      "\n\n(C) Copyright Example Vendor 2001, 2009.\n\n";

   
   /**
    * Creates and returns the specified {@link ClientObjectWrapper}.
    *
    * @param object the object to wrap.
    * @param applicationName the application name of the wrapper, may be null.
    *
    * @return the created ClientObjectWrapper.
    *            
    * @see ClientObjectWrapper
    */
   public static ClientObjectWrapper createClientObjectWrapper(Object object, String applicationName)
   {
      // Gives code outside the package access to the package-private constructor that records the
      // application name.
      return new ClientObjectWrapper(object, applicationName);
   }
   
   
   /**
    * Sets the ClientObjectWrapper application name.
    * 
    * @param cow the ClientObjectWrapper to update; if null, nothing is done.
    * @param applicationName the new application name
    * @return the given ClientObjectWrapper
    */
   public static ClientObjectWrapper setApplicationName (ClientObjectWrapper cow, String applicationName)
   {
	  if (cow!=null)
		  cow.setApplicationName(applicationName);
      return cow;
   }
   
   /**
    * Gets the ClientObjectWrapper application name.
    * 
    * @param cow the ClientObjectWrapper, may be null
    * @return the application name, or null if the ClientObjectWrapper is null
    */
   public static String getApplicationName (ClientObjectWrapper cow)
   {
	   String appName = null;
	   if (cow!=null)
		   appName = cow.getApplicationName();
	   return appName;  
   }
   
   /**
    * Resets the ClientObjectWrapper application name.
    * 
    * @param updateClientObjectWrapper the ClientObjectWrapper to update; if null, nothing is done.
    * @return the given ClientObjectWrapper
    */
   public static ClientObjectWrapper resetApplicationName (ClientObjectWrapper updateClientObjectWrapper)
   {
	   if (updateClientObjectWrapper!=null)
		   updateClientObjectWrapper.resetApplicationName();
      return updateClientObjectWrapper;  
   }
  
   /* (non-Javadoc)
    * @see java.io.Serializable
    */
   private static final long serialVersionUID = +1;

}
