/*
 * Shows one WSDL operation of a source or target interface as a figure whose children are its
 * input, output and fault parameters. getModelChildren gathers those parameters from the
 * operation's WSDL leaves and from the mediation's operation bindings that name this operation. It
 * also records per-kind counts that getInputsNumber and getOutputsNumber later report. Ghost state
 * comes from the model, or from reload when the operation is gone from the port type, and is
 * pushed to the model, the figure and each parameter child. Selection and requests are passed on
 * to connections, the parent interface or the children.
 */
package com.ibm.wbit.mediation.ui.editor.editparts;

import com.ibm.etools.wsdl.Operation;
import com.ibm.etools.wsdl.PortType;
import com.ibm.wbit.mediation.model.FromLocation;
import com.ibm.wbit.mediation.model.OperationBinding;
import com.ibm.wbit.mediation.model.ParameterBinding;
import com.ibm.wbit.mediation.model.ParameterMediation;
import com.ibm.wbit.mediation.model.ToLocation;
import com.ibm.wbit.mediation.ui.MediationConstants;
import com.ibm.wbit.mediation.ui.editor.MediationEditor;
import com.ibm.wbit.mediation.ui.editor.figures.InterfaceFigure;
import com.ibm.wbit.mediation.ui.editor.figures.OperationFigure;
import com.ibm.wbit.mediation.ui.editor.layout.OperationLayout;
import com.ibm.wbit.mediation.ui.editor.model.MEFault;
import com.ibm.wbit.mediation.ui.editor.model.MEInput;
import com.ibm.wbit.mediation.ui.editor.model.MEOperation;
import com.ibm.wbit.mediation.ui.editor.model.MEOutput;
import com.ibm.wbit.mediation.ui.editor.model.MEParameter;
import com.ibm.wbit.mediation.ui.editor.model.METype;
import com.ibm.wbit.mediation.ui.editor.model.OperationConnection;
import com.ibm.wbit.mediation.ui.utils.WSDLUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.draw2d.FigureUtilities;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.Request;
import org.eclipse.gef.editparts.AbstractGraphicalEditPart;

/**
 * 
 * This class represents a WSDL operation
 *
 */
public class OperationEditPart extends InterfaceEditPart {

	private static final String copyright =
		"Licensed Material - Property of Acme Works "
			+ "" //$NON-NLS-1$
			+ " 5724-I66 (C) Copyright Acme Works 2005, 2007 - All Rights Reserved. "
			+ //$NON-NLS-1$
			"Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure "
			+ //$NON-NLS-1$
			"restricted by GSA ADP Schedule Contract with Acme Works.".intern(); //$NON-NLS-1$

	/**
	 * Per-kind child counts, reset and recounted on every getModelChildren call; they also serve
	 * as the next index given to a parameter added from a binding.
	 */
	private int inputsNumber = 0;
	private int outputsNumber = 0;
	private int faultsNumber = 0;

	/**
	 * The operation name becomes nodeName, and the model's ghost flag sets the initial ghost
	 * state.
	 */
	public OperationEditPart(MEOperation anOperation, boolean isSource, MediationEditor anEditor) {
		super(anOperation.getName(), isSource, anOperation.isGhost(), anEditor);
	}

	public void setSelected(int value) {
		OperationFigure oFigure = (OperationFigure) getFigure();
		// Any value other than primary selection clears the highlight and pushes the same value to
		// every operation connection edit part in the container, not only those touching this
		// operation.
		if (value != SELECTED_PRIMARY) {
			oFigure.setSelected(false);

			//propagate the selection state to the connections
			List connections = fEditor.getMediationContainer().getOperationConnections();

			for (Iterator iter = connections.iterator(); iter.hasNext();) {
				OperationConnection conn = (OperationConnection) iter.next();
				// Connections are looked up through the viewer's edit part registry; a connection
				// with no registered part, or a part of another type, is skipped.
				Object editp = fEditor.getGraphicalViewer().getEditPartRegistry().get(conn);

				if (editp instanceof OperationConnectionEditPart) {
					((OperationConnectionEditPart) editp).setSelected(value);
				}
			}
		} else {
			oFigure.setSelected(true);

			//primary selection => set parent interface as selected
			this.getParent().setSelected(SELECTED);
		}

		oFigure.repaint();
	}

	public void setGhost(boolean the_ghost) {
		// Ghost state is written to the field, the model, the figure and each ParameterEditPart
		// child so that all of them agree.
		ghost = the_ghost;
		((MEOperation) getModel()).setGhost(ghost);

		OperationFigure oFigure = (OperationFigure) getFigure();
		oFigure.setGhost(ghost);

		for (Iterator iter = getChildren().iterator(); iter.hasNext();) {
			Object editpart = iter.next();

			if (editpart instanceof ParameterEditPart)
				((ParameterEditPart) editpart).setGhost(ghost);
		}

		// The repaint is queued on the display thread with asyncExec, so it runs after the current
		// event has finished instead of inline.
		fEditor.getSite().getShell().getDisplay().asyncExec(new Runnable() {
			public void run() {
				getFigure().repaint();
			}

		});
	}

