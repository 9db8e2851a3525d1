/*
 * Runs undo (compensation) actions and rollback-status bookkeeping on behalf of callers by handing
 * each request to MicroflowCompensationHandler or RecoveryHandler with a Tom obtained from
 * TomFactory. Operations that can find a process template first call setContext, which may put
 * that template's application class loader on the thread and keep the previous loader in
 * _parentClassLoader. Every operation calls resetContext in its finally block, which puts that
 * loader back. Because the loader is held in an instance field, calls on one instance must not
 * overlap. Failures are logged through writeLogAndTraceEntry, and any throwable that is not a
 * declared exception is rethrown wrapped in UnexpectedFailureException. The static getInstance
 * separately creates a LocalTxHelper bean from a cached home.
 */
package com.ibm.bpe.compensation;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.EHIID;
import com.ibm.bpe.api.EngineNotAuthorizedException;
import com.ibm.bpe.api.EngineWrongStateException;
import com.ibm.bpe.api.FEIID;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.ObjectDoesNotExistException;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PKID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.UnexpectedFailureException;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.UndoActionB;
import com.ibm.bpe.engine.EngineContext;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.framework.ApplicationClassLoaders;
import com.ibm.bpe.framework.BpelEnginePool;
import com.ibm.bpe.framework.ProcessFactory;
import com.ibm.bpe.plugins.TomFactory;
import com.ibm.bpe.recovery.RecoveryHandler;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.JavaUtilities;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.ejs.container.HomeDisabledException;
import com.ibm.websphere.ejbcontainer.LocalHomeAccessor;

import java.io.Serializable;
import java.security.AccessController;
import java.security.PrivilegedAction;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.naming.NamingException;

/**
 * TxHelperServiceImpl facilitates the MicroflowCompensationHandler.
 */
public class TxHelperServiceImpl
{
	public static final String COPYRIGHT = "\n\n Copyright Example Vendor 2005, 2009.\n\n";
  /**
   * Used as the prefix of the source id passed to FFDCFilter in getInstance.
   */
  private final static String _className = TxHelperServiceImpl.class.getName();
  
  // when set, the application class loader of the process template is put on
  // the thread while working and the previous one is restored afterwards
  private boolean _appContext = new Boolean("true").booleanValue();
  /**
   * Loader returned by setBFMApplicationClassLoader in setContext, put back and cleared by
   * resetContext; null means there is nothing to restore.
   */
  private ClassLoader _parentClassLoader = null;

  /**
   * Created once in init; writeLogAndTraceEntry takes its MessageLogger from it.
   */
  private ProcessFactory _processFactory = null;

  /**
   * JNDI name of the local home that getInstance looks up.
   */
  private static final String LOOKUP = "ejb/bpe/TxHelperEJB";

  /**
   * Static cache of the home shared by all instances; reset to null after a HomeDisabledException
   * so that the next attempt looks it up again.
   */
  private static LocalTxHelperHome _home = null;

  public TxHelperServiceImpl() {        
    init();        
  }

  /**
   * helper for runNextUndoAction(AIID). 
   * 
   * @param parentAIID AIID of compensable BJ
   * @return result of the undo invocation
   */
  public UndoInvocationResult runNextUndoAction( AIID parentAIID, EngineContext engineContext ) throws UnexpectedFailureException
  {
    if ( TraceLog.isTracing ){       	
      TraceLog.entry( "parentAIID: " + parentAIID );
    }
    
    Tom tom = TomFactory.getInstance().getTom();

    // Stays null if the handler throws, so the exit trace then records null.
    UndoInvocationResult result = null;
    try{
      // No class loader is set here, so resetContext in finally only restores a loader if an
      // earlier setContext on this instance left one.
      return result = MicroflowCompensationHandler.runNextUndoAction( parentAIID, tom );
    } catch (Throwable t) {
      UnexpectedFailureException l_unexpectedFailureException = new UnexpectedFailureException( null, t );
      writeLogAndTraceEntry( l_unexpectedFailureException );
      throw l_unexpectedFailureException;
    } finally{
      resetContext();
      if ( TraceLog.isTracing ) { TraceLog.exit( result );}
    }
  }

