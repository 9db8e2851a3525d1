package com.ibm.wbiserver.map.plugin;

import com.ibm.wbiserver.map.plugin.template.BOMapCodegenUtil;

import java.util.HashMap;
import java.util.Iterator;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Preferences;

/** 
 * 
 * 
 *  Map preferences infrastructure
 *  
 *  This is a storage class for plugin preferences_property map
 *  where the properties are the map file paths and the preference
 *  values are the tns of the map.
 *  
 *  This acts as a utility class, used for storing, loading and deleting
 *  plugin preferences and generated files and folders.
 * 
 */
public class MapTNSInfo {
    public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2005, 2006."; //$NON-NLS-1$

    /**
     * Keys are the project-relative path of the map's parent folder joined directly to the file
     * name, with no separator; values are the package name (tns) last generated for that map.
     */
    private HashMap mapToPackage;
    
    private Preferences pluginPreferences = null;
	
    /**
	 * Default constructor
	 */
	public MapTNSInfo() {		
		mapToPackage = new HashMap();
		pluginPreferences = MapPlugin.getDefault().getPluginPreferences();
        loadPluginPreferences();	
	}
	
    /**
     * The tns info for each module will be stored in the properties file
     */
    public void loadPluginPreferences() {    
    	String propertyNames[] = pluginPreferences.propertyNames();
        for (int i=0 ;i<propertyNames.length; i++)
        	mapToPackage.put(propertyNames[i],
        			pluginPreferences.getString(propertyNames[i]));
    }
 
    /**
     * Records the package name (tns) for a map file
     * @param mapName - the map file path / filename
     * @param tns
     */
    public void addReplacePackageName(String mapName, String tns) {
     	mapToPackage.put(mapName, tns);
    }
 
    /**
     * Cleans all generated classes, folders and plugin preferences
     * associated with the map
     */
    public void cleanAllGeneratedFiles(BOMapCodegenUtil model, IResource mapDef, IProject project, IProgressMonitor monitor) {
    	String mapName = null;
        String packageName = null;
        // Same key form as addReplacePackageName, path plus name with no separator, so a map never
        // recorded yields null here.
        String oldPackageName =(String)mapToPackage.get(mapDef.getProjectRelativePath().toString() + mapDef.getName());
    
        if(model != null) {
        	mapName = model.getMapClassName();
            packageName = model.getPackageName();
        }
        else {
            mapName=mapDef.getName();
            // Throws if the file name has no dot; a name starting with a dot gives an empty map
            // name, which the check below turns into a no-op.
            mapName = mapName.substring(0,mapName.indexOf("."));
            // Without a model the recorded package is the only one known, so old and new match and
            // the old location is cleaned.
            packageName = oldPackageName;
        }
      
        // Nothing to clean up without a map class name
        if (mapName == null || mapName.equals(""))
            return;
        
        // If the new packageName is the same as the oldPackageName, then delete
        // files and folders associated with the old package 
        if(packageName == null || oldPackageName == null || packageName.equals(oldPackageName)) {
        	// Do not delete any files when there is no package name
        	if (packageName != null && !packageName.equals(""))
                deleteAllFilesAndFolders(mapName, packageName, project.getName(), monitor);
        } else {
        	// The package changed since the last generation, so the files under the old package
        	// are removed; the new location is written afresh.
        	if(!oldPackageName.equals(""))
            	deleteAllFilesAndFolders(mapName, oldPackageName, project.getName(), monitor);
        }
          
        //Delete the preference from the properties file
        pluginPreferences.setToDefault(mapName);
    }
    
    /**
     * Order matters: files go first so that the folder pass below finds the package folders empty
     * and can remove them.
     */
    private void deleteAllFilesAndFolders(String mapName, String packageName, String projectName, IProgressMonitor monitor) {
    //	Delete the java, class and SMAP files generated
        deleteFile(mapName, packageName, "gen/src/", "java", projectName, monitor);
        deleteFile(mapName, packageName, "", "class", projectName, monitor);
        deleteFile(mapName, packageName, "gen/src/", "java.smap", projectName, monitor);
        
    //  Delete the custom generated SMAPs and Class files
        deleteCustomGeneratedFiles(mapName, packageName, "gen/src/", projectName, monitor);
        // An empty prefix means the package folders sit directly under the project root.
        deleteCustomGeneratedFiles(mapName, packageName, "", projectName, monitor);
        
    //	Delete all levels of folders (if they are empty)
        deleteFolders(packageName, "gen/src/", projectName, monitor);
        // Runs after the gen/src pass so both trees are pruned independently; each only removes
        // folders that are already empty.
        deleteFolders(packageName, "", projectName, monitor);
    }
    
