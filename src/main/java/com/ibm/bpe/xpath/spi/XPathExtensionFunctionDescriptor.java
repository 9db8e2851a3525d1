package com.ibm.bpe.xpath.spi;

/**
 * Instances of this class are used by the {@link XPathExtensionFunctionPlugin}
 * to describe XPath extension functions that are implemented by the plugins.
 */
public class XPathExtensionFunctionDescriptor {

  /**
   * Version information. 
   */    
  public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor Inc. 2013.\n\n";

  /**
   * Used for defining the class of expressions, in which the XPath function may be used.
   */
  public enum ExpressionType{        
    /**
     * Declaration order sets ordinal(); ALL_EXPRESSION_TYPES lists the same constants in this
     * order, so a new constant must be added there too or it is not allowed by default.
     */
    JOIN_CONDITION, 
    TRANSITION_CONDITION, 
    EXIT_CONDITION, 
    TIMEOUT_EXPRESSION,         
    GENERAL_EXPRESSION,
    FOR_EACH_COUNTER;

    /**
     * Has no effect: Java serializes enum constants by name, so renaming a constant breaks stored
     * descriptors, while reordering does not.
     */
    private static final long serialVersionUID = 1;    
  }
  
  /**
   * Used to define parameter and return types for the XPath functions.
   */
  public enum ParameterType{
    /**
     * OBJECT is one of the values a function may declare for parameters or its return value.
     */
    NODE_SET,
    BOOLEAN,
    STRING,
    NUMBER,
    OBJECT;
    
    /**
     * Has no effect: enum constants are serialized by name, not by this field.
     */
    private static final long serialVersionUID = 1;    
  }
  
  /**
   * Constructor
   * 
   * @param name Name of the XPath function
   * @param namespace Namespace of the XPath function
   * @param prefix Prefix of the XPath function
   * @param className Name of XPath function implementation class
   * @param parameterTypes Input parameter types
   * @param returnType Return type
   * @param expressionTypes Expression types
   */
  public XPathExtensionFunctionDescriptor(String name, 
                                          String namespace, 
                                          String prefix,
                                          String className, 
                                          ParameterType[] parameterTypes, 
                                          ParameterType returnType,
                                          ExpressionType[] expressionTypes) {
    
    // Arrays are kept by reference, not copied, so later changes by the caller show through the
    // getters and toString().
    _name = name;
    _namespace = namespace;
    _prefix = prefix;
    _className = className;        
    // A null array here makes toString() throw NullPointerException when it loops over the
    // parameter types.
    _parameterTypes = parameterTypes;
    _returnType = returnType;
    // A null array here also makes toString() throw NullPointerException; ALL_EXPRESSION_TYPES can
    // be passed to allow every expression type.
    _expressionTypes = expressionTypes;
  }   

  /**
   * Returns the XPath function name
   *
   * @return name the XPath function name
   */
  public String getName() { return _name; }

  /**
   * Returns the XPath function prefix
   * 
   * @return prefix the XPath function prefix
   */
  public String getPrefix() { return _prefix; }

  /**
   * Returns the XPath function class name
   * 
   * @return className the XPath function class name
   */
  public String getClassName() { return _className; }

  /**
   * Returns the XPath expression types
   * 
   * @return types the XPath expression types
   */
  public ExpressionType[] getExpressionTypes() { return _expressionTypes; }

  /**
   * Returns the XPath function namespace
   * 
   * @return namespace the XPath function namespace
   */
  public String getNamespace() { return _namespace; }

  /**
   * Returns the XPath function parameter types
   * 
   * @return array of parameter types
   */
  public ParameterType[] getParameterTypes() { return _parameterTypes; }

  /**
   * Returns the return value type of the XPath function
   * 
   * @return return value type of the XPath function
   */ 
  public ParameterType getReturnType() { return _returnType; }   
  
  /**
   * Sets the name of the XPath function
   * 
   * @param name the XPath function name
   */
  public void setName( String name ) { _name = name; }

  /**
   * Sets the prefix of the XPath function
   * 
   * @param prefix the XPath function prefix
   */
  public void setPrefix( String prefix ) { _prefix = prefix; }

