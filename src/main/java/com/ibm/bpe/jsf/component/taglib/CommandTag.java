package com.ibm.bpe.jsf.component.taglib;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * This class is used to parse Command information within a Command bar tag.
 */
public class CommandTag extends TagSupport {

    public static final String COPYRIGHT =
        "\n\n" + "(C) Copyright Sample Vendor 2005, 2009." + "\n\n";

    private final static long serialVersionUID = 1;

    String _commandClass = null;
    String _commandID = null;
    String _label = null;
    String _styleClass = null;
    
    String action = null;
    String actionListener = null;
    String context = null;

    // rendered and immediate can be set to ValueBinding
    // and are going to be resolved during render phase 
    // so we need String here
    String rendered = null;
    String immediate = null;
    
    String errorTarget = null;

    /**
     * Returns the commandClass.
     * 
     * @return String
     */
    public String getCommandClass() {
        return _commandClass;
    }

    /**
     * Sets the commandClass.
     * 
     * @param commandClassName
     *            The commandClass to set
     */
    public void setCommandClass(String commandClassName) {
        _commandClass = commandClassName;
    }

    /**
     * Returns the commandID.
     * 
     * @return String
     */
    public String getCommandID() {
        return _commandID;
    }

    /**
     * is the label
     * 
     * @return the _label
     */
    public String getLabel() {
        return _label;
    }

    /**
     * is the styleClass
     * 
     * @return the _styleClass
     */
    public String getStyleClass() {
        return _styleClass;
    }

    /**
     * Sets the commandID.
     * 
     * @param commandID
     *            The commandID to set
     */
    public void setCommandID(String commandID) {
        _commandID = commandID;
    }

    /**
     * sets the label
     * 
     * @param label
     */
    public void setLabel(String label) {
        _label = label;
    }

    /**
     * sets the styleClass
     * 
     * @param cssStyle
     */
    public void setStyleClass(String cssStyle) {
        this._styleClass = cssStyle;
    }

    /**
     * returns the action expression
     * 
     * @return String
     */
    public String getAction() {
        return action;
    }

    /**
     * returns the ActionListener expression
     * 
     * @return String
     */
    public String getActionListener() {
        return actionListener;
    }

    /**
     * @return String
     */
    public String getContext() {
        return context;
    }

    /**
     * sets the action
     * 
     * @param facesAction
     */
    public void setAction(String facesAction) {
        this.action = facesAction;
    }

    /**
     * sets the ActionListener
     * 
     * @param facesActionListener
     */
    public void setActionListener(String facesActionListener) {
        this.actionListener = facesActionListener;
    }

    /**
     * sets the context
     * 
     * @param contextObject
     */
    public void setContext(String contextObject) {
        this.context = contextObject;
    }

    /**
     * @return the rendered condition
     */
    public String getRendered() {
        return rendered;
    }

    /**
     * @param rendered condition
     */
    public void setRendered(String rendered) {
        this.rendered = rendered;
    }

    /**
     * @return the immediate condition
     */
    public String getImmediate() {
        return immediate;
    }

    /**
     * @param immediate condition
     */
    public void setImmediate(String immediate) {
        this.immediate = immediate;
    }

    /**
     * @return the errorTarget
     */
    public String getErrorTarget() {
        return errorTarget;
    }

    /**
     * @param errorTarget the errorTarget to set
     */
    public void setErrorTarget(String errorTarget) {
        this.errorTarget = errorTarget;
    }

    /**
     * Notifies the Parent that it has a new command item.
     */
    public int doStartTag() throws JspException {
        Tag parent = this.getParent();

        // Outside a CommandBarTag the command is ignored.
        if (parent instanceof CommandBarTag) {
            ((CommandBarTag) parent).addCommand(new CommandDefinition(this));
        }

        return super.doStartTag();
    }

    /**
     * Value holder class for a command.
     */
    static class CommandDefinition {

        public static final String COPYRIGHT =
            "\n\n" + "(C) Copyright Sample Vendor 2005, 2006." + "\n\n";

        String _commandID;
        String _commandClass;

        String _label;
        String _styleClass;
        String _context;
        String _action;
        String _actionListener;
        String _rendered;
        String _immediate;
        String _errorTarget;
        
        /**
         * Copies every attribute, including null ones; null means not set, and the bar then
         * applies defaults or skips the value.
         */
        public CommandDefinition(CommandTag tag) {
            _commandID = tag.getCommandID();
            _commandClass = tag.getCommandClass();
            _label = tag.getLabel();
            _styleClass = tag.getStyleClass();
            _context = tag.getContext();
            _action = tag.getAction();
            _actionListener = tag.getActionListener();
            _rendered = tag.getRendered();
            _immediate = tag.getImmediate();
            _errorTarget = tag.getErrorTarget();
        }

        /**
         * returns the command ID
         * 
         * @return String
         */
        public String getCommandID() {
            return _commandID;
        }

        /**
         * returns the command class name
         * 
         * @return String
         */
        public String getCommandClass() {
            return _commandClass;
        }

        /**
         * return the label of the command
         * 
         * @return String
         */
        public String getLabel() {
            return _label;
        }

        /**
         * return the styleClass of the command
         * 
         * @return String
         */
        public String getStyleClass() {
            return _styleClass;
        }

        /**
         * sets the command ID
         * 
         * @param string
         */
        public void setCommandID(String string) {
            _commandID = string;
        }

        /**
         * sets the command class
         * 
         * @param string
         */
        public void setCommandClass(String string) {
            _commandClass = string;
        }

        /**
         * sets the label
         * 
         * @param string
         */
        public void setLabel(String string) {
            _label = string;
        }

        /**
         * sets the styleClass
         * 
         * @param string
         */
        public void setStyleClass(String string) {
            _styleClass = string;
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
         * returns the actionListener
         * 
         * @return String
         */
        public String getActionListener() {
            return _actionListener;
        }

        /**
         * returns the context
         * 
         * @return String
         */
        public String getContext() {
            return _context;
        }

        /**
         * sets the action
         * 
         * @param method
         */
        public void setAction(String method) {
            _action = method;

        }

        /**
         * sets the actionListener
         * 
         * @param method
         */
        public void setActionListener(String method) {
            _actionListener = method;
        }

        /**
         * sets the context object
         * 
         * @param target
         */
        public void setContext(String target) {
            _context = target;

        }

        /**
         * @return the rendered condition
         */
        public String getRendered() {
            return _rendered;
        }

        /**
         * @param rendered condition
         */
        public void setRendered(String rendered) {
            this._rendered = rendered;
        }

        /**
         * @return the immediate condition
         */
        public String getImmediate() {
            return _immediate;
        }

        /**
         * @param immediate condition
         */
        public void setImmediate(String immediate) {
            this._immediate = immediate;
        }

        /**
         * @return the errorTarget
         */
        public String getErrorTarget() {
            return _errorTarget;
        }

        /**
         * @param target the errorTarget to set
         */
        public void setErrorTarget(String target) {
            this._errorTarget = target;
        }
    }

    /**
     * Release.
     */
    public void release() {
        // All attributes are cleared before the superclass release so a reused handler carries
        // nothing into the next command.
        _commandClass = null;
        _commandID = null;
        _label = null;
        _styleClass = null;
        action = null;
        actionListener = null;
        context = null;
        rendered = null;
        immediate = null;
        errorTarget = null;
        super.release();
    }

}
