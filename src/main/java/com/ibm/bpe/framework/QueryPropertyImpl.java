/*
 * Mutable bean describing one query property: the variable it belongs to, its name, its namespace,
 * a mapped type code and a type string. The full constructor enforces non-null strings through
 * Assert preconditions. The no-argument constructor and the setters accept anything, so a property
 * built that way can hold nulls and a mapped type of 0. The getters return the stored values
 * unchanged.
 */
package com.ibm.bpe.framework;

import com.ibm.bpe.api.QueryProperty;
import com.ibm.bpe.util.Assert;

/**
 * QueryProperty implements properties which are available 
 * on ProcessInstances and ActivityInstances
 */
public class QueryPropertyImpl implements QueryProperty {
  
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2006, 2008.\n\n";

  private String _variableName;
  private String _name;
  private String _namespace;
  private int _mappedType;
  private String _type;

  /**
   * All fields stay null, and the mapped type stays 0, until the setters are called.
   */
  public QueryPropertyImpl () {  
    _variableName = null;
    _name = null;
    _namespace = null;
    _mappedType = 0;
    _type = null;
  } 

  /**
   * Creates a new QueryPropertyImpl object.
   */
  public QueryPropertyImpl(String variableName, String name, String namespace, int mappedType, String type) {
    
    // Each of the four string arguments must be non-null; mappedType is a plain int and is stored
    // without any range check.
    Assert.precondition(variableName != null, "ariableName is not set.");
    Assert.precondition(name != null, "name is not set.");
    Assert.precondition(namespace != null, "namespace is not set.");
    Assert.precondition(type != null, "type is not set.");

    _variableName = variableName;
    _name = name;
    _namespace = namespace;
    _mappedType = mappedType;
    _type = type;
  }

  /**
   * @see com.ibm.bpe.api.QueryProperty#getVariableName()
   */
  public String getVariableName() {
    return _variableName;
  }

  /**
   * @see com.ibm.bpe.api.QueryProperty#getName()
   */
  public String getName() {
    return _name;
  }

  /**
   * @see com.ibm.bpe.api.QueryProperty#getNamespace()
   */
  public String getNamespace() {
    return _namespace;
  }
  
  /**
   * @see com.ibm.bpe.api.QueryProperty#getMappedType()
   */
  public int getMappedType() {
    return _mappedType;
  }

  /**
   * @see com.ibm.bpe.api.QueryProperty#getType()
   */
  public String getType() {
    return _type;
  }

  /**
   * @see com.ibm.bpe.api.QueryProperty#setVariableName(String)
   */
  public void setVariableName(String variableName) {
    // The setters skip the constructor's checks, so passing null here replaces a value the
    // constructor had guaranteed to be non-null.
    _variableName = variableName;
  }

  /**
   * @see com.ibm.bpe.api.QueryProperty#setName(String)
   */
  public void setName(String name) {
    _name = name;
  }

  /**
   * @see com.ibm.bpe.api.QueryProperty#setNamespace(String)
   */
  public void setNamespace(String namespace) {
    _namespace = namespace;
  }

  /**
   * @see com.ibm.bpe.api.QueryProperty#setMappedType(int)
   */
  public void setMappedType(int mappedType) {
    _mappedType = mappedType;
  }
  
  /**
   * @see com.ibm.bpe.api.QueryProperty#setType(String)
   */
  public void setType(String type) {
    _type = type;
  }

  private static final long serialVersionUID = 1L;
}
