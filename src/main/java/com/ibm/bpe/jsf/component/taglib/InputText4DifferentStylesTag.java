package com.ibm.bpe.jsf.component.taglib;

import javax.faces.application.Application;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;
import javax.faces.webapp.UIComponentTag;

/**
 * A tag for a text input that keeps separate style and style class values for valid and invalid
 * input. Each attribute may be a literal or a value reference.
 */
public class InputText4DifferentStylesTag
	extends UIComponentTag
{

	/**
	 * Constant for versioning.
	 */
	public static final String COPYRIGHT =
	"\n\n(C) Copyright IBM Corporation 2005.\n\n"; //$NON-NLS-1$

	private String value = null;

	private String rendered = null;

	private String style4validInput = null;

	private String style4invalidInput = null;

	private String styleClass4validInput = null;

	private String styleClass4invalidInput = null;

	/**
	 * @see javax.faces.webapp.UIComponentTag#getComponentType()
	 */
        @Override
	public String getComponentType()
	{
		return "UIInput4DifferentStyles"; //$NON-NLS-1$
	}

	/**
	 * @see javax.faces.webapp.UIComponentTag#getRendererType()
	 */
        @Override
	public String getRendererType()
	{
		return "javax.faces.Text"; //$NON-NLS-1$
	}

	/**
	 * Sets the attribute of the UIComponent.
	 * @param application
	 * @param component to be set.
	 * @param attributeName name of the attribute.
	 * @param value value for the attribute.
	 */
	private void setAttribute(
		Application application,
		UIComponent component,
		String attributeName,
		String value)
	{
		// A value reference becomes a ValueBinding; anything else is stored as a literal
		// attribute.
		if (isValueReference(value))
		{
			ValueBinding binding = application.createValueBinding(value);
			component.setValueBinding(attributeName, binding);
		}
		else
		{
			component.getAttributes().put(attributeName, value);
		}
	}

	/**
	 * Sets the JSF properties of this tag.
	 * 
	 * @param component to be set.
	 */
        @Override
	protected void setProperties(
		javax.faces.component.UIComponent component)
	{
		FacesContext facesContext = getFacesContext();
		Application application = facesContext.getApplication();

		// Only attributes set on the tag are applied, so unset ones leave the component's own
		// defaults in place.
		if (value != null)
			setAttribute(application, component, "value", value); //$NON-NLS-1$

		if (rendered != null)
			setAttribute(application, component, "rendered", rendered); //$NON-NLS-1$

		if (style4validInput != null)
			setAttribute(
				application,
				component,
				"style4validInput", //$NON-NLS-1$
				style4validInput);

		if (style4invalidInput != null)
			setAttribute(
				application,
				component,
				"style4invalidInput", //$NON-NLS-1$
				style4invalidInput);

		if (styleClass4validInput != null)
			setAttribute(
				application,
				component,
				"styleClass4validInput", //$NON-NLS-1$
				styleClass4validInput);

		if (styleClass4invalidInput != null)
			setAttribute(
				application,
				component,
				"styleClass4invalidInput", //$NON-NLS-1$
				styleClass4invalidInput);

		// The superclass runs last, after this tag's attributes, so any attribute it also sets,
		// such as rendered, ends with its value.
		super.setProperties(component);
	}

        /**
         * @return the rendered
         */
        public String getRendered() {
            return rendered;
        }

        /**
         * @return the style4invalidInput
         */
        public String getStyle4invalidInput() {
            return style4invalidInput;
        }

        /**
         * @return the style4validInput
         */
        public String getStyle4validInput() {
            return style4validInput;
        }

        /**
         * @return the styleClass4invalidInput
         */
        public String getStyleClass4invalidInput() {
            return styleClass4invalidInput;
        }

        /**
         * @return the styleClass4validInput
         */
        public String getStyleClass4validInput() {
            return styleClass4validInput;
        }

        /**
         * @return the value
         */
        public String getValue() {
            return value;
        }

        /**
         * @param rendered the rendered to set
         */
        @Override
        public void setRendered(String rendered) {
            this.rendered = rendered;
        }

        /**
         * @param style4invalidInput the style4invalidInput to set
         */
        public void setStyle4invalidInput(String style4invalidInput) {
            this.style4invalidInput = style4invalidInput;
        }

        /**
         * @param style4validInput the style4validInput to set
         */
        public void setStyle4validInput(String style4validInput) {
            this.style4validInput = style4validInput;
        }

        /**
         * @param styleClass4invalidInput the styleClass4invalidInput to set
         */
        public void setStyleClass4invalidInput(String styleClass4invalidInput) {
            this.styleClass4invalidInput = styleClass4invalidInput;
        }

        /**
         * @param styleClass4validInput the styleClass4validInput to set
         */
        public void setStyleClass4validInput(String styleClass4validInput) {
            this.styleClass4validInput = styleClass4validInput;
        }

        /**
         * @param value the value to set
         */
        public void setValue(String value) {
            this.value = value;
        }
    
	/**
	 * Releases the set values.
	 */
	
        @Override
	public void release()
	{
		// Resets all fields so a pooled tag instance carries no attributes over to its next use.
		this.value = null;
		this.rendered = null;
		this.style4validInput = null;
		this.style4invalidInput = null;
		this.styleClass4validInput = null;
		this.styleClass4invalidInput = null;
		super.release();
	}
}
