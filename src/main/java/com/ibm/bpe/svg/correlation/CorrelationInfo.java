/*
 * Collects relations, each tying a wpc id and an optional oid array to an svg reference, in the
 * order they are added; getRelations hands out the internal list itself, which
 * MappingUtils.createMapping walks to build one construct per relation.
 */
package com.ibm.bpe.svg.correlation;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CorrelationInfo {
    private List relationShipList = null;
    public CorrelationInfo() {
        super();
        relationShipList = new ArrayList();
    }
    
    public byte[] getRepresenationInfo() {
        return null;
    }

    public List getRelations() {
        return relationShipList;
    }
    
    /**
     * The oid array is kept as passed, without copying, so changes the caller makes to it later
     * show in the stored relation.
     */
    public void addRelation(String wpcId, String[] oid, String svgReference) {
        relationShipList.add(new Relation(wpcId, oid, svgReference));
    }

    /**
     * The relation is stored with oidText as its one oid; a null oidText stores a null oid, so no
     * artifact elements are written for it.
     */
    public void addRelation(String wpcId, String oidText, String svgReference) {
        relationShipList.add(new Relation(wpcId, oidText == null ? null : new String[] { oidText }, svgReference));
    }

    /**
     * Holds its three values as given; there are no setters.
     */
    public static class Relation implements Serializable {
        private static final long serialVersionUID = 1L;
        private String[] oid = null;
        private String svgReference = null;
        private String wpcId = null;
        
        public Relation(String wpcId, String[] oid, String svgReference) {
            this.wpcId = wpcId;
            this.oid = oid;
            this.svgReference = svgReference;
        }

        public String[] getOid() {
            return oid;
        }

        public String getSvgReference() {
            return svgReference;
        }
        
        public String getWPCId() {
            return wpcId;
        }
    }
}
