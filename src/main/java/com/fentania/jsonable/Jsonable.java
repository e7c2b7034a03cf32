/*
 * Serializes an object graph to JSON text by pushing fragments to an Outputter and recursing into
 * member values. For each value, the matching transformer with the lowest matchPriority writes it
 * first. Otherwise null, numbers and booleans print as literals, annotated objects become JSON
 * objects, and anything else becomes its quoted toString.
 */
package com.fentania.jsonable;

import com.fentania.jsonable.annotations.*;
import com.fentania.jsonable.transform.Transformer;
import com.fentania.jsonable.utils.Outputter;

import java.io.IOException;
import java.lang.reflect.*;
import java.util.*;

/**
 * Writes objects as JSON.
 */
public class Jsonable {

    private final List<Transformer> transformers = new ArrayList<>();

    public void addTransformer(Transformer transformer) {
        transformers.add(transformer);
    }

    public void write(Object o, Outputter<String> outputter) throws IOException, ReflectiveOperationException {
        // The smallest matchPriority wins: with matching transformers at 1, 0 and 2, the one
        // returning 0 writes.
        Transformer transformer = transformers.stream().filter(t -> t.match(o))
                .min(Comparator.comparingInt(Transformer::matchPriority)).orElse(null);
        if (transformer != null) {
            transformer.transform(o, outputter);
            return;
        }
        boolean plain = o == null || o instanceof Number || o instanceof Boolean;
        // A null map from fields means no members qualified, so the object falls back to its
        // quoted toString.
        Map<String, Object> fields = plain ? null : fields(o);
        if (fields == null) {
            outputter.write(plain ? String.valueOf(o) : quote(o.toString()));
            return;
        }
        String separator = "{";
        for (String name : fields.keySet()) {
            outputter.write(separator + quote(name) + ":");
            write(fields.get(name), outputter);
            separator = ",";
        }
        // If the map is empty, the loop never wrote the opening brace, so the output is {}.
        outputter.write(fields.isEmpty() ? "{}" : "}");
    }

    private static Map<String, Object> fields(Object o) throws ReflectiveOperationException {
        boolean jsonClass = o.getClass().isAnnotationPresent(JsonClass.class);
        Map<String, Object> fields = new LinkedHashMap<>();
        for (Field field : o.getClass().getDeclaredFields()) {
            // With JsonClass, every non-static declared field counts unless it is marked
            // IgnoreJson; without JsonClass, only JsonField fields count.
            if (jsonClass ? !Modifier.isStatic(field.getModifiers()) && !field.isAnnotationPresent(IgnoreJson.class)
                    : field.isAnnotationPresent(JsonField.class)) {
                field.setAccessible(true);
                fields.put(field.getName(), field.get(o));
            }
        }
        for (Method method : o.getClass().getDeclaredMethods()) {
            if (method.isAnnotationPresent(CustomField.class)) {
                method.setAccessible(true);
                // A CustomField name equal to an existing key replaces that value in its original
                // position.
                fields.put(method.getAnnotation(CustomField.class).name(), method.invoke(o));
            }
        }
        return jsonClass || !fields.isEmpty() ? fields : null;
    }

    private static String quote(String s) {
        StringBuilder json = new StringBuilder("\"");
        for (char c : s.toCharArray()) {
            json.append(c < ' ' ? String.format("\\u%04X", (int) c) : (c == '"' || c == '\\' ? "\\" : "") + c);
        }
        return json.append('"').toString();
    }
}
