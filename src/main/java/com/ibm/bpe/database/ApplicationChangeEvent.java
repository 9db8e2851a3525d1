/*
 * Models application change events as a closed set of shared constants. The constructor is
 * private, so the install and uninstall instances below are the only ones, and each carries an int
 * code that equals, hashCode and toString all read.
 */
package com.ibm.bpe.database;

public class ApplicationChangeEvent {
  public final static String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2007.\n\n";
  
  private final int _eventType;
  
  /** private constructor **/
  private ApplicationChangeEvent(int eventType){
    _eventType = eventType;
  }

  public final static ApplicationChangeEvent APPLICATION_INSTALL_EVENT =
    new ApplicationChangeEvent(0);

  public final static ApplicationChangeEvent APPLICATION_UNINSTALL_EVENT =
    new ApplicationChangeEvent(1);

  public boolean equals(Object obj) {
    if (this == obj) {
    	return true;
    } else if (!(obj instanceof ApplicationChangeEvent)) {
    	return false;
    } else {
    	ApplicationChangeEvent other = (ApplicationChangeEvent) obj;
      if (_eventType == other._eventType) {
    	  return true;
      } else {
    	  return false;
      }
    }
  }

  public int hashCode() {
    // Equal codes mean equal events and the hash is the code itself, so install hashes to 0 and
    // uninstall to 1, which keeps hashCode consistent with equals.
    return _eventType;
  }

  public String toString() {
    StringBuffer sb =
      new StringBuffer("ApplicationChangeEvent ").
        append(_eventType);
    return sb.toString();
  }
}
