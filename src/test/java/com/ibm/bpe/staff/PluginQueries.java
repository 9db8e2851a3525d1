/*
 * Helpers shared by the staff plug-in tests. They fetch a configured plug-in from JNDI, wrap query
 * fragments in a staffQueries root and deploy them with a template context carrying the
 * substitution policy. They also resolve the deployed queries with variable values and compare
 * results as sorted IDs.
 */
package com.ibm.bpe.staff;

import com.ibm.bpe.api.StaffQueryResult;
import com.ibm.bpe.plugins.DeployedStaffQuery;
import com.ibm.bpe.plugins.DeploymentDescriptor;
import com.ibm.bpe.plugins.StaffResolutionPlugin;
import com.ibm.bpe.plugins.TemplateContext;
import com.ibm.ws.staffsupport.StaffResolutionWrapper;
import java.io.StringReader;
import java.util.Arrays;
import java.util.Map;
import javax.naming.InitialContext;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;

/** Deploys a plug-in's own query (what a transformation makes of a verb) with the configured plug-in and resolves it. */
final class PluginQueries {

  /** The plug-in of the configuration bound at that name, as the staff support service looks it up. */
  static StaffResolutionPlugin plugin(String jndiName) throws Exception {
    // The object bound at the name must be a StaffResolutionWrapper; the cast fails for anything
    // else.
    return ((StaffResolutionWrapper) new InitialContext().lookup(jndiName)).getPlugin();
  }

  /** The staffQueries document (its queries in the namespace given) deployed with the substitution policy and resolved with the values. */
  static StaffQueryResult resolve(StaffResolutionPlugin plugin, String namespace, String queries, int policy, Map values) throws Exception {
    return plugin.resolveStaff(deploy(plugin, namespace, queries, policy), values);
  }

  /** The staffQueries document (its queries in the namespace given) deployed with the substitution policy. */
  static DeployedStaffQuery deploy(StaffResolutionPlugin plugin, String namespace, String queries, int policy) throws Exception {
    DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
    f.setNamespaceAware(true);
    // The namespace is spliced into the root unescaped, so a caller can add more root attributes
    // after a closing quote, as the threshold test does.
    Element root = f.newDocumentBuilder().parse(new InputSource(new StringReader(
        "<q:staffQueries xmlns:q='" + namespace + "'>" + queries + "</q:staffQueries>"))).getDocumentElement();
    DeploymentDescriptor descriptor = new DeploymentDescriptor(null, true);
    TemplateContext template = new TemplateContext("t", null);
    // The policy travels on the template context that becomes the descriptor's current template;
    // the VMM tests show policies 1 and 2 changing the result.
    template.setProperty("STAFF_PLUGIN_SUBSTITUTION_POLICY", Integer.valueOf(policy));
    descriptor.setCurrentTemplateContext(template);
    return plugin.deployStaffQuery(descriptor, root);
  }

  /** Whether the exception or one of its causes is of that kind. */
  static boolean causedBy(Throwable t, Class<? extends Throwable> kind) {
    // Checks the throwable itself first, then each cause in turn until getCause returns null.
    for (; t != null; t = t.getCause())
      if (kind.isInstance(t))
        return true;
    return false;
  }

  /** The user IDs of the result, sorted. */
  static String[] users(StaffQueryResult result) {
    // The array is cloned so that sorting leaves the result's own array untouched, and it is
    // sorted so comparisons ignore the plug-in's order.
    String[] ids = result.getUserIDs().clone();
    Arrays.sort(ids);
    return ids;
  }
}
