/*
 * Drives generation of a web client from wizard input in three calls: init reads the wizard pages
 * and sets up settings, temp directory and progress monitor; generateArtifacts writes all
 * artifacts into the temp directory; performFinish builds the web project from it. The calls need
 * that order, since each relies on fields the previous one set, including excludeFiles filled by
 * generateArtifacts. Any failure is wrapped into a ClientGenerationException, and the temp
 * directory is deleted on failure in generateArtifacts and always at the end of performFinish.
 * isSupported and getOverallStatus judge the task selection.
 */
package com.ibm.wbit.tel.client.generation.jsf;

import com.ibm.wbit.tel.client.generation.jsf.artifacts.DeploymentDescriptorWeb;
import com.ibm.wbit.tel.client.generation.jsf.gui.JSFGeneratorWizardPage1;
import com.ibm.wbit.tel.client.generation.jsf.gui.JSFGeneratorWizardPage2;
import com.ibm.wbit.tel.client.generation.jsf.gui.Messages;
import com.ibm.wbit.tel.client.generation.jsf.util.JSFGeneratorException;
import com.ibm.wbit.tel.client.generation.model.Container;
import com.ibm.wbit.tel.client.generation.model.HumanTask;
import com.ibm.wbit.tel.client.generation.util.GeneratorUtil;
import com.ibm.wbit.tel.editor.client.generation.ClientGenerationException;
import com.ibm.wbit.tel.editor.client.generation.IGenerator;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.wizard.IWizardPage;

public class JSFGenerator implements IGenerator
{
	public final static String copyright = "Licensed Material - Property of Northwind\n 5724-I66\n(C) Copyright Northwind Corp. 2000, 2007 - All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Corp.".intern(); //$NON-NLS-1$

	private String webProjectName = null;
    private String tempDirName = null;
    /**
     * Starts as the default client settings, gains view type and provider URL in init and
     * navigation and mapping entries in generateConfiguration, then drives the deployment
     * descriptor changes.
     */
    private HashMap clientSpecificSettings = null;
    private IProgressMonitor progressMonitor;

    // Wizard Page 1 entries
	private String urlCompanyLogo;
	private String clientCssDescription;
	// Wizard Page 2 entries
	private Map selectedCustomProperties;
	
	/**
	 * Filled only by generateArtifacts; names files that populateProject must not copy.
	 */
	private ArrayList excludeFiles;
	
    /**
     * Constructor
     */
    public JSFGenerator()
    {
    }

	public void init(IWizardPage[] pages, IProgressMonitor progressMonitor)
	{
		// Expects the first wizard page at index 0 and the second at index 1; any other order
		// fails with a cast or index exception.
		JSFGeneratorWizardPage1 page1 = (JSFGeneratorWizardPage1) pages[0];
		
		this.webProjectName = page1.getProjectName();
		this.urlCompanyLogo = page1.getCompanyLogoName();
		this.clientCssDescription = page1.getCssStyle();
		// Wrapped as a Boolean object so it can be stored in the settings map.
		Boolean isLocalViewType = new Boolean(page1.isLocalViewType());
		String urlProvider = page1.getProviderURL();

		
	    // Wizard Page 2
		JSFGeneratorWizardPage2 page2 = (JSFGeneratorWizardPage2) pages[1];
		this.selectedCustomProperties = page2.getSelectedCustomProperties();

		// set up config settings
		this.clientSpecificSettings = DeploymentDescriptorWeb.getClientSettingsDefault();
		this.clientSpecificSettings.put("KEY_IS_LOCAL_CLIENT_VIEW", isLocalViewType);
		this.clientSpecificSettings.put("KEY_PROVIDER_URL", urlProvider);
		
		this.excludeFiles = new ArrayList();

		this.tempDirName = GeneratorUtil.createTempDirName();
		
		// Starts a task of 100 units; the artifact generator reports 15 of them from
		// generateViewport.
		progressMonitor.beginTask(Messages.getString("JSFGenerator.ProgressMonitorInfo"),100); 
		this.progressMonitor = progressMonitor;
	}

	public void generateArtifacts(HumanTask[] humanTasks) throws ClientGenerationException
	{
        // Create Generator for artifacts in WebContent Directory
        ArtifactGeneratorWeb artifactGenerator = new ArtifactGeneratorWeb(this.tempDirName, humanTasks, progressMonitor);
    	
		// Configuration must follow the viewport because it reads the page generators' results.
		// The HashMap casts sit inside the try, so a custom property map of another type is also
		// caught and wrapped.
		try
		{
			// Generate content
			artifactGenerator.generateContent();
			// Generate banner
			artifactGenerator.generateBanner(this.urlCompanyLogo);
			// Generate viewport and subviews
			artifactGenerator.generateViewport((HashMap)this.selectedCustomProperties);
			// Generate configuration files
			artifactGenerator.generateConfiguration(this.clientSpecificSettings, (HashMap)this.selectedCustomProperties);
			// ArrayList with files not to create
			ArrayList excludeFilesTemp = artifactGenerator.getExcludeFiles();
			// Appends, so calling generateArtifacts twice repeats the excluded names.
			this.excludeFiles.addAll(excludeFilesTemp);
		}
		catch(Exception exception)
		{
			// The temp directory is removed before rethrowing, so nothing half-written is left for
			// performFinish.
			GeneratorUtil.deleteTemp(new File(this.tempDirName));
			// Wrap exception into ClientGenerationException
			throw transformToClientGenerationException(exception);
		}
	}
	
