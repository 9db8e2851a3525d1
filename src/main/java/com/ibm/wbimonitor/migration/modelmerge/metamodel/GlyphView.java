/*
 * Places one model element on a process model view as an icon, tagged with an integer type code
 * from the constants below, usually chosen by checkType from the element's runtime class. Each
 * glyph keeps its attached connection views in a list that grows through addConnection, shrinks
 * through removeConnection and is read out as a fresh array. The owning view is set only through
 * the package-private setOwner, so getOwner returns null until that call is made.
 */
package com.ibm.wbimonitor.migration.modelmerge.metamodel;

import java.util.Vector;

/**
 * Defines a generic icon placement. The few implementations of this class just
 * act like decorators on each icon type. See the concrete views as examples for
 * implementation.
 */
public class GlyphView extends ViewElement {

    public final static String COPYRIGHT =
"Licensed Material - Property of Example Corp 5724-D40,5724-M24 (c) Copyright Example Corp. 1998, 2007.  All rights reserved.  US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
    /**
     * Type codes run from 1 to 18; checkType never returns ANNOTATION, ROLE, ACTIVITY_GROUP or
     * MULTI_INSTANCE, so these reach fType only when passed to the constructor directly.
     */
    public final static int LINE = 1;

    public final static int ACTIVITY = 2;

    public final static int EXTERNAL_PROCESS = 3;

    public final static int SUBPROCESS = 4;

    public final static int DECISION = 5;

    public final static int EXTERNAL_ENTITY = 6;

    public final static int PHI = 7;

    public final static int GOTO = 8;

    public final static int STOP = 9;

    public final static int ANSWER = 10;

    public final static int ANNOTATION = 11;

    public final static int ROLE = 12;

    public final static int ACTIVITY_GROUP = 13;

    public final static int MULTI_INSTANCE = 14;

    public final static int COLLAB_ACTIVITY = 15;

    public final static int COLLAB_SUBPROCESS = 16;

    public final static int WMQI_ACTIVITY = 17;

    public final static int WMQI_SUBPROCESS = 18;

    // used to determine type of icon (activity,
    //   decision,external ) placed on the view.
    protected int fType;

    private ProcessModelView fProcessModelView;

    // one-to-many aggregation
    //   GlyphView-------->*ConnectionView
    private Vector fConnections = new Vector();

    /** Creates a new instance of GlyphView */
    public GlyphView(int type, ModelElement model) {
        super(model);
        fType = type;
    }

    public void addConnection(ConnectionView connection) {
        // Connections stay in insertion order, which getConnections keeps, and adding the same
        // connection twice stores it twice.
        fConnections.addElement(connection);
    }

    public void removeConnection(ConnectionView connection) {
        // Each call removes only the first entry equal to the argument; a connection that is not
        // present leaves the list unchanged.
        fConnections.removeElement(connection);
    }

    public ConnectionView[] getConnections() {
        // The array is sized and filled from the Vector, so changing it leaves this glyph's list
        // untouched.
        ConnectionView[] conns = new ConnectionView[fConnections.size()];

        fConnections.copyInto(conns);
        return conns;
    }

    public final int getType() {
        return fType;
    }

    public ProcessModelView getOwner() {
        return fProcessModelView;
    }

    void setOwner(ProcessModelView processModelView) {
        fProcessModelView = processModelView;
    }

    /**
     * Classes are tested in a fixed order, so a ProgramActivity that is both collab and WMQI
     * yields COLLAB_ACTIVITY, and a Label maps to GOTO just as a Goto does; null fails every
     * instanceof test and reaches the exception.
     */
    public static int checkType(ModelElement refElem) {
        if (refElem instanceof ProgramActivity) {
            if (((ProgramActivity) refElem).isCollab())
                return COLLAB_ACTIVITY;
            else if (((ProgramActivity) refElem).isWMQIActivity())
                return WMQI_ACTIVITY;
            else
                return ACTIVITY;
        }
        else if (refElem instanceof SubProcess) {
            if (((SubProcess) refElem).isCollab())
                return COLLAB_SUBPROCESS;
            else if (((SubProcess) refElem).isWMQIActivity())
                return WMQI_SUBPROCESS;
            else
                return SUBPROCESS;
        }
        else if (refElem instanceof Decision) {
            return DECISION;
        }
        else if (refElem instanceof Choice) {
            return ANSWER;
        }
        else if (refElem instanceof ExternalProcess) {
            return EXTERNAL_PROCESS;
        }
        else if (refElem instanceof ExternalEntity) {
            return EXTERNAL_ENTITY;
        }
        else if (refElem instanceof Goto) {
            return GOTO;
        }
        else if (refElem instanceof Label) {
            return GOTO;
        }
        else if (refElem instanceof Stop) {
            return STOP;
        }
        else if (refElem instanceof Phi) {
            return PHI;
        }
        else if (refElem instanceof Connector) {
            return LINE;
        }
        else {
            // The message names the rejected class, or reads null when the argument is null.
            throw new IllegalArgumentException(
                    "Not a valid model element type: "
                            + ((refElem == null) ? "null" : refElem.getClass()
                                    .getName()));
        }
    }

}
