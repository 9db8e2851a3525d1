package com.ibm.task.core.mail;

import com.ibm.bpe.api.MNTID;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.database.EscalationInstance;
import com.ibm.bpe.database.IMail;
import com.ibm.bpe.database.TMail;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.staff.StaffQueryResultImpl;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.SchedulingFailedException;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.core.CallContext;
import com.ibm.task.core.CallContextImpl;
import com.ibm.task.core.CoreHelper;
import com.ibm.task.core.MailCompositionException;
import com.ibm.task.core.MailException;
import com.ibm.task.core.VariableHandler;
import com.ibm.task.core.message.MessageController;
import com.ibm.task.core.message.SendMailMessage;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.spi.MailManagerPlugin;
import com.ibm.task.spi.StaffQueryResult;
import com.ibm.task.spi.UserData;
import com.ibm.task.util.CommonHTMEnvironment;
import com.ibm.task.util.HTMEnvironment;
import com.ibm.task.util.HTMUtils;
import com.ibm.task.util.TraceLog;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import javax.mail.Address;
import javax.mail.AuthenticationFailedException;
import javax.mail.Folder;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.NoSuchProviderException;
import javax.mail.SendFailedException;
import javax.mail.Session;
import javax.mail.Store;
import javax.mail.Transport;
import javax.mail.internet.AddressException;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;
import javax.naming.InitialContext;
import javax.naming.NamingException;

public final class MailManager implements MailManagerPlugin
{
  static final public String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2005, 2010.\n\n";
  
  /**
   * This class holds a template body with an absolute expiry time in epoch milliseconds. The value
   * -1 marks an entry that never expires.
   */
  public class CacheObject
  {
    static final public String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2005, 2007.\n\n";
    
    private String _BodyText;
    
    private long _ExpirationDateAsLong;
    
    /**
     * Creates a new cache object.
     * 
     * @param parBodyText
     * @param parTime2Live time to live for object in milliseconds.
     */
    public CacheObject(String parBodyText, long parTime2Live)
    {
      _BodyText = parBodyText;
      
      // if the time to live is negative, then there is no expiration date
      if (parTime2Live < 0)
      {
        // -1 is the sentinel checked in isExpired. Any negative lifetime maps to it, so every such
        // entry lives forever.
        _ExpirationDateAsLong = -1;
      }
      else
      {
        // Example: a lifetime of 60000 at time 1000 gives an expiry of 61000. An entry is expired
        // only once the current time is strictly past that.
        _ExpirationDateAsLong = (new Date()).getTime() + parTime2Live;
      }
    }
    
    /**
     * Returns the body text of the cache object.
     * 
     * @return Body text
     */
    public final String getBodyText()
    {
      return _BodyText;
    }
    
    /**
     * For a never-expiring entry this returns the date for -1 milliseconds, just before the epoch,
     * not a real expiry time.
     */
    public final Date getExpirationTime()
    {
      Date retExpDate = new Date(_ExpirationDateAsLong);
      return retExpDate;
    }
    
    public final boolean isExpired()
    {
      boolean retValue;
      
      Date curTime = new Date();
      retValue = isExpired(curTime);
      
      return retValue;
    }
    
    public final boolean isExpired(Date parTime)
    {
      boolean isExpired = false;
      if (_ExpirationDateAsLong > -1)
      {
        if (_ExpirationDateAsLong < parTime.getTime())
        {
          isExpired = true;
        }
      }
      return isExpired;
    }
    
  }

  /**
   * EMailData is the serialisable payload zipped into SendMailMessage. Its field layout is part of
   * the stored message format, so changing it breaks messages queued before the change.
   */
  public static class EMailData implements Serializable
  {
    static final public String COPYRIGHT_ = "\n\n(C) Copyright Sample Vendor 2005, 2007.\n\n";

    private static final long serialVersionUID = 1L;

    private String _Body;

    private int _FromState;

    private String _Locale;

    private String _Subject;

    private int _ToState;

    private InternetAddress[] _TOAddressArr;

    public EMailData(String parBody, String parSubject, String parLocale, int parFromState,
        int parToState)
    {
      _Body = parBody;
      _Subject = parSubject;
      _Locale = parLocale;
      _FromState = parFromState;
      _ToState = parToState;
      // Recipients are set separately, after the locale is resolved, via setTOAddresses.
      _TOAddressArr = null;
    }

    public EMailData(String parBody, String parSubject)
    {
      _Body = parBody;
      _Subject = parSubject;
      _TOAddressArr = null;
      _Locale = null;
      _FromState = 0;
      _ToState = 0;
    }

    public final String getBody()
    {
      return _Body;
    }

    public final String getSubject()
    {
      return _Subject;
    }

    public final String getLocale()
    {
      return _Locale;
    }

    public final int getFromState()
    {
      return _FromState;
    }

    public final InternetAddress[] getTOAddresses()
    {
      return _TOAddressArr;
    }

    public final int getToState()
    {
      return _ToState;
    }

    public final void setBody(String parBody)
    {
      _Body = parBody;
    }

    public final void setLocale(String parLocale)
    {
      _Locale = parLocale;
    }

    public final void setSubject(String parSubject)
    {
      _Subject = parSubject;
    }

    public final void setTOAddresses(InternetAddress[] parTOAddrArr)
    {
      _TOAddressArr = parTOAddrArr;
    }
  }

  /**
   * Instance of the MailManager.
   * 
   */
  private static MailManagerPlugin INSTANCE = null;

  private static final String HTML_START_TAG = "<html";
  
  private static final String MAIL_CONTENT_TYPE_KEY = "Content-Type";
  
  private static final String MAIL_BODY_DEFAULT_ENCODING = "UTF-8";
  
  /** Mail content type HTML*/
  private static final String MAIL_BODY_CONTENT_TYPE_HTML_UTF8 = "text/html; charset=" + MAIL_BODY_DEFAULT_ENCODING;
  
  /** Mail content type Plain Text */
  private static final String MAIL_BODY_CONTENT_TYPE_TEXT_UTF8 = "text/plain; charset=" + MAIL_BODY_DEFAULT_ENCODING;
  
  private static final String EMAIL_ADDR_LIST_SEPARATOR = ", ";

  private static final String USER_LIST_SEPARATOR = ", ";
  
  private static final String PROF_CRE_ISSUE_FILE_STRING = "file://";
  
  private static final String PROF_CRE_WORKAROUND_FILE_STRING = "file:/";
  
  private static final String PROF_CRE_ISSUE_DETAIL_STRING = "DetailsView?id=";
  
  private static final String PROF_CRE_WORKAROUND_DETAIL_STRING = "DetailsView.jsp?id=";
  
  /**
   * Mail session used to send e-Mails.
   */
  private Session _MailSession;

  /** Indicates if the eMails will be stored to a IMAP folder after has been sent */
  private boolean _StoreEMailAfterSent;

  /** Cached eMail bodies */
  private Hashtable<String, CacheObject> _EMailBodyCache;
  
  /** Time to live for cache object.
   *  A negative value indicates no expiration date (live forever) 
   */
   private long _CacheObjectTime2Live;

   /** String value for sender e-Mail address */
   private String _EMailSender;
   
   /** Client detail URL */
   private String _ClientDetailURL;
   
  /**
   * MailManager constructor. Reads the mail configuration and looks up the mail session.
   */
  private MailManager()  //$JL-INST$
  {
    // An empty or missing JNDI name leaves _MailSession null. That disables sending and makes
    // isEnabled return false.
    String curHTMMailTransportJNDIName = Environment .getProperty( "MailSession" );

    // First check and read all needed config data for mail
    checkAndReadConfigData();
    
    if (curHTMMailTransportJNDIName == null || curHTMMailTransportJNDIName.length() == 0)
    {
      // set to null to get isEnabled() working...
      _MailSession = null;
      
      if (TraceLog.isTracing)
      {
        TraceLog .trace( TraceLogger.LEVEL_FINE,
            "Info: HTM Mail Session JNDI name or a custom property was not found ==> HTM Mail Function will be disabled." );
      }
      
      CoreHelper.logNLSMessage( MessageLogger.TYPE_INFO, "Core.MailFunctionWillBeDisabled", null,
          null );
    }
    else
    {
      // disable storing of eMails by default
      _StoreEMailAfterSent = false;
      
      if (TraceLog.isTracing)
      {
        TraceLog.trace( TraceLogger.LEVEL_FINER, "HTM Mail Session JNDI name:" + curHTMMailTransportJNDIName );
      }

      _MailSession = (Session)HTMUtils.getJNDIObject( curHTMMailTransportJNDIName );
      // A failed JNDI lookup stops construction through the assertion, so no half-initialised
      // enabled instance exists.
      Assert.postcondition( _MailSession != null, "_MailSession != null" );

      // Creating eMail body cache
      int curRetryTimeout = HTMEnvironment.getEmailSendRetryTimeout();
      int curMaxRetryCount = HTMEnvironment.getEmailMaxSendRetryCount(); 

      // The cache exists only when a session is configured. Paths that touch it assume mail is
      // enabled.
      _EMailBodyCache = new Hashtable<String, CacheObject>();
      
      _CacheObjectTime2Live = HTMEnvironment.getEmailCacheObjectTimeout();

      if (TraceLog.isTracing)
      {
        String newline = System.getProperty( "line.separator" );
        try
        {
          String curProtocol = _MailSession.getProperty( "mail.transport.protocol" );
          String curHost = null;
          if (curProtocol != null)
          {
            curHost = _MailSession.getProperty( "mail." + curProtocol + ".host" );
          }
          StringBuffer tmpTraceBuf = new StringBuffer( newline );
          tmpTraceBuf.append( "HTM MailManager Settings (Start)" );
          tmpTraceBuf.append( newline );
          tmpTraceBuf.append( "Outgoing Mail Host  : " );
          tmpTraceBuf.append( curHost );
          tmpTraceBuf.append( " (" );
          tmpTraceBuf.append( curProtocol );
          tmpTraceBuf.append( ")" );
          tmpTraceBuf.append( newline );
          tmpTraceBuf.append( "Maximum Send Retries: " );
          tmpTraceBuf.append( curMaxRetryCount );
          tmpTraceBuf.append( newline );
          tmpTraceBuf.append( "Send Retry Timeout  : " );
          tmpTraceBuf.append( curRetryTimeout );
          tmpTraceBuf.append( "s" );
          tmpTraceBuf.append( newline );
          tmpTraceBuf.append( "Cache Timeout       : " );
          tmpTraceBuf.append( _CacheObjectTime2Live );
          // The lifetime is used in milliseconds by CacheObject, although the trace labels it in
          // seconds.
          tmpTraceBuf.append( "s" );
          tmpTraceBuf.append( newline );
          tmpTraceBuf.append( "HTM MailManager Settings (End)" );
          TraceLog.trace( TraceLogger.LEVEL_FINEST, tmpTraceBuf.toString() );
        }
        catch (Exception parIgnoreExcpt)
        {
          FFDCFilter .processException( parIgnoreExcpt, "com.ibm.task.core.mail.MailManager" + ".MailManager", "473",
              this );
          TraceLog .trace( TraceLogger.LEVEL_FINER, "Error retrieving mail host information: " + parIgnoreExcpt );
        }
      }
    }
  }

