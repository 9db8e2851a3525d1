package com.ibm.wbiserver.migration.ics.cfg;

import com.ibm.wbiserver.migration.ics.Generator;
import com.ibm.wbiserver.migration.ics.Migrator;
import com.ibm.wbiserver.migration.ics.Translator;
import com.ibm.wbiserver.migration.ics.cfg.models.Connector;
import com.ibm.wbiserver.migration.ics.cfg.models.Mapping;
import com.ibm.wbiserver.migration.ics.cfg.models.Mappings;
import com.ibm.wbiserver.migration.ics.cfg.models.Target;
import com.ibm.wbiserver.migration.ics.cfg.templates.BOToGenericComponentJET;
import com.ibm.wbiserver.migration.ics.cfg.templates.BOToGenericMediationJET;
import com.ibm.wbiserver.migration.ics.cfg.templates.ConnectorWsdlJET;
import com.ibm.wbiserver.migration.ics.cfg.templates.GenericToBOComponentJET;
import com.ibm.wbiserver.migration.ics.cfg.templates.GenericToBOMediationJET;
import com.ibm.wbiserver.migration.ics.cfg.templates.GenericToNativeComponentJET;
import com.ibm.wbiserver.migration.ics.cfg.templates.GenericToNativeMediationJET;
import com.ibm.wbiserver.migration.ics.cfg.templates.GenericWsdlAsyncJET;
import com.ibm.wbiserver.migration.ics.cfg.templates.GenericWsdlOutputJET;
import com.ibm.wbiserver.migration.ics.cfg.templates.InputExportAsyncJET;
import com.ibm.wbiserver.migration.ics.cfg.templates.InputExportSyncJET;
import com.ibm.wbiserver.migration.ics.cfg.templates.InputImportJET;
import com.ibm.wbiserver.migration.ics.cfg.templates.InputProcessingComponentJET;
import com.ibm.wbiserver.migration.ics.cfg.templates.InputProcessingJET;
import com.ibm.wbiserver.migration.ics.cfg.templates.NativeToBOComponentJET;
import com.ibm.wbiserver.migration.ics.cfg.templates.NativeToBOMediationJET;
import com.ibm.wbiserver.migration.ics.cfg.templates.NativeToGenericComponentJET;
import com.ibm.wbiserver.migration.ics.cfg.templates.NativeToGenericMediationJET;
import com.ibm.wbiserver.migration.ics.cfg.templates.NativeWsdlAsyncJET;
import com.ibm.wbiserver.migration.ics.cfg.templates.NativeWsdlOutputJET;
import com.ibm.wbiserver.migration.ics.cfg.templates.NativeWsdlSyncJET;
import com.ibm.wbiserver.migration.ics.cfg.templates.OutputExportJET;
import com.ibm.wbiserver.migration.ics.cfg.templates.OutputImportJET;
import com.ibm.wbiserver.migration.ics.cfg.templates.OutputProcessingComponentJET;
import com.ibm.wbiserver.migration.ics.cfg.templates.OutputProcessingJET;
import com.ibm.wbiserver.migration.ics.cfg.templates.PolymorphicJavaComponentJET;
import com.ibm.wbiserver.migration.ics.cfg.templates.PolymorphicJavaImplJET;
import com.ibm.wbiserver.migration.ics.cfg.templates.PolymorphicOutputExportJET;
import com.ibm.wbiserver.migration.ics.cfg.templates.PropertiesJET;
import com.ibm.wbiserver.migration.ics.exceptions.MigrationException;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import org.eclipse.emf.common.util.URI;

/**
 * This is the main Migrator for generating WBI assets from a .cfg file.
 */
public class CFGMigrator extends Migrator { 

    /**
     * The copyright statement.
     */
    public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006."; //$NON-NLS-1$

    /**
     * The singleton instance.
     */
    public static final CFGMigrator INSTANCE = new CFGMigrator();
    
    /**
     * The suffix for properties writes.
     */
    private static final String PROPERTIES_SUFFIX = "Wsadmin";   //$NON-NLS-1$
    
    /**
     * The file suffix for BO to generic components and mediations.
     */
    private static final String BO_TO_GENERIC_SUFFIX = "BG_To_Generic";  //$NON-NLS-1$
    
