/*
 * Routes values set on a delegating JSF component to the inner components or entities that
 * actually use them. Routing rules are built with addDispatchRule into a dispatch table keyed by
 * source attribute, and components are registered into a target map by id with register. The add
 * methods (addAttribute, addValueBinding, addMethodBinding, addConverter) look up every rule for
 * an attribute, convert the value to fit the rule and apply it to each target. Rules whose target
 * is not yet registered are parked in caches inside AssemblyData, and finishComponentTree retries
 * them before telling each registered AssemblyEntity to finish.
 */
package com.ibm.bpe.jsf.component.impl;

import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.faces.component.ActionSource;
import javax.faces.component.UIComponent;
import javax.faces.component.UIInput;
import javax.faces.component.ValueHolder;
import javax.faces.convert.Converter;
import javax.faces.el.MethodBinding;
import javax.faces.el.ValueBinding;

/**
 * Every method is static and all state lives in the AssemblyData passed in, so one helper serves
 * any number of delegating components.
 */
public class AssemblyHelper {

  public static final String COPYRIGHT = "\n\n(C) Copyright Acme Works 2005, 2008.\n\n";

  /**
   * Kinds of value handed to addValue; the kind picks the handle method and the cache a deferred
   * value goes to. ATTRIBUTE and VALUE_BINDING are switched to METHOD_BINDING when the rule turns
   * the value into a MethodBinding.
   */
  protected final static int           ATTRIBUTE       = 0; 
  protected final static int           VALUE_BINDING   = 1; 
  protected final static int           METHOD_BINDING  = 2;
  protected final static int           CONVERTER       = 3; 
  
  /**
   * Rule types kept by DispatchRule. The numbers overlap the value kinds above (3 is both
   * CONVERTER and VALUE_CHANGE_LISTENER_RULE), so compare each only against its own family.
   */
  public static final int ATTRIBUTE_RULE = 0;
  public static final int ACTION_RULE = 1;
  public static final int ACTION_LISTENER_RULE = 2;
  public static final int VALUE_CHANGE_LISTENER_RULE = 3;
  public static final int CONVERTER_RULE = 4;

  /**
   * Per-delegating-component state: the dispatch table, the target map, the component that
   * receives expression strings, and one cache of deferred rules per value kind.
   */
  static class AssemblyData {
    
    public static final String COPYRIGHT = "\n\n(C) Copyright Acme Works 2005, 2008.\n\n";

    /**
     * Maps a source attribute name to a Set of DispatchRule as built by addDispatchRule; the
     * constructor replaces this default map with the one passed in.
     */
    protected Map _dispatchTable = new java.util.HashMap();
    
    /**
     * Each cache holds DeferredDispatchRule entries whose target was not in the target map when
     * the value arrived. DeferredDispatchRule does not override equals, so every deferral is a
     * separate element, even for the same rule and value.
     */
    protected Set _attributeCache = new java.util.HashSet();
    protected Set _valueBindingCache = new java.util.HashSet();
    protected Set _methodBindingCache = new java.util.HashSet();
    protected Set _converterCache = new java.util.HashSet();
    
    /**
     * Keys are component ids, plus the CURRENT- and ALL-prefixed keys that register writes; a
     * value is either one component or a List of components.
     */
    protected java.util.Map _targetMap = null;
    
    /**
     * After a rule is applied, the expression string is stored in this component's attributes
     * under the rule's source attribute; it may be null, in which case that step is skipped.
     */
    protected javax.faces.component.UIComponent _delegatingComponent = null;
    

    
    /**
     * The four caches always start empty; only the map and the component come from the caller.
     */
    public AssemblyData (java.util.Map targetMap, javax.faces.component.UIComponent delegatingComponent, Map dispatchTable) {
      _targetMap = targetMap;
      _delegatingComponent = delegatingComponent;
      _dispatchTable = dispatchTable;
    }
    
    public Set getAttributeCache(){
      return _attributeCache;
    }
    
    public Set getValueBindingCache(){
      return _valueBindingCache;
    }
    
    public Set getMethodBindingCache(){
      return _methodBindingCache;
    }
    
    public Set getConverterCache(){
      return _converterCache;
    }
    
    
    public UIComponent getDelegatingComponent (){
      return _delegatingComponent;
    }
    
    public java.util.Map getTargetMap(){
      return _targetMap;
    }
    
    public Map getDispatchTable(){
      return _dispatchTable;
    }
    
    /**
     * postProcess uses these setters to swap in sets that hold only the entries still unresolved.
     */
    public void setAttributeCache(Set set) {
      _attributeCache = set;
    }
    
    public void setValueBindingCache(Set set){
      _valueBindingCache = set;
    }
    
    public void setMethodBindingCache(Set set){
      _methodBindingCache = set;
    }
    
