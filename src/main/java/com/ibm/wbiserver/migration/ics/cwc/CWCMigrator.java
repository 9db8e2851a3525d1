/*
 * Turns one parsed collaboration into generated artifact files by passing positional argument
 * lists to JET writers, each writing to a file named by appending a segment and extension to the
 * target URI. generate reads flags from the first template registered under the collaboration's
 * template name in CWTManager.INSTANCE, then takes one of two paths. The async-in path builds one
 * Java selector and one BPEL component around a single triggering port. The other path builds an
 * export chain and BPEL component for each triggering port. Both paths then register the
 * collaboration with CWCManager.INSTANCE and write the template BPEL files.
 */
package com.ibm.wbiserver.migration.ics.cwc;

import com.ibm.wbiserver.migration.ics.Migrator;
import com.ibm.wbiserver.migration.ics.Translator;
import com.ibm.wbiserver.migration.ics.cwc.models.Collab;
import com.ibm.wbiserver.migration.ics.cwc.models.Port;
import com.ibm.wbiserver.migration.ics.cwc.templates.BpelComponentJET;
import com.ibm.wbiserver.migration.ics.cwc.templates.BpelToPortComponentJET;
import com.ibm.wbiserver.migration.ics.cwc.templates.BpelToPortMediationJET;
import com.ibm.wbiserver.migration.ics.cwc.templates.ExportJET;
import com.ibm.wbiserver.migration.ics.cwc.templates.ExportToBpelComponentJET;
import com.ibm.wbiserver.migration.ics.cwc.templates.ExportToBpelMediationJET;
import com.ibm.wbiserver.migration.ics.cwc.templates.ImportJET;
import com.ibm.wbiserver.migration.ics.cwc.templates.JavaComponentJET;
import com.ibm.wbiserver.migration.ics.cwc.templates.JavaSelectorJET;
import com.ibm.wbiserver.migration.ics.cwt.CWTManager;
import com.ibm.wbiserver.migration.ics.cwt.models.Template;
import com.ibm.wbiserver.migration.ics.cwt.templates.BpelJET;
import com.ibm.wbiserver.migration.ics.exceptions.MigrationException;
import com.ibm.wbiserver.migration.ics.logging.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.logging.Level;

import org.eclipse.emf.common.util.URI;

/**
 * Migrator for CWC model.
 */
public class CWCMigrator extends Migrator {
	public static final String COPYRIGHT = 
		"(C) Copyright IBM Corporation 2004, 2006.";
	/**
	 * Single shared instance; the private constructor keeps other code from creating more.
	 */
	public static final CWCMigrator INSTANCE = new CWCMigrator();
	
	private static final String ASYNC_EXPORT_SUFFIX = "_Async_Input";
	private static final String ASYNC_MEDIATION_SUFFIX = "_Async_Mediation";
	/**
	 * These extensions are appended to the target URI segments, so each artifact kind lands in a
	 * file such as "name.component" or "name.ifm".
	 */
	private static final String COMPONENT_EXTENSION	= "component";
	private static final String EXPORT_EXTENSION = "export";
	private static final String EXPORT_SUFFIX = "_Input";
	private static final String IMPORT_EXTENSION = "import";
	private static final String JAVA_EXTENSION = "java";
	private static final String MEDIATION_EXTENSION = "ifm";
	private static final String MEDIATION_SUFFIX = "_Mediation";
	private static final String SET_VERB_MEDIATION_SUFFIX = "_SetVerb";
	private static final String SET_VERB_PREFIX = "SetVerb";
	private static final String BPEL_COMPONENT_SUFFIX = "Inst";
	private static final String WSDL_EXTENSION = "wsdl";
	private static final String WSDL_BG_SUFFIX = "BG_Interface";
	/**
	 * Joins a source port name to a component name, for example port "Q" and component "T_P" give
	 * "Q_To_T_P".
	 */
	private static final String NAME_SEPARATOR = "_To_";
	private static final String JAVA_SELECTOR = "JavaSelector";


