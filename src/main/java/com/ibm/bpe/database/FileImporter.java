/*
 * Reads back, in the order written, objects that were serialized to a file, through one
 * ObjectInputStream opened in the constructor. read returns one object per call and null once the
 * stream ends, so callers loop until they get null. commit does nothing and close releases the
 * file.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.ObjectInputStream;

public class FileImporter implements com.ibm.bpe.database.Importer
{
  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2006, 2007.\n\n";

  public FileImporter(File file) throws FileNotFoundException, IOException
  {
    Assert.precondition(null != file, "file != null");

    _file = file;
    is = new ObjectInputStream(new FileInputStream(_file));
  }

  /**
   * Reads object from file.
   *
   * @return null - no more entries
   * TomObjectBase object
   */
  public TomObjectBase read() throws Exception
  {
    if (TraceLog.isTracing) TraceLog.entry();

    TomObjectBase tomObj = null;
    try
    {
      tomObj = (TomObjectBase)is.readObject();
    }
    catch (EOFException e)
    {
      // End of file is the normal stop: it is traced at debug level and swallowed, which leaves
      // tomObj null as the end marker.
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e.getMessage());
    }
    finally
    {
      // The exit trace shows the key of the object read, or the text null at end of stream.
      if (TraceLog.isTracing)
        TraceLog.exit(
          (tomObj != null) ? tomObj.getPrimKey().traceString() : String.valueOf(tomObj));
    }

    return tomObj;
  }

  /* Nothing to commit */
  public void commit() throws Exception
  {
  }

  public void close() throws Exception
  {
    is.close();
  }

  public String toString()
  {
    return _file.toString();
  }

  private final ObjectInputStream is;
  private final File _file;
}
