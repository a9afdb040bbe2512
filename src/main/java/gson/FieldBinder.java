/*
 * Callback that receives a type, a field name and its FieldInfo; GsonHolder keeps one.
 */
package gson;

import types.TypeHolder;

import fields.FieldInfo;

public interface FieldBinder {
    void bindField(TypeHolder<?> type, String fieldName, FieldInfo fieldInfo);
}
