package com.ibm.task.core;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.framework.TransactionalContext;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.wim.UserInformation;
import com.ibm.bpe.wim.WorkItemManager;

/******************************************************************************
 * CallContext defines the context of an API call. Besides the user information
 * that is used for authorization checks it carries a pointer to a Tom.
 *
 */
public interface CallContext {

   /**
    * Context of one API call. Authorization code reads the principal, flags and managers from
    * here, so setters must run before any checks.
    */
   public static final String COPYRIGHT =
      "\n\n(C) Copyright Example Vendor 2004, 2012.\n\n";

   /***** METHODS **********************************************************/

   /**
    *
    * @return The current action (can be set this way by the developer)
    */
   int getAction();

   /**
    *
    * @return The current application name
    */
   String getCurrentApplicationName();

   /**
    * The containment context internal identification  (OID)
    *
    * @return The OID of the current containment context
    */
   OID getContainmentCtxId();

   /**
    * 
    * @return The count of the events document that is handled by TaskEvents.
    */
   long getEventLocalCount();

   /**
    * The exception which explains why the last process navigation failed.
    * 
    * @return The navigation exception.
    */
   Exception getNavigationException();

   /**
    * 
    * @return The messagelogger of the current call context.
    */
   MessageLogger getMessageLogger();

   /**
    *
    * @return The method name that triggered a task event
    */
   String getMethodName();

   /**
    * The case sensitive user name as given from the API user
    * @return The user name as String ...
    */
   String getCaseSensitivePrincipal();

   /**
    *
    * @return The user in the current call context or empty string if it's not set
    */
   String getPrincipal();

   /**
    * get the TOM for the call context
    *
    * @return The TOM of the current call context
    */
   Tom getTom();
   
   /**
    * 
    * @return The TranActionalContext of the current call context.
    */
   TransactionalContext getTransactionalContext();

   /**
    *
    * @return The <code>UserInformation<code> in the current call context or
    *         a default <code>UserInformation<code> if it's not set
    */
   UserInformation getUserInformation();

   /**
    * Access to the loaded work item manager implementation.
    *
    * @return The loaded work item manager based on the current call context.
    */
   WorkItemManager getWIM();

   /**
    *
    * @return True if the caller is TaskAdmin...
    */
   boolean isSystemAdministrator();

   /**
    *
    * @return True if the caller is TaskMonitor...
    */
   boolean isSystemMonitor();

   /**
    *
    * @return True if the caller is WorkBasketSysAdmin...
    */
   boolean isWorkBasketSystemAdministrator();

   /**
    *
    * @return True if the caller is BusinessCategorySysAdmin...
    */
   boolean isBusinessCategorySystemAdministrator();

   /**
  * Checks if we are running in JUnit environment
  *
  * @return True if we are running in JUnit environment
  */
   boolean runsInJUnitEnvironment();

   

   /**
    * The exception which explains why the last process navigation failed.
    * 
    * @param navigationException The navigation exception to set
    */
   void setNavigationException(Exception navigationException);

   /**
    * Sets the user name in the current call context
    *
    * @param principal The user name to be set
    */
   void setPrincipal(String principal);

   /**
    * Sets the TaskSysAdmin marker in the callcontext
    *
    * @param isSystemAdmin True if the caller is System Administrator...
    */
   void setSystemAdministrator(boolean isSystemAdmin);

   /**
    * Sets the IsTaskMonitor marker in the callcontext
    *
    * @param isSystemMonitor True if the caller is System Monitor...
    */
   void setSystemMonitor(boolean isSystemMonitor);
   
   /**
    * @param transactionalContext  The TransactionalContext of the current call context.
    */
   void setTransactionalContext(TransactionalContext transactionalContext);

   /**
    * @return Returns a string of the current callcontext
    */
   String toString();
   
}
