/*
 * Checks that subtask outputs can be evaluated with the tel prefix once the completion condition
 * functions are registered on a JXPath service under the human task namespace. A transient Tom
 * backs a proxy call context. An XPath callback, overridden to list one subtask, feeds the
 * functions.
 */
package com.ibm.task.xpath;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.plugins.TomFactory;
import com.ibm.bpe.xpathservice.XPathService;
import com.ibm.bpe.xpathservice.XPathServiceFactory;
import com.ibm.bpe.xpathservice.XPathServiceType;
import com.ibm.task.core.CallContext;
import com.ibm.task.core.XPathCallback;

import java.lang.reflect.Proxy;

import org.junit.jupiter.api.Test;

class CompletionConditionFunctionExtensionTest {

  @Test
  void subtaskOutputsEvaluateExpressionsWithTheTelPrefix() throws Exception {
    final Tom tom = TomFactory.getInstance().createTransientTom();
    // The proxy answers null to every call except getTom, so the functions reach data only through
    // the transient Tom.
    CallContext context = (CallContext) Proxy.newProxyInstance(getClass().getClassLoader(),
        new Class<?>[] { CallContext.class }, (proxy, method, args) -> method.getName().equals("getTom") ? tom : null);
    final TaskInstance subtask = tom.newTaskInstance(false);
    subtask.setState(5);
    tom.newTaskMessageInstance(subtask.getTKIID()).setKind(2);
    XPathCallback cb = new XPathCallback(tom.newTaskInstance(false), context) {
      public TaskInstance[] getSubtasks() { return new TaskInstance[] { subtask }; }
    };
    XPathService service = XPathServiceFactory.getXPathService(XPathServiceType.JXPATH);
    CompletionConditionFunctionExtension functions = new CompletionConditionFunctionExtension(service, cb);
    functions.registerAtXPathService(service, "http://www.ibm.com/xmlns/prod/websphere/human-task/6.0.0/");
    // One value is expected, for the single subtask the callback lists.
    assertEquals(1, functions.getSubtaskOutputs("tel:getCountOfSubtasks()").getValues().size());
  }
}
