// Stand-in for the Realtime Database's CustomClassMapper: fills a model's fields by name from a Map.
package com.google.firebase.database.core.utilities.encoding;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;

public class CustomClassMapper {
    @SuppressWarnings("unchecked")
    public static <T> T convertToCustomClass(Object value, Class<T> type) {
        if (value == null) {
            return null;
        }
        if (type.isInstance(value)) {
            return type.cast(value);
        }
        if (!(value instanceof Map)) {
            throw new IllegalArgumentException("Can't convert object of type " + value.getClass().getName()
                    + " to type " + type.getName());
        }
        try {
            Constructor<T> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            T object = constructor.newInstance();
            Map<String, Object> map = (Map<String, Object>) value;
            for (Class<?> cls = type; cls != null && cls != Object.class; cls = cls.getSuperclass()) {
                for (Field field : cls.getDeclaredFields()) {
                    if (Modifier.isStatic(field.getModifiers()) || Modifier.isTransient(field.getModifiers())
                            || !map.containsKey(field.getName())) {
                        continue;
                    }
                    field.setAccessible(true);
                    field.set(object, convertField(map.get(field.getName()), field.getType()));
                }
            }
            return object;
        } catch (ReflectiveOperationException e) {
            // Failures throw IllegalArgumentException here; the real mapper throws
            // DatabaseException.
            throw new IllegalArgumentException("Class " + type.getName()
                    + " does not define a usable no-argument constructor", e);
        }
    }

    private static Object convertField(Object value, Class<?> type) {
        if (value instanceof Number) {
            Number n = (Number) value;
            if (type == int.class || type == Integer.class) {
                return n.intValue();
            }
            if (type == long.class || type == Long.class) {
                return n.longValue();
            }
            if (type == double.class || type == Double.class) {
                return n.doubleValue();
            }
            if (type == float.class || type == Float.class) {
                return n.floatValue();
            }
        }
        if (type.isPrimitive()) {
            return value;
        }
        return convertToCustomClass(value, type);
    }
}