  /**
   * @return boolean Result of configuration data check and read operation 
   */
  private boolean checkAndReadConfigData()
  {
    boolean retSuccessfulRead = true;
    
    _EMailSender = HTMEnvironment.getSenderEMailAddress();
    if (_EMailSender == null || _EMailSender.length() == 0)
    {
      if (TraceLog.isTracing)
      {
        TraceLog .trace( TraceLogger.LEVEL_FINE,
            "Error: eMail sender name could not be found.(" );
      }
      retSuccessfulRead = false;
    }
    
    // Check if eMail subject can be read from console config data.
    String tmpPropValue = CommonHTMEnvironment.getConsoleProperty( "EscalationEmail.Subject" );
    if (tmpPropValue == null || tmpPropValue.length() == 0)
    {
      if (TraceLog.isTracing)
      {
        TraceLog .trace(
                  TraceLogger.LEVEL_FINE,
                  "Error: Custom Property for eMail subject (EscalationEmail.Subject) is not set or empty." );
      }
      retSuccessfulRead = false;
    }

    _ClientDetailURL = CommonHTMEnvironment.getConsoleProperty( "EscalationEmail.ClientDetailURL" );
    if (_ClientDetailURL == null || _ClientDetailURL.length() == 0)
    {
      if (TraceLog.isTracing)
      {
        TraceLog .trace(
                  TraceLogger.LEVEL_FINE,
                  "Error: Custom Property for Client Detail URL (EscalationEmail.ClientDetailURL) is not set or empty." );
      }
      // An empty string replaces null so the index lookup below and getClientDetailURL never see
      // null.
      _ClientDetailURL = "";
      retSuccessfulRead = false;
    }
    // Workaround for profile creation issue
    int tmpIssueStartIdx = _ClientDetailURL .indexOf( PROF_CRE_ISSUE_DETAIL_STRING );
    if (tmpIssueStartIdx > -1)
    {
      StringBuffer tmpCopyBuffer = new StringBuffer();
      tmpCopyBuffer.append( _ClientDetailURL.substring( 0, tmpIssueStartIdx ) );
      tmpCopyBuffer.append( PROF_CRE_WORKAROUND_DETAIL_STRING );
      tmpCopyBuffer.append( _ClientDetailURL.substring( tmpIssueStartIdx + PROF_CRE_ISSUE_DETAIL_STRING.length() ) );
      _ClientDetailURL = tmpCopyBuffer.toString();

      if (TraceLog.isTracing)
      {
        TraceLog .trace( TraceLogger.LEVEL_FINEST,
            "Info: Workaround for profile creation issue applied. New Detail URL is: " + _ClientDetailURL );
      }
    }
    
    return retSuccessfulRead;
  }

  /**
   * Clear eMail URI cache.
   */
  public void clearEMailBodyURICache()
  {
    if (TraceLog.isTracing)
    {
      // Called on an instance with no mail session, the cache is null and this line throws a
      // NullPointerException when tracing is on.
      TraceLog.entry( String.valueOf(_EMailBodyCache.size()) );
    }
    
    int curDeletedCount = 0;
    
    synchronized (this) 
    {
      Date curTime = new Date();
      
      // Entries are removed through the iterator so the key set is not modified behind the loop.
      // The lock keeps template loads from adding entries meanwhile.
      for (Iterator<String> keyIter = _EMailBodyCache.keySet().iterator(); keyIter.hasNext();) 
      {
        String key = keyIter.next();
        CacheObject curObject = _EMailBodyCache.get(key);

        if (curObject.isExpired( curTime ))
        {
          keyIter.remove();
          curDeletedCount++;
        }
      }
    }
    
    if (TraceLog.isTracing)
    {
      TraceLog.exit( "Number of deleted cache entries: " + curDeletedCount );
    }
  }

  /**
   * Method to create the mail manager instance.
   * 
   * @return the mail manager instance
   * 
   */
  public synchronized static MailManagerPlugin createInstance()
  {
    if (INSTANCE == null)
    {
      if (TraceLog.isTracing)
      {
        TraceLog.entry();
      }

      // In the JUnit environment the instance comes from JNDI instead. A failed lookup leaves
      // INSTANCE null, and the assertion handles that.
      if (CallContextImpl.runsInJUnitEnvironment2())
      {
        // lookup object which is only available in test environment
        InitialContext ic;
        try
        {
          ic = new InitialContext();
          INSTANCE = (MailManagerPlugin)ic.lookup("JUnitMailManager");
        }
        catch (NamingException e)
        {
          // This should not happen
          Assert.assertion(false, "Unexpected NamingException");
        }
      }
      else
      {
        INSTANCE = new MailManager();
      }

      if (TraceLog.isTracing)
      {
        TraceLog.exit();
      }
    }
    return INSTANCE;
  }

