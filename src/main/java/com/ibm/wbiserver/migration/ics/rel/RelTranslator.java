/*
 * Reads a relationship definition DOM (the inherited doc) into a Relationship model. translate
 * takes the name and installID from the header and the caching, identity, static and database
 * settings from the configuration. It then builds one Role per role element. translateRole reads
 * the rel field that translate sets, using the relationship's name for default table and stored
 * procedure names. Key attribute paths are rewritten by translatePath, which walks childrenRecord
 * (business object type to attribute map) to decide which path segments keep their index.
 */
package com.ibm.wbiserver.migration.ics.rel;

import com.ibm.wbiserver.migration.ics.Translator;
import com.ibm.wbiserver.migration.ics.bo.BOManager;
import com.ibm.wbiserver.migration.ics.bo.models.Attribute;
import com.ibm.wbiserver.migration.ics.exceptions.MigrationException;
import com.ibm.wbiserver.migration.ics.rel.models.Relationship;
import com.ibm.wbiserver.migration.ics.rel.models.Role;
import com.ibm.wbiserver.migration.ics.utils.BOUtil;
import com.ibm.wbiserver.migration.ics.utils.XMLUtil;

import java.util.HashMap;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * This class translates a relationship definition DOM into a Relationship model.
 */
public class RelTranslator extends Translator {
    public static final String COPYRIGHT = "(C) Copyright Example Software Ltd. 2004, 2006."; //$NON-NLS-1$

    /**
     * Every element lookup in this class is qualified by this namespace; elements outside it are
     * not found.
     */
    private static final String COMPONENT_SCHEMA_NS = "http://www.ibm.com/websphere/crossworlds/2002/ComponentSchemas"; //$NON-NLS-1$
    private static final String ATTRIBUTE_TAG_NAME = "attribute"; //$NON-NLS-1$
    private static final String BUSINESS_OBJECT_TAG_NAME = "businessObject"; //$NON-NLS-1$
    private static final String COLUMN_TAG_NAME = "column"; //$NON-NLS-1$
    private static final String CONFIGURATION_TAG_NAME = "configuration"; //$NON-NLS-1$
    private static final String HEADER_TAG_NAME = "header"; //$NON-NLS-1$
    private static final String ENCRYPTED_TAG_NAME = "encrypted"; //$NON-NLS-1$
    private static final String INSTALL_ID_TAG_NAME = "installID"; //$NON-NLS-1$
    private static final String IS_CACHED_TAG_NAME = "isCached"; //$NON-NLS-1$
    private static final String IS_CW_MANAGED_IDS_TAG_NAME = "isCwManagedIds"; //$NON-NLS-1$
    private static final String IS_IDENTITY_TAG_NAME = "isIdentity"; //$NON-NLS-1$
    private static final String IS_STATIC_TAG_NAME = "isStatic"; //$NON-NLS-1$
    private static final String JDBC_URL_TAG_NAME = "jdbcUrl"; //$NON-NLS-1$
    private static final String LOGIN_TAG_NAME = "login"; //$NON-NLS-1$
    private static final String NAME_TAG_NAME = "name"; //$NON-NLS-1$
    private static final String OWNER_TAG_NAME = "owner"; //$NON-NLS-1$
    private static final String PASSWORD_TAG_NAME = "password"; //$NON-NLS-1$
    private static final String ROLE_TAG_NAME = "role"; //$NON-NLS-1$
    private static final String STORED_PROCEDURE_TAG_NAME = "storedProcedure"; //$NON-NLS-1$
    private static final String TABLE_TAG_NAME = "table"; //$NON-NLS-1$
    private static final String SEGMENT_SEPARATOR = "/"; //$NON-NLS-1$
    /**
     * String.split takes a regular expression, so the dot is escaped to split on a literal ".".
     */
    private static final String INDEX_SEPARATOR = "\\."; //$NON-NLS-1$
    private static final String CW_SIMPLE_DATA_TYPE = "CwSimpleDataType"; //$NON-NLS-1$
    private static final String DATA = "Data"; //$NON-NLS-1$
    
    /**
     * Maps a business object type name to a HashMap of attribute name to Attribute, and is filled
     * from BOManager at construction. translatePath needs every type on a path and every non-final
     * segment to be present here.
     */
    private HashMap childrenRecord = null;
    /**
     * Set by translate before any role is translated; translateRole reads its name.
     */
    private Relationship rel = null;

