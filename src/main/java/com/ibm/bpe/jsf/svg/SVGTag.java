package com.ibm.bpe.jsf.svg;

import com.ibm.bpe.client.BPCClientTrace;

import javax.faces.application.Application;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.webapp.UIComponentTag;

/**
 * This class represents the UIComponentTag required by jsp for JSF-rendering.
 *
 */
public abstract class SVGTag extends UIComponentTag {

    // private objects
    /**
     * label to be displayed for the SVG graphic.
     */
    private String label  = null;

    /**
     * width of the svg-graphic.
     */
    private String width  = null;

    /**
     * height of the svg-graphic.
     */
    private String height = null;


    /**
     * Shall return the naming-convention for the componentId as it is used in the faces-config.xml
     */
    public abstract String getComponentType();

    /**
     * Defaults to SVGRenderer, but could be overridden by implementation specific renderers.
     */
    public String getRendererType() {
        // Renderer type under which SVGRenderer is registered.
        return "SVGRenderer";
    }

    /**
     * Gets the height of the SVG graphic. If not specified the default height is 200 units.
     * 
     * @return the height.
     */
    public String getHeight() {
        return height;
    }

    /**
     * Sets the height of the SVG graphic. If not specified the default height is 200 units.
     * 
     * @param height the height to set.
     */
    public void setHeight(String height) {
        this.height = height;
    }

    /**
     * Gets the label of the SVG graphic.
     * 
     * @return the label.
     */
    public String getLabel() {
        return label;
    }

    /**
     * Sets the label of the SVG graphic.
     * 
     * @param label the label to set.
     */
    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * Gets the width of the SVG graphic. If not specified the default width is 200 units.
     * 
     * @return the width.
     */
    public String getWidth() {
        return width;
    }

    /**
     * Sets the width of the SVG graphic. If not specified the default width is 200 units.
     * 
     * @param width the width to set.
     */
    public void setWidth(String width) {
        this.width = width;
    }

    // -------------------------------------------------------- Protected Methods

    protected void setValue(Application application, UIComponent component, String key, String value) {
        // A null attribute leaves the component untouched, so the component's own defaults apply.
        if (value != null) {
            if (isValueReference(value)) {
                // EL expressions such as "#{bean.w}" become value bindings that are evaluated
                // later, for example by SVGComponent.getWidth.
                component.setValueBinding(key, application.createValueBinding(value));
            } else {
                component.getAttributes().put(key, value);
            }
        }
    }

    protected void setIntegerValue(Application application, UIComponent component, String key, String value) {
        if (value != null) {
            if (isValueReference(value)) {
                component.setValueBinding(key, application.createValueBinding(value));
            } else {
                // Parsed when the tag is processed, so non-numeric text such as "200px" throws
                // NumberFormatException.
                Integer v = new Integer(value);
                component.getAttributes().put(key, v);
            }
        }
    }

    protected void setProperties(UIComponent component) {
        if (BPCClientTrace.isTracing) {
            BPCClientTrace.entry(component.getId());
        }
        Application application = FacesContext.getCurrentInstance().getApplication();
        setValue(application, component, "label", label);
        setIntegerValue(application, component, "width", width);
        setIntegerValue(application, component, "height", height);
        super.setProperties(component);
        if (BPCClientTrace.isTracing) {
            BPCClientTrace.exit(component.getId());
        }
    }

    /**
     * <p>
     * Release all allocated resources.
     * </p>
     */
    public void release() {
        // Clears all attributes so a pooled tag instance carries no values into its next use.
        super.release();
        width = null;
        height = null;
        label = null;
    }
}
