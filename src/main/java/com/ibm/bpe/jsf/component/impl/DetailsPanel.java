package com.ibm.bpe.jsf.component.impl;

import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.jsf.exception.ConverterNotAvailableException;
import com.ibm.bpe.jsf.util.FacesUtils;
import com.ibm.bpe.jsf.util.MetaInformation;
import com.ibm.bpe.util.TraceLogger;

import java.util.HashMap;
import java.util.Map;

import javax.faces.application.Application;
import javax.faces.component.UIComponent;
import javax.faces.component.UIViewRoot;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.context.FacesContext;
import javax.faces.convert.Converter;
import javax.faces.el.ValueBinding;

public class DetailsPanel extends BasicAssemblyEntity {

  public final static String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005, 2010.\n\n";  
  
  //the table for adding aliases
  private static Map dispatchTable = new HashMap();
  
  static {
    AssemblyHelper.addDispatchRule(dispatchTable,"MODEL.model", "THIS.bpcModel", false, 0);
    AssemblyHelper.addDispatchRule(dispatchTable,"MODEL.type", "THIS.bpcType", false, 0);
    AssemblyHelper.addDispatchRule(dispatchTable,"CONTENTSTYLECLASS", "GRID.styleClass", false, 0);
    AssemblyHelper.addDispatchRule(dispatchTable,"COLUMNCLASSES", "GRID.columnClasses", false, 0);
    AssemblyHelper.addDispatchRule(dispatchTable,"ROWCLASSES", "GRID.rowClasses", false, 0);
    AssemblyHelper.addDispatchRule(dispatchTable,"PROPERTYLABEL", "CURRENTLABEL.value", false, 0);
    // The converter rule uses mode 4 instead of the 0 used by the plain attribute aliases, and it
    // targets the current value component itself rather than one of its attributes.
    AssemblyHelper.addDispatchRule(dispatchTable,"CONVERTER", "CURRENTVALUE", false, 4);
  }
  
  private MetaInformation _metaInformation = null;

  /**
   * constructor
   * @param delegatingComponent optional component to act as a delegate
   */
  public DetailsPanel(UIComponent delegatingComponent) {
    init(dispatchTable, delegatingComponent);
  }

  /**
   * populate the empty hull
   */
  @Override
  protected UIComponent createComponentTree() {
    // create a table as a prototype component  
    FacesContext context = FacesContext.getCurrentInstance();
    Application application = context.getApplication();
    UIViewRoot view = context.getViewRoot();
    // The grid has two columns so that each property fills one row with its label followed by its
    // value. addProperty always adds exactly two children to keep this pairing.
    HtmlPanelGrid panelGrid = (HtmlPanelGrid)AssemblyUtils.createUIComponent(application,view,"javax.faces.HtmlPanelGrid","dpHPG");
    
    panelGrid.setColumns(2);
    register("GRID",panelGrid);
    return panelGrid;
  }
  
  private static void setBoolean(UIComponent component,String attrName,String attrValue) {
    // The Boolean(String) constructor gives true only for a case-insensitive "true"; every other
    // value, including null, gives false.
    component.getAttributes().put(attrName,new Boolean(attrValue));    
  }
  
  /**
   * Any string other than a case-insensitive "true" or "false" counts as an expression, so a
   * misspelt literal such as "yes" is handed to createValueBinding as EL.
   */
  private static boolean isBooleanValueReference(String attrValue) {
    if (("true".equalsIgnoreCase(attrValue)) || ("false".equalsIgnoreCase(attrValue))) {
      return false;
    } else {
      return true;
    }    
  }
  
  private static void setValueBinding(UIComponent component,String attrName,String attrValue) {
    FacesContext ctx = FacesContext.getCurrentInstance();    
    Application app = ctx.getApplication();
    ValueBinding vb = app.createValueBinding(attrValue);   
    component.setValueBinding(attrName,vb);
  }
  
