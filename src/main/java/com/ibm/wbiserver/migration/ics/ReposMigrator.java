/*
 * Converts the artifacts packed in an input repository jar into generated output directories.
 * migrate() first resets the shared singleton managers and initializes the DirectoryManager from
 * Parameters. It then unjars the input, letting the ArtifactManager classify each entry, and
 * passes each category through its Migrator in a fixed order via the private migrate helper,
 * adding Jython lead code to JythonBuffer between phases. completeModules finally writes the fault
 * schema, per-BO WSDLs, setVerb classes and the accumulated Jython script. Progress goes through
 * Logger's task and worked calls, and cancellation is checked after every artifact and every
 * phase.
 */
package com.ibm.wbiserver.migration.ics;

import com.ibm.wbiserver.migration.ics.bo.BOManager;
import com.ibm.wbiserver.migration.ics.bo.BOMigrator;
import com.ibm.wbiserver.migration.ics.cfg.CFGMigrator;
import com.ibm.wbiserver.migration.ics.cwc.CWCManager;
import com.ibm.wbiserver.migration.ics.cwc.CWCMigrator;
import com.ibm.wbiserver.migration.ics.cwt.CWTManager;
import com.ibm.wbiserver.migration.ics.cwt.CWTMigrator;
import com.ibm.wbiserver.migration.ics.db.DBMigrator;
import com.ibm.wbiserver.migration.ics.exceptions.MigrationException;
import com.ibm.wbiserver.migration.ics.logging.Logger;
import com.ibm.wbiserver.migration.ics.map.MapManager;
import com.ibm.wbiserver.migration.ics.map.MapMigrator;
import com.ibm.wbiserver.migration.ics.rel.RelMigrator;
import com.ibm.wbiserver.migration.ics.sch.ScheduleMigrator;
import com.ibm.wbiserver.migration.ics.templates.BOWsdlJET;
import com.ibm.wbiserver.migration.ics.templates.DBConnectionLeadJythonJET;
import com.ibm.wbiserver.migration.ics.templates.FaultWsdlJET;
import com.ibm.wbiserver.migration.ics.templates.ModuleJET;
import com.ibm.wbiserver.migration.ics.templates.RelationshipLeadJythonJET;
import com.ibm.wbiserver.migration.ics.templates.SchedulerLeadJythonJET;
import com.ibm.wbiserver.migration.ics.templates.SetVerbJET;
import com.ibm.wbiserver.migration.ics.utils.ArtifactManager;
import com.ibm.wbiserver.migration.ics.utils.DirectoryManager;
import com.ibm.wbiserver.migration.ics.utils.FileUtil;
import com.ibm.wbiserver.migration.ics.utils.JarUtil;
import com.ibm.wbiserver.migration.ics.utils.JythonBuffer;
import com.ibm.wbiserver.migration.ics.utils.StringWriter;
import com.ibm.wbiserver.migration.ics.xml2java.XMLConverter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.logging.Level;

import org.eclipse.emf.common.util.URI;

/**
 * Migrates the ICS artifacts contained in the input repository jar file.
 */
public class ReposMigrator {

    public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";

    private static final String JAVA_EXTENSION = "java";

    /**
     * Name of the script that completeModules writes into the library directory, holding all
     * Jython code accumulated in JythonBuffer during the run.
     */
    private static final String JYTHON_FILE = "InstallAdministrativeObjects.py";

    /**
     * Written into each module directory, that is one per CWC or CFG artifact, by
     * createSubdirectory.
     */
    private static final String MODULE_FILE = "sca.module";

    /**
     * Prefix of generated class file names; a verb Create yields SetVerbCreate.java in the library
     * directory.
     */
    private static final String SET_VERB_PREFIX = "SetVerb";

    /**
     * Base name of the fault schema, written as WICSFault.xsd once any collaboration uses a BO
     * type.
     */
    private static final String WICS_FAULT = "WICSFault";

