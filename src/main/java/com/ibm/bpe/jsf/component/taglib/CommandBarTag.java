package com.ibm.bpe.jsf.component.taglib;

import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.jsf.component.CommandBarComponent;
import com.ibm.bpe.jsf.component.impl.WidgetComponentBase;
import com.ibm.bpe.jsf.exception.ConfigurationException;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.MessageLogger;

import java.util.ArrayList;
import java.util.Iterator;

import javax.faces.application.Application;
import javax.faces.context.FacesContext;
import javax.servlet.jsp.JspException;

/**
 * This Base Tag handles the Command Bar.
 */
public class CommandBarTag extends BaseTag {

    public static final String COPYRIGHT = 
        "\n\n" + "(C) Copyright Sample Vendor 2005, 2009." + "\n\n";

    private String _model;
    private String _styleClass;
    private String _buttonStyleClass;

    /**
     * CommandTag children append here in document order; buttons are added in the same order.
     */
    private ArrayList _actionTags = new ArrayList();

    /**
     * Adds a command element description.
     */
    void addCommand(CommandTag.CommandDefinition action) {
        // Called by a nested CommandTag during its doStartTag, before finishPopulation runs in
        // doEndTag.
        _actionTags.add(action);
    }

    /**
     * Starts the tag with an empty command list, also when the handler is reused.
     */
    public int doStartTag() throws JspException {
        _actionTags.clear();
        return super.doStartTag();
    }

    /**
     * Returns the component type
     */
    public String getComponentType() {
        return "CommandBarComponent";
    }

    /**
     * Returns the rendererType
     */
    public String getRendererType() {
        // Null means the component renders itself, without a separate renderer.
        return null;
    }

    /**
     * Returns the model.
     * 
     * @return String
     */
    public String getModel() {
        return _model;
    }

    /**
     * Sets the model.
     * 
     * @param model
     *            The model to set
     */
    public void setModel(String model) {
        this._model = model;
    }

    /**
     * Returns the styleClass.
     * 
     * @return String
     */
    public String getStyleClass() {
        return _styleClass;
    }

    /**
     * Sets the styleClass.
     * 
     * @param cssStyle
     *            The styleClass to set
     */
    public void setStyleClass(String cssStyle) {
        this._styleClass = cssStyle;
    }

    /**
     * Returns the buttonStyleClass.
     * 
     * @return String
     */
    public String getButtonStyleClass() {
        return _buttonStyleClass;
    }

    /**
     * Sets the buttonStyleClass.
     * 
     * @param cssStyle
     *            The styleClass to set
     */
    public void setButtonStyleClass(String cssStyle) {
        this._buttonStyleClass = cssStyle;
    }

    /**
     * Nothing to populate before the nested commands are known
     */
    void startPopulation(WidgetComponentBase component) throws ConfigurationException {   
    	
    }

    /**
     * Sets additional (model related) values
     */
    void finishPopulation(WidgetComponentBase component) throws ConfigurationException {

    	 String componentStr;
         if (component != null) {
         	componentStr = component.getClientId(FacesContext.getCurrentInstance());
         } else {
         	componentStr = "-";
         }
         if (BPCClientTrace.isTracing) {
     		BPCClientTrace.entry(this.getComponentType() + " : " + componentStr);
     	}
        
        // The check runs after the client id is read above, so a null component fails there before
        // it reaches this assertion.
        Assert.assertion(component instanceof CommandBarComponent, component.getClass().getName() + " <> " + CommandBarComponent.class.getName());
        
        FacesContext facesContext = getFacesContext();
        Application application = facesContext.getApplication();
        CommandBarComponent commandBarComponent = (CommandBarComponent)component;
        
        // add or set all model related values
        add(application, component, "STYLECLASS", _styleClass);
        add(application, component, "MODEL", _model);
        
        /* 
         * Now evaluate all actions nested in the CommandBar.
         */ 
        try { 
        	for (Iterator iter = _actionTags.iterator(); iter.hasNext();) {
        		CommandTag.CommandDefinition commandTag = (CommandTag.CommandDefinition) iter.next();
        		String commandId = commandTag.getCommandID();
        		// Spaces are replaced to build the client identifier; for example "Claim Task"
        		// becomes "Claim_Task". The raw id is still passed separately.
        		String clientIdentifier = commandId != null ? commandId.replaceAll(" ", "_") : null;
        		commandBarComponent.addCommandButton(
        				commandTag.getCommandClass(), commandTag.getCommandID(),        
        				commandTag.getAction(), commandTag.getContext(),
        				clientIdentifier, 
        				commandTag.getErrorTarget(),
        				commandTag.getActionListener());
        		// The CURRENT_ values apply to the button just added, so they must follow
        		// addCommandButton within the same iteration.
        		add(application, component, "CURRENT_ACTIONID", commandTag.getCommandID());
        		add(application, component, "CURRENT_LABEL", commandTag.getLabel());

        		// rendered and immediate, default TRUE
        		// (only add non default values to component)
        		if (commandTag.getRendered() != null) {
        			addBooleanValue(application, component, "CURRENT_RENDERED", commandTag.getRendered(), new Boolean(true));
        		}
        		if (commandTag.getImmediate() != null) {
        			addBooleanValue(application, component, "CURRENT_IMMEDIATE", commandTag.getImmediate(), new Boolean(true));
        		}

        		/*
        		 *  decide what buttons class to use
        		 *
        		 *  1. If a button class is set in the command element of the command bar
        		 *     element, use this class
        		 *  2. Otherwise if a button class is set in the command bar element
        		 *     use this class
        		 *  3. If no class is set use default class (no class attribute needed)  
        		 */
        		if (commandTag.getStyleClass() != null) {
        			add(application, component, "BUTTONSTYLECLASS", commandTag.getStyleClass());
        		} else {
        			add(application, component, "BUTTONSTYLECLASS", _buttonStyleClass);
        		}
        	}
        } catch (ConfigurationException e) {
        	// write a message to the console
        	MessageLogger logger = MessageLogger.newMessageLogger(com.ibm.bpe.client.BPCClientTrace.class.getName());
        	// The error is logged and then rethrown, so the base tag stores it as the component's
        	// pending exception.
        	logger.message(MessageLogger.TYPE_ERROR, e.getLocalizedMessage());
        	// report problem at this tag
        	throw e;
        }    	
        
        if (BPCClientTrace.isTracing) {
    		BPCClientTrace.exit(this.getComponentType() + " : " + componentStr);
    	}
    }

    /**
     * Release.
     */
    public void release() {
        // The superclass is released first here, unlike the other tags.
        super.release();
        _model = null;
        _styleClass = null;
        _buttonStyleClass = null;
        // The list is set to null, not emptied; a handler reused after release would fail in
        // addCommand.
        _actionTags = null;
    }
}
