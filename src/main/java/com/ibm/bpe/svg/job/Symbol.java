package com.ibm.bpe.svg.job;

import com.ibm.bpe.svg.util.DrawSimpleObjectsHelper;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * <code>Symbol</code> provides a graphical presentation of symbol, like buttons. <P> Those symbols
 * are defined once in the <svg:def> block. Later on, the symbols can be used in a document with
 * <svg:use>.
 */
public abstract class Symbol implements DrawJob {

    // --------------------------------------------------------------
    // Member variables 
    // --------------------------------------------------------------

    /**
     * Id of the symbol
     */
    private String labelID = null;

    /**
     * Height of symbol.
     */
    private int height = 0;

    /*
     * Width of symbol
     */
    private int width = 0;

    // --------------------------------------------------------------
    // Constructor 
    // --------------------------------------------------------------

    /**
     * Constructor to create a new symbol
     * 
     * @param labelID
     *        Id of the new symbol
     */
    public Symbol(final String labelID,
        final int width,
        final int height) {

        this.labelID = labelID;
        this.height = height;
        this.width = width;
    }

    // --------------------------------------------------------------
    // Public Methods
    // --------------------------------------------------------------

    /**
     * Getter method for height.
     * 
     * @return Height of the symbol
     */
    public int getHeight() {

        return this.height;
    }

    /**
     * Getter method for Id.
     * 
     * @return Id of symbol
     */
    public String getLabelID() {

        return this.labelID;
    }

    /**
     * Getter method for width.
     * 
     * @return Width of the symbol
     */
    public int getWidth() {

        return this.width;
    }

    public abstract void drawSymbol(Element defaultNode);

    /**
     * Writes the symbol's definition once, under the context's defs node, and fills it through
     * drawSymbol. It must run before the document is rendered, because each drawUse only points to
     * this definition by labelID.
     */
    @Override
    public void draw(DrawContext context) {

        // draw label for info bar
        Node defsNode = context.getDefsNode();
        // The width and height go into the definition, so the content drawn by drawSymbol should
        // fit inside that box. For example, the 10px label text at y=10 fits in a height of 15.
        Element node = DrawSimpleObjectsHelper.drawSymbol(defsNode, this.labelID,
            this.width, this.height);
        // The subclass draws into the element that was just created, not into the defs node, so
        // its coordinates are relative to the symbol's own origin.
        drawSymbol(node);
    }

    /**
     * Places an instance of the definition at xPos and yPos, reusing the same width, height and
     * labelID. The definition must therefore have been written by draw, or the reference will not
     * resolve.
     */
    public void drawUse(final Node parent,
        final int xPos,
        final int yPos) {

        DrawSimpleObjectsHelper.drawUse(parent, xPos, yPos, this.width,
            this.height, this.labelID);
    }

    // -------------------------------------------------------------
    // Definition
    // -------------------------------------------------------------

    public static final Symbol LABEL_ACTIVITY_NAME = new Symbol(
        "label_activity_name", 80, 15) { //$NON-NLS-1$

        // Draws with a baseline of y=10 inside a 15-unit box, which leaves room for descenders
        // below the 12px bold label style.
        public void drawSymbol(Element defaultNode) {

            // draw label for activity name
            DrawSimpleObjectsHelper.drawText(defaultNode, 0, 10, "Name: ", Style.TEXT_INFO_LABEL, //$NON-NLS-1$
                "text-anchor: start"); //$NON-NLS-1$
        }
    };

    public static final Symbol LABEL_ACTIVITY_DESCRIPTION = new Symbol(
        "label_activity_description", 80, 15) { //$NON-NLS-1$

        public void drawSymbol(Element defaultNode) {

            // draw label for activity description
            DrawSimpleObjectsHelper.drawText(defaultNode, 0, 10,
                "Description: ", Style.TEXT_INFO_LABEL, "text-anchor: start"); //$NON-NLS-1$ //$NON-NLS-2$
        }
    };

    public static final Symbol LABEL_FAULT_NAME = new Symbol(
        "label_fault_name", 80, 15) { //$NON-NLS-1$

        public void drawSymbol(Element defaultNode) {

            // draw label for fault name
            DrawSimpleObjectsHelper.drawText(defaultNode, 0, 10,
                "Fault Name: ", Style.TEXT_INFO_LABEL, "text-anchor: start"); //$NON-NLS-1$ //$NON-NLS-2$
        }
    };

    /**
     * At 140 this is the widest label, the same as MAX_WIDTH, because "Transition Condition: " is
     * the longest text here.
     */
    public static final Symbol LABEL_TRANSITION_CONDITION = new Symbol(
        "label_transition_condition", 140, 15) { //$NON-NLS-1$

        public void drawSymbol(Element defaultNode) {

            // draw label for Transition Condition
            DrawSimpleObjectsHelper.drawText(defaultNode, 0, 10,
                "Transition Condition: ", Style.TEXT_INFO_LABEL, //$NON-NLS-1$
                "text-anchor: start"); //$NON-NLS-1$   
        }
    };