  /**
   * helper for finalizeUndoAction(PKID). 
   */  
  public void finalizeUndoAction( PKID pkid, boolean undoWasCalled, Serializable returnValue, EngineContext engineContext ) throws UnexpectedFailureException
  {
    if ( TraceLog.isTracing ) { TraceLog.entry( "pkid: " + pkid ); }

    Tom tom = TomFactory.getInstance().getTom();

    try {
      // The flag and return value of the undo call are passed on unchanged with the Tom of this
      // request.
      MicroflowCompensationHandler.finalizeUndoAction( pkid, undoWasCalled, returnValue, tom );
    } catch (Throwable t) {
      UnexpectedFailureException l_unexpectedFailureException = new UnexpectedFailureException( null, t );
      writeLogAndTraceEntry( l_unexpectedFailureException );
      throw l_unexpectedFailureException;
    } finally{
      resetContext();
      if ( TraceLog.isTracing ) { TraceLog.exit(); }
    }  	
  }
  
  public PKID skipUndoOperation( PKID pkid, EngineContext engineContext ) throws EngineWrongStateException, ObjectDoesNotExistException, UnexpectedFailureException
  {
    if ( TraceLog.isTracing ) { TraceLog.entry( "pkid: " + pkid ); }

    Tom tom = TomFactory.getInstance().getTom();

    PKID pkidRet = null;
    try 
    {
      // Loads the undo action and its template so that the template's application loader is on the
      // thread before the handler runs.
      setContext( tom, pkid, true );
      // A reusable engine is taken from BpelEnginePool on each call and handed to the handler.
      return pkidRet = MicroflowCompensationHandler.skipUndoOperation( pkid, BpelEnginePool.getInstance().aquireReusableEngine() );
    } catch (EngineWrongStateException e) {
      writeLogAndTraceEntry(e);
      throw e;
    } catch (ObjectDoesNotExistException e) {
      writeLogAndTraceEntry(e);
      throw e;
    } catch (UnexpectedFailureException e) {
      writeLogAndTraceEntry(e);
      throw e;
    } catch (Throwable t) {
      UnexpectedFailureException l_unexpectedFailureException = new UnexpectedFailureException( null, t );
      writeLogAndTraceEntry( l_unexpectedFailureException );
      throw l_unexpectedFailureException;
    } finally{
      resetContext();
      if ( TraceLog.isTracing ) { TraceLog.exit( pkidRet );}
    }
  }
  
  public RepairUndoInvocationResult runUndoOperation( PKID pkid, EngineContext engineContext ) throws EngineWrongStateException, ObjectDoesNotExistException, UnexpectedFailureException
  {
    if ( TraceLog.isTracing ) { TraceLog.entry( pkid ); }

    Tom tom = TomFactory.getInstance().getTom();

    RepairUndoInvocationResult result=null;
    try 
    {
      // Same sequence as skipUndoOperation: switch the loader for the undo action's template, then
      // run the undo operation on a pooled engine.
      setContext( tom, pkid, true );
      return result = MicroflowCompensationHandler.runUndoOperation( pkid, BpelEnginePool.getInstance().aquireReusableEngine() );
    } catch (EngineWrongStateException e) {
      writeLogAndTraceEntry(e);
      throw e;
    } catch (ObjectDoesNotExistException e) {
      writeLogAndTraceEntry(e);
      throw e;
    } catch (UnexpectedFailureException e) {
      writeLogAndTraceEntry(e);
      throw e;
    } catch (Throwable t) {
      UnexpectedFailureException l_unexpectedFailureException = new UnexpectedFailureException( null, t );
      writeLogAndTraceEntry( l_unexpectedFailureException );
      throw l_unexpectedFailureException;
    } finally{
      resetContext();
      if ( TraceLog.isTracing ) { TraceLog.exit( result );}
  	}
  }

