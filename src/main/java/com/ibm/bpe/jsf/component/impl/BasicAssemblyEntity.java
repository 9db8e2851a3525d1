package com.ibm.bpe.jsf.component.impl;

import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.faces.component.UIComponent;
import javax.faces.convert.Converter;
import javax.faces.el.MethodBinding;
import javax.faces.el.ValueBinding;

/**
 * This class is a convenience implementation of {@link AssemblyEntity} that provides
 * some basic methods needed to work with the component tree creation.
 * Any subclass must call init(...) in the constructor.
 * 
 */
public abstract class BasicAssemblyEntity implements AssemblyEntity
{

  public static final String COPYRIGHT =
	  "\n\n(C) Copyright Example Corporation 2005, 2007.\n\n";
  
  /** the <id,component> target map */
  private Map _targetMap = new HashMap();

  /** the root of the component tree */
  private UIComponent _root = null;

  /** The AssemblyData object that is used for this instance. Set in
      init(). */
  protected AssemblyHelper.AssemblyData _assemblyData = null;

  /**
   * Subclasses must implement this method. It must instantiate the entire component tree
   * and return the root. Each component registered via the method register(...) will be
   * inserted into the <id,component> map.     
   * @return the UIComponent
   */
  protected abstract UIComponent createComponentTree();

  /**
   * Call this method in the constructor of subclasses in order to configure the target map and component tree.
   * This method also calls createComponentTree(), in which the subclasses create the components.
   */
  public void init(Map map, UIComponent composite)
  {
    // create AssemblyData object
    _assemblyData = new AssemblyHelper.AssemblyData (_targetMap, composite, map);
    
    // Order matters: the AssemblyData must exist before createComponentTree runs, because the
    // register calls made inside it use it.
    try
    {
      // create component tree
      _root = createComponentTree();
      // register THIS component
      _targetMap.put("THIS", _root);      
    } 
    catch (Error x)
    {
      if (BPCClientTrace.isTracing)
      {
        BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Creating of component failed", x);
      }
      // Only Errors are traced before being rethrown; RuntimeExceptions pass through without a
      // trace.
      throw x;
    }
  }
  
  
  public void addAttribute(String name,  Object value)
  {
    // Each of these delegating methods requires init() to have run and finishComponentTree() not
    // yet to have been called.
    Assert.assertion(_assemblyData!=null, "No AssemblyData object set: Please call init() in the constructor");
    AssemblyHelper.addAttribute(_assemblyData,name, value);
  }


  public void addValueBinding(String name, ValueBinding binding)
  {
    Assert.assertion(_assemblyData!=null, "No AssemblyData object set: Please call init() in the constructor");
    AssemblyHelper.addValueBinding(_assemblyData,name, binding);
  }


  public void addMethodBinding(String name, MethodBinding methodBinding)
  {
    Assert.assertion(_assemblyData!=null, "No AssemblyData object set: Please call init() in the constructor");
    AssemblyHelper.addMethodBinding(_assemblyData,name, methodBinding);
  }


  public void addConverter(String name, Converter converter)
  {
    Assert.assertion(_assemblyData!=null, "No AssemblyData object set: Please call init() in the constructor");
    AssemblyHelper.addConverter(_assemblyData,name, converter);
  }
  
  
  public void finishComponentTree()
  {
    Assert.assertion(_assemblyData!=null, "No AssemblyData object set: Please call init() in the constructor");
    AssemblyHelper.finishComponentTree(_assemblyData);
    // After this call the assembly data is cleared, so every method that asserts on it fails, and
    // so does a second finishComponentTree; only getRoot keeps working.
    _assemblyData = null;
  }


  public void register(String keyword, Object obj)
  {
    Assert.assertion(_assemblyData!=null, "No AssemblyData object set: Please call init() in the constructor");
    AssemblyHelper.register(_assemblyData,keyword, obj);
  }


  public Object getRegisteredObject (String id)
  {
    Assert.assertion(_assemblyData!=null, "No AssemblyData object set: Please call init() in the constructor");
    return AssemblyHelper.getRegisteredObject(_assemblyData,id);
  }


  public Object getCurrentRegisteredComponent(String id)
  {
    Assert.assertion(_assemblyData!=null, "No AssemblyData object set: Please call init() in the constructor");
    return AssemblyHelper.getCurrentRegisteredComponent(_assemblyData,id);
  }


  public List getAllRegisteredComponents(String id)
  {
    Assert.assertion(_assemblyData!=null, "No AssemblyData object set: Please call init() in the constructor");
    return AssemblyHelper.getAllRegisteredComponents(_assemblyData,id);
  }


  public UIComponent getRoot ()
  {
    return _root;
  }
}
