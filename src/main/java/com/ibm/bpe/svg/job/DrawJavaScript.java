/*
 * Builds one ECMAScript block of helper functions and inserts it into the SVG document before the
 * defs node. The toggle, hide and view functions switch an element's visibility by text
 * replacement of "visible" and "hidden" in its style attribute. The highlight functions swap link
 * style class names. All of the script is assembled as a single string, wrapped in CDATA and
 * placed once per document by draw.
 */
package com.ibm.bpe.svg.job;

import com.ibm.bpe.svg.util.DrawSimpleObjectsHelper;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * This class inserts the JavaScript functions used to show, hide and toggle
 * areas and to highlight links
 * 	
 */
public class DrawJavaScript implements DrawJob {

	/**
	 * @see com.ibm.bpe.svg.job.DrawJob#draw(com.ibm.bpe.svg.job.DrawContext)
	 */
	public void draw(DrawContext context) {

		
		// The defs node must be a direct child of root, because insertBefore at the end places the
		// script right in front of it.
		Node root = context.getRootElement();
		Node defs = context.getDefsNode();
		
		StringBuffer s = new StringBuffer();
		
		s.append("\n\n");
		
		// Replaces only the first match: a style containing "visible" gets "hidden", otherwise the
		// first "hidden" becomes "visible". So an element styled "visibility: hidden" flips on
		// each call; an unknown id raises an alert instead of failing silently.
		s.append("function toggle(id) {\n");
        s.append("     var obj = document.getElementById(id); \n");
        s.append("     if (obj != null) { \n");
        s.append("         var value = obj.getAttribute(\"style\"); \n");
        s.append("         var nvalue = null; \n");
        s.append("         if (value.indexOf(\"visible\") != -1) { \n");
        s.append("             // visible has been found \n");
        s.append("             nvalue = value.replace(\"visible\",\"hidden\"); \n");
        s.append("         } else { \n");
        s.append("             // visible has not been found \n");
        s.append("             nvalue = value.replace(\"hidden\",\"visible\"); \n");
        s.append("         } \n");
        s.append("         obj.setAttribute(\"style\",nvalue); \n");
        s.append("     } else { \n");
        s.append("         alert(\"Object with id \" + id + \" does not exist\"); \n");
        s.append("     } \n");
        s.append("} \n");
        s.append("\n");
        // Turns the first "visible" into "hidden"; on an element that is already hidden the call
        // changes nothing.
        s.append("function hide(id) { \n");
        s.append("     var obj = document.getElementById(id); \n");
        s.append("     if (obj != null) { \n");
        s.append("         var value = obj.getAttribute(\"style\"); \n");
        s.append("         var nvalue = null; \n");
        s.append("         nvalue = value.replace(\"visible\",\"hidden\"); \n");
        s.append("         obj.setAttribute(\"style\",nvalue); \n");
        s.append("     } else { \n");
        s.append("         alert(\"Object with id \" + id + \" does not exist\"); \n");
        s.append("     } \n");
        s.append("} \n");
        s.append(" \n");
        // Inverse of hide: turns the first "hidden" into "visible".
        s.append("function view(id) { \n");
        s.append("     var obj = document.getElementById(id); \n");
        s.append("     if (obj != null) { \n");
        s.append("         var value = obj.getAttribute(\"style\"); \n");
        s.append("         var nvalue = null; \n");
        s.append("         nvalue = value.replace(\"hidden\",\"visible\"); \n");
        s.append("         obj.setAttribute(\"style\",nvalue); \n");
        s.append("     } else { \n");
        s.append("         alert(\"Object with id \" + id + \" does not exist\"); \n");
        s.append("     } \n");
        s.append("} \n");
        s.append(" \n");
        // Keeps the text before the property name, writes "name: value" and keeps everything from
        // the next ";" on, e.g. "fill: red; stroke: blue" with fill and green gives "fill: green;
        // stroke: blue".
        s.append("function setStyleValue(target, style,value) { \n");
        s.append("     var oldvalue = target.getAttribute(\"style\"); \n");
        s.append("     var index1 = oldvalue.indexOf(style); \n");
        s.append("     var index2 = oldvalue.indexOf(\";\",index1); \n");
        s.append("     var nvalue; \n");
        s.append("     if (index2 != -1) { \n");
        s.append("         nvalue = oldvalue.substring(0,index1) + style + \": \" + value + oldvalue.substring(index2); \n");
        s.append("     } else { \n");
        s.append("         nvalue = oldvalue.substring(0,index1) + style + \": \" + value; \n");
        s.append("     } \n");
        s.append("     target.setAttribute(\"style\",nvalue); \n");
        s.append("} \n");
        s.append(" \n");
        // Same splice for the class attribute with "," as separator; without a following comma
        // everything from the old name on is replaced, e.g. class "a" with a and b becomes "b".
        s.append("function setClassValue(target, styleClazz1,styleClazz2) { \n");
        s.append("     var oldvalue = target.getAttribute(\"class\"); \n");
        s.append("     var index1 = oldvalue.indexOf(styleClazz1); \n");
        s.append("     var index2 = oldvalue.indexOf(\",\",index1); \n");
        s.append("     var nvalue; \n");
        s.append("     if (index2 != -1) { \n");
        s.append("         nvalue = oldvalue.substring(0,index1) + styleClazz2 + \", \" + oldvalue.substring(index2); \n");
        s.append("     } else { \n");
        s.append("         nvalue = oldvalue.substring(0,index1) +  styleClazz2; \n");
        s.append("     } \n");
        s.append("     target.setAttribute(\"class\",nvalue); \n");
        s.append("} \n");
        s.append(" \n");
        // The class names are baked in from Style.LINK and Style.LINK_EMPHASISED when the script
        // is generated, so renaming those styles changes the script as well.
        s.append("function highlightLine( line ) { \n");
        s.append("     if (line != null) {\n");
        s.append("         setClassValue(line,\"" + Style.LINK.getStyleName() + "\",\""+ Style.LINK_EMPHASISED.getStyleName() +"\"); \n");
        s.append("     }\n");
        s.append("} \n");
        s.append(" \n");
        s.append("function deHighlightLine( line ) { \n");
        s.append("     if (line != null) {\n");
        s.append("         setClassValue(line,\"" + Style.LINK_EMPHASISED.getStyleName() + "\",\""+ Style.LINK.getStyleName() +"\"); \n");
        s.append("     }\n");
        s.append("}\n");

		// CDATA lets characters such as < or & in the script stay unescaped in the XML.
		Element ecma = DrawSimpleObjectsHelper.createScriptBlock(root,"text/ecmascript");
		DrawSimpleObjectsHelper.createCDATABlock(ecma, s.toString());

		/* now insert the JavaScript element before the definition element */
		root.insertBefore(ecma, defs);
	}




}
