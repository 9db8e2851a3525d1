/*
 * Creates JAXP parsers and escapes text for XML. newSAXParser returns an XMLReader and
 * newDOMParser a DocumentBuilder, each with the requested validation and namespace awareness and
 * with external general and parameter entities switched off. Both wrap any Throwable in
 * ProcessException. newDOMParser builds its factory and builder in privileged blocks and, for a
 * Xerces factory, adds schema validation settings. toWellFormedData replaces the five XML special
 * characters with entity references.
 */
package com.ibm.bpe.util;

import com.ibm.bpe.api.ProcessException;

import java.lang.reflect.Field;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.security.PrivilegedExceptionAction;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.XMLReader;

/**
 * Various utilities for XML data
 */
public final class XMLUtilities
{
  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2001, 2009.\n\n";

  // Prevent instantiation
  private XMLUtilities()
  {
  }

  public static XMLReader newSAXParser(boolean validation, boolean namespaceAware)
    throws ProcessException
  {
    try
    {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, " Validation: " //$NON-NLS-1$
          + String.valueOf(validation) + " NamespaceAwareness: " //$NON-NLS-1$
          + String.valueOf(namespaceAware));
      // use SAX factory method to avoid dependencies to VM
      SAXParserFactory factory = SAXParserFactory.newInstance();
      factory.setValidating(validation);
      factory.setNamespaceAware(namespaceAware);
      // Switching off these two standard SAX features stops the parser from reading external
      // entities; a factory that does not support them throws, and the catch wraps that.
      factory.setFeature("http://xml.org/sax/features/external-general-entities", false); //$NON-NLS-1$
      factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false); //$NON-NLS-1$
      SAXParser parser = factory.newSAXParser();

      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG,
          "XML parser loaded from " + JavaUtilities.getClasspath(parser.getClass())); //$NON-NLS-1$

      return parser.getXMLReader();
    }
    catch (Throwable xcpt)
    {
      // Catching Throwable means even class-loading errors from the factory lookup reach callers
      // as ProcessException.
      throw new ProcessException(xcpt);
    }
  }

  public static DocumentBuilder newDOMParser(boolean validation, boolean namespaceAware)
    throws ProcessException
  {
    try
    {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, " Validation: " //$NON-NLS-1$
          + String.valueOf(validation) + " NamespaceAwareness: " //$NON-NLS-1$
          + String.valueOf(namespaceAware));

      // Use DOM factory method to avoid dependencies to VM.
      final DocumentBuilderFactory factory =
        AccessController.doPrivileged(new PrivilegedAction<DocumentBuilderFactory>()
          {
            public DocumentBuilderFactory run()
            {
              // Done in a privileged block so the factory lookup does not depend on the caller's
              // permissions under a security manager.
              return DocumentBuilderFactory.newInstance();
            }
          }
      );

      // Matched by class name only; any other DOM implementation skips the attributes and the
      // version trace.
      if (factory.getClass().getName().indexOf("org.apache.xerces") != -1)
      {
        // Xerces specific: enable dynamic and schema validation
        AccessController.doPrivileged(new PrivilegedAction<Object>()
        {
          public Object run()
          {
            factory.setAttribute("http://apache.org/xml/features/validation/dynamic", Boolean.TRUE); //$NON-NLS-1$
            factory.setAttribute("http://apache.org/xml/features/validation/schema", Boolean.TRUE); //$NON-NLS-1$
            return null;
          }
        });

        // Trace the parser version, trying the old and the new Xerces version class
        if (TraceLog.isTracing)
        {
          try
          {
            // The older version class is tried first, then the newer one; if both fail only a
            // trace line is written, so parser creation goes on.
            Field field =
              Class.forName("org.apache.xerces.framework.Version").getField("fVersion"); //$NON-NLS-1$ //$NON-NLS-2$
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "XML parser version: " + field.get(null)); //$NON-NLS-1$
          }
          catch (Throwable xcptV)
          {
            try
            {
              Field field = Class.forName("org.apache.xerces.impl.Version").getField("fVersion"); //$NON-NLS-1$ //$NON-NLS-2$
              if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "XML parser version: " + field.get(null)); //$NON-NLS-1$
            }
            catch (Throwable xcptV2)
            {
              if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Error loading Xerces version: " + xcptV2.getMessage()); //$NON-NLS-1$
            }
          }
        }
      }

      factory.setIgnoringComments(true);
      // Ignorable whitespace is recognized only by a validating parser, so this has effect only
      // when validation is true.
      factory.setIgnoringElementContentWhitespace(true);

      factory.setValidating(validation);

      factory.setNamespaceAware(namespaceAware);

      factory.setFeature("http://xml.org/sax/features/external-general-entities", false); //$NON-NLS-1$
      factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false); //$NON-NLS-1$

      // The exception variant is needed because newDocumentBuilder throws the checked
      // ParserConfigurationException; it arrives wrapped in PrivilegedActionException and is
      // wrapped again by the catch.
      final DocumentBuilder d = AccessController.doPrivileged(new PrivilegedExceptionAction<DocumentBuilder>() {

        public DocumentBuilder run() throws ParserConfigurationException
        {
          return factory.newDocumentBuilder();
        }
      });

      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG,
          "XML parser loaded from " + JavaUtilities.getClasspath(d.getClass())); //$NON-NLS-1$

      return d;
    }
    catch (Throwable xcpt)
    {
      throw new ProcessException(xcpt);
    }
  }

  /**
   * Converts the given String into well-formed XML-Data. This is done by replacing 
   * the XML-Characters (&amp;, &lt;, &gt;, &apos;, &quot;) with their character
   * entity references.
   *
   * @param cdata The piece of data that needs to be converted
   * @return The converted data
   */

  public static StringBuffer toWellFormedData(final String cdata)
  {
    // A null argument throws NullPointerException here; an empty string yields an empty buffer.
    final int len = cdata.length();
    // Reserves ten percent extra, e.g. 100 characters give capacity 110; more escaping simply
    // grows the buffer.
    final StringBuffer b = new StringBuffer(len * 11 / 10);

    for (int i = 0; i < len; i++)
    {
      char ch = cdata.charAt(i);
      // For example a<"b" becomes a&lt;&quot;b&quot;; every other character, line breaks included,
      // is copied unchanged.
      switch (ch)
      {
        case '&' :
          b.append("&amp;"); //$NON-NLS-1$
          break;
        case '<' :
          b.append("&lt;"); //$NON-NLS-1$
          break;
        case '>' :
          b.append("&gt;"); //$NON-NLS-1$
          break;
        case '\"' :
          b.append("&quot;"); //$NON-NLS-1$
          break;
        case '\'' :
          b.append("&apos;"); //$NON-NLS-1$
          break;
        default :
          b.append(ch);
      }
    }
    return b;
  }

}
