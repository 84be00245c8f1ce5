package com.melmevo.jabberwocky.framework.utils;

import com.melmevo.jabberwocky.framework.core.PacketUtility;

import org.dom4j.Element;

/**
 * This class provides a set of basic utility functionality that facilitates conversion of <TABLE>
 * <br/>
 * 
 * <TR>
 * <TD><B>Class Name        </B></TD>
 * <TD>DataTypeConverter</TD>
 * </TR>
 * Conversion of data from/to various types.
 * </TABLE>
 * 
 */
public class DataTypeConverter
{
    /**
     * De-serialize the passed XML representation to the corresponding JAVA object.
     * 
     * @param xml The portion of XML payload that is to be de-serialized.
     * @param desCls The class representing the JAVA object.
     * @return the de-serialized object.
     */
    public static <T> T asObject(final Element xml, final Class<T> desCls)
    {
        /**
         * The un-marshalling of the passed element is done here. Perform un-marshalling and return
         * the corresponding JAVA object.
         */
        return (T) PacketUtility.performXmlUnmarshalling(desCls, xml.asXML());
    }

    /**
     * Serialized the passed JAVA object to its corresponding XML representation
     * 
     * @param object The JAVA object to be serialized.
     * @return the serialized XML.
     */
    public static Element asXml(final Object object)
    {
        // The whole conversion happens in PacketUtility. Nothing is checked here, so a null or
        // unsuitable object is passed to it unchanged.
        return PacketUtility.performJAXBToElementConversion(object);
    }
}
