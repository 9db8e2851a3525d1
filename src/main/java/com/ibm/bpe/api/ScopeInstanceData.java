package com.ibm.bpe.api;

/**
 * Defines data for an instance of a scope.
 * 
 * <p> 
 * Use this object to set values of the associated scope instance.
 */
public interface ScopeInstanceData extends java.io.Serializable {
  /**
   * This field contains the copyright notice
   */
  static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2001, 2008.\n\n";
  
  /**
   * ScopeInstance is ready to run, not yet started
   */
  static final public int STATE_READY = 1;
  
  /**
   * ScopeInstance is running
   */
  static final public int STATE_RUNNING = 2;
  
  /**
   *  ScopeActivityInstance has run successfully
   */
  static final public int STATE_FINISHED = 3;
  
  /**
   * ScopeActivityInstance compensation is running
   */
  static final public int STATE_COMPENSATING = 4;
  
  /**
   * ScopeActivityInstance has failed
   */
  static final public int STATE_FAILED = 5;
  
  /**
   * ScopeActivityInstance has been terminated
   */
  static final public int STATE_TERMINATED = 6;
  
  /**
   * ScopeActivityInstance compensation has finished
   */
  static final public int STATE_COMPENSATED = 7;
  
  /**
   * ScopeActivityInstance compensation has failed
   */
  static final public int STATE_COMPENSATION_FAILED = 8;
  
  /**
   * ScopeActivityInstance is failing
   */
  static final public int STATE_FAILING = 9;
  
  /**
   * ScopeActivityInstance activity instance is skipped
   */
  static final public int STATE_SKIPPED = 10;
  
  /**
   * ScopeActivityInstance compensation is failing
   */
  static final public int STATE_COMPENSATION_FAILING = 11;
  
  /**
   * ScopeActivityInstance fault handler is failing
   */
  static final public int STATE_FAULTHANDLER_FAILING = 12;
  
  /**
   * ScopeActivityInstance is finishing
   */
  static final public int STATE_FINISHING = 13;
  /**
   * ScopeActivityInstance is stopped
   */
  static final public int STATE_STOPPED = 14;

  
  /**
   * Returns the identifier of the associated scope instance.
   * 
   * @return the identifier of the associated scope instance.
   */
  public SIID getID();
  
  /**
   * Returns the state of the scope instance of the current instance.
   * 
   * <p>The following table contains possible states of scope instances
   * during their lifecycle.
   * <table border="1">
   * <tr>
   * <th>State
   * <th>Description
   * </tr>
   * <tr>
   * <td>STATE_READY
   * <td>ScopeInstance is ready to run, not yet started
   * </tr>
   * <tr>
   * <td>STATE_RUNNING
   * <td>ScopeInstance is running
   * </tr>
   * <tr>
   * <td>STATE_FINISHED
   * <td>ScopeActivityInstance has run successfully
   * </tr>
   * <tr>
   * <td>STATE_COMPENSATING
   * <td>ScopeActivityInstance compensation is running
   * </tr>
   * <tr>
   * <td>STATE_FAILED
   * <td>ScopeActivityInstance has failed
   * </tr>
   * <tr>
   * <td>STATE_TERMINATED
   * <td>ScopeActivityInstance has been terminated
   * </tr>
   * <tr>
   * <td>STATE_COMPENSATED
   * <td>ScopeActivityInstance compensation has finished
   * </tr>
   * <tr>
   * <td>STATE_COMPENSATION_FAILED
   * <td>ScopeActivityInstance compensation has failed
   * </tr>
   * <tr>
   * <td>STATE_FAILING
   * <td>ScopeActivityInstance is failing
   * </tr>
   * <tr>
   * <td>STATE_SKIPPED
   * <td>ScopeActivityInstance activity instance is skipped
   * </tr>
   * <tr>
   * <td>STATE_COMPENSATION_FAILING
   * <td>ScopeActivityInstance compensation is failing
   * </tr>
   * <tr>
   * <td>STATE_FAULTHANDLER_FAILING
   * <td>ScopeActivityInstance fault handler is failing
   * </tr>
   * <tr>
   * <td>STATE_FINISHING
   * <td>ScopeActivityInstance is finishing
   * </tr>
   * <tr>
   * <td>STATE_STOPPED
   * <td>ScopeActivityInstance is stopped
   * </tr>
   * </table>
   * 
   *  
   * @return the state 
   */
  public int getState();
  
  /**
   * Gets the business relevance flag of this scope instance.
   *   
   * @return <code>true</code>, if the scope instance is business-relevant,
   * <code>false</code>, if the scope instance is not business-relevant.
   */
  public boolean isBusinessRelevant();
}
