package com.ibm.bpe.generator.runtime;

import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.Properties;

/**
 * Utility functions for the runtime generator. This includes the generation of
 * the .info property files which are needed by the runtime for process only when deployed
 * on WBI server at runtime.
 *
 */
public abstract class RuntimeBPEGenerator 
{

	
	/**
	 * Appended after a further '_' separator, so keys end in "__PTID".
	 */
	public static final String SUFFIX_PTID = "_PTID";
	
	private final static String PROPERTY_CODEGENVERSION_KEY = "CodeGeneratorVersion";
	private final static String PROPERTY_CODEGENVERSION_VAL = "6.1.0.1";
	
	
	/**
	 * Base path for the deployment, relative to the install root.
	 */
	public static final String PATH_BASE4APPS = "/temp/bpe/";

	/**
	 * The suffix of the property files.
	 */
	private final static String SUFFIX_INFO = 
		".info";

	
	//-----------------------------------
	// static methods
	//-----------------------------------
	
	/**
	 * Generates the .info file with the information of a corresponding
	 * WBI server at runtime.
	 * @param template the process template
	 */
	public static void generateDynamicClassInfoForProcess(final ProcessTemplateB template)
	{
		// The order load, set, store means existing keys of other template versions survive and
		// this template's key is added or overwritten.
		if (TraceLog.isTracing)
		{
			TraceLog.entry(template);
		}
		
		// create or load properties for parent
		Properties processClassInfo = createOrLoadProcessClassInfo(template);
		
		// set the info alias, only in this place visible
		setCurrentPTIDtoInfo(processClassInfo, template);

		// store this properties one more time
		storeProcessClassInfo(processClassInfo,template);
		
		if (TraceLog.isTracing)
		{
			TraceLog.exit();
		}
	}
	
	
	/**
	 * Stores a properties file.
	 * @param processClassInfo the properties
	 * @param template the process template
	 */
	public static void storeProcessClassInfo(final Properties processClassInfo, final ProcessTemplateB template)
	{
		// the file I/O runs with the generator's own privileges
		AccessController.doPrivileged(new PrivilegedAction() 
		{
			public Object run()
			{
				// get file for template info
				File propertiesFile = getPropertiesFile(template);

				FileOutputStream fos = null;
				try 
				{
				    // The whole file is rewritten from the in-memory properties; keys not loaded
				    // earlier are lost.
				    fos = new FileOutputStream(propertiesFile);
				    processClassInfo.store(fos, null);
				} 
				catch (IOException ioe)
				{
    				// A write failure is only traced, never rethrown, so callers cannot detect
    				// that the .info file was not written.
    				if (TraceLog.isTracing)
    				{
    					TraceLog.trace(TraceLogger.TYPE_DEBUG, "Unexpected exception occured!", ioe);
    				}
				}
				finally
				{
					if (fos != null) 
					{
						// A close failure is ignored so it cannot mask the write result.
						try {fos.close();}
						catch (Exception e) {}
					}
				}
				return null;
			}	
		});
	}
	
	
	/**
	 * Stores the current PTID to the properties.
	 * @param processClassInfo the properties
	 * @param template the process template
	 */
	public static void setCurrentPTIDtoInfo(Properties processClassInfo, ProcessTemplateB template)
	{
		/** 
		 * for each template store: <name>_<validFrom>__PTID = <PTID>
		 */
		String ptidKey = buildTemplateKey(template);
		// getPTID() must not be null, or toString throws NullPointerException.
		processClassInfo.setProperty(ptidKey, template.getPTID().toString());
	}

	public static String getDynamicBasePath4App(String appName) 
	{
		// If user.install.root is unset the path starts with the literal "null".
		return System.getProperty("user.install.root") + 
									PATH_BASE4APPS + Environment.getServerName() + "/" + appName;
	}
	
