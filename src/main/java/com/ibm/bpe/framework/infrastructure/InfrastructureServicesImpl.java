package com.ibm.bpe.framework.infrastructure;

import com.ibm.bpe.api.ApplicationStoppedException;
import com.ibm.bpe.api.UnexpectedFailureException;
import com.ibm.bpe.database.DbTransactionHelper;
import com.ibm.bpe.database.TomFactoryException;
import com.ibm.bpe.database.helper.DbTransactionHelperImpl;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.framework.ApplicationClassLoaders;
import com.ibm.bpe.plugins.InvocationEnvironmentProvider;
import com.ibm.bpe.plugins.InvocationEnvironmentProviderFactory;
import com.ibm.bpe.plugins.TomFactory;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.websphere.ejbcontainer.LocalHomeAccessor;
import com.ibm.websphere.security.auth.WSSubject;

import java.security.AccessController;
import java.security.PrivilegedAction;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.naming.NamingException;

/**
   Obtains the reference to the Local Home of the Session EJB <code>InfrastructureServicesSupport</code>
   and uses this reference to perform the operations requested by the caller.
   Supports both the BFM kind and the task server kind.
   The EJB reference is cached in this object. In case of any <code>EJBException</code>
   the failed operation either re-obtains the reference and executes again
   or rethrows the exception (last executed operation).
*/
public class InfrastructureServicesImpl implements InfrastructureServices {
  
  //Constants/Enums/...
  
  public final static String COPYRIGHT =
    "\n\n(C) Copyright Sample Vendor 2009, 2011.\n\n";
  
  public static final String 
    JNDI_BFM         = "com/ibm/bpe/framework/InfrastructureServicesLocalHome",
    JNDI_BFM_AS		 = "com/ibm/bpe/framework/InfrastructureServicesLocalHomeAS",
    SYSTEMADMIN_BFM  = "BPESystemAdministrator",
    SYSTEMMONITOR_BFM= "BPESystemMonitor";
  
  public static final String 
    JNDI_HTM         = "com/ibm/task/framework/InfrastructureServicesLocalHome",
    SYSTEMADMIN_HTM  = "TaskSystemAdministrator",
    SYSTEMMONITOR_HTM= "TaskSystemMonitor",
    WBSYSTEMADMIN_HTM= "WorkBasketSystemAdministrator",
    BCSYSTEMADMIN_HTM= "BusinessCategorySystemAdministrator";
  
  //Attributes
  private int kind;
  private InfrastructureServicesSupportLocal cachedSupportLocal = null;
  private InfrastructureServicesSupportLocal cachedSupportLocalAS = null;
  private DbTransactionHelper cachedDbTransactionHelper = null;
  private InvocationEnvironmentProvider invEnvProvider = null;

  
  //Constructors
  /**
     An object of this class supports either the BFM kind or the task server kind.
       
     @param _kind Either 1 (BFM kind) or 2 (task server kind)
  */
  public InfrastructureServicesImpl (int _kind)
  {
    // The kind is not validated; the methods treat 1 as BFM and mostly treat any other value as
    // the task server kind.
    kind = _kind;
  } //InfrastructureServicesImpl
  

