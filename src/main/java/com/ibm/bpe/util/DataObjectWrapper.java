package com.ibm.bpe.util;

import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.flavor.FlavorManager;
import com.ibm.bpe.flavor.SDOService;

import commonj.sdo.DataObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.NotActiveException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.util.LinkedList;
import java.util.Map;

/**
 * Serializable wrapper around a DataObject instance. The wrapper holds either
 * a DataObject instance set by the application or the serialized bytes of a
 * DataObject instance. The DataObject is deserialized lazily from the buffer
 * on first access; when the wrapper is serialized while only the buffer is
 * known, the buffer is written directly without deserializing it first.
 */
public class DataObjectWrapper implements Serializable
{
  // constants /////////////////////////////////////////////////////////////////////////////////////
  
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005, 2010.\n\n";

  private static final long serialVersionUID = 1L;

  // member variables //////////////////////////////////////////////////////////////////////////////

  /**
   * If a DataObject instance is offered, then it will be stored in this field.
   */
  private transient DataObject _dataObject;
  
  /**
   * If a byte array from DB is offered, then it will be stored in this field.
   */
  private transient byte[] _buffer;

  // constructors //////////////////////////////////////////////////////////////////////////////////

  /**
   * This is the constructor used by the application.
   * @param dataObject is the DataObject instance to wrap.
   */
  public DataObjectWrapper(DataObject dataObject) 
  {
    _dataObject = dataObject;
  }

  /**
   * Constructs a <code>DataObjectWrapper</code> from any byte array.
   * 
   * @param buf is a byte array containing a serialized DataObject instance.
   */
  protected DataObjectWrapper(byte[] buf) {
    _buffer = buf;
  }
  
  // public methods ////////////////////////////////////////////////////////////////////////////////

  public DataObject getDataObject() throws IOException {
    return getDataObject(false, null);
  }

  public DataObject getDataObject(Map loadOptions) throws IOException {
    return getDataObject(false, loadOptions);
  }

  /**
   * @param useSPI if true try DataObject copy directly and don't serialize
   * @return The DataObject. If the DO was offered by the application, then the
   *          DO is returned. If it was offered by the database layer, then the
   *          byte array of the offered DO is deserialized. 
   * @throws IOException
   */
  public DataObject getDataObject(boolean useSPI) throws IOException {
    return getDataObject(useSPI, null);
  }

  /**
   * @param useSPI If true try DataObject copy directly and don't serialize
   * @param loadOptions Load options passed on to the deserialization.
   * @return The DataObject. If the DO was offered by the application, then the
   *          DO is returned. If it was offered by the database layer, then the
   *          byte array of the offered DO is deserialized. 
   * @throws IOException
   */
  public DataObject getDataObject(boolean useSPI, Map loadOptions) throws IOException {
    // return the DO if it is already known
    if (_dataObject != null) {
      return _dataObject;
    }
    
    // nothing to deserialize without a buffer
    if (_buffer == null) {
      return null;
    }
    
    // deserialize DO from buffer 
    synchronized (_buffer) {
      InputStream bis = new ByteArrayInputStream(_buffer);
      try {
        // Lazy deserialization: the result is cached in _dataObject, so later calls return it
        // without touching the buffer again. Locking on the buffer array keeps two threads from
        // deserializing the same bytes at once, but a thread that already saw a null _dataObject
        // will still deserialize once more after the first one finishes.
        _dataObject = FlavorManager.getInstance().getSDOService().deserialize(bis, useSPI, loadOptions);
        return _dataObject;
      } catch (IOException xcpt) {
        // With useSPI the caller may retry another way, so the failure is only reported to FFDC
        // and trace for the plain serialization path; in both cases the exception is rethrown
        // unchanged.
        if (!useSPI) {
          FFDCFilter.processException(xcpt, "com.ibm.bpe.util.DataObjectWrapper.getDataObject", "1", this, new Object[] { bis, _buffer });
          TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
        }
        throw xcpt;
      }
    } 
  }

  public static DataObjectWrapper fromByteArray(byte[] buf) {
    return new DataObjectWrapper(buf);
  }
  
