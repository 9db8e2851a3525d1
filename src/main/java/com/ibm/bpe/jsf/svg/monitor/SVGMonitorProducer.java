/*
 * Turns the model's XML into SVG by running it through the model's XSLT stylesheet and writing the
 * result to the given output stream. render reads the XML as UTF-8 into a SAX source and fetches a
 * compiled stylesheet from a static cache keyed by the stylesheet locator. It then applies the
 * stylesheet with the model's own parameters, followed by fixed ones for the image folder, client
 * id, locale, instance data and size. Each render asks the model again for its XML, locator,
 * parameters and instance data. The producer itself keeps only the model reference and the values
 * given to its constructor.
 */
package com.ibm.bpe.jsf.svg.monitor;

import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.jsf.svg.SVGProducer;
import com.ibm.bpe.util.TraceLogger;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.ServletContext;
import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.Templates;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.sax.SAXSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.xml.sax.InputSource;

/**
 * An SVG producer using an XSLT transformation to produce the SVG from XML
 */
public class SVGMonitorProducer implements SVGProducer
{

  /**
   * Sent to the stylesheet as clientId; it is null until setAssociationId is called.
   */
  private String clientId = null;

  private String contextPath = null;

  private String localeLanguage = null;

  private int width = 800;

  private int height = 700;

  private SVGMonitorModel model = null;
  
  /**
   * @param contextPath
   * @param model
   * @param localeLanguage
   * @param width
   * @param height
   */
  public SVGMonitorProducer(String contextPath, SVGMonitorModel model, String localeLanguage, int width, int height)
  {
    // Stored already extended, so a context path of /app becomes /app/images/, the value the
    // stylesheet later gets as imageDir.
    this.contextPath = contextPath + "/images/";
    this.model = model;  
    this.localeLanguage = localeLanguage;
    this.width = width;
    this.height = height;
  }

  /**
   * Shared by all instances and read or written only inside synchronized getTemplates; entries are
   * added once per locator and never removed.
   */
  private static Map templateMap = new HashMap();

  /**
   * Returns a cached representation of the style sheet
   * 
   * @param servletContext
   * @return Templates to use in style sheet compilation
   * @throws TransformerConfigurationException
   */
  private static synchronized Templates getTemplates(ServletContext servletContext,
      String xsltLocator) throws TransformerConfigurationException
  {
    // A Templates object can create many transformers, so one compiled stylesheet per locator
    // serves every render, and the lock makes concurrent first requests compile it only once.
    Templates templates = (Templates) templateMap.get(xsltLocator);

    if (templates != null)
      return templates;

    if (BPCClientTrace.isTracing)
      BPCClientTrace.trace(TraceLogger.TYPE_DEBUG,
          "Compiling the xslt template " + xsltLocator);

    // The locator is resolved as a resource path inside the web application through the servlet
    // context.
    InputStream istr = servletContext.getResourceAsStream(xsltLocator);

    StreamSource source = new StreamSource(istr);
    templates = TransformerFactory.newInstance().newTemplates(source);
    templateMap.put(xsltLocator, templates);

    return templates;
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.ibm.bpe.jsf.svg.SVGProducer#render(javax.servlet.ServletContext,
   *      java.io.OutputStream)
   */
  public void render(ServletContext servletContext, OutputStream ostr)
      throws Exception
  {
    doSAXTransformation(servletContext, ostr);
  }

  /**
   * Performs a SAX transform on the XML to create the SVG output
   * 
   * @param servletContext
   *          The servlet context
   * @param ostr
   * @throws UnsupportedEncodingException
   * @throws TransformerException
   */
  private void doSAXTransformation(ServletContext servletContext,
      OutputStream ostr) throws UnsupportedEncodingException,
      TransformerException
  {
    if (BPCClientTrace.isTracing)
      BPCClientTrace.entry();

    if (BPCClientTrace.isTracing)
      BPCClientTrace.trace(TraceLogger.TYPE_DEBUG,
          "Transforming using XSLT sheet: " + getXSLTLocator(servletContext));

    InputStream istr = getInputStream(servletContext);
    // Decoding as UTF-8 happens before the parser sees the data, so an encoding named in the XML
    // declaration is not used for decoding.
    InputStreamReader istrr = new InputStreamReader(istr, "UTF-8");
    InputSource is = new InputSource(istrr);
    
    SAXSource src = new SAXSource(is);

    StreamResult res = new StreamResult(ostr);
    doTransform(servletContext, src, res);
  }

  /**
   * Transforms the source to the result, using the servlet context
   * 
   * @param servletContext
   * @param src
   * @param res
   * @throws TransformerException
   */
  private void doTransform(ServletContext servletContext, Source src,
      Result res) throws TransformerException
  {
    // A fresh Transformer per render, since a transformer's parameters and state belong to a
    // single transformation.
    Transformer transformer = getTemplates(servletContext,
            getXSLTLocator(servletContext)).newTransformer();
   
    // Keys and values in the model's map must be Strings, otherwise the casts below throw
    // ClassCastException.
    Iterator paramsIterator = getParameter(servletContext).entrySet().iterator();
    while (paramsIterator.hasNext())
    {
      Map.Entry entry = (Map.Entry) paramsIterator.next();
      transformer.setParameter((String) entry.getKey(), (String) entry.getValue());
    }
    // The fixed parameters are set after the model's, so a model entry with the same name, such as
    // width, is replaced by the value set here.
    transformer.setParameter("imageDir", contextPath);
    transformer.setParameter("clientId", this.clientId);
    transformer.setParameter("locale", localeLanguage);
    // The stylesheet receives the InstanceInfo object itself rather than text.
    transformer.setParameter("instance", getInstanceInfo(servletContext));
    // Size goes in as text; for example, 800 becomes "800".
    transformer.setParameter("width", Integer.toString(width));
    transformer.setParameter("height", Integer.toString(height));
    
    transformer.transform(src, res);

  }

  /*
   * (non-Javadoc)
   * 
   * @see com.ibm.bpe.jsf.svg.SVGProducer#setAssociationId(java.lang.String)
   */
  public void setAssociationId(String clientId)
  {
    this.clientId = clientId;
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.ibm.bpe.jsf.svg.SVGProducer#setUsingNamespaces(boolean)
   */
  public void setUsingNamespaces(boolean usingNamespaces)
  {

    // ignore
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.ibm.bpe.jsf.svg.SVGProducer#isUsingNamespaces()
   */
  public boolean isUsingNamespaces()
  {
    // Always reports that namespaces are not used, whatever was passed to setUsingNamespaces.
    return false;
  }

  /**
   * These helpers forward to the model on every call and cache nothing.
   */
  private InputStream getInputStream(ServletContext servletContext)
  {
    return model.getInputStream(servletContext); 
  }

  private String getXSLTLocator(ServletContext servletContext)
  {
    return model.getXSLTLocator(servletContext); 
  }
 
  private InstanceInfo getInstanceInfo(ServletContext servletContext)
  {
    return model.getInstanceInfo(servletContext); 
  }
 
    
  private Map getParameter(ServletContext servletContext)
  {
    return model.getParameter(servletContext);
  }

}
