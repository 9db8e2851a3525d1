package com.ibm.wbiserver.migration.ics.cwt;

import com.ibm.wbiserver.migration.ics.cwt.models.Template;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The CWTManager singleton class provides the storage for information about a
 * group of collaboration templates (CWT). Its primary responsibility is to keep
 * track of all of the templates that have been created. It also stores and
 * retrieves the map associating the name of a template to whether its
 * correlation set is empty.
 * 
 */

public class CWTManager {

    // =========================================
    // ===== CLASS CONSTANTS
    // =========================================

    public static final String COPYRIGHT = "(C) Copyright Example Co. 2004, 2006."; //$NON-NLS-1$
    /**
     * Eagerly created single shared instance; every migration run in the process adds its
     * templates here unless clear() is called in between.
     */
    public static final CWTManager INSTANCE = new CWTManager();

    // =========================================
    // ===== INSTANCE MEMBERS
    // =========================================

    private HashMap templates = null;
    private HashMap corrSetMap = null;

    // =========================================
    // ===== INITIALIZATION METHODS
    // =========================================

    private CWTManager() {
        templates = new HashMap();
        corrSetMap = new HashMap();
    }

    // =========================================
    // ===== GETTER/SETTER METHODS
    // =========================================

    /**
     * Remove all stored templates.
     */
    public void clear() {
        // Only the templates are removed; the correlation set map keeps its entries.
        templates.clear();
    }

    public HashMap getTemplates() {
        return templates;
    }

    public void setTemplates(HashMap templates) {
        this.templates = templates;
    }

    public HashMap getCorrSetMap() {
        return corrSetMap;
    }

    public void setCorrSetMap(HashMap corrSetMap) {
        this.corrSetMap = corrSetMap;
    }

    // =========================================
    // ===== UTILITY METHODS
    // =========================================

    /**
     * Add to our list of templates encountred so that we can create the
     * various files in WID.
     * 
     * @param template
     */
    public void addTemplate(Template template) {
        ArrayList al = null;
        // Templates are grouped by original name, so the copies made for each triggering port
        // share one list under the same key.
        if (templates.containsKey(template.getOriginalName()))
            al = (ArrayList) templates.get(template.getOriginalName());
        else
            al = new ArrayList();
        // Relies on Template.equals, so a template added twice is stored once.
        if (!al.contains(template))
            al.add(template);
        templates.put(template.getOriginalName(), al);
        // The flag is overwritten on each add, so for a name with several copies it reflects the
        // last copy added.
        corrSetMap.put(template.getOriginalName(), template.getCorrelationSet()
                .isEmpty());
    }

}
