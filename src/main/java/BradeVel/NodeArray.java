/*
 * Holds values in order and prints them as a bracketed list through NodeValue.list, giving [] when
 * empty.
 */
package BradeVel;

import java.util.ArrayList;

public class NodeArray extends NodeValue {
    protected ArrayList<NodeValue> mItems = new ArrayList<>();

    public void add(NodeValue value) {
        mItems.add(value);
    }

    public String getAsString(int depth, boolean indent) {
        return list(mItems, depth, indent, "[]");
    }
}