    /**
     * The generic to BO file prefix.
     */
    private static final String GENERIC_TO_BO_PREFIX = "Generic_To_";  //$NON-NLS-1$
    
    /**
     * The native to BO file prefix.
     */
    private static final String NATIVE_TO_BO_PREFIX = "Native_To_";  //$NON-NLS-1$
    
    /**
     * The connector sync wsdl file base.
     */
    private static final String CONNECTOR_SYNC = "Connector_Sync";  //$NON-NLS-1$
    
    /**
     * The native sync wsdl file base.
     */
    private static final String NATIVE_SYNC = "Native_Sync";  //$NON-NLS-1$
    
    /**
     * The input sync export file base.
     */
    private static final String INPUT_SYNC = "Input_Sync";  //$NON-NLS-1$
    
    /**
     * The input processing component file base.
     */
    private static final String INPUT_PROCESSING = "Input_Processing";  //$NON-NLS-1$
    
    /**
     * The native async wsdl file base.
     */
    private static final String NATIVE_ASYNC = "Native_Async";  //$NON-NLS-1$
    
    /**
     * The input async export file base.
     */
    private static final String INPUT_ASYNC = "Input_Async";  //$NON-NLS-1$
    
    /**
     * The native to generic component/mediation file base.
     */
    private static final String NATIVE_TO_GENERIC = "Native_To_Generic";  //$NON-NLS-1$
    
    /**
     * The generic to native component/mediation file base.
     */
    private static final String GENERIC_TO_NATIVE = "Generic_To_Native";  //$NON-NLS-1$
    
    /**
     * The generic async wsdl file base.
     */
    private static final String GENERIC_ASYNC = "Generic_Async";  //$NON-NLS-1$
    
    /**
     * The native output wsdl file base.
     */
    private static final String NATIVE_OUTPUT = "Native_Output";  //$NON-NLS-1$
    
    /**
     * The generic output wsdl file base.
     */
    private static final String GENERIC_OUTPUT = "Generic_Output";  //$NON-NLS-1$
    
    /**
     * The output import file base.
     */
    private static final String OUTPUT = "Output";  //$NON-NLS-1$
    
    /**
     * The output processing component file base.
     */
    private static final String OUTPUT_PROCESSING = "Output_Processing";  //$NON-NLS-1$
    
    /**
     * The component file extension.
     */
    private static final String COMPONENT_EXTENSION = "component";  //$NON-NLS-1$
    
    /**
     * The wsdl file extension.
     */
    private static final String WSDL_EXTENSION = "wsdl";  //$NON-NLS-1$
    
    /**
     * The mediation file extension.
     */
    private static final String MEDIATION_EXTENSION = "ifm";  //$NON-NLS-1$
    
    /**
     * The import file extension.
     */
    private static final String IMPORT_EXTENSION = "import";  //$NON-NLS-1$
    
    /**
     * The export file extension.
     */
    private static final String EXPORT_EXTENSION = "export";  //$NON-NLS-1$
    
    /**
     * The Java file extension.
     */
    private static final String JAVA_EXTENSION = "java";  //$NON-NLS-1$
    
    /**
     * The properties file extension.
     */
    private static final String PROPERTIES_EXTENSION = "wbia";  //$NON-NLS-1$
    
    /**
     * The constructor.
     */
    private CFGMigrator() {
    }

    /**
     * Use the default translator creation.
     * @return The new CFG Translator.
     * @throws MigrationException Thrown by subclasses.
     */
    public Translator createTranslator() throws MigrationException {
        return new CFGTranslator();
    }

