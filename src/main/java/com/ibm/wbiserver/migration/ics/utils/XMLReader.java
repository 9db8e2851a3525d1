package com.ibm.wbiserver.migration.ics.utils;

import com.ibm.wbiserver.migration.ics.exceptions.MigrationException;

import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringReader;

import org.apache.xerces.parsers.DOMParser;
import org.eclipse.emf.common.util.URI;
import org.w3c.dom.Document;
import org.xml.sax.InputSource;

/**
 * This is a non-instantiatable class to provide some helper methods for loading XML data into a DOM document
 * 
 */
public class XMLReader
{
  /**
   * One parser is shared by every load call, and the Document returned comes from it. Calls are
   * not synchronized, so concurrent loads share parser state.
   */
  private static final DOMParser parser = new DOMParser();

  static
  {
    // Set the error handler up to parser to handle XML parsing errors
    parser.setErrorHandler(new XMLErrorHandler());

    // Do not resolve external entities
    try
    {
      // Turning off external entities means the parser does not read entity content from outside
      // the input. If the parser rejects a feature, the failure is ignored and loading goes ahead.
      parser.setFeature("http://xml.org/sax/features/external-general-entities", false);
      parser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
    }
    catch (Exception e)
    {
    }
  }
  
  /**
   * This class is non-instantiatable and immutable.
   */
  private XMLReader()
  { }

  /**
   * Invokes an XML document parser, using the provided document URI
   * @param documentURI 
   * @return A document containing the parsed XML
   * @throws MigrationException
   */
  public static Document load(URI documentURI) throws MigrationException
  {
    FileInputStream fs = null;
    InputStreamReader sr = null;

    try
    {
      fs = new FileInputStream(documentURI.toFileString());
      // The file is always decoded as UTF-8, whatever the XML declaration says, because a Reader
      // is handed to the parser.
      sr = new InputStreamReader(fs, "UTF-8");

      InputSource input = new InputSource(sr);

      parser.parse(input);
      return parser.getDocument();
    }
    catch (Exception e)
    {
      String uriText = null;
      if (documentURI != null)
      {
        uriText = documentURI.toFileString();
      }
      // Any failure, including a missing file or a null uri, is reported as a parse failure with
      // the path, or null when there is no path.
      throw new MigrationException("xml.parse.file.failed", uriText, e);
    }
    finally
    {
      if (sr != null)
      {
        try
        {
          sr.close();
        }
        catch (Exception e)
        {
        }
      }
      if (fs != null)
      {
        try
        {
          fs.close();
        }
        catch (Exception e)
        {
        }
      }
    }
  }
  
  /**
   * Invokes an XML document parser, using a string containing XML data
   * @param xmlText The XML data
   * @return A document containing the parsed XML
   * @throws MigrationException
   */
  public static Document load(String xmlText) throws MigrationException
  {
    StringReader sr = null;

    try
    {
      sr = new StringReader(xmlText);

      InputSource input = new InputSource(sr);

      parser.parse(input);

      return parser.getDocument();
    }
    catch (Exception e)
    {
      // The whole input text is carried in the exception.
      throw new MigrationException("xml.parse.string.failed", xmlText, e);
    }
    finally
    {
      if (sr != null)
      {
        try
        {
          sr.close();
        }
        catch (Exception e)
        {
        }
      }
    }
  }
  
  /**
   * Invokes an XML document parser, using a stream
   * @param is The input stream from which to read the XML data; it is closed afterwards
   * @return A document containing the parsed XML
   * @throws MigrationException
   */
  public static Document load(InputStream is) throws MigrationException
  {
    InputStreamReader sr = null;

    try
    {
      // Decoding is fixed at UTF-8 here too. A null stream fails here and is reported as a parse
      // failure.
      sr = new InputStreamReader(is, "UTF-8");

      InputSource input = new InputSource(sr);

      parser.parse(input);

      return parser.getDocument();
    }
    catch (Exception e)
    {
      throw new MigrationException("xml.parse.stream.failed", e);
    }
    finally
    {
      if (sr != null)
      {
        try
        {
          sr.close();
        }
        catch (Exception e)
        {
        }
      }

      // The caller's stream is always closed, on success and on failure.
      if (is != null)
      {
        try
        {
          is.close();
        }
        catch (Exception e)
        {
        }
      }

    }
  }

  public final static String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";
}
