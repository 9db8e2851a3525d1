/*
 * Sizes the connection area drawn to the right of the source figure, which holds the source
 * terminals or source attributes. Its width is dynamic and is driven by a column count. That count
 * comes from walking every target terminal type and every source terminal type known to the
 * editor's model manager, and keeping the single-connection terminals owned by a target-side data
 * object or attribute. When no columns are measured, the base width follows the editor's transform
 * order.
 */
package com.ibm.wbit.bomap.ui.internal.figures;

import com.ibm.wbit.bomap.ui.editparts.AttributeType;
import com.ibm.wbit.bomap.ui.editparts.DataObjectType;
import com.ibm.wbit.bomap.ui.editparts.MappingType;
import com.ibm.wbit.bomap.ui.editparts.SingleInputConnectionType;
import com.ibm.wbit.bomap.ui.editparts.SingleOutputConnectionType;
import com.ibm.wbit.bomap.ui.editparts.SourceTerminalType;
import com.ibm.wbit.bomap.ui.editparts.TargetTerminalType;
import com.ibm.wbit.bomap.ui.internal.editor.BOMapModelManager;
import com.ibm.wbit.bomap.ui.internal.editparts.OutputConnectionAreaEditPart;

import java.util.Collection;
import java.util.Iterator;

/**
 * This object represents the connection area that is to be
 * seen to the right of the source editorfigure which may contain the source terminal 
 * or source attribute.
 *
 */
public class OutputConnectionAreaFigure extends ConnectionAreaFigure 
{

	public static final String copyright = "Licensed Material - Property of Examplesoft " //$NON-NLS-1$
	  + " 5724-I66 (C) Copyright Examplesoft Corporation 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights " + //$NON-NLS-1$
	  "- Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Corp." //$NON-NLS-1$
	  .intern(); 

	/**
	 * Constructor for OutputConnectionAreaFigure.
	 * @param owner
	 */
	public OutputConnectionAreaFigure(OutputConnectionAreaEditPart owner) 
    {
		super(owner);
	}

	/**
	 * @return the number of required columns
	 */
	protected int getRequiredColumnCount(boolean measuredDimension) 
    {
		// Two passes add to one counter. The first pass covers target terminals of single output
		// connections; the second covers source terminals of single input connections. Example: 3
		// qualifying output terminals and 2 qualifying input terminals give 5 when
		// measuredDimension is false.
		int requiredColumns = 0;
		BOMapModelManager modelManager = getOwner().getEditor().getModelManager();
		Collection allConnections = modelManager.getAllTargetTerminalTypes();
		Iterator allConnectionsIt = allConnections.iterator();
		while (allConnectionsIt.hasNext())
		{
			TargetTerminalType terminalType = (TargetTerminalType)allConnectionsIt.next();

			if ( isOutputConnForTargeteAttr(terminalType) )
            {
				// In measured mode a terminal adds a column only when its paired terminal cannot
				// be found, or when requiresColumn reports that the pair needs one. Unmeasured
				// mode counts every qualifying terminal.
				if (measuredDimension)
                {
					// The cast holds because isOutputConnForTargeteAttr has already confirmed the
					// connection type.
					SourceTerminalType sourceTerminalType = modelManager.getSourceTerminalType((SingleOutputConnectionType)terminalType.getConnectionType());
					if (sourceTerminalType == null)
                    {
						++requiredColumns;	
					}
					else if ( requiresColumn(sourceTerminalType, terminalType) )
                    {
						++requiredColumns;
					}
				}
                else
                {
					++requiredColumns;
				}
			}
		}	
        
        //-- required columns for the input to target attributes
		Collection allSourceConnections = modelManager.getAllSourceTerminalTypes();
		Iterator allSourceConnectionsIt = allSourceConnections.iterator();
		while (allSourceConnectionsIt.hasNext())
		{
			SourceTerminalType terminalType = (SourceTerminalType)allSourceConnectionsIt.next();
			if ( isInputConnFromTargetAttr(terminalType) )
            {
				if (measuredDimension)
                {
					// The cast is safe here because isInputConnFromTargetAttr has already checked
					// for SingleInputConnectionType.
					TargetTerminalType targetTerminalType = modelManager.getTargetTerminalType((SingleInputConnectionType)terminalType.getConnectionType());
					if (targetTerminalType == null)
						++requiredColumns;
					else if ( requiresColumn(terminalType, targetTerminalType) )
						++requiredColumns;
                }
                else
                    ++requiredColumns;
			}
		}
        
        
		return requiredColumns;
	}
	
	/**
	 * isInputConnFromTargetAttr
	 * 
	 * @return boolean
	 *
	 */
	protected boolean isInputConnFromTargetAttr(SourceTerminalType terminalType)
	{
		// Terminals of other connection kinds never add a column in the second pass.
		if ( !(terminalType.getConnectionType() instanceof SingleInputConnectionType) )
			return false;

		Object terminalOwner = terminalType.getTerminalOwnerObject();
		// Terminals owned by a mapping are excluded; only data objects and attributes can qualify.
		if (terminalOwner instanceof MappingType)
			return false;
		
		else if (terminalOwner instanceof DataObjectType) 
        {
			return ((DataObjectType)terminalOwner).isTarget();
		} 
        else if (terminalOwner instanceof AttributeType) 
        {
			// Attributes decide target-ness with the editor passed in, while data objects need no
			// argument.
			return ((AttributeType)terminalOwner).isTarget(getOwner().getEditor());
		} 
        
        // An owner of any other type, including null, is treated as not on the target side.
        return false;		
	}
	
	
	/**
	 * isOutputConnForTargeteAttr
	 * 
	 * @return boolean
	 *
	 */
	protected boolean isOutputConnForTargeteAttr(TargetTerminalType terminalType)
	{
		// Mirrors isInputConnFromTargetAttr, but for single output connections in the first pass.
		if ( !(terminalType.getConnectionType() instanceof SingleOutputConnectionType) )
			return false;

		Object terminalOwner = terminalType.getTerminalOwnerObject();
		if (terminalOwner instanceof MappingType)
			return false;
		
		else if (terminalOwner instanceof DataObjectType) 
        {
			return ((DataObjectType)terminalOwner).isTarget();
		} 
        else if (terminalOwner instanceof AttributeType) 
        {
			return ((AttributeType)terminalOwner).isTarget(getOwner().getEditor());
		} 
        
        return false;		
	}

	/**
	 * 
	 * @see com.ibm.wbit.bomap.ui.internal.figures.ConnectionAreaFigure#isConnectionAreaWidthDynamic()
	 */
	protected boolean isConnectionAreaWidthDynamic() 
    {
		// Returning true makes the area's width follow the column count rather than staying fixed.
		return true;
	}

	/**
	 * 
	 * @see com.ibm.wbit.bomap.ui.internal.figures.ConnectionAreaFigure#getDefaultConnectionAreaWidth()
	 */
	protected int getDefaultConnectionAreaWidth() 
    {
		// Transform order 1 gives 150, 2 gives 100, and any other value falls back to 25.
		int transformOrder = getOwner().getEditor().getTransformOrder();
		if (transformOrder == 1)
			return 150;
		else if (transformOrder == 2)
			return 100;
		
		return 25;
	}
}
