package com.ibm.wbiserver.migration.ics.utils;

import com.ibm.wbiserver.migration.ics.exceptions.MigrationException;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;

import org.apache.xml.serialize.OutputFormat;
import org.apache.xml.serialize.XMLSerializer;
import org.eclipse.emf.common.util.URI;
import org.w3c.dom.Document;

/**
 * This is a non-instantiatable class to provide some helper methods for saving XML data from a DOM document.
 * 
 */
public class XMLWriter
{
  /**
   * This class is non-derivable and immutable
   */
  private XMLWriter()
  { }


  /**
   * Serializes the document to a string
   * 
   * @param document The document to be serialized
   * @return A string containing the serialized document
   * @throws MigrationException
   */
  public static String save(Document document) throws MigrationException
  {
    java.io.StringWriter stringWriter = null;
    
    try
    {
      stringWriter = new java.io.StringWriter();
      
      // The serializer output is held in memory. Closing a java.io.StringWriter has no effect, so
      // the finally only releases the reference.
      serialize(document, stringWriter);
      
      return stringWriter.toString();
    }
    catch (Exception e)
    {
      throw new MigrationException("doc.serialize.failed", e);
    }
    finally
    {
      if (stringWriter != null)
      {
        try
        {
          stringWriter.close();
        }
        catch (Exception e) { }
      }
    }
  }
  
  /**
   * Serializes the document to a file
   * 
   * @param document The document to be serialized
   * @param uri
   *          The URI of the output file to which to write
   * @throws MigrationException
   */
  public static void save(Document document, URI uri) throws MigrationException
  {
    FileOutputStream fi = null;
    OutputStreamWriter streamWriter = null;
    
    try
    {
      fi = new FileOutputStream(uri.toFileString());
      // The writer is UTF-8, matching XML_ENCODING, which the serializer writes into the XML
      // declaration. Changing one without the other would produce a declaration that does not
      // match the bytes.
      streamWriter = new OutputStreamWriter(fi, "UTF-8");
      
      serialize(document, streamWriter);
    }
    catch (Exception e)
    {
    	String uriText = null;
    	if (uri != null)
      {
      		uriText = uri.toFileString();
      }
    	throw new MigrationException("doc.serialize.file.failed", uriText, e);
    }
    finally
    {
      if (streamWriter != null)
      {
        try
        {
          // The flush comes before close so buffered characters reach the file. Its failures are
          // ignored, so a file may end up truncated without any exception.
          streamWriter.flush();
        }
        catch (Exception e) { }
        try
        {
          streamWriter.close();
        }
        catch (Exception e) { }
      }
      
      if (fi != null)
      {
        try
        {
          fi.flush();
        }
        catch (Exception e) { }
        try
        {
          fi.close();
        }
        catch (Exception e) { }
      }
    }
  }
  
  /**
   * Serializes an XML document to an arbitrary writer
   * 
   * @param document The document to be serialized
   * @param writer The writer to be used during serialization
   * @throws IOException
   */
  private static void serialize(Document document, Writer writer) throws IOException
  {
    OutputFormat operInfo = new OutputFormat(document);

    operInfo.setVersion(XML_VERSION);
    operInfo.setEncoding(XML_ENCODING);
    operInfo.setLineWidth(LINE_WIDTH);
    operInfo.setIndenting(INDENTING);
    // With these settings, output is indented two spaces per level and wrapped near 80 columns by
    // the serializer.
    operInfo.setIndent(INDENT_WIDTH);

    XMLSerializer ser = new XMLSerializer(writer, operInfo);
    
    ser.serialize(document);
  }
  
  private final static String XML_VERSION = "1.0";
  private final static String XML_ENCODING = "UTF-8";
  private final static boolean INDENTING	= true;
  
  private final static int LINE_WIDTH = 80;
  private final static int INDENT_WIDTH = 2;
  
  public final static String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";
}
