/*
 * Middle level of the address tree, between a ProvinceInfoModel and its DistrictInfoModel
 * children; nothing here assigns the fields, so an unfilled instance returns null for code, text
 * and children.
 */
package com.cydetia.model.pickerView.entity;

import com.cydetia.model.pickerView.picker.wheelview.view.WheelView;

import java.util.List;

/** One node of the address tree: its area code, name and district children. */
public class CityInfoModel implements WheelView.PickerViewData {
    private String code;
    private String name;
    private List<DistrictInfoModel> children;

    public String getCode() {
        return code;
    }

    /** The text a picker wheel shows. */
    public String getPickerViewText() {
        return name;
    }

    public List<DistrictInfoModel> getChildren() {
        return children;
    }
}
