package com.ibm.bpe.database;

import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * This class manages transfers between a Importer and an Exporter
 */
public final class TransferManager {

  public final static String COPYRIGHT =
    "\n\n(C) Copyright Sample Vendor 2004, 2010.\n\n";
  
  /**
   * Importer
   */
  private Importer _importer = null;

  /**
   * Exporter
   */
  private Exporter _exporter = null;
  
  /** The message logger */
  static MessageLogger messagerLogger = null;

  /**
   * The size of the slice
   */
  private final int _sliceSize;

  /**
   * Heartbeat to show life signs
   */
  private HeartbeatCallback _heartbeat = null;
  
  /**
   * Archiving Mode is on
   */
  private boolean _archivingMode = false;
  
  /**
   * Constructor - Flags archiving mode to false
   *
   * @param importer   importer
   * @param exporter   exporter
   * @param sliceSize  size of a transfer slice
   */
  public TransferManager(Importer importer, Exporter exporter, int sliceSize)
  {
    this(importer, exporter, sliceSize, null, false);    
  }

  /**
   * Constructor where the archiving mode can be flagged
   *
   * @param importer     importer
   * @param exporter     exporter
   * @param sliceSize    size of a transfer slice
   * @param heartbeat    heartbeat callback
   * @param archivingMode  archiving mode: true, false otherwise
   */
  TransferManager(Importer importer, Exporter exporter, int sliceSize, HeartbeatCallback heartbeat, 
      boolean archivingMode)
  {
    if (TraceLog.isTracing)
      TraceLog.entry("slice" + sliceSize);

    _importer = importer;
    _exporter = exporter;
    _sliceSize = sliceSize;  
    _heartbeat = heartbeat;
    _archivingMode = archivingMode;
    // The logger is a static field, so each new instance replaces the one shared by all instances.
    messagerLogger = MessageLogger.newMessageLogger(TransferManager.class.getName(), 
       "com.ibm.bpe.catalog.Messages");
    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  /**
   * Performs the actual transfer.
   *
   * @return true - the  transfer was successfull, false otherwise
   */
  public boolean transfer() throws Exception
  {
    if (TraceLog.isTracing)
      TraceLog.entry();

    //Instance created, now transfer strated ...
    if (!_archivingMode) {
      messagerLogger.
      message(MessageLogger.TYPE_INFO, 
          "Database.StartDatabaseTransfer", 
          new Object[] { String.valueOf(_importer), String.valueOf(_exporter)});
    }

    boolean transferSuccessfull = false;
    int count = 0;
    try
    {
      for (TomObjectBase obj = _importer.read();
           obj != null;
           obj = _importer.read())
      {
        if (_heartbeat != null)
        {
          _heartbeat.heartbeat();
        }
        _exporter.write(obj);
        count++;        
        // The slice size must not be zero, or the modulo throws ArithmeticException; with 100, a
        // commit follows objects 100, 200 and so on.
        if (count % _sliceSize == 0)
        {
          commitSlice();
        }
      }
      // Commits the remainder after the last full slice; with zero objects it still runs one
      // commit.
      commitSlice(); //commit pending changes
      transferSuccessfull = true;
    }
    catch (Exception e)
    {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);     
      // In archiving mode the error reaches the caller; otherwise it is only logged and false is
      // returned.
      if (_archivingMode) {
        throw e;
      } else {
        //Error, Transfer not successfull
        messagerLogger.message(MessageLogger.TYPE_ERROR, "Database.DatabaseTransferError",
         new Object[]{String.valueOf(e)});
      }
    }
    finally
    {
      // Each close is guarded separately so a failing exporter close still lets the importer
      // close, and close errors never replace the transfer result.
      try { _exporter.close(); } catch(Exception e) {
         if (TraceLog.isTracing)              
           TraceLog.trace(TraceLogger.TYPE_DEBUG, e.getMessage());          
      }
      try { _importer.close(); } catch(Exception e) {
        if (TraceLog.isTracing)              
          TraceLog.trace(TraceLogger.TYPE_DEBUG, e.getMessage());          
      }
      if (TraceLog.isTracing)
        TraceLog.exit(String.valueOf(transferSuccessfull));
      //Completition message
      if (transferSuccessfull && !_archivingMode)
        messagerLogger.message(MessageLogger.TYPE_INFO, "Database.CompleteDatabaseTransfer");        
    }
    return transferSuccessfull;
  }

  /**
   * Commits the copied slice: first the exporter, then the importer.
   * 
   * @throws Exception
   */
  private void commitSlice() throws Exception
  {
    if (TraceLog.isTracing)
      TraceLog.entry();
    try
    {
      _exporter.commit();
    }
    finally
    {
      // The importer is committed in finally, so it commits even when the exporter commit fails;
      // that exporter error still propagates afterwards.
      _importer.commit();
      if (TraceLog.isTracing)
        TraceLog.exit();
    }
  }
}
