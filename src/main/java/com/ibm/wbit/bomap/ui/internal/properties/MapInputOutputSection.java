/*
 * Property section that shows two checkbox trees, inputs on the left and outputs on the right,
 * both built over the map root. The checks mark which elements the selected property map uses.
 * Ticking or clearing a box builds a transformation command and runs it on the command stack. The
 * checks are rebuilt from the model when the model is set, when a tree is expanded, and when an
 * EMF adapter on the property map's transformation object reports a change to its input or output
 * feature. addModelListeners and removeModelListeners place that adapter according to the map
 * type, and modelChanged moves it onto values added later.
 */
package com.ibm.wbit.bomap.ui.internal.properties;

import com.ibm.wbiserver.map.plugin.model.BusinessObjectMap;
import com.ibm.wbiserver.map.plugin.model.PropertyMap;
import com.ibm.wbiserver.map.plugin.model.impl.PropertyMapImpl;
import com.ibm.wbit.bomap.ui.BOMapUIPlugin;
import com.ibm.wbit.bomap.ui.util.CommonTransformationCreationUtils;
import com.ibm.wbit.bomap.ui.util.MappingConnectionUtils;
import com.ibm.xtools.common.ui.properties.TabbedPropertySheetPage;
import com.ibm.xtools.common.ui.properties.TabbedPropertySheetWidgetFactory;

import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.util.EContentAdapter;
import org.eclipse.gef.commands.Command;
import org.eclipse.jface.viewers.CheckStateChangedEvent;
import org.eclipse.jface.viewers.ICheckStateListener;
import org.eclipse.jface.viewers.ITreeViewerListener;
import org.eclipse.jface.viewers.TreeExpansionEvent;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;

public class MapInputOutputSection extends AbstractConnectionPropertySection implements Listener, ICheckStateListener, ITreeViewerListener {

	public static final String copyright = "Licensed Material - Property of IBM " + //$NON-NLS-1$
			" 5724-I66 (C) Copyright IBM Corporation 2005, 2007 - All Rights Reserved. Note to U.S. Government Users "  //$NON-NLS-1$
			+ "Restricted Rights - Use, duplication or disclosure " + "restricted by GSA ADP Schedule Contract with IBM Corp.".intern(); //$NON-NLS-1$ //$NON-NLS-2$
	
	/**
	 * Used to display inputs
	 */
	protected StructuredCheckboxTreeViewer fInputsViewer = null;
	
	/**
	 * Used to diaplay outputs
	 */
	protected StructuredCheckboxTreeViewer fOutputsViewer = null;
	
	/**
	 * Feature names that tell fAdapter which tree's checks to rebuild.
	 */
	private final String PROPERTY_NAME_INPUT = "input"; //$NON-NLS-1$
	private final String PROPERTY_NAME_OUTPUT = "output"; //$NON-NLS-1$
	
	/**
	 * Placed on the current transformation object; EContentAdapter's own handling runs first, then
	 * only the tree whose feature changed has its checks rebuilt.
	 */
	protected final EContentAdapter fAdapter = new EContentAdapter() {
		@Override
		public void notifyChanged(Notification notification) {
			// Notifications without a new value, such as removals, are dropped before any
			// handling, so no check rebuild follows them.
			if (notification.getNewValue()==null) return;
			super.notifyChanged(notification);			
			
			String propertyName = null;
			
			if (notification.getFeature() != null) {
				propertyName = ((EStructuralFeature) notification.getFeature()).getName();
			}
				
			if(PROPERTY_NAME_INPUT.equals(propertyName)) {
				setSelectedItems(true);
			}
			else if (PROPERTY_NAME_OUTPUT.equals(propertyName)) {
				setSelectedItems(false);			
			}
		}
	};
	
	public MapInputOutputSection() {
	   super();
	}
	
