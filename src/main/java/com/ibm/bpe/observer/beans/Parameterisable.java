package com.ibm.bpe.observer.beans;

/**
 * A model bean which needs user parameterisation should implement this interface
 *
 */
public interface Parameterisable {

  /** Copyright */
  public static final String COPYRIGHT = 
      "\n\n" //$NON-NLS-1$
          + "(C) Copyright Example Vendor 2006.\n\n"; //$NON-NLS-1$
  
  /**
   * get the attribute name for the query definition
   */
  String getName();
  /**
   * get the attribute name for display
   * @return
   */
  String getDisplayName();

  /**
   * get the operator
   */
  String getOperator();
  /**
   * get the operator display name
   * @return
   */
  String getOperatorDisplayName();
  
  /**
   * set the serialized value input by the user
   * @param value
   */
  void setValue(String value);
  
  /**
   * set the display value
   * @param value
   */
  void setDisplayValue(String value);
  
  /**
   * get the serialized value input by the user
   * @return
   */
  String getValue();
  
  /**
   * get the display value
   * @return value
   */
  String getDisplayValue();
  
  /**
   * get the value for the query definition
   */
  String getQueryValue();
  
  /**
   * set the value for the query definition
   * @param queryValue
   */
  void setQueryValue(String queryValue);
  
}