	public void performFinish() throws ClientGenerationException
	{
		try
		{
			// create web project
	        WebProjectGenerator projectGenerator = new WebProjectGenerator(this.tempDirName, this.webProjectName, this.progressMonitor);
	        projectGenerator.createProject();
	        // copy all files to project
	        projectGenerator.populateProject(this.excludeFiles,this.clientCssDescription);
	        // adjust deployment descriptors
	        projectGenerator.adjustDeploymentDescriptors(this.clientSpecificSettings);
		}
		catch(Exception exception)
		{
			// Wrap exception into ClientGenerationException
			throw transformToClientGenerationException(exception);
		}	
		finally
		{
			// Runs on success and on failure, so the temp directory never outlives this call.
			GeneratorUtil.deleteTemp(new File(this.tempDirName));
		}
	}

	/**
	 * Generate Wrapper-exception and copy all messages to this exception
	 * 
	 * @param exception
	 * @return ClientGenerationException
	 */
	private ClientGenerationException transformToClientGenerationException(Exception exception)
	{
		// Other exceptions get the generic internal message with their toString as details; a
		// JSFGeneratorException supplies both texts itself.
		String message = Messages.getString("INTERNAL_EXCEPTION"); //$NON-NLS-1$
		String details = exception.toString();
		
		if(exception instanceof JSFGeneratorException)
		{
			message = exception.getLocalizedMessage();
			details = exception.getMessage();
		}
		
		return new ClientGenerationException(message,details,exception);
	}
	
	public boolean isActive()
	{
		return true; // (true: activate, false: deactivate)
	}

	public IStatus isValidSelection(HumanTask[] humanTasks)
	{
		// add additional validation checks of human task selection if necessary
		IStatus status = new Status(IStatus.OK,"com.ibm.wbit.tel.client.generation.jsf",IStatus.OK, "", null);
		// Always OK with an empty message; no task set is rejected here.
		return status;
	}

	/**
	 * return if task is supported
	 * 
	 * @param task
	 * @return boolean
	 */
	public boolean isSupported(HumanTask task)
	{
		boolean isSupported = false;
		
		int taskType = task.getType();
		// Type of the task's direct parent, only consulted for type-0 tasks.
		int processType = ((Container)task.eContainer()).getType();
		
		// Check if tasktype is supported and a component is related
		if (task.getName() != null && task.getSCAComponents().size()>0)
		{		
			// A task needs a name and at least one SCA component; types 5, 1, 4 and 3 then pass,
			// type 0 passes only when its parent's type is 0, and any other type fails.
			switch (taskType)
			{
				case 5:
					isSupported = true;
					break;
				
				case 1:
					isSupported = true;
					break;
					
				case 4:
					isSupported = true;
					break;
					
				case 0:
					if(processType == 0)isSupported = true;
					break;
					
				case 3:
					isSupported = true;
					break;
				
				default:
			}
		}
		
		return isSupported;
	}

	public String getCompletionMessage()
	{
		// Joins five resource texts, two of them filled with the web project name.
		StringBuffer completionMessage = new StringBuffer();
		
		completionMessage.append(Messages.getString("JSFGenerator.Info.WebProject",this.webProjectName)); //$NON-NLS-1$
		completionMessage.append(Messages.getString("JSFGenerator.Info.Deploy")); //$NON-NLS-1$
		completionMessage.append(Messages.getString("JSFGenerator.Info.Step1")); //$NON-NLS-1$
		completionMessage.append(Messages.getString("JSFGenerator.Info.Step2",this.webProjectName)); //$NON-NLS-1$
		completionMessage.append(Messages.getString("JSFGenerator.Info.MoreInfo")); //$NON-NLS-1$
		
		return completionMessage.toString();
	}

	public IStatus getOverallStatus(HumanTask[] humanTasks)
	{
		IStatus status;
		String message = ""; //$NON-NLS-1$
		int severity = IStatus.OK;
		
		// One task without SCA components is enough for a warning; the message stays the same
		// however many tasks lack them. Example: three tasks, one with none, gives WARNING.
		for(int i = 0; i<humanTasks.length; i++)
		{
			if(humanTasks[i].getSCAComponents().size() == 0)
			{
				message = Messages.getString("JSFGenerator.OverallStatusMessage"); //$NON-NLS-1$
				severity = IStatus.WARNING;
			}
		}
		
		status = new Status(severity, "com.ibm.wbit.tel.client.generation.jsf", 0, message, null);
		return status;
	}
}
