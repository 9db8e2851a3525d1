/*
 * Records one compensation (undo) action for later use: the constructor checks and captures every
 * value the record needs, and run hands the object to the transaction helper service, which calls
 * back execute with a Tom. execute asks the Tom for a new UndoActionB and copies each captured
 * field into it, always with state 1. Failures are not thrown out of run; they are logged,
 * reported through FFDCFilter and kept in the inherited _exceptionDuringRun field. An
 * UnexpectedFailureException that canBeIgnored accepts for this object's ATID is not recorded.
 */
package com.ibm.bpe.compensation;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.EHIID;
import com.ibm.bpe.api.FEIID;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.api.UnexpectedFailureException;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.UndoActionB;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.io.Serializable;

/**
 * This class represents a work object that can be queued up to be processed
 * asynchronously.  Work objects should respect the contract regarding release()
 * and run() as outline in the Work interface.
 */
public class SaveUndoWork extends BaseWork implements TxHelperWork
{
	/** serial version ID */
	private static final long serialVersionUID = 1L;
	
	public static final String COPYRIGHT	=
		"\n\n(C) Copyright Sample Vendor 2004, 2009.\n\n";
    
    /** defines class name for trace */
	private static final String _className = SaveUndoWork.class.getName();
	/**
	 * Required scope identifier; the constructor rejects null, so run traces it without a null
	 * check.
	 */
	private String _cscopeId			   = null;
	private String _compensationScopeName  = null;
	private ATID   _atid                   = null;
	private PTID   _ptid                   = null;
	/**
	 * Process name, activity template name and compensation scope name may be null; run traces
	 * "<null>" for them instead of calling toString.
	 */
	private String _processName	           = null;
	private String _processAdmin           = null;
	private String _activityTemplateName   = null;
	private UTCDate _registerTime		   = null;
	private String _uuid				   = null;
	private boolean _doIsTransactional     = false;
	private Serializable _undoInputMessage = null; 
	/**
	 * Starts at 1 but is always overwritten, because the constructor only accepts
	 * UndoActionB.CREATED_ON_COMMIT or UndoActionB.CREATED_ON_ROLLBACK.
	 */
	private int _created                   = 1;
	private Serializable _undoFailure	   = null;
	/**
	 * Parent PIID, ATID and AIID are set together or are all null; the EHIID and the enclosing
	 * FEIID are optional on their own.
	 */
	private PIID _parentPiid               = null;
	private ATID _parentAtid			   = null;
	private AIID _parentAiid               = null;
	private EHIID _parentEhiid             = null;
	private FEIID _enclosingFeiid          = null;

