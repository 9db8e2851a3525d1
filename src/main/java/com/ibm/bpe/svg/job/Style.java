package com.ibm.bpe.svg.job;

import java.io.PrintWriter;

/**
 * An instance of this class defines a style used for drawing SVG objects.
 */
public abstract class Style {

    /**
     * Copyright notice.
     */
    private static final String COPYRIGHT =
        "(C) Copyright IBM Corporation 2006, 2007."; //$NON-NLS-1$

    // --------------------------------------------------------------
    // Member variables 
    // --------------------------------------------------------------

    /**
     * String containing the name of the style,
     */
    private String styleName = null;

    /**
     * Comment is used to describe a style
     */
    private String comment = null;

    // --------------------------------------------------------------
    // Constructors 
    // --------------------------------------------------------------

    /**
     * Constructs an instance of <code>{@link Style}</code>.
     * 
     * @param style
     *        name of the style
     * @param comment
     *        comment describing the usage of the style
     */
    public Style(final String style, final String comment) {

        this.styleName = style;
        this.comment = comment;
    }

    // --------------------------------------------------------------
    // public methods 
    // --------------------------------------------------------------

    /**
     * Gets the name of the style.
     * 
     * @return the name of the style.
     */
    public String getStyleName() {

        return this.styleName;
    }

    /**
     * Draws the style.
     * 
     * @param writer
     *        writer to be used to draw.
     */
    public void drawStyle(final PrintWriter writer) {

        // Emits one CSS class rule such as ".fillInfo { fill: white;  stroke: black;
        // stroke-width: 2;  }"; the name goes in unescaped, so it must be a valid CSS class
        // identifier and must match the class attribute the drawing code puts on SVG elements.
        writer.write("." + this.styleName + " { "); //$NON-NLS-1$ //$NON-NLS-2$
        // Subclasses add their attributes between the opening brace written above and the closing
        // brace written below, so addStyles must only append declarations and never write braces
        // or start a new rule.
        addStyles(writer);
        // println ends each rule with a line separator, so styles written one after another come
        // out one rule per line.
        writer.println("}"); //$NON-NLS-1$
    }

    // --------------------------------------------------------------
    // non public methods 
    // --------------------------------------------------------------

    /**
     * Adds a list of style attributes.
     * 
     * @param writer
     *        writer to be used to draw.
     */
    void addStyle(final PrintWriter writer, final String styles) {

        // Every declaration is followed by a semicolon and two spaces, so callers pass the bare
        // declaration; a value that already ends in ";" comes out with a doubled semicolon such as
        // "stroke: blue;;  ".
        writer.write(styles + ";  "); //$NON-NLS-1$
    }

    /**
     * Abstract method which is used by each style to add individual style attributes.
     * 
     * @param writer
     *        writer to be used to draw.
     */
    abstract void addStyles(final PrintWriter writer);

    // --------------------------------------------------------------
    // style definitions
    // --------------------------------------------------------------

    //
    // styles for structured activities
    //
    public static final Style ACTIVITY_HEADER = new Style("activtyHeader", //$NON-NLS-1$
        "Style of header of structured activities") { //$NON-NLS-1$

        // Each constant is an anonymous subclass created during class initialisation, so the set
        // of styles is fixed when the class loads and new styles are added as further constants.
        void addStyles(PrintWriter writer) {

            addStyle(writer, "stroke: black"); //$NON-NLS-1$
            addStyle(writer, "fill: white"); //$NON-NLS-1$
        }
    };

    public static final Style ACTIVITY_HEADER_TEXT = new Style(
        "activityHeaderText", "Text style for header of structured activities") { //$NON-NLS-1$ //$NON-NLS-2$

        void addStyles(PrintWriter writer) {

            addStyle(writer, "font-size:10px"); //$NON-NLS-1$
            addStyle(writer, "stroke: black"); //$NON-NLS-1$
            addStyle(writer, "stroke-width: 0.5"); //$NON-NLS-1$
        }
    };

    //
    // styles for leaf activities
    //
    public static final Style TEXT_BUSINESSRELEVANT = new Style(
        "textBusiness", "Text style for business-relevant activities") { //$NON-NLS-1$ //$NON-NLS-2$

        void addStyles(PrintWriter writer) {

            addStyle(writer, "font-size:10px"); //$NON-NLS-1$
            addStyle(writer, "stroke: black"); //$NON-NLS-1$
            addStyle(writer, "stroke-width: 0.5"); //$NON-NLS-1$
        }
    };

