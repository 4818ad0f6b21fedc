/*
 * Parses text into a tree of NodeObj, NodeArray, NodeString and NodeValue nodes by recursive
 * descent, with every method advancing one shared cursor, mPos, into mText. createTree resets the
 * cursor, obj, value and str call one another, and peek skips whitespace between tokens. Any
 * mismatch throws ParseErrorEx naming what was expected and where.
 */
package BradeVel;

import java.util.regex.*;

public class JsonParser {
    /**
     * Number text is kept verbatim, so -1e3 stays "-1e3".
     */
    private static final Pattern LITERAL = Pattern.compile("true|false|null|-?(0|[1-9]\\d*)(\\.\\d+)?([eE][+-]?\\d+)?");
    private String mText;
    private int mPos;

    public NodeObj createTree(String text) throws ParseErrorEx {
        mText = text;
        mPos = 0;
        NodeObj obj = obj();
        if (peek() != 0) {
            fail("end of text");
        }
        return obj;
    }

    private NodeObj obj() throws ParseErrorEx {
        NodeObj obj = new NodeObj();
        expect('{');
        // Passing whether the object is still empty as first means only the later members need a
        // leading comma.
        while (more('}', obj.mNodeMembers.isEmpty())) {
            String key = str();
            expect(':');
            obj.add(new NodePair(key, value()));
        }
        return obj;
    }

    private NodeValue value() throws ParseErrorEx {
        char c = peek();
        if (c == '{') {
            return obj();
        }
        if (c == '"') {
            return new NodeString(str());
        }
        if (c == '[') {
            NodeArray array = new NodeArray();
            expect('[');
            while (more(']', array.mItems.isEmpty())) {
                array.add(value());
            }
            return array;
        }
        Matcher m = LITERAL.matcher(mText).region(mPos, mText.length());
        if (!m.lookingAt()) {
            fail("a value");
        }
        mPos = m.end();
        return new NodeValue(m.group());
    }

    private String str() throws ParseErrorEx {
        expect('"');
        int start = mPos;
        // A backslash skips the next character too, so \" does not end the string and escapes stay
        // raw; at 0 the loop stops and the expect below fails.
        while (at() != '"' && at() != 0) {
            mPos += at() == '\\' ? 2 : 1;
        }
        expect('"');
        return mText.substring(start, mPos - 1);
    }

    private boolean more(char close, boolean first) throws ParseErrorEx {
        if (peek() == close) {
            mPos++;
            return false;
        }
        if (!first) {
            expect(',');
        }
        return true;
    }

    private void expect(char c) throws ParseErrorEx {
        if (peek() != c) {
            fail("'" + c + "'");
        }
        mPos++;
    }

    private char peek() {
        while (Character.isWhitespace(at())) {
            mPos++;
        }
        return at();
    }

    private char at() {
        return mPos < mText.length() ? mText.charAt(mPos) : 0;
    }

    private void fail(String what) throws ParseErrorEx {
        // A trailing backslash can move mPos past the end, so the reported position is capped at
        // the length.
        throw new ParseErrorEx("Expected " + what + " at position " + Math.min(mPos, mText.length()));
    }
}