  /**
   * Checks that the caller is a system administrator or the process
   * administrator of the undo action.
   */   
  public void checkAuthorization( PKID pkid, EngineContext engineContext ) throws EngineNotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException
  {
    if ( TraceLog.isTracing ){       	
      TraceLog.entry( pkid );
    }

    Tom tom = TomFactory.getInstance().getTom();

    try{
      // A system administrator is allowed without loading the undo action at all.
      if( engineContext.isSystemAdministrator() == false ) {
        UndoActionB undo = tom.getUndoActionB( pkid, false );
        if ( undo == null ) {
          throw new ObjectDoesNotExistException( new Object[] { pkid } );
        }
        // Whatever these assertions throw is caught by the Throwable handler below and rethrown as
        // UnexpectedFailureException.
        Assert.precondition( undo.getProcessAdmin() != null, "ProcessAdmin != null" );
        Assert.precondition( engineContext.getPrincipal() != null, "logged-on user != null" );
        // Access is granted when the stored process administrator is the literal "UNAUTHENTICATED"
        // or equals the caller's principal. Example: administrator "admin1" and principal "user2"
        // leads to EngineNotAuthorizedException, while administrator "UNAUTHENTICATED" admits any
        // caller.
        if( 
          "UNAUTHENTICATED".equals( undo.getProcessAdmin() ) 
          == false 
          && engineContext.getPrincipal().equals( undo.getProcessAdmin() ) 
          == false
        ){
          if( TraceLog.isTracing )
          {
            TraceLog.trace( TraceLogger.TYPE_DEBUG, "access to failed undo operations is restricted. " );
            TraceLog.trace( TraceLogger.TYPE_DEBUG, "current user " + engineContext.getPrincipal() + " is not system administrator" );
            TraceLog.trace( TraceLogger.TYPE_DEBUG, "Only a system administrator and " + undo.getProcessAdmin() + " (process administrator) has access." );
          }
          throw new EngineNotAuthorizedException( (Object[])null );         
        }
      }
    } catch (EngineNotAuthorizedException e) {
      writeLogAndTraceEntry(e);
      throw e;
    } catch (ObjectDoesNotExistException e) {
      writeLogAndTraceEntry(e);
      throw e;
    } catch (Throwable t) {
      UnexpectedFailureException l_unexpectedFailureException = new UnexpectedFailureException( null, t );
      writeLogAndTraceEntry( l_unexpectedFailureException );
      throw l_unexpectedFailureException;
    } finally{
      resetContext();
      if ( TraceLog.isTracing ) { TraceLog.exit();}
    }
  }
  
  
  public void updateInputData( PKID pkid, Serializable serializable, EngineContext engineContext ) throws EngineWrongStateException, ObjectDoesNotExistException, UnexpectedFailureException
  {
    if ( TraceLog.isTracing ){       	
      TraceLog.entry( pkid );
    }

    Tom tom = TomFactory.getInstance().getTom();

    try{
      UndoActionB undo = tom.getUndoActionB( pkid, true );
      if ( undo == null ) {
        throw new ObjectDoesNotExistException( new Object[] { pkid } );
      }
      // Input data can only be replaced while the undo action's state is 1; any other state raises
      // EngineWrongStateException, which is logged and rethrown.
      if ( undo.getState() != 1 ) {
        throw new EngineWrongStateException( (Object[])null );
      }
      undo.setInputData( serializable );
    } catch (EngineWrongStateException e) {
      writeLogAndTraceEntry(e);
      throw e;
    } catch (ObjectDoesNotExistException e) {
      writeLogAndTraceEntry(e);
      throw e;
    } catch (Throwable t) {
      UnexpectedFailureException l_unexpectedFailureException = new UnexpectedFailureException( null, t );
      writeLogAndTraceEntry( l_unexpectedFailureException );
      throw l_unexpectedFailureException;
    } finally{
      resetContext();
      if ( TraceLog.isTracing ) { TraceLog.exit(); }
    }
  }

  public void stopUndoOperation( PKID pkid, EngineContext engineContext ) throws EngineWrongStateException, ObjectDoesNotExistException, UnexpectedFailureException
  {
    if ( TraceLog.isTracing ) { TraceLog.entry( pkid ); }

    Tom tom = TomFactory.getInstance().getTom();

    try 
    {
      // Loader switch for the undo action's template, then the handler stops the operation using a
      // pooled engine.
      setContext( tom, pkid, true );
      MicroflowCompensationHandler.stopUndoOperation( pkid, BpelEnginePool.getInstance().aquireReusableEngine() );
    } catch (EngineWrongStateException e) {
      writeLogAndTraceEntry(e);
      throw e;
    } catch (ObjectDoesNotExistException e) {
      writeLogAndTraceEntry(e);
      throw e;
    } catch (UnexpectedFailureException e) {
      writeLogAndTraceEntry(e);
      throw e;
    } catch (Throwable t) {
      UnexpectedFailureException l_unexpectedFailureException = new UnexpectedFailureException( null, t );
      writeLogAndTraceEntry( l_unexpectedFailureException );
      throw l_unexpectedFailureException;
    } finally{
      resetContext();
      if ( TraceLog.isTracing ) { TraceLog.exit(); }
    }
  }

