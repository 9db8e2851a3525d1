package com.ibm.wbiserver.migration.ics.utils;

import com.ibm.wbiserver.migration.ics.logging.Logger;

import java.util.ArrayList;
import java.util.logging.Level;

import org.eclipse.emf.common.util.URI;

/**
 * Sorts the files of the repository jar into the kinds of artifact the migrators handle, by file
 * extension: business objects (xsd), relationships (rel), maps (map), collaboration templates (cwt),
 * collaborations (cwc), connectors (cfg), database connection pools (db) and schedules (sch). A file
 * of another kind is reported and left out.
 */
public class ArtifactManager {

    /**
     * Each list holds URIs in the order they were added. The getters return these lists
     * themselves, so a caller's changes show here.
     */
    private final ArrayList businessObjects = new ArrayList();
    private final ArrayList relationships = new ArrayList();
    private final ArrayList maps = new ArrayList();
    private final ArrayList templates = new ArrayList();
    private final ArrayList collabs = new ArrayList();
    private final ArrayList connectors = new ArrayList();
    private final ArrayList dbconns = new ArrayList();
    private final ArrayList schedules = new ArrayList();
    private final ArrayList unknown = new ArrayList();

    /**
     * Adds the artifact to the list of its kind; an artifact of no known kind is logged as a warning.
     */
    public void addArtifact(URI artifact) {
        String extension = artifact.fileExtension();
        // The extension is lowercased before matching, so Customer.XSD counts as a business
        // object. A file name without an extension goes to unknown.
        ArrayList list = extension == null ? null : listOf(extension.toLowerCase());
        if (list == null) {
            unknown.add(artifact);
            // The message gets the file name as its argument. The artifact is still kept, in the
            // unknown list.
            Logger.INSTANCE.logp(Level.WARNING, ArtifactManager.class.getName(), "addArtifact",
                    "reposMigrator.jarFile.unknown_artifact", artifact.lastSegment());
        } else {
            list.add(artifact);
        }
    }

    /**
     * The match is exact on the lowercased extension; any other extension gives null. A new kind
     * needs a list, a branch here, a getter, a log line and a place in one of the counts.
     */
    private ArrayList listOf(String extension) {
        if ("xsd".equals(extension)) { //$NON-NLS-1$
            return businessObjects;
        } else if ("rel".equals(extension)) { //$NON-NLS-1$
            return relationships;
        } else if ("map".equals(extension)) { //$NON-NLS-1$
            return maps;
        } else if ("cwt".equals(extension)) { //$NON-NLS-1$
            return templates;
        } else if ("cwc".equals(extension)) { //$NON-NLS-1$
            return collabs;
        } else if ("cfg".equals(extension)) { //$NON-NLS-1$
            return connectors;
        } else if ("db".equals(extension)) { //$NON-NLS-1$
            return dbconns;
        } else if ("sch".equals(extension)) { //$NON-NLS-1$
            return schedules;
        }
        return null;
    }

    public ArrayList getBusinessObjects() {
        return businessObjects;
    }

    public ArrayList getRelationships() {
        return relationships;
    }

    public ArrayList getMaps() {
        return maps;
    }

    public ArrayList getTemplates() {
        return templates;
    }

    public ArrayList getCollabs() {
        return collabs;
    }

    public ArrayList getConnectors() {
        return connectors;
    }

    public ArrayList getDbconns() {
        return dbconns;
    }

    public ArrayList getSchedules() {
        return schedules;
    }

    /**
     * The artifacts of no known kind.
     */
    public ArrayList getUnknown() {
        return unknown;
    }

    /**
     * The artifacts that go into the shared library or the administrative script: business objects,
     * relationships, maps, database connection pools and schedules.
     */
    public int getSharedArtifacts() {
        // Unknown artifacts are counted in neither sum.
        return businessObjects.size() + relationships.size() + maps.size() + dbconns.size() + schedules.size();
    }

    /**
     * The artifacts that make modules: collaboration templates, collaborations and connectors.
     */
    public int getModuleArtifacts() {
        return templates.size() + collabs.size() + connectors.size();
    }

    /**
     * For example, 3 xsd, 2 cwt and 1 cfg give 3 shared, 3 module and 6 in total.
     */
    public int getTotalArtifacts() {
        return getSharedArtifacts() + getModuleArtifacts();
    }

    /**
     * Logs the number of artifacts of each kind.
     */
    public void log() {
        log("reposMigrator.found.bo", businessObjects); //$NON-NLS-1$
        log("reposMigrator.found.rel", relationships); //$NON-NLS-1$
        log("reposMigrator.found.map", maps); //$NON-NLS-1$
        log("reposMigrator.found.tmpl", templates); //$NON-NLS-1$
        log("reposMigrator.found.collab", collabs); //$NON-NLS-1$
        log("reposMigrator.found.conn", connectors); //$NON-NLS-1$
        log("reposMigrator.found.dbconn", dbconns); //$NON-NLS-1$
        log("reposMigrator.found.sch", schedules); //$NON-NLS-1$
    }

    private void log(String key, ArrayList list) {
        // The count is passed as the argument of the message key.
        Logger.INSTANCE.logp(Level.INFO, ArtifactManager.class.getName(), "log", key, new Integer(list.size()));
    }

    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("<bo=").append(businessObjects).append(", rel=").append(relationships);
        sb.append(", map=").append(maps).append(", tmpl=").append(templates);
        sb.append(", collab=").append(collabs).append(", conn=").append(connectors);
        sb.append(", dbconn=").append(dbconns).append(", sch=").append(schedules);
        sb.append(", unknown=").append(unknown).append(">");
        return sb.toString();
    }
}
