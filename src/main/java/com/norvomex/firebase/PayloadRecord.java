/*
 * Groups a collection name, a document name and a field name with a map of values. All four
 * references are stored as passed.
 */
package com.norvomex.firebase;

import java.util.Map;

class PayloadRecord {
    public final String collection;
    public final String document;
    public final String field;
    public final Map<String, Object> data;

    public PayloadRecord(String collection, String document, String field, Map<String, Object> data) {
        this.collection = collection;
        this.document = document;
        this.field = field;
        this.data = data;
    }
}
