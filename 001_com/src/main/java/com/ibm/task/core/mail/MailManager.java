/*
 * Builds and sends notification eMails for task escalations and task state changes through a
 * JavaMail Session looked up by JNDI; a null session turns every send method into a no-op. The
 * three send entry points group the staff query's users by locale, check their addresses, pick a
 * subject and body template per locale (IMail rows for ad hoc tasks, TMail rows by MNTID, or a
 * configured template URL), fill in variables and hand each result to SendMailAlarmData. sendMail
 * is the step that turns one filled EMailData into a MimeMessage and transmits it with all
 * recipients in BCC. All callers share one lazily created instance holding the session, the sender
 * address, the client detail URL and a time-limited cache of template texts read from URLs; loads
 * into that cache happen under the instance monitor.
 */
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
import com.ibm.task.api.TKIID;
import com.ibm.task.core.CallContext;
import com.ibm.task.core.CoreHelper;
import com.ibm.task.core.MailCompositionException;
import com.ibm.task.core.MailException;
import com.ibm.task.core.VariableHandler;
import com.ibm.task.core.scheduler.SendMailAlarmData;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.spi.StaffQueryResult;
import com.ibm.task.spi.UserData;
import com.ibm.task.util.CommonHTMEnvironment;
import com.ibm.task.util.HTMEnvironment;
import com.ibm.task.util.HTMUtils;
import com.ibm.task.util.TraceLog;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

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

/**
 * The constructor is private, so instances come only from createInstance or getInstance; after
 * deleteInstance the next createInstance builds a fresh object and reads the configuration again,
 * while references already held by callers keep working on the old one.
 */
