package com.ibm.bpe.util;

import java.util.logging.Level;

/**
 * <p>
 * Holds a trace event level both as an Eclipse int value and as a JSR47
 * level.
 * </p>
 * 
 */
public final class TraceEventType {
  public static final String COPYRIGHT = 
    "\n\n(C) Copyright Sample Vendor 2001, 2004.\n\n";

  private Level _level;
  private int _value; // for Eclipse

  /**
   * A null level becomes Level.OFF. A null Eclipse value falls back to the level's int value, for
   * example Integer.MAX_VALUE for Level.OFF.
   */
  TraceEventType( Integer eclipseValue, Level jsr47Value ) {
    _level = jsr47Value == null ? Level.OFF : jsr47Value;
    _value = eclipseValue == null ? _level.intValue() : eclipseValue.intValue();
  }

  /**
   * <p>
   * Returns the event level.
   * </p>
   * 
   * @return
   */
  public Level getLevel() {
    return _level;
  }

  /**
   * <p>
   * Returns the event level as int value.
   * </p>
   * 
   * @return
   */
  public int getIntValue() {
    return _value;
  }
}
