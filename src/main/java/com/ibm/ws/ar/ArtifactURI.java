/*
 * Models an artifact-protocol URI that names a federated artifact: a type taken from the file
 * extension (xsd by default), a namespace, and a sorted list of fragment URLs carried in the query
 * string. One constructor parses an existing URI and keeps it as given. The other builds the URI
 * from its parts through toURI, which encodes them with createQuery. parseQuery and createQuery
 * are matching helpers that URL-encode or decode values in UTF-8 and map each key to a list of
 * values, so repeated url keys become several fragments.
 */
package com.ibm.ws.ar;

import com.ibm.ws.ar.util.ARImplConstants;
import com.ibm.ws.ffdc.FFDCFilter;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.URI;

public class ArtifactURI implements ARImplConstants {
    public static final String COPYRIGHT = "(C) Copyright Example Vendor 2005, 2006.";
    private static final String UTF_8 = "UTF-8";
    private String type = "xsd";
    private String namespace;
    private String[] fragments;
    private URI uri;
    
    public static final String PROTOCOL = "wbi_artifact";
    public static final String PROTOCOL_PREFIX = PROTOCOL + ":";
    
    /**
     * Namespace that marks a resource as a temporary fragment of a federated artifact.
     */
    public static final String DUMMY_FRAGMENT_NAMESPACE = PROTOCOL_PREFIX + "/" + "_artifact_fragment";
    
    public static final String DUMMY_XSD_URI = PROTOCOL_PREFIX + "/" + "_ignored_include.xsd";
    
    
    private static final String PROP_NAMESPACE = "namespace";
    private static final String PROP_URL = "url";
        
    /**
     * Throws IllegalArgumentException for any scheme other than the artifact protocol, or for a
     * malformed query pair.
     */
    public ArtifactURI (String uri) {
    	this(URI.createURI(uri));
    }	
	/*
	 * The original URI is kept; call ArtifactURI.toString() to get the string back.
	 */
    public ArtifactURI (URI uri) {
    	super();
        
        // A null scheme, as in a relative URI, is rejected the same way as a different scheme.
        String scheme = uri.scheme();
        if ((scheme == null) || !(scheme.equals(PROTOCOL))) {
            throw new IllegalArgumentException("URI not supported: " + uri);
        }
    
    	this.uri = uri;
    	// The extension comes from the URI path, so wbi_artifact:/federated.wsdl?... gives type
    	// wsdl. When the query has no namespace key, namespace stays null, while the
    	// three-argument constructor stores an empty string instead.
    	this.type =  uri.fileExtension();
        if (type == null) { type = "xsd"; }

    	// Parse the query string and populate the properties.
    	// Expecting something like ?namespace=blah&url=ImageService1&url=ImageService2&url=ImageService3
        Map query = parseQuery(uri.query());
        namespace = getValue(query, PROP_NAMESPACE);
        
        // Fragments are sorted so the same URLs in any order give the same array, for example
        // url=b&url=a yields [a, b]; the stored uri keeps the original order, so toString returns
        // the query unsorted.
        List urls = (List)query.get(PROP_URL);
        fragments = new String[]{};
        if (urls != null) {
        	Collections.sort(urls);
        	fragments = (String[])urls.toArray(fragments);			
        }
    }
    
    /**
     * Returns the first value listed for a key, or null when the key is absent or has no values;
     * later duplicates are ignored.
     */
    private String getValue(Map map, String property) {
        String value = null;
        List values = (List)map.get(property);
        if ((values != null) && ! (values.isEmpty())) {
            value = (String)values.get(0);
        }
        return value;
    }
    
    /**
     * A null type becomes xsd and a null namespace becomes empty; each fragment is converted with
     * toString and sorted. toURI then builds and caches the URI at once, so toString works. A null
     * fragments collection throws NullPointerException.
     */
    public ArtifactURI (String type, String namespace, Collection fragments) {
        this.type = (type == null) ? "xsd" : type;
        this.namespace = (namespace == null) ? "" : namespace;
        
        this.fragments = new String[fragments.size()];
         
        int index = 0;
        for (Iterator iter = fragments.iterator(); iter.hasNext(); ) {
            this.fragments[index++] = iter.next().toString();
        }
        
        Arrays.sort(this.fragments);
        toURI();
    }
    

    public String toString() {
        return uri.toString();
    }
    
    /**
     * Compact debugging form, for example {wsdl}urn:orders [a, b].
     */
    public String dump() {
    	StringBuffer s = new StringBuffer();
    	s.append("{").append(type).append("}").append(namespace).append(' ');
    	s.append(Arrays.asList(fragments));
    	return s.toString();
    }
    
