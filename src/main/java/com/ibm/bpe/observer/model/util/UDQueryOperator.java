package com.ibm.bpe.observer.model.util;

import java.io.Serializable;
import java.util.Locale;

/**
 * This class is for describing the relation operators used
 * by the data source data model. This is made fail-safe
 * (in contrast to a string with the same semantical content) by defining
 * a fixed number of objects representing these operators.
 * Queries need to use these objects to define filter conditions.
 *
 */
public class UDQueryOperator implements Serializable
{
  public static final String COPYRIGHT =
      "\n\n" +
      "(C) Copyright IBM Corporation 2006.\n\n";

  private static final long serialVersionUID = 1L;

  private String value;
  private String id;          // NLS resource key

  private static final String NLSPrefix = "FILTER.OPERATOR.";

  /**
   * These camel-case strings are what value() returns. getId() upper-cases them to build the NLS
   * key.
   */
  public static final String _IN         = "in";
  public static final String _NOTIN      = "notIn";
  public static final String _ISNULL     = "isNull";
  public static final String _ISNOTNULL  = "isNotNull";
  public static final String _LIKE       = "like";
  public static final String _NOTLIKE    = "notLike";
  public static final String _EQUAL      = "equal";
  public static final String _NOTEQUAL   = "notEqual";
  public static final String _SMALLER    = "smaller";
  public static final String _GREATER    = "greater";
  public static final String _SMALLEREQUAL    = "smallerEqual";
  public static final String _GREATEREQUAL    = "greaterEqual";

  /**
   * Lists the same strings as the operator constants below, in the same order. A new operator
   * needs an entry here as well as its own constant.
   */
  public static final String[] conditions =
  { _IN, _NOTIN, _ISNULL, _ISNOTNULL, _LIKE, _NOTLIKE,
    _EQUAL, _NOTEQUAL, _SMALLER, _GREATER,_SMALLEREQUAL, _GREATEREQUAL
  };

  // query condition operator objects
  public static final UDQueryOperator IN        = new UDQueryOperator(_IN);
  public static final UDQueryOperator NOTIN     = new UDQueryOperator(_NOTIN);
  public static final UDQueryOperator ISNULL    = new UDQueryOperator(_ISNULL);
  public static final UDQueryOperator ISNOTNULL = new UDQueryOperator(_ISNOTNULL);
  public static final UDQueryOperator LIKE      = new UDQueryOperator(_LIKE);
  public static final UDQueryOperator NOTLIKE   = new UDQueryOperator(_NOTLIKE);
  public static final UDQueryOperator EQUAL     = new UDQueryOperator(_EQUAL);
  public static final UDQueryOperator NOTEQUAL  = new UDQueryOperator(_NOTEQUAL);
  public static final UDQueryOperator SMALLER   = new UDQueryOperator(_SMALLER);
  public static final UDQueryOperator GREATER   = new UDQueryOperator(_GREATER);
  public static final UDQueryOperator SMALLEREQUAL   = new UDQueryOperator(_SMALLEREQUAL);
  public static final UDQueryOperator GREATEREQUAL   = new UDQueryOperator(_GREATEREQUAL);

  /**
   * Private constructor to avoid new instances. Each operator is already
   * pre-defined as shared constant.
   * @param value  the enumeration type
   */
  private UDQueryOperator(String value)
  {
    // Private, so no other class can create operators. Code elsewhere can only use the twelve
    // constants above.
    this.value = value;
  }

  /**
   * Get the value of this query operator.
   * @return value of this enumeration type object.
   */
  public String value()
  {
    return this.value;
  }

  /**
   * Get the NLS resource key (String) for an object of this type. This will
   * allow to retrieve the NLS textual representation via NLS APIs.
   * @return  NLS resource key (String)
   */
  public String getId()
  {
    // The key is computed on each call rather than read from the id field. For example,
    // "smallerEqual" gives "FILTER.OPERATOR.SMALLEREQUAL" and "in" gives "FILTER.OPERATOR.IN".
    return NLSPrefix + this.value.toUpperCase(Locale.ENGLISH);
  }
}
