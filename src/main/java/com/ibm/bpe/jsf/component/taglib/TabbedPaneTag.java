package com.ibm.bpe.jsf.component.taglib;

import com.ibm.bpe.jsf.component.TabbedPaneComponent;
import com.ibm.bpe.jsf.component.impl.AssemblyUtils;

import javax.faces.application.Application;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;
import javax.faces.webapp.UIComponentBodyTag;

/**
 * JSP body tag for the tabbed pane; each attribute set on the tag is copied onto the component in
 * setProperties, and attributes left unset (null) are not touched.
 */
public class TabbedPaneTag extends UIComponentBodyTag {

	/**
	 * IBM copyright
	 */
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005, 2008.\n\n";

	private String style;
	private String styleClass;
	private String tabClass;
	private String selectedTabClass;
	private String resourceBundle;
	private String actionListener;
	private String tabHeaderClass;
	private String tabPaneClass;
	private String initialPaneId;
	// the renderer type
	private static final String RENDERER_TYPE = "TabbedPaneRenderer";

	/**
	 * @see javax.faces.webapp.UIComponentTag#getRendererType()
	 */
	public String getRendererType() {
		return RENDERER_TYPE;
	}

	/**
	 * @see javax.faces.webapp.UIComponentTag#getComponentType()
	 */
	public String getComponentType() {
		return "TabbedPaneComponent";
	}

	/**
	 * @return Returns the tabClass.
	 */
	public String getTabClass() {
		return this.tabClass;
	}

	/**
	 * @param pTabClass
	 *            The tabClass to set.
	 */
	public void setTabClass(String pTabClass) {
		this.tabClass = pTabClass;
	}

	/**
	 * @return Returns the selectedTabClass.
	 */
	public String getSelectedTabClass() {
		return this.selectedTabClass;
	}

	/**
	 * @param pSelectedTabClass
	 *            The selectedTabClass to set.
	 */
	public void setSelectedTabClass(String pSelectedTabClass) {
		this.selectedTabClass = pSelectedTabClass;
	}

	/**
	 * @return Returns the style.
	 */
	public String getStyle() {
		return this.style;
	}

	/**
	 * @param pStyle
	 *            The style to set.
	 */
	public void setStyle(String pStyle) {
		this.style = pStyle;
	}

	/**
	 * @return Returns the styleClass.
	 */
	public String getStyleClass() {
		return this.styleClass;
	}

	/**
	 * @param pStyleClass
	 *            The styleClass to set.
	 */
	public void setStyleClass(String pStyleClass) {
		this.styleClass = pStyleClass;
	}

	/**
	 * @param pResourceBundle
	 *            The resource bundle name
	 */
	public void setResourceBundle(String pResourceBundle) {
		this.resourceBundle = pResourceBundle;
	}

	/**
	 * @return The resource bundle
	 */
	public String getResourceBundle() {
		return this.resourceBundle;
	}


	/**
	 * @param pActionListener the expression
	 */
	public void setActionListener(String pActionListener)
	{
		this.actionListener = pActionListener;
	}
	
	/**
	 * @return the expression
	 */
	public String getActionListener()
	{
		return this.actionListener;
	}

	/**
	 * @return style class for the tab header.
	 */
	public String getTabHeaderClass() {
		return this.tabHeaderClass;
	}

	/**
	 * @param styleClass
	 *            set the new style class.
	 */
	public void setTabHeaderClass(String styleClass) {
		this.tabHeaderClass = styleClass;
	}

	/**
	 * @return get the style class for the tab pane.
	 */
	public String getTabPaneClass() {
		return this.tabPaneClass;
	}

	/**
	 * @param styleClass
	 *            set the new style class.
	 */
	public void setTabPaneClass(String styleClass) {
		this.tabPaneClass = styleClass;
	}

	

	/**
	 * @return the initialPaneId.
	 */
	public String getInitialPaneId() {
		return this.initialPaneId;
	}

	/**
	 * @param pInitialPaneId the initialPaneId to set.
	 */
	public void setInitialPaneId(String pInitialPaneId) {
		this.initialPaneId = pInitialPaneId;
	}
	
	

	/**
	 * @see javax.faces.webapp.UIComponentTag#setProperties(javax.faces.component.UIComponent)
	 */
	protected void setProperties(UIComponent pComponent) {
		// The superclass call must come first so the base properties such as id and rendered are
		// applied before the pane-specific attributes.
		super.setProperties(pComponent);
		setAttribute(pComponent, "style", this.style);
		setAttribute(pComponent, "styleClass", this.styleClass);
		setAttribute(pComponent, "tabClass", this.tabClass);
		setAttribute(pComponent, "selectedTabClass", this.selectedTabClass);
		setAttribute(pComponent, "resourceBundle", this.resourceBundle);
		// An actionListener given as a value reference gets a method binding on the component. The
		// raw string is also kept as an attribute, so a literal value still reaches the component.
		if (this.actionListener != null)
        {
        	// The cast assumes the created component is a TabbedPaneComponent, which follows from
        	// getComponentType; any other component type would throw ClassCastException here.
        	if (isValueReference(this.actionListener)) {
                ((TabbedPaneComponent)pComponent).setActionListener(AssemblyUtils.createActionListenerMethodBinding(this.actionListener));
            }  
        	// Because the expression is a value reference, setAttribute also registers it as a
        	// value binding under "actionListener", in addition to the method binding set above.
        	setAttribute(pComponent,"actionListener", this.actionListener);
        }
		
		setAttribute(pComponent, "tabHeaderClass", this.tabHeaderClass);
		setAttribute(pComponent, "tabPaneClass", this.tabPaneClass);
		setAttribute(pComponent, "initialPaneId", this.initialPaneId);		
	}

	/**
	 * Sets the attribute as value binding or as plain string; null values are ignored.
	 */
	private void setAttribute(UIComponent pComponent, String pAttrName,
			String pAttrValue) {
		// Null means the tag attribute was not given; skipping it leaves any existing component
		// value or binding untouched.
		if (pAttrValue == null) {
			return;
		}
		if (isValueReference(pAttrValue)) {
			setValueBinding(pComponent, pAttrName, pAttrValue);
		} else {
			setString(pComponent, pAttrName, pAttrValue);
		}

	}

	/**
	 * Uses the current FacesContext, so this only works during a JSF request; the expression is
	 * not evaluated here, only bound.
	 */
	private void setValueBinding(UIComponent pComponent, String pAttrName,
			String pAttrValue) {
		FacesContext ctx = FacesContext.getCurrentInstance();
		Application app = ctx.getApplication();
		ValueBinding vb = app.createValueBinding(pAttrValue);
		pComponent.setValueBinding(pAttrName, vb);
	}

	private void setString(UIComponent pComponent, String pAttrName,
			String pAttrValue) {
		// the value is stored as is, without parsing
		pComponent.getAttributes().put(pAttrName, pAttrValue);
	}
}
