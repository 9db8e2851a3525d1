/*
 * Builds a wizard page where the user picks which process custom properties to use for the
 * selected human tasks. createControl first fills customProperties with each process container and
 * its custom properties sorted by name, then shows that map in a checkbox tree with every item
 * checked. Each check change, tree selection or button press calls selectionChanged. It rebuilds
 * selectedCustomProperties from the checked leaves and shows a warning while any one container has
 * more than ten. Callers read the result through getSelectedCustomProperties.
 */
package com.ibm.wbit.tel.client.generation.jsf.gui;

import com.ibm.wbit.bpel.Process;
import com.ibm.wbit.bpelpp.CustomProperty;
import com.ibm.wbit.tel.client.generation.model.Container;
import com.ibm.wbit.tel.client.generation.model.HumanTask;
import com.ibm.wbit.tel.editor.client.generation.GeneratorWizardPage;
import com.ibm.wbit.tel.editor.component.ComponentFactory;
import com.ibm.wbit.tel.editor.component.ILogger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.viewers.CheckStateChangedEvent;
import org.eclipse.jface.viewers.CheckboxTreeViewer;
import org.eclipse.jface.viewers.ICheckStateListener;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.PlatformUI;

/**
 * <p><b>This class is not intended for use by other programs or code</b>.
 * This class is a Wizard Page that collects user preferences in conjunction with
 * JSF-based Human Task editor generation.  This wizard page lets the user
 * select the process custom properties used when generating the
 * specified Human Tasks.
 */
@SuppressWarnings("unchecked")
public class JSFGeneratorWizardPage2 extends GeneratorWizardPage {
	
	/** Copyright notice */
	final public static String copyright =    ("Licensed Material - Property of Northwind\n "+ //$NON-NLS-1$
												 "5724-I66\n"+ //$NON-NLS-1$
	                                                        "(C) Copyright Northwind Ltd. 2000, 2007 - All Rights Reserved.\n"+ //$NON-NLS-1$
	                                                        "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Ltd.").intern(); //$NON-NLS-1$

	/**
	 * Used only for the trace lines around the help-context setup.
	 */
	private final ILogger logger = ComponentFactory.getInstance().getLogger();
	/**
	 * Maps each process Container to its name-sorted List of CustomProperty objects. It is filled
	 * once by initCustomProperties and is the tree's input. Containers without custom properties
	 * are never added, so they get no tree node.
	 */
	private final Map customProperties = new HashMap();
	/**
	 * Maps each Container to the List of names (String) of its checked properties. It is replaced
	 * by a new map on every rebuild, so a reference taken earlier goes stale. Containers with
	 * nothing checked have no entry.
	 */
	private Map selectedCustomProperties = new HashMap();
	
	/**
	 * Stays null until createControl has run.
	 */
	public CheckboxTreeViewer treeViewer = null;

	/**
	 * Registers the page under a fixed name and takes its title and description from the message
	 * bundle.
	 */
	public JSFGeneratorWizardPage2() {
		super("JSFGeneratorPage2"); //$NON-NLS-1$
		setTitle(Messages.getString("JSFClientWizard.title")); //$NON-NLS-1$
		setDescription(Messages.getString("JSFClientWizard.page2Description")); //$NON-NLS-1$
	}

	/**
	 * The order matters here. customProperties must be filled before the tree gets it as input,
	 * and the help id needs treeViewer, which only exists after the controls are built.
	 */
	public void createControl(Composite parent) {
		initCustomProperties();
		Composite container = new Composite(parent, SWT.NONE);
		// Three columns: the label, the tree and the button column.
		GridLayout layout = new GridLayout(3, false);
		layout.horizontalSpacing = 5;
		layout.verticalSpacing = 15;
		container.setLayout(layout);
		
		createCPSelectionControls(container);
		setHelpContextIds();	
		setControl(container);
	}
	
