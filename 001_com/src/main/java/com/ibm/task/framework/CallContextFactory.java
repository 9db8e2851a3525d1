package com.ibm.task.framework;

import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.framework.EJBContextDelegateTransactionalContext;
import com.ibm.bpe.framework.infrastructure.InfrastructureServicesFactory;
import com.ibm.bpe.plugins.TomFactory;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.core.CallContext;
import com.ibm.task.core.CallContextImpl;
import com.ibm.task.util.TraceLog;

import java.security.Principal;

import javax.ejb.EJBContext;

/**
 * This factory creates {@link com.ibm.task.core.CallContext} objects. <br/><br/>
 * <H5>Threading</H5>
 * This class is designed to be thread safe.
 * It is designed as a singleton.
 * 
 */
public class CallContextFactory {

    /**
     * The copyright statement.
     */
    public static final String COPYRIGHT = 
            "\n\n" +
            "(C) Copyright IBM Corporation 2009, 2010.\n\n";

    // The singleton instance of this factory
    private static final CallContextFactory _instance = new CallContextFactory();
    
    /**
     * Get the singleton instance of the <code>CallContextFactory</code>.
     * 
     * @return the singleton instance of <code>CallContextFactory</code>
     */
    public static CallContextFactory getInstance() {
        // Created eagerly when the class loads, so this needs no locking.
        return _instance;
    }
    
    // private - only instances of this factory class itself are allowed!
    private CallContextFactory() {}
     
    /**
     * <p>Creates a {@link CallContext} object to be used for subsequent method
     * invocations on the Task Manager Service. <br/>
     * The newly created <code>CallContext</code> does not refer to a transactional
     * context. <br/>
     * No TOM is set on the <code>CallContext</code>.
     *
     * <p>The newly created, empty <code>CallContext</code> can be filled with
     * the information required for execution.</p>
     *
     * @return A new {@link com.ibm.task.core.CallContext} object that has
     *         not been initialized.
     */
    public CallContext createCallContextWithoutTomAndWIM() {

        // Unlike createCallContext(), no TOM is set, so callers must not rely on one being
        // present.
        if (TraceLog.isTracing) { TraceLog.entry(); }

        // Create a new CallContext that is not initialized.
        CallContextImpl myCtx = new CallContextImpl();
        // set the message logger for CallContext
        myCtx.setMessageLogger(getMessageLogger());
        
        if (TraceLog.isTracing) { TraceLog.exit(); }
        
        return myCtx;

    }
    
    /**
     * <p>Creates a {@link CallContext} object to be used for subsequent method
     * invocations on the Task Manager Service. <br/>
     * The newly created <code>CallContext</code> does not refer to a transactional
     * context. <br/>
     * The TOM is set on the <code>CallContext</code>.
     *
     * <p>The newly created, empty <code>CallContext</code> can be filled with
     * the information required for execution.</p>
     *
     * @return A new {@link com.ibm.task.core.CallContext} object that has
     *         not been initialized.
     */
    public CallContext createCallContext() {

        if (TraceLog.isTracing) { TraceLog.entry(); }

        // Create a new CallContext that is not initialized.
        CallContextImpl myCtx = new CallContextImpl();

        // Set TOM.
        myCtx.setTom(TomFactory.getInstance().getTom());
        // set the message logger for CallContext
        myCtx.setMessageLogger(getMessageLogger());

        if (TraceLog.isTracing) { TraceLog.exit(); }
        
        return myCtx;

    }
    