	/**
	 * Creates an OperationFigure, representing the WSDL
	 * Operation
	 * 
	 * @return Figure corresponding to this EditPart's model
	 */
	protected IFigure createFigure() {
		// Storing the figure in the inherited field also makes its font available to
		// getMaxChildWidth.
		figure = new OperationFigure(nodeName, this);
		figure.setLayoutManager(new OperationLayout());
		return figure;
	}

	/**
	 * Create and install policies for this EditPart
	 */
	protected void createEditPolicies() {

		//no edit-policy
	}

	/**
	 * Forwards the request to all children.
	 * 
	 * @param req the request to forward
	 */
	public void performRequest(Request req) {
		// The operation itself does nothing with the request; each child edit part receives the
		// same request object, in child order.
		List children = getChildren();
		for (Iterator iter = children.iterator(); iter.hasNext();) {
			EditPart editp = (EditPart) iter.next();
			editp.performRequest(req);
		}
	}

	/**
	 * Returns the list of leaf-model elements to be displayed within the operation
	 */
	protected List getModelChildren() {
		// Children are built in two passes: WSDL leaves first, then parameters named by bindings,
		// so a bound parameter's index continues after the leaves. Example: with two input leaves,
		// a binding that adds input x gives x index 2 and leaves inputsNumber at 3.
		ArrayList children = new ArrayList();

		inputsNumber = 0;
		outputsNumber = 0;
		faultsNumber = 0;

		// A ghost operation contributes no WSDL leaves, so only binding-derived parameters are
		// listed for it.
		if (!((MEOperation) getModel()).isGhost()) {

			// The second argument selects the kind, using the same 0/1/2 input/output/fault codes
			// as the parameter types below.
			List inputLeaves = WSDLUtils.getLeaves((MEOperation) getModel(), 0);
			inputsNumber = inputLeaves.size();

			if (inputsNumber > 0)
				children.addAll(inputLeaves);

			List outputLeaves = WSDLUtils.getLeaves((MEOperation) getModel(), 1);
			outputsNumber = outputLeaves.size();

			if (outputsNumber > 0)
				children.addAll(outputLeaves);

			List faultLeaves = WSDLUtils.getLeaves((MEOperation) getModel(), 2);
			faultsNumber = faultLeaves.size();

			if (faultsNumber > 0)
				children.addAll(faultLeaves);
		}

		// parameter types: 0 = input, 1 = output, 2 = fault
		for (Iterator bindingIterator = fEditor.getMediationContainer().getMediation().getOperationBinding()
			.iterator(); bindingIterator.hasNext();) {
			OperationBinding binding = (OperationBinding) bindingIterator.next();
			// Only bindings whose source (for a source-side part) or target (for a target-side
			// part) matches this operation's name contribute parameters.
			if ((source && binding.getSource().equals(nodeName)) || (!source && binding.getTarget().equals(nodeName))){

				Iterator parameterMediationIterator = binding.getParameterMediation().iterator();
				while (parameterMediationIterator.hasNext()) {
					ParameterMediation param = (ParameterMediation) parameterMediationIterator.next();

					Iterator bindingIt = param.getParameterBinding().iterator();

					while (bindingIt.hasNext()) {

						//цикл по параметрам привязки данной ѕ
						ParameterBinding parbind = (ParameterBinding) bindingIt.next();

						if (source && binding.getSource().equals(nodeName))
						// если это операци€ из интерфейса-истоника
						{
							FromLocation fLocation = parbind.getFrom();
							// On the source side the from end supplies inputs and the to ends
							// supply outputs and faults. Locations whose value is 1 are skipped,
							// and a name already among the children, of any kind, is not added a
							// second time.
							if ((fLocation.getLocation().getValue()!=1)&& fLocation.getParamType().getValue()==0 && !containsParameter(children,parbind.getFrom().getParam())){
								MEInput input = new MEInput(parbind.getFrom().getParam(),nodeName);
								input.setIndex(inputsNumber);								
								children.add(input);
								inputsNumber++;
							}
							Iterator iter = parbind.getTo().iterator();
							while (iter.hasNext()) {
								ToLocation to = (ToLocation) iter.next();
								if (to.getLocation().getValue() != 1) {
									if (to.getParamType().getValue()==1){
										if(!containsParameter(children,to.getParam())){
											MEOutput output = new MEOutput(to.getParam(),nodeName);
											output.setIndex(outputsNumber);
											children.add(output);
											outputsNumber++;           
										}
									} 
									else if (to.getParamType().getValue()==2){
										if(!containsParameter(children,to.getParam())){
											MEFault fault = new MEFault(to.getParam(),nodeName);
											fault.setIndex(faultsNumber);
											children.add(fault);
											faultsNumber++;
										}
									} //IF FAULL
								}
							} //FOR TO
						} else 

						if ( !source && binding.getTarget().equals(nodeName)) {
							// если это операци€ не из источника, значит из интерфейса-цели	
							
							Iterator iter = parbind.getTo().iterator();
							// On the target side the ends swap roles: to ends supply inputs, and
							// the from end supplies outputs or faults.
							while (iter.hasNext()) {
								ToLocation to = (ToLocation) iter.next();

								if (to.getLocation().getValue() != 1) {
									
									if (to.getParamType().getValue()== 0 && !containsParameter(children,to.getParam())){
										MEInput input = new MEInput(to.getParam(),nodeName);
										input.setIndex(inputsNumber);								
										children.add(input);	
										inputsNumber++;
									}
								}
							}
							// согласование  WSDL типов не проверл€ем
							FromLocation fLocation = parbind.getFrom();
							if (fLocation.getLocation().getValue() != 1) {
								if (fLocation.getParamType().getValue()== 1&& !containsParameter(children,parbind.getFrom().getParam())){
									MEOutput output = new MEOutput(parbind.getFrom().getParam(),nodeName);
									output.setIndex(outputsNumber);
									children.add(output);
									outputsNumber++;
								}

								if (parbind.getFrom().getParamType().getValue()==2 && !containsParameter(children,parbind.getFrom().getParam())){
									MEFault fault = new MEFault(parbind.getFrom().getParam(),nodeName);
									fault.setIndex(faultsNumber);
									children.add(fault);
									faultsNumber++;
								}
							}
						} 
					} // WHILE PARAM BINDING	
				}
			}
		} //WHILE BINDINGS
		// Binding-derived parameters follow all WSDL leaves in the list, so the counts, not list
		// positions, tell how many of each kind exist.
		return children;
	}


