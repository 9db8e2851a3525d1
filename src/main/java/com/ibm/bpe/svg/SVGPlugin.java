/*
 * Builds an SVG picture of a business process plus a correlation mapping and returns both in a
 * GraphicalDataContainer. The host first hands over a GraphicalProcessModelCallback through
 * setGraphicalProcessModelCallback. getGraphicalProcessModel then, only for the BPEL_MODEL source,
 * calls generateSVG, which wraps that callback in a DeploymentCallbackDecorator, lets SVGProducer
 * fill an empty svg DOM document and serializes it to UTF-8 bytes. Result carries those bytes and
 * the producer's CorrelationInfo back, and MappingUtils turns that info into the mapping bytes.
 * Parser setup and I/O failures are reported as
 * DeploymentCannotGenerateSVGRepresentationException.
 */
package com.ibm.bpe.svg;

import com.ibm.bpe.plugins.DeploymentCannotGenerateSVGRepresentationException;
import com.ibm.bpe.plugins.GraphicalDataContainer;
import com.ibm.bpe.plugins.GraphicalProcessModelCallback;
import com.ibm.bpe.plugins.GraphicalProcessModelPlugin;
import com.ibm.bpe.plugins.ProcessDeploymentException;
import com.ibm.bpe.svg.correlation.CorrelationInfo;
import com.ibm.bpe.svg.correlation.MappingUtils;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.xerces.jaxp.DocumentBuilderFactoryImpl;
import org.apache.xml.serialize.XMLSerializer;
import org.w3c.dom.Document;

public class SVGPlugin implements
		GraphicalProcessModelPlugin {

	private GraphicalProcessModelCallback callback = null;
	private Exception cachedException = null;

	static final String SVG_FORMAT = "image/svg+xml";
	static final String BPEL_MODEL = "http://www.ibm.com/xmlns/prod/websphere/business-process/6.0.0/";

    private void init() {

        callback = null;
    }


    public void setGraphicalProcessModelCallback(GraphicalProcessModelCallback callback) {

        if(TraceLog.isTracing) TraceLog.entry();

        // The previous callback is cleared first, so passing null leaves the plugin with no
        // callback instead of keeping the old one.
        init();

        if(callback != null)
            this.callback = callback;

        if(TraceLog.isTracing) TraceLog.exit();
    }


    public boolean needAccessToBPELModel() {

        return false;
    }


    public String[] getSources() {

        if(TraceLog.isTracing) TraceLog.entry();

        // getGraphicalProcessModel acts only when it is asked for this same string.
        return (new String[]{BPEL_MODEL});
    }


    public GraphicalDataContainer getGraphicalProcessModel(String source) throws ProcessDeploymentException {

        if(TraceLog.isTracing) TraceLog.entry(source);

        GraphicalDataContainer container = new GraphicalDataContainer();

        try {

            // Any other source gives back an empty container rather than an exception.
            if(BPEL_MODEL.equals(source)) {
                Result result = null;
                result = generateSVG();
                byte[] representation = result.getRepresenation();
                // Representation and mapping come from the same producer run, so the mapping
                // describes exactly this picture.
                byte[] mapping = MappingUtils.createMapping(result.getCorrelationInfo());
                if(TraceLog.isTracing) {
                	TraceLog.trace(TraceLogger.TYPE_DEBUG, "Adding representation for source \"" + source + "\" and format \"" + SVG_FORMAT + "\"");
                	TraceLog.trace(TraceLogger.TYPE_DEBUG, "Representation");
                	traceByteArray(representation);
                	TraceLog.trace(TraceLogger.TYPE_DEBUG, "Mapping");
                	traceByteArray(mapping);
                }
                // The representation and its mapping are stored together under the SVG MIME type.
                container.addKind(SVG_FORMAT, representation, mapping);
            }
        } catch(ParserConfigurationException pce) {
            // Both failure kinds become the same deployment exception, built with a null argument,
            // so the caught exception is not passed on.
            throw new DeploymentCannotGenerateSVGRepresentationException(null);
        } catch(IOException e) {
            throw new DeploymentCannotGenerateSVGRepresentationException(null);
        }

        if(TraceLog.isTracing) TraceLog.exit();
        return container;
    }


    /**
     * Decodes the bytes as UTF-8, reading 100 characters at a time until read returns -1, and
     * traces the whole text as one entry; a null array traces nothing.
     */
    private static void traceByteArray(byte[] x) {
    	try {
            if (x != null) {
                ByteArrayInputStream bis = new ByteArrayInputStream(x);
        		InputStreamReader reader = new InputStreamReader(bis, "UTF-8");
        		StringWriter writer = new StringWriter();
        		char [] buf = new char[100];
        		int read = 0;
        		while( (read = reader.read(buf)) != -1 )
        			writer.write(buf, 0, read);
        		writer.close();
        		if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, writer.toString());
        	}
    	} catch (UnsupportedEncodingException e) {
    		// can't be happen
    	} catch (IOException e) {
    		// can't be happen
    	}

    }
    
    
    private Result generateSVG() throws ProcessDeploymentException, IOException, ParserConfigurationException {

        if(TraceLog.isTracing) TraceLog.entry();

        Process process = null;
        SVGProducerCallback callback = null;
        DocumentBuilder builder = DocumentBuilderFactoryImpl.newInstance().newDocumentBuilder();
        // The root element is svg in the SVG namespace with no doctype; SVGProducer adds its
        // content to this document.
        Document document = builder.getDOMImplementation().createDocument("http://www.w3.org/2000/svg", "svg", null);

        // The decorator lets SVGProducer read ids, names and descriptions from the activities'
        // annotations and OIDs from the host callback.
        SVGProducer p = new SVGProducer(new DeploymentCallbackDecorator(this.callback));
        Document svg = p.generateSVG(document);

        ByteArrayOutputStream stream = new ByteArrayOutputStream();
		// UTF-8 here matches the decoding used by traceByteArray.
		OutputStreamWriter writer = new OutputStreamWriter(stream, "UTF-8");
		XMLSerializer xmls = new XMLSerializer();
		// Namespace handling is on so the serialized root keeps its SVG namespace.
		xmls.setNamespaces(true);
		xmls.setOutputCharStream(writer);
		xmls.serialize(svg);
		byte[] xml = stream.toByteArray();

        // Correlation info is taken from the same producer after generation.
        CorrelationInfo correlationInfo = p.getCorrelationInfo();
		if (TraceLog.isTracing) TraceLog.exit();

        return new Result(xml, correlationInfo);
    }


    /**
     * Pairs the serialized SVG bytes with the correlation info so generateSVG can return both at
     * once.
     */
    private static class Result {

        private byte[] represenation = null;
        private CorrelationInfo correlationInfo = null;


        public Result(byte[] represenation, CorrelationInfo correlationInfo) {

            this.represenation = represenation;
            this.correlationInfo = correlationInfo;
        }


        public CorrelationInfo getCorrelationInfo() {

            return correlationInfo;
        }


        public void setCorrelationInfo(CorrelationInfo correlationInfo) {

            this.correlationInfo = correlationInfo;
        }


        public byte[] getRepresenation() {

            return represenation;
        }


        public void setRepresenation(byte[] represenation) {

            this.represenation = represenation;
        }
    }
}