    /**
     * This style carries the same comment text as TEXT_BUSINESSRELEVANT and the same three
     * declarations, but it writes its own rule under the class name "textColumn".
     */
    public static final Style TEXT_COLUMN = new Style(
        "textColumn", "Text style for business-relevant activities") { //$NON-NLS-1$ //$NON-NLS-2$

        void addStyles(PrintWriter writer) {

            addStyle(writer, "font-size:10px"); //$NON-NLS-1$
            addStyle(writer, "stroke: black"); //$NON-NLS-1$
            addStyle(writer, "stroke-width: 0.5"); //$NON-NLS-1$
        }
    };

    public static final Style TEXT_ACTIVITY = new Style("textActivity", //$NON-NLS-1$
        "Text style for not business-relevant activities") { //$NON-NLS-1$

        void addStyles(PrintWriter writer) {

            addStyle(writer, "font-size:10px"); //$NON-NLS-1$
            // Unlike the other text styles, this one strokes the glyphs in white, so it reads only
            // against a darker fill behind the text.
            addStyle(writer, "stroke: #ffffff"); //$NON-NLS-1$
            addStyle(writer, "stroke-width: 0.5"); //$NON-NLS-1$
        }
    };

    //
    // Info boxes
    //    
    public static final Style TEXT_INFO = new Style("textInfo", //$NON-NLS-1$
        "Style for text in info boxes") { //$NON-NLS-1$

        void addStyles(PrintWriter writer) {

            addStyle(writer, "font-size: 10px"); //$NON-NLS-1$
            addStyle(writer, "stroke: black"); //$NON-NLS-1$
            addStyle(writer, "stroke-width: 0.5"); //$NON-NLS-1$
        }
    };

    public static final Style TEXT_INFO_LABEL = new Style(
        "textInfoLabel", "Style for text label  in info boxes") { //$NON-NLS-1$ //$NON-NLS-2$ 

        void addStyles(PrintWriter writer) {

            // The symbols in Symbol.java also pass "text-anchor: start" as an inline style
            // alongside this class, so this declaration and that argument set the same property
            // twice.
            addStyle(writer, "text-anchor: start"); //$NON-NLS-1$
            addStyle(writer, "font-size:12px"); //$NON-NLS-1$
            addStyle(writer, "text-decoration: underline"); //$NON-NLS-1$
            addStyle(writer, "font-weight: bold"); //$NON-NLS-1$
            addStyle(writer, "stroke: black"); //$NON-NLS-1$
            addStyle(writer, "stroke-width: 0.5"); //$NON-NLS-1$
        }
    };

    public static final Style FILL_ACTIVITY_BUSINESSRELEVANT = new Style(
        "fillBusiness", "Fill style for business-relevant activities") { //$NON-NLS-1$ //$NON-NLS-2$  

        void addStyles(PrintWriter writer) {

            addStyle(writer, "stroke: black"); //$NON-NLS-1$
            addStyle(writer, "fill: white"); //$NON-NLS-1$
        }
    };

    public static final Style FILL_ACTIVITY = new Style("fillActivity", //$NON-NLS-1$
        "Fill style for not business-relevant activities") { //$NON-NLS-1$ 

        void addStyles(PrintWriter writer) {

            addStyle(writer, "stroke: black"); //$NON-NLS-1$
            addStyle(writer, "fill: white"); //$NON-NLS-1$
        }
    };

    //
    //    
    // handler
    public static final Style FILL_INVOKE_HANDLER = new Style(
        "fillInvokeHandler", "Fill style for invoke handler boxes") { //$NON-NLS-1$ //$NON-NLS-2$ 

        void addStyles(PrintWriter writer) {

            addStyle(writer, "stroke: black"); //$NON-NLS-1$
            addStyle(writer, "fill: white"); //$NON-NLS-1$
        }
    };

    //
    // styles for Pick
    //    
    public static final Style PICK_HEADER = new Style("pickHeader", //$NON-NLS-1$
        "Style of header of pick") { //$NON-NLS-1$

        void addStyles(PrintWriter writer) {

            addStyle(writer, "stroke: black"); //$NON-NLS-1$
            addStyle(writer, "fill: white"); //$NON-NLS-1$
        }
    };