    /**
     * Take the given model and generate the desired files based on the mappings
     * read into the model.  This is the subclass step for the generation.
     * @param model The previously unmarshalled result.
     * @param locationURI The location of the files.
     * @throws MigrationException Thrown by subclasses.
     */
    public void generate(Object model, URI locationURI)
        throws MigrationException {

        // Get the connector model and create the helper variables.
        Connector connector = (Connector) model;
        StringBuffer buf = new StringBuffer();
        URI file = null;
        ArrayList params = new ArrayList();

        // Map the mappings to the different parts.
        CFGMapper mapper = new CFGMapper(connector);
        // The mapper must run before its getters are read; it sorts the connector's mappings into
        // async, sync, regular output and polymorphic output sets.
        mapper.process();

        // Grab the neeed objects from the mapping helper objects.
        String name = connector.getName();
        Mappings asyncMappings = mapper.getAsyncMappings();
        Mappings syncMappings = mapper.getSyncMappings();
        Mappings outputMappings = mapper.getOutputMappings();
        Mappings polyMappings = mapper.getPolymorphicOutputMappings();

        // Write the properties file.
        Generator jet = new PropertiesJET();
        // For a connector named Acme this gives AcmeWsadmin.wbia; it is written first and whether
        // or not any mappings exist.
        buf.append(name).append(PROPERTIES_SUFFIX);
        file = locationURI.appendSegment(buf.toString()).appendFileExtension(PROPERTIES_EXTENSION);
        jet.writeToFile(connector, file);
        // The buffer is reused for every file name, so it is cleared after each name is used;
        // without this the next name would be appended to the old one.
        buf.setLength(0);

        // Check the async part, and if there are mappings, do them.
        if (!asyncMappings.getMappings().isEmpty()) {
            handleAsyncMappings(connector, asyncMappings, locationURI);
        }

        // Now do the sync part.
        if (!syncMappings.getMappings().isEmpty()) {
            handleSyncMappings(connector, syncMappings, locationURI);
        }

        // And finally, if we have any output maps, do that part of the files.
        if (!outputMappings.getMappings().isEmpty() || !polyMappings.getMappings().isEmpty()) {
            handleOutputMappings(connector, outputMappings, polyMappings, locationURI);
        }
    }

