/*
 * Sorts the given human tasks into lists by their type code and works out three feature flags from
 * which lists are non-empty, then writes pages, banner, viewport and faces configuration into a
 * temporary directory. The constructor does all the sorting and flag setting, so every generate
 * method works from the same state. The two page generators are created once: generateViewport
 * fills them, and generateConfiguration later reads their subview mappings and task names, so it
 * should run after generateViewport. excludeFilesWeb collects file names that must not go into the
 * project; generateBanner and getExcludeFiles both append to it.
 */
package com.ibm.wbit.tel.client.generation.jsf;

import com.ibm.wbit.tel.client.generation.jsf.artifacts.PagesGeneratorBusinessCases;
import com.ibm.wbit.tel.client.generation.jsf.artifacts.PagesGeneratorToDos;
import com.ibm.wbit.tel.client.generation.jsf.artifacts.TagDataContainer;
import com.ibm.wbit.tel.client.generation.jsf.jet.BannerJSF;
import com.ibm.wbit.tel.client.generation.jsf.jet.ContentJSF;
import com.ibm.wbit.tel.client.generation.jsf.jet.FacesConfig;
import com.ibm.wbit.tel.client.generation.jsf.jet.Workplace;
import com.ibm.wbit.tel.client.generation.jsf.util.JSFSharedConstants;
import com.ibm.wbit.tel.client.generation.model.Container;
import com.ibm.wbit.tel.client.generation.model.HumanTask;
import com.ibm.wbit.tel.client.generation.util.GeneratorUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import org.eclipse.core.runtime.IProgressMonitor;

public class ArtifactGeneratorWeb implements JSFSharedConstants 
{
	public final static String copyright = "Licensed Material - Property of Northwind\n 5724-I66\n(C) Copyright Northwind Corp. 2000, 2007 - All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Corp.".intern(); //$NON-NLS-1$

	/**
	 * Used as a path prefix by plain concatenation with "WebContent", so it must already end with
	 * a separator for the files to land inside it.
	 */
	private String tempDirName;
	// HumanTasks
	private HumanTask[] humanTasks;
	/**
	 * Tasks of type 5; both page generators receive this list.
	 */
	private ArrayList HTasks;
	private ArrayList SOTasks;
	/**
	 * Tasks of type 1 and of type 4 share this list.
	 */
	private ArrayList PTasks;
	/**
	 * Keyed by the container two levels above each type-0 task, so all type-0 tasks of one process
	 * end up in one list.
	 */
	private HashMap processes;
	// Pages
	private boolean functionBlockToDos;
	/**
	 * Set once in init and never changed, so every later method sees the same page choice.
	 */
	private boolean functionBlockBusinessCases;
	private boolean functionStatus;
	private ArrayList excludeFilesWeb;
	// PageGenerators
	private PagesGeneratorBusinessCases pagesBusinessCases;
	private PagesGeneratorToDos pagesToDos;
	private IProgressMonitor progressMonitor;
	
	/**
	 * Constructor
	 */
	public ArtifactGeneratorWeb(String tempDirName, HumanTask[] humanTasks, IProgressMonitor progressMonitor)
	{
		this.tempDirName = tempDirName;
		this.humanTasks = humanTasks;
		this.progressMonitor = progressMonitor;
		init();
	}

	/**
	 * set up the necessary data structure for the following generation steps
	 */
	private void init()
	{
		// Create Generators for sub pages
		this.excludeFilesWeb = new ArrayList();
		// Both page generators write under the same temporary directory as this class.
		this.pagesBusinessCases = new PagesGeneratorBusinessCases(this.tempDirName);
		this.pagesToDos = new PagesGeneratorToDos(this.tempDirName);
		
		// Init
		this.HTasks = new ArrayList();
		this.SOTasks = new ArrayList();
		this.PTasks = new ArrayList();
		this.processes = new HashMap(); // <Container, ArrayList<HumanTask>>
		
		int type;
		HumanTask task;
		Container container;
		HashMap processes_TasksTemp;
		// sort HumanTasks
		for (int i=0; i<this.humanTasks.length; i++)
		{
			task = this.humanTasks[i];
			type = task.getType();
			// Type codes without a case fall to default and are dropped, so they produce no pages
			// and set no flag.
			switch (type)
			{
				case 5:
					this.HTasks.add(task);
					break;
				case 1:
					this.PTasks.add(task);
					break;
				case 4:
					this.PTasks.add(task);
					break;
				case 0:
					// get process
					container = (Container)task.eContainer().eContainer();
					// The list for a process is created on its first task and reused after, so
					// tasks of the same container are never split over two lists.
					processes_TasksTemp = this.processes;

					// Add task to specific process
					ArrayList tasks = (ArrayList) processes_TasksTemp.get(container);
					if(tasks==null)
					{
						tasks = new ArrayList();
						processes_TasksTemp.put(container, tasks);
					}
					tasks.add(task);
					break;
				case 3:
					this.SOTasks.add(task);
					break;
				default:
			}
		}

		// Check genericFunctionality (false: exclude, true: generate)
		this.functionBlockToDos = false;
		this.functionBlockBusinessCases = false;
		this.functionStatus = false;
		
		// Examples: only type-5 tasks turn on both blocks but not status; only type-3 tasks turn
		// on business cases alone; any type-0 task turns on business cases and status.
		if(this.HTasks.size()>0)
		{
			this.functionBlockBusinessCases = true;
			this.functionBlockToDos = true;
		}
		if(this.PTasks.size()>0)
		{
			 this.functionBlockToDos = true;
		}
		if(this.SOTasks.size()>0 || this.processes.size()>0)
		{
			this.functionBlockBusinessCases = true;

			// Status is enabled only by process tasks, never by type-3 tasks alone.
			if(processes.size()>0)
			{
				this.functionStatus = true;
			}
		}
	}	
	