	/**
	 * This function returns the key under which the PTID of a template is stored.
	 * @param template the process template
	 * @return the key
	 */
	public static String buildTemplateKey(ProcessTemplateB template) 
	{

		// the key is built from the name and the valid-from timestamp
		return template.getName() +
					'_' +
					template.getValidFrom().toXsdString() +
					'_' +
					SUFFIX_PTID;
    }

	/**
	 * Helper method for creating the .info property object
	 */
	public static Properties createOrLoadProcessClassInfo(final ProcessTemplateB template)
	{		
		// The version entry is set before loading, so a value read from an existing file overrides
		// it.
		final Properties info = new Properties();
		
		// put the code generator version into the properties
		info.setProperty(PROPERTY_CODEGENVERSION_KEY, PROPERTY_CODEGENVERSION_VAL);
		
		// the file I/O runs with the generator's own privileges
		AccessController.doPrivileged(new PrivilegedAction() 
		{
			public Object run() 
			{	
				// get file for template info
				File propertiesFile = getPropertiesFile(template);
				boolean deletePropertiesFile = false;				
			
				// if file exists
				if (propertiesFile.exists())
				{
					FileInputStream fis = null;
				
					try
					{
						fis = new FileInputStream(propertiesFile);
						// A partial load before an IOException leaves some entries in info; they
						// are still returned and later stored.
						info.load(fis);
					}
					catch (IOException ioe) 
					{		
						if (TraceLog.isTracing)
						{
							TraceLog.trace(TraceLogger.TYPE_DEBUG, "Exception occured, deleting properties file!", ioe);
						}
							
						// delete the file if we have an exception
						deletePropertiesFile = true;
					}
					finally
					{
						if (fis != null) 
						{
							try {fis.close();}
							catch (Exception e) {}
						}
					}
					
					// before deleting print a trace statment
					if (deletePropertiesFile) 
					{					
						if (TraceLog.isTracing)
						{
							TraceLog.trace(TraceLogger.TYPE_DEBUG, "Deleting properties file '" + propertiesFile + "'");
						}
						
						// delete properties file for consistency 
						propertiesFile.delete();
					}
				}
				return null;
			}
		});

		return info;
	}

	/**
	 * Returns a properties file for a template either to create or to read.
	 * @param template the process template
	 */
	public static File getPropertiesFile(ProcessTemplateB template)
	{
		// build directory structure (package)
		String propertiesDir = getDynamicBasePath4App(
			template.getApplicationName()) + '/' + getPackageName(template).replace('.', '/');
		
		if (TraceLog.isTracing)
		{
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "Properties directory is '" + propertiesDir + "'");
		}
		
		File propertiesDirFile = new File(propertiesDir);

		// if the directory doesn't exist
		if (!propertiesDirFile.exists())
		{
			// The mkdirs result is only traced; a failure shows up later when the file is opened
			// for writing.
			boolean result = propertiesDirFile.mkdirs();
			
			if (TraceLog.isTracing)
			{
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "Created directory '" + propertiesDir + "' with result " + result);
			}
		}

		// Example: process base name "a.b.Proc" gives directory ".../a/b" and file "Proc.info".
		return new File(propertiesDirFile, getClassName(template) + SUFFIX_INFO);
	}
	
	
	//-------------------------------------------------
	// Private helper functions
	//-------------------------------------------------
	
	/**
	 * Returns the class name for a specified template.
	 * 
	 * @param template
	 * @return className of process without package
	 */
	private static String getClassName(ProcessTemplateB template)
	{
		String processBaseFullName = template.getProcessBaseName();
		
		int idx = processBaseFullName.lastIndexOf('.');
		// Without a dot, idx is -1 and the whole name is returned.
		return processBaseFullName.substring(idx + 1);
	}

	/**
	 * @param template
	 * @return packageName of process
	 */
	private static String getPackageName(ProcessTemplateB template)
	{
		String processBaseFullName = template.getProcessBaseName();
		
		int idx = processBaseFullName.lastIndexOf('.');
		// Without a dot, idx is -1 and the package name is empty.
		return idx < 0 ? "" : processBaseFullName.substring(0, idx);
	}
}