    /**
     * Do the files that represent the asynchronous mappings.
     * @param connector The CFG connector model.
     * @param asyncMappings The set of asynchronous mappings.
     * @param locationURI The URI location of the resources.
     * @throws MigrationException Thrown by subclasses.
     */
    private void handleAsyncMappings(Connector connector, Mappings asyncMappings, URI locationURI)
        throws MigrationException {

        // Set up a bunch of helper vars.
        Generator jet = null;
        URI file = null;
        ArrayList params = new ArrayList();
        StringBuffer buf = new StringBuffer();

        // Get the connector name because it is used a lot.
        String name = connector.getName();

        // Now do the Native WSDL for the web service usage of the connector.
        jet = new NativeWsdlAsyncJET();
        params.add(name);
        params.add(asyncMappings);
        file = locationURI.appendSegment(NATIVE_ASYNC).appendFileExtension(WSDL_EXTENSION);
        jet.writeToFile(params, file);
        // The same params list is reused for each generator and cleared after each write, so the
        // next template gets only its own arguments in the order it reads them by position.
        params.clear();

        // And the input export for the native to generic mediation and generic to bo callout.
        jet = new InputExportAsyncJET();
        params.add(name);
        // The delivery queue is passed between the connector name and the mappings, so this
        // template reads three arguments rather than two.
        params.add(connector.getDeliveryQueue());
        params.add(asyncMappings);
        file = locationURI.appendSegment(INPUT_ASYNC).appendFileExtension(EXPORT_EXTENSION);
        jet.writeToFile(params, file);
        params.clear();

        // Create the generic WSDL for the generic interface into WBI.
        jet = new GenericWsdlAsyncJET();
        params.add(name);
        params.add(asyncMappings);
        file = locationURI.appendSegment(GENERIC_ASYNC).appendFileExtension(WSDL_EXTENSION);
        jet.writeToFile(params, file);
        buf.setLength(0);
        params.clear();

        // Now create the component that does the work of native to generic.
        jet = new NativeToGenericComponentJET();
        params.add(name);
        params.add(asyncMappings);
        file = locationURI.appendSegment(NATIVE_TO_GENERIC).appendFileExtension(COMPONENT_EXTENSION);
        jet.writeToFile(params, file);
        params.clear();

        // And next create the actual N tp G mediation flow.
        jet = new NativeToGenericMediationJET();
        params.add(name);
        params.add(asyncMappings);
        file = locationURI.appendSegment(NATIVE_TO_GENERIC).appendFileExtension(MEDIATION_EXTENSION);
        jet.writeToFile(params, file);
        params.clear();

        // Now loop over the target Business Objects and create the generic to BO component,
        //  the generic to BO flow, and the input imports of each target.
        HashSet targets = null;
        // The two generic-to-BO files are written once per target BO key, and the import files
        // once per target in that BO's set, as listed at the end of the class.
        Iterator boIter = asyncMappings.getTargetBOToTargets().keySet().iterator();
        while (boIter.hasNext()) {
            String bo = (String) boIter.next();
            targets = (HashSet) asyncMappings.getTargetBOToTargets().get(bo);

            // Write the generic to BO component.
            jet = new GenericToBOComponentJET();
            params.add(name);
            params.add(bo);
            params.add(targets);
            // For BO Order this gives Generic_To_OrderBG; the mediation below uses the same base
            // so the .component and .ifm pair up.
            buf.append(GENERIC_TO_BO_PREFIX).append(bo).append("BG");  //$NON-NLS-1$
            file = locationURI.appendSegment(buf.toString()).appendFileExtension(COMPONENT_EXTENSION);
            jet.writeToFile(params, file);
            buf.setLength(0);
            params.clear();

            // Write the generic to BO mediation flow file.
            jet = new GenericToBOMediationJET();
            params.add(name);
            params.add(bo);
            buf.append(GENERIC_TO_BO_PREFIX).append(bo).append("BG");  //$NON-NLS-1$
            file = locationURI.appendSegment(buf.toString()).appendFileExtension(MEDIATION_EXTENSION);
            jet.writeToFile(params, file);
            buf.setLength(0);
            params.clear();

            // Finally, create the handful of input import files.
            Iterator targetIter = targets.iterator();
            while (targetIter.hasNext()) {
                Target t = (Target) targetIter.next();
                String collab = t.getCollabName();
                String port = t.getPortName();

                // Name the import after the collaboration and port.
                jet = new InputImportJET();
                params.add(bo);
                params.add(collab);
                params.add(port);
                // Import files are named only by collaboration and port, not by BO, so a target
                // reached from two target BOs gets the same file name twice and the last BO in
                // iteration order decides its content.
                buf.append(collab).append("_").append(port);  //$NON-NLS-1$
                file = locationURI.appendSegment(buf.toString()).appendFileExtension(IMPORT_EXTENSION);
                jet.writeToFile(params, file);
                buf.setLength(0);
                params.clear();
            }                    
        } 
    }

