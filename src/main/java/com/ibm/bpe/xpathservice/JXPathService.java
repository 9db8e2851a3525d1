/*
 * Evaluates XPath expressions through Apache JXPath. Every evaluation compiles the expression,
 * reusing the compiled form the callback holds when the text is the same, and builds a new
 * JXPathContext over the root context with the current namespace bindings, variable pool and
 * registered functions. The result is then returned as is or turned into a condition, a duration,
 * a deadline or the business object of a set path. The namespace map and function list are shared
 * state that the inner Variables and Functions adapters read during evaluation, so bindings and
 * functions must be in place before an expression that uses them runs. Runtime failures become
 * DataXPathEvaluationFailedException carrying the innermost cause, or the extension-function
 * failure if the cause chain reaches one first.
 */
package com.ibm.bpe.xpathservice;

import com.ibm.bpe.api.EngineXPathExtensionFunctionFailedException;
import com.ibm.bpe.plugins.DataXPathEvaluationFailedException;
import com.ibm.bpe.util.DataConversionException;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.xpathbase.DataObjectFactory;

import commonj.sdo.DataObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.Duration;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.namespace.QName;

import org.apache.commons.jxpath.CompiledExpression;
import org.apache.commons.jxpath.ExpressionContext;
import org.apache.commons.jxpath.Function;
import org.apache.commons.jxpath.Functions;
import org.apache.commons.jxpath.JXPathContext;
import org.apache.commons.jxpath.NodeSet;
import org.apache.commons.jxpath.Pointer;
import org.apache.commons.jxpath.Variables;
import org.apache.commons.jxpath.ri.InfoSetUtil;
import org.apache.commons.jxpath.ri.model.NodePointer;
import org.apache.commons.jxpath.util.TypeUtils;

/**
 * The XPath service on JXPath: each evaluation runs in a fresh JXPath context on the root context,
 * with the defined namespaces, the variable pool and the registered extension functions. Business
 * objects are navigated through the data object pointers that the evaluators register with JXPath
 * (com.ibm.bpe.xpathbase.DataObjectPointerFactory); missing steps of a path to set are created by
 * the DataObjectFactory.
 */
class JXPathService implements XPathService {

  private final XPathServiceType _type;
  private Object _rootContext;
  private XPathServiceCallback _callback;
  private XPathVariablePool _variablePool;
  /**
   * Prefix to namespace URI. It is copied into each new context, and it resolves the prefixes of
   * variable names and extension functions.
   */
  private final Map<String, String> _namespaces = new HashMap<String, String>();
  /**
   * Kept in registration order and holds at most one function per namespace, name and arity,
   * because registerFunction removes any match first.
   */
  private final List<XPathServiceExtensionFunction> _functions = new ArrayList<XPathServiceExtensionFunction>();

  JXPathService(XPathServiceType type) {
    _type = type;
  }

  public XPathServiceType getType() {
    return _type;
  }

  public void setRootContext(Object rootContext) {
    _rootContext = rootContext;
  }

  public Object getRootContext() {
    return _rootContext;
  }

  public void setXPathServiceCallback(XPathServiceCallback callback) {
    _callback = callback;
  }

  public XPathServiceCallback getXPathServiceCallback() {
    return _callback;
  }