public final class MailManager
{
  //-- inner classes --------------------------------------------------
  /**
   * Data holder for the arguments to create an eMail.
   *
   */
  public static class EMailData
    implements
      Serializable
  {
    public static final String COPYRIGHT_ = "\n\n(C) Copyright IBM Corporation 2005, 2007.\n\n"; //$NON-NLS-1$
    private static final long serialVersionUID = 1L;
    
    /**
     * Task state a template applies to when leaving a state; getMailDataFromTom copies it from the
     * stored template, and the two-argument constructor leaves it and the to-state at 0.
     */
    private int _FromState;
    private String _Body;
    /**
     * Locale of the template text; the list-based getEMailData compares it after normalizeLocale,
     * and a null locale never matches any receiver locale.
     */
    private String _Locale;
    private String _Subject;
    private int _ToState;
    /**
     * Stays null until setTOAddresses; sendMail rejects a null array by precondition and sends
     * nothing when the array is empty.
     */
    private InternetAddress[] _TOAddressArr;

    /**
     * Used by getMailDataFromTom to carry one unfilled template together with its locale and its
     * from- and to-state, so the list-based getEMailData can later choose among them by locale.
     */
    public EMailData(String body, String subject, String locale, int fromState, int toState)
    {
      _Body = body;
      _Subject = subject;
      _Locale = locale;
      _FromState = fromState;
      _ToState = toState;

      _TOAddressArr = null;
    }

    /**
     * Used for already filled text; the single-template getEMailData sets the locale afterwards
     * with setLocale, and both states stay 0.
     */
    public EMailData(String body, String subject)
    {
      _Body = body;
      _Subject = subject;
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

    /**
     * Returns the stored array itself, so a caller changing its elements changes what sendMail
     * later sends.
     */
    public final InternetAddress[] getTOAddresses()
    {
      return _TOAddressArr;
    }

    public final int getToState()
    {
      return _ToState;
    }

    /**
     * The list-based getEMailData writes the variable-substituted body back through this setter,
     * so the entry in the template list holds filled text afterwards.
     */
    public final void setBody(String body)
    {
      _Body = body;
    }

    public final void setLocale(String locale)
    {
      _Locale = locale;
    }

    public final void setSubject(String subject)
    {
      _Subject = subject;
    }

    public final void setTOAddresses(InternetAddress[] addrArr)
    {
      _TOAddressArr = addrArr;
    }
  }

  /**
   * Object class for storing eMail body to a cache and track the time when 
   * the cache is deleted.
   * 
   *
   */
  public class CacheObject
  {
    private String _BodyText;
    /**
     * Absolute expiry in epoch milliseconds, or -1 for an entry that never expires.
     */
    private long _ExpirationDateAsLong;
    
    /**
     * A negative lifetime yields -1 (never expires); otherwise the lifetime is added to the
     * current time, e.g. created at T with 60000 the entry expires after T+60000. A lifetime of 0
     * expires as soon as the clock moves past the creation instant.
     */
    public CacheObject(String text, long expirationInMillis)
    {
      _BodyText = text;
      
      if (expirationInMillis < 0)
        _ExpirationDateAsLong = -1;
      else
        _ExpirationDateAsLong = new Date().getTime() + expirationInMillis;
    }
    
    public final String getBodyText() { return _BodyText; }
    /**
     * For a never-expiring entry this returns the Date for -1, one millisecond before the epoch,
     * not a future time.
     */
    public final Date getExpirationTime() { return new Date(_ExpirationDateAsLong); }
    public final boolean isExpired() { return this.isExpired(new Date()); }
    /**
     * Expired only when an expiry is set and lies strictly before the given instant: with expiry
     * T, a check at T answers false and a check at T+1 answers true.
     */
    public final boolean isExpired(Date dateObj)
    { 
      boolean result = false;
      
      if (_ExpirationDateAsLong > -1)
      {
        if (_ExpirationDateAsLong < dateObj.getTime())
          result = true;
      }
      
      return result;
    }
  }

  //-- constants --------------------------------------------------
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005, 2010.\n\n"; //$NON-NLS-1$
  /**
   * Compared with the start of the trimmed, lower-cased body, so "  <HTML><body>" counts as HTML
   * while "<!DOCTYPE html>" does not.
   */
  private static final String HTML_START_TAG = "<html"; //$NON-NLS-1$
  private static final String MAIL_CONTENT_TYPE_KEY = "Content-Type"; //$NON-NLS-1$
  /**
   * Charset for the body text and the one named in both Content-Type values below.
   */
  private static final String MAIL_BODY_DEFAULT_ENCODING = "UTF-8"; //$NON-NLS-1$
  private static final String MAIL_BODY_CONTENT_TYPE_HTML_UTF8 = "text/html; charset=UTF-8"; //$NON-NLS-1$
  private static final String MAIL_BODY_CONTENT_TYPE_TEXT_UTF8 = "text/plain; charset=UTF-8"; //$NON-NLS-1$

  /**
   * Joins addresses in the error and warning messages written by sendMail.
   */
  private static final String EMAIL_ADDR_LIST_SEPARATOR = ", "; //$NON-NLS-1$
  /**
   * Joins invalid addresses and user names in warning messages; the result looks like "a, b, c".
   */
  private static final String USER_LIST_SEPARATOR = ", "; //$NON-NLS-1$

  private static final boolean DO_NOT_STORE_TEXT_IN_CACHE = false;
  /**
   * Passed to readMailBodyTemplateFromURI so that a template read from a URL is kept in
   * _EMailBodyCache.
   */
  private static final boolean STORE_TEXT_IN_CACHE = true;

  private static final String PROF_CRE_ISSUE_FILE_STRING = "file://";
  private static final String PROF_CRE_WORKAROUND_FILE_STRING = "file:/";
  /**
   * The first occurrence of this text in the client detail URL is replaced with the next constant
   * in checkAndReadConfigData.
   */
  private static final String PROF_CRE_ISSUE_DETAIL_STRING = "DetailsView?id=";
  private static final String PROF_CRE_WORKAROUND_DETAIL_STRING = "DetailsView.jsp?id=";

  //-- class variables --------------------------------------------------
  private static MailManager _MailMgrInst = null;

  //-- attributes --------------------------------------------------
  private Hashtable _EMailBodyCache;
  /**
   * Lifetime handed to every CacheObject created here; it is added to the current time in
   * milliseconds, and a negative value makes cached texts never expire.
   */
  private long _CacheObjectTime2Live;

  /**
   * From address of every sent mail, read from HTMEnvironment on construction;
   * checkAndReadConfigData only reports a null or empty value and does not stop.
   */
  private String _EMailSender;
  /**
   * Either the configured detail URL, after the DetailsView rewrite, or "" when the property is
   * missing, so after construction it is never null.
   */
  private String _ClientDetailURL;
  /**
   * Null when no JNDI name is configured; isEnabled tests only this field, and all three send
   * entry points return early when it is null.
   */
  private Session _MailSession;

  /**
   * When true, sendMail appends each sent message to a "Sent" folder of the session's default
   * store; a missing store provider or failed store login resets it to false so later sends skip
   * storing.
   */
  private boolean _StoreEMailAfterSent;

  //-- constructors --------------------------------------------------
  private MailManager() throws MailException
  {
    // Configuration is read before the JNDI name is checked, so sender and detail URL are set even
    // when the mail function ends up disabled.
    String jndiName = Environment.getProperty("MailSession"); //$NON-NLS-1$
    this.checkAndReadConfigData();

    // The cache table and the session are set up only in the else branch, so with mail disabled
    // _EMailBodyCache stays null and _MailSession null.
    if (jndiName == null || jndiName.length() == 0) 
    {
      _MailSession = null;
    
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.LEVEL_FINE, "Info: HTM Mail Session JNDI name or a custom property was not found ==> HTM Mail Function will be disabled."); //$NON-NLS-1$
      
      CoreHelper.logNLSMessage(MessageLogger.TYPE_INFO, "Core.MailFunctionWillBeDisabled", null, null); //$NON-NLS-1$
    }
    else
    {
      _StoreEMailAfterSent = false;

      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.LEVEL_FINER, "HTM Mail Session JNDI name:" + jndiName); //$NON-NLS-1$

      // get mail session
      _MailSession = (Session) HTMUtils.getJNDIObject(jndiName);

      Assert.postcondition(_MailSession != null, "_MailSession != null"); //$NON-NLS-1$

      // Retry timeout and count are read here only to print them in the settings summary; this
      // class does not store them.
      int sendRetryTimeout = HTMEnvironment.getEmailSendRetryTimeout();
      int maxSendRetryCount = HTMEnvironment.getEmailMaxSendRetryCount();

      _EMailBodyCache = new Hashtable();
      // Time-to-live for cached template texts, used by readMailBodyTemplateFromURI when it
      // creates a CacheObject.
      _CacheObjectTime2Live = HTMEnvironment.getEmailCacheObjectTimeout();

      // The settings summary is built only while tracing; any exception while reading session
      // properties is reported to FFDC and traced, so construction still completes.
      if (TraceLog.isTracing)
      {
        String lineSep = System.getProperty("line.separator"); //$NON-NLS-1$

        try
        {
          // The host key is built from the protocol, e.g. protocol "smtp" gives "mail.smtp.host";
          // with no protocol property the host stays null and the summary shows "null (null)".
          String protocol = _MailSession.getProperty("mail.transport.protocol");//$NON-NLS-1$
          String transportURL = null;

          if (protocol != null)
            transportURL = _MailSession.getProperty("mail." + protocol + ".host");//$NON-NLS-1$//$NON-NLS-2$

          StringBuffer sb = new StringBuffer(lineSep);
          sb.append("HTM MailManager Settings (Start)"); //$NON-NLS-1$
          sb.append(lineSep);

          sb.append("Outgoing Mail Host  : "); //$NON-NLS-1$
          sb.append(transportURL);
          sb.append(" ("); //$NON-NLS-1$
          sb.append(protocol);
          sb.append(")"); //$NON-NLS-1$
          sb.append(lineSep);

          sb.append("Maximum Send Retries: "); //$NON-NLS-1$
          sb.append(maxSendRetryCount);
          sb.append(lineSep);

          sb.append("Send Retry Timeout  : "); //$NON-NLS-1$
          sb.append(sendRetryTimeout);
          sb.append("s"); //$NON-NLS-1$
          sb.append(lineSep);

          sb.append("Cache Timeout       : "); //$NON-NLS-1$
          sb.append(_CacheObjectTime2Live);
          sb.append("s"); //$NON-NLS-1$
          sb.append(lineSep);

          sb.append("HTM MailManager Settings (End)"); //$NON-NLS-1$
          TraceLog.trace(TraceLogger.LEVEL_FINEST, sb.toString());
        }
        catch (Exception e)
        {
          FFDCFilter.processException(e, MailManager.class.getName()
              + ".MailManager", "473"); //$NON-NLS-1$

          TraceLog.trace(TraceLogger.LEVEL_FINER, "Error retrieving mail host information: " + e); //$NON-NLS-1$
        }
      }
    }
  }

  /**
   * Reads sender address, checks the subject property and reads the client detail URL, running
   * every check even after an earlier one fails; it answers false when any value is missing or
   * empty and true otherwise.
   */
  private boolean checkAndReadConfigData()
  {
    boolean result = true;

    _EMailSender = HTMEnvironment.getSenderEMailAddress();

    if (_EMailSender == null || _EMailSender.length() == 0)
    {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.LEVEL_FINE, "Error: eMail sender name could not be found.("); //$NON-NLS-1$

      result = false;
    }

    // The subject property is only checked for presence here; getEMailData and getMailDataFromTom
    // read it again each time they need it.
    String temp = CommonHTMEnvironment.getConsoleProperty("EscalationEmail.Subject"); //$NON-NLS-1$

    if (temp == null || temp.length() == 0)
    {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.LEVEL_FINE, 
          "Error: Custom Property for eMail subject (EscalationEmail.Subject) is not set or empty."); //$NON-NLS-1$

      result = false;
    }

    _ClientDetailURL = CommonHTMEnvironment.getConsoleProperty("EscalationEmail.ClientDetailURL"); //$NON-NLS-1$

    if (_ClientDetailURL == null || _ClientDetailURL.length() == 0)
    {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.LEVEL_FINE, 
          "Error: Custom Property for Client Detail URL (EscalationEmail.ClientDetailURL) is not set or empty."); //$NON-NLS-1$

      // An empty string replaces a missing URL so getClientDetailURL never hands out null.
      _ClientDetailURL = ""; //$NON-NLS-1$
      result = false;
    }
    else
    {
      int pos = _ClientDetailURL.indexOf(PROF_CRE_ISSUE_DETAIL_STRING);
      if (pos > -1)
      {
        StringBuffer sb = new StringBuffer();

        sb.append(_ClientDetailURL.substring(0, pos));
        sb.append(PROF_CRE_WORKAROUND_DETAIL_STRING);
        sb.append(_ClientDetailURL.substring(pos + PROF_CRE_ISSUE_DETAIL_STRING.length()));

        _ClientDetailURL = sb.toString();

        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.LEVEL_FINEST, 
              "Info: Workaround for profile creation issue applied. New Detail URL is: " + _ClientDetailURL); //$NON-NLS-1$
      }
    }
    return result;
  }

  /**
   * Empty cache table with expired eMail objects.
   *
   */
  public void clearEMailBodyURICache()
  {
    // The size printed on entry is read before the lock is taken, so it may differ from the size
    // the scan sees.
    if (TraceLog.isTracing)
      TraceLog.entry(String.valueOf(_EMailBodyCache.size()));

    int count = 0;

    // The scan holds the same monitor that readMailBodyTemplateFromURI uses while loading and
    // storing a new entry.
    synchronized (this)
    {
      // One timestamp is taken for the whole scan, so every entry is judged against the same
      // instant.
      Date dateObj = new Date();

      for (Enumeration e = _EMailBodyCache.keys(); e.hasMoreElements();)
      {
        Object tmpKey = e.nextElement();
        CacheObject eMailObj = (CacheObject) _EMailBodyCache.get(tmpKey);

        if (eMailObj.isExpired(dateObj))
        {
          _EMailBodyCache.remove(tmpKey);
          count++;
        }
      }
    }

    if (TraceLog.isTracing)
      TraceLog.exit("Number of deleted cache entries: " + count); //$NON-NLS-1$
  }

  /**
   * Synchronized, so concurrent first calls create only one instance; if the constructor throws,
   * _MailMgrInst stays null and the next call tries again.
   */
  public static synchronized MailManager createInstance() throws MailException
  {
    if (_MailMgrInst == null)
    {
      if (TraceLog.isTracing)
        TraceLog.entry();

      _MailMgrInst = new MailManager();

      if (TraceLog.isTracing)
        TraceLog.exit();
    }

    return _MailMgrInst;
  }

  /**
   * Only drops the shared reference; a later createInstance or getInstance builds a new instance
   * with an empty cache and freshly read configuration.
   */
  public static synchronized void deleteInstance()
  {
    if (_MailMgrInst != null)
    {
      if (TraceLog.isTracing)
        TraceLog.entry();

      _MailMgrInst = null;

      if (TraceLog.isTracing)
        TraceLog.exit();
    }
  }

  /**
   * Returns "" rather than null when the detail URL property is not configured.
   */
  public String getClientDetailURL()
  {
    return _ClientDetailURL;
  }

  /**
   * Chooses one subject and body for a receiver locale: an ad hoc task uses the IMail rows of the
   * escalation's ESIID, a task without MNTID uses the configured template URL and subject, any
   * other task uses the TMail rows of the MNTID. Rows are matched first by the requested locale
   * and then by the task's default locale. Both texts go through VariableHandler.replaceVariables
   * and come back in a new EMailData carrying the requested locale unchanged; a missing body or
   * subject ends in MailCompositionException.
   */
  private EMailData getEMailData(EscalationInstance esi,
                                 TaskInstance ti,
                                 String locale,
                                 CallContext cc) 
    throws MailCompositionException
  {
    if (TraceLog.isTracing)
      TraceLog.entry("Setting up mail subject and body."); //$NON-NLS-1$

    Tom tom = cc.getTom();
    String locMailBodyTemplate = null;
    String locSubjectToUse = null;

    String defTaskLocale = null;
    // Lower-cases and turns underscores into hyphens, e.g. "de_DE" becomes "de-de"; isLocaleEqual
    // expects its first argument in this form.
    String normalizedLocale = normalizeLocale(locale);

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.LEVEL_FINER, "Normalize the locale from '" + locale + "' to '" +normalizedLocale + "'.");

    IMail mailData = null;
    TMail templateData = null;

    // check if this is adhoc, look for the IMail
    if (ti.getIsAdHoc())
    {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.LEVEL_FINER, "Search for IMail instance with ESIId = '" + esi.getESIID() + "' and locale = '" + normalizedLocale + "'");

      List mailDataList = tom.getIMails(esi.getESIID());
      Iterator it = mailDataList.iterator();

      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.LEVEL_FINEST, "IMail data list size = " + mailDataList.size());

      // search first for corresponding locale
      while (it.hasNext() && mailData == null)
      {
        mailData = (IMail)it.next();
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.LEVEL_FINEST, "Checking IMail locale: " + mailData.getLocale());

        // Resetting to null on a mismatch keeps the loop going, so the first row whose locale
        // matches wins and later rows with the same locale are ignored.
        if (!(isLocaleEqual(normalizedLocale, mailData.getLocale())))
          mailData = null;
      }

      // search for locale of task definition locale, if the content was not found yet
      if (mailData == null)
      {
        // The second pass runs only when the task's default locale differs from the requested one,
        // e.g. requested "fr" with default "en_US" searches again for "en-us"; a null default
        // locale never matches, so that pass finds nothing.
        defTaskLocale = normalizeLocale(ti.getDefaultLocale());

        if (!(isLocaleEqual(normalizedLocale, defTaskLocale)))
        {
          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.LEVEL_FINE, "IMail data couldn't be found. Search again for task's default locale = '" + defTaskLocale + "'");

          // A fresh iterator is needed because the first pass consumed the previous one.
          it = mailDataList.iterator();
          while (it.hasNext() && mailData == null)
          {
            mailData = (IMail)it.next();
            if (TraceLog.isTracing)
              TraceLog.trace(TraceLogger.LEVEL_FINEST, "Checking IMail locale: " + mailData.getLocale());

            if (!(isLocaleEqual(defTaskLocale, mailData.getLocale())))
              mailData = null;
          }
        }
      }

      if (mailData != null)
      {
        // Body and subject come from the same row, so both belong to one locale.
        locMailBodyTemplate = mailData.getBodyText();
        locSubjectToUse = mailData.getSubject();
      }
      else
      {
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.LEVEL_FINE, "Corresponding IMail Instance not found.");
      }
    }
    else
    {
      // Get MNTID from Escalation Instance
      // If it is null, the task was deployed with an older HTM version.
      // In that case we do not have a TemplateID and must use the static
      // template which was available with older HTM version.
      MNTID mntid = esi.getMNTID();

      // A null MNTID sends this path to the configured template URL and the console subject
      // property instead of stored templates.
      if (mntid == null)
      {
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.LEVEL_FINE, 
              "Deprecation Warning: Task Template '"+ ti.getTKTID() + "' seems to have been deployed in with former version. " +
              "Use deprecated method to get email body or subject."); //$NON-NLS-1$//$NON-NLS-2$

        // The property holds the URL of the body template, not the body itself; when it is
        // missing, the body stays null and the method ends with MailCompositionException.
        locMailBodyTemplate = CommonHTMEnvironment.getConsoleProperty("EscalationEmail.Template"); //$NON-NLS-1$

        if (locMailBodyTemplate == null)
        {
          TraceLog.trace(TraceLogger.LEVEL_FINE, 
              "Error: Custom Property for eMail body template (EscalationEmail.Template) is not set or empty.");
        }
        else
        {
          if (locMailBodyTemplate.startsWith(PROF_CRE_ISSUE_FILE_STRING))
          {
            StringBuffer sb = new StringBuffer();
            sb.append(PROF_CRE_WORKAROUND_FILE_STRING);
            sb.append(locMailBodyTemplate.substring(PROF_CRE_ISSUE_FILE_STRING.length()));

            locMailBodyTemplate = sb.toString();

            if (TraceLog.isTracing)
              TraceLog.trace(TraceLogger.LEVEL_FINEST, "Info: Workaround for profile creation issue applied. New URL is: " + locMailBodyTemplate); //$NON-NLS-1$
          }

          // Goes through the template cache; a failed read returns null, which again leads to
          // MailCompositionException below.
          locMailBodyTemplate = readMailBodyTemplateFromURI(locMailBodyTemplate, STORE_TEXT_IN_CACHE);
          locSubjectToUse = CommonHTMEnvironment.getConsoleProperty("EscalationEmail.Subject"); //$NON-NLS-1$
        }
      }
      else
      {
        // now find the right body to use
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.LEVEL_FINER, "Search for TMail template with Id = '" + mntid + "' and locale = '"+ normalizedLocale + "'");

        // All TMail rows of the MNTID are loaded and filtered here by locale only; the from- and
        // to-states of the rows are not checked on this path.
        List mailByTemplateList = tom.getEscalationMailTemplates(mntid);
        Iterator it = mailByTemplateList.iterator();

        while (it.hasNext() && templateData == null)
        {
          templateData = (TMail) it.next();
          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.LEVEL_FINEST, "Checking TMail locale: " + templateData.getLocale());

          if (!(isLocaleEqual(normalizedLocale, templateData.getLocale())))
            templateData = null;
        }

        if (templateData == null)
        {
          defTaskLocale = normalizeLocale(ti.getDefaultLocale());

          if (!(isLocaleEqual(normalizedLocale, defTaskLocale)))
          {
            if (TraceLog.isTracing)
              TraceLog.trace(TraceLogger.LEVEL_FINE, "TMail template couldn't be found. Search again for task's default locale = '" + defTaskLocale + "'");

            it = mailByTemplateList.iterator();

            while (it.hasNext() && templateData == null)
            {
              templateData = (TMail)it.next();
              if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.LEVEL_FINEST, "Checking TMail locale: " + templateData.getLocale());

              if (!(isLocaleEqual(defTaskLocale, templateData.getLocale())))
                templateData = null;
            }
          }
        }

        if (templateData != null)
        {
          locMailBodyTemplate = templateData.getBodyText();
          locSubjectToUse = templateData.getSubject();
        }
        else
        {
          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.LEVEL_FINE, "TMail Template not found.");
        }
      }
    }
    
    // Both texts must be present; a row found with a null subject still ends in the exception
    // branch.
    if (locMailBodyTemplate != null && locSubjectToUse != null)
    {
      String mailBody = VariableHandler.replaceVariables(locMailBodyTemplate, ti, esi, cc);
      String mailSubj = VariableHandler.replaceVariables(locSubjectToUse, ti, esi, cc);
      
      EMailData retval = new EMailData(mailBody, mailSubj);
      // The caller's locale string is stored as given, not in normalized form.
      retval.setLocale(locale);
  
      if(TraceLog.isTracing) TraceLog.exit();
      return retval;
    }
    else
    {
      throw new MailCompositionException(null);
    }
  }

  /**
   * Picks one entry from a preloaded template list for the receiver locale, using the same two
   * passes as the single-template variant (requested locale, then task default). The chosen entry
   * itself is filled with VariableHandler.replaceVariables and returned, not a copy, so the list
   * holds the filled texts afterwards. sendTaskEMail passes null for esi, which is forwarded to
   * replaceVariables as is. No match, or a match with null body or subject, ends in
   * MailCompositionException.
   */
  private EMailData getEMailData(EscalationInstance esi, TaskInstance ti, String locale, List eMailDataList, CallContext cc)
    throws MailCompositionException
  {
    if (TraceLog.isTracing)
      TraceLog.entry("Setting up mail subject and body."); //$NON-NLS-1$

    String defTaskLocale = null;
    String normalizedLocale = normalizeLocale(locale);

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.LEVEL_FINER, "Normalize the locale from '" + locale + "' to '" +normalizedLocale + "'.");

    EMailData eMailDataRet = null;

    Iterator it = eMailDataList.iterator();

    // search first for corresponding locale
    while (it.hasNext() && eMailDataRet == null)
    {
      eMailDataRet = (EMailData)it.next();
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.LEVEL_FINEST, "Checking EMailData locale: " + eMailDataRet.getLocale());

      // First match in list order wins; the list order is the order getMailDataFromTom added the
      // entries.
      if (!(isLocaleEqual(normalizedLocale, eMailDataRet.getLocale())))
        eMailDataRet = null;
    }

    // search for locale of task definition locale, if the content was not found yet
    if (eMailDataRet == null)
    {
      // Same fallback rule as in the single-template variant: a second pass only when the default
      // locale differs from the requested one.
      defTaskLocale = normalizeLocale(ti.getDefaultLocale());

      if (!(isLocaleEqual(normalizedLocale, defTaskLocale)))
      {
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.LEVEL_FINE, "EMailData couldn't be found. Search again for task's default locale = '" + defTaskLocale + "'");

        it = eMailDataList.iterator();
        while (it.hasNext() && eMailDataRet == null)
        {
          eMailDataRet = (EMailData)it.next();
          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.LEVEL_FINEST, "Checking locale: " + eMailDataRet.getLocale());

          if (!(isLocaleEqual(defTaskLocale, eMailDataRet.getLocale())))
            eMailDataRet = null;
        }
      }
    }

    if (eMailDataRet != null)
    {
      String mailSubject = eMailDataRet.getSubject();
      String mailBody = eMailDataRet.getBody();

      // A found entry without body or subject is treated like no entry at all, with the reason
      // traced only.
      if (mailBody == null || mailSubject == null)
      {
        if (TraceLog.isTracing)
        {
          if (mailSubject == null)
            TraceLog.trace(TraceLogger.LEVEL_FINE, "EMail subject is null'.");

          if (mailBody == null)
            TraceLog.trace(TraceLogger.LEVEL_FINE, "EMail body is null'.");
        }

        throw new MailCompositionException(null);
      }
      else
      {
        // Substitution overwrites the entry's own fields, so the same list entry returned again
        // for another locale already holds filled text.
        eMailDataRet.setBody(VariableHandler.replaceVariables(eMailDataRet.getBody(), ti, esi, cc));
        eMailDataRet.setSubject(VariableHandler.replaceVariables(eMailDataRet.getSubject(), ti, esi, cc));

        if (TraceLog.isTracing)
          TraceLog.exit();

        return eMailDataRet;
      }
    }
    else
    {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.LEVEL_FINE, "No Mail data found for locale '" + locale  + "'.");

      throw new MailCompositionException(null);
    }
  }

  /**
   * Collects templates for an escalation: ad hoc tasks look up by ESIID, others by MNTID, and a
   * null MNTID leads getMailDataFromTom to the configured legacy template. The state arguments are
   * not used; -1 is passed for both, so the IMail branch keeps only rows whose to-state is -1 and
   * whose from-state is 0 or -1.
   */
  private List getEMailDataList(EscalationInstance esi,
                                TaskInstance ti,
                                int fromState,
                                int toState,
                                CallContext cc)
  {
    OID oid = null;
    List retval = null;

    if (ti.getIsAdHoc())
      oid = esi.getESIID();
    else
      oid = esi.getMNTID();

    retval = getMailDataFromTom(oid, -1, -1, cc);

    return retval;
  }

  /**
   * For ad hoc tasks, looks up IMail rows by the task instance id and keeps those matching the
   * passed from- and to-state.
   */
  private List getEMailDataList(TaskInstance ti, int fromState, int toState, CallContext cc)
  {
    List retval = null;
    TKIID id = null;

    if (ti.getIsAdHoc())
    {
      id = ti.getTKIID();
    }
    else
    {
      id = null; // TODO: pass here tkiid
      Assert.assertion(false, "TODO: need some new Tom methods before activating this code."); //$NON-NLS-1$
    }

    retval = getMailDataFromTom(id, fromState, toState, cc);

    return retval;
  }

  /**
   * The null test here is unsynchronized, but createInstance checks again under its lock, so at
   * most one instance results; a MailException is reported to FFDC and turned into a failed
   * assertion rather than thrown to the caller.
   */
  public static MailManager getInstance()
  {
    if (_MailMgrInst == null)
    {
      try
      {
        MailManager.createInstance();
      }
      catch (MailException e)
      {
        FFDCFilter.processException(e,
                                   MailManager.class.getName() + ".getInstance",//$NON-NLS-1$
                                   "1278");

        Assert.assertion(false,
                         "Error creating the MailManager instance: " + e);
      }
    }

    return _MailMgrInst;
  }

  /**
   * Builds unfilled EMailData entries from the source the id selects: an MNTID goes to template
   * lookup, a null id loads the configured legacy template, and any other id lists IMail rows from
   * Tom. A row is kept when its from-state is 0 or equals fromState and its to-state equals
   * toState; with fromState 2 and toState 5, rows (0,5) and (2,5) are kept, (3,5) and (2,4) are
   * dropped. An empty list is returned when nothing matches.
   */
  private List getMailDataFromTom(OID id, int fromState, int toState, CallContext cc) 
  {
    Tom tom = cc.getTom();

    List mailDataList = new ArrayList();

    String locMailBodyTemplate = null;
    String locSubjectTemplate = null;
    String loc = null;
    EMailData eMailDataEntry = null;

    // now find the right body to use
    if (id instanceof MNTID)
    {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.LEVEL_FINER, "Search for TMail template with Id = '" + id + "'");

      List mailByTemplateList = null;

      TMail templateData = null;

      // Tom offers no lookup of the templates by this id yet
      Assert.assertion(false, "TODO: need some new Tom methods before activating this code."); //$NON-NLS-1$

      for (java.util.Iterator it = mailByTemplateList.iterator(); it.hasNext();)
      {
        // check if from- and to-state matches (from-state 0 matches any state)
        templateData = (TMail) it.next();

        if ((templateData.getFromState() == 0 ||
             templateData.getFromState() == fromState) &&
             templateData.getToState() == toState)
        {
          locMailBodyTemplate = templateData.getBodyText();
          locSubjectTemplate = templateData.getSubject();
          loc = templateData.getLocale();

          eMailDataEntry = new EMailData(locMailBodyTemplate, locSubjectTemplate, loc, templateData.getFromState(), templateData.getToState());
          mailDataList.add(eMailDataEntry);
        }
      }
    }
    else if (id == null)
    {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.LEVEL_FINE, 
            "Deprecation Warning: The used Task Template seems to have been deployed in with former version. " +
            "Use deprecated method to get email body or subject."); //$NON-NLS-1$//$NON-NLS-2$

      // The legacy path yields at most one entry, or none when the property is missing, in which
      // case the caller's locale search finds nothing.
      locMailBodyTemplate = CommonHTMEnvironment.getConsoleProperty("EscalationEmail.Template"); //$NON-NLS-1$

      if (locMailBodyTemplate == null)
      {
        TraceLog.trace(TraceLogger.LEVEL_FINE, 
            "Error: Custom Property for eMail body template (EscalationEmail.Template) is not set or empty.");
      }
      else
      {
        if (locMailBodyTemplate.startsWith(PROF_CRE_ISSUE_FILE_STRING))
        {
          StringBuffer sb = new StringBuffer();
          sb.append(PROF_CRE_WORKAROUND_FILE_STRING);
          sb.append(locMailBodyTemplate.substring(PROF_CRE_ISSUE_FILE_STRING.length()));

          locMailBodyTemplate = sb.toString();

          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.LEVEL_FINEST, "Info: Workaround for profile creation issue applied. New URL is: " + locMailBodyTemplate); //$NON-NLS-1$
        }

        // only for deprecated: deprecated funtionality
        locMailBodyTemplate = readMailBodyTemplateFromURI(locMailBodyTemplate, STORE_TEXT_IN_CACHE);
        // only for deprecated: deprecated funtionality
        locSubjectTemplate = CommonHTMEnvironment.getConsoleProperty("EscalationEmail.Subject"); //$NON-NLS-1$

        // The entry is tagged with the JVM default locale, e.g. "en_US", which isLocaleEqual
        // normalizes to "en-us"; receivers with another locale find it only through the task
        // default-locale fallback. States 0/0 are stored, but this path applies no state filter.
        eMailDataEntry = new EMailData(locMailBodyTemplate, locSubjectTemplate, Locale.getDefault().toString(), 0, 0);
        mailDataList.add(eMailDataEntry);
      }
    }
    else
    {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.LEVEL_FINER, "Search for IMail instance with OID = '" + id + "'");

      // check if this is adhoc, look for the IMail
      List mailDataList_IMails = tom.getIMails(id);
      IMail tempData = null;

      // for each of the EMailData objects in the list:
      // check if from- and to-state matches (from-state 0 matches any state)
      for (java.util.Iterator it = mailDataList_IMails.iterator(); it.hasNext();)
      {
        tempData = (IMail)it.next();

        if ((tempData.getFromState() == 0 ||
             tempData.getFromState() == fromState) &&
             tempData.getToState() == toState)
        {
          locMailBodyTemplate = tempData.getBodyText();
          locSubjectTemplate = tempData.getSubject();
          loc = tempData.getLocale();

          eMailDataEntry = new EMailData(locMailBodyTemplate, locSubjectTemplate, loc, tempData.getFromState(), tempData.getToState());
          mailDataList.add(eMailDataEntry);
        }
      }
    }

    return mailDataList;
  }

  /**
   * Validates each address string with InternetAddress.parse, keeps the ones that pass and
   * collects the rejected ones into one warning, then builds one InternetAddress per kept string.
   * An empty input yields an empty array with no warning, which callers treat as "no addresses";
   * if the constructor rejects any kept string, the whole call fails with MailException and no
   * array is returned.
   */
  private InternetAddress[] checkAndGetRecipients(List receiverListArg)
    throws MailException
  {
    InternetAddress[] retval = null;
    StringBuffer invalidEMailAddressBuffer = new StringBuffer();

    ArrayList cleanedReceiverList = new ArrayList();

    int size = receiverListArg.size();

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.LEVEL_FINEST, "Parsing passed eMail address array: size = " + size); //$NON-NLS-1$

    for (int i = 0; i < size; i++)
    {
      try
      {
        // parsed for validation only
        InternetAddress.parse((String) receiverListArg.get(i));
        // The original string is kept, not the parse result, so the second loop parses it again.
        cleanedReceiverList.add((String) receiverListArg.get(i));
      }
      catch (AddressException e)
      {
        FFDCFilter.processException(e,
                                   MailManager.class.getName() + ".checkAndGetRecipients",//$NON-NLS-1$
                                   "1514",
                                   new Object[]{receiverListArg, Integer.valueOf(i), receiverListArg.get(i)});

        // Separators go only between entries, so two invalid addresses log as "x, y".
        if (invalidEMailAddressBuffer.length() > 0)
          invalidEMailAddressBuffer.append(USER_LIST_SEPARATOR);

        invalidEMailAddressBuffer.append((String) receiverListArg.get(i));
      }
    }

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.LEVEL_FINEST, "Creating InternetAddress[] array: size = " + cleanedReceiverList.size()); //$NON-NLS-1$

    try
    {
      // Array length equals the number of strings that passed the first check, so skipped
      // addresses leave no null slots.
      retval = new InternetAddress[cleanedReceiverList.size()];

      for (int i=0; i < cleanedReceiverList.size(); i++)
      {
        retval[i] = new InternetAddress((String)cleanedReceiverList.get(i));
      }

      // The invalid-address warning is logged only after every kept string was converted, so it is
      // not logged when conversion throws.
      if (invalidEMailAddressBuffer.length() > 0)
      {
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.LEVEL_FINE, 
            "The following email addresses are invalid: " + invalidEMailAddressBuffer.toString()); //$NON-NLS-1$

        CoreHelper.logNLSMessage(MessageLogger.TYPE_WARNING, "Core.InvalidAddressesForMail", new Object[]{invalidEMailAddressBuffer.toString()}, null); //$NON-NLS-1$
      }
    }
    catch (AddressException exc)
    {
      FFDCFilter.processException(exc,
                                 MailManager.class.getName() + ".checkAndGetRecipients", //$NON-NLS-1$
                                 "1557",
                                 new Object[]{receiverListArg});

      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.LEVEL_FINE, "Error parsing email addresses: " + exc); //$NON-NLS-1$

      throw new MailException(null, exc);
    }

    return retval;
  }

  /**
   * Check if navigationData String starts with the starttag for HTML content,
   * ignoring leading whitespace and case.
   * 
   * @param navigationData the string to process
   * @return <CODE>true</CODE> if the starttag is found at the beginning, otherwise <CODE>false</CODE>
   */
  private boolean hasHTMLContent(String navigationData)
  {
    // Trims leading and trailing whitespace and lower-cases before the prefix test; a null
    // argument is not handled here.
    boolean retval = false;

    if (navigationData.trim().toLowerCase().startsWith(HTML_START_TAG))
      retval = true;

    return retval;
  }

  /**
   * Mail is enabled exactly when a Session was obtained in the constructor.
   */
  public final boolean isEnabled()
  {
    boolean retval;

    if (_MailSession == null)
    {
      // HTM Mail function is disabled
      retval = false;
    }
    else
    {
      // HTM Mail function is enabled
      retval = true;
    }

    return retval;
  }

  /**
   * Only the second argument is normalized, so the first must already be normalized: ("de-de",
   * "de_DE") answers true while ("de_DE", "de-de") answers false. Either argument null answers
   * false.
   */
  private boolean isLocaleEqual(String lStr1, String lStr2)
  {
    boolean retval;
    
    if (lStr1 != null && lStr2 != null)
    {
      String tmpLocale = normalizeLocale(lStr2); 
      retval = lStr1.equals(tmpLocale);

      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.LEVEL_FINEST, "Normalized locales: '" + lStr1 + "' <==> '" + tmpLocale + "' : " + retval);
    }
    else
    {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.LEVEL_FINEST, "Any locale string is null");
      
      retval = false;
    }

    return retval;
  }

  /**
   * A null string passes through unchanged, so callers comparing through isLocaleEqual get false
   * for it.
   */
  private String normalizeLocale(String localeStr)
  {
    String retval;
    
    if (localeStr == null)
    {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.LEVEL_FINEST, "Locale string is null");
      
      retval = localeStr;
    }
    else
    {
      retval = localeStr.toLowerCase().replace('_', '-');
    }
    
    return retval;
  }


  /**
   * Read eMail template from specified URI.
   * 
   * @param uri The URI to read out
   * @param storeReadTextInCache whether the cache is used for the text
   * @return The text read out
   */
  private String readMailBodyTemplateFromURI(final String uri, boolean storeReadTextInCache)
  {
    if (TraceLog.isTracing)
      TraceLog.entry("URI to load: " + uri); //$NON-NLS-1$

    String retval = null;

    // then read in eMail body template from file
    if (uri == null || uri.length() == 0)
    {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.LEVEL_FINE, "Error: URI is invalid: Is null or length is 0."); //$NON-NLS-1$
    }
    else
    {
      // Trimming makes "file:/t.html " and "file:/t.html" share one cache key.
      final String tmpTemplatePath = uri.trim();

      if (storeReadTextInCache)
      {
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.LEVEL_FINEST, "Check email body cache if the URI is in the cache."); //$NON-NLS-1$
  
        CacheObject cacheEntry = (CacheObject) _EMailBodyCache.get(tmpTemplatePath);

        if (cacheEntry != null)
        {
          // The check uses the current time; removal here happens outside the monitor that guards
          // loading below.
          if (cacheEntry.isExpired())
          {
            _EMailBodyCache.remove(tmpTemplatePath);

            if (TraceLog.isTracing)
              TraceLog.trace(TraceLogger.LEVEL_FINEST, "URI is in cache but expired ==> removed from cache."); //$NON-NLS-1$
          }
          else
          {
            // URI has to be read only if entry in Cache is not valid
            retval = cacheEntry.getBodyText();
  
            if (TraceLog.isTracing)
              TraceLog.trace(TraceLogger.LEVEL_FINEST, "URI could be retrieved from cache."); //$NON-NLS-1$
          }
        }
      }

      if (retval == null) // not in cache or no cache usage
      {
        synchronized (this)
        {
          // Inside the monitor an entry already present for this path blocks a reload, so when
          // another thread put it after the unsynchronized lookup above, its cached text is used.
          CacheObject presentEntry = (CacheObject) _EMailBodyCache.get(tmpTemplatePath);
          if (presentEntry != null)
            retval = presentEntry.getBodyText();
          else
          {
            try
            {
              // A string that is not a valid URL raises MalformedURLException, handled below by
              // FFDC and a failed assertion.
              final URL tmpURL = new URL(tmpTemplatePath);

              if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.LEVEL_FINEST, "Read file specified with URI.");  //$NON-NLS-1$

              // The read runs with this code's own permissions so that callers lacking file or
              // network permissions on their stack can still load the template.
              retval = (String) AccessController.doPrivileged(
                new PrivilegedExceptionAction()
                {
                  public Object run()
                  {
                    InputStreamReader iReader = null;
                    BufferedReader bReader = null;
                    StringBuffer aBuffer = new StringBuffer();
                    String line = null;

                    try
                    {
                      // InputStreamReader without a charset decodes with the platform default
                      // charset, not with the UTF-8 used when sending.
                      iReader = new InputStreamReader(tmpURL.openStream());
                      bReader = new BufferedReader(iReader);

                      line = bReader.readLine();

                      while (line != null)
                      {
                        // Lines are appended without any separator, so a template "a\nb" becomes
                        // "ab"; line breaks must come from markup such as <br> if the mail needs
                        // them.
                        aBuffer.append(line);
                        line = bReader.readLine();
                      }

                      bReader.close();
                      bReader = null;

                      iReader.close();
                      iReader = null;

                      line = aBuffer.toString();
                    }
                    catch (IOException e)
                    {
                      FFDCFilter.processException(e,
                        MailManager.class.getName() + ".readMailBodyTemplateFromURI",//$NON-NLS-1$
                        "1829",
                        new Object[]{tmpURL, tmpTemplatePath});

                      // On an IOException the action returns null; that null is not cached below,
                      // so a later call reads the URL again.
                      line = null;
                      if(TraceLog.isTracing) TraceLog.trace(TraceLogger.LEVEL_FINE, "Error: eMail body template (" + tmpTemplatePath  + ") could not be loaded. Reason : " + e);  //$NON-NLS-1$//$NON-NLS-2$
                    }
                    return line;
                   }
                 }
               );

               if (TraceLog.isTracing && retval != null)
                  TraceLog.trace(TraceLogger.LEVEL_FINEST, "File successfully read. Length = " + retval.length());  //$NON-NLS-1$

               // Only a successful read is cached, so a missing template is retried on the next
               // call.
               if (storeReadTextInCache && retval != null)
               {
                 // A negative time-to-live makes the entry never expire; a failed read is not
                 // cached.
                 CacheObject tmpEntry = new CacheObject(retval, _CacheObjectTime2Live);
                 _EMailBodyCache.put(tmpTemplatePath, tmpEntry);

                 if (TraceLog.isTracing)
                    TraceLog.trace(TraceLogger.LEVEL_FINEST, "Read file successfully put into cache.");  //$NON-NLS-1$
               }

            }
            catch (MalformedURLException e)
            {
              FFDCFilter.processException(e,
                MailManager.class.getName() + ".readMailBodyTemplateFromURI",//$NON-NLS-1$
                "1869",
                new Object[]{tmpTemplatePath});

              Assert.assertion(false,
                               "URL '" + tmpTemplatePath + "' is not valid: " + e);
            }
            catch (PrivilegedActionException e)
            {
              FFDCFilter.processException(e,
                MailManager.class.getName() + ".readMailBodyTemplateFromURI",//$NON-NLS-1$
                "1877",
                new Object[]{tmpTemplatePath});

              Assert.assertion(false,
                               "URL '" + tmpTemplatePath + "' could not be read: " + e);
            }
          }
        }
      }
    }

    if (TraceLog.isTracing)
      TraceLog.exit();
    return retval;
  }

  //-- public methods ---------------------------
  /**
   * Triggers the sending of the escalation eMail to the given receivers,
   * one mail per receiver locale.
   * The calling method has to pass non-null parameters.
   * 
   * @param esi
   * @param ti
   * @param sList
   * @param cc
   * @throws MailException Thrown if any exception occurred during email preparation.
   */

  public void sendEMail(EscalationInstance esi, TaskInstance ti, StaffQueryResult sList, CallContext cc)
    throws MailException
  {
    // check first parameters
    Assert.precondition(ti != null, "Task (instance) is null"); //$NON-NLS-1$
    Assert.precondition(esi != null, "Escalation (instance) is null"); //$NON-NLS-1$
    Assert.precondition(sList != null, "StaffResult is null"); //$NON-NLS-1$
    Assert.precondition(cc != null, "CallContext is null"); //$NON-NLS-1$
    
    // Preconditions are checked before the enabled test, so null arguments fail even when mail is
    // disabled.
    if (!(this.isEnabled()))
      return;

    if (TraceLog.isTracing)
      TraceLog.entry(esi);

    List receiverList = null;
    EMailData eMailData = null;

    // The cast requires the StaffQueryResultImpl implementation; the grouped table is never null,
    // so only its size decides whether any mail is prepared.
    Hashtable htByLocale = separateEMailAddressListByLocale(((StaffQueryResultImpl) sList).getUserDataCollection());

    if (htByLocale != null && htByLocale.size() > 0)
    {
      String tmpLocale = null;

      // Each locale gets its own EMailData and delivery; the order follows Hashtable key
      // enumeration, which is unspecified, and an exception for one locale stops the loop so later
      // locales get no mail.
      for (Enumeration e = htByLocale.keys(); e.hasMoreElements();)
      {
        tmpLocale = (String) e.nextElement();
        receiverList = (List) htByLocale.get(tmpLocale);

        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.LEVEL_FINEST, "Number of retrieved eMail addresses for locale '" + tmpLocale + "': " + receiverList.size()); //$NON-NLS-1$//$NON-NLS-2$

        // A locale whose addresses all fail validation gets a warning instead of a mail.
        InternetAddress[] addrArr = checkAndGetRecipients(receiverList);

        if (addrArr.length == 0)
        {
          CoreHelper.logNLSMessage(MessageLogger.TYPE_WARNING, "Core.NoAddressesForMail", null, null); //$NON-NLS-1$
        }
        else
        {
          // Template lookup happens per locale, so each locale reads its IMail or TMail rows from
          // Tom again.
          eMailData = getEMailData(esi, ti, tmpLocale, cc);
          eMailData.setTOAddresses(addrArr);

          // Delivery is keyed by the escalation instance id; initiateMailDelivery is called right
          // after construction.
          SendMailAlarmData mailAlarmData = new SendMailAlarmData(esi.getESIID(), eMailData);
          mailAlarmData.initiateMailDelivery();
        }
      }
    }
    else
    {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.LEVEL_FINE, "No eMail addresses are provided for receivers of escalation '" + esi.getName() + "'");

      // Unlike the per-locale warning, this one passes an empty string and "-" as message inserts.
      CoreHelper.logNLSMessage(MessageLogger.TYPE_WARNING, "Core.NoAddressesForMail", new Object[]{"", "-"}, null); //$NON-NLS-1$
    }

    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  /**
   * Send the escalation mail for the given task.
   * 
   * @param esi
   * @param ti
   * @param sList
   * @param cc
   * @throws MailException
   */

  public void sendEscalationEMail(EscalationInstance esi, TaskInstance ti, StaffQueryResult sList, CallContext cc)
    throws MailException
  {
    // check first parameters
    Assert.precondition(esi != null, "Escalation (instance) is null"); //$NON-NLS-1$
    Assert.precondition(ti != null, "Task (instance) is null"); //$NON-NLS-1$
    Assert.precondition(sList != null, "StaffResult is null"); //$NON-NLS-1$
    Assert.precondition(cc != null, "CallContext is null"); //$NON-NLS-1$

    if (!(this.isEnabled()))
      return;
    
    if (TraceLog.isTracing)
      TraceLog.entry("ESIID = " + esi.getESIID()); //$NON-NLS-1$

    List eMailAddressList = null;
    List eMailList = null;

    Hashtable htByLocale = separateEMailAddressListByLocale(((StaffQueryResultImpl) sList).getUserDataCollection());

    // Templates are loaded once for all locales and then matched per locale by the list-based
    // getEMailData; several locales can receive the same list entry, whose address array is
    // replaced each time.
    if (htByLocale != null && htByLocale.size() > 0)
    {
      String tmpLocale = null;

      // get all email templates connected to the escalation
      eMailList = getEMailDataList(esi, ti, -1, -1, cc);

      for (Enumeration e = htByLocale.keys(); e.hasMoreElements();)
      {
        tmpLocale = (String) e.nextElement();
        eMailAddressList = (List) htByLocale.get(tmpLocale);

        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.LEVEL_FINEST, "Number of retrieved eMail addresses for locale '" + tmpLocale + "': " + eMailAddressList.size()); //$NON-NLS-1$//$NON-NLS-2$
        InternetAddress[] addrArr = checkAndGetRecipients(eMailAddressList);

        if (addrArr.length == 0)
        {
          CoreHelper.logNLSMessage(MessageLogger.TYPE_WARNING, "Core.NoAddressesForMail", null, null); //$NON-NLS-1$
        }
        else
        {
          // only the one eMail template which matches to the locale (eMailAddress) and the passed state
          EMailData eMailData = getEMailData(esi, ti, tmpLocale, eMailList, cc);
          eMailData.setTOAddresses(addrArr);

          SendMailAlarmData mailAlarmData = new SendMailAlarmData(esi.getESIID(), eMailData);
          mailAlarmData.initiateMailDelivery();
        }
      }
    }
    else
    {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.LEVEL_FINE, "No eMail addresses are provided for email receivers of escalation '" + esi.getName() + "'");

      CoreHelper.logNLSMessage(MessageLogger.TYPE_WARNING, "Core.NoAddressesForMail", new Object[]{"", "-"}, null); //$NON-NLS-1$
    }

    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  /**
   * Notifies the staff result about a task state change from oldState to the task's current state,
   * using templates for that state pair. No escalation exists here, so getEMailData receives null
   * for esi, and delivery is keyed by the task instance id.
   */
  public void sendTaskEMail(TaskInstance ti, int oldState, StaffQueryResult sList, CallContext cc)
    throws MailException
  {
    // check first parameters
    Assert.precondition(ti != null, "Task (instance) is null"); //$NON-NLS-1$
    Assert.precondition(sList != null, "StaffResult is null"); //$NON-NLS-1$
    Assert.precondition(cc != null, "CallContext is null"); //$NON-NLS-1$

    if (!(this.isEnabled()))
      return;

    if (TraceLog.isTracing)
    {
      StringBuffer statebuf = new StringBuffer();
      statebuf.append(TaskInstance.getStateAsString(oldState));
      statebuf.append(" ==> "); //$NON-NLS-1$
      statebuf.append(ti.getStateAsString());

      TraceLog.entry("TKIID = " + ti.getTKIID() + " - " + statebuf.toString()); //$NON-NLS-1$//$NON-NLS-2$
    }

    String tmpLocale = null;

    List eMailAddressList = null;
    List eMailList = null;

    Hashtable htByLocale = separateEMailAddressListByLocale(((StaffQueryResultImpl) sList).getUserDataCollection());

    if (htByLocale != null && htByLocale.size() > 0)
    {
      // get all email templates connected to the task for this state change
      eMailList = getEMailDataList(ti, oldState, ti.getState(), cc);
      EMailData eMailData = null;

      for (Enumeration e = htByLocale.keys(); e.hasMoreElements();)
      {
        tmpLocale = (String) e.nextElement();
        eMailAddressList = (List) htByLocale.get(tmpLocale);

        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.LEVEL_FINEST, "Number of retrieved eMail addresses for locale '" + tmpLocale + "': " + eMailAddressList.size()); //$NON-NLS-1$//$NON-NLS-2$
        InternetAddress[] addrArr = checkAndGetRecipients(eMailAddressList);

        if (addrArr.length == 0)
        {
          CoreHelper.logNLSMessage(MessageLogger.TYPE_WARNING, "Core.NoAddressesForMail", null, null); //$NON-NLS-1$
        }
        else
        {
          // only the one eMail template which matches to the locale (eMailAddress) and the passed state
          eMailData = getEMailData(null, ti, tmpLocale, eMailList, cc);
          eMailData.setTOAddresses(addrArr);

          // Keyed by TKIID rather than ESIID, since no escalation instance is involved.
          SendMailAlarmData mailAlarmData = new SendMailAlarmData(ti.getTKIID(), eMailData);
          mailAlarmData.initiateMailDelivery();
        }
      }
    }
    else
    {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.LEVEL_FINE, "No eMail addresses are provided for email receivers of task '" + ti.getName() + "'"); //$NON-NLS-1$

      CoreHelper.logNLSMessage(MessageLogger.TYPE_WARNING, "Core.NoAddressesForMail", new Object[]{"", "-"}, null); //$NON-NLS-1$
    }

    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  /**
   * Really sends the eMail.
   * 
   * @param eMailData the mail content to send
   */
  public void sendMail(EMailData eMailData)
    throws MailException
  {
    // check all parameters
    Assert.precondition(eMailData != null, "EMailData is null"); //$NON-NLS-1$
    // Body, subject and address array must all be set; an empty address array is allowed and only
    // logged below.
    Assert.precondition(eMailData.getBody() != null, "email body is null"); //$NON-NLS-1$
    Assert.precondition(eMailData.getSubject() != null, "email subject is null"); //$NON-NLS-1$
    Assert.precondition(eMailData.getTOAddresses() != null, "email TO addresses are null"); //$NON-NLS-1$

    if (TraceLog.isTracing)
      TraceLog.entry("Locale: " + eMailData.getLocale()); //$NON-NLS-1$

    InternetAddress[] mailAddresses = null;
    mailAddresses = eMailData.getTOAddresses();

    // With no recipients no message is built and nothing is sent; only a warning is logged.
    if (mailAddresses.length > 0)
    {
      final MimeMessage msg = new MimeMessage(_MailSession);

      try
      {
        // Passing null removes any Reply-To header, so replies go to the From address.
        msg.setReplyTo(null);
        msg.setSubject(eMailData.getSubject());

        String mailBody = eMailData.getBody();

        msg.setText(mailBody, MAIL_BODY_DEFAULT_ENCODING);

        // The Content-Type follows the body text, so a template decides HTML or plain text by how
        // it begins.
        if (this.hasHTMLContent(mailBody))
          msg.addHeader(MAIL_CONTENT_TYPE_KEY, MAIL_BODY_CONTENT_TYPE_HTML_UTF8);
        else
          msg.addHeader(MAIL_CONTENT_TYPE_KEY, MAIL_BODY_CONTENT_TYPE_TEXT_UTF8);

        msg.setFrom(new InternetAddress(_EMailSender));
        // All recipients go into BCC and no TO header is set, so receivers do not see each other's
        // addresses.
        msg.setRecipients(Message.RecipientType.BCC, mailAddresses);

        // Transport.send runs privileged; a MessagingException it throws reaches the caller
        // wrapped in PrivilegedActionException and is handled by the first catch clause.
        AccessController.doPrivileged(
          new PrivilegedExceptionAction()
          {
            public Object run() throws MessagingException
            {
              Transport.send(msg);
              return null;
            }
          }
        );
      }
      catch (PrivilegedActionException e)
      {
        FFDCFilter.processException(e,
                MailManager.class.getName() + ".sendMail",//$NON-NLS-1$
                "2302",
                new Object[]{eMailData});

        // Any failure other than SendFailedException logs an error naming every intended recipient
        // and is rethrown as MailException.
        if (!(e.getException() instanceof SendFailedException))
        {

          if (TraceLog.isTracing)
          {
            TraceLog.trace(TraceLogger.LEVEL_FINE, "Could not run priviledged code. Reason = '" + e); //$NON-NLS-1$
            TraceLog.trace(TraceLogger.LEVEL_FINER, "The mail could not be sent."); //$NON-NLS-1$
          }

          StringBuffer tmpAddr = new StringBuffer();
          for (int i=0; i < mailAddresses.length; i++)
          {
            if (i > 0)
              tmpAddr.append(EMAIL_ADDR_LIST_SEPARATOR);
            tmpAddr.append(mailAddresses[i].getAddress());
          }

          CoreHelper.logNLSMessage(MessageLogger.TYPE_ERROR, "Core.SendingMail",
                  new Object[]{e.getException().toString(), tmpAddr.toString()}, null); //$NON-NLS-1$

          throw new MailException(null, e);
        }
        else
        {
          // A SendFailedException can mean partial success: invalid addresses are logged as a
          // warning, and when at least one address was sent to the method continues normally; only
          // when no address was reached is MailException thrown.
          SendFailedException sfe = (SendFailedException) e.getException();

          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.LEVEL_FINE, "Check status of mail sending: " + sfe); //$NON-NLS-1$

          Address[] tempInvalidRecipientAddrArray = sfe.getInvalidAddresses();

          if (tempInvalidRecipientAddrArray != null && tempInvalidRecipientAddrArray.length > 0)
          {
            StringBuffer tmpAddr = new StringBuffer();
            for (int i=0; i < tempInvalidRecipientAddrArray.length; i++)
            {
              if (i > 0)
                tmpAddr.append(EMAIL_ADDR_LIST_SEPARATOR);

              tmpAddr.append(tempInvalidRecipientAddrArray[i].toString());
            }
  
            if (TraceLog.isTracing)
              TraceLog.trace(TraceLogger.LEVEL_FINE, 
                "The following email addresses are invalid: " + tmpAddr.toString()); //$NON-NLS-1$

            CoreHelper.logNLSMessage(MessageLogger.TYPE_WARNING, "Core.InvalidAddressesForMail", new Object[]{tmpAddr.toString()}, null); //$NON-NLS-1$
          }

          if (sfe.getValidSentAddresses() != null && sfe.getValidSentAddresses().length > 0)
          {
            if (TraceLog.isTracing)
              TraceLog.trace(TraceLogger.LEVEL_FINE, "The Mail has been sent to '" + sfe.getValidSentAddresses().length + "' users and could not be sent to '." + (tempInvalidRecipientAddrArray == null ? 0 : tempInvalidRecipientAddrArray.length) + "' users." ); //$NON-NLS-1$
          }
          else
          {
            if (TraceLog.isTracing)
              TraceLog.trace(TraceLogger.LEVEL_FINE, "The mail has not been sent."); //$NON-NLS-1$

            throw new MailException(null, sfe);
          }
        }
      }
      catch (SendFailedException sfe2)
      {
        // Handles a SendFailedException raised outside the privileged action; invalid addresses
        // are logged and MailException is thrown whatever was sent.
        FFDCFilter.processException(sfe2,
                MailManager.class.getName() + ".sendMail",//$NON-NLS-1$
                "2403",
                new Object[]{eMailData});

        // log an unsuccesfull send here, if necessary
        Address[] tempInvalidRecipientAddrArray = sfe2.getInvalidAddresses();

        if (tempInvalidRecipientAddrArray != null && tempInvalidRecipientAddrArray.length > 0)
        {
          StringBuffer tmpAddr = new StringBuffer();
          for (int i=0; i < tempInvalidRecipientAddrArray.length; i++)
          {
            if (i > 0)
              tmpAddr.append(EMAIL_ADDR_LIST_SEPARATOR);

            tmpAddr.append(tempInvalidRecipientAddrArray[i].toString());
          }

          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.LEVEL_FINE, 
              "The following email addresses are invalid: " + tmpAddr.toString()); //$NON-NLS-1$

          CoreHelper.logNLSMessage(MessageLogger.TYPE_WARNING, "Core.InvalidAddressesForMail", new Object[]{tmpAddr.toString()}, null); //$NON-NLS-1$
        }

        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.LEVEL_FINE, "Error sending the  mail: " + sfe2); //$NON-NLS-1$

        throw new MailException(null, sfe2);
      }
      catch (MessagingException me2)
      {
        // Any other MessagingException, e.g. from setting subject, text or addresses, aborts
        // before sending and is rethrown as MailException.
        FFDCFilter.processException(me2,
                MailManager.class.getName() + ".sendMail",//$NON-NLS-1$
                "2446",
                new Object[]{eMailData});

        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.LEVEL_FINE, "Error sending the mail: " + me2);  //$NON-NLS-1$
          TraceLog.trace(TraceLogger.LEVEL_FINE, me2);
        }
        throw new MailException(null, me2);
      }

      // save the sent e-mail to 'Sent' folder if no exception occurred
      if (_StoreEMailAfterSent)
      {
        try
        {
          // save e-mail to 'Sent' folder, create it if necessary
          Store aStore = _MailSession.getStore();

          if (aStore != null)
          {
            aStore.connect();
        
            Folder sentFolder = aStore.getFolder("Sent");//$NON-NLS-1$

            // The folder is created on first use so appendMessages has a target.
            if (!(sentFolder.exists()))
              sentFolder.create(Folder.HOLDS_MESSAGES);

            sentFolder.appendMessages(new Message[]{msg});

            if (TraceLog.isTracing)
              TraceLog.trace(TraceLogger.LEVEL_FINEST, "eMail has been stored."); //$NON-NLS-1$
          }
          else
          {
            if (TraceLog.isTracing)
              TraceLog.trace(TraceLogger.LEVEL_FINEST, "Storing of sent emails was not configured."); //$NON-NLS-1$
          }
        }
        catch (NoSuchProviderException nspe)
        {
          FFDCFilter.processException(nspe,
                  MailManager.class.getName() + ".sendMail",//$NON-NLS-1$
                  "2495",
                  new Object[]{eMailData});

          if (TraceLog.isTracing)
          {
            TraceLog.trace(TraceLogger.LEVEL_FINE, "Error getting store folder for storing eMail:  " + nspe); //$NON-NLS-1$
            TraceLog.trace(TraceLogger.LEVEL_FINER, "Storing of sent emails doesn't seem to be configured ==> disable storing of sent mails."); //$NON-NLS-1$
            TraceLog.trace(TraceLogger.LEVEL_FINE, nspe);
          }

          // disable storing functionality to omit this initialization exception in future
          _StoreEMailAfterSent = false;
        }
        catch (AuthenticationFailedException afe)
        {
          FFDCFilter.processException(afe,
                  MailManager.class.getName() + ".sendMail",//$NON-NLS-1$
                  "2510",
                  new Object[]{eMailData});

          if (TraceLog.isTracing)
          {
            TraceLog.trace(TraceLogger.LEVEL_FINE, "authentication error when connecting to store folder:  " + afe.getMessage()); //$NON-NLS-1$
            TraceLog.trace(TraceLogger.LEVEL_FINER, "Storing of sent emails doesn't seem to be configured ==> disable storing of sent mails."); //$NON-NLS-1$
            TraceLog.trace(TraceLogger.LEVEL_FINE, afe);
          }

          // disable storing functionality to omit this authentication exception in future
          _StoreEMailAfterSent = false;
        }
        catch (MessagingException me)
        {
          // Other store errors raise MailException even though the mail was already sent.
          FFDCFilter.processException(me,
                  MailManager.class.getName() + ".sendMail",//$NON-NLS-1$
                  "2529",
                  new Object[]{eMailData});

          if (TraceLog.isTracing)
          {
            TraceLog.trace(TraceLogger.LEVEL_FINE, "Error storing sent mails."); //$NON-NLS-1$
            TraceLog.trace(TraceLogger.LEVEL_FINE, me);
          }

          throw new MailException(null, me);
        }
      }
    }
    else
    {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.LEVEL_FINER, "No recipients found for email.");

      CoreHelper.logNLSMessage(MessageLogger.TYPE_WARNING, "Core.NoAddressesForMail", null, null); //$NON-NLS-1$
    }

    if(TraceLog.isTracing)
      TraceLog.exit("Mail successfully sent.");
  }
  
  /**
   * Takes a collection of UserData objects and creates a Hashtable that maps
   * each locale string to the list of eMail addresses of the users with that locale.
   * Users without an eMail address are skipped and reported in a warning.
   *  
   * @return Never <code>null</code>; empty if the collection is <code>null</code>.
   */
  private Hashtable separateEMailAddressListByLocale(Collection staffRetrieverUsers)
  {
    if (TraceLog.isTracing)
      TraceLog.entry();
      
    // The table is never null; it is empty when the collection is null or no user has an eMail
    // address.
    Hashtable retval = new Hashtable();
    
    if (staffRetrieverUsers == null)
    {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.LEVEL_FINEST, "UserData collection does not exist.");
    }
    else
    {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.LEVEL_FINEST, "Number of email addresses to separate: " + staffRetrieverUsers.size()); //$NON-NLS-1$
           
      String tempLocaleStr = null;
      String tempEmailAddress = null;
      UserData userData = null;
      StringBuffer userListWithoutEMail = new StringBuffer();
  
      for (Iterator it = staffRetrieverUsers.iterator(); it.hasNext();)
      {
        userData = (UserData) it.next();
        // Only a null address counts as missing; an empty string is grouped like any other address
        // and later fails validation in checkAndGetRecipients.
        tempEmailAddress = userData.getEMailAddress();
  
        if (tempEmailAddress == null)
        {
          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.LEVEL_FINEST, "User '" + userData.getUserName() + "' has no email address."); //$NON-NLS-1$//$NON-NLS-2$

          if (userListWithoutEMail.length() > 0)
            userListWithoutEMail.append(USER_LIST_SEPARATOR);

          userListWithoutEMail.append(userData.getUserName());
        }
        else
        {
          // Every user with an address must have a locale, since its string form becomes the
          // grouping key.
          Assert.assertion(userData.getLocale() != null, "User '" + userData.getUserName() + "' has no locale."); //$NON-NLS-1$//$NON-NLS-2$
  
          // Keys are Locale.toString() values such as "de_DE"; getEMailData normalizes them before
          // matching templates.
          tempLocaleStr = userData.getLocale().toString();
  
          List tempList = (List) retval.get(tempLocaleStr);
          if (tempList == null)
          {
            tempList = new ArrayList();
            retval.put(tempLocaleStr, tempList);
  
            if (TraceLog.isTracing)
              TraceLog.trace(TraceLogger.LEVEL_FINEST, "Creating a locale list for locale = " + tempLocaleStr); //$NON-NLS-1$
          }
  
          // Addresses are appended as they come, so a user listed twice, or two users sharing an
          // address, yields the address twice in the list.
          tempList.add(tempEmailAddress);
        }
      }
  
      if (userListWithoutEMail.length() > 0)
      {
        // All users without an address are reported in one warning, joined with ", ".
        CoreHelper.logNLSMessage(MessageLogger.TYPE_WARNING, "Core.EMailAddressesMissing", new Object[]{userListWithoutEMail.toString()}, null); //$NON-NLS-1$
      }
    }

    if (TraceLog.isTracing)
      TraceLog.exit("Number of locales to process: " + retval.size());

    return retval;
  }
}
