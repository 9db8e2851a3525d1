/*
 * Turns one BPEL process into a generation-model Container that groups the human-task containers
 * found in it. The process is either passed in ready-made or loaded from a .bpel file into the
 * shared resource set, together with its optional .bpelex extensions. init builds the process
 * container and attaches the SCA components found for the process file. mapArtifact then walks the
 * activity tree and the process-level event handlers recursively, hands each Invoke, Receive, Pick
 * message and OnEvent to a sub-converter, and keeps every non-null result as a child container.
 * Finally every human task in those children receives its own copies of the process's SCA
 * components, and getResult returns the container.
 */
package com.ibm.wbit.tel.platform.wid.client.generation.process;

import com.ibm.wbit.bpel.Activity;
import com.ibm.wbit.bpel.Case;
import com.ibm.wbit.bpel.Catch;
import com.ibm.wbit.bpel.EventHandler;
import com.ibm.wbit.bpel.Flow;
import com.ibm.wbit.bpel.Invoke;
import com.ibm.wbit.bpel.OnAlarm;
import com.ibm.wbit.bpel.OnEvent;
import com.ibm.wbit.bpel.OnMessage;
import com.ibm.wbit.bpel.Otherwise;
import com.ibm.wbit.bpel.PartnerActivity;
import com.ibm.wbit.bpel.Pick;
import com.ibm.wbit.bpel.Process;
import com.ibm.wbit.bpel.Receive;
import com.ibm.wbit.bpel.Scope;
import com.ibm.wbit.bpel.Sequence;
import com.ibm.wbit.bpel.Switch;
import com.ibm.wbit.bpel.While;
import com.ibm.wbit.extension.model.ExtensionMap;
import com.ibm.wbit.extension.model.impl.ExtensionmodelFactoryImpl;
import com.ibm.wbit.tel.client.generation.model.Container;
import com.ibm.wbit.tel.client.generation.model.HumanTask;
import com.ibm.wbit.tel.client.generation.model.ModelFactory;
import com.ibm.wbit.tel.client.generation.model.SCAComponent;
import com.ibm.wbit.tel.editor.TaskMessages;
import com.ibm.wbit.tel.editor.client.generation.transformation.ArtifactConverter;
import com.ibm.wbit.tel.editor.client.generation.transformation.ArtifactConverterDirector;
import com.ibm.wbit.tel.editor.client.generation.transformation.ConversionException;
import com.ibm.wbit.tel.editor.component.ComponentFactory;
import com.ibm.wtp.emf.workbench.WorkbenchResourceHelper;

import java.util.Iterator;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IPath;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;

class ProcessConverter extends ArtifactConverter {

		/** Copyright statement */
	public static final String copyright = "Licensed Material - Property of Example Corp.\n 5724-I66\n(C) Copyright Example Corp. 2000, 2007 - All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.".intern(); //$NON-NLS-1$
	private Process process;
	/**
	 * Built by init and filled by searchForHumanTasks, so init must run before mapArtifact or the
	 * additions have no container to go into.
	 */
	private Container processContainer;
	/**
	 * Shared set that loadModel loads into and that init passes to the SCA component lookup.
	 */
	private ResourceSet resourceSet;
	/**
	 * Passed to every sub-converter built during the walk.
	 */
	private IProject project;
	
	public ProcessConverter(ResourceSet resourcSet, Process process, IProject project) {	
		this.resourceSet = resourcSet;	
		this.project = project;
		this.process = process;
	}
	
	/**
	 * Loads the file through loadModel and takes its first root object as the Process. Any failure
	 * is wrapped in a ConversionException with a localized message, including a cast failure and a
	 * file that loadModel leaves unloaded.
	 */
	public ProcessConverter(ResourceSet resourcSet, IFile processFile) throws ConversionException {	
		this.resourceSet = resourcSet;
		this.project = processFile.getProject();
		try {
			Resource resource = loadModel(processFile);
			process = (Process)resource.getContents().get(0);
		} catch (Exception e) {
			throw new ConversionException(e, TaskMessages.getString("HTMGeneratorRetrieval.processModelLoadFailed")); //$NON-NLS-1$
		}
	}

	
	
