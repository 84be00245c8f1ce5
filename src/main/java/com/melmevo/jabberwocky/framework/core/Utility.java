package com.melmevo.jabberwocky.framework.core;

/**
 * This class provides general helper functionality shared by the framework.
 * 
 */
public class Utility
{
    /**
     * Tells whether the passed string is not set.
     * 
     * @param value The string to be checked.
     * @return true when the string is null or empty.
     */
    public static boolean isNullOrEmpty(final String value)
    {
        return null == value || value.isEmpty();
    }
}
