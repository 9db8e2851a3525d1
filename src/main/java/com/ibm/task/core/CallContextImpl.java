package com.ibm.task.core;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.framework.TransactionalContext;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.wim.UserInformation;
import com.ibm.bpe.wim.WorkItemManager;
import com.ibm.task.util.CaseConversionUtils;
import com.ibm.task.util.CommonHTMEnvironment;
import com.ibm.task.util.TraceLog;
import com.ibm.task.util.UserRegistryProxy;

/******************************************************************************
 * Implementation of the <code>CallContext<code> interface.
 *
 * It stores the user information and further data of the current API call.
 */
public class CallContextImpl implements CallContext{
   
   /**
    * Mutable per-call state with no synchronization, meant to be used by one thread per call. The
    * JUnit flag alone is static and shared.
    */
   public static final String COPYRIGHT =
       "\n\n(C) Copyright Example Vendor 2004, 2012.\n\n"; //$NON-NLS-1$
   
   /***** OBJECTS **********************************************************/
   /**
    * The current action
    */
   private int _action = 0;

   /**
    * The current application name
    */
   private String _applicationName;
   
   /**
    * The containment context internal identification  (OID) related to the current API call.
    */
   private OID _containmentCtxId;
   
   /**
    * The count of events that is handled by TaskEvents.
    */
   private long _eventLocalCount = 0;

   /**
    * Attribute that shows, if we are running in the JUnit environment
    */
   private static boolean _isJUnitEnvironment = false;

   /**
    * Flag indicating whether the current caller is a Task admin
    */
   private boolean _isSysAdmin;

   /**
    * Flag indicating whether the current caller is a task monitor
    */
   private boolean _isSysMonitor;

   /**
    * Flag indicating whether the current caller is a work basket admin
    */
   private boolean _isWorkBasketSysAdmin;

   /**
    * Flag indicating whether the current caller is a business category admin
    */
   private boolean _isBusinessCategorySysAdmin;
   
   /**
    * The exception which explains why the last process navigation failed.
    */
   private Exception _navigationException;
   
   /**
    * The MessageLogger of the current Callcontext
    */
   private MessageLogger _messageLogger;

   /**
    * The method name that raised an event
    */
   private String _methodName;

   /**
    * The Tom of the current callcontext
    *
    */
   private Tom _tom;

   /**
    * The transactional context of the current callcontext
    */
   private TransactionalContext _TransActionalContext;


   /**
    * The user information within the callcontext
    */
   private UserInformation _userInfo;

   /**
    * The case sensitive principal as String from the api user.
    */
   private String _caseSensitivePrincipal;
   
   /**
    * The work item manager plugin loaded based on the configuration.
    */
   private WorkItemManager _wim;
   
   //*********** METHODS **********************************************************/

   /**
    *
    * @return The current action (can be set this way by the developer)
    */

   public int getAction() {
       return _action;
   }

   /**
    *
    * @return The current application name
    */

   public String getCurrentApplicationName()  {
     return _applicationName;
   }

   /**
    * The containment context internal identification  (OID)
    *
    * @return The OID of the current containment context
    */

   public OID getContainmentCtxId(){
      return _containmentCtxId;
   }
   
   /**
    * 
    * @return The count of the events document that is handled by TaskEvents.
    */
   public long getEventLocalCount() {
       return _eventLocalCount;
   }


   /**
    * The exception which explains why the last process navigation failed.
    * 
    * @return The navigation exception.
    */
   public Exception getNavigationException() {
       return _navigationException;
   }

   /**
    * 
    * @return The messagelogger of the current call context.
    */
   public MessageLogger getMessageLogger() {
       return _messageLogger;
   }

   /**
    *
    * @return The method name that triggered a task event
    */

   public String getMethodName() {
      return _methodName;
   }

   /**
    * The case sensitive user name as given from the API user
    * @return The user name as String ...
    */
   public String getCaseSensitivePrincipal() {
      // This never returns null. An unset principal gives "", which matches no real user id.
      String retString = null;
      if(_caseSensitivePrincipal == null){
         retString = ""; //$NON-NLS-1$
         if(TraceLog.isTracing)
            TraceLog.trace(TraceLogger.LEVEL_FINE, "Warning: principal has not been set in this context"); //$NON-NLS-1$
      }
      else
         retString = _caseSensitivePrincipal;
      return retString;
   }

   /**
    *
    * @return The user in the current call context or empty string if it's not set
    */