  //Interface methods
  /**
     See similar method in InfrastructureServices interface
  */
  public String getCallerPrincipal ()
  {
    // Falls back to a fixed marker name when no caller principal is set, so the result is never
    // null.
    String w = WSSubject.getCallerPrincipal();
    if(w == null){
      w = "UNAUTHENTICATED";
    }
    return w;
  } //getCallerPrincipal
  
  
  /**
     See similar method in InfrastructureServices interface
  */
  public boolean isRollbackRequired()
    throws UnexpectedFailureException
  {
    if (TraceLog.isTracing) TraceLog.entry();
    
    boolean result = false;
    try {
      InfrastructureServicesSupportLocal supportBean = getInfrastructureServicesSupportBean();

      //
      //request connection
      //
      try {
        //
        //request operation
        //
        result = supportBean.isRollbackRequired();
        
      } catch (EJBException e) { // linkage error or runtime error ?
        //try again
        invalidateInfrastructureServicesSupportBean();
        supportBean = getInfrastructureServicesSupportBean();
        result = supportBean.isRollbackRequired();
      } //catch
      
      return result;
    } catch (Throwable t) {
      FFDCFilter.processException(t, InfrastructureServicesImpl.class.getName()+".isRollbackRequired()", "89", this );
      throw new UnexpectedFailureException(null, t);
    } //catch
    finally {
      if (TraceLog.isTracing) TraceLog.exit(Boolean.valueOf(result));
    } //finally
    
  } //isRollbackRequired
  
  
  /**
     See similar method in InfrastructureServices interface
  */
  public boolean isGlobalTransactionActive()
    throws UnexpectedFailureException
  {
    if (TraceLog.isTracing) TraceLog.entry();
    
    boolean result = false;
    try {
      DbTransactionHelper helper = getDbTransactionHelper();

      //
      //request operation
      //
      try {
        result = helper.isInGlobalTransaction();
        
      } catch (Throwable t) { // linkage error or runtime error ?
        //try again
        invalidateDbTransactionHelper();
        helper = getDbTransactionHelper();
        result = helper.isInGlobalTransaction();
      } //catch
      
      return result;
    } catch (Throwable t) {
      FFDCFilter.processException(t, InfrastructureServicesImpl.class.getName()+".isGlobalTransactionActive()", "134", this );
      throw new UnexpectedFailureException(null, t);
    } //catch
    finally {
      if (TraceLog.isTracing) TraceLog.exit(Boolean.valueOf(result));
    } //finally
  } //isGlobalTransactionActive
  
  
  /**
     See similar method in InfrastructureServices interface
  */
  public boolean isSystemAdministrator ()
    throws UnexpectedFailureException
  {
    if (TraceLog.isTracing) TraceLog.entry();
    
    boolean result = false;
    try {
      InfrastructureServicesSupportLocal supportBean = getInfrastructureServicesSupportBean();
      
      //
      //request operation
      //
      String systemAdminRole = (kind == 1) ?
                               SYSTEMADMIN_BFM : SYSTEMADMIN_HTM;
      
      try {
        result = supportBean.isCallerInRole(systemAdminRole);
        
      } catch (EJBException e) { // linkage error or runtime error ?
        //try again
        invalidateInfrastructureServicesSupportBean();
        supportBean = getInfrastructureServicesSupportBean();
        result = supportBean.isCallerInRole(systemAdminRole);
      } //catch
      
      return result;
    } //try
    finally {
      if (TraceLog.isTracing) TraceLog.exit(Boolean.valueOf(result));
    } //finally
  } //isSystemAdministrator
  

  /**
     See similar method in InfrastructureServices interface
  */
  public boolean isSystemMonitor ()
    throws UnexpectedFailureException
  {
    if (TraceLog.isTracing) TraceLog.entry();
    
    boolean result = false;
    try {
      InfrastructureServicesSupportLocal supportBean = getInfrastructureServicesSupportBean();
      
      //
      //request operation
      //
      String systemMonitorRole = (kind == 1) ?
                               SYSTEMMONITOR_BFM : SYSTEMMONITOR_HTM;
      
      try {
        result = supportBean.isCallerInRole(systemMonitorRole);
        
      } catch (EJBException e) { // linkage error or runtime error ?
        //try again
        invalidateInfrastructureServicesSupportBean();
        supportBean = getInfrastructureServicesSupportBean();
        result = supportBean.isCallerInRole(systemMonitorRole);
      } //catch
      
      return result;
    } //try
    finally {
      if (TraceLog.isTracing) TraceLog.exit(Boolean.valueOf(result));
    } //finally
  } //isSystemMonitor
  

  /**
  	 See similar method in InfrastructureServices interface
   */
  public boolean isWorkBasketSystemAdministrator ()
  throws UnexpectedFailureException
  {
	  if (TraceLog.isTracing) TraceLog.entry();

	  boolean result = false;
	  try {
		  // The work basket role exists only for the task server kind; for any other kind the
		  // result is false without contacting the bean.
		  if (kind == 2) {
			  InfrastructureServicesSupportLocal supportBean = getInfrastructureServicesSupportBean();

			  //
			  //request operation
			  //
			  String role = WBSYSTEMADMIN_HTM;

			  try {
				  result = supportBean.isCallerInRole(role);

			  } catch (EJBException e) { // linkage error or runtime error ?
				  //try again
				  invalidateInfrastructureServicesSupportBean();
				  supportBean = getInfrastructureServicesSupportBean();
				  result = supportBean.isCallerInRole(role);
			  } //catch
		  }
		  return result;
	  } //try
	  finally {
		  if (TraceLog.isTracing) TraceLog.exit(Boolean.valueOf(result));
	  } //finally
  } //isWorkBasketSystemAdministrator

