/*
 * Shows one operation mapping as a figure with a border layout, whose children are the
 * connection's source operation, its target operation and its list of parameter mediations. The
 * preferred width is the sum of the child figure widths, or, while those are still zero, a width
 * measured from operation and parameter text. The preferred height comes from
 * getOperation_binding_v_space, which counts the parameter rows on each side of the binding.
 * Between activate and deactivate, an EMF content adapter sits on the operation binding and
 * refreshes or resizes this part when the binding changes. Selection is passed on to the edit part
 * registered for the same operation connection.
 */
package com.ibm.wbit.mediation.ui.editor.editparts;

import com.ibm.wbit.mediation.model.FromLocation;
import com.ibm.wbit.mediation.model.OperationBinding;
import com.ibm.wbit.mediation.model.ParameterBinding;
import com.ibm.wbit.mediation.model.ParameterMediation;
import com.ibm.wbit.mediation.model.ToLocation;
import com.ibm.wbit.mediation.ui.editor.MediationEditor;
import com.ibm.wbit.mediation.ui.editor.layout.MedBorderLayout;
import com.ibm.wbit.mediation.ui.editor.model.MEOperation;
import com.ibm.wbit.mediation.ui.editor.model.OperationConnection;
import com.ibm.wbit.mediation.ui.editor.model.OperationMapping;
import com.ibm.wbit.model.utils.markers.EMFMarkerManager;
import com.ibm.wbit.model.utils.wsdl.WSDLUtils;
import com.ibm.wbit.visual.editor.section.SectionEditPart;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.FigureUtilities;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.util.EContentAdapter;
import org.eclipse.gef.editparts.AbstractGraphicalEditPart;
import org.eclipse.swt.graphics.Font;
import org.eclipse.ui.PlatformUI;

/**
 * EditPart for the OperationMapping Model Object
 */
public class OperationBindingEditPart extends AbstractGraphicalEditPart {

	private static final String copyright = 
		"Licensed Material - Property of Example Corp "  //$NON-NLS-1$
		+ " 5724-I66 (C) Copyright Example Corp 2005, 2007 - All Rights Reserved." //$NON-NLS-1$
		+ " Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " //$NON-NLS-1$
		+ "restricted by GSA ADP Schedule Contract with Example Corp.".intern(); //$NON-NLS-1$;
	
	/**
	 * Gives access to the graphical viewer's registry and to the mediation container that
	 * getOperation_binding_v_space scans for bindings.
	 */
	private MediationEditor editor;
	
	// The height of the operation binding.
    private int operation_binding_v_space = 0;
		
    // The text height
    private Dimension textDim ;
	
	/**
	 * The viewer's map from model objects to edit parts, fetched once in the constructor;
	 * setSelected uses it to find the connection's edit part.
	 */
	private Map editPartRegistry;
	
	/**
	 * External content adapter, to refresh the Operation Binding when
	 * things change on the mediation side.
	 */
	private EContentAdapter contentAdapter;
	
