package com.melmevo.jabberwocky.framework.utils;

import com.melmevo.jabberwocky.framework.core.Utility;

import java.net.URI;

import org.xmpp.packet.PacketError;
import org.xmpp.packet.PacketError.Condition;
import org.xmpp.packet.PacketError.Type;

/**
 * This class is used for building error packets with the pre-defined error messages.
 * 
 */
public class ErrorPacketBuilder
{
    /** Holds the condition associated with this packet. */
    private Condition condition;

    /** Holds the type associated with this packet. */
    private Type type = null;

    /** Holds the description associated with this packet. */
    private String description = null;

    /** Holds the language property associated with the description of this packet. */
    private String language = null;

    /** Holds the error name associated with this packet. */
    private String errorName = null;

    /** Holds the error namespace associated with this packet. */
    private String errorUri = null;

    /**
     * The constructor for the class.
     * 
     * @param cond the error condition
     */
    private ErrorPacketBuilder(final Condition cond)
    {
        condition = cond;
    }

    /**
     * Creates a builder for the given error condition.
     * 
     * @param condition the error condition
     * @return the new builder
     */
    public static ErrorPacketBuilder create(final Condition condition)
    {
        return new ErrorPacketBuilder(condition);
    }

    public ErrorPacketBuilder description(final String description)
    {
        this.description = description;
        return this;
    }

    public ErrorPacketBuilder language(final String language)
    {
        this.language = language;
        return this;
    }

    public ErrorPacketBuilder error(final String errorName)
    {
        this.errorName = errorName;
        return this;
    }

    public ErrorPacketBuilder namespace(final String uri)
    {
        this.errorUri = uri;
        return this;
    }

    public ErrorPacketBuilder namespace(final URI uri)
    {
        // Unlike the String overload, which stores null, a null URI throws NullPointerException
        // here.
        return namespace(uri.toString());
    }

    /**
     * Replaces the condition given to create(). The last call wins.
     */
    public ErrorPacketBuilder condition(final Condition condition)
    {
        this.condition = condition;
        return this;
    }

    public ErrorPacketBuilder type(final Type type)
    {
        this.type = type;
        return this;
    }

    public PacketError build()
    {
        // The condition from create() or the last condition() call is always used. Each other
        // field is applied only when it is set.
        PacketError pkt = new PacketError(condition);
        // set the type
        if (null != type)
        {
            // Skipped when no type was given, so PacketError keeps the default type it sets for
            // the condition.
            pkt.setType(type);
        }

        if (!Utility.isNullOrEmpty(errorName))
        {
            // A namespace is used only together with an error name. A namespace set without an
            // error name is silently dropped.
            pkt.setApplicationCondition(errorName, errorUri);
        }

        if (!Utility.isNullOrEmpty(description))
        {
            // A language is applied only when a description exists. Without a description, a set
            // language is ignored.
            if (!Utility.isNullOrEmpty(language))
            {
                pkt.setText(description, language);
            }
            else
            {
                pkt.setText(description);
            }
        }

        return pkt;
    }

}