    private static final String WSDL_EXTENSION = "wsdl";

    private static final String XSD_EXTENSION = "xsd";
    
    /**
     * Directory manager.
     */
    private DirectoryManager dirMgr = null;

    /**
     * Artifact manager.
     */
    private ArtifactManager artMgr = null;

    /**
     * Creates a new <code>ReposMigrator</code> object.
     */
    public ReposMigrator() {
        dirMgr = new DirectoryManager();
        // Filled by JarUtil.unjar; its per-category lists and counts drive every migration phase
        // and the progress total.
        artMgr = new ArtifactManager();
    }

    /**
     * Returns the <code>DirectoryManager</code> used during the migration.
     *
     * @return a <code>DirectoryManager</code> used during the migration
     */
    public DirectoryManager getDirMgr() {
        return dirMgr;
    }
    
    /** 
     * Sets the <code>DirectoryManager</code> used during the migration.
     * 
     * @param directoryManager DirectoryManager to set.
     */
    protected void setDirMgr(final DirectoryManager directoryManager) {
        // Subclasses can substitute the DirectoryManager; it must be set before migrate(), which
        // calls init on whatever instance is held.
        this.dirMgr = directoryManager;
    }

    /**
     * Migrates the ICS artifacts contained in the input repository jar file.
     *
     * @throws MigrationException
     *             if an error occurs during the migration
     */
    public void migrate() throws MigrationException {
    	
       // The singleton managers and the Jython buffer hold state across calls, so they are reset
       // first and data from an earlier run in the same JVM does not carry over.
       clearManagers();
       
        // initialize the DirectoryManager
        dirMgr.init(Parameters.INSTANCE.getInputJar(), Parameters.INSTANCE.getOutputDir());
        
        if (Logger.INSTANCE.isLoggable(Level.FINE)) {
            Logger.INSTANCE.logp(Level.FINE, ReposMigrator.class.getName(), "migrate",
                    "DirectoryManager values: {0}", dirMgr);
        }

        // unjar the input jar
        if (Logger.INSTANCE.isLoggable(Level.INFO)) {
            Logger.INSTANCE.logp(Level.INFO, ReposMigrator.class.getName(), "migrate",
                    "reposMigrator.jarFile.reading", dirMgr.getInputJarURI().toFileString());
        }
        // Extracts the jar into the input directory while the ArtifactManager records each
        // extracted artifact by category, which is what the counts and lists below read.
        JarUtil.unjar(dirMgr.getInputJarURI(), dirMgr.getInputDirURI(), artMgr);
        if (Logger.INSTANCE.isLoggable(Level.FINE)) {
            Logger.INSTANCE.logp(Level.FINE, ReposMigrator.class.getName(), "migrate",
                    "ArtifactManager classifications: {0}", artMgr);
        }
        if (Logger.INSTANCE.isLoggable(Level.INFO)) {
            Logger.INSTANCE.logp(Level.INFO, ReposMigrator.class.getName(), "migrate",
                    "reposMigrator.jarFile.read_success");
        }

        // With no artifacts the run logs a severe message and returns without starting a progress
        // task or writing any output.
        if (artMgr.getTotalArtifacts() < 1) {
            Logger.INSTANCE.logp(Level.SEVERE, ReposMigrator.class.getName(), "migrate",
                    "reposMigrator.jarFile.no_artifacts_found");
            return;
        }
        
        // Progress units are one per shared artifact and three per module artifact, plus two. Each
        // successfully migrated artifact calls worked(1) and completeModules adds one more.
        // Example: 4 shared and 2 module artifacts give 2 + 4 + 6 = 12.
        int total = 2 + artMgr.getSharedArtifacts() + artMgr.getModuleArtifacts() * 3;
        if ((!artMgr.getMaps().isEmpty()) || (!artMgr.getTemplates().isEmpty())) {
            // maps and templates need the XML converters, optionally from a template directory
            String templateDir = Parameters.INSTANCE.getTemplateDir();
            if (templateDir == null) {
                XMLConverter.init(null);
            } else {
                XMLConverter.init(URI.createFileURI(templateDir));
            }
        }
        Logger.INSTANCE.beginTask("plugin.migration.start", total);

        if (Logger.INSTANCE.isLoggable(Level.INFO)) {
            artMgr.log();
        }

        // Business objects go first into the library directory. Every phase is followed by a
        // cancellation check, so a cancel stops before the next category begins.
        migrate(BOMigrator.INSTANCE,  artMgr.getBusinessObjects(), dirMgr.getLibraryDirURI(), "reposMigrator.migrating.bo");
        if (Logger.INSTANCE.isCanceled()) {
            return;
        }
        // Add relationship lead code after BO but before Rel
        JythonBuffer.INSTANCE.addCode(new RelationshipLeadJythonJET().generate(null));
        
        migrate(RelMigrator.INSTANCE, artMgr.getRelationships(), dirMgr.getLibraryDirURI(), "reposMigrator.migrating.rel");
        if (Logger.INSTANCE.isCanceled()) {
            return;
        }
        migrate(MapMigrator.INSTANCE,  artMgr.getMaps(), dirMgr.getLibraryDirURI(), "reposMigrator.migrating.map");
        if (Logger.INSTANCE.isCanceled()) {
            return;
        }
        // Each template gets its own subdirectory under the templates directory; the CWC phase
        // later copies these into collaboration modules, so this phase must come first.
        migrate(CWTMigrator.INSTANCE,  artMgr.getTemplates(), dirMgr.getTemplatesDirURI(), "reposMigrator.migrating.tmpl");
        if (Logger.INSTANCE.isCanceled()) {
            return;
        }
        // Keys are resolved only when collaborations or connectors exist, after the BO,
        // relationship, map and template phases and just before the two module-producing phases.
        if (!artMgr.getCollabs().isEmpty() || !artMgr.getConnectors().isEmpty()) {
            BOMigrator.resolveKeys();
        }
        
        migrate(CWCMigrator.INSTANCE,  artMgr.getCollabs(), dirMgr.getModulesDirURI(), "reposMigrator.migrating.collab");
        if (Logger.INSTANCE.isCanceled()) {
            return;
        }
        migrate(CFGMigrator.INSTANCE, artMgr.getConnectors(), dirMgr.getModulesDirURI(), "reposMigrator.migrating.conn");
        if (Logger.INSTANCE.isCanceled()) {
            return;
        }
        
        // After CFG conversion, but before DBC conversion, add DBConnection Lead Code
        JythonBuffer.INSTANCE.addCode(new DBConnectionLeadJythonJET().generate(null));
        
        // createDir is false for database connections and schedules, so the null target is handed
        // straight to migrator.migrate.
        migrate(DBMigrator.INSTANCE, artMgr.getDbconns(), null, "reposMigrator.migrating.dbconn");
        if (Logger.INSTANCE.isCanceled()) {
            return;
        }

        // After DBC conversion, but before SCH conversion, add Scheduler Lead Code
        JythonBuffer.INSTANCE.addCode(new SchedulerLeadJythonJET().generate(null));        
        
        migrate(ScheduleMigrator.INSTANCE, artMgr.getSchedules(), null, "reposMigrator.migrating.sch");
        if (Logger.INSTANCE.isCanceled()) {
            return;
        }
        // Reached only when no phase was canceled; a halt-on-first-failure exception from any
        // phase also skips it.
        completeModules();
    }

