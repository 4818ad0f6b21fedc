/*
 * Base node holding literal text, printed with four spaces per depth level when indent is set.
 */
package BradeVel;

import java.util.List;

public class NodeValue {
    protected String mText;

    protected NodeValue() {
    }

    public NodeValue(String text) {
        mText = text;
    }

    public String getAsString() {
        return getAsString(0, false);
    }

    public String getAsString(int depth, boolean indent) {
        return (indent ? "    ".repeat(depth) : "") + mText;
    }

    protected static String list(List<? extends NodeValue> items, int depth, boolean indent, String brackets) {
        String pad = "    ".repeat(depth);
        // Each item goes on its own line one level deeper; the closing bracket gets its own line
        // unless the list is empty, giving [] or {}.
        String body = String.join(",", items.stream().map(v -> "\n" + v.getAsString(depth + 1, true)).toList());
        return (indent ? pad : "") + brackets.charAt(0) + body + (items.isEmpty() ? "" : "\n" + pad) + brackets.charAt(1);
    }
}
