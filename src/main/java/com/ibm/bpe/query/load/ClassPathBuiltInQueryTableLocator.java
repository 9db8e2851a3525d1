package com.ibm.bpe.query.load;

import com.ibm.bpe.query.util.IResourceHelper;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.io.IOException;
import java.io.InputStream;

/**
 * The built-in query tables outside the Eclipse platform (named in
 * META-INF/services/com.ibm.bpe.query.load.BuiltInQueryTableLocator): the definitions that the
 * server ships on its class path, in com/ibm/bpe/query/querytables/&lt;name&gt;.qtd, each visible and
 * no template. The URI of each is &lt;name&gt;.qtd.
 */
public class ClassPathBuiltInQueryTableLocator extends BuiltInQueryTableLocator {

  public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2008.\n\n";

  /** The built-in query tables the server ships. */
  private static final String[] NAMES = { "WORK_ITEM", "SHARED_WORK_ITEM", "PROCESS_TEMPLATE", "PROCESS_INSTANCE", "ACTIVITY", "TASK" };

  /**
   * The leading slash makes Class.getResourceAsStream resolve from the class path root rather than
   * from this class's package.
   */
  private static final String FOLDER = "/com/ibm/bpe/query/querytables/";

  public ClassPathBuiltInQueryTableLocator() {
    super();
  }

  protected void init() {
    // Locking extensionList makes the isInitialized check and the filling of the list one step, so
    // concurrent callers register each table only once.
    synchronized (extensionList) {
      if (isInitialized) {
        return;
      }
      for (String name : NAMES) {
        BuiltInQueryTableInfoImpl info = new BuiltInQueryTableInfoImpl(name, IResourceHelper.createURI(name), true, false);
        try {
          InputStream in = ClassPathBuiltInQueryTableLocator.class.getResourceAsStream(FOLDER + name + IResourceHelper.FILE_EXTENSION);
          try {
            info.setContent(in.readAllBytes());
          } finally {
            in.close();
          }
        } catch (IOException xcpt) {
          // A table whose content cannot be read is still registered below, with no content set.
          // The failure is only traced.
          if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
        }
        // Built-in tables attach no other query tables, so each gets an empty array.
        info.setAttachedQueryTableNames(new String[0]);
        extensionList.put(name, info);
      }
      // Set only after every name is registered, while still holding the lock.
      isInitialized = true;
    }
  }
}