  /**
  	 See similar method in InfrastructureServices interface
   */
  public boolean isBusinessCategorySystemAdministrator ()
  throws UnexpectedFailureException
  {
	  if (TraceLog.isTracing) TraceLog.entry();

	  boolean result = false;
	  try {
		  // The business category role exists only for the task server kind; for any other kind
		  // the result is false without contacting the bean.
		  if (kind == 2) {
			  InfrastructureServicesSupportLocal supportBean = getInfrastructureServicesSupportBean();

			  //
			  //request operation
			  //
			  String role = BCSYSTEMADMIN_HTM;

			  try {
				  result = supportBean.isCallerInRole(role);

			  } catch (EJBException e) { // linkage error or runtime error ?
				  //try again
				  invalidateInfrastructureServicesSupportBean();
				  supportBean = getInfrastructureServicesSupportBean();
				  result = supportBean.isCallerInRole(role);
			  } //catch
		  }
		  return result;
	  } //try
	  finally {
		  if (TraceLog.isTracing) TraceLog.exit(Boolean.valueOf(result));
	  } //finally
  } //isBusinessCategorySystemAdministrator


  /**
     See similar method in InfrastructureServices interface
  */
  public <T> T runInScaCScopeTxClassLoaderContexts(
            final String scaComponent,
            final String applicationName,
            final Object bodyForMonitor,
            final String operationNameForMonitor,
            final InfrastructureRunnable<T> runnable)
    throws UnexpectedFailureException
  {
    if (TraceLog.isTracing) TraceLog.entry(new Object[] {scaComponent, applicationName, bodyForMonitor, operationNameForMonitor, runnable});
    
    T result = null;
    try {
    	// The runnable is wrapped so that the invocation environment provider drives it; inside,
    	// it reuses runInCScopeTxClassLoaderContexts with the same application name and runnable.
    	InvocationEnvironmentRequest request = new InvocationEnvironmentRequest(
    		 new InvocationEnvironmentRunnable<T>() {
    		     public T run() throws UnexpectedFailureException 
    		     {
    		     	return runInCScopeTxClassLoaderContexts(applicationName, runnable);
    		     }
    		     public Object getPretendedResponseMessageBody() {
    		     	return runnable.getPretendedResponseMessageBody();
    		     }
    		 });
    	
    	// The unchecked cast relies on the wrapped runnable returning a T.
    	result = (T) getInvocationEnvironmentProvider().runInInvocationEnvironment(
    			applicationName, kind, scaComponent, bodyForMonitor, operationNameForMonitor,request);
        
    } catch (InfrastructureRunnableException exc) {
      throw new UnexpectedFailureException(null, exc);
      //cannot happen since runInCScopeTxClassLoaderContexts() throws only UnexpectedFailureException
    
    } finally {
      if (TraceLog.isTracing) TraceLog.exit(result);
    } //finally
    
    return result;
  } //runInScaCScopeTxClassLoaderContexts
  

  /**
     See similar method in InfrastructureServices interface
  */
  public <T> T runInScaCScopeTxClassLoaderContextsWithException(
            final String scaComponent,
            final String applicationName,
            final Object bodyForMonitor,
            final String operationNameForMonitor,
            final InfrastructureRunnableWithException<T> runnable)
    throws InfrastructureRunnableException, UnexpectedFailureException
  {
    if (TraceLog.isTracing) TraceLog.entry(new Object[] {scaComponent, applicationName, bodyForMonitor, operationNameForMonitor, runnable});
    
    T result = null;
    try {
    	InvocationEnvironmentRequest request = new InvocationEnvironmentRequest(
   		 new InvocationEnvironmentRunnable<T>() {
   		     public T run() throws UnexpectedFailureException, InfrastructureRunnableException 
   		     {
   		     	return runInCScopeTxClassLoaderContextsWithException(applicationName, runnable);
   		     }
   		     public Object getPretendedResponseMessageBody() {
   		     	return runnable.getPretendedResponseMessageBody();
   		     }
   		 });
   	 
   	 result = (T) getInvocationEnvironmentProvider().runInInvocationEnvironment(
   			applicationName, kind, scaComponent, bodyForMonitor, operationNameForMonitor,request);
      
    } finally {
      if (TraceLog.isTracing) TraceLog.exit(result);
    } //finally
    
    return result;
  } //runInScaCScopeTxClassLoaderContextsWithException
  

