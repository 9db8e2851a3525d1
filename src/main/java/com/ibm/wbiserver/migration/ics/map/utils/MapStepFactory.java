package com.ibm.wbiserver.migration.ics.map.utils;

import com.ibm.wbiserver.migration.ics.exceptions.MigrationException;
import com.ibm.wbiserver.migration.ics.map.models.MapStep;
import com.ibm.wbiserver.migration.ics.map.models.MapTarget;
import com.ibm.wbiserver.migration.ics.parser.JavaSnippetParser;
import com.ibm.wbiserver.migration.ics.parser.SnippetInfo;
import com.ibm.wbiserver.migration.ics.utils.NamingUtil;
import com.ibm.wbiserver.migration.ics.utils.XMLReader;
import com.ibm.wbiserver.migration.ics.utils.XMLUtil;
import com.ibm.wbiserver.migration.ics.xml2java.XMLConverter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Utility class for converting Java and XML map action steps to MapSteps.
 * XML steps using a known template become template steps; everything else
 * becomes a Java step.
 * 
 */
public class MapStepFactory {
    public static final String COPYRIGHT =  "(C) Copyright IBM Corporation 2004, 2006."; //$NON-NLS-1$
    
    //XML Namespace for code units
    private static final String CODE_UNIT_NS =  "http://www.ibm.com/websphere/crossworlds/Sapphire/CodeUnit"; //$NON-NLS-1$

    // XML Tag references for Map Steps
    private static final String BO_ATTR_TAG_NAME =  "BOAttr"; //$NON-NLS-1$
    private static final String CALL_TEMPLATE_TAG_NAME =  "call-template"; //$NON-NLS-1$
    private static final String TYPE_TAG_NAME =  "Type"; //$NON-NLS-1$
    private static final String TYPE_LC_TAG_NAME =  "type"; //$NON-NLS-1$
    private static final String VALUE_TAG_NAME =  "value"; //$NON-NLS-1$
    private static final String WITH_PARAM_TAG_NAME =  "with-param"; //$NON-NLS-1$

    // Type for map steps
    private static final String JAVA = "Java";
    private static final String XML = "XML";

    private static final String MOVE_TYPE = "Translator/Map/Move";
    private static final String JOIN_TYPE = "Translator/Map/Join";
    private static final String SPLIT_TYPE = "Translator/Map/Split";
    private static final String SET_VALUE_TYPE = "Translator/Map/SetValue";
    private static final String SUBMAP_TYPE = "Translator/Map/Submap";
    private static final String REL_TYPE = "Translator/Map/Identity";

    /**
     * a switch like structure to hold the map step types
     * templates with 0 entry are converted to java steps
     * See createXMLStep
     * Templates not listed here are converted to java steps as well.
     */
    private static final HashMap TEMPLATES = new HashMap(6);
    static {
        TEMPLATES.put(MOVE_TYPE, new Integer(1));
        TEMPLATES.put(JOIN_TYPE, new Integer(2));
        TEMPLATES.put(SPLIT_TYPE, new Integer(3));
        TEMPLATES.put(SET_VALUE_TYPE, new Integer(4));
        TEMPLATES.put(SUBMAP_TYPE, new Integer(0));
        TEMPLATES.put(REL_TYPE, new Integer(5));
    }

    /**
     * Create a MapStep from Map Action element
     * @param pathElement the source MapAction element
     * @return a MapStep representing that Action
     * @throws MigrationException 
     */
    public static MapStep createMapStep(Element pathElement) throws MigrationException {
        //Get the type
        String type = XMLUtil.getAttribute(pathElement, TYPE_TAG_NAME);
        String script = XMLUtil.getText(pathElement);
        
        MapStep step = null;
        
        if (XML.equals(type)) {
            step = createXMLStep(script);   
        } else if (JAVA.equals(type)) {
            step = createJavaStep(script);     
        } else {
            StringBuffer mess = new StringBuffer();
            mess.append("Illegal value for Type: '").append(type).append("'");
            throw new IllegalArgumentException(mess.toString());
        }  
        return step;
    }