    public void setConverterCache(Set set){
      _converterCache = set;
    }
    
    
    public void setDelegatingComponent(UIComponent component){
      _delegatingComponent = component;
    }
    
    public void setTargetMap(java.util.Map map){
      _targetMap = map;
    }
    
    public void setDispatchTable(Map map){
      _dispatchTable = map;
    }
    
    /**
     * Used only to build assertion messages, giving the delegating component's class name, or an
     * empty string when none is set.
     */
    public String getDelegatingComponentName (){
      if (_delegatingComponent != null) 
        return _delegatingComponent.getClass().getName();
      else 
        return "";
    }
    
  }
  
   /**
    * Records a component under three keys of the target map: the plain name (one object or a
    * List), CURRENT plus name (the latest one) and ALL plus name (a List of every non-null one).
    */
   static void  register (AssemblyData data, String name, Object component) {
    
   
    // the last component added for a specified name
    data.getTargetMap().put ("CURRENT"+name, component);
    
    // all components added for a specified name
    java.util.List list = (java.util.List)data.getTargetMap().get("ALL"+name);
    // The ALL list is created on the first call for a name and is then appended to in place.
    if (list ==  null) {
      list = new java.util.ArrayList();
    }
    if (component != null) list.add(component); 
    data.getTargetMap().put ("ALL"+name, list);
    
    // all components for a specified name
    Object object = data.getTargetMap().get(name);
    
    // A name first maps to the component itself; a second registration wraps both in a new List.
    // For example, registering c1 then c2 under "x" leaves "x" as [c1, c2], while "CURRENTx" is
    // c2.
    if (object != null) {
      if (object instanceof List) {
        List itemList = (List)object;
        itemList.add (component);
      }
      else {
        List itemList = new ArrayList();
        itemList.add(object);
        if (component != null) itemList.add(component);
        data.getTargetMap().put (name, itemList);
        }
    }
      else {
        data.getTargetMap().put(name, component);
      }
    }
    
  /**
   * Returns whatever sits under the plain name: one component, a List, or null if nothing was
   * registered.
   */
  static Object getRegisteredObject(AssemblyData data, String name) {
    return data.getTargetMap().get(name);
  }
  
  /**
   * Returns the component from the latest register call for this name, which may be null if null
   * was registered.
   */
  static Object getCurrentRegisteredComponent(AssemblyData data, String name){
    return data.getTargetMap().get("CURRENT"+name);
  }
  
  /**
   * Returns null until register has been called for the name.
   */
  static List getAllRegisteredComponents(AssemblyData data, String name) {
    return (List)data.getTargetMap().get("ALL"+name);
  }
    
  
  /**
   * Ends assembly: deferred values are applied first, then finishComponentTree is called on every
   * AssemblyEntity in the target map, whether stored alone or inside a List.
   */
  static void finishComponentTree (AssemblyData data) {

    if (BPCClientTrace.isTracing) BPCClientTrace.entry();
    
    // Must run before the entities finish so that values waiting for late-registered targets reach
    // them first; entries still unresolved stay in the caches.
    postProcess(data);
    
    Iterator iter = data.getTargetMap().entrySet().iterator();
    while (iter.hasNext()){
      
      Map.Entry entry = (Map.Entry)iter.next();
      Object comps = entry.getValue();
      String targetId = (String)entry.getKey();
      
      // The entry stored under the key "THIS" is not finished here.
      if (targetId.equals("THIS"))
        continue;
      
      // The loop walks every key, CURRENT and ALL keys included, so an entity registered once is
      // reached through each of those entries.
      if (comps instanceof List) {
        Iterator iter2 = ((List)comps).iterator();
        while (iter2.hasNext()) {
          Object listcomp = iter2.next();
          if (listcomp instanceof AssemblyEntity) ((AssemblyEntity)listcomp).finishComponentTree();
        }
      }
      else  {
        if (comps instanceof AssemblyEntity) ((AssemblyEntity)comps).finishComponentTree();
      }
    }
    data = null;
    
    if (BPCClientTrace.isTracing) BPCClientTrace.exit();
  }
  
