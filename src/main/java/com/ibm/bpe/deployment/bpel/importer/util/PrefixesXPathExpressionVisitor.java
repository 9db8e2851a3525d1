package com.ibm.bpe.deployment.bpel.importer.util;

import com.ibm.bpe.xpathbase.XPathExpressionVisitorAdapter;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.apache.commons.jxpath.ri.QName;
import org.apache.commons.jxpath.ri.compiler.ExtensionFunction;
import org.apache.commons.jxpath.ri.compiler.NodeNameTest;
import org.apache.commons.jxpath.ri.compiler.Step;
import org.apache.commons.jxpath.ri.compiler.VariableReference;

/**
 * Collects the namespace prefixes an XPath expression uses: those of the node names of its
 * location steps, of its extension functions and of its variable references.
 */
public class PrefixesXPathExpressionVisitor extends XPathExpressionVisitorAdapter
{
  /** Copyright notice */
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2008.\n\n";

  /** The prefixes found, in the order of their first use. */
  private final Set<String> _prefixes = new LinkedHashSet<String>();

  /** The namespaces the parsed expression bound to a prefix (name tests with a namespace URI). */
  private final Map<String, String> _namespaces = new HashMap<String, String>();

  @Override
  public void onStep(Step obj)
  {
    if (obj.getNodeTest() instanceof NodeNameTest)
    {
      final NodeNameTest test = (NodeNameTest) obj.getNodeTest();
      addPrefix(test.getNodeName());
      // A binding is recorded only when the name test has both a prefix and a URI. A later name
      // test with the same prefix overwrites the earlier binding.
      if (test.getNodeName() != null && test.getNodeName().getPrefix() != null && test.getNamespaceURI() != null)
      {
        _namespaces.put(test.getNodeName().getPrefix(), test.getNamespaceURI());
      }
    }
  }

  @Override
  public void onExtensionFunction(ExtensionFunction obj)
  {
    addPrefix(obj.getFunctionName());
  }

  @Override
  public void onVariableReference(VariableReference obj)
  {
    addPrefix(obj.getVariableName());
  }

  private void addPrefix(QName name)
  {
    // An unprefixed name has a null or empty prefix and is skipped. The set drops repeats and
    // keeps the order of first use.
    if (name != null && name.getPrefix() != null && name.getPrefix().length() > 0)
    {
      _prefixes.add(name.getPrefix());
    }
  }

  /**
   * @return the prefixes the visited expression uses, none as an empty array
   */
  public String[] getPrefixes()
  {
    // Each call returns a new array, so callers may change it freely.
    return _prefixes.toArray(new String[_prefixes.size()]);
  }

  /**
   * @param prefix a prefix returned by {@link #getPrefixes()}
   * @return the namespace a name test of the expression bound to the prefix, or null (the prefixes
   *         of an XPath expression are normally bound by the document that holds it)
   */
  public String getNamespaceForPrefix(String prefix)
  {
    return _namespaces.get(prefix);
  }
}