    /**
     * Create the synchronous ModuleSet files for hte cfg model.
     * @param connector The CFG model.
     * @param syncMappings The mappings of Target to TargetBOs and other useful stuff.
     * @param locationURI The location of the files.
     * @throws MigrationException Thrown by subclasses.
     */
    private void handleSyncMappings(Connector connector, Mappings syncMappings, URI locationURI)
        throws MigrationException {

        // Set up a bunch of helper vars.
        Generator jet = null;
        URI file = null;
        ArrayList params = new ArrayList();
        StringBuffer buf = new StringBuffer();

        // Get the connector name because it is used a lot.
        String name = connector.getName();

        // Do the Connector (WBI) WSDL for the web service usage into the connector.
        jet = new ConnectorWsdlJET();
        params.add(name);
        params.add(syncMappings);
        file = locationURI.appendSegment(CONNECTOR_SYNC).appendFileExtension(WSDL_EXTENSION);
        jet.writeToFile(params, file);
        params.clear();

        // Then the Native (wbi syntax) wsdl for the external facing web service.
        jet = new NativeWsdlSyncJET();
        params.add(name);
        params.add(syncMappings);
        file = locationURI.appendSegment(NATIVE_SYNC).appendFileExtension(WSDL_EXTENSION);
        jet.writeToFile(params, file);
        params.clear();

        // Now do input the input export file.
        jet = new InputExportSyncJET();
        params.add(name);
        // The request queue comes before the response queue; the template reads these by position.
        params.add(connector.getSynchronousRequestQueue());
        params.add(connector.getSynchronousResponseQueue());
        params.add(syncMappings);
        file = locationURI.appendSegment(INPUT_SYNC).appendFileExtension(EXPORT_EXTENSION);
        jet.writeToFile(params, file);
        params.clear();
        
        // Write the input processing component for the synchronous requests.
        jet = new InputProcessingComponentJET();
        params.add(name);
        params.add(syncMappings);
        file = locationURI.appendSegment(INPUT_PROCESSING).appendFileExtension(COMPONENT_EXTENSION);
        jet.writeToFile(params, file);
        params.clear();

        // Write the input processing Java.
        jet = new InputProcessingJET();
        params.add(name);
        params.add(syncMappings);
        // The .component and the .java share the Input_Processing base name and differ only by
        // extension.
        file = locationURI.appendSegment(INPUT_PROCESSING).appendFileExtension(JAVA_EXTENSION);
        jet.writeToFile(params, file);
        params.clear();

        // Create the components and mediation flows for the native to target logic.
        Iterator keys = syncMappings.getTargetToTargetBO().keySet().iterator();
        while (keys.hasNext()) {
            Target t = (Target) keys.next();
            String cname = t.getCollabName();
            String service = t.getPortName();
            String boName = (String) syncMappings.getTargetToTargetBO().get(t);

            // Write the native to target configuration.
            jet = new NativeToBOComponentJET();
            params.add(name);
            params.add(boName);
            params.add(cname);
            params.add(service);
            // The name holds the BO and the collaboration but not the port, so two targets with
            // the same collaboration and BO but different ports write to the same file; the last
            // one iterated decides its content.
            buf.append(NATIVE_TO_BO_PREFIX).append(boName).append("BG_").append(cname);  //$NON-NLS-1$
            file = locationURI.appendSegment(buf.toString()).appendFileExtension(COMPONENT_EXTENSION);
            jet.writeToFile(params, file);
            buf.setLength(0);
            params.clear();

            // Write the native to target mediation.
            jet = new NativeToBOMediationJET();
            params.add(name);
            params.add(boName);
            params.add(cname);
            params.add(service);
            // The mediation also gets the whole sync mappings set, unlike the component, which
            // gets only the four single values.
            params.add(syncMappings);
            buf.append(NATIVE_TO_BO_PREFIX).append(boName).append("BG_").append(cname);  //$NON-NLS-1$
            file = locationURI.appendSegment(buf.toString()).appendFileExtension(MEDIATION_EXTENSION);
            jet.writeToFile(params, file);
            buf.setLength(0);
            params.clear();
        }
    }

    /**
     * Handle the output part of the generation.
     * @param connector The connector model.
     * @param regularMappings The regular mappings.
     * @param polyMappings The polymorphic mappings.
     * @param locationURI The location of the files.
     * @throws MigrationException Thrown by subclasses.
     */
    private void handleOutputMappings(
        Connector connector,
        Mappings regularMappings,
        Mappings polyMappings,
        URI locationURI)
        throws MigrationException {

        // Set up a bunch of helper vars.
        Generator jet = null;
        URI file = null;
        ArrayList params = new ArrayList();
        
        // Get the connector name because it is used a lot.
        String name = connector.getName();
        
        // So, create the Generic facing WSDL.
        jet = new GenericWsdlOutputJET();
        params.add(name);
        params.add(regularMappings);
        params.add(polyMappings);
        file = locationURI.appendSegment(GENERIC_OUTPUT).appendFileExtension(WSDL_EXTENSION);
        jet.writeToFile(params, file);
        params.clear();
        
        // And now the WBI syntax web service WSDL.
        jet = new NativeWsdlOutputJET();
        params.add(name);
        params.add(regularMappings);
        params.add(polyMappings);
        file = locationURI.appendSegment(NATIVE_OUTPUT).appendFileExtension(WSDL_EXTENSION);
        jet.writeToFile(params, file);
        params.clear();
        
        // If we have some regular mapping outputs, then handle that stuff.
        if (!regularMappings.getMappings().isEmpty()) {
            // Each pass runs only when its own set is non-empty, but the shared WSDLs above and
            // the processing and import files below are always written with both sets, even when
            // one of them is empty.
            handleNormalOutputMappings(connector, regularMappings, locationURI);
        }
        
        // If we have some polymorphic mapping outputs, do that stuff.
        if (!polyMappings.getMappings().isEmpty()) {
            // This runs after the regular output pass, so for any <BO>BG.export name both passes
            // write, the polymorphic export is the one left on disk.
            handlePolymorphicOutputMappings(connector, polyMappings, locationURI);
        }
        
        // Now write the output processing component for the output flows.
        jet = new OutputProcessingComponentJET();
        params.add(name);
        params.add(regularMappings);
        params.add(polyMappings);
        file = locationURI.appendSegment(OUTPUT_PROCESSING).appendFileExtension(COMPONENT_EXTENSION);
        jet.writeToFile(params, file);
        params.clear();
        
        // Write the output processing java.
        jet = new OutputProcessingJET();
        // Unlike the other output templates, this one gets no connector name, only the two mapping
        // sets.
        params.add(regularMappings);
        params.add(polyMappings);
        file = locationURI.appendSegment(OUTPUT_PROCESSING).appendFileExtension(JAVA_EXTENSION);
        jet.writeToFile(params, file);
        params.clear();
        
        // Then write the output import.
        jet = new OutputImportJET();
        params.add(name);
        // The request queue comes before the response queue, and the two mapping sets follow them;
        // the template reads these by position.
        params.add(connector.getRequestQueue());
        params.add(connector.getResponseQueue());
        params.add(regularMappings);
        params.add(polyMappings);
        file = locationURI.appendSegment(OUTPUT).appendFileExtension(IMPORT_EXTENSION);
        jet.writeToFile(params, file);
        params.clear();
    }

