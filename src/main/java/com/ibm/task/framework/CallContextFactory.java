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
 * This implementation provides access to a raw CallContext at the application
 * server. It provides access to information like the TOM, the caller, the message
 * logger etc.
 */
public class CallContextFactory
{
	/**
	 * Copyright section to be included in compiled class.
	 */
	public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2009, 2010.\n\n";

	/**
     * Singleton.
     */
    private static final CallContextFactory _instance = new CallContextFactory();

    /**
     * Static accessor to singleton.
     */
    public static CallContextFactory getInstance()
    {
        return _instance;
    }

    /**
     * Internal constructor - prevents instances from being created directly.
     */
    private CallContextFactory()
    {
    }

	/**
	 * Creates a new call context with a Tom and a message logger.
	 */
	public CallContext createCallContext()
	{
		if( TraceLog.isTracing)
		{
			TraceLog.entry();
		}
        
        // Every call builds a new context; only the message logger is shared across them.
        CallContextImpl answer = new CallContextImpl();
		
		// get the factory from which we are allowed to obtain all external
		// references
		answer.setTom( TomFactory.getInstance().getTom() );
		
		answer.setMessageLogger(getMessageLogger());
        
		if (TraceLog.isTracing)
			TraceLog.exit();
        
		return answer;
	}
	
    /**
     * Creates a new call context without setting a Tom.
     */
    public CallContext createCallContextWithoutTomAndWIM()
    {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        CallContextImpl answer = new CallContextImpl();

        // The Tom is not set here, so callers of this variant must not rely on one.
        answer.setMessageLogger(getMessageLogger());

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }

        return answer;
    }

	/**
	 * Creates a new call context for the given ejb context.
	 */
	public CallContext createCallContext(EJBContext parEJBContext)
	{
		if (TraceLog.isTracing)
		{
			TraceLog.entry();
		}
        
        CallContextImpl retCallContext = (CallContextImpl)createCallContext();
		
		// now enter the data from the given ejb context
		// don't enter by default to prevent privileges
		retCallContext.setSystemAdministrator( false );
        retCallContext.setSystemMonitor( false );
        retCallContext.setWorkBasketSystemAdministrator( false );
        retCallContext.setBusinessCategorySystemAdministrator( false );

        // Copy the caller principal data from the ejb context; wrap this into
        // a protection block to avoid exceptions here. Without an ejb context
        // the caller principal is taken from the security infrastructure service.
        if (parEJBContext != null)
        {
            // Any failure is caught and reported, so the context is still returned, with no user
            // information or transactional context.
            try
            {
                Principal curContextPrincipalObj = parEJBContext.getCallerPrincipal();
                if (null != curContextPrincipalObj)
                {
                    String curPrincipalName = curContextPrincipalObj.getName();
                    // An empty or missing principal name leaves the user information unset.
                    if ((curPrincipalName != null) && (curPrincipalName.length() > 0))
                    {
                        retCallContext.setUserInformation(curPrincipalName);
                    }
                }
                // delegate transactional context
                retCallContext.setTransactionalContext(new EJBContextDelegateTransactionalContext( parEJBContext ));
            }
            catch( Throwable parError )
            {
                FFDCFilter.processException(parError, getClass().getName() + ".createCallContext()", "156", parEJBContext);
                if (TraceLog.isTracing)
                {
                    TraceLog.trace(TraceLogger.LEVEL_FINE, "Error: Cannot copy EJB context data to CallContext: " + parError);
                }
            }
        }
        else
        {
            // Under JUnit the infrastructure service is not queried and no user is set.
            if (!retCallContext.runsInJUnitEnvironment())
            {
                String curPrincipalName = InfrastructureServicesFactory.getInstance().
                    getInfrastructureService(2).getCallerPrincipal();
                if ((curPrincipalName != null) && (curPrincipalName.length() > 0))
                {
                    retCallContext.setUserInformation(curPrincipalName);
                }
            }
        }
		if (TraceLog.isTracing)
		{
			TraceLog.exit();
		}
        
		return retCallContext;
	}

	/**
	 * Creates a new call context for the given ejb context and setting the
	 * given attributes.
	 */
	public CallContext createCallContext(
        EJBContext parEJBContext,
        boolean isSystemAdministrator,
        boolean isSystemMonitor,
        boolean isBusinessCategorySystemAdministrator,
        boolean isWorkBasketSystemAdministrator)
	{
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }
        CallContextImpl retCallContext = (CallContextImpl) createCallContext(parEJBContext);
		// now enter the data from the given ejb context
		retCallContext.setSystemAdministrator(isSystemAdministrator);
        retCallContext.setSystemMonitor(isSystemMonitor);
        retCallContext.setBusinessCategorySystemAdministrator(isBusinessCategorySystemAdministrator);
        retCallContext.setWorkBasketSystemAdministrator(isWorkBasketSystemAdministrator);

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
        return retCallContext;
    }

    /**
     * Synchronized because the factory is a shared singleton and the logger is created lazily on
     * first use.
     */
    public final synchronized MessageLogger getMessageLogger()
    {
        if (null == _messageLogger)
        {
            try
            {
                // If creation fails the failure is reported and the postcondition below is hit; a
                // later call tries again while the field is still null.
                _messageLogger = MessageLogger.newMessageLogger(this.getClass().getName(), "com.ibm.task.catalog.Messages");
            }
            catch (Throwable exception)
            {
                FFDCFilter.processException(exception, getClass().getName() + ".getMessageLogger()", "224");
                if (TraceLog.isTracing)
                {
                    TraceLog.trace(TraceLogger.TYPE_EVENT,exception);
                }
            }

            Assert.postcondition( _messageLogger != null, "_messageLogger != null");
        }
        return _messageLogger;
    }

    // internal attributes
    private MessageLogger       _messageLogger = null;

}