    /**
     * Multi-line form used when the WSDL resource logs its URI; it is rebuilt from the parts
     * rather than from the stored uri, and the namespace is printed unencoded.
     */
    public String toStringPrettyPrint() {
    	StringBuffer s = new StringBuffer();
    	s.append(PROTOCOL_PREFIX).append("/federated").append(".").append(type).append('?');
        s.append("namespace=").append(namespace).append(" {\n");
    	for (int i=0; i<fragments.length; i++) {
    		s.append("  ").append("fragment[").append(i).append("]= ").append(fragments[i]);
    		if (i < fragments.length) {
                s.append('\n');
            }
    	}
    	s.append("}\n");
    	return s.toString();
    }
    
    /**
     * Both constructors set uri, so the build below runs once, from the three-argument
     * constructor. The keys come from a HashMap, so whether namespace or url comes first follows
     * HashMap iteration, while the url values keep their sorted order.
     */
    public URI toURI () {
        // Check for cached value.
        if (uri != null) {
        	return uri;
        }
        
        StringBuffer str = new StringBuffer(PROTOCOL_PREFIX);
        str.append("/federated").append(".").append(type).append('?');
        Map query = new HashMap();
        List namespaceValues = new ArrayList();
        // An empty namespace is still written, as namespace= with nothing after it, which
        // parseQuery reads back as an empty string.
        namespaceValues.add(namespace);
        List urlValues = Arrays.asList(fragments);
        query.put(PROP_NAMESPACE, namespaceValues);
        query.put(PROP_URL, urlValues);
        str.append(createQuery(query));
        uri = URI.createURI(str.toString());
        return uri;
    }
    

    /**
     * Unlike the URI constructor, this only checks the scheme and never throws for other schemes.
     */
    public static boolean isArtifactURI (URI uri) {
        String scheme = uri.scheme();
        return ((scheme != null) && (scheme.equals(PROTOCOL)));
    }
    

    public String getType () {
        return type;
    }
    /**
     * Returns the stored sorted array itself, not a copy.
     */
    public String [] getFragments () { 
    	return fragments;	
    }
    public String getNamespace() { return namespace; }
    
    /**
     * Splits on & and then on =; for example namespace=a%2Fb&url=x&url=y gives {namespace=[a/b],
     * url=[x, y]}. Only values are decoded, not keys. A pair with no = or with more than one =
     * throws IllegalArgumentException, and so does an empty query string, whose single empty pair
     * has no =. A null query gives an empty map.
     */
    public static Map parseQuery (String query) {
        Map properties = new HashMap();
        
        if (query == null) return properties;
        
        String[] pairs = query.split("&");
        
        for (int index = 0; index < pairs.length; ++index) {
            
            String[] pair = pairs[index].split("=");
            // A key with an empty value, as written by createQuery for empty values.
            if (pair.length == 1 && pairs[index].endsWith("=")) {
                pair = new String[]{pair[0], ""};
            }
            if (pair.length != 2) {
                throw new IllegalArgumentException("Illegal property: " + pairs[index]);
            }
            String key = pair[0];
            String value = null;
            try {
                // URLDecoder turns + back into a space, matching how URLEncoder in createQuery
                // encodes spaces.
                value = URLDecoder.decode(pair[1], UTF_8);
            }
            catch (UnsupportedEncodingException e) {
                FFDCFilter.processException(e, "com.ibm.wsspi.ar.ArtifactURI.parseQuery", "167");            
                throw new IllegalArgumentException(e.toString());
            }
            Collection values = (Collection)properties.get(key);
            if (values == null) {
                values = new ArrayList();
                properties.put(key, values);
            }
            values.add(value);
        }
        
        return properties;
    }
    
    
    /**
     * Writes key=value for every value of every key, encoding both sides, with & between values of
     * one key and between keys. A null value becomes key= and comes back from parseQuery as an
     * empty string, not null.
     */
    public static String createQuery (Map properties) {
        StringBuffer query = new StringBuffer();
        for (java.util.Iterator i = properties.entrySet().iterator(); i.hasNext();) {    
            Map.Entry entry = (Map.Entry)i.next();
            String key = (String)entry.getKey();
            Iterator iterator = ((Collection)entry.getValue()).iterator();
            while (iterator.hasNext()) {
                try {
                    Object object = iterator.next();
                    String value = (object == null) ? "" : String.valueOf(object);
                    query.append(URLEncoder.encode(key, UTF_8)).append('=').append(URLEncoder.encode(value, UTF_8));
                    if (iterator.hasNext()) {
                        query.append('&');
                    }
                } catch (UnsupportedEncodingException e) {
                    FFDCFilter.processException(e, "com.ibm.wsspi.ar.ArtifactURI.createQuery", "195");            
                    throw new IllegalArgumentException(e.toString());
                }
            }
            if (i.hasNext()) query.append('&');
        }
        return query.toString();
    }
}
