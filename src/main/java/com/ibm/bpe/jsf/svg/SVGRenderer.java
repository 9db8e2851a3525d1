package com.ibm.bpe.jsf.svg;

import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.jsf.util.LocaleUtils;
import com.ibm.bpe.jsf.xslt.ResourceUtils;
import com.ibm.bpe.util.TraceLogger;

import java.io.IOException;
import java.util.Map;

import javax.faces.component.UIComponent;
import javax.faces.context.ExternalContext;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;
import javax.faces.render.Renderer;

/**
 * This class encodes the <code>SVGComponent</code> inside the generated HTML.
 *
 */
public class SVGRenderer extends Renderer {

    /**
     * This method will be called with every JSF 'processDecode' phase.
     */
    public void decode(FacesContext context, UIComponent component) {
        String id = component.getClientId(context);
        Map<String, String> params = context.getExternalContext().getRequestParameterMap();
        // Hidden input named "input:" + clientId, written by encodeChildren; it carries the
        // selected area id back on postback.
        String svgAreaId = params.get("input:" + id);
        if (svgAreaId != null) {
            if (BPCClientTrace.isTracing) {
                BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Area " + svgAreaId + " has been selected");
            }
            ((SVGComponent) component).naviagateTo(svgAreaId);
        } else {
            if (BPCClientTrace.isTracing) {
                BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "No Area has been selected");
            }
        }
        // Area navigation happens before the superclass decode.
        super.decode(context, component);
    }

    /**
     * JSF-mechanism to generate HTML.
     */
    public void encodeBegin(FacesContext context, UIComponent component) throws IOException {
    // Nothing todo (see encodeChildren()).
    }

    /**
     * Recursive method to make sure that all children in subtrees will be also rendered (children &
     * grand-children...).
     */
    private void encodeRecursive(FacesContext context, UIComponent component) throws IOException {
        if (BPCClientTrace.isTracing) {
            BPCClientTrace.entry();
        }
        if (!component.isRendered()) {
            return;
        }
        component.encodeBegin(context);
        if (component.getRendersChildren()) {
            component.encodeChildren(context);
        } else {
            // Children that are not rendered are skipped by the isRendered check at the top of the
            // recursion.
            for (UIComponent kid : component.getChildren()) {
                encodeRecursive(context, kid);
            }
        }
        component.encodeEnd(context);
        if (BPCClientTrace.isTracing) {
            BPCClientTrace.exit();
        }
    }

    /**
     * Renders the children and then embeds the SVG image of the component's producer into the page.
     */
    public void encodeChildren(FacesContext context, UIComponent component) throws IOException {
        if (BPCClientTrace.isTracing) {
            BPCClientTrace.entry();
        }
        // first of all, the children of the component have to be rendered --> recursive calls;
        // non-rendered components will be skipped.
        for (UIComponent kid : component.getChildren()) {
            if (kid.isRendered()) {
                encodeRecursive(context, kid);
            }
        }
        // A component that is not an SVGComponent is reported as an IOException that keeps the
        // ClassCastException as its cause.
        SVGComponent parentComponent = null;
        try {
            parentComponent = (SVGComponent) component;
        } catch (ClassCastException ex) {
            IOException ioex = new IOException();
            ioex.initCause(ex);
            throw ioex;
        }
        // In order to embed SVG in html an embed-tag is necessary
        // <embed src="inclusion.svg" type="image/svg+xml" width="400" height="300"/>
        // The source attribute points to the SVG servlet, which looks up the producer
        // stored in the session under the given id.
        ExternalContext externalContext = context.getExternalContext();
        ResponseWriter writer = context.getResponseWriter();
        String componentId = parentComponent.getClientId(context);
        SVGProducer svgProducer = parentComponent.getSVGProducer();
        if (svgProducer != null) {
            Map<String, Object> sessionScope = externalContext.getSessionMap();
            // The session key "svg:" + clientId is the id that SVGServlet reads from the "id"
            // parameter to find this producer.
            sessionScope.put("svg:" + componentId, svgProducer);
            // The producer learns the hidden input's name, so a selection in the SVG can be posted
            // back to decode.
            svgProducer.setAssociationId("input:" + componentId);
            // encodeActionURL may add session tracking to the URL, so the servlet can find the same
            // session when cookies are off.
            String svgUri = "/svg?id=" + "svg:" + componentId;
            String svgUrl = externalContext.encodeActionURL(externalContext.getRequestContextPath() + svgUri);
            writer.startElement("div", null);
            writer.writeAttribute("class", "svgbox", null);
            writer.startElement("embed", null);
            writer.writeAttribute("src", svgUrl, null);
            writer.writeAttribute("width", parentComponent.getWidth() + "", null);
            writer.writeAttribute("height", parentComponent.getHeight() + "", null);
            writer.writeAttribute("type", "image/svg+xml", null);
            writer.endElement("embed");
            writer.startElement("input", null);
            writer.writeAttribute("type", "hidden", null);
            writer.writeAttribute("id", "input:" + componentId, null);
            writer.writeAttribute("name", "input:" + componentId, null);
            writer.endElement("input");
            writer.endElement("div");
        } else {
            if (BPCClientTrace.isTracing) {
                BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "SVGProducer not available -- Rendering message on page");
            }
            writer.startElement("div", null);
            writer.writeAttribute("class", "svgbox", null);
            writer.writeText(ResourceUtils.getLocalisedString("MNT_NO_SVG", LocaleUtils.getFacesLocale(context).getLanguage()),
                             null);
            writer.endElement("div");
            // Drops any producer stored earlier under this id, so the servlet falls back to its
            // default image.
            externalContext.getSessionMap().remove("svg:" + componentId);
        }
        if (BPCClientTrace.isTracing) {
            BPCClientTrace.exit();
        }
    }

    /**
     * always true since this implementation calls the children itself
     */
    public boolean getRendersChildren() {
        return true;
    }
}
