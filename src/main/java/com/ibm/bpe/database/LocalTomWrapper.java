/*
 * Lazily builds a transactional Tom on first use, either through a helper created from the
 * connection handler or from the factory's local Tom when there is no handler, and later commits
 * or completes it. getTom must be called before commit, and complete discards the Tom so the next
 * getTom creates a new one. In fake mode an existing Tom is wrapped, and commit and complete only
 * trace.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.plugins.TomFactory;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.sql.SQLException;

final class LocalTomWrapper
{
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2011.\n\n";

  private TomExtended _tom = null;

  private final ConnectionHandler _connectionHandler;

  private Helper _helper = null;

  /**
   * True only for the constructor that takes a ready Tom; then commit and complete do no
   * transactional work.
   */
  private final boolean _fake;

  LocalTomWrapper(final ConnectionHandler connectionHandler)
  {
    _connectionHandler = connectionHandler;
    _fake = false;
  }

  LocalTomWrapper(final TomExtended tom)
  {
    _tom = tom;
    _connectionHandler = null;
    _fake = true;
  }

  Tom getTom()
  {
    if (_tom == null)
    {
      if (_connectionHandler != null)
      {
        try
        {
          _helper = HelperImpl.createHelper(_connectionHandler);
        }
        catch (Exception e)
        {
          if (TraceLog.isTracing)
          {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
          }
          throw new TomSQLException(e);
        }
        // The helper is kept because complete uses it to commit or roll back and then close.
        _tom = (TomExtended) _helper.getTom();
      }
      else
      {
        _tom = (TomExtended) TomFactory.getInstance().createLocalTom();
      }
    }
    return _tom;
  }

  void commit()
  {
    if (_fake)
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Fake");
      }
      return;
    }
    // Fails if getTom was never called or complete has already cleared the Tom.
    Assert.precondition(_tom != null, "_tom != null");
    try
    {
      // Pending changes are flushed first so the commit includes them.
      _tom.flush();
      _tom.commit();
    }
    catch (SQLException e)
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      }
      throw new TomSQLException(e);
    }
  }

  void complete(final boolean commit)
  {
    if (_fake)
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Fake");
      }
      return;
    }
    if (_tom != null)
    {
      // The Tom is cleared before commit or rollback, so even if they fail, the next getTom builds
      // a new one.
      _tom = null;
      if (_connectionHandler != null)
      {
        try
        {
          if (commit)
          {
            _helper.commit();
          }
          else
          {
            _helper.rollback();
          }
        }
        catch (SQLException e)
        {
          if (TraceLog.isTracing)
          {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
          }
          throw new TomSQLException(e);
        }
        finally
        {
          // Close runs even after a failed commit or rollback; an exception thrown here replaces
          // the earlier one.
          try
          {
            _helper.close();
          }
          catch (SQLException e)
          {
            if (TraceLog.isTracing)
            {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            }
            throw new TomSQLException(e);
          }
        }
      }
      else
      {
        // With no handler, the factory finishes the local Tom that getTom obtained.
        TomFactory.getInstance().completeLocalTom(commit);
      }
    }
  }

}