  /**
   * The work object decides what is done with the Tom. This method only supplies the Tom, the
   * loader context and the error handling.
   */
  public void execute( TxHelperWork work, EngineContext engineContext ) throws UnexpectedFailureException {
		
    if ( TraceLog.isTracing )
      TraceLog.entry( work.getATID() );

    Tom tom = TomFactory.getInstance().getTom();
    try {
      // Without an ATID the work runs with the thread's current context class loader unchanged.
      if( work.getATID() != null )
        setContext( tom, work.getATID() );
      work.execute( tom );
    } catch (Throwable t) {
        UnexpectedFailureException l_unexpectedFailureException = new UnexpectedFailureException( null, t );
        writeLogAndTraceEntry( l_unexpectedFailureException );
        throw l_unexpectedFailureException;
    } finally {
      resetContext();
      if ( TraceLog.isTracing )
        TraceLog.exit();
    }
  }
      
	
	
	public int getRollbackStatus( ATID defining_atid, PIID piid, EHIID id, FEIID feiid, EngineContext context ) throws UnexpectedFailureException
	{
		// These checks run outside the try, so their failures are not wrapped or logged here. The
		// id and feiid arguments are not checked and are passed on as given.
		Assert.precondition( defining_atid != null, "atid != null" );
		Assert.precondition( piid != null, "piid != null" );
		Assert.precondition( context != null, "context != null" );
		
		if ( TraceLog.isTracing ) { TraceLog.entry( new Object[] { defining_atid, piid, id, feiid } ); }
		
		Tom tom = TomFactory.getInstance().getTom();
    try 
    {
			// Uses the loader of the template that owns the defining activity template.
			setContext( tom, defining_atid );
			return RecoveryHandler.getRollbackStatus( defining_atid, piid, id, feiid, tom );
    } catch (Throwable t) {
    	UnexpectedFailureException l_unexpectedFailureException = new UnexpectedFailureException( null, t );
      writeLogAndTraceEntry( l_unexpectedFailureException );
      throw l_unexpectedFailureException;
    } finally {
      resetContext();
      if ( TraceLog.isTracing )
      	TraceLog.exit();
    }
	}	
	
	
	public void newRollbackStatus(ATID defining_atid, PIID iid, EHIID id, FEIID feiid, int status, EngineContext context) throws UnexpectedFailureException
	{
		// Same checks as getRollbackStatus, again outside the try block.
		Assert.precondition( defining_atid != null, "atid != null" );
		Assert.precondition( iid != null, "piid != null" );
		Assert.precondition( context != null, "context != null" );
		
		if ( TraceLog.isTracing )
			TraceLog.entry( new Object[] { defining_atid, iid, id, feiid, new Integer(status) } );
		
		Tom tom = TomFactory.getInstance().getTom();
		try {
			setContext( tom, defining_atid );
			RecoveryHandler.newRollbackStatus(defining_atid, iid, id, feiid, status, tom);
		} catch (Throwable t) {
    	UnexpectedFailureException l_unexpectedFailureException = new UnexpectedFailureException( null, t );
      writeLogAndTraceEntry( l_unexpectedFailureException );
      throw l_unexpectedFailureException;
    } finally {
      resetContext();
      if ( TraceLog.isTracing )
      	TraceLog.exit();
    }
	}	
		
