/*
 * Wraps the root node of a JSON object tree. The constructors build that node by running
 * JsonParser on text, where the no-argument form parses "{}". The read methods delegate to the
 * node, and getValue searches its members by key. getValue resets the members' cursor index to
 * zero, walks the members with getNext, then puts the cursor back. The addPair overloads wrap a
 * key and value in a NodePair and append it to the root.
 */
package BradeVel;

import java.util.logging.Level;
import java.util.logging.Logger;

public class JsonObj {
    protected NodeObj mNodeObj;
    
    public JsonObj() {
        JsonParser jp = new JsonParser();
        
        try {
            mNodeObj = jp.createTree("{}");
        }
        catch (ParseErrorEx ex) {
            // A parse failure here is only logged, so mNodeObj stays null and later calls on this
            // object would fail.
            Logger.getLogger(JsonObj.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    

    public JsonObj(String inp) throws ParseErrorEx {
        JsonParser jp = new JsonParser();
        mNodeObj = jp.createTree(inp);
    }
    
    public NodeObj getNodeObj() {
        return mNodeObj;
    }
    
    public String getAsString() {
        return mNodeObj.getAsString(0, false);
    }
    
    public NodePair getNext() {
        return mNodeObj.getNext();
    }
    
    public NodePair get(int idx) {
        return mNodeObj.get(idx);
    }
    
    public String getValueAsString(String key) {
        NodeValue nv = getValue(key);
        
        // Returns null when no member has this key.
        return nv == null ? null : nv.getAsString();
    }
    
    public NodeValue getValue(String key) {
        NodeValue ret = null;
        int last = mNodeObj.mNodeMembers.mIdx;
        
        // Stored keys are compared with their quotes, so "name" is matched as "\"name\"". An empty
        // key throws from charAt(0).
        if (key.charAt(0) != '"') {
            key = "\"" + key + "\"";
        }
        
        // The scan starts at the first member. Saving the index in last lets a caller's own
        // getNext iteration continue unchanged afterwards.
        mNodeObj.mNodeMembers.mIdx = 0;
        // Search the whole object
        NodePair np = getNext();
        
        while (np != null) {
            if (np.mString.getAsString().equals(key)) {
                ret = np.mValue;
                // With duplicate keys, the first match wins.
                break;
            }
            np = getNext();
        }
        
        // Restore original index
        mNodeObj.mNodeMembers.mIdx = last;
        
        return ret;
    }
    
    public void addPair(String key, String value) {
        NodePair pair = new NodePair(key, value);
        mNodeObj.add(pair);
    }
    
    public void addPair(String key, double value) {
        NodePair pair = new NodePair(key, value);
        mNodeObj.add(pair);
    }
    
    public void addPair(String key, boolean value) {
        NodePair pair = new NodePair(key, value);
        mNodeObj.add(pair);
    }
    
    public void addPair(String key) {
        NodePair pair = new NodePair(key);
        mNodeObj.add(pair);
    }
    
    public void addPair(String key, NodeArray array) {
        NodePair pair = new NodePair(key, array);
        mNodeObj.add(pair);
    }
    
    public void addPair(String key, JsonObj obj) {
        NodePair pair = new NodePair(key, obj);
        mNodeObj.add(pair);
        
    }

    public static void main(String[] args) {
        String input  = "{\"name\" : \"Mike\",\"age\"  : 23," +
                        "\"hobbies\" : [ \"fishing\", \"rugby\", \"computer games\" ]}";
        
        try {
            JsonObj jo = new JsonObj(input);
            System.out.println(jo.getAsString());
        } catch (ParseErrorEx ex) {
            System.out.println(ex.getErrMsg());
        }
        
        // Test add
        JsonObj jo = new JsonObj();
        NodeArray na = new NodeArray();
        na.add(new NodeString("fishing"));
        na.add(new NodeString("rugby"));
        na.add(new NodeString("computer games"));
        
        jo.addPair("name", "Mike");
        // 23.0 selects the double overload, since numbers are held as doubles.
        jo.addPair("age", 23.0);
        jo.addPair("hobbies", na);
        System.out.println(jo.getAsString());
    }
}
