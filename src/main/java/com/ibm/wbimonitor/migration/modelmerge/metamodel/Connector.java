/*
 * Models a link from a source process element to a target process element, together with an
 * ordered list of Phi objects and a control flag. Each endpoint setter removes this connector from
 * the old element's source or target list and adds it to the new one. The elements' lists
 * therefore follow the connector's fields whenever they change through these setters.
 */
package com.ibm.wbimonitor.migration.modelmerge.metamodel;

import java.util.Vector;

/**
 * Class that represents Connectors
 */

public class Connector extends ModelElement {

    static public final String COPYRIGHT =
        "Licensed Material - Property of IBM " + "5724-D40,5724-M24 " + "(c) Copyright IBM Corp. 1998, 2007.  " + "All rights reserved.  " + "US Government Users Restricted Rights - " + "Use, duplication or disclosure restricted " + "by GSA ADP Schedule Contract with IBM Corp.";

    private ProcessElement fSourceProcessElement;
    private ProcessElement fTargetProcessElement;
    /**
     * Holds Phi objects in insertion order; duplicates are allowed and addPhi rejects null.
     */
    private Vector fPhisList = new Vector();
    /**
     * New connectors count as control connectors until setControl(false) is called.
     */
    private boolean fIsControl = true;

    public Connector(ProcessElement sourceProcessElement, ProcessElement targetProcessElement) {
        // Registration happens inside the setters, so a new connector is already listed on both
        // elements it joins; a null endpoint is stored without registering anywhere.
        setSourceProcessElement(sourceProcessElement);
        setTargetProcessElement(targetProcessElement);
    }

    public boolean isControl() {
        return fIsControl;
    }

    public void setControl(boolean fIsControl) {
        this.fIsControl = fIsControl;
    }

    public void setSourceProcessElement(ProcessElement sourceProcessElement) {
        // The identity check makes re-setting the same element a no-op, so it is not removed and
        // added again.
        if (fSourceProcessElement != sourceProcessElement) {
            if (fSourceProcessElement != null) {
                fSourceProcessElement.removeSourceConnector(this);
            }

            fSourceProcessElement = sourceProcessElement;

            if (fSourceProcessElement != null) {
                fSourceProcessElement.addSourceConnector(this);
            }
        }
    }

    public final ProcessElement getSourceProcessElement() {
        return fSourceProcessElement;
    }

    public void setTargetProcessElement(ProcessElement targetProcessElement) {
        if (fTargetProcessElement != targetProcessElement) {
            if (fTargetProcessElement != null) {
                fTargetProcessElement.removeTargetConnector(this);
            }

            fTargetProcessElement = targetProcessElement;

            if (fTargetProcessElement != null) {
                fTargetProcessElement.addTargetConnector(this);
            }
        }
    }

    public final ProcessElement getTargetProcessElement() {
        return fTargetProcessElement;
    }

    public void addPhi(Phi phi) {
        if (phi == null)
            throw new IllegalArgumentException("Phi connot be null");

        fPhisList.addElement(phi);
    }

    public void removePhi(Phi phi) {
        // Removes only the first equal entry; a Phi not in the list is ignored.
        fPhisList.removeElement(phi);
    }

    public int getPhisCount() {
        return fPhisList.size();
    }

    public Phi getPhi(int index) {
        // Throws ArrayIndexOutOfBoundsException for an index outside 0 to getPhisCount() - 1.
        return (Phi) fPhisList.elementAt(index);
    }

    public Phi[] getPhis() {
        // Returns a fresh array, so changes to the array leave the list alone, though the Phi
        // objects themselves are shared.
        Phi[] phis = new Phi[fPhisList.size()];
        fPhisList.copyInto(phis);
        return phis;
    }

    public int getIndexOfPhi(Phi phi) {
        // Returns -1 when the Phi is absent.
        return fPhisList.indexOf(phi);
    }
}
