package com.ibm.bpe.engine;

import com.ibm.bpe.api.ReplyContext;
import com.ibm.bpe.framework.TransactionalContext;
import com.ibm.bpe.plugins.CorrelationId;
import com.ibm.task.util.CaseConversionUtils;

import java.io.Serializable;

/**
 * Mutable holder for EngineContext that is not synchronized, so one instance must not be shared
 * between threads at the same time.
 */
public class EngineContextImpl implements EngineContext {

    public static final String COPYRIGHT =
        "\n\n" + "(C) Copyright Example Vendor 2001, 2012." + "\n\n";
    
    /**
     * Constructor.
     *
     */
    public EngineContextImpl() {
        super();
    }

    /**
     * Get the groups for the principal
     *
     * @see com.ibm.bpe.engine.EngineContext#getGroupsForPrincipal
     * @return groups The groups for the principal
     */
    public String[] getGroupsForPrincipal() {
        return _groupsForPrincipal;
    }


    /**
     * Get the principal
     *
     * @see com.ibm.bpe.engine.EngineContext#getPrincipal
     * @return principal The principal of the engine context
     */
    public String getPrincipal() {
        return _principal;
    }
    
    /**
     * Get isSystemAdministrator.
     * @see com.ibm.bpe.engine.EngineContext#isSystemAdministrator
     * @return If the user is a bpe system administrator.
     */
    public boolean isSystemAdministrator() {
        return _isSystemAdministrator;
    }

    public boolean isSystemMonitor() {
    	return _isSystemMonitor;
    }
    
    /**
     * Get correlation id.
     * @see com.ibm.bpe.engine.EngineContext#getCorrelationId
     * @return The correlation Id.
     */
    public CorrelationId getCorrelationId() {
        return _correlationId;
    }

    /**
     * @return the reply context
     */
    public ReplyContext getReplyContext() {
        return _replyContext;
    }

    /**
     * 
     * @return the service context
     */
    public Serializable getServiceContext() {
        return _serviceContext;
    }

    /**
     * Set the principal in the context.
     *
     * @param aUser The user for the engine context.
     *         
     */
    public void setPrincipal( String aUser ) {
    	// The principal is stored after case conversion, so getPrincipal can return a value
    	// different from the one passed in.
    	aUser = CaseConversionUtils.convertUserIfNeeded(aUser);
        _principal = aUser;
    }
    
    /**
     * Set whether or not the current user is a bpe system administrator
     * @param isSystemAdmin Whether or not the current user is bpe system admin.
     *         
     */
    public void setSystemAdministrator( boolean isSystemAdmin ){
        _isSystemAdministrator = isSystemAdmin;
    }
    
    
    
    /**
     * @param isSystemMon Whether or not the current user is bpe system monitor.
     *         
     */
    public void setSystemMonitor(boolean isSystemMon) {
    	_isSystemMonitor = isSystemMon;
    }
    
    /**
     * Set the correlation id in the context.
     *
     * @param correlationId The correlation id for the 
     * engine context.
     *         
     */
    public void setCorrelationId( CorrelationId correlationId ) {
        _correlationId = correlationId;
    }


    /**
     * Set the groups for the principal. The groups must be non null.
     *
     * @param groups The groups for the authenticated user.
     *         
     * @exception java.lang.IllegalArgumentException if the given groups argument 
     * is <code>null</code>.
     */
    public void setGroupsForPrincipal(String[] groups) {
        // Null is rejected before conversion so that convertGroupsIfNeeded never gets null; an
        // empty array is accepted.
        if (groups == null)
            throw (new IllegalArgumentException("groups == null"));
        groups = CaseConversionUtils.convertGroupsIfNeeded(groups);
        _groupsForPrincipal = groups;
    }

    /**
     * Set the reply context.
     *
     * @param props Set the reply context.
     * 
     */
    public void setReplyContext(ReplyContext props) {
        _replyContext = props;
    }

    /**
     * Set the service context.
     *
     * @param props Set the service context.
     * 
     */
    public void setServiceContext(Serializable props) {
        _serviceContext = props;
    }

    /**
     * 
     * Sets the transactional context.</p>
     * <P>
     * The transactional context keeps referencies to transactional APIs from the
     * transactional environment (e.g. J2EE) used for the current operation on the 
     * process instance.<BR>
     * 
     *
     * @param tc The transactional context.
     */
    public void setTransactionalContext(TransactionalContext tc) {
    	_transactionalContext = tc;
    }
    
    public TransactionalContext getTransactionalContext() {
      return _transactionalContext;  
    }

    public void setFamilyProcessContext(FamilyProcessContext familyContext) {
        _familyContext = familyContext;
    }
    
    public FamilyProcessContext getFamilyProcessContext() {
        return _familyContext;
    }
    
    public void setRequestDeliveryCount(int count) {
        _requestDeliveryCount = count;
    }
    
    public int getRequestDeliveryCount() {
        return _requestDeliveryCount;
    }
    
    public void setAPIuser(String APIuser) {
        _APIuser = APIuser;
    }
    
    public String getAPIuser() {
        return _APIuser;
    }
    
    public Exception getNavigationException() {
		return _navigationException;
	}
	
    public void setNavigationException(Exception navigationException) {
		_navigationException = navigationException;
	}
    
    /**
     * Reset the context, so it is ready for re-use.
     *
     */    
    public void resetContext() {
        _principal = null;
        _correlationId = null;
        _replyContext = null;
        _serviceContext = null;
        _transactionalContext = null;
        _familyContext = null;
        _requestDeliveryCount = 0;
        _APIuser = null;
        _navigationException = null;
    }

    /**
     * Returns a String describing the EngineContext object.
     * 
     * @return A String representation of this EngineContext object.
     */
    public String toString() {
        StringBuffer buf = new StringBuffer();
        buf.append("EngineContext: ");
        buf.append(" Request delivery count: ");
        buf.append(_requestDeliveryCount);
        buf.append(" Logged-on user: ");
        buf.append(_principal);
        buf.append(" IsBPESystemAdministrator: ");
        buf.append(_isSystemAdministrator);
        buf.append(" IsBPESystemMonitor: ");
        buf.append(_isSystemMonitor);
		buf.append("\nGroups: ");
		// Groups are joined with commas; a null array prints nothing after "Groups: ".
		if(_groupsForPrincipal != null){
			for(int i = 0; i < _groupsForPrincipal.length;i++){
				if(i > 0)
					buf.append(",");
				buf.append(_groupsForPrincipal[i]);
			}
		}
		buf.append(" API user: ");
		buf.append(_APIuser);
        return buf.toString();
    }

    private String[] _groupsForPrincipal = null;
    private String _principal = null;
    private boolean _isSystemAdministrator = false;
    private boolean _isSystemMonitor = false;
    private CorrelationId _correlationId = null;
    private ReplyContext _replyContext = null;
    private Serializable _serviceContext = null;
    private TransactionalContext _transactionalContext = null;
    private FamilyProcessContext _familyContext = null;
    private int _requestDeliveryCount = 0;
    private String _APIuser = null;
    private Exception _navigationException = null;
}
