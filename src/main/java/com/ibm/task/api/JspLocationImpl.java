/*
 * Holds one JSP location: a URI string, a context root, a list of applicable roles and an optional
 * fault QName. All four are set once in the constructor and then only read by the getters,
 * toString and clone. getUri parses the stored string anew on each call and returns null when
 * parsing fails. clone builds a new instance around a copy of the roles list but shares the other
 * values.
 */
package com.ibm.task.api;

import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.TraceLog;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

public final class JspLocationImpl
  implements JspLocation
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2004, 2010.\n\n";
  
  /**
   * Stores the given references as they are. The roles list is not copied, so later changes the
   * caller makes to it show through getApplyTo.
   */
  public JspLocationImpl(String uri, String contextRoot, List<JspApplicableRoleEnum> jspApplicableRoles, QName faultQName)
  {
    try
    {
      if (TraceLog.isTracing) {
        TraceLog.entry(new Object[] { uri, contextRoot, jspApplicableRoles, faultQName });
      }
      this.uri = uri;
      this.contextRoot = contextRoot;
      this.jspApplicableRoles = jspApplicableRoles;
      this.faultQName = faultQName;
    }
    finally
    {
      // Exit is traced in a finally block, so an entry trace is always paired with an exit trace.
      if (TraceLog.isTracing) {
        TraceLog.exit();
      }
    }
  }
  
  public String getUriAsString()
  {
    return uri;
  }
  
  public URI getUri()
  {
    // A string that is not valid URI syntax, for example one containing a space such as "a b",
    // throws URISyntaxException. The exception is reported through FFDC and traced, and the method
    // returns null.
    try
    {
      URI fileUri = new URI(uri);
      
      return fileUri;
    }
    catch (URISyntaxException xcpt)
    {
      FFDCFilter.processException(xcpt, JspLocationImpl.class.getName(), "1", uri);
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
      }
    }
    return null;
  }
  
  public String getContextRoot()
  {
    return contextRoot;
  }
  
  public List<JspApplicableRoleEnum> getApplyTo()
  {
    return jspApplicableRoles;
  }
  
  public String getFaultName()
  {
    String result = null;
    // Uses QName.toString, so a name with namespace "urn:x" and local part "f" gives "{urn:x}f". A
    // name with no namespace gives only the local part.
    if (faultQName != null) {
      result = faultQName.toString();
    }
    return result;
  }
  
  public Object clone()
    throws CloneNotSupportedException
  {
    // The roles list must be an ArrayList here because of the cast. Its copy is shallow, so the
    // role elements themselves are shared with the original.
    List newJspApplicableRoles = (List)((ArrayList)jspApplicableRoles).clone();
    return new JspLocationImpl(uri,contextRoot,newJspApplicableRoles,faultQName);
  }
  
  public String toString()
  {
    StringBuffer buffer = new StringBuffer();
    buffer.append("JspLocation: \n");
    buffer.append("  URI             : " + uri + "\n");
    buffer.append("  context root    : " + contextRoot + "\n");
    buffer.append("  applicable role : " + jspApplicableRoles + "\n");
    buffer.append("  fault QName     : " + faultQName + "\n");
    return buffer.toString();
  }
  
  private String uri = null;
  private String contextRoot = null;
  private List<JspApplicableRoleEnum> jspApplicableRoles = null;
  private QName faultQName = null;
  private static final long serialVersionUID = 1L;
}
