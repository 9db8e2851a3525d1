package com.ibm.bpe.observer.util;

import com.ibm.bpc.clientcore.util.User;
import com.ibm.bpe.observer.monitor.ObserverTrace;
import com.ibm.bpe.util.TraceLogger;

import java.io.IOException;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import javax.faces.context.ExternalContext;
import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * Session-level user bean resolved through the "#{user}" expression; it caches the name, the time
 * zone and whether the time zone redirect was done, so one instance serves one user.
 */
public class UserBean implements User 
{
  public static final String COPYRIGHT     = "\n\n" +
      "(C) Copyright Example Corporation 2005, 2006.\n\n"; //$NON-NLS-1$

  /**
   * Returns the user bean.
   * @return UserBean
   */
  public static UserBean getInstance()
  {
    FacesContext fc = FacesContext.getCurrentInstance();
    ValueBinding vb = fc.getApplication().createValueBinding("#{user}"); //$NON-NLS-1$
    UserBean userBean = (UserBean) vb.getValue(fc);    
    return userBean;
  }
  
  /**
   * The stylesheet name for the layouts.
   * Is directed dependend on the locale.
   * @return String stylename
   */
  public String getStyleName()
  {
    String sStyleName = "observer-style";
    // Compares references rather than contents, so this only matches when getLayoutDir returns the
    // same String instance as the literal.
    if (LocaleUtils.getLayoutDir() == "rtl")
    {
      sStyleName = "rtl-observer-style";      
    }
    return sStyleName;
  }
  
  /**
   * The request context path always starts with '/'
   * Therefore we remove the leading '/' of the context path
   * @param strContextPath
   * @return String the context path
   */
  private String correctRequestContextPath(String strContextPath)
  {
    if (null == strContextPath)
    {
      return ""; //$NON-NLS-1$
    }
    if (strContextPath.startsWith("/")) //$NON-NLS-1$
    {
      return strContextPath.substring(1);
    }
    return strContextPath;    
  }
  
  
  /**
   * A map for all countries where the region should
   * be specified additionally to the language.
   * Country should not be specified in general.
   */
  private static Map countryMap = new HashMap();
  static
  {
    countryMap.put(new String("TW"), new String("TW")); //$NON-NLS-1$//$NON-NLS-2$
    countryMap.put(new String("BR"), new String("BR")); //$NON-NLS-1$//$NON-NLS-2$
  }

  /**
   * Indicates wheather a redirect to the initial page with the
   * time zone offset was done.
   */
  private boolean isInitialized = false;

  /**
   * Returns the locale for the current user
   * @return Locale
   */
  public Locale getLocale() 
  {
    // Runs once per bean; the flag is set even when the response is not an HttpServletResponse or
    // the request already carries BPCTZ, so no second redirect is attempted.
    if (!isInitialized) {
		FacesContext fc = FacesContext.getCurrentInstance();
		ExternalContext ec = fc.getExternalContext();
		Object objRequest = ec.getRequest();
		if( objRequest instanceof HttpServletRequest ) {
			HttpServletRequest request = (HttpServletRequest) objRequest;
			String tz = request.getParameter("BPCTZ"); //$NON-NLS-1$
			// Without a BPCTZ parameter the user is redirected to the context root so that the
			// offset can be supplied on the next request.
			if( null == tz || "".equals( tz ) ) { //$NON-NLS-1$
				String contextPath = request.getContextPath();
				if( ObserverTrace.isTracing ) {
					ObserverTrace.trace( TraceLogger.TYPE_DEBUG, "BPCTZ not set redirecting to " + contextPath ); //$NON-NLS-1$
				}
				Object objResponse = ec.getResponse();
				if( objResponse instanceof HttpServletResponse ) {
					HttpServletResponse response = (HttpServletResponse) objResponse;
					try {
						response.sendRedirect( contextPath );
						// Setting the flag only after a successful sendRedirect is redundant
						// because it is set again below; an IOException still leaves the bean
						// initialized.
						isInitialized = true;
					} catch (IOException e) {
						// something went definitely wrong
						ObserverTrace.trace( TraceLogger.TYPE_DEBUG, "IOException occured redirecting to " + contextPath); //$NON-NLS-1$
					}
				}
			} 
			isInitialized = true;
		}
    }
    Locale loc = LocaleUtils.getLocale();
    // The country is dropped unless it is TW or BR, e.g. en_US becomes "en" while zh_TW stays
    // zh_TW.
    return new Locale(loc.getLanguage(), 
                      (countryMap.containsKey(loc.getCountry())) ? loc.getCountry() : "");
  }

  /**
   * Returns the locale for the current user
   * @return Locale
   */
  public Locale getLocaleLogin()
  {
    return LocaleUtils.getLocale();
  }
 
  /* (non-Javadoc)
   * @see com.ibm.bpc.clientcore.util.User#getTimeZone()
   */
  public TimeZone getTimeZone() 
  {
    if (timeZone == null) {
      initialize();
    }
    return timeZone;
  }

