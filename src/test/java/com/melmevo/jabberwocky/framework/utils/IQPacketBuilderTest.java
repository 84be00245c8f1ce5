/*
 * Checks that IQPacketBuilder.create answers a request with a result IQ that carries the same id
 * and swapped addresses, and that type changes only the reply.
 */
package com.melmevo.jabberwocky.framework.utils;

import static org.junit.Assert.assertEquals;

import org.dom4j.DocumentHelper;
import org.junit.Test;
import org.xmpp.packet.IQ;

/**
 * Tests the reply that {@link IQPacketBuilder} makes.
 */
public class IQPacketBuilderTest
{
    @Test
    public void createAnswersRequest() throws Exception
    {
        final IQ request = new IQ(IQ.Type.get, "q1");
        request.setFrom("a@example.com/r");
        request.setTo("b@example.com");
        // The builder is read only through its toString, so the text is parsed with dom4j and
        // wrapped in an IQ to compare fields.
        final IQ reply = new IQ(DocumentHelper.parseText(IQPacketBuilder.create(request).toString()).getRootElement());
        assertEquals(IQ.Type.result, reply.getType());
        assertEquals("q1", reply.getID());
        assertEquals(request.getFrom(), reply.getTo());
        assertEquals(request.getTo(), reply.getFrom());
    }

    @Test
    public void typeChangesOnlyReply()
    {
        final IQ request = new IQ(IQ.Type.set, "q2");
        final String reply = IQPacketBuilder.create(request).type(IQ.Type.error).toString();
        // The strings are compared exactly; the request has no addresses, so only type and id
        // appear, in that order.
        assertEquals("<iq type=\"error\" id=\"q2\"/>", reply);
        // The request keeps type set, so the builder does not change the packet it was given.
        assertEquals(IQ.Type.set, request.getType());
    }
}
