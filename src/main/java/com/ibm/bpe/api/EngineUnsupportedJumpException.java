package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * The 'jump to activity' action, which allows to move the process instance to
 * another point, is only supported for sub-processes.
 *
 * <ul>
 * <li>Message text (EN): JumpTo is only supported inside subprocess. Activities
 * denoted by tokens {0} and {1} are located outside of the same subprocess.</li>
 * <li>Current parameters: Token Id (tokenId), Token Id (tokenId)</li>
 * <li>Next parameters: -</li>
 * </ul>
 *
 *
 */
public class EngineUnsupportedJumpException
extends ProcessException
{
    // original nls key: Engine.UnsupportedJump
    // original tnls comment: {0} Token Id (tokenId), {1} Token Id (tokenId)

    /**
      * The 'jump to activity' action, which allows to move the process instance to another point, is only supported for sub-processes.
    * @param _exceptionData The exception data
      */
    public EngineUnsupportedJumpException(Object[] _exceptionData)
    {
        // Delegates with a null cause.
        this(_exceptionData, null);
    }

    /**
      * The 'jump to activity' action, which allows to move the process instance to another point, is only supported for sub-processes.
    * @param _exceptionData The exception data
    * @param linkedException The caught exception
      */
    public EngineUnsupportedJumpException(Object[] _exceptionData, Throwable linkedException)
    {
        // Both entries are token ids. {0} and {1} name the two activities that lie outside one
        // common subprocess.
        super("Engine.UnsupportedJump", _exceptionData, "CWWBE0167E", linkedException);
        
        // The check covers null and any length other than 2. It only traces and never throws, so a
        // bad array still reaches the message formatting.
        if ((_exceptionData == null || _exceptionData.length != 2) && _logger.isLogging(null))
        {
            _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters - expected: 2, got: " + (_exceptionData == null ? 0 : _exceptionData.length));
        }
    }

    /*package*/ EngineUnsupportedJumpException(String key, Object[] _exceptionData, String messageCode, Throwable linkedException)
    {
        // Package-private so subclasses can supply a different key and code.
        super(key, _exceptionData, messageCode, linkedException);
    }

    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";

    /**
     * Static and not serialized with the exception.
     */
    private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(EngineUnsupportedJumpException.class);

    private static final long serialVersionUID = 1L;
}
