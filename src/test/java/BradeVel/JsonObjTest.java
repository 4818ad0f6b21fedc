/*
 * Checks that parsing and printing round-trip to one fixed layout, that lookups and getNext walk
 * pairs in order, that pairs built one by one print as expected, and that each bad input reports
 * the expected position.
 */
package BradeVel;

import static org.junit.Assert.*;

import org.junit.Test;

public class JsonObjTest {
    @Test
    public void parsesAndPrints() throws ParseErrorEx {
        String text = "{\n    \"a\" : [\n        -1e3,\n        {}\n    ],\n    \"b\" : \"\\\"\"\n}";
        assertEquals(text, new JsonObj("{\"a\":[-1e3,{}],\"b\":\"\\\"\"}").getAsString());
        assertEquals(text, new JsonObj(text).getAsString());
    }

    @Test
    public void looksUpAndWalks() throws ParseErrorEx {
        // Both duplicate keys are kept; the test expects lookup to yield the first, and after one
        // getNext the next call to return the second pair.
        JsonObj jo = new JsonObj("{\"a\":1,\"a\":2}");
        jo.getNext();
        assertEquals("1", jo.getValueAsString("\"a\""));
        assertNull(jo.getValue("z"));
        assertSame(jo.get(1), jo.getNext());
        assertNull(jo.getNext());
    }

    @Test
    public void buildsPairByPair() {
        JsonObj jo = new JsonObj(), in = new JsonObj();
        in.addPair("k");
        jo.addPair("s", "v");
        jo.addPair("n", 1.5);
        jo.addPair("b", false);
        jo.addPair("a", new NodeArray());
        jo.addPair("o", in);
        // Whitespace is stripped so only content and order are compared.
        assertEquals("{\"s\":\"v\",\"n\":1.5,\"b\":false,\"a\":[],\"o\":{\"k\":null}}", jo.getAsString().replaceAll("\\s", ""));
        assertEquals("\"v\"", jo.getValueAsString("s"));
    }

    @Test
    public void reportsWhatAndWhere() {
        // Pairs of input and expected message; e.g. {"a":nul} fails at 5, where no literal
        // matches.
        String[] cases = {"", "'{' at position 0", "{\"a\":1 2}", "',' at position 7", "{\"a\":1,}", "'\"' at position 7",
            "{\"a\":nul}", "a value at position 5", "{\"a\":\"", "'\"' at position 6", "{}}", "end of text at position 2"};
        for (int i = 0; i < cases.length; i += 2) {
            String text = cases[i];
            assertEquals("Expected " + cases[i + 1], assertThrows(ParseErrorEx.class, () -> new JsonObj(text)).getErrMsg());
        }
    }
}