    /**
     * Creates a map step for an xml script
     * Handles which tpye of step
     * @param xmlScript the xml script
     * @return a new MapStep
     * @throws MigrationException 
     */
    private static MapStep createXMLStep(String xmlScript) throws MigrationException {
        MapStep step = null;
        Document codeUnit = XMLReader.load(xmlScript);
        Element paramNode = null;
        // Matching is by namespace and local name, so a call-template in any other namespace is
        // not counted.
        NodeList templates = codeUnit.getElementsByTagNameNS(CODE_UNIT_NS, CALL_TEMPLATE_TAG_NAME);
        //Only a single template call is converted to a template step
        if (templates.getLength() == 1) {
            Element template = (Element)templates.item(0);
            String templateType = XMLUtil.getAttribute(template, CODE_UNIT_NS, TYPE_LC_TAG_NAME);
            NodeList params = template.getElementsByTagNameNS(CODE_UNIT_NS, WITH_PARAM_TAG_NAME);
            Integer stepType = (Integer)TEMPLATES.get(templateType);
            if (stepType != null) {
                switch (stepType.intValue()) {
                    // Submap is mapped to 0 so it always becomes a Java step, through the null
                    // check after the switch.
                    case 0:
                        // Submap
                        step = null;
                        break;
                    case 1:
                        // Move Step
                        step = createMoveStep(params);
                        break;
                    case 2:
                        // Join Step
                        step = createJoinStep(params);
                        break;
                    case 3:
                        // Split Step
                        step = createSplitStep(params);
                        break;
                    case 4:
                        // Set Step
                        step = createSetStep(params);
                        break;
                    case 5:
                        // Relates Step
                        step = createRelStep(params);
                        break;
                    default:
                        // This should never be reached
                        StringBuffer mess = new StringBuffer();
                        mess.append("Illegal value for stepType: '").append(stepType).append("'");
                        throw new IllegalArgumentException(mess.toString());
                } // switch on stepType
            }  // if templateType
        } // if templates
        // This also covers templates not in TEMPLATES and builders that returned null because a
        // target was custom.
        if (step == null) {
            //If the step is a code step
            step = createJavaStep(XMLConverter.translateXML(xmlScript, 1));
        }
        return step;
    }
    
    /**
     * Creates a MapStep from a java script
     * @param java the script
     * @return a java step
     * @throws MigrationException 
     */
    private static MapStep createJavaStep(String java) throws MigrationException {
        // The int passed to MapStep matches the TEMPLATES code for each template kind; 6 is used
        // only for Java steps.
        MapStep step = new MapStep(6);
        // The code goes in as the first param and the variables as the second.
        SnippetInfo info = JavaSnippetParser.parse(java, 1); 
        step.addParam(info.getCode());
        step.addParam(info.getVariables());
        return step;
    }
    
    /**
     * Create a MapStep for a move template
     * @param params the params for the move template
     * @return a MavStep
     */
    protected static MapStep createMoveStep(NodeList params) {
        MapStep step = new MapStep(1);
        // The param order is fixed by position: item 0 is the source and item 1 the target. A
        // missing param gives a null element here.
        MapTarget from = getMapTarget((Element)params.item(0));
        MapTarget to = getMapTarget((Element)params.item(1));
        // A custom target cannot be written as a template step, so returning null makes the caller
        // produce a Java step instead.
        if (from.isCustom() || to.isCustom()) {
            return null;
        }
        step.addFrom(from);
        step.addTo(to);
        return step;
    }   
    
    /**
     * Create a MapStep for a join template
     * @param params the params for the join template
     * @return a MavStep
     */
    protected static MapStep createJoinStep(NodeList params) {
        MapStep step = new MapStep(2);
        ArrayList froms = getMapTargets((Element)params.item(0));
        MapTarget to = getMapTarget((Element)params.item(1));
        // Values are read before the custom check, so a join with no snp:value throws even when it
        // would have fallen back to Java.
        ArrayList values = getValues((Element)params.item(2));
        if (isCustom(froms) || to.isCustom()) {
            return null;
        }
        step.getFroms().addAll(froms);
        step.addTo(to);
        // getValues may put null entries in this list for empty value elements.
        step.getParams().addAll(values);
        return step;
    }   
    
    /**
     * Create a MapStep for a split template
     * @param params the params for the split template
     * @return a MavStep
     */
    protected static MapStep createSplitStep(NodeList params) {
        MapStep step = new MapStep(3);
        MapTarget from = getMapTarget((Element)params.item(0));
        MapTarget to = getMapTarget((Element)params.item(1));
        // Items 2 and 3 are the two split values and are added as params in that order.
        String val1 = getValue((Element)params.item(2));
        String val2 = getValue((Element)params.item(3));
        if (from.isCustom() || to.isCustom()) {
            return null;
        }
        step.addFrom(from);
        step.addTo(to);
        step.addParam(val1);
        step.addParam(val2);
        return step;
    }   
    
    
    /**
     * Create a MapStep for a set template
     * @param params the params for the set template
     * @return a MavStep
     */
    protected static MapStep createSetStep(NodeList params) {
        MapStep step = new MapStep(4);
        MapTarget to = getMapTarget((Element)params.item(0));
        
        // An empty or missing value element stays as the empty string instead of being read as
        // text.
        Element value = XMLUtil.getFirst((Element)params.item(1), CODE_UNIT_NS, VALUE_TAG_NAME);
        String val1 = "";
        if ((value != null) && value.hasChildNodes()) {
            val1 = getValue((Element)params.item(1));
        }
        val1 = MapNamingUtil.unescapeJava(val1);
        val1 = NamingUtil.escapeXML(val1);
        if (to.isCustom()) {
            return null;
        }
        step.addTo(to);
        step.addParam(val1);
        return step;
    }   
    