	/**
	* Default constructor - prevents instantiation externally.
	*/
	private CWCMigrator(){}
	
	/**
	 * @see com.ibm.wbiserver.migration.ics.Migrator#createTranslator()
	 */
	public Translator createTranslator() throws MigrationException {
		// Each call returns a new translator; no translator is cached here.
		return new CWCTranslator();
	}
	
	/**
	 * Generate the WBIS artifacts for a Collaboration.
	 * Involves creating Export, ExportToBpel, Import, ImportFromBpel, JavaSelector,
	 * the Bpel and the Bpel mediation components.
	 * Also registers the collaboration with the CWCManager.
	 * @param collab The collaboration to be generated
	 * @param target	The target container for the Collaboration
	 * @throws MigrationException	If migration cannot be completed
	 */
	public void generate(Object collab, URI target) throws MigrationException {
		ArrayList triggeringPorts;
		HashMap ports;
		boolean corrSet = false;
		boolean asyncIn = false;
		boolean asyncOut = false;
	
		// Throws ClassCastException if the argument is not a Collab.
		Collab c1 = (Collab)collab;
		String collabName = c1.getName();
		String templateName = c1.getTemplate(); 
		ArrayList unused = new ArrayList();
		StringBuffer collectUnusedTemplates = new StringBuffer();
	    
		// These flags, like the async-in flag below, come from the first template in the list for
		// templateName and fall back to false when no list is registered.
		corrSet = determineCorrSet(templateName);
		asyncOut = determineLongLived(templateName);

		triggeringPorts = c1.getTriggeringPorts();
		ports = c1.getPorts();

		asyncIn = bpelAsyncIn(templateName);
		
		// The async-in path is taken only when the template has a non-empty correlation set,
		// exactly one triggering port, and its async-in flag set; every other case goes to the
		// per-trigger path below.
		if((corrSet && triggeringPorts.size()==1 && asyncIn)) {
			Port tPort = (Port) triggeringPorts.get(0);
			String bo = tPort.getBoType();
			String connectorName = tPort.getConnectorName();
			String tPortName = tPort.getName();
			// Example: template "T", triggering port "P" and collaboration "C" give componentName
			// "T_P" and intfName "C_P".
			String componentName = templateName + "_" + tPortName;
			String intfName = collabName + "_" + tPortName;
		
		    //Creation of Export, ExportToBPEL and triggered Import, ImportFromBPEL 
		    for ( Iterator iter2 = ports.entrySet().iterator(); iter2.hasNext(); ) {
	        	Map.Entry e = (Map.Entry)iter2.next();
	        	String portName = (String)e.getKey();
	        	Port nonTriggeringPort = (Port)e.getValue();
	        	// Ports not in the triggering list get an export, export-to-BPEL mediation and
	        	// component whose names end in "AsyncIn", e.g. "Q_To_T_PAsyncIn.component".
	        	if (!(triggeringPorts.contains(nonTriggeringPort))) {
	        			StringBuffer exportName = new StringBuffer();	       				
						exportName.append(portName).append(NAME_SEPARATOR).append(componentName); 	
	       				createExport(nonTriggeringPort.getBoType(),portName,exportName.toString(),"AsyncIn",target);	
	       				createExportToBpelMediation(c1,nonTriggeringPort,exportName.toString(),nonTriggeringPort.getBoType(),"AsyncIn",target);
	       				createExportToBpelComponent(connectorName,nonTriggeringPort.getBoType(),nonTriggeringPort.getVerbs(),exportName.toString(),portName,
	       					templateName,intfName,"AsyncIn",target); 	   			
	        	}
	        	else {
		    		//Creation of the JavaSelector export
		   			createExport(bo,portName,"JavaSelector","",target);
		   			StringBuffer javaSelectorName = new StringBuffer();
		   			javaSelectorName.append(portName).append(NAME_SEPARATOR).append(componentName);
	   			}
	    	}
			
	    	//Creation of the JavaSelector
				StringBuffer javaSubscriberName = new StringBuffer();
				// The single triggering port; its export was written above with the name
				// "JavaSelector" rather than a "_To_" name.
				Port triggeringPort = (Port) triggeringPorts.get(0);
				String tName = triggeringPort.getName();
				javaSubscriberName.append(tName).append(NAME_SEPARATOR).append(componentName);
			    // The subscriber name fills createJavaComponent's first parameter, and its text
			    // before the first underscore becomes the prefix given to both writers, e.g.
			    // "P_To_T_P" gives "P".
			    createJavaComponent(javaSubscriberName.toString(),templateName,triggeringPort.getBoType(),
					templateName,target,collabName);
					
				// Creation of the BPEL
				createBpelComponent(intfName,componentName,ports,triggeringPorts,
					tPortName,asyncOut,templateName,bo,target);

	    		// Creation of the ImportFRomBPEl and triggered ExportFromBPEL
	    		for ( Iterator iter = ports.entrySet().iterator(); iter.hasNext(); ) {
	        		Map.Entry e = (Map.Entry)iter.next();
	        		String name = (String)e.getKey();
		   	   		Port importPort = (Port)e.getValue();
		   	   		String templatePortRole = importPort.getRemotePort();
		   	   		String connectorTemplateName = importPort.getConnectorName();
		   	   		String bpelName = componentName + "_To_" + name;
		   	   		String templateWSDLName = "";
		   	   		// Skips triggering ports whose map key differs from the chosen port's name;
		   	   		// every other port gets a BPEL-to-port component, mediation and import.
		   	   		if(!((triggeringPorts.contains(importPort)) && (!tPortName.equals(name)))) {	
		   				// Example: connector "Conn" and business object "Order" with no remote
		   				// port give "Conn_OrderBG"; remote port "Role" gives "Conn_Role".
		   				if (templatePortRole == null) {
		   					templateWSDLName = connectorTemplateName + "_" + importPort.getBoType() + "BG";
			   			} else {
			   				templateWSDLName = connectorTemplateName + "_" + templatePortRole;
			   			}   					   				
		   				// Import files are named only by templateWSDLName, so ports sharing a
		   				// connector and role or business object target the same import URI.
		   				createBpelToPortComponent(importPort.getBoType(),bpelName,name,templateName,templateWSDLName,importPort.getVerbs(),target);
						createBpelToPortMediation(c1.getTemplate(),importPort,bpelName,templateWSDLName,target);      					
		   	   			createImport(importPort.getBoType(),connectorTemplateName,templatePortRole,templateWSDLName,target);
		   	   		}	
				}			    		     			
		} else {
			//if asyncIn shows true but the port does not meet the other criteria, issue a report.
			if(asyncIn) {
				// Reports that the template asked for async input that could not be honoured, then
				// continues with the per-trigger generation.
				Logger.INSTANCE.logp(Level.WARNING, CWCMigrator.class.toString(), "generate", 
					"cwc.asyncin", c1.getName());
			}

			// Generate the exports, imports, componentt, bpel, etc
	    	for(int i=0;i<triggeringPorts.size();i++) {
	    		// Each triggering port yields its own export chain, BPEL component and full set of
	    		// port links.
	    		Port tPort = (Port) triggeringPorts.get(i);
	    		String portName = tPort.getName();
	    		String intfName = collabName + "_" + portName;
	    		// Changes the collaboration's own name, which stays as the last port's "C_P" form
	    		// after the loop. The later c1.getName() calls read this value, while the
	    		// CWCManager registration below uses the name captured before the loop.
	    		c1.setName(intfName); //update for creation of JavaSubscriber
	    		String connectorName = tPort.getConnectorName();
	    		String componentName = templateName + "_" + portName;
	    		String bo = tPort.getBoType();
	    		
	    		//Creation of Export, ExportToBpelMediation, ExportToBpelComponent
				StringBuffer exportName = new StringBuffer();
				exportName.append(portName).append(NAME_SEPARATOR).append(componentName);	   			
				// An empty suffix here means the export, mediation and component file names are
				// exactly exportName.
				createExport(bo,portName,exportName.toString(),"",target);
				createExportToBpelMediation(c1,tPort,exportName.toString(),bo,"",target); 
				createExportToBpelComponent(connectorName,bo,tPort.getVerbs(),exportName.toString(),portName,
							templateName,c1.getName(),"",target);

				// Creation of the BPEL
				createBpelComponent(intfName,componentName,ports,triggeringPorts,
					portName,asyncOut,templateName,bo,target);

	    		// Creation of the ExportFromBPEl
	    		for ( Iterator iter = ports.entrySet().iterator(); iter.hasNext(); ) {
	        		// Unlike the async-in path, every port including each triggering port is
	        		// linked, and this repeats for every triggering port with a different bpelName
	        		// prefix.
	        		Map.Entry e = (Map.Entry)iter.next();
	        		String name = (String)e.getKey();
		   	   		Port importPort = (Port)e.getValue();
		   	   		String bo1 = importPort.getBoType();
		   	   		String templatePortRole = importPort.getRemotePort();
		   	   		String connectorTemplateName = importPort.getConnectorName();
		   	   		String bpelName = componentName + "_To_" + name;
		   	   		String templateWSDLName = "";
		   	   		   				
		   				if (templatePortRole == null) {
		   					templateWSDLName = connectorTemplateName + "_" + bo1 + "BG";
			   			} else {
			   				templateWSDLName = connectorTemplateName + "_" + templatePortRole;
			   			}      					   				
		   				createBpelToPortComponent(bo1,bpelName,name,templateName,templateWSDLName,importPort.getVerbs(),target);
						createBpelToPortMediation(c1.getTemplate(),importPort,bpelName,templateWSDLName,target);      					
		   				createImport(bo1,connectorTemplateName,templatePortRole,templateWSDLName,target);
		   	   			
	   			}
	    		     	
	   		}
	 	}

		// Register the collaboration with CWCManager.INSTANCE
		CWCManager.INSTANCE.addCollab(c1, collabName); 	  
		
		// Calls the method to Generate Template Bpels
		generateBpels(templateName,target);
	}
	