    /**
     * Same choice of package as cleanAllGeneratedFiles, but removes only files placed directly
     * under the project root rather than under gen/src.
     */
    public void cleanAllGenFilesForMigration(BOMapCodegenUtil model, IResource mapDef, IProject project, IProgressMonitor monitor) {
    	String mapName = null;
        String packageName = null;
        String oldPackageName =(String)mapToPackage.get(mapDef.getProjectRelativePath().toString() + mapDef.getName());
     
        if(model != null) {
        	mapName = model.getMapClassName();
            packageName = model.getPackageName();
        }
        else {
            mapName=mapDef.getName();
            mapName = mapName.substring(0,mapName.indexOf("."));
            packageName = oldPackageName;
        }

        // Nothing to clean up without a map class name
        if (mapName == null || mapName.equals(""))
            return;

        if(packageName == null || oldPackageName == null || packageName.equals(oldPackageName)) {
        	// Do not delete any files when there is no package name
        	if (packageName != null && !packageName.equals(""))
        		deleteAllFilesAndFoldersForMigration(mapName, packageName, project.getName(), monitor);
        } else {
        	if(!oldPackageName.equals(""))
            	deleteAllFilesAndFoldersForMigration(mapName, oldPackageName, project.getName(), monitor);
        }
          
        //Delete the preference from the properties file
        pluginPreferences.setToDefault(mapName);
    }
    
    private void deleteAllFilesAndFoldersForMigration(String mapName, String packageName, String projectName, IProgressMonitor monitor) {

    //	Delete the java, class and SMAP files generated outside gen/src
        deleteFile(mapName, packageName, "", "java", projectName, monitor);
        deleteFile(mapName, packageName, "", "class", projectName, monitor);
        deleteFile(mapName, packageName, "", "java.smap", projectName, monitor);
        
    //  Delete the custom generated SMAPs and Class files
        deleteCustomGeneratedFiles(mapName, packageName, "", projectName, monitor);

    //	Delete all levels of folders (if they are empty)
        deleteFolders(packageName, "", projectName, monitor);
    }
 
    private void deleteFile(String mapName, String packageName, String prefix, String ext, String projectName, IProgressMonitor monitor) {
    	String destPackage = null;
    	if(packageName != null)
    		destPackage = prefix+ packageName.replace('.', '/');
		
    	// Example: map "Order", package "a.b", prefix "gen/src/", ext "java" gives
    	// "gen/src/a/b/Order.java".
    	String delFile = mapName+"."+ext;
		delFile = (destPackage==null)? delFile:(destPackage +"/"+ delFile);
    	
	    IPath path = new Path(projectName).append(delFile);
		IFile file = ResourcesPlugin.getWorkspace().getRoot().getFile(path);
        try {
        	// Delete failures are swallowed so one locked file does not stop the rest of the
        	// cleanup.
        	if(file.exists())
        		file.delete(IResource.FORCE, monitor);
        } catch (CoreException ce) {}    			
    }
    
    private void deleteCustomGeneratedFiles(String mapName, String packageName,String htmlFolder ,String projectName, IProgressMonitor monitor){
    	IFolder folder = null;
	    IPath path = new Path(projectName) ;
		String dest = htmlFolder+ packageName.replace('.', '/');
	    IPath dpath = path.append(dest);
		folder = ResourcesPlugin.getWorkspace().getRoot().getFolder(dpath);
		
		try {	
    		IResource[] rlist = folder.members() ;
			for(int i=0; i<rlist.length; i++){					
				String rname =rlist[i].getName();
				String rext =rlist[i].getFileExtension();
				// Matches inner-class outputs such as "Order$Child.class"; a member with no
				// extension has a null rext and throws here, which the catch below absorbs, ending
				// the loop early.
				if(rname.startsWith(mapName+"$") && (rext.equals("class") ||rext.equals("smap")))
					rlist[i].delete(IResource.FORCE, monitor);
			}
		    } catch (CoreException ex) {
		}
    }
    
    private void deleteFolders(String packageName, String htmlFolder, String projectName, IProgressMonitor monitor) {
    	IFolder folder = null;
	    IPath path = new Path(projectName) ;
		String dest = htmlFolder+ packageName.replace('.', '/');
	    IPath dpath = path.append(dest);
		folder = ResourcesPlugin.getWorkspace().getRoot().getFolder(dpath);
		
        IPath ppath = (folder).getProjectRelativePath();
	    IProject projectLocation = (folder).getProject();     

	    // Walks from the deepest package folder up to the top one, so a parent is only tested
	    // after its child may have been removed.
	    for (int i = ppath.segmentCount(); i >= 1; i--) {
	      IFolder fld = projectLocation.getFolder(ppath.uptoSegment(i));
	      try {
	      	// Delete the folder if it does not have any resources in it
	      	// and is not the parent gen/src or gen folder
	      	if (fld.exists() && (fld.members().length == 0) 
	      				&& !fld.getProjectRelativePath().toString().equals("gen") 
	      				&& !fld.getProjectRelativePath().toString().equals("gen/src") )
	      		fld.delete(IResource.FORCE, monitor);
	      } catch(CoreException ce) {}
	    }
    }
    
    public void savePluginPreferences() {
        Iterator keys = mapToPackage.keySet().iterator();
        
        while(keys.hasNext()) {
             String mapName=(String)keys.next();
             String mapTNS=(String)mapToPackage.get(mapName);
             // Only writes entries present in the map; keys reset elsewhere are not rewritten
             // here.
             pluginPreferences.setValue(mapName, mapTNS);
        }
        // Persists the preference store so the recorded packages survive a restart.
        MapPlugin.getDefault().savePluginPreferences();    
    }
      
}
