/*
 * Checks that setting a wrapper from another wrapper passes the new object to the rule logic the
 * first wrapper was made with, under the first wrapper's variable name. The anonymous rule logic
 * records each setField call in a map, so the test can read what arrived.
 */
package com.ibm.wbiservers.brules.core.codegen.runtime;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

class DataWrapperJavaObjectTest {

  @Test
  void aNewObjectSetOnTheWrapperReachesTheRuleLogic() {
    Map<String, Object> fields = new HashMap<String, Object>();
    GeneratedRuleLogic ruleLogic = new GeneratedRuleLogic() {
      public void setField(String fieldName, DataWrapper wrapper) {
        fields.put(fieldName, wrapper.getJavaObject());
      }
    };
    DataWrapperJavaObject wrapper = new DataWrapperJavaObject("old", "var", ruleLogic);
    wrapper.set(new DataWrapperJavaObject("new", "other"));
    assertEquals("new", fields.get("var"));
  }
}