	/**
	 * Returns the first template's async-in flag, or false when no list is registered; an empty
	 * list makes get(0) throw.
	 */
	private boolean bpelAsyncIn(String templateName) {
		ArrayList templateList = (ArrayList)CWTManager.INSTANCE.getTemplates().get(templateName);
		if(templateList!=null) {
			return (((Template)templateList.get(0)).getAsyncIn());
		}
		return false;
	}	
	  
	// Generate the templates based on the templateList.
    private void generateBpels(String templateName, URI target) throws MigrationException {
      	// Writes one "<template name>.bpel" file per template in the list; nothing is written when
      	// no list exists for the name.
      	ArrayList templateList = (ArrayList)CWTManager.INSTANCE.getTemplates().get(templateName);
    	if(templateList!=null) {
    		for(int ii=0;ii<templateList.size();ii++) {
    			Template template = (Template)templateList.get(ii);
    			new BpelJET().writeToFile(template,(target.appendSegment(template.getName()).appendFileExtension("bpel")));
         	}
      	} 
    }   	
	  
	/**
	 * The file is named by sub, not by the export name. For example createExport(bo, "P",
	 * "JavaSelector", "", target) passes "JavaSelector" to the writer and writes "P.export".
	 */
	private void createExport(String bo, String sub, String collabName, String exportSuffix, URI target) throws MigrationException {
		ArrayList args = new ArrayList();
		ExportJET exportJET = new ExportJET();
		args.add(bo);
		args.add(sub);
		args.add(new StringBuffer().append(collabName).append(exportSuffix).toString());
		exportJET.writeToFile(args,target.appendSegment(sub).appendFileExtension(EXPORT_EXTENSION));
	}
	
