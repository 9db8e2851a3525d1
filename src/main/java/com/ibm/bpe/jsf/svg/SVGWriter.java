package com.ibm.bpe.jsf.svg;

import java.io.IOException;
import java.io.PrintWriter;

/**
 * Because SVG is just XML anyway we can use a simple XML writer to generate the result.
 *
 */
public class SVGWriter {

    PrintWriter writer                = null;

    /**
     * flag indicating if namespaces are used.
     */
    boolean     usingNamespaces       = false;

    /**
     * Counts start tags whose '>' has not been written yet; while it is above 0, writeAttribute
     * may append attributes to the open tag.
     */
    int         numberStartedOpenTags = 0;

    /**
     * Depth of elements that have not yet been closed; endElement refuses to go below 0.
     */
    int         numberOpenTags        = 0;

    /**
     * prefix to be added to each SVG element name.
     */
    String      namespacePrefix       = "";

    public SVGWriter(PrintWriter writer) {
        this(writer, false);
    }

    public SVGWriter(PrintWriter writer, boolean usingNamespaces) {
        this.writer = writer;
        this.usingNamespaces = usingNamespaces;
        if (usingNamespaces) {
            namespacePrefix = "svg:";
        } else {
            namespacePrefix = "";
        }
    }

    /**
     * Writes the very header of an SVG document.
     */
    public void startDocument() throws IOException {
        // The DTD declaration is left out when namespace prefixes are used.
        if (!usingNamespaces) {
            writer.println("<!DOCTYPE svg PUBLIC \"-//W3C//DTD SVG 1.0//EN\"  \"http://www.w3.org/TR/2001/REC-SVG-20010904/DTD/svg10.dtd\">");
            writer.println("");
        }
    }

    /**
     * @param element The name of the startElement to be generated
     */
    public void startElement(String element) throws IOException {
        // Closes any pending start tag first, so nested children are written after its '>'.
        closeOpeningTags();
        writer.write("<" + namespacePrefix + element);
        numberStartedOpenTags++;
        numberOpenTags++;
    }

    /**
     * @param element The name of the endElement to be generated
     */
    public void endElement(String element) throws IOException {
        if (numberOpenTags == 0) {
            throw new IllegalStateException("No tags are opened");
        }
        // An empty element is still written as "<x ...></x>"; the self-closing form is never used.
        closeOpeningTags();
        writer.write("</" + namespacePrefix + element + ">\n");
        numberOpenTags--;
        writer.flush();
    }

    /**
     * @param name the name of the attribute.
     * @param value the value of the attribute.
     */
    public void writeAttribute(String name, String value) throws IOException {
        if (numberStartedOpenTags == 0) {
            throw new IllegalStateException("No tags are opened");
        }
        // The value is written without escaping, so quotes, '<' or '&' in it end up in the output
        // as they are.
        writer.write(" " + name + "=\"" + value + "\"");
    }

    /**
     * @param text the text to be written.
     */
    public void write(String text) throws IOException {
        closeOpeningTags();
        writer.write(text);
    }

    /**
     * Renders a black line from (x1, y1) to (x2, y2) with the given stroke width.
     */
    public void renderLine(double x1, double y1, double x2, double y2, double strokeWidth) throws IOException {
        startElement("line");
        writeAttribute("x1", Double.toString(x1));
        writeAttribute("y1", Double.toString(y1));
        writeAttribute("x2", Double.toString(x2));
        writeAttribute("y2", Double.toString(y2));
        // Example: a strokeWidth of 1.5 gives "stroke: black; stroke-width: 1.5".
        writeAttribute("style", "stroke: black; stroke-width: " + strokeWidth);
        endElement("line");
    }

    /**
     * Closes a started opening tag with '>' if one is pending.
     */
    private void closeOpeningTags() throws IOException {
        // At most one start tag is pending, because every startElement closes the previous one
        // first.
        if (numberStartedOpenTags > 0) {
            writer.write(">");
            numberStartedOpenTags--;
        }
    }
}
