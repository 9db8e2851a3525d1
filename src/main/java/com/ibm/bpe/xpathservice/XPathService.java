package com.ibm.bpe.xpathservice;

import com.ibm.bpe.plugins.DataXPathEvaluationFailedException;

import commonj.sdo.DataObject;

import java.util.GregorianCalendar;
import java.util.List;
import java.util.Map;

/**
 * Evaluates XPath expressions against a root context object (a business object, a DOM node or a
 * bean), with namespace prefixes, a variable pool and extension functions registered by the caller.
 * Obtain one from {@link XPathServiceFactory}; an instance is not thread safe.
 */
public interface XPathService {

  /** @return the kind of this service. */
  public XPathServiceType getType();

  /** Sets the object the expressions are evaluated against (may be null). */
  public void setRootContext(Object rootContext);

  /**
   * Returns the object last given to setRootContext, which may be null.
   */
  public Object getRootContext();

  /** Sets the callback that keeps the compiled expression between evaluations (may be null). */
  public void setXPathServiceCallback(XPathServiceCallback callback);

  public XPathServiceCallback getXPathServiceCallback();

  /** Binds each prefix of the map (prefix to namespace URI) for the following evaluations. */
  public void defineNamespaces(Map prefixToNamespace);

  /** Removes the bindings of the given prefixes. */
  public void resetNamespaces(List prefixes);

  /** Sets the pool the expressions read their variables from (may be null). */
  public void setVariablePool(XPathVariablePool variablePool);

  /** Registers a function; one registered earlier with the same namespace, name and arity is replaced. */
  public void registerFunction(XPathServiceExtensionFunction function);

  /**
   * Takes the same function object that was passed to registerFunction.
   */
  public void removeFunction(XPathServiceExtensionFunction function);

  /**
   * @return the value the expression selects or computes.
   * @throws DataXPathEvaluationFailedException if the expression is invalid, a function fails or
   *         a location path selects nothing.
   */
  public Object evaluate(String expression) throws DataXPathEvaluationFailedException;

  /**
   * Like {@link #evaluate(String)}, but a location path that selects nothing gives null.
   */
  public Object evaluateAllowFieldIsNotSet(String expression) throws DataXPathEvaluationFailedException;

  /** @return the value of the expression as an XPath boolean. */
  public boolean evaluateCondition(String expression) throws DataXPathEvaluationFailedException;

  /**
   * @return the xsd:duration the expression gives, in milliseconds from now.
   */
  public long evaluateDuration(String expression) throws DataXPathEvaluationFailedException;

  /**
   * @return the xsd:dateTime (or xsd:date) the expression gives.
   */
  public GregorianCalendar evaluateDeadline(String expression) throws DataXPathEvaluationFailedException;

  /**
   * Creates the nodes of the location path that do not exist yet and sets the value at its end.
   *
   * @return the business object the path starts from (with the new value), or null when the path
   *         does not start in a business object.
   */
  public DataObject createPathAndSet(String expression, Object value) throws DataXPathEvaluationFailedException;
}