	/**
	 * Linear scan by name that stops at the first match; every child must be an MEParameter,
	 * because each one is cast before its name is compared.
	 */
	private boolean containsParameter(ArrayList children,String param){
		boolean found = false;
		int i =0;
		while(i<children.size() && !found){
			if (((MEParameter)children.get(i)).getName().equals(param)) found = true;
			i++;
		}

		return found;
	}

	

	
	
	/**
	 * Calling getModelChildren here rebuilds the list and resets the per-kind counts as a side
	 * effect. maxChildWidth is only raised and never reset here, so it keeps the widest label
	 * measured across all calls.
	 */
	public int getMaxChildWidth() {

		for (Iterator iter = getModelChildren().iterator(); iter.hasNext();) {

			Object child = iter.next();
			if (child instanceof MEParameter) {
				StringBuffer labelBuff = new StringBuffer(((MEParameter) child).getName());

				METype type = ((MEParameter) child).getType();

				if (type != null) {
					labelBuff.append(""); //$NON-NLS-1$
					labelBuff.append(""); //$NON-NLS-1$
					labelBuff.append(""); //$NON-NLS-1$
					labelBuff.append(type.getType());
				}

				// Width is measured with the figure's current font, so createFigure must have run
				// first.
				Dimension dimension =
					FigureUtilities.getTextExtents(labelBuff.toString(), figure.getFont());

				maxChildWidth = Math.max(maxChildWidth, dimension.width);
			}
		}
		return maxChildWidth;
	}

	public void refreshVisuals() {

		if ((figure instanceof OperationFigure)
			&& (!(figure instanceof InterfaceFigure))) {

			if (source)
				((InterfaceFigure) figure).setHeaderColor(
					MediationConstants.INTERFACE_OPERATION_SOURCE_SELECTED_COLOR);
			else
				((InterfaceFigure) figure).setHeaderColor(
					MediationConstants.INTERFACE_OPERATION_TARGET_SELECTED_COLOR);
		}

		// Reapplying the stored ghost flag brings the model, figure and children back in line
		// before the inherited refresh.
		setGhost(ghost);

		super.refreshVisuals();
	}

	/**
	 * These counts reflect the latest getModelChildren run, including runs triggered by
	 * getMaxChildWidth.
	 */
	public int getInputsNumber() {

		return inputsNumber;
	}

	public int getOutputsNumber() {

		return outputsNumber;
	}

	public String getName() {
		return nodeName;
	}

	/**
	 * Matching is by name against nodeName; if several operations share the name, the last one
	 * wins because the loop does not stop on a match. With no match the part becomes a ghost.
	 */
	public void reload(PortType portType) {

		List operations = portType.getOperations();
		boolean found = false;
		Iterator opIt = operations.iterator();
		while (opIt.hasNext()) {

			Operation op = (Operation) opIt.next();
			if (op.getName().equals(nodeName)) {

				((MEOperation) getModel()).setOperation(op);
				found = true;
			}
		}

		setGhost(!found);

		// refresh rebuilds the children through getModelChildren, so the new ghost state decides
		// whether WSDL leaves are listed.
		refresh();

		// Repaints of the figure and of each child are deferred to the display thread and run
		// after the refresh.
		fEditor.getSite().getShell().getDisplay().asyncExec(new Runnable() {
			public void run() {
				getFigure().repaint();
				for (Iterator iter = getChildren().iterator(); iter.hasNext();) {
					AbstractGraphicalEditPart child = (AbstractGraphicalEditPart) iter.next();
					child.getFigure().repaint();
				}
			}
		});
	}
}
