package com.ibm.bpe.xpathbase;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import org.apache.commons.jxpath.ClassFunctions;
import org.apache.commons.jxpath.Function;
import org.apache.commons.jxpath.Functions;

/**
 * In addition to all JXPath built - in functions, the engine supports additional functions in the 
 * expressions. Multiple function sets can be registered per namespace.
 */ 
public class AllExtensionFunctions implements Functions {

  /** Constant for single point of change of the copyright. */ 
  public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor Ltd 2006, 2009.\n\n";

  /**
   * Create new instance of the functions extension mechanism for JXPath.
   */ 
  public AllExtensionFunctions() {
    
  }
  
  /**
   * Register a single function extension.
   */ 
  public void registerFunctions(String namespace, ClassFunctions o) {
    // The namespace is recorded even before any lookup, so getUsedNamespaces lists every namespace
    // ever registered, each only once.
    _allNamespace.add(namespace);
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "Registering functions with ns " + namespace);
    }
    ArrayList l = (ArrayList) _functionMap.get(namespace);
    if (l == null) {
      l = new ArrayList(10);
    }
    // Registering the same function set twice adds it twice; lookups still stop at the first
    // match, so order of registration decides which set answers a name.
    l.add(o); // order is relevant!
    _functionMap.put(namespace, l);
  }
  
  /**
   * Look up a particular function; the first registered function set that knows it wins.
   */ 
  public Function getFunction(String namespace, String name, Object parameters[]) {
    // A namespace with no registration yields null, which JXPath treats as an unknown function
    // rather than an error.
    if (_functionMap.containsKey(namespace)) {
      ArrayList l = (ArrayList) _functionMap.get(namespace);
      Function f = null;
      for (int i = 0; i < l.size(); i++) {
        // Each set is asked in registration order; f stays null when no set knows the name.
        f = ((Functions)l.get(i)).getFunction(namespace, name, parameters);
        if (f != null)
          break;
      }
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "returning: " + f);
      }
      return f;
    } else { // not found - OK to return null!
      return null;
    }
  }

  /**
   * Return the set of namespaces with registered extensions.
   */ 
  public Set getUsedNamespaces() {
    // The live set is returned, so callers see later registrations and can change it.
    return _allNamespace;
  }
  
  /** All namespaces supported. */  
  private HashSet _allNamespace = new HashSet();
  
  /** The function map between the namespace and all associated function sets. */  
  private HashMap _functionMap = new HashMap();
}