  /**
   * Applies a plain value to one target. An AssemblyEntity gets it through addAttribute; a
   * UIComponent gets it in its attributes map, unless the case below applies. Targets of any other
   * type are left unchanged.
   */
  private static void handleAddAttribute (Object target, DispatchRule targetRule, Object value) {
    
    String targetAttribute = targetRule.getTargetAttribute();
 
    
    if (target instanceof AssemblyEntity) {
      ((AssemblyEntity)target).addAttribute (targetAttribute, value);
    }
    else if (target instanceof UIComponent){
      
      // A String sent by an action rule to an ActionSource becomes a literal action MethodBinding
      // and is set as the action instead of being stored as an attribute.
      if  ( ( target instanceof ActionSource ) &&
            (targetRule.getType() == ACTION_RULE) &&
            (value instanceof String)
          ) {
        MethodBinding abstractBinding = 
            AssemblyUtils.createLiteralActionMethodBinding ( (String)value );
        Assert.assertion(targetRule.getType() == ACTION_RULE,
            targetRule + " must be an ActionMethodDispatchRule");
        handleAddActionMethodBinding (target, targetRule, abstractBinding);
      }
      else 
        ((UIComponent)target).getAttributes().put(targetAttribute, value);
      

    
    }
  }
  
  /**
   * A UIComponent gets the binding under the rule's target attribute; an AssemblyEntity gets it
   * through addValueBinding; other targets are left unchanged.
   */
  private static void handleAddValueBinding (Object target, DispatchRule targetRule, ValueBinding valueBinding) {
    String targetAttribute = targetRule.getTargetAttribute();
    if (target instanceof UIComponent) {
      ((UIComponent)target).setValueBinding (targetAttribute, valueBinding);
    }
    else if (target instanceof AssemblyEntity) ((AssemblyEntity)target).addValueBinding(targetAttribute, valueBinding);
    }
  
  /**
   * An AssemblyEntity takes the binding under the target attribute. Any other target must be a
   * UIComponent and the rule a method rule, and the rule type picks the setter.
   */
  private static void handleAddMethodBinding (Object target, DispatchRule targetRule, MethodBinding methodBinding) {
    String targetAttribute = targetRule.getTargetAttribute();
    
    if (target instanceof AssemblyEntity) ((AssemblyEntity)target).addMethodBinding (targetAttribute, methodBinding);
    else  {
      Assert.assertion(target instanceof UIComponent, target.getClass().getName()+ " must be of type UIComponent");
      Assert.assertion (targetRule.isMethodDispatchRule(), targetRule.getClass().getName() + " must be a MethodDispatchRule");
      
      switch (targetRule.getType()) {
        case ACTION_RULE: handleAddActionMethodBinding (target, targetRule, methodBinding); break;
        case ACTION_LISTENER_RULE: handleAddActionListenerMethodBinding (target, targetRule, methodBinding); break;
        case VALUE_CHANGE_LISTENER_RULE: handleAddValueChangedListenerMethodBinding (target, targetRule, methodBinding); break;
        // Reached for method bindings on attribute or converter rules; the binding is traced and
        // not applied.
        default: if (BPCClientTrace.isTracing)  BPCClientTrace.trace(TraceLogger.TYPE_DEBUG,"ERROR: wrong path");
      }
    }
  }
  
  /**
   * Sets the binding as the action when the target is an ActionSource; otherwise it is only
   * traced.
   */
  private static void handleAddActionMethodBinding ( 
      Object target, DispatchRule rule, MethodBinding methodBinding) {
    if (target instanceof ActionSource) {
      if (BPCClientTrace.isTracing)  BPCClientTrace.trace(TraceLogger.TYPE_DEBUG,"Setting Action to " + methodBinding.getExpressionString() + " for target " + target + " (" +target.getClass().getName()+")");
      ((ActionSource) target).setAction(methodBinding);
    }
    else {
      if (BPCClientTrace.isTracing)  BPCClientTrace.trace(TraceLogger.TYPE_DEBUG,target.getClass().getName()+" does not implement ActionSource Interface");
      if (BPCClientTrace.isTracing)  BPCClientTrace.trace(TraceLogger.TYPE_DEBUG,methodBinding.getExpressionString()+"could not be added");
    }
  }
  
  /**
   * Sets the binding as the action listener when the target is an ActionSource; otherwise it is
   * only traced.
   */
  private static void handleAddActionListenerMethodBinding (
      Object target, DispatchRule rule, MethodBinding methodBinding) {
    
    if (target instanceof ActionSource) {
      if (BPCClientTrace.isTracing)  BPCClientTrace.trace(TraceLogger.TYPE_DEBUG,"Setting ActionListener to " + methodBinding.getExpressionString() + " for target " + target + " (" +target.getClass().getName()+")");
      ((ActionSource) target).setActionListener(methodBinding);
    }
    else {
      if (BPCClientTrace.isTracing)  BPCClientTrace.trace(TraceLogger.TYPE_DEBUG,target.getClass().getName()+" does not implement ActionSource Interface");
      if (BPCClientTrace.isTracing)  BPCClientTrace.trace(TraceLogger.TYPE_DEBUG,methodBinding.getExpressionString()+"could not be added");
    }
  }
  