  /**
     See similar method in InfrastructureServices interface
  */
  public <T> T runInScaCScopeAsClassLoaderContextsWithException(
            final String scaComponent,
            final String applicationName,
            final Object bodyForMonitor,
            final String operationNameForMonitor,
            final InfrastructureRunnableWithException<T> runnable)
    throws InfrastructureRunnableException, UnexpectedFailureException
  {
    if (TraceLog.isTracing) TraceLog.entry(new Object[] {scaComponent, applicationName, bodyForMonitor, operationNameForMonitor, runnable});
    
    T result = null;
    try {
    	// Same as the transactional variant, but the inner run goes through the ActivitySession
    	// support bean.
    	InvocationEnvironmentRequest request = new InvocationEnvironmentRequest(
   		 new InvocationEnvironmentRunnable<T>() {
   		     public T run() throws UnexpectedFailureException, InfrastructureRunnableException 
   		     {
   		     	return runInCScopeAsClassLoaderContextsWithException(applicationName, runnable);
   		     }
   		     public Object getPretendedResponseMessageBody() {
   		     	return runnable.getPretendedResponseMessageBody();
   		     }
   		 });
   	
   	 result = (T) getInvocationEnvironmentProvider().runInInvocationEnvironment(
   			applicationName, kind, scaComponent, bodyForMonitor, operationNameForMonitor,request);
      
    } finally {
      if (TraceLog.isTracing) TraceLog.exit(result);
    } //finally
    
    return result;
  } //runInScaCScopeAsClassLoaderContextsWithException
  
  
  /**
     See similar method in InfrastructureServices interface
  */
  public <T> T runInCScopeTxClassLoaderContexts (final String applicationName, final InfrastructureRunnable<T> runnable)
    throws UnexpectedFailureException
  {
    if (TraceLog.isTracing) TraceLog.entry(applicationName, runnable);
    
    T result = null;
    try {      
      InfrastructureServicesSupportLocal supportBean = getInfrastructureServicesSupportBean();
      
      try {
        //
        //request operation
        //
        result = (T) supportBean.runInCScopeTxClassLoaderContexts(applicationName, kind, runnable);
        
      } catch (EJBException e) { // linkage error or runtime error ?
        //try again
        invalidateInfrastructureServicesSupportBean();
        supportBean = getInfrastructureServicesSupportBean();
        result = (T) supportBean.runInCScopeTxClassLoaderContexts(applicationName, kind, runnable);
      } //catch
        
    } finally {
      if (TraceLog.isTracing) TraceLog.exit(result);
    } //finally
    
    return result;
  } //runInCScopeTxClassLoaderContexts


  /**
  	 See similar method in InfrastructureServices interface
   */
  public <T> T runInCScopeAsClassLoaderContexts (final String applicationName, final InfrastructureRunnable<T> runnable)
  throws UnexpectedFailureException
  {
	  if (TraceLog.isTracing) TraceLog.entry(applicationName, runnable);

	  T result = null;
	  try {      
		  // Uses the separate ActivitySession bean, which is cached independently of the
		  // transactional one.
		  InfrastructureServicesSupportLocal supportBeanAS = getInfrastructureServicesSupportBeanAS();

		  try {
			  //
			  //request operation
			  //
			  result = (T) supportBeanAS.runInCScopeAsClassLoaderContexts(applicationName, kind, runnable);

		  } catch (EJBException e) { // linkage error or runtime error ?
			  //try again
			  invalidateInfrastructureServicesSupportBeanAS();
			  supportBeanAS = getInfrastructureServicesSupportBeanAS();
			  result = (T) supportBeanAS.runInCScopeAsClassLoaderContexts(applicationName, kind, runnable);
		  } //catch

	  } finally {
		  if (TraceLog.isTracing) TraceLog.exit(result);
	  } //finally

	  return result;
  } //runInCScopeAsClassLoaderContexts