	public void createControls(Composite parent, TabbedPropertySheetPage aTabbedPropertySheetPage)
	{
		super.createControls(parent, aTabbedPropertySheetPage);
		
		final TabbedPropertySheetWidgetFactory factory= getWidgetFactory();
		
		Composite composite = factory.createComposite(parent);
		// Two equal-width columns: the labels fill the first row and the two trees the second, so
		// inputs sit above inputs and outputs above outputs.
		GridLayout gLayout = new GridLayout(2, true);
		gLayout.horizontalSpacing = 15;
		gLayout.marginWidth = 10;
		composite.setLayout(gLayout);
		GridData gdata = new GridData(GridData.FILL_BOTH);
		composite.setLayoutData(gdata);
		
		BusinessObjectMap boMap = getEditor().getMappingRoot();
		
		Label inputs = factory.createLabel(composite, BOMapUIPlugin.getResourceString("propertySection.label.inputs")); //$NON-NLS-1$
		gdata = new GridData(GridData.VERTICAL_ALIGN_BEGINNING);
		gdata.horizontalSpan = 1;
		inputs.setLayoutData(gdata);

		Label outputs = factory.createLabel(composite, BOMapUIPlugin.getResourceString("propertySection.label.outputs")); //$NON-NLS-1$
		gdata = new GridData(GridData.VERTICAL_ALIGN_BEGINNING);
		gdata.horizontalSpan = 1;
		outputs.setLayoutData(gdata);
		
		fInputsViewer = new StructuredCheckboxTreeViewer(composite, SWT.H_SCROLL | SWT.V_SCROLL);
		// The true flag makes the left tree list the map's inputs in addition to the outputs and
		// temp variables.
		MapInOutContentProvider cp = new MapInOutContentProvider(true);
		fInputsViewer.setContentProvider(cp);
		MapInOutLabelProvider lp = new MapInOutLabelProvider();
		fInputsViewer.setLabelProvider(lp);
		// Level 2 opens the root rows on creation so their direct children are visible.
		fInputsViewer.setAutoExpandLevel(2);
		fInputsViewer.setInput(boMap);
		gdata = new GridData(GridData.FILL_HORIZONTAL);
		gdata.heightHint = 150;
		gdata.horizontalSpan=1;
	    fInputsViewer.getTree().setLayoutData(gdata);
	    // Expanding a tree calls treeExpanded, which rebuilds the check state for that tree.
	    fInputsViewer.addTreeListener(this);
			
		fOutputsViewer = new StructuredCheckboxTreeViewer(composite, SWT.H_SCROLL | SWT.V_SCROLL);
		MapInOutContentProvider cp2 = new MapInOutContentProvider(false);
		fOutputsViewer.setContentProvider(cp2);
		
		MapInOutLabelProvider lp1 = new MapInOutLabelProvider();
		fOutputsViewer.setLabelProvider(lp1);
		fOutputsViewer.setAutoExpandLevel(2);
		fOutputsViewer.setInput(getEditor().getMappingRoot());
		gdata = new GridData(GridData.FILL_HORIZONTAL);
		gdata.heightHint = 150;
		gdata.horizontalSpan=1;
	    fOutputsViewer.getTree().setLayoutData(gdata);
		fOutputsViewer.addTreeListener(this);
	    
		// Check listeners are added last, after both trees have their input.
		attachListeners();
    }
	
	protected void attachListeners() {
		fInputsViewer.addCheckStateListener(this);
		fOutputsViewer.addCheckStateListener(this);
	}

	/**
	 * Only the input tree's control is tested; its disposal is taken to mean both trees are gone.
	 */
	protected void detachListeners() {
		//this can get called after the dispose
		
		if(fInputsViewer.getControl().isDisposed()) {
			return;
		}
		fInputsViewer.removeCheckStateListener(this);
		fOutputsViewer.removeCheckStateListener(this);
	}
	
	/**
	 * The viewer that fired the event decides input versus output. A tick adds the element to the
	 * existing transformation. Clearing a box builds a change-single command with null and the
	 * element. The command runs only if it exists and canExecute is true; otherwise the model is
	 * left unchanged.
	 */
	public void checkStateChanged(CheckStateChangedEvent event) {
		Command command = null;
		if (event.getSource() == fInputsViewer) {
			Object selectedInput = event.getElement();
			if (event.getChecked()) {
				command = CommonTransformationCreationUtils.getAddToExistingTransformationCommand(selectedInput, null, (PropertyMapImpl) getModel());
			}
			else {
				command = CommonTransformationCreationUtils.getChangeSingleInputCommand(null, selectedInput, (PropertyMapImpl) getModel());
			}
		}
		else if (event.getSource() == fOutputsViewer) {
			Object selectedOutput = event.getElement();
			if (event.getChecked()) {
				command = CommonTransformationCreationUtils.getAddToExistingTransformationCommand(null, selectedOutput, (PropertyMapImpl) getModel());
			}
			else {
				command = CommonTransformationCreationUtils.getChangeSingleOutputCommand(null, selectedOutput, (PropertyMapImpl) getModel(), false);
			}
		}
		
		if (command != null && command.canExecute()) {
			getCommandStack().execute(command);
		}
	}

	public void handleEvent(Event event) {
	}
	
	protected void refreshXPaths() {
	}
	
	/**
	 * Rebuilds the checks of both trees, inputs first.
	 */
	protected void setSelectedItems(){
		setSelectedItems(true);
		setSelectedItems(false);

	}
	
	/**
	 * Replaces the whole check state of one tree with the model's current inputs or outputs from
	 * MappingConnectionUtils. The model must be a PropertyMapImpl for the cast to hold.
	 */
	protected void setSelectedItems(boolean isInput) {
		if (fInputsViewer.getControl().isDisposed()) return;
		List list;
		PropertyMapImpl propMap = (PropertyMapImpl) getModel();		
		if(isInput){
			list = MappingConnectionUtils.getPropertyMapModelObjectInputs(propMap);
			fInputsViewer.setCheckedElements(list.toArray());
		}
		else{
			list = MappingConnectionUtils.getPropertyMapModelObjectOutputs(propMap);
			fOutputsViewer.setCheckedElements(list.toArray());				
		}
	}


