package com.ibm.bpc.clientcore.query;

/**
 * The value given to a query parameter; it starts with the default value of its definition.
 */
public class QueryParameter {

  private QueryParameterDefinition definition = null;

  private String value = null;

  public QueryParameter(QueryParameterDefinition definition) {
    this.definition = definition;
    // A null definition throws NullPointerException here. The value is set only here and may be
    // null.
    this.value = definition.getDefaultValue();
  }

  public String getName() {
    return definition.getName();
  }

  public String getValue() {
    return value;
  }

  public String toString() {
    return "name=" + getName() + ", value=" + value;
  }
}
