/*
 * Shows and edits the human task linked to the selected BPEL element, through a Task extensibility
 * element whose name reference holds a TTask. createClient builds a description label, a hyperlink
 * showing the task name, and Open/New and Remove buttons. Both refresh and the model adapter route
 * to updateTaskWidgets, which sets the widgets' text and enablement from getTask and getTTask.
 * Creating a task picks an unused numbered file name beside the BPEL file, asks for an interface
 * and an operation, and saves a new task resource. It then stamps and indexes that file, attaches
 * the task with a SetTTaskCommand and opens it. Removing runs the same command with null.
 */
package com.ibm.wbit.bpel.extensions.ui.properties;

import com.ibm.etools.wsdl.Operation;
import com.ibm.etools.wsdl.PortType;
import com.ibm.sse.model.xml.XMLModelPlugin;
import com.ibm.wbit.bpel.Process;
import com.ibm.wbit.bpel.extensions.ui.BPELExtensionsUIPlugin;
import com.ibm.wbit.bpel.extensions.ui.commands.SetTTaskCommand;
import com.ibm.wbit.bpel.ui.Messages;
import com.ibm.wbit.bpel.ui.properties.BPELPropertySection;
import com.ibm.wbit.bpel.ui.util.BPELUtil;
import com.ibm.wbit.bpel.ui.util.ModelHelper;
import com.ibm.wbit.activity.ui.utils.MultiObjectAdapter;
import com.ibm.wbit.bpelpp.ActivityAdminTask;
import com.ibm.wbit.bpelpp.AdminTask;
import com.ibm.wbit.bpelpp.BPELPlusPackage;
import com.ibm.wbit.bpelpp.Task;
import com.ibm.wbit.index.IIndexManager;
import com.ibm.wbit.lineage.XMLStamper;
import com.ibm.wbit.tel.DocumentRoot;
import com.ibm.wbit.tel.TTask;
import com.ibm.wbit.tel.TaskFactory;
import com.ibm.wbit.tel.ui.util.ResourceUtils;
import com.ibm.wbit.tel.util.CustomTaskFactory;
import com.ibm.wbit.tel.util.TaskResourceFactoryImpl;
import com.ibm.wbit.tel.util.TaskResourceImpl;
import com.ibm.wbit.ui.InterfaceSelectionDialog;
import com.ibm.wbit.ui.WBIUIConstants;
import com.ibm.wbit.ui.logicalview.model.InterfaceArtifact;
import com.ibm.wbit.visual.utils.flatui.FlatFormAttachment;
import com.ibm.wbit.visual.utils.flatui.FlatFormData;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.commands.Command;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.actions.WorkspaceModifyOperation;
import org.eclipse.ui.dialogs.ListDialog;
import org.eclipse.ui.forms.events.HyperlinkAdapter;
import org.eclipse.ui.forms.events.HyperlinkEvent;
import org.eclipse.ui.forms.widgets.Hyperlink;
import org.eclipse.ui.PlatformUI;

/**
 * Property section for Task association
 */
public class TaskSection extends BPELPropertySection {

	public static final String copyright = "Licensed Material - Property of Example <<PART NUMBER - 5724-D15>> (C) Copyright Example Corp. 2004, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.".intern(); //$NON-NLS-1$

	protected Composite taskComposite;

	protected Button taskOpenNewButton, taskRemoveButton;

	protected Hyperlink taskNameText;

	protected Label descriptionLabel;

	/**
	 * The single adapter refreshes the task widgets only for notifications that isTaskAffected
	 * accepts, so unrelated model changes leave the widgets untouched.
	 */
	protected MultiObjectAdapter[] createAdapters()
	{
		return new MultiObjectAdapter[] {
				new MultiObjectAdapter() {
					public void notify(Notification notification) {
						if (isTaskAffected(notification))
							updateTaskWidgets();
					}
				}
		};
	}

	/**
	 * Any change made directly on an AdminTask, ActivityAdminTask or Task counts. Otherwise a
	 * change counts only when it touches the extension list and the value added or removed is a
	 * Task or TTask.
	 */
	protected boolean isTaskAffected(Notification notification)
	{
		if (notification.getNotifier() instanceof AdminTask)
			return true;
		
		if (notification.getNotifier() instanceof ActivityAdminTask)
			return true;
		
		if (notification.getNotifier() instanceof Task)
			return true;
		
		if (!ModelHelper.isExtensionListAffected(notification))
			return false;
		
		if (notification.getOldValue() instanceof Task || notification.getNewValue() instanceof Task)
			return true;
		
		if (notification.getOldValue() instanceof TTask || notification.getNewValue() instanceof TTask)
			return true;
		
		return false;
	}
	
