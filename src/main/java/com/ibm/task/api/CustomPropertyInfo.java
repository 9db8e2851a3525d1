package com.ibm.task.api;

import java.io.Serializable;

/**
 * <p>
 * Defines a custom property and hold its meta information like associated object type.
 * 
 * @see com.ibm.task.api.CustomPropertyManager
 * 
 */
public interface CustomPropertyInfo extends Serializable
{
   /**
    * Held as a constant on the interface, so every implementer shares the same notice.
    */
   public static final String COPYRIGHT =
      "\n\n" +
      "(C) Copyright Example Software Vendor 2008.\n\n";

  /**
   * The name of the custom property.
   * 
   * @return The name of the custom property.
   */
  String getName();

  /**
   * The type of the associated object.
   *     
   * @return The type of the associated object.
   */
  int getAssociatedObjectType();

  /**
   * Indicates whether the property is a binary property.
   * @return <code>true</code> if the property is a binary property;
   *         <code>false</code> otherwise.
   */
  boolean isBinary();

}