  /**
   * Add a property to a table.
   * 
   * @param propertyName
   * @param renderInfo whether the row is supposed to render
   * @param escapeInfo whether the output supposed to escape characters
   * @param notRenderedIfNoValue true if the row is not supposed to get rendered if the value attribute is null
   * @param number from outer iterator
   * @throws ConverterNotAvailableException if a converter with the given id cannot be found
   */
  public void addProperty(String propertyName
		                    ,String renderInfo
                          ,String escapeInfo
                          ,String notRenderedIfNoValue
                          ,int number) throws ConverterNotAvailableException
  {                     
    if (BPCClientTrace.isTracing) {
        BPCClientTrace.entry(propertyName
                             + ",render=" + renderInfo
                             + ",escape=" + escapeInfo
                             + ",notRenderedIfNoValue=" + notRenderedIfNoValue
                             + "," + number);     
    }
    // Meta information is read on the first property, not during tree building, because EL value
    // expressions are not resolved while the tree is being built. It is queried again on later
    // calls as long as no bean class could be found.
    if (_metaInformation == null) {
      queryMetaInformation();
    }
    //TODO flags or converters here
    //create tree->register->add
    FacesContext context = FacesContext.getCurrentInstance();
    Application application = context.getApplication();
    UIViewRoot view = context.getViewRoot();
    //prefix the label since this is not necessarily unique within the set
    ValueBinding binding = getRoot().getValueBinding("bpcModel");
    // The number from the outer iterator makes the ids unique, for example "dpHOTa3" and "dpHOTb3"
    // for the fourth property, because the same panel can add the same property name more than
    // once.
    HtmlOutputText propertyLabelText = (HtmlOutputText)AssemblyUtils.createUIComponent(application,view,"javax.faces.HtmlOutputText","dpHOTa" + Integer.toString(number));           
    HtmlOutputText propertyValueText = (HtmlOutputText)AssemblyUtils.createUIComponent(application,view,"javax.faces.HtmlOutputText","dpHOTb" + Integer.toString(number));
    //create the expression from the original expression for the object and take the property
    ValueBinding valueExpression = AssemblyUtils.createValueBinding(binding.getExpressionString(),propertyName);        
    propertyValueText.setValueBinding("value",valueExpression);
          
    if (renderInfo != null) {
      if (isBooleanValueReference(renderInfo)) {
        setValueBinding(propertyLabelText,"rendered",renderInfo);
        setValueBinding(propertyValueText,"rendered",renderInfo);        
      } else {
        setBoolean(propertyLabelText,"rendered",renderInfo);
        setBoolean(propertyValueText,"rendered",renderInfo);        
      }      
    } else {
      // A null or non-"true" notRenderedIfNoValue parses as false, so the row stays visible. This
      // test is only reached when no explicit renderInfo is given, which always takes precedence.
      if (new Boolean(notRenderedIfNoValue).booleanValue()) {
        //build an expression if the property had an expression-string
        String expression = valueExpression.getExpressionString();       
        if (expression != null) {
          //use substring from 0 to the first index of "}" and replace "}" by " != null}"
          int end = expression.indexOf("}");
          String waterExpression  =  expression.substring(0,end) + " != null}";                              
          setValueBinding(propertyLabelText,"rendered",waterExpression);
          setValueBinding(propertyValueText,"rendered",waterExpression);        
        }
      }
    }
    if (escapeInfo != null) {
      if (isBooleanValueReference(escapeInfo)) {
        setValueBinding(propertyValueText,"escape",escapeInfo);
      } else {
        setBoolean(propertyValueText,"escape",escapeInfo);
      }      
    }    
    register("LABEL",propertyLabelText);
    register("VALUE",propertyValueText);
    // The panel takes its id from the first component registered under it, so the label must be
    // registered before the value.
    register("PANEL",propertyLabelText); //panel orients on the first component added to be sure it is a "resource id"
    register("PANEL",propertyValueText);
    
    String label = getLabel(propertyName);
    Converter converter = getConverter(propertyName);
    if (label != null) {
      // If the bean's meta information has no label, the raw property name is shown instead.
      addAttribute("PROPERTYLABEL",label);
    } else {
      addAttribute("PROPERTYLABEL",propertyName);
    }
    // A converter is attached only when the meta information supplies one. With no type
    // information there is never a converter.
    if (converter != null) {    
      addConverter("CONVERTER",converter);
    }
        
    //add both to the grid
    //hardcoded <panel selector>.<resource of this class>.columns=2, could do better than this in theory
    ((UIComponent)getCurrentRegisteredComponent("GRID")).getChildren().add(propertyLabelText);
    ((UIComponent)getCurrentRegisteredComponent("GRID")).getChildren().add(propertyValueText);
    if (BPCClientTrace.isTracing) {
        BPCClientTrace.exit();     
    }
  }
       