	/**
	 * Writes both the Java selector component and its Java source to "JavaSelector" files, so each
	 * call targets the same two URIs.
	 */
	private void createJavaComponent(String bo,String collabName,String tPort,String templateName, URI target,String intfName) throws MigrationException {
		ArrayList args = new ArrayList();
		JavaComponentJET javaComponentJET = new JavaComponentJET();
		args.add(JAVA_SELECTOR);
		args.add(bo);
		args.add(collabName);
		args.add(tPort);
		args.add(intfName);  
		args.add(templateName);
		// Splits on underscores and keeps the first piece, e.g. "P_To_T_P" gives "P"; a name
		// without underscores is kept whole.
		args.add(bo.split("\\_")[0]);
		javaComponentJET.writeToFile(args,target.appendSegment(JAVA_SELECTOR).appendFileExtension(COMPONENT_EXTENSION));		
		args.clear();
		
		// Needs a non-empty template list registered for templateName; a missing list makes this
		// line throw.
		Template sub = (Template)((ArrayList)CWTManager.INSTANCE.getTemplates().get(templateName)).get(0);
		JavaSelectorJET javaSelectorJET = new JavaSelectorJET();
		args.add(sub.getBoVars());
		args.add(tPort);
		args.add(bo.split("\\_")[0]);
		javaSelectorJET.writeToFile(args,target.appendSegment(JAVA_SELECTOR).appendFileExtension(JAVA_EXTENSION));
	}