	/**
	 * Same pattern as newRollbackStatus; the only difference is that
	 * RecoveryHandler.updateRollbackStatus is called instead.
	 */
	public void updateRollbackStatus(ATID defining_atid, PIID iid, EHIID id, FEIID feiid, int status, EngineContext context) throws UnexpectedFailureException
	{
		Assert.precondition( defining_atid != null, "atid != null" );
		Assert.precondition( iid != null, "piid != null" );
		Assert.precondition( context != null, "context != null" );
		
		if ( TraceLog.isTracing )
			TraceLog.entry( new Object[] { defining_atid, iid, id, feiid, new Integer(status) } );
		
		Tom tom = TomFactory.getInstance().getTom();
		try {
			setContext( tom, defining_atid );
			RecoveryHandler.updateRollbackStatus( defining_atid, iid, id, feiid, status, tom );
		} catch (Throwable t) {
    	UnexpectedFailureException l_unexpectedFailureException = new UnexpectedFailureException( null, t );
      writeLogAndTraceEntry( l_unexpectedFailureException );
      throw l_unexpectedFailureException;
    } finally {
      resetContext();
      if ( TraceLog.isTracing )
      	TraceLog.exit();
    }
	}	
	
	public boolean isCompensationStatePending( PIID compensationOwnerPIID, ATID compensationScopeATID, EHIID compensationOwnerEHIID, FEIID feiid, String pendingCompensationLinkId, EngineContext engineContext ) throws UnexpectedFailureException
	{
    if ( TraceLog.isTracing ) { TraceLog.entry( new Object[] { compensationOwnerPIID, compensationScopeATID, compensationOwnerEHIID, pendingCompensationLinkId } ); }
    // Starts as false, so the exit trace records "false" when the handler throws.
    boolean b_ret = false;
    
    Tom tom = TomFactory.getInstance().getTom();

    try 
    {
      // The loader is chosen from the compensation scope's activity template.
      setContext( tom, compensationScopeATID );
      b_ret = MicroflowCompensationHandler.isCompensationStatePending( compensationOwnerPIID, compensationScopeATID, compensationOwnerEHIID, feiid, pendingCompensationLinkId, tom );
    } catch (Throwable t) {
        UnexpectedFailureException l_unexpectedFailureException = new UnexpectedFailureException( null, t );
        writeLogAndTraceEntry( l_unexpectedFailureException );
        throw l_unexpectedFailureException;
    } finally {
      resetContext();
      if ( TraceLog.isTracing ) { TraceLog.exit( Boolean.toString( b_ret ) );}
    }
    return b_ret;	
	}
	
	public void setCompensationStatePending( PIID compensationOwnerPIID, ATID compensationScopeATID, EHIID compensationOwnerEHIID, FEIID feiid, String pendingCompensationLinkId, EngineContext engineContext ) throws UnexpectedFailureException
	{
    if ( TraceLog.isTracing ) { TraceLog.entry( new Object[] { compensationOwnerPIID, compensationScopeATID, compensationOwnerEHIID, feiid, pendingCompensationLinkId } ); }
    
    Tom tom = TomFactory.getInstance().getTom();

    try 
    {
      setContext( tom, compensationScopeATID );
      MicroflowCompensationHandler.setCompensationStatePending( compensationOwnerPIID, compensationScopeATID, compensationOwnerEHIID, feiid, pendingCompensationLinkId, tom );
    } catch(InvalidLengthException ile){
    	writeLogAndTraceEntry(new UnexpectedFailureException( null , ile ));
    } catch (Throwable t) {
        UnexpectedFailureException l_unexpectedFailureException = new UnexpectedFailureException( null, t );
        writeLogAndTraceEntry( l_unexpectedFailureException );
        throw l_unexpectedFailureException;
    } finally {
      resetContext();
      if ( TraceLog.isTracing ) { TraceLog.exit();}
    }
	}

