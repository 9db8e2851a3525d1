/*
 * Applies an XSLT style sheet, named by its file path, to a DOM node and returns the first node of
 * the result. Compiled style sheets are cached in a static table keyed by path, so a file found in
 * the table is not compiled again, and each call creates a fresh Transformer from the cached
 * Templates. The input first passes through a shared identity transformer into a byte buffer, and
 * the style sheet then transforms that text into a fragment of a new document obtained from a
 * shared DocumentBuilder. The identity transformer and the builder are created lazily under their
 * own lock objects, and each use is synchronized on the object itself.
 */
package com.ibm.ws.staffsupport;

import com.ibm.bpe.api.ProcessException;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.staffsupport.resources.StaffSupportResources;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.Hashtable;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Templates;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMResult;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * Class handling the role staff mapping, i.e. xslt
 */
public class Mapper
{

  static final String COPYRIGHT = 
    "\n\n(C) Copyright IBM Corporation 2002, 2009.\n\n";

  /** The class name for logging */
  static final String _className = "com.ibm.ws.staffsupport.Mapper";

  /** The Logger to use */
  static final Logger _logger =
      Logger.getLogger(_className,
                       "com.ibm.task.staffsupport.resources.StaffSupportMessages");
  
  /** Compiled style sheets, keyed by file name */
  static Hashtable _templatesTable = new Hashtable();

  /** Identity Transformer shared by all callers */
  static Transformer _idTransform  = null;
  /**
   * Lock object guarding the lazy creation of _idTransform; each later use of the transformer
   * synchronizes on the transformer itself.
   */
  private static String _idTransformLock = "dummy1";
  
  /** Shared Document Builder */
  static DocumentBuilder  _builder = null;
  /**
   * Lock object guarding the lazy creation of _builder; document creation then synchronizes on the
   * builder itself.
   */
  private static String _builderLock = "dummy2";
  