    public RelTranslator() {
        super();
        childrenRecord = BOManager.INSTANCE.getBoAttrs();
        rel = null;
    }
    
    /**
     * Replaces the map from BOManager, so translatePath can be given a different type table.
     */
    protected void setChildrenRecord(HashMap childrenRecord){
        this.childrenRecord = childrenRecord;
    }

    public Object translate() throws MigrationException {
        Element header = XMLUtil.getFirst(doc.getDocumentElement(), 
            COMPONENT_SCHEMA_NS, HEADER_TAG_NAME);
       
        String name = XMLUtil.getText(XMLUtil.getFirst(header, COMPONENT_SCHEMA_NS, NAME_TAG_NAME));
        rel = new Relationship(name);

        String installID = XMLUtil.getText(XMLUtil.getFirst(header, COMPONENT_SCHEMA_NS, INSTALL_ID_TAG_NAME));
        rel.setKey(installID);

        Element config = XMLUtil.getFirst(doc.getDocumentElement(), 
            COMPONENT_SCHEMA_NS, CONFIGURATION_TAG_NAME);
        String isCached_str = XMLUtil.getAttribute(config, IS_CACHED_TAG_NAME);
        // Boolean.valueOf yields true only for "true" in any letter case. A missing attribute or
        // any other text gives false.
        rel.setCached(Boolean.valueOf(isCached_str));
        
        String isIdentity_str = XMLUtil.getAttribute(config, IS_IDENTITY_TAG_NAME);
        rel.setIdentity(Boolean.valueOf(isIdentity_str));
        
        String isStatic_str = XMLUtil.getAttribute(config, IS_STATIC_TAG_NAME);
        rel.setStatic(Boolean.valueOf(isStatic_str));
        
        String jdbcUrl = XMLUtil.getText(XMLUtil.getFirst(config, 
            COMPONENT_SCHEMA_NS, JDBC_URL_TAG_NAME));
        rel.setJdbcUrl(jdbcUrl);
        
        String login = XMLUtil.getText(XMLUtil.getFirst(config, 
                COMPONENT_SCHEMA_NS, LOGIN_TAG_NAME));
        rel.setLogin(login);
        
        String password = XMLUtil.getText(XMLUtil.getFirst(config, 
                COMPONENT_SCHEMA_NS, PASSWORD_TAG_NAME));
        rel.setPassword(password);
        
        // Searched over the whole document, so role elements are taken in document order wherever
        // they are nested.
        NodeList nl = doc.getElementsByTagNameNS(COMPONENT_SCHEMA_NS, ROLE_TAG_NAME);
        int length = nl.getLength();
        Role value = null;
        for(int i = 0; i < length; i++){
            value = translateRole((Element)nl.item(i));
            // Each role is tagged with its relationship's name before being added.
            value.setQName(rel.getName());
            rel.addRole(value);
        }
        return rel;
    }

