// Stand-in for the event infrastructure's Common Base Event formatter: writes the event as plain XML.
package org.eclipse.hyades.logging.events.cbe.util;

import java.util.Iterator;
import java.util.Map;
import org.eclipse.hyades.logging.events.cbe.CommonBaseEvent;
import org.eclipse.hyades.logging.events.cbe.ExtendedDataElement;

public class EventFormatter {
    /**
     * Unlike Hyades, this ignores format, escapes no markup characters, writes no source component
     * or situation, and gives creationTime as milliseconds, not an XML dateTime.
     */
    public static String toCanonicalXMLString(CommonBaseEvent event, boolean format) {
        StringBuilder sb = new StringBuilder("<CommonBaseEvent");
        if (event.getExtensionName() != null) sb.append(" extensionName=\"").append(event.getExtensionName()).append('"');
        sb.append(" creationTime=\"").append(event.getCreationTimeAsLong()).append("\">");
        for (Iterator it = event.getContextDataElements().entrySet().iterator(); it.hasNext();) {
            Map.Entry e = (Map.Entry) it.next();
            sb.append("<contextDataElements name=\"").append(e.getKey()).append("\"><contextValue>").append(e.getValue()).append("</contextValue></contextDataElements>");
        }
        for (Object o : event.getExtendedDataElements()) element(sb, (ExtendedDataElement) o);
        return sb.append("</CommonBaseEvent>").toString();
    }

    private static void element(StringBuilder sb, ExtendedDataElement e) {
        sb.append("<extendedDataElements name=\"").append(e.getName()).append("\" type=\"").append(e.getType()).append("\">");
        for (Object v : e.getValues()) sb.append("<values>").append(v).append("</values>");
        for (Object c : e.getChildren()) element(sb, (ExtendedDataElement) c);
        sb.append("</extendedDataElements>");
    }
}
