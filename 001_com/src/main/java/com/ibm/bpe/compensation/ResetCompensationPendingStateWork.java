/*
 * Sets the pending-compensation entry recorded for a parent microflow scope to state 2 inside a
 * transaction, so that ProcessCompleteCompensator can clear that state once a child scope is
 * closed or compensated. The caller builds the work with the parent's keys and its own cscope id,
 * calls run(), and then checks wasSuccessful(). run() passes this object to the
 * TxHelperServiceImpl instance, and execute(Tom) holds the database update. Failures are stored in
 * _exceptionDuringRun rather than thrown, and that field is what the caller's retry check depends
 * on.
 */
package com.ibm.bpe.compensation;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.EHIID;
import com.ibm.bpe.api.FEIID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.UnexpectedFailureException;
import com.ibm.bpe.database.CompWorkPendingB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.TomSQLException;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.util.List;

/**
 * Work to reset the Compensation Pending State in case of the long-running parent case.
 */
public class ResetCompensationPendingStateWork extends BaseWork
    implements TxHelperWork
{
  public static final String COPYRIGHT =
    "\n\n" +
    "(C) Copyright Example Vendor 2004, 2009." +
    "\n\n";

  private static final String _className = ResetCompensationPendingStateWork.class.getName();


  /*
   * Serial version UID.
   */
  private static final long serialVersionUID = 1L;


  // reference to parent microflow scope
  private PIID _parentPiid = null;
  /**
   * The parent ATID is required, and it also serves as the key that run() gives to canBeIgnored.
   */
  private ATID _parentAtid = null;
  /**
   * Both the EHIID and the FEIID may be null, and run() traces them as <null> in that case.
   */
  private EHIID _parentEhiid = null;
  private FEIID _enclosingFeiid = null;

  private String _cscopeId = null;

  /**
   * Constructor.
   * @param parentPiid
   * @param parentAtid
   * @param parentEhiid
   * @param feiidOfEnclosingMicroflowScope
   * @param cscopeId
   */
  public ResetCompensationPendingStateWork(final PIID parentPiid,
                                           final ATID parentAtid,
                                           final EHIID parentEhiid,
                                           final FEIID feiidOfEnclosingMicroflowScope,
                                           final String cscopeId) {

    if( TraceLog.isTracing) TraceLog.entry();

    // The PIID, ATID and cscope id must be non-null because run() calls toString on them without a
    // null check and execute passes them to the query.
    Assert.precondition(
        parentPiid != null,
        "(parentPiid != null)");

    Assert.precondition(
        parentAtid != null,
        "(parentAtid != null)");

    Assert.precondition(
        cscopeId != null,
        "(cscopeId != null)");

    _parentPiid = parentPiid;
    _parentAtid = parentAtid;
    _parentEhiid = parentEhiid;
    _enclosingFeiid = feiidOfEnclosingMicroflowScope;
    _cscopeId = cscopeId;

    if( TraceLog.isTracing ) TraceLog.exit();
  }

  /**
   * release() implementation method.
   * This work holds no resources to close.
   */
  public void release ()
  {
    // Nothing is held between calls, so releasing this work has no effect.
    if (TraceLog.isTracing) TraceLog.entry();
    if (TraceLog.isTracing) TraceLog.exit();
  } // release

  /**
   *Reset the Compensation Pending State for the parent scope.
   */
  public void run () {

    if( TraceLog.isTracing ) {

      TraceLog.entry(
             "Reset Compensation pending state for: ");
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "[parentPIID]: " + _parentPiid.toString());
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "[parentATID]: " + _parentAtid.toString());
      if (_parentEhiid != null){
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "[parentEHIID]: " + _parentEhiid.toString());
      }
      else {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "[parentEHIID]: <null>");
      }
      if (_enclosingFeiid != null){
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "[enclosingFeiidD]: " + _enclosingFeiid.toString());
      }
      else {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "[enclosingFeiid]: <null>");
      }
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "[CScopeId]: " + _cscopeId.toString());
    }

    try{
      // Every exception from the transaction call is caught below, so run() never throws, and the
      // outcome is left in _exceptionDuringRun.
      TxHelperServiceImpl.getInstance().execute(this);
    }
    catch( UnexpectedFailureException uf )
	{
		if (TraceLog.isTracing) TraceLog.trace (TraceLogger.TYPE_EVENT, uf);

		FFDCFilter.processException( uf,
                                  _className + ".run",
                                  "139",
                                  this );

		// An UnexpectedFailureException is recorded only when canBeIgnored rejects it for the
		// parent ATID; otherwise it is logged and reported to FFDC but leaves _exceptionDuringRun
		// as it was.
		if (!canBeIgnored(uf, getATID()))
		{
			_exceptionDuringRun = uf;
		}
	}
    catch( Exception ex )
    {
      if (TraceLog.isTracing) TraceLog.trace (TraceLogger.TYPE_EVENT, ex);

      FFDCFilter.processException( ex,
                                  _className + ".run",
                                  "140",
                                  this );

      // Any other exception is always recorded, with no check for whether it can be ignored.
      _exceptionDuringRun = ex;
    }
    catch( Throwable t )
    {
      // error: save this error
      if (TraceLog.isTracing) TraceLog.trace (TraceLogger.TYPE_EVENT, t);

      FFDCFilter.processException(
        t,
        _className + ".run",
        "141",
        this);

      // An error that is not an Exception is wrapped in an EngineCompensationOperationError before
      // it is stored.
      _exceptionDuringRun = new EngineCompensationOperationError(
                                                            null,
                                                            t);
    }

    if( TraceLog.isTracing ) TraceLog.exit(
        "ResetCompensationPendingStateWork was successful: " + wasSuccessful());

    return;
  }

  /**
   *Reset the Compensation Pending State for the parent scope within the given transaction.
   * @param tom
   * @throws UnexpectedFailureException
   */
  public void execute( Tom tom ) throws UnexpectedFailureException{

      try {
          if (TraceLog.isTracing) TraceLog.trace (TraceLogger.TYPE_DEBUG, "Reset Compensation pending state.");

          List listCompWorkPendingsB = tom.getCompWorkPendingsB(_parentPiid, _parentAtid, _parentEhiid,
                                                                _enclosingFeiid, _cscopeId, true);

          // only the first pending entry is updated
          if( !listCompWorkPendingsB.isEmpty() ) {
              // Only the first entry the iterator returns is changed; if two entries match, the
              // second keeps its state, and an empty list changes nothing and raises no error.
              CompWorkPendingB cwpb = (CompWorkPendingB)listCompWorkPendingsB.iterator().next();
	          cwpb.setState(2);
	      }
          return;
        }
        catch( TomSQLException sqlex )
        {
          if (TraceLog.isTracing) TraceLog.trace (TraceLogger.TYPE_EVENT, "Error during ResetCompensationPendingStateWork run. [SQLException]");
          if (TraceLog.isTracing) TraceLog.trace (TraceLogger.TYPE_EVENT, sqlex);

          FFDCFilter.processException( sqlex,
                                      _className + ".run",
                                      "171",
                                      this );

          // The SQL exception is recorded here as well as thrown wrapped, so the failure stays
          // recorded even if run() later treats the wrapping exception as ignorable.
          _exceptionDuringRun = sqlex;
          throw new UnexpectedFailureException(null, sqlex);
        }
  }

  /**
   * @return the ATID of the parent microflow (scope)
   */
  public ATID getATID()
  {
    // This returns the same ATID that run() passes to canBeIgnored.
    return _parentAtid;
  }

}
