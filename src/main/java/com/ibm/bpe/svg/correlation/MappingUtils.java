/*
 * Validates mapping documents against the bundled mapping schemas and builds such documents from a
 * CorrelationInfo. verifyDocument parses with a schema-validating, namespace-aware builder:
 * MyErrorHandler collects warnings and errors, and MyEntityResolver serves the two XSD files from
 * the class path. It returns true only when parsing finished and no error was recorded.
 * createMapping makes a root map:mapping element carrying an xsi:schemaLocation, appends one
 * construct per relation built by createConstruct, and serializes the tree to bytes. The namespace
 * and prefix pairs below are shared by every element factory here.
 */
package com.ibm.bpe.svg.correlation;

import com.ibm.bpe.svg.correlation.CorrelationInfo.Relation;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.xerces.jaxp.DocumentBuilderFactoryImpl;
import org.apache.xml.serialize.XMLSerializer;
import org.w3c.dom.Attr;
import org.w3c.dom.DOMImplementation;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.EntityResolver;
import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/*
 * Helpers for bpelp-mapping documents:
 * 1)Verifies whether an inputStream is a valid mapping document
 * 2)Builds a mapping document from correlation information
 */
public class MappingUtils {


	/**
	 * Each prefix is joined to a local name as prefix:name and passed with its namespace to
	 * createElementNS, so each pair must stay in step.
	 */
	static String MAPPING_NAMESPACE = "http://www.ibm.com/xmlns/prod/websphere/business-process/mapping/";
	static String MAPPING_PREFIX = "map";
	static String BFM_MAPPING_NAMESPACE = "http://www.ibm.com/xmlns/prod/websphere/business-process/mapping/bfm/";
	static String BFM_MAPPING_PREFIX = "bfm-map";
	static String SCHEMA_NAMESPACE = "http://www.w3.org/2001/XMLSchema-instance";
	static String SCHEMA_NAMESPACE_PREFIX = "xsi";
	


	

