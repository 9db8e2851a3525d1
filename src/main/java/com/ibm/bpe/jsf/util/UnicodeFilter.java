package com.ibm.bpe.jsf.util;

import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.util.TraceLogger;

import java.io.IOException;
import java.util.Enumeration;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;

/**
 * This unicode filter sets the UTF-8 character encoding on every request and
 * response that passes it, so that non US ascii characters in the request or
 * response are not lost or garbled.
 */
public class UnicodeFilter implements Filter
{
  /** The copyright statement. */
  public static final String COPYRIGHT = 
    "\n\n(C) Copyright IBM Corporation 2005, 2007.\n\n";
  
  /** Encoding key */
  public static final String UTF8_ENCODING_KEY = "UTF-8";
  
  /**
   * @see javax.servlet.Filter#init(javax.servlet.FilterConfig)
   */
  public void init(FilterConfig config) throws ServletException
  {
    // empty implementation
  }
  
  /**
   * Sets the UTF-8 encoding on request and response, traces the request
   * parameters and passes the request on to the filter chain.
   * 
   * @param request
   *          servlet request
   * @param response
   *          servlet response
   * @param chain
   *          servlet filter chain
   * @exception IOException
   *              if input/output error occurs
   * @exception ServletException
   *              if the servlet encounters an error
   */
  public void doFilter(ServletRequest request, ServletResponse response,
      FilterChain chain) throws IOException, ServletException
  {
    if (request != null)
    {
      // The encoding must be set before any parameter is read, or the container may already have
      // decoded the body with its default charset.
      request.setCharacterEncoding(UTF8_ENCODING_KEY);
    }

    if (response != null)
    {
      response.setCharacterEncoding(UTF8_ENCODING_KEY);
    }

    // print parameters for tracing purposes
    if (BPCClientTrace.isTracing && request != null)
    {
      Enumeration en = request.getParameterNames();
      // The prefix is compared with the buffer to detect the first parameter, so both literals
      // must stay identical.
      StringBuffer params = new StringBuffer("Request" + "parameters: ");        
      while (en.hasMoreElements())
      {
        String parameterName = (String)en.nextElement();      
        if (!params.toString().equals("Request" + "parameters: "))
        {
          params.append(", ");
        }  
        
        // print the request parameter and its value
        params = params.append(parameterName).append("=");
        
        // check if this is a password parameter so the password
        // will NOT be logged!
        if (parameterName.equals("j_password"))
        {
          params = params.append("*********");
        }
        else
        {
          params = params.append(request.getParameter(parameterName));
        }      
      }
      BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, params.toString());    
    }  
    if (chain != null)
    {
      // A null chain stops the request here.
      chain.doFilter(request, response);
    }

    if (BPCClientTrace.isTracing)
    {
      // The trace exit is written without a matching entry call in this method.
      BPCClientTrace.exit();
    }
  }

  /**
   * @see javax.servlet.Filter#destroy()
   */
  public void destroy()
  {
    // empty implementation
  }
}