    /**
     * Resets the singleton state shared by all migrators; migrate() calls it before anything else.
     */
    protected void clearManagers() {
        // clear the JythonBuffer
	    JythonBuffer.INSTANCE.init();
	          
	    // clear the BOManager
	    BOManager.INSTANCE.clear();
	    
	    // clear the MapManager
	    MapManager.INSTANCE.clear();
	    
	    // clear the CWTManager
	    CWTManager.INSTANCE.clear();
	    
	    // clear the CWCManager
	    CWCManager.INSTANCE.clear();
    }

    /**
     * Migrates a collection of similar artifacts. For a <code>CWTMigrator</code>,
     * <code>CWCMigrator</code> or <code>CFGMigrator</code> a new directory will be created for
     * each artifact.
     *
     * @param migrator
     *            object that performs the migration
     * @param artifacts
     *            the collection of artifacts of a particular type (e.g., business objects,
     *            transformations, modules, etc.)
     * @param targetDir
     *            an URI to the target directory
     * @param messageKey
     *            a key to the ResourceBundle containing the message to be logged for the update
     *            monitor
     * @throws MigrationException
     *             if the migration failed to complete
     */
    private void migrate(final Migrator migrator, final ArrayList artifacts, final URI targetDir, final String messageKey)
        throws MigrationException {

        Integer total = new Integer(artifacts.size());
        MigrationException exception = null;

        // CFG and CWC artifacts become modules, each with its own directory and an sca.module
        // file. CWT artifacts get a plain directory, and all other migrators write directly into
        // targetDir.
        boolean isModule = (migrator instanceof CFGMigrator) || (migrator instanceof CWCMigrator);
        boolean createDir = (migrator instanceof CWTMigrator) || isModule;
        URI artifactUri = null;
        // Position shown in the progress message; it only advances when INFO logging is on,
        // because the increment sits inside the log call.
        int i = 1;
        Iterator iterator = artifacts.iterator();
        while (iterator.hasNext()) {
            artifactUri = (URI) iterator.next();
            // The file name without its extension names the artifact's subdirectory and appears in
            // log messages; for example, a URI ending in /Customer.xsd gives Customer.
            String artifactName = artifactUri.trimFileExtension().lastSegment();
            if (Logger.INSTANCE.isLoggable(Level.INFO)) {
                Logger.INSTANCE.logp(Level.INFO, ReposMigrator.class.getName(), 
                        "migrate",
                        messageKey, new Object[] {new Integer(i++), total, artifactName });
            }            
            try {
                if (createDir) {
                    URI workDirURI = createSubdirectory(targetDir, artifactName, isModule);
                    migrator.migrate(artifactUri,workDirURI);
                   
                    if (migrator instanceof CWCMigrator){
                        // Copy all artifacts related to CWC from temp dir to the actual location
                        String cwtName = (String) CWCManager.INSTANCE.getCwtMapping().get(artifactName);                     
                        // CWCManager maps the collaboration name to a template name recorded
                        // earlier. That template's generated directory under the templates
                        // directory is copied into the new module, which requires the CWT phase to
                        // have produced it.
                        FileUtil.copyDirectory(dirMgr.getTemplatesDirURI().appendSegment(cwtName), workDirURI);
                    }     
                            
                } else {
                    migrator.migrate(artifactUri,targetDir);
                }
                
                // Reset after each success so that a failure left from an earlier artifact does
                // not mark this one as failed.
                exception = null;
            } catch (MigrationException e) {
                exception = e;
                Logger.INSTANCE.logp(Level.SEVERE, 
                        ReposMigrate.class.getName(), "migrate", 
                        e.getMessage(), e.getParameters());
            } catch (Exception e) {
                // Any other exception is wrapped so it goes through the same failure handling
                // below; unlike the MigrationException branch, no separate severe line is logged
                // here.
                exception = new MigrationException("reposMigrate.unexpected_exception", 
                        e.getLocalizedMessage(), e);
            }
           
            // A success counts one progress unit. A failure logs the exception and either ends the
            // whole run by throwing it, when halt-on-first-failure is set, or moves on to the next
            // artifact without counting progress.
            if (exception == null) {
                if (Logger.INSTANCE.isLoggable(Level.INFO)) {
                    Logger.INSTANCE.logp(Level.INFO, ReposMigrator.class.getName(), "migrate",
                            "reposMigrator.migrate_success", artifactName);
                }
                Logger.INSTANCE.worked(1);
            } else {
                Logger.INSTANCE.logException(exception);
                Logger.INSTANCE.logp(Level.SEVERE, ReposMigrate.class.getName(), "migrate",
                        "reposMigrator.migrate_failed", artifactName);
                if (Parameters.INSTANCE.isHaltOnFirstFailure()) {
                    throw exception;
                }
            }
            // Checked after each artifact so cancellation can stop partway through a category; the
            // caller checks again and returns.
            if (Logger.INSTANCE.isCanceled()) {
                return;
            }
        }
    }

