package com.ibm.bpe.observer.util;

import com.ibm.bpe.jsf.util.FacesUtils;
import com.ibm.bpe.observer.ejb.AuditFacade;
import com.ibm.bpe.observer.ejb.AuditFacadeHome;
import com.ibm.bpe.observer.monitor.ObserverTrace;
import com.ibm.bpe.util.TraceLogger;

import java.util.ArrayList;
import java.util.List;

import javax.faces.context.FacesContext;
import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;

/**
 * The utility class to get the audit session bean, show errors and split messages
 *
 */
public class Util
{
  /**
   * ERROR_VIEW is the navigation outcome used for errors.
   */
  public final static String COPYRIGHT = "\n\n" +
      "(C) Copyright Example Corporation 2005.\n\n"; //$NON-NLS-1$
  public final static String  ERROR_VIEW = "error";  //$NON-NLS-1$
    
  /**
   * Returns the session bean handle
   * @return AuditFacade
   */
  public AuditFacade getSessionBean() 
  {
    if( ObserverTrace.isTracing ) { ObserverTrace.entry(); }

    // Each step below runs even if the previous one failed, so a failed InitialContext leads to a
    // NullPointerException at the lookup, which is not caught by a handler for that step alone.
    AuditFacadeHome home=null;
    AuditFacade sessionBean=null;
    InitialContext initialContext=null;
    
    try 
    {
      initialContext = new InitialContext();
    }
    catch (Exception e) 
    {
      setException(e);
      if( ObserverTrace.isTracing ) { ObserverTrace.trace( TraceLogger.TYPE_EVENT, e); }
      FacesUtils.showErrorPage( FacesContext.getCurrentInstance(), e, false );
    }
    
    try 
    {
      home = (AuditFacadeHome)PortableRemoteObject.narrow( initialContext.lookup ( "ejb/com/ibm/bpe/observer/ejb/AuditFacadeHome" )
          , AuditFacadeHome.class );
    }
    catch (Exception e) 
    {
      setException(e);
      if( ObserverTrace.isTracing ) { ObserverTrace.trace( TraceLogger.TYPE_EVENT, e); }
      FacesUtils.showErrorPage( FacesContext.getCurrentInstance(), e, false );
    }
    try 
    {
      // When the home lookup failed, home is null here and the resulting exception is reported
      // like a create failure; the method then returns null.
      sessionBean = home.create();
    }
    catch (Exception e) 
    {
      setException(e);
      if( ObserverTrace.isTracing ) { ObserverTrace.trace( TraceLogger.TYPE_EVENT, e); }
      FacesUtils.showErrorPage( FacesContext.getCurrentInstance(), e, false );
    }
    
    if( ObserverTrace.isTracing ) { ObserverTrace.exit(); }
    return sessionBean;
  }

  /**
   * Shows the error page for the current Faces context, passing true where getSessionBean passes
   * false.
   */
  public static void setException(Exception exception) 
  {
    FacesUtils.showErrorPage( FacesContext.getCurrentInstance(), exception, true );
  }
  
  
  /**
   * Transforms a string into a list containing all rows.
   * @param strSource The source string to be transformed
   * @return List The output list.
   */
  public static List transformToList(String strSource)
  {
    List listResult = new ArrayList();
   
    if (strSource != null) 
    {
      // Empty rows between consecutive breaks are kept, e.g. "a\n\nb" gives "a", "" and "b".
      int limit = 0;
      int index = strSource.indexOf("\n", limit); //$NON-NLS-1$
      while (index != -1)
      {
        listResult.add(strSource.substring(limit, index));
        limit = index + 1;
        index = strSource.indexOf("\n", limit); //$NON-NLS-1$
      }

      // Add the rest after the last line break, ignoring a single trailing character.
      if (limit < (strSource.length() - 1))
      {
        listResult.add(strSource.substring(limit));
      }
    }
    else
    {
      if( ObserverTrace.isTracing ) { ObserverTrace.trace( TraceLogger.TYPE_DEBUG, "No message." );  } //$NON-NLS-1$
      listResult.add("");
    }
    
    return listResult;
  }

}
