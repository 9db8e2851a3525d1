package com.ibm.ws.sca.internal.scdl.wsdl.impl;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.URI;

/**
 * Java/Ecore names for XML names: a valid name for a part, a package name for a namespace, and
 * the prefix of a package.
 */
public class XMLTypeUtil {

    public static final XMLTypeUtil INSTANCE = new XMLTypeUtil();

    protected XMLTypeUtil() {
    }

    /**
     * A Java identifier for an XML name: the characters that may not stand in an identifier split
     * it into words, the words are joined in camel case, the first letter upper or lower case.
     * E.g. "order-id" gives "orderId" (or "OrderId").
     */
    public String getValidNameFromXMLName(String xmlName, boolean isUpperCase) {
        StringBuffer result = new StringBuffer();
        boolean newWord = false;
        for (int i = 0; i < xmlName.length(); i++) {
            char c = xmlName.charAt(i);
            // '$' is a legal identifier part but still splits words. A split at the start starts
            // no new word, so "-id" gives "id".
            if (!Character.isJavaIdentifierPart(c) || c == '$') {
                newWord = result.length() > 0;
                continue;
            }
            if (result.length() == 0) {
                // A first character that cannot start an identifier gets a leading '_': "9lives"
                // gives "_9lives".
                if (!Character.isJavaIdentifierStart(c))
                    result.append('_');
                result.append(isUpperCase ? Character.toUpperCase(c) : Character.toLowerCase(c));
            } else {
                // Only a word's first letter is raised; the rest keep their case: "order-ID" gives
                // "orderID".
                result.append(newWord ? Character.toUpperCase(c) : c);
            }
            newWord = false;
        }
        // Empty input, or input of separators only, gives "_".
        return result.length() == 0 ? "_" : result.toString();
    }

    /**
     * A Java package name for a namespace: the host's parts in reverse order (without "www"),
     * then the path segments, e.g. "http://www.example.com/orders/v1" gives "com.example.orders.v1";
     * a URN gives its segments after "urn:".
     */
    public String getPackageNameFromNamespace(String namespace) {
        // A null or empty namespace gives "_", like an all-separator name.
        if (namespace == null || namespace.length() == 0)
            return "_";
        List words = new ArrayList();
        URI uri = URI.createURI(namespace);
        if (uri.isHierarchical() && uri.authority() != null) {
            String host = uri.host() != null ? uri.host() : uri.authority();
            String[] parts = host.split("\\.");
            for (int i = parts.length - 1; i >= 0; i--)
                if (!parts[i].equals("www") && parts[i].length() > 0)
                    words.add(parts[i]);
            for (int i = 0; i < uri.segmentCount(); i++)
                words.add(uri.segment(i));
        } else {
            // A URN keeps its parts after the scheme: "urn:example:orders" gives "example.orders".
            String rest = uri.scheme() != null ? uri.opaquePart() : namespace;
            // An opaque part of null falls back to the whole namespace.
            if (rest == null)
                rest = namespace;
            String[] parts = rest.split("[:/]");
            for (int i = 0; i < parts.length; i++)
                words.add(parts[i]);
        }
        StringBuffer result = new StringBuffer();
        for (int i = 0; i < words.size(); i++) {
            String word = (String) words.get(i);
            // Empty words from "//" or a trailing "/" are skipped, so no ".." appears.
            if (word.length() == 0)
                continue;
            if (result.length() > 0)
                result.append('.');
            // Each word is lowercased, then split words are joined: host part "my-shop" gives
            // "myShop".
            result.append(getValidNameFromXMLName(word.toLowerCase(), false));
        }
        return result.length() == 0 ? "_" : result.toString();
    }

    /** The last segment of a package name. */
    public String getNSPrefixFromPackageName(String packageName) {
        // Without a dot, lastIndexOf gives -1 and the whole name is returned; "com.example.orders"
        // gives "orders".
        return packageName.substring(packageName.lastIndexOf('.') + 1);
    }
}
