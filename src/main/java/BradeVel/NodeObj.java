/*
 * Keeps an object's pairs in insertion order, duplicates included, and prints them through
 * NodeValue.list with braces.
 */
package BradeVel;

import java.util.ArrayList;

public class NodeObj extends NodeValue {
    static class NodeMembers extends ArrayList<NodePair> {
        /**
         * Cursor for getNext; getNext only moves it forward and returns null once it reaches
         * size().
         */
        int mIdx;
    }

    protected NodeMembers mNodeMembers = new NodeMembers();

    public void add(NodePair pair) {
        mNodeMembers.add(pair);
    }

    public NodePair getNext() {
        return mNodeMembers.mIdx < mNodeMembers.size() ? mNodeMembers.get(mNodeMembers.mIdx++) : null;
    }

    public NodePair get(int idx) {
        return mNodeMembers.get(idx);
    }

    public String getAsString(int depth, boolean indent) {
        return list(mNodeMembers, depth, indent, "{}");
    }
}
