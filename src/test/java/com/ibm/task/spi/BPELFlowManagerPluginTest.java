package com.ibm.task.spi;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import com.ibm.task.core.CoreHelper;

import org.junit.jupiter.api.Test;

class BPELFlowManagerPluginTest {

  /** The task manager loads its flow manager plug-in for type system BPEL by name (no plug-in registry outside Eclipse). */
  @Test
  void theTaskManagerLoadsTheBpelFlowManagerPluginByName() throws Exception {
    // Only the returned type is checked, so any instance of the BPEL plug-in class passes.
    assertInstanceOf(BPELFlowManagerPlugin.class, CoreHelper.getBFMPlugin());
  }
}