	/**
	 * There are three states: no Task element, a Task whose reference is null, and a resolved
	 * TTask. The first two show the none text, disable the link and Remove, and label the button
	 * New. Only the third shows the task name and offers Open.
	 */
	protected void updateTaskWidgets()
	{
		Task task = getTask();
		
		if (task == null)
		{
			taskNameText.setText(Messages.getString("VariableImplDetails.--_None_--_5")); //$NON-NLS-1$
			
			taskNameText.setEnabled(false);
			
			taskOpenNewButton.setText(Messages.getString("TaskSection.New_1")); //$NON-NLS-1$
			
			taskRemoveButton.setEnabled(false);
		}
		else
		{
			// The Task's name feature holds the referenced TTask object rather than a string;
			// getTTask and getNextTaskNumber rely on the same cast.
			TTask tTask = (TTask)task.getName();
			
			if (tTask == null)
			{
				taskNameText.setText(Messages.getString("VariableImplDetails.--_None_--_5")); //$NON-NLS-1$
				
				taskNameText.setEnabled(false);
				
				taskOpenNewButton.setText(Messages.getString("TaskSection.New_2")); //$NON-NLS-1$
				
				taskRemoveButton.setEnabled(false);
				
				return;
			}
			else
			{
				String name = tTask.getName();
				
				taskNameText.setText(name);
				
				taskNameText.setEnabled(true);
				
				taskOpenNewButton.setText(Messages.getString("TaskSection.Open_1")); //$NON-NLS-1$
				
				taskRemoveButton.setEnabled(true);
			}
		}
		
		// Relayout is needed because the button text switches between New and Open, which changes
		// its width.
		taskComposite.layout(true);
	}
	
