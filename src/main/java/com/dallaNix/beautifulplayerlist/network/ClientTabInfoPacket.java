/*
 * Carries a TabInfo from the server to the client as a Forge network message, with the byte format
 * left wholly to TabInfo's own toBytes and fromBytes. When the message arrives, Handler logs its
 * serialized form and passes the info to the ClientTabHandler singleton.
 */
package com.dallaNix.beautifulplayerlist.network;

import com.dallaNix.beautifulplayerlist.BeautifulPlayerList;
import com.dallaNix.beautifulplayerlist.ClientTabHandler;
import com.dallaNix.beautifulplayerlist.TabInfo;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

public class ClientTabInfoPacket implements IMessage {
    private TabInfo info;

    /**
     * The network layer builds an empty message and then calls fromBytes on it, so info must
     * already exist here to be filled in.
     */
    public ClientTabInfoPacket()
    {
        this.info = new TabInfo();
    }

    public ClientTabInfoPacket(TabInfo info)
    {
        this.info = info;
    }

    @Override
    public void fromBytes(ByteBuf byteBuf)
    {
        this.info.fromBytes(byteBuf);
    }

    @Override
    public void toBytes(ByteBuf byteBuf)
    {
        this.info.toBytes(byteBuf);
    }

    public String serialize()
    {
        return this.info.serialize();
    }

    public static class Handler implements IMessageHandler<ClientTabInfoPacket, IMessage>
    {
        @Override
        public IMessage onMessage(ClientTabInfoPacket message, MessageContext ctx)
        {
            BeautifulPlayerList.LOG.debug(String.format("received tab info packet %s", message.serialize()));
            ClientTabHandler.getInstance().updateInfo(message.info);
            // Null means no reply message is sent back.
            return null;
        }
    }
}
