package com.norvaza.xuanyingbrowser.utils;

import com.norvaza.xuanyingbrowser.model.VodCategory;

import java.util.List;

/**
 * Finds a video type's top-level category in the category tree the find tab loaded.
 */
public class TypeNameFinderUtils {

    public static List<VodCategory> list;

    public static class TypeInfo {
        /** The id of the top-level category; 0 when the type is not in the loaded tree. */
        public final int parentTypeId;

        TypeInfo(int parentTypeId) {
            this.parentTypeId = parentTypeId;
        }
    }

    public static TypeInfo findTypeInfoById(int typeId) {
        if (list != null) {
            for (VodCategory parent : list) {
                if (parent.getType_id() == typeId) {
                    return new TypeInfo(parent.getType_id());
                }
                if (parent.getChild() != null) {
                    for (VodCategory child : parent.getChild()) {
                        if (child.getType_id() == typeId) {
                            return new TypeInfo(parent.getType_id());
                        }
                    }
                }
            }
        }
        return new TypeInfo(0);
    }
}
