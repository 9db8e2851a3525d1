package com.ibm.bpe.compensation;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.EHIID;
import com.ibm.bpe.api.FEIID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.UnexpectedFailureException;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.engine.BpelMicroflowCompensationCompletedEngineMessage2;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.framework.navigation.NavigationMessageHandler;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.io.Serializable;

import javax.jms.JMSException;

/**
 * This class represents a work object that can be queued up to be processed
 * asynchronously.  Work objects should respect the contract regarding release()
 * and run() as outline in the Work interface.
 */
public class SendCompletionMessageWork extends BaseWork implements Serializable, TxHelperWork 
{  
	public static final String COPYRIGHT	=
		"\n\n(C) Copyright Sample Vendor 2004, 2009.\n\n";
    
	/** defines class name for trace */
	private static final String _className = SendCompletionMessageWork.class.getName();
	
	/** serial version ID */
	private static final long serialVersionUID = 1L;
	
	private PIID _parentPiid = null;
	private AIID _parentAiid = null;
	private ATID _parentAtid = null;
	private EHIID _parentEhiid = null;
	private FEIID _enclosingFeiid = null;
	

    /**
     * Ctor.
     * 
     * @param parentPiid
     * @param parentAiid
     * @param parentAtid
     * @param parentEhiid
     * @param enclosingFeiid
     */
	public SendCompletionMessageWork( 
		PIID parentPiid, 
		AIID parentAiid, 
		ATID parentAtid,
		EHIID parentEhiid,
		FEIID enclosingFeiid )
	{
		if (TraceLog.isTracing) {
			TraceLog.entry();
		}
		
		// Only the parent process, activity instance and template are required. The event handler
		// and forEach IDs may be null and are traced as <null>.
		Assert.precondition( (parentPiid != null), "(parentPiid != null)" );
		Assert.precondition( (parentAiid != null), "(parentAiid != null)" );
		Assert.precondition( (parentAtid != null), "(parentAtid != null)" );
		
		_parentPiid = parentPiid;
		_parentAiid = parentAiid;
		_parentAtid = parentAtid;
		_parentEhiid = parentEhiid;
		_enclosingFeiid = enclosingFeiid;
		
		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}

	/**
     * Release any resources being held by the work object, and implicitly
     * cancel the work.
     */
    public void release()
    {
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
			TraceLog.entry("Send Compensation complete message for:");
			// These three values are traced without null checks, which the constructor
			// preconditions make safe to do.
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "[parentPIID]: " + _parentPiid.toString());
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "[parentAIID]: " + _parentAiid.toString());
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "[parentATID]: " + _parentAtid.toString());
			
			if ( _parentEhiid != null )
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "[parentEHIID]: " + _parentEhiid.toString() );
			else
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "[parentEHIID]: <null>");

			if ( _enclosingFeiid != null )
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "[enclosingFEIID]: " + _enclosingFeiid.toString() ); 
			else
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "[enclosingFEIID]: <null>");			
		}
		
		try 
		{
			// TxHelperServiceImpl.execute will execute the method execute of this class 
			TxHelperServiceImpl.getInstance().execute( this );
		}
		catch( UnexpectedFailureException e )
		{
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_EVENT, e);
				
			FFDCFilter.processException(e, _className + ".run", "142", this);

			// The parent ATID is used to decide whether a failure can be ignored, because this
			// work has no activity of its own.
			if (canBeIgnored(e, getATID()) == false)
			{
				_exceptionDuringRun = e;
			}
			else
			{
				_exceptionDuringRun = null;
			}
		}
		catch( Exception e )
		{
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_EVENT, e);
				
			FFDCFilter.processException(e, _className + ".run", "143", this);
			
			_exceptionDuringRun = e;
		}
		catch( Throwable e )
		{
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_EVENT, e);
				
			FFDCFilter.processException(e, _className + ".run", "144", this);

			// Non-Exception throwables are wrapped in the engine compensation error, the same as
			// in SaveUndoWork.
			_exceptionDuringRun = new EngineCompensationOperationError(null, e);
		}

		if (TraceLog.isTracing) {
			TraceLog.exit("SendCompletionMessageWork was successful: " + wasSuccessful() );
		}
    }

	/**
	 * This method is executed to send the JMS completion message for the Compensation scope. 
	 * <p>
	 * This method must not be called directly.
	 * 
	 * @param tom TOM is TX-Helper
	 * @throws UnexpectedFailureException
	 */
    public void execute( Tom tom )
    	throws UnexpectedFailureException
    {		
    		// Build completion message
		BpelMicroflowCompensationCompletedEngineMessage2 completionMsg = 
			new BpelMicroflowCompensationCompletedEngineMessage2 (
				_parentPiid,
				_parentAtid,
				_parentEhiid,
				_enclosingFeiid,
				_parentAiid );
		
		try
		{
			// send as internal navigation message
			NavigationMessageHandler.sendInternalMessage(completionMsg, tom);
		}
		catch( JMSException e )
		{
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_EVENT, "Error during send of completion message. [JMSException]");
				TraceLog.trace(TraceLogger.TYPE_EVENT, e);
			}
			FFDCFilter.processException(e, _className + ".run", "166", this);
			_exceptionDuringRun = e;
			// A JMS failure is recorded here and rethrown, so the helper's transaction fails as
			// well. run() then records it again unless it can be ignored.
			throw new UnexpectedFailureException(null, e);
		}
		
    } // execute    
    
    /**
     * Return the associated ATID for this SendCompletionMessageWork object.
     * 
     * @return The ATID.
     */
    public ATID getATID()
    {
    		return _parentAtid;
    }    
} // SendCompletionMessageWork