  /**
   * Helper method to create a LocalTxHelper bean; the home is looked up
   * again once if it is no longer valid.
   *
   * @return the LocalTxHelper bean
   *
   * @throws UnexpectedFailureException if the bean could not be looked up or created
   */
  public static LocalTxHelper getInstance() throws UnexpectedFailureException {
  	LocalTxHelper l_answer = null;
  	int i=0;

  	// At most two attempts. Example: on attempt 0 create throws CreateException, which becomes
  	// HomeDisabledException; the home is cleared and attempt 1 looks it up again. If attempt 1
  	// fails the same way, UnexpectedFailureException is thrown.
  	for ( i=0; i<2 && l_answer == null; i++ )
  	{
  		try {
  			if ( _home == null )
  			{
  				// A NamingException from this lookup is not retried; it ends the loop at once as
  				// UnexpectedFailureException.
  				_home = (LocalTxHelperHome) LocalHomeAccessor.lookup( LOOKUP );
  			}	

  			Assert.assertion(_home != null, "home != null");
  				
  			try 
  			{
  				l_answer = _home.create();
  			} catch (EJBException ejbexc) {
  				if ( TraceLog.isTracing )
  					TraceLog.trace( TraceLogger.TYPE_DEBUG, "Warning: Could not create a TxHelper bean. [EJBException]" );
  				// An EJBException without a cause, or with a cause of any other type, is rethrown
  				// unchanged. None of the handlers below catches it, so it leaves this method
  				// unwrapped.
  				Throwable t = ejbexc.getCause();
  				if ( t == null ) throw ejbexc;
  				// A wrapped HomeDisabledException is unwrapped so that it reaches the retry
  				// handler below.
  				if ( t instanceof HomeDisabledException ) throw (HomeDisabledException)t;
  				if ( t instanceof CreateException )
  				{
  					if ( TraceLog.isTracing )
  						TraceLog.trace( TraceLogger.TYPE_DEBUG, "Warning: Could not create a TxHelper bean. [CreateException]" );
  					throw new HomeDisabledException( t.getMessage() ); // handled like a disabled home
  				}
  				throw ejbexc;
  			} catch(CreateException hod) {
  				if ( TraceLog.isTracing )
  					TraceLog.trace( TraceLogger.TYPE_DEBUG, "Warning: Could not create a TxHelper bean. [CreateException]" );
  				throw new HomeDisabledException( hod.getMessage() ); // handled like a disabled home
  			}
  					
  		} catch(NamingException nexc) {
  			if ( TraceLog.isTracing ) {
  				TraceLog.trace( TraceLogger.TYPE_DEBUG, "Error: Could not find a TxHelper bean. [NamingException]" );
  				TraceLog.trace( TraceLogger.TYPE_DEBUG, nexc );
  			}
  			FFDCFilter.processException( nexc , _className + ".getInstance", "1079" );
        throw new UnexpectedFailureException( null , nexc );
  		} catch (HomeDisabledException hod) {
  			// Clearing the static home forces a fresh lookup on the next pass and for later
  			// callers.
  			_home = null;
  			l_answer = null;
  			// On the second attempt the failure is final.
  			if ( i >= 1 )
  			{
  				if ( TraceLog.isTracing )
  				{
  					TraceLog.trace( TraceLogger.TYPE_DEBUG, "Error: Could not create a TxHelper bean. [HomeDisabledException]" );
  					TraceLog.trace( TraceLogger.TYPE_DEBUG, hod );
  				}	
  				FFDCFilter.processException( hod , _className + ".getInstance", "1099" );
          throw new UnexpectedFailureException( null , hod );
  			}
  			if ( TraceLog.isTracing )
  			{
  				TraceLog.trace( TraceLogger.TYPE_DEBUG, "Warning: home interface no longer valid --- looking it up again. [HomeDisabledException]" );
  				if ( i > 0 )
  					TraceLog.trace( TraceLogger.TYPE_DEBUG, hod );
  			}	
  		}	
  	}

		// Reached only when an attempt produced a bean, because every failed path either throws or
		// loops again.
		Assert.postcondition(_home != null, "home != null");
		Assert.postcondition(l_answer != null, "answer != null");
  	return l_answer;
  }
  
  /**
   * Creates the process factory and reads the application context setting.
   */
  private void init()
  { 
    if ( TraceLog.isTracing ) { TraceLog.entry(); }
    
    // Must run before any operation, because writeLogAndTraceEntry depends on the factory.
    _processFactory                    = new ProcessFactory();
    Assert.assertion( _processFactory != null, "ProcessFactory not set!" );

    // the environment property may switch off the use of the application class loader
    String appContext = Environment.getProperty("ApplicationContext");
    if ( appContext != null ) {
      // Boolean(String) is true only for "true", ignoring case. Example: "TRUE" keeps the switch
      // on, while "yes" or "1" turns it off.
      _appContext        = new Boolean(appContext).booleanValue();
    }

    if ( TraceLog.isTracing ) 
    {
      TraceLog.trace( TraceLogger.TYPE_DEBUG, "application context set: " + _appContext );
    }

    if ( TraceLog.isTracing ) { TraceLog.exit(); }        
  }