	/**
	 * @see com.ibm.wbit.bpel.ui.properties.BPELPropertySection#refresh()
	 */
	public void refresh() {
		super.refresh();
		
		updateTaskWidgets();
		
		descriptionLabel.setText(getDescription());
		
		taskComposite.layout(true);
	}
	
	
	/**
	 * @see com.ibm.wbit.bpel.ui.properties.BPELPropertySection#createClient(org.eclipse.swt.widgets.Composite)
	 */
	protected void createClient(Composite parent) {
		// The composite is attached at 0% and 100% on all four sides, so it fills the parent.
		taskComposite = createFlatFormComposite(parent);
			
		FlatFormData data = new FlatFormData();
		data.top = new FlatFormAttachment(0, 0);
		data.left = new FlatFormAttachment(0, 0);
		data.right = new FlatFormAttachment(100, 0);
		data.bottom = new FlatFormAttachment(100, 0);
		taskComposite.setLayoutData(data);	

		descriptionLabel = wf.createLabel(taskComposite, getDescription());
		
		// The initial Open text is only a placeholder; updateTaskWidgets replaces it on each
		// refresh.
		taskOpenNewButton = wf.createButton(taskComposite, Messages.getString("TaskSection.Open_2"), SWT.PUSH); //$NON-NLS-1$
		taskRemoveButton = wf.createButton(taskComposite, Messages.getString("TaskSection.Remove_1"), SWT.PUSH); //$NON-NLS-1$		
		
		Label partnerRoleEntityName = wf.createLabel(taskComposite, Messages.getString("TaskSection.Human_Task_1")); //$NON-NLS-1$
			
		// The link starts empty; its text comes from updateTaskWidgets.
		taskNameText = wf.createHyperlink(taskComposite, "", SWT.NULL); //$NON-NLS-1$
		
		taskNameText.addHyperlinkListener(new HyperlinkAdapter() {
			public void linkActivated(HyperlinkEvent e) {
				openTask();
			}
		});
		
		FlatFormData data2 = new FlatFormData();
		data2.top = new FlatFormAttachment(0,0);
		data2.left = new FlatFormAttachment(0,0);
		descriptionLabel.setLayoutData(data2);
		
		FlatFormData data_a = new FlatFormData();
		// The link starts at an offset computed from the Human Task label's width, which leaves
		// room for that label to its left.
		data_a.left = new FlatFormAttachment(0, BPELUtil.calculateLabelWidth(partnerRoleEntityName, 85));
		data_a.top = new FlatFormAttachment(descriptionLabel, 3);
		taskNameText.setLayoutData(data_a);
		
		FlatFormData data_b = new FlatFormData();
		data_b.left = new FlatFormAttachment(0,0);
		// The label's right edge sits 5 pixels left of the link, and its top is 3 pixels below the
		// link's top.
		data_b.right = new FlatFormAttachment(taskNameText, -5);
		data_b.top = new FlatFormAttachment(taskNameText, 3, SWT.TOP);
		partnerRoleEntityName.setLayoutData(data_b);
		
		FlatFormData centerFD = new FlatFormData();
		// The first button starts 5 pixels left of the horizontal center. Both buttons span from 2
		// pixels above the link's top to 2 pixels below the label's bottom.
		centerFD.left = new FlatFormAttachment(50,-5);
		centerFD.top = new FlatFormAttachment(taskNameText, -2, SWT.TOP);
		centerFD.bottom = new FlatFormAttachment(partnerRoleEntityName, 2, SWT.BOTTOM);
		taskOpenNewButton.setLayoutData(centerFD);
		
		taskOpenNewButton.addSelectionListener( new SelectionListener() {

			public void widgetDefaultSelected(SelectionEvent e) {}

			
			// Opens the task when a TTask is referenced and creates one otherwise, matching the
			// text updateTaskWidgets gave this button.
			public void widgetSelected(SelectionEvent e) {
				if (getTTask() != null)
					openTask();
				else
					createNewTask();
			}
		});
		
		FlatFormData rightButtonFD = new FlatFormData();
		rightButtonFD.left = new FlatFormAttachment(taskOpenNewButton, 5);
		rightButtonFD.top = new FlatFormAttachment(taskNameText, -2, SWT.TOP);
		rightButtonFD.bottom = new FlatFormAttachment(partnerRoleEntityName, 2, SWT.BOTTOM);
		taskRemoveButton.setLayoutData(rightButtonFD);
		
		taskRemoveButton.addSelectionListener(new SelectionListener() {

			public void widgetDefaultSelected(SelectionEvent e) {}

			public void widgetSelected(SelectionEvent e) {
				removeTask();
			}
		});
			
		PlatformUI.getWorkbench().getHelpSystem().setHelp(taskComposite, "com.ibm.wbit.bpel.ui.HTK010"); //$NON-NLS-1$
	}	
	
	
	/**
	 * The TTask is opened in its editor only when it resolves. An EMF proxy means the referenced
	 * task could not be loaded, so an error dialog is shown instead.
	 */
	protected void openTask() {
		TTask itel = getTTask();
		
		if (itel != null && !itel.eIsProxy())
			BPELUtil.openEditor(itel,getBPELEditor());
		else
			MessageDialog.openError(getPart().getSite().getShell(), 
					Messages.getString("TaskSection.Error_1"), Messages.getString("TaskSection.Could_not_be_located_1")); //$NON-NLS-1$ //$NON-NLS-2$
	}
	
	/**
	 * The Task Class is loaded by name on first use in getTask. Because the field is static, all
	 * sections share it.
	 */
	static Class taskClass = null;
	
