package com.ibm.bpc.servletfilters;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;

import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpServletResponseWrapper;

/**
 * HTTP response wrapper of the compression filter: what the chain writes, through the output stream or
 * the writer, goes into a {@link ZippedServletOutputStream}; finishResponse() closes it, which sends the
 * gzipped bytes with their headers to the wrapped response.
 */
public class ZipWrapper extends HttpServletResponseWrapper
{
    /**
     * Both stay null until the chain asks for output. Whenever writer is set, stream is set too.
     */
    private ZippedServletOutputStream stream = null;
    private PrintWriter writer = null;

    public ZipWrapper(HttpServletResponse response) {
      super(response);
    }

    /**
     * Closes the writer or the zipped stream, whichever the chain used; the compressed content is
     * written to the original response then.
     */
    public void finishResponse() throws IOException {
      if (writer != null) {
        // Closing the writer also closes the zipped stream beneath it, so the stream is not closed
        // separately.
        writer.close();
      } else if (stream != null && !stream.closed()) {
        stream.close();
      }
    }

    public ServletOutputStream getOutputStream() throws IOException {
      if (writer != null) {
        // Only one of writer and stream may serve a response. This one was taken by the writer.
        throw new IllegalStateException("getWriter() has already been called for this response");
      }
      if (stream == null) {
        stream = new ZippedServletOutputStream((HttpServletResponse) getResponse());
      }
      return stream;
    }

    public PrintWriter getWriter() throws IOException {
      if (writer == null) {
        if (stream != null) {
          throw new IllegalStateException("getOutputStream() has already been called for this response");
        }
        stream = new ZippedServletOutputStream((HttpServletResponse) getResponse());
        // The encoding is fixed when the writer is created. A later change to the response's
        // encoding does not reach it.
        writer = new PrintWriter(new OutputStreamWriter(stream, getCharacterEncoding()));
      }
      return writer;
    }

    public void flushBuffer() throws IOException {
      if (writer != null) {
        // Flushes the writer's buffered characters into the zipped stream.
        writer.flush();
      } else if (stream != null) {
        stream.flush();
      }
    }

    /** The compressed length is set when the content is sent; the length the chain sets is dropped. */
    public void setContentLength(int length) {
    }
}