	/**
	 * Generates the content page.
	 * 
	 * @throws IOException
	 */
	public void generateContent() throws IOException
	{
		// generate content page
		ContentJSF generator_Content = new ContentJSF();
		// Takes the same three flags in the same order as the viewport generator, so the content
		// page and the workplace offer the same functions.
		String templateContent = generator_Content.generate(this.functionBlockBusinessCases, this.functionStatus, this.functionBlockToDos);
		GeneratorUtil.createFile(this.tempDirName + "WebContent" + File.separator, "Content.jsp", templateContent);
	} 

	/**
	 * 
	 * @param urlCompanyLogo
	 * @throws IOException
	 */
	public void generateBanner(String urlCompanyLogo) throws IOException
	{
		String destPath = this.tempDirName + "WebContent" + File.separator;
		String relativePathToCompanyLogo = null;
		// Default banner image, used when no logo URL is given; a null, empty or all-blank URL
		// counts as none.
		String nameCompanyLogo = "IBM_banner.gif";
		// check if company Logo file is specified
		if (urlCompanyLogo!=null && urlCompanyLogo.trim().length()>0)
		{
			// The default image is put on the exclude list so only the custom logo ends up in the
			// project, and the banner then points at the copied file's name.
			this.excludeFilesWeb.add(nameCompanyLogo);
			nameCompanyLogo = GeneratorUtil.getFileName(urlCompanyLogo);
			// copy the company logo to images folder in temp dir
			GeneratorUtil.copyFile(urlCompanyLogo, destPath + "images", true);
		}
		relativePathToCompanyLogo = "images/" + nameCompanyLogo;
		BannerJSF generator_Banner = new BannerJSF();
		String templateContent = generator_Banner.generate(relativePathToCompanyLogo);
		GeneratorUtil.createFile(destPath, "Banner.jsp", templateContent);
	}

	/**
	 *  
	 * @param customProperties
	 * @throws IOException
	 */
	public void generateViewport(HashMap customProperties) throws IOException
	{
		// Reports three steps of 5 units each, 15 in all, whether or not any pages are generated.
		progressMonitor.worked(5);
		
		// Generate pages for Business Cases
		if(this.functionBlockBusinessCases) 
		{
			// Business-case pages receive the process map, the custom properties, the type-3 tasks
			// and the type-5 tasks.
			this.pagesBusinessCases.generatePages(this.processes,customProperties,SOTasks,HTasks);
		}
		progressMonitor.worked(5);
		
		// Generate pages for ToDos
		if(this.functionBlockToDos)
		{
			// To-do pages receive the type-1 and type-4 tasks plus the type-5 tasks.
			this.pagesToDos.generatePages(this.PTasks,this.HTasks);				
		}
		
		// Generate Viewport
		Workplace generator_Viewport = new Workplace();
		String templateViewport = generator_Viewport.generate(this.functionBlockBusinessCases, this.functionStatus, this.functionBlockToDos);
		GeneratorUtil.createFile(this.tempDirName + "WebContent" + File.separator, "Workplace.jsp", templateViewport);
		
		progressMonitor.worked(5);
	}
	
	/**
	 * 
	 * @return ArrayList(String)
	 */
	public ArrayList getExcludeFiles()
	{
		// specifiy which sub pages not to create
		if(!this.functionBlockBusinessCases)
		{
			// Without business cases both BC pages are excluded; with business cases but no
			// processes only the status page is excluded.
			this.excludeFilesWeb.add("BCCreateNew.jsp");
			this.excludeFilesWeb.add("BCCheckStatus.jsp");
		}
		else
		{
			// Services for Status Query
			if(!this.functionStatus)this.excludeFilesWeb.add("BCCheckStatus.jsp");
		}
		// Without to-dos all four to-do pages are excluded.
		if(!this.functionBlockToDos)
		{
			this.excludeFilesWeb.add("ToDoClaim.jsp");
			this.excludeFilesWeb.add("ToDoComplete.jsp");
			this.excludeFilesWeb.add("ToDosOpen.jsp");
			this.excludeFilesWeb.add("ToDosUnderWork.jsp");
		}
		
		// Returns the field itself, so a second call appends the same names again and callers
		// share the list.
		return this.excludeFilesWeb;
	}

