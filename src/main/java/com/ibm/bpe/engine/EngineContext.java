package com.ibm.bpe.engine;

import com.ibm.bpe.api.ReplyContext;
import com.ibm.bpe.framework.TransactionalContext;
import com.ibm.bpe.plugins.CorrelationId;

import java.io.Serializable;

/**
 * Engine context information required by some of the service providers.
 */
public interface EngineContext {
	static final String COPYRIGHT = "\n\n"
            + "(C) Copyright Example Vendor 2001, 2012." + "\n\n";

    /**
     * Get the groups that the logged-on principal belongs to.
     * 
     * @return Array of groups for the principal
     *         
     */
    public String[] getGroupsForPrincipal();
    
    /**
     * Get the logged-on principal.
     * 
     * @return Logged-on principal
     *         
     */
    public String getPrincipal();
    
    /**
     * Determine if user is a system administrator.
     * 
     * @return a boolean of whether or not we're an administrator.
     * 
     */
    public boolean isSystemAdministrator();
    
    /**
     * Determine if user is a system monitor.
     * 
     * @return a boolean of whether or not we have monitor authority.
     * 
     */
    public boolean isSystemMonitor();
    
    /**
     * Get correlation id.
     * 
     * @return correlation id
     *         
     */
    public CorrelationId getCorrelationId();
    
    /**
     * Get the reply context.
     * <P>
     *
     * @return reply context
     */
    public ReplyContext getReplyContext();

    /**
     * Get the service context.
     * <P>
     * This method may return <code>null</code> if no service context
     * has been set.
     *
     * @return service context, may return <code>null</code>
     */
    public Serializable getServiceContext();

    /**
     * Set the groups for the logged-on principal.
     * @param groups The principal groups.
     *         
     * @exception java.lang.IllegalArgumentException if the given groups argument 
     * is <code>null</code>.
     */
    public void setGroupsForPrincipal( String[] groups );


    /**
     * Set the logged-on principal in the context.
     * @param principal The principal.
     */
    public void setPrincipal( String principal );
    
    /**
     * Set whether or not the user is a system administrator.
     * @param isSystemAdministrator is the user a bpe system administrator.
     */
    public void setSystemAdministrator( boolean isSystemAdministrator );
     
    /**
     * Set whether or not the user is a system monitor.
     * @param isSystemMonitor is the user a bpe system monitor.
     */
    public void setSystemMonitor(boolean isSystemMonitor);
    
    /**
     * Set correlation Id.
     * @param correlationId correlation Id.
     */
    public void setCorrelationId(CorrelationId correlationId);
    
    /**
     * Set the reply context.
     *
     * @param props reply context
     */
    public void setReplyContext(ReplyContext props);
    
    /**
     * Set the Service context.
     *
     * @param props service context
     */
    public void setServiceContext(Serializable props);
    
    
    /**
     * Reset the context.
     * <P>
     * Some of the context fields keep data which should be discarded after processing.<BR>
     * This method frees these fields from data which was set after a runtime engine processing step.
     */
    public void resetContext();

    
    /**
     * Sets the transactional context.</p>
     * <P>
     * The transactional context keeps referencies to transactional APIs from the
     * transactional environment (e.g. J2EE) used for the current operation on the 
     * process instance.<BR>
     * 
     *
     * @param tc The transactional context.
     */
    public void setTransactionalContext(TransactionalContext tc);
    
    /**
     * Gets the transactional context.</p>
     * <P>
     * The transactional context keeps referencies to transactional APIs from the
     * transactional environment (e.g. J2EE) used for the current operation on the 
     * process instance.<BR>
     * 
     *
     * @return the transactional context
     */
    public TransactionalContext getTransactionalContext();

    /**
     * Family process context travels with the request and is cleared by resetContext in
     * EngineContextImpl.
     */
    public void setFamilyProcessContext(FamilyProcessContext familyContext);
    
    public FamilyProcessContext getFamilyProcessContext();
    
    /**
     * return a textual representation 
     */
    public String toString();
    
    /**
     * @param count the request delivery count
     */
    public void setRequestDeliveryCount(int count);
    
    /**
     * @return the request delivery count
     */
    public int getRequestDeliveryCount();
    
    /**
     * The API user is stored apart from the principal, and in EngineContextImpl it is not
     * case-converted.
     */
    public void setAPIuser(String APIuser);
    
    public String getAPIuser();
    
    /**
     * Holds an exception raised during navigation so a later step can read it; resetContext clears
     * it.
     */
    public Exception getNavigationException();
	
    public void setNavigationException(Exception navigationException);
}
