/*
 * Root level of the address tree; its CityInfoModel children hold the next level, and
 * getPickerViewText gives the wheel its name, null if never filled.
 */
package com.cydetia.model.pickerView.entity;

import com.cydetia.model.pickerView.picker.wheelview.view.WheelView;

import java.util.List;

/** One node of the address tree: its area code, name and city children. */
public class ProvinceInfoModel implements WheelView.PickerViewData {
    private String code;
    private String name;
    private List<CityInfoModel> children;

    public String getCode() {
        return code;
    }

    /** The text a picker wheel shows. */
    public String getPickerViewText() {
        return name;
    }

    public List<CityInfoModel> getChildren() {
        return children;
    }
}
