/*
 * Shares IClientCommChannel instances by reference count. Channels are grouped by client in a
 * Hashtable, each client mapping to a list of ChannelReference wrappers. createChannel returns an
 * existing channel with the same client, host and port and raises its count. Otherwise it builds a
 * new one from commClass, sets those three values and stores it with a count of 1. removeChannel
 * lowers the count and, at the last reference, stops the channel's event receipt and drops it from
 * the list. Both methods are static synchronized, so all pool changes happen under the class lock.
 */
package com.ibm.wbit.comptest.core.client.commchannel;

import com.ibm.wbit.comptest.common.framework.IClientCommChannel;
import com.ibm.wbit.comptest.common.models.client.Client;
import com.ibm.wbit.comptest.common.utils.Log;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class CommChannelPool {

    /**
     * Keys are Client objects, matched by their equals and hashCode; values are lists of
     * ChannelReference.
     */
    private static Hashtable ACTIVE_COMM_CHANNELS = new Hashtable();

    public static synchronized IClientCommChannel createChannel(Class commClass, Client client,
            String host, int port) {
        Log.log(5, "CommChannelPool - Create channel: " + commClass + "," + client + "," + host + "," + port);

        // Find an endpoint that matches the client, host, and port
        if(ACTIVE_COMM_CHANNELS.containsKey(client)) {
            Iterator iter = ((List) ACTIVE_COMM_CHANNELS.get(client)).iterator();
            while(iter.hasNext()) {
                ChannelReference ref = (ChannelReference) iter.next();
                IClientCommChannel channel = ref.getChannel();
                // Client and host are compared with equals and port with ==. commClass is not part
                // of the match, so an existing channel is returned whatever class the caller asks
                // for.
                if(channel.getClient().equals(client) && channel.getHost().equals(host) && channel.getPort() == port) {
                    ref.setRefCount(ref.getRefCount() + 1);
                    Log.log(5, "CommChannelPool - Create channel - Used exising channel:" + channel + " ref = " + ref.getRefCount());
                    return channel;
                }
            }
        }
        // Create a new channel if there wasn't a match found
        try {
            // newInstance needs a public no-argument constructor. Any Throwable from here on is
            // logged and null is returned, and nothing is added to the map.
            IClientCommChannel channel = (IClientCommChannel) commClass.newInstance();
            channel.setClient(client);
            channel.setHost(host);
            channel.setPort(port);
            // The wrapper starts with a count of 1, which stands for this caller.
            ChannelReference ref = new ChannelReference(channel);
            Log.log(5, "CommChannelPool - Create Channel - Created new channel: " + channel);
            if(ACTIVE_COMM_CHANNELS.containsKey(client)) {
                List channels = (List) ACTIVE_COMM_CHANNELS.get(client);
                channels.add(ref);
            } else {
                List channels = new LinkedList();
                channels.add(ref);
                ACTIVE_COMM_CHANNELS.put(client, channels);
            }

            return channel;
        } catch(Throwable t) {
            Log.logException(15, "CommChannelPool - Create Channel - Exception ", t);
            return null;
        }
    }

    public static synchronized void removeChannel(IClientCommChannel channel) {
        Log.log(5, "CommChannelPool - Remove channel: " + channel);
        if(ACTIVE_COMM_CHANNELS.containsKey(channel.getClient())) {
            List channels = (List) ACTIVE_COMM_CHANNELS.get(channel.getClient());
            Iterator iter = channels.iterator();
            ChannelReference toDelete = null;
            while(iter.hasNext()) {
                ChannelReference ref = (ChannelReference) iter.next();
                // Match by identity, not equals. The loop runs to the end, so if the same channel
                // appeared twice the last one would be taken.
                if(ref.getChannel() == channel) {
                    toDelete = ref;
                }
            }
            if(toDelete != null) {
                // Decrease reference count or destroy channel
                if(toDelete.getRefCount() == 1) {
                    toDelete.getChannel().stopReceivingEvents();
                    channels.remove(toDelete);
                    Log.log(5, "CommChannelPool - Remove channel - Ref count is 0 - Removed");
                } else {
                    toDelete.setRefCount(toDelete.getRefCount() - 1);
                    Log.log(5, "CommChannelPool - Remove channel - Ref count is NOT 0.  Ref count now = " + toDelete.getRefCount());
                }
            } else {
                Log.log(5, "CommChannelPool - Remove channel - No channel to remove");
            }
        } else {
            Log.log(5, "CommChannelPool - Remove channel - No channel to remove");
        }
    }

    /**
     * Pairs a channel with the number of createChannel results for it that have not yet been
     * removed. It is only changed under the pool's class lock.
     */
    private static class ChannelReference {
        private IClientCommChannel _channel;
        private int _refCount = 1;

        public ChannelReference(IClientCommChannel channel) {
            _channel = channel;
        }

        public int getRefCount() {
            return _refCount;
        }

        public void setRefCount(int count) {
            _refCount = count;
        }

        public IClientCommChannel getChannel() {
            return _channel;
        }

    }
}
