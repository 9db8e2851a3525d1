package com.ibm.task.api;

import com.ibm.task.core.CustomPropertyImpl;
import com.ibm.task.core.InlineCustomPropertyImpl;

/**
 * This class provides factory methods for creating 
 * concrete instances of CustomProperty and
 * InlineCustomProperty.
 */
public class CustomPropertyFactory 
{
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2009, 2011.\n\n";

  /**
   * Singleton instance
   */
  private static CustomPropertyFactory _instance = null;
  
  /**
   * The private constructor.
   */
  private CustomPropertyFactory() { }
  
  /**
   * Returns an instance of CustomPropertyFactory.
   * 
   * @return an instance of CustomPropertyFactory
   * 
   * @ibm-api 
   */
  public synchronized static CustomPropertyFactory newInstance ()
  {  
    // Lazy creation of the single instance; the synchronized modifier keeps two threads from
    // creating separate instances.
    if (_instance == null) 
    {
      _instance = new CustomPropertyFactory();
    }
    return _instance;
  }
  
  /**
   * Create and return a concrete instance of class CustomProperty
   * for given parameters.
   * 
   * @param name name of custom property
   * @param value value of custom property
   * 
   * @return concrete CustomProperty instance
   * 
   * @ibm-api 
   */
  public CustomProperty createCustomProperty(String name, 
                                             String value)
  {
    return new CustomPropertyImpl(name, value);
  }
  
  /**
   * Create and return a concrete instance of class
   * InlineCustomProperty for given parameters.
   * 
   * @param name name of custom property
   * @param value value of custom property
   * 
   * @return concrete InlineCustomProperty instance
   * 
   * @ibm-api 
   */
  public InlineCustomProperty createInlineCustomProperty(
                                             String name, 
                                             String value)
  {
    return new InlineCustomPropertyImpl(name, value);
  }
    
}