	private void createCPSelectionControls(Composite parent){
		Label label = new Label(parent, SWT.NONE);
		GridData gd = new GridData();
		gd.verticalAlignment = SWT.BEGINNING;
		label.setLayoutData(gd);
		label.setText(Messages.getString("JSFClientWizard.customProperties")); //$NON-NLS-1$
		// The content and label providers below read the Container-to-list map given to setInput.
		treeViewer = new CheckboxTreeViewer(parent);
		GridData gridData = new GridData(GridData.FILL_BOTH);
		treeViewer.getControl().setLayoutData(gridData);
		treeViewer.setContentProvider(new CPTreeContentProvider());
		treeViewer.setLabelProvider(new CPTreeLabelProvider());
		treeViewer.setInput(customProperties);	
		treeViewer.getControl().setToolTipText(Messages.getString("JSFClientWizard.customPropertiesTT")); //$NON-NLS-1$
		addSelectionChangedListener(treeViewer);
		addCheckStateListener(treeViewer);
		// Expanding first creates the child items, then every top-level subtree is checked, so the
		// page opens with all properties selected.
		treeViewer.expandAll();
		for(int k=0;k<treeViewer.getTree().getItems().length;k++){
			TreeItem item = treeViewer.getTree().getItems()[k];
			treeViewer.setSubtreeChecked(item.getData(), true);
		}
		// Builds the initial selection map and warning state from the all-checked tree.
		selectionChanged(treeViewer);
		
		Composite buttons = new Composite(parent, SWT.NONE);
		gd = new GridData();
		gd.verticalAlignment = SWT.BEGINNING;
		buttons.setLayoutData(gd);
		buttons.setLayout(new GridLayout(1, false));
			
		Button selectAllButton = new Button(buttons, SWT.NONE);
		selectAllButton.setText(Messages.getString("JSFClientWizard.selectAll")); //$NON-NLS-1$
		selectAllButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		addSelectAllListener(selectAllButton,treeViewer);	
		
		Button deselectAllButton = new Button(buttons, SWT.NONE);
		deselectAllButton.setText(Messages.getString("JSFClientWizard.deselectAll")); //$NON-NLS-1$
		deselectAllButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		addDeselectAllListener(deselectAllButton,treeViewer);	
		// With no processes or no custom properties the tree is empty, so both buttons are
		// disabled.
		if(customProperties.isEmpty()){
			selectAllButton.setEnabled(false);
			deselectAllButton.setEnabled(false);
		}
		
	}
	
	private void addDeselectAllListener(Button button, final CheckboxTreeViewer treeViewer) {
		button.addSelectionListener(new SelectionListener() {
			public void widgetSelected(SelectionEvent e) {
				// Clearing both the check and the gray state also removes partial marks from
				// container nodes.
				treeViewer.setCheckedElements(new Object[0]);
				treeViewer.setGrayedElements(new Object[0]);
				selectionChanged(treeViewer);
			}
			public void widgetDefaultSelected(SelectionEvent e) {
				widgetSelected(e);
			}
		  });		
	}

	private void addSelectAllListener(Button button, final CheckboxTreeViewer treeViewer) {
		button.addSelectionListener(new SelectionListener() {
			public void widgetSelected(SelectionEvent e) {
				// Checks each top-level container together with all of its properties, the same as
				// the initial state.
				for(int k=0;k<treeViewer.getTree().getItems().length;k++){
					TreeItem item = treeViewer.getTree().getItems()[k];
					treeViewer.setSubtreeChecked(item.getData(), true);
				}
				selectionChanged(treeViewer);
			}
			public void widgetDefaultSelected(SelectionEvent e) {
				widgetSelected(e);
			}
		  });		
	}

	private void addCheckStateListener(final CheckboxTreeViewer treeViewer) {
		treeViewer.addCheckStateListener(new ICheckStateListener(){
			public void checkStateChanged(CheckStateChangedEvent event) {
				Object element = event.getElement();
				// A container click clears its gray mark and copies its own new state to all of
				// its properties.
				if(element instanceof Container) {
					treeViewer.setGrayed(element, false);
					if(event.getChecked()){
						treeViewer.setSubtreeChecked(element, true);
					} else {
						treeViewer.setSubtreeChecked(element, false);
					}
				} else {
					// A property click recomputes its container from the checked state of its
					// siblings.
					ITreeContentProvider contentProvider = (ITreeContentProvider)treeViewer.getContentProvider();
					Object parent = contentProvider.getParent(element);
					Object[] children = contentProvider.getChildren(parent);
					
					List checked = getCheckedChildren(children);
					// If some but not all siblings are checked, the container is grayed. If all
					// are checked, the gray mark is cleared; in that case the event was a check,
					// so the container is checked again just below.
					if(checked.size() < children.length){
						treeViewer.setGrayed(parent, true);
					} else {
						treeViewer.setGrayChecked(parent, false);
					}
					if(event.getChecked()){
						treeViewer.setChecked(parent, true);
					} else if(checked.size() == 0){
						treeViewer.setChecked(parent, false);
						treeViewer.setGrayChecked(parent, false);
					}
				}
				// Rebuilds the map and refreshes the ten-property warning.
				JSFGeneratorWizardPage2.this.selectionChanged(treeViewer);	
			}
			/**
			 * Returns those of the given elements that are checked in the tree.
			 */
			private List getCheckedChildren(Object[] children) {
				List list = new ArrayList();
				for(int i=0;i<children.length;i++){
					if(treeViewer.getChecked(children[i])){
						list.add(children[i]);
					}
				}
				return list;
			}			
		});		
	}

