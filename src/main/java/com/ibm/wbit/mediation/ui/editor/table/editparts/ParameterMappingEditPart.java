/*
 * Draws one parameter mediation as a five-column table. getModelChildren builds a header cell
 * spanning every column, labelled with the mediation's transform type. It then hands the parameter
 * bindings to OperationParameterUtil with a TableOperationParameterUtilCallback, which adds the
 * per-row labels and records the row count. refreshChildren runs after getModelChildren and places
 * the header, paints labels outside column 0 white, and sets row heights from fNumRows and the
 * expanded flag. A ToggleHandler calls setExpanded and then refreshes this part, so the new
 * heights take effect.
 */
package com.ibm.wbit.mediation.ui.editor.table.editparts;

import com.ibm.wbit.mediation.model.InterfaceMediationPackage;
import com.ibm.wbit.mediation.model.ParameterMediation;
import com.ibm.wbit.mediation.ui.MediationUIPlugin;
import com.ibm.wbit.mediation.ui.editor.model.MEOperation;
import com.ibm.wbit.mediation.ui.editor.model.MEParameter;
import com.ibm.wbit.mediation.ui.editor.model.TransformType;
import com.ibm.wbit.mediation.ui.editor.table.OperationParameterUtil;
import com.ibm.wbit.mediation.ui.editor.table.model.NameWrapper;
import com.ibm.wbit.mediation.ui.editor.table.model.ParameterMediationWrapper;
import com.ibm.wbit.mediation.ui.utils.WSDLUtils;
import com.ibm.wbit.visual.editor.annotation.AnnotatedContainerWrapper;
import com.ibm.wbit.visual.editor.directedit.assistant.AssistantItem;
import com.ibm.wbit.visual.editor.table.InUseCellLineRenderer;
import com.ibm.wbit.visual.editor.table.TableCellRange;
import com.ibm.wbit.visual.editor.table.TableFigure;
import com.ibm.wbit.visual.editor.table.TableLabel;
import com.ibm.wbit.visual.editor.table.TableLabelEditPart;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.MarginBorder;
import org.eclipse.draw2d.geometry.Insets;
import org.eclipse.emf.common.util.EList;
import org.eclipse.gef.editparts.AbstractGraphicalEditPart;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;

/**
 * ParameterMappingEditPart represents a ParameterMediation in TableView.
 *
 */
public class ParameterMappingEditPart extends AbstractGraphicalEditPart {

	public static final String copyright = "Licensed Material - Property of Acme Widgets " + " 5724-I66 (C) Copyright Acme Widgets 2005, 2007 - All Rights Reserved. "
			+ "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure "
			+ "restricted by GSA ADP Schedule Contract with Acme Widgets.".intern();

	/**
	 * Starts true, so a new part gets expanded row heights until a toggle changes it.
	 */
	protected boolean 				 fExpanded = true;
	/**
	 * Row count taken from the callback in the most recent getModelChildren call; zero before the
	 * first call.
	 */
	protected int                    fNumRows;
	/**
	 * Header cell wrapper, replaced with a new instance on every getModelChildren call.
	 */
	protected AnnotatedContainerWrapper 	 fNameContainer;

	protected IFigure createFigure() {
		TableFigure tableFigure = new TableFigure();
		tableFigure.setBorder(new MarginBorder(0, 5, 0, 5));

		InUseCellLineRenderer inUseLineRenderer = new InUseCellLineRenderer(tableFigure);
		inUseLineRenderer.setLineColor(MediationUIPlugin.getGraphicsProvider().getColor(
				"com.ibm.wbit.mediation.ui.colour.table.border", 0));

		tableFigure.setLineRenderer(inUseLineRenderer);
		// One width per column: column 0 holds the header start and spacers, 1 and 2 the source
		// parameter and its type, 3 and 4 the destination parameter and its type, matching the
		// columns TableOperationParameterUtilCallback assigns.
		tableFigure.setWidthOfColumns(new int[] {193, 225, 75, 225, 68});

		return tableFigure;
	}

	protected void createEditPolicies() {
	}