    /**
     * Creates a new EditPart
     *
     * @param parent - the parent section EditPart
     * @param editor - the Mediation editor
     * @param opMapping - the OperationMapping Model Object
     */
	public OperationBindingEditPart(SectionEditPart parent, MediationEditor editor, OperationMapping opMapping) {
		setModel(opMapping);
		setParent(parent);
		this.editor = editor;
		// The editor's graphical viewer must already exist when this part is built, because the
		// registry is read here and not looked up later.
		this.editPartRegistry = this.editor.getGraphicalViewer().getEditPartRegistry();
		// The adapter is only created here; addModelListeners attaches it to the operation binding
		// when the part is activated.
		contentAdapter = new EContentAdapter(){
			
			/**
			 * @see org.eclipse.emf.common.notify.impl.AdapterImpl#notifyChanged(org.eclipse.emf.common.notify.Notification)
			 */
			public void notifyChanged(Notification msg){
				// Calling the EContentAdapter super method keeps the adapter attached to objects
				// added to or removed from the binding's contents, so changes deeper in the
				// binding also reach this method.
				super.notifyChanged(msg);
				int eventType = msg.getEventType();

				// marker notifications are ignored here
				if (msg.getFeatureID(EMFMarkerManager.class) != 9198327){
					// A removal anywhere under the binding rebuilds the children and recomputes
					// the preferred size through refresh.
					if (eventType == Notification.REMOVE){
						OperationBindingEditPart.this.refresh();
					}
					else if (eventType == Notification.SET){
						// Only a SET sent by a binding object with a String new value is handled;
						// any other SET does nothing here.
						if (msg.getNotifier() instanceof OperationBinding && msg.getNewValue() instanceof String){
							OperationConnection opConnection = ((OperationMapping)getModel()).getOperationConnection();
							// The connection updates its operations before resizeFigure runs, so
							// the new height is counted from the current source and target
							// operations.
							opConnection.updateOperations();
							OperationBindingEditPart.this.resizeFigure(opConnection );
							// On this path only OperationEditPart children redraw; parameter
							// mediation containers are left as they are.
							List opEditParts = OperationBindingEditPart.this.getChildren();

			    			for (Object object : opEditParts) {
								OperationEditPart opEP = object instanceof OperationEditPart ? (OperationEditPart)object : null;
								
								if (opEP != null)
									opEP.refreshVisuals();
							}
							return;
						}
					}
					else if (eventType == Notification.ADD && isActive()){
				    	// Refresh runs first so that children created for the added object exist
				    	// before the PMContainerEditPart children refresh themselves.
				    	OperationBindingEditPart.this.refresh();
						List opEditParts = OperationBindingEditPart.this.getChildren();
						
		    			for (Object object : opEditParts) {
							if (object instanceof PMContainerEditPart)
								((PMContainerEditPart)object).refresh();
						}
						return;						
					}

				}
			}
		};
	}

	/**
	 * After the normal selection handling, the same selection value is copied onto the connection
	 * edit part registered for this mapping's operation connection. A missing mapping, connection
	 * or registered part stops it quietly.
	 */
	@SuppressWarnings("unchecked")
	public void setSelected(int value) {
		super.setSelected(value);
		OperationMapping opMapping = (OperationMapping)getModel();
		if (opMapping != null) {
			OperationConnection opConnection = opMapping.getOperationConnection();
			if (opConnection != null) {
				OperationConnectionEditPart connEditPart = (OperationConnectionEditPart)editPartRegistry.get(opConnection);
				if (connEditPart != null)
					connEditPart.setSelected(value);
			}
		}
		
	}
	
	/**
	 * The guard stops a second activation from doing anything; the model listener is added before
	 * the superclass activates children.
	 */
	@Override
	public void activate() {
		
		if (isActive()) {
			return;
		}
		addModelListeners();

		super.activate();
	}
	
	
	/**
	 * The adapter is taken off the binding before the superclass deactivates, so no notification
	 * reaches a part that is going inactive.
	 */
	@Override
	public void deactivate() {
		
		if (!isActive()) {
			return;
		}
		
		removeModelListeners();
		
		super.deactivate();
		
	}
		
	/**
	 * Walks from mapping to connection to binding and returns quietly at the first null. The
	 * contains check keeps the adapter from being added twice, so repeated calls are harmless.
	 */
	public void addModelListeners() {
		Object m = getModel();
		if (m == null) return;
		
		OperationConnection opConnection = ((OperationMapping)m).getOperationConnection();
		if (opConnection == null) return;
		
		OperationBinding opBinding = opConnection.getOperationBinding();
		if (opBinding == null) return;
		
		List listeners = opBinding.eAdapters();
		if (!listeners.contains(contentAdapter))
			listeners.add(contentAdapter);
	}
	
	/**
	 * Follows the same path as addModelListeners; removing an adapter that is not in the list
	 * leaves the list unchanged.
	 */
	public void removeModelListeners() {
		Object m = getModel();
		if (m == null) return;
		
		OperationConnection opConnection = ((OperationMapping)m).getOperationConnection();
		if (opConnection == null) return;
		
		OperationBinding opBinding = opConnection.getOperationBinding();
		if (opBinding == null) return;
		
		List listeners = opBinding.eAdapters();
		listeners.remove(contentAdapter);
	}



