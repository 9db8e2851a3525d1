package com.ibm.bpe.framework;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class ProcessTaskExample {

  /** Whether the module folder holds human tasks: .tel files, or processes with inline tasks (of the task model's namespace). */
  static boolean holdsTasks(File module) {
    for (File file : module.listFiles()) {
      try {
        if (file.getName().endsWith(".tel") || file.getName().endsWith(".bpel")
            && new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).contains(com.ibm.wbit.model.ModelReader.TEL_NS)) {
          return true;
        }
      } catch (IOException unreadable) {
        // the install reports it
      }
    }
    return false;
  }
}
