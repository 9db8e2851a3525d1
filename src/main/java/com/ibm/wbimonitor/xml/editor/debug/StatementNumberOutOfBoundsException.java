package com.ibm.wbimonitor.xml.editor.debug;

/**
 * This exception is thrown only if the statement number being used
 * by {@link ExecutionStatement} is out of bounds for the ice program
 * whose statements it is ostensibly based on.
 */
public class StatementNumberOutOfBoundsException extends IndexOutOfBoundsException {

  /**
   * An unchecked exception, so ExecutionStatement.create callers are not forced to catch it;
   * DebugSession turns it into DebugClientException.
   */
  public static final String COPYRIGHT = "Copyright Example Vendor 2008."; //$NON-NLS-1$

  /**
   * Constructs an <code>StatementNumberOutOfBoundsException</code> with
   * the specified detail message.
   *
   * @param   s   the detail message.
   */
  public StatementNumberOutOfBoundsException(String s) {
      super(s);
  }

}
