package com.ibm.bpe.plugins;

import com.ibm.bpe.database.Tom;
import com.ibm.bpe.framework.TransactionalContext;

/**
 * Human Task Management internal engine call-back context interface.
 */
public interface HumanTaskManagerPluginContextIF {
  
  /**
   * Interface constant; implementations inherit it, and no context method depends on it.
   */
  public static final String COPYRIGHT = "\n\n(C) Copyright Sample Works 2005, 2012.\n\n";
  
  /**
   * Return the event local count for the plug-in handler list within the current event.
   * 
   * @return local event count
   */
  public long getEventLocalCount();
  
  /**
   * Return the set of groups the human user associated with the current running thread is a member of.
   * 
   * @return String[]
   */
  public String[] getGroupsForPrincipal();
  
  /**
   * Return principal to be used for display and runtime processing.
   * 
   * @return String
   */
  public String getPrincipal();
  
  /**
   * Return the navigation exception that has been set as a result of the current event processing.
   * 
   * @return Exception the navigation exception where null indicates that no exception has been thrown
   */
  public Exception getNavigationException();
  
  /**
   * Return the Object Manager for accessing database entities.
   * 
   * @return Tom
   */
  public Tom getTom();
  
  /**
   * Return the context in which plug-in calls take place.
   * 
   * @return TransactionalContext
   */
  public TransactionalContext getTransactionalContext();
  
  /**
   * Returns true if current person has admin authority and false otherwise.
   * 
   * @return boolean
   */
  public boolean isSystemAdministrator();
  
  /**
   * Returns true if current person has monitor authority and false otherwise.
   * 
   * @return boolean
   */
  public boolean isSystemMonitor();
  
  /**
   * Return true if the client thread context has been restored.
   * 
   * @return if the client thread context has been restored
   */
  public boolean isThreadContextRestored();
  
  /**
   * Set event local count for the plug-in handler list within the current navigation event.
   * 
   * @param count
   */
  public void setEventLocalCount(long count);
  
  /**
   * Set navigation exception representing the result of the current event processing.
   *
   * @param e the exception caught during navigation where may be null to indicate that no exception is to be set
   */
  public void setNavigationException(Exception e);
}
