/*
 * Writes objects to a file by Java serialization, one writeObject per write call, through a single
 * ObjectOutputStream opened in the constructor. commit only flushes, and close flushes and then
 * closes, so data buffered since the last flush reaches the file through one of those two calls.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;

public class FileExporter implements Exporter
{
  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2006, 2007.\n\n";

  public FileExporter(File file) throws Exception
  {
    Assert.precondition(null != file, "file != null");

    _file = file;
    // Opening the streams here creates or truncates the file and writes the serialization stream
    // header straight away.
    this.os = new ObjectOutputStream(new FileOutputStream(_file));
  }

  /**
   * @see Exporter#write(TomObjectBase)
   */
  public void write(TomObjectBase tomObj) throws Exception
  {
    if (TraceLog.isTracing) TraceLog.entry(String.valueOf(tomObj.getPrimKey().traceString()));

    os.writeObject(tomObj);

    if (TraceLog.isTracing) TraceLog.exit();
  }

  /**
   * @see Exporter#commit()
   */
  public void commit() throws Exception
  {
    os.flush();
  }

  /**
   * @see Exporter#close()
   */
  public void close() throws Exception
  {
    try
    {
      os.flush();
    }
    finally
    {
      // Closing in finally releases the file even when the flush throws.
      os.close();
    }
  }

  public String toString()
  {
    return _file.toString();
  }

  private final ObjectOutputStream os;
  private final File _file;
}
