/*
 * Creates single SVG DOM elements (text, tspan, rectangles, circles, images, paths, gradients,
 * symbols, use references, groups, style and script blocks) in the parent's owner document and
 * sets their geometry, CSS class and inline style attributes. Each draw method appends its new
 * element to the given parent right away and returns it, so callers can nest content or add
 * attributes. createScriptBlock only creates its element and leaves appending to the caller. The
 * add and set methods at the end put one event handler, style, id or pointer-events attribute on
 * an element and return that same element, so calls can be chained.
 */
package com.ibm.bpe.svg.util;

import com.ibm.bpe.svg.job.Style;

import org.w3c.dom.CDATASection;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Helper class that creates some often used svg objects. No renderer specific
 * code should go to this class.
 *
 */


public class DrawSimpleObjectsHelper {

    /**
     * Elements are created in this namespace so a namespace-aware serializer or viewer treats them
     * as SVG; XLINK_NS is used only for the xlink:href attributes of image and use.
     */
    private static final String SVG_NS = "http://www.w3.org/2000/svg";
    private static final String XLINK_NS = "http://www.w3.org/1999/xlink";

    public static Element drawText(Node parent, int xPos, int yPos,
                                   String text, Style style, String inlineStyle) {
        // Plain attributes are set with a null namespace, as SVG geometry and presentation
        // attributes are unqualified.
        Element textNode = parent.getOwnerDocument().createElementNS(SVG_NS, "text");
        textNode.setAttributeNS(null, "x", Integer.toString(xPos));
        textNode.setAttributeNS(null, "y", Integer.toString(yPos));
        // Unlike drawRectangle, style is not checked here, so a null style throws
        // NullPointerException.
        textNode.setAttributeNS(null, "class", style.getStyleName());
        if (inlineStyle != null) {
            textNode.setAttributeNS(null, "style", inlineStyle);
        }

        // A plain text node, not a CDATA section, so characters such as < and & in text are
        // escaped when the document is written out.
        Node cdata = parent.getOwnerDocument().createTextNode(text);
        textNode.appendChild(cdata);

        parent.appendChild(textNode);

        return textNode;
    }

    /**
     * Positions a tspan absolutely and gives it no class, so it inherits styling from its
     * enclosing text element when parent is one.
     */
    public static Element drawTSpan(Node parent, int xPos, int yPos,
                                    String text) {
        Element textNode = parent.getOwnerDocument().createElementNS(SVG_NS, "tspan");
        textNode.setAttributeNS(null, "x", Integer.toString(xPos));
        textNode.setAttributeNS(null, "y", Integer.toString(yPos));

        Node cdata = parent.getOwnerDocument().createTextNode(text);
        textNode.appendChild(cdata);

        parent.appendChild(textNode);

        return textNode;
    }

    /**
     * Delegates to the coordinate overload, so style may be null here.
     */
    public static Element drawRectangle(Node parent, Rectangle rect, Style style, String inlineStyle) {
        return drawRectangle(parent, rect.getAbsoluteX(), rect.getAbsoluteY(), rect.getWidth(), rect.getHeight(), style, inlineStyle);
    }

    /**
     * Like the rectangle overload, but always adds the fillDefault and fillLevel classes; with
     * fillLevel 2 and style name SVG_Job_lane the class becomes SVG_Job_lane fillDefault
     * fillLevel2.
     */
    public static Element drawRectangle(Node parent, Rectangle rect, int fillLevel, Style style, String inlineStyle) {
        int xPos = rect.getAbsoluteX();
        int yPos = rect.getAbsoluteY();
        int width = rect.getWidth();
        int height = rect.getHeight();

        // e.g. class="SVG_Job_lane fillDefault fillLevel1"

        StringBuffer className = new StringBuffer();
        if (style != null) {
            className.append(style.getStyleName());
        }
        // The space is appended even when style is null, so the class then starts with a blank,
        // e.g. ' fillDefault fillLevel0'.
        className.append(" ");
        className.append("fillDefault ");
        className.append("fillLevel");
        className.append(fillLevel);


        Element rectNode = parent.getOwnerDocument().createElementNS(SVG_NS, "rect");
        rectNode.setAttributeNS(null, "x", Integer.toString(xPos));
        rectNode.setAttributeNS(null, "y", Integer.toString(yPos));
        rectNode.setAttributeNS(null, "width", Integer.toString(width));
        rectNode.setAttributeNS(null, "height", Integer.toString(height));

        rectNode.setAttributeNS(null, "class", className.toString());

        if (inlineStyle != null) {
            rectNode.setAttributeNS(null, "style", inlineStyle);
        }

        parent.appendChild(rectNode);

        return rectNode;
    }