  /**
     See similar method in InfrastructureServices interface
  */
  public <T> T runInCScopeTxClassLoaderContextsWithException (final String applicationName, final InfrastructureRunnableWithException<T> runnable)
    throws InfrastructureRunnableException, UnexpectedFailureException 
  {
    if (TraceLog.isTracing) TraceLog.entry(applicationName, runnable);
    
    T result = null;
    try {
      try {
        InfrastructureServicesSupportLocal supportBean = getInfrastructureServicesSupportBean();
        
        try {
          //
          //request operation
          //
          result = (T) supportBean.runInCScopeTxClassLoaderContextsWithException (applicationName, kind, runnable);
          
        } catch (EJBException e) { // linkage error or runtime error ?
          //try again
          invalidateInfrastructureServicesSupportBean();
          supportBean = getInfrastructureServicesSupportBean();
          result = (T) supportBean.runInCScopeTxClassLoaderContextsWithException (applicationName, kind, runnable);
        } //catch
      } catch (InfrastructureRunnableException ire) {
        //if the wrapped exception is a runtime exception, then throw it as a runtimeexception
        if(ire.getException() instanceof RuntimeException) {
          throw (RuntimeException)ire.getException();
        } else {
          throw ire;
        }
      }
    } finally {
      if (TraceLog.isTracing) TraceLog.exit(result);
    } //finally
    
    return result;
  } //runInCScopeTxClassLoaderContextsWithException


  /**
  	 See similar method in InfrastructureServices interface
   */
  public <T> T runInCScopeAsClassLoaderContextsWithException (final String applicationName, final InfrastructureRunnableWithException<T> runnable)
  throws InfrastructureRunnableException, UnexpectedFailureException 
  {
	  if (TraceLog.isTracing) TraceLog.entry(applicationName, runnable);

	  T result = null;
	  try {
		  try {
			  InfrastructureServicesSupportLocal supportBeanAS = getInfrastructureServicesSupportBeanAS();

			  try {
				  //
				  //request operation
				  //
				  result = (T) supportBeanAS.runInCScopeAsClassLoaderContextsWithException(applicationName, kind, runnable);

			  } catch (EJBException e) { // linkage error or runtime error ?
				  //try again
				  invalidateInfrastructureServicesSupportBeanAS();
				  supportBeanAS = getInfrastructureServicesSupportBeanAS();
				  result = (T) supportBeanAS.runInCScopeAsClassLoaderContextsWithException(applicationName, kind, runnable);
			  } //catch
		  } catch (InfrastructureRunnableException ire) {
			  //if the wrapped exception is a runtime exception, then throw it as a runtimeexception
			  if(ire.getException() instanceof RuntimeException) {
				  throw (RuntimeException)ire.getException();
			  } else {
				  throw ire;
			  }
		  }
	  } finally {
		  if (TraceLog.isTracing) TraceLog.exit(result);
	  } //finally

	  return result;
  } //runInCScopeAsClassLoaderContextsWithException
  

  /**
     See similar method in InfrastructureServices interface
  */
  public <T> T runInNewTxContext(
                 final String applicationName, 
                 final InfrastructureRunnable<T> runnable)
    throws UnexpectedFailureException
  {
    if (TraceLog.isTracing) TraceLog.entry(applicationName, runnable);
    
    T result = null;
    try {      
      InfrastructureServicesSupportLocal supportBean = getInfrastructureServicesSupportBean();
      
      try {
        //
        //request operation
        //
        result = (T) supportBean.runInNewTxContext(applicationName, kind, runnable);
        
      } catch (EJBException e) { // linkage error or runtime error ?
        //try again
        invalidateInfrastructureServicesSupportBean();
        supportBean = getInfrastructureServicesSupportBean();
        result = (T) supportBean.runInNewTxContext(applicationName, kind, runnable);
      } //catch
        
    } finally {
      if (TraceLog.isTracing) TraceLog.exit(result);
    } //finally
    
    return result;
  } //runInNewTxContext


