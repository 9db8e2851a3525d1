package com.ibm.bpe.bpelmodel;

import com.ibm.bpe.plugins.GraphicalDataContainer;
import com.ibm.bpe.plugins.GraphicalProcessModelCallback;
import com.ibm.bpe.plugins.GraphicalProcessModelPlugin;
import com.ibm.bpe.plugins.ProcessDeploymentException;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.Map;

/**
 * Implementation of a GraphicalProcessModelPlugin which provides the
 * underlying BPEL process model.
 */
public class BPELModelPlugin implements GraphicalProcessModelPlugin
{
  /**
   * Indicates whether this plugin requires the available
   * access to the BPEL model itself.
   */
  public boolean needAccessToBPELModel()
  {
    return true;
  }

  /**
   * @param source the name of the source describing the model
   * @return the GraphicalDataContainer which contains the graphical
   * representation(s) - currently only BPEL supported.
   */
  public GraphicalDataContainer getGraphicalProcessModel(String source) throws ProcessDeploymentException
  {
    // Stays null when the source is not the BPEL namespace, so callers get null rather than an
    // exception for an unsupported source.
    GraphicalDataContainer container = null;
    try
    {
      if (TraceLog.isTracing) TraceLog.entry(source);
      // Only the one source returned by getSources is handled; any other string, including null,
      // skips straight to the exit trace.
      if (BPEL.equals(source))
      {
        // The callback must have been set through setGraphicalProcessModelCallback before this
        // call, otherwise this line throws a NullPointerException.
        byte [] model = callback.getBPELModel();
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, new String(model, "UTF-8"));

        // The map is written with Java serialization below, so its keys and values must be
        // Serializable or writeObject throws an IOException.
        Map mapping = callback.getOIDMap();
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "ID mapping: " + mapping.toString());
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        ObjectOutputStream os = new ObjectOutputStream(bos);
        os.writeObject(mapping);
        // Flushing before toByteArray is needed because ObjectOutputStream buffers block data;
        // without it the byte array can be truncated.
        os.flush();
        byte [] mappingBytes = bos.toByteArray();
        os.close();
        bos.close();
        
        container = new GraphicalDataContainer();
        container.addKind("BPEL", model, mappingBytes);
      }
    }
    catch (IOException e)
    {
      // Encoding and serialization failures reach the engine as a deployment failure rather than
      // as an IOException.
      throw new ProcessDeploymentException(e);
    }
    finally
    {
      // Runs on both normal and exceptional exit, so the trace always pairs with the entry; on
      // failure it logs a null container.
      if (TraceLog.isTracing) TraceLog.exit(container);
    }
    return container;
  }
  
  /**
   * @return the sources supported by this plugin
   */
  public String [] getSources()
  {
    return new String []{"http://www.ibm.com/xmlns/prod/websphere/business-process/6.0.0/"};
  }
  
  /**
   * Interface between plugin and engine/server.
   */
  public void setGraphicalProcessModelCallback(GraphicalProcessModelCallback callback)
  {
    this.callback = callback;
  }
  
  /////////////////////////////////////////////////////////////////////////////
  // Private fields
  /////////////////////////////////////////////////////////////////////////////
  /**
   * handle to callback 
   */
  private GraphicalProcessModelCallback callback = null;
  
  /**
   * The textual representation of the source: 
   * "http://www.ibm.com/xmlns/prod/websphere/business-process/6.0.0/"
   */
  private static final String BPEL = "http://www.ibm.com/xmlns/prod/websphere/business-process/6.0.0/";
  
  
  public static final String COPYRIGHT =
      "\n\n(C) Copyright IBM Corporation 2008.\n\n";
}