    /**
     * Write out the parts for the polymorphic output mappings.
     * @param connector The connector model.
     * @param mappings The Polymorphic mappings.
     * @param locationURI The location to write it on the filesystem.
     * @throws MigrationException Thrown by subclasses.
     */
    private void handlePolymorphicOutputMappings(Connector connector, Mappings mappings, URI locationURI)
        throws MigrationException {

    	// Set up a bunch of helper vars.
    	Generator jet = null;
    	URI file = null;
    	ArrayList params = new ArrayList();
    	StringBuffer buf = new StringBuffer();
    	
        // Get the connector name because it is used a lot.
        String name = connector.getName();

        // Roll through the map definitions and write the three
        //  artifacts for each of the declared maps.
        Iterator polyIter = mappings.getMappings().iterator();
        // Three files are written per declared polymorphic map: an export named after the source
        // BO, a Java component, and its implementation class.
        while (polyIter.hasNext()) {
            Mapping m = (Mapping) polyIter.next();
            String bo = m.getSourceBO();
            String map = m.getMap();

            jet = new PolymorphicOutputExportJET();
            params.add(bo);
            params.add(map);
            // Both <BO>BG.export files, from here and from the regular output pass, land in the
            // same folder, so a source BO used by both a regular and a polymorphic output mapping
            // gets one file, and whichever pass runs second decides its content.
            buf.append(bo).append("BG");
            file = locationURI.appendSegment(buf.toString()).appendFileExtension(EXPORT_EXTENSION);
            jet.writeToFile(params, file);
            buf.setLength(0);
            params.clear();
            
            jet = new PolymorphicJavaComponentJET();
            params.add(name);
            params.add(bo);
            params.add(map);
            // For map M this gives Run_map_M.component, and the implementation below is
            // Run_map_MImpl.java.
            buf.append("Run_map_").append(map);
            file = locationURI.appendSegment(buf.toString()).appendFileExtension(COMPONENT_EXTENSION);
            jet.writeToFile(params, file);
            buf.setLength(0);
            params.clear();
            
            jet = new PolymorphicJavaImplJET();
            params.add(name);
            params.add(map);
            params.add(m.getTargetBOs());
            params.add(m.getReverseMaps());
            buf.append("Run_map_").append(map).append("Impl");  //$NON-NLS-1$ //$NON-NLS-2$
            file = locationURI.appendSegment(buf.toString()).appendFileExtension(JAVA_EXTENSION);
            jet.writeToFile(params, file);
            buf.setLength(0);
            params.clear();
        }        
    }

