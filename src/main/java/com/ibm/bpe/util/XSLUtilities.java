package com.ibm.bpe.util;

import com.ibm.bpe.api.ProcessException;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Properties;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.Templates;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.w3c.dom.Node;

/**
 * This class includes XSL utilities.
 */

public final class XSLUtilities {

  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2001, 2004.\n\n"; //$NON-NLS-1$

  /**
   * Compiled stylesheets are cached by resource name for the lifetime of the class and are never
   * evicted.
   */
  private static HashMap templates = new HashMap();
  /**
   * This shared factory is used outside any lock in domToStream, while template compilation
   * happens under the cache lock.
   */
  private static TransformerFactory factory = TransformerFactory.newInstance ();

  /**
   * Applies stylesheet from a DOM document to an output stream.
   * 
   * @param style_sheet XSL style sheet
   * @param parameters parameter key/value pairs
   * @param dom_input DOM input document
   * @param os_output output stream
   * 
   * @throws ProcessException
   */

  public static void applyStyleSheet (String style_sheet,
                                      HashMap parameters,
                                      Node dom_input,
                                      OutputStream os_output) throws ProcessException {
    Source source = new DOMSource (dom_input);
    Result result = new StreamResult (os_output);
    applyStyleSheet (style_sheet, parameters, source, result);
  }

  /**
   * Applies stylesheet from a source to a result.
   * 
   * @param style_sheet XSL style sheet
   * @param parameters parameter key/value pairs
   * @param input XML input source
   * @param output XSL transformation result
   * 
   * @throws ProcessException
   */

  private static void applyStyleSheet (String style_sheet,
                                       HashMap parameters,
                                       Source input,
                                       Result output) throws ProcessException {
    Templates templates = null;
    // Compilation happens while holding the lock, so concurrent first uses of a stylesheet compile
    // it only once but serialize all lookups.
    synchronized (XSLUtilities.templates) {
      templates = (Templates) XSLUtilities.templates.get (style_sheet);

      if (templates == null) {
        try {
          final ClassLoader classLoader =
          		XSLUtilities.class.getClassLoader();
          // Falls back to the system loader when the class was loaded by the bootstrap loader; a
          // missing resource gives a null stream, and newTemplates then fails.
          final InputStream stylesheet = 
          		(classLoader == null) ? 
          				ClassLoader.getSystemResourceAsStream (style_sheet)
          			: classLoader.getResourceAsStream (style_sheet);
          templates = factory.newTemplates (new StreamSource (stylesheet));
        } catch (Throwable o_ex) {
          throw new ProcessException (o_ex);
        }

        // Only successfully compiled templates are cached, so a failure is retried on the next
        // call.
        XSLUtilities.templates.put (style_sheet, templates);
      }
    }

    try {
      // Templates are shared, but each call gets its own Transformer, because a Transformer holds
      // per-run state.
      Transformer transformer = templates.newTransformer ();

      if (parameters != null) {
        for (Iterator iterator = parameters.keySet ().iterator ();
             iterator.hasNext ();) {
          String key = (String) iterator.next ();
          // Parameter keys and values must be Strings, or a ClassCastException is wrapped in
          // ProcessException.
          transformer.setParameter (key, (String) parameters.get (key));
        }
      }

      transformer.transform (input, output);
    } catch (Throwable o_ex) {
      throw new ProcessException (o_ex);
    }
  }

  /**
   * Writes a DOM node to an output stream as indented XML.
   * 
   * @param node DOM node
   * @param output_stream output stream
   * 
   */

  public static void domToStream (Node node,
        OutputStream output_stream) throws ProcessException {
    try {
			final Transformer transformer = factory.newTransformer ();
			final Properties properties = new Properties ();
			properties.put (OutputKeys.METHOD, "xml"); //$NON-NLS-1$
			properties.put (OutputKeys.INDENT, "yes"); //$NON-NLS-1$     
			// Xalan-specific key that sets the indentation to 2 spaces; other processors may
			// ignore it.
			properties.put ("{http://xml.apache.org/xalan}indent-amount", "2"); //$NON-NLS-1$ //$NON-NLS-2$
			transformer.setOutputProperties (properties);
			transformer.transform (new DOMSource (node),
								   new StreamResult (output_stream));
    } catch (Throwable o_ex) {
			throw new ProcessException (o_ex);
    }
  }

}
