package com.ibm.bpe.api;

import com.ibm.bpe.framework.CustomPropertyImpl;
import com.ibm.bpe.framework.InlineCustomPropertyImpl;

/**
 * Instances of this class create
 * {@link com.ibm.bpe.api.CustomProperty CustomProperty}
 * instances and 
 * {@link com.ibm.bpe.api.InlineCustomProperty InlineCustomProperty}
 * instances.
 *
**/
public class CustomPropertyFactory
{
  // a copyright statement
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2011.\n\n";

  /**
   * Private constructor; use {@link #newInstance()} to obtain
   * the singleton <i>CustomPropertyFactory</i> instance.
   *
  **/
  private CustomPropertyFactory() {

  } // CustomPropertyFactory
  
  /**
   * Create the singleton <i>CustomPropertyFactory</i> instance.
   * Subsequent invocations of this method return the same instance.
   * This method is only statically available.
   *
   * @return a CustomPropertyFactory instance.
   *
  **/
  public static synchronized CustomPropertyFactory newInstance() {
    // The method is synchronized, so two threads calling it at the same time cannot both see null
    // and build two factories; the lazy check relies on that lock.
    if (null==_instance) {
      _instance = new CustomPropertyFactory();
    }
    // Every call after the first returns the same object, so callers may compare factories by
    // identity.
    return _instance;
    
  } // newInstance

  /**
   * Create a <i>CustomProperty</i> object.
   *
   * <br>A CustomProperty object containing the specified
   * name and value is created and returned.
   * 
   * @param name name of the custom property.
   * @param value value of the custom property.
   *
   * @return CustomProperty object containing <i>name</i>
   * and <i>value</i>.
   *
  **/
  public CustomProperty createCustomProperty(
                                      String name,
                                      String value) {
                                      
    // The name and value are passed through as given; this factory adds no check for null or empty
    // strings.
    return new CustomPropertyImpl (name, value);
    
  } // createCustomProperty
  
  /**
   * Create an <i>InlineCustomProperty</i> object.
   *
   * <br>An InlineCustomProperty object containing the specified
   * name and value is created and returned.
   * 
   * @param name name of the custom property.
   * @param value value of the custom property.
   *
   * @return InlineCustomProperty object containing <i>name</i>
   * and <i>value</i>.
   *
  **/
  public InlineCustomProperty createInlineCustomProperty(
                                      String name,
                                      String value) {
                                      
    // This mirrors createCustomProperty but yields the inline kind; callers choose the type by
    // which method they call.
    return new InlineCustomPropertyImpl (name, value);
    
  } // createInlineCustomProperty

  // The singleton instance.
  private static CustomPropertyFactory _instance = null;

} // CustomPropertyFactory
