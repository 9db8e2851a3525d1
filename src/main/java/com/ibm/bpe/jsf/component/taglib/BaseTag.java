/*
 * Abstract JSF body tag handler that builds a WidgetComponentBase in two phases around the tag
 * body. The inherited doStartTag calls setProperties for a newly created component, where the
 * component gets its subtree, startPopulation runs, and a flag records that this happened.
 * doEndTag runs finishPopulation and finishComponentTree only when that flag is set, then clears
 * the flag and the stored component. The static add helpers route a tag attribute to the component
 * as a value binding, method binding, converter or plain attribute. Configuration errors from
 * either phase are stored on the component as a pending exception instead of being thrown.
 */
package com.ibm.bpe.jsf.component.taglib;

import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.jsf.component.impl.AssemblyEntity;
import com.ibm.bpe.jsf.component.impl.WidgetComponentBase;
import com.ibm.bpe.jsf.exception.ConfigurationException;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;

import javax.faces.application.Application;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.convert.Converter;
import javax.faces.el.MethodBinding;
import javax.faces.el.ValueBinding;
import javax.faces.webapp.UIComponentBodyTag;
import javax.servlet.jsp.JspException;

/**
 * Base tag from which all component tag handlers are derived.
 */
public abstract class BaseTag extends UIComponentBodyTag {

    public static final String COPYRIGHT =
        "\n\n" + "(C) Copyright Sample Vendor 2005, 2007." + "\n\n";
    
    /**
     * True only between a setProperties call on this handler and the next doEndTag, doStartTag or
     * release; it gates the second population phase.
     */
    private boolean _ongoingInitialisation = false;

    // reference to component of this tag
    private WidgetComponentBase _component = null;
    
    /**
     * Set property value at given entity depending on its type
     * (value reference, method reference, converter or attribute)
     */
    public static void add(Application application, 
                           AssemblyEntity beaninfo,
                           String  property,
                           Object  value) {
        
        // Null values are dropped, so an unset tag attribute leaves the component unchanged. A
        // String such as "#{bean.name}" becomes a value binding, while a plain String such as
        // "blue" falls through to addAttribute.
        if (value != null) {
            if (value instanceof String && isValueReference((String)value)) {
                beaninfo.addValueBinding(property, 
                    application.createValueBinding((String)value));
            } else {
                if (value instanceof ValueBinding) {
                    beaninfo.addValueBinding(property,(ValueBinding)value);
                } else if (value instanceof MethodBinding) {
                    beaninfo.addMethodBinding(property,(MethodBinding)value);
                } else if (value instanceof Converter) {
                    beaninfo.addConverter(property,(Converter)value);
                } else {
                    beaninfo.addAttribute(property, value);
                }
            }
        }
    }
    
    /**
     * Add boolean values, resolve expression if value is an expression
     */
    public static void addBooleanValue(Application application, 
                                       AssemblyEntity beaninfo,
                                       String         property,
                                       String         value,
                                       Boolean        defaultValue) {
        if (value != null) {
            if (isValueReference(value)) {
                add(application, beaninfo, property, value);
            } else {
                // Boolean(String) yields TRUE only for "true" in any letter case, so "TRUE" gives
                // TRUE and "yes" or "1" give FALSE.
                Boolean booleanValue = new Boolean(value);
                add(application, beaninfo, property, booleanValue);
            }
        } else if (defaultValue != null) {
            add(application, beaninfo, property, defaultValue);
        }
    }

    /**
     * start Tag
     */
    public int doStartTag() throws JspException {
       
    	if (BPCClientTrace.isTracing) {
            BPCClientTrace.entry(this.getComponentType());
        }
    	
    	int value = 0;
        try  {
     
    		// Cleared before the inherited start handling, which may call setProperties and set it
    		// again; when setProperties is not called, for example for a component already in the
    		// view, doEndTag skips population.
    		_ongoingInitialisation = false; 

            value = super.doStartTag(); 
        } catch (Error e) {
            if (BPCClientTrace.isTracing) {
                BPCClientTrace.trace(TraceLogger.TYPE_EVENT, "Error encountered: ", e);
            }
            throw e;
        } catch (RuntimeException e) {
            if (BPCClientTrace.isTracing) {
                BPCClientTrace.trace(TraceLogger.TYPE_EVENT,"RuntimeException encountered: ", e);
            }
            throw e;
        }
        
        if (BPCClientTrace.isTracing) {
            BPCClientTrace.exit(this.getComponentType());
        }
    	
        return value;
    }
    
