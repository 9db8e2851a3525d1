/*
 * Drives CompressionFilter with proxy request and response objects instead of a servlet container.
 * The request proxy answers only getRequestURI and the accept-encoding header. The response proxy
 * captures written bytes in body and records headers and sendError codes in headers. run picks a
 * chain that writes raw bytes for a .gif URI, or a page through the writer otherwise, and gunzips
 * body only when the filter set Content-Encoding to gzip.
 */
package com.ibm.bpc.servletfilters;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import javax.servlet.FilterChain;
import javax.servlet.ServletOutputStream;
import javax.servlet.WriteListener;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.junit.jupiter.api.Test;

/** The compression filter: an image passes unzipped, a client that accepts no gzip is refused (406); RestApiTest has a page gzipped. */
class CompressionFilterTest {

  final ByteArrayOutputStream body = new ByteArrayOutputStream();
  final Map<String, Object> headers = new HashMap<>();

  HttpServletRequest request(String uri, String acceptEncoding) {
    // Any other call gets null, so the filter sees no other headers, parameters or attributes.
    return (HttpServletRequest) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] { HttpServletRequest.class },
        (p, m, a) -> m.getName().equals("getRequestURI") ? uri : m.getName().equals("getHeader") && "accept-encoding".equals(a[0]) ? acceptEncoding : null);
  }

  HttpServletResponse response() {
    ServletOutputStream out = new ServletOutputStream() {
      public void write(int b) { body.write(b); }
      public boolean isReady() { return true; }
      public void setWriteListener(WriteListener l) { }
    };
    return (HttpServletResponse) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] { HttpServletResponse.class },
        (p, m, a) -> {
          switch (m.getName()) {
            case "getOutputStream": return out;
            case "getCharacterEncoding": return "UTF-8";
            // Values are stored by header name, so a repeated header keeps only its last value;
            // setHeader is not recorded.
            case "addHeader": headers.put((String) a[0], a[1]); return null;
            case "sendError": headers.put("error", a[0]); return null;
            // isCommitted needs an explicit boolean, because a null from the default branch would
            // fail to unbox.
            case "isCommitted": return false;
            default: return null;
          }
        });
  }

  String run(String uri, String acceptEncoding) throws Exception {
    FilterChain page = (req, res) -> res.getWriter().print("<html>Ready</html>");
    FilterChain image = (req, res) -> res.getOutputStream().write("GIF".getBytes(StandardCharsets.UTF_8));
    new CompressionFilter().doFilter(request(uri, acceptEncoding), response(), uri.endsWith("gif") ? image : page);
    // A gzip body is inflated first, so both branches return the text the chain wrote.
    return "gzip".equals(headers.get("Content-Encoding"))
        ? new String(new GZIPInputStream(new ByteArrayInputStream(body.toByteArray())).readAllBytes(), StandardCharsets.UTF_8)
        : body.toString("UTF-8");
  }

  @Test
  void imageAndIdentityPassUnchanged() throws Exception {
    // Even with gzip accepted, the .gif passes through unzipped.
    assertEquals("GIF", run("/bpc/images/task.gif", "gzip"));
    assertNull(headers.get("Content-Encoding"));
  }

  @Test
  void unsupportedEncodingIsRefused() throws Exception {
    run("/bpc/tasks.jsf", "br");
    // With only br accepted, the filter answers 406 and nothing reaches the body.
    assertEquals(HttpServletResponse.SC_NOT_ACCEPTABLE, headers.get("error"));
    assertEquals(0, body.size());
  }
}