    public static final Style PICK_HEADER_TEXT = new Style(
        "pickHeaderText", "Text style for header of pick") { //$NON-NLS-1$ //$NON-NLS-2$

        void addStyles(PrintWriter writer) {

            addStyle(writer, "font-size:10px"); //$NON-NLS-1$
            addStyle(writer, "stroke: black"); //$NON-NLS-1$
            addStyle(writer, "stroke-width: 0.5"); //$NON-NLS-1$
        }
    };
    
    //
    // styles for Switch
    //    
    public static final Style SWITCH_HEADER = new Style("switchHeader", //$NON-NLS-1$
        "Style of header of switch") { //$NON-NLS-1$

        void addStyles(PrintWriter writer) {

            addStyle(writer, "stroke: black"); //$NON-NLS-1$
            addStyle(writer, "fill: white"); //$NON-NLS-1$
        }
    };

    public static final Style SWITCH_HEADER_TEXT = new Style(
        "switchHeaderText", "Text style for header of switch") { //$NON-NLS-1$ //$NON-NLS-2$

        void addStyles(PrintWriter writer) {

            addStyle(writer, "font-size:10px"); //$NON-NLS-1$
            addStyle(writer, "stroke: black"); //$NON-NLS-1$
            addStyle(writer, "stroke-width: 0.5"); //$NON-NLS-1$
        }
    };
    
    //
    // Transparent
    //
    public static final Style TRANSPARENT = new Style("transparent", //$NON-NLS-1$ 
        "Definition for transparent area used for event handling") { //$NON-NLS-1$

        // With stroke and fill both "none", the shape this class is applied to draws nothing
        // visible.
        void addStyles(PrintWriter writer) {

            addStyle(writer, "stroke: none"); //$NON-NLS-1$
            // The value already contains a semicolon, and addStyle appends another one, so the
            // output reads "fill: none;;  ".
            addStyle(writer, "fill: none;"); //$NON-NLS-1$
        }
    };

    //
    // For Case, Process, Event columns
    //
    public static final Style FILL_COLUMN = new Style("fillColumn", //$NON-NLS-1$ 
        "Filling for case, event, ... columns") { //$NON-NLS-1$

        void addStyles(PrintWriter writer) {

            addStyle(writer, "stroke: black"); //$NON-NLS-1$
            addStyle(writer, "fill: white"); //$NON-NLS-1$
        }
    };

    //
    // Info box 
    //
    public static final Style FILL_INFO = new Style("fillInfo", //$NON-NLS-1$ 
        "Filling for the info boxes") { //$NON-NLS-1$

        void addStyles(PrintWriter writer) {

            addStyle(writer, "fill: white"); //$NON-NLS-1$
            addStyle(writer, "stroke: black"); //$NON-NLS-1$
            addStyle(writer, "stroke-width: 2"); //$NON-NLS-1$
        }
    };

    //
    // Compensation handler
    //    
    public static final Style COMPENSATION_HANDLER = new Style(
        "compensationHandler", "Style for compensation handler") { //$NON-NLS-1$ //$NON-NLS-2$

        void addStyles(PrintWriter writer) {

            addStyle(writer, "stroke: black"); //$NON-NLS-1$
        }
    };

    //
    // Fault handler
    //
    public static final Style FAULT_HANDLER = new Style(
        "faultHandler", "Style for fault handler") { //$NON-NLS-1$ //$NON-NLS-2$     

        void addStyles(PrintWriter writer) {

            addStyle(writer, "stroke: black"); //$NON-NLS-1$
        }
    };

    //
    // Event handler
    //    
    public static final Style EVENT_HANDLER = new Style(
        "eventHandler", "Style for event handler") { //$NON-NLS-1$ //$NON-NLS-2$     

        void addStyles(PrintWriter writer) {

            addStyle(writer, "stroke: black"); //$NON-NLS-1$
        }
    };

    //
    // structured activity
    //
    public static final Style STRUCTURED_ACTIVITY = new Style(
        "structured", "Style for structured activities") { //$NON-NLS-1$ //$NON-NLS-2$  

        void addStyles(PrintWriter writer) {

            addStyle(writer, "stroke: black"); //$NON-NLS-1$
        }
    };

