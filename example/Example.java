/*
 * Builds a get IQ and prints the reply that IQPacketBuilder makes for it. It then puts a Status
 * payload, converted to XML by DataTypeConverter, into a result IQ, reads it back into a Status,
 * and prints an error built by ErrorPacketBuilder.
 */
import com.melmevo.jabberwocky.framework.utils.DataTypeConverter;
import com.melmevo.jabberwocky.framework.utils.ErrorPacketBuilder;
import com.melmevo.jabberwocky.framework.utils.IQPacketBuilder;

import javax.xml.bind.annotation.XmlRootElement;

import org.xmpp.packet.IQ;
import org.xmpp.packet.PacketError.Condition;

/**
 * A user's code calling the library: answers an IQ request with a payload, and builds an error.
 */
public class Example
{
    /** The payload of the reply. */
    @XmlRootElement(name = "status", namespace = "urn:example:status")
    public static class Status
    {
        public String host;
        public int load;
    }

    public static void main(final String[] args)
    {
        final IQ request = new IQ(IQ.Type.get, "status-1");
        request.setFrom("client@example.com/desk");
        request.setTo("server.example.com");
        // Only the builder's toString is printed here; IQPacketBuilderTest expects that text to be
        // a result IQ with the request's id and with from and to swapped.
        System.out.println("Reply: " + IQPacketBuilder.create(request));

        final Status status = new Status();
        status.host = "server.example.com";
        status.load = 42;
        final IQ reply = IQ.createResultIQ(request);
        reply.setChildElement(DataTypeConverter.asXml(status));
        System.out.println("Reply with payload: " + reply.toXML());

        // The reply's child element keeps the name and namespace from Status's @XmlRootElement, so
        // JAXB can map it back into a Status.
        final Status back = DataTypeConverter.asObject(reply.getChildElement(), Status.class);
        System.out.println("Read back: host=" + back.host + ", load=" + back.load);

        // Description and language are set together, since ErrorPacketBuilderTest shows that a
        // language is dropped when there is no description text.
        System.out.println("Error: " + ErrorPacketBuilder.create(Condition.feature_not_implemented)
            .description("status of other hosts is not served").language("en").build().toXML());
    }
}
