package com.ibm.bpe.framework;

import com.ibm.bpe.api.JmsApiRetryLimitExceededException;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.ReplyContext;
import com.ibm.bpe.api.SendReplyErrorException;
import com.ibm.bpe.api.UnexpectedFailureException;
import com.ibm.bpe.database.NavigationException;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.engine.AsynchronousResponseException;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.invocation.InvocationCorrelationId;
import com.ibm.bpe.plugins.TomFactory;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import javax.ejb.EJBContext;

/**
 * Common implementation methods for process session bean and process command
 * session bean.
 */
public abstract class ProcessEJB {

  public static final String COPYRIGHT = "\n\n(C) Copyright Northwind Systems 2003, 2010.\n\n";

  /**
   * Writes the given exception into the database so that it can be returned
   * with the reply message later. Any exception that is not a ProcessException
   * is wrapped into an UnexpectedFailureException.
   */
  protected void logExceptionToDB(String requestID, Throwable ex) {
    // Traces the incoming exception before anything else so the original failure is visible even
    // if storing it fails.
    if (TraceLog.isTracing) {
      TraceLog.entry(ex);
    }

    // requestID becomes the correlation id of the stored entry and must not be null. Later lookups
    // key on requestID.getBytes(), so the same string has to be passed to the reply and write
    // methods.
    Assert.precondition((requestID != null), "requestID!=null");
    ProcessException pXcpt = null;

    // Only ProcessException instances are stored. replyLoggedException and writeLoggedException
    // cast the stored value back to ProcessException and rely on this.
    if (ex instanceof ProcessException) {
      pXcpt = (ProcessException) ex;
    }

    else {
      // Non-process failures, including Errors, are wrapped so the stored value always has the
      // ProcessException type.
      pXcpt = new UnexpectedFailureException(null, ex);
    }

    // create intermediate exception
    final AsynchronousResponseException asyncEx =
      new AsynchronousResponseException(new InvocationCorrelationId(requestID),
                                        pXcpt);

    // The Tom is fetched from the factory on every call rather than cached in the bean.
    final Tom tom = TomFactory.getInstance().getTom();

    // The type value 3 passed here must match the value used by getNavigationException and
    // deleteNavigationException, or the stored entry is never found or removed.
    try {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Writing Exception into DB ");

      // write exception into DB
      tom.insertNavigationException(asyncEx.getCorrelationId().getCorrelationIdAsBytes(),
                                    3,
                                    null,
                                    null, // no input message
                                    asyncEx.getProcessException());

      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Exception written into DB ");
    }

    catch (Exception e) {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);

      FFDCFilter.processException(e,
                                  "com.ibm.bpe.framework.ProcessSessionBean.logExceptionToDB",
                                  "730", this, new Object[] { asyncEx });
    }

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  /**
   * Retrieves the previously logged exception for the request. If an
   * exception was stored it is sent via a reply and then deleted from the
   * database.
   * 
   * @return true if an exception was stored for the request, otherwise false
   */
  protected boolean replyLoggedException(String requestID,
                                         ReplyContext replyContext) {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }

    // Reads back the entry written by logExceptionToDB, keyed by requestID.getBytes() and the same
    // type value 3.
    Tom tom = TomFactory.getInstance().getTom();

    try {
      NavigationException asynchronousResponseException = null;

      // will return a NavigationException for the given request id
      asynchronousResponseException =
        tom.getNavigationException(requestID.getBytes(),
                                   3,
                                   true);

      if (asynchronousResponseException != null) {

        // This cast holds because logExceptionToDB only ever stores ProcessException values.
        ProcessException processException =
          (ProcessException) asynchronousResponseException.getProcessException();

        // If sending the reply fails, the failure is recorded, but the entry is still deleted and
        // true is returned. The exception is therefore not replayed on a later call.
        try {
          // send reply
          replyContext.replyException(0,
                                      null,
                                      processException);
        }

        catch (SendReplyErrorException e) {
          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Caught Exception " + e);

          FFDCFilter.processException(e,
                                      "com.ibm.bpe.framework.ProcessSessionBean.replyLoggedException",
                                      "810", this, new Object[] { requestID
                                        .getBytes() });
        }

        // delete the exception from the database
        tom.deleteNavigationException(requestID.getBytes(),
                                      3);

        if (TraceLog.isTracing) {
          TraceLog.exit("true");
        }

        return true; // an Exception was written into the database
      }

      else {
        if (TraceLog.isTracing) {
          TraceLog.exit("false");
        }

        return false; // no exception was written into the database for the
        // current requestID
      }
    }

