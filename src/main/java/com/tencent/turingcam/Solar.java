/*
 * Caches reflective lookups so each class, field and method is resolved once and then served from
 * static maps. getStaticFieldValue turns a class name into a Class through classCache and hands it
 * to getFieldValue with a null target, while invokeMethod gets a no-argument method from
 * findMethod and calls it. Every member is made accessible before it is cached. Every failure is
 * printed and returned as null rather than thrown, so a caller cannot tell a missing member from a
 * member whose value is null.
 */
package com.tencent.turingcam;

import android.text.TextUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;

public class Solar {
    /**
     * Keyed by fully qualified class name; an entry is added only after Class.forName succeeds, so
     * a failed name is looked up again on the next call.
     */
    public static HashMap<String, Class<?>> classCache = new HashMap<>();
    /**
     * Per-class map from field name to accessible Field, filled lazily by getFieldValue.
     */
    public static HashMap<Class<?>, HashMap<String, Field>> fieldCache = new HashMap<>();
    public static HashMap<Class<?>, HashMap<String, Method>> methodCache = new HashMap<>();

    public static Object getFieldValue(Class<?> cls, String fieldName, Object target) {
        Field field = null;
        if (cls != null) {
            try {
                HashMap<String, Field> map = fieldCache.get(cls);
                if (map == null) {
                    map = new HashMap<>();
                    fieldCache.put(cls, map);
                }
                // A cache hit skips getDeclaredField. A name the class does not declare, including
                // one it only inherits, throws NoSuchFieldException, which the catch below prints,
                // leaving field null.
                Field f = map.get(fieldName);
                if (f == null) {
                    f = cls.getDeclaredField(fieldName);
                }
                if (f != null) {
                    f.setAccessible(true);
                    map.put(fieldName, f);
                } else {
                    f = null;
                }
                field = f;
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        try {
            if (field == null) {
                return null;
            }
            // With a null target only a static field can be read; an instance field then throws,
            // and the catch returns null.
            return field.get(target);
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }

    public static Object invokeMethod(Class<?> cls, String methodName, Object target) {
        try {
            // An empty parameter array makes the cache key just the method name, for example
            // "getId".
            Method method = findMethod(cls, methodName, new Class[0]);
            if (method == null) {
                return null;
            }
            return method.invoke(target, new Object[0]);
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }

    public static Object getStaticFieldValue(String className, String fieldName) {
        Class<?> cls;
        try {
            cls = classCache.get(className);
            if (cls == null) {
                cls = Class.forName(className);
            }
            classCache.put(className, cls);
        } catch (Throwable e) {
            e.printStackTrace();
            cls = null;
        }
        try {
            return getFieldValue(cls, fieldName, null);
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }

    public static Method findMethod(Class<?> cls, String methodName, Class<?>... paramTypes) {
        try {
            if (cls == null || TextUtils.isEmpty(methodName)) {
                return null;
            }
            // cache key: method name followed by "+" and each parameter type name
            StringBuffer stringBuffer = new StringBuffer(methodName);
            // For name "foo" with String and int the key becomes "foo+java.lang.String+int", so
            // each overload gets its own cache entry.
            if (paramTypes != null) {
                for (int i = 0; i < paramTypes.length; i++) {
                    Class<?> paramType = paramTypes[i];
                    stringBuffer.append("+");
                    stringBuffer.append(paramType.getName());
                }
            }
            String key = stringBuffer.toString();
            HashMap<String, Method> map = methodCache.get(cls);
            if (map == null) {
                map = new HashMap<>();
                methodCache.put(cls, map);
            }
            Method m = map.get(key);
            if (m == null) {
                // Only methods declared directly on cls are found; a missing or inherited one
                // throws, and the catch returns null.
                m = cls.getDeclaredMethod(methodName, paramTypes);
            }
            if (m == null) {
                m = null;
            } else {
                m.setAccessible(true);
                map.put(key, m);
            }
            return m;
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }
}
