/*
 * Responds to workspace events for files whose extension is "map", case-insensitively. On removal
 * it deletes the removed map's generated output and revalidates the project's top-level maps. On
 * addition or change it validates the map, clears its earlier output and, if validation passed,
 * builds a model, renders Java source through a JET emitter and writes the source and SMAP debug
 * files under gen/src in the package's folder path. It then records the map's package name in the
 * shared MapPlugin.info store. execute sets the monitor, active project and validator fields that
 * the later helpers read, so it must run first for each resource.
 */
package com.ibm.wbiserver.map.plugin.commands;

import com.ibm.wbiserver.map.plugin.MapPlugin;
import com.ibm.wbiserver.map.plugin.logging.BOMapLoggingUtils;
import com.ibm.wbiserver.map.plugin.template.BOMapCodegenUtil;
import com.ibm.wbiserver.map.plugin.template.BOMapJET;
import com.ibm.wbiserver.map.plugin.validators.BOMapValidator;
import com.ibm.ws.rd.j2ee.utils.J2EEEnvironment;
import com.ibm.wtp.emf.common.deploy.ICommand;
import com.ibm.wtp.emf.common.deploy.ICommandContext;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IResourceDelta;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.SubProgressMonitor;

/**
 * 
 *<p>
 * Command class which validates map files and generates code for them
 *
 * <p>
 */
public class BoMapCodegenCommand implements ICommand {
	
    public static final String COPYRIGHT="(C) Copyright IBM Corporation 2005, 2006."; //$NON-NLS-1$

    /**
     * Replaced on every execute call; writeOutput and generate report progress to it.
     */
    private IProgressMonitor monitor = null;

    private IProject activeProject;

    /**
     * Static, so all instances share one logger. init and addOrUpdateResource fetch it, but
     * buildModel and generate use it as is and rely on one of those having run first.
     */
    private static Logger logger ;
    
    //	 for logging
    private String className;
    /**
     * Created in execute for the current file only; addOrUpdateResource calls validate on it
     * without creating its own.
     */
    private BOMapValidator validator;
    /**
     * Taken from the validator after validation and kept across calls, so the removal branch of
     * execute passes whatever model the last add or change left, or null if none ran on this
     * instance.
     */
    private BOMapCodegenUtil model;
    
	public BoMapCodegenCommand(){
        className=BoMapCodegenCommand.class.getName();
	}

    public void init(Object[] context) {        
        logger = BOMapLoggingUtils.getLogger();
        logger.logp(Level.FINE,className,"init","BOMapCodegenCommand initialized",context);
    }

    /**
     * Always returns true, including after an exception. Without a delta, a file resource goes
     * straight to validation and generation.
     */
    public boolean execute(IResource resource, IResourceDelta delta,
			ICommandContext context) throws CoreException {

		monitor = context.getProgressMonitor();

		if(resource.getType()== IResource.PROJECT)
			activeProject = (IProject) resource;
		else
	        activeProject =resource.getProject();
		
        // Incremental changes reported with a resource delta
        if(delta!= null) {
            // The kind decides the branch: REMOVED cleans and revalidates, ADDED or CHANGED falls
            // through to generation, any other kind returns at once.
            int kind = delta.getKind();
            // Compared for exact equality with MARKERS, so a change whose flags combine markers
            // with content still regenerates.
            int flag = delta.getFlags();
           
            // On removal, delete the generated files of a removed map and
            // revalidate the remaining maps of the project
            if (kind == IResourceDelta.REMOVED) {
                // With a null model, cleanAllGeneratedFiles takes the class name from the file
                // name up to its first dot and the package from the stored entry.
                if (resource.getType() == IResource.FILE &&  isMapResource(resource)) {          
                    MapPlugin.info.cleanAllGeneratedFiles(model, resource, activeProject, monitor);
                }
            	// members() returns only the project's direct children, so this loop skips maps
            	// inside folders.
            	IResource[] resources = activeProject.members();
                for (int i = 0; i < resources.length; i++) {
                    IResource mapResource = resources[i];
                    if(isMapResource(mapResource)) {
                      	BOMapValidator generator = new BOMapValidator((IFile)mapResource, context);
                        generator.validate(); 	
                    }
               	}
            	return true;
            } else if (kind == IResourceDelta.ADDED || kind == IResourceDelta.CHANGED) {
            	// Marker-only changes need no regeneration
            	if(kind == IResourceDelta.CHANGED && flag == IResourceDelta.MARKERS) 
            		return true;
            } else {
            	// Any other event, return without doing anything
               	return true;
            }
        }

		// Validate and generate code for the file
        try {
            // Projects and folders pass the delta checks but do nothing here.
            if (resource instanceof IFile) {
                validator = new BOMapValidator((IFile)resource, context);
                this.visit(resource, context);    
            }
        }  catch (Exception e) {
      		// Any failure from validation, generation or cleanup is swallowed; the command still
      		// reports success.
      		return true; 
    	} 

      	return true;
	}
          
