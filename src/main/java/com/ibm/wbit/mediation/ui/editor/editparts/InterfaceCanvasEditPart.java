package com.ibm.wbit.mediation.ui.editor.editparts;

import com.ibm.etools.wsdl.Operation;
import com.ibm.wbit.mediation.model.InterfaceMediation;
import com.ibm.wbit.mediation.model.OperationBinding;
import com.ibm.wbit.mediation.ui.editor.MediationEditor;
import com.ibm.wbit.mediation.ui.editor.editpolicies.InterfaceLayoutEditPolicy;
import com.ibm.wbit.mediation.ui.editor.layout.MedBorderLayout;
import com.ibm.wbit.mediation.ui.editor.model.InterfaceMediationContainer;
import com.ibm.wbit.mediation.ui.editor.model.MEPortType;
import com.ibm.wbit.mediation.ui.editor.model.OperationConnection;
import com.ibm.wbit.mediation.ui.editor.model.OperationMapping;
import com.ibm.wbit.visual.editor.common.Form;
import com.ibm.wbit.visual.editor.common.FormEditPart;
import com.ibm.wbit.visual.editor.section.Section;
import com.ibm.wsspi.sca.scdl.wsdl.WSDLPortType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.FigureUtilities;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.util.EContentAdapter;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.editparts.AbstractGraphicalEditPart;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.graphics.Font;

/**
 * Root edit part for the interface area. It also listens to viewer selection so it can load or
 * clear the operation mapping section.
 */
public class InterfaceCanvasEditPart extends AbstractGraphicalEditPart implements IMediationEditPart, ISelectionChangedListener {

	private static final String copyright="Licensed Material - Property of Example Corp. 5724-I66 (C) Copyright Example Corp. " +
	"2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or " +
	"disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
	
	/** the editor in which this edit part is used */
	MediationEditor editor;

	/** 
	 * content adapter for the model 
	 */ 
	protected EContentAdapter contentAdapter; 
	
	
	/**
	 * Constructor
	 */
	public InterfaceCanvasEditPart(MediationEditor editor) {
		super();
		this.editor = editor;
		// Registered in the constructor and removed in removeNotify, so the two must stay paired.
		this.editor.getGraphicalViewer().addSelectionChangedListener(this);	
		
		this.contentAdapter = new EContentAdapter() {
			public void notifyChanged(Notification notification) {
				Object feature = notification.getNewValue();		
				int type = notification.getEventType();	
				
				// Only adding or removing a port type changes the set of children and the height,
				// so other notifications for port types are ignored.
				if (feature instanceof MEPortType || feature instanceof WSDLPortType) {			
					if(type==Notification.ADD || type == Notification.REMOVE){
						//redraws the port types of the interface
						refreshChildren();
						resizeFigure();
					}
				}
				else{
					if(type==Notification.SET){
						// Renaming an operation on a binding shows up as a String SET event. The
						// connection is updated and the section reloaded so the mapping shows the
						// new operation.
						if (notification.getNotifier() instanceof OperationBinding && feature instanceof String) {
							InterfaceMediationContainer container = editor.getMediationContainer();
							OperationConnection opCon = container.getOperationConnection(((OperationBinding)notification.getNotifier()));
							opCon.updateOperations();
							unloadSection();
							loadSection(opCon);
							for (Iterator iter = getChildren().iterator(); iter.hasNext();){
								AbstractGraphicalEditPart part = (AbstractGraphicalEditPart)iter.next();
								if (part instanceof OperationEditPart){
									((OperationEditPart) part).refreshVisuals();
								}
							}
						}
					}
				}
			}
		};
	}

	/**
	 * overrides super class to draw and set properties of figure
	 * 
	 * @see org.eclipse.gef.editparts.AbstractEditPart#createFigure()
	 */
	protected IFigure createFigure() {
		
		IFigure localfigure = new Figure();	
		((Figure) localfigure).setOpaque(true);
		
		// set figure size and layout
		Dimension size = new Dimension(editor.getEditorWidth() - 8, ((InterfaceMediationContainer) this.getModel()).getInterface_v_space());
		localfigure.setPreferredSize(size);
		MedBorderLayout layout = new MedBorderLayout();
		localfigure.setLayoutManager(layout);
		localfigure.setEnabled(true);
		return localfigure;
	}

	/**
	 * overrides super class to create correct layout edit policy
	 * 
	 * @see org.eclipse.gef.editparts.AbstractEditPart#createEditPolicies()
	 */
	protected void createEditPolicies() {
		installEditPolicy("LayoutEditPolicy", new InterfaceLayoutEditPolicy(this, editor ));	 //$NON-NLS-1$

	}