  /**
   * Sets the class name of the XPath function
   * 
   * @param className the XPath function class name
   */
  public void setClassName( String className ) { _className = className; }
 
  /**
   * Sets the namespace of the XPath function
   * 
   * @param namespace the XPath function namespace
   */
  public void setNamespace( String namespace ) { _namespace = namespace; }   
  
  /**
   * Sets the return type of the XPath function
   * 
   * @param returnType return type of the XPath function
   */
  public void setReturnType( ParameterType returnType ) { _returnType = returnType; }
  
  /**
   * Sets the parameter types of the XPath function
   * 
   * @param parameterTypes the XPath function parameter types
   */
  public void setParameterTypes(ParameterType[] parameterTypes){_parameterTypes = parameterTypes;}
  
  /**
   * Sets the expression types
   * 
   * @param types expression types
   */
  public void setExpressionTypes(ExpressionType[] types){_expressionTypes = types;}
  
  /**
   * All expression types. Used for simplifying the 
   * registration of new extension functions (all expressions
   * will be allowed by default).
   */
 public static final ExpressionType[] ALL_EXPRESSION_TYPES =
  {ExpressionType.JOIN_CONDITION, ExpressionType.TRANSITION_CONDITION, ExpressionType.EXIT_CONDITION, ExpressionType.TIMEOUT_EXPRESSION, 
   ExpressionType.GENERAL_EXPRESSION, ExpressionType.FOR_EACH_COUNTER};
 
  /**
   * Converts the function descriptor to String representation.
   * Used for tracing purpose.
   * 
   * @return String representation of the function descriptor.
   */
  public String toString(){
    // Starts with Object.toString(), which gives the class name and hash code, so traces can tell
    // instances apart.
    StringBuilder sb = new StringBuilder(super.toString());
    
    // Each field goes on its own line using the platform line separator, with its value in single
    // quotes; a null field prints as 'null'.
    sb.append(new StringBuilder(String.valueOf(System.getProperty("line.separator"))).append("Name: '") .append(_name).append("'").toString());
    sb.append(new StringBuilder(String.valueOf(System.getProperty("line.separator"))).append("Namespace: '").append(_namespace).append("'").toString());
    sb.append(new StringBuilder(String.valueOf(System.getProperty("line.separator"))).append("Prefix: '") .append(_prefix).append("'").toString());
    sb.append(new StringBuilder(String.valueOf(System.getProperty("line.separator"))).append("ClassName: '").append( _className).append("'").toString());

    // Print the parameter types
    sb.append(new StringBuilder(String.valueOf(System.getProperty("line.separator"))).append("ParameterTypes: '") .toString());
    // Each type is followed by two spaces and there is no closing quote, e.g. "ParameterTypes:
    // 'STRING  NUMBER  ".
    for (ParameterType type : _parameterTypes)
    {
      sb.append(type);
      sb.append("  ");      
    }    
    
    sb.append(new StringBuilder(String.valueOf(System.getProperty("line.separator"))).append("ReturnType: '").append( _returnType).append("'").toString());
    
    // Print the types of expressions, in which the function may be used
    sb.append(new StringBuilder(String.valueOf(System.getProperty("line.separator"))).append("ExpressionTypes: '").toString());
    // Uses the same format as the parameter list above; an empty array prints only the label and
    // the opening quote.
    for (ExpressionType type : _expressionTypes)    
    {
      sb.append(type);
      sb.append("  ");      
    }
     
    
    return sb.toString();
  }
  
  /**
   * Name of the xpath function (i.e. hello) 
   */
  private String _name;
  /**
   * Prefix of the xpath function (i.e. gen) 
   */
  private String _prefix;
  /**
   * Full className of the class providing the function (i.e. test.MyFunc) 
   */
  private String _className;  
  /**
   * Full Namespace of the class providing the function (i.e. http://testns) 
   */
  private String _namespace;
  /**
   * Return value type of the function
   */
  private ParameterType _returnType;
  /**
   * Parameter types of the function
   */
  private ParameterType[] _parameterTypes;
  /**
   * Expression of the function
   */
  private ExpressionType[] _expressionTypes;

}
