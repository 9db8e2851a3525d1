/*
 * Builds the outer table for one interface mediation: a heading row, then one row per operation
 * connection. getModelChildren supplies four heading labels and wraps each connection of the
 * InterfaceMediationContainer model. refreshChildren then places each resulting
 * OperationMappingEditPart figure into a full-width row and sets every row height.
 */
package com.ibm.wbit.mediation.ui.editor.table.editparts;

import com.ibm.wbit.mediation.ui.MediationUIPlugin;
import com.ibm.wbit.mediation.ui.Messages;
import com.ibm.wbit.mediation.ui.editor.MediationEditor;
import com.ibm.wbit.mediation.ui.editor.model.InterfaceMediationContainer;
import com.ibm.wbit.mediation.ui.editor.model.OperationConnection;
import com.ibm.wbit.mediation.ui.editor.table.model.OperationConnectionTableWrapper;
import com.ibm.wbit.mediation.ui.utils.MediationUtils;
import com.ibm.wbit.visual.editor.table.InUseCellLineRenderer;
import com.ibm.wbit.visual.editor.table.TableCellRange;
import com.ibm.wbit.visual.editor.table.TableFigure;
import com.ibm.wbit.visual.editor.table.TableLabel;
import com.ibm.wbit.visual.editor.table.TableLabelEditPart;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.MarginBorder;
import org.eclipse.gef.editparts.AbstractGraphicalEditPart;

/**
 * Edit parts and figures (borders etc.) displayed for one interface mapping, shown as a
 * table
 *
 */
public class InterfaceMapEditPart extends AbstractGraphicalEditPart
{
	public static final String copyright =
		"Licensed Material - Property of IBM  5724-I66 " +
		"(C) Copyright IBM Corporation 2005, 2007 - All Rights Reserved. Note to U.S. " +
		"Government Users Restricted Rights - Use, duplication or disclosure " +
		"restricted by GSA ADP Schedule Contract with IBM Corp.".intern();
	
	protected int fNumRows;

	private MediationEditor editor;
	
	protected IFigure createFigure()
	{
		TableFigure figure = new TableFigure();

		// The top margin is 14, the side margins are 8 and the bottom margin is zero.
		figure.setBorder( new MarginBorder(14, 8, 0, 8) );

		InUseCellLineRenderer borderLineRenderer = new InUseCellLineRenderer(figure);
		borderLineRenderer.setLineColor(
			MediationUIPlugin.getGraphicsProvider().getColor(
				"com.ibm.wbit.mediation.ui.colour.table.border", 0)); //$NON-NLS-1$
		figure.setLineRenderer(borderLineRenderer);
				
		// Five columns totalling 800 pixels: a label column of 200, then a name and type pair for
		// the source and another for the destination.
		figure.setWidthOfColumns( new int [] {200,225,75,225,75} );

		return figure;
	}

	protected void createEditPolicies()
	{
	}
	
	protected List getModelChildren()
	{
		ArrayList result = new ArrayList();
		
		// Headings fill columns 1 to 4 of row 0, and column 0 of that row stays empty above the
		// label column.
		TableLabel label = new TableLabel( Messages.getString("TableHeading.source.name") );  //$NON-NLS-1$
		label.setCellRange( new TableCellRange(0,1) );
		result.add( label );
		
		label = new TableLabel( Messages.getString("TableHeading.type") );  //$NON-NLS-1$
		label.setCellRange( new TableCellRange(0,2) );
		result.add( label );
		
		label = new TableLabel( Messages.getString("TableHeading.destination.name") ); //$NON-NLS-1$
		label.setCellRange( new TableCellRange(0,3) );
		result.add( label );
		
		label = new TableLabel( Messages.getString("TableHeading.type") ); //$NON-NLS-1$
		label.setCellRange( new TableCellRange(0,4) );
		result.add( label );

		InterfaceMediationContainer container = (InterfaceMediationContainer)getModel();

		Iterator iterator = container.getOperationConnections().iterator();
		while( iterator.hasNext() )
		{
			OperationConnection connection = (OperationConnection)iterator.next();
			// Connections are wrapped in container order, so the mapping rows follow the order of
			// getOperationConnections.
			result.add( new OperationConnectionTableWrapper(connection,false) );
		}

		return result;
	}

	protected void refreshChildren()
	{
		// The editor is looked up from the active mediation editor the first time children are
		// refreshed.
		if( editor == null )
			editor = MediationUtils.getActiveMediationGraphicalEditorPart();
	
		// Children must exist before their figures can be constrained and coloured below.
		super.refreshChildren();
		
		TableFigure figure = 	(TableFigure)this.getFigure();
		List children = getChildren();
		
		int	numOps = 0;
		int rowIndex = 2; //row 0 holds the column headings, row 1 is a spacer
		for( int i=0; i<children.size(); i++ )
		{
			Object obj = children.get(i);
			
			if( obj instanceof OperationMappingEditPart )
			{
				numOps++;

				OperationMappingEditPart uep = (OperationMappingEditPart)obj;
			
				// Each operation mapping spans columns 0 to 4 of its own row.
				figure.setConstraint( uep.getFigure(), new TableCellRange(rowIndex,0,rowIndex,4) );

				// Stepping by two leaves an odd spacer row before each mapping, so mappings land
				// on rows 2, 4, 6 and so on.
				rowIndex += 2;
			}
			else if( obj instanceof TableLabelEditPart )
			{
				TableLabelEditPart tep = (TableLabelEditPart)obj;
				tep.getFigure().setBackgroundColor(
					MediationUIPlugin.getGraphicsProvider().getColor(
						"com.ibm.wbit.mediation.ui.colour.table.heading", 1)); //$NON-NLS-1$
			}
		}
		
		// The array holds one heading row, plus a spacer and a mapping row per operation. For two
		// operations it is {20, 3, -1, 3, -1}, so the last row is a mapping, not a spacer.
		int[] hOfRows = new int[1+numOps*2];
		hOfRows[0] = 20;
		
		//no spacer row at the end
		for(int i=1; i<hOfRows.length; i++ )
		{
			if( i%2 == 0 ) hOfRows[i] = -1;
			else hOfRows[i] = 3;
		}
		
		figure.setHeightOfRows( hOfRows );
	}

}