	/*
	 * @see org.eclipse.gef.editparts.AbstractGraphicalEditPart#getModelChildren()
	 */
	public List getModelChildren() {
		// Contains at most two children, source first and then target. An interface that is null
		// is left out.
		List allModelChildren = new ArrayList();

		MEPortType sourceInterface = null;
		MEPortType targetInterface = null;		
		
		InterfaceMediationContainer container= (InterfaceMediationContainer) this.getModel()	;	
		
		sourceInterface = container.getSourceInterface();
		if (sourceInterface != null) {
			allModelChildren.add(sourceInterface);
		}
		
		targetInterface = container.getTargetInterface();
		if (targetInterface != null) {
			allModelChildren.add(targetInterface);
		}
	
		return allModelChildren;
	}

	/**
	 * @see org.eclipse.gef.editparts.AbstractGraphicalEditPart#activate()
	 */
	public void activate() {
		if (isActive()) {
			return; // prevents adding the listeners twice
		}
		addModelListeners();
 		super.activate();

	}

	/**
	 * @see org.eclipse.gef.editparts.AbstractGraphicalEditPart#deactivate()
	 */
	public void deactivate() {
		if (!isActive()) {
			return; // prevents removing the listeners twice
		}
		removeModelListeners();
		super.deactivate();
	}
	
	
	/**
	 * Adds the content adapter to the interface mediation
	 */
	public void addModelListeners() {
		if (this.getModel() == null)
			return;
		InterfaceMediationContainer container = (InterfaceMediationContainer)this.getModel();
		InterfaceMediation mediation = container.getMediation();
		// Checking contains keeps the adapter from being added twice. With no mediation, nothing
		// is registered.
		if (mediation == null || mediation.eAdapters().contains(contentAdapter))
			return;
		mediation.eAdapters().add(contentAdapter);
	}

	/**
	 * Removes listener
	 */
	public void removeModelListeners() {
		if (this.getModel() == null)
			return;
		InterfaceMediationContainer container = (InterfaceMediationContainer)this.getModel();
		InterfaceMediation mediation = container.getMediation();
		if (mediation == null)
			return;
		mediation.eAdapters().remove(contentAdapter);
	}
	
	/**
	 * Computes the preferred width of the canvas from the widths of the interfaces
	 * and the number of operation bindings.
	 */
	protected void refreshVisuals() {
		
		//check number for interfaces
		int interface_h_widths_sum = 0;
		Iterator itr = getChildren().iterator();
		while (itr.hasNext()){
			Object childEP = itr.next();
			if (childEP instanceof AbstractGraphicalEditPart){
				// Figure widths are only known after layout. Before that this sum stays 0 and the
				// estimate below is used instead.
				interface_h_widths_sum += ((AbstractGraphicalEditPart) childEP).getFigure().getBounds().getCopy().width;
			}
		}
		
		// No child widths known: estimate them from the text widths
		if (interface_h_widths_sum == 0){
			
			// calculate most appropriate interface widths
		    List modelChildren = getModelChildren();
			// Each interface gets the widest of 140, its name text and its longest operation name.
			// For example, a name 90 wide with operations up to 160 wide adds 160.
			int minwidth = 140; 
			Font currentFont = this.figure.getFont();
		
			if ( modelChildren.size() > 0 ) {
				Iterator iterator = modelChildren.iterator();
				while ( iterator.hasNext() ) {
					int operation_text_width = 0;
					int interface_text_width = 0;
				    
				    // add text length
				    MEPortType  meportType = (MEPortType) iterator.next();
				    String interfaceName = meportType.getName();
				   
				    Dimension interfaceTextDim = FigureUtilities.getTextExtents(interfaceName, currentFont);
				    interface_text_width = interfaceTextDim.width;
				    // check if operation name is wider than other operations
				    if(meportType.getPort() != null){
				    	ListIterator listIterator = meportType.getPort().getOperations().listIterator();
				    	while(listIterator.hasNext()){
				    		String operationName = ((Operation) listIterator.next()).getName();
				    		Dimension operationTextDim = FigureUtilities.getTextExtents(operationName, currentFont);
				    		operation_text_width = Math.max(operation_text_width, operationTextDim.width);
				    	}
				    }
				    
				    int width = Math.max(minwidth, interface_text_width);		    
				    width = Math.max(width, operation_text_width);
				      
				    interface_h_widths_sum += width;
				       
				}
			}
		}
		
    	int operation_v_widths_sum = 0;
    	InterfaceMediationContainer imedcon = (InterfaceMediationContainer)this.getModel();
		InterfaceMediation imed = (imedcon != null) ? imedcon.getMediation() : null;
		if((imedcon != null) && (imed != null) && imed.getOperationBinding() != null){
			int opNum = imed.getOperationBinding().size();
			// Adds 4 pixels per binding plus 40 fixed. For example, 5 bindings give (5+10)*4 = 60.
			operation_v_widths_sum = (opNum+10)*4;
		}
		// For example, 100 + 60 + two interfaces of 140 each gives 440. The height stays at the
		// current preferred height.
		int fig_width = 100 + operation_v_widths_sum + interface_h_widths_sum;
		
		Dimension dim;	
		dim = new Dimension(fig_width, figure.getPreferredSize(-1,-1).height);
		this.getFigure().setPreferredSize(dim);		
		
	}
	
