package com.ibm.bpe.management.application.task;

import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.management.application.AppManagementUtils;
import com.ibm.bpe.management.application.AppMgmtNotificationAdapter;
import com.ibm.bpe.management.application.DeploymentEntity;
import com.ibm.bpe.management.application.LooseConfigAwareSCAArchive;
import com.ibm.bpe.management.application.SessionBeanInfo;
import com.ibm.bpe.spi.ValidationContext;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.IResourceHelper;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.etools.commonarchive.EARFile;
import com.ibm.task.plugins.TELValidationException;
import com.ibm.task.plugins.TaskContext;
import com.ibm.task.validation.TELValidation;
import com.ibm.wbit.tel.DocumentRoot;
import com.ibm.wbit.tel.TTask;
import com.ibm.wbit.tel.TTaskKinds;
import com.ibm.websphere.management.application.InstallScheduler;
import com.ibm.websphere.management.exception.AdminException;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.Reference;
import com.ibm.wsspi.sca.scdl.task.TaskImplementation;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.jst.j2ee.commonarchivecore.internal.Archive;

public class TaskSCAArchive extends LooseConfigAwareSCAArchive {

	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2007, 2009.\n\n";

	/** A list of all task components included in this task module */
	private ArrayList<Component> taskComponents = null;

	/** A list of all the task contexts describing all the tasks defined in this task module */
	private ArrayList<TaskContext> taskContexts = null;

	/** The name of the archive file containing the session bean */
	private String ejbJARFileName = null;

	/**
	 * The resourcehelper is used for resource-loading. 
	 */
	private IResourceHelper resourceHelper = null;

	/**
	 * only these files should be automatically enabled - null means all files.
	 */
	private List<String> relevantFiles = null;

	private ValidFromCreationStrategy validFromCreationStrategy = null;

	/**
	 * Constructor.
	 * @throws AdminException
	 */
	public TaskSCAArchive(EARFile enterpriseApplication, Archive earContentArchive, String cellName, boolean isTEVconsumedOnly, List<String> fileNames,
			ValidFromCreationStrategy vFrom, AppMgmtNotificationAdapter notifAdapter) throws AdminException, ParseException {
		super(enterpriseApplication, earContentArchive, cellName, isTEVconsumedOnly, notifAdapter);
		if (TraceLog.isTracing) {
			TraceLog.entry(earContentArchive);
		}
		// taskComponents must be filled before initTaskContexts runs, because context creation
		// iterates over it. The deployment entity list and maps must also exist first, since
		// createTaskContext writes into them.
		this.taskComponents = new ArrayList<Component>();
		this.relevantFiles = fileNames;
		this.validFromCreationStrategy = vFrom;
		this.validationContexts = new ArrayList<ValidationContext>();

		this.setDeploymentEntities(new ArrayList<DeploymentEntity>());
		this.setDeploymentEntitesByImplementationURI(new HashMap<String, DeploymentEntity>());
		this.setDeploymentEntitesByComponentURI(new HashMap<String, DeploymentEntity>());

		// Only components that AppManagementUtils recognises as task components are kept. The list
		// stays empty if the archive has none, and then no contexts are created.
		for (Component component : this.getComponents()) {
			if (AppManagementUtils.isTaskComponent(component))
				taskComponents.add(component);
		}

		initTaskContexts();
		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}

	/**
	 * Constructor.
	 * @throws AdminException
	 */
	public TaskSCAArchive(Archive earContentArchive, InstallScheduler scheduler, boolean isTEVconsumedOnly, AppMgmtNotificationAdapter notifAdapter) throws Exception {
		// This constructor passes a null file list, so every task file is processed. It also
		// passes a null strategy, so the default validFrom strategy applies.
		this(scheduler.getEarFile(), earContentArchive, scheduler.getCellContext().getName(), isTEVconsumedOnly, null, null, notifAdapter);
		if (TraceLog.isTracing) {
			TraceLog.entry();
			TraceLog.exit();
		}
	}

	public List<Component> getTaskComponents() {
		if (TraceLog.isTracing) {
			TraceLog.entry();
			TraceLog.exit(this.taskComponents);
		}
		return this.taskComponents;
	}

	public List<TaskContext> getTaskContexts() {
		if (TraceLog.isTracing) {
			TraceLog.entry();
			TraceLog.exit(this.taskContexts);
		}
		return this.taskContexts;
	}

