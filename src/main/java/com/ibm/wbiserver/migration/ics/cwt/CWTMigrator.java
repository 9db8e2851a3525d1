package com.ibm.wbiserver.migration.ics.cwt;

import com.ibm.wbiserver.migration.ics.Migrator;
import com.ibm.wbiserver.migration.ics.Translator;
import com.ibm.wbiserver.migration.ics.cwt.models.Scenario;
import com.ibm.wbiserver.migration.ics.cwt.models.Template;
import com.ibm.wbiserver.migration.ics.cwt.templates.VariableJET;
import com.ibm.wbiserver.migration.ics.cwt.templates.WsdlBpelJET;
import com.ibm.wbiserver.migration.ics.exceptions.MigrationException;
import com.ibm.wbiserver.migration.ics.utils.StringWriter;
import com.ibm.wbiserver.migration.ics.utils.XMLReader;

import java.util.ArrayList;
import java.util.Iterator;

import org.eclipse.emf.common.util.URI;
import org.w3c.dom.Document;

/**
 * The CWTMigrator singleton class creates all of the files that comprise a
 * migrated Collaboration Template. The files consist of a properties file for
 * the messages, variable definition files (.xsd) and the .wsdl file.
 *  
 */
public class CWTMigrator extends Migrator {

    // =========================================
    // ===== CLASS CONSTANTS
    // =========================================

    public static final String COPYRIGHT = "(C) Copyright Example Co. 2004, 2006."; //$NON-NLS-1$
    /**
     * Eagerly created single shared instance; it holds no per-run state of its own.
     */
    public static final CWTMigrator INSTANCE = new CWTMigrator();

    /**
     * File extension of the generated message properties files.
     */
    private static final String PROPERTIES_EXTENSION = "properties"; //$NON-NLS-1$

    private static final String ARTIFACTS_SUFFIX = "Artifacts"; //$NON-NLS-1$

    /**
     * File extensions for various WBI file types.
     */
    public static final String BPEL_EXTENSION = "bpel"; //$NON-NLS-1$
    private static final String CWT_EXTENSION = "cwt"; //$NON-NLS-1$
    private static final String WSDL_EXTENSION = "wsdl"; //$NON-NLS-1$
    private static final String XSD_EXTENSION = "xsd"; //$NON-NLS-1$
    private static final String XSD_SUFFIX = "_var"; //$NON-NLS-1$

    // =========================================
    // ===== INITIALIZATION METHODS
    // =========================================

    private CWTMigrator() {
    }

    // =========================================
    // ===== UTILITY METHODS
    // =========================================

    public void migrate(URI src, URI dest) throws MigrationException {
        // The source is parsed before the translator exists, and setDoc must come before
        // translate, which reads the document.
        Document d = XMLReader.load(src);
        Translator trans = createTranslator();
        trans.setDoc(d);
        // The translator returns a list with one Template per triggering port, which is what
        // generate casts back to.
        generate((ArrayList) trans.translate(), dest);
    }

    public Translator createTranslator() throws MigrationException {
        return new CWTTranslator();
    }

    /**
     * Generate the various files to be used in WID.
     * 
     * @param obj The object is really a java.util.ArrayList of templates.
     * @param dest The directory to write the files to.
     * @throws MigrationException
     */
    public void generate(Object obj, URI dest) throws MigrationException {
        Template t = null;
        ArrayList al = (ArrayList) obj;
        for (int i = 0; i < al.size(); i++) {
            t = (Template) al.get(i);
            // Registration happens before any file is written, so a failing write still leaves the
            // template recorded in the manager.
            CWTManager.INSTANCE.addTemplate(t);

            // Create the properties file, but only if there are properties to
            // store.
            if (!(t.getMessages().isEmpty())) {
                // Files are named after the original name, so per-port copies of one template
                // write the same properties file and the last one wins.
                StringWriter.save(t.getMessages().toString(), dest
                        .appendSegment(t.getOriginalName()).appendFileExtension(
                                PROPERTIES_EXTENSION));
            }

            // Special variables for this Templates!!!
            StringBuffer sb = new StringBuffer();
            VariableJET vertp = new VariableJET();

            // first reset the array again for the next template
            ArrayList al_vars = new ArrayList();
            ArrayList entry = null;

            // Template variables
            if (!t.getTemplateVars().isEmpty()) {
                // Each entry is a triple: owning template name, file base name, and the variable
                // declarations. Template-level entries use the original name for both.
                entry = new ArrayList(3);
                entry.add(t.getOriginalName());
                entry.add(t.getOriginalName());
                entry.add(t.getTemplateVars());
                al_vars.add(entry);
            }

            // Scenario, break, while and exception variables of each scenario
            Iterator it = t.getScenarios().values().iterator();
            while (it.hasNext()) {
                Scenario s = (Scenario) it.next();
                if (!s.getScenarioVars().isEmpty()) {
                    entry = new ArrayList(3);
                    // Scenario entries use the per-port name as owner but only the scenario name
                    // for the file, so copies of one template write over each other's scenario
                    // .xsd files.
                    entry.add(t.getName());
                    entry.add(s.getName());
                    entry.add(s.getScenarioVars());
                    al_vars.add(entry);
                }
                if (!s.getScenarioBreakVars().isEmpty()) {
                    entry = new ArrayList(3);
                    entry.add(t.getName());
                    entry.add(s.getName() + "Break"); //$NON-NLS-1$
                    entry.add(s.getScenarioBreakVars());
                    al_vars.add(entry);
                }
                if (!s.getScenarioWhileVars().isEmpty()) {
                    entry = new ArrayList(3);
                    entry.add(t.getName());
                    entry.add(s.getName() + "While"); //$NON-NLS-1$
                    entry.add(s.getScenarioWhileVars());
                    al_vars.add(entry);
                }
                if (!s.getScenarioExceptionVars().isEmpty()) {
                    entry = new ArrayList(3);
                    entry.add(t.getName());
                    entry.add(s.getName() + "Exception"); //$NON-NLS-1$
                    entry.add(s.getScenarioExceptionVars());
                    al_vars.add(entry);
                }
            }

            // Variables
            Iterator it1 = al_vars.iterator();
            while (it1.hasNext()) {
                entry = (ArrayList) it1.next();
                // A scenario named Main with break variables gives the file MainBreak_var.xsd.
                sb.append(entry.get(1)).append(XSD_SUFFIX);
                vertp.writeToFile(entry, dest.appendSegment(sb.toString())
                        .appendFileExtension(XSD_EXTENSION));
                // The buffer is reused, so it must be emptied before the next file name is built.
                sb.setLength(0);
            }

            WsdlBpelJET wsdlBpel = new WsdlBpelJET();
            sb.append(t.getOriginalName());
            // Named by the original name, so with several triggering ports each copy's .wsdl
            // replaces the previous one.
            wsdlBpel.writeToFile(t, dest.appendSegment(sb.toString())
                    .appendFileExtension(WSDL_EXTENSION));
            sb.setLength(0);
        }
    }

}
