/*
 * Covers both directions of DataTypeConverter: an element becomes an Item through asObject, and an
 * Item becomes an IQ child through asXml and back again. A failed conversion is expected as an
 * IllegalArgumentException that wraps the JAXB failure. Item has public fields and a root name
 * with a namespace, so JAXB binds it without accessors.
 */
package com.melmevo.jabberwocky.framework.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.xml.bind.JAXBException;
import javax.xml.bind.annotation.XmlRootElement;

import org.dom4j.DocumentHelper;
import org.junit.Test;
import org.xmpp.packet.IQ;

/**
 * Tests the payload conversions of {@link DataTypeConverter}.
 */
public class DataTypeConverterTest
{
    /** A payload class of a caller's own. */
    @XmlRootElement(name = "item", namespace = "urn:test:item")
    public static class Item
    {
        public String name;
        public int count;
    }

    @Test
    public void asObjectReadsElement() throws Exception
    {
        // The prefix t is arbitrary; JAXB matches on the element's name and namespace.
        final Item item = DataTypeConverter.asObject(
            DocumentHelper.parseText("<t:item xmlns:t='urn:test:item'><name>disk</name><count>3</count></t:item>").getRootElement(), Item.class);
        assertEquals("disk", item.name);
        assertEquals(3, item.count);
    }

    @Test
    public void asXmlGoesIntoPacketAndComesBack()
    {
        final Item item = new Item();
        item.name = "disk";
        item.count = 3;
        final IQ iq = new IQ(IQ.Type.result);
        iq.setChildElement(DataTypeConverter.asXml(item));
        // The expected text assumes the marshaller gives the item namespace the prefix ns2 and
        // writes name before count, in field order. The payload closes right before the end of the
        // iq.
        assertTrue(iq.toXML(), iq.toXML().contains("<name>disk</name><count>3</count></ns2:item></iq>"));
        // Reading through getChildElement shows that the element survives being placed in the
        // packet.
        final Item back = DataTypeConverter.asObject(iq.getChildElement(), Item.class);
        assertEquals("disk", back.name);
        assertEquals(3, back.count);
    }

    @Test
    public void asXmlFailsOnObjectJaxbCannotMarshal()
    {
        try
        {
            // A plain Object has no @XmlRootElement, and the test expects the marshalling failure
            // to arrive as the cause.
            DataTypeConverter.asXml(new Object());
        }
        catch (final IllegalArgumentException e)
        {
            assertTrue(e.getCause() instanceof JAXBException);
            return;
        }
        // Reached only if asXml returns normally, since the catch returns.
        throw new AssertionError("no failure");
    }
}
