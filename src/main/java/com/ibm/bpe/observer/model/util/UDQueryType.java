/*
 * Enumeration proxy for data source field types, with five shared constants that each hold the
 * name returned by value().
 */
package com.ibm.bpe.observer.model.util;

import java.io.Serializable;

/**
 * This class defines a object (enumeration proxy) for
 * implementing an enumeration type for data source fields.
 * 
 */
public final class UDQueryType implements Serializable
{
  public static final String COPYRIGHT =
    "\n\n" +
    "(C) Copyright IBM Corporation 2006.\n\n";
  
  private static final long serialVersionUID = 1L;

  private String value;

  public static final UDQueryType INTEGER   = new UDQueryType("integer");
  public static final UDQueryType TIMESTAMP = new UDQueryType("timestamp");
  /**
   * The constant name and its value differ here: value() on CHAR gives "string", and on BYTE it
   * gives "bytes".
   */
  public static final UDQueryType CHAR      = new UDQueryType("string");
  public static final UDQueryType DURATION  = new UDQueryType("duration");
  public static final UDQueryType BYTE      = new UDQueryType("bytes");

  private UDQueryType(String v)
  {
    this.value = v;
  }

  public String value()
  {
    return this.value;
  }
}
