package com.ibm.bpe.xpathservice;

import com.ibm.bpe.api.EngineXPathExtensionFunctionFailedException;

/**
 * A function that XPath expressions call as prefix:name(args) where the prefix is bound to the
 * function's namespace.
 */
public interface XPathServiceExtensionFunction {

  /** @return the number of arguments. */
  public int getArity();

  /** @return the local name of the function. */
  public String getName();

  /** @return the namespace URI of the function. */
  public String getNamespace();

  /** @return the class of the result. */
  public Class getReturnType();

  /** @return the classes the arguments are converted to before execute is called. */
  public Class[] getParameterTypes();

  /**
   * Runs the function.
   *
   * @param args the arguments, converted to the parameter types.
   * @return the result.
   */
  public Object execute(Object[] args) throws EngineXPathExtensionFunctionFailedException;
}