    /**
     * Write out the parts for the regular output mappings.
     * @param connector The connector model.
     * @param mappings The regular output mappings.
     * @param locationURI The location to write it on the filesystem.
     * @throws MigrationException Thrown by subclasses.
     */
    private void handleNormalOutputMappings(Connector connector, Mappings mappings, URI locationURI)
        throws MigrationException {

        // Set up a bunch of helper vars.
        Generator jet = null;
        URI file = null;
        ArrayList params = new ArrayList();
        StringBuffer buf = new StringBuffer();

        // Get the connector name because it is used a lot.
        String name = connector.getName();

        // For each source BO write the output export, the BO to generic component
        //  and the BO to generic mediation flow.
        Iterator boIter = mappings.getSourceBOs().iterator();
        while (boIter.hasNext()) {
            String bo = (String) boIter.next();

            jet = new OutputExportJET();
            params.add(bo);
            // This name is the same one the polymorphic pass builds, so a BO present in both sets
            // ends with one shared export file; the polymorphic pass runs after this one and
            // decides its final content.
            buf.append(bo).append("BG");  //$NON-NLS-1$
            file = locationURI.appendSegment(buf.toString()).appendFileExtension(EXPORT_EXTENSION);
            jet.writeToFile(params, file);
            buf.setLength(0);
            params.clear();

            jet = new BOToGenericComponentJET();
            params.add(name);
            params.add(bo);
            // For BO Order this gives OrderBG_To_Generic, since the suffix already starts with
            // "BG".
            buf.append(bo).append(BO_TO_GENERIC_SUFFIX);
            file = locationURI.appendSegment(buf.toString()).appendFileExtension(COMPONENT_EXTENSION);
            jet.writeToFile(params, file);
            buf.setLength(0);
            params.clear();

            jet = new BOToGenericMediationJET();
            params.add(name);
            params.add(bo);
            buf.append(bo).append(BO_TO_GENERIC_SUFFIX);
            file = locationURI.appendSegment(buf.toString()).appendFileExtension(MEDIATION_EXTENSION);
            jet.writeToFile(params, file);
            buf.setLength(0);
            params.clear();
        }

        // Write the generic to native component.
        jet = new GenericToNativeComponentJET();
        params.add(name);
        params.add(mappings);
        file = locationURI.appendSegment(GENERIC_TO_NATIVE).appendFileExtension(COMPONENT_EXTENSION);
        jet.writeToFile(params, file);
        params.clear();

        // And the generic to native mediation flow.
        jet = new GenericToNativeMediationJET();
        params.add(name);
        params.add(mappings);
        file = locationURI.appendSegment(GENERIC_TO_NATIVE).appendFileExtension(MEDIATION_EXTENSION);
        jet.writeToFile(params, file);
        buf.setLength(0);
        params.clear();
    }

    /*
     * Here is how the assets will be named on disc:
     * <Connector>Wsadmin.wbia
     * 
     * - Async assets.
     * Native_Async.wsdl
     * Input_Async.export
     * Generic_Async.wsdl
     * 
     * Native_To_Generic.component
     * Native_To_Generic.ifm
     * 
     * Generic_To_<BO>BG.component (per BO)
     * Generic_To_<BO>BG.ifm (per BO)
     * <CollabName>_<PortName>.import (per target)
     * 
     * - Sync assets
     * Connector_Sync.wsdl
     * Native_Sync.wsdl
     * 
     * Input_Sync.export
     * Input_Processing.component
     * Input_Processing.java
     * 
     * Native_To_<BO>BG_<CollabName>.component (per target)
     * Native_To_<BO>BG_<CollabName>.ifm (per target)
     * 
     * - Output assets
     * Generic_Output.wsdl
     * Native_Output.wsdl
     * Output_Processing.component
     * Output_Processing.java
     * Output.import
     * 
     * <BO>BG.export (per BO)
     * <BO>BG_To_Generic.component (per BO)
     * <BO>BG_To_Generic.ifm (per BO)
     * Generic_To_Native.component
     * Generic_To_Native.ifm
     * 
     * Run_map_<Map>.component (per polymorphic map)
     * Run_map_<Map>Impl.java (per polymorphic map)
     */
}