    /**
     * Ctor.
     * @param compensationScopeName compensation scope name of the activity
     * @param cscopeId name of scope control link.
     * @param ptid  process template id
     * @param atid  activity template id
     * @param processName  name of process
     * @param processAdmin Process Administrator
     * @param activityTemplateName name of activity
     * @param isTransactional true of corresponding do action is transactional
     * @param uuid activity differentiator
     * @param registerTime Timestamp of registration UTC
     * @param undoInputMessage input data for compensation activity invocation
     */
	public SaveUndoWork(
		String compensationScopeName,
		String cscopeId,
		PTID   ptid,
		ATID   atid,
		String processName,
		String processAdmin,
		String activityTemplateName,
		boolean isTransactional,
		String uuid,
		UTCDate registerTime,
		Serializable undoInputMessage,
		Serializable undoFailure,
		int		     created,
		PIID     parentPiid,
		ATID     parentAtid,
		AIID     parentAiid,
		EHIID    parentEhiid,
		FEIID    parentFeiid )
	{
		// Checks run before any field is set, so an object that fails one is never filled in.
		Assert.precondition( (atid != null),     "(atid != null)" );
		Assert.precondition( (ptid != null),     "(ptid != null)" );
		Assert.precondition( (uuid != null),     "(uuid != null)" );
		Assert.precondition( (registerTime != null), "(registerTime != null)" );
		Assert.precondition( (cscopeId != null), "(cscopeId != null)" );
		Assert.precondition( (processAdmin != null), "(processAdmin != null)" );
		// Any other value, for example 0, breaks this precondition.
		Assert.precondition( (created == UndoActionB.CREATED_ON_COMMIT)
							 || 
							 (created == UndoActionB.CREATED_ON_ROLLBACK),
							 "(created == UndoActionB.CREATED_ON_COMMIT || created == UndoActionB.CREATED_ON_ROLLBACK)" );
		// Holds only when all three parent ids are given or none is; for example a parentPiid with
		// a null parentAiid breaks it, while parentEhiid and parentFeiid are not checked.
		Assert.precondition( 
				((parentPiid != null) && (parentAiid != null) && (parentAtid != null))
				||
				((parentPiid == null) && (parentAiid == null) && (parentAtid == null)),
				"(((parentPiid != null) && (parentAiid != null) && (parentAtid != null)) || ((parentPiid == null) && (parentAiid == null) && (parentAtid == null)))" );

		if (TraceLog.isTracing)
			TraceLog.entry();
            
		_compensationScopeName = compensationScopeName;
		_ptid                  = ptid;
		_atid                  = atid;
		_processName	       = processName;
		_processAdmin          = processAdmin;
		_activityTemplateName  = activityTemplateName;
		_doIsTransactional     = isTransactional;   
		_undoInputMessage      = undoInputMessage;
		_created               = created;
		_uuid                  = uuid;
		_registerTime          = registerTime;
		_undoFailure		   = undoFailure;
		_cscopeId              = cscopeId;
		_parentPiid			   = parentPiid;
		_parentAtid            = parentAtid;
		_parentAiid            = parentAiid;
		_parentEhiid           = parentEhiid;
		// The parentFeiid argument is kept as the enclosing FEIID and is written by setParentFEIID
		// in execute.
		_enclosingFeiid 	   = parentFeiid;
            
		if (TraceLog.isTracing)
			TraceLog.exit();
	}

	/**
     * Release any resources being held by the work object, and implicitly
     * cancel the work.
     */
    public void release()
    {
    		// Nothing is cleared here, so every captured value is still in place if run is called
    		// later.
    		if (TraceLog.isTracing) {
    			TraceLog.entry();
    			TraceLog.exit();
    		}
    }
    
    // --------------------------------
    //        Instance logic
    // --------------------------------
    
    /**
     * Actually perform the work.
     */
    public void run()
    {
		if (TraceLog.isTracing) 
		{
			TraceLog.entry("Save this Undo in the database: ");
			
			if ( _compensationScopeName != null )				
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "[compensationScopeName]: " + _compensationScopeName.toString());
			else
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "[compensationScopeName]: <null>");
			