  public void defineNamespaces(Map prefixToNamespace) {
    for (Iterator it = prefixToNamespace.entrySet().iterator(); it.hasNext();) {
      Map.Entry entry = (Map.Entry) it.next();
      // String.valueOf stores a null key or value as the text "null". A prefix defined again
      // overwrites its earlier URI.
      _namespaces.put(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
    }
  }

  public void resetNamespaces(List prefixes) {
    for (Object prefix : prefixes) {
      // A prefix that is not bound is ignored.
      _namespaces.remove(prefix);
    }
  }

  public void setVariablePool(XPathVariablePool variablePool) {
    _variablePool = variablePool;
  }

  public void registerFunction(XPathServiceExtensionFunction function) {
    // Removing first makes the new function replace an earlier one with the same signature instead
    // of standing behind it in the lookup order.
    removeFunction(function);
    _functions.add(function);
  }

  public void removeFunction(XPathServiceExtensionFunction function) {
    for (Iterator<XPathServiceExtensionFunction> it = _functions.iterator(); it.hasNext();) {
      XPathServiceExtensionFunction f = it.next();
      // Matches the same instance, or one with equal namespace (two nulls count as equal), equal
      // name and equal arity.
      if (f == function || (same(f.getNamespace(), function.getNamespace()) && f.getName().equals(function.getName())
          && f.getArity() == function.getArity())) {
        it.remove();
      }
    }
  }

  public Object evaluate(String expression) throws DataXPathEvaluationFailedException {
    // A non-lenient context, so a location path that selects nothing fails instead of giving null.
    return getValue(expression, false);
  }

  public Object evaluateAllowFieldIsNotSet(String expression) throws DataXPathEvaluationFailedException {
    return getValue(expression, true);
  }

  /**
   * A Boolean gives its value, a number true unless zero, a string true unless it reads "false"
   * in any case, several nodes true, anything else true when its text is not empty.
   */
  public boolean evaluateCondition(String expression) throws DataXPathEvaluationFailedException {
    // Evaluated non-leniently, so a condition on a path that does not exist throws rather than
    // yielding false.
    Object value = getValue(expression, false);
    boolean result;
    if (value instanceof Boolean) {
      result = ((Boolean) value).booleanValue();
    } else if (value instanceof Number) {
      // For example 0 and 0.0 give false, while -1 and NaN give true, because NaN != 0.0.
      result = ((Number) value).doubleValue() != 0.0;
    } else if (value instanceof String) {
      result = !((String) value).toUpperCase().equals("FALSE") || ((String) value).equals("");
    } else if (value instanceof List) {
      result = !((List) value).isEmpty();
    } else {
      result = value != null && !value.toString().equals("");
    }
    if (TraceLog.isTracing) {
      TraceLog.exit(Boolean.valueOf(result));
    }
    return result;
  }

  public long evaluateDuration(String expression) throws DataXPathEvaluationFailedException {
    Object value = getValue(expression, false);
    try {
      // A non-Duration value is parsed from its trimmed XPath string value, so the text "PT1H"
      // gives a one-hour Duration. Parse errors are RuntimeExceptions and land in the catch below.
      Duration duration = value instanceof Duration ? (Duration) value : datatypeFactory().newDuration(stringValue(value));
      // The length is measured from the current instant, so months and years depend on today's
      // date. For example "PT1H" gives 3600000.
      return duration.getTimeInMillis(new Date());
    } catch (RuntimeException e) {
      throw new DataXPathEvaluationFailedException(new Object[] { expression },
          new DataConversionException(new Object[] { value }, e));
    }
  }

  public GregorianCalendar evaluateDeadline(String expression) throws DataXPathEvaluationFailedException {
    Object value = getValue(expression, false);
    try {
      if (value instanceof GregorianCalendar) {
        return (GregorianCalendar) value;
      }
      GregorianCalendar result;
      if (value instanceof Date || value instanceof Calendar) {
        result = new GregorianCalendar();
        // Only the instant is kept, in a new calendar of the default time zone and locale.
        result.setTime(value instanceof Date ? (Date) value : ((Calendar) value).getTime());
      } else {
        XMLGregorianCalendar xmlCalendar = value instanceof XMLGregorianCalendar ? (XMLGregorianCalendar) value
            : datatypeFactory().newXMLGregorianCalendar(stringValue(value));
        result = xmlCalendar.toGregorianCalendar();
      }
      return result;
    } catch (RuntimeException e) {
      throw new DataXPathEvaluationFailedException(new Object[] { expression },
          new DataConversionException(new Object[] { value }, e));
    }
  }

  public DataObject createPathAndSet(String expression, Object value) throws DataXPathEvaluationFailedException {
    if (TraceLog.isTracing) {
      TraceLog.entry(expression);
    }
    DataObject result = null;
    try {
      JXPathContext context = newContext(false);
      // JXPath creates the missing steps through the DataObjectFactory set on the context, then
      // stores the value at the end of the path.
      Pointer pointer = compile(expression).createPathAndSetValue(context, value);
      NodePointer node = pointer instanceof NodePointer ? (NodePointer) pointer : null;
      // Climbs the parent pointers to the top of the path, whose value is the object the path
      // started from.
      while (node != null && node.getImmediateParentPointer() != null) {
        node = node.getImmediateParentPointer();
      }
      Object root = node != null ? node.getValue() : null;
      if (root instanceof DataObject) {
        result = (DataObject) root;
      } else if (_rootContext instanceof DataObject) {
        result = (DataObject) _rootContext;
      }
    } catch (RuntimeException e) {
      throw failed(expression, e);
    }
    if (TraceLog.isTracing) {
      TraceLog.exit(result);
    }
    return result;
  }

  /**
   * A path selecting one node gives its value, several nodes the list of their values (a byte
   * array repeated by identity kept once), no node the value JXPath computes for the expression
   * (e.g. a number or a boolean; for a location path, nothing found).
   */
  private Object getValue(String expression, boolean lenient) throws DataXPathEvaluationFailedException {
    if (TraceLog.isTracing) {
      TraceLog.entry(expression);
    }
    Object result;
    try {
      CompiledExpression compiled = compile(expression);
      JXPathContext context = newContext(lenient);
      List<Object> values = new ArrayList<Object>();
      // Iterating yields the value of each selected node. A non-path expression such as 1+1 yields
      // its single computed value.
      for (Iterator it = compiled.iterate(context); it.hasNext();) {
        Object value = it.next();
        boolean repeated = false;
        // Only byte arrays are compared, and only by identity. If the same array object comes back
        // twice it is kept once, while other equal values are kept each time.
        if (value instanceof byte[]) {
          for (Object v : values) {
            repeated |= v == value;
          }
        }
        if (!repeated) {
          values.add(value);
        }
      }
      if (values.isEmpty()) {
        // Reached when iteration found nothing. In a non-lenient context JXPath throws here for a
        // path that finds nothing, which failed wraps; a lenient context gives null.
        result = compiled.getValue(context);
      } else {
        // For example, one selected node gives its value, and three give a List of three values.
        result = values.size() == 1 ? values.get(0) : values;
      }
    } catch (RuntimeException e) {
      throw failed(expression, e);
    }
    if (TraceLog.isTracing) {
      TraceLog.exit(result);
    }
    return result;
  }

  /**
   * The compiled expression is kept at the callback, which serves one expression; it is reused
   * only for the same expression text.
   */
  private CompiledExpression compile(String expression) {
    // The callback holds one object. A different expression text overwrites it below, so
    // alternating two expressions on one callback recompiles each time.
    if (_callback != null) {
      Object cached = _callback.getCachedObject();
      if (cached instanceof CachedExpression && ((CachedExpression) cached).expression.equals(expression)) {
        return ((CachedExpression) cached).compiled;
      }
    }
    // JXPathContext.compile throws a JXPathException, a RuntimeException, for invalid syntax.
    // Callers turn that into DataXPathEvaluationFailedException.
    CompiledExpression compiled = JXPathContext.compile(expression);
    if (_callback != null) {
      _callback.putObjectToCache(new CachedExpression(expression, compiled));
    }
    return compiled;
  }

  private JXPathContext newContext(boolean lenient) {
    // an empty root when there is none, so expressions on variables and functions still run
    JXPathContext context = JXPathContext.newContext(_rootContext != null ? _rootContext : "");
    // Lenient mode makes a path that finds nothing give null instead of throwing.
    context.setLenient(lenient);
    for (Map.Entry<String, String> entry : _namespaces.entrySet()) {
      context.registerNamespace(entry.getKey(), entry.getValue());
    }
    // The adapters are inner classes, so they read _functions, _namespaces and _variablePool live
    // when JXPath calls them.
    context.setFunctions(new ExtensionFunctions());
    context.setVariables(new PoolVariables());
    context.setFactory(new DataObjectFactory());
    return context;
  }

  private static DataXPathEvaluationFailedException failed(String expression, RuntimeException e) {
    Throwable cause = e;
    // Walks down the cause chain and stops at the last cause or at an extension-function failure.
    // For example, a JXPathException wrapping an EngineXPathExtensionFunctionFailedException
    // passes on the engine exception itself. The self-reference check keeps a cause that points to
    // itself from looping.
    while (cause.getCause() != null && cause.getCause() != cause && !(cause instanceof EngineXPathExtensionFunctionFailedException)) {
      cause = cause.getCause();
    }
    return new DataXPathEvaluationFailedException(new Object[] { expression }, cause);
  }

  private static String stringValue(Object value) {
    // InfoSetUtil gives the XPath string value of a node or value. Trimming lets " P1D " parse as
    // "P1D".
    return value == null ? null : InfoSetUtil.stringValue(value).trim();
  }

  private static DatatypeFactory datatypeFactory() {
    try {
      return DatatypeFactory.newInstance();
    } catch (DatatypeConfigurationException e) {
      // Wrapped as a RuntimeException so the callers' catch blocks turn it into an evaluation
      // failure.
      throw new IllegalStateException(e);
    }
  }

  private static boolean same(String a, String b) {
    return a == null ? b == null : a.equals(b);
  }

  /** Turns prefix:local, as JXPath names a variable, into a QName with its namespace URI. */
  private QName toQName(String name) {
    int colon = name.indexOf(':');
    if (colon < 0) {
      // An unprefixed name gets the empty namespace.
      return new QName(name);
    }
    String prefix = name.substring(0, colon);
    String uri = _namespaces.get(prefix);
    // For example, with tns bound to urn:a, "tns:x" gives {urn:a}x with prefix tns. An unbound
    // prefix keeps the prefix but gets the empty namespace.
    return new QName(uri != null ? uri : "", name.substring(colon + 1), prefix);
  }

  /**
   * Pairs the text with its compiled form so compile can tell whether the cached object belongs to
   * the expression being evaluated.
   */
  private static final class CachedExpression {
    final String expression;
    final CompiledExpression compiled;

    CachedExpression(String expression, CompiledExpression compiled) {
      this.expression = expression;
      this.compiled = compiled;
    }
  }

  /** The variable pool as JXPath variables. */
  private class PoolVariables implements Variables {
    private static final long serialVersionUID = 1L;

    public boolean isDeclaredVariable(String name) {
      // Without a pool no variable counts as declared.
      return _variablePool != null && _variablePool.isVariableDeclared(toQName(name));
    }

    public Object getVariable(String name) {
      if (_variablePool == null) {
        // An IllegalArgumentException is a RuntimeException, so it surfaces from the evaluation as
        // DataXPathEvaluationFailedException.
        throw new IllegalArgumentException("No variable pool: $" + name);
      }
      return _variablePool.getVariableValue(toQName(name));
    }

    public void declareVariable(String name, Object value) {
      if (_variablePool == null) {
        throw new IllegalArgumentException("No variable pool: $" + name);
      }
      _variablePool.declareVariable(toQName(name), value);
    }

    public void undeclareVariable(String name) {
      if (_variablePool != null) {
        _variablePool.undeclareVariable(toQName(name));
      }
    }
  }

  /** The registered extension functions as JXPath functions; JXPath names them by prefix. */
  private class ExtensionFunctions implements Functions {

    /**
     * Gives every prefix bound to the namespace of some registered function. For example, with f
     * and g both bound to urn:fn and one function in urn:fn, the set is {f, g}.
     */
    public Set getUsedNamespaces() {
      Set<String> prefixes = new HashSet<String>();
      for (Map.Entry<String, String> entry : _namespaces.entrySet()) {
        for (XPathServiceExtensionFunction f : _functions) {
          if (entry.getValue().equals(f.getNamespace())) {
            prefixes.add(entry.getKey());
          }
        }
      }
      return prefixes;
    }

    public Function getFunction(String prefix, String name, Object[] parameters) {
      // An unbound prefix gives a null URI, so matching can then only succeed through the prefix
      // comparison below.
      String uri = prefix == null ? "" : _namespaces.get(prefix);
      int arity = parameters == null ? 0 : parameters.length;
      for (XPathServiceExtensionFunction f : _functions) {
        String ns = f.getNamespace() == null ? "" : f.getNamespace();
        // The first match in registration order wins. A function whose namespace equals the prefix
        // text itself also matches, and a function with a null namespace matches an unprefixed
        // call.
        if (f.getName().equals(name) && f.getArity() == arity && (ns.equals(uri) || ns.equals(prefix))) {
          return new ExtensionFunction(f);
        }
      }
      return null;
    }
  }

  /** Calls an extension function with its arguments converted to the declared parameter types. */
  private static final class ExtensionFunction implements Function {
    private final XPathServiceExtensionFunction _function;

    ExtensionFunction(XPathServiceExtensionFunction function) {
      _function = function;
    }

    public Object invoke(ExpressionContext context, Object[] parameters) {
      Class[] types = _function.getParameterTypes();
      // Arguments beyond the declared parameter types are converted to Object, which passes them
      // unchanged.
      Object[] args = new Object[parameters == null ? 0 : parameters.length];
      for (int i = 0; i < args.length; i++) {
        args[i] = convert(parameters[i], i < types.length ? types[i] : Object.class);
      }
      try {
        return _function.execute(args);
      } catch (EngineXPathExtensionFunctionFailedException e) {
        // Wrapping in a JXPathException lets the failure pass through JXPath. The message is the
        // function's toString, and failed later unwraps the original exception.
        throw new org.apache.commons.jxpath.JXPathException(_function.toString(), e);
      }
    }

    private static Object convert(Object arg, Class type) {
      // A node-set parameter always receives an XPathNodeSet. A JXPath NodeSet is copied by its
      // values, any other non-null value becomes a one-element set, and null becomes an empty set.
      if (type == XPathNodeSet.class) {
        if (arg instanceof XPathNodeSet) {
          return arg;
        }
        if (arg instanceof NodeSet) {
          return new JXPathNodeSet(((NodeSet) arg).getValues());
        }
        JXPathNodeSet set = new JXPathNodeSet();
        if (arg != null) {
          set.add(arg);
        }
        return set;
      }
      // When the target is Object, or TypeUtils cannot convert the NodeSet directly, it is reduced
      // to its values. No value gives null, one value gives that value, and several give the List.
      if (arg instanceof NodeSet && !type.isInstance(arg)) {
        List values = ((NodeSet) arg).getValues();
        if (type == Object.class || !TypeUtils.canConvert(arg, type)) {
          arg = values.isEmpty() ? null : values.size() == 1 ? values.get(0) : values;
        }
      }
      if (arg == null || type.isInstance(arg) || type == Object.class) {
        return arg;
      }
      // TypeUtils.convert performs JXPath's standard coercions, for example a String "3" to
      // Integer 3.
      return TypeUtils.convert(arg, type);
    }
  }
}