  /**
   * Only UIInput targets take a value change listener; any other target is only traced.
   */
  private static void handleAddValueChangedListenerMethodBinding (
      Object target, DispatchRule rule, MethodBinding methodBinding) {
    
    if (target instanceof UIInput) {
      if (BPCClientTrace.isTracing) BPCClientTrace.trace(TraceLogger.TYPE_DEBUG,"Setting ValueChangedListener to " + methodBinding.getExpressionString() + " for target " + target + " (" +target.getClass().getName()+")");
      ((UIInput) target).setValueChangeListener (methodBinding);
    }
    else {
      if (BPCClientTrace.isTracing) BPCClientTrace.trace(TraceLogger.TYPE_DEBUG,target.getClass().getName()+" does not implement UIInput Interface");
      if (BPCClientTrace.isTracing)  BPCClientTrace.trace(TraceLogger.TYPE_DEBUG,methodBinding.getExpressionString()+"could not be added");
    }
  }
  
  /**
   * An AssemblyEntity receives the converter through addAttribute under the rule's target
   * attribute, and a ValueHolder through setConverter. Any other target fails the assertion.
   */
  private static void handleAddConverter (Object target, DispatchRule targetRule, Converter value) {
   
    if (BPCClientTrace.isTracing) BPCClientTrace.trace( TraceLogger.TYPE_DEBUG, "handleAddConverter("+target+","+targetRule +","+value);
    String targetAttribute = targetRule.getTargetAttribute();
    
    if (target instanceof AssemblyEntity) ((AssemblyEntity)target).addAttribute(targetAttribute, value);
    else if (target instanceof ValueHolder) {
      if (BPCClientTrace.isTracing) BPCClientTrace.trace( TraceLogger.TYPE_DEBUG, "Setting converter "+ value + " on "+target);
      ((ValueHolder)target).setConverter(value);
    }
    else {
      if (BPCClientTrace.isTracing) BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "I was here");
      Assert.assertion(false, "Converter cannot be set on target (" + target +")");
    }
  }
  
  /**
   * Sends a plain value through every rule registered for the attribute. Each rule whose target is
   * not yet registered is remembered in the attribute cache with the value, for postProcess to
   * retry.
   */
  static void addAttribute (AssemblyData data, String attribute, Object value)
  {
   
    // find all targets that the property 'attribute' of the 
    // delegatingComponent to be resolved
    Set entries = (Set)data.getDispatchTable().get(attribute);
    
    // An attribute with no rules at all fails here; an attribute whose rules were all rejected has
    // an empty set and passes, doing nothing.
    Assert.assertion (entries != null, "Component (" + data.getDelegatingComponentName() +") must feature an attribute " + attribute);
    
    Iterator iterator = entries.iterator();

    while (iterator.hasNext()){
      
      DispatchRule rule = (DispatchRule)iterator.next();
      boolean usedCache = addValue (ATTRIBUTE, data, rule, value);
      
      if (usedCache) {
        data.getAttributeCache().add(new DeferredDispatchRule (rule, value));
      }
     
    }
    
  } 
  
  /**
   * Same flow as addAttribute, for converters; deferred entries go to the converter cache.
   */
  static void addConverter (AssemblyData data, String attribute, Converter value)
  {
   
    // find all targets that the property 'attribute' of the 
    // delegatingComponent to be resolved
    Set entries = (Set)data.getDispatchTable().get(attribute);
    
    Assert.assertion (entries != null, "Component (" + data.getDelegatingComponentName() +") must feature an attribute " + attribute);
    
    Iterator iterator = entries.iterator();
    

    while (iterator.hasNext()){
      
      DispatchRule rule = (DispatchRule)iterator.next();
      boolean usedCache = addValue (CONVERTER, data, rule, value);
      
      if (usedCache) {
        data.getConverterCache().add(new DeferredDispatchRule (rule, value));
      }
      
    }
    
  } 
  
  /**
   * Same flow as addAttribute, for value bindings; deferred entries go to the value binding cache.
   */
  static void addValueBinding (AssemblyData data, String attribute, ValueBinding binding)
  {
   
    // find all targets that the property 'attribute' of the 
    // delegatingComponent to be resolved
    Set entries = (Set)data.getDispatchTable().get(attribute);
    
    Assert.assertion (entries != null, "Component (" + data.getDelegatingComponentName() +") must feature an attribute " + attribute);
    
    Iterator iterator = entries.iterator();

    while (iterator.hasNext()){
      
      DispatchRule rule = (DispatchRule)iterator.next();
      boolean usedCache = addValue (VALUE_BINDING, data, rule, binding);
      
      if (usedCache) {
        data.getValueBindingCache().add(new DeferredDispatchRule (rule, binding));
      }
      
    }
    
  } 
  
  /**
   * Same flow as addAttribute, for method bindings; deferred entries go to the method binding
   * cache.
   */
  static void addMethodBinding (AssemblyData data, String attribute, MethodBinding binding)
  {
   
    // find all targets that the property 'attribute' of the 
    // delegatingComponent to be resolved
    Set entries = (Set)data.getDispatchTable().get(attribute);
    
    Assert.assertion (entries != null, "Component (" + data.getDelegatingComponentName() +") must feature an attribute " + attribute);
    
    Iterator iterator = entries.iterator();

    while (iterator.hasNext()){
      
      DispatchRule rule = (DispatchRule)iterator.next();
      boolean usedCache = addValue (METHOD_BINDING, data, rule, binding);
      
      if (usedCache) {
        data.getMethodBindingCache().add(new DeferredDispatchRule (rule, binding));
      }
      
    }
    
  } 
  
  
  /**
   * Applies one value for one rule and returns true when it had to be deferred. The value is
   * converted by the rule, type-checked, applied to the target or to each target in a List, and
   * its expression string is then written on the delegating component.
   */
  protected static boolean addValue (int type, AssemblyData data, DispatchRule rule, Object binding) {
    
    boolean usedCache = false;
    
    // find target in targetMap (the element refered to by targetComponentID may not yet be speciefied and therefore missing in the map)
    Object comp = data.getTargetMap().get(rule.getTargetComponentID());    
    // Only late-bound rules may find their target missing; for any other rule the target must
    // already be registered.
    Assert.assertion((rule.isLateBound() || comp != null), "The target of rule (" 
        + rule + ") must exist in " + data.getTargetMap());
    
    // The string is taken from the value as passed in, before alterExpression runs, so the
    // delegating component records the caller's expression, not the rewritten one.
    String expressionString = null;
    String typeString = null;
    switch (type) {
      case ATTRIBUTE: typeString = "Object"; expressionString = (binding != null)? binding.toString() : "null"; break;
      case VALUE_BINDING: typeString = "ValueBinding"; expressionString = (binding != null)? ((ValueBinding)binding).getExpressionString() : "null"; break;
      case METHOD_BINDING: typeString = "MethodBinding"; expressionString = (binding != null)? ((MethodBinding)binding).getExpressionString() : "null"; break;
      case CONVERTER : typeString = "Converter"; expressionString = (binding != null)? binding.getClass().getName() : "null"; break;
    }
   
    if (comp != null) {
      
      /* normalize bindings */
      switch (type) {
        // A rule may rewrite a plain value or a value binding into a method binding. For example,
        // a ValueBinding sent through an action listener rule with no extension comes back as a
        // MethodBinding, so it is then handled as METHOD_BINDING and set as the action listener.
        case ATTRIBUTE:
          binding = rule.alterExpression(binding); 
          if (binding instanceof MethodBinding) type = METHOD_BINDING;
          break;
          
        case VALUE_BINDING: 
          Assert.assertion(binding instanceof ValueBinding, "Binding (" + binding + ") must be a ValueBinding");
          binding = rule.alterExpression(binding); 
          if (binding instanceof MethodBinding) type = METHOD_BINDING;
          break;
          
        // Method bindings are rewritten only by action, action listener and value change listener
        // rules; other rule types keep them as they are.
        case METHOD_BINDING: 
          Assert.assertion(binding instanceof MethodBinding, "Binding (" + binding + ") must be a MethodBinding");
          binding = (rule.isMethodDispatchRule()) ? rule.alterExpression(binding): binding; 
          
          break;
      }
      
      if (BPCClientTrace.isTracing)  BPCClientTrace.trace(TraceLogger.TYPE_DEBUG,"Processing " + rule + " for " + expressionString);
      
      // After conversion the value must match its final kind before the handle methods cast it.
      switch (type) {
            case VALUE_BINDING: Assert.assertion(binding instanceof ValueBinding, "Binding (" + binding + ") is not a ValueBinding"); break;
            case METHOD_BINDING: Assert.assertion(binding instanceof MethodBinding, "Binding (" + binding + ") is not a MethodBinding"); break;
            case CONVERTER: Assert.assertion(binding instanceof Converter, "Binding (" + binding + ") is not a Converter"); break;
      }
      
      // A converter rule accepts nothing but a Converter, whatever kind of value was passed.
      if (rule.getType() == CONVERTER_RULE)  Assert.assertion(binding instanceof Converter, "Binding (" + binding + ") must be of type javax.faces.Converter");
      
      // A List here comes from register receiving several components under one id, and each of
      // them gets the same converted value.
      if (comp instanceof List) {
        Iterator iter = ((List)comp).iterator();
        while (iter.hasNext()){
          
          Object target = iter.next();
          switch (type){
            case  ATTRIBUTE:
              handleAddAttribute (target, rule, binding);
              break;
              
            case VALUE_BINDING: 
              handleAddValueBinding (target, rule, (ValueBinding)binding);
              break;
              
            case METHOD_BINDING:
              handleAddMethodBinding (target, rule, (MethodBinding)binding);
              break;
              
            case CONVERTER:
              handleAddConverter(target, rule, (Converter)binding);
              break;
  
          }
        }
      }
      else {
        Object target = comp;
        switch (type){
        case  ATTRIBUTE:
          handleAddAttribute (target, rule, binding);
          break;
          
        case VALUE_BINDING: 
          handleAddValueBinding (target, rule, (ValueBinding)binding);
          break;
          
        case METHOD_BINDING:
          handleAddMethodBinding (target, rule, (MethodBinding)binding);
          break;
          
        case CONVERTER :
          handleAddConverter(target, rule, (Converter)binding);
          break;
          
        }
      }
      
      // delegatingComponent might not be available when postprocesing starts 
      // because finishComponentTree() triggert this
      if (data.getDelegatingComponent() != null) data.getDelegatingComponent().getAttributes().put(rule.getAttribute(), expressionString);
    } 
    else  {
      // Nothing is applied and nothing is written on the delegating component; the caller stores
      // the rule and the original, unconverted value in a cache.
      if (BPCClientTrace.isTracing)  BPCClientTrace.trace(TraceLogger.TYPE_DEBUG,"Postphoning " + rule + " for " + expressionString);
      usedCache = true;
    }
    
    return usedCache;
  }
  
  /**
   * Retries every deferred entry in the four caches in a fixed order: attributes, value bindings,
   * method bindings, converters. It returns true if anything is still waiting.
   */
  static boolean  postProcess (AssemblyData data) {
    
    if (BPCClientTrace.isTracing) BPCClientTrace.entry();
    boolean tempCacheUsed = false;
    
    Set attributeCacheSet = data.getAttributeCache();
    // Entries that still cannot be applied are collected into fresh sets rather than removed from
    // the sets being iterated.
    Set tempAttributeCacheSet = new HashSet ();
    
    Iterator iter = attributeCacheSet.iterator();
    while (iter.hasNext()){
     
      DeferredDispatchRule entry = (DeferredDispatchRule)iter.next();
      DispatchRule rule = entry.getRule();
      Object value = entry.getValue();
      
      boolean cacheUsed = addValue (ATTRIBUTE, data, rule, value);
      if (cacheUsed) {
        tempAttributeCacheSet.add(new DeferredDispatchRule(rule, value));
        tempCacheUsed = true;
      }
    }
    
    Set valueBindingCacheSet = data.getValueBindingCache();
    Set tempBindingCacheSet = new HashSet ();
    
    iter = valueBindingCacheSet.iterator();
    while (iter.hasNext()){
     
      DeferredDispatchRule entry = (DeferredDispatchRule)iter.next();
      DispatchRule rule = entry.getRule();
      ValueBinding binding = (ValueBinding)entry.getValue();
      
      boolean cacheUsed = addValue (VALUE_BINDING, data, rule, binding);
      if (cacheUsed) {
        tempBindingCacheSet.add(new DeferredDispatchRule(rule, binding));
        tempCacheUsed = true;
      }
    }
    
    Set methodBindingCacheSet = data.getMethodBindingCache();
    Set tempMethodBindingCacheSet = new HashSet ();
    
    iter = methodBindingCacheSet.iterator();
    while (iter.hasNext()){
     
      DeferredDispatchRule entry = (DeferredDispatchRule)iter.next();
      DispatchRule rule = entry.getRule();
      MethodBinding methodBinding = (MethodBinding)entry.getValue();
      
      boolean cacheUsed = addValue (METHOD_BINDING, data, rule, methodBinding);
      if (cacheUsed) {
        tempMethodBindingCacheSet.add(new DeferredDispatchRule(rule, methodBinding));
        tempCacheUsed = true;
      }
    }
    
    Set converterCacheSet = data.getConverterCache();
    Set tempConverterCacheSet = new HashSet ();
    
    iter = converterCacheSet.iterator();
    while (iter.hasNext()){
     
      DeferredDispatchRule entry = (DeferredDispatchRule)iter.next();
      DispatchRule rule = entry.getRule();
      Converter converter = (Converter)entry.getValue();
      
      boolean cacheUsed = addValue (CONVERTER, data, rule, converter);
      if (cacheUsed) {
        tempConverterCacheSet.add(new DeferredDispatchRule(rule, converter));
        tempCacheUsed = true;
      }
    }
    
    
    // The caches are replaced only when at least one entry remained deferred; the four temp sets
    // are swapped in together.
    if (tempCacheUsed) {
      data.setAttributeCache(tempAttributeCacheSet);
      data.setValueBindingCache(tempBindingCacheSet);
      data.setMethodBindingCache(tempMethodBindingCacheSet);
      data.setConverterCache(tempConverterCacheSet);
    }
    
    if (BPCClientTrace.isTracing) BPCClientTrace.exit();
    
    return tempCacheUsed;
  }  

  /**
   * Adds one rule routing a source expression to a target expression; both are split into first
   * and second parts by AssemblyUtils. The first parts give the source attribute and the target
   * component id, and the second parts give the extension and the target attribute.
   */
  public static void addDispatchRule (Map dispatchTable, String sourceExpression, 
      String targetExpression, boolean lateBound, int typeOfRule) 
  {
    String attribute = AssemblyUtils.getFirstPart (sourceExpression);
    String extension = AssemblyUtils.getSecondPart(sourceExpression);
    String targetComponentId = AssemblyUtils.getFirstPart (targetExpression);
    String targetAttribute = AssemblyUtils.getSecondPart(targetExpression);
    
    Assert.assertion (attribute != null, "The attribute of the sourceExpression " + sourceExpression + " must not be null");
    
    
    // try to find entries of a specified attribute
    Set entries = (Set)dispatchTable.get(attribute);
    
    // if the attribute is not available yet, set a new entry for the 'attribute'
    if (entries == null) {
      // The set is created and stored before the rule is built, so a rejected rule still leaves an
      // empty set for its attribute.
      entries = new HashSet ();
      dispatchTable.put(attribute, entries);
    }

    // An unknown rule type makes the DispatchRule constructor throw; the rule is then only traced
    // and not added.
    try {
    DispatchRule entry = new DispatchRule (attribute, extension, targetComponentId, targetAttribute, lateBound, typeOfRule);
   
    // add the dispatchRule to the entries
    if (BPCClientTrace.isTracing) BPCClientTrace.trace(TraceLogger.TYPE_DEBUG,"Adding dispatchRule " + entry);
    entries.add(entry);
    }
    catch (IllegalArgumentException exception) {
      if (BPCClientTrace.isTracing) BPCClientTrace.trace(TraceLogger.TYPE_EVENT,exception);
      if (BPCClientTrace.isTracing) BPCClientTrace.trace(TraceLogger.TYPE_DEBUG,"Could not add dispatchRule for (" + sourceExpression + "," + targetExpression +"," + lateBound+"," + typeOfRule +")");
    }
  }

  /**
   * One route from a source attribute (with optional extension) to an attribute of a target
   * component, with a type that decides how values are converted and applied.
   */
  static class DispatchRule {

      public static final String COPYRIGHT = "\n\n(C) Copyright Acme Works 2005, 2009.\n\n";

      private String _attribute = null;
      private String _extension = null;
    private String _targetComponentID = null;
    private String _targetAttribute = null;
    private boolean _lateBound = false;
    
    /*The type of the targetAttribute (ATTRIBUTE_RULE, ACTION_RULE, ACTION_LISTENER_RULE, VALUE_CHANGE_LISTENER_RULE, CONVERTER_RULE) */
    private int _type = ATTRIBUTE_RULE;

      
      /**
       * Stores all arguments and then checks the type. Method and converter rules replace the
       * given target attribute with a fixed marker, and any other type throws
       * IllegalArgumentException.
       */
      public DispatchRule (String attribute, String extension, String targetComponentID, String targetAttribute, boolean lateBound, int type) throws IllegalArgumentException {
        _attribute = attribute;
        _extension = extension;
        _targetComponentID = targetComponentID;
        _targetAttribute = targetAttribute;
        _lateBound = lateBound;
        _type = type;
        
        switch (_type) {
          case ATTRIBUTE_RULE: break;
          case ACTION_RULE: _targetAttribute = "<action>]"; break;
          case ACTION_LISTENER_RULE: _targetAttribute = "<actionListener>"; break;
          case VALUE_CHANGE_LISTENER_RULE: _targetAttribute = "<valueChangedListener>"; break;
          case CONVERTER_RULE: _targetAttribute = "<converter>"; break;
          default: 
            if (BPCClientTrace.isTracing) BPCClientTrace.trace(TraceLogger.TYPE_DEBUG,"THIS KIND OF DISPATCH RULE DOES NOT YET EXIST");
            throw new IllegalArgumentException("THIS KIND OF DISPATCH RULE DOES NOT YET EXIST: "+toString());
        }
      }
     
      /**
       * True for the three rule types whose values end up as method bindings on the target.
       */
      public boolean isMethodDispatchRule () {
        return( (_type == ACTION_RULE) || (_type == ACTION_LISTENER_RULE) || (_type == VALUE_CHANGE_LISTENER_RULE));
      }

      /**
       * Converts a value to what this rule's target needs. Without an extension only action,
       * action listener and value change listener rules change the value. With an extension, the
       * expression string of a ValueBinding, MethodBinding or String is rebuilt together with the
       * extension.
       */
      public Object alterExpression (Object binding) {
        
        String expression = null;
        Object alteredBinding = null;
        
        // if the extension is not set there is no expression to be altered
        if (_extension == null) {
          
          // With no extension, attribute and converter rules return the value unchanged through
          // the default branch.
          switch (_type) {
            // An action rule given a non-String falls through into the listener case, where a
            // ValueBinding becomes an action MethodBinding via the first test.
            case ACTION_RULE : {
              if ((binding != null) && (binding instanceof String))
                return AssemblyUtils.createLiteralActionMethodBinding((String)binding);
            };
          
            case ACTION_LISTENER_RULE: ;
            // A ValueBinding is turned into a MethodBinding of the rule's kind, built from its
            // expression string; any other value is returned unchanged.
            case VALUE_CHANGE_LISTENER_RULE: {
              if ((binding !=  null) && (binding instanceof ValueBinding)) {
                String bindingExpression = ((ValueBinding) binding).getExpressionString();
                
                if (_type == ACTION_RULE) binding = AssemblyUtils.createActionMethodBinding(bindingExpression);
                else if (_type == ACTION_LISTENER_RULE) binding = AssemblyUtils.createActionListenerMethodBinding(bindingExpression);
                else if (_type == VALUE_CHANGE_LISTENER_RULE) binding = AssemblyUtils.createValueChangedListenerMethodBinding(bindingExpression);
                if (BPCClientTrace.isTracing) BPCClientTrace.trace (TraceLogger.TYPE_DEBUG,"Converting ValueBinding "+ bindingExpression + " to MethodBinding of type " + _type);
                return binding;
              }
              else return binding;
            }
            
            default: return binding;
          }
        }
        
        // get the expressionString of the binding (ValueBinding, MethodBinding or String)
        if (binding instanceof ValueBinding) expression = ((ValueBinding)binding).getExpressionString();
        else if (binding instanceof MethodBinding) expression = ((MethodBinding)binding).getExpressionString();
        else if (binding instanceof String) expression = (String)binding;
        
        // If the value was none of the three accepted types, the expression passed on is null.
        // Converter rules hand back the original value even when an extension is set.
        switch (_type) {
          case ATTRIBUTE_RULE: alteredBinding = AssemblyUtils.createValueBinding(expression, _extension); break;
          case ACTION_RULE: alteredBinding = AssemblyUtils.createActionMethodBinding(expression, _extension); break;
          case ACTION_LISTENER_RULE: alteredBinding = AssemblyUtils.createActionListenerMethodBinding(expression, _extension); break;
          case VALUE_CHANGE_LISTENER_RULE: alteredBinding = AssemblyUtils.createValueChangedListenerMethodBinding(expression, _extension); break;
          case CONVERTER_RULE: alteredBinding = binding; break;
        }
        
        return alteredBinding;
      }
      
      public String getAttribute(){
        return _attribute;
      }
      
      public String getTargetComponentID(){
        return _targetComponentID;
      }
      
      public String getTargetAttribute(){
        return _targetAttribute;
      }
      
      public boolean isLateBound(){
        return _lateBound;
      }
      
      public int getType () {
        return _type;
      }
      
      @Override
      public String toString () {
        // For example, attribute "value" with no extension, target "input" and target attribute
        // "value", not late bound, gives "value-->input.value (lateBound==false)".
        String sourceExpression = _extension != null ? (_attribute +"."+ _extension) : _attribute;
        String targetExpression = _targetAttribute != null ? (_targetComponentID +"."+ _targetAttribute) : _targetComponentID;
        
        return _lateBound? (sourceExpression +"-->"+ targetExpression + " (lateBound==true)") : (sourceExpression +"-->"+ targetExpression + " (lateBound==false)");  
      }
    }

  /**
   * A rule paired with the value that could not be applied yet. It is kept in one of the
   * AssemblyData caches until postProcess can deliver it.
   */
  static class DeferredDispatchRule {
    public static final String COPYRIGHT = "\n\n(C) Copyright Acme Works 2005, 2008.\n\n";
    private DispatchRule _rule;
    private Object  _value;
    
    public DeferredDispatchRule (DispatchRule rule, Object value){
      _rule = rule;
      _value = value;
    }
    
    public DispatchRule getRule() {
      return _rule;
    }
    
    public Object getValue(){
      return _value;
    }
    
    public void setRule(DispatchRule rule) {
      _rule = rule;
    }
    
    public void setValue (Object object) {
      _value = object;
    }
  }
    
    
    
}