    public static final Symbol LABEL_JOIN_CONDITION = new Symbol(
        "label_join_condition", 120, 15) { //$NON-NLS-1$

        public void drawSymbol(Element defaultNode) {

            // draw label for Join Condition
            DrawSimpleObjectsHelper.drawText(defaultNode, 0, 10,
                "Join Condition: ", Style.TEXT_INFO_LABEL, //$NON-NLS-1$
                "text-anchor: start"); //$NON-NLS-1$
        }
    };

    public static final Symbol LABEL_CONDITION = new Symbol("label_condition", //$NON-NLS-1$
        120, 15) { //$NON-NLS-1$

        public void drawSymbol(Element defaultNode) {

            // draw label for Condition
            DrawSimpleObjectsHelper.drawText(defaultNode, 0, 10, "Condition: ", //$NON-NLS-1$
                Style.TEXT_INFO_LABEL, "text-anchor: start"); //$NON-NLS-1$
        }
    };

    public static final Symbol LABEL_LINK_SOURCE = new Symbol("label_link_source", //$NON-NLS-1$
        80, 15) { //$NON-NLS-1$

        public void drawSymbol(Element defaultNode) {

            // draw label for info bar of links (source)
            DrawSimpleObjectsHelper.drawText(defaultNode, 0, 10, "Source: ", //$NON-NLS-1$
                Style.TEXT_INFO_LABEL, "text-anchor: start"); //$NON-NLS-1$
        }
    };

    public static final Symbol LABEL_LINK_TARGET = new Symbol("label_link_target", //$NON-NLS-1$
        120, 15) { //$NON-NLS-1$

        public void drawSymbol(Element defaultNode) {

            // add label for info bar of links (target)
            DrawSimpleObjectsHelper.drawText(defaultNode, 0, 10, "Target: ", //$NON-NLS-1$
                Style.TEXT_INFO_LABEL, "text-anchor: start"); //$NON-NLS-1$
        }
    };

    public static final Symbol LABEL_STATE = new Symbol("label_state", //$NON-NLS-1$
        80, 15) { //$NON-NLS-1$

        public void drawSymbol(Element defaultNode) {

            // add label for state
            DrawSimpleObjectsHelper.drawText(defaultNode, 0, 10, "State: ", //$NON-NLS-1$
                Style.TEXT_INFO_LABEL, "text-anchor: start"); //$NON-NLS-1$
        }
    };

    public static final Symbol LABEL_STATES = new Symbol("label_states", //$NON-NLS-1$
        120, 15) { //$NON-NLS-1$

        public void drawSymbol(Element defaultNode) {

            // add label for associated states
            DrawSimpleObjectsHelper.drawText(defaultNode, 0, 10,
                "Associated states: ", Style.TEXT_INFO_LABEL, //$NON-NLS-1$
                "text-anchor: start"); //$NON-NLS-1$
        }
    };

    /**
     * The condition value symbols use a height of 13 instead of 15, because they are drawn in the
     * 10px TEXT_INFO style rather than the 12px label style.
     */
    public static final Symbol LABEL_CONDITION_ALL = new Symbol(
        "label_condition_all", 80, 13) { //$NON-NLS-1$

        public void drawSymbol(Element defaultNode) {

            // all
            DrawSimpleObjectsHelper.drawText(defaultNode, 0, 10, "All", //$NON-NLS-1$
                Style.TEXT_INFO, "text-anchor: start");//$NON-NLS-1$

        }
    };

    public static final Symbol LABEL_CONDITION_ANY = new Symbol(
        "label_condition_any", 80, 13) { //$NON-NLS-1$

        public void drawSymbol(Element defaultNode) {

            // any
            DrawSimpleObjectsHelper.drawText(defaultNode, 0, 10, "Any", //$NON-NLS-1$
                Style.TEXT_INFO, "text-anchor: start");//$NON-NLS-1$

        }
    };

    public static final Symbol LABEL_CONDITION_FALSE = new Symbol(
        "label_condition_false", 80, 13) { //$NON-NLS-1$

        public void drawSymbol(Element defaultNode) {

            // false
            DrawSimpleObjectsHelper.drawText(defaultNode, 0, 10, "False",//$NON-NLS-1$
                Style.TEXT_INFO, "text-anchor: start");//$NON-NLS-1$
        }
    };

    public static final Symbol LABEL_CONDITION_TRUE = new Symbol(
        "label_condition_true", 80, 13) { //$NON-NLS-1$

        public void drawSymbol(Element defaultNode) {

            // true
            DrawSimpleObjectsHelper.drawText(defaultNode, 0, 10, "True",//$NON-NLS-1$
                Style.TEXT_INFO, "text-anchor: start");//$NON-NLS-1$
        }
    };

    public static final Symbol LABEL_CONDITION_OTHERWISE = new Symbol(
        "label_condition_otherwise", 120, 13) { //$NON-NLS-1$

        public void drawSymbol(Element defaultNode) {

            // otherwise
            DrawSimpleObjectsHelper.drawText(defaultNode, 0, 10, "Otherwise",//$NON-NLS-1$
            Style.TEXT_INFO, "text-anchor: start");//$NON-NLS-1$
        }
    };

    // max width of a info bar in svg
    public static final int MAX_WIDTH = 140;
}
