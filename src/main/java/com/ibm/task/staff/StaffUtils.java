/*
 * Static helpers for the staff code. They raise and log an error when HTMEnvironment reports no
 * VMM registry, and they format a Throwable into message, cause and stack-trace text. They also
 * bracket work in a separate transaction context through an ExtensionHelper, build Calendars fixed
 * to UTC, and copy a StaffQueryInstance together with its retrieved users and groups. The two
 * transaction helpers work as a pair: the handle returned by suspendGlobalStartLocalTx must be
 * passed back to endLocalResumeGlobalTx once the enclosed work is done. The ExtensionHelper is
 * looked up on first use under the class lock and cached for later calls.
 */
package com.ibm.task.staff;

import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.QIID;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.database.RetrievedGroup;
import com.ibm.bpe.database.RetrievedUser;
import com.ibm.bpe.database.StaffQueryInstance;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.StaffServiceCannotAccessVMMException;
import com.ibm.task.core.CallContextImpl;
import com.ibm.task.core.VMMAccessGenericRuntimeException;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.HTMEnvironment;
import com.ibm.task.util.TraceLog;
import com.ibm.ws.extensionhelper.ExtensionHelper;
import com.ibm.ws.extensionhelper.TransactionControl;
import com.ibm.ws.extensionhelper.TxHandle;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.ParseException;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

public final class StaffUtils
{
  public final static String COPYRIGHT = "(C) Copyright Example Vendor 2008, 2011.";

  /**
   * Platform line separator, used to separate the sections of the formatted exception texts and to
   * end the log prefix.
   */
  public final static String NL = System.getProperty("line.separator");

  /**
   * Ends with NL, so the detail text traced after it starts on a line of its own.
   */
  public final static String LOGPREFIX_STAFFDM = "HTM_PA_STAFFUTILS" + NL;

  /**
   * Package-private, so only code in the same package can construct it; every field and method of
   * the class is static.
   */
  StaffUtils()
  {
  } // StaffUtils()

  /*
   * Throws if no VMM registry is configured.
   */
  static void validateVMMIsConfigured( String errorMessage ) 
    throws StaffServiceCannotAccessVMMException
  {
    // Work is done only when isVMMRegistry() is false; otherwise the method returns silently. The
    // exception is built first so that the FFDC record, the logged message and the trace all
    // describe the same instance before it is thrown.
    if( ! HTMEnvironment.isVMMRegistry() )
    {
      final StaffServiceCannotAccessVMMException e = 
        new StaffServiceCannotAccessVMMException(
          new Object[]{ errorMessage } );
      
      // the next statement filters this exception and logs relevant information.
      FFDCFilter.processException(
        e,
        "com.ibm.task.staff.StaffUtils",
        "1" );
              
      // The caller's errorMessage is the single insert for the NLS message, matching the argument
      // given to the exception.
      HTMEnvironment.logNLSMessage(
        MessageLogger.TYPE_ERROR,
        "Api.StaffServiceCannotAccessVMM",
        new Object[] { errorMessage },
        null );
      
      if (TraceLog.isTracing)
      {
          TraceLog.trace(
            TraceLogger.TYPE_DEBUG,
            LOGPREFIX_STAFFDM + getExceptionInfo_msg_causemsg_trace( e ) );
      } // if
  
      // Thrown only after the FFDC record, the message log and the optional trace are written, so
      // the failure is already recorded when a caller catches it.
      throw e;
      
    } // if
    
  } // validateVMMIsConfigured
  
  static public String getExceptionInfo_msg_causemsg_trace( Throwable t )
  {
    // A null throwable yields an empty string rather than null, so callers can append the result
    // directly.
    if( t == null )
      return "" ;
    
    final StringBuffer txtBuf = new StringBuffer( 1000 );
    // Example: a message "x" with a cause saying "y" gives "exception message is: x", NL,
    // "exception cause message is: y", NL, "exception stack trace is: ", NL, the printed trace and
    // a final NL. A null message prints as "null".
    txtBuf.append( "exception message is: " + t.getMessage() );
        
    if( t.getCause() != null )
      txtBuf.append( NL +
      "exception cause message is: " + t.getCause().getMessage() );

    // printStackTrace writes the whole trace into the StringWriter, so it can be appended as plain
    // text.
    final StringWriter sWriter = new StringWriter();
    final PrintWriter pWriter = new PrintWriter( sWriter );
    t.printStackTrace( pWriter );
    final String stackTrace = sWriter.toString();
    txtBuf.append( NL + "exception stack trace is: " + NL + stackTrace + NL );
    
    return txtBuf.toString();
  } // getExceptionInfo_msg_causemsg_trace

  
  static public String getExceptionInfo_msg_causemsg( Throwable t )
  {
    // Same text as the trace variant but without the stack trace; a null throwable again gives "".
    if( t == null )
      return "" ;
    
    final StringBuffer txtBuf = new StringBuffer( 1000 );
    txtBuf.append( "exception message is: " + t.getMessage() );
        
    // Here the trailing NL is added only when a cause exists, so a result without a cause has no
    // line break at all.
    if( t.getCause() != null )
      txtBuf.append( NL +
      "exception cause message is: " + t.getCause().getMessage() + NL );

    return txtBuf.toString();
  } // getExceptionInfo_msg_causemsg
  
