package com.ibm.wbit.bomap.ui.wizard;

import com.ibm.wbit.bomap.ui.BOMapUIPlugin;
import com.ibm.wbit.model.utils.ModelUtilMessages;
import com.ibm.wbit.model.utils.NameUtils;
import com.ibm.wbit.ui.NewWIDArtifactWizardPage;
import com.ibm.wbit.ui.NewWIDArtifactWizardPage.ValidationException;
import com.ibm.wbit.ui.WBIUIConstants;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.wizard.IWizard;

/**
 * Wizard Page class for a New Mapping Wizard
 */
public class NewBOMapWizardPage extends NewWIDArtifactWizardPage {
	
	private final static String copyright = "Licensed Material - Property of Northwind " //$NON-NLS-1$
		+ " 5724-I66 (C) Copyright Northwind Ltd 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure restricted by " //$NON-NLS-1$
		+ "GSA" + " ADP Schedule Contract with Northwind Ltd." ; //$NON-NLS-1$ //$NON-NLS-2$
	
	/**
	 * Constructor for a New Mapping Wizard Page 
	 */
	public NewBOMapWizardPage() {				
		// Need to tell parent the type of artifact we're creating then 
		super( BOMapUIPlugin.getResourceString("wizard.window.title"), BOMapUIPlugin.getResourceString("wizard.title"), BOMapUIPlugin.getDefault().getImageDescriptor("icons/wizban/new_mapping_wiz.gif")); //$NON-NLS-1$ //$NON-NLS-2$
		// The wizard lists only module projects as targets and indexes the new artifact as a
		// business object map.
		setModuleType( WBIUIConstants.SELECTION_QNAME_MODULES );
		setArtifactType(WBIUIConstants.INDEX_QNAME_BUSINESS_OBJECT_MAPS);
	}
	
	public IFile getMappingFile() {
		IFile mapFile = null;
		String projectRelativeFolderPath = null;
		// The folder selection is either an IFolder or a plain string path, so both forms are
		// reduced to a project-relative path string.
		Object folderSelectionObject = fFolderField.getSelection();
		if (folderSelectionObject instanceof IFolder) {
			projectRelativeFolderPath = ((IFolder)folderSelectionObject).getProjectRelativePath().toString();
		}
		else {
			projectRelativeFolderPath = (String)fFolderField.getSelection();
		}
		String mapPathString = convertPackageString( projectRelativeFolderPath, false );

		// The artifact name has any trailing ".map" stripped here, and getFile strips it again
		// before adding the extension, so "Foo.map" and "Foo" both give Foo.map.
		mapFile = getFile( getProject().getName(), mapPathString, getFileNameFromEntry(this.getArtifactName(), ".map"), ".map" ); //$NON-NLS-1$ //$NON-NLS-2$
		
		return mapFile;		
	}

	/**
	 * Builds a workspace file handle from project, dotted folder path, file name and extension,
	 * e.g. ("P", "a.b", "M", ".map") gives P/a/b/M.map. On any exception it logs and returns null.
	 */
	public static IFile getFile( String projectName, String path, String fileName, String fileExt ) {
		//Construct the map file name with the extension
		try {
			String modelName = getFileNameFromEntry( fileName, fileExt );
			String modelFile = modelName + fileExt;
			
			//The model folder name
			String folderName = path.replace('.', '/');
			
			//Now get the IFile resource
			IWorkspace modelWS = ResourcesPlugin.getWorkspace();
	        IWorkspaceRoot wsRoot = modelWS.getRoot();
	        
	        //Project Path
	        IPath pathToModel = new Path(projectName);
	        //Path to the folder
	        pathToModel = pathToModel.append(folderName);
	        //Path to the file
	        pathToModel = pathToModel.append(modelFile);
	        
	        IFile mapModelFile = wsRoot.getFile(pathToModel);
	        
	        return mapModelFile;
		}
		catch( Exception e ) {
			IStatus exStatus = new Status(IStatus.ERROR, "com.ibm.wbit.bomap.ui", 0, "getFile",e) ; //$NON-NLS-1$ //$NON-NLS-2$
			BOMapUIPlugin.getDefault().getLog().log(exStatus);
			return null;
		}
	}
	
	/**
	 * Removes the suffix only when the entry ends with it; "Foo.map" gives "Foo", while "Foo" and
	 * "Foo.mapx" come back unchanged.
	 */
	public static String getFileNameFromEntry(String sch2javaentry, String className) {
		if(sch2javaentry.endsWith(className)) {
			return sch2javaentry.substring(0,sch2javaentry.lastIndexOf(className));
		}
		return sch2javaentry;
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.wbit.ui.NewWIDArtifactWizardPage#getFileNameExtension()
	 */
	protected String getFileNameExtension() {
		// Returned without the dot, unlike the ".map" suffix passed to getFile.
		return "map"; //$NON-NLS-1$
	}
	
	/**
	 * Provides the text description which goes with this wizard page
	 */
	public void setPageDescription() {
		setDescription( BOMapUIPlugin.getResourceString("wizard.description") ); //$NON-NLS-1$
	}
	
	/**
	 * Makes the wizard page visible to the user.
	 * @param visible Set this to true (which should be default)
	 */
	public void setVisible(boolean visible) {		
		// Only set the description when the map wizard has no resize listener
		IWizard wiz = this.getWizard();
		
		// The description is set only when the wizard has no resize listener; inside any other
		// wizard it is never set here.
		if (wiz instanceof NewBOMapWizard) {
			NewBOMapWizard mapWizard = (NewBOMapWizard) wiz;
			if (mapWizard.getResizeListener() == null)
				setPageDescription();
		}
		super.setVisible(visible);
	}
	
	/**
	 * Override parent's validation to look for valid Java class names,
	 */
	protected void validateArtifactName() throws ValidationException {		
		// super() will throw an exception if name not valid
		super.validateArtifactName();
		
		// We need to ensure name is a valid Java ID
		if( !NameUtils.isJavaIdentifier( this.getArtifactName() ) ) {
			// This check runs after the inherited checks pass, so the map name must also be a
			// legal Java identifier.
			throw new ValidationException(this, ModelUtilMessages.getString("ERROR_INVALID_JAVA_IDENTIFIER_SUB",this.getArtifactName()), IStatus.ERROR ); //$NON-NLS-1$
		}
	}	
}