    /**
     * Class and style attributes are set only when given, so a rectangle with neither relies on
     * SVG defaults or inherited styling.
     */
    public static Element drawRectangle(Node parent, int xPos, int yPos, int width, int height, Style style, String inlineStyle) {
        Element rectNode = parent.getOwnerDocument().createElementNS(SVG_NS, "rect");
        rectNode.setAttributeNS(null, "x", Integer.toString(xPos));
        rectNode.setAttributeNS(null, "y", Integer.toString(yPos));
        rectNode.setAttributeNS(null, "width", Integer.toString(width));
        rectNode.setAttributeNS(null, "height", Integer.toString(height));
        if (style != null) {
            rectNode.setAttributeNS(null, "class", style.getStyleName());
        }
        if (inlineStyle != null) {
            rectNode.setAttributeNS(null, "style", inlineStyle);
        }

        parent.appendChild(rectNode);

        return rectNode;
    }

    /**
     * style must not be null; its name becomes the circle's class.
     */
    public static Element drawCircle(Node parent, int centerX, int centerY, int radius, Style style) {
        Element circleNode = parent.getOwnerDocument().createElementNS(SVG_NS, "circle");
        circleNode.setAttributeNS(null, "cx", Integer.toString(centerX));
        circleNode.setAttributeNS(null, "cy", Integer.toString(centerY));
        circleNode.setAttributeNS(null, "r", Integer.toString(radius));
        circleNode.setAttributeNS(null, "class", style.getStyleName());

        parent.appendChild(circleNode);

        return circleNode;
    }

    public static Element drawImage(Node parent, int xPos, int yPos, int width, int height, String href) {
        Element image = parent.getOwnerDocument().createElementNS(SVG_NS, "image");
        image.setAttributeNS(null, "x", Integer.toString(xPos));
        image.setAttributeNS(null, "y", Integer.toString(yPos));
        image.setAttributeNS(null, "width", Integer.toString(width));
        image.setAttributeNS(null, "height", Integer.toString(height));
        // The reference goes in the XLink namespace with an xlink prefix, which SVG 1.1 viewers
        // need to resolve href.
        image.setAttributeNS(XLINK_NS, "xlink:href", href);

        parent.appendChild(image);

        return image;
    }


    // draws an arrow-type link; if start and end are not aligned it runs
    // vertically to bendY, horizontally to x3 and then vertically to the end
    public static Element drawSimpleArrowLink(Node parent, int x1, int y1, int x2, int bendY, int x3, int y3, Style style) {
        StringBuffer data = new StringBuffer();
        data.append("M " + x1 + " " + y1);
        // A bend is drawn only when the ends differ in both x and y; e.g. (10,20) to (100,80) with
        // bendY 50 gives M 10 20 L 10 50 L 100 50 L 100 80, while (10,20) to (10,80) gives M 10 20
        // L 10 80.
        if ((x1 != x3) && (y1 != y3)) {
            data.append(" L " + x1 + " " + bendY);
            data.append(" L " + x3 + " " + bendY);
        }
        data.append(" L " + x3 + " " + y3);

        return drawArrowPath(parent, data.toString(), null, style);
    }

    /**
     * Builds a path from raw SVG path data; the id is set only when non-null, and style must not
     * be null.
     */
    public static Element drawArrowPath(Node parent, String data, String id, Style style) {
        Element path = parent.getOwnerDocument().createElementNS(SVG_NS, "path");

        path.setAttributeNS(null, "d", data);
        if (id != null) {
            path.setAttributeNS(null, "id", id);
        }
        path.setAttributeNS(null, "class", style.getStyleName());

        parent.appendChild(path);

        return path;
    }

    /**
     * Bends halfway down: for (10,20) to (100,80) bendY is (20+80)/2 = 50, and integer division
     * truncates odd sums, e.g. 21 and 80 also give 50.
     */
    public static Element drawSimpleArrowLink(Node parent, int x1, int y1, int x2, int y2, Style style) {
        return drawSimpleArrowLink(parent, x1, y1, (x1 + x2) / 2, (y1 + y2) / 2, x2, y2, style);
    }


    public static Element drawHorizontalGradient(Node parent, String startColor, String endColor, String id) {
        Element gradient = parent.getOwnerDocument().createElementNS(SVG_NS, "linearGradient");
        gradient.setAttributeNS(null, "id", id);

        // The gradient vector runs from top (0%) to bottom (100%) at constant x, so colors change
        // vertically from startColor to endColor.
        gradient.setAttributeNS(null, "x1", "0%");
        gradient.setAttributeNS(null, "y1", "0%");
        gradient.setAttributeNS(null, "x2", "0%");
        gradient.setAttributeNS(null, "y2", "100%");

        Element stop1 = parent.getOwnerDocument().createElementNS(SVG_NS, "stop");
        stop1.setAttributeNS(null, "offset", "0%");
        // Colors are inserted as given into the style text, so each must be a valid CSS color
        // string.
        stop1.setAttributeNS(null, "style", "stop-color: " + startColor);

        Element stop2 = parent.getOwnerDocument().createElementNS(SVG_NS, "stop");
        stop2.setAttributeNS(null, "offset", "100%");
        stop2.setAttributeNS(null, "style", "stop-color: " + endColor);

        gradient.appendChild(stop1);
        gradient.appendChild(stop2);
        parent.appendChild(gradient);

        return gradient;
    }

