/*
 * Carries an activity instance ID together with its input message wrapper as one result of a
 * claim-next step; both are set only in the constructor and are returned as given.
 */
package com.ibm.bpe.engine;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.ClientObjectWrapper;

public class EngineClaimNextResult {

    public static final String COPYRIGHT =
        "\n\n" + "(C) Copyright Example Vendor 2006." + "\n\n";

    /**
     * Constructor.
     *
     * @param aiid
     * @param inputMessage the input message
     */
    public EngineClaimNextResult(AIID aiid, ClientObjectWrapper inputMessage) {
        _aiid = aiid;
        _inputMessage = inputMessage;
    }

    public AIID getAiid() {
        return _aiid;
    }

    public ClientObjectWrapper getInputMessage() {
        return _inputMessage;
    }

    private AIID _aiid;
    private ClientObjectWrapper _inputMessage;

}