  /**
     See similar method in InfrastructureServices interface
  */
  public <T> T runInNewTxContextWithException(
                 final String applicationName, 
                 final InfrastructureRunnableWithException<T> runnable)
    throws InfrastructureRunnableException, UnexpectedFailureException
  {
    if (TraceLog.isTracing) TraceLog.entry(applicationName, runnable);
    
    T result = null;
    try {
      try {
        InfrastructureServicesSupportLocal supportBean = getInfrastructureServicesSupportBean();
        
        try {
          //
          //request operation
          //
          result = (T) supportBean.runInNewTxContextWithException(applicationName, kind, runnable);
          
        } catch (EJBException e) { // linkage error or runtime error ?
          //try again
          invalidateInfrastructureServicesSupportBean();
          supportBean = getInfrastructureServicesSupportBean();
          result = (T) supportBean.runInNewTxContextWithException(applicationName, kind, runnable);
        } //catch
      } catch (InfrastructureRunnableException ire) {
        //if the wrapped exception is a runtime exception, then throw it as a runtimeexception
        if(ire.getException() instanceof RuntimeException) {
          throw (RuntimeException)ire.getException();
        } else {
          throw ire;
        }
      }
    } finally {
      if (TraceLog.isTracing) TraceLog.exit(result);
    } //finally
    
    return result;
  } //runInNewTxContextWithException


  /**
     See similar method in InfrastructureServices interface
  */
  public <T> T runInNew1PCTxContext(
                 final String applicationName, 
                 final InfrastructureRunnable<T> runnable)
    throws UnexpectedFailureException
  {
    if (TraceLog.isTracing) TraceLog.entry(applicationName, runnable);
    
    T result = null;
    ClassLoader originalClassLoader = null;
    // The 1PC variants run the runnable directly on this thread instead of through the support
    // bean, so the local transaction, class loader switch and cleanup are all handled here.
    TransactionalContextFor1PCTx txCtx = new TransactionalContextFor1PCTx();
    try {      
      TomFactory.getInstance().createLocalTom();
      originalClassLoader = setupClassLoaderIfNeeded(kind, applicationName);
      runnable.setTransactionalContext(txCtx);
      result = runnable.run();
    } catch (TomFactoryException tfexc) {
      FFDCFilter.processException(tfexc, getClass().getName()+".runInNew1PCTxContext", "353", this);
      throw new UnexpectedFailureException(null, tfexc);
    } catch (RuntimeException rtexc) {
      txCtx.setRollbackOnly();
      throw rtexc;
    } catch (Error err) {
      txCtx.setRollbackOnly();
      throw err;
    } finally {
      // Commits the local transaction unless the runnable, a RuntimeException or an Error marked
      // the context rollback-only; this runs even when createLocalTom or the class loader setup threw, so
      // completeLocalTom must tolerate being called in those cases.
      TomFactory.getInstance().completeLocalTom(txCtx.isRollbackRequired() ? false : true);
      // Null means setupClassLoaderIfNeeded switched nothing, either because applicationName was
      // null, the kind was neither 1 nor 2, or the setup threw before returning; only a real
      // switch is undone.
      if (originalClassLoader != null) {
    	  final ClassLoader finalClassLoader = originalClassLoader;
    	  // Restoring the context class loader is done inside doPrivileged so that it works under
    	  // a security manager regardless of the caller's permissions.
    	  AccessController.doPrivileged(
    			  new PrivilegedAction<Object>() {
    				  public Object run() {
    					  Thread.currentThread().setContextClassLoader(finalClassLoader);
    					  return null;
    				  }
    			  }
    	  );
      }
      if (TraceLog.isTracing) TraceLog.exit(result);
    }
    return result;
  } //runInNew1PCTxContext