    /**
     * Emitted as a path with one move and one line segment, e.g. M 0 5 L 40 5, rather than as an
     * SVG line element.
     */
    public static Element drawLine(Node parent, int x1, int y1, int x2, int y2, Style style) {
        Element line = parent.getOwnerDocument().createElementNS(SVG_NS, "path");
        StringBuffer pathData = new StringBuffer();
        pathData.append("M " + x1 + " " + y1);
        pathData.append(" L " + x2 + " " + y2);
        line.setAttributeNS(null, "d", pathData.toString());
        line.setAttributeNS(null, "class", style.getStyleName());

        parent.appendChild(line);

        return line;
    }    

    // link the existing node with the id
    // the width and height are needed to scale the id which usually consists of the
    // target object in the dimension width/height=ViewBox
    public static Element drawUse(Node parent, int xPos, int yPos, int width, int height, String id) {
        Element use = parent.getOwnerDocument().createElementNS(SVG_NS, "use");
        // The fragment reference needs an element with this id in the same document, such as one
        // made by drawSymbol.
        use.setAttributeNS(XLINK_NS, "xlink:href", "#" + id);
        use.setAttributeNS(null, "x", Integer.toString(xPos));
        use.setAttributeNS(null, "y", Integer.toString(yPos));
        use.setAttributeNS(null, "width", Integer.toString(width));
        use.setAttributeNS(null, "height", Integer.toString(height));

        parent.appendChild(use);

        return use;
    }

    // define an object to be referenced later
    public static Element drawSymbol(Node parent, String id, int viewBoxWidth, int viewBoxHeight) {
        Element symbol = parent.getOwnerDocument().createElementNS(SVG_NS, "symbol");
        symbol.setAttributeNS(null, "id", id);
        // The viewBox fixes the symbol's internal coordinate space at 0 0 width height, so a use
        // element's width and height scale it; e.g. a 20 by 10 viewBox shown at 40 by 20 doubles
        // its size.
        symbol.setAttributeNS(null, "viewBox", "0 0 " + Integer.toString(viewBoxWidth) + " " + Integer.toString(viewBoxHeight));

        parent.appendChild(symbol);

        return symbol;
    }

    public static Element drawGroup(Node parent, String id) {
        Element group = parent.getOwnerDocument().createElementNS(SVG_NS, "g");
        group.setAttributeNS(null, "id", id);
        parent.appendChild(group);

        return group;
    }

    public static Element drawStylesBlock(Node parent) {
        Element style = parent.getOwnerDocument().createElementNS(SVG_NS, "style");
        // The returned style element is empty; CSS text is added by the caller, for example with
        // createCDATABlock.
        style.setAttributeNS(null, "type", "text/css");

        parent.appendChild(style);

        return style;
    }

    // the script element is not appended to the parent
    public static Element createScriptBlock(Node parent, String type) {
        // The caller must append the script itself after filling it, for example with
        // createCDATABlock.
        Element script = parent.getOwnerDocument().createElementNS(SVG_NS, "script");
        script.setAttributeNS(null, "type", type);

        return script;
    }

    public static Node createCDATABlock(Node parent, String data) {
        // Data is wrapped in a CDATA section, so script or CSS text keeps its < and & characters
        // unescaped.
        CDATASection cdata = parent.getOwnerDocument().createCDATASection(data);
        parent.appendChild(cdata);

        return cdata;
    }

    /**
     * Each of these setters overwrites any earlier value of its attribute and returns the same
     * element for chaining.
     */
    public static Element addOnClick(Element element, String value) {
        element.setAttributeNS(null, "onclick", value);
        return element;
    }

    public static Element addOnMouseOver(Element element, String value) {
        element.setAttributeNS(null, "onmouseover", value);
        return element;
    }

    public static Element addOnMouseOut(Element element, String value) {
        element.setAttributeNS(null, "onmouseout", value);
        return element;
    }

    public static Element addStyle(Element element, String value) {
        element.setAttributeNS(null, "style", value);
        return element;
    }

    public static Element addId(Element element, String value) {
        element.setAttributeNS(null, "id", value);
        return element;
    }

    public static Element setPointerEventsVisible(Element element) {
        // The value visible lets the element receive clicks and hovers over its painted or
        // unpainted area while it is visible.
        element.setAttributeNS(null, "pointer-events", "visible");
        return element;
    }

}