    /**
     * Creates parentDirURI/name and, for modules, also writes an sca.module generated from the
     * name. Returns the new directory, which becomes the migrator's output location.
     */
    private static URI createSubdirectory(final URI parentDirURI, final String name, final boolean createModule)
        throws MigrationException {
        URI workDirURI = parentDirURI.appendSegment(name);
        FileUtil.mkdirs(workDirURI);
        if (createModule) {
            new ModuleJET().writeToFile(name, workDirURI.appendSegment(MODULE_FILE));
        }

        return workDirURI;
    }

    /**
     * Generates library artifacts that depend on what every collaboration used, so it runs only
     * after all phases.
     */
    private void completeModules() throws MigrationException {
        if (Logger.INSTANCE.isLoggable(Level.INFO)) {
            Logger.INSTANCE.logp(Level.INFO, ReposMigrator.class.getName(), "migrate",
                    "reposMigrator.comleting_modules");
        }

        StringBuffer sb = new StringBuffer();
        URI libDirURI = dirMgr.getLibraryDirURI();
        HashSet verbs = new HashSet();
        // check to see if we need the WICS Fault xsd
        Iterator iterator = CWCManager.INSTANCE.getAllBOTypesUsed().iterator();
        // The fault schema is written once, only if at least one BO type was used. hasNext
        // consumes no element, so the loop below still sees every name.
        if (iterator.hasNext()) {
            new FaultWsdlJET().writeToFile(null, libDirURI
                        .appendSegment(WICS_FAULT).appendFileExtension(XSD_EXTENSION));
                
        }
        while (iterator.hasNext()) {
            String boName = (String) iterator.next();
            // A BO with no recorded verbs adds none to the set but still gets its WSDL.
            Set verbsForBO = (Set) BOManager.INSTANCE.getBoVerbs().get(boName);
            
            // all of the verbs used by all of the business objects are collected in the set, 
            // which will eliminate duplicates
            if (verbsForBO != null) {
                verbs.addAll(verbsForBO);
            }
            BOWsdlJET wsdlJET = new BOWsdlJET();
            // Each BO type yields a file named after it plus BG; for example, Customer gives
            // CustomerBG.wsdl. The shared buffer is emptied after each use.
            sb.append(boName).append("BG");
            wsdlJET.writeToFile(boName, libDirURI.appendSegment(sb.toString())
                    .appendFileExtension(WSDL_EXTENSION));
            sb.setLength(0);
        }
        
        // Now generate the required setVerb classes
        iterator = verbs.iterator();
        // One class is generated per distinct verb across all used BOs, since the HashSet has
        // already dropped duplicates.
        while (iterator.hasNext()) {
            String verb = (String)iterator.next();
            SetVerbJET setVerbJET = new SetVerbJET();
            sb.append(SET_VERB_PREFIX).append(verb);
            setVerbJET.writeToFile(verb, libDirURI
                    .appendSegment(sb.toString()).appendFileExtension(JAVA_EXTENSION));
            sb.setLength(0);
        }
        
         // write the JythonBuffer out to the InstallAdministrativeObjects.py file
        StringWriter.save(JythonBuffer.INSTANCE.toString(), dirMgr.getLibraryDirURI()
                .appendSegment(JYTHON_FILE));

        Logger.INSTANCE.worked(1);
    }
}
