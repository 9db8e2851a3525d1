/*
 * Checked exception for debug client failures; each of the four constructors hands its message and
 * cause unchanged to Exception.
 */
package com.ibm.wbimonitor.xml.editor.debug;

public class DebugClientException extends Exception {

  public static final String COPYRIGHT = "Copyright Example Vendor 2008."; //$NON-NLS-1$

  public DebugClientException() {
    super();
  }

  /**
   * Keeping the cause lets a wrapped parser or I/O failure stay reachable through getCause.
   */
  public DebugClientException(String message, Throwable cause) {
    super(message, cause);

  }

  public DebugClientException(String message) {
    super(message);
  }

  public DebugClientException(Throwable cause) {
    super(cause);
  }

}
