// Stand-in for the event infrastructure's XML utility (logging core): escapes text for an XML document.
package org.eclipse.hyades.logging.core;

public class XmlUtility {

    /** The text with the XML markup characters replaced by their entity references; null stays null. */
    public static String normalize(String text) {
        if (text == null) return null;
        StringBuilder out = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '&': out.append("&amp;"); break;
                case '<': out.append("&lt;"); break;
                case '>': out.append("&gt;"); break;
                case '"': out.append("&quot;"); break;
                case '\'': out.append("&apos;"); break;
                case '\r': out.append("&#xD;"); break;
                case '\n': out.append("&#xA;"); break;
                case '\t': out.append("&#x9;"); break;
                default: out.append(c);
            }
        }
        return out.toString();
    }
}