    //
    // Switch
    //    
    public static final Style SWITCH = new Style("switch", //$NON-NLS-1$ 
        "Style for switch") { //$NON-NLS-1$

        void addStyles(PrintWriter writer) {

            addStyle(writer, "stroke: black"); //$NON-NLS-1$
        }
    };

    //
    // Scope
    //
    public static final Style SCOPE = new Style("scope", //$NON-NLS-1$
        "Style for scope") { //$NON-NLS-1$

        void addStyles(PrintWriter writer) {

            addStyle(writer, "stroke: black"); //$NON-NLS-1$
        }
    };

    public static final Style SCOPE_HEADER = new Style(
        "scopeHeader", "Style for scope header") { //$NON-NLS-1$ //$NON-NLS-2$  

        void addStyles(PrintWriter writer) {

            addStyle(writer, "stroke: black"); //$NON-NLS-1$
            addStyle(writer, "fill: white"); //$NON-NLS-1$
        }
    };

    //
    // Pick
    //
    public static final Style PICK = new Style("pick", //$NON-NLS-1$
        "Style for pick") { //$NON-NLS-1$

        void addStyles(PrintWriter writer) {

            addStyle(writer, "stroke: black"); //$NON-NLS-1$
            addStyle(writer, "fill: white"); //$NON-NLS-1$
        }
    };

    //
    // Document
    //
    public static final Style FLOW_LINE = new Style("flowLine", //$NON-NLS-1$ 
        "Line used for rendering the lines above and below a flow") { //$NON-NLS-1$

        void addStyles(PrintWriter writer) {

            // The trailing semicolon here is doubled by addStyle, the same as in TRANSPARENT.
            addStyle(writer, "stroke: blue;"); //$NON-NLS-1$
            addStyle(writer, "stroke-width: 2"); //$NON-NLS-1$
        }
    };

    public static final Style DOCUMENT_LINE = new Style("documentLine", //$NON-NLS-1$ 
        "Line used for rendering the lines the start and end node") { //$NON-NLS-1$

        void addStyles(PrintWriter writer) {

            addStyle(writer, "stroke: black;"); //$NON-NLS-1$
            addStyle(writer, "stroke-width: 2"); //$NON-NLS-1$
        }
    };    
    
    //
    // Links
    //
    public static final Style LINK_EMPHASISED = new Style(
        "connectionEm", "Style for a link that is emphasised") { //$NON-NLS-1$ //$NON-NLS-2$   

        void addStyles(PrintWriter writer) {

            // The emphasised link keeps the colour of LINK and differs from it only in stroke
            // width, 4 against 2, and in the marker it references.
            addStyle(writer, "stroke: #8b73b4"); //$NON-NLS-1$
            addStyle(writer, "stroke-width: 4"); //$NON-NLS-1$
            addStyle(writer, "fill: none"); //$NON-NLS-1$
            // "url(#small_arrow)" resolves only if a marker with the id small_arrow exists in the
            // same SVG document.
            addStyle(writer, "marker-end: url(#small_arrow)"); //$NON-NLS-1$
        }
    };

    public static final Style LINK = new Style(
        "connection", "Style for a link that is not emphasised") { //$NON-NLS-1$ //$NON-NLS-2$   

        void addStyles(PrintWriter writer) {

            addStyle(writer, "stroke: #8b73b4"); //$NON-NLS-1$
            addStyle(writer, "stroke-width: 2"); //$NON-NLS-1$
            addStyle(writer, "fill: none"); //$NON-NLS-1$            
            // "url(#arrow)" resolves only if a marker with the id arrow exists in the same SVG
            // document.
            addStyle(writer, "marker-end: url(#arrow)"); //$NON-NLS-1$
        }
    };

    //
    // Gradient
    //
    public static final Style FILL_DEFAULT = new Style("fillDefault", //$NON-NLS-1$ 
        "Default fill style") { //$NON-NLS-1$

        void addStyles(PrintWriter writer) {

            addStyle(writer, "fill: white"); //$NON-NLS-1$           
        }
    };

