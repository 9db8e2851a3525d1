package com.ibm.wbiserver.migration.ics.utils;

import com.ibm.wbiserver.migration.ics.exceptions.MigrationException;

import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Serializable;

import org.eclipse.emf.common.util.URI;

/**
 * The StringWriter class is a utility for persisting a String to a file system.
 */
public class StringWriter
{
  /**
   * This class is non-derivable and immutable
   */
  private StringWriter()
  {
  }
  
  /**
   * This method persists a string to a file, encoded as UTF-8
   * 
   * @param content
   *          The string to be saved
   * @param uri
   *          The URI of the output file to which to write
   */
  public static void save(String content, URI uri) throws MigrationException
  {
    FileOutputStream fi = null;
    OutputStreamWriter streamWriter = null;
    
    try
    {
      // An existing file is overwritten. A null uri fails here and is reported through the catch
      // below with a null path.
      fi = new FileOutputStream(uri.toFileString());
      streamWriter = new OutputStreamWriter(fi, "UTF-8");
      
      streamWriter.write(content);
    }
    catch (Exception e)
    {
      String uriText = null;
      if (uri != null)
      {
        uriText = uri.toFileString();
      }
      // The whole content is placed in the exception parameters, so a large string travels with
      // the error.
      throw new MigrationException("file.write.failed", new Serializable[] {uriText, content}, e);
    }
    finally
    {
      if (streamWriter != null)
      {
        try
        {
          // Closing the writer first flushes its buffered characters; closing only the stream
          // would lose them. Close failures are ignored, so a failed final flush is not reported.
          streamWriter.close();
        }
        catch (Exception e) { }
      }
      
      if (fi != null)
      {
        try
        {
          fi.close();
        }
        catch (Exception e) { }
      }
    }
  }

  public final static String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";
}
