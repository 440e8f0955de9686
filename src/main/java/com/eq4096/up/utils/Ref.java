/*
 * Reads a field by class and field name through reflection, private ones included. Only fields
 * declared on that exact class are found, not inherited ones.
 */
package com.eq4096.up.utils;

import java.lang.reflect.Field;

public class Ref {
    /** Reads the field of obj (null for a static field); a missing class or field throws. */
    public static Object get_object(Object obj, String className, String fieldName) throws Exception {
        Field field = Class.forName(className).getDeclaredField(fieldName);
        field.setAccessible(true);
        return field.get(obj);
    }
}