  /**
   * Writes this objects fields to the given output stream, followed by
   * the serialized DataObject instance or, if there is none, the raw buffer.
   * The first call in this method must be defaultWriteObject().
   */
  private void writeObject(ObjectOutputStream out) throws IOException
  {
    // The default fields must come first so that readObject can call defaultReadObject before
    // treating all remaining stream bytes as the DataObject payload.
    out.defaultWriteObject();

    if (_dataObject != null)  {
      SDOService sdosvc = FlavorManager.getInstance().getSDOService();
      try {
        if (sdosvc.isSCAType(_dataObject.getType())) {
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_EVENT, "conversion to containment wrapper");
          }
          // Conversion failures are only logged; the original DataObject is then serialized as it
          // is, so writeObject still succeeds.
          _dataObject = sdosvc.convertToWSDLType(_dataObject, true);
        }
      }
      catch (Exception xcpt) {
        FFDCFilter.processException(xcpt, "com.ibm.bpe.util.DataObjectWrapper.writeObject", "187", this, new Object[] { _dataObject });
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_EVENT, xcpt);
        }
      }
      // The DataObject bytes follow the default fields with no length prefix, so nothing else may
      // be written after them.
      sdosvc.serialize(_dataObject, out );

      // if tracing, serialize once more into a separate buffer and trace it
      if (TraceLog.isTracing) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        sdosvc.serialize(_dataObject, bos);
        byte[] bo = bos.toByteArray();
        // Only the first _maxBOSize bytes are traced, followed by "..." when the payload is
        // longer.
        if (bo.length > _maxBOSize) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, new String(bo, 0, _maxBOSize));
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "...");
        }
        else {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, new String(bo));
        }
      }
    } else if (_buffer != null) {
      // Writes the raw buffer as received, without deserializing it, so that a wrapper built from
      // bytes round-trips unchanged.
      out.write( _buffer );
    }
  }

  /**
   * Reads the remaining data from the ObjectInputStream into the buffer
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException, NotActiveException
  {
    in.defaultReadObject();
               
    // read all data from stream into byte arrays
    int rpos = 0;
    int rlen = 0;
    int tlen = 0;
    // Each chunk is sized to the bytes reported available, but is never smaller than 1024; for
    // example, with 300 bytes available the first chunk holds 1024 bytes.
    int blen = Math.max(in.available(), 1024);
    byte[] tbuf = new byte[blen];
    LinkedList<byte[]> bufferList = new LinkedList<byte[]>();

    while ((rlen = in.read(tbuf, rpos, blen)) != -1) {
      rpos += rlen;
      blen -= rlen;
      // A full chunk is moved to the list and tlen counts its bytes; rpos then holds only the fill
      // level of the current, partly filled chunk.
      if (blen == 0) {
        tlen += tbuf.length;
        bufferList.add(tbuf);
        blen = Math.max(in.available(), 1024);
        tbuf = new byte[blen];
        rpos = 0;
      }
    }

    // now we know buffer size and can create the target buffer
    // or it was the case, that everything was read into the first temp buffer
    if (rpos == 0 && bufferList.size() == 1) {
      _buffer = bufferList.get(0);
    }
    else {
      int tpos = 0;
      // Total size is the full chunks plus the partial one; for example, one full 1024-byte chunk
      // plus 200 more bytes gives 1224.
      _buffer = new byte[tlen + rpos];
      for (int i = 0; i < bufferList.size(); i++) {
        byte[] blb = bufferList.get(i);
        System.arraycopy(blb, 0, _buffer, tpos, blb.length);
        tpos += blb.length;
      }
      if (rpos > 0) {
        System.arraycopy(tbuf, 0, _buffer, tpos, rpos);
      }
    }
   
    // trace the start of the received buffer
    if (TraceLog.isTracing) {
      byte[] bytes = _buffer;

      try {
        if (bytes != null) {
          // Traces at most the configured maximum number of leading bytes of the received buffer.
          int len = Environment.getTraceMaxBOSize();
          if (bytes.length < len) {
            len = bytes.length;
          }

          OutputStream raw = new ByteArrayOutputStream(len);
          raw.write(bytes, 0, len);
          raw.flush();

          TraceLog.trace(TraceLogger.TYPE_DEBUG, raw.toString());
          if (bytes.length > len) TraceLog.trace(TraceLogger.TYPE_DEBUG, "...");
        }
      }
      catch (IOException xcpt) {
        FFDCFilter.processException(xcpt, "com.ibm.bpe.util.DataObjectWrapper.readObject", "1", this, new Object[] { in, bytes });
        TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
      }
    }
  }

  private final static int _maxBOSize = Environment.getTraceMaxBOSize();
  
} // class DataObjectWrapper
