/*
 * Declares the read-only description that a plugin XPath extension function supplies: its prefix,
 * namespace and name, the class implementing it, typed parameters, return type and category.
 */
package com.ibm.bpe.util;

/**
 * <p>
 *  The XPathExtensionFunction interface is used to provide information to plugin XPath Extension Functions.
 * </p>
 *
 */
public interface XPathExtensionFunction {

  public static final String COPYRIGHT = "\n\n(C) Copyright Example Software Company 2008.\n\n";

  /**
   * Pairs a parameter's name with its type, both as strings; getParameters returns an array of
   * these.
   */
  public static interface ParameterTypeName {

    public static final String COPYRIGHT = "\n\n(C) Copyright Example Software Company 2008.\n\n";

    public String getName();
    public String getType();
  }

  public String getPrefix();

  public String getNamespace();

  public String getName();

  public Class getFunctionClass();

  public boolean isStandardFuction();

  public ParameterTypeName[] getParameters();

  public String getReturnType();

  public XPathExtensionEnum[] getTypes();

  public String getCategory();
}