	/**
	 * Load the model from the specified process file into the resource set.
	 * 
	 * @param processFile The process file
	 * 
	 */
	private Resource loadModel(IFile processFile) throws Exception {
		
		// Stays null for files whose extension is not bpel, and that null is what gets returned.
		Resource processResource = null;
		IPath processPath = processFile.getFullPath();
		
		// Only bother loading BPEL models
		
		if (((processFile.getFileExtension()).equals("bpel"))) { //$NON-NLS-1$
			// Try loading BPEL Process model
			processResource = resourceSet.getResource(URI.createURI(processPath.toString()), true);
			
			// Try loading BPEL extensions model (if it exists)
			IPath extensionPath = processPath.removeFileExtension().addFileExtension("bpelex"); //$NON-NLS-1$
			// The extension model sits next to the process file with the same base name and a
			// .bpelex extension, e.g. /Mod/Proc.bpel gives /Mod/Proc.bpelex.
			URI uri = URI.createPlatformResourceURI(extensionPath.toString());
			IFile extensionFile = ResourcesPlugin.getWorkspace().getRoot().getFile(extensionPath);
			// Loading on demand only when the file exists means a missing .bpelex gives null,
			// unless the set already holds it, rather than a load error.
			Resource extensionResource = resourceSet.getResource(uri, extensionFile.exists());
			ExtensionMap extensionMap = null;
	        ExtensionmodelFactoryImpl exFac = new ExtensionmodelFactoryImpl();
			if (extensionResource != null) {
				// Looks for the extension map registered under this namespace among the extension
				// resource's root objects; none found leaves it null and nothing is initialised.
				extensionMap = exFac.findExtensionMap("http://com.ibm.wbit.bpel.ui/", extensionResource.getContents()); //$NON-NLS-1$
			}
			// If there are model extensions, initialise them
			if (extensionMap != null)
				extensionMap.initializeAdapter();
		}
		return processResource;
	}

	/**
	 * Null until init has run.
	 */
	public Object getResult() {
		return this.processContainer;
	}
	
	
	
	
	
	
	
	/**
	 * Dispatches recursively on the element type. Sequence, Flow, While, Scope, Switch, Pick and
	 * EventHandler recurse into their children, and Invoke and Receive are converted directly. Any
	 * other type, and null, matches no branch and is ignored. That is why null children, such as
	 * absent process event handlers, need no check before the call.
	 */
	private void searchForHumanTasks(Object obj){
        if (ComponentFactory.getInstance().getLogger().isTracing()) {
            ComponentFactory.getInstance().getLogger().writeTrace(this.getClass().getName() + ".searchForHumanTasks: " + obj); //$NON-NLS-1$
        }
        Object object=null;
        if (obj instanceof Sequence){
            List activities=((Sequence)obj).getActivities();
            for (int n=0;n<activities.size();n++)
                searchForHumanTasks((Activity)activities.get(n));
            return;
        }else if (obj instanceof Flow){
            List activities=((Flow)obj).getActivities();
            for (int n=0;n<activities.size();n++)
                searchForHumanTasks((Activity)activities.get(n));
            return;
        }else if (obj instanceof While){
            // While has no early return and falls through to the end of the method, which has the
            // same effect.
            searchForHumanTasks(((While)obj).getActivity());
        }else if (obj instanceof Scope){
            Scope scope=(Scope)obj;
            searchForHumanTasks(scope.getActivity());
            // Every link in the chain is checked because fault handlers, the catch-all and its
            // body are all optional.
            if (scope.getFaultHandlers() != null && scope.getFaultHandlers().getCatchAll() != null && scope.getFaultHandlers().getCatchAll().getActivity() != null)
                searchForHumanTasks(scope.getFaultHandlers().getCatchAll().getActivity());
            if (scope.getCompensationHandler() != null && scope.getCompensationHandler().getActivity()!=null)
                searchForHumanTasks(scope.getCompensationHandler().getActivity());
            if (scope.getFaultHandlers() != null && scope.getFaultHandlers().getCatch() != null){
                EList catches=scope.getFaultHandlers().getCatch();
                for (int n=0;n<catches.size();n++)
                    searchForHumanTasks(((Catch)catches.get(n)).getActivity());
            }
            if (scope.getEventHandlers() != null && scope.getEventHandlers().getAlarm()!= null){
                EList onAlarms=scope.getEventHandlers().getAlarm();
                for (int n=0;n<onAlarms.size();n++)
                    searchForHumanTasks(((OnAlarm)onAlarms.get(n)).getActivity());
            }
            if (scope.getEventHandlers() != null && scope.getEventHandlers().getEvents() != null){
                for (Iterator i=scope.getEventHandlers().getEvents().iterator();i.hasNext();){
                	OnEvent onEvent=(OnEvent)i.next();
                	// The director drives the sub-converter's steps. A null result means no
                	// container was produced and nothing is added.
                	ArtifactConverter converter = new OnEventConverter(onEvent, project);
                	ArtifactConverterDirector director = new ArtifactConverterDirector(converter);
                	director.construct();
                	Object result  = converter.getResult();
                	if (result != null) {
                		processContainer.getContainers().add(result);
                	}

                	// The event's body is searched as well, so tasks nested inside it are found in
                	// addition to the event itself.
                	searchForHumanTasks(onEvent.getActivity());
                }
                return;
            }
        }else if (obj instanceof Switch){
            Switch sw=(Switch)obj;
            List cases=sw.getCases();
            for (int n=0;n<cases.size();n++)
                searchForHumanTasks(((Case)cases.get(n)).getActivity());
            Otherwise otherwise=sw.getOtherwise();
            if (otherwise!=null)
                searchForHumanTasks(otherwise.getActivity());
            return;
        }else if (obj instanceof Pick){
            // Each branch of a Pick is converted as a message activity, and then its body is
            // searched.
            List messages=((Pick)obj).getMessages();
            for (int n=0;n<messages.size();n++){
            	OnMessage onMessage=(OnMessage)messages.get(n);
            	ArtifactConverter converter = new OnMessageConverter(onMessage, project);
            	ArtifactConverterDirector director = new ArtifactConverterDirector(converter);
            	director.construct();
            	Object result  = converter.getResult();
            	if (result != null) {
            		processContainer.getContainers().add(result);
            	}
            	searchForHumanTasks(onMessage.getActivity());
            }
            return;
        }else if (obj instanceof PartnerActivity){
        	PartnerActivity activity = ((PartnerActivity)obj);
            // Only Invoke and Receive are converted; other partner activity kinds reach no branch
            // and add nothing.
            if (activity instanceof Invoke ) {
        		ArtifactConverter converter = new ActivityConverter(activity, project);
            	ArtifactConverterDirector director = new ArtifactConverterDirector(converter);
            	director.construct();
            	Object result  = converter.getResult();
            	if (result != null) {
            		processContainer.getContainers().add(result);
            	}
            }else if (activity instanceof Receive){
    			ArtifactConverter converter = new ActivityConverter(activity, project);
            	ArtifactConverterDirector director = new ArtifactConverterDirector(converter);
            	director.construct();
            	Object result  = converter.getResult();
            	if (result != null) {
            		processContainer.getContainers().add(result);
            	}
            }
        }else if (obj instanceof EventHandler){
            // Reached with the process-level handlers passed from mapArtifact. Alarms are only
            // searched, while events are converted and then searched.
            EventHandler eventHandler=(EventHandler)obj;
            if (eventHandler.getAlarm() != null){
                EList onAlarms=eventHandler.getAlarm();
                for (int n=0;n<onAlarms.size();n++)
                    searchForHumanTasks(((OnAlarm)onAlarms.get(n)).getActivity());
            }
            List events=eventHandler.getEvents();
            for (Iterator i=events.iterator();i.hasNext();){
            	OnEvent onEvent=(OnEvent)i.next();
            	ArtifactConverter converter = new OnEventConverter(onEvent, project);
            	ArtifactConverterDirector director = new ArtifactConverterDirector(converter);
            	director.construct();
            	Object result  = converter.getResult();
            	if (result != null) {
            		processContainer.getContainers().add(result);
            	}

            	searchForHumanTasks(onEvent.getActivity());
            }
            return;
        }
    }
	

