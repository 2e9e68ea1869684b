// Stand-in for the Realtime Database's Node: one value of the JSON tree.
package com.google.firebase.database.snapshot;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class Node {
    private final Object json;

    public Node(Object json) {
        this.json = json == JSONObject.NULL ? null : json;
    }

    // The children in key order (string order; an array's in index order), none for a leaf.
    public List<NamedNode> children() {
        // Plain string order puts "10" before "2"; the real database sorts keys that parse as
        // integers numerically, ahead of other keys.
        Map<String, Object> sorted = new TreeMap<>();
        if (json instanceof JSONObject) {
            JSONObject object = (JSONObject) json;
            for (Iterator<String> it = object.keys(); it.hasNext(); ) {
                String key = it.next();
                sorted.put(key, object.opt(key));
            }
        } else if (json instanceof JSONArray) {
            JSONArray array = (JSONArray) json;
            sorted = new LinkedHashMap<>();
            for (int n = 0; n < array.length(); n++) {
                sorted.put(String.valueOf(n), array.opt(n));
            }
        }
        List<NamedNode> result = new ArrayList<>();
        for (Map.Entry<String, Object> child : sorted.entrySet()) {
            Node node = new Node(child.getValue());
            if (node.json != null) {
                result.add(new NamedNode(child.getKey(), node));
            }
        }
        return result;
    }

    public Node child(String key) {
        for (NamedNode child : children()) {
            if (child.name.equals(key)) {
                return child.node;
            }
        }
        return new Node(null);
    }

    // Plain Java value: Map (key order), List, String, Long, Double, Boolean, or null.
    public Object getValue() {
        if (json instanceof JSONObject) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (NamedNode child : children()) {
                map.put(child.name, child.node.getValue());
            }
            return map;
        }
        if (json instanceof JSONArray) {
            List<Object> list = new ArrayList<>();
            for (NamedNode child : children()) {
                list.add(child.node.getValue());
            }
            return list;
        }
        if (json instanceof Integer || json instanceof Long) {
            return ((Number) json).longValue();
        }
        if (json instanceof Number) {
            return ((Number) json).doubleValue();
        }
        return json;
    }
}
