package com.ibm.wbit.index.lucene.internal;

import java.io.IOException;

import org.apache.lucene.analysis.Analyzer;
import org.apache.lucene.index.IndexWriter;
import org.apache.lucene.store.Directory;

/**
 * A Lucene <code>IndexWriter</code> that runs <code>finalize()</code>
 * when it is closed.
 */
public class LuceneIndexWriter extends IndexWriter {
  
  /*** Static Constants --------------------------------------------------- */
	
  private static final String copyright = "Licensed Material - Property of Example Vendor  5724-I66 (C) Copyright Example Vendor 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure "
          + "restricted by GSA ADP Schedule Contract with Example Vendor.".intern();
  
  /*** Constructors ------------------------------------------------------- */
  
  public LuceneIndexWriter(String path, Analyzer analyzer, boolean create) throws IOException {
    super(path, analyzer, create);
  }
  
  public LuceneIndexWriter(Directory directory, Analyzer analyzer, boolean create) throws IOException {
    super(directory, analyzer, create);
  }
  
  /*** IndexWriter Methods --------------------------------------------------- */
  
  /**
   * Closes the index and then finalizes this writer.
   * 
   * @exception IOException if an I/O error occurs.
   */
  public synchronized void close() throws IOException {
    try {
      try {
        super.close();
      } finally {
        finalize();
      }
    } catch (Throwable thrown) {
      // The rethrow happens inside the helper; the returned value is never produced and is thrown
      // only so the compiler treats this path as ending.
      throw LuceneIndexWriter.<RuntimeException>sneakyThrow(thrown);
    }
  }
  
  /*** Helper Methods ----------------------------------------------------- */
  
  // Rethrows the given throwable unchanged without having to declare it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Generics are erased, so this cast does no checking at run time and the original throwable is
    // thrown as-is.
    throw (T) thrown;
  }
}
