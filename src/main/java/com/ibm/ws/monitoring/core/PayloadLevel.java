/*
 * Payload levels as four shared instances, empty, digest, full and a bogus catch-all, each with an
 * int rank. They are looked up from java.util.logging levels or names, compared with max, and
 * mapped back to log levels and strings.
 */
package com.ibm.ws.monitoring.core;

import java.text.MessageFormat;
import java.util.logging.Level;

/**
 * A class that models the various payload levels.
 */
public class PayloadLevel {

  public final static String COPYRIGHT =
    "(C) Copyright Example Vendor 2004, 2006.";

  /**
   * Index equals rank for 0 to 2, and index 3 holds rank -1; the lookups below index this array
   * directly, so the order must stay.
   */
  private final static PayloadLevel[] levels = new PayloadLevel[] {
    new PayloadLevel(0),
    new PayloadLevel(1),
    new PayloadLevel(2),
    new PayloadLevel(-1)  // this entry is a bogus placeholder for all
  };                      // unrecognized numeric values.

  private final static String ILLEGAL_FIELD_$VALUE =
      "Illegal field value:{0}";
    
  public final static PayloadLevel FULL   = levels[2];
  public final static PayloadLevel DIGEST = levels[1];
  public final static PayloadLevel EMPTY  = levels[0];

  public final static PayloadLevel BOGUS = levels[3]; // All unrecognized
                                                      // numeric values are
                                                      // mapped to BOGUS.

  public static PayloadLevel forLevel(int javaLevel) {
    // FINEST gives FULL, FINER gives DIGEST, FINE gives EMPTY; any other value, such as INFO's 800
    // or FINE's 500 plus one, gives BOGUS.
    if (javaLevel == Level.FINEST.intValue()) return levels[2];
    if (javaLevel == Level.FINER.intValue())  return levels[1];
    if (javaLevel == Level.FINE.intValue())   return levels[0];
    return levels[3];
  }

  /**
   * Matching ignores case; an unknown name selects index 3, which is BOGUS, and a null name throws
   * NullPointerException.
   */
  public static PayloadLevel forLevel(java.lang.String levelName) {
    int levelVal;
    if (levelName.equalsIgnoreCase("full"))
      levelVal = 2;
    else if (levelName.equalsIgnoreCase("digest"))
      levelVal = 1;
    else if (levelName.equalsIgnoreCase("empty"))
      levelVal = 0;
    else
      levelVal = 3;

    return levels[levelVal];
  }

  /**
   * Always EMPTY, since FINE maps to index 0.
   */
  public static PayloadLevel minLevel() {
    return forLevel(Level.FINE.intValue());
  }

  private final int level;

  private PayloadLevel(int level) {
    this.level = level;
  }

  public java.lang.String stringValue() {
    switch (this.level) {
    case 2:
      return "full";
    case 1:
      return "digest";
    case 0:
      return "empty";
    case -1:
      return "bogus";
    default:
      throw new IllegalStateException(MessageFormat.format(ILLEGAL_FIELD_$VALUE,
        new Object[] {
          new java.lang.Integer(this.level)
        })
      );
    }

  }

  /**
   * Returns the higher rank and keeps this on ties; BOGUS has rank -1, so EMPTY.max(BOGUS) is
   * EMPTY. A null argument throws NullPointerException.
   */
  public PayloadLevel max(PayloadLevel fireLevel) {
    if (fireLevel.level > this.level)
      return fireLevel;
    return this;
  }

  /**
   * BOGUS takes the default branch and maps to FINE, the same as EMPTY.
   */
  public Level getLogLevel() {
    switch (this.level) {
    case 2:
      return Level.FINEST;
    case 1:
      return Level.FINER;
    case 0:
      return Level.FINE;
    default:
      return Level.FINE;
    }
  }
  
  public java.lang.String toString() {
    return getClass().getName() + "{" + stringValue() + "}";  
  }
}