	/**
	 * 
	 * @see org.eclipse.gef.editparts.AbstractGraphicalEditPart#createFigure()
	 */
	protected IFigure createFigure() {
		// A plain opaque figure; MedBorderLayout positions the child figures of the source
		// operation, target operation and parameter mediations.
		Figure f = new Figure();
	
		f.setLayoutManager(new MedBorderLayout());
		f.setOpaque(true);
		f.setEnabled(true);
		
		return f;
	}

    /**
     * Refreshes the preferred size of the figure.
     */
	protected void refreshVisuals(){
		
		// Width is the sum of the widths of the children, or computed from the text (otherwise)
	    int width = 0;
	    
	    // get the width from the children if possible
	    if (width == 0){
            // Adds up the current bounds width of each graphical child. Children that have not
            // been laid out yet have zero width, which leads to the text-based fallback below.
            Iterator itr = getChildren().iterator();
	        while (itr.hasNext()){
	        	Object child = itr.next();
	        	if (child instanceof AbstractGraphicalEditPart){
		    	    width += ((AbstractGraphicalEditPart)child).getFigure().getBounds().getCopy().width;	        	
	        	}
	        }
	    }
	    
	    // no children, determine width using text
	    if (width == 0){
	    	// A figure not yet attached may have no font, so the system font of the active
	    	// workbench window's display is measured instead.
	    	Font font = figure.getFont();

	    	if (font == null) {
		    	font = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell().getDisplay().getSystemFont();				
	    	}

	    	// Each MEOperation child adds its own width, which is the largest of 140, its name
	    	// width and the widest name-plus-type string among its inputs, outputs and faults. For
	    	// example, a 90 px name with a widest parameter of 170 px adds 170.
	    	Iterator chItr = getModelChildren().iterator();
	    	int preferredWidth = 0;
	    	int maxNewRules = 0;
	        while (chItr.hasNext()){
	        	Object obj = chItr.next();
	        	preferredWidth = 0;
	        	
	        	if (obj instanceof MEOperation){
	        		MEOperation meOperation = (MEOperation)obj;
	        		int nameWidth =  FigureUtilities.getTextExtents(meOperation.getName(), font).width;
	        		// 140 px is the smallest width any operation column gets.
	        		int width1 = Math.max(140, nameWidth);
	        		preferredWidth = width1;
	        	
	        		List param;
	        		param = WSDLUtils.getInputs(meOperation.getOperation());
	        		for (Iterator itNames = param.iterator(); itNames.hasNext(); ) {
	        			WSDLUtils.NameTypeWrapper wrapper = (WSDLUtils.NameTypeWrapper)itNames.next();
	        			StringBuffer nameBuffer = new StringBuffer(wrapper.getName());
	        			nameBuffer.append(wrapper.getTypeName());
	        			nameBuffer.append("");
	        			nameBuffer.append("");
	        			nameBuffer.append("");
	        			
	        			nameWidth = FigureUtilities.getTextExtents(nameBuffer.toString(), font).width ;
	        			preferredWidth = Math.max(preferredWidth, nameWidth);
	        		}
	        		
	        		param = WSDLUtils.getOutputs(meOperation.getOperation());
	        		for (Iterator itNames = param.iterator(); itNames.hasNext(); ) {
	        			WSDLUtils.NameTypeWrapper wrapper = (WSDLUtils.NameTypeWrapper)itNames.next();
	        			StringBuffer nameBuffer = new StringBuffer(wrapper.getName());
	        			nameBuffer.append(wrapper.getTypeName());
	        			nameBuffer.append("");
	        			nameBuffer.append("");
	        			nameBuffer.append("");
	        			
	        			nameWidth = FigureUtilities.getTextExtents(nameBuffer.toString(), font).width ;
	        			preferredWidth = Math.max(preferredWidth, nameWidth);
	        		}

	        		param = WSDLUtils.getFaults(meOperation.getOperation());
	        		for (Iterator itNames = param.iterator(); itNames.hasNext(); ) {
	        			WSDLUtils.NameTypeWrapper wrapper = (WSDLUtils.NameTypeWrapper)itNames.next();
	        			StringBuffer nameBuffer = new StringBuffer(wrapper.getName());
	        			nameBuffer.append(wrapper.getTypeName());
	        			nameBuffer.append("");
	        			nameBuffer.append("");
	        			nameBuffer.append("");
	        			
	        			nameWidth = FigureUtilities.getTextExtents(nameBuffer.toString(), font).width ;
	        			preferredWidth = Math.max(preferredWidth, nameWidth);
	        		}

	        		
	        		width += preferredWidth;          	
	        	}
	        	else if (obj instanceof List) { // find max number of Param Mediations
	        		maxNewRules = ((List)obj).size();
	        	}     	
	        }
	        
	        // Added even when the count is zero. With operation widths of 170 and 140, the result
	        // is 310 plus the container width.
	        width += PMContainerEditPart.getPrefWidth(maxNewRules);
	    }
		// Height never comes from children; this call also refreshes textDim and the cached height
		// field.
		int height = getOperation_binding_v_space();
		Dimension dim = new Dimension(width, height);
		figure.setPreferredSize(dim);
	}

