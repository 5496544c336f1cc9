/*
 * Top of the address tree; getData returns the province list, or null when it was never set.
 */
package com.cydetia.model.pickerView.entity;

import java.util.List;

/** The address tree as the server sends it: {"data": [provinces]}. */
public class AddressRoot {
    private List<ProvinceInfoModel> data;

    public List<ProvinceInfoModel> getData() {
        return data;
    }

    public void setData(List<ProvinceInfoModel> data) {
        this.data = data;
    }
}