  /**
     See similar method in InfrastructureServices interface
  */
  public <T> T runInNew1PCTxContextWithException(
                 final String applicationName, 
                 final InfrastructureRunnableWithException<T> runnable)
    throws InfrastructureRunnableException, UnexpectedFailureException
  {
    if (TraceLog.isTracing) TraceLog.entry(applicationName, runnable);
    
    T result = null;
    ClassLoader originalClassLoader = null;
    TransactionalContextFor1PCTx txCtx = new TransactionalContextFor1PCTx();
    try {      
      TomFactory.getInstance().createLocalTom();
      originalClassLoader = setupClassLoaderIfNeeded(kind, applicationName);
      runnable.setTransactionalContext(txCtx);
      result = runnable.run();
    } catch (TomFactoryException tfexc) {
      FFDCFilter.processException(tfexc, getClass().getName()+".runInNew1PCTxContextWithException", "401", this);
      throw new UnexpectedFailureException(null, tfexc);
    } catch (Error err) {
      txCtx.setRollbackOnly();
      throw err;
    } catch (Exception exc) {
      throw new InfrastructureRunnableException(exc, txCtx.getExceptionType());
    } finally {
      TomFactory.getInstance().completeLocalTom(txCtx.isRollbackRequired() ? false : true);
      if (originalClassLoader != null) {
    	  final ClassLoader finalClassLoader = originalClassLoader;
    	  AccessController.doPrivileged(
    			  new PrivilegedAction<Object>() {
    				  public Object run() {
    					  Thread.currentThread().setContextClassLoader(finalClassLoader);
    					  return null;
    				  }
    			  }
    	  );
      }
      if (TraceLog.isTracing) TraceLog.exit(result);
    }
    return result;
  } //runInNew1PCTxContextWithException


  /**
     See similar method in InfrastructureServices interface
  */
  public void setRollbackOnly ()
    throws UnexpectedFailureException
  {
    if (TraceLog.isTracing) TraceLog.entry();
    
    try {      
      InfrastructureServicesSupportLocal supportBean = getInfrastructureServicesSupportBean();
      
      try {
        //
        //request operation
        //
        supportBean.setRollbackOnly();
        
      } catch (EJBException e) { // linkage error or runtime error ?
        //try again
        invalidateInfrastructureServicesSupportBean();
        supportBean = getInfrastructureServicesSupportBean();
        supportBean.setRollbackOnly();
      } //catch
        
    } finally {
      if (TraceLog.isTracing) TraceLog.exit();
    } //finally
  } //setRollbackOnly
  
  
  
  /**
   * Forces the next getInfrastructureServicesSupportBean call to perform a fresh JNDI lookup and
   * create.
   */
  private void invalidateInfrastructureServicesSupportBean ()
  {
    cachedSupportLocal = null;
  } //invalidateInfrastructureServicesSupportBean
  

  private void invalidateInfrastructureServicesSupportBeanAS ()
  {
    cachedSupportLocalAS = null;
  } //invalidateInfrastructureServicesSupportBeanAS

  
  private void invalidateDbTransactionHelper ()
  {
    cachedDbTransactionHelper = null;
  } //invalidateDbTransactionHelper
  
  
  /**
   * Lazily looks up and creates the support bean and caches it; kind 1 uses the BFM name, every
   * other kind uses the task server name. The cache is an unsynchronized field, so concurrent
   * first calls may each create a bean, and the last one wins.
   */
  private InfrastructureServicesSupportLocal getInfrastructureServicesSupportBean ()
    throws UnexpectedFailureException
  {
    InfrastructureServicesSupportLocal result = cachedSupportLocal;
    
    if (result == null) {
      
      try {
        
        String supportEJBjndi = null;
        if (kind == 1) {
          supportEJBjndi = JNDI_BFM;
        } else {
          supportEJBjndi = JNDI_HTM;
        }
        
        InfrastructureServicesSupportLocalHome localHome =
          (InfrastructureServicesSupportLocalHome) LocalHomeAccessor.lookup(supportEJBjndi);
        // The reference is cached only after create succeeds, so a failed lookup or create leaves
        // the cache empty and the next call tries again.
        result = localHome.create();
        cachedSupportLocal = result;
        
      } catch (CreateException ce) {
        FFDCFilter.processException(ce, InfrastructureServicesImpl.class.getName()+".getInfrastructureServicesSupportBean()", "191", this);
        throw new UnexpectedFailureException (null, ce);
      } catch (NamingException ne) {
        FFDCFilter.processException(ne, InfrastructureServicesImpl.class.getName()+".getInfrastructureServicesSupportBean()", "194", this);
        throw new UnexpectedFailureException (null, ne);
      } //catch-catch
    } //if
    
    return result;
  } //getInfrastructureServicesSupportBean