	protected void createEditPolicies() {
	}

	/**
	 * Returns the source operation, the target operation and the parameter mediations of the OperationMapping.
	 * 
	 * @see org.eclipse.gef.editparts.AbstractEditPart#getModelChildren()
	 */
	protected List getModelChildren() {
		// The order is source operation, target operation, then the parameter mediation list, and
		// refreshVisuals relies on the list being the only List child. With no connection, the
		// list is empty.
		ArrayList listOfChildren = new ArrayList();
		OperationMapping opMapping = (OperationMapping)getModel();

		if (opMapping.getOperationConnection( ) != null) {
			if (opMapping.getOperationConnection().getSourceOperation()!= null) {
				listOfChildren.add(opMapping.getOperationConnection().getSourceOperation());
			}
			else {
				// An unresolved source operation is shown as an MEOperation built from the stored
				// source name; the target side does the same below with a different final flag.
				listOfChildren.add(new MEOperation(opMapping.getOperationConnection().getSourceOperationName(), true, true));
			}
			
			if (opMapping.getOperationConnection().getTargetOperation()!= null) {			
				listOfChildren.add (opMapping.getOperationConnection().getTargetOperation());
			}
			else {
				listOfChildren.add(new MEOperation(opMapping.getOperationConnection().getTargetOperationName(), true, false));
			} 
			
			// The mediation list itself, not its items, becomes a single child.
			listOfChildren.add(opMapping.getOperationConnection().getOperationBinding().getParameterMediation());
		}
		
		return listOfChildren;
	
	}
	
	/**
	 * Uses the operation connection of the current model.
	 */
	public int getOperation_binding_v_space() {
		return getOperation_binding_v_space(((OperationMapping)getModel()).getOperationConnection());
	}

