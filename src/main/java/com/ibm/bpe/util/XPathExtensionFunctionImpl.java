/*
 * Describes one XPath extension function. The constructor fixes prefix, namespace, name and
 * implementing class. Package-private setters and adders then fill in the custom and standard
 * flags, parameters, types, return type and category, which stay changeable after construction.
 * Public getters hand these out, with parameters and types as fresh arrays. ParameterTypeNameImpl
 * is the immutable name and type pair kept per parameter, and toString renders all of it for
 * debugging.
 */
package com.ibm.bpe.util;

import java.util.ArrayList;
import java.util.List;

/**
 * Describes a WID XPath Extension Function.
 * 
 * @see XPathExtensionFunction
 */
public class XPathExtensionFunctionImpl implements XPathExtensionFunction {
  /* Copyright */
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2008, 2009.\n\n"; //$NON-NLS-1$
  
  static class ParameterTypeNameImpl implements ParameterTypeName
  {
    /* Copyright */
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2008, 2009.\n\n"; //$NON-NLS-1$
    
    private final String _name;
    private final String _type;
  
    public ParameterTypeNameImpl(final String name, final String type)
    {
      _name = name;
      _type = type;  
    } 

    public String getName()
    {
      return _name;
    }

    public String getType()
    {
      return _type;
    }
    
    public String toString()
    {
      StringBuffer buffer = new StringBuffer();
      
      // Values are printed as stored, nulls included, e.g. Name: 'x', Type: 'xs:string'.
      buffer.append("Name: '" + _name + "', Type: '" + _type + "'"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
      
      return buffer.toString();
    }
  }

  // set by constructor - constant (no setter)
  private final String                                _prefix;
  private final String                                _namespace;
  private final String                                _name;
  private final Class<?>                              _clazz;

  /**
   * A new function starts as custom and not standard; the two flags are set separately, so both
   * may be true.
   */
  private       boolean                               _custom        = true;
  private       boolean                               _standard      = false;

  /**
   * Parameters keep insertion order and may repeat, types are kept unique by addType, and return
   * type and category stay null until set.
   */
  private List <ParameterTypeName>                    _parameters    = new ArrayList<ParameterTypeName>();
  private List <XPathExtensionEnum>                   _types         = new ArrayList<XPathExtensionEnum>();
  private String                                      _returnType    = null;
  private String                                      _category      = null;
  
  XPathExtensionFunctionImpl(final String prefix, final String namespace, final String name, Class<?> clazz)
  {
    _prefix    = prefix;
    _namespace = namespace; 
    _name      = name;
    _clazz     = clazz;
  }

  void setCustomFunction(boolean custom)
  {
    _custom = custom;    
  }
  
  boolean isCustomFunction()
  {
    return _custom;    
  }
  
  void setStandardFunction(boolean standard)
  {
    _standard = standard;    
  }
  
  public boolean isStandardFuction()
  {
    return _standard;    
  }
  
  void addParameter(String name, String type)
  {
    _parameters.add(new ParameterTypeNameImpl(name, type));        
  }

  void addType(XPathExtensionEnum type)
  {
    // contains compares with equals, so an already present type is ignored and first-insertion
    // order is kept.
    if(!_types.contains(type))
    {
      _types.add(type);        
    }
  }

  void setReturnType(final String returnType)
  {
    _returnType = returnType;        
  }

  void setCategory(final String category)
  {
    _category = category;        
  }

  public String getPrefix()
  {
    return _prefix;
  }

  public String getNamespace()
  {
    return _namespace;
  }

  public String getName()
  {
    return _name;
  }

  public Class<?> getFunctionClass()
  {
    return _clazz;
  }

  public ParameterTypeName[] getParameters()
  {
    // A new array on each call: replacing its elements leaves the stored list unchanged, though
    // the ParameterTypeName objects are shared.
    ParameterTypeName[] parameters = new ParameterTypeName[_parameters.size()];
    
    _parameters.toArray(parameters);
    
    return parameters;
  }
  
  /**
   * @return Returns the _returnType.
   */
  public String getReturnType() 
  {
    return _returnType;
  }

  public XPathExtensionEnum[] getTypes()
  {
    XPathExtensionEnum[] types = new XPathExtensionEnum[_types.size()];
    
    _types.toArray(types);
    
    return types;
  }

  /**
   * @return Returns the _category.
   */
  public String getCategory() 
  {
    return _category;
  }

  /**
   * for debugging
   */
  public String toString()
  {
    StringBuffer buffer = new StringBuffer();
    
    // Each entry starts with the line separator, so the text begins with a line break; a null
    // class prints as null instead of throwing.
    buffer.append(System.getProperty("line.separator") + "Prefix: '" + _prefix + "'");             //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    buffer.append(System.getProperty("line.separator") + "Namespace: '" + _namespace + "'");       //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    buffer.append(System.getProperty("line.separator") + "Name: '" + _name + "'");                 //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    buffer.append(System.getProperty("line.separator") + "Class: '" + (_clazz != null ? _clazz.getName() : "null") + "'");               //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    buffer.append(System.getProperty("line.separator") + "custom function: '" + Boolean.valueOf(_custom) + "'");  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    buffer.append(System.getProperty("line.separator") + "BPEL standard function: '" + Boolean.valueOf(_standard) + "'");  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    buffer.append(System.getProperty("line.separator") + "Parameters:");                            //$NON-NLS-1$
    for (int i = 0; i < _parameters.size(); i ++)
    {
      buffer.append(System.getProperty("line.separator") + _parameters.get(i).toString());
    }
    buffer.append(System.getProperty("line.separator") + "Return Type: '" + _returnType + "'");     //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    buffer.append(System.getProperty("line.separator") + "WID category: '" + _category + "'");      //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    buffer.append(System.getProperty("line.separator") + "Types:");                                 //$NON-NLS-1$
    for (int i = 0; i < _types.size(); i ++)
    {
      buffer.append(System.getProperty("line.separator") + _types.get(i).toString());
    }
    
    return buffer.toString();
  }
}