  static public String getExceptionInfo_msgORcausemsg( Throwable t )
  {
    if( t == null )
      return "" ;
    
    // The throwable's own message wins when it is non-null. Otherwise the cause's message is
    // returned, and with no cause the result is null, unlike the "" returned for a null throwable.
    if( t.getMessage() != null )
    {
      return t.getMessage();
    } //if

    if( t.getCause() != null )
    {
      return t.getCause().getMessage();
    } //if
    
    return null;
  } // getExceptionInfo_msgORcausemsg

  
  /**
   * @return Transaction handle
   * @throws VMMAccessGenericRuntimeException
   */
  static public Object suspendGlobalStartLocalTx() throws VMMAccessGenericRuntimeException
  {
    if( TraceLog.isTracing )
    {
      TraceLog.entry();
    }

    // Under JUnit no transaction work is done and null is returned. endLocalResumeGlobalTx also
    // returns before its precondition in that environment, so the null handle is accepted there.
    if( CallContextImpl.runsInJUnitEnvironment2() )
    {
      // in JUnit tests, there is no UOW and no extension helper
      return null;
    }
    
    // Initiate a new local transaction
    TxHandle txHandle = null;
    try
    {
        
      // preinvoke is called with true for requiresGlobalTx and false for requiresLocalTx. The
      // returned TxHandle must be given to endLocalResumeGlobalTx to close the bracket.
      final TransactionControl tranControl = getExtensionHelper().getTransactionControl();
      // Suspend the HTM transaction and start an own transaction context.
      txHandle = tranControl.preinvoke(  true,  // requiresGlobalTx
                                         false);  // requiresLocalTx
        
    }
    catch (Throwable e)
    {
        // Any Throwable from the helper lookup or from preinvoke is traced, logged as an NLS error
        // and replaced by VMMAccessGenericRuntimeException with a fixed message.
        if (TraceLog.isTracing)
        {
            TraceLog.trace(
                TraceLogger.TYPE_DEBUG,
                "Suspending initial HTM_PA transaction failed"); 
        }
        HTMEnvironment.logNLSMessage(
            MessageLogger.TYPE_ERROR,
            "Api.StaffServiceRuntime",
            new Object[]{"Suspending initial HTM_PA transaction failed"},
            null);
          throw new VMMAccessGenericRuntimeException(new Object[] {"Suspending initial HTM_PA transaction failed"});
    }
    
    if( TraceLog.isTracing ) {
      TraceLog.exit();
    }
    return txHandle;
  } // suspendGlobalStartLocalTx

  
  /**
   * @param txHandle Transaction handle
   * @throws VMMAccessGenericRuntimeException
   */
  static public void endLocalResumeGlobalTx( Object txHandle ) throws VMMAccessGenericRuntimeException
  {
    if (TraceLog.isTracing)
    {
        TraceLog.entry();
    }
    
    if( CallContextImpl.runsInJUnitEnvironment2() )
    {
      // in JUnit tests, there is no UOW and no extension helper
      return;
    }

    // Outside JUnit the handle must be the TxHandle returned by suspendGlobalStartLocalTx; a null
    // or any other object fails this precondition.
    Assert.precondition( txHandle instanceof TxHandle,
                         "txHandle instanceof TxHandle" );
    final TxHandle txh = (TxHandle) txHandle;

    // The helper is fetched before the try, so a failure here propagates as it is rather than
    // being turned into VMMAccessGenericRuntimeException.
    final TransactionControl tranControl = getExtensionHelper().getTransactionControl();
    try
    {
      // postinvoke receives the handle from preinvoke. On any failure, handleException is given
      // the same handle before the error is logged and rethrown as
      // VMMAccessGenericRuntimeException.
      tranControl.postinvoke(txh);
    }
    catch( Throwable t1 ) 
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, t1.getMessage());
      }

      // Let the transaction control handle the failure
      tranControl.handleException(txh);

      if (TraceLog.isTracing)
      {
        TraceLog.trace(
            TraceLogger.TYPE_DEBUG,
          "Restoring initial HTM_PA transaction failed");
      }
      HTMEnvironment.logNLSMessage(
          MessageLogger.TYPE_ERROR,
          "Api.StaffServiceRuntime",
        new Object[]{"Restoring initial HTM_PA transaction failed"},
        null);
      throw new VMMAccessGenericRuntimeException(new Object[] {"Restoring initial HTM_PA transaction failed"});
    } 
    finally
    {
      // Placed in finally so the exit trace is written on both the normal and the failing path.
      if (TraceLog.isTracing)
      {
        TraceLog.exit();
      } // if
    } // try-finally
  } // endLocalResumeGlobalTx
  
  /**
   * Filled by the first call of getExtensionHelper and reused afterwards; it is read and written
   * only inside that synchronized method.
   */
  static private ExtensionHelper _extHelper = null;
  final static private String EXT_HELPER_JNDI_NAME = "services:websphere/ExtensionHelper";

  static synchronized private ExtensionHelper getExtensionHelper()
  {
    if( _extHelper == null )
    {
      // The JNDI lookup runs only while the cache is empty. The assertion requires a non-null
      // result before it is stored for later callers.
      _extHelper = (ExtensionHelper)
        Environment.defensiveJndiLookup( EXT_HELPER_JNDI_NAME );
      Assert.assertion( _extHelper != null,
                        "_extHelper != null" );
    } // if

    return _extHelper;
    
  } // getExtensionHelper


  /**
   * UTC time zone used for the calendars created here
   */
  private static TimeZone _utcTimeZone = TimeZone.getTimeZone("UTC");

  /**
   * returns a Calendar instance for the given UTC time string in Gregorian/UTC
   */
  static Calendar getCalendarFromUTCDate(String utcdate_s) throws ParseException
  {
      // UTCDate parses the string and may throw the declared ParseException. Its millisecond value
      // is set on a Calendar fixed to UTC, so the field getters report UTC values.
      UTCDate startDate_utc = new UTCDate(utcdate_s);
      long startDate_l = startDate_utc.getTime();
      Calendar cal = Calendar.getInstance(_utcTimeZone);
      cal.setTimeInMillis(startDate_l);
      return cal;
  }
  
  /**
   * @return a Calendar instance for the current time in Gregorian/UTC
   */
  static Calendar getUTCCalendarForCurrentTime()
  {
      // Same UTC Calendar as getCalendarFromUTCDate, but set to the current system time.
      final Calendar cal = Calendar.getInstance(_utcTimeZone);
      cal.setTimeInMillis(System.currentTimeMillis());
      return cal;
  } // getUTCCalendarForCurrentTime

  /**
   * Clones the given {@code originalSQI} into the given Tom
   * 
   * @param originalSQI the original {@code StaffQueryInstance} to clone
   * @param tom The target Tom.
   * @return The clone of the original SQI.
   * @throws InvalidLengthException
   */
  public static StaffQueryInstance cloneStaffQueryInstance(final StaffQueryInstance originalSQI, final Tom tom) throws InvalidLengthException
  {
      // The new instance comes from the Tom with its own QIID; only the scalar attributes below
      // are copied from the original.
      StaffQueryInstance newSQI = tom.newStaffQueryInstance();
      newSQI.setQTID(originalSQI.getQTID());
      newSQI.setAssociatedOid(originalSQI.getAssociatedOid());
      newSQI.setEverybody(originalSQI.getEverybody());
      newSQI.setNobody(originalSQI.getNobody());
      newSQI.setIsShareable(originalSQI.getIsShareable());
      newSQI.setIsTransferred(originalSQI.getIsTransferred());
      newSQI.setSrHashCode(originalSQI.getSrHashCode());
      newSQI.setGroupName(originalSQI.getGroupName());
      newSQI.setContextValues(originalSQI.getContextValues());
      newSQI.setContextValuesLong(originalSQI.getContextValuesLong());
      newSQI.setHashCode(originalSQI.getHashCode());
      newSQI.setExpires(originalSQI.getExpires());
      newSQI.setAssociatedObjectType(originalSQI.getAssociatedObjectType());
      
      // Both QIIDs are read so that the retrieved user and group rows of the original can be
      // recreated under the new one.
      final QIID originalQIID = originalSQI.getQIID();
      final QIID newQIID = newSQI.getQIID();
      
      final List<RetrievedUser> originalUsers = tom.getRetrievedUser(originalQIID);
      
      // A null or empty list copies no users.
      if (originalUsers != null && originalUsers.size() > 0)
      {
          for (final RetrievedUser originalUser : originalUsers)
          {
              // Users with a null owner id are skipped. For example, owners [a, null, b] give two
              // new rows, a and b, under newQIID.
              final String originalUserId = originalUser.getOwnerId();
              if (originalUserId != null)
              {
                  // Each copy gets kind 0, whatever the original row's kind was.
                  final RetrievedUser ru = tom.newRetrievedUser(newQIID, originalUserId);
                  ru.setKind(0);
              }
          }
      }
      
      // Groups follow the same rule as users: a null or empty list copies nothing, null group
      // names are skipped and each copy gets kind 0.
      final List<RetrievedGroup> originalGroups = tom.getRetrievedGroup(originalQIID);
      
      if (originalGroups != null && originalGroups.size() > 0)
      {
          for (final RetrievedGroup originalGroup : originalGroups)
          {
              final String originalGroupName = originalGroup.getGroupName();
              if (originalGroupName != null)
              {
                  final RetrievedGroup rg = tom.newRetrievedGroup(newQIID, originalGroupName);
                  rg.setKind(0);
              }
          }
      }
      
      // The copied users and groups are created through the Tom under newQIID rather than being
      // set on the returned object.
      return newSQI;
  }


} // class StaffUtils