  private InfrastructureServicesSupportLocal getInfrastructureServicesSupportBeanAS ()
  throws UnexpectedFailureException
  {
	  InfrastructureServicesSupportLocal result = cachedSupportLocalAS;

	  if (result == null) {

		  try {

			  String supportEJBjndi = null;
			  // Only the BFM kind has an ActivitySession support bean; for other kinds the
			  // assertion fires.
			  if (kind == 1) {
				  supportEJBjndi = JNDI_BFM_AS;
			  } else {
				  // there is no ActivitySession support EJB for the task server kind
				  Assert.assertion(false, "Currently no ActivitySession support for HTM! Need to deploy a new EJB!");
			  }

			  InfrastructureServicesSupportLocalHome localHome =
				  (InfrastructureServicesSupportLocalHome) LocalHomeAccessor.lookup(supportEJBjndi);
			  result = localHome.create();
			  cachedSupportLocalAS = result;

		  } catch (CreateException ce) {
			  FFDCFilter.processException(ce, InfrastructureServicesImpl.class.getName()+".getInfrastructureServicesSupportBeanAS()", "614", this);
			  throw new UnexpectedFailureException (null, ce);
		  } catch (NamingException ne) {
			  FFDCFilter.processException(ne, InfrastructureServicesImpl.class.getName()+".getInfrastructureServicesSupportBeanAS()", "617", this);
			  throw new UnexpectedFailureException (null, ne);
		  } //catch-catch
	  } //if

	  return result;
  } //getInfrastructureServicesSupportBeanAS


  /**
   * The helper is created once and reused; invalidateDbTransactionHelper makes the next call build
   * a new instance.
   */
  private DbTransactionHelper getDbTransactionHelper ()
  {    
    if (cachedDbTransactionHelper == null) {
      cachedDbTransactionHelper = new DbTransactionHelperImpl();
    }
    
    return cachedDbTransactionHelper;
  } //getDbTransactionHelper

  
  /**
   * The provider is obtained from its factory on first use and cached for the lifetime of this
   * object.
   */
  private InvocationEnvironmentProvider getInvocationEnvironmentProvider ()
  {    
    if (invEnvProvider == null) {
        InvocationEnvironmentProviderFactory factory = InvocationEnvironmentProviderFactory.newInstance();
        invEnvProvider = factory.newInvocationEnvironmentProvider();
    }
    
    return invEnvProvider;
  } //getInvocationEnvironmentProvider

  /**
   * Sets {@code applicationName} class loader as context classloader for the 
   * executing thread. Returns the currently set class loader (to be reset
   * later back to).
   * 
   * @param kind 1 for the BFM kind, 2 for the task server kind
   * @param applicationName the application whose class loader is set; nothing is done if null
   * @return the previous context class loader, or null if none was replaced
   * @throws ApplicationStoppedException if the application's class loader is not registered
   */
  public static ClassLoader setupClassLoaderIfNeeded(int kind, String applicationName) throws ApplicationStoppedException
  {
    ClassLoader originalClassLoader = null;
    // A null application name means no application class loader applies, so the thread's loader is
    // left as it is and null is returned.
    if (applicationName != null)
    {
      // An application without a registered class loader is treated as stopped, and the request is
      // rejected before any loader is switched.
      if (!ApplicationClassLoaders.contains(applicationName)) //application seems to be stopped -> reject processing
      {
        throw new ApplicationStoppedException(new Object[] {applicationName});
      }
      else
      {
        // Kinds other than 1 or 2 leave the loader unchanged and return null, so callers skip the
        // restore.
        if (kind == 1)
        {
          originalClassLoader = ApplicationClassLoaders.setBFMApplicationClassLoader(applicationName);
        }
        else if (kind == 2)
        {
          originalClassLoader = ApplicationClassLoaders.setHTMApplicationClassLoader(applicationName);
        }
      }
    }
    
    return originalClassLoader;
  }
  
} //class InfrastructureServicesImpl
