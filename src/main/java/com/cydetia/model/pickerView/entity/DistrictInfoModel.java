/*
 * Leaf of the address tree; the picker wheel shows its name through getPickerViewText, and the
 * code identifies the chosen area.
 */
package com.cydetia.model.pickerView.entity;

import com.cydetia.model.pickerView.picker.wheelview.view.WheelView;

/** One node of the address tree: its area code and name. */
public class DistrictInfoModel implements WheelView.PickerViewData {
    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    /** The text a picker wheel shows. */
    public String getPickerViewText() {
        return name;
    }
}