	/**
	 * Only CustomProperty leaves count, and they are grouped under the parent the content provider
	 * reports. Container nodes, checked or grayed, are skipped.
	 */
	protected void createSelectedCustomPropertyMap(CheckboxTreeViewer treeViewer) {
		selectedCustomProperties = new HashMap();
		ITreeContentProvider contentProvider = (ITreeContentProvider)treeViewer.getContentProvider();
		Object[] checked = treeViewer.getCheckedElements();
		for(int i=0;i<checked.length;i++){
			Object element = checked[i];
			if(element instanceof CustomProperty) {
				Object container = contentProvider.getParent(element);
				List list = (List)selectedCustomProperties.get(container);
				CustomProperty customProperty = (CustomProperty)element;
				// The first name for a container creates its list, and later names are appended in
				// checked-element order.
				if(list==null){
					List tmp = new ArrayList();
					tmp.add(customProperty.getName());
					selectedCustomProperties.put(container, tmp);
				} else {
					list.add(customProperty.getName());
				}
			}
		}
	}

	private List getProcesses(){
		// The tasks come from the inherited getSelectedHumanTasks.
		HumanTask[] tasks = getSelectedHumanTasks();
		List processes = new ArrayList();
		for(int i=0;i<tasks.length;i++){
			HumanTask task = tasks[i];
			// collect the process containers of tasks of type 0 and 1
			if(task.getType() == 0 || task.getType() == 1){
				// The task's container's container is cast to Container. One process can be added
				// more than once if several tasks share it.
				processes.add((Container)task.eContainer().eContainer());
			}
		}
		return processes;
	}

	private void initCustomProperties() {
		// A container listed twice is processed again, and put replaces its earlier entry.
		List processes = getProcesses();
		Iterator it = processes.iterator();
		while(it.hasNext()){
			Container container = (Container)it.next();
			List properties = new ArrayList();
			Process process = (Process)container.getModel();
			// Only CustomProperty instances among the process's extensibility elements are kept.
			Iterator it2 = process.getEExtensibilityElements().iterator();
			while(it2.hasNext()){
				Object obj = it2.next();
				if(obj instanceof CustomProperty){
					properties.add(((CustomProperty)obj));
				}
			}
			Collections.sort(properties,new Comparator(){
				public int compare(Object arg0, Object arg1) {
					CustomProperty cp1 = (CustomProperty)arg0;
					CustomProperty cp2 = (CustomProperty)arg1;
					if(cp1.equals(cp2)){
						return 0;
					}
					// The list is ordered by name in ascending String order, so the tree shows
					// properties alphabetically.
					return cp1.getName().compareTo(cp2.getName());
				}
			});
			if(!properties.isEmpty()){
			   customProperties.put(container, properties);
			}
		}	
	}
	
	public List getSelectedCustomProperties(Container container) {
		// Returns null for a container with no checked properties or one not in the tree.
		return (List)selectedCustomProperties.get(container);
	}
	
	public Map getSelectedCustomProperties() {
		// Returns the live map of the latest rebuild. A later check change replaces it rather than
		// changing it.
		return selectedCustomProperties;
	}
	
	void setHelpContextIds() {
		if(logger.isTracing()){logger.writeTrace("JSFGenerationWizardPage2 - setHelpContextIds");} //$NON-NLS-1$
		// Requires treeViewer to be created already.
		PlatformUI.getWorkbench().getHelpSystem().setHelp(treeViewer.getControl(), "com.ibm.wbit.tel.ui.HTMWiz0015"); //$NON-NLS-1$
		if(logger.isTracing()){logger.writeTrace("JSFGenerationWizardPage2 - setHelpContextIds finished");} //$NON-NLS-1$
	}

	/**
	 * Rebuilds the selection map and warns when more than ten custom
	 * properties of one process are selected.
	 */
	private void selectionChanged(CheckboxTreeViewer treeViewer) {
		// Runs before the check so that it sees the current checked state.
		createSelectedCustomPropertyMap(treeViewer);
		boolean displayMessage = false;
		Iterator it = selectedCustomProperties.keySet().iterator();
		while(it.hasNext()){
			Object container = it.next();
			List properties = (List)selectedCustomProperties.get(container);
			// The limit is per container, not a total. Example: 6 + 6 across two processes gives
			// no warning, but 11 in one process does.
			if(properties.size() > 10) {
				displayMessage = true;
				break;
			}
		}
		if(displayMessage) {
			setMessage(Messages.getString("JSFClientWizard.tenCPRestriction"), IMessageProvider.WARNING); //$NON-NLS-1$
		} else {
			// Clears the warning as soon as every container is back to ten or fewer.
			setMessage(null);
		}
	}

	private void addSelectionChangedListener(final CheckboxTreeViewer treeViewer) {
		treeViewer.addSelectionChangedListener(new ISelectionChangedListener() {
			public void selectionChanged(SelectionChangedEvent event) {
				// A row selection change also rebuilds the map, using the outer method rather than
				// this listener's own selectionChanged.
				JSFGeneratorWizardPage2.this.selectionChanged(treeViewer);	
			}			
		});
	}

}