  /**
   * Transform supplied messagetemplate
   */
  public static Node transform (Node msgNode, String xstl) throws ProcessException
  {
    if (_logger.isLoggable(Level.FINER)) {
      _logger.entering(_className, "transform");
    }
    
    Document   doc = null;
    Node       outputNode = null;
    
    try {
      Templates styleSheetTemplates = null;
      // The cache is keyed by the exact path string, so the same file reached through a different
      // path spelling is compiled and cached separately.
      Object tmplObject = _templatesTable.get(xstl);
      if (tmplObject != null)
      {
        styleSheetTemplates = (Templates)tmplObject;
      }
      // style sheet not in the templates table
      else
      {
        File xsltFile = new File(xstl);
        // A missing style sheet file fails early with a ProcessException, before any compile is
        // attempted.
        if (!xsltFile.exists())
        {
          if (_logger.isLoggable(Level.FINE)) {
            _logger.logp(Level.FINE, _className, "transform", "staffsupport.filenotfound",
                         new Object[] {xstl});
          }
          throw new ProcessException(StaffSupportResources.getMessage("staffsupport.filenotfound", new Object[] {xstl}));
        }
        StreamSource styleSource = new StreamSource(xstl);
        TransformerFactory tFactory = TransformerFactory.newInstance();
        styleSheetTemplates= tFactory.newTemplates(styleSource);
        if (styleSheetTemplates == null) {
          if (_logger.isLoggable(Level.FINE)) {
            _logger.logp(Level.FINE, _className, "transform", "staffsupport.transformer.config.error");
          }

        }
        // Stores the compiled templates so that later calls with this path skip compilation.
        _templatesTable.put(xstl, styleSheetTemplates);
      }
      
      // Templates objects may be shared across threads, but this call gets its own Transformer, so
      // the main transform needs no lock.
      Transformer trans = styleSheetTemplates.newTransformer();
      trans.setErrorListener(new TransformationErrorListener());

      // now setup the identity transform
      synchronized(_idTransformLock)
      {
        // Created on first use only; later calls reuse the same identity transformer.
        if (_idTransform == null)
        {
          TransformerFactory tFactory = TransformerFactory.newInstance();
          _idTransform = tFactory.newTransformer();
        }
      }
      
      synchronized(_builderLock)
      {
        if (_builder == null)
        {
          DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
          factory.setNamespaceAware(true);
          _builder = factory.newDocumentBuilder();
        }
      }
      
      // A DocumentBuilder is not thread-safe, so even newDocument runs while holding the builder.
      synchronized (_builder)
      {
        doc = _builder.newDocument();
      }
      Node docFrag = doc.createDocumentFragment(); 
      
      // add a namespace declaration so that the xslt can find its elements
      if (msgNode.getAttributes().getNamedItem("xmlns:staff") == null)
      {
        // Adds the staff namespace declaration to the caller's node when it is absent, so the
        // style sheet's staff-prefixed matches can resolve; this changes the input node in place.
        Attr att = msgNode.getOwnerDocument().createAttribute("xmlns:staff");
        att.setNodeValue("http://www.ibm.com/schemas/workflow/wswf/plugins/staff");
        msgNode.getAttributes().setNamedItem(att);
      }
      DOMSource source = new DOMSource(msgNode);

      ByteArrayOutputStream strm0 = new ByteArrayOutputStream();
      StreamResult res0 = new StreamResult(strm0);

      // Make one pass with the identity transform to make sure
      // the namespace declaration is present on the top element
      // when it goes in to the main transform
      synchronized (_idTransform)
      {
        // Serializing through the identity transform writes the declaration added above into the
        // markup, and the main transform reads that text back, so it sees the namespace on the top
        // element.
        _idTransform.transform(source, res0);
      }
      if (_logger.isLoggable(Level.FINEST))
      {
        _logger.logp(Level.FINEST, _className, "transform", "Received Node: " + strm0.toString());
      }
      
      StreamSource s = new StreamSource(new ByteArrayInputStream(strm0.toByteArray()));
      DOMResult res = new DOMResult(docFrag);
      // Output goes into a fragment of a fresh document, and only its first child is returned, so
      // any further top-level result nodes are not passed back.
      trans.transform(s, res);
      outputNode = docFrag.getFirstChild();
      // An empty result is treated as a mapping failure and raised as a ProcessException.
      if (outputNode == null) {
        if (_logger.isLoggable(Level.FINEST)) {
          _logger.logp(Level.FINEST, _className, "transform", "null node from transform.");
        }
        if (_logger.isLoggable(Level.FINE)) {
          _logger.logp(Level.FINE, _className, "generate", "staffsupport.mapping.error");
        }
        throw new ProcessException(StaffSupportResources.getMessage("staffsupport.deploystaffquery.error"));
      }

      // The result is serialized a second time only for finest-level logging.
      if (_logger.isLoggable(Level.FINEST))
      {
        ByteArrayOutputStream strm = new ByteArrayOutputStream();
        StreamResult res1 = new StreamResult(strm);
        DOMSource source1 = new DOMSource(outputNode);
        synchronized (_idTransform)
        {
          _idTransform.transform(source1, res1);
        }
        _logger.logp(Level.FINEST, _className, "transform", "Transformed Node: " + strm.toString());
      }
    } catch (TransformerConfigurationException tce) 
    {
      // TransformerConfigurationException extends TransformerException, so it must be caught first
      // to get its own log message; every caught exception is rethrown wrapped in a
      // ProcessException.
      FFDCFilter.processException(tce, _className + ".transform", "167");
      if (_logger.isLoggable(Level.FINE)) {
        _logger.logp(Level.FINE, _className, "transform", "staffsupport.transformer.config.error");
      }
      throw new ProcessException(tce);
    }
    catch (TransformerException te)
    {
      FFDCFilter.processException(te, _className + ".transform", "171");
      if (_logger.isLoggable(Level.FINE)) {
        _logger.logp(Level.FINE, _className, "transform", "staffsupport.transformer.error");
      }
      throw new ProcessException(te);
    }
    catch (ParserConfigurationException pce) 
    {
      FFDCFilter.processException(pce, _className + ".transform", "175");
      if (_logger.isLoggable(Level.FINE)) {
        _logger.logp(Level.FINE, _className, "transform", "staffsupport.transformer.config.error");
      }
      throw new ProcessException(pce);
    } 
    finally {
      // Placed in finally so the exit trace is written on both normal return and exception.
      if (_logger.isLoggable(Level.FINER)) {
        _logger.exiting(_className, "transform");
      }
    }

    return outputNode;
  }
}
