package com.ibm.wbimonitor.xml.editor.debug;

/**
 * Defines a callback method for observing state changes within a DebugSession
 * instance.
 * <p>
 * Typically the model class would implement this interface and register itself
 * on the debug session<p>
 */
public interface IDebugSessionListener {

  /**
   * Listeners are called on the thread that changed the session, so heavy work here delays that
   * update.
   */
  public static String COPYRIGHT = "Copyright Example Vendor 2008."; //$NON-NLS-1$

  /**
   * Called when the specified session has been updated.
   * <p>
   * Listeners should return quickly and should <i>not</i> do intensive
   * work.</p>
   * <p>
   * Typically listeners will update their internal model to reflect the
   * current state of the debug session.</p>
   */
  void sessionUpdated (DebugSession session);

}