    public boolean visit(IResource resource,ICommandContext context) throws CoreException {     
        return addOrUpdateResource(resource,context);
    }
    
    
    /**
     * Validates the map, removes old output and, on success, regenerates the Java source, main
     * SMAP and inner-class SMAPs, then stores the package name.
     */
    @SuppressWarnings("unchecked")
	private boolean addOrUpdateResource(IResource resource,ICommandContext context) {
        logger = BOMapLoggingUtils.getLogger();
        logger.entering(className, "addOrUpdateResource(IResource resource)");
        if (logger.isLoggable(Level.FINE)) {
        	logger.logp(Level.FINE,className,"addOrUpdateResource(IResource resource)",
				"Modified Resource Name :",resource.getName());
        }
        
        // Non-map files are ignored and the method still returns true.
        if (isMapResource(resource)) {
        	// validate must run before getMapCodeGenerator, since the model comes from the
        	// validator.
        	boolean validationResult = validator.validate();
        	model = validator.getMapCodeGenerator();
        	
        	// Delete map files and folders if map is deleted or package names of multiple maps in a file changed                 
 			MapPlugin.info.cleanAllGeneratedFiles(model, resource, activeProject, monitor);
            
        	// Delete generated files kept outside the gen/src folder
 			MapPlugin.info.cleanAllGenFilesForMigration(model, resource, activeProject, monitor);
 			
            // Both cleanups above run whether or not validation passed, so an invalid map keeps no
            // generated files.
            if (validationResult)
            {
            	// The model must be built before generate and generateSMAP read it.
            	buildModel(model);
	            String generated = generate(model);	          	           	            	
                writeOutput(generated, model,"java",null); //$NON-NLS-1$ 
                               
                logger.logp(Level.FINE,className,"addOrUpdateResource","About to generate SMAP file for Debugging");
                
                String smap =model.generateSMAP();
                writeOutput(smap, model,"java.smap",null); //$NON-NLS-1$  //$NON-NLS-2$
                
                // Each key names an inner class. With map class MyMap and key Foo, the text goes
                // to MyMap$Foo.java.smap.
                HashMap mapNameSMAPs = model.generateCustomInnerClassSMAPs();

                if (mapNameSMAPs != null && !mapNameSMAPs.isEmpty()) {
                	Iterator mapNameSMAPKeys = mapNameSMAPs.keySet().iterator();
                	while(mapNameSMAPKeys.hasNext()) {
                		String name = (String)mapNameSMAPKeys.next();
                		String txt = (String)mapNameSMAPs.get(name);
                		// Empty or null SMAP texts produce no file.
                		if(txt != null && !txt.equals(""))
                            writeOutput(txt, model,"java.smap",name); //$NON-NLS-1$  //$NON-NLS-2$
                	}
                }
           
                
                // The return value is not used.
                J2EEEnvironment.getDefaultUtilityProject(activeProject);
                        
                // Save the tns with the map file name
                String mapName = resource.getProjectRelativePath().toString() + resource.getName();
                // The key concatenates the project-relative path and the name, the same way
                // MapTNSInfo builds its lookup key, so the two match; a file at maps/A.map gives
                // "maps/A.mapA.map".
                MapPlugin.info.addReplacePackageName(mapName, model.getPackageName());
            }      
        }
              
        logger.exiting(className, "addOrUpdateResource(IResource resource)");
        return true;
    }
    
