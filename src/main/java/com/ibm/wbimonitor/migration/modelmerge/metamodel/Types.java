/*
 * Numbers the model's data types 0 to 18 as byte codes and gives each a display name. TYPES is
 * indexed by the code, so each constant must equal the position of its name: DATE_TIME = 11 picks
 * "DateTime". Type.mapType converts between these codes and Type instances, and
 * convertTypeToString reads the name from TYPES.
 */
package com.ibm.wbimonitor.migration.modelmerge.metamodel;

public interface Types {
  public static final String COPYRIGHT =
      "Licensed Material - Property of Example Corp. 5724-D40,5724-M24 (c) Copyright Example Corp. 1998, 2007.  All rights reserved.  US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

  public static final byte INVALID = 0x00;

  public static final byte STRING = 0x01;

  public static final byte BOOLEAN = 0x02;

  public static final byte BYTE = 0x03;

  public static final byte SHORT = 0x04;

  public static final byte INTEGER = 0x05;

  public static final byte LONG = 0x06;

  public static final byte FLOAT = 0x07;

  public static final byte DOUBLE = 0x08;

  public static final byte DATE = 0x09;

  public static final byte TIME = 0x0A;

  public static final byte DATE_TIME = 0x0B;

  public static final byte DURATION = 0x0C;

  public static final byte COST = 0x0D;

  public static final byte KEY = 0x0E;

  public static final byte BINARY = 0x0F;

  public static final byte BLOB = 0x10;

  public static final byte TIMESTAMP = 0x11;

  public static final byte CLOB = 0x12;

  /**
   * FIRST and LAST bound the real types, 1 to 18, leaving out INVALID at 0.
   */
  public static final byte FIRST = STRING;

  public static final byte LAST = CLOB;

  public static final String TYPES[] = {
      "Invalid", "String", "Boolean", "Byte", "Short", "Integer", "Long",
      "Float", "Double", "Date", "Time", "DateTime", "Duration", "Cost",
      "Key", "Binary", "Blob", "Timestamp", "Clob"
  };

  /**
   * Interface fields are set in textual order, so TYPES must stay above this array or these
   * lookups would run against a null array. Entries follow the order listed here, with COST before
   * DURATION.
   */
  public static final String PUBLISH_TYPES[] = {
      Types.TYPES[STRING], Types.TYPES[BOOLEAN], Types.TYPES[INTEGER],
      Types.TYPES[LONG], Types.TYPES[DOUBLE], Types.TYPES[DATE],
      Types.TYPES[TIME], Types.TYPES[DATE_TIME], Types.TYPES[COST],
      Types.TYPES[DURATION],
  };

}
