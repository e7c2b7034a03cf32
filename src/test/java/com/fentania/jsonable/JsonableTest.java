package com.fentania.jsonable;

import com.fentania.jsonable.annotations.*;
import com.fentania.jsonable.transform.Transformer;
import com.fentania.jsonable.utils.Outputter;

import java.io.IOException;

/**
 * Tests of {@link Jsonable}.
 */
public class JsonableTest {

    @JsonClass
    static class Book {
        static int count;
        private String title = "\"\\\n";
        @IgnoreJson
        String secret = "x";
        @CustomField(name = "author")
        private Author author() {
            return new Author();
        }
    }

    static class Author {
        @JsonField
        private String name = "Ann";
        int age;
    }

    private static String json(Jsonable jsonable) throws Exception {
        StringBuilder out = new StringBuilder();
        jsonable.write(new Book(), out::append);
        return out.toString();
    }

    public void testWritesAnnotatedObject() throws Exception {
        assert json(new Jsonable()).equals("{\"title\":\"\\\"\\\\\\u000A\",\"author\":{\"name\":\"Ann\"}}");
    }

    public void testHighestPriorityMatchWrites() throws Exception {
        Jsonable jsonable = new Jsonable();
        for (int priority : new int[] {1, 0, 2}) {
            jsonable.addTransformer(new Transformer() {
                public boolean match(Object o) {
                    return o instanceof Author;
                }
                public void transform(Object o, Outputter<String> outputter) throws IOException {
                    outputter.write("" + priority);
                }
                public int matchPriority() {
                    return priority;
                }
            });
        }
        assert json(jsonable).endsWith("\"author\":0}");
    }
}
