package com.ibm.bpc.servletfilters;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPOutputStream;

import javax.servlet.ServletOutputStream;
import javax.servlet.WriteListener;
import javax.servlet.http.HttpServletResponse;

/**
 * Servlet output stream that gzips the written content and sends it to the wrapped
 * HttpServletResponse when it is closed.
 */
public class ZippedServletOutputStream extends ServletOutputStream
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2008, 2009.\n\n";
    private boolean closed = false;
    private HttpServletResponse response;
    private ServletOutputStream output;
    /**
     * All compressed output stays in this buffer until close, so memory use grows with the size of
     * the response.
     */
    private ByteArrayOutputStream byteStream;  
    private GZIPOutputStream zipStream;
    

    /**
     * Creates a new instance of this wrapper class.
     * 
     * @param originalResponse The original http response containing headers, output streams, output writers etc.
     * @throws IOException
     */
    public ZippedServletOutputStream(HttpServletResponse originalResponse) throws IOException {
      // Create a gzip stream
      response = originalResponse;
      byteStream = new ByteArrayOutputStream();
      zipStream = new GZIPOutputStream(byteStream);
    }

    /* (non-Javadoc)
     * @see java.io.OutputStream#close()
     */
    public void close() throws IOException {
      // The compressed body can be written to the response only once, so a second close is an
      // error rather than a no-op.
      if (closed) {
        throw new IOException("This output stream has already been closed");
      }
      // end the compression process
      zipStream.finish();
      // convert to byte array
      byte[] byteStreamContent = byteStream.toByteArray();
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Content length is: " + byteStreamContent.length);      
      // Set the content-length to the size of the compressed bytes
      response.addHeader("Content-Length", Integer.toString(byteStreamContent.length));
      response.addHeader("Content-Encoding", "gzip");
      // write data back to original response's output stream
      output = response.getOutputStream();
      output.write(byteStreamContent);
      output.flush();
      output.close();
      // The flag is set only after a successful write, so if close throws part way through, a
      // later close will try again.
      closed = true;
    }

    /* (non-Javadoc)
     * @see java.io.OutputStream#flush()
     */
    public void flush() throws IOException {
      if (TraceLog.isTracing)
        TraceLog.entry();
      if (closed) {
        throw new IOException("Cannot flush a closed output stream");
      }
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "flushing zipStream");
      // This only flushes into the in-memory buffer; nothing reaches the client before close.
      zipStream.flush();
    }

    /* (non-Javadoc)
     * @see java.io.OutputStream#write(int)
     */
    public void write(int b) throws IOException {
        if (closed) {
          throw new IOException("Cannot write to a closed output stream");
        }
        // Only the low 8 bits of the int are written, as OutputStream.write(int) requires.
        zipStream.write((byte)b);
    }
    
    /* (non-Javadoc)
     * @see javax.servlet.ServletOutputStream#write(byte[])
     */
    public void write(byte[] b) throws IOException {
        write(b, 0, b.length);
    }

    /* (non-Javadoc)
     * @see javax.servlet.ServletOutputStream#write(byte[], int, int)
     */
    public void write(byte[] b, int off, int len) throws IOException {
        if (closed) {
          throw new IOException("Cannot write to a closed output stream");
        }
        zipStream.write(b, off, len);
    }

    public boolean closed() {
        return (this.closed);
    }  

    /** The content is buffered until close: a write never blocks. */
    public boolean isReady() {
        return true;
    }

    /** Non-blocking output is not offered by this stream. */
    public void setWriteListener(WriteListener writeListener) {
        throw new IllegalStateException("The zipped output stream does not support non-blocking output");
    }

}