			if ( _activityTemplateName != null )
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "[activityTemplateName]: " + _activityTemplateName.toString());
			else
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "[activityTemplateName]: <null>");
			
			// These ids, the admin, UUID, time and scope id are asserted non-null in the
			// constructor, so they are printed directly.
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "[PTID]: " + _ptid.toString());
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "[ATID]: " + _atid.toString());
			
			if ( _processName != null )
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "[processName]: " + _processName );
			else
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "[processName]: <null>");
			
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "[processAdmin]: " + _processAdmin );
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "[doIsTransactional]: " + _doIsTransactional );
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "[UUID]: " + _uuid.toString());
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "[registerTime]: " + _registerTime.toString());
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "[CScopeId]: " + _cscopeId.toString());
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "[created]: " + _created );
			
			if ( _parentPiid != null )
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "[parentPIID]: " + _parentPiid.toString() );
			else
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "[parentPIID]: <null>");

			if ( _parentAtid != null )
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "[parentATID]: " + _parentAtid.toString() );
			else
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "[parentATID]: <null>");
			
			if ( _parentAiid != null )
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "[parentAIID]: " + _parentAiid.toString() );
			else
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "[parentAIID]: <null>");			
			
			if ( _parentEhiid != null )
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "[parentEHIID]: " + _parentEhiid.toString() );
			else
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "[parentEHIID]: <null>");

			if ( _enclosingFeiid != null )
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "[enclosingFEIID]: " + _enclosingFeiid.toString() ); 
			else
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "[enclosingFEIID]: <null>");			
			
			
			if ( _undoInputMessage != null )
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "[undoInput]: " + _undoInputMessage.toString());
			else
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "[undoInput]: <null>");
			
			if ( _undoFailure != null ) 
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "[undoFailure]: " + _undoFailure.toString());	
			else
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "[undoFailure]: <null>");	
		}
		
		// The handlers are ordered from most to least specific, so each failure is handled by
		// exactly one of them.
		try 
		{
			// TxHelperServiceImpl.execute will execute the method execute of this class 
			TxHelperServiceImpl.getInstance().execute( this );
		}
		catch( UnexpectedFailureException e )
		{
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_EVENT, e);
				
			FFDCFilter.processException(e, _className + ".run", "239", this);
			
			// When canBeIgnored accepts the failure for this ATID, _exceptionDuringRun is not
			// touched by this handler.
			if(canBeIgnored(e, getATID()) == false)
			{
				_exceptionDuringRun = e;
			}
		}
		catch( Exception e )
		{
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_EVENT, e);
				
			FFDCFilter.processException(e, _className + ".run", "240", this);
			
			_exceptionDuringRun = e;
		}
		catch( Throwable e )
		{
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_EVENT, e);
				
			FFDCFilter.processException(e, _className + ".run", "241", this);

			// Throwables that are not Exceptions are wrapped in an
			// EngineCompensationOperationError, with a null first argument, before they are
			// stored.
			_exceptionDuringRun = new EngineCompensationOperationError(null, e);
		}

		if (TraceLog.isTracing) 
		{
			TraceLog.exit("SaveUndoWork was successful: " + wasSuccessful() );
		}
    } // run    
    
    /**
     * This method is executed to persist the undo action. 
     * <p>
     * This method must not be called directly.
     * 
     * @param tom TOM is TX-Helper
     * @throws UnexpectedFailureException
     */
    public void execute( Tom tom ) 
    	throws UnexpectedFailureException
    {
		if (TraceLog.isTracing) TraceLog.entry();
		
		try
		{		
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "Create Undo database entry.");
			}
			
			// All of the setters below work on this one new object supplied by the Tom that the
			// helper service passed in.
			UndoActionB undoAction = tom.newUndoActionB();
							
			undoAction.setPTID( _ptid );
			undoAction.setATID( _atid );
			undoAction.setProcessName( _processName );
			undoAction.setProcessAdmin( _processAdmin );
			undoAction.setCscopeId( _cscopeId );
			undoAction.setUUID( _uuid );
			undoAction.setCompCreationTime( _registerTime );
			undoAction.setDoOpWasTxnal( _doIsTransactional );
			undoAction.setInputData( _undoInputMessage );
			undoAction.setCreated( _created );
			undoAction.setFaultData( _undoFailure );
			// Every undo action written by this class gets state 1, whatever the other values are.
			undoAction.setState( 1 );
			undoAction.setParentPIID( _parentPiid );
			undoAction.setParentATID( _parentAtid );
			undoAction.setParentAIID( _parentAiid );
			undoAction.setParentEHIID( _parentEhiid );
			undoAction.setParentFEIID( _enclosingFeiid );
		}
		catch( InvalidLengthException e )
		{
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_EVENT, "Error during SaveUndoWork run. [InvalidLengthException]");
				TraceLog.trace(TraceLogger.TYPE_EVENT, e);
			}
			FFDCFilter.processException(e, _className + ".execute", "277", this);
			_exceptionDuringRun = e;
			throw new UnexpectedFailureException(null, e);
		}
		catch( Throwable e )
		{
			throw e;
		}
		
		// If no exception occurred:
		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
    } // execute    
    
    /**
     * Return the associated ATID for this SaveUndoWork object.
     * 
     * @return The ATID.
     */
    public ATID getATID()
    {
    		// run passes this value to canBeIgnored when it judges an UnexpectedFailureException.
    		return _atid;
    }   
    
} // SaveUndoWork