	@Override
	public void enableControls(boolean enableListeners) {
	}
	
	/**
	 * With a null model the trees keep their previous checks.
	 */
	public void setModel(Object newModel) {		
		super.setModel(newModel);
		if (newModel != null) {
			setSelectedItems();
			refreshXPaths();
		}
	}

	public void treeCollapsed(TreeExpansionEvent event) {
		
	}

	public void treeExpanded(TreeExpansionEvent event) {
		// Any viewer other than the input tree is treated as the output tree.
		if (event.getTreeViewer() == fInputsViewer) setSelectedItems(true);
		else setSelectedItems(false);
	}
	
	/**
	 * Attaches the adapter to the transformation of the current property map
	 */
	@Override
	public void addModelListeners() {
		super.addModelListeners();
		// Nothing is attached when the model is missing or is not an EObject; otherwise the
		// adapter goes on the transformation that matches the map type.
		if (getModel()==null || !(getModel() instanceof EObject)) return;
		PropertyMapImpl model = (PropertyMapImpl)getModel();
		addOrRemoveAdapter(model, model.getMapType(), true);
	}
	
	@Override
	public void removeModelListeners() {
		super.removeModelListeners();
		if (getModel()==null || !(getModel() instanceof EObject)) return;
		PropertyMapImpl model = (PropertyMapImpl)getModel();
		addOrRemoveAdapter(model, model.getMapType(), false);
	}
	
	/**
	 * Chooses the transformation getter by map type code: 1 to 7, 12 and 13 each select one
	 * getter. A code matched by no case attaches or removes nothing.
	 */
	private void addOrRemoveAdapter(PropertyMap map, int type, boolean add){
		switch (type) {
			case 1:
				if(add){
					map.getMove().eAdapters().add(fAdapter);
				}
				else{
					map.getMove().eAdapters().remove(fAdapter);
				}
				break;
			case 2:
				if(add){
					map.getJoin().eAdapters().add(fAdapter);
				}
				else{
					map.getJoin().eAdapters().remove(fAdapter);
				}
				break;	
			case 3:
				if(add){
					map.getSplit().eAdapters().add(fAdapter);
				}
				else{
					map.getSplit().eAdapters().remove(fAdapter);
				}
				break;
			case 4:
				if(add){
					map.getSet().eAdapters().add(fAdapter);
				}
				else{
					map.getSet().eAdapters().remove(fAdapter);
				}
				break;
			case 5:
				if(add){
					map.getCustom().eAdapters().add(fAdapter);
				}
				else{
					map.getCustom().eAdapters().remove(fAdapter);
				}
				break;
			case 6:
				if(add){
					map.getSubmap().eAdapters().add(fAdapter);				
				}
				else{
					map.getSubmap().eAdapters().remove(fAdapter);
				}
				break;
			case 7:
				if(add){
					map.getRelationship().eAdapters().add(fAdapter);
				}
				else{
					map.getRelationship().eAdapters().remove(fAdapter);
				}
				break;
			case 12:
				if(add){
					map.getCustomAssignment().eAdapters().add(fAdapter);
				}
				else{
					map.getCustomAssignment().eAdapters().remove(fAdapter);
				}
				break;
			case 13:
				if(add){
					map.getCustomCallOut().eAdapters().add(fAdapter);
				}
				else{
					map.getCustomCallOut().eAdapters().remove(fAdapter);
				}
				break;

		}
	}
	
	@Override
	protected void modelChanged(Notification notification) {
		// The disposal check comes before super, so no handling runs once the trees are gone.
		if(fInputsViewer.getControl().isDisposed()) {
			return;
		}
		super.modelChanged(notification);
		String propertyName = null;
		
		if (notification.getFeature() != null) {
			propertyName = ((EStructuralFeature) notification.getFeature()).getName();
		}
		if (propertyName == null) return;
		
		// Both trees list temp variables, so a change to them refreshes both.
		if("tempVariable".equals(propertyName)) { //$NON-NLS-1$
			fInputsViewer.refresh();
			fOutputsViewer.refresh();
		}
		
		// A new EObject value gets the adapter so its later changes rebuild checks; the adapter is
		// removed from the old value only when there is no new value.
		if(notification.getNewValue() != null) {
			if (notification.getNewValue() instanceof EObject) {
				((EObject)notification.getNewValue()).eAdapters().add(fAdapter);
			}
		}
		else if(notification.getOldValue() != null) {
			if (notification.getOldValue() instanceof EObject) {
				((EObject)notification.getOldValue()).eAdapters().remove(fAdapter);
			}
		}

	}
}
