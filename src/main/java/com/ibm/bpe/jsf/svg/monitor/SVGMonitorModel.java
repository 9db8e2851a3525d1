package com.ibm.bpe.jsf.svg.monitor;

import java.io.InputStream;
import java.util.Map;

import javax.servlet.ServletContext;

/**
 * Interface that defines the information to be displayed by the graphical monitor
 */
public interface SVGMonitorModel
{

  /**
   * @return The XML to transform
   */
  public abstract InputStream getInputStream(ServletContext servletContext);

  /**
   * @return The URI of the XSLT style sheet to use
   */
  public abstract String getXSLTLocator(ServletContext servletContext);

  /**
   * @return The parameter to set when apply the XSLT
   */
  public abstract Map getParameter(ServletContext servletContext);

  /**
   * @return The instance information  to set when apply the XSLT
   */
  public InstanceInfo getInstanceInfo(ServletContext servletContext);
      
  /**
   * Navigates to the given target
   */
  public void navigateTo(String target) throws Exception;
  
}
