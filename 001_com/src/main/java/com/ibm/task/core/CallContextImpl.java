/*
 * Carries the state of a single call: the caller's identity and groups, the system role flags, the
 * Tom, the transactional context, the message logger and descriptive values such as action, method
 * and application name. Most members are plain setters and getters. getUserInformation and getWIM
 * build their values on first use and cache them in fields, so later calls get the same objects.
 * The JUnit flag is static and so is shared by every instance.
 */
package com.ibm.task.core;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.framework.TransactionalContext;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.wim.UserInformation;
import com.ibm.bpe.wim.WorkItemManager;
import com.ibm.task.util.CommonHTMEnvironment;
import com.ibm.task.util.TaskStaffDelegatorImpl;
import com.ibm.task.util.TraceLog;
import com.ibm.task.util.UserRegistryProxy;

/**
 * Internal class containing contextual information for a single call, see
 * {@link CallContext}.
 * 
 *  
 */
public class CallContextImpl implements CallContext {
    public static final String COPYRIGHT = "\n\n" //$NON-NLS-1$
            + "(C) Copyright IBM Corporation 2004, 2010." //$NON-NLS-1$
            + "\n\n"; //$NON-NLS-1$

    private int _action = 0;

    private String _applicationName;

    private OID _containmentCtxId;

    private long _eventLocalCount = 0;

    /**
     * Static, so setting it through setRunsInJUnitEnvironment changes the answer of every context,
     * existing or new.
     */
    private static boolean _isJUnitEnvironment = false;

    /**
     * All role flags start false until their setters are called.
     */
    private boolean _isSysAdmin;

    private boolean _isSysMonitor;

    private boolean _isWorkBasketSysAdmin;
    
    private boolean _isBusinessCategorySysAdmin;

    private MessageLogger _messageLogger;

    private String _methodName;

    private Tom _tom;

    private TransactionalContext _TransActionalContext;

    private UserInformation _userInfo;

    /**
     * Stays null until getWIM succeeds once with a Tom present.
     */
    private WorkItemManager _wim;

    public int getAction() {
        return _action;
    }

    public String getCurrentApplicationName() {
        return _applicationName;
    }

    public OID getContainmentCtxId() {
        return _containmentCtxId;
    }

    public long getEventLocalCount() {
        return _eventLocalCount;
    }

    public MessageLogger getMessageLogger() {
        return _messageLogger;
    }

    public String getMethodName() {
        return _methodName;
    }