	/**
	 * The component file is named collabName plus exportSuffix, and the suffix is also passed on
	 * its own so the template can tell the async-in case from the plain one.
	 */
	private void createExportToBpelComponent(String connectorName,String bo,ArrayList verbs,String collabName, String portName,String intfName,String templateName,String exportSuffix, URI target) throws MigrationException {
		ArrayList args = new ArrayList();
		ExportToBpelComponentJET exportToBpelComponentJET = new ExportToBpelComponentJET();
		args.add(connectorName);
		args.add(bo);
		args.add(verbs);
		args.add(new StringBuffer().append(collabName).append(exportSuffix).toString());
		args.add(portName);
		args.add(intfName);
		args.add(templateName);
		args.add(exportSuffix);
		exportToBpelComponentJET.writeToFile(args,target.appendSegment(new StringBuffer().append(collabName).append(exportSuffix).toString()).appendFileExtension(COMPONENT_EXTENSION));
	}
	
	/**
	 * Passes the whole collaboration and port objects to the template and writes
	 * "<collabName><suffix>.ifm".
	 */
	private void createExportToBpelMediation(Collab c,Port sub,String collabName,String bo,String exportSuffix, URI target) throws MigrationException {
		ArrayList args = new ArrayList();
		ExportToBpelMediationJET exportToBpelMediationJET = new ExportToBpelMediationJET();
		args.add(c);
		args.add(sub);
		args.add(new StringBuffer().append(collabName).append(exportSuffix).toString());
		args.add(exportSuffix);
		args.add(bo);
		
		exportToBpelMediationJET.writeToFile(args,target.appendSegment(new StringBuffer().append(collabName).append(exportSuffix).toString()).appendFileExtension(MEDIATION_EXTENSION));
	}
	
