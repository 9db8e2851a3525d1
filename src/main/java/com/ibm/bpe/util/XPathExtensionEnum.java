package com.ibm.bpe.util;

/**
 * Enumeration of XPath Extension Types
 * 
 */
public final class XPathExtensionEnum
{
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2008.\n\n";

  
  /**
   * Constructor.
   *
   * @param name the name to use
   */
  private XPathExtensionEnum(String name)
  {
    // Instances are made only by the static constants below, so reference comparison between
    // values is valid within one class loader.
    this.name = name;
  }
  
  /**
   * Static method to return the right instance for a given name.
   * @param xpePath name to be converted into a XPathExtensionEnum
   * @return the corresponding XPathExtensionEnum instance
   */ 
  public static XPathExtensionEnum valueOf(String xpePath){
    // Matching is exact and case-sensitive against each constant's name; a null or unknown name
    // returns null rather than throwing.
    if(xpePath != null) {
      // The constants are compared by name, so any new constant needs its own branch here or
      // valueOf will never return it.
      if(xpePath.equals(JOIN_CONDITION.toString())) {
        return JOIN_CONDITION;
      } else if(xpePath.equals(TRANSITION_CONDITION.toString())) {
        return TRANSITION_CONDITION;
      } else if(xpePath.equals(TIMEOUT_EXPRESSION.toString())) {
        return TIMEOUT_EXPRESSION;
      } else if(xpePath.equals(GENERAL_EXPRESSION.toString())) {
        return GENERAL_EXPRESSION;
      } else if(xpePath.equals(FOR_EACH_COUNTER.toString())) {
        return FOR_EACH_COUNTER;
      } else if(xpePath.equals(PROPERTY_ALIAS_EXPRESSION.toString())) {
        return PROPERTY_ALIAS_EXPRESSION;
      } else if(xpePath.equals(EXIT_CONDITION.toString())) {
        return EXIT_CONDITION;
      }
    }
    return null;
  }
  
  /**
   * The name is also the lookup key that valueOf matches against, so changing it changes what
   * valueOf accepts.
   */
  public String toString()
  {
    return name;
  }
  
  /**
   * The name to be used for the instance
   */
  private final transient String name;
    
  /**
   * An instance for the join condition
   */
  public static final XPathExtensionEnum JOIN_CONDITION = new XPathExtensionEnum("JOIN_CONDITION");
  /**
   * An instance for the transition condition
   */
  public static final XPathExtensionEnum TRANSITION_CONDITION = new XPathExtensionEnum("TRANSITION_CONDITION");
  /**
   * An instance for the timeout expression
   */
  public static final XPathExtensionEnum TIMEOUT_EXPRESSION = new XPathExtensionEnum("TIMEOUT_EXPRESSION");
  public static final XPathExtensionEnum GENERAL_EXPRESSION = new XPathExtensionEnum("GENERAL_EXPRESSION");
  /**
   * An instance for the for each counter
   */
  public static final XPathExtensionEnum FOR_EACH_COUNTER = new XPathExtensionEnum("FOR_EACH_COUNTER");
  /**
   * An instance for the property alias expression
   */
  public static final XPathExtensionEnum PROPERTY_ALIAS_EXPRESSION =new XPathExtensionEnum("PROPERTY_ALIAS_EXPRESSION");
  /**
   * An instance for the exitCondition
   */
  public static final XPathExtensionEnum EXIT_CONDITION = new XPathExtensionEnum("EXIT_CONDITION");
}
