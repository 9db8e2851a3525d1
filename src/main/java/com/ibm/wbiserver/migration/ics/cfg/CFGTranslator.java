/*
 * Reads a connector configuration XML document into a Connector model and returns it from
 * translate. translate takes the connector name from the header, then passes the standard property
 * elements, the business object detail elements and any map description elements to three load
 * methods in turn. Each load method writes into the conn field that translate has just created, so
 * they depend on conn having been set first, either by translate or by setConn. The document
 * itself comes from the inherited doc field.
 */
package com.ibm.wbiserver.migration.ics.cfg;

import com.ibm.wbiserver.migration.ics.Translator;
import com.ibm.wbiserver.migration.ics.cfg.models.Connector;
import com.ibm.wbiserver.migration.ics.utils.XMLUtil;

import java.util.HashMap;
import java.util.HashSet;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class CFGTranslator extends Translator {

    public static final String COPYRIGHT =
        "(C) Copyright Sample Vendor 2004, 2006.";

    /**
     * Namespace of the component elements (header, name, std_properties, supportedBusinessObjects,
     * associatedMaps); property names and values under std_properties are looked up in TNS_NS
     * instead.
     */
    private static final String CW_NS = 
        "http://www.ibm.com/websphere/crossworlds/2002/ComponentSchemas";
    private static final String TNS_NS =
        "http://www.ibm.com/websphere/crossworlds/2002/HierarchicalProperties";
    
    private static final String ASSOCIATED_MAPS_TAG_NAME = "associatedMaps";
    private static final String BO_DETAILS_TAG_NAME = "boDetails";
    private static final String DESCRIPTION_TAG_NAME = "description";
    private static final String HEADER_TAG_NAME = "header";
    private static final String IS_MAPPING_REQUIRED_TAG_NAME = 
        "isMappingRequired";
    private static final String MAP_DESCRIPTION_TAG_NAME = "mapDescription";
    private static final String NAME_TAG_NAME = "name";
    private static final String PROPERTY_TAG_NAME = "property";
    private static final String STD_PROPERTIES_TAG_NAME = "std_properties";
    private static final String SUPPORTED_BUSINESS_OBJECTS_TAG_NAME = 
        "supportedBusinessObjects";
    private static final String VALUE_TAG_NAME = "value";
    
    private static final String APPLICATION_NAME = "ApplicationName"; // Ignored
    private static final String ADMIN_IN_QUEUE = "AdminInQueue";
    private static final String ADMIN_OUT_QUEUE = "AdminOutQueue";
    private static final String DELIVERY_QUEUE = "DeliveryQueue";
    private static final String FAULT_QUEUE = "FaultQueue";
    private static final String REQUEST_QUEUE = "RequestQueue";
    private static final String RESPONSE_QUEUE = "ResponseQueue";
    private static final String SYNCHRONOUS_REQUEST_QUEUE = 
        "SynchronousRequestQueue";
    private static final String SYNCHRONOUS_RESPONSE_QUEUE = 
        "SynchronousResponseQueue";
    
    /**
     * The nine property names that loadProperties collects; its size is the count a document must
     * match for the configured queue names to be used. ApplicationName is counted here even though
     * no setter receives its value.
     */
    private static final HashSet validProperties = new HashSet();
    
    static {
        validProperties.add(APPLICATION_NAME);
        validProperties.add(ADMIN_IN_QUEUE);
        validProperties.add(ADMIN_OUT_QUEUE);
        validProperties.add(DELIVERY_QUEUE);
        validProperties.add(FAULT_QUEUE);
        validProperties.add(REQUEST_QUEUE);
        validProperties.add(RESPONSE_QUEUE);
        validProperties.add(SYNCHRONOUS_REQUEST_QUEUE);
        validProperties.add(SYNCHRONOUS_RESPONSE_QUEUE);
    }
    
    /**
     * Connector being built; each translate call replaces it, and the load methods fill it in.
     */
    private Connector conn = null;

    protected Connector getConn() {
        return conn;
    }

    protected void setConn(Connector conn) {
        this.conn = conn;
    }

    public Object translate() {
        Element element = doc.getDocumentElement();
        Element header = XMLUtil.getFirst(element, CW_NS, HEADER_TAG_NAME);
        Element nameElement = XMLUtil.getFirst(header, CW_NS, NAME_TAG_NAME);
        String name = XMLUtil.getText(nameElement);
        // The connector must exist before the load calls below, since each of them writes into
        // conn.
        conn = new Connector(name);
        
        Element stdProperties = 
            XMLUtil.getFirst(element, CW_NS, STD_PROPERTIES_TAG_NAME);
        // getElementsByTagNameNS matches descendants at any depth, not only direct children of
        // std_properties.
        NodeList propertyNodes = 
            stdProperties.getElementsByTagNameNS(TNS_NS, PROPERTY_TAG_NAME);
        loadProperties(propertyNodes);
        

        Element supportedBOs = 
            XMLUtil.getFirst(element, CW_NS
                , SUPPORTED_BUSINESS_OBJECTS_TAG_NAME);
        NodeList boDetailsNodes = 
            supportedBOs.getElementsByTagNameNS(CW_NS, BO_DETAILS_TAG_NAME);
        loadSupportedBOs(boDetailsNodes);

        // Searched from the root element across the whole document, unlike the lookups above,
        // which go through XMLUtil.getFirst.
        NodeList associatedMaps = 
            doc.getDocumentElement()
                .getElementsByTagNameNS(CW_NS
                    , ASSOCIATED_MAPS_TAG_NAME);
        // Maps are read only when exactly one associatedMaps element exists; none or several leave
        // the connector's map table empty.
        if(associatedMaps.getLength() == 1) {
            NodeList mapDescriptions = 
                ((Element)associatedMaps.item(0))
                .getElementsByTagNameNS(CW_NS, MAP_DESCRIPTION_TAG_NAME);
            loadAssociatedMaps(mapDescriptions);
        }
        
        return conn;
    }

    /**
     * Sets all eight queue names on conn in one of two ways. Only names in validProperties are
     * kept, keyed by name, so a repeated property overwrites the earlier value and counts once.
     * When all nine distinct names are present, the document's values are used. If even one is
     * absent, every queue name is instead derived from the connector name, and the values that
     * were found are dropped.
     */
    protected void loadProperties(NodeList nodeList) {
        int len = nodeList.getLength();
        Element ele = null;

        // An empty property list is rejected before anything on conn is set.
        if(len < 1) {
            throw new IllegalArgumentException("No standard properties found"
                + " for Connector");
        }
        HashMap map = new HashMap();
        Element nameElement = null;
        String name = null;
        Element valueElement = null;
        String value = null;

        //Gather the values of the properties
        for(int i = 0; i < len; ++i) {
            ele = (Element) nodeList.item(i);
            nameElement = 
                XMLUtil.getFirst(ele, TNS_NS, NAME_TAG_NAME);
            name =  XMLUtil.getText(nameElement);
            if (validProperties.contains(name)) {
                valueElement = 
                    XMLUtil.getFirst(ele, TNS_NS, VALUE_TAG_NAME);
                value = XMLUtil.getText(valueElement);
                map.put(name, value);
            }
        }
        
        // Example: a document with the eight queue properties but no ApplicationName gives a map
        // size of 8, not 9, so the derived names below are used.
        if (map.size() == validProperties.size()) {
            // Use the user inputs.
            conn.setAdminInQueue(
                map.get(ADMIN_IN_QUEUE).toString());
            conn.setAdminOutQueue(
                map.get(ADMIN_OUT_QUEUE).toString());
            conn.setDeliveryQueue(
                map.get(DELIVERY_QUEUE).toString());
            conn.setFaultQueue(
                map.get(FAULT_QUEUE).toString());
            conn.setRequestQueue(
                map.get(REQUEST_QUEUE).toString());
            conn.setResponseQueue(
                map.get(RESPONSE_QUEUE).toString());
            conn.setSynchronousRequestQueue(
                map.get(SYNCHRONOUS_REQUEST_QUEUE).toString());
            conn.setSynchronousResponseQueue(
                map.get(SYNCHRONOUS_RESPONSE_QUEUE).toString());
        } else {
            // Example: a connector named "Sap" gives "SAP/ADMININQUEUE", "SAP/FAULTQUEUE" and so
            // on. The buffer is cleared with setLength(0) before each name so the prefix is not
            // repeated.
            String parent = conn.getName().toUpperCase(); 
            // Use values that are inferred/assumed from the name
            StringBuffer queue = new StringBuffer();
            queue.append(parent).append("/ADMININQUEUE");
            conn.setAdminInQueue(queue.toString());
            queue.setLength(0);
            queue.append(parent).append("/ADMINOUTQUEUE");
            conn.setAdminOutQueue(queue.toString());
            queue.setLength(0);
            queue.append(parent).append("/DELIVERYQUEUE");
            conn.setDeliveryQueue(queue.toString());            
            queue.setLength(0);
            queue.append(parent).append("/FAULTQUEUE");
            conn.setFaultQueue(queue.toString());
            queue.setLength(0);
            queue.append(parent).append("/REQUESTQUEUE");            
            conn.setRequestQueue(queue.toString());
            queue.setLength(0);
            queue.append(parent).append("/RESPONSEQUEUE");            
            conn.setResponseQueue(queue.toString());
            queue.setLength(0);
            queue.append(parent).append("/SYNCHRONOUSREQUESTQUEUE");            
            conn.setSynchronousRequestQueue(queue.toString());
            queue.setLength(0);
            queue.append(parent).append("/SYNCHRONOUSRESPONSEQUEUE");
            conn.setSynchronousResponseQueue(queue.toString());
            queue.setLength(0);
        }

    }

    /**
     * Puts each boDetails entry into the connector's generic set when its isMappingRequired text
     * parses as true, and into the native set otherwise.
     */
    protected void loadSupportedBOs(NodeList nodeList) {
        int len = nodeList.getLength();
        Element ele = null;
        String name = null;
        Element nameElement = null;
        boolean isMappingRequired = false;
        NodeList isMappingRequiredL = null;
        Element isMappingRequiredE = null;
        for(int i = 0; i < len; ++i) {
            ele = (Element) nodeList.item(i);
            nameElement = XMLUtil.getFirst(ele, CW_NS, NAME_TAG_NAME);
            name =  XMLUtil.getText(nameElement);
            // Reset on every pass because the variable is shared across iterations; without it, an
            // entry lacking the flag would inherit the previous entry's value.
            isMappingRequired = false;
            isMappingRequiredL = ele.getElementsByTagNameNS(CW_NS
                , IS_MAPPING_REQUIRED_TAG_NAME);
            // The flag is read only when exactly one isMappingRequired element is found under the
            // entry; none or several count as false. Boolean.valueOf yields true only for "true"
            // in any letter case, so "yes" or "1" make the BO native.
            if(isMappingRequiredL.getLength() == 1) {
                isMappingRequiredE = (Element) isMappingRequiredL.item(0);
                isMappingRequired = 
                    Boolean.valueOf(XMLUtil.getText(isMappingRequiredE))
                        .booleanValue();
            }
            if(isMappingRequired) {
                conn.addGenericBO(name);
            } else {
                conn.addNativeBO(name);
            }
        }
    }

    /**
     * Records each mapDescription as its description text mapped to its name attribute. Because
     * the description is the key, two maps with the same description leave only the later name.
     */
    protected void loadAssociatedMaps(NodeList nodeList) {
        int len = nodeList.getLength();
        Element ele = null;
        String name = null;
        String desc = null;
        Element descE = null;
        for(int i = 0; i < len; ++i) {
            ele = (Element) nodeList.item(i);
            name = XMLUtil.getAttribute(ele, NAME_TAG_NAME);
            descE = XMLUtil.getFirst(ele, CW_NS, DESCRIPTION_TAG_NAME);
            desc =  XMLUtil.getText(descE);
            conn.addMap(desc, name);
        }
    }

}
