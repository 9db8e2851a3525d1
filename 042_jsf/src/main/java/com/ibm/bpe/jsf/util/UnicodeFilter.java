/*
 * Servlet filter that sets UTF-8 as the character encoding of each request and response, then
 * passes them down the chain, with trace entry and exit calls around the work when tracing is on.
 */
package com.ibm.bpe.jsf.util;

import com.ibm.bpe.client.BPCClientTrace;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;

public class UnicodeFilter implements Filter {
	public static final String UTF8_ENCODING_KEY = "UTF-8";

	public void init(FilterConfig filterConfig) throws ServletException {

	}

	public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain) throws IOException, ServletException {
		if (BPCClientTrace.isTracing)
			BPCClientTrace.entry();

		// Must run before the chain, since the servlet API ignores a request encoding set after
		// parameters or the body have been read.
		if (request != null)
			request.setCharacterEncoding(UTF8_ENCODING_KEY);

		if (response != null)
			response.setCharacterEncoding(UTF8_ENCODING_KEY);

		//continue with next filter or bpc (if no more filters)
		if (chain != null)
			chain.doFilter(request, response);

		// Reached only after every later filter and the target have returned.
		if (BPCClientTrace.isTracing)
			BPCClientTrace.exit();
	}

	public void destroy() {

	}
}
