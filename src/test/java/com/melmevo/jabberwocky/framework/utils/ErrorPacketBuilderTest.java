/*
 * Checks that each fluent setter of ErrorPacketBuilder ends up in the PacketError that build
 * returns. It also checks that empty strings, and parts that need a partner, are left out, and
 * that a later condition call replaces the condition given to create.
 */
package com.melmevo.jabberwocky.framework.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.net.URI;

import org.junit.Test;
import org.xmpp.packet.PacketError;
import org.xmpp.packet.PacketError.Condition;
import org.xmpp.packet.PacketError.Type;

/**
 * Tests the errors that {@link ErrorPacketBuilder} builds.
 */
public class ErrorPacketBuilderTest
{
    @Test
    public void buildCarriesEachPartSet()
    {
        // Every setter is chained once. namespace takes a URI here and a String below, so both
        // overloads are covered.
        final PacketError error = ErrorPacketBuilder.create(Condition.bad_request).type(Type.wait).description("busy")
            .language("en").error("quota").namespace(URI.create("urn:test:errors")).build();
        assertEquals(Condition.bad_request, error.getCondition());
        assertEquals(Type.wait, error.getType());
        assertEquals("busy", error.getText());
        assertEquals("en", error.getTextLang());
        assertEquals("quota", error.getApplicationConditionName());
        assertEquals("urn:test:errors", error.getApplicationConditionNamespaceURI());
    }

    @Test
    public void buildLeavesOutWhatIsNotSet()
    {
        // condition replaces bad_request, and since no type is set, the test expects the type to
        // fall back to item_not_found's default.
        final PacketError error = ErrorPacketBuilder.create(Condition.bad_request).condition(Condition.item_not_found)
            .error("").namespace("urn:test:errors").description("").language("en").build();
        assertEquals(Condition.item_not_found, error.getCondition());
        assertEquals(Condition.item_not_found.getDefaultType(), error.getType());
        // With an empty error name the namespace alone is expected to leave no application
        // condition.
        assertNull(error.getApplicationConditionNamespaceURI());
        assertNull(error.getText());
        // Language en is dropped because the description is empty.
        assertNull(error.getTextLang());
    }

    @Test
    public void descriptionWithoutLanguageHasNoLanguage()
    {
        final PacketError error = ErrorPacketBuilder.create(Condition.bad_request).description("busy").build();
        assertEquals("busy", error.getText());
        assertNull(error.getTextLang());
    }
}
