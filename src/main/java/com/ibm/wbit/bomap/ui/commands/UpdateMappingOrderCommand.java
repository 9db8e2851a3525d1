package com.ibm.wbit.bomap.ui.commands;

import com.ibm.wbiserver.map.plugin.model.BusinessObjectMap;
import com.ibm.wbiserver.map.plugin.model.PropertyMap;
import com.ibm.wbit.model.utils.markers.EMFMarkerManager;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.gef.commands.Command;

/**
 * Update the order-attribute of PropertyMap
 */
public class UpdateMappingOrderCommand extends Command {

    final private static String copyright = "Licensed Material - Property of Acme Software " + " 5724-I66 (C) Copyright Acme Software 2005, 2007 - All Rights Reserved. " + "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + "restricted by GSA ADP Schedule Contract with Acme Software.".intern();

    protected PropertyMap fPropertyMap = null;
    protected BigInteger fNewOrder = null;
    protected BigInteger fOldOrder = null;
    protected BusinessObjectMap fMappingRoot = null;

    /**
     * Constructor for UpdateMappingOrderCommand.
     */
    public UpdateMappingOrderCommand(PropertyMap pm, int order) {
        // An int order is widened to BigInteger through its decimal text, so any int value,
        // negative ones included, is accepted.
        this(pm, new BigInteger(Integer.toString(order)));
    }

    /** 
     * Constructor for UpdateMappingOrderCommand.
     */
    public UpdateMappingOrderCommand(PropertyMap pm, BigInteger order) {
        super(IMappingEditorCommandConstants.CMD_NAME_UPDATE_BO_MAPPING_ORDER);
        fPropertyMap = pm;
        fNewOrder = order;
        fOldOrder = pm.getExecutionOrder();
        // The parent map is cached once; reorder renumbers the property maps in this container
        // only.
        fMappingRoot = (BusinessObjectMap) fPropertyMap.eContainer();
    }

    public boolean canExecute() {
        // A null or unchanged order disables the command, so reorder always has distinct new and
        // original positions.
        if (fPropertyMap == null || fNewOrder == null || fNewOrder.equals(fOldOrder)) {
            return false;
        }
        return true;
    }

    public void execute() {
        reorder(fPropertyMap, fNewOrder, fOldOrder);
    }

    public void undo() {
        // Undo is the same move in the other direction, with the old and new positions swapped,
        // which reverses the shift of the siblings.
        reorder(fPropertyMap, fOldOrder, fNewOrder);
    }

    public void redo() {
        execute();
    }

    /**
     * Moves pm from origOrder to order and shifts the siblings between them by one to fill the
     * gap. Example: moving 2 to 5 drops siblings 3, 4 and 5 to 2, 3 and 4, then pm becomes 5.
     */
    protected void reorder(PropertyMap pm, BigInteger order, BigInteger origOrder) {
        // a set of operations to update the order of the
        // input source Node which is being
        // reordered and all siblings of the input Node
        // whose order lies between the original order and
        // the new ordering.
        List propertyMapList = fMappingRoot.getPropertyMap();
        List markersP = null, markersMA = null;

        BigInteger one = new BigInteger("1");

        // Markers of the siblings moved down
        List statementMarkers = new ArrayList();

        // Markers of the siblings moved up
        List transformMarkers = new ArrayList();

        // In a move to a later position, siblings in the range (origOrder, order] each move up one
        // slot, so their order decreases by one.
        if (order.compareTo(origOrder) > 0) {
            for (int i = 0; i < propertyMapList.size(); i++) {
                PropertyMap nmap = (PropertyMap) propertyMapList.get(i);
                BigInteger mapOrder = nmap.getExecutionOrder();

                // If any siblings of this node have a position greater than the
                // original position of the sibling and less than or equal to new position
                // of the sibling then decrement the order by 1
                if (mapOrder.compareTo(origOrder) > 0 && mapOrder.compareTo(order) <= 0) {

                    // Get markers on the connection statement
                    markersP = EMFMarkerManager.getMarkers(nmap);
                    if (markersP != null && markersP.size() > 0) {
                        statementMarkers.add(markersP.toArray());
                    }

                    nmap.setExecutionOrder(nmap.getExecutionOrder().subtract(one));
                }
            }
        } else if (order.compareTo(origOrder) < 0) {
            // If any siblings of the source node have a position lesser than
            // original position of the sibling and greater than or equal to new position
            // of the sibling then increment the order by 1
            for (int i = 0; i < propertyMapList.size(); i++) {
                PropertyMap nmap = (PropertyMap) propertyMapList.get(i);
                BigInteger mapOrder = nmap.getExecutionOrder();
                // In a move to an earlier position, siblings in the range [order, origOrder) move
                // down one slot, so their order increases by one.
                if (mapOrder.compareTo(origOrder) < 0 && mapOrder.compareTo(order) >= 0) {
                    // Get markers on the mapping statement
                    markersMA = EMFMarkerManager.getMarkers(nmap);

                    if (markersMA != null && markersMA.size() > 0) {
                        transformMarkers.add(markersMA.toArray());
                    }

                    nmap.setExecutionOrder(nmap.getExecutionOrder().add(one));
                }
            }
        }

        // The moved map is set last, after the sibling loops, which exclude its original order, so
        // it is never shifted twice.
        fPropertyMap.setExecutionOrder(order);
    }

}
