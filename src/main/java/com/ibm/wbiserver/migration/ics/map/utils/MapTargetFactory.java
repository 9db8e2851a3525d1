package com.ibm.wbiserver.migration.ics.map.utils;

import com.ibm.wbiserver.migration.ics.map.models.MapTarget;
import com.ibm.wbiserver.migration.ics.utils.BOUtil;
import com.ibm.wbiserver.migration.ics.utils.XMLUtil;

import org.w3c.dom.Element;

/**
 * Creates MapTargets from either BOAttr or BOPath target format
 * 
 */
public class MapTargetFactory {

    public static final String COPYRIGHT = 
        "(C) Copyright IBM Corporation 2004, 2006.";

    //XML Tag references for MapTargets
    private static final String ATTR_CLASS_TAG_NAME =  "AttrClass"; 
    private static final String ATTR_PATH_TAG_NAME =  "AttrPath"; 
    private static final String ATTR_TYPE_TAG_NAME =  "AttrType"; 
    private static final String BUSOBJ_NAME_TAG_NAME =  "BusObjName"; 
    private static final String IS_TEMP_VAR_TAG_NAME =  "IsTempVar"; 
    private static final String IS_VERB_TAG_NAME =  "IsVerb"; 
    private static final String PATH_TAG_NAME =  "Path";    
    
    /**
     * Create a MapTarget from a BOAttr XML node
     * Simply pulls the information out make the MapTarget
     * @param boAttr the xmlNode that holds the maping information
     * @return a MapTarget for the xml node
     */
    public static MapTarget createFromBOAttr(Element boAttr) {
        MapTarget target = new MapTarget();
        target.setBoName(XMLUtil.getText(XMLUtil.getFirst(boAttr, BUSOBJ_NAME_TAG_NAME)));
        target.setAttrType(XMLUtil.getText(XMLUtil.getFirst(boAttr, ATTR_TYPE_TAG_NAME)));
        Element pathEl = XMLUtil.getFirst(boAttr, ATTR_PATH_TAG_NAME);
        // An empty AttrPath leaves the attribute path unset instead of converting it.
        if (pathEl.hasChildNodes()) {
            String attrPath = XMLUtil.getText(pathEl);
            String pathParts[] = attrPath.split("\\.");
            // A path ending in ObjectEventId marks the target custom and drops that last segment.
            // For example, "A.B.ObjectEventId" becomes "A.B", and "ObjectEventId" on its own
            // becomes null.
            if ("ObjectEventId".equals(pathParts[pathParts.length - 1])) {
                target.orCustom(true);
                target.setAttrType(null);
                if (pathParts.length > 1) {
                    attrPath = attrPath.substring(0, attrPath.lastIndexOf('.'));
                } else {
                    attrPath = null;
                }
            }
            attrPath = BOUtil.convertPath(attrPath);
            target.setAttrPath(attrPath);
        }
        // orCustom is called several times so that any one of ObjectEventId, IsVerb or IsTempVar
        // marks the target custom. Text that is missing or not "true" counts as false.
        target.orCustom(Boolean.valueOf(XMLUtil.getText(XMLUtil.getFirst(boAttr, IS_VERB_TAG_NAME))).booleanValue());
        boolean isTempVar = Boolean.valueOf(XMLUtil.getText(XMLUtil.getFirst(boAttr, IS_TEMP_VAR_TAG_NAME))).booleanValue();
        target.setTempObject(isTempVar);
        target.orCustom(isTempVar);
        return target;
    }
    
    /**
     * Create a MapTarget from a BOPath XML node
     * This is similar to the BO Attr maps but there needs to be a bit
     * of processing for the old style mapping to get the info into 
     * the right format
     * @param boPath the xmlNode that holds the maping information
     * @return a MapTarget for the xml node
     */
    public static MapTarget createFromBOPath(Element boPath) {
        MapTarget target = new MapTarget();
        String path = XMLUtil.getText(XMLUtil.getFirst(boPath, PATH_TAG_NAME));
        // The first segment is the business object name, and the rest is the attribute path. For
        // example, "Cust.Addr.City" gives the name Cust and the path "Addr.City".
        String pathParts[] = path.split("\\.");
        target.setBoName(pathParts[0]);
        target.setAttrType(XMLUtil.getAttribute(boPath, ATTR_TYPE_TAG_NAME));
        if (pathParts.length > 1) {
            String attrPath = path.substring(path.indexOf('.') + 1, path.length()); 
            if ("ObjectEventId".equals(pathParts[pathParts.length-1])) {
                target.orCustom(true);
                target.setAttrType(null);
                // This threshold is one higher than in createFromBOAttr because the path here
                // still starts with the business object name.
                if (pathParts.length > 2) {
                    attrPath = attrPath.substring(0, attrPath.lastIndexOf('.'));
                } else {
                    attrPath = null;
                }
            }
            attrPath = BOUtil.convertPath(attrPath);
            target.setAttrPath(attrPath);
        }
        String attrClass = XMLUtil.getAttribute(boPath, ATTR_CLASS_TAG_NAME);
        // The TypeVerb and TypeTempVar attribute classes play the roles of IsVerb and IsTempVar in
        // the BOAttr form.
        target.orCustom("TypeVerb".equals(attrClass));
        boolean isTempVar = "TypeTempVar".equals(attrClass);
        target.setTempObject(isTempVar);
        target.orCustom(isTempVar);
        return target;
    }
}