    catch (Throwable e) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Caught Exception " + e);
      }

      FFDCFilter.processException(e,
                                  "com.ibm.bpe.framework.ProcessSessionBean.replyLoggedException",
                                  "821", this,
                                  new Object[] { requestID.getBytes() });
    }

    finally {
      // Runs on every path, including the returns inside the try, so the delete is flushed before
      // the method exits.
      tom.flush();
    }

    if (TraceLog.isTracing) {
      TraceLog.exit("false");
    }

    return false;
  }

  /**
   * Retrieves the previously logged exception for the request, records it via
   * FFDC and deletes it from the database.
   * 
   * @return true if an exception was stored for the request, otherwise false
   */
  protected boolean writeLoggedException(String requestID) {
	  
		if (TraceLog.isTracing) {
			TraceLog.entry();
		}
		Tom tom = TomFactory.getInstance().getTom();
	    // Same lookup and delete as replyLoggedException, but the stored exception is only
	    // recorded through FFDC and no reply is sent.
	    try
		{

		      NavigationException asynchronousResponseException = null;

		      // will return a NavigationException for the given request id
		      asynchronousResponseException = tom.getNavigationException(
		            requestID.getBytes(),
		            3, 
		            true);

		      if (asynchronousResponseException != null) {
		       
		    	  ProcessException processException = 
		    		  (ProcessException)asynchronousResponseException.getProcessException();
		    	  
		    	  if (TraceLog.isTracing) {
	                 TraceLog.trace(TraceLogger.TYPE_DEBUG,
	                                          "Request "
	                                       + requestID 
	                                       + " produced previously the following exception "
	                                       + processException);
	    	     }
		    	  
			     // make a FFDC for that exception
			     FFDCFilter.processException(processException,
			                                 "com.ibm.bpe.framework.ProcessSessionBean.writeLoggedException", 
			                                 "867", 
			                                 this, 
			                                 new Object[] { requestID.getBytes() });

			     // delete the exception from the database
			     tom.deleteNavigationException(requestID.getBytes(),
			                                   3);

		        if (TraceLog.isTracing) {
		            TraceLog.exit("true");
		        }
		        return true; //an Exception was written into the database
		      }
		      
		      else {
			        if (TraceLog.isTracing) {
			            TraceLog.exit("false");
			        }
			        
			        return false; //no exception was written into the database for the current requestID
		      }
			}

		    catch (Throwable e)
			{
		       if (TraceLog.isTracing) {
		         TraceLog.trace(TraceLogger.TYPE_DEBUG,
		                           "When trying to retrieve the logged Exception for request "
		                             + requestID
		                             + " following exception was caught "
		                             + e);
		       }

		      FFDCFilter.processException(e,
		                                  "com.ibm.bpe.framework.ProcessSessionBean.writeLoggedException", 
		                                  "883", 
		                                  this, 
		                                  new Object[] { requestID.getBytes() });
			}
		    
		    finally {
		      // Flushes on every path, including both returns in the try.
		      tom.flush();
		    }
		    
		    if (TraceLog.isTracing) {
		        TraceLog.exit("false"); 
		    }
		    
			return false;
  }

  /**
   * Reply a ProcessException that informs about the retry limit exceeded problem
   */
  protected void replyRetryLimitExceededException(ReplyContext replyContext) {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }
    // A reply failure is only recorded, never propagated, so the caller's flow is not interrupted.
    try {
      // send reply
      replyContext.replyException(0,
                                  null,
                                  new JmsApiRetryLimitExceededException(null));
    }

    catch (SendReplyErrorException e) {

      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Could not send Reply " + e);

      FFDCFilter.processException(e,
                                  "com.ibm.bpe.framework.ProcessSessionBean.replyRetryLimitExceededException",
                                  "916", this, new Object[] { replyContext });
    }

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  /**
   * The context is held per bean instance. unsetEJBContext clears it, after which getEJBContext
   * returns null.
   */
  protected final void setEJBContext(EJBContext ctx) {
    _ejbContext = ctx;
  }

  protected final EJBContext getEJBContext() {
    return _ejbContext;
  }

  protected final void unsetEJBContext() {
    _ejbContext = null;
  }

  private EJBContext _ejbContext = null;
}