  /**
   * getter for the user name
   * @return String the user name
   */
  public String getName() 
  {
    if (name == null) {
      initialize();
    }
    return name == null ? "" : name; //$NON-NLS-1$
  }
  
  /**
   * Fills name and timeZone from the current request; the offset string is kept from the first
   * request that carried BPCTZ and is never replaced.
   */
  private void initialize() 
  {
    FacesContext fc = FacesContext.getCurrentInstance();
    ExternalContext ec = fc.getExternalContext();
    Object objRequest = ec.getRequest();
    if (objRequest instanceof HttpServletRequest) {
      HttpServletRequest request = (HttpServletRequest) objRequest;
      name = request.getRemoteUser();
      if (timeZoneOffSet == null) {
        timeZoneOffSet = request.getParameter("BPCTZ"); //$NON-NLS-1$
      }
    }
    
    TimeZone tmpTimeZone = (timeZoneOffSet != null) ? TimeZone.getTimeZone("GMT") : TimeZone.getDefault(); //$NON-NLS-1$
    // Daylight saving is decided from the chosen zone at the current instant; GMT has none, so the
    // client's offset, which already includes its daylight saving, is used as given.
    boolean daylight = tmpTimeZone.inDaylightTime(new Date());
    if (timeZoneOffSet != null) {
    	if (daylight) {
    		// BPCTZ is in minutes with the opposite sign to a UTC offset; e.g. "-120" in daylight
    		// time gives 7200000 - 3600000 = 3600000 ms. A non-numeric value throws
    		// NumberFormatException.
    		tmpTimeZone.setRawOffset(-(Integer.parseInt(timeZoneOffSet)*60*1000) - 3600000);
    	} else {
    		tmpTimeZone.setRawOffset(-Integer.parseInt(timeZoneOffSet)*60*1000);
    	}
    }
    // The chosen zone is modified in place and then cached.
    timeZone = tmpTimeZone;
  }
  
  /**
   * render the logout functionality depending on the existence of the user's name
   * @return boolean
   */
  public boolean getRenderLogout() 
  {
    // Logout is shown only for an authenticated user; getName never returns null, so the null test
    // always passes.
    return null != getName() && !"".equals(getName()); //$NON-NLS-1$
  }
  
  public String getDisplayLanguage()
  {
    return LocaleUtils.getDisplayLanguage();
  }
  
  /**
   * logout feature.
   * Invalidates the session and then redirects to the start page
   * through the security logout.
   * @return String a navigation string.
   */
  public String logout() 
  {
    if( ObserverTrace.isTracing ) { ObserverTrace.entry(); }
    
    FacesContext fc = FacesContext.getCurrentInstance();
    ExternalContext ec = fc.getExternalContext();
    // invalidate the session
    Object objSession = ec.getSession(true);
    // getSession(true) may create a session just to invalidate it, which still leaves no session
    // afterwards.
    if (null != objSession && objSession instanceof HttpSession) {
      HttpSession session = (HttpSession) objSession;
      session.invalidate();
      if( ObserverTrace.isTracing ) { ObserverTrace.trace( TraceLogger.TYPE_DEBUG, "Session invalidated"); } //$NON-NLS-1$
    }
    
    String strReturn = showStartPage();

    if( ObserverTrace.isTracing ) { ObserverTrace.exit(strReturn); }
    return strReturn;
  }
  
  /**
   * Displays the observer start page
   * @return The navigation string
   */
  public String showStartPage()
  { 
    if( ObserverTrace.isTracing ) { ObserverTrace.entry(); }
    String strReturn = "";
    
    FacesContext fc = FacesContext.getCurrentInstance();
    ExternalContext ec = fc.getExternalContext();
    try
    {
      String strContextPath = correctRequestContextPath(ec.getRequestContextPath());
      // The context path has its leading slash removed, so a context "/obs" gives
      // logoutExitPage=obs/index.jsp.
      String strLogoutURL = "ibm_security_logout?logoutExitPage="+strContextPath+"/index.jsp";
      if( ObserverTrace.isTracing ) { ObserverTrace.trace( TraceLogger.TYPE_DEBUG, "Redirecting to:"+strLogoutURL); } //$NON-NLS-1$
      ec.redirect(strLogoutURL);
      // Marks the response as done so JSF skips rendering after the redirect.
      FacesContext.getCurrentInstance().responseComplete();
      if( ObserverTrace.isTracing ) { ObserverTrace.exit(); }
      strReturn = "success";
    }
    catch (IOException e)
    {
      Util.setException(e);
      if( ObserverTrace.isTracing ) { ObserverTrace.exit("ErrorView"); }
      strReturn = "error";
    }

    return strReturn; 
  }
  
  /**
   * the user's name
   */
  private String name = null;
  
  /**
   * the time zone offset
   */
  private String timeZoneOffSet = null;
  
  /**
   * the user's time zone
   */
  private TimeZone timeZone = null;
      
}