	protected List getModelChildren() {
		List modelChildren = new ArrayList();

		ParameterMediationWrapper wrapper = (ParameterMediationWrapper)getModel();
		ParameterMediation parameterMapping = wrapper.getModelObject();

		NameWrapper name = new NameWrapper(parameterMapping, InterfaceMediationPackage.eINSTANCE.getParameterMediation_Name());
		// Text and hint are both the transform type's name, and the cell is read-only, so the
		// header only displays the type.
		name.setText(TransformType.get(parameterMapping).getName());
		name.setHintText(TransformType.get(parameterMapping).getName());
		name.setExpandable(true);
		name.setReadOnly(true);
		name.setBackground(MediationUIPlugin.getGraphicsProvider().getColor("com.ibm.wbit.mediation.ui.colour.table.param.mapping", SWT.COLOR_WHITE));

		fNameContainer = new AnnotatedContainerWrapper(name, 4);
		fNameContainer.setContentInsets(new Insets(2, 0, 0, 0));
		// Covers row 0 from column 0 through column 4, so the header fills the whole first row;
		// refreshChildren reapplies the same range to the figure.
		fNameContainer.setLayoutConstraint(new TableCellRange(0, 0, 0, 4));
		fNameContainer.setGraphicsKey("com.ibm.wbit.mediation.ui.colour.table.param.mapping",
				MediationUIPlugin.getGraphicsProvider());

		modelChildren.add(fNameContainer);

		EList pBindings = parameterMapping.getParameterBinding();

		// A new callback per call collects the row count while OperationParameterUtil adds labels,
		// and fNumRows is read from it right after.
		TableOperationParameterUtilCallback callback = new TableOperationParameterUtilCallback();
		modelChildren.addAll(OperationParameterUtil.createModelChildrenForParameterBinding(
				pBindings, parameterMapping, wrapper.getType(), callback));

		fNumRows = callback.getNumberOfRows();

		return modelChildren;
	}

	public boolean isExpanded() {
		return fExpanded;
	}

	public void setExpanded(boolean expanded) {
		fExpanded = expanded;
	}	
	
	protected void refreshChildren() {
		// The superclass call runs getModelChildren, so fNumRows is current before the heights
		// array below is sized from it.
		super.refreshChildren();

		TableFigure tableFigure = (TableFigure)getFigure();

		List children = getChildren();

		Object child = null;

		for (int i = 0; i < children.size(); i++) {
			child = children.get(i);

			if (child instanceof NameEditPart) {
				tableFigure.setConstraint(((NameEditPart)child).getFigure(), new TableCellRange(0, 0, 0, 4));
			} else if (child instanceof TableLabelEditPart) {
				TableLabel label = (TableLabel)((TableLabelEditPart)child).getModel();

				// Labels that start in column 0 (spacers) keep their own background; every other
				// label is forced to white.
				if (label.getCellRange().getStartColumn() != 0) {
					((TableLabelEditPart)child).getFigure().setBackgroundColor(
							ColorConstants.white);
				}
			}
		}

		// Row 0 is the header with a fixed 19; each later row gets -1 when expanded or -3 when
		// collapsed, so three rows expanded give {19, -1, -1}.
		int[] heights = new int[fNumRows];
		
		heights[0] = 19;
		int row    = -3;
		
		if (isExpanded()) {
			row = -1;
		}
		
		for (int i = 1; i < fNumRows; i++) {
			heights[i] = row;		
		}
		
		tableFigure.setHeightOfRows(heights);
	}

	/**
	 * Returns the number of rows for the current figure. Note: refreshChildren must be called
	 * before this method.
	 * 
	 * @return the number of rows for the current figure
	 */
	public int getNumRows() {
		return fNumRows;
	}
	
	protected AssistantItem[] getAssistantItemsForParameter(MEOperation operation) {
		// leaf kinds: 0 = input, 1 = output, 2 = fault
		List list = WSDLUtils.getLeaves(operation, 0);
		int inputsize = list.size();
		List list2 = WSDLUtils.getLeaves(operation, 1);
		int outputsize = list2.size();
		List list3 = WSDLUtils.getLeaves(operation, 2);
		int faultsize = list3.size();
		// The array holds input leaves first, then outputs, then faults, each kind with its own
		// icon; with 2 inputs, 1 output and 3 faults, indices 0–1 are inputs, 2 the output and 3–5
		// the faults.
		AssistantItem[] items = new AssistantItem[inputsize + outputsize + faultsize];
		
		if (inputsize>0) createAssistantItemsForParameter(list, items, MediationUIPlugin.getGraphicsProvider().getImage("icons/full/dgm/input_dgm.gif"), 0);
		if (outputsize>0) createAssistantItemsForParameter(list2, items, MediationUIPlugin.getGraphicsProvider().getImage("icons/full/dgm/output_dgm.gif"), inputsize);
		if (faultsize>0) createAssistantItemsForParameter(list3, items, MediationUIPlugin.getGraphicsProvider().getImage("icons/full/dgm/fault_dgm.gif"), inputsize+outputsize);
		return items;
	}
	
	/**
	 * Writes one item per list element into consecutive slots from startIndexInList; the caller's
	 * offsets keep the three groups from overlapping, and the parameter's name is passed as both
	 * text arguments.
	 */
	private void createAssistantItemsForParameter(List list, AssistantItem[] items, Image icon, int startIndexInList) {
		Iterator itr = list.iterator();
		int i= startIndexInList;
		while (itr.hasNext()) {
			MEParameter pt = (MEParameter) itr.next();
			items[i] = new AssistantItem(pt, pt.getName(), icon, pt.getName());
			i++;
		}
	}	
	
}
