/*
 * Serves the Russian-locale (_ru) texts for the seven interop error keys through
 * ListResourceBundle, using Unicode escapes so the source stays ASCII. ResourceBundle maps a
 * getBundle request for this family with an ru locale to the class by its suffix. Lookups then go
 * through the map built from getContents. Callers format the result with their own arguments,
 * filling {0} and {1} in each message.
 */
package com.ibm.bpe.interop.resources;

import java.util.ListResourceBundle;

/**
 * The class must stay public, and its name must be exactly the base name plus _ru, for reflective
 * loading by getBundle to find and create it.
 */
public class workflowupesPIIMessages_ru extends ListResourceBundle
{
    /**
	 * Get the resource contents.
	 */
	public Object[][] getContents() {
    	// The returned array must keep every row as a non-null key followed by a non-null value.
    	// ListResourceBundle stops with an exception while building its map if either is null, and
    	// that makes every key in this bundle unusable. Changing the array after the first lookup
    	// has no effect on lookups already cached in that map.
    	return resources;
	}
    
    /**
     * The rows follow the key order of the sibling locale classes, from DeSerializer to
     * XMLConversion. The order is for readability only, because lookup goes through a map. Each
     * message keeps the same CWWBM code, so only the translated text differs between locales. Slot
     * usage per key is DeSerializer {0}, EmptyParameter {0} and {1}, InvalidContext none,
     * InvalidSDOType {0} and {1}, InvalidWMQWFMessageType {0}, InvalidXML {0}, and XMLConversion
     * {0} and {1}.
     */
    static private final Object[][] resources = {
        {"interop.exception.DeSerializer",
            "CWWBM0006E: \u0412\u043E\u0437\u043D\u0438\u043A\u043B\u0430 \u043E\u0448\u0438\u0431\u043A\u0430 \u043F\u0440\u0438 \u0434\u0435\u0441\u0435\u0440\u0438\u0430\u043B\u0438\u0437\u0430\u0446\u0438\u0438 \u043E\u0431\u044A\u0435\u043A\u0442\u0430 SDO ''{0}''."},
        {"interop.exception.EmptyParameter",
            "CWWBM0004E: \u041D\u0435 \u0443\u0434\u0430\u0435\u0442\u0441\u044F \u0441\u0433\u0435\u043D\u0435\u0440\u0438\u0440\u043E\u0432\u0430\u0442\u044C \u0434\u043E\u043F\u0443\u0441\u0442\u0438\u043C\u043E\u0435 XML-\u0441\u043E\u043E\u0431\u0449\u0435\u043D\u0438\u0435 WebSphere MQ Workflow ''{0}''. \u041F\u0430\u0440\u0430\u043C\u0435\u0442\u0440 ''{1}'' \u043F\u0443\u0441\u0442."},
        {"interop.exception.InvalidContext",
            "CWWBM0003E: \u041D\u0435 \u0443\u0434\u0430\u0435\u0442\u0441\u044F \u0441\u0433\u0435\u043D\u0435\u0440\u0438\u0440\u043E\u0432\u0430\u0442\u044C \u0434\u043E\u043F\u0443\u0441\u0442\u0438\u043C\u043E\u0435 XML-\u0441\u043E\u043E\u0431\u0449\u0435\u043D\u0438\u0435 WebSphere MQ Workflow. \u041D\u0435\u043F\u0440\u0430\u0432\u0438\u043B\u044C\u043D\u043E \u0437\u0430\u0434\u0430\u043D\u044B \u044D\u043B\u0435\u043C\u0435\u043D\u0442\u044B \u0434\u0430\u043D\u043D\u044B\u0445 MessageType, ProcTemplName \u0438 ActImplCorrelID."},
        {"interop.exception.InvalidSDOType",
            "CWWBM0001E: \u042D\u043B\u0435\u043C\u0435\u043D\u0442 \u043E\u0431\u044A\u0435\u043A\u0442\u0430 ''{0}'' \u0432 \u043E\u0431\u044A\u0435\u043A\u0442\u0435 SDO ''{1}'' \u043D\u0435 \u043D\u0430\u0439\u0434\u0435\u043D \u0438\u043B\u0438 \u044F\u0432\u043B\u044F\u0435\u0442\u0441\u044F \u043F\u0443\u0441\u0442\u044B\u043C."},
    	{"interop.exception.InvalidWMQWFMessageType",
            "CWWBM0005E: \u0422\u0438\u043F \u0441\u043E\u043E\u0431\u0449\u0435\u043D\u0438\u044F ''{0}'' \u043D\u0435 \u044F\u0432\u043B\u044F\u0435\u0442\u0441\u044F \u0434\u043E\u043F\u0443\u0441\u0442\u0438\u043C\u044B\u043C \u0442\u0438\u043F\u043E\u043C \u0441\u043E\u043E\u0431\u0449\u0435\u043D\u0438\u044F WebSphere MQ Workflow \u043B\u0438\u0431\u043E \u043D\u0435 \u043F\u043E\u0434\u0434\u0435\u0440\u0436\u0438\u0432\u0430\u0435\u0442\u0441\u044F."},
        {"interop.exception.InvalidXML",
            "CWWBM0002E: XML-\u0441\u043E\u043E\u0431\u0449\u0435\u043D\u0438\u0435 WebSphere MQ Workflow \u0441\u043E\u0434\u0435\u0440\u0436\u0438\u0442 \u043E\u0448\u0438\u0431\u043A\u0443. \u041E\u0431\u044F\u0437\u0430\u0442\u0435\u043B\u044C\u043D\u044B\u0439 XML-\u044D\u043B\u0435\u043C\u0435\u043D\u0442 ''{0}'' \u043D\u0435 \u043D\u0430\u0439\u0434\u0435\u043D \u0438\u043B\u0438 \u043D\u0435\u0434\u043E\u043F\u0443\u0441\u0442\u0438\u043C."},
        {"interop.exception.XMLConversion",
            "CWWBM0000E: \u041D\u0435 \u0443\u0434\u0430\u043B\u043E\u0441\u044C \u043F\u0440\u0435\u043E\u0431\u0440\u0430\u0437\u043E\u0432\u0430\u0442\u044C XML-\u0441\u043E\u043E\u0431\u0449\u0435\u043D\u0438\u0435 WebSphere MQ Workflow ''{0}'' \u0432 \u043E\u0431\u044A\u0435\u043A\u0442 SDO. \u0421\u043E\u0434\u0435\u0440\u0436\u0438\u043C\u043E\u0435 XML-\u0442\u0435\u0433\u0430 ''{1}'' \u043D\u0435\u0434\u043E\u043F\u0443\u0441\u0442\u0438\u043C\u043E."}
    };
}