    /**
     * Writes text to gen/src under the package path, e.g. class MyMap, package com.x and extension
     * java give gen/src/com/x/MyMap.java. A null package puts the file at the project root.
     */
    protected void writeOutput(String generated,BOMapCodegenUtil model, String extension,String destFileName) {
    	 
    	try {
            this.logger.entering(this.className,"writeOutput(String generated,BOMapCodegenUtil model, String extension, String destFileName");

    		 // Encoded as UTF-8 to match the charset set on the file below.
    		 InputStream contents = new ByteArrayInputStream(generated.getBytes("UTF-8")); //$NON-NLS-1$        
    		 if(destFileName==null){
    			 destFileName = model.getMapClassName()+ "."+extension; //$NON-NLS-1$
    		 }

    		 else{
    			 destFileName = model.getMapClassName()+ "$"+destFileName+"."+extension; //$NON-NLS-1$  //$NON-NLS-2$ //$NON-NLS-3$
    		 }
    		 
    		 String packageName = model.getPackageName();
    		 String destPackage = null;
    		 if(packageName != null)
    			 destPackage = "gen/src/"+ packageName.replace('.', '/'); //$NON-NLS-1$
    		 		
    		 destFileName = (destPackage==null)? destFileName:(destPackage +"/"+ destFileName);  //$NON-NLS-1$     
    		 
            logger.logp(Level.FINE,className,"writeOutput","Destination File",destFileName);

            IPath path = new Path(activeProject.getName()).append(destFileName);
		     IFile file = ResourcesPlugin.getWorkspace().getRoot().getFile(path);
		     logger.logp(Level.FINE,className,"writeOutput","Writing to target file", new Object[] {file.getName(), file.getFullPath().toString()});

             // Make derived and non-derived folders
		     IPath ppath = file.getProjectRelativePath();
		     IProject projectLocation = file.getProject();     
		     // Covers each ancestor folder but not the file's own last segment. The derived check
		     // sits outside the exists test, so every ancestor except gen and gen/src becomes
		     // derived, new or not.
		     for (int i = 1; i < ppath.segmentCount(); i++) {
		    	 IFolder fld = projectLocation.getFolder(ppath.uptoSegment(i));
		    	 if(!fld.exists())
		     		fld.create(true, true, new SubProgressMonitor(monitor, 1));
		    	 	// "gen" and "gen/src" folders should not be made derived
		     		if(!fld.isDerived() && !fld.getProjectRelativePath().toString().equals("gen") 
		    			&& !fld.getProjectRelativePath().toString().equals("gen/src"))
		     			fld.setDerived(true);
		     }

             // An existing file is overwritten with force and local history kept.
             if (file.exists()) {
		    	 file.setContents(contents, true, true, new SubProgressMonitor(monitor, 30));
			    file.setCharset("UTF-8", new SubProgressMonitor(monitor, 1)); //$NON-NLS-1$
		     }
		     else {
		    	 file.create(contents, true, new SubProgressMonitor(monitor, 30));
			    file.setCharset("UTF-8", new SubProgressMonitor(monitor, 1)); //$NON-NLS-1$
		     }
		     file.setDerived(true);
            logger.exiting(this.className,"writeOutput(String generated,BOMapCodegenUtil model, String extension, String destFileName");
    	 }
    	 catch (CoreException ce ) {
    		 BOMapLoggingUtils.logError(ce.getLocalizedMessage());
    	 } catch(Exception e) {
    		 BOMapLoggingUtils.logError(e.getLocalizedMessage()); 
    	 }
     }

    public void startCommand(ICommandContext arg0) {
    	// Unused for code generator command class
    }

    public void finishCommand(ICommandContext arg0) {
    	// Unused for code generator command class
    }

    public void finalizeCommand(ICommandContext arg0) {
    	// Unused for code generator command class
    }

    
    /**
     * Must run before generate, which renders from the built model.
     */
    public void buildModel(BOMapCodegenUtil model)
    {
        logger.entering(className,"BOMapCodegenCommand.buildModel(BOMapCodegenUtil model)");
        model.build();
        logger.logp(Level.FINE,className,"BOMapCodegenCommand.buildModel(BOMapCodegenUtil model)","Build Model");
    }

    /**
     * Adds one unit of work to the monitor set by execute.
     */
    protected String generate(BOMapCodegenUtil model) {      
        logger.entering(className,"generate(BOMapCodegenUtil model");
        BOMapJET emitter = new BOMapJET();   
        String result = emitter.generate(model);
        monitor.worked(1);   
        logger.logp(Level.FINE,className,"generate(BOMapCodegenUtil model)", "BOMapCodegenCommand.generate DONE" , result); //$NON-NLS-1$
        logger.exiting(className, "generate(BOMapCodegenUtil model");
        return result;
    }
      
    /**
     * True only for files whose extension equals "map" in any case; a file without an extension
     * gives false.
     */
    private boolean isMapResource(IResource resource){
		boolean flag=false;
		if(resource.getType() == IResource.FILE){
			String extension = resource.getFileExtension();
			if(extension!=null && extension.equalsIgnoreCase("map")){ //$NON-NLS-1$
				flag=true;	 
			}	
		}
		return flag;		
	}

}