   public String getPrincipal() {
      String nameText;
      // The name comes from UserInformation, which may be case converted, unlike
      // getCaseSensitivePrincipal.
      if(_userInfo == null) nameText = null;
      else nameText = _userInfo.getUserName();
      if (nameText == null)
      {
         nameText = ""; //$NON-NLS-1$
         if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.LEVEL_FINE, "Warning: principal has not been set in this context"); //$NON-NLS-1$
      }
      return nameText;
   }

   /**
    *
    * @return The TOM of the current callcontext
    */

   public Tom getTom() {
      return _tom;
   }
   
   /**
    * 
    * @return The TranActionalContext of the current call context.
    */
   public TransactionalContext getTransactionalContext() {
       return _TransActionalContext;
   }

   /**
    *
    * @return The <code>UserInformation<code> in the current call context or
    *         a default <code>UserInformation<code> if it's not set
    */
   public UserInformation getUserInformation()
   {
      // Builds the default lazily and caches it. Later calls return the same object with a null
      // user name, and getPrincipal then gives "".
      if (_userInfo == null) {
         if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.LEVEL_FINE, "Warning: UserInformation data has not been set in this context. " + //$NON-NLS-1$
            			   "Assuming default values."); //$NON-NLS-1$
         
         // Convert case if needed.
         String[] groups = null;
         // Groups are looked up only when group work items are enabled. Otherwise the default info
         // carries whatever the conversion returns for null.
         if(CommonHTMEnvironment.isGroupWorkItemsEnabled())
            groups = UserRegistryProxy.getGroupsForCurrentUser();
         groups = CaseConversionUtils.convertGroupsIfNeeded(groups);
         _userInfo = new UserInformation(null, groups);
      }
      return _userInfo;
   }

   /**
	 * Access to the loaded work item manager implementation.
	 * 
	 * @return The loaded work item manager based on the current call context.
	 */
	public WorkItemManager getWIM() {
		// Lazy initialization
		if (_wim == null && _tom != null)
			_wim = _tom.getWorkItemManager();
		return _wim;
	}

  /**
    *
    * @return True if the caller is TaskAdmin...
    */

   public boolean isSystemAdministrator(){
      return _isSysAdmin;
   }

   /**
    *
    * @return True if the caller is TaskMonitor...
    */

   public boolean isSystemMonitor(){
      return _isSysMonitor;
   }

   /**
    *
    * @return True if the caller is WorkBasketSysAdmin...
    */

   public boolean isWorkBasketSystemAdministrator(){
      return _isWorkBasketSysAdmin;
   }

   /**
    *
    * @return True if the caller is BusinessCategorySysAdmin...
    */
   public boolean isBusinessCategorySystemAdministrator(){
      return _isBusinessCategorySysAdmin;
   }

   /**
    * Checks if we are running in JUnit environment
    *
    * @return True if we are running in JUnit environment
    */

   public boolean runsInJUnitEnvironment(){
      return _isJUnitEnvironment;
   }

   /**
    * Checks if we are running in JUnit environment
    *
    * @return True if we are running in JUnit environment
    */

   public static boolean runsInJUnitEnvironment2(){
          return _isJUnitEnvironment;
   }

   /**
    * Set method for the member variable action.
    *
    * @param action
    */

   public void setAction(int action)  {
       _action = action;
   }

   /**
    * set method for the current application name
    *
    * @param applicationName The current application name
    */
   public void setApplicationName(String applicationName) {
      _applicationName = applicationName;
   }
   
   /**
    * Sets the containment context internal identification (Ctx OID) within CallContext.
    * A non-null id may be set only once.
    * 
    * @param containmentCtxId
    */
   public void setContainmentCtxId(OID containmentCtxId){
      // A non-null id must not overwrite a previously set one
      if (containmentCtxId != null)
         Assert.assertion(_containmentCtxId == null, "Containment Context Id has been already set."); //$NON-NLS-1$
      // Setting null is always allowed and clears the id, after which a new id may be set.
      _containmentCtxId = containmentCtxId;
   }

   /**
    * Sets the count of the events document that is handled by TaskEvents.
    * 
    * @param eventLocalCount
    */
   public void setEventLocalCount(long eventLocalCount){
            _eventLocalCount = eventLocalCount;
       }

   /**
    * The exception which explains why the last process navigation failed.
    * 
    * @param navigationException The navigation exception to set
    */
   public void setNavigationException(Exception navigationException) {
       _navigationException = navigationException;
   }


   /**
    * Sets the MessageLogger for the current call context.
    * 
    * @param messageLogger
    */

   public void setMessageLogger(MessageLogger messageLogger) {
       if (messageLogger == null)
           throw new IllegalArgumentException("messageLogger == null"); //$NON-NLS-1$
        _messageLogger = messageLogger;
    }
   
   /**
    * Set method for the name of the method that triggered a task event.
    *
    * @param methodName the method name
    */

   public void setMethodName(String methodName)
   {
      _methodName = methodName;
   }

   /**
    * Sets the Principal name in the current call context
    * and rebuilds the user information for it.<br>
    * 
    * Note: Prefer the use of {@link #setUserInformation(UserInformation)}
    */
   public void setPrincipal(String principal) {
	   _caseSensitivePrincipal = principal;
	   // The case-sensitive value is stored again by setUserInformation, so the assignment above
	   // is redundant but harmless.
	   setUserInformation(principal);
   }

   /**
    * Sets the JUnit environment flag in the current call context
    *
    * @param runsInJUnitEnvironment Is true if we are lauching in JUnit environment
    *
    */
   public static void setRunsInJUnitEnvironment(boolean runsInJUnitEnvironment){
      _isJUnitEnvironment = runsInJUnitEnvironment;
      if (TraceLog.isTracing)
         TraceLog.trace(TraceLogger.LEVEL_FINE, "Info: Set flag running in JUnit environment !!"); //$NON-NLS-1$
   }
   /**
    * Sets the TaskSysAdmin marker in the callcontext
    *
    * @param isSystemAdmin True if the caller is System Administrator...
    */

   public void setSystemAdministrator(boolean isSystemAdmin){
        _isSysAdmin = isSystemAdmin;
   }

   /**
    * Sets the IsTaskMonitor marker in the callcontext
    *
    * @param isSystemMonitor True if the caller is System Monitor...
    */

   public void setSystemMonitor(boolean isSystemMonitor){
        _isSysMonitor = isSystemMonitor;
   }

   /**
    * Sets the IsWorkBasketSysAdmin marker in the callcontext
    *
    * @param isWorkBasketSysAdmin True if the caller is WorkBasket System Administrator...
    */

   public void setWorkBasketSystemAdministrator(boolean isWorkBasketSysAdmin){
        _isWorkBasketSysAdmin = isWorkBasketSysAdmin;
   }

   /**
    * Sets the isBusinessCategorySysAdmin marker in the callcontext
    *
    * @param isBusinessCategorySysAdmin True if the caller is BusinessCat System Administrator...
    */
   public void setBusinessCategorySystemAdministrator(boolean isBusinessCategorySysAdmin){
           _isBusinessCategorySysAdmin = isBusinessCategorySysAdmin;
   }

   /**
    * Sets the TOM in the current call context
    *
    * @param tom The Transaction Object Manager
    */

   public void setTom(Tom tom)
   {
      if (tom == null) {
         throw new IllegalArgumentException("tom == null"); //$NON-NLS-1$
      }
      _tom = tom;
   }
   
   /**
    * @param transactionalContext  The TransactionalContext of the current call context.
    */
   public void setTransactionalContext(TransactionalContext transactionalContext){
       _TransActionalContext = transactionalContext;
   }

   /**
    * Stores the user information and the case sensitive username
    * in the current call context
    *
    * @param principal The user name to be set
    */
   public void setUserInformation(String principal){
      String[] groups = null;
      String newUserId = null;
      // An empty or null principal is rejected, because "" already means "not set" in the getters.
      if(principal == null || principal.length() == 0)
         throw new IllegalArgumentException("principal == null || principal.length() == 0"); //$NON-NLS-1$
      if(CommonHTMEnvironment.isGroupWorkItemsEnabled())
         groups = UserRegistryProxy.getGroupsForCurrentUser();
      _caseSensitivePrincipal = principal;
      // Only the UserInformation copy is case converted. The raw principal is kept for
      // getCaseSensitivePrincipal.
      newUserId = CaseConversionUtils.convertUserIfNeeded(principal);
      groups = CaseConversionUtils.convertGroupsIfNeeded(groups);
      // When group lookup is disabled, the constructor without groups is used.
      if(groups == null)
      	_userInfo = new UserInformation(newUserId);
      else
      	_userInfo = new UserInformation(newUserId, groups);
   }

   /**
    * Stores a user information in the current call context
    *
    * @param userInfo The user information to be set
    *
    */
   public void setUserInformation(UserInformation userInfo){
      if(userInfo == null)
         throw new IllegalArgumentException("userInfo == null"); //$NON-NLS-1$
      // The caller's object is stored as given, so its user name serves as both the principal and
      // the case-sensitive principal.
      _caseSensitivePrincipal = userInfo.getUserName();
      _userInfo = userInfo;
   }

   /**
    * @return Returns a string of the current callcontext
    */

   public String toString(){
      StringBuilder buf = new StringBuilder();
      buf.append("Current Callontext: ");//$NON-NLS-1$
      buf.append(" - IsTaskAdmin = ");//$NON-NLS-1$
      buf.append(_isSysAdmin);
      buf.append(" - IsTaskMonitor = ");//$NON-NLS-1$
      buf.append(_isSysMonitor);
      buf.append(" - IsWorkBasketSysAdmin = ");//$NON-NLS-1$
      buf.append(_isWorkBasketSysAdmin);
      buf.append(" - IsBusinessCategorySysAdmin = ");//$NON-NLS-1$
      buf.append(_isBusinessCategorySysAdmin);

      if (_userInfo == null)
    	  buf.append(" - no userinfo"); //$NON-NLS-1$
      else {
    	  buf.append(" - ");//$NON-NLS-1$
    	  buf.append(_userInfo.toString());
      }

      buf.append(" - caseSensitivePrincipal = ");//$NON-NLS-1$
      buf.append(String.valueOf(_caseSensitivePrincipal));
      buf.append(" - ApplicationName = ");//$NON-NLS-1$
      buf.append(String.valueOf(_applicationName));
      buf.append(" - Action = ");//$NON-NLS-1$
      buf.append(_action);
      return buf.toString();
   }

}
