package com.ibm.bpe.jsf.svg.monitor;

import com.ibm.bpe.jsf.svg.SVGTag;

import javax.faces.application.Application;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;

/**
 * Associates tags to create svg monitor
 */
public class SVGMonitorTag extends SVGTag
{

  /**
   * Holds the attribute text, which setProperties passes on under the "model" name so the
   * component can resolve it as a value binding.
   */
  private  String model = null;

  /**
   * @return Returns the model.
   */
  public String getModel()
  {
    return model;
  }

  /**
   * @param model
   *          The model to set.
   */
  public void setModel(String model)
  {
    this.model = model;
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.ibm.bpe.jsf.svg.SVGTag#getComponentType()
   */
  public String getComponentType()
  {
    return "SVGMonitorComponent";
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.ibm.bpe.jsf.svg.SVGTag#setProperties(javax.faces.component.UIComponent)
   */
  protected void setProperties(UIComponent component)
  {
    Application application = FacesContext.getCurrentInstance()
        .getApplication();
    setValue(application, component, "model", model);
    // Model is set before the base properties, and release clears it so a pooled tag keeps no
    // previous value.
    super.setProperties(component);
  }

  public void release()
  {
    super.release();
    model = null;
  }

}
