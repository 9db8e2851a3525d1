/*
 * Enumeration proxy for time units. The private constructor means the six shared constants are the
 * only instances the class creates, and each one carries the lowercase name returned by value().
 */
package com.ibm.bpe.observer.model.util;

import java.io.Serializable;

/**
 * This class defines a object (enumeration proxy) for
 * implementing an enumeration type for time units.
 * 
 */
public final class UDQueryTimeUnit implements Serializable
{
  public static final String COPYRIGHT =
    "\n\n" +
    "(C) Copyright IBM Corporation 2006.\n\n";
  
  private static final long serialVersionUID = 1L;

  private String value;
  
  public static final UDQueryTimeUnit SECONDS = new UDQueryTimeUnit("seconds");
  public static final UDQueryTimeUnit MINUTES = new UDQueryTimeUnit("minutes");
  public static final UDQueryTimeUnit HOURS   = new UDQueryTimeUnit("hours");
  public static final UDQueryTimeUnit DAYS    = new UDQueryTimeUnit("days");
  public static final UDQueryTimeUnit MONTHS  = new UDQueryTimeUnit("months");
  public static final UDQueryTimeUnit YEARS   = new UDQueryTimeUnit("years");

  /**
   * Private, so callers pick one of the constants above and cannot make new units.
   */
  private UDQueryTimeUnit(String v)
  {
    this.value = v;
  }

  /**
   * Returns the name given at construction, for example "days" for DAYS.
   */
  public String value()
  {
    return this.value;
  }  
}