    /**
     * Populate the given UI component instance from values that
     * are set as attributes on this tag handler.
     */
    abstract void startPopulation(WidgetComponentBase component) throws ConfigurationException;
    
    /**
     * Populate the given UI component instance from values that
     * are set as attributes on this tag handler.
     */
    abstract void finishPopulation(WidgetComponentBase component) throws ConfigurationException;
    
    /**
     * Transfer attributes set on this tag instance to the corresponding
     * UI Component instance FIRST.
     */
    protected void setProperties(UIComponent component) {
    	
    	String id;
    	// The id is used only in the entry and exit trace text; "-" marks a missing component.
    	if ( component != null) { 
    		id = component.getClientId(FacesContext.getCurrentInstance());
    	} else {
    		id = "-";
    	}
    	
    	if (BPCClientTrace.isTracing) {
    		BPCClientTrace.entry(this.getComponentType() + " : " + id);
    	}
    	
    	try {
    		super.setProperties(component);
    		
    		// Both population phases rely on WidgetComponentBase methods, so any other component
    		// type fails this assertion.
    		Assert.assertion(component instanceof WidgetComponentBase, component.getClass().getName() + " <> WigdetComponentBase ");
    		_ongoingInitialisation = true;
    		_component = (WidgetComponentBase)component;
    		
    		// The subtree is created before startPopulation so the subclass can fill it in.
    		_component.createSubTree();
    		try {
    			startPopulation(_component);
    		} catch (ConfigurationException e) {
    			_component.setPendingException(e);
    		}
    	} catch (Error e) {
    		if (BPCClientTrace.isTracing) {
    			BPCClientTrace.trace(TraceLogger.TYPE_EVENT, "Error: ", e);
    		}
    		throw e;
    	} catch (RuntimeException e) {
    		if (BPCClientTrace.isTracing) {
    			BPCClientTrace.trace(TraceLogger.TYPE_EVENT, "RuntimeException: ", e);
    		}
    		throw e;
    	}
    	
    	if (BPCClientTrace.isTracing) {
    		BPCClientTrace.exit(this.getComponentType() + " : " + id);
    	}
    }


    /**
     * ends Tag
     */
    public int doEndTag() throws JspException {
    	
		if (BPCClientTrace.isTracing) {
			BPCClientTrace.entry(this.getComponentType());
		}
    	
		int value = 0;
        try {
		
        	// finishPopulation runs only if setProperties ran for this tag, so both phases work on
        	// the same component.
        	if (_ongoingInitialisation) {
        		if (_component != null) {
        			try {
        				finishPopulation(_component);
        				// finishComponentTree is skipped when finishPopulation throws, since
        				// control goes straight to the catch below.
        				_component.finishComponentTree();
        			} catch (ConfigurationException e) {
        				_component.setPendingException(e);
        			}
        		} else {
        			if (BPCClientTrace.isTracing) {
        				BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "No further population since component == null");
        			}
        		}
        	} else {	
        		if (BPCClientTrace.isTracing) {
        			BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "No further population since UIComponentTag.setProperties has not been called");
        		}
        	}
       
            // Reset before the inherited end handling so a reused handler starts its next use
            // without a stale component.
            _ongoingInitialisation = false;
        	_component = null;

           value = super.doEndTag();
        } catch (Error e) {
            if (BPCClientTrace.isTracing) {
                BPCClientTrace.trace(TraceLogger.TYPE_EVENT, "Error encountered: ", e);
            }
            throw e;
        } catch (RuntimeException e) {
            if (BPCClientTrace.isTracing) {
                BPCClientTrace.trace(TraceLogger.TYPE_EVENT,"RuntimeException encountered: ", e);
            }
            throw e;
        }
        
        if (BPCClientTrace.isTracing) {
            BPCClientTrace.exit(this.getComponentType());
        }
        
        return value;
    }
    
    /**
     * Release.
     */
    public void release() {
    	// Drops the component reference and the flag so a pooled handler keeps no state.
    	_component= null;
    	_ongoingInitialisation = false; 
		super.release();
	}

}