  /**
   * Always reports that a rollback is required.
   */
  public boolean rollbackRequired() {
    return true;
  }

  public ProcessFactory getProcessFactory()
  {    
    return _processFactory;
  }

  /**
   * Resolution chain: PKID to undo action to PTID to template to loader. The boolean parameter is
   * not read.
   */
  private void setContext( Tom tom, PKID pkid, boolean boolSetContext )
  {
  	Assert.assertion( tom  != null, "tom  != null" );
  	Assert.assertion( pkid != null, "pkid != null" );

		// A missing undo action fails the assertion here rather than being looked up again.
		UndoActionB l_undoAction = tom.getUndoActionB( pkid, true );
		Assert.assertion( l_undoAction != null, "undo != null" );
		setContext( tom, l_undoAction.getPTID() );
  }

  private void setContext( Tom tom, PTID ptid )
  {
  	Assert.assertion( tom  != null, "tom  != null" );
  	Assert.assertion( ptid != null, "ptid != null" );

    // The template fetched here is asserted non-null in the final overload.
    setContext( tom, tom.getProcessTemplateB( ptid ) );
  }
  
  private void setContext( Tom tom, ATID atid )
  {
  	Assert.assertion( tom  != null, "tom  != null" );
  	Assert.assertion( atid != null, "atid != null" );

    // The activity template is used directly, so it must exist for the given ATID.
    setContext( tom, tom.getActivityTemplateB( atid ).getPTID() );
  }
   
  private void setContext( Tom tom, ProcessTemplateB template )
  { 
    if ( TraceLog.isTracing ) { TraceLog.entry(); }
  	
    try
    {
      Assert.assertion( tom != null, "tom != null" );
      Assert.assertion( template != null, "template != null" );
      
      // When the switch is off, the thread's loader is left untouched and _parentClassLoader stays
      // null, so resetContext does nothing.
      if( _appContext ) 
      {
        // The returned loader is kept so that resetContext can put it back on the thread.
        _parentClassLoader = ApplicationClassLoaders.setBFMApplicationClassLoader( 
          template.getApplicationName() );
      }
    }
    finally	
    {
    	if ( TraceLog.isTracing ) { TraceLog.exit(); }
    }
  }
    
  private void resetContext() {
    
    if( _appContext ) {
      if( _parentClassLoader != null ) {
        try {
          // Run as a privileged action so that the context class loader can be changed under a
          // security manager.
          AccessController.doPrivileged( new PrivilegedAction()
          { 
            public Object run() {
              Thread.currentThread().setContextClassLoader( _parentClassLoader );
              return null; // nothing to return
            }
          }); 
        } finally {
          // Cleared in finally, so a second resetContext does nothing even if restoring failed.
          _parentClassLoader = null;
        }
      }
    }    
  }

  private void writeLogAndTraceEntry(ProcessException ex) 
  {
  	MessageLogger l = _processFactory.getMessageLogger();
  	
  	if ( TraceLog.isTracing ) { TraceLog.trace( TraceLogger.TYPE_DEBUG, ex ); }
  	
    // The test is on the exact class, so subclasses of UnexpectedFailureException also take the
    // informational path.
    if ( !ex.getClass().equals( UnexpectedFailureException.class ) ) 
    {

      final StringBuffer message = new StringBuffer();              
           
      // Builds one text from the message of each throwable visited in the exception's cause
      // hierarchy, each followed by a line separator and eight spaces.
      JavaUtilities.walkExceptionHierarchy( 
        new JavaUtilities.ExceptionVisitor()        
        {
          public void visit(Throwable cause, boolean isRoot) 
          {          	
            message.append( cause.getMessage() ).append( System.getProperty( "line.separator" ) + "        " );
          }
        }, 
        ex
      );

      // Expected, declared exceptions are logged as informational text only.
      l.text(MessageLogger.TYPE_INFO, message.toString());
    } else {
      // An exact UnexpectedFailureException is logged as an error together with the exception
      // itself.
      l.exception(MessageLogger.TYPE_ERROR, ex);
    }
  }
}
