package com.ibm.bpe.generator;

import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.deployment.BPEGeneratorForDeployment;
import com.ibm.bpe.framework.App2BinariesURLMap;
import com.ibm.bpe.framework.ProcessBase6IF;
import com.ibm.bpe.generator.runtime.RuntimeBPEGenerator;
import com.ibm.bpe.management.application.AppManagementUtils;
import com.ibm.bpe.management.application.DeployedBPCApplication;
import com.ibm.bpe.plugins.BPELInstallContext;
import com.ibm.bpe.plugins.BPELProcessContext;
import com.ibm.bpe.plugins.ProcessDeploymentException;
import com.ibm.bpe.util.ExtendedURIConverterImpl;
import com.ibm.bpe.util.FileClassLoader;
import com.ibm.bpe.util.IResourceHelper;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.etools.commonarchive.EARFile;
import com.ibm.wsspi.runtime.config.ConfigObject;

import java.io.File;
import java.io.FileFilter;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Properties;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.jst.j2ee.commonarchivecore.internal.exception.SaveFailureException;

/**
 * Gives runtime access to the BPE generator, generating the Java code of a
 * process template on demand and loading the generated process base class.
 */
public class BPEGeneratorForRuntime extends RuntimeBPEGenerator {

	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2008, 2009.\n\n";
	
	/** The name of the directory where the additional jar files are temporarily extracted */
	private static final String PATH_SUPPORT = ".support";
	
	
	/**
	 * Returns an instance of the generated process base class for the given process template.
	 * If the generation mark stored for the template does not match its PTID, the Java code
	 * of the process is (re)generated first.
	 * 
	 * @param tpl the process
	 * @return the instance of the fragment containing the source code
	 */
	public static ProcessBase6IF getProcessBaseForTemplate(final ProcessTemplateB tpl){
		if(TraceLog.isTracing){
			TraceLog.entry(tpl);
		}
		
		//base directory for the dynamically generated code
		String path = getDynamicBasePath4App(tpl.getApplicationName());

		if(TraceLog.isTracing){
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "Using directory '" + path + "' for dynamic code compilation");
		}
		