    /**
     * <p>Creates a {@link CallContext} object to be used for subsequent method
     * invocations on the Task Manager Service. <br/>
     * The caller's name and the transactional context are taken from the EJB
     * context and stored in the newly created <code>CallContext</code> object.</p>
     *
     * <p>The newly created <code>CallContext</code> can be filled with
     * the information required for execution.</p>
     *
     * @param ctx the EJB container context, or null. If null, no container
     *            context is available.
     *
     * @return A new {@link com.ibm.task.core.CallContext} object.
     */
    public CallContext createCallContext(final EJBContext ctx) {

        if (TraceLog.isTracing) { TraceLog.entry(); }
        
        // Create a new CallContext that is not initialized.
        CallContextImpl myCtx = (CallContextImpl) createCallContext();
        
        // Every access right is reset to false, so the overload that takes rights can only raise
        // them explicitly after this call.
        myCtx.setSystemAdministrator(false);
        myCtx.setSystemMonitor(false);
        myCtx.setWorkBasketSystemAdministrator(false);
        myCtx.setBusinessCategorySystemAdministrator(false);

        // With no EJB context, the caller name comes from infrastructure service 2 instead, and no
        // transactional context is attached.
        if (ctx == null) {
            // Under JUnit the infrastructure lookup is skipped, so the context has no user
            // information.
            if (!myCtx.runsInJUnitEnvironment()) {           
                // get caller principal from the infrastructure service
                String callerPrincipal = InfrastructureServicesFactory.getInstance().getInfrastructureService(2)
                        .getCallerPrincipal();
               
                // A null or empty principal name leaves the user information unset rather than
                // empty.
                if ((callerPrincipal != null) && (callerPrincipal.length() > 0)) {
                    myCtx.setUserInformation(callerPrincipal);
                }
            }
        }
        else {
            // Any failure here, even an Error, is only logged; the context is still returned,
            // possibly without user information or a transactional context.
            try {
                // copy the caller's name if available
                Principal principal = ctx.getCallerPrincipal();
                // set user information
                if (principal!=null) {
                    String userInformation = principal.getName();
                    if ((userInformation != null) && (userInformation.length() > 0)) {
                        myCtx.setUserInformation(userInformation);
                    }
                }
                // store reference to context in CallContext for later use and initialization
                // of transaction context
                myCtx.setTransactionalContext(new EJBContextDelegateTransactionalContext(ctx));
            }
            catch (Throwable ex) {

                FFDCFilter.processException(ex,
                    getClass().getName() + ".createCallContext()", "156", ctx);

                if (TraceLog.isTracing) {
                    TraceLog.trace(
                        TraceLogger.LEVEL_FINE,
                        "Error: Cannot copy EJB context data to CallContext: " + ex);
                }
            }
    	}
        
        if (TraceLog.isTracing) { TraceLog.exit(); }      
        
        return myCtx;

    }

    /**
     * <p>Creates a {@link CallContext} object to be used for subsequent method
     * invocations on the Task Manager Service, as done by
     * {@link #createCallContext(EJBContext)}, and sets the given access rights
     * on it.</p>
     * 
     * @param ctx
     *            the EJB container context, or null. If null, no container
     *            context is available.
     * @param isSystemAdministrator
     *            indicates whether a system administrator context should be created.
     * @param isSystemMonitor
     *            indicates whether a system monitor context should be created.
     * @param isBusinessCategorySystemAdministrator
     *            indicates whether a business category system administrator context
     *            should be created.
     * @param isWorkBasketSystemAdministrator
     *            indicates whether a workbasket system administrator context
     *            should be created.
     * @return A new {@link CallContext} object
     */
    public CallContext createCallContext(
            final EJBContext ctx,
            final boolean isSystemAdministrator,
            final boolean isSystemMonitor,
            final boolean isBusinessCategorySystemAdministrator,
            final boolean isWorkBasketSystemAdministrator) {

        if (TraceLog.isTracing) { TraceLog.entry(); }
        
        // Create a new CallContext with the user identification of the EJB context.
        CallContextImpl myCtx = (CallContextImpl) createCallContext(ctx);
        
        // This runs after the rights were reset to false in createCallContext(ctx), so these
        // values are the final ones.
        myCtx.setSystemAdministrator(isSystemAdministrator);
        myCtx.setSystemMonitor(isSystemMonitor);
        myCtx.setBusinessCategorySystemAdministrator(isBusinessCategorySystemAdministrator);
        myCtx.setWorkBasketSystemAdministrator(isWorkBasketSystemAdministrator);
        
        if (TraceLog.isTracing) { TraceLog.exit(); }

        return myCtx;
    }
        
    /** 
     * Return the message logger, creating it on first use.
     */
    public final synchronized MessageLogger getMessageLogger() {
        // Lazily created under the instance lock so that concurrent callers share one logger.
        if (_messageLogger == null) {
            try {
                _messageLogger = MessageLogger.newMessageLogger(
                    this.getClass().getName(), "com.ibm.task.catalog.Messages");
            }
            catch (Throwable t) {
                // A failed creation leaves the field null, so the next call tries again, after the
                // postcondition below fires.
                FFDCFilter.processException(t, getClass().getName() + ".getMessageLogger()", "224");
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_EVENT, t);
                }
            }
            Assert.postcondition(_messageLogger != null, "_messageLogger != null");
        }
        return _messageLogger;
    }
    
    // The message logger to use in <code>CallContext</code> objects that are
    // created by this <code>CallContextFactory</code>.
    private MessageLogger _messageLogger = null;

}