    /**
     * Builds one Role from a role element. It relies on rel already being set by translate.
     */
    private Role translateRole(Element role) throws MigrationException{
        String type = null, name = null;
        
        Element tbl = null, sproc = null;
        NodeList nl = null;
        
        String roleName = XMLUtil.getAttribute(role, NAME_TAG_NAME);
        Role rrole = new Role(roleName);
        
        // transalte Role
        String isCwManagedIds = XMLUtil.getText(XMLUtil.getFirst(role, 
            COMPONENT_SCHEMA_NS, IS_CW_MANAGED_IDS_TAG_NAME));
        rrole.setManaged(Boolean.valueOf(isCwManagedIds));

        type = XMLUtil.getText(XMLUtil.getFirst(role, 
            COMPONENT_SCHEMA_NS, BUSINESS_OBJECT_TAG_NAME));
        rrole.setBoName(type);
        
        // translate runtime tables
        tbl = XMLUtil.getFirst(role, COMPONENT_SCHEMA_NS, TABLE_TAG_NAME);
        name = tbl.getAttribute(NAME_TAG_NAME);
        // A blank or missing table name is replaced by a default. Relationship "Cust" with role
        // "SAP" gives "Cust_SAP_T".
        if (name.trim().length() < 1) {
            StringBuffer sb = new StringBuffer();
            sb.append(rel.getName()).append("_").append(roleName).append("_T"); //$NON-NLS-1$ //$NON-NLS-2$
            name = sb.toString();
        }
        rrole.setRunTimeTableName(name);

        // Only the first owner element under the table is used, and only if it has a child node;
        // its first child's value becomes the owner.
        nl = tbl.getElementsByTagNameNS(COMPONENT_SCHEMA_NS, OWNER_TAG_NAME);
        if(nl.getLength()>0){
            Element tmp = (Element)nl.item(0);
            if(tmp.hasChildNodes()){
                rrole.setRunTimeTableOwnerName(tmp.getFirstChild().getNodeValue());
            }
        }
        
        // translate runtime stored procedure
        sproc = XMLUtil.getFirst(role, COMPONENT_SCHEMA_NS, 
            STORED_PROCEDURE_TAG_NAME);
        name = sproc.getAttribute(NAME_TAG_NAME);
        // The same fallback as for the table, with suffix "_SP". For example, "Cust_SAP_SP".
        if (name.trim().length() < 1) {
            StringBuffer sb = new StringBuffer();
            sb.append(rel.getName()).append("_").append(roleName).append("_SP"); //$NON-NLS-1$ //$NON-NLS-2$
            name = sb.toString();
        }
        rrole.setRunTimeSProcName(name);

        NodeList nl2 = sproc.getElementsByTagNameNS(COMPONENT_SCHEMA_NS, OWNER_TAG_NAME);
        if(nl2.getLength()>0){
            Element tmp = (Element)nl2.item(0);
            if(tmp.hasChildNodes()){
                rrole.setRunTimeSProcOwnerName(tmp.getFirstChild().getNodeValue());
            }
        }
        
        // translate keys (key attr path -> table.column)
        if(CW_SIMPLE_DATA_TYPE.equals(type)){
            rrole.addKeyAttr(DATA, null);
        }else{            
            nl = role.getElementsByTagNameNS(COMPONENT_SCHEMA_NS, ATTRIBUTE_TAG_NAME);
            int attrCount = nl.getLength();
            // Any other role needs at least one attribute element, which may be at any depth under
            // the role.
            if(attrCount < 1){
                throw new IllegalArgumentException("No attribute found"); //$NON-NLS-1$
            }
            
            String column = null, path = null;
            Element e = null, col_e = null;
            NodeList nl1 = null;
            
            for(int i=0; i<attrCount; i++){
                e = (Element)nl.item(i);
                name = XMLUtil.getAttribute(e, NAME_TAG_NAME);
    
                nl1 = e.getElementsByTagNameNS(COMPONENT_SCHEMA_NS, COLUMN_TAG_NAME);
                // Exactly one column element supplies the column name, and a blank one falls back
                // to the attribute name. Zero or several column elements also fall back to the
                // attribute name.
                if(nl1.getLength() == 1){
                    col_e = (Element)nl1.item(0);
                    column = col_e.getAttribute(NAME_TAG_NAME);
                    if(column.trim().length() < 1){
                        column = name;
                    }
                }else{
                    column = name;
                }
                // The key path is resolved from the role's business object type.
                path = translatePath(rrole.getBoName(), name);
                rrole.addKeyAttr(path, column);
            }
        }
        return rrole;
    }


    /**
     * Translate an attribute path, keeping the index only on segments
     * of multi-valued attributes.
     * @param Type the business object type the path starts from
     * @param path the attribute path
     */
    protected String translatePath(String Type, String path){
        String rst_path = BOUtil.convertPath(path);
        String[] seg = rst_path.split(SEGMENT_SEPARATOR);
        String parentType = null;
        int length = seg.length;
        
        // A single-segment path is returned exactly as converted, with no type lookup.
        if(length > 1){        
            StringBuffer sb = new StringBuffer();
            HashMap allAttrs = null;
            Attribute childAttr = null;
            String curSeg = null, segName = null;
            String [] tmp = null;
            for(int i=0, boundary=length-1; i<boundary; i++){
                parentType = Type; 
                
                if(i != 0) sb.append(SEGMENT_SEPARATOR);
                curSeg = seg[i];
                tmp = curSeg.split(INDEX_SEPARATOR);
                segName = tmp[0];
                allAttrs = (HashMap)childrenRecord.get(parentType);
                childAttr = (Attribute)allAttrs.get(segName);
                if(childAttr.isMany()){
                    sb.append(curSeg);
                }else{
                    sb.append(segName);
                }
                // The next segment is resolved against the type of this attribute, so the lookup
                // walks down the object tree.
                Type = childAttr.getType();
            }
            sb.append(SEGMENT_SEPARATOR).append(seg[length-1]);
            rst_path = sb.toString();
        }
        return rst_path;
    }
}