		//perform setup of the external class directory; compare the generation mark
		synchronized(BPEGeneratorForRuntime.class) {
		boolean doGeneration = true;
		
		Properties processClassInfo = createOrLoadProcessClassInfo(tpl);
	
		//get the key and the value
		String key = buildTemplateKey(tpl);
		String value = processClassInfo.getProperty(key);
		
		if(TraceLog.isTracing){
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "Key '" + key + "' has the value '" + value +"'");
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "The key from the template is '" + 
				tpl.getPTID().toString() + "'");
		}
		
		//there is a mark, now we must even check if it is for this particular process template
		if(value != null && value.equals(tpl.getPTID().toString())){
			//same template that has been generated already
			doGeneration = false;
			
			if(TraceLog.isTracing){
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "PTIDs are the same, no regeneration");
			}
		} else {
			if(TraceLog.isTracing){
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "PTIDs are not the same, (re)generation");
			}
		}
		
		if(doGeneration)
		{
			// --- obtain the additional jar files, load the BPEL model of the process
			// --- and generate its Java code
			synchronized(tpl){
				// Generation runs privileged so that reading the EAR, extracting files and writing
				// generated code under the application's dynamic base path does not depend on the
				// permissions of the calling code.
				AccessController.doPrivileged(new PrivilegedAction() {
					public Object run() {
						String extractPath = path + '/' + PATH_SUPPORT;
						
						String binaryLocation = App2BinariesURLMap.getInstance().get(tpl.getApplicationName());
						DeployedBPCApplication app = new DeployedBPCApplication(
							tpl.getApplicationName(),
							binaryLocation
						);
						EARFile earFile = app.getEARFile();
						
						ArrayList additionalJarFiles = getAdditionalJarFiles(earFile, extractPath);
						
						if (TraceLog.isTracing)
						{
							TraceLog.trace(TraceLogger.TYPE_DEBUG, "Additional JAR files: " + additionalJarFiles.size());
							for (int i = 0; i < additionalJarFiles.size(); i++)
								TraceLog.trace(TraceLogger.TYPE_DEBUG, "  - " + additionalJarFiles.get(i));
						}
						
						// search for bpc which has same name and validFrom and get the model URI from this
						URI modelFileUri = null;
						Iterator it = app.getProcessComponents().iterator();
						// The loop stops at the first process component whose name and validFrom
						// match the template and which has a "bpc.implementation.uri" property; if
						// none matches, modelFileUri stays null and is still passed on to the
						// resource lookup.
						while (it.hasNext() && modelFileUri == null)
				        {
				        	ConfigObject compConf = (ConfigObject) it.next();
				        	String bpcName = compConf.getString("name", "");
				        	long validFrom = compConf.getLong("validFrom", 0);
				        	
				        	// validFrom is stored as epoch milliseconds, so it is compared with
				        	// getTime() of the template's date; a missing entry reads as 0.
				        	if (bpcName.equals(tpl.getName()) && validFrom == tpl.getValidFrom().getTime())
				        	{
				        		Iterator propertyIt = compConf.getObjectList("properties").iterator();
				        		while (propertyIt.hasNext() && modelFileUri == null)
				        		{
				        			ConfigObject propertyConf = (ConfigObject) propertyIt.next();
				        			if ("bpc.implementation.uri".equals(propertyConf.getString("name", null)))
				        			{
										modelFileUri = URI.createFileURI(propertyConf.getString("value", null));
				        			}
				        		}
				        	}
				        }

						ResourceSet set = createResourceSet(earFile);
						com.ibm.wbit.bpel.Process model = null;

						// Now it is time to access the model through the resource set

						if (TraceLog.isTracing)
							TraceLog.trace(TraceLogger.TYPE_DEBUG, "Definition name: '" + tpl.getDefinitionName() + "' -> URI: '" + modelFileUri + "'");
						
						IResourceHelper rh = null;
						Resource root = null;
						
						//retrieve proper resource specific helper (factory)
						rh = IResourceHelper.newInstance("bpel");
						root = rh.getResource(set,modelFileUri);
						
						try
						{
							// The process model is expected to be the first root object of the
							// resource; an empty resource or a root of another type ends up here
							// as a RuntimeException.
							model = (com.ibm.wbit.bpel.Process) root.getContents().get(0);
						} catch (Exception ex)
						{
							//this is just a debug output
							if (TraceLog.isTracing)
							{
								TraceLog.trace(TraceLogger.TYPE_DEBUG, "Unexpected exception occured!");
								TraceLog.trace(TraceLogger.TYPE_DEBUG, ex);
							}
							
							throw new RuntimeException("(1) Could not load BPEL model!", ex);
						}

						// --- set up the context of the process, it is the only entry
						BPELProcessContext context = new BPELProcessContext(
							tpl.getName(),
							tpl.getValidFrom(),
							modelFileUri,
							tpl.getDisplayName(),
							tpl.getDescription());
						
						ArrayList contexts = new ArrayList(1);
						contexts.add(context);

						BPELInstallContext installContext = new BPELInstallContext(
							null,
							tpl.getApplicationName(),
							path,
							contexts,
							additionalJarFiles,
							null);
						
						//generate code
						try {
							BPEGeneratorForDeployment.generateJavaCodeForProcess(
								model,
								installContext,
								context
								);
						} catch (IOException e) {
							if (TraceLog.isTracing)
							{
								TraceLog.trace(TraceLogger.TYPE_DEBUG, "Unexpected exception occured!");
								TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
							}
							
							throw new RuntimeException("(2) Error generating Java Code!", e);
						} catch (ProcessDeploymentException e) {
							if (TraceLog.isTracing)
							{
								TraceLog.trace(TraceLogger.TYPE_DEBUG, "Unexpected exception occured!");
								TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
							}
							throw new RuntimeException("(3) Error generating Java Code!", e);
						}
						
						//mark the process
						setCurrentPTIDtoInfo(processClassInfo, tpl);
						
						//store the updated information
						storeProcessClassInfo(processClassInfo, tpl);
						
						// The extracted jars are removed only on the success path; when an
						// exception is thrown above, the support directory stays on disk until a
						// later successful generation deletes it.
						cleanupAdditionalJarFiles(extractPath);
						
						return null;
					}	
				});				
			}
		}
		
		}
		
		//access the class and create an instance
		Object instance = null;
		final String classLoaderBase = path;
		final String generatedClassName = tpl.getProcessBaseName();
		
		try {
			instance = AccessController.doPrivileged(new PrivilegedExceptionAction() {
				public Object run() throws ClassNotFoundException, IllegalAccessException, InstantiationException{
					Object instance = null;
			
					ClassLoader tcc = Thread.currentThread().getContextClassLoader();
					// A new FileClassLoader is created on each call so the classes just generated
					// in the base path are found instead of ones held by an earlier loader.
					FileClassLoader fcl = new FileClassLoader(tcc, classLoaderBase);
					// Child-first loading makes the generated class in the base path win over a
					// class of the same name visible through the context class loader.
					fcl.setParentFirst(false);
					
					Class cls = fcl.loadClass(generatedClassName);
					instance = cls.newInstance();
					
					return instance;
				}
			});
		} catch(PrivilegedActionException pae)
		{
			if (TraceLog.isTracing)
			{
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "Error loading process base class!");
				TraceLog.trace(TraceLogger.TYPE_DEBUG, pae.getCause());
		
			}
			
			// The cause is unwrapped so the RuntimeException carries the actual
			// ClassNotFoundException, IllegalAccessException or InstantiationException.
			throw new RuntimeException("(4) Could not load generated process base class!", pae.getCause());
		}
		
		//cast to return value interface
		ProcessBase6IF pbif = (ProcessBase6IF)instance;
		
		if(TraceLog.isTracing){
			TraceLog.exit(pbif);
		}
		
		return pbif;
	}
	
	/**
	 * Cleanup any additional jar files that were extracted.
	 * 
	 * @param path the directory the files were extracted to
	 */
	private static void cleanupAdditionalJarFiles(String path)
	{
		File dir = new File(path);
		
		if (dir.exists())
			deleteDirectoryRecursive(dir);
	}
	
	/**
	 * Deletes the given directory together with all its contents.
	 * 
	 * @param dir the directory to delete
	 */
	private static void deleteDirectoryRecursive(File dir)
	{
		// listFiles returns null when the path is not a readable directory, which would make the
		// loop below throw NullPointerException.
		File files[] = dir.listFiles();
		for (int i = 0; i < files.length; i++)
		{
			if (files[i].isDirectory())
				deleteDirectoryRecursive(files[i]);
			else
				files[i].delete();
		}
		
		// The directory can only be deleted after its contents are gone, so this runs after the
		// loop; failures of delete are ignored.
		dir.delete();
	}
	
	/**
	 * Get additional jar files either from file system directly or by extracting from EAR file
	 * 
	 * @param earFile
	 * @param extractPath
	 * @return
	 */
	private static ArrayList getAdditionalJarFiles(org.eclipse.jst.j2ee.commonarchivecore.internal.EARFile earFile, String extractPath)
	{
		ArrayList additionalJarFiles = new ArrayList();
		String earPath = "";
		
		try
		{
			earPath = earFile.getAbsolutePath();
		} catch(FileNotFoundException ex)
		{
			if(TraceLog.isTracing){
				TraceLog.trace(TraceLogger.TYPE_EVENT, "FileNotFoundException occured: " + ex.getMessage());
				TraceLog.trace(TraceLogger.TYPE_EVENT, ex);
			}
			throw new RuntimeException("(5) EAR file access failed!", ex);
		}
		
		File workSpaceDirectories[] = 
			AppManagementUtils.getWorkSpaceDirectories(earPath);
		
		// When the EAR has workspace directories, those directories are used as the additional
		// class path and nothing is extracted.
		if (workSpaceDirectories != null)
		{
			for (int i = 0; i < workSpaceDirectories.length; i++)
				additionalJarFiles.add(workSpaceDirectories[i]);
		}
		else
		{
			// extract from EAR
			
			File dir = new File(extractPath);
			
			if (!dir.exists())
				dir.mkdirs();
			
			// extract from EAR to support directory
			try
			{
				// Everything is extracted into the support directory, which is under the dynamic
				// base path and is later removed by cleanupAdditionalJarFiles.
				earFile.extractTo(extractPath, 32);
			} catch(SaveFailureException sfe)
			{
				if(TraceLog.isTracing){
					TraceLog.trace(TraceLogger.TYPE_EVENT, "FileNotFoundException occured: " + sfe.getMessage());
					TraceLog.trace(TraceLogger.TYPE_EVENT, sfe);
				}
				throw new RuntimeException("(6) EAR file access failed!", sfe);
			}
			
			// Only jar and zip archives and directories found at the top level of the extraction
			// directory are added to the class path.
			File files[] = new File(extractPath).listFiles(
				new FileFilter()
				{
					public boolean accept(File pathname)
					{
						return (pathname.getName().endsWith(".jar") ||
								pathname.getName().endsWith(".zip") ||
								pathname.isDirectory());
					}
				}
			);
			
			for (int i = 0; i < files.length; i++)
				additionalJarFiles.add(files[i]);
		}
		
		return additionalJarFiles;
	}
	
	/**
	 * Create resource set using an external EAR file or from workspace
	 * 
	 * @param earFile
	 * @return
	 */
	private static ResourceSet createResourceSet(org.eclipse.jst.j2ee.commonarchivecore.internal.EARFile earFile)
	{
		if (TraceLog.isTracing)
			TraceLog.entry();
		
		ArrayList srcClasspath = null;
		String earPath = "";
		
		try
		{
			earPath = earFile.getAbsolutePath();
		} catch(Exception ex)
		{
			if(TraceLog.isTracing){
				TraceLog.trace(TraceLogger.TYPE_EVENT, "FileNotFoundException occured: " + ex.getMessage());
				TraceLog.trace(TraceLogger.TYPE_EVENT, ex);
			}
			throw new RuntimeException("(7) Create ResourceSet failed!", ex);
		}
		File workSpaceDirectories[] = 
			AppManagementUtils.getWorkSpaceDirectories(earPath);

		ExtendedURIConverterImpl converter = null;
		// Workspace directories take precedence over the EAR file for resolving model URIs,
		// matching the choice made in getAdditionalJarFiles.
		if(workSpaceDirectories != null)	{
			converter = new ExtendedURIConverterImpl(workSpaceDirectories);

			if(TraceLog.isTracing){
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "Running with resources in workspace");
			}
		} else {
			converter = new ExtendedURIConverterImpl(new File(earPath));

			if(TraceLog.isTracing){
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "Running with resources on server");
			}
		}
		
		if(TraceLog.isTracing){
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "URIConverter: " + converter);
		}
		
		// -----------------------------------------------------------------
		// Create resourceset from which we will get the resource
		// -----------------------------------------------------------------
		ResourceSet set = new ResourceSetImpl();
		set.setURIConverter(converter);
		
		if(TraceLog.isTracing){
			TraceLog.exit(set);
		}
		
		return set;
	}
}
