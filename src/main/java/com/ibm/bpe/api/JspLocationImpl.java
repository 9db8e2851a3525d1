/*
 * Holds the URI text, context root, applicable roles and fault QName of a JSP page, all set once
 * in the constructor and read back through getters. getUri parses the stored text on every call
 * and returns null instead of throwing when it is malformed. clone builds a new instance with its
 * own copy of the role list, while the other fields are reused as they are.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

/**
 * Data container holding the information related to a JSP page:
 * its URI, context root, applicable roles and fault name.
 */
public final class JspLocationImpl
implements JspLocation
{
  public final static String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2010.\n\n";

  /**
   * The role list is kept as passed in, not copied, so later changes by the caller show through
   * getApplyTo.
   */
  public JspLocationImpl(String uri,
                         String contextRoot,
                         List<JspApplicableRoleEnum> jspApplicableRoles,
                         QName faultQName)
  {
    try {
      if(TraceLog.isTracing) TraceLog.entry(new Object[] {uri,
                                                          contextRoot,
                                                          jspApplicableRoles,
                                                          faultQName});
      this.uri = uri;
      this.contextRoot = contextRoot;
      this.jspApplicableRoles = jspApplicableRoles;
      this.faultQName = faultQName;
    } finally {
      // Being in finally, the exit trace pairs with the entry trace even if an assignment throws.
      if(TraceLog.isTracing) TraceLog.exit();
    }
  }

  public String getUriAsString()
  {
    return this.uri;
  }

  public URI getUri()
  {
    try {
      return new URI(this.uri);
    } catch (URISyntaxException xcpt) {
      FFDCFilter.processException(xcpt, JspLocationImpl.class.getName(),"1",uri);
      if(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
      // A malformed URI is logged through FFDC and trace, and null is returned; getUriAsString
      // still gives the raw text.
      return null;
    }
  }

  public String getContextRoot()
  {
    return this.contextRoot;
  }

  public List<JspApplicableRoleEnum> getApplyTo()
  {
    return this.jspApplicableRoles;
  }

  public String getFaultName()
  {
    if (null != faultQName) {
      // QName.toString gives "{namespace}localPart", for example "{urn:a}MyFault", or just the
      // local part when the namespace is empty.
      return faultQName.toString();
    } else {
      return null;
    }
  }

  /**
   * @see java.lang.Object#clone()
   */
  @Override
  public Object clone() throws CloneNotSupportedException
  {
    JspLocationImpl result = null;
    // Needs the role list to be a non-null ArrayList, because the cast and ArrayList.clone give
    // the copy its own list.
    result = new JspLocationImpl(uri,
                                 contextRoot,
                                 (List<JspApplicableRoleEnum>)((ArrayList<JspApplicableRoleEnum>)jspApplicableRoles).clone(),
                                 this.faultQName);
    return result;
  }

  /**
   * @see java.lang.Object#toString()
   */
  @Override
  public String toString()
  {
      // Each field goes on its own indented line.
      StringBuffer sb = new StringBuffer();
      sb.append("JspLocation: \n");
      sb.append("  URI             : " + uri + "\n");
      sb.append("  context root    : " + contextRoot + "\n");
      sb.append("  applicable role : " + jspApplicableRoles + "\n");
      sb.append("  fault QName     : " + faultQName + "\n");

      return sb.toString();
  }

  // private data members

  private String uri = null;
  private String contextRoot = null;
  private List<JspApplicableRoleEnum> jspApplicableRoles;
  private QName faultQName;

  private static final long serialVersionUID = 1L;

} // end class JspLocationImpl
