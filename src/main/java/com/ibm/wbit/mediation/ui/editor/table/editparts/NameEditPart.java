/*
 * Lays out the name cell of an operation or parameter mapping as a one-row, two-column table, with
 * an expand toggle on the left and the description on the right. Its model is an
 * AnnotatedContainerWrapper holding a NameWrapper, which supplies the background colour and the
 * expandable flag. getModelChildren reads the parent's expanded state to set the toggle.
 * refreshChildren relies on the toggle being child 0 and the description being child 1.
 */
package com.ibm.wbit.mediation.ui.editor.table.editparts;

import com.ibm.wbit.mediation.ui.editor.table.model.NameWrapper;
import com.ibm.wbit.mediation.ui.editor.table.model.ToggleWrapper;
import com.ibm.wbit.visual.editor.annotation.AnnotatedContainerWrapper;
import com.ibm.wbit.visual.editor.table.NullLineRenderer;
import com.ibm.wbit.visual.editor.table.TableCellRange;
import com.ibm.wbit.visual.editor.table.TableFigure;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.MarginBorder;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.editparts.AbstractGraphicalEditPart;

/**
 * Edit parts and figures for the name column in an operation/port-type mapping: the
 * expand toggle and description 
 *
 */
public class NameEditPart extends AbstractGraphicalEditPart
{
	public static final String copyright =
		"Licensed Material - Property of IBM  5724-I66 " +
		"(C) Copyright IBM Corporation 2005, 2007 - All Rights Reserved. Note to U.S. " +
		"Government Users Restricted Rights - Use, duplication or disclosure " +
		"restricted by GSA ADP Schedule Contract with IBM Corp.".intern();
	
	protected static int SPACER_COLUMN_WIDTH = 10;

	protected static int TOGGLE_COLUMN_WIDTH = 10;

	protected static int TOGGLE_COLUMN_INDENT = 4;
		
	protected IFigure createFigure()
	{
		TableFigure figure = new TableFigure();

		figure.setBorder( new MarginBorder(0) );

		figure.setLineRenderer(new NullLineRenderer(figure,true));

		// Fill with the name wrapper's background colour
		figure.setBackgroundColor( getNameWrapper().getBackground() );
		// The figure is opaque so the background colour is painted. createFigure needs the model
		// already set, because that colour comes from it.
		figure.setOpaque( true );   
		
		return figure;
	}
	
	protected void createEditPolicies()
	{
	}
	
	protected List getModelChildren()
	{
		List result = new ArrayList();

		NameWrapper name = getNameWrapper();
		
		//use the parent mapping's expanded state
		boolean isExpanded = false;
		
		// The parent must be an OperationMappingEditPart or a ParameterMappingEditPart; any other
		// parent fails the cast in the else branch.
		EditPart tableMappingEditPart = this.getParent();
		
		if( tableMappingEditPart instanceof OperationMappingEditPart )
		{
			OperationMappingEditPart tempOMEP = (OperationMappingEditPart)tableMappingEditPart;
			isExpanded = tempOMEP.isExpanded();
		}
		else //must be ParameterMappingEditPart
		{
			ParameterMappingEditPart tempPMEP = (ParameterMappingEditPart)tableMappingEditPart;
			isExpanded = tempPMEP.isExpanded();
		}
		
		if( name.isExpandable() )
		{
			// An expandable name gets a toggle tied to the parent mapping, showing the parent's
			// current expanded state.
			ToggleWrapper toggle = new ToggleWrapper( (AbstractGraphicalEditPart)this.getParent(), 0, 0 );
			toggle.setSelected( isExpanded );
			result.add( toggle );
		}
		else
		{
			// A non-expandable name still gets a toggle with no owner, which keeps the description
			// at child index 1 and in column 1.
			result.add( new ToggleWrapper( null, 0, 0 ) );
		}
		
		// The name wrapper for the description.
		result.add( getModel() );
		
		return result;
	}


	protected NameWrapper getNameWrapper()
	{
		return (NameWrapper)((AnnotatedContainerWrapper)getModel()).getContent();
	}

	protected void refreshChildren()
	{
		super.refreshChildren();
		
        // Configure the table figure's columns and rows.
        TableFigure table     = (TableFigure)this.getFigure();

        // With two columns the spacer loop adds nothing. Column 0 is 10 + 4 = 14 pixels for the
        // toggle, and column 1, width -2, holds the description.
        int numColumns = 2;
        int[] widths = new int[numColumns];
        int labelColumn   = numColumns - 2;
        int descNameColumn     = numColumns - 1;
        
        for( int i=0; i<numColumns-2; i++ )
        {
            widths[i] = SPACER_COLUMN_WIDTH;
        }
        
        widths[labelColumn] = TOGGLE_COLUMN_WIDTH + TOGGLE_COLUMN_INDENT;
        widths[descNameColumn]= -2;

        //one cell row is enough for this table
        table.setHeightOfRows(new int[] {-1});

        table.setWidthOfColumns(widths);

        // Apply the constraints to the children.
        List children = getChildren();
        
        // If there are no children yet there is nothing to constrain; otherwise both the toggle
        // and the description are assumed present.
        if( children.isEmpty() )
        	return;
        
        AbstractGraphicalEditPart toggle   = (AbstractGraphicalEditPart)children.get(0);
        AbstractGraphicalEditPart desc     = (AbstractGraphicalEditPart)children.get(1);

        TableCellRange nameRange = new TableCellRange( 0, labelColumn);
        table.setConstraint( toggle.getFigure(), nameRange );

        TableCellRange descRange = new TableCellRange( 0, descNameColumn );
        table.setConstraint( desc.getFigure(), descRange );        
	}

}