	/**
	 * Looks up the Task extensibility element of the current input. Returns null when there is no
	 * input.
	 */
	protected Task getTask() {
		EObject target = getInput();
		
		if (target == null)
			return null;
		
		Class c = taskClass;
		
		if (c == null) {
			try {
				c = Class.forName("com.ibm.wbit.bpelpp.Task"); //$NON-NLS-1$
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			
			taskClass = c;
		}		
		
		return (Task) ModelHelper.getExtensibilityElement(target, c);
	}
	
	/**
	 * Returns null both when the input has no Task element and when the Task references no TTask.
	 */
	protected TTask getTTask() {
		Task task = getTask();
		
		if (task == null)
			return null;
		
		return (TTask) task.getName();
	}	
	
	
	/**
	 * The work runs in a WorkspaceModifyOperation, so creating the file, setting its charset,
	 * stamping and indexing form one workspace change. run(null) supplies no progress monitor.
	 * Failures are logged, not shown to the user.
	 */
	protected void createNewTask() {
		WorkspaceModifyOperation op = new WorkspaceModifyOperation() {
			protected void execute(IProgressMonitor progressMonitor) throws CoreException, InvocationTargetException, InterruptedException {
				// find an unused task file name next to the BPEL file
				Process process = ModelHelper.getProcess(getInput());
				IFile bpelFile = BPELUtil.getBPELFile(ModelHelper.getProcess(getInput()));
				IPath fullPath = bpelFile.getFullPath();
				String name = null;
				// Numbering starts one past the highest generated number already in the model, and
				// the loop increments it until no file of that name exists. Example: for process
				// Order with OrderTask2 in the model and OrderTask3.itel on disk, it tries 3,
				// finds the file, and settles on OrderTask4.
				int taskNumber = getNextTaskNumber();
				IPath newPathInWorkspace = null;
				while (name == null) {
					name = process.getName()+"Task"+taskNumber; //$NON-NLS-1$
					
					// The candidate file goes in the BPEL file's folder, with an .itel extension.
					newPathInWorkspace = fullPath.removeLastSegments(1).append(name+".itel"); //$NON-NLS-1$
					
					if (ResourcesPlugin.getWorkspace().getRoot().getFile(newPathInWorkspace).exists()) {
						name = null;
						taskNumber++;
					}
				}
				
				// The task URI uses the final taskNumber, so its suffix matches the file name,
				// e.g. namespace/Task4.
				URI newTaskURI = URI.createURI(process.getTargetNamespace()+"/Task"+taskNumber); //$NON-NLS-1$
				
				URI newTaskPlatformURI = URI.createPlatformResourceURI(newPathInWorkspace.toString());
				
				TTask newTask = createTTask(name, newTaskURI, newTaskPlatformURI);
				
				// A null result means the user cancelled a dialog or the save failed; nothing more
				// is done then.
				if (newTask == null)
					return;
				
				IFile newTaskFile = ResourcesPlugin.getWorkspace().getRoot().getFile(newPathInWorkspace);
				// The file charset comes from the XML model plugin's outputCodeset preference.
				newTaskFile.setCharset(XMLModelPlugin.getDefault().getPluginPreferences().getString("outputCodeset"), progressMonitor); //$NON-NLS-1$
				
				XMLStamper lineageStamper = new XMLStamper();
    			// The new file is stamped with the BPEL file as its source and is then added to
    			// the index.
    			lineageStamper.stamp(newTaskFile, new IFile[] {bpelFile}, null);
      			IIndexManager.INSTANCE.addFileToIndex(newTaskFile, null);
      			
				// The command attaches the new task first, so the openTask call that follows finds
				// the new reference through getTTask.
				getCommandFramework().execute(wrapInShowContextCommand(getSetTaskCommand(newTask)));
				
				openTask();
			}
		};
		
		try {
			op.run(null);
		} catch (InvocationTargetException e) {
			BPELExtensionsUIPlugin.log(e);
		} catch (InterruptedException e) {
			BPELExtensionsUIPlugin.log(e);
		}
	}	
	
	/**
	 * An interface dialog scoped to the BPEL file's project is followed by an operation picker;
	 * cancelling either returns null before anything is written. The task is built by
	 * CustomTaskFactory and wrapped in a DocumentRoot whose wsdl prefix maps to the port type's
	 * namespace. It is saved at platformResourceURI, and an IOException on save is logged and
	 * yields null.
	 */
	protected TTask createTTask(String name, URI name_uri, URI platformResourceURI) {
		IProject project = getBPELFile().getProject();
		
		InterfaceSelectionDialog dialog = new InterfaceSelectionDialog(getBPELEditor().getSite().getShell(),
				WBIUIConstants.INDEX_QNAME_INTERFACE, project);
		
		if (dialog.open() != Window.OK)
			return null;
				
		InterfaceArtifact interfaceArtifact = (InterfaceArtifact) dialog.getFirstResult();
		
		PortType type = BPELUtil.getPortTypeFromArtifact(interfaceArtifact, getBPELEditor().getResourceSet());
		
		Operation operation = browseForOperation(type);
		
		if (operation == null)
			return null;
		
		URI interfaceURI = type.eResource().getURI();
		
		TTask taskTEL = CustomTaskFactory.getInstance().createDefaultOTask(name, name_uri, type, operation, 
				interfaceURI, type.getQName().getNamespaceURI(), "http://schemas.xmlsoap.org/wsdl/", true); //$NON-NLS-1$
		
		TaskResourceImpl newTaskResource = (TaskResourceImpl) new TaskResourceFactoryImpl().createResource(platformResourceURI);
		DocumentRoot documentRoot = TaskFactory.eINSTANCE.createDocumentRoot();
		documentRoot.getXMLNSPrefixMap().put("wsdl", type.getQName().getNamespaceURI()); //$NON-NLS-1$
		
		documentRoot.setTask(taskTEL);
		newTaskResource.getContents().add(documentRoot);
		
		try {
			ResourceUtils.getInstance().saveResource(newTaskResource);
		} catch (IOException e) {
			BPELExtensionsUIPlugin.log(e);
			return null;
		}
		
		return taskTEL;
	}
	
	/**
	 * The command is issued only when a Task element exists. Passing null to SetTTaskCommand
	 * clears the reference.
	 */
	protected void removeTask()
	{
		if (getTask() != null)
			getCommandFramework().execute(wrapInShowContextCommand(getSetTaskCommand(null)));
	}
	
	/**
	 * Creation and removal both go through this method. It targets the BPELPlus Task feature of
	 * the current input.
	 */
	protected Command getSetTaskCommand(TTask task)
	{
		return new SetTTaskCommand(getInput(), BPELPlusPackage.eINSTANCE.getTask(), task);
	}
	
	/**
	 * Scans every object in the process for Tasks whose TTask name starts with the process name.
	 * It parses the text after the process name plus "Task" as an int and returns the largest
	 * value plus 1. Example: for process Order holding OrderTask1 and OrderTask3 the result is 4,
	 * and with no matches it is 1. Names that are too short or have a non-numeric suffix throw and
	 * are skipped.
	 */
	protected int getNextTaskNumber()
	{
		Process process = ModelHelper.getProcess(getInput());
		int taskNumber = 0;
		
		TreeIterator iterator = process.eAllContents();
		
		while (iterator.hasNext()) {
			Object object = iterator.next();
			
			if (!(object instanceof Task))
				continue;
			
			TTask task = (TTask) ((Task) object).getName();
			
			if (task == null)
				continue;
			
			String taskName = task.getName();
			
			if (taskName == null || !taskName.startsWith(process.getName()))
				continue;
			
			try {
				int number = Integer.parseInt(taskName.substring(process.getName().length() + "Task".length())); //$NON-NLS-1$
				
				if (number > taskNumber)
					taskNumber = number;
			} catch (Exception e) {
				// not a generated task name
			}
		}
		
		return taskNumber+1;
	}
	
	/**
	 * Supplies the top label's text, which is set at creation and again on each refresh.
	 */
	protected String getDescription()
	{
		return Messages.getString("TaskSection.Potential_starters_text_1"); //$NON-NLS-1$
	}
	
	/**
	 * Lists the port type's operations by name, with the first one preselected. Returns null on
	 * cancel or unless exactly one operation is chosen.
	 */
	protected Operation browseForOperation(PortType type)
	{
		ListDialog dialog = new ListDialog(getBPELEditor().getSite().getShell());
		
		dialog.setTitle(Messages.getString("TaskSection.0")); //$NON-NLS-1$
		dialog.setMessage(Messages.getString("TaskSection.1")); //$NON-NLS-1$
		
		dialog.setContentProvider( new IStructuredContentProvider() {

			public Object[] getElements(Object input) {
				// The content provider handles only a List input; any other input yields null
				// elements.
				if (input instanceof List)
					return ((List) input).toArray(new Object[((List) input).size()]);
				
				return null;
			}

			public void dispose() {}

			public void inputChanged(Viewer viewer, Object oldInput,
					Object newInput) {
			}
		});
		
		dialog.setLabelProvider( new LabelProvider() {

			public String getText(Object element) {
				if (element instanceof Operation)
					return ((Operation) element).getName();
				
				return super.getText(element);
			}
			
		});
		
		List operations = type.getOperations();
		
		dialog.setInput(operations);
		
		if (operations.size() > 0)
			dialog.setInitialSelections(new Object[] { operations.get(0) });

		if (dialog.open() != Window.OK)
			return null;
		
		Object[] result = dialog.getResult();
		
		if (result.length != 1)
			return null;
		
		return (Operation) result[0];
	}
}