	/**
	 *  
	 * @param customProperties
	 * @return ArrayList(TagDataContainer)
	 */
	private ArrayList getNavigationCases(HashMap customProperties)
	{
		// Builds the entries in fixed order: two create cases, then two status cases, then four
		// to-do cases. Example: business cases on, status off, to-dos on gives 2 + 4 = 6 entries.
		ArrayList navigationCases = new ArrayList();
		TagDataContainer data = null;
		
		// Case Definitions for Business Cases
		if(this.functionBlockBusinessCases)
		{
			data = new TagDataContainer();
			data.setLabel("Page with O-Tasks, H-Tasks and Processes that have inline O-Tasks");
			data.setNavigation("BCCreate");
			navigationCases.add(data);
			
			data = new TagDataContainer();
			data.setLabel("Page with subview for messages and command buttons");
			data.setNavigation("BCCreateNew");
			navigationCases.add(data);
			
			// Matches getExcludeFiles, which drops BCCheckStatus.jsp in exactly this case, so no
			// navigation case points at an excluded page.
			if(this.functionStatus)
			{
				data = new TagDataContainer();
				data.setLabel("Page with Processes that have inline O-Tasks and optional custom properties");
				data.setNavigation("BCCheck");
				navigationCases.add(data);

				data = new TagDataContainer();
				data.setLabel("Page with status list, command buttons and subview for custom properties");
				data.setNavigation("BCCheckStatus");
				navigationCases.add(data);
			}
		}
		
		// Case Definitions for To Do's
		if(this.functionBlockToDos)
		{
			data = new TagDataContainer();
			data.setLabel("List of open ToDo's");
			data.setNavigation("ToDosOpen");
			navigationCases.add(data);

			data = new TagDataContainer();
			data.setLabel("List of under work ToDo's");
			data.setNavigation("ToDosUnderWork");
			navigationCases.add(data);
			
			data = new TagDataContainer();
			data.setLabel("Page with input message of a task to be claimed");
			data.setNavigation("ToDoClaim");
			navigationCases.add(data);

			data = new TagDataContainer();
			data.setLabel("Page with input and output message of a task to completed");
			data.setNavigation("ToDoComplete");
			navigationCases.add(data);
		}
		
		return navigationCases;
	}

	/**
	 * Method to generate the configuration file
	 * 
	 * @param clientSpecificSettings
	 * @param customProperties
	 * @throws IOException
	 */
	public void generateConfiguration(HashMap clientSpecificSettings, HashMap customProperties) throws IOException
	{

		// create navigation cases and add them to clientSpecificSettings
		ArrayList navigationCases = getNavigationCases(customProperties);
		// Writes into the caller's map under fixed keys that the faces config template reads; the
		// same map later goes to the deployment descriptor step.
		clientSpecificSettings.put("NAVIGATION_CASES", navigationCases);
		
		// add subview mapping and task names for To Do Lists
		clientSpecificSettings.put("SUBVIEW_MAPPING_TODOS",this.pagesToDos.getPHTaskSubviews());
		
		// These values come from the page generators' state after generateViewport, so calling
		// this first would store their state before any pages were made.
		clientSpecificSettings.put("TASK_NAMES_TODO_TASKS",this.pagesToDos.getAllTaskNames());
		clientSpecificSettings.put("TASK_NAMESPACES_TODO_TASKS",this.pagesToDos.getAllTaskNamespaces());
		
		clientSpecificSettings.put("COMPONENT_NAMESPACE_MAPPING_BUSINESS_CASES_CREATE", pagesBusinessCases.getComponentNamespace());
		clientSpecificSettings.put("SUBVIEW_MAPPING_BUSINESS_CASES_CREATE", this.pagesBusinessCases.getSubviewsBCCreate());
		clientSpecificSettings.put("SUBVIEW_MAPPING_BUSINESS_CASES_CHECK", this.pagesBusinessCases.getSubviewsBCCheck());
		
		// Generate the faces config artifacts file
		FacesConfig generator_FacesConfig = new FacesConfig();
		String contentFaces = generator_FacesConfig.generate(clientSpecificSettings);
		// Written straight into the temporary directory, not into its WebContent folder like the
		// pages.
		GeneratorUtil.createFile(this.tempDirName, "faces-config-artifacts.xml", contentFaces);
	}
}
