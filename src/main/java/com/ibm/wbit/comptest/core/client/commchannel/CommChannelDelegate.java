/*
 * Forwards every client channel call to a channel borrowed from CommChannelPool, which is shared
 * by all users with the same client, host and port. The first call that needs the channel asks the
 * pool for it, using the client, host and port set on this delegate at that moment, so those
 * should be set first. stopReceivingEvents hands the pool reference back and forgets the channel,
 * so a later call borrows one again.
 */
package com.ibm.wbit.comptest.core.client.commchannel;

import com.ibm.wbit.comptest.common.framework.IClientCommChannel;
import com.ibm.wbit.comptest.common.framework.IEventListener;
import com.ibm.wbit.comptest.common.models.client.Client;
import com.ibm.wbit.comptest.common.models.command.Command;
import com.ibm.wbit.comptest.common.models.event.EventElement;
import com.ibm.wbit.comptest.common.utils.Log;

public class CommChannelDelegate implements IClientCommChannel {

    Client _client;
    String _host;
    int _port;
    Class _commClass;
    IClientCommChannel _channel;

    public CommChannelDelegate(Class commClass) {
        _commClass = commClass;
    }

    /**
     * Each time _channel is null this takes one more pool reference. If the pool returns null,
     * _channel stays null and the next call asks the pool again.
     */
    public IClientCommChannel getChannel() {
        if(_channel == null) {
            _channel = CommChannelPool.createChannel(_commClass, getClient(), getHost(), getPort());
        }

        return _channel;
    }

    public Client getClient() {
        return _client;
    }

    public void setClient(Client client) {
        _client = client;
    }

    public void startReceivingEvents() {
        getChannel().startReceivingEvents();
    }

    /**
     * Releases this delegate's pool reference instead of stopping the channel itself; the pool
     * stops it only when no other delegate still holds it.
     */
    public void stopReceivingEvents() {
        if(_channel != null) {
            CommChannelPool.removeChannel(_channel);
        }
        _channel = null;
    }

    public Command doCommand(Command command) throws Exception {
        Log.log(5, "CommChannelDelegate - doCommand: " + command);
        return getChannel().doCommand(command);
    }

    public void addEventListener(IEventListener listener) {
        getChannel().addEventListener(listener);
    }

    /**
     * Events reach the listeners registered on the pooled channel, so the delegate ignores them.
     */
    public void eventOccurred(EventElement event) {
        return;
    }

    public void removeEventListener(IEventListener listener) {
        getChannel().removeEventListener(listener);
    }

    public void setPort(int port) {
        _port = port;
    }

    public void setHost(String host) {
        _host = host;
    }

    public int getPort() {
        return _port;
    }

    public String getHost() {
        return _host;
    }

    /**
     * Retry settings live on the shared channel, so reading or changing them here acts for every
     * delegate holding that channel. It also borrows the channel if none is held yet.
     */
    public int getRetryCount() {
        return getChannel().getRetryCount();
    }

    public void setRetryCount(int retryCount) {
        getChannel().setRetryCount(retryCount);
    }

    public int getRetryDelay() {
        return getChannel().getRetryDelay();
    }

    public void setRetryDelay(int retryDelay) {
        getChannel().setRetryDelay(retryDelay);
    }

}