  public synchronized static void deleteInstance() //$JL-SYNC$
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry();
    }
    // The next getInstance call then re-reads configuration and starts with an empty cache and
    // storing disabled.
    INSTANCE = null;
    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }
  }

  /**
   * @return Client detail URL 
   */
  public String getClientDetailURL()
  {
    return _ClientDetailURL;
  }
  
  /**
   * Get the subject and body of the escalation email
   * 
   * @param parEscalation Escalation for which the email will be created
   * @param parTask Task for which the escalation will be sent
   * @param parLocale Locale which is used for email creation
   * @param parContext CallContext
   * @return EMailData - subject and body of the escalation email
   */
  private EMailData getEMailData(EscalationInstance parEscalation, TaskInstance parTask,
      String parLocale, CallContext parContext) throws MailCompositionException
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry( "Setting up mail subject and body." );
    }

    Tom curTom = parContext.getTom();
    String curEMailBody = null;
    String curEMailSubject = null;
    // Normalize the users locale and make everything lowercase in order to make the locale compare as
    // independent as possible from upper or lowercase characters
    String curNormalizedUserLocale = normalizeLocale( parLocale );

    if (TraceLog.isTracing)
    {
      TraceLog.trace( TraceLogger.LEVEL_FINER, "Normalize the locale from '" + parLocale + "' to '"
          + curNormalizedUserLocale + "'." );
    }

    // Ad-hoc tasks store their mail text per escalation instance. Template tasks look it up
    // through the escalation's mail template id.
    if (parTask.getIsAdHoc())
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace( TraceLogger.LEVEL_FINER, "Search for IMail instance with ESIId = '"
            + parEscalation.getESIID() + "' and locale = '" + curNormalizedUserLocale + "'" );
      }
      List<IMail> tmpIMailList = curTom.getIMails( parEscalation.getESIID() );
      if (TraceLog.isTracing)
      {
        TraceLog.trace( TraceLogger.LEVEL_FINEST, "IMail data list size = " + tmpIMailList.size() );
      }
      // search IMail data with the users locale
      IMail curIMail = null;
      for (IMail tmpIMail : tmpIMailList)
      {
        if (TraceLog.isTracing)
        {
          TraceLog.trace( TraceLogger.LEVEL_FINEST, "Checking IMail locale: "
              + tmpIMail.getLocale() );
        }
        if (isLocaleEqual( curNormalizedUserLocale, tmpIMail.getLocale() ))
        {
          curIMail = tmpIMail;
          break;
        }
      }
      // The fallback runs only when the task default differs from the user locale, to avoid
      // repeating the same search.
      if (curIMail == null)
      {
        // IMail not found with users locale. Search for IMail with task's default locale
        String tmpLocale = normalizeLocale( parTask.getDefaultLocale() );
        if (isLocaleEqual( curNormalizedUserLocale, tmpLocale ))
        {
          // The user locale is equal to the current default task locale ==> nothing to do
        }
        else
        {
          if (TraceLog.isTracing)
          {
            TraceLog
                .trace(
                    TraceLogger.LEVEL_FINE,
                    "IMail data couldn't be found. Search again for task's default locale = '"
                        + tmpLocale + "'" );
          }
          for (IMail tmpIMail : tmpIMailList)
          {
            if (TraceLog.isTracing)
            {
              TraceLog.trace( TraceLogger.LEVEL_FINEST, "Checking IMail locale: "
                  + tmpIMail.getLocale() );
            }
            if (isLocaleEqual( tmpLocale, tmpIMail.getLocale() ))
            {
              curIMail = tmpIMail;
              break;
            }
          }
        }
      }
      if (curIMail != null)
      {
        curEMailBody = curIMail.getBodyText();
        curEMailSubject = curIMail.getSubject();
      }
      else
      {
        if (TraceLog.isTracing)
        {
          TraceLog.trace( TraceLogger.LEVEL_FINE, "Corresponding IMail Instance not found." );
        }
      }
    }
    else
    {
      MNTID curMailId = parEscalation.getMNTID();
      if (curMailId != null)
      {
        if (TraceLog.isTracing)
        {
          TraceLog.trace( TraceLogger.LEVEL_FINER, "Search for TMail template with Id = '"
              + curMailId + "' and locale = '" + curNormalizedUserLocale + "'" );
        }
        List<TMail> tmpMailTemplateList = curTom.getEscalationMailTemplates( curMailId );
        // search TMail template with the users locale
        TMail curTMail = null;
        for(TMail tmpTMail : tmpMailTemplateList)
        {
          if (TraceLog.isTracing)
          {
            TraceLog.trace( TraceLogger.LEVEL_FINEST, "Checking TMail locale: "
                + tmpTMail.getLocale() );
          }
          if (isLocaleEqual( curNormalizedUserLocale, tmpTMail.getLocale() ))
          {
            curTMail = tmpTMail;
            break;
          }
        }
        if (curTMail == null)
        {
          // TMail not found with users locale. Search for TMail with task's default locale
          String tmpLocale = normalizeLocale( parTask.getDefaultLocale() );
          if (isLocaleEqual( curNormalizedUserLocale, tmpLocale ))
          {
            // The user locale is equal to the current default task locale ==> nothing to do
          }
          else
          {
            if (TraceLog.isTracing)
            {
              TraceLog.trace( TraceLogger.LEVEL_FINE,
                  "TMail template couldn't be found. Search again for task's default locale = '"
                      + tmpLocale + "'" );
            }
            for(TMail tmpTMail : tmpMailTemplateList)
            {
              if (TraceLog.isTracing)
              {
                TraceLog.trace( TraceLogger.LEVEL_FINEST, "Checking TMail locale: "
                    + tmpTMail.getLocale() );
              }
              if (isLocaleEqual( tmpLocale, tmpTMail.getLocale() ))
              {
                curTMail = tmpTMail;
                break;
              }
            }
          }
        }
        if (curTMail != null)
        {
          curEMailBody = curTMail.getBodyText();
          curEMailSubject = curTMail.getSubject();
        }
        else
        {
          if (TraceLog.isTracing)
          {
            TraceLog.trace( TraceLogger.LEVEL_FINE, "TMail Template not found." );
          }
        }
      }
      else
      {
        // This is deprecation code.
        if (TraceLog.isTracing)
        {
          TraceLog
              .trace( TraceLogger.LEVEL_FINE, "Deprecation Warning: Task Template '"
                  + parTask.getTKTID()
                  + "' seems to have been deployed in with former version. Use deprecated method to get email body or subject." );
        }
        String tmpHtmlFileURL = CommonHTMEnvironment
            .getConsoleProperty( "EscalationEmail.Template" );
        if (tmpHtmlFileURL == null)
        {
          TraceLog .trace(
                    TraceLogger.LEVEL_FINE,
                    "Error: Custom Property for eMail body template (EscalationEmail.Template) is not set or empty." );
        }
        else
        {
          if (tmpHtmlFileURL.startsWith( PROF_CRE_ISSUE_FILE_STRING ))
          {
            StringBuffer tmpCopyBuffer = new StringBuffer();
            tmpCopyBuffer.append( PROF_CRE_WORKAROUND_FILE_STRING );
            tmpCopyBuffer
                .append( tmpHtmlFileURL.substring( PROF_CRE_ISSUE_FILE_STRING.length() ) );
            tmpHtmlFileURL = tmpCopyBuffer.toString();
            if (TraceLog.isTracing)
            {
              TraceLog.trace( TraceLogger.LEVEL_FINEST,
                  "Info: Workaround for profile creation issue applied. New URL is: "
                      + tmpHtmlFileURL );
            }
          }
          curEMailBody = readMailBodyTemplateFromURI( tmpHtmlFileURL, true );
          curEMailSubject = CommonHTMEnvironment
              .getConsoleProperty( "EscalationEmail.Subject" );
        }
      }
    }

    // Missing text for both the user locale and the default locale, or an unset deprecated
    // template, ends here as a composition failure.
    if (curEMailBody == null || curEMailSubject == null)
    {
      throw new MailCompositionException(null);
    }
    else
    {
      // Replace Variables
      curEMailBody = VariableHandler.replaceVariables( curEMailBody, parTask, parEscalation,
          parContext );
      curEMailSubject = VariableHandler.replaceVariables( curEMailSubject, parTask, parEscalation,
          parContext );

      EMailData retEMailData = new EMailData( curEMailBody, curEMailSubject );
      // The original, non-normalised locale is recorded so the sent payload shows what the
      // recipients asked for.
      retEMailData.setLocale( parLocale );

      if (TraceLog.isTracing)
      {
        TraceLog.exit( retEMailData );
      }
      return retEMailData;
    }
  }

  /**
   * Get the subject and body contained in the email
   * 
   * @param parTask Task for wich the mails will be created
   * @param parLocale Locale which is used for email creation
   * @param parEMailDataList List of available email data objects
   * @return EMailData - subject and body of the email
   */
  private EMailData getEMailData(EscalationInstance parEscalation, TaskInstance parTask,
      String parLocale, List parEMailDataList, CallContext parContext)
          throws MailCompositionException
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry( "Setting up mail subject and body." );
    }

    // Normalize the users locale and make everything lowercase in order to make the locale compare as
    // independent as possible from upper or lowercase characters
    String curNormalizedUserLocale = normalizeLocale( parLocale );

    if (TraceLog.isTracing)
    {
      TraceLog.trace( TraceLogger.LEVEL_FINER, "Normalize the locale from '" + parLocale + "' to '"
          + curNormalizedUserLocale + "'." );
    }

    // Search mail data object with the users locale
    EMailData retEMailData = null;
    // The loop stops at the first match. Where several entries share a locale, list order decides.
    Iterator curListIter = parEMailDataList.iterator();
    while (curListIter.hasNext() && retEMailData == null)
    {
      retEMailData = (EMailData)curListIter.next();
      if (TraceLog.isTracing)
      {
        TraceLog.trace( TraceLogger.LEVEL_FINEST, "Checking EMailData locale: "
            + retEMailData.getLocale() );
      }
      if (!isLocaleEqual( curNormalizedUserLocale, (retEMailData.getLocale()) ))
      {
        retEMailData = null;
      }
    }
    if (retEMailData == null)
    {
      // EMailData not found with users locale. Search for task's default locale
      String tmpLocale = normalizeLocale( parTask.getDefaultLocale() );
      if (isLocaleEqual( curNormalizedUserLocale, tmpLocale ))
      {
        // The user locale is equal to the current default task locale ==> nothing to do
      }
      else
      {
        if (TraceLog.isTracing)
        {
          TraceLog.trace( TraceLogger.LEVEL_FINE,
              "EMailData couldn't be found. Search again for task's default locale = '" + tmpLocale
                  + "'" );
        }
        // Search mail data object with the task's default locale
        curListIter = parEMailDataList.iterator();
        while (curListIter.hasNext() && retEMailData == null)
        {
          retEMailData = (EMailData)curListIter.next();
          if (TraceLog.isTracing)
          {
            TraceLog.trace( TraceLogger.LEVEL_FINEST, "Checking locale: "
                + retEMailData.getLocale() );
          }
          if (!isLocaleEqual( tmpLocale, (retEMailData.getLocale()) ))
          {
            retEMailData = null;
          }
        }
      }
    }

    if (retEMailData != null)
    {
      // Check if email body and subject are set correctly
      String curEMailSubject = retEMailData.getSubject();
      String curEMailBody = retEMailData.getBody();

      if (curEMailBody != null && curEMailSubject != null)
      {
        // Replace Variables
        String curEMailBody1 = VariableHandler.replaceVariables( retEMailData.getBody(), parTask,
            parEscalation, parContext );
        // The matched entry is rewritten in place. It belongs to the list shared across locales,
        // so a second locale resolving to the same entry substitutes variables again into already
        // substituted text.
        retEMailData.setBody( curEMailBody1 );
        String curEMailSubject1 = VariableHandler.replaceVariables( retEMailData.getSubject(),
            parTask, parEscalation, parContext );
        retEMailData.setSubject( curEMailSubject1 );

        if (TraceLog.isTracing)
        {
          TraceLog.exit();
        }
        return retEMailData;
      }
      else
      {
        if (TraceLog.isTracing)
        {
          if (curEMailSubject == null)
          {
            TraceLog.trace( TraceLogger.LEVEL_FINE, "EMail subject is null'." );
          }
          if (curEMailBody == null)
          {
            TraceLog.trace( TraceLogger.LEVEL_FINE, "EMail body is null'." );
          }
        }
        throw new MailCompositionException(null);
      }
    }
    else
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace( TraceLogger.LEVEL_FINE, "No Mail data found for locale '" + parLocale
            + "'." );
      }
      throw new MailCompositionException(null);
    }
  }

  /**
   * Returns a list of mail data objects for an e-mail escalation.
   * 
   * @param parEscalation
   *            Escalation for which the list of mail data objects shall be returned.
   * @param parTask
   *            Task for which the escalation will be sent
   * @param parFromState
   *            the state from which the Task goes over to the parToState value
   * @param parToState
   *            the state to which the Task goes
   * @param parContext
   *            the call context
   * @return the list of mail data objects
   */
  private List getEMailDataList(EscalationInstance parEscalation, TaskInstance parTask,
      int parFromState, int parToState, CallContext parContext)
  {
    OID curMailId;
    if (parTask.getIsAdHoc())
    {
      curMailId = parEscalation.getESIID();
    }
    else
    {
      curMailId = parEscalation.getMNTID();
    }

    List retMailTemplateList = getMailDataFromTom(curMailId, -1, -1, parContext);

    return retMailTemplateList;
  }

  /**
   * Returns a list of mail data objects for an e-mail task.
   * 
   * @param parTask
   *            Task for which mails shall be sent
   * @param parFromState
   *            the state from which the Task goes over to the parToState value
   * @param parToState
   *            the state to which the Task goes
   * @param parContext
   *            the call context
   * @return the list of mail data objects
   */
  private List getEMailDataList(TaskInstance parTask, int parFromState, int parToState,
      CallContext parContext)
  {
    OID curMailId;
    if (parTask.getIsAdHoc())
    {
      curMailId = parTask.getTKIID();
    }
    else
    {
      curMailId = null; // TODO: need some new Tom methods here
      Assert.assertion( false, "TODO: need some new Tom methods before activating this code." );
    }

    List retMailTemplateList = getMailDataFromTom(curMailId, parFromState, parToState, parContext);

    return retMailTemplateList;
  }

  public static MailManagerPlugin getInstance()
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry();
    }
    // The null check runs unsynchronised. The synchronized createInstance re-checks, so only one
    // instance is built.
    if (INSTANCE == null)
    {
      createInstance();
    }
    return INSTANCE;
  }

  private List getMailDataFromTom(OID parMailId, int parFromState, int parToState,
      CallContext parContext)
  {
    Tom curTom = parContext.getTom();
    ArrayList retEmailDataList = new ArrayList();

    if (parMailId instanceof MNTID)
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace( TraceLogger.LEVEL_FINER, "Search for TMail template with Id = '"
            + parMailId + "'" );
      }
      // This branch is guarded by an assertion. If assertions do not stop execution, the next line
      // throws a NullPointerException on the null list.
      List tmpMailTemplateList = null; // TODO: need some new Tom methods
      // here
      Assert.assertion( false, "TODO: need some new Tom methods before activating this code." );
      Iterator curListIter = tmpMailTemplateList.iterator();
      while (curListIter.hasNext())
      {
        TMail curTMail = (TMail)curListIter.next();
        // A FromState of 0 in the template acts as a wildcard. ToState must match exactly.
        if (curTMail.getFromState() != 0 && curTMail.getFromState() != parFromState)
        {
          // Only a TMail with the requested FromState or with FromState 0 is a
          // valid candidate. Go to the next EMail data object.
          continue;
        }
        if (curTMail.getToState() != parToState)
        {
          // Only exact values accepted for parToState.
          // Go to the next EMail data object.
          continue;
        }
        String curEMailBody = curTMail.getBodyText();
        EMailData newEMailData = new EMailData( curEMailBody, curTMail.getSubject(), curTMail
            .getLocale(), curTMail.getFromState(), curTMail.getToState() );
        retEmailDataList.add( newEMailData );
      }
    }
    else if (parMailId == null)
    {
      // This is deprecation code.
      if (TraceLog.isTracing)
      {
        TraceLog
            .trace( TraceLogger.LEVEL_FINE,
                "Deprecation Warning: The used Task Template seems to have been deployed in with former version. Use deprecated method to get email body or subject." );
      }
      String tmpHtmlFileURL = CommonHTMEnvironment
          .getConsoleProperty( "EscalationEmail.Template" );
      if (tmpHtmlFileURL == null)
      {
        TraceLog.trace( TraceLogger.LEVEL_FINE,
            "Error: Custom Property for eMail body template (EscalationEmail.Template) is not set or empty." );
      }
      else
      {
        if (tmpHtmlFileURL.startsWith( PROF_CRE_ISSUE_FILE_STRING ))
        {
          StringBuffer tmpCopyBuffer = new StringBuffer();
          tmpCopyBuffer.append( PROF_CRE_WORKAROUND_FILE_STRING );
          tmpCopyBuffer.append( tmpHtmlFileURL.substring( PROF_CRE_ISSUE_FILE_STRING.length() ) );
          tmpHtmlFileURL = tmpCopyBuffer.toString();
          if (TraceLog.isTracing)
          {
            TraceLog.trace( TraceLogger.LEVEL_FINEST,
                "Info: Workaround for profile creation issue applied. New URL is: "
                    + tmpHtmlFileURL );
          }
        }
        String curEMailBody = readMailBodyTemplateFromURI( tmpHtmlFileURL, true );
        String curEMailSubject = CommonHTMEnvironment.getConsoleProperty( "EscalationEmail.Subject" );
        // The deprecated template is tagged with the JVM default locale, so only users with that
        // locale, or a task default matching it, will find it.
        EMailData newEMailData = new EMailData( curEMailBody, curEMailSubject, Locale
            .getDefault().toString(), 0, 0 );
        retEmailDataList.add( newEMailData );
      }
    }
    else
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace( TraceLogger.LEVEL_FINER, "Search for IMail instance with OID = '"
            + parMailId + "'" );
      }
      List tmpMailTemplateList = curTom.getIMails( parMailId );
      Iterator curListIter = tmpMailTemplateList.iterator();
      while (curListIter.hasNext())
      {
        IMail curIMail = (IMail)curListIter.next();
        if (curIMail.getFromState() != 0 && curIMail.getFromState() != parFromState)
        {
          // Only an IMail with the requested FromState or with FromState 0 is a
          // valid candidate. Go to the next EMail data object.
          continue;
        }
        if (curIMail.getToState() != parToState)
        {
          // Only exact values accepted for parToState.
          // Go to the next EMail data object.
          continue;
        }
        String curEMailBody = curIMail.getBodyText();
        EMailData newEMailData = new EMailData( curEMailBody, curIMail.getSubject(), curIMail
            .getLocale(), curIMail.getFromState(), curIMail.getToState() );
        retEmailDataList.add( newEMailData );
      }
    }

    return retEmailDataList;
  }

  /**
   * Checks array of e-Mail addresses. All those valid addresses will be returned in an new array of
   * internet addresses. An exception is thrown if parsing of the array failed.
   * 
   * @param parRecvList
   *            Address list which will be checked.
   * @return InternetAddress[] valid e-Mail addresses.
   * @throws MailException
   */
  private InternetAddress[] checkAndGetRecipients(List parRecvList) throws MailException
  {
    InternetAddress[] retTOAddressArr = null;

    StringBuffer tmpInvalidEMailAddressBuf = new StringBuffer();

    // build list of valid address
    ArrayList curRecipientsList = new ArrayList();

    if (TraceLog.isTracing)
    {
      TraceLog.trace( TraceLogger.LEVEL_FINEST, "Parsing passed eMail address array: size = "
          + parRecvList.size() );
    }

    for (int tmpLoopIdx = 0; tmpLoopIdx < parRecvList.size(); tmpLoopIdx++)
    {
      try
      {
        // Validate the address; invalid ones are collected for logging
        InternetAddress.parse( (String)parRecvList.get(tmpLoopIdx) );

        curRecipientsList.add( (String)parRecvList.get(tmpLoopIdx) );
      }
      catch (AddressException parAddressInvalidExcpt)
      {
        FFDCFilter .processException( parAddressInvalidExcpt, "com.ibm.task.core.mail.MailManager" + ".checkAndGetRecipients", "1514",
            this,  new Object[]
              {
                parRecvList, new Integer( tmpLoopIdx ), parRecvList.get( tmpLoopIdx ) });

        // Add not valid e-mail addresses to a list for further logging
        if (tmpInvalidEMailAddressBuf.length() > 0)
        {
          tmpInvalidEMailAddressBuf.append( EMAIL_ADDR_LIST_SEPARATOR );
        }
        tmpInvalidEMailAddressBuf.append( (String)parRecvList.get(tmpLoopIdx) );
      }
    }

    if (TraceLog.isTracing)
    {
      TraceLog.trace( TraceLogger.LEVEL_FINEST, "Creating InternetAddress[] array: size = "
          + curRecipientsList.size() );
    }
    try
    {
      // The array has one slot per address that parsed, and it is empty if none did.
      retTOAddressArr = new InternetAddress[curRecipientsList.size()];
      for (int tmpLoopIdx = 0; tmpLoopIdx < curRecipientsList.size(); tmpLoopIdx++)
      {
        retTOAddressArr[tmpLoopIdx] = new InternetAddress( (String)curRecipientsList
            .get( tmpLoopIdx ) );
      }
      if (tmpInvalidEMailAddressBuf.length() > 0)
      {
        // Log not valid e-mail addresses
        if (TraceLog.isTracing)
        {
          TraceLog.trace( TraceLogger.LEVEL_FINE, "The following email addresses are invalid: "
              + tmpInvalidEMailAddressBuf.toString() );
        }
        CoreHelper.logNLSMessage( MessageLogger.TYPE_WARNING, "Core.InvalidAddressesForMail",
            new Object[]
            {
            tmpInvalidEMailAddressBuf.toString() }, null );
      }
    }
    catch (AddressException parAddrExcpt)
    {
      // Although, the addresses were successfully parsed after checking them
      // individually, there are still some problems with the addresses no one would
      // expect.
      FFDCFilter .processException( parAddrExcpt, "com.ibm.task.core.mail.MailManager" + ".checkAndGetRecipients", "1557", this,
          new Object[]
          {
          parRecvList });

      if (TraceLog.isTracing)
      {
        TraceLog.trace( TraceLogger.LEVEL_FINE, "Error parsing email addresses: " + parAddrExcpt );
      }

      throw new MailException(null, parAddrExcpt);
    }

    return retTOAddressArr;
  }

  /**
   * Check the start sequence of the content text and returns true, if it starts with "<html"
   * 
   * @param parText Content text
   * @return True, if the text contains HTML code
   */
  private boolean hasHTMLContent( String parText )
  {
    boolean isHTMLText = false;

    // Remove spaces and lowercase
    String tmpLowerCaseText = parText.trim().toLowerCase();

    if (tmpLowerCaseText.startsWith( HTML_START_TAG ))
    {
      isHTMLText = true;
    }

    return isHTMLText;
  }
  
  /**
   * @see MailManagerPlugin#isEnabled()
   */
  public final boolean isEnabled()
  {
    boolean retIsEnabled;
    
    if (_MailSession == null)
    {
      retIsEnabled = false;
    }
    else
    {
      retIsEnabled = true;
    }
    
    return retIsEnabled;
  }

  /**
   * @param parNormalizedLocale Normalized List locale
   * @param parEmailLocale Non-normalized Locale which is associated with the getEMailAddress result It
   *          might be compared with javas locale format o the WAS locale format
   * @return boolean Result of locale comparision. 
   *           Returns false, if any of the passed locale parameters is null.
   *           
   */
  private boolean isLocaleEqual(String parNormalizedLocale, String parEmailLocale)
  {
    boolean isLocaleEqual;

    if(parNormalizedLocale != null && parEmailLocale != null)
    {
      // Normalize the locale from the UserData entry to convert it from Java format (example: "de_DE")
      // to WAS format (example: "de-de")
      String tmpNormalizedEmailLocale = normalizeLocale(parEmailLocale);

      // Now both are in WAS Locale format ==> compare as strings
      isLocaleEqual = parNormalizedLocale.equals( tmpNormalizedEmailLocale );
      
      if(TraceLog.isTracing)
      {
        TraceLog.trace( TraceLogger.LEVEL_FINEST, "Normalized locales: '" + parNormalizedLocale + "' <==> '" + tmpNormalizedEmailLocale + "' : " + isLocaleEqual );
      }
    }
    else
    {
      if(TraceLog.isTracing)
      {
        TraceLog.trace( TraceLogger.LEVEL_FINEST, "Any locale string is null" );
      }
      isLocaleEqual = false;
    }
    
    return isLocaleEqual;
  }

  /**
   * @param parLocale Locale string to normalize, may be null
   * @return the locale in lowercase with '-' as separator, or null if parLocale is null
   */
  private String normalizeLocale(String parLocale)
  {
    String retNormalized;
    
    if((parLocale == null))
    {
      if(TraceLog.isTracing)
      {
        TraceLog.trace( TraceLogger.LEVEL_FINEST, "Locale string is null" );
      }
      retNormalized = parLocale;
    }
    else
    {
      // Only case and separator change. "en_US_POSIX" becomes "en-us-posix", and no truncation to
      // the language is done.
      retNormalized = parLocale.toLowerCase().replace('_', '-');
    }
    
    return retNormalized;
  }
   
  /**
   * This method returns the mail body by loading the HTML file from the given file URI.
   * 
   * @param parURI2Load The URI from which the template will be loaded
   * @param parStoreInCache Use memory cache for retrieve parURI2Load. Read file from URI and add
   *            it automatically to the cache, if cache does not contain the file.
   * @return MailBodyTemplate The HTML file as a string is returned
   */
  private String readMailBodyTemplateFromURI(String parURI2Load, boolean parStoreInCache)
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry( "URI to load: " + parURI2Load );
    }

    String retEMailBody = null;

    if (parURI2Load == null || parURI2Load.length() == 0)
    {
      if (TraceLog.isTracing)
      {
        TraceLog .trace( TraceLogger.LEVEL_FINE,
            "Error: URI is invalid: Is null or length is 0." );
      }
    }
    else
    {
      retEMailBody = null;
      
      parURI2Load = parURI2Load.trim();

      if (parStoreInCache)
      {
        // check cache
        if (TraceLog.isTracing)
        {
          TraceLog.trace( TraceLogger.LEVEL_FINEST, "Check email body cache if the URI is in the cache." );
        }
        // The cache is read without the lock. The Hashtable is synchronized per call, and an
        // expired entry is removed here before reloading.
        CacheObject tmpCacheObj = _EMailBodyCache.get( parURI2Load );
        if (tmpCacheObj != null)
        {
          if (tmpCacheObj.isExpired())
          {
            // Invalidate item, if it is expired
            _EMailBodyCache.remove( parURI2Load );
            if (TraceLog.isTracing)
            {
              TraceLog.trace( TraceLogger.LEVEL_FINEST, "URI is in cache but expired ==> removed from cache." );
            }
          }
          else
          {
            retEMailBody = tmpCacheObj.getBodyText();
            if (TraceLog.isTracing)
            {
              TraceLog.trace( TraceLogger.LEVEL_FINEST, "URI could be retrieved from cache." );
            }
          }
        }
      }

      if (retEMailBody == null)
      {
        // The body was not taken from the cache ==> load it from the URI

        URL curTemplateURI;

        // The synchronized block avoids loading the same file several times concurrently
        synchronized (this)
        {
          // Check if cache entry already exists (probably added by another thread)
          CacheObject presentCacheObj = _EMailBodyCache.get( parURI2Load );
          if (presentCacheObj != null)
          {
            retEMailBody = presentCacheObj.getBodyText();
          }
          else
          {
            try
            {
              curTemplateURI = new URL( parURI2Load );
              // Final copies for use in the inner class
              final URL tmpURL = curTemplateURI;
              final String tmpTemplatePath = parURI2Load;

              if (TraceLog.isTracing)
              {
                TraceLog.trace( TraceLogger.LEVEL_FINEST, "Read file specified with URI." );
              }
              retEMailBody = AccessController
                  .doPrivileged( new PrivilegedExceptionAction<String>()
                  {
                    public String run()
                    {
                      StringBuffer curTemplateHtmlBuf = new StringBuffer();
                      String retLocalEMailBodyText = null;
                      try
                      {
                        InputStreamReader tmpInputStreamReader = new InputStreamReader( tmpURL
                            .openStream() );
                        BufferedReader curBufferedReader = new BufferedReader(
                            tmpInputStreamReader );

                        String tmpReadBuffer = curBufferedReader.readLine();
                        while (tmpReadBuffer != null)
                        {
                          // readLine drops line separators, so the template is joined into one
                          // line. The text is read with the platform default charset.
                          curTemplateHtmlBuf.append( tmpReadBuffer );
                          tmpReadBuffer = curBufferedReader.readLine();
                        }
                        curBufferedReader.close();
                        tmpInputStreamReader.close();

                        retLocalEMailBodyText = curTemplateHtmlBuf.toString();
                      }
                      catch (IOException parIOExcpt)
                      {
                        FFDCFilter
                            .processException( parIOExcpt, "com.ibm.task.core.mail.MailManager" + ".readMailBodyTemplateFromURI",
                                "1829", this, new Object[]
                                  { tmpURL, tmpTemplatePath });
                        retLocalEMailBodyText = null;

                        if (TraceLog.isTracing)
                        {
                          TraceLog.trace( TraceLogger.LEVEL_FINE, "Error: eMail body template ("
                              + tmpTemplatePath + ") could not be loaded. Reason : " + parIOExcpt );
                        }
                      }
                      // On an IOException the action returns null instead of throwing, so the
                      // PrivilegedActionException branch below is not reached for read errors.
                      return retLocalEMailBodyText;
                    }
                  } );

              if (TraceLog.isTracing)
              {
                TraceLog.trace( TraceLogger.LEVEL_FINEST, "File successfully read. Length = "
                    + retEMailBody.length() );
              }

              if (parStoreInCache && retEMailBody != null)
              {
                // A failed read is not cached. A negative lifetime keeps the entry until the
                // manager is replaced.
                CacheObject tmpCacheObj = new CacheObject(retEMailBody, _CacheObjectTime2Live);
              
                _EMailBodyCache.put( parURI2Load, tmpCacheObj );
                if (TraceLog.isTracing)
                {
                  TraceLog.trace( TraceLogger.LEVEL_FINEST,
                      "Read file successfully put into cache." );
                }
              }
            }
            catch (MalformedURLException parMalformedURLExcpt)
            {
              FFDCFilter.processException( parMalformedURLExcpt,
                  "com.ibm.task.core.mail.MailManager" + ".readMailBodyTemplateFromURI", "1869", this, new Object[]
                    { parURI2Load });
              // A malformed template URL is treated as an assertion failure, not a mail exception.
              Assert.assertion( false, "URL '" + parURI2Load + "' is not valid: "
                  + parMalformedURLExcpt );
            }
            catch (PrivilegedActionException parPriviledgedExcpt)
            {
              // this should not happen, because the privileged action does not throw a checked exception
              FFDCFilter.processException( parPriviledgedExcpt,
                  "com.ibm.task.core.mail.MailManager" + ".readMailBodyTemplateFromURI", "1877", this, new Object[]
                    { parURI2Load });
              Assert.assertion( false, "URL '" + parURI2Load + "' could not be read: "
                  + parPriviledgedExcpt );
            }
          }
        }
          
      }
    }

    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }

    return retEMailBody;
  }

  public void sendEMail(EscalationInstance parEscalation, TaskInstance parTask,
      StaffQueryResult parStaffResult, CallContext parContext) throws MailException,
      SchedulingFailedException, UnexpectedFailureException
  {
    // all parameters are checked, if their value is valid. if not an AssertionFailedError is thrown
    Assert.precondition( parTask != null, "Task (instance) is null" );
    Assert.precondition( parEscalation != null, "Escalation (instance) is null" );
    Assert.precondition( parStaffResult != null, "StaffResult is null" );
    Assert.precondition( parContext != null, "CallContext is null" );

    // Process only when mail session is available
    if(_MailSession != null)
    {
      if (TraceLog.isTracing)
      {
        TraceLog.entry( parEscalation );
      }

      String curLocale;
      List curAddressList = null;

      Hashtable curLocaleTable = separateEMailAddressListByLocale( ((StaffQueryResultImpl) parStaffResult)
          .getUserDataCollection() );

      if (curLocaleTable != null && curLocaleTable.size() > 0)
      {
        // We have eMail addresses for the escalation ==> fire delayed message to send eMail to them

        Enumeration curTableEnum = curLocaleTable.keys();
        while (curTableEnum.hasMoreElements())
        {
          // Create Email data (Subject, body) once for the desired locale
          curLocale = (String)curTableEnum.nextElement();

          curAddressList = (List)curLocaleTable.get( curLocale );

          if (TraceLog.isTracing)
          {
            TraceLog.trace( TraceLogger.LEVEL_FINEST,
                "Number of retrieved eMail addresses for locale '" + curLocale + "': "
                    + curAddressList.size() );
          }

          InternetAddress[] curTOAddrArr = checkAndGetRecipients( curAddressList );
          // checkAndGetRecipients returns an empty array, not null, when every address fails
          // parsing. So the length check is enough to skip composing mail for this locale.
          if(curTOAddrArr.length == 0)
          {
            // All e-mail addresses of curAddressList are invalid. Log it.
            CoreHelper.logNLSMessage( MessageLogger.TYPE_WARNING, "Core.NoAddressesForMail", null, null );
          }
          else
          {
            // Set the eMail addresses which are valid 
            EMailData curEmailData = getEMailData( parEscalation, parTask, curLocale, parContext );
            curEmailData.setTOAddresses( curTOAddrArr );
            
            // send reminder asynchronously
            byte[] zippedEmail = zipMailData(curEmailData);
            // The TO addresses travel inside the zipped payload. Later, sendMail(byte[]) rebuilds
            // the complete message from these bytes alone.
            SendMailMessage htmMessage = new SendMailMessage( parEscalation.getESIID(), zippedEmail );
            // With a zero duration, the message is processed as soon as the message controller
            // picks it up. Sending happens outside this call, so SMTP failures do not surface
            // here.
            MessageController.create( parEscalation, parTask, htmMessage,
                "DURATION_ZERO", parContext );
          }
        }
      }
      else
      {
        if (TraceLog.isTracing)
        {
          TraceLog.trace( TraceLogger.LEVEL_FINE,
              "No eMail addresses are provided for receivers of escalation '" + parEscalation.getName() + "'" );
        }
        CoreHelper.logNLSMessage( MessageLogger.TYPE_WARNING, "Core.NoAddressesForMail", new Object[]
        { "", "-" }, null );
      }

      if (TraceLog.isTracing)
      {
        TraceLog.exit();
      }
    }
  }

  public void sendEscalationEMail(EscalationInstance parEscalation, TaskInstance parTask,
      StaffQueryResult parStaffResult, CallContext parContext) throws MailException,
      SchedulingFailedException, UnexpectedFailureException
  {
    // all parameters are checked, if their value is valid. if not an AssertionFailedError is thrown
    Assert.precondition( parEscalation != null, "Escalation (instance) is null" );
    Assert.precondition( parTask != null, "Task (instance) is null" );
    Assert.precondition( parStaffResult != null, "StaffResult is null" );
    Assert.precondition( parContext != null, "CallContext is null" );

    // Process only when eMail is available
    if(_MailSession != null)
    {
      if (TraceLog.isTracing)
      {
        TraceLog.entry( "ESIID = " + parEscalation.getESIID() );
      }

      String curLocale;
      List curAddressList = null;

      Hashtable curLocaleTable = separateEMailAddressListByLocale( ((StaffQueryResultImpl) parStaffResult)
          .getUserDataCollection() );

      if (curLocaleTable != null && curLocaleTable.size() > 0)
      {
        // We have email addresses for the escalation ==> fire delayed message to send the mail to them

        List curEMailDataList = getEMailDataList( parEscalation, parTask,
            -1, -1, parContext );

        Enumeration curTableEnum = curLocaleTable.keys();
        while (curTableEnum.hasMoreElements())
        {
          // Create Email data (Subject, body) once for the desired locale
          curLocale = (String)curTableEnum.nextElement();

          curAddressList = (List)curLocaleTable.get( curLocale );

          if (TraceLog.isTracing)
          {
            TraceLog.trace( TraceLogger.LEVEL_FINEST,
                "Number of retrieved eMail addresses for locale '" + curLocale + "': "
                    + curAddressList.size() );
          }

          InternetAddress[] curTOAddrArr = checkAndGetRecipients( curAddressList );
          if(curTOAddrArr.length == 0)
          {
            // All e-mail addresses of curAddressList are invalid. Log it.
            CoreHelper.logNLSMessage( MessageLogger.TYPE_WARNING, "Core.NoAddressesForMail", null, null );
          }
          else
          {
            // Set the eMail addresses which are valid 
            EMailData curEmailData = getEMailData( parEscalation, parTask, curLocale,
                curEMailDataList, parContext );
            curEmailData.setTOAddresses( curTOAddrArr );

            // send reminder asynchronously
            byte[] zippedEmail = zipMailData(curEmailData);
            SendMailMessage htmMessage = new SendMailMessage( parEscalation.getESIID(), zippedEmail );
            MessageController.create( parEscalation, parTask, htmMessage,
                "DURATION_ZERO", parContext );
          }
        }
      }
      else
      {
        if (TraceLog.isTracing)
        {
          TraceLog.trace( TraceLogger.LEVEL_FINE,
              "No eMail addresses are provided for email receivers of escalation '" + parEscalation.getName() + "'" );
        }
        CoreHelper.logNLSMessage( MessageLogger.TYPE_WARNING, "Core.NoAddressesForMail", new Object[]
        { "", "-" }, null );
      }

      if (TraceLog.isTracing)
      {
        TraceLog.exit();
      }
    }
  }

  public void sendTaskEMail(TaskInstance parTask, int parPrevTaskState,
      StaffQueryResult parStaffResult, CallContext parContext) throws MailException,
      SchedulingFailedException, UnexpectedFailureException
  {
    // all parameters are checked, if their value is valid. if not an AssertionFailedError is thrown
    Assert.precondition( parTask != null, "Task (instance) is null" );
    Assert.precondition( parStaffResult != null, "StaffResult is null" );
    Assert.precondition( parContext != null, "CallContext is null" );

    // Process only when eMail is available
    if(_MailSession != null)
    {
      if (TraceLog.isTracing)
      {
        TraceLog.entry( "TKIID = " + parTask.getTKIID() + " - "
            + TaskInstance.getStateAsString( parPrevTaskState ) + " ==> "
            + parTask.getStateAsString() );
      }

      String curLocale;
      List curAddressList = null;

      Hashtable curLocaleTable = separateEMailAddressListByLocale( ((StaffQueryResultImpl) parStaffResult)
          .getUserDataCollection() );

      if (curLocaleTable != null && curLocaleTable.size() > 0)
      {
        // We have email addresses for the task ==> fire delayed message to send the mail to them

        List curEMailDataList = getEMailDataList( parTask, parPrevTaskState, parTask.getState(),
            parContext );

        Enumeration curTableEnum = curLocaleTable.keys();
        while (curTableEnum.hasMoreElements())
        {
          // Create Email data (Subject, body) once for the desired locale
          curLocale = (String)curTableEnum.nextElement();

          curAddressList = (List)curLocaleTable.get( curLocale );

          if (TraceLog.isTracing)
          {
            TraceLog.trace( TraceLogger.LEVEL_FINEST,
                "Number of retrieved eMail addresses for locale '" + curLocale + "': "
                    + curAddressList.size() );
          }

          InternetAddress[] curTOAddrArr = checkAndGetRecipients( curAddressList );
          if(curTOAddrArr.length == 0)
          {
            // All e-mail addresses of curAddressList are invalid. Log it.
            CoreHelper.logNLSMessage( MessageLogger.TYPE_WARNING, "Core.NoAddressesForMail", null, null );
          }
          else
          {
            // Set the eMail addresses which are valid 
            EMailData curEmailData = getEMailData( null, parTask, curLocale, curEMailDataList, parContext );
            curEmailData.setTOAddresses( curTOAddrArr );

            // send mail asynchronously
            byte[] zippedEmail = zipMailData(curEmailData);
            SendMailMessage htmMessage = new SendMailMessage( parTask.getTKIID(), zippedEmail );

            MessageController.create( parTask, htmMessage,
                "DURATION_ZERO", parContext );
          }
        }
      }
      else
      {
        if (TraceLog.isTracing)
        {
          TraceLog.trace( TraceLogger.LEVEL_FINE, "No eMail addresses are provided for email receivers of task '" + parTask.getName() + "'" );
        }
        CoreHelper.logNLSMessage( MessageLogger.TYPE_WARNING, "Core.NoAddressesForMail", new Object[]
        { "", "-" }, null );
      }

      if (TraceLog.isTracing)
      {
        TraceLog.exit();
      }
    }
  }

  public void sendMail(byte[] zippedEmail) throws MailException
  {
    EMailData emailData = unzipMailData(zippedEmail);
    sendMail(emailData);
  }
  
  public void sendMail(EMailData parMailData) throws MailException
  {
    // all parameters are checked, if their value is valid. if not an AssertionFailedError is thrown
    Assert.precondition( parMailData != null, "EMailData is null" );
    Assert.precondition( parMailData.getBody() != null, "email body is null" );
    Assert.precondition( parMailData.getSubject() != null, "email subject is null" );
    Assert.precondition( parMailData.getTOAddresses() != null, "email TO addresses are null" );

    if (TraceLog.isTracing)
    {
      TraceLog.entry( "Locale: " + parMailData.getLocale() );
    }

    // An empty TO array is tolerated here and only logged. Null was already rejected by the
    // precondition above.
    if (parMailData.getTOAddresses().length > 0)
    {
      String emailDeliveryMode = HTMEnvironment.getEmailDeliveryMode();
      
      // The delivery mode is read on every send, so a configuration change takes effect without
      // restarting the manager.
      if  ("combined_bcc".equals(emailDeliveryMode)) 
      {
        // Combined delivery (blind carbon copy)
        internalSendMail(parMailData.getTOAddresses(), Message.RecipientType.BCC, parMailData.getSubject(), parMailData.getBody(), true);
      }
      else if  ("combined_to".equals(emailDeliveryMode)) 
      {
        // Combined delivery (carbon copy)
        internalSendMail(parMailData.getTOAddresses(), Message.RecipientType.TO, parMailData.getSubject(), parMailData.getBody(), true);
      } 
      else if  ("individual_to".equals(emailDeliveryMode)) 
      {
        // Individual delivery (recipients are split);
        // fail only if none of the e-mails could be sent
        boolean atLeastOneSuccessfullySent = false;
        for( InternetAddress inetAddress : parMailData.getTOAddresses()) 
        {
          // Each recipient gets its own message with the exception suppressed for "nothing sent".
          // A bad address then does not stop delivery to the rest, but a non-SendFailed error
          // still throws at once.
          boolean successfulllySent = internalSendMail(new InternetAddress[]{inetAddress}, Message.RecipientType.TO, parMailData.getSubject(), parMailData.getBody(), false);
          if (successfulllySent) 
          {
            atLeastOneSuccessfullySent = true;
          }
        }
        // This is reached only when every single send returned false. One success is enough to
        // treat the whole mail as delivered.
        if (!atLeastOneSuccessfullySent)
        {
          throw new MailException((Object[])null);
        }
      }
      else
      {
        // All email delivery modes are handled above.
        Assert.assertion(false, "invalid value '" + emailDeliveryMode + "' found");
      }
    }
    else
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace( TraceLogger.LEVEL_FINER,
            "No recipients found for email." );
      }
      CoreHelper.logNLSMessage( MessageLogger.TYPE_WARNING, "Core.NoAddressesForMail",
          null, null );
    }

    if (TraceLog.isTracing)
    {
      TraceLog.exit( "Mail successfully sent." );
    }
  }

  private boolean internalSendMail(final InternetAddress[] toAddresses, final Message.RecipientType type, final String subject, final String body, boolean throwExceptionIfNoValidReceiver)
      throws MailException
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(new Object[] { Arrays.asList(toAddresses), type, subject, body });
    }

    final MimeMessage newMailMessage = new MimeMessage(_MailSession);
    
    boolean allSuccessfullySent = false;
    try
    {
      // Passing null clears the Reply-To header, so replies go to the From address.
      newMailMessage.setReplyTo( null );
      newMailMessage.setSubject( subject );

      // setText sets a text/plain content type. The header added next decides whether clients
      // render the body as HTML.
      newMailMessage.setText( body, MAIL_BODY_DEFAULT_ENCODING );

      // Send HTML eMails with the correct content header
      if (hasHTMLContent( body ))
      {
        newMailMessage.addHeader( MAIL_CONTENT_TYPE_KEY, MAIL_BODY_CONTENT_TYPE_HTML_UTF8 );
      }
      else
      {
        newMailMessage.addHeader( MAIL_CONTENT_TYPE_KEY, MAIL_BODY_CONTENT_TYPE_TEXT_UTF8 );
      }

      // set the sender address
      newMailMessage.setFrom( new InternetAddress(_EMailSender) );
      newMailMessage.setRecipients( type, toAddresses );

      // Transport.send runs privileged so the mail transport's socket permissions are checked
      // against this code rather than the caller's stack.
      AccessController.doPrivileged( new PrivilegedExceptionAction<Void>()
      {
        public Void run() throws MessagingException
        {
          Transport.send( newMailMessage );
          return null;
        }
      } );
      
      allSuccessfullySent = true;
    }
    catch (PrivilegedActionException parPriviledgedExcpt)
    {
      FFDCFilter .processException( parPriviledgedExcpt, "com.ibm.task.core.mail.MailManager" + ".sendMail", "2302", this );

      // Anything other than a SendFailedException, for example a connection failure, is logged
      // with all recipients and always rethrown.
      if (!(parPriviledgedExcpt.getException() instanceof SendFailedException))
      {
        if (TraceLog.isTracing)
        {
          TraceLog.trace( TraceLogger.LEVEL_FINE,
              "Could not run priviledged code." );
          TraceLog.trace( TraceLogger.LEVEL_FINE, parPriviledgedExcpt );
          TraceLog.trace( TraceLogger.LEVEL_FINER, "The mail could not be sent." );
        }

        // Could not run priviledged code
        StringBuffer eMailRcvrBuf = new StringBuffer();
        for (int tmpLoopIdx = 0; tmpLoopIdx < toAddresses.length; tmpLoopIdx++)
        {
          if (tmpLoopIdx > 0)
          {
            eMailRcvrBuf.append( EMAIL_ADDR_LIST_SEPARATOR );
          }
          eMailRcvrBuf.append( toAddresses[tmpLoopIdx].getAddress() );
        }
        CoreHelper.logNLSMessage( MessageLogger.TYPE_ERROR, "Core.SendingMail", new Object[]
        { parPriviledgedExcpt.getException().toString(), eMailRcvrBuf.toString() }, null );
        throw new MailException(null, parPriviledgedExcpt);
      }
      else
      {
        // SendFailedException is thrown by transport.send
        SendFailedException tmpSendFailedExcpt = (SendFailedException)parPriviledgedExcpt
            .getException();

        if (TraceLog.isTracing)
        {
          TraceLog.trace( TraceLogger.LEVEL_FINE, "Check status of mail sending" );
          TraceLog.trace( TraceLogger.LEVEL_FINE, tmpSendFailedExcpt );
        }

        // Log a message if invalid addresses found and if no valid addresses found,
        // then don't care about further exceptions
        Address[] tmpInvalidAddrArr = tmpSendFailedExcpt.getInvalidAddresses();
        // JavaMail reports partial failures here. Some recipients may have received the mail even
        // though send threw.
        if (tmpInvalidAddrArr != null && tmpInvalidAddrArr.length > 0)
        {
          // we have invalid Mail addresses ==> log them.
          StringBuffer tmpInvalidEMailAddressBuf = new StringBuffer();
          for (int tmpArrIdx = 0; tmpArrIdx < tmpInvalidAddrArr.length; tmpArrIdx++)
          {
            if (tmpArrIdx > 0)
            {
              tmpInvalidEMailAddressBuf.append( EMAIL_ADDR_LIST_SEPARATOR );
            }
            tmpInvalidEMailAddressBuf.append( tmpInvalidAddrArr[tmpArrIdx].toString() );
          }
          if (TraceLog.isTracing)
          {
            TraceLog.trace( TraceLogger.LEVEL_FINE,
                "The following email addresses are invalid: "
                    + tmpInvalidEMailAddressBuf.toString() );
          }
          CoreHelper.logNLSMessage( MessageLogger.TYPE_WARNING, "Core.InvalidAddressesForMail",
              new Object[] { tmpInvalidEMailAddressBuf.toString() }, null );
        }

        // If at least one address was sent, the method still returns false, because
        // allSuccessfullySent is set only after a clean send. It does not throw.
        if (tmpSendFailedExcpt.getValidSentAddresses() != null
            && tmpSendFailedExcpt.getValidSentAddresses().length > 0)
        {
          // we have valid Mail addresses ==> trace them.
          if (TraceLog.isTracing)
          {
            TraceLog.trace( TraceLogger.LEVEL_FINE,
                "The Mail has been sent to '" + tmpSendFailedExcpt.getValidSentAddresses().length
                    + "' users and " + "could not be sent to '."
                    + (tmpInvalidAddrArr == null ? 0 : tmpInvalidAddrArr.length)
                    + "' users." );
          }
        }
        else
        {
          if (TraceLog.isTracing)
          {
            TraceLog.trace( TraceLogger.LEVEL_FINE, "The mail has not been sent." );
          }
          // With the flag false the method returns false, so callers such as individual delivery
          // can count failures without catching.
          if (throwExceptionIfNoValidReceiver)
          {
            throw new MailException( null, tmpSendFailedExcpt );
          }
        }
      }
    }
    catch (MessagingException parMessagingExcpt)
    {
      FFDCFilter .processException( parMessagingExcpt, "com.ibm.task.core.mail.MailManager" + ".sendMail", "2446", this );
      if (TraceLog.isTracing)
      {
        TraceLog.trace( TraceLogger.LEVEL_FINE, "Error sending the mail" );
        TraceLog.trace( TraceLogger.LEVEL_FINE, parMessagingExcpt );
      }
      throw new MailException(null, parMessagingExcpt);
    }
    
    // Handling the storing of messages to Sent folder.
    if (_StoreEMailAfterSent)
    {
      try
      {
        Store curStore = _MailSession.getStore();
        if(curStore != null)
        {
          curStore.connect();
  
          Folder curSentFolder = curStore.getFolder( "Sent" );
          if (!curSentFolder.exists())
          {
            // Folder doesn't exist ==> need to create it...
            curSentFolder.create( Folder.HOLDS_MESSAGES );
          }
  
          curSentFolder.appendMessages( new Message[] { newMailMessage } );
          if (TraceLog.isTracing)
          {
            TraceLog.trace( TraceLogger.LEVEL_FINEST, "eMail has been stored." );
          }
        }
        else
        {
          // IMAP probably not configured.
          if (TraceLog.isTracing)
          {
            TraceLog.trace(TraceLogger.LEVEL_FINEST, "Storing of sent emails was not configured.");
          }
        }
      }
      catch (NoSuchProviderException parNoSuchProviderExcpt)
      {
        FFDCFilter
            .processException( parNoSuchProviderExcpt, "com.ibm.task.core.mail.MailManager" + ".sendMail", "2495", this );
        if (TraceLog.isTracing)
        {
          TraceLog.trace( TraceLogger.LEVEL_FINE, "Error getting store folder for storing eMail" );
          TraceLog.trace( TraceLogger.LEVEL_FINER,
              "Storing of sent emails doesn't seem to be configured ==> disable storing of sent mails." );
          TraceLog.trace( TraceLogger.LEVEL_FINE, parNoSuchProviderExcpt );
        }
        // Disable storing of sent mails for the next mails
        _StoreEMailAfterSent = false;
      }
      catch (AuthenticationFailedException parAuthenticationFailedExcpt)
      {
        FFDCFilter
            .processException( parAuthenticationFailedExcpt, "com.ibm.task.core.mail.MailManager" + ".sendMail", "2510", this );
        if (TraceLog.isTracing)
        {
          TraceLog.trace( TraceLogger.LEVEL_FINE,
              "authentication error when connecting to store folder" );
          TraceLog.trace( TraceLogger.LEVEL_FINER,
              "Storing of sent emails doesn't seem to be configured ==> disable storing of sent mails." );
          TraceLog.trace( TraceLogger.LEVEL_FINE, parAuthenticationFailedExcpt );
        }
        // Disable storing of sent mails for the next mails
        _StoreEMailAfterSent = false;
      }
      catch (MessagingException parMessagingExcpt)
      {
        FFDCFilter .processException( parMessagingExcpt, "com.ibm.task.core.mail.MailManager" + ".sendMail", "2529", this );
        if (TraceLog.isTracing)
        {
          TraceLog.trace( TraceLogger.LEVEL_FINE, "Error storing sent mails." );
          TraceLog.trace( TraceLogger.LEVEL_FINE, parMessagingExcpt );
        }
        // Unlike a missing provider or a login failure, other store errors are rethrown as
        // MailException after the mail was already sent.
        throw new MailException(null, parMessagingExcpt);
      }
    }

    if (TraceLog.isTracing)
    {
      TraceLog.exit(Boolean.valueOf(allSuccessfullySent));
    }
    
    return allSuccessfullySent;
  }


  /**
   * Separates the eMails addresses by locale.
   * 
   * @param parUserDataCollection
   *            StaffResult for which the addresses will be retrieved.
   * @return The email addresses for each locale. Whereas, the key is the locale and the data is a
   *         list of eMail addresses.
   */
  private Hashtable separateEMailAddressListByLocale(Collection parUserDataCollection)
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry();
    }

    // An empty table is returned for a null collection, so callers still see size 0 rather than
    // null.
    Hashtable retLocaleTable = new Hashtable();

    if (parUserDataCollection == null)
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace( TraceLogger.LEVEL_FINEST, "UserData collection does not exist." );
      }
    }
    else
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace( TraceLogger.LEVEL_FINEST, "Number of email addresses to separate: "
            + parUserDataCollection.size() );
      }

      String curEmailAddr;

      StringBuffer tmpUserWithNoEMailAddrBuf = new StringBuffer();
      Iterator curCollectionIter = parUserDataCollection.iterator();
      while (curCollectionIter.hasNext())
      {
        UserData curUserObj = (UserData)curCollectionIter.next();

        curEmailAddr = curUserObj.getEMailAddress();
        // Users without an address are not sent mail. They are gathered into one warning listing
        // their names.
        if (curEmailAddr != null)
        {
          String curLocale;

          // We have an Email address ==> search locale list for matching locale
          Assert.assertion( curUserObj.getLocale() != null, "User '" + curUserObj.getUserName()
              + "' has no locale." );
          // Grouping uses the Locale.toString form, for example "de_DE". Matching to templates
          // later normalises case and separators.
          curLocale = curUserObj.getLocale().toString();

          List curNLSArrList = (List)retLocaleTable.get( curLocale );
          if (curNLSArrList == null)
          {
            // No locale entry found ==> Create a new one and add it to the table
            curNLSArrList = new ArrayList();
            retLocaleTable.put( curLocale, curNLSArrList );

            if (TraceLog.isTracing)
            {
              TraceLog.trace( TraceLogger.LEVEL_FINEST, "Creating a locale list for locale = "
                  + curLocale );
            }
          }
          curNLSArrList.add( curEmailAddr );
        }
        else
        {
          if (TraceLog.isTracing)
          {
            TraceLog.trace( TraceLogger.LEVEL_FINEST, "User '" + curUserObj.getUserName()
                + "' has no email address." );
          }

          // Append user names with missing eMail addresses
          if (tmpUserWithNoEMailAddrBuf.length() > 0)
          {
            tmpUserWithNoEMailAddrBuf.append( USER_LIST_SEPARATOR );
          }
          tmpUserWithNoEMailAddrBuf.append( curUserObj.getUserName() );
        }
      }
      if (tmpUserWithNoEMailAddrBuf.length() > 0)
      {
        // Log users for whom no email address could be found
        CoreHelper.logNLSMessage( MessageLogger.TYPE_WARNING, "Core.EMailAddressesMissing",
            new Object[] { tmpUserWithNoEMailAddrBuf.toString() }, null );
      }
    }

    if (TraceLog.isTracing)
    {
      TraceLog.exit( "Number of locales to process: " + retLocaleTable.size() );
    }

    return retLocaleTable;
  }
  
  /**
   * Zips an instance of <code>EMailData</code>.
   * 
   * @param emailData EMail data
   * @return Zipped EMail data
   * @throws MailException
   */
  public byte[] zipMailData(EMailData emailData)
  throws MailException
  {
    // the method parameter must not be null
    if (emailData == null) 
    {
      Assert.precondition(false, "emailData is null");
    }
    
    if (TraceLog.isTracing)
    {
      TraceLog.entry( emailData );
    }
    
    byte[] zippedEmail = null;
    try
    {
      // serialize and zip email data
      ByteArrayOutputStream byteArrayStream = new ByteArrayOutputStream();
      GZIPOutputStream gzipOutputStream = new GZIPOutputStream(byteArrayStream);
      ObjectOutputStream objectOutputStream = new ObjectOutputStream(gzipOutputStream);
      objectOutputStream.writeObject(emailData);
      objectOutputStream.flush();
      // Closing the object stream also finishes the GZIP trailer. The byte array must be read only
      // after these closes, or the data would be truncated and fail to unzip.
      objectOutputStream.close();
      gzipOutputStream.close();
      byteArrayStream.close();
      // The bytes are taken after all streams are closed so that the complete compressed stream is
      // captured.
      zippedEmail = byteArrayStream.toByteArray();
    }
    catch(Exception e)
    {
      FFDCFilter.processException( e, "com.ibm.task.core.mail.MailManager" + ".zipMailData", "2730", this );
      if (TraceLog.isTracing)
      {
        TraceLog.trace( TraceLogger.LEVEL_FINE, "Error when zipping email message!" );
        TraceLog.trace( TraceLogger.LEVEL_FINE, e );
      }

      throw new MailException(new Object[0], e);
    }
    
    if (TraceLog.isTracing)
    {
      TraceLog.exit( "Size of zipped message: " + zippedEmail.length );
    }
    
    return zippedEmail;
  }

  /**
   * Unzips an instance of <code>EMailData</code> that has been previously zipped. 
   * 
   * @param zippedEmail a zipped instance of <code>EMailData</code>.
   * @return Unzipped EMail data
   * @throws MailException
   */
  public EMailData unzipMailData(byte[] zippedEmail)
  throws MailException
  {
    // the parameter zippedEmail is never null. in this case a Runtime Exception should be thrown.
     
    EMailData emailData = null;

    if (TraceLog.isTracing)
    {
      TraceLog.entry( Integer.toString( zippedEmail.length ) );
    }

    try
    {
      // un-zip and de-serialize email data

      ByteArrayInputStream byteArrayStream = new ByteArrayInputStream(zippedEmail);
      GZIPInputStream gzipInputStream = new GZIPInputStream(byteArrayStream);
      ObjectInputStream objectInputStream = new ObjectInputStream(gzipInputStream);
      // Only EMailData payloads are expected here, since the bytes come from zipMailData on the
      // sending side. Anything else fails the cast and is wrapped in a MailException.
      emailData = (EMailData) objectInputStream.readObject();
      objectInputStream.close();
      gzipInputStream.close();
      byteArrayStream.close();
    }
    catch(Exception e)
    {
      FFDCFilter.processException( e, "com.ibm.task.core.mail.MailManager" + ".unzipMailData", "2771", this );
      if (TraceLog.isTracing)
      {
        TraceLog.trace( TraceLogger.LEVEL_FINE, "Error when unzipping email message!" );
        TraceLog.trace( TraceLogger.LEVEL_FINE, e );
      }

      throw new MailException(new Object[0], e);
    }  
    
    if (TraceLog.isTracing)
    {
      TraceLog.exit( "Unzipped message: " + emailData );
    }

    return emailData;
  }


}