  /**
   * query JSP model at a later stage since a during tree building 
   * no EL value expressions get resolved. 
   */
  protected void queryMetaInformation() {
    if (BPCClientTrace.isTracing) {
      BPCClientTrace.entry();
  }
    try {
      FacesContext context = FacesContext.getCurrentInstance();      
      Class beanClazz = null;
      // Every failure here, whether a missing binding, a null type name or a class that cannot be
      // loaded, leaves _metaInformation null. Properties are then all treated as valid, and none
      // of them gets a label or a converter.
      ValueBinding binding = getRoot().getValueBinding("bpcType");        
      if (binding != null) {        
        String typeName = (String)binding.getValue(context);          
        if (typeName != null) {
          try {
            beanClazz = FacesUtils.getApplicationClazz(typeName);
          }catch(Exception exception) {        
            if (BPCClientTrace.isTracing) {
              BPCClientTrace.trace(TraceLogger.TYPE_DEBUG,"Could not load type " + typeName);            
            }
          }
        }
      }
      if (beanClazz == null) {
        if (BPCClientTrace.isTracing) {
          BPCClientTrace.trace(TraceLogger.TYPE_DEBUG,"No type avaiable. Therefore details view associated with " + this + " will not be checked");
        }
        return;      
      } else {
        if (BPCClientTrace.isTracing) {
          BPCClientTrace.trace(TraceLogger.TYPE_DEBUG,"Class of model is " + beanClazz.getName());  
        }        
      }                
      _metaInformation = new MetaInformation(beanClazz);
    } catch(Exception exception) {
      if (BPCClientTrace.isTracing) {
        BPCClientTrace.trace(TraceLogger.TYPE_DEBUG,exception.getMessage() + "Detail properties associated with " + this + " will not be checked");
      }
      // This early return skips the exit trace, as does the return above for a missing type.
      return;
    }
    if (BPCClientTrace.isTracing) {
      BPCClientTrace.exit(); 
    }    
  }

  /**
   * is the property valid? Queries the meta information
   * @param propertyName
   * @return whether it was found, or true if no meta information is available
   * @see com.ibm.bpe.jsf.util.MetaInformation#isPropertyValid(String)
   */
  protected boolean isPropertyValid(String propertyName) {
    // Without meta information nothing can be checked, so every property is accepted.
    if (_metaInformation == null) {
      return true;
    }
    return _metaInformation.isPropertyValid(propertyName);
  }

  /**
   * get a converter for this property
   * @param propertyName
   * @return Converter or null if non has been registered
   * @throws ConverterNotAvailableException if a converter is required but not available
   */
  protected Converter getConverter(String propertyName) throws ConverterNotAvailableException {
    if (_metaInformation == null) {
      return null;
    }
    return _metaInformation.getFacesConverter(propertyName);
  }    
  
  protected String getLabel(String propertyName) {
    if (_metaInformation == null) {
      return null;
    }
    return _metaInformation.getLabel(propertyName);
  }    
}
