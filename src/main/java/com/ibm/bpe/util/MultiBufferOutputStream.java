package com.ibm.bpe.util;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Stores the output into memory blocks to avoid unnecessary array resizing.
 */
public class MultiBufferOutputStream
    extends java.io.OutputStream {
  
  public final static String COPYRIGHT = 
                "\n\n" + 
                "(C) Copyright Sample Vendor 2010.\n" + 
                "\n";

  /**
   * Initializes stream with default buffer size
   */
  public MultiBufferOutputStream() {
    addBuffer(BUFFER_SIZE);
  }

  /**
   * Initializes stream with given buffer size
   * @param length the size of the first buffer
   */
  public MultiBufferOutputStream(int length) {
    addBuffer(length);
  }

  /**
   * Clears stream
   */
  public void reset() {
    // Earlier buffers are dropped, but index and currBuffer stay as they are, and length is not
    // set back to the sum of those buffers.
    data.clear();
    // keep the current buffer registered so that later writes are not lost
    data.add(currBuffer);
    length = 0;
    index = 0;
  }

  /**
   * Copies stream data into byte array
   * @return the written data
   */
  public byte[] toByteArray() {
    int newindex = 0;

    byte[] output = new byte[length()];

    for (int i = 0; i < data.size(); i++) {
      byte[] thisBuff = data.get(i);

      int tmpLen = thisBuff.length;
      // Only the current buffer can be partly filled; every earlier buffer is copied in full.
      if (thisBuff == currBuffer)
        tmpLen = index;

      System.arraycopy(thisBuff, 0, output, newindex, tmpLen);
      newindex += tmpLen;
    }

    return output;
  }

  /* (non-Javadoc)
   * @see java.io.OutputStream#write(byte[])
   */
  public void write(byte[] b) throws IOException {
    write(b, 0, b.length);
  }

  /* (non-Javadoc)
   * @see java.io.OutputStream#write(int)
   */
  public void write(int b) throws IOException {
    // The shared one-byte array makes single-byte writes not thread safe.
    writeByte[0] = (byte) b;
    write(writeByte, 0, 1);
  }

  /* (non-Javadoc)
   * @see java.io.OutputStream#write(byte[], int, int)
   */
  public void write(byte[] b, int off, int len) throws IOException {
    int total = 0;

    while (total < len) {
      // Example: with 8192 bytes of capacity, index 8000 and len 500, 192 bytes go into this
      // buffer and 308 go into the next.
      int copy = Math.min(len - total, currBuffer.length - index);

      System.arraycopy(b, off, currBuffer, index, copy);

      total += copy;
      index += copy;
      off += copy;

      if (index >= currBuffer.length) {
        // The next buffer is at least the remaining length, so the rest of this write fits in it.
        // A write that exactly fills a buffer still allocates a new, empty one.
        addBuffer(len - total);
      }

    }
  }

  /**
   * Writes data to output stream
   */
  public void writeTo(OutputStream output)
      throws IOException {

    if (data.size() == 0)
      return;

    for (int i = 0; i < (data.size() - 1); i++) {
      byte[] buf = data.get(i);
      output.write(buf, 0, buf.length);
    }

    byte[] buf = data.get(data.size() - 1);
    // This assumes the last buffer in the list is the current one, which holds after both
    // addBuffer and reset.
    output.write(buf, 0, index);
    return;
  }

  /**
   * Returns the length of buffer
   */
  public int length() {
    return length + index;
  }

  /**
   * Return buffer size
   * @return the buffers length
   */
  public int size() {
    return length();
  }

  /**
   * Allocate a new buffer, keep track of written length
   */
  private void addBuffer(int len) {
    if (len < BUFFER_SIZE)
      len = BUFFER_SIZE;

    // The default size doubles with each buffer until it reaches MAX_BUFF: 8192, 16384, and so on
    // up to 1 MiB.
    if (BUFFER_SIZE < MAX_BUFF)
      BUFFER_SIZE = 2 * BUFFER_SIZE;

    if (currBuffer != null)
      length += currBuffer.length;

    currBuffer = new byte[len];
    data.add(currBuffer);
    index = 0;
  }

  /**
   * The buffer that stores data, it's a list of byte array
   */  
  protected List<byte[]> data = new ArrayList<byte[]>(32);

  /**
   * Buffer size
   */
  protected int BUFFER_SIZE = 8192;

  /**
   * The max buffer size
   */
  protected static final int MAX_BUFF = 1024 * 1024;

  /**
   * The position in current buffer where next data will be stored -
   * current buffer can be partially filled
   */
  protected int index = 0;

  /**
   * The currently stored data length
   */
  protected int length = 0;

  /**
   * The buffer, which is currently used to store data
   */
  protected byte[] currBuffer = null;

  /**
   * Stores byte that is written with write(int) method
   */
  protected byte[] writeByte = new byte[1];
}
