package com.melmevo.jabberwocky.framework.core;

import java.io.StringReader;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;

import org.dom4j.Element;
import org.dom4j.io.DocumentResult;

/**
 * This class converts packet payloads between JAXB-annotated JAVA objects and XML.
 * 
 */
public class PacketUtility
{
    /**
     * Un-marshals the passed XML text to an instance of the given class.
     * 
     * @param desCls The class representing the JAVA object.
     * @param xml The XML text to be un-marshalled.
     * @return the un-marshalled object.
     * @throws IllegalArgumentException when JAXB fails, with the JAXB failure as its cause.
     */
    public static Object performXmlUnmarshalling(final Class<?> desCls, final String xml)
    {
        try
        {
            return JAXBContext.newInstance(desCls).createUnmarshaller().unmarshal(new StringReader(xml));
        }
        catch (final JAXBException e)
        {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * Marshals the passed JAVA object to a dom4j element that can be put into a packet.
     * 
     * @param object The JAVA object to be marshalled.
     * @return the element, detached from any document.
     * @throws IllegalArgumentException when JAXB fails, with the JAXB failure as its cause.
     */
    public static Element performJAXBToElementConversion(final Object object)
    {
        try
        {
            final DocumentResult result = new DocumentResult();
            JAXBContext.newInstance(object.getClass()).createMarshaller().marshal(object, result);
            return (Element) result.getDocument().getRootElement().detach();
        }
        catch (final JAXBException e)
        {
            throw new IllegalArgumentException(e);
        }
    }
}