	@Override
	public void init() {
		// A new container is created on each init, so results from an earlier run are dropped.
		this.processContainer = ModelFactory.eINSTANCE.createContainer();
		processContainer.setName(process.getName());
		processContainer.setDescription("");
		processContainer.setModel(process);
		// Type code 3 is the value used for process containers; ProjectConverter sets 4 for
		// projects.
		processContainer.setType(3);
	
		// set SCA Components
		Resource resource = process.eResource();
		// The inherited getSCAComponents looks up the components from the resource set, this file
		// and the process's target namespace.
		IFile modelFile = WorkbenchResourceHelper.getFile(resource);

//			 Construct the components containing this process.
		processContainer.getSCAComponents().addAll(getSCAComponents(resourceSet, modelFile, process.getTargetNamespace().toString()));
		
	}

	@Override
	public void mapArtifact() {
		// The main activity is searched before the process-level event handlers, so its child
		// containers come first in the list.
		searchForHumanTasks(process.getActivity());
		searchForHumanTasks(process.getEventHandlers());
		// Runs after both searches so that every collected task receives the components.
		for (Iterator m=processContainer.getContainers().iterator();m.hasNext();){
			Container htc=(Container)m.next();
			for (Iterator n=htc.getHumanTasks().iterator();n.hasNext();){
				HumanTask humanTask=(HumanTask)n.next();
				mapProcessComponentsToHumanTask(humanTask);
			}
		}

	}

	/**
	 * Adds a new SCAComponent per process component, copying only name and target namespace, so no
	 * component object is shared between tasks or with the process container. With 2 components
	 * and 3 tasks, 6 new objects are created.
	 */
	private void mapProcessComponentsToHumanTask(HumanTask humanTask) {
		for (Iterator components=processContainer.getSCAComponents().iterator();components.hasNext();){
			SCAComponent component=(SCAComponent)components.next();
			SCAComponent copiedComponent=ModelFactory.eINSTANCE.createSCAComponent();
			copiedComponent.setName(component.getName());
			copiedComponent.setTargetNamespace(component.getTargetNamespace());
			humanTask.getSCAComponents().add(copiedComponent);
		}
	}

}
