/*
 * Quotes text as is, so raw escapes print unchanged.
 */
package BradeVel;

public class NodeString extends NodeValue {
    public NodeString(String text) {
        super('"' + text + '"');
    }
}
