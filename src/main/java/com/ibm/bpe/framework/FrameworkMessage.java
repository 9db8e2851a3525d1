package com.ibm.bpe.framework;

import java.io.Serializable;
import java.util.Properties;

/**
 * This class is the superclass of any frameworkmessage.
 * 
 */
public class FrameworkMessage
  implements Serializable
{
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2005.\n\n";

  /**
   * Properties of this message
   */
  private Properties properties = null;


  /**
   * Getter for the properties of this message.
   * 
   * @return
   *   a property object
   */
  public Properties getProperties()
  {
    return properties;
  }

  /**
   * Setter for the properties of this message.
   * 
   * @param properties
   *   a property object
   */
  public void setProperties(Properties properties)
  {
    // The reference is stored as given; later changes to the passed object are visible through
    // this message.
    this.properties = properties;
  }

  /** ID for serialization of objects of this class. Please consult the javadoc
    * for java.io.Serializable for details.
    */
  private static final long serialVersionUID = 1L;

}
