package com.ibm.task.api;

import java.io.Serializable;

/**
 * <p>
 * Defines a custom property on tasks.
 * </p>
 * 
 * @see com.ibm.task.api.Task
 * 
 */
public interface CustomProperty extends Serializable
{
   /**
    * Interface constants are implicitly static and final, so this notice is shared by every
    * implementer.
    */
   public static final String COPYRIGHT =
      "\n\n" +
      "(C) Copyright Example Software Vendor 2005, 2007.\n\n";

  /**
   * The name of the custom property.
   * 
   * @return The name of the custom property.
   */
  String getName();

  /**
   * The value of the custom property.
   * 
   * @return The value of the custom property; or <code>null</code>.
   */
  String getValue();
}
