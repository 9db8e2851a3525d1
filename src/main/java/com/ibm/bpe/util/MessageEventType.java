package com.ibm.bpe.util;

import java.util.logging.Level;

/**
 * Enumeration of message event types.<br>
 * 
 */
public final class MessageEventType    
{
  /**
   * Copyright statement.
   */
  public final static String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2004.\n\n"; //$NON-NLS-1$

  // attributes
  private Level _level;
  private int _value;

  /**
   * Initialize message trace type based on JSR47 logging level.
   * 
   * @param level
   */
  MessageEventType(Level level) {
    _level = level;
    // The integer value is cached from the Level when the type is built, so the two never differ.
    _value = _level.intValue();
  }


  /**
   * Returns JSR47 logging level.
   * @return Level
   */
  public Level getLevel() {
    return _level;
  }

  /**
   * Returns integer value of log event type.
   * @return int
   */
  public int getIntValue() {
    return _value;
  }

}