	/**
	 * Builds the BPEL component's argument list: the port names to wire, all port names, a
	 * short-lived flag, the port map, the template name, the triggering business object and every
	 * port's business object.
	 */
	private void createBpelComponent(String collabName, String componentName,HashMap mapping,ArrayList triggeringPorts,String triggerSub, boolean complexTemplate, String template, String bo, URI target) throws MigrationException {
		ArrayList args = new ArrayList();
		BpelComponentJET bpelComponentJET = new BpelComponentJET();
 		args.add(collabName);
		args.add(componentName);
		Object [] entries = mapping.keySet().toArray();
		ArrayList disconnect = new ArrayList();
		// non-triggering ports and the given triggering port
		for(int index=0;index<entries.length;index++) {
			String entry = (String)entries[index];
			// Keeps non-triggering ports plus the current trigger. Example: ports A and B
			// triggering, C not, triggerSub "A" gives A and C.
			if(!(triggeringPorts.contains(mapping.get(entry))) || triggerSub.equals(entry)) {
				disconnect.add(entry);
			}
		}
		args.add(disconnect);
		ArrayList entries1 = new ArrayList();
		entries1.addAll(mapping.keySet());
		args.add(entries1);
		// Passes the negation of the long-lived flag, so a long-lived template yields false.
		args.add(Boolean.valueOf(!complexTemplate));
		args.add(mapping);
		
		//Add targetNamespace as argument
		args.add(template);
		args.add(bo);
		ArrayList boList = new ArrayList();
		// Business objects are gathered by iterating the same unchanged map as the key lists, so
		// their order follows the map's own iteration order.
		for(Iterator it=mapping.values().iterator();it.hasNext();) { 
			Port sub = (Port)it.next();
			boList.add(sub.getBoType());
		}
		args.add(boList);

		// Named by the collabName parameter, which callers set to the interface name, e.g.
		// "C_P.component".
		bpelComponentJET.writeToFile(args,target.appendSegment(collabName).appendFileExtension(COMPONENT_EXTENSION));
   	}       

	private void createBpelToPortComponent(String bo, String name, String sub, String template, String templateWSDLName, ArrayList verbs, URI target) throws MigrationException {
		ArrayList args = new ArrayList();
		BpelToPortComponentJET bpelToPortComponentJET = new BpelToPortComponentJET();        		
		args.add(bo);
		args.add(name);
		args.add(sub);
		args.add(template);
		args.add(templateWSDLName);				
		args.add(verbs);
		// The file name is the "_To_" BPEL name, so each component/port pair gets its own file.
		bpelToPortComponentJET.writeToFile(args,target.appendSegment(name).appendFileExtension(COMPONENT_EXTENSION));
	}

	private void createBpelToPortMediation(String template, Port sub, String name, String templateWSDLName, URI target) throws MigrationException {
		ArrayList args = new ArrayList();
		BpelToPortMediationJET bpelToPortMediationJET = new BpelToPortMediationJET();
		args.add(template);
		args.add(sub);
		args.add(name);
		args.add(templateWSDLName);
		// Shares its base name with the matching component file but uses the ".ifm" extension.
		bpelToPortMediationJET.writeToFile(args,target.appendSegment(name).appendFileExtension(MEDIATION_EXTENSION));
	}

	private void createImport(String bo, String connectorTemplateName, String templatePortRole, String templateWSDLName, URI target) throws MigrationException {
		ArrayList args = new ArrayList();
		ImportJET importJET = new ImportJET();
		args.add(bo);
		args.add(connectorTemplateName);
		args.add(templatePortRole);	
		args.add(templateWSDLName);
		// Named by the WSDL name rather than the port, so one import can serve several ports.
		importJET.writeToFile(args,target.appendSegment(templateWSDLName).appendFileExtension(IMPORT_EXTENSION));		
	}
	
	// Determine if the template is long-lived - default value is false.
	private boolean determineLongLived(String t) {
	    // Only the first template in the list is consulted; a null or empty list gives false.
	    ArrayList templateList = (ArrayList)CWTManager.INSTANCE.getTemplates().get(t);
	    int size = 0;
	    if(templateList!=null && !templateList.isEmpty()) {
	    	return ((Template)templateList.get(0)).isLongLived();
	    }
	    return false;
	}
	
	// Determine if the template declares a non-empty correlation set.
	private boolean determineCorrSet(String t) {
	    // True only when the first template's correlation set exists and has at least one entry; a
	    // missing list, empty list or null set gives false.
	    ArrayList templateList = (ArrayList)CWTManager.INSTANCE.getTemplates().get(t);
	    Template temp;
	    boolean correlationSet=false;
	    if(templateList!=null && !templateList.isEmpty()) {
	    	temp = ((Template)templateList.get(0));
	    	if(temp.getCorrelationSet() != null){
	    		correlationSet = (!temp.getCorrelationSet().isEmpty());
	    	}
	    }
	    return correlationSet;
	}
	
}
