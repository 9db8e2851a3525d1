/*
 * Deletes one property mapping from its containing business object map while keeping the other
 * mappings' execution orders contiguous. The constructor takes the root from the mapping's EMF
 * container. execute records the mapping's order, removes the mapping, and shifts later orders
 * down by one. undo adds the mapping back and shifts orders at or above the recorded one up by
 * one. Redo is inherited from Command, which calls execute.
 */
package com.ibm.wbit.bomap.ui.commands;

import com.ibm.wbiserver.map.plugin.model.BusinessObjectMap;
import com.ibm.wbiserver.map.plugin.model.PropertyMap;
import com.ibm.wbit.model.utils.markers.EMFMarkerManager;

import java.math.BigInteger;
import java.util.List;

import org.eclipse.gef.commands.Command;

public class RemoveBOMappingCommand extends Command {

	private static final String copyright = "Licensed Material - Property of Example Corp  5724-I66 (C) Copyright Example Corporation 2005, 2007 - All Rights "
		+ "Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure restricted by "
		+ "GSA ADP Schedule Contract with Example Corp.".intern();

	protected BusinessObjectMap fMappingRoot = null;
	protected PropertyMap fMapping = null;
	protected List fMappingMarkers = null;
	protected BigInteger fOriginalOrder = null;
	protected boolean fOrderInitialized = false;

	public RemoveBOMappingCommand(PropertyMap mapping) {
		super(IMappingEditorCommandConstants.CMD_NAME_DELETE_BO_MAPPING);
		fMapping = mapping;
		if (fMapping != null) {
			// If the mapping has no container, eContainer returns null, so the root stays null and
			// canExecute refuses.
			fMappingRoot = (BusinessObjectMap) fMapping.eContainer();
			fMappingMarkers = EMFMarkerManager.getMarkers(fMapping);
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.gef.commands.Command#canExecute()
	 */
	public boolean canExecute() {
		if (!super.canExecute()) {
			return false;
		}
		// This also refuses a mapping that is no longer in the root's list, so the same delete
		// cannot run twice.
		if (fMappingRoot == null || fMapping == null
				|| fMappingRoot.getPropertyMap().indexOf(fMapping) == -1) {
			return false;
		}
		return true;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.gef.commands.Command#execute()
	 */
	public void execute() {
		if (!fOrderInitialized) {
			// undo's reorder compares against this saved order, not the mapping's current one.
			fOriginalOrder = fMapping.getExecutionOrder();
		}
		fMappingRoot.getPropertyMap().remove(fMapping);
		reorder(true);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.gef.commands.Command#undo()
	 */
	public void undo() {
		// The mapping is appended at the end of the list, so its old list position is not
		// restored. Only the execution orders are put back.
		fMappingRoot.getPropertyMap().add(fMapping);
		reorder(false);
	}

	/**
	 * Example with orders 1, 2, 3 and the mapping at 2 being deleted: the delete turns 3 into 2.
	 * On undo, the order 2 becomes 3, and the re-added mapping still carries 2, since its own
	 * order is never changed.
	 */
	protected void reorder(boolean deletingPropertyMap) {
		List propMaps = fMappingRoot.getPropertyMap();
		PropertyMap nextMap = null;
		BigInteger oneBI = new BigInteger("1"); //$NON-NLS-1$
		BigInteger currentOrder = fMapping.getExecutionOrder();
		if (deletingPropertyMap) {
			for (int i = 0; i < propMaps.size(); i++) {
				nextMap = (PropertyMap) propMaps.get(i);
				if (nextMap.equals(fMapping)) {
					continue;
				}
				if (nextMap.getExecutionOrder().compareTo(currentOrder) > 0) {
					nextMap.setExecutionOrder(nextMap.getExecutionOrder()
							.subtract(oneBI));
				}
			}
		} else {
			for (int i = 0; i < propMaps.size(); i++) {
				nextMap = (PropertyMap) propMaps.get(i);
				if (nextMap.equals(fMapping)) {
					continue;
				}
				// With >=, the mapping that took over the freed order moves up as well, which
				// leaves that slot for the restored mapping.
				if (nextMap.getExecutionOrder().compareTo(fOriginalOrder) >= 0) {
					nextMap.setExecutionOrder(nextMap.getExecutionOrder().add(
							oneBI));
				}
			}
		}
	}

	/**
	 * Returns the first mapping whose execution order's int value equals order, or null when none
	 * matches.
	 */
	protected PropertyMap getMap(BusinessObjectMap root, int order) {
		List propMaps = root.getPropertyMap();
		PropertyMap nextMap = null;
		for (int i = 0; i < propMaps.size(); i++) {
			nextMap = (PropertyMap) propMaps.get(i);
			if (nextMap.getExecutionOrder().intValue() == order) {
				return nextMap;
			}
		}
		return null;
	}
}
