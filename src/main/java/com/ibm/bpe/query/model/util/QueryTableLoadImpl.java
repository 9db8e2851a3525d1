/*
 * Loads a query table document through EMF's XML loader. It switches to a namespace-aware,
 * schema-validating SAX parser only when both an entity resolver and an error handler were passed
 * in. makeParser and makeDefaultHandler both ask isValidating, so the parser and the handler are
 * always chosen together. The validating handler wraps EMF's own SAX handler: it asks the given
 * resolver for entities first and passes every warning, error and fatal error to the given error
 * handler.
 */
package com.ibm.bpe.query.model.util;

import com.ibm.bpe.util.ValidationEntityResolver;

import java.io.IOException;

import javax.xml.XMLConstants;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.eclipse.emf.ecore.xmi.XMLHelper;
import org.eclipse.emf.ecore.xmi.impl.SAXWrapper;
import org.eclipse.emf.ecore.xmi.impl.SAXXMLHandler;
import org.eclipse.emf.ecore.xmi.impl.XMLLoadImpl;
import org.xml.sax.EntityResolver;
import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Loads a query table definition. When an entity resolver and an error handler are both given,
 * the document is validated against its schema while it is parsed: the resolver supplies the
 * schemas, the handler gets the validation problems.
 */
public class QueryTableLoadImpl extends XMLLoadImpl
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2008, 2012.\n\n";

  /**
   * The anonymous handler reads these fields at each callback, not at construction, so it uses
   * whatever values they hold while a document is parsed.
   */
  protected EntityResolver entityResolver;
  protected ErrorHandler errorHandler;

  public QueryTableLoadImpl(XMLHelper helper, EntityResolver entityResolver, ErrorHandler errorHandler)
  {
    super(helper);
    this.entityResolver = entityResolver;
    this.errorHandler = errorHandler;
  }

  /**
   * Both must be non-null; with only one of them set, loading falls back to XMLLoadImpl's
   * non-validating parser and handler, and the one given is not used.
   */
  protected boolean isValidating()
  {
    return entityResolver != null && errorHandler != null;
  }

  protected SAXParser makeParser() throws ParserConfigurationException, SAXException
  {
    if (!isValidating())
    {
      return super.makeParser();
    }
    // Namespace awareness is needed so that the external schema location, a namespace and schema
    // pair, can be matched to the document's namespace.
    SAXParserFactory f = SAXParserFactory.newInstance();
    f.setNamespaceAware(true);
    f.setValidating(true);
    SAXParser parser = f.newSAXParser();
    // The JAXP schemaLanguage property makes the validating parser check against a W3C XML Schema
    // rather than a DTD.
    parser.setProperty("http://java.sun.com/xml/jaxp/properties/schemaLanguage", XMLConstants.W3C_XML_SCHEMA_NS_URI);
    // the query-table schema, which the entity resolver supplies
    parser.setProperty("http://apache.org/xml/properties/schema/external-schemaLocation",
        ValidationEntityResolver.QUERY_TABLE_NS + " " + ValidationEntityResolver.QUERY_TABLE_XSD);
    return parser;
  }

  protected DefaultHandler makeDefaultHandler()
  {
    if (!isValidating())
    {
      return super.makeDefaultHandler();
    }
    // EMF's SAXXMLHandler still builds the model from resource, helper and options; the overrides
    // below only replace entity resolution and error reporting.
    return new SAXWrapper(new SAXXMLHandler(resource, helper, options))
    {
      public InputSource resolveEntity(String publicId, String systemId) throws SAXException
      {
        try
        {
          // The given resolver is asked first; a null answer falls back to the wrapper's own
          // resolution. This override declares only SAXException, so an IOException from the
          // resolver is wrapped in one.
          InputSource source = entityResolver.resolveEntity(publicId, systemId);
          return source != null ? source : super.resolveEntity(publicId, systemId);
        }
        catch (IOException e)
        {
          throw new SAXException(e);
        }
      }

      // If the error handler returns instead of throwing, SAX parsing goes on, so one load can
      // report several validation problems.
      public void warning(SAXParseException e) throws SAXException
      {
        errorHandler.warning(e);
      }

      public void error(SAXParseException e) throws SAXException
      {
        errorHandler.error(e);
      }

      public void fatalError(SAXParseException e) throws SAXException
      {
        // After a fatal error the document is not well-formed, and SAX does not require the parser
        // to continue even if the handler returns.
        errorHandler.fatalError(e);
      }
    };
  }
}
