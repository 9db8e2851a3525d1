package com.ibm.bpc.servletfilters;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * This is an implementation of the javax.servlet.Filter interface. This filter is responsible for adding a "Expires" header
 * whenever the server wants the browser or any other HTTP client to cache the content.
 */
public class CachingFilter implements Filter
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2007, 2009.\n\n";

  public CachingFilter()
  {
  }

  public void init(FilterConfig filterConfig) throws ServletException
  {
  }
  
  /**
   * This method adds an "Expires" header to the HTTP response of images, JavaScript and CSS files.
   * This instructs the client to cache those files locally.
   * @see javax.servlet.Filter#doFilter(javax.servlet.ServletRequest, javax.servlet.ServletResponse, javax.servlet.FilterChain)
   */
  public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain) throws IOException,
      ServletException
  {
    if (TraceLog.isTracing)
      TraceLog.entry();
    
    // If we don't have a request, we can't do anything.
    if  ( request != null && (request instanceof HttpServletRequest) && (response != null) && (response instanceof HttpServletResponse)) 
    {    
      // Only HTTP requests and responses get a header; anything else skips straight to the chain
      // below.
      HttpServletResponse httpResponse = (HttpServletResponse)response;
      HttpServletRequest httpRequest = (HttpServletRequest)request;
      String requestURI = httpRequest.getRequestURI();
      
      // For certain type of files, set the expires header in order to instruct the browser or any http client to 
      // cache the files locally. This reduces traffic between the client and the server.
      if (requestURI.endsWith("gif")   ||
          requestURI.endsWith("jpg")   ||
          requestURI.endsWith("jpeg")  ||
          requestURI.endsWith("png")   ||
          requestURI.endsWith(".js")   || 
          requestURI.endsWith(".css")  ) {
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Setting expiration header");
        // Set the http headers to instruct the browser to cache the files for a day.
        Date nowPlusOneDay = new Date();
        // A fixed English locale and GMT zone keep day and month names and the zone in the HTTP
        // date format whatever the server default is, e.g. "Tue, 3 Mar 2009 14:05:00 GMT".
        String pattern = "EEE, d MMM yyyy HH:mm:ss z";
        DateFormat df;
        df = new SimpleDateFormat(pattern,new Locale ("en","US"));
        TimeZone gmtZone = TimeZone.getTimeZone("GMT");
        df.setTimeZone(gmtZone);
        // 24 * 60 * 60 * 1000 = 86,400,000 ms, one day ahead of the time of the request.
        long nowPlusOneDayInMilliseconds = 24 /*hours*/ * 60 /*minutes*/ * 60 /*seconds*/ * 1000 /*milliseconds*/;
        nowPlusOneDay.setTime(nowPlusOneDay.getTime() + nowPlusOneDayInMilliseconds);
        // The header is added before the chain runs, so it is already set when the resource writes
        // its body.
        httpResponse.addHeader("Expires", df.format(nowPlusOneDay));
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "expiration header set to: " + df.format(nowPlusOneDay));
      }
    }

    
    // The chain is still called when the request was not HTTP, so such requests pass through
    // unchanged.
    if (chain != null) {
      chain.doFilter(request, response);
    }
    
    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  public void destroy()
  {
  }

}
