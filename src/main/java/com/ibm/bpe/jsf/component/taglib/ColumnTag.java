package com.ibm.bpe.jsf.component.taglib;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * Collects column settings for an enclosing ListTag; it produces no output of its own.
 */
public class ColumnTag extends TagSupport {

    public static final String COPYRIGHT = "\n\n" 
        + "(C) Copyright Sample Vendor 2005, 2010."
        + "\n\n";

    private final static long serialVersionUID = 1;

    String _name = null;
    String _action = null;
    String _label = null;
    String _converterID = null;
    String _escape = null;
    String _styleClass = null;

    /**
     * Returns the action.
     * 
     * @return String
     */
    public String getAction() {
        return _action;
    }

    /**
     * Returns the name.
     * 
     * @return String
     */
    public String getName() {
        return _name;
    }

    /**
     * Sets the action.
     * 
     * @param action
     *            The action to set
     */
    public void setAction(String action) {
        this._action = action;
    }

    /**
     * Sets the name.
     * 
     * @param name
     *            The name to set
     */
    public void setName(String name) {
        this._name = name;
    }

    /**
     * Gets the label for this column
     */
    public String getLabel() {
        return _label;
    }
    
    /**
     * Sets the label for this column
     */
    public void setLabel(String label) {
        _label = label;
    }
    
    /**
     * returns id of converter
     * 
     * @return String
     */
    public String getConverterID() {
        return _converterID;
    }

    /**
     * sets id of converter
     * 
     * @param converterId
     *            The converterId to set
     */
    public void setConverterID(String converterId) {
        _converterID = converterId;
    }

    /**
     * returns the escape attribute
     * 
     * @return String
     */
    public String getEscape() {
        return _escape;
    }

    /**
     * sets the escape attribute
     * 
     * @param escape
     *            The escape attribute to set
     */
    public void setEscape(String escape) {
        _escape = escape;
    }

    /*
     * (non-Javadoc)
     * 
     * @see javax.servlet.jsp.tagext.Tag#doStartTag()
     */
    public int doStartTag() throws JspException {
        Tag parent = this.getParent();
        // Outside a ListTag the column is silently ignored.
        if (parent instanceof ListTag) {
            ((ListTag) parent).addColumn(new Column(this));
        }
        return super.doStartTag();
    }

    /**
     * @return the _styleClass
     */
    public String getStyleClass() {
        return _styleClass;
    }

    /**
     * @param cssStyle the attribute to set
     */
    public void setStyleClass(String cssStyle) {
        this._styleClass = cssStyle;
    }

    /**
     * Release.
     */
    public void release() {
        // The superclass is released last, after this tag's own attributes are cleared.
        _action = null;
        _label = null;
        _name = null;
        _converterID = null;
        _escape = null;
        _styleClass = null;
        super.release();
    }

    /**
     * Value holder class for a collectin column
     */
    static class Column {

        public final static String COPYRIGHT = "\n\n" 
            + "(C) Copyright Sample Vendor 2005, 2010."
            + "\n\n";

        /* The action bound to that column */
        private String _action;

        /* The label of the column */
        private String _label;

        /* The name of the column */
        private String _name;

        /* converter used to transform the element */
        private String _converterID;

        /* escape attribute */
        private String  _escape;

        /* Style name of that column */
        private String _styleClass;

        /**
         * constructor
         */
        public Column(ColumnTag tag) {
            // All values are raw tag strings, which may be expressions or null; they are
            // interpreted elsewhere.
            _action = tag.getAction();
            _label = tag.getLabel();
            _name = tag.getName();
            _converterID = tag.getConverterID();
            _escape = tag.getEscape();
            _styleClass = tag.getStyleClass();
        }

        /**
         * returns the action
         * 
         * @return String
         */
        public String getAction() {
            return _action;
        }

        /**
         * return the label of the column
         * 
         * @return String
         */
        public String getLabel() {
            return _label;
        }

        /**
         * return the name of the column
         * 
         * @return String
         */
        public String getName() {
            return _name;
        }

        /**
         * sets the action of the column
         * 
         * @param string
         */
        public void setAction(String string) {
            _action = string;
        }

        /**
         * sets the label of the column
         * 
         * @param string
         */
        public void setLabel(String string) {
            _label = string;
        }

        /**
         * sets the name of the column
         * 
         * @param string
         */
        public void setName(String string) {
            _name = string;
        }

        /**
         * returns id of converter
         * 
         * @return String
         */
        public String getConverterID() {
            return _converterID;
        }

        /**
         * sets id of converter
         * 
         * @param converterId
         *            The converterId to set
         */
        public void setConverterID(String converterId) {
            _converterID = converterId;
        }

        /**
         * returns the escape attribute
         * 
         * @return String
         */
        public String getEscape() {
            return _escape;
        }

        /**
         * sets the escape attribute
         * 
         * @param escape
         *            The escape attribute to set
         */
        public void setEscape(String escape) {
            _escape = escape;
        }

        /**
         * returns the style class
         * 
         * @return String
         */
        public String getStyleClass() {
            return _styleClass;
        }

        /**
         * sets the style class
         * 
         * @param styleClass to set
         */
        public void setStyleClass(String styleClass) {
            this._styleClass = styleClass;
        }
    }
}
