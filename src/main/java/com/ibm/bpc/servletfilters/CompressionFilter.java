package com.ibm.bpc.servletfilters;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * This is an implementation of the javax.servlet.Filter interface. This filter is responsible for checking
 * the HTTP 'Accept-Encoding' header that indicates which content encodings a client understands. If the header 
 * contains 'gzip', this server side filter will gzip all data except images before sending it back to 
 * the client. This method of compression reduces bandwidth.
 */
public class CompressionFilter implements Filter
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2007, 2009.\n\n";

  public CompressionFilter()
  {
  }

  public void init(FilterConfig filterConfig) throws ServletException
  {
  }
  
  /**
   *  This method checks the "Accept-Encoding" header and sends the HTTP response back
   *  to the client application in gzip format, if the client is able to understand that type of compression.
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
      HttpServletResponse httpResponse = (HttpServletResponse)response;
      HttpServletRequest httpRequest = (HttpServletRequest)request;

      // Encoded request content is not supported.
      if (httpRequest.getHeader("Content-Encoding") != null) {
        // A request body that is already encoded is rejected with 415 before the chain runs, so no
        // resource sees it.
        httpResponse.sendError(HttpServletResponse.SC_UNSUPPORTED_MEDIA_TYPE);
        if (TraceLog.isTracing)
          TraceLog.exit("Request content encoding is not supported");
        return;
      }

      String requestURI = httpRequest.getRequestURI();
      String enc = httpRequest.getHeader("accept-encoding");
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Accept-encoding header is set to: " + enc);
      // User agents MAY give information about their acceptable encodings by including an "Accept-Encoding"
      // header field. If no Accept-Encoding field is present in a request, the content is passed on unchanged.
      // If the client asks for "identity", no compression is done.
      if (enc != null && (enc.indexOf("identity") >= 0)) {
        if (chain != null) {
          chain.doFilter(request, response);
        }
        if (TraceLog.isTracing)
          TraceLog.exit("No compression required");
        return;
      }

      // Images are never recompressed; a gzip-capable client asking for an image falls through to
      // the 406 check below.
      if (enc != null && (enc.indexOf("gzip") >= 0) && canBeCompressed(requestURI)) {
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Compressing content");
        // Instantiate and use the HTTP response wrapper in order to overcome issues with the chain.doFilter method.
        ZipWrapper wrappedResponse = new ZipWrapper(httpResponse);
        if (chain != null) {
          chain.doFilter(request, wrappedResponse);
        }
        // This must run after the chain returns, because it finishes the gzip stream and writes
        // the compressed bytes and headers to the real response.
        wrappedResponse.finishResponse();
        if (TraceLog.isTracing)
          TraceLog.exit();
        return;
      }
      // If we land here with a header that does not contain gzip, the requested encoding
      // is not supported, so we send an error back.
      if (enc != null && (!(enc.indexOf("gzip") >=0))) {
    	  // sendError would throw on a committed response, so the 406 is sent only while it is
    	  // still possible.
    	  if (!httpResponse.isCommitted()) {
    		  httpResponse.sendError(HttpServletResponse.SC_NOT_ACCEPTABLE);
          }
          if (TraceLog.isTracing)
              TraceLog.exit("Requested encoding is not supported");
          return;
      }
    }
    
    // Reached when there is no Accept-Encoding header, for non-HTTP traffic, and for images
    // requested with gzip.
    if (chain != null) {
      chain.doFilter(request, response);
    }
    
    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  /**
   * Determines what type of file should or should not be compressed before sending back to the client.
   * 
   * @param path
   * @return True if the specified URI path does not end with an image extension (gif, jpg, jpeg, png).
   */
  private boolean canBeCompressed(String path) {
  	// As in the caching filter, the suffix is matched without a dot.
  	return  !(path.endsWith("gif")   ||
              path.endsWith("jpg")   ||
              path.endsWith("jpeg")  ||
              path.endsWith("png"));
  }
  
  public void destroy()
  {
  }

}
