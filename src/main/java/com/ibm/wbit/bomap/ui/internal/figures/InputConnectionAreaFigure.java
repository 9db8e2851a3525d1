package com.ibm.wbit.bomap.ui.internal.figures;

import com.ibm.wbit.bomap.ui.editparts.AttributeType;
import com.ibm.wbit.bomap.ui.editparts.DataObjectType;
import com.ibm.wbit.bomap.ui.editparts.MappingType;
import com.ibm.wbit.bomap.ui.editparts.SingleInputConnectionType;
import com.ibm.wbit.bomap.ui.editparts.SourceTerminalType;
import com.ibm.wbit.bomap.ui.editparts.TargetTerminalType;
import com.ibm.wbit.bomap.ui.internal.editor.BOMapModelManager;
import com.ibm.wbit.bomap.ui.internal.editparts.InputConnectionAreaEditPart;

import java.util.Collection;
import java.util.Iterator;

/**
 * This extension of a ConnectionAreaFigure provides all of the figure referencing a set of
 * input TerminalFigures.
 */
public class InputConnectionAreaFigure extends ConnectionAreaFigure {
    
    public static final String copyright = "Licensed Material - Property of Acme Tools  5724-I66 (C) " + //$NON-NLS-1$ 
    "Copyright Acme Tools 2005, 2007 - All Rights Reserved. " +  //$NON-NLS-1$ 
    "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$ 
    "restricted by GSA ADP Schedule Contract with Acme Tools.".intern(); //$NON-NLS-1$    

	/**
	 * Constructs a new InputConnectionAreaFigure.
	 * @param owner The InputConnectionAreaComposite editpart that contains this InputConnectionAreaFigure.
	 */
    public InputConnectionAreaFigure(InputConnectionAreaEditPart owner) {
        super(owner);
    }

	/**
	 * Returns the total number of source attribute to attribute connections.
	 */
	protected int getRequiredColumnCount(boolean isMapping) {
		int count = 0;
		BOMapModelManager modelManager = getOwner().getEditor().getModelManager();
		Collection sourceTerms = modelManager.getAllSourceTerminalTypes();
		for (Iterator i = sourceTerms.iterator(); i.hasNext();) {
			SourceTerminalType sourceTerm = (SourceTerminalType) i.next();
			if (isInputConnFromSourceAttr(sourceTerm)) {
				if (isMapping) {
					// Safe only because isInputConnFromSourceAttr has already checked the
					// connection type.
					SingleInputConnectionType sicType = (SingleInputConnectionType) sourceTerm.getConnectionType();
					TargetTerminalType targetTerm = modelManager.getTargetTerminalType(sicType);
					if (targetTerm == null) {
						count++;
					} else {
						if (requiresColumn(sourceTerm, targetTerm))
							count++;
					}
				} else {
					count++;
				}
			}
		}
		return count;
	}
	
	/**
	 * True only for a single-input terminal owned by a non-target DataObjectType or AttributeType;
	 * any other owner, including a MappingType, is excluded.
	 */
	protected boolean isInputConnFromSourceAttr(SourceTerminalType sourceTerm) {
		// We must get all the connections terminals that have a full many set of connections
		// However we should not include a full many terminal connected to a MappingType
		// or an entire DataObject because they do not provide any attribute connection.
		if (!(sourceTerm.getConnectionType() instanceof SingleInputConnectionType))
			return false;

		Object parentObj = sourceTerm.getTerminalOwnerObject();
		if (parentObj instanceof MappingType)
			return false;

		if (parentObj instanceof DataObjectType) {
			if (((DataObjectType) parentObj).isTarget())
				return false;
		} else if (parentObj instanceof AttributeType) {
			if (((AttributeType)parentObj).isTarget(getOwner().getEditor()))
				return false;			
		} else {
			return false;
		}
		return true;
	}
    
    
	protected boolean isConnectionAreaWidthDynamic() {
		return true;
	}    

	/**
	 * The defaults depend on the transform order: 0 gives 150, 2 gives 100, and any other value
	 * gives 25.
	 */
	protected int getDefaultConnectionAreaWidth() {
		int xformOrder = getOwner().getEditor().getTransformOrder();
		if (xformOrder == 0) {
			// MAP_SOURCE_ONLY
			return 150;
		} else if (xformOrder == 2) {
			// TARGET_ONLY
			return 100;
		} else {
			//MAP_BETWEEN, SOURCE_ONLY, MAP_TARGET_FROM_SOURCE
			return 25;
		}
	}
}
