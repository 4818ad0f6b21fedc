/*
 * A key and its value; the constructors wrap the key as a NodeString and turn Java values into
 * literal text, e.g. 1.5 to "1.5".
 */
package BradeVel;

public class NodePair extends NodeValue {
    public NodeString mString;
    public NodeValue mValue;

    public NodePair(String key, NodeValue value) {
        mString = new NodeString(key);
        mValue = value;
    }

    public NodePair(String key, String value) {
        this(key, new NodeString(value));
    }

    public NodePair(String key, double value) {
        this(key, new NodeValue("" + value));
    }

    public NodePair(String key, boolean value) {
        this(key, new NodeValue("" + value));
    }

    public NodePair(String key) {
        this(key, new NodeValue("null"));
    }

    public NodePair(String key, JsonObj obj) {
        this(key, obj.getNodeObj());
    }

    public String getAsString(int depth, boolean indent) {
        // Only the key is indented; the value follows on the same line, though nested items still
        // indent by depth.
        return mString.getAsString(depth, indent) + " : " + mValue.getAsString(depth, false);
    }
}
