package com.ibm.bpe.xpath.spi;

/**
 * This interface is supposed to be implemented by the XPath extension function plugins.
 * It defines methods for accessing/interacting with the XPath function provider plugins
 * and retrieving the functions provided by the plugin.
 */
public interface XPathExtensionFunctionPlugin {
  
  /**
   * Version information. 
   */  
  public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor Inc. 2013.\n\n";
  
  /**
   * Returns a list of function descriptions describing the functions, which are implemented by the plugin.
   * The XPath function plugins should have it's own namespace set for the individual function.
   * 
   * @return List of the function description objects.
   */
  public XPathExtensionFunctionDescriptor[] getXPathFunctions();

}
