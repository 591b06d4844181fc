/*
 * List adapter that binds each StringFunction item to one row of
 * comm_item_dialog_part_custom_list. Only the item's name is shown, in tv_content, while code and
 * type are stored on the item but not displayed. The constructor passes null as the initial data,
 * so rows come from data supplied to the base adapter later.
 */
package com.zt.commonlib.dialog.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zt.commonlib.R;

import com.chad.library.adapter.base.BaseQuickAdapter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CustomListPartAdapter extends BaseQuickAdapter<CustomListPartAdapter.StringFunction, BaseViewHolder> {

    public CustomListPartAdapter() {
        super(R.layout.comm_item_dialog_part_custom_list, null);
    }

    @Override
    public void convert(BaseViewHolder helper, StringFunction item) {
        // Called for each bound row, and both arguments must be non-null or these checks throw
        // before any text is set.
        Intrinsics.checkNotNullParameter(helper, "helper");
        Intrinsics.checkNotNullParameter(item, "item");
        helper.setText(R.id.tv_content, item.getName());
    }

    /**
     * Mutable row item whose name must be non-null, as both the constructor and setName check it,
     * while type may be null.
     */
    public static final class StringFunction {
        private int code;
        private String name;
        private String type;

        public final int getCode() {
            return this.code;
        }

        public final String getName() {
            return this.name;
        }

        public final String getType() {
            return this.type;
        }

        public final void setCode(int code) {
            this.code = code;
        }

        public final void setName(String name) {
            Intrinsics.checkNotNullParameter(name, "<set-?>");
            this.name = name;
        }

        public final void setType(String type) {
            this.type = type;
        }

        public StringFunction(int code, String name, String type) {
            Intrinsics.checkNotNullParameter(name, "name");
            this.code = code;
            this.name = name;
            this.type = type;
        }

        /**
         * Default-arguments constructor: bit 4 of the mask leaves type unset.
         */
        public StringFunction(int code, String name, String type, int mask, DefaultConstructorMarker marker) {
            // Example: new StringFunction(1, "a", "b", 4, null) yields code 1, name "a" and type
            // null, and any other mask bit leaves type as passed.
            this(code, name, (mask & 4) != 0 ? null : type);
        }

    }
}