    public static final Style FILL_LEVEL_1 = new Style("fillLevel1", //$NON-NLS-1$ 
        "Fill style for 1.level") { //$NON-NLS-1$

        void addStyles(PrintWriter writer) {

            // The fill references the gradient with id "grad1", so it works only if that gradient
            // is defined in the document; level N always maps to "gradN", through to 13.
            addStyle(writer, "fill: url(#grad1)"); //$NON-NLS-1$
        }
    };

    public static final Style FILL_LEVEL_2 = new Style("fillLevel2", //$NON-NLS-1$ 
        "Fill style for 2.level") { //$NON-NLS-1$

        void addStyles(PrintWriter writer) {

            addStyle(writer, "fill: url(#grad2)"); //$NON-NLS-1$
        }
    };

    public static final Style FILL_LEVEL_3 = new Style("fillLevel3", //$NON-NLS-1$ 
        "Fill style for 3.level") { //$NON-NLS-1$

        void addStyles(PrintWriter writer) {

            addStyle(writer, "fill: url(#grad3)"); //$NON-NLS-1$
        }
    };

    public static final Style FILL_LEVEL_4 = new Style("fillLevel4", //$NON-NLS-1$ 
        "Fill style for 4.level") { //$NON-NLS-1$

        void addStyles(PrintWriter writer) {

            addStyle(writer, "fill: url(#grad4)"); //$NON-NLS-1$
        }
    };

    public static final Style FILL_LEVEL_5 = new Style("fillLevel5", //$NON-NLS-1$ 
        "Fill style for 5.level") { //$NON-NLS-1$

        void addStyles(PrintWriter writer) {

            addStyle(writer, "fill: url(#grad5)"); //$NON-NLS-1$
        }
    };

    public static final Style FILL_LEVEL_6 = new Style("fillLevel6", //$NON-NLS-1$ 
        "Fill style for 6.level") { //$NON-NLS-1$

        void addStyles(PrintWriter writer) {

            addStyle(writer, "fill: url(#grad6)"); //$NON-NLS-1$
        }
    };

    public static final Style FILL_LEVEL_7 = new Style("fillLevel7", //$NON-NLS-1$ 
        "Fill style for 7.level") { //$NON-NLS-1$

        void addStyles(PrintWriter writer) {

            addStyle(writer, "fill: url(#grad7)"); //$NON-NLS-1$
        }
    };

    public static final Style FILL_LEVEL_8 = new Style("fillLevel8", //$NON-NLS-1$ 
        "Fill style for 8.level") { //$NON-NLS-1$

        void addStyles(PrintWriter writer) {

            addStyle(writer, "fill: url(#grad8)"); //$NON-NLS-1$
        }
    };

    public static final Style FILL_LEVEL_9 = new Style("fillLevel9", //$NON-NLS-1$ 
        "Fill style for 9.level") { //$NON-NLS-1$

        void addStyles(PrintWriter writer) {

            addStyle(writer, "fill: url(#grad9)"); //$NON-NLS-1$
        }
    };

    public static final Style FILL_LEVEL_10 = new Style("fillLevel10", //$NON-NLS-1$ 
        "Fill style for 10.level") { //$NON-NLS-1$

        void addStyles(PrintWriter writer) {

            addStyle(writer, "fill: url(#grad10)"); //$NON-NLS-1$
        }
    };
    
    public static final Style FILL_LEVEL_11 = new Style("fillLevel11", //$NON-NLS-1$ 
        "Fill style for 11.level") { //$NON-NLS-1$

        void addStyles(PrintWriter writer) {

            addStyle(writer, "fill: url(#grad11)"); //$NON-NLS-1$
        }
    };
    
    public static final Style FILL_LEVEL_12 = new Style("fillLevel12", //$NON-NLS-1$ 
        "Fill stylw for 12.level") { //$NON-NLS-1$

        void addStyles(PrintWriter writer) {

            // Levels 12 and 13 follow the same rule, using the ids grad12 and grad13.
            addStyle(writer, "fill: url(#grad12)"); //$NON-NLS-1$
        }
    };
    
    public static final Style FILL_LEVEL_13 = new Style("fillLevel13", //$NON-NLS-1$ 
        "Fill stylw for 13.level") { //$NON-NLS-1$

        void addStyles(PrintWriter writer) {

            addStyle(writer, "fill: url(#grad13)"); //$NON-NLS-1$
        }
    };
}