	/**
	 * Parses the input with schema validation. Errors and warnings
	 * are collected; this version does not create an elaborated
	 * report on them.
	 * 
	 * @param is the mapping document to verify
	 * @return whether the document parsed and validated without errors
	 */
	public static boolean verifyDocument(InputStream is) {
		if (TraceLog.isTracing)
			TraceLog.entry();
		
		MessageLogger msgLogger = null;
			
		MyErrorHandler errorHandler = null;
		// Stays false unless parsing finishes and the handler recorded no error.
		boolean valid = false;
		try {
		
			DocumentBuilder db = createDocumentBuilder();
			errorHandler = new MyErrorHandler();

			// The resolver must be set before parse so that the schemas named in
			// xsi:schemaLocation load from the class path.
			db.setEntityResolver(new MyEntityResolver());
			db.setErrorHandler(errorHandler);

			// A fatal error is rethrown by the handler and ends up in the SAXException branch,
			// leaving valid false.
			db.parse(new InputSource(is));
			
			if (errorHandler.hasErrorBeenThrown()) {
				logExceptionList(msgLogger, errorHandler.getErrors());
			}
			if (errorHandler.hasWarningBeenThrown()) {
				logWarningList(msgLogger, errorHandler.getWarnings());
			}
			// Warnings alone do not make the document invalid.
			valid = !errorHandler.hasErrorBeenThrown();
		} catch (IOException ei) {

			// Failures are only traced, not rethrown, so the caller just sees false.
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_EVENT, ei);
		} catch (ParserConfigurationException e) {

			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_EVENT, e);
		} catch (SAXException e) {

			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_EVENT, e);
		}
		if (TraceLog.isTracing)
			TraceLog.exit();
		return valid;
	}

	/*
	 * Creates a mapping document from scratch, one construct per relation.
	 * The created documents look like this:
	 
	<?xml version="1.0" encoding="UTF-8"?>
	<map:mapping
		 xmlns:map="http://www.ibm.com/xmlns/prod/websphere/business-process/mapping/"
	 	 xmlns:xsi="http://www.w3.org/2001/XMLSchema-instance"
		 xsi:schemaLocation="http://www.ibm.com/xmlns/prod/websphere/business-process/mapping/ bpelp-mapping.xsd http://www.ibm.com/xmlns/prod/websphere/business-process/mapping/bfm/ bpelp-mapping-bfm.xsd">

		<map:construct ref="*[@wpc:id='42C6EACF4209BF9400000C8100000900']">
			<map:artifact id="_OT5gMKCCEdqAIIoCvS0Vlw" kind="atid"/>
			<bfm-map:relation part="description">
				<bfm-map:element id="duk"/>
			</bfm-map:relation>
		</map:construct>

	</map:mapping>
	
	*/
	public static byte[] createMapping(CorrelationInfo info) throws ParserConfigurationException, IOException {

		Document document = createMappingDocument();

		// Relations are written in list order, each as one child of the root.
		Iterator iter = info.getRelations().iterator();
		
		while (iter.hasNext()) {
			Relation relation = (Relation) iter.next();
			
			Element eleConstruct = createConstruct(document, relation);
			document.getDocumentElement().appendChild(eleConstruct);

		}
		XMLSerializer ser = null;
		ByteArrayOutputStream byteArrayOutStream = new ByteArrayOutputStream();
		// The writer encodes the serialized characters as UTF-8 into the in-memory buffer whose
		// bytes are returned.
		Writer w = new OutputStreamWriter(byteArrayOutStream, "UTF-8");
		ser = new XMLSerializer();
		ser.setNamespaces(true);
		ser.setOutputCharStream(w);
		ser.serialize(document);

		return byteArrayOutStream.toByteArray();

	}

	/**
	 * Builds an empty document whose root map:mapping carries the xsi:schemaLocation attribute;
	 * createMapping then adds the constructs.
	 */
	private static Document createMappingDocument() throws ParserConfigurationException {
		Document document = null;
		DocumentBuilderFactory factory =    DocumentBuilderFactoryImpl.newInstance();
		DocumentBuilder builder = factory.newDocumentBuilder();
		// create the root element and the matching document

		DOMImplementation domImpl = builder.getDOMImplementation();
		document = domImpl.createDocument(MAPPING_NAMESPACE, MAPPING_PREFIX + ":" + "mapping", null);

		Attr xsiSchemaLocation = document.createAttributeNS(SCHEMA_NAMESPACE, SCHEMA_NAMESPACE_PREFIX
				+ ":schemaLocation");
		// Each namespace is paired with its schema file name; MyEntityResolver matches these names
		// by suffix when such a document is verified.
		xsiSchemaLocation.setValue(MAPPING_NAMESPACE + " bpelp-mapping.xsd " + BFM_MAPPING_NAMESPACE
				+ " bpelp-mapping-bfm.xsd");
		document.getDocumentElement().setAttributeNodeNS(xsiSchemaLocation);

		return document;
	}


	/**
	 * Builds one map:construct: a ref attribute selecting the wpc id, one map:artifact per oid,
	 * then one bfm-map:relation holding the svg reference.
	 */
	private static Element createConstruct(Document document, Relation relation) {
		String wpcId = relation.getWPCId();
		String[] idList = relation.getOid();
		String svgReference = relation.getSvgReference();

		Element eleConstruct = createMappingElement(document,"construct");

		Attr refAttr = document.createAttributeNS(null, "ref");
		// For a wpc id abc the value is *[@wpc:id='abc'].
		refAttr.setValue("*[@wpc:id='" + wpcId + "']");
		eleConstruct.setAttributeNodeNS(refAttr);

		// A null or empty oid array writes no artifact elements, only the relation.
		if (idList != null && idList.length > 0) {
			for (int i = 0; i < idList.length; i++) {
				Element eleArtifact = createMappingElement(document,"artifact");
				Attr idAttrib = document.createAttributeNS(null, "id");
				String attribValue = idList[i].toString();
				idAttrib.setValue(attribValue);
				eleArtifact.setAttributeNodeNS(idAttrib);

				String kind = "atid";
				// Ids starting with _ST are marked stid and all others atid; for example _STx1
				// gives stid and _OTx1 gives atid.
				if (attribValue != null && attribValue.startsWith("_ST")) {
					kind = "stid";
				}

				Attr kindAttrib = document.createAttributeNS(null, "kind");

				kindAttrib.setValue(kind);
				eleArtifact.setAttributeNodeNS(kindAttrib);
				eleConstruct.appendChild(eleArtifact);

			}
		}

		// The relation always comes after the artifacts and always has part description.
		Element eleRelation = createBFMMappingElement(document,"relation");
		Attr partAttrib = document.createAttributeNS(null, "part");
		partAttrib.setValue("description");
		eleRelation.setAttributeNodeNS(partAttrib);

		Element eleMapElement = createBFMMappingElement(document,"element");

		Attr idAttrib = document.createAttributeNS(null, "id");
		// The svg reference becomes the id of the single bfm-map:element.
		idAttrib.setValue(svgReference);
		eleMapElement.setAttributeNodeNS(idAttrib);
		eleRelation.appendChild(eleMapElement);
		eleConstruct.appendChild(eleRelation);
		return eleConstruct;

	}

	/**
	 * Used for construct and artifact; createBFMMappingElement below serves relation and element.
	 */
	static Element createMappingElement(Document document, String name) {
		return document.createElementNS(MAPPING_NAMESPACE, MAPPING_PREFIX + ":" + name);
	}

	static Element createBFMMappingElement(Document document, String name) {
		return document.createElementNS(BFM_MAPPING_NAMESPACE, BFM_MAPPING_PREFIX + ":" + name);
	}

	/**
	 * Returns a namespace-aware, schema-validating builder used only by verifyDocument; comments
	 * and ignorable whitespace are dropped from the tree.
	 */
	private static DocumentBuilder createDocumentBuilder() throws ParserConfigurationException {

		DocumentBuilderFactory factory =  DocumentBuilderFactoryImpl.newInstance();
		// basic configuration for schema validation;
		// ignore comments and whitespaces, validation is mandatory
		factory.setAttribute("http://apache.org/xml/features/validation/dynamic", Boolean.TRUE);
		// In Xerces, dynamic validation validates only documents that name a grammar, and the
		// schema feature makes that grammar an XML Schema.
		factory.setAttribute("http://apache.org/xml/features/validation/schema", Boolean.TRUE);
		// A document with a DOCTYPE declaration is rejected as a fatal parse error.
		factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
		factory.setIgnoringComments(true);
		factory.setIgnoringElementContentWhitespace(true);
		factory.setValidating(true);
		factory.setNamespaceAware(true);
		return factory.newDocumentBuilder();
	}

	/**
	 * Reports each collected error as one message with its line and column as parameters; with a
	 * null logger the list is walked and nothing is reported.
	 */
	private static void logExceptionList(MessageLogger msgLogger, List errorList) {
		SAXParseException exception = null;
		Iterator iter = errorList.iterator();
		while (iter.hasNext()) {
			exception = (SAXParseException) iter.next();
			if (msgLogger != null) {
				String line = Integer.toString(exception.getLineNumber());
				String column = Integer.toString(exception.getColumnNumber());
				msgLogger.message(MessageLogger.TYPE_ERROR, "Deployment.RepresentationsInfoParserError",
						new String[] { line, column });
			}
		}
	}

	/**
	 * Same as logExceptionList for warnings, reported with the warning type and warning message
	 * key.
	 */
	private static void logWarningList(MessageLogger msgLogger, List warningList) {
		SAXParseException exception = null;
		Iterator iter = warningList.iterator();
		while (iter.hasNext()) {
			exception = (SAXParseException) iter.next();
			if (msgLogger != null) {
				String line = Integer.toString(exception.getLineNumber());
				String column = Integer.toString(exception.getColumnNumber());
				msgLogger.message(MessageLogger.TYPE_WARNING, "Deployment.RepresentationsInfoParserWarning",
						new String[] { line, column });
			}
		}
	}

	/**
	 * Warnings and recoverable errors are only recorded, so parsing continues and every problem is
	 * collected; verifyDocument reads the lists once parse returns.
	 */
	static class MyErrorHandler implements ErrorHandler {
		private List warnings = new ArrayList();
		private List errors = new ArrayList();

		public void warning(SAXParseException exception) throws SAXException {
			warnings.add(exception);
		}

		public void error(SAXParseException exception) throws SAXException {
			errors.add(exception);
		}

		public void fatalError(SAXParseException exception) throws SAXException {
			errors.add(exception);
			// Rethrowing ends the parse; the exception reaches verifyDocument as a SAXException.
			throw exception;
		}

		public boolean hasWarningBeenThrown() {
			return warnings.size() != 0;
		}

		public boolean hasErrorBeenThrown() {
			return errors.size() != 0;
		}

		public List getErrors() {
			return errors;
		}

		public List getWarnings() {
			return warnings;
		}
	}

	/**
	 * Resolves the mapping schemas from the class path.
	 */
	static class MyEntityResolver implements EntityResolver {
		/**
		 * Returns the bundled bpelp-mapping.xsd or bpelp-mapping-bfm.xsd,
		 * or null for any other system id.
		 */
		public InputSource resolveEntity(String pubId, String urlLocation) throws SAXException, IOException {
			// The system id is matched by suffix, so any location ending in the file name gets the
			// bundled copy.
			if (urlLocation.endsWith("bpelp-mapping.xsd")) {

				if (TraceLog.isTracing)
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "Loading bpelp-mapping.xsd");
				InputStream in = this.getClass().getClassLoader().getResourceAsStream(
						"com/ibm/bpe/svg/correlation/bpelp-mapping.xsd");
				return new InputSource(in);
			} else if (urlLocation.endsWith("bpelp-mapping-bfm.xsd")) {

				if (TraceLog.isTracing)
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "Loading bpelp-mapping-bfm.xsd");
				InputStream in = this.getClass().getClassLoader().getResourceAsStream(
						"com/ibm/bpe/svg/correlation/bpelp-mapping-bfm.xsd");
				return new InputSource(in);
			}

			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "Unkown systemId " + urlLocation);
			// Returning null lets the parser open the system id by its default means.
			return null;
		} // method resolveEntity

	} // class MyEntityResolver

}
