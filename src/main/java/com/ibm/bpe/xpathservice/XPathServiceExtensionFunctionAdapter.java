/*
 * Base for extension functions that holds the arity, name, namespace, return type and parameter
 * types fixed at construction, leaving only execute to subclasses.
 */
package com.ibm.bpe.xpathservice;

/**
 * Base class of the extension functions: keeps the signature, subclasses implement execute.
 */
public abstract class XPathServiceExtensionFunctionAdapter implements XPathServiceExtensionFunction {

  private final int _arity;
  private final String _name;
  private final String _namespace;
  private final Class _returnType;
  private final Class[] _parameterTypes;

  public XPathServiceExtensionFunctionAdapter(int arity, String name, String namespace, Class returnType, Class[] parameterTypes) {
    _arity = arity;
    _name = name;
    _namespace = namespace;
    _returnType = returnType;
    // A null array becomes empty, so JXPathService converts every argument to Object and passes it
    // unchanged.
    _parameterTypes = parameterTypes != null ? parameterTypes : new Class[0];
  }

  public int getArity() {
    return _arity;
  }

  public String getName() {
    return _name;
  }

  public String getNamespace() {
    return _namespace;
  }

  public Class getReturnType() {
    return _returnType;
  }

  public Class[] getParameterTypes() {
    return _parameterTypes;
  }

  public String toString() {
    StringBuffer sb = new StringBuffer(100);
    // For example, namespace urn:fn, name max and arity 2 give "{urn:fn}max/2". JXPathService uses
    // this text as the message when execute fails.
    sb.append("{").append(_namespace).append("}").append(_name);
    sb.append("/").append(_arity);
    return sb.toString();
  }
}