    /**
     * Create a MapStep for a relationship template
     * @param params the params for the relationship template
     * @return a MavStep
     */
    protected static MapStep createRelStep(NodeList params) {
        MapStep step = new MapStep(5);
        MapTarget from = getMapTarget((Element)params.item(0));
        MapTarget to = getMapTarget((Element)params.item(1));
        String val1 = getValue((Element)params.item(2));
        String val2 = getValue((Element)params.item(3));
        if (from.isCustom() || to.isCustom()) {
            return null;
        }
        step.addFrom(from);
        step.addTo(to);
        step.addParam(val1);
        step.addParam(val2);
        return step;
    }   
    

    /**
     * Retrieves the MapTarget for the 'with-param' Node
     * Grabs the BOAttr and makes a map target from it
     * @param param the with-param node
     * @return a MapTarget for the BOAttr in the with-param node
     */
    protected static MapTarget getMapTarget(Element param) {
        // This looks up BOAttr without a namespace, unlike the value lookups, which use
        // CODE_UNIT_NS.
        Element boAttrEl = XMLUtil.getFirst(param, BO_ATTR_TAG_NAME);
        return MapTargetFactory.createFromBOAttr(boAttrEl);
    }

    /**
     * Retrieves the MapTargets for the 'with-param' Node
     * Grabs the BOAttrs and makes map targets from them
     * @param join the with-param node for a join
     * @return a list of MapTargets for the BOAttrs in the with-param node
     */
    protected static ArrayList getMapTargets(Element join) {
        ArrayList mapTargets = new ArrayList();
        NodeList attrs = join.getElementsByTagName(BO_ATTR_TAG_NAME);
        int size = attrs.getLength();
        // A join with no source attributes throws at once and does not fall back to a Java step.
        if (size < 1) {
            throw new IllegalArgumentException("No BOAttr found for snp:with-param");
        }
        MapTarget target = null;
        Element attrEl = null;
        for (int i=0;i<size;i++) {
            attrEl = (Element)attrs.item(i);
            target = MapTargetFactory.createFromBOAttr(attrEl);
            mapTargets.add(target);
        }
        return mapTargets;
    }
    
    /**
     * Retrieves the value for the 'with-param' Node
     * Grabs the snp:value node value within the reference
     * with-param node
     * @param param the with-param node
     * @return the value
     */
    protected static String getValue(Element param) {
        Element value = XMLUtil.getFirst(param, CODE_UNIT_NS, VALUE_TAG_NAME);
        return XMLUtil.getText(value);
    }

    
    /**
     * Retrieves the values for the 'with-param' Node
     * Grabs the snp:value nodes value within the reference
     * with-param node
     * @param join the with-param node for a join
     * @return a list of values for the snp:value nodes
     */
    protected static ArrayList getValues(Element join) {
        ArrayList values = new ArrayList();
        String val = null;
        NodeList attrs = join.getElementsByTagNameNS(CODE_UNIT_NS, VALUE_TAG_NAME);
        int size = attrs.getLength();
        if (size < 1) {
            throw new IllegalArgumentException("No snp:value found for snp:with-param");
        }
        Element valEl = null;
        for (int i=0;i<size;i++) {
            valEl = (Element)attrs.item(i);
            // A value element with no child nodes is added as null, so positions stay aligned with
            // the value elements.
            if (valEl.hasChildNodes()) {
                val  = XMLUtil.getText(valEl);
            } else {
                val = null;
            }
            values.add(val);
        }
        return values;
    }
    
    /**
     * Checks a list of MapTargets to see if the are custom
     * If any of the list is custom, return true
     * @param targets a list of MapTargets
     * @return if any of the targets are custom
     */
    protected static boolean isCustom(ArrayList targets) {
        MapTarget target = null;
        // Returns true on the first custom target; an empty list gives false.
        for (Iterator i=targets.iterator();i.hasNext();) {
            target = (MapTarget)i.next();
            if (target.isCustom()) {
                return true;
            }
        }
        return false;
    }

}