	/**
	 * This method is called when the size of this edit part has to change fix container 
	 * height if number of operations changes
	 */
	final void resizeFigure() {
		Rectangle bounds = figure.getBounds().getCopy();
		InterfaceMediationContainer imc = (InterfaceMediationContainer)this.getModel();
		
		// Only the height is recomputed. Bounds, minimum size and preferred size are all set so
		// the layout cannot shrink the figure back.
		bounds.height = imc.getInterface_v_space();
		
		figure.setBounds(bounds);
		figure.setMinimumSize(new Dimension(bounds.width,bounds.height));
		figure.setPreferredSize(new Dimension(bounds.width,bounds.height));
		figure.repaint();
	}


	
	/*
	 * @see org.eclipse.gef.editparts.AbstractEditPart#removeNotify()
	 */
	public void removeNotify() {
		// The adapter is cleared before super.removeNotify, which deactivates the part.
		// removeModelListeners then removes a null adapter, so the original adapter stays attached
		// to the mediation.
		this.contentAdapter = null;
		super.removeNotify();
		editor.getGraphicalViewer().removeSelectionChangedListener(this);
	}
	
	/**
	 * @return Returns the editor.
	 */
	protected MediationEditor getEditor() {
		return editor;
	}
	
	/**
	 * Loads the operation mapping section when an operation connection is selected
	 * and unloads it when the canvas, an interface or an interface operation is selected.
	 */
	public void selectionChanged(SelectionChangedEvent event) {
		// Assumes the viewer always hands out a StructuredSelection. With an empty selection, no
		// branch matches and the section is left unchanged.
		StructuredSelection structuredSelection = (StructuredSelection) event.getSelection();
		Object selectedElement = structuredSelection.getFirstElement();		
		if (selectedElement instanceof OperationConnectionEditPart) {
			OperationConnectionEditPart selectedOperationEditPart = (OperationConnectionEditPart) structuredSelection.getFirstElement();	
			OperationConnection opCon = (OperationConnection) selectedOperationEditPart.getModel();
			//loads section with the operation mapping section detailing the opconnection.
			unloadSection();
			loadSection(opCon);
		} else if (selectedElement instanceof InterfaceCanvasEditPart || (selectedElement instanceof InterfaceEditPart && 
				!(selectedElement instanceof OperationEditPart)) || selectedElement instanceof InterfaceOperationEditPart){
			unloadSection();			
		}
		
	}
	
	/**
	 * sets the operation connection on the operation mapping of the section and refreshes its edit part
	 * @param opCon	the operation connection to show
	 */
	final void loadSection(OperationConnection opCon){
		Form form = (Form)((FormEditPart)editor.getGraphicalViewer().getContents()).getModel();
		// Relies on the operation mapping being the second section of the form. Changing the
		// section order breaks both load and unload.
		Section section = (Section)form.getSections().get(1);
		OperationMapping ometbls = (OperationMapping)section.getContent();
		ometbls.setOperationConnection(opCon);
		section.setContent(ometbls);
		section.setExpanded(true);
		EditPart ob = (EditPart)editor.getGraphicalViewer().getEditPartRegistry().get(ometbls);
		if (ob instanceof OperationBindingEditPart){
			try {
				// A failing refresh is only logged, so the part is still activated and resized.
				ob.refresh();
			} catch (Exception e) {
				e.printStackTrace();
			}
			((OperationBindingEditPart)ob).activate();
			((OperationBindingEditPart)ob).resizeFigure(opCon);
		}
	}
	
	/**
	 *	clears the operation connection of the operation mapping in the section and 
	 *  refreshes the children of the section edit part.
	 */
	public void unloadSection(){
		Form form = (Form)((FormEditPart)editor.getGraphicalViewer().getContents()).getModel();
		Section section = (Section)form.getSections().get(1);
		OperationMapping ometbls = (OperationMapping)section.getContent();
		ometbls.setOperationConnection(null);
		section.setContent(ometbls);
		// Assumes the section has an edit part registered; without one this throws a
		// NullPointerException.
		EditPart editPart = (EditPart)editor.getGraphicalViewer().getEditPartRegistry().get(section);
		for (Iterator iter = editPart.getChildren().iterator(); iter.hasNext();){
			EditPart child = (EditPart)iter.next();
			child.refresh();
		}
		
	}

	
}
