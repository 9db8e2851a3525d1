// Stand-in for the IDE's reporting tool (com.ibm.wbit.reporting.imageutility): draws a figure tree as SVG: a rectangle for each figure's bounds and the text of its labels, scaled to fit a size.
package com.ibm.wbit.reporting.imageutility;

import java.io.StringWriter;
import java.util.Iterator;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.geometry.Rectangle;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class SvgExportUtility {

	private static final String SVG = "http://www.w3.org/2000/svg"; //$NON-NLS-1$

	/** The svg element of the figure and its visible children, scaled to fit width x height. */
	public Element convertToSvgFitDimensions(IFigure figure, int width, int height) throws Exception {
		Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
		Element svg = document.createElementNS(SVG, "svg"); //$NON-NLS-1$
		document.appendChild(svg);
		Rectangle bounds = figure.getBounds();
		double scale = Math.min(bounds.width > 0 ? (double) width / bounds.width : 1, bounds.height > 0 ? (double) height / bounds.height : 1);
		svg.setAttribute("width", String.valueOf(width)); //$NON-NLS-1$
		svg.setAttribute("height", String.valueOf(height)); //$NON-NLS-1$
		Element group = document.createElementNS(SVG, "g"); //$NON-NLS-1$
		group.setAttribute("transform", "scale(" + scale + ") translate(" + (-bounds.x) + "," + (-bounds.y) + ")"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		svg.appendChild(group);
		draw(figure, group, document);
		return svg;
	}

	private void draw(IFigure figure, Element parent, Document document) {
		if (!figure.isVisible()) {
			return;
		}
		Rectangle r = figure.getBounds();
		if (figure.getChildren().isEmpty() || figure.getBorder() != null || figure.isOpaque()) {
			Element rect = document.createElementNS(SVG, "rect"); //$NON-NLS-1$
			rect.setAttribute("x", String.valueOf(r.x)); //$NON-NLS-1$
			rect.setAttribute("y", String.valueOf(r.y)); //$NON-NLS-1$
			rect.setAttribute("width", String.valueOf(r.width)); //$NON-NLS-1$
			rect.setAttribute("height", String.valueOf(r.height)); //$NON-NLS-1$
			rect.setAttribute("fill", "none"); //$NON-NLS-1$ //$NON-NLS-2$
			rect.setAttribute("stroke", "black"); //$NON-NLS-1$ //$NON-NLS-2$
			parent.appendChild(rect);
		}
		if (figure instanceof Label && ((Label) figure).getText().length() > 0) {
			Element text = document.createElementNS(SVG, "text"); //$NON-NLS-1$
			text.setAttribute("x", String.valueOf(r.x + 2)); //$NON-NLS-1$
			text.setAttribute("y", String.valueOf(r.y + r.height - 3)); //$NON-NLS-1$
			text.setTextContent(((Label) figure).getText());
			parent.appendChild(text);
		}
		for (Iterator i = figure.getChildren().iterator(); i.hasNext();) {
			draw((IFigure) i.next(), parent, document);
		}
	}

	public String outputSvgAsString(Element svg) throws Exception {
		StringWriter out = new StringWriter();
		javax.xml.transform.Transformer transformer = TransformerFactory.newInstance().newTransformer();
		transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes"); //$NON-NLS-1$
		transformer.transform(new DOMSource(svg), new StreamResult(out));
		return out.toString();
	}
}