	public String getEJBJarFileName() {
		if (TraceLog.isTracing) {
			TraceLog.entry();
			TraceLog.exit(this.ejbJARFileName);
		}
		return this.ejbJARFileName;
	}

	/**
	 * Creates and sets the task contexts based on the task components.
	 * @throws ParseException 
	 */
	private void initTaskContexts() throws AdminException, ParseException {
		if (TraceLog.isTracing) {
			TraceLog.entry();
		}

		// Contexts are created in the same order as taskComponents. Skipped components leave no
		// gap in this list, so its size can be smaller than the component count.
		this.taskContexts = new ArrayList<TaskContext>();

		for (Component component : this.getTaskComponents()) {
			TaskContext context = createTaskContext(component);
			if(context != null) {
				this.taskContexts.add(context);
			}
		}

		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}

	/**
	 * Creates a task context for the given component.
	 * @param component The component of the EJB that implements the task
	 * @throws AdminException
	 */
	private TaskContext createTaskContext(Component component) throws AdminException {
		if (TraceLog.isTracing) {
			TraceLog.entry();
		}
		//The component needs to reference a valid TEL definition
		String teluri = AppManagementUtils.getTELUri(component);
		// throwAdminException is expected to throw, so a component without a TEL URI stops
		// construction here. teluri is then used without any further null check.
		if (teluri == null) {
			this.getNotificationAdapter().throwAdminException("Configuration.unresolvableTELURI", new String[] { component.getName() }, null);
		}

		/**
		 * skip file if not relevant for update
		 * i.e. not listed in the file-list 
		 */
		if (this.relevantFiles != null
				&& !relevantFiles.contains(this.getComponentURI(component))
				&& !relevantFiles.contains(teluri)) {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.LEVEL_FINEST, "skipping non-relevant file: " + teluri);
				TraceLog.exit();
			}
			return null;
		}

		URI telUri = URI.createURI(teluri);

		Resource telResource = loadTELResource(telUri);
		TTask teltask = null;

		// Only the first root object of the TEL resource is read. It may be a DocumentRoot
		// wrapping the task or the TTask itself, and anything else is rejected. An empty contents
		// list makes get(0) throw before this check is reached.
		Object root = telResource.getContents().get(0);
		if (root instanceof DocumentRoot)
			teltask = ((DocumentRoot) root).getTask();
		else if (root instanceof TTask)
			teltask = (TTask) root;
		else
			throw new IllegalArgumentException(telResource + " is not a valid tel.");

		//To avoid the ns prefix, the ns is extracted from the component name here
		String taskName = AppManagementUtils.stripNamespaceFromComponentName(component.getName());

		String seJbName = AppManagementUtils.getGeneratedSessionBeanEJBName(component);
		String invocationEndpointInternal = null;

		SessionBeanInfo sessionBeanInfo = null;
		// A and H task kinds share the SCA "Module" session bean instead of the generated
		// per-component bean. Such contexts never receive a session bean JNDI name, and their
		// validFrom is never taken from the EJB deployment descriptor.
		boolean isTaskKind = isATaskOrHTask(teltask);
		if (isTaskKind) {
			seJbName = "Module";
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.LEVEL_FINEST, "using the SCA Module SessionBean for A/H Tasks");
			}
		}

		if (this.isNativeApplication() == false) {
			sessionBeanInfo = new SessionBeanInfo(seJbName, this.getEarFile());
			if (!sessionBeanInfo.isSessionBeanValid())
				this.getNotificationAdapter().throwAdminException("Configuration.MissingEJB", new String[] { seJbName }, null);
			// The first task component processed fixes ejbJARFileName. Every later component must
			// resolve its session bean to the same EJB jar, or the assertion fires.
			if (this.ejbJARFileName == null)
				this.ejbJARFileName = sessionBeanInfo.getEjbJARFileName();
			else if (!this.ejbJARFileName.equals(sessionBeanInfo.getEjbJARFileName()))
				Assert.assertion(false, "detected multiple ejbJars");

			invocationEndpointInternal = sessionBeanInfo.getSessionBeanBinding().getJndiName();
		} else {
			//native app case: the lookup name is built from the module and component names
			invocationEndpointInternal = AppManagementUtils.buildNativeSBean60LookupName(this.getModule().getName(), component.getName());
		}

		String componentURI = getComponentURI(component);

		// findValidFrom runs after the session bean lookup because it reads the descriptor through
		// sessionBeanInfo. In the native case sessionBeanInfo stays null, and the descriptor path
		// is skipped.
		UTCDate validFrom = findValidFrom(component, componentURI, teluri, teltask, isTaskKind, sessionBeanInfo);

		// The task context gets the targetNamespace of the tel from the start.
		URI taskTargetNamespace = URI.createURI(teltask.getTargetNamespace().toString());
		TaskContext taskContext = new TaskContext(taskName, validFrom, taskTargetNamespace, telUri);
		if (this.isNativeApplication() == false) {
			taskContext.setEJBModuleName(this.getEJBJarFileName());
		}
		
		//set SBName only for tasks that are not A/H tasks.
		if(isTaskKind == false) {
			taskContext.setSBeanJNDIName(invocationEndpointInternal);
		}

		taskContext.setVersion(this.getEARFileVersionInfo());
		List<Reference> references = component.getReferences();
		// Only the first reference's name becomes the service reference name. A missing or empty
		// reference list leaves it unset.
		if (references != null && references.size() > 0) {
			taskContext.setServiceReferenceName(references.get(0).getName());
		}

		//set cellname
		taskContext.setCellName(this.getCellName());

		//remember information for notification of deploy on event
		DeploymentEntity de = new DeploymentEntity(component, componentURI, taskContext, teluri, DeploymentEntity.ComponentType.TEL);
		// The entity is registered under both the component URI and the TEL URI. A second
		// component with the same URI replaces the earlier map entry, while the list keeps both.
		this.getDeploymentEntitesByComponentURI().put(this.getComponentURI(component), de);
		this.getDeploymentEntitesByImplementationURI().put(teluri, de);
		this.getDeploymentEntities().add(de);

		if (TraceLog.isTracing)
			TraceLog.exit(taskContext);
		return taskContext;
	}

	/**
	 * @param theTask
	 * @return a/h task
	 */
	private boolean isATaskOrHTask(TTask theTask) {
		if (TraceLog.isTracing) {
			TraceLog.entry();
		}
		boolean result = false;
		// The result is true only for the ATASK and HTASK kinds.
		TTaskKinds taskKind = theTask.getKind();
		if ((taskKind == TTaskKinds.ATASK_LITERAL) || (taskKind == TTaskKinds.HTASK_LITERAL)) {
			result = true;
		}
		if (TraceLog.isTracing) {
			TraceLog.exit(new Boolean(result));
		}
		return result;
	}

	private UTCDate findValidFrom(Component component, String componentURI, String teluri, TTask teltask, boolean isTaskKind, SessionBeanInfo sessionBeanInfo)
			throws AdminException {
		if (TraceLog.isTracing) {
			TraceLog.entry(teltask, sessionBeanInfo);
			TraceLog.trace(TraceLogger.LEVEL_FINEST, "For H/A Task? : " + String.valueOf(isTaskKind));
		}
		UTCDate validFrom = null;
		String validFromString = null;

		//Read ValidFrom from the tel first.
		validFromString = teltask.getValidFrom();

		// The order of precedence is the TEL validFrom attribute, then the EJB deployment
		// descriptor entry "ValidFrom", then the strategy. Null and the empty string are both
		// treated as absent at each step.
		if (validFromString == null || "".equals(validFromString)) {
			//Allowed or needed to look for ValidFrom attr from deployment descr?
			if ((!isTaskKind) && (!this.isNativeApplication())) {
				//Look for ValidFrom value from deployment descriptor.
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "No ValidFrom value found in tel file, looking in ejb deployment descriptor.");
				}
				validFromString = getValidFromFromEJBDeploymentDescriptor(sessionBeanInfo, "ValidFrom", false);
			}
		}
		if ((validFromString != null) && (validFromString.equals("") == false)) {
			// ValidFrom obtained from tel or ejb depl descr.
			validFrom = createUTCDate(validFromString);
		} else {
			// ask the strategy to find a vFrom.
			validFrom = getValidFromCreationStrategy().getValidFrom(component, componentURI, teluri, teltask);
		}

		if (TraceLog.isTracing) {
			TraceLog.exit(validFrom);
		}

		return validFrom;
	}

	/**
	 * 
	 * @return validFromCreationStrategy, a default one if none is set.
	 */
	private ValidFromCreationStrategy getValidFromCreationStrategy() {
		if (TraceLog.isTracing) {
			TraceLog.entry();
		}
		// Without a strategy from the caller, for example through the scheduler constructor, a
		// default is created once and cached. The default builds a UTCDate with the argument true
		// and ignores all inputs.
		if (this.validFromCreationStrategy == null) {
			// currently the strategy will be "hard wired"
			this.validFromCreationStrategy = new ValidFromCreationStrategy() {
				public UTCDate getValidFrom(Component component, String componentURI, String teluri, TTask teltask) {
					if (TraceLog.isTracing) {
						TraceLog.entry(new Object[] { component, componentURI, teluri, teltask });
					}
					UTCDate validFrom = new UTCDate(true);
					if (TraceLog.isTracing) {
						TraceLog.trace(TraceLogger.TYPE_DEBUG, "Creating default validFrom: " + validFrom.toString());
						TraceLog.exit();
					}
					return validFrom;
				}
			};
		}
		if (TraceLog.isTracing) {
			TraceLog.exit(this.validFromCreationStrategy);
		}
		return this.validFromCreationStrategy;
	}

	/**
	 * Loads the TEL file from the given uri.
	 * @param uri
	 * @throws AdminException
	 * @return the loaded resource
	 */
	private Resource loadTELResource(URI uri) throws AdminException {
		if (TraceLog.isTracing) {
			TraceLog.entry(uri);
		}
		ResourceSet resourceSet = getResourceSet();
		Resource resource = null;
		ValidationContext validationContext = new ValidationContext();
		try {
			// When validating, every loaded TEL adds its ValidationContext to validationContexts,
			// one per loaded file. Without validation, nothing is recorded.
			if (this.isValidating()) {
				resource = TELValidation.validateTEL(this.getResourceHelper(), resourceSet, uri, true, validationContext);
				this.validationContexts.add(validationContext);
			} else {
				resource = this.getResourceHelper().getResource(resourceSet, uri);
			}
		} catch (TELValidationException e) {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_EVENT, "TELValidationException occured: " + e.getMessage());
				TraceLog.trace(TraceLogger.TYPE_EVENT, e);
			}
			// A validation failure is rethrown as an AdminException carrying the exception's
			// message key and the TEL URI. resource is only returned on success.
			this.getNotificationAdapter().throwAdminException(e.getMessageKey(), new String[] { uri.toString() }, e);
		}
		if (TraceLog.isTracing)
			TraceLog.exit(resource);
		return resource;
	}

	/**
	 * @return the resourcehelper
	 */
	private IResourceHelper getResourceHelper() {
		if (TraceLog.isTracing)
			TraceLog.entry();
		if (this.resourceHelper == null) {
			// Lazy create the resourcehelper.
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.LEVEL_FINEST, "Lazy creating new IResourceHelper.");
			this.resourceHelper = IResourceHelper.newInstance("tel");
		}
		if (TraceLog.isTracing)
			TraceLog.exit(this.resourceHelper);
		return this.resourceHelper;
	}

	/**
	 * 
	 * @return String a string representation of having parsed an archive
	 */
	@Override
	public String toString() {
		StringBuffer buf = new StringBuffer(super.toString());
		if (this.isNativeApplication() == false) {
			buf.append("SCA EJB Archive       : ").append(this.getEJBJarFileName()).append(NL);
		} else {
			buf.append("This is a WPS native application ").append(NL);
		}

		buf.append("TaskContexts          : ").append(getTaskContexts().size()).append(NL);
		buf.append("TaskComponents        : ").append(this.getTaskComponents().size()).append(NL);

		// A component whose implementation, task or TEL reference is null throws
		// NullPointerException here. That exception only stops listing the remaining components,
		// and the rest of the string is still built.
		try {
			int i = 1;
			for (Component component : this.getTaskComponents()) {
				buf.append(i++).append(" : ").append(component.getName());
				buf.append(" implemented by --> ").append(((TaskImplementation) component.getImplementation()).getTask().getTel()).append(NL);
			}
		} catch (NullPointerException npe) {
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.LEVEL_FINEST, "NullPointerException occured, which can be ignored: " + npe.getMessage());
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.LEVEL_FINEST, npe);
		}
		buf.append(NL).append(getDeploymentEntities());
		return buf.toString();
	}

	/**
	 * Supplies the validFrom date when neither the TEL nor the deployment descriptor provides one.
	 */
	public interface ValidFromCreationStrategy {
		public UTCDate getValidFrom(Component component, String componentURI, String teluri, TTask teltask);
	}

}