    /**
     * Returns the height of the operation binding, given its parts.
     *
     * @param opertaionConnection - the OperationConnection
     * @return the height of the operation binding
     */
	public int getOperation_binding_v_space(OperationConnection opertaionConnection){
		// Each side starts with one row per input, output and fault of its resolved operation, and
		// zero rows if it is unresolved.
		int operation_binding_v_space_source = 0;
		int operation_binding_v_space_target = 0;
		int target_max = 0;
		
		MEOperation sourceElement = null;
		MEOperation targetElement = null;
		if(opertaionConnection != null){
			sourceElement = opertaionConnection.getSourceOperation();
			if(sourceElement != null){
				operation_binding_v_space_source = sourceElement.getInputCount() + sourceElement.getOutputCount() + 
					sourceElement.getFaultCount();
			}
			targetElement = opertaionConnection.getTargetOperation();
			if (targetElement != null ) {
				operation_binding_v_space_target = targetElement.getInputCount() + targetElement.getOutputCount() +
					targetElement.getFaultCount();
			}
		}
		
		List sourceInput = null;
		List sourceInputsNames=null;  
		List sourceOutputs = null;
		List sourceOutputsNames=null;
		List sourceFaults = null;
		List sourceFaultsNames= null;
		
		List targetInput = null;
		List targetInputsNames=null;
		List targetOutputs = null;
		List targetOutputsNames=null;
		List targetFaults = null;
		List targetFaultsNames= null;

		Iterator itBindings = null;
		Iterator itTo = null;
		
		// count the parameters of the bindings that are not part of the operations
		if ( sourceElement != null && targetElement != null ){
			 // Every binding in the mediation whose source and target names match these operations
			 // adds to the counts, so two matching bindings would both be counted.
			 itBindings = editor.getMediationContainer().getMediation().getOperationBinding().iterator();
			 while (itBindings.hasNext()){
				OperationBinding binding = (OperationBinding)itBindings.next();
	        	 if (binding.getSource().equals(sourceElement.getName()) && 
	        			 binding.getTarget().equals(targetElement.getName()) ){
					if( binding != null){
						 // The source input, output and fault names are collected once for each
						 // matching binding, to check parameters against them.
						 sourceInput = WSDLUtils.getInputs(sourceElement.getOperation());
						 sourceInputsNames = new ArrayList();
						 for (Iterator itNamesInput = sourceInput.iterator(); itNamesInput.hasNext(); ) {
							 WSDLUtils.NameTypeWrapper wrapper = (WSDLUtils.NameTypeWrapper)itNamesInput.next();
							 sourceInputsNames.add(wrapper.getName());
						 }
						 
						 sourceOutputs = WSDLUtils.getOutputs(sourceElement.getOperation());
						 sourceOutputsNames = new ArrayList();
						 for (Iterator itNamesOutput = sourceOutputs.iterator(); itNamesOutput.hasNext(); ) {
							 WSDLUtils.NameTypeWrapper wrapper = (WSDLUtils.NameTypeWrapper)itNamesOutput.next();
							 sourceOutputsNames.add(wrapper.getName());
						 }
						 sourceFaults = WSDLUtils.getFaults(sourceElement.getOperation()); 
						 sourceFaultsNames = new ArrayList();
						 for (Iterator itNamesFault = sourceFaults.iterator(); itNamesFault.hasNext(); ) {
							 WSDLUtils.NameTypeWrapper wrapper = (WSDLUtils.NameTypeWrapper)itNamesFault.next();
							 sourceFaultsNames.add(wrapper.getName());
						 }
						 
						 for (itTo = binding.getParameterMediation().iterator(); itTo.hasNext(); ) {
							 ParameterMediation pool = (ParameterMediation)itTo.next();
							 Iterator ittoLocations = pool.getParameterBinding().iterator();
								for (; ittoLocations.hasNext(); ) {
								 ParameterBinding binding1 = (ParameterBinding)ittoLocations.next();
								
								 FromLocation fromLocation = binding1.getFrom();
								 List toLocations = binding1.getTo();
								 
								 // For a from-location whose location value is 0, an input-type
								 // parameter missing from the source inputs adds a source row.
								 // Each of its to-locations with location 2 and input type whose
								 // parameter is missing from the target inputs adds a target row.
								 if (fromLocation.getLocation().getValue() == 0) {
									 //check if the name of the parameter is in the source
									 if (fromLocation.getParamType().getValue() == 0
											 && !sourceInputsNames.contains(fromLocation.getParam())) {
										 operation_binding_v_space_source++;
									 }
									 //find the parameter in the target
									 targetInput = WSDLUtils.getInputs(targetElement.getOperation());
									 targetInputsNames = new ArrayList();
									 for (Iterator itNamesInput =  targetInput.iterator(); itNamesInput.hasNext(); ) {
										 WSDLUtils.NameTypeWrapper wrapper = (WSDLUtils.NameTypeWrapper)itNamesInput.next();
										 targetInputsNames.add(wrapper.getName());
									 }
									 
									 //find the target input
									 for (Iterator itTarget = toLocations.iterator(); itTarget.hasNext(); ) {
										 ToLocation toLoc = (ToLocation)itTarget.next();
										 if (toLoc.getLocation().getValue() == 2 &&
												 toLoc.getParamType().getValue() == 0){
											 if(!targetInputsNames.contains(toLoc.getParam())) {
												 operation_binding_v_space_target++;
											 }
										 }
									 }
								 }
								 else if (fromLocation.getParamType().getValue() == 1) {
									 targetOutputs = WSDLUtils.getOutputs(targetElement.getOperation());
									 targetOutputsNames = new ArrayList();
									 for (Iterator itNamesOutput =  targetOutputs.iterator(); itNamesOutput.hasNext(); ) {
										 WSDLUtils.NameTypeWrapper wrapper = (WSDLUtils.NameTypeWrapper)itNamesOutput.next();
										 targetOutputsNames.add(wrapper.getName());
									 }
									 if(!targetOutputsNames.contains(fromLocation.getParam())) {
										 operation_binding_v_space_target++;
									 }
									 
									 for (Iterator itSource = toLocations.iterator(); itSource.hasNext(); ) {
										 ToLocation toLoc = (ToLocation)itSource.next();
										 if (toLoc.getLocation().getValue() == 0 &&
												 toLoc.getParamType().getValue() == 1){
											 if(!sourceOutputsNames.contains(toLoc.getParam())) {
												 operation_binding_v_space_source++;
											 }
										 }
									 }										 
								 }
								 else if (fromLocation.getParamType().getValue() == 2) {
									 targetFaults= WSDLUtils.getFaults(targetElement.getOperation());
									 targetFaultsNames = new ArrayList();
									 for (Iterator itNamesFault =  targetFaults.iterator(); itNamesFault.hasNext(); ) {
										 WSDLUtils.NameTypeWrapper wrapper = (WSDLUtils.NameTypeWrapper)itNamesFault.next();
										 targetFaultsNames.add(wrapper.getName());
									 }
									 if(!targetFaultsNames.contains(fromLocation.getParam())) {
										 operation_binding_v_space_target++;
									 }
									 
									 for (Iterator itSource = toLocations.iterator(); itSource.hasNext(); ) {
										 ToLocation toLoc = (ToLocation)itSource.next();
										 if (toLoc.getLocation().getValue() == 0 &&
												 toLoc.getParamType().getValue() == 2){
											 if(!sourceFaultsNames.contains(toLoc.getParam())) {
												 operation_binding_v_space_source++;
											 }
										 }
									 }
								 }
								
							 }
						 }
					}
				 }
			 }
		}

		// The taller side sets the row count. For example, 4 source rows and 2 target rows give 4.
		target_max = Math.max(operation_binding_v_space_source,operation_binding_v_space_target);
		if(opertaionConnection != null){
			// There are never fewer rows than parameter mediations; with 5 mediations the 4 above
			// becomes 5.
			target_max = Math.max(target_max, opertaionConnection.getOperationBinding().getParameterMediation().size());
		}
		if(operation_binding_v_space_source == 0 && operation_binding_v_space_target == 0 &&
				((sourceElement != null && sourceElement.isGhost())||(targetElement != null && targetElement.isGhost()))){
			List list = opertaionConnection.getOperationBinding().getParameterMediation();
			if(list != null){
				target_max = Math.max(target_max, list.size());
			}
		}
		
		// textDim keeps the last measured value when the figure has no font; with no earlier value
		// the workbench system font is measured instead, as in refreshVisuals.
		if(figure.getFont() != null){
			textDim = FigureUtilities.getTextExtents("move", figure.getFont()); //$NON-NLS-1$
		}
		else if(textDim == null){
			textDim = FigureUtilities.getTextExtents("move", PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell().getDisplay().getSystemFont()); //$NON-NLS-1$
		}
		// Each row is the height of the measured text plus 3 px, plus a fixed 46 px. With 15 px
		// text and 5 rows this gives 18*5+46 = 136; with no rows it is 46. The result is also
		// cached in the field.
		operation_binding_v_space = (textDim.height + 3)*target_max + 46;	
		return operation_binding_v_space;
	}
	
   

	/**
	 * Only the preferred height changes; the width is kept from the figure's current bounds.
	 */
	protected void resizeFigure(OperationConnection opertaionConnection){
		IFigure fig = getFigure();
        // A copy is taken so that changing its height does not change the figure's actual bounds.
        Rectangle bounds = fig.getBounds().getCopy();

        int height = getOperation_binding_v_space(opertaionConnection);
        
        bounds.height = height;
        Dimension dim = new Dimension(bounds.width, bounds.height);
        fig.setPreferredSize(dim);

        // The figure repaints with the new preferred size; the layout itself is not redone by this
        // method.
        fig.repaint();
	}	
	
}