    /**
     * Never returns null: a missing user info or a missing user name both yield the empty string.
     */
    public String getPrincipal() {
        String result = null;
        if (_userInfo == null) {
            result = null;
        } else {
            result = _userInfo.getUserName();
        }

        // This also covers user info created by getUserInformation's default path, whose name is
        // null, so getPrincipal then returns "".
        if (result == null) {
            result = "";
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINE, "Warning: principal has not been set in this context");
            }
        }
        return result;
    }

    public Tom getTom() {
        return _tom;
    }

    public TransactionalContext getTransactionalContext() {
        return _TransActionalContext;
    }

    public UserInformation getUserInformation() {
        // only instantiate new user information if none is available
        if (_userInfo == null) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINE, "Warning: UserInformation data has not been set in this context. Assuming default values.");
            }
            // Groups are only looked up when group work items are enabled; otherwise the default
            // user info gets null groups.
            String[] userGroups = null;
            if (CommonHTMEnvironment.isGroupWorkItemsEnabled()) {
                userGroups = UserRegistryProxy.getGroupsForCurrentUser();
            }
            // Cached, so a later setPrincipal or setUserInformation replaces it, while repeated
            // reads return this same default object.
            _userInfo = new UserInformation(null, userGroups);
        }
        return _userInfo;
    }

    /**
     * Returns the work item manager. It is instantiated from the Tom upon first
     * access and kept in this context for further calls.
     */
    public WorkItemManager getWIM() {
        if (_wim == null) {
            // With no Tom set, null is returned and nothing is cached, so a later call after
            // setTom can still create it.
            if (_tom != null) {
                // Once created, the manager is kept even if setTom is later called with another
                // Tom.
                _wim = _tom.getWorkItemManager(new TaskStaffDelegatorImpl());
            }
        }
        return _wim;
    }

    public boolean isSystemAdministrator() {
        return _isSysAdmin;
    }

    public boolean isSystemMonitor() {
        return _isSysMonitor;
    }

    public boolean isWorkBasketSystemAdministrator() {
        return _isWorkBasketSysAdmin;
    }
    
    public boolean isBusinessCategorySystemAdministrator() {
        return _isBusinessCategorySysAdmin;
    }

    /*
     * 
     * @see com.ibm.task.core.CallContext#runsInJUnitEnvironment()
     */
    public boolean runsInJUnitEnvironment() {
        return _isJUnitEnvironment;
    }

    /*
     * Static variant of runsInJUnitEnvironment().
     */
    public static boolean runsInJUnitEnvironment2() {
        return _isJUnitEnvironment;
    }

    /*
     * 
     * @see
     * com.ibm.task.core.CallContext#setAction(int)
     */
    public void setAction(int action) {
        _action = action;
    }

    public void setApplicationName(String name) {
        _applicationName = name;
    }

    /*
     * 
     * @see
     * com.ibm.task.core.CallContext#setContainmentCtxId(com.ibm.bpe.api.OID)
     */
    public void setContainmentCtxId(OID objectId) {
        // Only a non-null id is checked, so setting an id, then null, then a new id passes the
        // assertion, while setting two non-null ids in a row does not.
        if (objectId != null) {
            Assert.assertion(_containmentCtxId == null, "Containment Context Id has been already set.");
        }

        _containmentCtxId = objectId;
    }

    public void setEventLocalCount(long count) {
        _eventLocalCount = count;
    }

    public void setMessageLogger(MessageLogger logger) {
        if (logger == null) {
            throw new IllegalArgumentException("messageLogger == null"); //$NON-NLS-1$
        }

        _messageLogger = logger;
    }

    public void setMethodName(String name) {
        _methodName = name;
    }

    public void setPrincipal(String name) {
        // Same rules as setUserInformation(String): a null or empty name throws
        // IllegalArgumentException.
        setUserInformation(name);
    }

    /*
     * @see
     * com.ibm.task.core.CallContext#setRunsInJUnitEnvironment(boolean)
     */
    public static void setRunsInJUnitEnvironment(boolean fRunsInJUnitEnv) {
        _isJUnitEnvironment = fRunsInJUnitEnv;

        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.LEVEL_FINE, "Info: Set flag running in JUnit environment !!");
        }
    }

    public void setSystemAdministrator(boolean admin) {
        _isSysAdmin = admin;
    }

    public void setSystemMonitor(boolean monitor) {
        _isSysMonitor = monitor;
    }

    public void setWorkBasketSystemAdministrator(boolean wbAdmin) {
        _isWorkBasketSysAdmin = wbAdmin;
    }
    
    public void setBusinessCategorySystemAdministrator(boolean boAdmin) {
    	_isBusinessCategorySysAdmin = boAdmin;
    }

    public void setTom(Tom tom) {
        if (tom == null) {
            throw new IllegalArgumentException("tom == null"); //$NON-NLS-1$
        }

        _tom = tom;
    }

    /**
     * Sets the transactional context.
     * 
     * @param ctx
     *            Reference to the transactional context object.
     */
    public void setTransactionalContext(TransactionalContext ctx) {
        _TransActionalContext = ctx;
    }

    public void setUserInformation(String userName) {
        // Both null and "" are rejected, so a context never holds user info with an empty name
        // through this path.
        if (userName != null && userName.length() != 0) {
            String[] userGroups = null;
            if (CommonHTMEnvironment.isGroupWorkItemsEnabled()) {
                // The lookup takes no argument, so the groups come from UserRegistryProxy's
                // current user rather than from userName.
                userGroups = UserRegistryProxy.getGroupsForCurrentUser();
            }
            // Uses the name-only constructor when group work items are disabled or the lookup
            // returned null.
            if (userGroups == null) {
                _userInfo = new UserInformation(userName);
            } else {
                _userInfo = new UserInformation(userName, userGroups);
            }
        } else {
            throw new IllegalArgumentException("principal == null || principal.length() == 0"); //$NON-NLS-1$
        }
    }

    public void setUserInformation(UserInformation userInfo) {
        if (userInfo == null) {
            throw new IllegalArgumentException("userInfo == null"); //$NON-NLS-1$
        }

        _userInfo = userInfo;
    }

    @Override
    public String toString() {
        // Output lists the role flags, the user info (or "no userinfo"), application name and
        // action, each separated by " - ".
        StringBuffer buffer = new StringBuffer();

        buffer.append("Current Callontext: ");
        buffer.append(" - IsTaskAdmin = ");
        buffer.append(_isSysAdmin);
        buffer.append(" - IsTaskMonitor = ");
        buffer.append(_isSysMonitor);
        buffer.append(" - IsWorkBasketSysAdmin = ");
        buffer.append(_isWorkBasketSysAdmin);       
        buffer.append(" - IsBusinessCategorySysAdmin = ");
        buffer.append(_isBusinessCategorySysAdmin);
        if (_userInfo == null) {
            buffer.append(" - no userinfo");
        } else {
            buffer.append(" - ");
            buffer.append(_userInfo.toString());
        }
        buffer.append(" - ApplicationName = ");
        buffer.append(_applicationName);
        buffer.append(" - Action = ");
        buffer.append(_action);

        return buffer.toString();
    }
}
