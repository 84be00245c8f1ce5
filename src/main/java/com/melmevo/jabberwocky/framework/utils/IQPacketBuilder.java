package com.melmevo.jabberwocky.framework.utils;

import org.xmpp.packet.IQ;

/**
 * This class assists in building IQ packets in a fluent-style pattern,in a way which helps to
 * reduce more boilerplate and avoid possible unnecessary errors.
 * 
 */
public class IQPacketBuilder {
    /** The basic IQ packet which is getting manipulated. */
    private final IQ iqPacket;

    /**
     * The constructor for the class
     * 
     * @param iq the Original IQ packet
     */
    private IQPacketBuilder(final IQ iq) {
        iqPacket = iq;
    }

    public IQPacketBuilder type(final IQ.Type t) {
        iqPacket.setType(t);
        return this;
    }

    @Override
    public String toString() {
        // There is no build method, so the packet's XML from this call is the builder's only
        // output.
        return iqPacket.toXML();
    }

    /**
     * Builds a TYPE_RESULT IQ packet, given the request IQ packet.
     * 
     * @param iqPacket The IQ packet for which the result is being generated.
     * @return the result packet.
     */
    public static IQPacketBuilder create(final IQ iqPacket) {
        // The builder wraps the new result IQ, not the request. Later calls such as type() change
        // only the reply.
        return new IQPacketBuilder(IQ.createResultIQ(iqPacket));
    }
}
